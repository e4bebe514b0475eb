// One entry point for tests and the start command: start() starts the local stand-in server (StubServer);
// reset() empties the process-wide state of the service stand-ins in stubs/ (Realtime Database tree and its
// listeners, Firebase Auth users, Google sign-in, stored uploads).
package localhost.stubserver;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.UploadTask;

public final class StandIns {

    private StandIns() {
    }

    public static void start() {
        StubServer.start();
    }

    public static void reset() {
        FirebaseDatabase.reset();
        FirebaseAuth.reset();
        GoogleSignIn.reset();
        UploadTask.reset();
        BlobStore.reset();
    }
}
