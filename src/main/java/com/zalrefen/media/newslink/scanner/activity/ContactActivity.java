/*
 * Builds a vCard 3.0 text from eight contact fields, renders it as a QR image while the user
 * types, and lets the user save or share that image. Each field's text watcher stores the field's
 * text and either rebuilds the card or, when that field has just been emptied, goes through
 * clearData. generateCode rebuilds the text in myResult and hands it to an asynchronous
 * CodeGenerator, whose callback shows the bitmap and reveals the save and share menu items. Those
 * items exist only after onCreateOptionsMenu runs. Saving also writes a readable summary of the
 * card to the history database.
 */
package com.zalrefen.media.newslink.scanner.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.scanner.dbhelper.DataSQLDatabaseManager;
import com.zalrefen.media.newslink.scanner.model.HistoryModel;
import com.zalrefen.media.newslink.scanner.utils.CodeGenerator;
import com.zalrefen.media.newslink.scanner.utils.SaveImage;
import com.zalrefen.media.newslink.scanner.utils.Utils;

/**
 * Screen for building a contact QR code; the card text, the last bitmap and the menu items are
 * fields shared by the watchers, the generator callback and the menu handlers.
 */
public class ContactActivity extends BaseActivity {


    /**
     * Preview view for the QR; onDestroy sets it to null, and the generator callback treats null
     * as a sign that the screen is gone.
     */
    private ImageView outputBitmap;
    private TextInputEditText txtName, txtOrg, txtTitle, txtPhone, txtUrl, txtEmail, txtAddress, txtNote;
    /**
     * Last bitmap the generator produced, passed to SaveImage; it stays null until the first
     * generation completes.
     */
    private Bitmap output;
    /**
     * Toolbar items assigned in onCreateOptionsMenu; until then they are null, and clearData and
     * the generator callback skip their work on them.
     */
    private MenuItem save, share;
    /**
     * Latest text of each field, written by its watcher before generateCode or clearData reads it.
     */
    private String strName, strOrg, strTitle, strPhone, strUrl, strEmail, strAddress, strNote;

    /**
     * The fixed 11-character prefix "BEGIN:VCARD" is what generateCode keeps through delete(11,
     * length); changing this prefix means changing that offset. contactResultSave is reused for
     * the readable summary built on each save.
     */
    private StringBuffer myResult = new StringBuffer("BEGIN:VCARD"),
            contactResultSave = new StringBuffer();


    /**
     * Drops every view, menu, bitmap and string reference before the base teardown, so a QR result
     * that arrives late finds outputBitmap null and does nothing.
     */
    @Override
    public void onDestroy() {

        outputBitmap = null;
        txtName = null;
        txtOrg = null;
        txtTitle = null;
        txtPhone = null;
        txtUrl = null;
        txtEmail = null;
        txtAddress = null;
        txtNote = null;
        save = null;
        share = null;
        output = null;
        strName = null;
        strOrg = null;
        strTitle = null;
        strPhone = null;
        strUrl = null;
        strEmail = null;
        strAddress = null;
        strNote = null;
        myResult = null;
        contactResultSave = null;

        super.onDestroy();
    }

    /**
     * Applies the light or dark theme and bar colours, then builds the views and attaches
     * listeners in that order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before initViews calls setContentView, or the layout would inflate
        // with the default theme.
        final boolean isDark = getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false);
        if (isDark) {
            setTheme(R.style.AppThemeActionBarDark);
        } else {
            setTheme(R.style.AppThemeActionBarLight);
        }
        if (isDark) {
            this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.appWindowBackground));
            this.getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.darklist));
        } else {
            this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            this.getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        }
        // initListeners uses the fields that initViews looks up, so initViews has to run first.
        initViews();
        initFunctionality(R.string.strContact);
        initListeners();
    }


    /**
     * Inflates the layout, installs the toolbar as the action bar and caches each input field and
     * the preview view.
     */
    private void initViews() {
        setContentView(R.layout.activity_contact);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        txtTitle = findViewById(R.id.txtTitle);
        txtName = findViewById(R.id.txtName);
        txtOrg = findViewById(R.id.txtOrg);
        txtPhone = findViewById(R.id.txtPhone);
        txtUrl = findViewById(R.id.txtUrl);
        txtEmail = findViewById(R.id.txtEmail);
        txtAddress = findViewById(R.id.txtAddress);
        txtNote = findViewById(R.id.txtNote);
        outputBitmap = findViewById(R.id.outputBitmap);
    }

