/*
 * Gives subclasses location tracking tied to the resume/pause cycle. onResume checks whether fine
 * or coarse location permission is already granted; if so, it creates a fused provider client and
 * asks for high-accuracy updates about every 10 s, no faster than every 5 s, delivered on the main
 * looper. The callback stores each non-null last location in the shared Constants.MyLocation.
 * onPause removes the updates and drops the client, so each resume starts a fresh request. Without
 * permission nothing is requested, and Constants.MyLocation keeps whatever it already held.
 */
package com.zalrefen.media.newslink.googlenearbyplace.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

/**
 * An activity that, while resumed and allowed to, follows the fused location and keeps the
 * latest fix in Constants.MyLocation.
 */
public abstract class LocationHandler extends AppCompatActivity {
    /**
     * Non-null only between a granted onResume and the next onPause; onPause relies on this to
     * know whether there are updates to remove.
     */
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * The activity keeps one callback instance for its whole life, so removeLocationUpdates in
     * onPause matches the registration made in onResume.
     */
    private final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(@NonNull LocationResult locationResult) {
            if (locationResult.getLastLocation() != null) {
                Constants.MyLocation = locationResult.getLastLocation();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            LocationRequest locationRequest = LocationRequest.create()
                    .setInterval(10000)
                    .setFastestInterval(5000)
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
        }
    }

    @Override
    protected void onPause() {
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
            fusedLocationClient = null;
        }
        super.onPause();
    }
}
