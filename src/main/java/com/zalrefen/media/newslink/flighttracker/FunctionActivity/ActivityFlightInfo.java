/*
 * Shows the details of a single flight. It reads a flight id from the launching intent, fetches
 * that flight's JSON over HTTP in a background task, fills a LiveFlightInfo from it, then writes
 * its fields into the layout and draws the route on a map. If the request fails, returns a non-200
 * status or cannot be parsed, the LiveFlightInfo carried in the intent is shown instead, and
 * isNotFound switches the result step to a reduced display. The map and the flight data can arrive
 * in either order, and isRoutePending lets whichever comes second draw the route. onDestroy
 * releases the views, the map, the HTTP client and the progress dialog.
 */
package com.zalrefen.media.newslink.flighttracker.FunctionActivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.flighttracker.Model.LiveFlightInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Both places that touch the map, onMapReady and onPostExecute, run on the main thread, so
 * googleMap and isRoutePending are never read and written from two threads at once.
 */
public class ActivityFlightInfo extends AppCompatActivity implements OnMapReadyCallback {

    Toolbar toolbar;
    GoogleMap googleMap;
    TextView txt_FlightNo, txt_FlightStatus,txt_ArrAirportName,txt_ArrGate,txt_ArrIataCode,txt_ArrTerminal
            ,txt_FromDate,txt_ToDate,txt_DepAirportName,txt_DepGate,txt_DepIataCode,txt_DepTerminal
            ,txt_FromSchDep,txt_FromActDep,txt_ToSchArr,txt_ToActArr,txt_AirlineName,txt_Iata
            ,txt_AircraftName,txt_RegNo;

    /**
     * liveFlightInfo starts as an empty object that the background task fills; on any failure path
     * it is replaced by liveFlightInfoIntent, the object read from the intent.
     */
    LiveFlightInfo liveFlightInfo,liveFlightInfoIntent;

    String str_FlightId;

    OkHttpClient okHttpClient;

    ProgressDialog progressDialog;

    /**
     * Set by doInBackground on each failure path; onPostExecute then blanks terminals and gates,
     * hides the aircraft panel and rebuilds the date and time views from the intent object's
     * strings.
     */
    boolean isNotFound = false;

    /**
     * Set when the flight data is ready before the map is; onMapReady clears it as it draws, so
     * the route is drawn only once from that side.
     */
    boolean isRoutePending = false;

    RoundedImageView img_AircraftLogo,img_AirlineLogo;

    Activity _activity = ActivityFlightInfo.this;

    RelativeLayout rel_AircraftInfo;

    /**
     * Each release step is wrapped in its own try, so an exception in one step does not skip the
     * later ones or the call to super.onDestroy at the end.
     */
    @Override
    public void onDestroy() {
        if(googleMap != null){
            try{
                googleMap.clear();
            }catch (Exception e){}
            googleMap = null;
        }
        img_AircraftLogo = null;
        img_AirlineLogo = null;
        liveFlightInfo = null;
        liveFlightInfoIntent = null;
        rel_AircraftInfo = null;
        str_FlightId = null;
        toolbar =null;
        txt_AircraftName = null;
        txt_AirlineName =null;
        txt_ArrAirportName =null;
        txt_ArrGate = null;
        txt_ArrIataCode = null;
        txt_ArrTerminal = null;
        txt_DepAirportName = null;
        txt_DepGate =null;
        txt_DepIataCode = null;
        txt_DepTerminal =null;
        txt_FlightNo = null;
        txt_FlightStatus = null;
        txt_FromActDep = null;
        txt_FromDate = null;
        txt_FromSchDep =null;
        txt_Iata = null;
        txt_RegNo =null;
        txt_ToActArr =null;
        txt_ToDate = null;
        txt_ToSchArr =null;
        _activity = null;
        if(okHttpClient != null){
            try{
                // getTaskRunner$okhttp is the Kotlin-internal accessor for the client's task
                // runner, and cancelAll cancels the tasks queued on it.
                okHttpClient.getTaskRunner$okhttp().cancelAll();
            }catch (Exception e){}
            okHttpClient = null;
        }
        if(progressDialog != null) {
            try {
                // The dialog belongs to this activity's window, so it is dismissed before
                // super.onDestroy; a dialog still showing when the activity is destroyed leaks its
                // window.
                progressDialog.dismiss();
            } catch (Exception e) {
            }
            progressDialog = null;
        }
        super.onDestroy();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme comes from the "Dark" flag in the app's private preferences, defaulting to
        // light, and is set before setContentView so the inflated layout and toolbar use it.
        SharedPreferences prefs = getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE);
        if (prefs.getBoolean("Dark", false)) {
            setTheme(R.style.AppThemeActionBarDark);
        } else {
            setTheme(R.style.AppThemeActionBarLight);
        }

