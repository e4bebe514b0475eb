// Stand-in for Google sign-in (play-services-auth, left out of the build): the old entry points, the API
// name a GoogleApiClient is built with and GoogleSignInApi, which reads the local sign-in screen's answer.
package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.SignInHubActivity;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class Auth {

    public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API = new Api<>("Auth.GOOGLE_SIGN_IN_API");

    public static final GoogleSignInApi GoogleSignInApi = data -> {
        // null when the intent is no answer of the sign-in screen
        if (data == null || !(data.hasExtra(SignInHubActivity.EXTRA_ACCOUNT) || data.hasExtra(SignInHubActivity.EXTRA_STATUS))) return null;
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        if (task.isSuccessful()) return new GoogleSignInResult(task.getResult(), Status.RESULT_SUCCESS);
        return new GoogleSignInResult(null, ((ApiException) task.getException()).getStatus());
    };

    private Auth() {
    }
}
