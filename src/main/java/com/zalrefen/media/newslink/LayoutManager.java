package com.zalrefen.media.newslink;

import android.content.Context;

/**
 * The list layout manager the timeline, events, invites, following and chat screens name
 * LayoutManager: VideoLayoutManager under that name (the two constructors the callers use; setExtraLayoutSpace).
 */
public class LayoutManager extends VideoLayoutManager {

    public LayoutManager(Context context) {
        super(context);
    }

    public LayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
