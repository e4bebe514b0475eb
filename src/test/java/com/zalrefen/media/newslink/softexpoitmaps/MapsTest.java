/*
 * Launches the map screen's activity with or without "lat"/"long" extras, fetches its GoogleMap
 * through getMapAsync, and inspects the markers and dialogs it produces. Location permissions are
 * granted before each test. open idles the main looper around a two-second clock advance, so
 * delayed location and geocoding work has run before any assertion. The tests cover the home
 * marker at the device location or at the given coordinates, its title from reverse geocoding, a
 * geocoder that always fails, and the fab's address sheet. They also cover a text search that adds
 * a place marker with distance and time, a long-press selection, and a navigation intent wrapped
 * in a chooser.
 */
package com.zalrefen.media.newslink.softexpoitmaps;

import static com.zalrefen.media.newslink.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.softexpoitmaps.mapping.ceo.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

/**
 * The map screen: the home marker at the device location (the location stand-in's default, Greenwich) or at the
 * "lat"/"long" extras, a searched place, and its distance and time. Addresses come from the device's geocoder
 * (the geocoder stand-in, installed for every run).
 */
@RunWith(RobolectricTestRunner.class)
public class MapsTest extends AppTestBase {

    @Before
    public void grantLocation() {
        // Both location permissions are granted on the application before setup, so the location
        // read that places the home marker is permitted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private static GoogleMap map(MainActivity maps) {
        // getMapAsync hands the map to a callback, so a one-element array carries it out of the
        // lambda; the idle makes the callback run, and without it map[0] would still be null.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) maps.getSupportFragmentManager().findFragmentById(R.id.fragment)).getMapAsync(m -> map[0] = m);
        ShadowLooper.idleMainLooper();
        return map[0];
    }

    private static MainActivity open(Intent intent) {
        MainActivity maps = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // After the first idle, the main looper's clock moves two seconds ahead to run tasks
        // posted with delays, and the last idle drains whatever those tasks queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShadowLooper.idleMainLooper();
        return maps;
    }

    @Test
    public void drawerMapMarksTheDeviceLocationAndTheFabShowsItsAddress() throws Exception {
        Activity app = launch().get();
        // Tapping R.id.location in the app's main screen starts the map activity; the started
        // intent is captured and reused to build it.
        app.findViewById(R.id.location).performClick();
        MainActivity maps = open(shadowOf(app).getNextStartedActivity());
        // getStubMarkers lists the markers added to the map so far; exactly one, the home marker,
        // is expected.
        List<Marker> markers = map(maps).getStubMarkers();
        assertEquals(1, markers.size());
        assertEquals(new LatLng(51.4779, -0.0015), markers.get(0).getPosition());
        // The title is "My Location : " followed by the reverse-geocoded address of the marker's
        // position.
        assertEquals("My Location : Blackheath Avenue, London SE10 8XJ", markers.get(0).getTitle());

        maps.findViewById(R.id.fab).performClick();
        // The fab's sheet is read from the latest dialog, after another two-second clock advance
        // has let it fill in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("My Location : Blackheath Avenue, London SE10 8XJ", ((TextView) sheet.findViewById(R.id.myaddress)).getText().toString());
        assertEquals("Greenwich", ((TextView) sheet.findViewById(R.id.city_value)).getText().toString());
    }

    @Test
    public void homeMarkerAtTheGivenPlace() {
        MainActivity maps = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("lat", "51.5007").putExtra("long", "-0.1246"));
        List<Marker> markers = map(maps).getStubMarkers();
        assertEquals(1, markers.size());
        assertEquals(new LatLng(51.5007, -0.1246), markers.get(0).getPosition());
        assertEquals("My Location : London SW1A 0AA, United Kingdom", markers.get(0).getTitle());
    }

    @Test
    public void homeMarkerTappedBeforeASearchShowsItsInfoWindow() {
        MainActivity maps = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Marker home = map(maps).getStubMarkers().get(0);
        // Hiding the info window first makes the later assertion prove that the click itself shows
        // it.
        home.hideInfoWindow();
        map(maps).stubClickMarker(home);
        assertTrue(home.isInfoWindowShown());
    }

    /** The device's geocoder without a network: every lookup fails. */
    @Implements(Geocoder.class)
    public static class OfflineGeocoder {
        /**
         * Replacing getFromLocation with a version that throws IOException makes every reverse
         * lookup fail; the test then checks that the home marker is still placed.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
            throw new IOException("offline");
        }
    }

    @Test
    @Config(shadows = OfflineGeocoder.class)
    public void homeMarkerWithTheGeocoderOffline() {
        MainActivity maps = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        List<Marker> markers = map(maps).getStubMarkers();
        assertEquals(1, markers.size());
        assertEquals(new LatLng(51.4779, -0.0015), markers.get(0).getPosition());
    }

    @Test
    public void searchedPlaceWithDistanceAndTime() {
        MainActivity maps = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        GoogleMap map = map(maps);
        ((EditText) maps.findViewById(R.id.search)).setText("tower bridge");
        // The search button looks up the typed text asynchronously, so waitFor polls until a
        // marker titled "Search Place : Tower Bridge" appears before it is picked out.
        maps.findViewById(R.id.btnsrc).performClick();
        waitFor(() -> map.getStubMarkers().stream().anyMatch(m -> "Search Place : Tower Bridge".equals(m.getTitle())));
        Marker found = map.getStubMarkers().stream().filter(m -> "Search Place : Tower Bridge".equals(m.getTitle())).findFirst().get();
        assertEquals(new LatLng(51.5055, -0.0754), found.getPosition());

        // Clicking the found marker opens a dialog whose distance and time fields are filled
        // later, so waitFor polls for the "km to reach" suffix before the exact texts are
        // compared.
        map.stubClickMarker(found);
        TextView distance = ShadowDialog.getLatestDialog().findViewById(R.id.distance);
        assertNotNull(distance);
        waitFor(() -> distance.getText().toString().endsWith("km to reach"));
        assertEquals("7.9 km to reach", distance.getText().toString());
        assertEquals("9 mins to reach",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.time11)).getText().toString());

        // a long press selects a place instead
        maps.onMapLongClick(new LatLng(48.853, 2.3499));
        // onMapLongClick is called directly on the activity and adds a marker titled "You Select
        // this position".
        assertTrue(map.getStubMarkers().stream().anyMatch(m -> "You Select this position".equals(m.getTitle())));
        // navigating to it hands the route from here to a maps app
        maps.findViewById(R.id.navigation).performClick();
        // The navigation button starts an ACTION_CHOOSER intent. Its EXTRA_INTENT carries the
        // route, with saddr set to the home coordinates and daddr set to the long-pressed point,
        // each in latitude,longitude order.
        Intent chooser = shadowOf(maps).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("http://maps.google.com/maps?f=d&hl=en&saddr=51.4779,-0.0015&daddr=48.853,2.3499",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
    }
}
