/*
 * Loads the user's saved favourite places and custom places from DatabaseHandler into two static
 * lists and shows each in its own RecyclerView section, falling back to an empty-state view when
 * both are empty; tapping a row opens the matching details screen. onCreate registers a back
 * callback that finishes the host activity, loads both lists and asks for fine location
 * permission; onCreateView inflates the layout and binds the adapters; onResume and
 * setUserVisibleHint reload only the custom list. When permission is held, a location client takes
 * one fix into Constants.MyLocation and then stops updates. onDestroyView releases views,
 * adapters, callbacks, the client and the database, so the view-creation path rebuilds what a new
 * view needs.
 */
package com.zalrefen.media.newslink.googlenearbyplace.favourite;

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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.googlenearbyplace.custom_place.CustomItemBean;
import com.zalrefen.media.newslink.googlenearbyplace.custom_place.CustomPlaceDetailsActivity;
import com.zalrefen.media.newslink.googlenearbyplace.database.DatabaseHandler;
import com.zalrefen.media.newslink.googlenearbyplace.home.ItemOffsetDecoration;
import com.zalrefen.media.newslink.googlenearbyplace.home.PlaceBean;
import com.zalrefen.media.newslink.googlenearbyplace.place_details.PlaceDetailsActivity;
import com.zalrefen.media.newslink.googlenearbyplace.utils.Constants;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomUtils;

import java.util.ArrayList;

public class FavouriteListSearchFragment extends Fragment implements LocationListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, View.OnClickListener, FavouriteListAdapter.OnPlaceItemClickListener, FavouriteCustomListAdapter.OnPlaceItemClickListener {


    /**
     * Request code passed to requestPermissions by checkLocationPermission and matched in
     * onRequestPermissionsResult.
     */
    public static final int REQUEST_LOCATION_CODE = 99;
    DatabaseHandler db;
    View view;
    /**
     * Coordinates of the most recent fix, written only by onLocationChanged.
     */
    double longitude, latitude;
    private GoogleMap mMap;
    private GoogleApiClient client;
    private LocationRequest locationRequest;
    private TextView tvTitleFindNear, tvTitleCustomPlaceListing;
    private Location lastlocation;
    private Marker currentLocationmMarker;
    int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1;
    int PROXIMITY_RADIUS = 10000;
    String jsondata;
    FavouriteListAdapter favouriteListAdapter;
    FavouriteCustomListAdapter favouriteCustomListAdapter;
    ItemOffsetDecoration itemDecoration;
    String searchname = "";
    private EditText EdtSearch;
    private ImageButton IbSearch;
    private RecyclerView RvCustomPlace, RvPlaceList;
    /**
     * Static so FavouriteMapView can read the same favourites to draw its markers; onCreate
     * replaces the reference with the database result, and readers that go through this field see
     * the new list.
     */
    public static ArrayList<PlaceBean> NearByPlaceList = new ArrayList<>();
    /**
     * Custom-place favourites, reloaded from the database in onCreate, onResume and
     * setUserVisibleHint; each reload replaces the reference rather than refilling the existing
     * list.
     */
    public static ArrayList<CustomItemBean> NearByCustomPlaceList = new ArrayList<>();
    private OnBackPressedCallback onBackPressedCallback;
    /**
     * Set only on API 33 and up; below that onBackPressedCallback is used instead, and
     * registerBackCallback sets just one of the two.
     */
    public OnBackInvokedCallback mDefaultBackCallback;


    /**
     * Releases everything tied to the view and the location client. Because the back callbacks and
     * the client are nulled here, registerBackCallback and the client == null check in
     * onCreateView recreate them for a new view; db, nulled here, is recreated in
     * onActivityCreated.
     */
    @Override
    public void onDestroyView() {
        itemDecoration = null;
        view = null;

        // Same API test as registerBackCallback, so the callback removed is the kind that was
        // added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            // requireActivity throws once the fragment is no longer attached; the exception is
            // ignored so teardown carries on.
            try {
                requireActivity().getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(mDefaultBackCallback);
            } catch (Exception ignore) {
            }

            mDefaultBackCallback = null;
        } else {

            // If no callback was created the first call throws inside this try and is ignored;
            // remove detaches it from the dispatcher so a later registerBackCallback adds a fresh
            // one.
            try {
                onBackPressedCallback.setEnabled(false);
                onBackPressedCallback.remove();
                onBackPressedCallback = null;
            } catch (Exception ignore) {
            }
        }

