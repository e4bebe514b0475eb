/*
 * Loads more posts from a friend's post list and keeps the screen's buttons and bars in step with
 * scrolling. When the list stops at its bottom in list mode (FriendPostsViewFragment.gridboolean
 * false), it points the FirebaseRecyclerAdapter at up to 22 posts dated within 60 days before
 * last_date. In grid mode it instead reads posts once from grid_last_date to MainActivity.end_date
 * and fills an ExploreGridAdapter with photo items. The static activate flag is set or cleared at
 * the end of each bottom stop and gates the next list-mode load, so a bottom stop while it is
 * false only arms it. Dragging and scrolling show the navigation view, hide the jump-to-top button
 * and swap material_bottom for material_progress, while remove() and remove_context() drop the
 * held references.
 */
package com.zalrefen.media.newslink;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zalrefen.media.newslink.spacelib.src.main.java.com.luseen.spacenavigation.SpaceNavigationView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class CustomFriendsPostsRecyclerListener extends RecyclerView.OnScrollListener {

    private Activity activity;
    /**
     * Static, so every instance shares it. The bottom-stop count check sets or clears it, and both
     * remove methods clear it.
     */
    static boolean activate = false;
    private DatabaseReference UsersRef;
    private LayoutManager mLayoutManager4;
    public FirebaseRecyclerAdapter<Post, FriendPostsViewFragment.PostsViewHolder> adapter;
    private ProgressBar progressBar;
    private View view;
    /**
     * Read as Unix seconds in text form: the list-mode query ends at this value and starts 60 days
     * earlier. The constructor resets it to empty and both remove methods set it to null; because
     * it is static, this affects every instance.
     */
    public static String last_date= "";
    /**
     * Start of the grid-mode read, also Unix seconds as text. When it is null, the grid branch
     * returns early, after the progress bar has already been made visible.
     */
    public static String grid_last_date= "";
    private RecyclerView recyclerView;
    private com.google.android.material.snackbar.Snackbar snackbar_more;
    private View custom_view;
    private SharedPreferences prefs;
    private boolean theme;
    LinearLayout linearLayoutOfSearchView2;

    ExploreGridAdapter mGridAdapter;

    private Calendar cal;
    private Date time;
    /**
     * Rebuilt for each grid load and handed to the new ExploreGridAdapter.
     */
    private ArrayList<FeedItem> griditems;


    /**
     * Number of grid columns: screen width divided by the item-size dimension, rounded. For
     * example, 1080 over 360 gives 3. Any exception yields 1000.
     */
    public static int getGridExplorerCount(Activity activity) {
        try {
            return Math.round(MainActivity.getScreenWidth(activity) /
                    activity.getResources().getDimension(R.dimen.app_insta_explorer_item_size));
        } catch (Exception e) {

            return 1000;
        }
    }


    /**
     * Detaches the layout manager and adapter from the RecyclerView, then nulls the views,
     * adapters and database reference. Unlike remove_context(), it neither stops the Firebase
     * adapter's listening nor dismisses the snackbar.
     */
    public void remove(){
        activate = false;
        if (mGridAdapter != null){
            mGridAdapter = null;
        }
        if (linearLayoutOfSearchView2 != null){
            try {
                linearLayoutOfSearchView2.removeAllViews();
            } catch (Exception e) {
            }
            linearLayoutOfSearchView2 = null;
        }
        cal = null;
        time = null;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(null);
            recyclerView.setAdapter(null);
        }
        recyclerView = null;
        snackbar_more = null;
        custom_view = null;
        progressBar = null;
        last_date = null;
        adapter = null;
        activity = null;
        view = null;
        UsersRef = null;
        mLayoutManager4 = null;
        prefs = null;
    }

    /**
     * Only last_date is reset here. Because activate and grid_last_date are static, they keep
     * whatever value earlier instances left.
     */
    public CustomFriendsPostsRecyclerListener(LinearLayout linearLayoutOfSearchView2, Activity activity, LayoutManager mLayoutManager4, FirebaseRecyclerAdapter<Post, FriendPostsViewFragment.PostsViewHolder> adapter, ProgressBar progressBar, View v, RecyclerView recyclerView){
        this.activity = activity;
        last_date = "";
        this.recyclerView = recyclerView;
        this.mLayoutManager4 = mLayoutManager4;
        this.adapter = adapter;
        this.progressBar = progressBar;
        this.view = v;
        this.linearLayoutOfSearchView2 = linearLayoutOfSearchView2;
    }


    /**
     * Stops the Firebase adapter before dropping it so it no longer listens, and dismisses the
     * snackbar. The RecyclerView, view, grid adapter, cal and time fields are left in place.
     */
    public void remove_context(){
        activity = null;
        if (linearLayoutOfSearchView2 != null){
            try {
                linearLayoutOfSearchView2.removeAllViews();
            } catch (Exception e) {
            }
            linearLayoutOfSearchView2 = null;
        }
        UsersRef = null;
        mLayoutManager4 = null;
        if (adapter != null){
            adapter.stopListening();
            adapter = null;
        }
        activate = false;
        last_date = null;
        prefs = null;
        progressBar = null;
        custom_view = null;
        if (snackbar_more != null){
            snackbar_more.dismiss();
        }
        snackbar_more = null;
    }


    // The body works on the stored recyclerView field, not on the scrolled view passed in.
    public void onScrollStateChanged(RecyclerView scrolledRecyclerView, int newState) {


        // Hides the jump-to-top button whenever the list cannot move further down, whatever the
        // scroll state.
        if (!recyclerView.canScrollVertically(RecyclerView.VERTICAL)) {
            try {
                activity.findViewById(R.id.fab_to_top).setVisibility(View.GONE);
            } catch (Exception e) {
            }

        }



        if (!recyclerView.canScrollVertically(RecyclerView.VERTICAL)
                && newState == RecyclerView.SCROLL_STATE_IDLE) {
            // List mode swaps the Firebase adapter's query, while grid mode replaces the list with
            // a photo grid.
            if (!FriendPostsViewFragment.gridboolean){
                // Runs only after an earlier bottom stop saw more than one item and set activate.
                if (activate) {
                    try {

                        if (adapter.getItemCount() > 0) {
                            try {
                                ((FloatingActionButton) activity.findViewById(R.id.floating_action_button)).hide();
                                progressBar.setVisibility(View.VISIBLE);
                                // The Calendar below does its date math in UTC.
                                try {
                                    // last_date holds seconds, so it is scaled to milliseconds for
                                    // Date; for example, 86400 becomes 86400000. If the text is
                                    // not a number, time keeps its previous value. Any exception
                                    // that follows is absorbed by the surrounding catch.
                                    time = new Date(Long.parseLong(last_date) * 1000);
                                } catch (NumberFormatException e) {
                                }
                                cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                                cal.setTime(time);
                                // Moves the window start 60 days, or 5,184,000 seconds, back. With
                                // a last_date of 10000000 the query starts at 4816000.
                                cal.add(Calendar.DATE, -60);
                                time = null;
                                UsersRef = FirebaseDatabase.getInstance().getReference().child("people")
                                        .child(FriendPostsViewFragment.key).child("myposts");
                                // Selects posts whose date child lies between the computed start
                                // and last_date. limitToLast(22) keeps the last 22 of them in that
                                // ordering.
                                FirebaseRecyclerOptions<Post> options =
                                        new FirebaseRecyclerOptions.Builder<Post>()
                                                .setQuery(UsersRef.orderByChild("date").startAt(String.valueOf(cal.getTimeInMillis() / 1000)).endAt(last_date).limitToLast(22), Post.class)
                                                .build();
                                cal = null;
                                // Reverse layout combined with stack-from-end places the last
                                // returned post at the top of the list.
                                mLayoutManager4.setReverseLayout(true);
                                mLayoutManager4.setStackFromEnd(true);
                                // Stops listening and detaches before swapping the options, then
                                // reattaches and restarts. This way the list only shows results
                                // from the new query.
                                adapter.stopListening();
                                recyclerView.setAdapter(null);
                                adapter.updateOptions(options);
                                recyclerView.setAdapter(adapter);
                                adapter.startListening();
                                adapter.notifyDataSetChanged();
                                // Hidden straight away rather than when results arrive, because
                                // the adapter's listener delivers them later.
                                progressBar.setVisibility(View.GONE);

                                if (recyclerView.getAdapter().getItemCount() == 1) {
                                    try {
                                        ((SpaceNavigationView) activity.findViewById(R.id.space)).setVisibility(View.VISIBLE);
                                    } catch (Exception e) {
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }

                        try{
                            progressBar.setVisibility(View.GONE);

                            // With zero or one item, the navigation view is shown.
                            if (adapter.getItemCount() == 1 || adapter.getItemCount() == 0) {
                                try {
                                    ((SpaceNavigationView) activity.findViewById(R.id.space)).setVisibility(View.VISIBLE);
                                } catch (Exception e) {
                                }
                            }
                        } catch (Exception e){

                        }
                    } catch (NullPointerException e) {
                        // Reached when a field such as the adapter is null.
                        activity.findViewById(R.id.space).setVisibility(View.VISIBLE);
                    }
                }
            } else {
                try {
                    ((FloatingActionButton) ((MainActivity) progressBar.getContext()).findViewById(R.id.floating_action_button)).hide();

                    // A fresh list for every grid load, so each read replaces the grid instead of
                    // adding to it.
                    griditems = new ArrayList<>();

                    progressBar.setVisibility(View.VISIBLE);

                    if (grid_last_date == null){
                        return;
                    }

                    time = new Date(Long.parseLong(grid_last_date) * 1000);
                    cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                    cal.setTime(time);
                    cal.add(Calendar.DATE, -60);

                    // Removes the Firebase adapter and its layout manager so the grid adapter and
                    // GridLayoutManager can take their place.
                    recyclerView.setAdapter(null);
                    recyclerView.setLayoutManager(null);

                    // Same myposts path as list mode, under the friend key held by
                    // FriendPostsViewFragment.
                    UsersRef = FirebaseDatabase.getInstance().getReference().child("people")
                            .child(FriendPostsViewFragment.key).child("myposts");
                    // A single read, so this callback runs once for each idle stop at the bottom.
                    UsersRef.startAt(grid_last_date).endAt(MainActivity.end_date).orderByChild("date").addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {

                            if (dataSnapshot != null) {

                                for (DataSnapshot dsp : dataSnapshot.getChildren()) {


                                    // The child's value is matched as plain text through toString,
                                    // so any child whose text contains photo= becomes a grid item.
                                    if (dsp.getValue().toString().contains("photo=")) {

                                        if (dsp.getValue().toString().contains("photo=")) {
                                            FeedItem gridItem = new FeedItem();

                                            // Takes the text between the last "photo=" and the
                                            // next comma or the closing brace, so
                                            // "{date=5, photo=p.jpg, text=t}" gives "p.jpg".
                                            gridItem.setLink(dsp.getValue().toString().trim().replaceAll("\n", "").replaceAll(".+photo=", "").replaceAll("photo=", "").replaceAll(",.*$", "").replaceAll(",", "").replaceAll("\\}$", ""));
                                            // Keeps the text before the first comma and strips the
                                            // leading "{date=". For example, "{date=5,
                                            // photo=p.jpg}" gives "5".
                                            gridItem.setDate(dsp.getValue().toString().replaceAll("\n", "").trim().replaceAll(",.*$", "").replaceAll("\\{date=", ""));
                                            System.out.println(gridItem.getDate());
                                            // Every item is keyed with the signed-in user's uid,
                                            // not with the friend key used in the path.
                                            gridItem.setKey(FirebaseAuth.getInstance().getCurrentUser().getUid());

                                            griditems.add(gridItem);
                                        }

                                        // Checked right after an item is added, so the loop stops
                                        // at 51 items.
                                        if (griditems.size() > 50) {
                                            break;
                                        }
                                    }

                                    // This block sits inside the loop, so the grid adapter and
                                    // layout manager are rebuilt after each child, and the last
                                    // pass decides what is shown.
                                    try
                                    {
                                        mGridAdapter = new ExploreGridAdapter(griditems);
                                        // The column count comes from getGridExplorerCount. An
                                        // exception inside it yields 1000 columns.
                                        GridLayoutManager gridLayoutManager = new GridLayoutManager((MainActivity) progressBar.getContext(), getGridExplorerCount((MainActivity) progressBar.getContext()));
                                        gridLayoutManager.setAutoMeasureEnabled(true);
                                        recyclerView.setLayoutManager(gridLayoutManager);
                                        recyclerView.setPadding(2, 2, 2, 2);
                                        recyclerView.setAdapter(mGridAdapter);
                                        progressBar.setVisibility(View.GONE);

                                    }
                                    catch (Exception e)
                                    {
                                        e.printStackTrace();
                                    }

                                }
                            }}

                        @Override
                        public void onCancelled(DatabaseError databaseError) {

                        }
                    });


                } catch (Exception e) {

                }
            }



            try {
                // Taken together, the two tests mean more than one item. That case arms activate
                // for the next bottom stop; otherwise activate is cleared, the navigation view
                // shown and the main action button hidden.
                if (adapter.getItemCount() > 0 && adapter.getItemCount() > 1) {

                        if (adapter.getItemCount() == 1) {
                            try {
                                ((SpaceNavigationView) activity.findViewById(R.id.space)).setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                            }
                        }
                    activate = true;
                } else {
                    activity.findViewById(R.id.space).setVisibility(View.VISIBLE);

                    ((FloatingActionButton) activity.findViewById(R.id.floating_action_button)).hide();
                    activate = false;

                    if (recyclerView.getAdapter().getItemCount() == 1) {
                        ((SpaceNavigationView) activity.findViewById(R.id.space)).setVisibility(View.VISIBLE);
                    }
                }
            } catch (NullPointerException e) {
            }
        }


        // At the start of a drag: hides jump-to-top, shows the navigation view, dismisses the
        // snackbar and swaps the bottom bars. If the search container is gone, it slides back in.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING){

            try {

                activity.findViewById(R.id.fab_to_top).setVisibility(View.GONE);
                activity.findViewById(R.id.space).setVisibility(View.VISIBLE);

                if (snackbar_more != null) {
                    snackbar_more.dismiss();
                }

                // Replaces a visible material_bottom with material_progress.
                if (activity.findViewById(R.id.material_bottom).getVisibility() == View.VISIBLE) {
                    activity.findViewById(R.id.material_bottom).setVisibility(View.GONE);
                    activity.findViewById(R.id.material_progress).setVisibility(View.VISIBLE);
                }
                if (activity.findViewById(R.id.material_progress).getVisibility() == View.VISIBLE && activity.findViewById(R.id.space).getVisibility() == View.GONE) {
                    activity.findViewById(R.id.material_bottom).setVisibility(View.VISIBLE);
                    activity.findViewById(R.id.material_progress).setVisibility(View.GONE);
                }

                activity.findViewById(R.id.fab_to_top).setVisibility(View.GONE);
                activity.findViewById(R.id.space).setVisibility(View.VISIBLE);

                // Repeats the lookups through the progress bar's context, so they still apply if
                // the activity lookups above threw.
                try {
                ((MainActivity) progressBar.getContext()).findViewById(R.id.fab_to_top).setVisibility(View.GONE);
                ((MainActivity) progressBar.getContext()).findViewById(R.id.space).setVisibility(View.VISIBLE);
                } catch (Exception e) {
                }


                // Starts the container one full width to the right and animates translationX to 0
                // over 800 ms, decelerating. For example, a 400-pixel-wide bar moves from 400 to
                // 0. The container is made visible only when the animation starts.
                if (linearLayoutOfSearchView2.getVisibility() == View.GONE) {

                    linearLayoutOfSearchView2.setTranslationX(linearLayoutOfSearchView2.getWidth());
                    ObjectAnimator mover = ObjectAnimator.ofFloat(linearLayoutOfSearchView2,
                            "translationX", linearLayoutOfSearchView2.getWidth(), 0.0f);
                    mover.setDuration(800);
                    mover.setInterpolator(new DecelerateInterpolator());
                    mover.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                            try {
                                linearLayoutOfSearchView2.setVisibility(View.VISIBLE);

                            } catch (Exception e) {
                            }
                        }
                    });

                    mover.start();

                }

            } catch (Exception e){
            }

        }


    }

    /**
     * Movement in either direction shows the navigation view, hides jump-to-top, dismisses the
     * snackbar and swaps material_bottom for material_progress. With dy of 0, only the item-count
     * check at the end runs.
     */
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {



        if (dy > 0) {
            // Scroll Down
            // Recycle view scrolling down...

            activity.findViewById(R.id.fab_to_top).setVisibility(View.GONE);
            activity.findViewById(R.id.space).setVisibility(View.VISIBLE);
            if (snackbar_more != null) {
                snackbar_more.dismiss();
            }

            if (activity.findViewById(R.id.material_bottom).getVisibility() == View.VISIBLE) {
                activity.findViewById(R.id.material_bottom).setVisibility(View.GONE);
                activity.findViewById(R.id.material_progress).setVisibility(View.VISIBLE);
                if (activity.findViewById(R.id.material_progress).getVisibility() == View.VISIBLE && activity.findViewById(R.id.space).getVisibility() == View.GONE) {
                    activity.findViewById(R.id.material_bottom).setVisibility(View.VISIBLE);
                    activity.findViewById(R.id.material_progress).setVisibility(View.GONE);
                }
            }



        } else if (dy < 0) {
            // Scroll Up
            // Recycle view scrolling up...


            activity.findViewById(R.id.space).setVisibility(View.VISIBLE);
            if (snackbar_more != null) {
                snackbar_more.dismiss();
            }



            activity.findViewById(R.id.fab_to_top).setVisibility(View.GONE);

            if (activity.findViewById(R.id.material_bottom).getVisibility() == View.VISIBLE) {
                activity.findViewById(R.id.material_bottom).setVisibility(View.GONE);
                activity.findViewById(R.id.material_progress).setVisibility(View.VISIBLE);
                if (activity.findViewById(R.id.material_progress).getVisibility() == View.VISIBLE && activity.findViewById(R.id.space).getVisibility() == View.GONE) {
                    activity.findViewById(R.id.material_bottom).setVisibility(View.VISIBLE);
                    activity.findViewById(R.id.material_progress).setVisibility(View.GONE);
                }
            }

        }

        try{
            // A single item always keeps the navigation view shown, whatever the scroll direction.
            if (adapter.getItemCount() == 1) {
                try {
                    ((SpaceNavigationView) activity.findViewById(R.id.space)).setVisibility(View.VISIBLE);
                } catch (Exception e) {
                }
            }
        } catch (Exception e){

        }


    }
}
