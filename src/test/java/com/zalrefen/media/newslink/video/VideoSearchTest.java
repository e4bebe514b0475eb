package com.zalrefen.media.newslink.video;

import static com.zalrefen.media.newslink.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.FeedItem;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.chipView.ChipView;

import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import localhost.stubserver.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSigningInfo;

import java.util.ArrayList;
import java.util.List;

/** The video tab (tab 2) from the app's start: archive intro, search, result rows, play, row chips. */
@RunWith(RobolectricTestRunner.class)
public class VideoSearchTest extends AppTestBase {


    static List<String> titles() {
        List<String> out = new ArrayList<>();
        for (FeedItem item : new ArrayList<>(MainActivity.dailyitems)) out.add(item.getTitle());
        return out;
    }

    /** The chip of a row's chip strip that shows text. */
    static View chip(View row, String text) {
        View chip = withText(row, text);
        while (!(chip.getParent() instanceof ChipView)) chip = (View) chip.getParent();
        return chip;
    }

    /** Lays the list out on a phone-sized screen, so that several rows are bound. */
    static RecyclerView tall(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The first shown view under root showing exactly text. */
    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE || root.getHeight() == 0) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Before
    public void emptyLists() {
        MainActivity.dailyitems.clear();
        MainActivity.clips.clear();
    }

    MainActivity videoTab() throws Exception {
        MainActivity main = (MainActivity) launch().get();
        main.binding.tabs.getTabAt(2).select();
        introShown(main);
        return main;
    }

    /**
     * Waits for the video tab's first-visit archive intro: one shown later would replace a search's rows. Its first row
     * hands its clip to the player and is hidden, and a search's rows reuse its holder.
     */
    static void introShown(MainActivity main) {
        waitFor(() -> !MainActivity.dailyitems.isEmpty() && tall(main.binding.motionView).findViewHolderForAdapterPosition(0) != null);
    }

    /** Job 7: the first visit of the video tab lists archive.org clips about a topic and readies a player. */
    @Test
    public void firstVisitShowsArchiveIntro() throws Exception {
        MainActivity main = videoTab();
        assertEquals(View.VISIBLE, main.binding.motionView.getVisibility());
        String first = MainActivity.dailyitems.get(0).getTitle();
        assertTrue(first, first.startsWith("#1ARCHIVE#1") && first.contains(" broadcast 1"));
        assertTrue(MainActivity.dailyitems.get(0).getLink().startsWith("https://archive.org/download/TV-"));
        assertNotNull(main.proxyurl);
    }

    /** Jobs 6 and 8: a search on tab 2, after the archive intro, lists every Dailymotion clip as a row with title and source. */
    @Test
    public void searchListsDailymotionRows() throws Exception {
        MainActivity main = videoTab();
        RecyclerView rows = main.binding.motionView;
        main.binding.search.setQuery("city news", true);
        waitFor(() -> titles().contains("#1DAILYMOTION#1City News report 1"));
        assertEquals(2, MainActivity.tab_position);
        assertEquals(View.VISIBLE, main.binding.motionView.getVisibility());
        // newest first
        assertTrue(titles().indexOf("#1DAILYMOTION#1City News report 1") < titles().indexOf("#1DAILYMOTION#1City News report 2"));
        // every result is a row, the newest (row 0) too
        waitFor(() -> withText(tall(rows), "City News report 1") != null && withText(rows, "City News report 2") != null);
        assertFalse(titles().contains("#1DAILYMOTION#1Other report 1"));
    }

    /** Job 6: an app with its signing certificate (a device has one, Robolectric none) also lists YouTube Data API results. */
    @Test
    public void signedAppAlsoListsYouTube() throws Exception {
        MainActivity main = videoTab();
        PackageInfo app = org.robolectric.Shadows.shadowOf(main.getPackageManager()).getInternalMutablePackageInfo(main.getPackageName());
        app.signingInfo = new SigningInfo();
        ((ShadowSigningInfo) Shadow.extract(app.signingInfo)).setSignatures(new Signature[]{new Signature("0a1b2c3d4e5f")});
        main.binding.search.setQuery("city news", true);
        // both sources' newest clips are 1h old: each is a row
        waitFor(() -> withText(tall(main.binding.motionView), "City News report 2") != null);
        assertTrue(titles().toString(), titles().contains("#1YOUTUBE#1City News live 1") && titles().contains("#1DAILYMOTION#1City News report 1"));
    }

