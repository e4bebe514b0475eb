package com.zalrefen.media.newslink.googlenearbyplace.utils;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Gives a context whose resources follow the current default locale.
 */
public class LocaleManager {

    public static Context setLocale(Context context) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(Locale.getDefault());
        return context.createConfigurationContext(config);
    }
}
