package com.zalrefen.media.newslink.quotesdesign.quotesmaker;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Colours the status bar of a screen and picks the colour of its icons.
 */
public class SystemConfiguration {

    public enum IconColor {
        /** Light icons, for a dark status bar. */
        ICON_LIGHT
    }

    public static void setStatusBarColor(Activity activity, @ColorRes int color, IconColor iconColor) {
        Window window = activity.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(activity, color));
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (iconColor == IconColor.ICON_LIGHT) {
            // Light icons: the "light status bar" flag asks for dark ones, so it is cleared.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
