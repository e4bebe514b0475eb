// Stand-in for fused location (com.google.android.gms:play-services-location, left out of the build: it needs
// Play services and a device). The location is a setting: the system property stubs.location, "lat,lng" in
// degrees (read at each request); unset, it is the Royal Observatory, Greenwich (51.4779, -0.0015), the
// place of the UTC clock this machine keeps.
package com.google.android.gms.location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

public final class LocationServices {

    public static final Api<Void> API = new Api<>("LocationServices.API");

    private static final Map<LocationListener, Boolean> listeners = Collections.synchronizedMap(new IdentityHashMap<>());

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi() {
        // Always a fresh fix from the setting, never the cached and possibly null location Play
        // services returns.
        @Override
        public Location getLastLocation(GoogleApiClient client) {
            checkPermission(client.getContext());
            return current();
        }

        // The request's interval and priority are ignored and the listener hears at most one
        // location, posted on the main thread; Play services keeps sending updates until
        // removeLocationUpdates.
        @Override
        public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
            if (!client.isConnected()) throw new IllegalStateException("GoogleApiClient is not connected yet.");
            checkPermission(client.getContext());
            listeners.put(listener, true);
            Location location = current();
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listeners.containsKey(listener)) listener.onLocationChanged(location);
            });
        }

        @Override
        public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
            listeners.remove(listener);
        }
    };

    private LocationServices() {
    }

    @NonNull
    public static FusedLocationProviderClient getFusedLocationProviderClient(@NonNull Activity activity) {
        return new FusedLocationProviderClient(activity);
    }

    @NonNull
    public static FusedLocationProviderClient getFusedLocationProviderClient(@NonNull Context context) {
        return new FusedLocationProviderClient(context);
    }

    @NonNull
    public static SettingsClient getSettingsClient(@NonNull Activity activity) {
        return new SettingsClient();
    }

    @NonNull
    public static SettingsClient getSettingsClient(@NonNull Context context) {
        return new SettingsClient();
    }

    static void checkPermission(Context context) {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission to perform any location operations.");
        }
    }

    /** The location the setting gives, as a fresh fix. */
    static Location current() {
        String[] s = System.getProperty("stubs.location", "51.4779,-0.0015").split(",");
        Location l = new Location("fused");
        l.setLatitude(Double.parseDouble(s[0].trim()));
        l.setLongitude(Double.parseDouble(s[1].trim()));
        // A fixed 5 m accuracy, where a real fix reports its measured one.
        l.setAccuracy(5f);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return l;
    }
}
