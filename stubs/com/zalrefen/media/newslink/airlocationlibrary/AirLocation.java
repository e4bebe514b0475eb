// Stand-in for the AirLocation library (an outside library used under the app's package name), not
// in the repo. start() asks for the location permission when it is missing (through the activity;
// the answer comes back through onRequestPermissionsResult), then asks the fused location client
// (com.google.android.gms.location, the location stand-in in stubs/) for updates every
// `locationInterval` ms on the main looper and hands each fix to Callback.onSuccess; when
// `isLocationRequiredOnlyOneTime`, it stops after the first. A refused permission shows the given
// text as a toast and reports LOCATION_PERMISSION_NOT_GRANTED; a failing client reports
// COULD_NOT_GET_LOCATION. It starts no settings screen, so onActivityResult has nothing to finish.
package com.zalrefen.media.newslink.airlocationlibrary;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;

public class AirLocation {

    private static final int REQUEST_CODE_PERMISSIONS = 1235;
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    public interface Callback {
        void onSuccess(ArrayList<Location> locations);

        void onFailure(LocationFailedEnum locationFailedEnum);
    }

    public enum LocationFailedEnum {
        LOCATION_PERMISSION_NOT_GRANTED,
        COULD_NOT_GET_LOCATION
    }

    private final Activity activity;
    private final Callback callback;
    private final boolean isLocationRequiredOnlyOneTime;
    private final long locationInterval;
    private final String permissionDeniedText;
    private FusedLocationProviderClient client;
    private LocationCallback locationCallback;

    public AirLocation(Activity activity, Callback callback, boolean isLocationRequiredOnlyOneTime,
                       long locationInterval, String permissionDeniedText) {
        this.activity = activity;
        this.callback = callback;
        this.isLocationRequiredOnlyOneTime = isLocationRequiredOnlyOneTime;
        this.locationInterval = locationInterval;
        this.permissionDeniedText = permissionDeniedText;
    }

    public void start() {
        if (hasPermission()) {
            requestUpdates();
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE_PERMISSIONS);
        }
    }

    public void remove() {
        if (client != null && locationCallback != null) client.removeLocationUpdates(locationCallback);
        locationCallback = null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // no settings screen is started (see above)
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE_PERMISSIONS) return;
        if (hasPermission()) {
            requestUpdates();
        } else {
            if (permissionDeniedText != null) Toast.makeText(activity, permissionDeniedText, Toast.LENGTH_LONG).show();
            callback.onFailure(LocationFailedEnum.LOCATION_PERMISSION_NOT_GRANTED);
        }
    }

    private boolean hasPermission() {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) return true;
        }
        return false;
    }

    private void requestUpdates() {
        remove();
        LocationRequest request = LocationRequest.create()
                .setInterval(locationInterval)
                .setFastestInterval(locationInterval)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationCallback updates = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult result) {
                if (locationCallback != this) return;
                if (isLocationRequiredOnlyOneTime) remove();
                callback.onSuccess(new ArrayList<>(result.getLocations()));
            }
        };
        try {
            client = LocationServices.getFusedLocationProviderClient(activity);
            locationCallback = updates;
            client.requestLocationUpdates(request, updates, Looper.getMainLooper());
        } catch (RuntimeException e) {
            locationCallback = null;
            callback.onFailure(LocationFailedEnum.COULD_NOT_GET_LOCATION);
        }
    }
}
