/*
 * Carries one directory listing as six strings: its category id and name, and the listing's id,
 * name, image and address. As a Parcelable it can go into an Intent or Bundle. writeToParcel
 * writes the six fields in a fixed order, the Parcel constructor reads them back in that same
 * order, and CREATOR is what Android calls to rebuild the object. The empty constructor and the
 * setters are how other code fills it.
 */
package com.zalrefen.media.newslink.googlenearbyplace.custom_place;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomItemBean implements Parcelable {

    public static final Parcelable.Creator<CustomItemBean> CREATOR = new Parcelable.Creator<CustomItemBean>() {
        @Override
        public CustomItemBean createFromParcel(Parcel in) {
            return new CustomItemBean(in);
        }

        @Override
        public CustomItemBean[] newArray(int size) {
            return new CustomItemBean[size];
        }
    };

    String Category_id, Category_name, Listing_id, Listing_name, Listing_img, Listing_address;

    public CustomItemBean() {
    }

    /**
     * Must mirror writeToParcel field for field; a field added on one side only shifts every later
     * value into the wrong field. A null string is read back as null.
     */
    protected CustomItemBean(Parcel in) {
        Category_id = in.readString();
        Category_name = in.readString();
        Listing_id = in.readString();
        Listing_name = in.readString();
        Listing_img = in.readString();
        Listing_address = in.readString();
    }

    public void setCategory_id(String category_id) {
        Category_id = category_id;
    }

    public String getCategory_name() {
        return Category_name;
    }

    public void setCategory_name(String category_name) {
        Category_name = category_name;
    }

    public String getListing_id() {
        return Listing_id;
    }

    public void setListing_id(String listing_id) {
        Listing_id = listing_id;
    }

    public String getListing_name() {
        return Listing_name;
    }

    public void setListing_name(String listing_name) {
        Listing_name = listing_name;
    }

    public String getListing_img() {
        return Listing_img;
    }

    public void setListing_img(String listing_img) {
        Listing_img = listing_img;
    }

    public String getListing_address() {
        return Listing_address;
    }

    public void setListing_address(String listing_address) {
        Listing_address = listing_address;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Category id goes first, matching the first readString in the Parcel constructor.
        dest.writeString(Category_id);
        dest.writeString(Category_name);
        dest.writeString(Listing_id);
        dest.writeString(Listing_name);
        dest.writeString(Listing_img);
        dest.writeString(Listing_address);
    }
}

