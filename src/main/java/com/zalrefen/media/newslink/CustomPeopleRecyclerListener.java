/*
 * Loads more results into a people-search list backed by a FirebaseRecyclerAdapter. When the list
 * stops at its bottom and activate is set, it points the adapter at a prefix query on email, if
 * the search text contains "@", or on displayName otherwise, starting at lastDisplayName. The
 * progress bar is hidden two seconds later. Each bottom stop then arms activate and shows a
 * "Scroll down for more items" snackbar when more than one item is listed, or clears activate
 * otherwise. Every view lookup goes through the progress bar's context cast to MainActivity.
 */
package com.zalrefen.media.newslink;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

public class CustomPeopleRecyclerListener extends RecyclerView.OnScrollListener {


    private DatabaseReference UsersRef;
    private LayoutManager mLayoutManager4;

    private FirebaseRecyclerAdapter<Contacts, PeopleSearchFragment.FindFriendViewHolder> adapter;

    private ProgressBar progressBar;
    /**
     * Set per instance by a bottom stop that finds more than one item, and cleared by one that
     * finds fewer.
     */
    boolean activate = false;
    public static String lastDisplayName = "";
    private Handler handler;

    /**
     * Removes pending callbacks first so the delayed hide cannot run against the nulled progress
     * bar. It also stops the adapter listening before dropping it.
     */
    public void remove(){
        if (handler != null){
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        mLayoutManager4 = null;
        if (adapter != null){
            adapter.stopListening();
        }
        adapter = null;
        progressBar = null;
        UsersRef = null;
    }

    public CustomPeopleRecyclerListener(DatabaseReference ref, LayoutManager lm, FirebaseRecyclerAdapter<Contacts, PeopleSearchFragment.FindFriendViewHolder> ad, ProgressBar progress){


        this.UsersRef = ref;
        this.mLayoutManager4 = lm;
        this.adapter = ad;
        this.progressBar = progress;
    }

    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {


        // Hides jump-to-top whenever the list cannot move further down, whatever the scroll state.
        if (!recyclerView.canScrollVertically(RecyclerView.VERTICAL)) {
            try {
                ((MainActivity) progressBar.getContext()).findViewById(R.id.fab_to_top).setVisibility(View.GONE);
            } catch (Exception e) {
            }

        }


        if (!recyclerView.canScrollVertically(RecyclerView.VERTICAL)
                && newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (activate) {
                try {

                    if (recyclerView.getAdapter().getItemCount() > 0) {
                        ((FloatingActionButton) ((MainActivity) progressBar.getContext()).findViewById(R.id.floating_action_button)).hide();
                        progressBar.setVisibility(View.VISIBLE);
                        Query query;
                        // The text in PeopleSearchFragment.query2 picks the field: text containing
                        // "@" searches email with up to 123 results, and other text searches
                        // displayName with up to 51.
                        if (PeopleSearchFragment.query2.contains("@")){


                            query = UsersRef.orderByChild("email").startAt(lastDisplayName).endAt(lastDisplayName + "\uf8ff").limitToFirst(123);
                        } else {
                            query = UsersRef.orderByChild("displayName").startAt(lastDisplayName).endAt(lastDisplayName + "\uf8ff").limitToFirst(51);
                        }



                        FirebaseRecyclerOptions<Contacts> options =
                                new FirebaseRecyclerOptions.Builder<Contacts>()
                                        .setQuery(query, Contacts.class)
                                        .build();
                        // Reverse layout with stack-from-end places the last returned item at the
                        // top.
                        mLayoutManager4.setReverseLayout(true);
                        mLayoutManager4.setStackFromEnd(true);
                        // Stops listening and detaches before changing the options, then
                        // reattaches and restarts, so only the new query's results are shown.
                        adapter.stopListening();
                        recyclerView.setAdapter(null);
                        adapter.updateOptions(options);
                        recyclerView.setAdapter(adapter);
                        adapter.startListening();
                        adapter.notifyDataSetChanged();
                        // The hide runs 2000 ms later on the main thread, whether or not results
                        // have arrived by then; each load replaces the field with a new Handler.
                        handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(() -> {
                            try {
                                progressBar.setVisibility(View.GONE);
                            } catch (Exception e1) {

                            }
                        }, 2000);
                    }
                } catch (Exception e){
                    // On any failure in the load, the navigation view is shown.
                    e.printStackTrace();
                    try {
                        ((MainActivity) progressBar.getContext()).findViewById(R.id.space).setVisibility(View.VISIBLE);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }

            try {
                // Taken together, the two tests mean more than one item. The snackbar is built
                // around a transparent background holding the custom layout, and activate is then
                // set for the next bottom stop.
                if (recyclerView.getAdapter().getItemCount() > 0 && recyclerView.getAdapter().getItemCount() > 1) {

                    try {
                        // The text is empty because the custom layout inflated next supplies the
                        // message.
                        Snackbar snackbar = Snackbar.make(((MainActivity) progressBar.getContext()).findViewById(android.R.id.content), "", Snackbar.LENGTH_SHORT);
                        View custom_view = ((MainActivity) progressBar.getContext()).getLayoutInflater().inflate(R.layout.snackbar_custom_white, null);
                        snackbar.setActionTextColor(Color.parseColor("#8055d6"));
                        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                        // get snackbar view
                        com.google.android.material.snackbar.Snackbar.SnackbarLayout snackBarView = (com.google.android.material.snackbar.Snackbar.SnackbarLayout) snackbar.getView();

                        // Zero padding lets the custom layout fill the snackbar.
                        snackBarView.setPadding(0, 0, 0, 0);


                        TextView textViewTop = (android.widget.TextView) custom_view.findViewById(R.id.message);
                        textViewTop.setText("Scroll down for more items");
                        ImageView iv = (ImageView) custom_view.findViewById(R.id.icon);
                        iv.setImageResource(R.drawable.scroll_down);
                        ((ImageView) custom_view.findViewById(R.id.icon)).setVisibility(View.VISIBLE);
                        try {
                            ((LottieAnimationView) custom_view.findViewById(R.id.anchor)).setVisibility(View.GONE);
                        } catch (Exception e) {
                        }


                        // Index 0 places the custom layout before the snackbar's own content
                        // views.
                        snackBarView.addView(custom_view,0);

                        snackbar.show();

                        activate = true;
                    } catch (Exception e){
                        e.printStackTrace();
                    }

                } else {
                    try {
                        activate = false;

                    } catch (Exception e) {

                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        // At the start of a drag, jump-to-top is hidden and the navigation view shown.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING){

            try {

                try {

                    ((MainActivity) progressBar.getContext()).findViewById(R.id.fab_to_top).setVisibility(View.GONE);
                    ((MainActivity) progressBar.getContext()).findViewById(R.id.space).setVisibility(View.VISIBLE);

                } catch (Exception e) {
                }

            } catch (Exception e){
            }

        }



    }

    /**
     * Either direction shows the navigation view and hides jump-to-top, and a dy of 0 does
     * nothing. Failures, such as a progress bar nulled by remove(), are ignored.
     */
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {



        try {
            if (dy > 0) {
                // Recycle view scrolling down...

                ((MainActivity) progressBar.getContext()).findViewById(R.id.fab_to_top).setVisibility(View.GONE);
                ((MainActivity) progressBar.getContext()).findViewById(R.id.space).setVisibility(View.VISIBLE);






            } else if (dy < 0) {
                // Recycle view scrolling up...


                ((MainActivity) progressBar.getContext()).findViewById(R.id.space).setVisibility(View.VISIBLE);
                ((MainActivity) progressBar.getContext()).findViewById(R.id.fab_to_top).setVisibility(View.GONE);

            }

        } catch (Exception e){
        }

    }
}
