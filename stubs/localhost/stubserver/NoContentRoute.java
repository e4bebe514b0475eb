// A route of the local stand-in server: answers 204 No Content, as Google's connectivity check does.
package localhost.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

final class NoContentRoute implements HttpHandler {

    static final NoContentRoute INSTANCE = new NoContentRoute();

    @Override
    public void handle(HttpExchange ex) throws IOException {
        StubServer.send(ex, 204, null, null);
    }
}
