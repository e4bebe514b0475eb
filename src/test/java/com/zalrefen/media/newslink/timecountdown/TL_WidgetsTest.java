/*
 * Tests the home-screen widgets through Robolectric's ShadowAppWidgetManager. Widgets are created
 * from their providers and their views are clicked, and the intents that result are fed into
 * activities to follow each flow. The refresher's updateWidgets is called directly to stand for
 * one tick, after which the widget views are inspected. Native graphics mode gives the drawn
 * bitmaps real pixels, so hasColour can look for the skin colour that TL_EventListTest.event sets.
 */
package com.zalrefen.media.newslink.timecountdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.timecountdown.activity.TL_EventListForWidgetActivity;
import com.zalrefen.media.newslink.timecountdown.activity.TL_MainActivity;
import com.zalrefen.media.newslink.timecountdown.database.TL_DatabaseHelper;
import com.zalrefen.media.newslink.timecountdown.model.TL_EventItem;
import com.zalrefen.media.newslink.timecountdown.service.TL_MainService;
import com.zalrefen.media.newslink.timecountdown.widget.TL_WidgetProviderList;
import com.zalrefen.media.newslink.timecountdown.widget.TL_WidgetSample2;
import com.zalrefen.media.newslink.timecountdown.widget.TL_WidgetServiceList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import android.widget.RemoteViewsService;

