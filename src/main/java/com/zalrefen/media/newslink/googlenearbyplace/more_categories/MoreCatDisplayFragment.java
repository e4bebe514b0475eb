/*
 * Shows the list of place categories and, in the background, gets one location fix to prefetch
 * nearby places. onCreate installs a back handler, then either builds a Play services location
 * client at once or asks for the fine-location permission; a grant in onRequestPermissionsResult
 * builds the client instead. Once the client connects, onConnected asks for updates. The first fix
 * in onLocationChanged is stored in Constants.MyLocation, updates are stopped, and a Retrofit call
 * is queued whose parsed result replaces the static NearByPlaceList. Tapping a category opens
 * SearchActivity for that category, and onDestroyView and onDestroy release the views, the back
 * handler and the client.
 */
package com.zalrefen.media.newslink.googlenearbyplace.more_categories;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonElement;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.googlenearbyplace.home.PlaceBean;
import com.zalrefen.media.newslink.googlenearbyplace.retrofit.RestClient;
import com.zalrefen.media.newslink.googlenearbyplace.search_activity.SearchActivity;
import com.zalrefen.media.newslink.googlenearbyplace.utils.Constants;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomUtils;
import com.zalrefen.media.newslink.googlenearbyplace.utils.EqualSpacingItemDecoration;
import com.zalrefen.media.newslink.googlenearbyplace.utils.JsonDataParser;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoreCatDisplayFragment extends Fragment implements MoreCategoryAdapter.OnCategoryItemClickListener, LocationListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    MoreCategoryAdapter moreCategoryAdapter;
    /**
     * Request code shared by the requestPermissions calls in checkLocationPermission and the match
     * in onRequestPermissionsResult; results with any other code are ignored there.
     */
    public static final int REQUEST_LOCATION_CODE = 99;
    private static final int REQUEST_CODE_AUTOCOMPLETE = 22;
    RecyclerView RvPlaceType;
    /**
     * Coordinates of the latest fix, written only by onLocationChanged.
     */
    double latitude, longitude;
    /**
     * Static, so the list outlives this fragment; each parsed response puts a new list in this
     * field rather than filling the existing one.
     */
    public static ArrayList<PlaceBean> NearByPlaceList = new ArrayList<PlaceBean>();
    /**
     * Static list set in onCreateView; the adapter is given this same instance.
     */
    public static ArrayList<CategoryTypeBean> placeTypelist;
    private Marker currentLocationmMarker;
    private LocationRequest locationRequest;
    /**
     * Play services client, created only once permission is granted; null before that and after
     * onDestroy.
     */
    private GoogleApiClient client;
    /**
     * Only one of these two back handlers is set, depending on the API level checked in onCreate.
     */
    private OnBackPressedCallback onBackPressedCallback;
    public OnBackInvokedCallback mDefaultBackCallback;
    private Location lastlocation;
    public MoreCatDisplayFragment() {
    }

    /**
     * Tears down what onCreateView set up: the list and the adapter's references.
     */
    @Override
    public void onDestroyView() {
        if (currentLocationmMarker != null) {
            currentLocationmMarker.remove();
            currentLocationmMarker = null;
        }
        // Detaching the layout manager and adapter releases the view's hold on them before the
        // field is cleared.
        if (RvPlaceType != null) {

            RvPlaceType.setLayoutManager(null);
            RvPlaceType.setAdapter(null);
            RvPlaceType = null;
        }
        if (moreCategoryAdapter != null) {
            // Clears the adapter's context and click listener, which point at this fragment's
            // activity and at this fragment.
            moreCategoryAdapter.remove();
            moreCategoryAdapter = null;
        }


        super.onDestroyView();
    }

    /**
     * Tears down what onCreate set up: the back callback and the location client.
     */
    @Override
    public void onDestroy() {
        // Unregisters whichever back handler onCreate registered for this API level; exceptions
        // are ignored so the rest of the teardown still runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                requireActivity().getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(mDefaultBackCallback);
            } catch (Exception ignore) {

            }
            mDefaultBackCallback = null;
        } else {
            try {
                onBackPressedCallback.setEnabled(false);
                onBackPressedCallback.remove();
                onBackPressedCallback = null;
            } catch (Exception ignore) {

            }
        }

        if (client != null) {
            // Updates can only be removed through a connected client; a client still connecting is
            // just disconnected.
            if (client.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(client, this);
            }

            try {
                client.disconnect();
            } catch (Exception ignore) {

            }
            client = null;
        }
        locationRequest = null;
        lastlocation = null;

        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // API 33 and up use the platform OnBackInvokedDispatcher; older versions use the AndroidX
        // OnBackPressedCallback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            mDefaultBackCallback = () -> {
                try {
                    // Running pending transactions first makes getFragments reflect every queued
                    // add or remove before the loop walks it.
                    getActivity().getSupportFragmentManager().executePendingTransactions();
                } catch (Exception ignore) {
                }
                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                // Each fragment is removed and committed at once, then one back stack entry is
                // popped; an exception for any fragment is swallowed so the loop goes on to the
                // next.
                for (Fragment fragment : fm.getFragments()) {
                    try {
                        ft.remove(fragment);
                        ft.commitNow();
                        getActivity().getSupportFragmentManager().popBackStackImmediate();
                    } catch (Exception e) {

                    }

                }
            };
            // Registered on the activity, so it stays in place until onDestroy unregisters it.
            requireActivity().getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, mDefaultBackCallback);


        } else {

            onBackPressedCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {

                    try {
                        getActivity().getSupportFragmentManager().executePendingTransactions();
                    } catch (Exception ignore) {
                    }
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    for (Fragment fragment : fm.getFragments()) {
                        try {
                            ft.remove(fragment);
                            ft.commitNow();
                            getActivity().getSupportFragmentManager().popBackStackImmediate();
                        } catch (Exception ignored) {
                        }
                    }
                    try {
                        // Detaches this callback once it has run, so a later back press goes to
                        // the next handler.
                        remove();
                    } catch (NullPointerException e1) {

                    }

                }
            };
            try {
                // Tied to this fragment's lifecycle, so the dispatcher only calls it while the
                // fragment is at least started and drops it when the fragment is destroyed.
                requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
            } catch (Exception ignored) {
            }
        }



        // Without permission, checkLocationPermission has already sent the request, and the client
        // is built later in onRequestPermissionsResult.
        if (checkLocationPermission()) {
            bulidGoogleApiClient();
        }
    }

    /**
     * Builds the location client with this fragment as both connection and failure listener;
     * connect returns at once, and onConnected or onConnectionFailed follows later.
     */
    protected synchronized void bulidGoogleApiClient() {
        // A Connection to google play services for locationAPI
        client = new GoogleApiClient.Builder(getActivity())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        client.connect();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The "Dark" flag defaults to false, so a missing preference gives the light theme; the
        // theme goes on the activity before the layout is inflated so the new views pick it up.
        boolean isDark = getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false);
        if (isDark) {
            getActivity().setTheme(R.style.AppThemeActionBarDark);
        } else {
            getActivity().setTheme(R.style.AppThemeActionBarLight);
        }
        View view = inflater.inflate(R.layout.fragmenty_more_category, container, false);
        RvPlaceType = view.findViewById(R.id.RvPlaceType);
        FastScroller fastScroller = (FastScroller) view.findViewById(R.id.fastscroll);


        RvPlaceType.setNestedScrollingEnabled(false);


        // The category list is fetched again on each view creation and shared through the static
        // field.
        placeTypelist = CustomUtils.getCatTypeList(getActivity());
        moreCategoryAdapter = new MoreCategoryAdapter(placeTypelist, getActivity());
        // Taps on rows come back to onCategoryItemClickListener below.
        moreCategoryAdapter.setOnCategoryClickListener(this);
        RvPlaceType.setAdapter(moreCategoryAdapter);
        fastScroller.setRecyclerView(RvPlaceType);
        RvPlaceType.addItemDecoration(new EqualSpacingItemDecoration(10));


        return view;

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {

        super.onResume();


    }


    /**
     * Sends the category's name under both "search" and "searchname" and its type under
     * "searchKey" to SearchActivity.
     */
    @Override
    public void onCategoryItemClickListener(int i, CategoryTypeBean placeTypeBean) {

        Intent intent = new Intent(getActivity(), SearchActivity.class);
        intent.putExtra("search", placeTypeBean.getName());
        intent.putExtra("searchname", placeTypeBean.getName());
        intent.putExtra("searchKey", placeTypeBean.getType());
        startActivity(intent);
    }


    /**
     * Handles only the first fix: after storing it in the fields and in the shared
     * Constants.MyLocation, it stops updates and fires one nearby-places request; another fix
     * needs a new requestLocationUpdates call.
     */
    @Override
    public void onLocationChanged(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        lastlocation = location;

        if (currentLocationmMarker != null) {
            currentLocationmMarker.remove();
        }
        Log.d("lat = ", "" + latitude);
        Log.d("lat = ", "" + longitude);

        Constants.MyLocation = location;

        // Stopping updates here makes the fetch below happen once per connection.
        if (client != null) {
            LocationServices.FusedLocationApi.removeLocationUpdates(client, this);
        }
        getNearByPlacesList(latitude, longitude);
    }

    /**
     * Builds the location argument as "lat,lng" from the doubles, so 12.5 and 77.25 give
     * "12.5,77.25"; the call runs asynchronously and its result goes to JsonElementCallback, not
     * back to this fragment.
     */
    private void getNearByPlacesList(double latitude, double longitude) {

        RestClient.get().getPlaces(latitude + "," + longitude, Constants.PROXIMITY_RADIUS, "", "true", Constants.KEY)
                .enqueue(new JsonElementCallback());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case REQUEST_LOCATION_CODE:
                // An empty grantResults array, which the platform passes when the request is
                // interrupted, is handled as a denial and shows the toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {

                        // Builds the client only when none exists, so a repeated grant does not
                        // open a second connection.
                        if (client == null) {
                            bulidGoogleApiClient();
                        }

                    }
                } else {
                    Toast.makeText(getActivity(), getString(R.string.permission_denied_explanation), Toast.LENGTH_LONG).show();
                }
                break;


        }
    }

    /**
     * Returns true only when fine location is already granted; otherwise it sends the request
     * through the fragment, so the answer reaches this fragment's onRequestPermissionsResult, and
     * returns false.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            // Both branches request the permission
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {

                requestPermissions( new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        REQUEST_LOCATION_CODE);


            } else {
                requestPermissions( new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        REQUEST_LOCATION_CODE);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Intervals are in milliseconds; balanced-power priority trades accuracy for battery.
        locationRequest = new LocationRequest();
        locationRequest.setInterval(100);
        locationRequest.setFastestInterval(1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        // Without the permission at this point no updates are requested, so onLocationChanged and
        // the nearby-places fetch never run for this connection.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            //Location Permission already granted
            LocationServices.FusedLocationApi.requestLocationUpdates(client, locationRequest, this);

        }
    }

    /**
     * Suspension and connection failure are not handled: no fix arrives and NearByPlaceList keeps
     * its previous contents.
     */
    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Static, so a pending call holds no reference to the fragment; it reports only through the
     * static NearByPlaceList.
     */
    private static class JsonElementCallback implements Callback<JsonElement> {

        @Override
        public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
            JsonDataParser jsonDataParser = new JsonDataParser();
            try {
                // Any exception from parsing is printed and leaves the previous list in place;
                // Retrofit's body() is null for an unsuccessful HTTP status.
                NearByPlaceList = jsonDataParser.getPlaceList(response.body());

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * A network failure leaves NearByPlaceList unchanged.
         */
        @Override
        public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {

        }
    }

}
