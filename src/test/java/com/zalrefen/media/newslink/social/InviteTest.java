/*
 * Robolectric tests for the invitations list and the inviter's contact dialog. invite builds an
 * invitation map for put to store under the user's invites; contact writes one or both sides of a
 * request; and signedInWithAnnAsContact combines them with a private room token. contactDialog
 * opens the list, taps the clickable name in the first row and returns the resulting dialog. The
 * tests then drive its buttons, the rows' open and delete buttons, and the clear button, and check
 * the fragments, activities and stored states that follow.
 */
package com.zalrefen.media.newslink.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.FriendPostsViewFragment;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.chat.Chat_Room_Fragment;
import com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp.AudioCallActivity;
import com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp.AudioConnectingActivity;
import com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp.CallActivity;
import com.zalrefen.media.newslink.privateVideocallingapp.videocallingapp.ConnectingActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Job 5: the drawer's invitations list people/<uid>/invites; open joins the room, delete and clear; the inviter's contact dialog. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest extends SocialTestBase {

    /**
     * Returns the map without storing it, so each caller picks the invitation key. The key is
     * "uid" plus the sender's name, the email is built from the lowercased name, and the link is
     * built from the room.
     */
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
        invite.put("key", "uid" + from);
        return invite;
    }

    @Test
    public void invitationsAreListedAndClearDeletesThem() throws Exception {
        String uid = signIn();
        // Bob's date is one second later than Ann's, so lists that put the newest first show Bob
        // at position 0.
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
        // The flag is passed as the string "true", not as a boolean.
        assertEquals("true", room.getArguments().getString("from_invites"));
    }

    @Test
    public void noInvitationsShowsNoList() throws Exception {
        signIn();
        MainActivity main = start();
        drawer(main, R.id.invitations);
        // With no invitations, the invites fragment is never added.
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.invitesFragment));
    }

    /** An inviter's name with two spaces in a row (HTML shows one): her row still shows the invitation. */
    @Test
    public void anInvitationFromANameWithTwoSpacesIsShown() throws Exception {
        String uid = signIn();
        put("people/" + uid + "/invites/ann@example9comRoomA", invite("1765880001", "RoomA", "Ann  Lee"));

        MainActivity main = start();
        drawer(main, R.id.invitations);
        RecyclerView list = main.findViewById(R.id.chat_list);
        layout(list);
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtTitle);
        // The expected title has a single space between the names and the name in brackets.
        assertEquals("Invitation from [Ann Lee]", title.getText().toString());
    }

    /** Ann's invitation is listed and her name in it tapped: the contact dialog that opens. */
    private Dialog contactDialog(MainActivity main) {
        // Expects at least one invitation: row 0 must exist, and its title must carry a
        // ClickableSpan, or the [0] index throws.
        drawer(main, R.id.invitations);
        RecyclerView list = main.findViewById(R.id.chat_list);
        layout(list);
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtTitle);
        ((Spanned) title.getText()).getSpans(0, title.length(), ClickableSpan.class)[0].onClick(title);
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    /** The two sides of a contact, as adding and accepting write them (people/<a>/requests/<b>/state). */
    private static void contact(String uid, String mine, String hers) {
        // When mine is null, nothing is written on the user's side, so only Ann's side of the
        // request exists.
        if (mine != null) {
            put("people/" + uid + "/requests/uidAnn/key", "uidAnn");
            put("people/" + uid + "/requests/uidAnn/state", mine);
        }
        put("people/uidAnn/requests/" + uid + "/state", hers);
    }

    /** Signs in with an invite from Ann, who is an accepted contact with a private room ("annAndMe"); gives the uid. */
    private String signedInWithAnnAsContact() {
        String uid = signIn();
        put("people/" + uid + "/invites/ann@example9comRoomA", invite("1765880001", "RoomA", "Ann"));
        contact(uid, "accepted", "accepted");
        // Ann's side of the request holds the private room's name as its token.
        put("people/uidAnn/requests/" + uid + "/token", "annAndMe");
        return uid;
    }

    @Test
    public void aContactsDialogShowsHerStateAndOpensTheirPrivateChatAndHerPosts() throws Exception {
        signedInWithAnnAsContact();
        put("people/uidAnn/userState/state", "online");
        put("people/uidAnn/message", "Out walking");

        MainActivity main = start();
        Dialog dialog = contactDialog(main);
        assertTrue(dialog.isShowing());
        // The stored state "online" is shown as "Online".
        assertEquals("Online", ((TextView) dialog.findViewById(R.id.user_status_label)).getText().toString());
        assertEquals("Out walking", ((TextView) dialog.findViewById(R.id.user_status_msg)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.chat_item).getVisibility());

        dialog.findViewById(R.id.chat_item).performClick();
        ShadowLooper.idleMainLooper();
        Fragment room = main.getSupportFragmentManager().findFragmentById(R.id.chatsModule);
        assertTrue(room instanceof Chat_Room_Fragment);
        assertEquals("annAndMe", room.getArguments().getString("room_name"));
        assertEquals("true", room.getArguments().getString("private"));

        // Opening the chat moved away from the list, so the test returns to it and opens a fresh
        // dialog for the posts button.
        main.getSupportFragmentManager().popBackStackImmediate();
        dialog = contactDialog(main);
        dialog.findViewById(R.id.post_item).performClick();
        ShadowLooper.idleMainLooper();
        Fragment posts = main.getSupportFragmentManager().findFragmentById(R.id.friendViewFragment);
        assertTrue(posts instanceof FriendPostsViewFragment);
        assertEquals("uidAnn", posts.getArguments().getString("key"));
    }

    /** Their private chat's video and audio buttons reach the call screens (the room knows her key). */
    @Test
    public void aCallFromTheirPrivateChatReachesTheCallScreens() throws Exception {
        String uid = signedInWithAnnAsContact();
        // The user's side now holds the same room token, so both sides name the private room.
        put("people/" + uid + "/requests/uidAnn/token", "annAndMe");
        // The call screens need these permissions granted before they are built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.ACCESS_WIFI_STATE);

        MainActivity main = start();
        contactDialog(main).findViewById(R.id.chat_item).performClick();
        ShadowLooper.idleMainLooper();
        View room = main.getSupportFragmentManager().findFragmentById(R.id.chatsModule).getView();
        room.findViewById(R.id.webrtc).performClick();
        // The video button starts the connecting screen; the test builds that activity from the
        // recorded intent and runs its setup.
        Intent connect = shadowOf(main).getNextStartedActivity();
        ConnectingActivity connecting = Robolectric.buildActivity(ConnectingActivity.class, connect).setup().get();
        // Ann's availability is written after the connecting screen is set up; the call screen is
        // then expected as that screen's next started activity.
        put("users/annAndMe/uidAnn/isAvailable", true);
        assertEquals(CallActivity.class.getName(), shadowOf(connecting).getNextStartedActivity().getComponent().getClassName());

        // The audio button follows the same flow, through the audio connecting and audio call
        // screens.
        room.findViewById(R.id.call).performClick();
        connect = shadowOf(main).getNextStartedActivity();
        AudioConnectingActivity audio = Robolectric.buildActivity(AudioConnectingActivity.class, connect).setup().get();
        put("users/annAndMe/uidAnn/isAvailable", true);
        assertEquals(AudioCallActivity.class.getName(), shadowOf(audio).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSwitchRemovesAContactOnBothSides() throws Exception {
        String uid = signIn();
        put("people/" + uid + "/invites/ann@example9comRoomA", invite("1765880001", "RoomA", "Ann"));
        contact(uid, "accepted", "accepted");

        MainActivity main = start();
        // The switch asks for confirmation, and after it both sides' states must read "rejected".
        contactDialog(main).findViewById(R.id.toggle).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("rejected", value("people/" + uid + "/requests/uidAnn/state"));
        assertEquals("rejected", value("people/uidAnn/requests/" + uid + "/state"));
    }

    @Test
    public void notAContactTheDialogAddsHer() throws Exception {
        String uid = signIn();
        put("people/" + uid + "/invites/ann@example9comRoomA", invite("1765880001", "RoomA", "Ann"));
        // Only Ann's side exists, set to rejected, so the dialog treats her as not a contact.
        contact(uid, null, "rejected");

        MainActivity main = start();
        Dialog dialog = contactDialog(main);
        TextView add = dialog.findViewById(R.id.toggle);
        assertEquals("ADD CONTACT", add.getText().toString());
        add.performClick();
        ShadowLooper.idleMainLooper();
        // Adding writes "accepted" on the user's side, and "request" plus the user's key on Ann's
        // side.
        assertEquals("accepted", value("people/" + uid + "/requests/uidAnn/state"));
        assertEquals("request", value("people/uidAnn/requests/" + uid + "/state"));
        assertEquals(uid, value("people/uidAnn/requests/" + uid + "/key"));
    }

    @Test
    public void aRowsDeleteRemovesThatInvitation() throws Exception {
        String uid = signIn();
        put("people/" + uid + "/invites/ann@example9comRoomA", invite("1765880001", "RoomA", "Ann"));
        put("people/" + uid + "/invites/bob@example9comRoomB", invite("1765880002", "RoomB", "Bob"));

        MainActivity main = start();
        drawer(main, R.id.invitations);
        RecyclerView list = main.findViewById(R.id.chat_list);
        layout(list);
        // Row 0 is Bob's later invitation, so only his entry is removed and Ann's remains.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(value("people/" + uid + "/invites/bob@example9comRoomB"));
        assertTrue(value("people/" + uid + "/invites/ann@example9comRoomA") != null);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
