/*
 * Shows layout dialog_loading on a transparent window. Back and outside touches cannot dismiss it,
 * so whoever shows it must dismiss it.
 */
package com.zalrefen.media.newslink.openchataigpt.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.zalrefen.media.newslink.R;

/** The non-cancelable "loading" dialog shown while the AI answers (layout dialog_loading). */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_loading);
        setCancelable(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
