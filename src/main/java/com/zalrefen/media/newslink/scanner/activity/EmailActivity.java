/*
 * Builds a mailto URI from five text fields (address, CC, BCC, subject, body) and shows it as a QR
 * image while the user types. Each field's TextWatcher stores its text in a matching string field
 * and then calls either generateCode or clearData. generateCode rebuilds the shared myResult
 * buffer and runs a CodeGenerator task that fills the ImageView; clearData wipes the image or
 * regenerates from the remaining fields. The save and share menu items exist only after
 * onCreateOptionsMenu, so both paths check them for null. Saving runs SaveImage and, on success,
 * turns the URI back into labelled lines that go into the generate history.
 */
package com.zalrefen.media.newslink.scanner.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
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
 * Screen for generating an email QR code; mActivity and mContext are not declared here, so they
 * come from BaseActivity.
 */
public class EmailActivity extends BaseActivity {
    //initialization
    private TextInputEditText txtEmail, txtCC, txtBCC, txtSubject, txtBody;
    /**
     * Holds the latest QR bitmap; the generator callback checks it for null so no work is done
     * after onDestroy.
     */
    private ImageView outputBitmap;
    /**
     * Latest text of each input, written by the watchers and read by generateCode, clearData and
     * saveAndShare; each is null until its field is first edited.
     */
    private String strEmail, strCC, strBCC, strSubject, strBody;
    /**
     * myResult keeps the seven-character "mailto:" prefix, and each rebuild trims it back to that
     * prefix; emailResultSave is reused to hold the readable text written to history.
     */
    private StringBuffer myResult = new StringBuffer("mailto:"), emailResultSave = new StringBuffer();
    /**
     * Menu items, null until onCreateOptionsMenu runs; they become visible once a code has been
     * generated.
     */
    private MenuItem save, share;
    /**
     * The bitmap handed to SaveImage when the user saves or shares.
     */
    private Bitmap output;

