/*
 * Drives the scrolling list widget. For each widget id it builds a RemoteViews whose list is
 * filled remotely by TL_WidgetServiceList, with a broadcast template that routes row clicks back
 * to this provider and a header that opens TL_MainActivity. A row click arrives in onReceive as
 * ACTION_TOAST_INTENT, carrying the row's fill-in extras merged into the template. onReceive then
 * launches TL_EventListForWidgetActivity with the widget id and the clicked event's JSON.
 */
package com.zalrefen.media.newslink.timecountdown.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.RemoteViews;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.timecountdown.activity.TL_EventListForWidgetActivity;
import com.zalrefen.media.newslink.timecountdown.activity.TL_MainActivity;
import com.zalrefen.media.newslink.timecountdown.utils.TL_Constants;

public class TL_WidgetProviderList extends AppWidgetProvider {

    /**
     * Any exception while building or pushing the views is swallowed, so that widget keeps its
     * previous content.
     */
    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId) {

        try {

            //  App widget ID associated with this widget
            Intent svcIntent = new Intent(context, TL_WidgetServiceList.class);
            // The literal "appWidgetId" equals AppWidgetManager.EXTRA_APPWIDGET_ID, which is the
            // key TL_WidgetViewFactoryList reads.
            svcIntent.putExtra("appWidgetId", appWidgetId);
            // Intent.filterEquals ignores extras. Putting the intent's own URI into its data makes
            // each widget id's adapter intent distinct, so the host does not reuse one factory for
            // every widget.
            svcIntent.setData(Uri.parse(svcIntent.toUri(Intent.URI_INTENT_SCHEME)));
            RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.tl_widget_layout_list);
            rv.setRemoteAdapter(appWidgetId, R.id.listView, svcIntent);
            // The empty view is shown while the adapter reports zero rows.
            rv.setEmptyView(R.id.listView, R.id.empty_view);

            Intent clickIntent = new Intent(context, TL_WidgetProviderList.class);
            clickIntent.setAction(TL_Constants.ACTION_TOAST_INTENT);
            clickIntent.putExtra("appWidgetId", appWidgetId);
            // Same trick for the click template. All templates use request code 0, so the data URI
            // alone keeps each widget's PendingIntent separate.
            clickIntent.setData(Uri.parse(clickIntent.toUri(Intent.URI_INTENT_SCHEME)));
            PendingIntent clickPIntentTemplate =
                    PendingIntent.getBroadcast(context, 0,
                            clickIntent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            rv.setPendingIntentTemplate(R.id.listView, clickPIntentTemplate);

            Intent intent = new Intent(context, TL_MainActivity.class);
            // The header intent is never filled in, so it can be immutable.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            rv.setOnClickPendingIntent(R.id.header, pendingIntent);

            Log.d("TL_WidgetProviderList", "UPDATE-->>>>>>>>>>>>>>>>>>>>>>>");
            appWidgetManager.updateAppWidget(appWidgetId, rv);

        } catch (Exception e) {
        }

    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Each id gets its own RemoteViews and adapter binding.
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {

        AppWidgetManager.getInstance(ctx);

        if (intent.getAction().equals(TL_Constants.ACTION_TOAST_INTENT)) {
            try {

                // The widget id comes from the template. The next two reads come from the clicked
                // row's merged fill-in extras.
                int appWidgetId = intent.getIntExtra("appWidgetId",
                        AppWidgetManager.INVALID_APPWIDGET_ID);

                String obj = intent.getStringExtra(TL_Constants.EXTRA_JSON_OBJECT);
                intent.getIntExtra(TL_Constants.EXTRA_FILL_INTENT_ITEM_INDEX, 0);
                Intent detailsIntent = new Intent(ctx, TL_EventListForWidgetActivity.class);
                detailsIntent.putExtra(TL_Constants.EXTRA_WIDGET_ID, appWidgetId);
                detailsIntent.putExtra(TL_Constants.EXTRA_LIST_GRID_FLAG, true);
                detailsIntent.putExtra(TL_Constants.EXTRA_JSON_OBJECT, obj);
                detailsIntent.setAction(Long.toString(System.currentTimeMillis()));
                // Starting an activity from a receiver context needs a new task.
                detailsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.startActivity(detailsIntent);
            } catch (Exception e) {
            }

        }
        // The base class dispatches the standard widget broadcasts, such as APPWIDGET_UPDATE
        // reaching onUpdate, so this call must stay.
        super.onReceive(ctx, intent);
    }

}
