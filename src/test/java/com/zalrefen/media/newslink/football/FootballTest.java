/*
 * Tests the football screens of the app: the highlights list and its search, a feed error, match
 * details with their videos and player, and the live score and odds pages. Before each test
 * StandIns are started and FootballRoutes registered. Screens load on their own, so the tests poll
 * with waitFor instead of draining an executor. A tap is followed by reading the started intent
 * with getNextStartedActivity and building the next activity from that intent.
 */
package com.zalrefen.media.newslink.football;

import static com.zalrefen.media.newslink.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.R;

import localhost.stubserver.FootballRoutes;
import localhost.stubserver.StandIns;
import localhost.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/**
 * Football highlights, match details and live scores against the scorebat stand-in. The drawer of
 * MainActivity does not start the part yet in this copy, so the tests start at its home,
 * football.MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class FootballTest extends AppTestBase {

    @Before
    public void startStandIns() {
        // Routes are registered again before every test, so the failing route set in
        // feedErrorHidesSpinnerAndTells cannot carry into other tests.
        StandIns.start();
        FootballRoutes.registerAll();
    }


    private MainActivity highlights() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.recyclerview);
        // Waits for both the full count of 5 and a bound row 0, because callers read
        // findViewHolderForAdapterPosition(0), which stays null until the row is laid out.
        waitFor(() -> list.getAdapter().getItemCount() == 5 && list.findViewHolderForAdapterPosition(0) != null);
        return home;
    }

    @Test
    public void highlightsListAndSearch() {
        MainActivity home = highlights();
        RecyclerView list = home.findViewById(R.id.recyclerview);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        // The row shows the team names with a trailing and a leading space, so the expected text
        // includes them.
        assertEquals("Arsenal ", ((TextView) first.itemView.findViewById(R.id.name1)).getText().toString());
        assertEquals(" Chelsea", ((TextView) first.itemView.findViewById(R.id.name2)).getText().toString());
        assertEquals("2026-12-13", ((TextView) first.itemView.findViewById(R.id.date)).getText().toString());
        assertEquals("ENGLAND: Premier League", ((TextView) first.itemView.findViewById(R.id.cup)).getText().toString());

        SearchView search = home.findViewById(R.id.search);
        // Submitting "lyon" matches a team, so no toast is expected; waitFor(() -> true) only
        // gives pending work one pass before the check.
        search.setQuery("lyon", true);
        waitFor(() -> true);
        assertNull(ShadowToast.getLatestToast());
        search.setQuery("no such team", true);
        // A query that matches nothing shows the "Nothing Found" toast at once, with no wait
        // needed.
        assertEquals("Nothing Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedErrorHidesSpinnerAndTells() {
        // The feed path answers with status 500; the finally block puts the normal routes back
        // even if an assertion fails.
        StubServer.register("www.scorebat.com", "/video-api/v3", ex -> StubServer.sendText(ex, 500, "down"));
        try {
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The spinner reaching GONE is the sign the failed load has been handled; the toast is
            // checked only after that.
            waitFor(() -> home.findViewById(R.id.spinKit).getVisibility() == View.GONE);
            assertEquals("Could not load videos", ShadowToast.getTextOfLatestToast());
        } finally {
            FootballRoutes.registerAll();
        }
    }

    @Test
    public void matchDetailsAndVideo() {
        MainActivity home = highlights();
        RecyclerView list = home.findViewById(R.id.recyclerview);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), details.getComponent().getClassName());

        InfoActivity info = Robolectric.buildActivity(InfoActivity.class, details).setup().get();
        RecyclerView videos = info.findViewById(R.id.recyclerview);
        // Waits for row 0 to be bound before reading the video count and the first row's texts.
        waitFor(() -> videos.findViewHolderForAdapterPosition(0) != null);
        assertEquals(3, videos.getAdapter().getItemCount());
        assertEquals("Arsenal", ((TextView) info.findViewById(R.id.name1)).getText().toString());
        RecyclerView.ViewHolder row = videos.findViewHolderForAdapterPosition(0);
        assertEquals("Video 1", ((TextView) row.itemView.findViewById(R.id.videoPosition)).getText().toString());
        assertEquals("Highlights", ((TextView) row.itemView.findViewById(R.id.vidTitle)).getText().toString());

        row.itemView.findViewById(R.id.btnWatch).performClick();
        Intent watch = shadowOf(info).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), watch.getComponent().getClassName());
        // The embed HTML travels in the "embed" extra and must contain the match's embed path.
        assertTrue(watch.getStringExtra("embed").contains("https://www.scorebat.com/embed/v/m1001/0/"));
        VideoActivity player = Robolectric.buildActivity(VideoActivity.class, watch).setup().get();
        WebView web = player.findViewById(R.id.webView);
        // The player loads that HTML through loadDataWithBaseURL, so the check is on the loaded
        // data, not on a URL.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("/embed/v/m1001/0/"));
    }

    @Test
    public void liveScoresAndOdds() {
        MainActivity home = highlights();
        home.findViewById(R.id.btnLiveOdds).performClick();
        Intent odds = shadowOf(home).getNextStartedActivity();
        // The odds button sends "odds" in the "url" extra, and LiveScoreActivity loads ODDS_URL
        // for it.
        assertEquals("odds", odds.getStringExtra("url"));
        LiveScoreActivity page = Robolectric.buildActivity(LiveScoreActivity.class, odds).setup().get();
        assertEquals(LiveScoreActivity.ODDS_URL, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());

        home.findViewById(R.id.btnLiveScore).performClick();
        Intent scores = shadowOf(home).getNextStartedActivity();
        page = Robolectric.buildActivity(LiveScoreActivity.class, scores).setup().get();
        // The live score button's intent leads the same activity to load LIVE_SCORE_URL instead.
        assertEquals(LiveScoreActivity.LIVE_SCORE_URL, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
