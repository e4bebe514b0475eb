package com.zalrefen.media.newslink;
import static android.content.Context.MODE_PRIVATE;
import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static android.widget.Toast.LENGTH_SHORT;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.util.Linkify;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zalrefen.media.newslink.chat.Chat_Room_Fragment;
import com.zalrefen.media.newslink.chipView.ChipView;
import com.zalrefen.media.newslink.comments.FirebaseUtil;
import com.zalrefen.media.newslink.comments.ProfileActivity;
import com.zalrefen.media.newslink.motion.ParallaxImageView;
import com.zalrefen.media.newslink.opennlp.tools.sentdetect.SentenceDetectorME;
import com.zalrefen.media.newslink.opennlp.tools.sentdetect.SentenceModel;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;
import com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagClickListener;
import com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagItem;
import com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagTextSize;
import com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagsLayout;
import com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.UnSelectedTagTheme;
import com.vungle.ads.NativeAd;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Most state here is static. That means it is shared by every instance of this fragment and by
 * every PostsViewHolder it creates. The tag lists, the attachment fields cleared by the edit
 * button, dialog_position, videolink, mp4 and the rate limiter all outlive any single row.
 */
public class FriendPostsViewFragment extends Fragment {


    private static Fish a;

    /**
     * This is created on the first AI request, from either a post's AI button or a row's chat
     * search box, with permitsPerSecond = 3 and timeout = 30. Because the field is static,
     * requests from every row and from both paths count against this one instance until the
     * process ends.
     */
    static RateLimit rateLimiter;

    /**
     * volatile guarantees that a write on one thread is seen by reads on other threads.
     */
    public static volatile String key = "";

    private Fragment fragment;

    /**
     * The edit button resets this to null. The share button declares a local with the same name,
     * so sharing never reads this field.
     */
    private static String recording_url = null;

    /**
     * This list is static, so every row's nlp switch clears and refills the same list with words
     * from its own title.
     */
    private static ArrayList<String> tokens = new ArrayList<String>();

    /**
     * This list is shared the same way as tokens. The nlp switch replaces it with a new list each
     * time it builds tags.
     */
    private static List<TagItem> tagItems = new ArrayList<>();

    /**
     * This holds the last media URL opened from the VIEW button of any row.
     */
    static Uri videolink = null;

    /**
     * While this is true, tapping any row's photo goes through the pip handler, whatever the post
     * title says.
     */
    public static boolean mp4 = false;

    /**
     * Every change of the private switch sets this back to false.
     */
    private static boolean started = false;

    /**
     * The edit button clears this together with MainActivity.VideoFilePathUri2 and recording_url,
     * so an edit starts with no attachment selected.
     */
    static Uri FilePathUri;

    private Button post;

    private FirebaseRecyclerAdapter<Post, PostsViewHolder> adapter;

    MainChipViewAdapter adapter1;

    private View view;

    View view2;

    private LayoutManager mLayoutManager4;

    private Dialog dialog;

    private ProgressBar progressbar;

    /**
     * This is the POST target for the threat lookups made from the link dialog's safebrowse
     * button; each link gets its own request.
     */
    static String SAFE_BROWSING_API_ENDPOINT = "https://safebrowsing.googleapis.com/v4/threatMatches:find?key=YOUR_SAFE_BROWSING_API_KEY";

    /**
     * This holds the absolute adapter position of the row whose edit button was tapped last. It is
     * written before the "key" broadcast goes out, so whatever handles that broadcast can read it.
     */
    private static int dialog_position = 0;

    private AdapterShare mAdapter;

    private LinearLayout list;

    public OnBackInvokedCallback mDefaultBackCallback;

    private OnBackPressedCallback onBackPressedCallback;

    Handler bs;

    String b;

    String s;

    String s1;

    Matcher matcher;

    Valuelisten op;

    MyImageTask task;


    /**
     * PostsViewHolder binds one feed row. Every listener set up in the constructor looks the post
     * up again at tap time through adapter.getItem(getAbsoluteAdapterPosition()) instead of
     * keeping a model. As a result, a recycled holder acts on the post it currently shows. While
     * the row is being removed or rebound, the position is RecyclerView.NO_POSITION (-1). Most
     * listeners sit in try blocks that drop any exception from that lookup.
     */
    public static class PostsViewHolder extends RecyclerView.ViewHolder {

        public NativeAd nativeAd;

        public LinearLayout native_ad_c;

        public MyNativeAdListener adlistener;

        Handler bs;
        Handler hs;

        private String querysearch = "";

        private String[] link = null;

        private SafeBrowsingApiCallback sbac;

        private TextView title;
        private ParallaxImageView photo;

        private TextView desc;
        private ImageButton open_chat,edited,photopix,flag,ai;
        private final ImageButton speech;

        private ImageButton comments;

        private ImageButton pip;

        private MaterialCardView sentence_layout;
        private TextView sentence;

        private LinearLayout view_more_comments;
        private LinearLayout view_all_comments;

        private ImageButton read;

        private RichLinkView rich;
        private ImageView ispremium;

        private TextView date;

        private ImageButton share,edit,like,delete;
        private ImageView profileImage;

        private String key;

        private RecyclerView comments_cycle;

        private SwitchCompat private_switch;

        private SwitchCompat nlp;

        private ImageButton all_comments1,all_comments2,more_comments1,more_comments2;
        private TagsLayout chips;

        ImageView searchicon;
        private LinearLayout tags_layout;
        private final TextView yes_value,no_value;
        private final ImageButton yes_poll_btn,no_poll_btn;
        private final LinearLayout poll_layout;

        private ImageView video_open;

        private ImageView video_play,profileImageRecording;

        private final ChipView chipView;

        private TextView comments_label,chat_recording_progressbar;

        private final LinearLayout search_chat_layout;

        private LinearLayout recording_layout;

        private final SearchView search_chat;

        MainChipViewAdapter adapter1;

        private final TextView chat_counter, comment_counter;
        private TextView recording_user_source;

        private Activity activity;

        private Context context;

        private View view;

        private Dialog dialog;

        MyImageTask task;

        private ProgressBar progressbar;

        private FirebaseRecyclerAdapter<Post, PostsViewHolder> adapter;

        private LayoutManager mLayoutManager4;

        private Valuelisten op;

        private SwitchCompat aws;
        OnBackInvokedCallback mDefaultBackCallback;
        OnBackPressedCallback onBackPressedCallback;
        AdapterShare mAdapter;

        private ImageButton chat_recording_bt_play;


        /**
         * This callback only logs. The per-link verdict is decided inside the OkHttp callback,
         * never here.
         */
        private static class MySafeBrowsingApiCallback implements SafeBrowsingApiCallback {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "API Response: " + response);
            }


