// Stand-in for Google Maps (com.google.android.gms:play-services-maps, left out of the build: its map needs
// Play services and Google's tiles). The map keeps the markers, polylines, camera and listeners the code
// sets; its view (MapCanvas, shown by SupportMapFragment) draws them on a plain background, and a tap on a
// marker or its info window, or a long press, reaches the listeners as on a device. Camera moves are
// instant; camera-change listeners hear of them on the main thread.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(@NonNull Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(@NonNull Marker marker);
    }

    public interface InfoWindowAdapter {
        @Nullable
        View getInfoWindow(@NonNull Marker marker);

        @Nullable
        View getInfoContents(@NonNull Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(@NonNull LatLng point);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(@NonNull LatLng point);
    }

    /** @deprecated as in Google Maps; still called by the code. */
    @Deprecated
    public interface OnCameraChangeListener {
        void onCameraChange(@NonNull CameraPosition position);
    }

    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    private int nextMarker;
    private int mapType = MAP_TYPE_NORMAL;
    private final UiSettings uiSettings = new UiSettings();
    OnMarkerClickListener markerClickListener;
    OnInfoWindowClickListener infoWindowClickListener;
    InfoWindowAdapter infoWindowAdapter;
    OnMapClickListener mapClickListener;
    OnMapLongClickListener mapLongClickListener;
    private OnCameraChangeListener cameraChangeListener;
    Marker infoWindowMarker;
    MapCanvas canvas;

    private final Marker.Owner owner = new Marker.Owner() {
        @Override
        public void markerChanged(Marker marker) {
            redraw();
        }

        @Override
        public void showInfoWindow(Marker marker, boolean show) {
            if (show) {
                if (infoWindowMarker != null && infoWindowMarker != marker) infoWindowMarker.stubInfoWindowClosed();
                infoWindowMarker = marker;
            } else if (infoWindowMarker == marker) {
                infoWindowMarker = null;
            }
            if (canvas != null) canvas.updateInfoWindow();
        }

        @Override
        public void removeMarker(Marker marker) {
            markers.remove(marker);
            if (infoWindowMarker == marker) showInfoWindow(marker, false);
            redraw();
        }
    };

    GoogleMap() {
    }

    @NonNull
    public Marker addMarker(@NonNull MarkerOptions options) {
        Marker m = new Marker("m" + nextMarker++, options, owner);
        markers.add(m);
        redraw();
        return m;
    }

    @NonNull
    public Polyline addPolyline(@NonNull PolylineOptions options) {
        Polyline[] line = new Polyline[1];
        line[0] = new Polyline(options, this::redraw, () -> {
            polylines.remove(line[0]);
            redraw();
        });
        polylines.add(line[0]);
        redraw();
        return line[0];
    }

    public void clear() {
        if (infoWindowMarker != null) owner.showInfoWindow(infoWindowMarker, false);
        for (Marker m : markers) m.stubInfoWindowClosed();
        markers.clear();
        polylines.clear();
        redraw();
    }

    public void moveCamera(@NonNull CameraUpdate update) {
        camera = update.change.apply(camera);
        redraw();
        if (canvas != null) canvas.updateInfoWindow();
        CameraPosition moved = camera;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (cameraChangeListener != null) cameraChangeListener.onCameraChange(moved);
        });
    }

    public void animateCamera(@NonNull CameraUpdate update) {
        moveCamera(update);
    }

    @NonNull
    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setMapType(int type) {
        mapType = type;
        redraw();
    }

    public int getMapType() {
        return mapType;
    }

    @NonNull
    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMarkerClickListener(@Nullable OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(@Nullable OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setInfoWindowAdapter(@Nullable InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnMapClickListener(@Nullable OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapLongClickListener(@Nullable OnMapLongClickListener listener) {
        mapLongClickListener = listener;
    }

    @Deprecated
    public void setOnCameraChangeListener(@Nullable OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    // ---- not in Google Maps: for tests and the map view --------------------------------------

    /** The markers on the map, oldest first. */
    @NonNull
    public List<Marker> getStubMarkers() {
        return new ArrayList<>(markers);
    }

    /** The polylines on the map, oldest first. */
    @NonNull
    public List<Polyline> getStubPolylines() {
        return new ArrayList<>(polylines);
    }

    /** What a tap on the marker does: the click listener, else the default (info window, camera to it). */
    public void stubClickMarker(@NonNull Marker marker) {
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) return;
        if (marker.getTitle() != null || infoWindowAdapter != null) marker.showInfoWindow();
        moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
    }

    /** What a tap on the marker's info window does. */
    public void stubClickInfoWindow(@NonNull Marker marker) {
        if (infoWindowClickListener != null) infoWindowClickListener.onInfoWindowClick(marker);
    }

    private void redraw() {
        if (canvas != null) canvas.invalidate();
    }
}
