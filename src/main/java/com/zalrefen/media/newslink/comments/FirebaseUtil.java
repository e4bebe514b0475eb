package com.zalrefen.media.newslink.comments;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Entry points into the app's Realtime Database: the root, and the "people" node that holds one
 * entry per user id.
 */
public class FirebaseUtil {

    public static DatabaseReference getBaseRef() {
        return FirebaseDatabase.getInstance().getReference();
    }

    public static DatabaseReference getPeopleRef() {
        return getBaseRef().child("people");
    }
}
