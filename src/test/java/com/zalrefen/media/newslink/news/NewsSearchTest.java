/*
 * Robolectric tests cover searching from the news tab, online and offline. Other tests in this
 * package import the two helpers, wifi and shows. wifi sets the active network's capabilities
 * through Robolectric shadows, and shows searches a view tree for text. The online test checks the
 * list groups, the shared topic list and the Medium stories that the search brings.
 */
package com.zalrefen.media.newslink.news;

import static com.zalrefen.media.newslink.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.ListsExpandableAdapter;
import com.zalrefen.media.newslink.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;

/** Job 1: news search from the search box of the news tab, and its offline banner. */
@RunWith(RobolectricTestRunner.class)
public class NewsSearchTest extends AppTestBase {

    /** Gives the device a Wi-Fi network (connected or not), as InternetCheck reads it. */
    static void wifi(MainActivity activity, boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A fresh capabilities object has no transport type; only the connected case adds Wi-Fi to
        // it.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (connected) {
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        }
        // The capabilities are attached to whichever network is active, so later reads of that
        // network see them.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Whether a text shown under the view starts with prefix. */
    static boolean shows(View view, String prefix) {
        // Depth first: a view matches on its own text, and a group matches as soon as any
        // descendant does. An empty prefix matches any TextView.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), prefix)) return true;
            }
        }
        return false;
    }

    @Test
    public void searchBoxListsTheStandInArticles() throws Exception {
        MainActivity activity = (MainActivity) launch().get();
        wifi(activity, true);
        // every word typed is searched, and the Wikipedia summary is of them all
        activity.binding.search.setQuery("kelp forest restoration", true);
        waitFor(() -> shows(activity.binding.recyclerView, "kelp forest restoration: "));
        // The search should yield four groups in the expandable list adapter.
        assertEquals(4, activity.madapter.getGroupCount());
        assertTrue(ListsExpandableAdapter.topics.contains("kelp forest restoration: Topic kelp forest restoration"));
        // the Medium stories of the tag come with it
        assertEquals(4, MainActivity.mediumItems.size());
        assertTrue(MainActivity.mediumItems.get(0).getTitle().startsWith("kelp forest restoration: "));
    }

    @Test
    public void offlineSearchShowsTheBanner() throws Exception {
        MainActivity activity = (MainActivity) launch().get();
        wifi(activity, false);
        // Closing the banner and then idling two seconds of main-looper time lets any hide step
        // finish, so the VISIBLE wait below can only come from the offline search.
        activity.binding.closeBanner.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, activity.binding.banner.getVisibility());
        activity.binding.search.setQuery("volcano", true);
        waitFor(() -> activity.binding.banner.getVisibility() == View.VISIBLE);
        assertEquals("Internet connection lost. Link is offline", activity.binding.bannerText.getText().toString());
    }
}
