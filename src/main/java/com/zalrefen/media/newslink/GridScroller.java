/*
 * A three-column grid layout manager that lays out a fixed number of extra pixels beyond the
 * viewport. smoothScrollToPosition builds a CenterSmoothScroller bound to this manager. That
 * scroller chooses up or down relative to the first visible item. Once the target view is laid
 * out, it moves the view so its centre meets the list's centre, at a fixed speed.
 */
package com.zalrefen.media.newslink;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class GridScroller extends GridLayoutManager {
    private RecyclerView recyclerView;
    /**
     * Extra pixels to lay out, set once by the constructor and returned unchanged for every
     * layout.
     */
    private int extraLayoutSpace = 0;

    public GridScroller(Context context, int extraLayoutSpace) {
        super(context, 3); // Set span count to 3
        this.extraLayoutSpace = extraLayoutSpace;
    }


    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        return extraLayoutSpace;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        this.recyclerView = view;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        CenterSmoothScroller centerSmoothScroller =
                new CenterSmoothScroller(recyclerView.getContext(), this);
        centerSmoothScroller.setTargetPosition(position);
        startSmoothScroll(centerSmoothScroller);
    }

    private static class CenterSmoothScroller extends LinearSmoothScroller {

        private GridLayoutManager gridLayoutManager;

        CenterSmoothScroller(Context context, GridLayoutManager gridLayoutManager) {
            super(context);
            this.gridLayoutManager = gridLayoutManager;
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // For example, with first visible 12: target 4 gives -1 (up), and targets 12 or 30
            // give 1. If nothing is visible, the first position is -1, so every target scrolls
            // down.
            int direction = (targetPosition < gridLayoutManager.findFirstVisibleItemPosition()) ? -1 : 1;
            // x is 0 and y holds the direction (-1 before the first visible item, else 1).
            return new PointF(0, direction);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,
                                    int snapPreference) {
            // Ignores snapPreference and aligns centres. For a view at 100..200 in a box 0..1000,
            // it returns 500 - 150 = 350. Integer division truncates each half-length.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Fixed at 0.5 ms per pixel whatever the screen density, so 1000 px take about 500 ms.
            return 0.5f;
        }

        @Override
        protected int getVerticalSnapPreference() {
            // Reported to the base class, but calculateDtToFit above ignores the preference.
            return SNAP_TO_START;
        }

        @Override
        protected int getHorizontalSnapPreference() {
            return SNAP_TO_START;
        }
    }
}
