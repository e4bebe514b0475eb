/*
 * Feeds a RecyclerView with one card per PlaceBean from the list it was given. onCreateViewHolder
 * applies the stored dark or light theme and inflates the card. onBindViewHolder fills in the
 * name, distance, vicinity and a photo, and shows a filled or empty heart depending on whether
 * DatabaseHandler holds the place ID. A click hands the bean, its position and the card views to
 * the listener set through setOnRestaurantItemClickListener. The constructor opens a
 * DatabaseHandler that remove() releases along with the context and listener, so remove() must
 * only run once no more rows will be created or bound.
 */
package com.zalrefen.media.newslink.googlenearbyplace.home;

import android.annotation.SuppressLint;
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
import com.zalrefen.media.newslink.googlenearbyplace.database.DatabaseHandler;
import com.zalrefen.media.newslink.googlenearbyplace.utils.Constants;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomUtils;

import java.util.ArrayList;

public class RestaurantsAdapter extends RecyclerView.Adapter<RestaurantsAdapter.MyViewholder> {
    public ArrayList<PlaceBean> arrayList;
    OnRestaurantItemClickListener onRestaurantItemClickListener;
    /**
     * Opened per adapter in the constructor and queried on every bind to decide the heart icon;
     * closed and nulled in remove().
     */
    DatabaseHandler db;

    /**
     * Drops the adapter's references to the activity, the listener and the database. A failure in
     * close() is swallowed so that db.remove() and the nulling still run.
     */
    public void remove() {
        context = null;
        onRestaurantItemClickListener = null;
        if (db != null) {
            try {
                db.close();
            } catch (Exception e) {
            }
            db.remove();
            db = null;
        }
    }
    public Context context;

    public RestaurantsAdapter(FragmentActivity context, ArrayList<PlaceBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
        db = new DatabaseHandler(context);
    }

    public void setOnRestaurantItemClickListener(OnRestaurantItemClickListener onRestaurantItemClickListener) {
        this.onRestaurantItemClickListener = onRestaurantItemClickListener;
    }

    @NonNull
    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The theme is set on the context before inflating so the card's themed attributes resolve
        // to the dark or light style. The "Dark" flag defaults to false, so an unsaved flag gives
        // the light theme.
        SharedPreferences sp_night_mode = context.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        Boolean isDark_mode = sp_night_mode.getBoolean("Dark", false);
        if (isDark_mode) {
            context.setTheme(R.style.AppThemeActionBarDark);
        } else {
            context.setTheme(R.style.AppThemeActionBarLight);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.horizontal_list_item, parent, false);
        return new MyViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewholder holder, @SuppressLint("RecyclerView") final int position) {
        holder.tvName.setText(arrayList.get(position).getName());
        // Both branches set the icon, so a recycled holder never keeps the previous row's heart.
        // The check goes to the local database on every bind.
        if (db.isRecordExist(arrayList.get(position).getPlaceID())){
            holder.ivLike.setImageResource(R.drawable.ic_heart);
        }else {
            holder.ivLike.setImageResource(R.drawable.ic_heart_empty);
        }
        // Builds the photo request from the API base, a fixed max width of 400, the place's photo
        // reference and the key, giving API_URL +
        // "photo?maxwidth=400&photoreference=<ref>&key=<key>".
        String url = String.format("%sphoto?maxwidth=%s&photoreference=%s&key=%s", Constants.API_URL, "400", arrayList.get(position).getPhoto_reference(), Constants.KEY);
        Picasso.get().load(url).into(holder.ivMainImage);
        holder.tvKm.setText(arrayList.get(position).getDistance());
        holder.tvSubTitle.setText(arrayList.get(position).getVicinity());
        holder.tvKm.setTypeface(CustomUtils.getFontTypeBold(context));
        holder.tvName.setTypeface(CustomUtils.getFontTypeBold(context));
        holder.tvSubTitle.setTypeface(CustomUtils.getFontTypeRegular(context));

        // The lambda uses the position captured at this bind. It passes the card's photo, heart
        // and name views along with the bean. The listener is called without a null check, so it
        // must be set before the first click.
        holder.itemView.setOnClickListener(view -> onRestaurantItemClickListener.OnRestaurantItemClick(arrayList.get(position), position, holder.ivMainImage, holder.ivLike, holder.tvName));

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Callback for a tapped card; receives the place, its adapter position and the card's photo,
     * heart and name views.
     */
    public interface OnRestaurantItemClickListener {
        void OnRestaurantItemClick(PlaceBean bean, int position, ImageView ivMainImage, ImageView ivLike, TextView tvName);
    }

    /**
     * Looks up the card's views once per inflated layout so each bind only sets their contents.
     */
    public static class MyViewholder extends RecyclerView.ViewHolder {
        TextView tvKm, tvName, tvSubTitle;
        ImageView ivMainImage, ivLike;

        public MyViewholder(@NonNull View itemView) {
            super(itemView);
            tvKm = itemView.findViewById(R.id.tvKm);
            tvName = itemView.findViewById(R.id.tvName);
            ivLike = itemView.findViewById(R.id.ivLike);
            tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
            ivMainImage = itemView.findViewById(R.id.ivMainImage);
        }
    }
}
