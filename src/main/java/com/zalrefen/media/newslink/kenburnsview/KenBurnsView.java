package com.zalrefen.media.newslink.kenburnsview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The background picture of the tags layout.
 */
public class KenBurnsView extends AppCompatImageView {

    public KenBurnsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
