/*
 * Reuses layout dialog_loading on a transparent window but, unlike LoadingDialog, stays
 * cancelable. updateText rewrites the layout's title, so one dialog can show each listening state.
 */
package com.zalrefen.media.newslink.openchataigpt.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.zalrefen.media.newslink.R;

/** The dialog shown while listening to a spoken question; its title tells the state. */
public class LoadingVoiceDialog extends Dialog {
    private final TextView title;

    public LoadingVoiceDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_loading);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The title is looked up after setContentView, because before that the dialog has no views
        // to find.
        title = findViewById(R.id.title);
    }

    public void updateText(String text) {
        title.setText(text);
    }
}
