package com.zalrefen.media.newslink;
import android.app.Dialog;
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
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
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
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

/**
 * Shows the posts of one person, with the owner's key in the static key field. Many fields are
 * static, so they are shared by every instance and hold the values of the last bound row.
 */
public class FriendPostsViewFragment extends Fragment {
    private View view;
    private Button post;
    public static boolean friends_active;
    /**
     * mp4 is static and rewritten on every bind, so it reflects only the row bound last.
     */
    public static boolean mp4 = false;
    View view2;
    private static Fish fish;
    public static boolean gridboolean = false;
    String image;
    String[] text;
    private Handler mHandler2;
    private Dialog dialog;
    private Runnable mUpdateTimeTask;
    ArrayList<String> ads;
    static String images;
    static String user;
    /**
     * community is compared as the string "true". Any other value, including "false", counts as
     * not community.
     */
    public static String community = "false";
    public static boolean global_position = false;
    /**
     * key names the person whose posts and comments are read, as people/key/myposts. It is
     * volatile so that a write on another thread is seen here.
     */
    public static volatile String key = "";
    private static String uid = "";
    /**
     * tokens is static and shared by every row and instance, and each bind clears it.
     */
    private static ArrayList<String> tokens = new ArrayList<>();
    String lastResponse, baseText, lastText;
    private ExecutorService executer;

    /**
     * Watches the play button of one row and tears down that row's player when the button is
     * detached from the window.
     */
    private static class mylistener implements View.OnAttachStateChangeListener {

        private PostsViewHolder holder;
        Handler mHandler2;
        Runnable mUpdateTimeTask;

        public mylistener(PostsViewHolder holder, Handler mHandler2, Runnable mUpdateTimeTask) {
            this.holder = holder;

        }

        @Override
        public void onViewAttachedToWindow(@NonNull View v) {

        }

        /**
         * Runs when the play button leaves the window, usually because the row scrolled off or was
         * recycled. Every failure is swallowed so that detaching can never crash.
         */
        @Override
        public void onViewDetachedFromWindow(@NonNull View v) {
            try {
                // Clicking the play button runs the same toggle as a user tap, and then the player
                // is stopped and released. A detached row therefore leaves no audio playing.
                holder.chat_recording_bt_play.performClick();
                if (holder.mp != null) {
                    try {
                        holder.mp.stop();
                        holder.mp.release();
                        holder.mp = null;
                    } catch (Exception e) {
                    }


                    mHandler2.removeCallbacksAndMessages(mUpdateTimeTask);
                    mHandler2 = null;
                    mUpdateTimeTask = null;
                }
            } catch (Exception e) { }
        }
    }

    /**
     * Binds one Post into a recycled holder. Every view this method may change is reset first,
     * because the holder may still show the previous post. Database reads, image loads and the
     * network fetch finish later and write into the holder captured here.
     */
    private void bindfirebase(@NonNull PostsViewHolder holder, Post model) {

        holder.edited.setVisibility(View.GONE);
        try {
            if (model.Edited() != null) {
                if (model.Edited().contains("true")) {
                    holder.edited.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) { }

        if (holder.native_ad_c != null) {
            // nextInt(10) returns 0 to 9, so values 7, 8 and 9 take this branch: about 3 binds in
            // 10 start an ad load. The other 7 in 10 only hide the ad views.
            if (new Random().nextInt(10) >= 7) {
                try {
                    // The ad views are hidden before every load. A recycled row must not show the
                    // previous post's ad while the new one loads or if the new one fails.
                    holder.itemView.findViewById(R.id.native_ad_container).setVisibility(View.GONE);
                    holder.itemView.findViewById(R.id.cardview_text2).setVisibility(View.GONE);
                } catch (Exception e) {

                }
                try {
                    // Holders are reused, so the listener from the previous bind is removed before
                    // a new one is attached to a new NativeAd.
                    if (holder.adlistener != null) {
                        holder.adlistener.remove();
                        holder.adlistener = null;
                    }
                    // The placement list is built once per fragment instance, on the first bind
                    // that reaches this branch, and is then reused.
                    if (ads == null) {
                        ads = new ArrayList<>();
                        ads.add("DEFAULT-XXXXXXX");
                        ads.add("LINK_PLACEMENT_7-XXXXXXX");
                        ads.add("LINK_PLACEMENT_6-XXXXXXX");
                        ads.add("LINK_PLACEMENT_5-XXXXXXX");
                        ads.add("LINK_PLACEMENT_4-XXXXXXX");
                        ads.add("LINK_PLACEMENT_3-XXXXXXX");
                        ads.add("LINK_PLACEMENT_2-XXXXXXX");
                    }
                    holder.adlistener = new MyNativeAdListener(holder);

                    // nextInt(ads.size() - 1) with 7 entries returns 0 to 5, so index 6 is never
                    // picked. If the list held a single entry, nextInt(0) would throw
                    // IllegalArgumentException, and the catch below would hide the ad views.
                    holder.nativeAd = new NativeAd(holder.native_ad_c.getContext(), ads.get(new Random().nextInt(ads.size() - 1)));
                    holder.nativeAd = new NativeAd(holder.native_ad_c.getContext(), "DEFAULT-XXXXXXX");


                    holder.nativeAd.setAdListener(holder.adlistener);
                    holder.nativeAd.load(null);

                } catch (Exception e) {


                    try {
                        holder.itemView.findViewById(R.id.native_ad_container).setVisibility(View.GONE);
                        holder.itemView.findViewById(R.id.cardview_text2).setVisibility(View.GONE);
                    } catch (Exception e1) {

                    }
                }


            } else {
                try {
                    holder.itemView.findViewById(R.id.native_ad_container).setVisibility(View.GONE);
                    holder.itemView.findViewById(R.id.cardview_text2).setVisibility(View.GONE);
                } catch (Exception e) {

                }
            }


        }
        // These resets undo what the previous post left on the recycled holder before the new
        // post's values go in.
        holder.desc.setText("");
        // user and images are static, so these writes are visible to every instance and hold the
        // last bound row's values.
        this.user = model.getUsername();
        this.images = model.getImage();
        holder.title.setText("");
        holder.photo.setVisibility(View.GONE);
        holder.photo.setBackgroundResource(0);

        // flakes is looked up in the fragment's own view, not the row. Every bind hides the same
        // shared animation.
        LottieAnimationView flakes = view.findViewById(R.id.flakes);
        flakes.setVisibility(View.GONE);
        if (holder.searchicon != null) {
            holder.searchicon.setVisibility(View.GONE);
        }
        if (holder.sentence_layout != null) {
            holder.sentence_layout.setVisibility(View.GONE);
        }
        if (holder.nlp != null) {
            holder.nlp.setText("SLICE");
            holder.nlp.setChecked(false);
        }
        if (holder.aws != null) {
            holder.aws.setText("LINKS");
            holder.aws.setChecked(false);
            holder.aws.setVisibility(View.VISIBLE);
        }
        if (holder.chips != null) {
            try {
                holder.chips.removeAllViews();
            } catch (Exception e) {
            }
        }
        // tokens is a static list shared by all rows, and it is emptied on every bind.
        if (tokens != null) {
            tokens.clear();
        } else {
            tokens = new ArrayList<>();
        }
        // global_position is true only while row 0 is bound. Because it is static, it then holds
        // the value for the most recently bound row.
        if (holder.getAbsoluteAdapterPosition() == 0) {
            global_position = true;
        } else {
            global_position = false;
        }
        if (this.community != null) {
            if (!this.community.equals("true")) {
                holder.comment_counter.setVisibility(View.VISIBLE);

            }
        }
        if (holder.comments != null) {
            try {
                // The comment count is read once, not observed. Later comments show up only when
                // the row is bound again.
                FirebaseDatabase.getInstance().getReference().child("people").child(key).child("myposts").child(model.getDate()).child("comments").addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                        // The text is set only inside the loop over children. With no comments the
                        // loop body never runs, so the counter keeps whatever text it had.
                        for (DataSnapshot dsp : dataSnapshot.getChildren()) {
                            if (dataSnapshot != null) {
                                if (dataSnapshot.getChildrenCount() > 0) {
                                    if (holder.comment_counter != null) {
                                        try {
                                            // Each child sets the same total again, so the result
                                            // equals the child count whatever the order.
                                            holder.comment_counter.setText(numberCalculation(dataSnapshot.getChildrenCount()));
                                        } catch (NullPointerException e) {

                                        }

                                    }

                                } else {
                                    try {
                                        holder.comment_counter.setText("0");
                                    } catch (NullPointerException e) {

                                    }

                                }
                            } else {
                                try {
                                    holder.comment_counter.setText("0");
                                } catch (NullPointerException e) {

                                }

                            }
                        }
                        // A community of "true" hides the counter again after the data arrives,
                        // even though the text was already set.
                        if (community != null) {
                            try {
                                if (community.equals("true")) {
                                    holder.comment_counter.setVisibility(View.GONE);
                                } else {
                                    holder.comment_counter.setVisibility(View.VISIBLE);
                                }
                            } catch (NullPointerException e) {

                            }
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                    }
                });
            } catch (Exception e) {
            }
        }
        if (holder.open_chat != null) {
            try {
                // The post title is turned into a chat key without characters Firebase does not allow in keys
                FirebaseDatabase.getInstance().getReference().child("chats").child(model.getTitle().replaceAll("://", "path").replaceAll("\\.", "9").replaceAll("#", "8").replaceAll("\\$", "7").replaceAll("\\[", "6").replaceAll("]", "5").replaceAll("!", "4").replaceAll("/", "*").replaceAll(" ", "_'").trim().replaceAll("'", "").replaceAll(":", "").replaceAll("\n","").replaceAll("Article_http.*","").replaceAll("Article_http","")).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                        // Like the comment count: when the chat has no children the loop never
                        // runs and chat_counter keeps its earlier text.
                        for (DataSnapshot dsp : dataSnapshot.getChildren()) {
                            if (dataSnapshot != null) {
                                if (dataSnapshot.getChildrenCount() > 0) {
                                    if (holder.chat_counter != null) {
                                        try {
                                            holder.chat_counter.setText(numberCalculation(dataSnapshot.getChildrenCount()));
                                        } catch (NullPointerException e) {

                                        }

                                    }
                                } else {
                                    try {
                                        holder.chat_counter.setText("0");
                                    } catch (NullPointerException e) {

                                    }
                                }
                            } else {
                                try {
                                    holder.chat_counter.setText("0");
                                } catch (NullPointerException e) {

                                }
                            }
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {

                    }
                });

            } catch (Exception e) {
            }
        }
        holder.recording_layout.setVisibility(View.GONE);
        holder.edit.setVisibility(View.GONE);

