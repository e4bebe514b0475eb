package com.zalrefen.media.newslink.scanner.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.scanner.dbhelper.DataSQLDatabaseManager;
import com.zalrefen.media.newslink.scanner.model.HistoryModel;
import com.zalrefen.media.newslink.scanner.utils.CodeGenerator;
import com.zalrefen.media.newslink.scanner.utils.SaveImage;
import com.zalrefen.media.newslink.scanner.utils.Utils;

public class YouTubeActivity extends BaseActivity {

    /**
     * Set from the field when the menu is created and overwritten with the saved text in
     * saveAndShare.
     */
    private String youtubeResult;
    private EditText mText;
    private ImageView outputBitmap;

    private MenuItem save;
    private MenuItem share;
    /**
     * Last bitmap; set together with inputStr by the generation callback, and both stay null until
     * it first runs.
     */
    private Bitmap output;
    /**
     * Reused buffer for the prefixed link, cleared before each use.
     */
    private StringBuffer youtubeResultSave = new StringBuffer();
    private String inputStr;

    /**
     * Nulls the views and menu items; the generation callback checks outputBitmap for null for
     * this reason.
     */
    @Override
    public void onDestroy() {

        outputBitmap = null;
        save = null;
        share = null;
        output = null;
        youtubeResultSave = null;
        mText = null;
        youtubeResult = null;
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        SharedPreferences settings = getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        boolean isDark = settings.getBoolean("Dark", false);

        // The theme is chosen before initViews calls setContentView so that the layout is inflated
        // with it.
        if (isDark) {
            setTheme(R.style.AppThemeActionBarDark);
        } else {
            setTheme(R.style.AppThemeActionBarLight);
        }

        if (isDark) {
            getWindow().setStatusBarColor(ContextCompat.getColor(YouTubeActivity.this, R.color.appWindowBackground));
            getWindow().setNavigationBarColor(ContextCompat.getColor(YouTubeActivity.this, R.color.darklist));
        } else {
            getWindow().setStatusBarColor(ContextCompat.getColor(YouTubeActivity.this, R.color.white));
            getWindow().setNavigationBarColor(ContextCompat.getColor(YouTubeActivity.this, R.color.white));
        }

        initViews();
        initFunctionality(R.string.strYouTube);
        initListeners();
    }

    private void initViews() {
        setContentView(R.layout.activity_youtube);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        mText = findViewById(R.id.input_text_Result);
        outputBitmap = findViewById(R.id.outputBitmap);


    }

    private void initListeners() {
        mText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() != 0) {
                    if (charSequence.toString().toLowerCase().contains("youtube")) {
                        generateCode(charSequence.toString());
                    } else {
                        generateCode("https://www.youtube.com/" + charSequence);
                    }
                } else {
                    // An empty field restores the placeholder and hides both menu items, which are
                    // assigned in onCreateOptionsMenu.
                    outputBitmap.setImageResource(R.drawable.ic_qr_placeholder);
                    save.setVisible(false);
                    share.setVisible(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
    }

    private void generateCode(final String data) {
        CodeGenerator generator = new CodeGenerator();
        generator.generateQRFor(data, mActivity);
        generator.setResultListener(output -> {
            // Skips results that arrive after onDestroy has nulled the view.
            if (outputBitmap == null)
                return;
            this.output = output;
            // inputStr changes only when a result arrives, so the menu actions always use the text
            // of the code currently shown.
            this.inputStr = data;
            Drawable d = new BitmapDrawable(getResources(), output);
            outputBitmap.setImageDrawable(d);
            save.setVisible(true);
            share.setVisible(true);
        });
        generator.execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.nav_items, menu);

        save = menu.findItem(R.id.nav_save);
        share = menu.findItem(R.id.nav_share);
        youtubeResult = mText.getText().toString();

        save.setOnMenuItemClickListener(item -> {
            saveAndShare(false, inputStr, output);
            // Returning false leaves the click unconsumed, so onOptionsItemSelected also receives
            // it and passes it to the superclass.
            return false;
        });

        share.setOnMenuItemClickListener(item -> {
            saveAndShare(true, inputStr, output);
            return false;
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void saveAndShare(final boolean isShare, String text, Bitmap bitmap) {
        if (!isShare) {
            Utils.showToast(mContext, getString(R.string.saving));
        }


        SaveImage saveImage = new SaveImage(text, bitmap, mActivity, isShare);
        saveImage.setSaveListener(output -> {
            if (isShare) {
                Utils.share(mActivity, output);
            } else {
                try {

                    Utils.showToastSaveSDCard(mContext);
                    youtubeResult = text;

                    if (youtubeResult.contains("https://www.youtube.com/") || youtubeResult.contains("http://www.youtube.com/") || youtubeResult.contains("http://youtube.com") || youtubeResult.contains("https://youtube.com")) {
                        DataSQLDatabaseManager.get(mContext, Utils.getScanDB()).addHistory(
                                new HistoryModel(youtubeResult,
                                        getString(R.string.strYouTube),
                                        getResources().getResourceName(R.drawable.ic_bgyoutube),
                                        text), "GenerateHistory");
                    } else {
                        // Any other text containing http is stored unchanged.
                        if (youtubeResult.contains("http")) {
                            DataSQLDatabaseManager.get(mContext, Utils.getScanDB()).addHistory(
                                    new HistoryModel(youtubeResult,
                                            getString(R.string.strYouTube),
                                            getResources().getResourceName(R.drawable.ic_bgyoutube),
                                            text), "GenerateHistory");
                        } else {
                            // No scheme given, so store it as an http link
                            youtubeResultSave.setLength(0);
                            youtubeResultSave.append("http://").append(youtubeResult.toLowerCase());
                            DataSQLDatabaseManager.get(mContext, Utils.getScanDB()).addHistory(
                                    new HistoryModel(youtubeResultSave.toString(),
                                            getString(R.string.strYouTube),
                                            getResources().getResourceName(R.drawable.ic_bgyoutube),
                                            youtubeResultSave.toString()), "GenerateHistory");

                        }
                    }
                } catch (Exception e) {
                    // Any failure in the toast or the database write is only passed to
                    // Utils.getErrors.
                    Utils.getErrors(e);
                }
            }

        });
        saveImage.execute();
    }
}
