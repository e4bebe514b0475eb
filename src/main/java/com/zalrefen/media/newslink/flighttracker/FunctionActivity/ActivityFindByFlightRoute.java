/*
 * Lets the user search flights between two airports and lists the ones departing today. A
 * background task loads airport suggestions from a bundled JSON asset into both autocomplete
 * fields. A search starts either from the search button or from a history entry passed in the
 * "value" extra, and runs a remote route query that fills liveFlightList. When it finishes, the
 * search is saved to the history database unless it came from history. A chain of detail tasks
 * then fetches flight lists for up to eight of those results, one after another, and keeps only
 * flights scheduled to depart today; they are shown in a RecyclerView, and tapping a row opens
 * ActivityFlightInfo. A bundled video plays in a VideoView, paused and resumed with the activity.
 */
package com.zalrefen.media.newslink.flighttracker.FunctionActivity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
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
import com.zalrefen.media.newslink.flighttracker.Model.FlightRelatedAirports;
import com.zalrefen.media.newslink.flighttracker.Model.LiveFlight;
import com.zalrefen.media.newslink.flighttracker.Model.LiveFlightInfo;
import com.zalrefen.media.newslink.flighttracker.OnItemClickListener.OnItemClickListener;
import com.zalrefen.media.newslink.flighttracker.start.ConnectivityReceiver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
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
 * Implements OnItemClickListener for AdapterCurrentFlightDetail, so the positions passed to
 * OnClick index liveFlightInfoList, the list that adapter is built from.
 */
public class ActivityFindByFlightRoute extends AppCompatActivity implements OnItemClickListener {
    /**
     * progressDialog covers a route search and its whole detail chain; progressDialog1 covers only
     * the loading of the airport asset.
     */
    ProgressDialog progressDialog, progressDialog1;
    LinearLayout ll_Swap;
    Toolbar toolbar;
    AutoCompleteTextView txt_From, txt_To;
    ImageView img_SearchFlight;
    TextView txt_NoMsg;
    Dialog dialog;
    RecyclerView rv_LiveFlight;
    /**
     * Owns the VideoView used for playback; onDestroy clears its listener, calls remove and drops
     * it.
     */
    public VideoPlayerManager videoPlayerManager;
    MediaController mediaController;
    /**
     * Results of the route query. It is cleared before each search, and the detail chain then
     * walks it by index, using int_TotalFlight as a 1-based position.
     */
    List<LiveFlight> liveFlightList = new ArrayList<>();
    /**
     * Accumulates today's flights from every detail task of one search. Rows shown on screen and
     * the positions handed to OnClick both come from this list.
     */
    List<LiveFlightInfo> liveFlightInfoList = new ArrayList<>();
    AdapterCurrentFlightDetail adapterCurrentFlightDetail;
    DataBaseHelper dataBaseHelper;
    /**
     * True when the activity was opened with a history extra. It stops
     * storeFlightDataInHistory.onPostExecute from writing the same search again, and the search
     * button resets it to false.
     */
    boolean isFromHistory = false;
    /**
     * Codes that are actually sent in the route query, kept apart from the visible field text.
     * They are set by suggestion clicks, by swapping, by the history extra, or by the search
     * button's fallback to the typed text.
     */
    String str_FromVal = "", str_ToVal = "";
    /**
     * Suggestion strings of the form "city - name - country - code". FlightRouteDataTask fills it
     * on a worker thread and then hands it to the adapter on the UI thread.
     */
    List<String> airportList = new ArrayList<>();
    /**
     * Passed into both search task types; onDestroy cancels its task runner.
     */
    OkHttpClient okHttpClient;
    /**
     * Number of detail tasks started for the current search. It is set to 1 when the first one is
     * launched and is capped at 8 by the chain in getFlightInfoByRoute.onPostExecute.
     */
    int int_TotalFlight = 0;
    /**
     * Set when the activity is constructed. onDestroy nulls it, and the tasks' onPostExecute
     * methods return early when it is null, so results that arrive after destruction do not touch
     * cleared views.
     */
    Context _context = ActivityFindByFlightRoute.this;