    /**
     * Attaches one watcher to each of the eight fields; all of them follow the same pattern, and
     * only onTextChanged does work.
     */
    private void initListeners() {

        txtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                strName = s.toString();
                // An emptied field goes to clearData, which resets the QR when every field is
                // empty and otherwise rebuilds the card from the remaining fields.
                if (s.length() == 0) {
                    clearData();
                } else {
                    generateCode();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same pattern as the name watcher, writing to strOrg; the following six watchers repeat
        // it for their own fields.
        txtOrg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                strOrg = s.toString();
                if (s.length() == 0) {
                    clearData();
                } else {
                    generateCode();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        txtTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                strTitle = s.toString();
                if (s.length() == 0) {
                    clearData();
                } else {
                    generateCode();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        txtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                strPhone = s.toString();
                if (s.length() == 0) {
                    clearData();
                } else {
                    generateCode();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        txtUrl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                strUrl = s.toString();
                if (s.length() == 0) {
                    clearData();
                } else {
                    generateCode();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        txtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                strEmail = s.toString();
                if (s.length() == 0) {
                    clearData();
                } else {
                    generateCode();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        txtAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                strAddress = s.toString();
                if (s.length() == 0) {
                    clearData();
                } else {
                    generateCode();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        txtNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                strNote = s.toString();
                if (s.length() == 0) {
                    clearData();
                } else {
                    generateCode();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Runs only after the menu exists: with save still null, emptying a field before the menu is
     * created neither clears nor rebuilds the QR.
     */
    private void clearData() {
        if (save != null) {
            // The QR is reset only when all eight fields are empty; emptying a single field rebuilds
            // the card from the remaining fields.
            if (Utils.isEmpty(strTitle)
                    && Utils.isEmpty(strName)
                    && Utils.isEmpty(strPhone)
                    && Utils.isEmpty(strAddress)
                    && Utils.isEmpty(strNote)
                    && Utils.isEmpty(strUrl)
                    && Utils.isEmpty(strEmail)
                    && Utils.isEmpty(strOrg)) {
                Utils.clearAllQRData(outputBitmap, save, share);
            } else {
                generateCode();
            }
        }
    }


    /**
     * Rebuilds the whole card from the current field strings on each call and starts a new QR
     * generation for it.
     */
    private void generateCode() {
        // Keep only the leading "BEGIN:VCARD" and rebuild the rest of the card
        myResult.delete(11, myResult.length());
        // Every property line is always written, with an empty value when its field is empty. With
        // only the name "Ann" the text is BEGIN:VCARD, VERSION:3.0, N:Ann, then bare ORG:, TITLE:,
        // TEL:, URL:, EMAIL:, ADR: and NOTE: lines, and finally END:VCARD.
        myResult.append("\n").append("VERSION:3.0\n");
        if (!Utils.isEmpty(strName)) {
            myResult.append("N:").append(strName).append("\n");
        } else {
            myResult.append("N:").append("\n");
        }
        if (!Utils.isEmpty(strOrg)) {
            myResult.append("ORG:").append(strOrg).append("\n");
        } else {
            myResult.append("ORG:").append("\n");
        }
        if (!Utils.isEmpty(strTitle)) {
            myResult.append("TITLE:").append(strTitle).append("\n");
        } else {
            myResult.append("TITLE:").append("\n");
        }
        if (!Utils.isEmpty(strPhone)) {
            myResult.append("TEL:").append(strPhone).append("\n");
        } else {
            myResult.append("TEL:").append("\n");
        }
        if (!Utils.isEmpty(strUrl)) {
            myResult.append("URL:").append(strUrl).append("\n");
        } else {
            myResult.append("URL:").append("\n");
        }
        if (!Utils.isEmpty(strEmail)) {
            myResult.append("EMAIL:").append(strEmail).append("\n");
        } else {
            myResult.append("EMAIL:").append("\n");
        }
        if (!Utils.isEmpty(strAddress)) {
            myResult.append("ADR:").append(strAddress).append("\n");
        } else {
            myResult.append("ADR:").append("\n");
        }
        if (!Utils.isEmpty(strNote)) {
            myResult.append("NOTE:").append(strNote).append("\n");
        } else {
            myResult.append("NOTE:").append("\n");
        }
        myResult.append("END:VCARD");

        // A new generator is created for every keystroke; its result listener is set before
        // execute so the callback is in place when generation starts.
        final CodeGenerator codeGenerator = new CodeGenerator();
        codeGenerator.generateQRFor(myResult.toString(), mActivity);
        codeGenerator.setResultListener(output -> {
            // Skips results that arrive after onDestroy has cleared the view.
            if (outputBitmap == null)
                return;
            // Keeps the newest bitmap so that save and share use the image currently shown.
            this.output = output;
            BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), output);
            outputBitmap.setImageDrawable(bitmapDrawable);
            // The menu may not be inflated yet, so the items are revealed only once they exist.
            if (save != null) {
                if (!Utils.isEmpty(myResult)) {
                    save.setVisible(true);
                    share.setVisible(true);
                }
            }
        });
        codeGenerator.execute();
    }

    //Toolbar Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Looks up the save and share items that generateCode and clearData show or hide.
        getMenuInflater().inflate(R.menu.nav_items, menu);
        save = menu.findItem(R.id.nav_save);
        share = menu.findItem(R.id.nav_share);
        // Each click passes the card text and bitmap as they are at click time; output is still
        // null if no QR has finished yet.
        save.setOnMenuItemClickListener(item -> {
            //Save Button
            saveAndShare(false, myResult.toString(), output);
            // Returning false leaves the click unconsumed, so normal menu handling continues after
            // saveAndShare.
            return false;
        });
        share.setOnMenuItemClickListener(item -> {

            //Share
            saveAndShare(true, myResult.toString(), output);
            return false;
        });
        return super.onCreateOptionsMenu(menu);
    }


    /**
     * The toolbar's home button closes the screen; other items go to the base handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //Go back
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Hands the image to SaveImage. When sharing, the resulting path is passed to the share helper
     * and nothing is recorded. When saving, a toast is shown and a readable summary of codeName is
     * stored in the history table.
     */
    private void saveAndShare(final boolean share, final String codeName, Bitmap bitmap) {
        if (!share) {
            Utils.showToast(mContext, getString(R.string.saving));
        }
        // The share flag is passed to SaveImage as well, and the listener below reacts to the same
        // flag.
        SaveImage saveImage = new SaveImage(codeName, bitmap, mActivity, share);
        saveImage.setSaveListener(path -> {
            // Sharing returns early, so shared codes never reach the history database.
            if (share) {
                Utils.share(mActivity, path);
                return;
            }
            try {
                // Result saved
                Utils.showToastSaveSDCard(mContext);

                // Save this item to SQL database
                String strResultSave = codeName.replace("BEGIN:VCARD", "");
                // "VERSION:3.0" contains the substring "N:", so removing it leaves the card's own
                // N: line as the only place the name lookup can match.
                strResultSave = strResultSave.replace("VERSION:3.0", "");
                // Each lookup takes the text between a property's key and the next line break of
                // the card built by generateCode.
                String strWiFiName = Utils.getParam(strResultSave, "N:", "\n");
                String strWiFiOrg = Utils.getParam(strResultSave, "ORG:", "\n");
                String strWiFiTitle = Utils.getParam(strResultSave, "TITLE:", "\n");
                String strWiFiTel = Utils.getParam(strResultSave, "TEL:", "\n");
                String strWiFiUrl = Utils.getParam(strResultSave, "URL:", "\n");
                String strWiFiEmail = Utils.getParam(strResultSave, "EMAIL:", "\n");
                String strWiFiAddress = Utils.getParam(strResultSave, "ADR:", "\n");
                String strWiFiNote = Utils.getParam(strResultSave, "NOTE:", "\n");
                // Cleared before each save so that summaries from earlier saves do not build up in
                // the reused buffer.
                contactResultSave.setLength(0);
                // Only non-empty properties get a labelled line; a card with just name "Ann" and
                // phone "123" yields "Name : Ann" and "Phone : 123".
                if (!Utils.isEmpty(strWiFiName)) {
                    contactResultSave.append("Name : ").append(strWiFiName).append("\n");
                }
                if (!Utils.isEmpty(strWiFiOrg)) {
                    contactResultSave.append("Org : ").append(strWiFiOrg).append("\n");
                }
                if (!Utils.isEmpty(strWiFiTitle)) {
                    contactResultSave.append("Title : ").append(strWiFiTitle).append("\n");
                }
                if (!Utils.isEmpty(strWiFiTel)) {
                    contactResultSave.append("Phone : ").append(strWiFiTel).append("\n");
                }
                if (!Utils.isEmpty(strWiFiUrl)) {
                    contactResultSave.append("Url : ").append(strWiFiUrl).append("\n");
                }
                if (!Utils.isEmpty(strWiFiEmail)) {
                    contactResultSave.append("Email : ").append(strWiFiEmail).append("\n");
                }
                if (!Utils.isEmpty(strWiFiAddress)) {
                    contactResultSave.append("Address : ").append(strWiFiAddress).append("\n");
                }
                if (!Utils.isEmpty(strWiFiNote)) {
                    contactResultSave.append("Note : ").append(strWiFiNote).append("\n");
                }
                // A database failure is caught and reported here on its own, after the saved toast
                // has already been shown.
                try {
                    DataSQLDatabaseManager sqlDatabaseManager =
                            DataSQLDatabaseManager.get(
                                    mContext,
                                    Utils.getScanDB()
                            );
                    // The history entry stores the readable summary, the contact label, the
                    // drawable's resource name and the raw vCard text.
                    HistoryModel item = new HistoryModel(
                            contactResultSave.toString(),
                            getString(R.string.strContact),
                            getResources().getResourceName(R.drawable.ic_bgcontact),
                            codeName);
                    sqlDatabaseManager.addHistory(item, "GenerateHistory");

                } catch (Exception exc) {
                    Utils.getErrors(exc);
                }

            } catch (Exception ex) {
                // Errors while building the summary are caught here and reported through the same
                // helper, and the listener then returns without an entry.
                Utils.getErrors(ex);
            }
        });
        saveImage.execute();
    }

}
