/*
 * Robolectric tests of the Bookmarks tab, reached through the bottom bar, and of its server copy
 * under people/<uid>/bookmarks. The tests cover three cases: the server copy shown and mirrored
 * into local preferences, a local-only copy uploaded when the server has none, and a contact's
 * shared list imported in place of one's own. Each list is one string, with entries separated by
 * !newslink!, so a two-entry string yields two rows. The tests also exercise the chip filters, the
 * share toggle, search and clear.
 */
package com.zalrefen.media.newslink.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Job 2: bar item 2 shows the bookmarks kept under people/<uid>/bookmarks; chips filter them, the toggle shares them, search, clear and import a contact's. */
@RunWith(RobolectricTestRunner.class)
public class BookmarksTest extends SocialTestBase {

    @Test
    public void barShowsMyBookmarksAndSearchFiltersThem() throws Exception {
        // The server copy carries a date next to the string, as the lists' bookmark action writes
        // it.
        String uid = signIn();
        // as the lists' bookmark action writes it (DailyMotionAdapter.updateBookmarks)
        Map<String, Object> map = new HashMap<>();
        map.put("bookmarks", "Alpha news#LINKhttps://a.example/1;Link!newslink!Beta video#LINKhttps://b.example/2;Link");
        map.put("date", "1765880000");
        put("people/" + uid + "/bookmarks", map);

        MainActivity main = start();
        bar(main, "Bookmarks");
        // The list is given a size by hand, since Robolectric lays nothing out on its own.
        RecyclerView list = main.findViewById(R.id.menu_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        // Opening the tab copies the server string unchanged into the local preferences file under
        // the key bookmarks.
        assertEquals("Alpha news#LINKhttps://a.example/1;Link!newslink!Beta video#LINKhttps://b.example/2;Link",
                main.getSharedPreferences("com.zalrefen.media.newslink", 0).getString("bookmarks", ""));

        // only the topics
        main.findViewById(R.id.filter_query).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, list.getAdapter().getItemCount());
        main.findViewById(R.id.filter_all).performClick();
        assertEquals(2, list.getAdapter().getItemCount());

        // share mine: contacts may then import them (people/<uid>/sharedmarks)
        main.findViewById(R.id.toggle2).performClick();
        ShadowLooper.idleMainLooper();
        // The share toggle writes the string "true", which the import test below seeds for Ann.
        assertEquals("true", value("people/" + uid + "/sharedmarks/shared"));

        ((SearchView) main.findViewById(R.id.search_bookmarks)).setQuery("Gamma", true);
        ShadowLooper.idleMainLooper();
        assertEquals("Nothing Found", ShadowToast.getTextOfLatestToast());

        // Clearing asks for confirmation; only the positive button empties both copies.
        main.findViewById(R.id.clearbookmarks).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The default is null, so an absent key would fail; clearing must leave an empty string
        // stored.
        assertEquals("", main.getSharedPreferences("com.zalrefen.media.newslink", 0).getString("bookmarks", null));
        Object left = value("people/" + uid + "/bookmarks/bookmarks");
        // The server value may be removed or emptied; either passes.
        assertTrue(left == null || "".equals(left));
    }

    @Test
    public void localBookmarksShowAndUploadWhenTheServerHasNone() throws Exception {
        String uid = signIn();
        // kept on this device (the local copy), none under people/<uid>/bookmarks yet
        String local = "Alpha news#LINKhttps://a.example/1;Link!newslink!Beta video#LINKhttps://b.example/2;Link";
        // Only the local copy is seeded, and commit writes it before the activity reads
        // preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.zalrefen.media.newslink", 0).edit().putString("bookmarks", local).commit();

        MainActivity main = start();
        bar(main, "Bookmarks");
        RecyclerView list = main.findViewById(R.id.menu_list);
        layout(list);
        assertEquals(2, list.getAdapter().getItemCount());
        // With nothing on the server, opening the tab uploads the local string as is.
        assertEquals(local, value("people/" + uid + "/bookmarks/bookmarks"));
    }

    @Test
    public void importsTheBookmarksAContactShares() throws Exception {
        String uid = signIn();
        Map<String, Object> mine = new HashMap<>();
        // One entry of mine, so the later count of two shows the import replaced my list rather
        // than appending to it (1 + 2 would be 3).
        mine.put("bookmarks", "Alpha news#LINKhttps://a.example/1;Link");
        mine.put("date", "1765880000");
        put("people/" + uid + "/bookmarks", mine);
        // Ann is a contact on both sides (as accepting a request writes it) and shares her bookmarks (her toggle2)
        put("people/" + uid + "/requests/uidAnn/key", "uidAnn");
        put("people/" + uid + "/requests/uidAnn/state", "accepted");
        put("people/uidAnn/requests/" + uid + "/state", "accepted");
        put("people/uidAnn/displayName", "Ann");
        put("people/uidAnn/sharedmarks/shared", "true");
        Map<String, Object> hers = new HashMap<>();
        hers.put("bookmarks", "Gamma#LINKhttps://g.example/1;Link!newslink!Delta#LINKhttps://d.example/2;Link");
        hers.put("date", "1765880001");
        put("people/uidAnn/bookmarks", hers);

        MainActivity main = start();
        bar(main, "Bookmarks");
        // load_shared opens a dialog whose bt_post opens the contact picker; one accepted, sharing
        // contact gives one row.
        main.findViewById(R.id.load_shared).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_post).performClick();
        ShadowLooper.idleMainLooper();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView contacts = picker.findViewById(R.id.recyclerView_Share);
        layout(contacts);
        assertEquals(1, contacts.getAdapter().getItemCount());
        // Tapping the contact's row imports her bookmarks.
        contacts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lyt_parent).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("Bookmarks Updated", ShadowToast.getTextOfLatestToast());
        // Both the server and local copies now hold her string exactly.
        assertEquals(hers.get("bookmarks"), value("people/" + uid + "/bookmarks/bookmarks"));
        assertEquals(hers.get("bookmarks"), main.getSharedPreferences("com.zalrefen.media.newslink", 0).getString("bookmarks", ""));
        RecyclerView list = main.findViewById(R.id.menu_list);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
