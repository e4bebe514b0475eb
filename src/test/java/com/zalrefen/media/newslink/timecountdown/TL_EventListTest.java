/*
 * Robolectric tests that drive the countdown event list screen against the app's real Events
 * database. Events are written with store, the screen is built and the main looper drained so its
 * load result lands, and rows are read after rowNames forces a measure and layout. The @Before
 * override runs AsyncTask work inline, while leaveWhileItLoads and the reload test queue that work
 * so they can run it after chosen lifecycle steps. The event, store, startList, rowNames and
 * leaveWhileItLoads helpers are static so the other countdown test classes reuse them.
 */
package com.zalrefen.media.newslink.timecountdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.timecountdown.activity.TL_EventListForWidgetActivity;
import com.zalrefen.media.newslink.timecountdown.activity.TL_MainActivity;
import com.zalrefen.media.newslink.timecountdown.database.TL_DatabaseHelper;
import com.zalrefen.media.newslink.timecountdown.model.TL_EventItem;
import com.zalrefen.media.newslink.timecountdown.model.TL_WidgetSkinModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

/** Job 1 (list, countdown, search), job 4 (delete), job 11 (share); TL_MainActivity started directly. */
@RunWith(RobolectricTestRunner.class)
public class TL_EventListTest extends AppTestBase {

    /**
     * One hour in milliseconds, declared long so every product with it, such as 50 * HOUR, is
     * computed in long arithmetic.
     */
    static final long HOUR = 60 * 60 * 1000L;

    @Before
    public void inlineAsyncTasks() {
        // Running each AsyncTask's background work at once on the calling thread makes a screen's
        // database read finish during setup, so a test only has to idle the main looper to see the
        // posted result.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Builds an unsaved event whose skin font colour is 0xffffa656; TL_WidgetsTest looks for
     * exactly this colour in the drawn digit bitmaps, so a change here must be matched there.
     */
    static TL_EventItem event(String name, long time) {
        TL_EventItem item = new TL_EventItem();
        item.setName(name);
        item.setTime(time);
        TL_WidgetSkinModel skin = new TL_WidgetSkinModel();
        skin.setFontColor(0xffffa656);
        item.setWidgetSkinModel(skin);
        return item;
    }

    static void store(TL_EventItem... items) {
        // Writes go through the app's own helper, so the screens later read the same storage; the
        // helper is closed once every item is added.
        TL_DatabaseHelper db = new TL_DatabaseHelper(RuntimeEnvironment.getApplication());
        for (TL_EventItem item : items) db.addEvent(item);
        db.close();
    }

    /** Leaves the unstarted {@code screen} while its load is held, then ends the load: the screen stays closed. */
    static void leaveWhileItLoads(ActivityController<?> screen) {
        List<Runnable> reads = new ArrayList<>();
        // Collecting the tasks instead of running them keeps the screen's load pending while the
        // controller goes through setup, pause, stop and destroy.
        ShadowPausedAsyncTask.overrideExecutor(reads::add);
        screen.setup().pause().stop().destroy();
        // Only after destroy are the held reads run and their results drained onto the main
        // thread, so any delivery reaches an activity that is already gone; the test fails if that
        // delivery throws.
        reads.forEach(Runnable::run);
        ShadowLooper.idleMainLooper();
        assertTrue(screen.get().isDestroyed());
    }

    static TL_MainActivity startList() {
        // setup takes the activity through create, start and resume; idling then delivers the
        // result of the inline load to the list.
        TL_MainActivity activity = Robolectric.buildActivity(TL_MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static List<String> rowNames(RecyclerView list) {
        // A RecyclerView has no child views until it is measured and laid out; a 20000 px tall
        // exact size leaves room for every row these tests store, so getChildCount equals the
        // number of shown rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> names = new ArrayList<>();
        // Children come back in on-screen order, so the list of names also checks the sort order.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.eventName)).getText().toString());
        }
        return names;
    }

    /** Taps the item with this id in the popup menu on screen (androidx PopupMenu, a ListView in a PopupWindow). */
    static void pickPopupItem(int id) {
        // Idling first lets the popup shown by the earlier click be attached before its window is
        // looked up.
        ShadowLooper.idleMainLooper();
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup's content view is either the ListView itself or a group that holds it, so a
        // search is needed in the second case.
        ListView menu = content instanceof ListView ? (ListView) content : findList((ViewGroup) content);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            // Each adapter entry is a MenuItem, matched by its id; the click goes through the
            // ListView so the menu's own item handler runs.
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == id) {
                menu.performItemClick(null, i, menu.getAdapter().getItemId(i));
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // Reached when no entry carries the id, for example when the popup lacks a delete item.
        throw new AssertionError("no such popup item");
    }

    /**
     * Depth-first search that returns the first ListView below the group, or null when there is
     * none.
     */
    static ListView findList(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ListView) return (ListView) child;
            if (child instanceof ViewGroup && findList((ViewGroup) child) != null) return findList((ViewGroup) child);
        }
        return null;
    }

