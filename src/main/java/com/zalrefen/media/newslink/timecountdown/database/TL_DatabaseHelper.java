/*
 * Stores countdown events, widget skins and a single alarm record in one SQLite database. Each row
 * pairs a key column with a Gson JSON serialization of a model object. Each query and update
 * method opens the database through getWritableDatabase, then either writes freshly serialized
 * JSON or reads rows back and deserializes them into models. Events are keyed by name, skins by an
 * autoincremented integer, and the alarm by the fixed key "Alarm". Raising the schema version
 * passed to the constructor drops and recreates all three tables.
 */
package com.zalrefen.media.newslink.timecountdown.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.google.gson.Gson;
import com.zalrefen.media.newslink.timecountdown.model.TL_AlarmModel;
import com.zalrefen.media.newslink.timecountdown.model.TL_EventItem;
import com.zalrefen.media.newslink.timecountdown.model.TL_WidgetSkinModel;

import java.util.ArrayList;

public class TL_DatabaseHelper extends SQLiteOpenHelper {

    private static final String databaseName = "Events.db";
    private static final String EVENT_TABLE = "EVENT_TABLE";
    private static final String SKIN_TABLE = "SKIN_TABLE";
    private static final String COLUMN_EVENT_NAME = "NAME";
    /**
     * Same literal "OBJECT" as the skin JSON column and as the hard-coded column in deleteEvent's
     * where clause, so renaming one means checking the others.
     */
    private static final String COLUMN_EVENT_OBJECT = "OBJECT";
    private static final String COLUMN_SKIN_INDEX = "INDEXX";
    private static final String COLUMN_SKIN_OBJECT = "OBJECT";

    private static final String ALARM_TABLE = "ALARM_TABLE";
    /**
     * updateAlarmEvent names this column by its literal text in its where clause, so that string
     * and this value have to match.
     */
    private static final String COLUMN_ALARM_NAME = "COLUMN_ALARM_NAME";
    private static final String COLUMN_ALARM_OBJECT = "ALARM_OBJECT";

    public TL_DatabaseHelper(Context context) {
        // Version 10; raising this number makes onUpgrade run on the next open, which wipes and
        // rebuilds every table.
        super(context, databaseName, null, 10);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each table has two columns, key then JSON; the readers fetch the JSON with getString(1),
        // so they rely on this column order.
        String CREATE_EVENT_TABLE = " CREATE TABLE  " + EVENT_TABLE + " (" + COLUMN_EVENT_NAME + " TEXT primary key, " + COLUMN_EVENT_OBJECT + " TEXT ); ";
        String CREATE_SKIN_TABLE = " CREATE TABLE  " + SKIN_TABLE + " (" + COLUMN_SKIN_INDEX + "  INTEGER PRIMARY KEY AUTOINCREMENT , " + COLUMN_SKIN_OBJECT + " TEXT ); ";
        String CREATE_ALARM_TABLE = " CREATE TABLE  " + ALARM_TABLE + " (" + COLUMN_ALARM_NAME + " TEXT primary key, " + COLUMN_ALARM_OBJECT + " TEXT ); ";
        db.execSQL(CREATE_EVENT_TABLE);
        db.execSQL(CREATE_SKIN_TABLE);
        db.execSQL(CREATE_ALARM_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No migration: all stored events, skins and the alarm are lost here before onCreate
        // rebuilds empty tables.
        db.execSQL("DROP TABLE IF EXISTS " + EVENT_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + SKIN_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + ALARM_TABLE);
        onCreate(db);
    }

    /**
     * The event name is the primary key, so adding an item whose name already exists fails.
     * SQLiteDatabase.insert reports that by returning -1 rather than throwing, and the result is
     * ignored here.
     */
    public void addEvent(TL_EventItem item) {
        String jsonString = new Gson().toJson(item);
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_EVENT_NAME, item.getName());
        contentValues.put(COLUMN_EVENT_OBJECT, jsonString);
        db.insert(EVENT_TABLE, null, contentValues);
    }


