/*
 * Supplies spinner rows from a list of MeetingModel entries. The closed spinner and its drop-down
 * both use the same item_spinner row, filled with the entry's icon and title. A row handed back
 * for reuse is refilled rather than inflated again.
 */
package com.zalrefen.media.newslink.scanner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.scanner.model.MeetingModel;

import java.util.List;

/**
 * Meeting types with their icons, for MeetingActivity's spinner (item_spinner rows). The list is
 * the caller's own, so entries it adds later are shown too.
 */
public class SpinnerAdapter extends ArrayAdapter<MeetingModel> {

    private Context mContext;

    public SpinnerAdapter(Context context, List<MeetingModel> meetingList) {
        super(context, R.layout.item_spinner, meetingList);
        mContext = context;
    }

    /**
     * Releases the held context. Bind no rows after this.
     */
    public void remove() {
        mContext = null;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return rowView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return rowView(position, convertView, parent);
    }

    private View rowView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is only refilled. Inflating with attachToRoot false takes layout
        // params from parent but leaves adding the row to the spinner.
        View row = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spinner, parent, false);
        MeetingModel item = getItem(position);
        // A null item leaves the row as inflated, or as it was last bound.
        if (item != null) {
            ((ImageView) row.findViewById(R.id.spinnerImageView)).setImageResource(item.getImage());
            ((TextView) row.findViewById(R.id.title)).setText(item.getTitle());
        }
        return row;
    }
}
