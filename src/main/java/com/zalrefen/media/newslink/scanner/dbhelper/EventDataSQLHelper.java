/*
 * Opens history databases at schema version 2 and creates their GenerateHistory and ScanHistory
 * tables, but only when the database name contains Utils.getScanDB(). onUpgrade drops both tables
 * under the same kind of check and then calls onCreate, so an upgrade discards all stored history.
 */
package com.zalrefen.media.newslink.scanner.dbhelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalrefen.media.newslink.scanner.utils.Utils;

public class EventDataSQLHelper extends SQLiteOpenHelper {

    /**
     * Holds the name from the most recent getInstance call. onUpgrade checks this
     * value, not the name this helper was built with.
     */
    private static String scanDb = "";

    private EventDataSQLHelper(final Context context, String dbname) {
        // Uses the default cursor factory. A file stored at version 1 triggers onUpgrade on its
        // first open.
        super(context, dbname, null, 2);
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        try {
            if (getDatabaseName().contains(Utils.getScanDB())) {
                db.execSQL(Tables.ScanHistory.getCreateStatement("GenerateHistory"));
                db.execSQL(Tables.ScanHistory.getCreateStatement("ScanHistory"));
            }
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    /**
     * Builds a new helper on every call instead of reusing one, and overwrites the static scanDb
     * that onUpgrade reads.
     */
    public static synchronized EventDataSQLHelper getInstance(final Context context, String dbName) {
        scanDb = dbName;
        return new EventDataSQLHelper(context, dbName);
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        if (scanDb.contains(Utils.getScanDB())) {
            db.execSQL(Tables.ScanHistory.dropStatement("GenerateHistory"));
            db.execSQL(Tables.ScanHistory.dropStatement("ScanHistory"));
        }
        onCreate(db);
    }

}