        tvTitleFindNear = null;
        tvTitleCustomPlaceListing = null;
        EdtSearch = null;
        IbSearch = null;


        if (favouriteListAdapter != null) {
            try {
                favouriteListAdapter.remove();
            } catch (Exception ignore) {
            }

            favouriteListAdapter = null;
        }

        // Detaching the adapter and layout manager before dropping the reference lets the
        // RecyclerView release its adapter and rows.
        if (RvCustomPlace != null) {
            RvCustomPlace.setLayoutManager(null);
            RvCustomPlace.setAdapter(null);
            RvCustomPlace = null;
        }

        if (RvPlaceList != null) {
            RvPlaceList.setLayoutManager(null);
            RvPlaceList.setAdapter(null);
            RvPlaceList = null;
        }


        if (mMap != null) {
            mMap.clear();
            mMap = null;
        }

        // Location updates can be removed only through a connected client, so removal is skipped
        // otherwise, while disconnect runs either way.
        if (client != null) {
            if (client.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(client, this);
            }
            client.disconnect();
            client = null;
        }

        locationRequest = null;

        lastlocation = null;

        if (currentLocationmMarker != null) {
            currentLocationmMarker.remove();
        }
        currentLocationmMarker = null;

        jsondata = null;

        searchname = null;

        // An error from close is ignored so remove() and the null assignment still run.
        if (db != null) {
            try {
                db.close();
            } catch (Exception ignore) {
            }

            db.remove();
            db = null;
        }

        if (favouriteCustomListAdapter != null) {
            favouriteCustomListAdapter.remove();
        }

        favouriteCustomListAdapter = null;

        llCustomPlaces = null;
        llCustom = null;
        llEmpty = null;

