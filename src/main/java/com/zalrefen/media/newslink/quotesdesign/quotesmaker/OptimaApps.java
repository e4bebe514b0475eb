/*
 * Application class extending MultiDexApplication for multidex support; onCreate only calls the
 * superclass.
 */
package com.zalrefen.media.newslink.quotesdesign.quotesmaker;

import androidx.multidex.MultiDexApplication;

public class OptimaApps extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
