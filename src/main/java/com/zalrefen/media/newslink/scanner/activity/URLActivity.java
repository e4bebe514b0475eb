package com.zalrefen.media.newslink.scanner.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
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

import java.util.regex.Pattern;

public class URLActivity extends BaseActivity {

    private ImageView outputBitmap;
    private MenuItem save, share;
    private Bitmap output;
    /**
     * inputStr is the last text that produced a code; urlResult copies it when a save completes.
     */
    private String urlResult, inputStr;
    private EditText mUrl;
    /**
     * Reused buffer for building the prefixed URL. setLength(0) empties it before each use, so one
     * save's value never carries into the next.
     */
    private StringBuffer urlResultSave = new StringBuffer();

    @Override
    public void onDestroy() {
        // The generation listener returns early once outputBitmap is null, so results arriving
        // after destroy are ignored.
        outputBitmap = null;
        save = null;
        share = null;
        output = null;
        urlResult = null;
        urlResultSave = null;
        mUrl = null;
        inputStr = null;
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is set before the layout is inflated in initViews so it takes effect.
        boolean isDarkModeOn = getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE)
                .getBoolean("Dark", false);

        if (isDarkModeOn) {
            setTheme(R.style.AppThemeActionBarDark);
        } else {
            setTheme(R.style.AppThemeActionBarLight);
        }

        if (isDarkModeOn) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.appWindowBackground));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.darklist));
        } else {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        }

        // initViews must run first, because initListeners attaches its watcher to mUrl, which
        // initViews looks up.
        initViews();
        initFunctionality(R.string.strUrl);
        initListeners();
    }

    private void initViews() {
        setContentView(R.layout.activity_url);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mUrl = findViewById(R.id.input_text_Result);
        outputBitmap = findViewById(R.id.outputBitmap);
    }

    private void initListeners() {
        mUrl.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text that does not match, such as "see example.com", produces no code. If the
                // menu exists, the preview goes back to the placeholder and both items are hidden,
                // while output and inputStr keep the previous code.
                if (s.length() != 0) {
                    Pattern pattern = Patterns.WEB_URL;
                    // matches() needs the whole text to fit the pattern, so "example.com" passes
                    // but "see example.com" does not.
                    if (pattern.matcher(s.toString()).matches()) {
                        String newTxtResult = s.toString();
                        generateCode(newTxtResult);
                    } else {
                        // save is null until the options menu is created, and the UI changes are
                        // skipped before then.
                        if (save != null) {
                            outputBitmap.setImageResource(R.drawable.ic_qr_placeholder);
                            save.setVisible(false);
                            share.setVisible(false);
                        }
                    }
                } else {
                    clearData();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void clearData() {
        if (save != null) {
            // inputStr is set by every successful generation and never cleared here. Once any code
            // has been made, emptying the field removes it from the screen.
            if (!Utils.isEmpty(inputStr)) {
                Utils.clearAllQRData(outputBitmap, save, share);
            }
        }
    }

    private void generateCode(final String data) {
        CodeGenerator codeGenerator = new CodeGenerator();
        codeGenerator.generateQRFor(data, mActivity);
        codeGenerator.setResultListener(outputBit -> {
            if (outputBitmap == null)
                return;
            output = outputBit;
            inputStr = data;
            Drawable d = new BitmapDrawable(getResources(), outputBit);
            outputBitmap.setImageDrawable(d);
            save.setVisible(true);
            share.setVisible(true);
        });
        codeGenerator.execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.nav_items, menu);
        save = menu.findItem(R.id.nav_save);
        share = menu.findItem(R.id.nav_share);
        // Both listeners return false and pass the current inputStr and output, which stay null
        // until a code has been generated.
        save.setOnMenuItemClickListener(item -> {
            saveAndShare(false, inputStr, output);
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

    /**
     * The saving toast appears only for saves; after sharing, name1 from SaveImage goes to
     * Utils.share.
     */
    private void saveAndShare(final boolean toShare, String name, Bitmap output) {
        if (!toShare) {
            Utils.showToast(mContext, getString(R.string.saving));
        }
        SaveImage saveImage = new SaveImage(name, output, mActivity, toShare);
        saveImage.setSaveListener(name1 -> {
            if (toShare) {
                Utils.share(mActivity, name1);
            } else {
                try {
                    Utils.showToastSaveSDCard(mContext);

                    urlResult = name;
                    Pattern pattern = Patterns.WEB_URL;
                    if (pattern.matcher(urlResult).matches()) {
                        if (urlResult.matches("(?i)https?://.*")) {
                            try {
                                DataSQLDatabaseManager db = DataSQLDatabaseManager.get(
                                        mContext, Utils.getScanDB());
                                HistoryModel historyModel = new HistoryModel(urlResult,
                                        getString(R.string.strUrl),
                                        getResources().getResourceName(R.drawable.ic_bglink),
                                        name);
                                db.addHistory(historyModel, "GenerateHistory");
                            } catch (Exception e) {
                                Utils.getErrors(e);
                            }
                        } else {
                            try {
                                // Store the URL with a scheme prefix
                                urlResultSave.setLength(0);
                                urlResultSave.append("http://").append(urlResult);
                                // The fourth argument is built from name directly rather than from
                                // the buffer, but it yields the same text as the first.
                                DataSQLDatabaseManager db = DataSQLDatabaseManager.get(
                                        mContext, Utils.getScanDB());
                                HistoryModel historyModel = new HistoryModel(
                                        urlResultSave.toString(),
                                        getString(R.string.strUrl),
                                        getResources().getResourceName(R.drawable.ic_bglink),
                                        "http://" + name);
                                db.addHistory(historyModel, "GenerateHistory");
                            } catch (Exception e) {
                                Utils.getErrors(e);
                            }
                        }
                    } else {
                        try {
                            urlResultSave.setLength(0);
                            urlResultSave.append("http://").append(urlResult);
                            DataSQLDatabaseManager db = DataSQLDatabaseManager.get(
                                    mContext, Utils.getScanDB());
                            HistoryModel historyModel = new HistoryModel(urlResultSave.toString(),
                                    getString(R.string.strUrl),
                                    getResources().getResourceName(R.drawable.ic_bglink),
                                    "http://" + name);
                            db.addHistory(historyModel, "GenerateHistory");
                        } catch (Exception e) {
                            Utils.getErrors(e);
                        }
                    }
                } catch (Exception e) {
                    // This outer catch covers the toast and the pattern check; each database write
                    // has its own catch inside.
                    Utils.getErrors(e);
                }
            }
        });
        saveImage.execute();
    }
}
