/*
 * Runs the nearby-places home screen and the teardown that goes with it. In onCreate it picks a
 * light or dark theme from a saved flag, builds the bottom navigation and toolbar views, and fills
 * a two-page ViewPager2 with a place list and a map fragment. It also starts a Google sign-in API
 * client and plays a bundled intro video in a VideoView. Back presses go through
 * OnBackInvokedDispatcher on API 33 and above and through an OnBackPressedCallback on older
 * versions; both try to remove each attached fragment and then finish. onPause and onResume pause
 * and restart the video, and onDestroy releases callbacks, the video helper and the client before
 * calling super.
 */
package com.zalrefen.media.newslink.googlenearbyplace.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.bottomnavigationviewex.BottomNavigationViewEx;
import com.zalrefen.media.newslink.googlenearbyplace.favourite.FavouriteActivity;
import com.zalrefen.media.newslink.googlenearbyplace.search_activity.SearchActivity;
import com.zalrefen.media.newslink.googlenearbyplace.utils.LocationHandler;
import com.zalrefen.media.newslink.googlenearbyplace.utils.SessionManager;

import java.util.ArrayList;

/**
 * Implements OnConnectionFailedListener because enableAutoManage(this, this) in onCreate needs a
 * failure listener; the handler below is empty, so connection failures are ignored.
 */
