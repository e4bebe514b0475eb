/*
 * Supplies the rows of the list widget. onCreate and onDataSetChanged replace data with every
 * event from TL_DatabaseHelper. getViewAt turns one event into a row: remaining days, hours and
 * minutes, an optional scaled background image, the formatted date, one of four tints, and a
 * fill-in intent that TL_WidgetProviderList's click template receives. onDestroy closes the
 * database and drops the context, so it must be the last call. The inner AsyncTask offers a second
 * way to rebuild data, parsing each event's JSON from a cursor.
 */
package com.zalrefen.media.newslink.timecountdown.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.google.gson.Gson;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.timecountdown.database.TL_DatabaseHelper;
import com.zalrefen.media.newslink.timecountdown.model.TL_EventItem;
import com.zalrefen.media.newslink.timecountdown.utils.TL_Constants;
import com.zalrefen.media.newslink.timecountdown.utils.TL_Util;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TL_WidgetViewFactoryList implements
        RemoteViewsService.RemoteViewsFactory {
    /**
     * Rows are positions in this list. The load methods and getViewAt share it.
     */
    private List<TL_EventItem> data = new ArrayList<>();
    private Context context;
    private int mAppWidgetId;

    private TL_DatabaseHelper databaseHelper;
    /**
     * Scratch fields that each getViewAt call overwrites.
     */
    private long time, timeDiff, seconds, minutes, hours, day;
    private static boolean FLAG;
    private String eventName;
    private Thread widgetUpdateThread;
    private ArrayList<Integer> indexArray = new ArrayList<>();

    public TL_WidgetViewFactoryList(Context context, Intent intent) {
        this.context = context;
        // INVALID_APPWIDGET_ID when the binding intent lacks the extra.
        mAppWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);

    }

    @Override
    public void onDestroy() {
        // After this, getViewAt would fail on context, so the host must not call it again.
        context = null;
        if (databaseHelper != null) {
            try {
                // Close errors are ignored so teardown always finishes.
                databaseHelper.close();
            } catch (Exception e) {
            }
            databaseHelper = null;
        }
        if (widgetUpdateThread != null)
            widgetUpdateThread = null;
    }

    @Override
    public void onCreate() {
        // onCreate runs before any other factory call, so the helper exists for onDataSetChanged
        // and getViewAt.
        databaseHelper = new TL_DatabaseHelper(context);
        data.clear();
        data.addAll(databaseHelper.getAllEvents());


        // Fills 2000 entries (500 × 4), so row pos gets tint pos % 4 + 1; for example, pos 5 gets
        // tint 2. getViewAt looks tints up by position, wrapping past 2000.
        indexArray.clear();

        // Tint index for each row, cycling through four backgrounds
        for (int i = 0; i < 500; i++) {
            indexArray.add(1);
            indexArray.add(2);
            indexArray.add(3);
            indexArray.add(4);
        }

    }

    @Override
    public void onDataSetChanged() {
        data.clear();
        data.addAll(databaseHelper.getAllEvents());
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public RemoteViews getViewAt(int pos) {

        // pos must be below getCount().
        TL_EventItem previewItem = data.get(pos);
        time = previewItem.getTime();

        eventName = previewItem.getName();

        Long t = Calendar.getInstance().getTimeInMillis();
        // Splits the remaining milliseconds by integer division. For example, 90,061,000 ms gives
        // 90,061 s, which is 1,501 min and 1 s, then 25 h and 1 min, then 1 day and 1 h.
        timeDiff = time - t;
        seconds = timeDiff / 1000;
        minutes = seconds / 60;
        seconds = seconds % 60;
        hours = minutes / 60;
        minutes = minutes % 60;
        day = hours / 24;
        hours = hours % 24;


        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.tl_widget_item_list);

        // Strictly greater, so an event due exactly now or already past shows "00". Future values
        // are printed unpadded, for example "5".
        if (previewItem.getTime() > t) {

            rv.setTextViewText(R.id.userName, eventName);
            rv.setTextViewText(R.id.txtDay, "" + day);
            rv.setTextViewText(R.id.txtHours, "" + hours);
            rv.setTextViewText(R.id.txtMinutes, "" + minutes);
        } else {
            rv.setTextViewText(R.id.userName, eventName);
            rv.setTextViewText(R.id.txtDay, "00");
            rv.setTextViewText(R.id.txtHours, "00");
            rv.setTextViewText(R.id.txtMinutes, "00");
        }


        Bitmap myBitmap = null;

        if (previewItem.getBgImage() != null) {
            Log.d("TL_WidgetViewFactoryList", "Background available-> " + eventName);
            try {
                // The stored string is URI-decoded before parsing. The full bitmap is then shrunk
                // to 30 percent, for example 1000x800 to 300x240, before it is sent to the widget
                // host.
                myBitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), Uri.parse(Uri.decode(previewItem.getBgImage())));
                int width = (int) (myBitmap.getWidth() * 0.3);
                int height = (int) (myBitmap.getHeight() * 0.3);
                myBitmap = Bitmap.createScaledBitmap(myBitmap, width, height, true);
                rv.setImageViewBitmap(R.id.image, TL_Util.getRoundedCornerBitmap(myBitmap, myBitmap.getWidth(), myBitmap.getHeight(), 400));
                rv.setViewVisibility(R.id.imgDefault, View.GONE);
                rv.setViewVisibility(R.id.image, View.VISIBLE);
            } catch (IOException e) {
                e.printStackTrace();

            }
        } else {
            rv.setViewVisibility(R.id.image, View.GONE);
            rv.setViewVisibility(R.id.imgDefault, View.VISIBLE);
        }


        Calendar calendar = Calendar.getInstance();
        // The event time is read in the device's default time zone.
        calendar.setTimeInMillis(time);

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        // This local day shadows the field and holds the full weekday name. The doubled spaces in
        // the next pattern are copied literally.
        CharSequence day = DateFormat.format("EEEE", time); // Thursday
        SimpleDateFormat sdf = new SimpleDateFormat("dd  MMMM  yyyy");
        String finalDay = sdf.format(calendar.getTime());

        rv.setTextViewText(R.id.txtDate, (day + ", " + finalDay + "  " + TL_Util.get12HourFormat(hour, minute)));

        // The provider reads this JSON back under EXTRA_JSON_OBJECT when the row is tapped.
        String obj = new Gson().toJson(data.get(pos));

        Bundle extras = new Bundle();
        extras.putInt(TL_Constants.EXTRA_FILL_INTENT_ITEM_INDEX, pos);
        extras.putString(TL_Constants.EXTRA_JSON_OBJECT, obj);

        Intent fillInIntent = new Intent();
        fillInIntent.putExtras(extras);
        // Only taps on imgOverlay trigger the provider's click template.
        rv.setOnClickFillInIntent(R.id.imgOverlay, fillInIntent);

        int tint = indexArray.get(pos % indexArray.size());
        if(tint==1){
            rv.setImageViewResource(R.id.imgTint,R.drawable.ic_list_widget_bg_tint1);
        }else if(tint==2){
            rv.setImageViewResource(R.id.imgTint,R.drawable.ic_list_widget_bg_tint2);
        }else if(tint==3){
            rv.setImageViewResource(R.id.imgTint,R.drawable.ic_list_widget_bg_tint3);
        }else if(tint==4){
            rv.setImageViewResource(R.id.imgTint,R.drawable.ic_list_widget_bg_tint4);
        }


        return (rv);
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null makes the host use its default loading view.
        return (null);
    }

    @Override
    public int getViewTypeCount() {
        // Every row uses the one item layout.
        return (1);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions and are declared unstable, so the host cannot track a row across
        // data changes.
        return (position);
    }

    @Override
    public boolean hasStableIds() {
        return (false);
    }

    /* RefreshArray */
    private class LoadRefeshList extends AsyncTask {

        @Override
        protected void onPreExecute() {
            // data is cleared on the calling thread before the background load refills it.
            super.onPreExecute();

            data.clear();
        }

        @Override
        protected Object doInBackground(Object[] objects) {

            Gson gson = new Gson();

            // Column 1 holds each event's JSON. Rows that parse to null are skipped.
            Cursor cursor = databaseHelper.getAllEventsCursor();

            try {
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    TL_EventItem item;

                    do {
                        item = gson.fromJson(cursor.getString(1), TL_EventItem.class);
                        if (item != null) {
                            data.add(item);
                        }
                    } while (cursor.moveToNext());
                }
            } finally {
                // The cursor is closed even if a parse throws.
                if (cursor != null) cursor.close();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);

        }
    }


}
