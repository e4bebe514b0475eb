/*
 * Lists search results as place cards showing a photo, name, rating and vicinity, plus a spinner
 * row for paging. A null entry in arrayList marks the spinner: getItemViewType maps it to
 * VIEW_PROG, onCreateViewHolder inflates the loading layout for it, and onBindViewHolder sets its
 * bar indeterminate. The adapter keeps the RecyclerView it was given so that remove() can detach
 * itself and the layout manager. It holds isLoading and the load-more listener, and setLoaded is
 * the only member that changes the flag.
 */
package com.zalrefen.media.newslink.googlenearbyplace.search_activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.googlenearbyplace.home.PlaceBean;
import com.zalrefen.media.newslink.googlenearbyplace.utils.Constants;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomRatingBar;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomUtils;

import java.util.ArrayList;

public class PlaceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<PlaceBean> arrayList;
    public boolean isLoading;
    public Context context;
    /**
     * Held only so that remove() can unhook the adapter and layout manager from it.
     */
    RecyclerView RvPlaceList;
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    private int lastVisibleItem, totalItemCount, visibleThreshold = 5;
    private OnLoadMoreListener onLoadMoreListener;
    OnPlaceItemClickListener onPlaceItemClickListener;

    public PlaceListAdapter(FragmentActivity activity, ArrayList<PlaceBean> arrayList, RecyclerView rvplacelist) {
        context = activity;
        this.arrayList = arrayList;
        this.RvPlaceList = rvplacelist;

    }

    /**
     * The view is detached first so it stops referencing this adapter, and then the listeners and
     * context are dropped. After this, creating and binding rows both fail, as both use context.
     */
    public void remove() {
        if (this.RvPlaceList != null) {
            this.RvPlaceList.setLayoutManager(null);
            this.RvPlaceList.setAdapter(null);
            this.RvPlaceList = null;
        }
        this.onLoadMoreListener = null;
        this.onPlaceItemClickListener = null;
        this.context = null;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.onLoadMoreListener = mOnLoadMoreListener;

    }

    public void setOnPlaceClickListener(OnPlaceItemClickListener onPlaceItemClickListener) {
        this.onPlaceItemClickListener = onPlaceItemClickListener;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnPlaceItemClickListener {
        void OnPlaceClick(PlaceBean place, int position, ImageView ivMainImage, TextView tvPlaceName);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Applies the "Dark" preference to the activity theme on each holder creation, before
        // either layout is inflated.
        SharedPreferences settings = context.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        if (settings.getBoolean("Dark", false)) {
            context.setTheme(R.style.AppThemeActionBarDark);
        } else {
            context.setTheme(R.style.AppThemeActionBarLight);
        }
        // Any type other than VIEW_ITEM, VIEW_PROG included, gets the loading row.
        if (viewType == VIEW_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.place_list_item, parent, false);
            return new MyViewholder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.loadmore_itemview, parent, false);
            return new LoadingViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewholder) {
            MyViewholder viewholder = (MyViewholder) holder;
            viewholder.tvName.setTypeface(CustomUtils.getFontTypeBold(context));
            viewholder.tvSubTitle.setTypeface(CustomUtils.getFontTypeRegular(context));
            viewholder.tvRating.setTypeface(CustomUtils.getFontTypeRegular(context));

            // As in the photo adapter, the URL is API_URL followed by
            // "photo?maxwidth=400&photoreference=", the place's photo reference, "&key=" and
            // Constants.KEY.
            String imageurl = String.format("%sphoto?maxwidth=%s&photoreference=%s&key=%s", Constants.API_URL, "400", arrayList.get(position).getPhoto_reference(), Constants.KEY);

            Picasso.get().load(imageurl).into(viewholder.ivMainImage);

            viewholder.tvName.setText(arrayList.get(position).getName());
            viewholder.tvRating.setText(String.valueOf(arrayList.get(position).getRating()));
            // setScore takes a float, so the rating is narrowed here, while the text label above
            // shows the unnarrowed value.
            viewholder.ratingBar.setScore((float) arrayList.get(position).getRating());
            viewholder.tvSubTitle.setText(arrayList.get(position).getVicinity());

            // onPlaceItemClickListener is dereferenced without a check. It must be set before rows
            // can be tapped, and rows must not be tapped after remove() clears it.
            viewholder.itemView.setOnClickListener(v -> onPlaceItemClickListener.OnPlaceClick(arrayList.get(position), position, viewholder.ivMainImage, viewholder.tvName));
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            // Only the spinner's indeterminate mode is set, because this row has no data to bind.
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }


    /**
     * Clears isLoading; nothing in this adapter sets it to true.
     */
    public void setLoaded() {
        isLoading = false;
    }

    // A null entry stands for the load-more progress row
    @Override
    public int getItemViewType(int position) {
        // Returns VIEW_PROG (0) for a null entry and VIEW_ITEM (1) for any other, so the spinner
        // occupies a real list position.
        return this.arrayList.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public int getItemCount() {
        // The count includes any null spinner entry.
        return arrayList.size();
    }

    public static class MyViewholder extends RecyclerView.ViewHolder {
        TextView tvTime;
        TextView tvName;
        TextView tvRating;
        CustomRatingBar ratingBar;
        TextView tvSubTitle;
        ImageView ivMainImage;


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
