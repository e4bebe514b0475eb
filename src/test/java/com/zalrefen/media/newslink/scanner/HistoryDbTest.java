/*
 * Checks the history store directly through DataSQLDatabaseManager, with no screen involved. Rows
 * are added with addHistory or addHistoryWithModel, read back with getHistoryList, and removed
 * with deleteHistory or deleteAllRecords. The exact counts asserted show that each test expects
 * both tables to start empty.
 */
package com.zalrefen.media.newslink.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.scanner.dbhelper.DataSQLDatabaseManager;
import com.zalrefen.media.newslink.scanner.model.HistoryModel;
import com.zalrefen.media.newslink.scanner.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The history store (scandb.db, tables GenerateHistory and ScanHistory) the history jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class HistoryDbTest extends AppTestBase {

    /**
     * The application context from Robolectric; getDatabasePath on it finds the file the store
     * writes.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Looks the manager up again on every call instead of keeping it, using the database name from
     * Utils.getScanDB().
     */
    private DataSQLDatabaseManager db() {
        return DataSQLDatabaseManager.get(context, Utils.getScanDB());
    }

    @Test
    public void rowsComeBackInInsertOrderAndTheTwoTablesAreApart() {
        db().addHistory(new HistoryModel("a", "Text", "n", "a"), "GenerateHistory");
        // addHistoryWithModel returns the stored row, so its id can be compared with what
        // getHistoryList reads back.
        HistoryModel b = db().addHistoryWithModel(new HistoryModel("b", "Text", "n", "b", 1), "GenerateHistory");
        db().addHistory(new HistoryModel("s", "URL", "n", "https://s.example"), "ScanHistory");

        List<HistoryModel> generated = db().getHistoryList("GenerateHistory");
        assertEquals(2, generated.size());
        assertEquals("a", generated.get(0).getName());
        // b was inserted second and comes back at index 1 with the id the store gave it, so
        // getHistoryList returns rows oldest first.
        assertEquals(b.getId(), generated.get(1).getId());
        assertEquals("selectedType is kept", 1, generated.get(1).getSelectedType());
        // The ScanHistory row is counted on its own, and it does not appear among the two
        // GenerateHistory rows.
        assertEquals(1, db().getHistoryList("ScanHistory").size());
        assertTrue(context.getDatabasePath("scandb.db").exists());
    }

    @Test
    public void deleteRemovesOneRowByIdAndDeleteAllEmptiesTheTable() {
        HistoryModel a = db().addHistoryWithModel(new HistoryModel("a", "Text", "n", "a"), "ScanHistory");
        db().addHistory(new HistoryModel("b", "Text", "n", "b"), "ScanHistory");
        // Deletes only a, by its id, which leaves b as the single row at index 0.
        db().deleteHistory(a.getId(), "ScanHistory");
        assertEquals("b", db().getHistoryList("ScanHistory").get(0).getName());
        db().deleteAllRecords("ScanHistory");
        assertTrue(db().getHistoryList("ScanHistory").isEmpty());
    }

    @Test
    public void aFailedInsertGivesNoModelAndAnUnknownTableNoRows() {
        // An insert into a table that does not exist yields null rather than throwing, and reading
        // that table gives an empty list rather than null.
        assertNull(db().addHistoryWithModel(new HistoryModel("x", "Text", "n", "x"), "NoSuchTable"));
        assertTrue(db().getHistoryList("NoSuchTable").isEmpty());
    }
}
