/*
 * Long-running service that keeps the home screen widgets ticking. The first onStartCommand on an
 * instance starts two timers. One fires every second and posts updateWidgets to the main thread.
 * The other fires every minute and tells the list widget that its collection data changed.
 * updateWidgets reads each stored event row, rebuilds a TL_EventItem from its JSON, and passes the
 * items with an alternating flag to widgetUpdateRender. Both onDestroy and onTaskRemoved try to
 * bring the service back.
 */
package com.zalrefen.media.newslink.timecountdown.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.gson.Gson;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.timecountdown.database.TL_DatabaseHelper;
import com.zalrefen.media.newslink.timecountdown.model.TL_EventItem;
import com.zalrefen.media.newslink.timecountdown.widget.TL_WidgetProviderList;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class TL_MainService extends Service {
    private Context mContext;
    private TL_DatabaseHelper databaseHelper;
    /**
     * Handed out by onBind; bound clients call getService on it to reach this same instance.
     */
    private IBinder mBinder = new ExampleBinder();
    /**
     * Flipped after each updateWidgets call, so with the one-second timer it is true and false on
     * alternate seconds.
     */
    private boolean BLINK_FLAG = true;
    private TL_WidgetUpdateRender widgetUpdateRender;
    private Thread widgetUpdateThread;
    private Thread widgetListUpdateThread;
    /**
     * Volatile because each timer is assigned on a short-lived worker thread and then read in
     * onDestroy on the main thread.
     */
    private volatile Timer widgetUpdateTimer;
    private volatile Timer widgetListUpdateTimer;
    /**
     * Null until the first onStartCommand and cleared in onDestroy; repeated start requests on a
     * live instance see it set and skip creating more timers.
     */
    private Context checkFlag = null;

    public TL_MainService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.mContext = getApplicationContext();
        this.databaseHelper = new TL_DatabaseHelper(mContext);
        this.widgetUpdateRender = new TL_WidgetUpdateRender(mContext, databaseHelper);

        Log.i("MyService", "Service Initiated");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Start the timers only once per service instance
        if (checkFlag == null) {
            checkFlag = mContext;
            // Timer callbacks run on the timer's own thread, so the per-second work is posted to
            // this main-looper handler and updateWidgets runs on the main thread.
            final Handler handler = new Handler(Looper.getMainLooper());

            // This thread only creates and schedules the timer and then ends; the Timer keeps its
            // own background thread.
            widgetUpdateThread = new Thread(() -> {
                // false makes the timer thread non-daemon, and it keeps running until cancel is
                // called in onDestroy.
                Timer timer = new Timer( false );
                widgetUpdateTimer = timer;
                timer.schedule( new TimerTask() {
                    @Override
                    public void run() {
                        // This catch matters because an exception escaping a TimerTask ends the
                        // Timer's thread and all later ticks.
                        try {
                            handler.post(() -> {
                                // Runs on the main thread, where an uncaught exception would crash
                                // the app; failures here are dropped and the next tick tries
                                // again.
                                try {
                                    updateWidgets();
                                }catch (Exception ex){

                                }
                            });
                        }catch (Exception ex){

                        }
                    }
                }, 0, 1000 );
            });
            widgetUpdateThread.start();

            widgetListUpdateThread = new Thread(() -> {
                Log.i("MyService", "calling build update");
                Timer timer = new Timer( false );
                widgetListUpdateTimer = timer;
                // Runs at once and then every 60000 ms; the catch keeps this timer alive if the
                // widget lookup fails.
                timer.schedule( new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(mContext);
                            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(mContext, TL_WidgetProviderList.class));
                            // Only marks the collection under R.id.listView as stale for every
                            // list widget instance; the system then asks that widget's collection
                            // factory to reload its data.
                            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.listView);
                        }catch (Exception ex){

                        }
                    }
                }, 0, 60000 );
            });
            widgetListUpdateThread.start();
        }
        // START_STICKY asks the system to recreate the service after it is killed. The new
        // instance has checkFlag null again, so its first onStartCommand restarts both timers. The
        // intent may be null then, and it is never read here.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Counts onBind calls under countServiceStart in the default shared preferences, e.g. a
        // stored 4 becomes 5. apply writes the value asynchronously.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        int counter = sharedPreferences.getInt("countServiceStart", 0) + 1;
        sharedPreferences.edit().putInt("countServiceStart", counter).apply();
        return mBinder;
    }

    @Override
    public void onDestroy() {
        try {
            // Wrapped so that a failing close does not stop the timers below from being cancelled.
            databaseHelper.close();
        }catch (Exception ex){
        }
        databaseHelper = null;
        mContext = null;

        // Cancelling stops each timer's thread and its future runs. The fields are then nulled so
        // the next instance builds fresh timers.
        if (widgetUpdateTimer != null) {
            widgetUpdateTimer.cancel();
            widgetUpdateTimer = null;
        }
        if (widgetListUpdateTimer != null) {
            widgetListUpdateTimer.cancel();
            widgetListUpdateTimer = null;
        }
        if (widgetListUpdateThread != null) {
            widgetListUpdateThread = null;
        }
        if (widgetUpdateRender != null) {
            widgetUpdateRender = null;
        }
        mBinder = null;
        checkFlag = null;

        // Asks for the service to start again right after it is destroyed. Starting a service from
        // the background can throw on newer platform levels, and that exception is caught and
        // printed here.
        try {
            Intent intent = new Intent(this, TL_MainService.class);
            startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binder for callers in the same process, who cast the returned IBinder to this type and call
     * getService for direct access.
     */
    public class ExampleBinder extends Binder {
        public TL_MainService getService() {
            return TL_MainService.this;
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Runs when the user removes the app's task. It sets a wakeup alarm that starts this
        // service through a PendingIntent, first now and then repeating.
        Intent restartServiceIntent = new Intent(mContext, TL_MainService.class);
        // Request code 0 with the same intent yields the same PendingIntent, so a second call
        // replaces the alarm instead of adding one. FLAG_IMMUTABLE keeps the intent from being
        // altered by whoever fires it.
        PendingIntent restartServicePendingIntent = PendingIntent.getService(mContext, 0, restartServiceIntent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmService = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        // Repeating alarms may be batched by the system, so the real gap can be longer than the
        // 1000 ms asked for.
        alarmService.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 1000, restartServicePendingIntent);
    }

    /**
     * Builds the item list from scratch on each call and renders only when at least one item
     * parsed. For example, three rows where one holds the JSON text null give two items. Malformed
     * JSON makes Gson throw, and the catch in the posted runnable absorbs that.
     */
    public void updateWidgets() {
        ArrayList<TL_EventItem> eventItemArrayList = new ArrayList<>();
        Cursor data = databaseHelper.getAllEventsCursor();
        // The finally block closes the cursor even when parsing throws partway through.
        try {
            if (data != null && data.getCount() > 0) {
                data.moveToFirst();
                do {
                    // Column index 1 is read as the event's JSON. A null column or JSON null
                    // yields null, which the next check skips.
                    TL_EventItem model = new Gson().fromJson(data.getString(1), TL_EventItem.class);
                    if (model != null) {
                        eventItemArrayList.add(model);
                    }
                } while (data.moveToNext());
            }
        } finally {
            if (data != null) {
                data.close();
            }
        }
        // With no events, the render call is skipped but BLINK_FLAG still flips below.
        if (eventItemArrayList.size() > 0) {
            widgetUpdateRender.updateWidget2(eventItemArrayList, BLINK_FLAG);
        }
        // Alternates on every tick so the widgets can blink
        BLINK_FLAG = !BLINK_FLAG;
    }
}
