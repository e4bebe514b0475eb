// Stand-in for futuremind's recycler fast scroll (com.futuremind.recyclerfastscroll:fastscroll),
// not served here. A vertical track with a handle that follows the bound RecyclerView's scroll;
// dragging the handle scrolls the list to the matching position and, while dragging, shows a
// bubble with the adapter's section title (when the adapter is a SectionTitleProvider).
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FastScroller extends View {

    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;
    private RecyclerView recyclerView;
    private float handleFraction;
    private boolean dragging;

    public FastScroller(Context context) {
        this(context, null);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastScroller(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dp = getResources().getDisplayMetrics().density;
        // Handle, bubble and text colours are fixed here, whereas the library lets callers set the
        // handle and bubble colours through setters and attributes.
        handlePaint.setColor(Color.GRAY);
        bubblePaint.setColor(Color.DKGRAY);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(16 * dp);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (dragging) return;
                int range = rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent();
                // When the list cannot scroll, the handle sits at the top and is still drawn,
                // whereas the library hides the scroller in that case.
                handleFraction = range <= 0 ? 0f : (float) rv.computeVerticalScrollOffset() / range;
                invalidate();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(Math.round(80 * dp), widthMeasureSpec);
        setMeasuredDimension(width, getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    private float handleHeight() {
        return 48 * dp;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float handleWidth = 6 * dp;
        float top = handleFraction * (getHeight() - handleHeight());
        float right = getWidth();
        canvas.drawRoundRect(right - handleWidth, top, right, top + handleHeight(), handleWidth / 2, handleWidth / 2, handlePaint);
        String title = dragging ? title() : null;
        if (title != null) {
            float r = 28 * dp;
            float cx = right - handleWidth - r - 8 * dp;
            float cy = Math.max(r, Math.min(getHeight() - r, top + handleHeight() / 2));
            canvas.drawCircle(cx, cy, r, bubblePaint);
            canvas.drawText(title, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }

    private int targetPosition() {
        if (recyclerView == null || recyclerView.getAdapter() == null) return RecyclerView.NO_POSITION;
        int count = recyclerView.getAdapter().getItemCount();
        if (count == 0) return RecyclerView.NO_POSITION;
        return Math.min(count - 1, (int) (handleFraction * count));
    }

    private String title() {
        int position = targetPosition();
        if (position == RecyclerView.NO_POSITION) return null;
        Object adapter = recyclerView.getAdapter();
        return adapter instanceof SectionTitleProvider ? ((SectionTitleProvider) adapter).getSectionTitle(position) : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (event.getX() < getWidth() - 24 * dp) return false;
                dragging = true;
                // fall through
            case MotionEvent.ACTION_MOVE:
                if (!dragging) return false;
                float travel = getHeight() - handleHeight();
                handleFraction = travel <= 0 ? 0f
                        : Math.max(0f, Math.min(1f, (event.getY() - handleHeight() / 2) / travel));
                int position = targetPosition();
                if (position != RecyclerView.NO_POSITION) recyclerView.scrollToPosition(position);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