/** Jobs 7-10 and 12: single-event widget and its binding, list widget, refresher service, Home. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class TL_WidgetsTest extends AppTestBase {

    /**
     * Both fields are set again before each test in setUp.
     */
    Application app;
    ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        // Makes AsyncTask loads run inline, as in TL_EventListTest.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        app = RuntimeEnvironment.getApplication();
        // The shadow creates widgets and returns the inflated view of each, which later ticks
        // redraw.
        widgets = shadowOf(AppWidgetManager.getInstance(app));
    }

    /**
     * Checks every pixel and stops at the first exact ARGB match, so at worst a 350 by 95 bitmap
     * costs 33,250 reads.
     */
    static boolean hasColour(Bitmap bitmap, int colour) {
        for (int x = 0; x < bitmap.getWidth(); x++)
            for (int y = 0; y < bitmap.getHeight(); y++)
                if (bitmap.getPixel(x, y) == colour) return true;
        return false;
    }

    static Bitmap digits(View widget) {
        // The day count is drawn as a bitmap in an ImageView, so its drawable is expected to be a
        // BitmapDrawable; the casts fail if the view holds anything else.
        return ((BitmapDrawable) ((ImageView) widget.findViewById(R.id.imgWidDay)).getDrawable()).getBitmap();
    }

    @Test
    public void mainScreenStartsTheRefresher() {
        TL_EventListTest.startList();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(TL_MainService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void singleWidgetIsBoundToATappedEventAndDrawsItsCountdown() {
        // The event is 26 h and 60 s ahead, which is 1 day and 2 hours, with a minute of margin
        // against the time that passes during the test.
        long time = System.currentTimeMillis() + 26 * 3_600_000L + 60_000;
        TL_EventListTest.store(TL_EventListTest.event("Wedding", time));
        int id = widgets.createWidget(TL_WidgetSample2.class, R.layout.tl_widget_layout2);
        // Creating the widget alone starts the refresher service.
        assertEquals(TL_MainService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // tap on the widget: the event list in widget mode
        widgets.getViewFor(id).findViewById(R.id.parent).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(TL_EventListForWidgetActivity.class.getName(), open.getComponent().getClassName());
        // The widget's id travels as EXTRA_WIDGET_ID, which opens the event list in pick mode for
        // that widget.
        assertEquals(id, open.getIntExtra("EXTRA_WIDGET_ID", -1));
        TL_EventListForWidgetActivity pick = Robolectric.buildActivity(TL_EventListForWidgetActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView rows = pick.findViewById(R.id.recyclerViewCurrent);
        assertEquals(java.util.List.of("Wedding"), TL_EventListTest.rowNames(rows));
        assertFalse(pick.findViewById(R.id.navigationView).isShown()); // the details' editor bar is no part of the list
        // Picking a row closes the screen and binds the event to the widget, as the stored flags
        // checked next show.
        rows.getChildAt(0).findViewById(R.id.cardContainer).performClick();
        assertTrue(pick.isFinishing());
        TL_EventItem bound = new TL_DatabaseHelper(app).getAllEvents().get(0);
        assertTrue(bound.isWidgetEnabled());
        assertEquals(Integer.valueOf(id), bound.getWidgetIDs().get(0));

        // the refresher's tick redraws the widget: digits as bitmaps in the skin colour
        TL_MainService service = Robolectric.buildService(TL_MainService.class).create().get();
        service.updateWidgets();
        View widget = widgets.getViewFor(id);
        // The widget shows the name with a trailing space.
        assertEquals("Wedding ", ((TextView) widget.findViewById(R.id.eventName)).getText().toString());
        // The day text view is hidden because the digits are drawn into the ImageView as a bitmap.
        assertEquals(View.GONE, widget.findViewById(R.id.txtWidDay).getVisibility());
        assertTrue(hasColour(digits(widget), 0xffffa656));

        // tapping the bound widget now opens the event's details
        widget.findViewById(R.id.parent).performClick();
        TL_EventListForWidgetActivity details = Robolectric.buildActivity(TL_EventListForWidgetActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        // Opened from a bound widget, the screen shows the details card and the editor bar instead
        // of a list.
        assertEquals(View.VISIBLE, details.findViewById(R.id.infoCard).getVisibility());
        assertEquals("Wedding", ((TextView) details.findViewById(R.id.eventName)).getText().toString());
        assertTrue(details.findViewById(R.id.navigationView).isShown());
    }

    @Test
    public void pastEventBlinksOnTheSingleWidget() {
        // The widget is created first so its id exists; adding the id to the event before storing
        // binds it without going through the pick screen.
        int id = widgets.createWidget(TL_WidgetSample2.class, R.layout.tl_widget_layout2);
        TL_EventItem past = TL_EventListTest.event("Launch", System.currentTimeMillis() - 60_000);
        past.addWidgetID(id);
        TL_EventListTest.store(past);
        TL_MainService service = Robolectric.buildService(TL_MainService.class).create().get();
        service.updateWidgets();
        // The first tick draws the expired digits in the skin colour, and the next tick draws them
        // in blinkGray, so the digits alternate from tick to tick.
        assertTrue(hasColour(digits(widgets.getViewFor(id)), 0xffffa656));
        service.updateWidgets();
        assertTrue(hasColour(digits(widgets.getViewFor(id)), ContextCompat.getColor(app, R.color.blinkGray)));
    }

    @Test
    public void listWidgetShowsOneRowPerEventAndOpensDetailsAndList() {
        // The event is 3 days, 5 hours and 30 s ahead, so the row shows "3" and "5"; Exam comes
        // one hour later.
        long time = System.currentTimeMillis() + 3 * 24 * 3_600_000L + 5 * 3_600_000L + 30_000;
        TL_EventListTest.store(TL_EventListTest.event("Holiday", time), TL_EventListTest.event("Exam", time + 3_600_000));
        int id = widgets.createWidget(TL_WidgetProviderList.class, R.layout.tl_widget_layout_list);
        View widget = widgets.getViewFor(id);

        // rows come from the RemoteViewsService's factory
        Intent svc = new Intent(app, TL_WidgetServiceList.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        RemoteViewsService.RemoteViewsFactory factory =
                Robolectric.buildService(TL_WidgetServiceList.class, svc).create().get().onGetViewFactory(svc);
        factory.onCreate();
        assertEquals(2, factory.getCount());
        android.widget.ListView list = widget.findViewById(R.id.listView);
        android.widget.RemoteViews rowViews = factory.getViewAt(0);
        rowViews.addFlags(android.widget.RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD); // as the host's adapter does
        // Applying with the widget's ListView as parent inflates the row as the host would.
        View row = rowViews.apply(app, list);
        assertEquals("Holiday", ((TextView) row.findViewById(R.id.userName)).getText().toString());
        assertEquals("3", ((TextView) row.findViewById(R.id.txtDay)).getText().toString());
        assertEquals("5", ((TextView) row.findViewById(R.id.txtHours)).getText().toString());

        // a row tap: the template broadcast with the row's fill-in reaches the provider, which opens details
        list.setAdapter(new android.widget.BaseAdapter() {
            @Override public int getCount() { return 1; }
            @Override public Object getItem(int p) { return null; }
            @Override public long getItemId(int p) { return p; }
            @Override public View getView(int p, View c, android.view.ViewGroup parent) { return row; }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        row.findViewById(R.id.imgOverlay).performClick();
        // Idling delivers the broadcast to the provider, which then starts the details activity.
        ShadowLooper.idleMainLooper();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(TL_EventListForWidgetActivity.class.getName(), details.getComponent().getClassName());
        // A list-widget tap carries the list flag and the event as JSON, unlike the single widget,
        // which passes its widget id.
        assertTrue(details.getBooleanExtra("EXTRA_LIST_GRID_FLAG", false));
        assertNotNull(details.getStringExtra("EXTRA_JSON_OBJECT"));
        TL_EventListForWidgetActivity screen = Robolectric.buildActivity(TL_EventListForWidgetActivity.class, details).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("Holiday", ((TextView) screen.findViewById(R.id.eventName)).getText().toString());

        // "edit" saves and sends the user home; Home also closes the screen
        screen.findViewById(R.id.edit).performClick();
        assertTrue(screen.isFinishing());

        // the header opens the event list
        widget.findViewById(R.id.header).performClick();
        assertEquals(TL_MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeKeyClosesDetailsOpenedFromAWidget() {
        TL_EventItem item = TL_EventListTest.event("Trip", System.currentTimeMillis() + 3_600_000);
        // Builds the same extras a list-widget tap carries, with the event serialised by Gson.
        Intent open = new Intent(app, TL_EventListForWidgetActivity.class).putExtra("EXTRA_LIST_GRID_FLAG", true)
                .putExtra("EXTRA_JSON_OBJECT", new com.google.gson.Gson().toJson(item));
        TL_EventListForWidgetActivity details = Robolectric.buildActivity(TL_EventListForWidgetActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        // Sends the broadcast the system sends on Home, with reason "homekey"; the open details
        // screen must finish when it arrives.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        ShadowLooper.idleMainLooper();
        assertTrue(details.isFinishing());
    }

    @Test
    public void leavingTheWidgetListWhileItLoadsCloses() {
        TL_EventListTest.store(TL_EventListTest.event("Wedding", System.currentTimeMillis() + 3_600_000));
        int id = widgets.createWidget(TL_WidgetSample2.class, R.layout.tl_widget_layout2);
        // The list is opened in widget mode, with a real widget id, and is left while its load is
        // held.
        TL_EventListTest.leaveWhileItLoads(Robolectric.buildActivity(TL_EventListForWidgetActivity.class,
                new Intent(app, TL_EventListForWidgetActivity.class).putExtra("EXTRA_WIDGET_ID", id)));
    }
}
