/*
 * Robolectric tests of paging in the own timeline. Each test seeds 25 posts an hour apart and
 * opens the timeline from the drawer. It then reads the adapter's items back as Post objects to
 * see which titles are loaded. The first test expects the first page to be the 22 newest posts.
 * The second lays the list out at phone size and scrolls until the page holding the oldest post
 * arrives. The titles helper gathers titles into a set, so item order is never checked.
 */
package com.zalrefen.media.newslink.timeline;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.zalrefen.media.newslink.Post;
import com.zalrefen.media.newslink.PostSearchFragment;
import com.zalrefen.media.newslink.R;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TimelineTest extends TimelineTestBase {

    /** Job 1: the drawer's "posts" shows the 22 newest posts of people/<me>/myposts. */
    @Test
    public void ownTimelineShowsThe22NewestPosts() throws Exception {
        signIn();
        long now = System.currentTimeMillis() / 1000;
        // Post i is i+1 hours old, so Title 0 is newest and Title 24 oldest. The 22 newest are
        // Title 0 to Title 21.
        for (int i = 0; i < 25; i++) {
            seedPost(user.getUid(), now - 3600L * (i + 1), "Title " + i, "Text " + i);
        }
        start();
        Fragment fragment = openOwnTimeline();
        assertTrue(fragment instanceof PostSearchFragment);

        RecyclerView list = postsList(fragment);
        // Binds the rows, which is needed before the first row's description view can be read.
        layout(list);
        FirebaseRecyclerAdapter<?, ?> adapter = (FirebaseRecyclerAdapter<?, ?>) list.getAdapter();
        // 25 seeded, 22 expected: the first page stops three posts short of the oldest.
        assertEquals(22, adapter.getItemCount());
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            titles.add(((Post) adapter.getItem(i)).getTitle());
        }
        assertTrue(titles.contains("Title 0"));
        assertTrue(titles.contains("Title 21"));
        // Title 22 is the newest post outside the page, which bounds it on the older side.
        assertFalse(titles.contains("Title 22"));
        // the private text is shown decrypted
        TextView desc = list.getChildAt(0).findViewById(R.id.main_desc);
        // Only the prefix is checked, since which post is bound to the first row is not asserted.
        // seedPost stored this text encrypted.
        assertTrue(desc.getText().toString(), desc.getText().toString().startsWith("Text "));
    }

    /** Job 1: scrolling to the end of the 22 newest posts loads the page of older ones. */
    @Test
    public void scrollingToTheEndLoadsOlderPosts() throws Exception {
        signIn();
        long now = System.currentTimeMillis() / 1000;
        for (int i = 0; i < 25; i++) {
            seedPost(user.getUid(), now - 3600L * (i + 1), "Title " + i, "Text " + i);
        }
        start();
        RecyclerView list = postsList(openOwnTimeline());
        // a phone's screen: a few rows at a time
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Unlike layout(), which is 20000 pixels tall, this height keeps most rows off screen, so
        // reaching the end needs scrolling.
        list.layout(0, 0, 1080, 1920);
        idle();
        // Up to ten scrolls of 3000 pixels, each followed by a second of main-looper time for the
        // scroll and any load to run. The loop stops as soon as the oldest title is loaded.
        for (int i = 0; i < 10 && !titles(list).contains("Title 24"); i++) {
            list.smoothScrollBy(0, 3000);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertTrue(titles(list).toString(), titles(list).contains("Title 24"));
        // The newest post is no longer among the adapter's items, so the adapter holds the older
        // page instead of the first.
        assertFalse(titles(list).contains("Title 0"));
    }

    /**
     * Walks every adapter item, not just bound rows, so the result does not depend on the scroll
     * position; duplicate titles collapse into one.
     */
    private static Set<String> titles(RecyclerView list) {
        FirebaseRecyclerAdapter<?, ?> adapter = (FirebaseRecyclerAdapter<?, ?>) list.getAdapter();
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            titles.add(((Post) adapter.getItem(i)).getTitle());
        }
        return titles;
    }
}
