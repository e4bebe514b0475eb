/*
 * A wrapping flex row that throws away and rebuilds every chip view whenever the adapter or the
 * chip list is set; nothing is drawn until both are non-null. Each chip gets its layout and
 * background from the adapter, 4dp margins, and a click handler. The click handler reads adapter
 * and listener when the tap happens.
 */
package com.zalrefen.media.newslink.chipView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

/**
 * Shows a list of chips in wrapping rows, each inflated and filled by the ChipViewAdapter. A tap on
 * a chip marks it selected and is passed to the OnChipClickListener.
 */
public class ChipView extends FlexboxLayout {

    private ChipViewAdapter adapter;
    private List<Chip> chipList;
    private OnChipClickListener onChipClickListener;

    public ChipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Wrapping lets chips that do not fit move onto the next row.
        setFlexWrap(FlexWrap.WRAP);
    }

    public void setAdapter(ChipViewAdapter adapter) {
        this.adapter = adapter;
        // Setting both adapter and list rebuilds twice; the first pass is empty if the other is
        // still null.
        refresh();
    }

    public void setChipList(List<Chip> chipList) {
        this.chipList = chipList;
        refresh();
    }

    public void setOnChipClickListener(OnChipClickListener onChipClickListener) {
        // This does not rebuild, because click handlers read the field when a chip is tapped.
        this.onChipClickListener = onChipClickListener;
    }

    /**
     * Lets go of the adapter, the chips and the listener (for views that outlive their screen).
     */
    public void remove() {
        // Chips already shown stay on screen; taps on them then change no colour and call no
        // listener.
        adapter = null;
        chipList = null;
        onChipClickListener = null;
    }

    private void refresh() {
        // Clearing first means a null adapter or list leaves the view empty.
        removeAllViews();
        if (adapter == null || chipList == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // 4dp in pixels; at density 2.0 this is 8px on each side.
        int margin = Math.round(4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < chipList.size(); i++) {
            final int position = i;
            final Chip chip = chipList.get(i);
            // The parent is passed so the layout's params are built, but the view is not attached
            // yet.
            View view = inflater.inflate(adapter.getLayoutRes(position), this, false);
            int res = adapter.getBackgroundRes(position);
            // A background resource of 0 means no drawable, so the plain colour is used.
            if (res != 0) {
                view.setBackgroundResource(res);
            } else {
                view.setBackgroundColor(adapter.getBackgroundColor(position));
            }
            // Wrapping in flexbox LayoutParams lets the margins take effect.
            LayoutParams lp = new LayoutParams(view.getLayoutParams());
            lp.setMargins(margin, margin, margin, margin);
            view.setLayoutParams(lp);
            view.setOnClickListener(v -> {
                // Selection is never cleared here, so each chip that has been tapped stays
                // selected.
                v.setSelected(true);
                if (res == 0 && adapter != null) {
                    v.setBackgroundColor(adapter.getBackgroundColorSelected(position));
                }
                if (onChipClickListener != null) {
                    onChipClickListener.onChipClick(chip);
                }
            });
            addView(view);
            // onLayout runs after addView, so the view is already attached when the adapter fills
            // it.
            adapter.onLayout(view, position);
        }
    }
}
