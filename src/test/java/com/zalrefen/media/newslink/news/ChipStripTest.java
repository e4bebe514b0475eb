package com.zalrefen.media.newslink.news;

import static com.zalrefen.media.newslink.news.NewsSearchTest.shows;
import static com.zalrefen.media.newslink.Waits.waitFor;
import static com.zalrefen.media.newslink.Waits.waitForEnd;
import static com.zalrefen.media.newslink.news.NewsSearchTest.wifi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.ListsExpandableAdapter;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.ReelsFragment;
import com.zalrefen.media.newslink.SlidingMainAdapter2;
import com.zalrefen.media.newslink.SlidingMainAdapter3;
import com.zalrefen.media.newslink.SlidingMainAdapter4;
import com.zalrefen.media.newslink.SlidingReelAdapter2;
import com.zalrefen.media.newslink.video.ReelsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 7: the chip strips over the news list (SlidingMainAdapter2), the video list (SlidingMainAdapter4), the reels
 * (SlidingMainAdapter3) and in an opened news row (SlidingReelAdapter2).
 */
@RunWith(RobolectricTestRunner.class)
public class ChipStripTest extends AppTestBase {

    /** After a topic chip's search the cards stay in a strip; a card searches the news of its label ("internal", "panel"). */
    @Test
    public void cardStripSearchesACardsNews() throws Exception {
        ListsExpandableAdapter.topics.clear(); // the dialog's own topics, not the searches of earlier tests
        MainActivity activity = (MainActivity) launch().get();
        wifi(activity, true);
        activity.binding.topics.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView chips = dialog.findViewById(R.id.categoriesRecycler);
        waitFor("the chips", () -> chips.getChildCount() > 1);
        String first = ((TextView) chips.getChildAt(0).findViewById(R.id.sliding_text)).getText().toString();
        String second = ((TextView) chips.getChildAt(1).findViewById(R.id.sliding_text)).getText().toString();
        chips.getChildAt(0).findViewById(R.id.sliding_text).performClick();
        waitFor(() -> shows(activity.binding.recyclerView, first + ": "));

        RecyclerView strip = activity.binding.chiprecycler;
        waitFor("the card strip", () -> strip.getAdapter() instanceof SlidingMainAdapter2 && strip.getChildCount() > 1);
        TextView card = strip.getChildAt(1).findViewById(R.id.sliding_text);
        assertEquals(second, card.getText().toString());
        card.performClick();
        waitFor(() -> shows(activity.binding.recyclerView, second + ": "));
    }

    /** The video tab's strip (built by the video list) fetches each topic's Wikipedia picture off the main thread. */
    @Test
    public void videoChipStripShowsTopicPictures() throws Exception {
        MainActivity activity = (MainActivity) launch().get();
        wifi(activity, true);
        activity.binding.tabs.getTabAt(2).select();
        activity.binding.search.setQuery("comets", true);
        RecyclerView strip = activity.binding.topicsRecycler;
        waitFor("the chip strip", () -> strip.getAdapter() instanceof SlidingMainAdapter4 && strip.getChildCount() > 0);
        // one lookup runs at a time (binding a chip cancels the one before): some chip gets its picture
        waitFor("a topic picture", () -> {
            for (int i = 0; i < strip.getChildCount(); i++) {
                ImageView picture = strip.getChildAt(i).findViewById(R.id.sliding_image);
                if (picture.getDrawable() instanceof BitmapDrawable) return true;
            }
            return false;
        });
    }

    /** The reels' strip (SlidingMainAdapter3, built by the reels tab): a chip sends "videocallback", and the reels load its clips. */
    @Test
    public void reelsChipLoadsItsClips() throws Exception {
        MainActivity.clips.clear();
        MainActivity activity = (MainActivity) launch().get();
        activity.binding.tabs.getTabAt(3).select();
        View reels = activity.binding.reelsFragment;
        waitFor("the reels", () -> reels.findViewById(R.id.reel_recycler) != null && ((RecyclerView) reels.findViewById(R.id.reel_recycler)).getChildCount() > 0);
        RecyclerView strip = reels.findViewById(R.id.reel_recycler);
        assertTrue(strip.getAdapter() instanceof SlidingMainAdapter3);
        WebView player = reels.findViewById(R.id.dmplayer);
        waitFor(() -> String.valueOf(shadowOf(player).getLastLoadedUrl()).startsWith("https://www.dailymotion.com/embed/video/"));
        // the reels' start loads end before the tap: only the chip's load fills MainActivity.clips after it
        waitForEnd(MainActivity.class.getName() + ".motion");
        player.loadUrl("about:blank");

        ReelsTest.plainLabel(strip); // a label of plain words, scrolled to the front
        TextView chip = strip.getChildAt(0).findViewById(R.id.sliding_text);
        chip.performClick();
        waitFor("the chip's clips", () -> String.valueOf(shadowOf(player).getLastLoadedUrl()).startsWith("https://www.dailymotion.com/embed/video/"));
        assertTrue(MainActivity.clips.get(0).getTitle().toLowerCase().startsWith(chip.getText().toString().toLowerCase() + " report"));
    }

    /** An opened news row's strip (SlidingReelAdapter2) holds the searched topics; a chip sends "reelchip", and the reels play its clips. */
    @Test
    public void newsRowChipPlaysItsReels() throws Exception {
        ListsExpandableAdapter.topics.clear();
        MainActivity.clips.clear();
        MainActivity activity = (MainActivity) launch().get();
        wifi(activity, true);
        activity.binding.search.setQuery("nebula", true);
        RecyclerView list = activity.binding.recyclerView;
        waitFor(() -> shows(list, "nebula: "));
        int items = list.getAdapter().getItemCount();
        RelatedCardsTest.tap(list, list.getChildAt(0));
        waitFor("the row to open", () -> list.getAdapter().getItemCount() == items + 1);
        list.scrollToPosition(1);
        waitFor("the row's strip", () -> list.findViewHolderForAdapterPosition(1) != null
                && ((RecyclerView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.sliding_recycler2)).getAdapter() instanceof SlidingReelAdapter2
                && ((RecyclerView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.sliding_recycler2)).getChildCount() > 0);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        RecyclerView strip = row.findViewById(R.id.sliding_recycler2);
        assertEquals(View.GONE, row.findViewById(R.id.sliding_progress2).getVisibility());
        TextView chip = strip.getChildAt(0).findViewById(R.id.sliding_text);
        String topic = chip.getText().toString();
        assertTrue(topic, topic.startsWith("nebula"));

        chip.performClick();
        waitFor("the reels", () -> activity.getSupportFragmentManager().findFragmentById(R.id.reelsFragment) instanceof ReelsFragment
                && activity.binding.reelsFragment.findViewById(R.id.dmplayer) != null
                && String.valueOf(shadowOf((WebView) activity.binding.reelsFragment.findViewById(R.id.dmplayer)).getLastLoadedUrl()).startsWith("https://www.dailymotion.com/embed/video/"));
        assertTrue(MainActivity.clips.get(0).getTitle().toLowerCase().startsWith(topic.toLowerCase() + " report"));
    }
}
