/*
 * Lets the user compose a calendar event from five fields and turns it into a text block that
 * starts with BEGIN:VEVENT and ends with END:VEVENT, rebuilt by generateCode whenever a field
 * changes. The rebuilt text goes to a CodeGenerator, and the Bitmap its listener returns is shown
 * in outputBitmap and kept in output. The save and share menu items get that text and bitmap
 * through saveAndShare: saving also reads the fields back out of the text and stores a history
 * entry, while sharing passes the saved path on. The shared state is the myResult buffer, the str*
 * fields and the menu items, which stay null until onCreateOptionsMenu runs.
 */
package com.zalrefen.media.newslink.scanner.activity;

import android.content.SharedPreferences;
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
import com.kunzisoft.switchdatetime.SwitchDateTimeDialogFragment;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.scanner.constants.IConstants;
import com.zalrefen.media.newslink.scanner.dbhelper.DataSQLDatabaseManager;
import com.zalrefen.media.newslink.scanner.model.HistoryModel;
import com.zalrefen.media.newslink.scanner.utils.CodeGenerator;
import com.zalrefen.media.newslink.scanner.utils.SaveImage;
import com.zalrefen.media.newslink.scanner.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class EventActivity extends BaseActivity {
    /**
     * The same tag is used to look up an existing picker and to show a new one, so a picker
     * already in the fragment manager is reused.
     */
    private static final String TAG_DATE_TIME_FRAGMENT = "TAG_DATETIME_FRAGMENT";
    private ImageView outputBitmap;
    /**
     * Title, description and location are copied from the text watchers; strStart and strEnd are
     * worked out in generateCode from the date fields.
     */
    private String strTitle, strDesc, strLocation, strStart, strEnd;

    /**
     * These stay null until onCreateOptionsMenu runs, so each use is guarded by a null check on
     * save.
     */
    private MenuItem save, share;
    /**
     * The last bitmap delivered by the generator, which is passed to saveAndShare.
     */
    private Bitmap output;
    private TextInputEditText txtTitle, txtDesc, txtLocation, txtStart, txtEnd;
    /**
     * myResult always starts with the 12-character "BEGIN:VEVENT" that generateCode keeps;
     * eventResultSave is emptied and reused for each history entry.
     */
    private StringBuffer eventResultSave = new StringBuffer(), myResult = new StringBuffer("BEGIN:VEVENT");

    /**
     * Once these fields are nulled, the generator callback's null checks on outputBitmap and
     * myResult make a late result do nothing.
     */
    @Override
    public void onDestroy() {
        outputBitmap = null;
        strTitle = null;
        strDesc = null;
        strLocation = null;
        strStart = null;
        strEnd = null;
        save = null;
        share = null;
        output = null;
        txtTitle = null;
        txtDesc = null;
        txtLocation = null;
        txtStart = null;
        txtEnd = null;
        eventResultSave = null;
        myResult = null;
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set here, before initViews calls setContentView, because a theme set after
        // the layout is inflated does not affect that layout.
        SharedPreferences shared = getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE);
        boolean isDark = (shared.getBoolean("Dark", false));
        if (isDark) {
            setTheme(R.style.AppThemeActionBarDark);
        } else {
            setTheme(R.style.AppThemeActionBarLight);
        }
        if (isDark) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.appWindowBackground));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.darklist));
        } else {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        }
        // initListeners depends on the fields that initViews looks up, so the order of these calls
        // must stay as it is.
        initViews();
        initFunctionality(R.string.strCalendar);
        initListeners();
    }

    private void initViews() {
        setContentView(R.layout.activity_event);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        txtTitle = findViewById(R.id.txtTitle);
        txtDesc = findViewById(R.id.txtDesc);
        txtLocation = findViewById(R.id.txtLocation);
        txtStart = findViewById(R.id.txtStart);
        try {
            // The start field is prefilled with the current time in DISPLAY_FORMAT, and the end
            // field with the value from setEndTxt, 30 minutes later.
            txtStart.setText(IConstants.DISPLAY_FORMAT.format(new Date()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        txtEnd = findViewById(R.id.txtEnd);
        try {
            txtEnd.setText(setEndTxt());
        } catch (Exception e) {
            e.printStackTrace();
        }

        outputBitmap = findViewById(R.id.outputBitmap);
    }

    private void initListeners() {
        // Only title, description and location have watchers; the date fields change through the
        // picker, which calls generateCode itself.
        txtTitle.addTextChangedListener(new TextWatcher() {
            @Override

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The field is updated before the branch so that clearData checks the new, empty
                // value.
                strTitle = s.toString();
                if (s.length() != 0) {
                    generateCode();
                } else {
                    clearData();
                }
            }

            @Override
            public void afterTextChanged(Editable edt) {

            }
        });


        txtDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                strDesc = s.toString();
                if (s.length() != 0) {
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

        txtLocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    strLocation = s.toString();
                    if (s.length() != 0) {
                        generateCode();
                    } else {
                        clearData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Tapping a date field opens the picker for that same field, so the result is written back
        // into the field that was tapped.
        txtStart.setOnClickListener(view -> setDateTime(txtStart));
        txtEnd.setOnClickListener(view -> setDateTime(txtEnd));
    }

    /**
     * Hides the QR and the save and share items only when all three text fields are empty, and
     * otherwise rebuilds the event from the rest. The date fields do not count toward this check.
     */
    private void clearData() {
        // While save is still null, because the menu has not been created, this method neither
        // clears nor rebuilds.
        try {
            if (save != null)
                if (Utils.isEmpty(strTitle) && Utils.isEmpty(strDesc) && Utils.isEmpty(strLocation)) {
                    try {
                        Utils.clearAllQRData(outputBitmap, save, share);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    generateCode();
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void generateCode() {
        try {
            // keep only the leading "BEGIN:VEVENT"
            myResult.delete(12, myResult.length());
            // Every property line is written even when its value is blank, so the order never
            // changes; for example, a title of "Lunch" with all other fields empty gives
            // BEGIN:VEVENT, SUMMARY:Lunch, DTSTART:, DTEND:, LOCATION:, DESCRIPTION:, END:VEVENT.
            if (!Utils.isEmpty(strTitle)) {
                myResult.append("\nSUMMARY:").append(strTitle).append("\n");
            } else
                myResult.append("\nSUMMARY:\n");

            // The start value is read again from the text field rather than from strStart, parsed
            // with DISPLAY_FORMAT and re-formatted with EVENT_DATE_FORMAT; if parsing throws,
            // strStart keeps the value from the previous call.
            if (!Utils.isEmpty(txtStart.getText().toString())) {
                try {
                    Date date = IConstants.DISPLAY_FORMAT.parse(txtStart.getText().toString());
                    if (date != null)
                        strStart = IConstants.EVENT_DATE_FORMAT.format(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                // A blank field clears strStart, so DTSTART is written with an empty value.
                strStart = null;
            }
            if (!Utils.isEmpty(strStart)) {
                myResult.append("DTSTART:").append(strStart).append("\n");
            } else {
                myResult.append("DTSTART:\n");
            }

            // The end date is handled the same way as the start date, with DISPLAY_FORMAT in and
            // EVENT_DATE_FORMAT out.
            if (!Utils.isEmpty(txtEnd.getText().toString())) {
                try {
                    Date date = IConstants.DISPLAY_FORMAT.parse(txtEnd.getText().toString());
                    if (date != null)
                        strEnd = IConstants.EVENT_DATE_FORMAT.format(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                strEnd = null;
            }

            if (!Utils.isEmpty(strEnd)) {
                myResult.append("DTEND:").append(strEnd).append("\n");
            } else {
                myResult.append("DTEND:\n");
            }

            if (!Utils.isEmpty(strLocation)) {
                myResult.append("LOCATION:").append(strLocation).append("\n");
            } else
                myResult.append("LOCATION:\n");
            if (!Utils.isEmpty(strDesc)) {
                myResult.append("DESCRIPTION:").append(strDesc).append("\n");
            } else
                myResult.append("DESCRIPTION:\n");

            myResult.append("END:VEVENT");
            // A new generator is created for each rebuild, and its result arrives only through the
            // listener; execute is called last, after the listener has been set.
            CodeGenerator generator = new CodeGenerator();
            generator.generateQRFor(myResult.toString(), mActivity);
            generator.setResultListener(result -> {
                // These fields are null only after onDestroy, so a result that arrives after the
                // activity is gone is dropped.
                if (outputBitmap == null || myResult == null)
                    return;
                output = result;
                BitmapDrawable drawable = new BitmapDrawable(getResources(), output);
                outputBitmap.setImageDrawable(drawable);
                // The items become visible only after the menu exists; the bitmap is shown either
                // way.
                if (save != null) {
                    if (!Utils.isEmpty(myResult)) {
                        save.setVisible(true);
                        share.setVisible(true);
                    }
                }
            });
            generator.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Each click listener returns false, so the click is not consumed here and normal menu
        // handling still runs.
        getMenuInflater().inflate(R.menu.nav_items, menu);
        save = menu.findItem(R.id.nav_save);
        share = menu.findItem(R.id.nav_share);
        save.setOnMenuItemClickListener(item -> {
            // The current event text and the most recent bitmap are passed on, so what is saved is
            // whatever was last generated.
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
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The Up button closes the activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Creates a SaveImage for the text and bitmap and acts on the path it reports back: when
     * sharing, it hands the path to Utils.share; when saving, it shows a toast and records a
     * history entry. The saving toast is shown only for save, not for share.
     */
    private void saveAndShare(final boolean isShare, String result, Bitmap bitmap) {
        try {
            if (!isShare)
                Utils.showToast(mContext, getString(R.string.saving));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SaveImage saveImage = new SaveImage(result, bitmap, mActivity, isShare);
        saveImage.setSaveListener(path -> {
            if (isShare) {
                try {
                    Utils.share(mActivity, path);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    Utils.showToastSaveSDCard(mContext);
                    // These locals shadow the fields and are read from the result text, so the
                    // history entry matches what was encoded; for example, "LOCATION:Park\n" gives
                    // "Park".
                    String strTitle = Utils.getParam(result, "SUMMARY:", "\n");
                    String strLocation = Utils.getParam(result, "LOCATION:", "\n");
                    String strDescription = Utils.getParam(result, "DESCRIPTION:", "\n");
                    // Clearing the reused buffer stops each save from appending to the text of the
                    // previous save.
                    eventResultSave.setLength(0);
                    eventResultSave.append("Title : ").append(strTitle).append("\n");
                    // The DTSTART and DTEND values in the text are in EVENT_DATE_FORMAT, so that
                    // format is passed to Utils.dateToString along with them.
                    eventResultSave.append("Start DateTime : ").append(Utils.dateToString
                            (Utils.getParam(result, "DTSTART:", "\n"), IConstants.EVENT_DATE_FORMAT)).append
                            ("\n");
                    eventResultSave.append("End DateTime : ").append(Utils.dateToString
                            (Utils.getParam(result, "DTEND:", "\n"), IConstants.EVENT_DATE_FORMAT)).append
                            ("\n");
                    eventResultSave.append("Location : ").append(strLocation).append("\n");
                    eventResultSave.append("Description : ").append(strDescription).append
                            ("\n");
                    try {
                        // The history row holds the readable summary, the calendar label, the
                        // icon's resource name and the raw event text, under "GenerateHistory"; a
                        // failure here is reported on its own, after the saved toast has already
                        // been shown.
                        DataSQLDatabaseManager.get(mContext, Utils.getScanDB()).addHistory(new
                                        HistoryModel(eventResultSave.toString(), EventActivity.this.getString
                                        (R.string.strCalendar),
                                getResources().getResourceName(R.drawable.ic_bgcalender), result), "GenerateHistory");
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


    /**
     * Opens a date-and-time picker for the given field: OK writes the chosen date into that field,
     * Clean empties it, and Cancel changes nothing. OK and Clean both rebuild the event.
     */
    private void setDateTime(TextInputEditText txtView) {
        try {
            // Construct SwitchDateTimePicker
            SwitchDateTimeDialogFragment dateTimeFragment = (SwitchDateTimeDialogFragment) getSupportFragmentManager()
                    .findFragmentByTag(TAG_DATE_TIME_FRAGMENT);
            // A new fragment is created only when none with this tag exists yet; the settings
            // below are applied to it either way.
            if (dateTimeFragment == null)
                dateTimeFragment = SwitchDateTimeDialogFragment.newInstance(
                        getString(com.zalrefen.media.newslink.R.string.label_datetime_dialog),
                        getString(android.R.string.ok),
                        getString(android.R.string.cancel),
                        getString(R.string.strClean)
                );

            // Assign values
            dateTimeFragment.setTimeZone(TimeZone.getDefault());
            // The picker runs in 12-hour mode, with no highlight on the AM/PM choice.
            dateTimeFragment.set24HoursMode(false);
            dateTimeFragment.setHighlightAMPMSelection(false);
            try {
                // If the month-and-day format is rejected, the exception is ignored and the picker
                // keeps its own format.
                dateTimeFragment.setSimpleDateMonthAndDayFormat(new SimpleDateFormat("MMMM dd", Locale.getDefault()));
            } catch (SwitchDateTimeDialogFragment.SimpleDateMonthAndDayFormatException e) {
            }

            // Set listener for date
            dateTimeFragment.setOnButtonClickListener(new SwitchDateTimeDialogFragment.OnButtonWithNeutralClickListener() {
                @Override
                public void onPositiveButtonClick(Date date) {
                    try {
                        // Date is get on positive button click
                        txtView.setText(IConstants.DISPLAY_FORMAT.format(date));
                        // The date fields have no text watcher, so the event has to be rebuilt
                        // here by hand.
                        generateCode();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNegativeButtonClick(Date date) {
                    // Date is get on negative button click
                }

                @Override
                public void onNeutralButtonClick(Date date) {
                    // Clear
                    try {
                        // An empty date field makes generateCode clear strStart or strEnd and
                        // write that line with an empty value.
                        txtView.setText("");
                        generateCode();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            dateTimeFragment.startAtCalendarView();

            // The picker opens at now for an empty field and at the field's own value otherwise;
            // if that value fails to parse, the default is not set.
            if (Utils.isEmpty(txtView.getText().toString())) {
                try {
                    dateTimeFragment.setDefaultDateTime(new Date());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    dateTimeFragment.setDefaultDateTime(IConstants.DISPLAY_FORMAT.parse(txtView.getText().toString()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            dateTimeFragment.show(getSupportFragmentManager(), TAG_DATE_TIME_FRAGMENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats the current time and parses it back, so the result has only the precision of
     * DISPLAY_FORMAT, then adds 30 minutes; for example, a start of 10:47 gives 11:17, and 23:45
     * rolls over to 00:15 on the next day. On any failure it returns an empty string.
     */
    public String setEndTxt() {
        String endDate = "";
        try {
            String startDate = IConstants.DISPLAY_FORMAT.format(new Date());
            Date date = IConstants.DISPLAY_FORMAT.parse(startDate);

            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            cal.add(Calendar.MINUTE, 30);
            endDate = IConstants.DISPLAY_FORMAT.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return endDate;
    }
}
