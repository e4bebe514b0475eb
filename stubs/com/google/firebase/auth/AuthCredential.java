// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served): a credential to sign in with,
// here the Google ID token that the Google sign-in stand-in hands out.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public class AuthCredential {

    private final String provider;
    final String idToken;

    AuthCredential(String provider, String idToken) {
        this.provider = provider;
        this.idToken = idToken;
    }

    @NonNull
    public String getProvider() {
        return provider;
    }

    @NonNull
    public String getSignInMethod() {
        return provider;
    }
}
