/*
 * One Robolectric test switches the news list into grid mode, searches, waits until the first tile
 * is bound with its preview, and taps it. The static gridboolean flag carries grid mode from one
 * test to the next, so an After method sets it back.
 */
package com.zalrefen.media.newslink.news;

import static com.zalrefen.media.newslink.Waits.waitFor;
import static com.zalrefen.media.newslink.news.NewsSearchTest.wifi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.ExploreGridAdapter2;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 4: in grid mode a search fills the picture grid (previews of the article pages); a tile opens its dialog. */
@RunWith(RobolectricTestRunner.class)
public class NewsGridTest extends AppTestBase {

    @After
    public void backToRows() {
        MainActivity.gridboolean = false;
    }

    @Test
    public void gridShowsPreviewsAndATileOpensItsDialog() throws Exception {
        MainActivity activity = (MainActivity) launch().get();
        wifi(activity, true);
        // The flag may already be set when this test starts, so the button is pressed only from
        // row mode.
        if (!MainActivity.gridboolean) {
            activity.binding.grid.performClick();
        }
        activity.binding.search.setQuery("lighthouse", true);
        RecyclerView grid = activity.binding.recyclerView;
        // Four tiles, an enabled image on tile 0, and preview metadata whose title starts with the
        // query together mean that both the search's results and tile 0's preview have arrived.
        waitFor(() -> grid.getAdapter() instanceof ExploreGridAdapter2 && grid.getAdapter().getItemCount() == 4
                && grid.findViewHolderForAdapterPosition(0) != null
                && ((ExploreGridAdapter2.ViewHolder) grid.findViewHolderForAdapterPosition(0)).image.isEnabled()
                && ((ExploreGridAdapter2.ViewHolder) grid.findViewHolderForAdapterPosition(0))
                        .richgroup.getMetaData().getTitle().startsWith("lighthouse"));

        ExploreGridAdapter2.ViewHolder tile = (ExploreGridAdapter2.ViewHolder) grid.findViewHolderForAdapterPosition(0);
        tile.image.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The first 11 characters are compared because "lighthouse:" is ten letters plus the
        // colon.
        assertEquals(((TextView) dialog.findViewById(R.id.clear)).getText().toString().substring(0, 11), "lighthouse:");
    }
}
