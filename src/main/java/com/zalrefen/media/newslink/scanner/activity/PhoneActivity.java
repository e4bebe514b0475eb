/*
 * Turns a typed phone number into a "tel:" QR code that the user can save or share. Each edit that
 * passes Utils.isValidMobile starts a CodeGenerator for "tel:" plus the text, while an empty or
 * invalid entry hides the preview. The result callback drops bitmaps for text that has since
 * changed. Otherwise it stores the bitmap and link in output and inputStr, which the save and
 * share menu items pass to SaveImage. Saving also adds a history entry.
 */
package com.zalrefen.media.newslink.scanner.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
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

public class PhoneActivity extends BaseActivity {

    private EditText txtPhone;
    private MenuItem save, share;
    private Bitmap output;
    /**
     * Starts as "tel:" and is used only to prefix a saved value that lacks that scheme.
     */
    private StringBuffer phoneResultSave = new StringBuffer("tel:");
    /**
     * inputStr holds the "tel:" link whose bitmap is currently shown, and save and share use it;
     * phoneResult is the value last written to history.
     */
    private String phoneResult, inputStr;
    private ImageView outputBitmap;

    @Override
    public void onDestroy() {
        outputBitmap = null;
        save = null;
        share = null;
        output = null;
        txtPhone = null;
        phoneResultSave = null;
        inputStr = null;
        phoneResult = null;
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is applied from the "Dark" flag before setContentView in initViews, so the
        // layout inflates with it.
        final SharedPreferences sharedPreferencesDark = getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        final boolean DarkProcess = sharedPreferencesDark.getBoolean("Dark", false);

        if (DarkProcess) {
            setTheme(R.style.AppThemeActionBarDark);
        } else {
            setTheme(R.style.AppThemeActionBarLight);
        }

        if (DarkProcess) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.appWindowBackground));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.darklist));
        } else {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        }

        initViews();
        initFunctionality(R.string.strPhoneNumber);
        initListeners();
    }

    private void initViews() {

        setContentView(R.layout.activity_phone);

        final Toolbar mToolbarTop = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbarTop);

        txtPhone = findViewById(R.id.txtPhone);
        outputBitmap = findViewById(R.id.outputBitmap);
    }

    private void initListeners() {
        txtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Empty text and numbers rejected by Utils.isValidMobile both hide the current
                // code. The local inputStr below shadows the field of the same name, which is set
                // only when a result is shown.
                if (s.length() != 0) {

                    final boolean isValidNo = Utils.isValidMobile(s.toString());

                    if (isValidNo) {
                        final String inputStr = s.toString();

                        if (!Utils.isEmpty(inputStr)) {
                            final String numberToCall = "tel:" + inputStr;
                            generateCode(numberToCall);
                        }
                    } else {
                        clearData();
                    }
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
        if (save != null) {
            Utils.clearAllQRData(outputBitmap, save, share);
        }
    }

    /**
     * One CodeGenerator is started per accepted keystroke, so a result can belong to text the user
     * has already changed.
     */
    private void generateCode(final String input) {

        CodeGenerator codeGenerator = new CodeGenerator();
        codeGenerator.generateQRFor(input, mActivity);
        codeGenerator.setResultListener(output -> {
            if (outputBitmap == null)
                return;
            // Drops stale results. If the field went from "12345" to "123456", a bitmap for
            // "tel:12345" delivered afterwards no longer matches and is ignored. This keeps the
            // preview, output and inputStr in step with the current text.
            if (!input.equals("tel:" + txtPhone.getText().toString())) {
                return;
            }
            this.output = output;
            inputStr = input;
            final BitmapDrawable resultBitmapDrawable = new BitmapDrawable(getResources(), output);
            outputBitmap.setImageDrawable(resultBitmapDrawable);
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

        // Both items pass the link and bitmap of the last accepted result; returning false leaves
        // the click unconsumed.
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
     * Unlike the payment screen, no fields are checked here. The save listener writes a history
     * row with the phone label and icon.
     */
    private void saveAndShare(boolean isToShare, String result, Bitmap output) {
        if (!isToShare) {
            Utils.showToast(mContext, getString(R.string.saving));
        }
        final String finalResult = result;
        SaveImage saveImage = new SaveImage(result, output, mActivity, isToShare);
        saveImage.setSaveListener(file -> {
            if (isToShare) {
                Utils.share(mActivity, file);
            } else {

                try {
                    Utils.showToastSaveSDCard(mContext);

                    phoneResult = finalResult;

                    // Links produced by generateCode already start with "tel:", so they take the
                    // else branch and are stored as they are. A value without the scheme is shown
                    // with the buffer's text, which begins with "tel:", while the raw value is
                    // stored unprefixed.
                    if(!finalResult.contains("tel:")) {
                    phoneResultSave.append(phoneResult);

                        try {
                            DataSQLDatabaseManager.get(mContext, Utils.getScanDB()).addHistory(new HistoryModel(phoneResultSave.toString(), getString(R.string.strPhone),
                                    getResources().getResourceName(R.drawable.ic_bgphone), finalResult), "GenerateHistory");
                        } catch (Exception e) {
                            Utils.getErrors(e);
                        }
                    } else {
                        try {
                            DataSQLDatabaseManager.get(mContext, Utils.getScanDB()).addHistory(new HistoryModel(phoneResult, getString(R.string.strPhone),
                                    getResources().getResourceName(R.drawable.ic_bgphone), finalResult), "GenerateHistory");
                        } catch (Exception e) {
                            Utils.getErrors(e);
                        }
                    }
                } catch (Exception e) {
                    Utils.getErrors(e);
                }
            }
        });
        saveImage.execute();
    }
}
