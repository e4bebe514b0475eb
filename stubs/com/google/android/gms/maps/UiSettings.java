// Stand-in for Google Maps (play-services-maps, left out of the build): the map's own controls.
package com.google.android.gms.maps;

public final class UiSettings {

    private boolean zoomControls;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControls;
    }
}
