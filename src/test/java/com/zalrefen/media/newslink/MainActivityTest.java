/*
 * Robolectric tests of the main screen. Each test launches the app from its launcher intent
 * through AppTestBase, then drives it with clicks, search submits and key events. The home()
 * helper waits until the progress view is gone, and idle() runs the main-looper work a click
 * posted, so the assertions see its effects. MainActivity keeps its state in static fields, which
 * freshScreen resets before each test. The bottom-bar and drawer helpers find their views by
 * walking the SpaceNavigation view's children instead of looking up ids.
 */
package com.zalrefen.media.newslink;

import static com.zalrefen.media.newslink.Waits.waitFor;
import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.SignInHubActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;
import com.zalrefen.media.newslink.bankwallet.modules.launcher.LauncherActivity;
import com.zalrefen.media.newslink.comments.ProfileActivity;
import com.zalrefen.media.newslink.flighttracker.CommonActivity.ActivityStart;
import com.zalrefen.media.newslink.horoscope.studio.libertyhoroscopeapp.ui.activities.SubscriptionActivity;
import com.zalrefen.media.newslink.openchataigpt.activity.StartActivity;
import com.zalrefen.media.newslink.quotesdesign.quotesmaker.OptimaImageffect;
import com.zalrefen.media.newslink.radio.ActivityMain;
import com.zalrefen.media.newslink.timecountdown.activity.TL_MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import localhost.stubserver.StandIns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestBase {

    /** The screen's state lives in static fields: each test starts as a fresh start of the app would. */
    @Before
    public void freshScreen() {
        MainActivity.tab_position = 0;
        MainActivity.selection = "";
        MainActivity.searchactive = false;
        MainActivity.related = false;
        MainActivity.video = false;
        MainActivity.gridboolean = false;
        MainActivity.created = false;
        MainActivity.doubleBackToExitPressedOnce = false;
        // Emptied so that any check on list contents below sees only data loaded by this test.
        MainActivity.items.clear();
        MainActivity.dailyitems.clear();
    }

    @Test
    public void launcherStartsMainActivityWithItsScreen() throws Exception {
        // launch() has already run setup and idled the looper. This checks that the launcher entry
        // is MainActivity and that its layout, with recycler_view, is inflated.
        Activity activity = launch().get();
        assertTrue(activity instanceof MainActivity);
        assertNotNull(activity.findViewById(R.id.recycler_view));
    }

    @Test
    public void opensOnTheNewsList() throws Exception {
        MainActivity home = home();
        // items.get(0) further down needs at least one item, so this first waits for the adapter
        // to have one.
        waitFor(() -> home.binding.recyclerView.getAdapter().getItemCount() > 0);
        assertEquals(0, MainActivity.tab_position);
        assertEquals(View.VISIBLE, home.binding.recyclerView.getVisibility());
        assertEquals(View.GONE, home.binding.motionView.getVisibility());
        assertEquals(View.GONE, home.binding.web3main.getVisibility());
        // texts() lays the list out so the RecyclerView creates and binds item views; the first
        // item's title must be among their texts.
        assertTrue(texts(home.binding.recyclerView).stream().anyMatch(t -> t.equals(MainActivity.items.get(0).getTitle())));
    }

    @Test
    public void aQueryShowsItsResultsInTheList() throws Exception {
        MainActivity home = home();
        // The second argument, true, submits the query as the keyboard's search action would,
        // firing the query-submit listener.
        home.binding.search.setQuery("climate", true);
        waitFor(() -> MainActivity.searchactive);
        assertEquals("search", MainActivity.selection);
        assertTrue(home.binding.recyclerView.getAdapter().getItemCount() > 0);
        assertTrue(texts(home.binding.recyclerView).stream().anyMatch(t -> t.startsWith("climate: ")));
    }

    @Test
    public void tabsSwitchBetweenNewsWebAndVideo() throws Exception {
        MainActivity home = home();
        // Tab 2 shows motionView, tab 1 shows web3main, and tab 0 shows recyclerView. Each click
        // is followed by idle() so that work the tab selection posted has run.
        home.binding.tabs.getTabAt(2).view.performClick();
        idle();
        assertEquals(2, MainActivity.tab_position);
        assertEquals(View.VISIBLE, home.binding.motionView.getVisibility());
        assertEquals(View.GONE, home.binding.recyclerView.getVisibility());

        home.binding.tabs.getTabAt(1).view.performClick();
        idle();
        assertEquals(1, MainActivity.tab_position);
        assertEquals(View.VISIBLE, home.binding.web3main.getVisibility());
        assertEquals(View.GONE, home.binding.motionView.getVisibility());

        home.binding.tabs.getTabAt(0).view.performClick();
        idle();
        assertEquals(0, MainActivity.tab_position);
        assertEquals(View.VISIBLE, home.binding.recyclerView.getVisibility());
        assertEquals(View.GONE, home.binding.web3main.getVisibility());
    }

    @Test
    public void eachDrawerItemOpensItsPart() throws Exception {
        FirebaseUser user = StandIns.signIn();
        // The invitations section shows the user's invitations (with none it closes at once).
        Map<String, Object> invite = new HashMap<>();
        for (String field : new String[]{"room_name", "chat_name", "user_name", "user_email", "zlink", "zprofile"}) {
            invite.put(field, "Link LIVE");
        }
        invite.put("date", "1700000000");
        FirebaseDatabase.getInstance().getReference().child("people").child(user.getUid()).child("invites").push().setValue(invite);
        MainActivity home = home();
        // Each row pairs a drawer item id with the activity class its click must start.
        Object[][] parts = {
                {R.id.flights, ActivityStart.class},
                {R.id.football, com.zalrefen.media.newslink.football.MainActivity.class},
                {R.id.chatgpt, StartActivity.class},
                {R.id.qr, com.zalrefen.media.newslink.scanner.activity.MainActivity.class},
                {R.id.places, com.zalrefen.media.newslink.googlenearbyplace.home.MainActivity.class},
                {R.id.reminders, TL_MainActivity.class},
                {R.id.photoPix, OptimaImageffect.class},
                {R.id.radio, ActivityMain.class},
                {R.id.location, com.zalrefen.media.newslink.softexpoitmaps.mapping.ceo.MainActivity.class},
                {R.id.wallet, LauncherActivity.class},
                {R.id.subscription, SubscriptionActivity.class},
        };
        for (Object[] part : parts) {
            // Each item is clicked in a freshly opened drawer. getNextStartedActivity removes the
            // intent it returns, so each row consumes exactly one start; an extra start by one
            // item would be read by the next row instead.
            openDrawer(home).findViewById((Integer) part[0]).performClick();
            idle();
            Intent started = shadowOf(home).getNextStartedActivity();
            // On failure, the message names the item by its resource entry name.
            assertNotNull("drawer item " + home.getResources().getResourceEntryName((Integer) part[0]), started);
            assertEquals(((Class<?>) part[1]).getName(), started.getComponent().getClassName());
        }
        // Each row gives a drawer item, the container it must fill, and the fragment class
        // expected there.
        Object[][] sections = {
                {R.id.events, R.id.eventsFragment, EventsFragment.class},
                {R.id.posts, R.id.postFragment, PostSearchFragment.class},
                {R.id.contacts, R.id.requestsFragment, RequestFragment.class},
                {R.id.following, R.id.chatsFragment, FollowFragment.class},
                {R.id.invitations, R.id.invitesFragment, InviteFragment.class},
                {R.id.people, R.id.friendSearchFragment, PeopleSearchFragment.class},
                {R.id.chat, R.id.recentChatsFragment, recentChatsFragment.class},
                {R.id.settings, R.id.settingsFragment, Settings.class},
        };
        for (Object[] section : sections) {
            openDrawer(home).findViewById((Integer) section[0]).performClick();
            idle();
            // isInstance is false for null, so an empty container also fails, and the message then
            // reports null.
            Fragment shown = home.getSupportFragmentManager().findFragmentById((Integer) section[1]);
            assertTrue("drawer item " + home.getResources().getResourceEntryName((Integer) section[0]) + " shows " + shown,
                    ((Class<?>) section[2]).isInstance(shown));
        }
    }

    @Test
    public void bottomBarSignsInAndOutAndOpensBookmarks() throws Exception {
        MainActivity home = home();
        List<View> bar = barItems(home);
        assertEquals("Sign in", barText(bar.get(0)));

        // While signed out, the click shows the profile fragment and also starts the sign-in
        // activity for a result.
        bar.get(0).performClick();
        idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.profileFragment) instanceof ProfileActivity);
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(SignInHubActivity.class.getName(), request.intent.getComponent().getClassName());
        // The sign-in screen: the user picks the account.
        ActivityController<SignInHubActivity> signIn = Robolectric.buildActivity(SignInHubActivity.class, request.intent).setup();
        signIn.get().findViewById(SignInHubActivity.ID_CONTINUE).performClick();
        shadowOf(home).receiveResult(request.intent, shadowOf(signIn.get()).getResultCode(), shadowOf(signIn.get()).getResultIntent());
        // The test waits for both the signed-in state and the new label, since the label can
        // change after the sign-in itself.
        waitFor(() -> home.isSignedIn() && "Sign out".equals(barText(bar.get(0))));

        // A click while signed in signs out, and both changes must show right after idle().
        bar.get(0).performClick();
        idle();
        assertFalse(home.isSignedIn());
        assertEquals("Sign in", barText(bar.get(0)));

        // Index 2 counts only labelled items, so the centre button is not included.
        bar.get(2).performClick();
        idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.bookmarksFragment) instanceof BookmarksFragment);
    }

    @Test
    public void backLeavesASectionBeforeTheApp() throws Exception {
        MainActivity home = home();
        barItems(home).get(2).performClick();
        idle();
        assertNotNull(home.getSupportFragmentManager().findFragmentById(R.id.bookmarksFragment));

        // The first back press closes the bookmarks section and leaves the activity running. The
        // second press does not finish it either; only the third does. Resetting the static
        // doubleBackToExitPressedOnce in freshScreen keeps an earlier test from changing this
        // count.
        pressBack(home);
        assertNull(home.getSupportFragmentManager().findFragmentById(R.id.bookmarksFragment));
        assertFalse(home.isFinishing());

        pressBack(home);
        assertFalse(home.isFinishing());
        pressBack(home);
        assertTrue(home.isFinishing());
    }

    // ---------------------------------------------------------------------------------------

    private MainActivity home() throws Exception {
        MainActivity home = (MainActivity) launch().get();
        // The start feed comes from a worker thread: the screen is ready when it is shown.
        waitFor(() -> home.binding.materialProgress.getVisibility() == View.GONE);
        return home;
    }

    /** The centre button of the bottom bar opens the drawer; returns the drawer's menu. */
    private static View openDrawer(MainActivity home) {
        // Assumes that the binding root sits directly in the DrawerLayout and that the drawer's
        // child 1 is the menu, with child 0 being the content.
        DrawerLayout drawer = (DrawerLayout) home.binding.getRoot().getParent();
        // The first child of the bar holds its items; every FloatingActionButton among them is
        // clicked as the centre button.
        ViewGroup items = (ViewGroup) home.binding.space.getChildAt(0);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (items.getChildAt(i) instanceof FloatingActionButton) {
                items.getChildAt(i).performClick();
            }
        }
        idle();
        return drawer.getChildAt(1);
    }

    private static List<View> barItems(MainActivity home) {
        List<View> found = new ArrayList<>();
        ViewGroup items = (ViewGroup) home.binding.space.getChildAt(0);
        for (int i = 0; i < items.getChildCount(); i++) {
            // Labelled items have a space_text view; the centre button has none, so it is left out
            // and the indices count only the labelled items.
            if (items.getChildAt(i).findViewById(R.id.space_text) != null) {
                found.add(items.getChildAt(i));
            }
        }
        return found;
    }

    private static String barText(View item) {
        return ((TextView) item.findViewById(R.id.space_text)).getText().toString();
    }

    /** The back key, as the system hands it to an app that does not opt in to OnBackInvokedCallback. */
    private static void pressBack(Activity activity) {
        // Both events are sent because the activity handles back on the key-up that follows a
        // key-down it has seen; a lone up would do nothing.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    private static List<String> texts(View view) {
        // A RecyclerView creates and binds its item views only during layout, so without this
        // measure and layout it would have no children to read.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Unlike AppStart's collector, this one keeps invisible views and empty texts.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void idle() {
        // Runs the main-looper tasks that are already due. The clock is not advanced, so posts
        // delayed into the future stay queued.
        ShadowLooper.idleMainLooper();
    }

}
