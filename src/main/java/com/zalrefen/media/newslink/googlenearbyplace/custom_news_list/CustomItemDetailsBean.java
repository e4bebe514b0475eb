/*
 * Plain data holder for one listing: id, name, image, phone number, address, time, latitude and
 * longitude, website, email, and a list of gallery image strings. Each field is exposed through a
 * getter and setter with no validation. The fields are package-private, so classes in the same
 * package can also read and write them directly.
 */
package com.zalrefen.media.newslink.googlenearbyplace.custom_news_list;

import java.util.ArrayList;

public class CustomItemDetailsBean {

    String listing_id;
    String listing_name;
    String listing_img;
    String listing_number;
    String listing_address;
    String listing_time;
    /**
     * Coordinates are kept as strings, so callers must parse them and handle null or non-numeric
     * values themselves.
     */
    String listing_lat;
    String listing_long;
    String listing_website;
    String listing_email;


    public String getListing_website() {
        return listing_website;
    }

    public void setListing_website(String listing_website) {
        this.listing_website = listing_website;
    }

    public String getListing_email() {
        return listing_email;
    }

    public void setListing_email(String listing_email) {
        this.listing_email = listing_email;
    }

    /**
     * The setter stores the caller's list reference as given and the getter returns that same
     * reference, so a change made through either side is seen by the other.
     */
    ArrayList<String> gallery_images;

    public ArrayList<String> getGallery_images() {
        return gallery_images;
    }

    public void setGallery_images(ArrayList<String> gallery_images) {
        this.gallery_images = gallery_images;
    }

    /**
     * Leaves every field null, gallery_images included, so each getter returns null until its
     * setter has run.
     */
    public CustomItemDetailsBean() {

    }

    public String getListing_id() {
        return listing_id;
    }

    public void setListing_id(String listing_id) {
        this.listing_id = listing_id;
    }

    public String getListing_name() {
        return listing_name;
    }

    public void setListing_name(String listing_name) {
        this.listing_name = listing_name;
    }

    public String getListing_img() {
        return listing_img;
    }

    public void setListing_img(String listing_img) {
        this.listing_img = listing_img;
    }

    public String getListing_number() {
        return listing_number;
    }

    public void setListing_number(String listing_number) {
        this.listing_number = listing_number;
    }

    public String getListing_address() {
        return listing_address;
    }

    public void setListing_address(String listing_address) {
        this.listing_address = listing_address;
    }

    public String getListing_time() {
        return listing_time;
    }

    public void setListing_time(String listing_time) {
        this.listing_time = listing_time;
    }

    public String getListing_lat() {
        return listing_lat;
    }

    public void setListing_lat(String listing_lat) {
        this.listing_lat = listing_lat;
    }

    public String getListing_long() {
        return listing_long;
    }

    public void setListing_long(String listing_long) {
        this.listing_long = listing_long;
    }
}
