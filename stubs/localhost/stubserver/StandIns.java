// One entry point for tests and the start command: start() starts the local stand-in server (StubServer);
// reset() empties the process-wide state of the service stand-ins in stubs/ (Realtime Database tree and its
// listeners, Firebase Auth users, Google sign-in, stored uploads); signIn() signs the machine's local account
// in, as the sign-in screen's "Continue" followed by the app's Firebase sign-in would.
package localhost.stubserver;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInHubActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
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

    /** Signs the local account in to Google sign-in and Firebase Auth; returns the Firebase user. */
    public static FirebaseUser signIn() {
        GoogleSignInAccount account = SignInHubActivity.signInLocally(true, "local-web-client-id");
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(account.getIdToken(), null));
        return FirebaseAuth.getInstance().getCurrentUser();
    }
}
