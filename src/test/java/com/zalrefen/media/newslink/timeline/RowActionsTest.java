/*
 * Exercises the actions on a timeline's toolbar and rows against the database under test: amplify,
 * bookmark, edit, flag, share, read aloud, poll, chat, picture-in-picture and the voice-note
 * player. Most tests sign in, seed one own post dated 600 s ago, start the activity and open the
 * own timeline through ownRow. They then tap a control and check the stored record, the started
 * intent, the toast or the shown fragment. The date field keeps the seeded post's key in seconds
 * so assertions can build paths such as polls/<uid>/<date>/yes. Tests that need extra post fields
 * write them before calling the no-argument ownRow, so the row binds with them.
 */
package com.zalrefen.media.newslink.timeline;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalrefen.media.newslink.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RowActionsTest extends TimelineTestBase {

    /** Job 6: "Amplify" counts one voice per user: amplify/<key>/<uid>/amplified and the counter. */
    @Test
    public void amplifyCountsOncePerUser() throws Exception {
        signIn();
        seedPost(user.getUid(), System.currentTimeMillis() / 1000 - 600, "Mine", "Text");
        start();
        Fragment fragment = openOwnTimeline();

        // The first tap writes the user's amplified marker as "1" and raises the counter to 1.
        toolbarButton(fragment, "Amplify").performClick();
        idle();
        assertEquals("1", read("amplify/" + user.getUid() + "/" + user.getUid() + "/amplified"));
        // The counter is read through Number because the database may hand back a Long or another
        // numeric type.
        assertEquals(1L, ((Number) read("amplify/" + user.getUid() + "/counter")).longValue());
        assertEquals("Voice Amplified", ShadowToast.getTextOfLatestToast());

        // A second tap by the same user must leave the counter at 1, since the vote is keyed by
        // uid under amplify/<key>.
        toolbarButton(fragment, "Amplify").performClick();
        idle();
        assertEquals(1L, ((Number) read("amplify/" + user.getUid() + "/counter")).longValue());
    }

    /** Job 6: in a community timeline "Bookmark" keeps the person among the bookmarks, on the device and in people/<me>/bookmarks. */
    @Test
    public void bookmarkKeepsThePerson() throws Exception {
        signIn();
        seedPerson("friend1", "Ada Friend");
        seedPost("friend1", System.currentTimeMillis() / 1000 - 600, "Fresh", "Text");
        start();
        // call_recent opens the given person's timeline in the friendViewFragment container, which
        // is then laid out so the toolbar and rows are bound.
        activity.call_recent("friend1");
        idle();
        Fragment timeline = activity.getSupportFragmentManager().findFragmentById(R.id.friendViewFragment);
        layout(postsList(timeline));

        toolbarButton(timeline, "Bookmark").performClick();
        idle();
        // Bookmarks are kept as one delimited string in the app's preferences, e.g.
        // "…!key!friend1!key!…!title!Poster friend1!newslink!" with the newest entry last.
        String saved = activity.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getString("bookmarks", "");
        assertTrue(saved, saved.contains("!key!friend1!key!") && saved.endsWith("!title!Poster friend1!newslink!"));
        // The same string is mirrored to people/<uid>/bookmarks/bookmarks.
        assertEquals(saved, read("people/" + user.getUid() + "/bookmarks/bookmarks"));
        assertEquals("'Poster friend1'\nFollowing (+1)", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Seconds key of the seeded post, set before seeding so later assertions can build its paths.
     */
    private long date;

    /** Signed in, one own post (as the post dialog writes it), the own timeline from the drawer: its row. */
    private View ownRow(String title, String desc) throws Exception {
        signIn();
        date = System.currentTimeMillis() / 1000 - 600;
        seedPost(user.getUid(), date, title, desc);
        return ownRow();
    }

    /**
     * Starts the activity and returns the first row of the own timeline; callers seed the post and
     * any extra fields beforehand.
     */
    private View ownRow() throws Exception {
        start();
        return firstRow(openOwnTimeline());
    }

    /** Job 6: "edit" opens the post dialog with the post; saving moves it to the current second with the new text. */
    @Test
    @SuppressWarnings("unchecked")
    public void editRewritesThePost() throws Exception {
        View row = ownRow("Old title", "Old text");
        // The edit button is visible here because the row belongs to the signed-in user's own
        // post.
        assertEquals(View.VISIBLE, row.findViewById(R.id.edit).getVisibility());
        row.findViewById(R.id.edit).performClick();
        idle();
        Dialog editor = ShadowDialog.getLatestDialog();
        assertEquals("Old title", ((EditText) editor.findViewById(R.id.et_post_title)).getText().toString());
        assertEquals("Old text", ((EditText) editor.findViewById(R.id.et_post_desc)).getText().toString());
        ((EditText) editor.findViewById(R.id.et_post_title)).setText("New title");
        editor.findViewById(R.id.bt_submit).performClick();
        idle();

        Map<String, Object> posts = (Map<String, Object>) read("people/" + user.getUid() + "/myposts");
        // Exactly one post remains, and the old date key is gone, so the edit moved the post to a
        // new key instead of copying it.
        assertEquals(1, posts.size());
        assertNull(posts.get(String.valueOf(date)));
        Map<String, Object> post = (Map<String, Object>) posts.values().iterator().next();
        assertEquals("New title", post.get("title"));
        // The roulette entry must follow the post to its new date.
        assertEquals(post.get("date"), ((Map<String, Object>) read("roulette/" + user.getUid())).get("date"));
    }

    /** Job 6: "flag" reports the post to the moderators by mail. */
    @Test
    public void flagMailsTheModerators() throws Exception {
        View row = ownRow("Mine", "Text");
        row.findViewById(R.id.flag).performClick();
        idle();
        // The flag dialog's confirm button carries the id btn_delete_history.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete_history).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        // The mail goes out as an ACTION_VIEW mailto URI to the moderators' address.
        assertTrue(mail.getDataString(), mail.getDataString().startsWith("mailto:moderation@mail.example"));
        // The mail text names the post by "Post Date > " followed by the seeded seconds.
        assertTrue(mail.getDataString(), mail.getDataString().contains("Post Date > " + date));
    }

    /** Job 6: "share" -> "other apps" hands the title and the decrypted text to the share sheet. */
    @Test
    public void shareSendsTheDecryptedPost() throws Exception {
        View row = ownRow("Mine", "Private words");
        row.findViewById(R.id.share).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_other).performClick();
        idle();
        // The started activity is a chooser whose EXTRA_INTENT holds the ACTION_SEND intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text starts with the title, a blank line and the decrypted description;
        // startsWith allows anything appended after it.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Mine\n\nPrivate words"));
    }

    /** Job 6: "read aloud" speaks the post's text. */
    @Test
    public void readAloudSpeaksTheText() throws Exception {
        View row = ownRow("Mine", "Words to hear");
        assertEquals(View.VISIBLE, row.findViewById(R.id.tts_post).getVisibility());
        row.findViewById(R.id.tts_post).performClick();
        idle();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // onInit is called by hand because the shadow does not call it; the app then synthesizes
        // the text to a file, which getLastSynthesizeToFileText reports.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        idle();
        assertEquals("Words to hear", shadowOf(tts).getLastSynthesizeToFileText());
    }

    /** Job 6: a poll post takes one "yes" vote in polls/<key>/<date>/yes; a second tap is refused. */
    @Test
    public void pollCountsAYesVote() throws Exception {
        signIn();
        date = System.currentTimeMillis() / 1000 - 600;
        seedPost(user.getUid(), date, "Tea or coffee?", "Vote");
        // The poll flag is the string "true" and is written before ownRow starts the activity, so
        // the row binds as a poll.
        com.google.firebase.database.FirebaseDatabase.getInstance().getReference("people/" + user.getUid() + "/myposts/" + date + "/poll").setValue("true");
        View row = ownRow();
        assertEquals(View.VISIBLE, row.findViewById(R.id.poll_layout).getVisibility());

        row.findViewById(R.id.yes_btn).performClick();
        idle();
        assertEquals(1L, ((Number) read("polls/" + user.getUid() + "/" + date + "/yes")).longValue());
        // A second tap by the same user only shows the refusal toast, and the yes count stays at
        // 1.
        row.findViewById(R.id.yes_btn).performClick();
        idle();
        assertEquals("You already voted.", ShadowToast.getTextOfLatestToast());
        assertEquals(1L, ((Number) read("polls/" + user.getUid() + "/" + date + "/yes")).longValue());
    }

    /** Job 6: "chat" opens the post's chat room (chats/<room>) in the chat container. */
    @Test
    public void chatOpensThePostsRoom() throws Exception {
        View row = ownRow("Harbour talk", "Text");
        row.findViewById(R.id.chat).performClick();
        idle();
        Fragment room = activity.getSupportFragmentManager().findFragmentById(R.id.chatsModule);
        assertNotNull(room);
        // The room name is the title with its space replaced by an underscore: "Harbour talk"
        // becomes "Harbour_talk".
        assertEquals("Harbour_talk", room.getArguments().getString("room_name"));
        // Opening the room creates chats/<room> as an empty string.
        assertEquals("", read("chats/Harbour_talk"));
    }

    /** Job 6: a DailyMotion post's "PiP" plays the video in the picture-in-picture window (broadcast "internal"). */
    @Test
    public void pipPlaysTheVideo() throws Exception {
        signIn();
        date = System.currentTimeMillis() / 1000 - 600;
        // A title naming DailyMotion together with a link is what makes the row show its PiP
        // button, as the assertion below checks.
        seedPost(user.getUid(), date, "Harbour clip Source: DailyMotion", "Video");
        com.google.firebase.database.FirebaseDatabase.getInstance().getReference("people/" + user.getUid() + "/myposts/" + date + "/link")
                .setValue("https://www.dailymotion.com/video/x8harb");
        View row = ownRow();
        assertEquals(View.VISIBLE, row.findViewById(R.id.pip).getVisibility());
        row.findViewById(R.id.pip).performClick();
        idle();
        Intent pip = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.zalrefen.media.newslink.Pip_recycler.class.getName(), pip.getComponent().getClassName());
        // Pip_recycler receives the video link as "url" and "dm" as the player to use.
        assertEquals("https://www.dailymotion.com/video/x8harb", pip.getStringExtra("url"));
        assertEquals("dm", pip.getStringExtra("player"));
    }

    /** Job 6: a post with a voice note shows its player with the recording's length. */
    @Test
    public void voiceNoteShowsItsPlayer() throws Exception {
        signIn();
        date = System.currentTimeMillis() / 1000 - 600;
        seedPost(user.getUid(), date, "Listen", "Voice");
        Map<String, Object> recording = new java.util.HashMap<>();
        recording.put("recording", "https://firebasestorage.googleapis.com/v0/b/app/o/Recordings%2F" + date + ".3gp?alt=media");
        recording.put("recordingduration", "5");
        recording.put("recordinguser", "Poster");
        // updateChildren adds the recording fields to the seeded post without replacing its title
        // and text.
        com.google.firebase.database.FirebaseDatabase.getInstance().getReference("people/" + user.getUid() + "/myposts/" + date).updateChildren(recording);
        View row = ownRow();
        assertEquals(View.VISIBLE, row.findViewById(R.id.recording_layout).getVisibility());
        // The stored duration of "5" seconds is shown in minutes and seconds as "0:05".
        assertEquals("0:05", ((TextView) row.findViewById(R.id.chat_recording_progressbar)).getText().toString());
    }
}
