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

/**
 * Reels screen shown inside MainActivity. onDestroyView hands MainActivity's shared UI back: tabs,
 * fragment containers, bar colors and back handling.
 */
public class ReelsFragment extends Fragment {

    private ExecutorService execute;
    private ArrayList<FeedItem> alerts;
    private ScheduledExecutorService alerts_executer;
    private Handler alerts_handler;
    private Handler ahandler;
    private Handler bhandler;
    private Handler chandler;
    private ArrayList<String> codes;
    private ExecutorService executer2;
    private ExecutorService executer3;

    SlidingAdapter2.MyInfoTask task;

    RecyclerView reels_recycler;

    private View view;
    private Handler handler2;

    private ArrayList<String> topics;

    public static int position;

    Handler overlay_handler;
    public static boolean stop_topics;

    mMessageReceiver mMessageReceiver;

    /**
     * Static so the static receiver, which keeps only a View, can pass a URL on. The receiver
     * writes it right before clicking a refresh button.
     */
    static String video_callback = "";

    /**
     * Static nested class, so it holds no implicit reference to the fragment, only the view, which
     * remove() drops.
     */
    private static class mMessageReceiver extends BroadcastReceiver {
        View view;

        /**
         * Called on teardown. Any later onReceive meets a null view, and the exception is
         * swallowed.
         */
        public void remove() {
            view = null;
        }

