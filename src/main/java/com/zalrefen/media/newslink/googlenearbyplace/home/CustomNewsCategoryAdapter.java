/*
 * Shows a list of category names, one text row each, and passes the tapped name to an
 * OnCusCategoryItemClickListener. Each time a row is created, a light or dark theme is picked from
 * the stored "Dark" preference. remove() drops the context and listener, so no row may be created
 * or tapped afterwards.
 */
package com.zalrefen.media.newslink.googlenearbyplace.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomUtils;

import java.util.ArrayList;

class CustomNewsCategoryAdapter extends RecyclerView.Adapter<CustomNewsCategoryAdapter.MyViewholder> {


    public Context context;
    public ArrayList<String> arrayList;
    OnCusCategoryItemClickListener onCusCategoryItemClickListener;

    /**
     * The activity becomes the context used for preferences, theming, inflation and fonts. The
     * list is held by reference, not copied.
     */
    public CustomNewsCategoryAdapter(FragmentActivity activity,
                                     ArrayList<String> arrayList) {
        this.context = activity;
        this.arrayList = arrayList;
    }

    /**
     * Releases the activity and listener references. After this, creating a row would fail on the
     * null context.
     */
    public void remove() {
        context = null;
        onCusCategoryItemClickListener = null;
    }

    public void setOnCusCategoryItemClickListener(
            OnCusCategoryItemClickListener onCusCategoryItemClickListener) {
        this.onCusCategoryItemClickListener = onCusCategoryItemClickListener;
    }

    @Override
    public MyViewholder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The theme is chosen before inflation so the row inherits it. A missing "Dark" key means
        // light.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        boolean isDark = sharedPreferences.getBoolean("Dark", false);

        if (isDark) {
            context.setTheme(R.style.AppThemeActionBarDark);
        } else {
            context.setTheme(R.style.AppThemeActionBarLight);
        }
        View view = LayoutInflater.from(context).
                inflate(R.layout.custom_category_list_item, parent, false);
        return new MyViewholder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewholder holder, final int position) {

        // The text and the regular typeface are set again on every bind because holders are
        // recycled.
        holder.tvCatName.setText(arrayList.get(position));
        holder.tvCatName.setTypeface(CustomUtils.getFontTypeRegular(context));
        // The listener receives the category string itself, looked up with the position captured
        // at this bind.
        holder.itemView
                .setOnClickListener(v -> onCusCategoryItemClickListener
                        .OnCusCategoryItemClick(arrayList.get(position)));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public interface OnCusCategoryItemClickListener {
        void OnCusCategoryItemClick(String cat);
    }

    public static class MyViewholder extends RecyclerView.ViewHolder {
        TextView tvCatName;

        public MyViewholder(View itemView) {
            super(itemView);
            tvCatName = itemView.findViewById(R.id.tvCatName);
        }
    }

}
