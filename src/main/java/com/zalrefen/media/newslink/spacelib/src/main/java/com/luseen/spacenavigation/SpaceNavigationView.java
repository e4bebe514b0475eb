package com.zalrefen.media.newslink.spacelib.src.main.java.com.luseen.spacenavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The bottom navigation bar of the main screen (id space), shown and hidden by the lists above it.
 */
public class SpaceNavigationView extends RelativeLayout {

    public SpaceNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
