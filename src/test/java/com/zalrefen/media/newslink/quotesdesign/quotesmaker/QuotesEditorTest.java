/*
 * Drives the composer screen (OptimaImageffect) through Robolectric and follows each job across
 * the screens it opens. The test captures a started intent with next(), builds the target screen
 * from that intent, clicks on it to set its result, and uses receiveResult to hand that result
 * back to the opener. It then checks the composer's fields and views. StandIns is started before
 * each test and reset after it. Helpers build the composer with or without a "path" extra, write a
 * solid-color PNG, check text contrast against a background, and pump the main looper until a
 * condition holds; tests marked NATIVE decode and draw real pixels.
 */
package com.zalrefen.media.newslink.quotesdesign.quotesmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.SignInHubActivity;
import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.R;

import localhost.stubserver.StandIns;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The jobs of the quote and photo composer, each from the composer's screen. MainActivity's drawer
 * item photoPix starts the composer without extras; these tests start it directly.
 */
@RunWith(RobolectricTestRunner.class)
public class QuotesEditorTest extends AppTestBase {

    /**
     * Application context from Robolectric, used to build intents, to reach the cache and external
     * files folders, and to construct views outside any screen.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void startStandIns() {
        // Paired with StandIns.reset() in the @After method, which JUnit runs even when the test
        // fails.
        StandIns.start();
    }

    @After
    public void resetStandIns() {
        StandIns.reset();
    }

    @Test
    public void opensOnThePictureInPath() throws Exception {
        // A 40x30 solid red PNG; a shown bitmap 40 pixels wide ties the composer's picture to this
        // file.
        File picture = pngFile(40, 30, Color.RED);
        OptimaImageffect composer = composer(picture.getAbsolutePath());
        // The cast assumes the composer shows a BitmapDrawable; any other drawable type fails the
        // test with a ClassCastException rather than an assertion.
        Bitmap shown = ((android.graphics.drawable.BitmapDrawable) composer.binding.bottomImg.getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(Uri.fromFile(picture), composer.pictureUri);

        // Without the "path" extra, the composer's picture view has no drawable at all.
        OptimaImageffect plain = composer(null);
        assertNull(plain.binding.bottomImg.getDrawable());
    }

    @Test
    public void quoteFromACategoryBecomesATextSticker() {
        OptimaImageffect composer = composer(null);
        // QStickers must open CategoryGridView for a result; next() fails if nothing was started
        // or a different screen was.
        composer.binding.QStickers.performClick();
        ShadowActivity.IntentForResult toGrid = next(composer, CategoryGridView.class);
        CategoryGridView grid = Robolectric.buildActivity(CategoryGridView.class, toGrid.intent).setup().get();
        GridView tiles = grid.findViewById(R.id.Sticker_id);
        // The grid shows 17 category tiles; position 9 is expected to open the Man quotes asset,
        // which the urlValue check confirms.
        assertEquals(17, tiles.getAdapter().getCount());

        tiles.performItemClick(null, 9, 9); // "Man"
        ShadowActivity.IntentForResult toList = next(grid, OptimaLIstView.class);
        assertTrue(toList.intent.getStringExtra("urlValue").endsWith("InstantQuotesAsset/Man.xml"));
        OptimaLIstView list = Robolectric.buildActivity(OptimaLIstView.class, toList.intent).setup().get();
        ListView quotes = list.findViewById(R.id.alltextList);
        // The Man asset yields 5 quotes; the one at position 2 is remembered to compare with the
        // sticker later.
        assertEquals(5, quotes.getAdapter().getCount());
        String quote = (String) quotes.getAdapter().getItem(2);

        // Clicking a quote finishes the list with result code 11; that result is relayed by hand,
        // first into the grid, which must then finish, and then from the grid into the composer.
        quotes.performItemClick(null, 2, 2);
        assertEquals(11, shadowOf(list).getResultCode());
        shadowOf(grid).receiveResult(toList.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertTrue(grid.isFinishing());
        shadowOf(composer).receiveResult(toGrid.intent, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());

        // The relayed quote must land on a text sticker attached directly to the root layout.
        assertEquals(quote, composer.currentText.getText());
        assertEquals(composer.binding.parentrootlayout, composer.currentText.getParent());
    }

    @Test
    public void giftQuotesComeFromTheShippedGiftFile() {
        OptimaImageffect composer = composer(null);
        composer.binding.QutoText.performClick();
        ShadowActivity.IntentForResult toGrid = next(composer, CategoryGridView.class);
        CategoryGridView grid = Robolectric.buildActivity(CategoryGridView.class, toGrid.intent).setup().get();
        GridView tiles = grid.findViewById(R.id.Sticker_id);
        // Tile 16 opens OptimaLIstViewwww instead of OptimaLIstView, passing the tile's own text
        // in "stickerTextName".
        tiles.performItemClick(null, 16, 16);

        ShadowActivity.IntentForResult toGift = next(grid, OptimaLIstViewwww.class);
        assertEquals(toGift.intent.getStringExtra("stickerTextName"), ((CategoryGridView.Imageclass) tiles.getAdapter().getItem(16)).getText());
        OptimaLIstViewwww gift = Robolectric.buildActivity(OptimaLIstViewwww.class, toGift.intent).setup().get();
        ListView quotes = gift.findViewById(R.id.alltextList);
        // The gift list sets its adapter later through the main looper, so the looper is pumped
        // until the adapter exists.
        waitFor(() -> quotes.getAdapter() != null);
        assertEquals(5, quotes.getAdapter().getCount());
        String quote = (String) quotes.getAdapter().getItem(0);

        quotes.performItemClick(null, 0, 0);
        // The same two-step relay as for category quotes: the gift list's result goes into the
        // grid, and then the grid's result goes into the composer.
        shadowOf(grid).receiveResult(toGift.intent, shadowOf(gift).getResultCode(), shadowOf(gift).getResultIntent());
        shadowOf(composer).receiveResult(toGrid.intent, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        assertEquals(quote, composer.currentText.getText());
    }

    @Test
    public void textDialogFillsARandomQuoteAndSetsIt() {
        OptimaImageffect composer = composer(null);
        // addText adds a text sticker and opens a DialogView_Window bound to it, so the dialog's
        // updatedTextview is the composer's current sticker.
        composer.binding.addText.performClick();
        DialogView_Window dialog = composer.dialogView;
        assertTrue(dialog.isShowing());
        assertEquals(composer.currentText, dialog.updatedTextview);

        EditText field = dialog.findViewById(R.id.textEdit_update);
        // famous_quote fills the field asynchronously; the text must contain the "\n\nAuthor > "
        // separator, and the random_bottom panel is hidden.
        dialog.findViewById(R.id.famous_quote).performClick();
        waitFor(() -> field.getText().length() > 0);
        String text = field.getText().toString();
        assertTrue(text, text.contains("\n\nAuthor > "));
        assertEquals(View.GONE, dialog.findViewById(R.id.random_bottom).getVisibility());

        // Setting the text closes the dialog and puts the field's text on the sticker, trimmed.
        dialog.findViewById(R.id.setText_inStickerView).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(text.trim(), composer.currentText.getText());
    }

    @Test
    public void toolbarsStyleTheCurrentTextSticker() {
        OptimaImageffect composer = composer(null);
        composer.binding.addText.performClick();
        // The dialog is dismissed without setting text, so the sticker keeps its default color;
        // that color must still meet the contrast rule against the root layout.
        composer.dialogView.dismiss();
        TextView text = (TextView) composer.currentText.getMainView();
        assertReadable(text.getCurrentTextColor(), composer.binding.parentrootlayout);

        // Opening the color panel makes colorTest visible; each swatch then sets a fixed text
        // color, checked here as an exact ARGB value for color4.
        composer.binding.changeColor.performClick();
        assertEquals(View.VISIBLE, composer.binding.colorTest.getVisibility());
        composer.binding.color4.performClick();
        assertEquals(0xFFE91E63, text.getCurrentTextColor());

        composer.binding.underline.performClick();
        assertTrue((text.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        composer.binding.centerAlign.performClick();
        assertEquals(Gravity.CENTER, text.getGravity());

        // Letter spacing shows the shared seek bar layout and hides the color panel; progress 10
        // must give a letter spacing of 0.5.
        composer.binding.letterspaceBtnID.performClick();
        assertEquals(View.VISIBLE, composer.binding.textcommonSeekbarLayout.getVisibility());
        assertEquals(View.GONE, composer.binding.colorTest.getVisibility());
        composer.binding.textcommonSeekbar.setProgress(10);
        assertEquals(0.5f, text.getLetterSpacing(), 0.001f);

        // shadowColor3 gives the sticker the composer's shadowColor and a nonzero shadow radius.
        composer.binding.shadowColor3.performClick();
        assertEquals(composer.shadowColor, composer.currentText.getShadowColor());
        assertTrue(text.getShadowRadius() > 0);

        // Opacity progress 100 becomes the text color's alpha directly on the 0–255 scale.
        composer.binding.textOpacityBtnID.performClick();
        composer.binding.textOpacotySeek.setProgress(100);
        assertEquals(100, Color.alpha(text.getCurrentTextColor()));
    }

    @Test
    public void aTextStickersOpacityIsOutOf255() {
        StickerTextView sticker = new StickerTextView(app);
        // setopacity also takes 0–255 but maps it onto view alpha: 51 / 255 = 0.2.
        sticker.setopacity(51);
        assertEquals(0.2f, sticker.getMainView().getAlpha(), 0.001f);
    }

    @Test
    public void pickedLoveStickerIsAdded() {
        OptimaImageffect composer = composer(null);
        // The stickers button must open PickSticker for a result.
        composer.binding.stickers.performClick();
        ShadowActivity.IntentForResult toPicker = next(composer, PickSticker.class);
        PickSticker picker = Robolectric.buildActivity(PickSticker.class, toPicker.intent).setup().get();
        GridView grid = picker.findViewById(R.id.gridView);

        // Idling the main looper delivers the "pic" broadcast; the composer then shows
        // sticker1Color.
        picker.findViewById(R.id.title1).performClick(); // "Magic": tells the composer through the "pic" broadcast
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, composer.binding.sticker1Color.getVisibility());

        picker.findViewById(R.id.Love).performClick();
        // After switching to the Love set, the MadFace tab label must keep 4.5:1 contrast with the
        // categories bar, and the grid holds one cell per LoveId entry.
        assertReadable(((TextView) picker.findViewById(R.id.MadFace)).getCurrentTextColor(), picker.findViewById(R.id.stickers_categaries));
        assertEquals(PickSticker.LoveId.length, grid.getAdapter().getCount());
        // Position 3 in the Love grid returns RESULT_OK with selectedGrid 2; after the composer
        // receives this, its new image sticker must be created from LoveId[3].
        grid.performItemClick(null, 3, 3);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(2, shadowOf(picker).getResultIntent().getIntExtra("selectedGrid", 0));

        shadowOf(composer).receiveResult(toPicker.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertNotNull(composer.currentImage);
        assertEquals(composer.binding.parentrootlayout, composer.currentImage.getParent());
        assertEquals(PickSticker.LoveId[3], shadowOf(((android.widget.ImageView) composer.currentImage.getMainView()).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aRecycledStickerCellShowsOnlyItsNewPicture() {
        // The picker is built with no intent extras.
        PickSticker picker = Robolectric.buildActivity(PickSticker.class).setup().get();
        GridView grid = picker.findViewById(R.id.gridView);
        List<Drawable> shown = new ArrayList<>();
        // An ImageView that records every non-null drawable set on it, so a late load into a
        // recycled cell is counted too.
        ImageView picture = new ImageView(picker) {
            @Override
            public void setImageDrawable(Drawable drawable) {
                super.setImageDrawable(drawable);
                if (drawable != null) shown.add(drawable);
            }
        };
        // The imageView1 id lets the adapter find this view inside the recycled cell.
        picture.setId(R.id.imageView1);
        FrameLayout cell = new FrameLayout(picker);
        cell.addView(picture);
        // the grid scrolls on before the cell's first picture has loaded
        grid.getAdapter().getView(0, cell, grid);
        // The same cell is rebound to position 1 before position 0's picture can arrive; only one
        // drawable may ever land in it.
        grid.getAdapter().getView(1, cell, grid);
        waitFor(() -> !shown.isEmpty());
        // After the first drawable shows, the looper is pumped for two more seconds so a stale
        // load for position 0 would also have arrived before the count is checked.
        long settled = System.currentTimeMillis() + 2000;
        waitFor(() -> System.currentTimeMillis() > settled); // a late first picture lands by then
        assertEquals(1, shown.size());
    }

    @Test
    public void stickerNamesKeepTheirZeros() {
        // Index n holds the resource numbered n+1, so MagicStickerId[99] is magic_100 and
        // LetterMagicId[9] is stickertext_10.
        assertEquals(R.drawable.stickertext_10, PickSticker.LetterMagicId[9]);
        assertEquals(R.drawable.magic_100, PickSticker.MagicStickerId[99]);
        assertEquals(R.drawable.magic_160, PickSticker.MagicStickerId[159]);
        assertEquals(R.drawable.ventage_30, PickSticker.MadFaceId[29]);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the editor shows its file:// picture through ImageDecoder, which needs real graphics
    public void photoEffectsComeBackAsThePicture() throws Exception {
        File picture = pngFile(60, 60, Color.BLUE);
        OptimaImageffect composer = composer(picture.getAbsolutePath());
        // effect passes the picture's file URI string to OptimaImageEditor in the "Bitmap" extra.
        composer.binding.effect.performClick();
        ShadowActivity.IntentForResult toEditor = next(composer, OptimaImageEditor.class);
        assertEquals(Uri.fromFile(picture).toString(), toEditor.intent.getStringExtra("Bitmap"));

        OptimaImageEditor editor = Robolectric.buildActivity(OptimaImageEditor.class, toEditor.intent).setup().get();
        // The test picks one item each from three panels and then taps done; done returns result
        // code 2 with a file URI in "Image" under a Link_Photopix folder, and that file must
        // decode as a bitmap.
        editor.findViewById(R.id.effect1).performClick();
        editor.findViewById(R.id.Overlay).performClick();
        editor.findViewById(R.id.grunge3).performClick();
        editor.findViewById(R.id.done).performClick();
        assertEquals(2, shadowOf(editor).getResultCode());
        String image = shadowOf(editor).getResultIntent().getStringExtra("Image");
        File saved = new File(Uri.parse(image).getPath());
        assertTrue(saved.getPath().contains("Link_Photopix"));
        assertNotNull(BitmapFactory.decodeFile(saved.getPath()));

        // Relaying code 2 makes the composer adopt the returned URI as its picture.
        shadowOf(composer).receiveResult(toEditor.intent, 2, shadowOf(editor).getResultIntent());
        assertEquals(Uri.parse(image), composer.pictureUri);
    }

    @Test
    public void editorWithAnUnreadablePictureStillCloses() {
        // The URI points at a file that does not exist; the editor must still build, and cancel
        // must finish it.
        Intent intent = new Intent(app, OptimaImageEditor.class).putExtra("Bitmap", "file:///no/such/picture.png");
        OptimaImageEditor editor = Robolectric.buildActivity(OptimaImageEditor.class, intent).setup().get();
        editor.findViewById(R.id.cancel).performClick();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void editorWithAnUnreadablePictureClosesBeforeItsBlurRuns() {
        Intent intent = new Intent(app, OptimaImageEditor.class).putExtra("Bitmap", "file:///no/such/picture.png");
        OptimaImageEditor editor = Robolectric.buildActivity(OptimaImageEditor.class, intent).setup().get();
        ((SeekBar) editor.findViewById(R.id.blurbar)).setProgress(5);
        assertTrue(editor.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the editor shows its file:// picture through ImageDecoder, which needs real graphics
    public void editorThatCannotWriteItsPictureHandsNothingBack() throws Exception {
        Intent intent = new Intent(app, OptimaImageEditor.class).putExtra("Bitmap", Uri.fromFile(pngFile(60, 60, Color.BLUE)).toString());
        OptimaImageEditor editor = Robolectric.buildActivity(OptimaImageEditor.class, intent).setup().get();
        // a plain file where the pictures' folder should be: no picture can be written there
        assertTrue(new File(editor.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Link_Photopix").createNewFile());
        editor.findViewById(R.id.done).performClick();
        // Done then neither sets a result nor finishes the editor.
        assertNull(shadowOf(editor).getResultIntent());
        assertFalse(editor.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real drawing, to read the saved pixels
    public void saveWritesTheComposedPicture() throws Exception {
        OptimaImageffect composer = composer(pngFile(50, 50, Color.RED).getAbsolutePath());
        // A default text sticker is added so the saved picture is composed with one on it.
        composer.binding.addText.performClick();
        composer.dialogView.dismiss();

        // save1 writes the composition into Downloads/Link_Photopix under the app's files folder
        // and exposes the file as savedFile; its width equals the root layout's width.
        composer.binding.save1.performClick();
        File saved = composer.savedFile;
        assertNotNull(saved);
        assertEquals(new File(composer.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Link_Photopix"), saved.getParentFile());
        Bitmap bitmap = BitmapFactory.decodeFile(saved.getPath());
        assertNotNull(bitmap);
        assertEquals(composer.binding.parentrootlayout.getWidth(), bitmap.getWidth());
        // the picture under the sticker is in the saved square (the sticker sits at the top left)
        assertEquals(Color.RED, bitmap.getPixel(bitmap.getWidth() - 2, bitmap.getHeight() - 2));
    }

    @Test
    public void signInFromTheComposerSetsAccountOk() {
        OptimaImageffect composer = composer(null);
        // shop shows the ProfileActivityPhoto fragment in the container once the looper idles, and
        // that fragment starts SignInHubActivity for a result.
        composer.binding.shop.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment panel = composer.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("com.zalrefen.media.newslink.comments.ProfileActivityPhoto", panel.getClass().getName());

        ShadowActivity.IntentForResult toSignIn = next(composer, SignInHubActivity.class);
        SignInHubActivity signIn = Robolectric.buildActivity(SignInHubActivity.class, toSignIn.intent).setup().get();
        // After continuing the sign-in, relaying its result and idling the looper, account_ok must
        // be true in the app's preferences.
        signIn.findViewById(SignInHubActivity.ID_CONTINUE).performClick();
        shadowOf(composer).receiveResult(toSignIn.intent, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(composer.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("account_ok", false));
    }

    @Test
    public void quoteFileParsingReadsTheQuoteList() throws Exception {
        File file = new File(app.getCacheDir(), "q.xml");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Two quote elements, the first with surrounding spaces and an escaped ampersand;
            // entry 0 of the parse result is the quote array, returned trimmed and unescaped.
            out.write("<?xml version=\"1.0\"?><quotes><quote> One &amp; two </quote><quote>Three</quote></quotes>".getBytes("UTF-8"));
        }
        String[] quotes = new XmlFileParsing(app).parseXML(file).get(0);
        assertEquals(2, quotes.length);
        assertEquals("One & two", quotes[0]);
    }

    // ---- helpers ----

    private static void assertReadable(int textColor, View under) {
        // 4.5:1 is the WCAG AA minimum contrast for normal text; the view's background must be a
        // ColorDrawable, or the cast fails.
        assertTrue(ColorUtils.calculateContrast(textColor, ((ColorDrawable) under.getBackground()).getColor()) >= 4.5);
    }

    /**
     * setup() runs create, start and resume and makes the screen visible; a null path leaves the
     * "path" extra out entirely.
     */
    private OptimaImageffect composer(String path) {
        Intent intent = new Intent(app, OptimaImageffect.class);
        if (path != null) {
            intent.putExtra("path", path);
        }
        return Robolectric.buildActivity(OptimaImageffect.class, intent).setup().get();
    }

    /**
     * Takes the next activity started for a result from from, which also removes it from the
     * queue, and fails unless it exists and is of class type.
     */
    private static ShadowActivity.IntentForResult next(Activity from, Class<? extends Activity> type) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), started);
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        return started;
    }

    /**
     * The file is always named picture.png, so a second call in one test overwrites the first
     * picture.
     */
    private File pngFile(int width, int height, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "picture.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Runs the main looper until done holds; the screens' own worker threads post their results there. */
    private static void waitFor(BooleanSupplier done) {
        // Fails after 15 seconds; each pass runs queued main-looper tasks and then yields so
        // worker threads can make progress.
        long deadline = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }
}
