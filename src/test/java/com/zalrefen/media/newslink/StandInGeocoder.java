package com.zalrefen.media.newslink;

import android.location.Address;
import android.location.Geocoder;

import localhost.stubserver.Geocoding;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.util.List;

/**
 * The device's geocoder for every run (src/test/resources/robolectric.properties names it): Geocoder answers from
 * the geocoder stand-in, stubs' localhost.stubserver.Geocoding, over the stand-ins' place data.
 */
@Implements(Geocoder.class)
public class StandInGeocoder {

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        return Geocoding.fromLocation(latitude, longitude, maxResults);
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) throws IOException {
        return Geocoding.fromLocationName(locationName, maxResults);
    }
}
