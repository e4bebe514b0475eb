/*
 * Starts the activity for the given class from the given context with an explicit intent.
 */
package com.zalrefen.media.newslink.scanner.utils;

import android.content.Context;
import android.content.Intent;

public class Screens {
    public static void showCustomScreen(final Context context, final Class<?> aClass) {
        context.startActivity(new Intent(context, aClass));
    }
}
