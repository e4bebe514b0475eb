/*
 * Loads airport records from a bundled JSON asset on a background task, lists them in a
 * RecyclerView and filters them as the user types. The AsyncTask fills airportNameList off the
 * main thread, then its onPostExecute builds the adapter over that list. The TextWatcher calls
 * getFilterData, which stores the matches in airportNames and hands them to the adapter. A tap
 * takes the ICAO code from the filtered or the full list, depending on whether the search box is
 * empty, and opens ActivityAirportNameInfo with it. onDestroy clears the view, dialog and adapter
 * fields, and onPostExecute checks them so a load that finishes late does nothing.
 */
package com.zalrefen.media.newslink.flighttracker.FunctionActivity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.flighttracker.Adapter.AdapterAirportName;
import com.zalrefen.media.newslink.flighttracker.Model.AirportName;
import com.zalrefen.media.newslink.flighttracker.OnItemClickListener.OnItemClickListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityAirportName extends AppCompatActivity implements OnItemClickListener {
    RecyclerView rv_AirportList;
    /**
     * Full record list, filled once by the background task and read by the filter and by OnClick
     * when the search box is empty.
     */
    List<AirportName> airportNameList = new ArrayList<>();
    AdapterAirportName airportsAdapter;
    ProgressDialog progressDialog;
    Toolbar toolbar;
    Activity _activity = this;
    EditText edt_Search;
    /**
     * Result of the last non-empty search. It is null until the first query and is replaced on
     * every call to getFilterData.
     */
    List<AirportName> airportNames;

    /**
     * Releases the views, dialog and adapter before the superclass teardown, so a task that
     * finishes later finds null fields and skips its UI work.
     */
    @Override
    public void onDestroy() {
        _activity = null;
        edt_Search = null;
        // Detaching the layout manager and adapter breaks the links from the RecyclerView to them
        // before the field is dropped.
        if (rv_AirportList != null) {
            rv_AirportList.setLayoutManager(null);
            rv_AirportList.setAdapter(null);
            rv_AirportList = null;
        }

        if (progressDialog != null) {
            // dismiss() can throw if the dialog's window is already gone. The exception is
            // swallowed so the rest of onDestroy still runs.
            try {
                progressDialog.dismiss();
                progressDialog = null;
            } catch (Exception e) {
            }

        }
        toolbar = null;
        if (airportsAdapter != null) {
            airportsAdapter.remove();
            airportsAdapter = null;
        }
        airportsAdapter = null;
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView so the layout inflates with it. It is dark
        // only when the "Dark" preference is true and light otherwise, including when the
        // preference was never stored.
        if (getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false)) {
            setTheme(R.style.AppThemeActionBarDark);
        } else {
            setTheme(R.style.AppThemeActionBarLight);
        }
        setContentView(R.layout.activity_airport_name);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow1);
        // edt_Search is assigned in initId, so this call has to come before the listener is
        // attached below.
        initId();
        // The list stays empty and the adapter null until this task's onPostExecute runs.
        new getAirportName().execute();


        edt_Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    getFilterData(s.toString());
                } else if (airportsAdapter != null) {
                    // An empty query shows the full list again, matching what OnClick expects
                    airportsAdapter.updateList(airportNameList);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });
    }

    private void initId() {

        rv_AirportList = findViewById(R.id.rv_AirportList);
        edt_Search = findViewById(R.id.edt_Search);

    }

    /**
     * Case-insensitive substring match on country, name and state. City is not searched. For
     * example, "ka" matches a record whose state is "Kansas" and one whose name is "Kandahar
     * International".
     */
    void getFilterData(String newText) {
        airportNames = new ArrayList<>();
        String query = newText.toLowerCase();
        for (AirportName airportNameData : airportNameList) {
            if (airportNameData.getStr_AirportCountry().toLowerCase().contains(query) || airportNameData.getStr_AirportName().toLowerCase().contains(query) || airportNameData.getStr_AirportState().toLowerCase().contains(query)) {
                airportNames.add(airportNameData);
            }
        }
        airportsAdapter.updateList(airportNames);
    }

    @Override
    public void OnClick(View view, int position) {
        String str_ICAO;
        // Positions come from whatever list the adapter shows, so a non-empty query indexes
        // airportNames and an empty one indexes airportNameList.
        if (!edt_Search.getText().toString().equals("")) {
            str_ICAO = airportNames.get(position).getStr_AirportICAOCode();
        } else {
            str_ICAO = airportNameList.get(position).getStr_AirportICAOCode();
        }
        Intent intent = new Intent(getApplicationContext(), ActivityAirportNameInfo.class);
        // ActivityAirportNameInfo reads the code back under this same "icao" key.
        intent.putExtra("icao", str_ICAO);
        startActivity(intent);
    }

    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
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
     * The String result is the raw JSON text, or null on failure. onPostExecute ignores it and
     * uses airportNameList directly.
     */
    private class getAirportName extends AsyncTask<Void, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled, so input is blocked until onPostExecute dismisses
            // it.
            progressDialog = new ProgressDialog(ActivityAirportName.this);
            progressDialog.setMessage("Please wait... Loading");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }


        @Override
        public String doInBackground(Void... voids) {
            String json = null;
            try {
                InputStream is = getAssets().open("airports.json");
                // The whole asset is read into a single buffer sized from available() and decoded
                // as UTF-8.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                json = new String(buffer, "UTF-8");

                JSONArray jsonArray = new JSONArray(json);
                // Every element needs all six keys. getString throws JSONException on a missing
                // key, which ends the loop and keeps the records added before it.
                for (int i = 0; i < jsonArray.length(); i++) {
                    AirportName airportNameData = new AirportName();
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    airportNameData.setStr_AirportName(jsonObject.getString("name"));
                    airportNameData.setStr_AirportCity(jsonObject.getString("city"));
                    airportNameData.setStr_AirportState(jsonObject.getString("state"));
                    airportNameData.setStr_AirportCountry(jsonObject.getString("country"));
                    airportNameData.setStr_AirportTimeZone(jsonObject.getString("tz"));
                    airportNameData.setStr_AirportICAOCode(jsonObject.getString("icao"));
                    airportNameList.add(airportNameData);

                }

            } catch (IOException | JSONException e) {
                e.printStackTrace();
                json = null;
            }
            return json;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            // onDestroy nulls both fields. If the activity is gone, the task returns here without
            // touching any views.
            if (rv_AirportList == null || progressDialog == null) {
                return;
            }
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // The adapter gets the full list and this activity as its click listener, which routes
            // taps to OnClick.
            airportsAdapter = new AdapterAirportName(ActivityAirportName.this, airportNameList, ActivityAirportName.this);
            rv_AirportList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            rv_AirportList.setItemAnimator(new DefaultItemAnimator());
            rv_AirportList.setAdapter(airportsAdapter);
        }


    }
}
