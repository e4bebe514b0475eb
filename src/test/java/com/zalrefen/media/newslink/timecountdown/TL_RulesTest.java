/*
 * Checks the rules that the screens and widgets rely on, calling the database helper and the time
 * and bitmap utilities directly on the application context with no screen involved: an Events.db
 * upgrade, unique event names, deletion that matches the whole event, 12-hour time text and the
 * sizes of digit bitmaps.
 */
package com.zalrefen.media.newslink.timecountdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Typeface;

import com.zalrefen.media.newslink.timecountdown.database.TL_DatabaseHelper;
import com.zalrefen.media.newslink.timecountdown.model.TL_EventItem;
import com.zalrefen.media.newslink.timecountdown.service.TL_MainService;
import com.zalrefen.media.newslink.timecountdown.utils.TL_Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Rules the jobs rest on: Events.db (upgrade, unique names, delete by JSON) and the time/bitmap helpers. */
@RunWith(RobolectricTestRunner.class)
public class TL_RulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void upgradeFromAnOlderEventsDbStartsClean() {
        // Builds an Events.db by hand with three tables and version 9 before the helper first
        // opens it, so the helper has to deal with that existing file; the test only requires that
        // adding and reading back an event works afterwards.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("Events.db"), null);
        old.execSQL("CREATE TABLE EVENT_TABLE (NAME TEXT primary key, OBJECT TEXT)");
        old.execSQL("CREATE TABLE SKIN_TABLE (INDEXX INTEGER PRIMARY KEY AUTOINCREMENT, OBJECT TEXT)");
        old.execSQL("CREATE TABLE ALARM_TABLE (COLUMN_ALARM_NAME TEXT primary key, ALARM_OBJECT TEXT)");
        old.setVersion(9);
        old.close();

        TL_DatabaseHelper db = new TL_DatabaseHelper(context);
        db.addEvent(TL_EventListTest.event("After upgrade", 1000));
        assertEquals(1, db.getAllEvents().size());
    }

    @Test
    public void namesAreUniqueAndDeleteMatchesTheWholeEvent() {
        TL_DatabaseHelper db = new TL_DatabaseHelper(context);
        TL_EventItem first = TL_EventListTest.event("Same", 1000);
        db.addEvent(first);
        // A second event with the same name is not stored, and the first one is kept: its time is
        // still 1000.
        db.addEvent(TL_EventListTest.event("Same", 2000));
        List<TL_EventItem> all = db.getAllEvents();
        assertEquals(1, all.size());
        assertEquals(1000, all.get(0).getTime());

        TL_EventItem changed = TL_EventListTest.event("Same", 3000);
        // This event has the stored name but time 3000, and deleting it removes nothing; only the
        // exact item read back from the database is deleted.
        db.deleteEvent(changed);
        assertEquals(1, db.getAllEvents().size());
        db.deleteEvent(all.get(0));
        assertEquals(0, db.getAllEvents().size());
    }

    @Test
    public void twelveHourClock() {
        // Hour 0 shows as 12 AM and hour 12 as PM; hours and minutes are padded to two digits, so
        // 19:05 becomes "07:05 PM".
        assertEquals("12:00 AM", TL_Util.get12HourFormat(0, 0));
        assertEquals("11:59 AM", TL_Util.get12HourFormat(11, 59));
        assertEquals("12:30 PM", TL_Util.get12HourFormat(12, 30));
        assertEquals("07:05 PM", TL_Util.get12HourFormat(19, 5));
    }

    @Test
    public void digitBitmapsTakeTwoOrThreeSizes() {
        // The size array holds either three entries or two; in both cases the first entry sets the
        // bitmap width and the second sets its height (350 by 95, then 160 by 84).
        Bitmap live = TL_Util.generateTextBitmap("12", 0xffffa656, Typeface.DEFAULT_BOLD, new int[]{350, 95, 65});
        assertEquals(350, live.getWidth());
        assertEquals(95, live.getHeight());
        Bitmap expired = TL_Util.generateTextBitmap("00", 0xffffa656, Typeface.DEFAULT_BOLD, new int[]{160, 84});
        assertEquals(160, expired.getWidth());
        assertEquals(84, expired.getHeight());
    }

    @Test
    public void refresherIsNotRunningBeforeItIsStarted() {
        // In a fresh application the refresher service is not reported as running.
        assertFalse(TL_Util.isMyServiceRunning(context, TL_MainService.class));
    }
}
