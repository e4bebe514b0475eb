package com.zalrefen.media.newslink.googlenearbyplace.bean;

/**
 * Day of the week in Google's numbering: "day" 0 is Sunday.
 */
public enum Day {
    SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY
}
