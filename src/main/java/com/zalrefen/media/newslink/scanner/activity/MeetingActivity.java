/*
 * Turns meeting-link text into a QR code and lets the user pick the meeting service from a
 * spinner. Each text change starts a CodeGenerator. Its listener shows the bitmap and makes the
 * save and share menu items visible; emptying the field clears the output through
 * Utils.clearAllQRData. Save and share both go through SaveImage. A save also writes a history row
 * to the scan database with the chosen service title and logo resource name. The theme must be set
 * before setContentView, and the menu items exist only after onCreateOptionsMenu has run.
 */
package com.zalrefen.media.newslink.scanner.activity;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.scanner.adapters.SpinnerAdapter;
import com.zalrefen.media.newslink.scanner.dbhelper.DataSQLDatabaseManager;
import com.zalrefen.media.newslink.scanner.model.HistoryModel;
import com.zalrefen.media.newslink.scanner.model.MeetingModel;
import com.zalrefen.media.newslink.scanner.utils.CodeGenerator;
import com.zalrefen.media.newslink.scanner.utils.SaveImage;
import com.zalrefen.media.newslink.scanner.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MeetingActivity extends BaseActivity {

    private EditText mUrl;
    private String strUrl;
    private Spinner spinner;
    private String strSelectedType;
    private ImageView outputBitmap;
    private Bitmap output;
    private MenuItem save, share;
    private String inputStr;

    private String meetingResult;
    private StringBuffer meetingResultSave = new StringBuffer();
    /**
     * Full resource name from getResourceName (package:type/entry form) of the service background
     * logo, stored with history rows; it stays null until the spinner reports a selection.
     */
    private String selectedItemLogo;
    private SpinnerAdapter spinnerAdapter;
    /**
     * Backs spinnerAdapter; setSpinner fills it, and its order gives the positions read back in
     * onItemSelected.
     */
    private final List<MeetingModel> meetingList = new ArrayList<>();

    @Override
    public void onDestroy() {

        // generateCode's listener checks outputBitmap for null, so a QR result arriving after
        // destroy is dropped instead of touching released views.
        outputBitmap = null;
        output = null;
        save = null;
        share = null;
        strUrl = null;
        strSelectedType = null;
        mUrl = null;
        inputStr = null;
        meetingResult = null;
        selectedItemLogo = null;
        meetingResultSave = null;
        spinner = null;
        // The adapter's remove is called before the reference is dropped.
        if (spinnerAdapter != null) {
            spinnerAdapter.remove();
        }
        spinnerAdapter = null;
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        SharedPreferences sharedPreferences = getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE);
        // The dark flag defaults to false, so a missing preference gives the light theme and white
        // system bars.
        boolean isDarkModeOn = sharedPreferences.getBoolean("Dark", false);
        
        // 1. Theme Selection
        if (isDarkModeOn) {
            // Set before setContentView so the inflated layout uses the chosen theme.
            setTheme(R.style.AppThemeActionBarDark);
        } else {
            setTheme(R.style.AppThemeActionBarLight);
        }

        // 2. System UI Colors
        if (isDarkModeOn) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.appWindowBackground));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.darklist));
        } else {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        }

        setContentView(R.layout.activity_meeting);

        // initViews must run first, because initListeners and setSpinner use mUrl and spinner.
        initViews();
        initFunctionality(R.string.strMeeting);
        initListeners();
        setSpinner();
    }

    private void setSpinner() {
        spinnerAdapter = new SpinnerAdapter(this, meetingList);
        // Four entries at positions 0 to 3: Zoom, Google Meet, Skype, and a plain URL entry.
        meetingList.add(new MeetingModel(R.drawable.ic_zoom, getString(R.string.strZoom)));
        meetingList.add(new MeetingModel(R.drawable.ic_google_meet, getString(R.string.strGoogleMeet)));
        meetingList.add(new MeetingModel(R.drawable.logo_skype, getString(R.string.strSkype)));
        meetingList.add(new MeetingModel(R.drawable.ic_link, getString(R.string.strUrl)));

        spinner.setAdapter(spinnerAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
                // Titles are compared case-insensitively with the same strings. Anything other
                // than Zoom, Skype or Google Meet, which is the URL entry, gets the generic link
                // logo.
                strSelectedType = meetingList.get(position).getTitle();
                if (strSelectedType.equalsIgnoreCase(getString(R.string.strZoom))) {
                    selectedItemLogo = getResources().getResourceName(R.drawable.ic_bgzoom_);
                } else if (strSelectedType.equalsIgnoreCase(getString(R.string.strSkype))) {
                    selectedItemLogo = getResources().getResourceName(R.drawable.ic_bgskype);
                } else if (strSelectedType.equalsIgnoreCase(getString(R.string.strGoogleMeet))) {
                    selectedItemLogo = getResources().getResourceName(R.drawable.ic_bggoogle_meet);
                } else {
                    selectedItemLogo = getResources().getResourceName(R.drawable.ic_bglink);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    private void initViews() {
        spinner = findViewById(R.id.spinner);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        mUrl = findViewById(R.id.input_text_Result);
        outputBitmap = findViewById(R.id.outputBitmap);
    }

    private void initListeners() {
        mUrl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Kept so clearData can check whether the field really is empty.
                strUrl = s.toString();
                // Every keystroke that leaves text starts a new, separate QR generation.
                if (s.length() != 0) {
                    generateCode(s.toString());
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
        // save is null until the options menu is created, so clearing before that does nothing.
        if (save != null) {
            if (Utils.isEmpty(strUrl)) {
                Utils.clearAllQRData(outputBitmap, save, share);
            }
        }
    }

    private void generateCode(final String result) {
        CodeGenerator gen = new CodeGenerator();
        // The listener is attached after this call but before execute, which starts the work.
        gen.generateQRFor(result, mActivity);
        gen.setResultListener(bitmap -> {
            if (outputBitmap == null) {
                return;
            }
            this.output = bitmap;
            // Stores the text next to the bitmap it produced, so save and share use a matching
            // pair; a later result overwrites both.
            this.inputStr = result;
            BitmapDrawable d = new BitmapDrawable(getResources(), bitmap);
            outputBitmap.setImageDrawable(d);

            // Relies on the menu items already existing, set in onCreateOptionsMenu.
            save.setVisible(true);
            share.setVisible(true);
        });
        gen.execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home/up button just closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.nav_items, menu);
        save = menu.findItem(R.id.nav_save);
        share = menu.findItem(R.id.nav_share);

        // Returning false leaves the click unconsumed, so normal menu handling still runs
        // afterward.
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

    private void saveAndShare(final boolean isShare, final String inputStr,
                              Bitmap output) {
        // Only saving shows the progress toast; sharing gives no toast here.
        if (!isShare)
            Utils.showToast(mContext, getString(R.string.saving));

        // SaveImage writes the bitmap and hands back a path; the isShare flag is passed through to
        // it as well.
        SaveImage saveImage = new SaveImage(inputStr, output, mActivity, isShare);

        saveImage.setSaveListener(path -> {
            // A share only sends the file path; it writes no history row.
            if (isShare) {
                Utils.share(mActivity, path);
            } else {
                try {
                    Utils.showToastSaveSDCard(mContext);
                    meetingResult = inputStr;
                    if (Patterns.WEB_URL.matcher(meetingResult).matches()) {
                        if (meetingResult.contains("http")) {
                            try {
                                DataSQLDatabaseManager dbManager = DataSQLDatabaseManager.get(mContext, Utils.getScanDB());
                                // The link goes into both the first and last fields, under the
                                // "GenerateHistory" table name.
                                dbManager.addHistory(new HistoryModel(meetingResult,
                                        strSelectedType, selectedItemLogo, inputStr), "GenerateHistory");
                            } catch (Exception e) {
                                Utils.getErrors(e);
                            }
                        } else {
                            try {
                                meetingResultSave.setLength(0);
                                meetingResultSave.append("http://").append(meetingResult);
                                DataSQLDatabaseManager dbManager = DataSQLDatabaseManager.get(mContext, Utils.getScanDB());
                                // The last argument is rebuilt with concat and equals the buffer's
                                // content.
                                dbManager.addHistory(new HistoryModel(meetingResultSave.toString(),
                                        strSelectedType, selectedItemLogo, "http://".concat(inputStr)), "GenerateHistory");
                            } catch (Exception e) {
                                Utils.getErrors(e);
                            }
                        }
                    } else {
                        // Non-URL text takes the same prefixed path as a scheme-less URL.
                        try {
                            meetingResultSave.setLength(0);
                            meetingResultSave.append("http://").append(meetingResult);
                            DataSQLDatabaseManager dbManager = DataSQLDatabaseManager.get(mContext, Utils.getScanDB());
                            dbManager.addHistory(new HistoryModel(meetingResultSave.toString(),
                                    strSelectedType, selectedItemLogo, "http://".concat(inputStr)), "GenerateHistory");
                        } catch (Exception e) {
                            Utils.getErrors(e);
                        }
                    }
                } catch (Exception e) {
                    // This outer catch also covers the save toast and the pattern check, so no
                    // failure here escapes the listener.
                    Utils.getErrors(e);
                }
            }
        });
        // Started only after the listener is attached, so the saved path always reaches the code
        // above.
        saveImage.execute();
    }
}
