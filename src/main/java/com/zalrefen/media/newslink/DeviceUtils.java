/*
 * Returns the screen height in pixels from the system display metrics.
 */
package com.zalrefen.media.newslink;

import android.content.res.Resources;

public class DeviceUtils {

    public static int getScreenHeight() {
            return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
