/*
 * Shows or hides the activity's bottom navigation view (R.id.space) as a list scrolls. It is
 * hidden when the list settles at its bottom and shown again as soon as the user starts dragging.
 */
package com.zalrefen.media.newslink;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

public class CustomFollowingRecyclerListener extends RecyclerView.OnScrollListener {

    private ProgressBar progressBar;
    boolean activate = false;


    public void remove(){
        progressBar = null;
    }


    public CustomFollowingRecyclerListener(ProgressBar progressBar){
        this.progressBar = progressBar;
    }


    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {




        // A positive direction asks whether the list can move further down, so this holds only
        // when scrolling has stopped at the very end. After remove() the progress bar is null, so
        // the lookup throws and the catch ignores it.
        if (!recyclerView.canScrollVertically(RecyclerView.VERTICAL)
                && newState == RecyclerView.SCROLL_STATE_IDLE) {

            try {
                ((MainActivity) progressBar.getContext()).findViewById(R.id.space).setVisibility(View.GONE);
            } catch (Exception e) {
            }

        }




        if (newState == RecyclerView.SCROLL_STATE_DRAGGING){
            try {
                ((MainActivity) progressBar.getContext()).findViewById(R.id.space).setVisibility(View.VISIBLE);
            } catch (Exception e) {
            }
        }


    }


    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {


    }



}
