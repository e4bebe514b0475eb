// A route of the local stand-in server: Google account photos (https://lh3.googleusercontent.com/a/<id>=s96-c),
// each a plain square of one colour made from the id, the size the "=s<N>" suffix asks (96 when none).
package localhost.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class AvatarRoute implements HttpHandler {

    private static final Pattern SIZE = Pattern.compile("=s(\\d{1,4})");

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Matcher m = SIZE.matcher(path);
        int size = m.find() ? Math.max(1, Math.min(1024, Integer.parseInt(m.group(1)))) : 96;
        String id = path.substring(3).replaceFirst("=.*$", "");
        int h = id.hashCode();
        int rgb = (0x40 + (h & 0x7f)) << 16 | (0x40 + ((h >> 8) & 0x7f)) << 8 | (0x40 + ((h >> 16) & 0x7f));
        StubServer.send(ex, 200, "image/png", Png.solid(size, size, rgb));
    }
}
