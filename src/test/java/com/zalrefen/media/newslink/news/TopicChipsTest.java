/*
 * Opens the topics dialog from MainActivity's topics button and exercises its chip list. The first
 * test taps a chip's label and expects a search for that topic with the dialog closed. The second
 * test sets MainActivity.subscribed and opens a chip's popup menu, which it finds by walking every
 * window's view tree. It then clicks the "Use AI" entry and reads the typed-out answer from the
 * dialog that opens. Both tests clear ListsExpandableAdapter.topics first, because that static
 * list outlives a single test.
 */
package com.zalrefen.media.newslink.news;

import static com.zalrefen.media.newslink.news.NewsSearchTest.shows;
import static com.zalrefen.media.newslink.Waits.waitFor;
import static com.zalrefen.media.newslink.news.NewsSearchTest.wifi;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.skydoves.powermenu.PowerMenuItem;
import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.ListsExpandableAdapter;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Job 6: the topics button opens the topic chips (SlidingAdapter2): a chip runs its card search; a subscriber's chip menu asks the AI. */
@RunWith(RobolectricTestRunner.class)
public class TopicChipsTest extends AppTestBase {

    @Test
    public void topicChipSearchesItsNews() throws Exception {
        ListsExpandableAdapter.topics.clear(); // the dialog's own topics, not the searches of earlier tests
        MainActivity activity = (MainActivity) launch().get();
        wifi(activity, true);
        activity.binding.topics.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView chips = dialog.findViewById(R.id.categoriesRecycler);
        waitFor("the chips", () -> chips.getChildCount() > 0);

        // The first chip's label becomes the search query, so result rows are later matched by the
        // label followed by a colon.
        TextView chip = chips.getChildAt(0).findViewById(R.id.sliding_text);
        String topic = chip.getText().toString();
        chip.performClick();
        waitFor(() -> shows(activity.binding.recyclerView, topic + ": "));
        // A chip tap dismisses the topics dialog as well as starting the search.
        assertFalse(dialog.isShowing());
    }

    /** Job 6: a subscriber's chip menu has "Use AI"; the AI's answer about the topic shows in a dialog. */
    @Test
    public void subscriberAsksTheAiAboutATopic() throws Exception {
        ListsExpandableAdapter.topics.clear();
        MainActivity.subscribed = true; // as the billing answer of a paid subscription sets it
        // The try/finally restores the static flag even when an assertion fails, so it cannot leak
        // into later tests.
        try {
            MainActivity activity = (MainActivity) launch().get();
            wifi(activity, true);
            activity.binding.topics.performClick();
            Dialog topics = ShadowDialog.getLatestDialog();
            RecyclerView chips = topics.findViewById(R.id.categoriesRecycler);
            waitFor("the chips", () -> chips.getChildCount() > 0);
            // The chip's menu opens in its own popup window rather than inside the dialog, so it
            // is searched for among all window root views.
            chips.getChildAt(0).findViewById(R.id.related_menu).performClick();
            ListView[] menu = new ListView[1];
            waitFor("the chip's menu", () -> {
                for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
                    // Keeps the first list found; later windows are still walked but cannot
                    // replace it.
                    menu[0] = menu[0] != null ? menu[0] : list(window);
                }
                return menu[0] != null;
            });
            // Every item titled "Use AI" is clicked; performItemClick runs the list's item
            // listener for that position even with a null view.
            for (int i = 0; i < menu[0].getCount(); i++) {
                Object item = menu[0].getItemAtPosition(i);
                if (item instanceof PowerMenuItem && "Use AI".contentEquals(((PowerMenuItem) item).title)) {
                    menu[0].performItemClick(null, i, i);
                }
            }
            // Only waits for the answer view to exist, because its text is still being typed out
            // at that point.
            waitFor("the answer", () -> ShadowDialog.getLatestDialog().findViewById(R.id.main_desc_chip) != null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60)); // the answer types itself out, 50 ms a letter
            String answer = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.main_desc_chip)).getText().toString();
            // The answer must carry the OpenAI prefix plus at least one character after it.
            assertTrue(answer.startsWith("OpenAI: ") && answer.length() > "OpenAI: ".length());
        } finally {
            MainActivity.subscribed = false;
        }
    }

    /**
     * Depth-first search that returns the first ListView holding at least four items, so smaller
     * lists elsewhere in a window are passed over. Returns null when no view in the tree
     * qualifies.
     */
    private static ListView list(View view) {
        if (view instanceof ListView && ((ListView) view).getCount() >= 4) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
