/*
 * Checks that picking a range of days in the Material date picker from the own timeline stores the
 * range in MainActivity and narrows the posts list to it. The test seeds one post well before the
 * calendar's month and opens the picker. It then reads the first and last day cells of the
 * calendar grid and seeds a second post at noon of the first day. Finally it taps both days,
 * confirms, and asserts the stored bounds in seconds and a list holding only the in-range post.
 */
package com.zalrefen.media.newslink.timeline;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.Post;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class DateRangeTest extends TimelineTestBase {

    /** Job 4: "Date Picker" -> a range of days -> the timeline lists only the posts of those days. */
    @Test
    public void pickedRangeFiltersTheTimeline() throws Exception {
        // The older post seeded next is the one the filter must drop: 40 × 86400 = 3,456,000 s
        // back, more than any month's length, so the final count of 1 shows filtering rather than
        // an empty range.
        signIn();
        // before the first day of the month the calendar opens on
        seedPost(user.getUid(), System.currentTimeMillis() / 1000 - 40L * 86400, "Older", "Text");
        start();
        Fragment fragment = openOwnTimeline();

        toolbarButton(fragment, "Date Picker").performClick();
        // Idling the main looper briefly lets the picker fragment attach and show its dialog
        // before the fragment list is scanned.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        MaterialDatePicker<?> picker = null;
        // The scan keeps the last MaterialDatePicker it meets, and the assertion below fails if
        // the toolbar button showed none.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MaterialDatePicker) {
                picker = (MaterialDatePicker<?>) f;
            }
        }
        assertNotNull(picker);
        // the first and the last day of the month the calendar shows
        GridView month = find(picker.getDialog().getWindow().getDecorView(), "MaterialCalendarGridView");
        // Both indexes start at -1; grid cells with a null item hold no day of the month, so the
        // loop records only the first and last cells that carry a day.
        int first = -1;
        int last = -1;
        for (int i = 0; i < month.getAdapter().getCount(); i++) {
            if (month.getAdapter().getItem(i) != null) {
                first = first < 0 ? i : first;
                last = i;
            }
        }
        // Each day item is an epoch time in milliseconds, so dividing by 1000 gives the seconds
        // that posts and MainActivity's dates use.
        long firstDay = (Long) month.getAdapter().getItem(first);
        long lastDay = (Long) month.getAdapter().getItem(last);
        // firstDay / 1000 + 43,200 s puts the post at noon of the first shown day, well inside the
        // range.
        seedPost(user.getUid(), firstDay / 1000 + 12 * 3600, "In range", "Text");

        // The first tap sets the range start and the second sets its end, so the order of these
        // two clicks matters.
        month.performItemClick(null, first, 0);
        month.performItemClick(null, last, 0);
        picker.getDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        idle();

        // Both bounds are kept as strings of seconds; the end bound is the start of the last day,
        // not its end.
        assertEquals(String.valueOf(firstDay / 1000), MainActivity.start_date);
        assertEquals(String.valueOf(lastDay / 1000), MainActivity.end_date);
        RecyclerView list = postsList(fragment);
        layout(list);
        FirebaseRecyclerAdapter<?, ?> adapter = (FirebaseRecyclerAdapter<?, ?>) list.getAdapter();
        assertEquals(1, adapter.getItemCount());
        assertEquals("In range", ((Post) adapter.getItem(0)).getTitle());
    }

    /**
     * Depth-first search that matches a view by its runtime class's simple name, so the calendar
     * grid is found without referencing its class; it returns the first match in child order, or
     * null when there is none.
     */
    private static GridView find(View view, String type) {
        if (view.getClass().getSimpleName().equals(type)) {
            return (GridView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
