// Stand-in for the QuadFlask colour picker (com.github.QuadFlask:colorpicker), not served here.
// A colour wheel of dots: `density` rings, hue by angle, saturation by distance from the centre,
// full brightness. Touching the wheel picks the nearest dot's colour and reports it.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {

    /**
     * Only the circle wheel exists here, whereas the library also offers a flower-shaped wheel.
     */
    public enum WHEEL_TYPE {
        CIRCLE
    }

    private final Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int density = 10;
    private int selectedColor = Color.WHITE;
    private OnColorSelectedListener listener;

    public ColorPickerView(Context context) {
        super(context);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        invalidate();
    }

    public void setInitialColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    /** Colour of the dot at (ring, index): ring 0 is the white centre. */
    private int colorAt(int ringIndex, int index, int count) {
        float hue = count == 0 ? 0 : 360f * index / count;
        float saturation = (float) ringIndex / (density - 1);
        // Brightness is fixed at full here, whereas the library takes the lightness from the
        // initial colour or its lightness slider.
        return Color.HSVToColor(new float[]{hue, saturation, 1f});
    }

    private int dotsOnRing(int ringIndex) {
        return ringIndex == 0 ? 1 : ringIndex * 6;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        if (size == 0) size = Math.round(280 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.9f;
        float dotRadius = radius / (density - 1) / 2.2f;
        for (int r = 0; r < density; r++) {
            int count = dotsOnRing(r);
            float distance = radius * r / (density - 1);
            for (int i = 0; i < count; i++) {
                double angle = 2 * Math.PI * i / count;
                float x = cx + (float) (Math.cos(angle) * distance);
                float y = cy - (float) (Math.sin(angle) * distance);
                int color = colorAt(r, i, count);
                dot.setColor(color);
                canvas.drawCircle(x, y, dotRadius, dot);
                // Only an exact colour match gets the ring. An initial colour that is not one of
                // the dots therefore shows no marker, whereas the library marks the nearest dot.
                if (color == selectedColor) {
                    ring.setColor(Color.DKGRAY);
                    canvas.drawCircle(x, y, dotRadius + ring.getStrokeWidth(), ring);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN && event.getAction() != MotionEvent.ACTION_MOVE
                && event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.9f;
        float dx = event.getX() - cx, dy = cy - event.getY();
        double distance = Math.min(1.0, Math.hypot(dx, dy) / radius);
        int r = (int) Math.round(distance * (density - 1));
        int count = dotsOnRing(r);
        double angle = Math.atan2(dy, dx);
        if (angle < 0) angle += 2 * Math.PI;
        int i = (int) Math.round(angle / (2 * Math.PI) * count) % count;
        selectedColor = colorAt(r, i, count);
        invalidate();
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            listener.onColorSelected(selectedColor);
        }
        return true;
    }
}
