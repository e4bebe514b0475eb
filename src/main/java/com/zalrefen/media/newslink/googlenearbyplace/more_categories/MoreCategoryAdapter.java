/*
 * Binds the category list to RecyclerView rows that show each name, reports row taps to one
 * listener, and gives the fast scroller the first letter of a row's name as its section title. The
 * fragment supplies the list and context in the constructor, sets the listener, and calls remove
 * when its view is destroyed.
 */
package com.zalrefen.media.newslink.googlenearbyplace.more_categories;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.SectionTitleProvider;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomUtils;

import java.util.ArrayList;

class MoreCategoryAdapter extends RecyclerView.Adapter implements SectionTitleProvider {
    ArrayList<CategoryTypeBean> placeTypelist;

    Context context;
    OnCategoryItemClickListener OnCategoryItemClickListener;

    /**
     * Drops the context and listener so the adapter no longer points at the activity or fragment;
     * no row may be created or tapped after this.
     */
    public void remove() {
        context=null;
        OnCategoryItemClickListener=null;
    }

    public MoreCategoryAdapter(ArrayList<CategoryTypeBean> placeTypelist, Context context) {
        this.placeTypelist = placeTypelist;
        this.context = context;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Applies the theme from the "Dark" preference to the adapter's context again each time a
        // row is created; the row itself is inflated with the parent's context.
        boolean isDark = this.context.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false);
        if (isDark) {
            this.  context.  setTheme(R.style.AppThemeActionBarDark);
        } else {
            this.   context.setTheme(R.style.AppThemeActionBarLight);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.more_cat_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {


        MyViewHolder mHolder = (MyViewHolder) holder;

        // The selected state is set again on each bind, as in MyViewHolder's constructor.
        mHolder.tvCatName.setSelected(true);
        mHolder.tvCatName.setText(placeTypelist.get(position).getName());
        mHolder.tvCatName.setTypeface(CustomUtils.getFontTypeRegular(context));

        // The listener captures the position and item at bind time; setOnCategoryClickListener
        // must have been called before any tap.
        mHolder.itemView.setOnClickListener(v -> OnCategoryItemClickListener.onCategoryItemClickListener(position, placeTypelist.get(position)));

    }

    @Override
    public int getItemCount() {
        return placeTypelist.size();
    }

    /**
     * Every row has the same type, so onCreateViewHolder always returns a MyViewHolder and the
     * cast in onBindViewHolder holds.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;

    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvCatName;
        ImageView ivcat;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvCatName = itemView.findViewById(R.id.tvCatName);
            ivcat = itemView.findViewById(R.id.ivcat);
            tvCatName.setSelected(true);
        }
    }




    public interface OnCategoryItemClickListener {
        void onCategoryItemClickListener(int position, CategoryTypeBean placeTypeBean);

    }
    public void setOnCategoryClickListener(OnCategoryItemClickListener onCategoryItemClickListener) {
        this.OnCategoryItemClickListener = onCategoryItemClickListener;


    }

    /**
     * Returns the first character of the name, so "Cafe" gives "C"; a name must have at least one
     * character or substring throws.
     */
    @Override
    public String getSectionTitle(int position) {
        return placeTypelist.get(position).getName().substring(0,1);
    }
}
