/*
 * Drives the Google sign-in flow end to end. A bar tap starts SignInHubActivity for a result; the
 * test builds that activity from the captured intent, clicks Continue or Cancel, and hands its
 * result code and intent back to MainActivity. After a successful sign-in, a Firebase current user
 * exists, and the user's name, e-mail, online state and a token appear in the database, while the
 * bar label flips to "Sign out". Signing out clears the user and flips the label back. A cancel
 * leaves no user when nobody was signed in, and keeps an existing sign-in and its shown name when
 * there was one.
 */
package com.zalrefen.media.newslink.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.SignInHubActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.comments.ProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** Job 1: bar item 0 signs in through the sign-in screen and out again. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends SocialTestBase {

    @Test
    public void signInWritesTheUserAndMakesItCurrentThenSignOut() throws Exception {
        MainActivity main = start();
        // No signIn call precedes start here, so the activity begins without a user.
        assertFalse(main.isSignedIn());

        bar(main, "Sign in");
        // The bar tap must start an activity for a result; the shadow records its intent instead
        // of launching it.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SignInHubActivity.class.getName(), request.intent.getComponent().getClassName());
        Activity hub = Robolectric.buildActivity(SignInHubActivity.class, request.intent).setup().get();
        hub.findViewById(SignInHubActivity.ID_CONTINUE).performClick();
        // receiveResult delivers the hub's result to MainActivity as onActivityResult would, and
        // reuses the request intent so the result matches the pending request.
        shadowOf(main).receiveResult(request.intent, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        ShadowLooper.idleMainLooper();

        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        assertNotNull(user);
        assertTrue(main.isSignedIn());
        String uid = user.getUid();
        // The people/<uid> record is keyed by the Firebase uid and must mirror that user's display
        // name and e-mail.
        assertEquals(user.getDisplayName(), value("people/" + uid + "/displayName"));
        assertEquals(user.getEmail(), value("people/" + uid + "/email"));
        assertEquals("online", value("people/" + uid + "/userState/state"));
        // Only the token's presence is checked, not its value.
        assertNotNull(value("tpix/id/" + uid + "/token"));
        // The bar item's text sits in a space_text view inside the R.id.space container.
        assertEquals("Sign out", ((TextView) main.findViewById(R.id.space).findViewById(R.id.space_text)).getText().toString());

        bar(main, "Sign out");
        // bar idles the looper after the tap, so the sign-out has completed by the time the
        // current user is read.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertFalse(main.isSignedIn());
        assertEquals("Sign in", ((TextView) main.findViewById(R.id.space).findViewById(R.id.space_text)).getText().toString());
    }

    @Test
    public void cancelledSignInLeavesNobodySignedIn() throws Exception {
        MainActivity main = start();
        bar(main, "Sign in");
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        Activity hub = Robolectric.buildActivity(SignInHubActivity.class, request.intent).setup().get();
        hub.findViewById(SignInHubActivity.ID_CANCEL).performClick();
        shadowOf(main).receiveResult(request.intent, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertFalse(main.isSignedIn());
    }

    @Test
    public void cancelledSignInWhileSignedInKeepsTheAccountsName() throws Exception {
        signIn();
        MainActivity main = start();
        // as the screens that need an account open the sign-in
        main.getSupportFragmentManager().beginTransaction().replace(R.id.profileFragment, new ProfileActivity()).addToBackStack(null).commit();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        Activity hub = Robolectric.buildActivity(SignInHubActivity.class, request.intent).setup().get();
        hub.findViewById(SignInHubActivity.ID_CANCEL).performClick();
        shadowOf(main).receiveResult(request.intent, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertTrue(main.isSignedIn());
        // After the cancel, the name view still shows the display name of the last signed-in
        // Google account.
        assertEquals(GoogleSignIn.getLastSignedInAccount(main).getDisplayName(), ((TextView) main.findViewById(R.id.name)).getText().toString());
    }
}
