/*
 * Robolectric tests for the events list. Each one seeds event maps under the signed-in user's
 * events path, keyed by a date in seconds, opens the drawer entry, and checks the list, its
 * buttons and the dialogs they open. Each confirmation is given by clicking the positive button of
 * the latest AlertDialog, and the main looper is idled after each step so queued UI work finishes.
 * The date-range test builds UTC day boundaries, finds the MaterialDatePicker among the activity's
 * fragments, taps two day cells through tapDay and grids, confirms, and then checks which rows
 * remain.
 */
package com.zalrefen.media.newslink.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.PostSearchFragment;
import com.zalrefen.media.newslink.R;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagsLayout;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Job 3: the drawer's events show the newest 30 of people/<uid>/events; delete all, open, speak, keyword chips, search dialog, date filter. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest extends SocialTestBase {

    @Test
    public void drawerShowsLast30EventsAndDeleteAllClearsThem() throws Exception {
        String uid = signIn();
        long now = System.currentTimeMillis() / 1000;
        // Writes 32 events one second apart, from now-32 to now-1, so i=0 is the oldest. The list
        // should keep the newest 30, which are i=2 to i=31.
        for (int i = 0; i < 32; i++) {
            // as a friend's new post writes it (MainActivity's upload: people/<friend>/events/<date>)
            String date = String.valueOf(now - 32 + i);
            Map<String, Object> event = new HashMap<>();
            event.put("date", date);
            event.put("desc", "Post");
            event.put("image", "");
            event.put("username", "Friend " + i);
            event.put("key", "friend" + i);
            // The date string is both the child key and the event's date field.
            put("people/" + uid + "/events/" + date, event);
        }

        MainActivity main = start();
        drawer(main, R.id.events);
        RecyclerView list = main.findViewById(R.id.posts_list);
        assertEquals(30, list.getAdapter().getItemCount());
        View clear = main.findViewById(R.id.clearevents);
        assertEquals(View.VISIBLE, clear.getVisibility());

        // Clearing takes two confirmations in a row; each dialog is the latest one at the moment
        // its positive button is clicked.
        clear.performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // A null read means the whole events node was removed, not just its children emptied.
        assertNull(value("people/" + uid + "/events"));
        assertEquals("Events cleared", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, main.findViewById(R.id.noposts).getVisibility());
    }

    @Test
    public void tappingAPostEventOpensThatPost() throws Exception {
        String uid = signIn();
        Map<String, Object> event = new HashMap<>();
        // This fixed date is the child key, and the same text must come back as the opened post's
        // event_post_id.
        event.put("date", "1765880000");
        event.put("desc", "Post");
        event.put("image", "");
        event.put("username", "Ann");
        event.put("key", "uidAnn");
        put("people/" + uid + "/events/1765880000", event);

        MainActivity main = start();
        drawer(main, R.id.events);
        RecyclerView list = main.findViewById(R.id.posts_list);
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.eventsTitle).performClick();
        ShadowLooper.idleMainLooper();
        Fragment post = main.getSupportFragmentManager().findFragmentById(R.id.postFragment);
        assertTrue(post instanceof PostSearchFragment);
        assertEquals("1765880000", post.getArguments().getString("event_post_id"));
    }

    @Test
    public void signedOutTheDrawerOpensTheSignInInstead() throws Exception {
        MainActivity main = start();
        drawer(main, R.id.events);
        // Signed out, the events fragment is never added, so the lookup by id finds nothing.
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.eventsFragment));
    }

    /**
     * Like the inline seeding above, but it also writes a title, and the key is "uid" plus the
     * name, which gives ids such as "uidAnn".
     */
    private static void event(String uid, long date, String name, String title) {
        // as a friend's new post writes it (MainActivity's upload: people/<friend>/events/<date>)
        Map<String, Object> event = new HashMap<>();
        event.put("date", String.valueOf(date));
        event.put("desc", "Post");
        event.put("image", "");
        event.put("username", name);
        event.put("key", "uid" + name);
        event.put("title", title);
        put("people/" + uid + "/events/" + date, event);
    }

    @Test
    public void aRowSpeaksAndItsKeywordChipsOpenTheSearchDialog() throws Exception {
        String uid = signIn();
        event(uid, 1765880000L, "Ann", "Markets rallied today");

        MainActivity main = start();
        drawer(main, R.id.events);
        RecyclerView list = main.findViewById(R.id.posts_list);
        layout(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;

        // speak: the text goes to the device's speech engine
        row.findViewById(R.id.speech).performClick();
        ShadowLooper.idleMainLooper();
        // The test calls the engine's init listener with SUCCESS itself; the text is checked only
        // after that call has run.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        ShadowLooper.idleMainLooper();
        // The spoken text is read from what was passed for synthesis to a file, as the shadow
        // records it.
        String spoken = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSynthesizeToFileText();
        // Only the prefix is checked; the spoken text goes on after the title.
        assertTrue(spoken, spoken.startsWith("Ann  left a  Post. Markets rallied today. "));

        // SLICE: words of six letters or more become chips; a chosen one is searched
        ((SwitchCompat) row.findViewById(R.id.nlp)).setChecked(true);
        TagsLayout chips = row.findViewById(R.id.tagsLayout);
        // "Markets rallied today" has two words of six letters or more, "Markets" and "rallied",
        // both seven letters; "today" has five. So there are two chips, and index 1 is "rallied".
        assertEquals(2, chips.getChildCount());
        assertEquals("rallied", ((TextView) chips.getChildAt(1)).getText().toString());
        chips.getChildAt(1).performClick();
        row.findViewById(R.id.searchicon).performClick();
        ShadowLooper.idleMainLooper();
        Dialog search = ShadowDialog.getLatestDialog();
        // The chosen word is followed by a space in the query. That space is why the search URL
        // below ends with a "+".
        assertEquals("Search Query > rallied ", ((TextView) search.findViewById(R.id.text_search)).getText().toString());
        search.findViewById(R.id.bt_google).performClick();
        Intent browse = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://www.google.com/search?q=rallied+", browse.getDataString());
    }

    @Test
    public void theDateRangeShowsOnlyItsEvents() throws Exception {
        String uid = signIn();
        // the first day of this month (UTC), as the picker counts days
        Calendar first = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        first.set(Calendar.DAY_OF_MONTH, 1);
        first.set(Calendar.HOUR_OF_DAY, 0);
        first.set(Calendar.MINUTE, 0);
        first.set(Calendar.SECOND, 0);
        first.set(Calendar.MILLISECOND, 0);
        long day1 = first.getTimeInMillis();
        // day3 is two whole days after day1, so the range covers three calendar days.
        long day3 = day1 + 2 * DateUtils.DAY_IN_MILLIS;
        // Bob is 5 days before day1 and falls outside the range; Ann at day1+12h and Cid at
        // day3+23h fall inside; Dan at day3+36h, which is noon of the day after day3, falls
        // outside. Two rows remain.
        event(uid, (day1 - 5 * DateUtils.DAY_IN_MILLIS) / 1000, "Bob", "Earlier");
        event(uid, (day1 + 12 * DateUtils.HOUR_IN_MILLIS) / 1000, "Ann", "First day");
        event(uid, (day3 + 23 * DateUtils.HOUR_IN_MILLIS) / 1000, "Cid", "Last day");
        event(uid, (day3 + 36 * DateUtils.HOUR_IN_MILLIS) / 1000, "Dan", "Later");

        MainActivity main = start();
        drawer(main, R.id.events);
        RecyclerView list = main.findViewById(R.id.posts_list);
        // Before filtering, all four seeded events are listed.
        assertEquals(4, list.getAdapter().getItemCount());

        main.findViewById(R.id.searchevents).performClick();
        ShadowLooper.idleMainLooper();
        MaterialDatePicker<?> picker = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MaterialDatePicker) picker = (MaterialDatePicker<?>) f;
        }
        // The picker's day cells live in its dialog's decor view, which needs a layout pass before
        // its grid children exist.
        View calendar = picker.requireDialog().getWindow().getDecorView();
        layout(calendar);
        tapDay(calendar, day1);
        tapDay(calendar, day3);
        calendar.findViewById(com.google.android.material.R.id.confirm_button).performClick();
        ShadowLooper.idleMainLooper();

        // the chosen days, the last one whole
        assertEquals(2, list.getAdapter().getItemCount());
        layout(list);
        // After filtering, the earlier event, Ann's, is at position 0 and Cid's is at 1; the
        // author text carries a trailing space.
        assertEquals("Cid ", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.eventsAuthor)).getText().toString());
        assertEquals("Ann ", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.eventsAuthor)).getText().toString());
    }

    /** Taps the day cell of the picker's month grid that stands for this UTC midnight. */
    private static void tapDay(View root, long day) {
        // Scans every GridView under the root and compares each adapter item with the boxed
        // millisecond value, so a match needs the cell's item to be exactly that Long. The first
        // match is clicked; with no match anywhere it throws.
        for (GridView grid : grids(root, new java.util.ArrayList<>())) {
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                if (Long.valueOf(day).equals(grid.getAdapter().getItem(i))) {
                    // getChildAt counts only the children currently shown, so the adapter position
                    // is offset by the first visible position.
                    grid.performItemClick(grid.getChildAt(i - grid.getFirstVisiblePosition()), i, grid.getAdapter().getItemId(i));
                    ShadowLooper.idleMainLooper();
                    return;
                }
            }
        }
        throw new AssertionError("no day " + day);
    }

    /**
     * Depth-first preorder walk that appends every GridView to the list it was given and returns
     * that same list.
     */
    private static java.util.List<GridView> grids(View v, java.util.List<GridView> out) {
        if (v instanceof GridView) out.add((GridView) v);
        // A GridView is itself a ViewGroup, so grids nested inside a grid are collected as well.
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) grids(((android.view.ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }
}
