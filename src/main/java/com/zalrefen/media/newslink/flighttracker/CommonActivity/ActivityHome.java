/*
 * Main menu of the flight tracker. It plays a bundled video, sets up a toolbar, asks for fine
 * location access, and opens one search or info screen per tapped view. The VideoView is wrapped
 * in a VideoPlayerManager, and the activity uses that wrapper's videoView field directly for
 * start, pause and stop across onCreate, onResume and onPause. onDestroy clears the view fields,
 * detaches the completion listener and calls remove on the manager, which nulls its own
 * references.
 */
package com.zalrefen.media.newslink.flighttracker.CommonActivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.romainpiel.shimmer.ShimmerTextView;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.flighttracker.FunctionActivity.ActivityAirlineInfo;
import com.zalrefen.media.newslink.flighttracker.FunctionActivity.ActivityAirportName;
import com.zalrefen.media.newslink.flighttracker.FunctionActivity.ActivityAllSearchHistory;
import com.zalrefen.media.newslink.flighttracker.FunctionActivity.ActivityFindByFlightNumber;
import com.zalrefen.media.newslink.flighttracker.FunctionActivity.ActivityFindByFlightRoute;
import com.zalrefen.media.newslink.flighttracker.FunctionActivity.ActivityLiveFlightRadar;

import java.util.Random;

public class ActivityHome extends AppCompatActivity {
    ImageView img_Airline;
    ImageView img_FlightByNumber;
    ImageView img_FlightByRoute;
    ShimmerTextView img_FlightRadar;
    Activity _activity = this;
    MediaController mediaController;
    ShimmerTextView shi_txt_Map_Airport;
    Toolbar toolbar;
    public VideoPlayerManager videoPlayerManager;

