/*
 * Watches scrolling of a RecyclerView and, when the list comes to rest at its bottom, loads a
 * further window of posts from Firebase Realtime Database. PostSearchFragment.gridboolean picks
 * the mode. The list mode points the shared FirebaseRecyclerAdapter at posts dated from 60 days
 * before last_date up to last_date. The grid mode reads the signed-in user's people/<uid>/myposts
 * once and shows the entries that carry a photo in an ExploreGridAdapter. Both modes share
 * UsersRef, time, cal and the static date strings with MainActivity, and remove_context stops the
 * adapter and drops the held views and references.
 */
package com.zalrefen.media.newslink;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class CustomPostsRecyclerListener extends RecyclerView.OnScrollListener {


    /**
     * Rebuilt as a new list on each grid-mode load and filled by the database callback; the grid
     * adapter is built over it.
     */
    private ArrayList<FeedItem>  griditems;

    /**
     * Replaced after every child the grid-mode callback visits, and dropped by remove_context.
     */
    private ExploreGridAdapter mGridAdapter;




    /**
     * Panel that a drag slides in from the right when it is GONE; remove_context empties it and
     * drops the reference.
     */
    private LinearLayout linearLayout2;
    /**
     * Switched to a reverse layout that stacks from the end before each list-mode reload.
     */
    private LinearLayoutManager mLayoutManager4;

    /**
     * Scratch values for the 60-day date math; the list mode clears both once its query is built.
     */
    private Date time;
    private Calendar cal;

    //people ref
    private DatabaseReference UsersRef;

    private Snackbar snackbar_more;
    /**
     * Gates the list-mode reload: set true whenever the list cannot scroll further down, and after
     * each list-mode idle stop reset from the adapter's item count.
     */
    private boolean activate;
    /**
     * Upper bound of the list-mode query, as a string of epoch seconds (it is parsed and
     * multiplied by 1000). Static, so every instance shares it; null makes the list-mode load
     * return early, and remove_context sets it to null.
     */
    public static String last_date="";
    /**
     * Start of the grid-mode range, also epoch seconds as a string; null makes the grid-mode load
     * return before the recycler is touched.
     */
    public static String grid_last_date="";
    /**
     * Firebase adapter whose query is swapped on each list-mode reload.
     */
    private FirebaseRecyclerAdapter<Post, PostSearchFragment.PostsViewHolder> adapter;
    private View custom_view;
    /**
     * Shown while a load runs; its context is cast to MainActivity for every view lookup, so a
     * failed cast lands in the surrounding catch blocks.
     */
    private ProgressBar progressBar;
    /**
     * The scroll callbacks act on this field, not on the RecyclerView passed to them.
     */
    private RecyclerView recycler;



    /**
     * CurrentRef becomes UsersRef, the node the list-mode query runs on; activate starts false.
     */
    public CustomPostsRecyclerListener(LinearLayout linearLayout2, final DatabaseReference CurrentRef,LinearLayoutManager mLayoutManager4, FirebaseRecyclerAdapter<Post, PostSearchFragment.PostsViewHolder> adapter, ProgressBar progressBar, RecyclerView ChatsList) {
        this.UsersRef = CurrentRef;
        this.mLayoutManager4 = mLayoutManager4;
        this.adapter = adapter;
        this.linearLayout2 = linearLayout2;
        this.progressBar = progressBar;
        this.recycler = ChatsList;
        activate = false;
    }

    /**
     * Stops the adapter, swallowing any exception it throws, detaches the recycler's adapter and
     * layout manager, and nulls the held fields. last_date is static, so clearing it also stops
     * list-mode loads in any other instance; grid_last_date is left as is.
     */
    public  void remove_context(){


        time = null;
        cal = null;
        if(linearLayout2!=null){
            linearLayout2.removeAllViews();
            linearLayout2 = null;
        }
        if(recycler!=null) {
            recycler.setLayoutManager(null);
            recycler.setAdapter(null);
        }

        if(mGridAdapter!=null) {
            mGridAdapter = null;
        }

        recycler = null;
        snackbar_more = null;

        custom_view = null;

        progressBar = null;
        last_date = null;
        if(adapter!=null) {
            try{
                adapter.stopListening();
            }
            catch (Exception e){}
            adapter = null;
        }
        mLayoutManager4 = null;
        UsersRef = null;
    }


    /**
     * The RecyclerView scroll callback. Both scroll directions hide the to-top button and show the
     * spacer.
     */
    public void onScrolled(RecyclerView recycler, int dx, int dy) {
        // A failed cast or missing view is swallowed; a dy of 0 changes nothing.
        try {
            if (dy > 0) {
                ((MainActivity) progressBar.getContext()).findViewById(R.id.fab_to_top).setVisibility(View.GONE);
                ((MainActivity) progressBar.getContext()).findViewById(R.id.space).setVisibility(View.VISIBLE);
            } else if (dy < 0) {
                ((MainActivity) progressBar.getContext()).findViewById(R.id.space).setVisibility(View.VISIBLE);
                ((MainActivity) progressBar.getContext()).findViewById(R.id.fab_to_top).setVisibility(View.GONE);
            }
        }catch (Exception e){}
    }

    /**
     * Runs three steps per state change: note when the bottom is reached, load more if the list
     * rests there idle, then react to the start of a drag.
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {


        // canScrollVertically(1) is false once nothing is left below, checked for every new state,
        // not only idle.
        if (!recycler.canScrollVertically(1)) {
            try
            {
                ((MainActivity)progressBar.getContext()).findViewById(R.id.fab_to_top).setVisibility(View.GONE);
            }
            catch (Exception e){}
            activate = true;
        }


        // Loads only when the list is both at its bottom and idle, so loading waits until a fling
        // has settled.
        if (!recycler.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
            // gridboolean false selects the list mode; true selects the grid mode below.
            if (!PostSearchFragment.gridboolean) {

                if (activate) {

                    try {
                        // An empty adapter skips the reload; a null adapter throws and the catch
                        // below shows the spacer instead.
                        if (this.recycler.getAdapter().getItemCount() > 0) {

                            progressBar.setVisibility(View.VISIBLE);



                            // The zone for the Calendar below: UTC (same as GMT)
                            TimeZone tz = TimeZone.getTimeZone("UTC");
                            // Only the Calendar below uses it, so its date math runs in UTC with
                            // no daylight shift.

                            if(last_date==null){
                                // Returning here also skips the activate update further down.
                                return;
                            }

                            // Example: "1700000000" becomes 1700000000000 ms. Subtracting 60 days
                            // (5184000000 ms) gives a query start of "1694816000" (seconds, as stored).
                            time = new Date(Long.parseLong(last_date)*1000);

                            cal =  Calendar.getInstance(tz);
                            cal.setTime(time);

                            cal.add(Calendar.DATE, -60);
                            // Dates are compared as strings. Ten-digit second counts sort as
                            // strings in the same order as numbers, so the window is the 60 days
                            // ending at last_date, and limitToLast keeps the 22 latest in it.
                            FirebaseRecyclerOptions<Post> options = new FirebaseRecyclerOptions.Builder<Post>()
                                    .setQuery(UsersRef.orderByChild("date").startAt(String.valueOf(cal.getTimeInMillis() / 1000)).endAt(last_date).limitToLast(22), Post.class)
                                    .build();


                            // start_date is kept in milliseconds, while the query bound above and
                            // end_date are in seconds; in the example above start_date would be
                            // "1694816000000".
                            MainActivity.start_date = String.valueOf(cal.getTimeInMillis());
                            MainActivity.end_date = last_date;

                            cal = null;
                            time = null;
                            // The query returns dates in ascending order; the reversed layout puts
                            // the newest at the top.
                            mLayoutManager4.setReverseLayout(true);
                            mLayoutManager4.setStackFromEnd(true);


                            // The adapter stops listening, leaves the recycler, takes the new
                            // options, then is attached and started again, so the recycler is
                            // bound afresh to the new query.
                            adapter.stopListening();
                            this.recycler.setAdapter(null);
                            adapter.updateOptions(options);
                            this.recycler.setAdapter(adapter);
                            adapter.startListening();
                            adapter.notifyDataSetChanged();

                            // Hidden right after startListening, which returns before the data
                            // arrives.
                            try
                            {progressBar.setVisibility(View.GONE);}
                            catch (Exception whatever){}

                        }


                    } catch (NullPointerException e) {
                        try{
                            ((MainActivity)progressBar.getContext()).findViewById(R.id.space).setVisibility(View.VISIBLE);
                        }
                        catch (Exception e1){}
                    }

                }

                try {
                    // && binds tighter than ||, and both halves need more than one item, so
                    // activate turns true only for two or more items: one item gives false, two
                    // give true.
                    if (this.recycler.getAdapter().getItemCount() > 0 && this.recycler.getAdapter().getItemCount() > 1 || PostSearchFragment.global_position && this.recycler.getAdapter().getItemCount() > 1) {

                        activate = true;


                    } else {


                        try {
                            activate = false;
                        } catch (Exception g) {

                        }
                    }
                } catch (NullPointerException e) {

                }
            }



                //append the data
            else{
                // Any exception in the grid setup is swallowed; with no signed-in user
                // getCurrentUser returns null, and the throw comes after the recycler was already
                // emptied.
                try {
                // The list is new on each call. The read below is a single one, so its callback
                // runs once for each idle stop at the bottom.
                griditems =  new ArrayList<FeedItem>();

                progressBar.setVisibility(View.VISIBLE);

                // The zone for the Calendar below: UTC (same as GMT)
                TimeZone tz = TimeZone.getTimeZone("UTC");

                if(grid_last_date==null){
                    return;
                }

                time = new Date(Long.parseLong(grid_last_date)*1000);

                cal =  Calendar.getInstance(tz);
                cal.setTime(time);

                cal.add(Calendar.DATE, -60);

                // The recycler is emptied now and the grid installed only when the read answers.
                recycler.setAdapter(null);
                recycler.setLayoutManager(null);

                // Replaces the field, so later list-mode loads in this listener query the user's
                // myposts node rather than the node given to the constructor.
                UsersRef= FirebaseDatabase.getInstance().getReference().child("people")
                        .child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("myposts");

                // One read of the entries from grid_last_date to MainActivity.end_date, which the
                // list mode sets to its last_date; the bounds compare as strings.
                UsersRef.startAt(grid_last_date).endAt(MainActivity.end_date).orderByChild("date").addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        if (snapshot != null ) {
                            for (DataSnapshot snapshot1 : snapshot.getChildren()) {

                                // Only entries whose string form contains photo= become grid
                                // items; the others still reach the rebuild below.
                                if (snapshot1.getValue().toString().contains("photo=")) {
                                    if (snapshot1.getValue().toString().contains("photo=") ) {

                                        FeedItem myD = new FeedItem();

                                        // Takes the text after the last "photo=" and cuts it at
                                        // the next comma or the closing brace.
                                        myD.setLink(snapshot1.getValue().toString().trim().replaceAll("\n", "").replaceAll(".+photo=", "").replaceAll("photo=", "").replaceAll(",.*$", "").replaceAll(",", "").replaceAll("\\}$", ""));

                                        // Keeps the text before the first comma and drops a
                                        // leading {date=; for {date=1700000000, photo=p} that
                                        // gives 1700000000.
                                        myD.setDate(snapshot1.getValue().toString().replaceAll("\n", "").trim().replaceAll(",.*$", "").replaceAll("\\{date=", ""));
                                        System.out.println(myD.getDate());
                                        // The key is the signed-in user's id, the same for every
                                        // item.
                                        myD.setKey(FirebaseAuth.getInstance().getCurrentUser().getUid());
                                        griditems.add(myD);

                                    }

                                    // The return ends the whole callback before the rebuild below,
                                    // so the last grid adapter was made when the list held 50
                                    // items.
                                    if (griditems.size() > 50) {
                                        return;
                                    }

                                }


                                // Runs after every child, photo or not, so the grid is rebuilt
                                // each time and the final one covers all items read.
                                try {

                                    mGridAdapter = new ExploreGridAdapter(griditems);
                                    GridLayoutManager glm =new GridLayoutManager((MainActivity) progressBar.getContext(), getGridExplorerCount((MainActivity) progressBar.getContext()));
                                    glm.setAutoMeasureEnabled(true);
                                    recycler.setLayoutManager(glm);
                                    recycler.setPadding(2, 2, 2, 2);
                                    recycler.setAdapter(mGridAdapter);
                                    progressBar.setVisibility(View.GONE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    }

                    // A cancelled read changes nothing, leaving the recycler without an adapter.
                    @Override
                    public void onCancelled(DatabaseError error) {
                    }

                });
                }
                catch (Exception e){

                }
            }
        }






        // A new drag hides the to-top button, shows the spacer and, if the panel is hidden, slides
        // it in.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING ) {

            try{((MainActivity)progressBar.getContext()).findViewById(R.id.fab_to_top).setVisibility(View.GONE);
            ((MainActivity)progressBar.getContext()).findViewById(R.id.space).setVisibility(View.VISIBLE);
            }
            catch (Exception e){

            }
            //input panel animation
            if(linearLayout2.getVisibility() == View.GONE){

            try {

                // Placing the panel one width to the right first keeps it off-screen; the listener
                // makes it visible as the 800 ms slide to 0 begins.
                linearLayout2.setTranslationX(linearLayout2.getWidth());
                ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(linearLayout2, "translationX", linearLayout2.getWidth(), 0);
                translationXAnimator.setDuration(800);
                translationXAnimator.setInterpolator(new DecelerateInterpolator());
                translationXAnimator.addListener(new MyAnimatorListenerAdapter(linearLayout2));
                translationXAnimator.start();

            }
            catch (Exception ge){}
            }

        }
    }




    /**
     * Columns are the screen width divided by the item size, rounded: a width of 1080 over an item
     * size of 360 gives 3. Any exception returns 1000.
     */
    public static int getGridExplorerCount(Activity context) {
        try {
            return Math.round(MainActivity.getScreenWidth(context) / context.getResources().getDimension(R.dimen.app_insta_explorer_item_size));
        }
        catch (Exception e){}
        return 1000;
        }


    /**
     * Shows the panel when its slide-in starts, so it never appears before the animation moves it.
     */
    private static class MyAnimatorListenerAdapter extends AnimatorListenerAdapter {

        private final LinearLayout linearLayout;

        public MyAnimatorListenerAdapter(LinearLayout linearLayout) {
            this.linearLayout = linearLayout;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            try {
                linearLayout.setVisibility(View.VISIBLE);
            }
            catch (Exception e){}
        }
    }


}
