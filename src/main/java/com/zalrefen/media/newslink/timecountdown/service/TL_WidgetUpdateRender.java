/*
 * Keeps the countdown widgets of the TL_WidgetSample2 provider up to date, one widget instance at
 * a time. For each placed instance it looks for the enabled events whose widget-id list holds that
 * id. For each match it works out the time left, builds a RemoteViews from tl_widget_layout2 and
 * pushes it through AppWidgetManager. The event's unit format decides which digit blocks (day,
 * hour, minute, second) are shown and how the time left is split among them. Its skin model
 * supplies the colour and typeface, and TL_Util draws each digit group into a bitmap. Events still
 * ahead also get an optional background image read from a content URI, while events at or past
 * their time show "00" blocks whose colour depends on the caller's blink flag.
 */
package com.zalrefen.media.newslink.timecountdown.service;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RemoteViews;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.timecountdown.database.TL_DatabaseHelper;
import com.zalrefen.media.newslink.timecountdown.model.TL_EventItem;
import com.zalrefen.media.newslink.timecountdown.model.TL_WidgetSkinModel;
import com.zalrefen.media.newslink.timecountdown.utils.TL_Util;
import com.zalrefen.media.newslink.timecountdown.widget.TL_WidgetSample2;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Holds the context used for layouts, resources, assets and the content resolver, plus a database
 * helper passed in by the caller; updateWidget2 takes its events from its list argument, not from
 * the helper.
 */
public class TL_WidgetUpdateRender {
    private TL_DatabaseHelper databaseHelper;
    private Context mContext;
    /**
     * Milliseconds from now until the event time; zero or negative once that time has passed,
     * which sends rendering into the expired branch.
     */
    private long timeDiff;
    /**
     * Event time in epoch milliseconds, copied from the matched TL_EventItem; it feeds both the
     * countdown and the date line.
     */
    private long time;
    /**
     * The "None" default is replaced by the matched event's name before it is used, so it only
     * remains visible to code reading the field before any match.
     */
    private String eventName = "None";

    /**
     * Only stores both arguments; no widget work happens until updateWidget2 is called.
     */
    public TL_WidgetUpdateRender(Context mContext, TL_DatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
        this.mContext = mContext;
    }

