package com.zalrefen.media.newslink.chat;
import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.sosorevgm.profanityfilter.ProfanityFilter;
import com.zalrefen.media.newslink.Config;
import com.zalrefen.media.newslink.DeviceUtils;
import com.zalrefen.media.newslink.Fish;
import com.zalrefen.media.newslink.LayoutManager;
import com.zalrefen.media.newslink.ListsExpandableAdapter;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.RateLimit;
import com.zalrefen.media.newslink.TextTypeWriter;
import com.zalrefen.media.newslink.chipView.Chip;
import com.zalrefen.media.newslink.chipView.ChipView;
import com.zalrefen.media.newslink.comments.FirebaseUtil;
import com.zalrefen.media.newslink.comments.ProfileActivity;
import com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp.AudioConnectingActivity;
import com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp.ConnectingActivity;
import com.zalrefen.media.newslink.radio.ActivityMain;
import com.zalrefen.media.newslink.radio.service.PlayerServiceUtil;
import com.zalrefen.media.newslink.radio.station.DataRadioStation;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.ViewListener;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class Chat_Room_Fragment extends Fragment {

    /**
     * These fields are static, so every instance of this fragment reads and overwrites the same
     * values. They keep the last room's data after the view is gone.
     */
    public static String room_name;
    public static String chat_name;
    public static String user_name;

    public static String user_email;
    static boolean progress_stat = false;

    public static String profile_pic;
    /**
     * These flags are static too. Once an argument sets one to true, nothing in onCreateView sets
     * it back to false, so the value carries into later instances.
     */
    public static boolean from_follow_recycler,from_main_feed,from_recycler;
    public static String chat_name2;
    public static String key;
    public static boolean videolink = false;
    public static String link;
    private static DatabaseReference root;
    private ExecutorService openai_executor;
    ActivityResultLauncher<Intent> videoActivityResultLauncher;
    /**
     * These lists are static but replaced with new ones in each onCreateView.
     */
    private static ArrayList<ChildEventListener> indicators = new ArrayList<>();
    private static ArrayList<String> chatee_list = new ArrayList<>();
    private ArrayList<ChildEventListener> root_listeners;
    private static boolean isAtTop;
    private View view;
    private boolean adjust;
    private Context context;
    private BottomSheetBehavior<View> mBehavior;
    RateLimit rateLimiter;
    private InputStream record_inputStream = null;
    private Dialog dialog;
    private Dialog dialog2;
    boolean theme;
    TextView chat_;
    private boolean from_chat_recent,jcomments;
    private LabeledSwitch toggle,toggle_notify;
    private boolean chipscroll;
    private boolean from_events;
    private boolean from_fab;
    private boolean from_reactions;
    private boolean from_posts;
    private boolean from_local_posts;
    private boolean from_invites;
    private boolean from_requests;
    private boolean from_follow;
    private boolean from_webrtc;
    private boolean contact_rtc;
    private boolean contact_call;
    private boolean recent_invite;
    private boolean from_reels;
    ChipView chipView;
    MainChipViewAdapter adapter1;
    private RichLinkView richchat;
    private static int secs;
    boolean from_reels2;
    private boolean destroy;
    private LayoutManager mLayoutManager;
    private String radio_station;
    String radio_name;
    String radio_uuid,radio_icon;
    private static int second_rec;
    private FloatingActionButton btn_send_msg;
    private ImageView input_photo,mic_record;
    private ExecutorService execute;
    private EditText input_msg;
    private Fish encryptor;
    private boolean snacks;
    /**
     * This static flag is set to true whenever a chat view is built.
     */
    public static boolean active = false;
    private ImageButton isTyping,closechips;
    private SearchView openai_chat;
    private RecyclerView recycler_view;
    private AdapterChatWhatsapp adapter;
    private ProgressBar progressBar;
    private Handler customHandler;
    private Runnable updateTimerThread;
    long timeInMilliseconds = 0L;
    long timeSwapBuff = 0L;
    private ByteArrayOutputStream output_byte_array = new ByteArrayOutputStream();
    private long startHTime = 0L;
    private MediaRecorder recorder = null;
    private ImageView remove_recording;
    private TextView record_time;
    private Uri FilePathUri;
    public static boolean initial = true;
    static boolean initialy = true;
    private OnBackPressedCallback onBackPressedCallback;
    public OnBackInvokedCallback mDefaultBackCallback;
    private static String temp_key;
    private CountUpTimer timer;

    query_chat_l queryTextListener;
    openailistener queryTextListener2;
    CustomScrollListener scrollListener;
    MyAsyncTask atask;
    SwitchListener switchListener;
    SwitchListener_notify notify_listener;
    childlistener childlistener;
    private static String recording_url;

    // Counts elapsed whole seconds instead of the remaining time.
    public abstract static class CountUpTimer extends CountDownTimer {
        /**
         * The timer ticks once per second, and the recording timers rely on this to see second 59.
         */
        private static final long INTERVAL_MS = 1000;
        private final long duration;

        protected CountUpTimer(long durationMs) {
            super(durationMs, INTERVAL_MS);
            this.duration = durationMs;
        }

        public abstract void onTick(int second);

        @Override
        public void onTick(long msUntilFinished) {
            // Elapsed seconds round down. With duration 60000 and 45500 ms left, (60000 - 45500) /
            // 1000 = 14.
            int second = (int) ((duration - msUntilFinished) / 1000);
            onTick(second);
        }

        @Override
        public void onFinish() {
            // duration / 1000 is a long, so this calls onTick(long), not onTick(int). For a 60000
            // ms timer that gives (60000 - 60) / 1000 = 59, the same value the recording timers
            // treat as their stop signal, so the cap is reached even if the tick for second 59
            // never fires.
            onTick(duration / 1000);
        }
    }

    ActivityResultLauncher<Intent> someActivityResultLauncher;

    /**
     * The switch state is stored as "localdisplay". Only switching off shows a toast, and that
     * toast is skipped silently if the context is gone.
     */
    public static class CheckChangeListenerHelper {
        public static void setCustomCheckedChangeListener(CompoundButton compoundButton, Context mcontext) {
            compoundButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                SharedPreferences mPrefs = mcontext.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = mPrefs.edit();
                if(isChecked) {
                    editor.putBoolean("localdisplay", true).apply();
                }else{
                    editor.putBoolean("localdisplay", false).apply();
                    try {
                        Toast.makeText(mcontext, "Link Alerts > OFF", Toast.LENGTH_SHORT).show();
                    }catch (Exception e){
                    }
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // initial stays true while the view is being built. It turns false only after the room's
        // database reference exists.
        initial = true;
        try {
            // getArguments() is null when the fragment was created without a Bundle, and that NPE
            // sets link to "". A Bundle without "zlink" leaves link null, which the send paths
            // replace with "".
            link = getArguments().getString("zlink");
        }catch (NullPointerException e){
            link = "";
        }
        rateLimiter = new RateLimit(3, 30L);
        if(MainActivity.VideoFilePathUri3!=null){
            ((MainActivity) getActivity()).removeFragments();
        }
        try{
            // The argument is reduced to a bare room name. "Link > Spaces > Story Published: today
            // Source: Wire" becomes "Link > Spaces > Story" after the two splits, and "Story" once
            // the prefix is removed. If anything throws, the previous static value stays. This
            // first parse chooses the layout below; the name is parsed again later.
            room_name = getArguments().getString("room_name").trim().split("Published:")[0].trim().split("Source:")[0].replaceAll("Link > Spaces > ","");
        }catch (Exception e){}
        active = true;
        snacks = MainActivity.localnotiEnabled();
        // Each view gets fresh listener lists, and the static lists are replaced too, so entries
        // from an earlier instance are no longer reachable here.
        root_listeners = new ArrayList<>();
        indicators = new ArrayList<>();
        chatee_list = new ArrayList<>();
        context = getContext();
        encryptor = new Fish();
        try {
            if (getArguments().getString("from_reels") != null) {
                from_reels2 = true;
            }
        }catch (NullPointerException e){
        }

        // handle back navigation
        if (Build.VERSION.SDK_INT >= 33) {
            // On API 33 and above the platform back dispatcher is used instead of the AndroidX
            // one.
            mDefaultBackCallback = () -> {
                try {
                    // Pending transactions are flushed first so findFragmentById below also sees
                    // fragments whose commits are still queued.
                    try {
                        ((MainActivity) getActivity()).getSupportFragmentManager().executePendingTransactions();
                    }catch(IllegalStateException e){
                    }
                    try {
                        // A chat opened from the main feed lives in chatsModule_recycler; every
                        // other entry point uses chatsModule.
                        if(!from_main_feed) {
                            Fragment visible_fragment2 = ((MainActivity) getActivity()).getSupportFragmentManager().findFragmentById(R.id.chatsModule);
                            if (visible_fragment2 != null) {
                                try {
                                    ((MainActivity) getActivity()).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.menu_fade_in2,
                                            R.anim.menu_fade_out2,
                                            R.anim.menu_fade_in2,
                                            R.anim.menu_fade_out2).remove(visible_fragment2).commitNow();
                                    // commitNow removes the fragment synchronously, so the back
                                    // stack is popped only after the removal has happened. The pop
                                    // is skipped once the activity is destroyed.
                                    if (!((MainActivity) getActivity()).isDestroyed()) {
                                        try {
                                            ((MainActivity) getActivity()).getSupportFragmentManager().popBackStackImmediate();
                                        } catch (Exception ev3) {
                                        }
                                    }
                                } catch (IllegalStateException ev) {
                                }
                            }
                        }else{
                                Fragment visible_fragment3 = ((MainActivity) getActivity()).getSupportFragmentManager().findFragmentById(R.id.chatsModule_recycler);
                                if (visible_fragment3 != null) {
                                    try {
                                        ((MainActivity) getActivity()).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.menu_fade_in2,
                                                R.anim.menu_fade_out2,
                                                R.anim.menu_fade_in2,
                                                R.anim.menu_fade_out2).remove(visible_fragment3).commitNow();
                                        if (!((MainActivity) getActivity()).isDestroyed()) {
                                            try {
                                                ((MainActivity) getActivity()).getSupportFragmentManager().popBackStackImmediate();
                                            } catch (Exception ev3) {
                                            }
                                        }
                                    } catch (IllegalStateException ev) {
                                    }
                                }
                            }
                            // "active_room" is reset to the literal string "null", not removed, so
                            // readers must compare against that string. On this path it is written
                            // after the fragment is removed; the pre-33 path writes it first.
                            SharedPreferences.Editor editor2 = getActivity().getSharedPreferences("com.zalrefen.media.newslink.active.chat", Context.MODE_PRIVATE).edit();
                            editor2.putString("active_room", "null");
                            editor2.apply();
                    }catch (Exception ev) {
                    }
                }catch (NullPointerException e){
                }
            };

            // This is registered on the activity's dispatcher with no lifecycle owner. It stays
            // registered until unregisterOnBackInvokedCallback is called with this same instance.
            requireActivity().getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, mDefaultBackCallback);
        }else {
            // The callback is created enabled. remove() at the end detaches it after the first
            // back press, so later presses go to the next callback or to the activity.
            onBackPressedCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    try {
                        try {
                            // Below API 33 the active room is cleared before any removal is tried,
                            // so it is cleared even if the removal throws.
                            SharedPreferences.Editor editor2 = getActivity().getSharedPreferences("com.zalrefen.media.newslink.active.chat", Context.MODE_PRIVATE).edit();
                            editor2.putString("active_room", "null");
                            editor2.apply();
                        }catch(Exception e){
                        }
                        try {
                            ((MainActivity) getActivity()).getSupportFragmentManager().executePendingTransactions();
                        }catch(IllegalStateException e){
                        }
                       if(!from_main_feed) {
                           try {
                               Fragment visible_fragment2 = ((MainActivity) getActivity()).getSupportFragmentManager().findFragmentById(R.id.chatsModule);
                               if (visible_fragment2 != null) {
                                   try {
                                       ((MainActivity) getActivity()).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.menu_fade_in2,
                                               R.anim.menu_fade_out2,
                                               R.anim.menu_fade_in2,
                                               R.anim.menu_fade_out2).remove(visible_fragment2).commitNow();
                                   } catch (IllegalStateException ev) {
                                   }
                                   if (!((MainActivity) getActivity()).isDestroyed()) {
                                       ((MainActivity) getActivity()).getSupportFragmentManager().popBackStackImmediate();
                                   }
                               }
                           } catch (Exception ev) {
                           }
                       }else{
                               try{
                                   Fragment visible_fragment3 = ((MainActivity) getActivity()).getSupportFragmentManager().findFragmentById(R.id.chatsModule_recycler);
                                    if (visible_fragment3 != null) {
                                        try {
                                            ((MainActivity) getActivity()).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.menu_fade_in2,
                                                    R.anim.menu_fade_out2,
                                                    R.anim.menu_fade_in2,
                                                    R.anim.menu_fade_out2).remove(visible_fragment3).commitNow();
                                        } catch (IllegalStateException ev) {
                                        }
                                        if (!((MainActivity) getActivity()).isDestroyed()) {
                                            ((MainActivity) getActivity()).getSupportFragmentManager().popBackStackImmediate();
                                        }
                                    }
                               }catch (Exception ev) {
                               }
                            }
                        remove();
                    }catch (NullPointerException e){
                    }
                }
            };
            try {
                // Tied to the view lifecycle owner, so the dispatcher drops this callback when the
                // view is destroyed.
                requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);
            }catch (Exception e){}
        }

        // This static flag is shared with the adapter and reset to false every time a chat view is
        // built.
        AdapterChatWhatsapp.closing = false;
        // The activity's space view is hidden while a chat is shown.
        if (getActivity().findViewById(R.id.space) != null) {
            try {
                getActivity().findViewById(R.id.space).setVisibility(View.GONE);
            } catch (NullPointerException ev) {
            }

        // Each flag is set by the presence of its key with any non-null string; the value itself
        // is ignored. Absent keys leave a flag as it was.
        try {
            if (getArguments().getString("events_call") != null) {
                from_events = true;
            }
            if (getArguments().getString("from_fab") != null) {
                from_fab = true;
            }
            if (getArguments().getString("from_chat_recent") != null) {
                from_chat_recent = true;
            }
            if (getArguments().getString("reactions") != null) {
                from_reactions = true;
            }
            if (getArguments().getString("from_posts") != null) {
                from_posts = true;
            }
            if (getArguments().getString("from_local_posts") != null) {
                from_local_posts = true;
            }
            if (getArguments().getString("from_invites") != null) {
                from_invites = true;
            }
            if (getArguments().getString("from_requests") != null) {
                from_requests = true;
            }
            if (getArguments().getString("jcomments") != null) {
                jcomments = true;
            }
            if (getArguments().getString("adjust") != null) {
                adjust = true;
            }
            if (getArguments().getString("webrtc") != null) {
                from_webrtc = true;
            }
            if (getArguments().getString("contact_rtc") != null) {
                contact_rtc = true;
            }
            if (getArguments().getString("contact_call") != null) {
                contact_call = true;
            }
            if (getArguments().getString("recent_invite") != null) {
                recent_invite = true;
            }
            // The adapter's static from_reels is written on both paths so it never keeps the
            // previous chat's value.
            if (getArguments().getString("from_reels") != null) {
                from_reels = true;
                AdapterChatWhatsapp.from_reels = true;
            }else{
                AdapterChatWhatsapp.from_reels = false;
            }
            if (getArguments().getString("from_follow") != null) {
                from_follow = true;
            }
            if (getArguments().getString("from_main_feed") != null) {
                from_main_feed = true;
            }
            if (getArguments().getString("recycler") != null) {
                from_recycler = true;
            }
            if (getArguments().getString("from_follow_recycler") != null) {
                from_follow_recycler = true;
            }
            // The four station fields are read only when radio_station is present. Name, uid and
            // icon may still be null.
            if (getArguments().getString("radio_station") != null) {
                radio_station = getArguments().getString("radio_station");
                radio_name = getArguments().getString("radio_station_name");
                radio_uuid = getArguments().getString("radio_station_uid");
                radio_icon = getArguments().getString("radio_station_icon");
            }
            // The chat is marked active under the raw chat_name argument, not the parsed
            // room_name. Both back handlers reset it.
            if (getArguments().getString("room_name") != null) {
                SharedPreferences.Editor editor2 = getActivity().getSharedPreferences("com.zalrefen.media.newslink.active.chat", Context.MODE_PRIVATE).edit();
                editor2.putString("active_room", getArguments().getString("chat_name"));
                editor2.apply();
            }

        } catch (NullPointerException e) {
        }

        SharedPreferences mPrefs = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
            theme = mPrefs.getBoolean("Dark", false);

            // The layout is chosen from the first parse of room_name. Rooms containing "Link LIVE"
            // get the live layout, and only other rooms bind the follow toggles.
            if (!from_main_feed) {
                if (room_name != null) {
                    if (!room_name.contains("Link LIVE")) {
                        view = inflater.inflate(R.layout.chat_room_fragment, container, false);
                    } else {
                        view = inflater.inflate(R.layout.chat_room_fragment_live, container, false);
                    }
                } else {
                    view = inflater.inflate(R.layout.chat_room_fragment, container, false);
                }
            } else {

                // Main-feed chats always use the main layout, whatever the room name.
                view = inflater.inflate(R.layout.chat_room_fragment_main, container, false);

                boolean istablet = ListsExpandableAdapter.istablet;

                // Every branch sets START gravity on community_layout1 and hides the activity's
                // insight_layout2; only the order differs.
                try {
                    if(!istablet) {
                        if (theme) {
                            ((LinearLayout) view.findViewById(R.id.community_layout1)).setGravity(Gravity.START);
                        } else {
                            ((LinearLayout) view.findViewById(R.id.community_layout1)).setGravity(Gravity.START);
                        }
                    ((MainActivity) getContext()).findViewById(R.id.insight_layout2).setVisibility(View.GONE);
                    ((LinearLayout) view.findViewById(R.id.community_layout1)).setVisibility(View.VISIBLE);
                } else{
                    if(!theme){
                        ((LinearLayout) view.findViewById(R.id.community_layout1)).setGravity(Gravity.START);
                        ((LinearLayout) view.findViewById(R.id.community_layout1)).setVisibility(View.VISIBLE);
                        ((MainActivity) getContext()).findViewById(R.id.insight_layout2).setVisibility(View.GONE);
                    }else{
                        ((LinearLayout) view.findViewById(R.id.community_layout1)).setGravity(Gravity.START);
                        ((LinearLayout) view.findViewById(R.id.community_layout1)).setVisibility(View.VISIBLE);
                        ((MainActivity) getContext()).findViewById(R.id.insight_layout2).setVisibility(View.GONE);
                    }
                }
                }catch (Exception e){
                }

                // Community feed posting; requires sign-in
                (view.findViewById(R.id.community)).setOnClickListener((view1)-> {
                    // Posting needs sign-in. Otherwise the profile screen replaces profileFragment
                    // and no dialog opens.
                    if (!isSignedIn()) {
                        try {
                            ProfileActivity nextFragment = new ProfileActivity();
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.profileFragment, nextFragment).setCustomAnimations(
                                            R.anim.menu_fade_in2,
                                            R.anim.menu_fade_out2,
                                            R.anim.menu_fade_in2,
                                            R.anim.menu_fade_out2
                                    )
                                    .addToBackStack(null).commit();
                        }catch (Exception e){}
                        return;
                    }

                    // Only one post dialog exists at a time: the previous one is dismissed and
                    // dropped before a new one is built.
                    if (dialog != null) {
                        try {
                            dialog.dismiss();
                        } catch (Exception ev) {
                        }
                        dialog = null;
                    }

                    try {
                        dialog = new Dialog(getContext());
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.post_to_feed);
                        // Back presses and outside taps do not close this dialog; dismiss_dialog
                        // is the only way out.
                        dialog.setCancelable(false);
                        (dialog.findViewById(R.id.dismiss_dialog)).setVisibility(View.VISIBLE);
                        (dialog.findViewById(R.id.dismiss_dialog)).setOnClickListener((view2) -> {
                            try {
                                dialog.dismiss();
                            } catch (Exception e3) {
                            }
                        });
                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                        lp.copyFrom(dialog.getWindow().getAttributes());
                        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        ((TextView) dialog.findViewById(R.id.user_profile_name)).setText("Google Sign-in is Required");
                        ((TextView) dialog.findViewById(R.id.user_profile_name)).setText("Posting as " + FirebaseAuth.getInstance().getCurrentUser().getDisplayName().toString());
                        // The avatar uses disk-cached source data and skips the memory cache.
                        // RGB_565 takes 2 bytes per pixel instead of 4, and the image is
                        // circle-cropped into the dialog's image view through a CustomTarget.
                        Glide.with(getContext()).asBitmap().
                                load(FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString())
                                .centerInside().placeholder(R.drawable.profile)
                                .skipMemoryCache(true).apply(RequestOptions.circleCropTransform()).format(DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.DATA).into(new CustomTarget<Bitmap>() {

                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        try {
                                            ((ImageView) dialog.findViewById(R.id.user_profile_image)).setBackgroundResource(0);
                                            ((ImageView) dialog.findViewById(R.id.user_profile_image)).setImageDrawable(new BitmapDrawable(getResources(), resource));
                                            ((ImageView) dialog.findViewById(R.id.user_profile_image)).setVisibility(View.VISIBLE);
                                        } catch (Exception e99) {
                                        }
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        try {
                                            ((ImageView) dialog.findViewById(R.id.image_trophy)).setVisibility(View.GONE);
                                        } catch (Exception er4) {
                                        }
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }
                                });

                        (dialog.findViewById(R.id.recent_com)).setOnClickListener((view2) -> {
                            ((MainActivity) getActivity()).recent_community();
                        });
                        (dialog.findViewById(R.id.post_note)).setOnClickListener((view2) -> {
                            // Confirmation dialog with a random Lottie sticker
                            if (dialog2 != null) {
                                try {
                                    dialog2.dismiss();
                                } catch (Exception ev) {
                                }
                                dialog2 = null;
                            }
                            ((MainActivity) getActivity()).binding.space.exit();
                            dialog2 = new Dialog(getContext());
                            dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog2.getWindow().setBackgroundDrawable(
                                    new ColorDrawable(Color.TRANSPARENT));
                            dialog2.setContentView(R.layout.dialog_confirm_lottie);
                            dialog2.setCancelable(true);
                            ((TextView) dialog2.findViewById(R.id.alertInfo)).setText("Post to Link Feed?");
                            ((TextView) dialog2.findViewById(R.id.alertTitle)).setText("Options");
                            // On dismiss, the Lottie view is stopped, its listeners are dropped
                            // and it is detached, so the animation does not keep running.
                            dialog2.setOnDismissListener(dialogInterface -> {
                                try {
                                    ((LottieAnimationView) dialog2.findViewById(R.id.global_image)).cancelAnimation();
                                    ((LottieAnimationView) dialog2.findViewById(R.id.global_image)).clearAnimation();
                                    ((LottieAnimationView) dialog2.findViewById(R.id.global_image)).removeAllAnimatorListeners();
                                    ((ViewGroup) ((LottieAnimationView) dialog2.findViewById(R.id.global_image)).getParent()).removeView((LottieAnimationView) dialog2.findViewById(R.id.global_image));
                                } catch (Exception ev) {
                                }
                            });
                            Random myRandom = new Random();
                            int count = 4; // 0 - 3
                            Random rand = new Random();
                            // nextInt(4) returns 0 to 3, one value per sticker below. Adding a
                            // sticker means raising count.
                            int n = rand.nextInt(count);
                            if (n == 0) {
                                ((LottieAnimationView) dialog2.findViewById(R.id.global_image)).setAnimation(R.raw.post);
                            }
                            if (n == 1) {
                                ((LottieAnimationView) dialog2.findViewById(R.id.global_image)).setAnimation(R.raw.post2);
                            }
                            if (n == 2) {
                                ((LottieAnimationView) dialog2.findViewById(R.id.global_image)).setAnimation(R.raw.post3);
                            }
                            if (n == 3) {
                                ((LottieAnimationView) dialog2.findViewById(R.id.global_image)).setAnimation(R.raw.post4);
                            }
                            WindowManager.LayoutParams lp2 = new WindowManager.LayoutParams();
                            lp2.copyFrom(dialog2.getWindow().getAttributes());
                            lp2.width = WindowManager.LayoutParams.WRAP_CONTENT;
                            lp2.height = WindowManager.LayoutParams.WRAP_CONTENT;
                            (dialog2.findViewById(R.id.button_Yes)).setOnClickListener((view3) -> {
                                try {
                                    if (isSignedIn()) {
                                        try {
                                            // The note is read from the outer post dialog, which
                                            // must still be showing. A null view ends the handler
                                            // without closing dialog2.
                                            TextView mtext = (TextView) dialog.findViewById(R.id.note);
                                            if (mtext == null) {
                                                return;
                                            }
                                            int length = mtext.getText().toString().length();
                                            String edit = "";
                                            try {
                                                // The post is capped at 2438 characters: a
                                                // 3000-character note is cut to its first 2438.
                                                if (length > 2438) {
                                                    edit = mtext.getText().toString().substring(0, 2438);
                                                } else {
                                                    edit = mtext.getText().toString();
                                                }
                                            } catch (Exception e1) {
                                            }
                                            // An empty note keeps dialog2 open so the user can go
                                            // back and type.
                                            if (edit.isEmpty()) {
                                                try {
                                                    Toast.makeText(getContext(), "Nothing to Post", Toast.LENGTH_LONG).show();
                                                } catch (Exception e1) {
                                                }
                                                return;
                                            }
                                            ProfanityFilter filter = null;
                                            filter = new ProfanityFilter(getContext());
                                            String censored = filter.getFilteredString(edit);
                                            // A new ProfanityFilter is built for each post. A null
                                            // result is treated as no note.
                                            if (censored == null) {
                                                Toast.makeText(getContext(), "Please insert your note", Toast.LENGTH_LONG).show();
                                                return;
                                            }
                                            // A filtered string that starts with "1" is rejected
                                            // with the reserved-word message.
                                            if(censored.startsWith("1")){
                                                Toast.makeText(getContext(), "Please Clear Reserved Words > [articles,link,image,text,date,username]", Toast.LENGTH_LONG).show();
                                                return;
                                            }
                                            // This rejects any post that contains a field name of
                                            // the snapshot as a substring. "context" (contains
                                            // "text") and "linked" are refused as well.
                                            if (!censored.contains("article") && !censored.contains("articles") && !censored.contains("link") && !censored.contains("image")
                                                    && !censored.contains("text") && !censored.contains("date") && !censored.contains("username")) {
                                                // Epoch seconds name the node. Two posts in the same
                                                // second go to the same node, and the later fields
                                                // overwrite the earlier ones.
                                                String time = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
                                                HashMap<String, Object> snap = new HashMap<String, Object>();
                                                snap.put("date", time);
                                                snap.put("username", FirebaseAuth.getInstance().getCurrentUser().getDisplayName() );
                                                snap.put("key", FirebaseAuth.getInstance().getCurrentUser().getUid().toString());
                                                snap.put("image", FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString());
                                                snap.put("text", censored);
                                                // updateChildren merges these five fields into
                                                // communitytext/<seconds> without touching other
                                                // children.
                                                FirebaseUtil.getBaseRef().child("communitytext").child(time).updateChildren(snap);
                                                Toast.makeText(getContext(), "Message Posted", Toast.LENGTH_LONG).show();
                                                dialog2.dismiss();
                                            }else{
                                                Toast.makeText(getContext(), "Please Clear Reserved Words > [articles,link,image,text,date,username]", Toast.LENGTH_LONG).show();
                                                return;
                                            }
                                        } catch (Exception e1) {
                                            // falls through to closing the dialog
                                        }
                                    } else {
                                        // Signed-out users get a toast and an in-app notification,
                                        // then dialog2 closes below.
                                        Toast.makeText(getContext(), "Google Sign-In is Required", Toast.LENGTH_LONG).show();
                                        ((MainActivity)getContext()).show_notification("Posting to Link Feed Requires Sign-In",ContextCompat.getDrawable(getContext(),R.drawable.badge));
                                    }
                                } catch (Exception e22) {
                                    // An unexpected failure returns early and leaves dialog2 open.
                                    return;
                                }
                                // This is reached after a successful post, an inner failure or a
                                // sign-in prompt. Cancelling and dismissing an already dismissed
                                // dialog does nothing.
                                try {
                                    dialog2.cancel();
                                    dialog2.dismiss();
                                } catch (Exception ev2) {
                                }
                            });
                            (dialog2.findViewById(R.id.button_no)).setOnClickListener((view3) -> {
                                try {
                                    dialog2.cancel();
                                    dialog2.dismiss();
                                } catch (Exception ev2) {
                                }
                            });
                            dialog2.show();
                            dialog2.setCancelable(true);
                        });
                        dialog.show();
                    } catch (Exception e9) {
                    }
                });
            }

            ((ImageView)view.findViewById(R.id.scroll)).setOnClickListener((view1) -> {
                // isAtTop is static and flips on every tap, even when the scroll throws. The icon
                // and direction alternate regardless of where the list actually is.
                if(isAtTop){
                    try {
                        ((RecyclerView) view.findViewById(R.id.recyclerView_chat)).scrollToPosition(0);
                        ((ImageView)view.findViewById(R.id.scroll)).setImageResource(R.drawable.scroll_down);
                    }catch (Exception e44){
                    }
                }else{
                    try {
                        ((RecyclerView) view.findViewById(R.id.recyclerView_chat)).scrollToPosition(((RecyclerView) view.findViewById(R.id.recyclerView_chat)).getAdapter().getItemCount() -1);
                        ((ImageView)view.findViewById(R.id.scroll)).setImageResource(R.drawable.scroll_top_top2);
                    }catch (Exception e444){
                    }
                }
                isAtTop = !isAtTop;
            });

            ((SwitchCompat)(view.findViewById(R.id.snack_chat))).setChecked(true);
            CheckChangeListenerHelper.setCustomCheckedChangeListener((SwitchCompat)(view.findViewById(R.id.snack_chat)),getContext());

            if(radio_station != null) {
                // Station values containing "room_name=" or "{" hide the radio button and get no
                // click handler.
                if (!radio_station.contains("room_name=") && !radio_station.contains("{")) {
                    (view.findViewById(R.id.radio_link)).setVisibility(View.VISIBLE);
                    (view.findViewById(R.id.radio_link_text)).setVisibility(View.VISIBLE);
                    (view.findViewById(R.id.radio_link)).setOnClickListener((view1) -> {
                        if (radio_name != null) {
                            if (!radio_name.isEmpty()) {
                                Toast.makeText(context, "Linking > " + radio_name, Toast.LENGTH_SHORT).show();
                            }
                        }

                        // When the player service is running, the station is handed to it
                        // directly.
                        if (PlayerServiceUtil.itsPlayerService != null) {
                            try {
                                DataRadioStation newStation = new DataRadioStation();
                                newStation.StreamUrl = radio_station;
                                newStation.Name = radio_name;
                                newStation.IconUrl = radio_icon;
                                newStation.StationUuid = radio_uuid;
                                PlayerServiceUtil.itsPlayerService.SetStation(newStation);
                                PlayerServiceUtil.itsPlayerService.Play(false);
                            } catch (Exception e1) {
                            }
                        } else {
                            // start the player first, then hand it the station
                            startActivity(new Intent(getContext(), ActivityMain.class));
                            // Otherwise the player activity is started and the station is handed
                            // over 2000 ms later. If the service is still not up by then, nothing
                            // plays.
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                if (com.zalrefen.media.newslink.radio.service.PlayerServiceUtil.itsPlayerService != null) {
                                    try {
                                        DataRadioStation newStation = new DataRadioStation();
                                        newStation.StreamUrl = radio_station;
                                        newStation.Name = radio_name;
                                        newStation.IconUrl = radio_icon;
                                        newStation.StationUuid = radio_uuid;
                                        PlayerServiceUtil.itsPlayerService.SetStation(newStation);
                                        PlayerServiceUtil.itsPlayerService.Play(false);
                                    } catch (Exception e12) {
                                    }
                                }
                            }, 2000);
                        }
                    });
                    (view.findViewById(R.id.radio_link_text)).setOnClickListener((view1) -> {
                        if (radio_name != null) {
                            if (!radio_name.isEmpty()) {
                                Toast.makeText(context, "Linking > " + radio_name, Toast.LENGTH_SHORT).show();
                            }
                        }

                        if (PlayerServiceUtil.itsPlayerService != null) {
                            try {
                                DataRadioStation newStation = new DataRadioStation();
                                newStation.StreamUrl = radio_station;
                                newStation.Name = radio_name;
                                newStation.IconUrl = radio_icon;
                                newStation.StationUuid = radio_uuid;
                                PlayerServiceUtil.itsPlayerService.SetStation(newStation);
                                PlayerServiceUtil.itsPlayerService.Play(false);
                            } catch (Exception e1) {
                            }
                        } else {
                            startActivity(new Intent(getContext(), ActivityMain.class));
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                if (com.zalrefen.media.newslink.radio.service.PlayerServiceUtil.itsPlayerService != null) {
                                    try {
                                        DataRadioStation newStation = new DataRadioStation();
                                        newStation.StreamUrl = radio_station;
                                        newStation.Name = radio_name;
                                        newStation.IconUrl = radio_icon;
                                        newStation.StationUuid = radio_uuid;
                                        PlayerServiceUtil.itsPlayerService.SetStation(newStation);
                                        PlayerServiceUtil.itsPlayerService.Play(false);
                                    } catch (Exception e12) {
                                    }
                                }
                            }, 2000);
                        }

                    });
                } else {
                    (view.findViewById(R.id.radio_link)).setVisibility(View.GONE);
                }
            }

            queryTextListener = new query_chat_l(view);
            ((SearchView) view.findViewById(R.id.search_chat)).setOnQueryTextListener(queryTextListener);
            ((ImageView) ((SearchView) view.findViewById(R.id.search_chat)).findViewById(ly.kite.R.id.search_close_btn)).setImageDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.close2));

        if(!theme){

            if (getContext() != null) {
                if(!from_recycler && !from_follow_recycler) {
                    getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.grey_blue));
                    getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getContext(), R.color.grey_blue));
                }
            }
            // In the light theme a custom status bar colour applies only when "Red" is stored with
            // a value of 0 or more. A missing "Green" or "Blue" falls back to 107 or 191, so Red
            // 200 alone gives rgb(200, 107, 191). The bars are left alone when the chat is
            // embedded in a recycler.
            SharedPreferences mPrefs2 = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
            int defaultValue = -1;
            int highScore = mPrefs2.getInt("Red",defaultValue);
            if(highScore>-1&&!from_recycler && !from_follow_recycler){
                getActivity().getWindow().setStatusBarColor(Color.rgb(
                        mPrefs2.getInt("Red",91),
                        mPrefs2.getInt("Green",107),
                        mPrefs2.getInt("Blue",191)));
            }
        }else{
            if(!from_recycler&& !from_follow_recycler) {
                getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.appWindowBackground));
                getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getActivity(), R.color.darklist));
            }
        }

        if(from_main_feed){
                if(!theme){

                    if (getContext() != null) {
                        if(!from_recycler && !from_follow_recycler) {
                            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.grey_blue));
                            getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getContext(), R.color.grey_blue));
                        }
                    }
                    SharedPreferences mPrefs2 = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
                    int defaultValue = -1;
                    int highScore = mPrefs2.getInt("Red",defaultValue);
                    if(highScore>-1&&!from_recycler && !from_follow_recycler){
                        getActivity().getWindow().setStatusBarColor(Color.rgb(
                                mPrefs2.getInt("Red",91),
                                mPrefs2.getInt("Green",107),
                                mPrefs2.getInt("Blue",191)));
                    }
                }else{
                    // A main-feed chat in the dark theme always recolours the bars, even when
                    // embedded in a recycler.
                    getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.appWindowBackground2));
                    getActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(getActivity(), R.color.darklist));
                }
            }
            // The activity's tabs, list, search and motion view are hidden unless this chat is
            // embedded in a recycler.
            if(!from_recycler&& !from_follow_recycler) {

                ((MainActivity) getActivity()).binding.tabs.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.search.setVisibility(View.GONE);
                ((MainActivity) getActivity()).binding.motionView.setVisibility(View.GONE);
            }

            // chipscroll records whether the activity's chip bar was showing before it is hidden
            // here.
            if(((MainActivity) getActivity()).binding.chipscroll.getVisibility() == View.VISIBLE) {
                try {
                    ((MainActivity) getActivity()).binding.chipscroll.setVisibility(View.GONE);
                }catch (NullPointerException e){}
                chipscroll = true;
            }else{
                chipscroll = false;
            }


            chat_ = (TextView) view.findViewById(R.id.room_name);

            chipView = (ChipView) view.findViewById(R.id.chipview_);
            // BottomSheetBehavior.from throws IllegalArgumentException unless bottom_sheet is a
            // direct child of a CoordinatorLayout. This holds for every layout inflated above.
            mBehavior = BottomSheetBehavior.from(view.findViewById(R.id.bottom_sheet));
            ((TextView) view.findViewById(R.id.room_name)).setTextIsSelectable(true);
            ((TextView) view.findViewById(R.id.room_name)).setMovementMethod(LinkMovementMethod.getInstance());

            ((MainActivity) getActivity()).binding.reelsFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.promotedFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.requestsFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.recentChatsFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.invitesFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.eventsFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.chatsFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.chatsModule.setVisibility(View.VISIBLE);
            ((MainActivity) getActivity()).binding.friendSearchFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.friendViewFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.postFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.friendFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.bookmarksFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.profileFragment.setVisibility(View.GONE);
            ((MainActivity) getActivity()).binding.settingsFragment.setVisibility(View.GONE);

            richchat = (RichLinkView) view.findViewById(R.id.richchat);
            // createFromAsset throws if muli3.ttf is not in the assets.
            final Typeface kaushan2 = Typeface.createFromAsset(context.getAssets(), "muli3.ttf");
            chat_.setTypeface(kaushan2);

            // Open the room's link: Chrome first, then any browser
            chat_.setOnClickListener((view1) -> {

                // All three attempts start from the Application context, which is why
                // FLAG_ACTIVITY_NEW_TASK is added. Nothing happens when link is null.
                if (link != null) {
                    Intent customTabsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    customTabsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The first attempt is pinned to one browser package. If that package is
                    // absent, ActivityNotFoundException moves to the next attempt.
                    customTabsIntent.setPackage("com.android.chrome");
                    try {
                        getActivity().getApplication().startActivity(customTabsIntent);
                    } catch (ActivityNotFoundException ex) {
                        try {
                            Intent launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                            // The second attempt uses any app that handles ACTION_VIEW for this
                            // URI.
                            launchIntent.setPackage(null);
                            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getActivity().getApplication().startActivity(launchIntent);
                        } catch (ActivityNotFoundException ex2) {
                            try {
                                Uri webpage = Uri.parse(link);
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                // The last attempt uses an explicit text/html type with the
                                // BROWSABLE category.
                                intent.setDataAndType(webpage, "text/html");
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                getActivity().getApplication().startActivity(intent);
                            } catch (Exception ev2) {
                            }
                        }
                    }
                }
            });

            //web rtc link option
        try{
            // Private spaces show clear_history and webrtc and hide invite; other rooms get the
            // reverse. With no arguments or no chat_name, the layout defaults stay.
            if(!getArguments().getString("chat_name").contains("Private Space")){
                (view.findViewById(R.id.clear_history)).setVisibility(View.GONE);
                (view.findViewById(R.id.invite)).setVisibility(View.VISIBLE);
                (view.findViewById(R.id.webrtc)).setVisibility(View.GONE);
            }else{
                (view.findViewById(R.id.clear_history)).setVisibility(View.VISIBLE);
                (view.findViewById(R.id.invite)).setVisibility(View.GONE);
                (view.findViewById(R.id.webrtc)).setVisibility(View.VISIBLE);
            }
        }catch (NullPointerException e){
        }
            (view.findViewById(R.id.webrtc)).setOnClickListener((view1) -> {
                try{
                    HashMap<String, Object> map = new HashMap<>();
                    // push() only creates the message key. The message is written after the
                    // permission check passes.
                    temp_key = root.push().getKey();
                    root.updateChildren(map);
                    DatabaseReference message_root = root.child(temp_key);
                    Map<String, Object> map2 = new HashMap<>();
                    map2.put("name", user_name);
                    map2.put("msg", "Video Link Request: " + user_email + " > " + new java.util.Date());
                    map2.put("timestamp", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
                    map2.put("email", user_email);
                    map2.put("zheadline", chat_name);
                    if (link == null) link = "";
                    map2.put("zlink", link);
                    map2.put("zprofile", profile_pic);
                    map2.put("zzimage","");
                    map2.put("zzzrecording", recording_url);
                    map2.put("zzzzduration", Integer.toString(second_rec));
                    try {
                        map2.put("zzzzzID", FirebaseAuth.getInstance().getCurrentUser().getUid());
                    } catch (NullPointerException ev) {
                    }
                    // If chat_name is null, "zzzzzsilent" is left out. Private Space requests are
                    // marked "true".
                    if(chat_name != null)
                        if (chat_name.contains("Private Space")) {
                            map2.put("zzzzzsilent", "true");
                        } else {
                            map2.put("zzzzzsilent", "false");
                        }
                    map2.put("zzzzzzzvideo", key);
                    map2.put("zzzzzzzzname",FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                    String[] permissions={Manifest.permission.INTERNET,Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,Manifest.permission.MODIFY_AUDIO_SETTINGS,Manifest.permission.ACCESS_WIFI_STATE};
                    // Without every permission this only asks (request code 1) and returns. The
                    // user has to tap again after granting.
                    if (!hasPermissions(context, permissions)) {
                        Toast.makeText(context, "Video Link requires Audio/Video Permissions", Toast.LENGTH_LONG).show();
                        ActivityCompat.requestPermissions((MainActivity) getActivity(), permissions, 1);
                    } else {
                        videolink = true;
                        message_root.updateChildren(map2);
                        // toggle exists only outside "Link LIVE" rooms, so "om" is added only
                        // there. LIVE rooms send the request without it.
                        if(!room_name.contains("Link LIVE")) {
                            map2.put("om", toggle.isOn());
                        }
                        // The same fields, plus "om" where present, go to tpix/chats/<room_name>.
                        FirebaseUtil.getBaseRef().child("tpix").child("chats").child(room_name).updateChildren(map2);
                        // key is passed both through the call app's static fields and as the
                        // incoming and createdBy extras.
                        com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp.MainActivity.key = key;
                        com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp.MainActivity.incoming = key;
                        Intent intent = new Intent(context, ConnectingActivity.class);
                        intent.putExtra("username", FirebaseAuth.getInstance().getCurrentUser().getUid());
                        intent.putExtra("incoming", key);
                        intent.putExtra("createdBy", key);
                        intent.putExtra("local","true");
                        intent.putExtra("isAvailable", true);
                        context.startActivity(intent);
                    }
                } catch (Exception ev5) {
                }
            });

            (view.findViewById(R.id.invite)).setOnClickListener((view1) -> {
                    // The progress bar is shown before the sign-in check; only the signed-out path
                    // hides it here.
                    progressBar.setVisibility(View.VISIBLE);
                    FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
                    boolean signedIn = isSignedIn();
                    try {
                        if (signedIn && firebaseUser != null) {
                            share_via_weblink(getArguments());
                        } else {
                            progressBar.setVisibility(View.GONE);
                            // context must be the hosting AppCompatActivity; otherwise the
                            // ClassCastException is swallowed.
                            AppCompatActivity activity = (AppCompatActivity) context;
                            ProfileActivity nextFragment = new ProfileActivity();
                            activity.getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.profileFragment, nextFragment).addToBackStack(null)
                                    .commit();
                        }
                    }catch (Exception e){
                    }
                });

            (view.findViewById(R.id.add_film)).setOnClickListener((view1) -> {
                // Any earlier picked video is cleared before a new pick. While an upload runs, no
                // picker opens.
                MainActivity.VideoFilePathUri3 = null;
                    if(!MainActivity.uploading_video) {
                        try {
                            Intent intent = new Intent();
                            intent.setType("video/*");
                            intent.setAction(Intent.ACTION_GET_CONTENT);
                            videoActivityResultLauncher.launch(Intent.createChooser(intent, "Please Select a Video"));
                        }catch (Exception e1){
                        }
                    }else{
                        Toast.makeText(context,"Upload in progress...",  Toast.LENGTH_LONG).show();
                    }
            });

            (view.findViewById(R.id.clear_history)).setOnClickListener((view1) -> {
                try{
                    // Only signed-in users in private spaces can clear history.
                    if (getArguments().getString("chat_name").contains("Private Space") && isSignedIn() &&  FirebaseAuth.getInstance().getCurrentUser() != null) {
                        SharedPreferences mPrefs3 = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
                        Boolean theme = mPrefs3.getBoolean("Dark",false);

                            Dialog dialog = new Dialog(getContext());
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.history_white);
                            dialog.setCancelable(true);
                            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                            lp.copyFrom(dialog.getWindow().getAttributes());
                            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                            Bundle arguments = getArguments();

                            (dialog.findViewById(R.id.lottie)).setVisibility(View.VISIBLE);
                            (dialog.findViewById(R.id.bt_cancel)).setOnClickListener((view2) -> {
                                dialog.dismiss();
                            });
                            (dialog.findViewById(R.id.btn_delete_history)).setOnClickListener((view2) -> {
                                try {
                                    // The whole chats/<room_name> node is deleted, then the local
                                    // list is emptied.
                                    FirebaseDatabase.getInstance().getReference().child("chats").child(arguments.getString("room_name")).setValue(null);
                                    adapter.clearList();
                                    adapter.notifyDataSetChanged();
                                } catch (Exception e33) {
                                }
                                dialog.dismiss();
                            });

                            dialog.setOnDismissListener(dialogInterface -> {
                                try {
                                    ((LottieAnimationView) dialog.findViewById(R.id.lottie)).removeAllAnimatorListeners();
                                    ((LottieAnimationView) dialog.findViewById(R.id.lottie)).pauseAnimation();
                                    ((LottieAnimationView) dialog.findViewById(R.id.lottie)).cancelAnimation();
                                    ((LottieAnimationView) dialog.findViewById(R.id.lottie)).clearAnimation();
                                    ((ViewGroup) ((LottieAnimationView) dialog.findViewById(R.id.lottie)).getParent()).removeView((LottieAnimationView) dialog.findViewById(R.id.lottie));
                                } catch (Exception ev) {
                                }
                            });
                            dialog.show();
                            // Attributes are applied after show(), once the window exists, so the
                            // dialog wraps its content.
                            dialog.getWindow().setAttributes(lp);
                        }
                    }catch (NullPointerException e){
                    }
            });

            // toggle and toggle_notify are bound only in rooms whose name lacks "Link LIVE". Every
            // later use must sit behind the same room_name check or inside a catch, or it
            // dereferences null.
            if(room_name != null) {
                if (!room_name.contains("Link LIVE")) {
                    toggle = (LabeledSwitch) view.findViewById(R.id.toggle);
                    toggle_notify = (LabeledSwitch) view.findViewById(R.id.toggle_notify);
                }
            }
            isTyping = (ImageButton) view.findViewById(R.id.isTyping);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar_chat);
            closechips = (ImageButton) view.findViewById(R.id.closechips);
            btn_send_msg = view.findViewById(R.id.btn_send);
            input_msg = view.findViewById(R.id.msg_input);
            openai_chat = view.findViewById(R.id.openai_chat);

            if(openai_chat!=null) {
                ((ImageView) openai_chat.findViewById(ly.kite.R.id.search_close_btn)).setImageDrawable(ContextCompat.getDrawable(openai_chat.getContext(), R.drawable.close));
            }
            input_photo = (ImageView) view.findViewById(R.id.photo_input);
            mic_record = (ImageView) view.findViewById(R.id.btn_mic);
            remove_recording = (ImageView) view.findViewById(R.id.remove_recording);
            record_time = (TextView) view.findViewById(R.id.record_time);

            input_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The last picked image is cleared before the picker opens.
                    FilePathUri = null;
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    someActivityResultLauncher.launch(Intent.createChooser(intent, "Please Select Image"));
                }
            });

            // For subscribers the rephrase panel starts hidden, and close_reword opens it only
            // within the shared AI request limit.
            if(MainActivity.subscribed){
                (view.findViewById(R.id.chat_ai_rephrase)).setVisibility(View.GONE);
                (view.findViewById(R.id.close_reword)).setOnClickListener((view1) -> {
                    // This limiter is shared across the app and created on first use with this
                    // context.
                    if(ListsExpandableAdapter.requestLimiter == null) {
                        ListsExpandableAdapter.requestLimiter = new ListsExpandableAdapter.RequestLimiter(getContext());
                    }
                    if(ListsExpandableAdapter.requestLimiter.tryRequest()){
                        (view.findViewById(R.id.chat_ai_rephrase)).setVisibility(View.GONE);
                        (view.findViewById(R.id.wizard)).setVisibility(View.VISIBLE);
                        (view.findViewById(R.id.wizard2)).setVisibility(View.VISIBLE);
                        (view.findViewById(R.id.wizard)).setOnClickListener((view2) -> {
                            (view.findViewById(R.id.chat_ai_rephrase)).setVisibility(View.VISIBLE);
                            (view.findViewById(R.id.wizard)).setVisibility(View.GONE);
                            (view.findViewById(R.id.wizard2)).setVisibility(View.GONE);
                        });
                    }else{
                        Toast.makeText(view.getContext(),"AI Request limit reached. Please try again later.",Toast.LENGTH_SHORT).show();
                    }
                });
                (view.findViewById(R.id.btnRephrase)).setOnClickListener((view1) -> {
                    // A visible progress bar means a rephrase request is already running, so a
                    // second tap is rejected.
                    if(progressBar != null){
                        if(progressBar.getVisibility()==View.VISIBLE){
                            Toast.makeText(getContext(),"Request in progress.  Cancel or wait for completion",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    if (rateLimiter == null) {
                        rateLimiter = new RateLimit(3, 30L);
                    }
                    // Each allowed request gets its own single-thread executor. shutdown() below
                    // lets the queued request finish and then ends the thread.
                    if(rateLimiter.tryAcquire()){

                    openai_executor = Executors.newSingleThreadExecutor();
                        openai_executor.execute(() -> {
                        try {
                            // Ask the chat completions API to rephrase the typed message
                            URL urll = new URL("https://api.openai.com/v1/chat/completions");
                            HttpURLConnection urlConnection = (HttpURLConnection) urll.openConnection();
                            urlConnection.setRequestMethod("POST");
                            urlConnection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                            urlConnection.setRequestProperty("Accept", "application/json");
                            // The Authorization value is decrypted on every request.
                            urlConnection.setRequestProperty("Authorization", "Bearer " + new Fish().decrypt("SEl+fVCBFNVrPLmCvt99LTGZM27XQazZB7ajiv+UiCBsqwrS4bsX93wARy7U9c5kIx0fnnJkA8U=", Config.meta));

                            // Enable writing
                            urlConnection.setDoOutput(true);
                            urlConnection.setDoInput(true);

                            // Write the request body to the output stream
                            JSONObject jsonParam = new JSONObject();
                            jsonParam.put("model", "gpt-4-1106-preview");
                            JSONArray messages = new JSONArray();
                            // Brackets, quotes, hyphens, underscores, commas, semicolons and
                            // colons are stripped first. "Hi, it's (really) late: sorry" is sent
                            // as "Hi its really late sorry".
                            JSONObject message1 = new JSONObject()
                                    .put("role", "user")
                                    .put("content", "Rephrase the following make it professional: " + input_msg.getText().toString().replaceAll("[()]","").replaceAll("\'","")
                                            .replaceAll("\"", "").replaceAll("-","").replaceAll("_","").replaceAll("[()]","").replaceAll(",","").replaceAll("'","").replaceAll("\"","").replaceAll("\"","").replaceAll(";","").replaceAll(":","")
                                    );
                            messages.put(message1);
                            jsonParam.put("messages", messages);
                            DataOutputStream os = new DataOutputStream(urlConnection.getOutputStream());
                            os.writeBytes(jsonParam.toString());
                            os.flush();
                            os.close();
                            StringBuilder sb = new StringBuilder();

                            // Get the response
                            int responseCode = urlConnection.getResponseCode();

                            // Only a 200 reply fills sb. For 400 and above, the error stream is
                            // only closed, so sb stays empty.
                            if (responseCode == HttpURLConnection.HTTP_OK) {
                                try (BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()))) {
                                    String responseLine;
                                    while ((responseLine = br.readLine()) != null) {
                                        sb.append(responseLine);
                                    }
                                }
                            } else if (responseCode >= 400) {
                                try {
                                    InputStream errorStream = urlConnection.getErrorStream();
                                    if (errorStream != null) {
                                        errorStream.close();
                                    }
                                } catch (IOException e) {
                                }
                            }

                            // strip the JSON around the reply text
                            String message = sb.toString();
                            // Everything up to the last "content": is dropped, then everything
                            // from the first "}," onward. A reply that itself contains "}," is cut
                            // at that point.
                            message = message.replaceAll(".+\"content\":", "");
                            message = message.replaceAll("\"conent\":", "");
                            message = message.replaceAll("\\},.*", "");
                            message = message.replaceAll("\\},", "");

                            String finalMessage = message;
                            // Views are touched only on the main thread. The progress bar is
                            // hidden first so the busy check above clears.
                            new Handler(Looper.getMainLooper()).post(() -> {
                                try {
                                progressBar.setVisibility(View.GONE);
                                if(finalMessage!= null){
                                    String finalMessage2 = "Tap to apply the following > " + "\n " + finalMessage;

                                    dialog2 = new Dialog(progressBar.getContext());
                                    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dialog2.setContentView(R.layout.posts_chip_dialog2);
                                    dialog2.setCancelable(true);
                                    ((TextTypeWriter)dialog2.findViewById(R.id.main_desc_chip)).setText("");
                                    ((TextTypeWriter)dialog2.findViewById(R.id.main_desc_chip)).setText(finalMessage2);

                                    try {
                                        ((TextTypeWriter)dialog2.findViewById(R.id.main_desc_chip)).setCharacterDelay(50);
                                        ((TextTypeWriter)dialog2.findViewById(R.id.main_desc_chip)).animateText(((TextTypeWriter)dialog2.findViewById(R.id.main_desc_chip)).getText());
                                    }catch (Exception er1){
                                    }

                                    (dialog2.findViewById(R.id.wizard_apply)).setOnClickListener((view2) -> {
                                        try {
                                            dialog2.dismiss();
                                            // The bare reply is applied, without the "Tap to
                                            // apply" prefix shown in the dialog.
                                            input_msg.setText(finalMessage);
                                        }catch (Exception e0011){
                                        }
                                    });

                                    dialog2.show();
                                }
                                }catch (Exception e0011){
                                }

                            });

                            urlConnection.disconnect();
                        } catch (Exception e) {
                            // Any failure only hides the progress bar, which lets the user try
                            // again.
                            new Handler(Looper.getMainLooper()).post(() -> {
                                try {
                                    progressBar.setVisibility(View.GONE);
                                }catch (Exception e111){
                                }
                            });
                        }
                    });
                   openai_executor.shutdown();
                    }else {
                        Toast.makeText(btn_send_msg.getContext(), "Rate Limit Reached. Try Again Later.", Toast.LENGTH_SHORT).show();
                    }
                });
            }else{
                (view.findViewById(R.id.chat_ai_rephrase)).setVisibility(View.GONE);
            }

            if(openai_chat != null) {
                queryTextListener2 = new openailistener(progressBar, openai_chat, input_msg,encryptor,context);
                openai_chat.setOnQueryTextListener(queryTextListener2);
            }
            closechips.setOnClickListener((view1) -> {
                view.findViewById(R.id.chiplinear).setVisibility(View.GONE);
            });

            // Voice messages: tap to start recording, tap again (or reach 59 s) to stop and upload
            mic_record.setOnClickListener((view1) -> {
                // The tag on mic_record holds the recording state: null before the first use,
                // "Recording" while a take runs, "Finished" after a stop. A tap on a null tag runs
                // the last branch, "Recording" stops, and any other tag starts a new take.
                if (mic_record.getTag() != null) {
                    if (mic_record.getTag().equals("Recording")) {
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                        record_time.setVisibility(View.GONE);
                        record_time.setText("");
                        if (getActivity() != null)
                            mic_record.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.mic));
                        if (recorder != null) {
                            try {
                                // stop() throws when no valid audio has been recorded yet; that
                                // error is swallowed here.
                                recorder.stop();
                                recorder.reset();
                                recorder.release();
                                recorder = null;
                            } catch (Exception e) {}
                        }
                        // timeSwapBuff carries elapsed time across a stop, and each new take
                        // resets it to 0.
                        timeSwapBuff += timeInMilliseconds;
                        if (customHandler != null) if (updateTimerThread != null)
                            customHandler.removeCallbacksAndMessages(updateTimerThread);
                        // The bytes the reader thread has collected so far are uploaded.
                        // ByteArrayOutputStream methods are synchronized, so toByteArray returns a
                        // consistent copy.
                        UploadAudioToFirebaseStorage(output_byte_array.toByteArray());
                        mic_record.setTag("Finished");
                    } else {
                        timeSwapBuff = 0L;
                        if (timer != null) {
                            timer.cancel();
                        }
                        if (customHandler != null && updateTimerThread != null) {
                            customHandler.removeCallbacksAndMessages(updateTimerThread);
                        }
                        updateTimerThread = null;
                        // Without RECORD_AUDIO this only asks for it; the user has to tap again
                        // after granting.
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, 1);
                        } else {

                            customHandler = new Handler(Looper.getMainLooper());
                            secs = 0;

                            updateTimerThread = new Runnable() {
                                long updatedTime = 0L;

                                public void run() {
                                    timeInMilliseconds = SystemClock.uptimeMillis() - startHTime;
                                    updatedTime = timeSwapBuff + timeInMilliseconds;
                                    // secs is whole elapsed seconds, wrapping at 60. 12500 ms
                                    // gives 12, and 75000 ms gives 15.
                                    secs = (int) (updatedTime / 1000);
                                    secs = secs % 60;
                                    // Once destroy is set, the runnable stops reposting itself,
                                    // drops the handler and cancels the timer.
                                    if (destroy) {
                                        if (updateTimerThread != null) {
                                            customHandler.removeCallbacksAndMessages(updateTimerThread);
                                            updateTimerThread = null;
                                            customHandler = null;
                                            if (timer != null) {
                                                timer.cancel();
                                            }
                                        }
                                    } else {
                                        try {
                                            customHandler.postDelayed(this, 0);
                                        } catch (Exception e1) {
                                        }
                                    }
                                }
                            };
                            // A new take starts with no upload URL and an empty buffer.
                            recording_url = "";
                            output_byte_array = new ByteArrayOutputStream();
                            mic_record.setTag("Recording");
                            mic_record.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.mic_off));
                            // The timer was already cancelled above, so this block only tears down
                            // a recorder left from a previous take.
                            if (timer != null) {
                                timer.cancel();
                                record_time.setText("");
                                if (recorder != null) {
                                    try {
                                        recorder.stop();
                                        recorder.reset();
                                        recorder.release();
                                        recorder = null;
                                    } catch (Exception e) {
                                    }
                                }
                            }

                            // Recording is capped at 60 s. Second 59 stops the take and uploads
                            // it, whether it arrives as a tick or from onFinish.
                            timer = new CountUpTimer(60000) {
                                public void onTick(int second) {
                                    try {
                                        record_time.setText(String.valueOf(second));
                                        record_time.setVisibility(View.VISIBLE);
                                        second_rec = second;
                                        if (second == 59) {
                                            timeSwapBuff += timeInMilliseconds;
                                            if (customHandler != null && updateTimerThread != null) {
                                                try {
                                                    customHandler.removeCallbacksAndMessages(updateTimerThread);
                                                    updateTimerThread = null;
                                                }catch (Exception e){}
                                            }
                                            mic_record.setTag("Finished");
                                            record_time.setVisibility(View.GONE);
                                            record_time.setText("");
                                            if (getActivity() != null)
                                                try {
                                                    mic_record.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.mic));
                                                }catch (Exception e){}
                                            if (timer != null) {
                                                timer.cancel();
                                            }
                                            if (recorder != null) {
                                                try {
                                                    recorder.stop();
                                                    recorder.reset();
                                                    recorder.release();
                                                    recorder = null;
                                                } catch (Exception e) {}
                                            }
                                            // secs = 60 marks the take as ended at the cap.
                                            secs = 60;
                                            UploadAudioToFirebaseStorage(output_byte_array.toByteArray());
                                        }
                                    }catch (Exception e7){
                                    }
                                }
                            };
                            // The timer starts before the recorder thread, so the counter runs
                            // while the recorder prepares.
                            timer.start();

                            // Record into a pipe and collect the encoded audio in memory
                            execute = Executors.newSingleThreadExecutor();
                            execute.execute(() -> {
                                try {
                                    // The recorder writes AMR into the write end of the pipe. This
                                    // thread drains the read end into output_byte_array, so no
                                    // file is written.
                                    ParcelFileDescriptor[] parcelFileDescriptors = ParcelFileDescriptor.createPipe();
                                    ParcelFileDescriptor parcelRead = new ParcelFileDescriptor(parcelFileDescriptors[0]);
                                    ParcelFileDescriptor parcelWrite = new ParcelFileDescriptor(parcelFileDescriptors[1]);
                                    record_inputStream = new ParcelFileDescriptor.AutoCloseInputStream(parcelRead);

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                        recorder = new MediaRecorder(context);
                                    } else {
                                        recorder = new MediaRecorder();
                                    }
                                    recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                                    recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                                    recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                                    recorder.setAudioEncodingBitRate(128000);
                                    recorder.setAudioSamplingRate(44100);
                                    recorder.setOutputFile(parcelWrite.getFileDescriptor());

                                    recorder.prepare();
                                    recorder.start();
                                    // Elapsed time is measured from the moment the recorder
                                    // actually started.
                                    startHTime = SystemClock.uptimeMillis();
                                    try {
                                        customHandler.postDelayed(updateTimerThread, 0);
                                    } catch (Exception e) {
                                    }
                                    // Data is read in 16 KiB chunks until the pipe reports end of
                                    // stream or destroy is set.
                                    byte[] buffer = new byte[16384];
                                    int size;
                                    while ((size = record_inputStream.read(buffer, 0, buffer.length)) != -1 && !destroy) {
                                        output_byte_array.write(buffer, 0, size);
                                        if (destroy) {
                                            try {
                                                output_byte_array.flush();
                                                output_byte_array = null;
                                                record_inputStream.reset();
                                                record_inputStream.close();
                                            } catch (Exception e) {
                                            }
                                            break;
                                        }
                                    }

                                    record_inputStream.reset();
                                    record_inputStream.close();
                                    output_byte_array.flush();

                                } catch (Exception ev) {
                                }
                            });
                            // shutdown() after submitting lets the thread end once the read loop
                            // returns.
                            execute.shutdown();
                        }
                    }
                } else {
                    // On first use, this does the same as starting a new take in the branch above.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, 1);
                    } else {
                        timeSwapBuff = 0L;
                        if (timer != null) {
                            timer.cancel();
                        }
                        if (customHandler != null && updateTimerThread != null) {
                            customHandler.removeCallbacks(updateTimerThread);
                        }
                        secs = 0;
                        customHandler = new Handler(Looper.getMainLooper());
                        updateTimerThread = new Runnable() {
                            long updatedTime = 0L;
                            public void run() {
                                timeInMilliseconds = SystemClock.uptimeMillis() - startHTime;
                                updatedTime = timeSwapBuff + timeInMilliseconds;
                                secs = (int) (updatedTime / 1000);
                                secs = secs % 60;
                                try {
                                    customHandler.postDelayed(this, 0);
                                }catch (Exception e15){
                                }
                            }
                        };
                        recording_url = "";
                        output_byte_array = new ByteArrayOutputStream();
                        mic_record.setTag("Recording");
                        mic_record.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.mic_off));
                        if (timer != null) {
                            timer.cancel();
                            record_time.setText("");
                            if (recorder != null) {
                                try {
                                    recorder.stop();
                                    recorder.reset();
                                    recorder.release();
                                    recorder = null;
                                } catch (Exception e) {
                                }
                            }
                        }
                        timer = new CountUpTimer(60000) {
                            public void onTick(int second) {
                                try {
                                    record_time.setText(String.valueOf(second));
                                    record_time.setVisibility(View.VISIBLE);
                                    second_rec = second;
                                    if (second == 59) {
                                        timeSwapBuff += timeInMilliseconds;
                                        if (customHandler != null && updateTimerThread != null) {
                                            try {
                                                customHandler.removeCallbacks(updateTimerThread);
                                            }catch (Exception e){}
                                        }
                                        mic_record.setTag("Finished");
                                        record_time.setVisibility(View.GONE);
                                        record_time.setText("");
                                        if (getActivity() != null)
                                            try {
                                                mic_record.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.mic));
                                            }catch (Exception e){}
                                        if (timer != null) {
                                            timer.cancel();
                                        }
                                        if (recorder != null) {
                                            try {
                                                recorder.stop();
                                                recorder.reset();
                                                recorder.release();
                                                recorder = null;
                                            } catch (Exception e1) {
                                            }
                                        }

                                        secs = 60;
                                        UploadAudioToFirebaseStorage(output_byte_array.toByteArray());
                                    }
                                }catch (Exception ev){
                                }
                            }
                        };
                        timer.start();
                        // This branch records with its own recorder and buffer
                        execute = Executors.newSingleThreadExecutor();
                        execute.execute(() -> {
                            ParcelFileDescriptor[] parcelFileDescriptors = null;
                            InputStream inputStream = null;
                            MediaRecorder localRecorder = null;
                            ByteArrayOutputStream output = new ByteArrayOutputStream();
                            try {
                                parcelFileDescriptors = ParcelFileDescriptor.createPipe();
                                ParcelFileDescriptor parcelRead = parcelFileDescriptors[0];
                                ParcelFileDescriptor parcelWrite = parcelFileDescriptors[1];

                                inputStream = new ParcelFileDescriptor.AutoCloseInputStream(parcelRead);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    localRecorder = new MediaRecorder(context);
                                } else {
                                    localRecorder = new MediaRecorder();
                                }
                                localRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                                localRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                                localRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                                localRecorder.setAudioEncodingBitRate(128000);
                                localRecorder.setAudioSamplingRate(44100);

                                localRecorder.setOutputFile(parcelWrite.getFileDescriptor());
                                localRecorder.prepare();
                                localRecorder.start();
                                SystemClock.uptimeMillis();
                                customHandler.postDelayed(updateTimerThread, 0);
                                int size;
                                byte[] buffer = new byte[16384];
                                while ((size = inputStream.read(buffer, 0, buffer.length)) != -1) {
                                    output.write(buffer, 0, size);
                                }
                            } catch (Exception e1) {
                            } finally {
                                // However the loop ends, the recorder is stopped and released here
                                // and both pipe ends are closed.
                                try {
                                    if (localRecorder != null) {
                                        localRecorder.stop();
                                        localRecorder.release();
                                    }
                                    if (inputStream != null) {
                                        inputStream.close();
                                    }
                                    if (parcelFileDescriptors != null) {
                                        parcelFileDescriptors[0].close();
                                        parcelFileDescriptors[1].close();
                                    }
                                } catch (Exception e1) {
                                }
                            }
                        });
                        execute.shutdown();
                    }
                }
            });

            recycler_view = view.findViewById(R.id.recyclerView_chat);
            scrollListener =  new CustomScrollListener(getActivity(),recycler_view);
            recycler_view.addOnScrollListener(scrollListener);
            // Nested scrolling is on only when the chat sits inside another scrolling list.
            if (from_recycler) {
                recycler_view.setNestedScrollingEnabled(true);
            }else {
                recycler_view.setNestedScrollingEnabled(false);
            }

            mLayoutManager = new LayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            // One extra screen height is laid out beyond the viewport, so items are bound before
            // they scroll in.
            mLayoutManager.setExtraLayoutSpace(DeviceUtils.getScreenHeight());
            mLayoutManager.setItemPrefetchEnabled(true);
            // Up to 41 off-screen item views are kept bound.
            recycler_view.setItemViewCacheSize(41);
            // The list's own size does not depend on its contents.
            recycler_view.setHasFixedSize(true);
            recycler_view.setLayoutManager(mLayoutManager);

        adapter = new AdapterChatWhatsapp(getContext(),view,getActivity(),getContext(),recycler_view);

            if(room_name != null) {
                if (!room_name.contains("Link LIVE")) {
                    switchListener = new SwitchListener(view, getActivity(), toggle_notify);
                    toggle.setOnToggledListener(switchListener);

                    notify_listener = new SwitchListener_notify(view,getActivity(),toggle_notify);
                    toggle_notify.setOnToggledListener(notify_listener);
                }
            }
            // setHasStableIds must be called before setAdapter. RecyclerView throws
            // IllegalStateException once the adapter has observers.
            adapter.setHasStableIds(false);
            recycler_view.setAdapter(adapter);

            try{
                user_name = getArguments().getString("user_name");
                // room_name is parsed the same way again. The layout choice above used the earlier
                // parse.
                room_name = getArguments().getString("room_name").trim().split("Published:")[0].trim().split("Source:")[0].replaceAll("Link > Spaces > ","");
                // chat_name loses commas and the "Link > Spaces > " prefix. For example, "Link >
                // Spaces > Rain, wind" becomes "Rain wind".
                chat_name = getArguments().getString("chat_name").replaceAll(",","").replaceAll("Link > Spaces > ","").replaceAll(", httpspath.*","").replaceAll(", httppath.*","");
                if(chat_name.contains("Private Space")){
                    (view.findViewById(R.id.flag)).setVisibility(View.GONE);
                }else{
                        (view.findViewById(R.id.flag)).setVisibility(View.VISIBLE);
                }

                chat_name2 = chat_name;

                String[] first_chatname = chat_name2.split("Published:");
                String[] second_chatname = first_chatname[0].trim().split("Source:");
                // Titles containing "Link Video" keep their "Source:" part; all others are also
                // cut at "Source:". For example, "Story Source: Wire Published: today" becomes
                // "Story ".
                if(!first_chatname[0].contains("Link Video")) {
                    chat_name = second_chatname[0];
                }else{
                    chat_name = first_chatname[0];
                }
                user_email = getArguments().getString("user_email");
            }catch (Exception e22){
            }

            try {
                key = getArguments().getString("key");
            }catch (NullPointerException e){
            }
            try {
                profile_pic = getArguments().getString("zprofile");
            }catch (NullPointerException e){
                profile_pic = "";
            }

            SharedPreferences mPrefs2 = getActivity().getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE);
            String following="false";
            try{
                 // The follow state key joins room_name and chat_name. Room "r1" and chat "Story"
                 // give "r1!newslink!Story!link!". Any stored value without "false" counts as
                 // followed.
                 following = mPrefs2.getString(room_name + "!newslink!" + chat_name + "!link!", "false");
            }catch (Exception ev2){}
            boolean following2 = following.contains("false");

            try {
                if (!following2) {
                    (toggle).setOn(true);
                    (view.findViewById(R.id.notify_ui)).setVisibility(View.VISIBLE);
                } else {
                    (view.findViewById(R.id.notify_ui)).setVisibility(View.GONE);
                }
            }catch (Exception e0){
            }

            // Local alerts use the same key plus "1notify1". A value containing "notify" turns the
            // toggle on; the default "fol_null" leaves it off.
            String following_local = mPrefs2.getString(room_name + "!newslink!" + chat_name + "!link!"+"1notify1", "fol_null");
            if(following_local == null){
                following_local = "fol_null";
            }
            boolean local_alerts = following_local.contains("notify");
            if(room_name != null) {
                if (!room_name.contains("Link LIVE")) {
                    toggle_notify.setOn(local_alerts);
                }
            }

            try{
                if(getArguments().getString("uid")!=null){
                    // The uid argument is stripped from the shown title. replaceAll treats the uid
                    // as a regular expression.
                    chat_.setText(chat_name.replaceAll(getArguments().getString("uid"),""));
                }else{
                    chat_.setText(chat_name);
                }
            }catch (Exception ev5){
                if(chat_name!=null) {
                    chat_.setText(chat_name);
                }
            }

            if(chat_ != null){
                if(chat_.getText().toString().contains("Main Feed >") && chat_.getText().toString().contains("Image_Uploads")){
                    chat_.setText("Link > Main Feed Item > Reactions");
                }
            }
            if(chat_ != null){
                if(chat_.getText().toString().contains("Main Feed >") && chat_.getText().toString().contains("Image_Uploads")){
                    chat_.setText("Link > Main Feed Item");
                }
                if(chat_.getText().toString().contains("Main Feed > Reaction >")){
                    chat_.setText("Link > Main Feed Community Post > Reactions");
                }
            }
            // With no room name the fragment returns no view, and nothing below runs.
            if(room_name == null){
                return null;
            }

        try {
            root = FirebaseUtil.getBaseRef()
                    .child("chats")
                    .child(room_name);
        }catch (Exception e){
            try{
                ((MainActivity) (view.getContext())).removeFragments();
            }catch (Exception ev){}
        }

            // From here on initial is false, because the room reference has been created.
            initial = false;

            if(chat_name == null){
            return null;
        }

            // The audio call exists only in private spaces. It mirrors the video request above,
            // and nothing is written until the permissions pass.
            if(chat_name.contains("Private Space")){
                ((View)(view.findViewById(R.id.call))).setVisibility(View.VISIBLE);
                (view.findViewById(R.id.call)).setOnClickListener((view1) -> {
                    try {
                        HashMap<String, Object> map = new HashMap<>();
                        temp_key = root.push().getKey();
                        root.updateChildren(map);
                        DatabaseReference message_root = root.child(temp_key);
                        Map<String, Object> map2 = new HashMap<>();
                        map2.put("name", user_name);
                        map2.put("msg", "Audio Link Request: " + user_email + " > " + new java.util.Date());
                        map2.put("timestamp", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
                        map2.put("email", user_email);
                        map2.put("zheadline", chat_name);
                        if (link == null) link = "";
                        map2.put("zlink", link);
                        map2.put("zprofile", profile_pic);
                        map2.put("zzimage","");
                        map2.put("zzzrecording", recording_url);
                        map2.put("zzzzduration", Integer.toString(second_rec));
                        try {
                            map2.put("zzzzzID", FirebaseAuth.getInstance().getCurrentUser().getUid());
                        } catch (NullPointerException ev) {
                        }
                        if(chat_name != null)
                        if (chat_name.contains("Private Space")) {
                            map2.put("zzzzzsilent", "true");
                        } else {
                            map2.put("zzzzzsilent", "false");
                        }
                        map2.put("zzzzzzzvideo", key);
                        map2.put("zzzzzzzzname",FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                        String[] permissions={Manifest.permission.INTERNET,Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,Manifest.permission.MODIFY_AUDIO_SETTINGS,Manifest.permission.ACCESS_WIFI_STATE};
                        if (!hasPermissions(context, permissions)) {
                            Toast.makeText(context, "Please Grant Needed Audio Link Permissions", Toast.LENGTH_LONG).show();
                            ActivityCompat.requestPermissions((MainActivity) getActivity(), permissions, 1);
                        } else {
                            videolink = true;
                            message_root.updateChildren(map2);
                            map2.put("om", toggle.isOn());
                            FirebaseUtil.getBaseRef().child("tpix").child("chats").child(room_name).updateChildren(map2);
                            FirebaseDatabase.getInstance().getReference("tpix").child("id").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("chats").child(room_name).push();
                            com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp.MainActivity.key = key;
                            com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp.MainActivity.incoming = key;
                            Intent intent = new Intent(context, AudioConnectingActivity.class);
                            intent.putExtra("username", FirebaseAuth.getInstance().getCurrentUser().getUid());
                            intent.putExtra("incoming", key);
                            intent.putExtra("createdBy", key);
                            intent.putExtra("local", "true");
                            intent.putExtra("isAvailable", true);
                            context.startActivity(intent);
                        }
                    } catch (Exception ev5) {
                    }
                });
            }

            // Typing indicator for private spaces
            if(chat_name.contains("Private Space")) {
                // On every text change the typing state is written to chats/<room>/typing/<uid> as
                // the string "true" or "false".
                input_msg.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (isSignedIn()) {
                            try {
                                HashMap<String, Object> map = new HashMap<>();
                                int length = input_msg.getText().toString().length();
                                try {
                                    if (length > 0) {
                                        map.put("Typing", "true");
                                        FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("typing").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(map);
                                        key_listener();
                                    } else {
                                        map.put("Typing", "false");
                                        FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("typing").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(map);
                                        key_listener();
                                    }
                                }catch (NullPointerException ev){
                                }
                            } catch (Exception e) {
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
            });
            }

            btn_send_msg.setOnClickListener(view1 -> {
                try {
                    // YouTube redirect links are refused before anything is written.
                    if(input_msg.getText().toString().contains("youtube.com/redirect")){
                        Toast.makeText(btn_send_msg.getContext(), "Please don't use youtube redirects in Link", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // This snapshots the busy state. A visible progress bar means an upload is
                    // already running, which decides the video branch below.
                    progress_stat = (progressBar.getVisibility()==View.VISIBLE) ? true:false;

                    // In private spaces, lastsent and lastmessage are written on every tap. This
                    // happens before the empty-text and video checks, and lastmessage is capped at
                    // 2438 characters like the message itself.
                    if(chat_name.contains("Private Space")) {
                        try {
                            FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("lastsent").setValue(FirebaseAuth.getInstance().getCurrentUser().getUid());
                            String edit;
                            int length6 = input_msg.getText().toString().length();
                            if(length6 > 2438){
                                edit = input_msg.getText().toString().substring(0, 2438);
                            }
                            else{
                                edit = input_msg.getText().toString();
                            }
                            FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).child("lastmessage").setValue(edit);
                        }catch (Exception ev4){
                        }
                    }
                }catch (Exception e){
                    return;
                }

                try {
                    // a picked video is uploaded first
                    if(MainActivity.VideoFilePathUri3 != null){
                            // A picked video with no upload in progress starts the upload and
                            // returns. The typed text stays in the box for a later tap.
                            if(!progress_stat) {
                                Toast.makeText(getContext(), "Your item is being uploaded.", Toast.LENGTH_LONG).show();
                                UploadVideoFileToFirebaseStorage();
                                return;
                            }
                        // While an upload runs, text or a recording is sent as an ordinary message
                        // instead.
                        if (!input_msg.getText().toString().isEmpty()) {
                                HashMap<String, Object> map = new HashMap<>();
                                temp_key = root.push().getKey();
                                root.updateChildren(map);
                                DatabaseReference message_root = root.child(temp_key);
                                Map<String, Object> map2 = new HashMap<>();
                                map2.put("name", user_name);
                                String edit;
                                int length6 = input_msg.getText().toString().length();
                                if(length6 > 2438){
                                    edit = input_msg.getText().toString().substring(0, 2438);
                                }
                                else{
                                    edit = input_msg.getText().toString();
                                }
                                if (chat_name.contains("Private Space")) {
                                    try {
                                        // Private-space text is encrypted with room_name as the
                                        // key. If encryption throws, the message is written
                                        // without a "msg" field.
                                        map2.put("msg", encryptor.encrypt(edit, room_name));
                                    }catch (Exception e55){
                                    }
                                } else {
                                    map2.put("msg", edit);
                                }
                                map2.put("timestamp", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
                                map2.put("email", user_email);
                                map2.put("zheadline", chat_name);
                                if (link == null) link = "";
                                map2.put("zlink", link);
                                map2.put("zprofile", profile_pic);
                                map2.put("zzimage","");
                                map2.put("zzzrecording", recording_url);
                                map2.put("zzzzduration", Integer.toString(second_rec));
                                try {
                                    map2.put("zzzzzID", FirebaseAuth.getInstance().getCurrentUser().getUid());
                                } catch (NullPointerException ev) {
                                }
                                if (chat_name.contains("Private Space")) {
                                    map2.put("zzzzzsilent", "true");
                                } else {
                                    map2.put("zzzzzsilent", "false");
                                }
                                map2.put("zzzzzzedited","false");
                                map2.put("zzzzzzzedited","");
                                message_root.updateChildren(map2);
                                // The per-user copy goes to tpix/id/<uid>/chats/<room_name>. Only
                                // "om" is written to tpix/chats/<room_name> on this path.
                                FirebaseUtil.getBaseRef().child("tpix").child("id").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("chats").child(room_name).updateChildren(map2);
                                Map<String, Object> map23 = new HashMap<>();
                                map23.put("om", toggle.isOn());
                                System.out.println("TOGGLEIS"+ toggle.isOn());
                                FirebaseUtil.getBaseRef().child("tpix").child("chats").child(room_name).updateChildren(map23);
                                input_msg.setText("");

                            } else {
                                // Empty text with a recorded duration sends the voice-note fields.
                                // The message text is then the empty string.
                                if(second_rec>0) {
                                    HashMap<String, Object> map = new HashMap<>();
                                    temp_key = root.push().getKey();
                                    root.updateChildren(map);
                                    DatabaseReference message_root = root.child(temp_key);
                                    Map<String, Object> map2 = new HashMap<>();
                                    map2.put("name", user_name);
                                    String edit;
                                    int length6 = input_msg.getText().toString().length();
                                    if(length6 > 2438){
                                        edit = input_msg.getText().toString().substring(0, 2438);
                                    }
                                    else{
                                        edit = input_msg.getText().toString();
                                    }
                                    if (chat_name.contains("Private Space")) {
                                        try {
                                            map2.put("msg", encryptor.encrypt(edit, room_name));
                                        }catch (Exception e55){
                                        }
                                    } else {
                                        map2.put("msg", edit);
                                    }

                                    map2.put("timestamp", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
                                    map2.put("email", user_email);
                                    map2.put("zheadline", chat_name);
                                    if (link == null) link = "";
                                    map2.put("zlink", link);
                                    map2.put("zprofile", profile_pic);
                                    map2.put("zzimage","");
                                    map2.put("zzzrecording", recording_url);
                                    map2.put("zzzzduration", Integer.toString(second_rec));
                                    try {
                                        map2.put("zzzzzID", FirebaseAuth.getInstance().getCurrentUser().getUid());
                                        if (chat_name.contains("Private Space")) {
                                            map2.put("zzzzzsilent", "true");
                                        } else {
                                            map2.put("zzzzzsilent", "false");
                                        }
                                        map2.put("zzzzzzedited","false");
                                        map2.put("zzzzzzzedited","");
                                        message_root.updateChildren(map2);
                                        try {
                                            FirebaseUtil.getBaseRef().child("tpix").child("id").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("chats").child(room_name).updateChildren(map2);
                                            // "om" is added after the per-user copy, so only the
                                            // tpix/chats write below carries it.
                                            map2.put("om", toggle.isOn());
                                        }catch (Exception e4){
                                            input_msg.setText("");
                                        }
                                        try {
                                            FirebaseUtil.getBaseRef().child("tpix").child("chats").child(room_name).updateChildren(map2);
                                        }catch (Exception e4){
                                            input_msg.setText("");
                                        }
                                    } catch (NullPointerException ev) {
                                        input_msg.setText("");
                                    }
                                    input_msg.setText("");
                                }
                            }

                    }else{

                        if (!input_msg.getText().toString().isEmpty()) {
                            HashMap<String, Object> map = new HashMap<>();
                            temp_key = root.push().getKey();
                            root.updateChildren(map);
                            DatabaseReference message_root = root.child(temp_key);
                            Map<String, Object> map2 = new HashMap<>();
                            map2.put("name", user_name);
                            String edit;
                            int length6 = input_msg.getText().toString().length();
                            if(length6 > 2438){
                                edit = input_msg.getText().toString().substring(0, 2438);
                            }
                            else{
                                edit = input_msg.getText().toString();
                            }
                            if (chat_name.contains("Private Space")) {
                                try {
                                    map2.put("msg", encryptor.encrypt(edit, room_name));
                                }catch (Exception e55){
                                }
                            } else {
                                map2.put("msg", edit);
                            }
                            map2.put("timestamp", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
                            map2.put("email", user_email);
                            map2.put("zheadline", chat_name);
                            if (link == null) link = "";
                            map2.put("zlink", link);
                            map2.put("zprofile", profile_pic);
                            map2.put("zzimage","");
                            map2.put("zzzrecording", recording_url);
                            map2.put("zzzzduration", Integer.toString(second_rec));
                            try {
                                map2.put("zzzzzID", FirebaseAuth.getInstance().getCurrentUser().getUid());
                            } catch (Exception ev) {
                            }
                            if (chat_name.contains("Private Space")) {
                                map2.put("zzzzzsilent", "true");
                            } else {
                                map2.put("zzzzzsilent", "false");
                            }
                            map2.put("zzzzzzedited","false");
                            map2.put("zzzzzzzedited","");
                            message_root.updateChildren(map2);
                            try {
                                FirebaseUtil.getBaseRef().child("tpix").child("id").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("chats").child(room_name).updateChildren(map2);
                                map2.put("om", toggle.isOn());
                            }catch (Exception e4){
                                input_msg.setText("");
                                // Even when a write throws, the box is cleared and send is enabled
                                // again.
                                btn_send_msg.setEnabled(true);
                            }
                            try {
                                FirebaseUtil.getBaseRef().child("tpix").child("chats").child(room_name).updateChildren(map2);
                            }catch (Exception e4){
                                input_msg.setText("");
                                btn_send_msg.setEnabled(true);
                            }
                            input_msg.setText("");
                            btn_send_msg.setEnabled(true);

                        } else {
                            // an empty message with a recording sends the voice note
                            if(second_rec>0) {
                                HashMap<String, Object> map = new HashMap<>();
                                temp_key = root.push().getKey();
                                root.updateChildren(map);
                                DatabaseReference message_root = root.child(temp_key);
                                Map<String, Object> map2 = new HashMap<>();
                                map2.put("name", user_name);
                                String edit;
                                int length6 = input_msg.getText().toString().length();
                                if(length6 > 2438){
                                    edit = input_msg.getText().toString().substring(0, 2438);
                                }
                                else{
                                    edit = input_msg.getText().toString();
                                }
                                if (chat_name.contains("Private Space")) {
                                    try {
                                        map2.put("msg", encryptor.encrypt(edit, room_name));
                                    }catch (Exception e55){
                                    }
                                } else {
                                    map2.put("msg", edit);
                                }

                                map2.put("timestamp", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
                                map2.put("email", user_email);
                                map2.put("zheadline", chat_name);
                                if (link == null) link = "";
                                map2.put("zlink", link);
                                map2.put("zprofile", profile_pic);
                                map2.put("zzimage","");
                                map2.put("zzzrecording", recording_url);
                                map2.put("zzzzduration", Integer.toString(second_rec));
                                try {
                                    map2.put("zzzzzID", FirebaseAuth.getInstance().getCurrentUser().getUid());
                                    if (chat_name.contains("Private Space")) {
                                        map2.put("zzzzzsilent", "true");
                                    } else {
                                        map2.put("zzzzzsilent", "false");
                                    }
                                    map2.put("zzzzzzedited","false");
                                    map2.put("zzzzzzzedited","");
                                    // On this path the box is cleared and send re-enabled before
                                    // the writes start.
                                    input_msg.setText("");
                                    btn_send_msg.setEnabled(true);
                                    message_root.updateChildren(map2);
                                    FirebaseUtil.getBaseRef().child("tpix").child("id").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("chats").child(room_name).updateChildren(map2);
                                    map2.put("om", toggle.isOn());
                                    FirebaseUtil.getBaseRef().child("tpix").child("chats").child(room_name).updateChildren(map2);
                                }catch (NullPointerException ev) {
                                }
                            }
                        }
                    }
                }catch (Exception ev){
                }
            });


            // Without a room reference the fragment is removed. Otherwise the reference is rebuilt
            // from the final room_name.
            if( root == null){
                ((MainActivity) (view.getContext())).removeFragments();
            }else{
                root = FirebaseUtil.getBaseRef()
                        .child("chats")
                        .child(room_name);

                // load the last 20 messages, then listen for newer ones
                root.orderByChild("timestamp").limitToLast(20).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        try{
                            if(snapshot.getValue() != null) {
                                if(snapshot.exists()){
                                    for (DataSnapshot k : snapshot.getChildren()) {
                                        append_chat_conversation(k);
                                    }
                                }
                            }
                            // Any earlier listener is removed first, so this view keeps one live
                            // listener on the room.
                            if(childlistener != null){
                                childlistener.remove();
                                childlistener = null;
                            }
                            childlistener = new childlistener(chat_name, encryptor, room_name, adapter, recycler_view, remove_recording,mic_record);
                            // Live updates start at the current second, so only messages stamped
                            // now or later reach childlistener. The 20 loaded above come from the
                            // single read.
                            root.orderByChild("timestamp").startAt(String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()))).addChildEventListener(childlistener);
                            root_listeners.add(childlistener);
                        }catch (Exception e99){
                        }
                    }

                   @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                    }
                });

                ArrayList<Chip> entityArrayList = new ArrayList<>();
                // Chips are loaded only for public rooms, after storage-link text is cut from
                // chat_name.
                if(!chat_name.contains("Private Space")) {
                    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                    FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
                    try{
                        atask = new MyAsyncTask(chat_name.replaceAll("firebasestorage.*", "").replaceAll("firebasestorage", ""), entityArrayList, chipView, context, (LinearLayout) view.findViewById(R.id.chiplinear), adapter1,mBehavior);
                        atask.start();
                    }catch (Exception e12){
                    }
                }

                (view.findViewById(R.id.flag)).setOnClickListener((view1) -> {
                        Dialog dialog = new Dialog(getContext());
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.warning2);
                        dialog.setCancelable(true);
                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                        lp.copyFrom(dialog.getWindow().getAttributes());
                        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        Bundle arguments = getArguments();
                        ((TextView) dialog.findViewById(R.id.clear)).setText("Flag as Inappropriate");
                        ((TextView) dialog.findViewById(R.id.clear_msg)).setText("Report Unwanted Content");
                        (dialog.findViewById(R.id.bt_cancel)).setOnClickListener((view2) -> {
                            dialog.dismiss();
                        });
                        ((TextView) dialog.findViewById(R.id.btn_delete_history)).setText("Flag as Inappropriate   ");
                        (dialog.findViewById(R.id.btn_delete_history)).setOnClickListener((view2) -> {
                            // A mail app opens with the room name in the body. If no app handles
                            // mailto, the exception is swallowed and the dialog still closes.
                            try {
                                final String to = "moderation@reports.example";
                                String email = to;
                                final String subject = "Inapropriate content. Request removal of offensive Link content.";
                                final String body = "Chat Room Name > " + room_name;
                                String emailUrl = "mailto:" + email + "?subject=" + subject + "&body=" + body;
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(emailUrl));
                                startActivity(intent);
                            } catch (Exception e77) {
                            }
                            dialog.dismiss();
                        });
                        dialog.show();
                        dialog.getWindow().setAttributes(lp);
                    });

                if (richchat != null) {
                    // The preview stays hidden until it loads, and it stays hidden in recycler
                    // mode.
                    richchat.setVisibility(View.GONE);
                    if (IsValidURL(link)) {
                        try {
                            richchat.setLink(link, new ViewListener() {
                                @Override
                                public void onSuccess(boolean status) {
                                    try {
                                        if (!from_recycler) {
                                            richchat.setVisibility(View.VISIBLE);
                                        } else {
                                            richchat.setVisibility(View.GONE);
                                        }
                                    } catch (NullPointerException e99) {
                                    }
                                }

                                @Override
                                public void onError(Exception e) {
                                    try {
                                        richchat.setVisibility(View.GONE);
                                    } catch (NullPointerException e00) {
                                    }
                                }
                            });
                        }catch(Exception ev){

                        }
                    } else {
                        richchat.setVisibility(View.GONE);
                    }
                }
                // An empty room gets a first message carrying its link
                if (!from_main_feed) {
                    if(!jcomments) {
                        if (chat_name != null && !chat_name.isEmpty() && !chat_name.contains("Main Feed >") && !chat_name.contains("Image_Uploads") && !chat_name.contains("Main Feed > Reactions >") && !chat_name.contains("Main Feed > ")) {

                            if (room_name != null && !room_name.contains("Main Feed >") && !room_name.contains("Image_Uploads") && !room_name.contains("Main Feed > Reactions >") && !room_name.contains("Main Feed > ")) {
                                if (link != null)
                                    if (!link.equals("null") && isSignedIn()) {
                                    FirebaseDatabase.getInstance().getReference().child("chats").child(room_name).addListenerForSingleValueEvent(new ValueEventListener() {
                                        @Override
                                        public void onDataChange(DataSnapshot snapshot) {
                                            if (snapshot.getValue() != null) {
                                                if (snapshot.getChildrenCount() <= 0) {
                                                    if (chat_name != null) {
                                                        try {
                                                            if(!chat_name.contains("Private Space")) {
                                                                HashMap<String, Object> map = new HashMap<>();
                                                                temp_key = root.push().getKey();
                                                                root.updateChildren(map);
                                                                DatabaseReference message_root = root.child(temp_key);
                                                                Map<String, Object> map2 = new HashMap<>();
                                                                map2.put("name", user_name);
                                                                // "msg" is set only when the stored value does not
                                                                // already contain "Link >".
                                                                if (!snapshot.getValue().toString().contains("Link >")) {
                                                                    map2.put("msg", "Link > " + link);
                                                                }

                                                                map2.put("timestamp", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
                                                                map2.put("email", user_email);
                                                                map2.put("zheadline", chat_name);
                                                                // link is checked again here; a null link writes
                                                                // nothing.
                                                                if (link == null) return;
                                                                map2.put("zlink", link);
                                                                map2.put("zprofile", profile_pic);
                                                                map2.put("zzimage","");
                                                                map2.put("zzzrecording", recording_url);
                                                                map2.put("zzzzduration", Integer.toString(second_rec));
                                                                try {
                                                                    map2.put("zzzzzID", FirebaseAuth.getInstance().getCurrentUser().getUid());
                                                                } catch (NullPointerException ev) {
                                                                }
                                                                if (chat_name.contains("Private Space")) {
                                                                    map2.put("zzzzzsilent", "true");
                                                                } else {
                                                                    map2.put("zzzzzsilent", "false");
                                                                }
                                                                message_root.updateChildren(map2);
                                                                input_msg.setText("");
                                                                btn_send_msg.setEnabled(true);
                                                            }
                                                        }catch (Exception e66){
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        @Override
                                        public void onCancelled(DatabaseError error) {
                                        }
                                    });

                                }
                            }
                        }
                    }
                }
            }
        }

            if(room_name != null) {
                if (!room_name.contains("Link LIVE")) {
                    // Follow controls are hidden when the chat is opened from the follow list.
                    if (from_follow){
                        toggle.setVisibility(View.GONE);
                        (view.findViewById(R.id.follow_text)).setVisibility(View.GONE);
                        toggle_notify.setVisibility(View.GONE);
                    }
                }
            }

            // Call entry points press the matching button as soon as the view is built.
            if(from_webrtc){
                (view.findViewById(R.id.webrtc)).performClick();
            }

        if(from_recycler){
            try {
                (view.findViewById(R.id.search_chat)).setVisibility(View.GONE);
            }catch (Exception e99){}
        }

        if(room_name != null) {
            if (room_name.contains("Link LIVE")) {
                try {
                    (view.findViewById(R.id.search_chat)).setVisibility(View.GONE);
                } catch (Exception e99) {
                }
            }
        }

            if(contact_rtc) {
                (view.findViewById(R.id.webrtc)).performClick();
            }

            // Only private spaces set a listener on call, so elsewhere this click does nothing.
            if(contact_call){
                (view.findViewById(R.id.call)).performClick();
            }

           if(from_main_feed){
                ((MainActivity) getActivity()).binding.recyclerView.setVisibility(View.VISIBLE);
            }
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                try {
                    initialy = false;
                }catch (Exception e2){
                }
            }, 5500);
            initialy = false;
            return view;
        }

}
