/*
 * Plays a video in a square picture-in-picture window, picking the player from the "player" intent
 * extra. In the "yt" and "dmarchive" modes the "url" extra is loaded into a WebView as given, in
 * the "dm" mode an embed address is rebuilt from the id in that url, and in the "exo" mode
 * ExoPlayer streams the url into a StyledPlayerView. In the WebView modes, delayed synthetic taps
 * at the view's centre follow each load. The window gets one remote action, and the activity
 * finishes when a local "finish_pip" broadcast arrives or when it leaves picture-in-picture.
 * onDestroy unregisters the receiver, cancels the posts held in handler and handler2, releases the
 * player and destroys the WebViews, with many steps wrapped in try blocks.
 */
package com.zalrefen.media.newslink;

import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Rational;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.util.ArrayList;
import java.util.Random;

/**
 * An activity whose playback state lives in the instance fields below: onCreate fills them for one
 * mode, and onDestroy releases them and sets them back to null.
 */
public class Pip_recycler extends AppCompatActivity
{
    /**
     * Extra key and broadcast action for the intent behind the window's remote action built in
     * onCreate; the extra is always set to CONTROL_TYPE_PLAY there.
     */
    private static final String EXTRA_CONTROL_TYPE = "control_type";
    private static final String ACTION_MEDIA_CONTROL = "media_control";
    /**
     * Registered in onCreate for local "finish_pip" broadcasts and kept here so that onDestroy can
     * unregister the same instance.
     */
    mreceiver mMessageReceiver;
    private static final int CONTROL_TYPE_PLAY = 0;
    private static final int CONTROL_TYPE_PAUSE = 1;
    /**
     * Request code for the remote action's PendingIntent while random video is off; 0 is used
     * while it is on, so the two states yield separate PendingIntents rather than one shared one.
     */
    private static final int REQUEST_PLAY = 1;
    private static final int REQUEST_PAUSE = 2;
    private static final int REQUEST_INFO = 3;
    Intent intent;
    /**
     * Both are copied from the launching intent's "url" and "player" extras in onCreate, and both
     * are cleared in onDestroy.
     */
    String url;
    String player;
    FrameLayout frame;
    /**
     * Both are looked up from R.id.player, so in the dm and dmarchive modes they refer to the same
     * WebView; motionplayer stays null in the yt and exo modes.
     */
    WebView motionplayer;
    WebView youtubeplayer;
    Rational rational;
    PictureInPictureParams params;
    /**
     * Overwritten by every onPageFinished and by the dm zero-delay post. onDestroy removes pending
     * posts only from the Handler stored here last.
     */
    private Handler handler;
    /**
     * Holds the Handler for the yt-mode tap, which fires 3 s after loading starts, so onDestroy
     * can cancel that tap if the activity closes first.
     */
    private Handler handler2;
    /**
     * Used only in the exo mode: the player is built in onCreate and attached to the view, and
     * both are released in onDestroy.
     */
    private ExoPlayer exoPlayer;private StyledPlayerView dmarchivePlayer;
    /**
     * Listener attached to exoPlayer; it also holds the player view so it can show the view once
     * playback is ready and tear it down later.
     */
    exolistener exolistener1;
    private LabeledSwitch toggle;


    /**
     * Build a list of actions.
     */
    private ArrayList<RemoteAction> getPIPActions()
    {
        // The PendingIntent broadcasts an "internal" action carrying pip=true. Its random request
        // code in 0..999 usually gives each call its own PendingIntent, rather than updating one
        // made earlier.
        final Intent intent = new Intent("internal");
        intent.putExtra("pip", "true");
        final PendingIntent pendingIntent = PendingIntent.getBroadcast(this, (new Random()).nextInt(1000), intent, PendingIntent.FLAG_IMMUTABLE| PendingIntent.FLAG_UPDATE_CURRENT);
        final Icon icon;
        // The icon is play while MainActivity.show_random_video is true and pause otherwise, and
        // the returned list holds exactly one action.
        if (MainActivity.show_random_video) { icon = Icon.createWithResource(this, R.drawable.play); } else { icon = Icon.createWithResource(this, R.drawable.pause); }
        final ArrayList<RemoteAction> list = new ArrayList<>();
        list.add(new RemoteAction(icon, "WATCH/RANDOM", "TOGGLE", pendingIntent));

        return list;
    }

