/*
 * Robolectric tests of the rows and toolbar of the signed-in user's own timeline. Each test seeds
 * the database through the base class before launching the main activity. It then opens the
 * timeline from the drawer and inspects the laid-out rows or a toolbar label. The helper
 * openWithPosts keeps that order: sign in, seed, start, open, lay out.
 */
package com.zalrefen.media.newslink.timeline;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.zalrefen.media.newslink.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TimelineRowsTest extends TimelineTestBase {

    /**
     * Seeds count posts ten minutes apart going back from now. Post i is dated now − 600·(i+1)
     * seconds, so post 0 is ten minutes old and post 1 twenty. It then opens the own timeline and
     * lays its list out so rows are bound before the caller reads them.
     */
    private RecyclerView openWithPosts(int count) throws Exception {
        signIn();
        // Epoch seconds, the unit seedPost uses for the post's key and date.
        long now = System.currentTimeMillis() / 1000;
        for (int i = 0; i < count; i++) {
            seedPost(user.getUid(), now - 600L * (i + 1), "Title " + i, "Text " + i);
        }
        start();
        Fragment fragment = openOwnTimeline();
        RecyclerView list = postsList(fragment);
        layout(list);
        return list;
    }

    /** Job 11: a subscriber's rows carry the premium badge. */
    @Test
    public void subscriberRowsShowThePremiumBadge() throws Exception {
        // Written before start(), so the flag is already in the database when the rows are bound.
        StandInsSeed.subscribed(this);
        RecyclerView list = openWithPosts(2);
        // Only the first laid-out row is checked.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.ispremium).getVisibility());
    }

    /** Job 11: opening a timeline counts a view in postsglobal/<key>/views; the toolbar shows the count. */
    @Test
    public void openingCountsAView() throws Exception {
        signIn();
        // Starts the counter at 5, so a single open must bring it to at least 6.
        FirebaseDatabase.getInstance().getReference().child("postsglobal").child(user.getUid()).child("views").setValue(5);
        seedPost(user.getUid(), System.currentTimeMillis() / 1000 - 600, "Mine", "Text");
        start();
        Fragment fragment = openOwnTimeline();
        // A lower bound: any count of 6 or more passes.
        assertTrue(((Number) read("postsglobal/" + user.getUid() + "/views")).intValue() >= 6);
        String label = ((TextView) toolbarButton(fragment, "Page Views")).getText().toString();
        // The label must be only a number in parentheses with optional surrounding spaces, e.g.
        // "(6)". The raw label is the failure message.
        assertTrue(label, label.matches("\\s*\\(\\d+\\)\\s*"));
    }

    /** Job 12: the ad network never fills, so no row shows an ad box. */
    @Test
    public void rowsHideTheAdBoxes() throws Exception {
        // Ten posts give many bound rows on the 20000-pixel-tall layout.
        RecyclerView list = openWithPosts(10);
        assertTrue(list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            View ad = list.getChildAt(i).findViewById(R.id.native_ad_container);
            // A row without the ad container is skipped; any container present must be GONE or
            // INVISIBLE.
            if (ad != null) {
                assertNotEquals(View.VISIBLE, ad.getVisibility());
            }
        }
    }

    /** The subscription flag as the subscription screen stores it. */
    static final class StandInsSeed {
        /**
         * Signs in itself so it can run before openWithPosts, then stores the flag as the string
         * "true" under people/<uid>/userState/subscribed.
         */
        static void subscribed(TimelineRowsTest test) {
            test.signIn();
            FirebaseDatabase.getInstance().getReference().child("people").child(test.user.getUid()).child("userState").child("subscribed").setValue("true");
        }
    }
}
