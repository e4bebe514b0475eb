package com.zalrefen.media.newslink;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The uploaded picture of the tags layout.
 */
public class CustomImageview extends AppCompatImageView {

    public CustomImageview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
