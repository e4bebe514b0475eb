/*
 * Plays one highlight by loading the embed HTML from the starting intent into a WebView, with
 * JavaScript on and playback allowed without a tap. onDestroy then destroys the WebView.
 */
package com.zalrefen.media.newslink.football;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrefen.media.newslink.R;

/** Plays one highlight: the "embed" HTML from scorebat (an iframe of the player) in a WebView. */
public class VideoActivity extends AppCompatActivity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // A chrome client is needed for web features such as full-screen video, which a plain
        // WebView does not handle.
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());
        String embed = getIntent().getStringExtra("embed");
        // The base URL gives the markup an origin, so relative links in it resolve against that
        // host. A missing embed loads an empty page.
        webView.loadDataWithBaseURL("https://www.scorebat.com/", embed == null ? "" : embed, "text/html", "utf-8", null);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
