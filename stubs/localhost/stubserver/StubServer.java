// The local stand-in for the web services the app reaches by host name (GUIDE.md section 5): one HTTPS
// server on 127.0.0.1:443 and one HTTP server on 127.0.0.1:80, answering every host through a route table.
// The JVM reaches them by the real host names through -Djdk.net.hosts.file (hosts file made by
// make-keystore.sh) and trusts them through -Djavax.net.ssl.trustStore (the same script's PKCS12 keystore,
// whose certificate names all hosts of hosts.txt). The server's key is read from -Dstubserver.keystore or,
// when unset, from javax.net.ssl.trustStore; its password is "stubserver".
//
// Adding a route: write a small com.sun.net.httpserver.HttpHandler (see FirebaseStorageRoute) and add one
// line to Routes.registerAll(); or call register(host, pathPrefix, handler) at run time. The longest
// matching path prefix of the request's host wins; no match answers 404.
package localhost.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {

    public static final String PASSWORD = "stubserver";
    /**
     * The servers are bound once per JVM. Robolectric may load these classes again in another sandbox
     * (class loader); the one dispatcher in use is therefore kept where every loader sees it, and the latest
     * start() points it at its own routes.
     */
    private static final String DISPATCHER = "localhost.stubserver.dispatcher";

    private static final class Route {
        final String prefix;
        final HttpHandler handler;

        Route(String prefix, HttpHandler handler) {
            this.prefix = prefix;
            this.handler = handler;
        }
    }

    private static final Map<String, List<Route>> routes = new HashMap<>();

    static {
        Routes.registerAll();
    }

    private StubServer() {
    }

    /** Answers requests to host (case-insensitive) whose path starts with pathPrefix. */
    public static void register(String host, String pathPrefix, HttpHandler handler) {
        synchronized (routes) {
            List<Route> list = routes.computeIfAbsent(host.toLowerCase(Locale.ROOT), h -> new ArrayList<>());
            list.removeIf(r -> r.prefix.equals(pathPrefix));
            list.add(new Route(pathPrefix, handler));
            list.sort(Comparator.comparingInt((Route r) -> r.prefix.length()).reversed());
        }
    }

    /** Starts the servers (once per JVM) and makes them answer from this class loader's routes. */
    @SuppressWarnings("unchecked")
    public static synchronized void start() {
        synchronized (System.getProperties()) {
            AtomicReference<HttpHandler> current = (AtomicReference<HttpHandler>) System.getProperties().get(DISPATCHER);
            if (current == null) {
                current = new AtomicReference<>();
                bind(current);
                System.getProperties().put(DISPATCHER, current);
            }
            current.set(StubServer::dispatch);
        }
    }

    private static void bind(AtomicReference<HttpHandler> current) {
        HttpHandler entry = exchange -> current.get().handle(exchange);
        Throwable[] failure = new Throwable[1];
        // Created on a daemon thread, so the servers' own threads are daemons too and never keep the JVM alive.
        Thread starter = new Thread(() -> {
            try {
                ExecutorService pool = Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "stubserver");
                    t.setDaemon(true);
                    return t;
                });
                InetAddress loopback = InetAddress.getByAddress(new byte[]{127, 0, 0, 1});
                HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, 443), 64);
                https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
                https.createContext("/", entry);
                https.setExecutor(pool);
                HttpServer http = HttpServer.create(new InetSocketAddress(loopback, 80), 64);
                http.createContext("/", entry);
                http.setExecutor(pool);
                https.start();
                http.start();
            } catch (Throwable t) {
                failure[0] = t;
            }
        }, "stubserver-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (failure[0] != null) {
            throw new IllegalStateException("The stand-in server could not start on 127.0.0.1:443/80 (ports taken, no root, "
                    + "or no keystore: set -Dstubserver.keystore or -Djavax.net.ssl.trustStore): " + failure[0], failure[0]);
        }
    }

    private static SSLContext sslContext() throws Exception {
        String path = System.getProperty("stubserver.keystore", System.getProperty("javax.net.ssl.trustStore"));
        if (path == null) throw new IllegalStateException("no keystore given");
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(path)) {
            ks.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD.toCharArray());
        // The JVM's first TLS provider: under Robolectric that is Conscrypt, and the JDK's own TLS code then
        // must not be started (it fails on Conscrypt's elliptic-curve parameters).
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        ctx.createSSLEngine(); // readies the provider's TLS code now, before any other provider may be added
        return ctx;
    }

    private static void dispatch(HttpExchange ex) {
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.toLowerCase(Locale.ROOT).replaceFirst(":\\d+$", "");
            String path = ex.getRequestURI().getRawPath();
            HttpHandler handler = null;
            synchronized (routes) {
                for (Route r : routes.getOrDefault(host, new ArrayList<>())) {
                    if (path.startsWith(r.prefix)) {
                        handler = r.handler;
                        break;
                    }
                }
            }
            if (handler == null) {
                sendText(ex, 404, "No stand-in route for " + host + path);
            } else {
                handler.handle(ex);
            }
        } catch (Throwable t) {
            try {
                sendText(ex, 500, "Stand-in route failed: " + t);
            } catch (IOException ignored) {
                // the answer was already under way
            }
        } finally {
            ex.close();
        }
    }

    // ---- helpers for routes ------------------------------------------------------------------

    public static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        if (contentType != null) ex.getResponseHeaders().set("Content-Type", contentType);
        boolean empty = body == null || body.length == 0 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, empty ? -1 : body.length);
        if (!empty) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    public static void sendJson(HttpExchange ex, int status, String json) throws IOException {
        send(ex, status, "application/json; charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
    }

    public static void sendText(HttpExchange ex, int status, String text) throws IOException {
        send(ex, status, "text/plain; charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** A data file of the stand-in routes, stubs/localhost/stubserver/data/NAME under the project's folder. */
    public static Path dataFile(String name) {
        return Paths.get(System.getProperty("basedir", System.getProperty("user.dir")), "stubs", "localhost", "stubserver",
                "data", name);
    }

    /** The query parameters (first value of each), decoded. */
    public static Map<String, String> query(HttpExchange ex) {
        Map<String, String> out = new LinkedHashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        if (q == null) return out;
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.putIfAbsent(k, v);
        }
        return out;
    }

    /** The request body. */
    public static byte[] body(HttpExchange ex) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            in.transferTo(out);
        }
        return out.toByteArray();
    }
}
