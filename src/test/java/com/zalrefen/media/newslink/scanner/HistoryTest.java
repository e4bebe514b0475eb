/*
 * Drives the hub's history page through Robolectric. Rows are put in the store with addRow, the
 * hub is switched to its second bottom-bar page, and then the list, the Generated/Scanned tabs,
 * pull to refresh, the row buttons, the dialogs and the action mode are used as a user would. Each
 * check compares what the list shows with what rows() reads from the store. The page lists newest
 * first while the store reads oldest first, so list position 0 is the last row added.
 */
package com.zalrefen.media.newslink.scanner;

import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.addRow;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.clickDialogButton;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.clipboard;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.openHub;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.rows;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.settle;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.tapTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.scanner.activity.MainActivity;
import com.zalrefen.media.newslink.scanner.fragment.HistoryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Job 6: the history page (Generated / Scanned tabs, refresh, copy, delete, multi-select delete). */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest extends AppTestBase {

    /**
     * Set by openHistory and read by list(), so list() and rowText() work only after openHistory
     * has run.
     */
    private MainActivity hub;

    private MainActivity openHistory() {
        // The second cell under the bottom navigation's first child opens the history page, and
        // settle lets the pager switch before the list is read.
        hub = openHub().get();
        ((ViewGroup) ((ViewGroup) hub.findViewById(R.id.bottomNavigation)).getChildAt(0)).getChildAt(1).performClick();
        settle();
        return hub;
    }

    private RecyclerView list() {
        return hub.findViewById(R.id.recyclerView);
    }

    /**
     * Reads the result text of a row the layout manager has laid out; findViewByPosition returns
     * null for rows it has not laid out, so this suits only the first positions.
     */
    private String rowText(int position) {
        View row = list().getLayoutManager().findViewByPosition(position);
        return ((TextView) row.findViewById(R.id.result)).getText().toString();
    }

    @Test
    public void tabsListTheirTableNewestFirstAndRefreshPicksUpNewRows() throws Exception {
        addRow("GenerateHistory", "made first", "Text", R.drawable.ic_bgtext, "made first");
        addRow("GenerateHistory", "made second", "Text", R.drawable.ic_bgtext, "made second");
        addRow("ScanHistory", "scanned one", "Text", R.drawable.ic_bgtext, "scanned one");
        openHistory();
        assertEquals(2, list().getAdapter().getItemCount());
        assertEquals("made second", rowText(0));
        assertEquals("made first", rowText(1));

        // Tab 1 of 2 is Scanned, so the list now holds only ScanHistory rows.
        tapTab(hub.findViewById(R.id.switchMultiButton), 1, 2);
        assertEquals(1, list().getAdapter().getItemCount());
        assertEquals("scanned one", rowText(0));

        // This row is added after the list has loaded, so it can only appear if the refresh
        // reloads from the store.
        addRow("ScanHistory", "scanned two", "Text", R.drawable.ic_bgtext, "scanned two");
        pullToRefresh(hub.findViewById(R.id.ref));
        assertEquals("pull to refresh reloads the tab", 2, list().getAdapter().getItemCount());
        assertEquals("scanned two", rowText(0));
    }

    /**
     * A finished pull: the layout reports it to its refresh listener once its spinner animation
     * has run, which Robolectric does not draw, so the listener is told here as the layout would.
     */
    private static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        // mListener is the private field where SwipeRefreshLayout keeps its refresh listener; the
        // reflection depends on that field name.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is switched on first, so the assertion below shows that the page itself
        // switched it off after reloading.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        settle();
        org.junit.Assert.assertFalse("the spinner stops", layout.isRefreshing());
    }

    @Test
    public void copyAndDeleteWithConfirmation() {
        addRow("GenerateHistory", "keep me", "Text", R.drawable.ic_bgtext, "keep me");
        addRow("GenerateHistory", "drop me", "Text", R.drawable.ic_bgtext, "drop me");
        openHistory();
        // Position 1 is the older row, "keep me", because the list shows newest first.
        list().getLayoutManager().findViewByPosition(1).findViewById(R.id.copyButton).performClick();
        assertEquals("keep me", clipboard());

        // Position 0 is "drop me"; delete asks for confirmation, and the row stays in the store
        // until Yes is clicked.
        list().getLayoutManager().findViewByPosition(0).findViewById(R.id.deleteButton).performClick();
        settle();
        clickDialogButton("Yes");
        assertEquals(1, rows("GenerateHistory").size());
        assertEquals("keep me", rows("GenerateHistory").get(0).getName());
        // Both the store and the adapter lose the row, so the page updates its list without a
        // refresh.
        assertEquals(1, list().getAdapter().getItemCount());
    }

    @Test
    public void longPressStartsMultiSelectAndDeletesTheSelection() {
        addRow("GenerateHistory", "one", "Text", R.drawable.ic_bgtext, "one");
        addRow("GenerateHistory", "two", "Text", R.drawable.ic_bgtext, "two");
        addRow("GenerateHistory", "three", "Text", R.drawable.ic_bgtext, "three");
        openHistory();
        View row = list().getLayoutManager().findViewByPosition(0);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down event that is held past the long-press timeout plus 100 ms and then released
        // counts as a long press; idleFor moves the main looper's clock so the pending long-press
        // callback runs.
        list().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        list().dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        settle();
        // A plain tap on a row would start an activity, so nothing started shows the press was
        // taken as a long one.
        assertNull("a long press opens no entry", shadowOf(hub).getNextStartedActivity());

        // Picks the history fragment out of the hub's fragments so its mActionMode field can be
        // read directly.
        HistoryFragment history = (HistoryFragment) hub.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HistoryFragment).findFirst().get();
        assertNotNull(history.mActionMode);
        // Only the long-pressed row is selected, so the title counts one.
        assertEquals("1 selected", history.mActionMode.getTitle().toString());

        history.mActionMode.getMenu().performIdentifierAction(R.id.action_select_all, 0);
        assertEquals("3 selected", history.mActionMode.getTitle().toString());
        // Deleting the selection asks for confirmation, just as deleting a single row does.
        history.mActionMode.getMenu().performIdentifierAction(R.id.action_delete, 0);
        settle();
        clickDialogButton("Yes");
        assertTrue(rows("GenerateHistory").isEmpty());
        // After the delete the fragment has ended the action mode and cleared the field, and the
        // empty-state layout shows because no rows remain.
        assertNull(history.mActionMode);
        assertEquals(View.VISIBLE, hub.findViewById(R.id.noFoundLayout).getVisibility());
    }
}
