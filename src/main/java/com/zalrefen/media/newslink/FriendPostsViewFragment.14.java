package com.zalrefen.media.newslink;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.skydoves.powermenu.PowerMenu;
import com.zalrefen.media.newslink.chipView.Chip;
import com.zalrefen.media.newslink.chipView.ChipView;
import com.zalrefen.media.newslink.motion.ParallaxImageView;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.ViewListener;
import com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagsLayout;
import com.vungle.ads.NativeAd;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FriendPostsViewFragment extends Fragment {
    private FirebaseRecyclerAdapter<Post, PostsViewHolder> adapter;
    String name;
    private Dialog dialog;
    private View view;
    watcher watcher;
    /**
     * Shared by all instances. Each grid item copies whatever value this holds when the data
     * arrives.
     */
    public static volatile String key = "";
    /**
     * Static, so it outlives the fragment and is shared by every instance.
     */
    private static ArrayList<FeedItem> griditems;
    ExploreGridAdapter mGridAdapter;

    /**
     * Static, so it keeps no reference to the fragment. It holds only the counter and post views
     * it is given.
     */
    private static class watcher implements TextWatcher  {
        private TextView textView;
        private TextView counterTextView;
        /**
         * After this, a text change throws on the null counter and the catch swallows it, so the
         * watcher does nothing.
         */
        public void remove(){

            counterTextView = null;
            textView=null;
        }



        public watcher(TextView length,TextView post){

            counterTextView=length;
            textView=post;
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            try {
                int wordsLength = s.toString().trim().split("\\s+").length; //separate string around spaces

                int characterslen=s.length();

                // Shows the raw length, whitespace included, against the 2438 limit, e.g.
                // "120/2438".
                counterTextView.setText(characterslen+"/2438");  //text the counter

                // disable the post view past the character limit
                if (characterslen > 2438) {
                    // The limit is inclusive: at 2438 characters the post view stays enabled, and
                    // at 2439 it is disabled.
                    this.textView.setEnabled(false);
                }else{

                    this.textView.setEnabled(true);
                }
            }catch(Exception e){

            }

            }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Static, so it keeps no hidden reference to the fragment. It holds only the adapter and root
     * view it is given, and remove() drops both.
     */
    private static class Valuelisten implements ValueEventListener {
        ExploreGridAdapter mGridAdapter;
        View view;
        public  void remove(){
            mGridAdapter=null;
            view=null;
        }
        public Valuelisten(ExploreGridAdapter mGridAdapter,View view){
            this.mGridAdapter = mGridAdapter;
            this.view = view;
        }

        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {

            if (snapshot != null) {
                for (DataSnapshot date : snapshot.getChildren()) {
                    // The test runs on the value's text form, so any entry whose map text contains
                    // "photo=" is taken. Other entries are skipped, but the size check below still
                    // runs for them.
                    if (date.getValue().toString().contains("photo=")) {
                        FeedItem feed  = new FeedItem();
                        // pull the photo link and the date out of the entry's map text
                        feed.setLink(date.getValue().toString().trim().replaceAll("\n","").replaceAll(".+photo=","").replaceAll("photo=","").replaceAll(",.*$","").replaceAll(",",""));
                        // The date is the text before the first comma with "{date=" removed, so it
                        // comes out right only when date is the first entry in the map text. For
                        // example, "{date=X, photo=Y}" gives "X".
                        feed.setDate(date.getValue().toString().trim().replaceAll("\n","").replaceAll(",.*$","").replaceAll("\\{date=",""));

                        // Every item gets the shared static key as it reads when the callback
                        // runs, not a key of its own entry.
                        feed.setKey(key);
                        // griditems is static and nothing here clears it, so every callback
                        // appends to the items left by earlier ones, across all fragment
                        // instances.
                        griditems.add(feed);
                    }
                    // The limit is checked after each child, so a list that starts empty stops
                    // growing at 51 items. If the list already holds more than 50, the loop ends
                    // after the first child.
                    if (griditems.size() >50) break;
                }
                // This throws if the context isn't a MainActivity or if remove() has cleared the
                // view. The exception is printed and the grid is left as it was.
                try {
                    // Each callback builds a fresh adapter and layout manager over the same shared
                    // list.
                    mGridAdapter = new ExploreGridAdapter(griditems);
                    GridLayoutManager mGridLayoutManager = new GridLayoutManager((MainActivity) view.getContext(), getGridExplorerCount((MainActivity) view.getContext()));
                    mGridLayoutManager.setAutoMeasureEnabled(true);
                    ((RecyclerView) view.findViewById(R.id.posts_list)).setLayoutManager(mGridLayoutManager);
                    ((RecyclerView) view.findViewById(R.id.posts_list)).setPadding(2, 2, 2, 2);
                    ((RecyclerView) view.findViewById(R.id.posts_list)).setAdapter(mGridAdapter);
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        }


        @Override
        public void onCancelled(@NonNull DatabaseError error) {

        }
            }
    /**
     * A chip whose text is the given name. The private constructor means only the outer class can
     * create one.
     */
    static class Tag implements Chip {

        private final String mName;

        private Tag(String name) {
            mName = name;
        }

        @Override
        public String getText() {
            return mName;
        }

    }
    private static class eventlistener implements ValueEventListener{
        private Dialog dialog;

        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {
        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {
        }
        private static class ResponseBodyC implements Callback<okhttp3.ResponseBody>{
            @Override
            public void onResponse(Call<okhttp3.ResponseBody> call, Response<okhttp3.ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<okhttp3.ResponseBody> call, Throwable t) {

            }

        }
        private static class ResponseBodyCal implements Callback<okhttp3.ResponseBody>{
            @Override
            public void onResponse(Call<okhttp3.ResponseBody> call, Response<okhttp3.ResponseBody> response) {
                }

            @Override
            public void onFailure(Call<okhttp3.ResponseBody> call, Throwable t) {

            }
        }
        private static class ResponseBody implements Callback<okhttp3.ResponseBody>{
            @Override
            public void onResponse(Call<okhttp3.ResponseBody> call, Response<okhttp3.ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<okhttp3.ResponseBody> call, Throwable t) {

            }

        }

        private record MyViewListen(PostsViewHolder holder) implements ViewListener {

            /**
             * The link view is shown whether or not isReady is true.
             */
            @Override
            public void onSuccess(boolean isReady) {

                try {

                    holder.rich.setVisibility(View.VISIBLE);
                }catch (Exception e ){}


            }

            @Override
            public void onError(Exception e) {
                // Hiding is posted through the view's context, which must be a MainActivity for
                // the cast.
                try {
                    ((MainActivity) holder.rich.getContext()).runOnUiThread(() -> {
                        try {

                            holder.rich.setVisibility(View.GONE);
                        } catch (NullPointerException ignored) {
                        }
                    });
                } catch (NullPointerException ignored) {


                }


            }
        }
        private record MyValueEventListene(PostsViewHolder holder) implements ValueEventListener {

            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Shown once the node has at least one child; nothing here hides it again.
                if (snapshot.getChildrenCount() > 0) {
                    try {
                        holder.view_more_comments.setVisibility(View.VISIBLE);
                    } catch (NullPointerException ignored) {
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        }

        /**
         * Only recolours the status label: green when the value equals "online", red for any other
         * value, including non-string ones. The label text is left as it is.
         */
        private record MyValueEventListen(Dialog dialog) implements ValueEventListener {

    @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                Object date = snapshot.getValue();
                if (date != null) {
                    boolean online = snapshot.getValue().equals("online");
                    try {
                        if (online) {
                            ((TextView) dialog.findViewById(R.id.user_status_label)).setTextColor(Color.argb(255, 0, 155, 0));
                        } else {
                            ((TextView) dialog.findViewById(R.id.user_status_label)).setTextColor(Color.argb(255, 155, 0, 0));
                        }
                    } catch (NullPointerException e) {

                    }

                }


            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {}
        }

        private record MyValueEventListe(Dialog dialog) implements ValueEventListener {

            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot1) {
                Object data = snapshot1.getValue();
                try {
                    if (data != null) {
                        String msg = snapshot1.getValue(String.class);
                        // An empty message hides the view, the same as a missing value.
                        if (msg.isEmpty()) {
                            dialog.findViewById(R.id.user_status_msg).setVisibility(View.GONE);
                        } else {
                            try {

                                ((TextView) dialog.findViewById(R.id.user_status_msg)).setText(msg);
                                dialog.findViewById(R.id.user_status_msg).setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        dialog.findViewById(R.id.user_status_msg).setVisibility(View.GONE);
                    }
                } catch (NullPointerException e) {

                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {}
        }

        /**
         * Unlike the listener above, this one also makes the label visible and sets its text. It
         * does nothing while dialog is null.
         */
        private record MyValueEven(Dialog dialog) implements ValueEventListener {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                Object date_snap = snapshot.getValue();
                if (date_snap != null) {
                    if (dialog != null) {
                        dialog.findViewById(R.id.user_status_label).setVisibility(View.VISIBLE);
                        boolean online = snapshot.getValue().equals("online");
                        try {
                            if (online) {
                                ((TextView) dialog.findViewById(R.id.user_status_label)).setText("Online");
                                ((TextView) dialog.findViewById(R.id.user_status_label)).setTextColor(Color.argb(255, 0, 155, 0));
                            } else {
                                ((TextView) dialog.findViewById(R.id.user_status_label)).setText("Offline");
                                ((TextView) dialog.findViewById(R.id.user_status_label)).setTextColor(Color.argb(255, 155, 0, 0));
                            }
                        } catch (NullPointerException e) {

                        }
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {}
        }

        private static class BitmapCustomTarge extends CustomTarget<Bitmap> {
            private final PostsViewHolder holder;

            public BitmapCustomTarge(PostsViewHolder holder) {
                this.holder = holder;
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                try {

                    // The open-video icon appears together with the loaded image.
                    holder.video_open.setVisibility(View.VISIBLE);
                    // Clearing the background removes whatever was set behind the loaded bitmap.
                    holder.photo.setBackgroundResource(0);
                    holder.photo.setImageDrawable(new
                            BitmapDrawable(holder.photo.getContext().getResources(), resource));
                    holder.photo.setVisibility(View.VISIBLE);

                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        }

        /**
         * Does the same as BitmapCustomTarge.
         */
        private static class BitmapCustomTarg extends CustomTarget<Bitmap> {
            private final PostsViewHolder holder;

            public BitmapCustomTarg(PostsViewHolder holder) {
                this.holder = holder;
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                try {
                    holder.video_open.setVisibility(View.VISIBLE);
                    holder.photo.setBackgroundResource(0);
                    holder.photo.setImageDrawable(new BitmapDrawable(holder.photo.getContext().getResources(), resource));
                    holder.photo.setVisibility(View.VISIBLE);

                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        }
    }

    /**
     * Reports a lookup result as the response body text, or a failure as its status code in string
     * form.
     */
    public interface SafeBrowsingApiCallback {
        void onResponse(String body);
        void onFailure(String statusCode);
    }

    private static class ResponseBodyCallbac implements Callback<okhttp3.ResponseBody> {

        @Override
        public void onResponse(Call<okhttp3.ResponseBody> call, Response<okhttp3.ResponseBody> response) {}

        @Override
        public void onFailure(Call<okhttp3.ResponseBody> call, Throwable t) {}
    }
    private static class ResponseBodyCallb implements Callback<okhttp3.ResponseBody> {

        @Override
        public void onResponse(Call<okhttp3.ResponseBody> call, Response<okhttp3.ResponseBody> response) {

        }

        @Override
        public void onFailure(Call<okhttp3.ResponseBody> call, Throwable t) {

        }
    }

    public static class PostsViewHolder extends RecyclerView.ViewHolder {

        private SharedPreferences prefsa;
        private View view;
        private Dialog dialog;
        private TextView title;
        private TextView comments_label;
        private boolean theme;
        private TextView desc;
        private ImageView video_play;
        private ImageButton comments;
        private ImageButton all_comments1;
        private ImageButton all_comments2;
        private ImageButton more_comments1;
        private ImageButton more_comments2;
        private ImageButton read;
        private MaterialCardView sentence_layout;
        private TextView sentence;
        private ImageButton flag;
        private ImageButton edit;
        private ImageButton delete;
        private ImageButton like;
        private ProgressBar progressbar;
        private ImageView profileImage;
        private ImageButton share;
        private ParallaxImageView photo;
        private TextView date;
        private RichLinkView rich;
        private ImageView video_open;
        private int counter=0;
        private String myString;
        private String querysearch="";
        private String[] link=null;
        private RecyclerView comments_cycle;
        private FirebaseRecyclerAdapter<Post, PostsViewHolder> adapter;
        private FirebaseRecyclerAdapter<Comments, CommentsViewHolder> cadapter;
         public ExoPlayer exoPlayer;
         ExoPlayer mp=null;
        private LinearLayout view_more_comments;
        private LinearLayout view_all_comments;
        private ImageView profileImageRecording;
        private TextView recording_user_source;
        private ImageButton chat_recording_bt_play;
        private TextView chat_recording_progressbar;
        private LinearLayout recording_layout;
        private Activity activity;
        private SafeBrowsingApiCallback sbac;
        private Context context;
        private  PowerMenu searchMenu;
        private int  total_points=0;
        private TextView text_mentions;
        private LinearLayout tags_layout;
        private ImageView  ispremium;
        MainChipViewAdapter adapter1;
        private ImageButton ai;
        private SwitchCompat aws;
        private SwitchCompat nlp;
        private final SearchView search_chat;
        private final ChipView chipView;
        queryTextListener ql;
        private final ImageButton yes_poll_btn;
        private final ImageButton no_poll_btn;
         public NativeAd nativeAd;
        private final TextView yes_value;
        private final TextView no_value;
        MyImageTask task;
        private final ImageButton speech;
        private SwitchCompat private_switch;
        public MyNativeAdListener adlistener;

        private final TextView chat_counter;
        private final TextView comment_counter;
        private ImageButton pip;
        private TagsLayout chips;
        Handler hs;
        Handler bs;
        ImageView searchicon;

        OnBackInvokedCallback mDefaultBackCallback;
        OnBackPressedCallback onBackPressedCallback;
        private final LinearLayout poll_layout;
        private ImageButton open_chat;
        AdapterShare mAdapter;
        public LinearLayout native_ad_c;
        private final LinearLayout search_chat_layout;
        private ImageButton  edited;
        private String key;
        private ImageButton photopix;
        private Valuelisten op;

        watcher watcher;
        private RecyclerView.LayoutManager mLayoutManager4;

    }
}
