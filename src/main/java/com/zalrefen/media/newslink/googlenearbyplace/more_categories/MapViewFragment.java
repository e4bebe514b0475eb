/*
 * Shows the nearby places held in MoreCatDisplayFragment.NearByPlaceList as labelled markers on a
 * Google Map, and opens PlaceDetailsActivity when a marker's info window is tapped. onCreateView
 * asks the child SupportMapFragment for the map. onMapReady keeps the first GoogleMap, wires this
 * fragment in as marker, info-window and adapter listener, and places markers if the fragment is
 * already resumed. onResume clears and re-places the markers whenever the map exists.
 * markersMapList ties each marker to its PlaceBean and is read by the info window renderer and the
 * click handler. onCreate also installs a back handler that removes the activity's fragments, and
 * onDestroyView unregisters it and clears the map.
 */
package com.zalrefen.media.newslink.googlenearbyplace.more_categories;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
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
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.maps.android.ui.IconGenerator;
import com.squareup.picasso.Picasso;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomUtils;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.googlenearbyplace.home.PlaceBean;
import com.zalrefen.media.newslink.googlenearbyplace.place_details.PlaceDetailsActivity;
import com.zalrefen.media.newslink.googlenearbyplace.utils.Constants;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomRatingBar;

import java.util.HashMap;
import java.util.Map;

