/*
 * Shows the main list of countdown events and keeps it in step with the database and the
 * home-screen list widgets. onCreate applies a light or dark theme from a stored flag, wires the
 * views, starts the background service and runs LoadEvents, which reads JSON rows off the main
 * thread, orders them with setEventsTimeline and hands them to setRecyclerView. Screens opened
 * from here (create, edit, import, details) set REFRESH_ON_RESUME, so onResume reloads through
 * LoadRefeshList and refreshRecyclerView and notifies the widgets. eventItems is the shared list
 * that the adapter shows and the search box filters; it is replaced only on the main thread, in
 * the tasks' onPostExecute.
 */
package com.zalrefen.media.newslink.timecountdown.activity;

import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.timecountdown.adapter.TL_EventListAdapter;
import com.zalrefen.media.newslink.timecountdown.database.TL_DatabaseHelper;
import com.zalrefen.media.newslink.timecountdown.listener.TL_OnEvenListClickListener;
import com.zalrefen.media.newslink.timecountdown.model.TL_EventItem;
import com.zalrefen.media.newslink.timecountdown.service.TL_MainService;
import com.zalrefen.media.newslink.timecountdown.utils.TL_Util;
import com.zalrefen.media.newslink.timecountdown.widget.TL_WidgetProviderList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Registered as the adapter's listener in setRecyclerView and refreshRecyclerView, so row taps and
 * delete requests come back to onEvenItemClick and onEventClick.
 */
public class TL_MainActivity extends AppCompatActivity implements TL_OnEvenListClickListener {


    private Context context;
    private MaterialToolbar toolbar;
    private MaterialCardView imgNewEvent,importCalendar;
    private RecyclerView recyclerViewCurrent;
    private LottieAnimationView animationView;
    /**
     * eventItemsCurrent and eventItemsPast are scratch lists that setEventsTimeline clears and
     * refills on every load. That runs inside doInBackground, so these two lists are written from
     * the worker thread.
     */
    private ArrayList<TL_EventItem> eventItems=new ArrayList<>(),eventItemsCurrent=new ArrayList<>(),
            eventItemsPast=new ArrayList<>();
    private TL_EventListAdapter eventListAdapterPast,eventListAdapterCurrent;
    private TextView txtNoData,txtNoMatch;
    private ImageView imgNoData;
    private TextInputEditText searchBox;
    private TL_DatabaseHelper databaseHelper;
    /**
     * Bound to the main looper, so the battery polling runnable runs on the UI thread and can
     * start LoadEvents directly.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable runnable = null;
    /**
     * REFRESH_ON_RESUME is set just before leaving for another screen and consumed once in
     * onResume. CLICK_FLAG debounces launches for one second. AFTER_AUTO_BATTERY_OPT is read and
     * cleared in onResume.
     */
    private boolean REFRESH_ON_RESUME=false,CLICK_FLAG = true,
            AFTER_AUTO_BATTERY_OPT=false;
    /**
     * Milliseconds the polling runnable has waited. Starting from 0 it re-posts while the count is
     * below 5000: after the twelfth post it is 4800, so it posts once more and reaches 5200, and
     * the next run stops and loads.
     */
    private int COUNTER_BATT_WAIT=0;


