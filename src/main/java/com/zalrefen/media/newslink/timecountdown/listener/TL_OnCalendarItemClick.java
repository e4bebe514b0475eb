/*
 * Declares one callback that passes a whole list of calendar entries to whoever implements it.
 */
package com.zalrefen.media.newslink.timecountdown.listener;

import com.zalrefen.media.newslink.timecountdown.model.TL_CalendarModel;

import java.util.ArrayList;

public interface TL_OnCalendarItemClick {
    void onCalendarItem(ArrayList<TL_CalendarModel> eventListName);
}
