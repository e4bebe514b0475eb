/*
 * Scans one code of each kind, in turn, on a single scan screen, and checks for each the type
 * stored in ScanHistory and the intent the screen starts. scan() taps the scanner view, clears
 * earlier intents, shows the code and compares the table size before and after, so each call
 * checks only its own row and intent. last() reads the row added by the most recent scan().
 */
package com.zalrefen.media.newslink.scanner;

import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.drainStarted;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.openHub;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.rows;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.showToCamera;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.provider.Settings;

import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.scanner.activity.MainActivity;
import com.zalrefen.media.newslink.scanner.activity.ScanActivity;
import com.zalrefen.media.newslink.scanner.model.HistoryModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.Consumer;

/**
 * The rule live scanning rests on: a scanned text is typed by its prefix (in the order the scan
 * screen tests them), saved to ScanHistory under that type and acted on with the matching intent.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanTypesTest extends AppTestBase {

    /**
     * Set once in the test before any scan() call, and used by scan() and its helpers.
     */
    private ScanActivity scanner;

    /** Scans text (after a tap, as the screen waits for one after each code) and checks the result. */
    private void scan(String text, String type, Consumer<Intent> action) throws Exception {
        scanner.findViewById(R.id.scanner_view).performClick();
        drainStarted(scanner);
        // The size before the scan tells where the new row lands: rows read oldest first, so the
        // new row sits at index before.
        int before = rows("ScanHistory").size();
        showToCamera(scanner, text);
        List<HistoryModel> scanned = rows("ScanHistory");
        // A null type means the code must not be saved at all, so the row count must stay the
        // same.
        if (type == null) {
            assertEquals(text + " is not saved", before, scanned.size());
        } else {
            assertEquals(text, before + 1, scanned.size());
            assertEquals(text, type, scanned.get(before).getType());
            assertEquals(text, scanned.get(before).getResult());
        }
        // The intent is read even when action is null, so it is not left over for the next scan.
        Intent started = shadowOf(scanner).getNextStartedActivity();
        if (action != null) {
            assertNotNull(text + " starts something", started);
            action.accept(started);
        }
    }

    /**
     * Checks a code the screen opens with ACTION_VIEW on exactly the given URI.
     */
    private static Consumer<Intent> view(String uri) {
        return intent -> {
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(uri, intent.getDataString());
        };
    }

    @Test
    public void eachKindOfCodeIsTypedByItsPrefix() throws Exception {
        MainActivity hub = openHub().get();
        hub.findViewById(R.id.generate).performClick();
        scanner = ScannerTestSupport.<ScanActivity>start(shadowOf(hub).getNextStartedActivity()).get();

        scan("mailto:ann@example.com?subject=Hi", "Email", intent -> {
            assertEquals(Intent.ACTION_SENDTO, intent.getAction());
            assertEquals("mailto:ann@example.com?subject=Hi", intent.getDataString());
        });
        // MATMSG text is also stored as Email, but the screen turns it into a mailto URI with
        // subject and body query parts.
        scan("MATMSG:TO:ann@example.com;SUB:Hi;BODY:Yo;;", "Email", intent ->
                assertEquals("mailto:ann@example.com?subject=Hi&body=Yo", intent.getDataString()));
        // The SMS intent's data holds only the number, and the message goes into the sms_body
        // extra.
        scan("smsto:+15550100:On my way", "SMS", intent -> {
            assertEquals("smsto:+15550100", intent.getDataString());
            assertEquals("On my way", intent.getStringExtra("sms_body"));
        });
        scan("skype:ann.lee?call", "Skype", view("skype:ann.lee?call"));
        scan("tel:+15550100", "Phone", view("tel:+15550100"));
        scan("geo:12.5,3.1?q=Park", "Location", view("geo:12.5,3.1?q=Park"));
        // The stored name of a geo code becomes labelled latitude, longitude and place lines,
        // while the result keeps the raw text.
        assertEquals("Latitude: 12.5\nLongitude: 3.1\nLocation: Park", last().getName());
        scan("WIFI:S:Home;T:WPA;P:pw;H:false;", "WiFi", intent ->
                assertEquals("from Android 10 on, the Wi-Fi settings open", Settings.ACTION_WIFI_SETTINGS, intent.getAction()));
        scan("https://www.youtube.com/watch?v=abc", "YouTube", view("https://www.youtube.com/watch?v=abc"));
        // Calendar and contact codes go through ACTION_INSERT, with their fields copied into the
        // provider's extras.
        scan("BEGIN:VEVENT\nSUMMARY:Launch\nDTSTART:20250101T100000Z\nDTEND:20250101T110000Z\nEND:VEVENT", "Calendar", intent -> {
            assertEquals(Intent.ACTION_INSERT, intent.getAction());
            assertEquals("Launch", intent.getStringExtra(CalendarContract.Events.TITLE));
            assertTrue(intent.hasExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME));
        });
        scan("BEGIN:VCARD\nVERSION:3.0\nN:Ann Lee\nTEL:+15550100\nEND:VCARD", "Contact", intent -> {
            assertEquals(Intent.ACTION_INSERT, intent.getAction());
            assertEquals("Ann Lee", intent.getStringExtra(ContactsContract.Intents.Insert.NAME));
            assertEquals("+15550100", intent.getStringExtra(ContactsContract.Intents.Insert.PHONE));
        });
        // A upi payment code is neither saved nor checked for an action; null for both arguments
        // asserts only that the row count stays the same.
        scan("upi://pay?pa=shop@bank&pn=Shop", null, null);
        // A WhatsApp link opens a chooser rather than a direct view.
        scan("https://wa.me/15550100", "WhatsApp", intent -> assertEquals(Intent.ACTION_CHOOSER, intent.getAction()));
        scan("https://zoom.us/j/123", "Zoom", view("https://zoom.us/j/123"));
        scan("https://www.paypal.com/cgi-bin/webscr?cmd=_xclick&business=shop@example.com&amount=9.99&no_note=0", "PayPal",
                view("https://www.paypal.com/cgi-bin/webscr?cmd=_xclick&business=shop@example.com&amount=9.99&no_note=0"));
        assertEquals("the scanned PayPal row keeps readable lines",
                "Payment type: Buy Now\nEmail: shop@example.com\nAmount: 9.99\nNo note: 0\n", last().getName());
        scan("bitcoin:1BoatSLRHtKNngkdXEeobR76b53LETtpyT?amount=0.5", "Bitcoin", view("bitcoin:1BoatSLRHtKNngkdXEeobR76b53LETtpyT?amount=0.5"));
        // Ethereum codes are saved under their type, but any intent they start is not checked.
        scan("ethereum:0xAb5801a7D398351b8bE11C439e05C5B3259aeC9B?value=1", "Ethereum", null);
        scan("https://example.org/menu", "URL", view("https://example.org/menu"));
        // The appLauncher prefix becomes a market details page for the package, and the row's name
        // is the package name alone.
        scan("appLauncher:org.example.notes", "App launcher",
                view("market://details?id=org.example.notes"));
        assertEquals("org.example.notes", last().getName());
    }

    /**
     * The newest ScanHistory row; this throws an index error when the table is empty.
     */
    private static HistoryModel last() {
        List<HistoryModel> scanned = rows("ScanHistory");
        return scanned.get(scanned.size() - 1);
    }
}
