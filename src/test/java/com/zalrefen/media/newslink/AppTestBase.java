package com.zalrefen.media.newslink;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.core.content.FileProvider;
import androidx.startup.AppInitializer;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.work.impl.WorkManagerImpl;

import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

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

    private final List<Activity> alive = new ArrayList<>();
    private final Set<Activity> started = new HashSet<>();
    private final Set<Activity> resumed = new HashSet<>();

    /** Keeps the activities that are created and not yet destroyed, and which of them are started and resumed. */
    private final Application.ActivityLifecycleCallbacks tracker = new Application.ActivityLifecycleCallbacks() {
        @Override public void onActivityCreated(Activity activity, Bundle state) { alive.add(activity); }
        @Override public void onActivityStarted(Activity activity) { started.add(activity); }
        @Override public void onActivityResumed(Activity activity) { resumed.add(activity); }
        @Override public void onActivityPaused(Activity activity) { resumed.remove(activity); }
        @Override public void onActivityStopped(Activity activity) { started.remove(activity); }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
        @Override public void onActivityDestroyed(Activity activity) { alive.remove(activity); }
    };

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
        app.registerActivityLifecycleCallbacks(tracker);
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
        endActivities();
        // loads that the screens started end too (they fill static lists, such as MainActivity.clips, that the next test
        // reads); the main looper stays still, so what they posted for the ended screens does not run
        for (long end = System.currentTimeMillis() + 20_000; Waits.running("com.zalrefen.media.newslink.") && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        WorkManagerImpl workManager = WorkManagerImpl.getInstance();
        if (workManager != null) {
            // its start-up work (which opens the database) finishes before the database closes; closing under it deadlocks
            for (ExecutorService executor : new ExecutorService[]{(ExecutorService) workManager.getConfiguration().getExecutor(),
                    (ExecutorService) workManager.getConfiguration().getTaskExecutor()}) {
                executor.shutdown();
                executor.awaitTermination(20, TimeUnit.SECONDS);
            }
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
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /**
     * Ends every activity that the test started or that the app started, newest first, driven to destroyed with its
     * window removed, then any window still open (dialogs, pop-ups), as leaving the app would. Otherwise a frame, a
     * picture load or a timer post of one test lays out an old screen during the next.
     */
    private void endActivities() {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        for (int i = alive.size() - 1; i >= 0; i--) {
            Activity activity = alive.get(i);
            if (resumed.contains(activity)) instrumentation.callActivityOnPause(activity);
            if (started.contains(activity)) instrumentation.callActivityOnStop(activity);
            if (!activity.isDestroyed()) instrumentation.callActivityOnDestroy(activity);
            View decor = activity.getWindow().peekDecorView();
            if (decor != null && decor.isAttachedToWindow()) activity.getWindowManager().removeViewImmediate(decor);
        }
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) windows.removeView(windows.getRootView(name), true);
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(tracker);
        alive.clear();
    }
}
