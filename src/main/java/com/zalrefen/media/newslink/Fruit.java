/*
 * Runs a bundled HTML page in a WebView with JavaScript and DOM storage on, and exposes a Java
 * bridge object to page scripts under the name "Android". Any URL containing "http" is handed to
 * another app through ACTION_VIEW. Other URLs load in the same WebView, which stays hidden until
 * the load finishes. When the activity is destroyed, the bridge is removed, the page is blanked,
 * and the WebView is destroyed.
 */
package com.zalrefen.media.newslink;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class Fruit extends AppCompatActivity {

    /**
     * Root of the inflated layout, kept only long enough to find the WebView; cleared in
     * onDestroy.
     */
    private View view;
    public WebView browser;
    /**
     * Bridge shared with the page; the null checks around each release mean it is released at most
     * once.
     */
    MainActivity.WebAppInterface jsinterface;

    /**
     * Each teardown step has its own try block, so a failing step does not stop the later ones
     * from running.
     */
    @Override
    protected void onDestroy() {
        view = null;

        if (jsinterface != null) {
            jsinterface.remove();
            jsinterface = null;
        }

        if (browser != null) {
            try {
                // The bridge is removed before the blank page loads, so no later page can still
                // call it.
                browser.removeJavascriptInterface("Android");
            } catch (Exception ignored) {
            }

            try {
                browser.loadUrl("about:blank");
            } catch (Exception ignored) {
            }

            if (jsinterface != null) {
                jsinterface.remove();
                jsinterface = null;
            }
            
            try {
                browser.removeAllViews();
            } catch (Exception ignored) {
            }

            try {
                browser.destroy();
            } catch (Exception ignored) {
            }

            browser = null;
        }
        
        // Called last, after all fields are cleared.
        super.onDestroy();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a NullPointerException from these two calls is swallowed; any other exception still
        // propagates.
        try {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryBlack));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryBlack));
        } catch (NullPointerException ignored) {
        }
        view = getLayoutInflater().inflate(R.layout.turbo, null);
        setContentView(view);

        browser = view.findViewById(R.id.webview);

        if (jsinterface != null) {
            jsinterface.remove();
            jsinterface = null;
        }
        jsinterface = new MainActivity.WebAppInterface(Fruit.this);

        // Registered before the first load, under the same name that onDestroy removes.
        browser.addJavascriptInterface(jsinterface, "Android");
        browser.setWebChromeClient(new WebChromeClient());
        browser.getSettings().setJavaScriptEnabled(true);
        browser.getSettings().setDomStorageEnabled(true);
        browser.getSettings().setMediaPlaybackRequiresUserGesture(false);

        // Pages loaded from file URLs may not read other file URLs or cross-origin content.
        browser.getSettings().setAllowFileAccessFromFileURLs(false);
        browser.getSettings().setAllowUniversalAccessFromFileURLs(false);

        browser.loadUrl("file:///android_asset/fruit/js/game.html");
        browser.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(@NonNull WebView view,
                                                    @NonNull String url) {

                try {
                    // Hidden while an in-WebView navigation is handled; onPageFinished makes it visible again.
                    if (!url.contains("http")) {
                        browser.setVisibility(View.GONE);
                    }
                } catch (Exception ignored) {
                }

                if (!url.contains("http")) {
                    view.loadUrl(url);
                    return true;
                } else {

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);

                    return true;

                }
            }

            @Override
            public void onPageFinished(@NonNull WebView view, @NonNull String url) {
                try {
                    // Undoes the hide done in shouldOverrideUrlLoading; this also runs after the
                    // initial asset load.
                    browser.setVisibility(View.VISIBLE);

                    // Invokes a function in the loaded page after every finished load; any failure
                    // happens inside the page, not here.
                    browser.loadUrl("javascript:awebapp.itspro(1)");

                } catch (Exception ignored) {
                }
            }

            @Override
            public void onPageStarted(@NonNull WebView view, String url, Bitmap favicon) {
            }
        });


    }
}
