/*
 * Robolectric tests cover related article cards. tap is shared with ChipStripTest and sends a
 * touch down and up to the list over a row. One test opens a news row and waits for the related
 * links stored in ListsExpandableAdapter's static fields. The other turns on local_noti, makes the
 * activity post a headline to its banner, and taps the banner to show the card dialog.
 */
package com.zalrefen.media.newslink.news;

import static com.zalrefen.media.newslink.news.NewsSearchTest.shows;
import static com.zalrefen.media.newslink.Waits.waitFor;
import static com.zalrefen.media.newslink.news.NewsSearchTest.wifi;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.ListsExpandableAdapter;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 3: related cards: in an opened news row (Related3) and in a headline's dialog (Related4). */
@RunWith(RobolectricTestRunner.class)
public class RelatedCardsTest extends AppTestBase {

    /**
     * The events go to the list rather than the row, so the list's own touch handling decides
     * which row was hit. x is the row's centre and y is at most 5 pixels below its top: a 200
     * pixel row is hit at top plus 5, and an 8 pixel row at top plus 4.
     */
    static void tap(RecyclerView list, View row) {
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + Math.min(row.getHeight() / 2f, 5f);
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, y, 0);
        list.dispatchTouchEvent(down);
        list.dispatchTouchEvent(up);
    }

    @Test
    public void openRowShowsThreeRelatedCards() throws Exception {
        // Both static links are emptied so the waits below pass only on values set during this
        // test.
        ListsExpandableAdapter.related_link = ListsExpandableAdapter.related_link3 = "";
        MainActivity activity = (MainActivity) launch().get();
        wifi(activity, true);
        activity.binding.search.setQuery("harbour", true);
        RecyclerView list = activity.binding.recyclerView;
        waitFor(() -> shows(list, "harbour: "));

        // Opening a row inserts one item, so the count before the tap is kept to detect that
        // insertion.
        int items = list.getAdapter().getItemCount();
        String title = ((TextView) list.getChildAt(0).findViewById(R.id.outletTitle)).getText().toString();
        tap(list, list.getChildAt(0));
        waitFor("the row to open", () -> list.getAdapter().getItemCount() == items + 1);
        // Scrolls the inserted item into view so that it gets bound.
        list.scrollToPosition(1);
        waitFor("the cards", () -> ListsExpandableAdapter.related_link3.contains("/article/"));
        assertTrue(ListsExpandableAdapter.related_link.contains("/article/harbour"));
        // the cards are about the row's whole title
        assertTrue(shows(list, title + ": "));
    }

    /** Job 3: a tapped headline notification (Settings' local_noti) shows three related articles in a dialog (Related4). */
    @Test
    public void tappedHeadlineShowsRelatedCardsInADialog() throws Exception {
        MainActivity activity = (MainActivity) launch().get();
        wifi(activity, true);
        activity.binding.search.setQuery("lagoon", true);
        waitFor(() -> shows(activity.binding.recyclerView, "lagoon: "));
        // commit writes synchronously, so the setting is stored before settings_call_alerts runs.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("local_noti", true).commit();
        activity.settings_call_alerts();
        waitFor("the headline", () -> activity.binding.bannerText.getText().toString().startsWith("lagoon: "));

        activity.binding.banner.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor("the cards", () -> dialog.findViewById(R.id.container_card4).getVisibility() == View.VISIBLE);
        assertTrue(((TextView) dialog.findViewById(R.id.related_text)).getText().toString().startsWith("lagoon: "));
    }
}
