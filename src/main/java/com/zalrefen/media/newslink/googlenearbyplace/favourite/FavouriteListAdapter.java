/*
 * Binds PlaceBean favourites into place_list_item rows. Each row shows the name, the vicinity, the
 * numeric rating with a matching rating bar, and a photo that Picasso fetches from the photo
 * endpoint under Constants.API_URL using the place's photo reference and Constants.KEY. Unlike the
 * custom list adapter, this one holds its list per instance. It also sets the click handler in
 * onBindViewHolder, and the listener field is read only when a row is clicked, so the listener can
 * be set after rows exist.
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
import com.zalrefen.media.newslink.googlenearbyplace.home.PlaceBean;
import com.zalrefen.media.newslink.googlenearbyplace.utils.Constants;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomRatingBar;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomUtils;

import java.util.ArrayList;

public class FavouriteListAdapter extends RecyclerView.Adapter<FavouriteListAdapter.MyViewholder> {
    /**
     * remove clears context and the listener. Binding and creating rows both use context, so call
     * remove only after the adapter stops producing rows.
     */
    public Context context;
    public ArrayList<PlaceBean> arrayList;
    OnPlaceItemClickListener onPlaceItemClickListener;

    public void remove() {
        context = null;
        onPlaceItemClickListener = null;
    }

    public FavouriteListAdapter(FragmentActivity activity, ArrayList<PlaceBean> arrayList) {
        context = activity;
        this.arrayList = arrayList;
    }

    public void setOnPlaceClickListener(OnPlaceItemClickListener onPlaceClickListener) {
        this.onPlaceItemClickListener = onPlaceClickListener;
    }

    @NonNull
    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Re-applies the stored Dark or Light theme to the activity context before each new row is
        // inflated.
        SharedPreferences preferences_dark = context.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        Boolean isDark =preferences_dark.getBoolean("Dark", false);
        if(isDark){
            context.setTheme(R.style.AppThemeActionBarDark);
        }else{
            context.setTheme(R.style.AppThemeActionBarLight);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.place_list_item, parent, false);
        return new MyViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewholder holder, int position) {

        holder.tvName.setText(arrayList.get(position).getName());

        // For example, a photo reference "abc" gives API_URL followed by
        // "photo?maxwidth=400&photoreference=abc&key=" and then KEY, which asks for a photo at
        // most 400 pixels wide.
        String url = Constants.API_URL + "photo?maxwidth=" +
                "400" +
                "&photoreference=" +
                arrayList.get(position).getPhoto_reference() +
                "&key=" +
                Constants.KEY;

        Picasso.get().load(url).into(holder.ivMainImage);

        holder.tvName.setTypeface(CustomUtils.getFontTypeBold(context));
        holder.tvSubTitle.setTypeface(CustomUtils.getFontTypeRegular(context));

        holder.tvRating.setTypeface(CustomUtils.getFontTypeRegular(context));

        holder.tvName.setText(arrayList.get(position).getName());

        // The same rating value drives both the text and the bar; the bar takes a float, so the
        // rating is cast.
        holder.tvRating.setText(String.valueOf(arrayList.get(position).getRating()));
        holder.ratingBar.setScore((float) arrayList.get(position).getRating());
        holder.tvSubTitle.setText(arrayList.get(position).getVicinity());

        // Set again on every bind, so the handler uses the item and position from the latest bind
        // of this holder.
        holder.itemView.setOnClickListener(v -> onPlaceItemClickListener.OnPlaceClick(arrayList.get(position), position, holder.ivMainImage, holder.tvName));

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class MyViewholder extends RecyclerView.ViewHolder {
        TextView tvTime, tvName, tvRating, tvSubTitle;
        CustomRatingBar ratingBar;
        ImageView ivMainImage;

        public MyViewholder(View itemView) {
            super(itemView);
            tvTime = (TextView) itemView.findViewById(R.id.tvTime);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvRating = (TextView) itemView.findViewById(R.id.tvRating);
            ratingBar = (CustomRatingBar) itemView.findViewById(R.id.ratingBar);
            tvSubTitle = (TextView) itemView.findViewById(R.id.tvSubTitle);
            ivMainImage = (ImageView) itemView.findViewById(R.id.ivMainImage);

        }
    }

    public interface OnPlaceItemClickListener {
        void OnPlaceClick(PlaceBean place, int position, ImageView ivMainImage, TextView tvName);
    }
}
