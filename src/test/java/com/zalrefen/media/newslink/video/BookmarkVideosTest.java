package com.zalrefen.media.newslink.video;

import static com.zalrefen.media.newslink.video.VideoSearchTest.titles;
import static com.zalrefen.media.newslink.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;

import localhost.stubserver.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Job 6: bookmarks of videos: a video link opens on the video tab (motionMark), a topic on the video tab searches it (MotionSearchFragment). */
@RunWith(RobolectricTestRunner.class)
public class BookmarkVideosTest extends AppTestBase {

    @Before
    public void emptyLists() {
        MainActivity.dailyitems.clear();
        MainActivity.tab_position = 0;
    }

    /** Opens the bookmarks (bottom bar item "Bookmarks") holding these items and taps the one showing text. */
    static void tapBookmark(MainActivity main, String bookmarks, String text) {
        // as the lists' bookmark action keeps them (DailyMotionAdapter.updateBookmarks)
        java.util.Map<String, Object> saved = new java.util.HashMap<>();
        saved.put("bookmarks", bookmarks);
        saved.put("date", "1765880000");
        com.google.firebase.database.FirebaseDatabase.getInstance().getReference("people/" + StandIns.signIn().getUid() + "/bookmarks").setValue(saved);
        ShadowLooper.idleMainLooper();
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.space)).getChildAt(0);
        for (int i = 0; i < bar.getChildCount(); i++) {
            TextView label = bar.getChildAt(i).findViewById(R.id.space_text);
            if (label != null && "Bookmarks".contentEquals(label.getText())) bar.getChildAt(i).performClick();
        }
        ShadowLooper.idleMainLooper();
        RecyclerView list = main.findViewById(R.id.menu_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.txtTitle)).getText())) {
                list.getChildAt(i).performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        fail("no bookmark " + text);
    }

    @Test
    public void videoBookmarkOpensOnVideoTab() throws Exception {
        MainActivity main = (MainActivity) launch().get();
        tapBookmark(main, "Harbor tour#LINKhttps://www.dailymotion.com/video/xharbor1;Link", "Harbor tour");
        // shown on the video tab (tab_position 2 is set as the list is handed over)
        waitFor(() -> MainActivity.tab_position == 2 && titles().contains("#1DAILYMOTION#1Harbor tour"));
        assertEquals(View.VISIBLE, main.binding.motionView.getVisibility());
    }

    @Test
    public void topicBookmarkOnVideoTabSearchesVideos() throws Exception {
        MainActivity main = (MainActivity) launch().get();
        main.binding.tabs.getTabAt(2).select();
        // the video tab's archive intro is ready
        waitFor(() -> !MainActivity.dailyitems.isEmpty());
        tapBookmark(main, "harbor", "harbor");
        // the newest clip plays (its row hidden), the next is a row
        waitFor(() -> VideoSearchTest.withText(VideoSearchTest.tall(main.binding.motionView), "Harbor report 2") != null);
        assertTrue(titles().contains("#1DAILYMOTION#1Harbor report 1"));
    }
}
