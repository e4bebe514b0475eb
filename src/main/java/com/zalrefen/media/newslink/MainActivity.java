/*
 * onCreate builds the screen in a fixed order: fonts and view handles, then drawer(), lists(),
 * tabs(), space(), search(), buttons() and settings_return(). It then sets the sign-in state,
 * registers the two broadcast receivers and the back callback, and either replays the state a
 * Settings relaunch put in its Intent or loads the start feed. News_search, motion_search,
 * motion_search_more, daily_search and daily_search2 each call stop_searches() first, so at most
 * one of the search helpers held in fields runs at a time. In this class every section is a
 * fragment replaced into a FrameLayout container after removeFragments() has cleared the others,
 * and restoreMain() with applyTab() brings the tab views back. Network work (the RSS feed, the
 * Safe Browsing check) runs on single-thread executors and posts its result to the main thread.
 * onDestroy undoes the receivers, listeners, handlers, players and searches.
 */
package com.zalrefen.media.newslink;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.chip.Chip;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.sosorevgm.profanityfilter.ProfanityFilter;
import com.zalrefen.media.newslink.bankwallet.modules.launcher.LauncherActivity;
import com.zalrefen.media.newslink.chat.Chat_Room_Fragment;
import com.zalrefen.media.newslink.comments.FirebaseUtil;
import com.zalrefen.media.newslink.comments.ProfileActivity;
import com.zalrefen.media.newslink.danikula.videocache.CacheListener;
import com.zalrefen.media.newslink.danikula.videocache.HttpProxyCacheServer;
import com.zalrefen.media.newslink.databinding.FabMenuMainBinding;
import com.zalrefen.media.newslink.databinding.FragmentRecyclerListViewBinding;
import com.zalrefen.media.newslink.databinding.MenuLeftDrawerBinding;
import com.zalrefen.media.newslink.databinding.RecentCommunityBinding;
import com.zalrefen.media.newslink.databinding.CategoriesRecyclerBinding;
import com.zalrefen.media.newslink.databinding.GamesLayoutBinding;
import com.zalrefen.media.newslink.databinding.MediumRecyclerBinding;
import com.zalrefen.media.newslink.richlinkpreview.AdapterList;
import com.zalrefen.media.newslink.flighttracker.CommonActivity.ActivityStart;
import com.zalrefen.media.newslink.horoscope.studio.libertyhoroscopeapp.RecentCommunity;
import com.zalrefen.media.newslink.horoscope.studio.libertyhoroscopeapp.ui.activities.SubscriptionActivity;
import com.zalrefen.media.newslink.openchataigpt.activity.StartActivity;
import com.zalrefen.media.newslink.quotesdesign.quotesmaker.OptimaImageffect;
import com.zalrefen.media.newslink.radio.ActivityMain;
import com.zalrefen.media.newslink.spacelib.src.main.java.com.luseen.spacenavigation.SpaceItem;
import com.zalrefen.media.newslink.spacelib.src.main.java.com.luseen.spacenavigation.SpaceOnClickListener;
import com.zalrefen.media.newslink.timecountdown.activity.TL_MainActivity;

import org.jsoup.Jsoup;
import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * The app's home screen: the news list (tab 0), the web views (tab 1), the video list (tab 2),
 * reels (tab 3) and the main chat (tab 4) of fragment_recycler_list_view, the search box above
 * them, the bottom bar (item 0 signs in and out, item 2 holds the bookmarks) and the fragment
 * containers every section opens into. The left drawer (menu_left_drawer) starts every other part
 * of the app. Most state the sections share lives in the static fields below.
 */
public class MainActivity extends AppCompatActivity implements CacheListener {

    /**
     * Set in onCreate by DataBindingUtil; the instance methods reach their views through it and
     * assume it is set.
     */
    public FragmentRecyclerListViewBinding binding;

    // ---------------------------------------------------------------------------------------
    // State shared with the searches, the lists and the sections (static: it outlives a relaunch).
    // ---------------------------------------------------------------------------------------

    /**
     * 0 news list (recyclerView), 1 web views (web3main), 2 video list (motionView), 3 reels,
     * 4 main chat.
     */
    public static int tab_position = 0;
    /**
     * Number of searches run since start. The outlet chips show only after the fifth.
     */
    public static int clickcount = 0;
    /**
     * Bookmark filter chips of BookmarksFragment: 1 selected, 0 not.
     */
    public static int filter_all = 1, filter_feed = 0, filter_query = 0, filter_community = 0, filter_yt = 0, filter_d = 0, filter_archive = 0;
    /**
     * "search" after a news search, "Related" after a related one; empty at start.
     */
    public static String selection = "";
    /**
     * Only carried across a Settings relaunch, in the Intent extra "address".
     */
    public static String address = "";
    /**
     * The query of the last search submitted in the box, or the one run by daily_search or
     * daily_search2. A relaunch with related set runs daily_search on it again.
     */
    public static String related_title = "";
    /**
     * The article address that Related2, Related8 and motionRelated search around. A typed search
     * empties it, and the related searches pass "" when it is null.
     */
    public static String related_address = "";
    /**
     * Range of the timeline shown, in epoch seconds (set by the timeline screens).
     */
    public static String start_date, end_date;
    /**
     * In this class: related and searchactive (restored from a relaunch) keep getFeed from
     * replacing the list. Locked keeps the bottom bar hidden in restoreMain and settings_return.
     * Video is set by motion_search and replays a video search after a relaunch. Gridboolean picks
     * grid or rows in showList. Chipactive is set when card_search shows its strip, and stringone
     * is cleared after a timeline video upload.
     */
    public static boolean related, searchactive, chipactive, locked, video, gridboolean, quickview, stringone;
    /**
     * Stays false: only the billing answer of SubscriptionActivity sets it.
     */
    public static boolean subscribed = false;
    /**
     * archive_playing is true from play_archive until closeVideo2 is tapped. Landscape is read in
     * onCreate to choose which fab setting applies. Created is set at the end of the first
     * onCreate and, being static, lets a later onCreate in the same process reuse items.
     * Uploading_video is true while a chat or timeline video upload runs.
     */
    public static boolean show_random_video, archive_playing, landscape, created, uploading_video;
    /**
     * Set by every screen started from here when it is destroyed, so onResume knows the main
     * screen comes back.
     */
    public static boolean pressed2;
    /**
     * Armed by the first back press on tab 0 and cleared by back_handler two seconds later; a
     * press while it is set finishes the activity.
     */
    public static boolean doubleBackToExitPressedOnce = false;
    /**
     * True while the video list is not scrolling; the video list preloads only then.
     */
    public static boolean idle = true;
    /**
     * Current (_enabled) and saved (_) state of the feed categories.
     */
    public static boolean news_enabled = true, news_ = true, community_enabled, bookmarks_enabled, bookmarks_,
            tech_enabled, tech_, techsec_enabled, techsec_, asia_enabled, asia_, europe_enabled, europe_,
            africa_enabled, africa_, america_enabled, america_, middle_enabled, middle_;
    /**
     * News outlets of the results shown, offered as chips.
     */
    public static ArrayList<String> source_outlets = new ArrayList<>();
    /**
     * Uids of the signed-in user's contacts, and their rows.
     */
    public static ArrayList<String> contacts = new ArrayList<>();
    public static ArrayList<FeedItem> contact_sort_items = new ArrayList<>();
    public static ArrayList<FeedItem> contact_adapter_items = new ArrayList<>();
    /**
     * The start feed (tab 0), the video list (tab 2), the videos of a news search, Medium
     * articles of a search, and the reels clips.
     */
    public static ArrayList<FeedItem> items = new ArrayList<>();
    /**
     * The video list's items; tab(2) treats null or empty as a first visit and starts
     * LoadArchiveNews.
     */
    public static ArrayList<FeedItem> dailyitems = new ArrayList<>();
    public static ArrayList<FeedItem> news_video = new ArrayList<>();
    public static ArrayList<FeedItem> mediumItems = new ArrayList<>();
    /**
     * The reels' clips, replaced by motion() on the caller's worker thread.
     */
    public static ArrayList<FeedItem> clips = new ArrayList<>();
    /**
     * Unlike the lists above, it starts as null.
     */
    public static ArrayList<FeedItem> animeItems;
    /**
     * Recent community members (key, name, photo, latest post) for PromotedFragment.
     */
    public static ArrayList<FeedItem> community_snapshot2 = new ArrayList<>();
    /**
     * Pictures of the cards a card search came from.
     */
    public static ArrayList<String> sliding_urls2 = new ArrayList<>();
    /**
     * The "bookmarks" preference split on "!newslink!".
     */
    public static String[] bookmark_adapter_items = new String[]{};
    /**
     * Picked video files: VideoFilePathUri for a timeline post and VideoFilePathUri3 for a chat
     * message. Each is read by its own upload method.
     */
    public static Uri VideoFilePathUri, VideoFilePathUri2, VideoFilePathUri3;

    // ---------------------------------------------------------------------------------------
    // Views, adapters and players the lists and sections reach through the activity.
    // ---------------------------------------------------------------------------------------

    public ListsExpandableAdapter madapter;
    /**
     * Wrapped by mRecyclerViewExpandableItemManager2 in lists(); getMotion() hands it out.
     */
    public DailyMotionAdapter dailyadapter;
    /**
     * Rebuilt by every grid showList(), with remove() called on the old one first.
     */
    public ExploreGridAdapter2 mGridAdapter;
    /**
     * This manager wraps the video list for the activity's whole life. The private one below wraps
     * the news rows; it is released and nulled when the grid replaces the rows, and made again
     * when rows come back.
     */
    public RecyclerViewExpandableItemManager mRecyclerViewExpandableItemManager2;
    private RecyclerViewExpandableItemManager mRecyclerViewExpandableItemManager;
    /**
     * The wrapped news adapter, set again when rows return while their manager still exists.
     */
    private RecyclerView.Adapter mWrappedAdapter;
    /**
     * Plays the synthesized speech file. It is public so other screens can check or stop it, and
     * it is null when no speech is loaded.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Built on the first play_archive and reused for later videos; released only in onDestroy.
     */
    public ExoPlayer archivePlayer;
    /**
     * Both names refer to binding.dmarchivePlayer (see onCreate).
     */
    public StyledPlayerView archivePlayer2, dmarchivePlayer;
    /**
     * Handles onto binding views, set in onCreate.
     */
    public View archiveprogress, linearLayout, recycler_view;
    public LottieAnimationView compass;
    /**
     * The local proxy address for the archive video last played, made by the cache server from its
     * link.
     */
    public String proxyurl;
    /**
     * Holds the "press back again" snackbar so onDestroy can dismiss it; distinct from the list
     * adapter's snackbar of the same name.
     */
    public Snackbar snackbar_more;
    /**
     * Built once by fab_menu() and reused. While a chat opened from it is up, only its window is
     * hidden.
     */
    public Dialog dialog_fab;
    /**
     * The running news search and video search; stop_searches() releases and nulls both.
     */
    public NewsSearch ssearch;
    public MotionSearch search_packet2;
    /**
     * The live badge listener on badges_ref; update_badges replaces it and onDestroy removes it.
     */
    public ValueEventListener postl;
    /**
     * show_info is true while banner2 asks for sign-in, and back collapses that banner before
     * anything else. Theme is the Dark preference read in onCreate. While interrupter is true,
     * getFeed's late result and updateFabMenuSuggested leave the screen alone; removeFragments and
     * getFeed reset it.
     */
    public boolean show_info, theme, interrupter;
    /**
     * Set in onCreate; font() falls back to Typeface.DEFAULT when an asset fails, so none of these
     * stays null.
     */
    public Typeface muli, muli_semi, mul3, poppins, boldcond, google_sans;

    /**
     * Helpers of the running related searches; stop_searches releases the first three, while
     * archive_news is released by tab(2) and onDestroy.
     */
    private Related2 related2;
    private Related8 related8;
    private motionRelated motion_related;
    private LoadArchiveNews archive_news;
    /**
     * Made on first use by getProxy().
     */
    private HttpProxyCacheServer proxy;
    /**
     * The one link whose cache progress this activity listens to; play_archive unregisters the
     * previous link before switching.
     */
    private String archive_link;
    /**
     * Replaced on each ttsListen call that goes on to speak, after the old engine is shut down.
     */
    private TextToSpeech tts;
    /**
     * Built in code by drawer() around the layout's root.
     */
    private DrawerLayout drawer;
    private MenuLeftDrawerBinding menu;
    private FabMenuMainBinding fab_menu;
    /**
     * Never null. It is empty until the first updateFabMenuSuggested, and the fab menu's search
     * and chat buttons do nothing while it is empty.
     */
    private String suggested = "";
    /**
     * The people/<uid> node postl listens on; null while signed out.
     */
    private DatabaseReference badges_ref;
    /**
     * banner_handler folds the banner after five seconds, and back_handler clears
     * doubleBackToExitPressedOnce. Both queues are cleared in onDestroy so no pending runnable
     * reaches a finished activity.
     */
    private Handler banner_handler, back_handler;
    /**
     * Static so the static getters below can read it; they return their defaults until onCreate
     * has set it.
     */
    private static SharedPreferences settings;

    /**
     * mainBackPressed lives as long as the activity. sectionBackPressed is added later, and the
     * dispatcher hands back to the most recently added enabled callback, so a section callback
     * takes the press before back().
     */
    private OnBackPressedCallback mainBackPressed, sectionBackPressed;

