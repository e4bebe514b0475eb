/*
 * Hosts a full-screen WebView that runs a local HTML game from the app's assets and exposes a
 * MainActivity.WebAppInterface to its scripts as "Android". The WebView and the interface are torn
 * down together when the activity is destroyed. After each page load, the WebView is shown and a
 * script function in the page is called. Navigation is split three ways: asset URLs under
 * /android_asset/ load in place, other non-http URLs are ignored, and any URL containing "http" is
 * handed to another app through an ACTION_VIEW intent.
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

public class TurboCars extends AppCompatActivity {
    public WebView browser;
    MainActivity.WebAppInterface jsinterface;
    private View view;

    /**
     * Teardown order is: detach the JS interface, load a blank page, remove child views, then
     * destroy the WebView. Each step has its own try, so one failure does not skip the rest.
     */
    @Override
    protected void onDestroy() {
        if (jsinterface != null){
            jsinterface.remove();
            jsinterface = null;
        }

        view = null;
        if (browser != null){
            try {
                browser.removeJavascriptInterface("Android");
            }catch (Exception e){

            }

            try {
                browser.loadUrl("about:blank");
            }catch (Exception e){

            }

            if (jsinterface != null){
                jsinterface.remove();
                jsinterface = null;
            }

            try {
                browser.removeAllViews();
            }catch (Exception e){

            }

            try {
                browser.destroy();
            }catch (Exception e){

            }
            browser = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState2) {
        super.onCreate(savedInstanceState2);
        try {
            // Only a NullPointerException is caught around the bar color calls.
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryBlack));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryBlack));
        }catch (NullPointerException e1){

        }
        view = getLayoutInflater().inflate(R.layout.turbo, null);
        setContentView(view);
        browser = view.findViewById(R.id.webview);

        if (jsinterface != null){
            jsinterface.remove();
            jsinterface = null;
        }
        jsinterface = new MainActivity.WebAppInterface(this);
        browser.addJavascriptInterface(jsinterface, "Android");
        browser.setWebChromeClient(new WebChromeClient());
        browser.getSettings().setJavaScriptEnabled(true);
        browser.getSettings().setDomStorageEnabled(true);
        browser.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // Pages loaded from file URLs may read no other file URL, and access to other origins from
        // them stays off.
        browser.getSettings().setAllowFileAccessFromFileURLs(false);
        browser.getSettings().setAllowUniversalAccessFromFileURLs(false);
        browser.loadUrl("file:///android_asset/turbocars/game.html");
        browser.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            public void onPageFinished(WebView view, String url) {
                try {
                    browser.setVisibility(View.VISIBLE);
                    // Called only after the page has finished loading, so the page's scripts have
                    // run before this call.
                    browser.loadUrl("javascript:awebapp.itspro(1)");
                }catch (Exception e){

                }
            }

            public boolean shouldOverrideUrlLoading(WebView view, String str) {

                try {
                    // Every navigation hides the WebView. onPageFinished shows it again, or it is
                    // shown below when the URL is not loaded here.
                    browser.setVisibility(View.GONE);
                }catch (Exception e){

                }
                // This is a plain substring test, so any URL with "http" anywhere in it, even a
                // file URL, goes to the external intent below.
                if (!str.contains("http")) {
                    // A non-http URL outside the assets is not loaded. The WebView is shown again
                    // and the request is consumed.
                    if (!isGameAssetUrl(str)) {
                        view.setVisibility(View.VISIBLE);
                        return true;
                    }
                    view.loadUrl(str);
                    return true;
                }
                view.setVisibility(View.VISIBLE);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(str));
                startActivity(intent);
                return true;
            }
        });
    }

    private static boolean isGameAssetUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        return "file".equalsIgnoreCase(uri.getScheme())
                && path != null
                && path.startsWith("/android_asset/")
                && !path.contains("..");
    }

}
