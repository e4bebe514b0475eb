// Routes of the local stand-in server for two Google Maps web services on maps.googleapis.com (the places
// routes of the same host live elsewhere, under other path prefixes):
//  - /maps/api/place/findplacefromtext/json?input=<text>: the places of data/maps-places.tsv whose name or
//    address contains every word of the input (case-insensitive), as "candidates" (name, formatted_address,
//    geometry.location, rating); none: "ZERO_RESULTS".
//  - /maps/api/directions/json?origin=<o>&destination=<d>: each end is "lat,lng" or a text the geocoder
//    stand-in (Geocoding: the places of data/places.tsv and data/maps-places.tsv) finds as above;
//    one route, one leg, distance = the great-circle distance times 1.3 (roads are not straight), duration
//    at 50 km/h; an end that cannot be placed: "NOT_FOUND" with no routes.
// The key parameter is not checked. Paths are relative to the project directory (system property
// "basedir", else the working directory).
package localhost.stubserver;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class MapsRoutes {

    private MapsRoutes() {
    }

    public static void registerAll() {
        StubServer.register("maps.googleapis.com", "/maps/api/place/findplacefromtext", json(MapsRoutes::findPlace));
        StubServer.register("maps.googleapis.com", "/maps/api/directions", json(MapsRoutes::directions));
    }

    static final class Place {
        String name, address;
        double lat, lng, rating;
    }

    static List<Place> places() throws IOException {
        List<Place> out = new ArrayList<>();
        for (String line : Files.readAllLines(StubServer.dataFile("maps-places.tsv"),
                StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] f = line.split("\t");
            Place p = new Place();
            p.name = f[0];
            p.address = f[1];
            p.lat = Double.parseDouble(f[2]);
            p.lng = Double.parseDouble(f[3]);
            p.rating = Double.parseDouble(f[4]);
            out.add(p);
        }
        return out;
    }

    static List<Place> find(String text) throws IOException {
        List<Place> out = new ArrayList<>();
        for (Place p : places()) {
            if (holdsEveryWord(p.name + " " + p.address, text)) out.add(p);
        }
        return out;
    }

    /** Whether the text holds every word of the words (case-insensitive; at least one word). */
    static boolean holdsEveryWord(String text, String words) {
        String hay = text.toLowerCase(Locale.ROOT);
        int used = 0;
        for (String w : words.toLowerCase(Locale.ROOT).split("[\\s,]+")) {
            if (w.isEmpty()) continue;
            used++;
            if (!hay.contains(w)) return false;
        }
        return used > 0;
    }

    private interface Answer {
        JSONObject answer(Map<String, String> query) throws Exception;
    }

    private static com.sun.net.httpserver.HttpHandler json(Answer answer) {
        return ex -> {
            try {
                StubServer.sendJson(ex, 200, answer.answer(StubServer.query(ex)).toString());
            } catch (IOException e) {
                throw e;
            } catch (Exception e) {
                throw new IOException(e);
            }
        };
    }

    private static JSONObject findPlace(Map<String, String> q) throws IOException, JSONException {
        String input = q.get("input");
        if (input == null || input.isBlank()) {
            return new JSONObject().put("candidates", new JSONArray()).put("status", "INVALID_REQUEST");
        }
        JSONArray candidates = new JSONArray();
        for (Place p : find(input)) {
            candidates.put(new JSONObject()
                    .put("name", p.name)
                    .put("formatted_address", p.address)
                    .put("rating", p.rating)
                    .put("geometry", new JSONObject().put("location", new JSONObject().put("lat", p.lat).put("lng", p.lng))));
        }
        return new JSONObject().put("candidates", candidates)
                .put("status", candidates.length() == 0 ? "ZERO_RESULTS" : "OK");
    }

    /** "lat,lng", or the first place the geocoder (Geocoding) finds for the text; null when neither. */
    private static double[] locate(String s) throws IOException {
        if (s == null || s.isBlank()) return null;
        String[] ll = s.split(",");
        if (ll.length == 2) {
            try {
                return new double[]{Double.parseDouble(ll[0].trim()), Double.parseDouble(ll[1].trim())};
            } catch (NumberFormatException ignored) {
                // a text
            }
        }
        List<android.location.Address> found = Geocoding.fromLocationName(s, 1);
        if (found.isEmpty()) {
            // "name,formatted_address": the name alone
            found = Geocoding.fromLocationName(s.split(",")[0], 1);
        }
        return found.isEmpty() ? null : new double[]{found.get(0).getLatitude(), found.get(0).getLongitude()};
    }

    private static JSONObject directions(Map<String, String> q) throws IOException, JSONException {
        double[] from = locate(q.get("origin")), to = locate(q.get("destination"));
        if (from == null || to == null) {
            return new JSONObject().put("routes", new JSONArray()).put("status", "NOT_FOUND");
        }
        double meters = 1.3 * haversine(from, to);
        long seconds = Math.round(meters / (50_000 / 3600.0));
        JSONObject leg = new JSONObject()
                .put("distance", new JSONObject().put("value", Math.round(meters)).put("text", distanceText(meters)))
                .put("duration", new JSONObject().put("value", seconds).put("text", durationText(seconds)))
                .put("start_location", new JSONObject().put("lat", from[0]).put("lng", from[1]))
                .put("end_location", new JSONObject().put("lat", to[0]).put("lng", to[1]))
                .put("start_address", q.get("origin"))
                .put("end_address", q.get("destination"));
        return new JSONObject()
                .put("routes", new JSONArray().put(new JSONObject().put("legs", new JSONArray().put(leg)).put("summary", "")))
                .put("status", "OK");
    }

    static double haversine(double[] a, double[] b) {
        double r = 6_371_000;
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }

    static String distanceText(double meters) {
        if (meters < 1000) return Math.round(meters) + " m";
        double km = meters / 1000;
        return (km < 100 ? String.format(Locale.ROOT, "%.1f", km) : String.valueOf(Math.round(km))) + " km";
    }

    static String durationText(long seconds) {
        long minutes = Math.max(1, Math.round(seconds / 60.0));
        if (minutes < 60) return minutes + (minutes == 1 ? " min" : " mins");
        long h = minutes / 60, m = minutes % 60;
        return h + (h == 1 ? " hour" : " hours") + (m == 0 ? "" : " " + m + (m == 1 ? " min" : " mins"));
    }
}