    @Override
    public void onDestroy() {

        // Each fragment's removal is tried on its own, and any exception is swallowed so the rest
        // of teardown still runs.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction
                = fragmentManager.beginTransaction();
        List<Fragment> fragments = fragmentManager.getFragments();

        for (Fragment fragment : fragments) {
            try {
                fragmentTransaction.remove(fragment);
                fragmentTransaction.commitNow();
                getSupportFragmentManager().popBackStackImmediate();
            }catch (Exception ignored){

            }

        }

        try {

            // Stops the Lottie animation and drops its listeners before the reference is released.
            animationView.cancelAnimation();
            animationView.clearAnimation();
            animationView.removeAllAnimatorListeners();
            animationView=null;
        }catch (Exception ignored){

        }

        // Views and context are cleared here, so a task that finishes later checks isDestroyed in
        // onPostExecute before touching them.
        context=null;
        if (null!=databaseHelper){
            try {
                databaseHelper.close();
            }catch (Exception ignored){

            }
        }

        // Detaching the layout manager and adapter unhooks the list from this activity before the
        // reference is dropped.
        if (null!=recyclerViewCurrent) {
            recyclerViewCurrent.setLayoutManager(null);
            recyclerViewCurrent.setAdapter(null);
            recyclerViewCurrent=null;

        }

        if (null!=eventListAdapterPast) {
            eventListAdapterPast.remove();
            eventListAdapterPast=null;
        }

        if (null!=eventListAdapterCurrent) {
            eventListAdapterCurrent.remove();
            eventListAdapterCurrent=null;
        }

        imgNewEvent=null;
        imgNoData=null;
        importCalendar=null;
        searchBox=null;
        toolbar=null;
        txtNoData=null;

        // removeCallbacksAndMessages(null) clears every pending callback on this handler,
        // including any queued battery polling. The handler is set to null only inside this
        // branch, when a runnable had been built.
        if (null!=handler){
            if (null!=runnable) {
                try {

                    handler.removeCallbacksAndMessages(runnable);
                    runnable = null;
                } catch (Exception ignored) {

                }
                try {
                    handler.removeCallbacksAndMessages(null);

                } catch (Exception ignored) {

                }

                handler = null;
            }
        }

        toolbar=null;


        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be chosen before setContentView so that the layout inflates with it. The
        // "Dark" flag defaults to false, which gives the light theme.
        SharedPreferences pref = getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE);
        boolean state = pref.getBoolean("Dark", false);
        if (state) {
            setTheme(R.style.AppThemeActionBarDark);
        } else {

            setTheme(R.style.AppThemeActionBarLight);
        }
        setContentView(R.layout.tl_activity_main);


