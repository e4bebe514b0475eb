package com.zalrefen.media.newslink.timeline;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.zalrefen.media.newslink.Post;
import com.zalrefen.media.newslink.PostSearchFragment;
import com.zalrefen.media.newslink.R;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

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
        for (int i = 0; i < 25; i++) {
            seedPost(user.getUid(), now - 3600L * (i + 1), "Title " + i, "Text " + i);
        }
        start();
        Fragment fragment = openOwnTimeline();
        assertTrue(fragment instanceof PostSearchFragment);

        RecyclerView list = postsList(fragment);
        layout(list);
        FirebaseRecyclerAdapter<?, ?> adapter = (FirebaseRecyclerAdapter<?, ?>) list.getAdapter();
        assertEquals(22, adapter.getItemCount());
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            titles.add(((Post) adapter.getItem(i)).getTitle());
        }
        assertTrue(titles.contains("Title 0"));
        assertTrue(titles.contains("Title 21"));
        assertFalse(titles.contains("Title 22"));
        // the private text is shown decrypted
        TextView desc = list.getChildAt(0).findViewById(R.id.main_desc);
        assertTrue(desc.getText().toString(), desc.getText().toString().startsWith("Text "));
    }
}