        public mMessageReceiver(View view) {
            this.view = view;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    String str = extras.getString("url");
                    if (str != null) {
                        try {
                            // performClick runs the button's listener synchronously, so
                            // video_callback must be set before the click.
                            ReelsFragment.video_callback = str;
                            view.findViewById(R.id.reel_refresh2).performClick();
                        } catch (Exception e) {

                        }
                    }
                    // If an intent carries both extras, both buttons are clicked in turn and
                    // video_callback ends up holding the "url2" value.
                    String str2 = extras.getString("url2");
                    if (str2 != null) {
                        try {
                            ReelsFragment.video_callback = str2;
                            view.findViewById(R.id.reel_refresh).performClick();
                        } catch (Exception e) {

                        }
                    }
                }
            }
        }

    }


    private LinearLayoutManager layoutmanager;

    SlidingMainAdapter3 slide_adapter2;
    Handler handler;
    private OnBackPressedCallback onBackPressedCallback;
    public OnBackInvokedCallback mDefaultBackCallback;

    int arand;
    WebView dmplayer;
    private Random rand;
    int x;
    private int counter = 0;

    @Override
    public void onDestroyView() {
        try {
            LottieAnimationView lottieView = view.findViewById(R.id.overlay_background);
            lottieView.cancelAnimation();
            lottieView.clearAnimation();
            lottieView.removeAllAnimatorListeners();
        } catch (Exception e) {
        }

        if(overlay_handler != null) {
            try {
                overlay_handler.removeCallbacksAndMessages(null);
            } catch (Exception m) {

            }
            overlay_handler = null;
        }

        // Static flag, so it stays true beyond this instance until other code resets it.
        stop_topics = true;

        if (execute != null) {
            execute.shutdownNow();
            execute = null;
        }

        if (task != null) {
            task.remove();
            task = null;
        }

        try {
            if(((MainActivity)getActivity()).madapter.snackbar_more != null) {
                ((MainActivity)getActivity()).madapter.snackbar_more.dismiss();
            }
        } catch (Exception e) {

        }

        // unregisterReceiver must be called on the context the receiver was registered with, here
        // the application context. If it throws, remove() and the null assignment below are
        // skipped as well.
        try {
            ((MainActivity) getContext()).binding.space.setEnabled(true);
            getContext().getApplicationContext().unregisterReceiver(mMessageReceiver);
            if (mMessageReceiver != null) {
                mMessageReceiver.remove();
            }
            mMessageReceiver = null;
        } catch (Exception e) {

        }

        if (topics != null) {
            topics.clear();
            topics = null;
        }

        // Cleanup Recycler View
        if (reels_recycler != null) {
            // Detaching the layout manager and adapter lets the RecyclerView drop its view holders
            // before the reference is cleared.
            reels_recycler.setLayoutManager(null);
            reels_recycler.setAdapter(null);
            reels_recycler = null;
        }

        layoutmanager = null;

        if (slide_adapter2 != null) {
            slide_adapter2.remove();
            slide_adapter2 = null;
        }

        counter = 0;
        rand = null;

        if (handler2 != null) {
            try {
                handler2.removeCallbacksAndMessages(null);
            } catch (Exception m) {

            }
            handler2 = null;
        }

        if (ahandler != null) {
            try {
                ahandler.removeCallbacksAndMessages(null);
            } catch (Exception m) {

            }
            ahandler = null;
        }

        if (bhandler != null) {
            try {
                bhandler.removeCallbacksAndMessages(null);
            } catch (Exception m) {

            }
            bhandler = null;
        }

        if (chandler != null) {
            try {
                chandler.removeCallbacksAndMessages(null);
            } catch (Exception m) {

            }
            chandler = null;
        }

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

        alerts = null;

        if (executer2 != null) {
            try {
                executer2.shutdownNow();
            } catch (Exception m) {

            }
            executer2 = null;
        }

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

        // Order matters. Loading about:blank stops current content, the WebView is detached from
        // its parent before destroy(), and destroy() comes last because the WebView must not be
        // used after it. Any exception skips every remaining step, including the null assignment.
        try {
            dmplayer.stopLoading();
            dmplayer.loadUrl("about:blank");
            dmplayer.setWebViewClient(null);
            dmplayer.removeAllViews();
            dmplayer.removeAllViewsInLayout();
            dmplayer.clearHistory();
            dmplayer.clearCache(true);
            dmplayer.destroyDrawingCache();
            ViewGroup wvParent = (ViewGroup)dmplayer.getParent();
            if (wvParent != null) {
                wvParent.removeView(dmplayer);
            }
            dmplayer.getSettings().setJavaScriptEnabled(false);
            dmplayer.setWebChromeClient(null);
            dmplayer.setWebViewClient(null);
            dmplayer.setTag(null);
            try {
                dmplayer.setOnTouchListener(null);
            } catch (Exception e) {

            }
            dmplayer.destroy();
            dmplayer = null;
        } catch (Exception e) {

        }

        MainActivity.doubleBackToExitPressedOnce = false;

        int ver = Build.VERSION.SDK_INT;

// On API 33 and up the platform OnBackInvokedCallback is unregistered; below that the AndroidX
// OnBackPressedCallback is disabled and removed. A null callback throws here and is ignored.
try {
    if (ver >= 33) {
        ((MainActivity)getActivity()).getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(mDefaultBackCallback);
        mDefaultBackCallback = null;
    } else {
        onBackPressedCallback.setEnabled(false);
        onBackPressedCallback.remove();
        onBackPressedCallback = null;
    }
} catch (Exception e) {

}
        try {
            if(getActivity() != null) {
                ((MainActivity)getActivity()).show_info = false;
            }
            ((MainActivity) getActivity()).binding.space.setVisibility(View.VISIBLE);
            ((MainActivity) getActivity()).binding.floatingActionButton.setEnabled(true);
            getActivity().getWindow();
            // "Dark" false selects the light bar colors. A stored "Red" of 0 or more then
            // overrides the status bar with a saved RGB color. The 107 and 191 defaults apply only
            // when Green or Blue is missing.
            boolean twobuttons = getActivity().getSharedPreferences("com.zalrefen.media.newslink", 0).getBoolean("Dark", false);
            if(!twobuttons) {
                try {
                    if (getContext() != null) {
                        getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.purple1));
                        getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getContext(), R.color.grey_blue));
                    }
                } catch (Exception u) {

                }
                try {

                    SharedPreferences prefs = getActivity().getSharedPreferences("com.zalrefen.media.newslink", 0);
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
                        getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.appWindowBackground));
                        getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getActivity(), R.color.darklist));
                    } catch (Exception u) {

                    }
                }
            }
        } catch (NullPointerException e) {

        }

        // This first pass is followed by a reset that sets tabs GONE and recyclerView VISIBLE
        // again, so the final state comes from the last block.
        try {
            ((MainActivity) getActivity()).binding.tabs.setVisibility(View.VISIBLE);
            if (MainActivity.tab_position == 0) {
                try {
                    ((MainActivity) getActivity()).binding.web3main.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.VISIBLE);
                    ((MainActivity) getActivity()).binding.motionView.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);
                } catch (NullPointerException e) {


                }
            }
            if (MainActivity.tab_position == 1) {
                try {
                    ((MainActivity) getActivity()).binding.web3main.setVisibility(View.VISIBLE);
                    ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.motionView.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).binding.search.setVisibility(View.GONE);
                } catch (NullPointerException e) {


                }
            }
            if (MainActivity.tab_position == 2) {
                ((MainActivity) getActivity()).binding.web3main.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.motionView.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).binding.search.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException e) {

        }

        view = null;

        // Resets MainActivity to the list view and hides every fragment container, including this
        // one.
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

        // This pass decides the final visibility. A tab_position outside 0 to 2 leaves the reset
        // state above in place.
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

        // Called last, after all cleanup above has run.
        super.onDestroyView();
    }

    /**
     * Returns the body of a 200 response as one string with line breaks dropped. Any other status,
     * or a failure before reading starts, gives "". Timeouts are 15 s to connect and 7 s per read.
     */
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
                // For 4xx and 5xx only the error stream is closed; its body is discarded and "" is
                // returned. Other non-200 codes also return "".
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
     * Formats counts with a unit letter and a space, e.g. 950 gives "950", 1500 gives "1.5 k" and
     * 2,500,000 gives "2.5 M". Negative values come back unchanged.
     */
    private static String numberCalculation(long value) {
        String numberString;
        if (value < 1000)
            return "" + value;
        else {
            // exp is the whole part of log base 1000, from 1 for thousands up to 6 at
            // Long.MAX_VALUE ('E'), so charAt stays in range. A value just under a power of 1000,
            // such as 999,999, rounds to "1000.0 k".
            final int exp = (int) (Math.log(value) / Math.log(1000));
            // Locale.US keeps '.' as the decimal separator whatever the device locale.
            numberString = String.format(Locale.US, "%.1f %c", value / Math.pow(1000, exp), "kMGTPE".charAt(exp - 1));
        }
        return numberString;
    }

    /**
     * Increments the "counter" under postsglobal/<clip title>/<time> for the clip at index arand
     * in MainActivity.clips.
     */
    private void updatelikeCounter(String time, Button button) {
        try {
            // Firebase keys may not contain . # $ [ ] or /, so these are mapped to other
            // characters. "://" must be replaced before "/" so it becomes "path" rather than
            // ":**". The mapping is not reversible ("a.b" and "a9b" give the same key), and title
            // and time use the same mapping so both transactions address the same node.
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
                @Override
                public Transaction.Result doTransaction(MutableData currentData) {
                    // A missing counter is created as 0, not 1. An existing one goes up by one and
                    // wraps negative past Integer.MAX_VALUE.
                    if (currentData.getValue() != null) {
                        try {
                            int count = currentData.getValue(Integer.class);
                            currentData.setValue(count + 1);
                        } catch (NullPointerException ex) {

                        }

                    } else {

                        currentData.setValue(0);
                    }
                    // Firebase may run doTransaction several times for one runTransaction, the
                    // first time possibly with a null cached value. Each run starts this second
                    // transaction on the same counter node.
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
                    return Transaction.success(currentData);
                }

                // The outcome is not used; errors and uncommitted results are not reported.
                @Override
                public void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
                }
            });

        } catch (NullPointerException e) {
        }
    }
}
