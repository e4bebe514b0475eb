// Stand-in for the edmodo/ArthurHub image cropper (com.theartofdev.edmodo:android-image-cropper),
// not served here. Shows a bitmap fitted to the view with a crop window over it (rule-of-thirds
// lines when Guidelines.ON). Dragging inside the window moves it; dragging near a corner resizes
// it, keeping the aspect ratio when it is fixed. getCroppedBitmap() cuts the window out.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws the bitmap scaled to fit, shades the area outside the crop window and turns touches into
 * moves or corner resizes of that window, which is kept in bitmap pixels. Unlike the library,
 * there is no zoom, no rotation and no dragging by the edges.
 */
public class CropImageView extends View {

    public enum Guidelines {
        /**
         * Only ON exists, and the lines are drawn at all times; the library also has OFF and
         * ON_TOUCH, and ON_TOUCH is its default.
         */
        ON
    }

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint shade = new Paint();
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Crop window in bitmap pixels. */
    private final RectF window = new RectF();
    private final RectF shown = new RectF();
    private Bitmap bitmap;
    private boolean guidelines = true;
    private boolean fixAspectRatio;
    private float aspect = 1f;
    private int dragCorner = -1;
    private boolean dragging;
    private float lastX, lastY;

    public CropImageView(Context context) {
        super(context);
        shade.setColor(0x99000000);
        line.setColor(Color.WHITE);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    void setup(Bitmap bitmap, int aspectX, int aspectY, boolean fixAspectRatio, Guidelines guidelines) {
        this.bitmap = bitmap;
        // Non-positive ratio values quietly turn the fixed ratio off here, where the library's
        // options reject them with an IllegalArgumentException.
        this.fixAspectRatio = fixAspectRatio && aspectX > 0 && aspectY > 0;
        this.aspect = this.fixAspectRatio ? (float) aspectX / aspectY : 1f;
        this.guidelines = guidelines == Guidelines.ON;
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        if (this.fixAspectRatio) {
            float cw = Math.min(w, h * aspect), ch = cw / aspect;
            window.set((w - cw) / 2, (h - ch) / 2, (w + cw) / 2, (h + ch) / 2);
        } else {
            window.set(0, 0, w, h);
        }
        invalidate();
    }

    Bitmap getCroppedBitmap() {
        int left = Math.max(0, Math.round(window.left)), top = Math.max(0, Math.round(window.top));
        int width = Math.max(1, Math.min(bitmap.getWidth() - left, Math.round(window.width())));
        int height = Math.max(1, Math.min(bitmap.getHeight() - top, Math.round(window.height())));
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    private float scale() {
        return Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || getWidth() == 0) return;
        float s = scale();
        float ox = (getWidth() - bitmap.getWidth() * s) / 2, oy = (getHeight() - bitmap.getHeight() * s) / 2;
        shown.set(ox, oy, ox + bitmap.getWidth() * s, oy + bitmap.getHeight() * s);
        canvas.drawBitmap(bitmap, null, shown, bitmapPaint);
        float l = ox + window.left * s, t = oy + window.top * s, r = ox + window.right * s, b = oy + window.bottom * s;
        canvas.drawRect(shown.left, shown.top, shown.right, t, shade);
        canvas.drawRect(shown.left, b, shown.right, shown.bottom, shade);
        canvas.drawRect(shown.left, t, l, b, shade);
        canvas.drawRect(r, t, shown.right, b, shade);
        canvas.drawRect(l, t, r, b, line);
        if (guidelines) {
            for (int i = 1; i < 3; i++) {
                float x = l + (r - l) * i / 3, y = t + (b - t) * i / 3;
                canvas.drawLine(x, t, x, b, line);
                canvas.drawLine(l, y, r, y, line);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return false;
        float s = scale();
        float ox = (getWidth() - bitmap.getWidth() * s) / 2, oy = (getHeight() - bitmap.getHeight() * s) / 2;
        float x = (event.getX() - ox) / s, y = (event.getY() - oy) / s;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float reach = 24 * getResources().getDisplayMetrics().density / s;
                float[][] corners = {{window.left, window.top}, {window.right, window.top},
                        {window.right, window.bottom}, {window.left, window.bottom}};
                dragCorner = -1;
                for (int i = 0; i < 4; i++) {
                    if (Math.hypot(x - corners[i][0], y - corners[i][1]) < reach) dragCorner = i;
                }
                dragging = dragCorner >= 0 || window.contains(x, y);
                lastX = x;
                lastY = y;
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) return false;
                if (dragCorner >= 0) resize(x, y);
                else move(x - lastX, y - lastY);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                dragging = false;
                return true;
        }
    }

    private void move(float dx, float dy) {
        dx = Math.max(-window.left, Math.min(bitmap.getWidth() - window.right, dx));
        dy = Math.max(-window.top, Math.min(bitmap.getHeight() - window.bottom, dy));
        window.offset(dx, dy);
    }

    private void resize(float x, float y) {
        float min = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 10f;
        x = Math.max(0, Math.min(bitmap.getWidth(), x));
        y = Math.max(0, Math.min(bitmap.getHeight(), y));
        boolean left = dragCorner == 0 || dragCorner == 3, top = dragCorner == 0 || dragCorner == 1;
        float anchorX = left ? window.right : window.left, anchorY = top ? window.bottom : window.top;
        float w = Math.max(min, Math.abs(anchorX - x)), h = Math.max(min, Math.abs(anchorY - y));
        if (fixAspectRatio) {
            float maxW = left ? anchorX : bitmap.getWidth() - anchorX;
            float maxH = top ? anchorY : bitmap.getHeight() - anchorY;
            w = Math.min(Math.max(w, h * aspect), Math.min(maxW, maxH * aspect));
            h = w / aspect;
        }
        window.set(left ? anchorX - w : anchorX, top ? anchorY - h : anchorY,
                left ? anchorX : anchorX + w, top ? anchorY : anchorY + h);
    }
}