    @Override
    public void onDestroy() {
        // References are dropped before super.onDestroy, so a late generator result finds
        // outputBitmap or myResult null and returns without touching the views.
        outputBitmap = null;
        txtEmail = null;
        txtCC = null;
        txtBCC = null;
        txtSubject = null;
        txtBody = null;
        save = null;
        share = null;
        output = null;
        strEmail = null;
        strCC = null;
        strBCC = null;
        strSubject = null;
        strBody = null;
        myResult = null;
        emailResultSave = null;
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark mode is read from the app preferences; when the "Dark" key is missing, the light
        // theme is used.
        boolean isDarkMode = getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false);
        if (isDarkMode) {
            // setTheme runs before setContentView in initViews, because a theme only applies to
            // views inflated after it is set.
            setTheme(R.style.AppThemeActionBarDark);
        } else {
            setTheme(R.style.AppThemeActionBarLight);
        }
        if (isDarkMode) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.appWindowBackground));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.darklist));
        } else {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        }
        // Order matters: initViews finds the fields that initListeners attaches watchers to, so
        // swapping them would dereference null views.
        initViews();
        initFunctionality(R.string.strEmail);
        initListeners();
    }

    private void initViews() {
        setContentView(R.layout.activity_email);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        txtEmail = findViewById(R.id.txtEmail);
        txtCC = findViewById(R.id.txtCC);
        txtBCC = findViewById(R.id.txtBCC);
        txtSubject = findViewById(R.id.txtSubject);
        txtBody = findViewById(R.id.txtBody);
        outputBitmap = findViewById(R.id.outputBitmap);
    }

    private void initListeners() {
        txtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is stored before validation so that clearData and generateCode see the
                // current value even when it is invalid.
                strEmail = s.toString();
                // An invalid value never regenerates the code. clearData wipes it once every
                // field is empty, and otherwise rebuilds it from the other fields.
                if (s.length() != 0) {
                    if (Utils.isValidEmail(s.toString())) {
                        generateCode();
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
        txtCC.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                strCC = s.toString();
                if (s.length() != 0) {
                    // Same rule as the address field: a non-empty CC must pass Utils.isValidEmail
                    // to trigger a rebuild.
                    if (Utils.isValidEmail(s.toString()))
                        generateCode();
                    else
                        clearData();
                } else {
                    clearData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        txtBCC.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                strBCC = s.toString();
                if (s.length() != 0) {
                    if (Utils.isValidEmail(s.toString()))
                        generateCode();
                    else
                        clearData();
                } else {
                    clearData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        txtSubject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                strSubject = s.toString();
                if (s.length() != 0) {
                    // Subject and body are free text, so any non-empty value rebuilds the code
                    // without validation.
                    generateCode();
                } else {
                    clearData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        txtBody.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                strBody = s.toString();
                if (s.length() != 0) {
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

    /**
     * This clears the image and hides the menu only when all five fields are empty; an emptied
     * field otherwise rebuilds the code from the rest while the addresses are valid.
     */
    private void clearData() {
        // Before the menu is inflated this method does nothing at all.
        if (save != null) {
            if (Utils.isEmpty(strEmail) && Utils.isEmpty(strCC) && Utils.isEmpty(strBCC) && Utils.isEmpty(strSubject) && Utils.isEmpty(strBody))
                Utils.clearAllQRData(outputBitmap, save, share);
            else if ((Utils.isEmpty(strEmail) || Utils.isValidEmail(strEmail)) && (Utils.isEmpty(strCC) || Utils.isValidEmail(strCC)) && (Utils.isEmpty(strBCC) || Utils.isValidEmail(strBCC)))
                generateCode();
        }
    }

    @SuppressWarnings("deprecation")
    private void generateCode() {
        // keep only the "mailto:" prefix
        myResult.delete(7, myResult.length());
        if (!Utils.isEmpty(strEmail))
            myResult.append(strEmail).append("?");
        else
            myResult.append("?");
        if (!Utils.isEmpty(strCC))
            myResult.append("cc= ").append(strCC);
        if (!Utils.isEmpty(strBCC))
            myResult.append("&bcc= ").append(strBCC);
        if (!Utils.isEmpty(strSubject))
            myResult.append("&subject= ").append(Uri.encode(strSubject));
        if (!Utils.isEmpty(strBody))
            myResult.append("&body= ").append(Uri.encode(strBody));
        // A new task is created on every qualifying edit, and each callback replaces the image
        // with its own bitmap.
        CodeGenerator async = new CodeGenerator();
        async.generateQRFor(myResult.toString(), mActivity);
        // The listener is attached before execute starts the task, so the result has a receiver.
        async.setResultListener(result -> {
            if (outputBitmap == null || myResult == null)
                return;
            output = result;
            BitmapDrawable results = new BitmapDrawable(getResources(), result);
            outputBitmap.setImageDrawable(results);
            // The items appear only once the menu exists and the buffer is non-empty; clearData
            // hides them again through Utils.clearAllQRData.
            if (save != null && !Utils.isEmpty(myResult)) {
                save.setVisible(true);
                share.setVisible(true);
            }
        });
        async.execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.nav_items, menu);
        save = menu.findItem(R.id.nav_save);
        share = menu.findItem(R.id.nav_share);
        // Both items pass the current URI and the last bitmap to saveAndShare. Returning false
        // leaves the click unconsumed, so normal menu handling still runs.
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes the screen; other items go to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void saveAndShare(final boolean isShare, String scanResult, Bitmap bitmap) {
        // The three address fields are checked in order. The first one that is non-empty and fails
        // Utils.isValidEmailNone gets its own toast, and nothing is saved or shared.
        if (Utils.isEmpty(strEmail) || Utils.isValidEmailNone(strEmail)) {
            if (Utils.isEmpty(strCC) || Utils.isValidEmailNone(strCC)) {
                if (Utils.isEmpty(strBCC) || Utils.isValidEmailNone(strBCC)) {
                    // Only saving shows a toast here; sharing has no toast and proceeds once the
                    // image path arrives.
                    if (!isShare)
                        Utils.showToast(mContext, getString(R.string.saving));
                    SaveImage save = new SaveImage(scanResult, bitmap, mActivity, isShare);
                    save.setSaveListener(path -> {
                        if (isShare)// share the saved image path
                            Utils.share(mActivity, path);
                        else {
                            try {
                                Utils.showToastSaveSDCard(mContext);
                                emailResultSave.setLength(0);
                                String[] c = scanResult.replace("mailto:", "").split("\\?");
                                if (c.length > 0) {
                                    // A local value taken from the saved URI, separate from the
                                    // activity field of the same name.
                                    String strEmail = c[0];
                                    if (!Utils.isEmpty(strEmail))
                                        emailResultSave.append(getString(R.string.strTo)).append(": ").append(strEmail).append("\n");
                                    if ((c.length > 1) && !Utils.isEmpty(c[1])) {
                                        // dummy base URI, only used to parse the query part
                                        Uri uri = Uri.parse("https://query.example?" + c[1]);
                                        // getQueryParameter returns decoded values, so
                                        // "Hi%20there" is written as "Hi there" after the subject
                                        // label.
                                        if (uri.getQueryParameterNames().size() > 0) {
                                            if (!Utils.isEmpty(uri.getQueryParameter("cc")))
                                                emailResultSave.append("\n").append(getString(R.string.strCC)).append(": ").append(uri.getQueryParameter("cc"));
                                            if (!Utils.isEmpty(uri.getQueryParameter("bcc")))
                                                emailResultSave.append("\n").append(getString(R.string.strBCC)).append(": ").append(uri.getQueryParameter("bcc"));
                                            if (!Utils.isEmpty(uri.getQueryParameter("subject")))
                                                emailResultSave.append("\n").append(getString(R.string.strSubject)).append(": ").append(uri.getQueryParameter("subject"));
                                            if (!Utils.isEmpty(uri.getQueryParameter("body")))
                                                emailResultSave.append("\n").append(getString(R.string.strBody)).append(": ").append(uri.getQueryParameter("body"));
                                        }
                                    }
                                    try {
                                        // The history row keeps the readable text, the email type
                                        // label, the mail icon's resource name and the raw URI,
                                        // tagged "GenerateHistory". A failure here is only logged
                                        // through Utils.getErrors.
                                        DataSQLDatabaseManager.get(mContext, Utils.getScanDB()).addHistory(new HistoryModel(emailResultSave.toString(), getString(R.string.strEmail), getResources().getResourceName(R.drawable.ic_bgmail), scanResult), "GenerateHistory");
                                    } catch (Exception e) {
                                        Utils.getErrors(e);
                                    }
                                }
                            } catch (Exception e) {
                                Utils.getErrors(e);
                            }
                        }
                    });
                    save.execute();
                } else {
                    // Reached when the address and CC pass their checks but BCC does not.
                    Utils.showToast(mContext, getString(R.string.msgBCCEmail));
                }
            } else {
                Utils.showToast(mContext, getString(R.string.msgCCEmail));
            }
        } else {
            Utils.showToast(mContext, getString(R.string.msgEmail));
        }
    }
}
