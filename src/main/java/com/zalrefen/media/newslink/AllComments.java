/*
 * Shows the comments of one post from the Firebase Realtime Database in a FirebaseRecyclerAdapter
 * list that follows the query live between startListening and stopListening. The query reads
 * people/<owner>/myposts/<date>/comments ordered by the "date" child. The owner is the "key" extra
 * when "from_friends" is "true", and the signed-in user otherwise. Each row shows the escaped
 * username and text, a relative time, an avatar and a like count, which both the bind and the like
 * button reach through transactions on postsglobal/<key>/<commentId>/<date>/counter. Back
 * navigation and onDestroy both stop the adapter, and onDestroy also unregisters the back callback
 * and detaches the list.
 */
package com.zalrefen.media.newslink;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.format.DateUtils;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;

import java.util.Locale;

public class AllComments extends AppCompatActivity {
    private Context context;
    private RecyclerView comments_cycle;
    private String key;
    private LinearLayoutManager mLayoutManager1;
    private GeneralItemAnimator animator41;
    private View view;
    /**
     * Copy of the "Dark" preference, read once in onCreate and used by the bind to pick the
     * username colour.
     */
    private boolean theme = false;
    private FirebaseRecyclerAdapter<Comments, AllComments.CommentsViewHolder> cadapter;
    private OnBackPressedCallback onBackPressedCallback;
    private OnBackInvokedCallback callback_;
    /**
     * Shared HTML buffer, overwritten on each bind, so it only ever holds the row currently being
     * bound.
     */
    private String myString;
    /**
     * Holds one comment row. counter is reset each time the holder is bound to a row.
     */
    public static class CommentsViewHolder extends RecyclerView.ViewHolder {
        final TextView comments_cycle_date;
        final TextView comments_cycle_desc;
        final ImageButton like;
        final ImageButton listen;
        final TextView like_value;
        final ImageView commentAvatar;
        /**
         * Adapter this holder was created for, used when the like button is tapped to fetch the
         * comment of the row under the tap.
         */
        FirebaseRecyclerAdapter<Comments, CommentsViewHolder> cadapter;
        private int counter = 0;
        public CommentsViewHolder(View itemView,FirebaseRecyclerAdapter<Comments, CommentsViewHolder> cadapter) {
            super(itemView);
            this.cadapter = cadapter;
            comments_cycle_date = (TextView)itemView.findViewById(R.id.comments_cycle_date);
            comments_cycle_desc = (TextView)itemView.findViewById(R.id.comments_cycle_desc);
            like = (ImageButton)itemView.findViewById(R.id.like);
            listen = (ImageButton)itemView.findViewById(R.id.comment_tts);
            like_value = (TextView)itemView.findViewById(R.id.like_value);
            commentAvatar = (ImageView)itemView.findViewById(R.id.commentAvatar);
            if(like!=null) {
                like.setOnClickListener(v -> {
                    // NO_POSITION means the row is being removed or not yet laid out, so there is
                    // no comment to like.
                    if (getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) return;
                    counter++;
                    // Taps are counted per binding: taps 1 to 29 each send an increment, and from
                    // the 30th on nothing is sent until the row is bound again.
                    if(counter<30){
                        // The post key, comment id and date of the tapped comment form the path of
                        // its counter.
                        updateCommentlikeCounter(cadapter.getItem(getAbsoluteAdapterPosition()).getKey(),cadapter.getItem(getAbsoluteAdapterPosition()).getCommentId(),cadapter.getItem(getAbsoluteAdapterPosition()).getDate(),like_value,getAbsoluteAdapterPosition());
                    }
                });
            }
            // The listen button is always hidden and is given no click handler.
            listen.setVisibility(View.GONE);

        }

