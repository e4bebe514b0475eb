package com.zalrefen.media.newslink.scanner;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.scanner.activity.MainActivity;
import com.zalrefen.media.newslink.scanner.dbhelper.DataSQLDatabaseManager;
import com.zalrefen.media.newslink.scanner.model.HistoryModel;
import com.zalrefen.media.newslink.scanner.utils.Utils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/**
 * What the scanner tests share: the hub started as a user would (its permission request answered
 * "allow"), finding and clicking views, running the screens' background work, the camera stand-in
 * (a picture turned into NV21 preview frames handed to the shadow camera's preview callback), and
 * reading codes back out of the pictures the app draws.
 */
final class ScannerTestSupport {

    private ScannerTestSupport() {
    }

    /** The hub, started with its permission request answered by granting it. */
    static ActivityController<MainActivity> openHub() {
        ActivityController<MainActivity> hub = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = hub.get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        forgetFileProviderPaths();
        if (request == null) {
            // granted earlier in this test: the hub built its pages straight away
            org.junit.Assert.assertTrue(activity.permissionsAvailable(activity.permissions()));
            settle();
            drainStarted(activity);
            return hub;
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        settle();
        drainStarted(activity);
        return hub;
    }

    /**
     * FileProvider keeps the paths it read in a static cache; each test has a new data directory,
     * so the cache of an earlier test would not match this test's files.
     */
    static void forgetFileProviderPaths() {
        try {
            Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Forgets the activities started so far (the permission dialog and the like). */
    static void drainStarted(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drop it
        }
    }

    /** Runs what is due on the main looper, letting the clock move on by a moment (layout frames). */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** The first view under root that shows exactly this text. */
    static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the generator tile with this label on the hub's first page, and returns what it started. */
    static Intent tapTile(MainActivity hub, String label) {
        androidx.recyclerview.widget.RecyclerView grid = hub.findViewById(R.id.recyclerView);
        grid.scrollToPosition(java.util.Arrays.asList(hub.getResources().getStringArray(R.array.featureItems)).indexOf(label));
        settle();
        TextView name = findText(grid, label);
        assertNotNull("tile " + label, name);
        View tile = name;
        while (!(tile.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        settle();
        return shadowOf(hub).getNextStartedActivity();
    }

    /** Starts the screen an intent names (as the system would for the app's own activities). */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> start(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller;
    }

    /** The generator screen a tile of the hub opens. */
    static <T extends Activity> T openGenerator(String tile) throws Exception {
        MainActivity hub = openHub().get();
        Intent intent = tapTile(hub, tile);
        assertNotNull("tile " + tile + " opens a screen", intent);
        return ScannerTestSupport.<T>start(intent).get();
    }

    /** Types text into a field of the screen (replacing what it held). */
    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
        settle();
    }

    /** The code the screen shows in its outputBitmap. */
    static String shownCode(Activity screen) {
        return codeIn(screen.findViewById(R.id.outputBitmap));
    }

    /**
     * Uses the screen's menu as a user would: save (a picture and a GenerateHistory row), then share
     * (a chooser with the picture through the FileProvider, and no further row). Returns the saved
     * row.
     */
    static HistoryModel saveAndShare(Activity screen) {
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        org.junit.Assert.assertTrue("save shows once a code is drawn", toolbar.getMenu().findItem(R.id.nav_save).isVisible());
        int before = rows("GenerateHistory").size();
        clickMenu(screen, R.id.nav_save);
        List<HistoryModel> saved = rows("GenerateHistory");
        org.junit.Assert.assertEquals(before + 1, saved.size());
        assertSharesPicture(screen, () -> clickMenu(screen, R.id.nav_share));
        org.junit.Assert.assertEquals(before + 1, rows("GenerateHistory").size());
        return saved.get(saved.size() - 1);
    }

    /** Runs the action and checks it offered a PNG, through the app's FileProvider, to share. */
    static void assertSharesPicture(Activity screen, Runnable action) {
        drainStarted(screen);
        action.run();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertNotNull("a share sheet opens", chooser);
        org.junit.Assert.assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        org.junit.Assert.assertEquals(Intent.ACTION_SEND, send.getAction());
        android.net.Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
        org.junit.Assert.assertEquals("com.star.media.newslink.fileprovider", picture.getAuthority());
    }

    /** Clicks an item of the screen's toolbar menu (save, share), as a tap on it does. */
    static void clickMenu(Activity activity, int id) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(id, 0);
        settle();
    }

    /** Taps a tab of a SwitchMultiButton. */
    static void tapTab(View switchButton, int tab, int tabs) {
        float x = switchButton.getWidth() * (tab + 0.5f) / tabs;
        float y = switchButton.getHeight() / 2f;
        switchButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        switchButton.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** Clicks the button with this text in the dialog shown last. */
    static void clickDialogButton(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        TextView button = findText(dialog.getWindow().getDecorView(), text);
        assertNotNull("dialog button " + text, button);
        ((Button) button).performClick();
        settle();
    }

    /** The text of the code drawn in an ImageView, read back with ZXing (null when none is found). */
    static String codeIn(ImageView view) {
        Drawable drawable = view.getDrawable();
        if (!(drawable instanceof BitmapDrawable)) return null;
        return decode(((BitmapDrawable) drawable).getBitmap());
    }

    static String decode(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
        try {
            return new MultiFormatReader().decode(image).getText();
        } catch (Exception e) {
            // ZXing's finder misses some clean, computer-drawn codes that it reads as a pure code
            try {
                return new MultiFormatReader().decode(image, java.util.Collections.singletonMap(
                        com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
            } catch (Exception again) {
                return null;
            }
        }
    }

    /** Rows of a history table, oldest first. */
    static List<HistoryModel> rows(String table) {
        return DataSQLDatabaseManager.get(RuntimeEnvironment.getApplication(), Utils.getScanDB()).getHistoryList(table);
    }

    /** A PNG picture of a QR code of text, written to a file in the app's cache (as a photo app would). */
    static java.io.File qrPicture(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "picked-" + text.hashCode() + ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Adds a history row (the state the app's own screens leave behind). */
    static HistoryModel addRow(String table, String name, String type, int icon, String result) {
        android.content.Context context = RuntimeEnvironment.getApplication();
        return DataSQLDatabaseManager.get(context, Utils.getScanDB()).addHistoryWithModel(
                new HistoryModel(name, type, context.getResources().getResourceName(icon), result), table);
    }

    /** The text on the clipboard. */
    static String clipboard() {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    // ---- the camera stand-in ----

    /**
     * A QR code of text as a camera would see it: a grey-level picture of width x height, the code
     * black on white in its middle, as an NV21 frame (luminance plane, then neutral chroma).
     */
    static byte[] qrFrame(String text, int width, int height) throws Exception {
        int side = Math.min(width, height) * 3 / 4;
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        byte[] frame = new byte[width * height * 3 / 2];
        java.util.Arrays.fill(frame, 0, width * height, (byte) 0xE0);
        java.util.Arrays.fill(frame, width * height, frame.length, (byte) 128);
        int left = (width - matrix.getWidth()) / 2, top = (height - matrix.getHeight()) / 2;
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                frame[(top + y) * width + left + x] = (byte) (matrix.get(x, y) ? 0x10 : 0xE0);
            }
        }
        return frame;
    }

    /**
     * Shows the picture of a QR code of text to the camera the scan screen has open: one preview
     * frame at the camera's preview size, then waits for the scanner's decoder thread and the main
     * looper.
     */
    static void showToCamera(Activity scanActivity, String text) throws Exception {
        Camera camera = openCamera(scanActivity);
        assertNotNull("the scan screen has the camera open", camera);
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(qrFrame(text, size.width, size.height));
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if ("cs-decoder".equals(looper.getThread().getName()) && looper.getThread().isAlive()) {
                shadowOf(looper).idle();
            }
        }
        settle();
    }

    /** The camera held by the screen's CodeScanner (found by type). */
    private static Camera openCamera(Activity activity) throws Exception {
        for (Field field : activity.getClass().getDeclaredFields()) {
            if (field.getType().getSimpleName().equals("CodeScanner")) {
                field.setAccessible(true);
                Object scanner = field.get(activity);
                if (scanner == null) return null;
                for (Field inner : scanner.getClass().getDeclaredFields()) {
                    if (inner.getType() == Camera.class) {
                        inner.setAccessible(true);
                        return (Camera) inner.get(scanner);
                    }
                }
            }
        }
        return null;
    }
}
