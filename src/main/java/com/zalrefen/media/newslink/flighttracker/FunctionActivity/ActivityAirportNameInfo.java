/*
 * Shows details for one airport, identified by the ICAO code passed in the "icao" extra. It
 * fetches a JSON record over HTTP with OkHttp on a background task, fills a set of text views and
 * pins the airport on a Google Map. onCreate reads the code, creates the dialog, client and empty
 * AirportNameInfo, requests the map asynchronously and starts the task. onMapReady stores the map,
 * doInBackground fills the shared AirportNameInfo, and onPostExecute copies it into the views and
 * adds a marker only if the map arrived first. onDestroy cancels the client's work, dismisses the
 * dialog and nulls the fields, and onPostExecute checks for those null fields.
 */
package com.zalrefen.media.newslink.flighttracker.FunctionActivity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.flighttracker.Model.AirportNameInfo;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityAirportNameInfo extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Null until onMapReady runs and again after onDestroy.
     */
    private GoogleMap googleMap;
    /**
     * Created empty in onCreate, written on the background thread and read on the main thread in
     * onPostExecute.
     */
    AirportNameInfo airportNameInfo;
    OkHttpClient okHttpClient;
    ProgressDialog progressDialog;
    /**
     * When the "icao" extra is absent this is null, and string concatenation then puts the text
     * "null" into the request URL.
     */
    String str_Code;
    TextView txt_AirportName, txt_AirportLocation, txt_AirportCountry, txt_AirportState, txt_AirportCity,
            txt_AirportPostal, txt_AirportPhone, txt_Website, txt_StreetNumber, txt_StreetName;
    Toolbar toolbar;
    Activity _activity = this;

    /**
     * Tears down in a fixed order: map markers, pending HTTP work, then the dialog and view
     * references, and only after that the superclass.
     */
    @Override
    public void onDestroy() {
        _activity = null;
        airportNameInfo = null;
        if (googleMap != null) {
            googleMap.clear();
            googleMap = null;
        }

        if (okHttpClient != null) {
            try{
                // Cancels the tasks on the client's task runner. Any exception is swallowed so the
                // teardown goes on.
                okHttpClient.getTaskRunner$okhttp().cancelAll();
            }catch (Exception e){}
            okHttpClient = null;
        }

        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
            }
            progressDialog = null;
        }

        progressDialog = null;
        str_Code = null;
        toolbar = null;
        txt_AirportCity = null;
        txt_AirportCountry = null;
        txt_AirportLocation = null;
        txt_AirportName = null;
        txt_AirportPhone = null;
        txt_AirportPostal = null;
        txt_AirportState = null;
        txt_StreetName = null;
        txt_StreetNumber = null;
        txt_Website = null;
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false)) {
            setTheme(R.style.AppThemeActionBarDark);
        } else {
            setTheme(R.style.AppThemeActionBarLight);
        }
        setContentView(R.layout.activity_airport_name_info);
        // This is a local variable, so the toolbar field is left unassigned here.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow1);
        str_Code = getIntent().getStringExtra("icao");
        progressDialog = new ProgressDialog(this);
        okHttpClient = new OkHttpClient();
        airportNameInfo = new AirportNameInfo();
        // getMapAsync calls onMapReady later. Whether that happens before or after the task
        // finishes is not fixed, which is why onPostExecute checks googleMap.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        initId();
        new storeAirportNameInfo(okHttpClient).execute();
    }

    private void initId() {
        txt_AirportName = findViewById(R.id.txt_AirportName);
        txt_AirportLocation = findViewById(R.id.txt_AirportLocation);
        txt_AirportCountry = findViewById(R.id.txt_AirportCountry);
        txt_AirportState = findViewById(R.id.txt_AirportState);
        txt_AirportCity = findViewById(R.id.txt_AirportCity);
        txt_AirportPostal = findViewById(R.id.txt_AirportPostal);
        txt_AirportPhone = findViewById(R.id.txt_AirportPhone);
        txt_Website = findViewById(R.id.txt_Website);
        txt_StreetNumber = findViewById(R.id.txt_StreetNumber);
        txt_StreetName = findViewById(R.id.txt_StreetName);

    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        this.googleMap = googleMap;
    }


    /**
     * Fetches the airport record for str_Code and fills the shared AirportNameInfo, then shows it
     * and pins it on the map.
     */
    class storeAirportNameInfo extends AsyncTask<Void, Void, String> {
        final OkHttpClient httpClient;
        /**
         * Built when the task is constructed. For example, a code "KJFK" gives a URL ending in
         * "?icao=KJFK".
         */
        final String str_API_URL = "https://rapidapi.p.rapidapi.com/airport?icao=" + str_Code;
        String str_AirportResponse;

        public storeAirportNameInfo(OkHttpClient httpClient) {
            this.httpClient = httpClient;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.setTitle("Loading..");
            progressDialog.setMessage("Please Wait.....");
            progressDialog.show();
        }

        /**
         * Map marker icons take bitmaps, so the vector drawable is rasterised at its intrinsic
         * size into an ARGB_8888 bitmap.
         */
        private BitmapDescriptor bitmapDescriptorFromVector(Context context, int vectorDrawableResourceId) {
            Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorDrawableResourceId);
            vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
            Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.draw(canvas);
            return BitmapDescriptorFactory.fromBitmap(bitmap);
        }


        @Override
        public String doInBackground(Void... voids) {
            // onDestroy nulls the field, so the task fills the object it started with.
            AirportNameInfo airportNameInfo = ActivityAirportNameInfo.this.airportNameInfo;
            // Returns early if onDestroy ran before the task started.
            if (airportNameInfo == null) return null;
            try {
                Request request = new Request.Builder()
                        .url(str_API_URL)
                        .get()
                        .header("x-rapidapi-host", "airport-info.p.rapidapi.com")
                        .header("x-rapidapi-key", "YOUR_RAPIDAPI_KEY")
                        .build();
                // try-with-resources closes the response, and with it the body, whatever the
                // outcome.
                try (Response response = httpClient.newCall(request).execute()) {
                    Log.d("DataInHistory", "Code: " + response.code());
                    // The body is read before the status check, so it is consumed for every status
                    // code.
                    str_AirportResponse = response.body().string();
                    // Only a 200 reply is parsed. Any other status leaves airportNameInfo as it
                    // was, and onPostExecute still shows it.
                    if (response.code() == 200) {
                        try {
                            // optString yields an empty string for a missing key. getDouble throws
                            // on a missing key, so the coordinates are read last.
                            JSONObject json = new JSONObject(str_AirportResponse);
                            airportNameInfo.setStr_Name(json.optString("name"));
                            airportNameInfo.setStr_Country(json.optString("country"));
                            airportNameInfo.setStr_State(json.optString("state"));
                            airportNameInfo.setStr_City(json.optString("city"));
                            airportNameInfo.setStr_CountryCode(json.optString("country_iso"));
                            airportNameInfo.setStr_Iata(json.optString("iata"));
                            airportNameInfo.setStr_Icao(json.optString("icao"));
                            airportNameInfo.setStr_Location(json.optString("location"));
                            airportNameInfo.setStr_Phone(json.optString("phone"));
                            airportNameInfo.setStr_PostalCode(json.optString("postal_code"));
                            airportNameInfo.setStr_Website(json.optString("website"));
                            airportNameInfo.setStr_StreetNo(json.optString("street_number"));
                            airportNameInfo.setStreetName(json.optString("street"));
                            // If either coordinate is missing, the text fields above are already
                            // set, and latitude and longitude keep whatever the model held before.
                            airportNameInfo.setStr_Lat(json.getDouble("latitude"));
                            airportNameInfo.setStr_Lon(json.getDouble("longitude"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The result is always null. onPostExecute reads the shared model instead of this
            // value.
            return null;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            // The dialog is dismissed before the null checks, so it closes even when the views are
            // already cleared.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // Both fields are null after onDestroy, so a task that finishes late stops here.
            if (airportNameInfo == null || txt_AirportName == null) return;
            txt_AirportName.setText(airportNameInfo.getStr_Name());
            txt_AirportLocation.setText(airportNameInfo.getStr_Location());
            // Combines name and ISO code. For example, "Canada" and "CA" give "Canada (CA)", and a
            // missing code gives "Canada ()".
            txt_AirportCountry.setText(airportNameInfo.getStr_Country() + " (" + airportNameInfo.getStr_CountryCode() + ")");
            txt_AirportState.setText(airportNameInfo.getStr_State());
            txt_AirportCity.setText(airportNameInfo.getStr_City());
            txt_AirportPostal.setText(airportNameInfo.getStr_PostalCode());
            txt_AirportPhone.setText(airportNameInfo.getStr_Phone());
            txt_Website.setText(airportNameInfo.getStr_Website());
            txt_StreetName.setText(airportNameInfo.getStreetName());
            txt_StreetNumber.setText(airportNameInfo.getStr_StreetNo());
            // googleMap is set only in onMapReady; without a map the marker is skipped.
            if (googleMap == null) return;
            LatLng position = new LatLng(airportNameInfo.getStr_Lat(), airportNameInfo.getStr_Lon());
            googleMap.addMarker(new MarkerOptions()
                    .position(position)
                    .title(airportNameInfo.getStr_Name())
                    .icon(bitmapDescriptorFromVector(ActivityAirportNameInfo.this, R.drawable.ic_airport_pin_icon)));
            // The camera is centred on the airport first, then animated to zoom level 7.
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(position));
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(7));
            Log.e("ActivityAirportNameInfo", "onPostExecute: " + position);
        }
    }

    /**
     * The toolbar's home arrow closes this screen.
     */
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back finishes the activity directly, without calling the superclass method.
        finish();
    }
}
