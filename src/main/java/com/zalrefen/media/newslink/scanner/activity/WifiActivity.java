/*
 * Builds a Wi-Fi network QR code from the network name, password, checked encryption button and
 * hidden checkbox, and lets the user save or share the image. Each change to either text field
 * stores that text, then either rebuilds the "WIFI:" payload in myResult and hands it to a
 * CodeGenerator task, or clears the preview when both fields are empty. The generator's callback
 * shows the bitmap, keeps it in output and reveals the save and share menu items once
 * onCreateOptionsMenu has set them. A save also writes a history row whose summary is parsed back
 * out of the payload with wifiParam.
 */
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.scanner.dbhelper.DataSQLDatabaseManager;
import com.zalrefen.media.newslink.scanner.model.HistoryModel;
import com.zalrefen.media.newslink.scanner.utils.CodeGenerator;
import com.zalrefen.media.newslink.scanner.utils.SaveImage;
import com.zalrefen.media.newslink.scanner.utils.Utils;

public class WifiActivity extends BaseActivity {
    private TextInputEditText txtName;
    private TextInputEditText txtPassword;
    private CheckBox chkHidden;
    private ImageView outputBitmap;
    private RadioGroup rdEncryption;
    private MenuItem save;
    private MenuItem share;
    /**
     * Latest generated QR bitmap, handed to SaveImage by the menu listeners; it is null until the
     * first generation callback runs.
     */
    private Bitmap output;
    /**
     * Reused buffer for the history summary, cleared with setLength(0) before each save.
     */
    private StringBuffer wifiResultSave = new StringBuffer();
    /**
     * Payload under construction; its first five characters "WIFI:" are kept across rebuilds and
     * everything after them is rewritten by generateCode.
     */
    private StringBuffer myResult = new StringBuffer("WIFI:");

    /**
     * Latest text of each field, read by generateCode and clearData; null until that field first
     * changes.
     */
    private String strName;
    private String strPassword;

    /**
     * Drops view, menu and buffer references; a generation callback arriving after this checks
     * outputBitmap and myResult for null and returns early.
     */
    @Override
    public void onDestroy() {
        txtName = null;
        txtPassword = null;
        chkHidden = null;
        outputBitmap = null;
        rdEncryption = null;
        save = null;
        share = null;
        output = null;
        wifiResultSave = null;
        myResult = null;
        strName = null;
        strPassword = null;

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
            getWindow().setStatusBarColor(ContextCompat.getColor(WifiActivity.this, R.color.appWindowBackground));
            getWindow().setNavigationBarColor(ContextCompat.getColor(WifiActivity.this, R.color.darklist));
        } else {
            getWindow().setStatusBarColor(ContextCompat.getColor(WifiActivity.this, R.color.white));
            getWindow().setNavigationBarColor(ContextCompat.getColor(WifiActivity.this, R.color.white));
        }

