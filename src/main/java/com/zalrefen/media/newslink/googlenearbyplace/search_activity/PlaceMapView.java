/*
 * Shows the places held in PlaceListSearchFragment.NearByPlaceList as labelled markers on a Google
 * map, and opens PlaceDetailsActivity when a marker's info window is tapped. onCreateView requests
 * the map asynchronously. onMapReady stores it, registers this fragment for marker, info-window
 * and adapter callbacks, and draws markers if the fragment is already resumed, while onResume
 * redraws them whenever the map already exists. markersMapList links each drawn marker to its
 * PlaceBean so the info window and its click can find the place. onDestroyView clears the map and
 * drops it so that a recreated view accepts a new one.
 */
package com.zalrefen.media.newslink.googlenearbyplace.search_activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMap.InfoWindowAdapter;
import com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener;
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener;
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

public class PlaceMapView extends Fragment implements OnMapReadyCallback, OnMarkerClickListener, OnInfoWindowClickListener, InfoWindowAdapter {

    /**
     * Null until onMapReady and again after onDestroyView; onMapReady uses it as a flag to ignore
     * further map callbacks.
     */
    private GoogleMap mMap;
    /**
     * Must stay in step with the markers on the map. onResume clears it along with the map, and
     * getInfoContents and onInfoWindowClick look beans up by marker.
     */
    private Map<Marker, PlaceBean> markersMapList = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView(){
        if (this.mMap != null){
            mMap.clear();
            this.mMap = null;
        }
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_mapview, container, false);

        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        // The map fragment must be a child with id map in fragment_mapview. Its callback fires
        // later, so no marker work happens here.
        mapFragment.getMapAsync(this);

        return v;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Markers are drawn only for a visible call with a non-empty list. getMap() is used
        // unchecked, so a true call requires mMap to be set already, which onMapReady and onResume
        // both ensure.
        if (isVisibleToUser && (PlaceListSearchFragment.NearByPlaceList.size() != 0 || PlaceListSearchFragment.NearByPlaceList.size() != 0)) {

            for (int i = 0; i < PlaceListSearchFragment.NearByPlaceList.size(); i++) {
                PlaceBean placeBean = PlaceListSearchFragment.NearByPlaceList.get(i);
                addIcon(placeBean.getName(), new LatLng(placeBean.getLatitude(), placeBean.getLongitude()), i, PlaceListSearchFragment.NearByPlaceList.get(i));
            }
            // The camera centres on Constants.MyLocation at zoom 12, not on the markers.
            getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Constants.MyLocation.getLatitude(), Constants.MyLocation.getLongitude()), 12));
        }
    }

    private void addIcon(String text, LatLng position, int j) {

        MarkerOptions markerOptions = new MarkerOptions().position(position).title(text);
        getMap().addMarker(markerOptions).showInfoWindow();
    }

    /**
     * Puts the text in a white, padded TextView inside an IconGenerator bubble tinted
     * color_skip_btn, turns that into a bitmap for the marker icon, and records the marker against
     * its bean.
     */
    private void addIcon(String text, LatLng position, int j, PlaceBean placeBean) {
        TextView textView = new TextView(getActivity());
        textView.setText(text);
        textView.setTextColor(getActivity().getResources().getColor(R.color.colorWhite));
        textView.setPadding(15, 5, 15, 5);

        IconGenerator iconFactory = new IconGenerator(getActivity());

        iconFactory.setColor(getActivity().getResources().getColor(R.color.color_skip_btn));
        iconFactory.setContentView(textView);

        Bitmap icon = iconFactory.makeIcon();

        MarkerOptions markerOptions = new MarkerOptions().position(
                position).icon(BitmapDescriptorFactory.fromBitmap(icon));
        Marker marker = getMap().addMarker(markerOptions);
        markersMapList.put(marker, placeBean);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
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
        // Clearing both the map and markersMapList before redrawing keeps each place to a single
        // marker; without it, every resume would stack another set.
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
    public boolean onMarkerClick(Marker marker) {
        // Returning false keeps the map's default behaviour of centring on the marker and showing
        // its info window.
        return false;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        PlaceBean bean = markersMapList.get(marker);
        Intent intent = new Intent(getActivity(), PlaceDetailsActivity.class);
        // The bean travels as JSON under the "bean" extra, so the details activity rebuilds it
        // with Gson.
        intent.putExtra("bean", new Gson().toJson(bean));
        startActivity(intent);
    }

    @Override
    public View getInfoWindow(Marker arg0) {
        // Returning null makes the map use the default window frame and ask getInfoContents for
        // the inner view.
        return null;
    }

    @Override
    public View getInfoContents(Marker arg0) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.info_window_layout, null);
        CustomRatingBar ratingBarIndicator = (CustomRatingBar) v.findViewById(R.id.ratingBar);
        ImageView ivPlace = (ImageView) v.findViewById(R.id.ivPlace);
        TextView tvPlaceName = (TextView) v.findViewById(R.id.tvPlaceName);
        TextView tvPlaceType = (TextView) v.findViewById(R.id.tvPlaceType);
        TextView tvPlaceRating = (TextView) v.findViewById(R.id.tvPlaceRating);

        PlaceBean bean = markersMapList.get(arg0);

        String imageurl = String.format("%sphoto?maxwidth=%s&photoreference=%s&key=%s", Constants.API_URL, "100", bean.getPhoto_reference(), Constants.KEY);
        // Info window contents are drawn once into a static image, so a photo that arrives later
        // would not show. The callback from CustomUtils is therefore given to Picasso for when the
        // 100-pixel thumbnail finishes loading.
        Picasso.get().load(imageurl).into(ivPlace, CustomUtils.redrawInfoWindowOnLoad(arg0, imageurl));
        tvPlaceName.setText(bean.getName());
        // Strips the list's brackets, so types printing as [cafe, food] show as cafe, food.
        tvPlaceType.setText(bean.getTypes().toString().replace("[", "").replace("]", ""));
        tvPlaceRating.setText(String.valueOf(bean.getRating()));
        ratingBarIndicator.setScore((float) bean.getRating());

        return v;
    }

}
