/*
 * Shows feature tiles, each with an image loaded by Glide and a name, and passes the tapped tile's
 * FeatureModel to the OnItemClickListener given at construction. An empty list yields one unfilled
 * row, and remove() clears the Context and listener.
 */
package com.zalrefen.media.newslink.scanner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.scanner.constants.OnItemClickListener;
import com.zalrefen.media.newslink.scanner.model.FeatureModel;

import java.util.ArrayList;

public class FeatureAdapter extends RecyclerView.Adapter<FeatureAdapter.ViewHolder> {
    private final ArrayList<FeatureModel> mDataset;
    private Context mContext;

    private OnItemClickListener listener;

    public void remove() {
        mContext = null;
        listener = null;
    }

    public FeatureAdapter(Context c, ArrayList<FeatureModel> myDataset, OnItemClickListener listener) {
        mDataset = myDataset;
        mContext = c;
        this.listener = listener;
    }

    @NonNull
    @Override
    public FeatureAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ConstraintLayout constraintLayout = (ConstraintLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.list_feature_item, parent, false);
        return new ViewHolder(constraintLayout);
    }

    @Override
    public void onBindViewHolder(@NonNull FeatureAdapter.ViewHolder holder, final int position) {
        // Skipped for the placeholder row of an empty list, which keeps its inflated image and
        // text.
        if (mDataset != null && !mDataset.isEmpty()) {
            Glide.with(mContext).load(mDataset.get(position).image()).into(holder.image);
            holder.name.setText(mDataset.get(position).name());
        }
        // The click handler is set on every row, placeholder included, so the emptiness check is
        // repeated inside it; position is captured at bind time.
        holder.itemView.setOnClickListener(view -> {
            if (mDataset != null && !mDataset.isEmpty())
                listener.onItemClick(mDataset.get(position));
        });
    }

    @Override
    public int getItemCount() {
        // Null gives 0, empty gives 1 placeholder row, otherwise the list size.
        if (mDataset != null) {
            if (mDataset.isEmpty())
                return 1;
            else
                return mDataset.size();
        } else return 0;
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image;
        private final TextView name;

        public ViewHolder(ConstraintLayout v) {
            super(v);
            image = v.findViewById(R.id.imgView);
            name = v.findViewById(R.id.txtName);
        }
    }
}
