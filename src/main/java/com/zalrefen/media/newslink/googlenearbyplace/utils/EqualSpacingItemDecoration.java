/*
 * Spaces RecyclerView items so that edges and gaps get the same number of pixels. Each item takes
 * the spacing on its leading sides, and only the last item of a row or column also takes it on its
 * trailing side. The layout mode is either given or, when -1, chosen from the layout manager on
 * the first call and then kept.
 */
package com.zalrefen.media.newslink.googlenearbyplace.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal spacing (in px) around and between items. The display mode is 0 horizontal, 1 vertical,
 * 2 grid; without one it follows the layout manager.
 */
public class EqualSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private static final int HORIZONTAL = 0, VERTICAL = 1, GRID = 2;
    private final int spacing;
    private int displayMode;

    public EqualSpacingItemDecoration(int spacing) {
        this(spacing, -1);
    }

    public EqualSpacingItemDecoration(int spacing, int displayMode) {
        this.spacing = spacing;
        this.displayMode = displayMode;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildViewHolder(view).getAbsoluteAdapterPosition();
        int itemCount = state.getItemCount();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // The mode found here is stored in displayMode, so later calls skip this check.
        if (displayMode == -1) {
            if (layoutManager instanceof GridLayoutManager) displayMode = GRID;
            else if (layoutManager != null && layoutManager.canScrollHorizontally()) displayMode = HORIZONTAL;
            else displayMode = VERTICAL;
        }
        // An item with no adapter position, such as one being removed, leaves outRect as passed.
        if (position == RecyclerView.NO_POSITION) return;
        if (displayMode == HORIZONTAL) {
            // Every item gets left spacing and only the last also gets right spacing, so each gap
            // is exactly one spacing: with 10 px and three items, both edges and both gaps are 10
            // px.
            outRect.set(spacing, spacing, position == itemCount - 1 ? spacing : 0, spacing);
        } else if (displayMode == VERTICAL) {
            outRect.set(spacing, spacing, spacing, position == itemCount - 1 ? spacing : 0);
        } else {
            int cols = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
            // Ceiling division: 7 items in 3 columns gives (7 + 2) / 3 = 3 rows.
            int rows = (itemCount + cols - 1) / cols;
            // Right spacing goes only to the last column and bottom spacing only to the last row:
            // with 3 columns, 7 items and 10 px, position 5 gets right 10 and bottom 0, and
            // position 6 gets right 0 and bottom 10.
            outRect.set(spacing, spacing, position % cols == cols - 1 ? spacing : 0,
                    position / cols == rows - 1 ? spacing : 0);
        }
    }
}