        initViews();
        initFunctionality(R.string.strWiFi);
        initListeners();
    }

    private void initViews() {
        setContentView(R.layout.activity_wifi);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        txtName = findViewById(R.id.txtName);
        txtPassword = findViewById(R.id.txtPassword);
        chkHidden = findViewById(R.id.chkHidden);
        rdEncryption = findViewById(R.id.rdEncryption);
        outputBitmap = findViewById(R.id.outputBitmap);
    }

    private void initListeners() {

        txtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The text is stored before branching so generateCode and clearData see the
                // current value; an empty field goes through clearData, which still rebuilds the
                // code from the password when that is non-empty.
                strName = charSequence.toString();
                if (charSequence.length() != 0) {
                    generateCode();
                } else {
                    clearData();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });

        txtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                strPassword = charSequence.toString();
                if (charSequence.length() != 0) {
                    generateCode();
                } else {
                    clearData();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
    }

    private void clearData() {
        // Clears only when both fields are empty and the menu items exist (save stays null until
        // onCreateOptionsMenu has run); otherwise the code is rebuilt from the other field.
        if (save != null && Utils.isEmpty(strName) && Utils.isEmpty(strPassword)) {
            Utils.clearAllQRData(outputBitmap, save, share);
        } else if (save != null) {
            generateCode();
        }
    }

    /**
     * Worked example: name "Home", checked button text "WPA", password "a;b" and the box unchecked
     * give "WIFI:S:Home;T:WPA;P:a\;b;H:false;"; with an empty name the payload starts "WIFI:;T:".
     */
    private void generateCode() {
        // Keep the leading "WIFI:" prefix and rebuild the rest
        myResult.delete(5, myResult.length());
        if (!Utils.isEmpty(strName)) {
            myResult.append("S:").append(escapeWifi(strName)).append(";");
        } else {
            myResult.append(";");
        }

        // The encryption type written into the payload is the label text of the checked button.
        RadioButton radioButton = findViewById(rdEncryption.getCheckedRadioButtonId());

        myResult.append("T:").append(radioButton.getText()).append(";");

        if (!Utils.isEmpty(strPassword)) {
            myResult.append("P:").append(escapeWifi(strPassword)).append(";");
        } else {
            myResult.append("P:;");
        }

        // isChecked() is appended as the word true or false.
        myResult.append("H:").append(chkHidden.isChecked()).append(";");

        CodeGenerator generator = new CodeGenerator();
        // The payload is passed as a new string, so later rebuilds of myResult do not change what
        // this task encodes; execute() starts it after the listener is set.
        generator.generateQRFor(myResult.toString(), mActivity);
        generator.setResultListener(output -> {
            // The activity may have been destroyed while the code was generated, in which case
            // onDestroy has nulled these fields.
            if (outputBitmap == null || myResult == null) {
                return;
            }
            this.output = output;
            Drawable d = new BitmapDrawable(getResources(), output);
            outputBitmap.setImageDrawable(d);
            // save is null until the options menu exists, so the items are shown only once it has
            // been created.
            if (save != null && !Utils.isEmpty(myResult.toString())) {
                save.setVisible(true);
                share.setVisible(true);
            }
        });
        generator.execute();
    }

    /**
     * Puts a backslash before each backslash, semicolon, comma and colon, so "a;b" becomes "a\;b"
     * and a separator inside a value cannot end its field.
     */
    private static String escapeWifi(String value) {
        return value.replaceAll("([\\\\;,:])", "\\\\$1");
    }

    /** The value of a field of a "WIFI:" payload, read past escaped characters and unescaped. */
    public static String wifiParam(String text, String key) {
        // The lazy group skips whole fields, each made of escaped pairs or characters other than
        // backslash and semicolon up to a ';', so the key only matches at the start of a field.
        // For "WIFI:S:Home;T:WPA;P:a\;b;" and key "P:", two fields are skipped, "a\;b" is captured
        // and then unescaped to "a;b". The key is inserted into the pattern as regex text.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^WIFI:(?:(?:\\\\.|[^\\\\;])*;)*?" + key + "((?:\\\\.|[^\\\\;])*)").matcher(text);
        // A missing key yields an empty string rather than null.
        return m.find() ? m.group(1).replaceAll("\\\\(.)", "$1") : "";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.nav_items, menu);

        // These are the only assignments of save and share, which the other methods check for
        // null.
        save = menu.findItem(R.id.nav_save);
        share = menu.findItem(R.id.nav_share);

        save.setOnMenuItemClickListener(item -> {
            // The payload string and bitmap are read when the item is clicked, not when the menu
            // is built.
            saveAndShare(false, myResult.toString(), output);
            // Returning false leaves the click unconsumed, so onOptionsItemSelected also receives
            // it and passes it to the superclass.
            return false;
        });

        share.setOnMenuItemClickListener(item -> {
            saveAndShare(true, myResult.toString(), output);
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
        // Only saving shows a progress toast; sharing shows none.
        if (!isShare) {
            Utils.showToast(mContext, getString(R.string.saving));
        }
        SaveImage saveImage = new SaveImage(text, bitmap, mActivity, isShare);
        saveImage.setSaveListener(output -> {
            if (isShare) {
                // Sharing passes the listener's own result to Utils.share, not the output field.
                Utils.share(mActivity, output);
            } else {
                try {
                    Utils.showToastSaveSDCard(mContext);
                    // The fields are read back out of the payload by their S:, P: and T: markers,
                    // each ending at an unescaped ';'.
                    String SSID = wifiParam(text, "S:");
                    String PASS = wifiParam(text, "P:");
                    String TYPE = wifiParam(text, "T:");

                    // Produces a summary such as "SSID : Home\nPass : a;b\nType : WPA" for the
                    // history row, which also stores the full payload.
                    wifiResultSave.setLength(0);
                    wifiResultSave.append("SSID : ").append(SSID).append("\n");
                    wifiResultSave.append("Pass : ").append(PASS).append("\n");
                    wifiResultSave.append("Type : ").append(TYPE);


                    // The inner catch keeps a database failure apart from failures in the parsing
                    // above; both are only passed to Utils.getErrors.
                    try {
                        DataSQLDatabaseManager.get(mContext, Utils.getScanDB()).addHistory(
                                new HistoryModel(wifiResultSave.toString(),
                                        getString(R.string.strWiFi),
                                        getResources().getResourceName(R.drawable.ic_bgwifi),
                                        text), "GenerateHistory");
                    } catch (Exception e) {
                        Utils.getErrors(e);
                    }

                } catch (Exception e) {
                    Utils.getErrors(e);
                }

            }
        });
        saveImage.execute();
    }
}
