/*
 * Lets the user create a new countdown event or edit an existing one: a name, a date and time, a
 * square-cropped background image and default widget settings, saved through TL_DatabaseHelper.
 * onCreate picks the theme, reads the intent to choose create or edit mode, and calls initView,
 * which wires the widgets and starts LoadEvents to fill eventItems in the background. The picker
 * callbacks and text watcher write straight into the shared eventItem, and the done button checks
 * it before saving. Image picking goes from TL_EditPhotoFragment through onPhotoClick or
 * onGalleryResult to the crop screen, whose result arrives in onActivityResult.
 */
package com.zalrefen.media.newslink.timecountdown.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.timecountdown.database.TL_DatabaseHelper;
import com.zalrefen.media.newslink.timecountdown.fragment.TL_EditPhotoFragment;
import com.zalrefen.media.newslink.timecountdown.listener.TL_OnFragmentCloseListener;
import com.zalrefen.media.newslink.timecountdown.listener.TL_OnIconClickListener;
import com.zalrefen.media.newslink.timecountdown.model.TL_EventItem;
import com.zalrefen.media.newslink.timecountdown.model.TL_WidgetSkinModel;
import com.zalrefen.media.newslink.timecountdown.model.TL_WidgetUnitFormat;
import com.zalrefen.media.newslink.timecountdown.utils.TL_Constants;
import com.zalrefen.media.newslink.timecountdown.utils.TL_Util;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

public class TL_EventCreateEditActivity extends AppCompatActivity implements TL_OnIconClickListener, TL_OnFragmentCloseListener {

    private MaterialButton back;
    private MaterialCardView done, imgAddNew;
    private TextInputEditText editName, editDate, editTime;
    private ImageView imgWidBGImage;

    /**
     * uriBgImg holds the URI of the current background image, either parsed from the saved event
     * or returned by the crop screen.
     */
    private Uri uriBgImg, ringtone;
    private Intent intent;

    private TextView txtTitle;
    private boolean isEdit;
    private MaterialToolbar toolbar;
    /**
     * Keeps the event's name as it was when editing began, because the name watcher overwrites
     * eventItem's name on every keystroke and the database update needs the old name to find the
     * row.
     */
    private String eventNameForReEdit = null;
    private Context context;
    /**
     * One calendar is shared by both pickers: the date picker sets only year, month and day and
     * the time picker sets only hour, minute and second, so each keeps what the other chose.
     */
    private Calendar calendar;
    private Dialog dialog;
    private TL_DatabaseHelper databaseHelper;
    private TL_EventItem eventItem;
    /**
     * Names of all stored events, filled by LoadEvents on a worker thread and read by the done
     * handler on the main thread; both sides lock on the list itself.
     */
    private ArrayList<TL_EventItem> eventItems = new ArrayList<>();
    private boolean CLICK_FLAG = true;
    /**
     * Created at start so the isAdded checks in the click handlers and closeFragment always have
     * an instance to test.
     */
    private TL_EditPhotoFragment editPhotoFragment;
    private LinearLayout parent;

