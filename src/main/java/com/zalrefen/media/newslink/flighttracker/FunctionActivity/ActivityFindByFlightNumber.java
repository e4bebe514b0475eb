/*
 * Lets the user look up flights by flight number and date, list the matches, and keep each new
 * search in a history table. A tap on the search image, or a "value" extra sent from history,
 * clears the shared list and starts storeFlightDataByNumber. That task sends a GET for the number,
 * turns each record into a LiveFlightInfo and keeps those whose scheduled departure falls on the
 * date in the date field. On the UI thread it then swaps the matches into liveFlightInfoList,
 * binds a new adapter and shows a dialog when none matched. A video from a raw resource plays
 * behind the form: it pauses in onPause and restarts in onResume, and onDestroy releases the
 * views, client, database helper and dialogs.
 */
package com.zalrefen.media.newslink.flighttracker.FunctionActivity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.flighttracker.Adapter.AdapterCurrentFlightDetail;
import com.zalrefen.media.newslink.flighttracker.DBUtils.DataBaseHelper;
import com.zalrefen.media.newslink.flighttracker.Model.AllSearchHistory;
import com.zalrefen.media.newslink.flighttracker.Model.LiveFlightInfo;
import com.zalrefen.media.newslink.flighttracker.OnItemClickListener.OnItemClickListener;
import com.zalrefen.media.newslink.flighttracker.start.ConnectivityReceiver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnItemClickListener so that row taps in the adapter come back to OnClick with a
 * position into liveFlightInfoList.
 */
public class ActivityFindByFlightNumber extends AppCompatActivity implements OnItemClickListener {

    EditText edt_DateNo, edt_FlightNo;
    Dialog dialog;
    RecyclerView rv_FlightStatus;
    ImageView img_FindFlight;
    /**
     * Each new adapter is given this same list object, so clearing it and calling
     * notifyDataSetChanged empties the rows on screen before a new fetch.
     */
    List<LiveFlightInfo> liveFlightInfoList = new ArrayList<>();
    /**
     * Holds the date picked last: the date picker opens on it and changeLabel writes it into the
     * date field.
     */
    Calendar calendar;

    AdapterCurrentFlightDetail adapterCurrentFlightDetail;
    DataBaseHelper dataBaseHelper;
    /**
     * Each task copies this flag when it is built, so a later change does not alter whether a
     * running search is saved to history.
     */
    boolean isFromHistory = false;

    /**
     * Used for the connectivity check and set to null in onDestroy.
     */
    Context _context = this;

    TextView txt_NoMsg;
    public VideoPlayerManager videoPlayerManager;
    OkHttpClient okHttpClient;
    ProgressDialog progressDialog;
    MediaController mediaController;
    public Toolbar toolbar;

