package com.zalrefen.media.newslink;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.zalrefen.media.newslink.chat.MusicUtils;
import com.zalrefen.media.newslink.comments.FirebaseUtil;
import com.zalrefen.media.newslink.comments.ProfileActivity;
import com.vungle.ads.NativeAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public class FriendPostsViewFragment extends Fragment {

    /**
     * Static list; the posts listener appends every new scroll listener to it.
     */
    private static ArrayList<CustomFriendsPostsRecyclerListener> mem_a = new ArrayList<>();
    private static ArrayList<target> targets;

    static String images;
    public static boolean friends_active;
    /**
     * These flags are static, so every instance of the fragment and the static listener share
     * them. community and adapter2 are text flags compared against "true".
     */
    public static String community = "false";
    public static String adapter2 = "false";
    static boolean from_button = false;
    public static boolean global_position = false;
    /**
     * key names the people/<key> node whose posts are listed; volatile makes a write on one thread
     * visible to the others.
     */
    public static volatile String key = "";
    public static boolean gridboolean = false;
    private static ArrayList<String> tokens = new ArrayList<>();
    public static boolean from_requests = false;
    public static boolean from_promoted = false;
    public static boolean from_events = false;
    public static boolean from_people = false;
    public static boolean from_fab = false;
    public static boolean peopleback = false;
    public static boolean mp4 = false;
    private static String uid = "";

    String[] text;
    queryTextListener ql;
    private CustomFriendsPostsRecyclerListener recycler_memleak_fix;
    String image;


    private Handler mHandler2;
    private Runnable mUpdateTimeTask;
    private LayoutManager mLayoutManager4;
    private FirebaseRecyclerAdapter<Post, PostsViewHolder> adapter;
    ExploreGridAdapter mGridAdapter;
    private Post mainmodel;
    String s;
    String s1;

    Query query;
    private View view;

    MyImageTask task;
    View view2;
    private ProgressBar progressbar;
    private Dialog dialog;
    private Button post;
    static String user;
    private static Fish fish;
    public static int positiona;
    private OnBackPressedCallback onBackPressedCallback;
    private AdapterShare mAdapter;
    MainChipViewAdapter adapter1;
    public OnBackInvokedCallback mDefaultBackCallback;
    Valuelisten op;
    target target1;

    // Loads the last twelve months of a user's posts and binds them to the posts list.
    private static class eventlistener implements ValueEventListener {
        /**
         * activity must be a MainActivity. It is cast throughout, and most of those casts sit
         * inside catches that would swallow a mismatch.
         */
        Handler callbackHandler;
        private Post mainmodel;
        View view, view2;
        queryTextListener ql;
        private CustomFriendsPostsRecyclerListener recycler_memleak_fix;
        MainChipViewAdapter adapter1;
        private ProgressBar progressbar;
        private Dialog dialog;
        private Button post;
        private Handler mHandler2;
        private Runnable mUpdateTimeTask;
        private LayoutManager mLayoutManager4;
        private FirebaseRecyclerAdapter<Post, PostsViewHolder> adapter;
        ExploreGridAdapter mGridAdapter;
        LinearLayout linearlayout;
        target target1;
        MyImageTask task;
        Activity activity;
        private AdapterShare mAdapter;
        private OnBackPressedCallback onBackPressedCallback;
        public OnBackInvokedCallback mDefaultBackCallback;


        Valuelisten op;

        @Override
        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

            Calendar calendar;
            long endDate = System.currentTimeMillis() / 1000L;
            calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            // Twelve calendar months back in UTC, so the window spans 365 or 366 days. Both bounds
            // are whole seconds since the epoch.
            calendar.add(Calendar.MONTH, -12);
            long startDate = calendar.getTimeInMillis() / 1000L;

            // A non-empty result builds the posts adapter. An empty one tears down the list or
            // falls back to grid or exit, depending on community and gridboolean.
            if (dataSnapshot.getChildrenCount() > 0) {
                // A single child also reveals the spacer view.
                if (dataSnapshot.getChildrenCount() == 1) {
                    try {
                        (((MainActivity) activity).binding.space).setVisibility(View.VISIBLE);
                    } catch (NullPointerException ignored) {

                    }
                }
                // After the first call the dots view is removed from its parent. On later calls
                // findViewById(R.id.dots) returns null and the catch absorbs the exception, while
                // the three lines before it still run every time.
                try {
                    (((MainActivity) activity).binding.friendViewFragment).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.posts_list).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.dots_layout).setVisibility(View.GONE);
                    ((LottieAnimationView) view.findViewById(R.id.dots)).removeAllAnimatorListeners();
                    ((LottieAnimationView) view.findViewById(R.id.dots)).pauseAnimation();
                    ((LottieAnimationView) view.findViewById(R.id.dots)).clearAnimation();
                    ((ViewGroup) view.findViewById(R.id.dots).getParent()).removeView((LottieAnimationView) view.findViewById(R.id.dots));
                } catch (Exception ignored) {

                }
                // A null key stops before any query is built, after the list has already been made
                // visible.
                if (key == null) {
                    return;
                }
                FirebaseRecyclerOptions<Post> options = null;
                if (!from_events) {
                    // Query for posts under people/<key>/myposts, ordered by the "date" child and
                    // limited to the 22 newest inside the window. The bounds are passed as
                    // strings, so dates compare as text. Text order matches numeric order only
                    // while every stored date has the same number of digits as the bounds, such as
                    // ten digits for second-based times like "1700000000". A date stored as a
                    // number sorts before all strings and falls outside a string range.
                    options = new FirebaseRecyclerOptions.Builder<Post>()
                            .setQuery(FirebaseDatabase.getInstance().getReference().child("people").child(key).child("myposts").orderByChild("date").startAt(Long.toString(startDate)).endAt(Long.toString(endDate)).limitToLast(22), Post.class)
                            .build();
                    // Records the window in MainActivity's static fields only while stringone is
                    // false.
                    if (!MainActivity.stringone) {
                        MainActivity.start_date = String.valueOf(startDate);
                        MainActivity.end_date = String.valueOf(endDate);
                        MainActivity.stringone = false;
                    }
                }
                this.adapter = new FirebaseRecyclerAdapter<Post, PostsViewHolder>(options) {


                    @Override
                    protected void onBindViewHolder(@NonNull PostsViewHolder holder, final int position, @NonNull final Post model) {
                        // this method is called for binding the
                        // view holder and its values of each card

                        try {
                            // A post without a title collapses to 0x0 and stops binding here; it
                            // still occupies its adapter position. The return sits inside the try,
                            // so it leaves the method normally.
                            if (model.getTitle() == null) {
                                holder.itemView.setVisibility(View.GONE);
                                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                                return;
                            } else {
                                ((MainActivity) activity).binding.materialBottom.setVisibility(View.GONE);
                                ((MainActivity) activity).binding.materialProgress.setVisibility(View.GONE);
                            }
                        } catch (Exception ignored) {

                        }


                        // positiona, user and images are static and rewritten on every bind. They
                        // hold the most recently bound row, which is not necessarily the row on
                        // screen or the one being tapped.
                        eventlistener.this.mainmodel = model;
                        positiona = holder.getAbsoluteAdapterPosition();
                        user = model.getUsername();

                        images = model.getImage();
                        // Text and photo are cleared first. A holder is rebound whenever the data
                        // changes, and it must not show the old values while asynchronous loads
                        // are pending.
                        holder.desc.setText("");
                        holder.title.setText("");
                        holder.photo.setVisibility(View.GONE);
                        holder.photo.setBackgroundResource(0);

                        ((LottieAnimationView) view.findViewById(R.id.flakes)).setVisibility(View.GONE);

                        if (holder.searchicon != null)
                            holder.searchicon.setVisibility(View.GONE);

                        if (holder.sentence_layout != null)
                            holder.sentence_layout.setVisibility(View.GONE);


                        if (holder.nlp != null) {
                            holder.nlp.setText("SLICE");
                            holder.nlp.setChecked(false);
                        }
                        if (holder.aws != null) {
                            holder.aws.setText("LINKS");
                            holder.aws.setChecked(false);
                            if (!MainActivity.subscribed) {
                                holder.aws.setVisibility(View.GONE);
                            } else {
                                holder.aws.setVisibility(View.VISIBLE);
                            }
                        }


                        if (holder.chips != null) {
                            try {
                                holder.chips.removeAllViews();
                            } catch (Exception ignored) {

                            }
                        }
                        // tokens is shared by every instance and every row, and is emptied at the
                        // start of each bind.
                        if (tokens != null)
                            tokens.clear();
                        else
                            tokens = new ArrayList<String>();


                        if (holder.native_ad_c != null) {
                            try {
                                // nextInt(10) >= 7 is true for 7, 8 or 9, so about 3 binds in 10
                                // try to load a native ad. The ad views are hidden first in every
                                // case, and hidden again if loading throws.
                                if (new Random().nextInt(10) >= 7) {
                                    try {
                                        holder.itemView.findViewById(R.id.native_ad_container).setVisibility(View.GONE);
                                        holder.itemView.findViewById(R.id.cardview_text2).setVisibility(View.GONE);
                                    } catch (Exception ignored) {

                                    }
                                    try {

                                        // The previous ad listener is removed before a new one is
                                        // attached, so only the newest listener is held through
                                        // this field.
                                        if (holder.adlistener != null) {
                                            holder.adlistener.remove();
                                            holder.adlistener = null;
                                        }
                                        holder.adlistener = new MyNativeAdListener(holder);
                                        holder.nativeAd = new NativeAd(holder.native_ad_c.getContext(), "YOUR_VUNGLE_PLACEMENT_ID");
                                        holder.nativeAd.setAdListener(holder.adlistener);
                                        holder.nativeAd.load(null);


                                    } catch (Exception ignored) {
                                        try {
                                            holder.itemView.findViewById(R.id.native_ad_container).setVisibility(View.GONE);
                                            holder.itemView.findViewById(R.id.cardview_text2).setVisibility(View.GONE);
                                        } catch (Exception ignored2) {

                                        }
                                    }
                                } else {

                                    try {
                                        holder.itemView.findViewById(R.id.native_ad_container).setVisibility(View.GONE);
                                        holder.itemView.findViewById(R.id.cardview_text2).setVisibility(View.GONE);
                                    } catch (Exception ignored) {

                                    }
                                }


                            } catch (Exception ignored) {

                            }
                        }

                        // The edited label is reset on each bind and shown only when Edited()
                        // contains "true".
                        holder.edited.setVisibility(View.GONE);

                        try {
                            if (model.Edited() != null) {
                                if (model.Edited().contains("true")) {
                                    holder.edited.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (Exception ignored) {

                        }

                        // global_position is static and reflects whichever row was bound last. It
                        // is true only when that row is at position 0.
                        if (holder.getAbsoluteAdapterPosition() == 0) {
                            global_position = true;
                        } else {
                            global_position = false;
                        }

                        // community is a text flag compared against "true". When it is null, the
                        // counter's visibility is left as it was.
                        if (community != null) {
                            if (community.equals("true")) {
                                holder.comment_counter.setVisibility(View.GONE);
                            } else {

                                holder.comment_counter.setVisibility(View.VISIBLE);


                            }
                        }
                        if (holder.comments != null) {
                            try {
                                FirebaseDatabase.getInstance().getReference().child("people").child(key).child("myposts").child(model.getDate()).child("comments").addListenerForSingleValueEvent(new ValueEventListener() {
                                    @Override
                                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                                        // The loop body runs once per comment and writes the same
                                        // total each time. With no comments it never runs, and the
                                        // counter keeps its previous text.
                                        for (DataSnapshot data : snapshot.getChildren()) {
                                            if (snapshot != null) {
                                                if (snapshot.getChildrenCount() > 0) {
                                                    if (holder.comment_counter != null) {
                                                        try {
                                                            holder.comment_counter.setText(numberCalculation(snapshot.getChildrenCount()));
                                                        } catch (NullPointerException ignored) {

                                                        }
                                                    }
                                                } else {
                                                    try {
                                                        holder.comment_counter.setText("0");
                                                    } catch (NullPointerException ignored) {

                                                    }
                                                }
                                            } else {
                                                try {
                                                    holder.comment_counter.setText("0");
                                                } catch (NullPointerException ignored) {

                                                }
                                            }
                                        }
                                        if (community != null) {

                                            if (community.equals("true")) {
                                                try {
                                                    holder.comment_counter.setVisibility(View.GONE);
                                                } catch (NullPointerException ignored) {

                                                }

                                            } else {
                                                try {
                                                    holder.comment_counter.setVisibility(View.VISIBLE);
                                                } catch (NullPointerException ignored) {

                                                }

                                            }
                                        }
                                    }

                                    @Override
                                    public void onCancelled(@NonNull DatabaseError error) {

                                    }
                                });
                            } catch (Exception ignored) {

                            }

                        }
                        if (holder.open_chat != null) {
                            try {
                                FirebaseDatabase.getInstance().getReference().child("chats").child(model.getTitle().replaceAll("://", "path").replaceAll("\\.", "9").replaceAll("#", "8").replaceAll("\\$", "7").replaceAll("\\[", "6").replaceAll("]", "5").replaceAll("!", "4").replaceAll("/", "*").replaceAll(" ", "_'").trim().replaceAll("'", "").replaceAll(":", "").replaceAll("\n", "").replaceAll("Article_http.*", "").replaceAll("Article_http", "")).addListenerForSingleValueEvent(new ValueEventListener() {
                                    @Override
                                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                                        // Same pattern as the comment counter: one write of the
                                        // total per chat message. With no messages the chat
                                        // counter keeps its previous text.
                                        for (DataSnapshot data : snapshot.getChildren()) {
                                            if (snapshot != null) {
                                                if (snapshot.getChildrenCount() > 0) {
                                                    if (holder.chat_counter != null) {
                                                        try {
                                                            holder.chat_counter.setText(numberCalculation(snapshot.getChildrenCount()));
                                                        } catch (NullPointerException ignored) {

                                                        }
                                                    }
                                                } else {
                                                    try {
                                                        holder.chat_counter.setText("0");
                                                    } catch (NullPointerException ignored) {

                                                    }
                                                }

                                            } else {
                                                try {
                                                    holder.chat_counter.setText("0");
                                                } catch (NullPointerException ignored) {

                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onCancelled(@NonNull DatabaseError error) {

                                    }
                                });
                            } catch (Exception ignored) {

                            }

                        }

                        holder.recording_layout.setVisibility(View.GONE);
                        holder.edit.setVisibility(View.GONE);
                        // Tapping a profile picture opens the contact dialog only for posts by
                        // someone else. Own posts and posts without a key do nothing.
                        holder.profileImage.setOnClickListener(view2 -> {
                            if (model.getKey() != null) {
                                if (!model.getKey().equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
                                    Dialog dialog = new Dialog(holder.profileImage.getContext());
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dialog.setContentView(R.layout.dialog_login_check);
                                    (dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    dialog.setCancelable(true);
                                    // Dismissing detaches the Lottie view from the dialog. Later
                                    // lookups of animationView in this dialog return null, and the
                                    // surrounding catches absorb the resulting exception.
                                    dialog.setOnDismissListener(dialog1 -> {
                                        try {
                                            ((LottieAnimationView) dialog.findViewById(R.id.animationView)).cancelAnimation();
                                            ((LottieAnimationView) dialog.findViewById(R.id.animationView)).clearAnimation();
                                            ((LottieAnimationView) dialog.findViewById(R.id.animationView)).removeAllAnimatorListeners();
                                            ((ViewGroup) ((LottieAnimationView) dialog.findViewById(R.id.animationView)).getParent()).removeView((LottieAnimationView) dialog.findViewById(R.id.animationView));
                                        } catch (Exception ignored) {

                                        }
                                    });
                                    dialog.findViewById(R.id.post_item).setOnClickListener(view3 -> {
                                        // Signed in with friends_active set: broadcast an intent
                                        // with action "key" carrying the timeline owner and the
                                        // layout flags. Signed in without friends_active, or not
                                        // signed in at all, ends in the same login prompt:
                                        // fragments are cleared and ProfileActivity is opened on
                                        // the back stack.
                                        if (((MainActivity) holder.profileImage.getContext()).isSignedIn()) {
                                            try {
                                                ((MainActivity) holder.profileImage.getContext()).binding.materialProgress.setVisibility(View.VISIBLE);
                                                ((MainActivity) holder.profileImage.getContext()).binding.materialBottom.setVisibility(View.VISIBLE);
                                            } catch (Exception ignored) {

                                            }
                                            if (friends_active) {
                                                try {
                                                    Intent entireintent = new Intent("key");
                                                    entireintent.putExtra("community", "true");
                                                    if (gridboolean) {
                                                        entireintent.putExtra("grid", "true");
                                                    } else {
                                                        entireintent.putExtra("grid", "false");
                                                    }
                                                    entireintent.putExtra("from_requests", "false");
                                                    entireintent.putExtra("key", key);
                                                    holder.profileImage.getContext().getApplicationContext().sendBroadcast(entireintent);
                                                } catch (Exception ignored) {

                                                }
                                                ((MainActivity) holder.profileImage.getContext()).binding.materialBottom.setVisibility(View.VISIBLE);
                                                dialog.dismiss();
                                            } else {
                                                Toast.makeText((MainActivity) holder.profileImage.getContext(), "Please login to your Google account ", Toast.LENGTH_LONG).show();
                                                ((MainActivity) holder.profileImage.getContext()).removeFragments();

                                                ProfileActivity fragment = new ProfileActivity();

                                                ((MainActivity) holder.profileImage.getContext()).getSupportFragmentManager()
                                                        .beginTransaction()
                                                        .replace(R.id.profileFragment, fragment)
                                                        .addToBackStack(null)
                                                        .commit();
                                            }
                                        } else {
                                            Toast.makeText(holder.profileImage.getContext(), "Please login to your Google account ", Toast.LENGTH_LONG).show();
                                            ((MainActivity) holder.profileImage.getContext()).removeFragments();

                                            ProfileActivity fragment = new ProfileActivity();

                                            ((MainActivity) holder.profileImage.getContext()).getSupportFragmentManager()
                                                    .beginTransaction()
                                                    .replace(R.id.profileFragment, fragment)
                                                    .addToBackStack(null)
                                                    .commit();
                                        }
                                    });

                                    ((TextView) dialog.findViewById(R.id.user_status_msg)).setText("");
                                    dialog.findViewById(R.id.user_status_msg).setVisibility(View.GONE);

                                    // nextInt((7 - 1) + 1) is nextInt(7), which yields 0 to 6.
                                    // Values 1 to 6 pick contacts1 to contacts6, and 0 keeps the
                                    // animation set in the layout.
                                    int contact_anims = new Random().nextInt((7 - 1) + 1);
                                    if (contact_anims == 1)
                                        try {
                                            ((LottieAnimationView) dialog.findViewById(R.id.animationView)).setAnimation(R.raw.contacts1);
                                        } catch (Exception ignored) {

                                        }

                                    if (contact_anims == 2)
                                        try {
                                            ((LottieAnimationView) dialog.findViewById(R.id.animationView)).setAnimation(R.raw.contacts2);
                                        } catch (Exception ignored) {

                                        }
                                    if (contact_anims == 3)
                                        try {
                                            ((LottieAnimationView) dialog.findViewById(R.id.animationView)).setAnimation(R.raw.contacts3);
                                        } catch (Exception ignored) {

                                        }
                                    if (contact_anims == 4)
                                        try {
                                            ((LottieAnimationView) dialog.findViewById(R.id.animationView)).setAnimation(R.raw.contacts4);
                                        } catch (Exception ignored) {

                                        }
                                    if (contact_anims == 5)
                                        try {
                                            ((LottieAnimationView) dialog.findViewById(R.id.animationView)).setAnimation(R.raw.contacts5);
                                        } catch (Exception ignored) {

                                        }
                                    if (contact_anims == 6)
                                        try {
                                            ((LottieAnimationView) dialog.findViewById(R.id.animationView)).setAnimation(R.raw.contacts6);
                                        } catch (Exception ignored) {

                                        }
                                    if (contact_anims == 7)
                                        try {
                                            ((LottieAnimationView) dialog.findViewById(R.id.animationView)).setAnimation(R.raw.contacts7);
                                        } catch (Exception ignored) {

                                        }
                                    (dialog.findViewById(R.id.user_status_label)).setVisibility(View.GONE);
                                    // Two chained one-shot reads decide the dialog's contents. The
                                    // first reads the viewer's own record about the post author,
                                    // people/<viewer>/requests/<author>/state. The second, inside
                                    // it, reads the author's record about the viewer. The dialog
                                    // is shown only at the end of the inner callback, so if either
                                    // read is cancelled it never appears.
                                    FirebaseUtil
                                            .getBaseRef()
                                            .child("people")
                                            .child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                                            .child("requests")
                                            .child(model.getKey()).child("state")
                                            .addListenerForSingleValueEvent(new ValueEventListener() {
                                                // Flags for the author's side of the relation,
                                                // filled by the inner read. They live on the outer
                                                // listener so the comparisons with the viewer's
                                                // state can see them.
                                                boolean accept2 = false;
                                                boolean reject2 = false;
                                                boolean request2 = false;

                                                @Override
                                                public void onDataChange(@NonNull DataSnapshot snapshot) {

                                                    FirebaseUtil.getBaseRef().child("people").child(model.getKey()).child("requests").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("state").addListenerForSingleValueEvent(new ValueEventListener() {
                                                        @Override
                                                        public void onDataChange(@NonNull DataSnapshot snapshot2) {


                                                            // Each flag set is chosen with contains, not equals,
                                                            // and the three checks run in order, so a value
                                                            // matching more than one word ends with the last
                                                            // match. A missing author record shows remove_item
                                                            // instead and leaves all three flags false.
                                                            if (snapshot2.getValue() != null) {
                                                                if (snapshot2.getValue().toString().contains("accepted")) {
                                                                    accept2 = true;
                                                                    request2 = false;
                                                                    reject2 = false;
                                                                }

                                                                if (snapshot2.getValue().toString().contains("rejected")) {
                                                                    accept2 = false;
                                                                    reject2 = true;
                                                                    request2 = false;
                                                                }

                                                                if (snapshot2.getValue().toString().contains("request")) {
                                                                    accept2 = false;
                                                                    reject2 = false;
                                                                    request2 = true;
                                                                }
                                                            } else {
                                                                dialog.findViewById(R.id.remove_item).setVisibility(View.VISIBLE);
                                                            }

                                                            // Combinations handled below, viewer's state first,
                                                            // then the author's. accepted/accepted is a full
                                                            // contact and loads the author's online state and
                                                            // message. accepted/request and request/accepted
                                                            // show "(Pending)". Any rejection on the author's
                                                            // side, or a rejected viewer state, shows
                                                            // "(Canceled)". request/request shows "(Contact
                                                            // Requested)". Any other pair keeps the defaults set
                                                            // right after the listener was added.
                                                            if (snapshot.getValue() != null) {
                                                                if (snapshot.getValue().toString().equals("accepted") && accept2) {
                                                                    dialog.findViewById(R.id.chat_item).setVisibility(View.GONE);
                                                                    dialog.findViewById(R.id.toggle).setVisibility(View.GONE);

                                                                    dialog.findViewById(R.id.post_item).setVisibility(View.GONE);
                                                                    dialog.findViewById(R.id.user_status_label).setVisibility(View.VISIBLE);
                                                                    dialog.findViewById(R.id.remove_item).setVisibility(View.GONE);
                                                                    ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOnToggledListener(null);
                                                                    ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOn(true);
                                                                    dialog.findViewById(R.id.toggle_linear).setVisibility(View.GONE);
                                                                    ((TextView) dialog.findViewById(R.id.user_profile_name)).setText(model.getUsername());
                                                                    FirebaseUtil.getBaseRef().child("people").child(model.getKey()).child("userState").child("state").addListenerForSingleValueEvent(new MyValueEven(dialog));
                                                                    FirebaseUtil.getBaseRef().child("people").child(model.getKey()).child("message").addListenerForSingleValueEvent(new MyValueEventListe(dialog));
                                                                }

                                                                if (snapshot.getValue().toString().equals("accepted") && request2) {
                                                                    dialog.findViewById(R.id.chat_item).setVisibility(View.GONE);
                                                                    dialog.findViewById(R.id.toggle).setVisibility(View.GONE);

                                                                    dialog.findViewById(R.id.post_item).setVisibility(View.GONE);
                                                                    dialog.findViewById(R.id.remove_item).setVisibility(View.GONE);

                                                                    ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOnToggledListener(null);
                                                                    ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOn(true);
                                                                    dialog.findViewById(R.id.toggle_linear).setVisibility(View.GONE);
                                                                    dialog.findViewById(R.id.user_status_label).setVisibility(View.GONE);
                                                                    ((TextView) dialog.findViewById(R.id.user_profile_name)).setText(model.getUsername() + " (Pending)");
                                                                }

                                                                if (snapshot.getValue().toString().equals("accepted") && reject2) {
                                                                    dialog.findViewById(R.id.chat_item).setVisibility(View.GONE);
                                                                    dialog.findViewById(R.id.toggle).setVisibility(View.GONE);
                                                                    dialog.findViewById(R.id.contact).setVisibility(View.GONE);
                                                                    dialog.findViewById(R.id.post_item).setVisibility(View.GONE);
                                                                    dialog.findViewById(R.id.remove_item).setVisibility(View.GONE);

                                                                    ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOnToggledListener(null);
                                                                    ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOn(false);
                                                                    dialog.findViewById(R.id.toggle_linear).setVisibility(View.GONE);
                                                                    dialog.findViewById(R.id.user_status_label).setVisibility(View.GONE);
                                                                    ((TextView) dialog.findViewById(R.id.user_profile_name)).setText(model.getUsername() + " (Canceled)");
                                                                }

                                                                if (snapshot.getValue().toString().equals("rejected") && reject2) {
                                                                    dialog.findViewById(R.id.chat_item).setVisibility(View.GONE);
                                                                    dialog.findViewById(R.id.toggle).setVisibility(View.GONE);
                                                                    dialog.findViewById(R.id.contact).setVisibility(View.GONE);
                                                                    dialog.findViewById(R.id.post_item).setVisibility(View.GONE);
                                                                    dialog.findViewById(R.id.remove_item).setVisibility(View.GONE);

                                                                    ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOnToggledListener(null);
                                                                    ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOn(false);
                                                                    dialog.findViewById(R.id.user_status_label).setVisibility(View.GONE);
                                                                    dialog.findViewById(R.id.toggle_linear).setVisibility(View.GONE);
                                                                    ((TextView) dialog.findViewById(R.id.user_profile_name)).setText(model.getUsername() + " (Canceled)");
                                                                }
                                                                if (snapshot.getValue().toString().equals("rejected") && !reject2) {
                                                                    dialog.findViewById(R.id.chat_item).setVisibility(View.GONE);
                                                                    dialog.findViewById(R.id.toggle).setVisibility(View.GONE);
                                                                    dialog.findViewById(R.id.contact).setVisibility(View.GONE);
                                                                    dialog.findViewById(R.id.post_item).setVisibility(View.GONE);
                                                                    dialog.findViewById(R.id.remove_item).setVisibility(View.GONE);

                                                                    ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOnToggledListener(null);
                                                                    ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOn(false);
                                                                    dialog.findViewById(R.id.toggle_linear).setVisibility(View.GONE);
                                                                    dialog.findViewById(R.id.user_status_label).setVisibility(View.GONE);
                                                                    ((TextView) dialog.findViewById(R.id.user_profile_name)).setText(model.getUsername() + " (Canceled)");
                                                                }
                                                                if (reject2) {
                                                                    dialog.findViewById(R.id.chat_item).setVisibility(View.GONE);
                                                                    dialog.findViewById(R.id.toggle).setVisibility(View.GONE);
                                                                    dialog.findViewById(R.id.post_item).setVisibility(View.GONE);
                                                                    dialog.findViewById(R.id.contact).setVisibility(View.GONE);
                                                                    dialog.findViewById(R.id.remove_item).setVisibility(View.GONE);

                                                                    ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOnToggledListener(null);
                                                                    ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOn(false);
                                                                    dialog.findViewById(R.id.user_status_label).setVisibility(View.GONE);
                                                                    dialog.findViewById(R.id.toggle_linear).setVisibility(View.GONE);
                                                                    ((TextView) dialog.findViewById(R.id.user_profile_name)).setText(model.getUsername() + " (Canceled)");
                                                                }
                                                                if (snapshot.getValue().toString().equals("request") && request2) {
                                                                    dialog.findViewById(R.id.toggle).setVisibility(View.GONE);
                                                                    dialog.findViewById(R.id.post_item).setVisibility(View.GONE);
                                                                    dialog.findViewById(R.id.chat_item).setVisibility(View.GONE);
                                                                    dialog.findViewById(R.id.remove_item).setVisibility(View.GONE);
                                                                    ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOnToggledListener(null);
                                                                    ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOn(false);
                                                                    dialog.findViewById(R.id.toggle_linear).setVisibility(View.GONE);
                                                                    dialog.findViewById(R.id.user_status_label).setVisibility(View.GONE);
                                                                    ((TextView) dialog.findViewById(R.id.user_profile_name)).setText(model.getUsername() + " (Contact Requested)");
                                                                }
                                                                if (snapshot.getValue().toString().equals("request") && accept2) {
                                                                    dialog.findViewById(R.id.toggle).setVisibility(View.GONE);
                                                                    dialog.findViewById(R.id.chat_item).setVisibility(View.GONE);
                                                                    dialog.findViewById(R.id.post_item).setVisibility(View.GONE);
                                                                    dialog.findViewById(R.id.remove_item).setVisibility(View.GONE);
                                                                    ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOnToggledListener(null);
                                                                    ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOn(false);
                                                                    dialog.findViewById(R.id.toggle_linear).setVisibility(View.GONE);
                                                                    dialog.findViewById(R.id.user_status_label).setVisibility(View.GONE);
                                                                    ((TextView) dialog.findViewById(R.id.user_profile_name)).setText(model.getUsername() + " (Pending)");
                                                                    FirebaseUtil.getBaseRef().child("people").child(model.getKey()).child("userState").child("state").addListenerForSingleValueEvent(new MyValueEventListen(dialog));
                                                                }


                                                            } else {
                                                                dialog.findViewById(R.id.toggle).setVisibility(View.GONE);
                                                                dialog.findViewById(R.id.post_item).setVisibility(View.GONE);
                                                                dialog.findViewById(R.id.chat_item).setVisibility(View.GONE);
                                                                dialog.findViewById(R.id.remove_item).setVisibility(View.GONE);

                                                                dialog.findViewById(R.id.contact).setVisibility(View.VISIBLE);
                                                                ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOnToggledListener(null);
                                                                ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOn(false);
                                                                ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setVisibility(View.GONE);
                                                                dialog.findViewById(R.id.toggle_linear).setVisibility(View.GONE);
                                                                dialog.findViewById(R.id.user_status_label).setVisibility(View.GONE);
                                                                ((TextView) dialog.findViewById(R.id.user_profile_name)).setText(model.getUsername() + " (Not in Contacts)");
                                                                // Sends a contact request. It writes a "request"
                                                                // record into the author's requests under the
                                                                // viewer's uid, and an "accepted" record into the
                                                                // viewer's own requests. updateChildren merges, so
                                                                // fields already present on those nodes stay. The
                                                                // viewer's record is keyed by the static key field,
                                                                // not by receiveruid.
                                                                dialog.findViewById(R.id.contact).setOnClickListener(view1 -> {
                                                                    try {
                                                                        String username = model.getUsername();
                                                                        String userimage = model.getImage();
                                                                        String useremail = model.getEmail();
                                                                        String receiveruid = model.getKey();
                                                                        String currentusername = FirebaseAuth.getInstance().getCurrentUser().getDisplayName();
                                                                        // FirebaseUser.getPhotoUrl is null for accounts
                                                                        // without a photo. The NullPointerException then
                                                                        // lands in the catch below before anything is
                                                                        // written, so no request is stored and the dialog
                                                                        // stays open.
                                                                        String currentuserimage = FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString();
                                                                        Calendar calendar2 = Calendar.getInstance();
                                                                        // Locale.US keeps month names and the AM/PM marker
                                                                        // in English whatever the device language. The time
                                                                        // has the form "07:45 PM".
                                                                        SimpleDateFormat dateformat2 = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
                                                                        String foldername2 = dateformat2.format(calendar2.getTime());
                                                                        SimpleDateFormat dateformat3 = new SimpleDateFormat("hh:mm a", Locale.US);
                                                                        String foldertime2 = dateformat3.format(calendar2.getTime());
                                                                        HashMap<String, Object> hashmap = new HashMap<>();
                                                                        hashmap.put("time", foldertime2);
                                                                        hashmap.put("date", foldername2);
                                                                        hashmap.put("key", FirebaseAuth.getInstance().getCurrentUser().getUid());
                                                                        hashmap.put("name", currentusername);
                                                                        hashmap.put("email", FirebaseAuth.getInstance().getCurrentUser().getEmail());
                                                                        hashmap.put("photo", currentuserimage);
                                                                        hashmap.put("state", "request");
                                                                        // The "sent" field records whether mailgun was
                                                                        // called, which happens only when the post carries
                                                                        // the author's email.
                                                                        if (useremail != null) {
                                                                            hashmap.put("sent", "true");
                                                                            mailgun(useremail);
                                                                        } else {
                                                                            hashmap.put("sent", "false");
                                                                        }
                                                                        FirebaseUtil.getBaseRef().child("people").child(receiveruid).child("requests").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(hashmap);
                                                                        HashMap<String, Object> hashmap2 = new HashMap<>();
                                                                        hashmap2.put("time", foldertime2);
                                                                        hashmap2.put("date", foldername2);
                                                                        hashmap2.put("key", key);
                                                                        hashmap2.put("name", username);
                                                                        hashmap2.put("photo", userimage);
                                                                        hashmap2.put("email", useremail);
                                                                        hashmap2.put("state", "accepted");
                                                                        FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("requests").child(key).updateChildren(hashmap2);
                                                                        Toast.makeText(dialog.getContext(), "Contact Requested", Toast.LENGTH_SHORT).show();
                                                                        dialog.dismiss();
                                                                    } catch (Exception ignored) {

                                                                    }
                                                                });
                                                            }

                                                            dialog.show();
                                                        }

                                                        @Override
                                                        public void onCancelled(@NonNull DatabaseError error) {

                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onCancelled(@NonNull DatabaseError error) {

                                                }
                                            });
                                    // These defaults run at once, before either callback. The
                                    // callbacks then adjust visibility and only after that show
                                    // the dialog, so the dialog is never on screen in this
                                    // intermediate state.
                                    dialog.findViewById(R.id.remove_item).setVisibility(View.GONE);
                                    dialog.findViewById(R.id.toggle).setVisibility(View.GONE);
                                    dialog.findViewById(R.id.toggle_linear).setVisibility(View.GONE);
                                    dialog.findViewById(R.id.chat_item).setVisibility((View.GONE));
                                    dialog.findViewById(R.id.post_item).setVisibility(View.GONE);
                                    dialog.findViewById(R.id.user_status_label).setVisibility(View.GONE);
                                    dialog.findViewById(R.id.toggle).setVisibility(View.GONE);
                                    ((TextView) dialog.findViewById(R.id.user_profile_name)).setText(model.getUsername());
                                }
                            }
                        });
                        // "private_true" hides the row and collapses it to 0x0. Any other value
                        // restores full width and wrapped height, undoing an earlier collapse on
                        // this holder. A null value only sets the switch and leaves the size as it
                        // is.
                        if (model.getPublic() != null) {
                            if (model.getPublic().equals("private_true")) {
                                holder.private_switch.setChecked(false);
                                holder.itemView.setVisibility(View.GONE);
                                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                            } else {
                                holder.itemView.setVisibility((View.VISIBLE));
                                holder.private_switch.setChecked(true);
                                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                            }
                        } else {
                            holder.private_switch.setChecked(true);
                        }
                        // Edit is offered only on posts whose key equals the cached uid and whose
                        // title carries none of the four "Source:" tags. uid is static and starts
                        // as "", so the lookup branch below runs only while uid is null.
                        if (uid != null) {
                            if (uid.equals(model.getKey())) {
                                if (!model.getTitle().contains("Source: Internet Archive") && !model.getTitle().contains("Source: YouTube") && !model.getTitle().contains("Source: DailyMotion") && !model.getTitle().contains("Source: Link Video")) {
                                    holder.edit.setVisibility(View.VISIBLE);
                                }

                            }
                        } else {
                            try {
                                uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
                                if (uid != null) {
                                    if (uid.equals(model.getKey())) {
                                        if (!model.getTitle().contains("Source: Internet Archive") && !model.getTitle().contains("Source: YouTube") && !model.getTitle().contains("Source: DailyMotion") && !model.getTitle().contains("Source: Link Video")) {
                                            holder.edit.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            } catch (NullPointerException ignored) {

                            }
                        }

                        if (model.getDate() != null) {
                            // last_date is a static field on the scroll listener class,
                            // overwritten on every bind. It holds the date of the most recently
                            // bound post.
                            CustomFriendsPostsRecyclerListener.last_date = model.getDate();
                        }

                        if (model.getDate() != null) {
                            try {
                                if (model.getRecordingtime() != null)
                                    if (!model.getRecordingtime().isEmpty()) {
                                        // The stored date is in seconds. Appending "000" turns it
                                        // into milliseconds for DateUtils; "1700000000" becomes
                                        // 1700000000000.
                                        holder.date.setText("Posted: " +
                                                DateUtils.getRelativeTimeSpanString(Long.parseLong(model.getDate() + "000")));
                                    } else {
                                        holder.date.setText("Posted: " +
                                                DateUtils.getRelativeTimeSpanString(Long.parseLong(model.getDate() + "000")));
                                    }
                                else {
                                    holder.date.setText("Posted: " +
                                            DateUtils.getRelativeTimeSpanString(Long.parseLong(model.getDate() + "000")));
                                }
                            } catch (NullPointerException ignored) {

                            }
                        }

                        try {

                            if (model.getTitle().contains("Weblink Video") || model.getTitle().contains("Link Video")) {
                                if (model.getUser() != null) {
                                    if (!(holder.title.getContext() == null)) {
                                        try {
                                            // skipMemoryCache(true) together with
                                            // DiskCacheStrategy.ALL keeps decoded bitmaps out of
                                            // Glide's memory cache, so each bind reloads from the
                                            // disk cache. PREFER_RGB_565 uses 2 bytes per pixel
                                            // instead of 4, so a 1600x1250 bitmap takes 4,000,000
                                            // bytes rather than 8,000,000. Link-video posts use
                                            // getUser() as the avatar URL; other posts use
                                            // getImage().
                                            Glide.with(holder.title.getContext())
                                                    .asBitmap()
                                                    .load(model.getUser()).skipMemoryCache(true)
                                                    .fitCenter()
                                                    .format(DecodeFormat.PREFER_RGB_565)
                                                    .apply(RequestOptions.circleCropTransform())
                                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                    .into(holder.profileImage);
                                        } catch (Exception ignored) {

                                        }
                                    }
                                }
                            } else if (model.getImage() != null) {
                                if (!(holder.title.getContext() == null)) {
                                    try {

                                        Glide.with(holder.title.getContext())
                                                .asBitmap()
                                                .load(model.getImage()).skipMemoryCache(true)
                                                .fitCenter()
                                                .format(DecodeFormat.PREFER_RGB_565)
                                                .apply(RequestOptions.circleCropTransform())
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .into(holder.profileImage);
                                    } catch (Exception ignored) {

                                    }
                                }
                            }
                        } catch (NullPointerException ignored) {

                        }

                        if (model.getTitle() != null) {
                            if (model.getUsername() != null)
                                try {
                                    // The title shows the username, a newline, then the title,
                                    // with web URLs made clickable.
                                    holder.title.setText(model.getUsername() + "\n" + model.getTitle());
                                    try {
                                        Linkify.addLinks(holder.title, Linkify.WEB_URLS);
                                    } catch (Exception ignored) {

                                    }
                                } catch (NullPointerException ignored) {

                                }
                            else {
                                try {
                                    holder.title.setText(model.getTitle());
                                    try {
                                        Linkify.addLinks(holder.title, Linkify.WEB_URLS);
                                    } catch (Exception ignored) {

                                    }
                                } catch (NullPointerException ignored) {

                                }

                            }

                        }

                        // The plain description is set first. If the encrypted flag contains
                        // "true", the text is replaced by the decrypted text. It falls back to the
                        // stored text when decryption throws or yields blank text.
                        if (model.getDesc() != null) {
                            holder.desc.setText(model.getDesc());
                        } else {
                            holder.desc.setText("");
                        }


                        if (model.getDesc() != null) {

                            if (model.getEncrypted() != null) {
                                if (model.getEncrypted().contains("true")) {
                                    try {
                                        // fish is static and is replaced on every encrypted bind.
                                        // The branches further down reuse it when it is present.
                                        fish = new Fish();
                                        holder.desc.setText(fish.decrypt(model.getDesc(), model.getKey()));
                                        if (holder.desc.getText() != null) {
                                            if (holder.desc.getText().toString().trim().isEmpty()) {
                                                holder.desc.setText(model.getDesc());
                                            }
                                        } else {
                                            if (model.getDesc() != null)
                                                holder.desc.setText(model.getDesc());
                                        }
                                        try {
                                            // The mask form of Linkify.addLinks first removes
                                            // existing URL spans. The web-URL pass must therefore
                                            // run before the hashtag pass, or it would wipe the
                                            // "#tag" links just added.
                                            Linkify.addLinks(holder.desc, Linkify.WEB_URLS);
                                            Linkify.addLinks(holder.desc, Pattern.compile("#\\w+"), null, null, null);
                                        } catch (Exception ignored) {

                                        }


                                    } catch (Exception e) {
                                        if (model.getDesc() != null) {
                                            holder.desc.setText(model.getDesc());
                                            try {
                                                Linkify.addLinks(holder.desc, Linkify.WEB_URLS);
                                                Linkify.addLinks(holder.desc, Pattern.compile("#\\w+"), null, null, null);
                                            } catch (Exception ignored) {

                                            }
                                        }
                                    }
                                } else {
                                    if (model.getDesc() != null) {
                                        holder.desc.setText(model.getDesc());
                                        try {
                                            Linkify.addLinks(holder.desc, Linkify.WEB_URLS);
                                            Linkify.addLinks(holder.desc, Pattern.compile("#\\w+"), null, null, null);
                                        } catch (Exception ignored) {

                                        }
                                    }
                                }
                            }


                            // Last guard for the description: if everything above left it blank or
                            // null, the stored text is shown as is.
                            CharSequence desc = holder.desc.getText();
                            try {
                                if (desc != null) {
                                    if (holder.desc.getText().toString().trim().isEmpty()) {
                                        holder.desc.setText(model.getDesc());
                                    }
                                } else {
                                    holder.desc.setText(model.getDesc());
                                }
                            } catch (Exception ignored) {

                            }
                        }

                        holder.chipView.setVisibility(View.GONE);
                        if (model.getImage() != null) {
                            // mp4 is static. The image URL is checked first, and the link only
                            // when the image does not contain ".mp4"; either one marks the post as
                            // a video.
                            mp4 = model.getImage().contains(".mp4");
                        } else {
                            mp4 = false;
                        }
                        if (!mp4) {
                            if (model.getLink() != null)
                                mp4 = model.getLink().contains(".mp4");
                            else {
                                mp4 = false;
                            }
                        }
                        // The player overlay starts hidden on every bind; only the video branches
                        // below show it again.
                        holder.pip.setVisibility(View.GONE);
                        if (model.getTitle() != null) {

                            holder.photo.setVisibility(View.GONE);

                            if (model.getTitle().contains("Source: YouTube")) {
                                holder.pip.setVisibility(View.VISIBLE);
                                boolean is_tablet = ((MainActivity) holder.pip.getContext()).isTablet();
                                try {

                                    if (is_tablet) {
                                        // Tablets decode into a 1600x1250 target. Phones use the
                                        // no-argument CustomTarget, which requests the original
                                        // size.
                                        Glide.with(holder.pip.getContext())
                                                .asBitmap()
                                                .load("https://img.youtube.com/vi/" + model.getLink().replaceAll(".+embed/", "").replaceAll("embed/", "").replaceAll("\\?autoplay=1", "") + "/maxresdefault.jpg").skipMemoryCache(true)
                                                .fitCenter()

                                                .format(DecodeFormat.PREFER_RGB_565)
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .into((new CustomTarget<Bitmap>(1600, 1250) {
                                                    @Override
                                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                        try {

                                                            holder.photo.setBackgroundResource(0);
                                                            // The bitmap is wrapped with the activity's
                                                            // resources. If that throws, the trace is printed
                                                            // and the photo stays hidden.
                                                            holder.photo.setImageDrawable(new BitmapDrawable(activity.getResources(), resource));
                                                            holder.photo.setVisibility(View.VISIBLE);
                                                            holder.video_open.setVisibility(View.VISIBLE);
                                                        } catch (Exception ignored) {
                                                            ignored.printStackTrace();
                                                        }
                                                    }

                                                    @Override
                                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                                    }
                                                }));
                                    } else {
                                        Glide.with(holder.pip.getContext())
                                                .asBitmap()
                                                .load("https://img.youtube.com/vi/" + model.getLink().replaceAll(".+embed/", "").replaceAll("embed/", "").replaceAll("\\?autoplay=1", "") + "/maxresdefault.jpg").skipMemoryCache(true)
                                                .fitCenter()

                                                .format(DecodeFormat.PREFER_RGB_565)
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .into((new CustomTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                        try {

                                                            holder.photo.setBackgroundResource(0);
                                                            holder.photo.setImageDrawable(new BitmapDrawable(activity.getResources(), resource));
                                                            holder.photo.setVisibility(View.VISIBLE);
                                                            holder.video_open.setVisibility(View.VISIBLE);
                                                        } catch (Exception ignored) {
                                                            ignored.printStackTrace();
                                                        }
                                                    }

                                                    @Override
                                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                                    }
                                                }));
                                    }

                                } catch (Exception ignored) {

                                }
                            } else {
                                if (model.getTitle().contains("Source: Internet Archive") || model.getTitle().contains("Source: Weblink Video") || model.getTitle().contains("Link Video") || mp4) {
                                    holder.pip.setVisibility(View.VISIBLE);
                                    holder.video_open.setVisibility(View.VISIBLE);

                                    if (model.getDesc() != null) {

                                        if (model.getEncrypted() != null) {
                                            // Here any non-null encrypted flag triggers
                                            // decryption, not only a flag containing "true" as in
                                            // the block above.
                                            if (fish != null) {
                                                try {
                                                    holder.desc.setText(fish.decrypt(model.getDesc(), model.getKey()));
                                                    holder.desc.setVisibility(View.VISIBLE);
                                                    try {
                                                        Linkify.addLinks(holder.desc, Linkify.WEB_URLS);
                                                        Linkify.addLinks(holder.desc, Pattern.compile("#\\w+"), null, null, null);
                                                    } catch (Exception ignored) {

                                                    }
                                                } catch (NullPointerException ignored) {

                                                }
                                            } else {
                                                fish = new Fish();
                                                try {
                                                    holder.desc.setText(fish.decrypt(model.getDesc(), model.getKey()));
                                                    holder.desc.setVisibility(View.VISIBLE);
                                                    try {
                                                        Linkify.addLinks(holder.desc, Linkify.WEB_URLS);
                                                        Linkify.addLinks(holder.desc, Pattern.compile("#\\w+"), null, null, null);
                                                    } catch (Exception ignored) {

                                                    }
                                                } catch (NullPointerException ignored) {

                                                }
                                            }
                                        } else {
                                            if (model.getDesc() != null) {
                                                holder.desc.setText(model.getDesc());
                                                try {
                                                    Linkify.addLinks(holder.desc, Linkify.WEB_URLS);
                                                    Linkify.addLinks(holder.desc, Pattern.compile("#\\w+"), null, null, null);
                                                } catch (Exception ignored) {

                                                }
                                            }
                                            holder.desc.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    if (model.getTitle().contains("Weblink Video") || model.getTitle().contains("Link Video") || mp4) {
                                        if (!(holder.title.getContext() == null)) {

                                            boolean is_tablet = ((MainActivity) holder.pip.getContext()).isTablet();

                                            try {
                                                if (is_tablet) {
                                                    // For Weblink or Link Video posts the preview comes
                                                    // from the image field; for other .mp4 posts it
                                                    // comes from the link.
                                                    final String videoUrl = model.getTitle().contains("Weblink Video") || model.getTitle().contains("Link Video") ? model.getImage() : model.getLink();
                                                    Glide.with(holder.title.getContext())
                                                            .asBitmap()
                                                            .load(videoUrl).skipMemoryCache(true)
                                                            .fitCenter()

                                                            .format(DecodeFormat.PREFER_RGB_565)
                                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                            .into(new BitmapCustomTarg(holder));
                                                } else {
                                                    final String videoUrl = model.getTitle().contains("Weblink Video") || model.getTitle().contains("Link Video") ? model.getImage() : model.getLink();
                                                    Glide.with(holder.title.getContext())
                                                            .asBitmap()
                                                            .load(videoUrl).skipMemoryCache(true)
                                                            .fitCenter()

                                                            .format(DecodeFormat.PREFER_RGB_565)
                                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                            .into(new BitmapCustomTarge(holder));
                                                }

                                            } catch (Exception ignored) {

                                            }
                                        }
                                    }
                                } else {
                                    if (model.getTitle().contains("Source: DailyMotion")) {
                                        holder.pip.setVisibility(View.VISIBLE);
                                        // Without a link there is no id to look up, so the overlay
                                        // shows with no thumbnail.
                                        String playUrl = model.getLink();
                                        if (playUrl != null) {
                                            try {
                                                // Extracts the DailyMotion id from the link.
                                                // Example: for ".../embed/video/x8abc?autoplay=1",
                                                // indexOf("video/") + 1 starts the substring at
                                                // "ideo/x8abc?autoplay=1". The query is then removed
                                                // and "ideo/" is stripped, leaving "x8abc". If
                                                // "video/" is absent, indexOf gives -1, the
                                                // substring starts at 0 and the whole link is kept.
                                                playUrl = playUrl.substring(playUrl
                                                                .indexOf("video/") + 1)
                                                        .trim()
                                                        .replaceAll("video/", "")
                                                        .replaceAll("\\?autoplay=1", "")
                                                        .replaceAll("ideo/", "");


                                                String finalPlayUrl = playUrl;
                                                // The request runs off the main thread because
                                                // Android throws NetworkOnMainThreadException for
                                                // network I/O there. Each bind of a DailyMotion post
                                                // creates a fresh single-thread executor for it.
                                                Executors.newSingleThreadExecutor().execute(() -> {
                                                    try {
                                                        // Create a URL object with the API endpoint
                                                        URL url = new URL("https://api.dailymotion.com/video/" + finalPlayUrl + "?fields=thumbnail_720_url");

                                                        // Open a connection to the URL
                                                        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                                                        connection.setRequestMethod("GET");
                                                        connection.setRequestProperty("User-Agent", "Mozilla/5.0");
                                                        // Connecting and reading each give up after 4000 ms.
                                                        // A timeout arrives as an IOException below, and the
                                                        // row gets no thumbnail.
                                                        connection.setConnectTimeout(4000);
                                                        connection.setReadTimeout(4000);
                                                        connection.setRequestProperty("connection", "close");
                                                        try {
                                                            // Get the response code
                                                            int responseCode = connection.getResponseCode();

                                                            if (responseCode == HttpURLConnection.HTTP_OK) {
                                                                // Read the response
                                                                StringBuilder response = new StringBuilder();
                                                                try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                                                                    String line;
                                                                    while ((line = reader.readLine()) != null) {
                                                                        response.append(line);
                                                                    }
                                                                }
                                                                if (response.length() > 0) {
                                                                    // Extract the URL for the 720p thumbnail
                                                                    final String videoUrl = response.toString().replaceAll("\\{\"thumbnail_720_url\":\"", "").replaceAll("\"\\}", "").replaceAll("\\\\", "");

                                                                    // Views, and Glide loads into a target, must be
                                                                    // handled on the main thread, so the thumbnail load
                                                                    // is posted back to the main looper.
                                                                    new Handler(Looper.getMainLooper()).post(() -> {
                                                                        try {
                                                                            boolean is_tablet = ((MainActivity) holder.title.getContext()).isTablet();
                                                                            if (is_tablet) {
                                                                                Glide.with(holder.title.getContext())
                                                                                        .asBitmap()
                                                                                        .load(videoUrl).skipMemoryCache(true)
                                                                                        .fitCenter()

                                                                                        .format(DecodeFormat.PREFER_RGB_565)
                                                                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                                                        .into(new CustomTarget<Bitmap>(1600, 1250) {
                                                                                            @Override
                                                                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                                                                try {
                                                                                                    holder.video_open.setVisibility(View.VISIBLE);
                                                                                                    holder.photo.setBackgroundResource(0);
                                                                                                    holder.photo.setImageDrawable(new BitmapDrawable(activity.getResources(), resource));
                                                                                                    holder.photo.setVisibility(View.VISIBLE);
                                                                                                } catch (Exception ignored) {
                                                                                                    ignored.printStackTrace();
                                                                                                }
                                                                                            }

                                                                                            @Override
                                                                                            public void onLoadCleared(@Nullable Drawable placeholder) {

                                                                                            }
                                                                                        });
                                                                            } else {
                                                                                Glide.with(holder.title.getContext())
                                                                                        .asBitmap()
                                                                                        .load(videoUrl).skipMemoryCache(true)
                                                                                        .fitCenter()

                                                                                        .format(DecodeFormat.PREFER_RGB_565)
                                                                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                                                        .into(new CustomTarget<Bitmap>() {
                                                                                            @Override
                                                                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                                                                try {
                                                                                                    holder.video_open.setVisibility(View.VISIBLE);
                                                                                                    holder.photo.setBackgroundResource(0);
                                                                                                    holder.photo.setImageDrawable(new BitmapDrawable(activity.getResources(), resource));
                                                                                                    holder.photo.setVisibility(View.VISIBLE);
                                                                                                } catch (Exception ignored) {

                                                                                                }
                                                                                            }

                                                                                            @Override
                                                                                            public void onLoadCleared(@Nullable Drawable placeholder) {

                                                                                            }
                                                                                        });
                                                                            }
                                                                        } catch (Exception ignored) {

                                                                        }
                                                                    });


                                                                }
                                                            } else {
                                                                // On a 4xx or 5xx status the error stream is closed
                                                                // before the finally block disconnects, so the body
                                                                // of the failed response is released.
                                                                if (responseCode >= 400) {
                                                                    InputStream errorStream = connection.getErrorStream();
                                                                    if (errorStream != null) {
                                                                        errorStream.close();
                                                                    }
                                                                }
                                                            }
                                                        } catch (IOException ignored) {

                                                        } finally {
                                                            connection.disconnect();
                                                        }


                                                    } catch (Exception e) {
                                                        e.printStackTrace();


                                                    }

                                                });


                                            } catch (Exception e) {

                                                e.printStackTrace();
                                            }

                                        }
                                    } else {
                                        // Plain post. The photo is loaded only when the title has
                                        // no Weblink or Link Video tag, and the photo URL is
                                        // stored as the view's tag.
                                        holder.pip.setVisibility(View.GONE);
                                        holder.video_open.setVisibility(View.GONE);

                                        holder.photo.setVisibility(View.GONE);
                                        try {
                                            if (!model.getTitle().contains("Weblink Video") && !model.getTitle().contains("Link Video")) {
                                                holder.photo.setTag(model.getPhoto());
                                                if (!(holder.photo.getContext() == null)) {
                                                    if (((MainActivity) holder.photo.getContext()).isTablet()) {
                                                        try {

                                                            Glide.with(holder.photo.getContext())
                                                                    .asBitmap()
                                                                    .load(model.getPhoto()).skipMemoryCache(true)
                                                                    .fitCenter()

                                                                    .format(DecodeFormat.PREFER_RGB_565)
                                                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                                    .into(new CustomTarget<Bitmap>(1600, 1250) {
                                                                        @Override
                                                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                                            try {

                                                                                holder.photo.setBackgroundResource(0);
                                                                                holder.photo.setImageDrawable(new BitmapDrawable(activity.getResources(), resource));
                                                                                holder.photo.setVisibility(View.VISIBLE);
                                                                            } catch (Exception ignored) {

                                                                            }
                                                                        }

                                                                        @Override
                                                                        public void onLoadCleared(@Nullable Drawable placeholder) {

                                                                        }
                                                                    });

                                                        } catch (Exception ignored) {
                                                            ignored.printStackTrace();
                                                        }
                                                    } else {
                                                        try {

                                                            Glide.with(holder.photo.getContext())
                                                                    .asBitmap()
                                                                    .load(model.getPhoto()).skipMemoryCache(true)
                                                                    .fitCenter()

                                                                    .format(DecodeFormat.PREFER_RGB_565)
                                                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                                    .into((new CustomTarget<Bitmap>() {
                                                                        @Override
                                                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                                            try {

                                                                                holder.photo.setBackgroundResource(0);
                                                                                holder.photo.setImageDrawable(new BitmapDrawable(activity.getResources(), resource));
                                                                                holder.photo.setVisibility(View.VISIBLE);
                                                                            } catch (Exception ignored) {

                                                                            }
                                                                        }

                                                                        @Override
                                                                        public void onLoadCleared(@Nullable Drawable placeholder) {

                                                                        }
                                                                    }));

                                                        } catch (Exception ignored) {
                                                            ignored.printStackTrace();
                                                        }
                                                    }
                                                }

                                                // Visibility here follows whether a URL exists, not
                                                // whether the load has finished.
                                                if (model.getPhoto() != null) {
                                                    holder.photo.setVisibility(View.VISIBLE);
                                                } else {
                                                    holder.photo.setVisibility(View.GONE);
                                                }

                                            } else {
                                                holder.photo.setVisibility(View.GONE);

                                            }
                                        } catch (Exception ignored) {
                                            ignored.printStackTrace();
                                        }

                                    }
                                }
                            }
                            // An empty photo string hides the view, even if a branch above showed
                            // it.
                            if (model.getPhoto() != null) {
                                if (model.getPhoto().isEmpty()) {
                                    holder.photo.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            holder.photo.setVisibility(View.GONE);
                            if (model.getPhoto() != null) {
                                if (!model.getTitle().contains("Weblink Video") && !model.getTitle().contains("Link Video")) {
                                    if (((MainActivity) holder.photo.getContext()).isTablet()) {
                                        try {

                                            Glide.with(holder.photo.getContext())
                                                    .asBitmap()
                                                    .load(model.getPhoto()).skipMemoryCache(true)
                                                    .fitCenter()

                                                    .format(DecodeFormat.PREFER_RGB_565)
                                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                    .into(new CustomTarget<Bitmap>(1600, 1250) {
                                                        @Override
                                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                            try {
                                                                holder.photo.setImageDrawable(new BitmapDrawable(activity.getResources(), resource));
                                                                holder.photo.setVisibility(View.VISIBLE);
                                                            } catch (Exception ignored) {

                                                            }
                                                        }

                                                        @Override
                                                        public void onLoadCleared(@Nullable Drawable placeholder) {

                                                        }
                                                    });

                                        } catch (Exception ignored) {
                                            ignored.printStackTrace();
                                        }
                                    } else {
                                        try {

                                            Glide.with(holder.photo.getContext())
                                                    .asBitmap()
                                                    .load(model.getPhoto()).skipMemoryCache(true)
                                                    .fitCenter()

                                                    .format(DecodeFormat.PREFER_RGB_565)
                                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                    .into(new CustomTarget<Bitmap>() {
                                                        @Override
                                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                            try {
                                                                holder.photo.setImageDrawable(new BitmapDrawable(activity.getResources(), resource));
                                                                holder.photo.setVisibility(View.VISIBLE);
                                                            } catch (Exception ignored) {

                                                            }
                                                        }

                                                        @Override
                                                        public void onLoadCleared(@Nullable Drawable placeholder) {

                                                        }
                                                    });

                                        } catch (Exception ignored) {
                                            ignored.printStackTrace();
                                        }
                                    }
                                }
                            } else {
                                holder.photo.setVisibility(View.GONE);
                            }
                            if (model.getPhoto() != null) {
                                if (model.getPhoto().isEmpty()) {
                                    holder.photo.setVisibility(View.GONE);
                                }
                            }
                        }
                        holder.view_all_comments.setVisibility(View.GONE);
                        holder.view_more_comments.setVisibility(View.GONE);
                        if (model.getDate() != null) {
                            try {
                                // A second one-shot read of the same comments node, handed to
                                // MyValueEventListene together with the holder.
                                FirebaseUtil.getBaseRef().child("people").child(key).child("myposts").child(model.getDate()).child("comments").addListenerForSingleValueEvent(new MyValueEventListene(holder));
                            } catch (NullPointerException ignored) {
                            }
                        }
                        if (model.getRecording() != null) {
                            if (model.getRecording() != null) {
                                if (!model.getRecording().isEmpty()) {

                                    if (holder.chat_recording_bt_play != null) {
                                        holder.chat_recording_bt_play.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                                            @Override
                                            public void onViewAttachedToWindow(View v) {

                                            }

                                            @Override
                                            public void onViewDetachedFromWindow(View v) {
                                                try {
                                                    // Detaching the play button from the window first
                                                    // runs its click handler once. If a player exists,
                                                    // that toggles it. The player is then stopped and
                                                    // released, and the progress task is dropped.
                                                    holder.chat_recording_bt_play.performClick();
                                                } catch (Exception ignored) {

                                                }
                                                if (holder.mp != null) {
                                                    try {
                                                        holder.mp.stop();
                                                        holder.mp.release();
                                                        holder.mp = null;
                                                    } catch (Exception ignored) {

                                                    }
                                                    try {
                                                        // mHandler2 and mUpdateTimeTask are fields of this
                                                        // listener, shared by every row. Releasing one row
                                                        // nulls them for all rows, and the next recording
                                                        // bind creates a new handler.
                                                        mHandler2.removeCallbacksAndMessages(mUpdateTimeTask);
                                                        mHandler2 = null;
                                                        mUpdateTimeTask = null;
                                                    } catch (Exception ignored) {

                                                    }

                                                }
                                            }
                                        });
                                    }
                                    holder.recording_user_source.setText(model.getRecordinguser());
                                    holder.recording_layout.setVisibility(View.VISIBLE);
                                    mHandler2 = new Handler(Looper.getMainLooper());
                                    MusicUtils utils = new MusicUtils();
                                    boolean findzero = true;
                                    // The duration is stored as text in seconds; "95" becomes
                                    // 95000 ms for the timer. A value of "0" hides the recording
                                    // controls, and so does a value that fails to parse, because
                                    // findzero then stays true.
                                    if (!model.getRecordingduration().equals("0")) {

                                        try {
                                            holder.chat_recording_progressbar.setText(utils.milliSecondsToTimer(Integer.parseInt(model.getRecordingduration()) * 1000L));
                                            findzero = false;
                                        } catch (Exception ignored) {

                                        }

                                        holder.chat_recording_bt_play.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View arg0) {
                                                // An existing player is toggled between play and
                                                // pause. The progress task reposts itself every 100
                                                // ms, but only while the player is playing.
                                                if (holder.mp != null) {
                                                    mUpdateTimeTask = new Runnable() {
                                                        public void run() {
                                                            if (holder.mp != null) {
                                                                try {
                                                                    // Both values go through milliSecondsToTimer in
                                                                    // milliseconds: the player position directly, and
                                                                    // the stored duration multiplied by 1000.
                                                                    holder.chat_recording_progressbar.setText(utils.milliSecondsToTimer(holder.mp.getCurrentPosition())
                                                                            + " / " + utils.milliSecondsToTimer(Integer.parseInt(model.getRecordingduration()) * 1000L));
                                                                    if (holder.mp.isPlaying()) {
                                                                        try {
                                                                            mHandler2.postDelayed(this, 100);
                                                                        } catch (NullPointerException ignored) {

                                                                        }
                                                                    }
                                                                } catch (Exception ignored) {

                                                                }
                                                            }
                                                        }
                                                    };
                                                    if (holder.mp.isPlaying()) {
                                                        holder.mp.setPlayWhenReady(false);
                                                        holder.chat_recording_bt_play.setImageResource(R.drawable.ic_play_arrow);
                                                    } else {
                                                        holder.mp.setPlayWhenReady(true);
                                                        holder.chat_recording_bt_play.setImageResource(R.drawable.ic_pause);
                                                        try {
                                                            mHandler2.post(mUpdateTimeTask);
                                                        } catch (NullPointerException ignored) {

                                                        }
                                                    }
                                                } else {
                                                    // No player yet: build one for this recording and
                                                    // play it once ready. It is released at the end, so
                                                    // the next click starts again with a fresh player.
                                                    try {
                                                        if (holder.mp != null) {
                                                            try {
                                                                holder.mp.stop();
                                                                holder.mp.release();
                                                                holder.mp = null;
                                                            } catch (Exception ignored) {

                                                            }
                                                        }
                                                        holder.mp = new ExoPlayer.Builder(holder.recording_layout.getContext()).build();
                                                        holder.mp.setMediaItem(MediaItem.fromUri(Uri.parse(model.getRecording())));
                                                    } catch (Exception ignored) {
                                                        ignored.printStackTrace();
                                                    }
                                                    mUpdateTimeTask = new Runnable() {
                                                        public void run() {
                                                            if (holder.mp != null) {
                                                                try {
                                                                    holder.chat_recording_progressbar.setText(utils.milliSecondsToTimer(holder.mp.getCurrentPosition())
                                                                            + " / " + utils.milliSecondsToTimer(Integer.parseInt(model.getRecordingduration()) * 1000L));
                                                                    if (holder.mp.isPlaying()) {
                                                                        try {
                                                                            mHandler2.postDelayed(this, 100);
                                                                        } catch (NullPointerException ignored) {

                                                                        }
                                                                    }
                                                                } catch (Exception ignored) {

                                                                }
                                                            }
                                                        }
                                                    };
                                                    try {
                                                        holder.mp.addListener(new Player.Listener() {
                                                            @Override
                                                            public void onPlaybackStateChanged(int playbackState) {
                                                                switch (playbackState) {
                                                                    case ExoPlayer.STATE_BUFFERING:
                                                                        break;
                                                                    // READY also arrives after rebuffering, so playback
                                                                    // is resumed and the progress task is reposted each
                                                                    // time.
                                                                    case ExoPlayer.STATE_READY:
                                                                        holder.mp.setPlayWhenReady(true);
                                                                        holder.chat_recording_bt_play.setImageResource(R.drawable.ic_pause);
                                                                        try {
                                                                            mHandler2.post(mUpdateTimeTask);
                                                                        } catch (NullPointerException ignored) {

                                                                        }
                                                                        break;
                                                                    // The player is released and set to null when
                                                                    // playback ends. holder.mp being null is what sends
                                                                    // the next click down the build path.
                                                                    case ExoPlayer.STATE_ENDED:
                                                                        holder.chat_recording_bt_play.setImageResource(R.drawable.ic_play_arrow);
                                                                        holder.mp.stop();
                                                                        mHandler2.removeCallbacksAndMessages(mUpdateTimeTask);
                                                                        holder.mp.release();
                                                                        holder.mp = null;

                                                                }
                                                            }

                                                            @Override
                                                            public void onPlaybackParametersChanged(@NonNull PlaybackParameters playbackParameters) {

                                                            }
                                                        });
                                                    } catch (Exception ignored) {

                                                    }
                                                    // prepare starts loading the media; the READY
                                                    // callback above takes over once it is playable.
                                                    holder.mp.prepare();
                                                    holder.mp.setPlayWhenReady(true);

                                                }
                                            }
                                        });
                                        holder.recording_layout.setVisibility(View.VISIBLE);
                                        if (findzero) {
                                            holder.recording_layout.setVisibility(View.GONE);
                                        }

                                    } else {
                                        holder.recording_layout.setVisibility(View.GONE);
                                    }


                                }
                            } else {
                                holder.recording_layout.setVisibility(View.GONE);
                            }

                            // The recording user's picture loads whenever the recording field is
                            // non-null, even when it is empty.
                            if (!(holder.title.getContext() == null)) {
                                try {

                                    Glide.with(holder.title.getContext())
                                            .asBitmap()
                                            .load(model.getRecordinguserpic()).skipMemoryCache(true)
                                            .fitCenter()

                                            .format(DecodeFormat.PREFER_RGB_565)
                                            .apply(RequestOptions.circleCropTransform())
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .into(holder.profileImageRecording);
                                } catch (Exception ignored) {

                                }
                            }

                        }

                        // The speech button follows the stored description here. It is decided
                        // again further down against the text actually shown.
                        if (model.getDesc() != null) {
                            if (model.getDesc().isEmpty()) {
                                holder.desc.setVisibility(View.GONE);
                                holder.speech.setVisibility(View.GONE);
                            } else {
                                holder.desc.setVisibility(View.VISIBLE);
                                holder.speech.setVisibility(View.VISIBLE);
                            }
                        } else {
                            holder.desc.setVisibility(View.GONE);
                            holder.speech.setVisibility(View.GONE);
                        }
                        if (model.getTitle() != null) {
                            if (!model.getTitle().isEmpty()) {
                                if (model.getDesc() != null) {
                                    if (!model.getDesc().isEmpty()) {
                                        if (model.getTitle().contains("Author >")) {
                                            // Title and description present and the title names an author: show the linked media
                                            if (model.getDesc().contains("v=") || model.getDesc().contains("youtube") || model.getDesc().contains("youtu.be")) {
                                                holder.pip.setVisibility(View.VISIBLE);
                                                try {
                                                    try {
                                                        String image2 = extractLinks(model.getDesc())[0].replace("youtube.com/watch?v=", "youtube.com/embed/").replaceAll("youtu.be/", "youtube.com/embed/");
                                                        Intent entireintent = new Intent("internal");
                                                        entireintent.putExtra("yt", image2);
                                                        holder.pip.getContext().getApplicationContext().sendBroadcast(entireintent);
                                                    } catch (NullPointerException ignored) {
                                                        try {
                                                            ignored.printStackTrace();
                                                        } catch (NullPointerException ignored2) {

                                                        }
                                                    }
                                                } catch (NullPointerException ignored) {

                                                }

                                            }
                                            // Archive or .mp4 links in the description show the
                                            // overlay and redisplay the description, decrypted
                                            // when any encrypted flag is present.
                                            if (model.getDesc().contains("archive.org") || model.getDesc().contains(".mp4")) {
                                                try {
                                                    holder.pip.setVisibility(View.VISIBLE);
                                                } catch (NullPointerException ignored) {

                                                }
                                                if (model.getDesc() != null) {

                                                    if (model.getEncrypted() != null) {
                                                        try {
                                                            fish = new Fish();
                                                            holder.desc.setText(fish.decrypt(model.getDesc(), model.getKey()));
                                                            holder.desc.setVisibility(View.VISIBLE);
                                                            try {
                                                                Linkify.addLinks(holder.desc, Linkify.WEB_URLS);
                                                                Linkify.addLinks(holder.desc, Pattern.compile("#\\w+"), null, null, null);
                                                            } catch (Exception ignored) {

                                                            }
                                                        } catch (NullPointerException ignored) {

                                                        }
                                                    } else {
                                                        if (model.getDesc() != null)
                                                            holder.desc.setText(model.getDesc());
                                                        holder.desc.setVisibility(View.VISIBLE);
                                                        try {

                                                            Linkify.addLinks(holder.desc, Linkify.WEB_URLS);
                                                            Linkify.addLinks(holder.desc, Pattern.compile("#\\w+"), null, null, null);
                                                        } catch (Exception ignored) {

                                                        }
                                                    }
                                                }
                                                if (model.getTitle().contains("Weblink Video") || model.getTitle().contains("Link Video") || model.getDesc().contains(".mp4")) {
                                                    if (model.getDesc() != null) {
                                                        if (!(holder.title.getContext() == null)) {
                                                            boolean is_tablet = ((MainActivity) holder.title.getContext()).isTablet();
                                                            try {
                                                                if (is_tablet) {

                                                                    final String videoUrl = model.getTitle().contains("Weblink Video") || model.getTitle().contains("Link Video") ? model.getImage() : model.getLink();

                                                                    Glide.with(holder.title.getContext())
                                                                            .asBitmap()
                                                                            .load(videoUrl).skipMemoryCache(true)
                                                                            .fitCenter()

                                                                            .format(DecodeFormat.PREFER_RGB_565)
                                                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                                            .into(new CustomTarget<Bitmap>(1600, 1250) {
                                                                                @Override
                                                                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                                                    try {

                                                                                        holder.photo.setBackgroundResource(0);
                                                                                        holder.photo.setImageDrawable(new BitmapDrawable(activity.getResources(), resource));
                                                                                        holder.photo.setVisibility(View.VISIBLE);
                                                                                    } catch (Exception ignored) {
                                                                                        ignored.printStackTrace();
                                                                                    }
                                                                                }

                                                                                @Override
                                                                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                                                                }
                                                                            });
                                                                } else {
                                                                    final String videoUrl = model.getTitle().contains("Weblink Video") || model.getTitle().contains("Link Video") ? model.getImage() : model.getLink();
                                                                    Glide.with(holder.title.getContext())
                                                                            .asBitmap()
                                                                            .load(videoUrl).skipMemoryCache(true)
                                                                            .fitCenter()
                                                                            .format(DecodeFormat.PREFER_RGB_565)
                                                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                                            .into((new CustomTarget<Bitmap>() {
                                                                                @Override
                                                                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                                                    try {

                                                                                        holder.photo.setBackgroundResource(0);
                                                                                        holder.photo.setImageDrawable(new BitmapDrawable(activity.getResources(), resource));
                                                                                        holder.photo.setVisibility(View.VISIBLE);
                                                                                    } catch (Exception ignored) {
                                                                                        ignored.printStackTrace();
                                                                                    }
                                                                                }

                                                                                @Override
                                                                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                                                                }
                                                                            }));
                                                                }
                                                            } catch (Exception ignored) {

                                                            }
                                                        }

                                                    }

                                                }
                                            }
                                            if (model.getDesc().contains("dailymotion.com")) {
                                                // This whole block runs on a background thread; the
                                                // overlay visibility change is posted to the main
                                                // looper first.
                                                Executors.newSingleThreadExecutor().execute(() -> {
                                                    try {

                                                        new Handler(Looper.getMainLooper()).post(() -> {
                                                            try {
                                                                holder.pip.setVisibility(View.VISIBLE);
                                                            } catch (Exception ignored) {

                                                            }
                                                        });
                                                        String playUrl = model.getLink();
                                                        if (playUrl != null) {
                                                            try {
                                                                playUrl = playUrl.substring(playUrl
                                                                                .indexOf("video/") + 1)
                                                                        .trim()
                                                                        .replaceAll("video/", "")
                                                                        .replaceAll("\\?autoplay=1", "")
                                                                        .replaceAll("ideo/", "");

                                                                // Create a URL object with the API endpoint
                                                                URL url = new URL("https://api.dailymotion.com/video/" + playUrl + "?fields=thumbnail_720_url");

                                                                // Open a connection to the URL
                                                                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                                                                connection.setRequestMethod("GET");
                                                                connection.setRequestProperty("User-Agent", "Mozilla/5.0");
                                                                connection.setConnectTimeout(4000);
                                                                connection.setReadTimeout(4000);
                                                                connection.setRequestProperty("connection", "close");
                                                                try {
                                                                    // Get the response code
                                                                    int responseCode = connection.getResponseCode();

                                                                    if (responseCode == HttpURLConnection.HTTP_OK) {
                                                                        // Read the response
                                                                        StringBuilder response = new StringBuilder();
                                                                        try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                                                                            String line;
                                                                            while ((line = reader.readLine()) != null) {
                                                                                response.append(line);
                                                                            }
                                                                        }


                                                                        if (response.length() > 0) {
                                                                            // Extract the URL for the 720p thumbnail
                                                                            final String videoUrl = response.toString().replaceAll("\\{\"thumbnail_720_url\":\"", "").replaceAll("\"\\}", "").replaceAll("\\\\", "");


                                                                            new Handler(Looper.getMainLooper()).post(() -> {
                                                                                boolean is_tablet;
                                                                                try {
                                                                                    // A context that is not a MainActivity ends the load
                                                                                    // here.
                                                                                    is_tablet = ((MainActivity) holder.photo.getContext()).isTablet();
                                                                                } catch (Exception ignored) {
                                                                                    ignored.printStackTrace();
                                                                                    return;
                                                                                }
                                                                                try {
                                                                                    if (is_tablet) {

                                                                                        Glide.with(holder.photo.getContext())
                                                                                                .asBitmap()
                                                                                                .load(videoUrl).skipMemoryCache(true)
                                                                                                .fitCenter()

                                                                                                .format(DecodeFormat.PREFER_RGB_565)
                                                                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                                                                .into(new CustomTarget<Bitmap>(1600, 1250) {
                                                                                                    @Override
                                                                                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                                                                        try {
                                                                                                            holder.photo.setBackgroundResource(0);
                                                                                                            holder.photo.setImageDrawable(new BitmapDrawable(activity.getResources(), resource));
                                                                                                            holder.photo.setVisibility(View.VISIBLE);
                                                                                                        } catch (Exception ignored) {
                                                                                                            ignored.printStackTrace();
                                                                                                        }
                                                                                                    }

                                                                                                    @Override
                                                                                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                                                                                    }
                                                                                                });
                                                                                    } else {

                                                                                        Glide.with(holder.photo.getContext())
                                                                                                .asBitmap()
                                                                                                .load(videoUrl).skipMemoryCache(true)
                                                                                                .fitCenter()

                                                                                                .format(DecodeFormat.PREFER_RGB_565)
                                                                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                                                                .into((new CustomTarget<Bitmap>() {
                                                                                                    @Override
                                                                                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                                                                        try {
                                                                                                            holder.photo.setBackgroundResource(0);
                                                                                                            holder.photo.setImageDrawable(new BitmapDrawable(activity.getResources(), resource));
                                                                                                            holder.photo.setVisibility(View.VISIBLE);
                                                                                                        } catch (Exception ignored) {
                                                                                                            ignored.printStackTrace();
                                                                                                        }
                                                                                                    }

                                                                                                    @Override
                                                                                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                                                                                    }
                                                                                                }));
                                                                                    }
                                                                                } catch (Exception ignored) {

                                                                                }
                                                                            });
                                                                        }
                                                                    } else {
                                                                        if (responseCode >= 400) {
                                                                            InputStream errorStream = connection.getErrorStream();
                                                                            if (errorStream != null) {
                                                                                errorStream.close();
                                                                            }
                                                                        }
                                                                    }
                                                                } catch (IOException ignored) {

                                                                } finally {
                                                                    connection.disconnect();
                                                                }

                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }

                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }

                                                });
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        try {
                            String image2 = "";
                            // The rich preview uses the first link found in the title plus the
                            // description, or the second link when the first contains "feed". A
                            // null description throws here and hides the preview. Too few links
                            // leave image2 empty.
                            String[] links = extractLinks(model.getTitle().toString() + "\n" + model.getDesc().toString());
                            final boolean feed = links[0].contains("feed");
                            try {
                                if (feed)
                                    image2 = links[1];
                                else
                                    image2 = links[0];
                            } catch (Exception ignored) {

                            }
                            // The preview is set only for a URL that passes IsValidURL; otherwise
                            // the rich view keeps its current visibility.
                            if (PostSearchFragment.PostsViewHolder.IsValidURL(image2)) {
                                try {
                                    holder.rich.setLink(image2, new MyViewListen(holder));
                                } catch (Exception ignored) {
                                    try {
                                        holder.rich.setVisibility(View.GONE);
                                    } catch (NullPointerException ignore) {

                                    }
                                }
                            }
                        } catch (Exception ignored) {

                            try {
                                holder.rich.setVisibility(View.GONE);
                            } catch (NullPointerException ignore) {

                            }
                        }
                        if (holder.search_chat_layout != null) {

                            // The search/chat and AI controls appear only for subscribers. A poll
                            // post hides both, whatever the subscription.
                            if (!MainActivity.subscribed) {
                                holder.search_chat_layout.setVisibility(View.GONE);
                            } else {
                                holder.search_chat_layout.setVisibility(View.VISIBLE);
                            }
                        }
                        if (holder.ai != null) {
                            if (MainActivity.subscribed) {
                                holder.ai.setVisibility(View.VISIBLE);
                            } else {
                                holder.ai.setVisibility(View.GONE);
                            }
                        }
                        if (model.getPoll() != null) {

                            try {
                                // Poll counts are read for this post's date under the timeline
                                // owner key.
                                holder.updatenopollvalue(key, model.getDate(), holder.no_value);
                                holder.updateyespollvalue(key, model.getDate(), holder.yes_value);

                                holder.poll_layout.setVisibility(View.VISIBLE);
                                if (holder.ai != null)
                                    holder.ai.setVisibility(View.GONE);
                                if (holder.search_chat_layout != null)
                                    holder.search_chat_layout.setVisibility(View.GONE);
                            } catch (Exception ignored) {

                            }
                        } else {
                            holder.poll_layout.setVisibility(View.GONE);
                        }

                        // Checked again against the text actually shown, so a blank decryption
                        // result decides the speech button last.
                        if (holder.desc.getText() != null) {
                            if (!holder.desc.getText().toString().isEmpty()) {

                                if (holder.speech != null)
                                    holder.speech.setVisibility(View.VISIBLE);
                            } else {
                                if (holder.speech != null)
                                    holder.speech.setVisibility(View.GONE);
                            }
                        } else {
                            if (holder.speech != null)
                                holder.speech.setVisibility(View.GONE);
                        }

                        // Delete is always hidden in this list. When community is "true", the
                        // fragment's post button and the comment controls are hidden too.
                        holder.delete.setVisibility(View.GONE);
                        if (community != null) {
                            if (community.equals("true")) {
                                post.setVisibility(View.GONE);
                                holder.comments.setVisibility(View.GONE);
                            }
                        }
                    }

                    @NonNull
                    @Override
                    public PostsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                        boolean night = activity.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false);
                        View view2 = null;
                        // Layout choice. Tablets always get the tablet layout. Otherwise
                        // posts_display_layout is used only when from_fab is set and none of
                        // from_requests, from_events, from_people or peopleback is set. community
                        // "true" always selects the friends layout.
                        if (((MainActivity) activity).isTablet()) {
                            view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.posts_display_layout_tablet, parent, false);
                        } else {
                            if (community != null) {
                                if (community.equals("true"))
                                    view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.posts_display_layout_2_friends, parent, false);
                                else {
                                    if (!from_requests && !from_events && !from_people && from_fab && !peopleback)
                                        if (night) {
                                            view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.posts_display_layout, parent, false);
                                        } else {
                                            view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.posts_display_layout, parent, false);
                                        }
                                    else {
                                        if (night) {
                                            view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.posts_display_layout_2_friends, parent, false);
                                        } else {
                                            view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.posts_display_layout_2_friends, parent, false);
                                        }
                                    }
                                }
                            } else {
                                if (!from_requests && !from_events && !from_people && from_fab && !peopleback)
                                    if (night) {
                                        view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.posts_display_layout, parent, false);
                                    } else {
                                        view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.posts_display_layout, parent, false);
                                    }
                                else {
                                    if (night) {
                                        view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.posts_display_layout_2_friends, parent, false);
                                    } else {
                                        view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.posts_display_layout_2_friends, parent, false);

                                    }
                                }
                            }
                        }
                        callbackHandler = new Handler(Looper.getMainLooper());
                        // The search listener is replaced 3500 ms after each holder is created,
                        // and the previous one is removed first. Every position creates its own
                        // holder, so a quick scroll schedules several replacements and the last
                        // one to run wins.
                        callbackHandler.postDelayed(() -> {
                            try {
                                if (ql != null) {
                                    ql.remove();
                                    ql = null;
                                }
                                ql = new queryTextListener(op, linearlayout, mGridAdapter, adapter, view, progressbar, dialog, mLayoutManager4);
                                ((SearchView) view.findViewById(R.id.searchppl)).setOnQueryTextListener(ql);
                            } catch (Exception ignored) {

                            }
                        }, 3500);
                        // The holder receives ql as it is at this moment: the listener from an
                        // earlier creation, or null, not the one scheduled above.
                        PostsViewHolder holder = new PostsViewHolder(ql, op, mDefaultBackCallback, onBackPressedCallback, mAdapter, adapter1, view2, activity, view.getContext(), view, dialog, progressbar, adapter, key, mLayoutManager4, mainmodel, task, adapter1);

                        // targets is static and may be null; in that case the target is created
                        // but not recorded.
                        target1 = new target(holder, view.getContext());
                        if (targets != null)
                            targets.add(target1);
                        return holder;
                    }

                    @Override
                    public long getItemId(int position) {
                        // With stable ids on, the id is the position itself. An item keeps its id
                        // only while nothing is inserted or removed before it; a new post at the
                        // top shifts every following id by one.
                        return position;
                    }

                    @Override
                    public int getItemViewType(int position) {
                        // Returning the position as the view type gives every adapter position its
                        // own type. RecyclerView therefore only hands a holder back to the same
                        // position, and onCreateViewHolder runs at least once per position. The
                        // delayed search-listener setup and the target creation in
                        // onCreateViewHolder run once per row, not once per visible slot.
                        return position;
                    }
                };

                // Must run before setAdapter. RecyclerView.Adapter throws IllegalStateException
                // when stable ids are changed while an observer is registered.
                this.adapter.setHasStableIds(true);
                if (view != null) {
                    try {
                        ((RecyclerView) view.findViewById(R.id.posts_list)).setAdapter(this.adapter);
                        view.findViewById(R.id.posts_list).setVisibility(View.VISIBLE);
                        try {
                            ((RecyclerView) view.findViewById(R.id.posts_list)).removeOnScrollListener(recycler_memleak_fix);
                        } catch (Exception ignored) {

                        }
                        // The previous scroll listener is detached and released before a new one
                        // is attached, so one is registered on posts_list per data change. Each
                        // new one is also appended to the static mem_a list.
                        if (recycler_memleak_fix != null) {
                            recycler_memleak_fix.remove_context();

                            recycler_memleak_fix.remove();
                            recycler_memleak_fix = null;
                        }
                        recycler_memleak_fix = new CustomFriendsPostsRecyclerListener(linearlayout, activity, mLayoutManager4, adapter, progressbar, view, (RecyclerView) view.findViewById(R.id.posts_list));
                        mem_a.add(recycler_memleak_fix);
                        ((RecyclerView) view.findViewById(R.id.posts_list)).addOnScrollListener(recycler_memleak_fix);
                        // Listening starts only after the adapter and the scroll listener are in
                        // place, so the first results reach a list that is already wired up.
                        this.adapter.startListening();
                        recycler_memleak_fix.adapter.notifyDataSetChanged();

                    } catch (Exception ignored) {

                    }
                }
                try {
                    ((MainActivity) activity).binding.friendViewFragment.setVisibility(View.VISIBLE);
                } catch (Exception ignored) {

                }
            } else {
                // When community is set to anything other than "true", an empty result changes
                // nothing here.
                if (community != null) {
                    if (community.equals("true")) {
                        // Grid mode swaps the list for the grid listener on the same twelve-month,
                        // 22-post query. Any previous grid listener is released first.
                        if (gridboolean) {
                            try {
                                ((RecyclerView) view.findViewById(R.id.posts_list)).setAdapter(null);
                                ((RecyclerView) view.findViewById(R.id.posts_list)).setLayoutManager(null);
                                MainActivity.start_date = String.valueOf(startDate);
                                MainActivity.end_date = String.valueOf(endDate);
                                MainActivity.stringone = false;
                                Query query = FirebaseDatabase.getInstance().getReference().child("people").child(key).child("myposts").orderByChild("date").startAt(Long.toString(startDate)).endAt(Long.toString(endDate)).limitToLast(22);

                                if (op != null) {
                                    try {
                                        query.removeEventListener(op);
                                    } catch (Exception ignored) {

                                    }
                                    op.remove();
                                    op = null;
                                }
                                op = new Valuelisten(mGridAdapter, view);
                                query.addValueEventListener(op);


                            } catch (Exception ignored) {

                            }
                        } else {
                            // List mode with no posts: stop and drop the adapter, clear the list,
                            // and leave the timeline.
                            if (adapter != null) {
                                this.adapter.stopListening();
                                adapter = null;
                            }
                            if (mLayoutManager4 != null) {

                                mLayoutManager4 = null;
                            }
                            if (view != null) {
                                ((RecyclerView) view.findViewById(R.id.posts_list)).setLayoutManager(null);
                                ((RecyclerView) view.findViewById(R.id.posts_list)).setItemAnimator(null);
                                ((RecyclerView) view.findViewById(R.id.posts_list)).setAdapter(null);
                            }
                            friends_active = false;
                            try {
                                from_button = true;
                                // adapter2 is a string, and the test is whether it is non-null,
                                // not whether it reads "true".
                                if (peopleback || adapter2 != null) {
                                    Toast.makeText(activity, "Timeline is Private or Empty ", Toast.LENGTH_SHORT).show();
                                    ((MainActivity) activity).removeFragments();
                                } else {
                                    ((MainActivity) activity).binding.floatingActionButton.performClick();
                                }
                            } catch (NullPointerException ignored) {

                            }
                        }
                    }
                } else {
                    try {
                        // With community null: show the empty-timeline message. If adapter2 is
                        // set, return to promoted content when from_promoted is set, then close
                        // the fragments once pending transactions have run.
                        Toast.makeText(view.getContext(), "User's Timeline is Private or Empty ", Toast.LENGTH_SHORT).show();
                        if (adapter2 != null) {
                            try {
                                if (from_promoted) {
                                    ((MainActivity) activity).promoted();
                                }
                                ((MainActivity) activity).getSupportFragmentManager().executePendingTransactions();
                            } catch (Exception ignored) {

                            }

                            ((MainActivity) activity).removeFragments();
                        }
                    } catch (Exception ignored) {

                    }
                }
            }
        }

        /**
         * Cancellation is ignored; the loading animation and the views stay as they were.
         */
        @Override
        public void onCancelled(@NonNull DatabaseError error) {

        }



        /**
         * Bitmap target for tablet video previews. It holds the holder directly and takes
         * resources from the photo view, so it does not depend on the listener's activity field.
         * Being static, it keeps no reference to the enclosing listener.
         */
        private static class BitmapCustomTarg extends CustomTarget<Bitmap> {
            private final PostsViewHolder holder;

            public BitmapCustomTarg(PostsViewHolder holder) {
                this.holder = holder;
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                try {
                    holder.video_open.setVisibility(View.VISIBLE);
                    holder.photo.setBackgroundResource(0);
                    holder.photo.setImageDrawable(new BitmapDrawable(holder.photo.getContext().getResources(), resource));
                    holder.photo.setVisibility(View.VISIBLE);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // this is called when imageView is cleared on lifecycle call or for
                // some other reason.
            }
        }

        /**
         * Same behaviour as BitmapCustomTarg; used on phones.
         */
        private static class BitmapCustomTarge extends CustomTarget<Bitmap> {
            private final PostsViewHolder holder;

            public BitmapCustomTarge(PostsViewHolder holder) {
                this.holder = holder;
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                try {
                    holder.video_open.setVisibility(View.VISIBLE);
                    holder.photo.setBackgroundResource(0);
                    holder.photo.setImageDrawable(new BitmapDrawable(holder.photo.getContext().getResources(), resource));
                    holder.photo.setVisibility(View.VISIBLE);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        }


    }
}
