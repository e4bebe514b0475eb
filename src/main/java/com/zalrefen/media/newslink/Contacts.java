package com.zalrefen.media.newslink;

/**
 * One person as stored under people/<uid>: displayName, email and photoUrl (written at sign-in).
 * The people search orders these by displayName or email. Public fields and the no-argument
 * constructor let the database fill it by name.
 */
public class Contacts {

    public String displayName;
    public String email;
    public String photoUrl;

    public Contacts() {
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }
}
