/*
 * A NestedScrollView with no added behaviour; its constructor only hands the context and XML
 * attributes to the superclass so layouts can inflate it.
 */
package com.zalrefen.media.newslink.radio.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The scrolling content of the full player.
 */
public class RecyclerAwareNestedScrollView extends NestedScrollView {

    public RecyclerAwareNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
