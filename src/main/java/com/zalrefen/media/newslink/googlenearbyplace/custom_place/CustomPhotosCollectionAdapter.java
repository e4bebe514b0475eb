/*
 * Shows a horizontal strip of photos from a list of image names, each loaded by Picasso from a
 * fixed server path with the name appended. A tap passes the whole list, the tapped index and the
 * tapped ImageView to the listener set through setOnPlaceClickListener. The activity theme is
 * switched from the "Dark" preference before each row is inflated. remove() clears the context and
 * the listener, and a row must not be created or tapped after it.
 */
package com.zalrefen.media.newslink.googlenearbyplace.custom_place;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.zalrefen.media.newslink.R;

import java.util.List;

public class CustomPhotosCollectionAdapter extends RecyclerView.Adapter<CustomPhotosCollectionAdapter.MyViewholder> {
    public Context context;
    public List<String> arrayList;
    OnPlaceItemClickListener onPlaceItemClickListener;

    public CustomPhotosCollectionAdapter(FragmentActivity context, List<String> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    /**
     * Drops the activity and listener references; creating a row afterwards would read a null
     * context.
     */
    public void remove() {
        context = null;
        onPlaceItemClickListener = null;
    }

    /**
     * Must be set before a photo is tapped, since the click handler calls it without a null check.
     */
    public void setOnPlaceClickListener(OnPlaceItemClickListener onPlaceItemClickListener) {
        this.onPlaceItemClickListener = onPlaceItemClickListener;
    }

    @Override
    public MyViewholder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // The "Dark" flag in the app's private preferences defaults to false and selects the dark
        // or light activity theme.
        boolean isDark = context.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false);
        if (isDark) {
            context.setTheme(R.style.AppThemeActionBarDark);
        } else {
            context.setTheme(R.style.AppThemeActionBarLight);
        }
        View itemView = LayoutInflater.from(context).inflate(R.layout.horizontal_list_item_photo, parent, false);
        return new MyViewholder(itemView);
    }


    @Override
    public void onBindViewHolder(final MyViewholder holder, int position) {
        // The name is appended unchanged, so it must already be valid as the last path segment.
        String url = "http://cityguide.example/city-directory/attachments/list/" + arrayList.get(position);
        // Unlike the list adapters, the image is not resized here, so Picasso loads it at full
        // size.
        Picasso.get().load(url).into(holder.ivMainImage);
        // Passes the full list and the index captured at bind time, so a receiver can open a
        // viewer starting at the tapped photo.
        holder.itemView.setOnClickListener(v -> onPlaceItemClickListener.OnPhotoClick(arrayList, position, holder.ivMainImage));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public interface OnPlaceItemClickListener {
        void OnPhotoClick(List<String> photos, int position, ImageView imageView);
    }

    public static class MyViewholder extends RecyclerView.ViewHolder {
        ImageView ivMainImage;

        public MyViewholder(View itemView) {
            super(itemView);
            this.ivMainImage = (ImageView) itemView.findViewById(R.id.ivMainImage);

        }
    }
}
