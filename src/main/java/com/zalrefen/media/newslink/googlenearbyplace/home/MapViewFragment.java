/*
 * Shows nearby places as labelled markers on a Google map and opens a details screen when a
 * marker's info window is tapped. onCreateView registers a back handler and requests the map.
 * onMapReady stores the map, wires the listeners and, once the fragment is resumed, calls
 * setUserVisibleHint(true), which loads places from the SessionManager cache or, if that is empty,
 * from the Retrofit places call. Each marker added by addIcon is mapped to its PlaceBean in
 * markersMapList, which the info window adapter and click handler read. onResume clears and
 * reloads the markers, and onDestroyView releases the map, the session and the back callback.
 */
package com.zalrefen.media.newslink.googlenearbyplace.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.maps.android.ui.IconGenerator;
import com.squareup.picasso.Picasso;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomUtils;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.googlenearbyplace.place_details.PlaceDetailsActivity;
import com.zalrefen.media.newslink.googlenearbyplace.retrofit.RestClient;
import com.zalrefen.media.newslink.googlenearbyplace.utils.Constants;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomRatingBar;
import com.zalrefen.media.newslink.googlenearbyplace.utils.JsonDataParser;
import com.zalrefen.media.newslink.googlenearbyplace.utils.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MapViewFragment extends Fragment implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener,  GoogleMap.InfoWindowAdapter {

    /**
     * Inflated layout root, set in onCreateView and set to null in onDestroyView.
     */
    View view;

    /**
     * Null until onMapReady and again after onDestroyView; the network callback checks it before
     * touching the map.
     */
    private GoogleMap mMap;
    private SessionManager sm;
    /**
     * Keys are the Marker objects returned by addMarker. Only markers added through addIcon have
     * an entry here. Cleared in onDestroyView.
     */
    private Map<Marker, PlaceBean> markersMapList = new HashMap<>();
    /**
     * Replaced on every load; index i of this list is the order in which its markers were added.
     */
    public ArrayList<PlaceBean> NearByPlaceList = new ArrayList<>();

    /**
     * Only one of the two back callbacks is set, chosen by SDK level in onCreateView.
     */
    public OnBackInvokedCallback mDefaultBackCallback;
    private OnBackPressedCallback onBackPressedCallback;


@Override
   public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Also created again in onCreateView, because onDestroyView sets it to null while the fragment
    // instance can be reused.
    sm = new SessionManager(getActivity());

    }

    /**
     * Releases the map, the marker lookup and the session, so a late network response sees mMap ==
     * null and returns early.
     */
    @Override
    public void onDestroyView() {
        if (mMap != null) {
            mMap.clear();
            mMap = null;
        }
        view = null;
        markersMapList.clear();
        sm = null;

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            try {
                // On API 33+ the callback was registered on the activity's dispatcher, not the
                // view lifecycle, so it must be unregistered here or it stays active after this
                // view is gone.
                requireActivity().getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(mDefaultBackCallback);
            }catch (Exception ignored){}
            mDefaultBackCallback = null;
        }else{
            try {
                // A null callback (for example, if it was never created) throws a
                // NullPointerException, which is caught and ignored here.
                onBackPressedCallback.setEnabled(false);
                onBackPressedCallback.remove();
                onBackPressedCallback = null;
            }catch (Exception ignored){}
        }

        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_mapview, container, false);

        // API 33+ uses the platform OnBackInvokedDispatcher; lower levels use the AndroidX
        // OnBackPressedDispatcher.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {

            mDefaultBackCallback = () -> {
                try {
                    // Flushes queued transactions first, so getFragments reflects the current
                    // state before the removals.
                    getActivity().getSupportFragmentManager().executePendingTransactions();
                } catch(Exception ignored){}
                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                List<Fragment> fragmentList = fm.getFragments();
                for(Fragment fragment:fragmentList) {
                    try {
                        ft.remove(fragment);
                        ft.commitNow();
                        getActivity().getSupportFragmentManager().popBackStackImmediate();
                    }catch (Exception ignored){}

                }
            };
            requireActivity().getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, mDefaultBackCallback);

        }else {
            // Created enabled; after handling one back press it removes itself, so the next press
            // reaches the activity's default handling.
            onBackPressedCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {

                    try {
                        getActivity().getSupportFragmentManager().executePendingTransactions();
                    } catch(Exception ignored){}
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    List<Fragment> fragmentList = fm.getFragments();
                    for(Fragment fragment:fragmentList) {
                        try {
                            ft.remove(fragment);
                            ft.commitNow();
                            getActivity().getSupportFragmentManager().popBackStackImmediate();
                        }catch (Exception ignored){}

                    }
                    try {
                        remove();
                    }catch (NullPointerException ignored){}

                }
            };
            try{
            // Bound to the view lifecycle owner, so the dispatcher drops the callback when this
            // view is destroyed.
            requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner() , onBackPressedCallback);
            }catch (Exception ignored){}
        }


        sm = new SessionManager(getActivity());
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        // The cast requires R.id.map in the layout to be a SupportMapFragment; getMapAsync later
        // calls onMapReady on this fragment.
        mapFragment.getMapAsync(this);


        return view;
    }


    /**
     * Used as the single entry point for loading places: a non-empty cached list is drawn
     * directly, otherwise places are fetched around Constants.MyLocation. Exceptions, such as a
     * null sm after onDestroyView, are only printed.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            if (isVisibleToUser) {

                if (sm.getNearByPlaceList().size() > 0){
                    getNearByPlacesListFromLocal();
                }
                else {
                    getNearByPlacesList(Constants.MyLocation.getLatitude(), Constants.MyLocation.getLongitude());
                }


            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Draws the cached list with one marker per place, then centres the camera on the user's
     * location at zoom 12.
     */
    private void getNearByPlacesListFromLocal(){
        try {
            NearByPlaceList = new ArrayList<>();

            NearByPlaceList = sm.getNearByPlaceList();

            if (NearByPlaceList != null) {
                if (NearByPlaceList.size() > 0) {

                    //adding markers on map
                    for (int i = 0; i < NearByPlaceList.size(); i++) {
                        PlaceBean nearByPlace = NearByPlaceList.get(i);
                        addIcon(nearByPlace.getName(), new LatLng(nearByPlace.getLatitude(), nearByPlace.getLongitude()), i, NearByPlaceList.get(i));
                    }

                    getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Constants.MyLocation.getLatitude(), Constants.MyLocation.getLongitude()), 12.0f));
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Renders the name into a TextView inside an IconGenerator bubble and uses the resulting
     * bitmap as the marker icon. It must run after onMapReady, since getMap() is dereferenced.
     */
    private void addIcon(String name, LatLng position, int id, PlaceBean placeBean) {

        // Creating a marker
        TextView tv = new TextView(getActivity());
        tv.setText(name);
        tv.setTextColor(getActivity().getResources().getColor(R.color.colorWhite));
        tv.setPadding(15, 5, 15, 5);

        IconGenerator iconFactory = new IconGenerator(getActivity());
        iconFactory.setColor(getActivity().getResources().getColor((R.color.color_skip_btn)));
        iconFactory.setContentView(tv);

        Bitmap icon = iconFactory.makeIcon();

        MarkerOptions markerOptions = new MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromBitmap(icon));
        Marker mMarker = getMap().addMarker(markerOptions);

        // The marker returned by addMarker is the key that getInfoContents and onInfoWindowClick
        // later use to find this place.
        markersMapList.put(mMarker, placeBean);

    }

    private void getNearByPlacesList(double lat, double log) {


        // Location is sent as "lat,lng"; for example, lat 12.5 and log 77.25 become "12.5,77.25".
        Call<JsonElement> call = RestClient.get().getPlaces(lat+","+log,Constants.PROXIMITY_RADIUS,"","true",Constants.KEY);
        // Asynchronous; the callback may arrive after the view has been destroyed.
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                // Drops responses that arrive after onDestroyView or once the fragment is
                // detached.
                if (mMap == null || sm == null || getActivity() == null) {
                    return;
                }
                Log.e("Res-NearBy Place - ",String.valueOf(response.body()));
                if (response.body() == null) {
                    return;
                }
                JsonDataParser parser = new JsonDataParser();
                try {

                    NearByPlaceList = new ArrayList<>();

                    NearByPlaceList = parser.getPlaceList(response.body());


                    Log.e("arraysize",""+NearByPlaceList.size());
                    if (NearByPlaceList != null){
                        if (NearByPlaceList.size() > 0) {

                            // Caches the parsed list as JSON, so the next visible call takes the
                            // local path without a network request.
                            sm.setNearByPlaceJson(new Gson().toJson(NearByPlaceList));

                            //adding markers on map
                            for (int i = 0; i < NearByPlaceList.size(); i++) {

                                PlaceBean nearByPlace = NearByPlaceList.get(i);
                                addIcon(nearByPlace.getName() , new LatLng(nearByPlace.getLatitude(), nearByPlace.getLongitude()), i, NearByPlaceList.get(i));
                            }

                            // The camera centres on the user's location, not on the markers, at
                            // zoom 12.
                            getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Constants.MyLocation.getLatitude(), Constants.MyLocation.getLongitude()), 12.0f));

                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                Log.e("Res-NearBy Place -Err ",t.toString());
            }
        });
    }



    @Override
    public void onMapReady(GoogleMap googleMap) {

        // Ignores repeat map-ready calls, so the listeners are set only once per view.
        if (mMap != null) {
            return;
        }
        mMap = googleMap;
        mMap.setOnInfoWindowClickListener(this);
        mMap.setInfoWindowAdapter(this);
        mMap.setOnMarkerClickListener(this);
        // ViewPager2 never calls setUserVisibleHint: the markers go on when the shown page has its map.
        if (isResumed()) {
            setUserVisibleHint(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On later resumes, clearing the map and the lookup together keeps them in step and
        // prevents duplicate markers when setUserVisibleHint re-adds them.
        if (mMap != null) {
            mMap.clear();
            markersMapList.clear();
            setUserVisibleHint(true);
        }
    }

    protected GoogleMap getMap() {
        return mMap;
    }


    @Override
    public void onInfoWindowClick(Marker marker) {

        // A marker that was not added through addIcon has no entry, so nearByPlace would be null
        // here.
        PlaceBean nearByPlace = markersMapList.get(marker);

        Intent intent = new Intent(getActivity(), PlaceDetailsActivity.class);
        intent.putExtra("bean",new Gson().toJson(nearByPlace));
        startActivity(intent);

    }

    @Nullable
    @Override
    public View getInfoContents(@NonNull Marker marker) {

        View v = LayoutInflater.from(getContext()).inflate(R.layout.info_window_layout,null);
        CustomRatingBar ratingBar = v.findViewById(R.id.ratingBar);
        ImageView ivPlace = v.findViewById(R.id.ivPlace);
        TextView tvPlaceName = v.findViewById(R.id.tvPlaceName);
        TextView tvPlaceType = v.findViewById(R.id.tvPlaceType);
        TextView tvPlaceRating = v.findViewById(R.id.tvPlaceRating);

        String url = String.format("%sphoto?maxwidth=%s&photoreference=%s&key=%s",Constants.API_URL,"100",markersMapList.get(marker).getPhoto_reference(),Constants.KEY);

        // The image loads asynchronously; the marker and URL go to
        // CustomUtils.redrawInfoWindowOnLoad as the load callback.
        Picasso.get().load(url).into(ivPlace, CustomUtils.redrawInfoWindowOnLoad(marker, url));
        tvPlaceName.setText(markersMapList.get(marker).getName());
        tvPlaceType.setText( markersMapList.get(marker).getTypes().toString().replace("[","").replace("]",""));
        tvPlaceRating.setText(String.valueOf(markersMapList.get(marker).getRating()));
        ratingBar.setScore((float) (markersMapList.get(marker).getRating()));
        return v;

    }

    @Nullable
    @Override
    public View getInfoWindow(@NonNull Marker marker) {
        // Null tells the map to use its default window frame and call getInfoContents.
        return null;
    }

    @Override
    public boolean onMarkerClick(@NonNull Marker marker) {
        // Returning false keeps the map's default marker click behaviour, which shows the info
        // window.
        return false;
    }
}
