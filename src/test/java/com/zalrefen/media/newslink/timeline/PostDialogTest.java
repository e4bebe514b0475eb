package com.zalrefen.media.newslink.timeline;

import android.app.Dialog;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.zalrefen.media.newslink.Fish;
import com.zalrefen.media.newslink.FriendPostsViewFragment;
import com.zalrefen.media.newslink.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PostDialogTest extends TimelineTestBase {

    /** Job 5: "Post" -> "new post" -> title and private text -> submit: the post is stored encrypted and the timeline reopens with it. */
    @Test
    @SuppressWarnings("unchecked")
    public void newTextPostIsWrittenAndShown() throws Exception {
        signIn();
        seedPost(user.getUid(), System.currentTimeMillis() / 1000 - 600, "Older", "First text");
        start();
        Fragment fragment = openOwnTimeline();

        toolbarButton(fragment, "Post").performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.new_post).performClick();
        idle();
        Dialog editor = ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.et_post_title)).setText("Hello timeline");
        ((EditText) editor.findViewById(R.id.et_post_desc)).setText("A private line");
        editor.findViewById(R.id.bt_submit).performClick();
        idle();

        Map<String, Object> posts = (Map<String, Object>) read("people/" + user.getUid() + "/myposts");
        assertEquals(2, posts.size());
        Map<String, Object> written = null;
        for (Object post : posts.values()) {
            if ("Hello timeline".equals(((Map<String, Object>) post).get("title"))) {
                written = (Map<String, Object>) post;
            }
        }
        assertNotNull(written);
        assertEquals("true", written.get("encrypted"));
        assertEquals("A private line", new Fish().decrypt((String) written.get("desc"), user.getUid()));
        assertNotNull(read("people/" + user.getUid() + "/events/" + written.get("date")));

        // the app reopens the timeline, which now lists the new post
        Fragment reopened = activity.getSupportFragmentManager().findFragmentById(R.id.friendViewFragment);
        assertTrue(reopened instanceof FriendPostsViewFragment);
        layout(postsList(reopened));
        assertEquals(2, postsList(reopened).getAdapter().getItemCount());
    }
}
