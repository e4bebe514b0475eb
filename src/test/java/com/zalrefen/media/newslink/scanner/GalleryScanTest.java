/*
 * Drives the hub's Image tile end to end. pickAndAnswer checks that the tile asks for an image
 * with GET_CONTENT, answers that request with a file Uri of a picture holding the given text, and
 * returns the next activity the hub starts. shown narrows that to the HistoryModel passed under
 * "item_click_data", which each test compares field by field. The first test also checks that
 * reading a picture adds no ScanHistory row.
 */
package com.zalrefen.media.newslink.scanner;

import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.openHub;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.qrPicture;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.rows;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.settle;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.tapTile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.scanner.activity.MainActivity;
import com.zalrefen.media.newslink.scanner.activity.ResultActivity;
import com.zalrefen.media.newslink.scanner.model.HistoryModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** Job 3: the "Image" tile reads a code from a picked picture and shows it (without saving it). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryScanTest extends AppTestBase {

    /**
     * The steps run in a fixed order. The request is taken from the for-result queue so that
     * receiveResult gets that same intent and is matched to it. settle runs before the started
     * activity is read, so work set off by the result can finish first.
     */
    private Intent pickAndAnswer(String code) throws Exception {
        MainActivity hub = openHub().get();
        assertEquals(Intent.ACTION_GET_CONTENT, tapTile(hub, "Image").getAction());
        ShadowActivity.IntentForResult pick = shadowOf(hub).getNextStartedActivityForResult();
        // Checking the queued request as well shows the tile's intent was started for a result.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        shadowOf(hub).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(qrPicture(code))));
        settle();
        return shadowOf(hub).getNextStartedActivity();
    }

    /** The entry that the result screen opened by pickAndAnswer shows. */
    private HistoryModel shown(String code) throws Exception {
        // If the extra is missing, the cast yields null and the caller's first getter throws.
        return (HistoryModel) pickAndAnswer(code).getSerializableExtra("item_click_data");
    }

    @Test
    public void aPickedPictureIsReadAndShownWithoutBeingSaved() throws Exception {
        Intent result = pickAndAnswer("geo:12.5,3.1?q=Park");
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        HistoryModel shown = (HistoryModel) result.getSerializableExtra("item_click_data");
        assertEquals("Location", shown.getType());
        assertEquals("Latitude: 12.5\nLongitude: 3.1\nLocation: Park", shown.getName());
        assertEquals("geo:12.5,3.1?q=Park", shown.getResult());
        // getIntExtra falls back to 0 here, so a 1 can only come from an extra the hub set.
        assertEquals(1, result.getIntExtra("switchbtn_position", 0));
        assertTrue(rows("ScanHistory").isEmpty());
    }

    @Test
    public void aPickedPhoneCodeIsTypedLikeAGeneratedOne() throws Exception {
        HistoryModel shown = shown("tel:+15550100");
        assertEquals("Phone", shown.getType());
    }

    @Test
    public void codesWithoutTheirOptionalPartsAreShownToo() throws Exception {
        // Each summary keeps lines only for the parts that are present. The UPI summary stops
        // after the payee with its trailing newline, the geo summary keeps an empty Location
        // label, and the bitcoin summary has only the account line.
        HistoryModel shown = shown("upi://pay?pa=shop@bank&pn=Shop");
        assertEquals("Add: shop@bank\nPayee name: Shop\n", shown.getName());
        shown = shown("geo:12.5,3.1");
        assertEquals("Latitude: 12.5\nLongitude: 3.1\nLocation: ", shown.getName());
        shown = shown("bitcoin:1BoatSLRHtKNngkdXEeobR76b53LETtpyT");
        assertEquals("Account: 1BoatSLRHtKNngkdXEeobR76b53LETtpyT\n", shown.getName());
    }

    @Test
    public void aMessageWithAColonIsShownWhole() throws Exception {
        // The expected message keeps the colon in 10:30, so only the colon after the number splits
        // the fields.
        HistoryModel shown = shown("smsto:+15550100:Meet at 10:30");
        assertEquals("Phone number: +15550100\nMessage: Meet at 10:30", shown.getName());
    }

    @Test
    public void aWifiCodeWithEscapedCharactersIsShownUnescaped() throws Exception {
        // In Java source, \\; and \\: are a backslash plus a character. The summary drops the
        // backslashes and lists SSID, Pass, Type, although the code gives S, T, P.
        HistoryModel shown = shown("WIFI:S:Cafe\\;Guest;T:WPA;P:a\\:b;;");
        assertEquals("SSID : Cafe;Guest\nPass : a:b\nType : WPA", shown.getName());
    }

    @Test
    public void aPayPalCodeWithAnEmptyFieldIsShown() throws Exception {
        // cmd=_xclick shows as Buy Now, and an empty item_name still gets its "Item name: " line.
        HistoryModel shown = shown("https://www.paypal.com/cgi-bin/webscr?cmd=_xclick&business=shop@example.com&item_name=&amount=9.99");
        assertEquals("Payment type: Buy Now\nEmail: shop@example.com\nItem name: \nAmount: 9.99\n", shown.getName());
    }
}