    @Override
    public void onDestroy() {
        // Cleared first, so any task still running finds it null in onPostExecute and leaves the
        // views alone while they are being released below.
        _context = null;
        txt_NoMsg = null;
        str_FromVal = null;
        str_ToVal = null;
        ll_Swap = null;
        txt_From = null;
        txt_To = null;
        if (okHttpClient != null) {
            // Cancels the client's queued work. Any exception is swallowed, because the activity
            // is being destroyed either way.
            try {okHttpClient.getTaskRunner$okhttp().cancelAll();} catch (Exception ex) {}
            okHttpClient = null;
        }
        if (dataBaseHelper != null) {
            try {dataBaseHelper.close();} catch (Exception ex) {}
            dataBaseHelper = null;
        }
        if (rv_LiveFlight != null) {
            // Detaching the layout manager and adapter drops the RecyclerView's references to them
            // before the field itself is cleared.
            rv_LiveFlight.setLayoutManager(null);
            rv_LiveFlight.setAdapter(null);
            rv_LiveFlight = null;
        }
        if (dialog != null) {
            // Dismissing the no-flight dialog and both progress dialogs here keeps them from
            // staying attached to a window that is going away.
            try {dialog.dismiss();} catch (Exception ex) {}
            dialog = null;
        }
        if (progressDialog != null) {
            try {progressDialog.dismiss();} catch (Exception ex) {}
            progressDialog = null;
        }
        if (progressDialog1 != null) {
            try {progressDialog1.dismiss();} catch (Exception ex) {}
            progressDialog1 = null;
        }
        toolbar = null;
        if (null != adapterCurrentFlightDetail) {
            adapterCurrentFlightDetail.remove();
            adapterCurrentFlightDetail = null;
        }
        adapterCurrentFlightDetail = null;
        if (null != videoPlayerManager) {
            try {
                // The completion listener is a lambda that reads videoPlayerManager, so it is
                // cleared before the manager is released. remove() then drops the view and
                // releases a MediaPlayer if one was ever created.
                videoPlayerManager.videoView.setOnCompletionListener(null);
                videoPlayerManager.remove();
                videoPlayerManager = null;
            } catch (Exception ex) {}
        }
        if (null != mediaController) {
            mediaController.removeAllViews();
        }
        mediaController = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The try lets a missing manager or view pass silently, so pausing never throws.
        try {videoPlayerManager.videoView.pause();} catch (Exception ex) {}
        super.onPause();
    }

