package com.zalrefen.media.newslink.timeline;

import android.app.Dialog;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AiRewriteTest extends TimelineTestBase {

    @After
    public void unpaid() {
        MainActivity.subscribed = false;
    }

    private Dialog openEditor() throws Exception {
        signIn();
        seedPost(user.getUid(), System.currentTimeMillis() / 1000 - 600, "Mine", "Text");
        start();
        Fragment fragment = openOwnTimeline();
        toolbarButton(fragment, "Post").performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.new_post).performClick();
        idle();
        Dialog editor = ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.et_post_desc)).setText("we meet at noon");
        return editor;
    }

    /** Job 5, rule: the AI rewrite is for subscribers; an unpaid user is refused and nothing is sent. */
    @Test
    public void unpaidUserIsRefusedTheRewrite() throws Exception {
        Dialog editor = openEditor();
        editor.findViewById(R.id.wizard).performClick();
        idle();
        assertEquals("Link Subscription is Required", ShadowToast.getTextOfLatestToast());
        assertSame(editor, ShadowDialog.getLatestDialog());
    }

    /** Job 5: a subscriber's rewrite comes back from the AI service as a suggestion to apply. */
    @Test
    public void subscriberGetsARewrite() throws Exception {
        MainActivity.subscribed = true;
        Dialog editor = openEditor();
        editor.findViewById(R.id.wizard).performClick();
        // the request runs on its own thread; its answer is posted to the main thread
        long deadline = System.currentTimeMillis() + 20000;
        while (ShadowDialog.getLatestDialog() == editor && System.currentTimeMillis() < deadline) {
            idle();
            Thread.yield();
        }
        Dialog suggestion = ShadowDialog.getLatestDialog();
        assertNotSame(editor, suggestion);
        // the suggestion types itself out, one character per 50 ms
        org.robolectric.shadows.ShadowLooper.idleMainLooper(60, java.util.concurrent.TimeUnit.SECONDS);
        String text = ((android.widget.TextView) suggestion.findViewById(R.id.main_desc_chip)).getText().toString();
        assertTrue(text, text.startsWith("Tap to apply the following"));
    }
}
