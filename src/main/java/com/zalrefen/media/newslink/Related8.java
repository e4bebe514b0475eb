/*
 * Builds the related-results screen for one topic. A background task gathers search suggestions,
 * news articles from a JSON news API, a Wikipedia page summary and a Medium tag feed, then hands
 * the items to the main activity's adapters and fills a row of random source chips. start and
 * startnew first run a connectivity check; only when online do they launch one single-thread task
 * that calls the fetchers in a fixed order and then posts call_ui to the main looper. The steps
 * share results mostly through instance fields and static MainActivity state, so addContext must
 * supply the activity before either start method runs. Chip clicks and read then open an article
 * in the in-app web view or an external browser.
 */
package com.zalrefen.media.newslink;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * One instance drives one topic search at a time. The worker task writes plain fields, and call_ui
 * later reads them on the main thread; the handler post after the last fetcher is what orders
 * those writes before the reads.
 */
class Related8 {

    /**
     * Main result list. Getdata replaces it with a new empty list at the start of each run.
     * call_ui treats null or empty as "no items found". ProcessXml also rebuilds it when used.
     */
    private ArrayList<FeedItem> feedItems;
    /**
     * Passed to the adapter's newList only when outlet is false; outlet searches pass an empty
     * string instead.
     */
    private String address;
    /**
     * Scratch holder for the suffix resource that getTimeAgo appends to every phrase.
     */
    String data2;
    /**
     * Scratch values rewritten by currentDate on each call; getTimeAgo sets both back to null when
     * it finishes.
     */
    Calendar calendar;
    Date curDate;
    /**
     * timeAgo is getTimeAgo's working phrase. extract holds the Wikipedia summary text parsed by
     * ProcessJson, or null when the response had none, and is handed to newList.
     */
    String timeAgo, extract = null;
    /**
     * Minutes between a publish time and now, set by getTimeAgo and used to pick which wording
     * band applies.
     */
    int dim;
    /**
     * When true, call_ui skips the adapter's newList call but still rebuilds chips. startnew
     * copies its argument here and start resets it to false.
     */
    boolean silent;
    /**
     * Millisecond timestamps: time is the item's publish instant, now the current instant,
     * timeDistance their difference.
     */
    long timeDistance, now,time;

    SharedPreferences prefs;
    /**
     * Dark-mode flag written while the first chip row is built. The " > " chip's reshuffle handler
     * reads this field, not a fresh preference value.
     */
    boolean theme;
    /**
     * Search suggestions filled by GetSuggestions and passed to newList; cleared at the start of
     * every fetch.
     */
    private ArrayList<String> related = new ArrayList<>();

    /**
     * net mirrors the last connectivity result, and show gates both the task and call_ui (set true
     * on every online result). outlet switches to outlet mode: ProcessXml then keeps only items
     * whose source equals title, and call_ui passes no address.
     */
    private boolean net = true, show = true,outlet;

    /**
     * Pending connectivity check. start, startnew and removeContext remove an existing one before
     * replacing or dropping it.
     */
    InternetCheck icheck;

    /**
     * Items parsed from the Medium feed; copied into MainActivity.mediumItems when the feed
     * produced any.
     */
    ArrayList<FeedItem> mediumItems;
    /**
     * Set together with activityRef by addContext and cleared by removeContext. Chip colours are
     * applied only while it is non-null.
     */
    private Context contextRef;

    private Activity activityRef;

    /**
     * title is the search text and is rewritten by ProcessJson to "title: description" or to null.
     * page_title keeps the original '#'-free text for the Medium feed and its labels. a_title
     * takes a copy of title in call_ui.
     */
    private String title,a_title,page_title;

    /**
     * Outlet names currently shown as chips, drawn at random from MainActivity.source_outlets.
     * Each chip's click handler reads this list by position at click time.
     */
    private ArrayList<String> source_labels = new ArrayList<>();


    /**
     * wiki_string is the encoded page name appended to the Wikipedia summary URL. wiki_url starts
     * empty and is passed unchanged to newList.
     */
    private String wiki_string, wiki_url = "";

    /**
     * Stores the search and strips every '#': a title "#space news" becomes "space news" in both
     * title and page_title. wiki_string gets the Uri.encode form of the stripped title, with the
     * space as %20. The static related and stop_topics flags are set at once, before any fetch
     * runs.
     */
    public Related8(String address, String title, boolean outlet) {
        this.address = address;
        silent = false;
        MainActivity.related = true;
        this.title = title.replaceAll("#", "");
        this.wiki_string = Uri.encode(this.title);
        this.outlet = outlet;
        page_title = title.replaceAll("#","");
        ListsExpandableAdapter.stop_topics = true;
    }

    /**
     * Returns true when the text contains none of the explicit keywords. Matching is
     * case-insensitive substring search on trimmed strings, so a keyword "cat" also matches inside
     * "Concatenate". Null or empty text counts as acceptable. An exception for one keyword, such
     * as a null entry, is swallowed and the scan moves on to the next keyword.
     */
    private boolean notexplicit(String text) {

        if (text == null || text.isEmpty()) return true;

        // The text is lowercased once here, while each keyword is lowercased and trimmed on every
        // comparison.
        String textLower = text.toLowerCase();

        for (String badWord : ListsExpandableAdapter.explicitKeywords) {
            try {
                if (textLower.trim().contains(badWord.toLowerCase().trim()))
                {
                    return false; // Badword gelen
                }
            } catch (Exception e) {

            }
        }
        return true; // Uygun
    }

    /**
     * Drops references to the activity, the lists and the strings so this instance stops holding
     * the screen. It does not touch icheck; removeContext handles that. Later calls into methods
     * that use related, source_labels or feedItems will find them null.
     */
    public void remove() {
        contextRef = null;
        related = null;
        activityRef = null;
        feedItems = null;
        address = null;
        a_title = null;
        page_title = null;
        title = null;
        source_labels = null;
        wiki_url = null;
    }

    /**
     * Fetches the Wikipedia REST summary JSON for name_a, which is appended as given with no
     * encoding here. Returns the body joined into one line. A non-200 status or any exception
     * gives an empty string, so an empty result covers both a missing page and a network failure.
     */
    private String GetInfoData(String name_a) {
        String result = "";
        HttpURLConnection connection = null;
        try {
            String url_a = "https://en.wikipedia.org/api/rest_v1/page/summary/" + name_a;

            URL url = new URL(url_a);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setRequestProperty("User-Agent", "Mozilla/5.0");
            // Seven-second connect and read limits bound how long the calling thread can wait on
            // this server.
            connection.setConnectTimeout(7000);
            connection.setReadTimeout(7000);
            // Asks the server to close the connection after the reply instead of keeping it alive.
            connection.setRequestProperty("connection","close");

            BufferedReader reader = null;
            StringBuilder response = new StringBuilder();

            // getResponseCode sends the request. A network failure throws here, and the outer
            // catch turns it into an empty result.
            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) { // Successfully connected
                try {
                    reader = new BufferedReader(
                            new InputStreamReader(connection.getInputStream()));

                    String line;
                    // Lines are appended with no separator, so the returned body is a single line.
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (reader != null) {
                            reader.close();
                        }
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                }
                result = response.toString();
            }
            else if(responseCode >=400)
            {
                try
                {
                    // For error statuses only the error stream is fetched and closed, releasing it
                    // without reading the body; result stays empty.
                    InputStream err =  connection.getErrorStream();
                    if(err !=null)
                    {
                        err.close();
                    }
                }
                catch (IOException ignored)
                {

                }

            }

        } catch (Exception ignored) {

        }

