/*
 * Keeps a history of flight searches in a local SQLite table with an auto-increment id and text
 * columns for the searched value, its date-time and its type. Rows are added one at a time, read
 * back all together as model objects, and cleared all at once.
 */
package com.zalrefen.media.newslink.flighttracker.DBUtils;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalrefen.media.newslink.flighttracker.Model.AllSearchHistory;

import java.util.ArrayList;
import java.util.List;

public class DataBaseHelper extends SQLiteOpenHelper {
  public static final String SEARCH_HISTORY_DB = "FlightSearchHistory.db";
  public static final String SEARCH_HISTORY_TABLE_NAME = "tbl_search_history";
  public static final String SEARCH_HISTORY_DATE_TIME = "date_time";
  public static final String SEARCH_HISTORY_TYPE = "type";

  public DataBaseHelper(Context context) {
    // Schema version 1; raising this number makes SQLite call onUpgrade on databases that already
    // exist.
    super(context, SEARCH_HISTORY_DB, null, 1);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // Columns are created in the order id, value, date_time, type, and getAllSearchHistory reads
    // them by position 0 to 3, so it depends on this order.
    db.execSQL("create table " + SEARCH_HISTORY_TABLE_NAME + " (id integer primary key AUTOINCREMENT, value text, " + SEARCH_HISTORY_DATE_TIME + " text, " + SEARCH_HISTORY_TYPE + " text)");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int i, int i1) {
    db.execSQL("DROP TABLE IF EXISTS " + SEARCH_HISTORY_TABLE_NAME);
  }

  public long addSearchHistory(AllSearchHistory allSearchHistory) {
    try (SQLiteDatabase db = this.getWritableDatabase()) {
      ContentValues contentValues = new ContentValues();
      contentValues.put("value", allSearchHistory.getStr_Value());
      contentValues.put("date_time", allSearchHistory.getStr_DateTime());
      contentValues.put("type", allSearchHistory.getStr_Type());
      // insert returns the new row id, or -1 when the row is not stored. Any exception is also
      // mapped to -1, so callers only need to test for -1.
      return db.insert(SEARCH_HISTORY_TABLE_NAME, null, contentValues);
    } catch (Exception e) {
      return -1;
    }
  }

  @SuppressLint("Recycle")
  public List<AllSearchHistory> getAllSearchHistory() {
    List<AllSearchHistory> allSearchHistoryList = new ArrayList<>();
    Cursor c = null;
    try (SQLiteDatabase db = this.getWritableDatabase()) {
      // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
      c = db.rawQuery("select * from " + SEARCH_HISTORY_TABLE_NAME, null);
      // looping through all rows and adding to list
      if (c.moveToFirst()) {
        do {
          AllSearchHistory allSearchHistory = new AllSearchHistory();
          allSearchHistory.setStr_Id(c.getInt(0));
          allSearchHistory.setStr_Value(c.getString(1));
          allSearchHistory.setStr_DateTime(c.getString(2));
          allSearchHistory.setStr_Type(c.getString(3));

          allSearchHistoryList.add(allSearchHistory);
        } while (c.moveToNext());
      }
    } catch (Exception e) {
      // On an error the rows read so far are returned, so the caller may get a partial list
      // instead of an exception.
      return allSearchHistoryList;
    } finally {
      if (c != null && !c.isClosed()) {
        c.close();
      }
    }
    return allSearchHistoryList;
  }

  public Integer deleteHistory() {
    SQLiteDatabase db = this.getWritableDatabase();
    // A null where clause deletes every row. The result is the number of rows removed, which is 0
    // for an empty table.
    return db.delete(SEARCH_HISTORY_TABLE_NAME, null, null);
  }
}
