// Routes of the local stand-in server for the nearby-places part (googlenearbyplace): Google's Places web
// service and Distance Matrix on maps.googleapis.com, the city directory and its Cockpit news on
// directory-host.example, and the directory's pictures on its image hosts. Answers are computed from two
// small files: the places (data/places.tsv) and the directory (data/places-directory.json).
// - nearbysearch: the places within radius (metres) of location whose name or types match keyword or
//   type, nearest first, 20 a page; next_page_token gives the next page (pagetoken).
// - textsearch: "<words> in <locality>" gives the places of that locality, nearest to location first.
// - details by placeid; distancematrix: great-circle km and minutes at 30 km/h; place/photo: a PNG.
// open_now follows the host clock in the places' zone (Europe/London).
// Paths are relative to the project directory (system property "basedir", else the working directory).
package localhost.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class PlacesRoutes {

    private static final int PAGE = 20;
    private static final ZoneId ZONE = ZoneId.of("Europe/London");
    private static final String[] DAYS = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

    private PlacesRoutes() {
    }

    /** Registers the part's hosts' routes with StubServer. */
    public static void registerAll() {
        StubServer.register("maps.googleapis.com", "/maps/api/place/nearbysearch/", json(PlacesRoutes::nearby));
        StubServer.register("maps.googleapis.com", "/maps/api/place/textsearch/", json(PlacesRoutes::textSearch));
        StubServer.register("maps.googleapis.com", "/maps/api/place/details/", json(PlacesRoutes::details));
        StubServer.register("maps.googleapis.com", "/maps/api/place/photo", PlacesRoutes::picture);
        StubServer.register("maps.googleapis.com", "/maps/api/distancematrix/", json(PlacesRoutes::distance));
        StubServer.register("directory-host.example", "/city-directory/api/get_all_category", json(q -> directory("categories", q)));
        StubServer.register("directory-host.example", "/city-directory/api/get_is_features", json(q -> directory("features", q)));
        StubServer.register("directory-host.example", "/city-directory/api/get_listing_by_category_key", json(q -> directory("byKey", q)));
        StubServer.register("directory-host.example", "/city-directory/api/get_details_by_listing_id", json(q -> directory("details", q)));
        StubServer.register("directory-host.example", "/city-directory/api/get_slider_by_screen_id", json(q -> directory("slider", q)));
        StubServer.register("directory-host.example", "/cockpit/api/collections/get/news", PlacesRoutes::news);
        for (String host : new String[]{"directory-host.example", "images.example", "listings-host.example", "listings.example", "cityguide.example"}) {
            StubServer.register(host, "/city-directory/attachments/", PlacesRoutes::picture);
        }
        StubServer.register("images.example", "/news/", PlacesRoutes::picture);
    }

    private interface JsonAnswer {
        JSONObject answer(Map<String, String> query) throws Exception;
    }

    private static HttpHandler json(JsonAnswer answer) {
        return ex -> {
            try {
                StubServer.sendJson(ex, 200, answer.answer(StubServer.query(ex)).toString());
            } catch (IllegalArgumentException e) {
                StubServer.sendJson(ex, 200, "{\"status\":\"INVALID_REQUEST\",\"error_message\":" + JSONObject.quote(e.getMessage()) + "}");
            } catch (Exception e) {
                throw new IOException(e);
            }
        };
    }

    // ---- data -----------------------------------------------------------------------------------------

    static final class Place {
        String id, name, address, locality, phone, website, hours, review;
        String[] types;
        double lat, lng, rating;
        int price;
    }

    static List<Place> places() throws IOException {
        List<Place> out = new ArrayList<>();
        for (String line : Files.readAllLines(StubServer.dataFile("places.tsv"), StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split("\t");
            Place p = new Place();
            p.id = f[0];
            p.name = f[1];
            p.types = f[2].split(",");
            p.lat = Double.parseDouble(f[3]);
            p.lng = Double.parseDouble(f[4]);
            p.rating = Double.parseDouble(f[5]);
            p.price = Integer.parseInt(f[6]);
            p.address = f[7];
            p.locality = f[8];
            p.phone = f[9];
            p.website = f[10];
            p.hours = f[11];
            p.review = f[12];
            out.add(p);
        }
        return out;
    }

    private static JSONObject directoryData() throws IOException, JSONException {
        return new JSONObject(new String(Files.readAllBytes(StubServer.dataFile("places-directory.json")), StandardCharsets.UTF_8));
    }

    // ---- Google Places --------------------------------------------------------------------------------

    private static double[] latLng(String s) {
        if (s == null || !s.contains(",")) throw new IllegalArgumentException("location must be lat,lng");
        String[] p = s.split(",");
        return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
    }

    /** Great-circle distance in metres. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** A word (or type) matches a place by its name or one of its types; "Hotels" matches "hotel". */
    static boolean matches(Place p, String word) {
        if (word == null || word.trim().isEmpty()) return true;
        String w = word.trim().toLowerCase(Locale.ROOT).replace('_', ' ');
        if (w.endsWith("ies")) w = w.substring(0, w.length() - 3) + "y";
        else if (w.endsWith("s") && w.length() > 3) w = w.substring(0, w.length() - 1);
        if (p.name.toLowerCase(Locale.ROOT).contains(w)) return true;
        for (String t : p.types) {
            if (t.replace('_', ' ').contains(w)) return true;
        }
        return false;
    }

    private static JSONObject nearby(Map<String, String> q) throws Exception {
        String token = q.get("pagetoken");
        int start = 0;
        if (token != null && !token.isEmpty()) {
            // the token carries the first search's parameters and the next offset
            String[] t = new String(Base64.getUrlDecoder().decode(token), StandardCharsets.UTF_8).split("\n", -1);
            q = Map.of("location", t[0], "radius", t[1], "keyword", t[2], "type", t[3]);
            // The token works as soon as it is issued, and paging never stops while results
            // remain. Google's next_page_token becomes valid only after a short delay, and Google
            // gives at most 60 results over three pages.
            start = Integer.parseInt(t[4]);
        }
        double[] at = latLng(q.get("location"));
        // A missing or empty radius falls back to 50 km. rankby is never read, so results are
        // always cut by radius and sorted by distance. Google rejects a nearbysearch that has
        // neither a radius nor rankby=distance.
        double radius = q.get("radius") == null || q.get("radius").isEmpty() ? 50000 : Double.parseDouble(q.get("radius"));
        List<Place> found = new ArrayList<>();
        for (Place p : places()) {
            if (metres(at[0], at[1], p.lat, p.lng) <= radius && matches(p, q.get("keyword")) && matches(p, q.get("type"))) {
                found.add(p);
            }
        }
        found.sort((a, b) -> Double.compare(metres(at[0], at[1], a.lat, a.lng), metres(at[0], at[1], b.lat, b.lng)));
        JSONObject out = page(found, start, false);
        if (start + PAGE < found.size()) {
            String next = q.get("location") + "\n" + (q.get("radius") == null ? "" : q.get("radius")) + "\n"
                    + (q.get("keyword") == null ? "" : q.get("keyword")) + "\n" + (q.get("type") == null ? "" : q.get("type"))
                    + "\n" + (start + PAGE);
            out.put("next_page_token", Base64.getUrlEncoder().withoutPadding().encodeToString(next.getBytes(StandardCharsets.UTF_8)));
        }
        return out;
    }

    private static JSONObject textSearch(Map<String, String> q) throws Exception {
        String query = q.get("query");
        if (query == null || query.trim().isEmpty()) throw new IllegalArgumentException("query is required");
        String lower = query.toLowerCase(Locale.ROOT);
        int in = lower.lastIndexOf(" in ");
        String locality = in < 0 ? null : query.substring(in + 4).trim();
        String words = in < 0 ? query.trim() : query.substring(0, in).trim();
        // location only sorts the matches here; it never leaves out a far place. A place name that
        // is not in the data gives ZERO_RESULTS rather than a wider match.
        double[] at = q.get("location") == null ? null : latLng(q.get("location"));
        List<Place> found = new ArrayList<>();
        for (Place p : places()) {
            boolean inPlace = locality != null && p.locality.equalsIgnoreCase(locality);
            // "Place in X" asks for every place of X; other words narrow it down by name or type
            boolean wordOk = words.equalsIgnoreCase("place") || words.equalsIgnoreCase("places") || matches(p, words);
            if ((locality == null || inPlace) && wordOk) found.add(p);
        }
        if (at != null) {
            found.sort((a, b) -> Double.compare(metres(at[0], at[1], a.lat, a.lng), metres(at[0], at[1], b.lat, b.lng)));
        }
        // Text search always answers with its first 20 results and no next_page_token. Google
        // pages text search results the same way nearbysearch does.
        return page(found, 0, true);
    }

    private static JSONObject page(List<Place> found, int start, boolean formatted) throws JSONException {
        JSONArray results = new JSONArray();
        for (int i = start; i < Math.min(found.size(), start + PAGE); i++) {
            Place p = found.get(i);
            JSONObject r = brief(p);
            if (formatted) r.put("formatted_address", p.address);
            else r.put("vicinity", p.address);
            results.put(r);
        }
        return new JSONObject().put("html_attributions", new JSONArray()).put("results", results)
                .put("status", results.length() == 0 ? "ZERO_RESULTS" : "OK");
    }

    private static JSONObject brief(Place p) throws JSONException {
        JSONObject r = new JSONObject();
        r.put("place_id", p.id);
        r.put("name", p.name);
        r.put("geometry", new JSONObject().put("location", new JSONObject().put("lat", p.lat).put("lng", p.lng)));
        r.put("icon", "https://maps.gstatic.com/mapfiles/place_api/icons/generic_business-71.png");
        r.put("rating", p.rating);
        if (p.price >= 0) r.put("price_level", p.price);
        r.put("types", new JSONArray(List.of(p.types)));
        if (!p.hours.equals("-")) r.put("opening_hours", new JSONObject().put("open_now", openNow(p.hours)));
        r.put("photos", new JSONArray().put(new JSONObject().put("height", 600).put("width", 800).put("photo_reference", "ph-" + p.id + "-0")));
        return r;
    }

    private static boolean openNow(String hours) {
        if (hours.equals("24h")) return true;
        // The same open and close times hold for every day of the week. Opening hours that pass
        // midnight, such as 1800-0200, are never counted as open, because "now" would have to be
        // both after 18:00 and before 02:00.
        LocalTime now = ZonedDateTime.now(ZONE).toLocalTime();
        LocalTime open = LocalTime.of(Integer.parseInt(hours.substring(0, 2)), Integer.parseInt(hours.substring(2, 4)));
        LocalTime close = LocalTime.of(Integer.parseInt(hours.substring(5, 7)), Integer.parseInt(hours.substring(7, 9)));
        return !now.isBefore(open) && now.isBefore(close);
    }

    private static JSONObject details(Map<String, String> q) throws Exception {
        String id = q.get("placeid");
        if (id == null) id = q.get("place_id");
        for (Place p : places()) {
            if (!p.id.equals(id)) continue;
            JSONObject r = brief(p);
            r.put("formatted_address", p.address);
            r.put("vicinity", p.address);
            // The offset is always London's current one in minutes, for example 60 in British
            // Summer Time. Google gives the offset of the place's own zone.
            r.put("utc_offset", ZonedDateTime.now(ZONE).getOffset().getTotalSeconds() / 60);
            r.put("url", "https://maps.google.com/?cid=" + Math.abs(p.id.hashCode()));
            if (!p.phone.equals("-")) {
                r.put("formatted_phone_number", p.phone);
                // Every phone number is taken to be a UK number with a leading trunk digit. For
                // example, "020 7946 0000" becomes "+44 20 7946 0000". Google derives the
                // international form from the place's own country.
                r.put("international_phone_number", "+44 " + p.phone.substring(1));
            }
            if (!p.website.equals("-")) r.put("website", p.website);
            r.put("address_components", new JSONArray()
                    .put(new JSONObject().put("long_name", p.locality).put("short_name", p.locality).put("types", new JSONArray().put("locality").put("political")))
                    .put(new JSONObject().put("long_name", "United Kingdom").put("short_name", "GB").put("types", new JSONArray().put("country").put("political"))));
            JSONArray photos = new JSONArray();
            for (int i = 0; i < 3; i++) {
                photos.put(new JSONObject().put("height", 600).put("width", 800).put("photo_reference", "ph-" + p.id + "-" + i));
            }
            r.put("photos", photos);
            if (!p.hours.equals("-")) {
                JSONObject oh = r.getJSONObject("opening_hours");
                JSONArray periods = new JSONArray();
                JSONArray weekdays = new JSONArray();
                if (p.hours.equals("24h")) {
                    periods.put(new JSONObject().put("open", new JSONObject().put("day", 0).put("time", "0000")));
                    for (int d = 1; d <= 7; d++) weekdays.put(DAYS[d % 7] + ": Open 24 hours");
                } else {
                    String from = p.hours.substring(0, 4), to = p.hours.substring(5, 9);
                    for (int d = 0; d < 7; d++) {
                        periods.put(new JSONObject().put("open", new JSONObject().put("day", d).put("time", from))
                                .put("close", new JSONObject().put("day", d).put("time", to)));
                    }
                    // Google lists weekday_text from Monday
                    for (int d = 1; d <= 7; d++) {
                        weekdays.put(DAYS[d % 7] + ": " + clock(from) + " – " + clock(to));
                    }
                }
                oh.put("periods", periods).put("weekday_text", weekdays);
            }
            JSONArray reviews = new JSONArray();
            if (!p.review.equals("-")) {
                String[] rv = p.review.split("\\|");
                reviews.put(new JSONObject().put("author_name", rv[0]).put("rating", Integer.parseInt(rv[1])).put("text", rv[2])
                        .put("language", "en").put("relative_time_description", "a week ago")
                        .put("time", System.currentTimeMillis() / 1000 - 7 * 86400)
                        .put("profile_photo_url", "https://maps.googleapis.com/maps/api/place/photo?maxwidth=96&photoreference=av-" + p.id));
            }
            r.put("reviews", reviews);
            return new JSONObject().put("html_attributions", new JSONArray()).put("result", r).put("status", "OK");
        }
        return new JSONObject().put("html_attributions", new JSONArray()).put("status", id == null ? "INVALID_REQUEST" : "NOT_FOUND");
    }

    private static String clock(String hhmm) {
        int h = Integer.parseInt(hhmm.substring(0, 2)), m = Integer.parseInt(hhmm.substring(2));
        return String.format(Locale.US, "%d:%02d %s", h % 12 == 0 ? 12 : h % 12, m, h < 12 ? "AM" : "PM");
    }

    private static JSONObject distance(Map<String, String> q) throws Exception {
        // Only one origin and one destination are read, each as lat,lng. Google's Distance Matrix
        // takes several, separated by "|", and also takes addresses. Here "a,b|c,d" or a place
        // name fails to parse, because NumberFormatException is an IllegalArgumentException, and
        // comes back as INVALID_REQUEST.
        double[] from = latLng(q.get("origins"));
        double[] to = latLng(q.get("destinations"));
        double m = metres(from[0], from[1], to[0], to[1]);
        // The travel time is straight-line metres at 30 km/h, rounded to minutes and at least one.
        // For example, 7.5 km gives 15 mins and a value of 900 seconds. Google uses road distance
        // and traffic.
        long minutes = Math.max(1, Math.round(m / 1000.0 / 30.0 * 60.0));
        JSONObject element = new JSONObject()
                .put("distance", new JSONObject().put("text", String.format(Locale.US, "%.1f km", m / 1000.0)).put("value", Math.round(m)))
                .put("duration", new JSONObject().put("text", minutes + (minutes == 1 ? " min" : " mins")).put("value", minutes * 60))
                .put("status", "OK");
        return new JSONObject().put("origin_addresses", new JSONArray().put(q.get("origins")))
                .put("destination_addresses", new JSONArray().put(q.get("destinations")))
                .put("rows", new JSONArray().put(new JSONObject().put("elements", new JSONArray().put(element))))
                .put("status", "OK");
    }

    /**
     * A PNG is sent straight back with 200. Google's photo endpoint answers with a redirect to the
     * image. Only maxwidth is read here, so a request that gives maxheight alone gets a
     * 400-pixel-wide picture. A width that is not a number also falls back to 400 rather than
     * being rejected.
     */
    private static void picture(HttpExchange ex) throws IOException {
        Map<String, String> q = StubServer.query(ex);
        String key = q.containsKey("photoreference") ? q.get("photoreference") : ex.getRequestURI().getPath();
        int width = 400;
        try {
            width = Math.max(1, Math.min(1600, Integer.parseInt(q.getOrDefault("maxwidth", "400"))));
        } catch (NumberFormatException ignored) {
        }
        int h = key.hashCode();
        // The colour comes from the key's hash, so the same photo reference or path always gives
        // the same picture. Each channel is kept between 0x40 and 0xBF, so no picture is close to
        // black or white. The picture never shows the place itself.
        int rgb = (0x40 + (h & 0x7f)) << 16 | (0x40 + ((h >> 8) & 0x7f)) << 8 | (0x40 + ((h >> 16) & 0x7f));
        StubServer.send(ex, 200, "image/png", Png.solid(width, Math.max(1, width * 3 / 4), rgb));
    }

    // ---- city directory -------------------------------------------------------------------------------

    private static JSONObject directory(String what, Map<String, String> q) throws Exception {
        JSONObject data = directoryData();
        JSONArray categories = data.getJSONArray("categories");
        JSONArray listings = data.getJSONArray("listings");
        JSONArray result = new JSONArray();
        switch (what) {
            case "categories":
                result = categories;
                break;
            case "features":
                for (int i = 0; i < listings.length(); i++) {
                    if (listings.getJSONObject(i).optBoolean("is_feature")) result.put(item(listings.getJSONObject(i), categories));
                }
                break;
            case "byKey": {
                String key = q.getOrDefault("category_key", "").trim().toLowerCase(Locale.ROOT);
                for (int i = 0; i < listings.length(); i++) {
                    JSONObject l = listings.getJSONObject(i);
                    JSONObject c = category(l.getString("category_id"), categories);
                    boolean hit = !key.isEmpty() && (c.getString("category_key").equalsIgnoreCase(key)
                            || c.getString("category_name").toLowerCase(Locale.ROOT).contains(key)
                            || l.getString("listing_name").toLowerCase(Locale.ROOT).contains(key));
                    if (hit) result.put(item(l, categories));
                }
                break;
            }
            case "details": {
                String id = q.getOrDefault("listing_id", "");
                for (int i = 0; i < listings.length(); i++) {
                    JSONObject l = listings.getJSONObject(i);
                    if (l.getString("listing_id").equals(id)) {
                        JSONObject d = new JSONObject(l.toString());
                        d.remove("is_feature");
                        result.put(d);
                    }
                }
                break;
            }
            case "slider": {
                String images = data.getJSONObject("sliders").optString(q.getOrDefault("screen_id", ""), null);
                if (images != null) result.put(new JSONObject().put("silder_img", images));
                break;
            }
            default:
                break;
        }
        if (result.length() == 0) {
            return new JSONObject().put("status", "false").put("result", "No data found");
        }
        return new JSONObject().put("status", "true").put("result", result);
    }

    private static JSONObject category(String id, JSONArray categories) throws JSONException {
        for (int i = 0; i < categories.length(); i++) {
            if (categories.getJSONObject(i).getString("category_id").equals(id)) return categories.getJSONObject(i);
        }
        throw new JSONException("no category " + id);
    }

    private static JSONObject item(JSONObject listing, JSONArray categories) throws JSONException {
        JSONObject c = category(listing.getString("category_id"), categories);
        return new JSONObject().put("category_id", c.getString("category_id")).put("category_name", c.getString("category_name"))
                .put("listing_id", listing.getString("listing_id")).put("listing_name", listing.getString("listing_name"))
                .put("listing_img", listing.getString("listing_img")).put("listing_address", listing.getString("listing_address"));
    }

    /** Cockpit: the news entries of the last filter[category] given (all entries when it is empty). */
    private static void news(HttpExchange ex) throws IOException {
        try {
            String category = "";
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String k = java.net.URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                    if (k.equals("filter[category]")) {
                        category = eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                    }
                }
            }
            JSONArray all = directoryData().getJSONArray("news");
            JSONArray entries = new JSONArray();
            for (int i = 0; i < all.length(); i++) {
                if (category.isEmpty() || all.getJSONObject(i).getString("category").equalsIgnoreCase(category)) {
                    entries.put(all.getJSONObject(i));
                }
            }
            StubServer.sendJson(ex, 200, new JSONObject().put("entries", entries).put("total", entries.length()).toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
