/*
 * Holds one Google place as the parser fills it, through chained setters that each return the bean
 * itself, so a place can be built in one expression. The list fields start empty and the add
 * methods append to them, while setWeekdays replaces its list outright; the getters return the
 * live lists. The raw JSONObject field is transient, so Gson leaves it out when the bean is turned
 * into JSON to be stored or passed on.
 */
package com.zalrefen.media.newslink.googlenearbyplace.home;

import com.zalrefen.media.newslink.googlenearbyplace.bean.AddressComponent;
import com.zalrefen.media.newslink.googlenearbyplace.bean.AltId;
import com.zalrefen.media.newslink.googlenearbyplace.bean.Hours;
import com.zalrefen.media.newslink.googlenearbyplace.bean.Photo;
import com.zalrefen.media.newslink.googlenearbyplace.bean.Price;
import com.zalrefen.media.newslink.googlenearbyplace.bean.Review;
import com.zalrefen.media.newslink.googlenearbyplace.bean.Status;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A Google place as JsonDataParser reads it (list entry or details). Stored and passed on as Gson
 * JSON; the raw JSONObject stays out of it.
 */
public class PlaceBean {
    /**
     * Photo height, width and reference are held here as strings, next to the photos list, whose
     * Photo entries carry their own reference and int sizes.
     */
    private String placeId, iconUrl, name, address, vicinity, photoHeight, photoWidth, photo_reference;
    /**
     * No setter for distance exists here, so getDistance returns null unless the bean was read
     * from JSON that carries a distance.
     */
    private String phoneNumber, internationalPhoneNumber, googleUrl, website, distance;
    /**
     * Zero until set; no check keeps latitude or longitude within range, and none limits the
     * rating.
     */
    private double latitude, longitude, rating;
    /**
     * Null until set, and null is different from Status.NONE and Price.NONE.
     */
    private Status status;
    private Price price;
    /**
     * Initialised empty so the add methods and getters work on a bean with nothing parsed. The add
     * methods copy entries in, and adding the same ones twice keeps duplicates.
     */
    private List<String> types = new ArrayList<>();
    private List<Photo> photos = new ArrayList<>();
    private List<AddressComponent> addressComponents = new ArrayList<>();
    private List<Review> reviews = new ArrayList<>();
    private List<AltId> altIds = new ArrayList<>();
    private Hours hours;
    /**
     * setWeekdays stores the caller's list itself rather than a copy, so later changes the caller
     * makes show here.
     */
    private ArrayList<String> weekdays = new ArrayList<>();
    /**
     * Stored as passed; no unit is applied here.
     */
    private int utcOffset;
    private Object scope;
    /**
     * Gson skips transient fields, so this is never written to the stored JSON and is null on a
     * bean read back from it.
     */
    private transient JSONObject json;

    public PlaceBean() {
    }

    public PlaceBean setPlaceId(String placeId) {
        this.placeId = placeId;
        return this;
    }

    public PlaceBean setLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public PlaceBean setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

    public PlaceBean setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public PlaceBean setName(String name) {
        this.name = name;
        return this;
    }

    public PlaceBean setAddress(String address) {
        this.address = address;
        return this;
    }

    public PlaceBean setRating(double rating) {
        this.rating = rating;
        return this;
    }

    public PlaceBean setStatus(Status status) {
        this.status = status;
        return this;
    }

    public PlaceBean setPrice(Price price) {
        this.price = price;
        return this;
    }

    /**
     * Appends, so passing the same list twice doubles the entries; a null list makes addAll throw.
     */
    public PlaceBean addTypes(List<String> types) {
        this.types.addAll(types);
        return this;
    }

    public PlaceBean setVicinity(String vicinity) {
        this.vicinity = vicinity;
        return this;
    }

    public PlaceBean setPhotoHeight(String photoHeight) {
        this.photoHeight = photoHeight;
        return this;
    }

    public PlaceBean setPhotoWidth(String photoWidth) {
        this.photoWidth = photoWidth;
        return this;
    }

    public PlaceBean setPhoto_reference(String photo_reference) {
        this.photo_reference = photo_reference;
        return this;
    }

    public PlaceBean setJson(JSONObject json) {
        this.json = json;
        return this;
    }

    public PlaceBean setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public PlaceBean setInternationalPhoneNumber(String internationalPhoneNumber) {
        this.internationalPhoneNumber = internationalPhoneNumber;
        return this;
    }

    public PlaceBean setGoogleUrl(String googleUrl) {
        this.googleUrl = googleUrl;
        return this;
    }

    public PlaceBean setWebsite(String website) {
        this.website = website;
        return this;
    }

    public PlaceBean addPhotos(List<Photo> photos) {
        this.photos.addAll(photos);
        return this;
    }

    public PlaceBean addAddressComponents(List<AddressComponent> addressComponents) {
        this.addressComponents.addAll(addressComponents);
        return this;
    }

    public PlaceBean setHours(Hours hours) {
        this.hours = hours;
        return this;
    }

    /**
     * Replaces the list, unlike the add methods; passing null makes getWeekdays return null.
     */
    public PlaceBean setWeekdays(ArrayList<String> weekdays) {
        this.weekdays = weekdays;
        return this;
    }

    public PlaceBean addReviews(List<Review> reviews) {
        this.reviews.addAll(reviews);
        return this;
    }

    public PlaceBean setUtcOffset(int utcOffset) {
        this.utcOffset = utcOffset;
        return this;
    }

    public PlaceBean setScope(Object scope) {
        this.scope = scope;
        return this;
    }

    public PlaceBean addAltIds(List<AltId> altIds) {
        this.altIds.addAll(altIds);
        return this;
    }

    public String getPlaceID() {
        return placeId;
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getRating() {
        return rating;
    }

    public String getPhoto_reference() {
        return photo_reference;
    }

    public String getVicinity() {
        return vicinity;
    }

    public String getDistance() {
        return distance;
    }

    /**
     * Returns the internal list, so a caller that adds to it changes this place.
     */
    public List<String> getTypes() {
        return types;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getAddress() {
        return address;
    }

    public ArrayList<String> getWeekdays() {
        return weekdays;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public List<Review> getReviews() {
        return reviews;
    }
}
