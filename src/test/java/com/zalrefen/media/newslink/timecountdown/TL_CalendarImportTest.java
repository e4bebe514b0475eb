/*
 * Drives the calendar-import screen under Robolectric against CalendarRows, a content provider
 * registered for the "com.android.calendar" authority that answers every query with three rows
 * timed relative to a shared `now`. setUp fixes that time before registering the provider, so
 * tests can compute exact expected event times from the same value. AsyncTasks run inline by
 * default. The save-while-leaving test swaps in a collecting executor so the save runs only after
 * the activity is destroyed. Together the tests check that the import button opens the screen only
 * with READ_CALENDAR granted, that past rows are dropped and the rest shown soonest first, and
 * that row taps toggle selection.
 */
package com.zalrefen.media.newslink.timecountdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.timecountdown.activity.TL_CalendarImportActivity;
import com.zalrefen.media.newslink.timecountdown.activity.TL_MainActivity;
import com.zalrefen.media.newslink.timecountdown.database.TL_DatabaseHelper;
import com.zalrefen.media.newslink.timecountdown.model.TL_EventItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

/** Job 5: import future device-calendar events (READ_CALENDAR through the permissions stand-in). */
@RunWith(RobolectricTestRunner.class)
public class TL_CalendarImportTest extends AppTestBase {

    /**
     * One day in milliseconds: 24 × 3,600,000 = 86,400,000. The L suffix makes the arithmetic
     * long, matching the epoch-millisecond values it is added to.
     */
    static final long DAY = 24 * 3_600_000L;

    /** The device calendar: three rows, one of them past. */
    public static class CalendarRows extends ContentProvider {
        /**
         * Static because Robolectric constructs the provider itself, so the test has no instance
         * to hand a value to; setUp writes it and the assertions read it back.
         */
        static long now;

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor's columns are whatever projection the import code asks for, and
            // MatrixCursor.addRow throws if the array length differs from the column count, so the
            // import query must request exactly six columns; values are matched by position, not
            // by name.
            MatrixCursor rows = new MatrixCursor(projection);
            // Nine days ahead; the start time is given as a string of epoch milliseconds.
            rows.addRow(new Object[]{1, "Concert", "", String.valueOf(now + 9 * DAY), "", ""});
            // One day in the past. Selection, args and sort are ignored by this query, so leaving
            // this row out of the list has to happen in the import code; three rows minus this one
            // gives the two rows the test expects.
            rows.addRow(new Object[]{1, "Old meeting", "", String.valueOf(now - DAY), "", ""});
            // Two days ahead and the soonest, so the test expects it at position 0 even though it
            // is returned last; its stored time must equal now + 2 * DAY.
            rows.addRow(new Object[]{1, "Flight", "", String.valueOf(now + 2 * DAY), "", ""});
            return rows;
        }

        /**
         * Only query is exercised; the other operations return empty answers.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        // Runs AsyncTask work immediately on the calling thread, so loads and saves complete
        // within the click or lifecycle step that starts them.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Must be set before the provider is registered and queried, or the row times and the
        // expected stored time would use different clocks.
        CalendarRows.now = System.currentTimeMillis();
        Robolectric.setupContentProvider(CalendarRows.class, "com.android.calendar");
    }

    @Test
    public void withoutPermissionNothingOpens() {
        // READ_CALENDAR is not granted in this test, so tapping import must start no activity at
        // all.
        TL_MainActivity main = TL_EventListTest.startList();
        main.findViewById(R.id.importCalendar).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void importsSelectedFutureEventsWithDefaultSkin() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        TL_MainActivity main = TL_EventListTest.startList();
        main.findViewById(R.id.importCalendar).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(TL_CalendarImportActivity.class.getName(), open.getComponent().getClassName());

        // The intent captured from the main list is replayed here, because Robolectric records
        // started activities without launching them.
        TL_CalendarImportActivity calendar = Robolectric.buildActivity(TL_CalendarImportActivity.class, open).setup().get();
        // Lets anything the load posted to the main thread reach the list before rows are read.
        ShadowLooper.idleMainLooper();
        RecyclerView rows = calendar.findViewById(R.id.recyclerView);
        // Its return value is not used; the call comes before counting rows, and getChildCount
        // only counts row views that are attached.
        TL_EventListTest.rowNames(rows);
        assertEquals(2, rows.getChildCount());
        assertEquals("Flight", ((TextView) rows.getChildAt(0).findViewById(R.id.eventName)).getText().toString());
        assertEquals("Concert", ((TextView) rows.getChildAt(1).findViewById(R.id.eventName)).getText().toString());

        // With no row selected, import must store nothing and leave the screen open.
        calendar.findViewById(R.id.importCalendar).performClick();
        assertEquals(0, new TL_DatabaseHelper(calendar).getAllEvents().size());

        // Flight is tapped once and Concert twice, so Concert ends up deselected; one stored event
        // below shows that a second tap undoes the first.
        rows.getChildAt(0).findViewById(R.id.cardContainer).performClick();
        rows.getChildAt(1).findViewById(R.id.cardContainer).performClick();
        rows.getChildAt(1).findViewById(R.id.cardContainer).performClick();
        calendar.findViewById(R.id.importCalendar).performClick();
        // Delivers the save's completion so the screen can finish before isFinishing is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(calendar.isFinishing());
        List<TL_EventItem> stored = new TL_DatabaseHelper(calendar).getAllEvents();
        assertEquals(1, stored.size());
        assertEquals("Flight", stored.get(0).getName());
        // The string time from the provider must be stored unchanged as a long, so it equals now +
        // 2 * DAY to the millisecond.
        assertEquals(CalendarRows.now + 2 * DAY, stored.get(0).getTime());
        // Imported events must get the default skin, and the test pins its exact font colour.
        assertEquals(0xffffa656, stored.get(0).getWidgetSkinModel().getFontColor());
    }

    @Test
    public void leavingWhileTheCalendarLoadsCloses() {
        TL_EventListTest.leaveWhileItLoads(Robolectric.buildActivity(TL_CalendarImportActivity.class));
    }

    @Test
    public void leavingDuringTheSaveKeepsTheEvents() {
        // Built directly, without the main list or a permission grant; the row reads below still
        // expect the calendar rows to load.
        ActivityController<TL_CalendarImportActivity> calendar = Robolectric.buildActivity(TL_CalendarImportActivity.class).setup();
        ShadowLooper.idleMainLooper();
        RecyclerView rows = calendar.get().findViewById(R.id.recyclerView);
        TL_EventListTest.rowNames(rows);
        // Selects position 0, which is Flight given the soonest-first order checked in the
        // previous test.
        rows.getChildAt(0).findViewById(R.id.cardContainer).performClick();
        List<Runnable> saves = new ArrayList<>();
        // Installed only after the inline load has finished, so just the save task is captured
        // instead of run.
        ShadowPausedAsyncTask.overrideExecutor(saves::add);
        calendar.get().findViewById(R.id.importCalendar).performClick();
        // The activity is destroyed while its save is still pending.
        calendar.pause().stop().destroy();
        // Running the captured save after destruction, then idling, delivers its post-execute step
        // to a destroyed activity; the stored row proves the save still completes.
        saves.forEach(Runnable::run);
        ShadowLooper.idleMainLooper();
        // The application context is used because the activity has been destroyed.
        List<TL_EventItem> stored = new TL_DatabaseHelper(RuntimeEnvironment.getApplication()).getAllEvents();
        assertEquals(1, stored.size());
        assertEquals("Flight", stored.get(0).getName());
    }
}
