/*
 * fitText runs on size changes, text changes and explicit setTextSize calls. Starting at
 * maxTextSize, it lays out the text with StaticLayout at the content width and steps down 1 px at
 * a time until both height and line count fit, or until 8 px is reached. It then applies that
 * size. The resizing flag stops the internal setTextSize from replacing maxTextSize and keeps
 * fitText from re-entering itself.
 */
package com.zalrefen.media.newslink.quotesdesign.quotesmaker;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A TextView that shrinks its text until it fits its own box. The size last set through
 * setTextSize is the largest size used; the text grows back up to it when the box grows.
 */
public class AutoResizeTextView extends TextView {

    private static final float MIN_TEXT_SIZE_PX = 8f;

    /**
     * The ceiling, in pixels, that fitText starts from; it is set at construction and by each
     * outside setTextSize call.
     */
    private float maxTextSize;
    private boolean resizing;

    public AutoResizeTextView(Context context) {
        super(context);
        maxTextSize = getTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        if (!resizing) {
            maxTextSize = getTextSize();
            fitText(getWidth(), getHeight());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitText(w, h);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fitText(getWidth(), getHeight());
    }

    private void fitText(int w, int h) {
        int width = w - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int height = h - getCompoundPaddingTop() - getCompoundPaddingBottom();
        CharSequence text = getText();
        // Nothing happens until layout gives a positive size, or while padding takes up the whole
        // box.
        if (resizing || maxTextSize <= 0 || width <= 0 || height <= 0 || text == null) {
            return;
        }
        TextPaint paint = new TextPaint(getPaint());
        float size = maxTextSize;
        // Example: with maxTextSize 40 px and text that first fits at 31 px, the loop lays out ten
        // times (40 down to 31) and breaks at 31.
        while (size > MIN_TEXT_SIZE_PX) {
            paint.setTextSize(size);
            StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                    .build();
            if (layout.getHeight() <= height && layout.getLineCount() <= getMaxLines()) {
                break;
            }
            size -= 1f;
        }
        resizing = true;
        // If nothing fits, the loop stops at 8 px and the text may overflow; a ceiling below 8 px
        // also ends at 8 px.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.max(size, MIN_TEXT_SIZE_PX));
        resizing = false;
    }
}
