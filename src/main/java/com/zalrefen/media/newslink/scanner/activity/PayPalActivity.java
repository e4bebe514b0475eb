/*
 * Builds a PayPal payment link from a form and shows it as a QR code that can be saved or shared.
 * Each edit to a text field or change of either spinner copies the new value into a string field
 * and runs checkValidation. A valid form makes generateCode rebuild the link and QR image, and an
 * invalid one clears the shown code. generateCode cuts the shared myResult buffer back to its
 * fixed prefix, and one of three link builders, chosen by payment type, appends the query. Saving
 * parses that link back into a readable summary and stores it as a history entry.
 */
package com.zalrefen.media.newslink.scanner.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.scanner.dbhelper.DataSQLDatabaseManager;
import com.zalrefen.media.newslink.scanner.model.HistoryModel;
import com.zalrefen.media.newslink.scanner.utils.CodeGenerator;
import com.zalrefen.media.newslink.scanner.utils.SaveImage;
import com.zalrefen.media.newslink.scanner.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * <p>
 * A simple {@link Activity} subclass.
 */
public class PayPalActivity extends BaseActivity {

    /**
     * Shows the latest QR code. onDestroy sets it to null, and the QR result callback returns
     * early when it finds it null.
     */
    private ImageView outputBitmap;
    private TextInputEditText txtEmail, txtItemName, txtItemId, txtPrice, txtShipping, txtTaxRate;
    private TextView txtCurrencyCode;
    /**
     * Assigned in onCreateOptionsMenu and null until the menu is built, which is why clearData and
     * the QR callback check save before touching either item.
     */
    private MenuItem save, share;
    /**
     * The last bitmap delivered by the QR generator, handed to SaveImage by the save and share
     * menu items.
     */
    private Bitmap output;

    /**
     * Latest text of each field and the current spinner choices, written by the listeners and read
     * by checkValidation, the link builders and saveAndShare. Each stays null until its first edit
     * or selection.
     */
    private String strEmail, strItemName, strPrice, strShipping, strTaxRate, strSelectedPaymentType, strSelectedCurrencyCode;
    /**
     * Shared link buffer whose first 42 characters are the fixed prefix ending in "cmd=".
     * generateCode deletes everything after them before each rebuild, so the prefix must keep
     * exactly that length.
     */
    private StringBuffer myResult = new StringBuffer("https://www.paypal.com/cgi-bin/webscr?cmd=");
    /**
     * Readable summary of the link, built only while saving. It is emptied at the start of each
     * save and then filled one line per key.
     */
    private StringBuffer paypalResultSave = new StringBuffer();
    private Spinner spinnerPaymentType, spinnerPaymentCurrency;

    @Override
    public void onDestroy() {
        // Once these are null, a QR result that arrives later returns early in the generator
        // callback instead of drawing into a dead view.
        outputBitmap = null;
        txtEmail = null;
        txtItemName = null;
        txtItemId = null;
        txtPrice = null;
        txtShipping = null;
        txtTaxRate = null;
        txtCurrencyCode = null;
        save = null;
        share = null;
        output = null;
        strEmail = null;
        strItemName = null;
        strPrice = null;
        strShipping = null;
        strTaxRate = null;
        strSelectedPaymentType = null;
        strSelectedCurrencyCode = null;
        spinnerPaymentType = null;
        spinnerPaymentCurrency = null;
        myResult = null;
        paypalResultSave = null;
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark-mode flag from the app's private preferences, false when nothing has been stored
        // yet.
        final boolean theme = getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE).getBoolean("Dark", false);

        // The theme is set before setContentView so the views inflate with its styles.
        if (theme) {
            setTheme(R.style.AppThemeActionBarDark);
        } else {
            setTheme(R.style.AppThemeActionBarLight);
        }

