/*
 * Tests commenting on the signed-in user's own timeline against the Firebase Realtime Database,
 * using the TimelineTestBase helpers. Each test signs in, seeds a post whose key is its creation
 * time in seconds, starts the app and opens the own timeline, then lays out the rows. It drives
 * the comment dialog by typing text and pressing submit, and reads the stored paths back to check
 * where each comment or reply was written and which fields link it to its parent.
 */
package com.zalrefen.media.newslink.timeline;

import android.app.Dialog;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.zalrefen.media.newslink.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class CommentsTest extends TimelineTestBase {

    /** Job 8: a row's comment button takes a comment; it is stored under the post (profanity masked) and logged as an event. */
    @Test
    @SuppressWarnings("unchecked")
    public void commentIsStoredUnderThePost() throws Exception {
        signIn();
        // The post time in seconds, ten minutes ago; it is also the post's key under myposts, and
        // the checks below expect it as the comment's comment_id.
        long date = System.currentTimeMillis() / 1000 - 600;
        seedPost(user.getUid(), date, "Mine", "Text");
        FirebaseDatabase.getInstance().getReference().child("people").child(user.getUid()).child("email").setValue(user.getEmail());
        start();
        Fragment fragment = openOwnTimeline();
        RecyclerView list = postsList(fragment);
        // Lays out the rows so getChildAt(0) returns the seeded post.
        layout(list);

        list.getChildAt(0).findViewById(R.id.comments).performClick();
        idle();
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.et_post_desc)).setText("Nice post");
        box.findViewById(R.id.bt_submit).performClick();
        idle();

        // Comments are stored under the post's own key; exactly one child must appear there after
        // a single submit.
        Map<String, Object> comments = (Map<String, Object>) read("people/" + user.getUid() + "/myposts/" + date + "/comments");
        assertNotNull(comments);
        assertEquals(1, comments.size());
        Map<String, Object> comment = (Map<String, Object>) comments.values().iterator().next();
        assertEquals("Nice post", comment.get("desc"));
        assertEquals(user.getUid(), comment.get("key"));
        // comment_id holds the post's key as a string, which links the comment back to its post.
        assertEquals(String.valueOf(date), comment.get("comment_id"));
        // Each comment also writes an event under events, keyed by the comment's own date.
        Map<String, Object> event = (Map<String, Object>) read("people/" + user.getUid() + "/events/" + comment.get("date"));
        assertEquals("Comment", event.get("desc"));
    }

    /** Job 8: a comment's "reply" takes a nested reply, stored under people/<key>/nested/<comment date>/<date>. */
    @Test
    @SuppressWarnings("unchecked")
    public void replyIsStoredUnderTheComment() throws Exception {
        signIn();
        long date = System.currentTimeMillis() / 1000 - 600;
        // The seeded comment's key, one minute after the post; replies to it are expected under
        // nested with this same key.
        String commented = String.valueOf(date + 60);
        seedPost(user.getUid(), date, "Mine", "Text");
        Map<String, Object> comment = new java.util.HashMap<>();
        comment.put("date", commented);
        comment.put("desc", "First comment");
        comment.put("key", user.getUid());
        comment.put("comment_id", String.valueOf(date));
        comment.put("username", "Poster");
        comment.put("image", "https://lh3.googleusercontent.com/a/" + user.getUid());
        // The comment is written under the post's comments before the app starts, so it is in
        // place when the timeline loads.
        FirebaseDatabase.getInstance().getReference("people/" + user.getUid() + "/myposts/" + date + "/comments/" + commented).updateChildren(comment);
        start();
        RecyclerView list = postsList(openOwnTimeline());
        layout(list);

        // The expand control loads the post's comments into the row's nested list, which is then
        // laid out so its first row can be tapped.
        list.getChildAt(0).findViewById(R.id.view_more_comments).performClick();
        idle();
        RecyclerView comments = list.getChildAt(0).findViewById(R.id.comments_list);
        layout(comments);
        comments.getChildAt(0).findViewById(R.id.comment_reply).performClick();
        idle();
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.et_post_desc)).setText("A reply");
        box.findViewById(R.id.bt_submit).performClick();
        idle();

        Map<String, Object> replies = (Map<String, Object>) read("people/" + user.getUid() + "/nested/" + commented);
        assertNotNull(replies);
        Map<String, Object> reply = (Map<String, Object>) replies.values().iterator().next();
        assertEquals("A reply", reply.get("desc"));
        // The reply's comment_id is the key of the comment it answers, not the post's key.
        assertEquals(commented, reply.get("comment_id"));
    }
}
