/*
 * Firebase value listener for one chat row that reveals the row's view_more_comments control once
 * the queried location has at least one child.
 */
package com.zalrefen.media.newslink.chat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class MoreCommentsListener implements ValueEventListener {
        final AdapterChatWhatsapp adapter;
        final RecyclerView.ViewHolder holder;

        MoreCommentsListener(final AdapterChatWhatsapp adapter, final RecyclerView.ViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }


    @Override
    public void onCancelled(DatabaseError dbError) {
    }
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // An empty snapshot leaves the control as it was instead of hiding it, and a cancellation
        // is ignored, so the row keeps its earlier state.
        if (snapshot.getChildrenCount() > 0) {
            try {
                ((AdapterChatWhatsapp.ItemViewHolder) holder).view_more_comments.setVisibility(View.VISIBLE);
            } catch (NullPointerException ignored) {
            }
        }
    }

}