    /**
     * Walks every event row, parses the JSON column into TL_EventItem and skips rows Gson turns
     * into null. Any exception, such as malformed JSON, ends the walk silently and returns the
     * items gathered so far. The finally block closes the cursor on every path.
     */
    public ArrayList<TL_EventItem> getAllEvents() {
        ArrayList<TL_EventItem> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase database = this.getWritableDatabase();
            cursor = database.rawQuery("select * from " + EVENT_TABLE, null);
            cursor.moveToFirst();
            if (null != cursor && cursor.getCount() > 0) {
                while (true) {
                    TL_EventItem item = new Gson().fromJson(cursor.getString(1), TL_EventItem.class);
                    if (item != null)
                        list.add(item);
                    if (cursor.moveToNext())
                        continue;
                    else
                        break;
                }
            }
        } catch (Exception ignored) {
        } finally {
            if (cursor != null) cursor.close();
        }
        return list;
    }

    /**
     * Returns the raw event cursor already moved to its first row; the caller owns it and must
     * close it. If the query throws, null is returned.
     */
    public Cursor getAllEventsCursor() {
        Cursor cursor = null;
        try {
            SQLiteDatabase database = this.getWritableDatabase();
            cursor = database.rawQuery("select * from " + EVENT_TABLE, null);
            cursor.moveToFirst();
        } catch (Exception ignored) {
        }
        return cursor;
    }

    /**
     * Looks up one event by its primary-key name through a bound parameter and returns the parsed
     * item, or null when no row matches. String.valueOf turns a null name into the text "null", so
     * a null argument only matches an event stored under that text.
     */
    public TL_EventItem getEventByName(String name) {
        TL_EventItem item = null;
        SQLiteDatabase database = this.getWritableDatabase();
        Cursor cursor = database.rawQuery("select " + COLUMN_EVENT_OBJECT + " from " + EVENT_TABLE + " where " + COLUMN_EVENT_NAME + "=?;", new String[]{String.valueOf(name)});
        cursor.moveToFirst();
        int jsonStringColumn = cursor.getColumnIndex(COLUMN_EVENT_OBJECT);
        if (cursor.getCount() > 0) {
            String jsonString = cursor.getString(jsonStringColumn);
            cursor.close();
            item = new Gson().fromJson(jsonString, TL_EventItem.class);
        } else {
            cursor.close();
        }
        return item;
    }

    /**
     * Deletes by matching the whole stored JSON, not the name. A row goes only if its OBJECT text
     * equals Gson's serialization of item character for character, so a field changed since
     * storing leaves the row in place.
     */
    public void deleteEvent(TL_EventItem item) {
        String jsonString = new Gson().toJson(item);
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(EVENT_TABLE, "OBJECT = ?", new String[]{jsonString});
    }

    /**
     * Replaces only the JSON of the row keyed by oldItem's name; the key column keeps that name,
     * so if newItem carries a different name the key and the JSON's name no longer agree.
     */
    public void updateEvent(TL_EventItem oldItem, TL_EventItem newItem) {
        SQLiteDatabase db = this.getWritableDatabase();
        String jsonString = new Gson().toJson(newItem);
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_EVENT_OBJECT, jsonString);
        db.update(EVENT_TABLE, cv, "NAME = ?", new String[]{oldItem.getName()});
    }

    /**
     * Rewrites both key and JSON of the row found by oldName, so a rename moves the primary key.
     * Example: oldName "Trip" with item named "Holiday" turns row Trip into row Holiday holding
     * the new JSON.
     */
    public void updateEditedEvent(String oldName, TL_EventItem item) {
        SQLiteDatabase db = this.getWritableDatabase();
        String jsonString = new Gson().toJson(item);
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_EVENT_NAME, item.getName());
        cv.put(COLUMN_EVENT_OBJECT, jsonString);
        db.update(EVENT_TABLE, cv, "NAME = ?", new String[]{oldName});
    }


    /**
     * No INDEXX value is given, so SQLite assigns the next autoincrement key, for example 1, 2 and
     * 3 for the first three skins.
     */
    public void addSkin(TL_WidgetSkinModel item) {
        String jsonString = new Gson().toJson(item);
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_SKIN_OBJECT, jsonString);
        db.insert(SKIN_TABLE, null, contentValues);
    }

    /**
     * Overwrites the JSON of the skin whose INDEXX equals item.getIndex(), passed as text; if no
     * row has that key, nothing changes.
     */
    public void replaceSkin(TL_WidgetSkinModel item) {
        String jsonString = new Gson().toJson(item);
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_SKIN_OBJECT, jsonString);
        db.update(SKIN_TABLE, contentValues, "INDEXX = ?", new String[]{item.getIndex() + ""});
    }

    /**
     * Collects all skins in cursor order, skipping rows whose JSON parses to null. Only the query
     * sits inside try here, so a parse exception inside the loop reaches the caller.
     */
    public ArrayList<TL_WidgetSkinModel> getAllSkin() {
        ArrayList<TL_WidgetSkinModel> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase database = this.getWritableDatabase();
            cursor = database.rawQuery("select * from " + SKIN_TABLE, null);
            cursor.moveToFirst();
        } catch (Exception ignored) {
        }
        if (null != cursor && cursor.getCount() > 0) {
            while (true) {
                TL_WidgetSkinModel item = new Gson().fromJson(cursor.getString(1), TL_WidgetSkinModel.class);
                if (item != null)
                    list.add(item);
                if (cursor.moveToNext())
                    continue;
                else
                    break;
            }
            cursor.close();
        }
        return list;
    }

    /**
     * Counts raw skin rows, including any that getAllSkin skips, so the two results can differ
     * when a row parses to null.
     */
    public int getSkinListSize() {
        SQLiteDatabase database = this.getWritableDatabase();
        Cursor cursor = database.rawQuery("select * from " + SKIN_TABLE, null);
        cursor.moveToFirst();
        int value = cursor.getCount();
        cursor.close();
        return value;
    }

    /*Alarm*/
    public void insertAlarmEvent(TL_AlarmModel val) {
        // Always writes under the fixed primary key "Alarm". Once that row exists, further calls
        // fail inside insert, which returns -1 instead of throwing, and the stored alarm stays as
        // it was.
        SQLiteDatabase db = this.getWritableDatabase();
        String jsonString = new Gson().toJson(val);
        /*Insert*/
        ContentValues cv1 = new ContentValues();
        cv1.put(COLUMN_ALARM_NAME, "Alarm");
        cv1.put(COLUMN_ALARM_OBJECT, jsonString);
        Log.d("TL_DatabaseHelper", "DB INSERT ONLY");
        db.insert(ALARM_TABLE, null, cv1);
    }

    /**
     * Overwrites the JSON of the "Alarm" row. The insert in the catch runs only when update
     * throws; an update that matches no row returns normally and adds nothing.
     */
    public void updateAlarmEvent(TL_AlarmModel val) {
        SQLiteDatabase db = this.getWritableDatabase();
        String jsonString = new Gson().toJson(val);
        ContentValues cv1 = new ContentValues();
        cv1.put(COLUMN_ALARM_NAME, "Alarm");
        cv1.put(COLUMN_ALARM_OBJECT, jsonString);
        /*Update*/
        try {
            Log.d("TL_DatabaseHelper", "DB UPDATE");
            db.update(ALARM_TABLE, cv1, "COLUMN_ALARM_NAME = ?", new String[]{"Alarm"});
        } catch (Exception ex) {
            Log.d("TL_DatabaseHelper", "DB INSERT");
            db.insert(ALARM_TABLE, null, cv1);
        }
    }

    /**
     * Reads every alarm row, parses each one and returns the first parsed model. It returns null
     * when the table is empty, when no row parses, or when the query itself throws, since the
     * cursor then stays null.
     */
    public TL_AlarmModel getAlarmEvent() {
        ArrayList<TL_AlarmModel> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase database = this.getWritableDatabase();
            cursor = database.rawQuery("select * from " + ALARM_TABLE, null);
            cursor.moveToFirst();
        } catch (Exception ignored) {
        }
        if (null != cursor && cursor.getCount() > 0) {
            while (true) {
                TL_AlarmModel item = new Gson().fromJson(cursor.getString(1), TL_AlarmModel.class);
                if (item != null)
                    list.add(item);
                if (cursor.moveToNext())
                    continue;
                else
                    break;
            }
            cursor.close();
        }
        Log.d("TL_DatabaseHelper", "DB SIZE" + list.size());
        return list.size() > 0 ? list.get(0) : null;
    }

    /**
     * Same walk as getAlarmEvent, but returns how many rows parsed to a non-null model; with the
     * key fixed at "Alarm" that is 0 or 1.
     */
    public int getAlarmEventSize() {
        ArrayList<TL_AlarmModel> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase database = this.getWritableDatabase();
            cursor = database.rawQuery("select * from " + ALARM_TABLE, null);
            cursor.moveToFirst();
        } catch (Exception ignored) {
        }
        if (null != cursor && cursor.getCount() > 0) {
            while (true) {
                TL_AlarmModel item = new Gson().fromJson(cursor.getString(1), TL_AlarmModel.class);
                if (item != null)
                    list.add(item);
                if (cursor.moveToNext())
                    continue;
                else
                    break;
            }
            cursor.close();
        }
        return list.size();
    }
}
