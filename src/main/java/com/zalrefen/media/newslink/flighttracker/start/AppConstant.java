/*
 * Shared constants: the fine-location permission name and two preference keys for first-launch
 * date and remind-later flags.
 */
package com.zalrefen.media.newslink.flighttracker.start;

import android.Manifest;

public class AppConstant {

    public static final String LOCATION= Manifest.permission.ACCESS_FINE_LOCATION;
    public static final String DATE_FIRST_LAUNCH = "date_first_launch";
    public static final String IS_REMIND_ME_LATER = "is_remind_me_later";
}
