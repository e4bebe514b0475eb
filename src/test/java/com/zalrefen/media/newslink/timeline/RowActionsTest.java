package com.zalrefen.media.newslink.timeline;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RowActionsTest extends TimelineTestBase {

    /** Job 6: "Amplify" counts one voice per user: amplify/<key>/<uid>/amplified and the counter. */
    @Test
    public void amplifyCountsOncePerUser() throws Exception {
        signIn();
        seedPost(user.getUid(), System.currentTimeMillis() / 1000 - 600, "Mine", "Text");
        start();
        Fragment fragment = openOwnTimeline();

        toolbarButton(fragment, "Amplify").performClick();
        idle();
        assertEquals("1", read("amplify/" + user.getUid() + "/" + user.getUid() + "/amplified"));
        assertEquals(1L, ((Number) read("amplify/" + user.getUid() + "/counter")).longValue());
        assertEquals("Voice Amplified", ShadowToast.getTextOfLatestToast());

        toolbarButton(fragment, "Amplify").performClick();
        idle();
        assertEquals(1L, ((Number) read("amplify/" + user.getUid() + "/counter")).longValue());
    }
}
