/*
 * Plays one video in a small square picture-in-picture window, chosen by the intent's "player"
 * extra: a WebView page for "yt", an embed URL built from the given URL for "dm", the given URL in
 * the WebView for "dmarchive", or an ExoPlayer stream shown in a StyledPlayerView for "exo".
 * onCreate registers a local "finish_pip" receiver, inflates the layout and reads the extras into
 * fields, then calls start(), which relies on those fields and views being set; only after that
 * does it request picture-in-picture. In the WebView modes each finished page schedules a
 * synthetic centre tap 800 ms later, followed by an "internal" broadcast with scroll=true; the
 * same broadcast also goes out on every picture-in-picture change. onDestroy unregisters the
 * receiver, releases the player and its listener, clears pending work on the handler field and
 * tears down the WebViews and the frame.
 */
package com.zalrefen.media.newslink;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Rational;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Holds the views, player, handler and receiver in fields so that onDestroy can reach and release
 * whatever start() created.
 */
public class Pip extends Activity {

    /**
     * Closes this activity when the "finish_pip" local broadcast arrives, so any sender of that
     * broadcast can end the picture-in-picture window without a reference to the activity.
     */
    private class mreceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            try {
                // Any exception from finish() is swallowed and the window simply stays open.
                finish();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Registered in onCreate and unregistered in onDestroy, where it is set back to null.
     */
    mreceiver mMessageReceiver;
    /**
     * Set only in the exo branch of start(); both start() and onDestroy detach it from exoPlayer
     * and call its remove() before dropping it.
     */
    Pip_recycler.exolistener exolistener1;
    /**
     * Player view for the exo mode; the same view is handed to the listener so it can show it when
     * playback is ready.
     */
    private StyledPlayerView dmarchivePlayer;
    private ExoPlayer exoPlayer;
    /**
     * Replaced by a new main-looper Handler on each page finish and each posted task in start(),
     * so onDestroy can only clear callbacks on the one assigned last.
     */
    Handler handler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // On a new instance this is still null; if set, the old registration is removed first so
        // the receiver is not registered twice.
        if(mMessageReceiver!=null){
            LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mMessageReceiver);
            mMessageReceiver=null;
        }