    @Override
    public void onDestroy() {
        this._activity = null;
        this.img_Airline = null;
        this.img_FlightByNumber = null;
        this.img_FlightByRoute = null;
        this.img_FlightRadar = null;
        this.shi_txt_Map_Airport = null;
        this.toolbar = null;
        if (this.videoPlayerManager != null) {
            try {
                // The listener is detached before remove, because remove nulls videoView and a
                // later call on it would throw. Any exception here is swallowed so the rest of
                // teardown still runs.
                this.videoPlayerManager.videoView.setOnCompletionListener(null);
                this.videoPlayerManager.remove();
                this.videoPlayerManager = null;
            } catch (Exception e) {
            }
        }
        if (this.mediaController != null) {
            this.mediaController.removeAllViews();
        }
        this.mediaController = null;
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the same "Dark" flag as the other screens. The theme is applied before
        // setContentView so the layout inflates with it.
        SharedPreferences prefs = getSharedPreferences("com.zalrefen.media.newslink",
                MODE_PRIVATE);
        boolean check = prefs.getBoolean("Dark", false);
        if (check) {
            setTheme(R.style.AppThemeActionBarDark);
        } else {
            setTheme(R.style.AppThemeActionBarLight);
        }
        setContentView(R.layout.activity_home_flight);
        // The view with id link closes this screen, as do back and the toolbar's home item.
        findViewById(R.id.link).setOnClickListener(view -> finish());

        videoPlayerManager = new VideoPlayerManager(ActivityHome.this, findViewById(R.id.videoView_flight));

        Uri videoPathUri;
        // nextInt(10) returns 0 to 9, so the first branch is taken for 6 to 9, four times in ten.
        // Each URI uses the android.resource scheme with the package name and a raw resource id.
        if (new Random().nextInt(10) > 5) {
            videoPathUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.flight1);
        } else {
            videoPathUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.flight1);
        }
        // The controller is anchored to the video so its playback bar sits over it. onResume hides
        // it again each time the screen returns.
        mediaController = new MediaController(ActivityHome.this);
        mediaController.setAnchorView(videoPlayerManager.videoView);
        videoPlayerManager.videoView.setMediaController(mediaController);
        videoPlayerManager.videoView.setVideoURI(videoPathUri);
        videoPlayerManager.videoView.start();
        // Once the clip ends, its playback is stopped. The next onResume calls start again.
        videoPlayerManager.videoView.setOnCompletionListener(mediaPlayer -> {
            try {
                videoPlayerManager.videoView.stopPlayback();
            } catch (Exception e) {
            }
        });

        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        // getSupportActionBar is non-null only because setSupportActionBar ran just before. The up
        // arrow it enables arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow1);
        checkLocationPermission();
        // initId must run before the listeners below are attached, because it fills the fields
        // they are set on. Otherwise each setOnClickListener would throw a NullPointerException.
        initId();
        this.img_FlightByRoute.setOnClickListener(view -> {
            Intent intent = new Intent(ActivityHome.this, ActivityFindByFlightRoute.class);
            // If the target already sits in this task, CLEAR_TOP finishes every activity above it
            // before delivering the intent. Every screen opened from here uses the same flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ActivityHome.this.startActivity(intent);
        });
        this.shi_txt_Map_Airport.setOnClickListener(view -> {
            Intent intent = new Intent(ActivityHome.this, ActivityAirportName.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ActivityHome.this.startActivity(intent);
        });
        this.img_Airline.setOnClickListener(view -> {
            Intent intent = new Intent(ActivityHome.this, ActivityAirlineInfo.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ActivityHome.this.startActivity(intent);
        });
        this.img_FlightByNumber.setOnClickListener(view -> {
            Intent intent = new Intent(ActivityHome.this, ActivityFindByFlightNumber.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ActivityHome.this.startActivity(intent);
        });
        this.img_FlightRadar.setOnClickListener(view -> {
            Intent intent = new Intent(ActivityHome.this, ActivityLiveFlightRadar.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ActivityHome.this.startActivity(intent);
        });
    }

    private void initId() {
        this.img_FlightByRoute = findViewById(R.id.img_FlightByRoute);
        this.shi_txt_Map_Airport = findViewById(R.id.shi_txt_Map_Airport);
        this.img_FlightRadar = findViewById(R.id.img_FlightRadar);
        this.img_FlightByNumber = findViewById(R.id.img_FlightByNumber);
        this.img_Airline = findViewById(R.id.img_Airline);
    }

    /**
     * Hides the media controller and restarts the clip each time the screen becomes visible,
     * including after the completion listener stopped it. Any exception is ignored so
     * super.onResume still runs.
     */
    public void onResume() {
        try {
            mediaController.setVisibility(View.GONE);
            videoPlayerManager.videoView.start();
        } catch (Exception e) {
        }
        super.onResume();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_setting, menu);
        return true;
    }

    /**
     * Returns true only when fine location is already granted. Otherwise it either shows a
     * rationale dialog or requests the permission directly, and both paths return false. The
     * dialog's OK button requests the permission with request code 4, and cancelling the dialog
     * finishes this screen. The direct request uses the same code.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_FINE_LOCATION")) {
            new AlertDialog.Builder(this).setTitle(R.string.alert_title).setMessage(R.string.permission_required_message).setPositiveButton("OK", (dialoginterface, i) -> ActivityCompat.requestPermissions(ActivityHome.this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 4)).setOnCancelListener(dialog -> ActivityHome.this.finish()).create().show();
            return false;
        }
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 4);
        return false;
    }

    /**
     * The home item finishes the screen, menu_setting opens the search history, and any other
     * item goes to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id != R.id.menu_setting) {
            return super.onOptionsItemSelected(item);
        } else {
            Intent intent = new Intent(this, ActivityAllSearchHistory.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return true;
        }
    }

    public void onBackPressed() {
        finish();
    }

    protected void onPause() {
        try {
            // Pausing keeps the current position, so onResume's start continues from there.
            videoPlayerManager.videoView.pause();
        } catch (Exception e) {
        }
        super.onPause();
    }

    /**
     * Holds the VideoView and, once initializeMediaPlayer has run, a separate MediaPlayer created
     * for the same URI.
     */
    public static class VideoPlayerManager {
        private Context context;
        public MediaPlayer mediaPlayer;
        public VideoView videoView;

        public VideoPlayerManager(Context context, VideoView videoView) {
            this.context = context;
            this.videoView = videoView;
        }

        public void initializeMediaPlayer(Uri videoUri) {
            // MediaPlayer.create returns null when the URI cannot be opened. The VideoView then
            // plays the same URI on its own.
            this.mediaPlayer = MediaPlayer.create(this.context, videoUri);
            this.videoView.setVideoURI(videoUri);
            this.videoView.start();
        }

        /**
         * Does nothing when no player exists. It clears the field after release, so a second call
         * is a no-op.
         */
        public void releaseMediaPlayer() {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.setOnCompletionListener(null);
                this.mediaPlayer.release();
                this.mediaPlayer = null;
            }
        }

        /**
         * Clears context and videoView first, so the caller must detach VideoView listeners before
         * calling this. If mediaPlayer is null, the call inside the try throws and the catch
         * absorbs it; either way the field ends null.
         */
        public void remove() {
            this.context = null;
            this.videoView = null;
            try {
                this.mediaPlayer.setOnCompletionListener(null);
                this.mediaPlayer.release();
            } catch (Exception e) {
                this.mediaPlayer = null;
            }
            this.mediaPlayer = null;
        }
    }
}
