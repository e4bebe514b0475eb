/*
 * Turns a location into an address in the background and sends the result to the ResultReceiver
 * carried in the intent. A missing intent or receiver ends the work with nothing sent. A missing
 * location, a geocoder error or no match sends FAILURE_RESULT with an empty bundle. On success the
 * bundle holds the address lines, area, city and street, sent with SUCCESS_RESULT.
 */
package com.zalrefen.media.newslink.googlenearbyplace.addplace;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.zalrefen.media.newslink.googlenearbyplace.utils.Constants;

import java.util.List;
import java.util.Locale;

/**
 * Reverse-geocodes the location it is given and sends the address, its area (sub-locality, else
 * locality), city and street back to the caller's ResultReceiver.
 */
public class FetchAddressIntentService extends IntentService {

    public FetchAddressIntentService() {
        super("FetchAddressIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) return;
        ResultReceiver receiver = intent.getParcelableExtra(Constants.RECEIVER);
        Location location = intent.getParcelableExtra(Constants.LOCATION_DATA_EXTRA);
        // Without a receiver there is nowhere to report, so the request is dropped.
        if (receiver == null) return;
        Bundle bundle = new Bundle();
        if (location == null) {
            receiver.send(Constants.FAILURE_RESULT, bundle);
            return;
        }
        List<Address> addresses = null;
        try {
            // Asks for at most one match. Any exception is swallowed and handled like an empty
            // result.
            addresses = new Geocoder(this, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (Exception ignored) {
        }
        if (addresses == null || addresses.isEmpty()) {
            receiver.send(Constants.FAILURE_RESULT, bundle);
            return;
        }
        Address address = addresses.get(0);
        StringBuilder lines = new StringBuilder();
        // getMaxAddressLineIndex is inclusive, so the loop uses <=. An index of -1 leaves the text
        // empty, and two lines come out as "line0\nline1".
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (i > 0) lines.append("\n");
            lines.append(address.getAddressLine(i));
        }
        bundle.putString(Constants.RESULT_DATA_KEY, lines.toString());
        // The area falls back to the locality when there is no sub-locality, and either may be
        // null in the bundle.
        bundle.putString(Constants.LOCATION_DATA_AREA,
                address.getSubLocality() != null ? address.getSubLocality() : address.getLocality());
        bundle.putString(Constants.LOCATION_DATA_CITY, address.getLocality());
        bundle.putString(Constants.LOCATION_DATA_STREET, address.getThoroughfare());
        receiver.send(Constants.SUCCESS_RESULT, bundle);
    }
}
