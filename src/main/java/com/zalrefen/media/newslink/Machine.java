/*
 * Hosts a web view that runs a local page from the app's assets with a JavaScript bridge named
 * "Android". Links to other asset pages open in place, and the view stays hidden until the page
 * finishes and a script function is called. http and https links go to an external viewer, and
 * every other URL is blocked. onDestroy detaches the bridge, blanks the page and destroys the
 * view.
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

public class Machine extends AppCompatActivity {

    /**
     * Kept as a field so the client callbacks and onDestroy can reach the view created in
     * onCreate.
     */
    public WebView browser;
    View view;
    MainActivity.WebAppInterface jsinterface;

    @Override
    protected void onDestroy() {
        if (jsinterface != null) {
            jsinterface.remove();
            jsinterface = null;
        }
        view = null;

        if (browser != null) {

            try {
                browser.removeJavascriptInterface("Android");
            } catch (Exception ignored) {
            }

            try {
                // Replacing the page with a blank one stops its scripts and media before the view
                // is destroyed.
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
                // Destroyed only after its child views are removed; the field is then cleared so
                // nothing touches the destroyed view.
                browser.destroy();
            } catch (Exception ignored) {
            }
            browser = null;
        }

        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        try {
            // Both system bars take the same black colour, and a null window is ignored so the
            // screen still opens.
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryBlack));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryBlack));
        } catch (NullPointerException ignored) {
        }

        view = getLayoutInflater().inflate(R.layout.machine, null);
        setContentView(view);

        final WebView browser = view.findViewById(R.id.webview);
        this.browser = browser;

        // Any earlier bridge is released first so only one object is exposed under the "Android"
        // name.
        if(jsinterface!=null) {
            jsinterface.remove();
            jsinterface = null;
        }
        jsinterface = new MainActivity.WebAppInterface(this);
        browser.addJavascriptInterface(jsinterface, "Android");
        browser.setWebChromeClient(new WebChromeClient());
        // The asset page needs script and DOM storage, media may start without a tap, and file
        // URLs can neither read other files nor reach other origins.
        browser.getSettings().setJavaScriptEnabled(true);
        browser.getSettings().setDomStorageEnabled(true);
        browser.getSettings().setMediaPlaybackRequiresUserGesture(false);
        browser.getSettings().setAllowFileAccessFromFileURLs(false);
        browser.getSettings().setAllowUniversalAccessFromFileURLs(false);
        browser.loadUrl("file:///android_asset/machine/scripts/index.html");

        browser.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {

                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                // Every branch returns true, so the web view never navigates on its own; asset
                // pages are loaded explicitly and all else is handed off or dropped.
                if (isAssetUrl(uri)) {
                    try {
                        // Hidden until onPageFinished shows it again, so the switch between pages
                        // is not seen.
                        Machine.this.browser.setVisibility(View.GONE);
                    }catch (Exception ignored){}
                    view.loadUrl(url);
                    return true;
                }else if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    return true;
                }
                return true;
            }

            private boolean isAssetUrl(Uri uri) {
                String path = uri.getPath();
                return "file".equalsIgnoreCase(uri.getScheme())
                        && (uri.getAuthority() == null || uri.getAuthority().isEmpty())
                        && path != null
                        && path.startsWith("/android_asset/")
                        && !path.contains("..");
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    Machine.this.browser.setVisibility(View.VISIBLE);
                    // After each finished page the view is shown again and awebapp.itspro(1) is
                    // called inside the page.
                    Machine.this.browser.loadUrl("javascript:awebapp.itspro(1)");
                }catch (Exception ignored){}

            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {}
        });

        }
    }
