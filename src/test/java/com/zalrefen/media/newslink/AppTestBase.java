package com.zalrefen.media.newslink;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Environment;

import androidx.core.content.FileProvider;
import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;

import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.robolectric.RuntimeEnvironment;

import localhost.stubserver.StandIns;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Shared base of the tests: starts the stand-ins (local server, empty database, nobody signed in), the app's process
 * as a device starts it, and the app.
 */
public abstract class AppTestBase {

    private final List<ActivityController<? extends Activity>> launched = new ArrayList<>();

    @Before
    public void startStandIns() {
        StandIns.start();
        StandIns.reset();
    }

    /**
     * What Android does at the process's start, before the first screen, and Robolectric leaves out (it creates a
     * provider only when its authority is first asked for, and names no process): the main process is named after
     * the package and the manifest's content providers are created, so Picasso's provider and androidx.startup's
     * (which starts WorkManager, as its meta-data says) set them up.
     */
    @Before
    @SuppressWarnings("unchecked")
    public void startProcess() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().processName = app.getPackageName();
        // public Download lies inside the external storage root (Robolectric keeps them apart); FileProvider reads it
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(provider.name)).create(provider);
        }
    }

    /** A test is one run of the process, Robolectric's process outlives it: ends what the start and the providers set up. */
    @After
    public void endProcess() throws Exception {
        WorkManagerImpl workManager = WorkManagerImpl.getInstance();
        if (workManager != null) {
            ((ExecutorService) workManager.getConfiguration().getExecutor()).shutdown();
            ((ExecutorService) workManager.getConfiguration().getTaskExecutor()).shutdown();
            workManager.getWorkDatabase().close();
        }
        WorkManagerImpl.setDelegate(null);
        field(WorkManagerImpl.class, "sDefaultInstance").set(null, null);
        field(AppInitializer.class, "sInstance").set(null, null);
        ((Map<?, ?>) field(FileProvider.class, "sCache").get(null)).clear();
        Picasso picasso = (Picasso) field(Picasso.class, "singleton").get(null);
        if (picasso != null) {
            field(Picasso.class, "singleton").set(null, null);
            picasso.shutdown();
        }
    }

    private static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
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