        // Parent teardown runs last, after every field has been released.
        super.onDestroyView();
    }

    /**
     * Runs once per fragment instance, before any view exists. When permission is missing,
     * checkLocationPermission starts the request and returns false, and the client is then built
     * from onRequestPermissionsResult or a later onCreateView.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        registerBackCallback();

        if (checkLocationPermission()) {
            bulidGoogleApiClient();
        }

        db = new DatabaseHandler(getActivity());

        NearByPlaceList = new ArrayList<>();
        // The empty list from the line above is replaced at once; the database result becomes the
        // shared list.
        NearByPlaceList = db.getAllFavouriteList();

        NearByCustomPlaceList = new ArrayList<>();
        NearByCustomPlaceList = db.getAllCusFavouriteList();
    }

    /**
     * Back finishes the whole host activity rather than popping this fragment. API 33 and up
     * use the platform dispatcher; older levels use the AndroidX one. A callback already
     * registered is kept.
     */
    private void registerBackCallback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (mDefaultBackCallback != null) return;
            mDefaultBackCallback = () -> {
                try {
                    requireActivity().finish();
                } catch (Exception ignore) {
                }
            };

            requireActivity().getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, mDefaultBackCallback);
        } else {
            if (onBackPressedCallback != null) return;

            onBackPressedCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    try {
                        requireActivity().finish();
                    } catch (Exception ignore) {
                    }

                }
            };

            try {
                // Passing the fragment as lifecycle owner makes AndroidX enable the callback only
                // while the fragment is started and remove it when the fragment's lifecycle is
                // destroyed.
                requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
            } catch (Exception ignore) {
            }

        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    /**
     * Builds a client for the location API with this fragment as connection and failure listener
     * and starts connecting; updates are requested later, in onConnected.
     */
    protected synchronized void bulidGoogleApiClient() {
        client = new GoogleApiClient.Builder(getActivity())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        client.connect();
    }

    /**
     * The framework calls this after each onCreateView, so it also recreates the database handler
     * that onDestroyView closed and nulled.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        db = new DatabaseHandler(getActivity());

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The theme is set on the activity from the "Dark" preference, false when unset, before
        // inflation, so the layout inflated next resolves its attributes from it.
        if (getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false)) {
            getActivity().setTheme(R.style.AppThemeActionBarDark);
        } else {
            getActivity().setTheme(R.style.AppThemeActionBarLight);
        }

        view = inflater.inflate(R.layout.fragment_placelist_favourite, container, false);

        llCustomPlaces = view.findViewById(R.id.llCustomPlaces);
        llCustom = view.findViewById(R.id.llCustom);
        llEmpty = view.findViewById(R.id.llEmpty);


        tvTitleFindNear = view.findViewById(R.id.tvTitleFindNear);
        RvPlaceList = view.findViewById(R.id.RvPlaceList);
        tvTitleCustomPlaceListing = view.findViewById(R.id.tvTitleCustomPlaceListing);
        RvCustomPlace = view.findViewById(R.id.RvCustomPlace);

        tvTitleFindNear.setTypeface(CustomUtils.getFontTypeBold(getActivity()));

        // When the view is recreated, the back callback and the location client released in
        // onDestroyView are set up again.
        registerBackCallback();

        // Rebuilt only when onDestroyView has dropped the client and permission is already
        // granted; otherwise the client from onCreate or onRequestPermissionsResult is kept.
        if (client == null && ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            bulidGoogleApiClient();
        }

        BindAdaters();

        return view;
    }

    /**
     * Binds both sections against the current static lists, with one ItemOffsetDecoration shared
     * by both RecyclerViews. A section is shown only when its list has rows: 2 places and 0 custom
     * places leave llCustom visible and llCustomPlaces and llEmpty gone, while 0 and 0 show only
     * llEmpty.
     */
    private void BindAdaters() {
        itemDecoration = new ItemOffsetDecoration(getContext(), R.dimen.Margin2dp);

        if (NearByPlaceList.size() > 0) {
            favouriteListAdapter = new FavouriteListAdapter(getActivity(), NearByPlaceList);
            favouriteListAdapter.setOnPlaceClickListener(this);
            RvPlaceList.setAdapter(favouriteListAdapter);
            // Each new view brings a fresh RecyclerView, so the decoration is added once per view.
            RvPlaceList.addItemDecoration(itemDecoration);
            RvPlaceList.setNestedScrollingEnabled(false);

            llCustom.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        } else {
            llCustom.setVisibility(View.GONE);
        }

        if (NearByCustomPlaceList.size() > 0) {
            showCustomPlaces();
        } else {
            llCustomPlaces.setVisibility(View.GONE);
        }

        // Runs after both branches so the empty state wins when neither list has rows.
        if (NearByPlaceList.size() <= 0 && NearByCustomPlaceList.size() <= 0) {
            llCustomPlaces.setVisibility(View.GONE);
            llCustom.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    /** Shows the custom-place favourites in their own list, in place of the empty state. */
    private void showCustomPlaces() {
        // Called from BindAdaters and from onResume; onResume calls it only while no custom
        // adapter exists, so the decoration is not added to RvCustomPlace twice.
        favouriteCustomListAdapter = new FavouriteCustomListAdapter(getActivity(), NearByCustomPlaceList);
        favouriteCustomListAdapter.setOnPlaceClickListener(this);
        RvCustomPlace.setAdapter(favouriteCustomListAdapter);
        RvCustomPlace.addItemDecoration(itemDecoration);
        RvCustomPlace.setNestedScrollingEnabled(false);

        llCustomPlaces.setVisibility(View.VISIBLE);
        llEmpty.setVisibility(View.GONE);
    }

    /**
     * Reloads the custom favourites from the database when getUserVisibleHint() is true; the db
     * check covers calls made before onCreate or after onDestroyView nulled it. The place list is
     * not reloaded here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Log.e("isVisibleToUser - ", "" + isVisibleToUser);
        Log.e("IsVisible - ", "" + getUserVisibleHint());

        if (getUserVisibleHint() && db != null) {
            NearByCustomPlaceList = new ArrayList<>();
            NearByCustomPlaceList = db.getAllCusFavouriteList();
            if (favouriteCustomListAdapter != null) {
                // The fresh list goes into the adapter class's static arrayList field, then
                // notifyDataSetChanged makes the RecyclerView rebind every row.
                FavouriteCustomListAdapter.arrayList = NearByCustomPlaceList;
                favouriteCustomListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Same reload as setUserVisibleHint, run on every resume. If the custom list was empty when
     * the view was bound, no adapter exists; when rows now exist, for example one favourite on
     * return, showCustomPlaces builds the section.
     */
    @Override
    public void onResume() {

        NearByCustomPlaceList = new ArrayList<>();
        NearByCustomPlaceList = db.getAllCusFavouriteList();
        if (favouriteCustomListAdapter != null) {
            FavouriteCustomListAdapter.arrayList = NearByCustomPlaceList;
            favouriteCustomListAdapter.notifyDataSetChanged();
        } else if (NearByCustomPlaceList.size() > 0) {
            showCustomPlaces();
        }
        // The parent's onResume runs after the reload, not before.
        super.onResume();
    }

    /**
     * Stores the fix and publishes it through Constants.MyLocation, where FavouriteMapView reads
     * it to centre its camera, then stops updates. No marker is drawn here; an existing one is
     * only removed.
     */
    @Override
    public void onLocationChanged(@NonNull Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();

        lastlocation = location;

        if (currentLocationmMarker != null) {
            currentLocationmMarker.remove();
        }

        Log.d("lat = ", "" + latitude);
        Log.d("lat = ", "" + longitude);

        Constants.MyLocation = location;

        // Only one fix is needed, so stop listening after the first update
        if (client != null) {
            LocationServices.FusedLocationApi.removeLocationUpdates(client, this);
        }
    }

    /**
     * Only REQUEST_LOCATION_CODE is handled. A grant builds the client unless one exists; an empty
     * result array, which a cancelled request produces, counts as denied and shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_LOCATION_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(getActivity(),
                            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                        if (client == null) {
                            bulidGoogleApiClient();
                        }
                    }
                } else {
                    Toast.makeText(getActivity(), getString(R.string.permission_denied_explanation), Toast.LENGTH_LONG).show();
                }
        }
    }

    /**
     * Returns true when fine location is already granted; otherwise starts the permission request
     * and returns false, with the answer arriving in onRequestPermissionsResult. Both rationale
     * branches make the same request.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {


            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION)) {

                requestPermissions(
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_CODE);
            } else {

                requestPermissions(
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_CODE);
            }
            return false;
        } else
            return true;
    }

    /**
     * Called once the client connects. The intervals are in milliseconds with balanced power
     * priority; updates start only if permission is still granted here, and onLocationChanged
     * stops them after the first fix.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {


        locationRequest = LocationRequest.create();
        locationRequest.setInterval(100);
        locationRequest.setFastestInterval(1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            LocationServices.FusedLocationApi.requestLocationUpdates(client, locationRequest, this);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onClick(@NonNull View view) {
        switch (view.getId()) {

        }
    }

    /**
     * The bean is serialised to JSON with Gson and sent under the "bean" extra, the same key
     * FavouriteMapView uses when it opens PlaceDetailsActivity.
     */
    @Override
    public void OnPlaceClick(@NonNull PlaceBean placeBean, int position, ImageView ivMainImage, TextView PlaceName) {
        String json = new Gson().toJson(placeBean);
        Intent intent = new Intent(getActivity(), PlaceDetailsActivity.class);
        intent.putExtra("bean", json);
        startActivity(intent);

    }

    /**
     * Section containers: llCustom is shown with the place list, llCustomPlaces with the
     * custom-place list and llEmpty as the empty state; BindAdaters and showCustomPlaces switch
     * their visibility.
     */
    LinearLayout llCustomPlaces, llCustom, llEmpty;

    /**
     * The custom bean goes into the intent as it is under "news_bean", so CustomItemBean must be
     * Serializable or Parcelable for putExtra to accept it.
     */
    @Override
    public void OnCustomPlaceClick(@NonNull CustomItemBean placeBean, int position, ImageView ivMainImage, TextView PlaceName) {
        Intent intent = new Intent(getActivity(), CustomPlaceDetailsActivity.class);
        intent.putExtra("news_bean", placeBean);
        startActivity(intent);
    }
}
