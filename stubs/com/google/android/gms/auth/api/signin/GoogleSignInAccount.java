// Stand-in for Google sign-in (play-services-auth/-base, left out of the build): the account a sign-in
// handed back. The local account comes from the settings stubs.account.name and stubs.account.email
// (system properties; "Local User" and local.user@localhost when unset); its photo is served by the local
// stand-in server (lh3.googleusercontent.com), and its ID token is JWT-shaped (unsigned), carrying the
// account so that Firebase Auth's stand-in can sign it in.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The local account has no signed ID token, unlike a real Google one: the header says alg none and
 * the third part is empty, with exp set one hour after iat. Its id is also not issued by Google.
 * The SHA-256 of the lower-cased email, taken mod 10^20 and zero-padded to 20 digits, gets a
 * leading 1, giving a 21-digit id. A name like Local User splits at its last space into given
 * Local and family User; a one-word name leaves family null.
 */
public class GoogleSignInAccount {

    private final String id;
    private final String idToken;
    private final String email;
    private final String displayName;
    private final String givenName;
    private final String familyName;
    private final String photoUrl;

    private GoogleSignInAccount(String id, String idToken, String email, String displayName, String givenName,
                                String familyName, String photoUrl) {
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.givenName = givenName;
        this.familyName = familyName;
        this.photoUrl = photoUrl;
    }

    /** The machine's local account, as the given options ask for it. */
    static GoogleSignInAccount local(boolean withEmail, String serverClientId) {
        String name = System.getProperty("stubs.account.name", "Local User");
        String mail = System.getProperty("stubs.account.email", "local.user@localhost");
        String id;
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest(mail.toLowerCase().getBytes(StandardCharsets.UTF_8));
            id = "1" + String.format("%020d", new BigInteger(1, h).mod(BigInteger.TEN.pow(20)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        int space = name.lastIndexOf(' ');
        String given = space > 0 ? name.substring(0, space) : name;
        String family = space > 0 ? name.substring(space + 1) : null;
        String photo = "https://lh3.googleusercontent.com/a/" + id + "=s96-c";
        String token = null;
        if (serverClientId != null) {
            try {
                long now = System.currentTimeMillis() / 1000;
                JSONObject claims = new JSONObject()
                        .put("iss", "https://accounts.google.com").put("aud", serverClientId).put("sub", id)
                        .put("email", mail).put("email_verified", true).put("name", name).put("picture", photo)
                        .put("given_name", given).put("iat", now).put("exp", now + 3600);
                if (family != null) claims.put("family_name", family);
                token = part("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + part(claims.toString()) + ".";
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return new GoogleSignInAccount(id, token, withEmail ? mail : null, name, given, family, photo);
    }

    private static String part(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    Bundle toBundle() {
        Bundle b = new Bundle();
        b.putString("id", id);
        b.putString("idToken", idToken);
        b.putString("email", email);
        b.putString("displayName", displayName);
        b.putString("givenName", givenName);
        b.putString("familyName", familyName);
        b.putString("photoUrl", photoUrl);
        return b;
    }

    static GoogleSignInAccount fromBundle(Bundle b) {
        return new GoogleSignInAccount(b.getString("id"), b.getString("idToken"), b.getString("email"), b.getString("displayName"),
                b.getString("givenName"), b.getString("familyName"), b.getString("photoUrl"));
    }

    @Nullable
    public String getId() {
        return id;
    }

    @Nullable
    public String getIdToken() {
        return idToken;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    @Nullable
    public String getGivenName() {
        return givenName;
    }

    @Nullable
    public String getFamilyName() {
        return familyName;
    }

    @Nullable
    public Uri getPhotoUrl() {
        return photoUrl == null ? null : Uri.parse(photoUrl);
    }

    @NonNull
    @Override
    public String toString() {
        return "GoogleSignInAccount{" + displayName + ", " + email + "}";
    }
}
