// Stand-in for tag-sphere (com.github.magic-goop:tag-sphere), not served here. Text tags spread
// evenly over a sphere (Fibonacci lattice) and drawn in perspective with the given TextPaint:
// nearer tags larger and more opaque. Dragging turns the sphere; a tap reports the front-most tag
// under the finger. setRadius sets the sphere's radius in quarters of the view's smaller side.
package com.magicgoop.tagsphere;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.magicgoop.tagsphere.item.TagItem;
import com.magicgoop.tagsphere.item.TextTagItem;

import java.util.ArrayList;
import java.util.List;

public class TagSphereView extends View {

    private static final class Entry {
        final TagItem item;
        double x, y, z;
        final RectF bounds = new RectF();

        Entry(TagItem item) {
            this.item = item;
        }
    }

    private final List<Entry> entries = new ArrayList<>();
    private final int touchSlop;
    private TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private float radius = 1f;
    private OnTagTapListener onTagTapListener;
    private float downX, downY, lastX, lastY;
    private boolean moved;

    public TagSphereView(Context context) {
        this(context, null);
    }

    public TagSphereView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagSphereView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void addTagList(List<? extends TagItem> tags) {
        for (TagItem tag : tags) entries.add(new Entry(tag));
        layoutOnSphere();
        invalidate();
    }

    public void clearAllTags() {
        entries.clear();
        invalidate();
    }

    public void setOnTagTapListener(OnTagTapListener listener) {
        this.onTagTapListener = listener;
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void setTextPaint(TextPaint paint) {
        this.textPaint = paint;
        invalidate();
    }

    private void layoutOnSphere() {
        int n = entries.size();
        double golden = Math.PI * (3 - Math.sqrt(5));
        for (int i = 0; i < n; i++) {
            Entry e = entries.get(i);
            double y = n == 1 ? 0 : 1 - 2.0 * i / (n - 1);
            double r = Math.sqrt(Math.max(0, 1 - y * y));
            double theta = golden * i;
            e.x = Math.cos(theta) * r;
            e.y = y;
            e.z = Math.sin(theta) * r;
        }
    }

    private void rotate(double aroundX, double aroundY) {
        double cx = Math.cos(aroundX), sx = Math.sin(aroundX);
        double cy = Math.cos(aroundY), sy = Math.sin(aroundY);
        for (Entry e : entries) {
            double y = e.y * cx - e.z * sx;
            double z = e.y * sx + e.z * cx;
            double x = e.x * cy + z * sy;
            e.z = -e.x * sy + z * cy;
            e.x = x;
            e.y = y;
        }
    }

    private float sphereRadius() {
        return radius * Math.min(getWidth(), getHeight()) / 4f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = sphereRadius();
        List<Entry> order = new ArrayList<>(entries);
        order.sort((a, b) -> Double.compare(a.z, b.z));
        TextPaint paint = new TextPaint(textPaint);
        float baseSize = textPaint.getTextSize();
        int baseAlpha = textPaint.getAlpha();
        for (Entry e : order) {
            // Only TextTagItem is drawn here; any other TagItem keeps empty bounds, so it is
            // neither drawn nor tappable, whereas the library also draws image tags
            // (DrawableTagItem).
            String text = e.item instanceof TextTagItem ? ((TextTagItem) e.item).getText() : null;
            if (text == null) continue;
            float depth = (float) ((e.z + 2) / 3);
            paint.setTextSize(baseSize * depth);
            paint.setAlpha(Math.round(baseAlpha * (0.3f + 0.7f * (float) ((e.z + 1) / 2))));
            float x = cx + (float) e.x * r;
            float y = cy + (float) e.y * r;
            float width = paint.measureText(text);
            e.bounds.set(x - width / 2, y + paint.ascent(), x + width / 2, y + paint.descent());
            canvas.drawText(text, x - width / 2, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) moved = true;
                if (moved) {
                    float r = Math.max(1f, sphereRadius());
                    rotate((lastY - event.getY()) / r, (event.getX() - lastX) / r);
                    invalidate();
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    performClick();
                    Entry hit = null;
                    for (Entry e : entries) {
                        if (e.bounds.contains(event.getX(), event.getY()) && (hit == null || e.z > hit.z)) hit = e;
                    }
                    if (hit != null && onTagTapListener != null) onTagTapListener.onTap(hit.item);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
