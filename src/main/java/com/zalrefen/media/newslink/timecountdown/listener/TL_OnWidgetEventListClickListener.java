/*
 * Declares a single callback that passes one event item to its implementer.
 */
package com.zalrefen.media.newslink.timecountdown.listener;

import com.zalrefen.media.newslink.timecountdown.model.TL_EventItem;

public interface TL_OnWidgetEventListClickListener {
    void onWidgetEventClick(TL_EventItem eventItem);
}