    /** Job 8: the video list's topic strip (SlidingMainAdapter4) searches videos about a topic. */
    @Test
    public void topicStripSearchesVideos() throws Exception {
        MainActivity main = videoTab();
        RecyclerView strip = main.binding.topicsRecycler;
        waitFor(() -> strip.getAdapter().getItemCount() > 5);
        String topic = ReelsTest.plainLabel(strip);
        strip.getChildAt(0).findViewById(R.id.sliding_text).performClick();
        // the stand-in titles clips with the search words capitalised
        StringBuilder shown = new StringBuilder();
        for (String w : topic.split(" ")) shown.append(Character.toUpperCase(w.charAt(0))).append(w.substring(1).toLowerCase()).append(' ');
        waitFor(() -> withText(tall(main.binding.motionView), shown + "report 2") != null);
        assertEquals(2, MainActivity.tab_position);
    }

    /** The value the database stand-in holds at a path (null when nothing is there). */
    static Object value(String path) {
        Object[] out = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                out[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
        ShadowLooper.idleMainLooper();
        return out[0];
    }

    /** A finger tap on the list row that shows text. */
    static void tapRow(RecyclerView list, String text) {
        View row = withText(list, text);
        while (row.getParent() != list) row = (View) row.getParent();
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        list.dispatchTouchEvent(down);
        list.dispatchTouchEvent(up);
        ShadowLooper.idleMainLooper();
    }

    /** Job 9: tapping an archive row plays it through the video cache (proxy URL) with a status line. */
    @Test
    public void tappingArchiveRowPlaysIt() throws Exception {
        MainActivity main = (MainActivity) launch().get();
        main.binding.search.setQuery("harbor", false);
        main.binding.tabs.getTabAt(2).select();
        RecyclerView rows = main.binding.motionView;
        waitFor(() -> withText(tall(rows), "Harbor broadcast 2") != null);
        // the first tap after binding is swallowed by the row's chip guard (from_chip); the next one plays
        for (int i = 0; i < 4 && !main.binding.archiveMsg.getText().toString().contains("Harbor broadcast 2"); i++) {
            tapRow(rows, "Harbor broadcast 2");
        }
        String msg = main.binding.archiveMsg.getText().toString();
        assertTrue(msg, msg.matches("(Buffering|Item Ready) > .*Harbor broadcast 2"));
        assertNotNull(main.proxyurl);
        assertTrue(main.proxyurl, main.proxyurl.contains("TV-harbor2"));
    }

    /** Job 10: the SAVE chip of a row posts the clip to the signed-in user's timeline (people/<uid>/myposts). */
    @Test
    public void saveChipPostsToMyPosts() throws Exception {
        FirebaseUser user = StandIns.signIn();
        MainActivity main = videoTab();
        main.binding.search.setQuery("city news", true);
        RecyclerView rows = main.binding.motionView;
        // the results are rows; the second one is saved
        waitFor(() -> withText(tall(rows), "City News report 2") != null);
        View row = withText(rows, "City News report 2");
        while (row.getParent() != rows) row = (View) row.getParent();
        chip(row, "SAVE").performClick();
        waitFor(() -> value("people/" + user.getUid() + "/myposts") != null);
        String posts = String.valueOf(value("people/" + user.getUid() + "/myposts"));
        assertTrue(posts, posts.matches("(?s).*City News report \\d.*https://www\\.dailymotion\\.com/embed/video/xcitynews\\d\\?autoplay=1.*"));
        assertTrue(posts, posts.contains("DailyMotion"));
    }
}
