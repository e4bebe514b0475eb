/*
 * Seeds three people records the way sign-in writes them, opens the people screen from the drawer,
 * and checks that the search keeps only entries whose display name or e-mail starts with the
 * query. A tapped result then opens that person's timeline. Each setQuery submits the query and is
 * followed by an idle of the main looper, so the filtering and list update have run before the
 * adapter count is read.
 */
package com.zalrefen.media.newslink.social;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.widget.SearchView;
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

/** Job 10: people search by name or e-mail prefix; a row opens that person's timeline. */
@RunWith(RobolectricTestRunner.class)
public class PeopleSearchTest extends SocialTestBase {

    /**
     * Writes a displayName/email map at people/<uid>; put idles the looper, so the record is in
     * the database before the activity starts.
     */
    private static void person(String uid, String name, String email) {
        // as the sign-in writes it (ProfileActivity.showSignedInUI)
        Map<String, Object> person = new HashMap<>();
        person.put("displayName", name);
        person.put("email", email);
        put("people/" + uid, person);
    }

    @Test
    public void searchByNameAndEmailPrefixOpensTheTimeline() throws Exception {
        signIn();
        person("uidAnna", "Anna Smith", "anna@example.com");
        person("uidAnnie", "Annie Jones", "annie@example.com");
        person("uidBob", "Bob Brown", "bob@example.com");

        MainActivity main = start();
        drawer(main, R.id.people);
        SearchView search = main.findViewById(R.id.searchppl);
        // "Ann" is a prefix of the first two display names but not the third, so two rows are
        // expected.
        search.setQuery("Ann", true);
        ShadowLooper.idleMainLooper();
        RecyclerView list = main.findViewById(R.id.friends_list);
        assertEquals(2, list.getAdapter().getItemCount());

        // The e-mail prefix "bob@" matches only the third person, leaving one row.
        search.setQuery("bob@", true);
        ShadowLooper.idleMainLooper();
        list = main.findViewById(R.id.friends_list);
        assertEquals(1, list.getAdapter().getItemCount());

        // RecyclerView binds rows only after a measure and layout, so without this call
        // findViewHolderForAdapterPosition would return null.
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        Fragment timeline = main.getSupportFragmentManager().findFragmentById(R.id.friendViewFragment);
        assertEquals(FriendPostsViewFragment.class, timeline.getClass());
        // The timeline fragment receives the tapped person's uid under the "key" argument.
        assertEquals("uidBob", timeline.getArguments().getString("key"));
    }
}
