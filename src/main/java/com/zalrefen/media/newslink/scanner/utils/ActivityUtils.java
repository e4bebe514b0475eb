package com.zalrefen.media.newslink.scanner.utils;

import android.app.Activity;

/**
 * Opens the app's screens (through Screens) from fragments and activities.
 */
public class ActivityUtils {

    private static ActivityUtils instance;

    public static synchronized ActivityUtils getInstance() {
        if (instance == null) {
            instance = new ActivityUtils();
        }
        return instance;
    }

    /**
     * Starts aClass from activity; with shouldFinish the calling activity is closed as well.
     */
    public void invokeActivity(Activity activity, Class<?> aClass, boolean shouldFinish) {
        Screens.showCustomScreen(activity, aClass);
        if (shouldFinish) {
            activity.finish();
        }
    }
}
