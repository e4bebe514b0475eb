/*
 * Four flags choosing which units a countdown shows: days, hours, minutes and seconds. A new
 * instance has all four on, which is the default each new TL_EventItem gets. Nothing here stops a
 * caller from turning all four off.
 */
package com.zalrefen.media.newslink.timecountdown.model;

public class TL_WidgetUnitFormat {

    private boolean day;
    private boolean hour;
    private boolean minute;
    private boolean second;

    public TL_WidgetUnitFormat() {
        this.day = true;
        this.hour = true;
        this.minute = true;
        this.second = true;
    }

    public boolean isDay() {
        return day;
    }

    public void setDay(boolean day) {
        this.day = day;
    }

    public boolean isHour() {
        return hour;
    }

    public void setHour(boolean hour) {
        this.hour = hour;
    }

    public boolean isMinute() {
        return minute;
    }

    public void setMinute(boolean minute) {
        this.minute = minute;
    }

    public boolean isSecond() {
        return second;
    }

    public void setSecond(boolean second) {
        this.second = second;
    }
}
