/*
 * Shows a horizontal row of place photos, building each image URL from a photo reference and
 * loading it with Picasso. The activity given at construction is used for the theme preference and
 * for inflation, and remove() drops it. Taps go to one OnPlaceItemClickListener, which receives
 * the whole list, the tapped photo, its position and its image view.
 */
package com.zalrefen.media.newslink.googlenearbyplace.place_details;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.googlenearbyplace.bean.Photo;
import com.zalrefen.media.newslink.googlenearbyplace.utils.Constants;

import java.util.List;

public class PhotosCollectionAdapter extends RecyclerView.Adapter<PhotosCollectionAdapter.MyViewholder> {

    public Context context;
    public List<Photo> arrayList;

    OnPlaceItemClickListener onPlaceItemClickListener;

    /**
     * Only clears context, and onCreateViewHolder dereferences it, so call this only once no more
     * rows will be created.
     */
    public void remove() {
        this.context = null;
    }

    public PhotosCollectionAdapter(FragmentActivity activity, List<Photo> arrayList) {
        context = activity;
        this.arrayList = arrayList;
    }

    public void setOnPlaceClickListener(OnPlaceItemClickListener onPlaceItemClickListener) {
        this.onPlaceItemClickListener = onPlaceItemClickListener;
    }

    public interface OnPlaceItemClickListener {
        void OnPhotoClick(List<Photo> place, Photo photo, int position, ImageView ivMainImage);
    }

    @Override
    public PhotosCollectionAdapter.MyViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The "Dark" flag is read each time a holder is created and applied to the activity's
        // theme before inflation, so theme attributes in the row layout resolve to the current
        // light or dark style.
        SharedPreferences settings = context.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        if (settings.getBoolean("Dark", false)) {
            context.setTheme(R.style.AppThemeActionBarDark);
        } else {
            context.setTheme(R.style.AppThemeActionBarLight);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.horizontal_list_item_photo, parent, false);
        return new MyViewholder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewholder holder, final int position) {

        // Constants.API_URL must end with a path separator because "photo?" is appended directly
        // to it; with reference R and key K the query part reads
        // photo?maxwidth=400&photoreference=R&key=K.
        String imageurl = String.format("%sphoto?maxwidth=%s&photoreference=%s&key=%s", Constants.API_URL, "400", arrayList.get(position).getReference(), Constants.KEY);
        Picasso.get().load(imageurl).into(holder.ivMainImage);

        // The listener is used without a null check, so setOnPlaceClickListener must be called
        // before any row can be tapped.
        holder.itemView.setOnClickListener(v -> onPlaceItemClickListener.OnPhotoClick(arrayList, arrayList.get(position), position, holder.ivMainImage));

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class MyViewholder extends RecyclerView.ViewHolder {
        ImageView ivMainImage;


        public MyViewholder(View itemView) {
            super(itemView);

            ivMainImage = itemView.findViewById(R.id.ivMainImage);

        }
    }
}
