/*
 * Draws a QR code for a package name as it is typed or picked, and lets the user save or share the
 * picture. Each text change prefixes the trimmed text with APP_LAUNCHER_PREFIX and passes it to a
 * new CodeGenerator, whose result listener keeps the bitmap in output and the payload in inputStr.
 * The save and share items read those two fields, so they act on the last code drawn. A picked app
 * is written into the same text field and reaches the generator through the text watcher.
 */
package com.zalrefen.media.newslink.scanner.activity;

import static com.zalrefen.media.newslink.scanner.constants.IConstants.APP_LAUNCHER_PREFIX;
import static com.zalrefen.media.newslink.scanner.constants.IConstants.KEY_RESULT_GET_PACKAGENAME;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.scanner.dbhelper.DataSQLDatabaseManager;
import com.zalrefen.media.newslink.scanner.model.HistoryModel;
import com.zalrefen.media.newslink.scanner.utils.CodeGenerator;
import com.zalrefen.media.newslink.scanner.utils.SaveImage;
import com.zalrefen.media.newslink.scanner.utils.Utils;

/**
 * Screen that encodes an app's package name as an "appLauncher:&lt;package&gt;" QR code. The
 * package is typed, or picked from the installed apps ("see all apps", InstalledAppActivity). A
 * scan of the code opens that app (or its store page).
 */
public class AppLauncherActivity extends BaseActivity {

    private ImageView outputBitmap;
    private EditText txtPackageName;
    /**
     * These exist only after onCreateOptionsMenu, so every method here checks save before touching
     * either item.
     */
    private MenuItem save, share;
    private Bitmap output;
    /**
     * The full payload of the shown code, prefix included; saveAndShare cuts the prefix back off
     * for the history row.
     */
    private String inputStr;

    /** InstalledAppActivity answers with the picked package under KEY_RESULT_GET_PACKAGENAME. */
    final ActivityResultLauncher<Intent> pickAppLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // The launcher is registered while the activity is constructed, as the result API
                // requires before the screen starts. A cancelled or empty pick leaves the field
                // unchanged; setting the text fires the watcher, which draws the new code.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    String packageName = result.getData().getStringExtra(KEY_RESULT_GET_PACKAGENAME);
                    if (!Utils.isEmpty(packageName)) {
                        txtPackageName.setText(packageName);
                    }
                }
            });

    @Override
    public void onDestroy() {
        // With the views cleared, a generator result arriving after the screen is gone finds
        // outputBitmap null and is dropped.
        outputBitmap = null;
        txtPackageName = null;
        save = null;
        share = null;
        output = null;
        inputStr = null;
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is chosen before initViews inflates the layout, since setTheme only affects
        // views created after it; with no stored "Dark" flag the light theme is used.
        boolean isDarkModeOn = getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE)
                .getBoolean("Dark", false);
        if (isDarkModeOn) {
            setTheme(R.style.AppThemeActionBarDark);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.appWindowBackground));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.darklist));
        } else {
            setTheme(R.style.AppThemeActionBarLight);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        }

        // Order matters: initViews makes the toolbar the action bar, which initFunctionality
        // needs, and initListeners needs txtPackageName already found.
        initViews();
        initFunctionality(R.string.strAppLauncher);
        initListeners();
    }

    private void initViews() {
        setContentView(R.layout.activity_app_laucher);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        txtPackageName = findViewById(R.id.input_text_Result);
        outputBitmap = findViewById(R.id.outputBitmap);
    }

    private void initListeners() {
        findViewById(R.id.btn_seeAllApp).setOnClickListener(view ->
                pickAppLauncher.launch(new Intent(mActivity, InstalledAppActivity.class)));

        txtPackageName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptiness is tested on the raw text but the payload uses the trimmed text, so "
                // com.example.app " becomes APP_LAUNCHER_PREFIX followed by com.example.app.
                if (!Utils.isEmpty(s.toString())) {
                    generateCode(APP_LAUNCHER_PREFIX + s.toString().trim());
                } else {
                    clearData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void clearData() {
        // Before the menu is created there are no items to hide, so nothing is cleared.
        if (save != null) {
            Utils.clearAllQRData(outputBitmap, save, share);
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
            outputBitmap.setImageDrawable(new BitmapDrawable(getResources(), outputBit));
            // If the menu is not built yet, the picture is still shown and output and inputStr are
            // still kept.
            if (save != null) {
                save.setVisible(true);
                share.setVisible(true);
            }
        });
        codeGenerator.execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.nav_items, menu);
        save = menu.findItem(R.id.nav_save);
        share = menu.findItem(R.id.nav_share);
        // Returning false leaves the click unconsumed, so it also reaches onOptionsItemSelected.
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
        // The up arrow turned on by initFunctionality closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Share hands the picture to the share sheet; save writes it and records the package (name) and
     * the "appLauncher:" payload (result) in the generate history.
     */
    private void saveAndShare(final boolean toShare, String name, Bitmap output) {
        // Only saving shows this toast; sharing goes to the share sheet once the image is written.
        if (!toShare) {
            Utils.showToast(mContext, getString(R.string.saving));
        }
        SaveImage saveImage = new SaveImage(name, output, mActivity, toShare);
        saveImage.setSaveListener(path -> {
            if (toShare) {
                Utils.share(mActivity, path);
            } else {
                try {
                    Utils.showToastSaveSDCard(mContext);
                    // The package is recovered by dropping APP_LAUNCHER_PREFIX.length() characters
                    // from the payload, and the icon is stored as a resource name. A failure here
                    // only reaches Utils.getErrors, after the save toast has shown.
                    DataSQLDatabaseManager.get(mContext, Utils.getScanDB()).addHistory(new HistoryModel(
                            name.substring(APP_LAUNCHER_PREFIX.length()),
                            getString(R.string.strAppLauncher),
                            getResources().getResourceName(R.drawable.ic_bgapp), name), "GenerateHistory");
                } catch (Exception e) {
                    Utils.getErrors(e);
                }
            }
        });
        saveImage.execute();
    }
}
