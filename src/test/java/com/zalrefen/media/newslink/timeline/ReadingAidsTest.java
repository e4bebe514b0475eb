package com.zalrefen.media.newslink.timeline;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrefen.media.newslink.FriendPostsViewFragment;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.chipView.ChipView;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/** Job 7: the reading aids of a timeline row (own timeline from the drawer's "posts"). */
@RunWith(RobolectricTestRunner.class)
public class ReadingAidsTest extends TimelineTestBase {

    @After
    public void unpaid() {
        MainActivity.subscribed = false;
        FriendPostsViewFragment.async = false;
    }

    private View openRow(String title, String desc) throws Exception {
        signIn();
        seedPost(user.getUid(), System.currentTimeMillis() / 1000 - 600, title, desc);
        start();
        return firstRow(openOwnTimeline());
    }

    /** A post naming a link shows the page's preview card (title from the page's og: tags). */
    @Test
    public void linkPreviewShowsThePage() throws Exception {
        View row = openRow("Worth reading https://medium.com/article/quiet-harbour", "Text");
        RichLinkView rich = row.findViewById(R.id.rich);
        assertTrue(waitFor(() -> rich.getMetaData() != null));
        assertEquals(View.VISIBLE, rich.getVisibility());
        assertTrue(findText(rich, "quiet harbour") != null);
    }

    /** "Read" lists the post's links; "Safe Browsing" marks each one by the service's answer. */
    @Test
    public void linkCheckMarksTheListedUnsafeLink() throws Exception {
        View row = openRow("Two links https://medium.com/article/calm-sea https://testsafebrowsing.appspot.com/s/malware.html", "Text");
        row.findViewById(R.id.read).performClick();
        idle();
        Dialog links = ShadowDialog.getLatestDialog();
        assertEquals("2) https://testsafebrowsing.appspot.com/s/malware.html", text(links, R.id.link2));

        links.findViewById(R.id.safebrowse).performClick();
        waitForCalls("OkHttp https://safebrowsing.googleapis.com", 2);
        // the rows are marked 3 s after the requests
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("1) https://medium.com/article/calm-sea   [SAFE]", text(links, R.id.link1));
        assertEquals("2) https://testsafebrowsing.appspot.com/s/malware.html   [UNSAFE]", text(links, R.id.link2));
    }

    /** The sentence switch quotes the text's third sentence (OpenNLP with the en-sent.bin asset). */
    @Test
    public void sentenceSwitchQuotesASentence() throws Exception {
        View row = openRow("Harbour news", "The boats came in early. The market opened at dawn. Everyone bought fresh fish.");
        assertEquals(View.VISIBLE, row.findViewById(R.id.nlp).getVisibility());
        ((CompoundButton) row.findViewById(R.id.nlp)).setChecked(true);
        idle();
        assertEquals(View.VISIBLE, row.findViewById(R.id.sentence_layout).getVisibility());
        assertEquals("\"Everyone bought fresh fish.\"", ((TextView) row.findViewById(R.id.sentence)).getText().toString());
    }

    /**
     * A subscriber's keyword switch ("LINKS") makes chips of the long words, each with its Wikipedia thumbnail; a
     * chip searches the posts about its word (MainActivity.post_search). The chips show only while
     * FriendPostsViewFragment.async is set, which no code of the app sets: set here.
     */
    @Test
    public void keywordChipsCarryWikipediaThumbnails() throws Exception {
        FriendPostsViewFragment.async = true;
        MainActivity.subscribed = true;
        View row = openRow("Lighthouse", "Short");
        assertEquals(View.VISIBLE, row.findViewById(R.id.aws).getVisibility());
        ((CompoundButton) row.findViewById(R.id.aws)).setChecked(true);
        ChipView chips = row.findViewById(R.id.chipview_);
        assertTrue(waitFor(() -> thumbnailOf(chips, "Lighthouse") instanceof BitmapDrawable));

        // a chip searches the community's posts about its word
        chipOf(chips, "Lighthouse").performClick();
        idle();
        androidx.fragment.app.Fragment search = activity.getSupportFragmentManager().findFragmentById(R.id.postFragment);
        assertEquals("Lighthouse", search.getArguments().getString("post"));
    }

    private static View chipOf(ChipView chips, String word) {
        for (int i = 0; i < chips.getChildCount(); i++) {
            if (((TextView) chips.getChildAt(i).findViewById(R.id.text1)).getText().toString().equals(word)) {
                return chips.getChildAt(i);
            }
        }
        return null;
    }

    private static Object thumbnailOf(ChipView chips, String word) {
        for (int i = 0; i < chips.getChildCount(); i++) {
            View chip = chips.getChildAt(i);
            if (((TextView) chip.findViewById(R.id.text1)).getText().toString().equals(word)
                    && chip.findViewById(R.id.favicon).getVisibility() == View.VISIBLE) {
                return ((ImageView) chip.findViewById(R.id.favicon)).getDrawable();
            }
        }
        return null;
    }

    /** A subscriber's "AI" sends the post's title to the AI service and shows the post's text and the answer. */
    @Test
    public void subscriberGetsAnAiSummary() throws Exception {
        MainActivity.subscribed = true;
        View row = openRow("What is 6 times 7?", "Numbers");
        Dialog before = ShadowDialog.getLatestDialog();
        row.findViewById(R.id.ai_post).performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != before));
        Dialog summary = ShadowDialog.getLatestDialog();
        assertNotSame(before, summary);
        // the answer types itself out, one character per 50 ms
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        String shown = text(summary, R.id.main_desc_chip);
        assertTrue(shown, shown.startsWith("Numbers\n\nOpenAI: ") && shown.contains("What is 6 times 7?"));
    }

    /** The AI summary is for subscribers: an unpaid user's rows offer none. */
    @Test
    public void unpaidRowsOfferNoSummary() throws Exception {
        View row = openRow("What is 6 times 7?", "Numbers");
        assertEquals(View.GONE, row.findViewById(R.id.ai_post).getVisibility());
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Waits until count OkHttp calls whose thread name starts with prefix have run and finished. */
    private static void waitForCalls(String prefix, int count) {
        Set<Long> seen = new HashSet<>();
        boolean running = true;
        long deadline = System.currentTimeMillis() + 20000;
        while ((seen.size() < count || running) && System.currentTimeMillis() < deadline) {
            running = false;
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                if (t.getName().startsWith(prefix)) {
                    seen.add(t.getId());
                    running = true;
                }
            }
            Thread.yield();
        }
        assertTrue("calls to " + prefix, seen.size() >= count && !running);
    }
}
