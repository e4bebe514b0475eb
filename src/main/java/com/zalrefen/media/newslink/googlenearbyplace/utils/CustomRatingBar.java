package com.zalrefen.media.newslink.googlenearbyplace.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * Shows a place's rating as stars; it only displays, the user cannot change it.
 */
public class CustomRatingBar extends AppCompatRatingBar {

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIsIndicator(true);
    }

    public void setScore(float score) {
        setRating(score);
    }
}
