package com.zalrefen.media.newslink;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestBase {

    @Test
    public void launcherStartsMainActivityWithItsScreen() throws Exception {
        Activity activity = launch().get();
        assertTrue(activity instanceof MainActivity);
        assertNotNull(activity.findViewById(R.id.recycler_view));
    }
}
