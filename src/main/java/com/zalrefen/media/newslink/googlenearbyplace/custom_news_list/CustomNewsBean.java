/*
 * Carries one news item as seven strings (title, category, description, date, time, author, photo)
 * and can be passed between Android components as a Parcelable. writeToParcel writes the fields in
 * a fixed order, and the Parcel constructor, which CREATOR calls when rebuilding the object, reads
 * them back in that same order. The no-argument constructor and the setters fill it elsewhere.
 */
package com.zalrefen.media.newslink.googlenearbyplace.custom_news_list;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomNewsBean implements Parcelable {

    /**
     * Android looks up this static field by name to unparcel the class; newArray lets it build
     * typed arrays of the bean.
     */
    public static final Parcelable.Creator<CustomNewsBean> CREATOR = new Parcelable.Creator<CustomNewsBean>() {
        @Override
        public CustomNewsBean createFromParcel(Parcel in) {
            return new CustomNewsBean(in);
        }

        @Override
        public CustomNewsBean[] newArray(int size) {
            return new CustomNewsBean[size];
        }
    };

    String Title, Category, Description, Date, Time, Author, Photo;

    public CustomNewsBean() {
    }

    /**
     * Reads must follow writeToParcel's order exactly; changing the order on one side only puts
     * values into the wrong fields. Null strings survive the round trip, since writeString and
     * readString carry null.
     */
    protected CustomNewsBean(Parcel in) {
        Title = in.readString();
        Category = in.readString();
        Description = in.readString();
        Date = in.readString();
        Time = in.readString();
        Author = in.readString();
        Photo = in.readString();
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String author) {
        Author = author;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Title);
        dest.writeString(Category);
        dest.writeString(Description);
        dest.writeString(Date);
        dest.writeString(Time);
        dest.writeString(Author);
        dest.writeString(Photo);
    }
}