    /**
     * Each release sits in its own try block and each field is then set to null; a task that
     * finishes after this sees edt_FlightNo as null and returns before it touches any view.
     */
    @Override
    public void onDestroy() {

        if (videoPlayerManager != null){
            try {
                // The completion listener reads videoPlayerManager, so it is cleared before the
                // manager is removed and set to null.
                videoPlayerManager.videoView.setOnCompletionListener(null);
                videoPlayerManager.remove();
                videoPlayerManager = null;
            }catch (Exception e){

            }
        }
        if (mediaController != null){
            mediaController.removeAllViews();
        }
        mediaController = null;
        _context = null;
        txt_NoMsg = null;
        edt_FlightNo = null;
        calendar = null;
        edt_DateNo = null;

        if (okHttpClient != null){
            try {
                // Cancels the tasks queued on OkHttp's internal task runner; any exception is
                // ignored because the client is dropped right after.
                okHttpClient.getTaskRunner$okhttp().cancelAll();
            }catch (Exception e) {
            }
            okHttpClient = null;
        }
        if (dataBaseHelper != null){
            try {
                dataBaseHelper.close();
            }catch (Exception e) {
            }
            dataBaseHelper = null;
        }
        if (rv_FlightStatus != null){
            rv_FlightStatus.setLayoutManager(null);
            rv_FlightStatus.setAdapter(null);
            rv_FlightStatus = null;
        }
        if (dialog != null){
            try {
                dialog.dismiss();
            }catch (Exception e) {
            }
            dialog = null;
        }
        if (progressDialog != null){
            try {
                progressDialog.dismiss();
            }catch (Exception e) {
            }
            progressDialog = null;
        }
        toolbar = null;
        // The adapter's remove is called before the reference is dropped.
        if (adapterCurrentFlightDetail != null) {
            adapterCurrentFlightDetail.remove();
            adapterCurrentFlightDetail = null;
        }
        adapterCurrentFlightDetail = null;

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        try {
            // The try block absorbs the case where the manager or its video view is already null.
            videoPlayerManager.videoView.pause();
        }catch (Exception e){}
        super.onPause();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be chosen before setContentView, because views inflated earlier would
        // keep the old theme.
        SharedPreferences sharedPreferences = getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        boolean isDarkThemeOn = sharedPreferences.getBoolean("Dark", false);
        if (isDarkThemeOn)
            setTheme(R.style.AppThemeActionBarDark);
        else
            setTheme(R.style.AppThemeActionBarLight);

        setContentView(R.layout.activity_find_by_flight_number);
        // Initiate and setup videoview
        videoPlayerManager = new VideoPlayerManager(this, findViewById(R.id.videoView_flight));

        // Choose a random video URL
        String url="";
        int i = (new Random()).nextInt(10);
        if (i > 5){
            url = "android.resource://" + getPackageName() + "/" + R.raw.airwayss;
        }else {
            url = "android.resource://" + getPackageName() + "/" + R.raw.airwayss;
        }

        // An android.resource URI addresses the packaged raw video by its resource id.
        Uri uri = Uri.parse(url);
        mediaController = new MediaController(this);
        // The controller is anchored to the video view so that its playback bar is placed over
        // that view.
        mediaController.setAnchorView(videoPlayerManager.videoView);
        videoPlayerManager.videoView.setMediaController(mediaController);
        videoPlayerManager.videoView.setVideoURI(uri);
        videoPlayerManager.videoView.start();
        // On completion playback stops; onResume calls start again on the next resume.
        videoPlayerManager.videoView.setOnCompletionListener(mp -> {
            try {
                videoPlayerManager.videoView.stopPlayback();
            } catch (Exception e) {

            }
        });
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called with
        // the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow1);

        // Must run before the lines below, which use rv_FlightStatus, edt_FlightNo, edt_DateNo and
        // img_FindFlight.
        initId();

        // Only a warning: searches still run and fail inside the task if the network is down.
        if (!ConnectivityReceiver.isConnected(_context)) {
            Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
        }

        dataBaseHelper = new DataBaseHelper(this);
        calendar = Calendar.getInstance();
        rv_FlightStatus.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv_FlightStatus.setItemAnimator(new DefaultItemAnimator());

        okHttpClient = new OkHttpClient();

        // The history entry carries the flight number, then "##", then the yyyy-MM-dd date, as
        // saved in onPostExecute; both parts must be present for index 1. isFromHistory keeps this
        // rerun from being saved a second time.
        if (getIntent().getExtras() != null) {
            isFromHistory = true;
            String str_history = getIntent().getStringExtra("value");
            String[] str_split = str_history.split("##");
            edt_FlightNo.setText(str_split[0]);
            edt_DateNo.setText(str_split[1]);
            liveFlightInfoList.clear();
            new storeFlightDataByNumber(okHttpClient).execute();
        }
        img_FindFlight.setOnClickListener(view -> {
            // Both fields must be non-blank after trimming; otherwise only a toast is shown and no
            // request is made.
            if (edt_FlightNo.getText().toString().trim().equals("") || edt_DateNo.getText().toString().trim().equals("")) {
                Toast.makeText(getApplicationContext(), "Please fill in all the required fields.", Toast.LENGTH_SHORT).show();
            } else {
                // The keyboard is hidden through the window token of whichever view has focus;
                // with no focused view this step is skipped.
                View view1 = getCurrentFocus();
                if (view1 != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                }
                // Cleared before every fetch so the previous search is not left showing.
                liveFlightInfoList.clear();
                if (adapterCurrentFlightDetail != null) {
                    adapterCurrentFlightDetail.notifyDataSetChanged();
                }
                // Reset so that a search typed by hand is recorded even if the screen was opened
                // from history.
                isFromHistory = false;
                new storeFlightDataByNumber(okHttpClient).execute();
            }
        });

        // The picker gives a zero-based month, the same base Calendar.MONTH uses, so it is stored
        // unchanged.
        DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            changeLabel();
        };
        // The picker opens on the calendar's current fields, which start as today from
        // Calendar.getInstance.
        edt_DateNo.setOnClickListener(view -> new DatePickerDialog(ActivityFindByFlightNumber.this, date, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show());
    }

