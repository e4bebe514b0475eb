package com.zalrefen.media.newslink;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.format.DateUtils;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Query;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.zalrefen.media.newslink.comments.FirebaseUtil;
import java.util.regex.Pattern;

@SuppressWarnings({"ConstantConditions", "deprecation"})
@SuppressLint({"SetTextI18n"})
public class FriendPostsViewFragment extends Fragment {

    // Inside PostsViewHolder the name key refers to the holder's own field, which hides this
    // static one.
    public static volatile String key="";
    private AdapterShare mAdapter;
    private Dialog dialog;
    private Button post;
    private boolean theme;
    SharedPreferences prefsa;
    private View view;
    private FirebaseRecyclerAdapter<Post, PostsViewHolder> adapter;

    // Row holder for a post. It also hosts the expandable comment list and the poll and points
    // transactions for that post.
    public static class PostsViewHolder extends RecyclerView.ViewHolder {

        private FirebaseRecyclerAdapter<Comments,CommentsViewHolder> cadapter;
        private RecyclerView comments_cycle;
        private ImageButton more_comments1;
        private TextView comments_label;
        private FirebaseRecyclerAdapter<Post, PostsViewHolder> adapter;
        private String myString;
        AdapterShare mAdapter;
        private View view;
        private Activity activity;
        private String key;
        private Dialog dialog;
        private int total_points=0;
        private SharedPreferences prefsa;
        private boolean theme;
        private Context context;

        // Stops the given comments adapter once the view leaves the window.
        private static class comments_attach implements View.OnAttachStateChangeListener {

            private FirebaseRecyclerAdapter<Comments, CommentsViewHolder> cadapter2;

            public comments_attach(FirebaseRecyclerAdapter<Comments, CommentsViewHolder> cadapter2) {
                this.cadapter2 = cadapter2;
            }

            @Override
            public void onViewDetachedFromWindow(@NonNull View v) {
                // Clearing the reference after stopping makes a second detach a no-op.
                if (cadapter2 != null) {
                    cadapter2.stopListening();
                    cadapter2 = null;
                }
            }

            @Override
            public void onViewAttachedToWindow(@NonNull View v) {
            }
        }

