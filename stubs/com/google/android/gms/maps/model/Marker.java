// Stand-in for Google Maps (play-services-maps, left out of the build): a marker on a GoogleMap. It keeps
// what the code sets; the map's view draws it, and its info window when shown.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Marker {

    /** How a marker tells its map about changes; set by GoogleMap. */
    public interface Owner {
        void markerChanged(Marker marker);

        void showInfoWindow(Marker marker, boolean show);

        void removeMarker(Marker marker);
    }

    private final String id;
    private final Owner owner;
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private float rotation;
    private boolean visible = true;
    private boolean infoWindowShown;
    private Object tag;

    public Marker(@NonNull String id, @NonNull MarkerOptions options, @NonNull Owner owner) {
        this.id = id;
        this.owner = owner;
        position = options.position;
        title = options.title;
        snippet = options.snippet;
        icon = options.icon == null ? BitmapDescriptorFactory.defaultMarker() : options.icon;
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public LatLng getPosition() {
        return position;
    }

    public void setPosition(@NonNull LatLng latlng) {
        if (latlng == null) throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        position = latlng;
        owner.markerChanged(this);
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
        owner.markerChanged(this);
    }

    @Nullable
    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(@Nullable String snippet) {
        this.snippet = snippet;
        owner.markerChanged(this);
    }

    /**
     * getStubIcon and stubInfoWindowClosed have no counterpart in Google's Marker; they let this
     * stub's map draw the icon and clear the shown flag when another marker's window opens.
     */
    @NonNull
    public BitmapDescriptor getStubIcon() {
        return icon;
    }

    public void setIcon(@Nullable BitmapDescriptor icon) {
        this.icon = icon == null ? BitmapDescriptorFactory.defaultMarker() : icon;
        owner.markerChanged(this);
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
        owner.markerChanged(this);
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        owner.markerChanged(this);
    }

    @Nullable
    public Object getTag() {
        return tag;
    }

    public void setTag(@Nullable Object tag) {
        this.tag = tag;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
        owner.showInfoWindow(this, true);
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        owner.showInfoWindow(this, false);
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    /** Set by the map when another marker's window replaces this one's. */
    public void stubInfoWindowClosed() {
        infoWindowShown = false;
    }

    public void remove() {
        infoWindowShown = false;
        owner.removeMarker(this);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Marker && ((Marker) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
