/*
 * Lets the user bind a stored countdown event to a home-screen widget, or view one event with a
 * live countdown and restyle it. onCreate reads the intent extras. A list/grid flag or a details
 * JSON gives one TL_EventItem and goes straight to the info card; a widget id runs LoadEvents,
 * which reads every stored event, orders it and either lists the events or shows the one already
 * bound to that widget. Editing fragments opened from the bottom navigation report back through
 * the listener interfaces, and each callback changes the shared infoEventItem in place; only the
 * edit button writes it to the database. A one-second Timer posts ticks to the main thread that
 * redraw the countdown digits.
 */
package com.zalrefen.media.newslink.timecountdown.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.timecountdown.adapter.TL_EventListAdapter;
import com.zalrefen.media.newslink.timecountdown.database.TL_DatabaseHelper;
import com.zalrefen.media.newslink.timecountdown.enums.TL_WidgetUnitFormat;
import com.zalrefen.media.newslink.timecountdown.fragment.TL_EditBGColorFragment;
import com.zalrefen.media.newslink.timecountdown.fragment.TL_EditFontColorFragment;
import com.zalrefen.media.newslink.timecountdown.fragment.TL_EditFontFragment;
import com.zalrefen.media.newslink.timecountdown.fragment.TL_EditPhotoFragment;
import com.zalrefen.media.newslink.timecountdown.fragment.TL_EditStickerFragment;
import com.zalrefen.media.newslink.timecountdown.fragment.TL_EditUnitFragment;
import com.zalrefen.media.newslink.timecountdown.helper.TL_HomeButtonClickWatcher;
import com.zalrefen.media.newslink.timecountdown.listener.TL_OnEditFontAndColorListener;
import com.zalrefen.media.newslink.timecountdown.listener.TL_OnEvenListClickListener;
import com.zalrefen.media.newslink.timecountdown.listener.TL_OnFragmentCloseListener;
import com.zalrefen.media.newslink.timecountdown.listener.TL_OnHomePressedListener;
import com.zalrefen.media.newslink.timecountdown.listener.TL_OnIconClickListener;
import com.zalrefen.media.newslink.timecountdown.model.TL_EventItem;
import com.zalrefen.media.newslink.timecountdown.model.TL_WidgetSkinModel;
import com.zalrefen.media.newslink.timecountdown.service.TL_MainService;
import com.zalrefen.media.newslink.timecountdown.utils.TL_Constants;
import com.zalrefen.media.newslink.timecountdown.utils.TL_Util;
import com.zalrefen.media.newslink.timecountdown.widget.TL_WidgetProviderList;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Hosts both screens in one layout: listView holds the event list, infoCard the detail preview,
 * and the two fragment containers hold the editors. Each screen is shown by switching view
 * visibility, not by swapping layouts. The class implements four listener interfaces so the
 * adapter and the editing fragments can call straight back into it.
 */
public class TL_EventListForWidgetActivity extends AppCompatActivity implements TL_OnEditFontAndColorListener, TL_OnFragmentCloseListener, TL_OnIconClickListener, TL_OnEvenListClickListener {
    private Context context;
    private TL_DatabaseHelper databaseHelper;
    private TL_EventListAdapter eventListAdapterCurrent;
    private RecyclerView recyclerViewCurrent;
    /**
     * Holds -1 when the intent carries no widget id. It is compared with equals against the boxed
     * ids stored on each event.
     */
    private Integer widgetID;
    private ImageView imgWidBGImage, imgDefault, imgNoData;
    private TextView txtWidDayInd, txtWidHrInd, txtWidMinInd, txtWidSecInd;
    private TextView txtWidDay, txtWidHr, txtWidMin, txtWidSec;
    private TextView eventName;
    private TextView showDate;
    private Timer timer;
    private TextView txtNoData;
    private FrameLayout listView, layDay, layHr, layMin, laySec, layPastContainer, layoutLoading;
    private LinearLayout infoCard;
    private LottieAnimationView animationView = null;
    private ArrayList<TL_EventItem> eventItems = new ArrayList<>();
    /**
     * Set by the list/grid extra or by checkWidgetData. onPostExecute reads it to pick between the
     * info card (true) and the event list (false).
     */
    private boolean WIDGET_DATA_ADDED = false;
    /**
     * The event on the info card. Every edit callback changes it in memory, and it reaches the
     * database only when the edit button calls updateEditedEvent.
     */
    private TL_EventItem infoEventItem = null;
    /**
     * Flipped on every timer tick. Once the countdown has reached zero, the digits alternate each
     * second between the font color and blinkGray.
     */
    private boolean BLINK_FLAG = true;
    /**
     * Tells each color callback whether to change the font color (true) or the background color
     * (false). onColorToggle sets it, and it starts on font.
     */
    private boolean isFontColor = true;
    private TL_EditUnitFragment editUnitFragment;
    private TL_EditPhotoFragment editPhotoFragment;
    private TL_EditFontFragment editFontFragment;
    private TL_EditFontColorFragment editFontColorFragment;
    private TL_EditBGColorFragment editBGColorFragment;
    private TL_EditStickerFragment editStickerFragment;
    private MaterialToolbar toolbar;
    private BottomNavigationView navigationView;
    /**
     * When true, the home watcher is not started and the edit button returns with an ordinary back
     * press instead of jumping to the home screen.
     */
    private boolean extraDetailFromMain = false;
    /**
     * Scratch lists for setEventsTimeline. They are cleared and refilled on every call, and their
     * contents are copied back into eventItems.
     */
    private ArrayList<TL_EventItem> eventItemsCurrent = new ArrayList<>();
    private ArrayList<TL_EventItem> eventItemsPast = new ArrayList<>();
    private TL_HomeButtonClickWatcher mHomeWatcher;
    private TextView txtTitle;
    private MaterialButton close, back, edit;
    /**
     * Debounce for the edit button. A click clears it and a main-looper post restores it 1000 ms
     * later, so further taps within that second do nothing.
     */
    private boolean CLICK_FLAG = true;


