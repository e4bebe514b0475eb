/*
 * A LinearLayoutManager that always asks RecyclerView to lay out extra pixels beyond the visible
 * area, so items just off screen are created before they scroll in. It also turns off predictive
 * item animations.
 */
package com.zalrefen.media.newslink;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class VideoLayoutManager extends LinearLayoutManager {
    private final Context context;

    // Customize the value
    private static final int DEFAULT_EXTRA_LAYOUT_SPACE = 600;
    private int extraLayoutSpace = -1;

    public VideoLayoutManager(Context context) {
        super(context);
        this.context = context;
    }

    public VideoLayoutManager(Context context, int extraLayoutSpace) {
        super(context);
        this.context = context;
        this.extraLayoutSpace = extraLayoutSpace;
    }

    public VideoLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.context = context;
    }

    public void setExtraLayoutSpace(int extraLayoutSpace) {
        this.extraLayoutSpace = extraLayoutSpace;
    }

    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        // Only a positive value overrides the default. The initial -1, and any zero or negative
        // value passed to setExtraLayoutSpace, fall back to 600.
        if (extraLayoutSpace > 0) {
            return extraLayoutSpace;
        }
        return DEFAULT_EXTRA_LAYOUT_SPACE;
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
