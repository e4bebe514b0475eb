// Stand-in for fused location (play-services-location, left out of the build): the answer to a settings
// check that passed.
package com.google.android.gms.location;

public class LocationSettingsResponse {

    LocationSettingsResponse() {
    }
}
