// Stand-in for SpinKit (com.github.ybq:Android-SpinKit), not served here: an indeterminate
// ProgressBar that shows a Sprite given through setIndeterminateDrawable (ProgressBar's own
// method starts and stops the sprite's animation with the view's visibility).
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public SpinKitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }
}