public class MapViewFragment extends Fragment implements OnMapReadyCallback,
        GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener, GoogleMap.InfoWindowAdapter {
    /**
     * Only one of the two back callbacks is created, chosen by API level in onCreate, and
     * onDestroyView releases the matching one.
     */
    private OnBackPressedCallback onBackPressedCallback;
    public OnBackInvokedCallback mDefaultBackCallback;
    private GoogleMap mMap;
    /**
     * Keyed by the Marker objects returned from addMarker. It is cleared together with the map in
     * onResume so that old markers don't stay behind as keys.
     */
    private Map<Marker, PlaceBean> markersMapList = new HashMap<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // From API 33 back navigation goes through OnBackInvokedDispatcher; older versions use the
        // AndroidX OnBackPressedDispatcher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mDefaultBackCallback = () -> {

                try {
                    // Flushing pending transactions first makes getFragments() reflect the current
                    // set of fragments. A failure here is ignored.
                    getActivity().getSupportFragmentManager().executePendingTransactions();
                } catch (Exception e) {
                }


                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                // Each fragment is removed through the same transaction, committed at once, and
                // followed by an immediate back stack pop. Every pass has its own try, so an
                // exception for one fragment does not end the loop.
                for (Fragment frags : fm.getFragments()) {
                    try {
                        ft.remove(frags);
                        ft.commitNow();
                        getActivity().getSupportFragmentManager().popBackStackImmediate();
                    } catch (Exception e) {
                    }
                }


            };
            // Stays registered at default priority until onDestroyView unregisters it.
            requireActivity().getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, mDefaultBackCallback);
        } else {
            // Created enabled. Because addCallback receives this fragment as lifecycle owner, the
            // callback only takes back presses while the fragment is at least started.
            onBackPressedCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    try {
                        getActivity().getSupportFragmentManager().executePendingTransactions();
                    } catch (Exception e) {
                    }
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    for (Fragment frags : fm.getFragments()) {
                        try {
                            ft.remove(frags);
                            ft.commitNow();
                            getActivity().getSupportFragmentManager().popBackStackImmediate();
                        } catch (Exception e) {
                        }
                    }

                    try {
                        // Removing the callback after one handled press lets later presses fall
                        // through to the next handler or the default behavior.
                        this.remove();
                    } catch (NullPointerException e) {
                    }

                }
            };
            try {
                requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
            } catch (Exception e) {
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Resetting mMap to null lets onMapReady accept a new GoogleMap when the view is
        // recreated, since it ignores calls while mMap is set.
        if (mMap != null) {
            mMap.clear();
            mMap = null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                requireActivity().getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(mDefaultBackCallback);
            } catch (Exception e) {
            }
            mDefaultBackCallback = null;
        } else {
            try {
                onBackPressedCallback.setEnabled(false);
                onBackPressedCallback.remove();
                onBackPressedCallback = null;
            } catch (Exception e) {
            }
        }

        super.onDestroyView();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        try {
            view = inflater.inflate(R.layout.fragment_mapview, container, false);
            // The map fragment comes from the inflated layout and is found in the child manager;
            // getMapAsync reports back through onMapReady. On failure the stack trace is printed
            // and the view, possibly null, is returned.
            SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
            mapFragment.getMapAsync(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // If view is visible to user
        if (isVisibleToUser) {
            try {
                // Markers are only placed when the shared list is non-empty. If the map is not
                // ready yet, getMap() is null and the resulting exception lands in the catch;
                // onMapReady or onResume repeat the call once the map exists.
                if (MoreCatDisplayFragment.NearByPlaceList.size() != 0 || MoreCatDisplayFragment.NearByPlaceList.size() != 0) {
                    for (int i = 0; i < MoreCatDisplayFragment.NearByPlaceList.size(); i++) {
                        PlaceBean bean = MoreCatDisplayFragment.NearByPlaceList.get(i);
                        addIcon(bean.getName(), new LatLng(bean.getLatitude(), bean.getLongitude()), i, MoreCatDisplayFragment.NearByPlaceList.get(i));
                    }
                    // The camera centers on the stored user location rather than on the markers,
                    // at zoom 17 with a 40 degree tilt.
                    CameraPosition googlePlex = new CameraPosition.Builder()
                            .target(new LatLng(Constants.MyLocation.getLatitude(), Constants.MyLocation.getLongitude()))
                            .zoom(17)
                            .tilt(40)
                            .build();
                    mMap.animateCamera(CameraUpdateFactory.newCameraPosition(googlePlex));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void addIcon(String text, LatLng position, int i) {
        MarkerOptions markerOptions = new MarkerOptions()
                .position(position)
                .title(text);
        Marker marker = getMap().addMarker(markerOptions);

        marker.showInfoWindow();

    }

    /**
     * Draws the place name as white padded text inside an IconGenerator bubble and uses the
     * resulting bitmap as the marker icon, so the name shows without opening an info window. The
     * marker is stored against its PlaceBean so that the info window and its click can find the
     * place.
     */
    private void addIcon(String text, LatLng position, int i, PlaceBean placeBean) {

        TextView textView = new TextView(getActivity());
        textView.setText(text);
        textView.setTextColor(getActivity().getResources().getColor(R.color.colorWhite));
        // setPadding takes pixels, so the bubble padding of 15 by 5 does not scale with screen
        // density.
        textView.setPadding(15, 5, 15, 5);
        IconGenerator iconFactory = null;
        iconFactory = new IconGenerator(getActivity());
        iconFactory.setColor(getActivity().getResources().getColor(R.color.color_skip_btn));
        iconFactory.setContentView(textView);
        Bitmap bitmap = iconFactory.makeIcon();


        MarkerOptions markerOptions = new MarkerOptions()
                .position(position)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap));


        Marker marker = getMap().addMarker(markerOptions);
        markersMapList.put(marker, placeBean);


    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Only the first GoogleMap is taken; later calls return early until onDestroyView resets
        // mMap.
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
        if (mMap != null) {
            // Clearing both the map and the lookup before re-adding keeps one marker per place
            // across resumes. Before the map is ready this step is skipped and onMapReady places
            // the markers instead.
            mMap.clear();
            markersMapList.clear();
            setUserVisibleHint(true);
        }
    }

    protected GoogleMap getMap() {

        return mMap;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false keeps the map's default handling: the camera moves to the marker and its
        // info window opens.
        return false;
    }

    @Override
    public void onInfoWindowClick(@NonNull Marker marker) {
        // The place is sent to PlaceDetailsActivity as Gson JSON under the "bean" extra, so the
        // receiver has to parse it back into a PlaceBean.
        PlaceBean placeBean = markersMapList.get(marker);
        Intent intent = new Intent(getActivity(), PlaceDetailsActivity.class);
        intent.putExtra("bean", new Gson().toJson(placeBean));
        startActivity(intent);

    }

    @Nullable
    @Override
    public View getInfoContents(@NonNull Marker marker) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.info_window_layout, null);
        CustomRatingBar ratingBar = view.findViewById(R.id.ratingBar);
        ImageView ivPlace = view.findViewById(R.id.ivPlace);
        TextView tvPlaceName = view.findViewById(R.id.tvPlaceName);
        TextView tvPlaceType = view.findViewById(R.id.tvPlaceType);
        TextView tvPlaceRating = view.findViewById(R.id.tvPlaceRating);
        // Uses the same photo request as the list cards, but with a max width of 100 for the small
        // thumbnail.
        String url = String.format("%sphoto?maxwidth=%s&photoreference=%s&key=%s", Constants.API_URL, "100", markersMapList.get(marker).getPhoto_reference(), Constants.KEY);
        // The map draws an info window as a static snapshot, so an image that arrives later would
        // not appear by itself. The CustomUtils callback, built from the marker and URL, is handed
        // to Picasso to run when the load finishes.
        Picasso.get().load(url).into(ivPlace, CustomUtils.redrawInfoWindowOnLoad(marker, url));
        tvPlaceName.setText(markersMapList.get(marker).getName());
        // Brackets are stripped from the types' text form, so a toString of [cafe, food] becomes
        // cafe, food.
        tvPlaceType.setText(markersMapList.get(marker).getTypes().toString().replace("[", "").replace("]", ""));
        tvPlaceRating.setText(String.valueOf(markersMapList.get(marker).getRating()));
        ratingBar.setScore((float) markersMapList.get(marker).getRating());
        return view;
    }

    @Nullable
    @Override
    public View getInfoWindow(@NonNull Marker marker) {
        // Returning null makes the map draw its default window frame and call getInfoContents for
        // the inside.
        return null;
    }
}
