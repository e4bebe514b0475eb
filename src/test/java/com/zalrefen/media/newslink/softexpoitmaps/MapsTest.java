package com.zalrefen.media.newslink.softexpoitmaps;

import static com.zalrefen.media.newslink.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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

import localhost.stubserver.MapsRoutes;
import localhost.stubserver.StandIns;

import org.junit.After;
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

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The map screen: the home marker at the device location or at the "lat"/"long" extras, a searched
 * place, and its distance and time. The device location comes from the location stand-in (setting
 * stubs.location); addresses from a Geocoder shadow over the maps stand-in's place list. MainActivity's
 * drawer does not open the map in this copy, so the tests start the map screen itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MapsTest.PlacesGeocoder.class)
public class MapsTest extends AppTestBase {

    /** Geocoder over the maps stand-in's places: the nearest one's address. */
    @Implements(Geocoder.class)
    public static class PlacesGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) throws java.io.IOException {
            String best = null;
            double bestD = Double.MAX_VALUE;
            for (String line : Files.readAllLines(Paths.get(System.getProperty("basedir", System.getProperty("user.dir")),
                    "stubs/localhost/stubserver/data/maps-places.tsv"))) {
                if (line.isBlank() || line.startsWith("#")) continue;
                String[] f = line.split("\t");
                double d = Math.hypot(Double.parseDouble(f[2]) - lat, Double.parseDouble(f[3]) - lng);
                if (d < bestD) {
                    bestD = d;
                    best = line;
                }
            }
            if (best == null) return Collections.emptyList();
            String[] f = best.split("\t");
            Address a = new Address(Locale.getDefault());
            a.setAddressLine(0, f[0] + ", " + f[1]);
            String[] parts = f[1].split(", ");
            a.setCountryName(parts[parts.length - 1]);
            a.setLocality(parts.length > 1 ? parts[parts.length - 2].replaceAll("^[0-9A-Z ]*\\d[0-9A-Z ]* ", "") : "");
            a.setLatitude(lat);
            a.setLongitude(lng);
            List<Address> out = new ArrayList<>();
            out.add(a);
            return out;
        }
    }

    @Before
    public void startStandIns() {
        StandIns.start();
        MapsRoutes.registerAll();
        System.setProperty("stubs.location", "48.8606,2.3376");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void clear() {
        System.clearProperty("stubs.location");
    }


    private static GoogleMap map(MainActivity maps) {
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) maps.getSupportFragmentManager().findFragmentById(R.id.fragment)).getMapAsync(m -> map[0] = m);
        ShadowLooper.idleMainLooper();
        return map[0];
    }

    private static MainActivity open(Intent intent) {
        MainActivity maps = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShadowLooper.idleMainLooper();
        return maps;
    }

    @Test
    public void homeMarkerAtTheDeviceLocation() {
        MainActivity maps = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        List<Marker> markers = map(maps).getStubMarkers();
        assertEquals(1, markers.size());
        assertEquals(new LatLng(48.8606, 2.3376), markers.get(0).getPosition());
        assertEquals("My Location : Louvre Museum, Rue de Rivoli, 75001 Paris, France", markers.get(0).getTitle());
    }

    @Test
    public void homeMarkerAtTheGivenPlace() {
        MainActivity maps = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("lat", "51.5007").putExtra("long", "-0.1246"));
        List<Marker> markers = map(maps).getStubMarkers();
        assertEquals(1, markers.size());
        assertEquals(new LatLng(51.5007, -0.1246), markers.get(0).getPosition());
        assertTrue(markers.get(0).getTitle().startsWith("My Location : Big Ben"));
    }

    @Test
    public void searchedPlaceWithDistanceAndTime() {
        MainActivity maps = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        GoogleMap map = map(maps);
        ((EditText) maps.findViewById(R.id.search)).setText("eiffel tower");
        maps.findViewById(R.id.btnsrc).performClick();
        waitFor(() -> map.getStubMarkers().stream().anyMatch(m -> "Search Place : Eiffel Tower".equals(m.getTitle())));
        Marker found = map.getStubMarkers().stream().filter(m -> "Search Place : Eiffel Tower".equals(m.getTitle())).findFirst().get();
        assertEquals(new LatLng(48.8584, 2.2945), found.getPosition());

        map.stubClickMarker(found);
        TextView distance = ShadowDialog.getLatestDialog().findViewById(R.id.distance);
        assertNotNull(distance);
        waitFor(() -> distance.getText().toString().endsWith("km to reach"));
        assertEquals("4.1 km to reach", distance.getText().toString());
        assertEquals("5 mins to reach",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.time11)).getText().toString());

        // a long press selects a place instead
        maps.onMapLongClick(new LatLng(48.853, 2.3499));
        assertTrue(map.getStubMarkers().stream().anyMatch(m -> "You Select this position".equals(m.getTitle())));
        // navigating to it hands the route from here to a maps app
        maps.findViewById(R.id.navigation).performClick();
        Intent chooser = shadowOf(maps).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("http://maps.google.com/maps?f=d&hl=en&saddr=48.8606,2.3376&daddr=48.853,2.3499",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
    }
}
