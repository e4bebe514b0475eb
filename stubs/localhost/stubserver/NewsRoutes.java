// Routes of the local stand-in server for the news search part (NewsSearch, Related*, MainActivity.GetLocal,
// RichLinkView). Every answer is computed from the request:
// - api.thenewsapi.com /v1/news/all: {"data":[...]} of articles about "search", one per outlet, dated one to
//   OUTLETS.length days after "published_after" (no later than now); the api_token is not checked.
// - api.bing.com /osjson.aspx: ["query", [query + " " + word, ...]] (OpenSearch suggestions).
// - en.wikipedia.org /api/rest_v1/page/summary/<title>: title, description, extract, thumbnail, originalimage.
// - medium.com /feed/tag/<tag>: an RSS 2.0 feed of stories for the tag; news.google.com /rss: an RSS 2.0 feed of
//   the country's (gl) top stories with their <source>.
// - article pages (/article/<slug> on api.thenewsapi.com, medium.com, news.google.com): an HTML page whose title
//   and og: tags are made from the slug; /img/<slug>.png: a solid PNG.
package localhost.stubserver;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;

public final class NewsRoutes {

    private static final String[] OUTLETS = {"Daily Ledger", "Morning Wire", "City Courier", "Evening Post"};
    private static final String[] ANGLES = {"what we know", "the latest", "why it matters", "a closer look"};

    private NewsRoutes() {
    }

    public static void registerAll() {
        StubServer.register("api.thenewsapi.com", "/v1/news/all", NewsRoutes::newsApi);
        StubServer.register("api.bing.com", "/osjson.aspx", NewsRoutes::suggestions);
        StubServer.register("en.wikipedia.org", "/api/rest_v1/page/summary/", NewsRoutes::summary);
        StubServer.register("medium.com", "/feed/tag/", NewsRoutes::mediumFeed);
        StubServer.register("news.google.com", "/rss", NewsRoutes::googleFeed);
        for (String host : new String[]{"api.thenewsapi.com", "medium.com", "news.google.com", "en.wikipedia.org"}) {
            StubServer.register(host, "/article/", NewsRoutes::article);
            StubServer.register(host, "/img/", ex -> StubServer.send(ex, 200, "image/png", Png.solid(64, 64, 0x3366AA)));
        }
    }

    private static String slug(String s) {
        return s.toLowerCase(Locale.ROOT).trim().replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }

    private static String lastSegment(HttpExchange ex) {
        String path = ex.getRequestURI().getRawPath();
        return URLDecoder.decode(path.substring(path.lastIndexOf('/') + 1), StandardCharsets.UTF_8);
    }