    /**
     * Releases view and fragment references, closes the database helper, stops the Lottie
     * animation and cancels the countdown timer before calling super. Several resources are
     * released more than once, and each close or remove sits in a try or a null check so teardown
     * carries on.
     */
    @Override
    public void onDestroy() {
        if (recyclerViewCurrent != null) {
            recyclerViewCurrent.setLayoutManager(null);
            recyclerViewCurrent.setAdapter(null);
            recyclerViewCurrent = null;
        }
        context = null;

        try {
            if (databaseHelper != null)
                databaseHelper.close();
        } catch (Exception ignored) {
        }
        if (recyclerViewCurrent != null) {
            recyclerViewCurrent.setLayoutManager(null);
            recyclerViewCurrent.setAdapter(null);
            recyclerViewCurrent = null;
        }
        if (eventListAdapterCurrent != null) {
            eventListAdapterCurrent.remove();
            eventListAdapterCurrent = null;
        }

        imgNoData = null;
        toolbar = null;
        txtNoData = null;
        back = null;
        context = null;
        try {
            if (databaseHelper != null)
                databaseHelper.close();
        } catch (Exception ignored) {
        }

        editPhotoFragment = null;
        imgWidBGImage = null;
        txtTitle = null;
        toolbar = null;

        // Any exception here, including one from a view that was never found, is swallowed so the
        // remaining teardown still runs.
        try {
            animationView.cancelAnimation();
            animationView.clearAnimation();
            animationView.removeAllAnimatorListeners();
            animationView = null;
        } catch (Exception ignored) {
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Removes each attached fragment and pops the back stack synchronously. Any failure is
        // ignored so the loop reaches every fragment and super.onDestroy still runs.
        for (Fragment fragment : fragmentManager.getFragments()) {
            try {
                fragmentTransaction.remove(fragment);
                fragmentTransaction.commitNow();
                getSupportFragmentManager().popBackStackImmediate();
            } catch (Exception ignored) {
            }
        }
        back = null;
        close = null;
        edit = null;
        editBGColorFragment = null;
        editFontColorFragment = null;
        editFontFragment = null;
        editPhotoFragment = null;
        editStickerFragment = null;
        editUnitFragment = null;

        if (eventListAdapterCurrent != null) {
            eventListAdapterCurrent.remove();
            eventListAdapterCurrent = null;
        }

        eventName = null;
        imgDefault = null;
        imgNoData = null;
        imgWidBGImage = null;
        infoCard = null;
        layDay = null;
        layHr = null;
        layMin = null;
        layPastContainer = null;
        laySec = null;
        layoutLoading = null;
        listView = null;
        mHomeWatcher = null;
        if (navigationView != null) {
            try {
                navigationView.removeAllViews();
            } catch (Exception e) {
            }
            navigationView = null;
        }
        showDate = null;
        // Cancelling stops the timer thread from scheduling more ticks. Ticks already posted to
        // the main looper are stopped by the isDestroyed check inside the tick.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        toolbar = null;
        txtNoData = null;
        txtTitle = null;
        txtWidDay = null;
        txtWidDayInd = null;
        txtWidHr = null;
        txtWidHrInd = null;
        txtWidMin = null;
        txtWidMinInd = null;
        txtWidSec = null;
        txtWidSecInd = null;
        infoEventItem = null;
        super.onDestroy();
    }

    @SuppressLint("ResourceType")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the "Dark" preference, which defaults to false (light theme). The theme must be
        // set before setContentView inflates the layout for its attributes to apply.
        boolean darkT = getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE).getBoolean("Dark", false);

        // for appTheme
        if (darkT){
            setTheme(R.style.AppThemeActionBarDark);
        }else {
            setTheme(R.style.AppThemeActionBarLight);
        }

