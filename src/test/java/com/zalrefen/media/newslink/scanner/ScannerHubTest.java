/*
 * Checks the hub screen. The bottom bar and the ViewPager2 stay in step whichever one is moved,
 * back on the second page returns to the first, and back on the first page needs two presses, the
 * first of which shows a hint. The second test refuses one of the requested permissions and
 * expects the hub to close.
 */
package com.zalrefen.media.newslink.scanner;

import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.findText;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.openHub;
import static com.zalrefen.media.newslink.scanner.ScannerTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.scanner.activity.MainActivity;
import com.zalrefen.media.newslink.scanner.fragment.HistoryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Job 1: the scanner's hub (bottom bar, pager, back twice to leave). */
@RunWith(RobolectricTestRunner.class)
public class ScannerHubTest extends AppTestBase {

    @Test
    public void bottomBarAndPagerSwitchPagesAndBackTwiceLeaves() {
        MainActivity hub = openHub().get();
        ViewPager2 pager = hub.findViewById(R.id.viewPager);
        // The bottom bar's first child holds one cell per page, and cell 1 is the history page.
        ViewGroup cells = (ViewGroup) ((ViewGroup) hub.findViewById(R.id.bottomNavigation)).getChildAt(0);
        assertEquals(0, pager.getCurrentItem());

        cells.getChildAt(1).performClick();
        settle();
        assertEquals(1, pager.getCurrentItem());
        // The history fragment must be resumed, not only created, once its page is current.
        assertTrue(hub.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HistoryFragment && f.isResumed()));

        // Moving the pager without animation must move the bar's highlight too: v_circle shows on
        // cell 0 and hides on cell 1.
        pager.setCurrentItem(0, false);
        settle();
        assertEquals(View.VISIBLE, cells.getChildAt(0).findViewById(R.id.v_circle).getVisibility());
        assertEquals(View.INVISIBLE, cells.getChildAt(1).findViewById(R.id.v_circle).getVisibility());

        cells.getChildAt(1).performClick();
        settle();
        // On the history page, back moves the pager to page 0 instead of leaving the hub.
        hub.onBackPressed();
        settle();
        assertEquals("back on the history page returns to the first page", 0, pager.getCurrentItem());

        hub.onBackPressed();
        settle();
        // The hint text is searched for anywhere in the window's views.
        assertNotNull(findText(hub.getWindow().getDecorView(), "Press back again to exit"));
        assertFalse(hub.isFinishing());
        hub.onBackPressed();
        assertTrue(hub.isFinishing());
    }

    @Test
    public void refusingThePermissionsClosesTheHub() {
        // Built without openHub, so the permission request is left for this test to answer.
        MainActivity hub = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(hub).getLastRequestedPermission();
        // Answers with the first permission granted and the second refused, which is enough for
        // the hub to show the toast and finish.
        hub.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals("Permission not granted", ShadowToast.getTextOfLatestToast());
        assertTrue(hub.isFinishing());
    }
}