        if (theme) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.appWindowBackground));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.darklist));
        } else {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        }
        // initViews must come before initData and initListeners, because those attach adapters and
        // watchers to the views it looks up.
        setContentView(R.layout.activity_pay_pal);
        initViews();
        initFunctionality(R.string.strPayPal);
        initData();
        initListeners();
    }

    private void initViews() {
        // The toolbar becomes the action bar, so the save and share items and the home item
        // handled in onOptionsItemSelected appear on it.
        Toolbar tb = findViewById(R.id.toolbar);
        setSupportActionBar(tb);

        txtEmail = findViewById(R.id.txtEmail);
        txtItemName = findViewById(R.id.txtItemName);
        txtItemId = findViewById(R.id.txtItemId);
        txtPrice = findViewById(R.id.txtPrice);
        txtShipping = findViewById(R.id.txtShipping);
        txtCurrencyCode = findViewById(R.id.txtCurrencyCode);
        txtTaxRate = findViewById(R.id.txtTaxRate);
        outputBitmap = findViewById(R.id.outputBitmap);
        spinnerPaymentType = findViewById(R.id.spinnerPaymentType);
        spinnerPaymentCurrency = findViewById(R.id.spinnerPaymentCurrency);
    }

    private void initData() {
        setSpinnerPaymentType();
        setSpinnerPaymentCurrency();
    }


    //------Set Payment Type-------//
    private void setSpinnerPaymentType() {
        // Payment types are matched by label text, not by position. checkValidation, generateCode
        // and saveAndShare compare strSelectedPaymentType with these same string resources.
        final List<String> paymentType = new ArrayList<>();
        paymentType.add(getString(R.string.strBuyNow));
        paymentType.add(getString(R.string.strAddToCard));
        paymentType.add(getString(R.string.strDonations));

        final ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, paymentType);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerPaymentType.setAdapter(spinnerAdapter);
        spinnerAdapter.notifyDataSetChanged();
        spinnerPaymentType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the label, so picking the third entry stores the Donations text, which
                // later routes generateCode to getDonationLink. Unlike the text watchers, an
                // invalid form here leaves the current code on screen.
                strSelectedPaymentType = paymentType.get(position);
                if (checkValidation())
                    generateCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    //------Set Payment Currency-------//
    private void setSpinnerPaymentCurrency() {

        // The displayed list and paypal_country_code are parallel arrays. Position n in the list
        // selects entry n of the code array, so both must keep the same order and length.
        final ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.paypal_country_list));
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerPaymentCurrency.setAdapter(spinnerAdapter);
        spinnerAdapter.notifyDataSetChanged();
        final String[] curCodes = getResources().getStringArray(R.array.paypal_country_code);
        spinnerPaymentCurrency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For example, picking the second list entry stores curCodes[1] and shows it in
                // the currency label beside the spinner.
                strSelectedCurrencyCode = curCodes[position];
                txtCurrencyCode.setText(strSelectedCurrencyCode);
                if (checkValidation())
                    generateCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Shows the first code before any selection callback runs, matching the spinner's default
        // first position.
        txtCurrencyCode.setText(curCodes[0]);
    }

    /**
     * Returns false while no payment type is stored. Buy Now needs only a valid email. Add To Cart
     * also needs an item name, a price above zero and a currency. Any other type needs email,
     * price and currency. For example, Add To Cart with email and price "5" but an empty item name
     * fails.
     */
    private boolean checkValidation() {
        // No check on item-tax and shipping as they are optional
        if (Utils.isEmpty(strSelectedPaymentType))
            return false;
        if (strSelectedPaymentType.equals(getString(R.string.strBuyNow))) {
            return Utils.isValidEmail(strEmail);
        } else if (strSelectedPaymentType.equals(getString(R.string.strAddToCard))) {
            // strPrice must be a number above zero; text that does not parse counts as invalid.
            return Utils.isValidEmail(strEmail) && !Utils.isEmpty(strItemName) && !Utils.isEmpty(strPrice) && isPositivePrice(strPrice) && !Utils.isEmpty(strSelectedCurrencyCode);
        } else {
            // Every label other than Buy Now and Add To Cart falls here, so Donations follows
            // these rules, and the item name is optional for it.
            return Utils.isValidEmail(strEmail) && !Utils.isEmpty(strPrice) && isPositivePrice(strPrice) && !Utils.isEmpty(strSelectedCurrencyCode);
        }
    }

    /**
     * Double.parseDouble trims surrounding whitespace and accepts exponents. " 12.50" gives true,
     * "1e2" gives 100 and true, while "0" and "-3" give false. Text such as "abc" throws, and that
     * is caught as false. "NaN" parses but fails the comparison.
     */
    private boolean isPositivePrice(String price) {
        try {
            return Double.parseDouble(price) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void initListeners() {
        // Every watcher follows the same pattern: onTextChanged copies the whole current text,
        // then either rebuilds the code or clears it, so the output always matches what is typed.
        txtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // After the field is emptied, s is the empty string, not null, so checkValidation
                // sees an empty email and the code is cleared.
                strEmail = s.toString();
                if (checkValidation())
                    generateCode();
                else
                    clearData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        txtItemName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                strItemName = s.toString();
                if (checkValidation())
                    generateCode();
                else
                    clearData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Edits to the item id store no value. They only rerun the check with the values already
        // held, so this field never appears in the link.
        txtItemId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (checkValidation())
                    generateCode();
                else
                    clearData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        txtPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The price is kept as raw text and checked for a positive number only in
                // checkValidation and saveAndShare.
                strPrice = s.toString();
                if (checkValidation())
                    generateCode();
                else
                    clearData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        txtShipping.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shipping and tax rate are optional. They reach the link only through the Buy Now
                // and Add To Cart builders, and only when non-empty.
                strShipping = s.toString();
                if (checkValidation())
                    generateCode();
                else
                    clearData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        txtTaxRate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                strTaxRate = s.toString();
                if (checkValidation())
                    generateCode();
                else
                    clearData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void clearData() {
        // Before the menu exists there is no save or share item to hide, so nothing is cleared.
        // Utils.clearAllQRData receives the image view and both items.
        if (save != null) {
            Utils.clearAllQRData(outputBitmap, save, share);
        }
    }

    private void generateCode() {
        // Keep only the base URL prefix (42 chars) and rebuild the query part
        myResult.delete(42, myResult.length());
        // Callers reach this only after checkValidation, which already requires a payment type. A
        // label that matched none of the three branches would encode just the prefix.
        if (!Utils.isEmpty(strSelectedPaymentType)) {
            if (strSelectedPaymentType.equals(getString(R.string.strBuyNow))) {
                getBuyNowLink();
            } else if (strSelectedPaymentType.equals(getString(R.string.strAddToCard))) {
                getAddToCartLink();
            } else if (strSelectedPaymentType.equals(getString(R.string.strDonations))) {
                getDonationLink();
            }
        }
        // A new generator is made for every rebuild. The bitmap comes back through the listener
        // rather than as a return value.
        final CodeGenerator codeGenerator = new CodeGenerator();
        codeGenerator.generateQRFor(myResult.toString(), mActivity);
        codeGenerator.setResultListener(bitmap -> {
            // onDestroy nulls outputBitmap, so a result delivered after the activity is destroyed
            // is dropped here.
            if (outputBitmap == null)
                return;
            output = bitmap;
            final BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), output);
            outputBitmap.setImageDrawable(bitmapDrawable);
            // The save and share items become visible only once the menu has been created.
            if (save != null && !Utils.isEmpty(myResult)) {
                save.setVisible(true);
                share.setVisible(true);
            }
        });
        codeGenerator.execute();
    }

    //------Generate Pay-Pal Buy Now---------//
    public void getBuyNowLink() {
        myResult.append("_xclick").append("&");
        if (!Utils.isEmpty(strEmail))
            myResult.append("business=").append(Uri.encode(strEmail, "@")).append("&");
        if (!Utils.isEmpty(strItemName))
            myResult.append("item_name=").append(Uri.encode(strItemName)).append("&");
        if (!Utils.isEmpty(strPrice))
            myResult.append("amount=").append(strPrice).append("&");
        if (!Utils.isEmpty(strSelectedCurrencyCode))
            myResult.append("currency_code=").append(strSelectedCurrencyCode).append("&");
        if (!Utils.isEmpty(strShipping))
            myResult.append("shipping=").append(strShipping).append("&");
        if (!Utils.isEmpty(strTaxRate))
            myResult.append("tax_rate=").append(strTaxRate).append("&");
        // These fixed keys always close the link, and no_note=0 is written without a trailing "&".
        // The button subtype and locale values come from string resources.
        myResult.append("button_subtype=").append(getString(R.string.strServices)).append("&");
        myResult.append("lc=").append(getString(R.string.strUS)).append("&");
        myResult.append("no_note=").append(0);
    }

    //------Generate Pay-Pal Add To Cart---------//
    public void getAddToCartLink() {
        // Same keys as Buy Now, but with the "_cart" command, the products subtype, and an extra
        // add=1 pair.
        myResult.append("_cart").append("&");
        if (!Utils.isEmpty(strEmail))
            myResult.append("business=").append(Uri.encode(strEmail, "@")).append("&");
        if (!Utils.isEmpty(strItemName))
            myResult.append("item_name=").append(Uri.encode(strItemName)).append("&");
        if (!Utils.isEmpty(strPrice))
            myResult.append("amount=").append(strPrice).append("&");
        if (!Utils.isEmpty(strSelectedCurrencyCode))
            myResult.append("currency_code=").append(strSelectedCurrencyCode).append("&");
        if (!Utils.isEmpty(strShipping))
            myResult.append("shipping=").append(strShipping).append("&");
        if (!Utils.isEmpty(strTaxRate))
            myResult.append("tax_rate=").append(strTaxRate).append("&");
        myResult.append("button_subtype=").append(getString(R.string.strProducts)).append("&");
        myResult.append("add=").append(1).append("&");
        myResult.append("lc=").append(getString(R.string.strUS)).append("&");
        myResult.append("no_note=").append(0);
    }

    //------Generate Pay-Pal Donation---------//
    public void getDonationLink() {
        // Donations write neither shipping, tax rate nor a button subtype, even when those fields
        // hold text.
        myResult.append("_donations").append("&");
        if (!Utils.isEmpty(strEmail))
            myResult.append("business=").append(Uri.encode(strEmail, "@")).append("&");
        if (!Utils.isEmpty(strItemName))
            myResult.append("item_name=").append(Uri.encode(strItemName)).append("&");
        if (!Utils.isEmpty(strPrice))
            myResult.append("amount=").append(strPrice).append("&");
        if (!Utils.isEmpty(strSelectedCurrencyCode))
            myResult.append("currency_code=").append(strSelectedCurrencyCode).append("&");
        myResult.append("lc=").append(getString(R.string.strUS)).append("&");
        myResult.append("no_note=").append(0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Gives the save and share fields their values. Until this runs, they are null.
        getMenuInflater().inflate(R.menu.nav_items, menu);
        save = menu.findItem(R.id.nav_save);
        share = menu.findItem(R.id.nav_share);
        // Returning false leaves the click unconsumed, so onOptionsItemSelected also sees it and
        // passes it to the superclass.
        save.setOnMenuItemClickListener(menuItem -> {
            saveAndShare(false, myResult.toString(), output);
            return false;
        });

        share.setOnMenuItemClickListener(menuItem -> {
            saveAndShare(true, myResult.toString(), output);
            return false;
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * path holds the link text from myResult, not a file path. Each payment type is checked again
     * here, and a failed check shows a toast and returns before anything is saved.
     */
    private void saveAndShare(final boolean share, String path, Bitmap output) {
        if (strSelectedPaymentType.equals(getString(R.string.strBuyNow))) {
            // An empty email passes this check. Only a non-empty email that Utils.isValidEmailNone
            // rejects stops the save.
            if (!Utils.isEmpty(strEmail) && !Utils.isValidEmailNone(strEmail)) {
                Utils.showToast(mContext, getString(R.string.msgEmail));
                return;
            }
        } else if (strSelectedPaymentType.equals(getString(R.string.strAddToCard))) {
            if (!Utils.isEmpty(strEmail) && !Utils.isValidEmailNone(strEmail)) {
                Utils.showToast(mContext, getString(R.string.msgEmail));
                return;
            } else if (Utils.isEmpty(strItemName)) {
                Utils.showToast(mContext, getString(R.string.msgItemName));
                return;
            } else if (Utils.isEmpty(strPrice) || !isPositivePrice(strPrice)) {
                Utils.showToast(mContext, getString(R.string.msgPrice));
                return;
            }
        } else {
            if (!Utils.isEmpty(strEmail) && !Utils.isValidEmailNone(strEmail)) {
                Utils.showToast(mContext, getString(R.string.msgEmail));
                return;
            } else if (Utils.isEmpty(strPrice) || !isPositivePrice(strPrice)) {
                Utils.showToast(mContext, getString(R.string.msgPrice));
                return;
            }
        }
        // The "saving" toast appears only for a save. Sharing goes straight to SaveImage.
        if (!share)
            Utils.showToast(mContext, getString(R.string.saving));
        final SaveImage saveImage = new SaveImage(path, output, mActivity, share);
        // Inside the listener, path1 is the value SaveImage reports, while path is still the link
        // text that gets parsed below.
        saveImage.setSaveListener(path1 ->
        {
            if (share) {
                Utils.share(mActivity, path1);
            } else {
                try {
                    Utils.showToastSaveSDCard(mContext);
                    // Removing the full prefix leaves only the query, starting with the command
                    // value such as "_xclick".
                    final String payPalResult = path.replace("https://www.paypal.com/cgi-bin/webscr?cmd=", "");
                    final String StartString = "?";
                    final String EndString = "";
                    // StartString + EndString is "?". The prefix's own "?" has already been
                    // removed and the typed values are encoded, so the first piece is the query.
                    final String[] arrPayPalMainList = payPalResult.split(Pattern.quote(StartString + EndString));
                    if (arrPayPalMainList.length > 0) {
                        // Start a fresh summary for this entry
                        paypalResultSave.setLength(0);
                        // The pieces are split on "&" just as the link builders write them, and
                        // any piece without a known key is skipped.
                        final String[] arrPayPalList = arrPayPalMainList[0].split(Pattern.quote("&"));
                        // The builders write the command value first, so this first piece names
                        // the payment type that selects one of the three parsing branches below.
                        final String webScr = arrPayPalList[0].split(Pattern.quote("&"))[0];
                        if (webScr.equalsIgnoreCase("_xclick")) {
                            paypalResultSave.append(getString(R.string.strPaymentType)).append(": ").append(getString(R.string.strBuyNow)).append("\n");
                            for (String strKey : arrPayPalList) {
                                if (strKey.startsWith("business=")) {
                                    // This takes the text between the first and second "=";
                                    // the builders encode the typed values. They add a key only
                                    // when its value is non-empty, so index 1 is normally present.
                                    strKey = Uri.decode(strKey.split(Pattern.quote("="))[1]);
                                    paypalResultSave.append(getString(R.string.strEmail)).append(": ").append(strKey).append("\n");
                                } else if (strKey.startsWith("item_name=")) {
                                    // Item names were percent-encoded by the builders, so
                                    // "item_name=Blue%20Mug" splits into "Blue%20Mug" and decodes
                                    // to "Blue Mug".
                                    strKey = Uri.decode(strKey.split(Pattern.quote("="))[1]);
                                    paypalResultSave.append(getString(R.string.strItemName)).append(": ").append(strKey).append("\n");
                                } else if (strKey.startsWith("amount=")) {
                                    // Amount, shipping, tax rate, currency and the fixed keys were
                                    // appended unencoded, so they are copied without decoding.
                                    strKey = strKey.split(Pattern.quote("="))[1];
                                    paypalResultSave.append(getString(R.string.strAmount)).append(": ").append(strKey).append("\n");
                                } else if (strKey.startsWith("shipping=")) {
                                    strKey = strKey.split(Pattern.quote("="))[1];
                                    paypalResultSave.append(getString(R.string.strShipping)).append(": ").append(strKey).append("\n");
                                } else if (strKey.startsWith("tax_rate=")) {
                                    strKey = strKey.split(Pattern.quote("="))[1];
                                    paypalResultSave.append(getString(R.string.strTaxRate)).append(": ").append(strKey).append("\n");
                                } else if (strKey.startsWith("currency_code=")) {
                                    strKey = strKey.split(Pattern.quote("="))[1];
                                    paypalResultSave.append(getString(R.string.strCurrency)).append(": ").append(strKey).append("\n");
                                } else if (strKey.startsWith("button_subtype=")) {
                                    strKey = strKey.split(Pattern.quote("="))[1];
                                    paypalResultSave.append(getString(R.string.strButtonSubType)).append(": ").append(strKey).append("\n");
                                } else if (strKey.startsWith("lc=")) {
                                    strKey = strKey.split(Pattern.quote("="))[1];
                                    paypalResultSave.append(getString(R.string.strLC)).append(": ").append(strKey).append("\n");
                                } else if (strKey.startsWith("no_note=")) {
                                    strKey = strKey.split(Pattern.quote("="))[1];
                                    paypalResultSave.append(getString(R.string.strNo_Note)).append(": ").append(strKey).append("\n");
                                }
                            }
                        } else if (webScr.equalsIgnoreCase("_cart")) {
                            paypalResultSave.append(getString(R.string.strPaymentType)).append(": ").append(getString(R.string.strAddToCard)).append("\n");
                            for (String strKey : arrPayPalList) {
                                if (strKey.startsWith("business=")) {
                                    strKey = Uri.decode(strKey.split(Pattern.quote("="))[1]);
                                    paypalResultSave.append(getString(R.string.strEmail)).append(": ").append(strKey).append("\n");
                                } else if (strKey.startsWith("item_name=")) {
                                    strKey = Uri.decode(strKey.split(Pattern.quote("="))[1]);
                                    paypalResultSave.append(getString(R.string.strItemName)).append(": ").append(strKey).append("\n");
                                } else if (strKey.startsWith("amount=")) {
                                    strKey = strKey.split(Pattern.quote("="))[1];
                                    paypalResultSave.append(getString(R.string.strAmount)).append(": ").append(strKey).append("\n");
                                } else if (strKey.startsWith("shipping=")) {
                                    strKey = strKey.split(Pattern.quote("="))[1];
                                    paypalResultSave.append(getString(R.string.strShipping)).append(": ").append(strKey).append("\n");
                                } else if (strKey.startsWith("tax_rate=")) {
                                    strKey = strKey.split(Pattern.quote("="))[1];
                                    paypalResultSave.append(getString(R.string.strTaxRate)).append(": ").append(strKey).append("\n");
                                } else if (strKey.startsWith("currency_code=")) {
                                    strKey = strKey.split(Pattern.quote("="))[1];
                                    paypalResultSave.append(getString(R.string.strCurrency)).append(": ").append(strKey).append("\n");
                                } else if (strKey.startsWith("button_subtype=")) {
                                    strKey = strKey.split(Pattern.quote("="))[1];
                                    paypalResultSave.append(getString(R.string.strButtonSubType)).append(": ").append(strKey).append("\n");
                                } else if (strKey.startsWith("add=")) {
                                    strKey = strKey.split(Pattern.quote("="))[1];
                                    paypalResultSave.append(getString(R.string.strAddSmallCase)).append(": ").append(strKey).append("\n");
                                } else if (strKey.startsWith("lc=")) {
                                    strKey = strKey.split(Pattern.quote("="))[1];
                                    paypalResultSave.append(getString(R.string.strLC)).append(": ").append(strKey).append("\n");
                                } else if (strKey.startsWith("no_note=")) {
                                    strKey = strKey.split(Pattern.quote("="))[1];
                                    paypalResultSave.append(getString(R.string.strNo_Note)).append(": ").append(strKey).append("\n");
                                }
                            }
                        } else if (webScr.equalsIgnoreCase("_donations")) {
                            paypalResultSave.append(getString(R.string.strPaymentType)).append(": ").append(getString(R.string.strDonations)).append("\n");
                            for (String strKey : arrPayPalList) {
                                if (strKey.startsWith("business=")) {
                                    strKey = Uri.decode(strKey.split(Pattern.quote("="))[1]);
                                    paypalResultSave.append(getString(R.string.strEmail)).append(": ").append(strKey).append("\n");
                                } else if (strKey.startsWith("item_name=")) {
                                    strKey = Uri.decode(strKey.split(Pattern.quote("="))[1]);
                                    paypalResultSave.append(getString(R.string.strItemName)).append(": ").append(strKey).append("\n");
                                } else if (strKey.startsWith("amount=")) {
                                    strKey = strKey.split(Pattern.quote("="))[1];
                                    paypalResultSave.append(getString(R.string.strAmount)).append(": ").append(strKey).append("\n");
                                } else if (strKey.startsWith("currency_code=")) {
                                    strKey = strKey.split(Pattern.quote("="))[1];
                                    paypalResultSave.append(getString(R.string.strCurrency)).append(": ").append(strKey).append("\n");
                                } else if (strKey.startsWith("lc=")) {
                                    strKey = strKey.split(Pattern.quote("="))[1];
                                    paypalResultSave.append(getString(R.string.strLC)).append(": ").append(strKey).append("\n");
                                } else if (strKey.startsWith("no_note=")) {
                                    strKey = strKey.split(Pattern.quote("="))[1];
                                    paypalResultSave.append(getString(R.string.strNo_Note)).append(": ").append(strKey).append("\n");
                                }
                            }
                        }

                        try {
                            // The history entry stores the summary, the PayPal title, the name of
                            // the PayPal drawable resource and the full link, under the
                            // "GenerateHistory" category.
                            final HistoryModel historyModel = new HistoryModel(paypalResultSave.toString(), getString(R.string.strPayPal), getResources().getResourceName(R.drawable.ic_bgpaypal), path);
                            DataSQLDatabaseManager.get(mContext, Utils.getScanDB()).addHistory(historyModel, "GenerateHistory");
                        } catch (Exception e) {
                            // A failed database write is passed to Utils.getErrors and does not
                            // undo the save that has already finished.
                            Utils.getErrors(e);
                        }
                    }
                } catch (Exception exp1) {
                    // Any failure while parsing the link is passed to Utils.getErrors, and no
                    // history entry is written.
                    Utils.getErrors(exp1);
                }
            }
        });
        saveImage.execute();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home item acts like the back button and consumes the event.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
