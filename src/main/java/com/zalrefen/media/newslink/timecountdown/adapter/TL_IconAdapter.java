/*
 * Shows images named by asset paths, loading each through Glide from the Uri that
 * TL_Util.getAssetURI builds, and passes the tapped path to the listener given in setListener.
 * remove() clears the context and listener when the list goes away.
 */
package com.zalrefen.media.newslink.timecountdown.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.timecountdown.listener.TL_OnIconClickListener;
import com.zalrefen.media.newslink.timecountdown.utils.TL_Util;

import java.util.ArrayList;

public class TL_IconAdapter extends RecyclerView.Adapter<TL_IconAdapter.IconViewHolder> {
    private Context context;
    /**
     * Kept by reference, not copied, so changes made to it by the caller show only after a notify
     * call.
     */
    private ArrayList<String> iconList;
    private TL_OnIconClickListener listener;

    public TL_IconAdapter(Context context, ArrayList<String> icons) {
        this.context = context;
        this.iconList = icons;
    }

    /**
     * After this, loads and taps fail inside the catch blocks of onBindViewHolder and are silently
     * ignored.
     */
    public void remove() {
        context = null;
        listener = null;
    }

    @NonNull
    @Override
    public IconViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IconViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tl_activity_event_create_edit_icon_item, parent, false));
    }

    public static class IconViewHolder extends RecyclerView.ViewHolder {
        ImageView imgIcon;

        public IconViewHolder(View view) {
            super(view);
            imgIcon = view.findViewById(R.id.imgIcon);
        }
    }

    @Override
    public void onBindViewHolder(final IconViewHolder viewHolder, int position) {
        // Any exception while loading is swallowed, leaving the image view with whatever it showed
        // before.
        try {
            Glide.with(context).load(TL_Util.getAssetURI(iconList.get(viewHolder.getAdapterPosition())))
                    .into(viewHolder.imgIcon);
        } catch (Exception ignored) {
        }
        viewHolder.imgIcon.setOnClickListener(view -> {
            try {
                // The path is read by the holder's position at tap time; a null listener or a
                // stale position throws and is ignored.
                listener.onIconClick(iconList.get(viewHolder.getAdapterPosition()));
            } catch (Exception ignored) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return iconList.size();
    }

    public void setListener(TL_OnIconClickListener listener) {
        this.listener = listener;
    }
}
