/*
 * Each test opens a chat room through the base class, drives its views with performClick or a
 * submitted SearchView query, and then drains the main looper or waits on a condition. It asserts
 * on what comes back: database nodes read back, started intents, toasts, the latest dialog or
 * shared preferences. The static MainActivity fields subscribed and VideoFilePathUri3 outlive a
 * single test, so the @After method resets them. The voice test alone swaps MediaRecorder for the
 * Microphone shadow through @Config.
 */
package com.zalrefen.media.newslink.chat;

import static com.zalrefen.media.newslink.Microphone.recorded;
import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.zalrefen.media.newslink.Microphone;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp.AudioConnectingActivity;
import com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp.ConnectingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest extends ChatTestBase {

    /**
     * aiRephraseForSubscriber and aiAskAnsweredForSubscriber set subscribed to true. Without this
     * reset, aiAskRefusedUnsubscribed could run with a subscription and miss the refusal.
     */
    @After
    public void unsubscribe() {
        MainActivity.subscribed = false;
        // videoIsCompressedAndPosted waits for this field to become non-null, so a value left over
        // from an earlier test would end that wait at once.
        MainActivity.VideoFilePathUri3 = null;
    }

    /** Job 3: a voice note is recorded, stored under Recordings/ and sent as zzzrecording by an empty send. */
    @Test
    @Config(shadows = Microphone.class)
    public void voiceNoteUploadsAndSends() throws Exception {
        // The permission is granted before the mic is clicked, and the recording below depends on
        // it.
        grant(Manifest.permission.RECORD_AUDIO);
        Chat_Room_Fragment f = open("Cats", "Cats");
        View mic = f.getView().findViewById(R.id.btn_mic);
        mic.performClick();
        // recorded reads the fragment's output_byte_array by reflection. It equals AMR.length once
        // the recorder thread has read back everything Microphone.start wrote to the output file
        // descriptor.
        await(() -> recorded(f, Chat_Room_Fragment.class) == Microphone.AMR.length);
        // idleFor moves the paused looper's clock forward by 3 s and runs the delayed messages
        // that fall due in that time.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3)); // the timer counts 3 s
        // The second click stops the recorder, and Microphone.stop sets on back to false.
        mic.performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().equals("Voice message ready to send"));
        idleMainLooper();
        f.getView().findViewById(R.id.btn_send).performClick();
        idleMainLooper();
        String url = (String) last("Cats").get("zzzrecording");
        // %2F is the URL-encoded slash, so the Recordings/ folder shows up in the download URL in
        // that form.
        assertTrue(url, url.contains("Recordings%2F"));
        try (InputStream in = new URL(url).openStream()) {
            // The downloaded bytes must equal exactly what Microphone wrote, byte for byte.
            assertArrayEquals(Microphone.AMR, in.readAllBytes());
        }
    }

    /** Job 5: a picked video is compressed, then sent by the host's upload_video_chat as the message's zzimage. */
    @Test
    public void videoIsCompressedAndPosted() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        // Twelve bytes are written here, and that length is what the assertion on the download
        // below expects back.
        java.nio.file.Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        Chat_Room_Fragment f = open("Cats", "Cats");
        f.getView().findViewById(R.id.add_film).performClick();
        // The click starts a picker for a result. receiveResult answers it with RESULT_OK and the
        // file's URI as data, as if the user had chosen it.
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        await(() -> MainActivity.VideoFilePathUri3 != null);
        f.getView().findViewById(R.id.btn_send).performClick();
        await(() -> last("Cats") != null);
        String url = (String) last("Cats").get("zzimage");
        // The same encoded slash marks the All_Video_Uploads/ folder.
        assertTrue(url, url.contains("All_Video_Uploads%2F"));
        try (InputStream in = new URL(url).openStream()) {
            assertEquals(12, in.readAllBytes().length);
        }
    }

    /** Job 6: typing in a Private Space marks the user as typing; the other member typing shows the indicator. */
    @Test
    public void typingIndicatorInPrivateSpace() throws Exception {
        // The signed-in uid names this user's node under the room's typing branch.
        String me = localhost.stubserver.StandIns.signIn().getUid();
        Chat_Room_Fragment f = open("ann_bob", "Private Space: Bob");
        type(f, "hel");
        idleMainLooper();
        // The flag is stored as the string "true", not as a boolean.
        assertEquals("true", read(db("chats/ann_bob/typing").child(me).child("Typing")).getValue());
        View typing = f.getView().findViewById(R.id.isTyping);
        // Writing as member bob drives the indicator: "true" must show it and "false" must hide it
        // again, in that order.
        db("chats/ann_bob/typing/bob/Typing").setValue("true");
        idleMainLooper();
        assertEquals(View.VISIBLE, typing.getVisibility());
        db("chats/ann_bob/typing/bob/Typing").setValue("false");
        idleMainLooper();
        assertEquals(View.GONE, typing.getVisibility());
    }

    /** Job 8: flagging a room opens the mail app with a report naming the room. */
    @Test
    public void flagOpensMailApp() throws Exception {
        Chat_Room_Fragment f = open("Cats", "Cats");
        f.getView().findViewById(R.id.flag).performClick();
        // The report dialog's confirm button has the id btn_delete_history, the same id as the
        // clear-history dialog's button.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete_history).performClick();
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertTrue(mail.getData().toString(), mail.getData().toString().contains("Chat Room Name > Cats"));
    }

    /** Job 11: a subscriber's typed text is rephrased by the AI and applied to the text box. */
    @Test
    public void aiRephraseForSubscriber() throws Exception {
        // This is set before the room opens so that the room sees a subscriber; @After clears it.
        MainActivity.subscribed = true;
        Chat_Room_Fragment f = open("Cats", "Cats");
        type(f, "hi, its late");
        // Each view must be shown at the moment it is clicked, so the order matters when one step
        // only appears after the previous click.
        for (int id : new int[] {R.id.close_reword, R.id.wizard, R.id.btnRephrase}) {
            assertTrue(f.getView().findViewById(id).isShown());
            f.getView().findViewById(id).performClick();
        }
        // Waits until the latest dialog is the wizard's, since an earlier dialog can still be the
        // latest one.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.wizard_apply) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.wizard_apply).performClick();
        String applied = ((TextView) f.getView().findViewById(R.id.msg_input)).getText().toString();
        // The typed "hi, its late" is expected back without the comma.
        assertTrue(applied, applied.contains("hi its late"));
    }

    /**
     * Grants the permissions on the application's shadow, so later checks in the app see them as
     * granted.
     */
    private void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /**
     * Creates a 40 by 40 PNG of one colour. The file name is the colour in hex, for example
     * 0xFF2255CC gives pickff2255cc.png, so each colour gets its own file.
     */
    private Uri picture(int color) throws Exception {
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick" + Integer.toHexString(color) + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(f);
    }

    /**
     * The photo button starts a chooser for a result. It is answered with the URI, and the looper
     * is drained so the app handles it.
     */
    private void pick(Chat_Room_Fragment f, Uri uri) {
        f.getView().findViewById(R.id.photo_input).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));
        idleMainLooper();
    }

    /** Job 4: a picked image goes to Storage, passes the NSFW check and is posted as zzimage; its URL loads. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the app reads the picked file through ImageDecoder, which needs real graphics
    public void imageUploadChecksAndPosts() throws Exception {
        Chat_Room_Fragment f = open("Cats", "Cats");
        pick(f, picture(0xFF2255CC));
        await(() -> last("Cats") != null);
        String url = (String) last("Cats").get("zzimage");
        // The prefix marks the value as a Storage download URL rather than a local path.
        assertTrue(url, url.startsWith("https://firebasestorage.googleapis.com/"));
        try (InputStream in = new URL(url).openStream()) {
            // The URL must load and return at least one byte.
            assertTrue(in.readAllBytes().length > 0);
        }
    }

    /** Job 4's rule: an image the detector flags is not posted. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void flaggedImageIsNotPosted() throws Exception {
        Chat_Room_Fragment f = open("Cats", "Cats");
        pick(f, picture(0xFFE0A080));
        // The refusal is seen only as a toast whose text starts with this prefix.
        await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("Sorry, Can't upload"));
        // The flagged image must leave the room without any message.
        assertNull(last("Cats"));
    }

    /** Job 8: clearing a Private Space's history deletes the room and empties the list. */
    @Test
    public void clearHistoryInPrivateSpace() throws Exception {
        // One encrypted message is seeded so that the room exists before the clear. Its deletion
        // then shows as the room's node being absent.
        seed("ann_bob", "k1", new com.zalrefen.media.newslink.Fish().encrypt("old", "ann_bob"), 1_700_000_000L);
        Chat_Room_Fragment f = open("ann_bob", "Private Space: Bob");
        f.getView().findViewById(R.id.clear_history).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete_history).performClick();
        idleMainLooper();
        assertFalse(read(db("chats").child("ann_bob")).exists());
        // AdapterChatWhatsapp.items is static and must also be empty, not just the database node.
        assertEquals(0, AdapterChatWhatsapp.items.size());
    }

    /** Job 9: video and audio calls post a link request and start the connecting screens. */
    @Test
    public void videoAndAudioCallStart() throws Exception {
        // All five permissions are granted together, so neither call stops at a permission check.
        grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.INTERNET);
        Chat_Room_Fragment f = open("ann_bob", "Private Space: Bob");
        f.getView().findViewById(R.id.webrtc).performClick();
        idleMainLooper();
        // This is the first intent recorded after the video click, taken before the audio click
        // adds its own.
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals(ConnectingActivity.class.getName(), video.getComponent().getClassName());
        // The video call also posts a message to the room, and the newest message must be the link
        // request.
        assertTrue(((String) last("ann_bob").get("msg")).startsWith("Video Link Request:"));

        f.getView().findViewById(R.id.call).performClick();
        idleMainLooper();
        // The video intent was already taken off the queue, so this one comes from the call
        // button.
        Intent audio = shadowOf(main).getNextStartedActivity();
        assertEquals(AudioConnectingActivity.class.getName(), audio.getComponent().getClassName());
    }

    /** Job 10: the follow toggle keeps the room in the chat preferences and turns alerts on. */
    @Test
    public void followToggleStoresRoom() throws Exception {
        Chat_Room_Fragment f = open("Cats", "Cats");
        LabeledSwitch follow = f.getView().findViewById(R.id.toggle);
        follow.performClick();
        idleMainLooper();
        // The key is compared literally, and the stored value is the string "true".
        assertEquals("true", main.getSharedPreferences("com.zalrefen.media.newslink.chat", Context.MODE_PRIVATE)
                .getString("Cats!newslink!Cats!link!", null));
        // Following the room must also switch the notify toggle on.
        assertTrue(((LabeledSwitch) f.getView().findViewById(R.id.toggle_notify)).isOn());
    }

    /** Job 11: the AI ask is refused without a subscription. */
    @Test
    public void aiAskRefusedUnsubscribed() throws Exception {
        Chat_Room_Fragment f = open("Cats", "Cats");
        ((androidx.appcompat.widget.SearchView) f.getView().findViewById(R.id.openai_chat)).setQuery("what is 2+3", true);
        idleMainLooper();
        assertEquals("Google Sign in & Link Subscription are Required.", ShadowToast.getTextOfLatestToast());
        // A refused question must post nothing to the room.
        assertNull(last("Cats"));
    }

    /** Job 11: a subscriber's question is answered in the room. */
    @Test
    public void aiAskAnsweredForSubscriber() throws Exception {
        MainActivity.subscribed = true;
        Chat_Room_Fragment f = open("Cats", "Cats");
        ((androidx.appcompat.widget.SearchView) f.getView().findViewById(R.id.openai_chat)).setQuery("what is 2+3", true);
        await(() -> last("Cats") != null);
        String msg = (String) last("Cats").get("msg");
        // The answer is posted as a room message starting with "OpenAI: ", and for 2+3 it must
        // contain 5.
        assertTrue(msg, msg.startsWith("OpenAI: ") && msg.contains("5"));
    }

    /** Job 12: a keyword chip of the room opens the Wikipedia summary sheet. */
    @Test
    public void keywordChipOpensWikipediaSheet() throws Exception {
        Chat_Room_Fragment f = open("Volcano erupts", "Volcano erupts");
        ViewGroup chips = f.getView().findViewById(R.id.chipview_);
        // Waits for the chips to appear; findText needs a clickable TextView whose text is exactly
        // "Volcano".
        await(() -> findText(chips, "Volcano") != null);
        findText(chips, "Volcano").performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView description = ShadowDialog.getLatestDialog().findViewById(R.id.description);
        // The sheet is the latest dialog once it shows, and its description must carry the summary
        // text.
        assertTrue(description.getText().toString(), description.getText().toString().contains("Volcano is the subject of this summary"));
    }

    /**
     * Searches depth first and returns the first TextView whose whole text equals the given text
     * and that has a click listener. It returns null when none matches. contentEquals also
     * compares styled text.
     */
    static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Job 16: Back from a room opened on the Link LIVE tab removes it and brings MainActivity's panels back. */
    @Test
    public void backRestoresMainPanels() throws Exception {
        start();
        // Tab index 4 is hard-coded as the Link LIVE tab.
        main.binding.tabs.getTabAt(4).select();
        idleMainLooper();
        assertNotNull(main.getSupportFragmentManager().findFragmentById(R.id.chatsModule));
        // While a room is open the tabs are hidden; Back must show them again along with the news
        // list.
        assertEquals(View.GONE, main.binding.tabs.getVisibility());
        // Goes through the dispatcher, so the callbacks the app registered handle Back.
        main.getOnBackPressedDispatcher().onBackPressed();
        idleMainLooper();
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.chatsModule));
        assertEquals(View.VISIBLE, main.binding.tabs.getVisibility());
        assertEquals(View.VISIBLE, main.binding.recyclerView.getVisibility());
    }

    /** Job 13: a room about a link shows the link's preview (richchat) once the page is read. */
    @Test
    public void linkPreviewShows() throws Exception {
        start();
        // Calls the room callback directly with a link, bypassing the tabs, so the room is about
        // that page.
        main.chat_callback(false, "Volcano erupts", "Volcano erupts", "https://medium.com/article/volcano-erupts", null, null, null, null);
        idleMainLooper();
        Chat_Room_Fragment f = (Chat_Room_Fragment) main.getSupportFragmentManager().findFragmentById(R.id.chatsModule);
        View preview = f.getView().findViewById(R.id.richchat);
        // The wait itself is the test's only check.
        await(() -> preview.getVisibility() == View.VISIBLE);
    }

    /** Job 15: the Link LIVE tab's community button posts a note to communitytext/<seconds>; recent_com lists it. */
    @Test
    public void communityPostGoesToFeed() throws Exception {
        start();
        main.binding.tabs.getTabAt(4).select();
        idleMainLooper();
        Chat_Room_Fragment f = (Chat_Room_Fragment) main.getSupportFragmentManager().findFragmentById(R.id.chatsModule);
        f.getView().findViewById(R.id.community).performClick();
        // The community dialog is kept in a variable because the confirmation below becomes the
        // latest dialog.
        android.app.Dialog post = ShadowDialog.getLatestDialog();
        ((TextView) post.findViewById(R.id.note)).setText("A calm day in town");
        post.findViewById(R.id.post_note).performClick();
        // Posting asks for confirmation in a second dialog, and button_Yes answers it.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_Yes).performClick();
        idleMainLooper();
        com.google.firebase.database.DataSnapshot feed = read(db("communitytext"));
        // Exactly one note must exist under communitytext.
        assertEquals(1, feed.getChildrenCount());
        assertTrue(String.valueOf(feed.getChildren().iterator().next().getValue()).contains("A calm day in town"));
        // the community dialog lists the note
        post.findViewById(R.id.recent_com).performClick();
        idleMainLooper();
        androidx.recyclerview.widget.RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
        // The list inside the dialog is never laid out in the test. Measuring and laying it out at
        // 1080 by 1920 px creates the row views, and findViewHolderForAdapterPosition returns null
        // without that.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("A calm day in town", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.message)).getText().toString());
    }

    /** Job 7: a contact (accepted both ways) picked in the invite sheet gets the room under people/<key>/invites and a mail. */
    @Test
    public void inviteContactToRoom() throws Exception {
        // The server handler may add mails while the test's await reads the list, so a
        // copy-on-write list is used.
        java.util.List<String> mails = new java.util.concurrent.CopyOnWriteArrayList<>();
        // Records each request body sent to the mail API path and answers 200 with a queued reply,
        // so the app's send succeeds.
        localhost.stubserver.StubServer.register("api.mailgun.net", "/v3/noreply.example/messages", ex -> {
            mails.add(new String(localhost.stubserver.StubServer.body(ex), java.nio.charset.StandardCharsets.UTF_8));
            localhost.stubserver.StubServer.sendJson(ex, 200, "{\"id\":\"<1@noreply.example>\",\"message\":\"Queued. Thank you.\"}");
        });
        String me = localhost.stubserver.StandIns.signIn().getUid();
        db("people").child("bob").child("email").setValue("bob@example.com");
        Map<String, Object> bob = new java.util.HashMap<>();
        bob.put("key", "bob");
        bob.put("name", "Bob");
        bob.put("photo", "");
        bob.put("state", "accepted");
        db("people").child(me).child("requests").child("bob").setValue(bob);
        // The contact counts as accepted only when both people's requests nodes say so, so both
        // are written.
        db("people").child("bob").child("requests").child(me).child("state").setValue("accepted");
        Chat_Room_Fragment f = open("Cats", "Cats");
        f.getView().findViewById(R.id.invite).performClick();
        idleMainLooper();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView list = sheet.findViewById(R.id.recyclerView_Share);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // Laying the list out at 480 by 800 px creates its first row, and a long click on that row
        // selects the contact.
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).findViewById(R.id.lyt_parent).performLongClick();
        sheet.findViewById(R.id.btn_share_contact).performClick();
        idleMainLooper();
        // The invite must land under bob's invites, and exactly one mail must follow.
        assertTrue(read(db("people").child("bob").child("invites")).getChildrenCount() > 0);
        await(() -> mails.size() == 1);
        // The mail body must name bob's address and the room in its invitation text.
        assertTrue(mails.get(0), mails.get(0).contains("bob@example.com") && mails.get(0).contains("left an Invitation. (Cats)"));
    }
}
