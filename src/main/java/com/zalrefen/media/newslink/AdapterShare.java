/*
 * Binds a list of FeedItem rows into a RecyclerView. Each row shows a circle-cropped Glide
 * thumbnail over a profile placeholder, the item's getLink2() text and its description. Row
 * layouts follow the "Dark" flag in the app's shared preferences, except that from_reels always
 * picks the dark layout. Selection is kept as a set of positions: toggleSelection flips one
 * position and calls notifyItemChanged, and the rebind then swaps the thumbnail for the checked
 * marker and sets the row's activated state. Clicks and long clicks on a row go to an
 * OnClickListener that each holder captures when it is created.
 */
package com.zalrefen.media.newslink;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

public class AdapterShare extends RecyclerView.Adapter<AdapterShare.ViewHolder> {

    /**
     * Per instance; the ViewHolder reaches it through its bound adapter in its click handlers.
     */
    private List<FeedItem> items;
    /**
     * Copied into each ViewHolder when onCreateViewHolder builds it, so setOnClickListener has to
     * be called before the list first creates its rows. Holders made earlier keep the listener
     * they were given, and with null their clicks do nothing.
     */
    private OnClickListener onClickListener=null;
    private Context ctx;
    /**
     * Maps each selected position to true. An unselected position is deleted rather than stored as
     * false, so size() equals the number of selected rows. Keys are adapter positions and are not
     * shifted when the list changes.
     */
    private SparseBooleanArray selected_items;

    /**
     * Position last passed to toggleSelection, or -1 for none; toggleCheckedIcon sets it back to
     * -1 when that position is rebound.
     */
    private int current_selected_idx = -1;
    boolean from_reels;

    public AdapterShare(Context mContext, List<FeedItem> items, boolean from_reels) {
        this.ctx = mContext;
        this.items = items;
        this.from_reels = from_reels;
        selected_items = new SparseBooleanArray();
    }
    /**
     * Drops the context, list, listener and selection. After this, getItemCount and
     * getSelectedItemCount throw NullPointerException, so call it only once the adapter is no
     * longer attached to a list.
     */
    public void remove(){
        this.ctx=null;
        this.items=null;
        this.onClickListener=null;
        this.selected_items=null;
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView from;
        public TextView email;
        public final TextView message;
        public TextView date;
        public TextView image_letter;
        public final ImageView image;
        public final View lyt_parent;
        public final RelativeLayout lyt_image;
        public final RelativeLayout lyt_checked;
        /**
         * Glide target of this holder's latest thumbnail request, kept so the next bind can cancel
         * it before the holder shows another item.
         */
        CustomTarget<Bitmap> thumbnailTarget;
        public ViewHolder(View v, OnClickListener onClickListener) {
            super(v);

            from = (TextView) v.findViewById(R.id.from);
            message = (TextView) v.findViewById(R.id.message);
            image = (ImageView) v.findViewById(R.id.image);
            lyt_checked = (RelativeLayout) v.findViewById(R.id.lyt_checked);
            lyt_image = (RelativeLayout) v.findViewById(R.id.lyt_image);
            lyt_parent = v.findViewById(R.id.lyt_parent);
            if(lyt_parent!=null) {
                // The item is looked up when the click happens, through the holder's current
                // binding adapter and absolute position. If that throws, for example with
                // NO_POSITION while the row is being removed, the exception is dropped and the
                // click is ignored.
                lyt_parent.setOnClickListener(v2 -> {
                    if(onClickListener==null) return;
                    try {
                        onClickListener.onItemClick(v2, ((AdapterShare) getBindingAdapter()).getItem(getAbsoluteAdapterPosition()), getAbsoluteAdapterPosition());
                    } catch (Exception e){
                    }

                });
            }
            if(lyt_parent!=null) {
                lyt_parent.setOnLongClickListener(v2 -> {
                    if(onClickListener==null) return false;
                    try {
                        onClickListener.onItemLongClick(v2, ((AdapterShare) getBindingAdapter()).getItem(getAbsoluteAdapterPosition()), getAbsoluteAdapterPosition());
                    } catch (Exception e){
                    }
                    // Returning true consumes the long press even when the listener throws, so no
                    // ordinary click follows it; with no listener it returns false.
                    return true;
                });
            }
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The "Dark" flag is read on each holder creation, so a theme change only reaches rows
        // created afterwards.
        SharedPreferences prefs = parent.getContext().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);

        View v = prefs.getBoolean("Dark", false) ? LayoutInflater.from(
                parent.getContext()).inflate(
                R.layout.item_share_dark, parent, false) :                LayoutInflater.from(
                parent.getContext()).inflate(
                R.layout.item_share_white, parent, false);
        // from_reels overrides the preference: the dark layout is inflated again and the first
        // view is discarded.
        if(from_reels){
            v= LayoutInflater.from(
                    parent.getContext()).inflate(
                    R.layout.item_share_dark, parent, false);
        }

        return new ViewHolder(v, onClickListener);
    }

