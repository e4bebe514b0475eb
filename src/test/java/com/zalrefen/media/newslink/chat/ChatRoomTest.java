/*
 * Drives the chat room screens under Robolectric against the Firebase Realtime Database. Messages
 * are seeded or sent, and a room is opened either through MainActivity's chat callback or as the
 * Chat_Room activity. The checks read both the database under chats/<room> and the static
 * AdapterChatWhatsapp.items list, so each assertion reflects whichever room loaded last. Every
 * click, write or scroll is followed by idleMainLooper so that listeners and posted work run
 * before anything is checked.
 */
package com.zalrefen.media.newslink.chat;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.google.firebase.database.DataSnapshot;
import com.zalrefen.media.newslink.AppService;
import com.zalrefen.media.newslink.Fish;
import com.zalrefen.media.newslink.Microphone;
import com.zalrefen.media.newslink.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * Inherits main and the start, open, seed, read, type and await helpers. JUnit builds a new
 * instance for each test, so main starts null in every test.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomTest extends ChatTestBase {

    /** Job 1: the room shows its last 20 messages by timestamp, new ones live, 15 older at the top. */
    @Test
    public void readRoomLast20LiveAndOlder() throws Exception {
        long t = 1_700_000_000L;
        for (int i = 0; i < 40; i++) {
            // Message mi gets time t+i but key k(39-i), so m0 is stored under k39 and m39 under
            // k00. The checks below pass only if the room orders by timestamp rather than by key,
            // which keeps the newest 20: m20 to m39, oldest first.
            seed("Cats", String.format("k%02d", 39 - i), "m" + i, t + i); // keys in reverse of time order
        }
        Chat_Room_Fragment f = open("Cats", "Cats");
        assertNotNull(f);
        assertEquals(20, AdapterChatWhatsapp.items.size());
        assertEquals("m20", AdapterChatWhatsapp.items.get(0).getContent());
        assertEquals("m39", AdapterChatWhatsapp.items.get(19).getContent());

        // Written after the room is open, so it can reach the list only through the live listener,
        // which appends it at the end.
        seed("Cats", "new", "hello live", now() + 1);
        idleMainLooper();
        assertEquals("hello live", AdapterChatWhatsapp.items.get(AdapterChatWhatsapp.items.size() - 1).getContent());

        // Scrolling to the first row and then further up is what brings in the older page.
        RecyclerView list = f.getView().findViewById(R.id.recyclerView_chat);
        list.scrollToPosition(0);
        list.scrollBy(0, -100);
        idleMainLooper();
        // Worked count: 20 loaded plus 1 live makes 21. The older page of 15 is m6 to m20, and m20
        // is already shown, so 14 are added for 35, with m6 now first.
        assertEquals(35, AdapterChatWhatsapp.items.size()); // 15 fetched up to the oldest shown, which is kept once
        assertEquals("m6", AdapterChatWhatsapp.items.get(0).getContent());
    }

    /** Job 2: text is sent to chats/<room>; in a Private Space it is stored coded by Fish with the room name. */
    @Test
    public void sendTextAndPrivateSpaceIsCoded() throws Exception {
        Chat_Room_Fragment f = open("Cats", "Cats");
        type(f, "hi cats");
        f.getView().findViewById(R.id.btn_send).performClick();
        idleMainLooper();
        assertEquals("hi cats", AdapterChatWhatsapp.items.get(AdapterChatWhatsapp.items.size() - 1).getContent());
        boolean found = false;
        // Any child whose msg equals the text sets found, so the whole room is scanned without
        // knowing the key the app used.
        for (DataSnapshot m : read(db("chats").child("Cats")).getChildren()) {
            found |= "hi cats".equals(m.child("msg").getValue(String.class));
        }
        assertEquals(true, found);

        main.getOnBackPressedDispatcher().onBackPressed();
        idleMainLooper();
        // leaving the room shows MainActivity's columns panel above the news list, not over its first row
        View screen = main.getWindow().getDecorView();
        // Measuring and laying out the decor view at a fixed 1080x1920 gives the views real
        // positions, so the top and bottom compared next are not all zero.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        // The list's top at or below the panel's bottom means the two do not overlap.
        assertTrue(main.binding.columns.isShown() && main.binding.recyclerView.getTop() >= main.binding.columns.getBottom());
        // A room opened with a Private Space title. Its room key is the second argument
        // Fish.decrypt gets below.
        Chat_Room_Fragment p = open("ann_bob", "Private Space: Bob");
        type(p, "secret");
        p.getView().findViewById(R.id.btn_send).performClick();
        idleMainLooper();
        String stored = null;
        for (DataSnapshot m : read(db("chats").child("ann_bob")).getChildren()) {
            if (m.child("msg").exists()) stored = m.child("msg").getValue(String.class);
        }
        assertNotNull(stored);
        // The stored text must differ from the typed text yet decode back to it with the room key,
        // while the list shows the decoded text.
        assertNotEquals("secret", stored);
        assertEquals("secret", new Fish().decrypt(stored, "ann_bob"));
        assertEquals("secret", AdapterChatWhatsapp.items.get(AdapterChatWhatsapp.items.size() - 1).getContent());
    }

    /** Chat_Room: a followed room's message alert (AppService) opens the room screen, which shows the room and sends. */
    @Test
    public void messageAlertOpensChatRoom() throws Exception {
        Chat_Room_Fragment f = open("Cats", "Cats");
        f.getView().findViewById(R.id.toggle).performClick(); // follow, alerts on
        idleMainLooper();
        // the syncData work the switch enqueues, run as WorkManager's executor runs it
        Data input = new Data.Builder().putString("task", "syncData").putString("room", "Cats").putString("om", "true").build();
        // doWork is called directly on the test thread, so the follow work has finished before the
        // message is seeded.
        new AppService(main, new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Executors.newSingleThreadExecutor(), null, null, null, null)).doWork();
        idleMainLooper();
        seed("Cats", "k1", "from bob", now() + 1);
        idleMainLooper();
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent alert = null;
        // Keeps the content intent of the last notification that has one. That intent's target
        // class is checked next.
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if (n.contentIntent != null) alert = shadowOf(n.contentIntent).getSavedIntent();
        }
        assertEquals(Chat_Room.class.getName(), alert.getComponent().getClassName());

        // Starting Chat_Room from the alert's own intent carries its extras, so the activity opens
        // the room that raised the alert.
        Chat_Room room = Robolectric.buildActivity(Chat_Room.class, alert).setup().get();
        idleMainLooper();
        assertEquals("from bob", AdapterChatWhatsapp.items.get(AdapterChatWhatsapp.items.size() - 1).getContent());
        ((TextView) room.findViewById(R.id.msg_input)).setText("hello from the alert");
        room.findViewById(R.id.btn_send).performClick();
        idleMainLooper();
        boolean sent = false;
        for (DataSnapshot m : read(db("chats").child("Cats")).getChildren()) {
            // getValue without a class returns the stored object, and String.equals is enough to
            // match it.
            sent |= "hello from the alert".equals(m.child("msg").getValue());
        }
        assertTrue(sent);
    }

    /** Chat_Room: in a room with no messages yet, the mic records a voice note and a second tap stops and stores it. */
    @Test
    @Config(shadows = Microphone.class)
    public void micInEmptyRoomRecordsVoiceNote() throws Exception {
        // Granting RECORD_AUDIO up front keeps a permission prompt from blocking the first mic tap
        // in this room with no messages.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        start();
        Intent intent = new Intent(main, Chat_Room.class).putExtra("room_name", "Quiet").putExtra("user_name", "Ann")
                .putExtra("chat_name", "Quiet").putExtra("user_email", "ann@example.com");
        Chat_Room room = Robolectric.buildActivity(Chat_Room.class, intent).setup().get();
        idleMainLooper();
        View mic = room.findViewById(R.id.btn_mic);
        mic.performClick();
        // Recording runs off the main thread, so await polls until Microphone reports a recorded
        // count equal to the length of its AMR array.
        await(() -> Microphone.recorded(room, Chat_Room.class) == Microphone.AMR.length);
        // A second tap stops the recording. The toast awaited below is the sign that the note was
        // stored.
        mic.performClick();
        await(() -> "Voice message ready to send".equals(ShadowToast.getTextOfLatestToast()));
    }
}
