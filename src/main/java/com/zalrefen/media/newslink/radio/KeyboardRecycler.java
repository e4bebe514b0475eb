/*
 * A RecyclerView that adds nothing of its own; the two-argument constructor lets layout XML
 * inflate it.
 */
package com.zalrefen.media.newslink.radio;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The station list of the radio.
 */
public class KeyboardRecycler extends RecyclerView {

    public KeyboardRecycler(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
