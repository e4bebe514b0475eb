// Stand-in for fused location (play-services-location, left out of the build): the old API over a
// GoogleApiClient (LocationServices.FusedLocationApi).
package com.google.android.gms.location;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.GoogleApiClient;

public interface FusedLocationProviderApi {

    @Nullable
    Location getLastLocation(@NonNull GoogleApiClient client);

    void requestLocationUpdates(@NonNull GoogleApiClient client, @NonNull LocationRequest request, @NonNull LocationListener listener);

    void removeLocationUpdates(@NonNull GoogleApiClient client, @NonNull LocationListener listener);
}
