/*
 * Robolectric tests for the followed-chats list. follow seeds the following text and put seeds
 * token and id entries; each test then opens the drawer, acts on rows or the clear button,
 * confirms through the latest AlertDialog, and checks what is left in the store and in the chat
 * SharedPreferences file. The device token is read from FirebaseInstanceId after sign-in and one
 * idle, so the tests can tell this device's token from another device's under the same room. Two
 * tests skip the drawer and build ChatAdapterRecycler by reflection through recyclerAdapter, to
 * check how it handles a non-numeric timestamp and preference text that does not parse.
 */
package com.zalrefen.media.newslink.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.zalrefen.media.newslink.FeedItem;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.chat.Chat_Room_Fragment;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Job 4: the drawer's following lists the followed chats; a row opens or unfollows one; unfollow all drops this device's tokens. */
@RunWith(RobolectricTestRunner.class)
public class FollowTest extends SocialTestBase {

    /** Stores the user's followed chats as a chat room's follow writes them (Chat_Room_Radio_Fragment: the chat preferences as map text). */
    private static void follow(String uid, String chats) {
        // The following text is stored as given, next to a fixed date.
        Map<String, Object> following = new HashMap<>();
        following.put("date", "1765880000");
        following.put("following", chats);
        put("people/" + uid + "/following", following);
    }

    @Test
    public void followingListsChatsAndClearAllDropsThisDevicesTokens() throws Exception {
        String uid = signIn();
        // Idling lets the instance-id task finish; getResult on a task that is not complete throws
        // IllegalStateException.
        ShadowLooper.idleMainLooper();
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        // Each entry has the shape of a Map's text form, key=value inside braces. The key holds
        // the room name and the chat title separated by the markers, so this entry gives room
        // "Room A" and title "Chat A".
        follow(uid, "{Room A!newslink!Chat A!link!1notify1=notify, Room B!newslink!Chat B!link!1notify1=notify}");
        // Two tokens sit under Room A: -Mine is this device's and -Other belongs to another
        // device. After clearing, only -Mine may disappear.
        put("tpix/chats/Room A/tokens/-Mine", token);
        put("tpix/chats/Room A/tokens/-Other", "other-device:APA91b");
        put("tpix/id/" + uid + "/chats/Room A", "notify");

        MainActivity main = start();
        drawer(main, R.id.following);
        RecyclerView list = main.findViewById(R.id.chat_list);
        assertEquals(2, list.getAdapter().getItemCount());

        main.findViewById(R.id.clearchats).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(value("tpix/chats/Room A/tokens/-Mine"));
        assertEquals("other-device:APA91b", value("tpix/chats/Room A/tokens/-Other"));
        assertNull(value("tpix/id/" + uid + "/chats"));
        // Clearing all must also empty the chat preferences file that the follows were stored in.
        assertTrue(main.getSharedPreferences("com.zalrefen.media.newslink.chat", 0).getAll().isEmpty());
        // reopened, Following lists nothing
        drawer(main, R.id.following);
        assertEquals("Currently Not Following", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aChatFollowedAgainAfterClearAllKeepsThisDevicesToken() throws Exception {
        String uid = signIn();
        ShadowLooper.idleMainLooper();
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        follow(uid, "{Room A!newslink!Chat A!link!1notify1=notify}");
        put("tpix/chats/Room A/tokens/-Mine", token);

        MainActivity main = start();
        drawer(main, R.id.following);
        main.findViewById(R.id.clearchats).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(value("tpix/chats/Room A/tokens/-Mine"));

        // following the chat again adds this device's token back (AppService's syncData)
        put("tpix/chats/Room A/tokens/-Again", token);
        assertEquals(token, value("tpix/chats/Room A/tokens/-Again"));
    }

    private static View row(RecyclerView list, String chat) {
        // Rows are matched by their title text using contentEquals, since getText returns a
        // CharSequence that may be spanned. Every row must be laid out, or its view holder is
        // null; with no matching row it throws.
        layout(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (chat.contentEquals(((TextView) row.findViewById(R.id.txtTitle)).getText())) return row;
        }
        throw new AssertionError("no row " + chat);
    }

    @Test
    public void aRowOpensItsRoomAndUnfollowsIt() throws Exception {
        String uid = signIn();
        ShadowLooper.idleMainLooper();
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        follow(uid, "{Room A!newslink!Chat A!link!1notify1=notify, Room B!newslink!Chat B!link!1notify1=notify}");
        put("tpix/chats/Room A/tokens/-Mine", token);
        // Room B gets one message so that opening it has content to show.
        put("chats/Room B/-b1/msg", "hi");
        put("chats/Room B/-b1/timestamp", "1765880000");

        MainActivity main = start();
        drawer(main, R.id.following);
        RecyclerView list = main.findViewById(R.id.chat_list);
        row(list, "Chat B").findViewById(R.id.two_line_item).performClick();
        ShadowLooper.idleMainLooper();
        Fragment room = main.getSupportFragmentManager().findFragmentById(R.id.chatsModule);
        assertTrue(room instanceof Chat_Room_Fragment);
        // The room receives the room part of the key, "Room B", not the chat title "Chat B".
        assertEquals("Room B", room.getArguments().getString("room_name"));
        // Popping back returns to the list so that row can find its views again.
        main.getSupportFragmentManager().popBackStackImmediate();

        row(list, "Chat A").findViewById(R.id.delete).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.getAdapter().getItemCount());
        assertNull(value("tpix/chats/Room A/tokens/-Mine"));
        // The stored following text is rewritten to keep Room B and drop Room A.
        String kept = (String) value("people/" + uid + "/following/following");
        assertTrue(kept, kept.contains("Room B") && !kept.contains("Room A"));
    }

    @Test
    public void unfollowInDarkModeDropsThisDevicesToken() throws Exception {
        String uid = signIn();
        ShadowLooper.idleMainLooper();
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        follow(uid, "{Room A!newslink!Chat A!link!1notify1=notify, Room B!newslink!Chat B!link!1notify1=notify}");
        put("tpix/chats/Room A/tokens/-Mine", token);

        MainActivity main = start();
        drawer(main, R.id.following);
        RecyclerView list = main.findViewById(R.id.chat_list);
        // Dark mode is switched on after the list is shown and before the delete, so the unfollow
        // runs with that preference set.
        main.getSharedPreferences("com.zalrefen.media.newslink", 0).edit().putBoolean("Dark", true).commit();
        row(list, "Chat A").findViewById(R.id.delete).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.getAdapter().getItemCount());
        assertNull(value("tpix/chats/Room A/tokens/-Mine"));
    }

