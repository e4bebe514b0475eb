/*
 * Opens the settings screen from the drawer, changes list preferences, and then calls
 * removeFragments, which is what back does on a section. It then checks whether MainActivity
 * restarted itself. A changed fab_portrait relaunches MainActivity with the boolean extra "intent"
 * set and finishes the current activity. Changing two values still starts only one activity.
 * Leaving without changes starts nothing and keeps the activity alive. Every check reads the
 * Robolectric shadow's queue of started intents, which returns null once it is empty.
 */
package com.zalrefen.media.newslink.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;

import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Job 8: the drawer's settings; leaving them relaunches MainActivity only when a layout value changed. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends SocialTestBase {

    /**
     * The screen is looked up by its fragment tag "settings_screen" after the drawer tap has been
     * idled through.
     */
    private static PreferenceFragmentCompat open(MainActivity main) {
        drawer(main, R.id.settings);
        return (PreferenceFragmentCompat) main.getSupportFragmentManager().findFragmentByTag("settings_screen");
    }

    @Test
    public void changedFabPositionRelaunchesMainActivityOnLeaving() throws Exception {
        MainActivity main = start();
        PreferenceFragmentCompat screen = open(main);
        ((ListPreference) screen.findPreference("fab_portrait")).setValue("2");
        // The static accessor reports the new value at once, before the settings screen is left.
        assertEquals("2", MainActivity.fabPortraitValue());

        // what back does on a section (MainActivity.back)
        main.removeFragments();
        // Idling lets any main-thread work queued by leaving run before the started intents are
        // read.
        ShadowLooper.idleMainLooper();
        Intent relaunch = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), relaunch.getComponent().getClassName());
        assertTrue(relaunch.getBooleanExtra("intent", false));
        assertTrue(main.isFinishing());
    }

    @Test
    public void changedFabPositionAndGridRelaunchOnce() throws Exception {
        MainActivity main = start();
        PreferenceFragmentCompat screen = open(main);
        ((ListPreference) screen.findPreference("fab_portrait")).setValue("2");
        ((ListPreference) screen.findPreference("grid")).setValue("3");

        main.removeFragments();
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // A second read returning null shows that the two changes did not each start an activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void unchangedValuesKeepTheScreen() throws Exception {
        MainActivity main = start();
        open(main);
        main.removeFragments();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(main).getNextStartedActivity());
        // The activity is not finishing because no layout value changed.
        assertFalse(main.isFinishing());
    }
}
