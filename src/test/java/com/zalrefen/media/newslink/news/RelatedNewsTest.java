/*
 * Drives MainActivity under Robolectric through two routes to related news and checks the static
 * state they leave behind. The first test searches for a word, waits for the snackbar whose button
 * offers a related search, and taps that button. It then checks that MainActivity.selection,
 * related_title and related reflect the suggestion, and that ListsExpandableAdapter.topics gained
 * the suggestion's topic line. The second test calls daily_search2 directly and waits for both the
 * news rows and at least one outlet chip. Both tests switch wifi on before searching.
 */
package com.zalrefen.media.newslink.news;

import static com.zalrefen.media.newslink.news.NewsSearchTest.shows;
import static com.zalrefen.media.newslink.Waits.waitFor;
import static com.zalrefen.media.newslink.news.NewsSearchTest.wifi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.ListsExpandableAdapter;
import com.zalrefen.media.newslink.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Job 2: related news for a title into the news list (Related2), and with the outlets' chips (Related8). */
@RunWith(RobolectricTestRunner.class)
public class RelatedNewsTest extends AppTestBase {

    @Test
    public void relatedNewsFillTheList() throws Exception {
        MainActivity activity = (MainActivity) launch().get();
        wifi(activity, true);
        activity.binding.search.setQuery("glacier", true);
        waitFor(() -> shows(activity.binding.recyclerView, "glacier: "));
        // the snackbar under the results offers the first related search (Bing's suggestion)
        ArrayList<View> found = new ArrayList<>();
        // Polls until the snackbar exists, because it appears only after the results. The list is
        // emptied on each poll so a match from an earlier pass cannot count. Views whose text
        // merely contains the word but are not buttons are dropped.
        waitFor("the snackbar", () -> {
            found.clear();
            activity.getWindow().getDecorView().findViewsWithText(found, "SEARCH", View.FIND_VIEWS_WITH_TEXT);
            found.removeIf(v -> !(v instanceof Button));
            return !found.isEmpty();
        });
        // The suggestion is read from the snackbar's own text view, a sibling of the action button
        // under the same parent. It is read before the click, which acts on the snackbar.
        TextView suggestion = ((View) found.get(0).getParent()).findViewById(com.google.android.material.R.id.snackbar_text);
        String related = suggestion.getText().toString();
        found.get(0).performClick();
        // the news of the whole suggestion, and its Wikipedia summary
        waitFor(() -> "Related".equals(MainActivity.selection) && shows(activity.binding.recyclerView, related + ": "));
        // Each search adds a "title: Topic title" line to the shared static topics list.
        assertTrue(ListsExpandableAdapter.topics.contains(related + ": Topic " + related));
        assertEquals(related, MainActivity.related_title);
        assertTrue(MainActivity.related);
    }

    @Test
    public void relatedNewsOfACommentWordShowOutletChips() throws Exception {
        MainActivity activity = (MainActivity) launch().get();
        wifi(activity, true);
        activity.daily_search2("salt marsh");
        waitFor(() -> shows(activity.binding.recyclerView, "salt marsh: ") && activity.binding.chipsPrograms.getChildCount() > 0);
        assertTrue(ListsExpandableAdapter.topics.contains("salt marsh: Topic salt marsh"));
        // Any one of these outlets is accepted; the test does not pin which outlet's chip is
        // shown.
        assertTrue(shows(activity.binding.chipsPrograms, "daily-ledger.example")
                || shows(activity.binding.chipsPrograms, "morning-wire.example")
                || shows(activity.binding.chipsPrograms, "city-courier.example")
                || shows(activity.binding.chipsPrograms, "evening-post.example"));
    }
}
