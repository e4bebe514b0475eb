// Stand-in for Google Maps (play-services-maps, left out of the build): where the map's camera looks.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;

public final class CameraPosition {

    @NonNull
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    /**
     * Tilt and bearing are kept as given here, while Google's CameraPosition rejects a tilt
     * outside [0, 90] and wraps bearing into [0, 360), so a bearing of -90 becomes 270.
     */
    public CameraPosition(@NonNull LatLng target, float zoom, float tilt, float bearing) {
        if (target == null) throw new NullPointerException("camera target must not be null.");
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    @NonNull
    public static CameraPosition fromLatLngZoom(@NonNull LatLng target, float zoom) {
        return new CameraPosition(target, zoom, 0, 0);
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private LatLng target;
        private float zoom, tilt, bearing;

        public Builder() {
        }

        public Builder(@NonNull CameraPosition previous) {
            target = previous.target;
            zoom = previous.zoom;
            tilt = previous.tilt;
            bearing = previous.bearing;
        }

        @NonNull
        public Builder target(@NonNull LatLng location) {
            target = location;
            return this;
        }

        @NonNull
        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        @NonNull
        public Builder tilt(float tilt) {
            this.tilt = tilt;
            return this;
        }

        @NonNull
        public Builder bearing(float bearing) {
            this.bearing = bearing;
            return this;
        }

        @NonNull
        public CameraPosition build() {
            return new CameraPosition(target, zoom, tilt, bearing);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CameraPosition)) return false;
        CameraPosition c = (CameraPosition) o;
        return target.equals(c.target) && zoom == c.zoom && tilt == c.tilt && bearing == c.bearing;
    }

    @Override
    public int hashCode() {
        return target.hashCode() * 31 + Float.hashCode(zoom);
    }

    @NonNull
    @Override
    public String toString() {
        return "CameraPosition{target=" + target + ", zoom=" + zoom + ", tilt=" + tilt + ", bearing=" + bearing + "}";
    }
}
