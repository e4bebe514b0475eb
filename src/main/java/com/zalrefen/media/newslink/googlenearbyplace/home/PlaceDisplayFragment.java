/*
 * Builds a home screen of place listings and keeps a shared device location up to date. When the
 * view is created, it starts three asynchronous backend requests (slider images, place categories
 * and featured items) whose callbacks fill a ViewPager and two RecyclerViews. It binds hotel and
 * restaurant lists cached in SessionManager, or fetches nearby places around Constants.MyLocation
 * when a cache is empty and caches the result for next time. With fine location permission it runs
 * a settings check and then fused location updates that write each fix into the static
 * Constants.MyLocation. onPause and onResume stop and restart those updates, onDestroyView
 * releases view-bound state, and onCreate and onDestroy register and unregister back handling.
 */
package com.zalrefen.media.newslink.googlenearbyplace.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.googlenearbyplace.custom_place.CustomItemBean;
import com.zalrefen.media.newslink.googlenearbyplace.custom_place.CustomPlaceDetailsActivity;
import com.zalrefen.media.newslink.googlenearbyplace.more_categories.MoreCategoriesActivity;
import com.zalrefen.media.newslink.googlenearbyplace.place_details.PlaceDetailsActivity;
import com.zalrefen.media.newslink.googlenearbyplace.retrofit.RestClient;
import com.zalrefen.media.newslink.googlenearbyplace.search_activity.SearchActivity;
import com.zalrefen.media.newslink.googlenearbyplace.utils.Constants;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomUtils;
import com.zalrefen.media.newslink.googlenearbyplace.utils.EqualSpacingItemDecoration;
import com.zalrefen.media.newslink.googlenearbyplace.utils.JsonDataParser;
import com.zalrefen.media.newslink.googlenearbyplace.utils.SessionManager;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for the category, hotel and restaurant adapters and the search
 * button; the binding methods pass this instance to each adapter, so taps come back here and open
 * a detail or search activity.
 */
public class PlaceDisplayFragment extends Fragment implements PlaceTypesAdapter.OnCategoryItemClickListener, HotelAdapter.OnPlaceItemClickListener, RestaurantsAdapter.OnRestaurantItemClickListener, View.OnClickListener {

    /**
     * Log tag taken from MainActivity's simple name, so log lines use that class name as their
     * tag.
     */
    private static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Request code handed to startResolutionForResult when the location settings check needs the
     * user to change a setting; the result goes to the activity passed in, not to this fragment.
     */
    private static final int REQUEST_CHECK_SETTINGS = 1;
    /**
     * Preferred gap between location fixes, 5000 ms; the fastest interval below lets fixes arrive
     * as often as every 2500 ms when other clients request them.
     */
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 5000L;
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 2500L;
    /**
     * Sent with the fine-location permission request in checkLocationPermission and matched in
     * onRequestPermissionsResult; results with other codes are ignored there.
     */
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;

    //MarshMallow Permission
    public static final int REQUEST_LOCATION_CODE = 99;
    int PROXIMITY_RADIUS = 10000;
    double latitude, longitude;
    public static ArrayList<PlaceTypeBean> placeTypelist;
    /**
     * Set to true only after requestLocationUpdates is called in the settings-check success
     * listener, and set back to false when removal completes or settings cannot be changed;
     * stopLocationUpdates and the permission result handler both read it.
     */
    private Boolean mRequestingLocationUpdates = false;
    /**
     * Snapshot of mRequestingLocationUpdates taken in onPause, so onResume restarts updates only
     * if they were running when the fragment paused.
     */
    private boolean mResumeLocationUpdates = false;
    //---------------------
    private GoogleMap mMap;
    private GoogleApiClient client;
    private Location lastlocation;
    private LocationRequest locationRequest;
    private Marker currentLocationmMarker;
    ImageButton IbSearch;
    EditText EdtSearch;
    CardView cardSearch;

    LinearLayout llHotel, llRestaurants;
    TextView tvTitleHotels, tvTitleRestaurants;
    ProgressBar ProgBar;
    //--------------------------
    View view;
    //---------------------
    PlaceTypesAdapter placeTypeAdapter;
    RestaurantsAdapter restaurantsAdapter;
    HotelAdapter hotelAdapter;
    //recycler
    RecyclerView RvPlaceType, RvRestaurants, RvHotels;

    /**
     * Created in FusedLocationNewCode, so it stays null when permission was missing at view
     * creation and was not granted later.
     */
    private FusedLocationProviderClient mFusedLocationClient;

    private SettingsClient mSettingsClient;

    private LocationRequest mLocationRequest;

    private LocationSettingsRequest mLocationSettingsRequest;

    /**
     * Non-null only after FusedLocationNewCode has run; onResume uses this to tell whether
     * location setup exists before it restarts updates.
     */
    private LocationCallback mLocationCallback;

    /**
     * Last fix delivered to the callback; it is copied into Constants.MyLocation whenever it is
     * non-null.
     */
    private Location mCurrentLocation;

    /**
     * Local time of the last fix, formatted by the default time format; FusedLocationNewCode
     * starts it as an empty string.
     */
    private String mLastUpdateTime;

    ViewPager mPager;
    //slider

    public ArrayList<String> arrMainSliderList = new ArrayList<>();

    SlidingImage_Adapter image_adapter;

