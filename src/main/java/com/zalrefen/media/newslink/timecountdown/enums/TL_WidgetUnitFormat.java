/*
 * Defines four fixed constants for a widget unit format, in declared order.
 */
package com.zalrefen.media.newslink.timecountdown.enums;

public enum TL_WidgetUnitFormat {
    DEFAULT,
    HR_MIN_SEC,
    MIN_SEC,
    DAY;
}