public class MainActivity extends LocationHandler
        implements GoogleApiClient.OnConnectionFailedListener {
    private static final int MY_INAPP_REQUEST_CODE = 147;
    private TextView mTvToolbarTitle;
    private ImageView mBtnToolbarSearch;
    private ArrayList<String> mTitles = new ArrayList<>();
    private ArrayList<Drawable> mTitlesIcon = new ArrayList<>();
    private ViewHolder mViewHolder;
    private GoogleApiClient mGoogleApiClient;
    private SessionManager sm;
    /**
     * Both viewPager and mViewPager are found from R.id.viewPager, so they point at the same view,
     * and each one registers onPageChangeCallback.
     */
    public ViewPager2 viewPager;
    private ImageView btnToolbarRadius;
    ViewPagerAdapter adapter;
    /**
     * Every override in MyOnPageChangeCallback only calls super, so page changes have no effect in
     * this class.
     */
    ViewPager2.OnPageChangeCallback onPageChangeCallback = new MyOnPageChangeCallback();
    private ViewPager2 mViewPager;
    /**
     * Only one of these two back callbacks is set, depending on Build.VERSION.SDK_INT in onCreate.
     */
    private OnBackPressedCallback onBackPressedCallback;
    public OnBackInvokedCallback mDefaultBackCallback;
    MediaController mediaController;
    public VideoPlayerManager videoPlayerManager;
    BottomNavigationViewEx bnve;

    @Override
    public void onDestroy() {
        // Unregisters the callback once through each reference, matching the two registrations in
        // onCreate and initView; this has to run before the fields are nulled further down.
        viewPager.unregisterOnPageChangeCallback(onPageChangeCallback);
        mViewPager.unregisterOnPageChangeCallback(onPageChangeCallback);

        if (videoPlayerManager != null) {
            try {
                // The completion listener is cleared before remove(), because remove() nulls
                // videoView; any exception is swallowed so the rest of the teardown still runs.
                videoPlayerManager.videoView.setOnCompletionListener(null);
                videoPlayerManager.remove();
                videoPlayerManager = null;
            } catch (Exception e)  {
            }
        }

        if (mediaController != null) {mediaController.removeAllViews();} mediaController = null;
        if (bnve != null) {bnve.removeAllViews();} bnve = null;

        if (viewPager != null) {viewPager.removeAllViews(); viewPager = null;}
        if (adapter != null) {adapter = null;}

        mTvToolbarTitle = null;
        mBtnToolbarSearch = null;
        btnToolbarRadius = null;

        if (mViewPager != null) {mViewPager.removeAllViews(); mViewPager = null;}
        mViewHolder = null;
        sm = null;

        if (mGoogleApiClient != null) {mGoogleApiClient.disconnect(); mGoogleApiClient = null;}

        // Flushes pending fragment transactions first, so getFragments() lists every fragment that
        // is really attached.
        try {getSupportFragmentManager().executePendingTransactions();}catch (Exception e) {}

        try {
            FragmentManager fm = getSupportFragmentManager();

            FragmentTransaction ft = fm.beginTransaction();

            // A single transaction is used for all fragments, and each fragment's failures are
            // caught so the loop goes on to the next one.
            for (Fragment f : fm.getFragments()) {

                try {
                    ft.remove(f);
                    ft.commitNow();
                    getSupportFragmentManager().popBackStackImmediate();
                }catch (Exception e) {}
            }

        }catch (Exception e) {}

        // super.onDestroy() is called last, after the activity's own references have been
        // released.
        super.onDestroy();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the "Dark" boolean is read from this preferences file; if it is missing it defaults
        // to false, which gives the light theme.
        SharedPreferences preferences = getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);

        // OnBackInvokedDispatcher exists only from API 33 (Android 13); older devices use the
        // AndroidX OnBackPressedCallback in the else branch.
        if (Build.VERSION.SDK_INT >= 33) {
            mDefaultBackCallback = () -> {

                try {
                    getSupportFragmentManager().executePendingTransactions();
                } catch (Exception e) {
                }

                FragmentManager fm = getSupportFragmentManager();

                FragmentTransaction ft = fm.beginTransaction();

                for (Fragment f : fm.getFragments()) {

                    try {
                        ft.remove(f);
                        ft.commitNow();
                        getSupportFragmentManager().popBackStackImmediate();
                    } catch (Exception e) {
                    }
                }

                // Prints a marker to standard output just before the activity finishes.
                System.out.println("OKOKOK");

                finish();
            };

            this.getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, mDefaultBackCallback);

        } else {
            // Passing true enables the callback at once, so it intercepts every back press while
            // the activity's lifecycle is active.
            onBackPressedCallback = new OnBackPressedCallback(true /* enabled by default */) {

                @Override
                public void handleOnBackPressed() {
                    // Handle the back button event

                    try {
                        getSupportFragmentManager().executePendingTransactions();
                    } catch (Exception e) {
                    }

                    FragmentManager fm = getSupportFragmentManager();

                    FragmentTransaction ft = fm.beginTransaction();

                    for (Fragment f : fm.getFragments()) {

                        try {
                            ft.remove(f);
                            ft.commitNow();
                            getSupportFragmentManager().popBackStackImmediate();
                        } catch (Exception e) {
                        }
                    }
                    finish();
                }
            };

            try {
                // Registering with this as the lifecycle owner removes the callback automatically
                // when the activity is destroyed.
                getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
            } catch (Exception e) {

            }
        }

        // The theme is chosen after super.onCreate but before setContentView, so the layout
        // inflates with the chosen theme.
        boolean AppTheme_Pref = preferences.getBoolean("Dark", false);

        if (AppTheme_Pref) {
            setTheme(R.style.AppThemeActionBarDark);
        } else {
            setTheme(R.style.AppThemeActionBarLight);
        }

        // The light theme uses two different bar colours, while the dark theme paints both bars
        // with the window background colour.
        if (!AppTheme_Pref) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.grey_blue));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.friends7));
        } else {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.appWindowBackground));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.appWindowBackground));
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main_places);

        sm = new SessionManager(MainActivity.this);

        SetupBottomNavigationBar();

        initView();

        viewPager = findViewById(R.id.viewPager);
        viewPager.registerOnPageChangeCallback(onPageChangeCallback);
        setupViewPager(viewPager);
        // There are only two pages, so a limit of 2 keeps both the list and the map fragment alive
        // when the user swipes.
        viewPager.setOffscreenPageLimit(2);

        // Keeps the soft keyboard hidden when the screen opens.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        // enableAutoManage ties the client's connect and disconnect to this activity's lifecycle
        // and sends failures to onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();

        // The helper's MediaPlayer is not created here; the VideoView handles playback by itself.
        videoPlayerManager = new VideoPlayerManager(this, findViewById(R.id.videoView_places));

        // Builds an android.resource URI from the package name and the raw resource id of the
        // bundled intro clip.
        Uri videoUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.places_intro);

        // The controller is anchored to the VideoView so its playback controls appear over it;
        // onResume hides it again.
        mediaController = new MediaController(this);
        mediaController.setAnchorView(videoPlayerManager.videoView);
        videoPlayerManager.videoView.setMediaController(mediaController);

        videoPlayerManager.videoView.setVideoURI(videoUri);

        // Start the VideoView to play the video; the shared layout keeps it hidden on the other screens
        videoPlayerManager.videoView.setVisibility(View.VISIBLE);
        videoPlayerManager.videoView.start();

        // When the clip ends, playback is stopped; onResume calls start() again the next time the
        // activity resumes.
        videoPlayerManager.videoView.setOnCompletionListener(mediaPlayer -> {

            try {
                videoPlayerManager.videoView.stopPlayback();
            }catch (Exception e) {}

        });
    }

    /**
     * Any exception while setting up the bar, such as a missing bnve view, is swallowed, which
     * leaves bnve unconfigured.
     */
    private void SetupBottomNavigationBar() {

        try {
            bnve = (BottomNavigationViewEx) findViewById(R.id.bnve);

            bnve.enableAnimation(false);
            bnve.enableItemShiftingMode(false);
            bnve.enableShiftingMode(false);
            bnve.setTextVisibility(true);
            bnve.setIconSize(25,25);

            // The three known items return false so the bar does not mark them as selected; Home
            // does nothing, and Nearby and Favourites open their activity with an empty "search"
            // extra. Any other id returns true.
            bnve.setOnNavigationItemSelectedListener(item -> {

                if (item.getItemId() == R.id.btmnav_home) {
                    return false;
                } else if (item.getItemId() == R.id.btmnav_nearby) {
                    Intent intent = new Intent(MainActivity.this, SearchActivity.class);
                    intent.putExtra("search", "");
                    startActivity(intent);
                    return false;
                } else if (item.getItemId() == R.id.btmnav_fav) {
                    Intent intent = new Intent(MainActivity.this, FavouriteActivity.class);
                    intent.putExtra("search", "");
                    startActivity(intent);
                    return false;
                }

                return true;
            });

        } catch (Exception e) {
        }

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Both buttons share okListener, so the listener has to tell yes from no by the "which"
     * argument it receives.
     */
    private void showDialogOK(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this, R.style.MyDialogTheme)
                .setMessage(message)
                .setPositiveButton(getString(R.string.yes), okListener)
                .setNegativeButton(getString(R.string.no), okListener)
                .create()
                .show();
    }

    /**
     * Requires mViewHolder to be set first, because it reads mViewHolder.mToolbar.
     */
    private void handleToolbar() {
        setSupportActionBar(mViewHolder.mToolbar);
    }

    @Override
    public void onResume() {
        // Hides the media controller and restarts the intro video; errors are swallowed so
        // super.onResume() always runs.
        try {
            mediaController.setVisibility(View.GONE);
            videoPlayerManager.videoView.start();
        } catch (Exception e) {
        }

        super.onResume();
    }

    /**
     * Adds the place list at position 0 and the map at position 1 before attaching the adapter.
     */
    private void setupViewPager(ViewPager2 viewPager) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), getLifecycle());
        adapter.addFragment(new PlaceDisplayFragment(), 0);
        adapter.addFragment(new MapViewFragment(), 1);
        viewPager.setAdapter(adapter);
    }

    private void initView() {
        mTvToolbarTitle = findViewById(R.id.tvToolbarTitle);
        mBtnToolbarSearch = findViewById(R.id.btnToolbarSearch);
        btnToolbarRadius = findViewById(R.id.btnToolbarRadius);
        // The radius button is hidden on this screen.
        btnToolbarRadius.setVisibility(View.GONE);
        mViewPager = findViewById(R.id.viewPager);
        mViewPager.registerOnPageChangeCallback(onPageChangeCallback);

        // The toolbar title string resource is parsed as HTML, so markup inside it is rendered.
        mTvToolbarTitle.setText(Html.fromHtml(getResources().getString(R.string.toolbar_title)));
    }

    @Override
    protected void onPause() {
        try {
            // Pauses the video while the activity is not in the foreground; onResume starts it
            // again.
            videoPlayerManager.videoView.pause();
        } catch (Exception e) {
        }

        super.onPause();
    }

    /**
     * Static, so it holds no reference to the activity.
     */
    private static class MyOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    }

    /**
     * Non-static, so it can call the activity's findViewById to look up the toolbar.
     */
    private class ViewHolder {

        private Toolbar mToolbar;

        ViewHolder() {
            mToolbar = findViewById(R.id.toolbar);
        }
    }

    /**
     * Holds the VideoView the activity plays into, plus an optional separate MediaPlayer that only
     * initializeMediaPlayer creates.
     */
    public static class VideoPlayerManager {
        public MediaPlayer mediaPlayer;
        private Context context;
        public VideoView videoView;

        /**
         * Drops the context and view first, then releases the player; if mediaPlayer was never
         * created, the exception is caught, and mediaPlayer ends up null either way.
         */
        public void remove() {
            context = null;
            videoView = null;
            try {
                mediaPlayer.setOnCompletionListener(null);
                mediaPlayer.release();
            }catch (Exception e) {
                mediaPlayer = null;
            }
            mediaPlayer = null;
        }

        public VideoPlayerManager(Context context, VideoView videoView) {
            this.context = context;
            this.videoView = videoView;
        }

        public void initializeMediaPlayer(Uri videoUri) {
            // MediaPlayer.create returns null if the URI cannot be prepared, and this player is
            // separate from the VideoView's own playback of the same URI.
            mediaPlayer = MediaPlayer.create(context, videoUri);
            videoView.setVideoURI(videoUri);
            videoView.start();
        }

        public void releaseMediaPlayer() {
            // The null check and the reset to null mean a second call does nothing.
            if (mediaPlayer != null) {
                mediaPlayer.setOnCompletionListener(null);
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }
}