    public interface OnClickListener {
        void onItemClick(View view, FeedItem obj, int pos);
        void onItemLongClick(View view, FeedItem obj, int pos);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position){
        // Any exception during the bind, including one from fields nulled by remove(), is
        // swallowed, and views not yet set keep the values of the holder's previous item.
        try{
            // Cancelling the previous request first stops a late thumbnail for the item this
            // recycled holder showed before from replacing the new one.
            if (holder.thumbnailTarget != null) {
                Glide.with(ctx).clear(holder.thumbnailTarget);
                holder.thumbnailTarget = null;
            }
            // Reset to the placeholder on each bind, so a row whose item has no thumbnail URL does
            // not keep the previous item's picture.
            holder.image.setImageResource(R.drawable.profile);
            if (items.get(position).getThumbnailUrl() != null) {
                try {
                    // Skips the memory cache, prefers RGB_565 at two bytes per pixel, and keeps
                    // only the fetched source data in the disk cache; the centerCrop is followed
                    // by a circle crop.
                    holder.thumbnailTarget = Glide.with(ctx)
                            .asBitmap()
                            .load(items.get(position).getThumbnailUrl())
                            .centerCrop()
                            .skipMemoryCache(true)
                            .format(DecodeFormat.PREFER_RGB_565)
                            .apply(RequestOptions.circleCropTransform())
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    try {
                                        holder.image.setBackgroundResource(0);
                                        holder.image.setImageDrawable(new BitmapDrawable(ctx.getResources(), resource));
                                        holder.image.setVisibility(View.VISIBLE);
                                    } catch (Exception ex) {
                                    }
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                    // Called when Glide clears this target, such as through the
                                    // clear() at the start of the next bind. The placeholder may
                                    // be null, and that bind then sets the profile drawable again.
                                    holder.image.setImageDrawable(placeholder);
                                }

                            });
                } catch (Exception e) {
                }
            }
            holder.from.setText(items.get(position).getLink2());
            holder.message.setText(items.get(position).getDescription());
            // The activated state and the checked marker both follow selected_items, so after
            // notifyItemChanged the row's look matches the selection.
            holder.lyt_parent.setActivated(selected_items.get(position, false));
            toggleCheckedIcon(holder, position);
        } catch (Exception e){}
    }

    /**
     * Selected rows hide the image container and show the checked marker, and unselected rows do
     * the reverse. In both cases, if this row is the one last toggled, current_selected_idx goes
     * back to -1, so it stays set only between toggleSelection and the rebind it triggers.
     */
    private void toggleCheckedIcon(ViewHolder holder, int position) {
        if (selected_items.get(position, false)) {
            holder.lyt_image.setVisibility(View.GONE);
            holder.lyt_checked.setVisibility(View.VISIBLE);
            if (current_selected_idx == position) resetCurrentIndex();
        } else {
            holder.lyt_checked.setVisibility(View.GONE);
            holder.lyt_image.setVisibility(View.VISIBLE);
            if (current_selected_idx == position) resetCurrentIndex();
        }
    }

    /**
     * No bounds check: an invalid position throws from the list, and the click handlers catch it.
     */
    public FeedItem getItem(int position) {
        return items.get(position);
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Example: with nothing selected, toggleSelection(3) stores 3 and getSelectedItemCount()
     * becomes 1; a second call deletes 3 and the count returns to 0. Either way,
     * notifyItemChanged(3) rebinds that row so its marker and activated state update.
     */
    public void toggleSelection(int pos) {
        current_selected_idx = pos;
        if (selected_items.get(pos, false)) {
            selected_items.delete(pos);
        } else {
            selected_items.put(pos, true);
        }
        notifyItemChanged(pos);
    }

    public int getSelectedItemCount() {
        return selected_items.size();
    }


    /**
     * Positions come back in ascending order because SparseBooleanArray keeps its keys sorted. The
     * local list shadows the field.
     */
    public List<Integer> getSelectedItems() {
        List<Integer> items = new ArrayList<>(selected_items.size());
        for (int i = 0; i < selected_items.size(); i++) {
            items.add(selected_items.keyAt(i));
        }
        return items;
    }

    private void resetCurrentIndex() {
        current_selected_idx = -1;
    }

}
