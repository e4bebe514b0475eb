/*
 * Drives the new-post dialog opened from the own timeline's "Post" button through text, photo,
 * video, voice-note and photo-editor cases. Each posting test first seeds one older post, so two
 * entries under people/<uid>/myposts show that the submit added a post without overwriting. The
 * new entry is then found by its title, because its key is a date the test cannot know. The text
 * case settles with idle(), while the media cases use waitFor for uploads and compression that do
 * not finish within one idle. Stored descriptions are checked by decrypting them with Fish using
 * the user's uid.
 */
package com.zalrefen.media.newslink.timeline;

import static com.zalrefen.media.newslink.Microphone.recorded;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.zalrefen.media.newslink.Microphone;
import com.zalrefen.media.newslink.Fish;
import com.zalrefen.media.newslink.FriendPostsViewFragment;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PostDialogTest extends TimelineTestBase {

    /** Job 5: "Post" -> "new post" -> title and private text -> submit: the post is stored encrypted and the timeline reopens with it. */
    @Test
    @SuppressWarnings("unchecked")
    public void newTextPostIsWrittenAndShown() throws Exception {
        signIn();
        // The older post gives the timeline a row and makes 2 the expected count of myposts after
        // the submit.
        seedPost(user.getUid(), System.currentTimeMillis() / 1000 - 600, "Older", "First text");
        start();
        Fragment fragment = openOwnTimeline();

        // "Post" shows a chooser dialog whose new_post button opens the editor; each
        // getLatestDialog call returns the most recently shown dialog, so the idle() before each
        // call must run first.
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
        // Two entries means the seeded post plus the new one; one would mean the new post replaced
        // the older key.
        assertEquals(2, posts.size());
        Map<String, Object> written = null;
        // Keys are dates in seconds, so the new post is located by its title instead of by key.
        for (Object post : posts.values()) {
            if ("Hello timeline".equals(((Map<String, Object>) post).get("title"))) {
                written = (Map<String, Object>) post;
            }
        }
        assertNotNull(written);
        // The flag is stored as the string "true", not as a boolean.
        assertEquals("true", written.get("encrypted"));
        // The stored desc is not the typed text itself; decrypting it with the uid must give the
        // typed text back.
        assertEquals("A private line", new Fish().decrypt((String) written.get("desc"), user.getUid()));
        // An events entry keyed by the same date as the post must exist as well.
        assertNotNull(read("people/" + user.getUid() + "/events/" + written.get("date")));

        // the app reopens the timeline, which now lists the new post
        Fragment reopened = activity.getSupportFragmentManager().findFragmentById(R.id.friendViewFragment);
        // After the submit the timeline container holds a FriendPostsViewFragment again, and its
        // list must now count both posts.
        assertTrue(reopened instanceof FriendPostsViewFragment);
        // The list is laid out before counting so the adapter has bound its rows.
        layout(postsList(reopened));
        assertEquals(2, postsList(reopened).getAdapter().getItemCount());
    }

    /** Job 5: "photo" -> a picked picture is uploaded to Storage, passes the NSFW check and the post is written with it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the app reads the picked file through ImageDecoder, which needs real graphics
    @SuppressWarnings("unchecked")
    public void photoPostIsUploadedAndWritten() throws Exception {
        signIn();
        seedPost(user.getUid(), System.currentTimeMillis() / 1000 - 600, "Older", "First text");
        start();
        Fragment fragment = openOwnTimeline();
        toolbarButton(fragment, "Post").performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.new_post).performClick();
        idle();
        Dialog editor = ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.et_post_title)).setText("Blue sea");
        ((EditText) editor.findViewById(R.id.et_post_desc)).setText("Taken at noon");

        // bt_photo starts a picker for a result; the shadow hands back that intent, and
        // receiveResult answers it with the generated PNG as if the user had chosen it.
        editor.findViewById(R.id.bt_photo).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picture(0xFF2255CC)));
        idle();
        // bt_photo_added showing confirms the pick was accepted before the submit.
        assertTrue(editor.findViewById(R.id.bt_photo_added).isShown());
        editor.findViewById(R.id.bt_submit).performClick();

        // The upload and the check finish asynchronously, so the test waits for the second myposts
        // entry instead of calling idle().
        assertTrue(waitFor(() -> ((Map<String, Object>) read("people/" + user.getUid() + "/myposts")).size() == 2));
        Map<String, Object> written = null;
        for (Object post : ((Map<String, Object>) read("people/" + user.getUid() + "/myposts")).values()) {
            if ("Blue sea".equals(((Map<String, Object>) post).get("title"))) {
                written = (Map<String, Object>) post;
            }
        }
        assertNotNull(written);
        // The photo field must be a Firebase Storage download URL; the URL is passed as the
        // failure message so a wrong value is shown.
        assertTrue((String) written.get("photo"), ((String) written.get("photo")).startsWith("https://firebasestorage.googleapis.com/"));
        assertEquals("Taken at noon", new Fish().decrypt((String) written.get("desc"), user.getUid()));
        assertNotNull(read("people/" + user.getUid() + "/events/" + written.get("date")));
    }

    /** Job 5: "video" -> a picked video is compressed, uploaded to Storage and the post written with its link. */
    @Test
    @SuppressWarnings("unchecked")
    public void videoPostIsCompressedUploadedAndWritten() throws Exception {
        // A small file is written to the cache so that the picked Uri points at real bytes the app
        // can read.
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        java.nio.file.Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        signIn();
        seedPost(user.getUid(), System.currentTimeMillis() / 1000 - 600, "Older", "First text");
        start();
        Fragment fragment = openOwnTimeline();
        toolbarButton(fragment, "Post").performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.new_post).performClick();
        idle();
        Dialog editor = ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.et_post_title)).setText("Harbour film");
        ((EditText) editor.findViewById(R.id.et_post_desc)).setText("Boats at dawn");

        editor.findViewById(R.id.bt_video).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        // compressed on a worker (LightCompressor)
        assertTrue(waitFor(() -> "Ready to post".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        // Submitting only after the "Ready to post" toast makes sure the compressed file exists
        // before the upload starts.
        editor.findViewById(R.id.bt_submit).performClick();

        assertTrue(waitFor(() -> ((Map<String, Object>) read("people/" + user.getUid() + "/myposts")).size() == 2));
        Map<String, Object> written = null;
        for (Object post : ((Map<String, Object>) read("people/" + user.getUid() + "/myposts")).values()) {
            if ("Harbour film".equals(((Map<String, Object>) post).get("title"))) {
                written = (Map<String, Object>) post;
            }
        }
        assertNotNull(written);
        // In a Storage download URL the folder separator is encoded as %2F, so this checks that
        // the video went to the All_Video_Uploads folder.
        assertTrue((String) written.get("link"), ((String) written.get("link")).contains("All_Video_Uploads%2F"));
        // The roulette entry for the user must carry the same date as the new post.
        assertEquals(written.get("date"), ((Map<String, Object>) read("roulette/" + user.getUid())).get("date"));
    }

    /** Job 5: the mic records a voice note, stops, stores it under Recordings/ and the post is written with its link and length. */
    @Test
    @Config(shadows = Microphone.class)
    @SuppressWarnings("unchecked")
    public void voiceNoteIsRecordedUploadedAndPosted() throws Exception {
        // Granting RECORD_AUDIO up front lets the first mic tap start recording instead of asking
        // for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        signIn();
        seedPost(user.getUid(), System.currentTimeMillis() / 1000 - 600, "Older", "First text");
        start();
        Fragment fragment = openOwnTimeline();
        toolbarButton(fragment, "Post").performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.new_post).performClick();
        idle();
        Dialog editor = ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.et_post_title)).setText("Morning note");
        ((EditText) editor.findViewById(R.id.et_post_desc)).setText("Listen to this");

        editor.findViewById(R.id.btn_mic).performClick();
        // Recording is complete once Microphone.recorded reports as many bytes as Microphone.AMR
        // holds for this fragment class.
        assertTrue(waitFor(() -> recorded(fragment, FriendPostsViewFragment.class) == Microphone.AMR.length));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3)); // the timer counts 3 s
        // The second tap on the same button stops the recording; the 3 s idled before it become
        // the stored duration checked below.
        editor.findViewById(R.id.btn_mic).performClick();
        assertFalse(Microphone.on); // the tap stopped the microphone
        assertTrue(waitFor(() -> "Voice message ready to send".equals(ShadowToast.getTextOfLatestToast())));
        idle();
        editor.findViewById(R.id.bt_submit).performClick();

        assertTrue(waitFor(() -> ((Map<String, Object>) read("people/" + user.getUid() + "/myposts")).size() == 2));
        Map<String, Object> written = null;
        for (Object post : ((Map<String, Object>) read("people/" + user.getUid() + "/myposts")).values()) {
            if ("Morning note".equals(((Map<String, Object>) post).get("title"))) {
                written = (Map<String, Object>) post;
            }
        }
        assertNotNull(written);
        String url = (String) written.get("recording");
        // getLastPathSegment decodes %2F, so the segment reads as a path, e.g. "Recordings/" then
        // digits, 36 hex-and-dash characters and ".3gp".
        assertTrue(url, Uri.parse(url).getLastPathSegment().matches("Recordings/\\d+[0-9a-f-]{36}\\.3gp"));
        // Downloading the stored file and comparing its bytes with Microphone.AMR shows that
        // exactly the recorded bytes were uploaded.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Microphone.AMR, in.readAllBytes());
        }
        // The duration is stored as the string "3", matching the three seconds idled while
        // recording.
        assertEquals("3", written.get("recordingduration"));
        assertEquals("Listen to this", new Fish().decrypt((String) written.get("desc"), user.getUid()));
    }

    /** Job 5: "Photopix" in the post dialog opens the photo editor. */
    @Test
    public void photopixOpensThePhotoEditor() throws Exception {
        signIn();
        seedPost(user.getUid(), System.currentTimeMillis() / 1000 - 600, "Older", "First text");
        start();
        toolbarButton(openOwnTimeline(), "Post").performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.new_post).performClick();
        idle();
        // photoPix starts the editor with a plain startActivity, so it is read with
        // getNextStartedActivity rather than the for-result variant.
        ShadowDialog.getLatestDialog().findViewById(R.id.photoPix).performClick();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.zalrefen.media.newslink.quotesdesign.quotesmaker.OptimaImageffect.class.getName(), editor.getComponent().getClassName());
    }

    /**
     * Writes a 40×40 bitmap filled with one colour as a PNG at quality 100 into the cache; the
     * name comes from Integer.toHexString, so 0xFF2255CC gives "pickff2255cc.png".
     */
    private static Uri picture(int color) throws Exception {
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick" + Integer.toHexString(color) + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(f);
    }
}
