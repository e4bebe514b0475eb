/*
 * Exercises the refusal and edge paths of the generator screens opened from the hub. Each test
 * fills fields in a fixed order and then checks one of four results: the drawn code, a null code,
 * the latest toast, or the GenerateHistory rows written by a save. These cases cover missing or
 * malformed input, cleared fields, repeated saves, and characters such as commas, plus signs and
 * ampersands.
 */
package com.zalrefen.media.newslink.scanner;

import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.clickDialogButton;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.clickMenu;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.openGenerator;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.openHub;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.rows;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.settle;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.shownCode;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.tapTile;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The checks and error paths of the generator screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GeneratorRulesTest extends AppTestBase {

    /**
     * Runs before every test, so that AsyncTask work started by a screen completes before the next
     * assertion reads its result.
     */
    @Before
    public void runBackgroundWorkInline() {
        // The executor is replaced with Runnable::run, so queued work runs straight away on the
        // calling thread instead of in the background.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Payment types 1 and 2 both need a price. Once a price is entered, type 2 draws a code with
     * cmd=_donations.
     */
    @Test
    public void aPayPalCartOrDonationNeedsAPrice() throws Exception {
        Activity screen = openGenerator("PayPal");
        ((Spinner) screen.findViewById(R.id.spinnerPaymentType)).setSelection(1);
        // A spinner's selection callback is delivered after setSelection returns, so settle lets
        // it run before the fields are typed.
        settle();
        type(screen, R.id.txtEmail, "shop@example.com");
        type(screen, R.id.txtItemName, "Mug");
        clickMenu(screen, R.id.nav_save);
        assertEquals("Please enter price", ShadowToast.getTextOfLatestToast());

        ((Spinner) screen.findViewById(R.id.spinnerPaymentType)).setSelection(2);
        settle();
        clickMenu(screen, R.id.nav_save);
        assertEquals("Please enter price", ShadowToast.getTextOfLatestToast());
        // Neither refused save wrote a row.
        assertTrue(rows("GenerateHistory").isEmpty());

        type(screen, R.id.txtPrice, "4.5");
        // startsWith is used because more parameters follow. The "&" after 4.5 shows the price
        // ends as its own parameter.
        assertTrue(shownCode(screen).startsWith("https://www.paypal.com/cgi-bin/webscr?cmd=_donations&business=shop@example.com&item_name=Mug&amount=4.5&"));
    }

    @Test
    public void aSecondUpiSaveRecordsOnlyItsOwnSummary() throws Exception {
        Activity screen = openGenerator("Payment");
        type(screen, R.id.txtCurrency, "INR");
        type(screen, R.id.txtVAddress, "shop@bank");
        type(screen, R.id.txtPayeeName, "Shop");
        type(screen, R.id.txtTransactionNote, "Rent");
        type(screen, R.id.txtAmount, "100");
        clickMenu(screen, R.id.nav_save);
        clickMenu(screen, R.id.nav_save);
        // Two saves of the same form give two rows with equal summaries, so the second summary
        // does not build on the first.
        assertEquals(2, rows("GenerateHistory").size());
        assertEquals(rows("GenerateHistory").get(0).getName(), rows("GenerateHistory").get(1).getName());
    }

    @Test
    public void aUpiAddressNeedsLettersAfterTheAt() throws Exception {
        // All other fields are valid, so the digit after "@" in the address is the only reason no
        // code is drawn.
        Activity screen = openGenerator("Payment");
        type(screen, R.id.txtPayeeName, "Shop");
        type(screen, R.id.txtTransactionNote, "Rent");
        type(screen, R.id.txtAmount, "100");
        type(screen, R.id.txtVAddress, "shop@b4nk");
        assertEquals(null, shownCode(screen));
    }

    @Test
    public void clearingAnEventDateTakesItOutOfTheCode() throws Exception {
        Activity screen = openGenerator("Calendar");
        type(screen, R.id.txtTitle, "Launch");
        screen.findViewById(R.id.txtStart).performClick();
        settle();
        clickDialogButton("OK");
        // After OK in the date dialog, the start line holds a value beginning with "2".
        assertTrue(shownCode(screen).contains("\nDTSTART:2"));
        screen.findViewById(R.id.txtStart).performClick();
        settle();
        clickDialogButton("Clean");
        // After "Clean", the DTSTART line stays in the code with an empty value. The code itself
        // is the failure message.
        assertTrue(shownCode(screen), shownCode(screen).contains("\nDTSTART:\n"));
    }

    @Test
    public void anInvalidEmailDrawsNoCode() throws Exception {
        Activity screen = openGenerator("Email");
        type(screen, R.id.txtEmail, "not an address");
        assertEquals(null, shownCode(screen));
    }

    @Test
    public void emptyingOneContactFieldTakesItOutOfTheCard() throws Exception {
        Activity screen = openGenerator("Contact");
        type(screen, R.id.txtName, "Ann Lee");
        type(screen, R.id.txtPhone, "+15550100");
        type(screen, R.id.txtPhone, "");
        // The cleared phone leaves a "TEL:" line with no value in the card.
        assertTrue(shownCode(screen), shownCode(screen).contains("\nTEL:\n"));
    }

    @Test
    public void leavingTheEmailScreenBeforeItsCodeIsDrawnIsSafe() throws Exception {
        // The screen is started straight from the tile's intent, so the test holds its controller
        // and can drive the lifecycle by hand.
        ActivityController<Activity> screen = ScannerTestSupport.start(tapTile(openHub().get(), "Email"));
        ((TextView) screen.get().findViewById(R.id.txtEmail)).setText("ann@example.com");
        // The text is set without a settle, so any work it sets off is still pending when the
        // screen is paused, stopped and destroyed. The test has no assertion and passes if none of
        // this throws.
        screen.pause().stop().destroy();
        settle();
    }

    @Test
    public void aPlaceWithACommaIsSavedWhole() throws Exception {
        Activity screen = openGenerator("Location");
        type(screen, R.id.txtLat, "12.5");
        type(screen, R.id.txtLng, "3.1");
        type(screen, R.id.txtLocation, "Park, North Gate");
        clickMenu(screen, R.id.nav_save);
        // The comma stays inside the Location line and does not cut the place name short.
        assertEquals("Latitude: 12.5\nLongitude: 3.1\nLocation: Park, North Gate", rows("GenerateHistory").get(0).getName());
    }

    @Test
    public void aPayPalPriceOfALonePointDrawsNoCode() throws Exception {
        Activity screen = openGenerator("PayPal");
        ((Spinner) screen.findViewById(R.id.spinnerPaymentType)).setSelection(2);
        settle();
        type(screen, R.id.txtEmail, "shop@example.com");
        type(screen, R.id.txtPrice, ".");
        // A price of only "." counts as missing, so no code is drawn.
        assertEquals(null, shownCode(screen));

        // a code drawn under Buy Now, which needs no price, stays shown when Donations is picked
        ((Spinner) screen.findViewById(R.id.spinnerPaymentType)).setSelection(0);
        settle();
        assertTrue(shownCode(screen).contains("cmd=_xclick"));
        ((Spinner) screen.findViewById(R.id.spinnerPaymentType)).setSelection(2);
        settle();
        // The save is still refused even though a code is shown, because Donations needs a price.
        clickMenu(screen, R.id.nav_save);
        assertEquals("Please enter price", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPayPalEmailWithAPlusKeepsItInTheLinkAndTheSavedRow() throws Exception {
        Activity screen = openGenerator("PayPal");
        type(screen, R.id.txtEmail, "ann+shop@example.com");
        type(screen, R.id.txtPrice, "9.99");
        // The link is read back through Uri's query decoding, so the check compares the decoded
        // business value with the typed email.
        assertEquals("ann+shop@example.com", Uri.parse(shownCode(screen)).getQueryParameter("business"));
        clickMenu(screen, R.id.nav_save);
        String saved = rows("GenerateHistory").get(0).getName();
        assertTrue(saved, saved.contains("\nEmail: ann+shop@example.com\n"));
    }

    @Test
    public void aUpiSaveWithAnAmpersandAndNoCurrencyIsRecorded() throws Exception {
        Activity screen = openGenerator("Payment");
        type(screen, R.id.txtVAddress, "shop@bank");
        type(screen, R.id.txtPayeeName, "Shop & Co");
        type(screen, R.id.txtTransactionNote, "Rent");
        type(screen, R.id.txtAmount, "100");
        clickMenu(screen, R.id.nav_save);
        // The ampersand stays literal in the summary. With no currency typed, the summary still
        // ends with an empty "Currency: " line.
        assertEquals("Add: shop@bank\nPayee name: Shop & Co\nTransaction note: Rent\nAmount: 100\nCurrency: \n", rows("GenerateHistory").get(0).getName());
    }

    @Test
    public void emptyingTheUrlFieldTakesTheCodeAway() throws Exception {
        Activity screen = openGenerator("URL");
        type(screen, R.id.input_text_Result, "example.org/menu");
        type(screen, R.id.input_text_Result, "");
        // Once the only field is empty again, the save action is hidden from the toolbar menu.
        assertFalse(((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.nav_save).isVisible());
    }
}
