/*
 * Holds app-wide constants: intent and bundle keys, result codes, and settings for Places API
 * requests. MyLocation is a mutable static field, so every class that reads it sees the last
 * location assigned to it.
 */
package com.zalrefen.media.newslink.googlenearbyplace.utils;

import android.location.Location;

public class Constants {
    public static Location MyLocation;
    public static final String PACKAGE_NAME = "com.star.media.newslink";
    /**
     * SUCCESS_RESULT (0) and FAILURE_RESULT (1) are result codes sent along with RESULT_DATA_KEY.
     */
    public static final int SUCCESS_RESULT = 0;
    public static final String NEWS_BEAN = "news_bean";

    public static final String CUSTOM_NEWS = "custom_news";

    public static final int FAILURE_RESULT = 1;
    public static final String NEWS_CATEGORY = "news_category";
    /**
     * Each key is prefixed with PACKAGE_NAME, e.g. RECEIVER becomes
     * "com.star.media.newslink.RECEIVER".
     */
    public static final String RECEIVER = PACKAGE_NAME + ".RECEIVER";
    public static final String RESULT_DATA_KEY = PACKAGE_NAME + ".RESULT_DATA_KEY";
    public static final String LOCATION_DATA_EXTRA = PACKAGE_NAME + ".LOCATION_DATA_EXTRA";

    public static final String LOCATION_DATA_STREET = PACKAGE_NAME + ".LOCATION_DATA_STREET";
    public static final String LOCATION_DATA_CITY = PACKAGE_NAME + ".LOCATION_DATA_CITY";
    public static final String LOCATION_DATA_AREA = PACKAGE_NAME + ".LOCATION_DATA_AREA";
    public static String KEY = "YOUR_API_KEY";

    /**
     * KEY, PROXIMITY_RADIUS and API_URL are not final, so they can be reassigned at runtime.
     */
    public static String PROXIMITY_RADIUS = "5000";
    public static String API_URL = "https://maps.googleapis.com/maps/api/place/";
}