    /**
     * Binds the views and creates the progress dialog that every task shows and dismisses.
     */
    private void initId() {
        edt_FlightNo = findViewById(R.id.edt_FlightNo);
        edt_DateNo = findViewById(R.id.edt_DateNo);
        progressDialog = new ProgressDialog(this);
        rv_FlightStatus = findViewById(R.id.rv_FlightStatus);
        img_FindFlight = findViewById(R.id.img_FindFlight);
        txt_NoMsg = findViewById(R.id.txt_NoMsg);
    }

    /**
     * Writes yyyy-MM-dd, the same pattern convertDate produces, so the string equality test in
     * doInBackground can match.
     */
    public void changeLabel() {
        String str_Format = "yyyy-MM-dd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(str_Format, Locale.US);
        edt_DateNo.setText(simpleDateFormat.format(calendar.getTime()));
    }

    /**
     * The position indexes liveFlightInfoList; putting the whole LiveFlightInfo object into the
     * intent requires it to be Serializable or Parcelable.
     */
    @Override
    public void OnClick(View view, int position) {
        Intent intent = new Intent(getApplicationContext(), ActivityFlightInfo.class);
        intent.putExtra("flightId", liveFlightInfoList.get(position).getStr_FlightId());
        intent.putExtra("flightData", liveFlightInfoList.get(position));
        startActivity(intent);
    }

