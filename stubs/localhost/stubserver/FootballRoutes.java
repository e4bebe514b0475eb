// Routes of the local stand-in server for the football highlights host www.scorebat.com: the highlights
// feed /video-api/v3/ (JSON built from data/football-matches.tsv), the match thumbnails (/og/m/<id>.png,
// plain one-colour PNGs), the video player pages the "embed" HTML frames (/embed/v/<id>/<k>/), and the live
// score and odds pages (/embed/livescore/, /embed/odds/), which list the same matches as plain HTML.
//
// Paths are relative to the project directory (system property "basedir", else the working directory).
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

public final class FootballRoutes {

    static final String HOST = "www.scorebat.com";

    private FootballRoutes() {
    }

    /** Registers the scorebat routes with StubServer. */
    public static void registerAll() {
        StubServer.register(HOST, "/video-api/v3", FootballRoutes::feed);
        StubServer.register(HOST, "/og/m/", FootballRoutes::thumbnail);
        StubServer.register(HOST, "/embed/v/", FootballRoutes::player);
        StubServer.register(HOST, "/embed/livescore", ex -> page(ex, false));
        StubServer.register(HOST, "/embed/odds", ex -> page(ex, true));
    }

    static final class Match {
        String id, title, competition, date, score;
        String[] videos;
    }

    static List<Match> matches() throws IOException {
        List<Match> out = new ArrayList<>();
        for (String line : Files.readAllLines(StubServer.dataFile("football-matches.tsv"),
                StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] f = line.split("\t");
            Match m = new Match();
            m.id = f[0];
            m.title = f[1];
            m.competition = f[2];
            m.date = f[3];
            m.score = f[4];
            m.videos = f[5].split(",");
            out.add(m);
        }
        return out;
    }

    private static void feed(HttpExchange ex) throws IOException {
        try {
            JSONArray response = new JSONArray();
            for (Match m : matches()) {
                JSONArray videos = new JSONArray();
                for (int k = 0; k < m.videos.length; k++) {
                    String src = "https://" + HOST + "/embed/v/" + m.id + "/" + k + "/";
                    videos.put(new JSONObject()
                            .put("id", m.id + "-" + k)
                            .put("title", m.videos[k])
                            .put("embed", "<div style='width:100%;height:0px;position:relative;padding-bottom:56.25%;'>"
                                    + "<iframe src='" + src + "' frameborder='0' width='100%' height='100%' allowfullscreen"
                                    + " style='width:100%;height:100%;position:absolute;left:0px;top:0px;overflow:hidden;'>"
                                    + "</iframe></div>"));
                }
                response.put(new JSONObject()
                        .put("title", m.title)
                        .put("competition", m.competition)
                        .put("matchviewUrl", "https://" + HOST + "/embed/v/" + m.id + "/0/")
                        .put("thumbnail", "https://" + HOST + "/og/m/" + m.id + ".png")
                        .put("date", m.date)
                        .put("videos", videos));
            }
            StubServer.sendJson(ex, 200, new JSONObject().put("response", response).toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static void thumbnail(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/og/m/".length());
        for (Match m : matches()) {
            if ((m.id + ".png").equals(name)) {
                // Every known match gets the same green 160 by 90 picture, rather than a picture
                // from the match.
                StubServer.send(ex, 200, "image/png", Png.solid(160, 90, 0x2E7D32));
                return;
            }
        }
        StubServer.sendText(ex, 404, "no such match");
    }

    /** /embed/v/<id>/<k>/: a page naming the match and video (no moving pictures). */
    private static void player(HttpExchange ex) throws IOException {
        String[] p = ex.getRequestURI().getPath().substring("/embed/v/".length()).split("/");
        for (Match m : matches()) {
            if (p.length >= 2 && m.id.equals(p[0])) {
                int k;
                try {
                    k = Integer.parseInt(p[1]);
                } catch (NumberFormatException e) {
                    break;
                }
                if (k < 0 || k >= m.videos.length) break;
                html(ex, 200, "<h1>" + esc(m.title) + "</h1><p>" + esc(m.videos[k]) + "</p>");
                return;
            }
        }
        html(ex, 404, "<p>Video not found</p>");
    }

    /** Live scores: each match with its score; odds: home/draw/away odds derived from the score. */
    private static void page(HttpExchange ex, boolean odds) throws IOException {
        StringBuilder b = new StringBuilder(odds ? "<h1>Odds</h1><table>" : "<h1>Live Scores</h1><table>");
        for (Match m : matches()) {
            b.append("<tr><td>").append(esc(m.competition)).append("</td><td>").append(esc(m.title)).append("</td><td>");
            if (odds) {
                String[] s = m.score.split("-");
                int diff = Integer.parseInt(s[0].trim()) - Integer.parseInt(s[1].trim());
                // Odds come from the final score rather than from bookmakers. Home and away start
                // at 2.6 and each moves by half the goal difference, with a floor of 1.1, and the
                // draw is always 3.2; for example, a 2-0 gives 1.60 / 3.20 / 3.60.
                double home = Math.max(1.1, 2.6 - 0.5 * diff), away = Math.max(1.1, 2.6 + 0.5 * diff);
                b.append(String.format(java.util.Locale.ROOT, "%.2f / %.2f / %.2f", home, 3.2, away));
            } else {
                b.append(esc(m.score));
            }
            b.append("</td></tr>");
        }
        html(ex, 200, b.append("</table>").toString());
    }

    private static void html(HttpExchange ex, int status, String body) throws IOException {
        StubServer.send(ex, status, "text/html; charset=UTF-8",
                ("<!DOCTYPE html><html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
