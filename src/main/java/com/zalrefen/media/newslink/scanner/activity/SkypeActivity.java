/*
 * Builds a QR code whose content is the typed text prefixed with "skype:", and lets the user save
 * or share the image. Each text change starts a CodeGenerator run. Its result listener stores the
 * bitmap in output and the encoded string in inputStr, shows the image and reveals the save and
 * share menu items. Those items pass inputStr and output to saveAndShare, which runs SaveImage
 * and, after a save, records the string in the generate-history table. Theme and bar colours
 * follow a stored "Dark" flag that is read before the layout is inflated.
 */
package com.zalrefen.media.newslink.scanner.activity;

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

public class SkypeActivity extends BaseActivity {

    private ImageView outputBitmap;
    /**
     * These stay null until onCreateOptionsMenu runs; clearData checks save for null before using
     * either item.
     */
    private MenuItem save, share;
    private Bitmap output;
    private EditText txtSkype;
    /**
     * inputStr holds the last encoded string, including the "skype:" prefix; skypeResult copies it
     * when a save completes.
     */
    private String inputStr, skypeResult;

    @Override
    public void onDestroy() {
        // Dropping the view reference matters: the generation listener returns early when
        // outputBitmap is null, so a result arriving after destroy touches no view.
        outputBitmap = null;
        txtSkype = null;
        save = null;
        share = null;
        output = null;
        inputStr = null;
        skypeResult = null;
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setTheme runs before initViews calls setContentView, so the chosen theme applies to the
        // inflated layout.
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

        // initViews must run before initListeners, because the text watcher is attached to
        // txtSkype, which initViews looks up.
        initViews();
        initFunctionality(R.string.strSkype);
        initListeners();
    }

    private void initViews() {
        setContentView(R.layout.activity_skype);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        txtSkype = findViewById(R.id.txtSkype);
        outputBitmap = findViewById(R.id.outputBitmap);
    }

    private void initListeners() {
        txtSkype.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field clears the preview. Otherwise the text is passed through
                // Utils.isEmpty and, if it passes, encoded with the prefix, so typing "alex"
                // encodes "skype:alex". Every keystroke starts a new generation.
                if (s.length() != 0) {
                    String newTxtResult = s.toString();
                    if (!Utils.isEmpty(newTxtResult)) {
                        newTxtResult = "skype:" + newTxtResult;
                        generateCode(newTxtResult);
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
        // Before the options menu exists there are no items to hide, so clearing is skipped.
        if (save != null) {
            Utils.clearAllQRData(outputBitmap, save, share);
        }
    }

    /**
     * A fresh CodeGenerator is made per call and given its data and listener before execute()
     * starts it. When several calls overlap, whichever listener runs last leaves its bitmap and
     * string in the fields.
     */
    private void generateCode(final String data) {
        CodeGenerator codeGenerator = new CodeGenerator();
        codeGenerator.generateQRFor(data, mActivity);
        codeGenerator.setResultListener(outputBit -> {
            if (outputBitmap == null)
                return;
            output = outputBit;
            // output and inputStr are set together, so save and share pair the bitmap with the
            // string it encodes.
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
     * The saving toast appears only for saves. SaveImage receives the encoded string as the name;
     * its listener's name1 goes to Utils.share, while the history entry is built from name.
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
                    skypeResult = name;
                    // Only strings carrying the "skype:" prefix are written to "GenerateHistory";
                    // strings produced on this screen carry it.
                    if (name.contains("skype:")) {
                        DataSQLDatabaseManager db = DataSQLDatabaseManager.get(
                                mContext, Utils.getScanDB());
                        // The icon is stored by resource name rather than id, and skypeResult
                        // fills both the first and the last argument.
                        HistoryModel historyModel = new HistoryModel(skypeResult,
                                getString(R.string.strSkype),
                                getResources().getResourceName(R.drawable.ic_bgskype),
                                skypeResult);
                        db.addHistory(historyModel, "GenerateHistory");
                    }
                } catch (Exception e) {
                    // Any failure in the toast or the database write is handed to Utils.getErrors,
                    // so it does not escape the callback.
                    Utils.getErrors(e);
                }
            }
        });
        saveImage.execute();
    }
}
