// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served): the sign-in methods an
// e-mail address has been used with here (none for an address that never signed in).
package com.google.firebase.auth;

import androidx.annotation.Nullable;

import java.util.List;

public class SignInMethodQueryResult {

    private final List<String> methods;

    SignInMethodQueryResult(List<String> methods) {
        this.methods = methods;
    }

    @Nullable
    public List<String> getSignInMethods() {
        return methods;
    }
}
