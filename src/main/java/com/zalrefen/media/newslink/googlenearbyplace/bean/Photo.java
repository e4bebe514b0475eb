package com.zalrefen.media.newslink.googlenearbyplace.bean;

import com.zalrefen.media.newslink.googlenearbyplace.home.PlaceBean;

/**
 * One photo of a place: its photo_reference and size. The place is kept out of Gson (it points back).
 */
public class Photo {
    private transient PlaceBean place;
    private String reference;
    private int width, height;

    public Photo(PlaceBean place, String reference, int width, int height) {
        this.place = place;
        this.reference = reference;
        this.width = width;
        this.height = height;
    }

    public String getReference() {
        return reference;
    }
}
