// Stand-in for Google Maps (com.google.android.gms:play-services-maps, left out of the build): told when a
// map is ready.
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

public interface OnMapReadyCallback {
    void onMapReady(@NonNull GoogleMap googleMap);
}
