package com.zalrefen.media.newslink.scanner.activity;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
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

import java.util.regex.Pattern;

public class PaymentActivity extends BaseActivity {

    private EditText txtVAddress, txtPayeeName, txtAmount, txtTransactionNote, txtCurrency;
    private StringBuffer myResult = new StringBuffer("upi://pay?");
    private MenuItem save, share;
    private Bitmap output;
    /**
     * Buffer for the human-readable summary written to history; it is emptied at the start of each
     * save.
     */
    private StringBuffer paymentResultSave = new StringBuffer();
    private String strVAddress, strPayeeName, strAmount, strTransactionNote, strCurrency;
    private ImageView outputBitmap;

    /**
     * Drops view, menu, bitmap and buffer references. The result callback in generateCode checks
     * outputBitmap for null, so a bitmap delivered after this point is ignored.
     */
    @Override
    public void onDestroy() {
        outputBitmap = null;
        txtVAddress = null;
        txtPayeeName = null;
        txtTransactionNote = null;
        txtAmount = null;
        txtCurrency = null;
        strVAddress = null;
        strPayeeName = null;
        strAmount = null;
        strTransactionNote = null;
        strCurrency = null;
        save = null;
        share = null;
        output = null;
        myResult = null;
        paymentResultSave = null;
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme comes from the stored "Dark" flag (false when unset). It is applied before
        // initViews calls setContentView, because a theme set after inflation would not style the
        // layout.
        final SharedPreferences sharedPreferencesDark = getSharedPreferences("com.zalrefen.media.newslink", 0);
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
        initFunctionality(R.string.strPayment);
        initListeners();
    }

    private void initViews() {

        setContentView(R.layout.activity_payment);

        final Toolbar mToolbarTop = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbarTop);

