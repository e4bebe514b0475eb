/*
 * The RemoteViewsService the list widget binds to through its adapter intent. For each binding it
 * returns a TL_WidgetViewFactoryList built from the application context and the binding intent,
 * which carries the widget id.
 */
package com.zalrefen.media.newslink.timecountdown.widget;

import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViewsService;

public class TL_WidgetServiceList extends RemoteViewsService {
    public TL_WidgetServiceList() {
        Log.d("TL_WidgetServiceList", "Wid R_Service_SUPER");
    }

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        Log.d("TL_WidgetServiceList", "Wid R_Service");
        return (new TL_WidgetViewFactoryList(getApplicationContext(), intent));
    }
}
