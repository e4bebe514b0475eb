package com.zalrefen.media.newslink;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;

/**
 * Scroll listener for the events list, in CustomPostsRecyclerListener's shape: when the list can no
 * longer scroll down and comes to rest a second time, the adapter is reloaded with the 30 events up
 * to last_date (the date of the row bound last, i.e. the oldest one shown once the bottom is reached).
 */
public class CustomEventsRecyclerListener extends RecyclerView.OnScrollListener {

    /**
     * Epoch seconds as text, set by EventsFragment on every bind.
     */
    public static String last_date = "";

    private DatabaseReference UsersRef;
    private LayoutManager mLayoutManager4;
    private FirebaseRecyclerAdapter<PostEvents, EventsFragment.PostsViewHolder> adapter;
    private View progressBar;
    private boolean activate;

    public CustomEventsRecyclerListener(DatabaseReference ref, LayoutManager lm, FirebaseRecyclerAdapter<PostEvents, EventsFragment.PostsViewHolder> ad, View progress) {
        this.UsersRef = ref;
        this.mLayoutManager4 = lm;
        this.adapter = ad;
        this.progressBar = progress;
        activate = false;
    }

    /**
     * Drops the references; the adapter belongs to EventsFragment, which stops it.
     */
    public void remove() {
        UsersRef = null;
        mLayoutManager4 = null;
        adapter = null;
        progressBar = null;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (activate && last_date != null && adapter != null) {
                progressBar.setVisibility(View.VISIBLE);
                FirebaseRecyclerOptions<PostEvents> options = new FirebaseRecyclerOptions.Builder<PostEvents>()
                        .setQuery(UsersRef.orderByChild("date").endAt(last_date).limitToLast(30), PostEvents.class)
                        .build();
                mLayoutManager4.setReverseLayout(true);
                mLayoutManager4.setStackFromEnd(true);
                adapter.stopListening();
                recyclerView.setAdapter(null);
                adapter.updateOptions(options);
                recyclerView.setAdapter(adapter);
                adapter.startListening();
                progressBar.setVisibility(View.GONE);
            }
            // The first stop at the bottom arms the reload; the next one runs it.
            activate = recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > 1;
        }
    }
}