    /**
     * Plays a YouTube or Dailymotion link in Pip. Coming back shows the main screen again unless
     * a section is open.
     */
    public ActivityResultLauncher<Intent> pipLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        try {
            // With a section still open the screen stays as it is; otherwise the tabs, the bar and
            // the current tab's views come back.
            if (!sectionShown()) {
                restoreMain();
            }
        } catch (Exception ignored) {
        }
    });

    /**
     * Picture and video choosers of the post dialog. The timeline screen listens for the "posts"
     * broadcast: the picked picture comes as extra "sub", the picked video as "sub2".
     */
    public ActivityResultLauncher<Intent> someActivityResultLauncherF = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // Only a completed pick with data is forwarded; a cancel sends nothing.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            Intent intent = new Intent("posts");
            // The whole result Intent travels as the extra, not just its uri.
            intent.putExtra("sub", result.getData());
            getApplicationContext().sendBroadcast(intent);
        }
    });

    /**
     * The same path for the video chooser, under extra "sub2" so the receiver can tell the two
     * apart.
     */
    public ActivityResultLauncher<Intent> videoActivityResultLauncherF = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            Intent intent = new Intent("posts");
            intent.putExtra("sub2", result.getData());
            getApplicationContext().sendBroadcast(intent);
        }
    });

    /**
     * The "internal" broadcast of the timeline, Pip, chat, card and subscription screens.
     */
    private final BroadcastReceiver internalReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every branch reads a string extra, so an Intent without extras stops here.
            if (intent == null || intent.getExtras() == null) {
                return;
            }
            try {
                // The extras are tested in this order and only the first one present acts: an
                // Intent with both yt and dm plays only yt.
                if (intent.getStringExtra("yt") != null) {
                    play_pip(intent.getStringExtra("yt"), "yt");
                } else if (intent.getStringExtra("dm") != null) {
                    play_pip(intent.getStringExtra("dm"), "dm");
                } else if (intent.getStringExtra("archivelink") != null) {
                    // archivetitle may be missing; play_archive then shows the message with no
                    // title.
                    play_archive(intent.getStringExtra("archivetitle"), intent.getStringExtra("archivelink"));
                } else if (intent.getStringExtra("chatlink2") != null) {
                    // A #tag of a post or a chat: the news about it.
                    removeFragments();
                    chat_search(intent.getStringExtra("chatlink2"));
                } else if (intent.getStringExtra("panel") != null) {
                    word_search(intent.getStringExtra("panel"));
                } else if (intent.getStringExtra("sub") != null) {
                    if (subscribed) {
                        show_notification("Subscription active. All features unlocked", ContextCompat.getDrawable(MainActivity.this, R.drawable.badge));
                    }
                } else if (intent.getStringExtra("internal2") != null) {
                    // The subscription screen closed.
                    if (!sectionShown()) {
                        restoreMain();
                    }
                }
            } catch (Exception ignored) {
            }
        }
    };

    /**
     * The "reelchip" broadcast of a news row's chip strip (SlidingReelAdapter2): the reels play
     * clips of the chip's topic.
     */
    private final BroadcastReceiver reelchipReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String topic = intent.getStringExtra("search");
            // Without a topic there is nothing to send to the reels.
            if (topic == null) {
                return;
            }
            // The reels open first if they are not shown; their own refresh ("videocallback" with
            // "url") loads the topic's clips and plays one.
            if (!(getSupportFragmentManager().findFragmentById(R.id.reelsFragment) instanceof ReelsFragment)) {
                tab(3);
                // executePendingTransactions runs tab(3)'s commit now, so ReelsFragment is added
                // before the broadcast below goes out.
                getSupportFragmentManager().executePendingTransactions();
            }
            Intent clips = new Intent("videocallback");
            clips.putExtra("url", topic);
            getApplicationContext().sendBroadcast(clips);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The app's own preferences file (Dark, bookmarks, account_ok, the colour values),
        // separate from the default preferences held in settings.
        SharedPreferences prefs = getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE);
        theme = prefs.getBoolean("Dark", false);
        settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // settings_return uses this to choose between the fab and fab_portrait settings.
        landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

        // Must come before drawer(), which takes this root out of the content view and puts it
        // inside a DrawerLayout.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_recycler_list_view);

        muli = font("muli_black.otf");
        mul3 = font("muli3.ttf");
        muli_semi = font("muli_semi_bold.otf");
        poppins = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        boldcond = Typeface.create("sans-serif-condensed", Typeface.BOLD);
        google_sans = Typeface.create("sans-serif", Typeface.NORMAL);

        compass = binding.compass;
        linearLayout = binding.linearMain;
        // One player view serves both names, so archive and Dailymotion playback share it.
        archivePlayer2 = dmarchivePlayer = binding.dmarchivePlayer;
        archiveprogress = binding.progressDm;
        recycler_view = binding.chatsModuleRecycler;

        // The order matters: drawer() creates menu, which login(), logout() and update_badges
        // below write into. Lists() creates madapter before any feed or settings_call_alerts uses
        // it, and space() builds the bar that gets the badge below.
        drawer();
        lists();
        tabs();
        space(savedInstanceState);
        search();
        buttons();
        settings_return();

        // An empty preference splits into one empty string, so length minus one gives a badge of
        // 0.
        bookmark_adapter_items = prefs.getString("bookmarks", "").split("!newslink!");
        // View.post holds the badge until the bar is attached with the items space() added.
        binding.space.post(() -> {
            try {
                binding.space.showBadgeAtIndex(2, Math.max(bookmark_adapter_items.length - 1, 0), Color.parseColor("#af001f"));
            } catch (Exception ignored) {
            }
        });

        // Signed-in means a Google account is present. The Firebase user may still be null, which
        // logout() and getBookmarks() check.
        if (isSignedIn()) {
            logout();
            getBookmarks();
            // AppService watches the contacts' shared locations
            try {
                // A one-off job with input task=contacts; if it can't be enqueued, the screen
                // still opens.
                androidx.work.WorkManager.getInstance(this).enqueue(new androidx.work.OneTimeWorkRequest.Builder(AppService.class)
                        .setInputData(new androidx.work.Data.Builder().putString("task", "contacts").build()).build());
            } catch (Exception ignored) {
            }
        } else {
            login();
        }
        // On a first creation postl is null, so nothing is removed; the call sets the badges for
        // the current account state.
        update_badges(postl);

        // From API 33 a runtime receiver can be flagged; RECEIVER_NOT_EXPORTED takes these two
        // actions only from this app.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(internalReceiver, new IntentFilter("internal"), Context.RECEIVER_NOT_EXPORTED);
            registerReceiver(reelchipReceiver, new IntentFilter("reelchip"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(internalReceiver, new IntentFilter("internal"));
            registerReceiver(reelchipReceiver, new IntentFilter("reelchip"));
        }

        // Back on the main screen: the drawer closes, then an open section closes, then a second
        // press within two seconds leaves the app. The platform's OnBackInvokedCallbacks fire only
        // for apps that opt in through the manifest; androidx's dispatcher gets the back key on
        // every version.
        mainBackPressed = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                back();
            }
        };
        // With the activity as lifecycle owner the dispatcher drops it on destroy too; onDestroy
        // also removes it by hand.
        getOnBackPressedDispatcher().addCallback(this, mainBackPressed);

        // A relaunch from Settings (a layout setting changed) carries the state of the screen it
        // replaces.
        Intent start = getIntent();
        // Only a relaunch sets the extra intent=true; an ordinary start takes the else branch.
        if (start != null && start.getBooleanExtra("intent", false)) {
            video = start.getBooleanExtra("video", false);
            address = start.getStringExtra("address");
            // A missing selection becomes "", the value the field starts with.
            selection = start.getStringExtra("selection") != null ? start.getStringExtra("selection") : "";
            searchactive = start.getBooleanExtra("searchactive", false);
            related_title = start.getStringExtra("related_title");
            related = start.getBooleanExtra("related", false);
            related_address = start.getStringExtra("related_address");
            String query = start.getStringExtra("query");
            // telegraph=gone hides the intro and the banner; theme=true starts or stops the
            // headline notifications according to the saved setting.
            if ("gone".equals(start.getStringExtra("telegraph"))) {
                binding.introLayout.setVisibility(View.GONE);
                binding.banner.setVisibility(View.GONE);
            }
            if ("true".equals(start.getStringExtra("theme"))) {
                settings_call_alerts();
            }
            if ("true".equals(start.getStringExtra("toast"))) {
                Toast.makeText(this, "Settings applied", Toast.LENGTH_SHORT).show();
            }
            // tab_position is static, so it still holds the tab the replaced screen showed, and
            // the relaunch opens on it.
            applyTab(tab_position);
            if (query != null && !query.isEmpty()) {
                binding.search.setQuery(query, false);
                // Example: query "rain" with related=true and related_title "rain clouds" runs
                // daily_search("rain clouds"). With related=false, searchactive=true and
                // video=true it runs motion_search("rain"). With neither searchactive nor related,
                // the query only fills the box and the start feed loads.
                if (searchactive || related) {
                    if (related && related_title != null && !related_title.isEmpty()) {
                        daily_search(related_title);
                    } else if (video) {
                        motion_search(query);
                    } else {
                        news_search(query);
                    }
                } else {
                    getFeed();
                }
            } else {
                getFeed();
            }
        } else {
            // A fresh start or a configuration change opens on the news tab.
            tab_position = 0;
            applyTab(0);
            // After a configuration change the feed is still in memory.
            if (created && !items.isEmpty()) {
                // created and items are static, so after a recreate the feed fetched earlier is
                // shown again without a new request.
                showFeed();
            } else {
                getFeed();
            }
        }
        created = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from a screen of another part: the main screen comes back as it was left.
        if (pressed2) {
            // Cleared first, so only the resume that follows such a screen restores the views.
            pressed2 = false;
            try {
                if (!sectionShown()) {
                    restoreMain();
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    protected void onDestroy() {
        // unregisterReceiver throws for a receiver that isn't registered; that case is ignored.
        try {
            unregisterReceiver(internalReceiver);
            unregisterReceiver(reelchipReceiver);
        } catch (Exception ignored) {
        }
        // The section callback is removed first, then the main one.
        unregisterSectionBack();
        if (mainBackPressed != null) {
            mainBackPressed.remove();
            mainBackPressed = null;
        }
        stop_searches();
        if (archive_news != null) {
            archive_news.remove();
            archive_news = null;
        }
        // Both are null while signed out, since update_badges then sets no listener.
        if (badges_ref != null && postl != null) {
            badges_ref.removeEventListener(postl);
        }
        postl = null;
        if (banner_handler != null) {
            banner_handler.removeCallbacksAndMessages(null);
        }
        if (back_handler != null) {
            back_handler.removeCallbacksAndMessages(null);
        }
        try {
            // displayFunctionRandomly reschedules itself on location_handler. Clearing the queue
            // and nulling the handler stops the chain, because the method returns at once on a
            // null handler.
            if (madapter != null && madapter.location_handler != null) {
                madapter.location_handler.removeCallbacksAndMessages(null);
                madapter.location_handler = null;
            }
        } catch (Exception ignored) {
        }
        if (mediaPlayer != null) {
            try {
                // reset before release; a player in a bad state throws, which is ignored, and the
                // field is nulled either way.
                mediaPlayer.reset();
                mediaPlayer.release();
            } catch (Exception ignored) {
            }
            mediaPlayer = null;
        }
        if (tts != null) {
            tts.shutdown();
            tts = null;
        }
        if (archivePlayer != null) {
            archivePlayer.release();
            archivePlayer = null;
        }
        if (mRecyclerViewExpandableItemManager != null) {
            mRecyclerViewExpandableItemManager.release();
            mRecyclerViewExpandableItemManager = null;
        }
        if (mRecyclerViewExpandableItemManager2 != null) {
            mRecyclerViewExpandableItemManager2.release();
            mRecyclerViewExpandableItemManager2 = null;
        }
        // The listener for the last archive link is unregistered before the proxy reference is
        // dropped.
        if (proxy != null) {
            if (archive_link != null) {
                proxy.unregisterCacheListener(this, archive_link);
                archive_link = null;
            }
            proxy = null;
        }
        if (snackbar_more != null) {
            snackbar_more.dismiss();
            snackbar_more = null;
        }
        if (dialog_fab != null) {
            dialog_fab.dismiss();
            dialog_fab = null;
        }
        try {
            binding.bannerText.remove();
        } catch (Exception ignored) {
        }
        // super.onDestroy runs last, after the steps above have used the views and fields.
        super.onDestroy();
    }

    // ---------------------------------------------------------------------------------------
    // Screen setup
    // ---------------------------------------------------------------------------------------

    private Typeface font(String asset) {
        try {
            // A missing or unreadable asset throws; DEFAULT keeps the font fields non-null.
            return Typeface.createFromAsset(getAssets(), asset);
        } catch (Exception e) {
            return Typeface.DEFAULT;
        }
    }

    /**
     * The layout has no drawer of its own: the screen is put into a DrawerLayout whose start side
     * holds menu_left_drawer.
     */
    private void drawer() {
        View main = binding.getRoot();
        // The content FrameLayout that setContentView put the root into.
        ViewGroup content = (ViewGroup) main.getParent();
        // The root is detached first because a view can belong to only one parent, and the
        // DrawerLayout takes it next.
        content.removeView(main);
        drawer = new DrawerLayout(this);
        drawer.addView(main, new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        menu = MenuLeftDrawerBinding.inflate(getLayoutInflater(), drawer, false);
        // Example: a screen 1080 px wide at density 2.75 gives min(864, 880) = 864 px. The drawer
        // takes 80 % of the width but never more than 320 dp.
        int width = (int) Math.min(getScreenWidth(this) * 0.8f, 320 * getResources().getDisplayMetrics().density);
        drawer.addView(menu.getRoot(), new DrawerLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
        menu.getRoot().setBackgroundColor(ContextCompat.getColor(this, theme ? R.color.darklist : R.color.white));
        // The DrawerLayout now fills the content view in place of the old root.
        content.addView(drawer);

        // Other parts of the app.
        menu.flights.setOnClickListener(v -> part(ActivityStart.class));
        // Each entry opens a separate activity through part(), which closes the drawer and reports
        // a screen that can't start.
        menu.football.setOnClickListener(v -> part(com.zalrefen.media.newslink.football.MainActivity.class));
        menu.chatgpt.setOnClickListener(v -> part(StartActivity.class));
        menu.qr.setOnClickListener(v -> part(com.zalrefen.media.newslink.scanner.activity.MainActivity.class));
        menu.places.setOnClickListener(v -> part(com.zalrefen.media.newslink.googlenearbyplace.home.MainActivity.class));
        menu.reminders.setOnClickListener(v -> part(TL_MainActivity.class));
        menu.photoPix.setOnClickListener(v -> part(OptimaImageffect.class));
        menu.radio.setOnClickListener(v -> part(ActivityMain.class));
        menu.location.setOnClickListener(v -> part(com.zalrefen.media.newslink.softexpoitmaps.mapping.ceo.MainActivity.class));
        menu.wallet.setOnClickListener(v -> part(LauncherActivity.class));
        menu.subscription.setOnClickListener(v -> part(SubscriptionActivity.class));

        // Sections of this screen.
        menu.events.setOnClickListener(v -> section(R.id.eventsFragment, EventsFragment::new, true));
        // The last argument says whether the section needs an account; of the sections here, only
        // Settings opens without one.
        menu.posts.setOnClickListener(v -> section(R.id.postFragment, PostSearchFragment::new, true));
        menu.contacts.setOnClickListener(v -> section(R.id.requestsFragment, RequestFragment::new, true));
        menu.following.setOnClickListener(v -> section(R.id.chatsFragment, FollowFragment::new, true));
        menu.invitations.setOnClickListener(v -> section(R.id.invitesFragment, InviteFragment::new, true));
        menu.people.setOnClickListener(v -> section(R.id.friendSearchFragment, PeopleSearchFragment::new, true));
        menu.chat.setOnClickListener(v -> section(R.id.recentChatsFragment, recentChatsFragment::new, true));
        menu.settings.setOnClickListener(v -> section(R.id.settingsFragment, Settings::new, false));
        // The entries below close the drawer themselves, since they open dialogs or load data
        // instead of going through section().
        menu.community.setOnClickListener(v -> {
            drawer.closeDrawer(GravityCompat.START);
            recent_community();
        });
        menu.trending.setOnClickListener(v -> {
            drawer.closeDrawer(GravityCompat.START);
            promoted();
        });
        menu.topics.setOnClickListener(v -> {
            drawer.closeDrawer(GravityCompat.START);
            topics();
        });
        menu.points.setOnClickListener(v -> {
            drawer.closeDrawer(GravityCompat.START);
            points();
        });
        menu.getRoot().findViewById(R.id.medium_stories).setOnClickListener(v -> {
            drawer.closeDrawer(GravityCompat.START);
            medium();
        });
        menu.getRoot().findViewById(R.id.searched_words).setOnClickListener(v -> {
            drawer.closeDrawer(GravityCompat.START);
            words();
        });
        menu.getRoot().findViewById(R.id.games).setOnClickListener(v -> {
            drawer.closeDrawer(GravityCompat.START);
            games();
        });
        menu.theme.setOnClickListener(v -> {
            // The Dark flag every screen reads; the screen is built again in the new colours.
            getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE).edit().putBoolean("Dark", !theme).apply();
            drawer.closeDrawer(GravityCompat.START);
            // recreate() runs onDestroy and onCreate again. onCreate reads the flipped Dark value
            // and, with created set, shows the feed already in memory.
            recreate();
        });
        // The label names the theme the entry switches to.
        menu.themeText.setText(theme ? "Light theme" : "Dark theme");
    }

    private void part(Class<?> activity) {
        try {
            drawer.closeDrawer(GravityCompat.START);
            // startActivity throws when the class can't be started, for example one not declared
            // in the manifest; the banner reports it instead.
            startActivity(new Intent(this, activity));
        } catch (Exception e) {
            show_notification("Not available", ContextCompat.getDrawable(this, R.drawable.ic_globe_5));
        }
    }

    /**
     * Opens a section into its container. The social sections need an account: without one the
     * sign-in screen opens instead.
     */
    private void section(int container, Supplier<Fragment> section, boolean account) {
        drawer.closeDrawer(GravityCompat.START);
        // The social fragments read the signed-in user when they are made: made only after the check.
        Fragment fragment;
        // Example: Events while signed out shows the notice and opens ProfileActivity in
        // profileFragment; Settings (account false) opens in either state.
        if (account && (!isSignedIn() || FirebaseAuth.getInstance().getCurrentUser() == null)) {
            show_notification("Please sign in first", ContextCompat.getDrawable(this, R.drawable.login));
            fragment = new ProfileActivity();
            // The sign-in screen goes into its own container, not the section's.
            container = R.id.profileFragment;
        } else {
            fragment = section.get();
        }
        // removeFragments runs before the commit, so the new section is alone in the containers
        // and alone on the back stack.
        removeFragments();
        getSupportFragmentManager().beginTransaction().replace(container, fragment).addToBackStack(null).commit();
    }

    /**
     * The news list (madapter, expandable rows or the grid) and the video list (dailyadapter).
     */
    private void lists() {
        // Starts with an empty provider; showFeed later hands it the feed through newList.
        madapter = new ListsExpandableAdapter(new ExpandableDataProvider(new ArrayList<>()));
        madapter.addContext(this);
        showList();

        dailyadapter = new DailyMotionAdapter(new ExpandableDataProvider(new ArrayList<>()), "");
        dailyadapter.addContext(this);
        // The manager wraps the adapter to add expand and collapse. The wrapped adapter is set on
        // the list before attachRecyclerView.
        mRecyclerViewExpandableItemManager2 = new RecyclerViewExpandableItemManager(null);
        binding.motionView.setLayoutManager(new LinearLayoutManager(this));
        binding.motionView.setAdapter(mRecyclerViewExpandableItemManager2.createWrappedAdapter(dailyadapter));
        mRecyclerViewExpandableItemManager2.attachRecyclerView(binding.motionView);
        binding.motionView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Dragging or settling clears idle; only SCROLL_STATE_IDLE sets it.
                idle = newState == RecyclerView.SCROLL_STATE_IDLE;
            }
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                try {
                    RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                    if (manager instanceof LinearLayoutManager) {
                        // Example: once position 6 (the seventh row) or later is the first
                        // visible, the back-to-top button shows; at position 5 or less it hides.
                        // GridLayoutManager extends LinearLayoutManager, so the grid gets the same
                        // behaviour.
                        binding.fabToTop.setVisibility(((LinearLayoutManager) manager).findFirstVisibleItemPosition() > 5 ? View.VISIBLE : View.GONE);
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Rows or grid, as gridboolean says; the grid has as many columns as the setting.
     */
    private void showList() {
        if (gridboolean) {
            // The expandable rows' touch handling leaves the list with them.
            if (mRecyclerViewExpandableItemManager != null) {
                mRecyclerViewExpandableItemManager.release();
                mRecyclerViewExpandableItemManager = null;
            }
            // A new grid adapter takes over the shared grid list with the feed shown.
            if (mGridAdapter != null) {
                mGridAdapter.remove();
            }
            // The grid gets a copy of items, so a new feed reaches it only through a new grid
            // adapter; showFeed calls showList again in grid mode for that.
            mGridAdapter = new ExploreGridAdapter2(new ArrayList<>(items), this);
            int columns = 2;
            try {
                // Example: setting "3" gives three columns. A value that doesn't parse keeps 2,
                // and "0" or a negative number becomes 1 through Math.max.
                columns = Integer.parseInt(gridcolumns().toString());
            } catch (NumberFormatException ignored) {
            }
            binding.recyclerView.setLayoutManager(new GridLayoutManager(this, Math.max(columns, 1)));
            binding.recyclerView.setAdapter(mGridAdapter);
        } else {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The manager is made again only after the grid released it; otherwise the wrapped
            // adapter made before is set back.
            if (mRecyclerViewExpandableItemManager == null) {
                mRecyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(null);
                mWrappedAdapter = mRecyclerViewExpandableItemManager.createWrappedAdapter(madapter);
                binding.recyclerView.setAdapter(mWrappedAdapter);
                mRecyclerViewExpandableItemManager.attachRecyclerView(binding.recyclerView);
            } else {
                binding.recyclerView.setAdapter(mWrappedAdapter);
            }
        }
    }

    private void tabs() {
        // Guarded so a second call doesn't add another five tabs.
        if (binding.tabs.getTabCount() == 0) {
            binding.tabs.addTab(binding.tabs.newTab().setText("NEWS"));
            binding.tabs.addTab(binding.tabs.newTab().setText("WEB"));
            binding.tabs.addTab(binding.tabs.newTab().setText("VIDEO"));
            binding.tabs.addTab(binding.tabs.newTab().setText("REELS"));
            binding.tabs.addTab(binding.tabs.newTab().setText("CHAT"));
        }
        // The web tab shows once a search or a link has filled it.
        try {
            // Hides only the WEB tab's own view; applyTab(1) shows it again.
            binding.tabs.getTabAt(1).view.setVisibility(binding.web.getUrl() == null ? View.GONE : View.VISIBLE);
        } catch (NullPointerException ignored) {
        }
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // The searches move only the indicator, so the tab under it may still count as
                // selected.
                tab(tab.getPosition());
            }
        });

        // The web views run page scripts. The plain WebViewClient keeps link taps inside the
        // WebView instead of passing them to a browser.
        binding.web.getSettings().setJavaScriptEnabled(true);
        binding.web.setWebViewClient(new WebViewClient());
    }

    /**
     * A tap on a tab.
     */
    private void tab(int position) {
        // Position 3 leaves tab_position alone, so a later restore returns to the tab shown before
        // the reels.
        if (position == 3) {
            removeFragments();
            getSupportFragmentManager().beginTransaction().replace(R.id.reelsFragment, new ReelsFragment()).addToBackStack(null).commit();
            return;
        }
        if (position == 4) {
            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
            // Chat needs the Google account and a Firebase user, whose name, email and photo fill
            // the room's arguments.
            if (!isSignedIn() || user == null) {
                section(R.id.profileFragment, ProfileActivity::new, false);
                return;
            }
            removeFragments();
            // Stored as 4; restoreMain maps any position above 2 back to news when the chat
            // closes.
            tab_position = 4;
            Bundle bundle = new Bundle();
            bundle.putString("room_name", "Link LIVE");
            bundle.putString("chat_name", "Link LIVE");
            bundle.putString("user_name", user.getDisplayName());
            bundle.putString("user_email", user.getEmail());
            // An account without a photo sends "" rather than null.
            bundle.putString("zprofile", user.getPhotoUrl() != null ? user.getPhotoUrl().toString() : "");
            bundle.putString("zlink", "");
            bundle.putString("from_main_feed", "true");
            // Leaving the main chat brings back the news tab (adjust).
            bundle.putString("adjust", "true");
            Fragment fragment = new Chat_Room_Fragment();
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.chatsModule, fragment).addToBackStack(null).commit();
            return;
        }
        removeFragments();
        tab_position = position;
        applyTab(position);
        // Example: with the box empty and topics ["rain", "elections"], one of the two is picked
        // at random; with no topics the archive searches "news". This repeats on each visit while
        // dailyitems stays empty.
        if (position == 2 && (dailyitems == null || dailyitems.isEmpty())) {
            // The first visit of the video tab opens on archived TV news about the current
            // search, or a topic of the day.
            String topic = binding.search.getQuery().toString().trim();
            if (topic.isEmpty()) {
                topic = ListsExpandableAdapter.topics.isEmpty() ? "news" : ListsExpandableAdapter.topics.get(new Random().nextInt(ListsExpandableAdapter.topics.size()));
            }
            // The previous loader is released first, so only one can fill the list.
            if (archive_news != null) {
                archive_news.remove();
            }
            archive_news = new LoadArchiveNews(this, topic);
            archive_news.start();
        }
    }

    /**
     * Shows the views of a tab: 0 list and search, 1 web views, 2 video list and search.
     */
    private void applyTab(int position) {
        try {
            // Clamped so the indicator never points past the last tab.
            binding.tabs.setScrollPosition(Math.min(position, binding.tabs.getTabCount() - 1), 0f, true);
            binding.web3main.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
            // Tab 0 shows recyclerView, main and search. Tab 1 shows only web3main. Tab 2 shows
            // motionView, motion and search. Any other value, 3 or 4, gets the views of tab 0.
            binding.recyclerView.setVisibility(position == 1 || position == 2 ? View.GONE : View.VISIBLE);
            binding.main.setVisibility(position == 1 || position == 2 ? View.GONE : View.VISIBLE);
            binding.motionView.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
            binding.motion.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
            binding.search.setVisibility(position == 1 ? View.GONE : View.VISIBLE);
            if (position == 1) {
                binding.tabs.getTabAt(1).view.setVisibility(View.VISIBLE);
            }
            if (position == 2) {
                binding.chipscroll.setVisibility(View.GONE);
            }
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * Everything a section hid comes back: the tabs, the bar, the list of the current tab.
     */
    private void restoreMain() {
        // Reels (3) and chat (4) open over the screen and are not tabs applyTab can show, so they
        // fall back to news.
        if (tab_position > 2) {
            tab_position = 0;
        }
        try {
            binding.tabs.setVisibility(View.VISIBLE);
            binding.tabslinear.setVisibility(View.VISIBLE);
            // locked keeps the bar hidden; settings_return follows the same rule.
            if (!locked) {
                binding.space.setVisibility(View.VISIBLE);
            }
            binding.floatingActionButton.setEnabled(true);
        } catch (NullPointerException ignored) {
        }
        applyTab(tab_position);
        // settings_return then reapplies the fab setting and the window colours, which Settings
        // may have changed while a section was open.
        settings_return();
    }

    /**
     * Bottom bar: 0 sign in / sign out, 1 reels, 2 bookmarks, 3 chats; the centre button opens
     * the drawer.
     */
    private void space(Bundle savedInstanceState) {
        // Given the saved state so the bar can restore itself after a recreate.
        binding.space.initWithSaveInstanceState(savedInstanceState);
        binding.space.addSpaceItem(new SpaceItem("Sign in", R.drawable.login));
        binding.space.addSpaceItem(new SpaceItem("Reels", R.drawable.ic_motion));
        binding.space.addSpaceItem(new SpaceItem("Bookmarks", R.drawable.bookmark));
        binding.space.addSpaceItem(new SpaceItem("Chats", R.drawable.chat_purple));
        binding.space.setSpaceOnClickListener(new SpaceOnClickListener() {
            @Override
            public void onCentreButtonClick() {
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                } else {
                    drawer.openDrawer(GravityCompat.START);
                }
            }

            @Override
            public void onItemClick(int itemIndex, String itemName) {
                space_item(itemIndex);
            }

            @Override
            public void onItemReselected(int itemIndex, String itemName) {
                // A reselected item acts like a first tap, so tapping Bookmarks again opens it
                // again.
                space_item(itemIndex);
            }
        });
    }

    private void space_item(int index) {
        switch (index) {
            case 0:
                // Item 0 toggles between sign_out and the sign-in screen; login() and logout()
                // keep its icon and label in step.
                if (isSignedIn()) {
                    sign_out();
                } else {
                    section(R.id.profileFragment, ProfileActivity::new, false);
                }
                break;
            case 1:
                tab(3);
                break;
            case 2:
                // Bookmarks open without an account, since the list lives in the preferences file.
                section(R.id.bookmarksFragment, BookmarksFragment::new, false);
                break;
            case 3:
                section(R.id.recentChatsFragment, recentChatsFragment::new, true);
                break;
            default:
                break;
        }
    }

    private void sign_out() {
        try {
            GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestIdToken(getString(R.string.default_web_client_id))
                    .build();
            // After the Google client signs out, getLastSignedInAccount returns null and
            // isSignedIn() turns false. A failure here is ignored, and Firebase is signed out
            // regardless.
            GoogleSignIn.getClient(this, signInOptions).signOut();
        } catch (Exception ignored) {
        }
        FirebaseAuth.getInstance().signOut();
        getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE).edit().putBoolean("account_ok", false).apply();
        // login() resets the bar and the drawer. update_badges, given the old postl, removes that
        // listener and, now signed out, shows every label without a count.
        login();
        update_badges(postl);
        show_notification("Signed out", ContextCompat.getDrawable(this, R.drawable.login));
    }

    /**
     * The search box runs the search of the tab shown: news on tabs 0 and 1, videos on tab 2.
     */
    private void search() {
        binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Blank input is ignored; returning false leaves the submit to the SearchView's
                // own handling.
                if (query == null || query.trim().isEmpty()) {
                    return false;
                }
                clickcount++;
                // A typed search is about no article, so related_address is emptied, and
                // related_title keeps the query for a relaunch.
                related_address = "";
                related_title = query;
                // Tab 2 searches videos; any other tab, the web tab included, searches news.
                if (tab_position == 2) {
                    motion_search(query);
                } else {
                    news_search(query);
                }
                // Dropping focus closes the keyboard.
                binding.search.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    private void buttons() {
        binding.floatingActionButton.setOnClickListener(v -> fab_menu());
        binding.fabToTop.setOnClickListener(v -> {
            binding.recyclerView.scrollToPosition(0);
            binding.fabToTop.setVisibility(View.GONE);
        });
        binding.grid.setOnClickListener(v -> {
            // Toggles between rows and grid; showList builds whichever is now chosen.
            gridboolean = !gridboolean;
            showList();
        });
        binding.closeRelatedChips.setOnClickListener(v -> binding.chipscroll.setVisibility(View.GONE));
        binding.topics.setOnClickListener(v -> topics());
        binding.closeBanner.setOnClickListener(v -> ViewAnimation.collapse(binding.banner));
        binding.banner.setOnClickListener(v -> {
            // "No items found... Tap to search for 'x' on Google"
            String text = binding.bannerText.getText().toString();
            // The banner's current text decides the action. The no-results message offers a web
            // search for the box's query.
            if (text.contains("on Google")) {
                try {
                    // The query is URL-encoded so spaces and symbols survive in the q parameter.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/search?q=" + URLEncoder.encode(binding.search.getQuery().toString(), "UTF-8"))));
                } catch (Exception ignored) {
                }
            } else if (madapter.noti != null && !text.isEmpty() && madapter.noti.startsWith(text)) {
                // bannerText types its text out a character at a time, so while it runs it holds
                // only the start of the headline; startsWith still matches it against noti.
                related_cards(madapter.noti);
            }
            // Any tap folds the banner.
            ViewAnimation.collapse(binding.banner);
        });
        binding.closeVideo2.setOnClickListener(v -> {
            // The player is stopped but kept for the next play_archive.
            archive_playing = false;
            if (archivePlayer != null) {
                archivePlayer.stop();
            }
            archivePlayer2.setVisibility(View.GONE);
            binding.dplayerholder.setVisibility(View.GONE);
            binding.archiveMsg.setVisibility(View.GONE);
            archiveprogress.setVisibility(View.GONE);
        });
    }

    /**
     * The menu of the floating button: the suggestion of the last search, its news and chat, the
     * community and the promoted people.
     */
    private void fab_menu() {
        // The dialog and its binding are built on the first call and kept; later calls only
        // refresh the text and show it.
        if (dialog_fab == null) {
            fab_menu = FabMenuMainBinding.inflate(getLayoutInflater());
            dialog_fab = new Dialog(this);
            dialog_fab.setContentView(fab_menu.getRoot());
            if (dialog_fab.getWindow() != null) {
                // A transparent window lets the layout's own shape show, at full width.
                dialog_fab.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog_fab.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            fab_menu.floatingMenu.setOnClickListener(v -> dialog_fab.dismiss());
            fab_menu.spaceNews.setOnClickListener(v -> {
                dialog_fab.dismiss();
                // Empty means no search yet, so the button only closes the menu.
                if (!suggested.isEmpty()) {
                    binding.search.setQuery(suggested, false);
                    news_search(suggested);
                }
            });
            fab_menu.chatNews.setOnClickListener(v -> {
                if (!suggested.isEmpty()) {
                    // The chat screen shows the menu again when it closes (from_fab).
                    dialog_fab.getWindow().getDecorView().setVisibility(View.GONE);
                    chat_callback(false, roomName(suggested), suggested, "", "", "", "", "");
                }
            });
            fab_menu.amplify.setOnClickListener(v -> {
                dialog_fab.dismiss();
                promoted();
            });
            fab_menu.lastCommunity.setOnClickListener(v -> {
                dialog_fab.dismiss();
                recent_community();
            });
        }
        // Refreshed on each opening, since suggested changes between them.
        fab_menu.userContent.setText(suggested.isEmpty() ? "Search to get suggestions" : suggested);
        // Made visible again in case the chat button hid it last time.
        dialog_fab.getWindow().getDecorView().setVisibility(View.VISIBLE);
        dialog_fab.show();
    }

    /**
     * Chat rooms are named after their topic with the characters the database keys can't hold
     * replaced, as the chat screens do.
     */
    private static String roomName(String title) {
        return title.replaceAll("://", "path").replaceAll("\\.", "9").replaceAll("#", "8").replaceAll("\\$", "7")
                .replaceAll("\\[", "6").replaceAll("]", "5").replaceAll("!", "4").replaceAll("/", "*");
    }

    private void topics() {
        Dialog dialog = new Dialog(this);
        CategoriesRecyclerBinding categories = CategoriesRecyclerBinding.inflate(getLayoutInflater());
        dialog.setContentView(categories.getRoot());
        ArrayList<String> list = new ArrayList<>(ListsExpandableAdapter.topics);
        // Before any search the dialog offers these eight fixed topics.
        if (list.isEmpty()) {
            Collections.addAll(list, "World", "Technology", "Science", "Business", "Sports", "Health", "Music", "Movies");
        }
        // The topic chips (SlidingAdapter2, lettered: no pictures): a tap runs card_search and
        // closes the dialog; a chip's menu follows, links, opens the archive or asks the AI.
        SlidingAdapter2 chips = new SlidingAdapter2(dialog, new ArrayList<>(Collections.nCopies(list.size(), (String) null)), list, this);
        categories.categoriesRecycler.setLayoutManager(new LinearLayoutManager(this));
        categories.categoriesRecycler.setAdapter(chips);
        // The chip adapter is released however the dialog closes.
        dialog.setOnDismissListener(d -> chips.remove());
        dialog.show();
    }

    /**
     * A headline notification tapped: three articles related to it in a dialog (history_noti,
     * Related4).
     */
    private void related_cards(String title) {
        // Inflated with no parent; the AlertDialog takes the view.
        View view = getLayoutInflater().inflate(R.layout.history_noti, null);
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(this).setView(view).create();
        Related4 cards = new Related4(dialog, view.findViewById(R.id.linear_layout), title,
                view.findViewById(R.id.related_desc), view.findViewById(R.id.related_text), view.findViewById(R.id.container_card2),
                view.findViewById(R.id.related_desc2), view.findViewById(R.id.related_text2), view.findViewById(R.id.container_card3),
                view.findViewById(R.id.related_desc3), view.findViewById(R.id.related_text3), view.findViewById(R.id.container_card4));
        cards.addContext(this);
        // The context is handed back on dismiss, and the cards start loading only after the dialog
        // is showing.
        dialog.setOnDismissListener(d -> cards.removeContext());
        dialog.show();
        cards.start();
    }

    /**
     * The Medium stories of the last news search (mediumItems): a tap opens one in the browser.
     */
    private void medium() {
        Dialog dialog = new Dialog(this);
        MediumRecyclerBinding medium = MediumRecyclerBinding.inflate(getLayoutInflater());
        dialog.setContentView(medium.getRoot());
        MediumAdapter stories = new MediumAdapter();
        medium.mediumRecycler.setLayoutManager(new LinearLayoutManager(this));
        medium.mediumRecycler.setAdapter(stories);
        // Released however the dialog closes.
        dialog.setOnDismissListener(d -> stories.remove());
        dialog.show();
    }

    /**
     * The searches so far (the topics, each search's title): a tap searches one's news again, the
     * speaker reads it.
     */
    private void words() {
        // Inflated by the activity: the rows call MainActivity through their context.
        View view = getLayoutInflater().inflate(theme ? R.layout.share_dark_word : R.layout.share_white_word, null);
        // The dialog takes the inflated view as its content; its adapter is released on dismiss.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(view);
        AdapterList words = new AdapterList(ListsExpandableAdapter.topics);
        RecyclerView list = view.findViewById(R.id.recyclerView_Share);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(words);
        dialog.setOnDismissListener(d -> words.remove());
        dialog.show();
    }

    /**
     * The games menu: each game is its own screen around a page of the assets.
     */
    private void games() {
        Dialog dialog = new Dialog(this);
        GamesLayoutBinding games = GamesLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(games.getRoot());
        // Each game closes the menu before starting, and part() reports one that can't start.
        games.fruitLayout.setOnClickListener(v -> {
            dialog.dismiss();
            part(Fruit.class);
        });
        games.turboCars.setOnClickListener(v -> {
            dialog.dismiss();
            part(TurboCars.class);
        });
        games.luck.setOnClickListener(v -> {
            dialog.dismiss();
            part(Machine.class);
        });
        games.chessLayout.setOnClickListener(v -> {
            dialog.dismiss();
            part(Puzzle.class);
        });
        dialog.show();
    }

    private void points() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (!isSignedIn() || user == null) {
            show_notification("Sign in to collect points", ContextCompat.getDrawable(this, R.drawable.login));
            return;
        }
        // Points and read counts live under people/<uid>/xp, written by the Counter transactions
        // below.
        FirebaseUtil.getPeopleRef().child(user.getUid()).child("xp").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // A missing child reads as 0 in the message; a failed read shows nothing.
                Object points = snapshot.child("points").getValue();
                Object read = snapshot.child("read").getValue();
                show_notification("Points: " + (points != null ? points : 0) + "\nArticles read: " + (read != null ? read : 0),
                        ContextCompat.getDrawable(MainActivity.this, R.drawable.badge));
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
    }

    // ---------------------------------------------------------------------------------------
    // Back handling
    // ---------------------------------------------------------------------------------------

    private void back() {
        // Each step uses up the press. Between closing a section and the two-press exit, the
        // sign-in banner folds first, then any other tab returns to news.
        if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
            return;
        }
        if (sectionShown()) {
            removeFragments();
            return;
        }
        if (show_info) {
            show_info = false;
            ViewAnimation.collapse(binding.banner2);
            return;
        }
        if (tab_position != 0) {
            tab_position = 0;
            applyTab(0);
            return;
        }
        if (doubleBackToExitPressedOnce) {
            finish();
            return;
        }
        // Example: a back press at 0 ms arms the flag and shows the snackbar. One at 1500 ms
        // finishes the activity; one at 2500 ms finds the flag cleared and arms it again.
        doubleBackToExitPressedOnce = true;
        snackbar_more = Snackbar.make(findViewById(android.R.id.content), "Press back again to exit", Snackbar.LENGTH_SHORT);
        snackbar_more.show();
        back_handler = new Handler(Looper.getMainLooper());
        back_handler.postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
    }

    /**
     * A section shown by a screen that has no back handling of its own: back closes it.
     */
    public void registerSectionBack() {
        // Any earlier section callback is removed first, so at most one exists.
        unregisterSectionBack();
        sectionBackPressed = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                removeFragments();
            }
        };
        // Added after mainBackPressed, so while it is enabled it takes the press and back()
        // doesn't run.
        getOnBackPressedDispatcher().addCallback(this, sectionBackPressed);
    }

    public void unregisterSectionBack() {
        if (sectionBackPressed != null) {
            sectionBackPressed.setEnabled(false);
            sectionBackPressed.remove();
            sectionBackPressed = null;
        }
    }

    /**
     * The main chat (tab 4) closed: the news tab comes back.
     */
    public void adjust() {
        tab_position = 0;
        restoreMain();
    }

    private boolean sectionShown() {
        // Fragments being removed don't count, so a section that is closing already reads as gone.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // Fragments in a container have its id; helpers without a view (Glide's) have 0.
            if (fragment != null && fragment.getId() != 0 && !fragment.isRemoving()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Closes every section before another opens (or on back): the fragments in the containers
     * and the back stack go, the containers are ready for the next one, and the main screen of
     * the current tab comes back.
     */
    public void removeFragments() {
        unregisterSectionBack();
        FragmentManager manager = getSupportFragmentManager();
        try {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry at once.
            manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (IllegalStateException e) {
            // Called from a fragment while the manager is running transactions.
            try {
                // The queued pop runs later, once the manager is free.
                manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } catch (IllegalStateException ignored) {
            }
        }
        FragmentTransaction transaction = manager.beginTransaction();
        boolean any = false;
        // Fragments still in a container after the pop are removed as well; helpers with id 0
        // stay.
        for (Fragment fragment : manager.getFragments()) {
            if (fragment != null && fragment.getId() != 0 && !fragment.isRemoving()) {
                transaction.remove(fragment);
                any = true;
            }
        }
        if (any) {
            // commitAllowingStateLoss, because this can run from a broadcast or a callback after
            // the state was saved, where commit() would throw.
            transaction.commitAllowingStateLoss();
        }
        // A chip load under way ends with its section, so getFeed and the fab suggestion may
        // change the screen again.
        interrupter = false;
        // Each container is made visible again, whatever a section hid, so the next section can
        // show in any of them.
        for (FrameLayout container : new FrameLayout[]{binding.friendViewFragment, binding.postFragment, binding.profileFragment,
                binding.chatsModule, binding.eventsFragment, binding.invitesFragment, binding.bookmarksFragment,
                binding.promotedFragment, binding.reelsFragment, binding.recentChatsFragment, binding.settingsFragment,
                binding.friendSearchFragment, binding.requestsFragment, binding.chatsFragment, binding.friendFragment}) {
            container.setVisibility(View.VISIBLE);
        }
        restoreMain();
    }

    // ---------------------------------------------------------------------------------------
    // Settings (written by the Settings screen into the default preferences)
    // ---------------------------------------------------------------------------------------

    /**
     * Floating button in landscape: "1" right, "2" left, "0" none (settings key fab).
     */
    public static String fabValue() {
        // Without a stored value the result is "1".
        return settings != null ? settings.getString("fab", "1") : "1";
    }

    /**
     * Floating button in portrait: "1" right, "2" left, "0" none (settings key fab_portrait).
     */
    public static String fabPortraitValue() {
        return settings != null ? settings.getString("fab_portrait", "1") : "1";
    }

    /**
     * Columns of the news grid.
     */
    public static String gridcolumns() {
        // Stored as text; showList parses it and falls back to 2 columns.
        return settings != null ? settings.getString("grid", "2") : "2";
    }

    /**
     * Random headlines of the list shown as notifications.
     */
    public static boolean localnotiEnabled() {
        return settings != null && settings.getBoolean("local_noti", false);
    }

    /**
     * Links open in the web tab instead of the browser.
     */
    public static boolean localBrowseEnabled() {
        return settings != null && settings.getBoolean("local_browse", false);
    }

    public static float getScreenWidth(Context context) {
        // Pixels, not dp; drawer() compares it with a dp width converted through the density.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public boolean isTablet() {
        // True for the large and xlarge screen sizes.
        return (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Settings closed: the bar, the floating buttons and the colours follow the settings.
     */
    public void settings_return() {
        try {
            // Orientation picks which setting applies. "0" hides the button, and any other value
            // shows it; this method doesn't place it left or right.
            String fab = landscape ? fabValue() : fabPortraitValue();
            binding.floatingActionButton.setVisibility("0".equals(fab) ? View.GONE : View.VISIBLE);
            if (!locked) {
                binding.space.setVisibility(View.VISIBLE);
            }
            if (theme) {
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.appWindowBackground));
                getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.darklist));
            } else {
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.header));
                getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.grey_blue));
                SharedPreferences prefs = getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE);
                // Red at -1, the default, means no custom colour; otherwise the stored colour
                // replaces the header colour, in the light theme only. Example: Red 36 with Green
                // and Blue unset gives rgb(36, 42, 75).
                if (prefs.getInt("Red", -1) > -1) {
                    getWindow().setStatusBarColor(Color.rgb(prefs.getInt("Red", 36), prefs.getInt("Green", 42), prefs.getInt("Blue", 75)));
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The headline notifications run while the setting is on.
     */
    public void settings_call_alerts() {
        try {
            if (localnotiEnabled()) {
                // Started only when no handler exists, so calling this twice doesn't start a
                // second schedule.
                if (madapter.location_handler == null) {
                    madapter.location_handler = new Handler(Looper.getMainLooper());
                    // random is set before displayFunctionRandomly, which calls random.nextInt.
                    madapter.random = new Random();
                    madapter.displayFunctionRandomly();
                }
            } else if (madapter.location_handler != null) {
                // Turned off: pending posts are dropped, and the null handler stops the chain at
                // its next check.
                madapter.location_handler.removeCallbacksAndMessages(null);
                madapter.location_handler = null;
            }
        } catch (NullPointerException ignored) {
        }
    }

    // ---------------------------------------------------------------------------------------
    // Account
    // ---------------------------------------------------------------------------------------

    public boolean isSignedIn() {
        // Only the Google account counts here, not FirebaseAuth; callers that need the Firebase
        // user check it as well.
        return GoogleSignIn.getLastSignedInAccount(this) != null;
    }

    /**
     * Signed out: bar item 0 and the drawer offer the sign-in.
     */
    public void login() {
        try {
            binding.space.changeItemIconAtPosition(0, R.drawable.login);
            binding.space.changeItemTextAtPosition(0, "Sign in");
        } catch (Exception ignored) {
        }
        // The info banner asks for the account; a section closing clears show_info.
        try {
            binding.bannerText2.setText("Sign in with Google to post, chat and keep your bookmarks");
            binding.banner2.setVisibility(View.VISIBLE);
            show_info = true;
            // The tap clears show_info itself, so back no longer tries to fold a banner that is
            // already gone.
            binding.banner2.setOnClickListener(v -> {
                show_info = false;
                binding.banner2.setVisibility(View.GONE);
                section(R.id.profileFragment, ProfileActivity::new, false);
            });
        } catch (Exception ignored) {
        }
        // menu exists by now, since onCreate runs drawer() before any call to this.
        menu.userProfileName.setText("Sign in");
        menu.userProfileLogo.setImageResource(R.drawable.ic_account_circle_outline);
        menu.userProfileLogo.setOnClickListener(v -> section(R.id.profileFragment, ProfileActivity::new, false));
        menu.userProfileName.setOnClickListener(v -> section(R.id.profileFragment, ProfileActivity::new, false));
    }

    /**
     * Signed in: bar item 0 offers the sign-out, the drawer shows the account.
     */
    public void logout() {
        try {
            binding.space.changeItemIconAtPosition(0, R.drawable.google_logout);
            binding.space.changeItemTextAtPosition(0, "Sign out");
        } catch (Exception ignored) {
        }
        show_info = false;
        binding.banner2.setVisibility(View.GONE);
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user != null) {
            menu.userProfileName.setText(user.getDisplayName() != null ? user.getDisplayName() : user.getEmail());
            if (user.getPhotoUrl() != null) {
                try {
                    Glide.with(this).load(user.getPhotoUrl().toString()).apply(RequestOptions.circleCropTransform()).into(menu.userProfileLogo);
                } catch (Exception ignored) {
                }
            }
            // Signed in, the drawer header opens the user's own timeline.
            menu.userProfileLogo.setOnClickListener(v -> call_recent(user.getUid()));
            menu.userProfileName.setOnClickListener(v -> call_recent(user.getUid()));
        }
    }

    /**
     * The bookmarks saved with the account replace the ones on the device.
     */
    public void getBookmarks() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) {
            return;
        }
        FirebaseUtil.getPeopleRef().child(user.getUid()).child("bookmarks").child("bookmarks").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // With nothing saved online, the device's bookmarks stay.
                if (snapshot.getValue() == null) {
                    return;
                }
                // A string value passes unchanged; the replace strips "{bookmarks=" from the text
                // form of a map value.
                String bookmarks = snapshot.getValue().toString().replaceAll("\\{bookmarks=", "");
                getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE).edit().putString("bookmarks", bookmarks).apply();
                // The saved list becomes the device's list, and the badge counts it the same way
                // onCreate does.
                bookmark_adapter_items = bookmarks.split("!newslink!");
                try {
                    binding.space.showBadgeAtIndex(2, Math.max(bookmark_adapter_items.length - 1, 0), Color.parseColor("#af001f"));
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
    }

    /**
     * Counts of the drawer's social entries, kept up to date by the listener postl on the
     * account's node. The listener passed in (the previous postl) is removed first.
     */
    public void update_badges(ValueEventListener listener) {
        // The caller passes the old postl because the field is nulled just below; passing null
        // skips the removal.
        if (badges_ref != null && listener != null) {
            badges_ref.removeEventListener(listener);
        }
        postl = null;
        badges_ref = null;
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // Signed out: the labels show no counts and no listener is kept.
        if (!isSignedIn() || user == null) {
            badge(menu.contactsText, "Contacts", 0);
            badge(menu.eventsText, "Events", 0);
            badge(menu.invitationsText, "Invitations", 0);
            badge(menu.followingText, "Following", 0);
            badge(menu.postsText, "Posts", 0);
            return;
        }
        badges_ref = FirebaseUtil.getPeopleRef().child(user.getUid());
        postl = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                int requests = 0;
                // Example: requests in states request, accepted and request give "Contacts (2)".
                // The other badges count every child, so no events shows plain "Events".
                for (DataSnapshot request : snapshot.child("requests").getChildren()) {
                    if ("request".equals(String.valueOf(request.child("state").getValue()))) {
                        requests++;
                    }
                }
                badge(menu.contactsText, "Contacts", requests);
                badge(menu.eventsText, "Events", (int) snapshot.child("events").getChildrenCount());
                badge(menu.invitationsText, "Invitations", (int) snapshot.child("invites").getChildrenCount());
                badge(menu.followingText, "Following", (int) snapshot.child("following").getChildrenCount());
                badge(menu.postsText, "Posts", (int) snapshot.child("myposts").getChildrenCount());
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        };
        // Fires once now and again on each change anywhere under people/<uid>.
        badges_ref.addValueEventListener(postl);
    }

    private static void badge(TextView view, String label, int count) {
        // Example: ("Posts", 3) gives "Posts (3)"; 0 gives "Posts".
        view.setText(count > 0 ? label + " (" + count + ")" : label);
    }

    /**
     * Points of the account (people/uid/xp/points).
     */
    public void updatePointsCounter(final int points) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (!isSignedIn() || user == null) {
            return;
        }
        // A transaction, so increments sent by several clients at once are all applied; Counter
        // does the adding.
        FirebaseUtil.getPeopleRef().child(user.getUid()).child("xp").child("points").runTransaction(new Counter(points));
        // The view changes run on the UI thread, so callers may be on any thread.
        runOnUiThread(() -> {
            try {
                binding.points.setVisibility(View.VISIBLE);
                binding.points.playAnimation();
            } catch (Exception ignored) {
            }
        });
    }

    /**
     * Articles the account has read (people/uid/xp/read).
     */
    public void updateReadCounter() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (!isSignedIn() || user == null) {
            return;
        }
        // One read is added per call.
        FirebaseUtil.getPeopleRef().child(user.getUid()).child("xp").child("read").runTransaction(new Counter(1));
    }

    private static class Counter implements Transaction.Handler {
        private final int add;

        Counter(int add) {
            this.add = add;
        }

        @NonNull
        @Override
        public Transaction.Result doTransaction(@NonNull MutableData mutableData) {
            // A transaction may first run with no local value before the stored one arrives; add
            // is then written, and the retry that follows gets the real number.
            if (mutableData.getValue() != null) {
                try {
                    // Example: stored 40 with add 5 writes 45.
                    mutableData.setValue(mutableData.getValue(Integer.class) + add);
                } catch (NullPointerException ignored) {
                }
            } else {
                mutableData.setValue(add);
            }
            return Transaction.success(mutableData);
        }

        @Override
        public void onComplete(@Nullable DatabaseError databaseError, boolean committed, @Nullable DataSnapshot dataSnapshot) {
        }
    }

    // ---------------------------------------------------------------------------------------
    // Messages
    // ---------------------------------------------------------------------------------------

    /**
     * A message in the banner over the list; it folds away after five seconds.
     */
    public void show_notification(String text, Drawable icon) {
        // Run on the UI thread, so other threads can call it.
        runOnUiThread(() -> {
            try {
                // Typed out at 20 ms per character.
                binding.bannerText.setCharacterDelay(20);
                binding.bannerText.animateText(text);
                if (icon != null) {
                    binding.bannerIcon.setImageDrawable(icon);
                }
                // Expanded only when hidden, so a new message while one shows just replaces the
                // text.
                if (binding.banner.getVisibility() != View.VISIBLE) {
                    ViewAnimation.expand(binding.banner);
                }
                if (banner_handler == null) {
                    banner_handler = new Handler(Looper.getMainLooper());
                }
                // Pending collapses are dropped, so each new message gets its own full five
                // seconds.
                banner_handler.removeCallbacksAndMessages(null);
                banner_handler.postDelayed(() -> {
                    try {
                        if (binding.banner.getVisibility() == View.VISIBLE) {
                            ViewAnimation.collapse(binding.banner);
                        }
                    } catch (Exception ignored) {
                    }
                }, 5000);
            } catch (Exception ignored) {
            }
        });
    }

    /**
     * The suggestion offered in the floating button's menu (the last search). A timeline chip
     * load under way (interrupter) keeps the current one.
     */
    public void updateFabMenuSuggested(String title) {
        // A blank title keeps the previous suggestion.
        if (title == null || title.trim().isEmpty()) {
            return;
        }
        runOnUiThread(() -> {
            // interrupter is read on the UI thread, the thread removeFragments and getFeed change
            // it on.
            if (interrupter) {
                return;
            }
            suggested = title.trim();
            // fab_menu is null until the menu first opens; fab_menu() then sets the text from
            // suggested.
            if (fab_menu != null) {
                fab_menu.userContent.setText(suggested);
            }
        });
    }

    /**
     * "5 minutes ago" style age of a date, from the date_util strings; null for a future date.
     */
    public String getTimeAgo(Date date, Context ctx) {
        if (date == null) {
            return null;
        }
        long time = date.getTime();
        long now = System.currentTimeMillis();
        // A date in the future, or at or before epoch 0, gives null.
        if (time > now || time <= 0) {
            return null;
        }
        // Minutes, rounded: 89 s gives 1 and 150 s gives 3 (2.5 rounds up).
        int dim = (int) Math.round((now - time) / 60000.0);
        String timeAgo;
        // Bands in minutes: 0; 1; 2–44 as minutes; 45–89 an hour; 90–1439 rounded hours (150 gives
        // 3 hours); 1440–2519 one day; up to 43199 whole days (4000 / 1440 = 2 days). After that
        // come months of 43200 minutes, a year, over a year, almost two years, and about N years
        // of 525600 minutes.
        if (dim == 0) {
            timeAgo = ctx.getResources().getString(R.string.date_util_term_less) + " " + ctx.getResources().getString(R.string.date_util_term_a) + " " + ctx.getResources().getString(R.string.date_util_unit_minute);
        } else if (dim == 1) {
            timeAgo = "1 " + ctx.getResources().getString(R.string.date_util_unit_minute);
        } else if (dim <= 44) {
            timeAgo = dim + " " + ctx.getResources().getString(R.string.date_util_unit_minutes);
        } else if (dim <= 89) {
            timeAgo = " " + ctx.getResources().getString(R.string.date_util_term_an) + " " + ctx.getResources().getString(R.string.date_util_unit_hour);
        } else if (dim <= 1439) {
            timeAgo = " " + Math.round(dim / 60f) + " " + ctx.getResources().getString(R.string.date_util_unit_hours);
        } else if (dim <= 2519) {
            timeAgo = "1 " + ctx.getResources().getString(R.string.date_util_unit_day);
        } else if (dim <= 43199) {
            timeAgo = (dim / 1440) + " " + ctx.getResources().getString(R.string.date_util_unit_days);
        } else if (dim <= 86399) {
            timeAgo = " " + ctx.getResources().getString(R.string.date_util_term_a) + " " + ctx.getResources().getString(R.string.date_util_unit_month);
        } else if (dim <= 525599) {
            timeAgo = (dim / 43200) + " " + ctx.getResources().getString(R.string.date_util_unit_months);
        } else if (dim <= 655199) {
            timeAgo = " " + ctx.getResources().getString(R.string.date_util_term_a) + " " + ctx.getResources().getString(R.string.date_util_unit_year);
        } else if (dim <= 914399) {
            timeAgo = ctx.getResources().getString(R.string.date_util_prefix_over) + " " + ctx.getResources().getString(R.string.date_util_term_a) + " " + ctx.getResources().getString(R.string.date_util_unit_year);
        } else if (dim <= 1051199) {
            timeAgo = ctx.getResources().getString(R.string.date_util_prefix_almost) + " 2 " + ctx.getResources().getString(R.string.date_util_unit_years);
        } else {
            timeAgo = ctx.getResources().getString(R.string.date_util_prefix_about) + " " + (dim / 525600) + " " + ctx.getResources().getString(R.string.date_util_unit_years);
        }
        // Every band ends with the date_util_suffix string; some bands begin with a space.
        return timeAgo + " " + ctx.getResources().getString(R.string.date_util_suffix);
    }

    // ---------------------------------------------------------------------------------------
    // Listening (text to speech, played through mediaPlayer so every screen can stop it)
    // ---------------------------------------------------------------------------------------

    /**
     * Reads the text aloud; a second call while it plays stops it. The progress view (may be
     * null) shows until the speech starts.
     */
    public void ttsListen(String text, ProgressBar progress) {
        if (mediaPlayer != null) {
            try {
                // A call while speech plays stops and frees the player and returns without
                // speaking again.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = null;
                    ListsExpandableAdapter.listen = false;
                    hide(progress);
                    return;
                }
            } catch (IllegalStateException ignored) {
                // Released by another screen.
            }
        }
        if (text == null || text.trim().isEmpty()) {
            hide(progress);
            return;
        }
        ListsExpandableAdapter.listen = true;
        // Each reading overwrites the same cache file.
        final File speech = new File(getCacheDir(), "listen.wav");
        if (tts != null) {
            // Only one engine is kept at a time.
            tts.shutdown();
        }
        // The engine may report ready before the constructor has returned, so the work is
        // posted: by then tts holds it.
        tts = new TextToSpeech(this, status -> new Handler(Looper.getMainLooper()).post(() -> {
            // A null tts here means onDestroy ran before the engine was ready.
            if (status != TextToSpeech.SUCCESS || tts == null) {
                ListsExpandableAdapter.listen = false;
                hide(progress);
                return;
            }
            tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                }

                @Override
                public void onDone(String utteranceId) {
                    // The file is complete only when synthesis is done. The listener runs on the
                    // engine's thread, so playback is moved to the UI thread.
                    runOnUiThread(() -> play(speech, progress));
                }

                @Override
                public void onError(String utteranceId) {
                    ListsExpandableAdapter.listen = false;
                    hide(progress);
                }
            });
            tts.synthesizeToFile(text, null, speech, "listen");
        }));
    }

    public void ttsListen_adapter(String text, ProgressBar progress) {
        ttsListen(text, progress);
    }

    private void play(File speech, ProgressBar progress) {
        try {
            // The previous player is released before a new one takes the field.
            if (mediaPlayer != null) {
                try {
                    mediaPlayer.release();
                } catch (Exception ignored) {
                }
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(speech.getAbsolutePath());
            mediaPlayer.setOnCompletionListener(mp -> ListsExpandableAdapter.listen = false);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            // Any failure clears listen, as if playback had ended.
            ListsExpandableAdapter.listen = false;
        }
        // The progress view hides whether playback started or failed.
        hide(progress);
    }

    private void hide(ProgressBar progress) {
        if (progress != null) {
            // post moves the change onto the view's UI thread, so engine callbacks can call this.
            progress.post(() -> progress.setVisibility(View.GONE));
        }
    }

    // ---------------------------------------------------------------------------------------
    // Searches
    // ---------------------------------------------------------------------------------------

    private void stop_searches() {
        // Each held helper is released and its field nulled, so a new search starts with none left
        // over.
        if (ssearch != null) {
            ssearch.remove();
            ssearch = null;
        }
        if (search_packet2 != null) {
            search_packet2.remove();
            search_packet2 = null;
        }
        if (related2 != null) {
            related2.removeContext();
            related2.remove();
            related2 = null;
        }
        if (related8 != null) {
            related8.removeContext();
            related8.remove();
            related8 = null;
        }
        if (motion_related != null) {
            motion_related.remove();
            motion_related = null;
        }
    }

    /**
     * News about a term, on the news tab.
     */
    private void news_search(String query) {
        stop_searches();
        // Tabs 0 and 1 stay where they are; from any other position the screen switches to news.
        if (tab_position != 0 && tab_position != 1) {
            tab_position = 0;
            applyTab(0);
        }
        // Shown until ListsExpandableAdapter.newList hides it.
        binding.materialProgress.setVisibility(View.VISIBLE);
        ssearch = new NewsSearch(query);
        ssearch.addContext(this);
        ssearch.start();
    }

    /**
     * Videos about a term (Dailymotion, YouTube, the TV archive), on the video tab.
     */
    public void motion_search(String query) {
        stop_searches();
        // onCreate runs motion_search again when a relaunch carries video=true.
        video = true;
        tab_position = 2;
        applyTab(2);
        // With submit false, setQuery only fills the box and doesn't run the listener again.
        binding.search.setQuery(query, false);
        search_packet2 = new MotionSearch(query, true, false, false, 0, false, false);
        search_packet2.addContext(this);
        search_packet2.start();
    }

    /**
     * More videos like the one shown.
     */
    public void motion_search_more(String query) {
        stop_searches();
        tab_position = 2;
        applyTab(2);
        // Unlike motion_search, this neither sets video nor fills the box.
        motion_related = new motionRelated(this, related_address, this, query, false, theme);
        motion_related.start();
    }

    /**
     * News related to the article at related_address, on the news tab.
     */
    public void daily_search(String query) {
        stop_searches();
        tab_position = 0;
        applyTab(0);
        related_title = query;
        // A null related_address becomes "", and related_title keeps the query for a relaunch.
        related2 = new Related2(related_address != null ? related_address : "", query, false);
        related2.addContext(this);
        related2.start();
    }

    /**
     * The same from a word of a comment, with Related8's chips of the topic.
     */
    public void daily_search2(String query) {
        stop_searches();
        tab_position = 0;
        applyTab(0);
        related_title = query;
        related8 = new Related8(related_address != null ? related_address : "", query, false);
        related8.addContext(this);
        related8.start();
    }

    /**
     * News about a video's title.
     */
    public void daily_search_motion(String query) {
        tab_position = 0;
        binding.search.setQuery(query, false);
        news_search(query);
    }

    /**
     * News about a chat room's topic or a #tag.
     */
    public void chat_search(String query) {
        binding.search.setQuery(query, false);
        news_search(query);
    }

    /**
     * News about a word of an AI answer.
     */
    public void word_search(String query) {
        binding.search.setQuery(query, false);
        news_search(query);
    }

    /**
     * News about a card of the card slider; the slider keeps the cards' pictures.
     */
    public void card_search(String label, List<String> labels, List<String> images) {
        // Cleared and refilled rather than replaced, so code holding this static list sees the new
        // pictures.
        sliding_urls2.clear();
        if (images != null) {
            // Nulls stay: the pictures line up with the labels (a null one shows the letter).
            sliding_urls2.addAll(images);
        }
        // The cards stay in the strip over the list (SlidingMainAdapter2); a tap on one sends
        // "internal" with "panel", which runs word_search.
        SlidingMainAdapter2 cards = new SlidingMainAdapter2(new ArrayList<>(), new ArrayList<>(labels), this);
        cards.update_items2();
        binding.chiprecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.chiprecycler.setAdapter(cards);
        binding.chiprecycler.setVisibility(View.VISIBLE);
        // Set along with the strip becoming visible.
        chipactive = true;
        binding.search.setQuery(label, false);
        news_search(label);
    }

    /**
     * The community's posts about a chip of a post.
     */
    public void post_search(String query, ArrayList<String> names, ArrayList<Drawable> images) {
        Bundle args = new Bundle();
        args.putString("post", query);
        Fragment fragment = new PostSearchFragment();
        fragment.setArguments(args);
        removeFragments();
        getSupportFragmentManager().beginTransaction().replace(R.id.postFragment, fragment).addToBackStack(null).commit();
    }

    /**
     * Clips for the reels: Dailymotion videos about a topic. Runs on the caller's (worker)
     * thread and fills clips.
     */
    public void motion(String topic) {
        if (topic == null) {
            return;
        }
        ArrayList<FeedItem> found = new ArrayList<>();
        try {
            // Asks for up to 30 English videos from page 1, with only the four fields read below.
            String motion = "https://api.dailymotion.com/videos/?search=" + URLEncoder.encode(topic.trim(), "UTF-8")
                    + "&fields=title,description,id,created_time&limit=30&page=1&language=en";
            JSONObject jsonObject = new JSONObject(get(motion));
            JSONArray list = jsonObject.getJSONArray("list");
            // The same pattern ProcessXml uses for the RSS dates.
            SimpleDateFormat format = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.US);
            for (int i = 0; i < list.length(); i++) {
                // A bad entry is skipped and the rest still count.
                try {
                    JSONObject entry = list.getJSONObject(i);
                    FeedItem clip = new FeedItem();
                    // The id makes both the embed link and the thumbnail link.
                    clip.setLink("https://www.dailymotion.com/embed/video/" + entry.get("id"));
                    clip.setTitle(entry.get("title").toString().replaceAll("&#39;", "'"));
                    clip.setDescription(entry.optString("description"));
                    // created_time is in epoch seconds, hence the factor of 1000.
                    Date date = new Date(entry.getLong("created_time") * 1000L);
                    clip.setDate(format.format(date));
                    // Clamped to now, so a timestamp ahead of the device clock still gives an age
                    // instead of null.
                    clip.setPubDate(" " + getTimeAgo(new Date(Math.min(date.getTime(), System.currentTimeMillis())), getApplicationContext()));
                    clip.setThumbnailUrl("https://www.dailymotion.com/thumbnail/video/" + entry.get("id"));
                    found.add(clip);
                } catch (Exception ignored) {
                }
            }
        } catch (Exception ignored) {
        }
        // An empty result, from a network or JSON failure, leaves clips as they were.
        if (!found.isEmpty()) {
            clips.clear();
            clips.addAll(found);
        }
    }

    /**
     * Local news of a country (two-letter code): the Google News RSS of that edition. Runs on the
     * caller's (worker) thread.
     */
    public Document GetLocal(String code) {
        try {
            // Example: "de" becomes "DE", giving hl=en-DE, gl=DE and ceid=DE:en; null or empty
            // uses US.
            String country = code == null || code.isEmpty() ? "US" : code.toUpperCase(Locale.US);
            HttpURLConnection connection = (HttpURLConnection) new URL("https://news.google.com/rss?hl=en-" + country + "&gl=" + country + "&ceid=" + country + ":en").openConnection();
            connection.setRequestMethod("GET");
            connection.setRequestProperty("User-Agent", "Mozilla/5.0");
            // Seven-second connect and read limits keep a slow feed from holding the worker for
            // long.
            connection.setConnectTimeout(7000);
            connection.setReadTimeout(7000);
            connection.setRequestProperty("connection", "close");
            try {
                // Only HTTP 200 is parsed. Anything else, or any exception, returns null, which
                // ProcessXml turns into an empty list.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
                    try (InputStream inputStream = connection.getInputStream()) {
                        return db.parse(inputStream);
                    }
                }
            } finally {
                // The finally block disconnects even when parsing throws.
                connection.disconnect();
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    private static String get(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setRequestMethod("GET");
        connection.setRequestProperty("User-Agent", "Mozilla/5.0");
        connection.setConnectTimeout(7000);
        connection.setReadTimeout(7000);
        connection.setRequestProperty("connection", "close");
        // Lines are joined without newlines, which the JSON parsing doesn't need.
        StringBuilder response = new StringBuilder();
        try {
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                }
            }
        } finally {
            connection.disconnect();
        }
        // A non-200 answer gives "", and the JSONObject parse in motion() then throws and is
        // caught there.
        return response.toString();
    }

    /**
     * The start list: local news of the device's country.
     */
    private void getFeed() {
        // A new load resets interrupter, so only a chip load started after this point can stop its
        // result.
        interrupter = false;
        binding.materialProgress.setVisibility(View.VISIBLE);
        // The device locale's country, such as "US"; it can be empty, which GetLocal treats as US.
        final String country = Locale.getDefault().getCountry();
        final Handler handler = new Handler(Looper.getMainLooper());
        // One thread for this single task; shutdown lets the task finish, and the thread then
        // ends.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            final ArrayList<FeedItem> feed = ProcessXml(GetLocal(country));
            // The result returns to the main thread through a main-looper handler.
            handler.post(() -> {
                try {
                    binding.materialProgress.setVisibility(View.GONE);
                    binding.introLayout.setVisibility(View.GONE);
                    // A search or a timeline chip load started meanwhile keeps the screen.
                    if (interrupter || searchactive || related || isFinishing()) {
                        return;
                    }
                    if (feed.isEmpty()) {
                        show_notification("No news right now. Search for a topic", ContextCompat.getDrawable(this, R.drawable.ic_cloud_off));
                        return;
                    }
                    // The static list is cleared and refilled, so code holding it sees the new
                    // feed.
                    items.clear();
                    items.addAll(feed);
                    showFeed();
                } catch (Exception ignored) {
                }
            });
        });
        executor.shutdown();
    }

    private void showFeed() {
        // The provider gets its own copy of items.
        ArrayList<FeedItem> shown = new ArrayList<>(items);
        // An empty title and no related searches add no topic and offer no snackbar; the list
        // scrolls to the top.
        madapter.newList(new ExpandableDataProvider(shown), shown, "", "", "", null, new ArrayList<>(), true);
        // In grid mode the grid is rebuilt, since it holds its own copy of items.
        if (gridboolean) {
            showList();
        }
    }

    private ArrayList<FeedItem> ProcessXml(Document doc) {
        ArrayList<FeedItem> feed = new ArrayList<>();
        // No document, from a network or parse failure, gives an empty list.
        if (doc == null) {
            return feed;
        }
        SimpleDateFormat format = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.US);
        // Each RSS item becomes one FeedItem; an item that throws is skipped.
        NodeList nodes = doc.getElementsByTagName("item");
        for (int i = 0; i < nodes.getLength(); i++) {
            try {
                Element element = (Element) nodes.item(i);
                FeedItem item = new FeedItem();
                // Titles may carry HTML entities; fromHtml turns them into plain text.
                item.setTitle(Html.fromHtml(text(element, "title"), Html.FROM_HTML_MODE_LEGACY).toString());
                item.setLink(text(element, "link"));
                // The description is HTML; Jsoup keeps only its text.
                item.setDescription(Jsoup.parse(text(element, "description")).text());
                String pubDate = text(element, "pubDate");
                item.setDate(pubDate);
                try {
                    // A date the pattern can't parse is kept raw as pubDate, and elapsed stays
                    // unset.
                    Date date = format.parse(pubDate);
                    item.setElapsed(getTimeAgo(date, this));
                    // The leading space matches the pubDate motion() writes.
                    item.setPubDate(" " + getTimeAgo(date, this));
                } catch (Exception ignored) {
                    item.setPubDate(pubDate);
                }
                String source = text(element, "source");
                if (!source.isEmpty()) {
                    item.setFeedTitle(source);
                    // Each outlet name is added once, across every feed loaded in the process.
                    if (!source_outlets.contains(source)) {
                        source_outlets.add(source);
                    }
                }
                feed.add(item);
            } catch (Exception ignored) {
            }
        }
        return feed;
    }

    private static String text(Element element, String tag) {
        NodeList list = element.getElementsByTagName(tag);
        // The trimmed text of the first matching descendant, or "" when the tag is missing, so
        // callers get no null.
        return list.getLength() > 0 ? list.item(0).getTextContent().trim() : "";
    }

    // ---------------------------------------------------------------------------------------
    // Players
    // ---------------------------------------------------------------------------------------

    public HttpProxyCacheServer getProxy() {
        // Made on first use and kept; the same server handles every archive video.
        if (proxy == null) {
            proxy = new HttpProxyCacheServer(this);
        }
        return proxy;
    }

    @Override
    public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
        runOnUiThread(() -> {
            try {
                // At 100 % the spinner goes; below that the message shows the share, for example
                // "Buffering > 40%".
                if (percentsAvailable >= 100) {
                    archiveprogress.setVisibility(View.GONE);
                } else {
                    binding.archiveMsg.setText("Buffering > " + percentsAvailable + "%");
                }
            } catch (Exception ignored) {
            }
        });
    }

    // Videos of the timelines' post rows ("internal" yt/dm) play in the recyclers' PiP window, with its random video action.
    private void play_pip(String url, String player) {
        Intent intent = new Intent(getApplicationContext(), Pip_recycler.class);
        intent.putExtra("url", url);
        intent.putExtra("player", player);
        pipLauncher.launch(intent);
    }

    /**
     * An archive (mp4) video of a post, played over the list through the cache.
     */
    private void play_archive(String title, String link) {
        archive_playing = true;
        binding.dplayerholder.setVisibility(View.VISIBLE);
        archivePlayer2.setVisibility(View.VISIBLE);
        archiveprogress.setVisibility(View.VISIBLE);
        binding.archiveMsg.setVisibility(View.VISIBLE);
        // The message says whether the proxy already holds the whole file.
        binding.archiveMsg.setText((getProxy().isCached(link) ? "Item Ready > " : "Buffering > ") + (title != null ? title : ""));
        // The previous link's listener is dropped first, so only one is registered.
        if (archive_link != null) {
            getProxy().unregisterCacheListener(this, archive_link);
        }
        archive_link = link;
        getProxy().registerCacheListener(this, link);
        // The player reads through the proxy, which reports cache progress to onCacheAvailable.
        proxyurl = getProxy().getProxyUrl(link);
        // One player is reused across videos; setMediaItem replaces the previous item.
        if (archivePlayer == null) {
            archivePlayer = new ExoPlayer.Builder(this).build();
        }
        archivePlayer2.setPlayer(archivePlayer);
        archivePlayer.setMediaItem(MediaItem.fromUri(Uri.parse(proxyurl)));
        archivePlayer.prepare();
        archivePlayer.setPlayWhenReady(true);
    }

    // ---------------------------------------------------------------------------------------
    // Community, timelines, chat
    // ---------------------------------------------------------------------------------------

    /**
     * Opens a person's timeline.
     */
    public void call_recent(String key) {
        Bundle bundle = new Bundle();
        bundle.putString("viewpost", "true");
        bundle.putString("key", key);
        // "empty" here, where reopen passes the user's photo.
        bundle.putString("image", "empty");
        bundle.putString("community", "true");
        Fragment fragment = new FriendPostsViewFragment();
        fragment.setArguments(bundle);
        removeFragments();
        getSupportFragmentManager().beginTransaction().replace(R.id.friendViewFragment, fragment).addToBackStack(null).commit();
    }

    /**
     * Opens a timeline again after a post, so the new post shows.
     */
    public void reopen(String key) {
        Bundle bundle = new Bundle();
        bundle.putString("viewpost", "true");
        bundle.putString("key", key);
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // Falls back to "empty", as call_recent does, when there is no user or no photo.
        bundle.putString("image", user != null && user.getPhotoUrl() != null ? user.getPhotoUrl().toString() : "empty");
        Fragment fragment = new FriendPostsViewFragment();
        fragment.setArguments(bundle);
        removeFragments();
        getSupportFragmentManager().beginTransaction().replace(R.id.friendViewFragment, fragment).addToBackStack(null).commit();
    }

    /**
     * The people who posted last (roulette), each with their latest post, newest first.
     */
    private void community(final int limit, final Runnable done) {
        final ArrayList<FeedItem> people = new ArrayList<>();
        // limitToLast on date takes the latest posters in ascending order.
        FirebaseUtil.getBaseRef().child("roulette").orderByChild("date").limitToLast(limit).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                final ArrayList<DataSnapshot> entries = new ArrayList<>();
                for (DataSnapshot entry : snapshot.getChildren()) {
                    // Inserting at 0 reverses the order: dates 10, 20, 30 become 30, 20, 10.
                    entries.add(0, entry);
                }
                // With no posters the callback still runs, on an empty list.
                if (entries.isEmpty()) {
                    community_snapshot2 = people;
                    done.run();
                    return;
                }
                // A countdown in a one-element array, because the inner listeners can't change a
                // local int. Each profile read, success or failure, lowers it, and the read that
                // brings it to 0 publishes the list.
                final int[] left = {entries.size()};
                for (DataSnapshot entry : entries) {
                    final FeedItem person = new FeedItem();
                    person.setKey(entry.getKey());
                    person.setDate(String.valueOf(entry.child("date").getValue()));
                    // Added before its profile arrives, so the list keeps the newest-first order
                    // whatever order the reads finish in.
                    people.add(person);
                    FirebaseUtil.getPeopleRef().child(entry.getKey()).addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot profile) {
                            person.setUsername(String.valueOf(profile.child("displayName").getValue()));
                            if (profile.child("photoUrl").getValue() != null) {
                                person.setImage(profile.child("photoUrl").getValue().toString());
                                person.setThumbnailUrl(profile.child("photoUrl").getValue().toString());
                            }
                            DataSnapshot latest = null;
                            // The last child of myposts in key order is taken as the latest post.
                            for (DataSnapshot post : profile.child("myposts").getChildren()) {
                                latest = post;
                            }
                            if (latest != null) {
                                person.setTitle(String.valueOf(latest.child("title").getValue()));
                                // An encrypted post contributes no description.
                                person.setDescription("true".equals(String.valueOf(latest.child("encrypted").getValue())) ? "" : String.valueOf(latest.child("desc").getValue()));
                                person.setLink(latest.child("link").getValue() != null ? latest.child("link").getValue().toString() : "");
                            } else {
                                // With no posts, the name serves as the title.
                                person.setTitle(person.getUsername());
                                person.setDescription("");
                                person.setLink("");
                            }
                            finished();
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {
                            finished();
                        }

                        private void finished() {
                            left[0]--;
                            if (left[0] == 0) {
                                community_snapshot2 = people;
                                done.run();
                            }
                        }
                    });
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // A failed read ends here without running done, so no section or dialog opens.
                binding.materialProgress.setVisibility(View.GONE);
                show_notification("Community unavailable", ContextCompat.getDrawable(MainActivity.this, R.drawable.ic_cloud_off));
            }
        });
    }

    /**
     * Adds the notes posted to the community from the main feed's chat room (communitytext/<seconds>) to the posters,
     * newest first. A note's reactions room is named by its node.
     */
    private void community_notes(final int limit, final Runnable done) {
        FirebaseUtil.getBaseRef().child("communitytext").orderByKey().limitToLast(limit).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Starts from the posters already in community_snapshot2, so community() must have
                // run first; recent_community chains the two.
                ArrayList<FeedItem> all = new ArrayList<>(community_snapshot2);
                for (DataSnapshot note : snapshot.getChildren()) {
                    FeedItem item = new FeedItem();
                    item.setKey(String.valueOf(note.child("key").getValue()));
                    // The node key, in seconds, is the date and is also the link the reactions
                    // room is named by.
                    item.setDate(note.getKey());
                    item.setUsername(String.valueOf(note.child("username").getValue()));
                    item.setImage(String.valueOf(note.child("image").getValue()));
                    item.setThumbnailUrl(String.valueOf(note.child("image").getValue()));
                    item.setTitle(String.valueOf(note.child("text").getValue()));
                    item.setDescription("");
                    item.setLink(note.getKey());
                    all.add(item);
                }
                // Newest first by comparing the date strings; second counts of equal length sort
                // as numbers would, so "1700000100" comes before "1700000000".
                all.sort((a, b) -> b.getDate().compareTo(a.getDate()));
                community_snapshot2 = all;
                done.run();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // A failed read still runs done, with only the posters.
                done.run();
            }
        });
    }

    /**
     * The promoted people of the community, in PromotedFragment's grid.
     */
    public void promoted() {
        binding.materialProgress.setVisibility(View.VISIBLE);
        // Thirty posters, then PromotedFragment shows community_snapshot2.
        community(30, () -> {
            binding.materialProgress.setVisibility(View.GONE);
            // The reads can finish after the activity is closing; then nothing is committed.
            if (isFinishing()) {
                return;
            }
            removeFragments();
            // commitAllowingStateLoss, since the callback can arrive after the state was saved.
            getSupportFragmentManager().beginTransaction().replace(R.id.promotedFragment, new PromotedFragment()).addToBackStack(null).commitAllowingStateLoss();
        });
    }

    /**
     * The latest posts of the community, in a dialog.
     */
    public void recent_community() {
        binding.materialProgress.setVisibility(View.VISIBLE);
        // Fifteen posters, then up to fifteen notes merged into the same list, then the dialog.
        community(15, () -> community_notes(15, () -> {
            binding.materialProgress.setVisibility(View.GONE);
            if (isFinishing()) {
                return;
            }
            if (community_snapshot2.isEmpty()) {
                show_notification("Nobody posted recently", ContextCompat.getDrawable(this, R.drawable.globe_video3));
                return;
            }
            Dialog dialog = new Dialog(this);
            RecentCommunityBinding recent = RecentCommunityBinding.inflate(getLayoutInflater());
            dialog.setContentView(recent.getRoot());
            RecentCommunity adapter = new RecentCommunity(this, dialog, community_snapshot2);
            recent.recycler.setLayoutManager(new LinearLayoutManager(this));
            recent.recycler.setAdapter(adapter);
            recent.close.setOnClickListener(v -> dialog.dismiss());
            // However the dialog closes, the list drops the adapter and remove() is called on it.
            dialog.setOnDismissListener(d -> {
                recent.recycler.setAdapter(null);
                adapter.remove();
            });
            dialog.show();
        }));
    }

    /**
     * Opens a chat room in the chats module (the room search of the chat screen, the fab menu).
     */
    public void chat_callback(boolean private_room, String room_name, String chat_name, String zlink, String radio_station,
                              String radio_station_name, String radio_station_uid, String radio_station_icon) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // Chat needs both accounts; without them the sign-in screen opens.
        if (!isSignedIn() || user == null) {
            show_notification("Please sign in to chat", ContextCompat.getDrawable(this, R.drawable.login));
            section(R.id.profileFragment, ProfileActivity::new, false);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("room_name", room_name);
        bundle.putString("chat_name", chat_name);
        bundle.putString("user_name", user.getDisplayName());
        bundle.putString("user_email", user.getEmail());
        bundle.putString("zprofile", user.getPhotoUrl() != null ? user.getPhotoUrl().toString() : "");
        bundle.putString("zlink", zlink);
        if (private_room) {
            bundle.putString("private", "true");
        }
        // The radio extras are added only when a station is given.
        if (radio_station != null && !radio_station.isEmpty()) {
            bundle.putString("radio_station", radio_station);
            bundle.putString("radio_station_name", radio_station_name);
            bundle.putString("radio_station_uid", radio_station_uid);
            bundle.putString("radio_station_icon", radio_station_icon);
        }
        // isShowing stays true while the menu's chat button has only hidden the window, so
        // from_fab is added in that case.
        if (dialog_fab != null && dialog_fab.isShowing()) {
            bundle.putString("from_fab", "true");
        }
        Fragment fragment = new Chat_Room_Fragment();
        fragment.setArguments(bundle);
        removeFragments();
        getSupportFragmentManager().beginTransaction().replace(R.id.chatsModule, fragment).addToBackStack(null).commit();
    }

    /**
     * Sends the video picked in a chat (VideoFilePathUri3, compressed by the chat screen) as a
     * message of the room.
     */
    public void upload_video_chat(TextView input_msg, String recording_url, int second_rec, DatabaseReference root, String user_name,
                                  String link, String user_email, String chat_name, String profile_pic, String room_name) {
        if (VideoFilePathUri3 == null || root == null) {
            return;
        }
        // The text is read now, before the upload, so typing during the upload doesn't change the
        // message.
        final String message = input_msg != null ? input_msg.getText().toString() : "";
        uploading_video = true;
        binding.materialBottom.setVisibility(View.VISIBLE);
        // A millisecond time plus a random UUID makes a unique storage name. The upload finishes
        // first, then the download URL is fetched, and the message is written only after both
        // succeed.
        FirebaseStorage.getInstance().getReference().child("All_Video_Uploads/" + System.currentTimeMillis() + UUID.randomUUID().toString() + ".mp4")
                .putFile(VideoFilePathUri3)
                .addOnSuccessListener(taskSnapshot -> taskSnapshot.getStorage().getDownloadUrl().addOnSuccessListener(uri -> {
                    try {
                        // push() makes a new child key, ordered by time, in the room.
                        String temp_key = root.push().getKey();
                        Map<String, Object> map2 = new HashMap<>();
                        map2.put("name", user_name);
                        if (chat_name != null && chat_name.contains("Private Space")) {
                            map2.put("msg", new Fish().encrypt(message, room_name));
                            map2.put("zzzzzsilent", "true");
                        } else {
                            map2.put("msg", message);
                            map2.put("zzzzzsilent", "false");
                        }
                        // Epoch seconds as text, the same form the posts use for their dates.
                        map2.put("timestamp", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
                        map2.put("email", user_email);
                        map2.put("zheadline", chat_name);
                        map2.put("zlink", link != null ? link : "");
                        map2.put("zprofile", profile_pic);
                        map2.put("zzimage", uri.toString());
                        map2.put("zzzrecording", recording_url);
                        map2.put("zzzzduration", Integer.toString(second_rec));
                        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                        if (user != null) {
                            map2.put("zzzzzID", user.getUid());
                        }
                        // updateChildren writes every field of the message in one update.
                        root.child(temp_key).updateChildren(map2);
                        if (input_msg != null) {
                            input_msg.setText("");
                        }
                        Toast.makeText(this, "Upload successful", Toast.LENGTH_SHORT).show();
                    } catch (Exception ignored) {
                    }
                    // Cleared after the attempt, whether the write succeeded or threw, so the next
                    // pick starts fresh.
                    VideoFilePathUri3 = null;
                    uploading_video = false;
                    binding.materialBottom.setVisibility(View.GONE);
                }))
                .addOnFailureListener(exception -> {
                    // A failed upload resets the same state and shows the error text.
                    VideoFilePathUri3 = null;
                    uploading_video = false;
                    binding.materialBottom.setVisibility(View.GONE);
                    Toast.makeText(this, exception.getMessage(), Toast.LENGTH_LONG).show();
                });
    }

    /**
     * Posts the video picked in a timeline's post dialog (VideoFilePathUri, compressed by the
     * timeline's "posts" receiver) to people/key/myposts, with the dialog's title and text.
     */
    public void UploadVideoFileToFirebaseStorage2(Dialog dialog, String recording_url, int secs, RecyclerView.LayoutManager layoutManager,
                                                  FirebaseRecyclerAdapter<Post, FriendPostsViewFragment.PostsViewHolder> adapter, String key) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (VideoFilePathUri == null || user == null) {
            Toast.makeText(this, "Please pick a video first", Toast.LENGTH_SHORT).show();
            return;
        }
        // The post dialog's own progress view; it may be missing, hence the null checks.
        final View progress = dialog.findViewById(R.id.material_post);
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
        uploading_video = true;
        FirebaseStorage.getInstance().getReference().child("All_Video_Uploads/" + System.currentTimeMillis() + UUID.randomUUID().toString() + ".mp4")
                .putFile(VideoFilePathUri)
                .addOnSuccessListener(taskSnapshot -> taskSnapshot.getStorage().getDownloadUrl().addOnSuccessListener(uri -> {
                    try {
                        // These epoch seconds are the post's id and date, the roulette date and
                        // the event id, tying the three writes together.
                        String uploadId = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
                        String title = ((EditText) dialog.findViewById(R.id.et_post_title)).getText().toString();
                        // The title is capped at 500 characters and the text at 2438, before
                        // filtering.
                        if (title.length() > 500) {
                            title = title.substring(0, 500);
                        }
                        String desc = ((EditText) dialog.findViewById(R.id.et_post_desc)).getText().toString();
                        if (desc.length() > 2438) {
                            desc = desc.substring(0, 2438);
                        }
                        // Both fields go through the profanity filter. The text is then encrypted
                        // with the timeline key and marked encrypted="true", which community()
                        // reads to hide it.
                        ProfanityFilter filter = new ProfanityFilter(this);
                        Map<String, Object> bookDetails = new HashMap<>();
                        bookDetails.put("date", uploadId);
                        bookDetails.put("username", user.getDisplayName());
                        bookDetails.put("title", filter.getFilteredString(title));
                        bookDetails.put("desc", new Fish().encrypt(filter.getFilteredString(desc), key));
                        bookDetails.put("image", user.getPhotoUrl() != null ? user.getPhotoUrl().toString() : "");
                        bookDetails.put("link", uri.toString());
                        bookDetails.put("encrypted", "true");
                        bookDetails.put("key", key);
                        bookDetails.put("recording", recording_url);
                        bookDetails.put("recordingtime", uploadId);
                        bookDetails.put("recordinguser", user.getDisplayName());
                        bookDetails.put("recordinguserpic", user.getPhotoUrl() != null ? user.getPhotoUrl().toString() : "");
                        bookDetails.put("recordingduration", Integer.toString(secs));
                        TextView choice = dialog.findViewById(R.id.private_choice);
                        // A choice label containing "Public" stores private_false; any other
                        // label, or no view, stores private_true.
                        bookDetails.put("public", choice != null && choice.getText().toString().contains("Public") ? "private_false" : "private_true");
                        FirebaseUtil.getBaseRef().child("people").child(key).child("myposts").child(uploadId).updateChildren(bookDetails);

                        // Updating roulette/<key>/date moves this person into the recent posters
                        // community() lists.
                        Map<String, Object> roulettePost = new HashMap<>();
                        roulettePost.put("date", uploadId);
                        FirebaseUtil.getBaseRef().child("roulette").child(key).updateChildren(roulettePost);

                        Map<String, Object> updatePost = new HashMap<>();
                        updatePost.put("date", uploadId);
                        updatePost.put("desc", "Post");
                        updatePost.put("image", user.getPhotoUrl() != null ? user.getPhotoUrl().toString() : "");
                        updatePost.put("username", user.getDisplayName());
                        updatePost.put("key", key);
                        // An events entry with desc "Post" is added under the poster's own events
                        // node.
                        FirebaseUtil.getBaseRef().child("people").child(key).child("events").child(uploadId).updateChildren(updatePost);

                        stringone = false;
                        Toast.makeText(this, "Video Successfully Uploaded", Toast.LENGTH_LONG).show();
                        // Scrolls the timeline to its last row when the adapter has rows.
                        if (adapter != null && layoutManager != null && adapter.getItemCount() > 0) {
                            layoutManager.scrollToPosition(adapter.getItemCount() - 1);
                        }
                        dialog.dismiss();
                    } catch (Exception ignored) {
                    }
                    // Cleared only after a successful upload.
                    VideoFilePathUri = null;
                    uploading_video = false;
                    if (progress != null) {
                        progress.setVisibility(View.GONE);
                    }
                }))
                .addOnFailureListener(exception -> {
                    // On a failed upload VideoFilePathUri is left as it is.
                    uploading_video = false;
                    if (progress != null) {
                        progress.setVisibility(View.GONE);
                    }
                    Toast.makeText(this, exception.getMessage(), Toast.LENGTH_LONG).show();
                })
                .addOnProgressListener(taskSnapshot -> {
                    if (progress != null) {
                        progress.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Checks a link with Google Safe Browsing and says whether it is safe.
     */
    public void trust(String url) {
        // JSONObject.quote escapes the url, so it stays a single JSON string inside the hand-built
        // body.
        final String requestBody = "{\"client\": {\"clientId\": \"link\", \"clientVersion\": \"1.5.2\"},"
                + "\"threatInfo\": {\"threatTypes\": [\"UNWANTED_SOFTWARE\", \"MALWARE\", \"SOCIAL_ENGINEERING\", \"POTENTIALLY_HARMFUL_APPLICATION\"],"
                + "\"platformTypes\": [\"ANY_PLATFORM\"], \"threatEntryTypes\": [\"URL\"],"
                + "\"threatEntries\": [{\"url\": " + JSONObject.quote(url) + "}]}}";
        Toast.makeText(this, "Scanning...", Toast.LENGTH_SHORT).show();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The request runs on its own thread; the answer is shown on the UI thread.
        executor.execute(() -> {
            String answer = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL("https://safebrowsing.googleapis.com/v4/threatMatches:find?key=YOUR_SAFE_BROWSING_API_KEY").openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                connection.setConnectTimeout(7000);
                connection.setReadTimeout(7000);
                connection.setDoOutput(true);
                connection.getOutputStream().write(requestBody.getBytes("UTF-8"));
                // Any answer but HTTP 200 leaves answer null, the same as a network failure.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    StringBuilder response = new StringBuilder();
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                        String line;
                        while ((line = reader.readLine()) != null) {
                            response.append(line);
                        }
                    }
                    answer = response.toString();
                }
                connection.disconnect();
            } catch (Exception ignored) {
            }
            final String result = answer;
            runOnUiThread(() -> {
                try {
                    if (result == null) {
                        Toast.makeText(this, "Google Safe Browsing > Scan failed", Toast.LENGTH_LONG).show();
                    } else if (result.contains("threatType")) {
                        // A match report names a threatType; an answer without one gets the other
                        // message.
                        Toast.makeText(this, "Google Safe Browsing > WARNING! URL NOT SAFE. " + url, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(this, "Google Safe Browsing > URL Safe", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception ignored) {
                }
            });
        });
        // shutdown lets the single task finish, and the thread then ends.
        executor.shutdown();
    }

    // ---------------------------------------------------------------------------------------
    // Bookmarks
    // ---------------------------------------------------------------------------------------

    /**
     * The news list, for bookmarks that open an article.
     */
    public ListsExpandableAdapter getLists() {
        return madapter;
    }

    /**
     * The video list, for bookmarks that open a video.
     */
    public DailyMotionAdapter getMotion() {
        return dailyadapter;
    }

    /**
     * Bridge for the HTML games (Puzzle, Fruit, Machine, TurboCars) registered as "Android".
     */
    public static class WebAppInterface {
        private Activity activity;

        public WebAppInterface(Activity activity) {
            this.activity = activity;
        }

        public void remove() {
            activity = null;
        }
    }
}
