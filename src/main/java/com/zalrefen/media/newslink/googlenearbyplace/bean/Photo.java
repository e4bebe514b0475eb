package com.zalrefen.media.newslink.googlenearbyplace.bean;

import com.zalrefen.media.newslink.googlenearbyplace.home.PlaceBean;

import java.io.Serializable;

/**
 * One photo of a place: its photo_reference and size. The place is kept out of Gson and of the
 * serialized form (it points back).
 */
public class Photo implements Serializable {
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
