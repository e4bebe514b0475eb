package com.zalrefen.media.newslink;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Shared base of the tests: starts the app as a launcher would. */
public abstract class AppTestBase {

    /** Starts the activity that the manifest names as the launcher, the way the home screen does. */
    @SuppressWarnings("unchecked")
    protected ActivityController<? extends Activity> launch() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }
}
