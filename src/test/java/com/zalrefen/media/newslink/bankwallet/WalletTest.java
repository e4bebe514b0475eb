/*
 * Drives MainActivity with performClick, which calls listeners directly and skips PhoneScreen's
 * reach checks, and drains the main looper after each click so that started activities land in
 * Robolectric's queue of started intents. That queue is read oldest first, so the drawer's intent
 * must be taken before the Wallet button's intent. shownAddress turns each intent into a
 * LauncherActivity and reads the address off its views.
 */
package com.zalrefen.media.newslink.bankwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;
import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.bankwallet.core.App;
import com.zalrefen.media.newslink.bankwallet.modules.launcher.LauncherActivity;

import localhost.stubserver.StandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/**
 * Job 14: the wallet. The drawer's "wallet" item opens LauncherActivity without an address; the timeline's
 * "Wallet" button starts the wallet module once (App.start_wallet()) and opens LauncherActivity with the
 * address in the "wallet" extra, which the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends AppTestBase {

    @Test
    public void walletOpensFromTheDrawerAndShowsTheLinkedAddress() throws Exception {
        FirebaseUser user = StandIns.signIn();
        // This is written before the launch, and the last assertion expects the same value back on
        // the wallet screen, so the path people/<uid>/wallet is what links the two.
        FirebaseDatabase.getInstance().getReference().child("people").child(user.getUid()).child("wallet").setValue("0xB0B");
        MainActivity home = (MainActivity) launch().get();
        App app = (App) home.getApplicationContext();

        openDrawer(home).findViewById(R.id.wallet).performClick();
        // Runs posted work so that the drawer click's startActivity is recorded before the queue
        // is read.
        ShadowLooper.idleMainLooper();
        Intent fromDrawer = shadowOf(home).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), fromDrawer.getComponent().getClassName());
        // The drawer's intent carries no address, so the screen's text is expected to be empty
        // rather than absent.
        assertEquals("", shownAddress(fromDrawer));

        openDrawer(home).findViewById(R.id.posts).performClick();
        ShadowLooper.idleMainLooper();
        Fragment timeline = home.getSupportFragmentManager().findFragmentById(R.id.postFragment);
        ArrayList<View> found = new ArrayList<>();
        // The flag makes the search match content descriptions as well, and get(0) throws when
        // nothing matches.
        timeline.getView().findViewsWithText(found, "Wallet", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(app.getStaticBoolean());
        // The drawer's intent was already taken off the queue above, so this one comes from the
        // Wallet button.
        Intent withAddress = shadowOf(home).getNextStartedActivity();
        assertNotNull(withAddress);
        assertEquals("0xB0B", shownAddress(withAddress));
    }

    private static String shownAddress(Intent intent) {
        LauncherActivity wallet = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        ViewGroup root = (ViewGroup) wallet.findViewById(android.R.id.content);
        ViewGroup screen = (ViewGroup) root.getChildAt(0);
        // This relies on the address view being the last child of the content view's first child;
        // any other order yields a different view or a ClassCastException.
        return ((TextView) screen.getChildAt(screen.getChildCount() - 1)).getText().toString();
    }

    /** The centre button of the bottom bar opens the drawer (as MainActivityTest does); returns the drawer's menu. */
    private static View openDrawer(MainActivity home) {
        // The drawer is the binding root's parent, and its second child is returned as the menu.
        DrawerLayout drawer = (DrawerLayout) home.binding.getRoot().getParent();
        ViewGroup items = (ViewGroup) home.binding.space.getChildAt(0);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (items.getChildAt(i) instanceof FloatingActionButton) {
                items.getChildAt(i).performClick();
            }
        }
        // Lets the drawer open before the caller clicks its items.
        ShadowLooper.idleMainLooper();
        return drawer.getChildAt(1);
    }
}
