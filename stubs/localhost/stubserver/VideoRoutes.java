// Routes of the local stand-in server for the video search and reels (stands in for api.dailymotion.com,
// www.dailymotion.com, archive.org's TV news search, the YouTube Data API search of www.googleapis.com and
// img.youtube.com). Every answer is computed from the request: the search words give the clips' ids and
// titles (up to the requested limit / rows / maxResults); pictures are plain one-colour PNGs; archive.org's
// videos are a few bytes named after the clip.
package localhost.stubserver;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Locale;
import java.util.Map;

public final class VideoRoutes {

    /** created_time of the first clip of every answer (seconds); each further clip is one hour older. */
    static final long NEWEST = 1765800000L;

    private VideoRoutes() {
    }

    public static void registerAll() {
        StubServer.register("api.dailymotion.com", "/videos", VideoRoutes::dailymotion);
        StubServer.register("www.dailymotion.com", "/thumbnail/video/", VideoRoutes::picture);
        StubServer.register("www.dailymotion.com", "/embed/video/", VideoRoutes::embed);
        StubServer.register("dailymotion.com", "/embed/video/", VideoRoutes::embed);
        StubServer.register("archive.org", "/details/tv", VideoRoutes::archive);
        StubServer.register("archive.org", "/download/", VideoRoutes::download);
        StubServer.register("www.googleapis.com", "/youtube/v3/search", VideoRoutes::youtube);
        StubServer.register("img.youtube.com", "/vi/", VideoRoutes::picture);
    }

    /** The search words, each capitalised: "city news" -> "City News". */
    static String words(String q) {
        StringBuilder out = new StringBuilder();
        for (String w : q.trim().split("[\\s+]+")) {
            if (w.isEmpty()) continue;
            if (out.length() > 0) out.append(' ');
            out.append(Character.toUpperCase(w.charAt(0))).append(w.substring(1).toLowerCase(Locale.ROOT));
        }
        return out.toString();
    }

    /** A clip id made of the search words and its number: "city news", 2 -> "xcitynews2". */
    static String id(String prefix, String q, int i) {
        return prefix + q.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "") + i;
    }

    static int count(Map<String, String> query, String key, int fallback) {
        try {
            return Math.max(0, Math.min(Integer.parseInt(query.getOrDefault(key, "")), 50));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** /videos/?search=..&limit=N : {"list":[{id,title,description,created_time}]} (no words: no clips). */
    static void dailymotion(HttpExchange ex) throws IOException {
        Map<String, String> query = StubServer.query(ex);
        String q = query.getOrDefault("search", "");
        int n = words(q).isEmpty() ? 0 : Math.min(count(query, "limit", 10), 5);
        try {
            JSONArray list = new JSONArray();
            for (int i = 1; i <= n; i++) {
                list.put(new JSONObject().put("id", id("x", q, i))
                        .put("title", words(q) + " report " + i)
                        .put("description", "Clip " + i + " about " + words(q))
                        .put("created_time", NEWEST - (i - 1) * 3600L));
            }
            StubServer.sendJson(ex, 200, new JSONObject().put("page", 1).put("limit", n).put("list", list).toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** /details/tv?q=..&rows=N&output=json : [{video,title,snip,thumb}] (thumb without its scheme). */
    static void archive(HttpExchange ex) throws IOException {
        Map<String, String> query = StubServer.query(ex);
        String q = query.getOrDefault("q", "");
        int n = words(q).isEmpty() ? 0 : Math.min(count(query, "rows", 15), 3);
        try {
            JSONArray list = new JSONArray();
            for (int i = 1; i <= n; i++) {
                String id = id("TV-", q, i);
                list.put(new JSONObject().put("video", "https://archive.org/download/" + id + "/" + id + ".mp4")
                        .put("title", words(q) + " broadcast " + i)
                        .put("snip", "<b>" + words(q) + "</b> on air, part " + i)
                        .put("thumb", "archive.org/download/" + id + "/" + id + ".thumbs/" + id + "_000001.jpg"));
            }
            StubServer.sendJson(ex, 200, list.toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** /download/<id>/...: pictures as PNG, anything else the video's bytes (its name, repeated). */
    static void download(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.endsWith(".jpg") || path.endsWith(".png")) {
            picture(ex);
            return;
        }
        byte[] name = path.getBytes(StandardCharsets.UTF_8);
        byte[] body = new byte[4096];
        for (int i = 0; i < body.length; i++) body[i] = name[i % name.length];
        StubServer.send(ex, 200, "video/mp4", body);
    }

    /** /youtube/v3/search?q=..&maxResults=N : {"items":[{id:{videoId},snippet:{...}}]}. */
    static void youtube(HttpExchange ex) throws IOException {
        Map<String, String> query = StubServer.query(ex);
        String q = query.getOrDefault("q", "");
        int n = words(q).isEmpty() ? 0 : Math.min(count(query, "maxResults", 5), 3);
        try {
            JSONArray items = new JSONArray();
            for (int i = 1; i <= n; i++) {
                String id = id("yt", q, i);
                items.put(new JSONObject().put("kind", "youtube#searchResult")
                        .put("id", new JSONObject().put("kind", "youtube#video").put("videoId", id))
                        .put("snippet", new JSONObject().put("title", words(q) + " live " + i)
                                .put("description", "Live " + i + " about " + words(q))
                                .put("publishedAt", Instant.ofEpochSecond(NEWEST - (i - 1) * 3600L).toString())
                                .put("thumbnails", new JSONObject().put("high", new JSONObject()
                                        .put("url", "https://img.youtube.com/vi/" + id + "/hqdefault.jpg")))));
            }
            StubServer.sendJson(ex, 200, new JSONObject().put("kind", "youtube#searchListResponse").put("items", items).toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** A clip's player page: the clip id in the title. */
    static void embed(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String id = path.substring(path.lastIndexOf('/') + 1);
        StubServer.send(ex, 200, "text/html; charset=UTF-8",
                ("<html><head><title>" + id + "</title></head><body><video src=\"" + id + "\"></video></body></html>")
                        .getBytes(StandardCharsets.UTF_8));
    }

    /** A thumbnail: a PNG whose colour follows the path. */
    static void picture(HttpExchange ex) throws IOException {
        StubServer.send(ex, 200, "image/png", Png.solid(16, 9, ex.getRequestURI().getPath().hashCode() & 0xFFFFFF));
    }
}
