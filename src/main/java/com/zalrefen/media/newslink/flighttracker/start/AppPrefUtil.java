/*
 * Lazily created singleton over the default SharedPreferences with typed reads and writes. init
 * must run with a Context before any get, put or clear, since only init assigns mPref. Writes use
 * apply, so they return before the data reaches disk.
 */
package com.zalrefen.media.newslink.flighttracker.start;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppPrefUtil {

    /**
     * volatile so the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private volatile static AppPrefUtil mInstance;
    private Context mContext;
    private SharedPreferences mPref;

    private AppPrefUtil() {
    }

    public static AppPrefUtil getInstance() {
        if (mInstance == null) {
            synchronized (AppPrefUtil.class) {
                if (mInstance == null) {
                    mInstance = new AppPrefUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * Once mContext and mPref are set, later calls change nothing.
     */
    public void init(Context context) {
        if (mContext == null) {
            mContext = context;
        }
        if (mPref == null)
            mPref = PreferenceManager.getDefaultSharedPreferences(mContext);
    }



    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putLong(key, value);
        editor.apply();
    }
    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = mPref.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public boolean getBoolean(String key) {
        return mPref.getBoolean(key, false);
    }

    public String getString(String key) {
        return mPref.getString(key, "");
    }

    public String getString(String key, String defVal) {
        return mPref.getString(key, defVal);
    }

    /**
     * defVal is an int widened to long, e.g. getLong(key, 0) returns 0L when the key is absent.
     */
    public long getLong(String key, int defVal) {
        return mPref.getLong(key, defVal);
    }
    public void clear() {
        SharedPreferences.Editor editor = mPref.edit();
        editor.clear();
        editor.apply();
    }
}
