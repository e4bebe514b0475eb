/*
 * Holds one directory category as five strings: id, name, key, image file name and the
 * show-on-home flag. The flag stays a string and is not turned into a boolean. Name, key and image
 * have getters; id and flag can only be set.
 */
package com.zalrefen.media.newslink.googlenearbyplace.home;

/**
 * A directory category (get_all_category): id, name, key, image file name and the show_on_home flag.
 */
public class PlaceTypeBean {
    String Category_id, Category_name, Category_key, Category_img, Show_on_home;

    public String getCategory_name() {
        return Category_name;
    }

    public void setCategory_name(String category_name) {
        Category_name = category_name;
    }

    public void setCategory_id(String category_id) {
        Category_id = category_id;
    }

    public String getCategory_key() {
        return Category_key;
    }

    public void setCategory_key(String category_key) {
        Category_key = category_key;
    }

    public String getCategory_img() {
        return Category_img;
    }

    public void setCategory_img(String category_img) {
        Category_img = category_img;
    }

    public void setShow_on_home(String show_on_home) {
        Show_on_home = show_on_home;
    }
}
