/*
 * Wraps one SharedPreferences file, NearByPref, which the constructor opens together with a single
 * Editor that every setter reuses. It stores a login session (flag, name, email, picture, profile
 * url), a notification switch, a radius value, a reference location and three cached place lists
 * kept as JSON strings. Getters read the preferences directly and supply fixed defaults, and the
 * list getters use Gson to turn stored JSON back into ArrayList<PlaceBean>. checkLatLng remembers
 * the first location it is given and afterwards reports whether a new location lies within 25
 * metres of it.
 */
package com.zalrefen.media.newslink.googlenearbyplace.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalrefen.media.newslink.googlenearbyplace.home.PlaceBean;

import java.util.ArrayList;

public class SessionManager {

    /**
     * Shared preferences file name
     */
    public static final String PREF_NAME = "NearByPref";

    // All Shared Preferences Keys
    private static final String IS_LOGIN = "IsLoggedIn";

    // User name (make variable public to access from outside)
    public static final String KEY_NAME = "name";

    // Email address (make variable public to access from outside)
    public static final String KEY_EMAIL = "email";

    public static final String KEY_RADIUS = "Radius";

    public static final String KEY_LATITUDE = "latitude";
    public static final String KEY_LONGITUDE = "longitude";

    // User Profile picture (make variable public to access from outside)
    public static final String KEY_PIC = "profile_pic";

    // User plus profile url  (make variable public to access from outside)
    public static final String KEY_PLUS_PROFILE = "plus_profile";

    // Shared Preferences
    SharedPreferences pref;

    // Editor for Shared preferences
    SharedPreferences.Editor editor;

    // Context
    Context context;

    // Sharedpref mode
    public static int PRIVATE_MODE = 0;

    private static final String KEY_IS_NOTIFICATION_ENABLE = "isNotificationEnable";

    /**
     * The distance threshold in metres used by checkLatLng, since Location.distanceBetween reports
     * metres. It is unrelated to the value stored under KEY_RADIUS.
     */
    private static final float RADIUS = 25;

