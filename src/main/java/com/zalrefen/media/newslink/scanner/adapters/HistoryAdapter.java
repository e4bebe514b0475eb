/*
 * Lists history entries as cards with a type icon, the entry text and copy and delete buttons, and
 * reports every tap to a ClickListener by position. Rows are tinted by whether the entry is in
 * selectedData and by a Dark preference flag, so the owner edits selectedData and calls a notify
 * method to repaint. resetData swaps the contents of the existing list in place.
 */
package com.zalrefen.media.newslink.scanner.adapters;

import static com.zalrefen.media.newslink.scanner.constants.IConstants.DEFTYPE;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.scanner.constants.ClickListener;
import com.zalrefen.media.newslink.scanner.model.HistoryModel;
import com.zalrefen.media.newslink.scanner.utils.SessionManager;

import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Both lists are public and held by reference; selection is tested with contains, so it relies
     * on HistoryModel's equals.
     */
    public ArrayList<HistoryModel> mDataset, selectedData;
    private ClickListener clickListener;
    private SessionManager session;

    public void remove() {
        mContext = null;
        clickListener = null;
        session = null;
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public HistoryAdapter(ArrayList<HistoryModel> mDataset, ArrayList<HistoryModel> selectedData, Context c, ClickListener cListener) {
        this.mDataset = mDataset;
        this.selectedData = selectedData;
        mContext = c;
        this.clickListener = cListener;
        session = new SessionManager(mContext);
    }

    // Create new views (invoked by the layout manager)
    @Override
    public HistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardView v = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.list_history, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // There is no empty-list guard because getItemCount returns the exact size, so bound
        // positions stay within the list.
        final HistoryModel item = mDataset.get(position);
        holder.result.setText(Html.fromHtml(item.getName(), Html.FROM_HTML_MODE_LEGACY));

        // The icon is looked up by the resource name stored in the item, among the app's
        // drawables; getIdentifier returns 0 when no drawable has that name.
        Glide.with(mContext).load(mContext.getResources().getIdentifier(item.getImageName(), DEFTYPE, mContext.getPackageName())).into(holder.imgType);
        holder.copyButton.setOnClickListener(view -> clickListener.onCopyClick(position));
        // Delete also hands over the bound item, so the listener gets the entry itself, not only
        // its position.
        holder.deleteButton.setOnClickListener(view -> clickListener.onDeleteClick(position, item));
        // Tapping either the card or the text counts as an item click.
        holder.constraintLayout.setOnClickListener(view -> clickListener.onItemClick(position));
        holder.result.setOnClickListener(view -> clickListener.onItemClick(position));

        // The flag is read fresh on every bind; selected rows get the same tint in both modes, and
        // only the unselected tint depends on it.
        if (!mContext.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false)) {
            if (selectedData.contains(item)) holder.constraintLayout.setBackgroundTintList(AppCompatResources.getColorStateList(mContext, R.color.list_item_selected_state));
            else holder.constraintLayout.setBackgroundTintList(AppCompatResources.getColorStateList(mContext, R.color.list_item_normal_state));
        } else {
            if (selectedData.contains(item)) holder.constraintLayout.setBackgroundTintList(AppCompatResources.getColorStateList(mContext, R.color.list_item_selected_state));
            else holder.constraintLayout.setBackgroundTintList(AppCompatResources.getColorStateList(mContext, R.color.colorLightBlack));
        }
    }

    /**
     * Clears and refills the existing list instead of replacing it, so the public field and any
     * outside reference see the new entries; notifyDataSetChanged then redraws every row.
     */
    public void resetData(ArrayList<HistoryModel> viewModels) {
        mDataset.clear();
        mDataset.addAll(viewModels);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Unlike the other adapters there is no placeholder row, so an empty history shows 0 rows.
        return mDataset.size();
    }

    // Provide a reference to the view for each data item
    // Complex data_model items may need more than one view per item, and
    // you provide access to all the views for a data_model item in a view holder
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView result;
        private final ImageView copyButton, deleteButton, imgType;
        private final ConstraintLayout constraintLayout;

        public ViewHolder(View v) {
            super(v);
            result = v.findViewById(R.id.result);
            copyButton = v.findViewById(R.id.copyButton);
            deleteButton = v.findViewById(R.id.deleteButton);
            imgType = v.findViewById(R.id.imgType);
            constraintLayout = v.findViewById(R.id.linrLayout);
        }
    }
}