       /**
        * Toggles the comment list under a post. The label text "VIEW COMMENTS" or "HIDE COMMENTS"
        * is the only record of whether the list is open.
        */
       @SuppressLint({"SetTextI18n", "CheckResult"})
        private void more_comments(final PostsViewHolder mHolder,@NonNull final Post model) {

            cadapter=null;

            if(mHolder.comments_label!=null){
                mHolder.comments_label.addOnAttachStateChangeListener(new comments_attach(cadapter));
            }

            if(mHolder.comments_label.getText().equals("VIEW COMMENTS")) {

                // Without a post date there is no path to the comments, so nothing is opened.
                if(model.getDate()!=null) {

                    DatabaseReference mRef = FirebaseDatabase.getInstance().getReference().child("people").child(key).child("myposts").child(model.getDate()).child("comments");

                    FirebaseRecyclerOptions<Comments> options = new FirebaseRecyclerOptions.Builder<Comments>()
                            .setQuery(mRef.orderByChild("date").limitToLast(22), Comments.class)
                            .build();

                    (cadapter = new FirebaseRecyclerAdapter<Comments, CommentsViewHolder>(options) {


                        @NonNull
                        @Override
                        public CommentsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

                            // The "Dark" flag is read again for every new row, so rows created
                            // after a theme change use the matching layout.
                            prefsa = activity.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);

                            theme = prefsa.getBoolean("Dark", false);

                            View view;
                            if (theme) {
                                view = LayoutInflater.from(viewGroup.getContext())
                                        .inflate(R.layout.comments_display_layout_dark, viewGroup, false);
                            } else {
                                view = LayoutInflater.from(viewGroup.getContext())
                                        .inflate(R.layout.comments_display_layout, viewGroup, false);
                            }

                            return new CommentsViewHolder(dialog, view, cadapter);

                        }

                        @SuppressLint("SetTextI18n")
                        @Override
                        protected void onBindViewHolder(@NonNull final CommentsViewHolder holder2, @SuppressLint("RecyclerView") final int position, @NonNull final Comments model) {


                            if (model.getDesc() != null) {

                                prefsa = activity.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);

                                theme = prefsa.getBoolean("Dark", false);

                                // Username and description are HTML-escaped, so the only markup
                                // rendered is the bold colour tag built here. User text that looks
                                // like tags is shown literally.
                                if (theme) {
                                    myString = "<font color=#ffffff><b>"
                                            + Html.escapeHtml(String.valueOf(model.getUsername())) + "</b></font><br><br>"
                                            + Html.escapeHtml(String.valueOf(model.getDesc()));
                                } else {
                                    myString = "<font color=#000000><b>"
                                            + Html.escapeHtml(String.valueOf(model.getUsername())) + "</b></font><br><br>"
                                            + Html.escapeHtml(String.valueOf(model.getDesc()));
                                }

                                // String.valueOf would put the text "null" into the markup for a
                                // missing username. So without a username the plain description is
                                // shown instead.
                                if (model.getUsername() != null) {
                                    holder2.comments_cycle_desc.setText(Html.fromHtml(myString, Build.VERSION.SDK_INT), TextView.BufferType.SPANNABLE);
                                } else {
                                    holder2.comments_cycle_desc.setText(model.getDesc());
                                }

                                try {
                                    // The reply count shown is the number of direct children under
                                    // nestedverify/<comment date> for this holder's key. It is
                                    // read once and not kept live.
                                    FirebaseDatabase.getInstance().getReference().child("people")
                                            .child(key).child("nestedverify")
                                            .child(model.getDate()).addListenerForSingleValueEvent(new ValueEventListener() {
                                        @Override
                                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                                            if (dataSnapshot != null) {

                                                Long localValue = dataSnapshot.getChildrenCount();

                                                try {
                                                    // Zero children shows "(0)" directly. Only a
                                                    // positive count goes through numberCalculation.
                                                    if (localValue > 0) {

                                                        long difference = dataSnapshot.getChildrenCount();
                                                        holder2.nested_replies.setText("(" + numberCalculation(difference) + ")");

                                                    } else {

                                                        holder2.nested_replies.setText("(0)");
                                                    }
                                                } catch (NullPointerException ignored) {
                                                }

                                            } else {
                                                try {
                                                    holder2.nested_replies.setText("(0)");
                                                } catch (NullPointerException ignored) {
                                                }
                                            }


                                        }

                                        @Override
                                        public void onCancelled(@NonNull DatabaseError databaseError) {

                                        }
                                    });
                                } catch (Exception lk) {
                                }

                                if (model.getKey() != null) {
                                    // The delete control is shown only when the comment's key
                                    // equals the signed-in user's uid. Rows for everyone else hide
                                    // it, which matters because holders are recycled.
                                    if (model.getKey().equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
                                        holder2.remove_comment.setVisibility(View.VISIBLE);
                                        holder2.remove_comment.setOnClickListener(view -> {
                                            if (!theme) {
                                                // Deletion needs two "Yes" taps: the first dialog
                                                // opens a second confirmation dialog.
                                                new AlertDialog.Builder(holder2.remove_comment.getContext(), R.style.AlertDialogTheme2w)
                                                        .setTitle("Delete Comment")
                                                        .setMessage("This can't be undone. Are you sure?")
                                                        // Specifying a listener allows you to take an action before dismissing the dialog.
                                                        // The dialog is automatically dismissed when a dialog button is clicked.
                                                        .setIcon(android.R.drawable.ic_dialog_alert)
                                                        .setNegativeButton("No", (dialog, which) -> {
                                                        })
                                                        .setPositiveButton("Yes", (dialog, which) -> new AlertDialog.Builder(holder2.remove_comment.getContext(), R.style.AlertDialogTheme2w).setTitle("Delete Confirmation").setMessage("Tap 'Yes' to delete")
                                                                .setIcon(android.R.drawable.ic_dialog_alert)
                                                                .setNegativeButton("No", (dialog1, which1) -> {
                                                                })
                                                                .setPositiveButton("Yes", (dialog12, which12) -> {

                                                                    FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

                                                                    // Deletion requires both a Firebase user and a last
                                                                    // signed-in Google account. If either is missing,
                                                                    // only the login toast is shown.
                                                                    if (isSignedIn() && (user != null)) {

                                                                        try {
                                                                            if (model.getCommentId() != null) {

                                                                                DatabaseReference mDatabase;
                                                                                // The node is addressed as
                                                                                // people/<key>/myposts/<commentId>/comments/<date>.
                                                                                // The comment's date is the child key of the comment
                                                                                // under that post.
                                                                                mDatabase = FirebaseUtil.getBaseRef().child("people")
                                                                                        .child(key).child("myposts")
                                                                                        .child(model.getCommentId()).child("comments")
                                                                                        .child(model.getDate());
                                                                                // Writing null removes the node and everything below
                                                                                // it.
                                                                                mDatabase.setValue(null);

                                                                                Toast.makeText(holder2.remove_comment.getContext(), "Comment deleted", Toast.LENGTH_SHORT).show();

                                                                            } else {
                                                                                Toast.makeText(holder2.remove_comment.getContext(), "Comment can't be deleted > Please Contact Link Support.", Toast.LENGTH_SHORT).show();
                                                                            }

                                                                        } catch (NullPointerException l) {
                                                                            Toast.makeText(holder2.remove_comment.getContext(), "Delete Error", Toast.LENGTH_SHORT).show();
                                                                        }

                                                                    } else {
                                                                        Toast.makeText(holder2.remove_comment.getContext(), "Please login to your Google account", Toast.LENGTH_SHORT).show();
                                                                    }
                                                                }).show()).show();
                                            } else {
                                                new AlertDialog.Builder(holder2.remove_comment.getContext(), R.style.AlertDialogTheme2)
                                                        .setTitle("Delete Comment")
                                                        .setMessage("This can't be undone. Are you sure?")
                                                        // Specifying a listener allows you to take an action before dismissing the dialog.
                                                        // The dialog is automatically dismissed when a dialog button is clicked.
                                                        .setIcon(android.R.drawable.ic_dialog_alert)
                                                        .setNegativeButton("No", (dialog, which) -> {
                                                        })
                                                        .setPositiveButton("Yes", (dialog, which) -> new AlertDialog.Builder(holder2.remove_comment.getContext(), R.style.AlertDialogTheme2w).setTitle("Delete Confirmation").setMessage("Tap 'Yes' to delete")
                                                                .setIcon(android.R.drawable.ic_dialog_alert)
                                                                .setNegativeButton("No", (dialog1, which1) -> {
                                                                })
                                                                .setPositiveButton("Yes", (dialog12, which12) -> {

                                                                    FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

                                                                    if (isSignedIn() && (user != null)) {

                                                                        if (model.getCommentId() != null) {

                                                                            DatabaseReference mDatabase;
                                                                            mDatabase = FirebaseUtil.getBaseRef().child("people")
                                                                                    .child(key).child("myposts")
                                                                                    .child(model.getCommentId()).child("comments")
                                                                                    .child(model.getDate());
                                                                            mDatabase.setValue(null);
                                                                            Toast.makeText(holder2.remove_comment.getContext(), "Comment deleted", Toast.LENGTH_SHORT).show();

                                                                        } else {
                                                                            Toast.makeText(holder2.remove_comment.getContext(), "Comment can't be deleted > Please Contact Link Support.", Toast.LENGTH_SHORT).show();
                                                                        }

                                                                    } else {
                                                                        Toast.makeText(holder2.remove_comment.getContext(), "Please login to your Google account", Toast.LENGTH_SHORT).show();
                                                                    }
                                                                }).show()).show();
                                            }
                                        });
                                    } else {
                                        holder2.remove_comment.setVisibility(View.GONE);
                                    }
                                }
                            }

                            // The web-URL pass comes first because the mask form of addLinks
                            // clears existing URL spans. The hashtag pass runs afterwards so its
                            // links are added on top of the web links.
                            Linkify.addLinks(holder2.comments_cycle_desc, Linkify.WEB_URLS);
                            // Hashtags such as "#news" become link spans with no scheme prefix and
                            // no match or transform filter.
                            Linkify.addLinks(holder2.comments_cycle_desc, Pattern.compile("#\\w+"), null, null, null);

                            if (model.getDate() != null) {
                                try {
                                    // Appending three zeros multiplies the stored date by 1000, so
                                    // it is read as whole seconds and turned into the milliseconds
                                    // DateUtils expects. For example, "1600000000" becomes
                                    // 1600000000000.
                                    holder2.comments_cycle_date.setText(DateUtils.getRelativeTimeSpanString(Long.parseLong(model.getDate() + "000")));
                                } catch (NullPointerException s) {
                                }
                            }


                            if (model.getImage() != null) {

                                if (holder2.commentAvatar.getContext() != null) {
                                    try {
                                        // Avatars skip the memory cache and are decoded as
                                        // RGB_565, which uses 2 bytes per pixel instead of 4. A
                                        // 100x100 avatar therefore takes 20,000 bytes rather than
                                        // 40,000. The disk cache still keeps both source and
                                        // result.
                                        Glide.with(holder2.commentAvatar.getContext()).asBitmap().load(model.getImage())
                                                .skipMemoryCache(true)
                                                .fitCenter()
                                                .format(DecodeFormat.PREFER_RGB_565).apply(RequestOptions.circleCropTransform()).diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .into(holder2.commentAvatar);
                                    } catch (Exception s) {
                                    }
                                }
                            }

                            // The label only flips to "HIDE COMMENTS" when a comment row is bound,
                            // which happens after more_comments has returned. So the check further
                            // down does not undo the expansion within the same call. If the post
                            // has no comments, nothing binds and the label stays "VIEW COMMENTS".
                            mHolder.comments_label.setText("HIDE COMMENTS");
                            mHolder.more_comments1.setImageResource(R.drawable.ic_expand_less);
                        }
                    }).setHasStableIds(false);

