/*
 * Lists the flights currently operated by one airline, identified by the ICAO code passed in the
 * intent extra icao. Two background tasks run as a chain. getAllRunningFlightInfo fetches a feed
 * of aircraft and collects their flight ids into list_flightId. Its onPostExecute starts
 * GetFlightData, which requests details for each id in turn, builds airlinesRunningFlightList, and
 * finally attaches the adapter. One progress dialog stays up across both tasks, and tapping a row
 * opens the flight detail screen with that row's flight id.
 */
package com.zalrefen.media.newslink.flighttracker.FunctionActivity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.flighttracker.Adapter.AdapterAirlinesRunningFlight;
import com.zalrefen.media.newslink.flighttracker.Model.AirlinesRunningFlight;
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

public class ActivityAirlinesRunningFlightInfo extends AppCompatActivity implements OnItemClickListener {

  Toolbar toolbar;
  String ICAO;
  RecyclerView rv_AirlineRelated;
  TextView txt_title;
  AdapterAirlinesRunningFlight adapterAirlinesRunningFlight;
  /**
   * Filled by GetFlightData and displayed by the adapter; OnClick positions index into this list.
   */
  List<AirlinesRunningFlight> airlinesRunningFlightList = new ArrayList<>();
  /**
   * Flight ids from the feed, in feed order. GetFlightData reads this list only after the first
   * task has finished adding to it.
   */
  List<String> list_flightId = new ArrayList<>();

  OkHttpClient okHttpClient;
  ProgressDialog progressDialog;
  Activity _activity = this;