    /**
     * Created in onViewCreated before the cache loaders run; the hotel and restaurant lists are
     * read from it and written back to it as Gson JSON after a network fetch.
     */
    SessionManager sm;
    //custom Item
    LinearLayout llCustomNews;
    TextView tvTitleCustomNews;
    CustomItemMainAdapter customNewsCategoryAdapter;
    RecyclerView RvCustomNews;
    /**
     * Cleared and refilled on each featured-items response; the custom adapter is built over this
     * same list.
     */
    public ArrayList<CustomItemBean> customPlaceList = new ArrayList<>();
    //place type
    public ArrayList<PlaceTypeBean> categoryList = new ArrayList<>();
    View viewBgCustom;
    TextView tvTitleFindNear;


    /**
     * Kept together with layoutListener so onDestroyView can remove the grid-sizing listener from
     * the same observer it was added to.
     */
    ViewTreeObserver viewTreeObserver;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;


    /**
     * Only one of these two is set, chosen by the API level check in onCreate; onDestroy uses the
     * same check to unregister it.
     */
    private OnBackPressedCallback onBackPressedCallback;
    public OnBackInvokedCallback mDefaultBackCallback;

    /**
     * Drops every reference tied to the inflated view, because the fragment instance can outlive
     * its view. Each release is guarded by a null check, since adapters are created in
     * asynchronous callbacks that may not have run yet. Adapters get remove() before their
     * references are cleared, and location updates are detached from the callback.
     */
    @Override
    public void onDestroyView() {

        // remove() is called on each adapter before its reference is dropped, so the adapter can
        // release what it holds.
        if (hotelAdapter != null) {
            hotelAdapter.remove();
            hotelAdapter = null;
        }

        if (restaurantsAdapter != null) {
            restaurantsAdapter.remove();
            restaurantsAdapter = null;
        }

        if (image_adapter != null) {
            image_adapter.remove();
            image_adapter = null;
        }

        if (placeTypeAdapter != null) {
            placeTypeAdapter.remove();
            placeTypeAdapter = null;
        }
        // A dead ViewTreeObserver throws IllegalStateException on removal, so the listener is
        // removed only while the stored observer is still alive.
        if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnGlobalLayoutListener(layoutListener);
        }
        layoutListener = null;
        viewTreeObserver = null;
        tvTitleFindNear = null;

        if (customNewsCategoryAdapter != null) {
            customNewsCategoryAdapter.remove();
            customNewsCategoryAdapter = null;
        }

        tvTitleHotels = null;
        tvTitleFindNear = null;
        EdtSearch = null;
        IbSearch = null;
        view = null;
        tvTitleRestaurants = null;
//---------------------

        if (mMap != null) {
            mMap.clear();
        }
        mMap = null;
        if (client != null) {
            client.disconnect();
            client = null;
        }
        locationRequest = null;
        lastlocation = null;
        if (currentLocationmMarker != null) {
            currentLocationmMarker.remove();
            currentLocationmMarker = null;
        }
        cardSearch = null;
        llHotel = null;
        llRestaurants = null;
        ProgBar = null;

        // Flushing and removing updates are wrapped in try so a Play services error cannot stop
        // the rest of the teardown.
        if (mFusedLocationClient != null) {

            try {
                mFusedLocationClient.flushLocations();
                if (mLocationCallback != null) {
                    // Detaching the callback stops fixes from reaching a fragment whose view is
                    // gone; the flag used by stopLocationUpdates is not checked here.
                    mFusedLocationClient.removeLocationUpdates(mLocationCallback);
                }
                mFusedLocationClient = null;
            } catch (Exception ignored) {
            }
        }


        mSettingsClient = null;
        mLocationRequest = null;
        mLocationSettingsRequest = null;
        mLocationCallback = null;
        mCurrentLocation = null;
        mLastUpdateTime = null;

        sm = null;

        // Removes the pager's page views before the reference is dropped.
        if (mPager != null) {
            mPager.removeAllViews();
            mPager = null;
        }
        viewBgCustom = null;
        llCustomNews = null;
        tvTitleCustomNews = null;
        // Clearing the layout manager and adapter detaches them from the RecyclerView, so it no
        // longer keeps their views and data.
        if (RvPlaceType != null) {
            RvPlaceType.setLayoutManager(null);
            RvPlaceType.setAdapter(null);
            RvPlaceType = null;
        }
        if (RvRestaurants != null) {
            RvRestaurants.setLayoutManager(null);
            RvRestaurants.setAdapter(null);
            RvRestaurants = null;
        }
        if (RvHotels != null) {
            RvHotels.setLayoutManager(null);
            RvHotels.setAdapter(null);
            RvHotels = null;
        }
        if (RvCustomNews != null) {
            RvCustomNews.setLayoutManager(null);
            RvCustomNews.setAdapter(null);
            RvCustomNews = null;
        }
        if (mMap != null) {
            mMap.clear();
            mMap = null;
        }

        if (client != null) {
            client.disconnect();
            client = null;
        }
        locationRequest = null;
        lastlocation = null;