    @Override
    public void onResume() {
        try {
            // Hides the controller overlay and resumes playback. onResume also runs right after
            // onCreate, where start has already been called.
            mediaController.setVisibility(View.GONE);
            videoPlayerManager.videoView.start();
        } catch (Exception ex) {}
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme choice comes from the "Dark" flag in the app's private preferences and defaults to
        // the light theme.
        SharedPreferences sp_Edit = this.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        boolean useDarkTheme = sp_Edit.getBoolean("Dark", false);
        if (useDarkTheme) {
            setTheme(R.style.AppThemeActionBarDark);
        } else {
            setTheme(R.style.AppThemeActionBarLight);
        }
        setContentView(R.layout.activity_find_by_flight_route);
        videoPlayerManager = new VideoPlayerManager(ActivityFindByFlightRoute.this, (VideoView) findViewById(R.id.videoView_flight));
        String videoPath;
        if (new Random().nextInt(10) > 5) {
            videoPath = "android.resource://" + getPackageName() + "/" + R.raw.vadvideo;
        } else {
            videoPath = "android.resource://" + getPackageName() + "/" + R.raw.vadvideo;
        }
        // An android.resource URI built from the package name and a raw resource id points the
        // VideoView at a video bundled in the app.
        Uri videoUri = Uri.parse(videoPath);
        mediaController = new MediaController(ActivityFindByFlightRoute.this);
        // The controller is anchored to the video view and attached to it, so its playback
        // controls appear over the video.
        mediaController.setAnchorView(videoPlayerManager.videoView);
        videoPlayerManager.videoView.setMediaController(mediaController);
        videoPlayerManager.videoView.setVideoURI(videoUri);
        videoPlayerManager.videoView.start();

        // When the video reaches its end, playback is stopped instead of repeated; any exception
        // from stopping is ignored.
        videoPlayerManager.videoView.setOnCompletionListener(mediaPlayer -> {
            try {
                videoPlayerManager.videoView.stopPlayback();
            } catch (Exception ex) {}
        });

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because the toolbar was just installed as the
        // action bar; the home button acts as back, see onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow1);
        // Missing connectivity only produces a toast. Setup continues, and a later request that
        // cannot connect leaves the result list empty.
        if (!ConnectivityReceiver.isConnected(_context)) {
            Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
        }

        okHttpClient = new OkHttpClient();
        dataBaseHelper = new DataBaseHelper(this);
        initId();

        // Any extras at all are taken to mean a history entry. The "value" extra must then be
        // present and contain "##"; otherwise the split or the index [1] throws.
        if (getIntent().getExtras() != null) {
            isFromHistory = true;
            // History entries are stored as "FROM##TO"
            String[] str_Val = getIntent().getStringExtra("value").split("##");
            txt_From.setText(str_Val[0]);
            txt_To.setText(str_Val[1]);
            str_FromVal = str_Val[0];
            str_ToVal = str_Val[1];
            liveFlightList.clear();
            // The search starts at once with the stored codes, and isFromHistory keeps it from
            // being saved to history a second time.
            new storeFlightDataInHistory(okHttpClient).execute();
        }
        txt_From.setDropDownBackgroundResource(R.color.white);
        txt_To.setDropDownBackgroundResource(R.color.white);

        txt_From.setOnItemClickListener((parent, arg1, pos, id) -> {
            String selection = parent.getItemAtPosition(pos).toString();
            // Suggestion rows are built as "city - name - country - code", so the part after the
            // last " - " is the code, trimmed here. Only str_FromVal feeds the query,
            // not the visible text.
            str_FromVal = selection.substring(selection.lastIndexOf(" - ") + 3).trim();
            // For "Paris - Charles de Gaulle - France - CDG" the field shows "Paris - CDG", while
            // str_FromVal holds "CDG".
            txt_From.setText(selection.split(" - ")[0] + " - " + str_FromVal);
        });
        txt_To.setOnItemClickListener((parent, arg1, pos, id) -> {
            String selection = parent.getItemAtPosition(pos).toString();
            str_ToVal = selection.substring(selection.lastIndexOf(" - ") + 3).trim();
            txt_To.setText(selection.split(" - ")[0] + " - " + str_ToVal);
        });

        rv_LiveFlight.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv_LiveFlight.setItemAnimator(new DefaultItemAnimator());
        // Swaps both the visible texts and the stored codes, so each field's text still ends with
        // its own code and the search button's endsWith check keeps the codes.
        ll_Swap.setOnClickListener(view -> {
            String str_1, str_2;
            str_1 = txt_To.getText().toString();
            str_2 = txt_From.getText().toString();

            txt_To.setText(str_2);
            txt_From.setText(str_1);
            str_1 = str_ToVal;
            str_ToVal = str_FromVal;
            str_FromVal = str_1;
        });

        img_SearchFlight.setOnClickListener(view -> {
            // Only checks that the visible text is non-blank. Text typed without picking a
            // suggestion (it does not end with the stored code) is taken as the code itself.
            if (txt_From.getText().toString().trim().equals("") || txt_To.getText().toString().trim().equals("")) {
                Toast.makeText(getApplicationContext(), "Please fill in all the required fields.", Toast.LENGTH_SHORT).show();
            } else {
                // Example: text "Paris - CDG" with stored "CDG" ends with the code, so "CDG" is
                // kept. Text "LHR" typed over it with stored "CDG" does not, so str_FromVal
                // becomes "LHR".
                if (str_FromVal.trim().equals("") || !txt_From.getText().toString().trim().endsWith(str_FromVal.trim())) str_FromVal = txt_From.getText().toString().trim();
                if (str_ToVal.trim().equals("") || !txt_To.getText().toString().trim().endsWith(str_ToVal.trim())) str_ToVal = txt_To.getText().toString().trim();
                // Resetting the counter and clearing both lists keeps results from an earlier
                // search out of the new one.
                int_TotalFlight = 0;
                View view1 = getCurrentFocus();
                if (view1 != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                }
                liveFlightList.clear();
                liveFlightInfoList.clear();
                isFromHistory = false;
                new storeFlightDataInHistory(okHttpClient).execute();
            }
        });
        // Suggestions are loaded on every creation. Until this task finishes, the fields have no
        // adapter and show no suggestions.
        new FlightRouteDataTask().execute("");
    }

    /**
     * Runs the route query. The URL is built in the constructor from str_FromVal and str_ToVal, so
     * edits made afterwards do not change a query already started. Each code is encoded with
     * Uri.encode and the two are joined by "-"; for example, "CDG" and "LHR" give query=CDG-LHR.
     */
    class storeFlightDataInHistory extends AsyncTask<Void, Void, String> {
        final String API_URL;
        final OkHttpClient mClient;

