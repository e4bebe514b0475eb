/*
 * Drives the event details screen, TL_EventListForWidgetActivity, opened either from a row on the
 * main list or from an intent carrying the event as Gson JSON under EXTRA_DETAILS_OBJECT with
 * EXTRA_DETAILS_FROM_MAIN. Tests switch the bottom navigation tabs, act on the fragment placed in
 * the shared container, and press edit, which must save the changes and finish. Lists inside
 * fragments pass through laidOut so their rows exist before being clicked. AsyncTasks run inline.
 * The last test checks that a countdown tick queued as the screen closes is handled without error.
 */
package com.zalrefen.media.newslink.timecountdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.timecountdown.activity.TL_EventListForWidgetActivity;
import com.zalrefen.media.newslink.timecountdown.activity.TL_MainActivity;
import com.zalrefen.media.newslink.timecountdown.database.TL_DatabaseHelper;
import com.zalrefen.media.newslink.timecountdown.enums.TL_WidgetUnitFormat;
import com.zalrefen.media.newslink.timecountdown.model.TL_EventItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Calendar;

/**
 * Job 6: details with the style editor (unit, font, font colour and picker), saved by "edit".
 * Native graphics: the legacy Typeface shadow gives getStyle() = 700 for res/font fonts, which the
 * navigation titles' StyleSpan cannot take.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class TL_EventDetailsTest extends AppTestBase {

    @Before
    public void inlineAsyncTasks() {
        // Runs AsyncTask work on the calling thread, so the load and the save complete before the
        // next assertion.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Lays the list out at a fixed 4000 × 4000 pixels so all its rows attach; it returns the same
     * list so the call can be chained, and it is called again after the adapter changes.
     */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 4000);
        return list;
    }

    @Test
    public void detailsStyleEditorSavesUnitFontAndColour() {
        // Tomorrow at 19:05, so the date text must end with two spaces and "07:05 PM".
        Calendar when = Calendar.getInstance();
        when.add(Calendar.DAY_OF_MONTH, 1);
        when.set(Calendar.HOUR_OF_DAY, 19);
        when.set(Calendar.MINUTE, 5);
        TL_EventListTest.store(TL_EventListTest.event("Match", when.getTimeInMillis()));
        TL_MainActivity main = TL_EventListTest.startList();
        RecyclerView rows = main.findViewById(R.id.recyclerViewCurrent);
        TL_EventListTest.rowNames(rows);
        // Tapping the row card opens the details screen; the started intent is replayed below.
        rows.getChildAt(0).findViewById(R.id.cardContainer).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();

        TL_EventListForWidgetActivity details = Robolectric.buildActivity(TL_EventListForWidgetActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("Match", ((TextView) details.findViewById(R.id.eventName)).getText().toString());
        assertTrue(((TextView) details.findViewById(R.id.txtWidDate)).getText().toString().endsWith("  07:05 PM"));
        // Opened from the main list, the details screen shows its back button.
        assertEquals(View.VISIBLE, details.findViewById(R.id.back).getVisibility());

        // Unit: days only
        details.findViewById(R.id.fragmentContainer).findViewById(R.id.layUnitDay).performClick();
        // The days-only unit hides the hour block and keeps the day block.
        assertEquals(View.GONE, details.findViewById(R.id.layHr).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.layDay).getVisibility());

        // Style: the first bundled font
        BottomNavigationView nav = details.findViewById(R.id.navigationView);
        nav.setSelectedItemId(R.id.style);
        // Lets the tab's fragment transaction commit before its list is looked up.
        ShadowLooper.idleMainLooper();
        RecyclerView fonts = laidOut(details.findViewById(R.id.fragmentContainer).findViewById(R.id.recyclerView));
        // The first font row is chosen; the saved font path must then start with
        // "app_data/fonts/".
        fonts.getChildAt(0).findViewById(R.id.imgClick).performClick();

        // Color: a palette colour, then the picker cancelled (the colour stays), then the picker's OK
        nav.setSelectedItemId(R.id.color);
        ShadowLooper.idleMainLooper();
        RecyclerView colours = laidOut(details.findViewById(R.id.fragmentContainer).findViewById(R.id.recyclerView));
        // Position 2 must show colorList[0], so palette colours start two positions in; position 1
        // opens the colour picker.
        colours.getChildAt(2).findViewById(R.id.imgItem).performClick();
        int palette = details.getResources().getIntArray(R.array.colorList)[0];
        assertEquals(palette, ((TextView) details.findViewById(R.id.eventName)).getCurrentTextColor());
        // Laid out again because clicking a colour can rebind the rows before position 1 is read.
        laidOut(colours).getChildAt(1).findViewById(R.id.imgItem).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancelling the picker must leave the palette colour on the event name.
        picker.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(palette, ((TextView) details.findViewById(R.id.eventName)).getCurrentTextColor());

        // Edit saves the unit, font and colour together and finishes the screen.
        details.findViewById(R.id.edit).performClick();
        assertTrue(details.isFinishing());
        TL_EventItem saved = new TL_DatabaseHelper(details).getAllEvents().get(0);
        assertEquals(TL_WidgetUnitFormat.DAY, saved.getWidgetUnitFormat());
        assertTrue(saved.getWidgetSkinModel().getFontStyle().startsWith("app_data/fonts/"));
        assertEquals(palette, saved.getWidgetSkinModel().getFontColor());
    }

    @Test
    public void pickerOkSetsTheChosenColour() {
        TL_EventItem item = TL_EventListTest.event("Run", System.currentTimeMillis() + 3_600_000);
        // Opened directly with extras, without storing the event; only the name colour is checked
        // here.
        Intent open = new Intent().putExtra("EXTRA_DETAILS_OBJECT", new com.google.gson.Gson().toJson(item))
                .putExtra("EXTRA_DETAILS_FROM_MAIN", true);
        TL_EventListForWidgetActivity details = Robolectric.buildActivity(TL_EventListForWidgetActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        ((BottomNavigationView) details.findViewById(R.id.navigationView)).setSelectedItemId(R.id.color);
        ShadowLooper.idleMainLooper();
        RecyclerView colours = laidOut(details.findViewById(R.id.fragmentContainer).findViewById(R.id.recyclerView));
        // Position 1 opens the colour picker dialog.
        colours.getChildAt(1).findViewById(R.id.imgItem).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Pressing OK without moving the picker must apply its starting colour, which the test
        // expects to be colorPrimary.
        assertEquals(ContextCompat.getColor(details, R.color.colorPrimary),
                ((TextView) details.findViewById(R.id.eventName)).getCurrentTextColor());
    }

    @Test
    public void photoTabReplacesTheBackgroundWithACroppedPicture() {
        TL_EventItem item = TL_EventListTest.event("Swim", System.currentTimeMillis() + 3_600_000);
        // Stored so that edit has a row to update.
        TL_EventListTest.store(item);
        Intent open = new Intent().putExtra("EXTRA_DETAILS_OBJECT", new com.google.gson.Gson().toJson(item))
                .putExtra("EXTRA_DETAILS_FROM_MAIN", true);
        TL_EventListForWidgetActivity details = Robolectric.buildActivity(TL_EventListForWidgetActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        ((BottomNavigationView) details.findViewById(R.id.navigationView)).setSelectedItemId(R.id.photo);
        ShadowLooper.idleMainLooper();
        // The photo tab's list is found under R.id.containerMain, not under the fragment container
        // used by the other tabs.
        RecyclerView photos = laidOut(details.findViewById(R.id.containerMain).findViewById(R.id.recyclerView));
        photos.getChildAt(0).findViewById(R.id.image).performClick();
        ShadowLooper.idleMainLooper();
        // The bundled picture goes to the cropper for a result, which is driven by hand as in the
        // create test.
        Intent cropIntent = shadowOf(details).getNextStartedActivityForResult().intent;
        com.theartofdev.edmodo.cropper.CropImageActivity crop =
                Robolectric.buildActivity(com.theartofdev.edmodo.cropper.CropImageActivity.class, cropIntent).setup().get();
        TL_EventCreateEditTest.findButton(crop.getWindow().getDecorView(), "Crop").performClick();
        shadowOf(details).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        ShadowLooper.idleMainLooper();
        // Once a cropped picture arrives, the default image is hidden.
        assertEquals(View.GONE, details.findViewById(R.id.imgDefault).getVisibility());

        details.findViewById(R.id.edit).performClick();
        // The saved background must be a URI to a non-empty file on disk.
        String saved = new TL_DatabaseHelper(details).getAllEvents().get(0).getBgImage();
        assertTrue(new java.io.File(android.net.Uri.parse(saved).getPath()).length() > 0);
    }

    @Test
    public void aTickQueuedWhenTheScreenClosesIsDropped() throws Exception {
        TL_EventItem item = TL_EventListTest.event("Walk", System.currentTimeMillis() + 3_600_000);
        Intent open = new Intent().putExtra("EXTRA_DETAILS_OBJECT", new com.google.gson.Gson().toJson(item))
                .putExtra("EXTRA_DETAILS_FROM_MAIN", true);
        ActivityController<TL_EventListForWidgetActivity> details = Robolectric.buildActivity(TL_EventListForWidgetActivity.class, open).setup();
        ShadowLooper.idleMainLooper();
        // Sleeping in real time lets the countdown timer post its next tick into the main looper
        // queue, which stays paused until idled.
        Thread.sleep(1100); // the countdown's timer posts its next tick to the main thread
        details.pause().stop().destroy();
        // The queued tick runs only now, after destroy, and must be handled without error.
        ShadowLooper.idleMainLooper();
        assertTrue(details.get().isDestroyed());
    }
}
