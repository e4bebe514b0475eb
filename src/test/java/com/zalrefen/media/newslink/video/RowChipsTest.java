package com.zalrefen.media.newslink.video;

import static com.zalrefen.media.newslink.video.VideoSearchTest.chip;
import static com.zalrefen.media.newslink.video.VideoSearchTest.introShown;
import static com.zalrefen.media.newslink.video.VideoSearchTest.tall;
import static com.zalrefen.media.newslink.video.VideoSearchTest.titles;
import static com.zalrefen.media.newslink.video.VideoSearchTest.value;
import static com.zalrefen.media.newslink.Waits.waitFor;
import static com.zalrefen.media.newslink.video.VideoSearchTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.Pip;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.chat.Chat_Room_Fragment;

import localhost.stubserver.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Job 10: the SHARE, SEARCH, PIP and REACTIONS chips and the tags of a result row on the video tab (tab 2). */
@RunWith(RobolectricTestRunner.class)
public class RowChipsTest extends AppTestBase {

    MainActivity main;

    @Before
    public void emptyLists() {
        MainActivity.dailyitems.clear();
        MainActivity.clips.clear();
    }

    /** Searches "city news" on tab 2 and returns the row of "City News report 2" (its clip id: xcitynews2). */
    View row() throws Exception {
        main = (MainActivity) launch().get();
        main.binding.tabs.getTabAt(2).select();
        introShown(main);
        main.binding.search.setQuery("city news", true);
        RecyclerView rows = main.binding.motionView;
        waitFor(() -> withText(tall(rows), "City News report 2") != null);
        View row = withText(rows, "City News report 2");
        while (row.getParent() != rows) row = (View) row.getParent();
        return row;
    }

    @Test
    public void shareSendsEmbedLink() throws Exception {
        chip(row(), "SHARE").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.bt_other).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("City News report 2", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("\nhttps://www.dailymotion.com/embed/video/xcitynews2?autoplay=1", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void searchVideosListsClipsLikeTheTitle() throws Exception {
        chip(row(), "SEARCH").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_other).performClick();
        // the rows of the clips like the title replace the list
        waitFor(() -> withText(tall(main.binding.motionView), "City News Report 2 report 2") != null);
        assertTrue(titles().toString(), titles().contains("#1DAILYMOTION#1City News Report 2 report 1"));
        assertEquals("City News report 2", main.binding.search.getQuery().toString());
        assertEquals(2, MainActivity.tab_position);
    }

    /** A new search typed while the clips like the title are fetched, before their rows show: the new search's rows show. */
    @Test
    public void newSearchWhileClipsLikeTheTitleLoad() throws Exception {
        chip(row(), "SEARCH").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_other).performClick();
        // the clips like the title are fetched (their rows are posted to the main thread, which is not run here)
        long end = System.currentTimeMillis() + 20_000;
        while (!titles().contains("#1DAILYMOTION#1City News Report 2 report 1") && System.currentTimeMillis() < end) Thread.sleep(10);
        Thread.sleep(1000);
        main.binding.search.setQuery("weather", true);
        waitFor(() -> withText(tall(main.binding.motionView), "Weather report 1") != null);
    }

    @Test
    public void pipOpensThePlayerWindow() throws Exception {
        chip(row(), "PIP").performClick();
        Intent pip = shadowOf(main).getNextStartedActivity();
        assertEquals(Pip.class.getName(), pip.getComponent().getClassName());
        assertEquals("xcitynews2", pip.getStringExtra("url"));
        assertEquals("dm", pip.getStringExtra("player"));
    }

    @Test
    public void reactionsOpenTheClipsChatRoom() throws Exception {
        StandIns.signIn();
        chip(row(), "REACTIONS").performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.chatsModule) instanceof Chat_Room_Fragment);
        Fragment room = main.getSupportFragmentManager().findFragmentById(R.id.chatsModule);
        assertEquals("xcitynews2", room.getArguments().getString("room_name"));
        // the room opens with the clip's link as its first message
        waitFor(() -> String.valueOf(value("chats/xcitynews2")).contains("zlink=https://www.dailymotion.com/embed/video/xcitynews2?autoplay=1"));
    }

    @Test
    public void tagSearchesVideosAboutIt() throws Exception {
        View row = row();
        // a row's tags are the words of six letters or more of its title and text
        // the tags come by posts after the bind; the row is laid out alone: a list pass at another size than the
        // window's binds the rows that the window's pass left out again, emptying their tags
        ShadowLooper.idleMainLooper();
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        row.layout(0, 0, 1080, row.getMeasuredHeight());
        withText(row, "report").performClick();
        waitFor(() -> withText(tall(main.binding.motionView), "Report report 2") != null);
        assertEquals(2, MainActivity.tab_position);
    }
}
