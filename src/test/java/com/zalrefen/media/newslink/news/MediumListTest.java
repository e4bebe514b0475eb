/*
 * One Robolectric test covers the Medium list. A search fills MainActivity.mediumItems, and the
 * drawer's Medium item opens a dialog listing them. The first row shows the first item's title and
 * a preview picture, and tapping its headline starts a view intent for that item's link.
 */
package com.zalrefen.media.newslink.news;

import static com.zalrefen.media.newslink.news.GamesTest.drawer;
import static com.zalrefen.media.newslink.news.NewsSearchTest.shows;
import static com.zalrefen.media.newslink.Waits.waitFor;
import static com.zalrefen.media.newslink.news.NewsSearchTest.wifi;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 5: the drawer's Medium item lists the Medium stories of the last search (MediumAdapter). */
@RunWith(RobolectricTestRunner.class)
public class MediumListTest extends AppTestBase {

    @Test
    public void drawerListsTheSearchsMediumStoriesWithPreviews() throws Exception {
        // The list is static and outlives earlier tests, so it is emptied to make the non-empty
        // check below mean this search.
        MainActivity.mediumItems.clear();
        MainActivity activity = (MainActivity) launch().get();
        wifi(activity, true);
        activity.binding.search.setQuery("glacier", true);
        // Waits for both the news rows and the Medium stories, which may arrive at different
        // times.
        waitFor(() -> shows(activity.binding.recyclerView, "glacier: ") && !MainActivity.mediumItems.isEmpty());

        drawer(activity).findViewById(R.id.medium_stories).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView stories = dialog.findViewById(R.id.mediumRecycler);
        waitFor("the stories", () -> stories.getChildCount() > 0);
        View row = stories.getChildAt(0);
        // Rows follow the order of mediumItems, so row 0 must carry item 0's title.
        assertEquals(MainActivity.mediumItems.get(0).getTitle(), ((TextView) row.findViewById(R.id.medium_headline)).getText().toString());
        // the preview picture of the story's page
        waitFor("the preview", () -> ((ImageView) row.findViewById(R.id.medium_image)).getDrawable() instanceof BitmapDrawable);

        // The headline tap should start an ACTION_VIEW intent whose data is exactly the item's
        // link.
        row.findViewById(R.id.medium_headline).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(MainActivity.mediumItems.get(0).getLink(), open.getDataString());
    }
}