    /**
     * The Editor is created once here and shared by all setters; each setter writes its own
     * changes out with commit or apply before returning.
     */
    public SessionManager(Context context) {
        this.context = context;
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    /**
     * Create login session
     */
    public void createLoginSession(String name, String email, String profile_pic, String plus_profile) {
        // Storing login value as TRUE
        editor.putBoolean(IS_LOGIN, true);

        // Storing name in pref
        editor.putString(KEY_NAME, name);

        // Storing profile pic in pref
        editor.putString(KEY_PIC, profile_pic);

        // Storing email in pref
        editor.putString(KEY_EMAIL, email);

        // Storing profile url in pref
        editor.putString(KEY_PLUS_PROFILE, plus_profile);

        // commit changes
        editor.commit();
    }

    /**
     * Get stored session data
     */
    public boolean isLoggedIn() {
        // Returns false until createLoginSession has run, and again after removeLogin.
        return pref.getBoolean(IS_LOGIN, false);
    }

    public String getProfilePic() {
        return pref.getString(KEY_PIC, "");
    }

    public String getName() {
        return pref.getString(KEY_NAME, "");
    }

    public String getEmail() {
        return pref.getString(KEY_EMAIL, "");
    }

    /**
     * Clear session details
     */
    public void removeLogin() {

        // updating login value as FALSE
        editor.putBoolean(IS_LOGIN, false);
        // Keys are overwritten with empty strings rather than removed, so getName, getEmail and
        // getProfilePic return the same empty default as before any login.
        editor.putString(KEY_NAME, "");
        editor.putString(KEY_PIC, "");
        editor.putString(KEY_EMAIL, "");
        editor.putString(KEY_PLUS_PROFILE, "");

        // commit changes
        editor.commit();

    }

    public void EnableOrDisableNotification(boolean isNotiEnable) {
        editor.putBoolean(KEY_IS_NOTIFICATION_ENABLE, isNotiEnable);
        editor.apply();
        editor.commit();
    }

    public boolean isNotificationEnable() {
        // Notifications count as enabled until a false value has been saved.
        return pref.getBoolean(KEY_IS_NOTIFICATION_ENABLE, true);
    }

    public int getRadius() {
        // Returns 50000 when no radius has been saved yet.
        return pref.getInt(KEY_RADIUS, 50000);
    }

    public void setRadius(int radius) {
        editor.putInt(KEY_RADIUS, radius);
        editor.apply();
        editor.commit();
    }

    public boolean checkLatLng(Location location) {
        float latitude = pref.getFloat(KEY_LATITUDE, 0);
        float longitude = pref.getFloat(KEY_LONGITUDE, 0);
        // A stored coordinate of exactly 0 counts as unset, just like missing keys, which also
        // read as 0.
        if (latitude == 0 || longitude == 0) {
            // No stored position yet: remember the current one
            editor.putFloat(KEY_LATITUDE, Float.parseFloat(String.valueOf(location.getLatitude())));
            editor.putFloat(KEY_LONGITUDE, Float.parseFloat(String.valueOf(location.getLongitude())));
            editor.apply();
            editor.commit();
            return false;
        } else {
            boolean isWithinRange = false;
            float[] distanceInMet = new float[1];
            // This branch never rewrites the stored point, so every later call measures from the
            // first saved location. For example, a fix 10 m away gives 10 < 25 and returns true,
            // while one 30 m away returns false.
            Location.distanceBetween(location.getLatitude(), location.getLongitude(), latitude,
                    longitude, distanceInMet);
            Log.e("distanceInMet clockout", ""+ distanceInMet[0]);
            isWithinRange = distanceInMet[0] < RADIUS ? true : false;
            Log.e("isWithinRange clockout", ""+ isWithinRange);
            return isWithinRange ? true : false;
        }
    }

    public void setHotelJson(String json) {
        editor.putString(KEY_HOTEL_RES, json);
        editor.apply();
        editor.commit();
    }

    /**
     * These keys are static constants, so methods declared above them can still use them.
     */
    private static final String KEY_HOTEL_RES = "hotel_res";
    private static final String KEY_RESTAURANTS_RES = "restaurants_res";
    private static final String KEY_NEARBYPLACE_RES = "nearbyplace";

    public ArrayList<PlaceBean> getHotelList() {
        ArrayList<PlaceBean> placeList = new ArrayList<>();
        Gson gson = new Gson();
        String json = pref.getString(KEY_HOTEL_RES, "");
        // A missing or empty entry yields an empty list; otherwise the stored string must be a
        // JSON array whose objects map onto PlaceBean.
        if (!json.equals("")) {
            placeList = gson.fromJson(json, new ArrayListTypeToken().getType());
        }
        return placeList;
    }

    /**
     * The subclass captures the full ArrayList<PlaceBean> type despite erasure, so Gson builds
     * PlaceBean elements instead of generic maps.
     */
    private static class ArrayListTypeToken extends TypeToken<ArrayList<PlaceBean>> {
    }

    public void setRestaurantsJson(String json) {
        editor.putString(KEY_RESTAURANTS_RES, json);
        editor.apply();
        editor.commit();
    }

    public ArrayList<PlaceBean> getRestaurantsList() {
        ArrayList<PlaceBean> placeList = new ArrayList<>();
        Gson gson = new Gson();
        String json = pref.getString(KEY_RESTAURANTS_RES, "");
        if (!json.equals("")) {
            // Decodes the restaurants entry with the same rules as getHotelList.
            placeList = gson.fromJson(json, new ArrayListTypeToke().getType());
        }
        return placeList;
    }

    private static class ArrayListTypeToke extends TypeToken<ArrayList<PlaceBean>> {
    }

    public void setNearByPlaceJson(String json) {
        editor.putString(KEY_NEARBYPLACE_RES, json);
        editor.apply();
        editor.commit();
    }

    public ArrayList<PlaceBean> getNearByPlaceList() {
        ArrayList<PlaceBean> placeList = new ArrayList<>();
        Gson gson = new Gson();
        String json = pref.getString(KEY_NEARBYPLACE_RES, "");
        if (!json.equals("")) {
            // Decodes the nearby-place entry with the same rules: an empty entry gives an empty
            // list.
            placeList = gson.fromJson(json, new ArrayListTypeTok().getType());
        }
        return placeList;
    }

    private static class ArrayListTypeTok extends TypeToken<ArrayList<PlaceBean>> {
    }
}
