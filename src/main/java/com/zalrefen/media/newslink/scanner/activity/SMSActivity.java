/*
 * Builds an SMS QR code from a phone number and message typed by the user, and rebuilds it
 * whenever either field changes. Both text watchers store the field text and call generateCode.
 * That method rewrites the "smsto:" payload in a shared buffer and hands it to CodeGenerator,
 * whose listener shows the bitmap and reveals the save and share menu items once the menu exists.
 * Those items pass the current payload and bitmap to saveAndShare, which runs SaveImage and, on a
 * plain save, records a readable summary in the generate history.
 */
package com.zalrefen.media.newslink.scanner.activity;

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

public class SMSActivity extends BaseActivity {

    private ImageView outputBitmap;
    private MenuItem save;
    private MenuItem share;
    private Bitmap output;
    /**
     * The first six characters are always the "smsto:" prefix; generateCode keeps them and
     * replaces everything after.
     */
    private StringBuffer myResult = new StringBuffer("smsto:");
    private TextInputEditText txtPhone, txtMessage;
    private String strPhone, strMessage;
    private StringBuilder smsResultSave = new StringBuilder();

    @Override
    public void onDestroy() {
        // The QR result listener checks outputBitmap and myResult for null, so a code that arrives
        // after these are cleared is dropped.
        outputBitmap = null;
        save = null;
        share = null;
        output = null;
        myResult = null;
        txtPhone = null;
        txtMessage = null;
        strPhone = null;
        strMessage = null;
        smsResultSave = null;
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is chosen here, before initViews calls setContentView, so the inflated views
        // pick it up.
        boolean darkMode = getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE)
                .getBoolean("Dark", false);
        //setting app theme
        if (darkMode) {
            setTheme(R.style.AppThemeActionBarDark);
        } else {
            setTheme(R.style.AppThemeActionBarLight);
        }

