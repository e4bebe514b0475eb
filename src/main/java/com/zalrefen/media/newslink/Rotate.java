package com.zalrefen.media.newslink;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The cube of the joke layouts (their mainSurfaceView): Rotate2's drawing under the name the layouts use.
 */
public class Rotate extends Rotate2 {

    public Rotate(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
