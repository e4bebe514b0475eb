// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served): the signed-in user, made from
// the Google account it signed in with.
package com.google.firebase.auth;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FirebaseUser {

    private final String uid;
    private final String displayName;
    private final String email;
    private final Uri photoUrl;

    FirebaseUser(String uid, String displayName, String email, Uri photoUrl) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
    }

    @NonNull
    public String getUid() {
        return uid;
    }

    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @Nullable
    public Uri getPhotoUrl() {
        return photoUrl;
    }

    /**
     * Fixed at false in this stub, while Firebase's user reports true for an anonymous account.
     */
    public boolean isAnonymous() {
        return false;
    }

    @NonNull
    public String getProviderId() {
        return "firebase";
    }
}