        if (currentLocationmMarker != null) {
            currentLocationmMarker.remove();
        }
        // The superclass call comes after the cleanup, so the fields are released while the view
        // still exists.
        super.onDestroyView();
    }

    /**
     * Unregisters the back handler that onCreate registered, using the same API level check so the
     * branch that runs matches the one used for registration. Exceptions are ignored, for example
     * when no activity is attached or the callback was never added.
     */
    @Override
    public void onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                requireActivity().getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(mDefaultBackCallback);
            } catch (Exception ignored) {
            }
            mDefaultBackCallback = null;
        } else {
            try {
                onBackPressedCallback.setEnabled(false);
                onBackPressedCallback.remove();
                onBackPressedCallback = null;
            } catch (Exception ignored) {
            }
        }
        super.onDestroy();
    }

    /**
     * Back handling is registered here rather than in onCreateView, so it happens once per
     * fragment instance and is not repeated each time the view is recreated.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // API 33 and later use the platform back dispatcher, and older versions use the androidx
        // dispatcher. onDestroy unregisters whichever one was used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Back returns to the first page and closes the activity.
            mDefaultBackCallback = () -> {
                try {
                    ((MainActivity) requireActivity()).viewPager.setCurrentItem(0);
                    // Moves the activity's pager to its first page and then finishes the activity;
                    // the cast throws if the host is not MainActivity, and the catch absorbs that.
                    requireActivity().finish();
                } catch (Exception ignored) {
                }
            };

            // Registered with the platform dispatcher at default priority; it stays active until
            // onDestroy unregisters it.
            requireActivity().getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, mDefaultBackCallback);
        } else {
            // Passing true enables the callback as soon as it is created.
            onBackPressedCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    try {
                        ((MainActivity) requireActivity()).viewPager.setCurrentItem(0);
                        requireActivity().finish();
                    } catch (Exception ignored) {
                    }
                }
            };
            try {
                // Registered with this fragment as the lifecycle owner, so the androidx dispatcher
                // calls it only while the fragment is at least started and drops it when the
                // fragment is destroyed.
                requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Fetches the category list through RestClient.get1(). Retrofit delivers the callback on the
     * main thread, and the body is parsed again with org.json. Only a status of "true" leads to
     * BindCategoryAdapter; a null body throws inside the try and is only printed.
     */
    private void getCategoryList() {
        Call<JsonElement> listCall = RestClient.get1().getCategoryList();

        // enqueue returns at once, so the grid appears some time after onViewCreated, once the
        // response arrives.
        listCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(final Call<JsonElement> call, Response<JsonElement> response) {

                try {
                    JSONObject object = new JSONObject(response.body().toString());
                    String strStatus = object.getString("status");

                    // getString turns a JSON boolean into text, so {"status":true} and
                    // {"status":"true"} both pass; a missing "status" key throws and is caught
                    // below.
                    if (strStatus.equals("true")) {
                        try {
                            BindCategoryAdapter(response.body().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A failed request is only logged, so the category grid keeps the visibility it
                // was given by the layout.
                Log.e("CustomResErr-", t.toString());
            }
        });
    }

    /**
     * Same request-and-check pattern as getCategoryList, but against the featured-items endpoint,
     * with BindCustomCategoryAdapter as the consumer.
     */
    private void getCustomNews() {

        Call<JsonElement> listCall = RestClient.get1().getIsFeaturedItemList();
        listCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(final Call<JsonElement> call, Response<JsonElement> response) {

                try {
                    JSONObject object = new JSONObject(response.body().toString());
                    String strStatus = object.getString("status");

                    // Only a "true" status binds the featured section; any other value leaves the
                    // section as the layout defined it.
                    if (strStatus.equals("true")) {

                        BindCustomCategoryAdapter(response.body().toString());


                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                Log.e("CustomResErr-", t.toString());
            }
        });
    }

    /**
     * Parses the "result" array into PlaceTypeBean items, adds a trailing "more" entry and binds
     * the grid. The loop has no per-item try, so one item without a required key throws to the
     * outer catch and no adapter is set. A global layout listener then sizes the grid columns.
     */
    private void BindCategoryAdapter(String response) {

        try {
            JSONObject jobj = new JSONObject(response);
            JSONArray jsonArray = jobj.getJSONArray("result");
            // Clearing first means a repeated response replaces the list instead of adding to it.
            categoryList.clear();

            if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    PlaceTypeBean bean;
                    JSONObject json_data = jsonArray.getJSONObject(i);

                    bean = new PlaceTypeBean();

                    bean.setCategory_id(json_data.getString("category_id"));
                    bean.setCategory_name(json_data.getString("category_name"));
                    // Only category_key is optional; category_id, category_name, category_img and
                    // show_on_home must all be present, or getString throws.
                    if (json_data.has("category_key")) {
                        bean.setCategory_key(json_data.getString("category_key"));
                    }
                    bean.setCategory_img(json_data.getString("category_img"));
                    bean.setShow_on_home(json_data.getString("show_on_home"));

                    // categoryList was cleared before the loop, so each call lists one set.
                    categoryList.add(bean);
                }

            }
            // The grid and the extra entry appear only when the server sent at least one category;
            // an empty array hides the grid in the else branch.
            if (categoryList.size() > 0) {
                try {
                    // Synthetic last entry with id "1", the localized "more" label and empty key,
                    // image and flag. Example: three server categories give four items, with this
                    // one at index 3.
                    PlaceTypeBean bean = new PlaceTypeBean();

                    bean.setCategory_id("1");
                    bean.setCategory_name(getString(R.string.more));
                    bean.setCategory_key("");
                    bean.setCategory_img("");
                    bean.setShow_on_home("");

                    categoryList.add(bean);
                    RvPlaceType.setVisibility(View.VISIBLE);
                    RvPlaceType.setNestedScrollingEnabled(false);

                    // The adapter is given categoryList itself, so later changes to that list are
                    // seen by the adapter.
                    placeTypeAdapter = new PlaceTypesAdapter(categoryList, getActivity());
                    placeTypeAdapter.setOnCategoryClickListener(this);
                    RvPlaceType.setAdapter(placeTypeAdapter);
                    RvPlaceType.addItemDecoration(new EqualSpacingItemDecoration(10));

                    // The grid width is 0 until layout, so the span count is computed in a global
                    // layout listener; it runs on every layout pass, which also covers later width
                    // changes such as rotation.
                    viewTreeObserver = RvPlaceType.getViewTreeObserver();
                    // Exceptions from calculateCellSize, such as a zero span count, are caught
                    // here, so a bad measurement cannot crash the layout pass.
                    layoutListener = () -> {
                        try {
                            calculateCellSize();
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    };
                    viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
                } catch (Exception ignored) {
                }

            } else {
                try {
                    // No categories at all hides the grid.
                    RvPlaceType.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Parses featured items into CustomItemBean objects and shows the featured section with its
     * background view only if at least one item parsed. Each item has its own try, so a malformed
     * entry is skipped and the rest still bind. Example: three items where the second lacks
     * listing_img gives two cards.
     */
    private void BindCustomCategoryAdapter(String response) {

        try {

            JSONObject jobj = new JSONObject(response);
            JSONArray jsonArray = jobj.getJSONArray("result");
            customPlaceList.clear();


            if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    // One bad item is printed and skipped; the loop goes on with the next index.
                    try {

                        JSONObject json_data = jsonArray.getJSONObject(i);

                        CustomItemBean bean = new CustomItemBean();

                        bean.setCategory_id(json_data.getString("category_id"));
                        bean.setCategory_name(json_data.getString("category_name"));
                        bean.setListing_id(json_data.getString("listing_id"));
                        bean.setListing_name(json_data.getString("listing_name"));
                        bean.setListing_img(json_data.getString("listing_img"));
                        bean.setListing_address(json_data.getString("listing_address"));

                        customPlaceList.add(bean);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            // The section container and viewBgCustom are shown or hidden together.
            if (customPlaceList.size() > 0) {

                llCustomNews.setVisibility(View.VISIBLE);
                viewBgCustom.setVisibility(View.VISIBLE);

                customNewsCategoryAdapter = new CustomItemMainAdapter(getActivity(), customPlaceList);
                // The tapped bean itself is put in the intent under "news_bean", so CustomItemBean
                // has to be Serializable or Parcelable for this putExtra overload to compile.
                customNewsCategoryAdapter.setOnCustomPlaceClickListener((marker, position, ivMainImage, tvPlaceName) -> {

                    Intent intent = new Intent(getActivity(), CustomPlaceDetailsActivity.class);
                    intent.putExtra("news_bean", marker);
                    startActivity(intent);

                });

                // Item spacing comes from the item_offset_5dp dimension resource.
                ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(getContext(), R.dimen.item_offset_5dp);
                RvCustomNews.addItemDecoration(itemDecoration);
                RvCustomNews.setAdapter(customNewsCategoryAdapter);

            } else {

                llCustomNews.setVisibility(View.GONE);
                viewBgCustom.setVisibility(View.GONE);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    //----------------------------Sliding image---------------
    private void getMainSlider() {
        // Requests slider data through RestClient.get1() with the argument "1". Parse errors and
        // network failures are both silent, so the pager keeps the padding set in onCreateView and
        // stays visible.
        final Call<JsonElement> listCall = RestClient.get1().getMainSlider("1");
        listCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    JSONObject object = new JSONObject(response.body().toString());
                    String strStatus = object.getString("status");

                    if (strStatus.equals("true")) {
                        BindMainPageAdapter(response.body().toString());
                    }

                } catch (Exception ignored) {

                }
            }

            // Failure is ignored, without logging and without any change to the UI.
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {

            }
        });
    }

    /**
     * Flattens each result's "silder_img" value into arrMainSliderList and shows the pager only
     * when at least one image string was collected. An item that lacks the key is skipped on its
     * own.
     */
    private void BindMainPageAdapter(String response) {

        try {
            JSONObject jobj = new JSONObject(response);
            JSONArray jsonArray = jobj.getJSONArray("result");
            arrMainSliderList.clear();
            if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {

                        JSONObject json_data = jsonArray.getJSONObject(i);
                        String strImg = json_data.getString("silder_img");

                        // A value with commas holds several images. Example: entries "a.jpg,b.jpg"
                        // and "c.jpg" give [a.jpg, b.jpg, c.jpg]; "a,,b" gives an empty middle
                        // string, because split keeps inner empty pieces.
                        if (strImg.contains(",")) {
                            String[] strings = strImg.split(",");
                            for (String string : strings) {
                                arrMainSliderList.add(string);
                            }
                        } else {
                            arrMainSliderList.add(strImg);
                        }

                    } catch (Exception ignored) {

                    }
                }
            }

            if (arrMainSliderList != null) {
                if (arrMainSliderList.size() > 0) {
                    // Replaces the initial padding of (0,0,100,0) pixels with (10,0,90,0); with
                    // clipToPadding off, part of the next page shows at the right edge.
                    mPager.setVisibility(View.VISIBLE);
                    image_adapter = new SlidingImage_Adapter(getActivity(), arrMainSliderList);

                    mPager.setAdapter(image_adapter);
                    mPager.setClipToPadding(false);
                    mPager.setPadding(10, 0, 90, 0);
                } else {
                    // No images hides the pager.
                    mPager.setVisibility(View.GONE);
                }

            }
        } catch (Exception ignored) {
        }
    }

    //----------------------------------------------------------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The theme is picked from the "Dark" boolean in the app's private preferences; when the
        // key is missing the default false selects the light theme. It is set on the activity
        // before the layout is inflated.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        boolean darkmode = sharedPreferences.getBoolean("Dark", false);
        if (darkmode) {
            getActivity().setTheme(R.style.AppThemeActionBarDark);
        } else {
            getActivity().setTheme(R.style.AppThemeActionBarLight);
        }

        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragmenty_placedisplay, container, false);
        // Every view reference is looked up here and later nulled in onDestroyView; the
        // asynchronous callbacks use these fields, not fresh lookups.
        tvTitleFindNear = view.findViewById(R.id.tvTitleFindNear);
        EdtSearch = view.findViewById(R.id.EdtSearch);
        IbSearch = view.findViewById(R.id.IbSearch);

        tvTitleFindNear.setTypeface(CustomUtils.getFontTypeRegular(getActivity()));
        EdtSearch.setTypeface(CustomUtils.getFontTypeRegular(getActivity()));
        IbSearch.setOnClickListener(this);
        cardSearch = view.findViewById(R.id.cardSearch);
        cardSearch.setOnClickListener(this);

        ProgBar = view.findViewById(R.id.ProgBar);

        RvPlaceType = view.findViewById(R.id.RvPlaceType);


        mPager = view.findViewById(R.id.pager);
        // Starting padding, in pixels, for the pager; BindMainPageAdapter changes it once images
        // arrive.
        mPager.setClipToPadding(false);
        mPager.setPadding(0, 0, 100, 0);


        viewBgCustom = view.findViewById(R.id.viewBgCustom);
        llCustomNews = view.findViewById(R.id.llCustomNews);
        tvTitleCustomNews = view.findViewById(R.id.tvTitleCustomNews);

        tvTitleCustomNews.setTypeface(CustomUtils.getFontTypeBold(getActivity()));

        RvCustomNews = view.findViewById(R.id.RvCustomNews);
        // With nested scrolling off, this list does not pass its scroll to a scrolling parent; the
        // hotel and restaurant lists below get the same setting.
        RvCustomNews.setNestedScrollingEnabled(false);


        llHotel = view.findViewById(R.id.llHotel);
        llRestaurants = view.findViewById(R.id.llRestaurants);
        RvHotels = view.findViewById(R.id.RvHotels);
        RvRestaurants = view.findViewById(R.id.RvRestaurants);
        tvTitleHotels = view.findViewById(R.id.tvTitleHotels);
        tvTitleRestaurants = view.findViewById(R.id.tvTitleRestaurants);


        tvTitleHotels.setTypeface(CustomUtils.getFontTypeBold(getActivity()));
        tvTitleRestaurants.setTypeface(CustomUtils.getFontTypeBold(getActivity()));
        RvHotels.setNestedScrollingEnabled(false);
        RvRestaurants.setNestedScrollingEnabled(false);


        // The keyboard's search action runs the same search as the button; other actions return
        // false, so their default handling still runs.
        EdtSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                SearchPlace();
                handled = true;
            }
            return handled;
        });
        return view;
    }

    /**
     * The order matters: sm must exist before the two cache loaders read from it. The three
     * network calls start at once, without waiting for each other. Location setup runs only when
     * permission is already granted.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sm = new SessionManager(getActivity());
        getMainSlider();
        getCategoryList();
        getCustomNews();
        LoadHotelListFromLocal();
        LoadRestaurantFromLocal();
        // If permission is missing, checkLocationPermission asks for it and returns false; a later
        // grant starts location setup from onRequestPermissionsResult instead.
        if (checkLocationPermission()) {
            FusedLocationNewCode();
        }
    }

    /**
     * Creates the Play services clients and runs the setup in order: callback, request, settings
     * request, then the settings check in startLocationUpdates. The settings request is built from
     * mLocationRequest, and the start step uses all three.
     */
    private void FusedLocationNewCode() {
        mLastUpdateTime = "";

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());

        mSettingsClient = LocationServices.getSettingsClient(getActivity());

        // These must run in this order; reordering would pass a null request or callback into the
        // builder or into requestLocationUpdates.
        createLocationCallback();
        createLocationRequest();
        buildLocationSettingsRequest();
        startLocationUpdates();

    }

    /**
     * Asks for high-accuracy fixes, preferably every 5 s and no more often than every 2.5 s.
     */
    private void createLocationRequest() {
        mLocationRequest = new LocationRequest();

        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);

        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);

        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

