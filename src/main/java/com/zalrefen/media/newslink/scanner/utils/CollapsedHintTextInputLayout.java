package com.zalrefen.media.newslink.scanner.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The TextInputLayout of the scanner's input forms (field, hint and character counter).
 */
public class CollapsedHintTextInputLayout extends TextInputLayout {

    public CollapsedHintTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
