// Stand-in for Google Maps (play-services-maps, left out of the build): a line of points on a GoogleMap.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {

    private final Runnable onChange;
    private final Runnable onRemove;
    private List<LatLng> points;
    private float width;
    private int color;
    private boolean geodesic;

    public Polyline(@NonNull PolylineOptions options, @NonNull Runnable onChange, @NonNull Runnable onRemove) {
        this.onChange = onChange;
        this.onRemove = onRemove;
        points = new ArrayList<>(options.points);
        width = options.width;
        color = options.color;
        geodesic = options.geodesic;
    }

    @NonNull
    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(@NonNull List<LatLng> points) {
        this.points = new ArrayList<>(points);
        onChange.run();
    }

    /**
     * Width and color have getters only in this stub, while Google's Polyline also has setWidth
     * and setColor.
     */
    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    public boolean isGeodesic() {
        return geodesic;
    }

    public void setGeodesic(boolean geodesic) {
        this.geodesic = geodesic;
        onChange.run();
    }

    public void remove() {
        onRemove.run();
    }
}
