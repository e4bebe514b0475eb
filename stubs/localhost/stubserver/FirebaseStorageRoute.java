// A route of the local stand-in server: Firebase Storage's download URLs,
// /v0/b/<bucket>/o/<url-encoded object path>?alt=media&token=<token>, answered from BlobStore (404 for an
// unknown object, 403 for a wrong token); without alt=media, the object's metadata as JSON.
package localhost.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

final class FirebaseStorageRoute implements HttpHandler {

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String raw = ex.getRequestURI().getRawPath();
        int o = raw.indexOf("/o/");
        if (o < 0) {
            StubServer.sendJson(ex, 400, "{\"error\":{\"code\":400,\"message\":\"Invalid HTTP method/URL pair.\"}}");
            return;
        }
        String bucket = URLDecoder.decode(raw.substring("/v0/b/".length(), o), StandardCharsets.UTF_8);
        String name = URLDecoder.decode(raw.substring(o + 3), StandardCharsets.UTF_8);
        // The bucket is decoded but plays no part in the lookup, so any bucket name finds the same
        // object, whereas in Firebase Storage each bucket holds its own objects.
        BlobStore.Blob blob = BlobStore.get(name);
        if (blob == null) {
            StubServer.sendJson(ex, 404, "{\"error\":{\"code\":404,\"message\":\"Not Found.\"}}");
            return;
        }
        Map<String, String> q = StubServer.query(ex);
        if (q.containsKey("token") && !q.get("token").equals(blob.token)) {
            StubServer.sendJson(ex, 403, "{\"error\":{\"code\":403,\"message\":\"Permission denied.\"}}");
            return;
        }
        if ("media".equals(q.get("alt"))) {
            StubServer.send(ex, 200, blob.contentType, blob.bytes);
        } else {
            StubServer.sendJson(ex, 200, "{\"name\":\"" + name.replace("\\", "\\\\").replace("\"", "\\\"") + "\",\"bucket\":\"" + bucket
                    + "\",\"size\":\"" + blob.bytes.length + "\",\"contentType\":\"" + blob.contentType
                    + "\",\"downloadTokens\":\"" + blob.token + "\"}");
        }
    }
}
