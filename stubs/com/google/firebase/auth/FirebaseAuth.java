// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served). Signing in with a Google
// credential reads the ID token the Google sign-in stand-in made (a JWT-shaped token whose payload holds
// the account: sub, email, name, picture) and makes that account the current user; the same Google
// account always gets the same uid. State lives in the process; reset() signs out and forgets all users.
package com.google.firebase.auth;

import android.net.Uri;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static final Map<String, FirebaseUser> usersByEmail = new HashMap<>();
    private static volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    @NonNull
    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    @Nullable
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    @Nullable
    public String getUid() {
        FirebaseUser u = currentUser;
        return u == null ? null : u.getUid();
    }

    @NonNull
    public Task<AuthResult> signInWithCredential(@NonNull AuthCredential credential) {
        FirebaseUser user;
        try {
            String[] parts = credential.idToken.split("\\.");
            JSONObject claims = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), StandardCharsets.UTF_8));
            String sub = claims.getString("sub");
            String picture = claims.optString("picture", null);
            user = new FirebaseUser(uidFor(sub), claims.optString("name", null), claims.optString("email", null),
                    picture == null ? null : Uri.parse(picture));
        } catch (Exception e) {
            return Tasks.forException(new IllegalArgumentException("The supplied auth credential is malformed or has expired.", e));
        }
        synchronized (usersByEmail) {
            if (user.getEmail() != null) usersByEmail.put(user.getEmail(), user);
        }
        currentUser = user;
        return Tasks.forResult(new AuthResult(user));
    }

    @NonNull
    public Task<SignInMethodQueryResult> fetchSignInMethodsForEmail(@NonNull String email) {
        List<String> methods = new ArrayList<>();
        synchronized (usersByEmail) {
            if (usersByEmail.containsKey(email)) methods.add(GoogleAuthProvider.PROVIDER_ID);
        }
        return Tasks.forResult(new SignInMethodQueryResult(Collections.unmodifiableList(methods)));
    }

    public void signOut() {
        currentUser = null;
    }

    /** Not in Firebase: signs out and forgets every user (for tests). */
    public static void reset() {
        currentUser = null;
        synchronized (usersByEmail) {
            usersByEmail.clear();
        }
    }

    /** 28 characters of [A-Za-z0-9], fixed for a Google account id, like Firebase uids. */
    private static String uidFor(String sub) throws Exception {
        byte[] h = MessageDigest.getInstance("SHA-256").digest(("google.com:" + sub).getBytes(StandardCharsets.UTF_8));
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 28; i++) b.append(alphabet.charAt((h[i] & 0xff) % alphabet.length()));
        return b.toString();
    }
}
