/*
 * Robolectric tests that seed posters into the store, start MainActivity signed in, and drive the
 * drawer's trending and community entries. Each test writes its data with poster (or
 * communityWithAnnsPost), opens the drawer item, lays out the resulting RecyclerView, clicks or
 * touches a row, idles the main looper, and then checks which fragment or dialog is showing and
 * the arguments it was given. Bob's date is 30 seconds after Ann's, so the tests that expect the
 * newest poster first look for Bob at position 0.
 */
package com.zalrefen.media.newslink.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.FriendPostsViewFragment;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.PromotedFragment;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.chat.Chat_Room_Fragment;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Jobs 7 and 13: the drawer's trending (promoted grid) and community (recent posters) from roulette and people; a post's reactions room. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest extends SocialTestBase {

    /**
     * Writes three records for one poster, all under the same date text: the person, the post
     * keyed by that date, and a roulette entry holding the date again. Callers pass seconds since
     * the epoch as a string, so the post key and both date fields match.
     */
    private static void poster(String uid, String name, String date) {
        // as the sign-in (people/<uid>) and a post (people/<uid>/myposts/<date>, roulette/<uid>) write them
        Map<String, Object> person = new HashMap<>();
        person.put("displayName", name);
        // The email is built from the lowercased name, so each poster gets a distinct address.
        person.put("email", name.toLowerCase() + "@example.com");
        put("people/" + uid, person);
        Map<String, Object> post = new HashMap<>();
        post.put("date", date);
        post.put("title", name + "'s post");
        post.put("desc", "Hello from " + name);
        post.put("link", "");
        // The flag is stored as the text "false", not a boolean.
        post.put("encrypted", "false");
        put("people/" + uid + "/myposts/" + date, post);
        Map<String, Object> roulette = new HashMap<>();
        roulette.put("date", date);
        put("roulette/" + uid, roulette);
    }

    @Test
    public void promotedShowsThePostersInAThreeColumnGrid() throws Exception {
        signIn();
        // Dates come from the clock at run time, in seconds, so the posts are always a minute and
        // half a minute old when the test runs.
        poster("uidAnn", "Ann", String.valueOf(System.currentTimeMillis() / 1000 - 60));
        poster("uidBob", "Bob", String.valueOf(System.currentTimeMillis() / 1000 - 30));
        MainActivity main = start();
        drawer(main, R.id.trending);
        Fragment promoted = main.getSupportFragmentManager().findFragmentById(R.id.promotedFragment);
        assertTrue(promoted instanceof PromotedFragment);
        RecyclerView grid = promoted.getView().findViewById(R.id.recyclerView);
        // The layout manager is cast to GridLayoutManager, so a different layout manager fails
        // here with a ClassCastException instead of a failed assertion.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    @Test
    public void communityListsRecentPostersAndOpensATimeline() throws Exception {
        signIn();
        poster("uidAnn", "Ann", String.valueOf(System.currentTimeMillis() / 1000 - 60));
        poster("uidBob", "Bob", String.valueOf(System.currentTimeMillis() / 1000 - 30));
        MainActivity main = start();
        drawer(main, R.id.community);
        // The community entry opens a dialog rather than a fragment, so its list is read from the
        // latest dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.findViewById(R.id.recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        // Without a layout pass the list has no view holders, and findViewHolderForAdapterPosition
        // would return null.
        layout(list);
        // no timeline is open (a timeline left open by an earlier test in this JVM would take the key by broadcast)
        FriendPostsViewFragment.friends_active = false;
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.profile).performClick();
        // Idling runs the work queued by the click, such as the fragment transaction, before the
        // fragment manager is queried.
        ShadowLooper.idleMainLooper();
        Fragment timeline = main.getSupportFragmentManager().findFragmentById(R.id.friendViewFragment);
        assertTrue(timeline instanceof FriendPostsViewFragment);
        // newest poster first
        assertEquals("uidBob", timeline.getArguments().getString("key"));
    }

    @Test
    public void emptyCommunitySaysSo() throws Exception {
        // Nobody is signed in and nothing is seeded; the back stack staying at zero shows that no
        // screen was pushed.
        MainActivity main = start();
        drawer(main, R.id.community);
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
    }

    /** Signs in and opens the community, where Ann's post of a minute ago has its {@code field} set to a link. */
    private MainActivity communityWithAnnsPost(String field) throws Exception {
        signIn();
        // The date is kept so that the overwrite below lands on the same post that poster created.
        String date = String.valueOf(System.currentTimeMillis() / 1000 - 60);
        poster("uidAnn", "Ann", date);
        // The caller's field is overwritten with a URL: "link" gives the post a link, and "title"
        // makes the whole title text a link.
        put("people/uidAnn/myposts/" + date + "/" + field, "https://a.example/p1");
        MainActivity main = start();
        drawer(main, R.id.community);
        return main;
    }

    @Test
    public void aPostsReactionsOpenItsReactionsRoom() throws Exception {
        MainActivity main = communityWithAnnsPost("link");
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.reactions).performClick();
        ShadowLooper.idleMainLooper();
        Fragment room = main.getSupportFragmentManager().findFragmentById(R.id.chatsModule);
        assertTrue(room instanceof Chat_Room_Fragment);
        // The room name is derived from the post's link; the expected text must match that
        // derivation exactly.
        assertEquals("Main Feed > Reactions > httpspatha9example*p1", room.getArguments().getString("room_name"));
    }

    @Test
    public void aLinkInAPostOpensTheLinkOptions() throws Exception {
        MainActivity main = communityWithAnnsPost("title");
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
        layout(list);
        // a tap on the post's text, all of it the link
        TextView post = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.message);
        // Both events share the same down time and the same point near the text's start, and the
        // up follows 40 ms later. Together they form a short tap on the link text.
        long now = SystemClock.uptimeMillis();
        post.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 2, 2, 0));
        post.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, 2, 2, 0));
        ShadowLooper.idleMainLooper();
        // The link options open in a new dialog, whose clear view carries the heading checked
        // here.
        TextView options = ShadowDialog.getLatestDialog().findViewById(R.id.clear);
        assertEquals("LINK OPTIONS", options.getText().toString());
    }
}
