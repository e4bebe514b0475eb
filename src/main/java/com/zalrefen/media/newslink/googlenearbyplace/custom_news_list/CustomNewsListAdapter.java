/*
 * Binds a list of CustomNewsBean items to RecyclerView rows. Each row shows the bean's photo,
 * loaded by Picasso and resized to 200x200, a bold title, the category as subtitle, and an author
 * line. A tap hands the row's bean to the listener given through
 * setOnCusCategoryItemClickListener. The context passed in is used for inflation, fonts and the
 * author prefix, so remove() must only be called once the list will no longer create or bind rows.
 */
package com.zalrefen.media.newslink.googlenearbyplace.custom_news_list;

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
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomUtils;

import java.util.ArrayList;

class CustomNewsListAdapter extends RecyclerView.Adapter<CustomNewsListAdapter.MyViewholder> {
    public Context context;
    public ArrayList<CustomNewsBean> arrayList;
    /**
     * Called without a null check when a row is tapped, so it must be set before the list can be
     * clicked.
     */
    OnCusNewsListItemClickListener onCusNewsListItemClickListener;

    public CustomNewsListAdapter(FragmentActivity context, ArrayList<CustomNewsBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    /**
     * Drops the references to the activity and the listener; creating or binding a row after this
     * would read a null context.
     */
    public void remove() {
        context = null;
        onCusNewsListItemClickListener = null;
    }

    /**
     * The parameter and setter mention a category, but the value is stored as the news-item
     * listener used by every row tap.
     */
    public void setOnCusCategoryItemClickListener(OnCusNewsListItemClickListener onCusCategoryItemClickListener) {
        this.onCusNewsListItemClickListener = onCusCategoryItemClickListener;
    }

    @Override
    public MyViewholder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the row's layout params resolve.
        View itemView = LayoutInflater.from(context).inflate(R.layout.custom_newslist_item, parent, false);
        return new MyViewholder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewholder holder, final int position) {

        CustomNewsBean news = arrayList.get(position);

        String url = news.getPhoto();
        // Picasso downloads asynchronously and cancels any earlier request on the same ImageView,
        // so a recycled row does not keep loading an old photo.
        Picasso.get().load(url).resize(200, 200).into(holder.ivMainImage);
        holder.tvName.setTypeface(CustomUtils.getFontTypeBold(context));
        holder.tvSubTitle.setTypeface(CustomUtils.getFontTypeRegular(context));
        holder.tvAuthor.setTypeface(CustomUtils.getFontTypeRegular(context));
        holder.tvName.setText(news.getTitle());
        holder.tvSubTitle.setText(news.getCategory());
        // The localized prefix and the author are joined by one space, so an author of "Lee" shows
        // as the "by" string followed by " Lee".
        holder.tvAuthor.setText(context.getString(R.string.by) + " " + news.getAuthor());
        // The lambda captures the position from bind time, so the bean passed is whatever sits at
        // that index when the tap happens.
        holder.itemView.setOnClickListener(v -> onCusNewsListItemClickListener.OnCusNewsListItemClick(arrayList.get(position)));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public interface OnCusNewsListItemClickListener {
        void OnCusNewsListItemClick(CustomNewsBean cat);
    }

    /**
     * Looks up the four row views once per inflated row, so binding only sets their content.
     */
    public static class MyViewholder extends RecyclerView.ViewHolder {
        ImageView ivMainImage;
        TextView tvName, tvAuthor, tvSubTitle;

        public MyViewholder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvAuthor = (TextView) itemView.findViewById(R.id.tvAuthor);

            tvSubTitle = (TextView) itemView.findViewById(R.id.tvSubTitle);
            this.ivMainImage = (ImageView) itemView.findViewById(R.id.ivMainImage);
        }
    }
}