        // Status and navigation bar colours are picked to match the theme chosen above.
        if (!state){
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.purple1));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this,R.color.grey_blue));

        }else {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.appWindowBackground));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this,R.color.darklist));
        }

        context=TL_MainActivity.this;

        // Created before LoadEvents starts below, because the task reads through this helper.
        databaseHelper=new TL_DatabaseHelper(context);
        toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.inflateMenu(R.menu.tl_option_menu);
        toolbar.setOverflowIcon(ContextCompat.getDrawable(context, R.drawable.ic_more));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setTitle("");
        recyclerViewCurrent=findViewById(R.id.recyclerViewCurrent);
        // Kept hidden until the first load finishes; setRecyclerView then shows either the list or
        // the empty state.
        recyclerViewCurrent.setVisibility(View.GONE);
        animationView=findViewById(R.id.loadingAnimation);
        txtNoData=findViewById(R.id.txtNoData);
        txtNoMatch=findViewById(R.id.txtNoMatch);
        txtNoMatch.setVisibility(View.GONE);
        imgNoData=findViewById(R.id.imgNoData);
        new LoadEvents().execute();

        // Starts the background service only when it is not already running, so reopening this
        // screen does not start it again.
        if(!TL_Util.isMyServiceRunning(context, TL_MainService.class)) {
            context.startService(new Intent(context, TL_MainService.class));
        }

        imgNewEvent=findViewById(R.id.imgNewEvent);
        // The first tap clears CLICK_FLAG and sets it back after 1000 ms. Taps in between are
        // ignored, so a double tap opens only one editor.
        imgNewEvent.setOnClickListener(view -> {
            if (CLICK_FLAG) {
                CLICK_FLAG = false;
                new Handler(Looper.getMainLooper()).postDelayed(() -> CLICK_FLAG = true, 1000);
                REFRESH_ON_RESUME=true;
                startActivity(new Intent(context, TL_EventCreateEditActivity.class));
            }
        });

        importCalendar=findViewById(R.id.importCalendar);
        importCalendar.setOnClickListener(view -> {
            Permissions.Options options = new Permissions.Options()
                    .setRationaleDialogTitle("Info")
                    .setSettingsDialogTitle("Warning");

            // Only onGranted opens the importer, with the same one-second debounce as the
            // new-event card. On denial nothing happens.
            Permissions.check(context, new String[]{"android.permission.READ_CALENDAR"}, "Please provide Calendar Permission for accessing Events.", options, new PermissionHandler() {
                @Override
                public void onGranted() {

                    if (CLICK_FLAG) {
                        CLICK_FLAG = false;
                        new Handler(Looper.getMainLooper()).postDelayed(() -> CLICK_FLAG = true, 1000);
                        REFRESH_ON_RESUME=true;
                        startActivity(new Intent(context, TL_CalendarImportActivity.class));
                    }

                }

                @Override
                public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                }
            });


        });

        searchBox=findViewById(R.id.searchBox);
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Filters by case-insensitive substring of the event name: "bi" matches "Birthday". An
            // empty query matches every item, because contains("") is true. Matches keep
            // eventItems' timeline order.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("TL_MainActivity", "onTextChanged: "+s.toString());
                try {
                    final String query = s.toString().toLowerCase();

                    final ArrayList<TL_EventItem> filteredModelList = new ArrayList<>();

                    for (TL_EventItem model : eventItems) {
                        final String text = model.getName().toLowerCase();
                        if (text.contains(query)) {
                            filteredModelList.add(model);
                        }
                    }
                    // If no adapter has been built yet (the first load was still running or came
                    // back empty), the exception is swallowed and the list stays as it was.
                    eventListAdapterCurrent.setFilter(filteredModelList);
                    if (filteredModelList.isEmpty()){
                        txtNoMatch.setVisibility(View.VISIBLE);
                    }else {
                        txtNoMatch.setVisibility(View.GONE);
                    }
                }catch (Exception ignored){

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Supplies the options menu; only the share item is handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.tl_option_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Builds a plain-text ACTION_SEND with the app name as subject and a store address made
        // from the package name, then shows a chooser. Any failure is ignored, but the item still
        // counts as handled.
        if (item.getItemId() == R.id.share) {
            try{
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");

                String shareBody = "\nLet me recommend you this application\n\n";

                shareBody = shareBody+"https://play.google.com/store/apps/details?id="+getPackageName()+"\n"+"\n";
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                        getResources().getString(R.string.app_name));
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share..."));
            }catch (Exception ignored){

            }

            return true;
        }
        return super.onOptionsItemSelected(item);
    }



    @Override
    public void onResume() {
        super.onResume();

        // Each flag is cleared as soon as it is read, so every request triggers exactly one
        // reload.
        if (AFTER_AUTO_BATTERY_OPT){
            AFTER_AUTO_BATTERY_OPT=false;
            if (disableBatteryOptimization()){
                new LoadEvents().execute();
            }
        }

        // Reloads the list from the database and notifies the widgets, so edits made on the screen
        // just closed appear both here and on the home screen.
        if (REFRESH_ON_RESUME){


            new LoadRefeshList().execute();
            refreshWidgets();
            REFRESH_ON_RESUME=false;
        }

    }

    /**
     * Called once after LoadEvents. It builds a new adapter over eventItems; the loading animation
     * is hidden in both branches, and an empty list shows the no-data text and image instead.
     */
    public void setRecyclerView(){
        if (!eventItems.isEmpty()){
            recyclerViewCurrent.setLayoutManager(new LinearLayoutManager(context));
            eventListAdapterCurrent =new TL_EventListAdapter(context,eventItems,false);
            eventListAdapterCurrent.setListener(this);
            recyclerViewCurrent.setAdapter(eventListAdapterCurrent);
            eventListAdapterCurrent.notifyDataSetChanged();
            recyclerViewCurrent.setVisibility(View.VISIBLE);
            animationView.setVisibility(View.GONE);
            txtNoData.setVisibility(View.GONE);
            imgNoData.setVisibility(View.GONE);
        }else {
            recyclerViewCurrent.setVisibility(View.GONE);
            animationView.setVisibility(View.GONE);
            txtNoData.setVisibility(View.VISIBLE);
            imgNoData.setVisibility(View.VISIBLE);
        }
    }


    /**
     * requestDelete routes to the confirmation dialog. Otherwise the event travels to the editor
     * as Gson JSON, with EXTRA_REEDIT marking it as an edit rather than a new event.
     */
    @Override
    public void onEvenItemClick(TL_EventItem eventItem,boolean requestDelete) {
        if (requestDelete){
            deleteDialog(eventItem);
        }else {
            REFRESH_ON_RESUME=true;
            Intent intent = new Intent(context, TL_EventCreateEditActivity.class);
            Gson gson = new Gson();
            String json = gson.toJson(eventItem);
            intent.putExtra("EXTRA_JSON_OBJECT", json);
            intent.putExtra("EXTRA_REEDIT",true);
            startActivity(intent);
        }


    }


    /**
     * Opens the details screen with the event as JSON. EXTRA_DETAILS_FROM_MAIN tells that screen
     * it was opened from here rather than from a widget.
     */
    @Override
    public void onEventClick(TL_EventItem eventItem) {
        REFRESH_ON_RESUME = true;
        Gson gson = new Gson();
        String json = gson.toJson(eventItem);
        Intent intent = new Intent(context, TL_EventListForWidgetActivity.class);
        intent.putExtra("EXTRA_DETAILS_OBJECT", json);
        intent.putExtra("EXTRA_DETAILS_FROM_MAIN", true);
        startActivity(intent);
    }

    /**
     * A raw AsyncTask: the result travels as Object and is cast back to the event list in
     * onPostExecute. The private constructor is still reachable from the enclosing activity.
     */
    public class LoadEvents extends AsyncTask {

        private LoadEvents() {
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // The worker fills its own list. eventItems, which the search box reads, is replaced
            // on the main thread once the read is done.
            ArrayList<TL_EventItem> loaded = new ArrayList<>();
            readEventItems(loaded);
            return loaded;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // After onDestroy the views are gone; the helper that the read opened again is closed.
            if (isDestroyed()) {
                databaseHelper.close();
                return;
            }
            eventItems.clear();
            // eventItems is cleared and refilled rather than reassigned, so the same list instance
            // is the one the search box and the adapters work with.
            eventItems.addAll((ArrayList<TL_EventItem>) o);
            setRecyclerView();

        }
    }

    /**
     * Fills the given list from the database, then orders it. Column 1 of each row holds the event
     * as JSON; rows that parse to null are skipped, not added. The split and sort run before
     * onPostExecute, so the adapter only sees the final order.
     */
    private void readEventItems(ArrayList<TL_EventItem> eventItems) {
        // Column 1 holds the event's JSON; the cursor is closed in finally even if parsing throws.
        Cursor cursor = databaseHelper.getAllEventsCursor();
        try {
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    Gson gson = new Gson();
                    TL_EventItem eventItem = gson.fromJson(cursor.getString(1), TL_EventItem.class);
                    if (eventItem!=null) {
                        eventItems.add(eventItem);
                    }
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        // Ordering happens here, on the worker thread, before any result reaches the UI.
        setEventsTimeline(eventItems);
    }

    /**
     * This reorders the given list in place: upcoming events in natural order first, then past
     * events in reverse natural order. An event whose time equals the current millisecond counts
     * as upcoming. Example: with now=100 and times {50, 200, 150, 10}, current is [150, 200] and
     * past is [50, 10], giving [150, 200, 50, 10].
     */
    public void setEventsTimeline(ArrayList<TL_EventItem> eventItems) {

        // Cleared first so that events from an earlier load are not carried into this one.
        eventItemsCurrent.clear();
        eventItemsPast.clear();

        for (TL_EventItem event : eventItems) {
            if (event.getTime() >= System.currentTimeMillis()) {
                eventItemsCurrent.add(event);
            } else {
                eventItemsPast.add(event);
            }
        }

        if (!eventItemsCurrent.isEmpty()){
            // Sorting relies on TL_EventItem's own natural ordering; the guards skip empty lists.
            Collections.sort(eventItemsCurrent);
        }

        if (!eventItemsPast.isEmpty()){
            Collections.sort(eventItemsPast);
            Collections.reverse(eventItemsPast);
        }

        // This is the parameter list, which shadows the field, so the reordering is written into
        // the caller's list, not directly into eventItems.
        eventItems.clear();
        eventItems.addAll(eventItemsCurrent);
        eventItems.addAll(eventItemsPast);

    }

    /**
     * Deletes the row, then reloads this list and notifies the widgets so both drop the event.
     */
    private void deleteEvent(TL_EventItem eventItem){
        databaseHelper.deleteEvent(eventItem);
        new LoadRefeshList().execute();
        refreshWidgets();

    }

    /**
     * Reads the same way LoadEvents does, but on completion it updates the existing adapter
     * through refreshRecyclerView instead of building a new one.
     */
    public class LoadRefeshList extends AsyncTask {

        private LoadRefeshList() {
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            ArrayList<TL_EventItem> loaded = new ArrayList<>();
            readEventItems(loaded);
            return loaded;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            if (isDestroyed()) {
                databaseHelper.close();
                return;
            }
            eventItems.clear();
            eventItems.addAll((ArrayList<TL_EventItem>) o);
            refreshRecyclerView();

        }
    }

    /**
     * Tries to push the new list into the existing adapter. When no adapter exists yet, because
     * the first load was empty, that call throws and the catch builds one the way setRecyclerView
     * does.
     */
    public void refreshRecyclerView(){

        Log.d("TL_MainActivity", "refreshRecyclerView: "+eventItems.size());

        if (!eventItems.isEmpty()){
            try {
                eventListAdapterCurrent.setDataSet(eventItems);
                eventListAdapterCurrent.notifyDataSetChanged();
            }catch (Exception e){
                recyclerViewCurrent.setLayoutManager(new LinearLayoutManager(context));
                eventListAdapterCurrent =new TL_EventListAdapter(context,eventItems,false);
                eventListAdapterCurrent.setListener(this);
                recyclerViewCurrent.setAdapter(eventListAdapterCurrent);
                eventListAdapterCurrent.notifyDataSetChanged();
            }

            recyclerViewCurrent.setVisibility(View.VISIBLE);
            animationView.setVisibility(View.GONE);
            txtNoData.setVisibility(View.GONE);
            imgNoData.setVisibility(View.GONE);
        }else {
            recyclerViewCurrent.setVisibility(View.GONE);
            animationView.setVisibility(View.GONE);
            txtNoData.setVisibility(View.VISIBLE);
            imgNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Notifies the collection view in every placed TL_WidgetProviderList widget that its data
     * changed, so each widget asks its factory for the rows again.
     */
    private  void refreshWidgets(){

            AppWidgetManager man=AppWidgetManager.getInstance(context);
            man.notifyAppWidgetViewDataChanged(
                    man.getAppWidgetIds(new ComponentName(context,
                            TL_WidgetProviderList.class)),
                    R.id.listView);

    }



    /**
     * Dismisses the dialog, then closes this activity and, through finishAffinity, every activity
     * below it in the same task with the same affinity.
     */
    public void confirmExit(Dialog dialog, View view) {
        dialog.dismiss();
        super.onBackPressed();
        finish();
        finishAffinity();
    }

    public static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Builds the polling runnable and stores it in the field, so that
     * startBatteryOptimizationSettings can post it and cancelBatteryOptimizationDialog can remove
     * it. It returns disableNotRequired, which is true as set here, and onResume reloads on true.
     */
    private boolean disableBatteryOptimization() {
        Intent batIntent = new Intent();
        String packageName = getPackageName();
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        boolean disableNotRequired=true;

        // Polls every 400 ms (up to 5 s) until the app is exempt from battery optimization, then reloads the events.
        runnable = () -> {
            if (!pm.isIgnoringBatteryOptimizations(packageName)) {

                if (COUNTER_BATT_WAIT<5000){
                    handler.postDelayed(runnable, 400);
                    COUNTER_BATT_WAIT+=400;
                }else {
                    // Removes any queued copy before loading, so the list is loaded only once when
                    // polling ends.
                    handler.removeCallbacks(runnable);
                    new LoadEvents().execute();
                }
            } else {
                handler.removeCallbacks(runnable);
                new LoadEvents().execute();
            }
        };

        return disableNotRequired;
    }

    /**
     * Must follow disableBatteryOptimization, which builds the runnable posted here. It opens the
     * system request to exempt this package, and the first check runs 400 ms later.
     */
    public void startBatteryOptimizationSettings(Intent batIntent,String packageName, DialogInterface dialog, int id){
        batIntent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        batIntent.setData(Uri.parse("package:" + packageName));
        startActivity(batIntent);
        handler.postDelayed(runnable, 400);
    }

    /**
     * Dismisses the dialog and stops any polling that is still queued.
     */
    public void cancelBatteryOptimizationDialog(DialogInterface dialog, int id){
        dialog.dismiss();
        handler.removeCallbacks(runnable);
    }

    /**
     * The dialog cannot be dismissed by tapping outside, so the user must pick one. YES deletes
     * the event; NO reloads the list from the database.
     */
    public void deleteDialog(TL_EventItem eventItem){
        new MaterialAlertDialogBuilder(context)
                .setTitle("Delete")
                .setMessage("Do you want to delete this event?")
                .setCancelable(false)
                .setPositiveButton("YES", (dialog, which) -> deleteEvent(eventItem))
                .setNegativeButton("NO", (dialog, which) -> {
                    new LoadRefeshList().execute();
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * All three buttons store an int under the same key in the "pref_master_key" preferences: OK
     * and NO store val, ALREADY GRANTED stores 20. The neutral button appears only when
     * showAlreadyGranted is true, and OK also shows a toast naming the app to look for.
     */
    private void enableAutoStart(final int val,boolean showAlreadyGranted){
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                builder.setTitle("AutoStart Permission")
                        .setMessage("Please allow AutoStart permission to start application in case if system kills it!")
                        .setPositiveButton("OK", (dialog, which) -> {
                            Toast.makeText(context,"Find \""+getResources().getString(R.string.app_name)+"\" and enabled it",Toast.LENGTH_LONG).show();
                            SharedPreferences.Editor editor = getSharedPreferences("pref_master_key", MODE_PRIVATE).edit();
                            editor.putInt("PREF_VIVO_AUTO_START_DIALOG",val);
                            editor.apply();
                        }).setNegativeButton("NO", (dialog, which) -> {

                    dialog.dismiss();
                    SharedPreferences.Editor editor = getSharedPreferences("pref_master_key", MODE_PRIVATE).edit();
                    editor.putInt("PREF_VIVO_AUTO_START_DIALOG",val);
                    editor.apply();
                });
                if (showAlreadyGranted) {
                    builder.setNeutralButton("ALREADY GRANTED", (dialog, which) -> {
                        dialog.dismiss();
                        SharedPreferences.Editor editor = getSharedPreferences("pref_master_key", MODE_PRIVATE).edit();
                        editor.putInt("PREF_VIVO_AUTO_START_DIALOG",20);
                        editor.apply();
                    });
                }
                builder.show();


    }

}
