/*
 * A plain bean with an empty constructor and a getter and setter per field; name and profile match
 * what LoginActivity writes.
 */
package com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp.Models;

/** A caller's public profile under people/<uid>: photo URL, name and city. */
public class Users {
    private String name, profile, city;

    public Users() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
