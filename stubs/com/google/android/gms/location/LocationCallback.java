// Stand-in for fused location (play-services-location, left out of the build): told new locations by
// FusedLocationProviderClient.
package com.google.android.gms.location;

import androidx.annotation.NonNull;

public abstract class LocationCallback {

    public void onLocationResult(@NonNull LocationResult result) {
    }
}