        outputBitmap = findViewById(R.id.outputBitmap);
        txtVAddress = findViewById(R.id.txtVAddress);
        txtPayeeName = findViewById(R.id.txtPayeeName);
        txtAmount = findViewById(R.id.txtAmount);
        txtTransactionNote = findViewById(R.id.txtTransactionNote);
        txtCurrency = findViewById(R.id.txtCurrency);
    }

    /**
     * Only the address, payee, note and amount fields get watchers. The currency field is read
     * inside isVirtualAddressValid, so a currency change alone does not redraw the code; it is
     * picked up at the next edit of one of the other four fields.
     */
    public void initListeners() {

        txtVAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The new text is stored before validating, so checkValidation sees the value
                // including this keystroke; any field turning invalid hides the current code.
                strVAddress = s.toString();

                if (checkValidation()) {
                    generateCode();
                } else {
                    clearData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        txtPayeeName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                strPayeeName = s.toString();

                if (checkValidation()) {
                    generateCode();
                } else {
                    clearData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        txtTransactionNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                strTransactionNote = s.toString();

                if (checkValidation()) {
                    generateCode();
                } else {
                    clearData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        txtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                strAmount = s.toString();

                if (checkValidation()) {
                    generateCode();
                } else {
                    clearData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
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
     * Returns true only when the address passes isVirtualAddressValid, the payee name and note are
     * non-empty, and the amount parses as a number above zero. For example "12.5" passes and "0"
     * fails, while "abc" throws NumberFormatException, which is caught and treated as invalid.
     */
    public boolean checkValidation() {
        if (!isVirtualAddressValid()) {
            return false;
        }

        if (Utils.isEmpty(strPayeeName)) {
            return false;
        }

        if (Utils.isEmpty(strTransactionNote)) {
            return false;
        }
        try {
            return !Utils.isEmpty(strAmount) && Double.parseDouble(strAmount) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Besides checking the address, this refreshes strCurrency from the currency field, so every
     * validation also picks up the latest currency. The address must contain "@", and the segment
     * after the first "@" must be at least three ASCII letters. "name@bank" splits to ["name",
     * "bank"] and passes, while "name@ab" and "name@bank1" fail. "name@" also fails, because split
     * drops the trailing empty part and leaves one element.
     */
    private boolean isVirtualAddressValid() {
        boolean isValid = false;
        strCurrency = txtCurrency.getText().toString().trim();

        if (!Utils.isEmpty(strVAddress)) {

            if (strVAddress.contains("@")) {
                String result[] = strVAddress.split("@");
                if (result.length >= 2) {
                    if (result[1].length() >= 3) {
                        if (result[1].length() < 3) {
                            isValid = true;
                        } else if (Pattern.matches("^[a-zA-Z]*$", result[1])) {
                            isValid = true;
                        }
                    }
                }
            }
        }
        return isValid;
    }

    /**
     * save stays null until onCreateOptionsMenu has run, so before that the clearing call is
     * skipped.
     */
    private void clearData() {
        if (save != null) {
            Utils.clearAllQRData(outputBitmap, save, share);
        }
    }

    private void generateCode() {
        // Keep only the "upi://pay?" prefix
        myResult.delete(10, myResult.length());
        if (!Utils.isEmpty(strVAddress))
            myResult.append("pa=").append(strVAddress);

        if (!Utils.isEmpty(strPayeeName))
            myResult.append("&pn=").append(Uri.encode(strPayeeName));

        if (!Utils.isEmpty(strTransactionNote))
            myResult.append("&tn=").append(Uri.encode(strTransactionNote));

        // am and cu are added together, so an empty currency field still produces a trailing
        // "&cu=" with no value.
        if (!Utils.isEmpty(strAmount) && Double.parseDouble(strAmount) > 0)
            myResult.append("&am=").append(strAmount).append("&cu=").append(strCurrency);

        // A new CodeGenerator is created for each regeneration. Its listener keeps the bitmap in
        // output for save and share and shows it in the preview.
        CodeGenerator codeGenerator = new CodeGenerator();
        codeGenerator.generateQRFor(myResult.toString(), mActivity);
        codeGenerator.setResultListener(output -> {
            if (outputBitmap == null)
                return;
            this.output = output;
            BitmapDrawable resultBitmapDrawable = new BitmapDrawable(getResources(), output);
            outputBitmap.setImageDrawable(resultBitmapDrawable);
            // save and share are still null before onCreateOptionsMenu runs, so the items are made
            // visible only once the menu exists.
            if (save != null && !Utils.isEmpty(myResult)) {
                save.setVisible(true);
                share.setVisible(true);
            }
        });
        codeGenerator.execute();
    }

    /**
     * Keeps the save and share items so clearData and the result callback can toggle them. Each
     * click passes the current myResult text and the last bitmap. Returning false leaves the click
     * unconsumed, so it is also offered to onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.nav_items, menu);

        save = menu.findItem(R.id.nav_save);
        share = menu.findItem(R.id.nav_share);

        save.setOnMenuItemClickListener(item -> {
            saveAndShare(false, myResult.toString(), output);
            return false;
        });

        share.setOnMenuItemClickListener(item -> {
            saveAndShare(true, myResult.toString(), output);
            return false;
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Checks only that the four text fields are non-empty, showing a toast for the first missing
     * one, then hands the text and bitmap to SaveImage. Its listener either shares the produced
     * file or, when saving, records a history entry.
     */
    private void saveAndShare(boolean isToShare, String result, Bitmap output) {

        if (Utils.isEmpty(strVAddress)) {
            Utils.showToast(mContext, getString(R.string.msgAdress));
            return;
        }

        if (Utils.isEmpty(strPayeeName)) {
            Utils.showToast(mContext, getString(R.string.msgPayeeName));
            return;
        }

        if (Utils.isEmpty(strTransactionNote)) {
            Utils.showToast(mContext, getString(R.string.msgTranscationNote));
            return;
        }

        if (Utils.isEmpty(strAmount)) {
            Utils.showToast(mContext, getString(R.string.msgAmount));
            return;
        }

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

                    // Stripping the prefix and splitting on "&" turns the example link into
                    // ["name@bank", "pn=A%20B", "tn=rent", "am=100", "cu=INR"]. Indexes 1 to 4
                    // hold payee, note, amount and currency in the order generateCode appends
                    // them. The local names amount, note and amt hold the tn, am and cu parts
                    // respectively.
                    String str = finalResult.replace("upi://pay?pa=", "");
                    String[] arrOfStr = str.split("&");
                    String strAdd = null;

                    if (arrOfStr.length > 0) {
                        strAdd = arrOfStr[0];
                        // Reset so repeated saves do not pile up earlier summaries.
                        paymentResultSave.setLength(0);

                        if (!Utils.isEmpty(strAdd))
                            paymentResultSave.append(getString(R.string.strAdd)).append(": ").append(strAdd).append("\n");

                        if (arrOfStr.length > 1) {
                            if (!Utils.isEmpty(arrOfStr[1])) {
                                String payeeName = arrOfStr[1];
                                String amount = arrOfStr[2];
                                String note = arrOfStr[3];
                                String amt = arrOfStr[4];

                                String payeeNameStr[] = payeeName.split("=");
                                String noteStr[] = amount.split("=");
                                String amountStr[] = note.split("=");
                                // The -1 limit keeps a trailing empty value, so "cu=" splits to
                                // ["cu", ""] and amtStr[1] exists even when no currency was
                                // entered. Payee and note are URI-decoded back to their typed
                                // text, while the amount is kept as written.
                                String amtStr[] = amt.split("=", -1);

                                paymentResultSave.append(getString(R.string.strpayeeName)).append(": ").append(Uri.decode(payeeNameStr[1])).append("\n");
                                paymentResultSave.append(getString(R.string.strTransactionNote)).append(": ").append(Uri.decode(noteStr[1])).append("\n");
                                paymentResultSave.append(getString(R.string.strAmount)).append(": ").append(amountStr[1]).append("\n");
                                paymentResultSave.append(getString(R.string.strCurrency)).append(": ").append(amtStr[1]).append("\n");
                            }
                        }

                        // The history row stores the summary text, the payment label, the
                        // drawable's resource name and the raw link under "GenerateHistory". A
                        // failure here is reported through Utils.getErrors.
                        try {
                            DataSQLDatabaseManager.get(mContext, Utils.getScanDB()).addHistory(new HistoryModel(paymentResultSave.toString(),
                                    getString(R.string.strPayment),
                                    getResources().getResourceName(R.drawable.ic_bgpayment), finalResult), "GenerateHistory");
                        } catch (Exception e) {
                            Utils.getErrors(e);
                        }
                    }
                } catch (Exception e) {
                    // Exceptions from the parsing above land here, before the history insert, so
                    // no row is added for that save.
                    Utils.getErrors(e);
                }
            }
        });
        saveImage.execute();
    }
}
