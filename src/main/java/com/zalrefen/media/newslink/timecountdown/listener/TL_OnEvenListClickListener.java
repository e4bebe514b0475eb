/*
 * Declares two event callbacks that each receive an event item; the second also carries a flag
 * telling the implementer whether the item is to be added.
 */
package com.zalrefen.media.newslink.timecountdown.listener;

import com.zalrefen.media.newslink.timecountdown.model.TL_EventItem;

public interface TL_OnEvenListClickListener {
    void onEventClick(TL_EventItem tl_eventCheckBoxClickItem);

    void onEvenItemClick(TL_EventItem tl_eventCheckBoxClickItem, boolean isToAdd);
}
