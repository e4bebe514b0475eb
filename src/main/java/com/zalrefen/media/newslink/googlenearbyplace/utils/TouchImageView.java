/*
 * A place-photo image view that adds nothing to AppCompatImageView; its only constructor takes
 * layout attributes.
 */
package com.zalrefen.media.newslink.googlenearbyplace.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The full-screen image of a place photo.
 */
public class TouchImageView extends AppCompatImageView {

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