        // Shortens large counts to one decimal with a k/M/G/T/P/E suffix
        private String numberCalculation(long value)
        {
            // Example: 1500 gives exp 1, so 1.5 with charAt(0) and the result "1.5 k"; 2500000
            // gives exp 2 and "2.5 M". Values under 1000, negatives included, are returned
            // unchanged.
            if(value < 1000) return ""+value;
            double d = value;
            int exp = (int) (Math.log(d) / Math.log(1000.0));
            return String.format(Locale.US, "%.1f %c", d / Math.pow(1000.0, exp), "kMGTPE".charAt(exp - 1));
        }
        /**
         * Runs only when all three path parts are present. The outer transaction adds one to the
         * stored counter, or sets 1 when none exists, and Firebase may call doTransaction again
         * with fresher data before it commits.
         */
        private void updateCommentlikeCounter(String id,String comment_id, String timestamp,TextView like_value, int position){
            if(comment_id!=null&&id!=null&&timestamp!=null) {
                FirebaseDatabase.getInstance().getReference().child("postsglobal").child(id)
                        .child(comment_id).child(timestamp).child("counter").runTransaction(new com.google.firebase.database.Transaction.Handler() {
                            @SuppressLint("RestrictedApi")
                            @NonNull
                            @Override
                            public com.google.firebase.database.Transaction.Result doTransaction(@NonNull com.google.firebase.database.MutableData currentData) {
                                if (currentData.getValue() != null) {
                                    try {
                                        currentData.setValue(currentData.getValue(Integer.class) + 1);
                                    } catch (NullPointerException npe) {}
                                } else {
                                    // A missing counter is created as 1, so a tap on a comment
                                    // with no counter node stores one like.
                                    currentData.setValue(1);
                                }
                                // Each run of the outer handler starts a second transaction on the
                                // same counter. That transaction returns its data unchanged and is
                                // used only to read the count and show it in like_value.
                                FirebaseDatabase.getInstance().getReference().child("postsglobal").child(id)
                                        .child(comment_id).child(timestamp).child("counter").runTransaction(new com.google.firebase.database.Transaction.Handler() {
                                            @SuppressLint("RestrictedApi")
                                            @NonNull
                                            @Override
                                            public com.google.firebase.database.Transaction.Result doTransaction(@NonNull com.google.firebase.database.MutableData currentData) {
                                                if (currentData.getValue() != null) {
                                                    try{
                                                    // The text change is posted to the main looper of
                                                    // the view's context, so the view is only touched on
                                                    // the UI thread.
                                                    Handler handler = new Handler(like_value.getContext().getMainLooper());
                                                    handler.post(() -> {
                                                        int count = 0;
                                                        count = currentData.getValue(Integer.class);
                                                        try {
                                                            if (count > 0) {
                                                                like_value.setText(numberCalculation(currentData.getValue(Integer.class)));
                                                            } else {
                                                                like_value.setText("");
                                                            }
                                                        } catch (NullPointerException ignored) {

                                                        }
                                                    });
                                                    }catch (NullPointerException ignored){}
                                                } else {
                                                    // A missing counter clears the shown count.
                                                    Handler handler = new Handler(like_value.getContext().getMainLooper());;
                                                    handler.post(() -> {
                                                        try{
                                                            like_value.setText("");
                                                        }catch (NullPointerException ignored){

                                                        }
                                                    });
                                                }
                                                return com.google.firebase.database.Transaction.success(currentData);
                                            }

                                            @Override
                                            public void onComplete(@Nullable DatabaseError error, boolean committed, @Nullable DataSnapshot currentData) {

                                            }
                                        });
                                return com.google.firebase.database.Transaction.success(currentData);
                            }

                            @Override
                            public void onComplete(@Nullable DatabaseError databaseError, boolean b, @Nullable DataSnapshot dataSnapshot) {

                            }
                        });

            }
        }



    }

    // Shortens large counts to one decimal with a k/M/G/T/P/E suffix
    private String numberCalculation(long value)
    {
        // Same as the holder's copy. 999 stays "999", and 1000 becomes "1.0 k" because the log of
        // 1000 divided by itself gives exp exactly 1.
        if(value < 1000) return ""+value;
        double d = value;
        int exp = (int) (Math.log(d) / Math.log(1000.0));
        return String.format(Locale.US, "%.1f %c", d / Math.pow(1000.0, exp), "kMGTPE".charAt(exp - 1));
    }

