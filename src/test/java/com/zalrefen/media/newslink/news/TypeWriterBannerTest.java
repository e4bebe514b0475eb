/*
 * Shows a three-sentence message through MainActivity.show_notification and checks the banner
 * after its typing animation. The main looper is advanced by 40 ms per character, and then the
 * test waits until exactly one foreground colour span exists. It checks that the span covers the
 * third sentence and has the expected colour, and that the mirrored bannerTextNoti carries one
 * span as well.
 */
package com.zalrefen.media.newslink.news;

import static com.zalrefen.media.newslink.news.NewsSearchTest.shows;
import static com.zalrefen.media.newslink.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Job 9: the banner types its message out, then colours the third sentence (en-sent.bin) dark pink and mirrors it. */
@RunWith(RobolectricTestRunner.class)
public class TypeWriterBannerTest extends AppTestBase {

    /**
     * Returns the colour spans over the whole text, or an empty array for plain text. This lets
     * the length check be polled safely while the banner still holds an unstyled string.
     */
    private static ForegroundColorSpan[] spans(CharSequence text) {
        return text instanceof Spanned ? ((Spanned) text).getSpans(0, text.length(), ForegroundColorSpan.class)
                : new ForegroundColorSpan[0];
    }

    @Test
    public void thirdSentenceIsHighlightedAndMirrored() throws Exception {
        MainActivity activity = (MainActivity) launch().get();
        // The banner is triggered only after the start list is on screen.
        waitFor("the start list", () -> shows(activity.binding.recyclerView, "Top stories"));
        String message = "The river rose overnight. Roads were closed. Shelters are open in the north.";
        activity.show_notification(message, null);
        // At 40 ms per character, this 76-character message gets 3040 ms of looper time, enough
        // for the typing to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40L * message.length()));
        waitFor("the highlight", () -> spans(activity.binding.bannerText.getText()).length == 1);

        Spanned shown = (Spanned) activity.binding.bannerText.getText();
        ForegroundColorSpan span = spans(shown)[0];
        // The full message must appear unchanged, so the highlight adds a span without altering
        // the text.
        assertEquals(message, shown.toString());
        assertEquals("Shelters are open in the north.",
                shown.subSequence(shown.getSpanStart(span), shown.getSpanEnd(span)).toString());
        // the banner's text is black, so the sentence is coloured to read on its white (not pale green)
        assertEquals(0xFFAD1457, span.getForegroundColor());
        // Only the mirror's span count is checked, not its range or colour.
        assertEquals(1, spans(activity.binding.bannerTextNoti.getText()).length);
    }
}