        public storeFlightDataInHistory(OkHttpClient mClient) {
            Log.e("MYTAG", "ErrorNo: storeFlightDataInHistory1111: " + str_FromVal.trim());
            Log.e("MYTAG", "ErrorNo: storeFlightDataInHistory1111: " + str_ToVal.trim());
            this.API_URL = "https://www.flightradar24.com/v1/search/web/find?query=" + Uri.encode(str_FromVal.trim()) + "-" + Uri.encode(str_ToVal.trim());
            this.mClient = mClient;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled and stays up across the whole detail chain. It is
            // dismissed only when the chain ends or when no flights are found.
            progressDialog = new ProgressDialog(ActivityFindByFlightRoute.this);
            progressDialog.setTitle("Loading..");
            progressDialog.setMessage("Please Wait.....");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public String doInBackground(Void... voids) {
            String jsonResponse = null;
            try {
                Log.e("MYTAG", "ErrorNo: my link:" + API_URL.toString());
                String response = readBody(API_URL);
                // A status other than 200 yields null. liveFlightList then stays empty, so
                // onPostExecute shows the no-flight dialog.
                if (response == null) {
                    return null;
                }
                Log.e("MYTAG", "ErrorNo: myjsone:" + response.toString());
                JSONArray jsonArray = null;
                JSONObject jsonObject;
                LiveFlight liveFlight;
                try {
                    JSONObject jsonObjects = new JSONObject(response.toString());
                    jsonArray = jsonObjects.getJSONArray("results");
                    // A missing required key throws, and the inner catch ends the loop. Entries
                    // added before that point stay in the list.
                    for (int j = 0; j < jsonArray.length(); j++) {
                        jsonObject = jsonArray.getJSONObject(j);

                        String str_Id = "", str_Label = "", str_Type = "";
                        String str_Lat = "", str_Lon = "", str_From = "", str_To = "", str_AcType = "", str_Route = "", str_Reg = "", str_CallSign = "", str_Operator = "";
                        liveFlight = new LiveFlight();

                        str_Id = jsonObject.getString("id");
                        str_Label = jsonObject.getString("label");
                        str_Type = jsonObject.getString("type");
                        JSONObject postObject = jsonObject.getJSONObject("detail");
                        str_Lat = (isKeyAvailable(postObject, "lat")) ? postObject.getString("lat") : "0.0";
                        str_Lon = (isKeyAvailable(postObject, "lon")) ? postObject.getString("lon") : "0.0";
                        str_From = (isKeyAvailable(postObject, "schd_from")) ? postObject.getString("schd_from") : txt_From.getText().toString();
                        str_To = (isKeyAvailable(postObject, "schd_to")) ? postObject.getString("schd_to") : txt_To.getText().toString();
                        str_AcType = (isKeyAvailable(postObject, "ac_type")) ? postObject.getString("ac_type") : "";
                        str_Route = (isKeyAvailable(postObject, "route")) ? postObject.getString("route") : "";
                        str_Reg = (isKeyAvailable(postObject, "reg")) ? postObject.getString("reg") : "";
                        str_CallSign = (isKeyAvailable(postObject, "callsign")) ? postObject.getString("callsign") : "";
                        str_Operator = (isKeyAvailable(postObject, "operator")) ? postObject.getString("operator") : "";

                        liveFlight.setStr_Id(str_Id);
                        liveFlight.setStr_Label(str_Label);
                        liveFlight.setStr_Type(str_Type);

                        liveFlight.setStr_Lat(str_Lat);
                        liveFlight.setStr_Lon(str_Lon);
                        liveFlight.setStr_From(str_From);
                        liveFlight.setStr_To(str_To);

                        liveFlight.setStr_AcType(str_AcType);
                        liveFlight.setStr_Route(str_Route);
                        liveFlight.setStr_Reg(str_Reg);

                        liveFlight.setStr_CallSign(str_CallSign);
                        liveFlight.setStr_Operator(str_Operator);
                        liveFlightList.add(liveFlight);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The result is always null. onPostExecute ignores it and reads liveFlightList,
                // which is filled here before onPostExecute runs, since AsyncTask calls it after
                // doInBackground returns.
                jsonResponse = null;
            } catch (Exception e) {
                e.printStackTrace();
                jsonResponse = null;
            }
            return jsonResponse;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            if (_context == null) {
                return;
            }
            // The history row is written once the request ends, whether or not any flights were
            // found. Its value uses the "FROM##TO" form that onCreate splits when a history entry
            // is opened.
            if (!isFromHistory) {
                AllSearchHistory searchHistory = new AllSearchHistory();
                searchHistory.setStr_Type("SearchByRoute");
                searchHistory.setStr_Value(str_FromVal.trim() + "##" + str_ToVal.trim());
                searchHistory.setStr_DateTime(getCurrentDateTime());
                System.out.println(getCurrentDateTime());
                dataBaseHelper.addSearchHistory(searchHistory);
            }
            try {
                if (liveFlightList.size() > 0) {
                    txt_NoMsg.setVisibility(View.GONE);
                    // Marks that the detail task for entry 0 is being started; the chain continues
                    // from this count.
                    int_TotalFlight = 1;
                    // The part of the label before the first "/" is the detail query; for example,
                    // a label "A/B" queries "A".
                    new getFlightInfoByRoute(okHttpClient, liveFlightList.get(0).getStr_Label().split("/")[0]).execute();
                } else {
                    // With no results, the list is cleared, the dialog is shown, and an empty
                    // adapter is set, so rows from a previous search disappear.
                    liveFlightInfoList.clear();
                    noFlightFound();
                    adapterCurrentFlightDetail = new AdapterCurrentFlightDetail(ActivityFindByFlightRoute.this, liveFlightInfoList, ActivityFindByFlightRoute.this);
                    rv_LiveFlight.setAdapter(adapterCurrentFlightDetail);
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * GETs address as JSON and returns the body, or null when the status is not 200.
     * HttpURLConnection.getInputStream() throws for status 400 and above. The reader and the
     * connection are closed either way.
     */
    private static String readBody(String address) throws IOException {
        HttpURLConnection urlConnection = (HttpURLConnection) new URL(address).openConnection();
        try {
            urlConnection.setRequestMethod("GET");
            // readLine drops line terminators, so a multi-line body is joined into one line; JSON
            // parsing is not affected by that.
            urlConnection.setRequestProperty("Content-Type", "application/json");
            int responseCode = urlConnection.getResponseCode();
            StringBuilder response = new StringBuilder();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()))) {
                String inputLine;
                while ((inputLine = in.readLine()) != null) {
                    response.append(inputLine);
                }
            }
            return responseCode == HttpURLConnection.HTTP_OK ? response.toString() : null;
        } finally {
            urlConnection.disconnect();
        }
    }

    /**
     * One step of the detail chain. Each instance fetches the flight list for one label, keeps
     * today's flights in its own foundFlights, and on the UI thread appends them to the shared
     * list and starts the next instance.
     */
    public class getFlightInfoByRoute extends AsyncTask<Void, Void, String> {
        String str_API_URL = "";
        final OkHttpClient httpClient;
        /**
         * A separate list for each task means the background thread never touches
         * liveFlightInfoList, which the adapter on the UI thread is showing.
         */
        final List<LiveFlightInfo> foundFlights = new ArrayList<>();

        public getFlightInfoByRoute(OkHttpClient httpClient, String str_Label) {
            this.httpClient = httpClient;
            // The label is trimmed but not URL-encoded. Only page 0 with limit=100 is requested,
            // so at most 100 entries are read for each label.
            this.str_API_URL = "https://api.flightradar24.com/common/v1/flight/list.json?query=" + str_Label.trim() + "&fetchBy=flight&page=0&limit=100&timestamp=0&device=android";
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(Void... voids) {
            try {
                String response = readBody(str_API_URL);
                if (response == null) {
                    return null;
                }
                JSONArray dataArr = null;
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    JSONObject postObject = jsonObject.getJSONObject("result");
                    JSONObject responseObject = postObject.getJSONObject("response");

                    dataArr = responseObject.getJSONArray("data");

                    JSONObject jsonObj, identificationObj, statusObj, airportObj, timeObj, airlineObj, originObj, originPositionObj, originRegionObj, originCodeObj;
                    JSONObject destinationObj, destinationCodeObj, destinationPositionObj, destinationRegionObj;

                    for (int j = 0; j < dataArr.length(); j++) {
                        try {
                            String str_Number = "", str_FlightStatus = "", str_SchDeparture = "", str_SchArrival = "0", str_ActDeparture = "0";
                            String str_AirlineName = "", str_AirlineIata = "", str_AirlineCode = "", str_FlightId = "";
                            String str_FromAirportName = "", str_FromCity = "", str_actualArrival = "", str_FromTimeZone = "", str_ToTimeZone = "";
                            String str_ToAirportName = "", str_ToCity = "";
                            Double str_FromLat = 0.0, str_FromLon = 0.0;
                            Double str_ToLat = 0.0, str_ToLon = 0.0;

                            LiveFlightInfo liveFlightInfo = new LiveFlightInfo();
                            jsonObj = dataArr.getJSONObject(j);
                            identificationObj = jsonObj.getJSONObject("identification");
                            str_FlightId = identificationObj.getString("id");
                            str_Number = identificationObj.getJSONObject("number").getString("default");

                            statusObj = jsonObj.getJSONObject("status");
                            str_FlightStatus = statusObj.getString("text");

                            airportObj = jsonObj.getJSONObject("airport");
                            originObj = airportObj.getJSONObject("origin");
                            str_FromAirportName = originObj.getString("name");

                            originCodeObj = originObj.getJSONObject("code");
                            originPositionObj = originObj.getJSONObject("position");
                            originRegionObj = originPositionObj.getJSONObject("region");
                            str_FromCity = originRegionObj.getString("city");
                            str_FromCity += " (" + originCodeObj.getString("iata") + ")";

                            // getString returns the text "null" for a JSON null, so comparing with
                            // "null" catches missing coordinates and stores 0.0 instead.
                            str_FromLat = (originPositionObj.getString("latitude").equals("null")) ? 0.0 : Double.parseDouble(originPositionObj.getString("latitude"));
                            str_FromLon = (originPositionObj.getString("longitude").equals("null")) ? 0.0 : Double.parseDouble(originPositionObj.getString("longitude"));

                            destinationObj = airportObj.getJSONObject("destination");
                            str_ToAirportName = destinationObj.getString("name");

                            destinationCodeObj = destinationObj.getJSONObject("code");
                            destinationPositionObj = destinationObj.getJSONObject("position");
                            destinationRegionObj = destinationPositionObj.getJSONObject("region");
                            str_ToCity = destinationRegionObj.getString("city");
                            str_ToCity += " (" + destinationCodeObj.getString("iata") + ")";

                            str_ToLat = (destinationPositionObj.getString("latitude").equals("null")) ? 0.0 : Double.parseDouble(destinationPositionObj.getString("latitude"));
                            str_ToLon = (destinationPositionObj.getString("longitude").equals("null")) ? 0.0 : Double.parseDouble(destinationPositionObj.getString("longitude"));

                            timeObj = jsonObj.getJSONObject("time");
                            JSONObject timeObj1 = timeObj.getJSONObject("scheduled");
                            // Timestamps are in seconds and are formatted in the time zone of the
                            // airport they belong to. A null time becomes "N/A".
                            str_SchDeparture = (timeObj1.getString("departure").equals("null")) ? "N/A" : provideTime(Long.parseLong(timeObj1.getString("departure")), originObj.getJSONObject("timezone").getString("name"));
                            str_SchArrival = (timeObj1.getString("arrival").equals("null")) ? "N/A" : provideTime(Long.parseLong(timeObj1.getString("arrival")), destinationObj.getJSONObject("timezone").getString("name"));

                            str_FromTimeZone = originObj.getJSONObject("timezone").getString("name");
                            str_ToTimeZone = destinationObj.getJSONObject("timezone").getString("name");

                            JSONObject timeObj2 = timeObj.getJSONObject("real");
                            str_ActDeparture = (timeObj2.getString("departure").equals("null")) ? "N/A" : provideTime(Long.parseLong(timeObj2.getString("departure")), originObj.getJSONObject("timezone").getString("name"));

                            JSONObject timeObject3 = timeObj.getJSONObject("estimated");
                            str_actualArrival = (timeObject3.getString("arrival").equals("null")) ? "N/A" : provideTime(Long.parseLong(timeObject3.getString("arrival")), destinationObj.getJSONObject("timezone").getString("name"));

                            airlineObj = jsonObj.getJSONObject("airline");
                            str_AirlineName = airlineObj.getString("name");
                            JSONObject airlineCodes = airlineObj.getJSONObject("code");
                            str_AirlineIata = airlineCodes.getString("icao");
                            str_AirlineCode = airlineCodes.getString("iata");

                            liveFlightInfo.setStr_FlightId(str_FlightId);
                            liveFlightInfo.setStr_FlightNumber(str_Number);
                            liveFlightInfo.setStr_FlightStatus(str_FlightStatus);
                            liveFlightInfo.setStr_SchDeparture(str_SchDeparture);
                            liveFlightInfo.setStr_SchArrival(str_SchArrival);
                            liveFlightInfo.setStr_ActDeparture(str_ActDeparture);
                            liveFlightInfo.setStr_AirlineName(str_AirlineName);
                            liveFlightInfo.setStr_AirlineIata(str_AirlineIata);
                            liveFlightInfo.setStr_AirlineCode(str_AirlineCode);

                            liveFlightInfo.setStr_FromAirportName(str_FromAirportName);
                            liveFlightInfo.setStr_FromCity(str_FromCity);
                            liveFlightInfo.setStr_FromLat(str_FromLat);
                            liveFlightInfo.setStr_FromLon(str_FromLon);
                            liveFlightInfo.setStr_actualArrival(str_actualArrival);
                            liveFlightInfo.setStr_FromTimeZone(str_FromTimeZone);
                            liveFlightInfo.setStr_ToTimeZone(str_ToTimeZone);

                            liveFlightInfo.setStr_ToAirportName(str_ToAirportName);
                            liveFlightInfo.setStr_ToCity(str_ToCity);
                            liveFlightInfo.setStr_ToLat(str_ToLat);
                            liveFlightInfo.setStr_ToLon(str_ToLon);
                            // Only flights scheduled to depart today are listed
                            if (convertDate(liveFlightInfo.getStr_SchDeparture()).equals(provideTodayDate())) {
                                foundFlights.add(liveFlightInfo);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.e("MYTAG", "ErrorNo:1 doInBackground:" + e);
                            // One malformed entry is skipped and the rest of the page is still
                            // read. Flights already added stay in the list, and onPostExecute
                            // still advances the chain.
                            continue;
                        } catch (Exception e) {
                            Log.e("MYTAG", "ErrorNo:2 doInBackground:" + e);
                            continue;
                        }
                    }
                } catch (JSONException e) {
                    Log.e("MYTAG", "ErrorNo:4 doInBackground:" + e);
                } catch (Exception e) {
                    Log.e("MYTAG", "ErrorNo:5 doInBackground:" + e);
                }
            } catch (IOException e) {
                Log.e("MYTAG", "ErrorNo:6 doInBackground:" + e);
            }
            // Always returns null; the results travel to onPostExecute through foundFlights.
            return null;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            if (_context == null) {
                return;
            }
            liveFlightInfoList.addAll(foundFlights);
            if (liveFlightInfoList.size() > 0) {
                adapterCurrentFlightDetail = new AdapterCurrentFlightDetail(ActivityFindByFlightRoute.this, liveFlightInfoList, ActivityFindByFlightRoute.this);
                rv_LiveFlight.setAdapter(adapterCurrentFlightDetail);
            }
            // Fetch details for the found flights one after another, at most 8
            if (int_TotalFlight != liveFlightList.size() && int_TotalFlight < 8) {
                int_TotalFlight++;
                // Trace with 3 route results: after the task for index 0 (count 1) ends, 1 != 3,
                // so count becomes 2 and index 1 starts; next count 3 starts index 2; after that 3
                // == 3 and the dialog closes. With 20 results the chain stops once count reaches
                // 8, after entries 0 through 7.
                new getFlightInfoByRoute(okHttpClient, liveFlightList.get(int_TotalFlight - 1).getStr_Label().split("/")[0]).execute();
            } else {
                // The dialog is dismissed only at the end of the chain, so it covers every detail
                // fetch.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }
    }

    /**
     * Has to run after setContentView, because findViewById searches the inflated layout.
     */
    private void initId() {
        ll_Swap = findViewById(R.id.ll_Swap);
        txt_From = findViewById(R.id.txt_From);
        txt_To = findViewById(R.id.txt_To);
        img_SearchFlight = findViewById(R.id.img_SearchFlight);
        txt_NoMsg = findViewById(R.id.txt_NoMsg);
        rv_LiveFlight = findViewById(R.id.rv_LiveFlight);
    }

    /**
     * timestamp is in seconds, and the multiplication is done in long, so it does not overflow. An
     * unknown zone id makes TimeZone.getTimeZone return GMT. The pattern uses a 12-hour clock with
     * an AM/PM marker.
     */
    public String provideTime(long timestamp, String str_Zone) {
        Date date = new Date(timestamp * 1000);
        TimeZone tzZone = TimeZone.getTimeZone(str_Zone);
        SimpleDateFormat jdf;
        String formattedDate = null;
        // English month names, the same locale convertDate parses with.
        jdf = new SimpleDateFormat("dd/MMM/yyyy hh:mm a", Locale.ENGLISH);
        jdf.setTimeZone(tzZone);
        formattedDate = jdf.format(date);
        return formattedDate;
    }

    /**
     * Uses the device's default zone. The pattern "yyyy-MM-dd" is the same one convertDate
     * outputs, so the two strings compare equal on the same day. Returns "" on failure.
     */
    public String provideTodayDate() {
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            Calendar c = Calendar.getInstance();
            c.getTime();
            return sdf1.format(c.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Turns a provideTime string into "yyyy-MM-dd". Text that does not parse, such as "N/A",
     * returns "", which never equals today's date.
     */
    public String convertDate(String str_Date) {
        try {
            SimpleDateFormat parser = new SimpleDateFormat("dd/MMM/yyyy hh:mm a", Locale.ENGLISH);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            return formatter.format(parser.parse(str_Date));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Reads the whole airports.json asset into a UTF-8 string sized from available(), and returns
     * null on an IOException.
     */
    public String readJSONFileFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("airports.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Loads airport suggestions. Only entries whose type is "Airports" are kept, and every listed
     * key is required: a missing one throws, and the catch ends the loop, keeping the airports
     * read so far.
     */
    private class FlightRouteDataTask extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog1 = new ProgressDialog(ActivityFindByFlightRoute.this);
            progressDialog1.setMessage("Please wait");
            progressDialog1.setCancelable(false);
            progressDialog1.show();
        }

        @Override
        public String doInBackground(String... strings) {
            try {
                JSONArray jsonArray = new JSONArray(readJSONFileFromAsset());
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    if (object.getString("type").equals("Airports")) {
                        FlightRelatedAirports relatedAirports = new FlightRelatedAirports();
                        relatedAirports.setStr_Name(object.getString("name"));
                        relatedAirports.setStr_Carriers(object.getString("carriers"));
                        relatedAirports.setStr_City(object.getString("city"));
                        relatedAirports.setStr_Code(object.getString("code"));
                        relatedAirports.setStr_Country(object.getString("country"));
                        relatedAirports.setStr_DirectFlights(object.getString("direct_flights"));
                        relatedAirports.setStr_RunwayLength(object.getString("runway_length"));
                        relatedAirports.setStr_Elev(object.getString("elev"));
                        relatedAirports.setStr_Email(object.getString("email"));
                        relatedAirports.setIcao(object.getString("icao"));
                        relatedAirports.setStr_Lat(object.getString("lat"));
                        relatedAirports.setStr_Lon(object.getString("lon"));
                        relatedAirports.setStr_Phone(object.getString("phone"));
                        relatedAirports.setStr_State(object.getString("state"));
                        relatedAirports.setStr_Type(object.getString("type"));
                        relatedAirports.setStr_Tz(object.getString("tz"));
                        relatedAirports.setStr_Url(object.getString("url"));
                        relatedAirports.setStr_Woeid(object.getString("woeid"));
                        // The same "city - name - country - code" layout that the item-click
                        // listeners in onCreate take apart by " - ".
                        airportList.add(relatedAirports.getStr_City() + " - " + relatedAirports.getStr_Name() + " - " + relatedAirports.getStr_Country() + " - " + relatedAirports.getStr_Code());
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            if (progressDialog1 != null && progressDialog1.isShowing()) {
                progressDialog1.dismiss();
            }
            // Returns after dismissing the dialog when the activity has already been destroyed,
            // since onDestroy nulls the fields.
            if (txt_From == null) {
                return;
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(ActivityFindByFlightRoute.this, android.R.layout.select_dialog_item, airportList);
            // Suggestions appear after two typed characters, and both fields share one adapter
            // over airportList.
            txt_From.setThreshold(2);
            txt_From.setAdapter(adapter);
            txt_To.setThreshold(2);
            txt_To.setAdapter(adapter);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 101 and 102 fill the From and To text with the "MESSAGE" extra when the
        // result is OK. Only the text changes; the search button then takes it as the code unless
        // it ends with the stored code.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getStringExtra("MESSAGE");
                txt_From.setText(result);
            }
        } else if (requestCode == 102) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getStringExtra("MESSAGE");
                txt_To.setText(result);
            }
        }
    }

    @Override
    public void OnClick(View view, int position) {
        Intent intent = new Intent(ActivityFindByFlightRoute.this.getApplicationContext(), ActivityFlightInfo.class);
        intent.putExtra("flightId", liveFlightInfoList.get(position).getStr_FlightId());
        intent.putExtra("flightData", liveFlightInfoList.get(position));
        startActivity(intent);
    }

    /**
     * Timestamp saved with each history row, formatted in the device's default locale.
     */
    public String getCurrentDateTime() {
        Date now = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm a", Locale.getDefault());
        return dateFormat.format(now);
    }

    /**
     * The dialog is kept in a field so onDestroy can dismiss it. A transparent window background
     * lets the layout's own shape show, and since the dialog cannot be cancelled, only btnYes
     * closes it.
     */
    public void noFlightFound() {
        dialog = new Dialog(ActivityFindByFlightRoute.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_flight_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(false);
        dialog.show();
        LinearLayout btnYes = dialog.findViewById(R.id.btnYes);
        btnYes.setOnClickListener(view -> {
            dialog.dismiss();
        });
    }

    /**
     * has() is true even when the value is a JSON null, in which case the caller's getString
     * returns "null".
     */
    public boolean isKeyAvailable(JSONObject obj, String key) {
        return obj.has(key);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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

    /**
     * A static nested class, so it holds no implicit reference to the activity, only the context
     * passed in, until remove() clears it.
     */
    public static class VideoPlayerManager {
        public MediaPlayer mediaPlayer;
        public VideoView videoView;
        private Context context;

        /**
         * If no MediaPlayer was ever created, release throws a NullPointerException; it is caught,
         * and the field ends up null in both cases.
         */
        public void remove() {
            context = null;
            videoView = null;
            try {
                mediaPlayer.setOnCompletionListener(null);
                mediaPlayer.release();
            } catch (Exception e) {
                mediaPlayer = null;
            }
            mediaPlayer = null;
        }

        public VideoPlayerManager(Context context, VideoView videoView) {
            this.context = context;
            this.videoView = videoView;
        }

        /**
         * MediaPlayer.create builds a player separate from the VideoView's own and returns null if
         * creation fails. The VideoView is then pointed at the same URI and started.
         */
        public void initializeMediaPlayer(Uri videoUri) {
            mediaPlayer = MediaPlayer.create(context, videoUri);
            videoView.setVideoURI(videoUri);
            videoView.start();
        }

        /**
         * Null-checked and the field cleared afterwards, so calling it again does nothing.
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
