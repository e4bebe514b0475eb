/*
 * Reads, inserts and deletes history rows in a table the caller names, using an EventDataSQLHelper
 * built for one database name. Each public method opens its own readable or writable database in
 * try-with-resources, so the connection closes when the method returns and no handle is kept
 * between calls. Exceptions are caught inside each method: the read returns the rows gathered so
 * far, addHistoryWithModel returns null, and the other writes pass the exception to
 * Utils.getErrors.
 */
package com.zalrefen.media.newslink.scanner.dbhelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalrefen.media.newslink.scanner.model.HistoryModel;
import com.zalrefen.media.newslink.scanner.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class DataSQLDatabaseManager {

    private final EventDataSQLHelper eventDataSQLHelper;
    private SQLiteDatabase sqlLiteDatabase;

    private DataSQLDatabaseManager(final Context context, String dbName) {
        this.eventDataSQLHelper = EventDataSQLHelper.getInstance(context, dbName);
    }

    /**
     * Returns a new manager on each call, and each one gets a newly built helper from
     * EventDataSQLHelper.getInstance, so nothing is shared between the results.
     */
    public static DataSQLDatabaseManager get(Context ctx, String dbName) {
        return new DataSQLDatabaseManager(ctx, dbName);
    }


    private void close(final Cursor c) {
        try {
            if (c != null && !c.isClosed()) {
                c.close();
            }
        } catch (final Exception e) {
        }

        close();

    }

    private void close() {
        try {
            if (sqlLiteDatabase != null) {
                sqlLiteDatabase.close();
            }
        } catch (final Exception e) {
        }

    }

    /**
     * Loads every row of tableName, ordered by id, into HistoryModel objects. When the table or a
     * column is missing, the exception is caught and the list built so far is returned, so an
     * empty list can mean either no rows or a failure before the first row.
     */
    public List<HistoryModel> getHistoryList(String tableName) {
        Cursor cursor = null;
        List<HistoryModel> historyList = new ArrayList<>();

        try {
            try (SQLiteDatabase sqLiteDatabase = this.eventDataSQLHelper.getReadableDatabase()) {
                // Null columns and selection return all columns and rows, and "id" is the ORDER BY
                // clause, so rows come back in ascending key order.
                cursor = sqLiteDatabase.query(tableName, null, null, null, null, null, "id");
                while (cursor.moveToNext()) {
                    // getColumnIndexOrThrow throws when a column is absent, which ends the loop
                    // through the catch below.
                    int id1 = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                    String imagePath = cursor.getString(cursor.getColumnIndexOrThrow("imageName"));
                    String scanName = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                    String Response = cursor.getString(cursor.getColumnIndexOrThrow("result"));
                    String qrType = cursor.getString(cursor.getColumnIndexOrThrow("type"));
                    int selectedType = cursor.getInt(cursor.getColumnIndexOrThrow("selectedType"));
                    HistoryModel historyModel = new HistoryModel();
                    historyModel.setId(id1);
                    historyModel.setImageName(imagePath);
                    historyModel.setName(scanName);
                    historyModel.setResult(Response);
                    historyModel.setType(qrType);
                    historyModel.setSelectedType(selectedType);
                    historyList.add(historyModel);

                }
            }
        } catch (Exception e) {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } finally {
            // The cursor is outside the try-with-resources, so it is closed here on both the
            // normal and the failing path, after the database has already been closed by the inner
            // try.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return historyList;
    }

    /**
     * Inserts one row and lets SQLite assign id. The -1 that insert returns on failure is not
     * checked, so the caller gets no signal that the row was not written.
     */
    public void addHistory(HistoryModel historyModel, String tableName) {
        try (SQLiteDatabase sqlLiteDatabase = this.eventDataSQLHelper.getWritableDatabase()) {
            ContentValues values = new ContentValues();
            values.put("imageName", historyModel.getImageName());
            values.put("name", historyModel.getName());
            values.put("result", historyModel.getResult());
            values.put("type", historyModel.getType());
            values.put("selectedType", historyModel.getSelectedType());
            sqlLiteDatabase.insert(tableName, null, values);
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    /**
     * Performs the same insert as addHistory, writes the new row id into the caller's own model
     * and returns that same instance. It returns null when insert reports -1 or throws.
     */
    public HistoryModel addHistoryWithModel(HistoryModel historyModel, String tableName) {
        long insertId;
        try (SQLiteDatabase sqLiteDatabase = this.eventDataSQLHelper.getWritableDatabase()) {
            ContentValues values = new ContentValues();
            values.put("imageName", historyModel.getImageName());
            values.put("name", historyModel.getName());
            values.put("result", historyModel.getResult());
            values.put("type", historyModel.getType());
            values.put("selectedType", historyModel.getSelectedType());
            insertId = sqLiteDatabase.insert(tableName, null, values);
            if (insertId != -1) {
                historyModel.setId((int) insertId);
            } else {
                historyModel = null;
            }
        } catch (Exception e) {
            Utils.getErrors(e);
            historyModel = null;
        } catch (Throwable th) {
            throw th;
        }
        return historyModel;
    }

    public void deleteHistory(Integer id, String tableName) {
        try (SQLiteDatabase sqLiteDatabase = this.eventDataSQLHelper.getWritableDatabase()) {
            // The id is bound through the ? placeholder, but tableName is joined into the SQL
            // text. An id with no matching row deletes nothing.
            String sql = "DELETE FROM " + tableName + " WHERE id = ?";
            Object[] args = new Object[]{id};
            sqLiteDatabase.execSQL(sql, args);
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    /**
     * Removes every row but keeps the table. Because id is AUTOINCREMENT, later inserts continue
     * numbering after the highest id ever used: after ids 1 to 5 are cleared, the next row gets 6.
     */
    public void deleteAllRecords(String tableName) {
        try (SQLiteDatabase sqLiteDatabase = this.eventDataSQLHelper.getWritableDatabase()) {
            String sql = "DELETE FROM " + tableName;
            sqLiteDatabase.execSQL(sql);
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

}
