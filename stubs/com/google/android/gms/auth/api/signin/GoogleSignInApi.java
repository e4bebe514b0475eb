// Stand-in for Google sign-in (play-services-auth, left out of the build): the old sign-in API (Auth.GoogleSignInApi).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import androidx.annotation.Nullable;

public interface GoogleSignInApi {

    @Nullable
    GoogleSignInResult getSignInResultFromIntent(@Nullable Intent data);
}
