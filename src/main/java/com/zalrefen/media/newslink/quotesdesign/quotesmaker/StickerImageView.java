/*
 * Image sticker: supplies an ImageView as the main view of the StickerView_Image base class and
 * passes image, tint and bitmap calls on to it. getMainView creates the ImageView lazily, and most
 * image setters use it without a null check, so getMainView must have run before they are called.
 * The text methods act only when tv_main is non-null; otherwise they do nothing or return null or
 * 0.
 */
package com.zalrefen.media.newslink.quotesdesign.quotesmaker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class StickerImageView extends StickerView_Image {

    private ImageView iv_main;
    private AutoResizeTextView tv_main;

    public StickerImageView(Context context) {
        super(context);
    }

    public StickerImageView(Context context, AttributeSet attrs) {

        super(context, attrs);
    }

    public StickerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private String owner_id;

    public void setOwnerId(String owner_id) {
        this.owner_id = owner_id;
    }

    public String getOwnerId() {
        return this.owner_id;
    }

    /**
     * Creates the ImageView once and then returns the same instance; FIT_XY stretches the image to
     * the sticker's bounds without keeping its aspect ratio.
     */
    @Override
    public View getMainView() {
        if (iv_main == null) {
            iv_main = new ImageView(getContext());
            iv_main.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        return iv_main;
    }

    public void setImageBitmap(Bitmap  bmp) {
        BitmapDrawable b = new BitmapDrawable(getResources(), bmp);
        iv_main.setImageDrawable(b);
    }

    public void setImageResource(int res_id) {
        iv_main.setImageResource(res_id);
    }

    public void setText(String str) {
        if (tv_main != null) {
            tv_main.setText(str);
        }
    }

    public String getText() {
        if (tv_main != null) {

            return tv_main.getText().toString();
        } else {
            return null;
        }
    }

    public void setTextSize(float size) {
        if (tv_main != null) {
            tv_main.setTextSize(size);
        }
    }

    public float getTextSixe() {
        if (tv_main != null) {
            return tv_main.getTextSize();
        } else {
            return 0;
        }
    }

    /**
     * Unlike the other image setters, this one returns quietly when the ImageView has not been
     * created yet.
     */
    public void setColor(int color, PorterDuff.Mode mode) {
        if (iv_main == null) return;
        iv_main.setColorFilter(color, mode);
    }

    public void setTextColor(int color) {
        if (tv_main != null) {
            tv_main.setTextColor(color);
        }
    }

    public void setImageDrawable(Drawable drawable) {
        iv_main.setImageDrawable(drawable);
    }

    /**
     * Works only when the current drawable is a BitmapDrawable, such as one set through
     * setImageBitmap; any other drawable type throws ClassCastException.
     */
    public Bitmap getImageBitmap() {
        BitmapDrawable bitmapDrawable = (BitmapDrawable) iv_main.getDrawable();
        return bitmapDrawable.getBitmap();
    }

    public StickerTextView getCurrentClass() {
        return null;
    }

    /**
     * Both getters return null; StickerTextView returns itself from getCurrentTextView, so a null
     * result marks an image sticker.
     */
    public StickerTextView getCurrentTextView() {
        return null;
    }
}
