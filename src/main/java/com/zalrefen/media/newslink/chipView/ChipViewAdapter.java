package com.zalrefen.media.newslink.chipView;

import android.content.Context;
import android.view.View;

/**
 * Tells a ChipView how each chip looks: the layout to inflate, its background drawable or colours,
 * and onLayout to fill the inflated view.
 */
public abstract class ChipViewAdapter {

    private final Context context;

    public ChipViewAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract int getLayoutRes(int adapterPosition);

    public abstract int getBackgroundColor(int adapterPosition);

    public abstract int getBackgroundColorSelected(int adapterPosition);

    public abstract int getBackgroundRes(int adapterPosition);

    public abstract void onLayout(View view, int adapterPosition);
}
