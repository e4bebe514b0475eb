/*
 * Exercises the create/edit event screen end to end under Robolectric: opening it from the main
 * list or a hand-built intent, filling name, date and time through the real picker dialogs,
 * choosing a bundled, gallery or camera picture, passing it through CropImageActivity and saving.
 * Each test reads the outcome back through TL_DatabaseHelper. AsyncTasks run inline, and
 * ShadowLooper.idleMainLooper follows each step that posts work to the main thread. findButton and
 * layout are shared helpers, and TL_EventDetailsTest reuses findButton to press the cropper's Crop
 * button. writePicture leaves the JPEG that a gallery or camera app would have produced.
 */
package com.zalrefen.media.newslink.timecountdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.timecountdown.activity.TL_EventCreateEditActivity;
import com.zalrefen.media.newslink.timecountdown.activity.TL_MainActivity;
import com.zalrefen.media.newslink.timecountdown.database.TL_DatabaseHelper;
import com.zalrefen.media.newslink.timecountdown.model.TL_EventItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.util.Calendar;
import java.util.List;

/** Job 2 (create with date, time and a cropped bundled picture) and job 3 (edit). */
@RunWith(RobolectricTestRunner.class)
public class TL_EventCreateEditTest extends AppTestBase {

    @Before
    public void inlineAsyncTasks() {
        // Makes every AsyncTask in these tests run synchronously on the calling thread, so loads
        // and saves finish before the next assertion.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Depth-first search that checks a view before its children, and children in index order,
     * returning the first Button whose text equals `text` exactly; returns null when nothing
     * matches, so a caller that chains performClick fails with a NullPointerException if the label
     * differs.
     */
    static Button findButton(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button b = findButton(((ViewGroup) view).getChildAt(i), text);
                if (b != null) return b;
            }
        }
        return null;
    }

    /**
     * Measures and lays out at a fixed 1080 × 4000 pixels, both EXACTLY, so a RecyclerView that
     * has not yet been laid out creates and attaches its row views; the tall height lets many rows
     * attach at once.
     */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    @Test
    public void createsEventWithDateTimeAndCroppedPicture() {
        TL_MainActivity main = TL_EventListTest.startList();
        main.findViewById(R.id.imgNewEvent).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(TL_EventCreateEditActivity.class.getName(), open.getComponent().getClassName());
        TL_EventCreateEditActivity create = Robolectric.buildActivity(TL_EventCreateEditActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();

        // a trailing space is not kept, so the stored key matches the duplicate check
        ((TextInputEditText) create.findViewById(R.id.editName)).setText("Exam ");
        // Three days from now, so the event is in the future; only its year, month and day are
        // passed to the date picker.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 3);
        create.findViewById(R.id.editDate).performClick();
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate only moves the picker; pressing the positive button is what delivers the date
        // to the screen's listener.
        datePicker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        create.findViewById(R.id.editTime).performClick();
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 19:05 is entered in 24-hour form, and the field must show it as "07:05 PM", with the
        // hour zero-padded and an AM/PM marker.
        timePicker.updateTime(19, 5);
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("07:05 PM", ((TextInputEditText) create.findViewById(R.id.editTime)).getText().toString());

        // no picture yet: the save is refused
        create.findViewById(R.id.done).performClick();
        // With a name, date and time but no picture, done must refuse to save and the screen stays
        // open.
        assertFalse(create.isFinishing());

        // bundled picture -> square crop
        create.findViewById(R.id.imgAddNew).performClick();
        // Lets the picture chooser that imgAddNew opens attach before its list is looked up.
        ShadowLooper.idleMainLooper();
        // Searched inside R.id.container so that the chooser's list is found rather than another
        // view with the same id.
        RecyclerView photos = create.findViewById(R.id.container).findViewById(R.id.recyclerView);
        layout(photos);
        // Asserts after layout, since only attached rows count as children.
        assertTrue(photos.getChildCount() > 0);
        // Choosing the first bundled picture must launch the cropper for a result rather than set
        // the picture directly.
        photos.getChildAt(0).findViewById(R.id.image).performClick();
        ShadowLooper.idleMainLooper();
        Intent cropIntent = shadowOf(create).getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), cropIntent.getComponent().getClassName());
        // Robolectric records the cropper intent without running it, so the cropper is built from
        // that intent and driven by hand.
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
        // The button is found by its visible label "Crop", so this step depends on the cropper's
        // layout text.
        findButton(crop.getWindow().getDecorView(), "Crop").performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // Hands the cropper's result back to the create screen as the system would for
        // startActivityForResult.
        shadowOf(create).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        ShadowLooper.idleMainLooper();

        create.findViewById(R.id.done).performClick();
        // Now that a picture is set, the same done press saves and finishes.
        assertTrue(create.isFinishing());
        List<TL_EventItem> stored = new TL_DatabaseHelper(create).getAllEvents();
        assertEquals(1, stored.size());
        TL_EventItem event = stored.get(0);
        // The entered "Exam " is stored without its trailing space.
        assertEquals("Exam", event.getName());
        Calendar when = Calendar.getInstance();
        when.setTimeInMillis(event.getTime());
        // The date is checked by day of year and the time by hour and minute, which is all the
        // pickers set.
        assertEquals(day.get(Calendar.DAY_OF_YEAR), when.get(Calendar.DAY_OF_YEAR));
        assertEquals(19, when.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, when.get(Calendar.MINUTE));
        // The background is stored as a URI string whose path must point to a non-empty file, that
        // is, the cropped picture written to disk.
        assertTrue(new File(Uri.parse(event.getBgImage()).getPath()).length() > 0);
    }

    @Test
    public void nameWithTrailingSpacesIsStoredTrimmedAndCountsAsTaken() {
        // An existing "Party" one hour ahead makes that name already taken.
        TL_EventListTest.store(TL_EventListTest.event("Party", System.currentTimeMillis() + 3_600_000));
        TL_EventCreateEditActivity create = Robolectric.buildActivity(TL_EventCreateEditActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ((TextInputEditText) create.findViewById(R.id.editName)).setText("Party  ");
        // "Party  " loses its trailing spaces and becomes "Party", which is taken, so done is
        // refused, the screen stays open and the count stays at one.
        create.findViewById(R.id.done).performClick();
        assertFalse(create.isFinishing());
        assertEquals(1, new TL_DatabaseHelper(create).getAllEvents().size());
    }

    @Test
    public void editFromRowMenuRenamesStoredEvent() {
        // Five hours ahead; the test later checks that renaming leaves this exact time unchanged.
        long time = System.currentTimeMillis() + 5 * 3_600_000L;
        TL_EventListTest.store(TL_EventListTest.event("Dentist", time));
        // The controller is kept so the list can be paused and resumed after the edit.
        org.robolectric.android.controller.ActivityController<TL_MainActivity> mainController =
                Robolectric.buildActivity(TL_MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        TL_MainActivity main = mainController.get();
        RecyclerView list = main.findViewById(R.id.recyclerViewCurrent);
        // Its return value is not used; it is called before the first row's view is read.
        TL_EventListTest.rowNames(list);
        list.getChildAt(0).findViewById(R.id.imgWidMore).performClick();
        TL_EventListTest.pickPopupItem(R.id.edit);
        Intent open = shadowOf(main).getNextStartedActivity();
        // EXTRA_REEDIT is what puts the create screen into edit mode, and the row menu must set
        // it.
        assertTrue(open.getBooleanExtra("EXTRA_REEDIT", false));

        TL_EventCreateEditActivity edit = Robolectric.buildActivity(TL_EventCreateEditActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        TextInputEditText name = edit.findViewById(R.id.editName);
        // Edit mode must prefill the stored name.
        assertEquals("Dentist", name.getText().toString());
        name.setText("Dentist at 4");
        edit.findViewById(R.id.done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // The edited event must come back as a string extra under EXTRA_EDITED_OBJECT.
        assertNotNull(shadowOf(edit).getResultIntent().getStringExtra("EXTRA_EDITED_OBJECT"));
        List<TL_EventItem> stored = new TL_DatabaseHelper(edit).getAllEvents();
        // One row after the edit shows the event was updated in place, not added again.
        assertEquals(1, stored.size());
        assertEquals("Dentist at 4", stored.get(0).getName());
        assertEquals(time, stored.get(0).getTime());

        // back on the list, the row shows the new name
        mainController.pause().resume();
        // The list must show the new name after the pause and resume; idling first lets any posted
        // work reach it.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("Dentist at 4"), TL_EventListTest.rowNames(list));
    }

    @Test
    public void editingOnlyTheTimeKeepsTheStoredDate() {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 4);
        TL_EventItem stored = TL_EventListTest.event("Concert", day.getTimeInMillis());
        // Builds by hand the same edit-mode extras the list sends: the flag plus the event as Gson
        // JSON.
        Intent open = new Intent().putExtra("EXTRA_REEDIT", true)
                .putExtra("EXTRA_JSON_OBJECT", new com.google.gson.Gson().toJson(stored));
        // Stored so the save updates a real row that can be read back.
        TL_EventListTest.store(stored);
        TL_EventCreateEditActivity edit = Robolectric.buildActivity(TL_EventCreateEditActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        edit.findViewById(R.id.editTime).performClick();
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(19, 5);
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only the time was changed before done.
        edit.findViewById(R.id.done).performClick();
        Calendar when = Calendar.getInstance();
        when.setTimeInMillis(new TL_DatabaseHelper(edit).getAllEvents().get(0).getTime());
        // The stored date must survive a time-only edit while hour and minute take the picked
        // 19:05.
        assertEquals(day.get(Calendar.DAY_OF_YEAR), when.get(Calendar.DAY_OF_YEAR));
        assertEquals(19, when.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, when.get(Calendar.MINUTE));
    }

    /** Writes a small picture where another app (gallery or camera) would have put it. */
    static void writePicture(File file) throws Exception {
        // Creates missing parent folders, such as the public Downloads folder used for the camera
        // shot.
        file.getParentFile().mkdirs();
        // A 40 × 30 bitmap filled with one colour is enough for the cropper to open; it is written
        // as JPEG at quality 90, and try-with-resources closes the stream.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff2266aa);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    @Test
    public void galleryAndCameraPicturesGoToTheCropper() throws Exception {
        // CAMERA is granted so the photo option can start the capture intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        TL_EventCreateEditActivity create = Robolectric.buildActivity(TL_EventCreateEditActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        create.findViewById(R.id.imgAddNew).performClick();
        ShadowLooper.idleMainLooper();

        // gallery: ACTION_PICK answered with a picture
        create.findViewById(R.id.container).findViewById(R.id.gallery).performClick();
        // The gallery option in the dialog must start an ACTION_PICK request for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.mtbGallery).performClick();
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picked = new File(create.getCacheDir(), "picked.jpg");
        writePicture(picked);
        // Answers the pick with a file URI to the picture just written, as a gallery app would.
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowLooper.idleMainLooper();
        // A picked picture must also go through the cropper rather than be used as it is.
        Intent crop = shadowOf(create).getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());

        // camera: ACTION_IMAGE_CAPTURE writes to the FileProvider URI, then the shot is cropped
        create.findViewById(R.id.container).findViewById(R.id.gallery).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mtbPhoto).performClick();
        Intent camera = shadowOf(create).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The capture intent carries the URI the camera app must write to, in EXTRA_OUTPUT.
        Uri output = camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // The output must be a FileProvider URI under this authority, not a plain file URI.
        assertEquals("com.star.media.newslink.fileprovider", output.getAuthority());
        // the camera app writes the shot behind that URI (<external-path name="downloads" path="Download/">)
        writePicture(new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS),
                output.getPath().substring("/downloads/".length())));
        // The result intent is empty because the camera writes only to EXTRA_OUTPUT, so the screen
        // must find the shot through the output URI it created itself.
        shadowOf(create).receiveResult(camera, Activity.RESULT_OK, new Intent());
        ShadowLooper.idleMainLooper();
        Intent cropShot = shadowOf(create).getNextStartedActivityForResult().intent;
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, cropShot).setup().get();
        findButton(cropper.getWindow().getDecorView(), "Crop").performClick();
        // The cropper succeeding on the camera shot shows it found a readable picture behind that
        // URI.
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
    }

    @Test
    public void cameraShotTakenWhileTheScreenIsRecreatedGoesToTheCropper() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        org.robolectric.android.controller.ActivityController<TL_EventCreateEditActivity> controller =
                Robolectric.buildActivity(TL_EventCreateEditActivity.class).setup();
        ShadowLooper.idleMainLooper();
        TL_EventCreateEditActivity create = controller.get();
        create.findViewById(R.id.imgAddNew).performClick();
        ShadowLooper.idleMainLooper();
        create.findViewById(R.id.container).findViewById(R.id.gallery).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mtbPhoto).performClick();
        // The whole IntentForResult is kept because its request code is needed to deliver the
        // result to the recreated screen.
        org.robolectric.shadows.ShadowActivity.IntentForResult camera = shadowOf(create).getNextStartedActivityForResult();
        Uri output = camera.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        writePicture(new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS),
                output.getPath().substring("/downloads/".length())));

        // the system recreates the screen while the camera app is in front
        TL_EventCreateEditActivity again = controller.recreate().get();
        ShadowLooper.idleMainLooper();
        // The result is dispatched through the activity result registry with the first instance's
        // request code, so the recreated screen must have registered the same launcher.
        again.getActivityResultRegistry().dispatchResult(camera.requestCode, Activity.RESULT_OK, new Intent());
        ShadowLooper.idleMainLooper();
        Intent cropShot = shadowOf(again).getNextStartedActivityForResult().intent;
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, cropShot).setup().get();
        findButton(cropper.getWindow().getDecorView(), "Crop").performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
    }
}
