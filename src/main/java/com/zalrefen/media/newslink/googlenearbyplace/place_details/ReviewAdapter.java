/*
 * Binds place reviews into rows that show the author, an avatar, a numeric and a star rating, the
 * relative time and a collapsible text body. Each row's toggle area gets its own
 * MyOnClickListener, which holds that row's holder, flips the ExpandableTextView and updates the
 * label and arrow to match. The activity is kept only as a Context for inflation, and remove()
 * releases it.
 */
package com.zalrefen.media.newslink.googlenearbyplace.place_details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import com.squareup.picasso.Picasso;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.googlenearbyplace.bean.Review;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomRatingBar;

import java.util.List;

public class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.MyViewholder> {

    public Context context;
    List<Review> arrayList;


    /**
     * After this, onCreateViewHolder would fail on the null context, so it belongs at teardown
     * only.
     */
    public void remove() {
        this.context = null;
    }

    public ReviewAdapter(FragmentActivity activity, List<Review> arrayList) {
        context = activity;
        this.arrayList = arrayList;
    }


    @Override
    public ReviewAdapter.MyViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.review_list_item, parent, false);
        return new MyViewholder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewholder holder, final int position) {


        holder.tvName.setText(arrayList.get(position).getAuthor());
        // The same rating feeds both the text label and CustomRatingBar.setScore, so the digits
        // and the stars agree.
        holder.tvRating.setText(String.valueOf(arrayList.get(position).getRating()));
        holder.ratingBar.setScore(arrayList.get(position).getRating());
        holder.tvTime.setText(arrayList.get(position).getRelative_time());
        holder.tvSubTitle.setText(arrayList.get(position).getText());

        // A new listener is created on every bind because it captures this holder, so a recycled
        // holder always toggles its own views.
        holder.button_toggle.setOnClickListener(new MyOnClickListener(holder));

        // getAuthor_photo is handed to Picasso unchanged, unlike place photos, whose URL is built
        // from a reference.
        Picasso.get().load(arrayList.get(position).getAuthor_photo()).into(holder.ivMainImage);

        holder.itemView.setOnClickListener(new MyOnClickListene());

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class MyViewholder extends RecyclerView.ViewHolder {
        TextView tvTime;
        TextView tvName;
        TextView tvReadmore;
        CustomRatingBar ratingBar;
        ExpandableTextView tvSubTitle;
        TextView tvRating;
        ImageView ivMainImage, ivExpand;
        LinearLayout button_toggle;


        /**
         * Views are looked up once when the row is inflated, and onBindViewHolder then only sets
         * their content.
         */
        public MyViewholder(View itemView) {
            super(itemView);

            tvTime = itemView.findViewById(R.id.tvTime);
            tvName = itemView.findViewById(R.id.tvName);
            tvRating = itemView.findViewById(R.id.tvRating);
            tvReadmore = itemView.findViewById(R.id.tvReadmore);
            button_toggle = itemView.findViewById(R.id.button_toggle);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
            ivMainImage = itemView.findViewById(R.id.ivMainImage);
            ivExpand = itemView.findViewById(R.id.ivExpand);

        }
    }

    private static class MyOnClickListene implements View.OnClickListener {

        @Override
        public void onClick(View v) {

        }
    }

    // Toggles the review text between expanded and collapsed
    private record MyOnClickListener(
            MyViewholder holder) implements View.OnClickListener {

        @Override
        public void onClick(final View v) {
            // State is read before toggle(). An expanded body is about to collapse, so the label
            // becomes the expand text and the arrow goes to 360 degrees, the same as no rotation.
            // A collapsed body gets the collapse text and a 180 degree flip.
            holder.tvReadmore.setText(holder.tvSubTitle.isExpanded() ? R.string.expand : R.string.collapse);

            holder.ivExpand.setRotation(holder.tvSubTitle.isExpanded() ? 360F : 180F);
            holder.tvSubTitle.toggle();
        }

    }
}
