/*
 * Shows a list of CustomItemBean listings in a RecyclerView as cards with a 200x200 image, a name,
 * an address and a heart icon. The constructor opens one DatabaseHandler, and every bind asks it
 * whether the listing id has a stored record to choose a filled or an empty heart. A tap on a card
 * goes to the listener given to setOnCustomPlaceClickListener. remove() closes the database and
 * drops the context, so no holder may be created or bound after it.
 */
package com.zalrefen.media.newslink.googlenearbyplace.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.googlenearbyplace.custom_place.CustomItemBean;
import com.zalrefen.media.newslink.googlenearbyplace.database.DatabaseHandler;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomUtils;

import java.util.ArrayList;

public class CustomItemMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType: a null entry in arrayList maps to VIEW_PROG and
     * any other entry maps to VIEW_ITEM.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    /**
     * Public flag for callers; within this class only setLoaded touches it, and setLoaded clears
     * it.
     */
    public boolean isLoading;
    DatabaseHandler db;
    RecyclerView RvCustomPlaceList;
    OnCustomPlaceItemClickListener onCustomPlaceItemClickListener;
    private int visibleThreshold = 5;
    private int lastVisibleItem;
    private int totalItemCount;
    public Context context;
    public ArrayList<CustomItemBean> arrayList;

    /**
     * The list is kept by reference, so a caller that changes it must notify the adapter before
     * the next layout.
     */
    public CustomItemMainAdapter(Context activity, ArrayList<CustomItemBean> arrayList) {
        this.context = activity;
        this.arrayList = arrayList;
        db = new DatabaseHandler(context);
    }

    /**
     * Steps run in order: the database is closed, then removed, then the RecyclerView reference is
     * detached, and finally the listener and context are dropped. After this, creating a holder
     * would fail because context is null.
     */
    public void remove() {
        if (db != null) {
            // Any exception from close() is swallowed so that db.remove() and the nulling below
            // still run.
            try {
                db.close();
            } catch (Exception e) {

            }
            db.remove();
            db = null;
        }
        if (RvCustomPlaceList != null) {
            RvCustomPlaceList.setLayoutManager(null);
            RvCustomPlaceList.setAdapter(null);
            RvCustomPlaceList = null;
        }
        onCustomPlaceItemClickListener = null;
        context = null;
    }

    public void setOnCustomPlaceClickListener(
            OnCustomPlaceItemClickListener onCustomPlaceItemClickListener) {
        this.onCustomPlaceItemClickListener = onCustomPlaceItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The theme comes from the "Dark" flag in private preferences and defaults to light when
        // the flag is missing. It is set on the context before inflating, so the new view picks up
        // its attributes.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        boolean isDark = sharedPreferences.getBoolean("Dark", false);

        if (isDark) {
            context.setTheme(R.style.AppThemeActionBarDark);
        } else {
            context.setTheme(R.style.AppThemeActionBarLight);
        }

        final RecyclerView.ViewHolder viewHolder;
        // Only VIEW_ITEM rows get an inflated horizontal_custom_list_item layout.
        if (viewType == VIEW_ITEM) {
            View view = LayoutInflater.from(context).
                    inflate(R.layout.horizontal_custom_list_item, parent, false);
            viewHolder = new MyViewholder(view);
            return viewHolder;
        }

        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewholder) {
            final MyViewholder myViewholder = (MyViewholder) holder;

            // Typefaces are set on every bind because a recycled holder may come from any earlier
            // row.
            myViewholder.tvName.setTypeface(CustomUtils.getFontTypeBold(context));
            myViewholder.tvSubTitle.setTypeface(CustomUtils.getFontTypeRegular(context));

            // The heart reflects the database at bind time. After a change, the row must be
            // rebound to show the new state.
            if (db.isCusRecordExist(arrayList.get(position).getListing_id())) {
                myViewholder.ivLike.setImageDrawable(ContextCompat
                        .getDrawable(context, R.drawable.ic_heart));
            } else {
                myViewholder.ivLike.setImageDrawable(ContextCompat
                        .getDrawable(context, R.drawable.ic_heart_empty));
            }

            // The image path is the listing's image name appended to a fixed base path.
            String URL_MAIN = "http://listings-host.example/city-directory/attachments/list/"
                    + arrayList.get(position).getListing_img();
            Picasso.get().load(URL_MAIN).resize(200, 200).into(myViewholder.ivMainImage);
            myViewholder.tvName.setText(arrayList.get(position).getListing_name());
            myViewholder.tvSubTitle.setText(arrayList.get(position).getListing_address());

            // The lambda captures the position from this bind. The listener receives that entry
            // plus the image and name views.
            myViewholder.itemView
                    .setOnClickListener(v -> onCustomPlaceItemClickListener
                            .OnCustomPlaceClick(arrayList.get(position), position, myViewholder.ivMainImage, myViewholder.tvName));

        }
    }

    public void setLoaded() {
        isLoading = false;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a list [a, null] yields types 1 and 0.
        return arrayList.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public interface OnCustomPlaceItemClickListener {
        void OnCustomPlaceClick(CustomItemBean place, int position,
                                ImageView ivMainImage, TextView tvName);
    }

    /**
     * Looks up each child view once per inflated card so binds can reuse it.
     */
    public static class MyViewholder extends RecyclerView.ViewHolder {
        TextView tvName, tvSubTitle;
        ImageView ivMainImage, ivLike;

        public MyViewholder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
            ivMainImage = itemView.findViewById(R.id.ivMainImage);
            ivLike = itemView.findViewById(R.id.ivLike);
        }
    }

}
