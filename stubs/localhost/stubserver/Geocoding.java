// Stand-in for the device's geocoder (android.location.Geocoder, which on a device asks Google's servers; the
// host answers nothing): addresses computed from the stand-ins' place data, data/places.tsv (PlacesRoutes) and
// data/maps-places.tsv (MapsRoutes). A point gives the nearest places' addresses, nearest first; a name gives the
// places whose name or address holds every word of it. Each Address has the place's address as its line, the
// place's name, locality (places.tsv's column, else the town of the address), postcode, country where the data
// names one, and the place's point. src/test's StandInGeocoder installs it as Geocoder for every run; the
// directions route (MapsRoutes) places an address through it.
package localhost.stubserver;

import android.location.Address;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class Geocoding {

    private Geocoding() {
    }

    private static List<Address> all() throws IOException {
        List<Address> out = new ArrayList<>();
        for (PlacesRoutes.Place p : PlacesRoutes.places()) out.add(address(p.name, p.address, p.locality, false, p.lat, p.lng));
        for (MapsRoutes.Place p : MapsRoutes.places()) out.add(address(p.name, p.address, null, true, p.lat, p.lng));
        return out;
    }

    private static Address address(String name, String line, String locality, boolean withCountry, double lat, double lng) {
        String[] parts = line.split(", ");
        // "London SE10 9HU", "75001 Paris": the town and its postcode, the last part or the one before the country
        String[] town = parts[Math.max(0, parts.length - (withCountry ? 2 : 1))].split(" ");
        List<String> words = new ArrayList<>(), postcode = new ArrayList<>();
        for (String w : town) (w.matches(".*\\d.*") ? postcode : words).add(w);
        Address a = new Address(Locale.getDefault());
        a.setFeatureName(name);
        a.setAddressLine(0, line);
        a.setLocality(locality != null ? locality : String.join(" ", words));
        a.setPostalCode(postcode.isEmpty() ? null : String.join(" ", postcode));
        a.setCountryName(withCountry ? parts[parts.length - 1] : null);
        a.setLatitude(lat);
        a.setLongitude(lng);
        return a;
    }

    /** The addresses of the places nearest to the point, nearest first, at most max. */
    public static List<Address> fromLocation(double lat, double lng, int max) throws IOException {
        List<Address> all = all();
        all.sort(Comparator.comparingDouble(a -> MapsRoutes.haversine(new double[]{lat, lng},
                new double[]{a.getLatitude(), a.getLongitude()})));
        return new ArrayList<>(all.subList(0, Math.min(max, all.size())));
    }

    /** The places whose name or address holds every word of the name, at most max. */
    public static List<Address> fromLocationName(String name, int max) throws IOException {
        List<Address> out = new ArrayList<>();
        for (Address a : all()) {
            if (out.size() < max && MapsRoutes.holdsEveryWord(a.getFeatureName() + " " + a.getAddressLine(0), name)) out.add(a);
        }
        return out;
    }
}
