/*
 * Tests the video and audio call screens against the Firebase Realtime Database and Auth served
 * through StandIns, which are reset before and after each test. Tests sign in with a local Google
 * account through firebaseSignIn, which stores the uid in me. The helper at builds a reference
 * from a slash path, and valueAt reads a value once. Each flow writes the tokens, flags and peer
 * ids the screens listen for, and idles the main looper so the listeners fire. It then checks the
 * intents started, the JavaScript sent to the WebView, the toasts, and the values written back.
 * The reward, welcome and login screens are covered as well.
 */
package com.zalrefen.media.newslink.privateVideocallingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInHubActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp.AudioCallActivity;
import com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp.AudioConnectingActivity;
import com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp.CallActivity;
import com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp.Models.AudioInterfaceJava;
import com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp.Models.InterfaceJava;
import com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp.ConnectingActivity;
import com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp.LoginActivity;
import com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp.MainActivity;
import com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp.RewardActivity;
import com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp.WelcomeActivity;

import localhost.stubserver.StandIns;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;


/**
 * Video calls through the Realtime Database stand-in. A chat room starts ConnectingActivity (with
 * "local") after setting MainActivity.key, as Chat_Room_Fragment does; the chat room is not joined in
 * this copy, so the tests start ConnectingActivity with those extras.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest extends AppTestBase {

    /**
     * Firebase uid of the signed-in test user. It is set by firebaseSignIn and used to build paths
     * such as people/<uid>; it stays null in tests that never call that method.
     */
    private String me;

    @Before
    public void signIn() {
        StandIns.reset();
        StandIns.start();
    }

    @After
    public void clear() {
        StandIns.reset();
    }

    /**
     * Signs a Google account in locally, exchanges its ID token for a Firebase credential and
     * records the current user's uid. Tests that use me must call this first.
     */
    private void firebaseSignIn() {
        GoogleSignInAccount account = SignInHubActivity.signInLocally(true,
                RuntimeEnvironment.getApplication().getString(R.string.default_web_client_id));
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(account.getIdToken(), null));
        me = FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    /**
     * Walks the path one segment at a time. For example, "people/u1/coins" becomes
     * root.child("people").child("u1").child("coins").
     */
    private static DatabaseReference at(String path) {
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference();
        for (String p : path.split("/")) ref = ref.child(p);
        return ref;
    }

    /**
     * Reads the value once: the listener stores it in the one-element array, and idling the main
     * looper lets the callback run before returning. A cancelled read, or a callback not yet
     * delivered, returns null.
     */
    private static Object valueAt(String path) {
        Object[] out = new Object[1];
        at(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                out[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
        ShadowLooper.idleMainLooper();
        return out[0];
    }

    @Test
    public void videoCallFromAChatRoom() {
        firebaseSignIn();
        // Static field read by the connecting flow, so it is set before the screen is built.
        MainActivity.key = "friend1";
        Intent connect = new Intent(RuntimeEnvironment.getApplication(), ConnectingActivity.class)
                .putExtra("username", me).putExtra("incoming", "friend1").putExtra("createdBy", "friend1")
                .putExtra("local", "true").putExtra("isAvailable", true);
        ConnectingActivity connecting = Robolectric.buildActivity(ConnectingActivity.class, connect).setup().get();

        // the request token arrives: both sides get it, and the callee's availability is watched
        at("people/" + me + "/requests/friend1/token").setValue("tok1");
        ShadowLooper.idleMainLooper();
        assertEquals("tok1", valueAt("users/" + me + "/temp/token"));
        assertEquals("tok1", valueAt("users/friend1/temp/token"));
        // No call screen starts yet, because the callee's availability has not been written.
        assertEquals(null, shadowOf(connecting).getNextStartedActivity());

        // Availability sits under users/<token>/<callee>. Once it is true, the call screen starts
        // with the token and the local flag passed on.
        at("users/tok1/friend1/isAvailable").setValue(true);
        ShadowLooper.idleMainLooper();
        Intent call = shadowOf(connecting).getNextStartedActivity();
        assertNotNull(call);
        assertEquals(CallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("tok1", call.getStringExtra("token"));
        assertEquals("true", call.getStringExtra("local"));

        // Name and city are stored before the call screen is built, so that screen can show them.
        at("people/" + me).child("name").setValue("Local User");
        at("people/" + me).child("city").setValue("Paris");
        CallActivity callScreen = Robolectric.buildActivity(CallActivity.class, call).setup().get();
        WebView web = callScreen.findViewById(R.id.webView);
        assertEquals("file:android_asset/call.html", shadowOf(web).getLastLoadedUrl());
        // The page load is completed by hand through the WebView client, which is what leads the
        // screen to publish its peer id and call init.
        shadowOf(web).getWebViewClient().onPageFinished(web, "file:android_asset/call.html");
        ShadowLooper.idleMainLooper();
        // this side made the call: it publishes its peer id and shows the controls and the other side
        Object connId = valueAt("users/tok1/friend1/connId");
        assertNotNull(connId);
        // init receives the connId just published, quoted as a JavaScript string.
        assertEquals("javascript:init(\"" + connId + "\")", shadowOf(web).getLastEvaluatedJavascript());
        assertEquals(View.VISIBLE, callScreen.findViewById(R.id.controls).getVisibility());
        assertEquals("Local User", ((TextView) callScreen.findViewById(R.id.name)).getText().toString());
        assertEquals("Paris", ((TextView) callScreen.findViewById(R.id.city)).getText().toString());

        callScreen.findViewById(R.id.micBtn).performClick();
        ShadowLooper.idleMainLooper();
        // A single mic tap sends toggleAudio with "false", turning the microphone off.
        assertEquals("javascript:toggleAudio(\"false\")", shadowOf(web).getLastEvaluatedJavascript());
        callScreen.findViewById(R.id.endCall).performClick();
        // Ending the call finishes the activity.
        assertTrue(callScreen.isFinishing());
    }

    /** The callee turns video off before the caller's peer id comes: the call starts with video off. */
    @Test
    public void videoTurnedOffStaysOffWhenTheCallStarts() {
        firebaseSignIn();
        Intent callee = new Intent(RuntimeEnvironment.getApplication(), CallActivity.class)
                .putExtra("username", me).putExtra("incoming", "friend4").putExtra("createdBy", "friend4")
                .putExtra("token", "tok4").putExtra("isAvailable", "true");
        CallActivity call = Robolectric.buildActivity(CallActivity.class, callee).setup().get();
        WebView web = call.findViewById(R.id.webView);
        shadowOf(web).getWebViewClient().onPageFinished(web, "file:android_asset/call.html");
        // Three seconds of looper time pass, so any delayed work from the page setup runs before
        // video is turned off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        call.findViewById(R.id.videoBtn).performClick();
        ((InterfaceJava) shadowOf(web).getJavascriptInterface("Android")).onPeerConnected();
        ShadowLooper.idleMainLooper();

        at("users/tok4/friend4/connId").setValue("peer-friend4");
        List<String> scripts = new ArrayList<>();
        // Runs queued tasks one at a time and records the last script after each one, because a
        // later script overwrites getLastEvaluatedJavascript. The list then shows that startCall
        // ran and that video was never toggled back on.
        while (!shadowOf(Looper.getMainLooper()).isIdle()) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            scripts.add(shadowOf(web).getLastEvaluatedJavascript());
        }
        assertTrue(scripts.toString(), scripts.contains("javascript:startCall(\"peer-friend4\")"));
        assertFalse(scripts.toString(), scripts.contains("javascript:toggleVideo(\"true\")"));
    }

    @Test
    public void rewardsAddCoins() {
        firebaseSignIn();
        RewardActivity rewards = Robolectric.buildActivity(RewardActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // A new user's balance starts at 0.
        assertEquals("0", ((TextView) rewards.findViewById(R.id.coins)).getText().toString());
        rewards.findViewById(R.id.v1).performClick();
        ShadowLooper.idleMainLooper();
        // v1 adds 200 coins. Since the total shows 600 after v5, v5 adds 400.
        assertEquals(200L, ((Number) valueAt("people/" + me + "/coins")).longValue());
        rewards.findViewById(R.id.v5).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("600", ((TextView) rewards.findViewById(R.id.coins)).getText().toString());
    }

    /** A reward adds to the stored balance, also when it changed after the screen last read it. */
    @Test
    public void rewardAddsToCoinsWrittenElsewhere() {
        firebaseSignIn();
        RewardActivity rewards = Robolectric.buildActivity(RewardActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The stored balance changes without the screen reading it; 500 + 200 = 700 shows the
        // reward adds to the current stored value.
        at("people/" + me + "/coins").setValue(500);
        rewards.findViewById(R.id.v1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(700L, ((Number) valueAt("people/" + me + "/coins")).longValue());
    }

    /** The part's own launcher entry: the package still launches the app's MainActivity. */
    @Test
    public void welcomeSignsInAndOpensTheVideoHome() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent entry = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.zalrefen.media.newslink");
        // The package's launch intent still resolves to the news MainActivity, while
        // WelcomeActivity is also registered for MAIN and LAUNCHER.
        assertEquals(com.zalrefen.media.newslink.MainActivity.class.getName(),
                pm.getLaunchIntentForPackage("com.zalrefen.media.newslink").getComponent().getClassName());
        assertTrue(pm.queryIntentActivities(entry, 0).stream().anyMatch(r -> r.activityInfo.name.equals(WelcomeActivity.class.getName())));
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, entry.setClassName("com.zalrefen.media.newslink", WelcomeActivity.class.getName())).setup().get();
        welcome.findViewById(R.id.getStartedBtn).performClick();
        Intent login = shadowOf(welcome).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        LoginActivity loginScreen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        // LoginActivity starts the Google sign-in picker for a result. The hub is built from that
        // intent, and its continue button produces the result handed back to the login screen.
        Intent pick = shadowOf(loginScreen).getNextStartedActivityForResult().intent;
        SignInHubActivity hub = Robolectric.buildActivity(SignInHubActivity.class, pick).setup().get();
        hub.findViewById(SignInHubActivity.ID_CONTINUE).performClick();
        shadowOf(loginScreen).receiveResult(pick, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        ShadowLooper.idleMainLooper();

        Intent home = shadowOf(loginScreen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // Login writes the account's display name under people/<uid>/name.
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getDisplayName(), valueAt("people/" + uid + "/name"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        MainActivity.key = "friend3";
        MainActivity videoHome = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        ShadowLooper.idleMainLooper();
        videoHome.findViewById(R.id.connectMe).performClick();
        Intent connect = shadowOf(videoHome).getNextStartedActivity();
        assertEquals(ConnectingActivity.class.getName(), connect.getComponent().getClassName());
        // the connecting screen takes the last chat partner (MainActivity.key) and this user
        Robolectric.buildActivity(ConnectingActivity.class, connect).setup();
        at("people/" + uid + "/requests/friend3/token").setValue("tok3");
        ShadowLooper.idleMainLooper();
        assertEquals("tok3", valueAt("users/friend3/temp/token"));
    }

    @Test
    public void audioCallFromAChatRoomAndTheCalleesSide() {
        firebaseSignIn();
        MainActivity.key = "friend2";
        Intent connect = new Intent(RuntimeEnvironment.getApplication(), AudioConnectingActivity.class)
                .putExtra("username", me).putExtra("incoming", "friend2").putExtra("createdBy", "friend2")
                .putExtra("local", "true").putExtra("isAvailable", true);
        AudioConnectingActivity connecting = Robolectric.buildActivity(AudioConnectingActivity.class, connect).setup().get();
        at("people/" + me + "/requests/friend2/token").setValue("tok2");
        // Both the token and the availability are written before one idle, so the audio call
        // screen starts in a single pass.
        at("users/tok2/friend2/isAvailable").setValue(true);
        ShadowLooper.idleMainLooper();
        Intent call = shadowOf(connecting).getNextStartedActivity();
        assertEquals(AudioCallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("tok2", call.getStringExtra("token"));

        // the callee's side: it waits for the caller's peer id, then calls it once its own peer is up
        Intent callee = new Intent(RuntimeEnvironment.getApplication(), AudioCallActivity.class)
                .putExtra("username", me).putExtra("incoming", "friend2").putExtra("createdBy", "friend2")
                .putExtra("token", "tok2").putExtra("isAvailable", "true");
        AudioCallActivity audio = Robolectric.buildActivity(AudioCallActivity.class, callee).setup().get();
        WebView web = audio.findViewById(R.id.webView);
        assertEquals("file:android_asset/audiocall.html", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onPageFinished(web, "file:android_asset/audiocall.html");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        at("users/tok2/friend2/connId").setValue("peer-friend2");
        ShadowLooper.idleMainLooper();
        // The peer id arrives before this side's peer is up, so a not-connected toast appears
        // instead of a call.
        assertEquals("You are not connected. Please check your internet.", ShadowToast.getTextOfLatestToast());

        ((AudioInterfaceJava) shadowOf(web).getJavascriptInterface("Android")).onPeerConnected();
        // After onPeerConnected, a new peer id makes startCall run with that id.
        at("users/tok2/friend2/connId").setValue("peer-friend2b");
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:startCall(\"peer-friend2b\")", shadowOf(web).getLastEvaluatedJavascript());
    }
}
