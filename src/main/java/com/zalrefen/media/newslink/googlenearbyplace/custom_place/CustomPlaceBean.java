/*
 * Holds one place record as strings (address, category, contact, location, name, photo, rating,
 * timing) plus a list of photo names, with getters and setters for each. It implements Parcelable
 * so it can travel in Intents and Bundles. writeToParcel and the Parcel constructor must handle
 * the fields in the same order, because a parcel stores values by position only. getPhotoList
 * never returns null, even if null was set or read from a parcel.
 */
package com.zalrefen.media.newslink.googlenearbyplace.custom_place;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CustomPlaceBean implements Parcelable {

    /**
     * Used by Android to rebuild instances and arrays from a Parcel; it delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<CustomPlaceBean> CREATOR = new Parcelable.Creator<CustomPlaceBean>() {
        @Override
        public CustomPlaceBean createFromParcel(Parcel in) {
            return new CustomPlaceBean(in);
        }

        @Override
        public CustomPlaceBean[] newArray(int size) {
            return new CustomPlaceBean[size];
        }
    };
    /**
     * Rating starts as an empty string, while the other strings start as null until set or read
     * from a parcel.
     */
    String Address, Category, Contact, Location, Name, photo, Rating="", Timing;
    /**
     * Starts empty, so a bean built with the no-argument constructor has a usable list.
     */
    ArrayList<String> photoList = new ArrayList<>();

    public CustomPlaceBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding a field means changing
     * both in the same position.
     */
    protected CustomPlaceBean(Parcel in) {
        Address = in.readString();
        Category = in.readString();
        Contact = in.readString();
        Location = in.readString();
        Name = in.readString();
        photo = in.readString();
        Rating = in.readString();
        Timing = in.readString();
        // createStringArrayList returns null when a null list was written, which getPhotoList
        // hides from callers.
        photoList = in.createStringArrayList();
    }

    public ArrayList<String> getPhotoList() {
        // The empty list returned for null is not stored, so items added to it are not kept in the
        // bean.
        if (photoList == null) {
            return new ArrayList<>();
        }
        return photoList;
    }

    public void setPhotoList(ArrayList<String> photoList) {
        // Accepts null; getPhotoList still returns a list in that case.
        this.photoList = photoList;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public String getContact() {
        return Contact;
    }

    public void setContact(String contact) {
        Contact = contact;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getRating() {
        return Rating;
    }

    public void setRating(String rating) {
        Rating = rating;
    }

    public String getTiming() {
        return Timing;
    }

    public void setTiming(String timing) {
        Timing = timing;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Order matters: the Parcel constructor reads the eight strings and the list back in this
        // same sequence.
        parcel.writeString(Address);
        parcel.writeString(Category);
        parcel.writeString(Contact);
        parcel.writeString(Location);
        parcel.writeString(Name);
        parcel.writeString(photo);
        parcel.writeString(Rating);
        parcel.writeString(Timing);
        parcel.writeStringList(photoList);
    }
}
