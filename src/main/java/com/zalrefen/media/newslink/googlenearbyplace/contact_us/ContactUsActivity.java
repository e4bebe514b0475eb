/*
 * Shows a web page inside a full-screen screen when a network connection exists, and otherwise an
 * error panel with a retry button. onCreate wires the toolbar and views and checks connectivity,
 * then either calls LoadWebView or reveals the error panel; the retry button repeats the same
 * check. LoadWebView configures the WebView and creates a non-cancelable progress dialog that the
 * page client shows when a page starts and hides when it finishes. It hands tel links to the
 * system and loads currentUrl. onDestroy dismisses the dialog and tears down the WebView before
 * the superclass runs.
 */
package com.zalrefen.media.newslink.googlenearbyplace.contact_us;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.googlenearbyplace.utils.BaseActivity;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomUtils;

public class ContactUsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * webView and mWebView are both assigned from R.id.webView, so they refer to the same view:
     * webView is used for settings and loading, and mWebView for visibility.
     */
    WebView webView;
    /**
     * Start page that LoadWebView loads. shouldOverrideUrlLoading overwrites it with each non-tel
     * link the page follows, so a later retry reloads the last followed URL rather than the start
     * page.
     */
    String currentUrl = "https://www.company.example/";

    private Button mBtnRetry;
    private LinearLayout mLlError;
    private TextView tvToolbarTitle;
    private ImageButton btnToolbarBack;
    private WebView mWebView;
    /**
     * Kept only so onDestroy can dismiss the dialog; each LoadWebView call replaces it with a new
     * one.
     */
    private ProgressDialog mLoadingDialog;

    @Override
    public void onDestroy() {
        btnToolbarBack = null;
        tvToolbarTitle = null;
        mLlError = null;
        mBtnRetry = null;

        // A dialog still showing when its activity is destroyed leaks its window, so it is
        // dismissed before the reference is dropped.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = null;

        // Each teardown call sits in its own try block, so a failure in one still lets the
        // remaining calls and the null assignment run. Loading about:blank first stops the current
        // page before the view is destroyed.
        if (webView != null) {
            try {
                webView.loadUrl("about:blank");
            } catch (Exception ignored) {

            }

            try {
                webView.removeAllViews();
            } catch (Exception ignored) {

            }

            try {
                webView.destroy();
            } catch (Exception ignored) {

            }
            webView = null;
        }

        if (mWebView != null) {
            try {
                mWebView.loadUrl("about:blank");
            } catch (Exception ignored) {

            }

            try {
                mWebView.removeAllViews();
            } catch (Exception ignored) {

            }

            try {
                mWebView.destroy();
            } catch (Exception ignored) {

            }
            mWebView = null;
        }
        // The superclass runs last, after the views and the dialog have been released.
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // initView must run before the connectivity branch below because it assigns mLlError and
        // mWebView, which that branch dereferences.
        initView();
        tvToolbarTitle = findViewById(R.id.tvToolbarTitle);
        // The toolbar title resource is parsed as HTML, so any markup in it is rendered as styled
        // text.
        tvToolbarTitle.setText(Html.fromHtml(getResources().getString(R.string.toolbar_title)));
        tvToolbarTitle.setTypeface(CustomUtils.getFontTypeRegular(this));
        btnToolbarBack = findViewById(R.id.btnToolbarBack);
        btnToolbarBack.setOnClickListener(this);

        webView = findViewById(R.id.webView);
        // With a network, the error panel is hidden and the page loads. Without one, only the
        // error panel shows and nothing loads until retry is pressed.
        if (isNetworkAvailable()) {
            mLlError.setVisibility(View.GONE);
            mWebView.setVisibility(View.VISIBLE);
            LoadWebView();
        } else {
            mLlError.setVisibility(View.VISIBLE);
            mWebView.setVisibility(View.GONE);
        }
    }

    private void initView() {
        mWebView = findViewById(R.id.webView);
        mBtnRetry = findViewById(R.id.btnRetry);

        mBtnRetry.setOnClickListener(this);

        mLlError = findViewById(R.id.llError);
    }

    /**
     * Returns true whenever the system reports any active network, without checking that it is
     * connected or can reach the page.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null
        return networkInfo != null;
    }

    /**
     * Re-checks connectivity itself and shows a long toast instead when offline. Each call
     * reapplies the settings and replaces the previous dialog and WebViewClient.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void LoadWebView() {
        if (isNetworkAvailable()) {

            WebSettings webSettings = webView.getSettings();

            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadWithOverviewMode(true);

            webSettings.setBuiltInZoomControls(false);
            webSettings.setPluginState(WebSettings.PluginState.ON);
            webSettings.setAllowFileAccess(false);
            webSettings.setSupportZoom(false);
            webSettings.setGeolocationEnabled(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setDatabaseEnabled(true);
            webSettings.setDatabasePath("data/data/com.example.nearby/databases");

            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            String userAgent = webSettings.getUserAgentString();
            webSettings.setUserAgentString(userAgent + " (XY ClientApp)");
            webSettings.setSavePassword(false);

            webSettings.setSupportMultipleWindows(false);

            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);

            // Not cancelable, so the user cannot dismiss it; it stays until onPageFinished hides
            // it.
            final ProgressDialog mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(getString(R.string.loading));
            mProgressDialog.setCancelable(false);
            mLoadingDialog = mProgressDialog;

            webView.setWebChromeClient(new WebChromeClient());

            webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // The isShowing checks here and in onPageFinished let repeated start or finish
                    // callbacks, such as those from redirects, leave a single dialog either shown
                    // or hidden.
                    if (!mProgressDialog.isShowing())
                        mProgressDialog.show();
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    Log.d("onPageFinishurl", url);

                    super.onPageFinished(view, url);
                    if (mProgressDialog.isShowing())
                        mProgressDialog.dismiss();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Log.e("UrlLoading", url);

                    // Calling equalsIgnoreCase on the literal copes with a URL that has no scheme,
                    // where getScheme gives null. A tel link is sent out as an ACTION_VIEW intent,
                    // and returning true stops the WebView loading it. Any other link is recorded
                    // in currentUrl and left to the default handling.
                    Uri uri = Uri.parse(url);

                    if ("tel".equalsIgnoreCase(uri.getScheme())) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        return true;
                    } else {

                        currentUrl = url;
                        return super.shouldOverrideUrlLoading(view, url);
                    }


                }

            });

            // On the first call this is the start page; after the user has followed links, it is
            // the last URL recorded by shouldOverrideUrlLoading.
            webView.loadUrl(currentUrl);
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View view) {

        // Retry repeats the same connectivity branch as onCreate, and the toolbar back button goes
        // through onBackPressed.
        switch (view.getId()) {
            case R.id.btnRetry:

                if (isNetworkAvailable()) {
                    mLlError.setVisibility(View.GONE);
                    mWebView.setVisibility(View.VISIBLE);
                    LoadWebView();
                } else {
                    mLlError.setVisibility(View.VISIBLE);
                    mWebView.setVisibility(View.GONE);
                }

                break;
            case R.id.btnToolbarBack:
                onBackPressed();
                break;

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
