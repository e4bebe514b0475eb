/*
 * Start screen of the flight tracker, themed from the shared "Dark" preference, with a privacy
 * link and a start image. Tapping the image checks notification permission. On API 33 and up, it
 * either opens ActivityHome and closes this screen or asks for POST_NOTIFICATIONS, and the
 * permission result opens ActivityHome whatever the answer. Back opens ActivityExit on top of this
 * screen.
 */
package com.zalrefen.media.newslink.flighttracker.CommonActivity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.flighttracker.start.PlayStoreGo;

public class ActivityStart extends AppCompatActivity {

    private static final int DAYS_UNTIL_PROMPT = 7;
    private static long date_firstLaunch;
    boolean isUpdateAvailableApp;
    Activity _activity;
    private static final int POST_NOTIFICATIONS_PERMISSION_REQUEST_CODE = 1000;
    ImageView img_Start;
    RelativeLayout rel_privacy;
    Context _context = ActivityStart.this;
    ImageView imageView;
    private AlertDialog alertDialog;
    RelativeLayout relativeLayout;
    Boolean isRemindMeLater;

    /**
     * Dismisses the dialog if one is held, ignoring errors from a window that is already gone. It
     * then drops view and context references and the privacy click listener.
     */
    public void onDestroy() {
        AlertDialog alertDialog = this.alertDialog;
        if (alertDialog != null) {
            try {
                alertDialog.dismiss();
            } catch (Exception e) {
            }
            this.alertDialog = null;
        }
        this._activity = null;
        this.img_Start = null;
        this.rel_privacy = null;
        this._context = null;
        if (this.relativeLayout != null) {
            try {
                this.relativeLayout.setOnClickListener(null);
            } catch (Exception e2) {
            }
        }
        this.imageView = null;
        this.relativeLayout = null;
        super.onDestroy();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("com.zalrefen.media.newslink",
                MODE_PRIVATE);
        boolean check = prefs.getBoolean("Dark", false);
        if (check) {
            setTheme(R.style.AppThemeActionBarDark);
        } else {
            setTheme(R.style.AppThemeActionBarLight);
        }
        setContentView(R.layout.activity_start_flight);
        RelativeLayout privacyLayout = findViewById(R.id.rel_privacy);
        // relativeLayout and rel_privacy name the same view, and so do imageView and img_Start.
        // onDestroy clears all four.
        this.relativeLayout = privacyLayout;
        this.rel_privacy = privacyLayout;
        privacyLayout.setOnClickListener(view -> PlayStoreGo.onClickPrivacy(ActivityStart.this));
        ImageView startImage = findViewById(R.id.img_Start);
        this.imageView = startImage;
        this.img_Start = startImage;
        startImage.setOnClickListener(view -> {

            // A granted permission goes straight to ActivityHome and finishes this screen. A
            // missing one only triggers the request, and navigation then happens in
            // onRequestPermissionsResult.
            if (!checkNotificationPermission()) {
                requestPermission();
            } else {
                startActivity(new Intent(ActivityStart.this, ActivityHome.class));
                finish();
            }

        });
        this._activity = this;

    }

    public void onBackPressed() {
        // This screen is not finished, so choosing No on the exit screen returns here.
        startActivity(new Intent(getApplicationContext(), ActivityExit.class));
    }

    /**
     * On API 33+ this reports whether POST_NOTIFICATIONS is granted. Below 33 it starts
     * ActivityHome itself, finishes this screen and returns false. The caller then calls
     * requestPermission, which does nothing there.
     */
    public boolean checkNotificationPermission() {

        if (Build.VERSION.SDK_INT >= 33) {
            int result = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS);
            return result == PackageManager.PERMISSION_GRANTED;
        } else {
            startActivity(new Intent(getApplicationContext(), ActivityHome.class));
            finish();
            return false;
        }

    }

    public void requestPermission() {

        if (Build.VERSION.SDK_INT >= 33) {
            // onRequestPermissionsResult matches on request code 1000. Below API 33 no request is
            // made.
            requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS},
                    POST_NOTIFICATIONS_PERMISSION_REQUEST_CODE);
        }
    }

    private void checkUserRequestedDontAskAgain() {
        if (Build.VERSION.SDK_INT >= 33) {
            shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is interrupted, skips navigation and leaves
        // the user on this screen.
        if (grantResults.length > 0) {

            if (requestCode == POST_NOTIFICATIONS_PERMISSION_REQUEST_CODE) {
                // Both branches open ActivityHome without finishing this screen, so leaving
                // ActivityHome returns here. A denial also runs the rationale query.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(getApplicationContext(), ActivityHome.class));
                } else {
                    startActivity(new Intent(getApplicationContext(), ActivityHome.class));
                    checkUserRequestedDontAskAgain();
                }
            }
        }
    }

}
