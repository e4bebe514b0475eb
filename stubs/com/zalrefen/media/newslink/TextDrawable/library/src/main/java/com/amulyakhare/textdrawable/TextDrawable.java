// Stand-in for TextDrawable (com.amulyakhare:textdrawable), which the app keeps as a module under
// this package and which is not in the repo: a letter tile, a filled round or round-rect shape with
// a text centred on it. Only the builder calls the app makes are here.
package com.zalrefen.media.newslink.TextDrawable.library.src.main.java.com.amulyakhare.textdrawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;

public class TextDrawable extends ShapeDrawable {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;
    private final int fontSize;

    private TextDrawable(Shape shape, String text, int color, Builder builder) {
        super(shape);
        this.text = text;
        this.fontSize = builder.fontSize;
        getPaint().setColor(color);
        // No size of its own (-1, as the library's default): it fills the view that shows it.
        setIntrinsicWidth(-1);
        setIntrinsicHeight(-1);
        textPaint.setColor(builder.textColor);
        textPaint.setTypeface(builder.font);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();
        // Without a font size the text takes half of the tile's smaller side.
        textPaint.setTextSize(fontSize > 0 ? fontSize : Math.min(r.width(), r.height()) / 2f);
        float y = r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text == null ? "" : text, r.exactCenterX(), y, textPaint);
    }

    public static class Builder {
        private int textColor = Color.WHITE;
        private Typeface font = Typeface.DEFAULT;
        private int fontSize = -1;

        public Builder beginConfig() {
            return this;
        }

        public Builder textColor(int color) {
            textColor = color;
            return this;
        }

        public Builder useFont(Typeface typeface) {
            font = typeface;
            return this;
        }

        public Builder fontSize(int size) {
            fontSize = size;
            return this;
        }

        public Builder endConfig() {
            return this;
        }

        public TextDrawable buildRound(String text, int color) {
            return new TextDrawable(new OvalShape(), text, color, this);
        }

        public TextDrawable buildRoundRect(String text, int color, int radius) {
            float[] radii = {radius, radius, radius, radius, radius, radius, radius, radius};
            return new TextDrawable(new RoundRectShape(radii, null, null), text, color, this);
        }
    }
}
