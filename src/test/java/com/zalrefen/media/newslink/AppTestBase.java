package com.zalrefen.media.newslink;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import localhost.stubserver.StandIns;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Shared base of the tests: starts the stand-ins (local server, empty database, nobody signed in) and the app. */
public abstract class AppTestBase {

    private final List<ActivityController<? extends Activity>> launched = new ArrayList<>();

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
        launched.add(controller);
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /**
     * Stops the activities the test started, as leaving them would: their picture loads pause. Otherwise a picture
     * arriving during the next test lays out an old screen whose video list reads the static provider that the
     * next test's activity has replaced.
     */
    @After
    public void stopActivities() {
        for (ActivityController<? extends Activity> controller : launched) {
            try {
                controller.pause().stop();
            } catch (RuntimeException alreadyStopped) {
                // the test stopped or destroyed it itself
            }
        }
        launched.clear();
    }
}
