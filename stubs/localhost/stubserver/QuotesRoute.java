// A route of the local stand-in server: the quote list of https://type.fit/api/quotes, a JSON array of
// {"text", "author"} read from data/quotes.tsv (one quote a line: text TAB author).
package localhost.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.file.Files;

final class QuotesRoute implements HttpHandler {

    @Override
    public void handle(HttpExchange ex) throws IOException {
        JSONArray quotes = new JSONArray();
        for (String line : Files.readAllLines(StubServer.dataFile("quotes.tsv"))) {
            String[] f = line.split("\t", 2);
            if (f.length == 2 && !line.startsWith("#")) {
                try {
                    quotes.put(new JSONObject().put("text", f[0]).put("author", f[1]));
                } catch (org.json.JSONException e) {
                    throw new IOException(e);
                }
            }
        }
        StubServer.sendJson(ex, 200, quotes.toString());
    }
}
