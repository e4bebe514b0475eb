/*
 * Declares the Retrofit endpoints for the places feature: Google Places nearby, text and details
 * searches, the Distance Matrix, and a separate directory and news backend. Every call returns a
 * raw Gson JsonElement and leaves parsing to the caller. Relative paths resolve against the base
 * URL the Retrofit instance was built with, and the constants here supply both hosts and the image
 * folders.
 */
package com.zalrefen.media.newslink.googlenearbyplace.retrofit;

import com.google.gson.JsonElement;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {
    /**
     * The three folder constants below extend this host with the slider, listing and category
     * attachment directories.
     */
    final static public String BASEURL1 = "http://directory-host.example/";
    final static public String SLIDER_IMG_PATH = "http://directory-host.example/city-directory/attachments/slider/";
    final static public String CUSTOM_IMG_PATH = "http://directory-host.example/city-directory/attachments/list/";
    final static public String CUSTOM_CAT_IMG_PATH = "http://directory-host.example/city-directory/attachments/category/";

    final static public String BASEURL = "https://maps.googleapis.com/";

    /**
     * The trailing question mark leaves Retrofit to append the map entries as query parameters, so
     * the caller's map must hold every parameter the request needs, including the key.
     */
    @GET("maps/api/place/nearbysearch/json?")
    Call<JsonElement> getNearByPlaces(@QueryMap Map<String,String> place);

    @GET("maps/api/place/textsearch/json?")
    Call<JsonElement> getNearByPlaces1(@QueryMap Map<String,String> place);

    /**
     * Fetches a further page of a nearby search, with pagetoken carrying the token from the
     * previous response.
     */
    @GET("maps/api/place/nearbysearch/json?")
    Call<JsonElement> getNearByPlacesLoadMore(@Query("pagetoken") String reference,
                                              @Query("key") String key);

    /**
     * The value bound to reference is sent as the placeid query parameter.
     */
    @GET("maps/api/place/details/json?")
    Call<JsonElement> getPlaceDetails(@Query("placeid") String reference,
                                      @Query("key") String key);

    @GET("maps/api/place/nearbysearch/json?")
    Call<JsonElement> getPlaces(@Query("location") String location,
                                @Query("radius") String radius,
                                @Query("type") String type,
                                @Query("sensor") String sensor,
                                @Query("key") String key);

    /**
     * origins and destinations are sent verbatim, so the caller formats them before the call.
     */
    @GET("maps/api/distancematrix/json?")
    Call<JsonElement> getDistance(@Query("units") String units,
                                  @Query("origins") String origins,
                                  @Query("destinations") String destinations,
                                  @Query("key") String key);

    @GET("city-directory/api/get_all_category")
    Call<JsonElement> getCategoryList();

    @GET("city-directory/api/get_is_features")
    Call<JsonElement> getIsFeaturedItemList();

    @GET("city-directory/api/get_details_by_listing_id")
    Call<JsonElement> getCustomListDetails(@Query("listing_id") String listing_id);

    /**
     * The category argument is added by Retrofit as a filter[category] query parameter.
     */
    @GET("cockpit/api/collections/get/news?token=YOUR_COCKPIT_TOKEN&filter[category]=")
    Call<JsonElement> getCustomNewsList(@Query("filter[category]") String category);

    @GET("city-directory/api/get_slider_by_screen_id")
    Call<JsonElement> getMainSlider(@Query("screen_id") String screen_id);

    @GET("city-directory/api/get_listing_by_category_key")
    Call<JsonElement> getCustomItemList(@Query("category_key") String category_key);

}
