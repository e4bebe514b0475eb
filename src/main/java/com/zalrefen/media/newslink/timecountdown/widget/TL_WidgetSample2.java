/*
 * A single-view widget whose whole surface opens TL_EventListForWidgetActivity tagged with the
 * widget id. onUpdate rebuilds every instance and then starts TL_MainService if TL_Util reports it
 * is not running. The receive, disable and delete callbacks only defer to the base class.
 */
package com.zalrefen.media.newslink.timecountdown.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.timecountdown.activity.TL_EventListForWidgetActivity;
import com.zalrefen.media.newslink.timecountdown.database.TL_DatabaseHelper;
import com.zalrefen.media.newslink.timecountdown.service.TL_MainService;
import com.zalrefen.media.newslink.timecountdown.utils.TL_Constants;
import com.zalrefen.media.newslink.timecountdown.utils.TL_Util;

public class TL_WidgetSample2 extends AppWidgetProvider {

    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId, TL_DatabaseHelper databaseHelper) {

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.tl_widget_layout2);

        Intent intent = new Intent(context, TL_EventListForWidgetActivity.class);


        Log.d("TL_WidgetSample2", "pending ID-->"+appWidgetId);

        intent.putExtra(TL_Constants.EXTRA_WIDGET_ID, appWidgetId);

        // getActivity with request code 0 and no FLAG_UPDATE_CURRENT returns any existing matching
        // PendingIntent unchanged, keeping its old extras. A per-update timestamp action makes the
        // intent differ, so the new widget id extra is used.
        intent.setAction(Long.toString(System.currentTimeMillis()));
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        // A click anywhere on R.id.parent fires the intent.
        views.setOnClickPendingIntent(R.id.parent, pendingIntent);
        appWidgetManager.updateAppWidget(appWidgetId, views);

    }

    @Override
    public void onReceive(Context ctx, Intent intent) {

        super.onReceive(ctx, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {

        super.onUpdate(context, appWidgetManager, appWidgetIds);

        TL_DatabaseHelper databaseHelper = new TL_DatabaseHelper(context);

        // There may be multiple widgets active, so update all of them
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Every id in the update batch gets its own RemoteViews and click intent.
        for (int appWidgetId : appWidgetIds) {

            Log.d("TL_WidgetSample2", "Widget List-->"+appWidgetId);

            updateAppWidget(context, appWidgetManager, appWidgetId, databaseHelper);
        }

        // The service is started only when TL_Util does not find it running, so repeated updates
        // do not start it again.
        if (!TL_Util.isMyServiceRunning(context, TL_MainService.class)) {
            Log.d("TL_WidgetSample2", "Starting Service 2");
            Intent mainServiceIntent = new Intent(context, TL_MainService.class);
            context.startService(mainServiceIntent);
        } else {
            Log.d("TL_WidgetSample2", "Service already started 2");
        }

    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {

        super.onDeleted(context, appWidgetIds);
    }

}
