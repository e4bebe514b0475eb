// Stand-in for Google sign-in (play-services-auth, left out of the build). The sign-in intent opens
// SignInHubActivity, a small local screen that hands back the machine's account (see GoogleSignInAccount);
// the account picked there is the last signed-in one until a client signs out. State lives in the process;
// reset() forgets it (tests call it through localhost.stubserver.StandIns).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    private static volatile GoogleSignInAccount lastSignedIn;

    private GoogleSignIn() {
    }

    @Nullable
    public static GoogleSignInAccount getLastSignedInAccount(@NonNull Context context) {
        return lastSignedIn;
    }

    @NonNull
    public static GoogleSignInClient getClient(@NonNull Activity activity, @NonNull GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    @NonNull
    public static GoogleSignInClient getClient(@NonNull Context context, @NonNull GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    @NonNull
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(@Nullable Intent data) {
        GoogleSignInResult result = resultOf(data);
        if (result == null) return Tasks.forException(new ApiException(Status.RESULT_INTERNAL_ERROR));
        if (!result.isSuccess()) return Tasks.forException(new ApiException(result.getStatus()));
        return Tasks.forResult(result.getSignInAccount());
    }

    static GoogleSignInResult resultOf(Intent data) {
        if (data == null) return null;
        Bundle account = data.getBundleExtra(SignInHubActivity.EXTRA_ACCOUNT);
        if (account != null) return new GoogleSignInResult(GoogleSignInAccount.fromBundle(account), Status.RESULT_SUCCESS);
        if (data.hasExtra(SignInHubActivity.EXTRA_STATUS)) {
            return new GoogleSignInResult(null, new Status(data.getIntExtra(SignInHubActivity.EXTRA_STATUS, CommonStatusCodes.ERROR)));
        }
        return null;
    }

    static void setLastSignedInAccount(GoogleSignInAccount account) {
        lastSignedIn = account;
    }

    /** Not in Play services: forgets the signed-in account (for tests). */
    public static void reset() {
        lastSignedIn = null;
    }
}
