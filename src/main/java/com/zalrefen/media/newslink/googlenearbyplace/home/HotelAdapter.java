/*
 * Shows PlaceBean results as horizontal cards with a name, a distance, a vicinity line, a remote
 * photo and a heart icon. The heart is filled when the DatabaseHandler opened in the constructor
 * reports a record for the place id. The photo URL is built from the API base and key constants
 * plus the place's photo reference, and Picasso loads it. A tap passes the place, its position and
 * three of the card's views to the listener, and remove() releases the context, listener and
 * database.
 */
package com.zalrefen.media.newslink.googlenearbyplace.home;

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
import com.zalrefen.media.newslink.googlenearbyplace.database.DatabaseHandler;
import com.zalrefen.media.newslink.googlenearbyplace.utils.Constants;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomUtils;

import java.util.ArrayList;

public class HotelAdapter extends RecyclerView.Adapter<HotelAdapter.MyViewholder> {


    public Context context;
    DatabaseHandler db;
    OnPlaceItemClickListener onPlaceItemClickListener;
    public ArrayList<PlaceBean> arrayList;

    public HotelAdapter(FragmentActivity activity, ArrayList<PlaceBean> arrayList) {
        this.context = activity;
        this.arrayList = arrayList;
        db = new DatabaseHandler(context);
    }

    /**
     * The context and listener are cleared first, then the database is closed and removed. A
     * failure in close() is ignored so that db.remove() and the nulling still happen.
     */
    public void remove() {
        context = null;
        onPlaceItemClickListener = null;

        if (db != null) {
            try {
                db.close();
            } catch (Exception e) {

            }
            db.remove();
            db = null;
        }
    }

    public void setOnPlaceClickListener(
            OnPlaceItemClickListener onPlaceItemClickListener) {
        this.onPlaceItemClickListener = onPlaceItemClickListener;
    }

    @Override
    public MyViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).
                inflate(R.layout.horizontal_list_item, parent, false);
        return new MyViewholder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewholder holder, final int position) {

        holder.tvName.setText(arrayList.get(position).getName());

        // Uses isRecordExist with the place id. Because the heart is read only at bind time, the
        // row must be rebound after a change.
        if (db.isRecordExist(arrayList.get(position).getPlaceID())) {
            holder.ivLike.setImageResource(R.drawable.ic_heart);
        } else {
            holder.ivLike.setImageResource(R.drawable.ic_heart_empty);
        }

        // String.format fills the slots in order: the API base, a fixed max width of 400, the
        // place's photo reference and the key. Because the width is passed as the string "400", it
        // is inserted through %s.
        String URL_MAIN = String.format("%sphoto?maxwidth=%s&photoreference=%s&key=%s", Constants.API_URL,
                "400", arrayList.get(position).getPhoto_reference(), Constants.KEY);
        // No resize is applied, so the card shows the image at the width the URL requests.
        Picasso.get().load(URL_MAIN).into(holder.ivMainImage);
        holder.tvKm.setText(arrayList.get(position).getDistance());
        holder.tvSubTitle.setText(arrayList.get(position).getVicinity());

        // Fonts are reapplied on each bind since a recycled holder may come from any row.
        holder.tvKm.setTypeface(CustomUtils.getFontTypeBold(context));
        holder.tvName.setTypeface(CustomUtils.getFontTypeBold(context));
        holder.tvSubTitle.setTypeface(CustomUtils.getFontTypeRegular(context));

        // The lambda captures this bind's position. It hands the listener the image, heart and
        // name views so it can use them directly.
        holder.itemView
                .setOnClickListener(v -> onPlaceItemClickListener
                        .OnPlaceClick(arrayList.get(position),
                                position, holder.ivMainImage, holder.ivLike, holder.tvName));

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public interface OnPlaceItemClickListener {
        void OnPlaceClick(PlaceBean place, int position,
                          ImageView ivMainImage, ImageView ivLike, TextView tvName);
    }

    public static class MyViewholder extends RecyclerView.ViewHolder {
        TextView tvKm, tvName, tvSubTitle;
        ImageView ivMainImage, ivLike;

        /**
         * Looks up the five child views once per inflated card.
         */
        public MyViewholder(View itemView) {
            super(itemView);
            tvKm = itemView.findViewById(R.id.tvKm);
            tvName = itemView.findViewById(R.id.tvName);
            ivLike = itemView.findViewById(R.id.ivLike);
            tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
            ivMainImage = itemView.findViewById(R.id.ivMainImage);
        }
    }

}
