/*
 * Shows a live flight map web page in a WebView under a toolbar whose back arrow and title text
 * are set here. onCreate applies the saved light or dark theme, wires the toolbar, shows the
 * progress bar and starts the load. The page client hides the bar once the page finishes. Back
 * first walks the WebView's history, and onDestroy stops and destroys the WebView, then drops
 * every view field.
 */
package com.zalrefen.media.newslink.flighttracker.FunctionActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zalrefen.media.newslink.R;

/**
 * Live radar: the live flight map of flightradar24 in a WebView. The progress bar shows until the
 * page has loaded.
 */
public class ActivityLiveFlightRadar extends AppCompatActivity {

    public static final String LIVE_MAP_URL = "https://www.flightradar24.com/";

    Toolbar toolbar;
    TextView txt_title;
    ProgressBar progressBar;
    WebView webView;

    @Override
    public void onDestroy() {
        if (webView != null) {
            try {
                webView.stopLoading();
                // Swapping in a plain client detaches the anonymous one, which reaches progressBar
                // through the activity, before the WebView is destroyed.
                webView.setWebViewClient(new WebViewClient());
                webView.destroy();
            } catch (Exception e) {
            }
            webView = null;
        }
        progressBar = null;
        txt_title = null;
        toolbar = null;
        super.onDestroy();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView so the views inflate with it.
        if (getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false)) {
            setTheme(R.style.AppThemeActionBarDark);
        } else {
            setTheme(R.style.AppThemeActionBarLight);
        }
        setContentView(R.layout.activity_live_flight_radar);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only because setSupportActionBar ran just
        // before. These calls show the custom up arrow and hide the built-in title, which
        // txt_title stands in for.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow1);
        txt_title = findViewById(R.id.txt_title);
        txt_title.setText("Live Flight Radar");
        progressBar = findViewById(R.id.progressBar);
        // Stays visible until onPageFinished hides it, so a page that never finishes keeps the bar
        // showing.
        progressBar.setVisibility(View.VISIBLE);
        webView = findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The null check covers a finish callback arriving after onDestroy has cleared the
                // field.
                if (progressBar != null) progressBar.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(LIVE_MAP_URL);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up closes the screen directly, without walking the WebView history as back does.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the pages opened inside the radar before leaving the screen.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
