package com.zalrefen.media.newslink.flighttracker.Utils;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The flight screens' text in the sans-serif face at semi-bold (600) weight, medium before Android 9.
 */
public class SemiBoldTextView extends AppCompatTextView {

    public SemiBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                ? Typeface.create(Typeface.SANS_SERIF, 600, false)
                : Typeface.create("sans-serif-medium", Typeface.NORMAL));
    }
}
