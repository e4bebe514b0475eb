/*
 * Seeds one incoming request under the signed-in user's people/<uid>/requests, with its mirror
 * state under the requester's node, and then drives the contacts list. The first toggle click
 * moves the state from requested to accepted and the second from accepted to rejected. Only the
 * reject is checked on both sides. Tapping the row body then opens the requester's timeline. The
 * list is laid out again before each click so that a bound view holder exists at position 0.
 */
package com.zalrefen.media.newslink.social;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.FriendPostsViewFragment;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Job 11: the drawer's contacts list people/<uid>/requests; the switch accepts or rejects, a row opens the timeline. */
@RunWith(RobolectricTestRunner.class)
public class RequestsTest extends SocialTestBase {

    @Test
    public void acceptRejectAndOpenTimeline() throws Exception {
        String uid = signIn();
        Map<String, Object> request = new HashMap<>();
        request.put("key", "uidAnn");
        request.put("name", "Ann");
        request.put("state", "requested");
        request.put("date", "Dec 16, 2026");
        request.put("time", "10:00 AM");
        // The request record holds the requester's uid under "key", a display name, the state, and
        // a date and time pair.
        put("people/" + uid + "/requests/uidAnn", request);
        // This reverse entry under the requester is the one the reject is later asserted to
        // rewrite.
        put("people/uidAnn/requests/" + uid + "/state", "requested");

        MainActivity main = start();
        drawer(main, R.id.contacts);
        RecyclerView list = main.findViewById(R.id.friends_list);
        assertEquals(1, list.getAdapter().getItemCount());
        layout(list);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.toggle).performClick();
        ShadowLooper.idleMainLooper();
        // value idles the looper after subscribing, so the write made by the click is already
        // visible when it is read.
        assertEquals("accepted", value("people/" + uid + "/requests/uidAnn/state"));

        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.toggle).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("rejected", value("people/" + uid + "/requests/uidAnn/state"));
        // Rejecting writes "rejected" into both the user's copy and the requester's copy of the
        // request.
        assertEquals("rejected", value("people/uidAnn/requests/" + uid + "/state"));

        layout(list);
        // The row's post_item area, not the toggle, is what opens the timeline.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.post_item).performClick();
        ShadowLooper.idleMainLooper();
        Fragment timeline = main.getSupportFragmentManager().findFragmentById(R.id.friendViewFragment);
        assertEquals(FriendPostsViewFragment.class, timeline.getClass());
        assertEquals("uidAnn", timeline.getArguments().getString("key"));
    }
}
