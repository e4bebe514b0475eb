// Stand-in for fused location (play-services-location, left out of the build): checks the location settings.
// The stand-in location is always on, so every check passes.
package com.google.android.gms.location;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {

    SettingsClient() {
    }

    @NonNull
    public Task<LocationSettingsResponse> checkLocationSettings(@NonNull LocationSettingsRequest request) {
        return Tasks.forResult(new LocationSettingsResponse());
    }
}
