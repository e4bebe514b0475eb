/*
 * One static factory builds a titleless Dialog from a layout and applies the two cancel flags. It
 * gives the window a transparent background so only the layout's own shape shows; the caller must
 * show the dialog.
 */
package com.zalrefen.media.newslink.openchataigpt.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/** Builds the screens' plain dialogs from a layout. */
public class DialogUtils {

    /**
     * The class holds only the static factory, so it is never instantiated.
     */
    private DialogUtils() {
    }

    public static Dialog makeDialog(Context context, int layoutRes, boolean cancelable, boolean canceledOnTouchOutside) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutRes);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }
}
