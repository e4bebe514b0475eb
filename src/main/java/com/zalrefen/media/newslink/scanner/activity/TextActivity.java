/*
 * Encodes free text as either a QR code or a barcode, chosen with a two-tab switch, and lets the
 * user save or share the image. selectedType is the shared state: 0 means QR, a 1000-character
 * limit and outputBitmap; 1 means barcode, an 80-character limit and outputBarcodeBitmap. Text
 * changes and tab switches both call generateCode. Its listener discards results made under a type
 * that has since changed, stores the bitmap and text, and shows the save and share items. Saving
 * writes the text and the current type to the generate-history table.
 */
package com.zalrefen.media.newslink.scanner.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.scanner.dbhelper.DataSQLDatabaseManager;
import com.zalrefen.media.newslink.scanner.model.HistoryModel;
import com.zalrefen.media.newslink.scanner.utils.CodeGenerator;
import com.zalrefen.media.newslink.scanner.utils.CollapsedHintTextInputLayout;
import com.zalrefen.media.newslink.scanner.utils.SaveImage;
import com.zalrefen.media.newslink.scanner.utils.Utils;

import lib.kingja.switchbutton.SwitchMultiButton;

public class TextActivity extends BaseActivity {

    private ImageView outputBitmap, outputBarcodeBitmap;
    private MenuItem save, share;
    private Bitmap output;
    private CollapsedHintTextInputLayout collapsedHintTextInputLayout;
    private String textResult, inputStr;
    private EditText mText;
    /**
     * 0 for QR, 1 for barcode; it starts at 0, and the switch listener changes it.
     */
    private int selectedType = 0;
    public SwitchMultiButton switchMultiButton;

    @Override
    public void onDestroy() {
        // The generation listener returns early once outputBitmap is null, so results arriving
        // after destroy are ignored.
        outputBitmap = null;
        save = null;
        share = null;
        output = null;
        collapsedHintTextInputLayout = null;
        switchMultiButton = null;
        textResult = null;
        inputStr = null;
        outputBarcodeBitmap = null;
        mText = null;
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is set before initViews inflates the layout, so the layout picks it up.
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

        // initViews must run first, because both the text watcher and the switch listener below
        // use the views it finds.
        initViews();
        initFunctionality(R.string.strText);
        initListeners();
        // Position 0 is the QR tab and any other position is the barcode tab. Each branch swaps
        // the visible image view and sets the counter maximum and a LengthFilter to the same
        // limit, so the counter and the allowed input agree.
        switchMultiButton.setOnSwitchListener((position, tabText) -> {

            if (position == 0) {
                selectedType = 0;
                outputBitmap.setVisibility(View.VISIBLE);
                outputBarcodeBitmap.setVisibility(View.GONE);
                collapsedHintTextInputLayout.setCounterMaxLength(1000);
                mText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
            } else {
                selectedType = 1;
                outputBarcodeBitmap.setVisibility(View.VISIBLE);
                outputBitmap.setVisibility(View.GONE);
                // The barcode view is reset to its placeholder on each switch, so it shows no
                // earlier image if the text is empty and nothing is regenerated.
                outputBarcodeBitmap.setImageResource(R.drawable.ic_barcode_placeholder);
                collapsedHintTextInputLayout.setCounterMaxLength(80);
                mText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(80)});
            }
            // A switch to either format regenerates from the current text.
            if (!mText.getText().toString().isEmpty()) {
                generateCode(mText.getText().toString());
            }

        });
    }

    private void initViews() {

        setContentView(R.layout.activity_text);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mText = findViewById(R.id.input_text_Result);
        collapsedHintTextInputLayout = findViewById(R.id.input_layout_text);

        outputBitmap = findViewById(R.id.outputBitmap);
        outputBarcodeBitmap = findViewById(R.id.outputBarcodeBitmap);

        switchMultiButton = findViewById(R.id.switchButton);
        // Labels are given in the order QR, barcode, which is what makes position 0 the QR tab in
        // the switch listener.
        switchMultiButton.setText(getString(R.string.strQR), getString(R.string.strBarcode));
    }

    private void initListeners() {
        mText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text is encoded exactly as typed, with no prefix. An empty field
                // clears whichever view selectedType points to, and the type is also passed to
                // Utils.clearAllQRData.
                if (s.length() != 0) {
                    generateCode(s.toString());
                } else {
                    if (selectedType == 1) {
                        Utils.clearAllQRData(outputBarcodeBitmap, save, share, selectedType);
                    } else {
                        Utils.clearAllQRData(outputBitmap, save, share, selectedType);
                    }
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

    /**
     * requestType records the type at request time, and the listener compares it with selectedType
     * when the result arrives. Example: a QR request for "abc" is pending when the user switches
     * to barcode; requestType 0 differs from selectedType 1, so the QR result is dropped and the
     * switch's own barcode request fills the view.
     */
    private void generateCode(final String data) {
        CodeGenerator codeGenerator = new CodeGenerator();
        final int requestType = selectedType;
        if (selectedType == 1) {
            // A 20-pixel bottom padding is applied to the barcode view before each barcode
            // request.
            outputBarcodeBitmap.setPadding(0, 0, 0, 20);
            codeGenerator.generateBarFor(data, mActivity);
        } else {
            codeGenerator.generateQRFor(data, mActivity);
        }
        codeGenerator.setResultListener(outputBit -> {
            if (outputBitmap == null)
                return;
            // A result whose format no longer matches selectedType is dropped.
            if (requestType != selectedType) {
                return;
            }
            // These are updated only for results of the current type, so save and share use the
            // image that is on screen and the text it encodes.
            output = outputBit;
            inputStr = data;

            // selectedType picks the view that receives the bitmap.
            if (selectedType == 1) {
                Drawable d = new BitmapDrawable(getResources(), outputBit);
                outputBarcodeBitmap.setImageDrawable(d);
            } else {
                Drawable d = new BitmapDrawable(getResources(), outputBit);
                outputBitmap.setImageDrawable(d);
            }
            // Revealing the items here depends on onCreateOptionsMenu having already assigned save
            // and share.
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
     * The saving toast appears only for saves. SaveImage gets the text as the name; after sharing,
     * name1 from SaveImage goes to Utils.share.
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
                    // The entry stores the text in the first and fourth arguments, plus
                    // selectedType as read when the save completes, not when the image was
                    // generated.
                    textResult = name;
                    DataSQLDatabaseManager db = DataSQLDatabaseManager.get(
                            mContext, Utils.getScanDB());
                    HistoryModel historyModel = new HistoryModel(textResult,
                            getString(R.string.strText),
                            getResources().getResourceName(R.drawable.ic_bgtext),
                            name, selectedType);
                    db.addHistory(historyModel, "GenerateHistory");
                } catch (Exception e) {
                    // Failures while building or writing the entry go to Utils.getErrors instead
                    // of escaping the callback.
                    Utils.getErrors(e);
                }
            }
        });
        saveImage.execute();
    }
}
