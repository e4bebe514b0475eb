package com.zalrefen.media.newslink.radio.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The tags line of the station info page.
 */
public class TagsView extends AppCompatTextView {

    public TagsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
