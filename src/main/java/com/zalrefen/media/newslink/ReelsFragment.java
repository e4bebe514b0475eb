/*
 * Runs a full-screen reels screen. It hides the host activity's lists, gives a fixed list of names
 * to a horizontal carousel, and plays a random clip from MainActivity.clips in an embedded web
 * player. Button reel_refresh3 picks a random search term and broadcasts it; the receiver stores
 * the term in video_callback and clicks reel_refresh2, which passes it to MainActivity.motion on a
 * worker thread and loads a clip. The field arand marks the current clip for the like, save,
 * share, chat and picture-in-picture buttons, and like counts are kept in the realtime database. A
 * main-thread timer parses a feed document every seven seconds, and onDestroyView undoes each
 * piece of this setup.
 */
package com.zalrefen.media.newslink;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;
import android.widget.Toast;
import android.window.OnBackInvokedDispatcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.zalrefen.media.newslink.chat.Chat_Room_Fragment;
import com.zalrefen.media.newslink.comments.FirebaseUtil;
import com.zalrefen.media.newslink.comments.ProfileActivity;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import android.text.Html;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.jsoup.Jsoup;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ReelsFragment extends Fragment {

    /**
     * Single-thread executor for the topic pick and clip load started by onCreateView and the
     * refresh buttons. Each start first calls shutdownNow on the executor held here, then replaces
     * it, so the field tracks at most one job. The job itself catches its own exceptions, so an
     * interrupt only cuts the job short.
     */
    private ExecutorService execute;
    /**
     * FeedItem objects built by LocalXml from the most recent feed document. Each parse clears and
     * refills this list rather than appending, so it only ever holds one document's items.
     * onDestroyView drops it with the view.
     */
    private ArrayList<FeedItem> alerts;
    private ScheduledExecutorService alerts_executer;
    private Handler alerts_handler;
    /**
     * Main-thread handler shared by several delayed jobs: hiding the space view, re-enabling
     * buttons after 1500 ms, and the zero-delay clip loads. Clicks replace the field with a new
     * Handler, so onDestroyView can only cancel callbacks posted through the newest instance.
     */
    private Handler ahandler;
    /**
     * Handler for the delayed synthetic tap after the player page finishes loading. A new instance
     * is made on every onPageFinished call, and onDestroyView cancels the latest one.
     */
    private Handler bhandler;
    /**
     * Handler that posts like-count label changes from the refresh transactions back to the main
     * thread. Like ahandler, it is replaced on each use.
     */
    private Handler chandler;
    /**
     * Country codes, one picked at random on every feed tick and passed to MainActivity.GetLocal.
     * The list is built fresh in onCreateView and emptied and nulled in onDestroyView.
     */
    private ArrayList<String> codes;
    private ExecutorService executer2;
    /**
     * Worker that runs GetLocal and LocalXml for one feed tick. Each tick assigns a new executor
     * here and calls shutdown(), so the previous tick's task may still be finishing on its own
     * thread.
     */
    private ExecutorService executer3;

    SlidingAdapter2.MyInfoTask task;

    /**
     * Horizontal RecyclerView that shows the names in topics through slide_adapter2. onDestroyView
     * detaches its layout manager and adapter before dropping it.
     */
    RecyclerView reels_recycler;

    /**
     * Inflated root of this fragment. The click lambdas, the broadcast receiver and LocalXml all
     * find views and the activity through it. It is set to null late in onDestroyView, so any of
     * those running afterwards throws and is caught locally.
     */
    private View view;
    /**
     * Drives the seven-second feed loop. The loop's Runnable re-posts itself only while this field
     * is non-null, and removing its callbacks in onDestroyView ends the chain.
     */
    private Handler handler2;

    /**
     * Names for the carousel. The list object is created on the main thread and passed to
     * SlidingMainAdapter3, while a background task fills it; the adapter is told to refresh once
     * the fill ends, if it exists by then.
     */
    private ArrayList<String> topics;

    public static int position;

    /**
     * Timer for hiding the loading overlay 4700 ms after load_overlay shows it. A new load_overlay
     * call removes any pending hide first, so only the newest timer counts.
     */
    Handler overlay_handler;
    /**
     * Static, so its value is shared by every instance and is readable without a reference to this
     * fragment. It is false while the view exists and true after onDestroyView.
     */
    public static boolean stop_topics;

    /**
     * Receiver for "videocallback" broadcasts. It is registered on the application context near
     * the end of onCreateView and unregistered in onDestroyView, then its view reference is
     * cleared.
     */
    mMessageReceiver mMessageReceiver;

    /**
     * Search term from the latest "url" broadcast. It is static, so it outlives any single view,
     * and the reel_refresh2 worker reads it when it runs, not when the click happens.
     */
    static String video_callback = "";

    /**
     * Turns a "videocallback" broadcast into a click on one of the refresh buttons. It is a static
     * nested class, so it keeps no reference to the fragment itself, only to the view given at
     * construction, which remove() drops.
     */
    private static class mMessageReceiver extends BroadcastReceiver {
        View view;

        /**
         * After this, onReceive still runs for a broadcast that arrives, but findViewById on the
         * null view throws and the try blocks swallow it, so no button is clicked.
         */
        public void remove() {
            view = null;
        }

        /**
         * Keeps the reels root view so onReceive can find reel_refresh and reel_refresh2 by id.
         */
        public mMessageReceiver(View view) {
            this.view = view;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent or a broadcast without extras does nothing.
            if (intent != null) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    // An "url" extra becomes the new term in video_callback and then reel_refresh2
                    // is clicked; that button's worker passes video_callback to
                    // MainActivity.motion. The term is stored before the click so the worker sees
                    // it.
                    String str = extras.getString("url");
                    if (str != null) {
                        try {
                            ReelsFragment.video_callback = str;
                            // performClick runs the reel_refresh2 listener at once on this thread;
                            // a receiver registered without a scheduler Handler gets onReceive on
                            // the main thread, so the listener runs there too.
                            view.findViewById(R.id.reel_refresh2).performClick();
                        } catch (Exception e) {

                        }
                    }
                    // The two extras are checked independently. A broadcast with both sets
                    // video_callback to the "url" value, clicks reel_refresh2, then overwrites
                    // video_callback with the "url2" value and clicks reel_refresh, in that order.
                    String str2 = extras.getString("url2");
                    if (str2 != null) {
                        try {
                            ReelsFragment.video_callback = str2;
                            // reel_refresh picks its own random topic for MainActivity.motion and
                            // does not read video_callback, so for this button the stored value is
                            // only kept for later reel_refresh2 clicks.
                            view.findViewById(R.id.reel_refresh).performClick();
                        } catch (Exception e) {

                        }
                    }
                }
            }
        }

    }


    /**
     * Horizontal, non-reversed layout, so the carousel scrolls sideways from the first name.
     */
    private LinearLayoutManager layoutmanager;

    /**
     * Adapter over topics. The shuffle button calls its update() and onDestroyView calls its
     * remove() before dropping it.
     */
    SlidingMainAdapter3 slide_adapter2;
    Handler handler;
    /**
     * Back handling below API 33. It is bound to the view lifecycle owner, removed when the chat
     * room opens, and removed again in onDestroyView.
     */
    private OnBackPressedCallback onBackPressedCallback;
    /**
     * Back handling on API 33 and up, registered with the activity's OnBackInvokedDispatcher at
     * default priority; the chat button and onDestroyView unregister it.
     */
    public OnBackInvokedCallback mDefaultBackCallback;

    /**
     * Index of the current clip in MainActivity.clips. It starts at 0 and is set by the refresh
     * paths. Like, save, share, chat and picture-in-picture all read clips.get(arand); with an
     * empty list that throws, and each caller catches it and does nothing.
     */
    int arand;
    /**
     * Web view that plays the current clip from its embed page. Each refresh reconfigures it, and
     * onDestroyView stops, detaches and destroys it.
     */
    WebView dmplayer;
    private Random rand;
    /**
     * Index of the last pick from ListsExpandableAdapter.topics. It is set by the startup task,
     * reel_refresh and reel_refresh3.
     */
    int x;
    /**
     * Like taps counted since the last refresh or save. The like handler writes only while the
     * count is below 30; refresh, save and view destruction reset it to 0.
     */
    private int counter = 0;

    /**
     * Tears down, in turn, the overlay, timers, executors, receiver, carousel, listeners and web
     * player, then restores the window colours and the activity's layout. Each step is guarded on
     * its own so that a failure in one does not stop the later steps, and super runs last.
     */
    @Override
    public void onDestroyView() {
        try {
            // The overlay animation is stopped first, so no Lottie callback fires against a view
            // that is about to be released.
            LottieAnimationView lottieView = view.findViewById(R.id.overlay_background);
            // cancelAnimation stops Lottie playback, clearAnimation removes any view animation,
            // and removing the animator listeners drops callbacks that point back into this
            // screen.
            lottieView.cancelAnimation();
            lottieView.clearAnimation();
            lottieView.removeAllAnimatorListeners();
        } catch (Exception e) {
        }

        // Any pending overlay hide is cancelled; otherwise its 4700 ms callback could run after
        // the view is gone.
        if(overlay_handler != null) {
            try {
                // removeCallbacksAndMessages(null) removes every pending Runnable and message on
                // this handler, not one specific callback.
                overlay_handler.removeCallbacksAndMessages(null);
            } catch (Exception m) {

            }
            overlay_handler = null;
        }

        // Marks the screen as gone for anything that reads this static flag. onCreateView sets it
        // back to false.
        stop_topics = true;

        // shutdownNow interrupts a running pick-and-load job and refuses new work; the job catches
        // its own exceptions.
        if (execute != null) {
            execute.shutdownNow();
            execute = null;
        }

        if (task != null) {
            task.remove();
            task = null;
        }

        try {
            // Dismisses the more-options snackbar held by MainActivity's adapter if one is
            // showing; a failed cast or a null field is ignored.
            if(((MainActivity)getActivity()).madapter.snackbar_more != null) {
                ((MainActivity)getActivity()).madapter.snackbar_more.dismiss();
            }
        } catch (Exception e) {

        }

        // Re-enables the activity's space view, then unregisters the receiver from the application
        // context, which is where it was registered. If the cast to MainActivity fails, the rest
        // of this block is skipped.
        try {
            ((MainActivity) getContext()).binding.space.setEnabled(true);
            getContext().getApplicationContext().unregisterReceiver(mMessageReceiver);
            // Clearing the receiver's view means a broadcast already being delivered finds no view
            // and does nothing.
            if (mMessageReceiver != null) {
                mMessageReceiver.remove();
            }
            mMessageReceiver = null;
        } catch (Exception e) {

        }

        // The name list the carousel was built from is emptied and dropped.
        if (topics != null) {
            topics.clear();
            topics = null;
        }

        // Cleanup Recycler View
        if (reels_recycler != null) {
            // Detaching the layout manager and adapter lets the RecyclerView release its item
            // views before the field is cleared.
            reels_recycler.setLayoutManager(null);
            reels_recycler.setAdapter(null);
            reels_recycler = null;
        }

        // The layout manager belonged to the old recycler and is dropped with it.
        layoutmanager = null;

        // The adapter's remove() runs its own cleanup before the reference is cleared.
        if (slide_adapter2 != null) {
            slide_adapter2.remove();
            slide_adapter2 = null;
        }

        // The like-tap count starts over, and the Random used by the feed timer is dropped.
        counter = 0;
        rand = null;

        // Removing all callbacks from handler2 ends the seven-second feed loop, because the loop
        // only re-posts itself from inside one of this handler's callbacks. Nulling the field also
        // stops a tick already running from re-posting.
        if (handler2 != null) {
            try {
                handler2.removeCallbacksAndMessages(null);
            } catch (Exception m) {

            }
            handler2 = null;
        }

        // Cancels whatever the newest ahandler holds: a pending space hide, a button re-enable or
        // a queued clip load. Callbacks on instances that later clicks replaced are not reached
        // here.
        if (ahandler != null) {
            try {
                ahandler.removeCallbacksAndMessages(null);
            } catch (Exception m) {

            }
            ahandler = null;
        }

        // Cancels a pending synthetic tap on the player.
        if (bhandler != null) {
            try {
                bhandler.removeCallbacksAndMessages(null);
            } catch (Exception m) {

            }
            bhandler = null;
        }

        // Cancels pending like-label updates posted by the refresh transactions.
        if (chandler != null) {
            try {
                chandler.removeCallbacksAndMessages(null);
            } catch (Exception m) {

            }
            chandler = null;
        }

        // The country codes are emptied and dropped. A feed tick still running on executer3 that
        // reads them afterwards throws, and its catch ignores it.
        if (codes != null) {
            codes.clear();
        }
        codes = null;

        if (alerts_executer != null) {
            try {
                alerts_executer.shutdownNow();
            } catch (Exception m) {

            }
            alerts_executer = null;
        }

        if (alerts_handler != null) {
            try {
                alerts_handler.removeCallbacksAndMessages(null);
            } catch (Exception m) {

            }
            alerts_handler = null;
        }

        // Parsed feed items are dropped with the view.
        alerts = null;

        if (executer2 != null) {
            try {
                executer2.shutdownNow();
            } catch (Exception m) {

            }
            executer2 = null;
        }

        // Stops the feed worker; shutdownNow interrupts a parse that is still running.
        if (executer3 != null) {
            try {
                executer3.shutdownNow();
            } catch (Exception m) {

            }
            executer3 = null;
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        // The click listeners are cleared because each lambda captures this fragment and its view.
        try {
            view.findViewById(R.id.reels_like).setOnClickListener(null);
            view.findViewById(R.id.reel_share).setOnClickListener(null);
            view.findViewById(R.id.reel_refresh2).setOnClickListener(null);
            view.findViewById(R.id.reel_refresh).setOnClickListener(null);
            view.findViewById(R.id.reel_refresh3).setOnClickListener(null);
            view.findViewById(R.id.reel_pip).setOnClickListener(null);

            view.findViewById(R.id.reel_shuffle).setOnClickListener(null);

            view.findViewById(R.id.reel_chat).setOnClickListener(null);
            view.findViewById(R.id.reel_info).setOnClickListener(null);
        } catch (Exception e) {

        }

        try {
            // Loading stops and the player is sent to about:blank before its clients are removed,
            // so the embedded page is replaced before teardown.
            dmplayer.stopLoading();
            dmplayer.loadUrl("about:blank");
            dmplayer.setWebViewClient(null);
            // removeAllViews and removeAllViewsInLayout drop any child views the web view added,
            // and clearHistory empties its back stack.
            dmplayer.removeAllViews();
            dmplayer.removeAllViewsInLayout();
            dmplayer.clearHistory();
            // clearCache(true) also deletes cached files on disk. The WebView cache is per
            // application, so this clears it for every web view in the app.
            dmplayer.clearCache(true);
            dmplayer.destroyDrawingCache();
            // The web view is removed from its parent before destroy(), as WebView.destroy
            // expects; a null parent means it was already detached.
            ViewGroup wvParent = (ViewGroup)dmplayer.getParent();
            if (wvParent != null) {
                wvParent.removeView(dmplayer);
            }
            // JavaScript is turned off and both clients cleared, so nothing from the page can call
            // back into this fragment during destruction.
            dmplayer.getSettings().setJavaScriptEnabled(false);
            dmplayer.setWebChromeClient(null);
            dmplayer.setWebViewClient(null);
            // The tag and touch listener are cleared so the view holds no other references before
            // destroy.
            dmplayer.setTag(null);
            try {
                dmplayer.setOnTouchListener(null);
            } catch (Exception e) {

            }
            // destroy() releases the web view's internal resources; the field is then nulled so
            // later code sees no player.
            dmplayer.destroy();
            dmplayer = null;
        } catch (Exception e) {

        }

        // MainActivity's double-back-to-exit state is reset, so the next back press in the
        // activity starts fresh.
        MainActivity.doubleBackToExitPressedOnce = false;

try {
    // Unregisters whichever back handler onCreateView registered for this API level. Any failure,
    // including a handler already removed by the chat button, is caught.
    if (Build.VERSION.SDK_INT >= 33) {
        ((MainActivity)getActivity()).getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(mDefaultBackCallback);
        mDefaultBackCallback = null;
    } else {
        // Below API 33 the AndroidX callback is disabled, removed from its dispatcher and dropped.
        onBackPressedCallback.setEnabled(false);
        onBackPressedCallback.remove();
        onBackPressedCallback = null;
    }
} catch (Exception e) {

}
        try {
            // show_info on MainActivity is cleared only when an activity is attached; the lines
            // after it use the activity without that check.
            if(getActivity() != null) {
                ((MainActivity)getActivity()).show_info = false;
            }
            ((MainActivity) getActivity()).binding.space.setVisibility(View.VISIBLE);
            ((MainActivity) getActivity()).binding.floatingActionButton.setEnabled(true);
            getActivity().getWindow();
            // Window colours are restored from the app's shared preferences. The light theme uses
            // purple1 and grey_blue, the dark theme appWindowBackground and darklist.
            boolean dark = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false);
            if(!dark) {
                try {
                    if (getContext() != null) {
                        // The light defaults are applied first; a stored custom colour below then
                        // replaces only the status bar.
                        getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.purple1));
                        getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getContext(), R.color.grey_blue));
                    }
                } catch (Exception u) {

                }
                try {

                    SharedPreferences prefs = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
                    // A stored Red value of 0 or more switches the status bar to a custom colour,
                    // and -1 means none was saved. With Red saved as 10 and no Green or Blue, the
                    // colour is rgb(10, 107, 191), using the defaults below.
                    int red = prefs.getInt("Red", -1);
                    if (red > -1) {
                        getActivity().getWindow().setStatusBarColor(Color.rgb(
                                prefs.getInt("Red", 91), prefs.getInt("Green", 107),
                                prefs.getInt("Blue", 191)));
                    }

                } catch (Exception z) {

                }
            } else {
                if (getContext() != null) {
                    try {
                        // The dark theme uses fixed colours and ignores the custom Red, Green and
                        // Blue values.
                        getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.appWindowBackground));
                        getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getActivity(), R.color.darklist));
                    } catch (Exception u) {

                    }
                }
            }
        } catch (NullPointerException e) {

        }

        // Shows the tab row and restores the activity's main views for the tab it is on. A
        // tab_position other than 0, 1 or 2 changes only the tab row.
        try {
            ((MainActivity) getActivity()).binding.tabs.setVisibility(View.VISIBLE);
            // Tab 0 shows the main list and search, and hides web3main and motionView.
            if (MainActivity.tab_position == 0) {
                try {
                    ((MainActivity) getActivity()).binding.web3main.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.VISIBLE);
                    ((MainActivity) getActivity()).binding.motionView.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);
                } catch (NullPointerException e) {


                }
            }
            // Tab 1 shows web3main and hides the list, motionView and search.
            if (MainActivity.tab_position == 1) {
                try {
                    ((MainActivity) getActivity()).binding.web3main.setVisibility(View.VISIBLE);
                    ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.motionView.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.search.setVisibility(View.GONE);
                } catch (NullPointerException e) {


                }
            }
            // Tab 2 shows motionView and search, and hides the list and web3main.
            if (MainActivity.tab_position == 2) {
                ((MainActivity) getActivity()).binding.web3main.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.motionView.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException e) {

        }

        // The fragment view is released here; the blocks that follow touch only MainActivity's
        // binding.
        view = null;

        // Hides the tab row and every fragment container, then shows the main list and search,
        // returning the activity to its base layout.
        try {
            ((MainActivity) getActivity()).binding.tabs.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.VISIBLE);
            ((MainActivity) getActivity()).binding.motionView.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);
            ((MainActivity) getActivity()).binding.reelsFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.promotedFragment.setVisibility(View.GONE);

            ((MainActivity) getActivity()).binding.requestsFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.recentChatsFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.invitesFragment.setVisibility(View.GONE);

            ((MainActivity) getActivity()).binding.eventsFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.chatsFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.chatsModule.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.friendSearchFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.friendViewFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.postFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.friendFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.bookmarksFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.profileFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.settingsFragment.setVisibility(View.GONE);

        } catch (Exception e) {

        }

        // Shows the tab row again and reapplies the same per-tab visibility as the earlier block,
        // so the final state is that tab's layout with every fragment container still hidden.
        try {
            ((MainActivity) getActivity()).binding.tabs.setVisibility(View.VISIBLE);
            if (MainActivity.tab_position == 0) {
                try {
                    ((MainActivity) getActivity()).binding.web3main.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.VISIBLE);
                    ((MainActivity) getActivity()).binding.motionView.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);
                } catch (Exception e) {


                }
            }
            if (MainActivity.tab_position == 1) {
                try {
                    ((MainActivity) getActivity()).binding.web3main.setVisibility(View.VISIBLE);
                    ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.motionView.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.search.setVisibility(View.GONE);
                } catch (Exception e) {


                }
            }
            if (MainActivity.tab_position == 2) {
                try {
                    ((MainActivity) getActivity()).binding.web3main.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.motionView.setVisibility(View.VISIBLE);
                    ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);
                } catch (NullPointerException e) {


                }
            }
        } catch (Exception e) {

        }

        // super.onDestroyView runs after all cleanup.
        super.onDestroyView();
    }

    private String GetLocation(String requestURL) {
        StringBuilder stringBuilder = null;
        try {
            final HttpURLConnection connection = (HttpURLConnection) new URL(requestURL).openConnection();
            connection.setRequestMethod("GET");
            connection.setRequestProperty("User-Agent", "Mozilla/5.0");
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(7000);
            connection.setRequestProperty("connection", "close");

            stringBuilder = new StringBuilder();
            final int HttpResult = connection.getResponseCode();
            if (HttpResult != HttpURLConnection.HTTP_OK) {
                if (HttpResult >= HttpURLConnection.HTTP_BAD_REQUEST) {
                    try {
                        InputStream inputStream = connection.getErrorStream();
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (IOException ignored) {
                    }
                }
            } else {

                try (BufferedReader br = new BufferedReader(
                        new InputStreamReader(connection.getInputStream()))) {
                    stringBuilder.setLength(0);
                    String line;
                    while ((line = br.readLine()) != null) {
                        stringBuilder.append(line);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {

        }
        // whatever was read so far is returned, also after a failure
        if (stringBuilder != null) {
            return stringBuilder.toString();
        }

        return "";
    }

    /**
     * Formats a count with one decimal place and a metric suffix. Values below 1000, negatives
     * included, are returned as plain digits.
     */
    private static String numberCalculation(long value) {
        String numberString;
        if (value < 1000)
            return "" + value;
        else {
            // exp is the base-1000 logarithm of value, truncated. For 1500 that is 1.06, so exp is
            // 1; for 2,500,000 it is 2.13, so exp is 2. The largest long gives 6.32, so exp is 6
            // at most.
            final int exp = (int) (Math.log(value) / Math.log(1000));
            // exp - 1 indexes the six suffix letters, so exp 1 picks k and exp 6 picks E. 1500
            // prints as "1.5 k" and 2,500,000 as "2.5 M", with a space before the letter;
            // Locale.US keeps the decimal point as a dot.
            numberString = String.format(Locale.US, "%.1f %c", value / Math.pow(1000, exp), "kMGTPE".charAt(exp - 1));
        }
        return numberString;
    }

    private void updatelikeCounter(String time, Button button) {
        try {
            // The title and time become database keys through fixed replacements, because the
            // realtime database rejects . # $ [ ] and / in keys: "://" becomes "path", "." 9, "#"
            // 8, "$" 7, "[" 6, "]" 5, "!" 4 and "/" "*". "Hi! v1.0/x" becomes "Hi4 v190*x". "://"
            // is replaced before "/", so a scheme separator turns into "path" rather than three
            // symbols.
            FirebaseDatabase.getInstance().getReference().child("postsglobal").child(MainActivity.clips.get(arand).getTitle()
                    .replaceAll("://", "path").replaceAll("\\.", "9")
                    .replaceAll("#", "8").replaceAll("\\$", "7")
                    .replaceAll("\\[", "6").replaceAll("]", "5")
                    .replaceAll("!", "4").replaceAll("/", "*")
            ).child(time.replaceAll("://", "path").replaceAll("\\.", "9")
                    .replaceAll("#", "8").replaceAll("\\$", "7")
                    .replaceAll("\\[", "6").replaceAll("]", "5")
                    .replaceAll("!", "4").replaceAll("/", "*")
            ).child("counter").runTransaction(new Transaction.Handler() {
                // The database may call doTransaction more than once, for example first against a
                // cached or null value and again against the server value, so everything inside
                // can run several times for one tap.
                @Override
                public Transaction.Result doTransaction(MutableData currentData) {
                    // A missing counter is created as 1. An existing one goes up by one and
                    // wraps negative past Integer.MAX_VALUE.
                    if (currentData.getValue() != null) {
                        try {
                            int count = currentData.getValue(Integer.class);
                            currentData.setValue(count + 1);
                        } catch (NullPointerException ex) {

                        }

                    } else {

                        currentData.setValue(1);
                    }
                    // Every run of doTransaction also starts a second transaction on the same
                    // counter with MyHandler, which writes nothing new and only copies the value
                    // it sees onto the like button.
                    try {
                        FirebaseDatabase.getInstance().getReference().child("postsglobal").child(MainActivity.clips.get(arand).getTitle()
                                .replaceAll("://", "path").replaceAll("\\.", "9")
                                .replaceAll("#", "8").replaceAll("\\$", "7")
                                .replaceAll("\\[", "6").replaceAll("]", "5")
                                .replaceAll("!", "4").replaceAll("/", "*")
                        ).child(time.replaceAll("://", "path").replaceAll("\\.", "9")
                                .replaceAll("#", "8").replaceAll("\\$", "7")
                                .replaceAll("\\[", "6").replaceAll("]", "5")
                                .replaceAll("!", "4").replaceAll("/", "*")
                        ).child("counter").runTransaction(new MyHandler(button));

                    } catch (NullPointerException e) {
                    }
                    // success commits the incremented value; the onComplete below is empty, so the
                    // outcome of the commit is not observed.
                    return Transaction.success(currentData);
                }

                @Override
                public void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
                }
            });

        } catch (NullPointerException e) {
        }
    }

    /**
     * Builds the reels screen and wires every button. Its last step clicks reel_refresh3, which
     * starts the first clip load through the broadcast chain.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // clips may be null on first use; an empty list lets the size checks in the refresh paths
        // run without a null check.
        if (MainActivity.clips == null) {MainActivity.clips = new ArrayList<>();}
        // Marks the screen live again for readers of the static flag, which a previous
        // onDestroyView left set to true.
        stop_topics = false;
        // A fresh list for every view; onDestroyView clears and nulls the previous one.
        topics = new ArrayList<>();

        // codes gets 249 two-letter ISO 3166 country codes in a fixed order. The feed timer picks
        // one uniformly with nextInt(codes.size()), so each has a 1 in 249 chance on every tick.
        codes = new ArrayList<>();
        // First entry, index 0. Order matters only for indexing; selection weight is equal for
        // every entry.
        codes.add("AF");
        codes.add("AX");
        codes.add("AL");
        codes.add("DZ");
        codes.add("AS");
        codes.add("AD");
        codes.add("AO");
        codes.add("AI");
        codes.add("AQ");
        codes.add("AG");
        codes.add("AR");
        codes.add("AM");
        codes.add("AW");
        codes.add("AU");
        codes.add("AT");
        codes.add("AZ");
        codes.add("BH");
        codes.add("BS");
        codes.add("BD");
        codes.add("BB");
        codes.add("BY");
        codes.add("BE");
        codes.add("BZ");
        codes.add("BJ");
        codes.add("BM");
        codes.add("BT");
        codes.add("BO");
        codes.add("BQ");
        codes.add("BA");
        codes.add("BW");
        codes.add("BV");
        codes.add("BR");
        codes.add("IO");
        codes.add("BN");
        codes.add("BG");
        codes.add("BF");
        codes.add("BI");
        codes.add("KH");
        codes.add("CM");
        codes.add("CA");
        codes.add("CV");
        codes.add("KY");
        codes.add("CF");
        codes.add("TD");
        codes.add("CL");
        codes.add("CN");
        codes.add("CX");
        codes.add("CC");
        codes.add("CO");
        codes.add("KM");
        codes.add("CG");
        codes.add("CD");
        codes.add("CK");
        codes.add("CR");
        codes.add("CI");
        codes.add("HR");
        codes.add("CU");
        codes.add("CW");
        codes.add("CY");
        codes.add("CZ");
        codes.add("DK");
        codes.add("DJ");
        codes.add("DM");
        codes.add("DO");
        codes.add("EC");
        codes.add("EG");
        codes.add("SV");
        codes.add("GQ");
        codes.add("ER");
        codes.add("EE");
        codes.add("ET");
        codes.add("FK");
        codes.add("FO");
        codes.add("FJ");
        codes.add("FI");
        codes.add("FR");
        codes.add("GF");
        codes.add("PF");
        codes.add("TF");
        codes.add("GA");
        codes.add("GM");
        codes.add("GE");
        codes.add("DE");
        codes.add("GH");
        codes.add("GI");
        codes.add("GR");
        codes.add("GL");
        codes.add("GD");
        codes.add("GP");
        codes.add("GU");
        codes.add("GT");
        codes.add("GG");
        codes.add("GN");
        codes.add("GW");
        codes.add("GY");
        codes.add("HT");
        codes.add("HM");
        codes.add("VA");
        codes.add("HN");
        codes.add("HK");
        codes.add("HU");
        codes.add("IS");
        codes.add("IN");
        codes.add("ID");
        codes.add("IR");
        codes.add("IQ");
        codes.add("IE");
        codes.add("IM");
        codes.add("IL");
        codes.add("IT");
        codes.add("JM");
        codes.add("JP");
        codes.add("JE");
        codes.add("JO");
        codes.add("KZ");
        codes.add("KE");
        codes.add("KI");
        codes.add("KP");
        codes.add("KR");
        codes.add("KW");
        codes.add("KG");
        codes.add("LA");
        codes.add("LV");
        codes.add("LB");
        codes.add("LS");
        codes.add("LR");
        codes.add("LY");
        codes.add("LI");
        codes.add("LT");
        codes.add("LU");
        codes.add("MO");
        codes.add("MK");
        codes.add("MG");
        codes.add("MW");
        codes.add("MY");
        codes.add("MV");
        codes.add("ML");
        codes.add("MT");
        codes.add("MH");
        codes.add("MQ");
        codes.add("MR");
        codes.add("MU");
        codes.add("YT");
        codes.add("MX");
        codes.add("FM");
        codes.add("MD");
        codes.add("MC");
        codes.add("MN");
        codes.add("ME");
        codes.add("MS");
        codes.add("MA");
        codes.add("MZ");
        codes.add("MM");
        codes.add("NA");
        codes.add("NR");
        codes.add("NP");
        codes.add("NL");
        codes.add("NC");
        codes.add("NZ");
        codes.add("NI");
        codes.add("NE");
        codes.add("NG");
        codes.add("NU");
        codes.add("NF");
        codes.add("MP");
        codes.add("NO");
        codes.add("OM");
        codes.add("PK");
        codes.add("PW");
        codes.add("PS");
        codes.add("PA");
        codes.add("PG");
        codes.add("PY");
        codes.add("PE");
        codes.add("PH");
        codes.add("PN");
        codes.add("PL");
        codes.add("PT");
        codes.add("PR");
        codes.add("QA");
        codes.add("RE");
        codes.add("RO");
        codes.add("RU");
        codes.add("RW");
        codes.add("BL");
        codes.add("SH");
        codes.add("KN");
        codes.add("LC");
        codes.add("MF");
        codes.add("PM");
        codes.add("VC");
        codes.add("WS");
        codes.add("SM");
        codes.add("ST");
        codes.add("SA");
        codes.add("SN");
        codes.add("RS");
        codes.add("SC");
        codes.add("SL");
        codes.add("SG");
        codes.add("SX");
        codes.add("SK");
        codes.add("SI");
        codes.add("SB");
        codes.add("SO");
        codes.add("ZA");
        codes.add("GS");
        codes.add("SS");
        codes.add("ES");
        codes.add("LK");
        codes.add("SD");
        codes.add("SR");
        codes.add("SJ");
        codes.add("SZ");
        codes.add("SE");
        codes.add("CH");
        codes.add("SY");
        codes.add("TW");
        codes.add("TJ");
        codes.add("TZ");
        codes.add("TH");
        codes.add("TL");
        codes.add("TG");
        codes.add("TK");
        codes.add("TO");
        codes.add("TT");
        codes.add("TN");
        codes.add("TR");
        codes.add("TM");
        codes.add("TC");
        codes.add("TV");
        codes.add("UG");
        codes.add("UA");
        codes.add("AE");
        codes.add("GB");
        codes.add("US");
        codes.add("UM");
        codes.add("UY");
        codes.add("UZ");
        codes.add("VU");
        codes.add("VE");
        codes.add("VN");
        codes.add("VG");
        codes.add("VI");
        codes.add("WF");
        codes.add("EH");
        codes.add("YE");
        codes.add("ZM");
        // Last entry, index 248. nextInt(249) returns 0 to 248, so this code can be picked.
        codes.add("ZW");

        // Makes the status and navigation bars black and hides the activity's space, list, motion
        // view and search while showing the reels container; onDestroyView reverses each change.
        try {
            Window window = getActivity().getWindow();
            if (getContext() != null) {
                window.setStatusBarColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryBlack));
                window.setNavigationBarColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryBlack));
            }
            ((MainActivity) getActivity()).binding.space.setVisibility(View.GONE);
            ((MainActivity)getActivity()).binding.recyclerView.setVisibility(View.GONE);
            ((MainActivity)getActivity()).binding.motionView.setVisibility(View.GONE);
            ((MainActivity)getActivity()).binding.search.setVisibility(View.GONE);
            ((MainActivity)getActivity()).binding.reelsFragment.setVisibility(View.VISIBLE);

        } catch (Exception er) {}


        // An executor left in the field is shut down before a new one replaces it.
        if (execute != null) {
            execute.shutdownNow();
            execute = null;
        }
        // This startup job only feeds MainActivity.motion; the clip itself is chosen later by
        // reel_refresh2 after the reel_refresh3 click at the end of this method.
        execute = Executors.newSingleThreadExecutor();
        execute.execute(() -> {
            try {
                // nextInt on an empty ListsExpandableAdapter.topics throws
                // IllegalArgumentException, and a null list throws NullPointerException; both are
                // caught, so nothing reaches motion until reel_refresh3 fills the list.
                x = new Random().nextInt((ListsExpandableAdapter.topics.size()));
                ((MainActivity) getActivity()).motion(ListsExpandableAdapter.topics.get(x));
            } catch (Exception err) {}
        });
        // shutdown() lets the submitted task finish and then ends the thread; no further work can
        // be queued on it.
        execute.shutdown();



        // API 33 and up use the platform OnBackInvokedDispatcher, older versions the AndroidX
        // dispatcher. Either way a back press calls MainActivity.removeFragments.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // A fragment with no activity makes the call throw; the catch ignores it, so back then
            // does nothing.
            mDefaultBackCallback = () -> {
                try {
                    ((MainActivity)getActivity()).removeFragments();
                } catch (Exception e) {}
            };
            try {
                requireActivity().getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                        OnBackInvokedDispatcher.PRIORITY_DEFAULT, mDefaultBackCallback);
            } catch (Exception err) {}
        } else {
            // Created enabled, so it takes back presses as soon as it is added.
            onBackPressedCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    try {
                        ((MainActivity)getActivity()).removeFragments();
                    } catch (Exception err) {}
                }
            };
            try {
                // Binding the callback to getViewLifecycleOwner makes AndroidX remove it when the
                // view is destroyed.
                requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);
            } catch (Exception e) {}
        }

        // A separate executor fills topics off the main thread, 2952 adds in total.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {

            {

                // Names are added in this fixed order. The list keeps repeats and entries with
                // leading or trailing spaces exactly as written, and the adapter receives them
                // unchanged.
                topics.add("Adele");
                topics.add("Draaco Aventura");
                topics.add("Justin Bieber");
                topics.add("Peer van Mladen");
                topics.add("Chris Janson");
                topics.add("One Direction");
                topics.add("Drake");
                topics.add("Carrie Underwood");
                topics.add("Ed Sheeran");
                topics.add("Taylor Swift");
                topics.add("SayWeCanFly");
                topics.add("Selena Gomez");
                topics.add("Chris Brown");
                topics.add("Nicki Minaj");
                topics.add("Fifth Harmony");
                // The trailing space is part of this string and is passed on as is.
                topics.add("Thomas Rhett ");
                topics.add("Eminem");
                topics.add("Beyoncé");
                topics.add("Meghan Trainor");
                topics.add("Twenty One Pilots");
                topics.add("Fetty Wap");
                topics.add("5 Seconds Of Summer");
                topics.add("Jason Aldean");
                topics.add("Luke Bryan");
                topics.add("Blake Shelton");
                topics.add("Rihanna");
                topics.add("Elvis Presley");
                topics.add("Ariana Grande");
                topics.add("JD Shelburne");
                topics.add("Lil Wayne");
                topics.add("Demi Lovato");
                topics.add("Maroon 5");
                topics.add("Sam Hunt");
                topics.add("George Strait");
                topics.add("Wiz Khalifa");
                topics.add("Miranda Lambert");
                topics.add("DJ Khaled");
                topics.add("Porno for Pyros");
                topics.add("Katy Perry");
                topics.add("Miley Cyrus");
                topics.add("Tim McGraw");
                topics.add("The Weeknd");
                topics.add("Macklemore & Ryan Lewis");
                topics.add("Ellie Goulding");
                topics.add("Michael Jackson");
                topics.add("Rascal Flatts");
                topics.add("Britney Spears");
                topics.add("Zac Brown Band");
                topics.add("Hearty2Raw");
                topics.add("Future");
                topics.add("Lady Antebellum");
                topics.add("Adam Levine");
                topics.add("Janet Jackson");
                topics.add("Keith Urban");
                topics.add("Sam Smith");
                topics.add("Jason Derulo");
                topics.add("Tori Kelly");
                topics.add("2Pac");
                topics.add("Ciara");
                topics.add("Old Dominion");
                topics.add("Randy Houser");
                topics.add("Eric Church");
                topics.add("Shakira");
                topics.add("Bruno Mars");
                topics.add("Little Big Town");
                topics.add("Rick Ross");
                topics.add("Toby Keith");
                topics.add("Brian Collins");
                topics.add("Sia");
                topics.add("Dixie Chicks");
                topics.add("Kanye West");
                topics.add("Shania Twain");
                topics.add("Enrique Iglesias");
                topics.add("The Band Perry");
                topics.add("Kellie Pickler");
                topics.add("Randy Owen");
                topics.add("Kelsea Ballerini");
                topics.add("Lana Del Rey");
                topics.add("Freddie Mercury");
                topics.add("Martin Garrix");
                topics.add("Brett Eldredge");
                topics.add("Trey Songz");
                topics.add("Young Thug");
                topics.add("Mariah Carey");
                topics.add("Jennifer Lopez");
                topics.add("Shawn Mendes");
                topics.add("Halsey");
                topics.add("The XX");
                topics.add("Kurt Stevens");
                topics.add("R. Kelly");
                topics.add("50 Cent");
                topics.add("Kenny Chesney");
                topics.add("Linkin Park");
                topics.add("Akon");
                topics.add("Avenged Sevenfold");
                topics.add("John Legend");
                topics.add("Cole Swindell");
                topics.add("Justin Moore");
                topics.add("Jewel");
                topics.add("Maddie & Tae");
                topics.add("Chris Young");
                topics.add("Hunter Hayes");
                topics.add("Canaan Smith");
                topics.add("Madonna");
                topics.add("Albert Phillips");
                topics.add("Brantley Gilbert");
                topics.add("Coldplay");
                topics.add("Jay Z");
                topics.add("Lady Gaga");
                topics.add("Lil Fizz");
                topics.add("Iggy Azalea");
                topics.add("Chase Rice");
                topics.add("Danielle Bradbery");
                topics.add("Dustin Lynch");
                topics.add("Kacey Musgraves");
                topics.add("Alan Jackson");
                topics.add("Backstreet Boys");
                topics.add("The Vamps");
                topics.add("Jaden Smith");
                topics.add("JoJo");
                topics.add("Kendrick Lamar");
                topics.add("Becky G");
                topics.add("Josh Turner");
                topics.add("Brad Paisley");
                topics.add("Gwen Stefani");
                topics.add("Mikel Knight");
                topics.add("Rachel Platten");
                topics.add("Reba McEntire");
                topics.add("Darius Rucker");
                topics.add("Florida Georgia Line");
                topics.add("Barbra Streisand");
                topics.add("Fall Out Boy");
                topics.add("Prince");
                topics.add("K. Michelle");
                topics.add("Little Mix");
                topics.add("BLACKBEAR");
                topics.add("Calvin Harris");
                topics.add("Jana Kramer");
                topics.add("Kenny Rogers");
                topics.add("T.I.");
                topics.add("Troye Sivan");
                topics.add("Brothers Osborne");
                topics.add("Rita Ora");
                topics.add("TLC");
                topics.add("Aaliyah");
                topics.add("Kirk Franklin");
                topics.add("Kid Rock");
                topics.add("Skrillex");
                topics.add("Ed Roman");
                topics.add("Don Williams");
                topics.add("Lonestar");
                topics.add("Nelly");
                topics.add("Willie Nelson");
                topics.add("Zonke");
                topics.add("Charli XCX");
                topics.add("X Ambassadors");
                topics.add("Jessie J");
                topics.add("Westlife");
                topics.add("Tinashe");
                topics.add("DMX");
                topics.add("Meek Mill");
                topics.add("Usher");
                topics.add("BRANDY CLARK");
                topics.add("Dolly Parton");
                topics.add("Foo Fighters");
                topics.add("Mark Wills");
                topics.add("Prince Royce");
                topics.add("Pentatonix");
                topics.add("Flo Rida");
                topics.add("Whitney Houston");
                topics.add("Avril Lavigne");
                topics.add("Pharrell Williams");
                topics.add("Dwight Yoakam");
                topics.add("Lee Brice");
                topics.add("Barbara Mandrell");
                topics.add("Black Veil Brides");
                topics.add("Jamey Johnson");
                topics.add("Jimmy Fortune");
                topics.add("YonnieMcfly");
                topics.add("Johnny Cash");
                topics.add("Nick Jonas");
                topics.add("Vince Gill");
                topics.add("Imagine Dragons");
                topics.add("Jake Owen");
                topics.add("Larry Hernandez");
                topics.add("Martina McBride");
                topics.add("Colt Ford");
                topics.add("Dierks Bentley");
                topics.add("Justin Timberlake");
                topics.add("Kelly Clarkson");
                topics.add("Metallica");
                topics.add("Scotty McCreery");
                topics.add("The Weekend");
                topics.add("Bim Skala Bim");
                topics.add("Mark Ronson");
                topics.add("Merle Haggard");
                topics.add("Bea Miller");
                topics.add("Alessia Cara");
                topics.add("A Thousand Horses");
                topics.add("Brooks & Dunn");
                topics.add("Elle King");
                topics.add("Rod Stewart");
                topics.add("The Cadillac Three");
                topics.add("Jacob Whitesides");
                topics.add("Ja Rule");
                topics.add("Lauren Alaina");
                topics.add("Marc Anthony");
                topics.add("The Game");
                topics.add("The Pussycat Dolls");
                topics.add("Tyler Farr");
                topics.add("Clare Dunn");
                topics.add("Adam Lambert");
                topics.add("Andrea Bocelli");
                topics.add("Gary Allan");
                topics.add("George Jones");
                topics.add("Joe Jonas");
                topics.add("Krystal Keith");
                topics.add("Ray Charles");
                topics.add("Red Hot Chili Peppers");
                topics.add("The Oak Ridge Boys");
                topics.add("Kevin Gates");
                topics.add("Cassadee Pope");
                topics.add("August Alsina");
                topics.add("Rich Homie Quan");
                topics.add("Air Supply");
                topics.add("Brandy");
                topics.add("OneRepublic");
                topics.add("Pitbull");
                topics.add("Robin Thicke");
                topics.add("Snoop Dogg");
                topics.add("Travis Tritt");
                topics.add("Chvrches");
                topics.add("Lorde");
                topics.add("Alison Krauss & Union Station");
                topics.add("A$AP Rocky");
                topics.add("Jeremih");
                topics.add("Panic! At the Disco");
                topics.add("Sheryl Crow");
                topics.add("Trace Adkins");
                topics.add("Tyga");
                topics.add("Ruby Rose");
                topics.add("Bone Thugs-n-Harmony");
                topics.add("David Nail");
                topics.add("Duran Duran");
                topics.add("Kip Moore");
                topics.add("Wallpaper.");
                topics.add("Dej Loaf");
                topics.add("Ashley Monroe");
                topics.add("Christina Aguilera");
                topics.add("Diana Ross");
                topics.add("Luciano Pavarotti");
                topics.add("Lucky Dube");
                topics.add("Nas");
                topics.add("Norah Jones");
                topics.add("Mason Noise");
                topics.add("Madelyn Victoria");
                topics.add("Alicia Keys");
                topics.add("Avicii");
                topics.add("Bryan Adams");
                topics.add("Faith Hill");
                topics.add("MGK");
                topics.add("Scarface");
                topics.add("Austin Mahone");
                topics.add("Disclosure");
                topics.add("James Bay");
                topics.add("Xander Demos");
                topics.add("Jony Privat");
                topics.add("Charlie Puth");
                topics.add("Amy Winehouse");
                topics.add("G-Eazy");
                topics.add("Gretchen Wilson");
                topics.add("Jhené Aiko");
                topics.add("Mumford & Sons");
                topics.add("Nickelback");
                topics.add("Sara Evans");
                topics.add("Sean Paul");
                topics.add("Spice Girls");
                topics.add("Train");
                topics.add("William Michael Morgan");
                topics.add("Alejandro Fernández");
                topics.add("Conway Twitty");
                topics.add("Dr. Dre");
                topics.add("Ice-T");
                topics.add("Jennifer Nettles");
                topics.add("June Carter Cash");
                topics.add("Kris Kristofferson");
                topics.add("Lil Boosie");
                topics.add("Lucinda Williams");
                topics.add("Marvin Gaye");
                topics.add("The Script");
                topics.add("Zedd");
                topics.add("Kyle (Rapper)");
                topics.add("Dan + Shay");
                topics.add("Aaron Lewis");
                topics.add("Amber Rose");
                topics.add("Billy Currington");
                topics.add("Cher Lloyd");
                topics.add("Kurt Cobain");
                topics.add("Paramore");
                topics.add("P!nk");
                topics.add("Salt-N-Pepa");
                topics.add("Slipknot");
                topics.add("Tarkan");
                topics.add("The Notorious B.I.G.");
                topics.add("Charlie Allen");
                topics.add("Joe Nichols");
                topics.add("John Anderson ");
                topics.add("Nirvana");
                topics.add("Owl City");
                topics.add("Seal");
                topics.add("The Beatles");
                topics.add("Zendaya");
                topics.add("Céline Dion");
                topics.add("Deitrick Haddon");
                topics.add("Lionel Richie");
                topics.add("Panjabi MC");
                topics.add("Randy Travis");
                topics.add("blink-182");
                topics.add("Brenda Lee");
                topics.add("Gene Watson");
                topics.add("J. Cole");
                topics.add("James Blunt");
                topics.add("Sara Bareilles");
                topics.add("Sawyer Brown");
                topics.add("Ty Dolla $ign");
                topics.add("Heidi Feek");
                topics.add("Sawyer Fredericks");
                topics.add("Alice Cooper");
                topics.add("Ashanti");
                topics.add("Diddy");
                topics.add("Florence + The Machine");
                topics.add("Genesis");
                topics.add("Hank Williams");
                topics.add("Omarion");
                topics.add("Shane Owens");
                topics.add("The Mavericks");
                topics.add("Tokio Hotel");
                topics.add("Chief Keef");
                topics.add("Jess Glynne");
                topics.add("Electric Light Orchestra");
                topics.add("Emmylou Harris");
                topics.add("Julio Iglesias");
                topics.add("LeAnn Rimes");
                topics.add("My Chemical Romance");
                topics.add("Torrent");
                topics.add("Zahara");
                topics.add("Sarah Ross");
                topics.add("Bryson Tiller");
                topics.add("Bee Gees");
                topics.add("Bow Wow");
                topics.add("Cam");
                topics.add("Crazy Frog");
                topics.add("David Allan Coe");
                topics.add("Jaheim");
                topics.add("Jake Miller");
                topics.add("Jamie Foxx");
                topics.add("Kem");
                topics.add("Lorrie Morgan");
                topics.add("Macklemore");
                topics.add("Luther Vandross");
                topics.add("Major Lazer");
                topics.add("Master P");
                topics.add("Omi");
                topics.add("Olivia Newton-John");
                topics.add("Ricky Martin");
                topics.add("Ronnie Dunn");
                topics.add("The Rolling Stones");
                topics.add("The Runaways");
                topics.add("Saint Gurmeet Ram Rahim Singh Ji Insan");
                topics.add("mako girls");
                topics.add("ABC");
                topics.add("A.R. Rahman");
                topics.add("Big Sean");
                topics.add("Big Time Rush");
                topics.add("Bob Marley");
                topics.add("Bon Jovi");
                topics.add("Clint Black");
                topics.add("Fabolous");
                topics.add("Hannah Montana");
                topics.add("Jessie James Decker");
                topics.add("Ke$ha");
                topics.add("Mario");
                topics.add("*NSync");
                topics.add("Parokya ni Edgar");
                topics.add("Rodney Carrington");
                topics.add("Toni Braxton");
                topics.add("Marianas Trench");
                topics.add("big and rich");
                topics.add("Travi$ Scott");
                topics.add("AVANT");
                topics.add("PnB Rock");
                topics.add("Daddy Yankee");
                topics.add("Eric Clapton");
                topics.add("Green Day");
                topics.add("Kumar Sanu");
                topics.add("LL Cool J");
                topics.add("Meat Loaf");
                topics.add("Scott Hoying");
                topics.add("WALK THE MOON");
                topics.add("Jon Pardi");
                topics.add("Migos");
                topics.add("Tove Lo");
                topics.add("Hozier");
                topics.add("Ola Dips");
                topics.add("2 Chainz");
                topics.add("AC/DC");
                topics.add("All Time Low");
                topics.add("Billie Holiday");
                topics.add("Bonnie Raitt");
                topics.add("Buggles");
                topics.add("Dailey & Vincent");
                topics.add("Craig Morgan");
                topics.add("Disturbed");
                topics.add("Don Henley");
                topics.add("French Montana");
                topics.add("Gladys Knight");
                topics.add("GWAR");
                topics.add("Jason Mraz");
                topics.add("Lee Ann Womack");
                topics.add("Marty Stuart");
                topics.add("Michael Bolton");
                topics.add("Sade");
                topics.add("Sugarland");
                topics.add("The Black Keys");
                topics.add("Yolanda Adams");
                topics.add("Priyanka Chopra");
                topics.add("Echosmith");
                topics.add("Anthony Hamilton");
                topics.add("Bill Keith");
                topics.add("Calibre 50");
                topics.add("Chipmunk");
                topics.add("Collective Soul");
                topics.add("Def Leppard");
                topics.add("Ice Cube");
                topics.add("Erykah Badu");
                topics.add("Flavor Flav");
                topics.add("John Mayer");
                topics.add("Kid Ink");
                topics.add("Los Tigres del Norte");
                topics.add("Lindsay Ell");
                topics.add("Lynyrd Skynyrd");
                topics.add("Mindless Behavior");
                topics.add("Pistol Annies");
                topics.add("Rodney Atkins");
                topics.add("Shaggy");
                topics.add("T-Pain");
                topics.add("Tina Turner");
                topics.add("Tool");
                topics.add("Trisha Yearwood");
                topics.add("Waylon Jennings");
                topics.add("The Lacs");
                topics.add("The Chainsmokers");
                topics.add("HAVIC dynasty");
                topics.add("Nick Festari");
                topics.add("99");
                topics.add("Alabama");
                topics.add("Blackberry Smoke");
                topics.add("Busta Rhymes");
                topics.add("Chris Isaak");
                topics.add("David Bowie");
                topics.add("David Cook");
                topics.add("Don Omar");
                topics.add("Hot Chelle Rae");
                topics.add("Jessica Simpson");
                topics.add("Jo Dee Messina");
                topics.add("Loretta Lynn");
                topics.add("Marilyn Manson");
                topics.add("Maxwell");
                topics.add("Montgomery Gentry");
                topics.add("Monica");
                topics.add("New Kids on the Block");
                topics.add("Pink Floyd");
                topics.add("Pierce the Veil");
                topics.add("Porter Wagoner");
                topics.add("Queen");
                topics.add("Young Jeezy");
                topics.add("Steve Perry");
                topics.add("Tanya Tucker");
                topics.add("The Spill Canvas");
                topics.add("Tom Jones");
                topics.add("Tyrese");
                topics.add("Whitesnake");
                topics.add("Will.I.Am");
                topics.add("YG");
                topics.add("Sammy Arriaga");
                topics.add("Mo Pitney");
                topics.add("Rich Gang");
                topics.add("Years & Years");
                topics.add("Jacquie Lee");
                topics.add("Rae Sremmurd");
                topics.add("Aerosmith");
                topics.add("ABBA");
                topics.add("Beastie Boys");
                topics.add("B.o.B");
                topics.add("Cee-Lo Green");
                topics.add("Chris LeDoux");
                topics.add("Clutch");
                topics.add("Creedence Clearwater Revival");
                topics.add("David Archuleta");
                topics.add("David Guetta");
                topics.add("Easton Corbin");
                topics.add("En Vogue");
                topics.add("Foreigner");
                topics.add("G-Unit");
                topics.add("Gavin DeGraw");
                topics.add("Hollywood Undead");
                topics.add("Jennifer Hudson");
                topics.add("Jerrod Niemann");
                topics.add("Lauryn Hill");
                topics.add("Lil Jon");
                topics.add("Missy Elliott");
                topics.add("Seether");
                topics.add("Steel Panther");
                topics.add("Tiësto");
                topics.add("Thompson Square");
                topics.add("Tracy Lawrence");
                topics.add("Uncle Kracker");
                topics.add("Casey James");
                topics.add("Nubetia");
                topics.add("Brandon Michael");
                topics.add("Aretha Franklin");
                topics.add("Boyz II Men");
                topics.add("Bohemia");
                topics.add("Corb Lund");
                topics.add("Cyndi Lauper");
                topics.add("Exo");
                topics.add("Foxy Brown");
                topics.add("Gorillaz");
                topics.add("Jason Michael Carroll");
                topics.add("Josh Abbott Band");
                topics.add("Keyshia Cole");
                topics.add("Laura Bell Bundy");
                topics.add("Mac Miller");
                topics.add("Ludacris");
                topics.add("Mary Chapin Carpenter");
                topics.add("Mary J. Blige");
                topics.add("Neil Diamond");
                topics.add("Paris Hilton");
                topics.add("Tesla");
                topics.add("SWV");
                topics.add("The Killers");
                topics.add("U2");
                topics.add("Vanessa Paradis");
                topics.add("Van Halen");
                topics.add("ZZ Top");
                topics.add("Eros Ramazzotti");
                topics.add("3T");
                topics.add("Alice in Chains");
                topics.add("Asking Alexandria");
                topics.add("Billy Ray Cyrus");
                topics.add("Carly Rae Jepsen");
                topics.add("Chris Tomlin");
                topics.add("Daughtry");
                topics.add("Dire Straits");
                topics.add("Eli Young Band");
                topics.add("Evanescence");
                topics.add("Fleetwood Mac");
                topics.add("Franda Robertson");
                topics.add("Fugees");
                topics.add("Hal Ketchum");
                topics.add("J-Pimp");
                topics.add("Jodeci");
                topics.add("Johnny Gill");
                topics.add("Kelly Price");
                topics.add("Kid Cudi");
                topics.add("Larry LaRiviere");
                topics.add("LMFAO");
                topics.add("Lucy Hale");
                topics.add("Meghan Linsey");
                topics.add("Miguel");
                topics.add("Ne-Yo");
                topics.add("Pandora");
                topics.add("Skeleton Rock");
                topics.add("Tech N9ne");
                topics.add("The Beautiful South");
                topics.add("The Cult");
                topics.add("Trans-Siberian Orchestra");
                topics.add("Wale");
                topics.add("Wolfgang Petry");
                topics.add("Kristen Kelly");
                topics.add("John Newman");
                topics.add("MisterWives");
                topics.add("Raury");
                topics.add("Brooke Eden");
                topics.add("Post Malone");
                topics.add("Thirty Seconds to Mars");
                topics.add("Afrojack");
                topics.add("Babyface");
                topics.add("Chuck Wicks");
                topics.add("Creed");
                topics.add("Dean Brody");
                topics.add("Eagles");
                topics.add("Hanson");
                topics.add("Hank Williams III");
                topics.add("Harry Stinson");
                topics.add("Héroes del Silencio");
                topics.add("Janis Joplin");
                topics.add("Kyle Park");
                topics.add("Kathy Mattea");
                topics.add("Jimmy Buffett");
                topics.add("Joe Diffie");
                topics.add("John Michael Montgomery");
                topics.add("Jonas Brothers");
                topics.add("Julie Roberts");
                topics.add("Journey");
                topics.add("k.d. lang");
                topics.add("Kristina Train");
                topics.add("Love and Theft");
                topics.add("Michael Ray");
                topics.add("Matt Stillwell");
                topics.add("Modern Talking");
                topics.add("Negro Success");
                topics.add("Muse");
                topics.add("New Boyz");
                topics.add("Paul McCartney");
                topics.add("Patty Loveless");
                topics.add("Pearl Jam");
                topics.add("Ray Price");
                topics.add("Redfoo");
                topics.add("Reik");
                topics.add("Rhett Akins");
                topics.add("Roberto Carlos");
                topics.add("Ronnie Milsap");
                topics.add("Skylar Grey");
                topics.add("Steve Aoki");
                topics.add("Sting");
                topics.add("System of a Down");
                topics.add("The Fray");
                topics.add("The Jets");
                topics.add("Third Eye Blind");
                topics.add("Three Days Grace");
                topics.add("Tom T. Hall");
                topics.add("Will Smith");
                topics.add("Futuristic");
                topics.add("Krewella");
                topics.add("Andy Grammer");
                topics.add("RaeLynn");
                topics.add("MTV Philippines");
                topics.add("T-Ferg");
                topics.add("TheRealConfidence");
                topics.add("Damien Escobar");
                topics.add("Zara Larsson");
                topics.add("A Flock of Seagulls");
                topics.add("Ace Hood");
                topics.add("Armin van Buuren");
                topics.add("Ashley Gearing");
                topics.add("Audioslave");
                topics.add("Bill Anderson");
                topics.add("Cameo");
                topics.add("Brian McKnight");
                topics.add("Bruce Springsteen");
                topics.add("Busy Signal");
                topics.add("Charlie Robison");
                topics.add("Chris Stapleton");
                topics.add("Christopher Wayne Morris");
                topics.add("Christina Perri");
                topics.add("Corey Smith");
                topics.add("Dashboard Confessional");
                topics.add("Dean Miller");
                topics.add("Dionne Warwick");
                topics.add("Elton John");
                topics.add("Enya");
                topics.add("Five Finger Death Punch ");
                topics.add("Gucci Mane");
                topics.add("Holly Williams");
                topics.add("James Otto");
                topics.add("John Denver");
                topics.add("Kate Ryan");
                topics.add("K-Ci & JoJo");
                topics.add("Kiss");
                topics.add("Lalah Hathaway");
                topics.add("Led Zeppelin");
                topics.add("Michael Bublé");
                topics.add("Nelly Furtado");
                topics.add("Nipsey Hussle");
                topics.add("Pusha T");
                topics.add("Rachel Potter");
                topics.add("Ray Stevens");
                topics.add("Raheem DeVaughn");
                topics.add("Rhonda Vincent");
                topics.add("Robert Plant");
                topics.add("Secondhand Serenade");
                topics.add("Siakol");
                topics.add("Shooter Jennings");
                topics.add("Shinedown");
                topics.add("Smokey Robinson");
                topics.add("Superman Is Dead");
                topics.add("Terri Clark");
                topics.add("The Grascals");
                topics.add("Yo Gotti");
                topics.add("Yanni");
                topics.add("Tamar Braxton");
                topics.add("Mike Myers");
                topics.add("RACING SONGS");
                topics.add("Mary Lambert");
                topics.add("BANKS");
                topics.add("Zack Knight");
                topics.add("Curtis Braly");
                topics.add("Lacy Cavalier");
                topics.add("Chase Bryant");
                topics.add("Karen Waldrup");
                topics.add("BigDawg Chino");
                topics.add("Bank Notes");
                topics.add("After 7");
                topics.add("Amerie");
                topics.add("Angelic Gospel Singers");
                topics.add("Banda Los Recoditos");
                topics.add("Billy Dean");
                topics.add("Black Sabbath");
                topics.add("Boys Like Girls");
                topics.add("BTS Chitlom");
                topics.add("Canvas ");
                topics.add("Connie Smith");
                topics.add("Duffy");
                topics.add("George Michael");
                topics.add("Inna");
                topics.add("The Jackson 5 ");
                topics.add("Keith Sweat");
                topics.add("Kelleigh Bannen");
                topics.add("Korn");
                topics.add("Lata Mangeshkar");
                topics.add("Lena Meyer-Landrut");
                topics.add("Lykke Li");
                topics.add("Martin Solveig");
                topics.add("MAX");
                topics.add("Molly Felder");
                topics.add("Natasha Bedingfield");
                topics.add("Nikki Lane");
                topics.add("New Edition");
                topics.add("One Way ");
                topics.add("Phil Vassar");
                topics.add("Rammstein");
                topics.add("Randy Boone");
                topics.add("Richard Marx");
                topics.add("Romeo Santos");
                topics.add("Ryan Adams");
                topics.add("Silverchair");
                topics.add("Sonu Nigam");
                topics.add("Styx");
                topics.add("Suzanne Conroy");
                topics.add("Take That");
                topics.add("The Big F");
                topics.add("The Wanted");
                topics.add("Tracy Byrd");
                topics.add("Turnpike Troubadours");
                topics.add("Vicente Fernández");
                topics.add("Wham!");
                topics.add("Vybz Kartel");
                topics.add("Wisin Y Yandel");
                topics.add("Z-Ro");
                topics.add("Dev");
                topics.add("Cinderella");
                topics.add("The 1975");
                topics.add("Tom Odell");
                topics.add("Sundy Best");
                topics.add("Keith Walker");
                topics.add("Kathleen Regan");
                topics.add("Ella Henderson");
                topics.add("Silento");
                topics.add("Hailee Steinfeld");
                topics.add("a-ha");
                topics.add("Bantam");
                topics.add("Aaron Watson");
                topics.add("Ashley McBryde");
                topics.add("Azealia Banks");
                topics.add("Beenie Man");
                topics.add("Barry White");
                topics.add("Bilal");
                topics.add("Bob Seger");
                topics.add("Bobby Bare");
                topics.add("Breaking Benjamin");
                topics.add("Buckethead");
                topics.add("Bubba Sparxxx");
                topics.add("Caitlyn Smith");
                topics.add("Cher");
                topics.add("Collin Raye");
                topics.add("Cobra Starship");
                topics.add("Daft Punk");
                topics.add("Diplo");
                topics.add("E.M.S");
                topics.add("Emily West");
                topics.add("Fantasia");
                topics.add("Fergie");
                topics.add("Foxes");
                topics.add("Frankie Ballard");
                topics.add("fun.");
                topics.add("The Gibson Brothers");
                topics.add("Grandmaster Caz");
                topics.add("Hedley");
                topics.add("Himesh Reshammiya");
                // Same string as the entry just above; ArrayList keeps both, so it takes two
                // positions in the list handed to the adapter.
                topics.add("Himesh Reshammiya");
                topics.add("Hilary Duff");
                topics.add("James Morrison");
                topics.add("Jenni Rivera");
                topics.add("Joe Thomas");
                topics.add("Jessica Andrews");
                topics.add("Jessie Ware");
                topics.add("Jethro Tull");
                topics.add("Jimmy Wayne");
                topics.add("John Conlee");
                topics.add("Juicy J");
                topics.add("K-Pop");
                topics.add("Keith Whitley ");
                topics.add("Leona Lewis");
                topics.add("Lyle Lovett");
                topics.add("Mandy Barnett");
                topics.add("Marco Antonio Solís");
                topics.add("Mary Mary");
                topics.add("Menudo");
                topics.add("Mika");
                topics.add("Newsboys");
                topics.add("Nicole Scherzinger");
                topics.add("Pat Benatar");
                topics.add("Patrick Stump");
                topics.add("Paulina Rubio");
                topics.add("Ricky Skaggs");
                topics.add("Sammi Smith");
                topics.add("Shawn Mullins");
                topics.add("SHeDAISY");
                topics.add("Sheila on 7");
                topics.add("Shelby Lynne");
                topics.add("Simple Plan");
                topics.add("Soundgarden");
                topics.add("The Beach Boys");
                topics.add("The Canton Spirituals");
                topics.add("The Cranberries");
                topics.add("The Cure");
                topics.add("The Isley Brothers");
                topics.add("The Smashing Pumpkins");
                topics.add("The Whites");
                topics.add("Truth Be Told");
                topics.add("UB40");
                topics.add("William Fitzsimmons");
                topics.add("Alabama Shakes");
                topics.add("Charlie Simpson");
                topics.add("MET G.");
                topics.add("Haze Da Punter");
                topics.add("Jay Entendre");
                topics.add("SoMo");
                topics.add("TJ Howard");
                topics.add("George Ezra");
                topics.add("Nico & Vinz");
                topics.add("Alanis Morissette");
                topics.add("Alka Yagnik");
                topics.add("America");
                topics.add("Anita Baker");
                topics.add("Angie Stone");
                topics.add("Ashley Tisdale");
                topics.add("Bad Company");
                topics.add("AZ");
                topics.add("Big Punisher");
                topics.add("Billy Joe Royal");
                topics.add("Brett Young");
                topics.add("Bring Me the Horizon");
                topics.add("Bruck Dawit");
                topics.add("Cascada");
                topics.add("Casey Donahew Band");
                topics.add("Chely Wright");
                topics.add("Cheryl Pepsii Riley");
                topics.add("Christina Milian");
                topics.add("Colbie Caillat");
                topics.add("Craig Campbell");
                topics.add("Crystal Gayle");
                topics.add("Culture Club");
                topics.add("D12");
                topics.add("E-40");
                topics.add("Empire of the Sun");
                topics.add("Faith Evans");
                topics.add("Fat Joe");
                topics.add("Frank Ocean");
                topics.add("Gloc 9");
                topics.add("Gloria Estefan");
                topics.add("gossip");
                topics.add("Harry Connick Jr.");
                topics.add("Il Divo");
                topics.add("James Hall (Gospel)/Worship...");
                topics.add("Jennette McCurdy");
                topics.add("Jay Sean");
                topics.add("Jeff Greenleaf");
                topics.add("Jim Lauderdale");
                topics.add("Jim Reeves");
                topics.add("Jill Scott");
                topics.add("John Cena");
                topics.add("John Schneider");
                topics.add("Jon B.");
                topics.add("Johnny Rodriguez");
                topics.add("Katharine McPhee");
                topics.add("Julyo");
                topics.add("Keane");
                topics.add("Latin Spice Band");
                topics.add("Lil Romeo");
                topics.add("Mac Davis");
                topics.add("Mastodon");
                topics.add("matchbox twenty");
                topics.add("Michael Learns to Rock");
                topics.add("Mikito");
                topics.add("Mystikal");
                topics.add("Nick Carter");
                topics.add("Papa Roach");
                topics.add("Psy");
                topics.add("Robin Lee Field");
                topics.add("Rosanne Cash");
                topics.add("Shreya Ghoshal");
                topics.add("Scorpions");
                topics.add("Smokie");
                topics.add("Stevie Wonder");
                topics.add("Steve Wariner");
                topics.add("Stonewall Jackson");
                topics.add("Talk Talk");
                topics.add("The Chuck Wagon Gang");
                topics.add("The Stitches");
                topics.add("The Swon Brothers");
                topics.add("The Thompson Brothers Band");
                topics.add("Tim Dugger");
                topics.add("Tracy Chapman");
                topics.add("Too Short");
                topics.add("Trina");
                // An identical string was added earlier in the list; both copies stay.
                topics.add("Vicente Fernández");
                topics.add("Vern Gosdin");
                topics.add("Wet Wet Wet");
                topics.add("Waka Flocka Flame");
                topics.add("Yaz");
                topics.add("Yutaka Yokokura");
                topics.add("Bon Iver");
                topics.add("Phillip Phillips");
                topics.add("Chris Lane");
                topics.add("Branch and Dean");
                topics.add("Drake White");
                topics.add("Martin Kimble");
                topics.add("Christopher Thomas Holt");
                topics.add("TheRockTheDance");
                topics.add("Gxx");
                topics.add("Chance the Rapper");
                topics.add("Mike Ryan");
                topics.add("Vance Joy");
                topics.add("Jimmy Burrell");
                topics.add("Benjamin Booker");
                topics.add("Kygo");
                topics.add("Rawyals");
                topics.add("NDMA");
                topics.add("yasmeen williams");
                topics.add("YONDON");
                topics.add("112");
                topics.add("3 Doors Down");
                topics.add("3OH!3");
                topics.add("Alexandra Moltke");
                topics.add("Amy Vachal");
                topics.add("Andrea Jürgens");
                topics.add("Angus & Julia Stone");
                topics.add("Ashlee Simpson");
                topics.add("Beres Hammond");
                topics.add("Barry Manilow");
                topics.add("Birdman");
                topics.add("Billy Gilman");
                topics.add("Bob Dylan");
                topics.add("Boney M");
                topics.add("Chima");
                topics.add("Chayanne");
                topics.add("Charlie Worsham");
                topics.add("Chet Atkins");
                topics.add("Charley Pride");
                topics.add("Chrisette Michele");
                topics.add("Chris Cagle");
                topics.add("Clay Walker");
                topics.add("Dan Seals");
                topics.add("Death Cab for Cutie");
                topics.add("Diamond Rio");
                topics.add("Diego Correa & Damaris Thillet");
                topics.add("Dido");
                topics.add("DJ Snake");
                topics.add("Dru Hill");
                topics.add("Dr. Hook");
                topics.add("Eazy-E");
                topics.add("EMA");
                topics.add("Emeli Sandé");
                topics.add("Espinoza Paz");
                topics.add("Etta James");
                topics.add("Feist");
                topics.add("Foster the People");
                topics.add("Frank Sinatra");
                topics.add("Granger Smith");
                topics.add("Grimes");
                topics.add("Hank Snow");
                topics.add("Hardwell");
                topics.add("Hit List");
                topics.add("Heavy Young Heathens");
                topics.add("Hoyt Axton");
                topics.add("Jack White");
                topics.add("India.Arie");
                topics.add("INXS");
                topics.add("Jack Black");
                topics.add("James Blake");
                topics.add("James Brown");
                topics.add("Jason Boland & The Stragglers");
                topics.add("Jeremy Camp");
                topics.add("Kylie Minogue");
                topics.add("Jimi Hendrix");
                topics.add("Jim Croce");
                topics.add("Jinu Park");
                topics.add("John Fogerty");
                topics.add("John Berry");
                topics.add("Josh Ward");
                topics.add("Juan Villasenor");
                topics.add("Julion Alvarez");
                topics.add("Kat DeLuna");
                topics.add("Kenny Lattimore");
                topics.add("Kevin Skinner");
                topics.add("Kool Moe Dee");
                topics.add("Larry Sparks");
                topics.add("Leonard Cohen");
                topics.add("Lenny Kravitz");
                topics.add("Lucero");
                topics.add("Maná");
                topics.add("Mat Kearney");
                topics.add("Melle Mel");
                topics.add("Michael W. Smith");
                topics.add("Mindy McCready");
                topics.add("Nat King Cole");
                topics.add("Noah and the Whale");
                topics.add("New Grass Revival");
                topics.add("Nicky Jam");
                topics.add("No Doubt");
                topics.add("Nina Simone");
                topics.add("Oasis");
                topics.add("Olly Murs");
                topics.add("OutKast");
                topics.add("Pantera");
                topics.add("Ray LaMontagne");
                topics.add("Popcaan");
                topics.add("Quan");
                topics.add("Radiohead");
                topics.add("Raija Regnell");
                topics.add("Red Steagall");
                topics.add("Ricky Van Shelton");
                topics.add("Rodrigo y Gabriela");
                topics.add("Ronnie James Dio");
                topics.add("Sammy Kershaw");
                topics.add("Schoolboy Q");
                topics.add("Santana");
                topics.add("Sarah Brightman");
                topics.add("Sepultura");
                topics.add("Shayne Ward");
                topics.add("Siti Nurhaliza");
                topics.add("Sleeping With Sirens");
                topics.add("St. Vincent");
                topics.add("Stray Cats");
                topics.add("Suzy Bogguss");
                topics.add("Taranda Greene");
                topics.add("Tamia");
                topics.add("t.A.T.u.");
                topics.add("Taking Back Sunday");
                topics.add("Tears for Fears");
                topics.add("Taylor Momsen");
                topics.add("Tito El Bambino");
                topics.add("Tennessee Ernie Ford");
                topics.add("The Avett Brothers ");
                topics.add("The All-American Rejects");
                topics.add("The Decemberists");
                topics.add("The Statler Brothers");
                topics.add("The Nitty Gritty Dirt Band");
                topics.add("The Pretty Reckless");
                topics.add("Three Dog Night");
                topics.add("Timbaland");
                topics.add("Tom Petty & The Heartbreakers");
                topics.add("Tony Kelly");
                topics.add("Virginia Creeper");
                topics.add("We Are The In Crowd");
                topics.add("Bill Anderson");
                topics.add("Wendy O. Williams");
                topics.add("Wilson Phillips");
                topics.add("Wynonna");
                topics.add("Zahara Music");
                topics.add("Ziggy Marley");
                topics.add("Alt-J");
                topics.add("Farruko");
                topics.add("DJ Kasualmadness");
                topics.add("HAIM");
                topics.add("A Great Big World");
                topics.add("Petey Joe Kush");
                topics.add("Pia Mia");
                topics.add("Kasey Tyndall");
                topics.add("Empire Cast");
                topics.add("Sean Gilley");
                topics.add("Held Hostage");
                topics.add("AGER");
                topics.add("Ruelle");
                topics.add("Los De La T");
                // This string also appears earlier in the list; both copies are kept.
                topics.add("Bryson Tiller");
                topics.add("dove night");
                topics.add("DJ OMIS");
                topics.add("Songwriter X and the Skeleton Band");
                topics.add("Alex Sturrock");
                topics.add("Andy Graham");
                topics.add("Asleep at the Wheel");
                topics.add("Bay City Rollers");
                topics.add("Blackstreet");
                topics.add("The Fat Boys");
                topics.add("Jon Bon Jovi");
                topics.add("Bobbi Kristina Brown");
                topics.add("Bobbie Gentry");
                topics.add("Carolina Chocolate Drops");
                topics.add("CeCe Winans");
                topics.add("Cerrito");
                topics.add("Chad Kroeger");
                topics.add("Charlie Daniels");
                topics.add("Cliff Richard");
                topics.add("Chris Rea");
                topics.add("Christa Behnke");
                topics.add("Christian Kane");
                topics.add("Cypress Hill");
                topics.add("Danity Kane");
                topics.add("Danny Brown");
                topics.add("David Bisbal");
                topics.add("David Gates");
                topics.add("Deana Carter");
                topics.add("Deep Purple");
                topics.add("Descendents");
                topics.add("Dima Bilan");
                topics.add("Diamond Rings");
                topics.add("DJ Mustard");
                topics.add("Donnie McClurkin");
                topics.add("DJ R. Fishbone");
                topics.add("DJ Rap");
                topics.add("Ed Bruce");
                topics.add("Dottie West");
                topics.add("Eddy Arnold");
                topics.add("Engelbert Humperdinck");
                topics.add("Eric Benét");
                topics.add("Erasure");
                topics.add("Floyd Domino");
                topics.add("Freddy Fender");
                topics.add("George Dalaras");
                topics.add("Glen Campbell");
                topics.add("Gucci Crew II");
                topics.add("Great White");
                topics.add("Heart");
                topics.add("Il Volo");
                topics.add("Intocable");
                topics.add("Izzy Stradlin");
                topics.add("Jakob Dylan");
                topics.add("Jenny Lewis");
                topics.add("Jefferson Airplane");
                topics.add("Jerry Jeff Walker");
                topics.add("Jerry Clower");
                topics.add("Jim Bravo");
                topics.add("Joe Budden");
                topics.add("Justin Townes Earle");
                topics.add("Joss Stone");
                topics.add("Julian Lennon");
                topics.add("Judith Hassine");
                topics.add("Jypsi");
                topics.add("Justin Adams");
                topics.add("Karlheinz Stockhausen");
                topics.add("Kaiser Chiefs");
                topics.add("Katzenjammer");
                topics.add("Keri Hilson");
                topics.add("Keith Richards");
                topics.add("Keith Anderson");
                topics.add("Kelly Rowland");
                topics.add("Kenny G");
                topics.add("Kevin Fowler");
                topics.add("Killer Mike");
                topics.add("Kindred the Family Soul");
                topics.add("KRS-One");
                topics.add("K.T. Oslin");
                topics.add("Los Temerarios");
                topics.add("Laura Pausini");
                topics.add("Leo Vanelli");
                topics.add("Lifehouse ");
                topics.add("Lila McCann");
                topics.add("Lloyd Green");
                topics.add("LOCASH");
                topics.add("Madcon");
                topics.add("Lyfe Jennings");
                topics.add("Malú");
                topics.add("Mel Tillis");
                topics.add("Megadeth");
                topics.add("Miranda Cosgrove");
                topics.add("Mighty Clouds of Joy");
                topics.add("Mick Jagger");
                topics.add("Michelle Branch");
                topics.add("Myrta Silva");
                topics.add("Milli Vanilli");
                topics.add("Morgan Heritage");
                topics.add("Neha Kakkar");
                topics.add("NewSong");
                topics.add("Ozzy Osbourne");
                topics.add("Passenger");
                topics.add("Pat Green");
                topics.add("Parmalee");
                topics.add("Pitch Black (Rap)");
                topics.add("Plies");
                topics.add("Radney Foster");
                topics.add("Rage Against the Machine");
                topics.add("RBD");
                topics.add("Real Money");
                topics.add("Rick Astley");
                topics.add("Ricardo Arjona");
                topics.add("Rob Thomas");
                topics.add("Roxette");
                topics.add("Roy Clark");
                topics.add("Roy Orbison");
                topics.add("Ruthie Collins");
                topics.add("Ruben Studdard");
                topics.add("Sal Da Vinci");
                topics.add("Sean Kingston");
                topics.add("The Sex Pistols");
                topics.add("Sexbomb Girls");
                topics.add("Shabba Ranks");
                topics.add("Shaun Cassidy");
                topics.add("Simply Red");
                topics.add("Snow Patrol");
                topics.add("Slim Thug");
                topics.add("Stromae");
                topics.add("Soul Asylum");
                topics.add("Steve Earle");
                topics.add("Survivor");
                topics.add("Swedish House Mafia");
                topics.add("Tevin Campbell");
                topics.add("Tank");
                topics.add("Sylvia");
                topics.add("Teena Marie");
                topics.add("The Academy Is...");
                topics.add("The Adverts");
                topics.add("The Bloody Beetroots");
                topics.add("The Corrs");
                topics.add("The Fabulous Thunderbirds");
                topics.add("The Judds");
                topics.add("The Smiths");
                topics.add("Timeflies");
                topics.add("Type O Negative");
                topics.add("Udit Narayan");
                topics.add("Vince Neil");
                topics.add("Vox IV");
                topics.add("Willie Clayton");
                topics.add("Willow Smith");
                topics.add("Wu-Tang Clan");
                topics.add("Ying Yang Twins");
                topics.add("Zakk Wylde");
                topics.add("Victoria Justice");
                topics.add("Ben Howard");
                topics.add("Hugh Bob and The Hustle");
                topics.add("Al Grant");
                topics.add("Rajendra Teredesai");
                topics.add("Sturgill Simpson");
                topics.add("Nate Ruess");
                topics.add("Galantis");
                topics.add("Kim Kardashian");
                topics.add("Onur Özsu");
                topics.add("Trappa Twan");
                topics.add("Common Kings");
                topics.add("JoePraize");
                topics.add("Problem OTC");
                topics.add("Ndia");
                topics.add("Ronny Jordan Flow");
                topics.add("Shanna Henderson");
                topics.add("NAZERETH LOVE JONES");
                topics.add("Devonte Riley");
                topics.add("Tabeta Cshae");
                topics.add("Sven Apenimon ");
                topics.add("Elmedyn");
                topics.add("A Rocket to the Moon");
                topics.add("Aaron & Amanda Crabb");
                topics.add("3BallMTY");
                topics.add("Ace Cannon");
                topics.add("Afrekete");
                topics.add("Adam Craig");
                topics.add("Black Eyed Peas");
                topics.add("Archie Campbell");
                topics.add("Ash Bowers");
                topics.add("Asher Roth");
                topics.add("Ashton Shepherd");
                topics.add("Avery Sunshine");
                topics.add("Atz Kilcher");
                topics.add("B2K");
                topics.add("Baby Bash");
                topics.add("Before You Exit");
                topics.add("Beacon Light Mass Choir & Bishop Darryl S. Brister");
                topics.add("Bill Medley");
                topics.add("Björk");
                topics.add("Black Property");
                topics.add("Bloc Party");
                topics.add("Brian Davis");
                topics.add("Britt Nicole");
                topics.add("Bridgit Mendler");
                topics.add("Buck McCoy");
                topics.add("Carpenters");
                topics.add("Celtic Woman");
                topics.add("Charice");
                topics.add("Jay Chou");
                topics.add("Chuck Berry");
                topics.add("Cledus T. Judd");
                topics.add("Coal Chamber");
                topics.add("Cowboy Troy");
                topics.add("Crooked X");
                topics.add("Cream");
                topics.add("Darryl Worley");
                topics.add("Daryl Hall");
                topics.add("David Ball");
                topics.add("David Phelps");
                topics.add("Dean Martin");
                topics.add("Delbert McClinton");
                topics.add("Dimitri Vegas");
                topics.add("Diana Krall");
                topics.add("Devo");
                topics.add("Dexys Midnight Runners");
                topics.add("Die Prinzen");
                topics.add("DJ Antoine");
                topics.add("Dion Pride");
                topics.add("Dogon");
                topics.add("DJ Pauly D");
                topics.add("Donna Summer");
                topics.add("DJ Screw");
                topics.add("Don Moen");
                topics.add("Drake Bell");
                topics.add("Eddie Setser");
                topics.add("Dusty Street");
                topics.add("Edmund Mooney");
                topics.add("Eladio Reyes");
                topics.add("El DeBarge");
                topics.add("Ernest Ray Lynn");
                topics.add("Falling In Reverse");
                topics.add("EXILE");
                topics.add("Everlast");
                topics.add("Faron Young");
                topics.add("Fiona Apple");
                topics.add("Flying Clouds of Detroit");
                topics.add("Foy Vance");
                topics.add("Freddie Jackson");
                topics.add("Garbage");
                topics.add("Gene Autry");
                topics.add("Geula Gill");
                topics.add("Glenn Frey");
                topics.add("Grace Potter & the Nocturnals");
                topics.add("Harvey Watkins, Jr.");
                topics.add("Halestorm");
                topics.add("Hammer");
                topics.add("Hey Monday");
                topics.add("Hillsongs Austrailia");
                topics.add("Hold Tight");
                topics.add("Hoodie Allen");
                topics.add("Huey Lewis");
                topics.add("Ian Tyson");
                topics.add("J Balvin");
                topics.add("Iyaz");
                topics.add("Jadine");
                topics.add("Israel Vibration");
                topics.add("Ithamara Koorax");
                topics.add("Jack Johnson");
                topics.add("James King");
                topics.add("Jake Bugg");
                topics.add("James Wesley");
                topics.add("Joey Luft");
                topics.add("Jerry Rivera");
                topics.add("Jimmy Capps");
                topics.add("Jimmy Page");
                topics.add("John Corbett");
                topics.add("John Prine");
                topics.add("John Mellencamp");
                topics.add("Johnny Lee");
                topics.add("Jonathan Greer/Cathedral");
                topics.add("Judy Collins");
                topics.add("K-Digga");
                topics.add("Karmin");
                topics.add("Katie Melua");
                topics.add("Katrina Elam");
                topics.add("Katy B");
                topics.add("Keke Palmer");
                topics.add("Kitty Lee");
                topics.add("Killing Joke");
                topics.add("Kill Memory Crash");
                topics.add("KT Tunstall");
                topics.add("Lawson");
                topics.add("Lira");
                topics.add("Lita Ford");
                topics.add("Limp Bizkit");
                topics.add("Liz Phair");
                topics.add("Lloyd");
                topics.add("Live");
                topics.add("Los Horóscopos de Durango");
                topics.add("Los Lonely Boys");
                topics.add("Macy Gray");
                topics.add("The Lumineers");
                topics.add("Lupe Fiasco");
                topics.add("Mack 10");
                topics.add("Marty Robbins");
                topics.add("Melody Gardot");
                topics.add("Megha Maan");
                topics.add("Mirella Cesa");
                topics.add("Mickey Gilley");
                topics.add("Monique Berry");
                topics.add("Motion City Soundtrack");
                topics.add("Neal McCoy");
                topics.add("Neon Trees");
                topics.add("New Years Day");
                topics.add("Nonpoint");
                topics.add("Passion Pit");
                topics.add("Patsy Cline");
                topics.add("Pee Wee Madison");
                topics.add("Pepe Aguilar");
                topics.add("Peter Alexander");
                topics.add("Play");
                topics.add("Pimp C");
                topics.add("Ray J");
                topics.add("Pulp");
                topics.add("Rata Blanca");
                topics.add("Rebecca Black");
                topics.add("Rehab");
                topics.add("Reid Perry");
                topics.add("R.E.M.");
                topics.add("Restless Heart");
                topics.add("Rick Danko");
                topics.add("Rev. James Cleveland");
                topics.add("Rodney Crowell");
                topics.add("Ricky Vallen");
                topics.add("Robbie Williams");
                topics.add("Roger Danes");
                topics.add("Roberto Tapia");
                topics.add("Run-D.M.C.");
                topics.add("Rose Falcon");
                topics.add("Ryan Tedder");
                topics.add("Sally Williams");
                topics.add("Sarah Darling");
                topics.add("Shenandoah");
                topics.add("Sébastien Lacombe");
                topics.add("Selena");
                topics.add("Shekinah Glory Ministry");
                topics.add("Sierra Hull");
                topics.add("Skip Ewing");
                topics.add("Simon & Garfunkel");
                topics.add("Sixx:A.M.");
                topics.add("Sizzla");
                topics.add("Sisqó");
                topics.add("Starf*cker");
                topics.add("Steve Angello");
                topics.add("Steve Holy");
                topics.add("Sugar Ray");
                topics.add("T. Graham Brown");
                topics.add("Taboo Zoo");
                topics.add("Tattooed Soul");
                topics.add("Taio Cruz");
                topics.add("Teairra Mari");
                topics.add("The Black Crowes");
                topics.add("The Calling");
                topics.add("The Stanley Brothers");
                topics.add("The Monkees");
                topics.add("The Mamas & The Papas");
                topics.add("The Pointer Sisters");
                topics.add("The Next Big Thing");
                topics.add("The Walkmen");
                topics.add("Theory of a Deadman");
                topics.add("Tierra Cali");
                topics.add("Tim Wiford");
                topics.add("Tony Bennett");
                topics.add("Trick Pony");
                topics.add("Travis Barker");
                topics.add("Vampire Weekend");
                topics.add("Viva!");
                topics.add("Vonda Shepard");
                topics.add("Wanda Jackson");
                topics.add("Will Young");
                topics.add("X JAPAN");
                topics.add("Yovie & Nuno");
                topics.add("Zooey Deschanel");
                topics.add("Zeno Tornado");
                topics.add("Alesso");
                topics.add("AM");
                topics.add("Phoenix");
                topics.add("Lil Durk");
                topics.add("MC Kash");
                topics.add("Jessta James");
                topics.add("MKTO");
                topics.add("Morgan Frazier");
                topics.add("R5");
                topics.add("Sevyn Streeter");
                topics.add("Alessis Ark");
                topics.add("Melanie Martinez");
                topics.add("Sanek");
                topics.add("Emblem3");
                topics.add("Clean Bandit");
                topics.add("Lindsey Erin");
                topics.add("Kelvyn Colt");
                topics.add("Kree Harrison");
                topics.add("London Grammar");
                topics.add("Stephanie Quayle");
                topics.add("FKA twigs");
                topics.add("Louy Fierce");
                topics.add("Rapper Maddy aka KING MADDY");
                topics.add("Majid Jordan");
                topics.add("Chanel West Coast");
                topics.add("Rixton");
                topics.add("Rainbow Kitten Surprise");
                topics.add("GOT7");
                topics.add("Stevie Lee Woods");
                topics.add("Rockin Raffi Arto");
                topics.add("Mickey Guyton");
                topics.add("Adjective");
                topics.add("MAGIC!");
                topics.add("Young Fresh Da Don");
                topics.add("Young_millz");
                topics.add("KAOS777");
                topics.add("Dove Cameron");
                topics.add("Payroll Giovanni");
                topics.add("The Madden Brothers");
                topics.add("Mick Jenkins");
                topics.add("Gold & The Invisible Girl");
                topics.add("Peewee Longway");
                topics.add("Tink");
                topics.add("NF");
                topics.add("Lucky Harmon");
                topics.add("Sam RUBIK");
                // A repeat of an earlier entry a few lines up; both are kept.
                topics.add("Dove Cameron");
                topics.add("Filhos & Servos");
                topics.add("Alina Baraz");
                topics.add("Eric Van Houten");
                topics.add("SCREAM Soundtrack");
                topics.add("Acelya");
                topics.add("presidential productions");
                topics.add("Aaron Neville");
                topics.add("Against Me!");
                topics.add("Aldo Nova");
                topics.add("Ajda Pekkan");
                topics.add("Akcent");
                topics.add("Al Green");
                topics.add("Anandmurti Gurumaa");
                topics.add("Aly & AJ");
                topics.add("Alpha Blondy");
                topics.add("AMS");
                topics.add("Ana Gabriel");
                topics.add("Arcade Fire");
                topics.add("Archive");
                topics.add("Ben Harper");
                topics.add("Calle 13");
                topics.add("Blur");
                topics.add("BIG K.R.I.T");
                topics.add("Billy Idol");
                topics.add("Billy Joe Shaver");
                topics.add("Billy Montana");
                topics.add("Billy Ocean");
                topics.add("Black Stone Cherry");
                topics.add("Boyce Avenue");
                topics.add("Boz Scaggs");
                topics.add("Bobby Brown");
                topics.add("Boston Dance Orchestra");
                topics.add("Brand New");
                topics.add("Brandi Carlile");
                topics.add("Cami Bradley");
                topics.add("Camila");
                topics.add("Brooke Hogan");
                topics.add("Brendan McCreary");
                topics.add("Buckacre");
                topics.add("Bucky Covington");
                topics.add("Bryan White");
                topics.add("Burning Spear");
                topics.add("Candlebox");
                topics.add("Chief Broom");
                topics.add("Carl Thomas");
                topics.add("Carrie Smith");
                topics.add("Cassandra Wilson");
                topics.add("Cassie");
                topics.add("Christopher Cross");
                topics.add("Clipse");
                topics.add("Clay Aiken");
                topics.add("Club Nouveau");
                topics.add("Colton James");
                topics.add("Cold War Kids");
                topics.add("Coco Lee");
                topics.add("Connie Francis");
                topics.add("CONOR MAYNARD");
                topics.add("Courtney Marie Andrews");
                topics.add("Daley");
                topics.add("Crystal Bowersox");
                topics.add("Cumberland Gap");
                topics.add("Da Brat ");
                topics.add("Dan Tyminski");
                topics.add("Davey Arthur & Co.");
                topics.add("Darrell Staedtler");
                topics.add("Darren Hayes");
                topics.add("Daryle Singletary");
                topics.add("Danny Lamego");
                topics.add("Dave Gahan");
                topics.add("David Kersh");
                topics.add("Deftones");
                topics.add("Deborah Barnes");
                topics.add("Dick Dale");
                topics.add("Die Antwoord");
                topics.add("Dion DiMucci");
                topics.add("DJ Muster");
                topics.add("DJ Quik");
                topics.add("Don Gay");
                topics.add("Dry Cell");
                topics.add("Dream");
                topics.add("Eddie Lee Jones And Family");
                topics.add("Eddie Murphy");
                topics.add("Eddie Vedder");
                topics.add("Dustin Bogue");
                topics.add("Dusty Rogers");
                topics.add("Duke Ellington");
                topics.add("Edens Edge");
                topics.add("Ice Kid");
                topics.add("Electronic");
                topics.add("Edward Sharpe & the Magnetic Zeros");
                topics.add("Elena Gilels");
                topics.add("Elbow");
                topics.add("Elvis Crespo");
                topics.add("Emancipator");
                topics.add("Eric Heatherly");
                topics.add("First Aid Kit");
                topics.add("Chet Faker");
                topics.add("Falguni Pathak");
                topics.add("Escape the Fate");
                topics.add("Everett Firth");
                topics.add("Extreme");
                topics.add("Europe");
                topics.add("Farewell Party Band");
                topics.add("Eyes Set to Kill");
                topics.add("Flavour");
                topics.add("Fort Minor");
                topics.add("Flipsyde");
                topics.add("Floyd Cramer");
                topics.add("Frank Zappa");
                topics.add("Gaither Vocal Band");
                topics.add("Gang Starr");
                topics.add("Gateway Worship");
                topics.add("Gary Morris");
                topics.add("Gary Barlow");
                topics.add("Genisis");
                topics.add("Ginuwine");
                topics.add("Giorgos Lempesis");
                topics.add("Gregory Isaacs");
                topics.add("Gloria Trevi");
                topics.add("Gloriana");
                topics.add("Godsmack");
                topics.add("Glasses Malone");
                topics.add("Grandpa Jones");
                topics.add("Good Charlotte");
                topics.add("Green River Ordinance");
                topics.add("Grupo Fornikator de Durango");
                topics.add("Gyptian");
                topics.add("H-Town");
                topics.add("Guy");
                topics.add("Hank Cochran");
                topics.add("Haley Reinhart");
                topics.add("Halfway to Hazard");
                topics.add("Haystak");
                topics.add("Hundred Waters");
                topics.add("Hot Hot Heat");
                topics.add("Helen Cornelius");
                topics.add("Heather Headley");
                topics.add("Helloween");
                topics.add("Hezekiah Walker");
                topics.add("Hole");
                topics.add("Highwaymen");
                topics.add("Honi Deaton");
                topics.add("Hootie & the Blowfish");
                topics.add("House of Pain");
                topics.add("Hollywood Holt");
                topics.add("Hollywood Porn Stars");
                topics.add("Jackie Evancho");
                topics.add("Imran Khan");
                topics.add("Insane Clown Posse");
                topics.add("Irv Gotti");
                topics.add("James Eubanks");
                topics.add("James Ingram");
                topics.add("James");
                topics.add("Jagged Edge");
                topics.add("Jawga Boyz");
                topics.add("Jason Isbell");
                topics.add("JB and the Moonshine Band");
                topics.add("Kyle Jennings");
                topics.add("Jim Shearer");
                topics.add("Jerry Lee Lewis");
                topics.add("Jesse Colin Young");
                topics.add("Jimi James");
                topics.add("Jimmy Dean");
                topics.add("J.F. Jenny-Clark");
                topics.add("Joan Jett");
                topics.add("Job for a Cowboy");
                topics.add("Joe LoDuca");
                topics.add("John Lennon");
                topics.add("Johnny Paycheck");
                topics.add("Johnny Rivera");
                topics.add("Johnny Rivers");
                topics.add("Jordin Sparks");
                topics.add("Jonathan Butler");
                topics.add("Joni Mitchell");
                topics.add("Justin McBride");
                topics.add("Juice Newton");
                topics.add("Joy Division");
                topics.add("Juan Gabriel");
                topics.add("Josh Groban");
                topics.add("Julian Casablancas");
                topics.add("Juliette and the Licks");
                topics.add("Justino Delgado");
                topics.add("Judas Priest");
                topics.add("Kathleen Edwards");
                topics.add("Kalpana");
                topics.add("Kajagoogoo");
                topics.add("Kala Ramnath");
                topics.add("Kassidy");
                topics.add("Keke Wyatt");
                topics.add("Keith Emerson");
                topics.add("Keak da Sneak");
                topics.add("Kevin Rudolf");
                topics.add("Kirko Bangz");
                topics.add("Killswitch Engage");
                topics.add("Kim Wilde");
                topics.add("King Harvest");
                topics.add("KMFDM");
                topics.add("Laurianne Fiorentino");
                topics.add("Lee Greenwood");
                topics.add("Lee Roy Parnell");
                topics.add("Lianne La Havas");
                topics.add("Lewis Black");
                topics.add("Linda Ronstadt");
                topics.add("Lindi Ortega");
                topics.add("Lost Boyz");
                topics.add("Lloyd Price");
                topics.add("Liza Minnelli");
                topics.add("Lloyd Bridges");
                topics.add("Little Green Men");
                topics.add("Little Texas");
                topics.add("Los Lobos");
                topics.add("Los Bukis");
                topics.add("M83");
                topics.add("Louise Mandrell");
                topics.add("Lucie Silvas");
                topics.add("Luka Van Den Driesschen");
                topics.add("Luxxe");
                topics.add("Manowar");
                topics.add("Michael Martin Murphey");
                topics.add("Michael McDonald");
                topics.add("Michael Moore");
                topics.add("Marie Osmond");
                topics.add("Maren Morris");
                topics.add("Maria Mena");
                topics.add("Marina and The Diamonds");
                topics.add("Marty Brown");
                topics.add("Mazzy Star");
                topics.add("MC Hammer");
                topics.add("Matt and Kim");
                topics.add("Maze");
                topics.add("Merle Travis");
                topics.add("Metro Station");
                topics.add("Michael Scott");
                topics.add("Of Mice & Men");
                topics.add("Of Monsters and Men");
                topics.add("Mighty Spoiler");
                topics.add("Midnight Oil");
                topics.add("Midnight Red");
                topics.add("Milano");
                topics.add("Modestep");
                topics.add("Molly Hatchet");
                topics.add("Mudvayne");
                topics.add("Nelson");
                topics.add("NEEDTOBREATHE");
                topics.add("Natas (Rap)");
                topics.add("Neil Young");
                topics.add("Nana Mouskouri");
                topics.add("Naughty Boy");
                topics.add("Naughty by Nature");
                topics.add("New Politics");
                topics.add("New Riders of the Purple Sage");
                topics.add("Next 2 The Tracks");
                topics.add("Nick Cannon");
                topics.add("Nonoy Zuniga");
                topics.add("Nine (Rap)");
                topics.add("Norman Lee Schaffer");
                topics.add("Olivia");
                topics.add("Paolo Nutini");
                topics.add("Pastor Renita Allen-Dixon");
                topics.add("Patty Griffin");
                topics.add("Paul Overstreet");
                topics.add("Pitingo /biography");
                topics.add("Pepper");
                topics.add("Peter Gabriel");
                topics.add("PM Dawn");
                topics.add("Ramón Ayala");
                topics.add("Public Enemy");
                topics.add("Randy Clark");
                topics.add("Ray Wylie Hubbard");
                topics.add("Razakel");
                topics.add("R.E.L.");
                topics.add("Reuben Welch");
                topics.add("Rich the Factor");
                topics.add("Right Said Fred");
                topics.add("Riff Raff");
                topics.add("Robert Earl Keen");
                topics.add("Robyn");
                topics.add("Rochelle Macarthur");
                topics.add("Rocío Dúrcal");
                topics.add("Samuel Christian");
                topics.add("Run C & W");
                topics.add("Roy D. Mercer");
                topics.add("Ronnie McDowell");
                topics.add("Rush");
                topics.add("Sammy Hagar");
                topics.add("Saint Motel");
                topics.add("Ryan Nissley & New Hope Worship");
                topics.add("Sandi Patty");
                topics.add("Senses Fail");
                topics.add("Selah Sue");
                topics.add("Shannon Brown ");
                topics.add("Sherrié Austin");
                topics.add("Sharon Isbin");
                topics.add("Skimaswitch");
                topics.add("Slick Rick");
                topics.add("Snatches of Pink");
                topics.add("Smoke DZA");
                topics.add("Slim Whitman");
                topics.add("Squarepusher");
                topics.add("Stevie Nicks");
                topics.add("Steel Magnolia");
                topics.add("Stefan Grossman");
                topics.add("Stewart Michaels");
                topics.add("Sticky Fingaz");
                topics.add("Steven Fromholz");
                topics.add("Steve Forbert");
                topics.add("Sublime");
                topics.add("Submission");
                topics.add("Stoney LaRue");
                topics.add("Suicidal Tendencies");
                topics.add("Susan Boyle");
                topics.add("Tegan and Sara");
                topics.add("Teddy Pendergrass");
                topics.add("Taylor Hicks");
                topics.add("The Flaming Lips");
                topics.add("The Biggest Band on Earth");
                topics.add("The Affair");
                topics.add("The Amazing Rhythm Aces");
                topics.add("The Dogs");
                topics.add("The Forester Sisters");
                topics.add("The Hidden Cameras");
                topics.add("The Doobie Brothers");
                topics.add("The Doug Dillard Band");
                topics.add("The Kentucky Headhunters");
                topics.add("The Libertines");
                topics.add("The Lonely Island");
                topics.add("The McKameys");
                topics.add("The Lynns");
                topics.add("The Neighbourhood");
                topics.add("The Offspring");
                topics.add("The Postal Service");
                topics.add("The Pretenders");
                topics.add("The Rat Pack");
                topics.add("The Ready Set");
                topics.add("The Temptations");
                topics.add("The Used");
                topics.add("The Traveling Wilburys");
                topics.add("The Who");
                topics.add("Tiffany");
                topics.add("Time Jumpers");
                topics.add("Tommy Lee");
                topics.add("Tommy Tee");
                topics.add("Trapt");
                topics.add("Tony! Toni! Toné!");
                topics.add("Tuna Macaense");
                topics.add("Twista ");
                topics.add("Yo-Yo");
                topics.add("Young Money");
                topics.add("Willie Barcena");
                topics.add("Faye Wong");
                topics.add("Zac Efron");
                topics.add("Zee Avi ");
                topics.add("The Vacations");
                topics.add("Darren Espanto");
                topics.add("Nino Man");
                topics.add("B Coolin");
                topics.add("Maggie Rose");
                topics.add("Josh Thompson");
                topics.add("If Birds Could Fly");
                topics.add("Striking Matches");
                topics.add("Sebastian Mikael");
                topics.add("Robert DeLong");
                topics.add("Foxy Shazam");
                topics.add("Kick Tree");
                topics.add("Sabrina Carpenter");
                topics.add("Kat Dahlia");
                topics.add("Priory");
                topics.add("Ryosuke Miura");
                topics.add("Haerts");
                topics.add("Beacon");
                topics.add("frank edwards aka (richboy)");
                topics.add("vsopilla");
                topics.add("Kylie Morgan");
                topics.add("AminIzrael.");
                topics.add("A$AP Ferg");
                topics.add("Zion T");
                topics.add("King Lil G");
                topics.add("Milan Christopher");
                topics.add("ROSE MUHANDO");
                topics.add("Steve Keith");
                topics.add("Drew Baldridge");
                topics.add("Josh Bentley");
                topics.add("Lil Swirl");
                topics.add("The Mugshots");
                topics.add("Tommy B");
                topics.add("wizdom Phoenix");
                topics.add("Steven Drakes");
                topics.add("Deorro ");
                topics.add("Mike Zombie");
                topics.add("GOT7 (korea)");
                topics.add("P Tizi");
                topics.add("1980s");
                topics.add("Fleurie");
                topics.add("Melissa Montgomery");
                topics.add("The Bros. Landreth");
                topics.add("Milan Diablow");
                topics.add("Mayden HollyWood");
                topics.add("EshcoNinco");
                topics.add("Kehlani");
                topics.add("T-Wayne");
                topics.add("Brandon V Music");
                topics.add("watch me");
                topics.add("Michael Ray");
                topics.add("Kay Lyris");
                topics.add("Montez McCamish");
                topics.add("WishTheVoice");
                topics.add("BANNERS");
                topics.add("Bloka Bloka Boyz");
                topics.add("paco doe");
                topics.add("Eclipxica");
                topics.add("Donn Robb");
                topics.add("A Fine Frenzy");
                topics.add("702");
                topics.add("98 Degrees");
                topics.add("Aaron Carter");
                topics.add("2NE1");
                topics.add("2 Pistols");
                topics.add(".38 Special");
                topics.add("3LW");
                topics.add("Adoniran Barbosa");
                topics.add("Aboud Abdel Al");
                topics.add("Above the Law");
                topics.add("Adelle");
                topics.add("Afterhours");
                topics.add("Act As If");
                topics.add("Ake Kubota");
                topics.add("Airbourne");
                topics.add("Al B. Sure!");
                topics.add("Alejandro Sanz");
                topics.add("Alesana");
                topics.add("Alesha Dixon");
                topics.add("Al Raposo");
                topics.add("Anastácia");
                topics.add("Allen Thompson");
                topics.add("Alexz Johnson");
                topics.add("Ali Al Deek");
                topics.add("Alvin Slaughter");
                topics.add("And Then There Were Two");
                topics.add("Aloe Blacc");
                topics.add("Alter Bridge");
                topics.add("Banda El Recodo");
                topics.add("Angaleena Presley");
                topics.add("Annie Lennox");
                topics.add("Annie Tate");
                topics.add("Arabic Breakbeats");
                topics.add("Anna Ternheim");
                topics.add("Anne Murray");
                topics.add("Apache Indian");
                topics.add("Apocalyptica");
                topics.add("Arctic Monkeys");
                topics.add("Banda pequeños musical");
                topics.add("Autumn Watlington");
                topics.add("Arrested Development");
                topics.add("The Misfits");
                topics.add("Armaan Malik");
                topics.add("Ashkan");
                topics.add("Augustana");
                topics.add("Augustin Dumay");
                topics.add("Babbu Maan");
                topics.add("Babes in Toyland");
                topics.add("Hot Boys");
                topics.add("B. Howard");
                topics.add("Benny Mardones");
                topics.add("Belanova");
                topics.add("Bastille");
                topics.add("Bat for Lashes");
                topics.add("Basia Bulat");
                topics.add("Barenaked Ladies");
                topics.add("Beck");
                topics.add("Bernardino Custodio");
                topics.add("Benise ");
                topics.add("Bounty Killer");
                topics.add("Betty Wright");
                topics.add("Big Al Downing");
                topics.add("Bette Midler");
                topics.add("Bill & Gloria Gaither");
                topics.add("Big Nuz");
                topics.add("Big Red & Bus");
                topics.add("Big SMO");
                topics.add("Bo-Leg");
                topics.add("Bishop Noel Jones");
                topics.add("Billy Butler ");
                topics.add("Billy Don Burns");
                topics.add("Black Rebel Motorcycle Club");
                topics.add("Blue Man Group");
                topics.add("Boy & Bear");
                topics.add("Blondie");
                topics.add("Bohemia The Punjabi Rapper");
                topics.add("Body Count");
                topics.add("Borgore");
                topics.add("Bobby Goldsboro");
                topics.add("Bottleneck");
                topics.add("Bottoms Up");
                topics.add("Brad Pitt");
                topics.add("Bradley Gaskin");
                topics.add("Bonnie Sheridan");
                topics.add("Boo-Yaa T.R.I.B.E.");
                topics.add("Calvin Richardson");
                topics.add("Cameron The Public");
                topics.add("Breed Society");
                topics.add("Breakfast Club");
                topics.add("Breathe Carolina");
                topics.add("Brian Joens");
                topics.add("Bright Eyes");
                topics.add("Bucks Fizz");
                topics.add("Buddy Miller");
                topics.add("Bruce Levingston");
                topics.add("Bruce Robison");
                topics.add("Bynoe");
                topics.add("Byron Whitman");
                topics.add("Bush");
                topics.add("Buster Poindexter");
                topics.add("Buju Banton");
                topics.add("Cage the Elephant");
                topics.add("C.C. DeVille");
                topics.add("Cara Robinson");
                topics.add("Cat Stevens");
                topics.add("Celia Cruz");
                topics.add("Casting Crowns");
                topics.add("Cheap Trick");
                topics.add("Charangas");
                topics.add("Charlotte Church");
                topics.add("Charly McClain");
                topics.add("Chingo Bling");
                topics.add("Charli Baltimore");
                topics.add("Chhaya Ganguli");
                topics.add("Chicago");
                topics.add("Cherina Mastrantones");
                topics.add("Chris Pellnat");
                topics.add("Chris Cornell");
                topics.add("Chris Laney");
                topics.add("Chris Webby");
                topics.add("Chrissy");
                topics.add("Chubby Checker");
                topics.add("Clinic");
                topics.add("Chuck Ragan");
                topics.add("Copper Horse");
                topics.add("Copperhead");
                topics.add("Colton Ford");
                topics.add("Cocoband");
                topics.add("Cody Allen");
                topics.add("Cold");
                topics.add("Courtney Love");
                topics.add("Craig Donaldson");
                topics.add("Daniel Vuletic");
                topics.add("Cross Canadian Ragweed");
                topics.add("Cyndi Thomson");
                topics.add("Daddy Lumba");
                topics.add("Daniel Kajmakoski");
                topics.add("Daniel Powter");
                topics.add("Danielle Peck");
                topics.add("Doc Watson");
                topics.add("Dan Hill");
                topics.add("David Allan Mayfield");
                topics.add("David Adam Byrnes");
                topics.add("Dave Navarro");
                topics.add("Dat Boi T");
                topics.add("David Grisman");
                topics.add("David Kitchen");
                topics.add("Dead Ringer Band ");
                topics.add("De La Soul");
                topics.add("The Davis Sisters (Gospel)");
                topics.add("Dazz Band");
                topics.add("Denagan Janvier Honfo");
                topics.add("Dennis Brown");
                topics.add("Dele Bamgboye");
                topics.add("Dillon Hodges");
                topics.add("Detonate 54321");
                topics.add("Dick Morgan Trio");
                topics.add("Dir en grey");
                topics.add("The DNC");
                topics.add("Donna Fargo");
                topics.add("Don Rich");
                topics.add("Down Town");
                topics.add("Doug Seven");
                topics.add("Doug Stone");
                topics.add("Eddie Stubbs");
                topics.add("Earl Hines");
                topics.add("Earl Thomas Conley");
                topics.add("Earl van Dyke");
                topics.add("Edward T. Chapman");
                topics.add("Eiya Mentor");
                topics.add("Editors");
                topics.add("Elaine Faye");
                topics.add("Elephant Man");
                topics.add("El Chapo de Sinaloa");
                topics.add("Erica Campbell");
                topics.add("Elvis Costello");
                topics.add("Elton Britt");
                topics.add("Elizabeth Cook");
                topics.add("Emerson Drive");
                topics.add("Emma Mae Jacob");
                topics.add("Eric Mizelle");
                topics.add("The Eraserheads");
                topics.add("Eve");
                topics.add("Faithless");
                topics.add("Fefe Dobson");
                topics.add("Felix Bartholomew");
                topics.add("Flatt & Scruggs ");
                topics.add("Florence Welch");
                topics.add("Fred Hammond");
                topics.add("Frankie J");
                topics.add("Frankie Valli");
                topics.add("Franz Ferdinand");
                topics.add("Freddie Gibbs");
                topics.add("Frédéric François");
                topics.add("Gabrielle Aplin ");
                topics.add("G. Love & Special Sauce");
                topics.add("Geschwister Hofmann");
                topics.add("Gary Richrath");
                topics.add("Gary Valenciano");
                topics.add("Garou");
                topics.add("Genitallica");
                topics.add("Gemischtes Quartett Ranten");
                topics.add("Georgette Jones");
                topics.add("Giorgio Gioacchini");
                topics.add("Gigi (Ethiopian)");
                topics.add("Gregg Allman");
                topics.add("Gregory Abbott");
                topics.add("Graham Nash");
                topics.add("Gloria Gaynor");
                topics.add("Grace Potter");
                topics.add("Grandpa Elliott");
                topics.add("Gordon Lightfoot");
                topics.add("Greenhaven");
                topics.add("Greg Hardin");
                topics.add("Grant Macdonald");
                topics.add("Grupo Corazon Andino");
                topics.add("Grupo Manía");
                topics.add("Grizzly Bear");
                topics.add("Happy House");
                topics.add("Gwen Sebastian");
                topics.add("Gyggy Planchart");
                topics.add("Hank Sasaki");
                topics.add("Hawick Lau");
                topics.add("Hall & Oates");
                topics.add("Harry Chatmon");
                topics.add("Hayes Carll");
                topics.add("Headlights");
                topics.add("Haricot Vert");
                topics.add("Harold Lee");
                topics.add("Icona Pop");
                topics.add("Heidi Hauge");
                topics.add("Heartland (Country)");
                topics.add("Herbie Hancock");
                topics.add("Henry Arland");
                topics.add("Hinder");
                topics.add("Hurricane Chris");
                topics.add("Human Life");
                topics.add("Ikimono-gakari");
                topics.add("Iamamiwhoami");
                topics.add("Jackson Browne");
                topics.add("Industria Del Amor");
                topics.add("In This Moment");
                topics.add("Ingrid Michaelson");
                topics.add("Jackson Taylor");
                topics.add("Irving Burgie");
                topics.add("Ira Kris");
                topics.add("Irena Grafenauer [Flute]");
                topics.add("Irene Papas");
                topics.add("Ivy Queen");
                topics.add("Jacinta Whyte");
                topics.add("Jack Ingram");
                topics.add("Jennifer Love Hewitt");
                topics.add("Jane Monheit");
                topics.add("Janelle Monáe");
                topics.add("Jam Pony Express");
                topics.add("Jah Cure ");
                topics.add("James Moody");
                topics.add("Jennifer Holliday");
                topics.add("Jaron and The Long Road to Love");
                topics.add("Jefferson Starship");
                topics.add("Jeffree Star");
                topics.add("Jeff Bates");
                topics.add("Jerry Reed");
                topics.add("Jessa Zaragoza");
                topics.add("Jerry Douglas");
                topics.add("Jim James ");
                topics.add("Joanna Newsom");
                topics.add("Jo Carol Pierce");
                topics.add("Jo Hikk");
                topics.add("Jimmy Reed");
                topics.add("Jimmy Swaggart");
                topics.add("Jinky Vidal");
                topics.add("John Deacon");
                topics.add("John Ellison");
                topics.add("John Fortune");
                topics.add("Johnnie Taylor");
                topics.add("John Tesh");
                topics.add("José José");
                topics.add("Johnny Duncan");
                topics.add("Jordan Knight");
                topics.add("Jonny Lang");
                topics.add("Kate Bush");
                topics.add("Justin Hayward");
                topics.add("Juelz Santana");
                topics.add("Joslin Grove Choral Society");
                topics.add("Jukebox the Ghost");
                topics.add("Julian Kovatchev");
                topics.add("Junior Brown");
                topics.add("Karen Carpenter");
                topics.add("Kasey Chambers");
                topics.add("Kasthuri Raja");
                topics.add("Kat Graham");
                topics.add("Karen Sokolof Javitch");
                topics.add("Kay Tse");
                topics.add("KC Concepcion");
                topics.add("Kenny Hall");
                topics.add("Kevin Benson");
                topics.add("Kevin Gales");
                topics.add("King Nosmo");
                topics.add("Kidd Kidd");
                topics.add("Kim Richey");
                topics.add("Giannis Kotsiras");
                topics.add("Kottonmouth Kings");
                topics.add("Larry Graham");
                topics.add("La Tropa F");
                topics.add("Lane Turner");
                topics.add("La Bouche");
                topics.add("Lara Fabian");
                topics.add("Manu Chao");
                topics.add("Los Sacheros Santiaguenos");
                topics.add("Lalo Mora");
                topics.add("Lance Miller");
                topics.add("Layne Staley");
                topics.add("LaToya Jackson");
                topics.add("Laura Branigan");
                topics.add("Leela James");
                topics.add("Level 42");
                topics.add("Los Terribles del Norte");
                topics.add("Los Toppers");
                topics.add("Los Tucanes de Tijuana");
                topics.add("Lionel Hampton");
                topics.add("Liryc");
                topics.add("Liam Bailey");
                topics.add("Linda Davis");
                topics.add("Lindsey Haun");
                topics.add("Lisa Marie Presley");
                topics.add("Lil Rob");
                topics.add("Lila Downs");
                topics.add("Lily Allen");
                topics.add("Little Boots");
                topics.add("Little Feat");
                topics.add("Little Walter");
                topics.add("Little Wings");
                topics.add("little women");
                topics.add("Loreena McKennitt");
                topics.add("Lois Snead");
                topics.add("Los Mora");
                topics.add("Los Pumas Del Norte");
                topics.add("Los Razos");
                topics.add("Lou Josie");
                topics.add("Lou Rawls");
                topics.add("Loudness");
                topics.add("Macheteros");
                topics.add("Luis Miguel");
                topics.add("Lucas Hoge");
                topics.add("Loverboy");
                topics.add("Lyn Todd");
                topics.add("Makaveli");
                topics.add("Mandy Moore");
                topics.add("Manuela Van Geenhoven");
                topics.add("Malcolm Moore");
                topics.add("Mali Music");
                topics.add("Mallu Magalhães");
                topics.add("Maluma");
                topics.add("Marcus Eldridge");
                topics.add("Marillion");
                topics.add("Mark Murphy");
                topics.add("Mark Chesnutt");
                topics.add("Marisol");
                topics.add("Marshmello");
                topics.add("Marvin Sapp");
                topics.add("Marky Mark");
                topics.add("Michael Nesmith");
                topics.add("Mazza Magoo");
                topics.add("Mbaraka Mwinshehe & Morogoro Jazz Band");
                topics.add("MBLAQ");
                topics.add("MC Number 6");
                topics.add("Maureen McCormick");
                topics.add("Master Saleem");
                topics.add("Matt Mercado");
                topics.add("Maynard James Keenan");
                topics.add("Max Martin");
                topics.add("M.I.A.");
                topics.add("Melonie Cannon");
                topics.add("Melanie Amaro");
                topics.add("Melanie Fiona");
                topics.add("Melissa Auf der Maur");
                topics.add("Melissa Bollea");
                topics.add("Melissa Etheridge");
                topics.add("Michael Winans/Regina Winans");
                topics.add("Ministry");
                topics.add("Michael Celedon");
                topics.add("Miracle (Rap)");
                topics.add("Mike Will");
                topics.add("Mike OBrien");
                topics.add("Mike Farris");
                topics.add("Millie Jackson");
                topics.add("Moe Bandy");
                topics.add("Money Mark");
                topics.add("Moonshine Bandits");
                topics.add("Mohit Chauhan");
                topics.add("Monaco");
                topics.add("N8than Speed");
                topics.add("Nadama");
                topics.add("Mother Maybelle Carter");
                topics.add("Mötley Crüe");
                topics.add("Mot\u00f6rhead");
                topics.add("Mountain");
                topics.add("Morris Day");
                topics.add("My Bloody Valentine");
                topics.add("Natalie Cole");
                topics.add("Natalie Imbruglia");
                topics.add("Natalie Merchant");
                topics.add("Nate Adderly Jr.");
                topics.add("Nate Dogg");
                topics.add("Nappy Roots");
                topics.add("Nashville Pussy");
                topics.add("Nat & Alex Wolff");
                topics.add("Nena");
                topics.add("Nanci Griffith");
                topics.add("Neal Coty");
                topics.add("Nervo");
                topics.add("New York Rappers");
                topics.add("Newspring Church Live Worship");
                topics.add("Noel Gallagher");
                topics.add("OK Go");
                topics.add("Nu Shooz");
                topics.add("You Me At Six");
                topics.add("O-Town");
                topics.add("OAG");
                topics.add("Payro Y Su Smog Tropical");
                topics.add("P-Square");
                topics.add("Our Last Night");
                topics.add("Outshyne");
                topics.add("Otis Gibbs");
                topics.add("Otis Redding");
                topics.add("Paul Gilbert");
                topics.add("Paul Hardcastle");
                topics.add("Pancho Barraza");
                topics.add("Pastor Charles Charamba");
                topics.add("Pastor Ed Rea");
                topics.add("Paul Koleske");
                topics.add("Pascal Jourdan");
                topics.add("Patrick Yandall");
                topics.add("Patti LaBelle");
                topics.add("Patti Smith");
                topics.add("Paul Sapiera");
                topics.add("Paul Thorn");
                topics.add("Petula Clark");
                topics.add("Peter Cetera");
                topics.add("Pigeon Lake Singers");
                topics.add("REO Speedwagon");
                topics.add("Porno Graffitti");
                topics.add("Project Pat");
                topics.add("Pretty Ricky");
                topics.add("Randy and the Bloody Lovelies");
                topics.add("Ral Donner");
                topics.add("Rahat Nusrat Fateh Ali Khan");
                topics.add("Randy Edelman");
                topics.add("Red Line Chemistry");
                topics.add("Redman");
                topics.add("Rebelution");
                topics.add("Reckless Kelly");
                topics.add("Request-A-Song.com");
                topics.add("Real Street Entertainment");
                topics.add("Richie Rosato");
                topics.add("Rhea");
                topics.add("Rhonda Fleming");
                topics.add("Rhydian");
                topics.add("Reverend Dr. Morgan Babb");
                topics.add("Revolting Cocks");
                topics.add("Rivermaya");
                topics.add("Sidath Chandrakuma");
                topics.add("Ricky Jai");
                topics.add("Robert Palmer");
                topics.add("Robert Francis");
                topics.add("Robert McDuffy");
                topics.add("Roger Miller");
                topics.add("Roy Acuff");
                topics.add("Rory Lee Feek");
                topics.add("Dave Sampson & the Hunters");
                topics.add("Sam Grow");
                topics.add("Sarah Sagram");
                topics.add("Santal");
                topics.add("Sarah Blasko");
                topics.add("Sandy Castle");
                topics.add("Sandy Horne");
                topics.add("Scarlett Johansson");
                topics.add("Scott Amering");
                topics.add("Savage Garden");
                topics.add("Serena Ryder");
                topics.add("Set It Off");
                topics.add("Seldom Scene");
                topics.add("Semino Rossi");
                topics.add("Sherry Carter");
                topics.add("Shea Seger");
                topics.add("Sick Puppies");
                topics.add("SHINee");
                topics.add("Shirley Bassey");
                topics.add("Skillet");
                topics.add("Six Feet Under");
                topics.add("Sixto Rodriguez");
                topics.add("Skylar Astin");
                topics.add("Siouxsie Sioux");
                topics.add("Sister Kill Cycle");
                topics.add("Sister Sledge");
                topics.add("Smokey Joe Myers");
                topics.add("Sophie Ellis-Bextor");
                topics.add("Young Dro");
                topics.add("Terry Wariner");
                topics.add("SOiL");
                topics.add("Spooks");
                topics.add("Soulja Boy Tell Em");
                topics.add("SosaMan");
                topics.add("Soul Dhamma");
                topics.add("Spalding Rockwell");
                topics.add("Sparta");
                topics.add("Steven Tyler");
                topics.add("Steps (Pop)");
                topics.add("Steuart Smith");
                topics.add("Stealing Angels");
                topics.add("Stark");
                topics.add("Steve Brown");
                topics.add("Steve McGrew");
                topics.add("Sunny Sweeney");
                topics.add("Sunshine Anderson");
                topics.add("Sun");
                topics.add("Tara MacLean");
                topics.add("Talent");
                topics.add("Talking Heads");
                topics.add("Jamie T.");
                topics.add("Swing Out Sister");
                topics.add("Tammy Wynette");
                topics.add("Tarney Spencer Band");
                topics.add("Take 6");
                topics.add("Tego Calderón");
                topics.add("The Teardrops/Paulie Teardrop");
                topics.add("Terri Gibbs");
                topics.add("Terror Squad");
                topics.add("Terry Macalmon ");
                topics.add("The Feeling");
                topics.add("The Bellamy Brothers");
                topics.add("The Bangles");
                topics.add("The Blackstone Valley Sinners");
                topics.add("The Diamond Platinum Rings");
                topics.add("The Distillers");
                topics.add("The Civil Wars");
                topics.add("The Everly Brothers");
                topics.add("The Glitch Mob");
                topics.add("The Hoppers");
                topics.add("The Georgia Satellites");
                topics.add("The Ronettes");
                topics.add("The Kendalls");
                topics.add("The Knives");
                topics.add("The Lettermen");
                topics.add("The JaneDear Girls");
                topics.add("The Marshall Tucker Band");
                topics.add("The Osborne Brothers");
                topics.add("The Other Two");
                topics.add("The Police");
                topics.add("The Red Jumpsuit Apparatus");
                topics.add("The Replacements");
                topics.add("The Stone Roses");
                topics.add("The Ramones");
                topics.add("The Rasmus");
                topics.add("The Surfaris");
                topics.add("Thunder Road");
                topics.add("The Wailers");
                topics.add("The Verve");
                topics.add("The Williams Brothers");
                topics.add("Thom Yorke");
                topics.add("Thunder ");
                topics.add("Tim Wilson");
                topics.add("Tom Tom Club");
                topics.add("Tim Cansfield");
                topics.add("Tom McReynolds");
                topics.add("Todd Snider");
                topics.add("Tori Amos");
                topics.add("Tone Trump");
                topics.add("Travie McCoy");
                topics.add("Ulises Quintero");
                topics.add("Trick Daddy");
                topics.add("Trono de Mexico");
                topics.add("Tweet");
                topics.add("Vanessa Carlton");
                topics.add("Vanessa Hudgens");
                topics.add("Vanilla Ice");
                topics.add("Various Artists");
                topics.add("Tycho");
                topics.add("Veil");
                topics.add("Van Morrison");
                topics.add("Verse Simmonds");
                topics.add("Vijaya Nirmala");
                topics.add("Vince Wilcox");
                topics.add("Wayne Newton");
                topics.add("Warpaint");
                topics.add("V.V. Brown");
                topics.add("Washboard Willie");
                topics.add("Whitehead Brothers");
                topics.add("Webb Pierce");
                topics.add("Weezer");
                topics.add("Weird Al Yankovic");
                topics.add("Wolfgang Muermann");
                topics.add("Wolfmother");
                topics.add("Women of Praise");
                topics.add("Willa Ford");
                topics.add("Willie Samples");
                topics.add("XXX");
                topics.add("Xaxy");
                topics.add("Worl-A-Girl");
                topics.add("Wreckless Eric");
                topics.add("Wyclef Jean");
                topics.add("Yes");
                topics.add("Yiruma");
                topics.add("Yandel");
                topics.add("Zebras In Public");
                topics.add("Zee Zee");
                topics.add("Yung Redd");
                topics.add("Yuri");
                topics.add("Zubin Garg");
                topics.add("Zulmaely");
                topics.add("Zeroleen");
                topics.add("Matisyahu");
                topics.add("Shovels & Rope");
                topics.add("Childish Gambino");
                topics.add("Kimberly Nichole");
                topics.add("Big Freedia");
                topics.add("Youngblood Hawke");
                topics.add("M2thaK");
                topics.add("mike taylor ");
                topics.add("Alberto Magnone");
                topics.add("Ca$h Out");
                topics.add("La Adictiva Banda San José De Mesillas");
                topics.add("Tony Ocasio");
                topics.add("El Dasa");
                topics.add("Ross Lynch");
                topics.add("Da Blast");
                topics.add("Mr Traffic");
                topics.add("iOwls");
                topics.add("Charles Esten");
                topics.add("Christian Ebner");
                topics.add("DJ RYZE");
                topics.add("Dubstep");
                topics.add("Go Periscope");
                topics.add("Shane Runion Band");
                topics.add("Rachel Farley");
                topics.add("Queen V");
                topics.add("Oscar Cash");
                topics.add("Lil Doneezy ");
                topics.add("ZZ Ward");
                topics.add("Jesse Keith Whitley");
                topics.add("Raptar");
                topics.add("Jamie Lynn Spears");
                topics.add("Maggie Eckford");
                topics.add("Struggle Jennings");
                topics.add("Luh Brandon");
                topics.add("Rosco Bandana");
                topics.add("Jeremiah James Korfe");
                topics.add("Biddu");
                topics.add("Will Gatz");
                topics.add("Matt Martindale");
                topics.add("MrX");
                topics.add("Luis Coronel");
                topics.add("Babyface Benji ");
                topics.add("Jose Frenchie");
                topics.add("Ylvis");
                topics.add("DJ Palash");
                topics.add("XXAL");
                topics.add("Crate Logic");
                topics.add("Brian Nightingale");
                topics.add("Rossy Lebó");
                topics.add("Nicky Romero");
                topics.add("Fake Club");
                topics.add("Natalie Stovall and The Drive");
                topics.add("Rufnec Travv");
                topics.add("Shakey Graves");
                topics.add("Vinioci");
                topics.add("Stunt Tha Boss");
                topics.add("Lizi Kay");
                topics.add("BRUUS");
                topics.add("XmafaX");
                topics.add("MsBrooke Lauren");
                topics.add("Abdu Kiyar");
                topics.add("Chayshaun");
                topics.add("Erik Dylan");
                topics.add("SONIC DA CITYBOY");
                topics.add("Bro5");
                topics.add("Braddy");
                topics.add("Bangtan Boys");
                topics.add("millennial records");
                topics.add("The Mike Lynch Band");
                topics.add("Xae Maximum");
                topics.add("Vancouver Sleep Clinic");
                topics.add("Oliver Heldens");
                topics.add("Yemi Alade");
                topics.add("Bei Bei");
                topics.add("Lina Fouro");
                topics.add("Will Garrett");
                topics.add("Black M");
                topics.add("rollen stoner");
                topics.add("Janete Vidal");
                topics.add("kirsten arian");
                topics.add("Lil Cory");
                topics.add("Rigna Folk");
                topics.add("Mr Muffin");
                topics.add("Bobby Shmurda");
                topics.add("Young Pyrex Martinez");
                topics.add("Brendon Pedroza");
                topics.add("Pongo Dean");
                topics.add("Between California and Summer");
                topics.add("Sadzid Husic");
                topics.add("Dave East");
                topics.add("Ben Haenow");
                topics.add("Tory Lanez");
                topics.add("TESSA");
                topics.add("Lisa Marie Johnston");
                topics.add("The Notionaries");
                topics.add("Adol");
                topics.add("TimieSter");
                topics.add("Sauce Walka");
                topics.add("Ashley Clark");
                topics.add("Wes Cook band");
                topics.add("Famy");
                topics.add("KIDX");
                topics.add("The Kuntry Boyz");
                topics.add("Squirm G");
                topics.add("Patoranking");
                topics.add("Brolin");
                topics.add("Diesel Dougie");
                topics.add("wwwww sade com.");
                topics.add("Abstract Future");
                topics.add("SMASHY");
                topics.add("paradax");
                topics.add("5UP");
                topics.add("Bugz bacardi");
                topics.add("Avion Dre");
                topics.add("D. Imman;Vaikom Vijayalakshmi");
                topics.add("DMT MAESTRA");
                topics.add("Myke Aikens (MR AWWREADY)");
                topics.add("The Mullins Sisters");
                topics.add("November kennedy");
                topics.add("Static The Prodigy");
                topics.add("Jaae Kash");
                topics.add("101 Strings Orchestra");
                topics.add("1981");
                topics.add("Damien Jurado");
                topics.add("A Country Sound");
                topics.add("9 Ball");
                topics.add("Willie Banks & The Messengers");
                topics.add("311");
                topics.add("3kStatic");
                topics.add("Abel Sanchez");
                topics.add("Abida Parveen");
                topics.add("Above & Beyond");
                topics.add("Acoustic Sound Orchestra");
                topics.add("Aaron Tippin");
                topics.add("Ab-Soul");
                topics.add("Adassa");
                topics.add("AFI");
                topics.add("Action Bronson");
                topics.add("Action Item");
                topics.add("Activate");
                topics.add("ADA Band");
                topics.add("Adam Barta");
                topics.add("Adam Fears");
                topics.add("Alberto Barros");
                topics.add("Aldubb");
                topics.add("Alec Wizz");
                topics.add("Ajit Singh");
                topics.add("AK1200");
                topics.add("Aiden");
                topics.add("Alain Merheb");
                topics.add("Agnes Monica");
                topics.add("Alan Horvath");
                topics.add("Alan Whitfield");
                topics.add("Alana Davis");
                topics.add("Andraé Crouch");
                topics.add("Alabama Country Boys");
                topics.add("Anastasia");
                topics.add("Amber Digby");
                topics.add("Allen Frizzell");
                topics.add("Allen Stone");
                topics.add("Allen Toussaint");
                topics.add("Alfredo Santos Buenaventura");
                topics.add("Alex Band");
                topics.add("Alex Bueno");
                topics.add("Alex Parenteau");
                topics.add("Allison Moorer");
                topics.add("Aliya Parcs");
                topics.add("Alkapote");
                topics.add("All-4-One");
                topics.add("All Saints");
                topics.add("All Souls Day");
                topics.add("Ambersunshower");
                topics.add("Amel Larrieux");
                // Entries in non-Latin script are ordinary Java strings; no entry is
                // transliterated or encoded.
                topics.add("安室奈美恵");
                topics.add("Amy Grant");
                topics.add("Amy Millan");
                topics.add("Amy Schumer");
                topics.add("Andrea Berg");
                topics.add("Amigos");
                topics.add("Amil");
                topics.add("Amon Amarth");
                topics.add("April Boy Regino");
                topics.add("April Kimble");
                topics.add("Anthony Andrews");
                topics.add("Andy Griggs");
                topics.add("Andrewesley");
                topics.add("Andy Bell");
                topics.add("Andy Borg");
                topics.add("Andreas");
                topics.add("Carlos Andres");
                topics.add("Angels Fall");
                topics.add("Anggun");
                topics.add("Angus Young");
                topics.add("Animal Collective");
                topics.add("Anthony Michael James");
                topics.add("Angela Carnegie");
                topics.add("Anti-Flag");
                topics.add("Aram Bedrosian");
                topics.add("Arashi");
                topics.add("Anna McGoldrick");
                topics.add("Anneliese van der Pol");
                topics.add("Antonique Smith");
                topics.add("Antonis Remos");
                topics.add("Anvil");
                topics.add("Apart From This");
                topics.add("Aphex Twin");
                topics.add("Arcangel");
                topics.add("Banda Ms");
                topics.add("Assane Ndiaye");
                topics.add("Arsis");
                topics.add("Art Blakey");
                topics.add("Army of Lovers");
                topics.add("Arjit Singh");
                topics.add("Auntie Lockbrake");
                topics.add("AWOLNATION");
                topics.add("ATK");
                topics.add("Atmosphere");
                topics.add("Aubrey Haynie");
                topics.add("Bands Of The Salvation Army");
                topics.add("Ballyhoo!");
                topics.add("Baby Smiley");
                topics.add("Back Door Slam");
                topics.add("Baba Sehgal");
                topics.add("Baby Dre");
                topics.add("Benny Benassi");
                topics.add("Baha Men");
                topics.add("Berlin");
                topics.add("Before the Daybreak");
                topics.add("Belarus");
                topics.add("Barry Gibb");
                topics.add("Bart Crow");
                topics.add("Bavarian Radio Symphony Orchestra");
                topics.add("Baxter/Cacavas");
                topics.add("Adam Bayer");
                topics.add("Barefoot Man");
                topics.add("Belinda Carlisle");
                topics.add("Bell Biv DeVoe");
                topics.add("Beau Allen");
                topics.add("Beautiful Nubia");
                topics.add("Beanie Sigel");
                topics.add("Belle and Sebastian");
                topics.add("Boutaiba Sghir");
                topics.add("Bill Browning");
                topics.add("Bill Carlisle");
                topics.add("Bhanupriya");
                topics.add("Better Than Ezra");
                topics.add("Betty Hutton");
                topics.add("Beverly Rush");
                topics.add("B.G.");
                topics.add("Biffy Clyro");
                topics.add("Big Blue Hearts");
                topics.add("Beryl Reid");
                topics.add("Best Coast");
                topics.add("Beth Orton");
                topics.add("BigBang");
                topics.add("Bill Monroe");
                topics.add("Bill Withers");
                topics.add("Big Chief (Rock)");
                topics.add("Big Country Bluegrass");
                topics.add("Bleed the Dream");
                topics.add("Biswas");
                topics.add("Billy Walker");
                topics.add("Biosphere");
                topics.add("Birdy");
                topics.add("Billy Grammer");
                topics.add("Billy Joel");
                topics.add("Billy Meshel");
                topics.add("Billy Paul");
                topics.add("Billy Squier");
                topics.add("B.J. Thomas");
                topics.add("BLAINE ROY");
                topics.add("Blind Fury");
                topics.add("Blind Joe");
                topics.add("Blindside");
                topics.add("Black Box");
                topics.add("Black Box Revelation");
                topics.add("Blue Scholars");
                topics.add("Blueprint 76");
                topics.add("Bob Katz");
                topics.add("Boxcar Willie");
                topics.add("Bloodhound Gang");
                topics.add("Boy Kill Boy");
                topics.add("Boy Meets Girl");
                topics.add("Boys Noize");
                topics.add("BR5-49");
                topics.add("Bobby Konders & Massive Sounds");
                topics.add("Bobby Rosso");
                topics.add("Bobby Wood");
                topics.add("Bob Wayne");
                topics.add("Bobby Barnett");
                topics.add("Born Ruffians");
                topics.add("Boston");
                topics.add("Brady Seals");
                topics.add("Braids");
                topics.add("Bonnie Tyler");
                topics.add("Boola");
                topics.add("Butthole Surfers");
                topics.add("Brook Benton");
                topics.add("Brooke White");
                topics.add("Brendan James");
                topics.add("Brent Cobb");
                topics.add("Brett Dennen");
                topics.add("Brian Eno");
                topics.add("Brandon Pruitt");
                topics.add("Braty Bluzu");
                topics.add("Bratz");
                topics.add("The Breakups");
                topics.add("Brian Locking");
                topics.add("Bronski Beat");
                topics.add("Brian Van Meter");
                topics.add("Brian Wilson");
                topics.add("Brice Long");
                topics.add("Bryan Ferry");
                topics.add("Bryan Mayer");
                topics.add("Brynn Marie");
                topics.add("Buddy Guy");
                topics.add("Buddy Holly");
                topics.add("Bruce Parham");
                topics.add("Burgerkill");
                topics.add("Burnin Chicago Blues Machine");
                topics.add("Burt Bacharach");
                topics.add("Bury Your Dead");
                topics.add("Bull Halsey");
                topics.add("Bulldog");
                topics.add("Bunny Wailer");
                topics.add("BuP");
                topics.add("Cage (Rap)");
                topics.add("Caitlin Rose (Trend Records)");
                topics.add("Cake");
                topics.add("Canibus");
                topics.add("Canned Heat");
                topics.add("Canvas");
                topics.add("Capella Strumentale Del Duomo Di Novaro");
                topics.add("Capleton");
                topics.add("Captain Fathom");
                topics.add("Carol Vega");
                topics.add("Carole King");
                topics.add("Carolina Liar");
                topics.add("CeDigest");
                topics.add("Carlos Santana");
                topics.add("Carlos y José");
                topics.add("Carman");
                topics.add("Cat Power");
                topics.add("Cattle Decapitation");
                topics.add("Casper");
                topics.add("Chill Wills");
                topics.add("Chartbusters");
                topics.add("Chase & Status");
                topics.add("ChapWill AKA T.R.U.T.H.");
                topics.add("Charice Pempengco");
                topics.add("Charles Aznavour");
                topics.add("Chairlift");
                topics.add("Chaka Khan ");
                topics.add("Chanté Moore");
                topics.add("Chad Mitchell");
                topics.add("Cheezy and the Crackers");
                topics.add("Charlie Walker");
                topics.add("Charley Beck");
                topics.add("Chico DeBarge");
                topics.add("Daisy Mallory");
                topics.add("Chelsea Grin");
                topics.add("Cherish");
                topics.add("Cliff Darby");
                topics.add("City Haze");
                topics.add("Chris Nunez");
                topics.add("Chris Rene");
                topics.add("Chris Ruhe");
                topics.add("Chris Hicks");
                topics.add("Chris Knight");
                topics.add("Chris M. Allport & Ariana Richards");
                topics.add("Chris Martin");
                topics.add("Chris Welch");
                topics.add("Chonda Pierce");
                topics.add("Chosen 4 Christ");
                topics.add("Christine");
                topics.add("Christine Gontara");
                topics.add("Chromeo");
                topics.add("Claire");
                topics.add("Christian Daniel");
                topics.add("Cimorelli");
                topics.add("Clive Williams");
                topics.add("Chuck Jackson");
                topics.add("Clay Cooper");
                topics.add("Countdown");
                topics.add("Counting Crows");
                topics.add("Country Dance Kings");
                topics.add("Clarence Carter");
                topics.add("Clarence Clemons");
                topics.add("Claude King");
                topics.add("Claudia Bettinaglio");
                topics.add("Country Piano Players");
                topics.add("Country Roland Band");
                topics.add("Converge");
                topics.add("Convertible Blondes");
                topics.add("Copeland");
                topics.add("Color Me Badd");
                topics.add("Colin Keenan");
                topics.add("Collie Buddz");
                topics.add("CocoRosie");
                topics.add("Conjunto Primavera");
                topics.add("Connor Christian & Southern Gothic");
                topics.add("Con Hunley");
                topics.add("Conejo");
                topics.add("Cory Kelley");
                topics.add("Cory Wells");
                topics.add("Cranium");
                topics.add("Corey Stoot");
                topics.add("Corinne Bailey Rae");
                topics.add("Dale Evans");
                topics.add("Daler Mehndi");
                topics.add("Dallas Austin");
                topics.add("Dallas Gordon");
                topics.add("CRU");
                topics.add("Crystal Waters");
                topics.add("Crazy Town");
                // Last of the 2952 names.
                topics.add("Cynthia Fetty");

            }
            // The adapter is notified only if onCreateView has already created it; if this task
            // ends first, nothing is posted here.
            if (slide_adapter2 != null) {
                // notifyDataSetChanged must run on the main thread, so it is posted to the main
                // looper.
                new Handler(Looper.getMainLooper()).post(() -> {
                    try {
                        slide_adapter2.notifyDataSetChanged();
                    } catch (Exception err) {}
                });
            }
        });
        // shutdownNow stops the executor from accepting more work and interrupts its thread; the
        // adds above never check the interrupt flag.
        executor.shutdownNow();
        // CREATE AND INITIALIZE ELEMENTS FROM XML
        view = inflater.inflate(R.layout.reels_fragment,container,false);

        // A horizontal LinearLayoutManager makes the names scroll sideways.
        layoutmanager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        reels_recycler = (RecyclerView) view.findViewById(R.id.reel_recycler);
        // The adapter gets the same topics object the background task is filling, and the activity
        // taken from the view's context.
        slide_adapter2 = new SlidingMainAdapter3(topics, ((MainActivity)view.getContext()));
        reels_recycler.setLayoutManager(layoutmanager);
        reels_recycler.setAdapter(slide_adapter2);
        // Focus goes to the carousel when the view is created.
        reels_recycler.requestFocus();

        try {
            // Reads the like count for the clip at index 0, since no refresh has set arand yet. An
            // empty clips list throws inside the try and the button keeps its layout text. Title
            // and date are encoded as in updatelikeCounter.
            FirebaseDatabase.getInstance().getReference().child("postsglobal").child(MainActivity.clips.get(arand).getTitle()
                    .replaceAll("://", "path").replaceAll("\\.", "9")
                    .replaceAll("#", "8").replaceAll("\\$", "7")
                    .replaceAll("\\[", "6").replaceAll("]", "5")
                    .replaceAll("!", "4").replaceAll("/", "*")
            ).child(MainActivity.clips.get(arand).getDate().replaceAll("://", "path").replaceAll("\\.", "9")
                    .replaceAll("#", "8").replaceAll("\\$", "7")
                    .replaceAll("\\[", "6").replaceAll("]", "5")
                    .replaceAll("!", "4").replaceAll("/", "*")
            ).child("counter").runTransaction(new MyHandler((Button) view.findViewById(R.id.reels_like)));
        } catch (Exception er) {}
        // A signed-in tap adds a like for the current clip; a signed-out tap hides the progress
        // bar and opens the profile screen instead.
        view.findViewById(R.id.reels_like).setOnClickListener(vl -> {
            if(((MainActivity)view.getContext()).isSignedIn()) {
                 // counter rises on every signed-in tap, but only taps while it is below 30 write.
                 // Tap 29 writes and tap 30 does not, so this view adds at most 29 likes per clip
                 // until a refresh or save resets the count.
                 counter++;
                        if (counter < 30) {
                            try {
                                // The clip date is the second key level; updatelikeCounter encodes
                                // it the same way as the title.
                                updatelikeCounter(MainActivity.clips.get(arand).getDate(),(Button) view.findViewById(R.id.reels_like));
                        } catch (Exception er) {}
                }
            } else {
                try {
                    ((MainActivity)view.getContext()).binding.materialProgress.setVisibility(View.GONE);
                    // ProfileActivity is a Fragment here. It replaces the contents of
                    // profileFragment and is added to the back stack, so back returns to the
                    // reels.
                    Fragment fragment = new ProfileActivity();
                    ((MainActivity)view.getContext()).getSupportFragmentManager().beginTransaction().replace(R.id.profileFragment, fragment).addToBackStack(null).commit();
                } catch (Exception ex2) {}
            }

        });
        if (alerts_executer != null) {
            alerts_executer.shutdownNow();
            alerts_executer = null;
        }
        // Any older feed loop is cancelled before a new one starts, so only one seven-second chain
        // runs per view.
        if (handler2 != null) {
            try {
                handler2.removeCallbacksAndMessages(null);
            } catch (Exception er) {}
            handler2 = null;
        }
        handler2 = new Handler(Looper.getMainLooper());
        // The feed loop's first tick fires after 1000 ms; each tick then re-posts itself 7000 ms
        // later while handler2 is set. Ticks land near 1 s, 8 s, 15 s and so on, plus any
        // main-thread delay.
        handler2.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Each tick makes a new single-thread executor and calls shutdown() at once;
                    // the submitted parse still runs, and its thread ends afterwards.
                    executer3 = Executors.newSingleThreadExecutor();
                    executer3.execute(() -> {
                        try {
                            rand = new Random();
                            // This local arand shadows the field, so picking a country code does
                            // not change which clip the reel buttons use. It ranges from 0 to 248.
                            int arand = rand.nextInt(codes.size());
                            // GetLocal runs on the worker, and its Document goes straight to
                            // LocalXml, which skips a null one.
                            LocalXml(((MainActivity)view.getContext()).GetLocal(codes.get(arand)));
                        } catch (Exception err) {}
                    });
                    executer3.shutdown();
                    if (handler2 != null) {
                        handler2.postDelayed(this, 7000);
                    }
                } catch (Exception ex1) {}
            }
        },1000);

        // The fragment's own space view is hidden 1500 ms after creation; if the view is gone by
        // then the lookup throws and is caught.
        ahandler = new Handler(Looper.getMainLooper());
        ahandler.postDelayed(() -> {
            try {
                (view.findViewById(R.id.space)).setVisibility(View.GONE);
            } catch (NullPointerException ex16) {}
        }, 1500);



        if (handler != null) {
            try {
                handler.removeCallbacksAndMessages(null);
            } catch (Exception er) {}
            handler = null;
        }
        // The player shows black until a clip loads; the refresh paths later clear this background
        // resource.
        dmplayer = view.findViewById(R.id.dmplayer);
        dmplayer.setBackgroundResource(R.color.colorPrimaryBlack);
        dmplayer.setBackgroundColor(Color.BLACK);

        // Opens the current clip in the Pip activity through MainActivity.pipLauncher, passing the
        // bare video id and the player name "dm".
        view.findViewById(R.id.reel_pip).setOnClickListener(view1 -> {
            try {
                // The intent's component is resolved with the application context; the launch
                // itself goes through the activity's launcher.
                Intent intent = new Intent(view.getContext().getApplicationContext(), Pip.class);
                String data = MainActivity.clips.get(arand).getLink();
                // The id is cut out of the clip link: the substring starts one past the start of
                // "video/", then any leftover "video/", "?autoplay=1" and "ideo/" are removed. A
                // link ending in video/ID?autoplay=1 becomes ID. Without "video/", indexOf gives
                // -1, the substring starts at 0 and only the removals apply.
                intent.putExtra("url", data.substring(data.indexOf("video/") + 1).trim().replaceAll("video/","").replaceAll("\\?autoplay=1","").replaceAll("ideo/",""));
                intent.putExtra("player", "dm");
                // A local "finish_pip" broadcast is sent before the launch, so any receiver for it
                // runs before the new Pip intent starts.
                Intent intent2 = new Intent(("finish_pip"));
                LocalBroadcastManager.getInstance(view.getContext().getApplicationContext()).sendBroadcast(intent2);
                ((MainActivity)view.getContext()).pipLauncher.launch(intent);
            } catch (Exception e) {}
        });

        // Shuffle asks the adapter to update itself; before the adapter exists the tap does
        // nothing.
        view.findViewById(R.id.reel_shuffle).setOnClickListener(vl -> {
            if (slide_adapter2 != null) {
                slide_adapter2.update();
            }
        });

        // Saves the current clip to the signed-in user's timeline. Each tap resets the like count,
        // wobbles the button and disables it for 1500 ms.
        view.findViewById(R.id.reel_save).setOnClickListener(view12 -> {
            // IF SIGNED IN INSERT DATE ELSE MESSAGE
            try {
                // Saving resets the like tap count, so the 29-tap limit starts over for this clip.
                counter = 0;
                (view.findViewById(R.id.reel_save)).setEnabled(false);
                (view.findViewById(R.id.reel_save)).startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.wobble));
                ((MainActivity) view.getContext()).binding.space.setVisibility(View.GONE);
            } catch (Exception e) {}
            try {
                // The new ahandler replaces the field and is the one onDestroyView will cancel.
                ahandler = new Handler(Looper.getMainLooper());
                ahandler.postDelayed(() -> {
                    try {
                        (view.findViewById(R.id.reel_save)).setEnabled(true);
                    } catch (NullPointerException ex16) {
                    }
                }, 1500);}  catch (Exception e) {}
            // Signed-in users save; signed-out users get a toast and the profile screen.
            if(((MainActivity)getActivity()).isSignedIn()) {
                Toast.makeText(getContext(), "Saving item...", Toast.LENGTH_SHORT).show();


                try {
                    String data = MainActivity.clips.get(arand).getLink();
                    // The saved link is rebuilt from the bare id as an embed URL with
                    // "?autoplay=1" on the end, whatever form the stored link had.
                    String top = "https://www.dailymotion.com/embed/video/" + data.substring(data.indexOf("video/") + 1).trim().replaceAll("video/","").replaceAll("\\?autoplay=1","").replaceAll("ideo/","") + "?autoplay=1";


                    // Seconds since the epoch, as text, serve as both the post's date and its key
                    // under myposts. Two saves within the same second share one key, and the later
                    // updateChildren merges into the earlier entry.
                    String timeseconds = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));

                    // Fields written under myposts: date, title with source and link lines, an
                    // empty desc, the user's photo, the clip thumbnail, the embed link, the
                    // display name and the uid.
                    Map<String, Object> map = new HashMap<>();
                    map.put("date", timeseconds);
                    // These three literal tags are removed from the title before it is saved.
                    String desc = MainActivity.clips.get(arand).getTitle().replaceAll("#1ARCHIVE#1","").replaceAll("#1YOUTUBE#1","").replaceAll("#1DAILYMOTION#1","");
                    // A clip without a publication date is saved without the Published line;
                    // otherwise that line comes before the source and link lines.
                    if (MainActivity.clips.get(arand).getPubDate() == null) {
                        map.put("title", desc + "\n\nSource: DailyMotion\nLink: " + top);
                    } else {
                        map.put("title", desc + "\n\nPublished: " + MainActivity.clips.get(arand).getPubDate() + "\n\nSource: DailyMotion\nLink: " + top);
                    }
                    map.put("desc", "");
                    // A user without a photo URL is saved with an empty image.
                    map.put("image", FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl() != null ? FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString() : "");
                    // The clip thumbnail goes in photo, separate from image, which holds the
                    // user's own photo URL.
                    map.put("photo", MainActivity.clips.get(arand).getThumbnailUrl());
                    map.put("link", top);
                    map.put("username", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                    map.put("key", FirebaseAuth.getInstance().getCurrentUser().getUid());
                    // User Posts
                    FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("myposts").child(timeseconds).updateChildren(map);
                    // The toast follows the write request, not its completion; updateChildren
                    // finishes asynchronously, and its Task is not observed here.
                    Toast.makeText(getContext(), "Item saved to Timeline", Toast.LENGTH_SHORT).show();
                } catch (Exception er) {}

            } else {
                // Signed-out users see a long toast, then the profile screen in profileFragment
                // with a back-stack entry.
                try {
                    Toast.makeText(getContext(), "Please Sign in.",
                            Toast.LENGTH_LONG).show();
                    Fragment fragment = new ProfileActivity();
                    ((MainActivity)getActivity()).getSupportFragmentManager().beginTransaction().replace(R.id.profileFragment, fragment).addToBackStack(null).commit();
                } catch (Exception ex2) {}
            }
        });

        // Shares the current clip as plain text through the system chooser, with the embed URL
        // rebuilt from the bare id as in the save button.
        view.findViewById(R.id.reel_share).setOnClickListener(view13 -> {
            // open share dialog
            try {
                String data = MainActivity.clips.get(arand).getLink();
                String finallnk = data.substring(data.indexOf("video/") + 1).trim().replaceAll("video/","").replaceAll("\\?autoplay=1","").replaceAll("ideo/","");
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Link video share");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out this video > https://www.dailymotion.com/embed/video/" + finallnk + "?autoplay=1");
                sendIntent.setType("text/plain");
                // createChooser wraps the send intent, so the user picks the target app every time
                // instead of a saved default.
                Intent shareIntent = Intent.createChooser(sendIntent, "Share");
                // Started from the fragment's context; a detached fragment throws here and the tap
                // is ignored.
                getContext().startActivity(shareIntent);
            } catch (Exception e) {}

        });

        // Opens, or first creates, a discussion room for the current clip. Signed-in users get
        // Chat_Room_Fragment in chatsModule; everyone else gets the profile screen.
        view.findViewById(R.id.reel_chat).setOnClickListener(view14 -> {
            try {
                String data = MainActivity.clips.get(arand).getLink();
                String title = MainActivity.clips.get(arand).getTitle();
                String finallnk = data.substring(data.indexOf("video/") + 1).trim().replaceAll("video/","").replaceAll("\\?autoplay=1","").replaceAll("ideo/","");

                // The room name is this prefix plus the raw title, so each clip title maps to its
                // own room.
                String finaltitle = "Video discussion > "  + title;


                // Both the app's sign-in check and a non-null current user are required before any
                // database access.
                FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                if(((MainActivity)view.getContext()).isSignedIn() && user != null) {
                    // Encoded with the same table as the postsglobal keys, so a title containing
                    // "." or "/" still forms a valid key, and one title always gives the same room
                    // name.
                    String roomName = finaltitle.replaceAll("://", "path").replaceAll("\\.", "9").replaceAll("#", "8").replaceAll("\\$", "7").replaceAll("\\[", "6").replaceAll("]", "5").replaceAll("!", "4").replaceAll("/", "*");
                    String zprofile = user.getPhotoUrl() != null ? user.getPhotoUrl().toString() : "";

                    // A single read decides whether the room exists. Both outcomes open the same
                    // fragment with the same arguments, but only a missing room writes the chats
                    // and chatsRecent entries first.
                    FirebaseUtil.getBaseRef().child("chats").child(roomName).addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                            Object snapshotValue = dataSnapshot.getValue();
                            try {
                                // A null value means nothing is stored at chats/<room>, so the
                                // room is created.
                                if (snapshotValue == null) {
                                    // ROOM DOES NOT EXIST IN THE DATABASE

                                    DatabaseReference ref;
                                    // The room is registered under chats through updateChildren,
                                    // which writes only this key and leaves other rooms untouched.
                                    ref = FirebaseUtil.getBaseRef().child("chats");
                                    Map<String, Object> mapx2 = new HashMap<>();
                                    mapx2.put(roomName, "");
                                    ref.updateChildren(mapx2);

                                    DatabaseReference ref3;
                                    // chatsRecent/<room> receives the room's metadata: creation
                                    // time, room and user names, chat title, email, embed link and
                                    // profile photo.
                                    ref3 = FirebaseUtil.getBaseRef().child("chatsRecent").child(roomName);
                                    Map<String, Object> mapx32 = new HashMap<>();
                                    mapx32.put(roomName, "");
                                    // created is epoch seconds as text, the same form the save
                                    // button uses for dates.
                                    mapx32.put("created", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
                                    mapx32.put("room_name", roomName);
                                    mapx32.put("user_name", user.getDisplayName());
                                    String chatName = title;
                                    if (chatName == null) {
                                        chatName = "Empty";
                                    }
                                    if (!chatName.isEmpty()) {
                                    }
                                    mapx32.put("chat_name", title);
                                    mapx32.put("user_email", user.getEmail());
                                    mapx32.put("zlink", "https://www.dailymotion.com/embed/video/" + finallnk + "?autoplay=1");
                                    // A user without a photo URL gets an empty "zprofile".
                                    mapx32.put("zprofile", zprofile);
                                    ref3.updateChildren(mapx32);

                                    // The fragment receives the same fields as the database entry,
                                    // plus from_reels.
                                    Bundle bundle = new Bundle();
                                    Fragment fragment = new Chat_Room_Fragment();

                                    bundle.putString("room_name", roomName);
                                    bundle.putString("user_name", user.getDisplayName());
                                    String name = title;
                                    if (name == null) {
                                        name = "Empty";
                                    }
                                    if (!name.isEmpty()) {
                                    }
                                    bundle.putString("chat_name", title);
                                    // from_reels is the string "true", not a boolean extra.
                                    bundle.putString("from_reels", "true");
                                    bundle.putString("user_email", user.getEmail());
                                    bundle.putString("zlink", "https://www.dailymotion.com/embed/video/" + finallnk + "?autoplay=1");
                                    bundle.putString("zprofile", zprofile);
                                    fragment.setArguments(bundle);

                                    // Once unregistered, back no longer calls removeFragments
                                    // while the chat room is showing.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        ((MainActivity)view.getContext()).getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(mDefaultBackCallback);
                                    } else {
                                        try {
                                            // Below API 33 the AndroidX callback is disabled and
                                            // removed; the field keeps the object, and
                                            // onDestroyView removes it again.
                                            onBackPressedCallback.setEnabled(false);
                                            onBackPressedCallback.remove();
                                        } catch (Exception ex) {}
                                    }

                                    ((MainActivity)view.getContext()).getSupportFragmentManager().beginTransaction().replace(R.id.chatsModule, fragment).addToBackStack(null).commit();


                                } else {
                                    // THE ROOM ALREADY EXISTS IN THE DATABASE


                                    Bundle bundle = new Bundle();
                                    // An existing room skips the writes and opens the fragment
                                    // with identical arguments.
                                    Fragment fragment = new Chat_Room_Fragment();
                                    bundle.putString("room_name", roomName);
                                    bundle.putString("user_name", user.getDisplayName());
                                    String name = title;
                                    if (name == null) {
                                        name = "Empty";
                                    }
                                    if (!name.isEmpty()) {
                                    }
                                    bundle.putString("chat_name", title);
                                    bundle.putString("from_reels", "true");
                                    bundle.putString("user_email", user.getEmail());
                                    bundle.putString("zlink", "https://www.dailymotion.com/embed/video/" + finallnk + "?autoplay=1");
                                    bundle.putString("zprofile", zprofile);
                                    fragment.setArguments(bundle);

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        ((MainActivity)view.getContext()).getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(mDefaultBackCallback);
                                    } else {
                                        try {
                                            onBackPressedCallback.setEnabled(false);
                                            onBackPressedCallback.remove();
                                        } catch (Exception ex) {}
                                    }

                                    ((MainActivity)view.getContext()).getSupportFragmentManager().beginTransaction().replace(R.id.chatsModule, fragment).addToBackStack(null).commit();
                                }
                            } catch (Exception | NoClassDefFoundError ex) {}
                        }

                        // A cancelled read does nothing, so the tap has no visible effect.
                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {
                        }
                    });


                } else {
                    ((MainActivity)view.getContext()).binding.materialProgress.setVisibility(View.GONE);
                    // Signed-out taps hide the progress bar and open the profile screen on the
                    // back stack.
                    Fragment fragment = new ProfileActivity();
                    ((MainActivity)view.getContext()).getSupportFragmentManager().beginTransaction().replace(R.id.profileFragment, fragment).addToBackStack(null).commit();
                }

            } catch (Exception ex) {}

        });

        // Loads a new random clip: shows the overlay, gives MainActivity.motion a fresh term from
        // ListsExpandableAdapter.topics, picks a clip, loads it into the player and reads its like
        // count, all from a new executor.
        view.findViewById(R.id.reel_refresh).setOnClickListener(view15 -> {

            try {
                // load_overlay covers the player for 4700 ms; counter is reset so the new clip
                // starts with a fresh like limit.
                load_overlay();
                counter = 0;
                (view.findViewById(R.id.reel_refresh)).startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.wobble));
                ((MainActivity) view.getContext()).binding.space.setVisibility(View.GONE);
            } catch (Exception e) {e.printStackTrace();}

            // A job from an earlier click is interrupted, so only the newest load stays tracked.
            if (execute != null) {
                execute.shutdownNow();
                execute = null;
            }
            execute = Executors.newSingleThreadExecutor();
            execute.execute(() -> {

                {

                    try {
                        // The term is a uniform pick from ListsExpandableAdapter.topics. An empty
                        // or null list throws, which skips motion and the whole clip load in this
                        // try; the like-count read below still runs with the previous arand.
                        x = new Random().nextInt((ListsExpandableAdapter.topics.size()));
                        ((MainActivity)getActivity()).motion(ListsExpandableAdapter.topics.get(x));

                        Random rand = new Random();
                        // A clip is chosen only when clips has entries; with 5 clips, arand is one
                        // of 0 to 4.
                        if (MainActivity.clips != null && MainActivity.clips.size() > 0) {
                            arand = rand.nextInt((MainActivity.clips.size()));
                            // The Handler is kept in a local and also stored in ahandler, so the
                            // nested posts use this instance even if a later click replaces the
                            // field.
                            Handler posted = new Handler(Looper.getMainLooper());
                            ahandler = posted;
                            // Two zero-delay posts and then dmplayer.post defer the load across
                            // three passes of the main message queue before the web view is
                            // touched.
                            posted.postDelayed(() -> posted.postDelayed(() -> {
                                try {
                                    dmplayer.post(() -> {
                                try {
                                    dmplayer.setVisibility(View.VISIBLE);

                                    // arand is read on the main thread when this block runs, so it
                                    // is the value at that moment, which a later click may already
                                    // have changed.
                                    String data = MainActivity.clips.get(arand).getLink();
                                    String finallnk = data.substring(data.indexOf("video/") + 1).trim().replaceAll("video/", "").replaceAll("\\?autoplay=1", "").replaceAll("ideo/", "");


                                    Map<String, String> map = new HashMap<>();
                                    map.put("queue-autoplay-next", "0");
                                    map.put("ui-logo", "false");
                                    map.put("ui-start-screen-info", "false");
                                    map.put("video", finallnk);


                                    dmplayer.setVisibility(View.VISIBLE);
                                    // Autoplay without a user gesture is allowed, windows may open
                                    // from script and JavaScript is enabled; these settings are
                                    // applied before loadUrl, so the load uses them.
                                    dmplayer.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                    dmplayer.getSettings().setMediaPlaybackRequiresUserGesture(false);
                                    dmplayer.setWebChromeClient(new WebChromeClient());
                                    dmplayer.getSettings().setJavaScriptEnabled(true);
                                    dmplayer.getSettings().setJavaScriptEnabled(true);
                                    // A new client replaces the previous one on every refresh.
                                    // Load errors are ignored, and page completion triggers the
                                    // synthetic tap.
                                    dmplayer.setWebViewClient(new WebViewClient() {
                                        @Override
                                        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                                        }

                                        @Override
                                        public void onPageFinished(WebView view, String url) {
                                            super.onPageFinished(view, url);
                                            // 800 ms after the page finishes, a down event and an
                                            // up event are sent to the middle of the player,
                                            // giving the page a tap without the user touching the
                                            // screen.
                                            bhandler = new Handler(Looper.getMainLooper());
                                            bhandler.postDelayed(() -> {
                                                try {
                                                    dmplayer.setVisibility(View.VISIBLE);
                                                    // Both events share downTime, and the up event's
                                                    // time is read a moment later, so the pair forms one
                                                    // short tap.
                                                    long downTime = System.currentTimeMillis();

                                                    // Define the touch coordinates
                                                    float x = dmplayer.getLeft() + dmplayer.getWidth() / 2;
                                                    // The point is getLeft or getTop plus half the width
                                                    // or height; a player at left 0, top 0, 1080 by 600
                                                    // gets the tap at 540, 300.
                                                    float y = dmplayer.getTop() + dmplayer.getHeight() / 2;

                                                    // Create a DOWN event
                                                    MotionEvent downEvent = MotionEvent.obtain(
                                                            downTime,
                                                            downTime,
                                                            MotionEvent.ACTION_DOWN,
                                                            x,
                                                            y,
                                                            0
                                                    );

                                                    // Create an UP event
                                                    MotionEvent upEvent = MotionEvent.obtain(
                                                            downTime,
                                                            System.currentTimeMillis(),
                                                            MotionEvent.ACTION_UP,
                                                            x,
                                                            y,
                                                            0
                                                    );

                                                    // Dispatch the events to the WebView
                                                    dmplayer.dispatchTouchEvent(downEvent);
                                                    dmplayer.dispatchTouchEvent(upEvent);

                                                    // Clean up resources
                                                    downEvent.recycle();
                                                    // MotionEvent.obtain takes events from a pool, so
                                                    // both are recycled after dispatch.
                                                    upEvent.recycle();
                                                } catch (Exception e) {}
                                            }, 800);

                                        }
                                    });
                                    dmplayer.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                    dmplayer.getSettings().setMediaPlaybackRequiresUserGesture(false);
                                    // The embed page is loaded by bare id; this path adds no
                                    // autoplay query.
                                    dmplayer.loadUrl("https://www.dailymotion.com/embed/video/" + finallnk);

                                    ((MainActivity) view.getContext()).binding.space.setVisibility(View.GONE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    dmplayer.setVisibility(View.VISIBLE);
                                    // Clearing the background resource removes the black backing
                                    // set in onCreateView.
                                    dmplayer.setBackgroundResource(0);
                                } catch (Exception e) {}

                            });
                                } catch (Exception e) {}
                            }, 0), 0);


                        }
                    } catch (Exception e) {e.printStackTrace();}

                    try {
                        // Reads the like count with a transaction that hands the data back
                        // unchanged, so the stored counter is not altered. The title is encoded,
                        // while the date is used as the key exactly as getDate returns it.
                        FirebaseDatabase.getInstance().getReference().child("postsglobal").child(MainActivity.clips.get(arand).getTitle().replaceAll("://", "path").replaceAll("\\.", "9").replaceAll("#", "8").replaceAll("\\$", "7").replaceAll("\\[", "6").replaceAll("]", "5").replaceAll("!", "4").replaceAll("/", "*"))
                                .child(MainActivity.clips.get(arand).getDate()).child("counter").runTransaction(new Transaction.Handler() {
                                    @NonNull
                                    @Override
                                    public Transaction.Result doTransaction(@NonNull MutableData mutableData) {
                                        if (mutableData.getValue() != null) {
                                            try {
                                                // doTransaction runs on the database's own thread,
                                                // and button text can only change on the main
                                                // thread, so the update is posted there.
                                                new Handler(Looper.getMainLooper()).post(() -> {
                                                    try {
                                                        int value = mutableData.getValue(Integer.class);
                                                        try {
                                                            // Positive counts go through numberCalculation, so
                                                            // 1500 shows "1.5 k"; zero or less shows "0".
                                                            if (value > 0) {
                                                                ((Button) view.findViewById(R.id.reels_like)).setText("" + numberCalculation(mutableData.getValue(Integer.class)));
                                                            } else {
                                                                ((Button) view.findViewById(R.id.reels_like)).setText("0");
                                                            }
                                                        } catch (NullPointerException ex) {
                                                        }
                                                    } catch (Exception e) {}
                                                });
                                            } catch (Exception e) { e.printStackTrace(); }
                                        } else {
                                            // With no stored counter the label shows "0", and the
                                            // transaction creates nothing.
                                            chandler = new Handler(Looper.getMainLooper());
                                            chandler.post(() -> {
                                                try {
                                                    ((Button) view.findViewById(R.id.reels_like)).setText("0");
                                                } catch (Exception e) {e.printStackTrace();}
                                            });
                                        }
                                        // Returning the untouched data commits no change.
                                        return Transaction.success(mutableData);
                                    }

                                    @Override
                                    public void onComplete(@Nullable DatabaseError databaseError, boolean b, @Nullable DataSnapshot dataSnapshot) {

                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            execute.shutdown();
        });

        // Picks a random search term and broadcasts it as "videocallback". The receiver stores it
        // and clicks reel_refresh2, which does the loading. This button is disabled for 1500 ms
        // after each tap.
        view.findViewById(R.id.reel_refresh3).setOnClickListener(view15 -> {
            try {
                load_overlay();
                counter = 0;
                (view.findViewById(R.id.reel_refresh3)).setEnabled(false);
                (view.findViewById(R.id.reel_refresh3)).startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.wobble));
                ((MainActivity) view.getContext()).binding.space.setVisibility(View.GONE);

                Random rand = new Random();

                // ListsExpandableAdapter.topics is a shared static list. It is created here if
                // null and filled once if empty; after that every click picks from whatever it
                // holds, including entries other code added.
                if (ListsExpandableAdapter.topics == null) { ListsExpandableAdapter.topics = new ArrayList<>(); }

                if (ListsExpandableAdapter.topics.size() <= 0) {

                    // The current year from the device clock is added to some terms, either
                    // directly or after a "+".
                    Calendar now = Calendar.getInstance();
                    int year = now.get(Calendar.YEAR);

                    if (ListsExpandableAdapter.topics != null) {

                        // Filling from empty adds 577 terms whose words are joined with "+". A
                        // term added n times has n chances in 577 per pick.
                        ListsExpandableAdapter.topics.add("Jah");
                        ListsExpandableAdapter.topics.add("reggae+music");
                        // The year is glued on with no separator, so it becomes part of the last
                        // word.
                        ListsExpandableAdapter.topics.add("mtv" + year);
                        ListsExpandableAdapter.topics.add("playstation");
                        ListsExpandableAdapter.topics.add("blues");
                        ListsExpandableAdapter.topics.add("islands");
                        ListsExpandableAdapter.topics.add("jungle+drums");
                        ListsExpandableAdapter.topics.add("funny");
                        ListsExpandableAdapter.topics.add("chillout");
                        ListsExpandableAdapter.topics.add("island+music");
                        ListsExpandableAdapter.topics.add("buddha+bar");
                        ListsExpandableAdapter.topics.add("arabic+lounge");
                        ListsExpandableAdapter.topics.add("cosmic+lounge");
                        ListsExpandableAdapter.topics.add("thievery+corporation");
                        ListsExpandableAdapter.topics.add("music+oldies");
                        ListsExpandableAdapter.topics.add("blade+runner");
                        ListsExpandableAdapter.topics.add("blade+runner+2049");
                        ListsExpandableAdapter.topics.add("the+fifth+element+song");
                        ListsExpandableAdapter.topics.add("discovery");
                        ListsExpandableAdapter.topics.add("drum+bass");
                        ListsExpandableAdapter.topics.add("bb+king");
                        ListsExpandableAdapter.topics.add("jimi+hendrix");
                        ListsExpandableAdapter.topics.add("playing+for+change");
                        ListsExpandableAdapter.topics.add("dance+music");
                        ListsExpandableAdapter.topics.add("2000+music");
                        ListsExpandableAdapter.topics.add("jazz+music");
                        ListsExpandableAdapter.topics.add("relaxing+jazz");
                        ListsExpandableAdapter.topics.add("beach+lounge");
                        ListsExpandableAdapter.topics.add("travel+guide");
                        ListsExpandableAdapter.topics.add("african+music");
                        ListsExpandableAdapter.topics.add("heart");
                        ListsExpandableAdapter.topics.add("nintentdo");
                        ListsExpandableAdapter.topics.add("playboy");
                        ListsExpandableAdapter.topics.add("martial+arts");
                        ListsExpandableAdapter.topics.add("mtv");
                        ListsExpandableAdapter.topics.add("Finley+Quaye");
                        ListsExpandableAdapter.topics.add("Gotan+Project");
                        ListsExpandableAdapter.topics.add("Dua+Lipa");
                        ListsExpandableAdapter.topics.add("Maria+Carey");
                        ListsExpandableAdapter.topics.add("Michael+jackson");
                        ListsExpandableAdapter.topics.add("janet+jackson");
                        ListsExpandableAdapter.topics.add("funny+videos");
                        ListsExpandableAdapter.topics.add("comedy+clip");
                        ListsExpandableAdapter.topics.add("funny+commercial");
                        ListsExpandableAdapter.topics.add("jamiroquoi");
                        ListsExpandableAdapter.topics.add("mtv+80");
                        ListsExpandableAdapter.topics.add("60s+oldies");
                        ListsExpandableAdapter.topics.add("50s+oldies");
                        ListsExpandableAdapter.topics.add("sade");
                        ListsExpandableAdapter.topics.add("music");
                        // These news terms end with "+" and then the year, so the year stays a
                        // separate word.
                        ListsExpandableAdapter.topics.add("news+italy+" + year);
                        ListsExpandableAdapter.topics.add("news+usa+" + year);
                        ListsExpandableAdapter.topics.add("news+world+" + year);
                        ListsExpandableAdapter.topics.add("news+europe+" + year);
                        ListsExpandableAdapter.topics.add("news+asia+" + year);
                        ListsExpandableAdapter.topics.add("breaking+news+" + year);
                        ListsExpandableAdapter.topics.add("cartoon" + year);
                        ListsExpandableAdapter.topics.add("anime" + year);
                        ListsExpandableAdapter.topics.add("chillout" + year);
                        ListsExpandableAdapter.topics.add("jazz" + year);
                        ListsExpandableAdapter.topics.add("nintendo");
                        ListsExpandableAdapter.topics.add("Sega");
                        ListsExpandableAdapter.topics.add("xbox");
                        ListsExpandableAdapter.topics.add("playstation");
                        ListsExpandableAdapter.topics.add("n64");
                        ListsExpandableAdapter.topics.add("gameboy");
                        ListsExpandableAdapter.topics.add("cdi");
                        ListsExpandableAdapter.topics.add("revolution");
                        ListsExpandableAdapter.topics.add("rebel");
                        ListsExpandableAdapter.topics.add("guitar+music");
                        ListsExpandableAdapter.topics.add("flamenco");
                        ListsExpandableAdapter.topics.add("fashion");
                        ListsExpandableAdapter.topics.add("stars");
                        ListsExpandableAdapter.topics.add("night+cat");
                        ListsExpandableAdapter.topics.add("swim+dancing");
                        ListsExpandableAdapter.topics.add("ballet");
                        ListsExpandableAdapter.topics.add("fusion+dance");
                        ListsExpandableAdapter.topics.add("concert");
                        ListsExpandableAdapter.topics.add("LENTOURLOOP" + year);
                        ListsExpandableAdapter.topics.add("Scara+Mucci" + year);
                        ListsExpandableAdapter.topics.add("news+new+York+" + year);
                        ListsExpandableAdapter.topics.add("news+Washington" + year);
                        ListsExpandableAdapter.topics.add("norah+jones");
                        ListsExpandableAdapter.topics.add("news+globe" + year);
                        ListsExpandableAdapter.topics.add("news+global" + year);
                        ListsExpandableAdapter.topics.add("chronixx");
                        ListsExpandableAdapter.topics.add("protoje");
                        ListsExpandableAdapter.topics.add("kabaka+pyramid");
                        ListsExpandableAdapter.topics.add("dubfx");
                        ListsExpandableAdapter.topics.add("micky+mouse");
                        ListsExpandableAdapter.topics.add("donald+duck");
                        ListsExpandableAdapter.topics.add("anime+new");
                        // This term is added four times in the fallback, so its chance per pick is
                        // 4 in 577, about 0.7 percent.
                        ListsExpandableAdapter.topics.add("music+tap+music");
                        ListsExpandableAdapter.topics.add("new+trending");
                        ListsExpandableAdapter.topics.add("anime+trailer");
                        ListsExpandableAdapter.topics.add("film+new+trailer");
                        ListsExpandableAdapter.topics.add("movie+new+trailer");
                        ListsExpandableAdapter.topics.add("fox+news" + year);
                        ListsExpandableAdapter.topics.add("ufo");
                        ListsExpandableAdapter.topics.add("aliens");
                        ListsExpandableAdapter.topics.add("ted+talks");
                        ListsExpandableAdapter.topics.add("reggae+manu+digital");
                        ListsExpandableAdapter.topics.add("tech+review" + year);
                        ListsExpandableAdapter.topics.add("shpongle");
                        ListsExpandableAdapter.topics.add("dj+vianu");
                        ListsExpandableAdapter.topics.add("psychedelic+music");
                        ListsExpandableAdapter.topics.add("mellow+jazz");
                        ListsExpandableAdapter.topics.add("Gotan+Project");
                        ListsExpandableAdapter.topics.add("claude+challe");
                        ListsExpandableAdapter.topics.add("sting");
                        ListsExpandableAdapter.topics.add("wizkid");
                        ListsExpandableAdapter.topics.add("dance+music");
                        ListsExpandableAdapter.topics.add("chris+rae");
                        ListsExpandableAdapter.topics.add("norah+jones");
                        ListsExpandableAdapter.topics.add("good+music");
                        ListsExpandableAdapter.topics.add("music+tap+music");
                        ListsExpandableAdapter.topics.add("blade+runner+music");
                        ListsExpandableAdapter.topics.add("blade+runner+ost");
                        ListsExpandableAdapter.topics.add("blade+runner+soundtrack");
                        ListsExpandableAdapter.topics.add("chillout+music");
                        ListsExpandableAdapter.topics.add("cafe+del+mar");
                        ListsExpandableAdapter.topics.add("cafe+del+anatolia");
                        ListsExpandableAdapter.topics.add("music+putomayo");
                        ListsExpandableAdapter.topics.add("latin+putomayo");
                        ListsExpandableAdapter.topics.add("world+putomayo");
                        ListsExpandableAdapter.topics.add("music+brasil");
                        ListsExpandableAdapter.topics.add("island+music");
                        ListsExpandableAdapter.topics.add("hip+hop+music");
                        ListsExpandableAdapter.topics.add("enterloop");
                        ListsExpandableAdapter.topics.add("music+tap+music");
                        ListsExpandableAdapter.topics.add("groundation+music");
                        ListsExpandableAdapter.topics.add("chornixx");
                        ListsExpandableAdapter.topics.add("protoje");
                        ListsExpandableAdapter.topics.add("lila+ike");
                        ListsExpandableAdapter.topics.add("gregory+porter");
                        // This term is added five times in the fallback, giving it 5 chances in
                        // 577, about 0.9 percent, per pick.
                        ListsExpandableAdapter.topics.add("moonchild");
                        ListsExpandableAdapter.topics.add("atmosphere+music");
                        ListsExpandableAdapter.topics.add("background+music");
                        ListsExpandableAdapter.topics.add("reggae");
                        ListsExpandableAdapter.topics.add("blues");
                        ListsExpandableAdapter.topics.add("lofi+chill");
                        ListsExpandableAdapter.topics.add("chris+rae");
                        ListsExpandableAdapter.topics.add("dance+music");
                        ListsExpandableAdapter.topics.add("electronic+music");
                        ListsExpandableAdapter.topics.add("shpongle");
                        ListsExpandableAdapter.topics.add("alpha+blondy");
                        ListsExpandableAdapter.topics.add("bunny+wailer");
                        ListsExpandableAdapter.topics.add("dennis+brown");
                        ListsExpandableAdapter.topics.add("peter+tosh");
                        ListsExpandableAdapter.topics.add("the+wailers");
                        ListsExpandableAdapter.topics.add("music+tap+music");
                        ListsExpandableAdapter.topics.add("walt+disney");
                        ListsExpandableAdapter.topics.add("space+music");
                        ListsExpandableAdapter.topics.add("soul+music");
                        ListsExpandableAdapter.topics.add("norah+jones");
                        ListsExpandableAdapter.topics.add("erykha+badu");
                        ListsExpandableAdapter.topics.add("alborosie");
                        ListsExpandableAdapter.topics.add("the+wandering+of+the+avener");
                        ListsExpandableAdapter.topics.add("erhu");
                        ListsExpandableAdapter.topics.add("chinese+music");
                        ListsExpandableAdapter.topics.add("mark+knopfler");
                        ListsExpandableAdapter.topics.add("dj+vianu");
                        ListsExpandableAdapter.topics.add("Oriental+psychedelic+music");
                        ListsExpandableAdapter.topics.add("chris+rae");
                        ListsExpandableAdapter.topics.add("african+music");
                        ListsExpandableAdapter.topics.add("anime+shorts");
                        ListsExpandableAdapter.topics.add("anime+clips");
                        ListsExpandableAdapter.topics.add("thievery+corportation");
                        ListsExpandableAdapter.topics.add("hits");
                        ListsExpandableAdapter.topics.add("what+is+new");
                        ListsExpandableAdapter.topics.add("music");
                        ListsExpandableAdapter.topics.add("dance+music");
                        ListsExpandableAdapter.topics.add("country+music");
                        ListsExpandableAdapter.topics.add("flamenco");
                        ListsExpandableAdapter.topics.add("chambao");
                        ListsExpandableAdapter.topics.add("jack+johnson");
                        ListsExpandableAdapter.topics.add("gotan+project");
                        ListsExpandableAdapter.topics.add("chronixx");
                        ListsExpandableAdapter.topics.add("tarantino");
                        ListsExpandableAdapter.topics.add("anime+vampire");
                        ListsExpandableAdapter.topics.add("ai+news");
                        ListsExpandableAdapter.topics.add("queen+hits");
                        ListsExpandableAdapter.topics.add("finley+quaye");
                        ListsExpandableAdapter.topics.add("simply+red");
                        ListsExpandableAdapter.topics.add("phil+collins");
                        ListsExpandableAdapter.topics.add("eric+clapton");
                        ListsExpandableAdapter.topics.add("norah+jones");
                        ListsExpandableAdapter.topics.add("enigma");
                        ListsExpandableAdapter.topics.add("pirates");
                        ListsExpandableAdapter.topics.add("oceans");
                        ListsExpandableAdapter.topics.add("fifth+element");
                        ListsExpandableAdapter.topics.add("interview+with+a+vampire");
                        ListsExpandableAdapter.topics.add("moonchild");
                        ListsExpandableAdapter.topics.add("chicana");
                        ListsExpandableAdapter.topics.add("transient+pyschadelic+music");
                        ListsExpandableAdapter.topics.add("arabian+chill+music");
                        ListsExpandableAdapter.topics.add("budhha+beats");
                        ListsExpandableAdapter.topics.add("om+lounge");
                        ListsExpandableAdapter.topics.add("the+book+of+the+living");
                        ListsExpandableAdapter.topics.add("colors");
                        ListsExpandableAdapter.topics.add("space");
                        ListsExpandableAdapter.topics.add("life");
                        ListsExpandableAdapter.topics.add("gorilaz");
                        ListsExpandableAdapter.topics.add("light");
                        ListsExpandableAdapter.topics.add("anime+hits");
                        ListsExpandableAdapter.topics.add("new+movie+trailers");
                        ListsExpandableAdapter.topics.add("new+film+trailers");
                        ListsExpandableAdapter.topics.add("new+anime+trailers");
                        ListsExpandableAdapter.topics.add("tech");
                        ListsExpandableAdapter.topics.add("vacation+clips");
                        ListsExpandableAdapter.topics.add("fifth+element+song");
                        ListsExpandableAdapter.topics.add("blade+runner");
                        ListsExpandableAdapter.topics.add("blade+runner+2049");
                        ListsExpandableAdapter.topics.add("care+bears");
                        ListsExpandableAdapter.topics.add("vipassana");
                        ListsExpandableAdapter.topics.add("brazil+carnaval");
                        ListsExpandableAdapter.topics.add("brazil+carnival");
                        ListsExpandableAdapter.topics.add("fifa+worldcup+wins+clip");
                        ListsExpandableAdapter.topics.add("most+beautiful+passes");
                        ListsExpandableAdapter.topics.add("most+beautiful+saves");
                        ListsExpandableAdapter.topics.add("most+beautiful+goals");
                        ListsExpandableAdapter.topics.add("machu+pichu");
                        ListsExpandableAdapter.topics.add("ancient+aliens");
                        ListsExpandableAdapter.topics.add("paris");
                        ListsExpandableAdapter.topics.add("cuba+havana");
                        ListsExpandableAdapter.topics.add("fish+swimming+clips");
                        ListsExpandableAdapter.topics.add("dolphin+swimming+clips");
                        ListsExpandableAdapter.topics.add("light+clips");
                        ListsExpandableAdapter.topics.add("funny");
                        ListsExpandableAdapter.topics.add("rasta");
                        ListsExpandableAdapter.topics.add("new+trailer");
                        ListsExpandableAdapter.topics.add("animals+clips");
                        ListsExpandableAdapter.topics.add("wild+life");
                        ListsExpandableAdapter.topics.add("national+geographic");
                        ListsExpandableAdapter.topics.add("discovery+channel");
                        ListsExpandableAdapter.topics.add("underwater+fish");
                        ListsExpandableAdapter.topics.add("scenery+clips");
                        ListsExpandableAdapter.topics.add("short+tik+tok+clips");
                        ListsExpandableAdapter.topics.add("Marvin+Gaye");
                        ListsExpandableAdapter.topics.add("Al+green");
                        ListsExpandableAdapter.topics.add("aretha+franklin");
                        ListsExpandableAdapter.topics.add("babylon");
                        ListsExpandableAdapter.topics.add("zion");
                        ListsExpandableAdapter.topics.add("Robin+schulz");
                        ListsExpandableAdapter.topics.add("Dua+lipa");
                        ListsExpandableAdapter.topics.add("Chambao");
                        ListsExpandableAdapter.topics.add("ftv");
                        ListsExpandableAdapter.topics.add("dorfmeister");
                        ListsExpandableAdapter.topics.add("john+wick");
                        ListsExpandableAdapter.topics.add("matrix");
                        ListsExpandableAdapter.topics.add("anime");
                        ListsExpandableAdapter.topics.add("japan+anime");
                        ListsExpandableAdapter.topics.add("japan+manga");
                        ListsExpandableAdapter.topics.add("japan+cartoon");
                        ListsExpandableAdapter.topics.add("spaceforce");
                        ListsExpandableAdapter.topics.add("ufo");
                        ListsExpandableAdapter.topics.add("revolution");
                        ListsExpandableAdapter.topics.add("meditation");
                        ListsExpandableAdapter.topics.add("babylon");
                        ListsExpandableAdapter.topics.add("illuminati");
                        ListsExpandableAdapter.topics.add("conspiracy");
                        ListsExpandableAdapter.topics.add("mariah+carey");
                        ListsExpandableAdapter.topics.add("janet+jackson");
                        ListsExpandableAdapter.topics.add("jack+jackson");
                        ListsExpandableAdapter.topics.add("michael+jackson");
                        ListsExpandableAdapter.topics.add("prince");
                        ListsExpandableAdapter.topics.add("nature");
                        ListsExpandableAdapter.topics.add("breathtaking");
                        ListsExpandableAdapter.topics.add("good+music");
                        ListsExpandableAdapter.topics.add("film+trailers");
                        ListsExpandableAdapter.topics.add("holywood");
                        ListsExpandableAdapter.topics.add("music");
                        ListsExpandableAdapter.topics.add("godfather");
                        ListsExpandableAdapter.topics.add("ocean");
                        ListsExpandableAdapter.topics.add("trailer");
                        ListsExpandableAdapter.topics.add("matrix");
                        ListsExpandableAdapter.topics.add("ted");
                        ListsExpandableAdapter.topics.add("ted+the+movie");
                        ListsExpandableAdapter.topics.add("simply+red");
                        ListsExpandableAdapter.topics.add("dune");
                        ListsExpandableAdapter.topics.add("enterloop");
                        ListsExpandableAdapter.topics.add("troy+berkley");
                        ListsExpandableAdapter.topics.add("funny+intro");
                        ListsExpandableAdapter.topics.add("new+clip");
                        ListsExpandableAdapter.topics.add("breaking+news");
                        ListsExpandableAdapter.topics.add("blade");
                        ListsExpandableAdapter.topics.add("matrix+revolutions");
                        ListsExpandableAdapter.topics.add("beautiful");
                        ListsExpandableAdapter.topics.add("amazing");
                        ListsExpandableAdapter.topics.add("nice");
                        ListsExpandableAdapter.topics.add("lounge+beats");
                        ListsExpandableAdapter.topics.add("jazz");
                        ListsExpandableAdapter.topics.add("eryka+badu");
                        ListsExpandableAdapter.topics.add("goa+psy");
                        ListsExpandableAdapter.topics.add("blues");
                        ListsExpandableAdapter.topics.add("guitar");
                        ListsExpandableAdapter.topics.add("zelda");
                        ListsExpandableAdapter.topics.add("chopin");
                        ListsExpandableAdapter.topics.add("ibiza");
                        ListsExpandableAdapter.topics.add("vitage+tunes");
                        ListsExpandableAdapter.topics.add("Avicii");
                        ListsExpandableAdapter.topics.add("coldplay");
                        ListsExpandableAdapter.topics.add("kygo");
                        ListsExpandableAdapter.topics.add("The+Chainsmokers");
                        ListsExpandableAdapter.topics.add("simpsons");
                        ListsExpandableAdapter.topics.add("idan+reichel");
                        ListsExpandableAdapter.topics.add("tech+show");
                        ListsExpandableAdapter.topics.add("android");
                        ListsExpandableAdapter.topics.add("new+programming+tips");
                        ListsExpandableAdapter.topics.add("fashion");
                        ListsExpandableAdapter.topics.add("mega+hits");
                        ListsExpandableAdapter.topics.add("jack+black");
                        ListsExpandableAdapter.topics.add("eddie+murphy");
                        ListsExpandableAdapter.topics.add("hiphop");
                        ListsExpandableAdapter.topics.add("top+hits");
                        ListsExpandableAdapter.topics.add("music+mix");
                        ListsExpandableAdapter.topics.add("acoustic");
                        ListsExpandableAdapter.topics.add("bob+marley");
                        ListsExpandableAdapter.topics.add("wailers");
                        ListsExpandableAdapter.topics.add("rebel+music");
                        ListsExpandableAdapter.topics.add("eric+clapton");
                        ListsExpandableAdapter.topics.add("joao+gilberto");
                        ListsExpandableAdapter.topics.add("khruangbin");
                        ListsExpandableAdapter.topics.add("lofi");
                        ListsExpandableAdapter.topics.add("Amazing+natural+wonders+of+the+world");
                        ListsExpandableAdapter.topics.add("Unexplained+mysteries+and+phenomena");
                        ListsExpandableAdapter.topics.add("Time-lapse+photography+of+nature,+cities+or+people");
                        ListsExpandableAdapter.topics.add("The+science+behind+illusions+and+magic+tricks");
                        ListsExpandableAdapter.topics.add("moonchild");
                        ListsExpandableAdapter.topics.add("The+evolution+of+technology+over+the+years");
                        ListsExpandableAdapter.topics.add("The+history+and+culture+of+different+countries");
                        ListsExpandableAdapter.topics.add("scara+mucci");
                        ListsExpandableAdapter.topics.add("The+world's+most+extreme+sports+and+activities");
                        ListsExpandableAdapter.topics.add("Incredible+animal+behaviors+and+adaptations");
                        // The leading "+" stays in the term as written.
                        ListsExpandableAdapter.topics.add("+Famous+landmarks+and+their+unique+features");
                        ListsExpandableAdapter.topics.add("reggae+music");
                        ListsExpandableAdapter.topics.add("The+art+of+street+performers+and+buskers");
                        ListsExpandableAdapter.topics.add("Urban+explorations+of+abandoned+buildings+and+sites");
                        ListsExpandableAdapter.topics.add("The+science+of+cooking+and+baking");
                        ListsExpandableAdapter.topics.add("Futuristic+technology+concepts+and+innovations");
                        ListsExpandableAdapter.topics.add("The+most+creative+DIY+projects+and+crafts");
                        ListsExpandableAdapter.topics.add("60s+music");
                        ListsExpandableAdapter.topics.add("+The+psychology+of+human+behavior+and+emotions");
                        ListsExpandableAdapter.topics.add("Vlogs+documenting+your+daily+life+and+experiences");
                        ListsExpandableAdapter.topics.add("v+for+vandetta");
                        ListsExpandableAdapter.topics.add("half+life");
                        ListsExpandableAdapter.topics.add("the+devil+and+margaritha");
                        ListsExpandableAdapter.topics.add("vampires");
                        ListsExpandableAdapter.topics.add("george+michael");
                        ListsExpandableAdapter.topics.add("roxette");
                        ListsExpandableAdapter.topics.add("queen");
                        ListsExpandableAdapter.topics.add("space");
                        ListsExpandableAdapter.topics.add("space+quest");
                        ListsExpandableAdapter.topics.add("simply+red");
                        ListsExpandableAdapter.topics.add("chillout+music");
                        ListsExpandableAdapter.topics.add("education+clips");
                        ListsExpandableAdapter.topics.add("Howto+tutorials+teaching+viewers+how+to+do+something");
                        ListsExpandableAdapter.topics.add("Product+reviews+sharing+your+thoughts+and+opinions+on+a+product");
                        ListsExpandableAdapter.topics.add("Top+10+or+liststyle+videos+ranking+and+discussing+various+topics");
                        ListsExpandableAdapter.topics.add("Gaming+playing+and+reviewing+video+games");
                        ListsExpandableAdapter.topics.add("Challenges+completing+various+challenges+or+dares");
                        ListsExpandableAdapter.topics.add("Travel+vlogs+documenting+your+travels+to+different+locations");
                        ListsExpandableAdapter.topics.add("Food+and+cooking+sharing+recipes+and+food+reviews");
                        ListsExpandableAdapter.topics.add("tango");
                        ListsExpandableAdapter.topics.add("funny+clips");
                        ListsExpandableAdapter.topics.add("short+funny+cat+clips");
                        ListsExpandableAdapter.topics.add("funny+commercials");
                        ListsExpandableAdapter.topics.add("funny+ads");
                        ListsExpandableAdapter.topics.add("brazil");
                        ListsExpandableAdapter.topics.add("brazil+legends");
                        ListsExpandableAdapter.topics.add("jamaica+scenery");
                        ListsExpandableAdapter.topics.add("quest");
                        ListsExpandableAdapter.topics.add("Beauty+and+fashion+sharing+makeup+tutorials+and+fashion+advice");
                        ListsExpandableAdapter.topics.add("Music+covers+covering+popular+songs+or+creating+original+music");
                        ListsExpandableAdapter.topics.add("Comedy+skits+creating+funny+sketches+or+parodies");
                        ListsExpandableAdapter.topics.add("Educational+videos+explaining+complex+ListsExpandableAdapter.topics+or+breaking+down+concepts");
                        ListsExpandableAdapter.topics.add("Fitness+and+wellness+sharing+workout+routines+and+healthy+living+tips");
                        ListsExpandableAdapter.topics.add("Interviews+conducting+interviews+with+interesting+people");
                        ListsExpandableAdapter.topics.add("ASMR+videos+creating+relaxing+and+soothing+sounds+to+help+viewers+sleep+or+relax");
                        ListsExpandableAdapter.topics.add("nina+simone");
                        ListsExpandableAdapter.topics.add("psychill+slow");
                        ListsExpandableAdapter.topics.add("gotan+project");
                        ListsExpandableAdapter.topics.add("tango");
                        ListsExpandableAdapter.topics.add("bob+marley+and+the+wailers");
                        ListsExpandableAdapter.topics.add("amazing+clips");
                        ListsExpandableAdapter.topics.add("kong+fu");
                        ListsExpandableAdapter.topics.add("martial+arts");
                        ListsExpandableAdapter.topics.add("dancing+clips");
                        ListsExpandableAdapter.topics.add("dancers");
                        ListsExpandableAdapter.topics.add("love");
                        ListsExpandableAdapter.topics.add("sting");
                        ListsExpandableAdapter.topics.add("alpha+blondy");
                        ListsExpandableAdapter.topics.add("agent+sasco");
                        ListsExpandableAdapter.topics.add("lighthouse+family");
                        ListsExpandableAdapter.topics.add("pop+music");
                        ListsExpandableAdapter.topics.add("short+animation");
                        ListsExpandableAdapter.topics.add("trending+videos");
                        ListsExpandableAdapter.topics.add("jo+mersa+marley");
                        ListsExpandableAdapter.topics.add("DJ+Vianu");
                        ListsExpandableAdapter.topics.add("red+hot+chili+peppers");
                        ListsExpandableAdapter.topics.add("led+zepplin");
                        ListsExpandableAdapter.topics.add("ac+dc+music");
                        ListsExpandableAdapter.topics.add("Taiwan+MC");
                        ListsExpandableAdapter.topics.add("mark+knopfler");
                        ListsExpandableAdapter.topics.add("dire+straits");
                        ListsExpandableAdapter.topics.add("chris+rae");
                        ListsExpandableAdapter.topics.add("alice+in+chains");
                        ListsExpandableAdapter.topics.add("alice+in+wonderland");
                        ListsExpandableAdapter.topics.add("Jamie+woon");
                        ListsExpandableAdapter.topics.add("beatles");
                        ListsExpandableAdapter.topics.add("john+lennon");
                        ListsExpandableAdapter.topics.add("hang+drum");
                        ListsExpandableAdapter.topics.add("vangelis");
                        ListsExpandableAdapter.topics.add("enigma");
                        ListsExpandableAdapter.topics.add("yoga");
                        ListsExpandableAdapter.topics.add("meditation");
                        ListsExpandableAdapter.topics.add("bhutan");
                        ListsExpandableAdapter.topics.add("nepal");
                        ListsExpandableAdapter.topics.add("tibet");
                        ListsExpandableAdapter.topics.add("in+living+color+clips");
                        ListsExpandableAdapter.topics.add("jim+carrey");
                        ListsExpandableAdapter.topics.add("unknown");
                        ListsExpandableAdapter.topics.add("spanish+music");
                        ListsExpandableAdapter.topics.add("flamenco");
                        ListsExpandableAdapter.topics.add("cartoons");
                        ListsExpandableAdapter.topics.add("anime+new+clips");
                        ListsExpandableAdapter.topics.add("anime+review");
                        ListsExpandableAdapter.topics.add("new+gadget+review" + year);
                        ListsExpandableAdapter.topics.add("peter+pan");
                        ListsExpandableAdapter.topics.add("roger+rabbit");
                        ListsExpandableAdapter.topics.add("rainman");
                        ListsExpandableAdapter.topics.add("manu+chao");
                        ListsExpandableAdapter.topics.add("enigma+music");
                        ListsExpandableAdapter.topics.add("anime+news");
                        ListsExpandableAdapter.topics.add("chicane");
                        ListsExpandableAdapter.topics.add("shpongle");
                        ListsExpandableAdapter.topics.add("puma");
                        ListsExpandableAdapter.topics.add("tiger");
                        ListsExpandableAdapter.topics.add("wildlife");
                        ListsExpandableAdapter.topics.add("cats");
                        ListsExpandableAdapter.topics.add("mariah+carey");
                        ListsExpandableAdapter.topics.add("moonchild");
                        ListsExpandableAdapter.topics.add("gregory+porter");
                        ListsExpandableAdapter.topics.add("Tycho");
                        ListsExpandableAdapter.topics.add("simon+posfod");
                        ListsExpandableAdapter.topics.add("Groove+armada");
                        ListsExpandableAdapter.topics.add("cafe+Del+mar");
                        ListsExpandableAdapter.topics.add("mark+farina");
                        ListsExpandableAdapter.topics.add("psychill");
                        ListsExpandableAdapter.topics.add("astral+projection");
                        ListsExpandableAdapter.topics.add("Lutan+fyah");
                        ListsExpandableAdapter.topics.add("the+wailers");
                        ListsExpandableAdapter.topics.add("chill+soul");
                        ListsExpandableAdapter.topics.add("Andre+rizo");
                        ListsExpandableAdapter.topics.add("dj+vianu");
                        ListsExpandableAdapter.topics.add("Parah+dice");
                        ListsExpandableAdapter.topics.add("Lady+ocean");
                        ListsExpandableAdapter.topics.add("magic+phase+music");
                        ListsExpandableAdapter.topics.add("serge+legran");
                        ListsExpandableAdapter.topics.add("Major+Lazer");
                        ListsExpandableAdapter.topics.add("DJ+GOJA");
                        ListsExpandableAdapter.topics.add("wizkid");
                        ListsExpandableAdapter.topics.add("manu+digital");
                        ListsExpandableAdapter.topics.add("scara+mucci");
                        ListsExpandableAdapter.topics.add("troy+berkley");
                        ListsExpandableAdapter.topics.add("Calling+dancers+alborosie");
                        ListsExpandableAdapter.topics.add("efemero");
                        ListsExpandableAdapter.topics.add("tim+kossman");
                        ListsExpandableAdapter.topics.add("robert+chrisitan+music");
                        ListsExpandableAdapter.topics.add("Lady+ocean+painter");
                        ListsExpandableAdapter.topics.add("Savin+pushkarev");
                        ListsExpandableAdapter.topics.add("beach+clips");
                        ListsExpandableAdapter.topics.add("ocean+view");
                        ListsExpandableAdapter.topics.add("prince");
                        ListsExpandableAdapter.topics.add("om+lounge");
                        ListsExpandableAdapter.topics.add("beetle+juice");
                        ListsExpandableAdapter.topics.add("tommy+guerrero");
                        ListsExpandableAdapter.topics.add("ethno+world+music");
                        ListsExpandableAdapter.topics.add("psychill");
                        ListsExpandableAdapter.topics.add("bounty+killer");
                        ListsExpandableAdapter.topics.add("gipsy+kings");
                        ListsExpandableAdapter.topics.add("burna+boy");
                        ListsExpandableAdapter.topics.add("israel+vibration");
                        ListsExpandableAdapter.topics.add("skarra+mucci");
                        ListsExpandableAdapter.topics.add("Lutan+fyah");
                        ListsExpandableAdapter.topics.add("Putumayo");
                        ListsExpandableAdapter.topics.add("air+moon+safari");
                        ListsExpandableAdapter.topics.add("moonchild");
                        ListsExpandableAdapter.topics.add("bob+dylan");
                        ListsExpandableAdapter.topics.add("jimmy+hendrix");
                        ListsExpandableAdapter.topics.add("Groove+armada");
                        ListsExpandableAdapter.topics.add("temple+of+the+dog");
                        ListsExpandableAdapter.topics.add("cat+videos");
                        ListsExpandableAdapter.topics.add("dog+videos");
                        ListsExpandableAdapter.topics.add("monkey+videos");
                        ListsExpandableAdapter.topics.add("parrot+videos");
                        ListsExpandableAdapter.topics.add("King+in+my+empire");
                        ListsExpandableAdapter.topics.add("Queen+in+my+empire");
                        ListsExpandableAdapter.topics.add("manudigital");
                        ListsExpandableAdapter.topics.add("best+of+bonobo");
                        ListsExpandableAdapter.topics.add("Troy+berkley");
                        ListsExpandableAdapter.topics.add("joao+gilberto");
                        ListsExpandableAdapter.topics.add("manu+chao");
                        ListsExpandableAdapter.topics.add("hilarious");
                        ListsExpandableAdapter.topics.add("very+funny");
                        ListsExpandableAdapter.topics.add("fun");
                        ListsExpandableAdapter.topics.add("Fun+in+the+sun");
                        ListsExpandableAdapter.topics.add("mindfulness");
                        ListsExpandableAdapter.topics.add("jungle");
                        ListsExpandableAdapter.topics.add("shakira");
                        ListsExpandableAdapter.topics.add("sade");
                        ListsExpandableAdapter.topics.add("calm+piano");
                        // Here the year comes first, followed by "+" and the words.
                        ListsExpandableAdapter.topics.add(year + "+video+games");
                        ListsExpandableAdapter.topics.add("trending+" + year);
                        ListsExpandableAdapter.topics.add("all+that+is+intresting");
                        ListsExpandableAdapter.topics.add("oceans");
                        ListsExpandableAdapter.topics.add("beach");
                        ListsExpandableAdapter.topics.add("Micronesia");
                        ListsExpandableAdapter.topics.add("palau");
                        ListsExpandableAdapter.topics.add("duffy+duck");
                        ListsExpandableAdapter.topics.add("the+filnstones");
                        ListsExpandableAdapter.topics.add("the+smurfs");
                        ListsExpandableAdapter.topics.add("care+bears");
                        ListsExpandableAdapter.topics.add("lion+king");
                        ListsExpandableAdapter.topics.add("micky+mouse");
                        ListsExpandableAdapter.topics.add("disney+short+clips");
                        ListsExpandableAdapter.topics.add("walt+disney");
                        ListsExpandableAdapter.topics.add("oasis");
                        ListsExpandableAdapter.topics.add("finley+quaye");
                        ListsExpandableAdapter.topics.add("greek+music");
                        ListsExpandableAdapter.topics.add("anime");
                        ListsExpandableAdapter.topics.add("anime+japan");
                        ListsExpandableAdapter.topics.add("naruto");
                        ListsExpandableAdapter.topics.add("Sasuke");
                        ListsExpandableAdapter.topics.add("original+clip");
                        ListsExpandableAdapter.topics.add("vampires");
                        ListsExpandableAdapter.topics.add("interview+with+a+vampire");
                        ListsExpandableAdapter.topics.add("tracy+chapman");
                        ListsExpandableAdapter.topics.add("rumi+music");
                        ListsExpandableAdapter.topics.add("soul+music");
                        ListsExpandableAdapter.topics.add("mix+tape");
                        ListsExpandableAdapter.topics.add("afro+house");
                        ListsExpandableAdapter.topics.add("latin+beats");
                        ListsExpandableAdapter.topics.add("buddha+beats");
                        ListsExpandableAdapter.topics.add("lofi");
                        ListsExpandableAdapter.topics.add("jazz");
                        ListsExpandableAdapter.topics.add("koffee");
                        ListsExpandableAdapter.topics.add("native+american+flute");
                        ListsExpandableAdapter.topics.add("cafe+de+anatolia");
                        ListsExpandableAdapter.topics.add("gregory+isaacs");
                        ListsExpandableAdapter.topics.add("dennis+brown");
                        ListsExpandableAdapter.topics.add("jack+johnson");
                        ListsExpandableAdapter.topics.add("morcheeba");
                        ListsExpandableAdapter.topics.add("portishead");
                        ListsExpandableAdapter.topics.add("soundgarden");
                        ListsExpandableAdapter.topics.add("chris+cornel");
                        ListsExpandableAdapter.topics.add("pearl+jam");
                        ListsExpandableAdapter.topics.add("alice+in+chains");
                        ListsExpandableAdapter.topics.add("stephen+marley");
                        ListsExpandableAdapter.topics.add("damian+marley");
                        ListsExpandableAdapter.topics.add("julian+marley");
                        ListsExpandableAdapter.topics.add("george+michael");
                        ListsExpandableAdapter.topics.add("funky");
                        ListsExpandableAdapter.topics.add("comics");
                        ListsExpandableAdapter.topics.add("cartoons");
                        ListsExpandableAdapter.topics.add("winter+jazz");
                        ListsExpandableAdapter.topics.add("Alan+watts");
                        ListsExpandableAdapter.topics.add("aliens");
                        ListsExpandableAdapter.topics.add("ufos");
                        ListsExpandableAdapter.topics.add("ibiza");
                        ListsExpandableAdapter.topics.add("jay+leno");
                        ListsExpandableAdapter.topics.add("connan+obrian");
                        ListsExpandableAdapter.topics.add("late+night+show");
                        ListsExpandableAdapter.topics.add("craig+ferguson");
                        ListsExpandableAdapter.topics.add("The+late+late+show");
                        ListsExpandableAdapter.topics.add("life");
                        // Last of the 577 fallback terms; the same string also opens the list, so
                        // it has 2 chances in 577.
                        ListsExpandableAdapter.topics.add("Jah");

                    }
                }

                // x indexes the list as it stands, so the pick is uniform over positions and
                // repeated terms weigh more.
                x = rand.nextInt((ListsExpandableAdapter.topics.size()));
                // The broadcast goes through the application context to the receiver registered in
                // onCreateView, which is not exported and so accepts only this app's broadcasts.
                Intent broadcast = new Intent("videocallback");
                broadcast.putExtra("url", ListsExpandableAdapter.topics.get(x));
                view.getContext().getApplicationContext().sendBroadcast(broadcast);
            } catch (Exception err) {}

            // A new ahandler re-enables the button 1500 ms later; a destroyed view makes the
            // lookup throw, which is caught.
            ahandler = new Handler(Looper.getMainLooper());
            ahandler.postDelayed(() -> {
                try {
                    (view.findViewById(R.id.reel_refresh3)).setEnabled(true);
                } catch (NullPointerException ex16) {
                }
            }, 1500);
        });

        // Loads a clip for the term in video_callback, set by the receiver just before it clicks
        // this button. It disables and wobbles reel_refresh, not itself, for 1500 ms.
        view.findViewById(R.id.reel_refresh2).setOnClickListener(view16 -> {
            try {
                load_overlay();
                counter = 0;
                (view.findViewById(R.id.reel_refresh)).setEnabled(false);
                (view.findViewById(R.id.reel_refresh)).startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.wobble));
                ((MainActivity) view.getContext()).binding.space.setVisibility(View.GONE);
            } catch (Exception e) {}
            try {
                ahandler = new Handler(Looper.getMainLooper());
                ahandler.postDelayed(() -> {
                    try {
                        (view.findViewById(R.id.reel_refresh)).setEnabled(true);
                    } catch (NullPointerException ex16) {
                    }
                }, 1500);}  catch (Exception e) {}

            // As with reel_refresh, the earlier job is interrupted before a new executor starts.
            if (execute != null) {
                execute.shutdownNow();
                execute = null;
            }
            execute = Executors.newSingleThreadExecutor();
            execute.execute(() -> {

                {

                    // motion receives video_callback as it stands when the worker runs, which a
                    // later broadcast may already have replaced.
                    try {
                        ((MainActivity)getActivity()).motion(video_callback);
                        Random rand = new Random();
                        if (MainActivity.clips != null && MainActivity.clips.size() > 0) {
                            // The clip is chosen from whatever clips holds right after motion
                            // returns on this worker.
                            arand = rand.nextInt((MainActivity.clips.size()));
                            // Unlike reel_refresh, this path posts once with zero delay and then
                            // queues the load through dmplayer.post.
                            ahandler = new Handler(Looper.getMainLooper());
                            ahandler.postDelayed(() -> {
                                try {
                                    dmplayer.post(() -> {
                                        try {
                                            dmplayer.setVisibility(View.VISIBLE);
                                            dmplayer.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                            dmplayer.getSettings().setMediaPlaybackRequiresUserGesture(false);
                                            dmplayer.setWebChromeClient(new WebChromeClient());
                                            dmplayer.getSettings().setJavaScriptEnabled(true);

                                            String data = MainActivity.clips.get(arand).getLink();
                                            String finallnk = data.substring(data.indexOf("video/") + 1).trim().replaceAll("video/","").replaceAll("\\?autoplay=1","").replaceAll("ideo/","");

                                            Map<String, String> map = new HashMap<>();
                                            map.put("queue-autoplay-next", "0");
                                            map.put("ui-logo", "false");
                                            map.put("ui-start-screen-info", "false");
                                            map.put("video", finallnk);

                                            dmplayer.getSettings().setJavaScriptEnabled(true);

                                            dmplayer.setWebViewClient(new WebViewClient() {
                                                @Override
                                                public void onPageFinished(WebView view, String url) {
                                                    super.onPageFinished(view, url);
                                                    bhandler = new Handler(Looper.getMainLooper());
                                                    // The synthetic tap here comes 500 ms after page
                                                    // load, against 800 ms on the reel_refresh path.
                                                    bhandler.postDelayed(() -> {
                                                        try {
                                                            long downTime = System.currentTimeMillis();

                                                            // Define the touch coordinates
                                                            float x = dmplayer.getLeft() + dmplayer.getWidth() / 2;
                                                            float y = dmplayer.getTop() + dmplayer.getHeight() / 2;

                                                            // Create a DOWN event
                                                            MotionEvent downEvent = MotionEvent.obtain(
                                                                    downTime,
                                                                    downTime,
                                                                    MotionEvent.ACTION_DOWN,
                                                                    x,
                                                                    y,
                                                                    0
                                                            );

                                                            // Create an UP event
                                                            MotionEvent upEvent = MotionEvent.obtain(
                                                                    downTime,
                                                                    System.currentTimeMillis(),
                                                                    MotionEvent.ACTION_UP,
                                                                    x,
                                                                    y,
                                                                    0
                                                            );

                                                            // Dispatch the events to the WebView
                                                            dmplayer.dispatchTouchEvent(downEvent);
                                                            dmplayer.dispatchTouchEvent(upEvent);

                                                            // Clean up resources
                                                            downEvent.recycle();
                                                            upEvent.recycle();
                                                        } catch (Exception es) {}
                                                    }, 500);
                                                }

                                                @Override
                                                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                                                }
                                            });
                                            dmplayer.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                            dmplayer.getSettings().setMediaPlaybackRequiresUserGesture(false);
                                            // The embed page is loaded by bare id, without an
                                            // autoplay query, as on reel_refresh.
                                            dmplayer.loadUrl("https://www.dailymotion.com/embed/video/" + finallnk);

                                            ((MainActivity) view.getContext()).binding.space.setVisibility(View.GONE);
                                        } catch (Exception es) {}
                                    });

                                    // These two lines run directly in the posted callback, before
                                    // the queued dmplayer.post block, so the background is cleared
                                    // even if that block later fails.
                                    dmplayer.setVisibility(View.VISIBLE);
                                    dmplayer.setBackgroundResource(0);
                                } catch (NullPointerException ex16) {}
                            }, 0);

                        }

                    } catch (Exception e) {}

                    try {
                        // Same read-only like-count transaction as reel_refresh: the title is
                        // encoded and the date used as it is.
                        FirebaseDatabase.getInstance().getReference().child("postsglobal").child(MainActivity.clips.get(arand).getTitle().replaceAll("://", "path").replaceAll("\\.", "9").replaceAll("#", "8").replaceAll("\\$", "7").replaceAll("\\[", "6").replaceAll("]", "5").replaceAll("!", "4").replaceAll("/", "*"))
                                .child(MainActivity.clips.get(arand).getDate()).child("counter").runTransaction(new Transaction.Handler() {
                                    @NonNull
                                    @Override
                                    public Transaction.Result doTransaction(@NonNull MutableData mutableData) {
                                        if (mutableData.getValue() != null) {
                                            try {
                                                // Label updates go through chandler, which
                                                // onDestroyView cancels.
                                                chandler = new Handler(Looper.getMainLooper());
                                                chandler.post(() -> {
                                                    int value = mutableData.getValue(Integer.class);
                                                    try {
                                                        if (value > 0) {
                                                            ((Button) view.findViewById(R.id.reels_like)).setText("" + numberCalculation(mutableData.getValue(Integer.class)));
                                                        } else {
                                                            ((Button) view.findViewById(R.id.reels_like)).setText("0");
                                                        }
                                                    } catch (NullPointerException ex) {}
                                                });
                                            } catch (NullPointerException ex) {}
                                        } else {
                                            chandler = new Handler(Looper.getMainLooper());
                                            chandler.post(() -> {
                                                try {
                                                    ((Button) view.findViewById(R.id.reels_like)).setText("0");
                                                } catch (NullPointerException ex) {}
                                            });
                                        }
                                        return Transaction.success(mutableData);
                                    }

                                    @Override
                                    public void onComplete(@Nullable DatabaseError databaseError, boolean b, @Nullable DataSnapshot dataSnapshot) {

                                    }
                                });
                    } catch (Exception e) {}
                }
            });
            // shutdown() after submitting lets the job run to its end on its own thread.
            execute.shutdown();
        });

        // The receiver is registered on the application context, not the activity, with
        // RECEIVER_NOT_EXPORTED, so only this app's broadcasts reach it; both branches register it
        // the same way.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mMessageReceiver = new mMessageReceiver(view);
                getContext().getApplicationContext().registerReceiver(mMessageReceiver, new IntentFilter("videocallback"), Context.RECEIVER_NOT_EXPORTED);
            } else {
                mMessageReceiver = new mMessageReceiver(view);
                getContext().getApplicationContext().registerReceiver(mMessageReceiver, new IntentFilter("videocallback"), Context.RECEIVER_NOT_EXPORTED);
            }
        } catch (Exception err) {}
        // The click starts the first load through the broadcast chain. It must come after the
        // registration above, or the first broadcast would find no receiver.
        view.findViewById(R.id.reel_refresh3).performClick();
        return view;
    }
/**
 * Parses an RSS-style Document into FeedItem objects held in alerts. The first child of the root
 * is read as the container of item elements, and the title, description, pubDate, source, link and
 * source:content children of each item are mapped onto it.
 */
public  void LocalXml(Document doc) {
        // A null Document is ignored and leaves alerts as it was.
        if (doc != null) {

            // alerts is reused: cleared if it exists, created otherwise, so afterwards it holds
            // only this document's items.
            if (alerts != null)
                alerts.clear();
            else
                alerts = new ArrayList<>();
            // getChildNodes returns every child node in document order, whitespace text nodes
            // included.
            NodeList l = doc.getDocumentElement().getChildNodes();
            // item(0) must be the element that holds the items, the channel in RSS. If the first
            // child node is whitespace text, its child list is empty and no items are read.
            NodeList n = l.item(0).getChildNodes();
            // For each item of the RSS
            for (int i = 0; i < n.getLength(); i++) {

                Node nodeItem = n.item(i);

                // Only children named item, in any letter case, become FeedItems; other channel
                // children are skipped.
                if (nodeItem.getNodeName().equalsIgnoreCase("item")) {

                    // Each item starts empty. Fields absent from the feed stay null, except the
                    // thumbnail, which becomes "empty" below.
                    FeedItem item = new FeedItem();

                    NodeList nodeListItemChildren = nodeItem.getChildNodes();

                    for (int j = 0; j < nodeListItemChildren.getLength(); j++) {

                        Node nodeItemChild = nodeListItemChildren.item(j);

                        // Names are matched without regard to case, and each child is tested
                        // against every field name; a later child with the same name overwrites
                        // the earlier value.
                        if (nodeItemChild.getNodeName().equalsIgnoreCase("title")) {
                            try {
                                String tr = nodeItemChild.getTextContent();
                                // Jsoup strips tags and decodes entities once; the replacements
                                // below handle entity text that survives that pass, such as a
                                // double-encoded "&amp;#8217;", which Jsoup turns into "&#8217;"
                                // and the later line into a closing quote.
                                String t = Jsoup.parse(tr).text();
                                // Removing "- " joins the words around a spaced dash: "A - B"
                                // becomes "A B".
                                t = t.replaceAll("- ", "");
                                // These map entity text left after Jsoup to its characters:
                                // ellipsis, curly single and double quotes, apostrophe, straight
                                // quote, guillemet, ampersand and en dash.
                                t = t.replaceAll("&#8230;", "...");
                                t = t.replaceAll("&#8216;", "‘");
                                t = t.replaceAll("&#8217;", "’");
                                t = t.replaceAll("&#8220;", "“");
                                t = t.replaceAll("&#8221;", "”");
                                t = t.replaceAll("&#039;", "'");
                                t = t.replaceAll("&quot;", "\"");
                                // This must stay after the "&quot;" line so a full entity becomes
                                // one quote. It only catches leftovers whose ampersand is already
                                // gone.
                                t = t.replaceAll("quot;", "\"");
                                t = t.replaceAll("&#187;", "»");
                                t = t.replaceAll("&#038;", "&");
                                t = t.replaceAll("&#8211;", "–");
                                t = t.replaceAll("&#8217;", "’");
                                // Html.fromHtml decodes one more round of markup and entities
                                // before the title is stored.
                                item.setTitle(Html.fromHtml(t, Html.FROM_HTML_MODE_LEGACY).toString());
                            } catch (Exception e) {

                            }
                        }
                        if (nodeItemChild.getNodeName().equalsIgnoreCase("description")) {
                            try {
                                String desc =  nodeItemChild.getTextContent();

                                // The description is decoded by Html.fromHtml, then every run of
                                // two or more whitespace characters, newlines included, becomes ".
                                // ": "one\n\ntwo" turns into "one. two".
                                String converted = Html.fromHtml(desc,Html.FROM_HTML_MODE_LEGACY).toString();
                                // trim runs after that replacement, so a trailing run becomes ". "
                                // and then just ".": "text\n\n" ends as "text.".
                                converted = converted.replaceAll("\\s{2,}", ". ").trim();
                                // Three short numeric entities, for apostrophe, ampersand and
                                // double quote, are handled here in addition to the list the title
                                // path uses.
                                converted = converted.replaceAll("&#39;", "'");
                                converted = converted.replaceAll("&#38;", "&");
                                converted = converted.replaceAll("&#34;", "\"");
                                // The description also loses every "- ", as the title does.
                                converted = converted.replaceAll("- ", "");
                                converted = converted.replaceAll("&#8230;", "...");
                                converted = converted.replaceAll("&#8216;", "‘");
                                converted = converted.replaceAll("&#8217;", "’");
                                converted = converted.replaceAll("&#8220;", "“");
                                converted = converted.replaceAll("&#8221;", "”");
                                converted = converted.replaceAll("&#039;", "'");
                                converted = converted.replaceAll("&quot;", "\"");
                                converted = converted.replaceAll("quot;", "\"");
                                converted = converted.replaceAll("&#187;", "»");
                                converted = converted.replaceAll("&#038;", "&");
                                converted = converted.replaceAll("&#8211;", "–");
                                converted = converted.replaceAll("&#8217;", "’");

                                item.setDescription(converted);
                            } catch (Exception e) {

                            }
                        }

                        if (nodeItemChild.getNodeName().equalsIgnoreCase("pubDate")) {
                            try {
                                // The raw pubDate text fills both pubDate and date; date later
                                // becomes the second key level for like counters.
                                item.setPubDate(nodeItemChild.getTextContent());
                                item.setDate(nodeItemChild.getTextContent());
                                // The pattern expects a day name, day, month name, year, time and
                                // zone offset, read with US English names. A mismatch throws
                                // ParseException, which skips the elapsed label while pubDate and
                                // date are already set.
                                SimpleDateFormat format = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.US);
                                // parse reads from the start of the text and ignores anything
                                // after the part that matches.
                                Date d = format.parse(nodeItemChild.getTextContent());

                                // getTimeAgo is reached through the view's context; after
                                // onDestroyView sets view to null this throws and the item gets no
                                // elapsed text.
                                final String timeAgo = ((MainActivity) view.getContext()).getTimeAgo(d,view.getContext());
                                // Unit words become letters before the lone "a" is removed further
                                // down, because "day" and "year" contain an "a" that the removal
                                // would otherwise split.
                                String date = timeAgo.replaceAll("second", "s");
                                date = date.replaceAll("seconds", "s");
                                date = date.replaceAll("minute", "m");
                                date = date.replaceAll("minutes", "min");
                                date = date.replaceAll("hour", "h");
                                date = date.replaceAll("hours", "h");
                                date = date.replaceAll("day", "d");
                                date = date.replaceAll("days", "d");
                                date = date.replaceAll("month", "mo");
                                date = date.replaceAll("months", "mo");
                                date = date.replaceAll("year", "y");
                                date = date.replaceAll("years", "y");
                                // Qualifier words are dropped so that only the number and the unit
                                // letter remain.
                                date = date.replaceAll("less than a", "");
                                date = date.replaceAll("about", "");
                                date = date.replaceAll("over", "");
                                date = date.replaceAll("almost", "");
                                date = date.replaceAll("ago", "");
                                // Every lowercase "a" left is removed. "a minute ago" has become
                                // "a m " by this point, turns into " m ", and later into "m",
                                // which the check below makes "1m".
                                date = date.replaceAll("a", "");
                                date = date.replaceAll("an", "");

                                // Collapse the leftover spacing into compact forms like "5d" or "3h"
                                date = date.replaceAll(" ds","d");
                                // " n h" catches what is left of "an hour": "about an hour ago"
                                // reaches this point as " n h " and leaves as "h ", which is
                                // trimmed and later becomes "1h".
                                date = date.replaceAll(" n h","h");
                                // The string is trimmed once here, between the collapsing steps:
                                // "3 hours ago" reaches this line as "3 hs " and leaves it as
                                // "3h".
                                date = date.trim().replaceAll(" hs","h");
                                date = date.replaceAll(" mo","mo");
                                date = date.replaceAll(" ys","y");
                                date = date.replaceAll(" dy","d");
                                date = date.replaceAll(" dys","d");
                                date = date.replaceAll(" d","d");
                                date = date.replaceAll(" m","m");
                                date = date.replaceAll(" ys","y");
                                date = date.replaceAll("mos","mo");
                                // replace treats "ms" as plain text, which for these letters
                                // matches replaceAll: "2 minutes ago" arrives here as "2ms" and
                                // leaves as "2m".
                                date = date.replace("ms","m");

                                date = date.trim();


                                // A bare unit with no number means one: h, y, m, mo, ms and s
                                // become 1h, 1y, 1m, 1mo, 1m and 1s.
                                if(date.equals("h"))
                                    date = "1h";
                                if(date.equals("y"))
                                    date = "1y";
                                if(date.equals("m"))
                                    date = "1m";
                                if(date.equals("mo"))
                                    date = "1mo";
                                if(date.equals("ms"))
                                    date = "1m";
                                if(date.equals("s"))
                                    date = "1s";
                                // "On this day" ends up as "On thisd" after the day and space
                                // rules, and such a label is blanked.
                                if(date.equals("On thisd"))
                                    date = "";


                                // The compact label is stored as the item's elapsed text.
                                item.setElapsed(date);

                            } catch (Exception e) {
                            }
                        }

                        // A source child overwrites pubDate with its text and supplies the image;
                        // the child order in the feed decides whether the pubDate text or the
                        // source text is kept.
                        if (nodeItemChild.getNodeName().equalsIgnoreCase("source")) {

                            try {
                                item.setPubDate(nodeItemChild.getTextContent());
                                // The image is the first attribute in the node's attribute map. A
                                // source without attributes throws here after pubDate is already
                                // set, and the image stays unset.
                                item.setImage(nodeItemChild.getAttributes().item(0).getTextContent());

                            } catch (Exception e) {
                            }

                        }

                        if (nodeItemChild.getNodeName().equalsIgnoreCase("link")) {

                            try {
                                item.setLink(nodeItemChild.getTextContent());

                            } catch (Exception e) {
                            }

                        }

                        // Matched by its full prefixed name, so a child with another prefix is not
                        // read.
                        if (nodeItemChild.getNodeName().equalsIgnoreCase("source:content")) {

                            try {
                                // The first attribute becomes the thumbnail; with no attribute the
                                // call throws, and the thumbnail stays null until the fallback
                                // below.
                                item.setThumbnailUrl(nodeItemChild.getAttributes().item(0).getTextContent());

                            } catch (Exception e) {
                            }

                        }

                    }

                    // Items without a thumbnail get the literal text "empty" instead of null.
                    if (item.getThumbnailUrl() == null)
                        item.setThumbnailUrl("empty");

                    // Items are appended in feed order.
                    alerts.add(item);

                }

            }


        }
    }

/**
 * Adds one to people/<uid>/xp/read through MyHandle for a signed-in user; for anyone else it does
 * nothing.
 */
public void updateReadCounter() {
        // The activity is reached through view, so this must run while the view exists; both the
        // app's sign-in check and a current user are required.
        if (((MainActivity) view.getContext()).isSignedIn() && FirebaseAuth.getInstance().getCurrentUser() != null) {
            try {
                DatabaseReference newPostRef = FirebaseDatabase.getInstance().getReference().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("xp").child("read");
                newPostRef.runTransaction(new MyHandle());
            } catch (NullPointerException ignored) {

            }
        }
    }

    /**
     * Shows the Lottie overlay and schedules its hiding 4700 ms later. Calling it again inside
     * that window cancels the old timer, so the overlay stays up until 4700 ms after the latest
     * call.
     */
    private void load_overlay() {
        try {
            ((LottieAnimationView) view.findViewById(R.id.overlay_background)).playAnimation();
            view.findViewById(R.id.overlay_background).setVisibility(View.VISIBLE);

            if (overlay_handler != null) {
                overlay_handler.removeCallbacksAndMessages(null);
                overlay_handler = null;
            }


            // A fresh main-looper handler holds the new timer; onDestroyView cancels it.
            overlay_handler = new Handler(Looper.getMainLooper());
            // When the timer fires, the animation is stopped, its listeners removed and the view
            // hidden, each step failing quietly if the view is gone.
            overlay_handler.postDelayed(() -> {
                try {
                    ((LottieAnimationView) view.findViewById(R.id.overlay_background)).cancelAnimation();
                    ((LottieAnimationView) view.findViewById(R.id.overlay_background)).clearAnimation();
                    ((LottieAnimationView) view.findViewById(R.id.overlay_background)).removeAllAnimatorListeners();
                    ((LottieAnimationView) view.findViewById(R.id.overlay_background)).setVisibility(View.GONE);
                } catch (Exception ignored) {

                }
            }, 4700);

        } catch (Exception ignored) {

        }

    }


        /**
         * Transaction that increments an integer counter, writing 1 when no value exists yet.
         */
        private static class MyHandle implements Transaction.Handler {

        @NonNull
        @Override
        public Transaction.Result doTransaction(@NonNull MutableData mutableData) {
            Object value = mutableData.getValue();
            try {
                if (value != null) {
                    // A value that cannot be read as an Integer throws; the catch leaves the data
                    // unchanged, and success is still returned.
                    int score = mutableData.getValue(Integer.class);
                    mutableData.setValue(score + 1);
                } else {
                    mutableData.setValue(1);
                }
            } catch (Exception ignored) { }


            return Transaction.success(mutableData);
        }

        @Override
        public void onComplete(@Nullable DatabaseError databaseError, boolean b, @Nullable DataSnapshot dataSnapshot) {
        }
    }


    /**
     * Transaction that leaves the counter unchanged and shows its value on like_value, shortened
     * by numberCalculation, or "0" when there is none.
     */
    private record MyHandler(Button like_value) implements Transaction.Handler {

        @NonNull
        @Override
        public Transaction.Result doTransaction(@NonNull MutableData mutableData) {

            if (mutableData.getValue() != null) {
                try {
                    // doTransaction runs on a database thread, while the button can only change on
                    // the main thread, so the update is posted to the main looper.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        int score = mutableData.getValue(Integer.class);
                        try {
                            // Positive counts are shortened, 2500 showing "2.5 k"; zero or
                            // negative shows "0".
                            if (score > 0)
                                like_value.setText("" + ReelsFragment.numberCalculation(mutableData.getValue(Integer.class)));
                            else
                                like_value.setText("0");
                        } catch (NullPointerException ignored) { }
                    });
                } catch (NullPointerException ignored) { }
            } else {
                new Handler(Looper.getMainLooper()).post(() -> {
                    try {
                        like_value.setText("0");
                    } catch (NullPointerException ignored) { }
                });
            }

            // Returning the data unchanged means this transaction only reads.
            return Transaction.success(mutableData);
        }

        @Override
        public void onComplete(@Nullable DatabaseError databaseError, boolean b, @Nullable DataSnapshot dataSnapshot) {
        }
    }
}
