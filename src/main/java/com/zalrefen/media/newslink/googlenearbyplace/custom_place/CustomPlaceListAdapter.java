/*
 * Shows a paged list of custom places in a RecyclerView. Each non-null entry of arrayList becomes
 * a place row with image, name, rating and address, and each null entry becomes a spinner row. The
 * constructor installs a scroll listener that calls onLoadMore once the last visible row comes
 * within visibleThreshold rows of the end. It then sets isLoading, which blocks further calls
 * until the caller calls setLoaded. The list is held by reference, so the caller's changes to it
 * appear once the adapter is notified, and row taps go to the click listener.
 */
package com.zalrefen.media.newslink.googlenearbyplace.custom_place;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomRatingBar;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomUtils;

import java.util.ArrayList;

public class CustomPlaceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    /**
     * Number of rows from the end of the list at which the next page is requested.
     */
    private int visibleThreshold = 5;
    public Context context;
    public ArrayList<CustomPlaceBean> arrayList;
    OnCustomPlaceItemClickListener onCustomPlaceItemClickListener;
    /**
     * True between a load-more trigger and the caller's setLoaded; while true, scrolling requests
     * nothing.
     */
    public boolean isLoading;
    private int lastVisibleItem, totalItemCount;
    private OnLoadMoreListener onLoadMoreListener;
    RecyclerView RvCustomPlaceList;

    public CustomPlaceListAdapter(FragmentActivity activity, ArrayList<CustomPlaceBean> arrayList, RecyclerView RvCustomPlaceList) {
        context = activity;
        this.arrayList = arrayList;
        this.RvCustomPlaceList = RvCustomPlaceList;

        // Paging is wired only for a LinearLayoutManager; with any other layout manager, or none
        // set yet, onLoadMore is never called.
        if (RvCustomPlaceList.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) RvCustomPlaceList.getLayoutManager();
            RvCustomPlaceList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // Example: with 20 items and last visible index 15, 15 + 5 = 20 and 20 <= 20
                    // triggers a load; at index 14, 19 < 20 does not.
                    if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore();
                        }
                        // Set even when no listener is registered, so triggering stays blocked
                        // until setLoaded is called.
                        isLoading = true;
                    }
                }
            });
        }
    }

    /**
     * Drops the held references and clears the layout manager and adapter on the RecyclerView, so
     * it stops creating and binding rows through this adapter.
     */
    public void remove() {
        context = null;
        onLoadMoreListener = null;
        if (RvCustomPlaceList != null) {
            RvCustomPlaceList.setLayoutManager(null);
            RvCustomPlaceList.setAdapter(null);
            RvCustomPlaceList = null;
        }
        onCustomPlaceItemClickListener = null;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.onLoadMoreListener = mOnLoadMoreListener;
    }

    public void setOnCustomPlaceClickListener(OnCustomPlaceItemClickListener onCustomPlaceItemClickListener) {
        this.onCustomPlaceItemClickListener = onCustomPlaceItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The theme is chosen each time a view is created, from the "Dark" flag in private
        // preferences; a missing flag means the light theme.
        SharedPreferences sharedpreferences = context.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        boolean isDark = sharedpreferences.getBoolean("Dark", false);
        if (isDark) {
            // Applied before inflation so the inflated layout resolves its theme attributes
            // against the chosen theme.
            context.setTheme(R.style.AppThemeActionBarDark);
        } else {
            context.setTheme(R.style.AppThemeActionBarLight);
        }
        View view;
        if (viewType == VIEW_ITEM) {
            view = LayoutInflater.from(context).inflate(R.layout.place_list_item, parent, false);
            return new MyViewholder(view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.loadmore_itemview, parent, false);
            return new LoadingViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewholder) {
            final MyViewholder viewholder = (MyViewholder) holder;
            viewholder.tvName.setTypeface(CustomUtils.getFontTypeBold(context));
            viewholder.tvSubTitle.setTypeface(CustomUtils.getFontTypeRegular(context));
            viewholder.tvRating.setTypeface(CustomUtils.getFontTypeRegular(context));

            // Only the first photo name is used, appended to a fixed base URL, so each place bean
            // needs at least one photo entry; Picasso loads it scaled to 200 by 200 pixels.
            String url = "http://images.example/" + arrayList.get(position).getPhotoList().get(0);
            Picasso.get().load(url).resize(200, 200).into(viewholder.ivMainImage);
            viewholder.tvName.setText(arrayList.get(position).getName());
            viewholder.tvRating.setText(String.valueOf(arrayList.get(position).getRating()));
            // The rating text is parsed as a float for the bar, so it must be numeric text such as
            // "4.5".
            viewholder.ratingBar.setScore(Float.parseFloat(arrayList.get(position).getRating()));
            viewholder.tvSubTitle.setText(arrayList.get(position).getAddress());
            // The position is captured at bind time and passed back with the bean and both views.
            viewholder.itemView.setOnClickListener(view -> onCustomPlaceItemClickListener.OnCustomPlaceClick(arrayList.get(position), position, viewholder.ivMainImage, viewholder.tvName));
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            // The spinner row has no data; it only shows an indeterminate progress bar.
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    public interface OnCustomPlaceItemClickListener {
        void OnCustomPlaceClick(CustomPlaceBean data1, int position, ImageView ivMainImage, TextView tvName);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Called by the owner when a page has arrived, so the scroll listener can trigger the next
     * one.
     */
    public void setLoaded() {
        isLoading = false;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks where the loading spinner goes.
        return arrayList.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class MyViewholder extends RecyclerView.ViewHolder {
        TextView tvTime, tvName, tvRating;
        TextView tvSubTitle;
        ImageView ivMainImage;
        CustomRatingBar ratingBar;

        public MyViewholder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvName = itemView.findViewById(R.id.tvName);
            tvRating = itemView.findViewById(R.id.tvRating);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
            ivMainImage = itemView.findViewById(R.id.ivMainImage);
        }
    }

    static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar1);
        }
    }
}
