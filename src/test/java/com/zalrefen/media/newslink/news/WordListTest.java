/*
 * Runs two searches so the drawer's word list holds two topics, then opens that list from the
 * drawer. The first row must be the earlier search, "meadow". Tapping the row's speaker button
 * creates a TextToSpeech whose init the test completes by hand, after which the synthesized text
 * must equal the row's word. Tapping the row itself puts the word back into the search view, and
 * the results must then show meadow rows and no orchard rows.
 */
package com.zalrefen.media.newslink.news;

import static com.zalrefen.media.newslink.news.GamesTest.drawer;
import static com.zalrefen.media.newslink.news.NewsSearchTest.shows;
import static com.zalrefen.media.newslink.Waits.waitFor;
import static com.zalrefen.media.newslink.news.NewsSearchTest.wifi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.ListsExpandableAdapter;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

/** Job 11: the drawer's word list (AdapterList) of the searches' titles (the topics): the speaker reads one, a tap searches it again. */
@RunWith(RobolectricTestRunner.class)
public class WordListTest extends AppTestBase {

    @Test
    public void searchedWordIsReadAndSearchedAgain() throws Exception {
        // Cleared so only this test's two searches appear in the list, in the order they were run.
        ListsExpandableAdapter.topics.clear();
        MainActivity activity = (MainActivity) launch().get();
        wifi(activity, true);
        activity.binding.search.setQuery("meadow", true);
        waitFor(() -> shows(activity.binding.recyclerView, "meadow: "));
        activity.binding.search.setQuery("orchard", true);
        waitFor(() -> shows(activity.binding.recyclerView, "orchard: "));

        drawer(activity).findViewById(R.id.searched_words).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView words = dialog.findViewById(R.id.recyclerView_Share);
        waitFor("the words", () -> words.getChildCount() > 0);
        View row = words.getChildAt(0);
        String word = ((TextView) row.findViewById(R.id.from)).getText().toString();
        // Checked only by prefix, since the row's text may carry more than the bare query.
        assertTrue(word, word.startsWith("meadow"));

        row.findViewById(R.id.lyt_checked2).performClick();
        ShadowLooper.idleMainLooper();
        // onInit is invoked by hand with SUCCESS so the code waiting for the engine goes on to
        // speak; the looper is idled on each side of the call so the instance exists and its work
        // runs.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        ShadowLooper.idleMainLooper();
        // The spoken text is taken from synthesizeToFile, so the speaker button goes through that
        // call.
        assertEquals(word, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSynthesizeToFileText());

        row.performClick();
        assertEquals(word, activity.binding.search.getQuery().toString());
        // The absence of orchard rows shows that the list was replaced by the repeated search
        // rather than appended to.
        waitFor(() -> shows(activity.binding.recyclerView, "meadow") && !shows(activity.binding.recyclerView, "orchard"));
    }
}
