/*
 * Plain holder for one slider entry with an id, a type and an image value, each a String with a
 * getter and setter that do no checks.
 */
package com.zalrefen.media.newslink.googlenearbyplace.home;

public class SliderBean {
    String silder_id, silder_type, silder_img;

    public String getSilder_id() {
        return silder_id;
    }

    public void setSilder_id(String silder_id) {
        this.silder_id = silder_id;
    }

    public String getSilder_type() {
        return silder_type;
    }

    public void setSilder_type(String silder_type) {
        this.silder_type = silder_type;
    }

    public String getSilder_img() {
        return silder_img;
    }

    public void setSilder_img(String silder_img) {
        this.silder_img = silder_img;
    }
}
