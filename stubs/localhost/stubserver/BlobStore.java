// Bytes kept for the Firebase Storage stand-in (com.google.firebase.storage), by object path, and served back
// by FirebaseStorageRoute. In the process's memory; reset() empties it.
package localhost.stubserver;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class BlobStore {

    public static final class Blob {
        public final byte[] bytes;
        public final String contentType;
        public final String token;
        public final long created;

        Blob(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
            this.token = UUID.randomUUID().toString();
            this.created = System.currentTimeMillis();
        }
    }

    private static final Map<String, Blob> blobs = new ConcurrentHashMap<>();

    private BlobStore() {
    }

    public static Blob put(String path, byte[] bytes, String contentType) {
        Blob b = new Blob(bytes.clone(), contentType == null ? "application/octet-stream" : contentType);
        blobs.put(path, b);
        return b;
    }

    public static Blob get(String path) {
        return blobs.get(path);
    }

    public static void remove(String path) {
        blobs.remove(path);
    }

    public static void reset() {
        blobs.clear();
    }
}
