package com.zalrefen.media.newslink.googlenearbyplace;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** The tests' geocoder: every point is in Greenwich, on Blackheath Avenue. */
@Implements(Geocoder.class)
public class GreenwichGeocoder {

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        Address a = new Address(Locale.UK);
        a.setAddressLine(0, "Blackheath Avenue, London SE10 8XJ");
        a.setThoroughfare("Blackheath Avenue");
        a.setSubLocality("West Greenwich");
        a.setLocality("Greenwich");
        a.setLatitude(latitude);
        a.setLongitude(longitude);
        return Collections.singletonList(a);
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        return getFromLocation(51.4779, -0.0015, maxResults);
    }
}
