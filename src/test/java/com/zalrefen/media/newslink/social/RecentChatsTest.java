package com.zalrefen.media.newslink.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.chat.Chat_Room_Fragment;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Job 6: bar item 3 lists the 28 newest rooms of chatsRecent; a tap opens one. */
@RunWith(RobolectricTestRunner.class)
public class RecentChatsTest extends SocialTestBase {

    @Test
    public void chatsShowThe28NewestRooms() throws Exception {
        signIn();
        long now = System.currentTimeMillis() / 1000;
        for (int i = 0; i < 30; i++) {
            // as opening a new room writes it (ExploreGridAdapter2: chatsRecent/<room>)
            String room = "Room" + i;
            Map<String, Object> recent = new HashMap<>();
            recent.put("created", String.valueOf(now - 100 + i));
            recent.put("room_name", room);
            recent.put("user_name", "Ann");
            recent.put("chat_name", "Chat " + i);
            recent.put("user_email", "ann@example.com");
            recent.put("zlink", "https://example.com/" + i);
            recent.put("zprofile", "");
            put("chatsRecent/" + room, recent);
        }

        MainActivity main = start();
        bar(main, "Chats");
        RecyclerView list = main.findViewById(R.id.chat_list);
        assertEquals(28, list.getAdapter().getItemCount());

        // a tap opens the newest room
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.two_line_item).performClick();
        ShadowLooper.idleMainLooper();
        Fragment room = main.getSupportFragmentManager().findFragmentById(R.id.chatsModule);
        assertTrue(room instanceof Chat_Room_Fragment);
        assertEquals("Room29", room.getArguments().getString("room_name"));
    }
}
