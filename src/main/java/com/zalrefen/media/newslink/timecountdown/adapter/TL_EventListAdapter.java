/*
 * Shows a list of countdown events, each row with its name, background image, full date and time,
 * a color label, and the days, hours, minutes and seconds left. A timer set up in the constructor
 * flips BLINK_FLAG once a second and rebinds every row, so the countdowns refresh and past events
 * flash between two colors. Card taps and the popup menu's edit and delete report to the listener
 * given in setListener, and both share one click debounce flag. remove() stops the timer and drops
 * the context and listener when the list goes away.
 */
package com.zalrefen.media.newslink.timecountdown.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.timecountdown.listener.TL_OnEvenListClickListener;
import com.zalrefen.media.newslink.timecountdown.model.TL_EventItem;
import com.zalrefen.media.newslink.timecountdown.model.TL_WidgetSkinModel;
import com.zalrefen.media.newslink.timecountdown.utils.TL_Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class TL_EventListAdapter extends RecyclerView.Adapter<TL_EventListAdapter.EventListViewHolder> {
    private Context context;
    /**
     * The adapter's own list: the constructor, setDataSet and setFilter copy items into it rather
     * than keeping the caller's list, so later edits to that list show only after one of these is
     * called again.
     */
    private ArrayList<TL_EventItem> eventItems = new ArrayList<>();
    private TL_OnEvenListClickListener listener;
    /**
     * When true, every bound row hides its popup-menu button.
     */
    private boolean hideMoreOption = false;
    /**
     * Flipped once a second by the timer task; on each rebind, past events take colorPrimary when
     * true and blinkGray when false, so their countdown text flashes.
     */
    private boolean BLINK_FLAG = true;
    /**
     * Filled with 2000 entries cycling 1, 2, 3, 4; bind indexes it by position modulo its size to
     * choose one of four label colors.
     */
    private ArrayList<Integer> indexArray = new ArrayList<>();
    /**
     * Shared debounce for card taps and the menu button: a tap clears it and a main-thread post
     * sets it back after 1000 ms, so any further tap on any row within that second is dropped.
     */
    private boolean CLICK_FLAG = true;
    private Timer timer;
    private Handler tickHandler;

    public TL_EventListAdapter(Context context, ArrayList<TL_EventItem> eventItems, boolean hideMoreOption) {
        for (int i = 0; i < 500; i++) {
            indexArray.add(1);
            indexArray.add(2);
            indexArray.add(3);
            indexArray.add(4);
        }
        this.context = context;
        this.eventItems.addAll(eventItems);
        this.hideMoreOption = hideMoreOption;
        tickHandler = new Handler(Looper.getMainLooper());
        // A non-daemon timer thread that keeps firing every second until remove() cancels it.
        timer = new Timer(false);
        // Toggle the blink state every second and redraw the list on the main thread
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // run() executes on the timer thread, while RecyclerView may only be notified from
                // the main thread.
                tickHandler.post(() -> {
                    BLINK_FLAG = !BLINK_FLAG;
                    notifyDataSetChanged();
                });
            }

        }, 0, 1000);
    }

    /**
     * Call this when the list is torn down: it cancels the timer, drops tick posts not yet run,
     * and clears the context and listener, so the adapter should not be bound or tapped
     * afterwards.
     */
    public void remove() {
        timer.cancel();
        tickHandler.removeCallbacksAndMessages(null);
        context = null;
        listener = null;
    }

    @NonNull
    @Override
    public EventListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EventListViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tl_activity_main_event_item22, parent, false));
    }

    @Override
    public void onBindViewHolder(EventListViewHolder viewHolder, int position) {
        final TL_EventItem item = eventItems.get(viewHolder.getAdapterPosition());
        final TL_WidgetSkinModel skinModel = item.getWidgetSkinModel();
        viewHolder.eventName.setText(item.getName());
        if (item.getBgImage() != null) {
            // bgImage is held in encoded form, so it is decoded before being parsed as a Uri; the
            // loaded image then replaces the default placeholder.
            Glide.with(context).load((Uri.parse(Uri.decode(item.getBgImage())))).into(viewHolder.imgWidIcon);
            viewHolder.imgDefault.setVisibility(View.GONE);
            viewHolder.imgWidIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imgDefault.setVisibility(View.VISIBLE);
            viewHolder.imgWidIcon.setVisibility(View.GONE);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(item.getTime());
        int h = calendar.get(Calendar.HOUR_OF_DAY);
        int m = calendar.get(Calendar.MINUTE);
        // The date line reads weekday, then day, month name and year, then the 12-hour time built
        // by TL_Util from the hour and minute.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("dd  MMMM  yyyy");
        String st = formatter.format(calendar.getTime());
        CharSequence week = DateFormat.format("EEEE", item.getTime());
        viewHolder.txtWidDate.setText(week + ", " + st + "  " + TL_Util.get12HourFormat(h, m));
        // Card taps go through handleEventClick so they share the one-second debounce with the
        // menu button.
        viewHolder.cardContainer.setOnClickListener(v -> handleEventClick(item, v));
        if (hideMoreOption)
            viewHolder.imgWidMore.setVisibility(View.GONE);
        else
            viewHolder.imgWidMore.setVisibility(View.VISIBLE);

        viewHolder.imgWidMore.setOnClickListener(view -> {
            if (CLICK_FLAG) {
                CLICK_FLAG = false;
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> CLICK_FLAG = true, 1000);
                PopupMenu popup = new PopupMenu(context, view);
                popup.inflate(R.menu.tl_popup_menu);
                // Delete and edit go to the same callback, with true for delete and false for
                // edit; any other menu id is not handled.
                popup.setOnMenuItemClickListener(item1 -> {
                    int i = item1.getItemId();
                    if (i == R.id.delete) {
                        listener.onEvenItemClick(item, true);
                        return true;
                    } else if (i == R.id.edit) {
                        listener.onEvenItemClick(item, false);
                        return true;
                    } else {
                        return false;
                    }
                });
                popup.show();
            }

        });
        // Example: position 5 gives 5 % 2000 = 5, entry 5 is 2, so the label uses colorLabel2;
        // consecutive rows step through labels 1 to 4 and wrap at 2000.
        int key = indexArray.get(viewHolder.getAdapterPosition() % indexArray.size());
        if (key == 1) {
            viewHolder.imgColorLabel.setColorFilter(context.getResources().getColor(R.color.colorLabel1));
        } else if (key == 2) {
            viewHolder.imgColorLabel.setColorFilter(context.getResources().getColor(R.color.colorLabel2));
        } else if (key == 3) {
            viewHolder.imgColorLabel.setColorFilter(context.getResources().getColor(R.color.colorLabel3));
        } else if (key == 4) {
            viewHolder.imgColorLabel.setColorFilter(context.getResources().getColor(R.color.colorLabel4));
        }
        // Splits the remaining milliseconds into whole days plus leftover hours, minutes and
        // seconds; e.g. 90,061,000 ms gives 90061 s, 1501 min, 25 h and 1 day, shown as 1, 1, 1,
        // 1. These values are not zero-padded, while a past event shows "00".
        long diff = item.getTime() - Calendar.getInstance().getTimeInMillis();
        if (diff > 0) {
            long seconds = diff / 1000;
            long minutes = seconds / 60;
            long hours = minutes / 60;
            long days = hours / 24;
            viewHolder.txtWidDay.setText("" + (days));
            viewHolder.txtWidHr.setText("" + (hours % 24));
            viewHolder.txtWidMin.setText("" + (minutes % 60));
            viewHolder.txtWidSec.setText("" + (seconds % 60));
        } else {
            viewHolder.txtWidDay.setText("00");
            viewHolder.txtWidHr.setText("00");
            viewHolder.txtWidMin.setText("00");
            viewHolder.txtWidSec.setText("00");
        }
        // Past events blink through updateTime; other rows get back the default colors captured in
        // the holder, because a recycled holder may still carry blink colors from an earlier row.
        if (System.currentTimeMillis() > item.getTime()) {
            updateTime(viewHolder, skinModel, diff);
        } else {
            viewHolder.txtWidDay.setTextColor(viewHolder.dayColors);
            viewHolder.txtWidHr.setTextColor(viewHolder.hrColors);
            viewHolder.txtWidMin.setTextColor(viewHolder.minColors);
            viewHolder.txtWidSec.setTextColor(viewHolder.secColors);
        }
    }

    /**
     * Acts only if no debounced tap came in the last second; the listener must be set before the
     * first tap.
     */
    public void handleEventClick(final TL_EventItem item, View v) {
        if (CLICK_FLAG) {
            CLICK_FLAG = false;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> CLICK_FLAG = true, 1000);
            listener.onEventClick(item);
        }
    }

    @Override
    public int getItemCount() {
        return eventItems.size();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull EventListViewHolder viewHolder) {
        super.onViewDetachedFromWindow(viewHolder);
        // A holder that is detached or recycled may no longer have a position, in which case
        // RecyclerView.NO_POSITION (-1) is logged.
        int adapterPosition = viewHolder.getAdapterPosition();
        Log.d("TL_EventListAdapter", adapterPosition + " Detached");
    }

    @Override
    public void onViewRecycled(@NonNull EventListViewHolder viewHolder) {
        super.onViewRecycled(viewHolder);
        int adapterPosition = viewHolder.getAdapterPosition();
        Log.d("TL_EventListAdapter", adapterPosition + " Removed");
    }

    /**
     * Sets all four countdown fields to colorPrimary or blinkGray from the current BLINK_FLAG;
     * since the timer rebinds every row each second, past events switch color once a second.
     */
    @SuppressLint("SetTextI18n")
    private void updateTime(EventListViewHolder viewHolder,
                            TL_WidgetSkinModel skinModel,
                            long diff) {
        if (BLINK_FLAG) {
            viewHolder.txtWidDay.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            viewHolder.txtWidHr.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            viewHolder.txtWidMin.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            viewHolder.txtWidSec.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            viewHolder.txtWidDay.setTextColor(context.getResources().getColor(R.color.blinkGray));
            viewHolder.txtWidHr.setTextColor(context.getResources().getColor(R.color.blinkGray));
            viewHolder.txtWidMin.setTextColor(context.getResources().getColor(R.color.blinkGray));
            viewHolder.txtWidSec.setTextColor(context.getResources().getColor(R.color.blinkGray));
        }
    }

    public void setListener(TL_OnEvenListClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the items and notifies the list at once.
     */
    public void setDataSet(ArrayList<TL_EventItem> eventItems) {
        this.eventItems.clear();
        this.eventItems.addAll(eventItems);
        notifyDataSetChanged();
    }

    /**
     * Same clear, copy and notify as setDataSet, fed with a filtered subset; the full list is not
     * kept here, so showing it again needs another call with the complete data.
     */
    public void setFilter(ArrayList<TL_EventItem> finaldata) {
        eventItems.clear();
        eventItems.addAll(finaldata);
        notifyDataSetChanged();
    }

    /**
     * Finds each row view once per holder and stores the layout's default countdown text colors,
     * which bind restores after blinking.
     */
    public static class EventListViewHolder extends RecyclerView.ViewHolder {
        private TextView eventName, txtWidDay, txtWidSec, txtWidMin, txtWidHr, txtWidDate;
        private ImageView imgWidIcon, imgColorLabel, imgDefault;
        private MaterialButton imgWidMore;
        private MaterialCardView cardContainer;
        private final ColorStateList dayColors, hrColors, minColors, secColors;

        public EventListViewHolder(View view) {
            super(view);
            imgWidMore = view.findViewById(R.id.imgWidMore);
            cardContainer = view.findViewById(R.id.cardContainer);
            imgWidIcon = view.findViewById(R.id.imgWidIcon);
            imgColorLabel = view.findViewById(R.id.imgColorLabel);
            imgDefault = view.findViewById(R.id.imgDefault);
            eventName = view.findViewById(R.id.eventName);
            txtWidDay = view.findViewById(R.id.txtWidDay);
            txtWidHr = view.findViewById(R.id.txtWidHr);
            txtWidMin = view.findViewById(R.id.txtWidMin);
            txtWidSec = view.findViewById(R.id.txtWidSec);
            txtWidDate = view.findViewById(R.id.txtWidDate);
            dayColors = txtWidDay.getTextColors();
            hrColors = txtWidHr.getTextColors();
            minColors = txtWidMin.getTextColors();
            secColors = txtWidSec.getTextColors();
        }
    }
}
