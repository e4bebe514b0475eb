/*
 * Walks through each generator screen opened from the hub. Each test types into that screen's
 * fields, compares the drawn code with an exact or partial string, then calls saveAndShare and
 * checks the returned history row's type, result or summary. The setup makes AsyncTask work run
 * inline, so the code has been redrawn by the time it is read. The app launcher test also installs
 * a package and goes through the installed-app list and back. The crypto test switches the spinner
 * to compare the two coin forms built from the same fields.
 */
package com.zalrefen.media.newslink.scanner;

import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.codeIn;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.findText;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.openGenerator;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.saveAndShare;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.settle;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.shownCode;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.start;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.tapTab;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.scanner.activity.InstalledAppActivity;
import com.zalrefen.media.newslink.scanner.model.HistoryModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Job 4: every generator screen, opened from its tile on the hub, redraws its code as the form
 * changes (the code is read back from the picture with ZXing), saves it with a history row and
 * shares it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GeneratorsTest extends AppTestBase {

    @Before
    public void runBackgroundWorkInline() {
        // Replacing the executor with Runnable::run makes AsyncTask work finish during the call
        // that starts it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void text() throws Exception {
        Activity screen = openGenerator("Text");
        type(screen, R.id.input_text_Result, "Hello there");
        assertEquals("Hello there", shownCode(screen));
        // After this tab tap, the barcode view holds the same text, and the saved row records
        // selected type 1.
        tapTab(screen.findViewById(R.id.switchButton), 1, 2);
        assertEquals("a Code 128 barcode", "Hello there", codeIn(screen.findViewById(R.id.outputBarcodeBitmap)));
        HistoryModel row = saveAndShare(screen);
        assertEquals("Text", row.getType());
        assertEquals("Hello there", row.getResult());
        assertEquals(1, row.getSelectedType());
    }

    @Test
    public void email() throws Exception {
        Activity screen = openGenerator("Email");
        type(screen, R.id.txtEmail, "ann@example.com");
        type(screen, R.id.txtSubject, "Lunch");
        // The subject goes into the link with a leading space, and the summary carries it over,
        // which gives two spaces after "Subject:".
        assertEquals("mailto:ann@example.com?&subject= Lunch", shownCode(screen));
        HistoryModel row = saveAndShare(screen);
        assertEquals("Email", row.getType());
        assertEquals("To: ann@example.com\n\nSubject:  Lunch", row.getName());
    }

    @Test
    public void sms() throws Exception {
        Activity screen = openGenerator("SMS");
        type(screen, R.id.txtPhone, "+15550100");
        type(screen, R.id.txtMessage, "On my way");
        assertEquals("smsto:+15550100:On my way", shownCode(screen));
        assertEquals("SMS", saveAndShare(screen).getType());
    }

    @Test
    public void url() throws Exception {
        Activity screen = openGenerator("URL");
        type(screen, R.id.input_text_Result, "example.org/menu");
        assertEquals("example.org/menu", shownCode(screen));
        HistoryModel row = saveAndShare(screen);
        assertEquals("URL", row.getType());
        assertEquals("the row gets a scheme", "http://example.org/menu", row.getResult());
    }

    @Test
    public void contact() throws Exception {
        Activity screen = openGenerator("Contact");
        type(screen, R.id.txtName, "Ann Lee");
        type(screen, R.id.txtPhone, "+15550100");
        String code = shownCode(screen);
        // The card opens with VERSION:3.0 and the N line. The phone is only checked to appear as a
        // TEL line somewhere in the card.
        assertTrue(code, code.startsWith("BEGIN:VCARD\nVERSION:3.0\nN:Ann Lee\n") && code.contains("TEL:+15550100\n"));
        HistoryModel row = saveAndShare(screen);
        assertEquals("Contact", row.getType());
        // The summary uses "Label : value" lines, each ending in a newline.
        assertEquals("Name : Ann Lee\nPhone : +15550100\n", row.getName());
    }

    @Test
    public void phone() throws Exception {
        Activity screen = openGenerator("Phone");
        type(screen, R.id.txtPhone, "+15550100");
        assertEquals("tel:+15550100", shownCode(screen));
        HistoryModel row = saveAndShare(screen);
        assertEquals("Phone", row.getType());
        assertEquals("tel:+15550100", row.getResult());
    }

    @Test
    public void event() throws Exception {
        Activity screen = openGenerator("Calendar");
        type(screen, R.id.txtTitle, "Launch");
        screen.findViewById(R.id.txtStart).performClick();
        settle();
        // The dialog's default date is accepted, so the test fixes only the first digit of
        // DTSTART.
        ScannerTestSupport.clickDialogButton("OK");
        String code = shownCode(screen);
        assertTrue(code, code.startsWith("BEGIN:VEVENT\nSUMMARY:Launch\nDTSTART:2") && code.contains("END:VEVENT"));
        assertEquals("Calendar", saveAndShare(screen).getType());
    }

    @Test
    public void location() throws Exception {
        Activity screen = openGenerator("Location");
        type(screen, R.id.txtLat, "12.5");
        type(screen, R.id.txtLng, "3.1");
        type(screen, R.id.txtLocation, "Park");
        assertEquals("geo:12.5,3.1?q=Park", shownCode(screen));
        HistoryModel row = saveAndShare(screen);
        // This is the same summary format that GalleryScanTest expects when it reads a geo code
        // back.
        assertEquals("Latitude: 12.5\nLongitude: 3.1\nLocation: Park", row.getName());
    }

    @Test
    public void wifi() throws Exception {
        Activity screen = openGenerator("WiFi");
        type(screen, R.id.txtName, "Home");
        type(screen, R.id.txtPassword, "secret");
        // No security type is typed, yet T:WPA appears, along with a fixed H:false before the
        // final semicolon.
        assertEquals("WIFI:S:Home;T:WPA;P:secret;H:false;", shownCode(screen));
        assertEquals("WiFi", saveAndShare(screen).getType());
    }

    @Test
    public void youtube() throws Exception {
        Activity screen = openGenerator("YouTube");
        type(screen, R.id.input_text_Result, "watch?v=abc");
        // The typed path is appended to the YouTube address.
        assertEquals("https://www.youtube.com/watch?v=abc", shownCode(screen));
        assertEquals("YouTube", saveAndShare(screen).getType());
    }

    @Test
    public void skype() throws Exception {
        Activity screen = openGenerator("Skype");
        type(screen, R.id.txtSkype, "ann.lee");
        assertEquals("skype:ann.lee", shownCode(screen));
        assertEquals("Skype", saveAndShare(screen).getType());
    }

    @Test
    public void upiPayment() throws Exception {
        Activity screen = openGenerator("Payment");
        type(screen, R.id.txtCurrency, "INR");
        type(screen, R.id.txtVAddress, "shop@bank");
        type(screen, R.id.txtPayeeName, "Shop");
        type(screen, R.id.txtTransactionNote, "Rent");
        type(screen, R.id.txtAmount, "12.50");
        // The currency was typed first but comes last. The parameters follow a fixed order, pa,
        // pn, tn, am, cu, whatever order the fields were filled in.
        assertEquals("upi://pay?pa=shop@bank&pn=Shop&tn=Rent&am=12.50&cu=INR", shownCode(screen));
        HistoryModel row = saveAndShare(screen);
        assertEquals("Payment", row.getType());
        assertEquals("Add: shop@bank\nPayee name: Shop\nTransaction note: Rent\nAmount: 12.50\nCurrency: INR\n", row.getName());
    }

    @Test
    public void meeting() throws Exception {
        Activity screen = openGenerator("Meeting");
        type(screen, R.id.input_text_Result, "https://zoom.us/j/123");
        assertEquals("https://zoom.us/j/123", shownCode(screen));
        HistoryModel row = saveAndShare(screen);
        assertEquals("the spinner's first type", "Zoom", row.getType());
    }

    @Test
    public void paypal() throws Exception {
        Activity screen = openGenerator("PayPal");
        type(screen, R.id.txtEmail, "shop@example.com");
        type(screen, R.id.txtPrice, "9.99");
        // No item name was typed, so item_name is left out. The parameters after the amount are
        // fixed defaults.
        assertEquals("https://www.paypal.com/cgi-bin/webscr?cmd=_xclick&business=shop@example.com&amount=9.99"
                + "&currency_code=USD&button_subtype=services&lc=US&no_note=0", shownCode(screen));
        HistoryModel row = saveAndShare(screen);
        // No "Item name" line sits between Email and Amount when that field is empty.
        assertTrue(row.getName(), row.getName().startsWith("Payment type: Buy Now\nEmail: shop@example.com\nAmount: 9.99\n"));
    }

    @Test
    public void appLauncherWithAnAppPickedFromTheInstalledOnes() throws Exception {
        // A package with the label "Notes" is installed in the shadow package manager, so the
        // installed-app list has a row to show.
        PackageInfo notes = new PackageInfo();
        notes.packageName = "org.example.notes";
        notes.applicationInfo = new ApplicationInfo();
        notes.applicationInfo.packageName = notes.packageName;
        notes.applicationInfo.nonLocalizedLabel = "Notes";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(notes);

        Activity screen = openGenerator("App");
        screen.findViewById(R.id.btn_seeAllApp).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(InstalledAppActivity.class.getName(), pick.getComponent().getClassName());
        InstalledAppActivity list = ScannerTestSupport.<InstalledAppActivity>start(pick).get();
        TextView label = findText(list.findViewById(R.id.recyclerViewApp), "Notes");
        assertNotNull(label);
        ((android.view.View) label.getParent()).performClick();
        assertTrue(list.isFinishing());
        // The list's result code and intent are handed back to the generator as the answer to the
        // same pick intent.
        shadowOf(screen).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        settle();

        assertEquals("appLauncher:org.example.notes", shownCode(screen));
        HistoryModel row = saveAndShare(screen);
        assertEquals("App launcher", row.getType());
        // The summary is just the package name, while the code has "appLauncher:" in front.
        assertEquals("org.example.notes", row.getName());
    }

    @Test
    public void bitcoinAndEthereum() throws Exception {
        Activity screen = openGenerator("BitCoin");
        type(screen, R.id.txtAccount, "1BoatSLRHtKNngkdXEeobR76b53LETtpyT");
        type(screen, R.id.txtAmount, "0.5");
        type(screen, R.id.txtLabel, "Rent");
        assertEquals("bitcoin:1BoatSLRHtKNngkdXEeobR76b53LETtpyT?amount=0.5&label=Rent", shownCode(screen));
        HistoryModel row = saveAndShare(screen);
        assertEquals("Bitcoin", row.getType());
        // The label is shown as "Note" in the summary, and each line ends in a newline.
        assertEquals("Account: 1BoatSLRHtKNngkdXEeobR76b53LETtpyT\nAmount: 0.5\nNote: Rent\n", row.getName());

        ((Spinner) screen.findViewById(R.id.spinner)).setSelection(1);
        settle();
        // Spinner index 1 reuses the same account and amount. The amount becomes "value", and the
        // label is dropped from the link.
        assertEquals("ethereum:1BoatSLRHtKNngkdXEeobR76b53LETtpyT?value=0.5", shownCode(screen));
        assertEquals("Ethereum", saveAndShare(screen).getType());
    }
}
