// Stand-in for angads25's toggle (com.github.angads25:toggle), not served here. A pill-shaped
// switch with a knob and a label ("ON"/"OFF" unless set): knob right and coloured when on,
// left and grey when off; greyed out when disabled. Clicking toggles it (see ToggleableView).
package com.github.angads25.toggle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.angads25.toggle.model.ToggleableView;

/**
 * The attrs here reach only View, while the library's LabeledSwitch reads its own XML attributes,
 * such as its on state and colours; in this stub the colours are fixed, and the labels come only
 * from the setters, starting as ON and OFF.
 */
public class LabeledSwitch extends ToggleableView {

    private static final int COLOR_ON = 0xFF0E9EE8;
    private static final int COLOR_OFF = 0xFFBDBDBD;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private String labelOn = "ON";
    private String labelOff = "OFF";

    public LabeledSwitch(Context context) {
        this(context, null);
    }

    public LabeledSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabeledSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLabelOn(String labelOn) {
        this.labelOn = labelOn;
        invalidate();
    }

    public void setLabelOff(String labelOff) {
        this.labelOff = labelOff;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dp = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize(Math.round(72 * dp), widthMeasureSpec),
                resolveSize(Math.round(32 * dp), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), radius = h / 2f, pad = h * 0.1f;
        int color = isOn ? COLOR_ON : COLOR_OFF;
        if (!isEnabled()) color = (color & 0x00FFFFFF) | 0x66000000;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        bounds.set(0, 0, w, h);
        canvas.drawRoundRect(bounds, radius, radius, paint);
        paint.setColor(Color.WHITE);
        float knobX = isOn ? w - radius : radius;
        canvas.drawCircle(knobX, radius, radius - pad, paint);
        paint.setTextSize(h * 0.4f);
        paint.setTextAlign(Paint.Align.CENTER);
        String label = isOn ? labelOn : labelOff;
        float textX = isOn ? (w - 2 * radius) / 2f + pad : 2 * radius + (w - 2 * radius) / 2f - pad;
        float textY = h / 2f - (paint.descent() + paint.ascent()) / 2f;
        if (label != null) canvas.drawText(label, textX, textY, paint);
    }
}
