package com.zalrefen.media.newslink.chat;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.zalrefen.media.newslink.Fish;
import com.zalrefen.media.newslink.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

@RunWith(RobolectricTestRunner.class)
public class ChatRoomTest extends ChatTestBase {

    /** Job 1: the room shows its last 20 messages by timestamp, new ones live, 15 older at the top. */
    @Test
    public void readRoomLast20LiveAndOlder() throws Exception {
        long t = 1_700_000_000L;
        for (int i = 0; i < 40; i++) {
            seed("Cats", String.format("k%02d", 39 - i), "m" + i, t + i); // keys in reverse of time order
        }
        Chat_Room_Fragment f = open("Cats", "Cats");
        assertNotNull(f);
        assertEquals(20, AdapterChatWhatsapp.items.size());
        assertEquals("m20", AdapterChatWhatsapp.items.get(0).getContent());
        assertEquals("m39", AdapterChatWhatsapp.items.get(19).getContent());

        seed("Cats", "new", "hello live", now() + 1);
        idleMainLooper();
        assertEquals("hello live", AdapterChatWhatsapp.items.get(AdapterChatWhatsapp.items.size() - 1).getContent());

        RecyclerView list = f.getView().findViewById(R.id.recyclerView_chat);
        list.scrollToPosition(0);
        list.scrollBy(0, -100);
        idleMainLooper();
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
        for (DataSnapshot m : read(db("chats").child("Cats")).getChildren()) {
            found |= "hi cats".equals(m.child("msg").getValue(String.class));
        }
        assertEquals(true, found);

        main.getOnBackPressedDispatcher().onBackPressed();
        idleMainLooper();
        Chat_Room_Fragment p = open("ann_bob", "Private Space: Bob");
        type(p, "secret");
        p.getView().findViewById(R.id.btn_send).performClick();
        idleMainLooper();
        String stored = null;
        for (DataSnapshot m : read(db("chats").child("ann_bob")).getChildren()) {
            if (m.child("msg").exists()) stored = m.child("msg").getValue(String.class);
        }
        assertNotNull(stored);
        assertNotEquals("secret", stored);
        assertEquals("secret", new Fish().decrypt(stored, "ann_bob"));
        assertEquals("secret", AdapterChatWhatsapp.items.get(AdapterChatWhatsapp.items.size() - 1).getContent());
    }
}
