/*
 * Shows a searchable list of airlines downloaded as JSON, and opens the running-flights screen for
 * the airline that is tapped. onCreate clears the master list and starts a background task that
 * fills it. The task's onPostExecute then builds the adapter over that list and reapplies any
 * search text typed during the download. Each edit of the search box builds a new filtered list
 * and pushes it into the adapter. A tap resolves its position against the master list or the
 * filtered list, depending on whether the box is empty.
 */
package com.zalrefen.media.newslink.flighttracker.FunctionActivity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.flighttracker.Adapter.AdapterAirlineName;
import com.zalrefen.media.newslink.flighttracker.Model.AirlineName;
import com.zalrefen.media.newslink.flighttracker.OnItemClickListener.OnItemClickListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityAirlineInfo extends AppCompatActivity implements OnItemClickListener {

  Toolbar toolbar;
  EditText edt_SearchAirline;
  /**
   * Master list filled by getAirlineInfo. filter never changes it, so clearing the search brings
   * back the full set.
   */
  List<AirlineName> AirlineNameList = new ArrayList<>();

  OkHttpClient okHttpClient;
  ProgressDialog progressDialog;
  RecyclerView rv_Airlines;
  AdapterAirlineName adapterAirlineName;
  /**
   * Result of the latest filter call, null until the first edit. OnClick indexes into it whenever
   * the search box is not empty.
   */
  List<AirlineName> airlineNames;
  Activity _activity =this;
  @Override
  public void onDestroy() {
    _activity =null;
    if(adapterAirlineName!=null)
    {
      adapterAirlineName.remove();
      adapterAirlineName = null;
    }
    adapterAirlineName = null;
    edt_SearchAirline = null;
    if(okHttpClient!=null)
    {
      try
      {
        // Exceptions from cancelling are ignored so that the rest of onDestroy still runs.
        okHttpClient.getTaskRunner$okhttp().cancelAll();
      }
      catch (Exception ignored){}
      okHttpClient = null;
    }
    if(progressDialog!=null)
    {
      try
      {
        progressDialog.dismiss();
        progressDialog = null;
      }
      catch (Exception ignored){}
    }
    // onPostExecute checks rv_Airlines for null to learn that the screen was destroyed, so the
    // field must be nulled here.
    if(rv_Airlines!=null)
    {
      rv_Airlines.setLayoutManager(null);
      rv_Airlines.setAdapter(null);
      rv_Airlines = null;
    }
    toolbar = null;
    super.onDestroy();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SharedPreferences sharedPreferences = getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
    // The theme is set before setContentView so that the inflated views use it.
    if (sharedPreferences.getBoolean("Dark", false))
      setTheme(R.style.AppThemeActionBarDark);
    else
      setTheme(R.style.AppThemeActionBarLight);
    setContentView(R.layout.activity_airline_info);
    toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow1);

    okHttpClient = new OkHttpClient();
    // initId assigns edt_SearchAirline, so it must run before the text watcher is attached below.
    initId();
    // Cleared so the list holds only the rows from the download that starts next.
    AirlineNameList.clear();
    new getAirlineInfo(okHttpClient).execute();

    edt_SearchAirline.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // onDestroy nulls the field, so edits that arrive after destruction are ignored.
        if (edt_SearchAirline != null) {
          filter(s.toString());
        }
      }
    });

  }

  private void initId() {
    rv_Airlines = findViewById(R.id.rv_Airlines);
    edt_SearchAirline = findViewById(R.id.edt_SearchAirline);
  }

  /**
   * Case-insensitive substring match on name, code and ICAO. For example, typing "Air" becomes
   * "air" and keeps every airline whose name, code or ICAO contains "air". An empty query keeps
   * all airlines, because every string contains the empty string.
   */
  public void filter(String text) {
    try {
      // Names are compared in lower case, so the query is too
      String query = text.toLowerCase();
      airlineNames = new ArrayList<>();
      for (AirlineName airlineName : AirlineNameList) {
        if (airlineName.getStr_Name().toLowerCase().contains(query) || airlineName.getStr_Code().toLowerCase().contains(query) || airlineName.getStr_Icao().toLowerCase().contains(query)) {
          airlineNames.add(airlineName);
        }
      }
      if (airlineNames != null) {
        try {
          // Before onPostExecute has created the adapter, this call throws and the inner catch
          // absorbs it. The text is filtered again once the adapter exists.
          adapterAirlineName.updateList(airlineNames);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      Log.e("MYTAG", "ErrorNo: filter:" + e);
    }
  }

  @Override
  public void OnClick(View v, int pos) {
    // Adapter positions refer to the master list while the box is empty and to the filtered list
    // otherwise, so the same rule picks the source here. Example: if the query "ba" leaves three
    // matches, pos 1 is the second match, not the second airline overall.
    String str_airline_icao = edt_SearchAirline.getText().toString().equals("") ? AirlineNameList.get(pos).getStr_Icao() : airlineNames.get(pos).getStr_Icao();
    Intent intent = new Intent(getApplicationContext(), ActivityAirlinesRunningFlightInfo.class);
    intent.putExtra("icao", str_airline_icao);
    startActivity(intent);
  }

  @Override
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

  class getAirlineInfo extends AsyncTask<Void, Void, String> {

    final OkHttpClient mClient;

    public getAirlineInfo(OkHttpClient client) {
      this.mClient = client;
    }

    @Override
    public void onPreExecute() {
      super.onPreExecute();
      // The dialog cannot be cancelled, so the user waits until onPostExecute dismisses it.
      progressDialog = new ProgressDialog(ActivityAirlineInfo.this);
      progressDialog.setTitle("Loading..");
      progressDialog.setMessage("Please Wait.....");
      progressDialog.setCancelable(false);
      progressDialog.show();
    }

    @Override
    public void onPostExecute(String s) {
      super.onPostExecute(s);
      // A null view means onDestroy already ran, so no adapter is built.
      if (rv_Airlines == null) {
        return;
      }
      if (progressDialog.isShowing()) {
        progressDialog.dismiss();
      }
      // Create and set the adapter for the RecyclerView.
      adapterAirlineName = new AdapterAirlineName(ActivityAirlineInfo.this, AirlineNameList,ActivityAirlineInfo.this);
      rv_Airlines.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
      rv_Airlines.setItemAnimator(new DefaultItemAnimator());
      rv_Airlines.setAdapter(adapterAirlineName);
      // Text typed while the download ran was filtered against an incomplete list, so the filter
      // is applied again to the full data.
      if (!edt_SearchAirline.getText().toString().equals("")) {
        filter(edt_SearchAirline.getText().toString());
      }
    }

    @Override
    public String doInBackground(Void... voids) {
      try {
        URL url = new URL("https://www.flightradar24.com/mobile/airlines");
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        urlConnection.setRequestMethod("GET");
        urlConnection.setRequestProperty("Content-Type", "application/json");
        // getResponseCode sends the request; the body is read after it.
        Log.e("MYTAG", "ErrorNo: doInBackground:" + urlConnection.getResponseCode());
        // Lines are joined without separators, which does not affect JSON parsing.
        BufferedReader rd = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
        StringBuilder result = new StringBuilder();
        String line;
        while ((line = rd.readLine()) != null) {
          result.append(line);
        }
        rd.close();
        JSONArray airlineInfoJson;
        try {
          Log.e("MYTAG", "ErrorNo: doInBackground:" + result.toString());
          JSONObject jsonObject_return = new JSONObject(result.toString());
          // The response must be an object whose rows array holds one object per airline with
          // Name, Code and ICAO strings. A missing key raises JSONException at that entry, and the
          // airlines added before it are kept.
          airlineInfoJson = jsonObject_return.getJSONArray("rows");
          for (int i = 0; i < airlineInfoJson.length(); i++) {
            JSONObject airlineInfoJsonJSONObject = airlineInfoJson.getJSONObject(i);
            AirlineName airlineName = new AirlineName();
            airlineName.setStr_Name(airlineInfoJsonJSONObject.getString("Name"));
            airlineName.setStr_Code(airlineInfoJsonJSONObject.getString("Code"));
            airlineName.setStr_Icao(airlineInfoJsonJSONObject.getString("ICAO"));
            // Added on the background thread. The list is read on the UI thread only after
            // onPostExecute runs.
            AirlineNameList.add(airlineName);
          }
        } catch (JSONException e) {
          e.printStackTrace();
          Log.e("MYTAG", "ErrorNo: doInBackground:" + e.toString());
          urlConnection.disconnect();
        }
      } catch (IOException e) {
        Log.e("MYTAG", "ErrorNo: doInBackground:" + e);
        e.printStackTrace();
      }
      // The returned string is not used; onPostExecute reads AirlineNameList directly.
      return null;
    }
  }
}