        mMessageReceiver = new mreceiver();
        try{
            // Only the "finish_pip" action is matched; if registration fails the error is ignored
            // and the broadcast can no longer close this activity.
            LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mMessageReceiver,
                    new IntentFilter("finish_pip"));
        }catch(Exception e){}



        setTheme(R.style.AppThemeActionBarDark);
        try {
            // Bar colours are set inside a try so a failure here does not stop the layout from
            // loading.
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryBlack));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryBlack));
        } catch (Exception e) {
        }

        LayoutInflater l = getLayoutInflater();
        View ll = l.inflate(R.layout.video_layout_pip, null);
        setContentView(ll);
        frame = findViewById(R.id.frame);
        // This view with the player id is the WebView used by the yt branch and is also looked up
        // again as motionplayer in the dm and dmarchive branches.
        youtubeplayer = findViewById(R.id.player);

        // JavaScript is switched on here, before start() loads any page into this view.
        youtubeplayer.getSettings().setJavaScriptEnabled(true);
        dmarchivePlayer = findViewById(R.id.pipdmarchivePlayer);

        frame.setBackgroundColor(Color.BLACK);

        // The extras are kept in fields because start() reads them from there instead of taking
        // parameters; a missing extra leaves its field null.
        intent = getIntent();
        big = intent.getStringExtra("big");
        url = intent.getStringExtra("url");
        player = intent.getStringExtra("player");

            if (youtubeplayer != null) {
                youtubeplayer.setBackgroundResource(R.color.colorPrimaryBlack);
                youtubeplayer.setBackgroundColor(Color.BLACK);
            }

        // start() runs before picture-in-picture is requested, so loading begins while the
        // activity is still full size.
        start();


        // 300 over 300 asks for a square window, the same as a 1:1 ratio.
        rational = new Rational(300, 300);
        PackageManager pm = getApplicationContext().getPackageManager();
        boolean isPipSupported = pm.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);

        // Without the picture-in-picture feature the activity stays in normal size and playback
        // still runs.
        if (isPipSupported) {
            params = new PictureInPictureParams.Builder()
                    .setAspectRatio(rational)
                    .build();
            enterPictureInPictureMode(params);
        }
    }


    /**
     * Picks the branch in start(): "yt", "dm", "dmarchive" or "exo"; any other value loads
     * nothing.
     */
    String player;
    WebView youtubeplayer;
    String url;
    FrameLayout frame;
    String big = null;
    Intent intent;
    /**
     * Assigned only in the dm and dmarchive branches, to the same player-id view as youtubeplayer;
     * it stays null in the other modes.
     */
    WebView motionplayer;

    /**
     * Runs the block whose string matches player; the four checks are separate ifs, so a known
     * value runs exactly one. player must be non-null, since the first equals call has no null
     * check and no catch around it.
     */
    public void start() {

        if (player.equals("yt")) {
            try {
                // The yt mode loads the incoming URL unchanged.
                youtubeplayer.loadUrl(url);

                final Handler myHandler = new Handler(Looper.getMainLooper());

                youtubeplayer.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        // onPageFinished can fire more than once per load, and each call schedules
                        // another tap on a new handler.
                        handler = new Handler(Looper.getMainLooper());
                        // The tap runs 800 ms after the page reports finished, not at once; any
                        // exception inside it is swallowed.
                        handler.postDelayed(() -> {
                            try {
                                // Tap the centre of the page to start playback
                                youtubeplayer.setVisibility(View.VISIBLE);
                                long downTime = System.currentTimeMillis();
                                long eventTime = System.currentTimeMillis();
                                // width/2 is integer division, so with left 0 and width 301 the
                                // tap lands at x 150, and with top 0 and height 200 at y 100.
                                float x = youtubeplayer.getLeft() + youtubeplayer.getWidth() / 2;
                                float y = youtubeplayer.getTop() + youtubeplayer.getHeight() / 2;
                                int metaState = 0;

                                // A down and an up at the same point sharing one downTime form a
                                // single tap.
                                MotionEvent motionEvent = MotionEvent.obtain(
                                        downTime,
                                        eventTime,
                                        MotionEvent.ACTION_DOWN,
                                        x,
                                        y,
                                        metaState
                                );

                                MotionEvent motionEvent2 = MotionEvent.obtain(
                                        downTime,
                                        System.currentTimeMillis(),
                                        MotionEvent.ACTION_UP,
                                        x,
                                        y,
                                        metaState
                                );

                                youtubeplayer.dispatchTouchEvent(motionEvent);
                                youtubeplayer.dispatchTouchEvent(motionEvent2);
                                // Both events are returned to the pool after dispatch and must not
                                // be used after these calls.
                                motionEvent.recycle();
                                motionEvent2.recycle();

                                // This goes out through the context's sendBroadcast, not the
                                // LocalBroadcastManager used for "finish_pip", so only a receiver
                                // registered through a context will get it.
                                Intent intent = new Intent("internal");
                                intent.putExtra("scroll", "true");
                                youtubeplayer.getContext().getApplicationContext().sendBroadcast(intent);
                            } catch (Exception r) {
                            }
                        }, 800);

                    }

                    // Load errors are ignored and the view is left as it is.
                    @Override
                    public void onReceivedError(WebView view,
                                                WebResourceRequest request,
                                                WebResourceError error) {

                    }
                });

                youtubeplayer.setVisibility(View.VISIBLE);


            } catch (Exception e) {
            }
        }


        if (player.equals("dm")) {

            try {

                motionplayer = findViewById(R.id.player);

                // The client is attached before any load here; the actual loadUrl happens later
                // inside the posted task.
                motionplayer.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(() -> {
                            try {
                                // Tap the centre of the page to start playback
                                motionplayer.setVisibility(View.VISIBLE);
                                long downTime = System.currentTimeMillis();
                                long eventTime = System.currentTimeMillis();
                                float x = motionplayer.getLeft() + motionplayer.getWidth() / 2;
                                float y = motionplayer.getTop() + motionplayer.getHeight() / 2;
                                int metaState = 0;

                                MotionEvent motionEvent = MotionEvent.obtain(
                                        downTime,
                                        eventTime,
                                        MotionEvent.ACTION_DOWN,
                                        x,
                                        y,
                                        metaState
                                );


                                MotionEvent motionEvent2 = MotionEvent.obtain(
                                        downTime,
                                        System.currentTimeMillis(),
                                        MotionEvent.ACTION_UP,
                                        x,
                                        y,
                                        metaState
                                );

                                motionplayer.dispatchTouchEvent(motionEvent);
                                motionplayer.dispatchTouchEvent(motionEvent2);
                                motionEvent.recycle();
                                motionEvent2.recycle();

                                Intent intent = new Intent("internal");
                                intent.putExtra("scroll", "true");
                                motionplayer.getContext().getApplicationContext().sendBroadcast(intent);
                            } catch (Exception r) {
                            }
                        }, 800);

                    }

                    @Override
                    public void onReceivedError(WebView view,
                                                WebResourceRequest request,
                                                WebResourceError error) {

                    }
                });

                motionplayer.getSettings().setJavaScriptEnabled(true);
                if (motionplayer != null) {
                    motionplayer.setBackgroundResource(R.color.colorPrimaryBlack);
                    motionplayer.setBackgroundColor(Color.BLACK);
                }

                frame.setBackgroundColor(Color.BLACK);

                motionplayer.setVisibility(View.VISIBLE);


                // post defers the load to a later message on the view's queue, after the view has
                // been made visible.
                motionplayer.post(() -> {
                    try {

                        String uurl = url;

                        // Extract the video id and load it in the embed player
                        int ind = uurl.indexOf("video/") + 1;
                        // For a URL ending in video/x8abc?autoplay=1, indexOf plus one starts the
                        // substring at ideo/x8abc?autoplay=1; removing ?autoplay=1 and then ideo/
                        // leaves x8abc. With no "video/" in the URL, indexOf gives -1, the start
                        // becomes 0, and the whole URL is kept.
                        String id = uurl.substring(ind).trim().replaceAll("video/", "")
                                .replaceAll("\\?autoplay=1", "").replaceAll("ideo/", "");

                        // The id goes onto a fixed embed path and is loaded over https, whatever
                        // host the incoming URL had.
                        String url2 = "dailymotion.com/embed/video/" + id;
                        motionplayer.loadUrl("https://" + url2);

                        motionplayer.setVisibility(View.VISIBLE);
                        motionplayer.getSettings().setJavaScriptEnabled(true);

                    } catch (Exception e) {

                    }

                    // A zero delay still runs in a later message; it makes the view visible and
                    // clears its background resource.
                    handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(() -> {
                        try {
                            motionplayer.setVisibility(View.VISIBLE);
                            motionplayer.setBackgroundResource(0);

                        } catch (NullPointerException e) {
                        }

                    }, 0);

                });


            } catch (Exception e) {
            }

        }


        // The dmarchive mode loads the URL unchanged and attaches the tapping client right after
        // loadUrl inside the same posted task.
        if (player.equals("dmarchive")) {

            try {
                motionplayer = findViewById(R.id.player);

                if (motionplayer != null) {
                    motionplayer.setBackgroundResource(R.color.colorPrimaryBlack);
                    motionplayer.setBackgroundColor(Color.BLACK);
                }

                frame.setBackgroundColor(Color.BLACK);


                motionplayer.setVisibility(View.VISIBLE);

                // As in the dm branch, the work is posted so it runs after the view has been made
                // visible.
                motionplayer.post(() -> {
                    try {

                        String url2 = url;
                        motionplayer.loadUrl(url2);

                        motionplayer.setWebViewClient(new WebViewClient() {
                            @Override
                            public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);

                                handler = new Handler(Looper.getMainLooper());
                                handler.postDelayed(() -> {
                                    try {
                                        // Tap the centre of the page to start playback
                                        motionplayer.setVisibility(View.VISIBLE);
                                        long downTime = System.currentTimeMillis();
                                        long eventTime = System.currentTimeMillis();
                                        float x = motionplayer.getLeft() + motionplayer.getWidth() / 2;
                                        float y = motionplayer.getTop() + motionplayer.getHeight() / 2;
                                        int metaState = 0;

                                        MotionEvent motionEvent = MotionEvent.obtain(
                                                downTime,
                                                eventTime,
                                                MotionEvent.ACTION_DOWN,
                                                x,
                                                y,
                                                metaState
                                        );

                                        MotionEvent motionEvent2 = MotionEvent.obtain(
                                                downTime,
                                                System.currentTimeMillis(),
                                                MotionEvent.ACTION_UP,
                                                x,
                                                y,
                                                metaState
                                        );

                                        motionplayer.dispatchTouchEvent(motionEvent);
                                        motionplayer.dispatchTouchEvent(motionEvent2);
                                        motionEvent.recycle();
                                        motionEvent2.recycle();

                                        Intent intent = new Intent("internal");
                                        intent.putExtra("scroll", "true");
                                        motionplayer.getContext().getApplicationContext().sendBroadcast(intent);
                                    } catch (Exception r) {
                                    }
                                }, 800);

                            }

                            @Override
                            public void onReceivedError(WebView view,
                                                        WebResourceRequest request,
                                                        WebResourceError error) {

                            }
                        });

                    } catch (Exception e) {

                    }

                    // Runs even when the load above threw, so the view is still made visible and
                    // its background cleared.
                    handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(() -> {
                        try {
                            motionplayer.setVisibility(View.VISIBLE);
                            motionplayer.setBackgroundResource(0);
                        } catch (NullPointerException e) {
                        }

                    }, 0);

                });


            } catch (Exception e) {
            }

        }


        // The exo mode plays the URL with ExoPlayer in dmarchivePlayer instead of a WebView.
        if (player.equals("exo")) {

            try {

                if (dmarchivePlayer != null) {
                    dmarchivePlayer.setVisibility(View.VISIBLE);
                }

                Uri uri = null;
                try {
                    // A null url makes parse throw; the catch leaves uri null and no player is
                    // built.
                    uri = Uri.parse(url);
                } catch (IndexOutOfBoundsException | NullPointerException e) {
                }
                if(uri!=null) {

                    // A new player is built on each call; prepare plus setPlayWhenReady(true)
                    // makes it start on its own once it has enough data.
                    exoPlayer = new ExoPlayer.Builder(this).build();
                    MediaItem mediaItem = MediaItem.fromUri(url);
                    exoPlayer.setMediaItem(mediaItem);
                    exoPlayer.prepare();
                    exoPlayer.setPlayWhenReady(true);

                    // A listener left from an earlier call is detached and torn down first, so
                    // only one stays attached to the player.
                    if (exolistener1 != null) {
                        if (exoPlayer != null) {
                            exoPlayer.removeListener(exolistener1);
                        }

                        exolistener1.remove();
                        exolistener1 = null;
                    }
                    exolistener1 = new Pip_recycler.exolistener(dmarchivePlayer);

                    exoPlayer.addListener(exolistener1);
                    // The view is bound to the player last, after the listener is attached.
                    dmarchivePlayer.setPlayer(exoPlayer);
                }
            } catch (
                    Exception e) {
            }
        }



    }

    /**
     * Entering and leaving picture-in-picture both send the same "internal" broadcast with
     * scroll=true; it goes through youtubeplayer's context, and a null youtubeplayer is caught by
     * the try.
     */
    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        if (!isInPictureInPictureMode) {
            Intent intent = new Intent("internal");
            intent.putExtra("scroll", "true");
            try {
                youtubeplayer.getContext().getApplicationContext().sendBroadcast(intent);
            } catch (Exception e) {
            }
        } else {
            Intent intent = new Intent("internal");
            intent.putExtra("scroll", "true");
            try {
                youtubeplayer.getContext().getApplicationContext().sendBroadcast(intent);
            } catch (Exception e) {
            }
        }
        // The superclass call comes after the broadcast, so the broadcast goes out before it runs.
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);

    }

    Rational rational;
    PictureInPictureParams params;

    @Override
    protected void onDestroy() {


        intent=null;
        url=null;
        player=null;


        // Unregistering is wrapped so a receiver that is already gone does not stop the rest of
        // the teardown.
        if (mMessageReceiver != null) {
            try {
                LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mMessageReceiver);
            } catch (Exception e) {

            }
            mMessageReceiver = null;
        }



        // A listener is set only after the exo branch built a player, so this is the path that
        // releases exoPlayer.
        if(exolistener1!=null) {
            if (exoPlayer != null) {
                exoPlayer.removeListener(exolistener1);
            }
            try {
                exoPlayer.release();
            }catch(Exception e){}
            exolistener1.remove();
        }
        exolistener1=null;
        exoPlayer = null;


        // Each view cleanup step has its own try, so one step that throws does not skip the next.
        try {
            dmarchivePlayer.getPlayer().clearMediaItems();
        }catch(Exception e){}
        try {
            dmarchivePlayer.setPlayer(null);
            dmarchivePlayer.removeAllViewsInLayout();
        }catch(Exception e){}
        try {
            dmarchivePlayer.getPlayer().stop();
        }catch(Exception e){}
        try {
            dmarchivePlayer.getPlayer().release();
        }catch(Exception e){}
        dmarchivePlayer=null;




        // Removes every pending tap and background task posted through the handler object that the
        // field holds now.
        if (handler != null) {
            try {
                handler.removeCallbacksAndMessages(null);
            }catch(Exception e){};
            handler=null;
        }


        rational=null;
        params=null;


        // The WebView is stopped, blanked, cleared, taken out of its parent and only then
        // destroyed; if motionplayer was never assigned, the first call throws and the catch skips
        // the block.
        try {
            motionplayer.stopLoading();
            motionplayer.loadUrl("about:blank");
            motionplayer.setWebViewClient(null);
            motionplayer.removeAllViews();
            motionplayer.removeAllViewsInLayout();
            motionplayer.clearHistory();
            motionplayer.clearCache(true);
            motionplayer.destroyDrawingCache();
            ViewGroup parentViewGroup = (ViewGroup) motionplayer.getParent();
            if (parentViewGroup != null) {
                parentViewGroup.removeView(motionplayer);
            }
            motionplayer.getSettings().setJavaScriptEnabled(false);
            motionplayer.setWebChromeClient(null);
            motionplayer.setWebViewClient(null);
            motionplayer.setTag(null);
            try{motionplayer.setOnTouchListener(null);}catch(Exception e){}
            motionplayer.destroy();
        } catch (Exception e) {
        }


        // youtubeplayer comes from the same layout id as motionplayer, so in the dm and dmarchive
        // modes this block acts on the view handled just above.
        try {
            youtubeplayer.stopLoading();
            youtubeplayer.loadUrl("about:blank");
            youtubeplayer.removeAllViews();
            youtubeplayer.removeAllViewsInLayout();
            youtubeplayer.setWebViewClient(null);
            youtubeplayer.clearHistory();
            youtubeplayer.clearCache(true);
            youtubeplayer.destroyDrawingCache();
            try{youtubeplayer.setOnTouchListener(null);}catch(Exception e){}
            ViewGroup parentViewGroup = (ViewGroup) youtubeplayer.getParent();
            if (parentViewGroup != null) {
                parentViewGroup.removeView(youtubeplayer);
            }
            youtubeplayer.getSettings().setJavaScriptEnabled(false);
            youtubeplayer.setWebChromeClient(null);
            youtubeplayer.setWebViewClient(null);
            youtubeplayer.setTag(null);
            youtubeplayer.destroy();
        } catch (Exception e) {
        }

        motionplayer=null;
        youtubeplayer=null;


        // Removes any remaining children of the container and drops the reference.
        if (frame != null) {
            try {
                frame.removeAllViews();
            }catch(Exception e){};
            frame=null;
        }




        // The superclass call comes last, after all players, views and receivers are released.
        super.onDestroy();
    }



    /**
     * Player listener tied to one StyledPlayerView: it shows the view once playback is ready, and
     * remove() pauses, clears and releases the player that view holds.
     */
    public static class exolistener implements Player.Listener {

        StyledPlayerView dmarchivePlayer;

        /**
         * The steps run in order: pause, detach this listener, clear items, clear child views,
         * release; each has its own try, so the view reference is dropped even when every step
         * fails.
         */
        public void remove() {
            try {
                dmarchivePlayer.getPlayer().pause();
            } catch (Exception e) {
            }
            try {
                dmarchivePlayer.getPlayer().removeListener(this);
                try {
                    dmarchivePlayer.getPlayer().clearMediaItems();
                } catch (Exception e) {
                }
                try {
                    dmarchivePlayer.removeAllViewsInLayout();
                } catch (Exception e) {
                }
                dmarchivePlayer.removeAllViews();
            } catch (Exception e) {
            }

            try {
                dmarchivePlayer.getPlayer().release();
            } catch (Exception e) {
            }
            dmarchivePlayer = null;
        }

        /**
         * Keeps the view so remove() and the state callback can reach its player and show it.
         */
        public exolistener(StyledPlayerView dmarchivePlayer) {
            this.dmarchivePlayer = dmarchivePlayer;
        }


        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }


        /**
         * Only STATE_READY is handled: it clears the background, focuses and shows the view, and
         * sets the static MainActivity.archive_playing flag to true; idle, buffering and ended
         * states change nothing, and this class never sets the flag back to false.
         */
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            switch (playbackState) {
                case ExoPlayer.STATE_READY:
                    try {
                        dmarchivePlayer.setBackgroundResource(0);

                        dmarchivePlayer.requestFocus();

                        MainActivity.archive_playing = true;
                        dmarchivePlayer.setVisibility(View.VISIBLE);

                    } catch (Exception e) {
                    }
                    break;
            }
        }
    }

}