    /**
     * Redraws every placed TL_WidgetSample2 instance for each enabled event whose widget-id list
     * contains it. If a widget id appears under several enabled events, it is pushed once per
     * event, and the last push is what stays on screen. For expired events, blinkFlag picks the
     * digit colour: the skin colour when true, gray when false. An empty list or no placed widgets
     * updates nothing.
     */
    public void updateWidget2(ArrayList<TL_EventItem> list, boolean blinkFlag) {
        Calendar eventCalendar;
        RemoteViews remoteViews;
        // The component name picks out this one provider, so widgets of other providers in the app
        // are not touched here.
        ComponentName thisWidget = new ComponentName(mContext, TL_WidgetSample2.class);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(mContext);
        // Holds the ids of every placed instance of the provider; an empty array skips all the
        // loops below, whatever the list holds.
        int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        // Widget ids form the outer loop, so work grows with placed widgets times events times the
        // ids stored per event.
        for (int widgetId : allWidgetIds) {
            for (TL_EventItem tl_eventItem : list) {
                if (tl_eventItem.isWidgetEnabled()) {
                    for (Integer widgetIdTime : tl_eventItem.getWidgetIDs()) {
                        // Comparing an int with an Integer unboxes the Integer, so this compares
                        // values; a null entry in the id list would throw a NullPointerException
                        // here.
                        if (widgetId == widgetIdTime) {
                            // Written into fields rather than locals, so after the call the
                            // instance still holds the values of the last event rendered.
                            time = tl_eventItem.getTime();
                            eventName = tl_eventItem.getName();
                            // Example: an event due 90,061,000 ms from now gives timeDiff
                            // 90,061,000.
                            timeDiff = time - Calendar.getInstance().getTimeInMillis();

                            // Integer division truncates, so 90,061,000 ms becomes 90,061 s, then
                            // 1,501 min, 25 h and 1 day; partial units are dropped, not rounded.
                            long secondsInTime = timeDiff / 1000;
                            long minutesInTime = secondsInTime / 60;
                            long hoursInTime = minutesInTime / 60;
                            long daysInTime = hoursInTime / 24;

                            // Largest unit shown keeps its full value, smaller units wrap around
                            long seconds = secondsInTime;
                            long minutes = minutesInTime;
                            long hours = hoursInTime;
                            long days = daysInTime;
                            int[] textSize;
                            // Default size array handed to TL_Util.generateTextBitmap; the DEFAULT
                            // and DAY cases, and any format the switch does not name, keep either
                            // this or the DAY values.
                            textSize = new int[]{160, 84, 65};

                            // With 90,061 s left, DEFAULT gives 1 day 1 h 1 min 1 s; MIN_SEC gives
                            // 1,501 min 1 s; HR_MIN_SEC gives 25 h 1 min 1 s; DAY gives 1 day.
                            // Units whose blocks are hidden below are still computed but not seen.
                            switch (tl_eventItem.getWidgetUnitFormat()) {
                                case DEFAULT:

                                    seconds = secondsInTime % 60;
                                    minutes = minutesInTime % 60;
                                    hours = hoursInTime % 24;
                                    break;
                                case MIN_SEC:

                                    seconds = secondsInTime % 60;
                                    hours = hoursInTime % 24;
                                    // Minutes above 9999 (more than about 6 days 22 h 39 min) make
                                    // the count five digits or longer, and only the third size
                                    // entry changes, from 65 to 55.
                                    if (minutes > 9999) {
                                        textSize = new int[]{350, 95, 55};
                                    } else {
                                        textSize = new int[]{350, 95, 65};
                                    }
                                    break;
                                case HR_MIN_SEC:

                                    seconds = secondsInTime % 60;
                                    minutes = minutesInTime % 60;
                                    // Same switch for hours: more than 9999 hours (over 416 days)
                                    // lowers the third size entry from 70 to 60.
                                    if (hours > 9999) {
                                        textSize = new int[]{320, 125, 60};
                                    } else {
                                        textSize = new int[]{320, 125, 70};
                                    }

                                    break;
                                case DAY:
                                    textSize = new int[]{160, 64, 55};
                                    break;
                            }

                            // A new RemoteViews is built for each match, so no action from a
                            // previously rendered event is carried into this one.
                            remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.tl_widget_layout2);

                            // Visibility follows the same format-to-block mapping as the expired
                            // branch uses further down; a format outside these four cases leaves
                            // the layout's own visibility.
                            switch (tl_eventItem.getWidgetUnitFormat()) {
                                case DEFAULT:
                                    remoteViews.setViewVisibility(R.id.layDay, View.VISIBLE);
                                    remoteViews.setViewVisibility(R.id.layHr, View.VISIBLE);
                                    remoteViews.setViewVisibility(R.id.layMin, View.VISIBLE);
                                    remoteViews.setViewVisibility(R.id.laySec, View.VISIBLE);
                                    break;
                                case MIN_SEC:
                                    remoteViews.setViewVisibility(R.id.layDay, View.GONE);
                                    remoteViews.setViewVisibility(R.id.layHr, View.GONE);
                                    remoteViews.setViewVisibility(R.id.layMin, View.VISIBLE);
                                    remoteViews.setViewVisibility(R.id.laySec, View.VISIBLE);
                                    break;
                                case HR_MIN_SEC:
                                    remoteViews.setViewVisibility(R.id.layDay, View.GONE);
                                    remoteViews.setViewVisibility(R.id.layHr, View.VISIBLE);
                                    remoteViews.setViewVisibility(R.id.layMin, View.VISIBLE);
                                    remoteViews.setViewVisibility(R.id.laySec, View.VISIBLE);
                                    break;
                                case DAY:
                                    remoteViews.setViewVisibility(R.id.layDay, View.VISIBLE);
                                    remoteViews.setViewVisibility(R.id.layHr, View.GONE);
                                    remoteViews.setViewVisibility(R.id.layMin, View.GONE);
                                    remoteViews.setViewVisibility(R.id.laySec, View.GONE);
                                    break;
                            }


                            // Exactly zero milliseconds left counts as expired, since only a
                            // positive difference takes the running branch.
                            if (timeDiff > 0) {
                                // A trailing space is added to the name, and the span covers the
                                // whole text so all of it takes the skin's font colour.
                                SpannableStringBuilder stringName = new SpannableStringBuilder(eventName + " ");
                                stringName.setSpan(new ForegroundColorSpan(tl_eventItem.getWidgetSkinModel().getFontColor()), 0, stringName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                remoteViews.setTextViewText(R.id.eventName, stringName);
                                eventCalendar = Calendar.getInstance();
                                eventCalendar.setTimeInMillis(time);
                                // Hour and minute come from a Calendar in the default time zone,
                                // so the shown time follows the device's zone setting.
                                int hour = eventCalendar.get(Calendar.HOUR_OF_DAY);
                                int min = eventCalendar.get(Calendar.MINUTE);
                                CharSequence dayOfWeek = DateFormat.format("EEEE", time);
                                // The pattern has two spaces between day, month name and year, and
                                // month and weekday names follow the default locale.
                                SimpleDateFormat sdf1 = new SimpleDateFormat("dd  MMMM  yyyy");
                                String date = sdf1.format(eventCalendar.getTime());

                                // The date line reads as weekday, comma, the formatted date, two
                                // spaces, then TL_Util's 12-hour rendering of the hour and minute.
                                SpannableStringBuilder builder = new SpannableStringBuilder(dayOfWeek + ", " + date + "  " + TL_Util.get12HourFormat(hour, min));
                                builder.setSpan(new ForegroundColorSpan(tl_eventItem.getWidgetSkinModel().getFontColor()), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                remoteViews.setTextViewText(R.id.txtWidDate, builder);

                                TL_WidgetSkinModel widgetSkin = tl_eventItem.getWidgetSkinModel();
                                Typeface type;
                                // A null font style falls back to the bold default typeface; any
                                // other value is read as a path inside the app's assets.
                                if (widgetSkin.getFontStyle() == null) {
                                    type = Typeface.defaultFromStyle(Typeface.BOLD);
                                } else {
                                    type = Typeface.createFromAsset(mContext.getAssets(), widgetSkin.getFontStyle());
                                }
                                // Each text view is hidden and its image twin gets the digits
                                // drawn as a bitmap in the chosen typeface and colour.
                                remoteViews.setViewVisibility(R.id.txtWidDay, View.GONE);
                                // Concatenating with an empty string gives plain decimal text with
                                // no padding, so 1 day is drawn as "1" rather than "01".
                                remoteViews.setImageViewBitmap(R.id.imgWidDay, TL_Util.generateTextBitmap(days + "", widgetSkin.getFontColor(), type, textSize));

                                remoteViews.setViewVisibility(R.id.txtWidHr, View.GONE);
                                remoteViews.setImageViewBitmap(R.id.imgWidHr, TL_Util.generateTextBitmap(hours + "", widgetSkin.getFontColor(), type, textSize));

                                remoteViews.setViewVisibility(R.id.txtWidMin, View.GONE);
                                remoteViews.setImageViewBitmap(R.id.imgWidMin, TL_Util.generateTextBitmap(minutes + "", widgetSkin.getFontColor(), type, textSize));

                                remoteViews.setViewVisibility(R.id.txtWidSec, View.GONE);
                                remoteViews.setImageViewBitmap(R.id.imgWidSec, TL_Util.generateTextBitmap(seconds + "", widgetSkin.getFontColor(), type, textSize));


                                // Declared outside the try so both bitmaps can be recycled after
                                // the push below, whichever step failed.
                                Bitmap bmap = null;
                                Bitmap scaledBitmap = null;
                                if (tl_eventItem.getBgImage() != null) {
                                    try {
                                        // The stored background string is URL-decoded before
                                        // parsing, and the image is read through the content
                                        // resolver; a failed read lands in the IOException
                                        // handler.
                                        bmap = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), Uri.parse(Uri.decode(tl_eventItem.getBgImage())));
                                        // Background is shown at 30% of its original size
                                        try {
                                            // Casting to int truncates, so a 4000x3000 image
                                            // becomes 1200x900. An image under 4 px on a side
                                            // scales to 0. createScaledBitmap then throws, and
                                            // scaledBitmap stays null.
                                            scaledBitmap = Bitmap.createScaledBitmap(bmap, (int) (bmap.getWidth() * 0.3), (int) (bmap.getHeight() * 0.3), true);
                                        } catch (Exception e) {
                                        }
                                        // A null scaled bitmap means scaling failed; the default
                                        // image is shown in its place.
                                        if (scaledBitmap != null) {
                                            try {
                                                // If setting the image throws, the views built so
                                                // far are pushed at once, and the push after the
                                                // unit labels still runs afterwards.
                                                remoteViews.setImageViewBitmap(R.id.imgWidBGImage, scaledBitmap);
                                                remoteViews.setViewVisibility(R.id.imgDefault, View.GONE);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                widgetSkin.getFontColor();
                                                appWidgetManager.updateAppWidget(widgetId, remoteViews);
                                            }
                                        } else {
                                            remoteViews.setViewVisibility(R.id.imgDefault, View.VISIBLE);
                                        }
                                    } catch (IOException e) {
                                        // Unreadable background image: leave the background as it is
                                    }

                                } else {
                                    // With no background image set for the event, the default
                                    // background image is made visible.
                                    remoteViews.setViewVisibility(R.id.imgDefault, View.VISIBLE);
                                }

                                // A font colour of 0 skips the label colours, so the unit labels
                                // keep the colours set in the layout.
                                if (widgetSkin.getFontColor() != 0) {
                                    remoteViews.setTextColor(R.id.txtWidDayInd, widgetSkin.getFontColor());
                                    remoteViews.setTextColor(R.id.txtWidHrInd, widgetSkin.getFontColor());
                                    remoteViews.setTextColor(R.id.txtWidMinInd, widgetSkin.getFontColor());
                                    remoteViews.setTextColor(R.id.txtWidSecInd, widgetSkin.getFontColor());
                                }

                                // Pushes the complete set of actions for this widget; the bitmaps
                                // are recycled only after this call has handed the views over.
                                appWidgetManager.updateAppWidget(widgetId, remoteViews);

                                // Recycling frees the pixel memory of the full-size and scaled
                                // images straight away instead of waiting for garbage collection.
                                if (bmap != null) {
                                    bmap.recycle();
                                }
                                if (scaledBitmap != null) {
                                    scaledBitmap.recycle();
                                }


                            } else {

                                // The expired branch repeats the name and date lines, so the
                                // widget still shows which event it was and when it fell due.
                                SpannableStringBuilder stringName = new SpannableStringBuilder(eventName + " ");
                                stringName.setSpan(new ForegroundColorSpan(tl_eventItem.getWidgetSkinModel().getFontColor()), 0, stringName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                remoteViews.setTextViewText(R.id.eventName, stringName);
                                eventCalendar = Calendar.getInstance();
                                eventCalendar.setTimeInMillis(time);
                                int hour = eventCalendar.get(Calendar.HOUR_OF_DAY);
                                int min = eventCalendar.get(Calendar.MINUTE);
                                CharSequence dayOfWeek = DateFormat.format("EEEE", time);
                                SimpleDateFormat sdf1 = new SimpleDateFormat("dd  MMMM  yyyy");
                                String date = sdf1.format(eventCalendar.getTime());

                                SpannableStringBuilder builder = new SpannableStringBuilder(dayOfWeek + ", " + date + "  " + TL_Util.get12HourFormat(hour, min));
                                builder.setSpan(new ForegroundColorSpan(tl_eventItem.getWidgetSkinModel().getFontColor()), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                remoteViews.setTextViewText(R.id.txtWidDate, builder);

                                TL_WidgetSkinModel widgetSkin = tl_eventItem.getWidgetSkinModel();
                                Typeface type;
                                if (widgetSkin.getFontStyle() == null) {
                                    type = Typeface.defaultFromStyle(Typeface.BOLD);
                                } else {
                                    type = Typeface.createFromAsset(mContext.getAssets(), widgetSkin.getFontStyle());
                                }
                                // Expired event: show zeros, alternating skin colour and gray to blink
                                if (blinkFlag) {
                                    // When blinking on with a font colour of 0, no digit bitmaps
                                    // are set in this push.
                                    if (widgetSkin.getFontColor() != 0) {
                                        remoteViews.setViewVisibility(R.id.txtWidDay, View.GONE);
                                        // Expired blocks pass a two-entry size array instead of
                                        // three, and each shows the two-character "00" whatever
                                        // the unit format.
                                        remoteViews.setImageViewBitmap(R.id.imgWidDay, TL_Util.generateTextBitmap("00", widgetSkin.getFontColor(), type, new int[]{160, 84}));

                                        remoteViews.setViewVisibility(R.id.txtWidHr, View.GONE);
                                        remoteViews.setImageViewBitmap(R.id.imgWidHr, TL_Util.generateTextBitmap("00", widgetSkin.getFontColor(), type, new int[]{160, 84}));

                                        remoteViews.setViewVisibility(R.id.txtWidMin, View.GONE);
                                        remoteViews.setImageViewBitmap(R.id.imgWidMin, TL_Util.generateTextBitmap("00", widgetSkin.getFontColor(), type, new int[]{160, 84}));

                                        remoteViews.setViewVisibility(R.id.txtWidSec, View.GONE);
                                        remoteViews.setImageViewBitmap(R.id.imgWidSec, TL_Util.generateTextBitmap("00", widgetSkin.getFontColor(), type, new int[]{160, 84}));
                                    }
                                } else {
                                    remoteViews.setViewVisibility(R.id.txtWidDay, View.GONE);
                                    // The off phase draws the same "00" in the blinkGray colour
                                    // resource, so calls that alternate blinkFlag switch the
                                    // digits between the skin colour and gray.
                                    remoteViews.setImageViewBitmap(R.id.imgWidDay, TL_Util.generateTextBitmap("00", mContext.getResources().getColor(R.color.blinkGray), type, new int[]{160, 84}));

                                    remoteViews.setViewVisibility(R.id.txtWidHr, View.GONE);
                                    remoteViews.setImageViewBitmap(R.id.imgWidHr, TL_Util.generateTextBitmap("00", mContext.getResources().getColor(R.color.blinkGray), type, new int[]{160, 84}));

                                    remoteViews.setViewVisibility(R.id.txtWidMin, View.GONE);
                                    remoteViews.setImageViewBitmap(R.id.imgWidMin, TL_Util.generateTextBitmap("00", mContext.getResources().getColor(R.color.blinkGray), type, new int[]{160, 84}));

                                    remoteViews.setViewVisibility(R.id.txtWidSec, View.GONE);
                                    remoteViews.setImageViewBitmap(R.id.imgWidSec, TL_Util.generateTextBitmap("00", mContext.getResources().getColor(R.color.blinkGray), type, new int[]{160, 84}));
                                }

                                // Block visibility is set after the digits here, which is harmless
                                // because each action targets its own view.
                                switch (tl_eventItem.getWidgetUnitFormat()) {
                                    case DEFAULT:
                                        remoteViews.setViewVisibility(R.id.layDay, View.VISIBLE);
                                        remoteViews.setViewVisibility(R.id.layHr, View.VISIBLE);
                                        remoteViews.setViewVisibility(R.id.layMin, View.VISIBLE);
                                        remoteViews.setViewVisibility(R.id.laySec, View.VISIBLE);
                                        break;
                                    case MIN_SEC:
                                        remoteViews.setViewVisibility(R.id.layDay, View.GONE);
                                        remoteViews.setViewVisibility(R.id.layHr, View.GONE);
                                        remoteViews.setViewVisibility(R.id.layMin, View.VISIBLE);
                                        remoteViews.setViewVisibility(R.id.laySec, View.VISIBLE);
                                        break;
                                    case HR_MIN_SEC:
                                        remoteViews.setViewVisibility(R.id.layDay, View.GONE);
                                        remoteViews.setViewVisibility(R.id.layHr, View.VISIBLE);
                                        remoteViews.setViewVisibility(R.id.layMin, View.VISIBLE);
                                        remoteViews.setViewVisibility(R.id.laySec, View.VISIBLE);
                                        break;
                                    case DAY:
                                        remoteViews.setViewVisibility(R.id.layDay, View.VISIBLE);
                                        remoteViews.setViewVisibility(R.id.layHr, View.GONE);
                                        remoteViews.setViewVisibility(R.id.layMin, View.GONE);
                                        remoteViews.setViewVisibility(R.id.laySec, View.GONE);
                                        break;
                                }


                                // Same two-step load and scale as the running branch, kept in
                                // separate variables so each can be recycled after the push.
                                Bitmap backBitmapTime = null;
                                Bitmap destImageTime = null;


                                if (tl_eventItem.getBgImage() != null) {
                                    try {
                                        backBitmapTime = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), Uri.parse(Uri.decode(tl_eventItem.getBgImage())));

                                        // Background is shown at 30% of its original size
                                        try {
                                            // Scaling by 0.3 with truncation: a 2000x1000 image
                                            // becomes 600x300.
                                            destImageTime = Bitmap.createScaledBitmap(backBitmapTime, (int) (backBitmapTime.getWidth() * 0.3), (int) (backBitmapTime.getHeight() * 0.3), true);
                                        } catch (Exception e) {
                                        }
                                    } catch (IOException e) {
                                        // Unreadable background image: the background is cleared below
                                    }
                                    // Runs whenever a background string is set, so a failed load
                                    // or scale passes null. Unlike the running branch,
                                    // imgDefault's visibility is not set here, so it keeps the
                                    // layout's setting.
                                    try {
                                        remoteViews.setImageViewBitmap(R.id.imgWidBGImage, destImageTime);
                                    } catch (Exception e) {
                                        widgetSkin.getFontColor();
                                        appWidgetManager.updateAppWidget(widgetId, remoteViews);
                                    }

                                }

                                // Same rule as the running branch: a font colour of 0 leaves the
                                // unit labels with their layout colours.
                                if (widgetSkin.getFontColor() != 0) {
                                    remoteViews.setTextColor(R.id.txtWidDayInd, widgetSkin.getFontColor());
                                    remoteViews.setTextColor(R.id.txtWidHrInd, widgetSkin.getFontColor());
                                    remoteViews.setTextColor(R.id.txtWidMinInd, widgetSkin.getFontColor());
                                    remoteViews.setTextColor(R.id.txtWidSecInd, widgetSkin.getFontColor());
                                }


                                // A widget id listed under several enabled events gets one push
                                // per event, and the last push stays on screen.
                                appWidgetManager.updateAppWidget(widgetId, remoteViews);

                                // Recycled only after the push, so the views handed to the manager
                                // are built from live bitmaps.
                                if (backBitmapTime != null) {
                                    backBitmapTime.recycle();
                                }
                                if (destImageTime != null) {
                                    destImageTime.recycle();
                                }
                            }
                        }
                    }
                }

            }

        }
    }


}
