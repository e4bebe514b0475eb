/*
 * Tests the business card screen, which is opened from the scanner hub's "Business Card" tile
 * through ScannerTestSupport helpers. Each test sets the system property stubs.ocr.text to the
 * card text to be read and feeds the screen a picture. The picture comes either as a gallery
 * result or as a camera result written into the Pictures/QRCode files folder. The test runs
 * pending work with settle() and checks the parsed fields and the intents each action row starts.
 * The @After method clears the property, and some tests recreate or destroy the screen while a
 * result is pending.
 */
package com.zalrefen.media.newslink.scanner;

import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.assertSharesPicture;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.drainStarted;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.openGenerator;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.qrPicture;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.scanner.activity.BusinessCardActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/**
 * Job 7: a business card, photographed or picked, is read (the ML Kit stand-in gives the card's
 * text from its setting stubs.ocr.text) and its e-mail, phone and website are offered as actions.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BusinessCardTest extends AppTestBase {

    @After
    public void forgetTheCardText() {
        // A system property is JVM-wide and outlives the test, so it is cleared after each one.
        System.clearProperty("stubs.ocr.text");
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A camera app that takes ACTION_IMAGE_CAPTURE, so the screen's camera button launches it. */
    private static void installCameraApp() throws Exception {
        // Robolectric's package manager gets an activity with an ACTION_IMAGE_CAPTURE filter in
        // the default category, which an implicit activity intent needs in order to resolve.
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName cameraApp = new ComponentName("org.example.camera", "org.example.camera.Capture");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(cameraApp);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(cameraApp, capture);
    }

    @Test
    public void aPickedCardIsReadAndItsDetailsActedOn() throws Exception {
        // The card has four lines: name, e-mail, phone and website; only the last three are
        // expected in fields.
        System.setProperty("stubs.ocr.text", "Ann Lee\nann@example.com\n+1 555 0100\nwww.example.org");
        BusinessCardActivity card = openGenerator("Business Card");
        card.findViewById(R.id.imgGallery).performClick();
        // The gallery button starts ACTION_GET_CONTENT for a result, and the result carries the
        // picture's file URI as its data.
        ShadowActivity.IntentForResult pick = shadowOf(card).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        Uri picture = Uri.fromFile(qrPicture("a card"));
        shadowOf(card).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        // settle lets the read finish, so the fields, the shown card view and the dismissed
        // progress dialog can be checked.
        settle();

        assertEquals("ann@example.com", text(card, R.id.txtEmail));
        assertEquals("+1 555 0100", text(card, R.id.txtMobile));
        assertEquals("www.example.org", text(card, R.id.txtWebsite));
        assertEquals(View.VISIBLE, card.findViewById(R.id.cardview).getVisibility());
        assertFalse("the progress dialog is gone", ShadowDialog.getLatestDialog().isShowing());

        // Clears intents already started, so each getNextStartedActivity below returns the one the
        // next click starts.
        drainStarted(card);
        card.findViewById(R.id.layoutCall).performClick();
        // The number goes after tel: exactly as read, spaces kept.
        assertEquals("tel:+1 555 0100", shadowOf(card).getNextStartedActivity().getDataString());

        card.findViewById(R.id.layoutEmail).performClick();
        // Mail goes through a chooser; the real mail intent is its EXTRA_INTENT, with the address
        // first in EXTRA_EMAIL and the picked picture in EXTRA_STREAM.
        Intent mail = shadowOf(card).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("ann@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("the picked card is attached", picture, mail.getParcelableExtra(Intent.EXTRA_STREAM));

        card.findViewById(R.id.layoutSave).performClick();
        Intent contact = shadowOf(card).getNextStartedActivity();
        // Save opens the contacts insert screen with the phone in the Insert.PHONE extra.
        assertEquals(Intent.ACTION_INSERT, contact.getAction());
        assertEquals("+1 555 0100", contact.getStringExtra(ContactsContract.Intents.Insert.PHONE));

        card.findViewById(R.id.layoutWebsite).performClick();
        assertEquals("http://www.example.org", shadowOf(card).getNextStartedActivity().getDataString());

        // The share row must hand out the card picture.
        assertSharesPicture(card, () -> card.findViewById(R.id.layoutShare).performClick());
    }

    @Test
    public void aPhotographedCardIsRead() throws Exception {
        // The phone line carries an "M " label that must not reach the phone field.
        System.setProperty("stubs.ocr.text", "Bo Chan\nM +44 20 7946 0000");
        installCameraApp();

        BusinessCardActivity card = openGenerator("Business Card");
        card.findViewById(R.id.imgCamera).performClick();
        ShadowActivity.IntentForResult shoot = shadowOf(card).getNextStartedActivityForResult();
        assertNotNull("the camera app is asked for a photo", shoot);
        // EXTRA_OUTPUT must be a content URI from the app's file provider.
        Uri target = shoot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.star.media.newslink.fileprovider", target.getAuthority());
        // the camera app writes its photo where it was asked to
        File photoDir = RuntimeEnvironment.getApplication().getExternalFilesDir("Pictures/QRCode");
        File[] photos = photoDir.listFiles();
        assertEquals(1, photos.length);
        Files.copy(qrPicture("a card").toPath(), photos[0].toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // The camera returns RESULT_OK with no data, so the screen must read the file it created;
        // with no e-mail on the card, only the call row shows.
        shadowOf(card).receiveResult(shoot.intent, Activity.RESULT_OK, null);
        settle();

        assertEquals("+44 20 7946 0000", text(card, R.id.txtMobile));
        assertEquals(View.VISIBLE, card.findViewById(R.id.layoutCall).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.layoutEmail).getVisibility());
    }

    /** Picks a picture of a card reading {@code cardText} from the gallery. */
    private static BusinessCardActivity pickCard(String cardText) throws Exception {
        System.setProperty("stubs.ocr.text", cardText);
        BusinessCardActivity card = openGenerator("Business Card");
        card.findViewById(R.id.imgGallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(card).getNextStartedActivityForResult();
        shadowOf(card).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(qrPicture("a card"))));
        settle();
        return card;
    }

    @Test
    public void aCardWithNoDetailsSaysSo() throws Exception {
        BusinessCardActivity card = pickCard("Just a logo");
        // Finding no e-mail, phone or website shows a "No data scanned" dialog and keeps the card
        // view hidden.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(ScannerTestSupport.findText(dialog.getWindow().getDecorView(), "No data scanned"));
        assertEquals(View.GONE, card.findViewById(R.id.cardview).getVisibility());
    }

    /** Takes a photo of a card reading {@code cardText} while the system recreates the screen. */
    private static BusinessCardActivity photographWhileTheScreenIsRecreated(String cardText) throws Exception {
        System.setProperty("stubs.ocr.text", cardText);
        installCameraApp();

        // The ActivityController is kept so the test can recreate or destroy the screen; tapTile
        // gives the intent the hub started.
        ActivityController<BusinessCardActivity> screen = ScannerTestSupport.start(ScannerTestSupport.tapTile(ScannerTestSupport.openHub().get(), "Business Card"));
        screen.get().findViewById(R.id.imgCamera).performClick();
        ShadowActivity.IntentForResult shoot = shadowOf(screen.get()).getNextStartedActivityForResult();
        File[] photos = RuntimeEnvironment.getApplication().getExternalFilesDir("Pictures/QRCode").listFiles();
        Files.copy(qrPicture("a card").toPath(), photos[0].toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // the system recreates the screen while the camera app is in front
        screen.recreate();
        settle();
        // After recreate, the controller holds a new instance; the camera result goes to it, and
        // it must still know where the photo was written.
        BusinessCardActivity card = screen.get();
        shadowOf(card).receiveResult(shoot.intent, Activity.RESULT_OK, null);
        settle();
        return card;
    }

    @Test
    public void aPhotoTakenWhileTheScreenIsRecreatedIsRead() throws Exception {
        BusinessCardActivity card = photographWhileTheScreenIsRecreated("Just a logo");

        // Even though no details are found, the photo is shown and read.
        assertNotNull("the photo is shown", ((ImageView) card.findViewById(R.id.outputBitmap)).getDrawable());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("the photo is read", dialog.isShowing());
        assertNotNull(ScannerTestSupport.findText(dialog.getWindow().getDecorView(), "No data scanned"));
    }

    @Test
    public void aPhotoTakenWhileTheScreenIsRecreatedIsMailed() throws Exception {
        BusinessCardActivity card = photographWhileTheScreenIsRecreated("ann@example.com");
        drainStarted(card);
        card.findViewById(R.id.layoutEmail).performClick();
        Intent mail = shadowOf(card).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri attached = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        // The attachment is the file-provider URI of the photo taken before recreation.
        assertEquals("the photo is attached", "com.star.media.newslink.fileprovider", attached.getAuthority());
    }

    @Test
    public void leavingWhileACardIsReadIsSafe() throws Exception {
        System.setProperty("stubs.ocr.text", "ann@example.com");
        ActivityController<BusinessCardActivity> screen = ScannerTestSupport.start(ScannerTestSupport.tapTile(ScannerTestSupport.openHub().get(), "Business Card"));
        screen.get().findViewById(R.id.imgGallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen.get()).getNextStartedActivityForResult();
        shadowOf(screen.get()).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(qrPicture("a card"))));
        // The screen is destroyed before settle runs the pending read; the test passes as long as
        // nothing throws.
        screen.pause().stop().destroy();
        settle();
    }

    @Test
    public void aCardsUnlabelledPhoneAndWebsiteAreKept() throws Exception {
        // Without labels, a bracketed phone and a bare domain still go to the phone and website
        // fields, and the call row is shown.
        BusinessCardActivity card = pickCard("Ann Lee\n(555) 010-0100\nexample.org");
        assertEquals("(555) 010-0100", text(card, R.id.txtMobile));
        assertEquals("example.org", text(card, R.id.txtWebsite));
        assertEquals(View.VISIBLE, card.findViewById(R.id.layoutCall).getVisibility());
    }

    @Test
    public void aCardsEmailAndWebLabelsAreDropped() throws Exception {
        BusinessCardActivity card = pickCard("Ann Lee\nEmail: Ann@Example.com\nweb: example.org");
        assertEquals("ann@example.com", text(card, R.id.txtEmail));
        assertEquals("example.org", text(card, R.id.txtWebsite));
        drainStarted(card);
        card.findViewById(R.id.layoutWebsite).performClick();
        assertEquals("http://example.org", shadowOf(card).getNextStartedActivity().getDataString());
    }
}