    /**
     * Uses the device locale and time zone; with 24-hour HH plus the am/pm marker, 2:05 in the
     * afternoon becomes "14:05 PM".
     */
    public String getCurrentDateTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm a", Locale.getDefault());
        return simpleDateFormat.format(new Date());
    }

    /**
     * The field initialisers run on the UI thread when the task is built, so the URL and the
     * history flag are fixed at that moment. Matches collect in foundFlights on the background
     * thread and reach the shared list only in onPostExecute on the UI thread.
     */
    class storeFlightDataByNumber extends AsyncTask<Void, Void, String> {

        /**
         * The flight number is URL-encoded, and limit=100 caps one request at 100 records.
         */
        final String str_API_URL = "https://api.flightradar24.com/common/v1/flight/list.json?query=" + Uri.encode(edt_FlightNo.getText().toString()) + "&fetchBy=flight&page=0&limit=100&timestamp=0&device=android";
        final OkHttpClient httpClient;
        final boolean fromHistory = isFromHistory;
        /**
         * A private list per task keeps background parsing away from the list the adapter is
         * drawing.
         */
        final List<LiveFlightInfo> foundFlights = new ArrayList<>();

        public storeFlightDataByNumber(OkHttpClient okHttpClient) {
            this.httpClient = okHttpClient;
        }


        /**
         * Runs on the UI thread before doInBackground, so the dialog is up before the request
         * starts.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.setTitle("Loading..");
            progressDialog.setMessage("Please Wait.....");
            progressDialog.show();
        }

        /**
         * s is null on every path of doInBackground; the result arrives through foundFlights.
         */
        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // edt_FlightNo is set to null only in onDestroy, so this stops a late task from
            // touching released views.
            if (edt_FlightNo == null) {
                return;
            }
            // A search started from history is not recorded again. A search is saved whether or
            // not any flight was found.
            if (!fromHistory) {
                AllSearchHistory allSearchHistory = new AllSearchHistory();
                allSearchHistory.setStr_Type("SearchByNo");
                allSearchHistory.setStr_Value(edt_FlightNo.getText().toString() + "##" + edt_DateNo.getText().toString());
                allSearchHistory.setStr_DateTime(getCurrentDateTime());
                System.out.println(getCurrentDateTime());
                dataBaseHelper.addSearchHistory(allSearchHistory);
            }

            // Clear and then addAll replaces the shown rows, and a new adapter is bound each time,
            // not notified.
            liveFlightInfoList.clear();
            liveFlightInfoList.addAll(foundFlights);
            System.out.println(liveFlightInfoList.size());
            if (liveFlightInfoList.size() > 0) {
                txt_NoMsg.setVisibility(View.GONE);
                adapterCurrentFlightDetail = new AdapterCurrentFlightDetail(ActivityFindByFlightNumber.this, liveFlightInfoList, ActivityFindByFlightNumber.this);
                rv_FlightStatus.setAdapter(adapterCurrentFlightDetail);
            } else {
                // With no matches the dialog is shown and an adapter over the empty list is still
                // bound, so rows from an earlier search disappear.
                noFlightFound();
                adapterCurrentFlightDetail = new AdapterCurrentFlightDetail(ActivityFindByFlightNumber.this, liveFlightInfoList, ActivityFindByFlightNumber.this);
                rv_FlightStatus.setAdapter(adapterCurrentFlightDetail);
            }
        }

        /**
         * Reads the whole body and parses it only on HTTP 200; every exit returns null.
         */
        @Override
        public String doInBackground(Void... params) {
            String responseBody;
            HttpURLConnection connection = null;
            BufferedReader reader = null;
            try {


                URL url = new URL(str_API_URL);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setRequestProperty("Content-Type", "application/json");

                // getResponseCode sends the request; for error statuses getInputStream throws
                // IOException, which ends in the catch that returns null with foundFlights empty.
                int responseCode = connection.getResponseCode();

                // Read the response
                reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                // Lines are joined with no separator, which does not change the JSON.
                StringBuilder response = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                reader.close();

                // Close the connection
                connection.disconnect();

            // Other success codes are read but never parsed, so they also end with no matches.
            if (responseCode == HttpURLConnection.HTTP_OK){

                responseBody = response.toString();
                try {
                    // The records sit under result, then response, then the data array; a missing
                    // level throws JSONException before any record is added.
                    JSONObject jsonObject = new JSONObject(responseBody);
                    JSONObject jsonObjectResult = jsonObject.getJSONObject("result");
                    JSONObject jsonObjectResponse = jsonObjectResult.getJSONObject("response");
                    JSONArray jsonArray = jsonObjectResponse.getJSONArray("data");
                    // Each record is parsed in its own try block, so one bad record never stops
                    // the loop.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        LiveFlightInfo liveFlightInfo = new LiveFlightInfo();
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        try {
                            JSONObject jsonObjectIdentity = jsonObject1.getJSONObject("identification");
                            liveFlightInfo.setStr_FlightId(jsonObjectIdentity.getString("id"));

                            JSONObject jsonObjectNumber = jsonObjectIdentity.getJSONObject("number");
                            liveFlightInfo.setStr_FlightNumber(jsonObjectNumber.getString("default"));

                            JSONObject jsonObjectStatus = jsonObject1.getJSONObject("status");
                            liveFlightInfo.setStr_FlightStatus(jsonObjectStatus.getString("text"));

                            JSONObject jsonObjectAirport = jsonObject1.getJSONObject("airport");

                            JSONObject jsonObjectDeparture = jsonObjectAirport.getJSONObject("origin");
                            liveFlightInfo.setStr_FromAirportName(jsonObjectDeparture.getString("name"));

                            JSONObject jsonObjectDepartureCode = jsonObjectDeparture.getJSONObject("code");

                            JSONObject jsonObjectLocation = jsonObjectDeparture.getJSONObject("position");
                            JSONObject jsonObjectLocationCity = jsonObjectLocation.getJSONObject("region");
                            // Shown as the city followed by the IATA code in brackets.
                            liveFlightInfo.setStr_FromCity(jsonObjectLocationCity.getString("city") + " (" + jsonObjectDepartureCode.getString("iata") + ")");

                            // org.json's getString turns a JSON null into the text "null", which
                            // is mapped to 0 here instead of being parsed.
                            liveFlightInfo.setStr_FromLat(jsonObjectLocation.getString("latitude").equals("null") ? 0 : Double.parseDouble(jsonObjectLocation.getString("latitude")));
                            liveFlightInfo.setStr_FromLon(jsonObjectLocation.getString("longitude").equals("null") ? 0 : Double.parseDouble(jsonObjectLocation.getString("longitude")));

                            JSONObject jsonObjectArrival = jsonObjectAirport.getJSONObject("destination");
                            liveFlightInfo.setStr_ToAirportName(jsonObjectArrival.getString("name"));

                            JSONObject jsonObjectArrivalCode = jsonObjectArrival.getJSONObject("code");

                            JSONObject jsonObjectArrivalLoc = jsonObjectArrival.getJSONObject("position");
                            JSONObject jsonObjectArrivalCity = jsonObjectArrivalLoc.getJSONObject("region");
                            liveFlightInfo.setStr_ToCity(jsonObjectArrivalCity.getString("city") + " (" + jsonObjectArrivalCode.getString("iata") + ")");

                            liveFlightInfo.setStr_ToLat(jsonObjectArrivalLoc.getString("latitude").equals("null") ? 0 : Double.parseDouble(jsonObjectArrivalLoc.getString("latitude")));
                            liveFlightInfo.setStr_ToLon(jsonObjectArrivalLoc.getString("longitude").equals("null") ? 0 : Double.parseDouble(jsonObjectArrivalLoc.getString("longitude")));

                            JSONObject jsonObjectTime = jsonObject1.getJSONObject("time");

                            JSONObject jsonObjectSchedule = jsonObjectTime.getJSONObject("scheduled");

                            // With no scheduled departure the value stays "N/A". convertDate
                            // cannot parse it and returns "", which cannot equal the date field
                            // once the search button has required a non-blank date, so such
                            // records are dropped at the filter.
                            String departure = "N/A";
                            if (!jsonObjectSchedule.getString("departure").equals("null")) {
                                try {
                                    // The departure is epoch seconds given as a string, shown in
                                    // the origin airport's zone.
                                    departure = provideTime(Long.parseLong(jsonObjectSchedule.getString("departure")),
                                            jsonObjectDeparture.getJSONObject("timezone").getString("name"));
                                } catch (JSONException e) {
                                    // The stack trace is printed before the record is skipped.
                                    e.printStackTrace();
                                    // A departure time zone that cannot be read skips this
                                    // record only.
                                    continue;
                                }
                            }
                            liveFlightInfo.setStr_SchDeparture(departure);
                            String arrivalTime = "N/A";
                            if (!jsonObjectSchedule.getString("arrival").equals("null")) {
                                // The arrival is shown in the destination airport's zone.
                                arrivalTime = provideTime(Long.parseLong(jsonObjectSchedule.getString("arrival")),
                                        jsonObjectArrival.getJSONObject("timezone").getString("name"));
                            }
                            liveFlightInfo.setStr_SchArrival(arrivalTime);

                            liveFlightInfo.setStr_FromTimeZone(jsonObjectDeparture.getJSONObject("timezone").getString("name"));
                            liveFlightInfo.setStr_ToTimeZone(jsonObjectArrival.getJSONObject("timezone").getString("name"));

                            // The real departure also falls back to "N/A" when the feed gives
                            // null.
                            JSONObject jsonObjectReal = jsonObjectTime.getJSONObject("real");
                            String departureReal = "N/A";
                            if (!jsonObjectReal.getString("departure").equals("null")) {
                                departureReal = provideTime(Long.parseLong(jsonObjectReal.getString("departure")),
                                        jsonObjectDeparture.getJSONObject("timezone").getString("name"));
                            }
                            liveFlightInfo.setStr_ActDeparture(departureReal);

                            // The estimated arrival, not a real one, is what is stored through
                            // setStr_actualArrival.
                            JSONObject jsonObjectEstimate = jsonObjectTime.getJSONObject("estimated");
                            String eta = "N/A";
                            if (!jsonObjectEstimate.getString("arrival").equals("null")) {
                                eta = provideTime(Long.parseLong(jsonObjectEstimate.getString("arrival")),
                                        jsonObjectArrival.getJSONObject("timezone").getString("name"));
                            }
                            liveFlightInfo.setStr_actualArrival(eta);

                            JSONObject jsonObjectAirline = jsonObject1.getJSONObject("airline");
                            liveFlightInfo.setStr_AirlineName(jsonObjectAirline.getString("name"));

                            JSONObject jsonObjectAirlineCode = jsonObjectAirline.getJSONObject("code");
                            liveFlightInfo.setStr_AirlineIata(jsonObjectAirlineCode.getString("icao"));
                            liveFlightInfo.setStr_AirlineCode(jsonObjectAirlineCode.getString("iata"));

                            // The scheduled departure string is already in the origin zone;
                            // convertDate parses and formats it in the same default zone, so the
                            // day it yields is the origin's local day and is compared with the
                            // yyyy-MM-dd field text.
                            if (convertDate(liveFlightInfo.getStr_SchDeparture()).equals(edt_DateNo.getText().toString()))
                                foundFlights.add(liveFlightInfo);

                        } catch (Exception ex) {
                            // Any missing key or bad number in one record skips only that record.
                            continue;
                        }
                    }

                } catch (JSONException e) {
                    // Only the top-level lookups can reach here, since the inner catch handles
                    // every record, so foundFlights is empty.
                    return null;
                }

            }}catch (IOException e1) {
                    // Covers a bad URL, network failures and error statuses; the finally block
                    // still runs.
                    return null;
                } finally {
                    // Closing or disconnecting again after the normal path has no further effect.
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            // Reached after a successful parse or a non-200 status; the matches are already in
            // foundFlights.
            return null;
        }
    }

    /**
     * time is in epoch seconds: 1500 becomes 1,500,000 ms. An unknown zone ID makes TimeZone fall
     * back to GMT. The month name is English, as convertDate parses it.
     */
    public String provideTime(long time, String zone) {
        //provides time according to date time zones
        Date date = new Date(time * 1000L);
        // hh is the 12-hour clock with the marker, so 13:30 local time is written as 01:30 PM.
        SimpleDateFormat format = new SimpleDateFormat("dd/MMM/yyyy hh:mm a", Locale.ENGLISH);
        // The zone ID comes from the record's timezone name.
        TimeZone zoneTime = TimeZone.getTimeZone(zone);
        format.setTimeZone(zoneTime);
        return format.format(date);
    }

    /**
     * Reverses provideTime's pattern into yyyy-MM-dd; any string it cannot parse, such as "N/A",
     * gives "".
     */
    public String convertDate(String str_date) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MMM/yyyy hh:mm a", Locale.ENGLISH);
            Date date = inputFormat.parse(str_date);
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            return outputFormat.format(date);
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * A new dialog is built on each call and stored in the field so onDestroy can dismiss it.
     * Being non-cancelable, it closes only through the btnYes view.
     */
    public void noFlightFound() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_flight_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();

        ((LinearLayout) dialog.findViewById(R.id.btnYes)).setOnClickListener(view -> dialog.dismiss());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // There is no break, so after finish the call still goes on to the superclass handler.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onResume() {
        try {
            // Hides the playback bar and restarts the video, which also resumes it after
            // completion; the try block absorbs a null controller or manager.
            mediaController.setVisibility(View.GONE);
            videoPlayerManager.videoView.start();
        } catch (Exception e) {

        }
        super.onResume();
    }

    /**
     * Holds the video view the activity drives directly, plus a MediaPlayer that stays null unless
     * initializeMediaPlayer runs.
     */
    public static class VideoPlayerManager {

        public MediaPlayer mediaPlayer;
        public VideoView videoView;
        private Context context;

        /**
         * References are dropped before release; if mediaPlayer was never created, the exception
         * from the call on null is caught and the field is still left null.
         */
        public void remove() {
            context = null;
            videoView = null;
            try {
                mediaPlayer.setOnCompletionListener(null);
                mediaPlayer.release();
            } catch (Exception ignored) {
                mediaPlayer = null;
            }
            mediaPlayer = null;
        }

        public VideoPlayerManager(Context context, VideoView videoView) {
            this.context = context;
            this.videoView = videoView;
        }

        public void initializeMediaPlayer(Uri videoUri) {
            // MediaPlayer.create returns null if it cannot prepare the URI, which is why the
            // release paths check for null or catch the failure.
            mediaPlayer = MediaPlayer.create(context, videoUri);
            videoView.setVideoURI(videoUri);
            videoView.start();
        }

        /**
         * Clearing the listener first means no completion callback arrives during release; the
         * null check makes repeated calls harmless.
         */
        public void releaseMediaPlayer() {
            if (mediaPlayer != null) {
                mediaPlayer.setOnCompletionListener(null);
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

}