        setContentView(R.layout.activity_flight_info);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just given the
        // layout's toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow1);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map is delivered later through onMapReady, which can come before or after the flight
        // data.
        mapFragment.getMapAsync(this);

        // "flightId" selects the flight to fetch. "flightData" is only shown when the fetch
        // fails or its response cannot be parsed.
        str_FlightId = getIntent().getStringExtra("flightId");
        System.out.println(str_FlightId);
        liveFlightInfoIntent = (LiveFlightInfo) getIntent().getSerializableExtra("flightData");
        // onPostExecute reads this field rather than the task's return value, so the object must
        // exist before the task starts.
        liveFlightInfo = new LiveFlightInfo();

        okHttpClient = new OkHttpClient();

        initID();
        // Runs after initID because the result step writes to every view.
        new GetFlightData(okHttpClient).execute();

    }
    /**
     * Looks up every view the result step writes to. setSelected(true) on the airport name views
     * is what lets a marquee ellipsize, if the layout sets one, scroll long names.
     */
    private void initID() {
        txt_ArrAirportName = (TextView) findViewById(R.id.txt_ArrAirportName);
        rel_AircraftInfo = (RelativeLayout) findViewById(R.id.rel_AircraftInfo);
        txt_ArrAirportName.setSelected(true);
        txt_ArrIataCode = (TextView) findViewById(R.id.txt_ArrIataCode);
        txt_FromDate = (TextView) findViewById(R.id.txt_FromDate);
        txt_ToDate = (TextView) findViewById(R.id.txt_ToDate);
        txt_DepAirportName = (TextView) findViewById(R.id.txt_DepAirportName);
        txt_DepAirportName.setSelected(true);
        txt_DepIataCode = (TextView) findViewById(R.id.txt_DepIataCode);
        txt_DepTerminal = (TextView) findViewById(R.id.txt_DepTerminal);
        txt_DepGate = (TextView) findViewById(R.id.txt_DepGate);
        txt_ArrTerminal = (TextView) findViewById(R.id.txt_ArrTerminal);
        txt_ArrGate = (TextView) findViewById(R.id.txt_ArrGate);
        txt_FlightNo = (TextView) findViewById(R.id.txt_FlightNo);
        txt_FlightStatus = (TextView) findViewById(R.id.txt_FlightStatus);
        txt_FromSchDep = (TextView) findViewById(R.id.txt_FromSchDep);
        txt_FromActDep = (TextView) findViewById(R.id.txt_FromActDep);
        txt_ToSchArr = (TextView) findViewById(R.id.txt_ToSchArr);
        txt_ToActArr = (TextView) findViewById(R.id.txt_ToActArr);
        txt_AirlineName = (TextView) findViewById(R.id.txt_AirlineName);
        txt_Iata = (TextView) findViewById(R.id.txt_Iata);
        img_AirlineLogo = (RoundedImageView) findViewById(R.id.img_AirlineLogo);
        txt_AircraftName = (TextView) findViewById(R.id.txt_AircraftName);
        txt_RegNo = (TextView) findViewById(R.id.txt_RegNo);
        img_AircraftLogo = (RoundedImageView) findViewById(R.id.img_AircraftLogo);
    }

    /**
     * googleMap is stored first so that a result arriving later draws directly. The pending flag
     * is cleared before drawing, and an exception while drawing is only logged.
     */
    @Override
    public void onMapReady(GoogleMap mMap) {
        googleMap = mMap;
        if (isRoutePending) {
            isRoutePending = false;
            try {
                drawRoute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Draws a geodesic black line from origin to destination and one marker at each end, titled
     * with its airport name, then animates the camera to the destination at zoom 2, a wide view.
     * It needs googleMap to be non-null and the coordinates to be set in liveFlightInfo; on the
     * fallback path these come from the intent object.
     */
    private void drawRoute() {
        ArrayList<LatLng> latLngs = new ArrayList<>();
        PolylineOptions polylineOptions = new PolylineOptions();
        latLngs.add(new LatLng(liveFlightInfo.getStr_FromLat(),liveFlightInfo.getStr_FromLon()));
        latLngs.add(new LatLng(liveFlightInfo.getStr_ToLat(),liveFlightInfo.getStr_ToLon()));

        polylineOptions.width(7);
        polylineOptions.geodesic(true);
        polylineOptions.color(getResources().getColor(R.color.black));
        polylineOptions.addAll(latLngs);
        googleMap.addPolyline(polylineOptions).setGeodesic(true);

        googleMap.addMarker(new MarkerOptions()
                .position(new LatLng(liveFlightInfo.getStr_FromLat(),liveFlightInfo.getStr_FromLon()))
                .title(liveFlightInfo.getStr_FromAirportName()));
        googleMap.addMarker(new MarkerOptions()
                .position(new LatLng(liveFlightInfo.getStr_ToLat(),liveFlightInfo.getStr_ToLon()))
                .title(liveFlightInfo.getStr_ToAirportName()));

        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(liveFlightInfo.getStr_ToLat(),
                liveFlightInfo.getStr_ToLon()),2));
    }

    /**
     * Takes a Unix time in seconds, multiplies it by 1000 for the milliseconds Date expects, and
     * formats it on a 12-hour clock in the named zone. Example: timestamp 0 with "UTC" gives
     * "12:00 AM", with the AM/PM text following the default locale. An unknown zone name makes
     * TimeZone fall back to GMT instead of throwing.
     */
    public String provideTime(long timestamp,String s){
        Date date = new Date(timestamp*1000L);
        TimeZone tz = TimeZone.getTimeZone(s);
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
        sdf.setTimeZone(tz);
        return sdf.format(date);
    }
    /**
     * Uses the same conversion as provideTime but formats a day-month-year date. Timestamp 0 with
     * "UTC" gives "01 Jan 1970", with the month name in the default locale.
     */
    public String provideDate(long timestamp,String s){
        Date date = new Date(timestamp*1000L);
        TimeZone tz = TimeZone.getTimeZone(s);
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
        sdf.setTimeZone(tz);
        return sdf.format(date);
    }
    /**
     * The up arrow finishes the activity, and the item is still passed to the superclass, whose
     * result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Runs the fetch in three steps. onPreExecute shows a blocking dialog on the main thread,
     * doInBackground downloads and parses into the outer fields, and onPostExecute copies those
     * fields into the views. Being an inner class, it shares the activity's fields directly.
     */
    @SuppressLint("StaticFieldLeak")
    class GetFlightData extends AsyncTask<Void, Void,String >{

        public GetFlightData(OkHttpClient mClient) {
            this.mClient = mClient;
        }

        final OkHttpClient mClient;
        /**
         * Formatted scheduled dates, written by doInBackground and read by onPostExecute. On the
         * fallback paths they stay null, and the isNotFound block then rewrites the date views.
         */
        String str_FromDate, str_ToDate;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(ActivityFlightInfo.this);
            progressDialog.setTitle("Loading..");
            progressDialog.setMessage("Please Wait.....");
            // The dialog is not cancelable, so back cannot close it before the result step runs;
            // it is closed in onPostExecute or in onDestroy.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            // The null check covers the case where onDestroy has already dismissed and cleared the
            // dialog.
            if(progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
            try {
                txt_FlightNo.setText(liveFlightInfo.getStr_FlightNumber());
                txt_FlightStatus.setText(liveFlightInfo.getStr_FlightStatus());
                txt_ArrAirportName.setText(liveFlightInfo.getStr_ToAirportName());
                txt_ArrIataCode.setText(liveFlightInfo.getStr_ToCity());
                txt_ArrIataCode.setSelected(true);
                txt_DepAirportName.setText(liveFlightInfo.getStr_FromAirportName());
                txt_DepIataCode.setText(liveFlightInfo.getStr_FromCity());
                txt_FromSchDep.setText(liveFlightInfo.getStr_SchDeparture());
                txt_FromActDep.setText(liveFlightInfo.getStr_ActDeparture());
                txt_ToSchArr.setText(liveFlightInfo.getStr_SchArrival());
                txt_ToActArr.setText(liveFlightInfo.getStr_actualArrival());
                txt_FromDate.setText(str_FromDate);
                txt_ToDate.setText(str_ToDate);
                // Terminal and gate show "--" when null. doInBackground already turns a JSON null
                // into "--", so this check matters for the intent object.
                txt_DepTerminal.setText(liveFlightInfo.getStr_FromTerminal() ==null ?"--" : liveFlightInfo.getStr_FromTerminal());
                txt_DepGate.setText(liveFlightInfo.getStr_FromGate() ==null ?"--" : liveFlightInfo.getStr_FromGate());
                txt_ArrTerminal.setText(liveFlightInfo.getStr_ToTerminal() ==null ?"--" : liveFlightInfo.getStr_ToTerminal());
                txt_ArrGate.setText(liveFlightInfo.getStr_ToGate()==null ?"--" : liveFlightInfo.getStr_ToGate());
                txt_AirlineName.setText(liveFlightInfo.getStr_AirlineName());
                txt_Iata.setText(liveFlightInfo.getStr_AirlineIata());
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.ic_launcher_round)
                        .error(R.drawable.ic_launcher_round);
                // The logo URL is built from the airline code field, which doInBackground fills
                // from the "iata" key. The placeholder shows while loading and the same image
                // replaces a failed load. The application context ties the load to the app's
                // lifecycle rather than this activity's.
                Glide.with(ActivityFlightInfo.this.getApplicationContext())
                        .load("https://res.cloudinary.com/wego/w_70,h_70,f_auto,fl_lossy,q_80/v20190207/flights/airlines_square/"+liveFlightInfo.getStr_AirlineCode()+".png")
                        .apply(options)
                        .into(img_AirlineLogo);
                txt_AircraftName.setText(liveFlightInfo.getStr_AircraftName());
                txt_RegNo.setText(liveFlightInfo.getStr_AircraftReg());
                System.out.println(liveFlightInfo.getStr_AircraftUrl());
                // When no large image was listed the URL stays null, and with no fallback drawable
                // set Glide shows the error drawable.
                Glide.with(ActivityFlightInfo.this.getApplicationContext())
                        .load(liveFlightInfo.getStr_AircraftUrl())
                        .apply(options)
                        .into(img_AircraftLogo);

                // If onMapReady has not run yet, the route is drawn from onMapReady instead.
                if (googleMap != null) {
                    drawRoute();
                } else {
                    isRoutePending = true;
                }
                // This block runs after the normal assignments so that it overrides them for
                // intent data. Each time string is split on spaces: part 0 goes to a date view and
                // part 1 to a time view, so "A B" shows A and B, while an empty string shows the
                // dash placeholders. A null value, or one without a space where part 1 is read,
                // throws into the catch below and leaves the later views as already set.
                if(isNotFound){
                    txt_ArrTerminal.setText("--");
                    txt_DepTerminal.setText("--");
                    txt_ArrGate.setText("--");
                    txt_DepGate.setText("--");

                    rel_AircraftInfo.setVisibility(View.GONE);

                    txt_FromDate.setText(!"".equals(liveFlightInfo.getStr_SchDeparture()) ?liveFlightInfo.getStr_SchDeparture().split(" ")[0] :"--/--/---");
                    txt_ToDate.setText(!"".equals(liveFlightInfo.getStr_SchArrival()) ? liveFlightInfo.getStr_SchArrival().split(" ")[0] : "--/--/---");

                    txt_FromSchDep.setText(!"".equals(liveFlightInfo.getStr_SchDeparture()) ? liveFlightInfo.getStr_SchDeparture().split(" ")[1]:"--:--");
                    txt_ToSchArr.setText(!"".equals(liveFlightInfo.getStr_SchArrival()) ? liveFlightInfo.getStr_SchArrival().split(" ")[1] :"--:--");

                    txt_FromActDep.setText(!"".equals(liveFlightInfo.getStr_ActDeparture()) ? liveFlightInfo.getStr_ActDeparture().split(" ")[1]:"--:--");
                    txt_ToActArr.setText(!"".equals(liveFlightInfo.getStr_actualArrival()) ? liveFlightInfo.getStr_actualArrival().split(" ")[1]:"--:--");

                }

            }catch (Exception e){
                e.printStackTrace();
            }
        }
        /**
         * Returns null on every path; results travel through liveFlightInfo, str_FromDate,
         * str_ToDate and isNotFound instead. The flight id is appended to the query string as it
         * is.
         */
        @Override
        public String doInBackground(Void... voids) {
            String strURL = "https://data-live.flightradar24.com/clickhandler?flight="+str_FlightId+"&notrail=true&device=android";

            URL url = null;
            HttpURLConnection conn = null;
            BufferedReader br = null;
            try {
                url = new URL(strURL);
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");   // optional defaults to get
                conn.setRequestProperty("Content-Type", "application/json");
                // getResponseCode sends the request. The body is then read line by line and joined
                // without separators, which keeps the JSON intact.
                int responseCode = conn.getResponseCode();
                br =  new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String line = "";
                StringBuilder sb = new StringBuilder();
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
                // These are closed here and again in finally; a second close has no effect under
                // the Closeable contract.
                br.close();
                conn.disconnect();

                // The body is read before the status is checked. Error statuses usually throw from
                // getInputStream into the IOException catch, and this check covers the other
                // non-200 codes. Either way the data passed in with the intent is shown instead.
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    liveFlightInfo = liveFlightInfoIntent;
                    isNotFound  = true;
                    return null;
                }
                try {

                    // Any missing key or wrong type throws into the catch below, which discards
                    // everything parsed so far by swapping in the intent object.
                    JSONObject jsonObject = new JSONObject(sb.toString());
                    JSONObject identification = jsonObject.getJSONObject("identification");
                    liveFlightInfo.setStr_FlightId(identification.getString("id"));
                    JSONObject number = identification.getJSONObject("number");
                    liveFlightInfo.setStr_FlightNumber(number.getString("default"));
                    JSONObject status = jsonObject.getJSONObject("status");
                    liveFlightInfo.setStr_FlightStatus(status.getString("text"));
                    JSONObject airport = jsonObject.getJSONObject("airport");
                    JSONObject from = airport.getJSONObject("origin");
                    liveFlightInfo.setStr_FromAirportName(from.getString("name"));
                    JSONObject code = from.getJSONObject("code");
                    JSONObject position = from.getJSONObject("position");
                    JSONObject region = position.getJSONObject("region");
                    liveFlightInfo.setStr_FromLat(position.getDouble("latitude"));
                    liveFlightInfo.setStr_FromLon(position.getDouble("longitude"));
                    // The city label joins the region city and the IATA code, so city "X" with
                    // code "ABC" gives "X (ABC)".
                    liveFlightInfo.setStr_FromCity(region.getString("city")+" ("+code.getString("iata")+")");
                    JSONObject info = from.getJSONObject("info");
                    // For a JSON null, org.json's getString returns the text "null", and that text
                    // is mapped to "--"; a missing key still throws.
                    liveFlightInfo.setStr_FromTerminal(info.getString("terminal").equals("null")? "--" :info.getString("terminal"));
                    liveFlightInfo.setStr_FromGate(info.getString("gate").equals("null")? "--" :info.getString("gate"));
                    JSONObject to = airport.getJSONObject("destination");
                    liveFlightInfo.setStr_ToAirportName(to.getString("name"));
                    JSONObject code1 = to.getJSONObject("code");
                    JSONObject position1 = to.getJSONObject("position");
                    JSONObject region1 = position1.getJSONObject("region");
                    liveFlightInfo.setStr_ToLat(position1.getDouble("latitude"));
                    liveFlightInfo.setStr_ToLon(position1.getDouble("longitude"));
                    liveFlightInfo.setStr_ToCity(region1.getString("city")+" ("+code1.getString("iata")+")");
                    JSONObject info1 = to.getJSONObject("info");
                    liveFlightInfo.setStr_ToTerminal(info1.getString("terminal").equals("null")? "--" : info1.getString("terminal"));
                    liveFlightInfo.setStr_ToGate(info1.getString("gate").equals("null")? "--" : info1.getString("gate"));
                    JSONObject time = jsonObject.getJSONObject("time");
                    JSONObject scheduled = time.getJSONObject("scheduled");
                    // Scheduled times are Unix seconds. Departure is formatted in the origin's
                    // zone and arrival in the destination's, so each side shows its local time,
                    // and a JSON null becomes "N/A".
                    String startTime =  scheduled.getString("departure").equals("null") ? "N/A" :
                            provideTime(Long.parseLong(scheduled.getString("departure")),
                                    from.getJSONObject("timezone").getString("name"));
                    liveFlightInfo.setStr_SchDeparture(startTime);
                    String endTime = scheduled.getString("arrival").equals("null") ? "N/A" :
                            provideTime(Long.parseLong(scheduled.getString("arrival")),
                                    to.getJSONObject("timezone").getString("name"));
                    liveFlightInfo.setStr_SchArrival(endTime);
                    // The dates reuse the same timestamps and zones as the times above, so the
                    // date and time views agree on the local day.
                    str_FromDate = (!scheduled.getString("departure").equals("null")
                            ? provideDate(Long.parseLong(scheduled.getString("departure")),
                            from.getJSONObject("timezone").getString("name")): "N/A");
                    str_ToDate = (scheduled.getString("arrival").equals("null") ? "N/A" :
                            provideDate(Long.parseLong(scheduled.getString("arrival")),
                                    to.getJSONObject("timezone").getString("name")));

                    JSONObject real = time.getJSONObject("real");
                    // Actual departure is taken from the "real" block.
                    String actStart = real.getString("departure").equals("null") ? "N/A" :
                            provideTime(Long.parseLong(real.getString("departure")),
                                    from.getJSONObject("timezone").getString("name"));
                    liveFlightInfo.setStr_ActDeparture(actStart);
                    JSONObject est = time.getJSONObject("estimated");

                    // The arrival shown as actual is taken from the "estimated" block, not from
                    // "real".
                    String actualArr = est.getString("arrival").equals("null") ? "N/A" :
                            provideTime(Long.parseLong(est.getString("arrival")),
                                    to.getJSONObject("timezone").getString("name"));
                    liveFlightInfo.setStr_actualArrival(actualArr);
                    JSONObject airline = jsonObject.getJSONObject("airline");
                    liveFlightInfo.setStr_AirlineName(airline.getString("name"));
                    JSONObject codeAir = airline.getJSONObject("code");
                    // The view named for IATA receives the "icao" value, while the airline code
                    // used for the logo URL receives "iata".
                    liveFlightInfo.setStr_AirlineIata(codeAir.getString("icao"));
                    liveFlightInfo.setStr_AirlineCode(codeAir.getString("iata"));
                    JSONObject aircraft = jsonObject.getJSONObject("aircraft");
                    liveFlightInfo.setStr_AircraftReg(aircraft.getString("registration"));
                    JSONObject model = aircraft.getJSONObject("model");
                    liveFlightInfo.setStr_AircraftName(model.getString("text"));
                    // optJSONObject and optJSONArray return null instead of throwing, so a flight
                    // without images still parses.
                    JSONObject imgData = aircraft.optJSONObject("images");
                    JSONArray large = imgData == null ? null : imgData.optJSONArray("large");
                    // Takes the first large image. A missing or empty list leaves the image URL
                    // unset and keeps the fields already parsed in this block.
                    if (large != null && large.length() > 0) {
                        liveFlightInfo.setStr_AircraftUrl(large.getJSONObject(0).getString("src"));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Fall back to the data passed in with the intent
                    liveFlightInfo = liveFlightInfoIntent;
                    isNotFound  = true;
                }

            }
                catch (IOException e) {
                // A malformed URL also lands here, since MalformedURLException is an IOException.
                e.printStackTrace();
                // Fall back to the data passed in with the intent
                liveFlightInfo = liveFlightInfoIntent;
                isNotFound  = true;
            } finally {
                // The finally block runs on every path, including after the early return for a
                // non-200 status.
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException e) {
                    }
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
            return null;
        }
    }

    /**
     * Finishes without calling super, so back closes this screen the same way the up arrow does.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
