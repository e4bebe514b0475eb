/*
 * Shows the favourite places held in FavouriteListSearchFragment.NearByPlaceList as labelled
 * markers on a map, keeps a marker-to-bean map for them, fills a custom info window with each
 * place's photo, types and rating, and opens PlaceDetailsActivity when an info window is tapped.
 * onCreateView asks the child SupportMapFragment for its map, and onMapReady stores it and wires
 * this fragment in as listener and info window adapter. Markers are rebuilt in
 * setUserVisibleHint(true), which onResume calls once the map exists and onMapReady calls if the
 * fragment is already resumed, and the camera centres on Constants.MyLocation.
 */
package com.zalrefen.media.newslink.googlenearbyplace.favourite;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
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

public class FavouriteMapView extends Fragment implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener, GoogleMap.InfoWindowAdapter {

    /**
     * Filled only by the four-argument addIcon and cleared with the map on each rebuild;
     * onInfoWindowClick and getInfoContents look beans up by marker.
     */
    private Map<Marker, PlaceBean> markersMapList = new HashMap<Marker, PlaceBean>();
    View view;
    private GoogleMap mMap;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Clearing and nulling the map lets onMapReady accept the map delivered for the next view,
     * since it ignores calls while mMap is set.
     */
    @Override
    public void onDestroyView() {
        if (mMap != null) {
            mMap.clear();
            mMap = null;
        }

        view = null;

        super.onDestroyView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The layout must hold a SupportMapFragment with id map; getMapAsync delivers its map to
        // onMapReady.
        view = inflater.inflate(R.layout.fragment_mapview, container, false);
        ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);

        return view;
    }


    /**
     * When visible, removes every marker and adds one per place, then moves the camera to the last
     * known location at zoom 12. Errors are swallowed: the inner try skips just one place, while
     * the outer one abandons the rebuild, for example when no map or location is set yet.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            try {
                markersMapList.clear();
                if (getMap() != null) {
                    getMap().clear();
                }
                // Markers and the camera move happen only when at least one favourite place
                // exists.
                if (FavouriteListSearchFragment.NearByPlaceList.size() != 0 || FavouriteListSearchFragment.NearByPlaceList.size() != 0) {
                    for (int i = 0; i < FavouriteListSearchFragment.NearByPlaceList.size(); i++) {
                        try {
                            PlaceBean bn = FavouriteListSearchFragment.NearByPlaceList.get(i);
                            addIcon(bn.getName(), new LatLng(bn.getLatitude(), bn.getLongitude()), i, FavouriteListSearchFragment.NearByPlaceList.get(i));
                        } catch (Exception e) {
                        }
                    }

                    // Constants.MyLocation is set by
                    // FavouriteListSearchFragment.onLocationChanged.
                    getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Constants.MyLocation.getLatitude(), Constants.MyLocation.getLongitude()), 12));
                }
            } catch (Exception e) {
            }


        }
    }

    /**
     * Adds a default marker titled with the text and opens its info window at once; it records no
     * bean in markersMapList.
     */
    private void addIcon(String text, LatLng position, int resId) {

        MarkerOptions markerOptions = new MarkerOptions().position(position).title(text);

        getMap().addMarker(markerOptions).showInfoWindow();
    }

    /**
     * Renders the name as white text, padded 15 and 5 pixels, inside an IconGenerator bubble in
     * color_skip_btn, uses that bitmap as the marker icon and pairs the marker with its bean. Any
     * failure skips the marker.
     */
    private void addIcon(String text, LatLng position, int resId, PlaceBean bean) {
        try {
            TextView tv = new TextView(getActivity());
            tv.setText(text);
            tv.setTextColor(getActivity().getResources().getColor(R.color.colorWhite));
            tv.setPadding(15, 5, 15, 5);

            IconGenerator generator = new IconGenerator(getActivity());
            generator.setColor(getActivity().getResources().getColor(R.color.color_skip_btn));
            generator.setContentView(tv);

            Bitmap icon = generator.makeIcon();

            MarkerOptions markerOptions = new MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromBitmap(icon));
            Marker markr = getMap().addMarker(markerOptions);

            markersMapList.put(markr, bean);
        } catch (Exception e) {
        }
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        // A second map delivered while one is held is ignored.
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

    /**
     * Rebuilds the markers on every resume once the map exists, so favourites changed while away
     * show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mMap != null) {
            setUserVisibleHint(true);
        }
    }

    protected GoogleMap getMap() {
        return mMap;
    }

    /**
     * Sends the marker's bean as Gson JSON under "bean", as
     * FavouriteListSearchFragment.OnPlaceClick does.
     */
    @Override
    public void onInfoWindowClick(@NonNull Marker marker) {
        PlaceBean bean = markersMapList.get(marker);
        Intent i = new Intent(getActivity(), PlaceDetailsActivity.class);
        Gson gson = new Gson();

        String json = gson.toJson(bean);
        i.putExtra("bean", json);
        startActivity(i);
    }

    @Override
    public boolean onMarkerClick(@NonNull Marker marker) {
        return false;
    }

    @Nullable
    @Override
    public View getInfoWindow(@NonNull Marker marker) {
        return null;
    }

    /**
     * Builds the inside of the info window from the marker's bean; any error, such as a marker
     * with no bean, returns null so the map falls back to its default contents.
     */
    @Nullable
    @Override
    public View getInfoContents(@NonNull Marker marker) {
        try {
            View myContentsView = LayoutInflater.from(getContext()).inflate(R.layout.info_window_layout, null);

            CustomRatingBar customRatingBar = myContentsView.findViewById(R.id.ratingBar);

            ImageView ivPlace = myContentsView.findViewById(R.id.ivPlace);
            TextView tvPlaceName = myContentsView.findViewById(R.id.tvPlaceName);
            TextView tvPlaceType = myContentsView.findViewById(R.id.tvPlaceType);
            TextView tvPlaceRating = myContentsView.findViewById(R.id.tvPlaceRating);

            PlaceBean bean = markersMapList.get(marker);

            // The photo URL joins Constants.API_URL with a photo path at a maximum width of 100,
            // the bean's photo reference and Constants.KEY.
            String photoUrl = String.format("%sphoto?maxwidth=%s&photoreference=%s&key=%s", Constants.API_URL, "100", bean.getPhoto_reference(), Constants.KEY);
            // The info window is drawn once as a still image, so the Picasso load, which completes
            // later, is handed a callback built from the marker and URL.
            Picasso.get().load(photoUrl).into(ivPlace, CustomUtils.redrawInfoWindowOnLoad(marker, photoUrl));

            tvPlaceName.setText(bean.getName());
            // Strips the list brackets, so a value printing as [cafe, food] shows as cafe, food.
            tvPlaceType.setText(bean.getTypes().toString().replace("[", "").replace("]", ""));
            tvPlaceRating.setText(String.valueOf(bean.getRating()));

            customRatingBar.setScore((float) bean.getRating());

            return myContentsView;
        } catch (Exception e) {
            return null;
        }
    }

}
