/*
 * Mutable record for one calendar entry, with a name, a date held as a long and as two strings,
 * and a selection flag. Instances order by the long date alone, so sorting a list of them arranges
 * it ascending by that value while leaving the strings out of the comparison.
 */
package com.zalrefen.media.newslink.timecountdown.model;

public class TL_CalendarModel implements Comparable<TL_CalendarModel> {
    private String eventName;
    private long eventDate;
    private String eventDateString;
    private String eventDateNumber;
    /**
     * Per-item selection state; it plays no part in ordering or equality.
     */
    private boolean isRecycleItemSelected;

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventDateString() {
        return eventDateString;
    }

    public void setEventDateString(String eventDate) {
        this.eventDateString = eventDate;
    }

    public long getEventDate() {
        return eventDate;
    }

    public void setEventDate(long eventDate) {
        this.eventDate = eventDate;
    }

    public String getEventDateNumber() {
        return eventDateNumber;
    }

    public void setEventDateNumber(String eventDateNumber) {
        this.eventDateNumber = eventDateNumber;
    }

    public boolean isRecycleItemSelected() {
        return isRecycleItemSelected;
    }

    public void setRecycleItemSelected(boolean recycleItemSelected) {
        isRecycleItemSelected = recycleItemSelected;
    }


    /**
     * Sorts ascending by eventDate only. Long.compare avoids the overflow a subtraction could
     * give, e.g. comparing Long.MIN_VALUE with 1. Two entries with the same date compare as 0 even
     * if their names differ, so a stable sort such as Collections.sort keeps them in their
     * original order.
     */
    @Override
    public int compareTo(TL_CalendarModel compareModel) {
        long time = getEventDate();
        long time2 = compareModel.getEventDate();

        return Long.compare(time, time2);
    }
}
