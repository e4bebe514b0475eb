/*
 * Keeps user settings in one private SharedPreferences file: vibrate, sound and dark mode toggles,
 * plus the selected QR color and logo resource id. Each setter writes one key and calls apply.
 * Getters return defaults when a key is missing: vibrate and sound on, dark mode off, and -1 for
 * color and logo, which CodeGenerator treats as none chosen.
 */
package com.zalrefen.media.newslink.scanner.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {

    private static final String PREF_NAME = "Mezuza_" + Config.SAVE_TO;
    private static final String KEY_ON_OFF_VIBRATE = "onOffVibrate", KEY_ON_OFF_DARK_MODE = "onOffDarkMode", KEY_ON_OFF_SOUND = "onOffSound", KEY_SELECTED_COLOR = "selectedColor",
            KEY_SELECTED_LOGO = "selectedLogo";

    private final SharedPreferences pref;

    public SessionManager(final Context context) {
        // The file name is the package name followed by "Mezuza_QRCodes".
        pref = context.getSharedPreferences(context.getPackageName() + PREF_NAME, Context.MODE_PRIVATE);
    }

    public void setOnOffVibrate(final boolean onOffVibrate) {
        final SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(KEY_ON_OFF_VIBRATE, onOffVibrate);
        // apply writes to disk in the background, but later reads through this preferences object
        // already see the new value.
        editor.apply();
    }

    public boolean isVibrateOn() {
        return pref.getBoolean(KEY_ON_OFF_VIBRATE, true);
    }

    public void setOnOffDarkMode(final boolean onOffDarkMode) {
        final SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(KEY_ON_OFF_DARK_MODE, onOffDarkMode);
        editor.apply();
    }

    public boolean isDarkModeOn() {
        return pref.getBoolean(KEY_ON_OFF_DARK_MODE, false);
    }

    public void setOnOffSound(final boolean onOffSound) {
        final SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(KEY_ON_OFF_SOUND, onOffSound);
        editor.apply();
    }

    public boolean isSoundOn() {
        return pref.getBoolean(KEY_ON_OFF_SOUND, true);
    }

    /**
     * Removes every key, so each getter returns its default again.
     */
    public void clearAll() {
        SharedPreferences.Editor editor = pref.edit();
        editor.clear();
        editor.apply();
    }

    public void setSelectedColor(int selectedColor) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(KEY_SELECTED_COLOR, selectedColor);
        editor.apply();
    }

    public int getSelectedColor() {
        return pref.getInt(KEY_SELECTED_COLOR, -1);
    }

    public void setSelectedLogo(int selectedLogo) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(KEY_SELECTED_LOGO, selectedLogo);
        editor.apply();
    }

    public int getSelectedLogo() {
        return pref.getInt(KEY_SELECTED_LOGO, -1);
    }

}