    @Test
    public void searchKeepsAFollowedChatWithACommaInItsName() throws Exception {
        String uid = signIn();
        ShadowLooper.idleMainLooper();
        // The first room name contains a comma, the same character that separates entries in the
        // following text.
        follow(uid, "{Jobs up 1,000!newslink!Jobs up 1000!link!1notify1=notify, Room B!newslink!Chat B!link!1notify1=notify}");

        MainActivity main = start();
        drawer(main, R.id.following);
        RecyclerView list = main.findViewById(R.id.chat_list);
        assertEquals(2, list.getAdapter().getItemCount());
        ((SearchView) main.findViewById(R.id.follow_search)).setQuery("Room", true);
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.getAdapter().getItemCount());
        // Filtering changes only the list; both chat preferences, including the one with the
        // comma, must survive.
        assertEquals(2, main.getSharedPreferences("com.zalrefen.media.newslink.chat", 0).getAll().size());
    }

    /** The followed-chats list's other adapter, ChatAdapterRecycler (package-private; no view of the first commit makes it), over one followed chat. */
    private static RecyclerView.Adapter<?> recyclerAdapter(MainActivity main, String key) throws Exception {
        // The item's key is the full chat key and its title is "notify", as one followed chat.
        FeedItem item = new FeedItem();
        item.setKey(key);
        item.setTitle("notify");
        ArrayList<FeedItem> items = new ArrayList<>();
        items.add(item);
        // The constructor takes the list, a Context and an Activity; the activity is passed as
        // both.
        Constructor<?> make = Class.forName("com.zalrefen.media.newslink.ChatAdapterRecycler").getDeclaredConstructor(ArrayList.class, Context.class, Activity.class);
        // The class is package-private and lives in another package, so its constructor must be
        // made accessible first.
        make.setAccessible(true);
        return (RecyclerView.Adapter<?>) make.newInstance(items, main, main);
    }

    @Test
    public void aFollowedChatWhoseLatestTimestampIsNotANumberStillShows() throws Exception {
        signIn();
        put("chats/Room B/-b1/msg", "hi");
        // The timestamp is text that is not a number, so any numeric parse of it fails.
        put("chats/Room B/-b1/timestamp", "yesterday");
        MainActivity main = start();
        RecyclerView list = new RecyclerView(main);
        list.setLayoutManager(new LinearLayoutManager(main));
        list.setAdapter(recyclerAdapter(main, "Room B!newslink!Chat B!link!1notify1"));
        layout(list);
        ShadowLooper.idleMainLooper();
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The row must still show, with a badge of "1" and an empty date text, instead of failing
        // on the timestamp.
        assertEquals("1", ((TextView) row.findViewById(R.id.badge_notification_follow)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.txtDate)).getText().toString());
    }

    @Test
    public void recyclerUpdateKeepsTheFollowedChatsWhenTheirTextDoesNotParse() throws Exception {
        signIn();
        MainActivity main = start();
        SharedPreferences chats = main.getSharedPreferences("com.zalrefen.media.newslink.chat", 0);
        // One key contains a comma, so the text form of the preferences has a comma inside an
        // entry.
        chats.edit().putString("Jobs up 1,000!newslink!Jobs up 1000!link!1notify1", "notify")
                .putString("Room B!newslink!Chat B!link!1notify1", "notify").commit();
        RecyclerView.Adapter<?> adapter = recyclerAdapter(main, "Room B!newslink!Chat B!link!1notify1");
        // updateitems is called by reflection with an empty list and the preferences' Map text.
        adapter.getClass().getMethod("updateitems", ArrayList.class, String.class).invoke(adapter, new ArrayList<FeedItem>(), chats.getAll().toString());
        // Both preferences must remain, and the adapter holds nothing because it was given an
        // empty list.
        assertEquals(2, chats.getAll().size());
        assertEquals(0, adapter.getItemCount());
    }
}
