// Routes of the local stand-in server for the timeline (FriendPostsViewFragment): stands in for Google Safe
// Browsing's threatMatches:find (safebrowsing.googleapis.com), Mailgun's messages endpoint (api.mailgun.net,
// the base URL of RetrofitClient) and Dailymotion's single-video fields (api.dailymotion.com/video/<id>).
// Answers are computed from the request: Safe Browsing matches the posted URLs against a small list of known
// test hosts (else {}); Mailgun queues the message and answers its id; Dailymotion answers the thumbnail
// address of the id.
package localhost.stubserver;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

final class TimelineRoutes {

    /** Hosts reported as unsafe: Google's own Safe Browsing test pages. */
    private static final String[] UNSAFE_HOSTS = {"testsafebrowsing.appspot.com", "malware.testing.google.test"};

    private TimelineRoutes() {
    }

    static void registerAll() {
        StubServer.register("safebrowsing.googleapis.com", "/v4/threatMatches:find", TimelineRoutes::safeBrowsing);
        StubServer.register("api.mailgun.net", "/v3/", TimelineRoutes::mailgun);
        StubServer.register("api.dailymotion.com", "/video/", TimelineRoutes::dailymotionVideo);
    }

    private static void safeBrowsing(HttpExchange ex) throws IOException {
        JSONObject out = new JSONObject();
        try {
            JSONObject request = new JSONObject(new String(StubServer.body(ex), StandardCharsets.UTF_8));
            JSONObject info = request.getJSONObject("threatInfo");
            JSONArray entries = info.getJSONArray("threatEntries");
            JSONArray matches = new JSONArray();
            for (int i = 0; i < entries.length(); i++) {
                // the app's payload ends the list with a comma, which the service accepts (read as an empty entry)
                if (entries.optJSONObject(i) == null) {
                    continue;
                }
                String url = entries.getJSONObject(i).optString("url");
                if (unsafe(url)) {
                    JSONObject match = new JSONObject();
                    match.put("threatType", "MALWARE");
                    match.put("platformType", "ANY_PLATFORM");
                    match.put("threatEntryType", "URL");
                    match.put("threat", new JSONObject().put("url", url));
                    matches.put(match);
                }
            }
            if (matches.length() > 0) {
                out.put("matches", matches);
            }
        } catch (JSONException e) {
            StubServer.sendJson(ex, 400, "{\"error\":{\"code\":400,\"message\":\"Invalid JSON payload received.\"}}");
            return;
        }
        StubServer.sendJson(ex, 200, out.toString());
    }

    private static boolean unsafe(String url) {
        String host;
        try {
            host = URI.create(url.contains("://") ? url : "http://" + url).getHost();
        } catch (IllegalArgumentException e) {
            return false;
        }
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        for (String bad : UNSAFE_HOSTS) {
            if (host.equals(bad) || host.endsWith("." + bad)) {
                return true;
            }
        }
        return false;
    }

    /** POST /v3/<domain>/messages: the multipart message is queued; the answer names its id. */
    private static void mailgun(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (!"POST".equals(ex.getRequestMethod()) || !path.endsWith("/messages")) {
            StubServer.sendJson(ex, 404, "{\"message\":\"Not Found\"}");
            return;
        }
        byte[] body = StubServer.body(ex);
        String domain = path.substring("/v3/".length(), path.length() - "/messages".length());
        String id = "<" + System.currentTimeMillis() + "." + Integer.toHexString(java.util.Arrays.hashCode(body)) + "@" + domain + ">";
        try {
            StubServer.sendJson(ex, 200, new JSONObject().put("id", id).put("message", "Queued. Thank you.").toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** GET /video/<id>?fields=thumbnail_720_url: the asked fields of the video. */
    private static void dailymotionVideo(HttpExchange ex) throws IOException {
        String id = ex.getRequestURI().getPath().substring("/video/".length());
        String fields = StubServer.query(ex).getOrDefault("fields", "id");
        JSONObject out = new JSONObject();
        try {
            for (String field : fields.split(",")) {
                field = field.trim();
                if (field.equals("id")) {
                    out.put("id", id);
                } else if (field.startsWith("thumbnail_") && field.endsWith("_url")) {
                    out.put(field, "https://www.dailymotion.com/thumbnail/video/" + id);
                }
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        StubServer.sendJson(ex, 200, out.toString());
    }
}
