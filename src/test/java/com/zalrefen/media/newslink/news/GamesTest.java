package com.zalrefen.media.newslink.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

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
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Job 10: each game opens its asset page in a WebView with the "Android" bridge, and after the page has loaded
 * calls awebapp.itspro(1), which the page defines. (No screen of MainActivity starts the games yet: each game
 * activity is started directly.)
 */
@RunWith(RobolectricTestRunner.class)
public class GamesTest extends AppTestBase {

    private static void check(Class<? extends Activity> game, String page) throws Exception {
        Activity activity = Robolectric.buildActivity(game).setup().get();
        WebView browser = activity.findViewById(R.id.webview);
        ShadowWebView web = shadowOf(browser);
        assertEquals("file:///android_asset/" + page, web.getLastLoadedUrl());
        assertTrue(web.getJavascriptInterface("Android") instanceof MainActivity.WebAppInterface);

        web.getWebViewClient().onPageFinished(browser, web.getLastLoadedUrl());
        assertEquals("javascript:awebapp.itspro(1)", web.getLastLoadedUrl());
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(page)) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("itspro: function"));
        }
    }

    @Test
    public void gamesLoadTheirPagesAndCallTheBridge() throws Exception {
        check(Fruit.class, "fruit/js/game.html");
        check(Machine.class, "machine/scripts/index.html");
        check(Puzzle.class, "block_puzzle/index.html");
        check(TurboCars.class, "turbocars/game.html");
    }
}
