package com.zalrefen.media.newslink.quotesdesign.quotesmaker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Base of the picture stickers: a StickerView (move, scale, remove) whose main view is an image.
 * Its getCurrentTextView gives null, so an owner can tell picture stickers from text ones.
 */
public abstract class StickerView_Image extends StickerView {

    public StickerView_Image(Context context) {
        super(context);
    }

    public StickerView_Image(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerView_Image(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
