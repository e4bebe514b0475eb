/*
 * Binds a list of calendar events into tappable cards, showing each event's name, date text and
 * day number, a check overlay when the event is selected, and a tinted colour label. The adapter
 * keeps the caller's ArrayList itself, so selection flags changed here are seen by whoever owns
 * that list. A tap flips the model's selected flag in place, updates the overlay directly, and
 * hands the whole list to the listener given through setListener. The receiver therefore reads the
 * selection from the models' flags rather than from a returned subset.
 */
package com.zalrefen.media.newslink.timecountdown.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.timecountdown.listener.TL_OnCalendarItemClick;
import com.zalrefen.media.newslink.timecountdown.model.TL_CalendarModel;

import java.util.ArrayList;

public class TL_CalendarListAdapter extends RecyclerView.Adapter<TL_CalendarListAdapter.CalendarListViewHolder> {
    private Context context;
    private ArrayList<TL_CalendarModel> arrayList;
    private TL_OnCalendarItemClick listerner;
    /**
     * Filled to 2000 entries (500 rounds of 1, 2, 3, 4), so for any position p below 2000 the
     * stored value is p % 4 + 1.
     */
    private ArrayList<Integer> indexArray = new ArrayList<>();

    public TL_CalendarListAdapter(Context context, ArrayList<TL_CalendarModel> arrayList) {
        // Colour label index per position, cycling through 1..4
        for (int i = 0; i < 500; i++) {
            indexArray.add(1);
            indexArray.add(2);
            indexArray.add(3);
            indexArray.add(4);
        }
        this.context = context;
        this.arrayList = arrayList;
    }

    /**
     * Clears the held context and listener references; setListener can give the adapter a listener
     * again, but nothing here restores the context.
     */
    public void remove() {
        this.context = null;
        this.listerner = null;
    }

    @NonNull
    @Override
    public CalendarListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CalendarListViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.tl_activity_calendar_import_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final CalendarListViewHolder calendarListViewHolder, int i) {
        try {
            // The model is read by the holder's current adapter position, not the bind argument i;
            // if that position is -1, get throws and the catch below skips the rest of this bind.
            final TL_CalendarModel model = arrayList.get(calendarListViewHolder.getAdapterPosition());
            calendarListViewHolder.eventName.setText(model.getEventName());
            calendarListViewHolder.eventDate.setText(model.getEventDateString());
            calendarListViewHolder.txtDate.setText(model.getEventDateNumber());
            // Visibility is set in both branches because holders are recycled and may still show
            // the check from a previous row.
            if (model.isRecycleItemSelected()) {
                calendarListViewHolder.layCheck.setVisibility(View.VISIBLE);
            } else {
                calendarListViewHolder.layCheck.setVisibility(View.GONE);
            }
            // The lambda captures this row's model and holder, so it flips the flag and the
            // overlay together without a rebind, then reports the full list rather than only the
            // tapped item.
            calendarListViewHolder.cardContainer.setOnClickListener(v -> {
                if (model.isRecycleItemSelected()) {
                    model.setRecycleItemSelected(false);
                    calendarListViewHolder.layCheck.setVisibility(View.GONE);
                    listerner.onCalendarItem(arrayList);
                } else {
                    model.setRecycleItemSelected(true);
                    calendarListViewHolder.layCheck.setVisibility(View.VISIBLE);
                    listerner.onCalendarItem(arrayList);
                }
            });

            // Example: position 5 gives 5 % 2000 = 5, and indexArray.get(5) is 2, so the label is
            // tinted colorLabel2; position 2001 wraps to 1, which also gives 2.
            int index = indexArray.get(calendarListViewHolder.getAdapterPosition() % indexArray.size());
            if (index == 1) {
                calendarListViewHolder.imgColorLabel.setColorFilter(ContextCompat.getColor(context, R.color.colorLabel1));
            } else if (index == 2) {
                calendarListViewHolder.imgColorLabel.setColorFilter(ContextCompat.getColor(context, R.color.colorLabel2));
            } else if (index == 3) {
                calendarListViewHolder.imgColorLabel.setColorFilter(ContextCompat.getColor(context, R.color.colorLabel3));
            } else if (index == 4) {
                calendarListViewHolder.imgColorLabel.setColorFilter(ContextCompat.getColor(context, R.color.colorLabel4));
            }

        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so anyone who changes that list has to
        // notify the adapter for RecyclerView to stay in step.
        return arrayList.size();
    }

    public void setListener(TL_OnCalendarItemClick listerner) {
        this.listerner = listerner;
    }

    /**
     * Each view is looked up once when the holder is created, so binding only sets text,
     * visibility and tint.
     */
    public static class CalendarListViewHolder extends RecyclerView.ViewHolder {

        private TextView eventName;
        private TextView eventDate;
        private TextView txtDate;
        private FrameLayout layCheck;
        private ImageView imgColorLabel;
        private MaterialCardView cardContainer;

        public CalendarListViewHolder(@NonNull View itemView) {
            super(itemView);
            eventDate = itemView.findViewById(R.id.eventDate);
            eventName = itemView.findViewById(R.id.eventName);
            txtDate = itemView.findViewById(R.id.txtDate);
            layCheck = itemView.findViewById(R.id.layCheck);
            imgColorLabel = itemView.findViewById(R.id.imgColorLabel);
            cardContainer = itemView.findViewById(R.id.cardContainer);
        }
    }
}
