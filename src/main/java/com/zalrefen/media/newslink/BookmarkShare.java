/*
 * Adapts a list of FeedItem objects to share rows that show a round thumbnail, the item's getLink2
 * text and its description. Selection is kept in a SparseBooleanArray keyed by adapter position.
 * toggleSelection flips an entry and rebinds the row, and binding swaps the image layout for the
 * checked layout on selected rows. Row taps go to the OnClickListener set by the caller. remove()
 * drops the context, items, selection and listener, after which the adapter must not bind or count
 * items.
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

public class BookmarkShare extends RecyclerView.Adapter<BookmarkShare.ViewHolder> {

    private List<FeedItem> items;

    /**
     * When true, rows always use the dark layout, whatever the theme preference says.
     */
    boolean from_reels;
    /**
     * Holds only true entries, since deselecting deletes the key; its size is therefore the
     * selected count.
     */
    private SparseBooleanArray selected_items;
    private Context ctx;
    private OnClickListener onClickListener = null;

    /**
     * Position passed to the last toggleSelection; it is reset to -1 when that row is rebound.
     */
    private int current_selected_idx = -1;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView email, date, image_letter;
        public final TextView from;
        public final TextView message;
        public final ImageView image;
        public final RelativeLayout lyt_checked, lyt_image;
        public final View lyt_parent;
        CustomTarget<Bitmap> thumbTarget;

        public ViewHolder(View v) {
            super(v);
            from = v.findViewById(R.id.from);
            message = v.findViewById(R.id.message);
            image = v.findViewById(R.id.image);
            lyt_checked = v.findViewById(R.id.lyt_checked);
            lyt_image =  v.findViewById((R.id.lyt_image));
            lyt_parent =  v.findViewById((R.id.lyt_parent));
        }
    }

    public BookmarkShare(Context mContext, List<FeedItem> items, boolean from_reels) {
        this.ctx = mContext;
        this.items = items;
        this.from_reels = from_reels;
        selected_items = new SparseBooleanArray();
    }
    /**
     * Releases references. getItemCount and binding read items, so this must come after the list
     * is detached from the RecyclerView.
     */
    public void remove() {
        ctx = null;
        selected_items = null;
        onClickListener = null;
        items = null;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        SharedPreferences theme = parent.getContext().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        boolean theme_value = theme.getBoolean("Dark", false);
        if (theme_value) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_dark, parent, false);
        }else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_white, parent, false);
        }
        // from_reels overrides the theme choice above by inflating the dark layout again.
        if (from_reels) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_dark, parent, false);
        }
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The thumbnail is made visible only after Glide delivers the bitmap. Rows without a URL
        // show the default picture.
        String url = items.get(position).getThumbnailUrl();
        // A recycled holder may still have a load running for its previous row. Clearing that
        // target first keeps a late bitmap from landing in the new row, and the default picture
        // shows until the new load finishes.
        if (holder.thumbTarget != null) {
            Glide.with(ctx).clear(holder.thumbTarget);
            holder.thumbTarget = null;
        }
        holder.image.setImageResource(R.drawable.profile);
        if (url != null) {
            try {
                holder.thumbTarget = Glide.with(ctx)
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
                                }catch (Exception e) {
                                }
                            }
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                // Glide calls this when the request is cleared, for example on
                                // rebind, so the view stops showing a bitmap that Glide may reuse.
                                holder.image.setImageDrawable(placeholder);
                            }
                        });
            }catch (Exception e) {
            }
        }
        holder.from.setText(items.get(position).getLink2());
        holder.message.setText(items.get(position).getDescription());

        // display selected color
        holder.lyt_parent.setActivated(selected_items.get(position, false));

        // The listener receives the item and the position captured when this row was bound. Taps
        // are ignored until setOnClickListener has been called.
        holder.lyt_parent.setOnClickListener(view -> {
            if (onClickListener == null) return;
            onClickListener.onItemClick(view, items.get(position), position);
        });

        toggleCheckedIcon(holder, position);
    }

    /**
     * Shows the check layout in place of the image for a selected row, and the reverse otherwise.
     * In both branches a row matching current_selected_idx resets it: toggleSelection(3) sets it
     * to 3, and the rebind of row 3 triggered by notifyItemChanged puts it back to -1.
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

    public FeedItem getItem(int position) { return items.get(position); }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Flips the selection of pos: a selected row is deleted from the array, and an unselected one
     * is stored as true. notifyItemChanged then rebinds that row so its activated state and check
     * icon update.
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
     * Returns the selected positions in the ascending key order that SparseBooleanArray keeps. The
     * local list shadows the items field.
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

    public interface OnClickListener {
        void onItemClick(View view, FeedItem obj, int pos);
    }

}
