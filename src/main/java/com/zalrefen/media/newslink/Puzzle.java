/*
 * Activity that runs an HTML game from the app's assets in a WebView, with JavaScript, DOM storage
 * and autoplay enabled and file-URL cross access disabled. A MainActivity.WebAppInterface is
 * exposed to the page under the name Android. Links that contain http open in an outside app
 * through ACTION_VIEW, and other links load in place. Each finished page load calls a page
 * function, and onDestroy unhooks the interface, then blanks and destroys the WebView.
 */
package com.zalrefen.media.newslink;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class Puzzle extends AppCompatActivity {

    private View view;
    public WebView browser;
    MainActivity.WebAppInterface jsinterface;

    @Override
    protected void onDestroy() {
        // Each teardown step below sits in its own try, so a failure in one step does not skip the
        // rest; the interface is removed before the WebView is destroyed.
        view = null;
        if(jsinterface != null) {
            jsinterface.remove();
            jsinterface = null;
        }
        if(browser != null) {
            try {
                browser.removeJavascriptInterface("Android");
            } catch (Exception e) {}
            try {
                // Replaces the running game page before the WebView is destroyed.
                browser.loadUrl("about:blank");
            } catch (Exception e) {}
            if(jsinterface != null) {
                jsinterface.remove();
                jsinterface = null;
            }
            try {
                browser.removeAllViews();
            } catch (Exception e) {
            }
            try {
                browser.destroy();
            } catch (Exception e) {}
            browser = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            getWindow().setStatusBarColor(
                    ContextCompat.getColor(Puzzle.this, R.color.colorPrimaryBlack));
            getWindow().setNavigationBarColor(
                    ContextCompat.getColor(Puzzle.this, R.color.colorPrimaryBlack));
        } catch (NullPointerException ignored) {
        }
        view =
                getLayoutInflater().inflate(R.layout.turbo, null);
        setContentView(view);
        browser = view.findViewById(R.id.webview);
        if(jsinterface != null) {
            jsinterface.remove();
            jsinterface = null;
        }
        // Registered before loadUrl, so the page can reach the Android object from its first load.
        jsinterface = new MainActivity.WebAppInterface(Puzzle.this);
        browser.addJavascriptInterface(jsinterface, "Android");
        browser.setWebChromeClient(new WebChromeClient());
        browser.getSettings().setJavaScriptEnabled(true);
        browser.getSettings().setDomStorageEnabled(true);
        browser.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // Pages loaded from file URLs may not read other file URLs or content from other origins.
        browser.getSettings().setAllowFileAccessFromFileURLs(false);
        browser.getSettings().setAllowUniversalAccessFromFileURLs(false);
        browser.loadUrl("file:///android_asset/block_puzzle/index.html");
        browser.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(
                    WebView view,
                    String url) {
                try {
                    // Hides the view in both branches: an external link shows it again at once,
                    // while an in-place load keeps it hidden until onPageFinished.
                    browser.setVisibility(View.GONE);
                } catch (Exception ignored) {
                }
                if (url.contains("http")) {
                    Intent i =
                            new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(i);
                    browser.setVisibility(View.VISIBLE);
                    return true;
                } else {
                    // Loaded by this WebView itself; returning true stops the default handling, so
                    // the URL is not loaded a second time.
                    view.loadUrl(url);
                    return true;
                }
            }

            @Override
            public void onPageStarted(
                    WebView view,
                    String url,
                    Bitmap favicon) {
            }

            @Override
            public void onPageFinished(
                    WebView view, String url){
                // The view is hidden while an intercepted URL loads in the WebView and shown again
                // once a page finishes, after which the page script is called.
                try {
                    browser.setVisibility(View.VISIBLE);
                    browser.loadUrl("javascript:awebapp.itspro(1)");
                } catch (Exception ignored) {
                }
            }
        });
    }
}
