package com.zalrefen.media.newslink.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.PostSearchFragment;
import com.zalrefen.media.newslink.R;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Job 3: the drawer's events show the newest 30 of people/<uid>/events; delete all empties them. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest extends SocialTestBase {

    @Test
    public void drawerShowsLast30EventsAndDeleteAllClearsThem() throws Exception {
        String uid = signIn();
        long now = System.currentTimeMillis() / 1000;
        for (int i = 0; i < 32; i++) {
            // as a friend's new post writes it (MainActivity's upload: people/<friend>/events/<date>)
            String date = String.valueOf(now - 32 + i);
            Map<String, Object> event = new HashMap<>();
            event.put("date", date);
            event.put("desc", "Post");
            event.put("image", "");
            event.put("username", "Friend " + i);
            event.put("key", "friend" + i);
            put("people/" + uid + "/events/" + date, event);
        }

        MainActivity main = start();
        drawer(main, R.id.events);
        RecyclerView list = main.findViewById(R.id.posts_list);
        assertEquals(30, list.getAdapter().getItemCount());
        View clear = main.findViewById(R.id.clearevents);
        assertEquals(View.VISIBLE, clear.getVisibility());

        clear.performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(value("people/" + uid + "/events"));
        assertEquals("Events cleared", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, main.findViewById(R.id.noposts).getVisibility());
    }

    @Test
    public void tappingAPostEventOpensThatPost() throws Exception {
        String uid = signIn();
        Map<String, Object> event = new HashMap<>();
        event.put("date", "1765880000");
        event.put("desc", "Post");
        event.put("image", "");
        event.put("username", "Ann");
        event.put("key", "uidAnn");
        put("people/" + uid + "/events/1765880000", event);

        MainActivity main = start();
        drawer(main, R.id.events);
        RecyclerView list = main.findViewById(R.id.posts_list);
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.eventsTitle).performClick();
        ShadowLooper.idleMainLooper();
        Fragment post = main.getSupportFragmentManager().findFragmentById(R.id.postFragment);
        assertTrue(post instanceof PostSearchFragment);
        assertEquals("1765880000", post.getArguments().getString("event_post_id"));
    }

    @Test
    public void signedOutTheDrawerOpensTheSignInInstead() throws Exception {
        MainActivity main = start();
        drawer(main, R.id.events);
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.eventsFragment));
    }
}
