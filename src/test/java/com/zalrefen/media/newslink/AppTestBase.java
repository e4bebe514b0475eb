package com.zalrefen.media.newslink;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import localhost.stubserver.StandIns;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Shared base of the tests: starts the stand-ins (local server, empty database, nobody signed in) and the app. */
public abstract class AppTestBase {

    @Before
    public void startStandIns() {
        StandIns.start();
        StandIns.reset();
    }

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