    private static void newsApi(HttpExchange ex) throws IOException {
        Map<String, String> q = StubServer.query(ex);
        String search = q.getOrDefault("search", "").trim();
        int limit = Math.max(0, Integer.parseInt(q.getOrDefault("limit", "3")));
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        String from = q.getOrDefault("published_after", "");
        ZonedDateTime after = from.length() >= 10
                ? LocalDate.parse(from.substring(0, 10)).atStartOfDay(ZoneOffset.UTC) : now.minusDays(OUTLETS.length + 1);
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.US);
        JSONArray data = new JSONArray();
        try {
            for (int i = 0; !search.isEmpty() && i < OUTLETS.length && i < limit; i++) {
                ZonedDateTime at = after.plusDays(i + 1L);
                if (at.isAfter(now)) at = now.minusMinutes(i + 1L);
                String title = search + ": " + ANGLES[i];
                String host = ex.getRequestHeaders().getFirst("Host");
                data.put(new JSONObject()
                        .put("uuid", slug(title) + "-" + i)
                        .put("title", title)
                        .put("description", OUTLETS[i] + " reports on " + search + ", " + ANGLES[i] + ".")
                        .put("image_url", "https://" + host + "/img/" + slug(title) + ".png")
                        .put("published_at", f.format(at))
                        .put("source", slug(OUTLETS[i]) + ".example")
                        .put("url", "https://" + host + "/article/" + slug(title)));
            }
            StubServer.sendJson(ex, 200, new JSONObject().put("meta", new JSONObject().put("found", data.length()))
                    .put("data", data).toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static void suggestions(HttpExchange ex) throws IOException {
        String query = StubServer.query(ex).getOrDefault("query", "").trim();
        JSONArray list = new JSONArray();
        // The suggestions are always the query followed by the four fixed angles, with a leading
        // "a", "the", "what" or "why" removed. For example, "a closer look" gives query + " closer
        // look". Bing's suggestions come from real search data and vary with the query.
        for (int i = 0; !query.isEmpty() && i < ANGLES.length; i++) {
            list.put(query + " " + ANGLES[i].replaceAll("^(a|the|what|why) ", ""));
        }
        StubServer.sendJson(ex, 200, new JSONArray().put(query).put(list).toString());
    }

    /**
     * Any non-empty title gets a 200 summary here, made up from the title. Wikipedia's summary
     * endpoint answers 404 for a page that does not exist, so a missing topic never shows up
     * through this route.
     */
    private static void summary(HttpExchange ex) throws IOException {
        String title = lastSegment(ex).replace('_', ' ').trim();
        if (title.isEmpty()) {
            StubServer.sendJson(ex, 404, "{\"title\":\"Not found.\"}");
            return;
        }
        String image = "https://en.wikipedia.org/img/" + slug(title) + ".png";
        try {
            StubServer.sendJson(ex, 200, new JSONObject()
                    .put("type", "standard")
                    .put("title", title)
                    .put("description", "Topic " + title)
                    .put("thumbnail", new JSONObject().put("source", image).put("width", 64).put("height", 64))
                    .put("originalimage", new JSONObject().put("source", image).put("width", 64).put("height", 64))
                    .put("content_urls", new JSONObject().put("desktop", new JSONObject()
                            .put("page", "https://en.wikipedia.org/wiki/" + title.replace(' ', '_'))))
                    .put("extract", title + " is the subject of this summary. It has a history. It is in the news.")
                    .toString().replace("\\/", "/")); // as Wikipedia sends it: slashes unescaped (the apps read it by regex)
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void rss(HttpExchange ex, String channel, String topic, boolean withSource) throws IOException {
        String host = ex.getRequestHeaders().getFirst("Host");
        DateTimeFormatter f = DateTimeFormatter.ofPattern("EEE, d MMM yyyy HH:mm:ss Z", Locale.US);
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        // Google News sends no whitespace between its elements (ReelsFragment.LocalXml reads the channel as the
        // root's first child); Medium's feed has a node before its channel (NewsSearch reads the second child).
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\">" + (withSource ? "" : "\n") + "<channel>")
                .append("<title>").append(esc(channel)).append("</title>");
        for (int i = 0; i < ANGLES.length; i++) {
            String title = topic + ": " + ANGLES[i];
            b.append("<item><title>").append(esc(title)).append("</title>")
                    .append("<link>https://").append(host).append("/article/").append(slug(title)).append("</link>")
                    .append("<description>").append(esc("<p>" + OUTLETS[i] + " on " + topic + ".</p>")).append("</description>")
                    .append("<pubDate>").append(f.format(now.minusHours(i + 1L))).append("</pubDate>");
            if (withSource) b.append("<source url=\"https://").append(slug(OUTLETS[i])).append(".example\">")
                    .append(esc(OUTLETS[i])).append("</source>");
            b.append("</item>");
        }
        b.append("</channel>\n</rss>\n");
        StubServer.send(ex, 200, "application/rss+xml; charset=UTF-8", b.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void mediumFeed(HttpExchange ex) throws IOException {
        String tag = lastSegment(ex).replace('-', ' ');
        rss(ex, tag + " on Medium", tag, false);
    }

    private static void googleFeed(HttpExchange ex) throws IOException {
        // The gl country changes only the channel and item titles. Every country gets the same
        // four outlets and the same links, unlike Google News, whose stories differ by country.
        String country = StubServer.query(ex).getOrDefault("gl", "US");
        rss(ex, "Top stories - " + country, "Top stories " + country, true);
    }

    private static void article(HttpExchange ex) throws IOException {
        String slug = lastSegment(ex);
        String title = slug.replace('-', ' ');
        String host = ex.getRequestHeaders().getFirst("Host");
        String html = "<!DOCTYPE html><html><head><title>" + esc(title) + "</title>"
                + "<meta property=\"og:title\" content=\"" + esc(title) + "\">"
                + "<meta property=\"og:description\" content=\"" + esc("The story of " + title + ".") + "\">"
                + "<meta name=\"description\" content=\"" + esc("The story of " + title + ".") + "\">"
                + "<meta property=\"og:image\" content=\"https://" + host + "/img/" + slug + ".png\">"
                + "<meta property=\"og:site_name\" content=\"" + esc(host) + "\">"
                + "</head><body><h1>" + esc(title) + "</h1><p>The story of " + esc(title) + ".</p></body></html>";
        StubServer.send(ex, 200, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
