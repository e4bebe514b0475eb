/*
 * Robolectric tests for the four game activities and the drawer's games menu. check builds one
 * game activity and inspects its WebView: the asset URL, the bridge object's type and two file-URL
 * settings. It then runs the client's onPageFinished by hand and reads the asset itself to confirm
 * that the called function is defined there. drawer finds the drawer's menu view, and other tests
 * in this package use it too. The menu test does one drawer click and one dialog click per game,
 * idling the main looper after each so the dialog and the started intent exist before they are
 * read.
 */
package com.zalrefen.media.newslink.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.zalrefen.media.newslink.AppTestBase;
import com.zalrefen.media.newslink.Fruit;
import com.zalrefen.media.newslink.Machine;
import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.Puzzle;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.TurboCars;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Job 10: each game opens its asset page in a WebView with the "Android" bridge, and after the page has loaded
 * calls awebapp.itspro(1), which the page defines. The drawer's Games item opens the games menu (games_layout),
 * whose entries start them.
 */
@RunWith(RobolectricTestRunner.class)
public class GamesTest extends AppTestBase {

    private static void check(Class<? extends Activity> game, String page) throws Exception {
        Activity activity = Robolectric.buildActivity(game).setup().get();
        WebView browser = activity.findViewById(R.id.webview);
        ShadowWebView web = shadowOf(browser);
        assertEquals("file:///android_asset/" + page, web.getLastLoadedUrl());
        assertTrue(web.getJavascriptInterface("Android") instanceof MainActivity.WebAppInterface);
        // The page's scripts read no other file and reach no other origin.
        assertFalse(browser.getSettings().getAllowFileAccessFromFileURLs());
        assertFalse(browser.getSettings().getAllowUniversalAccessFromFileURLs());

        // Robolectric does not finish page loads, so the callback is called directly; after it,
        // the last loaded URL should be the javascript: call instead of the page.
        web.getWebViewClient().onPageFinished(browser, web.getLastLoadedUrl());
        assertEquals("javascript:awebapp.itspro(1)", web.getLastLoadedUrl());
        // Reading the asset as UTF-8 text proves that the called function exists in the page, not
        // just that some URL was loaded.
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(page)) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("itspro: function"));
        }
    }

    /** The menu of MainActivity's drawer (the drawer's second child). */
    static View drawer(MainActivity home) {
        return ((DrawerLayout) home.binding.getRoot().getParent()).getChildAt(1);
    }

    @Test
    public void drawerGamesMenuStartsEachGame() throws Exception {
        MainActivity home = (MainActivity) launch().get();
        // Pairs of a menu entry id and the activity class that entry should start.
        Object[][] games = {{R.id.fruit_layout, Fruit.class}, {R.id.turbo_cars, TurboCars.class},
                {R.id.luck, Machine.class}, {R.id.chess_layout, Puzzle.class}};
        for (Object[] game : games) {
            drawer(home).findViewById(R.id.games).performClick();
            ShadowLooper.idleMainLooper();
            ShadowDialog.getLatestDialog().findViewById((Integer) game[0]).performClick();
            ShadowLooper.idleMainLooper();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) game[1]).getName(), started.getComponent().getClassName());
            // The menu dialog must be dismissed once an entry has started its game.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void gamesLoadTheirPagesAndCallTheBridge() throws Exception {
        check(Fruit.class, "fruit/js/game.html");
        check(Machine.class, "machine/scripts/index.html");
        check(Puzzle.class, "block_puzzle/index.html");
        check(TurboCars.class, "turbocars/game.html");
    }

    @Test
    public void gamesStayShownAfterAWebLinkOpensOutside() {
        for (Class<? extends Activity> game : java.util.List.of(Fruit.class, Puzzle.class, TurboCars.class)) {
            WebView browser = Robolectric.buildActivity(game).setup().get().findViewById(R.id.webview);
            // A true result means the client keeps the web link from loading in this WebView; the
            // WebView must still be visible afterwards.
            assertTrue(shadowOf(browser).getWebViewClient().shouldOverrideUrlLoading(browser, "https://example.com/"));
            assertEquals(game.getName(), View.VISIBLE, browser.getVisibility());
        }
    }
}
