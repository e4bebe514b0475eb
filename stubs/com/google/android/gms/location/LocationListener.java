// Stand-in for fused location (play-services-location, left out of the build): told new locations by the
// old FusedLocationApi.
package com.google.android.gms.location;

import android.location.Location;

import androidx.annotation.NonNull;

public interface LocationListener {
    void onLocationChanged(@NonNull Location location);
}