                    LinearLayoutManager mcomments = new LinearLayoutManager(activity);

                    final GeneralItemAnimator animator = new RefactoredDefaultItemAnimator();

                    // With change animations off, a comment updated in place is rebound directly
                    // rather than cross-faded.
                    animator.setSupportsChangeAnimations(false);
                    // With a reversed layout the last item of the ascending query, the newest
                    // comment, is drawn at the top of the list.
                    mcomments.setReverseLayout(true);
                    mcomments.setStackFromEnd(true);

                    mHolder.comments_cycle.setLayoutManager(mcomments);
                    mHolder.comments_cycle.setItemAnimator(animator);
                    mHolder.comments_cycle.setHasFixedSize(false);

                    // The adapter is attached before startListening, so the first results from the
                    // query land in a list that is already wired up.
                    mHolder.comments_cycle.setAdapter(cadapter);
                    mHolder.comments_cycle.setVisibility(View.VISIBLE);

                    // The FirebaseRecyclerAdapter fetches nothing until started. It is stopped
                    // again when the list is hidden.
                    cadapter.startListening();

                }
            }
            // This is checked after the VIEW branch, but that branch never changes the label
            // synchronously. A single call therefore either opens the list or closes it, never
            // both.
            if (mHolder.comments_label.getText().equals("HIDE COMMENTS")) {

                try {
                    // The adapter is stopped before the reference is dropped, so its database
                    // listener does not keep running after the list is gone.
                    if (cadapter != null) {
                        cadapter.stopListening();
                    }
                    cadapter=null;

                    mHolder.comments_cycle.setVisibility(View.GONE);
                    mHolder.comments_label.setText("VIEW COMMENTS");
                    mHolder.more_comments1.setImageResource(R.drawable.ic_expand_more);
                }
                catch(NullPointerException q){
                    q.printStackTrace();
                }
            }
        }

        /**
         * Returns false when there is no context or when the sign-in lookup throws, so callers
         * treat errors as signed out.
         */
        public boolean isSignedIn() {
            if (context == null) {
                return false;
            }
            try {
                return GoogleSignIn.getLastSignedInAccount(context) != null;
            } catch (Exception e) {
                return false;
            }
        }

        /**
         * onStart is called before the query is attached. The listener then fires once with the
         * current value and does not stay registered.
         */
        public void readData(String key, Query ref, final FirebaseInterface listener) {

            listener.onStart();

            ref.addListenerForSingleValueEvent(new MyValueEventListen(key,listener));
        }

        private void enableActionMode(int position) {
            toggleSelection(position);
        }


        private void toggleSelection(int position) {
            mAdapter.toggleSelection(position);
        }


        @SuppressLint({"SetTextI18n", "CheckResult"})
        private void updatepostshareCounter(final String key){

            DatabaseReference leads = FirebaseDatabase.getInstance().getReference()
                    .child("people").child(key).child("postscounter");

            leads.runTransaction (new MyHandle(key));
        }

        /**
         * Adds points to the signed-in user's xp/points in a transaction. For example, 40 stored
         * plus 10 gives 50, and a missing value becomes 10.
         */
        private void updatePointsCounter(final int points) {

            DatabaseReference post =FirebaseDatabase.getInstance().getReference().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("xp").child("points");

            post.runTransaction(new Transaction.Handler() {

                @NonNull
                @Override
                public Transaction.Result doTransaction(@NonNull MutableData mutableData) {

                    // Firebase may first call doTransaction with a null local value and retry with
                    // the server value. The null branch writing points alone is then replaced by
                    // the real sum on the retry.
                    if (mutableData.getValue() != null) {
                        try {
                            int value = mutableData.getValue(Integer.class);
                            // doTransaction can run several times, so total_points holds the sum
                            // from the latest attempt.
                            total_points = value + points;
                            mutableData.setValue(total_points);

                        } catch (NullPointerException ignored) {
                        }
                    } else {
                        mutableData.setValue(points);
                    }

                    return Transaction.success(mutableData);

                }


                @Override
                public void onComplete(@Nullable DatabaseError databaseError, boolean b, @Nullable DataSnapshot dataSnapshot) {
                }
            });

        }

        /**
         * Increments polls/<uid>/<date>/yes by one, starting at 1 when absent, then shows the
         * current yes count for the bound post in yes_value.
         */
        @SuppressLint("SetTextI18n")
        private void updateyespollCounter(final String uid, final String date, final TextView yes_value){

            DatabaseReference leads = FirebaseDatabase.getInstance().getReference()
                    .child("polls").child(uid).child(date).child("yes");

            leads.runTransaction(new Transaction.Handler() {
                @NonNull
                @Override
                public Transaction.Result doTransaction(@NonNull MutableData mutableData) {

                    Object val = mutableData.getValue();

                    try {

                        if (val != null) {
                            mutableData.setValue((mutableData.getValue(Integer.class)) + 1);
                        } else {
                            mutableData.setValue(1);
                        }
                    }catch (NullPointerException e){}

                    // This inner transaction reads polls/<key>/<bound post date>/yes and returns
                    // it unchanged. It exists only to get the current count for display. It starts
                    // from inside the outer doTransaction, so it is started again on each attempt
                    // of the outer one.
                    FirebaseDatabase.getInstance().getReference().child("polls").child(key).child(adapter.getItem(getAbsoluteAdapterPosition()).getDate()).child("yes").runTransaction(new Transaction.Handler() {
                        @NonNull
                        @SuppressLint({"SetTextI18n", "CheckResult"})
                        @Override
                        public Transaction.Result doTransaction(@NonNull MutableData mutableData) {

                            if(mutableData.getValue()!=null){

                                try {

                                    // Transaction callbacks do not run on the UI thread, and views
                                    // may only be changed there, so the text update is posted to
                                    // the main looper.
                                    Handler handler = new Handler(Looper.getMainLooper());

                                    handler.post(() -> {

                                        int n=mutableData.getValue(Integer.class);
                                        try {
                                            // A positive count is formatted by numberCalculation.
                                            // Zero and negative values show "0".
                                            if(n>0) {
                                                yes_value.setText(numberCalculation(mutableData.getValue(Integer.class)) + "");
                                            }
                                            else{
                                                yes_value.setText("0");
                                            }
                                        }
                                        catch(NullPointerException d){
                                        }
                                    });

                                }catch (NullPointerException e){}
                            }
                            else {

                                // An absent count node is displayed as "0".
                                Handler handler = new Handler(Looper.getMainLooper());

                                handler.post(() -> {

                                    try {
                                        yes_value.setText("0");
                                    }
                                    catch(Exception n){
                                    }

                                });
                            }

                            return Transaction.success(mutableData);

                        }

                        @Override
                        public void onComplete(@Nullable @org.jetbrains.annotations.Nullable DatabaseError databaseError, boolean b, @Nullable @org.jetbrains.annotations.Nullable DataSnapshot dataSnapshot) {

                        }
                    });

                    return Transaction.success(mutableData);
                }

                @Override
                public void onComplete(@Nullable @org.jetbrains.annotations.Nullable DatabaseError databaseError, boolean b, @Nullable @org.jetbrains.annotations.Nullable DataSnapshot dataSnapshot) {

                }
            });
        }

        /**
         * Same flow as the yes counter, applied to the "no" child: increment
         * polls/<uid>/<date>/no, then read polls/<key>/<bound post date>/no for display.
         */
        @SuppressLint("SetTextI18n")
        private void updatenopollCounter(final String uid, final String date, final TextView no_value){

            DatabaseReference leads = FirebaseDatabase.getInstance().getReference()
                    .child("polls").child(uid).child(date).child("no");

            leads.runTransaction(new Transaction.Handler() {
                @NonNull
                @Override
                public Transaction.Result doTransaction(@NonNull MutableData mutableData) {

                    Object val = mutableData.getValue();

                    try {

                        if (val != null) {
                            mutableData.setValue((mutableData.getValue(Integer.class)) + 1);
                        } else {
                            mutableData.setValue(1);
                        }
                    }catch (NullPointerException e){}

                    // Reads the bound post's "no" count without changing it, only to update
                    // no_value.
                    FirebaseDatabase.getInstance().getReference().child("polls").child(key).child(adapter.getItem(getAbsoluteAdapterPosition()).getDate()).child("no").runTransaction(new Transaction.Handler() {
                        @NonNull
                        @SuppressLint({"SetTextI18n", "CheckResult"})
                        @Override
                        public Transaction.Result doTransaction(@NonNull MutableData mutableData) {

                            if(mutableData.getValue()!=null){

                                try {

                                    // The TextView is only touched on the main thread.
                                    Handler handler = new Handler(Looper.getMainLooper());

                                    handler.post(() -> {

                                        int n=mutableData.getValue(Integer.class);
                                        try {
                                            // A positive count is formatted by numberCalculation.
                                            // Zero and negative values show "0".
                                            if(n>0){
                                                no_value.setText(numberCalculation(mutableData.getValue(Integer.class))+"");
                                            }
                                            else{
                                                no_value.setText("0");
                                            }
                                        }
                                        catch(NullPointerException d){
                                        }
                                    });

                                }catch (NullPointerException e){}
                            }
                            else {

                                Handler handler = new Handler(Looper.getMainLooper());

                                handler.post(() -> {

                                    try {
                                        no_value.setText("0");
                                    }
                                    catch(Exception n){
                                    }

                                });
                            }

                            return Transaction.success(mutableData);

                        }


                        @Override
                        public void onComplete(@Nullable @org.jetbrains.annotations.Nullable DatabaseError databaseError, boolean b, @Nullable @org.jetbrains.annotations.Nullable DataSnapshot dataSnapshot) {

                        }
                    });

                    return Transaction.success(mutableData);
                }

                @Override
                public void onComplete(@Nullable @org.jetbrains.annotations.Nullable DatabaseError databaseError, boolean b, @Nullable @org.jetbrains.annotations.Nullable DataSnapshot dataSnapshot) {

                }
            });
        }

        /**
         * Shows the current yes count without voting. The outer transaction returns the data
         * unchanged and only serves to start the read below.
         */
        @SuppressLint("SetTextI18n")
        private void updateyespollvalue(final String uid, final String date, final TextView yes_value){

            DatabaseReference leads = FirebaseDatabase.getInstance().getReference()
                    .child("polls").child(uid).child(date).child("yes");

            leads.runTransaction(new Transaction.Handler() {
                @NonNull
                @Override
                public Transaction.Result doTransaction(@NonNull MutableData mutableData) {

                    // Reads polls/<key>/<bound post date>/yes without changing it and posts the
                    // count to yes_value. A missing node shows "0".
                    FirebaseDatabase.getInstance().getReference().child("polls").child(key).child(adapter.getItem(getAbsoluteAdapterPosition()).getDate()).child("yes").runTransaction(new Transaction.Handler() {
                        @NonNull
                        @SuppressLint({"SetTextI18n", "CheckResult"})
                        @Override
                        public Transaction.Result doTransaction(@NonNull MutableData mutableData) {

                            if(mutableData.getValue()!=null){

                                try {

                                    Handler handler = new Handler(Looper.getMainLooper());

                                    handler.post(() -> {

                                        int n=mutableData.getValue(Integer.class);
                                        try {
                                            // A positive count is formatted by numberCalculation.
                                            // Zero and negative values show "0".
                                            if(n>0){
                                                yes_value.setText(numberCalculation(mutableData.getValue(Integer.class))+"");
                                            }
                                            else{
                                                yes_value.setText("0");
                                            }
                                        }
                                        catch(NullPointerException d){
                                        }
                                    });

                                }catch (NullPointerException e){}
                            }
                            else {

                                Handler handler = new Handler(Looper.getMainLooper());

                                handler.post(() -> {

                                    try {
                                        yes_value.setText("0");
                                    }
                                    catch(Exception n){
                                    }

                                });
                            }

                            return Transaction.success(mutableData);

                        }

                        @Override
                        public void onComplete(@Nullable @org.jetbrains.annotations.Nullable DatabaseError databaseError, boolean b, @Nullable @org.jetbrains.annotations.Nullable DataSnapshot dataSnapshot) {

                        }
                    });

                    return Transaction.success(mutableData);
                }

                @Override
                public void onComplete(@Nullable @org.jetbrains.annotations.Nullable DatabaseError databaseError, boolean b, @Nullable @org.jetbrains.annotations.Nullable DataSnapshot dataSnapshot) {

                }
            });
        }
    }
}
