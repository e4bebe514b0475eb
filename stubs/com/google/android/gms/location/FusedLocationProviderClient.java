// Stand-in for fused location (play-services-location, left out of the build): the device's location, which
// here is the one the setting stubs.location gives (see LocationServices). A request is answered once, on the
// looper it names, with that location; like the real client it needs a location permission.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

public class FusedLocationProviderClient {

    private final Context context;
    private final Map<LocationCallback, Boolean> active = Collections.synchronizedMap(new IdentityHashMap<>());

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    @NonNull
    public Task<Location> getLastLocation() {
        LocationServices.checkPermission(context);
        return Tasks.forResult(LocationServices.current());
    }

    @NonNull
    public Task<Void> requestLocationUpdates(@NonNull LocationRequest request, @NonNull LocationCallback callback, @Nullable Looper looper) {
        LocationServices.checkPermission(context);
        active.put(callback, true);
        Location location = LocationServices.current();
        new Handler(looper != null ? looper : Looper.getMainLooper()).post(() -> {
            if (active.containsKey(callback)) callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        });
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<Void> flushLocations() {
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<Void> removeLocationUpdates(@NonNull LocationCallback callback) {
        active.remove(callback);
        return Tasks.forResult(null);
    }
}