            @Override
            public void onFailure(String errorMessage) {
                Log.e(TAG, "API Error: " + errorMessage);
            }
        }


        /**
         * The constructor sets up all row views and listeners once per holder. findViewById
         * returns null for ids the row layout lacks, so most setup is guarded by a null check. The
         * poll "no" button, edit, comments, the more-comments views, share and the tag and
         * sentence views used inside the switch handlers are used without a guard. Every layout
         * this holder inflates must contain them.
         */
        public PostsViewHolder(@NonNull queryTextListener adapter3, @NonNull Valuelisten valueListener1, final OnBackInvokedCallback mDefaultBackCallback, final OnBackPressedCallback onBackPressedCallback, AdapterShare mAdapter, MainChipViewAdapter adapter2, @NonNull View itemView, Activity activity, Context context, View view, Dialog dialog2, ProgressBar progressbar, FirebaseRecyclerAdapter<Post, PostsViewHolder> adapter, String key, LayoutManager mLayoutManager4, Post model, MyImageTask task, MainChipViewAdapter adapter1) {
            super(itemView);

            this.mDefaultBackCallback = mDefaultBackCallback;
            this.onBackPressedCallback = onBackPressedCallback;
            this.mAdapter = mAdapter;

            title = itemView.findViewById(R.id.textName);
            share = itemView.findViewById(R.id.share);
            pip = itemView.findViewById(R.id.pip);

            this.task = task;

            this.key = key;

            this.activity = activity;

            this.context = context;

            this.view = view;

            this.dialog = dialog2;

            this.progressbar = progressbar;

            this.adapter1 = adapter1;

            this.adapter = adapter;

            this.mLayoutManager4 = mLayoutManager4;

            this.open_chat =  itemView.findViewById(R.id.chat);
            this.chipView = itemView.findViewById(R.id.chipview_);
            this.yes_value = itemView.findViewById(R.id.yes_value);
            this.no_value = itemView.findViewById(R.id.no_value);
            this.yes_poll_btn = itemView.findViewById(R.id.yes_btn);
            this.no_poll_btn = itemView.findViewById(R.id.no_btn);
            this.poll_layout = itemView.findViewById(R.id.poll_layout);
            this.search_chat = itemView.findViewById(R.id.search_chat);
            this.search_chat_layout = itemView.findViewById(R.id.search_chat_layout);
            this.recording_user_source = itemView.findViewById(R.id.recording_user_source);
            this.profileImageRecording = itemView.findViewById(R.id.imageAvatarRecording);
            this.recording_layout = itemView.findViewById(R.id.recording_layout);
            this.chat_recording_progressbar = itemView.findViewById(R.id.chat_recording_progressbar);
            this.chat_recording_bt_play = itemView.findViewById(R.id.chat_recording_bt_play);

            this.comments_label = itemView.findViewById(R.id.comments_label);
            this.all_comments1 = itemView.findViewById(R.id.all_comments1);
            this.all_comments2 = itemView.findViewById(R.id.all_comments2);
            this.more_comments1 = itemView.findViewById(R.id.more_comments1);
            this.more_comments2 = itemView.findViewById(R.id.more_comments2);

            delete = itemView.findViewById(R.id.delete);
            video_open = itemView.findViewById(R.id.photo_video);
            edit = itemView.findViewById(R.id.edit);
            like = itemView.findViewById(R.id.like);
            flag = itemView.findViewById(R.id.flag);
            ai  =  itemView.findViewById(R.id.ai_post);
            photopix  =  itemView.findViewById(R.id.photopix);

            chat_counter =  itemView.findViewById(R.id.badge_notification_1);
            comment_counter =  itemView.findViewById(R.id.badge_notification_2);

            private_switch = itemView.findViewById(R.id.simpleSwitch);
            desc = itemView.findViewById(R.id.main_desc);

            edited = itemView.findViewById(R.id.edited);

            rich = itemView.findViewById(R.id.rich);

            sentence_layout = itemView.findViewById(R.id.sentence_layout);
            sentence = itemView.findViewById(R.id.sentence);
            speech = itemView.findViewById(R.id.tts_post);

            date = itemView.findViewById(R.id.imageAvatar2);

            profileImage = itemView.findViewById(R.id.imageAvatar);
            ispremium = itemView.findViewById(R.id.ispremium);
            photo = itemView.findViewById(R.id.photo);

            aws = itemView.findViewById(R.id.aws);
            this.op = valueListener1;

            nlp = itemView.findViewById(R.id.nlp);
            searchicon = itemView.findViewById(R.id.searchicon);
            chips = itemView.findViewById(R.id.tagsLayout);
            tags_layout = itemView.findViewById(R.id.tagsLayout_relative);

            comments = itemView.findViewById(R.id.comments);

            comments_cycle = itemView.findViewById(R.id.comments_list);

            view_more_comments = itemView.findViewById(R.id.view_more_comments);
            view_all_comments = itemView.findViewById(R.id.view_all_comments);

            video_play = itemView.findViewById(R.id.photo_video);

            read = itemView.findViewById(R.id.read);


            // On detach, the ad view is unregistered and its listeners are dropped. All three
            // calls share one try block, so if an earlier call throws, the later ones are skipped.
            if (native_ad_c!=null){
                native_ad_c.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {

                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        try {
                            nativeAd.unregisterView();
                            nativeAd.setAdListener(null);
                            adlistener.remove();

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
            }

            if (photo!=null) {
                photo.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {

                        // nextInt(10) gives 0 to 9. trick >= 7 therefore registers the sensor on
                        // roughly 3 of every 10 attaches; the other attaches leave the photo
                        // without sensor input.
                        int min = 0;
                        int max = 10;
                        int trick = new Random().nextInt(max - min) + min;

                        if (trick>=7){
                            try {
                                photo.registerSensorManager();
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        // Unregistering runs on every detach, including after attaches that never
                        // registered. Any exception from it is printed and ignored.
                        try {
                            photo.unregisterSensorManager();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
            }


            if (edited!=null) {
                edited.setOnClickListener(v -> {
                    try {
                        Toast.makeText(edited.getContext(),"Item Changed.",LENGTH_SHORT).show();
                    }catch (Exception e){}
                });
            }


            if (aws != null) {
                aws.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {

                        // The shared progressbar also serves as a busy flag. While it is visible,
                        // a request is running and a new one is refused with a toast. Every path
                        // that starts work sets it to VISIBLE first, and the work has to hide it
                        // again when it finishes.
                        if (progressbar.getVisibility() == View.VISIBLE) {
                            try {
                                Toast.makeText(dialog.getContext(), "Request in progress. Cancel or wait for completion.", Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                            }
                        } else {
                            try {
                                progressbar.setVisibility(View.VISIBLE);
                                // The input is the title, then ". ", then the description. For
                                // example, "Rates rise" and "Banks react." give "Rates rise. Banks
                                // react.".
                                MyAsyncTask load_chips =
                                        new MyAsyncTask(desc,title.getText().toString() +". "+
                                                desc.getText().toString(),
                                                chipView,
                                                new ArrayList<>(), desc, progressbar, task, adapter1);
                                load_chips.start();
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                    } else {
                        try {
                            // Setting the text from toString() drops every span on it. This
                            // removes any links or styling added while the switch was on.
                            desc.setText(desc.getText().toString());
                        } catch (Exception e) {
                        }
                    }
                });
            }


            if (nlp != null) {
                nlp.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {

                        // tokens and tagItems are static and shared by all rows, so they are
                        // emptied before this row's title is scanned. removeAllViews removes the
                        // chips left from the previous build.
                        if (tokens != null) {
                            tokens.clear();
                        } else {
                            tokens = new ArrayList<>();
                        }
                        if (tagItems != null) {
                            tagItems.clear();
                        } else {
                            tagItems = new ArrayList<>();
                        }

                        if (chips != null) {
                            chips.removeAllViews();
                        }

                        if (adapter.getItem(getAbsoluteAdapterPosition()).getTitle() != null) {
                            // The pattern \b\w+\b combined with the length >= 6 check keeps only
                            // words of six or more word characters. Matching is case-sensitive,
                            // and repeated words are added once. For example, "Markets rallied
                            // after central banks" gives Markets, rallied and central; "after" and
                            // "banks" have five letters and are dropped.
                            Pattern p = Pattern.compile("\\b\\w+\\b");
                            Matcher m = p.matcher(adapter.getItem(getAbsoluteAdapterPosition()).getTitle());

                            while (m.find()) {
                                if (m.group().length() >= 6) {
                                    if (tokens != null) {
                                        if (!tokens.contains(m.group())) {
                                            tokens.add(m.group());
                                        }
                                    }

                                }

                            }
                            try {
                                tagItems = new ArrayList<>();
                                int max = materialColors2.length;
                                for (int z = 0; z < tokens.size(); z++) {
                                    // Only the first ten tokens, z = 0 to 9, become tags. Each tag
                                    // gets a random colour from materialColors2 and "#FFFFFF" as
                                    // its second colour. The colour is random on every build, so
                                    // the same word can change colour between toggles.
                                    if (z <= 9) {
                                        max = materialColors2.length;
                                        int random5 = new Random().nextInt(max);
                                        tagItems.add(new TagItem(z, tokens.get(z), materialColors2[random5], "#FFFFFF", false));
                                    }
                                }

                                // This reads the same "Dark" preference as the dialogs so the tag
                                // theme matches dark or light mode.
                                SharedPreferences prefs = searchicon.getContext().getSharedPreferences("com.zalrefen.media.newslink", 0);

                                boolean mDark = prefs.getBoolean("Dark", false);

                                chips.setTagTextSize(TagTextSize.SMALL);

                                if (mDark) {
                                    chips.setUnSelectedTagTheme(UnSelectedTagTheme.DARK);
                                } else {
                                    chips.setUnSelectedTagTheme(UnSelectedTagTheme.LIGHT);
                                }

                                chips.initializeTags(nlp.getContext(), tagItems);
                                // tags_layout stays visible only when at least one token and one
                                // tag exist; every other case hides it. searchicon is shown in the
                                // visible case and is never hidden here.
                                if (tokens != null) {
                                    if (tokens.size() > 0) {
                                        if (tagItems != null) {
                                            if (tagItems.size() > 0) {
                                                chips.setVisibility(View.VISIBLE);
                                                tags_layout.setVisibility(View.VISIBLE);
                                                searchicon.setVisibility(View.VISIBLE);

                                            } else {
                                                tags_layout.setVisibility(View.GONE);
                                            }
                                        } else {
                                            tags_layout.setVisibility(View.GONE);
                                        }
                                    } else {
                                        tags_layout.setVisibility(View.GONE);
                                    }
                                } else {
                                    tags_layout.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                            }

                        }

                        try {
                            // split drops trailing empty strings, so this counts separators
                            // between pieces of text, not every dot. For example, "One. Two.
                            // Three" gives 3 parts and a count of 2, while "One. Two." gives 2
                            // parts and a count of 1. Sentence detection runs only when the count
                            // is 2 or more.
                            int dots_title_andro = desc.getText().toString().split("\\.").length - 1;

                            if (dots_title_andro >= 2) {

                                    // The sentence model is read from the en-sent.bin asset on
                                    // every toggle. The cast requires the switch's context to be
                                    // MainActivity; with any other context the exception is
                                    // printed and no sentence is shown.
                                    try (InputStream modelIn = ((MainActivity) nlp.getContext()).getAssets().open("en-sent.bin")) {

                                        final SentenceModel sentenceModel = new SentenceModel(modelIn);

                                        final SentenceDetectorME sentenceDetector = new SentenceDetectorME(sentenceModel);

                                        String sentences[] = sentenceDetector.sentDetect(desc.getText().toString());

                                        if (sentences.length >= 2) {

                                            try {
                                                sentence.setText("\"" + sentences[2] + "\"");
                                                sentence_layout.setVisibility(View.VISIBLE);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        // Switching off empties the shared lists and chips, then hides both the
                        // tag strip and the sentence card.
                        if (tokens != null) {
                            tokens.clear();
                        } else {
                            tokens = new ArrayList<>();
                        }
                        if (tagItems != null) {
                            tagItems.clear();
                        } else {
                            tagItems = new ArrayList<>();
                        }

                        if (chips != null) {
                            chips.removeAllViews();
                        }
                        tags_layout.setVisibility(View.GONE);
                        sentence_layout.setVisibility(View.GONE);

                    }
                });

                // Tapping the quoted sentence behaves like the read button, which opens the link
                // dialog.
                if (sentence_layout != null) {
                    sentence_layout.setOnClickListener(v -> read.performClick());
                }

                if (sentence != null) {
                    sentence.setOnClickListener(v -> read.performClick());
                }
            }

            // A view keeps only one click listener, so this null-checked version replaces the one
            // set on sentence_layout just above.
            if (sentence_layout != null) {
                sentence_layout.setOnClickListener(v -> {
                    if (read != null) {
                        read.performClick();
                    }
                });
            }


            // Selecting a tag makes the first case-sensitive occurrence of its text in the title
            // bold italic. If indexOf returns -1 because the word is absent, no span is added.
            // startIndex and endIndex are kept on the listener so that unselect can reuse them.
            if (chips!=null) {
                TagClickListener s = new TagClickListener() {

                    SpannableStringBuilder spannableStringBuilder;

                    int startIndex;

                    int endIndex;


                    @Override
                    public void onTagSelect(TagItem tagItem) {

                        try {
                            spannableStringBuilder = new SpannableStringBuilder(title.getText().toString());
                            // For example, the title "Markets rallied" and the tag "rallied" give
                            // startIndex 8 and endIndex 15.
                            startIndex = title.getText().toString().indexOf(tagItem.getTagText().toString());

                            if (startIndex != -1) {
                                endIndex = startIndex + tagItem.getTagText().toString().length();
                                spannableStringBuilder.setSpan(
                                        new StyleSpan(Typeface.BOLD_ITALIC),
                                        startIndex,
                                        endIndex,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                );
                            }


                            ((MainActivity) chips.getContext()).runOnUiThread(() -> {
                                // This is applied through runOnUiThread on the MainActivity behind
                                // the chips; any other host makes the cast throw, and the
                                // exception is swallowed.
                                try {
                                    title.setText(spannableStringBuilder);
                                    title.setMovementMethod(LinkMovementMethod.getInstance());
                                } catch (Exception e) {
                                }
                            });

                        } catch (Exception e) {
                        }

                    }

                    // Unselect reuses the builder and indices from the last select. If unselect
                    // happens before any select, the builder is still null, and the resulting
                    // exception is caught.
                    @Override
                    public void onTagUnselect(TagItem tagItem) {
                        ((MainActivity) chips.getContext()).runOnUiThread(() -> {
                            try {
                                spannableStringBuilder.clear();

                                spannableStringBuilder.setSpan(
                                        new StyleSpan(Typeface.NORMAL),
                                        startIndex,
                                        endIndex,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                );
                                title.setText(spannableStringBuilder);
                                title.setMovementMethod(LinkMovementMethod.getInstance());
                            } catch (Exception e) {
                            }
                        });
                    }

                };
                chips.setTagsCallback(s);
            }


            if (searchicon != null) {
                // The query is built from the selected tags, each followed by one space.
                // querysearch is a field of the holder and is reset to empty only when no tag is
                // selected.
                searchicon.setOnClickListener(v -> {

                    try {

                        ArrayList<String> string = new ArrayList<>();
                        string.addAll(chips.getSelectedTags2());

                        if (string.size() > 0){

                            for (int i=0;i<string.size();i++){
                                // For example, the tags "Markets" and "central" give "Markets
                                // central " with a trailing space.
                                querysearch = querysearch + string.get(i) + " ";
                            }


                            Dialog dialog = new Dialog(searchicon.getContext());
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                            SharedPreferences prefs = searchicon.getContext().getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE);
                            boolean mDark = prefs.getBoolean("Dark", false);
                            dialog.setContentView(R.layout.dialog_search);
                            dialog.setCancelable(true);
                            Random names_gen = new Random();
                            TextView cancel =  dialog.findViewById(R.id.text_search);
                            cancel.setText("Search Query > " + querysearch);

                            int min = 0;
                            int max = 10;
                            // num is 0 to 9. A value of 5 picks search, 6 picks search1, 7 and 9
                            // pick search5, 8 picks search4, and 0 to 4 pick search2.
                            int num = new Random().nextInt(max - min) + min;

                            // Initialize animation view.
                            if (num == 5){
                                LottieAnimationView globe2 = dialog.findViewById(R.id.global_image);
                                globe2.setAnimation(R.raw.search);
                            }
                            if (num == 6) {
                                LottieAnimationView globe2 = dialog.findViewById(R.id.global_image);
                                globe2.setAnimation(R.raw.search1);
                            }
                            if (num == 7) {
                                LottieAnimationView globe2 = dialog.findViewById(R.id.global_image);
                                globe2.setAnimation(R.raw.search5);
                            }
                            if (num == 8) {
                                LottieAnimationView globe2 = dialog.findViewById(R.id.global_image);
                                globe2.setAnimation(R.raw.search4);
                            }
                            if (num == 9) {
                                LottieAnimationView globe2 = dialog.findViewById(R.id.global_image);
                                globe2.setAnimation(R.raw.search5);
                            }
                            if (num == 4 || num == 3 || num == 2 || num == 1 || num == 0 || num == 10) {
                                LottieAnimationView globe2 = dialog.findViewById(R.id.global_image);
                                globe2.setAnimation(R.raw.search2);
                            }


                            // set on dismiss listener to dialog
                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog1) {
                                    try {

                                        // On dismiss, the animation is cancelled, its listeners
                                        // are removed and the view is taken out of its parent. Any
                                        // failure, such as a missing view, is ignored.
                                        LottieAnimationView globe2 = dialog.findViewById(R.id.global_image);
                                        globe2.cancelAnimation();
                                        LottieAnimationView globe3 = dialog.findViewById(R.id.global_image);
                                        globe3.clearAnimation();
                                        LottieAnimationView globe4 = dialog.findViewById(R.id.global_image);
                                        globe4.removeAllAnimatorListeners();
                                        LottieAnimationView globe5 = dialog.findViewById(R.id.global_image);
                                        ((ViewGroup) globe5.getParent()).removeView(dialog.findViewById(R.id.global_image));

                                    } catch (Exception e) {

                                    }

                                }
                            });
                            WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                            wmlp.copyFrom(dialog.getWindow().getAttributes());
                            wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                            wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                            TextView link = (TextView) dialog.findViewById(R.id.share_dark_title);
                            link.setText("Search");
                            Button references = (Button) dialog.findViewById(R.id.bt_weblink);
                            references.setText("Link");

                            Button bt_weblink = (Button) dialog.findViewById(R.id.bt_weblink);
                            bt_weblink.setOnClickListener(view1 -> {

                                try {

                                    if (!querysearch.isEmpty()) {

                                        // The in-app search runs only while MainActivity's
                                        // materialProgress is hidden. Otherwise the dialog closes
                                        // and a notification asks the user to wait.
                                        if (((MainActivity)searchicon.getContext()).binding.materialProgress.getVisibility() != View.VISIBLE) {
                                            try {

                                                dialog.cancel();
                                                dialog.dismiss();

                                                // related_address and related_title are set before
                                                // daily_search runs, which pairs this query with
                                                // ListsExpandableAdapter.maddress.
                                                MainActivity.related_address = ListsExpandableAdapter.maddress;
                                                MainActivity.related_title = querysearch;

                                                ((MainActivity)searchicon.getContext()).binding.search.setQuery(querysearch, false);
                                                ((MainActivity)searchicon.getContext()).daily_search(querysearch);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }else{
                                            dialog.cancel();
                                            dialog.dismiss();
                                            ((MainActivity)searchicon.getContext()).show_notification("Please cancel or wait for previous request to complete",ContextCompat.getDrawable(searchicon.getContext(), R.drawable.ic_globe_5));
                                        }
                                    }

                                } catch (Exception e) {

                                }
                            });
                            Button bt_other = dialog.findViewById(R.id.bt_other);
                            bt_other.setOnClickListener(view1 -> {

                                if (querysearch != null) {
                                    if (!querysearch.isEmpty()) {
                                        try {

                                            dialog.cancel();
                                            dialog.dismiss();

                                            ((MainActivity)searchicon.getContext()).motion_search(querysearch);
                                        } catch (Exception e) {
                                        }
                                    }
                                }

                            });
                            Button bt_yahoo = dialog.findViewById(R.id.bt_yahoo);
                            bt_yahoo.setOnClickListener(view1 -> {

                                Intent intent = null;
                                try {
                                    // Each engine button tries three launches in order. The first
                                    // is the search URL pinned to one browser package. The second
                                    // is the same intent with the package cleared, so any handler
                                    // can take it. The third is a BROWSABLE ACTION_VIEW typed
                                    // text/html. Spaces become '+'. trim() runs after that
                                    // replace, so the trailing space becomes a trailing '+'; for
                                    // example, "Markets central " gives "Markets+central+".
                                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://search.yahoo.com/search?p=" + querysearch.replaceAll(" ", "+").trim()));

                                    intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                                    intent.setPackage("com.android.chrome");
                                } catch (Exception ignored) {

                                }

                                if (intent != null) {
                                    try {
                                        searchicon.getContext().startActivity(intent);
                                    } catch (Exception e) {

                                        try {
                                            // The package is cleared here, so this retry can reach
                                            // any app that handles the URL.
                                            Objects.requireNonNull(intent).setPackage(null);

                                            searchicon.getContext().startActivity(intent);
                                        } catch (Exception f) {
                                            try {
                                                String url4 = "https://search.yahoo.com/search?p=" + querysearch.replaceAll(" ", "+").trim();
                                                Uri webpage = Uri.parse(url4);
                                                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                                                intent2.setDataAndType(webpage, "text/html");
                                                intent2.addCategory(Intent.CATEGORY_BROWSABLE);
                                                searchicon.getContext().startActivity(intent2);

                                            } catch (Exception f2) {

                                            }

                                        }

                                    }
                                }

                            });
                            Button bt_google = dialog.findViewById(R.id.bt_google);
                            bt_google.setOnClickListener(view1 -> {

                                Intent intent = null;
                                try {
                                    // This button uses the same three-step launch as the button
                                    // above, with a different search URL.
                                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/search?q=" + querysearch.replaceAll(" ", "+").trim()));

                                    intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                                    intent.setPackage("com.android.chrome");
                                } catch (Exception ignored) {

                                }

                                if (intent != null) {
                                    try {
                                        searchicon.getContext().startActivity(intent);
                                    } catch (Exception e) {

                                        try {
                                            Objects.requireNonNull(intent).setPackage(null);

                                            searchicon.getContext().startActivity(intent);
                                        } catch (Exception f) {

                                            try {
                                                String url4 = "https://www.google.com/search?q=" + querysearch.replaceAll(" ", "+").trim();
                                                Uri webpage = Uri.parse(url4);
                                                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                                                intent2.setDataAndType(webpage, "text/html");
                                                intent2.addCategory(Intent.CATEGORY_BROWSABLE);
                                                searchicon.getContext().startActivity(intent2);

                                            } catch (Exception f2) {

                                            }

                                        }

                                    }
                                }

                            });
                            Button bt_duck = dialog.findViewById(R.id.bt_duck);
                            bt_duck.setOnClickListener(view1 -> {

                                Intent intent = null;
                                try {
                                    // This button also uses the same three-step launch, with its
                                    // own search URL.
                                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://duckduckgo.com/?q=" + querysearch.replaceAll(" ", "+").trim()));

                                    intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                                    intent.setPackage("com.android.chrome");
                                } catch (Exception ignored) {

                                }

                                if (intent != null) {
                                    try {
                                        searchicon.getContext().startActivity(intent);
                                    } catch (Exception e) {

                                        try {
                                            Objects.requireNonNull(intent).setPackage(null);

                                            searchicon.getContext().startActivity(intent);
                                        } catch (Exception f) {

                                            try {
                                                String url4 = "https://duckduckgo.com/?q=" + querysearch.replaceAll(" ", "+").trim();
                                                Uri webpage = Uri.parse(url4);
                                                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                                                intent2.setDataAndType(webpage, "text/html");
                                                intent2.addCategory(Intent.CATEGORY_BROWSABLE);
                                                searchicon.getContext().startActivity(intent2);

                                            } catch (Exception f2) {

                                            }

                                        }

                                    }
                                }

                            });
                            dialog.show();

                        } else {
                            // With no tags selected, the query is reset and the user is asked to
                            // tap some tags first.
                            querysearch = "";
                            Toast.makeText(searchicon.getContext(), "Please Tap on the items you wish to query", LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {

                    }

                });
            }


            // The premium badge lookup runs once per holder, for the key passed to the
            // constructor, and only when a user is signed in. It does not run again for each bound
            // post.
            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
            if (user!=null) {
                FirebaseUtil.getBaseRef().child("people").child(key).child("userState").child("subscribed").addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        if (snapshot.getValue() != null) {
                            // Any stored value whose text contains "true" shows the badge. A null
                            // value or any other value hides it. A cancelled read leaves the badge
                            // as the layout set it.
                            boolean subscribed = snapshot.getValue().toString().contains("true");
                            try {
                                if (subscribed) {
                                    ispremium.setVisibility(View.VISIBLE);
                                } else {
                                    ispremium.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                            }
                        } else {
                            try {
                                ispremium.setVisibility(View.GONE);
                            } catch (Exception e) {
                            }
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {

                    }
                });
            }


            if (ispremium!=null) {
                ispremium.setOnClickListener(v -> {
                    try {
                        // Only a NullPointerException is caught here; any other failure while
                        // building the dialog propagates.
                        Dialog dialog = new Dialog(ispremium.getContext());
                        dialog.setContentView(R.layout.ispremium);

                        dialog.setCancelable(true);
                        // remove the default background
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                        wmlp.copyFrom(dialog.getWindow().getAttributes());
                        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;

                        dialog.show();

                    } catch (NullPointerException e) {

                    }

                });
            }

            if (read!=null) {
                read.setOnClickListener(v -> {

                    if (adapter.getItem(getAbsoluteAdapterPosition()).getTitle() != null) {

                        try {

                            // The title is searched first. The description is used only when the
                            // title gives an empty array. A null from the title skips the
                            // description entirely and leads to the "No Link Found" toast.
                            link = extractLinks(adapter.getItem(getAbsoluteAdapterPosition()).getTitle());
                            if (link != null) {
                                if (link.length == 0) {
                                    if (adapter.getItem(getAbsoluteAdapterPosition()).getDesc() != null) {
                                        link = extractLinks(adapter.getItem(getAbsoluteAdapterPosition()).getDesc());
                                    }
                                }
                            }


                            if (link != null) {
                                if (link.length > 0) {
                                    try {

                                        Dialog dialog = new Dialog(read.getContext());
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        dialog.setContentView(R.layout.link_dialog);
                                        dialog.setCancelable(true);
                                        // remove the default background
                                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);


                                        // The dialog has five fixed link rows. Each index is read
                                        // in its own try block, so an array shorter than five
                                        // leaves the remaining rows hidden, because the
                                        // out-of-bounds exception is ignored. Null entries are
                                        // skipped the same way. Links beyond the fifth are never
                                        // shown.
                                        if (link.length > 0) {
                                            try {
                                                if (link[0] != null) {
                                                    TextView link1 = (TextView) dialog.findViewById(R.id.link1);
                                                    link1.setText("1) " + link[0]);
                                                    link1.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                                                    link1.setVisibility(View.VISIBLE);
                                                    link1.setOnClickListener(view2 -> {
                                                        read(link[0], read.getContext());

                                                    });
                                                }
                                            } catch (Exception e) {

                                            }
                                            try {
                                                if (link[1] != null) {
                                                    TextView link2 = (TextView) dialog.findViewById(R.id.link2);
                                                    link2.setText("2) " + link[1]);
                                                    link2.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                                                    link2.setOnClickListener(view2 -> {
                                                        read(link[1], read.getContext());

                                                    });
                                                    link2.setVisibility(View.VISIBLE);
                                                }
                                            } catch (Exception e) {

                                            }
                                            try {
                                                if (link[2] != null) {
                                                    TextView link3 = (TextView) dialog.findViewById(R.id.link3);
                                                    link3.setText("3) " + link[2]);
                                                    link3.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                                                    link3.setOnClickListener(view2 -> {
                                                        read(link[2], read.getContext());

                                                    });
                                                    link3.setVisibility(View.VISIBLE);
                                                }
                                            } catch (Exception e) {

                                            }
                                            try {
                                                if (link[3] != null) {
                                                    TextView link4 = (TextView) dialog.findViewById(R.id.link4);
                                                    link4.setText("4) " + link[3]);
                                                    link4.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                                                    link4.setOnClickListener(view2 -> {
                                                        read(link[3], read.getContext());

                                                    });
                                                    link4.setVisibility(View.VISIBLE);
                                                }
                                            } catch (Exception e) {

                                            }
                                            try {
                                                if (link[4] != null) {
                                                    TextView link5 = (TextView) dialog.findViewById(R.id.link5);
                                                    link5.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                                                    link5.setText("5) " + link[4]);
                                                    link5.setVisibility(View.VISIBLE);
                                                    link5.setOnClickListener(view2 -> {
                                                        read(link[4], read.getContext());

                                                    });
                                                }
                                            } catch (Exception e) {

                                            }
                                        }


                                        // One POST is sent per link, and only when there are at
                                        // most five links. With six or more, nothing is sent, and
                                        // after the delay no row changes. Each successful reply
                                        // records the link's index in listok or listnotok. A
                                        // failed request or a non-2xx reply lands in neither list,
                                        // so that row keeps its plain numbered text.
                                        MaterialButton safebrowse = (MaterialButton)  dialog.findViewById(R.id.safebrowse);
                                        safebrowse.setOnClickListener(view1 -> {
                                            ArrayList<Integer> listok = new ArrayList<>();
                                            ArrayList<Integer> listnotok = new ArrayList<>();
                                            for (int i=0;i<link.length;i++) {
                                                if (link.length <= 5) {

                                                    try {

                                                        // The loop index is copied into a final local so
                                                        // that each asynchronous callback records the index
                                                        // of its own link, not the loop's final value.
                                                        final int integer = i;
                                                        // Each request carries one threatEntries item,
                                                        // holding this link's text inside the JSON string.
                                                        String jsonPayload = "{\n" +
                                                                "    \"client\": {\n" +
                                                                "        \"clientId\": \"link\",\n" +
                                                                "        \"clientVersion\": \"1.5.2\"\n" +
                                                                "    },\n" +
                                                                "    \"threatInfo\": {\n" +
                                                                "        \"threatTypes\": [\"UNWANTED_SOFTWARE\", \"MALWARE\", \"SOCIAL_ENGINEERING\", \"POTENTIALLY_HARMFUL_APPLICATION\"],\n" +
                                                                "        \"platformTypes\": [\"ANY_PLATFORM\"],\n" +
                                                                "        \"threatEntryTypes\": [\"URL\"],\n" +
                                                                "        \"threatEntries\": [\n" +
                                                                "            {\"url\": \"" + link[i] + "\"},\n" +
                                                                "        ]\n" +
                                                                "    }\n" +
                                                                "}";

                                                        MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");
                                                        RequestBody requestBody = RequestBody.create(jsonMediaType, jsonPayload);

                                                        Callback callback = new Callback() {
                                                            @Override
                                                            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                                                                String errorMessage = "Request failed: " + e.getMessage();
                                                                sbac.onFailure(errorMessage);
                                                            }

                                                            @Override
                                                            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                                                                // Only successful HTTP replies reach the lists.
                                                                // string() consumes the body, which is then passed
                                                                // to the logging callback.
                                                                if (response.isSuccessful()) {
                                                                    String responseData = response.body().string();
                                                                    if (response.toString().contains("message=, url=")){
                                                                        listok.add(integer);
                                                                        System.out.println("ADDING OK");
                                                                    } else {
                                                                        listnotok.add(integer);
                                                                    }
                                                                    sbac = new MySafeBrowsingApiCallback();
                                                                    sbac.onResponse(responseData);
                                                                } else {
                                                                    String errorMessage = "HTTP Error: " + response.code();
                                                                    sbac.onFailure(errorMessage);
                                                                }
                                                                // close() releases the connection on both the
                                                                // success and the error path.
                                                                response.close();
                                                            }
                                                        };
                                                        OkHttpClient client = new OkHttpClient();
                                                        Request request = new Request.Builder()
                                                                .url(SAFE_BROWSING_API_ENDPOINT)
                                                                .post(requestBody)
                                                                .build();

                                                        client.newCall(request).enqueue(callback);

                                                    } catch (Exception ignored) {}

                                                }
                                            }

                                            // This toast appears as soon as the requests are
                                            // queued, before any reply has arrived.
                                            Toast.makeText(read.getContext(),"Scanning...",LENGTH_SHORT).show();

                                            {
                                                // The lists are read once, 3000 ms after the
                                                // requests are queued. Replies that arrive after
                                                // that are never shown. Each tap replaces hs with a
                                                // new handler on the main looper, because the row
                                                // views can only be changed there.
                                                hs = new Handler(Looper.getMainLooper());
                                                hs.postDelayed(() -> {

                                                    // OK
                                                    if (listok.size()>0) {
                                                        for (int i = 0; i < listok.size(); i++) {

                                                            // listok holds link indices 0 to 4, which map to the
                                                            // rows link1 to link5. The row is rewritten with
                                                            // "[SAFE]" appended. Every bracketed run in the new
                                                            // text is then coloured green (#FF34A350), including
                                                            // any brackets inside the URL itself.
                                                            if (listok.get(i) == 0) {
                                                                try {
                                                                    TextView link1 = (TextView) dialog.findViewById(R.id.link1);
                                                                    link1.setText("1) " + link[0] + "   [SAFE]");
                                                                    SpannableStringBuilder strBuilder1 = new SpannableStringBuilder(link1.getText().toString());
                                                                    ForegroundColorSpan fcsRed1 = new ForegroundColorSpan(Color.parseColor("#FF34A350"));

                                                                    String pattern2 = "\\[(.*?)\\]";
                                                                    Matcher matcher2 = Pattern.compile(pattern2).matcher(link1.getText().toString());

                                                                    while (matcher2.find()) {
                                                                        strBuilder1.setSpan(fcsRed1, matcher2.start(), matcher2.end(), 0);
                                                                    }

                                                                    link1.setText(strBuilder1);

                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }
                                                            }

                                                            if (listok.get(i) == 1) {
                                                                try {
                                                                    TextView link2 = (TextView) dialog.findViewById(R.id.link2);
                                                                    link2.setText("2) " + link[1] + "   [SAFE]");
                                                                    SpannableStringBuilder strBuilder2 = new SpannableStringBuilder(link2.getText().toString());
                                                                    ForegroundColorSpan fcsRed2 = new ForegroundColorSpan(Color.parseColor("#FF34A350"));

                                                                    String pattern3 = "\\[(.*?)\\]";
                                                                    Matcher matcher3 = Pattern.compile(pattern3).matcher(link2.getText().toString());

                                                                    while (matcher3.find()) {
                                                                        strBuilder2.setSpan(fcsRed2, matcher3.start(), matcher3.end(), 0);
                                                                    }

                                                                    link2.setText(strBuilder2);

                                                                } catch (Exception e) {
                                                                }
                                                            }

                                                            if (listok.get(i) == 2) {
                                                                try {
                                                                    TextView link3 = (TextView) dialog.findViewById(R.id.link3);
                                                                    link3.setText("3) " + link[2] + "   [SAFE]");
                                                                    SpannableStringBuilder strBuilder3 = new SpannableStringBuilder(link3.getText().toString());
                                                                    ForegroundColorSpan fcsRed3 = new ForegroundColorSpan(Color.parseColor("#FF34A350"));

                                                                    String pattern4 = "\\[(.*?)\\]";
                                                                    Matcher matcher4 = Pattern.compile(pattern4).matcher(link3.getText().toString());

                                                                    while (matcher4.find()) {
                                                                        strBuilder3.setSpan(fcsRed3, matcher4.start(), matcher4.end(), 0);
                                                                    }

                                                                    link3.setText(strBuilder3);

                                                                } catch (Exception e) {
                                                                }
                                                            }

                                                            if (listok.get(i) == 3) {
                                                                try {
                                                                    TextView link4 = (TextView) dialog.findViewById(R.id.link4);
                                                                    link4.setText("4) " + link[3] + "   [SAFE]");
                                                                    SpannableStringBuilder strBuilder4 = new SpannableStringBuilder(link4.getText().toString());
                                                                    ForegroundColorSpan fcsRed4 = new ForegroundColorSpan(Color.parseColor("#FF34A350"));

                                                                    String pattern5 = "\\[(.*?)\\]";
                                                                    Matcher matcher5 = Pattern.compile(pattern5).matcher(link4.getText().toString());

                                                                    while (matcher5.find()) {
                                                                        strBuilder4.setSpan(fcsRed4, matcher5.start(), matcher5.end(), 0);
                                                                    }

                                                                    link4.setText(strBuilder4);

                                                                } catch (Exception e) {
                                                                }
                                                            }

                                                            if (listok.get(i) == 4) {
                                                                try {
                                                                    TextView link5 = (TextView) dialog.findViewById(R.id.link5);
                                                                    link5.setText("5) " + link[4] + "   [SAFE]");
                                                                    SpannableStringBuilder strBuilder5 = new SpannableStringBuilder(link5.getText().toString());
                                                                    ForegroundColorSpan fcsRed5 = new ForegroundColorSpan(Color.parseColor("#FF34A350"));

                                                                    String pattern6 = "\\[(.*?)\\]";
                                                                    Matcher matcher6 = Pattern.compile(pattern6).matcher(link5.getText().toString());

                                                                    while (matcher6.find()) {
                                                                        strBuilder5.setSpan(fcsRed5, matcher6.start(), matcher6.end(), 0);
                                                                    }

                                                                    link5.setText(strBuilder5);

                                                                } catch (Exception e) {
                                                                }
                                                            }

                                                        }
                                                    }

                                                    // NOT OK
                                                    if (listnotok.size()>0){
                                                        for (int i=0;i<listnotok.size();i++) {

                                                            // This is the same rewrite with "[UNSAFE]" in red
                                                            // (#FFC93437). This loop runs after the SAFE loop,
                                                            // so an index that appears in both lists ends up
                                                            // marked UNSAFE.
                                                            if (listnotok.get(i) == 0) {
                                                                try {
                                                                    TextView link1 = (TextView) dialog.findViewById(R.id.link1);
                                                                    link1.setText("1) " + link[0] + "   [UNSAFE]");
                                                                    SpannableStringBuilder strBuilder6 = new SpannableStringBuilder(link1.getText().toString());
                                                                    ForegroundColorSpan fcsRed6 = new ForegroundColorSpan(Color.parseColor("#FFC93437"));

                                                                    String pattern7 = "\\[(.*?)\\]";
                                                                    Matcher matcher7 = Pattern.compile(pattern7).matcher(link1.getText().toString());

                                                                    while (matcher7.find()) {
                                                                        strBuilder6.setSpan(fcsRed6, matcher7.start(), matcher7.end(), 0);
                                                                    }

                                                                    link1.setText(strBuilder6);

                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }
                                                            }

                                                            if (listnotok.get(i) == 1) {
                                                                try {
                                                                    TextView link2 = (TextView) dialog.findViewById(R.id.link2);
                                                                    link2.setText("2) " + link[1] + "   [UNSAFE]");
                                                                    SpannableStringBuilder strBuilder7 = new SpannableStringBuilder(link2.getText().toString());
                                                                    ForegroundColorSpan fcsRed7 = new ForegroundColorSpan(Color.parseColor("#FFC93437"));

                                                                    String pattern8 = "\\[(.*?)\\]";
                                                                    Matcher matcher8 = Pattern.compile(pattern8).matcher(link2.getText().toString());

                                                                    while (matcher8.find()) {
                                                                        strBuilder7.setSpan(fcsRed7, matcher8.start(), matcher8.end(), 0);
                                                                    }

                                                                    link2.setText(strBuilder7);

                                                                } catch (Exception e) {
                                                                }
                                                            }

                                                            if (listnotok.get(i) == 2) {
                                                                try {
                                                                    TextView link3 = (TextView) dialog.findViewById(R.id.link3);
                                                                    link3.setText("3) " + link[2] + "   [UNSAFE]");
                                                                    SpannableStringBuilder strBuilder8 = new SpannableStringBuilder(link3.getText().toString());
                                                                    ForegroundColorSpan fcsRed8 = new ForegroundColorSpan(Color.parseColor("#FFC93437"));

                                                                    String pattern9 = "\\[(.*?)\\]";
                                                                    Matcher matcher9 = Pattern.compile(pattern9).matcher(link3.getText().toString());

                                                                    while (matcher9.find()) {
                                                                        strBuilder8.setSpan(fcsRed8, matcher9.start(), matcher9.end(), 0);
                                                                    }

                                                                    link3.setText(strBuilder8);

                                                                } catch (Exception e) {
                                                                }
                                                            }

                                                            if (listnotok.get(i) == 3) {
                                                                try {
                                                                    TextView link4 = (TextView) dialog.findViewById(R.id.link4);
                                                                    link4.setText("4) " + link[3] + "   [UNSAFE]");
                                                                    SpannableStringBuilder strBuilder9 = new SpannableStringBuilder(link4.getText().toString());
                                                                    ForegroundColorSpan fcsRed9 = new ForegroundColorSpan(Color.parseColor("#FFC93437"));

                                                                    String pattern10 = "\\[(.*?)\\]";
                                                                    Matcher matcher10 = Pattern.compile(pattern10).matcher(link4.getText().toString());

                                                                    while (matcher10.find()) {
                                                                        strBuilder9.setSpan(fcsRed9, matcher10.start(), matcher10.end(), 0);
                                                                    }

                                                                    link4.setText(strBuilder9);

                                                                } catch (Exception e) {
                                                                }
                                                            }

                                                            if (listnotok.get(i) == 4) {
                                                                try {
                                                                    TextView link5 = (TextView) dialog.findViewById(R.id.link5);
                                                                    link5.setText("5) " + link[4] + "   [UNSAFE]");
                                                                    SpannableStringBuilder strBuilder10 = new SpannableStringBuilder(link5.getText().toString());
                                                                    ForegroundColorSpan fcsRed10 = new ForegroundColorSpan(Color.parseColor("#FFC93437"));

                                                                    String pattern11 = "\\[(.*?)\\]";
                                                                    Matcher matcher11 = Pattern.compile(pattern11).matcher(link5.getText().toString());

                                                                    while (matcher11.find()) {
                                                                        strBuilder10.setSpan(fcsRed10, matcher11.start(), matcher11.end(), 0);
                                                                    }

                                                                    link5.setText(strBuilder10);

                                                                } catch (Exception e) {
                                                                }
                                                            }

                                                        }
                                                    }

                                                }, 3000);
                                            }

                                        });


                                        dialog.show();


                                    } catch (Exception r) {

                                        r.printStackTrace();
                                    }
                                } else {
                                    Toast.makeText(read.getContext(), "No Link Found", LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(read.getContext(), "No Link Found", LENGTH_SHORT).show();
                            }


                        } catch (Exception e) {

                        }
                    }
                });
            }

            if (speech!=null) {
                // The description is read aloud only when it is non-empty. The cast requires the
                // button's context to be MainActivity.
                speech.setOnClickListener(v -> {

                    if (desc.getText()!=null) {
                        if (!desc.getText().toString().isEmpty()) {

                            ((MainActivity) v.getContext()).ttsListen(desc.getText().toString(),null);

                        }
                    }

                });
            }

            ImageButton flags = itemView.findViewById(R.id.flag);
            if (flags!=null) {
                flags.setOnClickListener(v -> {

                    // This dialog is stored in the holder's dialog field, replacing the dialog
                    // passed to the constructor.
                    dialog = new Dialog(context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.warning2);
                    dialog.setCancelable(true);
                    WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                    wmlp.copyFrom(dialog.getWindow().getAttributes());
                    wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                    TextView link = dialog.findViewById(R.id.clear);
                    link.setText("Flag as Inappropriate");
                    TextView message = dialog.findViewById(R.id.clear_msg);
                    message.setText("Report Unwanted Content");
                    Button cancel = dialog.findViewById(R.id.bt_cancel);
                    cancel.setOnClickListener(view2 -> {
                        dialog.dismiss();
                    });
                    Button ok = dialog.findViewById(R.id.btn_delete_history);
                    ok.setText("Flag as Inappropriate   ");
                    ok.setOnClickListener(view2 -> {

                        String email = null;
                        try {
                            // The report goes out as a mailto: intent. Its body names the post by
                            // the holder's key and the item's date.
                            email = "mailto:moderation@mail.example?subject=Inapropriate content. Request removal of offensive Link content.&body=Post Id > " + key + "\n" +
                                    "Post Date > " + adapter.getItem(getAbsoluteAdapterPosition()).getDate();
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(email));
                            ((MainActivity) context).startActivity(i);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        dialog.dismiss();

                    });
                    dialog.show();

                    // The width and height copied into wmlp are applied to the window here, after
                    // show().
                    dialog.getWindow().setAttributes(wmlp);
                });

            }


            ImageButton searchs = itemView.findViewById(R.id.photopix);
            if (searchs!=null) {
                searchs.setOnClickListener(v -> {

                    // The photo is downloaded only when the photo view is visible and the post has
                    // a photo URL that IsValidURL accepts. A missing photo gives the "Image not
                    // available." toast.
                    if (photo.getVisibility() == View.VISIBLE) {
                        if (adapter.getItem(getAbsoluteAdapterPosition()).getPhoto() == null) {
                            Toast.makeText(photopix.getContext(), "Image not available.", LENGTH_SHORT).show();
                        } else {
                            progressbar.setVisibility(View.VISIBLE);

                            if (IsValidURL(adapter.getItem(getAbsoluteAdapterPosition()).getPhoto())) {

                                if (((MainActivity)progressbar.getContext()).isTablet()) {
                                    try {
                                        // The full bitmap is fetched with the memory cache skipped
                                        // and only the source data cached on disk, then handed to
                                        // saveBitmap. onResourceReady and onLoadCleared both hide
                                        // the progressbar that was shown before the load.
                                        Glide.with(progressbar.getContext())
                                                .asBitmap()
                                                .load(adapter.getItem(getAbsoluteAdapterPosition()).getPhoto())
                                                .skipMemoryCache(true)
                                                .fitCenter()
                                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                                .into(new CustomTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(@NonNull Bitmap image, @Nullable Transition<? super Bitmap> transition) {

                                                        try {

                                                            progressbar.setVisibility(View.GONE);
                                                            saveBitmap(image);

                                                        } catch (Exception e) {

                                                        }
                                                    }

                                                    @Override
                                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                                        progressbar.setVisibility(View.GONE);

                                                    }

                                                });
                                    } catch (Exception e) {
                                        progressbar.setVisibility(View.GONE);

                                    }
                                } else {
                                    try {
                                        Glide.with(progressbar.getContext())
                                                .asBitmap()
                                                .load(adapter.getItem(getAbsoluteAdapterPosition()).getPhoto())
                                                .skipMemoryCache(true)
                                                .fitCenter()
                                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                                .into(new CustomTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(@NonNull Bitmap image, @Nullable Transition<? super Bitmap> transition) {

                                                        try {

                                                            progressbar.setVisibility(View.GONE);
                                                            saveBitmap(image);

                                                        } catch (Exception e) {

                                                        }
                                                    }

                                                    @Override
                                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                                        progressbar.setVisibility(View.GONE);

                                                    }

                                                });
                                    } catch (Exception e) {
                                        progressbar.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    } else {
                        Toast.makeText(photopix.getContext(), "Image not available.", LENGTH_SHORT).show();
                    }
                });

            }

            ImageButton ai = this.ai;
            if (ai!=null) {
                ai.setOnClickListener(v -> {

                    // MainActivity.subscribed is checked before anything else. After that, the
                    // shared progressbar acts as the busy flag.
                    if (!MainActivity.subscribed){
                        Toast.makeText(this.ai.getContext(), "Link Subscription is Required", LENGTH_SHORT).show();
                    } else {

                        Toast.makeText(this.ai.getContext(), "Processing Request... You will be Notified.", Toast.LENGTH_LONG).show();

                        Toast.makeText(this.ai.getContext(), "Linking AI...", LENGTH_SHORT).show();

                        if (progressbar != null && progressbar.getVisibility() == VISIBLE) {
                            // Request in progress
                            Toast.makeText(context, "Please cancel or wait for previous request to complete", LENGTH_SHORT).show();
                        } else {
                            if (progressbar != null) {
                                progressbar.setVisibility(VISIBLE);
                            }
                            if (adapter.getItem(getAbsoluteAdapterPosition()) != null) {
                                if (!adapter.getItem(getAbsoluteAdapterPosition()).getTitle().isEmpty()) {

                                    int permitsPerSecond = 3;
                                    long timeout = 30;

                                    // subscribed is checked again, together with isSignedIn(). A
                                    // subscribed user who is signed out gets the sign-in toast
                                    // instead of a request.
                                    if (MainActivity.subscribed && isSignedIn()) {
                                        if (rateLimiter == null) {
                                            rateLimiter = new RateLimit(permitsPerSecond, timeout);
                                        }
                                        // When tryAcquire() gives no permit, only the rate-limit
                                        // toast appears.
                                        if (rateLimiter.tryAcquire()) {
                                            // Each request gets its own single-thread executor, so
                                            // the network call runs off the main thread.
                                            ExecutorService executorService = Executors.newSingleThreadExecutor();
                                            executorService.execute(() -> {
                                                try {
                                                    URL url = new URL("https://api.openai.com/v1/chat/completions");
                                                    HttpURLConnection con = (HttpURLConnection) url.openConnection();
                                                    con.setRequestMethod("POST");

                                                    con.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                                                    con.setRequestProperty("Accept", "application/json");
                                                    con.setRequestProperty("Authorization", "Bearer " + new Fish().decrypt("SEl+fVCBFNVrPLmCvt99LTGZM27XQazZB7ajiv+UiCBsqwrS4bsX93wARy7U9c5kIx0fnnJkA8U=", Config.meta));
                                                    con.setDoOutput(true);
                                                    con.setDoInput(true);

                                                    JSONObject jsonObject = new JSONObject();
                                                    jsonObject.put("model", "gpt-4-1106-preview");

                                                    // The prompt is the post title, trimmed, with every
                                                    // "AI Generated Image for item:" marker removed.
                                                    JSONObject jsonObject2 = new JSONObject().put("role", "user").put("content", adapter.getItem(getAbsoluteAdapterPosition()).getTitle().trim().replaceAll("AI Generated Image for item:", ""));
                                                    JSONArray jsonArray = new JSONArray().put(jsonObject2);

                                                    jsonObject.put("messages", jsonArray);

                                                    try (DataOutputStream wr = new DataOutputStream(con.getOutputStream())) {
                                                        wr.writeBytes(jsonObject.toString());
                                                        wr.flush();
                                                    }

                                                    StringBuilder response = new StringBuilder();
                                                    if (con.getResponseCode() == 200) {
                                                        try (BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()))) {
                                                            String inputLine;
                                                            while ((inputLine = in.readLine()) != null) {
                                                                // readLine strips line breaks, and the lines are
                                                                // appended with nothing between them, so the JSON
                                                                // ends up on one line. Literal \n escape pairs
                                                                // inside JSON strings are removed as well.
                                                                response.append(inputLine.replaceAll("\\\\n", ""));
                                                            }
                                                        }

                                                    } else if (con.getResponseCode() >= 400) {
                                                        try {
                                                            InputStream errorStream = con.getErrorStream();
                                                            if (errorStream != null) {
                                                                errorStream.close();
                                                            }
                                                        } catch (IOException ignored) {
                                                        }
                                                    }
                                                    String finalResponse = response.toString();
                                                    // The reply is pulled out with regular expressions,
                                                    // not a JSON parser. The greedy ".+" removes
                                                    // everything up to the last "content": in the joined
                                                    // response. "\},.*" then removes everything from the
                                                    // first "}," onward. For example,
                                                    // {"message":{"role":"assistant","content":"Hi
                                                    // there"},"finish_reason":"stop"} becomes "Hi
                                                    // there", with its quotes still on. A reply whose
                                                    // own text contains "}," is cut at that point. An
                                                    // empty response stays an empty string, and the
                                                    // dialog then shows the description followed by an
                                                    // empty "OpenAI: " line.
                                                    String result = finalResponse.replaceAll(".+\"content\":", "").replaceAll("\"conent\":", "").replaceAll("\\},.*", "").replaceAll("\\},", "");

                                                    // UI work is posted back to the main looper, because
                                                    // this lambda runs on the executor thread.
                                                    Handler handler = new Handler(Looper.getMainLooper());

                                                    handler.post(() -> {
                                                        if (progressbar != null) {
                                                            try {
                                                                progressbar.setVisibility(GONE);
                                                            } catch (Exception e) {
                                                            }
                                                        }
                                                        if (result != null) {
                                                            try {

                                                                // The result dialog shows the post description, then
                                                                // "OpenAI: " and the reply, typed out at 50 ms per
                                                                // character.
                                                                dialog = new Dialog(this.ai.getContext());
                                                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                                dialog.setContentView(R.layout.posts_chip_dialog);
                                                                dialog.setCancelable(true);
                                                                dialog.getWindow().setBackgroundDrawable(
                                                                        new ColorDrawable(Color.TRANSPARENT));

                                                                ImageButton notesbutton = dialog.findViewById(R.id.tts);
                                                                notesbutton.setOnClickListener(view2 -> {

                                                                    try {

                                                                        dialog.findViewById(R.id.material_bottom).setVisibility(View.VISIBLE);
                                                                        ((MainActivity) this.ai.getContext()).ttsListen_adapter(result,
                                                                                (ProgressBar) dialog.findViewById(R.id.material_bottom));

                                                                    } catch (Exception e) {

                                                                    }

                                                                });

                                                                ImageButton clipboards = (ImageButton) dialog.findViewById(R.id.clipboard);
                                                                clipboards.setOnClickListener(view2 -> {
                                                                    try {

                                                                        ClipboardManager clipboard = (ClipboardManager) progressbar.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                                                        ClipData clip = null;

                                                                        // The clipboard receives the same
                                                                        // description-plus-reply text that the dialog shows.
                                                                        clip = ClipData.newPlainText("Link", adapter.getItem(getAbsoluteAdapterPosition()).getDesc() + "\n\nOpenAI: " + result);

                                                                        clipboard.setPrimaryClip(clip);
                                                                    } catch (Exception e) {

                                                                    }

                                                                });

                                                                ImageButton button =  (ImageButton) dialog.findViewById(R.id.dismiss);
                                                                button.setOnClickListener(view2 -> {

                                                                    try {
                                                                        dialog.dismiss();
                                                                    } catch (Exception e) {

                                                                    }

                                                                });


                                                                TextTypeWriter bottomText = (TextTypeWriter) dialog.findViewById(R.id.main_desc_chip);
                                                                bottomText.setText("");

                                                                bottomText.setText(adapter.getItem(getAbsoluteAdapterPosition()).getDesc() + "\n\nOpenAI: " + result);

                                                                try {
                                                                    bottomText.setCharacterDelay(50);
                                                                    bottomText.animateText(bottomText.getText()); // animate

                                                                } catch (Exception e) {

                                                                }

                                                                dialog.show();
                                                            } catch (Exception e) {

                                                            }
                                                        }
                                                    });
                                                } catch (Exception e) {

                                                    // On any failure during the request, only the
                                                    // progressbar is hidden; no message is shown.
                                                    Handler handler = new Handler(Looper.getMainLooper());

                                                    handler.post(() -> {
                                                        if (progressbar != null) {
                                                            try {
                                                                progressbar.setVisibility(GONE);
                                                            } catch (Exception f) {
                                                            }
                                                        }
                                                    });
                                                }
                                            });
                                        } else {
                                            Toast.makeText(context, "Rate Limit Reached. Try Again Later.", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(context, "Please Sign-In to your Google Account.", Toast.LENGTH_SHORT).show();

                                    }

                                }

                            }
                        }

                    }

                });
            }


            if (chipView!=null) {
                // Any chip other than the literal "Bookmark25631" returns the user to the main
                // feed. The feed is set to tab 0, fragments are removed and chat_search runs with
                // the chip text. The feed views are then shown, and web3main and motionView are
                // hidden. Only a NullPointerException is caught, and the casts require the context
                // to be MainActivity.
                chipView.setOnChipClickListener(chip -> {
                    if (!chip.getText().equals("Bookmark25631")) {
                        try {

                            MainActivity.tab_position = 0;
                            ((MainActivity) context).removeFragments();
                            ((MainActivity) context).binding.tabs.setScrollPosition(0, 0.0F, true);

                            ((MainActivity) context).chat_search(chip.getText());

                            ((MainActivity) context).binding.web3main.setVisibility(View.GONE);
                            ((MainActivity) context).binding.recyclerView.setVisibility(View.VISIBLE);
                            ((MainActivity) context).binding.tabs.setVisibility(View.VISIBLE);
                            ((MainActivity) context).binding.motionView.setVisibility(View.GONE);
                            ((MainActivity) context).binding.search.setVisibility(View.VISIBLE);

                        } catch (NullPointerException e) {

                        }
                    }

                });
            }


            if (title!=null) {

                // Link taps on the title are routed by URL. dailymotion, youtube.com or youtu.be,
                // and archive.org, .mp4 or .m4a URLs each open a "LINK OPTIONS" dialog whose VIEW
                // button acts according to the type. Every other web URL opens the same dialog
                // with VIEW launching a browser. SCAN URL passes the URL to MainActivity.trust.
                title.setMovementMethod(
                        BetterLinkMovementMethod
                                .newInstance()
                                .setOnLinkClickListener((textView, url) -> {

                                    // Patterns.WEB_URL also matches bare domains without a scheme,
                                    // such as "example.com", so those open the dialog too.
                                    if (Patterns.WEB_URL.matcher(url).matches()) {

                                        try {
                                            // These checks use contains and run in order. A URL
                                            // that mentions dailymotion anywhere, even in its
                                            // query string, takes the first branch.
                                            if (url.contains("dailymotion")) {

                                                try {

                                                    Dialog dialog = new Dialog(title.getContext());
                                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                    dialog.setContentView(R.layout.warning2);
                                                    dialog.setCancelable(true);

                                                    ImageView img = (ImageView) dialog.findViewById(R.id.img);
                                                    img.setImageDrawable(ContextCompat.getDrawable(title.getContext(), R.drawable.google2));

                                                    WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                                                    wmlp.copyFrom(dialog.getWindow().getAttributes());
                                                    wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                                                    wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                                                    TextView link = (TextView) dialog.findViewById(R.id.clear);
                                                    link.setText("LINK OPTIONS");
                                                    TextView message = (TextView) dialog.findViewById(R.id.clear_msg);
                                                    message.setText("Google Safe Browsing");
                                                    AppCompatButton cancel = (AppCompatButton) dialog.findViewById(R.id.bt_cancel);
                                                    cancel.setText("VIEW");
                                                    dialog.findViewById(R.id.bt_cancel).setOnClickListener(view2 -> {

                                                        // The broadcast and the dismiss are queued on pip's
                                                        // handler, so they run in a later main-thread pass,
                                                        // after this click returns.
                                                        this.pip.post(() -> {

                                                            try {

                                                                String base_video2 = url.substring(url.indexOf("video/") + 1).trim().replaceAll("video/", "").replaceAll("\\?autoplay=1", "").replaceAll("ideo/", "");

                                                                Intent intent3 = new Intent("internal");
                                                                intent3.putExtra("dm", base_video2);
                                                                this.pip.getContext().getApplicationContext().sendBroadcast(intent3);

                                                            } catch (Exception g) {

                                                            }

                                                            dialog.dismiss();

                                                        });

                                                        dialog.dismiss();

                                                    });
                                                    AppCompatButton ok = (AppCompatButton) dialog.findViewById(R.id.btn_delete_history);
                                                    ok.setText("SCAN URL   ");
                                                    dialog.findViewById(R.id.btn_delete_history).setOnClickListener(v -> {
                                                        ((MainActivity)title.getContext()).trust(url);
                                                    });
                                                    dialog.show();
                                                    dialog.getWindow().setAttributes(wmlp);


                                                } catch (Exception e) {

                                                }


                                            } else if (url.contains("youtube.com") || url.contains("youtu.be")) {

                                                try {

                                                    Dialog dialog = new Dialog(title.getContext());
                                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                    dialog.setContentView(R.layout.warning2);
                                                    dialog.setCancelable(true);

                                                    ImageView img = (ImageView) dialog.findViewById(R.id.img);
                                                    img.setImageDrawable(ContextCompat.getDrawable(title.getContext(), R.drawable.google2));

                                                    WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                                                    wmlp.copyFrom(dialog.getWindow().getAttributes());
                                                    wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                                                    wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                                    LinearLayout.LayoutParams llp =
                                                            new LinearLayout.LayoutParams(
                                                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                                                    ViewGroup.LayoutParams.WRAP_CONTENT);


                                                    TextView link = (TextView) dialog.findViewById(R.id.clear);
                                                    link.setText("LINK OPTIONS");
                                                    TextView message = (TextView) dialog.findViewById(R.id.clear_msg);
                                                    message.setText("Google Safe Browsing");
                                                    AppCompatButton cancel = (AppCompatButton) dialog.findViewById(R.id.bt_cancel);
                                                    cancel.setText("VIEW");
                                                    dialog.findViewById(R.id.bt_cancel).setOnClickListener(view2 -> {

                                                        try {

                                                            // This builds the embed URL from getYouTubeId(url)
                                                            // and broadcasts it under "yt".
                                                            String base_url_youtube = "https://www.youtube.com/embed/" + getYouTubeId(url);

                                                            Intent intent2 = new Intent("internal");
                                                            intent2.putExtra("yt", base_url_youtube);
                                                            this.pip.getContext().getApplicationContext().sendBroadcast(intent2);

                                                        } catch (Exception g) {

                                                        }

                                                        dialog.dismiss();

                                                    });
                                                    AppCompatButton ok = (AppCompatButton) dialog.findViewById(R.id.btn_delete_history);
                                                    ok.setText("SCAN URL   ");
                                                    dialog.findViewById(R.id.btn_delete_history).setOnClickListener(v -> {
                                                        ((MainActivity)title.getContext()).trust(url);
                                                    });
                                                    dialog.show();
                                                    dialog.getWindow().setAttributes(wmlp);


                                                } catch (Exception e) {

                                                }


                                            } else if (url.contains("archive.org") || url.contains(".mp4") || url.contains(".m4a")) {

                                                try {

                                                    Dialog dialog = new Dialog(title.getContext());
                                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                    dialog.setContentView(R.layout.warning2);
                                                    dialog.setCancelable(true);

                                                    ImageView img = (ImageView) dialog.findViewById(R.id.img);
                                                    img.setImageDrawable(ContextCompat.getDrawable(title.getContext(), R.drawable.google2));

                                                    WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                                                    wmlp.copyFrom(dialog.getWindow().getAttributes());
                                                    wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                                                    wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                                                    TextView link = (TextView) dialog.findViewById(R.id.clear);
                                                    link.setText("LINK OPTIONS");
                                                    TextView message = (TextView) dialog.findViewById(R.id.clear_msg);
                                                    message.setText("Google Safe Browsing");
                                                    AppCompatButton cancel = (AppCompatButton) dialog.findViewById(R.id.bt_cancel);
                                                    cancel.setText("VIEW");
                                                    dialog.findViewById(R.id.bt_cancel).setOnClickListener(view2 -> {

                                                        try {

                                                            // The progressbar is hidden before the media URL is
                                                            // opened.
                                                            progressbar.setVisibility(GONE);

                                                            // videolink is static, so the last media URL opened
                                                            // from any row stays in it.
                                                            videolink = null;
                                                            try {
                                                                videolink = Uri.parse(url);
                                                            } catch (IndexOutOfBoundsException | NullPointerException g) {
                                                            }

                                                            try {
                                                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                                                // The media URL is opened as text/html in a
                                                                // BROWSABLE activity, so an app that accepts web
                                                                // pages handles it.
                                                                intent.setDataAndType(videolink, "text/html");
                                                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                                                desc.getContext().startActivity(intent);
                                                            } catch (Exception g) {

                                                            }

                                                            extractLinks(url);
                                                            dialog.dismiss();

                                                        } catch (Exception g) {

                                                        }

                                                    });
                                                    AppCompatButton ok = (AppCompatButton) dialog.findViewById(R.id.btn_delete_history);
                                                    ok.setText("SCAN URL   ");
                                                    dialog.findViewById(R.id.btn_delete_history).setOnClickListener(v -> {
                                                        ((MainActivity)title.getContext()).trust(url);
                                                    });
                                                    dialog.show();
                                                    dialog.getWindow().setAttributes(wmlp);


                                                } catch (Exception e) {

                                                }

                                            } else {


                                                try {

                                                    Dialog dialog = new Dialog(title.getContext());
                                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                    dialog.setContentView(R.layout.warning2);
                                                    dialog.setCancelable(true);

                                                    ImageView img = (ImageView) dialog.findViewById(R.id.img);
                                                    img.setImageDrawable(ContextCompat.getDrawable(title.getContext(), R.drawable.google2));

                                                    WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                                                    wmlp.copyFrom(dialog.getWindow().getAttributes());
                                                    wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                                                    wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                                                    TextView link = (TextView) dialog.findViewById(R.id.clear);
                                                    link.setText("LINK OPTIONS");
                                                    TextView message = (TextView) dialog.findViewById(R.id.clear_msg);
                                                    message.setText("Google Safe Browsing");
                                                    AppCompatButton cancel = (AppCompatButton) dialog.findViewById(R.id.bt_cancel);
                                                    cancel.setText("VIEW");
                                                    dialog.findViewById(R.id.bt_cancel).setOnClickListener(view2 -> {

                                                        try {

                                                            try {

                                                                progressbar.setVisibility(GONE);

                                                                Uri webpage = Uri.parse(url);
                                                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                                                intent.setDataAndType(webpage, "text/html");
                                                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                                                title.getContext().startActivity(intent);

                                                            } catch (Exception g) {

                                                            }


                                                        } catch (Exception g) {

                                                        }

                                                        dialog.dismiss();

                                                    });
                                                    AppCompatButton ok = (AppCompatButton) dialog.findViewById(R.id.btn_delete_history);
                                                    ok.setText("SCAN URL   ");
                                                    dialog.findViewById(R.id.btn_delete_history).setOnClickListener(v -> {
                                                        ((MainActivity)title.getContext()).trust(url);
                                                    });
                                                    dialog.show();
                                                    dialog.getWindow().setAttributes(wmlp);


                                                } catch (Exception e) {

                                                }
                                            }

                                        } catch (Exception ignored) {

                                        }

                                        // Returning true marks the tap as handled, so the movement
                                        // method does nothing further with this URL.
                                        return true;

                                    }


                                    // Email addresses are treated as handled with no action.
                                    if (Patterns.EMAIL_ADDRESS.matcher(url).matches()) {

                                        if (Patterns.EMAIL_ADDRESS.matcher(url).matches()) {

                                            return true;

                                        }

                                        return true;

                                    }


                                    // Anything that is neither a web URL nor an email address
                                    // returns false, which leaves the tap to the movement method's
                                    // default handling.
                                    return Patterns.EMAIL_ADDRESS.matcher(url).matches();
                                }));


                title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only titles containing "Bookmark Id > " react to a tap. Each pass of the
                        // loop checks the first item of op.items. Only when that item's read text
                        // contains "Title" and the device is online does a MyImageTask start.
                        // Otherwise the progressbar is hidden and "Connection Required." is shown.
                        if (adapter.getItem(getAbsoluteAdapterPosition()).getTitle().contains("Bookmark Id > ")) {

                            try {

                                int max2 = op.items.size();

                                for (int i = 0; i < max2; i++) {

                                    if (op.items.get(0).getRead() != null) {
                                        if (op.items.get(0).getRead().contains("Title")) {

                                            if (isOnline(title.getContext())) {

                                                link = null;

                                                // The new task receives the previous task as an
                                                // argument, then replaces it in
                                                // PostsViewHolder.this.task. MainActivity's
                                                // interrupter is set before start() runs.
                                                PostsViewHolder.this.task = new MyImageTask(adapter.getItem(getAbsoluteAdapterPosition()).getDesc(), op.items.get(0).getRead(), chipView, new ArrayList<>(), desc, progressbar, PostsViewHolder.this.task, adapter1);

                                                if (context instanceof MainActivity) {
                                                    ((MainActivity) context).interrupter = true;
                                                }

                                                PostsViewHolder.this.task.start();

                                            } else {

                                                ProgressBar progress = progressbar;
                                                if (progress!=null) {
                                                    progress.setVisibility(View.GONE);
                                                }

                                                Toast.makeText(context,"Connection Required.",Toast.LENGTH_LONG).show();
                                            }

                                        }

                                    }

                                }

                            } catch (Exception e) {

                            }

                        }

                    }

                });

            }

            if (desc!=null) {
                desc.setMovementMethod(
                        BetterLinkMovementMethod
                                .newInstance()
                                .setOnLinkClickListener((textView, url) -> {

                                    // A "#tag" link is broadcast on "internal" under "chatlink2",
                                    // with the leading '#' removed; for example, "#markets" sends
                                    // "markets". This includes the hashtag links that Linkify
                                    // creates in the chat-search reply.
                                    if (url.startsWith("#")){
                                        Intent intent2 = new Intent("internal");
                                        intent2.putExtra("chatlink2", url.substring(1));
                                        try {
                                            desc.getContext().getApplicationContext().sendBroadcast(intent2);
                                        }catch (Exception e){}
                                        return true;
                                    }


                                    // From here on, description links are routed the same way as
                                    // title links: a per-type "LINK OPTIONS" dialog with VIEW and
                                    // SCAN URL.
                                    if (Patterns.WEB_URL.matcher(url).matches()) {

                                        try {
                                            if (url.contains("dailymotion")) {

                                                try {

                                                    Dialog dialog = new Dialog(desc.getContext());
                                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                    dialog.setContentView(R.layout.warning2);
                                                    dialog.setCancelable(true);

                                                    ImageView img = (ImageView) dialog.findViewById(R.id.img);
                                                    img.setImageDrawable(ContextCompat.getDrawable(desc.getContext(), R.drawable.google2));

                                                    WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                                                    wmlp.copyFrom(dialog.getWindow().getAttributes());
                                                    wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                                                    wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                                                    TextView link = (TextView) dialog.findViewById(R.id.clear);
                                                    link.setText("LINK OPTIONS");
                                                    TextView message = (TextView) dialog.findViewById(R.id.clear_msg);
                                                    message.setText("Google Safe Browsing");
                                                    AppCompatButton cancel = (AppCompatButton) dialog.findViewById(R.id.bt_cancel);
                                                    cancel.setText("VIEW");
                                                    dialog.findViewById(R.id.bt_cancel).setOnClickListener(view2 -> {

                                                        try {

                                                            this.pip.post(() -> {

                                                                try {

                                                                    // This uses the same id extraction as in the title
                                                                    // handler. For example,
                                                                    // ".../video/x8abc12?autoplay=1" becomes "x8abc12",
                                                                    // which is sent under "dm".
                                                                    String base_video2 = url.substring(url.indexOf("video/") + 1).trim().replaceAll("video/", "").replaceAll("\\?autoplay=1", "").replaceAll("ideo/", "");

                                                                    Intent intent3 = new Intent("internal");
                                                                    intent3.putExtra("dm", base_video2);
                                                                    this.pip.getContext().getApplicationContext().sendBroadcast(intent3);

                                                                    this.ai = null;
                                                                } catch (Exception g) {

                                                                }

                                                                dialog.dismiss();

                                                            });

                                                        } catch (Exception g) {

                                                        }

                                                        dialog.dismiss();

                                                    });
                                                    AppCompatButton ok = (AppCompatButton) dialog.findViewById(R.id.btn_delete_history);
                                                    ok.setText("SCAN URL   ");
                                                    dialog.findViewById(R.id.btn_delete_history).setOnClickListener(v -> {
                                                        ((MainActivity)desc.getContext()).trust(url);
                                                    });
                                                    dialog.show();
                                                    dialog.getWindow().setAttributes(wmlp);


                                                } catch (Exception e) {

                                                }


                                            } else if (url.contains("youtube.com") || url.contains("youtu.be")) {

                                                try {

                                                    Dialog dialog = new Dialog(desc.getContext());
                                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                    dialog.setContentView(R.layout.warning2);
                                                    dialog.setCancelable(true);

                                                    ImageView img = (ImageView) dialog.findViewById(R.id.img);
                                                    img.setImageDrawable(ContextCompat.getDrawable(desc.getContext(), R.drawable.google2));

                                                    WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                                                    wmlp.copyFrom(dialog.getWindow().getAttributes());
                                                    wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                                                    wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                                                    TextView link = (TextView) dialog.findViewById(R.id.clear);
                                                    link.setText("LINK OPTIONS");
                                                    TextView message = (TextView) dialog.findViewById(R.id.clear_msg);
                                                    message.setText("Google Safe Browsing");
                                                    AppCompatButton cancel = (AppCompatButton) dialog.findViewById(R.id.bt_cancel);
                                                    cancel.setText("VIEW");
                                                    dialog.findViewById(R.id.bt_cancel).setOnClickListener(view2 -> {

                                                        try {

                                                            this.pip.post(() -> {

                                                                try {

                                                                    // The embed URL is built from getYouTubeId(url),
                                                                    // sent under "yt", and the dialog is dismissed
                                                                    // inside the posted block.
                                                                    String base_url_youtube = "https://www.youtube.com/embed/" + getYouTubeId(url);

                                                                    Intent intent2 = new Intent("internal");
                                                                    intent2.putExtra("yt", base_url_youtube);
                                                                    this.pip.getContext().getApplicationContext().sendBroadcast(intent2);

                                                                    dialog.dismiss();
                                                                } catch (Exception g) {

                                                                }

                                                            });

                                                        } catch (Exception g) {

                                                        }

                                                        dialog.dismiss();

                                                    });
                                                    AppCompatButton ok = (AppCompatButton) dialog.findViewById(R.id.btn_delete_history);
                                                    ok.setText("SCAN URL   ");
                                                    dialog.findViewById(R.id.btn_delete_history).setOnClickListener(v -> {
                                                        ((MainActivity)desc.getContext()).trust(url);
                                                    });
                                                    dialog.show();
                                                    dialog.getWindow().setAttributes(wmlp);


                                                } catch (Exception e) {

                                                }


                                            } else if (url.contains("archive.org") || url.contains(".mp4") || url.contains(".m4a")) {

                                                try {

                                                    Dialog dialog = new Dialog(desc.getContext());
                                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                    dialog.setContentView(R.layout.warning2);
                                                    dialog.setCancelable(true);

                                                    ImageView img = (ImageView) dialog.findViewById(R.id.img);
                                                    img.setImageDrawable(ContextCompat.getDrawable(desc.getContext(), R.drawable.google2));

                                                    WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                                                    wmlp.copyFrom(dialog.getWindow().getAttributes());
                                                    wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                                                    wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                                                    TextView link = (TextView) dialog.findViewById(R.id.clear);
                                                    link.setText("LINK OPTIONS");
                                                    TextView message = (TextView) dialog.findViewById(R.id.clear_msg);
                                                    message.setText("Google Safe Browsing");
                                                    AppCompatButton cancel = (AppCompatButton) dialog.findViewById(R.id.bt_cancel);
                                                    cancel.setText("VIEW");
                                                    dialog.findViewById(R.id.bt_cancel).setOnClickListener(view2 -> {

                                                        try {

                                                            progressbar.setVisibility(GONE);

                                                            videolink = null;
                                                            try {
                                                                videolink = Uri.parse(url);
                                                            } catch (IndexOutOfBoundsException | NullPointerException g) {
                                                            }

                                                            try {
                                                                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                                                                intent2.setDataAndType(videolink, "text/html");
                                                                intent2.addCategory(Intent.CATEGORY_BROWSABLE);
                                                                desc.getContext().startActivity(intent2);
                                                            } catch (Exception g) {

                                                            }

                                                            extractLinks(url);
                                                            dialog.dismiss();

                                                        } catch (Exception g) {

                                                        }

                                                    });
                                                    AppCompatButton ok = (AppCompatButton) dialog.findViewById(R.id.btn_delete_history);
                                                    ok.setText("SCAN URL   ");
                                                    dialog.findViewById(R.id.btn_delete_history).setOnClickListener(v -> {
                                                        ((MainActivity)desc.getContext()).trust(url);
                                                    });
                                                    dialog.show();
                                                    dialog.getWindow().setAttributes(wmlp);


                                                } catch (Exception e) {

                                                }

                                            } else {


                                                try {

                                                    Dialog dialog = new Dialog(desc.getContext());
                                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                    dialog.setContentView(R.layout.warning2);
                                                    dialog.setCancelable(true);

                                                    ImageView img = (ImageView) dialog.findViewById(R.id.img);
                                                    img.setImageDrawable(ContextCompat.getDrawable(desc.getContext(), R.drawable.google2));

                                                    WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                                                    wmlp.copyFrom(dialog.getWindow().getAttributes());
                                                    wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                                                    wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                                                    TextView link = (TextView) dialog.findViewById(R.id.clear);
                                                    link.setText("LINK OPTIONS");
                                                    TextView message = (TextView) dialog.findViewById(R.id.clear_msg);
                                                    message.setText("Google Safe Browsing");
                                                    AppCompatButton cancel = (AppCompatButton) dialog.findViewById(R.id.bt_cancel);
                                                    cancel.setText("VIEW");
                                                    dialog.findViewById(R.id.bt_cancel).setOnClickListener(view2 -> {

                                                        try {

                                                            try {

                                                                progressbar.setVisibility(GONE);

                                                                Uri webpage = Uri.parse(url);
                                                                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                                                                intent2.setDataAndType(webpage, "text/html");
                                                                intent2.addCategory(Intent.CATEGORY_BROWSABLE);
                                                                desc.getContext().startActivity(intent2);

                                                            } catch (Exception g) {

                                                            }


                                                        } catch (Exception g) {

                                                        }

                                                        dialog.dismiss();

                                                    });
                                                    AppCompatButton ok = (AppCompatButton) dialog.findViewById(R.id.btn_delete_history);
                                                    ok.setText("SCAN URL   ");
                                                    dialog.findViewById(R.id.btn_delete_history).setOnClickListener(v -> {
                                                        ((MainActivity)desc.getContext()).trust(url);
                                                    });
                                                    dialog.show();
                                                    dialog.getWindow().setAttributes(wmlp);


                                                } catch (Exception e) {

                                                }
                                            }

                                        } catch (Exception ignored) {

                                        }

                                        return true;

                                    }


                                    if (Patterns.EMAIL_ADDRESS.matcher(url).matches()) {

                                        if (Patterns.EMAIL_ADDRESS.matcher(url).matches()) {

                                            return true;

                                        }

                                        return true;

                                    }


                                    return Patterns.EMAIL_ADDRESS.matcher(url).matches();
                                }));
            }


            // The order of these checks matters. Posts whose title holds "Author >" first
            // broadcast the first link of their description as "dm" or "yt", then fall through to
            // the checks below. "Source: YouTube" and "Source: DailyMotion" posts broadcast the
            // post link and return. Any other post continues only if it is an Internet Archive,
            // Weblink Video or Link Video post, or its description contains ".mp4". Otherwise the
            // tap does nothing.
            if (pip!=null) {
                pip.setOnClickListener(view2 -> {
                    try {

                        // Without an activity, the handler returns before any broadcast is sent.
                        if (activity == null) return;

                        if (adapter.getItem(getAbsoluteAdapterPosition()).getTitle().contains("Author >")) {

                            try {

                                String[] it = extractLinks(adapter.getItem(getAbsoluteAdapterPosition()).getDesc());

                                if (it[0].contains("dailymotion")) {

                                    Intent intent2 = new Intent("internal");
                                    intent2.putExtra("dm", it[0]);
                                    pip.getContext().getApplicationContext().sendBroadcast(intent2);

                                }

                                if (it[0].contains("youtu.be") || it[0].contains("youtube.com")) {

                                    try {

                                        Intent intent2 = new Intent("internal");
                                        intent2.putExtra("yt", "https://www.youtube.com/embed/" + getYouTubeId(it[0]));
                                        pip.getContext().getApplicationContext().sendBroadcast(intent2);

                                    } catch (NullPointerException e) {

                                        e.printStackTrace();
                                    }

                                }

                            } catch (NullPointerException ignored) {

                            }

                        }

                    } catch (NullPointerException ignored) {
                        return;
                    }


                    try {

                        if (adapter.getItem(getAbsoluteAdapterPosition()).getTitle().contains("Source: YouTube")) {

                            try {
                                Intent intent = new Intent(context.getApplicationContext(), Pip.class);

                                Intent intent2 = new Intent("internal");
                                intent2.putExtra("yt", "https://www.youtube.com/embed/" + getYouTubeId(adapter.getItem(getAbsoluteAdapterPosition()).getLink()));

                                pip.getContext().getApplicationContext().sendBroadcast(intent2);

                            } catch (NullPointerException e) {

                                e.printStackTrace();
                            }

                            return;
                        }

                        if (adapter.getItem(getAbsoluteAdapterPosition()).getTitle().contains("Source: DailyMotion")){

                            Intent intent2 = new Intent("internal");
                            intent2.putExtra("dm", adapter.getItem(getAbsoluteAdapterPosition()).getLink());
                            pip.getContext().getApplicationContext().sendBroadcast(intent2);

                            return;
                        }

                        if (!(adapter.getItem(getAbsoluteAdapterPosition()).getTitle().contains("Source: Internet Archive")||
                                adapter.getItem(getAbsoluteAdapterPosition()).getTitle().contains("Weblink Video")||
                                adapter.getItem(getAbsoluteAdapterPosition()).getTitle().contains("Link Video")||
                                adapter.getItem(getAbsoluteAdapterPosition()).getDesc().contains(".mp4"))) {
                            return;
                        }

                    } catch (NullPointerException e) {
                        return;
                    }


                    Intent intent = new Intent("internal");

                    String link = "";

                    try {
                        // Weblink Video and Link Video posts keep their media URL in the image
                        // field; all other posts use the link field. For "Author >" posts, the
                        // first link found in the description replaces both.
                        link = ((adapter.getItem(getAbsoluteAdapterPosition()).getTitle().contains("Weblink Video") || adapter.getItem(getAbsoluteAdapterPosition()).getTitle().contains("Link Video")) ? adapter.getItem(getAbsoluteAdapterPosition()).getImage() : adapter.getItem(getAbsoluteAdapterPosition()).getLink());

                        if (adapter.getItem(getAbsoluteAdapterPosition()).getTitle().contains("Author >")){

                            try {
                                String[] it = extractLinks(adapter.getItem(getAbsoluteAdapterPosition()).getDesc());

                                link = it[0];
                            } catch (Exception ignored) {
                            }

                        }

                    } catch (NullPointerException ignored) {
                    }

                    try {
                        // All four archive extras go out on one "internal" broadcast. A getter
                        // that throws simply leaves its extra out.
                        intent.putExtra("archivetitle", adapter.getItem(getAbsoluteAdapterPosition()).getTitle());
                    } catch (Exception ignored) {
                    }

                    try {
                        intent.putExtra("archiveimage", adapter.getItem(getAbsoluteAdapterPosition()).getImage());
                    } catch (Exception ignored) {
                    }

                    try {
                        intent.putExtra("archivedesc", adapter.getItem(getAbsoluteAdapterPosition()).getDesc());
                    } catch (Exception ignored) {
                    }

                    try {
                        intent.putExtra("archivelink", link);
                    } catch (Exception ignored) {
                    }

                    try {
                        photo.getContext().getApplicationContext().sendBroadcast(intent);

                    } catch (Exception r) {

                    }

                });

            }


            if (photo!=null) {
                photo.setOnClickListener(v -> {

                    try {

                        if (adapter.getItem(getAbsoluteAdapterPosition()).getTitle().contains("Weblink Video") ||
                                adapter.getItem(getAbsoluteAdapterPosition()).getTitle().contains("Source: Internet Archive") || adapter.getItem(getAbsoluteAdapterPosition()).getTitle().contains("Link Video") ||
                                mp4 || adapter.getItem(getAbsoluteAdapterPosition()).getTitle().contains("Source: YouTube") || adapter.getItem(getAbsoluteAdapterPosition()).getTitle().contains("Source: DailyMotion")) {

                            pip.performClick();
                        }

                    }catch (Exception ignored){

                    }

                });
            }


            if (search_chat !=null){
                search_chat.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

                    @Override
                    public boolean onQueryTextSubmit(String query) {

                        // Submit is refused while the progressbar is visible. Otherwise the
                        // progressbar is shown, and the query goes to the chat completions API
                        // only for subscribed users when a rate-limit permit is free. The box is
                        // cleared as soon as the request is accepted.
                        if (progressbar != null && progressbar.getVisibility() == View.VISIBLE) {
                            // Request in progress
                            Toast.makeText(context, "Please cancel or wait for previous request to complete", LENGTH_SHORT).show();
                            return true;
                        } else {
                            if (progressbar != null) {
                                progressbar.setVisibility(View.VISIBLE);
                            }
                            if (query != null) {
                                if (!query.isEmpty()) {

                                    if (MainActivity.subscribed) {

                                        int permitsPerSecond = 3;
                                        long timeout = 30;
                                        if (rateLimiter == null) {

                                            rateLimiter = new RateLimit(permitsPerSecond, timeout);
                                        }
                                        if (rateLimiter.tryAcquire()) {
                                            search_chat.setQuery("",false);
                                            ExecutorService executorService = Executors.newSingleThreadExecutor();
                                            executorService.execute(() -> {
                                                try {
                                                    URL url = new URL("https://api.openai.com/v1/chat/completions");
                                                    HttpURLConnection con = (HttpURLConnection) url.openConnection();
                                                    con.setRequestMethod("POST");

                                                    con.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                                                    con.setRequestProperty("Accept", "application/json");
                                                    con.setRequestProperty("Authorization", "Bearer " + new Fish().decrypt("SEl+fVCBFNVrPLmCvt99LTGZM27XQazZB7ajiv+UiCBsqwrS4bsX93wARy7U9c5kIx0fnnJkA8U=", Config.meta));
                                                    con.setDoOutput(true);
                                                    con.setDoInput(true);

                                                    JSONObject jsonObject = new JSONObject();
                                                    jsonObject.put("model", "gpt-4-1106-preview");

                                                    // The prompt is the submitted query, trimmed, sent
                                                    // as the only user message.
                                                    JSONObject jsonObject2 = new JSONObject().put("role", "user").put("content", query.trim());
                                                    JSONArray jsonArray = new JSONArray().put(jsonObject2);

                                                    jsonObject.put("messages", jsonArray);

                                                    DataOutputStream wr = new DataOutputStream(con.getOutputStream());
                                                    wr.writeBytes(jsonObject.toString());
                                                    wr.flush();
                                                    wr.close();

                                                    StringBuilder response = new StringBuilder();
                                                    if (con.getResponseCode() == 200) {
                                                        try (BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()))) {
                                                            String inputLine;
                                                            while ((inputLine = in.readLine()) != null) {
                                                                response.append(inputLine.replaceAll("\\\\n", ""));
                                                            }
                                                        }
                                                    } else if (con.getResponseCode() >= 400) {
                                                        // This error-path cleanup applies to responses with
                                                        // status 400 and above; other non-200 statuses leave
                                                        // response empty.
                                                        try (InputStream errorStream = con.getErrorStream()) {

                                                            // drain the error stream
                                                            byte[] buffer = new byte[1024];
                                                            while (errorStream.read(buffer) != -1) {

                                                            }
                                                        } catch (IOException ignored) {

                                                        }

                                                    }


                                                    String finalResponse = response.toString();
                                                    // This is the same regex extraction as the post AI
                                                    // button. It removes everything up to the last
                                                    // "content": and everything from the first "},"
                                                    // onward. The surrounding quotes are stripped later,
                                                    // when the text is put into the description.
                                                    String result = finalResponse.replaceAll(".+\"content\":", "").replaceAll("\"conent\":", "").replaceAll("\\},.*", "").replaceAll("\\},", "");


                                                    Handler handler = new Handler(Looper.getMainLooper());
                                                    handler.post(() -> {

                                                        if (progressbar != null) {
                                                            progressbar.setVisibility(GONE);
                                                        }

                                                        // The search layout is made visible once the reply
                                                        // is handled.
                                                        if (search_chat_layout != null) {

                                                                search_chat_layout.setVisibility(VISIBLE);

                                                        }

                                                        if (result != null) {
                                                            try {
                                                                desc.setVisibility(VISIBLE);
                                                                desc.setText("");
                                                                // All double quotes are removed before display,
                                                                // including those left around the reply by the
                                                                // extraction.
                                                                desc.setText("OpenAI: " + result.replaceAll("\"",""));

                                                                // Mask 1 is Linkify.WEB_URLS. The second call turns
                                                                // "#word" runs into links whose URL is the matched
                                                                // text. The description's link listener then sends
                                                                // those as chat tags.
                                                                Linkify.addLinks(desc, 1);
                                                                Linkify.addLinks(desc, Pattern.compile("#\\w+"), null, null, null);

                                                            } catch (Exception ignored) {

                                                            }

                                                        }
                                                    });
                                                    // The connection is released after the UI update has
                                                    // been posted; the update itself runs later on the
                                                    // main thread.
                                                    con.disconnect();


                                                } catch (Exception e) {

                                                    // A failure hides MainActivity's material_bottom and
                                                    // material_progress views.
                                                    Handler handler = new Handler(Looper.getMainLooper());

                                                    handler.post(() -> {

                                                        try {
                                                            ((MainActivity)search_chat.getContext()).findViewById(R.id.material_bottom).setVisibility(View.GONE);
                                                            ((MainActivity)search_chat.getContext()).findViewById(R.id.material_progress).setVisibility(View.GONE);
                                                        } catch (Exception f2){

                                                        }

                                                    });
                                                }
                                            });


                                        } else {
                                            Toast.makeText(search_chat.getContext(), "Rate Limit Reached. Try Again Later.", Toast.LENGTH_SHORT).show();
                                        }

                                    }

                                }
                            }
                        }
                        // Returning true tells SearchView the submit has been handled.
                        return true;
                    }

                    @Override
                    public boolean onQueryTextChange(String s) {
                        // Typing alone never sends anything; only submit does.
                        return true;
                    }
                });
            }

            if(open_chat!=null){
                open_chat.setOnClickListener(v -> {

                    if (adapter.getItem(getAbsoluteAdapterPosition()).getTitle()!=null){

                        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();

                        // Chat rooms need isSignedIn() and a current Firebase user. Without them
                        // the profile screen opens instead.
                        if (isSignedIn() && currentUser != null) {

                            // This turns the post title into a chat room key. "://" becomes
                            // "path". The characters '.', '#', '$', '[', ']' and '!' become the
                            // digits 9, 8, 7, 6, 5 and 4. '/' becomes '*'. Each space becomes "_'"
                            // and every apostrophe is then removed, so spaces end up as '_' and
                            // apostrophes already in the title vanish too. Colons and newlines are
                            // removed, and everything from "Article_http" onward is cut. The
                            // characters '.', '#', '$', '[', ']' and '/' cannot appear in a
                            // Realtime Database key, so the title has to lose them before it can
                            // name a child node. For example, "Hello world. Now" gives
                            // "Hello_world9_Now".
                            String room_name = adapter.getItem(getAbsoluteAdapterPosition()).getTitle().trim();
                            String articles = room_name.replaceAll("://", "path").replaceAll("\\.", "9").replaceAll("#", "8").replaceAll("\\$", "7").replaceAll("\\[", "6").replaceAll("]", "5").replaceAll("!", "4").replaceAll("/", "*")
                                    .replaceAll(" ", "_'").trim().replaceAll("'", "").replaceAll(":", "")
                                    .replaceAll("\n", "").replaceAll("Article_http.*", "").replaceAll("Article_http", "");


                            // A chat node that does not exist yet is created with an empty value
                            // before the room opens. The branch for an existing room builds the
                            // same arguments plus "post_chat" = "true"; that extra argument is the
                            // only difference between the two branches.
                            FirebaseUtil.getBaseRef().child("chats").child(articles).addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(DataSnapshot snapshot) {

                                    Object item = snapshot.getValue();
                                    String name;

                                        String chat_name = room_name.trim();

                                    try {

                                        if (item == null) {

                                            FirebaseUtil.getBaseRef().child("chats").updateChildren(Collections.singletonMap(articles, ""));

                                            Bundle bundle = new Bundle();
                                            Fragment fragment = new Chat_Room_Fragment();

                                            bundle.putString("room_name", articles);
                                            bundle.putString("user_name", user.getDisplayName());
                                            if (articles != null) {
                                                name = articles;
                                            } else {
                                                name = "Empty";
                                            }
                                            if (name != null) {
                                                name.isEmpty();
                                            }
                                            bundle.putString("chat_name", chat_name);
                                            bundle.putString("from_posts", "true");
                                            bundle.putString("user_email", user.getEmail());


                                            // send value of Zlink to chat room
                                            String z = "";
                                            try {

                                                // Links are taken from the title first. The
                                                // description is searched when the title gives null
                                                // or an empty array.
                                                link = extractLinks(adapter.getItem(getAbsoluteAdapterPosition()).getTitle());

                                                if (link == null) {

                                                    try {
                                                        link = extractLinks(adapter.getItem(getAbsoluteAdapterPosition()).getDesc());

                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }

                                                } else if (link.length == 0) {
                                                    link = extractLinks(adapter.getItem(getAbsoluteAdapterPosition()).getDesc());
                                                }

                                                if (link == null) {

                                                    // A null result is replaced by a 100-slot array with
                                                    // only slot 0 set to "". This means the index checks
                                                    // below never meet a null array. Such a post falls
                                                    // into the "link[0] set, link[1] null" case, so
                                                    // zlink is sent as "".
                                                    link = new String[100];
                                                    link[0] = "";

                                                }

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }


                                            // These checks run in order, and a later one overrides
                                            // an earlier one. Two or more links give
                                            // "first\n\nLink > second". With exactly one link,
                                            // reading link[1] throws, that is ignored, and the
                                            // length == 1 check then sets z to the first link. An
                                            // empty array gives null. For example, ["a", "b"]
                                            // gives "a\n\nLink > b", and ["a"] gives "a".
                                            try {

                                                if (link[0] != null && link[1] != null) {
                                                    z = link[0] + "\n\nLink > " + link[1];
                                                }
                                            } catch (Exception ignored) {

                                            }

                                            try {

                                                if (link[0] != null && link[1] == null) {
                                                    z = link[0];
                                                }
                                            } catch (Exception ignored) {

                                            }

                                            try {

                                                if (link == null) {
                                                    z = null;
                                                }
                                            } catch (Exception ignored) {

                                            }

                                            try {

                                                if (link.length == 0) {
                                                    z = null;
                                                }
                                            } catch (Exception ignored) {

                                            }

                                            try {

                                                if (link.length == 1) {
                                                    z = link[0];
                                                }
                                            } catch (Exception ignored) {

                                            }


                                            bundle.putString("zlink", z);
                                            // user is the signed-in user captured when the holder
                                            // was built, not currentUser read at tap time. If that
                                            // user has no photo URL, getPhotoUrl() returns null.
                                            // The resulting NullPointerException is caught by the
                                            // outer handler, and the room does not open.
                                            bundle.putString("zprofile", user.getPhotoUrl().toString());

                                            // The arguments must be attached before the
                                            // transaction commits. The feed's back handling is
                                            // then taken out of the way. On API 33 and above, the
                                            // OnBackInvokedCallback is unregistered. Below that,
                                            // the OnBackPressedCallback is disabled and removed.
                                            // Because the replace is added to the back stack, back
                                            // then pops the chat room.
                                            fragment.setArguments(bundle);

                                            // If android 13
                                            if (android.os.Build.VERSION.SDK_INT >= 33) {
                                                ((MainActivity) context).getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(mDefaultBackCallback);
                                            } else {
                                                try {
                                                    onBackPressedCallback.setEnabled(false);
                                                    onBackPressedCallback.remove();
                                                } catch (Exception ignored) {
                                                }

                                            }
                                            ((MainActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.chatsModule, fragment).addToBackStack(null).commit();

                                        } else {
                                            Bundle bundle = new Bundle();
                                            Fragment fragment = new Chat_Room_Fragment();

                                            bundle.putString("room_name", articles);
                                            bundle.putString("user_name", user.getDisplayName());
                                            if (articles != null) {
                                                name = articles;
                                            } else {
                                                name = "Empty";
                                            }
                                            if (name != null) {
                                                name.isEmpty();
                                            }
                                            bundle.putString("chat_name",chat_name);
                                            bundle.putString("post_chat", "true");
                                            bundle.putString("from_posts", "true");
                                            bundle.putString("user_email", user.getEmail());


                                            // send value of Zlink to chat room
                                            String z = "";
                                            try {

                                                link = extractLinks(adapter.getItem(getAbsoluteAdapterPosition()).getTitle());

                                                if (link == null) {

                                                    try {
                                                        link = extractLinks(adapter.getItem(getAbsoluteAdapterPosition()).getDesc());

                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }

                                                } else if (link.length == 0) {
                                                    link = extractLinks(adapter.getItem(getAbsoluteAdapterPosition()).getDesc());
                                                }

                                                if (link == null) {

                                                    link = new String[100];
                                                    link[0] = "";

                                                }

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }


                                            try {

                                                if (link[0] != null && link[1] != null) {
                                                    z = link[0] + "\n\nLink > " + link[1];
                                                }
                                            } catch (Exception ignored) {

                                            }

                                            try {

                                                if (link[0] != null && link[1] == null) {
                                                    z = link[0];
                                                }
                                            } catch (Exception ignored) {

                                            }

                                            try {

                                                if (link == null) {
                                                    z = null;
                                                }
                                            } catch (Exception ignored) {

                                            }

                                            try {

                                                if (link.length == 0) {
                                                    z = null;
                                                }
                                            } catch (Exception ignored) {

                                            }

                                            try {

                                                if (link.length == 1) {
                                                    z = link[0];
                                                }
                                            } catch (Exception ignored) {

                                            }


                                            bundle.putString("zlink", z);
                                            bundle.putString("zprofile", user.getPhotoUrl().toString());

                                            // This does the same argument and back-callback
                                            // handling as the new-room branch above, so the
                                            // existing room opens the same way.
                                            fragment.setArguments(bundle);

                                            // If android 13
                                            if (android.os.Build.VERSION.SDK_INT >= 33) {
                                                ((MainActivity) context).getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(mDefaultBackCallback);
                                            } else {
                                                try {
                                                    onBackPressedCallback.setEnabled(false);
                                                    onBackPressedCallback.remove();
                                                } catch (Exception ignored) {
                                                }

                                            }
                                            ((MainActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.chatsModule, fragment).addToBackStack(null).commit();

                                        }

                                    } catch (NullPointerException ignored) {

                                    }

                                }

                                @Override
                                public void onCancelled(DatabaseError error) {

                                }
                            });

                        } else {

                            // When the user is not signed in, the chat does not open. Progress is
                            // hidden, fragments are removed and the profile screen is shown in
                            // profileFragment.
                            MainActivity main = (MainActivity) context;
                            if (main.binding.materialProgress != null){
                                main.binding.materialProgress.setVisibility(GONE);
                            }
                            main.removeFragments();
                            ProfileActivity profileActivity = new ProfileActivity();
                            main.getSupportFragmentManager().beginTransaction().replace(R.id.profileFragment, profileActivity).addToBackStack(null).commit();

                        }

                    }

                });
            }


            if (private_switch != null) {
                // Checked writes "private_false" and unchecked writes "private_true" to
                // people/<key>/myposts/<date>/public. The switch is hidden right after this setup,
                // so these writes run only if something later makes it visible or toggles it in
                // code.
                private_switch.setSwitchPadding(40);
                private_switch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {

                        try {
                            FirebaseDatabase.getInstance().getReference().child("people").child(key).child("myposts").child(adapter.getItem(getAbsoluteAdapterPosition()).getDate()).child("public").setValue("private_false");

                        }catch (NullPointerException ignored){
                        }

                    } else {

                        try {
                            FirebaseDatabase.getInstance().getReference().child("people").child(key).child("myposts").child(adapter.getItem(getAbsoluteAdapterPosition()).getDate()).child("public").setValue("private_true");

                        }catch (NullPointerException ignored){
                        }

                    }

                    started = false;

                });
                private_switch.setVisibility(GONE);
            }


            if (yes_poll_btn!=null){
                yes_poll_btn.setOnClickListener(v -> {

                    // Any existing value at polls/<key>/<date>/yes counts as "already voted". Only
                    // an empty node lets updateyespollCounter run.
                    FirebaseUtil.getBaseRef().child("polls").child(key).child(adapter.getItem(getAbsoluteAdapterPosition()).getDate()).child("yes").addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot snapshot) {
                            Object item = snapshot.getValue();

                            try {
                                if (item != null) {
                                    Toast.makeText(context, "You already voted.", LENGTH_SHORT).show();
                                } else {
                                    updateyespollCounter(key,adapter.getItem(getAbsoluteAdapterPosition()).getDate(),yes_value);

                                }
                            }catch (NullPointerException ignored){

                            }

                        }

                        @Override
                        public void onCancelled(DatabaseError error) {

                        }
                    });

                });
            }

            // This button is used without a null check, so every row layout needs no_btn. A vote
            // counts only when polls/<key>/<date>/no is empty.
            no_poll_btn.setOnClickListener(v -> {

                FirebaseUtil.getBaseRef().child("polls").child(key).child(adapter.getItem(getAbsoluteAdapterPosition()).getDate()).child("no").addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        Object item = snapshot.getValue();

                        try {
                            if (item != null) {
                                Toast.makeText(context, "You already voted.", LENGTH_SHORT).show();
                            } else {
                                updatenopollCounter(key,adapter.getItem(getAbsoluteAdapterPosition()).getDate(),no_value);

                            }
                        }catch (NullPointerException ignored){

                        }

                    }

                    @Override
                    public void onCancelled(DatabaseError error) {

                    }
                });

            });


            // The edit button clears the attachment state left from any earlier edit, then records
            // this row's position in dialog_position. It then broadcasts the action "key" with
            // dialog = "true" through the application context. If the holder's dialog exists, it
            // is made cancelable first.
            edit.setOnClickListener(v -> {

                FriendPostsViewFragment.FilePathUri = null;

                MainActivity.VideoFilePathUri2 = null;

                recording_url = null;

                if (dialog!=null) {
                    dialog.setCancelable(true);
                }

                dialog_position = getAbsoluteAdapterPosition();

                try {
                    Intent intent = new Intent("key");
                    intent.putExtra("dialog", "true");
                    context.getApplicationContext().sendBroadcast(intent);
                }catch (Exception ignored){
                }

            });


            comments.setOnClickListener(v -> {

                // postComment receives the post's date; a post without a date does nothing.
                if (adapter.getItem(getAbsoluteAdapterPosition()).getDate()!=null) {
                    postComment(adapter.getItem(getAbsoluteAdapterPosition()).getDate());
                }

            });


            // All three views open more_comments with this holder and the post looked up at tap
            // time.
            view_more_comments.setOnClickListener(v -> more_comments(PostsViewHolder.this,adapter.getItem(getAbsoluteAdapterPosition())));
            more_comments1.setOnClickListener(v -> more_comments(PostsViewHolder.this,adapter.getItem(getAbsoluteAdapterPosition())));
            more_comments2.setOnClickListener(v -> more_comments(PostsViewHolder.this,adapter.getItem(getAbsoluteAdapterPosition())));


            share.setOnClickListener(v -> {
                if (adapter.getItem(getAbsoluteAdapterPosition()).getTitle() != null) {

                    try {
                        Dialog dialog = new Dialog(context);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                        SharedPreferences prefs = activity.getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE);
                        boolean mDark = prefs.getBoolean("Dark", false);
                        dialog.setContentView(R.layout.dialog_share);
                        dialog.setCancelable(true);
                        TextView cancel = (TextView) dialog.findViewById(R.id.text_search);
                        cancel.setText("Item > " + adapter.getItem(getAbsoluteAdapterPosition()).getTitle());

                        Random names_gen = new Random();

                        int min = 0;
                        int max = 10;
                        // num is 0 to 9. A value of 5 or 8 picks share, 6 picks share2, 7 picks
                        // share3, 9 picks share5, and everything else picks share.
                        int num = new Random().nextInt(max - min) + min;
                        // Initialize animation view.
                        if (num == 5){
                            LottieAnimationView globe2 = (LottieAnimationView) dialog.findViewById(R.id.global_image);
                            globe2.setAnimation(R.raw.share);
                        } else if (num == 6) {
                            LottieAnimationView globe2 = (LottieAnimationView) dialog.findViewById(R.id.global_image);
                            globe2.setAnimation(R.raw.share2);
                        } else if (num == 7) {
                            LottieAnimationView globe2 = (LottieAnimationView) dialog.findViewById(R.id.global_image);
                            globe2.setAnimation(R.raw.share3);
                        } else if (num == 8) {
                            LottieAnimationView globe2 = (LottieAnimationView) dialog.findViewById(R.id.global_image);
                            globe2.setAnimation(R.raw.share);
                        } else if (num == 9) {
                            LottieAnimationView globe2 = (LottieAnimationView) dialog.findViewById(R.id.global_image);
                            globe2.setAnimation(R.raw.share5);
                        } else {
                            LottieAnimationView globe2 = (LottieAnimationView) dialog.findViewById(R.id.global_image);
                            globe2.setAnimation(R.raw.share);
                        }
                        // set on dismiss listener to dialog
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            // A Dialog keeps only one dismiss listener. The listener set further
                            // down replaces this one, so only the later one runs.
                            @Override
                            public void onDismiss(DialogInterface dialog1) {

                                try {

                                    LottieAnimationView globe2 = (LottieAnimationView) dialog.findViewById(R.id.global_image);
                                    globe2.cancelAnimation();
                                    LottieAnimationView globe3 = (LottieAnimationView) dialog.findViewById(R.id.global_image);
                                    globe3.clearAnimation();
                                    LottieAnimationView globe4 = (LottieAnimationView) dialog.findViewById(R.id.global_image);
                                    globe4.removeAllAnimatorListeners();
                                    LottieAnimationView globe5 = (LottieAnimationView) dialog.findViewById(R.id.global_image);
                                    ((ViewGroup) globe5.getParent()).removeView(dialog.findViewById(R.id.global_image));

                                } catch (Exception e) {

                                }

                            }
                        });

                        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                        wmlp.copyFrom(dialog.getWindow().getAttributes());
                        wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                        Button references = dialog.findViewById(R.id.bt_weblink);

                        references.setOnClickListener(view1 -> {

                            final FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();

                            // Weblink sharing needs a signed-in user; without one the profile
                            // screen opens instead. The dialog closes in both cases.
                            if (isSignedIn() && currentUser != null) {

                                try {

                                    share_via_weblink(adapter.getItem(getAbsoluteAdapterPosition()));
                                } catch (Exception ignored) {
                                }

                            } else {
                                try {
                                    ProfileActivity post = new ProfileActivity();
                                    ((MainActivity) activity).getSupportFragmentManager().beginTransaction().replace(R.id.profileFragment, post).addToBackStack(null).commit();
                                } catch (NullPointerException e) {
                                }
                            }

                            try {
                                dialog.cancel();
                                dialog.dismiss();
                            } catch (Exception ignored) {
                            }
                        });

                        Button bt_other = dialog.findViewById(R.id.bt_other);
                        bt_other.setOnClickListener(view1 -> {

                            if (adapter.getItem(getAbsoluteAdapterPosition()).getTitle() != null) {

                                try {

                                    // && binds tighter than ||, so this condition reads:
                                    // DailyMotion, or (the link is non-null and the post is
                                    // Internet Archive), or Weblink Video, or Link Video, or
                                    // YouTube. Only the Internet Archive case needs a link.
                                    if (adapter.getItem(getAbsoluteAdapterPosition()).getTitle().contains("Source: DailyMotion") || adapter.getItem(getAbsoluteAdapterPosition()).getLink() != null && adapter.getItem(getAbsoluteAdapterPosition()).getTitle().contains("Source: Internet Archive") || adapter.getItem(getAbsoluteAdapterPosition()).getTitle().contains("Weblink Video") || adapter.getItem(getAbsoluteAdapterPosition()).getTitle().contains("Link Video") || adapter.getItem(getAbsoluteAdapterPosition()).getTitle().contains("Source: YouTube")) {

                                        try {

                                            Intent share = new Intent(Intent.ACTION_SEND);
                                            share.setType("text/plain");
                                            share.putExtra(android.content.Intent.EXTRA_SUBJECT, "Shared via Link");
                                            // Weblink Video and Link Video posts share their image
                                            // field; the other video sources share the photo
                                            // field.
                                            if (adapter.getItem(getAbsoluteAdapterPosition()).getTitle().contains("Weblink Video") || adapter.getItem(getAbsoluteAdapterPosition()).getTitle().contains("Link Video")) {

                                                share.putExtra(android.content.Intent.EXTRA_TEXT, adapter.getItem(getAbsoluteAdapterPosition()).getTitle() + "\n\n" + adapter.getItem(getAbsoluteAdapterPosition()).getImage());
                                            } else {
                                                share.putExtra(android.content.Intent.EXTRA_TEXT, adapter.getItem(getAbsoluteAdapterPosition()).getTitle() + "\n\n" + adapter.getItem(getAbsoluteAdapterPosition()).getPhoto());
                                            }
                                            try {
                                                activity.startActivity(Intent.createChooser(share, "Share"));
                                            } catch (NullPointerException ignored) {
                                            }

                                        } catch (Exception ignored) {
                                        }

                                    } else {

                                        try {

                                            Intent share = new Intent(Intent.ACTION_SEND);
                                            share.setType("text/plain");
                                            share.putExtra(android.content.Intent.EXTRA_SUBJECT, "Shared via Link");

                                            // This local shadows the static recording_url. A
                                            // "Voice Message > " line is appended only when the
                                            // post has a recording.
                                            String recording_url = adapter.getItem(getAbsoluteAdapterPosition()).getRecording();
                                            if (recording_url != null){
                                                // Posts with getEncrypted() set share the result of
                                                // Fish.decrypt(desc, key) instead of the stored
                                                // description. A NullPointerException there leaves
                                                // EXTRA_TEXT unset, and the chooser still opens with
                                                // only the subject.
                                                if (adapter.getItem(getAbsoluteAdapterPosition()).getEncrypted() != null) {
                                                    try {

                                                        a = new Fish();
                                                        share.putExtra(android.content.Intent.EXTRA_TEXT, (adapter.getItem(getAbsoluteAdapterPosition()).getTitle() + "\n\n" + a.decrypt(adapter.getItem(getAbsoluteAdapterPosition()).getDesc(), adapter.getItem(getAbsoluteAdapterPosition()).getKey()) + "\n\n" +
                                                                adapter.getItem(getAbsoluteAdapterPosition()).getPhoto() + "\n\nVoice Message > " + recording_url).trim());
                                                    } catch (NullPointerException ignored) {
                                                    }
                                                } else {
                                                    share.putExtra(android.content.Intent.EXTRA_TEXT, (adapter.getItem(getAbsoluteAdapterPosition()).getTitle() + "\n\n" + adapter.getItem(getAbsoluteAdapterPosition()).getDesc() + "\n\n" +
                                                            adapter.getItem(getAbsoluteAdapterPosition()).getPhoto() + "\n\nVoice Message > " + recording_url).trim());
                                                }
                                            } else {
                                                if (adapter.getItem(getAbsoluteAdapterPosition()).getEncrypted() != null) {
                                                    try {

                                                        a = new Fish();
                                                        share.putExtra(android.content.Intent.EXTRA_TEXT, adapter.getItem(getAbsoluteAdapterPosition()).getTitle() + "\n\n" + a.decrypt(adapter.getItem(getAbsoluteAdapterPosition()).getDesc(), adapter.getItem(getAbsoluteAdapterPosition()).getKey()) + "\n\n" +
                                                                adapter.getItem(getAbsoluteAdapterPosition()).getPhoto());
                                                    } catch (NullPointerException ignored) {
                                                    }
                                                } else {
                                                    share.putExtra(android.content.Intent.EXTRA_TEXT, adapter.getItem(getAbsoluteAdapterPosition()).getTitle() + "\n\n" + adapter.getItem(getAbsoluteAdapterPosition()).getDesc() + "\n\n" +
                                                            adapter.getItem(getAbsoluteAdapterPosition()).getPhoto());
                                                }
                                            }

                                            try {
                                                activity.startActivity(Intent.createChooser(share, "Share"));
                                            } catch (NullPointerException ignored) {
                                            }

                                        } catch (Exception ignored) {
                                        }

                                    }

                                } catch (Exception l) {}
                            }

                            // The share and points counters go up on every tap of this button,
                            // whether or not a chooser opened. Each tap adds 10 points.
                            updateShareCounter();
                            updatePointsCounter(10);

                        });
                        //set on dismiss listener
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog1) {

                                // This cleanup replaces the listener set above. It pauses and
                                // cancels the animation and removes its listeners before detaching
                                // the view.
                                try {

                                    LottieAnimationView globe1 = (LottieAnimationView) dialog.findViewById(R.id.global_image);
                                    globe1.removeAllAnimatorListeners();
                                    LottieAnimationView globe2 = (LottieAnimationView) dialog.findViewById(R.id.global_image);
                                    globe2.pauseAnimation();
                                    LottieAnimationView globe3 = (LottieAnimationView) dialog.findViewById(R.id.global_image);
                                    globe3.cancelAnimation();
                                    LottieAnimationView globe4 = (LottieAnimationView) dialog.findViewById(R.id.global_image);
                                    globe4.clearAnimation();
                                    LottieAnimationView globe5 = (LottieAnimationView) dialog.findViewById(R.id.global_image);
                                    ((ViewGroup) globe5.getParent()).removeView(dialog.findViewById(R.id.global_image2));

                                } catch (Exception e) {

                                }

                            }
                        });


                        dialog.show();
                        // The WRAP_CONTENT attributes are applied to the window after show().
                        dialog.getWindow().setAttributes(wmlp);
                    } catch (Exception ignored) {
                    }

                }

            });

        }

    }

}