        holder.profileImage.setOnClickListener(view -> {
            if (model.getKey() != null) {

                // The dialog opens only for another user's post. getCurrentUser() must be non-null
                // here, or this click throws.
                if (!(model.getKey().equals(FirebaseAuth.getInstance().getCurrentUser().getUid()))) {


                    // This local dialog hides the dialog field, so each click builds its own
                    // dialog and the field is not touched.
                    Dialog dialog = new Dialog(getContext());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_login_check);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCancelable(true);

                    // On dismiss the Lottie view is stopped, stripped of listeners and detached
                    // from its parent. A dismissed dialog then holds no running animation. Any
                    // failure is ignored because the dialog is closing anyway.
                    dialog.setOnDismissListener(di -> {
                        try {
                            ((LottieAnimationView) dialog.findViewById(R.id.animationView)).cancelAnimation();
                            ((LottieAnimationView) dialog.findViewById(R.id.animationView)).clearAnimation();
                            ((LottieAnimationView) dialog.findViewById(R.id.animationView)).removeAllAnimatorListeners();

                            ((ViewGroup) ((LottieAnimationView) dialog.findViewById(R.id.animationView)).getParent()).removeView((LottieAnimationView) dialog.findViewById(R.id.animationView));
                        } catch (Exception e) {

                        }

                    });

                    // post_item is hidden by every path above, so this listener runs only if
                    // something else makes the view visible.
                    dialog.findViewById(R.id.post_item).setOnClickListener(view1 -> {
                        boolean isSignedIn = ((MainActivity) (holder.profileImage.getContext())).isSignedIn();
                        if (isSignedIn) {
                            try {
                                ((MainActivity) (holder.profileImage.getContext())).binding.materialProgress.setVisibility(View.VISIBLE);
                                ((MainActivity) (holder.profileImage.getContext())).binding.materialBottom.setVisibility(View.VISIBLE);
                            } catch (Exception e) {

                            }
                            // With friends_active set, the request is sent as a broadcast with
                            // action "key". Every extra is a string, "true" or "false", so
                            // receivers must compare strings, not read booleans.
                            if (friends_active) {
                                try {
                                    Intent in = new Intent("key");
                                    in.putExtra("community", "true");

                                    if (gridboolean) {
                                        in.putExtra("grid", "true");
                                    } else {
                                        in.putExtra("grid", "false");
                                    }
                                    in.putExtra("from_requests", "false");
                                    in.putExtra("key", key);
                                    holder.profileImage.getContext().getApplicationContext().sendBroadcast(in);
                                } catch (Exception e) {

                                }

                                ((MainActivity) (holder.profileImage.getContext())).binding.materialBottom.setVisibility(View.VISIBLE);

                                dialog.dismiss();
                            } else {

                                Toast.makeText(((MainActivity) holder.profileImage.getContext()), "Please login to your Google account ", Toast.LENGTH_LONG).show();
                                ((MainActivity) (holder.profileImage.getContext())).removeFragments();
                                // addToBackStack lets the back button return from the profile
                                // fragment to the previous screen.
                                ProfileActivity profileActivity = (ProfileActivity) new ProfileActivity();
                                FragmentTransaction transaction = ((MainActivity) (holder.profileImage.getContext())).getSupportFragmentManager().beginTransaction();
                                transaction.replace(R.id.profileFragment, profileActivity);
                                transaction.addToBackStack(null);
                                transaction.commit();
                            }
                        } else {
                            Toast.makeText(holder.profileImage.getContext(), "Please login to your Google account ", Toast.LENGTH_LONG).show();
                            ((MainActivity) (holder.profileImage.getContext())).removeFragments();
                            ProfileActivity profileActivity = (ProfileActivity) new ProfileActivity();
                            FragmentTransaction transaction = ((MainActivity) (holder.profileImage.getContext())).getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.profileFragment, profileActivity);
                            transaction.addToBackStack(null);
                            transaction.commit();


                        }


                    });
                    ((TextView) dialog.findViewById(R.id.user_status_msg)).setText("");
                    dialog.findViewById(R.id.user_status_msg).setVisibility(View.GONE);
                    // nextInt(7) returns 0 to 6. On 0 none of the branches below applies, so the
                    // animation set in the dialog layout stays.
                    int rand_int1 = new Random().nextInt(7);
                    if (rand_int1 == 1) {
                        try {
                            ((LottieAnimationView) dialog.findViewById(R.id.animationView)).setAnimation(R.raw.contacts1);
                        } catch (Exception e) {

                        }
                    }
                    if (rand_int1 == 2) {
                        try {
                            ((LottieAnimationView) dialog.findViewById(R.id.animationView)).setAnimation(R.raw.contacts2);
                        } catch (Exception e) {

                        }
                    }
                    if (rand_int1 == 3) {
                        try {
                            ((LottieAnimationView) dialog.findViewById(R.id.animationView)).setAnimation(R.raw.contacts3);
                        } catch (Exception e) {

                        }
                    }
                    if (rand_int1 == 4) {
                        try {
                            ((LottieAnimationView) dialog.findViewById(R.id.animationView)).setAnimation(R.raw.contacts4);
                        } catch (Exception e) {

                        }
                    }
                    if (rand_int1 == 5) {
                        try {
                            ((LottieAnimationView) dialog.findViewById(R.id.animationView)).setAnimation(R.raw.contacts5);
                        } catch (Exception e) {

                        }
                    }
                    if (rand_int1 == 6) {
                        try {
                            ((LottieAnimationView) dialog.findViewById(R.id.animationView)).setAnimation(R.raw.contacts6);
                        } catch (Exception e) {

                        }
                    }
                    if (rand_int1 == 7) {
                        try {
                            ((LottieAnimationView) dialog.findViewById(R.id.animationView)).setAnimation(R.raw.contacts7);
                        } catch (Exception e) {

                        }
                    }

                    dialog.findViewById(R.id.user_status_label).setVisibility(View.GONE);
                    // Two single reads run one inside the other. The outer one reads my own
                    // request record for this author (snapshot3). The inner one reads the author's
                    // record for me (snapshot2). The dialog is shown only after both arrive, so if
                    // either read is cancelled it never appears.
                    FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser()
                            .getUid()).child("requests").child(model.getKey()).child("state").addListenerForSingleValueEvent(new ValueEventListener() {
                        // These flags belong to the outer listener and are set by the inner one.
                        // The inner callback runs after the outer callback has started, so both
                        // snapshots are in scope together.
                        boolean request2 = false;
                        boolean accept2 = false;
                        boolean reject2 = false;

                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot3) {
                            FirebaseUtil.getBaseRef().child("people").child(model.getKey()).child("requests").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("state").addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot snapshot2) {
                                    if (snapshot2.getValue() != null) {

                                        // The three contains() checks run in order and each one
                                        // clears the other flags, so the last match wins. Because
                                        // this is substring matching, a value like "requested"
                                        // also counts as "request".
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

                                        // When the author holds no record for me, remove_item is
                                        // shown. The branches below that hide remove_item can
                                        // still override this.
                                        dialog.findViewById(R.id.remove_item).setVisibility(View.VISIBLE);
                                    }
                                    // State table, with my record first and the author's record
                                    // second. accepted+accepted gives full contact with the status
                                    // label and the message lookups. accepted+request and
                                    // request+accepted give "(Pending)". Any pairing involving
                                    // rejected gives "(Canceled)". request+request gives "(Contact
                                    // Requested)". If my record is missing, the else branch shows
                                    // "(Not in Contacts)" with the contact button.
                                    if (snapshot3.getValue() != null) {
                                        if (snapshot3.getValue().toString().equals("accepted") && accept2) {
                                            dialog.findViewById(R.id.chat_item).setVisibility(View.GONE);
                                            dialog.findViewById(R.id.toggle).setVisibility(View.GONE);
                                            dialog.findViewById(R.id.post_item).setVisibility(View.GONE);
                                            dialog.findViewById(R.id.user_status_label).setVisibility(View.VISIBLE);
                                            dialog.findViewById(R.id.remove_item).setVisibility(View.GONE);
                                            ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOnToggledListener(null);
                                            ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOn(true);
                                            dialog.findViewById(R.id.toggle_linear).setVisibility(View.GONE);
                                            ((TextView) dialog.findViewById(R.id.user_profile_name)).setText(model.getUsername());

                                            FirebaseUtil.getBaseRef().child("people").child(model.getKey()).child("userState").child("state").addListenerForSingleValueEvent(new MyValueEventList(dialog));
                                            FirebaseUtil.getBaseRef().child("people").child(model.getKey()).child("message").addListenerForSingleValueEvent(new MyValueEventListe(dialog));

                                        }
                                        if (snapshot3.getValue().toString().equals("accepted") && request2) {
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
                                        if (snapshot3.getValue().toString().equals("accepted") && reject2) {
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
                                        if (snapshot3.getValue().toString().equals("rejected") && reject2) {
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
                                        if (snapshot3.getValue().toString().equals("rejected") && !reject2) {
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
                                        // Whenever the author's record says rejected, this block
                                        // runs as well, whatever my record says. Its settings come
                                        // last and override the blocks above.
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
                                        if (snapshot3.getValue().toString().equals("request") && request2) {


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
                                        if (snapshot3.getValue().toString().equals("request") && accept2) {

                                            dialog.findViewById(R.id.toggle).setVisibility(View.GONE);
                                            dialog.findViewById(R.id.chat_item).setVisibility(View.GONE);
                                            dialog.findViewById(R.id.post_item).setVisibility(View.GONE);
                                            dialog.findViewById(R.id.remove_item).setVisibility(View.GONE);
                                            ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOnToggledListener(null);
                                            ((LabeledSwitch) dialog.findViewById(R.id.toggle)).setOn(false);
                                            dialog.findViewById(R.id.toggle_linear).setVisibility(View.GONE);
                                            dialog.findViewById(R.id.user_status_label).setVisibility(View.GONE);
                                            ((TextView) dialog.findViewById(R.id.user_profile_name)).setText(model.getUsername() + " (Pending)");
                                            // In the request+accepted case only the author's
                                            // online state is read; the message lookup is not
                                            // made.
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

                                        dialog.findViewById(R.id.contact).setOnClickListener(new View.OnClickListener() {

                                            @Override
                                            public void onClick(View view2) {
                                                try {
                                                    String name = model.getUsername();
                                                    String image = model.getImage();
                                                    String email = model.getEmail();
                                                    String personKey = model.getKey();
                                                    String name2 = FirebaseAuth.getInstance().getCurrentUser().getDisplayName();
                                                    // If the signed-in user has no photo URL, this line
                                                    // throws. The catch then skips both database writes,
                                                    // the toast and the dismiss, so the dialog stays
                                                    // open and nothing is recorded.
                                                    String image2 = FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString();
                                                    Calendar calendar = Calendar.getInstance();
                                                    // Locale.US keeps month names and the AM/PM marker
                                                    // in English whatever the device language. "hh:mm a"
                                                    // is 12-hour time, for example "09:30 PM".
                                                    SimpleDateFormat mdformat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
                                                    String strDate = mdformat.format(calendar.getTime());
                                                    SimpleDateFormat mdformat2 = new SimpleDateFormat("hh:mm a", Locale.US);
                                                    String strDate2 = mdformat2.format(calendar.getTime());
                                                    Map<String, Object> item = new HashMap<String, Object>();
                                                    item.put("time", strDate2);
                                                    item.put("date", strDate);
                                                    item.put("key", FirebaseAuth.getInstance().getCurrentUser().getUid());
                                                    item.put("name", name2);
                                                    item.put("email", FirebaseAuth.getInstance().getCurrentUser().getEmail());
                                                    item.put("photo", image2);
                                                    item.put("state", "request");
                                                    // Only when the author has an email address is sent
                                                    // stored as "true" and mailgun called. Otherwise
                                                    // sent is "false" and no mail call is made.
                                                    if (email != null) {
                                                        item.put("sent", "true");
                                                        mailgun(email);

                                                    } else {
                                                        item.put("sent", "false");
                                                    }
                                                    // The author's record of me is written with state
                                                    // "request". updateChildren merges these fields into
                                                    // any existing record instead of replacing it.
                                                    FirebaseUtil.getBaseRef().child("people").child(personKey).child("requests").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(item);
                                                    Map<String, Object> item2 = new HashMap<String, Object>();
                                                    item2.put("time", strDate2);
                                                    item2.put("date", strDate);
                                                    item2.put("key", key);
                                                    item2.put("name", name);
                                                    item2.put("photo", image);
                                                    item2.put("email", email);
                                                    item2.put("state", "accepted");
                                                    // My own record is written with state "accepted"
                                                    // under the static key field, while the record above
                                                    // uses model.getKey(). The two paths coincide only
                                                    // when the two keys match.
                                                    FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("requests").child(key).updateChildren(item2);
                                                    Toast.makeText(getContext(), "Contact Requested", Toast.LENGTH_SHORT).show();
                                                    dialog.dismiss();
                                                } catch (Exception e) {

                                                }
                                            }
                                        });

                                    }
                                    // show() is called once, after both states are applied, so the
                                    // user never sees the intermediate layout.
                                    dialog.show();
                                }

                                @Override
                                public void onCancelled(@NonNull DatabaseError databaseError) {

                                }
                            });
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError databaseError) {

                        }
                    });

                    // These run synchronously, before either database callback. The dialog
                    // therefore starts with every action hidden, and the callbacks reveal only
                    // what the request state allows.
                    dialog.findViewById(R.id.remove_item).setVisibility(View.GONE);
                    dialog.findViewById(R.id.toggle).setVisibility(View.GONE);
                    dialog.findViewById(R.id.toggle_linear).setVisibility(View.GONE);
                    dialog.findViewById(R.id.chat_item).setVisibility(View.GONE);
                    dialog.findViewById(R.id.post_item).setVisibility(View.GONE);
                    dialog.findViewById(R.id.user_status_label).setVisibility(View.GONE);
                    dialog.findViewById(R.id.toggle).setVisibility(View.GONE);

                    ((TextView) dialog.findViewById(R.id.user_profile_name)).setText(model.getUsername());


                }
            }

        });

        // "private_true" hides the row and shrinks it to 0×0, so it takes up no space in the list.
        // A hidden row with normal layout params would still leave a gap.
        if (model.getPublic() != null) {
            if (model.getPublic().equals("private_true")) {
                // A checked switch means public: private posts set it off, all other posts set it
                // on.
                holder.private_switch.setChecked(false);

                holder.itemView.setVisibility(View.GONE);
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            } else {

                holder.itemView.setVisibility(View.VISIBLE);
                holder.private_switch.setChecked(true);
                // The full size is restored explicitly because a recycled holder may still carry
                // the 0×0 params from an earlier private post.
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            }
        } else {
            holder.private_switch.setChecked(true);
        }
        // Editing is offered only on your own posts and never on imported videos, which are
        // recognised by the "Source:" markers in the title. The uid is cached in a static field,
        // and the else branch reads it from FirebaseAuth only while the field is null.
        if (FriendPostsViewFragment.uid != null) {
            if (FriendPostsViewFragment.uid.equals(model.getKey())) {
                if (!model.getTitle().contains("Source: Internet Archive") && !model.getTitle().contains("Source: YouTube") && !model.getTitle().contains("Source: DailyMotion") && !model.getTitle().contains("Source: Link Video")) {
                    holder.edit.setVisibility(View.VISIBLE);
                }

            }
        } else {

            try {
                FriendPostsViewFragment.uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
                if (FriendPostsViewFragment.uid != null) {
                    if (FriendPostsViewFragment.uid.equals(model.getKey())) {
                        if (!model.getTitle().contains("Source: Internet Archive") && !model.getTitle().contains("Source: YouTube") && !model.getTitle().contains("Source: DailyMotion") && !model.getTitle().contains("Source: Link Video")) {
                            holder.edit.setVisibility(View.VISIBLE);
                        }


                    }
                }
            } catch (NullPointerException e) {

            }

        }
        if(model.getDate()!=null){
            // last_date takes the date of each post as it is bound, so it ends with the date of
            // the most recently bound row, not necessarily the last row in the list.
            CustomFriendsPostsRecyclerListener.last_date=model.getDate();
        }
        if (model.getDate() != null) {
            try {
                // the post date is stored in seconds, so "000" turns it into milliseconds
                if (model.getRecordingtime() != null) {
                    if (!model.getRecordingtime().isEmpty()) {
                        // The stored date is in seconds, and appending "000" turns it into
                        // milliseconds before parsing. Example: "12345" becomes 12345000 ms. A
                        // non-numeric date throws NumberFormatException, which the
                        // NullPointerException catch below does not handle.
                        holder.date.setText("Posted: " + DateUtils.getRelativeTimeSpanString(Long.valueOf(model.getDate() + "000")));
                    } else {
                        holder.date.setText("Posted: " + DateUtils.getRelativeTimeSpanString(Long.valueOf(model.getDate() + "000")));
                    }
                } else {
                    holder.date.setText("Posted: " + DateUtils.getRelativeTimeSpanString(Long.valueOf(model.getDate() + "000")));
                }
            } catch (NullPointerException e) {

            }
        }

        try {
            // Link-video posts take their avatar from getUser(). All other posts use getImage().
            if (model.getTitle().contains("Weblink Video") || model.getTitle().contains("Link Video")) {
                if (model.getUser() != null) {
                    if (getContext() != null) {
                        try {
                            // skipMemoryCache keeps these bitmaps out of Glide's memory cache, and
                            // the disk cache still avoids a second download. RGB_565 uses 2 bytes
                            // per pixel instead of 4. Example: a 1600×1250 bitmap needs 4,000,000
                            // bytes instead of 8,000,000.
                            Glide.with(getContext())
                                    .asBitmap()
                                    .load(model.getUser())
                                    .skipMemoryCache(true)
                                    .fitCenter()
                                    .format(DecodeFormat.PREFER_RGB_565)
                                    .apply(RequestOptions.circleCropTransform())
                                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.profileImage);
                        } catch (Exception e) {

                        }
                    }
                }
            } else {
                if (model.getImage() != null) {
                    if (getContext() != null) {
                        try {
                            Glide.with(getContext())
                                    .asBitmap()
                                    .load(model.getImage())
                                    .skipMemoryCache(true)
                                    .fitCenter()
                                    .format(DecodeFormat.PREFER_RGB_565)
                                    .apply(RequestOptions.circleCropTransform())
                                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.profileImage);
                        } catch (Exception e) {

                        }
                    }
                }
            }
        } catch (NullPointerException e) {

        }

        if (model.getTitle() != null) {
            if (model.getUsername() != null) {

                // The username goes on its own line above the title, and both are scanned for web
                // links.
                holder.title.setText(model.getUsername() + "\n" + model.getTitle());
                try {
                    Linkify.addLinks(holder.title, Linkify.WEB_URLS);
                } catch (Exception e) {

                }

            } else {
                holder.title.setText(model.getTitle());
                try {
                    Linkify.addLinks(holder.title, Linkify.WEB_URLS);
                } catch (Exception e) {

                }

            }

        }


        if (model.getDesc() != null) {
            holder.desc.setText(model.getDesc());
        } else {
            holder.desc.setText("");
        }
        // The label lets a failed decryption jump past the linkify step below. The raw text and
        // its links were already set in the catch.
        out:
        {
            if (model.getDesc() != null) {
                if (model.getEncrypted() != null) {
                    if (model.getEncrypted().contains("true")) {
                        try {
                            // Only the encrypted case creates a new Fish into the static field,
                            // and the text is replaced with what decrypt returns for the
                            // description and the author key.
                            this.fish = new Fish();
                            holder.desc.setText(fish.decrypt(model.getDesc(), model.getKey()));

                            // A blank result from decrypt falls back to the stored description, so
                            // the row never shows empty text where the post has some.
                            if (holder.desc.getText() != null) {
                                if (holder.desc.getText().toString().trim().isEmpty()) {
                                    holder.desc.setText(model.getDesc());
                                }
                            } else {
                                holder.desc.setText("");
                            }
                        } catch (Exception e) {
                            if (model.getDesc() != null) {
                                holder.desc.setText(model.getDesc());
                                try {
                                    Linkify.addLinks(holder.desc, Linkify.WEB_URLS);
                                    Linkify.addLinks(holder.desc, Pattern.compile("#\\w+"), null, null, null);


                                } catch (Exception e1) {

                                }
                            }
                            break out;
                        }
                        try {
                            Linkify.addLinks(holder.desc, Linkify.WEB_URLS);
                            Linkify.addLinks(holder.desc, Pattern.compile("#\\w+"), null, null, null);


                        } catch (Exception e) {

                        }

                    } else {

                        if (model.getDesc() != null) {
                            holder.desc.setText(model.getDesc());
                        } else {
                            holder.desc.setText("");
                        }
                        try {
                            Linkify.addLinks(holder.desc, Linkify.WEB_URLS);
                            Linkify.addLinks(holder.desc, Pattern.compile("#\\w+"), null, null, null);


                        } catch (Exception e) {

                        }

                    }
                }
            }
        }
        // This is the last fallback for every path above: if the description view ended up blank,
        // the raw description is shown.
        try {
            CharSequence charSequence = holder.desc.getText();
            if (charSequence != null) {
                if (holder.desc.getText().toString().trim().isEmpty()) {
                    holder.desc.setText(model.getDesc());
                }
            } else {
                holder.desc.setText(model.getDesc());
            }
        } catch (Exception e) {
        }

        holder.chipView.setVisibility(View.GONE);
        if (model.getImage() != null) {
            // mp4 is static. It is true when either the image URL or, failing that, the link
            // contains ".mp4", and the checks below read it.
            mp4 = model.getImage().contains(".mp4");
        } else {
            mp4 = false;
        }
        if (!mp4) {
            if (model.getLink() != null) {
                mp4 = model.getLink().contains(".mp4");
            } else {
                mp4 = false;
            }
        }


        // The pip button starts hidden and only the video branches below reveal it, so a recycled
        // holder loses it for plain posts.
        holder.pip.setVisibility(View.GONE);
        if (model.getTitle() != null) {
            holder.photo.setVisibility(View.GONE);
            if (model.getTitle().contains("Source: YouTube")) {

                {
                    holder.pip.setVisibility(View.VISIBLE);
                    if (((MainActivity) holder.photo.getContext()).isTablet()) {

                        try {
                            // The video id is taken from the embed link. Example:
                            // ".../embed/abc123?autoplay=1" gives "abc123" and the thumbnail URL
                            // ".../vi/abc123/maxresdefault.jpg".
                            Glide.with(getContext())
                                    .asBitmap()
                                    .load("https://img.youtube.com/vi/" + model.getLink().replaceAll(".+embed/", "").replaceAll("embed/", "").replaceAll("\\?autoplay=1", "") + "/maxresdefault.jpg")
                                    .skipMemoryCache(true)
                                    .fitCenter()
                                    .format(DecodeFormat.PREFER_RGB_565)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Bitmap>(1600, 1250) {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {

                                    try {

                                        holder.photo.setBackgroundResource(0);
                                        holder.photo.setImageDrawable(new BitmapDrawable(getActivity().getResources(), resource));

                                        // The photo and the open button become visible only once
                                        // the thumbnail arrives, so a failed load leaves them
                                        // hidden.
                                        holder.photo.setVisibility(View.VISIBLE);
                                        holder.video_open.setVisibility(View.VISIBLE);


                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                        } catch (Exception e) {
                        }

                    } else {
                        holder.pip.setVisibility(View.VISIBLE);
                        if (((MainActivity) holder.photo.getContext()).isTablet()) {

                            try {
                                Glide.with(getContext())
                                        .asBitmap()
                                        .load("https://img.youtube.com/vi/" + model.getLink().replaceAll(".+embed/", "").replaceAll("embed/", "").replaceAll("\\?autoplay=1", "") + "/maxresdefault.jpg")
                                        .skipMemoryCache(true)
                                        .fitCenter()
                                        .format(DecodeFormat.PREFER_RGB_565)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {

                                        try {

                                            holder.photo.setBackgroundResource(0);
                                            holder.photo.setImageDrawable(new BitmapDrawable(getActivity().getResources(), resource));

                                            holder.photo.setVisibility(View.VISIBLE);
                                            holder.video_open.setVisibility(View.VISIBLE);


                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }
                                });
                            } catch (Exception e) {
                            }

                        }
                    }
                }

            } else if (model.getTitle().contains("Source: Internet Archive") || model.getTitle().contains("Source: Weblink Video") || model.getTitle().contains("Link Video") || mp4) {
                holder.pip.setVisibility(View.VISIBLE);

                holder.video_open.setVisibility(View.VISIBLE);
                // The description is decrypted or shown as-is depending on whether an encrypted
                // flag exists at all, and it is always made visible.
                if (model.getDesc() != null) {

                    if (model.getEncrypted() != null) {
                        try {
                            // The static fish from an earlier bind is reused when present, and one
                            // is created only when none exists yet.
                            if (fish != null) {
                                holder.desc.setText(fish.decrypt(model.getDesc(), model.getKey()));

                                holder.desc.setVisibility(View.VISIBLE);
                                try {
                                    Linkify.addLinks(holder.desc, Linkify.WEB_URLS);
                                    Linkify.addLinks(holder.desc, Pattern.compile("#\\w+"), null, null, null);

                                } catch (Exception e) {
                                }

                            } else {

                                this.fish = new Fish();
                                holder.desc.setText(fish.decrypt(model.getDesc(), model.getKey()));

                                holder.desc.setVisibility(View.VISIBLE);

                                try {
                                    Linkify.addLinks(holder.desc, Linkify.WEB_URLS);
                                    Linkify.addLinks(holder.desc, Pattern.compile("#\\w+"), null, null, null);

                                } catch (Exception e) {
                                }

                            }

                        } catch (NullPointerException e) {

                        }
                    } else {
                        holder.desc.setText(model.getDesc());

                        try {
                            Linkify.addLinks(holder.desc, Linkify.WEB_URLS);
                            Linkify.addLinks(holder.desc, Pattern.compile("#\\w+"), null, null, null);
                        } catch (Exception e) {

                        }

                        holder.desc.setVisibility(View.VISIBLE);
                    }

                }

                if (model.getTitle().contains("Weblink Video") || model.getTitle().contains("Link Video") || mp4) {


                    if (getContext() != null) {

                        if (((MainActivity) holder.photo.getContext()).isTablet()) {

                            try {
                                String urlstring;
                                // Weblink and Link Video posts use the image field as the
                                // thumbnail source; posts detected by ".mp4" use the link itself.
                                if ((model.getTitle().contains("Weblink Video")) || (model.getTitle().contains("Link Video"))) {
                                    urlstring = model.getImage();
                                } else {
                                    urlstring = model.getLink();
                                }
                                Glide.with(getContext())
                                        .asBitmap()
                                        .load(urlstring)
                                        .skipMemoryCache(true)
                                        .fitCenter()
                                        .format(DecodeFormat.PREFER_RGB_565)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Bitmap>(1600, 1250) {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {

                                        try {


                                            holder.video_open.setVisibility(View.VISIBLE);

                                            holder.photo.setBackgroundResource(0);
                                            holder.photo.setImageDrawable(new BitmapDrawable(getActivity().getResources(), resource));
                                            holder.photo.setVisibility(View.VISIBLE);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }
                                });
                            } catch (Exception e) {
                            }


                        } else {

                            try {
                                String urlstring;
                                if ((model.getTitle().contains("Weblink Video")) || (model.getTitle().contains("Link Video"))) {
                                    urlstring = model.getImage();
                                } else {
                                    urlstring = model.getLink();
                                }
                                Glide.with(getContext())
                                        .asBitmap()
                                        .load(urlstring)
                                        .skipMemoryCache(true)
                                        .fitCenter()
                                        .format(DecodeFormat.PREFER_RGB_565)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {

                                        try {


                                            holder.video_open.setVisibility(View.VISIBLE);

                                            holder.photo.setBackgroundResource(0);
                                            holder.photo.setImageDrawable(new BitmapDrawable(getActivity().getResources(), resource));
                                            holder.photo.setVisibility(View.VISIBLE);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }
                                });
                            } catch (Exception e) {
                            }

                        }

                    }
                }



            } else if (model.getTitle().contains("Source: DailyMotion")) {
                holder.pip.setVisibility(View.VISIBLE);
                lastText = (model.getLink());
                if (lastText != null) {

                    try {
                        // The start index is one past where "video/" begins, so the substring
                        // keeps "ideo/…"; that is why "ideo/" is removed next. Example:
                        // ".../video/x7abc?autoplay=1" gives "ideo/x7abc?autoplay=1", and the line
                        // below turns it into "x7abc". If "video/" is absent, indexOf returns -1,
                        // the start becomes 0 and the whole link is kept.
                        lastResponse = (lastText.substring(lastText.indexOf("video/") + 1).trim());
                        // Removing "video/", the autoplay query and "ideo/" leaves only the video
                        // id. The id is stored in a field because the background task reads it
                        // when it runs, not when it is queued.
                        baseText = lastResponse.replaceAll("video/", "").replaceAll("\\?autoplay=1", "").replaceAll("ideo/", "");

                        // the thumbnail URL is fetched from the DailyMotion API off the main thread
                        executer = Executors.newSingleThreadExecutor();
                        executer.execute(() -> {
                            try {
                                HttpURLConnection connection = (HttpURLConnection) new URL("https://api.dailymotion.com/video/" + baseText + "?fields=thumbnail_720_url").openConnection();
                                connection.setRequestMethod("GET");
                                connection.setRequestProperty("User-Agent", "Mozilla/5.0");
                                // Connecting and reading each time out after 4000 ms, so a slow
                                // API does not keep the thread for long. Any IOException is
                                // ignored and no thumbnail is shown.
                                connection.setConnectTimeout(4000);
                                connection.setReadTimeout(4000);
                                connection.setRequestProperty("connection", "close");
                                try {
                                    int responseCode = connection.getResponseCode();
                                    if (responseCode == HttpURLConnection.HTTP_OK) {
                                        StringBuilder response = new StringBuilder();
                                        try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                                            String line;
                                            while ((line = in.readLine()) != null) {
                                                response.append(line);
                                            }
                                        }
                                        if (response.length() > 0) {
                                            String last = null;

                                            last = response.toString();
                                            // This stripping assumes the reply holds exactly the
                                            // one requested field. Any other shape leaves JSON
                                            // text in the string that is handed to Glide.
                                            last = last.replaceAll("\\{\"thumbnail_720_url\":\"", "");
                                            last = last.replaceAll("\"\\}", "");
                                            last = last.replaceAll("\\\\", "");

                                            String finalLast = last;
                                            // Glide and the views are touched only on the main
                                            // thread, so the result is posted back to the main
                                            // looper.
                                            new Handler(Looper.getMainLooper()).post(() -> {
                                                try {
                                                    if (((MainActivity) holder.photo.getContext()).isTablet()) {

                                                        Glide.with(getContext())
                                                                .asBitmap()
                                                                .load(finalLast)
                                                                .skipMemoryCache(true)
                                                                .fitCenter()
                                                                .format(DecodeFormat.PREFER_RGB_565)
                                                                .diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Bitmap>(1600, 1250) {
                                                            @Override
                                                            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {

                                                                try {


                                                                    holder.video_open.setVisibility(View.VISIBLE);

                                                                    holder.photo.setBackgroundResource(0);
                                                                    holder.photo.setImageDrawable(new BitmapDrawable(getActivity().getResources(), resource));
                                                                    holder.photo.setVisibility(View.VISIBLE);
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }

                                                            }

                                                            @Override
                                                            public void onLoadCleared(@Nullable Drawable placeholder) {

                                                            }
                                                        });
                                                    } else {

                                                        Glide.with(getContext())
                                                                .asBitmap()
                                                                .load(finalLast)
                                                                .skipMemoryCache(true)
                                                                .fitCenter()
                                                                .format(DecodeFormat.PREFER_RGB_565)
                                                                .diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Bitmap>() {
                                                            @Override
                                                            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {

                                                                try {


                                                                    holder.video_open.setVisibility(View.VISIBLE);

                                                                    holder.photo.setBackgroundResource(0);
                                                                    holder.photo.setImageDrawable(new BitmapDrawable(getActivity().getResources(), resource));
                                                                    holder.photo.setVisibility(View.VISIBLE);
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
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
                                    } else if (responseCode >= 400) {
                                        // For error replies the error stream is closed so the
                                        // connection can be released. Nothing is shown for that
                                        // post.
                                        InputStream errorStream = connection.getErrorStream();
                                        if (errorStream != null) {
                                            errorStream.close();
                                        }
                                    }
                                } catch (IOException ignored) {
                                } finally {
                                    // disconnect() runs whether or not the request succeeded.
                                    connection.disconnect();
                                }
                            } catch (Exception e) {

                                e.printStackTrace();
                            }

                        });
                        executer.shutdown();


                    } catch (Exception e) {
                        e.printStackTrace();


                    }

                }
            } else {
                // Posts with no recognised video source hide every video control and load only the
                // post's photo.
                holder.pip.setVisibility(View.GONE);
                holder.video_open.setVisibility(View.GONE);
                holder.photo.setVisibility(View.GONE);

                try {

                    if (model.getTitle().contains("Weblink Video") || model.getTitle().contains("Link Video")) {
                        holder.photo.setVisibility(View.GONE);

                    } else {
                        // The view's tag holds the photo URL of the post last bound to this
                        // holder.
                        holder.photo.setTag(model.getPhoto());
                        if (getContext() != null) {
                            if (((MainActivity) holder.photo.getContext()).isTablet()) {

                                try {
                                    Glide.with(this)
                                            .asBitmap()
                                            .load(model.getPhoto())
                                            .skipMemoryCache(true)
                                            .fitCenter()
                                            .format(DecodeFormat.PREFER_RGB_565)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Bitmap>(1600, 1250) {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {

                                            try {

                                                holder.photo.setBackgroundResource(0);
                                                holder.photo.setImageDrawable(new BitmapDrawable(getActivity().getResources(), resource));
                                                holder.photo.setVisibility(View.VISIBLE);

                                            } catch (Exception e) {


                                            }

                                        }

                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {

                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {

                                try {
                                    Glide.with(this)
                                            .asBitmap()
                                            .load(model.getPhoto())
                                            .skipMemoryCache(true)
                                            .fitCenter()
                                            .format(DecodeFormat.PREFER_RGB_565)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {

                                            try {

                                                holder.photo.setBackgroundResource(0);
                                                holder.photo.setImageDrawable(new BitmapDrawable(getActivity().getResources(), resource));

                                                holder.photo.setVisibility(View.VISIBLE);


                                            } catch (Exception e) {


                                            }

                                        }

                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {

                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }
                        }
                        // Visibility follows the URL, not the load, so the photo view can be
                        // visible before its bitmap arrives.
                        if (model.getPhoto() != null) {
                            holder.photo.setVisibility(View.VISIBLE);
                        } else {
                            holder.photo.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // An empty photo URL hides the view even though the branches above may have made it
            // visible.
            if (model.getPhoto() != null) {
                if (model.getPhoto().isEmpty()) {
                    holder.photo.setVisibility(View.GONE);
                }
            }

        } else {

            // Without a title, only a non-empty photo that does not belong to a link video is
            // loaded.
            holder.photo.setVisibility(View.GONE);
            if (model.getPhoto() != null) {

                if (model.getTitle() != null && (model.getTitle().contains("Weblink Video") || model.getTitle().contains("Link Video"))) {

                    holder.photo.setVisibility(View.GONE);


                } else {

                    if (((MainActivity) holder.photo.getContext()).isTablet()) {
                        try {
                            Glide.with(this)
                                    .asBitmap()
                                    .load(model.getPhoto())
                                    .skipMemoryCache(true)
                                    .fitCenter()
                                    .format(DecodeFormat.PREFER_RGB_565)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Bitmap>(1600, 1250) {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {

                                    try {


                                        holder.photo.setImageDrawable(new BitmapDrawable(getActivity().getResources(), resource));

                                        holder.photo.setVisibility(View.VISIBLE);


                                    } catch (Exception e) {


                                    }

                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {

                        try {
                            Glide.with(this)
                                    .asBitmap()
                                    .load(model.getPhoto())
                                    .skipMemoryCache(true)
                                    .fitCenter()
                                    .format(DecodeFormat.PREFER_RGB_565)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {

                                    try {


                                        holder.photo.setImageDrawable(new BitmapDrawable(getActivity().getResources(), resource));
                                        holder.photo.setVisibility(View.VISIBLE);

                                    } catch (Exception e) {


                                    }

                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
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


        // Both comment controls start hidden on every bind. Whether they show is left to the
        // listener attached below, which receives this holder.
        holder.view_all_comments.setVisibility(View.GONE);
        holder.view_more_comments.setVisibility(View.GONE);

        if (model.getDate() != null) {
            try {
                FirebaseUtil.getBaseRef().child("people").child(key).child("myposts").child(model.getDate()).child("comments").addListenerForSingleValueEvent(new MyValueEventListene(holder));
            } catch (NullPointerException e) {

            }
        }
        if (model.getRecording() != null) {
            if (model.getRecording() != null) {
                if (!model.getRecording().isEmpty()) {

                    holder.recording_user_source.setText(model.getRecordinguser());
                    holder.recording_layout.setVisibility(View.VISIBLE);
                    mHandler2 = new Handler(Looper.getMainLooper());
                    MusicUtils utils = new MusicUtils();
                    boolean bol = false;

                    // The recording duration is stored in seconds as text. Example: "42" is passed
                    // as 42000 ms. A duration of "0" hides the recording layout. A value that does
                    // not parse sets bol, and the layout is hidden further down.
                    if (!model.getRecordingduration().equals("0")) {
                        try {
                            holder.chat_recording_progressbar.setText(utils.milliSecondsToTimer(Integer.parseInt(model.getRecordingduration()) * 1000L));
                            bol = false;
                        } catch (Exception ignored) {
                            bol = true;
                        }
                        if (holder.chat_recording_bt_play != null) {
                            // The detach listener receives the handler and update task as they are
                            // at bind time. A task created later by the click listener is stored
                            // only in the fragment's field.
                            holder.chat_recording_bt_play.addOnAttachStateChangeListener(new mylistener(holder, mHandler2, mUpdateTimeTask));
                        }

                        // A tap with a live player toggles play and pause. A tap without one
                        // builds a new ExoPlayer for the recording URL, prepares it and starts
                        // playback. The player belongs to the holder, so each row keeps its own.
                        holder.chat_recording_bt_play.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (holder.mp != null) {

                                    // The update task rewrites the progress text and posts itself
                                    // again every 100 ms, but only while the player is playing.
                                    // Pausing therefore ends the loop with no explicit removal.
                                    mUpdateTimeTask = new Runnable() {
                                        public void run() {
                                            if (holder.mp != null) {
                                                try {
                                                    holder.chat_recording_progressbar.setText(utils.milliSecondsToTimer(holder.mp.getCurrentPosition()) + " / " + utils.milliSecondsToTimer(Integer.parseInt(model.getRecordingduration()) * 1000L));

                                                    if (holder.mp.isPlaying()) {
                                                        try {
                                                            mHandler2.postDelayed(this, 100);
                                                        } catch (NullPointerException e) {

                                                        }
                                                    }
                                                } catch (Exception ignored) {
                                                }
                                            }
                                        }
                                    };

                                    if (holder.mp.isPlaying()) {


                                        // setPlayWhenReady(false) pauses and keeps the player and
                                        // its position, so the next tap resumes from the same
                                        // point instead of rebuilding.
                                        holder.mp.setPlayWhenReady(false);
                                        holder.chat_recording_bt_play.setImageResource(R.drawable.ic_play_arrow);


                                    } else {


                                        holder.mp.setPlayWhenReady(true);
                                        holder.chat_recording_bt_play.setImageResource(R.drawable.ic_pause);
                                        try {
                                            mHandler2.post(mUpdateTimeTask);
                                        } catch (NullPointerException e) {

                                        }
                                    }


                                } else {


                                    try {
                                        // Any earlier player on this holder is stopped and
                                        // released before a new one is built, so a holder never
                                        // keeps two players.
                                        if (holder.mp != null) {
                                            try {
                                                holder.mp.stop();
                                                holder.mp.release();
                                                holder.mp = null;
                                            } catch (Exception e) {

                                            }

                                        }
                                        holder.mp = new ExoPlayer.Builder(getContext()).build();
                                        holder.mp.setMediaItem(MediaItem.fromUri(Uri.parse(model.getRecording())));
                                    } catch (Exception e) {
                                        e.printStackTrace();


                                    }
                                    mUpdateTimeTask = new Runnable() {
                                        public void run() {
                                            if (holder.mp != null) {
                                                try {

                                                    holder.chat_recording_progressbar.setText(utils.milliSecondsToTimer(holder.mp.getCurrentPosition()) + " / " + utils.milliSecondsToTimer(Integer.parseInt(model.getRecordingduration()) * 1000L));

                                                    if (holder.mp.isPlaying()) {
                                                        try {
                                                            mHandler2.postDelayed(this, 100);
                                                        } catch (NullPointerException e) {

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
                                            public void onPlaybackStateChanged(@Player.State int playbackState) {
                                                switch (playbackState) {
                                                    case Player.STATE_BUFFERING:
                                                        break;
                                                    // STATE_READY can arrive again after buffering or
                                                    // seeking, and each time it forces play and restarts
                                                    // the progress updates.
                                                    case Player.STATE_READY:

                                                        holder.mp.setPlayWhenReady(true);
                                                        holder.chat_recording_bt_play.setImageResource(R.drawable.ic_pause);
                                                        try {
                                                            mHandler2.post(mUpdateTimeTask);
                                                        } catch (NullPointerException e) {

                                                        }
                                                        break;
                                                    // When playback ends the player is released and set
                                                    // to null. The next tap therefore goes through the
                                                    // build path and starts from the beginning. The
                                                    // update task stops on its own because it checks for
                                                    // a null player.
                                                    case Player.STATE_ENDED:
                                                        holder.chat_recording_bt_play.setImageResource(R.drawable.ic_play_arrow);
                                                        holder.mp.stop();


                                                        mHandler2.removeCallbacksAndMessages(mUpdateTimeTask);

                                                        holder.mp.release();
                                                        holder.mp = null;

                                                        break;
                                                }
                                            }

                                            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                                            }
                                        });
                                    } catch (Exception e) {

                                    }

                                    // prepare() starts loading. Playback begins when the player
                                    // reports STATE_READY, which is handled in the listener above.
                                    holder.mp.prepare();
                                    holder.mp.setPlayWhenReady(true);

                                }
                            }
                        });
                        holder.recording_layout.setVisibility(View.VISIBLE);
                        if (bol) {
                            holder.recording_layout.setVisibility(View.GONE);
                        }
                    } else {
                        holder.recording_layout.setVisibility(View.GONE);
                    }
                }
            } else {
                holder.recording_layout.setVisibility(View.GONE);
            }

            if (getContext() != null) {
                try {
                    Glide.with(getContext())
                            .asBitmap()
                            .load(model.getRecordinguserpic())
                            .skipMemoryCache(true)
                            .fitCenter()
                            .format(DecodeFormat.PREFER_RGB_565)
                            .apply(RequestOptions.circleCropTransform())
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.profileImageRecording);
                } catch (Exception ignored) {
                }

            }
        }

        // A missing or empty description hides the text along with the speech button, since there
        // is nothing to read.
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

        if ((model.getTitle() != null) && (!model.getTitle().isEmpty())) {
            if ((model.getDesc() != null) && (!model.getDesc().isEmpty())) {


                // Titles containing "Author >" are checked for video links inside the description
                // instead of in the title.
                if (model.getTitle().contains("Author >")) {

                    if ((model.getDesc().contains("v=")) || (model.getDesc().contains("youtube")) || (model.getDesc().contains("youtu.be"))) {
                        holder.pip.setVisibility(View.VISIBLE);
                        try {
                            // Watch and short links are rewritten to the embed form before being
                            // broadcast with action "internal". Example: "youtube.com/watch?v=abc"
                            // and "youtu.be/abc" both become "youtube.com/embed/abc".
                            String embedUrl = this.text[0].replace("youtube.com/watch?v=", "youtube.com/embed/").replaceAll("youtu.be/", "youtube.com/embed/");
                            Intent intent = new Intent("internal");
                            intent.putExtra("yt", embedUrl);
                            holder.pip.getContext().getApplicationContext().sendBroadcast(intent);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }

                    }

                    if ((model.getDesc().contains("archive.org")) || (model.getDesc().contains(".mp4"))) {
                        try {
                            holder.pip.setVisibility(View.VISIBLE);
                        } catch (NullPointerException e) {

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

                                    } catch (Exception e) {
                                    }
                                } catch (NullPointerException e) {

                                }
                            } else {
                                if (model.getDesc() != null) {
                                    holder.desc.setText(model.getDesc());
                                    holder.desc.setVisibility(View.VISIBLE);

                                    try {
                                        Linkify.addLinks(holder.desc, Linkify.WEB_URLS);
                                        Linkify.addLinks(holder.desc, Pattern.compile("#\\w+"), null, null, null);

                                    } catch (Exception e) {
                                    }

                                }

                            }
                        }


                        // The thumbnail source follows the same rule as the video branch above:
                        // the image field for link videos, the link for mp4 descriptions.
                        if ((model.getTitle().contains("Weblink Video")) || (model.getTitle().contains("Link Video")) || (model.getDesc().contains(".mp4"))) {
                            if (model.getDesc() != null) {
                                if (getContext() != null) {
                                    if (((MainActivity) holder.photo.getContext()).isTablet()) {
                                        try {
                                            String urlstring;
                                            if ((model.getTitle().contains("Weblink Video")) || (model.getTitle().contains("Link Video"))) {
                                                urlstring = model.getImage();
                                            } else {
                                                urlstring = model.getLink();
                                            }
                                            Glide.with(getContext())
                                                    .asBitmap()
                                                    .load(urlstring)
                                                    .skipMemoryCache(true)
                                                    .fitCenter()
                                                    .format(DecodeFormat.PREFER_RGB_565)
                                                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Bitmap>(1600, 1250) {
                                                @Override
                                                public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {

                                                    try {


                                                        holder.photo.setBackgroundResource(0);
                                                        holder.photo.setImageDrawable(new BitmapDrawable(getActivity().getResources(), resource));
                                                        holder.photo.setVisibility(View.VISIBLE);

                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }

                                                }

                                                @Override
                                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                                }
                                            });
                                        } catch (Exception e) {
                                        }


                                    } else {

                                        try {
                                            String urlstring;
                                            if ((model.getTitle().contains("Weblink Video")) || (model.getTitle().contains("Link Video"))) {
                                                urlstring = model.getImage();
                                            } else {
                                                urlstring = model.getLink();
                                            }
                                            Glide.with(getContext())
                                                    .asBitmap()
                                                    .load(urlstring)
                                                    .skipMemoryCache(true)
                                                    .fitCenter()
                                                    .format(DecodeFormat.PREFER_RGB_565)
                                                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {

                                                    try {


                                                        holder.photo.setBackgroundResource(0);
                                                        holder.photo.setImageDrawable(new BitmapDrawable(getActivity().getResources(), resource));

                                                        holder.photo.setVisibility(View.VISIBLE);


                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }

                                                }

                                                @Override
                                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                                }
                                            });
                                        } catch (Exception e) {
                                        }

                                    }

                                }
                            }

                        }


                    }

                    if ((model.getDesc().contains("dailymotion.com"))) {
                        try {
                            holder.pip.setVisibility(View.VISIBLE);
                            lastText = (model.getLink());
                            if (lastText != null) {

                                try {
                                    lastResponse = (lastText.substring(lastText.indexOf("video/") + 1).trim());
                                    baseText = lastResponse.replaceAll("video/", "").replaceAll("\\?autoplay=1", "").replaceAll("ideo/", "");
                                } catch (Exception e) {
                                    e.printStackTrace();


                                }

                            }
                        } catch (Exception e) {

                        }
                        if (lastText != null) {

                            executer = Executors.newSingleThreadExecutor();
                            executer.execute(() -> {
                                try {
                                    // This repeats the DailyMotion thumbnail lookup used for
                                    // "Source: DailyMotion" titles, here triggered by the
                                    // description. The video id still comes from model.getLink(),
                                    // not from the description.
                                    HttpURLConnection connection = (HttpURLConnection) new URL("https://api.dailymotion.com/video/" + baseText + "?fields=thumbnail_720_url").openConnection();
                                    connection.setRequestMethod("GET");
                                    connection.setRequestProperty("User-Agent", "Mozilla/5.0");
                                    connection.setConnectTimeout(4000);
                                    connection.setReadTimeout(4000);
                                    connection.setRequestProperty("connection", "close");
                                    try {
                                        int responseCode = connection.getResponseCode();
                                        if (responseCode == HttpURLConnection.HTTP_OK) {
                                            StringBuilder response = new StringBuilder();
                                            try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                                                String line;
                                                while ((line = in.readLine()) != null) {
                                                    response.append(line);
                                                }
                                            }
                                            if (response.length() > 0) {
                                                String last = null;

                                                last = response.toString();
                                                last = last.replaceAll("\\{\"thumbnail_720_url\":\"", "");

                                                last = last.replaceAll("\"\\}", "");
                                                last = last.replaceAll("\\\\", "");
                                                String finalLast = last;
                                                new Handler(Looper.getMainLooper()).post(() -> {
                                                    try {
                                                        if (((MainActivity) holder.photo.getContext()).isTablet()) {

                                                            Glide.with(getContext())
                                                                    .asBitmap()
                                                                    .load(finalLast)
                                                                    .skipMemoryCache(true)
                                                                    .fitCenter()
                                                                    .format(DecodeFormat.PREFER_RGB_565)
                                                                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Bitmap>(1600, 1250) {
                                                                @Override
                                                                public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {

                                                                    try {


                                                                        holder.photo.setBackgroundResource(0);
                                                                        holder.photo.setImageDrawable(new BitmapDrawable(getActivity().getResources(), resource));
                                                                        holder.photo.setVisibility(View.VISIBLE);

                                                                    } catch (Exception e) {
                                                                        e.printStackTrace();
                                                                    }

                                                                }

                                                                @Override
                                                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                                                }
                                                            });
                                                        } else {

                                                            Glide.with(getContext())
                                                                    .asBitmap()
                                                                    .load(finalLast)
                                                                    .skipMemoryCache(true)
                                                                    .fitCenter()
                                                                    .format(DecodeFormat.PREFER_RGB_565)
                                                                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Bitmap>() {
                                                                @Override
                                                                public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {

                                                                    try {


                                                                        holder.photo.setBackgroundResource(0);
                                                                        holder.photo.setImageDrawable(new BitmapDrawable(getActivity().getResources(), resource));

                                                                        holder.photo.setVisibility(View.VISIBLE);


                                                                    } catch (Exception e) {
                                                                        e.printStackTrace();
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
                                        } else if (responseCode >= 400) {
                                            InputStream errorStream = connection.getErrorStream();
                                            if (errorStream != null) {
                                                errorStream.close();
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


                        }

                    }
                }
            }
        }




        // Links are added once more at the end, so whatever text the branches above left in the
        // description and title is linkified.
        Linkify.addLinks(holder.desc, Linkify.WEB_URLS);
        Linkify.addLinks(holder.desc, Pattern.compile("#\\w+"), null, null, null);
        Linkify.addLinks(holder.title, Linkify.WEB_URLS);
        // A post with no photo URL always ends with the photo hidden, whatever the branches above
        // did.
        if (model.getPhoto() == null) {

            try {
                holder.photo.setVisibility(View.GONE);
            } catch (Exception e) {

            }

        }



    }
}