//-------------------------------

    private void LoadRestaurantFromLocal() {

        ArrayList<PlaceBean> restaurants = sm.getRestaurantsList();

        // A cached list is bound right away with no network call, so these results do not change
        // until the cache is rewritten.
        if (restaurants.size() > 0) {
            llRestaurants.setVisibility(View.VISIBLE);
            ProgBar.setVisibility(View.GONE);

            if (restaurantsAdapter != null) {
                restaurantsAdapter.remove();
                restaurantsAdapter = null;
            }
            restaurantsAdapter = new RestaurantsAdapter(getActivity(), restaurants);
            restaurantsAdapter.setOnRestaurantItemClickListener(PlaceDisplayFragment.this);
            RvRestaurants.setAdapter(restaurantsAdapter);
            ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(getContext(), R.dimen.item_offset_5dp);
            RvRestaurants.addItemDecoration(itemDecoration);
        } else {


            // Constants.MyLocation is static and can keep a fix from an earlier view or another
            // screen; when it is null, no request is made.
            if (Constants.MyLocation != null) {
                getRestaurantsNearByList(Constants.MyLocation.getLatitude(), Constants.MyLocation.getLongitude());
            }
            ProgBar.setVisibility(View.GONE);
            llRestaurants.setVisibility(View.GONE);
        }
    }

    /**
     * Same cache-or-fetch logic as the restaurant loader, with one extra step: a null list from
     * SessionManager skips both branches and leaves the hotel section as the layout defined it.
     */
    private void LoadHotelListFromLocal() {

        ArrayList<PlaceBean> hotels = sm.getHotelList();
        // Only the hotel path checks for null; the restaurant loader calls size() on its list
        // directly.
        if (hotels != null) {
            if (hotels.size() > 0) {
                ProgBar.setVisibility(View.GONE);
                llHotel.setVisibility(View.VISIBLE);
                hotelAdapter = new HotelAdapter(getActivity(), hotels);
                hotelAdapter.setOnPlaceClickListener(PlaceDisplayFragment.this);
                RvHotels.setAdapter(hotelAdapter);

                ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(getContext(), R.dimen.item_offset_5dp);
                RvHotels.addItemDecoration(itemDecoration);

            } else {

                if (Constants.MyLocation != null) {
                    getHotelNearByList(Constants.MyLocation.getLatitude(), Constants.MyLocation.getLongitude());
                }


                ProgBar.setVisibility(View.GONE);
                llHotel.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Each delivered batch stores its last location as mCurrentLocation and, when it is non-null,
     * publishes it to Constants.MyLocation, where the nearby-place loaders read it.
     */
    private void createLocationCallback() {
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);

                // getLastLocation can return null when a batch has no fix; the check keeps the
                // shared value from being cleared.
                mCurrentLocation = locationResult.getLastLocation();
                if (mCurrentLocation != null) {
                    Constants.MyLocation = mCurrentLocation;
                }

                // The timestamp is updated even when the batch had no location.
                mLastUpdateTime = DateFormat.getTimeInstance().format(new Date());
            }
        };
    }

    /**
     * The settings request holds the single high-accuracy request, so the check reports whether
     * current device settings can meet it.
     */
    private void buildLocationSettingsRequest() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        mLocationSettingsRequest = builder.build();
    }

    /**
     * Checks device location settings without blocking. On success it starts updates after
     * checking permission again; on failure it tries to resolve or reports the problem. Both
     * listeners are tied to the activity, so Play services drops them if the activity stops before
     * the task finishes.
     */
    private void startLocationUpdates() {

        mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
                .addOnSuccessListener(getActivity(), locationSettingsResponse -> {

                    // requestLocationUpdates needs a granted permission, so the listener returns
                    // early when neither fine nor coarse location is held, and the flag stays
                    // false.
                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    // Looper.myLooper() is the main looper here, because activity-scoped task
                    // listeners run on the main thread, so fixes reach the callback on that
                    // thread.
                    mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                            mLocationCallback, Looper.myLooper());
                    mRequestingLocationUpdates = true;

                    if (mCurrentLocation != null) {
                        Constants.MyLocation = mCurrentLocation;
                    }
                })
                .addOnFailureListener(getActivity(), e -> {
                    // The cast assumes every failure is an ApiException; the status code picks the
                    // branch, and codes other than the two below fall through with no action.
                    int statusCode = ((ApiException) e).getStatusCode();
                    switch (statusCode) {
                        // Shows the system dialog for changing settings; its outcome goes to the
                        // activity with REQUEST_CHECK_SETTINGS, and updates are not started here.
                        case CommonStatusCodes.RESOLUTION_REQUIRED:


                            try {

                                // RESOLUTION_REQUIRED failures are ResolvableApiException
                                // instances, which is what makes this cast hold.
                                ResolvableApiException rae = (ResolvableApiException) e;
                                rae.startResolutionForResult(getActivity(), REQUEST_CHECK_SETTINGS);


                            } catch (IntentSender.SendIntentException sie) {

                            }

                            break;
                        // Settings cannot be fixed from the app, so the user gets a long toast and
                        // the updates flag is cleared.
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:

                            try {
                                String errorMessage = getString(R.string.location_settings_are_inadequate);
                                Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
                                mRequestingLocationUpdates = false;
                            } catch (Exception ignored) {

                            }
                    }


                    // Even after a failed check, any fix received earlier is published to the
                    // shared location.
                    if (mCurrentLocation != null) {
                        Constants.MyLocation = mCurrentLocation;
                    }
                });
    }

    /**
     * Does nothing unless updates were requested. The flag is cleared only in the completion
     * listener, after removal has finished, so it stays true while removal is still running.
     */
    private void stopLocationUpdates() {
        if (!mRequestingLocationUpdates) {
            return;
        }

        // The completion listener is tied to the activity; if the activity stops first, the flag
        // may stay true.
        mFusedLocationClient.removeLocationUpdates(mLocationCallback)
                .addOnCompleteListener(getActivity(), task -> mRequestingLocationUpdates = false);
    }

    /**
     * Restarts updates only if they were running at the last pause and setup exists; a non-null
     * callback shows that FusedLocationNewCode has run.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The resume flag is reset before restarting, so a later resume without a new pause does
        // not start updates a second time.
        if (mResumeLocationUpdates && mLocationCallback != null) {
            mResumeLocationUpdates = false;
            startLocationUpdates();
        }
    }

    /**
     * Updates are stopped while paused, so no fixes are requested in the background.
     */
    @Override
    public void onPause() {
        super.onPause();
        // The snapshot is taken before stopLocationUpdates, because that call's completion sets
        // mRequestingLocationUpdates to false.
        mResumeLocationUpdates = mRequestingLocationUpdates;
        stopLocationUpdates();
    }

    /**
     * Receives the result of the fragment's own requestPermissions call. Only the first result is
     * checked, which is the single fine-location permission asked for. A grant starts setup unless
     * updates are already flagged; a denial shows a snackbar leading to the app's settings page.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            // An empty result array means the request was cancelled; nothing happens and no new
            // request is made.
            if (grantResults.length <= 0) {
                // If user interaction was interrupted, the permission request is cancelled and you
                // receive empty arrays.

            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // Updates are set up after the grant unless they are already flagged as requested.
                if (!mRequestingLocationUpdates) {

                    // Setup errors after the grant are swallowed, so the screen keeps working
                    // without location.
                    try {
                        FusedLocationNewCode();
                    } catch (Exception ignored) {
                    }
                }
            } else {
                // Permission denied.


                showSnackbar(R.string.permission_denied_explanation, R.string.settings, view -> {
                    // Build intent that displays the App settings screen.
                    Intent intent = new Intent();
                    // Opens the system details page for this app, where the user can grant the
                    // permission by hand.
                    intent.setAction(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The URI is built from the package scheme and this app's package name, so it
                    // points at this app's entry.
                    Uri uri = Uri.fromParts("package",
                            requireActivity().getPackageName(), null);
                    intent.setData(uri);
                    // NEW_TASK starts the settings screen in its own task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                });
            }
        }
    }

    /**
     * Shows an indefinite snackbar on the activity's content view; it stays until the action is
     * tapped or it is dismissed by other means.
     */
    private void showSnackbar(final int mainTextStringId, final int actionStringId,
                              View.OnClickListener listener) {
        Snackbar.make(
                getActivity().findViewById(android.R.id.content),
                getString(mainTextStringId),
                Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(actionStringId), listener).show();
    }

    //--------------------------------------------
    public void calculateCellSize() {

        // Sets the grid span count from the grid's width in pixels divided by an 85 dp cell.
        // Example: 1080 px at density 3.0 gives 1080 / 255 = 4.23, floored to 4 columns. A width
        // narrower than one cell gives 0, which GridLayoutManager rejects by throwing.
        float cellWidthDp = 85;
        int col = (int) Math.floor(RvPlaceType.getWidth() / convertDPToPixels((int) cellWidthDp));

        // The cast expects the grid's layout manager to be a GridLayoutManager; any other type
        // throws here.
        GridLayoutManager layoutManager = (GridLayoutManager) RvPlaceType.getLayoutManager();
        layoutManager.setSpanCount(col);

    }

    /**
     * Converts dp to pixels by multiplying by the display density. Example: 85 dp at density 2.75
     * gives 233.75 px.
     */
    public float convertDPToPixels(int dp) {
        DisplayMetrics metrics = new DisplayMetrics();
        // Metrics come from the activity's default display, so this needs an attached activity.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float logicalDensity = metrics.density;
        return dp * logicalDensity;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
    //--------------------------------------------

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onCategoryItemClickListener(int pos, PlaceTypeBean placeTypeBean) {

        // Position 11 opens MoreCategoriesActivity; any other position starts SearchActivity with
        // the tapped category's name as "search" and its key as "searchKey".
        if (pos == 11) {
            startActivity(new Intent(getActivity(), MoreCategoriesActivity.class));
        } else {
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            intent.putExtra("search", placeTypeBean.getCategory_name());
            intent.putExtra("searchKey", placeTypeBean.getCategory_key());
            startActivity(intent);
        }
    }

    /**
     * Fetches lodging places near a point through RestClient.get(). A non-empty "results" array is
     * parsed with JsonDataParser, cached as Gson JSON and bound to the hotel list. An empty array
     * hides the section. Errors are printed, and failures hide only the progress bar.
     */
    private void getHotelNearByList(final double lat, final double lng) {

        // The location is sent as "lat,lng" from double concatenation. Example: 12.5 and 77.25
        // give "12.5,77.25". The radius comes from Constants.PROXIMITY_RADIUS.
        Call<JsonElement> listCall = RestClient.get().getPlaces(lat + "," + lng, Constants.PROXIMITY_RADIUS, "lodging", "true", Constants.KEY);


        listCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(final Call<JsonElement> call, Response<JsonElement> response) {
                Log.e("Res-Hotel - ", String.valueOf(response.body()));

                try {

                    JSONObject jobj = new JSONObject(response.body().toString());


                    // A response without a "results" key throws and is caught, so the section
                    // keeps its current visibility.
                    JSONArray jsonArray = jobj.getJSONArray("results");
                    if (jsonArray.length() > 0) {
                        ProgBar.setVisibility(View.GONE);
                        llHotel.setVisibility(View.VISIBLE);

                        // The list shown comes from JsonDataParser reading the raw body; the
                        // org.json array above only decides whether anything was returned.
                        ArrayList<PlaceBean> list = new JsonDataParser().getPlaceList(response.body());
                        Log.e("arraysize", "" + list.size());

                        // Caching the list lets the next view creation bind hotels from
                        // SessionManager without a network call.
                        sm.setHotelJson(new Gson().toJson(list));

                        HotelAdapter recyclerviewAdapter = new HotelAdapter(getActivity(), list);
                        recyclerviewAdapter.setOnPlaceClickListener(PlaceDisplayFragment.this);
                        RvHotels.setAdapter(recyclerviewAdapter);

                        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(getContext(), R.dimen.item_offset_5dp);
                        RvHotels.addItemDecoration(itemDecoration);
                    } else {
                        ProgBar.setVisibility(View.GONE);
                        llHotel.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                Log.e("Res-Hotel -Err ", t.toString());

                // ProgBar is null once onDestroyView has run, so a late failure callback checks it
                // before use.
                if (ProgBar != null) {
                    ProgBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Same flow as the hotel fetch with type "restaurant". The difference is that any previous
     * restaurantsAdapter is removed before the new one is stored in the field.
     */
    private void getRestaurantsNearByList(final double lat, final double lng) {
        Call<JsonElement> listCall = RestClient.get().getPlaces(lat + "," + lng, Constants.PROXIMITY_RADIUS, "restaurant", "true", Constants.KEY);
        listCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(final Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    JSONObject jobj = new JSONObject(response.body().toString());
                    JSONArray jsonArray = jobj.getJSONArray("results");
                    if (jsonArray.length() > 0) {

                        llRestaurants.setVisibility(View.VISIBLE);
                        ProgBar.setVisibility(View.GONE);

                        ArrayList<PlaceBean> list = new JsonDataParser().getPlaceList(response.body());
                        Log.e("arraysize", "" + list.size());
                        // The cache is written before the adapter is built, so the next view reads
                        // this list from SessionManager.
                        sm.setRestaurantsJson(new Gson().toJson(list));


                        // Removing the old adapter first means a cache-bound adapter from
                        // LoadRestaurantFromLocal is released before it is replaced.
                        if (restaurantsAdapter != null) {
                            restaurantsAdapter.remove();
                            restaurantsAdapter = null;
                        }
                        restaurantsAdapter = new RestaurantsAdapter(getActivity(), list);
                        restaurantsAdapter.setOnRestaurantItemClickListener(PlaceDisplayFragment.this);
                        RvRestaurants.setAdapter(restaurantsAdapter);
                        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(getContext(), R.dimen.item_offset_5dp);
                        RvRestaurants.addItemDecoration(itemDecoration);
                    } else {
                        ProgBar.setVisibility(View.GONE);
                        llRestaurants.setVisibility(View.GONE);
                    }

                } catch (Exception ignored) {

                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {

                // The try absorbs the NullPointerException thrown when the view was destroyed
                // before the failure arrived.
                try {
                    ProgBar.setVisibility(View.GONE);
                } catch (Exception ignored) {

                }
            }
        });
    }

    /**
     * Returns true only when fine location is already granted. Otherwise it requests the
     * permission through the fragment, so the answer reaches this fragment's
     * onRequestPermissionsResult, and it returns false while that request is pending.
     */
    public boolean checkLocationPermission() {

        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // Both branches send the same request; no rationale is shown before asking again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {

                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSIONS_REQUEST_CODE);
            } else {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSIONS_REQUEST_CODE);
            }
            return false;
        } else
            return true;
    }

    /**
     * Serializes the tapped PlaceBean with Gson and passes it as a string extra named "bean" to
     * PlaceDetailsActivity.
     */
    @Override
    public void OnPlaceClick(PlaceBean marker, int position, ImageView ivMainImage, ImageView ivLike, TextView tvPlaceName) {
        String json = new Gson().toJson(marker);
        Intent intent = new Intent(getActivity(), PlaceDetailsActivity.class);
        intent.putExtra("bean", json);
        startActivity(intent);
    }

    /**
     * Uses the same JSON extra and destination as hotel taps, so both lists open the same details
     * screen.
     */
    @Override
    public void OnRestaurantItemClick(PlaceBean marker, int position, ImageView ivMainImage, ImageView ivLike, TextView tvPlaceName) {

        final String json = new Gson().toJson(marker);
        Intent intent = new Intent(getActivity(), PlaceDetailsActivity.class);
        intent.putExtra("bean", json);
        startActivity(intent);
    }

    /**
     * cardSearch is also given this listener, but only the IbSearch id leads to a search.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.IbSearch) {
            SearchPlace();
        }
    }

    /**
     * Opens SearchActivity with the typed text as "search", and no "searchKey" as category taps
     * send. Empty text shows the please-enter-keyword toast instead. Any exception, such as a null
     * EdtSearch after the view is destroyed, is swallowed.
     */
    private void SearchPlace() {
        try {
            // Only an exactly empty string counts as empty, so text of only spaces still starts a
            // search.
            if (!EdtSearch.getText().toString().equals("")) {
                // A short toast repeats the query behind the "Linking > " prefix before the search
                // screen opens.
                Toast.makeText(getActivity(), "Linking > " + EdtSearch.getText().toString(), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("search", EdtSearch.getText().toString());
                startActivity(intent);
            } else {
                Toast.makeText(getActivity(), getString(R.string.please_enter_keyword), Toast.LENGTH_SHORT).show();
            }

        } catch (Exception ignored) {
        }
    }
}