        return result;
    }

    /**
     * Full search run. When offline it shows the offline banner. When online it plays the list
     * slide-in if newlist2 is set, then launches the background fetch. silent is cleared first, so
     * call_ui will refresh the adapter. activityRef from addContext is required, since both
     * branches dereference it.
     */
    public void start()
    {
        silent = false;
        // A check left from an earlier run is removed and dropped before the new one is created.
        if(icheck !=null)
        {
            icheck.remove();
            icheck = null;
        }
        // The callback receives the connectivity result. View work in both branches goes through
        // runOnUiThread, and the fetch goes to a worker thread.
        icheck = new InternetCheck(activityRef).isInternetConnectionAvailable(net -> {

            this.net = net;
            if(!net)
            {
               activityRef.runOnUiThread(() -> {
                   try {

                       // The banner is filled and expanded only when it is currently gone, so
                       // repeated offline results do not restart its expansion.
                       if(((MainActivity) activityRef).binding.banner.getVisibility() == View.GONE)
                       {
                           try {
                               ((MainActivity) activityRef).binding.bannerText.setText("Internet connection lost. Link is offline");
                               ((MainActivity) activityRef).binding.bannerIcon.setImageDrawable(ContextCompat.getDrawable(activityRef,R.drawable.ic_cloud_off));
                               ViewAnimation.expand(((MainActivity) activityRef).binding.banner);
                           }
                           catch (Exception ignored)
                           {
                               
                           }
                       }
                       ((MainActivity) activityRef).binding.materialProgress.setVisibility(View.GONE);
                       ((MainActivity) activityRef).binding.materialBottom.setVisibility(View.GONE);

                   }
                   catch (Exception ignored)
                   {
                       
                   }

               });
            }
            else
            {

                // Set before the task is created so the task's guard and call_ui both see it as
                // true.
                show = true;
                activityRef.runOnUiThread(() -> 
                {
                    // Only with the static newlist2 flag set, the list container slides from one
                    // width to the right back to 0 over 800 ms with a decelerating curve, and the
                    // compass animation starts.
                    if(ListsExpandableAdapter.newlist2)
                    {
                        try {
                            ((MainActivity) activityRef).linearLayout.setTranslationX(((MainActivity) activityRef).linearLayout.getWidth());

                            ObjectAnimator animator = ObjectAnimator.ofFloat(((MainActivity) activityRef).linearLayout, "translationX", ((MainActivity) activityRef).linearLayout.getWidth(), 0);
                            animator.setDuration(800);
                            animator.setInterpolator(new DecelerateInterpolator());
                            animator.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                    // When the slide begins, the container is hidden and the
                                    // compass is offset by 1 px. Any failure here is ignored so
                                    // the animation still runs.
                                    try {
                                        ((MainActivity) activityRef).linearLayout.setVisibility(View.GONE);
                                        ((MainActivity) activityRef).compass.setTranslationX(1f);
                                    } catch (Exception ignored) {

                                    }



                                }
                            });
                            animator.start();

                            ((MainActivity) activityRef).binding.compass.setVisibility(View.VISIBLE);
                            ((MainActivity) activityRef).binding.compass.playAnimation();
                        }
                        catch (Exception ignored)
                        {
                            
                        }
            
                    }
                });



                // The handler is bound to the main looper, so call_ui, which changes views, runs
                // on the UI thread after the worker finishes.
                Handler handler = new Handler(Looper.getMainLooper());


                // A new single-thread executor per run; its one task runs every fetch in sequence.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(() ->
                {

                    // The flags are checked again inside the task. If net or show changed before
                    // the task ran, nothing is fetched and call_ui is not posted.
                    if(this.net && show)
                    {
                        // Each step has its own try, so a failure in one source still lets the
                        // later ones run. Any failure clears the static chipactive flag.
                        try {
                            GetSuggestions();
                        }
                        catch (Exception ignored)
                        {
                            MainActivity.chipactive = false;
                        }
                        try {
                            // Getdata must come before ProcessJson, because it builds its query
                            // from title, and ProcessJson then rewrites title to "title:
                            // description" or to null.
                            Getdata();
                        }
                        catch (Exception ignored)
                        {
                            MainActivity.chipactive = false;
                        }
                        try {
                            // The raw summary body goes straight to ProcessJson. An empty body
                            // yields no matches, so title and extract both become null.
                            ProcessJson(GetWikiData());

                        }
                        catch (Exception ignored)
                        {
                            MainActivity.chipactive = false;
                        }
                        try {
                            // The Medium step builds its URL from page_title, which ProcessJson
                            // leaves alone, so it still sees the original topic.
                            ProcessXml_Medium(getMediumData());
                        }
                        catch (Exception ignored)
                        {
                            MainActivity.chipactive = false;
                        }
                        // This runs after ProcessJson, so the menu receives title in its "title:
                        // description" form, or null.
                        try {
                            ((MainActivity) activityRef).updateFabMenuSuggested(title);
                        }
                        catch (Exception ignored)
                        {
                            MainActivity.chipactive = false;
                        }


                        // Posted only after every fetcher has returned, so call_ui reads fully
                        // built feedItems, related and extract.
                        handler.post(this::call_ui);

                    }

                });

                // shutdown lets the one submitted task finish and then ends the thread; it does
                // not block the caller.
                executor.shutdown();

            }

        });
    }
    /**
     * Same fetch pipeline as start, but without the slide-in animation and without updating the
     * suggestion menu. prevent goes into silent, so startnew(true) refreshes chips and flags but
     * leaves the adapter's current list. The static related flag is cleared first; call_ui sets it
     * to true again only when items are found.
     */
    public void startnew(boolean prevent) {
        silent = prevent;
        MainActivity.related = false;
        if (icheck != null) {
            icheck.remove();
            icheck = null;
        }
        // Offline handling is the same as in start: the banner is shown if hidden, and the
        // progress and bottom bar are hidden.
        icheck = new InternetCheck(activityRef).isInternetConnectionAvailable(net -> {
            this.net = net;
            if (!net) {
                activityRef.runOnUiThread(() -> {
                    try {
                        if (((MainActivity) activityRef).binding.banner.getVisibility() == View.GONE) {
                            try {
                                ((MainActivity) activityRef).binding.bannerText.setText("Internet connection lost. Link is offline");
                                ((MainActivity) activityRef).binding.bannerIcon.setImageDrawable(ContextCompat.getDrawable(activityRef, R.drawable.ic_cloud_off));
                                ViewAnimation.expand(((MainActivity) activityRef).binding.banner);
                            } catch (Exception ignored) {

                            }
                        }
                        ((MainActivity) activityRef).binding.materialProgress.setVisibility(View.GONE);
                        ((MainActivity) activityRef).binding.materialBottom.setVisibility(View.GONE);
                    } catch (Exception ignored) {

                    }

                });
            } else {
                show = true;
                Handler handler = new Handler(Looper.getMainLooper());
                ExecutorService executor = Executors.newSingleThreadExecutor();
                // Same ordering rule as in start: Getdata reads title before ProcessJson rewrites
                // it.
                executor.execute(() ->
                {

                    if (this.net && show) {
                        try {
                            GetSuggestions();
                        } catch (Exception ignored) {
                            MainActivity.chipactive = false;
                        }
                        try {
                            Getdata();
                        } catch (Exception ignored) {
                            MainActivity.chipactive = false;
                        }
                        try {
                            ProcessJson(GetWikiData());
                        } catch (Exception ignored) {
                            MainActivity.chipactive = false;
                        }
                        try {
                            ProcessXml_Medium(getMediumData());
                        } catch (Exception ignored) {
                            MainActivity.chipactive = false;
                        }

                        // Posted to the main looper once every fetch has returned.
                        handler.post(this::call_ui);
                    }

                });
                executor.shutdown();
            }
        });

    }

    /**
     * Runs on the main thread after the fetch task. With net and show set and a non-empty
     * feedItems, it puts the activity into related mode, hands the list to the list or grid
     * adapter, and rebuilds the source chip row. Otherwise it shows a "No items found" notice that
     * offers a web search for the current query. Before either outcome, it restores the second
     * tab, relabels the first tab and clears running.
     */
    public void call_ui() {

        try {
            ((MainActivity) activityRef).binding.tabs.getTabAt(1).view.setVisibility(View.VISIBLE);
            ((MainActivity) activityRef).binding.tabs.getTabAt(0).setText("LINK");
        }
       catch (NullPointerException ignored)
       {

       }
        // Cleared before any branch, so it is reset even when nothing was found or the device went
        // offline.
        ListsExpandableAdapter.running = false;
        if (net && show) {
            MainActivity.chipactive = false;
            if (this.feedItems != null) {
                if (this.feedItems.size() > 0) {
                    // Static MainActivity state is switched to related mode only when at least one
                    // item exists.
                    MainActivity.selection = "Related";
                    MainActivity.video = false;
                    MainActivity.searchactive = false;
                    MainActivity.related = true;

                    // recyclerView is shown early only if the first tab is already selected. The
                    // block below then forces tab 0 in any case.
                    if(MainActivity.tab_position == 0)
                    {
                        try {
                            ((MainActivity) activityRef).binding.recyclerView.setVisibility(View.VISIBLE);
                        }
                        catch (NullPointerException ignored)
                        {

                        }

                    }

                    // Selects tab 0 and swaps the motion views for the list. All these view
                    // changes share one try, so a failing view stops the rest of this block
                    // without aborting call_ui.
                    try {
                        ((MainActivity) activityRef).binding.tabs.setScrollPosition(0,0f,true);
                        MainActivity.tab_position = 0;
                        
                        ((MainActivity) activityRef).binding.motionView.setVisibility(View.GONE);
                        ((MainActivity) activityRef).binding.recyclerView.setVisibility(View.VISIBLE);
                        ((MainActivity) activityRef).binding.main.setVisibility(View.VISIBLE);
                        ((MainActivity) activityRef).binding.motion.setVisibility(View.GONE);
                        ((MainActivity) activityRef).binding.materialBottom.setVisibility(View.GONE);
                    }
                    catch (Exception ignored)
                    {
                         
                    }
                  

                    // Guards the adapter and chip work below; the view changes above already have
                    // their own try blocks.
                    if(activityRef == null)
                    {
                        return;
                    }

                    try {

                        // Keeps a copy of title as it stands after ProcessJson.
                        a_title = title;

                        // The adapter gets a context taken from a view when it has none, before
                        // newList needs it.
                        if (((MainActivity) activityRef).madapter.mcontext == null) {
                            ((MainActivity) activityRef).madapter.addContext(((MainActivity) activityRef).binding.materialProgress.getContext());
                        }


                        try {
                            // gridboolean selects the grid adapter path. In grid mode newList is
                            // not called, but the chips are still rebuilt below.
                            if (!MainActivity.gridboolean) {
                                try {
                                    // Outlet searches pass an empty address. Both branches skip
                                    // newList while silent is true, as after startnew(true).
                                    if(outlet)
                                    {

                                        if(!silent)
                                        {
                                            ((MainActivity) activityRef).madapter.newList(getDataProvider(), this.feedItems, title, "", wiki_url, extract, related, true);
                                        }

                                    }
                                    else
                                    {
                                        if(!silent)
                                        {
                                            ((MainActivity) activityRef).madapter.newList(getDataProvider(), this.feedItems, title, address, wiki_url, extract, related, true);
                                        }

                                    }
                                } catch (Exception ignored) {

                                }

                                // The chip strip is made visible only with more than ten known
                                // outlets, outside tab 2, and once clickcount exceeds 4. Otherwise
                                // its visibility is left as it was.
                                if (MainActivity.source_outlets != null) {
                                    if (MainActivity.source_outlets.size() > 10 && MainActivity.tab_position != 2) {
                                        if (MainActivity.tab_position != 2) {
                                            try {
                                                if (MainActivity.clickcount > 4) {
                                                    ((MainActivity) activityRef).binding.chipscroll.setVisibility(View.VISIBLE);
                                                }
                                            } catch (Exception ignored) {

                                            }
                                        }
                                    }
                                }
                            } else {

                                // Grid mode hands the same list to the grid adapter.
                                try {
                                    ((MainActivity) activityRef).mGridAdapter.updateitems(this.feedItems, activityRef, false);
                                } catch (Exception ignored) {
                                    
                                }

                            }

                            // The chip row is rebuilt from scratch on every successful call_ui.
                            ChipGroup chipsPrograms = ((MainActivity) activityRef).binding.chipsPrograms;

                            chipsPrograms.removeAllViews();
                            // With no outlets the chip strip is hidden in the else branch. A null
                            // source_outlets throws here, and the outer catch skips the remaining
                            // chip work.
                            if (MainActivity.source_outlets.size() > 0) {
                                this.source_labels.clear();

                                // Ten random draws with duplicates skipped, so the row holds at
                                // most ten distinct outlets. With only three known outlets, for
                                // instance, at most three chips appear. nextInt(high - low) + low
                                // with low 0 gives an index from 0 to size-1. The size check above
                                // keeps nextInt from ever getting 0.
                                for (int i = 0; i < 10; i++) {
                                    try {
                                        Random r = new Random();
                                        int low = 0;
                                        int high = MainActivity.source_outlets.size();
                                        int result = r.nextInt(high - low) + low;
                                        if (!this.source_labels.contains(MainActivity.source_outlets.get(result))) {
                                            this.source_labels.add(MainActivity.source_outlets.get(result));
                                        }
                                    } catch (Exception ignored) {
                                         
                                    }
                                }


                                // One chip per picked label, in pick order. finalI captures the
                                // position so the handler reads the label at click time.
                                for (int i = 0; i < source_labels.size(); i++) {
                                    try {
                                        Chip mycms = new Chip(activityRef);
                                        mycms.setText(source_labels.get(i));
                                        mycms.setClickable(true);
                                        mycms.setTextSize(12f);
                                        mycms.setElevation(5f);
                                        mycms.setTypeface(((MainActivity) activityRef).poppins);
                                        final int finalI = i;

                                            // A click turns the search into an outlet search for
                                            // that label. It fills the search box without
                                            // submitting, sets title and wiki_string from the
                                            // label, sets outlet, and opens the label as a URL
                                            // through read. It does not start a new fetch itself.
                                            mycms.setOnClickListener(view ->
                                            {
                                                if(this.source_labels !=null)
                                                {
                                                    try {

                                                        // The static related_title records the label even
                                                        // when the empty check below fails.
                                                        MainActivity.related_title = this.source_labels.get(finalI);

                                                        if(this.source_labels.get(finalI)!=null && !this.source_labels.get(finalI).isEmpty())
                                                        {
                                                            // A local copy, so the null check and the cast use
                                                            // the same reference.
                                                            Activity ac= activityRef;
                                                            if(ac !=null)
                                                            {
                                                                ((MainActivity) ac).binding.search.setQuery(this.source_labels.get(finalI), false);
                                                            }

                                                            MainActivity.related = true;
                                                            this.title = this.source_labels.get(finalI).replaceAll("#", "");
                                                            // Only spaces are replaced here, unlike the
                                                            // constructor's full Uri.encode. A label "daily
                                                            // news" gives "daily%20news".
                                                            this.wiki_string = this.source_labels.get(finalI).replaceAll(" ", "%20");
                                                            this.outlet = true;
                                                            ListsExpandableAdapter.stop_topics = true;
                                                            read(this.source_labels.get(finalI));


                                                        }
                                                    }
                                                    catch (Exception ignored)
                                                    {

                                                    }

                                                }
                                            });

                                        // The dark flag is read for each chip and stored in the
                                        // theme field; the local prefs is dropped right after.
                                        SharedPreferences prefs = activityRef.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
                                        theme = prefs.getBoolean("Dark", false);
                                        prefs = null;
                                        // Colours need contextRef. If it was cleared, the chip
                                        // keeps its default colours.
                                        if (theme) {
                                            try {
                                                if(contextRef !=null)
                                                {
                                                    mycms.setChipBackgroundColorResource(R.color.bg_item_dark_state2);
                                                    mycms.setTextColor(ContextCompat.getColor(contextRef, R.color.gray));
                                                }

                                            } catch (Exception ignored) {


                                            }

                                        } else {
                                            try {
                                                if(contextRef !=null)
                                                {
                                                    mycms.setChipBackgroundColorResource(R.color.backgroundwhitechip);
                                                    mycms.setTextColor(ContextCompat.getColor(contextRef, R.color.colorPrimaryBlack));
                                                }

                                            } catch (Exception ignored) {


                                            }
                                        }
                                        try {
                                            chipsPrograms.addView(mycms);
                                        } catch (Exception ignored) {
                                             
                                        }

                                    } catch (Exception ignored) {
                                         
                                    }
                                }

                                // Only a row with more than five chips gets a trailing " > " chip
                                // that reshuffles the picks.
                                if (chipsPrograms.getChildCount() > 5) {
                                    try {
                                        // Returning here skips the chip-strip visibility steps at
                                        // the end of call_ui.
                                        if (activityRef == null) {
                                            return;
                                        }

                                        Chip mycms2 = new Chip(activityRef);
                                        mycms2.setText(" > ");
                                        mycms2.setClickable(true);
                                        mycms2.setElevation(5f);
                                        mycms2.setTextSize(12f);
                                        mycms2.setTypeface(((MainActivity) activityRef).poppins);
                                        // The reshuffle handler clears source_labels, or recreates
                                        // it after remove, and draws up to ten new distinct
                                        // outlets. It then rebuilds the row and appends this same
                                        // " > " chip at the end again.
                                        mycms2.setOnClickListener(view ->
                                        {
                                            if(this.source_labels !=null)
                                            {
                                                source_labels.clear();
                                            }
                                            else
                                            {
                                                source_labels = new ArrayList<>();
                                            }
                                            try {
                                                chipsPrograms.removeAllViews();

                                                // Checked again because the static list may have
                                                // changed since the row was first built.
                                                if (MainActivity.source_outlets != null) {
                                                    if (MainActivity.source_outlets.size() > 0) {
                                                        for (int i = 0; i < 10; i++) {
                                                            try {
                                                                Random r = new Random();
                                                                int low = 0;
                                                                int high = MainActivity.source_outlets.size();
                                                                int result = r.nextInt(high - low) + low;
                                                                if (!this.source_labels.contains(MainActivity.source_outlets.get(result))) {
                                                                    this.source_labels.add(MainActivity.source_outlets.get(result));
                                                                }
                                                            } catch (Exception ignored) {
                                                                 
                                                            }
                                                        }

                                                        for (int i = 0; i < source_labels.size(); i++) {
                                                            try {
                                                                Chip mycms = new Chip(activityRef);
                                                                mycms.setText(source_labels.get(i));
                                                                mycms.setClickable(true);
                                                                mycms.setElevation(5f);
                                                                mycms.setTextSize(12f);
                                                                mycms.setTypeface(((MainActivity) activityRef).poppins);
                                                                final int finalI = i;

                                                                mycms.setOnClickListener(view12 ->
                                                                {
                                                                    if(this.source_labels !=null)
                                                                    {
                                                                        try {
                                                                            MainActivity.related_title = this.source_labels.get(finalI);
                                                                            if(this.source_labels.get(finalI) !=null && !this.source_labels.get(finalI).isEmpty())
                                                                            {
                                                                                ((MainActivity) activityRef).binding.search.setQuery(this.source_labels.get(finalI), false);

                                                                                MainActivity.related = true;

                                                                                this.title = this.source_labels.get(finalI).replaceAll("#", "");
                                                                                this.wiki_string = this.source_labels.get(finalI).replaceAll(" ", "%20");

                                                                                this.outlet = true;
                                                                                ListsExpandableAdapter.stop_topics = true;
                                                                                read(this.source_labels.get(finalI));
                                                                            }
                                                                        }
                                                                        catch (Exception ignored)
                                                                        {
                                                                            
                                                                        }

                                                                    }
                                                                });

                                                                final SharedPreferences prefs = activityRef.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
                                                                prefs.getBoolean("Dark", false);
                                                                // theme here is the instance field last written
                                                                // while building the first row. The local theme
                                                                // declared further down is not in scope inside this
                                                                // lambda.
                                                                if (theme) {
                                                                    try {
                                                                        if(contextRef !=null)
                                                                        {
                                                                            // The " > " chip is recoloured along with every
                                                                            // rebuilt chip, so its colours follow the same
                                                                            // field.
                                                                            mycms.setChipBackgroundColorResource(R.color.bg_item_dark_state2);
                                                                            mycms.setTextColor(ContextCompat.getColor(contextRef, R.color.gray));
                                                                            mycms2.setChipBackgroundColorResource(R.color.bg_item_dark_state2);
                                                                            mycms2.setTextColor(ContextCompat.getColor(contextRef, R.color.gray));
                                                                        }

                                                                    } catch (Exception ignored) {


                                                                    }

                                                                } else {
                                                                    try {
                                                                        if(contextRef !=null)
                                                                        {
                                                                            mycms2.setChipBackgroundColorResource(R.color.backgroundwhitechip);
                                                                            mycms2.setTextColor(ContextCompat.getColor(contextRef, R.color.colorPrimaryBlack));
                                                                            mycms.setChipBackgroundColorResource(R.color.backgroundwhitechip);
                                                                            mycms.setTextColor(ContextCompat.getColor(contextRef, R.color.colorPrimaryBlack));
                                                                        }

                                                                    } catch (Exception ignored) {


                                                                    }
                                                                }
                                                                try {
                                                                    chipsPrograms.addView(mycms);
                                                                } catch (Exception ignored) {
                                                                     
                                                                }

                                                            } catch (Exception ignored) {
                                                                
                                                            }
                                                        }

                                                        // Appended after removeAllViews so it stays last.
                                                        // The scroll then resets to the left so the new
                                                        // first chips are in view.
                                                        chipsPrograms.addView(mycms2);
                                                        ((MainActivity) activityRef).binding.chipscroll2.fullScroll(View.FOCUS_LEFT);
                                                        if (MainActivity.source_outlets.size() > 10 && MainActivity.tab_position != 2) {
                                                            if (MainActivity.clickcount > 4) {
                                                                ((MainActivity) activityRef).binding.chipscroll.setVisibility(View.VISIBLE);
                                                            }
                                                        }
                                                    }
                                                }
                                            } catch (Exception ignored) {
                                                 
                                            }

                                        });

                                        // A fresh preference value decides the " > " chip's first
                                        // colours. This local hides the field only from here to
                                        // the end of the block.
                                        SharedPreferences prefs = activityRef.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
                                        boolean theme = prefs.getBoolean("Dark", false);
                                        if (theme) {
                                            try {
                                                if(contextRef !=null)
                                                {
                                                    mycms2.setChipBackgroundColorResource(R.color.bg_item_dark_state2);
                                                    mycms2.setTextColor(ContextCompat.getColor(contextRef, R.color.gray));
                                                }

                                            } catch (Exception ignored) {


                                            }

                                        } else {
                                            try {
                                                if(contextRef !=null)
                                                {
                                                    mycms2.setChipBackgroundColorResource(R.color.backgroundwhitechip);
                                                    mycms2.setTextColor(ContextCompat.getColor(contextRef, R.color.colorPrimaryBlack));
                                                }

                                            } catch (Exception ignored) {


                                            }
                                        }


                                        // Added after the outlet chips, so it is the last child of
                                        // the row.
                                        chipsPrograms.addView(mycms2);
                                        ((MainActivity) activityRef).binding.chipscroll2.fullScroll(View.FOCUS_LEFT);
                                        if (MainActivity.source_outlets.size() > 10 && MainActivity.tab_position != 2) {
                                            if (MainActivity.clickcount > 4) {
                                                ((MainActivity) activityRef).binding.chipscroll.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    } catch (Exception ignored) {
                                         
                                    }
                                }

                                ((MainActivity) activityRef).binding.chipscroll2.fullScroll(View.FOCUS_LEFT);
                                // The same visibility rule, applied once the row is complete.
                                if (MainActivity.source_outlets.size() > 10 && MainActivity.tab_position != 2) {
                                    if (MainActivity.clickcount > 4) {
                                        ((MainActivity) activityRef).binding.chipscroll.setVisibility(View.VISIBLE);
                                    }
                                }

                            } else {
                                ((MainActivity) activityRef).binding.chipscroll.setVisibility(View.GONE);
                            }
                        } catch (Exception ignored) {
                             
                        }

                    } catch (Exception ignored) {
                         
                    }

                } else {
                    // Empty result: chipactive is cleared and related is restored from selection.
                    // A notice then offers to search the search box text on the web.
                    try {
                        MainActivity.chipactive = false;
                        // related stays true only when the previous selection was already
                        // "Related".
                        MainActivity.related = MainActivity.selection.equals("Related");
                        ((MainActivity) activityRef).show_notification("No items found...\nTap to search for '" + ((MainActivity) activityRef).binding.search.getQuery().toString() + "' on Google", ContextCompat.getDrawable(activityRef, R.drawable.ic_search));
                        ((MainActivity) activityRef).binding.materialProgress.setVisibility(View.GONE);
                        ((MainActivity) activityRef).binding.materialBottom.setVisibility(View.GONE);

                    } catch (Exception ignored) {
                         
                    }

                }
            } else {
                // Offline, or show false: the same notice as for an empty result.
                try {
                    MainActivity.chipactive = false;
                    MainActivity.related = MainActivity.selection.equals("Related");
                    ((MainActivity) activityRef).show_notification("No items found...\nTap to search for '" + ((MainActivity) activityRef).binding.search.getQuery().toString() + "' on Google", ContextCompat.getDrawable(activityRef, R.drawable.ic_search));
                    ((MainActivity) activityRef).binding.materialProgress.setVisibility(View.GONE);
                    ((MainActivity) activityRef).binding.materialBottom.setVisibility(View.GONE);

                } catch (Exception ignored) {
                     
                }
            }
        }

    }



    /**
     * Accepts the context only when its runtime class is exactly MainActivity; a subclass fails
     * equals. The rest of the class casts activityRef to MainActivity everywhere. On success it
     * also shows the space view unless MainActivity.locked is set. Any other context leaves both
     * references unchanged.
     */
    public void addContext(Context context) {

        if (context.getClass().equals(MainActivity.class)) {
            this.contextRef = context;
            this.activityRef = ((MainActivity) context);
            activityRef.runOnUiThread(() -> {
                if (!MainActivity.locked) {
                    try {
                        ((MainActivity) activityRef).binding.space.setVisibility(View.VISIBLE);
                    }
                    catch (Exception ignored)
                    {
                        
                    }

                }

            });
        }
    }

    /**
     * Removes the pending connectivity check and drops both activity references. start, startnew
     * and read dereference activityRef, so addContext must run again before they are used.
     */
    public void removeContext() {
        if(icheck !=null)
        {
            icheck.remove();
            icheck = null;
        }
        this.contextRef = null;
        this.activityRef = null;
    }

    /**
     * Wraps the current feedItems for the expandable list; call_ui creates a new provider for each
     * newList.
     */
    private AbstractDataProviderExpandable getDataProvider() {
        return new ExpandableDataProvider(this.feedItems);
    }
    /**
     * Parses an RSS document into feedItems. It reads the item children of the root's first child,
     * keeping at most 42, and marks explicit titles with teleTime "X". In outlet mode it keeps
     * only items whose source equals title. It then flags the first item of each elapsed label as
     * a header and sorts newest first by date text.
     */
    private void ProcessXml(Document data) {
        if (data != null) {
            feedItems = new ArrayList<>();
            int m_count = 0;
            // The channel is taken as the root's first child node, so the feed's channel element
            // must be that first node.
            Node channel = data.getDocumentElement().getChildNodes().item(0);
            NodeList feedItems = channel.getChildNodes();
            for (int i = 0; i < feedItems.getLength(); i++) {
                Node currentChild = feedItems.item(i);
                if (currentChild.getNodeName().equalsIgnoreCase("item")) {
                    FeedItem item = new FeedItem();
                    NodeList itemChilds = currentChild.getChildNodes();
                    for (int n = 0; n < itemChilds.getLength(); n++) {
                        Node current = itemChilds.item(n);
                        if (current.getNodeName().equalsIgnoreCase("title")) {
                            // Cuts from the first " - " to the end, so "Rates rise - Daily Post"
                            // becomes "Rates rise".
                            item.setTitle(current.getTextContent().replaceAll(" - .*", "").replaceAll(" - ", ""));
                        } else if (current.getNodeName().equalsIgnoreCase("description")) {
                            try {
                                // HTML is rendered to plain text, and runs of two or more
                                // whitespace characters become ". ". "Line one\n\nLine two"
                                // becomes "Line one. Line two".
                                item.setDescription(Html.fromHtml(current.getTextContent(), Html.FROM_HTML_MODE_LEGACY).toString().replaceAll("\\s{2,}", ". ").trim());
                            } catch (Exception ignored) {
                                
                            }
                        } else if (current.getNodeName().equalsIgnoreCase("pubDate")) {
                            try {
                                // date keeps the raw text for sorting. pubDate is shared with the
                                // source element, so whichever of the two comes later in the item
                                // decides pubDate.
                                item.setPubDate(current.getTextContent());
                                item.setDate(current.getTextContent());
                            } catch (Exception ignored) {
                                // A failure here skips the elapsed-label step for this element
                                // only.
                                continue;
                            }
                            try {
                                // The pattern reads RFC 822 feed dates, which have English day and
                                // month names, hence Locale.US.
                                SimpleDateFormat inputFormatter = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.US);
                                // A future or non-positive time makes getTimeAgo return null. The
                                // first replaceAll then throws, and the item gets no elapsed
                                // label.
                                String elapsed_time = getTimeAgo(inputFormatter.parse(current.getTextContent()), contextRef);

                                // The chain shortens the phrase with ordered substring
                                // replacements. For a text such as " an hour ago", the steps give
                                // " an h ago", then " an h " once "ago" is removed, then " n h "
                                // once every "a" is removed. " n h" then becomes "h", and the
                                // check below turns it into "1h".
                                elapsed_time = elapsed_time.replaceAll("second", "s");
                                elapsed_time = elapsed_time.replaceAll("seconds", "s");
                                elapsed_time = elapsed_time.replaceAll("minute", "m");
                                elapsed_time = elapsed_time.replaceAll("minutes", "min");
                                elapsed_time = elapsed_time.replaceAll("hour", "h");
                                elapsed_time = elapsed_time.replaceAll("hours", "h");
                                elapsed_time = elapsed_time.replaceAll("day", "d");
                                elapsed_time = elapsed_time.replaceAll("days", "d");
                                elapsed_time = elapsed_time.replaceAll("month", "mo");
                                elapsed_time = elapsed_time.replaceAll("months", "mo");
                                elapsed_time = elapsed_time.replaceAll("year", "y");
                                elapsed_time = elapsed_time.replaceAll("years", "y");
                                elapsed_time = elapsed_time.replaceAll("less than a", "");
                                elapsed_time = elapsed_time.replaceAll("about", "");
                                elapsed_time = elapsed_time.replaceAll("over", "");
                                elapsed_time = elapsed_time.replaceAll("almost", "");
                                elapsed_time = elapsed_time.replaceAll("ago", "");
                                // Runs after every unit word containing "a" has already been
                                // shortened, so only articles and leftovers lose their letters
                                // here.
                                elapsed_time = elapsed_time.replaceAll("a", "");
                                elapsed_time = elapsed_time.replaceAll("an", "");
                                elapsed_time = elapsed_time.replaceAll(" ds", "d");
                                elapsed_time = elapsed_time.replaceAll(" n h", "h").trim();
                                // For "3 hours ago", "hour" gives "3 hs ago", removing "ago" and
                                // trimming leaves "3 hs", and this step yields "3h".
                                elapsed_time = elapsed_time.replaceAll(" hs", "h");
                                elapsed_time = elapsed_time.replaceAll(" mo", "mo");
                                elapsed_time = elapsed_time.replaceAll(" ys", "y");
                                elapsed_time = elapsed_time.replaceAll(" dy", "d");
                                elapsed_time = elapsed_time.replaceAll(" dys", "d");
                                elapsed_time = elapsed_time.replaceAll(" d", "d");
                                elapsed_time = elapsed_time.replaceAll(" m", "m");
                                elapsed_time = elapsed_time.replaceAll(" ys", "y");
                                elapsed_time = elapsed_time.replaceAll("mos", "mo");
                                elapsed_time = elapsed_time.replace("ms", "m").trim();


                                // A lone unit means the phrase had no number, as for "an hour" or
                                // "a year", so a count of 1 is put in front.
                                if (elapsed_time.equals("h")) {
                                    elapsed_time = "1h";
                                }
                                if (elapsed_time.equals("y")) {
                                    elapsed_time = "1y";
                                }
                                if (elapsed_time.equals("m")) {
                                    elapsed_time = "1m";
                                }
                                if (elapsed_time.equals("mo")) {
                                    elapsed_time = "1mo";
                                }
                                if (elapsed_time.equals("ms")) {
                                    elapsed_time = "1m";
                                }
                                if (elapsed_time.equals("s")) {
                                    elapsed_time = "1s";
                                }
                                // This specific leftover text maps to an empty label.
                                if (elapsed_time.equals("On thisd")) {
                                    elapsed_time = "";
                                }

                                item.setElapsed(elapsed_time);
                            } catch (Exception ignored) {
                                
                            }

                        } else if (current.getNodeName().equalsIgnoreCase("source")) {
                            try {
                                // Each new source name is added once to the static outlet list
                                // that feeds the chips.
                                if (!MainActivity.source_outlets.contains(current.getTextContent())) {
                                    MainActivity.source_outlets.add(current.getTextContent());
                                }
                                item.setPubDate(current.getTextContent());
                                // The source element's first attribute goes into image. An element
                                // with no attributes throws here, which also skips setFeedTitle.
                                item.setImage(current.getAttributes().item(0).getTextContent());
                                item.setFeedTitle(current.getTextContent());
                            } catch (Exception ignored) {
                                
                            }

                        } else if (current.getNodeName().equalsIgnoreCase("link")) {
                            try {
                                // The link is converted by Getimage, which returns "empty" when it
                                // cannot decode it.
                                item.setLink(Getimage(current.getTextContent()));
                            } catch (Exception ignored) {
                                
                            }

                        } else if (current.getNodeName().equalsIgnoreCase("source:content")) {
                            try {
                                // The thumbnail comes from the first attribute of source:content.
                                // Items without one get "empty" below.
                                item.setThumbnailUrl(current.getAttributes().item(0).getTextContent());
                            } catch (Exception ignored) {
                                
                            }

                        }
                    }
                    // "empty" is the marker for no thumbnail, so thumbnailUrl is never left null.
                    if (item.getThumbnailUrl() == null) {
                        item.setThumbnailUrl("empty");
                    }
                    if (outlet) {
                        if (!notexplicit(item.getTitle())) {
                            item.setTeleTime("X");
                        }
                        // Outlet mode keeps an item only when pubDate, normally the source name,
                        // equals title ignoring case. Only kept items count toward the limit.
                        if (item.getPubDate().equalsIgnoreCase(title)) {
                            this.feedItems.add(item);
                            m_count = m_count + 1;
                        }
                    } else {
                        if (!notexplicit(item.getTitle())) {
                            item.setTeleTime("X");
                        }
                        this.feedItems.add(item);
                        m_count = m_count + 1;

                    }
                }
                // Checked after each child node, so the loop stops once 42 items have been kept.
                if (m_count > 41) {
                    break;
                }
            }
            // Headers are marked in feed order, before sorting. The first item with each distinct
            // elapsed label is a header, so labels 2h, 2h, 5h give true, false, true.
            if (this.feedItems.size() > 0) {
                ArrayList<String> headers = new ArrayList<>();
                for (int i = 0; i < this.feedItems.size(); i++) {
                    if (!headers.contains(this.feedItems.get(i).elapsed)) {
                        headers.add(this.feedItems.get(i).elapsed);
                        this.feedItems.get(i).setHeader(true);

                    } else {
                        this.feedItems.get(i).setHeader(false);
                    }
                }


                try {
                    // The ascending date order is reversed to put the newest first. A comparator
                    // failure leaves the feed order as it was.
                    this.feedItems.sort(new StringDateComparator());
                    Collections.reverse(this.feedItems);
                } catch (Exception ignored) {

                }
            }
        }
    }

    /**
     * Derives an article URL from an encoded feed link. It drops the last five characters and the
     * articles prefix, decodes the rest as URL-safe Base64, and cuts the text at the first match
     * for html, htm or php. It then strips everything before the last "http", puts "http" back and
     * drops four more characters. Invalid Base64, or a link shorter than five characters, yields
     * "empty".
     */
    private String Getimage(String link) {
        try {
            String tmp = removeLastChars(link, 5);
            byte[] data = Base64.getUrlDecoder().decode(tmp.replaceAll("https://news.google.com/rss/articles/", ""));
            String decoded = new String(data);
            decoded = decoded.replaceAll(".html.*$", "");
            decoded = decoded.replaceAll(".htm.*$", "");
            decoded = decoded.replaceAll(".php.*$", "");
            // The greedy ".+" removes everything up to and including the last "http" that has at
            // least one character before it. The next line adds "http" back.
            decoded = decoded.replaceAll(".+http", "");
            decoded = "http" + removeLastChars(decoded, 4);
            return decoded;
        } catch (Exception ignored) {


            return "empty";
        }
    }

    /**
     * Returns str without its last chars characters, so ("abcdefgh", 5) gives "abc". A shorter
     * string makes substring throw StringIndexOutOfBoundsException, which Getimage catches.
     */
    public static String removeLastChars(String str, int chars) {
        return str.substring(0, str.length() - chars);
    }

    /**
     * Parses the Medium tag feed into mediumItems. It reads the item children of the root's second
     * child node, keeping at most 42. Titles are stripped of markup with Jsoup, and each elapsed
     * label is prefixed with "Medium > page_title > ". It then sorts newest first and replaces
     * MainActivity.mediumItems. A null document leaves the static list untouched.
     */
    private void ProcessXml_Medium(Document data) {
        if (data != null) {
            mediumItems = new ArrayList<>();
            int m_count = 0;
            // The channel is taken at index 1 of the root's child nodes, so this depends on the
            // feed's exact node layout.
            Node channel = data.getDocumentElement().getChildNodes().item(1);
            int count = channel.getChildNodes().getLength();

            for (int i = 0; i < count; i++) {
                if (channel.getChildNodes().item(i).getNodeName().equalsIgnoreCase("item")) {
                    FeedItem fi = new FeedItem();
                    for (int j = 0; j < channel.getChildNodes().item(i).getChildNodes().getLength(); j++) {
                        if (channel.getChildNodes().item(i).getChildNodes().item(j).getNodeName().equalsIgnoreCase("title")) {
                            // Jsoup's text() drops any markup in the title and decodes entities.
                            fi.setTitle(Jsoup.parse(channel.getChildNodes().item(i).getChildNodes().item(j).getTextContent()).text());
                        } else if (channel.getChildNodes().item(i).getChildNodes().item(j).getNodeName().equalsIgnoreCase("pubDate")) {
                            fi.setPubDate(channel.getChildNodes().item(i).getChildNodes().item(j).getTextContent());
                            fi.setDate(channel.getChildNodes().item(i).getChildNodes().item(j).getTextContent());
                            try {
                                SimpleDateFormat inputFormatter = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.US);
                                String elapsed_time = getTimeAgo(inputFormatter.parse(channel.getChildNodes().item(i).getChildNodes().item(j).getTextContent()), this.contextRef);

                                elapsed_time = elapsed_time.replaceAll("second", "s");
                                elapsed_time = elapsed_time.replaceAll("seconds", "s");
                                elapsed_time = elapsed_time.replaceAll("minute", "m");
                                elapsed_time = elapsed_time.replaceAll("minutes", "min");
                                elapsed_time = elapsed_time.replaceAll("hour", "h");
                                elapsed_time = elapsed_time.replaceAll("hours", "h");
                                elapsed_time = elapsed_time.replaceAll("day", "d");
                                elapsed_time = elapsed_time.replaceAll("days", "d");
                                elapsed_time = elapsed_time.replaceAll("month", "mo");
                                elapsed_time = elapsed_time.replaceAll("months", "mo");
                                elapsed_time = elapsed_time.replaceAll("year", "y");
                                elapsed_time = elapsed_time.replaceAll("years", "y");
                                elapsed_time = elapsed_time.replaceAll("less than a", "");
                                elapsed_time = elapsed_time.replaceAll("about", "");
                                elapsed_time = elapsed_time.replaceAll("over", "");
                                elapsed_time = elapsed_time.replaceAll("almost", "");
                                elapsed_time = elapsed_time.replaceAll("ago", "");
                                elapsed_time = elapsed_time.replaceAll("a", "");
                                elapsed_time = elapsed_time.replaceAll("an", "");
                                elapsed_time = elapsed_time.replaceAll(" ds", "d");
                                elapsed_time = elapsed_time.replaceAll(" n h", "h").trim();
                                elapsed_time = elapsed_time.replaceAll(" hs", "h");
                                elapsed_time = elapsed_time.replaceAll(" mo", "mo");
                                elapsed_time = elapsed_time.replaceAll(" ys", "y");
                                elapsed_time = elapsed_time.replaceAll(" dy", "d");
                                elapsed_time = elapsed_time.replaceAll(" dys", "d");
                                elapsed_time = elapsed_time.replaceAll(" d", "d");
                                elapsed_time = elapsed_time.replaceAll(" m", "m");
                                elapsed_time = elapsed_time.replaceAll(" ys", "y");
                                elapsed_time = elapsed_time.replaceAll("mos", "mo");
                                elapsed_time = elapsed_time.replace("ms", "m").trim();


                                if (elapsed_time.equals("h")) {
                                    elapsed_time = "1h";
                                }
                                if (elapsed_time.equals("y")) {
                                    elapsed_time = "1y";
                                }
                                if (elapsed_time.equals("m")) {
                                    elapsed_time = "1m";
                                }
                                if (elapsed_time.equals("mo")) {
                                    elapsed_time = "1mo";
                                }
                                if (elapsed_time.equals("ms")) {
                                    elapsed_time = "1m";
                                }
                                if (elapsed_time.equals("s")) {
                                    elapsed_time = "1s";
                                }
                                if (elapsed_time.equals("On thisd")) {
                                    elapsed_time = "";
                                }

                                // For page_title "space" and a label "3h", this gives "Medium >
                                // space > 3h".
                                fi.setElapsed("Medium > " + page_title + " > " + elapsed_time);
                            } catch (Exception ignored) {
                            }

                        } else if (channel.getChildNodes().item(i).getChildNodes().item(j).getNodeName().equalsIgnoreCase("link")) {
                            fi.setLink(channel.getChildNodes().item(i).getChildNodes().item(j).getTextContent());
                        } else if (channel.getChildNodes().item(i).getChildNodes().item(j).getNodeName().equalsIgnoreCase("description")) {
                            try {
                                fi.setDescription(Html.fromHtml(channel.getChildNodes().item(i).getChildNodes().item(j).getTextContent(), Html.FROM_HTML_MODE_LEGACY).toString().replaceAll("\\s{2,}", ". ").trim());
                            } catch (Exception ignored) {

                            }
                        }
                    }

                    // Every parsed item is kept; there is no explicit-word check in this feed.
                    mediumItems.add(fi);
                    m_count = m_count + 1;


                }
                if (m_count > 41) {
                    break;
                }
            }
            // Cleared before the size check, so a feed with no items leaves the static list empty.
            MainActivity.mediumItems.clear();
            if (this.mediumItems.size() > 0) {
                try {
                    this.mediumItems.sort(new StringDateComparator());
                    Collections.reverse(this.mediumItems);
                }
                catch (Exception ignored)
                {

                }

                MainActivity.mediumItems.clear();
                MainActivity.mediumItems.addAll(mediumItems);
            }
        }
    }
    /**
     * Downloads and DOM-parses the Medium RSS feed, using page_title as the tag slug. It returns
     * null on a non-200 status or any failure, and ProcessXml_Medium then does nothing.
     */
    private Document getMediumData() {
        Document doc = null;

        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            // The slug is lowercase with each space as a hyphen, so "Machine Learning" requests
            // the "machine-learning" tag. Other characters are placed in the URL unencoded.
            URL url = new URL("https://medium.com/feed/tag/" + page_title.toLowerCase().trim().replaceAll(" ","-"));


            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setRequestProperty("User-Agent", "Mozilla/5.0");
            // Connecting may take up to 15 s here, more than the other sources allow; reading is
            // still capped at 7 s.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(7000);
            connection.setRequestProperty("connection","close");

            int responseCode = connection.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {

                // try-with-resources closes the stream once parsing ends, even on failure.
                try (InputStream inputStream = connection.getInputStream()) {
                    doc = db.parse(inputStream);
                }
            }
            else if(responseCode >=400)
            {
                try
                {
                    InputStream err =  connection.getErrorStream();
                    if(err !=null)
                    {
                        err.close();
                    }
                }
                catch (IOException ignored)
                {

                }

            }

        } catch (Exception ignored) {

        }
        return doc;
    }


    /**
     * Returns the current time, storing it in calendar and curDate as side effects.
     */
    private Date currentDate() {
        calendar = Calendar.getInstance();
        curDate = calendar.getTime();
        return curDate;
    }

    /**
     * Turns a past date into a phrase built from string resources plus a suffix resource, using
     * minute bands. It returns null for a null date, a future date or a non-positive timestamp. By
     * minutes: 0 gives the less, a and minute resources; 30 gives "30" and the minutes unit; 150
     * gives 3 hours because Math.round(2.5f) is 3; 4000 gives 2 days.
     */
    private String getTimeAgo(Date date, Context ctx) {
        if (date == null) {
            return null;
        }

        time = date.getTime();

        curDate = currentDate();
        now = curDate.getTime();
        // Zero or negative timestamps and times later than now are rejected.
        if (time > now || time <= 0) {
            return null;
        }
        dim = getTimeDistanceInMinutes(time);
        if (dim == 0) {
            timeAgo = ctx.getResources().getString(R.string.date_util_term_less) + " " + ctx.getResources().getString(R.string.date_util_term_a) + " " + ctx.getResources().getString(R.string.date_util_unit_minute);
        } else if (dim == 1) {
            timeAgo = "1 " + ctx.getResources().getString(R.string.date_util_unit_minute);
        } else if (dim >= 2 && dim <= 44) {
            timeAgo = "" + dim + " " + ctx.getResources().getString(R.string.date_util_unit_minutes);
        } else if (dim >= 45 && dim <= 89) {
            timeAgo = " " + ctx.getResources().getString(R.string.date_util_term_an) + " " + ctx.getResources().getString(R.string.date_util_unit_hour);
        } else if (dim >= 90 && dim <= 1439) {
            // Float division, so hours round to the nearest whole number: 100 minutes gives 2.
            timeAgo = " " + (Math.round(dim / 60f)) + " " + ctx.getResources().getString(R.string.date_util_unit_hours);
        } else if (dim >= 1440 && dim <= 2519) {
            timeAgo = "1 " + ctx.getResources().getString(R.string.date_util_unit_day);
        } else if (dim >= 2520 && dim <= 43199) {
            // Integer division happens before rounding, so days round down: 4000/1440 gives 2.
            timeAgo = "" + (Math.round(dim / 1440)) + " " + ctx.getResources().getString(R.string.date_util_unit_days);
        } else if (dim >= 43200 && dim <= 86399) {
            timeAgo = " " + ctx.getResources().getString(R.string.date_util_term_a) + " " + ctx.getResources().getString(R.string.date_util_unit_month);
        } else if (dim >= 86400 && dim <= 525599) {
            // Months also round down: 100000/43200 gives 2.
            timeAgo = "" + (Math.round(dim / 43200)) + " " + ctx.getResources().getString(R.string.date_util_unit_months);
        } else if (dim >= 525600 && dim <= 655199) {
            timeAgo = " " + ctx.getResources().getString(R.string.date_util_term_a) + " " + ctx.getResources().getString(R.string.date_util_unit_year);
        } else if (dim >= 655200 && dim <= 914399) {
            timeAgo = ctx.getResources().getString(R.string.date_util_prefix_over) + " " + ctx.getResources().getString(R.string.date_util_term_a) + " " + ctx.getResources().getString(R.string.date_util_unit_year);
        } else if (dim >= 914400 && dim <= 1051199) {
            timeAgo = ctx.getResources().getString(R.string.date_util_prefix_almost) + " 2 " + ctx.getResources().getString(R.string.date_util_unit_years);
        } else {
            // Past the last band, years round down: 1200000/525600 gives 2.
            timeAgo = ctx.getResources().getString(R.string.date_util_prefix_about) + " " + (Math.round(dim / 525600)) + " " + ctx.getResources().getString(R.string.date_util_unit_years);
        }

        // The suffix resource is appended after a space. The date scratch fields are cleared
        // before returning.
        data2 = ctx.getResources().getString(R.string.date_util_suffix);
        curDate = null;
        calendar = null;
        return timeAgo + " " + data2;
    }

    /**
     * Whole minutes between time and now. Integer division drops partial minutes, so 150000 ms
     * gives 2 and 59999 ms gives 0.
     */
    private int getTimeDistanceInMinutes(long time) {
        timeDistance = currentDate().getTime() - time;
        return Math.round((Math.abs(timeDistance) / 1000) / 60);
    }

    /**
     * Fetches up to 48 English articles from the news API that match title and were published in
     * the last four weeks. It builds one FeedItem per article and adds source names to
     * MainActivity.source_outlets. It then sorts newest first and marks elapsed headers. feedItems
     * is replaced with an empty list first, so any failure leaves it empty and call_ui reports no
     * items.
     */
    private void Getdata() {


        feedItems = new ArrayList<>();
        Fish cryptmamager = new Fish();
        // The API token is produced at runtime by decrypt with Config.nap and is used only in this
        // request URL.
        String key = cryptmamager.decrypt("1h6VIQLO5Rt7wiZH4y7p/zrVaupsfmnXw6/mU9CQrELFEwcBtQ+IRecZjVtwFGQK", Config.nap);
        // Only title is encoded. The cutoff date is appended below as the value of
        // published_after.
        String m_url = "https://api.thenewsapi.com/v1/news/all?api_token=" + key + "&language=en&limit=48&search=" + Uri.encode(title) + "&published_after=";
        java.time.LocalDate m_date = java.time.LocalDate.now();
        DateTimeFormatter formaterated_date = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        m_date.format(formaterated_date);
        // The cutoff is today's local date minus four weeks, in yyyy-MM-dd form.
        String published_after = m_date.minusWeeks(4).format(formaterated_date);


        m_url = m_url + published_after;

        HttpURLConnection connection = null;
        InputStream is = null;
        BufferedReader reader = null;
        StringBuilder result;

        try {
            URL url = new URL(m_url);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setRequestProperty("User-Agent", "Mozilla/5.0");
            connection.setConnectTimeout(7000);
            connection.setReadTimeout(7000);
            connection.setRequestProperty("connection","close");
            int responseCode = connection.getResponseCode();
            // Any status other than 200 skips parsing and leaves feedItems empty.
            if (responseCode == HttpURLConnection.HTTP_OK) { // Successfully connected
                is = connection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));

                String line;

                result = new StringBuilder();
                while ((line = reader.readLine()) != null) {
                    result.append(line).append("\n");
                }

                JSONObject json = new JSONObject(result.toString());
                // A body without a "data" array throws JSONException, which is caught below and
                // leaves feedItems empty.
                JSONArray jArray = json.getJSONArray("data");
                for (int i = 0; i < jArray.length(); i++) {
                    FeedItem fi = new FeedItem();
                    JSONObject typeObject = jArray.getJSONObject(i);

                    // optString(key, null) gives null when the key is absent; the checks below
                    // rely on that.
                    typeObject.optString("uuid", null);
                    String articleTitle = typeObject.optString("title", null);
                    typeObject.optString("description", null);
                    String imageUrl = typeObject.optString("image_url", null);
                    String publishedAt = typeObject.optString("published_at", null);
                    String source = typeObject.optString("source", null);
                    String articleUrl = typeObject.optString("url", null);
                    if (articleUrl != null) {
                        fi.setLink(articleUrl);
                    }
                    // Explicit titles are marked with teleTime "X" rather than removed. A missing
                    // title passes notexplicit.
                    if (!notexplicit(articleTitle)) {
                        fi.setTeleTime("X");
                    }

                    if (articleTitle != null) {
                        fi.setTitle(articleTitle);
                    }

                    String type_s_description = typeObject.optString("description", null);
                    if (type_s_description != null) {
                        fi.setDescription(type_s_description);
                    }
                    if (imageUrl != null) {
                        fi.setThumbnailUrl(imageUrl);
                    }
                    if (publishedAt != null) {
                        // The label comes from Related.formatTimeAgo, and the raw timestamp is
                        // kept in username.
                        fi.setElapsed(Related.formatTimeAgo(publishedAt));
                        fi.setUsername(publishedAt);
                    }
                    if (source != null) {
                        if (!MainActivity.source_outlets.contains(source)) {
                            MainActivity.source_outlets.add(source);
                        }
                        // The source name is stored both as pubDate and as image.
                        fi.setPubDate(source);
                        fi.setImage(source);
                    }

                    feedItems.add(fi);
                }

                // Sorted with StringDateComparator4 and reversed so the newest come first. Headers
                // are then marked on this sorted order, with the first item of each elapsed label
                // as the header.
                this.feedItems.sort(new NewsSearch.StringDateComparator4());
                Collections.reverse(this.feedItems);


                if (this.feedItems.size() > 0) {
                    ArrayList<String> headers = new ArrayList<>();
                    for (int i = 0; i < this.feedItems.size(); i++) {
                        if (!headers.contains(this.feedItems.get(i).elapsed)) {
                            headers.add(this.feedItems.get(i).elapsed);
                            this.feedItems.get(i).setHeader(true);

                        } else {
                            this.feedItems.get(i).setHeader(false);
                        }
                    }
                }

            }
        } catch (Exception ignored) {
            
        } finally {
            // The reader, the stream and the connection are released even after a failure; errors
            // while closing are ignored.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {

                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {

                }
            }
            if (connection != null) {
                connection.disconnect();
            }


        }
    }
    /**
     * Pulls description and extract out of the summary JSON with regular expressions, not a JSON
     * parser, and rewrites title and extract. With a description, title becomes "title:
     * description", so "Mars" with "Planet" gives "Mars: Planet". A missing description, or the
     * disambiguation text, sets title to null. A null argument changes nothing, while an empty one
     * sets both fields to null.
     */
    private void ProcessJson(String result) {
        if (result != null) {
            try {
                String name, abstract_a, originalimagesource, thumbnailsource;
                // Each pattern runs from its key to the end of the line. The body is a single
                // line, so one match takes the rest of it and the loop finds at most one.
                Pattern pattern1 = Pattern.compile("\"description\":\".*");
                Matcher matcher1 = pattern1.matcher(result);
                name = "";
                while (matcher1.find()) {
                    name = matcher1.group();

                }
                if (!name.isEmpty()) {
                    // Cuts at the first quote-comma pair, where the description value ends, then
                    // removes the key prefix.
                    name = name.replaceAll("\",.*$", "");
                    name = name.replaceAll("\"description\":\"", "");
                    this.title = this.title + ": " + name;

                    // This exact description text, used for disambiguation pages, makes title
                    // null.
                    if (this.title.contains("Disambiguation page providing links to topics that could be referred to by the same search term")) {
                        this.title = null;
                    }

                } else {
                    this.title = null;
                }
                Pattern pattern2 = Pattern.compile("\"extract\":\".*");
                Matcher matcher2 = pattern2.matcher(result);
                abstract_a = "";
                while (matcher2.find()) {
                    abstract_a = matcher2.group();

                }
                if (!abstract_a.isEmpty()) {
                    // The extract value is cut at the first quote-brace pair and at the
                    // extract_html key that follows it. JSON escapes inside the text are kept as
                    // they are.
                    abstract_a = abstract_a.replaceAll("\"\\}.*$", "");
                    abstract_a = abstract_a.replaceAll("\"extract\":\"", "");

                    abstract_a = abstract_a.replaceAll("\",\"extract_html\":\".*$", "");
                    abstract_a = abstract_a.replaceAll("\",\"extract_html\":\"", "");
                    this.extract = abstract_a;
                } else {
                    this.extract = null;
                }

                // The original image and thumbnail URLs are extracted the same way into locals.
                Pattern pattern6 = Pattern.compile("originalimage\":\\{\"source\":\".*");
                Matcher matcher6 = pattern6.matcher(result);
                originalimagesource = "";
                while (matcher6.find()) {
                    originalimagesource = matcher6.group();

                }
                if (!originalimagesource.isEmpty()) {
                    originalimagesource = originalimagesource.replaceAll("\",.*$", "");
                    originalimagesource = originalimagesource.replaceAll("originalimage\":\\{\"source\":\"", "");
                }
                Pattern pattern7 = Pattern.compile("thumbnail\":\\{\"source\":\".*");
                Matcher matcher7 = pattern7.matcher(result);
                thumbnailsource = "";
                while (matcher7.find()) {
                    thumbnailsource = matcher7.group();


                }
                if (!thumbnailsource.isEmpty()) {
                    thumbnailsource = thumbnailsource.replaceAll("\",.*$", "");
                    thumbnailsource = thumbnailsource.replaceAll("thumbnail\":\\{\"source\":\"", "");
                }

            } catch (Exception ignored) {
                
            }
        }
    }
    /**
     * Same request as GetInfoData, but for wiki_string. It returns the summary body as one line,
     * or an empty string on a non-200 status or any failure.
     */
    private String GetWikiData() {
        String result = "";
        String url_a = "https://en.wikipedia.org/api/rest_v1/page/summary/" + this.wiki_string;
        HttpURLConnection connection = null;
        try {

            URL url = new URL(url_a);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setRequestProperty("User-Agent", "Mozilla/5.0");
            connection.setConnectTimeout(7000);
            connection.setReadTimeout(7000);
            connection.setRequestProperty("connection","close");

            BufferedReader reader = null;
            StringBuilder response = new StringBuilder();

            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) { // Successfully connected
                try {
                    reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

                    String line;
                    // Lines are joined without separators, which lets ProcessJson's ".*" patterns
                    // reach the end of the whole body.
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (reader != null) {
                            reader.close();
                        }
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }

                }
                result = response.toString();


            }
            else if(responseCode >=400)
            {
                try
                {
                    InputStream err =  connection.getErrorStream();
                    if(err !=null)
                    {
                        err.close();
                    }
                }
                catch (IOException ignored)
                {

                }

            }

        } catch (Exception ignored) {



        }
        return result;
    }

    /**
     * Fills related with Bing suggestions for the search box text. The response is a JSON array
     * whose element 1 is the suggestion list. That element's text is split on commas and stripped
     * of quotes and brackets. ["mars",["mars rover","mars planet"]] gives "mars rover" and "mars
     * planet". On a non-200 status the empty body fails to parse, and related stays empty.
     */
    private void GetSuggestions() {
        // Cleared first, so a failed request leaves no suggestions from the previous search.
        this.related.clear();
        StringBuilder response = new StringBuilder();
        // Reads the search box directly from the worker thread, so activityRef must be set.
        String url_a = "https://api.bing.com/osjson.aspx?query=" + Uri.encode(((MainActivity) activityRef).binding.search.getQuery().toString());
        try {
            URL url = new URL(url_a);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setRequestProperty("User-Agent", "Mozilla/5.0");
            connection.setConnectTimeout(4000);
            connection.setReadTimeout(4000);
            connection.setRequestProperty("connection","close");

            BufferedReader reader = null;

            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) { // Successfully connected
                try {
                    reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

                    String line;
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (reader != null) {
                            reader.close();
                        }
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                }


            }

            else if(responseCode >=400)
            {
                try
                {
                    InputStream err =  connection.getErrorStream();
                    if(err !=null)
                    {
                        err.close();
                    }
                }
                catch (IOException ignored)
                {

                }

            }


            JSONArray json = new JSONArray(response.toString());
            String suggestions = json.get(1).toString();
            // A suggestion that itself contains a comma ends up as two entries after this split.
            String[] li = suggestions.split(",");


            for (String i : li) {
                this.related.add(i.replaceAll("\"", "").replaceAll(",", "").replaceAll("\\[", "").replaceAll("]", ""));
            }

        } catch (Exception ignored) {

        }
    }

    public void read(String url) {

        SharedPreferences prefs = activityRef.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        // The flag is stored only once, so the achievement notice appears on the first read for
        // these preferences.
        if (!prefs.getBoolean("wonread", false)) {
            prefs = activityRef.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
            prefs.edit().putBoolean("wonread", true).apply();
            ((MainActivity) activityRef).show_notification("Achievement unlocked", ContextCompat.getDrawable(activityRef, R.drawable.badge));

        }

        // In-app mode switches to tab 1, hides the list, search and progress views, shows the web
        // views and loads the page.
        if (MainActivity.localBrowseEnabled()) {
            try {

                ((MainActivity) activityRef).binding.tabs.setScrollPosition(1,0f,true);
                MainActivity.tab_position = 1;
                ((MainActivity) activityRef).binding.web.setVisibility(View.VISIBLE);
                ((MainActivity) activityRef).binding.web3main.setVisibility(View.VISIBLE);
                ((MainActivity) activityRef).binding.main.setVisibility(View.GONE);
                ((MainActivity) activityRef).binding.motion.setVisibility(View.GONE);
                ((MainActivity) activityRef).binding.recyclerView.setVisibility(View.GONE);
                ((MainActivity) activityRef).binding.motionView.setVisibility(View.GONE);
                ((MainActivity) activityRef).binding.motionEmpty.setVisibility(View.GONE);
                ((MainActivity) activityRef).binding.web3main.setVisibility(View.VISIBLE);
                ((MainActivity) activityRef).binding.floatingActionButton.setVisibility(View.GONE);
                ((MainActivity) activityRef).binding.space.setVisibility(View.GONE);
                ((MainActivity) activityRef).binding.search.setVisibility(View.GONE);
                ((MainActivity) activityRef).binding.materialProgress.setVisibility(View.GONE);
                ((MainActivity) activityRef).binding.tabslinear.setVisibility(View.VISIBLE);
                ((MainActivity) activityRef).binding.hideTop2.setVisibility(View.GONE);
                ((MainActivity) activityRef).binding.web.loadUrl("https://" + url);
                ((MainActivity) activityRef).binding.web.setVisibility(View.VISIBLE);

            } catch (Exception ignored) {

            }

        } else {
            Intent intent = null;
            try {
                // The first attempt targets one specific browser package. intent stays null only
                // if building it threw.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setPackage("com.android.chrome");
            } catch (Exception ignored) {


            }

            // Chrome not present? Try any browser
            if (intent != null) {
                try {
                    activityRef.startActivity(intent);
                } catch (Exception ignored) {


                    try {
                        // With the package cleared, the system may pick any app that handles
                        // ACTION_VIEW for this URL.
                        Objects.requireNonNull(intent).setPackage(null);
                        activityRef.startActivity(intent);
                    } catch (Exception ignored1) {

                        try {
                            // Last attempt: an explicit text/html type plus the BROWSABLE
                            // category. If this also fails, nothing is opened.
                            Uri webpage = Uri.parse("https://" + url);
                            Intent intent2 = new Intent(Intent.ACTION_VIEW);
                            intent2.setDataAndType(webpage, "text/html");
                            intent2.addCategory(Intent.CATEGORY_BROWSABLE);
                            activityRef.startActivity(intent2);
                        } catch (Exception ignored2) {

                        }
                    }

                }
            }


        }
        ((MainActivity) activityRef).updateReadCounter();
        ((MainActivity) activityRef).updatePointsCounter(10);

    }
    /**
     * Orders FeedItems by their raw date text parsed in the RSS date pattern, oldest first;
     * callers reverse the result. Two items compare equal when either date fails to parse. A null
     * date throws past this catch, and the callers' try blocks absorb it.
     */
    static class StringDateComparator implements Comparator<FeedItem> {
        /**
         * SimpleDateFormat keeps parse state, so each comparator holds its own formatter, and each
         * sort call creates a new comparator.
         */
        final SimpleDateFormat inputFormatter = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.US);

        @Override
        public int compare(FeedItem lhs, FeedItem rhs) {
            try {
                return inputFormatter.parse(lhs.getDate()).compareTo(inputFormatter.parse(rhs.getDate()));
            } catch (ParseException e) {
                return 0;
            }

        }

    }
}