    /**
     * Sets up, in this order, the finish receiver, the theme and bar colours, the layout, the
     * default WebView client, the branch for the player extra, and finally picture-in-picture.
     * player must be non-null, since each branch test calls equals on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        //Needed so can close all on pip activity close
        if(mMessageReceiver!= null)
        {
            // Any receiver this instance already holds is unregistered and dropped before a new
            // one is made, so the field only ever refers to the registered receiver.
            LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mMessageReceiver);
            mMessageReceiver = null;
        }
        mMessageReceiver = new mreceiver();
        try
        {
            // From here on, any local "finish_pip" broadcast finishes this activity. A failed
            // registration is ignored, and it only removes that way of closing.
            LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mMessageReceiver, new IntentFilter("finish_pip"));
        }catch(Exception ignored){}
        this.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false);
        // The theme is set before setContentView so that the layout inflated below is styled by
        // it.
        this.setTheme(R.style.AppThemeActionBarDark);
        try
        {
            // An exception while colouring the status and navigation bars is ignored so that the
            // rest of onCreate still runs.
            this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryBlack));
            this.getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryBlack));
        }catch(Exception ignored){}

        // Inflated without a parent and then installed as the whole content view; frame, the
        // player WebView and the StyledPlayerView are all looked up from it.
        final View videolayout = this.getLayoutInflater().inflate(R.layout.video_layout_pip_recycler, null);
        this.setContentView(videolayout);
        frame = this.findViewById(R.id.frame);
        youtubeplayer = this.findViewById(R.id.player);
        dmarchivePlayer = this.findViewById(R.id.pipdmarchivePlayer);
        // Default client for the player WebView: after each page finishes it waits 800 ms, then
        // makes the view visible and taps its centre. The dm and dmarchive branches replace this
        // client on the same view with their own copies.
        youtubeplayer.setWebViewClient(new WebViewClient()
        {
            // Load errors are ignored: nothing is shown and nothing is retried.
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr)
            { }
            public void onPageFinished(WebView view, String url)
            {
                super.onPageFinished(view, url);
                // Each finished page creates a new Handler and stores it in the field, so only the
                // most recent one can be cleared by onDestroy.
                handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() ->
                                    {
                                        try
                                        { //For showing the button
                                            youtubeplayer.setVisibility(View.VISIBLE);
                                            long downTime = System.currentTimeMillis();
                                            long eventTime = System.currentTimeMillis();
                                            // The centre is the view's left and top plus half its
                                            // size, halved with integer division. For example, a
                                            // 301 by 200 view at (0,0) gives x = 150 and y = 100.
                                            float x = youtubeplayer.getLeft()+youtubeplayer.getWidth()/2;
                                            float y = youtubeplayer.getTop()+youtubeplayer.getHeight()/2;
                                            int metaState = 0;
                                            // DOWN and UP share downTime so that together they
                                            // form a single tap; UP takes a fresh event time.
                                            MotionEvent motionEvent = MotionEvent.obtain(
                                                    downTime,
                                                    eventTime,
                                                    MotionEvent.ACTION_DOWN,
                                                    x,
                                                    y,
                                                    metaState);
                                            MotionEvent motionEvent2 = MotionEvent.obtain(
                                                    downTime,
                                                    System.currentTimeMillis(),
                                                    MotionEvent.ACTION_UP,
                                                    x,
                                                    y,
                                                    metaState);
                                            // DOWN is dispatched before UP, then both events go
                                            // back to the pool through recycle and must not be
                                            // used afterwards.
                                            youtubeplayer.dispatchTouchEvent(motionEvent);
                                            youtubeplayer.dispatchTouchEvent(motionEvent2);
                                            motionEvent.recycle();
                                            motionEvent2.recycle();
                                        }catch(Exception ignored){}
                                    },800);
            }
        });
        // Each branch below reads url, and player is compared against each mode name in turn; a
        // value matching none of them only sets up the remote action and the window.
        intent = getIntent();
        url = intent.getStringExtra("url");
        player = intent.getStringExtra("player");
        frame.setBackgroundColor(Color.BLACK);
        if(youtubeplayer!=null)
        {
            youtubeplayer.setBackgroundResource(R.color.colorPrimaryBlack);
            youtubeplayer.setBackgroundColor(Color.BLACK);
        }
        if(motionplayer!=null)
        {
            motionplayer.setBackgroundResource(R.color.colorPrimaryBlack);
            motionplayer.setBackgroundColor(Color.BLACK);
        }
        // The yt mode loads url unchanged, and taps once 3 s after loading starts, separately from
        // the 800 ms tap that follows each finished page.
        if(player.equals("yt"))
        {
            try
            {
                youtubeplayer.loadUrl(url);
                // Turn on buttons after a set amount of time
                handler2 = new Handler(Looper.getMainLooper());
                // Kept in handler2 so that onDestroy can cancel this tap if the activity closes
                // within 3 s.
                handler2.postDelayed(() ->
                                     {
                                         try
                                         { //For showing the button
                                             youtubeplayer.setVisibility(View.VISIBLE);
                                             float x = youtubeplayer.getLeft()+youtubeplayer.getWidth()/2;
                                             float y = youtubeplayer.getTop()+youtubeplayer.getHeight()/2;
                                             long downTime = System.currentTimeMillis();
                                             long eventTime = System.currentTimeMillis();
                                             int metaState = 0;
                                             MotionEvent motionEvent = MotionEvent.obtain(
                                                     downTime,
                                                     eventTime,
                                                     MotionEvent.ACTION_DOWN,
                                                     x,
                                                     y,
                                                    metaState);
                                             MotionEvent motionEvent2 = MotionEvent.obtain(
                                                     downTime,
                                                     System.currentTimeMillis(),
                                                     MotionEvent.ACTION_UP,
                                                     x,
                                                     y,
                                                    metaState);
                                             youtubeplayer.dispatchTouchEvent(motionEvent);
                                             youtubeplayer.dispatchTouchEvent(motionEvent2);
                                             motionEvent.recycle();
                                             motionEvent2.recycle();
                                         }catch(Exception ignored){}
                                     },3000);
            }catch(Exception ignored){}
        }
        // The dm mode turns url into an embed address and taps the view several times after
        // loading: at 800 ms after each finished page and at 5 s after the load call.
        if(player.equals("dm"))
        {
            try
            { motionplayer = findViewById(R.id.player);
                // motionplayer now points at the same WebView as youtubeplayer, and this client
                // replaces the default one with the same 800 ms tap behaviour.
                motionplayer.setWebViewClient(new WebViewClient()
                {
                    public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr)
                    {}
                    public void onPageFinished(WebView view, String url)
                    {
                        super.onPageFinished(view, url);
                        handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(() ->
                                            {
                                                try
                                                { //For showing the button
                                                    motionplayer.setVisibility(View.VISIBLE);
                                                    long downTime = System.currentTimeMillis();
                                                    long eventTime = System.currentTimeMillis();
                                                    float x = motionplayer.getLeft()+motionplayer.getWidth()/2;
                                                    float y = motionplayer.getTop()+motionplayer.getHeight()/2;
                                                    int metaState = 0;
                                                    MotionEvent motionEvent = MotionEvent.obtain(
                                                            downTime,
                                                            eventTime,
                                                            MotionEvent.ACTION_DOWN,
                                                            x,
                                                            y,
                                                            metaState);
                                                    MotionEvent motionEvent2 = MotionEvent.obtain(
                                                            downTime,
                                                            System.currentTimeMillis(),
                                                            MotionEvent.ACTION_UP,
                                                            x,
                                                            y,
                                                            metaState);
                                                    motionplayer.dispatchTouchEvent(motionEvent);
                                                    motionplayer.dispatchTouchEvent(motionEvent2);
                                                    motionEvent.recycle();
                                                    motionEvent2.recycle();
                                                }catch(Exception ignored){}
                                            },800);
                    }
                });
                frame.setBackgroundColor(Color.BLACK);
                motionplayer.setVisibility(View.VISIBLE);
                // The cut starts one character after "video/" begins. For a url ending in
                // video/x8abc?autoplay=1 this gives ideo/x8abc?autoplay=1; the escaped-? regex
                // then strips ?autoplay=1, and stripping "ideo/" leaves x8abc. If "video/" is
                // missing, indexOf returns -1, the cut starts at 0, and the whole url is kept.
                String chunk = url.substring(url.indexOf("video/")+1);
                chunk = chunk.trim();
                // Removes any further "video/" occurrences still in the id after the cut.
                chunk = chunk.replaceAll("video/", "");
                chunk = chunk.replaceAll("\\?autoplay=1", "");
                chunk = chunk.replaceAll("ideo/", "");
                motionplayer.setVisibility(View.VISIBLE);
                // The id cut out above is appended to the fixed embed path, so any text left after
                // it is passed along too.
                motionplayer.loadUrl("https://dailymotion.com/embed/video/" + chunk);
                // Turn on buttons after a set amount of time
                new Handler(Looper.getMainLooper()).postDelayed(() ->
                                     {
                                         // Runs 5 s after loadUrl. This Handler is not kept in a
                                         // field, so onDestroy does not cancel it. If it runs
                                         // after onDestroy, motionplayer is null and the resulting
                                         // exception is caught.
                                         try
                                         { //For showing the button
                                             motionplayer.setVisibility(View.VISIBLE);
                                             float x = motionplayer.getLeft()+motionplayer.getWidth()/2;
                                             float y = motionplayer.getTop()+motionplayer.getHeight()/2;
                                             long downTime = System.currentTimeMillis();
                                             long eventTime = System.currentTimeMillis();
                                             int metaState = 0;
                                             MotionEvent motionEvent = MotionEvent.obtain(
                                                     downTime,
                                                     eventTime,
                                                     MotionEvent.ACTION_DOWN,
                                                     x,
                                                     y,
                                                     metaState);
                                             MotionEvent motionEvent2 = MotionEvent.obtain(
                                                     downTime,
                                                     System.currentTimeMillis(),
                                                     MotionEvent.ACTION_UP,
                                                     x,
                                                     y,
                                                     metaState);
                                             motionplayer.dispatchTouchEvent(motionEvent);
                                             motionplayer.dispatchTouchEvent(motionEvent2);
                                             motionEvent.recycle();
                                             motionEvent2.recycle();
                                         }catch(Exception ignored){}
                                     },5000);
            }catch(Exception ignored){}
            // A zero-delay post runs once onCreate has returned. It makes the WebView visible and
            // removes its background drawable, and it overwrites handler, which later
            // onPageFinished calls replace again.
            handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() ->
                                {
                                    try
                                    {
                                        motionplayer.setVisibility(View.VISIBLE);
                                        motionplayer.setBackgroundResource(0);
                                    }catch(NullPointerException ignored){}
                                },0);
        }
        // The dmarchive mode works like dm but loads url exactly as given, with the same 800 ms
        // and 5 s taps.
        if(player.equals("dmarchive"))
        {
            try
            { motionplayer = findViewById(R.id.player);
                motionplayer.setWebViewClient(new WebViewClient()
                {
                    public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr)
                    { }
                    public void onPageFinished(WebView view, String url)
                    {
                        super.onPageFinished(view, url);
                        handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(() ->
                                            {
                                                try
                                                { //For showing the button
                                                    motionplayer.setVisibility(View.VISIBLE);
                                                    long downTime = System.currentTimeMillis();
                                                    long eventTime = System.currentTimeMillis();
                                                    float x = motionplayer.getLeft()+motionplayer.getWidth()/2;
                                                    float y = motionplayer.getTop()+motionplayer.getHeight()/2;
                                                    int metaState = 0;
                                                    MotionEvent motionEvent = MotionEvent.obtain(
                                                            downTime,
                                                            eventTime,
                                                            MotionEvent.ACTION_DOWN,
                                                            x,
                                                            y,
                                                            metaState);
                                                    MotionEvent motionEvent2 = MotionEvent.obtain(
                                                            downTime,
                                                            System.currentTimeMillis(),
                                                            MotionEvent.ACTION_UP,
                                                            x,
                                                            y,
                                                            metaState);
                                                    motionplayer.dispatchTouchEvent(motionEvent);
                                                    motionplayer.dispatchTouchEvent(motionEvent2);
                                                    motionEvent.recycle();
                                                    motionEvent2.recycle();
                                                }catch(Exception ignored){}
                                            },800);
                    }
                });
                frame.setBackgroundColor(Color.BLACK);
                motionplayer.setVisibility(View.VISIBLE);
                String chunk = url;
                motionplayer.loadUrl(chunk);
                // Turn on buttons after a set amount of time
                new Handler(Looper.getMainLooper()).postDelayed(() ->
                                     {
                                         try
                                         { //For showing the button
                                             motionplayer.setVisibility(View.VISIBLE);
                                             float x = motionplayer.getLeft()+motionplayer.getWidth()/2;
                                             float y = motionplayer.getTop()+motionplayer.getHeight()/2;
                                             long downTime = System.currentTimeMillis();
                                             long eventTime = System.currentTimeMillis();
                                             int metaState = 0;
                                             MotionEvent motionEvent = MotionEvent.obtain(
                                                     downTime,
                                                     eventTime,
                                                     MotionEvent.ACTION_DOWN,
                                                     x,
                                                     y,
                                                     metaState);
                                             MotionEvent motionEvent2 = MotionEvent.obtain(
                                                     downTime,
                                                     System.currentTimeMillis(),
                                                     MotionEvent.ACTION_UP,
                                                     x,
                                                     y,
                                                     metaState);
                                             motionplayer.dispatchTouchEvent(motionEvent);
                                             motionplayer.dispatchTouchEvent(motionEvent2);
                                             motionEvent.recycle();
                                             motionEvent2.recycle();
                                         }catch(Exception ignored){}
                                     },5000);
            }catch(Exception ignored){}
        }
        // The exo mode shows the StyledPlayerView and streams url through ExoPlayer, without using
        // the WebViews.
        if(player.equals("exo"))
        {
            if(dmarchivePlayer!=null)
            {
                dmarchivePlayer.setVisibility(View.VISIBLE);
            }
            Uri uri = null;
            // uri only gates the branch: if parsing throws one of these exceptions, no player is
            // built. The player itself is given the raw url string.
            try
            {uri = Uri.parse(url);} catch (IndexOutOfBoundsException | NullPointerException ignored) {}
            if(uri!=null)
            {
                try
                {
                    // The player is built, loaded and prepared. With playWhenReady set, it starts
                    // on its own as soon as it has enough data, with no further call from this
                    // code.
                    exoPlayer = new ExoPlayer.Builder(this).build();
                    MediaItem mediaItem = MediaItem.fromUri(url);
                    exoPlayer.setMediaItem(mediaItem);
                    exoPlayer.prepare();
                    exoPlayer.setPlayWhenReady(true);
                    if(exolistener1!=null)
                    {
                        if(exoPlayer!=null)
                        {
                            exoPlayer.removeListener(exolistener1);
                        }
                        exolistener1.remove();
                        exolistener1 = null;
                    }
                    // The listener gets the view so that onPlaybackStateChanged can reveal it and
                    // remove() can clear it.
                    exolistener1 = new exolistener(dmarchivePlayer);
                    exoPlayer.addListener(exolistener1);
                    // Attaching the player is what makes the view render this player's video; any
                    // failure in this block is ignored.
                    dmarchivePlayer.setPlayer(exoPlayer);
                }catch (Exception ignored){}
            }
        }


        // This list, not the result of getPIPActions, holds the actions the window gets below.
        final ArrayList<RemoteAction> actio = new ArrayList<>();

        int requestCode;
        // The request code is the only part of the PendingIntent that depends on
        // MainActivity.show_random_video; the broadcast intent is the same in both states.
        if (!MainActivity.show_random_video)
        {
            requestCode = REQUEST_PLAY;
        }
        else
        {
            requestCode = 0;
        }
        // The broadcast always carries CONTROL_TYPE_PLAY under the control_type extra.
        final Intent APIintent = new Intent(ACTION_MEDIA_CONTROL)
                .putExtra(EXTRA_CONTROL_TYPE, CONTROL_TYPE_PLAY);
        final PendingIntent pendingIntent = PendingIntent.getBroadcast(this, requestCode,
                                                                       APIintent, PendingIntent.FLAG_IMMUTABLE| PendingIntent.FLAG_UPDATE_CURRENT);
        final Icon icon;
        if (MainActivity.show_random_video)
        {
            icon = Icon.createWithResource(this, R.drawable.ic_refresh_3);
        } else
        {
            icon = Icon.createWithResource(this, R.drawable.ic_refresh_3);
        }
        // The title "Random Video ON" and content description "Random Video OFF" are fixed strings
        // and do not change with the flag.
        actio.add(new RemoteAction(icon, "Random Video ON", "Random Video OFF", pendingIntent));

        // 300/300 gives a 1:1 aspect ratio, so the window is square.
        rational = new Rational(300, 300); // width by height
        // On devices without the picture-in-picture feature, entering it is skipped and the
        // activity stays full screen with the chosen player.
        boolean isPipSupported = this.getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
        if(isPipSupported)
        {
            params = new PictureInPictureParams
                    .Builder()
                    .setActions(actio)
                    .setAspectRatio(rational)
                    .build();
            // Picture-in-picture is entered directly from onCreate, using the single action and
            // the square ratio built above.
            this.enterPictureInPictureMode(params);
        }
    }

    /**
     * Leaving picture-in-picture by any route finishes the activity, so once it has been in the
     * small window it does not stay open as a normal screen.
     */
    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode){if(!isInPictureInPictureMode){this.finish();} super.onPictureInPictureModeChanged(isInPictureInPictureMode);}

    /**
     * Teardown runs in this order: the receiver, the pending yt tap, the ExoPlayer and its
     * listener, the player view, motionplayer, youtubeplayer, then the fields. An exception in the
     * first try block skips the rest of that block but not the youtubeplayer block or the nulling
     * that follows.
     */
    @Override
    protected void onDestroy()
    {
        try
        {
            if(mMessageReceiver!=null)
            {
                try
                {
                    LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mMessageReceiver);
                }catch(Exception ignored){}
                mMessageReceiver = null;
            }
            if(handler2!=null)
            {
                handler2.removeCallbacksAndMessages(null);
                handler2 = null;
            }
            // The listener is removed before release so that no callback reaches it afterwards;
            // remove() then also clears media and child views on the player view.
            if(exolistener1 !=null)
            {
                if(exoPlayer!=null)
                {
                    exoPlayer.removeListener(exolistener1);
                }
                try{exoPlayer.release();} catch (Exception ignored) {}
                exolistener1.remove();
            }
            exolistener1 = null;
            exoPlayer = null;
            // Each step on the player view has its own try, because the view's player may already
            // be released, or detached by setPlayer(null), by the time the step runs.
            try{dmarchivePlayer.getPlayer().clearMediaItems();} catch(Exception ignored) {}
            try
            {
                dmarchivePlayer.setPlayer(null);
                dmarchivePlayer.removeAllViewsInLayout(); }
            catch (Exception ignored) {}
            try{dmarchivePlayer.getPlayer().stop();} catch (Exception ignored) {}
            try{dmarchivePlayer.getPlayer().release();} catch (Exception ignored) {}
            dmarchivePlayer = null;
            // In the yt and exo modes motionplayer is null here, so this call throws and the catch
            // skips the remaining motionplayer steps; all player cleanup above has already run by
            // then.
            motionplayer.stopLoading();
            // Replacing the page with about:blank ends the loaded page and anything it is playing,
            // before the view is detached and destroyed.
            motionplayer.loadUrl("about:blank");
            motionplayer.setWebViewClient(null);
            motionplayer.removeAllViews();
            motionplayer.removeAllViewsInLayout();
            motionplayer.clearHistory();
            motionplayer.clearCache(true);
            motionplayer.destroyDrawingCache();
            // The WebView is taken out of its parent before destroy() is called on it.
            final ViewGroup parentwebView = (ViewGroup) motionplayer.getParent();
            if (parentwebView!= null)
            {
                parentwebView.removeView(motionplayer);
            }
            motionplayer.getSettings().setJavaScriptEnabled(false);
            motionplayer.setWebChromeClient(null);
            motionplayer.setWebViewClient(null);
            motionplayer.setTag(null);
            try{motionplayer.setOnTouchListener(null);} catch (Exception ignored) {}
            motionplayer.destroy();
        }catch(Exception ignored) { }

        try
        {
            // In the dm and dmarchive modes this is the same view that motionplayer already
            // handled above; any exception from these calls is caught and ignored.
            youtubeplayer.stopLoading();
            youtubeplayer.loadUrl("about:blank");
            youtubeplayer.removeAllViews();
            youtubeplayer.removeAllViewsInLayout();
            youtubeplayer.setWebViewClient(null);
            youtubeplayer.clearHistory();
            youtubeplayer.clearCache(true);
            youtubeplayer.destroyDrawingCache();
            final ViewGroup parentwebView = (ViewGroup) youtubeplayer.getParent();
            if (parentwebView!= null)
            {
                parentwebView.removeView(youtubeplayer);
            }
            youtubeplayer.getSettings().setJavaScriptEnabled(false);
            youtubeplayer.setWebChromeClient(null);
            youtubeplayer.setWebViewClient(null);
            youtubeplayer.setTag(null);
            try{youtubeplayer.setOnTouchListener(null);} catch (Exception ignored) {}
            youtubeplayer.destroy();
        }catch(Exception ignored) { }
        motionplayer = null;
        youtubeplayer = null;
        intent = null;
        url = null;
        player = null;
        // Only posts made through the Handler stored last in handler are removed here; handler2
        // was already cleared above.
        if(handler!=null) { try{handler.removeCallbacksAndMessages(null);}catch(Exception ignored){} handler = null;}
        rational = null;
        params = null;
        motionplayer = null;
        youtubeplayer = null;
        if(frame!=null) { try{frame.removeAllViews();}catch(Exception ignored){} frame = null;}
        super.onDestroy();
    }
    // broadcast receiver for closing pip activity
    private class mreceiver extends BroadcastReceiver
    {
        /**
         * mreceiver is an inner, non-static class, so this finish() closes the enclosing activity.
         * The contents of the incoming intent are ignored.
         */
        @Override
        public void onReceive(Context context, Intent intent)
        {
            try{finish();} catch(Exception ignored){}
        }
    }

    /**
     * Inverts the switch: on sets MainActivity.show_random_video to false and off sets it to true.
     * That flag selects the request code in onCreate and the icon in getPIPActions.
     */
    public static class SwitchListener implements OnToggledListener
    {
        @Override
        public void onSwitched(final ToggleableView toggleableView, final boolean isOn)
        {
            if (isOn) { MainActivity.show_random_video = false; } else { MainActivity.show_random_video = true; }
        }
    }
    /**
     * A static class, so it holds no reference to the activity and reaches the view only through
     * its field, which remove() sets to null.
     */
    public static class exolistener implements Player.Listener
    {
        StyledPlayerView dmarchivePlayer;
        public exolistener(StyledPlayerView dmarchivePlayer) {
            this.dmarchivePlayer = dmarchivePlayer;
        }
        /**
         * Pauses the view's player, detaches this listener, clears media and child views, then
         * releases the player, with the steps wrapped in try blocks; afterwards the listener no
         * longer holds the view.
         */
        public void remove()
        {
            try{dmarchivePlayer.getPlayer().pause();} catch (Exception ignored) {}
            try
            {
                dmarchivePlayer.getPlayer().removeListener(this);
                try{dmarchivePlayer.getPlayer().clearMediaItems();} catch(Exception ignored) {}
                try{dmarchivePlayer.removeAllViewsInLayout();} catch(Exception ignored) {}
                dmarchivePlayer.removeAllViews(); }
            catch (Exception ignored){}
            try{dmarchivePlayer.getPlayer().release();} catch (Exception ignored) {}
            dmarchivePlayer = null;
        }
        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters){}
        @Override
        public void onPlaybackStateChanged(int playbackState)
        {
            // 3 is Player.STATE_READY. Once ready, the view loses its background, takes focus and
            // is shown, and MainActivity.archive_playing is set to true. After remove() the field
            // is null, so this block throws and the exception is caught.
            if(playbackState == 3)
            {
                try
                {
                    dmarchivePlayer.setBackgroundResource(0);
                    dmarchivePlayer.requestFocus();
                    MainActivity.archive_playing = true;
                    dmarchivePlayer.setVisibility(View.VISIBLE);
                } catch (Exception ignored) { }
            }
        }
    }
}
