/*
 * Shows one news item passed in through the intent extra "news_bean". It first picks a dark or
 * light theme from a saved preference. initViews then fills the title, the category and a
 * formatted date and time, loads a header image with Picasso, and renders the HTML description in
 * a WebView. Along the way it also resolves a current address through GetAddress from
 * Constants.MyLocation. WebViewSetting configures the description WebView with the same settings
 * as the contact page and a client that hands tel links to the system. onDestroy releases the
 * WebView and views before the superclass runs.
 */
package com.zalrefen.media.newslink.googlenearbyplace.custom_news_list;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.googlenearbyplace.utils.Constants;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomUtils;
import com.zalrefen.media.newslink.googlenearbyplace.utils.GetAddress;
import com.zalrefen.media.newslink.googlenearbyplace.utils.WebHelper;

import org.jsoup.Jsoup;

public class CustomNewsDetailsActivity extends AppCompatActivity implements View.OnClickListener {

    Typeface FontRegular;
    ImageView ivPlace;
    LinearLayout llPhone, llCustomNews, llTodayTime, llDirections, llError;
    TextView tvTitle, tvCategory, tvOpeningHours, tvError;
    final int PERMISSION_REQUEST_CODE = 1;
    String currentAddress;
    CustomNewsBean customNewsBean;
    GetAddress getAddress;
    private TextView tvToolbarTitle;
    private ImageButton btnToolbarBack;
    private ProgressBar progressBar;
    WebView webViewDescription;

    /**
     * Each WebView step is wrapped in its own try block, so one failure does not skip the others.
     * The three layouts have their child views removed before their references are dropped.
     */
    @Override
    public void onDestroy() {
        btnToolbarBack = null;
        tvToolbarTitle = null;

        if (webViewDescription != null) {
            try {
                webViewDescription.loadUrl("about:blank");
            } catch (Exception ignored) {

            }

            try {
                webViewDescription.removeAllViews();
            } catch (Exception ignored) {

            }

            try {
                webViewDescription.destroy();
            } catch (Exception ignored) {

            }
            webViewDescription = null;
        }

        llCustomNews = null;
        llError = null;
        tvError = null;
        customNewsBean = null;
        tvToolbarTitle = null;
        btnToolbarBack = null;
        progressBar = null;
        ivPlace = null;
        tvTitle = null;
        tvCategory = null;
        tvOpeningHours = null;
        FontRegular = null;

        if (llTodayTime != null) {
            llTodayTime.removeAllViews();
            llTodayTime = null;
        }
        if (llDirections != null) {
            llDirections.removeAllViews();
            llDirections = null;
        }
        if (llPhone != null) {
            llPhone.removeAllViews();
            llPhone = null;
        }

        getAddress = null;
        currentAddress = null;
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The theme is set before setContentView because a theme applied after the layout is
        // inflated does not affect it. The preference file and the "Dark" key are the same ones
        // the list screen reads, and the default is light.
        SharedPreferences settings = getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        boolean daynightMode = settings.getBoolean("Dark", false);
        if (daynightMode)
            setTheme(R.style.AppThemeActionBarDark);
        else
            setTheme(R.style.AppThemeActionBarLight);

        setContentView(R.layout.activity_custom_news_details);
        // Any exception is caught and only printed, so the screen keeps whatever was set before
        // the failure. This includes a missing extra, which leaves customNewsBean null and makes
        // initViews throw.
        try {
            customNewsBean = (CustomNewsBean) getIntent().getParcelableExtra("news_bean");
            initViews();
            Log.e("Name", customNewsBean.getTitle());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private void initViews() {
        progressBar = findViewById(R.id.progressBar);
        getAddress = new GetAddress(this);
        currentAddress = getAddress.fetchCurrentAddress(Constants.MyLocation);
        FontRegular = CustomUtils.getFontTypeRegular(this);
        ivPlace = findViewById(R.id.ivPlace);
        webViewDescription = findViewById(R.id.webViewDescription);
        tvTitle = findViewById(R.id.tvTitle);
        tvCategory = findViewById(R.id.tvCategory);
        tvOpeningHours = findViewById(R.id.tvOpeningHours);
        tvTitle.setTypeface(FontRegular);
        tvCategory.setTypeface(FontRegular);
        tvOpeningHours.setTypeface(FontRegular);
        llTodayTime = findViewById(R.id.llTodayTime);

        progressBar = findViewById(R.id.progressBar);

        tvToolbarTitle = findViewById(R.id.tvToolbarTitle);
        tvToolbarTitle.setText(Html.fromHtml(getResources().getString(R.string.toolbar_title)));
        tvToolbarTitle.setTypeface(CustomUtils.getFontTypeRegular(this));
        btnToolbarBack = findViewById(R.id.btnToolbarBack);
        btnToolbarBack.setOnClickListener(this);

        llError = findViewById(R.id.llError);

        llCustomNews = findViewById(R.id.llCustomNews);
        tvError = findViewById(R.id.tvError);

        tvTitle.setText(customNewsBean.getTitle());
        tvCategory.setText(customNewsBean.getCategory());
        // Date and time are reformatted separately by CustomUtils and joined with a comma and a
        // space, giving one line of the form "date, time".
        tvOpeningHours.setText(CustomUtils.parseDateToddMMyyyy(customNewsBean.getDate()) + ", " + CustomUtils.parseTimeToHMMa(customNewsBean.getTime()));

        // All text comes from the bean already in memory, so the progress bar is hidden at once;
        // the image and the WebView then load on their own.
        progressBar.setVisibility(View.GONE);

        // Picasso loads the photo asynchronously and resizes it to exactly 1000 by 500 pixels
        // before placing it in ivPlace.
        Picasso.get()
                .load(customNewsBean.getPhoto())
                .resize(1000, 500).into(ivPlace);

        // Jsoup parses the raw description into a document, and WebHelper turns it back into an
        // HTML string. That string is loaded as UTF-8 text/html data rather than fetched from a
        // URL.
        String html = WebHelper.docToBetterHTML(Jsoup.parse(customNewsBean.getDescription()), CustomNewsDetailsActivity.this);
        webViewDescription.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar back button is handled, and it goes through onBackPressed.
        switch (v.getId()) {
            case R.id.btnToolbarBack:
                onBackPressed();
                break;

        }

    }

    /**
     * Uses the same settings as the contact page's loader. The client only logs and forwards page
     * events and sends tel links to the system as an ACTION_VIEW intent, returning true so the
     * WebView does not load them.
     */
    private void WebViewSetting() {

        WebSettings webSettings = webViewDescription.getSettings();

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
        webSettings.setDatabasePath("data/data/com.example.otherapp/databases");

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        String userAgent = webSettings.getUserAgentString();
        webSettings.setUserAgentString(userAgent + " (XY ClientApp)");
        webSettings.setSavePassword(false);

        webSettings.setSupportMultipleWindows(false);

        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        webViewDescription.setWebChromeClient(new WebChromeClient());

        webViewDescription.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.d("onPageFinishurl", url);

                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("UrlLoading", url);

                Uri uri = Uri.parse(url);

                if ("tel".equalsIgnoreCase(uri.getScheme())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

        });

    }
}
