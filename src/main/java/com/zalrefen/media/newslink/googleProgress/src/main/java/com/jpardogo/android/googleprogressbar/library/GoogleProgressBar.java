package com.zalrefen.media.newslink.googleProgress.src.main.java.com.jpardogo.android.googleprogressbar.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The indeterminate progress spinner of the expanded list items.
 */
public class GoogleProgressBar extends ProgressBar {

    public GoogleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
