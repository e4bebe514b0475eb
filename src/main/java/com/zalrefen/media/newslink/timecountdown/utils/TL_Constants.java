/*
 * Shared keys and numbers for the countdown screens, widgets and alarms: intent extra names,
 * preference keys, activity request codes, durations in milliseconds and a notification id.
 */
package com.zalrefen.media.newslink.timecountdown.utils;

public class TL_Constants {
    public static final String EXTRA_DETAILS_FROM_MAIN = "EXTRA_DETAILS_FROM_MAIN";
    public static final String PREF_EVENT_INDEX = "pref_event_index";
    public static final String EXTRA_REEDIT = "EXTRA_REEDIT";
    public static final String EXTRA_DETAILS_OBJECT = "EXTRA_DETAILS_OBJECT";
    public static final String EXTRA_EDITED_OBJECT = "EXTRA_EDITED_OBJECT";
    public static final String EXTRA_LIST_GRID_FLAG = "EXTRA_LIST_GRID_FLAG";
    /**
     * Carries the app widget id into TL_EventListForWidgetActivity. Both widget providers set it.
     */
    public static final String EXTRA_WIDGET_ID = "EXTRA_WIDGET_ID";
    public static final int CLICK_DELAY = 1000;
    public static final int RESULT_FROM_CAMERA = 4652;
    public static final int RESULT_FROM_GALLERY = 2;
    public static final int RESULT_EDITED_OBJECT = 4756;
    /**
     * Durations in milliseconds, for example 5 * 60 * 1000 = 300,000. Each product is computed in
     * int before widening to long. The largest, DAY2 = 172,800,000, stays below Integer.MAX_VALUE.
     */
    public static final long MIN5 = 5 * 60 * 1000;
    public static final long MIN10 = 10 * 60 * 1000;
    public static final long MIN15 = 15 * 60 * 1000;
    public static final long MIN30 = 30 * 60 * 1000;
    public static final long HR1 = 60 * 60 * 1000;
    public static final long HR2 = 2 * 60 * 60 * 1000;
    public static final long DAY1 = 24 * 60 * 60 * 1000;
    public static final long DAY2 = 2 * 24 * 60 * 60 * 1000;
    public static final int DEFAULT_ALARM_FLAG = -11;
    public static final String EXTRA_ALARM_OBJECT = "EXTRA_ALARM_OBJECT";
    public static final int RESULT_ALARM_TUNE = 2985;
    public static final String EXTRA_ALARM_HELPER_OBJECT = "EXTRA_ALARM_HELPER_OBJECT";
    public static final String PREF_UPDATE_APP_WIDGET = "PREF_UPDATE_APP_WIDGET";
    public static final String PREF_VIVO_AUTO_START_DIALOG = "PREF_VIVO_AUTO_START_DIALOG";
    public static final String PREF_FIRST_BOOT = "pref_first_boot";
    public static final String EXTRA_WIDGET_SKIN = "EXTRA_WIDGET_SKIN";
    public static final int RESULT_EDITED_SUB_SKIN = 8424;
    /**
     * Holds one event serialized with Gson. It travels from a list widget row's fill-in intent,
     * through TL_WidgetProviderList, to TL_EventListForWidgetActivity.
     */
    public static final String EXTRA_JSON_OBJECT = "EXTRA_JSON_OBJECT";
    /**
     * Broadcast action of the click template that TL_WidgetProviderList registers for list rows
     * and then matches in onReceive.
     */
    public static final String ACTION_TOAST_INTENT = "ACTION_TOAST_INTENT";
    /**
     * Row position that TL_WidgetViewFactoryList puts in each row's fill-in intent.
     */
    public static final String EXTRA_FILL_INTENT_ITEM_INDEX = "EXTRA_FILL_INTENT_ITEM_INDEX";
    public static final int NOTIFICATION_ID = 95;
    public static final String PREF_MASTER_KEY = "pref_master_key";
}