  @Override
  public void onDestroy() {
    _activity = null;
    txt_title = null;
    if (rv_AirlineRelated != null) {
      rv_AirlineRelated.setLayoutManager(null);
      rv_AirlineRelated.setAdapter(null);
      rv_AirlineRelated = null;
    }
    if (okHttpClient != null) {
      try {
        okHttpClient.getTaskRunner$okhttp().cancelAll();
      } catch (Exception ignored) {
      }
      okHttpClient = null;
    }
    if (progressDialog != null) {
      try {
        progressDialog.dismiss();
        progressDialog = null;
      } catch (Exception ignored) {
      }
    }
    toolbar = null;
    if (adapterAirlinesRunningFlight != null) {
      adapterAirlinesRunningFlight.remove();
      adapterAirlinesRunningFlight = null;
    }
    adapterAirlinesRunningFlight = null;
    super.onDestroy();
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SharedPreferences sharedPreferences = getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
    if (sharedPreferences.getBoolean("Dark", false))
      setTheme(R.style.AppThemeActionBarDark);
    else
      setTheme(R.style.AppThemeActionBarLight);
    setContentView(R.layout.activity_airline_running_flight_info);
    toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow1);
    // initId assigns txt_title, so it must run before setText below.
    initId();
    okHttpClient = new OkHttpClient();
    // ICAO must be set before the task is constructed, because the task's URL field is built from
    // ICAO when the object is created. If the extra is missing, string concatenation puts the text
    // null into the URL.
    ICAO = getIntent().getStringExtra("icao");
    txt_title.setText(ICAO);
    rv_AirlineRelated = findViewById(R.id.rvAirlineRelated);
    // Only the layout manager is set here; the adapter is attached by GetFlightData.onPostExecute.
    rv_AirlineRelated.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    new getAllRunningFlightInfo(okHttpClient).execute();
  }

  private void initId() {
    txt_title = findViewById(R.id.txt_title);
  }

  @Override
  public void OnClick(View v, int pos) {
    Intent intent = new Intent(getApplicationContext(), ActivityFlightInfo.class);
    // pos indexes the same list the adapter was built on.
    intent.putExtra("flightId", airlinesRunningFlightList.get(pos).getStr_FlightId());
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

  class getAllRunningFlightInfo extends AsyncTask<Void, Void, String> {
    final OkHttpClient httpClient;
    /**
     * Evaluated when the task object is created, so it captures the value ICAO has at that moment.
     */
    final String str_API_URL = "https://data-live.flightradar24.com/zones/fcgi/feed.js?array=1&faa=1&airline=" + ICAO + "&flags=0x1FFFF";

    public getAllRunningFlightInfo(OkHttpClient client) {
      this.httpClient = client;
    }

    @Override
    public void onPreExecute() {
      super.onPreExecute();
      progressDialog = new ProgressDialog(ActivityAirlinesRunningFlightInfo.this);
      progressDialog.setTitle("Loading..");
      progressDialog.setMessage("Please Wait.....");
      progressDialog.setCancelable(false);
      progressDialog.show();
    }

    @Override
    public void onPostExecute(String s) {
      super.onPostExecute(s);
      // Chaining from here guarantees list_flightId is complete before the detail requests start.
      // This also runs when the feed failed, leaving GetFlightData with an empty id list.
      new GetFlightData(okHttpClient).execute();
    }

    @Override
    public String doInBackground(Void... voids) {
      HttpURLConnection urlConnection = null;
      BufferedReader rd = null;
      try {
        URL url = new URL(str_API_URL);
        urlConnection = (HttpURLConnection) url.openConnection();
        urlConnection.setRequestMethod("GET");
        urlConnection.setRequestProperty("Content-Type", "application/json");
        String line;
        // HttpURLConnection's getInputStream throws IOException for status 400 and above, so on
        // such responses no ids are collected.
        int status = urlConnection.getResponseCode();
        Log.e("MYTAG", "ErrorNo: doInBackground:" + status);
        rd = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
        StringBuilder result = new StringBuilder();
        while ((line = rd.readLine()) != null) {
          result.append(line);
        }
        rd.close();
        // Only a 200 response is parsed; other successful statuses are read and then discarded.
        if (status == 200) {
          urlConnection.disconnect();
          try {
            JSONObject jsonObject_main = new JSONObject(result.toString());
            // Each aircraft entry is itself an array, and only element 0 is kept as the flight id.
            // A JSONException ends the loop, keeping the ids added before the bad entry.
            JSONArray jsonArray = jsonObject_main.getJSONArray("aircraft");
            for (int i = 0; i < jsonArray.length(); i++) {
              JSONArray jsonArray_sub = jsonArray.getJSONArray(i);
              list_flightId.add(jsonArray_sub.getString(0));
              System.out.println(jsonArray_sub.getString(0));
            }
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
      } catch (IOException e) {
        e.printStackTrace();
      } finally {
        // Closes again in case an exception skipped the close above; closing an already closed
        // BufferedReader has no effect.
        if (rd != null) {
          try {
            rd.close();
          } catch (IOException ignored) {
          }
        }
        if (urlConnection != null) {
          urlConnection.disconnect();
        }
      }
      return null;
    }
  }

  public class GetFlightData extends AsyncTask<Void, Void, String> {
    final OkHttpClient httpClient;

    public GetFlightData(OkHttpClient httpClient) {
      this.httpClient = httpClient;
    }

    @Override
    public void onPreExecute() {
      super.onPreExecute();
    }

    @Override
    public void onPostExecute(String s) {
      super.onPostExecute(s);

      // The dialog opened by the first task is dismissed here, once all detail requests are done.
      if (progressDialog != null && progressDialog.isShowing()) {
        progressDialog.dismiss();
      }
      // Null means onDestroy ran while the requests were in flight, so no adapter is attached.
      if (rv_AirlineRelated == null) {
        return;
      }

      // With no ids, or no successful detail responses, the list is empty and the adapter shows no
      // rows.
      adapterAirlinesRunningFlight = new AdapterAirlinesRunningFlight(ActivityAirlinesRunningFlightInfo.this, airlinesRunningFlightList, ActivityAirlinesRunningFlightInfo.this);
      rv_AirlineRelated.setAdapter(adapterAirlinesRunningFlight);
    }

    @Override
    public String doInBackground(Void... voids) {
      // Requests run one after another, so the total time grows with the number of flights. Each
      // iteration opens and closes its own connection and reader.
      for (int i = 0; i < list_flightId.size(); i++) {
        HttpURLConnection urlConnection = null;
        BufferedReader rd = null;
        try {
          URL url = new URL("https://data-live.flightradar24.com/clickhandler?flight=" + list_flightId.get(i) + "&notrail=true&device=android");
          urlConnection = (HttpURLConnection) url.openConnection();
          urlConnection.setRequestMethod("GET");
          urlConnection.setRequestProperty("Content-Type", "application/json");
          String line;
          int status = urlConnection.getResponseCode();
          Log.e("MYTAG", "ErrorNo: doInBackground:" + status);
          rd = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
          StringBuilder result = new StringBuilder();
          while ((line = rd.readLine()) != null) {
            result.append(line);
          }
          rd.close();
          urlConnection.disconnect();
          // Every nested key must be present. A flight whose response lacks, for example, the
          // destination region city throws JSONException and is left out, while the remaining
          // flights are still fetched.
          if (status == 200) {
            try {
              AirlinesRunningFlight airlinesRunningFlight = new AirlinesRunningFlight();
              JSONObject jsonObject_main = new JSONObject(result.toString());
              JSONObject jsonObject = jsonObject_main.getJSONObject("identification");
              airlinesRunningFlight.setStr_FlightId(jsonObject.getString("id"));
              airlinesRunningFlight.setStr_FlightNo(jsonObject.getJSONObject("number").getString("default"));
              airlinesRunningFlight.setStr_Status(jsonObject_main.getJSONObject("status").getString("live"));
              airlinesRunningFlight.setStr_AirLineName(jsonObject_main.getJSONObject("airline").getString("short"));
              // The airline code comes from the intent extra, not from the response.
              airlinesRunningFlight.setStr_AirLineCode(ICAO);
              JSONObject jsonObject_airport = jsonObject_main.getJSONObject("airport");
              JSONObject jsonObject_origin = jsonObject_airport.getJSONObject("origin");
              airlinesRunningFlight.setStr_FromCityCode(jsonObject_origin.getJSONObject("code").getString("iata"));
              airlinesRunningFlight.setStr_FromCity(jsonObject_origin.getJSONObject("position").getJSONObject("region").getString("city"));
              airlinesRunningFlight.setStr_ToCityCode(jsonObject_airport.getJSONObject("destination").getJSONObject("code").getString("iata"));
              airlinesRunningFlight.setStr_ToCity(jsonObject_airport.getJSONObject("destination").getJSONObject("position").getJSONObject("region").getString("city"));
              airlinesRunningFlightList.add(airlinesRunningFlight);
            } catch (JSONException e) {
              e.printStackTrace();
            }
          }
        } catch (IOException e) {
          // A network failure for one flight skips only that flight; the loop continues with the
          // next id.
          e.printStackTrace();
        } finally {
          if (rd != null) {
            try {
              rd.close();
            } catch (IOException ignored) {
            }
          }
          if (urlConnection != null) {
            urlConnection.disconnect();
          }
        }
      }
      return null;
    }
  }
}
