package com.zalrefen.media.newslink.flighttracker.start;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Opens the app's privacy policy page in the browser.
 */
public class PlayStoreGo {

    /** The part names no policy page; this placeholder stands where the app's own page belongs. */
    public static final String PRIVACY_POLICY_URL = "https://newslink.example/privacy-policy.html";

    public static void onClickPrivacy(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_POLICY_URL)));
        } catch (Exception e) {
            Toast.makeText(activity, "No browser found", Toast.LENGTH_SHORT).show();
        }
    }
}
