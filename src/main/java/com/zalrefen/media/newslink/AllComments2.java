/*
 * Shows the comments stored under chats/<room>/<date>/comments in Firebase Realtime Database as a
 * live list, with a like counter on each row. onCreate reads the room and date from the intent
 * extras, picks light or dark colours and layouts from the "Dark" preference, and wires a
 * FirebaseUI adapter that starts listening at the end of onCreate. Each bound row runs a
 * transaction on postsglobal/<key>/<commentId>/<date>/counter that leaves the value unchanged and
 * displays the like count. A tap on the like button runs an incrementing transaction on the same
 * node. Listening stops when back is handled and again in onDestroy, which also detaches the list
 * and drops its references.
 */
package com.zalrefen.media.newslink;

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
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;

import java.util.Locale;

public class AllComments2 extends AppCompatActivity {

    private RecyclerView comments_cycle;
    private AllComments2.cCycleAdapter cadapter;
    private String key;
    private LinearLayoutManager mLayoutManager1;
    private GeneralItemAnimator animator41;
    private View view;
    private Context context;
    /**
     * Copied from the "Dark" preference in onCreate; onBindViewHolder reads it to choose the
     * username colour, so it must be set before the adapter binds rows.
     */
    private boolean theme = false;
    private String myString;
    private OnBackInvokedCallback callback_;
    private OnBackPressedCallback onBackPressedCallback;

