/*
 * Binds a list of CustomItemBean places to RecyclerView rows. Non-null entries are item rows and
 * null entries get the VIEW_PROG type. An item row shows the listing image, name and address; the
 * rating text and the rating bar are hidden. The list is held in a static field shared by every
 * instance, and row holders read it directly on a tap. Each holder keeps the listener that was set
 * when it was created. isLoading is a flag for callers, and setLoaded clears it. remove() clears
 * the context and listener, and detaches the RecyclerView from its layout manager and adapter.
 */
package com.zalrefen.media.newslink.googlenearbyplace.custom_place;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomRatingBar;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomUtils;

import java.util.ArrayList;

public class CustomItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType returns this for a non-null entry.
     */
    private final int VIEW_ITEM = 1;
    /**
     * getItemViewType returns this for a null entry; onCreateViewHolder inflates a layout only for
     * VIEW_ITEM.
     */
    private final int VIEW_PROG = 0;
    /**
     * Static, so each new adapter replaces the list seen by every instance and by every holder's
     * click handler.
     */
    public static ArrayList<CustomItemBean> arrayList;
    /**
     * Set by callers while more data is fetched; setLoaded() resets it to false.
     */
    public boolean isLoading;
    public Context context;
    /**
     * Held only so remove() can detach it from its layout manager and this adapter.
     */
    RecyclerView RvCustomPlaceList;
    OnCustomPlaceItemClickListener onCustomPlaceItemClickListener;
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;

    public CustomItemListAdapter(FragmentActivity context, ArrayList<CustomItemBean> arrayList, RecyclerView RvCustomPlaceList) {
        this.context = context;
        this.arrayList = arrayList;
        this.RvCustomPlaceList = RvCustomPlaceList;

    }

    public void remove() {
        context = null;
        if (RvCustomPlaceList != null) {
            // Clearing the layout manager and adapter lets the RecyclerView drop its rows and its
            // link to this adapter.
            RvCustomPlaceList.setLayoutManager(null);
            RvCustomPlaceList.setAdapter(null);
            RvCustomPlaceList = null;
        }
        onCustomPlaceItemClickListener = null;
    }

    public void setOnCustomPlaceClickListener(OnCustomPlaceItemClickListener onCustomPlaceItemClickListener) {
        this.onCustomPlaceItemClickListener = onCustomPlaceItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        if (viewType == VIEW_ITEM) {
            // The activity theme is switched from the "Dark" preference, which defaults to false,
            // before each row is inflated.
            boolean isDark = context.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false);
            if (isDark) {
                context.setTheme(R.style.AppThemeActionBarDark);
            } else {
                context.setTheme(R.style.AppThemeActionBarLight);
            }
            View itemView = LayoutInflater.from(context).inflate(R.layout.place_list_item, parent, false);
            // The listener is copied into the holder here, so it must be set before rows are
            // created; a later setOnCustomPlaceClickListener call does not reach holders that
            // already exist.
            vh = new MyViewholder(onCustomPlaceItemClickListener, itemView);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewholder) {
            MyViewholder vh = (MyViewholder) holder;
            vh.tvName.setTypeface(CustomUtils.getFontTypeBold(context));
            vh.tvSubTitle.setTypeface(CustomUtils.getFontTypeRegular(context));
            vh.tvRating.setTypeface(CustomUtils.getFontTypeRegular(context));
            // Rating text is hidden on every bind, and the constructor hides the rating bar, so no
            // rating is shown in the list.
            vh.tvRating.setVisibility(View.INVISIBLE);
            // The image address is a fixed server path with the bean's listing_img appended
            // unchanged; a name of "a.jpg" is added as the last path segment.
            String url = "http://cityguide.example/city-directory/attachments/list/" + arrayList.get(position).getListing_img();
            Picasso.get().load(url).resize(200, 200).into(vh.ivMainImage);
            vh.tvName.setText(arrayList.get(position).getListing_name());
            vh.tvSubTitle.setText(arrayList.get(position).getListing_address());
        }
    }

    public void setLoaded() {
        isLoading = false;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry maps to VIEW_PROG, which a caller can use as a loading placeholder in the
        // list.
        return arrayList.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public interface OnCustomPlaceItemClickListener {
        void OnCustomPlaceClick(CustomItemBean place, int position, ImageView ivMain, TextView tv);
    }

    public static class MyViewholder extends RecyclerView.ViewHolder {
        TextView tvName, tvTime, tvSubTitle, tvRating;
        CustomRatingBar ratingBar;
        OnCustomPlaceItemClickListener onCustomPlaceItemClickListener;
        ImageView ivMainImage;

        public MyViewholder(OnCustomPlaceItemClickListener onCustomPlaceItemClickListener, View itemView) {
            super(itemView);
            this.tvTime = (TextView) itemView.findViewById(R.id.tvTime);
            this.tvName = (TextView) itemView.findViewById(R.id.tvName);
            this.tvRating = (TextView) itemView.findViewById(R.id.tvRating);
            this.onCustomPlaceItemClickListener = onCustomPlaceItemClickListener;
            this.ratingBar = (CustomRatingBar) itemView.findViewById(R.id.ratingBar);
            this.ratingBar.setVisibility(View.INVISIBLE);
            this.tvSubTitle = (TextView) itemView.findViewById(R.id.tvSubTitle);
            this.ivMainImage = (ImageView) itemView.findViewById(R.id.ivMainImage);
            // The position is read when the tap happens, so the callback gets the row's current
            // index and its bean from the shared static list. The image and name views are passed
            // as well.
            itemView.setOnClickListener(v -> onCustomPlaceItemClickListener.OnCustomPlaceClick(arrayList.get(getAbsoluteAdapterPosition()), getAbsoluteAdapterPosition(), ivMainImage, tvName));
        }
    }

}
