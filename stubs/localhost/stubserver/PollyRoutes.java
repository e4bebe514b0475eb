// Routes of the local stand-in server for the AI chat's spoken replies (Amazon Cognito Identity and Amazon
// Polly, region us-east-1), as the AWS Android SDK calls them:
// - cognito-identity.us-east-1.amazonaws.com, POST / with X-Amz-Target AWSCognitoIdentityService.GetId or
//   .GetCredentialsForIdentity (JSON 1.1): GetId answers an identity id made from the pool id and a counter;
//   GetCredentialsForIdentity answers temporary credentials for that identity, expiring in one hour (epoch
//   seconds). A missing pool or identity id or another target gets 400 {"__type","message"}.
// - polly.us-east-1.amazonaws.com, GET /v1/speech?Text=...&OutputFormat=mp3 (the presigned SynthesizeSpeech
//   URL): answers audio/mpeg, silent MPEG-1 Layer III frames, one per 4 characters of Text (at least one).
//   A missing Text gets 400. The signature is not checked.
package localhost.stubserver;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public final class PollyRoutes {

    private static final String JSON_11 = "application/x-amz-json-1.1";
    /** 128 kbit/s, 44.1 kHz, no padding, joint stereo: 417 bytes a frame. */
    private static final byte[] FRAME_HEADER = {(byte) 0xFF, (byte) 0xFB, (byte) 0x90, (byte) 0x64};
    private static final int FRAME_LENGTH = 417;

    private static final AtomicInteger identities = new AtomicInteger();

    private PollyRoutes() {
    }

    public static void registerAll() {
        StubServer.register("cognito-identity.us-east-1.amazonaws.com", "/", PollyRoutes::cognito);
        StubServer.register("polly.us-east-1.amazonaws.com", "/v1/speech", PollyRoutes::speech);
    }

    private static void cognito(HttpExchange ex) throws IOException {
        String target = ex.getRequestHeaders().getFirst("X-Amz-Target");
        JSONObject body;
        try {
            body = new JSONObject(new String(StubServer.body(ex), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            error(ex, "SerializationException", "The request body is not JSON.");
            return;
        }
        try {
            if ("AWSCognitoIdentityService.GetId".equals(target)) {
                String pool = body.optString("IdentityPoolId");
                if (pool.isEmpty()) {
                    error(ex, "ValidationException", "IdentityPoolId is required.");
                    return;
                }
                String region = pool.contains(":") ? pool.substring(0, pool.indexOf(':')) : "us-east-1";
                String id = region + ":" + UUID.nameUUIDFromBytes((pool + "#" + identities.incrementAndGet())
                        .getBytes(StandardCharsets.UTF_8));
                send(ex, new JSONObject().put("IdentityId", id));
            } else if ("AWSCognitoIdentityService.GetCredentialsForIdentity".equals(target)) {
                String id = body.optString("IdentityId");
                if (id.isEmpty()) {
                    error(ex, "ValidationException", "IdentityId is required.");
                    return;
                }
                String seed = id + "#" + System.nanoTime();
                String key = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
                send(ex, new JSONObject()
                        .put("IdentityId", id)
                        .put("Credentials", new JSONObject()
                                .put("AccessKeyId", "ASIA" + key.substring(0, 16).toUpperCase(Locale.ROOT))
                                .put("SecretKey", key + key.substring(0, 8))
                                .put("SessionToken", "session-" + key)
                                .put("Expiration", System.currentTimeMillis() / 1000 + 3600)));
            } else {
                error(ex, "UnknownOperationException", "Unknown operation " + target + ".");
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static void speech(HttpExchange ex) throws IOException {
        Map<String, String> q = StubServer.query(ex);
        String text = q.get("Text");
        if (text == null || text.isEmpty()) {
            StubServer.sendJson(ex, 400, "{\"message\":\"Text is required.\"}");
            return;
        }
        int frames = Math.max(1, text.length() / 4);
        byte[] mp3 = new byte[frames * FRAME_LENGTH];
        for (int i = 0; i < frames; i++) {
            System.arraycopy(FRAME_HEADER, 0, mp3, i * FRAME_LENGTH, FRAME_HEADER.length);
        }
        StubServer.send(ex, 200, "audio/mpeg", mp3);
    }

    private static void send(HttpExchange ex, JSONObject out) throws IOException {
        StubServer.send(ex, 200, JSON_11, out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void error(HttpExchange ex, String type, String message) throws IOException {
        String json;
        try {
            json = new JSONObject().put("__type", type).put("message", message).toString();
        } catch (JSONException e) {
            throw new IOException(e);
        }
        StubServer.send(ex, 400, JSON_11, json.getBytes(StandardCharsets.UTF_8));
    }
}
