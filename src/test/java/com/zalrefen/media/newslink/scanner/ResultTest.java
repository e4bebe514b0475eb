/*
 * Tests the result screen for one ScanHistory row. A phone row is stored with addRow and opened
 * from the hub's Scanned tab, and then its text, its drawn QR code and each item of its floating
 * action menu are checked. AsyncTask work runs at once on the calling thread, so settle is enough
 * to see its effects. The second test checks that back closes an open menu before it closes the
 * screen.
 */
package com.zalrefen.media.newslink.scanner;

import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.addRow;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.assertSharesPicture;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.clipboard;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.codeIn;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.drainStarted;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.findText;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.openHub;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.rows;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.settle;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.scanner.activity.MainActivity;
import com.zalrefen.media.newslink.scanner.activity.ResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Job 5: one history entry on the result screen, with its FAB menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultTest extends AppTestBase {

    /**
     * Runs before each test; without it, AsyncTask work would wait on Robolectric's paused
     * executor, and the saved or shared picture might not exist yet when it is checked.
     */
    @Before
    public void runBackgroundWorkInline() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** The hub's history page, scanned tab, first row tapped. */
    private ResultActivity openScannedRow() throws Exception {
        MainActivity hub = openHub().get();
        ((ViewGroup) ((ViewGroup) hub.findViewById(R.id.bottomNavigation)).getChildAt(0)).getChildAt(1).performClick();
        settle();
        View tabs = hub.findViewById(R.id.switchMultiButton);
        ScannerTestSupport.tapTab(tabs, 1, 2);
        // The row is found by the text it shows rather than by its position; null here means the
        // Scanned tab did not list the row.
        TextView row = findText(hub.findViewById(R.id.recyclerView), "Phone number: +15550100");
        assertNotNull(row);
        row.performClick();
        settle();
        Intent intent = shadowOf(hub).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), intent.getComponent().getClassName());
        // The explicit type argument tells start which activity class the returned controller
        // holds.
        return ScannerTestSupport.<ResultActivity>start(intent).get();
    }

    @Test
    public void showsTheEntryAndItsMenuCopiesSavesSharesActsAndDeletes() throws Exception {
        addRow("ScanHistory", "Phone number: +15550100", "Phone", R.drawable.ic_bgphone, "tel:+15550100");
        ResultActivity result = openScannedRow();
        assertEquals("Phone number: +15550100", ((TextView) result.findViewById(R.id.input_text_Result)).getText().toString());
        // The picture in outputBitmap is decoded with ZXing, and it holds the stored result,
        // tel:+15550100, rather than the display name.
        assertEquals("tel:+15550100", codeIn(result.findViewById(R.id.outputBitmap)));

        // The menu items stay hidden until the add button opens the menu, which the visibility
        // loop below relies on.
        result.findViewById(R.id.fabAdd).performClick();
        settle();
        for (int id : new int[]{R.id.imgCopy, R.id.imgDelete, R.id.imgSave, R.id.imgShare, R.id.imgTypeRes}) {
            assertEquals(View.VISIBLE, result.findViewById(id).getVisibility());
        }

        result.findViewById(R.id.imgCopy).performClick();
        assertEquals("Phone number: +15550100", clipboard());

        result.findViewById(R.id.imgSave).performClick();
        settle();
        // Saving reports by toast, and the latest toast's text must match exactly.
        assertEquals("Saved to 'QRCodes' folder in device storage", ShadowToast.getTextOfLatestToast());

        assertSharesPicture(result, () -> {
            result.findViewById(R.id.imgShare).performClick();
            settle();
        });

        // Clears the intents started so far, including the share chooser, so the next intent read
        // is the one the type button starts.
        drainStarted(result);
        result.findViewById(R.id.imgTypeRes).performClick();
        Intent call = shadowOf(result).getNextStartedActivity();
        // For a Phone row the type button views the stored tel URI.
        assertEquals(Intent.ACTION_VIEW, call.getAction());
        assertEquals("tel:+15550100", call.getDataString());

        // Delete takes effect at once, with no dialog step: the row is gone and the screen is
        // finishing.
        result.findViewById(R.id.imgDelete).performClick();
        assertTrue(rows("ScanHistory").isEmpty());
        assertTrue(result.isFinishing());
    }

    @Test
    public void backFirstClosesTheOpenMenu() throws Exception {
        addRow("ScanHistory", "Phone number: +15550100", "Phone", R.drawable.ic_bgphone, "tel:+15550100");
        ResultActivity result = openScannedRow();
        result.findViewById(R.id.fabAdd).performClick();
        settle();
        // With the menu open, the first back press only hides its items and the screen keeps
        // running.
        result.onBackPressed();
        settle();
        assertEquals(View.GONE, result.findViewById(R.id.imgCopy).getVisibility());
        assertTrue(!result.isFinishing());
        // With the menu closed, the second back press finishes the screen.
        result.onBackPressed();
        assertTrue(result.isFinishing());
    }
}
