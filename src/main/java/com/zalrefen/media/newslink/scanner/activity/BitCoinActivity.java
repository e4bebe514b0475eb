/*
 * Builds a Bitcoin or Ethereum payment-request payload from the form and draws it as a QR code,
 * redrawing on every change. All four text fields and the coin spinner call refresh, which
 * rebuilds myResult from the trimmed fields and passes it to a new CodeGenerator; its listener
 * keeps the bitmap in output and the payload in inputStr. saveAndShare works only from that stored
 * payload: it parses it back into labelled lines for the history row and takes the coin from its
 * prefix.
 */
package com.zalrefen.media.newslink.scanner.activity;

import static com.zalrefen.media.newslink.scanner.constants.IConstants.BITCOIN_AMOUNT;
import static com.zalrefen.media.newslink.scanner.constants.IConstants.BITCOIN_LABEL;
import static com.zalrefen.media.newslink.scanner.constants.IConstants.BITCOIN_MESSAGE;
import static com.zalrefen.media.newslink.scanner.constants.IConstants.BITCOIN_PREFIX;
import static com.zalrefen.media.newslink.scanner.constants.IConstants.ETHEREUM_PREFIX;
import static com.zalrefen.media.newslink.scanner.constants.IConstants.ETHEREUM_VALUE;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.scanner.dbhelper.DataSQLDatabaseManager;
import com.zalrefen.media.newslink.scanner.model.HistoryModel;
import com.zalrefen.media.newslink.scanner.utils.CodeGenerator;
import com.zalrefen.media.newslink.scanner.utils.SaveImage;
import com.zalrefen.media.newslink.scanner.utils.Utils;

/**
 * Screen that encodes a crypto payment request as a QR code: "bitcoin:&lt;account&gt;?amount=..
 * &amp;label=..&amp;message=.." or "ethereum:&lt;account&gt;?value=..", the forms the scan and
 * result screens read back. The code is drawn once an account and an amount are given.
 */
public class BitCoinActivity extends BaseActivity {

    private ImageView outputBitmap;
    private EditText txtAccount, txtAmount, txtLabel, txtMessage;
    private Spinner spinner;
    private MenuItem save, share;
    private Bitmap output;
    private String inputStr;
    /**
     * Set only by the spinner; false, that is Bitcoin, until a selection is reported.
     */
    private boolean isEthereum;
    /**
     * Reused by each refresh and emptied first, so no text from an earlier build is left in.
     */
    private final StringBuilder myResult = new StringBuilder();

    @Override
    public void onDestroy() {
        // With the views cleared, a generator result arriving after the screen is gone finds
        // outputBitmap null and is dropped.
        outputBitmap = null;
        txtAccount = null;
        txtAmount = null;
        txtLabel = null;
        txtMessage = null;
        spinner = null;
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

        // initViews must come first: the spinner listener calls refresh, which reads the text
        // fields, and initFunctionality needs the action bar set there.
        initViews();
        initFunctionality(R.string.strBitCoin);
        setSpinner();
        initListeners();
    }

    private void initViews() {
        setContentView(R.layout.activity_bit_coin);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        spinner = findViewById(R.id.spinner);
        txtAccount = findViewById(R.id.txtAccount);
        txtAmount = findViewById(R.id.txtAmount);
        txtLabel = findViewById(R.id.txtLabel);
        txtMessage = findViewById(R.id.txtMessage);
        outputBitmap = findViewById(R.id.outputBitmap);
    }