    /**
     * Formats a count for display. Values under 1000 come back as plain digits; larger ones are
     * scaled to one decimal place with a k, M, G, T, P or E suffix chosen from the base-1000
     * exponent.
     */
    private String numberCalculation(long value) {
        if (value < 1000) {
            return value + "";
        }
        // exp is the integer part of log base 1000 of value. For 1500, log(1500)/log(1000) is
        // about 1.06, so exp is 1 and the suffix index exp - 1 picks 'k'.
        int exp = (int) (Math.log(value) / Math.log(1000));
        // Locale.US keeps a dot as the decimal separator. 1500 becomes "1.5 k" and 2500000 becomes
        // "2.5 M", with a space before the suffix.
        return String.format(Locale.US,"%.1f %c", value / Math.pow(1000, exp), "kMGTPE".charAt(exp - 1));
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 33 and later back gestures go through OnBackInvokedDispatcher; older versions use
        // the AndroidX OnBackPressedDispatcher. Both paths stop the adapter before finish so no
        // more database events reach the list. Any exception is ignored and finish still runs.
        if (Build.VERSION.SDK_INT >= 33) {
            callback_ = () -> {
                try {
                    cadapter.stopListening();
                    mLayoutManager1 = null;
                    animator41 = null;
                }catch (Exception ignored) {

                }
                finish();
            };
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback_);
        }else {
            onBackPressedCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    try {
                        cadapter.stopListening();
                        mLayoutManager1 = null;
                        animator41 = null;
                        // The callback removes itself so a second back press is not routed to it
                        // while the activity finishes.
                        this.remove();
                    }catch (Exception ignored) {

                    }
                    finish();
                }
            };
            getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        }
        context = this;
        // The "date" extra, and the "room" extra when present, name the child nodes used in the
        // comments path below; key stays null if "room" is absent. On API 33+ the typed getString
        // is used, while older versions go through get and toString.
        String date = "";
        if (Build.VERSION.SDK_INT >= 33) {
            date = getIntent().getExtras().getString("date");
            if (getIntent().getExtras().getString("room") != null) {
                key = getIntent().getExtras().getString("room");
            }
            getIntent().getExtras().getString("from_friends");
        }else {
            date = getIntent().getExtras().get("date").toString();
            if (getIntent().getExtras().get("room") != null) {
                key = getIntent().getExtras().get("room").toString();
            }
            getIntent().getExtras().get("from_friends").toString();
        }

        // The "Dark" flag in the app's private preferences file selects the whole colour scheme.
        // It defaults to false, which is the light scheme.
        SharedPreferences theme_ = getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        theme = theme_.getBoolean("Dark", false);

        if (!theme) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.grey_blue));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.grey_blue));
            SharedPreferences prefs = getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
            // A stored "Red" value of 0 or more means a custom colour was saved. The status bar
            // then uses the saved Red, Green and Blue components, falling back to 91, 107 and 191
            // if a component is missing. The navigation bar keeps the grey_blue colour set just
            // above.
            if (prefs.getInt("Red", -1) > -1) {
                getWindow().setStatusBarColor(Color.rgb(prefs.getInt("Red", 91),prefs.getInt("Green", 107),prefs.getInt("Blue", 191) ));
            }
        }else {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.appWindowBackground));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.bacgroundColorDarkExpandable2));
        }
        if (!theme) {
            // The layout is inflated into the view field so onDestroy can drop the reference. Both
            // layouts must contain R.id.cycle for the findViewById below.
            view = getLayoutInflater().inflate(R.layout.all_comments_light, null);
            setContentView(view);
        }else {
            view = getLayoutInflater().inflate(R.layout.all_comments_dark, null);
            setContentView(view);
        }

        comments_cycle = findViewById(R.id.cycle);

        // Comments live under chats/<room key>/<date>/comments. The query orders them by their
        // "date" child, so adapter position 0 is the comment with the smallest date value.
        final DatabaseReference comments_reference= FirebaseDatabase.getInstance().getReference().
                child("chats").child(key).child(date).child("comments");
        FirebaseRecyclerOptions<Comments> comments = new FirebaseRecyclerOptions.Builder<Comments>()
                .setQuery(comments_reference.orderByChild("date"), Comments.class)
                .build();

        cadapter = new cCycleAdapter(comments);

        cadapter.setHasStableIds(false);
        mLayoutManager1 = new LinearLayoutManager(getApplicationContext());
        animator41 = new RefactoredDefaultItemAnimator();
        // Disabling change animations stops the animator from cross-fading a row when FirebaseUI
        // reports that its data changed.
        animator41.setSupportsChangeAnimations(false);
        // Reverse layout places adapter position 0, the earliest comment, at the bottom, with
        // later comments stacked above it.
        mLayoutManager1.setReverseLayout(true);
        mLayoutManager1.setStackFromEnd(true);
        comments_cycle.setLayoutManager(mLayoutManager1);
        comments_cycle.setItemAnimator(animator41);
        comments_cycle.setHasFixedSize(true);
        comments_cycle.setAdapter(cadapter);
        comments_cycle.setVisibility(View.VISIBLE);
        // Starts the Firebase listener last, after the adapter is attached; without this call the
        // list stays empty. The matching stopListening runs on back and in onDestroy.
        cadapter.startListening();
    }

    @Override
    protected void onDestroy() {

        // MainActivity.pressed2 is set to true whenever this screen is destroyed, whichever route
        // closed it.
        MainActivity.pressed2 = true;
        try {
            // Unregisters whichever back callback onCreate registered for this API level.
            // Exceptions are ignored so the cleanup below still runs.
            if (Build.VERSION.SDK_INT >= 33) {
                getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(callback_);
                callback_ = null;
            } else {
                onBackPressedCallback.setEnabled(false);
                onBackPressedCallback.remove();
                onBackPressedCallback = null;
            }
        }catch (Exception ignored) {

        }
        // Detaching the adapter and layout manager before dropping the field lets the RecyclerView
        // release its views and holders.
        if (comments_cycle != null) {
            comments_cycle.setAdapter(null);
            comments_cycle.setLayoutManager(null);
            comments_cycle = null;
        }
        view = null;
        mLayoutManager1 = null;
        animator41 = null;
        context = null;

        // stopListening may already have run in a back callback. A second call or a failure is
        // ignored, and the field is cleared either way before super.onDestroy.
        if (cadapter != null) {
            try {
                cadapter.stopListening();
            }catch (Exception ignored) {
            }
            cadapter = null;
        }

        super.onDestroy();
    }

    /* comment row view holder */
    public static class CommentsViewHolder extends RecyclerView.ViewHolder {
        final TextView comments_cycle_date;
        final TextView comments_cycle_desc;
        final ImageButton like;
        final ImageButton listen;
        final TextView like_value;
        /**
         * The owning adapter, used by the like click to look up the comment at the holder's
         * current position.
         */
        FirebaseRecyclerAdapter<Comments, AllComments2.CommentsViewHolder> cadapter;
        final ImageView commentAvatar;
        /**
         * Counts taps on this holder. Only the first 29 taps start a transaction. The count is
         * reset each time the holder is bound to a row.
         */
        private int counter = 0;

        /**
         * Uses the same formatting as the activity's numberCalculation; a static nested class
         * cannot call the outer instance method, so it keeps its own copy. For example, 12345
         * becomes "12.3 k".
         */
        private String numberCalculation(long value) {
            if (value < 1000) {
                return value + "";
            }
            int exp = (int) (Math.log(value) / Math.log(1000));
            return String.format(Locale.US,"%.1f %c", value / Math.pow(1000, exp), "kMGTPE".charAt(exp - 1));
        }

        public CommentsViewHolder(View v, FirebaseRecyclerAdapter<Comments, CommentsViewHolder> adapter) {
            super(v);
            cadapter = adapter;
            comments_cycle_date = v.findViewById(R.id.comments_cycle_date);
            comments_cycle_desc = v.findViewById(R.id.comments_cycle_desc);
            like = v.findViewById(R.id.like);
            listen = v.findViewById(R.id.comment_tts);
            like_value = v.findViewById(R.id.like_value);
            commentAvatar = v.findViewById(R.id.commentAvatar);
            // The like listener is attached only when the inflated layout has a like button.
            if (like != null) {
                like.setOnClickListener(v14 -> {
                    // getAbsoluteAdapterPosition returns NO_POSITION while the holder is being
                    // removed or is not yet laid out, so the tap is dropped instead of reading an
                    // invalid item.
                    int position = getAbsoluteAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    counter++;
                    if (counter < 30) {
                        // The row's key, commentId and date locate the like counter node. The
                        // TextView is passed so the read-back can update the shown count.
                        updateCommentlikeCounter(cadapter.getItem(position).getKey(), cadapter.getItem(position).getCommentId(),cadapter.getItem(position).getDate(),like_value, position);
                    }
                });
            }

            // The listen button is hidden on every row, so both comment layouts must contain
            // R.id.comment_tts.
            listen.setVisibility(View.GONE);
        }

        /**
         * Increments the like counter at postsglobal/<key>/<userkey>/<childkey>/counter in a
         * transaction and, from inside it, reads the counter back to update view. Nothing happens
         * when any of the three path parts is null.
         */
        private void updateCommentlikeCounter(String key, String userkey, String childkey, TextView view, int position) {
            if (userkey != null && key != null && childkey != null) {
                DatabaseReference eventsRef = FirebaseDatabase.getInstance().getReference().child("postsglobal").child(key).child(userkey).child(childkey).child("counter");
                eventsRef.runTransaction(new Transaction.Handler() {

                    @SuppressWarnings("deprecation")
                    @NonNull
                    @Override
                    public Transaction.Result doTransaction(@NonNull MutableData mutableData) {
                        // An existing value is incremented by one. An absent node is created with
                        // 1.
                        if (mutableData.getValue() != null) {
                            try {
                                // A counter of 4 becomes 5. Firebase may rerun doTransaction with
                                // a fresh value if the server copy differs, and only the run that
                                // matches the server is committed.
                                mutableData.setValue((mutableData.getValue(Integer.class) + 1));
                            }catch (NullPointerException e) {
                            }
                        }else {
                            // An absent node, or one not yet known locally on the first run,
                            // starts at 1.
                            mutableData.setValue(1);
                        }

                        // read the counter back to refresh the shown like count
                        eventsRef.runTransaction(new Transaction.Handler() {

                        @SuppressWarnings("deprecation")
                        @NonNull
                            @Override
                            public Transaction.Result doTransaction(@NonNull MutableData mutableData) {
                                if (mutableData.getValue() != null) {
                                    try {
                                        // doTransaction runs off the UI thread, so the TextView
                                        // update is posted to the main looper of the view's
                                        // context. The value is read from mutableData inside the
                                        // posted task.
                                        new Handler(view.getContext().getMainLooper()).post(() -> {
                                            int value = mutableData.getValue(Integer.class);
                                            try {
                                                // A count of 0 or less shows an empty label instead
                                                // of "0"; positive counts go through
                                                // numberCalculation.
                                                if (value > 0) {
                                                    view.setText(numberCalculation(mutableData.getValue(Integer.class)) + "");
                                                }else {
                                                    view.setText("");
                                                }
                                            }catch (NullPointerException e) {
                                            }
                                        });
                                    }catch (NullPointerException e) {
                                    }
                                }else {
                                    new Handler(view.getContext().getMainLooper()).post(() -> {
                                        try {
                                            view.setText("");
                                        }catch (NullPointerException e) {
                                        }
                                    });
                                }
                                // Returning the unchanged data makes this inner transaction a
                                // read: the stored counter is written back as it was.
                                return Transaction.success(mutableData);
                            }

                            @Override
                            public void onComplete(DatabaseError databaseError, boolean b, DataSnapshot dataSnapshot) {

                            }
                        });
                        return Transaction.success(mutableData);
                    }

                    // The label depends only on the inner read transaction, not on this completion
                    // callback.
                    @Override
                    public void onComplete(DatabaseError databaseError, boolean b, DataSnapshot dataSnapshot) {
                    }
                });
            }
        }
    }

    /**
     * FirebaseUI adapter that binds each Comments snapshot to a row. As an inner class it reads
     * the activity's theme, context and cadapter fields.
     */
    private class cCycleAdapter extends FirebaseRecyclerAdapter<Comments, AllComments2.CommentsViewHolder> {
        public cCycleAdapter(FirebaseRecyclerOptions<Comments> comments) {
            super(comments);
        }

        @Override
        protected void onBindViewHolder(@NonNull final AllComments2.CommentsViewHolder holder, final int position, @NonNull Comments model) {
            // A non-null description is shown with the username in bold above it, separated by a
            // blank line. Both parts are HTML-escaped first, so markup in user text is shown as
            // typed rather than parsed. With no description the row text is cleared.
            if (model.getDesc() != null) {
                String username = model.getUsername() != null ? Html.escapeHtml(model.getUsername()) : null;
                String desc = Html.escapeHtml(model.getDesc());
                // White username text suits the dark layouts and black suits the light ones. The
                // description keeps the TextView's own colour.
                if (theme) {
                    myString = "<font color=#ffffff><b>" + username + "</b></font>" + "<br>" + "<br>" + desc;
                }else {
                    myString = "<font color=#000000><b>" + username + "</b></font>" + "<br>" + "<br>" + desc;
                }
                // Without a username the HTML string is not used, and the raw description is shown
                // as plain text.
                if (model.getUsername() != null) {
                    holder.comments_cycle_desc.setText(Html.fromHtml(myString, Build.VERSION.SDK_INT), TextView.BufferType.SPANNABLE);
                }else {
                    holder.comments_cycle_desc.setText(model.getDesc());
                }
            }else {
                holder.comments_cycle_desc.setText("");
            }

            // Linkify runs after the text is set and turns web URLs in the current text into
            // clickable links.
            android.text.util.Linkify.addLinks(holder.comments_cycle_desc, android.text.util.Linkify.WEB_URLS);

            if (model.getDate() != null) {
                // Appending "000" to the seconds string gives milliseconds: "1600000000" becomes
                // 1600000000000, which getRelativeTimeSpanString turns into text relative to now.
                // A value that does not parse leaves the date view unchanged.
                try {
                    // stored date is in seconds
                    holder.comments_cycle_date.setText(DateUtils.getRelativeTimeSpanString(Long.parseLong(model.getDate() + "000")));
                }catch (Exception ignored) {
                }
            }
            holder.counter = 0;
            // gather likes
            holder.like_value.setTag(null);
            // The tag is cleared on each bind, so a count posted for this holder's previous row is
            // discarded. It is set to the row's key/commentId/date path only when all three parts
            // are present.
            if (getItem(position).getKey() != null && getItem(position).getCommentId() != null && getItem(position).getDate() != null) {
                final String counterPath = getItem(position).getKey() + "/" + getItem(position).getCommentId() + "/" + getItem(position).getDate();
                holder.like_value.setTag(counterPath);
                // This transaction never changes the counter. It may run first with a cached or
                // null value and again with the server value, and each run posts the value it saw
                // to the label.
                FirebaseDatabase.getInstance().getReference().child("postsglobal").child(getItem(position).getKey()).child(getItem(position).getCommentId()).child(getItem(position).getDate()).child("counter").runTransaction(new Transaction.Handler() {
                    @SuppressWarnings("deprecation")
                    @NonNull
                    @Override
                    public Transaction.Result doTransaction(@NonNull MutableData mutableData) {
                        if (mutableData.getValue() != null) {
                            try {
                                new Handler(getMainLooper()).post(() -> {
                                    // By the time the post runs, the holder may have been rebound
                                    // to another comment. A tag mismatch means the result belongs
                                    // to an older row, so it is dropped.
                                    if (!counterPath.equals(holder.like_value.getTag())) {
                                        return;
                                    }
                                    int value = mutableData.getValue(Integer.class);
                                    try {
                                        if (value > 0) {
                                            holder.like_value.setText(numberCalculation(mutableData.getValue(Integer.class)) + "");
                                        } else {
                                            holder.like_value.setText("");
                                        }
                                    } catch (NullPointerException e) {
                                    }
                                });
                            } catch (NullPointerException e) {
                            }
                        }else {
                            new Handler(getMainLooper()).post(() -> {
                                if (!counterPath.equals(holder.like_value.getTag())) {
                                    return;
                                }
                                try {
                                    holder.like_value.setText("");
                                }catch (NullPointerException e) {
                                }
                            });
                        }
                        // Returning the data unchanged writes back the same value, so binding
                        // never alters the like count.
                        return Transaction.success(mutableData);
                    }
                    @Override
                    public void onComplete(DatabaseError databaseError, boolean b, DataSnapshot dataSnapshot) {

                    }
                });
            }
            // The avatar is circle-cropped and decoded as RGB_565, which uses two bytes per pixel
            // instead of four. The memory cache is skipped, while the disk cache keeps the
            // downloaded original data.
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
                }catch (Exception ignored) {
                }
            }else {
                // Clearing any pending load for this ImageView first stops a request from the
                // holder's previous row from replacing the default profile picture.
                try {
                    Glide.with(context).clear(holder.commentAvatar);
                    holder.commentAvatar.setImageResource(R.drawable.profile);
                }catch (Exception ignored) {
                }
            }
        }

        @NonNull
        @Override
        public AllComments2.CommentsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v;
            // The theme is read again from preferences for each new holder rather than taken from
            // the theme field.
            SharedPreferences theme = getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
            if (theme.getBoolean("Dark", false)) {
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.comments_display_layout_dark, parent, false);
            }else {
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.comments_display_layout, parent, false);
            }

            // cadapter is the activity's field, which refers to this same adapter once onCreate
            // has assigned it.
            return new AllComments2.CommentsViewHolder(v, cadapter);
        }
    }
}
