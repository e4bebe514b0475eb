/*
 * Robolectric tests of the timeline's toolbar and the navigation around it: the photo grid, title
 * search, the community list's recently-posted snackbar, the own profile timeline, paging under a
 * changed time zone, and the wallet button. Each test signs in and seeds the database before
 * start() launches the activity. It then reaches a screen through the drawer and clicks views
 * found by content description or by visible text. After every click the main looper is idled so
 * posted work runs before the asserts. Two tests change process-wide state:
 * FriendPostsViewFragment.friends_active and the default time zone.
 */
package com.zalrefen.media.newslink.timeline;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.firebase.database.FirebaseDatabase;
import com.zalrefen.media.newslink.ExploreGridAdapter;
import com.zalrefen.media.newslink.FriendPostsViewFragment;
import com.zalrefen.media.newslink.Post;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.bankwallet.core.App;
import com.zalrefen.media.newslink.bankwallet.modules.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TimelineToolsTest extends TimelineTestBase {

    /** Job 2: "Photo Grid" turns the timeline into a grid of its photo posts. */
    @Test
    public void gridShowsThePhotoPosts() throws Exception {
        signIn();
        long now = System.currentTimeMillis() / 1000;
        // Two photo posts and one text-only post, so the grid must count only posts that have a
        // photo field.
        seedPhotoPost(user.getUid(), now - 600, "Beach");
        seedPhotoPost(user.getUid(), now - 1200, "Hills");
        seedPost(user.getUid(), now - 1800, "Only words", "Text");
        start();
        Fragment fragment = openOwnTimeline();

        // Clicking the toolbar button swaps both the adapter and the layout manager of the same
        // list.
        toolbarButton(fragment, "Photo Grid").performClick();
        idle();
        RecyclerView list = postsList(fragment);
        assertTrue(list.getAdapter() instanceof ExploreGridAdapter);
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        // 2 of the 3 seeded posts; the text-only post is left out.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** Job 3: the search box finds the timeline's posts by title. */
    @Test
    public void searchFindsPostsByTitle() throws Exception {
        signIn();
        long now = System.currentTimeMillis() / 1000;
        seedPost(user.getUid(), now - 600, "Apple pie", "Text");
        seedPost(user.getUid(), now - 1200, "Banana bread", "Text");
        start();
        Fragment fragment = openOwnTimeline();
        // the rows hand the search box its listener 3.5 s after they are made
        layout(postsList(fragment));
        // Moves the looper clock past that delay so the listener is attached before the query is
        // set.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(3500, java.util.concurrent.TimeUnit.MILLISECONDS);

        ((SearchView) fragment.getView().findViewById(R.id.searchppl)).setQuery("ban", true);
        idle();
        RecyclerView list = postsList(fragment);
        // Laid out again and the adapter read afresh, since the search may replace the list's
        // adapter.
        layout(list);
        FirebaseRecyclerAdapter<?, ?> adapter = (FirebaseRecyclerAdapter<?, ?>) list.getAdapter();
        assertEquals(1, adapter.getItemCount());
        assertEquals("Banana bread", ((Post) adapter.getItem(0)).getTitle());
    }

    /** Job 10: drawer "community" -> a poster's timeline offers whoever posted last; tapping it opens their timeline. */
    @Test
    public void postedRecentlySnackbarOpensThatTimeline() throws Exception {
        signIn();
        long now = System.currentTimeMillis() / 1000;
        // friend1 posted 600 s ago and friend2 60 s ago, in both myposts and roulette, so friend2
        // is the most recent poster.
        seedPerson("friend1", "Ada Friend");
        seedPost("friend1", now - 600, "Older", "Text");
        seedRoulette("friend1", now - 600);
        seedPerson("friend2", "Bo Friend");
        seedPost("friend2", now - 60, "Fresh", "Text");
        seedRoulette("friend2", now - 60);
        start();
        drawer(R.id.community);
        // The community list sits in a dialog, so its recycler is looked up on the latest dialog,
        // not the activity.
        RecyclerView people = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
        layout(people);
        assertEquals(2, people.getAdapter().getItemCount());
        // no timeline is open (one left open by an earlier test in this JVM would take the key by broadcast)
        FriendPostsViewFragment.friends_active = false;
        // newest first: friend1 is second
        people.scrollToPosition(1);
        // Laid out again so a view holder for position 1 exists after the scroll.
        layout(people);
        people.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.profile).performClick();
        idle();
        // Tapping friend1's profile opens friend1's timeline, with the key passed as the
        // fragment's "key" argument.
        assertEquals("friend1", activity.getSupportFragmentManager().findFragmentById(R.id.friendViewFragment).getArguments().getString("key"));

        // The snackbar is found by its text anywhere in the window. Its text begins with the most
        // recent poster's name, Bo Friend, not the name of the timeline being viewed.
        View message = findText(activity.getWindow().getDecorView(), "Posted Recently");
        assertNotNull(message);
        assertTrue(((TextView) message).getText().toString().startsWith("Bo Friend"));
        View snackbar = message;
        // Climbs from the message until its parent is the SnackbarLayout; the click then goes to
        // that layout itself.
        while (!(snackbar.getParent() instanceof com.google.android.material.snackbar.Snackbar.SnackbarLayout)) {
            snackbar = (View) snackbar.getParent();
        }
        ((View) snackbar.getParent()).performClick();
        idle();
        Fragment opened = activity.getSupportFragmentManager().findFragmentById(R.id.friendViewFragment);
        // After the tap the same container holds friend2's timeline, the poster named in the
        // snackbar.
        assertEquals("friend2", opened.getArguments().getString("key"));
    }

    /** Job 10 on a fresh database (no roulette yet): the own timeline from the drawer's profile opens without a snackbar. */
    @Test
    public void ownTimelineOpensWithoutAnyRoulette() throws Exception {
        signIn();
        seedPost(user.getUid(), System.currentTimeMillis() / 1000 - 600, "Mine", "Text");
        start();
        // The drawer's profile logo opens the signed-in user's own timeline in friendViewFragment.
        drawer(R.id.user_profile_logo);
        Fragment opened = activity.getSupportFragmentManager().findFragmentById(R.id.friendViewFragment);
        assertEquals(user.getUid(), opened.getArguments().getString("key"));
        // No roulette entry was seeded, so no "Posted Recently" text may appear anywhere in the
        // window.
        assertEquals(null, findText(activity.getWindow().getDecorView(), "Posted Recently"));
    }

    /** Job 1 in a person's timeline: the reload at the bottom of the list leaves the phone's time zone alone. */
    @Test
    public void reloadAtTheBottomKeepsTheTimeZone() throws Exception {
        // Keeps the JVM default zone so the finally block can restore it for later tests in the
        // same JVM.
        java.util.TimeZone phone = java.util.TimeZone.getDefault();
        // A zone offset by +5:30 from UTC, so any change to the default during the reload shows
        // up.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            signIn();
            long now = System.currentTimeMillis() / 1000;
            for (int i = 0; i < 25; i++) {
                seedPost(user.getUid(), now - 3600L * (i + 1), "Title " + i, "Text " + i);
            }
            start();
            drawer(R.id.user_profile_logo);
            Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.friendViewFragment);
            assertTrue(fragment instanceof FriendPostsViewFragment);
            RecyclerView list = postsList(fragment);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            idle();
            // the first stop at the bottom arms the reload, the next one loads the older posts
            FirebaseRecyclerAdapter<?, ?> adapter = (FirebaseRecyclerAdapter<?, ?>) list.getAdapter();
            // Up to five scrolls of 30000 pixels, each with a second of looper time, stopping once
            // the item count leaves 22.
            for (int i = 0; i < 5 && adapter.getItemCount() == 22; i++) {
                list.smoothScrollBy(0, 30000);
                org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            }
            // After the reload, position 0 holds Title 24, the oldest seeded post.
            assertEquals("Title 24", ((Post) adapter.getItem(0)).getTitle());
            // The reload must leave the process default zone as set above.
            assertEquals("Asia/Kolkata", java.util.TimeZone.getDefault().getID());
        } finally {
            java.util.TimeZone.setDefault(phone);
        }
    }

    /** Job 13: "Wallet" copies the person's wallet address and opens the wallet with it. */
    @Test
    public void walletButtonOpensTheWallet() throws Exception {
        signIn();
        seedPost(user.getUid(), System.currentTimeMillis() / 1000 - 600, "Mine", "Text");
        // Links a wallet address to the signed-in user before the activity starts.
        FirebaseDatabase.getInstance().getReference().child("people").child(user.getUid()).child("wallet").setValue("0xA11CE");
        start();
        Fragment fragment = openOwnTimeline();
        App app = (App) activity.getApplicationContext();

        toolbarButton(fragment, "Wallet").performClick();
        idle();
        // The click must set the flag that App.getStaticBoolean reports.
        assertTrue(app.getStaticBoolean());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("0xA11CE", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Robolectric records started activities instead of running them. The next one must be the
        // launcher, with the address passed as the "wallet" extra.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("0xA11CE", started.getStringExtra("wallet"));
        // The main activity finishes after handing over to the wallet.
        assertTrue(activity.isFinishing());
    }

    /** Job 13, rule: without a linked wallet nothing opens. */
    @Test
    public void walletButtonWithoutWalletOpensNothing() throws Exception {
        signIn();
        seedPost(user.getUid(), System.currentTimeMillis() / 1000 - 600, "Mine", "Text");
        start();
        Fragment fragment = openOwnTimeline();

        toolbarButton(fragment, "Wallet").performClick();
        idle();
        // With nothing at people/<uid>/wallet, no activity is started and a toast explains why.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().startsWith("User has not linked a wallet"));
    }
}