    /** Bitcoin or Ethereum; an Ethereum request carries no label or message. */
    private void setSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                new String[]{getString(R.string.strBitCoin), getString(R.string.strEthereum)});
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 1 is the second adapter entry, strEthereum.
                isEthereum = position == 1;
                // Only the label caption and the message field are hidden; refresh leaves label
                // and message out of an Ethereum payload anyway.
                findViewById(R.id.lblLabel).setVisibility(isEthereum ? View.GONE : View.VISIBLE);
                txtMessage.setVisibility(isEthereum ? View.GONE : View.VISIBLE);
                // Redraws at once, so switching coin changes the prefix and parameter of the shown
                // code.
                refresh();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void initListeners() {
        // One watcher serves all four fields; any edit rebuilds the whole payload from every
        // field.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refresh();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        txtAccount.addTextChangedListener(watcher);
        txtAmount.addTextChangedListener(watcher);
        txtLabel.addTextChangedListener(watcher);
        txtMessage.addTextChangedListener(watcher);
    }

    private void refresh() {
        String account = txtAccount.getText().toString().trim();
        String amount = txtAmount.getText().toString().trim();
        // Account and amount are both required; missing either clears the shown code instead of
        // drawing a partial request.
        if (Utils.isEmpty(account) || Utils.isEmpty(amount)) {
            clearData();
            return;
        }
        myResult.setLength(0);
        // Account and amount go in unencoded. For Bitcoin with account abc, amount 0.5, label Rent
        // due and no message, the payload is BITCOIN_PREFIX, abc, ?, BITCOIN_AMOUNT, 0.5, &,
        // BITCOIN_LABEL, Rent%20due.
        if (isEthereum) {
            myResult.append(ETHEREUM_PREFIX).append(account).append("?").append(ETHEREUM_VALUE).append(amount);
        } else {
            myResult.append(BITCOIN_PREFIX).append(account).append("?").append(BITCOIN_AMOUNT).append(amount);
            String label = txtLabel.getText().toString().trim();
            String message = txtMessage.getText().toString().trim();
            // Uri.encode turns &, ? and spaces in the free text into % escapes, so the split on ?
            // and & in saveAndShare still finds the right pieces.
            if (!Utils.isEmpty(label))
                myResult.append("&").append(BITCOIN_LABEL).append(Uri.encode(label));
            if (!Utils.isEmpty(message))
                myResult.append("&").append(BITCOIN_MESSAGE).append(Uri.encode(message));
        }
        generateCode(myResult.toString());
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
        // Both items read inputStr and output at click time; returning false leaves the click
        // unconsumed, so it also reaches onOptionsItemSelected.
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
     * Save writes the picture and a generate-history row: the request's fields as "Label: value"
     * lines (name) and the payload (result).
     */
    private void saveAndShare(final boolean toShare, String name, Bitmap output) {
        if (!toShare) {
            Utils.showToast(mContext, getString(R.string.saving));
        }
        // The coin comes from the payload's prefix, not from isEthereum, so the history row
        // matches the drawn code even if the spinner changed since.
        final boolean ethereum = name.startsWith(ETHEREUM_PREFIX);
        final StringBuilder summary = new StringBuilder();
        // replace removes every occurrence of the prefix, not only the leading one; split takes a
        // regex, hence the escaped ?. parts[0] is the account.
        String[] parts = name.replace(ethereum ? ETHEREUM_PREFIX : BITCOIN_PREFIX, "").split("\\?");
        summary.append(getString(R.string.strAccount)).append(": ").append(parts[0]).append("\n");
        if (parts.length > 1) {
            for (String pair : parts[1].split("&")) {
                // Amount and value give the same strAmount line, keeping everything after the
                // first =. Label and message are decoded from the escapes refresh added, so a
                // BITCOIN_LABEL pair ending in Rent%20due gives a strNote line reading Rent due;
                // pairs matching none of these are skipped.
                if (pair.startsWith(BITCOIN_AMOUNT) || pair.startsWith(ETHEREUM_VALUE))
                    summary.append(getString(R.string.strAmount)).append(": ").append(pair.substring(pair.indexOf('=') + 1)).append("\n");
                else if (pair.startsWith(BITCOIN_LABEL))
                    summary.append(getString(R.string.strNote)).append(": ").append(Uri.decode(pair.substring(BITCOIN_LABEL.length()))).append("\n");
                else if (pair.startsWith(BITCOIN_MESSAGE))
                    summary.append(getString(R.string.strMessage)).append(": ").append(Uri.decode(pair.substring(BITCOIN_MESSAGE.length()))).append("\n");
            }
        }
        // summary is complete before the save starts; the listener reads it once the image is
        // written.
        SaveImage saveImage = new SaveImage(name, output, mActivity, toShare);
        saveImage.setSaveListener(path -> {
            if (toShare) {
                Utils.share(mActivity, path);
            } else {
                try {
                    Utils.showToastSaveSDCard(mContext);
                    // The row holds the summary lines, the coin's name, its icon as a resource
                    // name and the full payload; a failure only reaches Utils.getErrors, after the
                    // save toast has shown.
                    DataSQLDatabaseManager.get(mContext, Utils.getScanDB()).addHistory(new HistoryModel(summary.toString(),
                            getString(ethereum ? R.string.strEthereum : R.string.strBitCoin),
                            getResources().getResourceName(ethereum ? R.drawable.ic_ethereum : R.drawable.ic_bgbitcoin), name), "GenerateHistory");
                } catch (Exception e) {
                    Utils.getErrors(e);
                }
            }
        });
        saveImage.execute();
    }
}
