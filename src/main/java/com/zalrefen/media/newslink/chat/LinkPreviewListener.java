/*
 * Link preview callback for one chat row that keeps the adapter and the row's holder, shows the
 * row's rich view when a preview loads, and hides it on error.
 */
package com.zalrefen.media.newslink.chat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.ViewListener;

class LinkPreviewListener implements ViewListener {
    final AdapterChatWhatsapp adapter;
    final RecyclerView.ViewHolder holder;

    LinkPreviewListener(final AdapterChatWhatsapp adapter, final RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }


    @Override
    public void onSuccess(boolean status) {

        try {
            ((AdapterChatWhatsapp.ItemViewHolder) holder).rich.setVisibility(View.VISIBLE);
        } catch (Exception e) {

        }


    }

    @Override
    public void onError(Exception e) {


        // The hide is posted to the activity's UI thread and is skipped when the adapter has no
        // activity. onSuccess changes visibility on whatever thread calls it.
        try {
            if (adapter.mactivity != null)
                adapter.mactivity.runOnUiThread(() -> {
                    try {
                        ((AdapterChatWhatsapp.ItemViewHolder) holder).rich.setVisibility(View.GONE);
                    } catch (NullPointerException error) {
                    }
                });

        } catch (NullPointerException ignored) {
        }
    }


}
