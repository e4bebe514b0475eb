/*
 * RecyclerView adapter that shows place-type categories, each with a name in the regular app font
 * and an image. Position 11 uses a plain layout with a fixed local icon; every other position uses
 * a circular image loaded from a remote category URL. Taps on either kind are forwarded to the
 * listener set through setOnCategoryClickListener, and remove() drops the stored context and font.
 */
package com.zalrefen.media.newslink.googlenearbyplace.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class PlaceTypesAdapter extends RecyclerView.Adapter {
    Context context;
    ArrayList<PlaceTypeBean> placeTypelist;
    Typeface typefaceFont;
    /**
     * Must be set before an item is tapped, since the click lambdas call it without a null check.
     */
    OnCategoryItemClickListener OnCategoryItemClickListener;



    public PlaceTypesAdapter(ArrayList<PlaceTypeBean> placeTypelist, Context context) {
        this.context = context;
        this.placeTypelist = placeTypelist;
        this.typefaceFont = CustomUtils.getFontTypeRegular(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Applies a dark or light theme from the "Dark" preference, defaulting to light, to the
        // stored context each time a holder is created.
        SharedPreferences appSharedPrefs = context.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        boolean isDark = appSharedPrefs.getBoolean("Dark", false);
        if (isDark) {
            context.setTheme(R.style.AppThemeActionBarDark);
        }else {
            context.setTheme(R.style.AppThemeActionBarLight);
        }

        View layoutView;
        // viewType comes from getItemViewType: 2 selects the circular layout, any other value the
        // normal one.
        if (viewType == 2) {
            layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.place_type_list_item, parent, false);
            return new CircleImageViewHolder(layoutView);
        }
        layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.place_type_list_item_normal, parent, false);
        return new ImageViewHolder(layoutView);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof CircleImageViewHolder) {

            CircleImageViewHolder viewHolder = (CircleImageViewHolder) holder;

            viewHolder.tvCatName.setText(placeTypelist.get(position).getCategory_name());
            viewHolder.tvCatName.setTypeface(typefaceFont);
           // The image URL is the category's image file name appended to a fixed base path.
           String imgUrl = "http://images.example/city-directory/attachments/category/" + placeTypelist.get(position).getCategory_img();
            // Shows a placeholder while loading and the launcher icon on failure, scaled to 150 x
            // 150.
            Picasso.get().load(imgUrl).
                    error(R.drawable.ic_launcher_round).placeholder(R.drawable.placeholder2).resize(
                    150, 150).into(((CircleImageViewHolder) holder).ivcat);

            // Passes the position captured at bind time together with the bean at that index.
            holder.itemView.setOnClickListener(view -> OnCategoryItemClickListener.onCategoryItemClickListener(position, placeTypelist.get(position)));

        } else {

            ImageViewHolder viewHolder = (ImageViewHolder) holder;
            viewHolder.tvCatName.setText(placeTypelist.get(position).getCategory_name());
            viewHolder.tvCatName.setTypeface(typefaceFont);
            // The normal layout always shows the local ic_more drawable, not a category image.
            Picasso.get().load(R.drawable.ic_more).
                    error(R.drawable.ic_launcher_round).into(((ImageViewHolder) holder).ivcat);

            holder.itemView.setOnClickListener(view -> OnCategoryItemClickListener.onCategoryItemClickListener(position, placeTypelist.get(position)));

        }
    }

    @Override
    public int getItemCount() {
        return placeTypelist.size();
    }

    public void setOnCategoryClickListener(OnCategoryItemClickListener onCategoryItemClickListener) {
        this.OnCategoryItemClickListener = onCategoryItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the item at index 11, the twelfth item, uses type 1; every other index returns 2.
        if (position == 11)
            return 1;
        else return 2;

    }

    /**
     * onCreateViewHolder dereferences context, so this is meant for when no more holders will be
     * created.
     */
    public void remove() {
        context = null;
        typefaceFont = null;
    }


    public interface OnCategoryItemClickListener {
        public void onCategoryItemClickListener(int pos, PlaceTypeBean selected);
    }

    /**
     * Holder for the circular-image layout, whose ivcat is a CircleImageView.
     */
    public static class CircleImageViewHolder extends RecyclerView.ViewHolder {

        TextView tvCatName;
        CircleImageView ivcat;

        public CircleImageViewHolder(View itemView) {
            super(itemView);
            tvCatName =  itemView.findViewById(R.id.tvCatName);
            ivcat = itemView.findViewById(R.id.ivcat);
        }
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        TextView tvCatName;
        ImageView ivcat;

        public ImageViewHolder(View itemView) {
            super(itemView);
            tvCatName = itemView.findViewById(R.id.tvCatName);
            ivcat = itemView.findViewById(R.id.ivcat);
        }
    }
}
