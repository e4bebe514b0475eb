package com.zalrefen.media.newslink.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Job 5: the drawer's invitations list people/<uid>/invites; open joins the room, clear deletes them. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest extends SocialTestBase {

    private static Map<String, Object> invite(String date, String room, String from) {
        // as a chat room's invite writes it (Chat_Room_Fragment: people/<contact>/invites/<email key + room>)
        Map<String, Object> invite = new HashMap<>();
        invite.put("date", date);
        invite.put("room_name", room);
        invite.put("chat_name", room + " chat");
        invite.put("user_name", from);
        invite.put("user_email", from.toLowerCase() + "@example.com");
        invite.put("zlink", "https://example.com/" + room);
        invite.put("zprofile", "");
        return invite;
    }

    @Test
    public void invitationsAreListedAndClearDeletesThem() throws Exception {
        String uid = signIn();
        put("people/" + uid + "/invites/ann@example9comRoomA", invite("1765880001", "RoomA", "Ann"));
        put("people/" + uid + "/invites/bob@example9comRoomB", invite("1765880002", "RoomB", "Bob"));

        MainActivity main = start();
        drawer(main, R.id.invitations);
        RecyclerView list = main.findViewById(R.id.chat_list);
        assertEquals(2, list.getAdapter().getItemCount());

        main.findViewById(R.id.clearchats).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(value("people/" + uid + "/invites"));
    }

    @Test
    public void openJoinsTheInvitingRoom() throws Exception {
        String uid = signIn();
        put("people/" + uid + "/invites/ann@example9comRoomA", invite("1765880001", "RoomA", "Ann"));
        put("people/" + uid + "/invites/bob@example9comRoomB", invite("1765880002", "RoomB", "Bob"));
        // the room exists (chats/<room>, as opening a room writes it)
        put("chats/RoomB", "");
        put("chats/RoomB/1765880000/message", "hi");

        MainActivity main = start();
        drawer(main, R.id.invitations);
        RecyclerView list = main.findViewById(R.id.chat_list);
        layout(list);
        // newest invitation first
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.open).performClick();
        ShadowLooper.idleMainLooper();
        Fragment room = main.getSupportFragmentManager().findFragmentById(R.id.chatsModule);
        assertTrue(room instanceof Chat_Room_Fragment);
        assertEquals("RoomB", room.getArguments().getString("room_name"));
        assertEquals("true", room.getArguments().getString("from_invites"));
    }

    @Test
    public void noInvitationsShowsNoList() throws Exception {
        signIn();
        MainActivity main = start();
        drawer(main, R.id.invitations);
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.invitesFragment));
    }
}
