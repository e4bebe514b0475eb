/*
 * onCreate either forwards an already signed-in Firebase user or launches the Google sign-in
 * screen with an ID-token request. onActivityResult turns the returned account's ID token into a
 * Firebase credential and signs in. It then writes the user's name and photo URL and opens
 * MainActivity. Any failure shows a toast and finishes the activity, leaving the user signed out.
 * No layout is set, and the activity finishes itself on both success and failure, so it does not
 * stay behind MainActivity.
 */
package com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.FirebaseDatabase;
import com.zalrefen.media.newslink.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Sign-in step of the video calls (after WelcomeActivity): a Google account signs in to Firebase,
 * its name and photo are stored under people/<uid>, and the video home (MainActivity) opens. An
 * account already signed in goes straight on.
 */
public class LoginActivity extends AppCompatActivity {
    /**
     * Matches the sign-in result in onActivityResult; results with any other request code are
     * ignored.
     */
    static final int RC_SIGN_IN = 11;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            goToMain();
            return;
        }
        // Requesting the ID token with the web client id is what makes account.getIdToken usable
        // for the Firebase credential below.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        startActivityForResult(GoogleSignIn.getClient(this, options).getSignInIntent(), RC_SIGN_IN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != RC_SIGN_IN) {
            return;
        }
        // A cancelled or failed sign-in makes this task unsuccessful, which ends here with a
        // toast.
        GoogleSignIn.getSignedInAccountFromIntent(data).addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                Toast.makeText(this, "Google sign in failed", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            GoogleSignInAccount account = task.getResult();
            FirebaseAuth.getInstance()
                    .signInWithCredential(GoogleAuthProvider.getCredential(account.getIdToken(), null))
                    .addOnCompleteListener(auth -> {
                        // The user is read back after sign-in; a null user counts as failure, just
                        // like an unsuccessful task.
                        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                        if (!auth.isSuccessful() || user == null) {
                            Toast.makeText(this, "Sign in failed", Toast.LENGTH_SHORT).show();
                            finish();
                            return;
                        }
                        Map<String, Object> profile = new HashMap<>();
                        profile.put("name", user.getDisplayName());
                        // A missing photo stores null, which updateChildren treats as removing any
                        // earlier profile value; other children such as city are left alone.
                        profile.put("profile", user.getPhotoUrl() == null ? null : user.getPhotoUrl().toString());
                        // The write is not awaited: MainActivity opens at once, and a failed write
                        // is never reported.
                        FirebaseDatabase.getInstance().getReference().child("people").child(user.getUid()).updateChildren(profile);
                        goToMain();
                    });
        });
    }

    /**
     * Finishing after startActivity means Back from MainActivity does not return to this screen.
     */
    private void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
