package com.zalrefen.media.newslink;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public class FriendPostsViewFragment extends Fragment {
    Query query;
    private LayoutManager mLayoutManager4;
    private View view;
    private ProgressBar progressbar;
    private LinearLayout linearLayoutOfSearchView2;
    private CustomFriendsPostsRecyclerListener recycler_memleak_fix;
    private Handler customHandler;
    private CountUpTimer timer;
    private Dialog dialog;
    private Runnable updateTimerThread;
    private MediaRecorder recorder = null;
    public static boolean friends_active;
    private static boolean wise;
    private static boolean flipped;
    private static ArrayList<FeedItem> griditems;
    public static boolean gridboolean = false;
    private FirebaseRecyclerAdapter<Post, PostsViewHolder> adapter;
    private mMessageReceiver mMessageReceiver;
    Valuelisten op;
    String s;
    watcher watcher;
    Handler bs;

    /**
     * This is the path segment under "people" for every search query. It must be set before a
     * search runs, and it is volatile because it is static and shared across instances.
     */
    public static volatile String key="";

    /**
     * Timer utility
     */
    public static abstract class CountUpTimer extends CountDownTimer {
        /**
         * Ticks arrive once per second, which matches the seconds computation in onTick.
         */
        private static final long INTERVAL_MS = 1000;
        private final long duration;
        private final Dialog dialog;

        /**
         * The duration is kept so that elapsed time can be derived from the remaining
         * milliseconds.
         */
        protected CountUpTimer(long durationMs, Dialog dialog) {
            super(durationMs, INTERVAL_MS);
            this.duration = durationMs;
            this.dialog = dialog;
        }

        public abstract void onTick(int second);

        @Override
        public void onTick(long msUntilFinished) {
            if (dialog != null) {
                // The dialog cannot be dismissed while the timer runs. onFinish restores
                // cancelability, but cancel() does not.
                dialog.setCancelable(false);
            }
            // This is the elapsed whole seconds, floored. For example, with duration 10000 and
            // 6999 ms left, the value is 3.
            int second = (int) ((duration - msUntilFinished) / 1000);
            onTick(second);
        }

        @Override
        public void onFinish() {
            // This reports the full duration in seconds (10000 ms gives 10), because
            // CountDownTimer may not deliver a tick for the final interval.
            onTick((int) (duration / 1000));
            if (dialog != null) {
                dialog.setCancelable(true);
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The static flag is cleared first, so other code sees the fragment as inactive even if a
        // later step throws.
        friends_active=false;
        // The dialog may be null or already gone, so each call is guarded on its own.
        try{dialog.cancel();}catch (Exception ignored){}
        try{dialog.dismiss();}catch (Exception ignored){}
        if(mLayoutManager4!=null){
            mLayoutManager4=null;
        }
        // This detaches the adapter, the animator and the scroll listener, so the list no longer
        // references them after detach.
        if(view!=null) {
            try {
                ((RecyclerView) view.findViewById(R.id.posts_list)).setItemAnimator(null);
                ((RecyclerView) view.findViewById(R.id.posts_list)).setAdapter(null);
                ((RecyclerView) view.findViewById(R.id.posts_list)).removeOnScrollListener(recycler_memleak_fix);
            }catch(Exception e){}
        }
        try {
            // getActivity() can be null after detach, and the null case is swallowed.
            getActivity().findViewById(R.id.space).setVisibility(View.VISIBLE);
        }catch(NullPointerException e){}
        if(getActivity()!=null) {
            try {
                ((MainActivity) getActivity()).show_info=false;
            }catch(Exception e){};
        }
        // The timer is cancelled so it stops delivering ticks once the fragment is detached.
        if (timer != null) {
            timer.cancel();
        }
        if (customHandler != null && updateTimerThread!=null) {
            try {
                customHandler.removeCallbacksAndMessages(updateTimerThread);
            }catch(Exception e){}
        }
        // The recorder is stopped before it is released. If stop throws, release is skipped and
        // the field keeps its value.
        if (recorder != null) {
            try {
                recorder.stop();
                recorder.release();
                recorder = null;
            }catch(Exception e){}
        }
    }

    /*
     * Shows the typed character count and disables the text view past 2438 characters
     */
    private static class watcher implements TextWatcher {
        private TextView counterTextView;
        private TextView textView;

        public watcher(TextView counterTextview, TextView Post) {
            this.counterTextView = counterTextview;
            textView = Post;
        }

        /**
         * This drops both views so the watcher keeps no reference to them after it is removed.
         */
        public void remove(){
            counterTextView=null;
            textView=null;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                int length = s.length();
                int wordSize = s.toString().trim().split("\\s+").length; //split the string by space and get the length of array
                counterTextView.setText(length + "/2438");
                // The counter always shows the raw length. At 2439 characters the text view is
                // disabled and the counter reads "2439/2438".
                if (length > 2438) {
                    textView.setEnabled(false);
                } else {
                    textView.setEnabled(true);
                }
            }catch(Exception e){}
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * This is static, so it holds every view and adapter it uses explicitly, and remove() must be
     * called to let them go.
     */
    private static class queryTextListener implements SearchView.OnQueryTextListener {
        FirebaseRecyclerAdapter<Post, PostsViewHolder> adapter;
        LinearLayout linearLayoutOfSearchView2;
        ProgressBar progressbar;
        Valuelisten op;
        View view;
        Dialog dialog;
        ExploreGridAdapter gridadapter;
        LayoutManager mLayoutManager4;
        Handler bs;

        /**
         * This drops every view, adapter and listener reference, so this static listener holds
         * nothing once the screen is gone.
         */
        public void remove(){
            adapter=null;
            if(bs!=null){
                bs.removeCallbacksAndMessages(null);
                bs = null;
            }
            if(op!=null) {
                try {
                    // This rebuilds the query from the search text as it reads now, with the same
                    // ordering, range and limit used where op was attached. It must run before
                    // view is cleared below, because it reads the text through view.
                    FirebaseDatabase.getInstance().getReference().child("people").child(key).child("myposts").orderByChild("title").startAt(((SearchView) view.findViewById(R.id.searchppl)).getQuery().toString().toUpperCase()).endAt(((SearchView) view.findViewById(R.id.searchppl)).getQuery().toString().toLowerCase()+ '\uf8ff').limitToFirst(22).removeEventListener(op);
                }catch(Exception e){}
                op.remove();
                op=null;
            }
            view=null;
            linearLayoutOfSearchView2=null;
            progressbar=null;
            dialog=null;
            gridadapter=null;
            mLayoutManager4=null;
        }
        public queryTextListener(Valuelisten valuelisten, LinearLayout linearLayoutOfSearchView2, ExploreGridAdapter exploreGridAdapter, FirebaseRecyclerAdapter<Post, PostsViewHolder> adapter, View view, ProgressBar progressbar, Dialog dialog, LayoutManager mLayoutManager4) {
            this.adapter = adapter;
            this.view = view;
            this.op = valuelisten;
            this.linearLayoutOfSearchView2 = linearLayoutOfSearchView2;
            this.progressbar = progressbar;
            this.dialog = dialog;
            this.gridadapter = exploreGridAdapter;
            this.mLayoutManager4 = mLayoutManager4;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // These static flags are reset on every submit, whether or not a query follows.
            FriendPostsViewFragment.flipped = false;
            FriendPostsViewFragment.wise = false;
            if (!query.isEmpty()) {
                // The submitted text is non-empty, but the SearchView itself reads empty. In that
                // case only the "No items found" banner is shown, and no query runs.
                if (((SearchView) view.findViewById(R.id.searchppl)).getQuery().toString().isEmpty()) {
                    try{
                        if (view.findViewById(R.id.banner).getVisibility() == View.GONE) {
                            try {
                                dialog.cancel();
                                dialog.dismiss();
                            } catch (Exception e) {
                            }

                            try {
                                ((TextView) view.findViewById(R.id.banner_text)).setText("No items found");
                                progressbar.setVisibility(View.GONE);
                                if (view.getContext() != null) {
                                    ((ImageView) view.findViewById(R.id.banner_icon)).setImageDrawable(
                                            ContextCompat.getDrawable(view.getContext(), R.drawable.ic_search)
                                    );
                                }
                                ViewAnimation.expand(view.findViewById(R.id.banner));
                            } catch (Exception e) {
                            }

                            // The handler is kept in bs so remove() can drop the pending collapse.
                            // The banner closes itself 2000 ms after it opens, and only if it is
                            // still visible then.
                            bs = new Handler(Looper.getMainLooper());
                            bs.postDelayed(() -> {
                                try {
                                    if (view.findViewById(R.id.banner).getVisibility() == View.VISIBLE) {
                                        ViewAnimation.collapse(view.findViewById(R.id.banner));
                                    }
                                } catch (Exception e) {
                                }
                            }, 2000);
                        }
                        progressbar.setVisibility(View.GONE);
                    }catch(NullPointerException e){}
                } else {
                    // Grid mode feeds gridadapter through a persistent Valuelisten. List mode
                    // swaps options on the FirebaseRecyclerAdapter instead.
                    if (gridboolean) {
                        try {
                            griditems.clear();
                            ((RecyclerView) view.findViewById(R.id.posts_list)).setAdapter(null);
                            ((RecyclerView) view.findViewById(R.id.posts_list)).setLayoutManager(null);
                            Long tsLong = System.currentTimeMillis() / 1000;
                            Calendar d = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                            d.add(Calendar.MONTH, -3);
                            Long tsLongAgo = d.getTimeInMillis() / 1000;
                            // These statics hold the same range bounds as the query, so they can
                            // be read from MainActivity.
                            MainActivity.start_date = ((SearchView) view.findViewById(R.id.searchppl)).getQuery().toString().toUpperCase();
                            MainActivity.end_date = ((SearchView) view.findViewById(R.id.searchppl)).getQuery().toString().toLowerCase() + '\uf8ff';
                            MainActivity.stringone = true;
                            FirebaseDatabase.getInstance().getReference().child("people").child(key).child("myposts");
                            Query query4 = FirebaseDatabase.getInstance().getReference().child("people").child(key).child("myposts").orderByChild("title").startAt(((SearchView) view.findViewById(R.id.searchppl)).getQuery().toString().toUpperCase()).endAt(((SearchView) view.findViewById(R.id.searchppl)).getQuery().toString().toLowerCase() + '\uf8ff').limitToFirst(22);

                            // The previous listener is detached and released first, so only one
                            // Valuelisten ever feeds the grid.
                            if (op != null) {
                                try {
                                    query4.removeEventListener(op);
                                }catch(Exception e){}
                                op.remove();
                                op = null;
                            }
                            op = new Valuelisten(gridadapter, view);
                            query4.addValueEventListener(op);
                        }catch(Exception e){}
                    } else {
                        // The progress bar doubles as the in-flight flag. It is set visible after
                        // the one-shot listener is attached and hidden again in onDataChange, and
                        // while it is visible a second submit only shows the "Request in progress"
                        // banner.
                        if (progressbar.getVisibility() != View.VISIBLE) {
                            try {
                                Query query4 = FirebaseDatabase.getInstance().getReference().child("people").child(key).child("myposts").orderByChild("title").startAt(((SearchView) view.findViewById(R.id.searchppl)).getQuery().toString().toUpperCase()).endAt(((SearchView) view.findViewById(R.id.searchppl)).getQuery().toString().toLowerCase() + '\uf8ff').limitToFirst(22);
                                MainActivity.start_date = ((SearchView) view.findViewById(R.id.searchppl)).getQuery().toString().toUpperCase();
                                MainActivity.end_date = ((SearchView) view.findViewById(R.id.searchppl)).getQuery().toString().toLowerCase() + '\uf8ff';
                                MainActivity.stringone = true;
                                // In list mode the query is read once, and the adapter then gets
                                // its own live options for the same query.
                                query4.addListenerForSingleValueEvent(new ValueEventListener() {
                                    @Override
                                    public void onDataChange(DataSnapshot dataSnapshot) {
                                        try {
                                            progressbar.setVisibility(View.GONE);
                                            FirebaseRecyclerOptions options = new FirebaseRecyclerOptions.Builder<Post>()
                                                    .setQuery(query4, Post.class)
                                                    .build();
                                            // With reverse layout and stack-from-end, the last
                                            // item of the query result is drawn at the top of the
                                            // list.
                                            mLayoutManager4.setReverseLayout(true);
                                            mLayoutManager4.setStackFromEnd(true);
                                            // The adapter stops listening, is detached and
                                            // reattached, and only then starts again with the new
                                            // options, so the list rebinds against the new query.
                                            adapter.stopListening();
                                            ((RecyclerView) view.findViewById(R.id.posts_list)).setAdapter(null);
                                            ((RecyclerView) view.findViewById(R.id.posts_list)).setAdapter(adapter);
                                            adapter.startListening();
                                            adapter.updateOptions(options);
                                            adapter.notifyDataSetChanged();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onCancelled(DatabaseError databaseError) {
                                    }
                                });
                            }catch(Exception e){}
                            // This is set visible even when building or attaching the query threw,
                            // which leaves later submits on the in-progress branch.
                            progressbar.setVisibility(View.VISIBLE);
                        } else {
                            if (view.findViewById(R.id.banner).getVisibility() == View.GONE) {
                                try {
                                    dialog.cancel();
                                    dialog.dismiss();
                                } catch (Exception e) {
                                }
                                try {
                                    ((TextView) view.findViewById(R.id.banner_text)).setText("Request in progress.  Cancel or wait for completion");
                                    progressbar.setVisibility(View.GONE);
                                    if (view.getContext() != null) {
                                        ((ImageView) view.findViewById(R.id.banner_icon)).setImageDrawable(
                                                ContextCompat.getDrawable(view.getContext(), R.drawable.ic_search)
                                        );
                                    }
                                    ViewAnimation.expand(view.findViewById(R.id.banner));
                                } catch (Exception e) {
                                }

                                bs = new Handler(Looper.getMainLooper());
                                bs.postDelayed(() -> {
                                    try {
                                        if (view.findViewById(R.id.banner).getVisibility() == View.VISIBLE) {
                                            ViewAnimation.collapse(view.findViewById(R.id.banner));
                                        }
                                    } catch (Exception e) {
                                    }
                                }, 2000);
                            }
                        }
                    }
                }
            }
            return true;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            if (newText != null) {
                try {
                    // This slides the second search layout right by its own width over 600 ms,
                    // then hides it. It runs on every text change, including a change to an empty
                    // string.
                    int transition = linearLayoutOfSearchView2.getWidth();
                    ObjectAnimator animation = ObjectAnimator.ofFloat(linearLayoutOfSearchView2, "translationX",
                            0, transition);
                    animation.setDuration(600);
                    animation.setInterpolator(new AccelerateInterpolator());
                    animation.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animator) {
                            try {
                                linearLayoutOfSearchView2.setVisibility(View.GONE);
                            }catch(Exception e){}
                        }
                    });
                    animation.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return true;
        }
    }


    /**
     * This holds three Glide targets per view holder, chosen by device type when it is built.
     */
    static class target{
    PostsViewHolder holder;
    CustomTarget atarget,atarget3,atarget2;
    public target(final PostsViewHolder holder,Context ctx){
        this.holder=holder;
        // Tablets and phones get different target classes. In both sets, atarget hides the video
        // play icon, atarget2 shows it, and atarget3 leaves it as it is.
        if(((MainActivity)ctx).isTablet()){
            atarget=new BitmapCustomTarge(holder);
            atarget3=new BitmapCus(holder);
            atarget2=new BitmapCust(holder);
        }else{
            atarget=new BitmapCustomT(holder);
            atarget3=new BitmapCustomTar(holder);
            atarget2=new BitmapCustomTarg(holder);
        }
    }
    /**
     * The targets are destroyed and dropped, so a finished load no longer writes into a recycled
     * holder.
     */
    public void remove(){
        holder=null;
        try{atarget.onDestroy();}catch(Exception e){}
        atarget=null;
        try{atarget2.onDestroy();}catch(Exception e){}
        atarget2=null;
        try{atarget3.onDestroy();}catch(Exception e){}
        atarget3=null;
    }

    private static class BitmapCustomTarge extends CustomTarget<Bitmap>{
        private final PostsViewHolder holder;

        public BitmapCustomTarge(PostsViewHolder holder){
            this.holder=holder;
        }

        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            try {
                // This clears any background placeholder so that only the loaded bitmap shows.
                holder.photo.setBackgroundResource(0);
                // This requires the view's context to be a MainActivity. Any failure, including
                // the cast, is swallowed, and the photo stays unchanged.
                holder.photo.setImageDrawable(new BitmapDrawable(((MainActivity)holder.photo.getContext()).getResources(),resource));
                holder.photo.setVisibility(View.VISIBLE);
                holder.video_play.setVisibility(View.GONE);
            }catch(Exception e){}
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {

        }
    }

    private static class BitmapCust extends CustomTarget<Bitmap>{
        private final PostsViewHolder holder;

        public BitmapCust(PostsViewHolder holder){
            this.holder=holder;
        }

        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            try {
                holder.photo.setBackgroundResource(0);
                holder.photo.setImageDrawable(new BitmapDrawable(((MainActivity)holder.photo.getContext()).getResources(),resource));
                holder.photo.setVisibility(View.VISIBLE);
                holder.video_play.setVisibility(View.VISIBLE);
            }catch(Exception e){e.printStackTrace();}
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {

        }
    }

    private static class BitmapCus extends CustomTarget<Bitmap>{
        private final PostsViewHolder holder;

        public BitmapCus(PostsViewHolder holder){
            this.holder=holder;
        }

        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            try {
                holder.photo.setBackgroundResource(0);
                holder.photo.setImageDrawable(new BitmapDrawable(((MainActivity)holder.photo.getContext()).getResources(),resource));
                holder.photo.setVisibility(View.VISIBLE);
            }catch(Exception e){}
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {

        }
    }

    private static class BitmapCustomT extends CustomTarget<Bitmap>{
        private final PostsViewHolder holder;

        public BitmapCustomT(PostsViewHolder holder){
            this.holder=holder;
        }

        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            try {
                holder.photo.setBackgroundResource(0);
                holder.photo.setImageDrawable(new BitmapDrawable(((MainActivity)holder.photo.getContext()).getResources(),resource));
                holder.photo.setVisibility(View.VISIBLE);
                holder.video_play.setVisibility(View.GONE);
            }catch(Exception e){}
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {

        }
    }

    private static class BitmapCustomTarg extends CustomTarget<Bitmap>{
        private final PostsViewHolder holder;

        public BitmapCustomTarg(PostsViewHolder holder){
            this.holder=holder;
        }

        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            try {
                holder.photo.setBackgroundResource(0);
                holder.photo.setImageDrawable(new BitmapDrawable(((MainActivity)holder.photo.getContext()).getResources(),resource));
                holder.photo.setVisibility(View.VISIBLE);
                holder.video_play.setVisibility(View.VISIBLE);
            }catch(Exception e){e.printStackTrace();}
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {

        }
    }

    private static class BitmapCustomTar extends CustomTarget<Bitmap>{
        private final PostsViewHolder holder;

        public BitmapCustomTar(PostsViewHolder holder){
            this.holder=holder;
        }

        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            try {
                holder.photo.setBackgroundResource(0);
                holder.photo.setImageDrawable(new BitmapDrawable(((MainActivity)holder.photo.getContext()).getResources(),resource));
                holder.photo.setVisibility(View.VISIBLE);
            }catch(Exception e){}
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {

        }
    }
}
/**
 * This stops and releases the holder's media player when its view leaves the window.
 */
private static class mylistener implements View.OnAttachStateChangeListener{
    private PostsViewHolder holder;
    Handler mHandler2;
    Runnable mUpdateTimeTask;
    public mylistener(PostsViewHolder holder, Handler mHandler2, Runnable mUpdateTimeTask){
        this.holder=holder;
    }
    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        try {
            // The play button's own click handler runs before the player is stopped and released
            // here.
            holder.chat_recording_bt_play.performClick();
            if (holder.mp != null) {
                try{
                    holder.mp.stop();
                    holder.mp.release();
                    holder.mp = null;
                }catch(Exception e){}
                mHandler2.removeCallbacksAndMessages(mUpdateTimeTask);
                mHandler2 = null;
                mUpdateTimeTask = null;
            }
        }catch(Exception e){}
    }
}

private static class mMessageReceiver extends BroadcastReceiver {

    Dialog dialog;
    Intent data2;
    Context ctx;
    ProgressBar progress;
    NewsSearch ssearch;
    MotionSearch search_packet2;
    Uri selectedImageUri;
    Handler phandler;

    public mMessageReceiver(Intent data2,Dialog dialog,Context ctx,ProgressBar progress) {
        this.dialog = dialog;
        this.data2 = data2;
        this.ctx = ctx;
        this.progress = progress;
        this.selectedImageUri = selectedImageUri;
    }
}
}
