/*
 * Applies the saved appearance once, at application start. It reads the "Dark" flag from the app's
 * private preferences to set the application theme, then asks SessionManager whether dark mode is
 * on and sets AppCompat's default night mode to yes or no.
 */
package com.zalrefen.media.newslink.scanner.activity;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.scanner.utils.SessionManager;

public class UIApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        boolean isDarkModeOn = getSharedPreferences("com.zalrefen.media.newslink",
                Context.MODE_PRIVATE)
                .getBoolean("Dark", false);

        if (isDarkModeOn) {
            setTheme(R.style.AppThemeActionBarDark);
        } else {
            setTheme(R.style.AppThemeActionBarLight);
        }

        SessionManager sessionManager = new SessionManager(getApplicationContext());
        // The night mode follows SessionManager's answer, which is read separately from the
        // preference flag used for the theme above.
        if (sessionManager.isDarkModeOn()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }
}
