/*
 * Binds CustomItemBean favourites into place_list_item rows, showing each item's name and address
 * and an image that Picasso loads from a fixed server path plus the item's image name. The rating
 * views are hidden. The item list is a static field, so every instance shares it and each
 * constructor call replaces it; the row click handler in MyViewholder reads it at click time.
 * Clicks go to the listener passed to setOnPlaceClickListener. That listener has to be set before
 * view holders are created, because each holder captures it when it is built.
 */
package com.zalrefen.media.newslink.googlenearbyplace.favourite;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.googlenearbyplace.custom_place.CustomItemBean;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomRatingBar;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomUtils;

import java.util.ArrayList;

public class FavouriteCustomListAdapter extends RecyclerView.Adapter<FavouriteCustomListAdapter.MyViewholder> {
    /**
     * remove clears both context and the listener. onCreateViewHolder and onBindViewHolder use
     * context, so call remove only once the adapter will create and bind no more rows.
     */
    public Context context;
    public static ArrayList<CustomItemBean> arrayList;
    OnPlaceItemClickListener onPlaceItemClickListener;

    public void remove() {
        context = null;
        onPlaceItemClickListener = null;
    }

    public FavouriteCustomListAdapter(FragmentActivity activity, ArrayList<CustomItemBean> arrayList) {
        context = activity;
        FavouriteCustomListAdapter.arrayList = arrayList;
    }

    public void setOnPlaceClickListener(OnPlaceItemClickListener onPlaceClickListener) {
        this.onPlaceItemClickListener = onPlaceClickListener;
    }

    @NonNull
    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Applies the stored theme to the passed-in context, the activity, before each new row is
        // inflated, so the row takes dark or light styling.
        SharedPreferences preferences_dark = context.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        Boolean isDark =preferences_dark.getBoolean("Dark", false);
        if(isDark){
            context.setTheme(R.style.AppThemeActionBarDark);
        }else{
            context.setTheme(R.style.AppThemeActionBarLight);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.place_list_item, parent, false);
        return new MyViewholder(view, onPlaceItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewholder holder, int position) {
        holder.tvName.setTypeface(CustomUtils.getFontTypeBold(context));
        holder.tvSubTitle.setTypeface(CustomUtils.getFontTypeRegular(context));

        holder.tvRating.setTypeface(CustomUtils.getFontTypeRegular(context));

        // Custom items carry no rating, so both rating views are hidden. INVISIBLE rather than
        // GONE keeps their space, so rows keep the same layout as rated ones.
        holder.tvRating.setVisibility(View.INVISIBLE);
        holder.ratingBar.setVisibility(View.INVISIBLE);

        // The image name is appended as is, and resize(200, 200) scales the downloaded image to
        // 200 by 200 pixels before it is shown.
        String url = "http://listings.example/city-directory/attachments/list/" + (arrayList.get(position).getListing_img());

        Picasso.get().load(url).resize(200, 200).into(holder.ivMainImage);

        holder.tvName.setText(arrayList.get(position).getListing_name());
        holder.tvSubTitle.setText(arrayList.get(position).getListing_address());

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class MyViewholder extends RecyclerView.ViewHolder {
        TextView tvTime, tvName, tvRating, tvSubTitle;
        CustomRatingBar ratingBar;
        ImageView ivMainImage;
        OnPlaceItemClickListener onPlaceItemClickListener;

        public MyViewholder(View itemView, OnPlaceItemClickListener onPlaceItemClickListener) {
            super(itemView);
            tvTime = (TextView) itemView.findViewById(R.id.tvTime);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvRating = (TextView) itemView.findViewById(R.id.tvRating);
            ratingBar = (CustomRatingBar) itemView.findViewById(R.id.ratingBar);
            tvSubTitle = (TextView) itemView.findViewById(R.id.tvSubTitle);
            ivMainImage = (ImageView) itemView.findViewById(R.id.ivMainImage);
            this.onPlaceItemClickListener = onPlaceItemClickListener;
            // The position is read when the row is clicked, so a row that has moved still reports
            // the item now under it. NO_POSITION means the holder is being removed, and that click
            // is dropped.
            itemView.setOnClickListener(v -> {
                int pos = getAbsoluteAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                onPlaceItemClickListener.OnCustomPlaceClick(arrayList.get(pos), pos, ivMainImage, tvName);
            });
        }
    }

    /**
     * Gets the clicked item, its adapter position, and the row's image and name views.
     */
    public interface OnPlaceItemClickListener {
        void OnCustomPlaceClick(CustomItemBean place, int position, ImageView ivMainImage, TextView tvName);
    }
}
