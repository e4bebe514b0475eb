package com.zalrefen.media.newslink.football;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.databinding.ActivityLiveScoreBinding;

/**
 * Live scores, or the odds when the extra "url" is "odds", as scorebat's web pages in a WebView.
 * The code names no URL for them: these are scorebat's live score and odds pages on the host the
 * highlights come from.
 */
public class LiveScoreActivity extends AppCompatActivity {
    static final String LIVE_SCORE_URL = "https://www.scorebat.com/embed/livescore/";
    static final String ODDS_URL = "https://www.scorebat.com/embed/odds/";

    private ActivityLiveScoreBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE);
        setTheme(prefs.getBoolean("Dark", false) ? R.style.AppThemeActionBarDark : R.style.AppThemeActionBarLight);
        binding = ActivityLiveScoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        boolean odds = "odds".equals(getIntent().getStringExtra("url"));
        binding.title.setText(odds ? "Live Odds" : "Live Score");
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(odds ? ODDS_URL : LIVE_SCORE_URL);
        binding.btnBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        if (binding != null) {
            binding.webView.destroy();
            binding = null;
        }
        super.onDestroy();
    }
}