    @SuppressLint({"ClickableViewAccessibility", "RestrictedApi"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // API 33 and up handles back through OnBackInvokedDispatcher, and older releases through
        // an OnBackPressedCallback. Both stop the adapter's listening and finish the activity, and
        // onDestroy removes whichever one was registered, using the same API check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            callback_ = () -> {
                try {
                    cadapter.stopListening();
                    mLayoutManager1 = null;
                    animator41 = null;
                } catch (Exception ignore) {
                }
                finish();
            };
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                    callback_);
        } else {
            onBackPressedCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    try {
                        cadapter.stopListening();
                        mLayoutManager1 = null;
                        animator41 = null;
                        // Detaches this callback from the dispatcher; onDestroy disables it and
                        // calls remove() again.
                        this.remove();
                    } catch (Exception ignore) {
                    }
                    finish();
                }
            };
            getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        }
        // Kept for the Glide calls in the bind and cleared in onDestroy.
        context = this;

        String date ;
        String friends_txt;
        // An intent without extras, or without "from_friends", throws here or at the equals check
        // below. "key" is assigned only when the extra is present.
        if (Build.VERSION.SDK_INT >= 33) {
            date = getIntent().getExtras().getString("date");
            if(getIntent().getExtras().getString("key")!=null){
                this.key = getIntent().getExtras().getString("key");
            }
            friends_txt = getIntent().getExtras().getString("from_friends");
        } else {
            date = getIntent().getExtras().get("date").toString();
            if(getIntent().getExtras().get("key")!=null){
                this.key = getIntent().getExtras().get("key").toString();
            }
            friends_txt = getIntent().getExtras().get("from_friends").toString();
        }
        //set theme
        SharedPreferences prefs = getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE);
        boolean dark_theme;
        dark_theme = prefs.getBoolean("Dark", false);
        theme = dark_theme;

        if(!theme){
            getWindow().setStatusBarColor(ContextCompat.getColor(this,
                    R.color.grey_blue));
            // Navigation bar color
            getWindow().setNavigationBarColor(ContextCompat.getColor(this,
                    R.color.grey_blue));

            prefs = getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE);
            // -1 marks that no custom colour is stored. When a "Red" value exists, the status bar
            // uses the stored red, green and blue, with 107 and 191 filling in a missing green or
            // blue. Only the light theme uses this colour, and its navigation bar keeps grey_blue.
            int mPref = prefs.getInt("Red", -1);
            if (mPref > -1) {
                int mPref_red = prefs.getInt("Red", 91);
                int mPref_green = prefs.getInt("Green",107);
                int mPref_blue = prefs.getInt("Blue",191);
                getWindow().setStatusBarColor(Color.rgb(mPref_red,mPref_green,mPref_blue));
            }
        } else {
            getWindow().setStatusBarColor(ContextCompat.getColor(this,
                    R.color.appWindowBackground));
            // Navigation bar color
            getWindow().setNavigationBarColor(ContextCompat.getColor(this,
                    R.color.bacgroundColorDarkExpandable2));
        }
        if(!theme){
            // Both layouts must contain a RecyclerView with the id cycle, which is looked up next.
            view = getLayoutInflater().inflate(R.layout.all_comments_light, null);
            setContentView(view);
        } else {
            view = getLayoutInflater().inflate(R.layout.all_comments_dark, null);
            setContentView(view);
        }
        //init  recycler comments display view begin
        comments_cycle = (RecyclerView) findViewById(R.id.cycle);
        DatabaseReference  dbs;
        // With "from_friends" equal to "true", the comments come from the post owner given by key;
        // otherwise they come from the signed-in user's own post. With no signed-in user,
        // getCurrentUser() returns null, the NullPointerException is caught, and the activity
        // finishes before the adapter is built, so cadapter stays null.
        if(friends_txt.equals("true")) {
            dbs = FirebaseDatabase.getInstance().getReference().child("people").child(key).child("myposts").child(date).child("comments");
        } else{
            //local comments (posted to your acc)
            try {
                dbs = FirebaseDatabase.getInstance().getReference().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("myposts").child(date).child("comments");
            } catch (NullPointerException npe){
                dbs = null;
                finish();
                return;
            }
        }

        // Ordering by the "date" child puts adapter positions in ascending date order.
        FirebaseRecyclerOptions<Comments> options =
                new FirebaseRecyclerOptions.Builder<Comments>()
                        .setQuery(dbs.orderByChild("date"), Comments.class)
                        .build();
        // Set up FirebaseRecyclerAdapter with the Query
        cadapter = new FirebaseRecyclerAdapter<Comments, CommentsViewHolder>(options) {
            @Override
            protected void onBindViewHolder(@NonNull CommentsViewHolder holder, final int position, @NonNull Comments model) {
                if(model.getDesc()!=null){
                    if(theme){
                        // Username and text are escaped with Html.escapeHtml, so markup typed into
                        // a comment shows as text and only the wrapping font and bold tags take
                        // effect. The font colour contrasts with the theme.
                        myString = "<font color=#ffffff><b>" + Html.escapeHtml(String.valueOf(model.getUsername())) + "</b></font><br><br>" + Html.escapeHtml(model.getDesc());
                    } else {
                        myString = "<font color=#000000><b>" + Html.escapeHtml(String.valueOf(model.getUsername())) + "</b></font><br><br>" + Html.escapeHtml(model.getDesc());
                    }
                    // Without a username, the plain text is shown instead, because String.valueOf
                    // would have put the word null into the HTML string.
                    if(model.getUsername()!=null) {
                        holder.comments_cycle_desc.setText(Html.fromHtml(myString,Build.VERSION.SDK_INT), TextView.BufferType.SPANNABLE);
                    } else {
                        holder.comments_cycle_desc.setText(model.getDesc());
                    }
                } else {
                    holder.comments_cycle_desc.setText("");
                }
                // Linkify runs after the text is set, so URLs in the comment become tappable
                // spans.
                Linkify.addLinks(holder.comments_cycle_desc, Linkify.WEB_URLS);
                if(model.getDate()!=null) {
                    try {
                        // The stored date is in seconds; appending "000" turns it into
                        // milliseconds, so "12" becomes 12000 ms. A value that does not parse is
                        // caught, and the date text keeps what the holder showed before.
                        CharSequence timeAgo = DateUtils.getRelativeTimeSpanString(Long.parseLong(model.getDate() + "000"));
                        holder.comments_cycle_date.setText(timeAgo);
                    } catch (Exception e){}
                }
                // The row is tagged with the comment it now shows, so a result for an earlier
                // comment is dropped.
                holder.like_value.setTag(model);
                holder.counter = 0;
                // On every bind, a transaction that returns the data unchanged is used to read the
                // row's like counter. It can run more than once, for example first with no local
                // value and then with the server's, and each run posts an update.
                if(cadapter.getItem(position).getKey()!=null&&cadapter.getItem(position).getCommentId()!=null&&cadapter.getItem(position).getDate()!=null) {
                    FirebaseDatabase.getInstance().getReference().child("postsglobal").child(cadapter.getItem(position).getKey()).child(cadapter.getItem(position).getCommentId()).child(cadapter.getItem(position).getDate()).child("counter").runTransaction(new com.google.firebase.database.Transaction.Handler() {
                        @SuppressLint("RestrictedApi")
                        @NonNull
                        @Override
                        public com.google.firebase.database.Transaction.Result doTransaction(@NonNull com.google.firebase.database.MutableData currentData) {
                            if (currentData.getValue() != null) {
                                try{
                                    Handler handler = new Handler(getMainLooper());
                                    handler.post(() -> {
                                        if (holder.like_value.getTag() != model) return;
                                        int count = 0;
                                        count = currentData.getValue(Integer.class);
                                        try {
                                            // Zero or negative counts clear the field; larger
                                            // counts go through numberCalculation, so 1500 shows
                                            // as "1.5 k".
                                            if (count > 0) {
                                                holder.like_value.setText(numberCalculation(currentData.getValue(Integer.class)));
                                            } else {
                                                holder.like_value.setText("");
                                            }
                                        } catch (NullPointerException ignored) {

                                        }
                                    });
                                }catch (NullPointerException ignored){

                                }
                            } else {
                                Handler handler = new Handler(getMainLooper());
                                handler.post(() -> {
                                    if (holder.like_value.getTag() != model) return;
                                    try{
                                        holder.like_value.setText("");
                                    }catch (NullPointerException ignored){

                                    }
                                });
                            }
                            return com.google.firebase.database.Transaction.success(currentData);
                        }

                        @Override
                        public void onComplete(@Nullable DatabaseError error, boolean committed, @Nullable DataSnapshot currentData) {

                        }
                    });
                }
                // Avatar loads skip the memory cache, prefer RGB_565 and circle-crop the image.
                // With no image URL, the pending request is cleared first so a late load for the
                // previous comment cannot overwrite the profile placeholder.
                if (model.getImage() != null) {
                    try {
                        Glide.with(context)
                                .asBitmap()
                                .load(model.getImage())
                                .skipMemoryCache(true)
                                .format(DecodeFormat.PREFER_RGB_565)
                                .apply(RequestOptions.circleCropTransform())
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .into(holder.commentAvatar);

                    } catch (Exception ignored) {
                    }
                } else {
                    Glide.with(context).clear(holder.commentAvatar);
                    holder.commentAvatar.setImageResource(R.drawable.profile);
                }

            }

            @Override
            public CommentsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The "Dark" flag is read again on each holder creation to pick the row layout,
                // separately from the theme field.
                SharedPreferences prefs = AllComments.this.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
                View v = prefs.getBoolean("Dark", false) ? LayoutInflater.from(
                        parent.getContext()).inflate(
                        R.layout.comments_display_layout_dark, parent, false) :
                        LayoutInflater.from(
                                parent.getContext()).inflate(
                                R.layout.comments_display_layout, parent, false);

                // Rows are created only after onCreate has assigned cadapter and attached it, so
                // each holder receives the live adapter.
                return new CommentsViewHolder(v,cadapter);
            }

        };
        cadapter.setHasStableIds(false);
        final RecyclerView.Adapter wrappedAdapter1 = cadapter;

        // reverseLayout places position 0, the earliest date, at the bottom, so newer comments
        // stack upward from it.
        mLayoutManager1 = new LinearLayoutManager(getApplicationContext());
        animator41 = new RefactoredDefaultItemAnimator();
        // Change animations are off, so a row rebound with new data updates in place without a
        // crossfade.
        animator41.setSupportsChangeAnimations(false);
        mLayoutManager1.setReverseLayout(true);
        mLayoutManager1.setStackFromEnd(true);

        comments_cycle.setLayoutManager(mLayoutManager1);
        comments_cycle.setItemAnimator(animator41);
        comments_cycle.setHasFixedSize(true);
        comments_cycle.setAdapter(wrappedAdapter1);
        comments_cycle.setVisibility(View.VISIBLE);
        // Listening starts only after the adapter is attached. It is stopped by the back callback
        // and again in onDestroy.
        cadapter.startListening();
        //init comments recycler display end
    }

    @Override
    protected void onDestroy() {
        MainActivity.pressed2 = true;
        // Exceptions while unregistering the back callback are ignored so the rest of the teardown
        // still runs.
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(
                        callback_);
                callback_ = null;
            } else {
                onBackPressedCallback.setEnabled(false);
                onBackPressedCallback.remove();
                onBackPressedCallback = null;
            }
        }catch (Exception ignore){}
        if(comments_cycle!=null){
            // Detaching the adapter and layout manager lets the RecyclerView drop its holders and
            // views before the field is cleared.
            comments_cycle.setAdapter(null);
            comments_cycle.setLayoutManager(null);
            comments_cycle = null;
        }
        view = null;
        mLayoutManager1 = null;
        animator41 = null;
        context = null;
        // cadapter is null when onCreate finished early for lack of a signed-in user;
        // stopListening may already have run from the back callback.
        if(cadapter!=null) {
            try {
                cadapter.stopListening();
            } catch (Exception ignored) {
            }
            cadapter = null;
        }
        super.onDestroy();
    }
}
