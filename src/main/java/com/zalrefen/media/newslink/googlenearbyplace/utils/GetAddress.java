/*
 * Wraps Android's Geocoder for two look-ups, each asking for at most one result: a location to a
 * comma-joined address line, and an address text to a LatLng. Any exception from the geocoder, for
 * example when its service or the network is not available, is caught and turned into null.
 */
package com.zalrefen.media.newslink.googlenearbyplace.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.Locale;

/**
 * Geocoder look-ups: the address of a location, and the point of an address. Either gives null
 * when there is nothing to look up or the geocoder finds nothing.
 */
public class GetAddress {
    private final Context context;

    public GetAddress(Context context) {
        this.context = context;
    }

    public String fetchCurrentAddress(Location location) {
        if (location == null) return null;
        try {
            // A new Geocoder in the default locale is made on each call, so the address follows
            // the device's language.
            List<Address> addresses = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses == null || addresses.isEmpty()) return null;
            Address address = addresses.get(0);
            StringBuilder sb = new StringBuilder();
            // getMaxAddressLineIndex is -1 when the address has no lines, which gives an empty
            // string; otherwise the lines are joined with ", ", as in "1 Main St, Springfield".
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                if (i > 0) sb.append(", ");
                sb.append(address.getAddressLine(i));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public LatLng getLocationFromAddress(String strAddress) {
        try {
            // A null address makes the geocoder throw and an unmatched one gives an empty list;
            // both end in null.
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocationName(strAddress, 1);
            if (addresses == null || addresses.isEmpty()) return null;
            return new LatLng(addresses.get(0).getLatitude(), addresses.get(0).getLongitude());
        } catch (Exception e) {
            return null;
        }
    }
}