    /**
     * Closes the database helper and dismisses any open dialog, swallowing errors from either, and
     * drops references to views and state before calling the superclass.
     */
    @Override
    public void onDestroy() {
        if (back != null) back = null;
        if (calendar != null) {
            calendar.clear();
            calendar = null;
        }
        context = null;
        if (databaseHelper != null) {
            try {
                databaseHelper.close();
            } catch (Exception ignored) {
            }

        }

        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Exception ignored) {
            }
            dialog = null;
        }
        if (done != null) done = null;
        if (editDate != null) editDate = null;
        if (editName != null) editName = null;
        if (editPhotoFragment != null) editPhotoFragment = null;
        if (editTime != null) editTime = null;
        if (eventItem != null) eventItem = null;
        if (imgWidBGImage != null) imgWidBGImage = null;
        if (intent != null) intent = null;
        if (parent != null) parent = null;
        if (ringtone != null) ringtone = null;
        if (toolbar != null) toolbar = null;
        if (txtTitle != null) txtTitle = null;
        if (uriBgImg != null) uriBgImg = null;
        super.onDestroy();
    }

    /**
     * The theme is read from the "Dark" preference before setContentView so the layout inflates
     * with the chosen style; bar colours also follow that flag.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isNigh = getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE).getBoolean("Dark", false);
        if (isNigh) {
            setTheme(R.style.AppThemeActionBarDark);
        } else {
            setTheme(R.style.AppThemeActionBarLight);
        }

        if (!isNigh) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.purple1));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.grey_blue));
        } else {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.appWindowBackground));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.darklist));
        }
        setContentView(R.layout.tl_activity_event_create_edit2);

        // Light status bar icons
        // This call replaces, rather than adds to, any visibility flags already on the decor view.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        context = this;
        databaseHelper = new TL_DatabaseHelper(context);
        calendar = Calendar.getInstance();

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        txtTitle = findViewById(R.id.title);
        editName = findViewById(R.id.editName);

        // Edit mode needs EXTRA_REEDIT set to true and EXTRA_JSON_OBJECT holding the event as
        // JSON; otherwise a blank TL_EventItem is used and the title reads as a new event.
        intent = getIntent();
        if (intent != null) {
            String json = intent.getStringExtra("EXTRA_JSON_OBJECT");
            isEdit = intent.getBooleanExtra("EXTRA_REEDIT", false);
            if (isEdit) {
                eventItem = new Gson().fromJson(json, TL_EventItem.class);
                eventNameForReEdit = eventItem.getName();
                txtTitle.setText(getResources().getString(R.string._edit_event));
            } else {
                eventItem = new TL_EventItem();
                txtTitle.setText(getResources().getString(R.string._new_event));
            }
        }
        initView();
    }

    /**
     * Wires every control to the shared eventItem, fills the fields in edit mode and applies
     * default widget settings; it runs once from onCreate after eventItem has been set.
     */
    private void initView() {

        editPhotoFragment = TL_EditPhotoFragment.newInstance("", "");
        // The event list loads in the background; the done handler's duplicate-name check only
        // sees the events loaded so far.
        new LoadEvents().execute();

        back = findViewById(R.id.back);
        back.setOnClickListener(v -> onBackPressed());

        parent = findViewById(R.id.parent);
        done = findViewById(R.id.done);
        // In create mode the checks run in this order: name already used, empty name, no date or
        // time chosen, no background image; the first that fails shows a message and nothing is
        // saved. Edit mode only checks for an empty name, updates the row found by the original
        // name and hands the edited event back as JSON in EXTRA_EDITED_OBJECT.
        done.setOnClickListener(v -> {

            if (!isEdit) {

                boolean exist = false;
                synchronized (eventItems) {
                    // The typed name is trimmed and compared case-sensitively, so "Trip" and
                    // "trip" count as different names.
                    for (TL_EventItem item : eventItems) {
                        if (item.getName().equals(editName.getText().toString().trim())) {
                            exist = true;
                        }
                    }
                }
                if (exist) {
                    popSnack(getResources().getString(R.string._event_name_already_taken));
                } else {
                    if (eventItem.getName() == null || eventItem.getName().isEmpty()) {
                        popSnack(getResources().getString(R.string._enter_event_name));
                        return;
                    }

                    // A time of zero means neither picker has been confirmed, since only their
                    // callbacks set the time.
                    if (eventItem.getTime() == 0) {
                        popSnack(getResources().getString(R.string._selct_event_date));
                        return;
                    }

                    if (eventItem.getBgImage() == null) {
                        Snackbar.make(parent, R.string._item_removed_message, Snackbar.LENGTH_INDEFINITE).setAnchorView(done).show();
                        return;
                    }

                    databaseHelper.addEvent(eventItem);
                    databaseHelper.close();
                    finish();
                }
            } else {
                if (eventItem.getName() == null || eventItem.getName().isEmpty()) {
                    popSnack(getResources().getString(R.string._enter_event_name));
                    return;
                }
                databaseHelper.updateEditedEvent(eventNameForReEdit, eventItem);
                String json = new Gson().toJson(eventItem);
                Intent intent = new Intent();
                intent.putExtra("EXTRA_EDITED_OBJECT", json);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // The watcher is added before the edit-mode setText below, so that setText also runs
        // onTextChanged and stores the trimmed name.
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                eventItem.setName(s.toString().trim());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        if (isEdit) {
            editName.setText(eventItem.getName());
        }

        editDate = findViewById(R.id.editDate);
        // Focus is cleared and the keyboard hidden before the picker opens so typing does not
        // carry on behind the dialog.
        editDate.setOnClickListener(v -> {
            editName.clearFocus();
            TL_Util.hideKeyboardFrom(context, getWindow().getDecorView().getRootView());
            datePickerDialog();
        });
        if (isEdit) {
            editDate.setText(DateFormat.format("dd/MM/yyyy", new java.util.Date(eventItem.getTime())).toString());
        }

        editTime = findViewById(R.id.editTime);
        editTime.setOnClickListener(v -> {
            editName.clearFocus();
            TL_Util.hideKeyboardFrom(context, getWindow().getDecorView().getRootView());
            timePickerDialog();
        });
        // In edit mode the shared calendar starts at the saved time, so picking only a new date
        // keeps the saved hour and minute; in create mode it starts at the current moment.
        if (isEdit) {
            calendar.setTimeInMillis(eventItem.getTime());
            editTime.setText(DateFormat.format("hh:mm aa", new java.util.Date(eventItem.getTime())).toString());
        } else {
            editTime.setText(DateFormat.format("hh:mm aa", new java.util.Date(calendar.getTimeInMillis())).toString());
        }

        imgWidBGImage = findViewById(R.id.imgWidBGImage);
        imgAddNew = findViewById(R.id.imgAddNew);
        // From API level 33 the fragment opens without asking for storage permission; below that
        // it opens only once WRITE_EXTERNAL_STORAGE is granted, and a denial does nothing. In each
        // branch an already added fragment is left alone, and if commit throws, the fallback
        // commits again allowing state loss.
        imgAddNew.setOnClickListener(v -> {
            TL_Util.hideKeyboardFrom(context, getWindow().getDecorView().getRootView());
            if (Build.VERSION.SDK_INT >= 33) {
                try {
                    if (editPhotoFragment.isAdded())
                        return;
                    else {
                        editPhotoFragment = TL_EditPhotoFragment.newInstance("", "");
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.container, editPhotoFragment);
                        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                        fragmentTransaction.commit();
                    }
                } catch (Exception e) {

                    if (editPhotoFragment.isAdded())
                        return;
                    else {
                        editPhotoFragment = TL_EditPhotoFragment.newInstance("", "");
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.container, editPhotoFragment);
                        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                        fragmentTransaction.commitAllowingStateLoss();
                    }

                }
            } else {
                Permissions.Options options = new Permissions.Options().setRationaleDialogTitle("Info");
                options.setSettingsDialogTitle("Warning");
                Permissions.check(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, "Please provide Storage Permission for accessing Images.", options, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        try {
                            if (editPhotoFragment.isAdded())
                                return;
                            else {
                                editPhotoFragment = TL_EditPhotoFragment.newInstance("", "");
                                FragmentManager fragmentManager = getSupportFragmentManager();
                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                fragmentTransaction.replace(R.id.container, editPhotoFragment);
                                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                                fragmentTransaction.commit();
                            }
                        } catch (Exception e) {

                            if (editPhotoFragment.isAdded())
                                return;
                            else {
                                editPhotoFragment = TL_EditPhotoFragment.newInstance("", "");
                                FragmentManager fragmentManager = getSupportFragmentManager();
                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                fragmentTransaction.replace(R.id.container, editPhotoFragment);
                                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                                fragmentTransaction.commitAllowingStateLoss();
                            }
                        }

                    }

                    @Override
                    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                    }
                });
            }

        });
        // The stored background is a URI string that is decoded before parsing; in create mode it
        // is still null, so nothing loads here.
        if (eventItem.getBgImage() != null) {
            uriBgImg = Uri.parse(Uri.decode(eventItem.getBgImage()));
            Glide.with(context).load(Uri.parse(uriBgImg.toString())).into(imgWidBGImage);
        }
        // Only new events get a fresh unit format; edited events keep the one read from their
        // JSON.
        if (!isEdit) {
            eventItem.setWidgetTimeFormat(new TL_WidgetUnitFormat());
        }
        // An event without a skin, new or loaded, gets skin index 1 with fixed font, background
        // and border colours.
        if (eventItem.getWidgetSkinModel() == null) {
            TL_WidgetSkinModel widgetSkinModel = new TL_WidgetSkinModel();
            widgetSkinModel.setIndex(1);
            widgetSkinModel.setFontColor(Color.parseColor("#ffa656"));
            widgetSkinModel.setBackgroundColor(Color.parseColor("#80000000"));
            widgetSkinModel.setBorderColor(Color.parseColor("#80000000"));

            eventItem.setWidgetSkinModel(widgetSkinModel);
        }
    }

    /**
     * Reads every stored event into eventItems; it is started once from initView and its result is
     * used only by the done handler.
     */
    public class LoadEvents extends AsyncTask {

        private LoadEvents() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Clearing runs on the main thread before the worker starts, so each run rebuilds the
            // list from scratch.
            eventItems.clear();
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // Column 1 of each row is parsed as the event's JSON; rows whose JSON gives null are
            // skipped, and the cursor is closed even if parsing throws.
            Cursor cursor = databaseHelper.getAllEventsCursor();
            try {
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        TL_EventItem event = new Gson().fromJson(cursor.getString(1), TL_EventItem.class);
                        if (event != null) {
                            synchronized (eventItems) {
                                eventItems.add(event);
                            }
                        }
                    } while (cursor.moveToNext());
                }
            } finally {
                if (cursor != null) cursor.close();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);

        }
    }

    /**
     * Stores the chosen icon name on the event and closes the icon dialog if one is showing.
     */
    @Override
    public void onIconClick(String iconName) {
        eventItem.setWidgetIcon(iconName.toString());
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    @Override
    public void onColorToggle(boolean show) {
    }

    @Override
    public void onOpacitySeekBar(int progress) {
    }

    /**
     * Photos are cropped to a fixed 1:1 square with guidelines on and saved into a temp folder
     * under the public Downloads directory, created if missing. The file name is the current time
     * in milliseconds plus ".jpg", so each crop gets a new file. The result comes back through
     * onActivityResult.
     */
    @Override
    public void onPhotoClick(Uri uri) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + getResources().getString(R.string.MainDir) + File.separator + getResources().getString(R.string.tempDir));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        CropImage.activity(uri).setOutputUri(Uri.fromFile(new File(dir, System.currentTimeMillis() + ".jpg"))).setGuidelines(CropImageView.Guidelines.ON).setAspectRatio(1, 1).setFixAspectRatio(true).start(this);
    }

    @Override
    public void onUnitChange(com.zalrefen.media.newslink.timecountdown.enums.TL_WidgetUnitFormat widgetUnitFormat) {
    }

    /**
     * Only a TL_EditPhotoFragment request removes anything, and it removes whatever fragment
     * currently fills the container, provided this activity's photo fragment is added.
     */
    @Override
    public void closeFragment(Fragment fragment) {

        if (fragment instanceof TL_EditPhotoFragment) {
            if (editPhotoFragment.isAdded() && getSupportFragmentManager().findFragmentById(R.id.container) != null) {

                getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentById(R.id.container)).commit();
            }
        }
    }

    /**
     * Same crop setup as onPhotoClick: a square, fixed-ratio crop written to a new time-stamped
     * file in the temp folder.
     */
    @Override
    public void onGalleryResult(Uri uri) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + getResources().getString(R.string.MainDir) + File.separator + getResources().getString(R.string.tempDir));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        CropImage.activity(uri).setOutputUri(Uri.fromFile(new File(dir, System.currentTimeMillis() + ".jpg"))).setGuidelines(CropImageView.Guidelines.ON).setAspectRatio(1, 1).setFixAspectRatio(true).start(this);
    }

    /**
     * The dialog opens on today's date and cannot go earlier than one second before now, so past
     * days cannot be chosen. The callback changes only the date on the shared calendar; for
     * example, a 14:30 time picked earlier stays 14:30 on the new day, and that combined moment
     * becomes the event time.
     */
    private void datePickerDialog() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            this.calendar.set(year, month, dayOfMonth);
            editDate.setText(DateFormat.format("dd/MM/yyyy", new java.util.Date(this.calendar.getTimeInMillis())).toString());
            eventItem.setTime(this.calendar.getTimeInMillis());
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }

    /**
     * The dialog opens at the current hour and minute in 12-hour mode. The callback sets hour and
     * minute on the shared calendar and zeroes the seconds, leaving the chosen date, and stores
     * the result as the event time.
     */
    private void timePickerDialog() {
        Calendar currentTime = Calendar.getInstance();
        TimePickerDialog timePickerDialog;
        timePickerDialog = new TimePickerDialog(context, (timePicker, hourOfDay, minute) -> {
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, 0);
            editTime.setText(DateFormat.format("hh:mm aa", new java.util.Date(calendar.getTimeInMillis())).toString());
            eventItem.setTime(calendar.getTimeInMillis());
        }, currentTime.get(Calendar.HOUR_OF_DAY), currentTime.get(Calendar.MINUTE), false);
        timePickerDialog.show();

    }

    /**
     * Results other than RESULT_OK are ignored. A gallery result is sent on to the cropper without
     * a set output file or ratio, while a crop result becomes the event's background.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == TL_Constants.RESULT_FROM_GALLERY) {
                CropImage.activity(data.getData()).setGuidelines(CropImageView.Guidelines.ON).start(this);
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                try {
                    // The cropped image URI is stored on the event as a string, shown in the
                    // preview, and the photo fragment is then closed. Any exception on this path,
                    // such as missing result data, leaves the previous image in place.
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    uriBgImg = result.getUri();
                    eventItem.setBgImage(uriBgImg.toString());
                    File file = new File(uriBgImg.getPath().toString());
                    String filename = file.getAbsolutePath();
                    Glide.with(context).load(Uri.parse(uriBgImg.toString())).into(imgWidBGImage);
                    if (editPhotoFragment.isAdded() && getSupportFragmentManager().findFragmentById(R.id.container) != null) {
                        getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentById(R.id.container)).commit();
                    }
                } catch (Exception ignored) {
                }

            }
        }
    }

    /**
     * The message stays until dismissed and is anchored to the done button so it shows above it.
     */
    private void popSnack(String msg) {
        Snackbar.make(parent, msg, Snackbar.LENGTH_INDEFINITE).setAnchorView(done).show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
