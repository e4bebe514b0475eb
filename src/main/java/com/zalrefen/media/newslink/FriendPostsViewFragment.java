package com.zalrefen.media.newslink;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.SharedPreferences;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedCallback;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.database.Query;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.zalrefen.media.newslink.opennlp.tools.sentdetect.SentenceModel;
import com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagItem;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FriendPostsViewFragment extends Fragment {

    // Shows the character count and disables the target view once the text exceeds 2438 characters.
    private static class watcher implements TextWatcher {
        private TextView counterTextView;
        private TextView textView;

        /**
         * Drops both view references so this static watcher no longer keeps them alive. Input
         * typed afterwards no longer updates the counter or the enabled state.
         */
        public void remove() {
            textView = null;
            counterTextView = null;
        }

        public watcher(TextView counter, TextView textview) {
            counterTextView = counter;
            textView = textview;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                // After remove() the views are null, so setText below throws and the catch turns
                // any later callback into a silent no-op.
                s.toString().trim().split("\\s+");
                int length = s.length();
                counterTextView.setText(length + "/2438");
                // The limit counts every character, whitespace included, because it uses the
                // untrimmed length. At 2438 the view stays enabled; at 2439 it is disabled.
                if (length > 2438) {
                    textView.setEnabled(false);
                } else {
                    textView.setEnabled(true);
                }
            } catch (Exception e) {}
        }

        @Override
        public void afterTextChanged(Editable s) {}

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    }

    private static class listener2 implements TextWatcher {
        Dialog dialog;

        public listener2(Dialog dialog) {
            this.dialog = dialog;
        }

        /**
         * This can be called more than once. On the second call dialog is already null, the
         * dismiss failure is swallowed, and the field stays null.
         */
        public void remove() {
            try {
                dialog.dismiss();
            } catch (Exception e) {}
            dialog = null;
        }

        @Override
        public void afterTextChanged(Editable editable) {}

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
    }

    // Counts elapsed seconds upward; keeps the dialog non-cancelable while running.
    public static abstract class CountUpTimer extends CountDownTimer {
        private static final long INTERVAL_MS = 1000;
        private final long duration;
        private final Dialog dialog;

        /**
         * durationMs sets both how long the timer runs and the baseline for computing elapsed
         * seconds. Ticks come every 1000 ms.
         */
        protected CountUpTimer(long durationMs, Dialog dialog) {
            super(durationMs, INTERVAL_MS);
            this.duration = durationMs;
            this.dialog = dialog;
        }

        public abstract void onTick(int second);

        @Override
        public void onTick(long msUntilFinished) {
            // This runs on every tick, so the dialog stays non-cancelable for the whole run even
            // if something else re-enables cancelling in between. A null dialog is allowed and
            // skipped.
            if (null!=dialog) dialog.setCancelable(false);
            // Integer division floors the elapsed time, so with a 10000 ms duration and 7990 ms
            // left this reports second 2, not 3; a tick arriving slightly early never rounds up.
            int second = (int) ((duration - msUntilFinished) / 1000);
            onTick(second);
        }


        @Override
        public void onFinish() {
            onTick(duration / 1000);
            if (null!=dialog) {
                // Lets the user dismiss the dialog again once counting ends.
                dialog.setCancelable(true);
            }
        }
    }

    /**
     * Static fields belong to the class, not to one fragment instance. They are shared by every
     * instance and outlive a recreated fragment.
     */
    static Uri FilePathUri;
    private static Fish a;
    private static boolean flipped;
    public static boolean friends_active;
    private static ArrayList<FeedItem> griditems;
    static String images;
    static ParcelFileDescriptor pfd;
    public static int positiona;
    static RateLimit rateLimiter;
    public static boolean started3;
    private static ArrayList<target> targets;
    static String user;
    public static boolean valueset;
    private static boolean wise;
    private static ArrayList<CustomFriendsPostsRecyclerListener> mem_a = new ArrayList<>();
    public static String community = "false";
    public static String bookmarks = null;
    public static String adapter2 = "false";
    static boolean from_button = false;
    public static boolean global_position = false;
    /**
     * Volatile so that a write from one thread is seen by reads on other threads.
     */
    public static volatile String key = "";
    private static String recording_url = null;
    public static boolean gridboolean = false;
    public static boolean async = false;
    private static ArrayList<String> tokens = new ArrayList<>();
    private static List<TagItem> tagItems = new ArrayList<>();
    /**
     * Nineteen entries, so valid indices are 0 through 18.
     */
    static String[] materialColors2 = {"#F44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5", "#2196F3", "#03A9F4",
            "#00BCD4", "#009688", "#4CAF50", "#8BC34A", "#CDDC39", "#FFEB3B", "#FFC107", "#FF9800", "#FF5722",
            "#795548", "#9E9E9E", "#607D8B"};
    static Uri videolink = null;
    public static boolean from_requests = false;
    public static boolean from_promoted = false;
    public static boolean from_events = false;
    public static boolean from_people = false;
    public static boolean from_fab = false;
    public static boolean peopleback = false;
    public static boolean mp4 = false;
    private static boolean started = false;
    private static String uid = "";
    static String TAG = "SafeBrowsingApiClient";
    static String SAFE_BROWSING_API_ENDPOINT = "https://safebrowsing.googleapis.com/v4/threatMatches:find?key=YOUR_API_KEY";
    private static int dialog_position = 0;
    public static boolean posting = false;
    public static String people = "false";
    private FirebaseRecyclerAdapter<Post, PostsViewHolder> adapter;
    MainChipViewAdapter adapter1;
    private ImageView add_film;
    ArrayList<String> ads;
    private Button amplify;
    String b;
    Handler bs;
    MaterialDatePicker.Builder<Pair<Long, Long>> builderRange;
    private Button calendar;
    private boolean chipscroll;
    private Handler customHandler;
    private ExecutorService executer;
    private Fragment fragment;
    private int get_rand;
    private Button grid;
    private Handler handlermotion;
    String image;
    InputStream inputStream;
    private BroadcastReceiver keyMessageReceiver;
    private LinearLayout linearLayoutOfSearchView2;
    private LinearLayout list;
    listener2 listen1;
    eventlistener listener;
    private Button live;
    private AdapterShare mAdapter;
    public OnBackInvokedCallback mDefaultBackCallback;
    ExploreGridAdapter mGridAdapter;
    private Handler mHandler2;
    private LayoutManager mLayoutManager4;
    private mMessageReceiver mMessageReceiver;
    private Runnable mUpdateTimeTask;
    String main2;
    Matcher matcher;
    MediaController mc;
    private ImageView mic_record;
    String name;
    private OnBackPressedCallback onBackPressedCallback;
    Valuelisten op;
    Button page_views;
    Pattern pattern;
    Handler phandler;
    MaterialDatePicker<Pair<Long, Long>> pickerRange;
    private Button post;
    SharedPreferences prefs;
    SharedPreferences prefsa;
    private TextView private_choice;
    private ProgressBar progressbar;
    queryTextListener ql;
    Query query;
    Random rand;
    private InputStream record_inputStream;
    private TextView record_time;
    private CustomFriendsPostsRecyclerListener recycler_memleak_fix;
    private ImageView remove_recording;
    String s;
    String s1;
    Button search_bookmark;
    private MotionSearchFragment search_packet2;
    private Snackbar snackbar_more;
    StorageReference storageReference;
    StorageReference storageReference2nd;
    target target1;
    MyImageTask task;
    String[] text;
    private CountUpTimer timer;
    private Runnable updateTimerThread;
    private UploadTask uploadTask;
    private View view;
    View view2;
    Button wallet;
    watcher watcher;
    private String player_tag = "";
    private MediaRecorder recorder = null;
    private int secs = 0;
    private long timeInMilliseconds = 0L;
    private long timeSwapBuff = 0L;
    private ImageUploadInfo imageUploadInfo = null;
    private long startHTime = 0L;
    private final int MY_PERMISSIONS_RECORD_AUDIO;
    private ByteArrayOutputStream output_byte_array;
    Random random3;
    String regex;
    private Post mainmodel;
    private String event_post_id;
    private boolean theme;
    private boolean started2;
    String metadata;
    boolean cancelvid;
    private boolean video;
    final String Storage_Path;
    private Dialog dialog;
    SentenceModel modela;


    public FriendPostsViewFragment() {
        // A final field, so it can only be assigned here, once per instance.
        MY_PERMISSIONS_RECORD_AUDIO = 1;
        output_byte_array = new ByteArrayOutputStream();
        random3 = new Random();
        // Matches whole runs of word characters between word boundaries.
        regex = "\\b\\w+\\b";
        mainmodel = null;
        event_post_id = "";
        theme = false;
        started2 = false;
        metadata = "";
        cancelvid = false;
        video = false;
        // The trailing slash lets a file name be appended directly to form a path.
        Storage_Path = "All_Image_Uploads/";
        dialog = null;
        modela = null;
    }
}