    @Test
    public void emptyListShowsNoData() {
        TL_MainActivity activity = startList();
        // With no stored events the placeholder text shows and the list is hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtNoData).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerViewCurrent).getVisibility());
    }

    @Test
    public void listsUpcomingFirstWithCountdownAndSearches() {
        long now = System.currentTimeMillis();
        // Each future time carries an extra 30 s so the countdown cannot slip below a whole hour
        // before the screen draws it: Later is 50 h ahead, which is 2 days and 2 hours, as the
        // checks below expect.
        store(event("Past", now - 5 * HOUR), event("Later", now + 50 * HOUR + 30_000), event("Soon", now + 2 * HOUR + 30_000));
        TL_MainActivity activity = startList();
        RecyclerView list = activity.findViewById(R.id.recyclerViewCurrent);
        assertEquals(View.VISIBLE, list.getVisibility());
        // Upcoming events come first, nearest first (Soon at 2 h, Later at 50 h), and the past
        // event comes last.
        assertEquals(List.of("Soon", "Later", "Past"), rowNames(list));
        View later = list.getChildAt(1);
        assertEquals("2", ((TextView) later.findViewById(R.id.txtWidDay)).getText().toString());
        assertEquals("2", ((TextView) later.findViewById(R.id.txtWidHr)).getText().toString());
        // A past event shows "00" days, not a negative count.
        assertEquals("00", ((TextView) list.getChildAt(2).findViewById(R.id.txtWidDay)).getText().toString());

        TextInputEditText search = activity.findViewById(R.id.searchBox);
        // "LAT" matches "Later", so the search ignores case.
        search.setText("LAT");
        assertEquals(List.of("Later"), rowNames(list));
        search.setText("nothing like it");
        // When nothing matches, a separate no-match message is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtNoMatch).getVisibility());
    }

    @Test
    public void deleteAfterConfirmRemovesTheEvent() {
        long now = System.currentTimeMillis();
        store(event("Keep", now + HOUR), event("Drop", now + 2 * HOUR));
        TL_MainActivity activity = startList();
        RecyclerView list = activity.findViewById(R.id.recyclerViewCurrent);
        // Called only for its layout, so that getChildAt finds the rows.
        rowNames(list);
        // Child 1 is Drop, since its event is 2 h ahead against Keep's 1 h and rows are sorted
        // nearest first.
        list.getChildAt(1).findViewById(R.id.imgWidMore).performClick();
        pickPopupItem(R.id.delete);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The event is deleted only once this confirm button is pressed; the checks below cover
        // both the database and the shown list.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        List<TL_EventItem> left = new TL_DatabaseHelper(activity).getAllEvents();
        assertEquals(1, left.size());
        assertEquals("Keep", left.get(0).getName());
        assertEquals(List.of("Keep"), rowNames(list));
    }

    @Test
    public void rowTapOpensDetails() {
        store(event("Trip", System.currentTimeMillis() + HOUR));
        TL_MainActivity activity = startList();
        RecyclerView list = activity.findViewById(R.id.recyclerViewCurrent);
        rowNames(list);
        // Tapping a row's card starts the event activity, with the event passed as a string extra
        // that holds its name.
        list.getChildAt(0).findViewById(R.id.cardContainer).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TL_EventListForWidgetActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("EXTRA_DETAILS_OBJECT").contains("Trip"));
    }

    @Test
    public void shareSendsPlayStoreLink() {
        TL_MainActivity activity = startList();
        // The share item starts a chooser whose EXTRA_INTENT holds the ACTION_SEND intent being
        // checked.
        shadowOf(activity).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
    }

    @Test
    public void searchDuringAReloadFiltersTheShownEvents() {
        long now = System.currentTimeMillis();
        store(event("Soon", now + HOUR), event("Later", now + 50 * HOUR));
        ActivityController<TL_MainActivity> main = Robolectric.buildActivity(TL_MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        main.get().findViewById(R.id.imgNewEvent).performClick(); // coming back from the editor reloads
        // From here on, reads are queued, so the reload that pause and resume set off stays
        // pending while the search runs; the search must still filter the rows already shown.
        List<Runnable> reads = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(reads::add);
        main.pause().resume();
        ((TextInputEditText) main.get().findViewById(R.id.searchBox)).setText("LAT");
        assertEquals(List.of("Later"), rowNames(main.get().findViewById(R.id.recyclerViewCurrent)));
        // The held reload then runs and is delivered, so no queued task is left when the test
        // ends.
        reads.forEach(Runnable::run);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aLoadEndingAfterTheScreenClosesIsDropped() {
        store(event("Trip", System.currentTimeMillis() + HOUR));
        // The controller is passed unbuilt, since leaveWhileItLoads calls setup itself once it has
        // started holding the reads.
        leaveWhileItLoads(Robolectric.buildActivity(TL_MainActivity.class));
    }
}
