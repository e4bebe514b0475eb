/*
 * Shows a scrollable list of football match videos fetched from a public video API, with search
 * and links to live scores and odds. onCreate applies the light or dark theme from a stored flag,
 * wires the views and search listener, binds an empty list to FootAdapter, then calls jsonParse.
 * jsonParse sends one Volley GET whose response handler fills footList with Foot items, each
 * carrying its own Video list, rebuilds the static titles index and hides the spinner.
 * QueryListener searches titles and scrolls the list, and onDestroy cancels the request and
 * releases the views, adapter and listener.
 */
package com.zalrefen.media.newslink.football;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.style.WanderingCubes;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.football.adapters.FootAdapter;
import com.zalrefen.media.newslink.football.data.Foot;
import com.zalrefen.media.newslink.football.data.Video;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private FootAdapter footAdapter;
    private QueryListener query_listener;
    /**
     * Filled in place by the response handler; it is the same instance passed to FootAdapter in
     * onCreate.
     */
    private List<Foot> footList;
    private List<Video> videoList;
      private RequestQueue mQueue;
    JsonObjectRequest request;
      SpinKitView spinKit;
      Sprite wanderingCubes;
      /**
       * Lowercased match titles in footList order, so an index found by search is used as the list
       * position to scroll to. It is static, which lets the static QueryListener read it without
       * an activity reference.
       */
      public static ArrayList<String> titles;
      private TextView btnLiveScore;
      private TextView btnLiveOdds;
      private TextView title;
      @Override
      public void onDestroy() {
          spinKit = null;
          btnLiveOdds = null;
          btnLiveScore = null;
          title = null;
          // Cancelling before stopping keeps a pending response from being delivered to this
          // destroyed activity; errors here are ignored.
          if(mQueue!=null && request!=null)try{mQueue.cancelAll(request);}catch(Exception ignored){}
          if(mQueue!=null)mQueue.stop();
          mQueue = null;
          if(recyclerView!=null){
              recyclerView.setLayoutManager(null);
              recyclerView.setAdapter(null);
              recyclerView = null;
          }
          if(footAdapter!=null){
              footAdapter.remove();
              footAdapter = null;
          }
          if(query_listener!=null){
              // remove makes the listener drop its Activity reference, so a late search callback
              // cannot act on this destroyed screen.
              query_listener.remove();
              query_listener = null;
          }
          super.onDestroy();
      }
      @Override
      protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          titles = new ArrayList<>();
          // The Dark flag defaults to false, so a missing key gives the light theme; setTheme has
          // to come before setContentView for the inflated views to use it.
          SharedPreferences prefs = getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE);
              boolean isDark = prefs.getBoolean("Dark", false);
          if(!isDark){
              this.setTheme(R.style.AppThemeActionBarLight);
              Window window = this.getWindow();
              window.setStatusBarColor(ContextCompat.getColor(this,R.color.white));
              window.setNavigationBarColor(ContextCompat.getColor(this,R.color.white));
          }else{
              this.setTheme(R.style.AppThemeActionBarDark);
              Window window = this.getWindow();
              window.setStatusBarColor(ContextCompat.getColor(this,R.color.appWindowBackground));
              window.setNavigationBarColor(ContextCompat.getColor(this,R.color.darklist));
          }
          setContentView(R.layout.activity_main_football);
          // A listener left from an earlier call is detached before a new one takes its place.
          if(query_listener!=null){
              query_listener.remove();
              query_listener = null;
          }
          query_listener = new QueryListener(this);
          SearchView searchView = findViewById(R.id.search);
          searchView.setOnQueryTextListener(query_listener);
          title = findViewById(R.id.title);
          btnLiveScore = findViewById(R.id.btnLiveScore);
          btnLiveOdds = findViewById(R.id.btnLiveOdds);
          spinKit = findViewById(R.id.spinKit);
          // The spinner stays visible until the request succeeds or fails, when a callback hides
          // it.
          spinKit.setVisibility(View.VISIBLE);
          wanderingCubes = new WanderingCubes();
          spinKit.setIndeterminateDrawable(wanderingCubes);
          YoYo.with(Techniques.FadeIn)
                  .duration(1000)
                  .repeat(0)
                  .playOn( title);
          
          recyclerView = (RecyclerView)findViewById(R.id.recyclerview);
          // A one-column GridLayoutManager, so items stack like a vertical list.
          recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(),1));
          footList = new ArrayList<>();
          videoList = new ArrayList<>();
        
        footAdapter = new FootAdapter(MainActivity.this,footList);
          recyclerView.setAdapter(footAdapter);
          
          jsonParse();
          
          btnLiveScore.setOnClickListener(view -> startActivity(new Intent(getApplicationContext(), LiveScoreActivity.class)));
          // Opens the same screen as the score button, differing only by the extra url set to
          // odds.
          btnLiveOdds.setOnClickListener(view -> startActivity(new Intent(getApplicationContext(), LiveScoreActivity.class).putExtra("url", "odds")));
          
      }
      /**
       * Static nested class holding the activity in a field that remove can null from onDestroy;
       * it casts that field to MainActivity to reach recyclerView.
       */
      private static class QueryListener implements SearchView.OnQueryTextListener {
          ArrayList<String> matches = new ArrayList<>();
          Activity activity;
          boolean started = false;
          public QueryListener(Activity act) {
              activity = act;
          }
          public void remove() {
              activity = null;
          }

          @Override
          public boolean onQueryTextSubmit(String query) {
              // Empty or null queries do nothing. Otherwise titles are scanned case-insensitively
              // and only the first match is used, e.g. query Arsenal matches chelsea - arsenal at
              // index 3, which scrolls to position 3 after 100 ms.
              if(query!=null && query.length()>0){
                  for(int i=0;i<titles.size();i++){
                      try{
                          if(titles.get(i).toLowerCase().contains(query.toLowerCase())){
                              final int position = i;
                              // Runs on the main thread after 100 ms; if remove has nulled
                              // activity, the field access throws and is caught.
                              new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                  try{ ((MainActivity)activity).recyclerView.scrollToPosition(position);
                                  }catch(Exception e){}
                              }, 100);
                              return true;
                          }
                      }catch(Exception e){}
                  }
                  try {
                      Toast.makeText(activity, "Nothing Found", Toast.LENGTH_SHORT).show();
                  } catch (Exception ignored) {}
              }
              return true;
          }

          @Override
          public boolean onQueryTextChange(String newText) {
              // Returning true marks each keystroke as handled; searching happens only on submit.
              return true;
          }
      }
        private  void jsonParse(){
            try{
            // Reset so titles from an earlier load are not mixed with this one.
            titles = new ArrayList<>();
        //Instantiate the RequestQueue
        mQueue =  Volley.newRequestQueue(this);
        String url = "https://www.scorebat.com/video-api/v3/";
         // GET with no body; Volley runs the listener on the main thread, so it can touch the
         // adapter and spinner directly.
         request = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try{
                        JSONArray jsonArray = response.getJSONArray("response");
                        // Cleared before refilling so a repeated response replaces rather than
                        // appends.
                        footList.clear();
                        for(int i=0; i<jsonArray.length();i++){
                            try {
                                // A fresh list per item, so each Foot keeps only its own videos.
                                videoList =new ArrayList<>();
                                // Any missing field or wrong type throws before footList.add, so
                                // that item is dropped and the loop moves on to the next.
                                JSONObject object = jsonArray.getJSONObject(i);
                                
                                String title = object.getString("title");
                                String competition = object.getString("competition");
                                String thumbnail = object.getString("thumbnail");
                                String date = object.getString("date");
                                JSONArray videosArray = object.getJSONArray("videos");
                                for(int j=0;j<videosArray.length();j++){
                                    JSONObject videoObject = videosArray.getJSONObject(j);
                                    String embed = videoObject.getString("embed");
                                    String vidtitle = videoObject.getString("title");
                                    Video video = new Video();
                                    video.setTitle(vidtitle);
                                    video.setEmbed(embed);
                                    videoList.add(video);
                                }
                                Foot foot = new Foot();
                                foot.setTitle(title);
                                foot.setCompetition(competition);
                                foot.setThumbnail(thumbnail);
                                foot.setDate(date);
                                foot.setVideos(videoList);
                                footList.add(foot);
                            }catch (Exception ignored){}
    
                        }
                        // titles is rebuilt from footList in the same order; an entry whose title
                        // fails is skipped.
                        for(int i=0; i<footList.size();i++){
                            try {
                                titles.add(footList.get(i).getTitle().toString().toLowerCase());
                            }catch (Exception ignored){}
                        }
                        // Redraws the list from the refilled footList, then hides the spinner.
                        footAdapter.notifyDataSetChanged();
                        spinKit.setVisibility(View.GONE);
                    }catch (Exception ex){
                    }
                }
                },error -> {
                    // spinKit may already be null if onDestroy ran first, hence the check.
                    if(spinKit!=null)spinKit.setVisibility(View.GONE);
                    Toast.makeText(MainActivity.this, "Could not load videos", Toast.LENGTH_SHORT).show();
                });
        //Add the request to the RequestQueue.
        mQueue.add(request);
            }catch(Exception ignored){}
    }

}