        if (darkMode) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.appWindowBackground));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.darklist));
        } else {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        }

        initViews();
        initFunctionality(R.string.strSMS);
        //Listeners for application
        initListeners();
    }

    /***
     * Initialization of all the views used in the application
     ***/
    private void initViews() {

        setContentView(R.layout.activity_sms);

        //Set toolbar as ActionBar to have ActionBar features
        setSupportActionBar(findViewById(R.id.toolbar));
        //initialize edittext
        txtPhone = findViewById(R.id.txtPhone);
        txtMessage = findViewById(R.id.txtMessage);
        //initialize image view
        outputBitmap = findViewById(R.id.outputBitmap);

    }

    private void initListeners() {

        txtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                strPhone = s.toString();
                // A non-empty phone number gives a code only when Utils.isValidMobile accepts it;
                // an empty phone still gives a code if a message remains, e.g. "smsto::hi".
                if (s.length() != 0) {
                    if (Utils.isValidMobile(strPhone)) {
                        generateCode();
                    } else {
                        // clearData acts only when both fields are empty, so an invalid phone
                        // typed beside existing text leaves the previous code on screen.
                        clearData();
                    }
                } else if (!Utils.isEmpty(strMessage)) {
                    generateCode();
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

        txtMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                strMessage = s.toString();
                // The phone is not validated on this path, so any non-empty phone text, valid or
                // not, goes into the payload.
                if (s.length() != 0 || !Utils.isEmpty(strPhone)) {
                    generateCode();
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
        // save is null until onCreateOptionsMenu has run; before that there are no menu items to
        // hide, so nothing is cleared.
        if (save != null && Utils.isEmpty(strPhone) && Utils.isEmpty(strMessage)) {
            Utils.clearAllQRData(outputBitmap, save, share);
        }
    }

    private void generateCode() {
        //Clear all the data if any an start afresh for new inputs.
        myResult.delete(6, myResult.length());

        if (!Utils.isEmpty(strPhone)) {
            myResult.append(strPhone).append(":");
        } else {
            myResult.append(":");
        }
        if (!Utils.isEmpty(strMessage)) {
            myResult.append(strMessage);
        }
        //AsyncTask to generate qr code, as it is heavy task because of load bitmap function.
        CodeGenerator codeGenerator = new CodeGenerator();
        codeGenerator.generateQRFor(myResult.toString(), mActivity);
        // Each call creates a new CodeGenerator, so several results may arrive; whichever listener
        // runs last sets the shown bitmap and output.
        codeGenerator.setResultListener(output -> {
            if (outputBitmap == null || myResult == null) {
                return;
            }
            this.output = output;
            BitmapDrawable drawable = new BitmapDrawable(getResources(), output);
            outputBitmap.setImageDrawable(drawable);
            //Check for save and share icon that should be visible now
            if (save != null && !Utils.isEmpty(myResult)) {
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
        save.setOnMenuItemClickListener(item -> {
            //Save the qr code here
            saveAndShare(false, myResult.toString(), output);
            // Returning false leaves the click unconsumed, so Android still passes it on to
            // onOptionsItemSelected.
            return false;
        });

        share.setOnMenuItemClickListener(item -> {
            //Save and share the qr code here
            saveAndShare(true, myResult.toString(), output);
            return false;
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's home/up button closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Method to get path of the qr-code to save locally and also share among apps.
     *
     * @param share - specifies weather to just save or to save and share.
     */
    private void saveAndShare(final boolean share, String result, Bitmap bitmap) {
        // Only a plain save shows the "saving" toast; sharing goes straight to the share intent
        // when the path arrives.
        if (!share) {
            Utils.showToast(mContext, getString(R.string.saving));
        }
        // The payload and bitmap are taken at click time, so a save reflects the code shown then,
        // even if the fields change before it finishes.
        SaveImage saveImage = new SaveImage(result, bitmap, mActivity, share);
        saveImage.setSaveListener(path -> {
            //After retrieving the uri for qr-code, check for share flag and then share/save accordingly
            if (share) {
                //Intent to share the qr code with others.
                Utils.share(mActivity, path);
            } else {
                //Showing toast to indicate, your qr code saved in SD card.
                try {
                    Utils.showToastSaveSDCard(mContext);

                    smsResultSave.setLength(0);
                    // arr[0] is "smsto", arr[1] the phone and arr[2] the message. The message is
                    // read whole, including any ":" it contains. Trailing empty pieces are
                    // dropped, so arr[2] exists only when the message is non-empty.
                    String arr[] = result.split(":");
                    if (arr.length > 1) {
                        // With an empty phone, "smsto::hi" splits to ["smsto", "", "hi"], so the
                        // phone line is still written with an empty number.
                        String strNumber = arr[1];
                        smsResultSave.append(getString(R.string.strPhoneNumber)).append(": ").append(strNumber).append("\n");
                    }
                    if (arr.length > 2) {
                        // For "smsto:555:a:b" the limit of 3 gives ["smsto", "555", "a:b"], so
                        // index 2 is the whole message "a:b".
                        String strMessage = result.split(":", 3)[2];
                        smsResultSave.append(getString(R.string.strMessage)).append(": ").append(strMessage);
                    }
                    try {

                        // The history entry is built from the summary text, the SMS label, the
                        // icon's resource name and the raw payload string.
                        HistoryModel contact = new HistoryModel(
                                smsResultSave.toString(),
                                getString(R.string.strSMS),
                                getResources().getResourceName(R.drawable.ic_bgsms),
                                result
                        );
                        // A failure to store history is only logged here, so the user still sees
                        // the saved toast; the outer catch shows the error toast for failures
                        // while building the summary.
                        DataSQLDatabaseManager.get(mContext, Utils.getScanDB())
                                .addHistory(contact, "GenerateHistory");


                    } catch (Exception e) {
                        Utils.getErrors(e);
                    }
                } catch (Exception ex) {
                    Utils.getErrors(ex);

                    Utils.showToast(mContext, getString(R.string.strErrorNotFound));
                }
            }
        });
        saveImage.execute();
    }
}
