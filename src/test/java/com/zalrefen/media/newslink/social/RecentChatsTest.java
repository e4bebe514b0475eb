package com.zalrefen.media.newslink.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.chat.Chat_Room_Fragment;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Job 6: bar item 3 lists the 28 newest rooms of chatsRecent, older ones as the list reaches its end; a tap opens one. */
@RunWith(RobolectricTestRunner.class)
public class RecentChatsTest extends SocialTestBase {

    private static void rooms(int count) {
        long now = System.currentTimeMillis() / 1000;
        for (int i = 0; i < count; i++) {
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
    }

    @Test
    public void chatsShowThe28NewestRooms() throws Exception {
        signIn();
        rooms(30);

        MainActivity main = start();
        bar(main, "Chats");
        RecyclerView list = main.findViewById(R.id.chat_list);
        assertEquals(28, list.getAdapter().getItemCount());

        // a tap opens the newest room
        Fragment room = openFirstRoom(main, list);
        assertTrue(room instanceof Chat_Room_Fragment);
        assertEquals("Room29", room.getArguments().getString("room_name"));
    }

    /** A signed-in user without a profile photo (getPhotoUrl() is null) taps a room: it opens, with an empty zprofile. */
    @Test
    public void aUserWithoutAPhotoOpensTheRoom() throws Exception {
        signIn();
        // the same account signed in to Firebase without its "picture"
        String[] token = GoogleSignIn.getLastSignedInAccount(RuntimeEnvironment.getApplication()).getIdToken().split("\\.");
        JSONObject claims = new JSONObject(new String(Base64.decode(token[1], Base64.URL_SAFE), StandardCharsets.UTF_8));
        claims.remove("picture");
        String part = Base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token[0] + "." + part + ".", null));
        assertNull(FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl());
        rooms(1);

        MainActivity main = start();
        bar(main, "Chats");
        RecyclerView list = main.findViewById(R.id.chat_list);
        Fragment room = openFirstRoom(main, list);
        assertTrue(room instanceof Chat_Room_Fragment);
        assertEquals("", room.getArguments().getString("zprofile"));
    }

    /** A link's room, as ExploreGridAdapter2 writes it (its own key too, which here comes after chat_name in the value's text): the row shows the whole chat name. */
    @Test
    public void aLinksRoomShowsItsWholeChatName() throws Exception {
        signIn();
        String room = "httpspathexample9com*news*4";
        Map<String, Object> recent = new HashMap<>();
        recent.put(room, "");
        recent.put("created", String.valueOf(System.currentTimeMillis() / 1000));
        recent.put("room_name", room);
        recent.put("user_name", "Ann");
        recent.put("chat_name", "Rates rise, markets fall");
        recent.put("user_email", "ann@example.com");
        recent.put("zlink", "https://example.com/news/4");
        recent.put("zprofile", "");
        put("chatsRecent/" + room, recent);

        MainActivity main = start();
        bar(main, "Chats");
        RecyclerView list = main.findViewById(R.id.chat_list);
        layout(list);
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtTitle);
        assertEquals("Rates rise, markets fall", title.getText().toString());
    }

    @Test
    public void reachingTheEndLoadsTheNextOlderRooms() throws Exception {
        signIn();
        rooms(50);

        MainActivity main = start();
        bar(main, "Chats");
        RecyclerView list = main.findViewById(R.id.chat_list);
        layout(list);
        ShadowLooper.idleMainLooper();
        assertEquals(28, list.getAdapter().getItemCount());

        // the 15 rooms up to the oldest listed one, which is not listed twice
        list.scrollBy(0, 100000);
        ShadowLooper.idleMainLooper();
        assertEquals(42, list.getAdapter().getItemCount());
        layout(list);
        list.scrollBy(0, 100000);
        ShadowLooper.idleMainLooper();
        assertEquals(50, list.getAdapter().getItemCount());
    }
}