        if (!darkT){
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.purple1));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.grey_blue));
        }else {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.appWindowBackground));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.darklist));
        }

        setContentView(R.layout.tl_activity_event_list_for_widget2);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Must be assigned before initViews, because initViews uses context directly to load the
        // bold condensed font for the first menu title.
        context = TL_EventListForWidgetActivity.this;
        databaseHelper = new TL_DatabaseHelper(context);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        initViews();
        Intent intent = getIntent();
        if (intent != null) {
            // getIntExtra gives -1 when the extra is missing, and later code treats -1 as "not
            // opened for a widget".
            widgetID = intent.getIntExtra("EXTRA_WIDGET_ID", -1);
            extraDetailFromMain = intent.getBooleanExtra("EXTRA_DETAILS_FROM_MAIN", false);
            // List/grid entry point: the whole event arrives as JSON, so no database read is
            // needed and the info card is shown at once.
            if (intent.getBooleanExtra("EXTRA_LIST_GRID_FLAG", false)) {
                WIDGET_DATA_ADDED = true;
                Gson gson = new Gson();
                infoEventItem = gson.fromJson(intent.getStringExtra("EXTRA_JSON_OBJECT"), TL_EventItem.class);
                if (infoEventItem != null)
                    setInfoScreen();
            } else {
                // With no widget id the details JSON is shown, and back replaces close so the user
                // returns to the caller rather than to the home screen. With a widget id,
                // LoadEvents loads all events asynchronously instead.
                if (widgetID == -1) {
                    String data = intent.getStringExtra("EXTRA_DETAILS_OBJECT");
                    if (data != null) {
                        infoEventItem = new Gson().fromJson(data, TL_EventItem.class);
                        setInfoScreen();
                        close.setVisibility(View.GONE);
                        back.setVisibility(View.VISIBLE);
                    }
                } else
                    new LoadEvents().execute();
            }
        }

        // The home button is watched only when the activity was not opened from the main screen. A
        // home press runs onBackPressedCustom, which finishes and removes this task. Exceptions
        // while setting up the watcher are ignored.
        if (!extraDetailFromMain) {
            try {
                mHomeWatcher = new TL_HomeButtonClickWatcher(TL_EventListForWidgetActivity.this);
                mHomeWatcher.setOnHomePressedListener(new TL_OnHomePressedListener() {
                    @Override
                    public void onHomePressed() {
                        onBackPressedCustom();
                    }

                    @Override
                    public void onHomeLongPressed() {
                    }
                });
                mHomeWatcher.startWatch();
            } catch (Exception ignored) {
            }
        }

        // Starts TL_MainService only if TL_Util reports that it is not already running, so
        // reopening this screen does not send a second start.
        if (!TL_Util.isMyServiceRunning(context, TL_MainService.class)) {
            Intent intentService = new Intent(context, TL_MainService.class);
            context.startService(intentService);
        }


    }

    /**
     * Binds every view and wires the toolbar buttons and both bottom-navigation listeners. The
     * loading views and the list start hidden until setRecyclerView or setInfoScreen picks a
     * screen.
     */
    private void initViews() {
        imgDefault = (ImageView) findViewById(R.id.imgDefault);
        imgDefault.setVisibility(View.GONE);
        recyclerViewCurrent = (RecyclerView) findViewById(R.id.recyclerViewCurrent);
        recyclerViewCurrent.setVisibility(View.GONE);

        animationView = (LottieAnimationView) findViewById(R.id.loadingAnimation);
        txtNoData = (TextView) findViewById(R.id.txtNoData);
        imgNoData = (ImageView) findViewById(R.id.imgNoData);
        layoutLoading = (FrameLayout) findViewById(R.id.loadingScreen);
        txtTitle = findViewById(R.id.title);
        close = findViewById(R.id.close);
        // close leaves through onBackPressedCustom: it launches the home screen, then finishes and
        // removes the task. back uses the normal back stack instead.
        close.setOnClickListener(v -> {
            try {
                onBackPressedCustom();
            } catch (Exception ignored) {
            }
        });
        back = findViewById(R.id.back);
        back.setOnClickListener(v -> {
            try {
                onBackPressed();
            } catch (Exception ignored) {
            }
        });
        edit = findViewById(R.id.edit);
        // Saves infoEventItem under its current name, then leaves. Any exception in the handler is
        // swallowed, so a failed save simply leaves the user on the screen.
        edit.setOnClickListener(v -> {
            try {
                if (CLICK_FLAG) {
                    CLICK_FLAG = false;
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        try {
                            CLICK_FLAG = true;
                        } catch (Exception ignored) {
                        }
                    }, 1000);
                    // From the main screen, the ordinary back press returns to it. Otherwise the
                    // list widgets are told to reload their data before the activity jumps home.
                    if (extraDetailFromMain) {
                        databaseHelper.updateEditedEvent(infoEventItem.getName(), infoEventItem);
                        super.onBackPressed();
                    } else {
                        databaseHelper.updateEditedEvent(infoEventItem.getName(), infoEventItem);
                        refreshWidgets();
                        onBackPressedCustom();
                    }
                }
            } catch (Exception ignored) {
            }
        });
        edit.setVisibility(View.VISIBLE);
        showDate = (TextView) findViewById(R.id.txtWidDate);
        infoCard = (LinearLayout) findViewById(R.id.infoCard);
        listView = (FrameLayout) findViewById(R.id.listView);
        imgWidBGImage = (ImageView) findViewById(R.id.imgWidBGImage);
        eventName = (TextView) findViewById(R.id.eventName);
        txtWidDay = (TextView) findViewById(R.id.txtWidDay);
        txtWidHr = (TextView) findViewById(R.id.txtWidHr);
        txtWidMin = (TextView) findViewById(R.id.txtWidMin);
        txtWidSec = (TextView) findViewById(R.id.txtWidSec);
        txtWidDayInd = (TextView) findViewById(R.id.txtWidDayInd);
        txtWidHrInd = (TextView) findViewById(R.id.txtWidHrInd);
        txtWidMinInd = (TextView) findViewById(R.id.txtWidMinInd);
        txtWidSecInd = (TextView) findViewById(R.id.txtWidSecInd);
        layDay = (FrameLayout) findViewById(R.id.layDay);
        layHr = (FrameLayout) findViewById(R.id.layHr);
        layMin = (FrameLayout) findViewById(R.id.layMin);
        laySec = (FrameLayout) findViewById(R.id.laySec);

        navigationView = (BottomNavigationView) findViewById(R.id.navigationView);
        // On each selection all titles are reset, then the chosen item's title becomes a single
        // "." with a StyleSpan carrying the bold condensed font's style. This shows which tab is
        // active.
        navigationView.setOnNavigationItemSelectedListener(item -> {
            resetMenuTitle();
            SpannableString s = new SpannableString(".");
            s.setSpan(new StyleSpan(ResourcesCompat.getFont(context, R.font.boldcond).getStyle()), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            item.setTitle(s);
            // The photo editor sits in containerMain above the other views, so switching to any
            // tab first removes whatever containerMain holds. editPhotoFragment must already
            // exist, which initFragments ensures once the info card is built.
            if (editPhotoFragment.isAdded()) {
                if (getSupportFragmentManager().findFragmentById(R.id.containerMain) != null)
                    getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentById(R.id.containerMain)).commit();
            }
            switch (item.getItemId()) {
                case R.id.unit:
                    // initFragments rebuilds every editor from the current infoEventItem, so the
                    // new fragment shows the edits made so far. Nothing happens if this editor is
                    // already attached.
                    if (!editUnitFragment.isAdded()) {
                        initFragments();
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.fragmentContainer, editUnitFragment);
                        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        ft.commit();
                    }
                    break;
                case R.id.style:
                    if (!editFontFragment.isAdded()) {
                        initFragments();
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.fragmentContainer, editFontFragment);
                        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        ft.commit();
                    }
                    break;
                case R.id.color:
                    if (!editFontColorFragment.isAdded()) {
                        initFragments();
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.fragmentContainer, editFontColorFragment);
                        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        ft.commit();
                    }
                    break;
                case R.id.photo:
                    // On API 33 and later the storage permission is not requested and the photo
                    // editor opens directly. If commit throws, the same replace is retried with
                    // commitAllowingStateLoss.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        try {
                            editPhotoFragment.isAdded();
                            editPhotoFragment = TL_EditPhotoFragment.newInstance("", "");
                            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.containerMain, editPhotoFragment);
                            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                            ft.commit();
                        } catch (Exception ignored) {
                            editPhotoFragment.isAdded();
                            editPhotoFragment = TL_EditPhotoFragment.newInstance("", "");
                            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.containerMain, editPhotoFragment);
                            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                            ft.commitAllowingStateLoss();
                        }
                    } else {
                        // Below API 33, WRITE_EXTERNAL_STORAGE is requested through the
                        // Permissions library. The editor opens only in onGranted, and a denial
                        // leaves the screen unchanged.
                        Permissions.Options options = new Permissions.Options()
                                .setRationaleDialogTitle("Info")
                                .setSettingsDialogTitle("Warning");

                        Permissions.check(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, "Please provide Storage Permission for accessing Images.", options, new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                try {
                                    // An editor that is already attached is kept as it is.
                                    // Otherwise a fresh instance replaces containerMain, with the
                                    // same commitAllowingStateLoss retry used on newer APIs.
                                    if (!editPhotoFragment.isAdded()) {

                                    } else {
                                        return;
                                    }
                                    editPhotoFragment = TL_EditPhotoFragment.newInstance("", "");
                                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                                    ft.replace(R.id.containerMain, editPhotoFragment);
                                    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                                    ft.commit();
                                } catch (Exception ignored) {
                                    if (!editPhotoFragment.isAdded()) {

                                    } else {
                                        return;
                                    }
                                    editPhotoFragment = TL_EditPhotoFragment.newInstance("", "");
                                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                                    ft.replace(R.id.containerMain, editPhotoFragment);
                                    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                                    ft.commitAllowingStateLoss();
                                }
                            }

                            @Override
                            public void onDenied(Context context, ArrayList<String> deniedPermissions) {

                            }
                        });
                    }
                    break;
            }
            return true;
        });

        // Tapping the current tab again reopens its editor only if closeFragment had removed it.
        // The whole body sits in a try, so any failure is ignored.
        navigationView.setOnNavigationItemReselectedListener(item -> {
            try {
                switch (item.getItemId()) {
                    case R.id.unit:
                        if (!editUnitFragment.isAdded()) {
                            initFragments();
                            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.fragmentContainer, editUnitFragment);
                            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                            ft.commit();
                        } else {
                            return;
                        }
                        break;
                    case R.id.style:
                        if (!editFontFragment.isAdded()) {
                            initFragments();
                            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.fragmentContainer, editFontFragment);
                            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                            ft.commit();
                        } else {
                            return;
                        }
                        break;
                    case R.id.color:
                        if (!editFontColorFragment.isAdded()) {
                            initFragments();
                            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                            ft.replace(R.id.fragmentContainer, editFontColorFragment);
                            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                            ft.commit();
                        } else {
                            return;
                        }
                        break;
                    case R.id.photo:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (!editPhotoFragment.isAdded()) {
                                editPhotoFragment = TL_EditPhotoFragment.newInstance("", "");
                                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                                ft.replace(R.id.containerMain, editPhotoFragment);
                                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                                ft.commit();
                            }
                        } else {
                            // Same permission flow as on first selection, but without the
                            // commitAllowingStateLoss fallback.
                            Permissions.Options options = new Permissions.Options()
                                    .setRationaleDialogTitle("Info")
                                    .setSettingsDialogTitle("Warning");

                            Permissions.check(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, "Please provide Storage Permission for accessing Images.", options, new PermissionHandler() {
                                @Override
                                public void onGranted() {
                                    if (!editPhotoFragment.isAdded()) {
                                        editPhotoFragment = TL_EditPhotoFragment.newInstance("", "");
                                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                                        ft.replace(R.id.containerMain, editPhotoFragment);
                                        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                                        ft.commit();
                                    } else {
                                        return;
                                    }

                                }

                                @Override
                                public void onDenied(Context context, ArrayList<String> deniedPermissions) {

                                }
                            });
                        }
                        break;
                }

            } catch (Exception ignored) {
            }
        });

        // Marks item 0 (Unit) from the start, because setWidgetLayout opens the unit editor by
        // default.
        SpannableString s = new SpannableString(".");
        s.setSpan(new StyleSpan(ResourcesCompat.getFont(context, R.font.boldcond).getStyle()), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        navigationView.getMenu().getItem(0).setTitle(s);

    }

    /**
     * Restores the text labels by menu position, so this order (Unit, Photo, Style, Color) must
     * match the item order in the menu resource.
     */
    private void resetMenuTitle() {
        navigationView.getMenu().getItem(0).setTitle("Unit");
        navigationView.getMenu().getItem(1).setTitle("Photo");
        navigationView.getMenu().getItem(2).setTitle("Style");
        navigationView.getMenu().getItem(3).setTitle("Color");

    }

    /**
     * Creates new editor instances from infoEventItem: the unit format and skin model are passed
     * as Gson JSON and the font editor gets the font-style string. It requires a non-null
     * infoEventItem and skin model, because getFontStyle is called without a check.
     */
    private void initFragments() {
        String unitFormatJson = new Gson().toJson(infoEventItem.getWidgetUnitFormat());
        String skinModelJson = new Gson().toJson(infoEventItem.getWidgetSkinModel());
        editUnitFragment = TL_EditUnitFragment.newInstance(unitFormatJson, "");
        editPhotoFragment = TL_EditPhotoFragment.newInstance("", "");
        editFontFragment = TL_EditFontFragment.newInstance(infoEventItem.getWidgetSkinModel().getFontStyle(), "");
        editFontColorFragment = TL_EditFontColorFragment.newInstance(skinModelJson, "");
        editBGColorFragment = TL_EditBGColorFragment.newInstance(skinModelJson, "");
        editPhotoFragment = TL_EditPhotoFragment.newInstance("", "");
        editStickerFragment = TL_EditStickerFragment.newInstance("", "");
    }

    /**
     * Hides all four unit boxes, then shows only those the format uses. For example, MIN_SEC
     * leaves just minutes and seconds visible. A null format would throw in the switch, so callers
     * must check first.
     */
    private void setTimeLayout(TL_WidgetUnitFormat widgetUnitFormat) {
        switch (widgetUnitFormat) {
            case DEFAULT:
                resetUnitFormatView();
                layDay.setVisibility(View.VISIBLE);
                layHr.setVisibility(View.VISIBLE);
                layMin.setVisibility(View.VISIBLE);
                laySec.setVisibility(View.VISIBLE);
                break;
            case HR_MIN_SEC:
                resetUnitFormatView();
                layHr.setVisibility(View.VISIBLE);
                layMin.setVisibility(View.VISIBLE);
                laySec.setVisibility(View.VISIBLE);
                break;
            case MIN_SEC:
                resetUnitFormatView();
                layMin.setVisibility(View.VISIBLE);
                laySec.setVisibility(View.VISIBLE);
                break;
            case DAY:
                resetUnitFormatView();
                layDay.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void resetUnitFormatView() {
        layDay.setVisibility(View.GONE);
        layHr.setVisibility(View.GONE);
        layMin.setVisibility(View.GONE);
        laySec.setVisibility(View.GONE);
    }

    /**
     * Titles the screen as a list. With events, it attaches a fresh adapter with this activity as
     * click listener and shows the list. With none, it shows the no-data image and text plus the
     * loading layout. The edit button is hidden in both cases because nothing is being edited.
     */
    public void setRecyclerView() {
        txtTitle.setText(context.getResources().getString(R.string.event_list_title));
        if (eventItems.size() > 0) {
            recyclerViewCurrent.setLayoutManager(new LinearLayoutManager(context));
            eventListAdapterCurrent = new TL_EventListAdapter(context, eventItems, true);
            eventListAdapterCurrent.setListener(this);
            recyclerViewCurrent.setAdapter(eventListAdapterCurrent);
            eventListAdapterCurrent.notifyDataSetChanged();
            recyclerViewCurrent.setVisibility(View.VISIBLE);
            animationView.setVisibility(View.GONE);
            txtNoData.setVisibility(View.GONE);
            imgNoData.setVisibility(View.GONE);
            layoutLoading.setVisibility(View.GONE);
            infoCard.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            edit.setVisibility(View.GONE);
        } else {
            recyclerViewCurrent.setVisibility(View.GONE);
            animationView.setVisibility(View.GONE);
            txtNoData.setVisibility(View.VISIBLE);
            imgNoData.setVisibility(View.VISIBLE);
            layoutLoading.setVisibility(View.VISIBLE);
            infoCard.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            edit.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEvenItemClick(TL_EventItem eventItem, boolean isToAdd) {

    }

    /**
     * Builds a new TL_EventItem from the clicked event's fields, adds this widget's id to it and
     * passes old and new to updateEvent. It then leaves for the home screen.
     */
    @Override
    public void onEventClick(TL_EventItem eventItem) {
        TL_EventItem eventItemLocal = new TL_EventItem();
        eventItemLocal.setName(eventItem.getName());
        eventItemLocal.setTime(eventItem.getTime());
        eventItemLocal.setWidgetIDs(eventItem.getWidgetIDs());
        eventItemLocal.setBgImage(eventItem.getBgImage());
        eventItemLocal.setWidgetSkinModel(eventItem.getWidgetSkinModel());
        eventItemLocal.setWidgetIcon(eventItem.getWidgetIcon());
        eventItemLocal.setWidgetTimeFormat(eventItem.getWidgetTimeFormat());
        eventItemLocal.setWidgetUnitFormat(eventItem.getWidgetUnitFormat());
        // -1 means no widget requested an event, so there is nothing to bind and only an error
        // toast is shown.
        if (widgetID != -1) {
            ArrayList<Integer> widgetIDs = eventItem.getWidgetIDs();
            // Scans the whole id list for this widget. For example, with ids [12, 15] and widgetID
            // 15 the "already set" toast appears and nothing is saved. With widgetID 20, 20 is
            // added and the row is updated.
            if (widgetIDs.size() > 0) {
                boolean flag = false;
                for (Integer widgetIdSub : widgetIDs) {
                    if (widgetIdSub.equals(widgetID)) {
                        flag = true;
                    }
                }
                if (flag) {
                    Toast.makeText(context, "Event already set", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    eventItemLocal.addWidgetID(widgetID);
                    databaseHelper.updateEvent(eventItem, eventItemLocal);
                    onBackPressedCustom();
                    Log.d("TL_EventListForWidgetActivity", "--" + eventItemLocal.isWidgetEnabled() + "--" + eventItem.isWidgetEnabled());
                }
            } else {
                eventItemLocal.addWidgetID(widgetID);
                databaseHelper.updateEvent(eventItem, eventItemLocal);
                onBackPressedCustom();
                Log.d("TL_EventListForWidgetActivity", "--" + eventItemLocal.isWidgetEnabled() + "--" + eventItem.isWidgetEnabled());
            }
        } else {
            Toast.makeText(context, "Error!!!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the info card with the event's background image, or the default image when bgImage is
     * null, and then builds the countdown. Each call starts a new Timer through setWidgetLayout,
     * so an earlier timer should be cancelled before calling again, as onActivityResult does.
     */
    public void setInfoScreen() {
        animationView.setVisibility(View.GONE);
        txtNoData.setVisibility(View.GONE);
        imgNoData.setVisibility(View.GONE);
        layoutLoading.setVisibility(View.GONE);
        infoCard.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
        edit.setVisibility(View.VISIBLE);
        txtTitle.setText(context.getResources().getString(R.string.event_details_title));
        if (infoEventItem.getBgImage() != null) {
            // The stored image string is URI-decoded and parsed before Glide loads it into the
            // preview.
            Glide.with(context).load(Uri.parse(Uri.decode(infoEventItem.getBgImage()))).into(imgWidBGImage);
            imgDefault.setVisibility(View.GONE);
        } else {
            imgDefault.setVisibility(View.VISIBLE);
        }
        setWidgetLayout(infoEventItem);
    }

    /**
     * Only records the font name and does not call setNameAndDate. The digit typeface is read from
     * the skin model on each timer tick.
     */
    @Override
    public void onEditFontClick(String fontName) {
        Log.d("TL_EventListForWidgetActivity", "Got Click Font-> " + fontName);
        infoEventItem.getWidgetSkinModel().setFontStyle(fontName);
    }

    @Override
    public void onEditColorClick(int color) {
        Log.d("TL_EventListForWidgetActivity", "Got Click Color-> " + color);
        if (isFontColor)
            infoEventItem.getWidgetSkinModel().setFontColor(color);
        else
            infoEventItem.getWidgetSkinModel().setBackgroundColor(color);
        setNameAndDate();
    }

    /**
     * Alpha is 255 minus progress, with 0 raised to 1. For example, progress 55 gives alpha 200,
     * and progress 255 gives 1 instead of 0. Only the alpha of the font or background color
     * changes, depending on isFontColor.
     */
    @Override
    public void onOpacitySeekBar(int progress) {
        int factor = (255 - progress == 0) ? 1 : (255 - progress);
        int newValue;
        int fontColor = infoEventItem.getWidgetSkinModel().getFontColor();
        int BGColor = infoEventItem.getWidgetSkinModel().getBackgroundColor();
        Log.d("TL_EventListForWidgetActivity", "Factor-> " + factor);
        if (isFontColor) {
            newValue = ColorUtils.setAlphaComponent(fontColor, factor);
            infoEventItem.getWidgetSkinModel().setFontColor(newValue);
        } else {
            newValue = ColorUtils.setAlphaComponent(BGColor, factor);
            infoEventItem.getWidgetSkinModel().setBackgroundColor(newValue);
        }
        // Redraws the name, date and unit labels, which use the font color. Digit colors follow on
        // the next timer tick.
        setNameAndDate();
    }

    @Override
    public void onColorPickerClick() {
        // Opens a circular color wheel that starts at colorPrimary. Only the OK button applies the
        // chosen color, to the font or background according to isFontColor; selecting or
        // cancelling changes nothing.
        ColorPickerDialogBuilder
                .with(context)
                .setTitle("Choose color")
                .initialColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                .density(12)
                .setOnColorSelectedListener(selectedColor -> {
                    //do nothing
                })
                .setPositiveButton("OK", (dialog, selectedColor, allColors) -> {
                    if (isFontColor)
                        infoEventItem.getWidgetSkinModel().setFontColor(selectedColor);
                    else
                        infoEventItem.getWidgetSkinModel().setBackgroundColor(selectedColor);
                    setNameAndDate();
                })
                .setNegativeButton("CANCEL", (dialog, which) -> {
                    //do nothing
                })
                .build()
                .show();
    }

    @Override
    public void onColorResetClick() {
        // Resets to black for the font or to bgMainListGrid for the background, depending on the
        // current toggle.
        if (isFontColor)
            infoEventItem.getWidgetSkinModel().setFontColor(ContextCompat.getColor(context, R.color.black));
        else
            infoEventItem.getWidgetSkinModel().setBackgroundColor(ContextCompat.getColor(context, R.color.bgMainListGrid));
        setNameAndDate();
    }

    @Override
    public void onColorToggle(boolean isFont) {
        isFontColor = isFont;
    }

    /**
     * Removes whatever is currently in fragmentContainer, or in containerMain for the photo
     * editor, but only when the matching field's fragment is attached. If it is not, the call
     * returns without changing anything.
     */
    @Override
    public void closeFragment(Fragment fragment) {
        if (fragment instanceof TL_EditUnitFragment) {
            if (editUnitFragment.isAdded()) {
                if (getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) != null)
                    getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)).commit();
            } else {
                return;
            }
        } else if (fragment instanceof TL_EditFontFragment) {
            if (editFontFragment.isAdded()) {
                if (getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) != null)
                    getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)).commit();
            } else {
                return;
            }
        } else if (fragment instanceof TL_EditFontColorFragment) {
            if (editFontColorFragment.isAdded()) {
                if (getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) != null)
                    getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)).commit();
            } else {
                return;
            }
        } else if (fragment instanceof TL_EditBGColorFragment) {
            if (editBGColorFragment.isAdded()) {
                if (getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) != null)
                    getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)).commit();
            } else {
                return;
            }
        } else if (fragment instanceof TL_EditStickerFragment) {
            if (editStickerFragment.isAdded()) {
                if (getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) != null)
                    getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)).commit();
            } else {
                return;
            }
        } else if (fragment instanceof TL_EditPhotoFragment) {
            if (editPhotoFragment.isAdded()) {
                if (getSupportFragmentManager().findFragmentById(R.id.containerMain) != null)
                    getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentById(R.id.containerMain)).commit();
            } else {
                return;
            }
        }
    }

    @Override
    public void onIconClick(String iconName) {
        infoEventItem.setWidgetIcon(iconName.toString());
    }

    /**
     * Writes the crop output to a new millisecond-named .jpg in a folder under the public
     * Downloads directory, creating the folder first. The crop is locked to a 1:1 square, and the
     * result returns to onActivityResult with CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    @Override
    public void onPhotoClick(Uri uri) {
        File dirOut = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + getResources().getString(R.string.MainDir) + File.separator + getResources().getString(R.string.tempDir));
        if (!dirOut.exists()) {
            dirOut.mkdirs();
        }
        File file = new File(dirOut, System.currentTimeMillis() + ".jpg");
        CropImage.activity(uri)
                .setOutputUri(Uri.fromFile(file))
                .setGuidelines(CropImageView.Guidelines.ON)
                .setAspectRatio(1, 1)
                .setFixAspectRatio(true)
                .start(this);
    }

    /**
     * Same square crop into the same temp folder as onPhotoClick, for a URI picked from the
     * gallery.
     */
    @Override
    public void onGalleryResult(Uri data) {
        File dirOut = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + getResources().getString(R.string.MainDir) + File.separator + getResources().getString(R.string.tempDir));
        if (!dirOut.exists()) {
            dirOut.mkdirs();
        }
        File file = new File(dirOut, System.currentTimeMillis() + ".jpg");
        CropImage.activity(data)
                .setOutputUri(Uri.fromFile(file))
                .setGuidelines(CropImageView.Guidelines.ON)
                .setAspectRatio(1, 1)
                .setFixAspectRatio(true)
                .start(this);
    }

    /**
     * Stores the new format and immediately changes which unit boxes are visible. The digit values
     * follow the format from the next tick.
     */
    @Override
    public void onUnitChange(TL_WidgetUnitFormat unitFormat) {
        infoEventItem.setWidgetUnitFormat(unitFormat);
        setTimeLayout(unitFormat);
    }

    /**
     * Raw AsyncTask that runs the database read and ordering on a worker thread, then updates the
     * UI on the main thread.
     */
    public class LoadEvents extends AsyncTask {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the read, so every load starts from an empty list.
            eventItems.clear();
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            Cursor cursor = databaseHelper.getAllEventsCursor();
            try {
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        // Column 1 of each row holds the event as JSON. Rows that Gson parses to
                        // null are skipped, and the cursor is closed in finally even if parsing
                        // throws.
                        TL_EventItem eventItemLocal = new Gson().fromJson(cursor.getString(1), TL_EventItem.class);
                        if (eventItemLocal != null)
                            eventItems.add(eventItemLocal);
                    } while (cursor.moveToNext());
                }
            } finally {
                if (cursor != null) cursor.close();
            }
            // Ordering and widget matching run here on the worker thread, so eventItems,
            // infoEventItem and WIDGET_DATA_ADDED are set before onPostExecute reads them.
            setEventsTimeline();
            checkWidgetData();
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // After onDestroy the views are gone; the helper that the read opened again is closed.
            if (isDestroyed()) {
                databaseHelper.close();
                return;
            }
            // If checkWidgetData found the widget's event, its details are shown; otherwise the
            // list is shown so the user can choose one.
            if (!WIDGET_DATA_ADDED)
                setRecyclerView();
            else
                setInfoScreen();
        }
    }

    /**
     * Splits events into upcoming and past. An event whose time equals the current millisecond
     * counts as upcoming. Upcoming events are sorted by TL_EventItem's natural order and past
     * events by the reverse of it, then eventItems is rebuilt with all upcoming events first.
     */
    public void setEventsTimeline() {
        eventItemsCurrent.clear();
        eventItemsPast.clear();
        for (TL_EventItem eventItemLocal : eventItems) {
            if (eventItemLocal.getTime() >= System.currentTimeMillis()) {
                eventItemsCurrent.add(eventItemLocal);
            } else {
                eventItemsPast.add(eventItemLocal);
            }
        }
        if (!eventItemsCurrent.isEmpty())
            Collections.sort(eventItemsCurrent);
        if (!eventItemsPast.isEmpty()) {
            Collections.sort(eventItemsPast);
            Collections.reverse(eventItemsPast);
        }
        eventItems.clear();
        eventItems.addAll(eventItemsCurrent);
        eventItems.addAll(eventItemsPast);
    }

    /**
     * Marks the info screen for any event whose id list contains this widget. The loop does not
     * stop at a match, so if two events carry the id, the later one in the ordered list wins.
     */
    public void checkWidgetData() {
        if (widgetID != -1) {
            for (TL_EventItem eventItemLocal : eventItems) {
                ArrayList<Integer> widgetIDs = eventItemLocal.getWidgetIDs();
                if (widgetIDs.size() > 0) {
                    for (Integer widgetIdSub : widgetIDs)
                        if (widgetIdSub.equals(widgetID)) {
                            WIDGET_DATA_ADDED = true;
                            infoEventItem = eventItemLocal;
                        }
                }
            }
        }
    }

    /**
     * Writes the event name and colored date, starts the once-a-second countdown, lays out the
     * unit boxes and opens the unit editor. The worker thread only creates and schedules the
     * Timer. Timer(false) ticks on its own non-daemon thread, and every tick posts its view work
     * to the main looper.
     */
    private void setWidgetLayout(final TL_EventItem eventItem) {
        final TL_WidgetSkinModel skinModel = eventItem.getWidgetSkinModel();
        eventName.setText(eventItem.getName());
        setNameAndDate();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            // The timer field is assigned from this thread, so onDestroy or onActivityResult can
            // see null if it runs before the thread does.
            timer = new Timer(false);
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mainHandler.post(() -> {
                        // A tick queued before onDestroy, or a timer made after it, stops here.
                        if (isDestroyed()) {
                            cancel();
                            return;
                        }
                        Calendar calendarCurrent = Calendar.getInstance();
                        // The sign of remain decides the display. Positive shows the countdown;
                        // zero or negative shows 00 in every box and lets the digits blink.
                        long remain = (eventItem.getTime() - calendarCurrent.getTimeInMillis());
                        int flag;
                        if (remain > 0) {
                            flag = 1;
                        } else if (remain == 0) {
                            flag = 0;
                        } else {
                            flag = -1;
                        }
                        if (flag <= 0) {
                            txtWidDay.setText("00");
                            txtWidHr.setText("00");
                            txtWidMin.setText("00");
                            txtWidSec.setText("00");
                        } else {
                            // totals; each unit format wraps only the units it shows beside a larger one
                            long second = (remain / 1000);
                            long minute = (remain / 1000 / 60);
                            long hour = (remain / 1000 / 60 / 60);
                            long day = (remain / 1000 / 60 / 60 / 24);

                            // Example with remain 90,061,000 ms (90,061 s). DEFAULT shows 1 day, 1
                            // h, 1 min, 1 s. HR_MIN_SEC shows 25 h, 1 min, 1 s. MIN_SEC shows 1501
                            // min, 1 s. DAY shows 1 day.
                            switch (eventItem.getWidgetUnitFormat()) {
                                case DEFAULT:
                                    second = (remain / 1000) % 60;
                                    minute = (remain / 1000 / 60) % 60;
                                    hour = (remain / 1000 / 60 / 60) % 24;
                                    break;
                                case HR_MIN_SEC:
                                    second = (remain / 1000) % 60;
                                    minute = (remain / 1000 / 60) % 60;
                                    hour = (remain / 1000 / 60 / 60);
                                    break;
                                case MIN_SEC:
                                    second = (remain / 1000) % 60;
                                    minute = (remain / 1000 / 60);
                                    hour = (remain / 1000 / 60 / 60) % 24;
                                    break;
                                case DAY:
                                    break;
                            }

                            txtWidDay.setText(String.valueOf(day));
                            txtWidHr.setText(String.valueOf(hour));
                            txtWidMin.setText(String.valueOf(minute));
                            txtWidSec.setText(String.valueOf(second));


                        }
                        Typeface typeface;
                        // A null font style falls back to the default bold typeface. Otherwise the
                        // style string is an asset path, and the typeface is loaded from assets on
                        // every tick.
                        if (skinModel.getFontStyle() == null) {
                            typeface = Typeface.defaultFromStyle(Typeface.BOLD);
                        } else {
                            typeface = Typeface.createFromAsset(getAssets(), skinModel.getFontStyle());
                        }
                        txtWidDay.setTypeface(typeface);
                        txtWidHr.setTypeface(typeface);
                        txtWidMin.setTypeface(typeface);
                        txtWidSec.setTypeface(typeface);
                        // A stored font color of 0 leaves the digit colors as they are. While time
                        // remains the digits use the font color; after that they alternate with
                        // blinkGray through BLINK_FLAG.
                        if (skinModel.getFontColor() != 0) {
                            if (flag > 0) {
                                txtWidDay.setTextColor(skinModel.getFontColor());
                                txtWidHr.setTextColor(skinModel.getFontColor());
                                txtWidMin.setTextColor(skinModel.getFontColor());
                                txtWidSec.setTextColor(skinModel.getFontColor());
                            } else {
                                if (BLINK_FLAG) {
                                    txtWidDay.setTextColor(skinModel.getFontColor());
                                    txtWidHr.setTextColor(skinModel.getFontColor());
                                    txtWidMin.setTextColor(skinModel.getFontColor());
                                    txtWidSec.setTextColor(skinModel.getFontColor());
                                } else {
                                    txtWidDay.setTextColor(context.getResources().getColor(R.color.blinkGray));
                                    txtWidHr.setTextColor(context.getResources().getColor(R.color.blinkGray));
                                    txtWidMin.setTextColor(context.getResources().getColor(R.color.blinkGray));
                                    txtWidSec.setTextColor(context.getResources().getColor(R.color.blinkGray));
                                }
                            }
                        }

                        // The flag flips on every tick, including while counting down, so the
                        // blink phase at zero depends on how many ticks have run.
                        BLINK_FLAG = !BLINK_FLAG;
                    });
                }
            }, 0, 1000);
        });
        thread.start();
        // Editors are built after the thread starts. The unit layout is applied only when a format
        // is set, because setTimeLayout cannot take null.
        initFragments();
        if (eventItem.getWidgetUnitFormat() != null)
            setTimeLayout(eventItem.getWidgetUnitFormat());
        // The unit editor is shown by default, matching the Unit tab that initViews marks as
        // selected.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fragmentContainer, editUnitFragment);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commit();
    }

    /**
     * Handles three results, and only when the result is RESULT_OK: an edited event as JSON, a
     * gallery pick to crop, and a finished crop.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == TL_Constants.RESULT_EDITED_OBJECT) {
                if (data != null) {
                    String json = data.getStringExtra("EXTRA_EDITED_OBJECT");
                    if (json != null) {
                        Gson gson = new Gson();
                        infoEventItem = gson.fromJson(json, TL_EventItem.class);
                        // The old timer is cancelled before setInfoScreen starts a new one.
                        // Otherwise two timers would both tick and toggle BLINK_FLAG twice per
                        // second.
                        if (timer != null)
                            timer.cancel();
                        setInfoScreen();
                    }
                }
            } else if (requestCode == TL_Constants.RESULT_FROM_GALLERY) {
                // Expects a non-null result intent carrying the picked image URI. This crop has
                // guidelines only, with no fixed ratio or output file.
                Uri uri = data.getData();
                CropImage.activity(uri)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .start(TL_EventListForWidgetActivity.this);
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                // Stores the cropped image's URI string as the background and shows it at once.
                // The photo editor is then removed from containerMain, since the pick is complete.
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                String path = result.getUri().toString();
                infoEventItem.setBgImage(path);
                Glide.with(context).load(Uri.parse(Uri.decode(infoEventItem.getBgImage()))).into(imgWidBGImage);
                imgDefault.setVisibility(View.GONE);
                if (editPhotoFragment.isAdded()) {
                    if (getSupportFragmentManager().findFragmentById(R.id.containerMain) != null)
                        getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentById(R.id.containerMain)).commit();
                }
            }
        }
    }

    /**
     * Applies the font color to the event name, the four unit labels and the date line. The date
     * line is the weekday name, a comma, the two-digit day, the month name and the four-digit year
     * separated by double spaces, then the time from TL_Util.get12HourFormat.
     */
    private void setNameAndDate() {
        eventName.setText(infoEventItem.getName());
        eventName.setTextColor(infoEventItem.getWidgetSkinModel().getFontColor());
        txtWidDayInd.setTextColor(infoEventItem.getWidgetSkinModel().getFontColor());
        txtWidHrInd.setTextColor(infoEventItem.getWidgetSkinModel().getFontColor());
        txtWidMinInd.setTextColor(infoEventItem.getWidgetSkinModel().getFontColor());
        txtWidSecInd.setTextColor(infoEventItem.getWidgetSkinModel().getFontColor());
        int hour, min;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(infoEventItem.getTime());
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        min = calendar.get(Calendar.MINUTE);
        Date date = calendar.getTime();
        CharSequence sequence = DateFormat.format("EEEE", infoEventItem.getTime());
        String pattern = "dd  MMMM  yyyy";
        // SimpleDateFormat uses the default locale, so the month name follows the device language.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        String dateX = simpleDateFormat.format(date);
        SpannableStringBuilder ssb = new SpannableStringBuilder(sequence + ", " + dateX + "  " + TL_Util.get12HourFormat(hour, min));
        ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(infoEventItem.getWidgetSkinModel().getFontColor());
        ssb.setSpan(foregroundSpan, 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        showDate.setText(ssb);
    }

    /**
     * Tells every widget of TL_WidgetProviderList to reload the data behind its listView
     * collection so saved edits appear. Other widget providers are not notified.
     */
    private void refreshWidgets() {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] widgetIDs = appWidgetManager.getAppWidgetIds(new ComponentName(context, TL_WidgetProviderList.class));
        appWidgetManager.notifyAppWidgetViewDataChanged(widgetIDs, R.id.listView);
    }

    /**
     * Launches the home screen as a new task, stops the home watcher so it no longer calls back
     * here, then finishes this activity, removes its task and finishes its affinity stack.
     */
    public void onBackPressedCustom() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        if (mHomeWatcher != null)
            mHomeWatcher.stopWatch();
        finishAndRemoveTask();
        finishAffinity();
    }
}
