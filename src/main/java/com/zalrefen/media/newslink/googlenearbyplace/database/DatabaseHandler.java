/*
 * Stores two separate favourite lists in the SQLite database nearby.db, one of places and one of
 * custom items, each row holding an item id and the item as JSON text. Both tables share one
 * layout: an autoincrement _id, then the item id, then the JSON. The readers therefore take column
 * 2 as the JSON and turn it back into PlaceBean or CustomItemBean with Gson. Each operation opens
 * the database itself through SQLiteOpenHelper, so nothing but the constructor is needed first.
 * Add, remove and existence checks match on the item id column, while updateFavourite matches on
 * _id.
 */
package com.zalrefen.media.newslink.googlenearbyplace.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.google.gson.Gson;
import com.zalrefen.media.newslink.googlenearbyplace.custom_place.CustomItemBean;
import com.zalrefen.media.newslink.googlenearbyplace.home.PlaceBean;

import java.util.ArrayList;

public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open of an existing
     * database.
     */
    private static final int DATABASE_VERSION = 2;

    // Database Name
    private static final String DATABASE_NAME = "nearby.db";
    //table name
    private static final String TABLE_FAVOURITE = "tab_favourite";
    private static final String TABLE_CUS_FAVOURITE = "tab_cus_favourite";
    // Column names
    private static final String KEY_ID = "_id";
    private static final String KEY_FAVOURITE_ID = "fav_prod_id";
    private static final String KEY_JSON = "fav_json";
    /**
     * Same column name as KEY_ID; each table has its own _id sequence.
     */
    private static final String KEY_CUS_ID = "_id";
    private static final String KEY_CUS_FAVOURITE_ID = "cus_fav_prod_id";
    private static final String KEY_CUS_JSON = "cus_fav_json";

    Context context;

    /**
     * The column order here fixes the JSON at cursor index 2, which both list readers rely on.
     */
    String CREATE_TABLE_FAVOURITE = "CREATE TABLE IF NOT EXISTS " + TABLE_FAVOURITE + "(" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_FAVOURITE_ID + " TEXT NOT NULL," + KEY_JSON + " TEXT NOT NULL " + ")";
    String CREATE_CUSTOM_TABLE_FAVOURITE = "CREATE TABLE IF NOT EXISTS " + TABLE_CUS_FAVOURITE + "(" + KEY_CUS_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_CUS_FAVOURITE_ID + " TEXT NOT NULL, " + KEY_CUS_JSON + " TEXT NOT NULL  " + ")";

    /*
    * remove all variable & setlistner
    * */
    public void remove() {
        context = null;
    }

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // CREATE TABLE IF NOT EXISTS makes each statement a no-op for a table that is already
        // there.
        db.execSQL(CREATE_CUSTOM_TABLE_FAVOURITE);
        db.execSQL(CREATE_TABLE_FAVOURITE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Reruns the IF NOT EXISTS creates, so existing tables and their rows are kept and only
        // missing tables are added.
        onCreate(db);
    }

    /**
     * Drops the named table if present; nothing in this method recreates it.
     */
    public void DropTable(String TableName) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DROP TABLE IF EXISTS " + TableName);
    }

    //----------------------Favourite Product DB Operations----------------------------------------------

    public void AddToFavourite(String favid, String json) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_FAVOURITE_ID, favid);
        values.put(KEY_JSON, json);
        // insert returns the new row id, or -1 on failure, and only logs it; no duplicate check is
        // made, so the same item id can be stored twice.
        long insertStatus = db.insert(TABLE_FAVOURITE, null, values);
        Log.e("insertStatus", "-" + insertStatus);
        db.close(); // Closing database connection
    }

    public boolean isRecordExist(String id) {

        SQLiteDatabase db = this.getReadableDatabase();
        // Get the Data from DB.
        Cursor cursor = db.query(TABLE_FAVOURITE, new String[]{KEY_FAVOURITE_ID}, KEY_FAVOURITE_ID + "=?", new String[]{String.valueOf(id)}, null, null, null, null);


        if (cursor.getCount() > 0) {

            cursor.moveToFirst();
            // The loop only logs each match; the result depends solely on the count being above
            // zero.
            do { // loop through to cursor values

                Log.e("Cursor", cursor.getString(0));

            } while (cursor.moveToNext());

            cursor.close();
            db.close();

            return true;
        }
        cursor.close();
        db.close();
        return false;
    }

    // Updating single favourite row
    public int updateFavourite(String id, String favid, String json) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_FAVOURITE_ID, favid);
        values.put(KEY_JSON, json);

        // updating row
        return db.update(TABLE_FAVOURITE, values, KEY_ID + "=?", new String[]{String.valueOf(id)});
    }

    public void RemoveFromFavourite(String ID) {

        SQLiteDatabase db = this.getWritableDatabase();

        // Deletes every row with this item id, so duplicates are removed together; the count is
        // only logged.
        int deleteStatus = db.delete(TABLE_FAVOURITE, KEY_FAVOURITE_ID + "=?", new String[]{String.valueOf(ID)});

        Log.e("deleteStatus", "-" + deleteStatus);

        db.close(); // Closing database connection
    }

    public ArrayList<PlaceBean> getAllFavouriteList() {

        ArrayList<PlaceBean> list = new ArrayList<>();

        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_FAVOURITE;

        SQLiteDatabase db = this.getWritableDatabase();
        // No ORDER BY, so SQLite decides the row order of the returned list.
        Cursor cursor = db.rawQuery(selectQuery, null);

        try {
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {

                    Gson gson = new Gson();
                    // Index 2 is fav_json; an empty table yields an empty list.
                    PlaceBean placeBean = gson.fromJson(cursor.getString(2), PlaceBean.class);

                    list.add(placeBean);
                } while (cursor.moveToNext());
            }
        } finally {
            // The finally block closes the cursor even if Gson throws on a malformed row.
            cursor.close();
        }

        db.close();
        Log.d("list", "" + list.size());
        return list;
    }


    //----------------------Custom Product DB Operations----------------------------------------------

    public void AddToCusFavourite(String favid, String json) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_CUS_FAVOURITE_ID, favid);
        values.put(KEY_CUS_JSON, json);
        // Same as the place insert: the row id or -1 is only logged, and duplicates are not
        // checked.
        long insertStatus = db.insert(TABLE_CUS_FAVOURITE, null, values);
        Log.e("insertStatus", "-" + insertStatus);
        db.close(); // Closing database connection
    }

    public boolean isCusRecordExist(String id) {

        SQLiteDatabase db = this.getWritableDatabase();
        // Get the Data from DB.
        Cursor cursor = db.query(TABLE_CUS_FAVOURITE, new String[]{KEY_CUS_FAVOURITE_ID}, KEY_CUS_FAVOURITE_ID + "=?", new String[]{String.valueOf(id)}, null, null, null, null);


        // Same test as isRecordExist, run against the custom table.
        if (cursor.getCount() > 0) {

            cursor.moveToFirst();
            do { // loop through to cursor values

                Log.e("Cursor", cursor.getString(0));

            } while (cursor.moveToNext());

            cursor.close();
            db.close();

            return true;
        }
        cursor.close();
        db.close();
        return false;
    }

    public void RemoveCusFromFavourite(String ID) {

        SQLiteDatabase db = this.getWritableDatabase();

        // Removes every custom row with this item id; the count is only logged.
        int deleteStatus = db.delete(TABLE_CUS_FAVOURITE, KEY_CUS_FAVOURITE_ID + "=?", new String[]{String.valueOf(ID)});

        Log.e("deleteStatus", "-" + deleteStatus);

        db.close(); // Closing database connection

    }

    public ArrayList<CustomItemBean> getAllCusFavouriteList() {

        ArrayList<CustomItemBean> list = new ArrayList<>();

        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_CUS_FAVOURITE;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {

                Gson gson = new Gson();
                // Index 2 is cus_fav_json, read back as a CustomItemBean.
                CustomItemBean itemBean = gson.fromJson(cursor.getString(2), CustomItemBean.class);

                list.add(itemBean);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        Log.d("list", "" + list.size());
        return list;
    }
}
