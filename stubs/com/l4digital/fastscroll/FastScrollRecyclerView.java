// Stand-in for L4 Digital's fast scroll (com.l4digital.fastscroll:fastscroll), not served here.
// A RecyclerView with a thumb on its right edge that follows the scroll; dragging the thumb
// scrolls to the matching position and shows the adapter's section text (when the adapter is a
// FastScroller.SectionIndexer) beside it.
package com.l4digital.fastscroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class FastScrollRecyclerView extends RecyclerView {

    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;
    private boolean dragging;
    private float dragFraction;

    public FastScrollRecyclerView(Context context) {
        this(context, null);
    }

    public FastScrollRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastScrollRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dp = getResources().getDisplayMetrics().density;
        // Colours and sizes are fixed here, and the XML attributes reach only RecyclerView; the
        // library reads its own attributes for the bubble, handle and track.
        thumbPaint.setColor(Color.GRAY);
        bubblePaint.setColor(Color.DKGRAY);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(16 * dp);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    private float thumbHeight() {
        return 48 * dp;
    }

    private float scrollFraction() {
        if (dragging) return dragFraction;
        int range = computeVerticalScrollRange() - computeVerticalScrollExtent();
        return range <= 0 ? 0f : (float) computeVerticalScrollOffset() / range;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        int range = computeVerticalScrollRange() - computeVerticalScrollExtent();
        if (range <= 0 && !dragging) return;
        float width = 6 * dp;
        float top = scrollFraction() * (getHeight() - thumbHeight());
        float right = getWidth();
        canvas.drawRoundRect(right - width, top, right, top + thumbHeight(), width / 2, width / 2, thumbPaint);
        CharSequence text = dragging ? sectionText() : null;
        if (text != null && text.length() > 0) {
            float r = 28 * dp;
            float cx = right - width - r - 8 * dp;
            float cy = Math.max(r, Math.min(getHeight() - r, top + thumbHeight() / 2));
            canvas.drawCircle(cx, cy, r, bubblePaint);
            canvas.drawText(text.toString(), cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }

    private int targetPosition() {
        Adapter<?> adapter = getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) return NO_POSITION;
        return Math.min(adapter.getItemCount() - 1, (int) (dragFraction * adapter.getItemCount()));
    }

    private CharSequence sectionText() {
        int position = targetPosition();
        Adapter<?> adapter = getAdapter();
        if (position == NO_POSITION || !(adapter instanceof FastScroller.SectionIndexer)) return null;
        return ((FastScroller.SectionIndexer) adapter).getSectionText(position);
    }

    private boolean onThumbStrip(MotionEvent event) {
        return event.getX() >= getWidth() - 24 * dp;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && onThumbStrip(event)) return true;
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!onThumbStrip(event)) return super.onTouchEvent(event);
                dragging = true;
                // fall through
            case MotionEvent.ACTION_MOVE:
                if (!dragging) return super.onTouchEvent(event);
                float travel = getHeight() - thumbHeight();
                dragFraction = travel <= 0 ? 0f
                        : Math.max(0f, Math.min(1f, (event.getY() - thumbHeight() / 2) / travel));
                int position = targetPosition();
                if (position != NO_POSITION) scrollToPosition(position);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return super.onTouchEvent(event);
                dragging = false;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
