/*
 * Each visible cell runs the same path. onCreateViewHolder inflates a cell, and ViewHolder looks
 * up its three views once. onBindViewHolder then fills those views from the item at that position
 * and sets a tap that swaps FriendPostsViewFragment into the friendViewFragment container. The
 * activity and the list come in through the constructor and are the caller's own objects. remove()
 * nulls both, after which getItemCount reports zero and the grid shows no cells.
 */
package com.zalrefen.media.newslink;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Grid cells (app_music_item_album) for the promoted screen, one per item of
 * MainActivity.community_snapshot2 (a recent poster with the latest post): picture, name and the
 * post's title. A tap opens that person's timeline.
 */
public class AdapterGridAlbum extends RecyclerView.Adapter<AdapterGridAlbum.ViewHolder> {

    /**
     * Cast to MainActivity when a cell is tapped, so it must be one.
     */
    private Activity activity;
    private ArrayList<FeedItem> items;

    public AdapterGridAlbum(Activity activity, ArrayList<FeedItem> items) {
        this.activity = activity;
        // The caller's list is kept by reference; changes the caller makes show up only after a
        // notify call on this adapter.
        this.items = items;
    }

    /**
     * Releases the activity and the list.
     */
    public void remove() {
        activity = null;
        items = null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_music_item_album, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FeedItem item = items.get(position);
        holder.name.setText(item.getUsername());
        holder.brief.setText(item.getTitle());
        if (item.getImage() != null) {
            Glide.with(holder.itemView.getContext()).load(item.getImage()).into(holder.image);
        }
        // The listener captures the item bound now, so a recycled cell opens the person it
        // currently shows. The tap needs the activity, so it has to happen before remove() clears
        // it.
        holder.itemView.setOnClickListener(v -> {
            Fragment fragment = new FriendPostsViewFragment();
            Bundle bundle = new Bundle();
            bundle.putString("viewpost", "true");
            bundle.putString("key", item.getKey());
            bundle.putString("from_promoted", "true");
            fragment.setArguments(bundle);
            ((MainActivity) activity).getSupportFragmentManager().beginTransaction().replace(R.id.friendViewFragment, fragment).addToBackStack(null).commit();
        });
    }

    @Override
    public int getItemCount() {
        // The null check lets the grid ask for a count after remove() without failing, and it then
        // shows nothing.
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView brief;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            brief = itemView.findViewById(R.id.brief);
        }
    }
}
