/*
 * Builds a map-location QR code from three text fields holding latitude, longitude and a place
 * query. Each edit stores that field's text and rebuilds a "geo:" string in myResult. A background
 * CodeGenerator turns the string into a bitmap, which is shown in outputBitmap, and the save and
 * share menu items become visible once it arrives. Those items pass the current string and bitmap
 * to SaveImage. A save also parses the string back into labelled lines and records them as a
 * generate-history entry. The menu items exist only after onCreateOptionsMenu, so each use of save
 * is null-checked.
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

public class LocationActivity extends BaseActivity {

    private ImageView outputBitmap;
    private MenuItem save, share;
    private Bitmap output;
    /**
     * myResult always starts with the four characters "geo:", which generateCode relies on when
     * trimming. locationResultSave is reused for the readable history text and is reset before
     * each save.
     */
    private StringBuffer myResult = new StringBuffer("geo:"), locationResultSave = new StringBuffer();
    private TextInputEditText txtLat, txtLng, txtLocation;
    /**
     * Latest text of each field as set by its watcher. generateCode and clearData read all three,
     * so one field's edit also uses the other fields' last values.
     */
    private String strLat, strLng, strLocation;

    @Override
    public void onDestroy() {
        // After these fields are nulled, a QR result that arrives after destruction hits the
        // outputBitmap null check in generateCode and returns.
        outputBitmap = null;
        save = null;
        share = null;
        output = null;
        myResult = null;
        locationResultSave = null;
        txtLat = null;
        txtLng = null;
        txtLocation = null;
        strLat = null;
        strLng = null;
        strLocation = null;
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is read from the shared "Dark" flag, which defaults to false. It is applied
        // before initViews calls setContentView, because a theme set after inflation does not
        // restyle views already created.
        SharedPreferences mPrefs = getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        boolean isDarkTheme = mPrefs.getBoolean("Dark", false);

        if (isDarkTheme) {
            setTheme(R.style.AppThemeActionBarDark);
        } else {
            setTheme(R.style.AppThemeActionBarLight);
        }


        if (isDarkTheme) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.appWindowBackground));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.darklist));
        } else {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        }
        // The views must be bound before initListeners attaches watchers to them.
        initViews();
        initFunctionality(R.string.strLocation);
        initListeners();
    }

    private void initViews() {
        setContentView(R.layout.activity_location);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        txtLat = findViewById(R.id.txtLat);
        txtLng = findViewById(R.id.txtLng);
        txtLocation = findViewById(R.id.txtLocation);
        outputBitmap = findViewById(R.id.outputBitmap);
    }

    private void initListeners() {

        txtLat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                strLat = s.toString();
                // Emptying one field rebuilds the code from the others. clearData only clears the
                // output when all three fields are empty.
                if (s.length() != 0) {
                    generateCode();
                } else {
                    clearData();
                }
            }

            @Override
            public void afterTextChanged(Editable i) {

            }

        });

        txtLng.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                strLng = s.toString();
                if (s.length() != 0) {
                    generateCode();
                } else {
                    clearData();
                }
            }

            @Override
            public void afterTextChanged(Editable i) {

            }
        });

        txtLocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                strLocation = s.toString();
                if (s.length() != 0) {
                    generateCode();
                } else {
                    clearData();
                }
            }

            @Override
            public void afterTextChanged(Editable i) {

            }
        });
    }

    private void clearData() {

        if (!Utils.isEmpty(strLat) || !Utils.isEmpty(strLng) || !Utils.isEmpty(strLocation)) {
            generateCode();
            return;
        }
        // save is null until onCreateOptionsMenu has run, so nothing is cleared before the menu
        // exists.
        if (null != save) {
            Utils.clearAllQRData(outputBitmap, save, share);
        }
    }

    private void generateCode() {

        // Keep the "geo:" prefix, rebuild the rest
        myResult.delete(4, myResult.length());
        // A missing part leaves its separator in place, so the layout stays fixed. Latitude
        // "12.5", empty longitude and place "Park" give "geo:12.5,?q=Park", and three empty values
        // give "geo:,?q=".
        if (!Utils.isEmpty(strLat))
            myResult.append(strLat).append(",");
        else
            myResult.append(",");
        if (!Utils.isEmpty(strLng))
            myResult.append(strLng).append("?q=");
        else
            myResult.append("?q=");
        if (!Utils.isEmpty(strLocation))
            myResult.append(strLocation);
        // A new generator is created for each edit, and its result listener is attached before
        // execute() starts the work.
        final CodeGenerator cg = new CodeGenerator();
        cg.generateQRFor(myResult.toString(), mActivity);
        cg.setResultListener(result -> {
            // The result arrives after generation, possibly after onDestroy has nulled the view,
            // in which case it is dropped.
            if (outputBitmap == null)
                return;
            // output keeps the last delivered bitmap, which the save and share items pass to
            // SaveImage.
            output = result;
            Drawable draw = new BitmapDrawable(getResources(), result);
            outputBitmap.setImageDrawable(draw);
            if (null != save) {
                if (!Utils.isEmpty(myResult)) {
                    save.setVisible(true);
                    share.setVisible(true);
                }
            }
        });
        cg.execute();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.nav_items, menu);
        // save and share are only assigned here. Until this runs, generated codes are shown
        // without revealing these items.
        save = menu.findItem(R.id.nav_save);
        share = menu.findItem(R.id.nav_share);
        save.setOnMenuItemClickListener(item -> {
            // Both items read myResult and output at click time. Returning false leaves the click
            // unconsumed, so normal menu handling can continue.
            saveAndShare(false, myResult.toString(), output);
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
        // The toolbar's up arrow closes this screen; other items go to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The share flag selects the branch. If true, the string returned by SaveImage goes to
     * Utils.share. If false, a saving toast is shown first and the listener writes a history
     * record.
     */
    private void saveAndShare(final boolean share, final String mContent, final Bitmap bb) {

        if (!share)
            Utils.showToast(mContext, getString(R.string.saving));


        SaveImage sai = new SaveImage(mContent, bb, mActivity, share);

        sai.setSaveListener(string -> {
            if (share) {
                Utils.share(mActivity, string);
            } else {
                try {
                    Utils.showToastSaveSDCard(mContext);
                    // Example: "geo:12.5,3.1?q=Park" splits into ["12.5", "3.1?q=Park"]. Only the
                    // first comma splits, so commas in the place stay in the second piece. Any
                    // resulting index error is caught by the outer catch.
                    String array[] = mContent.replace("geo:", "").split(",", 2);
                    locationResultSave.setLength(0);
                    // Continuing the example, the text gets the latitude label with "12.5" and the
                    // longitude label with "3.1", which is the text before "?". If the place field
                    // is not empty, it also gets the place label with "Park", the text after "q=".
                    locationResultSave.append(getString(R.string.strLocationLAT)).append(": ").append(array[0]).append("\n");
                    locationResultSave.append(getString(R.string.strLocationLng)).append(": ").append(array[1].split("\\?")[0]).append("\n");
                    if (!Utils.isEmpty(strLocation))
                        locationResultSave.append(getString(R.string.strLocation)).append(": ").append(array[1].split("q=")[1]);
                    try {
                        // The history row stores the readable text, the location label as its
                        // type, the location icon's resource name and the raw geo string, under
                        // the "GenerateHistory" key. A database error is only logged, and the save
                        // toast has already been shown.
                        DataSQLDatabaseManager.get(mContext, Utils.getScanDB()).addHistory(new HistoryModel(locationResultSave.toString(), getString(R.string.strLocation), mContext.getResources().getResourceName(R.drawable.ic_bglocation), mContent), "GenerateHistory");
                    } catch (Exception e) {
                        Utils.getErrors(e);
                    }
                } catch (Exception e) {
                    Utils.getErrors(e);
                }
            }
        });
        sai.execute();
    }
}
