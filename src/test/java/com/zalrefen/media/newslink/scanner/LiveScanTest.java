/*
 * Follows a code from the camera into the store and onto the result screen. The hub's generate
 * button opens ScanActivity, and showToCamera hands the screen's open camera one preview frame
 * holding a QR code. The test then reads ScanHistory and the next started activity. The second
 * test shows that after one code the scanner reads nothing more until its view is tapped.
 */
package com.zalrefen.media.newslink.scanner;

import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.openHub;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.rows;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.showToCamera;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.scanner.activity.MainActivity;
import com.zalrefen.media.newslink.scanner.activity.ResultActivity;
import com.zalrefen.media.newslink.scanner.activity.ScanActivity;
import com.zalrefen.media.newslink.scanner.model.HistoryModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Job 2: live scanning through the camera (the camera stand-in shows it a real QR picture). */
@RunWith(RobolectricTestRunner.class)
public class LiveScanTest extends AppTestBase {

    /**
     * The hub's view with id generate starts the scan screen; its intent is checked and then
     * started as the system would.
     */
    private ActivityController<ScanActivity> openScanner() throws Exception {
        MainActivity hub = openHub().get();
        hub.findViewById(R.id.generate).performClick();
        Intent scan = shadowOf(hub).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        return start(scan);
    }

    @Test
    public void aScannedTextLandsInHistoryAndOpensTheResult() throws Exception {
        ScanActivity scanner = openScanner().get();
        showToCamera(scanner, "Meet at the north gate, 7pm");

        List<HistoryModel> scanned = rows("ScanHistory");
        assertEquals(1, scanned.size());
        assertEquals("Meet at the north gate, 7pm", scanned.get(0).getResult());
        assertEquals("Text", scanned.get(0).getType());
        // The scanned row is stored with selectedType 0.
        assertEquals(0, scanned.get(0).getSelectedType());
        Intent result = shadowOf(scanner).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        // The result screen gets the saved row as a serializable extra under item_click_data, and
        // its name is the scanned text.
        assertEquals("Meet at the north gate, 7pm",
                ((HistoryModel) result.getSerializableExtra("item_click_data")).getName());
    }

    @Test
    public void afterACodeTheScannerWaitsForATapBeforeReadingTheNext() throws Exception {
        ScanActivity scanner = openScanner().get();
        showToCamera(scanner, "first code");
        // Takes the result screen's intent off the queue, so the null check below sees only what
        // the second frame starts.
        shadowOf(scanner).getNextStartedActivity();

        // Without a tap the frame is ignored: no row is added and nothing is started.
        showToCamera(scanner, "second code");
        assertEquals(1, rows("ScanHistory").size());
        assertNull(shadowOf(scanner).getNextStartedActivity());

        // The tap on scanner_view lets the scanner read again, and the same text then becomes a
        // second row, so a repeated text is stored again.
        scanner.findViewById(R.id.scanner_view).performClick();
        showToCamera(scanner, "second code");
        assertEquals("second code", rows("ScanHistory").get(1).getResult());
    }
}
