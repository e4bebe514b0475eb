/*
 * Runs one news search for a topic and pushes the results onto the main screen. The caller
 * constructs the object, calls addContext, then calls start(). start() waits for a connectivity
 * check and then uses one background thread to fetch query suggestions, articles from a news API,
 * a Wikipedia page summary and a Medium tag feed. When those steps end it posts call_ui to the
 * main thread, which fills the list or grid adapter and builds random outlet chips. The steps
 * share state through instance fields such as feedItems, title, extract, related and
 * source_labels, and through static flags and lists on MainActivity and ListsExpandableAdapter.
 * Tapping an outlet chip can run another round on the same object.
 */
package com.zalrefen.media.newslink;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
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
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Holds the state of one search. A single instance can run several rounds, because the outlet
 * chips reset its query fields and call start() again. Nearly every method casts activityRef to
 * MainActivity, so addContext must have stored a MainActivity before anything else runs.
 */
class NewsSearch
{
    /**
     * After addContext both references point to the same MainActivity. They are null before that
     * call and again after remove().
     */
    private Activity activityRef;
    private Context contextRef;
    /**
     * Suggestion strings filled by GetSuggestions and handed to the list adapter in call_ui
     * together with the articles.
     */
    private ArrayList<String> related = new ArrayList<>();
    /**
     * Articles for the current round. Getdata replaces this with a new list before fetching, so a
     * failed fetch leaves it empty instead of holding the previous round's items.
     */
    private ArrayList<FeedItem> feedItems;
    /**
     * Nothing in this class assigns address after this point; its initial value is passed to
     * madapter.newList unchanged.
     */
    private String address = "";
    /**
     * searchterm is the query with every '#' removed and feeds the Medium tag URL and the Medium
     * elapsed label. title starts as the raw query, but ProcessJson rewrites it during each round.
     */
    private String searchterm;
    private String title = "";
    /**
     * Path segment for the Wikipedia summary request. The constructor builds it with Uri.encode;
     * the chip handlers build it by replacing spaces with %20.
     */
    private String wiki_string;
    /**
     * Set to true once an outlet chip is tapped. ProcessXml then keeps only items whose pubDate
     * equals title.
     */
    private boolean outlet = false;
    /**
     * Holds the last connectivity result. Both net and show must be true for the background fetch
     * to run and for call_ui to show results.
     */
    private boolean net = true;
    private boolean show = true;
    private BottomSheetDialog dialoga;
    private BottomSheetBehavior<View> mBehavior;
    /**
     * The pending connectivity check. start() and remove() remove the old check before replacing
     * it or dropping it.
     */
    InternetCheck icheck;
    /**
     * Medium entries parsed by ProcessXml_Medium, then copied into the shared
     * MainActivity.mediumItems list.
     */
    ArrayList<FeedItem> mediumItems;
    /**
     * ProcessJson assigns img_url and thumbnail_url only when the summary contains them, so a
     * value from an earlier round persists when a later summary lacks an image.
     */
    private String img_url = null;
    private String wiki_url = "";
    private String thumbnail_url = null;
    /**
     * Outlet names currently shown as chips. The chip listeners read this list by index when
     * clicked, so they see whatever it holds at that moment.
     */
    private ArrayList<String> source_labels = new ArrayList<>();
    private String extract = null;


    /**
     * Releases the Activity, binding-related objects and lists so they can be collected. Methods
     * that use these fields throw a NullPointerException afterwards; for example, GetSuggestions
     * calls related.clear().
     */
    public void remove()
    {
        // The check is removed and its reference cleared first, so its result callback is no
        // longer held by this object.
        if (icheck != null)
        {
            icheck.remove();
            icheck = null;
        }

        contextRef = null;
        activityRef = null;
        related = null;
        feedItems = null;
        address = null;
        title = null;
        searchterm = null;
        img_url = null;
        wiki_url = null;
        mBehavior = null;
        dialoga = null;
        source_labels = null;
    }

//returns false if the text contains one of the explicit keywords,
//the caller then marks the item as explicit

    private boolean notexplicit(String text)
    {
        if (text != null && !text.isEmpty())
        {
            String textLower = text.toLowerCase();

            for (String keyword : ListsExpandableAdapter.explicitKeywords)
            {
                // A keyword that throws here, such as a null entry, is skipped and the remaining
                // keywords are still tested.
                try
                {
                    if (textLower.trim().contains(keyword.toLowerCase().trim()))
                    {
                        return false;
                    }
                }
                catch (Exception ignored)
                {}

            }
        }

        return true;
    }

    public NewsSearch(String search)
    {
        // Example: '#solar power' gives searchterm 'solar power', title '#solar power' and
        // wiki_string 'solar%20power'. Only '#' is removed; other characters stay in searchterm.
        searchterm = search.replaceAll("#", "");
        title = search;
        // Constructing a search sets this shared static flag even if start() is never called.
        ListsExpandableAdapter.stop_topics = true;
        wiki_string = Uri.encode(searchterm);
    }


    /**
     * Requests the Wikipedia page summary for the unencoded searchterm. It returns the body with
     * lines joined and no separators, or an empty string on a non-200 status or any exception. The
     * connection is disconnected in the finally block whatever the outcome.
     */
    private String GetInfoData()
    {
        String wikiData = "";

        try
        {
            String requestUrl = "https://en.wikipedia.org/api/rest_v1/page/summary/" + searchterm;

            HttpURLConnection httpUrlConnection = (HttpURLConnection) new URL(requestUrl).openConnection();

            httpUrlConnection.setRequestMethod("GET");
            httpUrlConnection.setRequestProperty("User-Agent", "Mozilla/5.0");
            httpUrlConnection.setConnectTimeout(7000);
            httpUrlConnection.setReadTimeout(7000);
            httpUrlConnection.setRequestProperty("connection", "close");

            StringBuilder result = new StringBuilder();

            try
            {
                int responseCode = httpUrlConnection.getResponseCode();

                if (responseCode == HttpURLConnection.HTTP_OK)
                {
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(httpUrlConnection.getInputStream())))
                    {
                        String line;

                        while ((line = reader.readLine()) != null)
                        {
                            result.append(line);
                        }
                    }
                }
                else if (responseCode >= 400)
                {
                    InputStream errorStream = httpUrlConnection.getErrorStream();

                    if (errorStream != null)
                    {
                        errorStream.close();
                    }
                }
            }
            catch (IOException ignored)
            {}
            finally
            {
                httpUrlConnection.disconnect();
            }

            wikiData = result.toString();
        }
        catch (Exception ignored)
        {}

        return wikiData;
    }


    /**
     * Accepts only a context whose runtime class is exactly MainActivity; the equals test on the
     * class also rejects subclasses. Any other context leaves both references null, and start()
     * would then fail on activityRef. The view work is posted with runOnUiThread because Android
     * views must be touched on the main thread.
     */
    public void addContext(Context context)
    {
        if (context.getClass().equals(MainActivity.class))
        {
            contextRef = (MainActivity) context;
            activityRef = (MainActivity) context;

            activityRef.runOnUiThread(() -> {
                try
                {
                    // The spacer view is shown only while MainActivity.locked is false.
                    if (!MainActivity.locked)
                    {
                        ((MainActivity) activityRef).binding.space.setVisibility(View.VISIBLE);
                    }

                    // Keeps the bottom sheet behavior of the activity's bottom sheet view. An
                    // exception, such as a missing binding, is ignored and leaves mBehavior null.
                    mBehavior = BottomSheetBehavior.from(((MainActivity) activityRef).binding.bottomSheet);

                }
                catch (Exception ignored)
                {}
            });
        }
    }


    /**
     * Starts one search round. It removes any earlier connectivity check so only the newest
     * callback drives the screen. Offline, it shows a banner and fetches nothing. Online, it runs
     * the fetch steps in a fixed order on a single background thread and then posts call_ui to the
     * main thread.
     */
    public void start()
    {
        if (icheck != null)
        {
            icheck.remove();
            icheck = null;
        }

        icheck = new InternetCheck(activityRef).isInternetConnectionAvailable(result -> {

            // Stored in the field so the background task and call_ui see the same result.
            net = result;

            // Offline path: no fetch runs and call_ui is not posted. The banner expands only if it
            // is currently GONE, so repeated offline results do not animate it again. The
            // empty-state, progress and bottom views are hidden.
            if (!net)
            {
                activityRef.runOnUiThread(() -> {

                    try
                    {
                        if (((MainActivity) activityRef).binding.banner.getVisibility() == View.GONE)
                        {
                            try
                            {
                                ((MainActivity) activityRef).binding.bannerText.setText("Internet connection lost. Link is offline");
                                ((MainActivity) activityRef).binding.bannerIcon.setImageDrawable(ContextCompat.getDrawable(activityRef, R.drawable.ic_cloud_off));
                                ViewAnimation.expand(((MainActivity) activityRef).binding.banner);
                            }
                            catch (Exception ignored)
                            {}
                        }

                        ((MainActivity) activityRef).binding.motionEmpty.setVisibility(View.GONE);
                        ((MainActivity) activityRef).binding.materialProgress.setVisibility(View.GONE);
                        ((MainActivity) activityRef).binding.materialBottom.setVisibility(View.GONE);
                    }
                    catch (Exception ignored)
                    {}
                });
            }
            else
            {
                // show is reset to true on each online result before the background task checks
                // it.
                show = true;

                activityRef.runOnUiThread(() -> {

                    // When newlist2 is set, the progress bar appears and the layout is moved one
                    // full width to the right. It then slides back to 0 over 800 ms with
                    // deceleration, while the compass animation plays during loading.
                    if (ListsExpandableAdapter.newlist2)
                    {
                        try
                        {
                            ((MainActivity) activityRef).binding.materialProgress.setVisibility(View.VISIBLE);
                            ((MainActivity) activityRef).linearLayout.setTranslationX(((MainActivity) activityRef).linearLayout.getWidth());

                            ObjectAnimator mover = ObjectAnimator.ofFloat(((MainActivity) activityRef).linearLayout, "translationX", ((MainActivity) activityRef).linearLayout.getWidth(), 0f);
                            mover.setDuration(800);
                            mover.setInterpolator(new DecelerateInterpolator());
                            mover.addListener(new AnimatorListenerAdapter()
                            {
                                // When the slide begins, the layout is hidden and the compass gets
                                // a translation of 1.
                                @Override
                                public void onAnimationStart(Animator animation)
                                {
                                    try
                                    {
                                        ((MainActivity) activityRef).linearLayout.setVisibility(View.GONE);
                                        ((MainActivity) activityRef).compass.setTranslationX(1.0f);
                                    }
                                    catch (Exception ignored)
                                    {}
                                }
                            });

                            mover.start();
                            ((MainActivity) activityRef).binding.compass.setVisibility(View.VISIBLE);
                            ((MainActivity) activityRef).binding.compass.playAnimation();
                        }
                        catch (Exception ignored)
                        {}
                    }
                });


                // A handler bound to the main looper, so call_ui runs on the UI thread after the
                // background steps finish.
                Handler uiHandler = new Handler(Looper.getMainLooper());
                // A single-thread executor runs the steps one after another in the order written.
                ExecutorService executorService = Executors.newSingleThreadExecutor();

                executorService.execute(() -> {

                    // Each step below has its own try block, so one failing source does not stop
                    // the later ones. Any failure clears MainActivity.chipactive.
                    if (net && show)
                    {
                        try
                        {
                            GetSuggestions();
                        } catch (Exception ignored)
                        {
                            MainActivity.chipactive = false;
                        }


                        try
                        {
                            // Getdata puts title into the API query, so it must run before
                            // ProcessJson, which rewrites title to 'term: description' or null.
                            Getdata();
                        } catch (Exception ignored)
                        {
                            MainActivity.chipactive = false;
                        }


                        try
                        {
                            // GetWikiData returns "" on failure. ProcessJson then finds no
                            // description and sets title and extract to null.
                            ProcessJson(GetWikiData());
                        } catch (Exception ignored)
                        {
                            MainActivity.chipactive = false;
                        }

                        try
                        {
                            // getMediumData returns null on failure, and ProcessXml_Medium then
                            // leaves MainActivity.mediumItems as it was.
                            ProcessXml_Medium(getMediumData());
                        } catch (Exception ignored)
                        {
                            MainActivity.chipactive = false;
                        }


                        // The fab menu receives title after ProcessJson has rewritten it, so it
                        // may be a 'term: description' string or null.
                        try
                        {
                            ((MainActivity) activityRef).updateFabMenuSuggested(title);
                        } catch (Exception ignored)
                        {
                            MainActivity.chipactive = false;
                        }


                        // Posted only after every step has returned or failed, so call_ui sees the
                        // final feedItems, title, extract and related.
                        uiHandler.post(this::call_ui);
                    }
                });

                // shutdown lets the queued task finish and then ends the thread. Each round
                // creates and ends its own executor.
                executorService.shutdown();
            }
        });
    }


    /**
     * Runs on the main thread at the end of an online round. It restores the second tab and the
     * first tab's label and clears the running and chipactive flags. It then either shows the
     * articles with outlet chips or, when feedItems is null or empty, shows a notification
     * offering a web search for the current query text.
     */
    private void call_ui()
    {

        // getTabAt returns null when the tab does not exist; the resulting NullPointerException is
        // ignored.
        try
        {
            ((MainActivity) activityRef).binding.tabs.getTabAt(1).view.setVisibility(View.VISIBLE);
            ((MainActivity) activityRef).binding.tabs.getTabAt(0).setText("LINK");
        }
        catch (NullPointerException ignored)
        {}

        // These flags are cleared before any branch, so they end up false whether or not items
        // were found.
        ListsExpandableAdapter.running = false;
        MainActivity.chipactive = false;

        if (net && show)
        {
            try
            {
                ((MainActivity) activityRef).binding.search.setEnabled(true);
                ((MainActivity) activityRef).binding.materialBottom.setVisibility(View.GONE);
            }
            catch (Exception ignored)
            {}

            // A null and an empty feedItems both lead to the 'No items found' notification in the
            // else branches below.
            if (feedItems != null)
            {
                if (feedItems.size() > 0)
                {
                    try
                    {
                        if (!MainActivity.selection.equals("search"))
                        {
                            MainActivity.selection = "search";
                        }

                        MainActivity.searchactive = true;
                        MainActivity.video = false;
                        MainActivity.related = false;

                        try
                        {

                            // The grid adapter receives only the items. The list adapter also
                            // receives the data provider, title, address, wiki_url, extract and
                            // the suggestion list.
                            if (!MainActivity.gridboolean)
                            {
                                ((MainActivity) activityRef).madapter.newList
                                        (getDataProvider(), feedItems, title, address, wiki_url, extract, related, true);
                            }
                            else
                            {
                                ((MainActivity) activityRef).mGridAdapter.updateitems(feedItems, activityRef, false);
                            }

                            if (MainActivity.source_outlets != null)
                            {
                                // The chip row appears only when outlets exist, the current tab is
                                // not 2 and MainActivity.clickcount is above 4.
                                if (MainActivity.source_outlets.size() > 0 && MainActivity.tab_position != 2 && MainActivity.clickcount > 4)
                                {
                                    ((MainActivity) activityRef).binding.chipscroll.setVisibility(View.VISIBLE);
                                }
                            }

                        }
                        catch (Exception ignored)
                        {}



                        // Each tab position has its own set of visible views: tab 0 shows the
                        // result list, tab 1 the web container, and tab 2 the motion view with the
                        // search field.
                        if (MainActivity.tab_position == 0)
                        {
                            try
                            {
                                ((MainActivity) activityRef).binding.web3main.setVisibility(View.GONE);
                                ((MainActivity) activityRef).binding.recyclerView.setVisibility(View.VISIBLE);
                                ((MainActivity) activityRef).binding.motionEmpty.setVisibility(View.GONE);
                                ((MainActivity) activityRef).binding.main.setVisibility(View.VISIBLE);
                                ((MainActivity) activityRef).binding.motion.setVisibility(View.GONE);
                                ((MainActivity) activityRef).binding.motionView.setVisibility(View.GONE);
                            }
                            catch (Exception ignored)
                            {}
                        }


                        if (MainActivity.tab_position == 1)
                        {
                            try
                            {
                                ((MainActivity) activityRef).binding.web3main.setVisibility(View.VISIBLE);
                                ((MainActivity) activityRef).binding.recyclerView.setVisibility(View.GONE);
                                ((MainActivity) activityRef).binding.motionView.setVisibility(View.GONE);
                                ((MainActivity) activityRef).binding.search.setVisibility(View.GONE);
                            }
                            catch (NullPointerException ignored)
                            {}
                        }


                        if (MainActivity.tab_position == 2)
                        {
                            try
                            {
                                ((MainActivity) activityRef).binding.web3main.setVisibility(View.GONE);
                                ((MainActivity) activityRef).binding.recyclerView.setVisibility(View.GONE);
                                ((MainActivity) activityRef).binding.motionView.setVisibility(View.VISIBLE);
                                ((MainActivity) activityRef).binding.search.setVisibility(View.VISIBLE);
                            }
                            catch (NullPointerException ignored)
                            {}
                        }


                        // The chip group is emptied before each rebuild, so chips from an earlier
                        // round do not pile up on screen.
                        ChipGroup chipGroup = ((MainActivity) activityRef).binding.chipsPrograms;
                        chipGroup.removeAllViews();


                        // source_outlets is shared and Getdata only adds to it, so outlets from
                        // earlier rounds remain candidates for chips.
                        if (MainActivity.source_outlets.size() <= 0)
                        {
                            ((MainActivity) activityRef).binding.chipscroll.setVisibility(View.GONE);
                        }
                        else
                        {

                            // Makes ten random draws and skips duplicates, which gives at most ten
                            // labels. With 4 known outlets, for example, the draws yield at most
                            // 4. source_labels is not cleared here, so labels kept from an earlier
                            // round on this object stay and the new draws only add to them.
                            for (int z = 0; z < 10; z++)
                            {
                                try
                                {
                                    int index = new Random().nextInt(MainActivity.source_outlets.size());
                                    String item = MainActivity.source_outlets.get(index);

                                    if (!source_labels.contains(item))
                                    {
                                        source_labels.add(item);
                                    }
                                }
                                catch (Exception ignored)
                                {}
                            }


                            for (int x = 0; x < source_labels.size(); x++)
                            {
                                try
                                {
                                    Chip chip = new Chip(activityRef);
                                    chip.setText(source_labels.get(x));
                                    chip.setClickable(true);
                                    chip.setElevation(5);
                                    chip.setTextSize(12);
                                    chip.setTypeface(((MainActivity) activityRef).poppins);

                                    // The copy gives the lambda an effectively final index. At
                                    // click time the listener reads source_labels at that index,
                                    // so it sees the list's content at that moment.
                                    int n = x;

                                    chip.setOnClickListener(v -> {

                                        // source_labels is null after remove(), so a click then
                                        // does nothing.
                                        if (source_labels != null)
                                        {
                                            try
                                            {
                                                // related_title is set before the empty check, so an
                                                // empty label still updates it.
                                                MainActivity.related_title = source_labels.get(n);

                                                if (!(source_labels.get(n) == null || source_labels.get(n).isEmpty()))
                                                {
                                                    // A visible progress bar means a round is still
                                                    // running. The tap is refused with a snackbar
                                                    // instead of starting a second round.
                                                    if (((MainActivity) activityRef).binding.materialProgress.getVisibility() != View.VISIBLE)
                                                    {
                                                        read(source_labels.get(n));
                                                        title = source_labels.get(n).replaceAll("#", "");
                                                        searchterm = source_labels.get(n).replaceAll("#", "");
                                                        wiki_string = source_labels.get(n).replaceAll(" ", "%20");
                                                        outlet = true;
                                                        ListsExpandableAdapter.stop_topics = true;
                                                        start();
                                                    }
                                                    else
                                                    {
                                                        // The snackbar's text view is found by its material
                                                        // id and restyled to centred white text.
                                                        Snackbar snackbar_loading = Snackbar.make(activityRef.findViewById(android.R.id.content), "Request in progress.  Cancel or wait for completion", Snackbar.LENGTH_SHORT);
                                                        @SuppressLint("ResourceType") TextView tv = snackbar_loading.getView().findViewById(R.id.snackbar_text);
                                                        tv.setTextColor(Color.WHITE);
                                                        tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                                                        tv.setGravity(Gravity.CENTER_HORIZONTAL);
                                                        snackbar_loading.show();
                                                    }
                                                }
                                            }
                                            catch (Exception ignored)
                                            {}
                                        }
                                    });


                                    // The 'Dark' preference, false when absent, chooses the chip
                                    // background and text colours.
                                    SharedPreferences sharedPref_dark = activityRef.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);

                                    boolean dark_sky_blue = sharedPref_dark.getBoolean("Dark", false);

                                    try
                                    {
                                        if (dark_sky_blue)
                                        {
                                            chip.setChipBackgroundColorResource(R.color.bg_item_dark_state2);
                                            chip.setTextColor(ContextCompat.getColor(contextRef, R.color.gray));

                                        }
                                        else
                                        {
                                            chip.setChipBackgroundColorResource(R.color.backgroundwhitechip);
                                            chip.setTextColor(ContextCompat.getColor(contextRef, R.color.colorPrimaryBlack));
                                        }
                                    }
                                    catch (Exception ignored)
                                    {}


                                    chipGroup.addView(chip);

                                }
                                catch (Exception ignored)
                                {}
                            }


                            try
                            {

                                // The arrow chip that reshuffles outlets is added only when more
                                // than 5 chips are already in the group.
                                if (chipGroup.getChildCount() > 5)
                                {
                                    try
                                    {
                                            //add arrow chip
                                            Chip chip = new Chip(activityRef);
                                            chip.setText(" > ");
                                            chip.setClickable(true);
                                            chip.setElevation(5);
                                            chip.setTextSize(12);
                                            chip.setTypeface(((MainActivity) activityRef).poppins);

                                            // Reshuffle: the handler clears the labels and chips,
                                            // draws a fresh set of up to ten outlets and rebuilds
                                            // their chips. It then appends this same arrow chip
                                            // again; removeAllViews detached it, so it can be
                                            // added back.
                                            chip.setOnClickListener(v -> {
                                                if (source_labels != null)
                                                {
                                                    try
                                                    {
                                                        source_labels.clear();
                                                        chipGroup.removeAllViews();

                                                        if (MainActivity.source_outlets.size() > 0)
                                                        {

                                                            for (int z = 0; z < 10; z++)
                                                            {
                                                                try
                                                                {
                                                                    int index = new Random().nextInt(MainActivity.source_outlets.size());
                                                                    String item = MainActivity.source_outlets.get(index);

                                                                    if (!source_labels.contains(item))
                                                                    {
                                                                        source_labels.add(item);
                                                                    }
                                                                }
                                                                catch (Exception ignored)
                                                                {}
                                                            }



                                                            for (int i = 0; i < source_labels.size(); i++)
                                                            {
                                                                try
                                                                {
                                                                    Chip chip2 = new Chip(activityRef);
                                                                    chip2.setText(source_labels.get(i));
                                                                    chip2.setClickable(true);
                                                                    chip2.setElevation(5);
                                                                    chip2.setTextSize(12);
                                                                    chip2.setTypeface(((MainActivity) activityRef).poppins);

                                                                    int n = i;

                                                                    // Unlike the first-level chips, this handler writes
                                                                    // the label into the search view without submitting
                                                                    // it, updates the query fields and opens the label
                                                                    // with read(). It does not call start().
                                                                    chip2.setOnClickListener(v1 -> {

                                                                        MainActivity.related_title = source_labels.get(n);

                                                                        if (!(source_labels.get(n) == null || source_labels.get(n).isEmpty()))
                                                                        {
                                                                            try
                                                                            {
                                                                                if (((MainActivity) activityRef).binding.materialProgress.getVisibility() != View.VISIBLE)
                                                                                {
                                                                                    ((MainActivity) activityRef).binding.search.setQuery(source_labels.get(n), false);
                                                                                    title = source_labels.get(n).replaceAll("#", "");
                                                                                    searchterm = source_labels.get(n).replaceAll("#", "");
                                                                                    wiki_string = source_labels.get(n).replaceAll(" ", "%20");
                                                                                    outlet = true;
                                                                                    ListsExpandableAdapter.stop_topics = true;
                                                                                    read(source_labels.get(n));
                                                                                }
                                                                                else
                                                                                {
                                                                                    Snackbar snackbar_loading = Snackbar.make(activityRef.findViewById(android.R.id.content), "Request in progress.  Cancel or wait for completion", Snackbar.LENGTH_SHORT);
                                                                                    @SuppressLint("ResourceType") TextView tv = snackbar_loading.getView().findViewById(R.id.snackbar_text);
                                                                                    tv.setTextColor(Color.WHITE);
                                                                                    tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                                                                                    tv.setGravity(Gravity.CENTER_HORIZONTAL);
                                                                                    snackbar_loading.show();
                                                                                }
                                                                            } catch (Exception ignored)
                                                                            {}
                                                                        }
                                                                    });


                                                                    chipGroup.addView(chip2);
                                                                }
                                                                catch (Exception ignored)
                                                                {}
                                                            }


                                                            // The arrow chip is re-added last, so it stays at
                                                            // the end of the reshuffled row.
                                                            chipGroup.addView(chip);
                                                            ((MainActivity) activityRef).binding.chipscroll2.fullScroll(HorizontalScrollView.FOCUS_LEFT);

                                                            // After a reshuffle the row is shown only when more
                                                            // than 10 outlets are known, the tab is not 2 and
                                                            // clickcount is above 4.
                                                            if (MainActivity.source_outlets.size() > 10 && MainActivity.tab_position != 2
                                                                    && MainActivity.clickcount > 4)
                                                            {
                                                                ((MainActivity) activityRef).binding.chipscroll.setVisibility(View.VISIBLE);
                                                            }
                                                        }

                                                    } catch (Exception ignored)
                                                    {}

                                                }
                                            });


                                            // The arrow chip follows the same 'Dark' preference
                                            // colours as the label chips.
                                            SharedPreferences sharedPref_dark = activityRef.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);

                                            boolean dark_sky_blue = sharedPref_dark.getBoolean("Dark", false);

                                            try
                                            {
                                                if (dark_sky_blue)
                                                {
                                                    chip.setChipBackgroundColorResource(R.color.bg_item_dark_state2);
                                                    chip.setTextColor(ContextCompat.getColor(contextRef, R.color.gray));
                                                }
                                                else
                                                {
                                                    chip.setChipBackgroundColorResource(R.color.backgroundwhitechip);
                                                    chip.setTextColor(ContextCompat.getColor(contextRef, R.color.colorPrimaryBlack));
                                                }
                                            }
                                            catch (Exception ignored)
                                            {}


                                            // The arrow chip is appended after the label chips,
                                            // and the row is scrolled back to its start.
                                            chipGroup.addView(chip);
                                            ((MainActivity) activityRef).binding.chipscroll2.fullScroll(HorizontalScrollView.FOCUS_LEFT);

                                            if (MainActivity.source_outlets.size() > 10 && MainActivity.tab_position != 2
                                                    && MainActivity.clickcount > 4)
                                            {
                                                ((MainActivity) activityRef).binding.chipscroll.setVisibility(View.VISIBLE);
                                            }

                                    }
                                    catch (Exception ignored)
                                    {}
                                }

                                ((MainActivity) activityRef).binding.chipscroll2.fullScroll(HorizontalScrollView.FOCUS_LEFT);

                                // Stricter than the first check, which only needs one outlet: this
                                // one needs more than 10 known outlets before it makes the chip
                                // row visible.
                                if (MainActivity.source_outlets.size() > 10 && MainActivity.tab_position != 2
                                        && MainActivity.clickcount > 4)
                                {
                                    ((MainActivity) activityRef).binding.chipscroll.setVisibility(View.VISIBLE);
                                }
                            }
                            catch (Exception ignored)
                            {}
                        }


                    }
                    catch (Exception ignored)
                    {}

                }
                else
                {

                    // Empty result: searchactive follows whether the current selection is already
                    // 'search'. The notification includes the query text currently in the search
                    // view.
                    MainActivity.chipactive = false;

                    if (MainActivity.selection != null)
                    {
                        if (!MainActivity.selection.equals("search"))
                        {
                            MainActivity.searchactive = false;
                        }
                        else
                        {
                            MainActivity.searchactive = true;
                            MainActivity.selection = "search";
                        }
                    }

                    try
                    {
                        ((MainActivity) activityRef).show_notification("No items found...\nTap to search for '" +
                                        ((MainActivity) activityRef).binding.search.getQuery().toString() + "' on Google",
                                ContextCompat.getDrawable(activityRef, R.drawable.ic_search));

                        ((MainActivity) activityRef).binding.materialProgress.setVisibility(View.GONE);
                        ((MainActivity) activityRef).binding.materialBottom.setVisibility(View.GONE);
                    }
                    catch (Exception ignored)
                    {}

                }
            }
            else
            {
                // Reached when net or show is false when call_ui runs. The handling matches the
                // empty-result branch.
                MainActivity.chipactive = false;

                if (!MainActivity.selection.equals("search"))
                {
                    MainActivity.searchactive = false;
                }
                else
                {
                    MainActivity.searchactive = true;
                    MainActivity.selection = "search";
                }

                try
                {
                    ((MainActivity) activityRef).show_notification("No items found...\nTap to search for '" +
                                    ((MainActivity) activityRef).binding.search.getQuery().toString() + "' on Google",
                            ContextCompat.getDrawable(activityRef, R.drawable.ic_search));

                    ((MainActivity) activityRef).binding.materialProgress.setVisibility(View.GONE);
                    ((MainActivity) activityRef).binding.materialBottom.setVisibility(View.GONE);
                }
                catch (Exception ignored)
                {}

            }
        }

    }


//Expandable data provider to get a new expandable adapter list
    private AbstractDataProviderExpandable getDataProvider()
    {
        // Wraps the current feedItems in an ExpandableDataProvider for madapter.newList. The
        // provider is built at call time, so it reflects the list as call_ui sees it.
        return new ExpandableDataProvider(feedItems);
    }

//Time diff between current date and pubDate of RSS feed

    String timeAgo;
    /**
     * Scratch values written by getTimeAgo, currentDate and getTimeDistanceInMinutes. Each call
     * overwrites them.
     */
    long timeDistance;
    int dim;
    Calendar calendar;
    String data2;

    /**
     * Builds an age phrase from string resources plus the suffix resource. It returns null for a
     * null date, a future date or a non-positive epoch time. The distance in whole minutes is
     * bucketed: 0, 1, 2–44, 45–89 (about an hour), 90–1439 (hours), 1440–2519 (one day), up to
     * 43199 (days), then months and years. Example: 3000 minutes falls in the days bucket, and
     * 3000 / 1440 gives 2.
     */
    private String getTimeAgo(Date date, Context ctx)
    {

        if (date == null)
        {
            return null;
        }

        long time = date.getTime();
        long now = currentDate().getTime();

        // A date later than now, or at or before the epoch, gives null. Callers that post-process
        // the phrase then throw, and their own catch absorbs it.
        if (time > now || time <= 0)
        {
            return null;
        }

        dim = getTimeDistanceInMinutes(time);

        String timeStamp;

        if (dim == 0)
        {
            timeStamp = ctx.getResources().getString(R.string.date_util_term_less) + " "
                    + ctx.getResources().getString(R.string.date_util_term_a) + " "
                    + ctx.getResources().getString(R.string.date_util_unit_minute);
        }
        else if (dim == 1)
        {
            timeStamp = "1" + " " + ctx.getResources().getString(R.string.date_util_unit_minute);
        }
        else if (dim >= 2 && dim <= 44)
        {
            timeStamp = dim + " " + ctx.getResources().getString(R.string.date_util_unit_minutes);
        }
        else if (dim >= 45 && dim <= 89)
        {
            timeStamp = ctx.getResources().getString(R.string.date_util_prefix_about) + " "
                    + ctx.getResources().getString(R.string.date_util_term_an) + " "
                    + ctx.getResources().getString(R.string.date_util_unit_hour);
        }
        else if (dim >= 90 && dim <= 1439)
        {
            // dim / 60 is integer division, so Math.round receives an already truncated value: 150
            // minutes gives 2 and 1439 gives 23.
            timeStamp = ctx.getResources().getString(R.string.date_util_prefix_about) + " "
                    + (Math.round(dim / 60)) + " "
                    + ctx.getResources().getString(R.string.date_util_unit_hours);
        }
        else if (dim >= 1440 && dim <= 2519)
        {
            timeStamp = "1" + " " + ctx.getResources().getString(R.string.date_util_unit_day);
        }
        else if (dim >= 2520 && dim <= 43199)
        {
            // Example: 10000 minutes / 1440 = 6 days, since integer division drops the remainder.
            timeStamp = (Math.round(dim / 1440)) + " "
                    + ctx.getResources().getString(R.string.date_util_unit_days);
        }
        else if (dim >= 43200 && dim <= 86399)
        {
            timeStamp = ctx.getResources().getString(R.string.date_util_prefix_about) + " "
                    + ctx.getResources().getString(R.string.date_util_term_a) + " "
                    + ctx.getResources().getString(R.string.date_util_unit_month);
        }
        else if (dim >= 86400 && dim <= 525599)
        {
            // Example: 86400 / 43200 = 2 months; 525599 gives 12.
            timeStamp = (Math.round(dim / 43200)) + " "
                    + ctx.getResources().getString(R.string.date_util_unit_months);
        }
        else if (dim >= 525600 && dim <= 655199)
        {
            timeStamp = ctx.getResources().getString(R.string.date_util_prefix_about) + " "
                    + ctx.getResources().getString(R.string.date_util_term_a) + " "
                    + ctx.getResources().getString(R.string.date_util_unit_year);
        }
        else if (dim >= 655200 && dim <= 914399)
        {
            timeStamp = ctx.getResources().getString(R.string.date_util_prefix_over) + " "
                    + ctx.getResources().getString(R.string.date_util_term_a) + " "
                    + ctx.getResources().getString(R.string.date_util_unit_year);
        }
        else if (dim >= 914400 && dim <= 1051199)
        {
            timeStamp = ctx.getResources().getString(R.string.date_util_prefix_almost) + " "
                    + "2" + " "
                    + ctx.getResources().getString(R.string.date_util_unit_years);
        }
        else
        {
            // Beyond 1051199 minutes the count is whole years, for example 1576800 / 525600 = 3.
            timeStamp = ctx.getResources().getString(R.string.date_util_prefix_about) + " "
                    + (Math.round(dim / 525600)) + " "
                    + ctx.getResources().getString(R.string.date_util_unit_years);
        }

        // The timeAgo field keeps the phrase without the suffix; data2 keeps the suffix alone.
        timeAgo = timeStamp;

        data2 = ctx.getResources().getString(R.string.date_util_suffix);

        return timeStamp + " " + data2;
    }


    /**
     * Converts a Medium RSS document into FeedItems with a title, link, plain-text description and
     * an elapsed label of the form 'Medium > term > age'. It marks the first item of each distinct
     * label as a header, sorts, reverses and publishes the items into MainActivity.mediumItems. A
     * null document leaves the shared list untouched.
     */
    private void ProcessXml_Medium(Document data)
    {
        if (data != null)
        {
            mediumItems = new ArrayList<>();
            Element root = data.getDocumentElement();

            // Takes the root's second child node as the channel, which holds when a whitespace
            // text node precedes <channel>. Any other layout finds no items or throws, and start()
            // catches the throw.
            Node channel = root.getChildNodes().item(1);
            NodeList items = channel.getChildNodes();

            for (int i = 0; i < items.getLength(); i++)
            {
                Node cureent = items.item(i);

                if (cureent.getNodeName().equalsIgnoreCase("item"))
                {
                    FeedItem item = new FeedItem();
                    NodeList itemchilds = cureent.getChildNodes();

                    for (int j = 0; j < itemchilds.getLength(); j++)
                    {
                        Node cur = itemchilds.item(j);

                        if (cur.getNodeName().equalsIgnoreCase("title"))
                        {
                            // Jsoup turns any markup in the title into plain text.
                            item.setTitle(Jsoup.parse(cur.getTextContent()).text());
                        }
                        else if (cur.getNodeName().equalsIgnoreCase("pubDate"))
                        {
                            item.setPubDate(cur.getTextContent());

                            try
                            {
                                // Parses RFC 822 dates such as 'Tue, 4 Jun 2024 10:00:00 GMT'. A
                                // parse failure, or a null phrase from getTimeAgo, throws inside
                                // this try and leaves the item without an elapsed label.
                                SimpleDateFormat dft = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.US);
                                Date expDate = dft.parse(cur.getTextContent());
                                String timeAgo = getTimeAgo(expDate, contextRef);


                                // The following chain shortens the long phrase, and order matters.
                                // If the resources give '5 minutes ago', then 'minute'→'m' gives
                                // '5 ms ago'. Removing 'ago' and trimming gives '5 ms', ' m'→'m'
                                // gives '5ms', and 'ms'→'m' gives '5m'. The same route turns '3
                                // hours ago' into '3 hs' and then '3h'.
                                timeAgo = timeAgo.replaceAll("second", "s");
                                timeAgo = timeAgo.replaceAll("seconds", "s");
                                timeAgo = timeAgo.replaceAll("minute", "m");
                                timeAgo = timeAgo.replaceAll("minutes", "min");
                                timeAgo = timeAgo.replaceAll("hour", "h");
                                timeAgo = timeAgo.replaceAll("hours", "h");
                                timeAgo = timeAgo.replaceAll("day", "d");
                                timeAgo = timeAgo.replaceAll("days", "d");
                                timeAgo = timeAgo.replaceAll("month", "mo");
                                timeAgo = timeAgo.replaceAll("months", "mo");
                                timeAgo = timeAgo.replaceAll("year", "y");
                                timeAgo = timeAgo.replaceAll("years", "y");
                                timeAgo = timeAgo.replaceAll("less than a", "");
                                timeAgo = timeAgo.replaceAll("about", "");
                                timeAgo = timeAgo.replaceAll("over", "");
                                timeAgo = timeAgo.replaceAll("almost", "");
                                timeAgo = timeAgo.replaceAll("ago", "");
                                // Removing every 'a' also clears the article in phrases like
                                // 'about an hour ago'. After the earlier steps that phrase is ' an
                                // h '; it becomes ' n h ', then ' n h'→'h' leaves 'h', which is
                                // later mapped to '1h'.
                                timeAgo = timeAgo.replaceAll("a", "");
                                timeAgo = timeAgo.replaceAll("an", "");

                                timeAgo = timeAgo.replaceAll(" ds", "d");
                                timeAgo = timeAgo.replaceAll(" n h", "h");
                                timeAgo = timeAgo.trim();
                                timeAgo = timeAgo.replaceAll(" hs", "h");
                                timeAgo = timeAgo.replaceAll(" mo", "mo");
                                timeAgo = timeAgo.replaceAll(" ys", "y");
                                timeAgo = timeAgo.replaceAll(" dy", "d");
                                timeAgo = timeAgo.replaceAll(" dys", "d");
                                timeAgo = timeAgo.replaceAll(" d", "d");
                                timeAgo = timeAgo.replaceAll(" m", "m");
                                timeAgo = timeAgo.replaceAll(" ys", "y");

                                // A plural month reaches this point as '2mos', and 'mos'→'mo'
                                // turns it into '2mo'.
                                timeAgo = timeAgo.replaceAll("mos", "mo");
                                timeAgo = timeAgo.replace("ms", "m");

                                timeAgo = timeAgo.trim();

                                // Bare unit letters left from 'a' or 'an' phrases get a count of
                                // one. For example, 'about a month ago' reduces to 'mo' and
                                // becomes '1mo'.
                                if (timeAgo.equals("h"))
                                {
                                    timeAgo = "1h";
                                }

                                if (timeAgo.equals("y"))
                                {
                                    timeAgo = "1y";
                                }

                                if (timeAgo.equals("m"))
                                {
                                    timeAgo = "1m";
                                }

                                if (timeAgo.equals("mo"))
                                {
                                    timeAgo = "1mo";
                                }

                                if (timeAgo.equals("ms"))
                                {
                                    timeAgo = "1m";
                                }

                                if (timeAgo.equals("s"))
                                {
                                    timeAgo = "1s";
                                }

                                // The chain would leave 'On thisd' from a phrase containing 'On
                                // this day'; that result becomes an empty label.
                                if (timeAgo.equals("On thisd"))
                                {
                                    timeAgo = "";
                                }

                                // Example: searchterm 'solar power' with a compact age of '3h'
                                // gives 'Medium > solar power > 3h'.
                                item.setElapsed("Medium" + " > " + searchterm + " > " + timeAgo);
                            }
                            catch (Exception ignored)
                            {}

                        }
                        else if (cur.getNodeName().equalsIgnoreCase("link"))
                        {
                            item.setLink(cur.getTextContent());
                        }
                        else if (cur.getNodeName().equalsIgnoreCase("description"))
                        {
                            try
                            {
                                // Converts the HTML description to text and replaces each run of
                                // two or more whitespace characters with '. '. For example, 'Line
                                // one' and 'Line two' separated by a blank line become 'Line one.
                                // Line two'.
                                item.setDescription(Html.fromHtml(cur.getTextContent(), Html.FROM_HTML_MODE_LEGACY).toString().replaceAll("\\s{2,}", ". ").trim());
                            }
                            catch (Exception ignored)
                            {}
                        }
                    }


                    // Every <item> is kept even when some of its fields are missing. The loop
                    // stops once the list holds more than 41 entries, so at most 42 are kept.
                    mediumItems.add(item);

                    if (mediumItems.size() > 41)
                    {
                        break;
                    }
                }
            }


            // The shared list is cleared before the size check, so a feed with no items leaves it
            // empty.
            MainActivity.mediumItems.clear();


            if (mediumItems.size() > 0)
            {
                ArrayList<String> pub_feed = new ArrayList<>();


                for (int u = 0; u < mediumItems.size(); u++)
                {
                    // The first item carrying each distinct elapsed label is flagged as a header.
                    // This is computed on the feed order, before the sort below.
                    if (!pub_feed.contains(mediumItems.get(u).elapsed))
                    {
                        pub_feed.add(mediumItems.get(u).elapsed);
                        mediumItems.get(u).setHeader(true);
                    }
                    else
                    {
                        mediumItems.get(u).setHeader(false);
                    }
                }


                try
                {
                    // Sorts with the Related comparator, then reverses. If the sort throws, the
                    // items stay in feed order.
                    mediumItems.sort(new Related.StringDateComparator());
                    Collections.reverse(mediumItems);
                }
                catch (Exception ignored)
                {}


                MainActivity.mediumItems.clear();
                MainActivity.mediumItems.addAll(mediumItems);
            }
        }
    }

    /**
     * Fetches the Medium tag feed for searchterm and parses it as XML. The tag is lower-cased and
     * trimmed, and spaces become hyphens, so ' Solar Power ' becomes 'solar-power'. It returns
     * null on a non-200 status or any exception. The connect timeout is 15 s and the read timeout
     * 7 s.
     */
    private Document getMediumData()
    {

        try
        {
            Document doc;

            DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            HttpURLConnection httpUrlConnection;

            httpUrlConnection = (HttpURLConnection) new URL("https://medium.com/feed/tag/" + searchterm.toLowerCase().trim().replaceAll(" ", "-"))
                    .openConnection();

            httpUrlConnection.setRequestMethod("GET");
            httpUrlConnection.setRequestProperty("User-Agent", "Mozilla/5.0");
            httpUrlConnection.setConnectTimeout(15000);
            httpUrlConnection.setReadTimeout(7000);
            httpUrlConnection.setRequestProperty("connection", "close");

            int responseCode = httpUrlConnection.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK)
            {
                try (InputStream inputStream = httpUrlConnection.getInputStream())
                {
                    // The document is parsed while the stream is open; try-with-resources closes
                    // the stream after parsing finishes.
                    doc = db.parse(inputStream);
                }
                return doc;
            }
            else if (responseCode >= 400)
            {
                try
                {
                    InputStream errorStream = httpUrlConnection.getErrorStream();
                    if (errorStream != null)
                    {
                        errorStream.close();
                    }
                }
                catch (IOException ignored)
                {}
            }

            return null;
        }
        catch (Exception ignored)
        {
            return null;
        }
    }


    /**
     * Converts a news RSS document whose items carry <source> and <media:content> elements into
     * feedItems. Titles lose their trailing ' - outlet' part, links are rewritten by Getimage, and
     * outlet names are recorded. In outlet mode only items from the chosen outlet are kept. The
     * method caps the list, flags headers and orders the items newest first.
     */
    private void ProcessXml(Document data)
    {
        if (data != null)
        {
            feedItems = new ArrayList<>();
            Element root = data.getDocumentElement();

            // Unlike the Medium parser, this takes the root's first child node as the channel.
            Node channel = root.getChildNodes().item(0);
            NodeList items = channel.getChildNodes();

            for (int i = 0; i < items.getLength(); i++)
            {
                Node cureent = items.item(i);

                if (cureent.getNodeName().equalsIgnoreCase("item"))
                {
                    FeedItem item = new FeedItem();
                    NodeList itemchilds = cureent.getChildNodes();

                    for (int j = 0; j < itemchilds.getLength(); j++)
                    {
                        Node cur = itemchilds.item(j);

                        if (cur.getNodeName().equalsIgnoreCase("title"))
                        {
                            // Cuts everything from the first ' - ' to the end; for example, 'Rates
                            // rise - Daily Paper' becomes 'Rates rise'.
                            item.setTitle(cur.getTextContent().replaceAll(" - .*", "").replaceAll(" - ", ""));
                        }
                        else if (cur.getNodeName().equalsIgnoreCase("description"))
                        {
                            try
                            {
                                item.setDescription(Html.fromHtml(cur.getTextContent(), Html.FROM_HTML_MODE_LEGACY).toString().replaceAll("\\s{2,}", ". ").trim());
                            }
                            catch (Exception ignored)
                            {}
                        }
                        else if (cur.getNodeName().equalsIgnoreCase("pubDate"))
                        {
                            try
                            {
                                // pubDate and date both receive the raw date text. date feeds
                                // StringDateComparator, while a <source> element that comes later
                                // overwrites pubDate.
                                item.setPubDate(cur.getTextContent());
                                item.setDate(cur.getTextContent());
                            }
                            catch (Exception ignored)
                            {
                                // If storing the date fails, continue skips the parse below and
                                // moves on to the item's next child element.
                                continue;
                            }

                            try
                            {
                                SimpleDateFormat dft = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.US);
                                Date expDate = dft.parse(cur.getTextContent());
                                String timeAgo = getTimeAgo(expDate, contextRef);

                                timeAgo = timeAgo.replaceAll("second", "s");
                                timeAgo = timeAgo.replaceAll("seconds", "s");
                                timeAgo = timeAgo.replaceAll("minute", "m");
                                timeAgo = timeAgo.replaceAll("minutes", "min");
                                timeAgo = timeAgo.replaceAll("hour", "h");
                                timeAgo = timeAgo.replaceAll("hours", "h");
                                timeAgo = timeAgo.replaceAll("day", "d");
                                timeAgo = timeAgo.replaceAll("days", "d");
                                timeAgo = timeAgo.replaceAll("month", "mo");
                                timeAgo = timeAgo.replaceAll("months", "mo");
                                timeAgo = timeAgo.replaceAll("year", "y");
                                timeAgo = timeAgo.replaceAll("years", "y");
                                timeAgo = timeAgo.replaceAll("less than a", "");
                                timeAgo = timeAgo.replaceAll("about", "");
                                timeAgo = timeAgo.replaceAll("over", "");
                                timeAgo = timeAgo.replaceAll("almost", "");
                                timeAgo = timeAgo.replaceAll("ago", "");
                                timeAgo = timeAgo.replaceAll("a", "");
                                timeAgo = timeAgo.replaceAll("an", "");

                                timeAgo = timeAgo.replaceAll(" ds", "d");
                                timeAgo = timeAgo.replaceAll(" n h", "h");
                                timeAgo = timeAgo.trim();
                                timeAgo = timeAgo.replaceAll(" hs", "h");
                                timeAgo = timeAgo.replaceAll(" mo", "mo");
                                timeAgo = timeAgo.replaceAll(" ys", "y");
                                timeAgo = timeAgo.replaceAll(" dy", "d");
                                timeAgo = timeAgo.replaceAll(" dys", "d");
                                timeAgo = timeAgo.replaceAll(" d", "d");
                                timeAgo = timeAgo.replaceAll(" m", "m");
                                timeAgo = timeAgo.replaceAll(" ys", "y");

                                timeAgo = timeAgo.replaceAll("mos", "mo");
                                timeAgo = timeAgo.replace("ms", "m");

                                timeAgo = timeAgo.trim();

                                if (timeAgo.equals("h"))
                                {
                                    timeAgo = "1h";
                                }

                                if (timeAgo.equals("y"))
                                {
                                    timeAgo = "1y";
                                }

                                if (timeAgo.equals("m"))
                                {
                                    timeAgo = "1m";
                                }

                                if (timeAgo.equals("mo"))
                                {
                                    timeAgo = "1mo";
                                }

                                if (timeAgo.equals("ms"))
                                {
                                    timeAgo = "1m";
                                }

                                if (timeAgo.equals("s"))
                                {
                                    timeAgo = "1s";
                                }

                                if (timeAgo.equals("On thisd"))
                                {
                                    timeAgo = "";
                                }

                                // Unlike the Medium parser, elapsed holds only the compact age,
                                // such as '3h'.
                                item.setElapsed(timeAgo);
                            }
                            catch (Exception ignored)
                            {}

                        }
                        else if (cur.getNodeName().equalsIgnoreCase("source"))
                        {
                            try
                            {
                                // Each outlet name is added to the shared source_outlets once. It
                                // also replaces pubDate, which is the value the outlet filter
                                // compares with title, and the source element's first attribute
                                // becomes the image.
                                if (!MainActivity.source_outlets.contains(cur.getTextContent()))
                                {
                                    MainActivity.source_outlets.add(cur.getTextContent());
                                }

                                item.setPubDate(cur.getTextContent());
                                item.setImage(cur.getAttributes().item(0).getTextContent());
                                item.setFeedTitle(cur.getTextContent());
                            }
                            catch (Exception ignored)
                            {}
                        }
                        else if (cur.getNodeName().equalsIgnoreCase("link"))
                        {
                            try
                            {
                                // The link is rewritten by Getimage. A link that cannot be decoded
                                // becomes the string 'empty'.
                                item.setLink(Getimage(cur.getTextContent()));
                            }
                            catch (Exception ignored)
                            {}
                        }
                        else if (cur.getNodeName().equalsIgnoreCase("media:content"))
                        {
                            try
                            {
                                // The thumbnail is the value of the first attribute on
                                // <media:content>.
                                item.setThumbnailUrl(cur.getAttributes().item(0).getTextContent());
                            }
                            catch (Exception ignored)
                            {}
                        }
                    }


                    // Both modes mark items whose title matches an explicit keyword with 'X'.
                    // Normal mode keeps every item; outlet mode keeps only items whose pubDate
                    // equals title, ignoring case.
                    if (!outlet)
                    {
                        if (!notexplicit(item.getTitle()))
                        {
                            item.setTeleTime("X");
                        }

                        feedItems.add(item);
                    }
                    else
                    {
                        if (!notexplicit(item.getTitle()))
                        {
                            item.setTeleTime("X");
                        }

                        if (item.getPubDate().equalsIgnoreCase(title))
                        {
                            feedItems.add(item);
                        }
                    }

                    // Stops once the list holds more than 41 items, so at most 42 are kept.
                    if (feedItems.size() > 41)
                    {
                        break;
                    }

                }
            }


            if (feedItems.size() > 0)
            {
                ArrayList<String> headers = new ArrayList<>();

                for (int u = 0; u < feedItems.size(); u++)
                {
                    // The first item for each distinct elapsed label starts a header group; later
                    // items with the same label do not.
                    if (!headers.contains(feedItems.get(u).elapsed))
                    {
                        headers.add(feedItems.get(u).elapsed);
                        feedItems.get(u).setHeader(true);
                    }
                    else
                    {
                        feedItems.get(u).setHeader(false);
                    }
                }


                try
                {
                    // The comparator orders items oldest first, so reversing leaves the newest
                    // first. If the sort throws, the order is left unchanged.
                    feedItems.sort(new StringDateComparator());
                    Collections.reverse(feedItems);
                }
                catch (Exception ignored)
                {}
            }
        }
    }


    /**
     * Orders items by their date field parsed with the RFC 822 pattern. An unparseable date
     * compares as equal. A null date throws a NullPointerException, which this comparator does not
     * catch.
     */
    static class StringDateComparator implements Comparator<FeedItem>
    {
        final SimpleDateFormat dateFormat = new SimpleDateFormat
                ("EEE, d MMM yyyy HH:mm:ss Z", Locale.US);

        @Override
        public int compare(FeedItem lhs, FeedItem rhs)
        {
            try
            {
                // Each comparison parses both strings again with the one SimpleDateFormat held by
                // this comparator instance.
                return dateFormat.parse(lhs.getDate()).compareTo(dateFormat.parse(rhs.getDate()));
            }
            catch (ParseException e)
            {
                return 0; //could not parse
            }
        }
    }


    //converts Google News RSS article links to the target URL
    //by decoding the Base64 part and trimming it with regex and String operations

    public static String removeLastChars(String s, int n)
    {
        // Drops the last n characters: 'abcdefgh' with n = 3 gives 'abcde'. If n exceeds the
        // length, a StringIndexOutOfBoundsException is thrown.
        return s.substring(0, s.length() - n);
    }


    /**
     * Steps: drop the last 5 characters, strip the articles URL prefix, decode the rest as
     * URL-safe Base64, and cut from the first '.html', '.htm' or '.php' onward. It then strips
     * everything before the final 'http', puts 'http' back in front and drops the last 4
     * characters. Any exception, such as invalid Base64 or a string too short to trim, returns
     * 'empty'.
     */
    private String Getimage(String text)
    {

        String st;
        String tex;
        byte[] bp;

        try
        {
            st = removeLastChars(text, 5);
            tex = st.replaceAll("https://news.google.com/rss/articles/", "");
            bp = Base64.getUrlDecoder().decode(tex);
            tex = new String(bp);
            // In these patterns the leading dot matches any character, not only a literal dot.
            tex = tex.replaceAll(".html.*$", "");
            tex = tex.replaceAll(".htm.*$", "");
            tex = tex.replaceAll(".php.*$", "");
            // '.+' is greedy, so this removes everything up to the last 'http' that has at least
            // one character before it. The return statement restores the 'http'.
            tex = tex.replaceAll(".+http", "");
            return "http" + removeLastChars(tex, 4);
        }
        catch (Exception ignored)
        {
            return "empty";
        }
    }


    // Get current date
    private Date currentDate()
    {
        // Also stores the Calendar in the calendar field as a side effect.
        calendar = Calendar.getInstance();
        return calendar.getTime();
    }


    // Get time distance from current date
    private int getTimeDistanceInMinutes(long time)
    {
        // Example: 150,000 ms apart is 150 s, which is 2 minutes after the long divisions. The
        // absolute value makes the order of the two times irrelevant.
        timeDistance = currentDate().getTime() - time;
        return Math.round((Math.abs(timeDistance) / 1000) / 60);
    }


    public void read(String url)
    {

        if (!activityRef.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).
                getBoolean("wonread", false))
        {
            SharedPreferences.Editor editor_3 = activityRef.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).edit();
            editor_3.putBoolean("wonread", true);
            editor_3.apply();

            ((MainActivity) activityRef).show_notification("Achievement unlocked",
                    ContextCompat.getDrawable(activityRef, R.drawable.badge));
        }

        // In-app mode switches to tab 1, hides the list, search and progress views, and loads the
        // page into the web view.
        if (MainActivity.localBrowseEnabled())
        {
            try
            {

                ((MainActivity) activityRef).binding.tabs.setScrollPosition(1, 0, true);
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

            }
            catch (Exception ignored)
            {}

        }
        else
        {
            Intent intent = null;

            try
            {
                // The first attempt pins the intent to one browser package. NEW_TASK is set so the
                // launch does not depend on the caller's task.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setPackage("com.android.chrome");
            }
            catch (Exception ignored)
            {}

            if (intent != null)
            {
                try
                {
                    activityRef.startActivity(intent);
                }
                catch (Exception e2)
                {
                    try
                    {
                        // If the pinned package cannot handle the intent, the package is cleared
                        // and the system chooses a handler.
                        Objects.requireNonNull(intent).setPackage(null);
                        activityRef.startActivity(intent);
                    }
                    catch (Exception e3)
                    {
                        try
                        {
                            // The last attempt sends a separate intent with type text/html and the
                            // BROWSABLE category. If this also fails, nothing is opened.
                            Uri webpage = Uri.parse("https://" + url);
                            Intent intent2 = new Intent(Intent.ACTION_VIEW);
                            intent2.setDataAndType(webpage, "text/html");
                            intent2.addCategory(Intent.CATEGORY_BROWSABLE);
                            activityRef.startActivity(intent2);
                        }
                        catch (Exception ignored)
                        {}
                    }

                }
            }
        }

        ((MainActivity) activityRef).updateReadCounter();
        ((MainActivity) activityRef).updatePointsCounter(10);
    }


    /**
     * Queries the news API for up to 48 English articles from the past four weeks that match
     * title. It fills feedItems with the link, title, description, thumbnail, elapsed label,
     * source and explicit mark, and records each source in MainActivity.source_outlets. It sorts
     * newest first and flags the first item of each elapsed label as a header. On a non-200 status
     * or a parse failure it returns early, leaving feedItems empty or partly filled.
     */
    private void Getdata()
    {
        feedItems = new ArrayList<>();

        String newsapi3;

        try
        {
            // The API token is decrypted with Fish and Config.nap. If decryption fails, a
            // RuntimeException is thrown out of this method and start() catches it.
            newsapi3 = (new Fish()).decrypt("1h6VIQLO5Rt7wiZH4y7p/zrVaupsfmnXw6/mU9CQrELFEwcBtQ+IRecZjVtwFGQK", Config.nap);
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }

        LocalDate currentDate = LocalDate.now();
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        currentDate.format(formatter);
        // The published_after date is four weeks before today, written as yyyy-MM-dd.
        LocalDate fourWeeksAgo = currentDate.minusWeeks(4);
        String formattedDate2 = fourWeeksAgo.format(formatter);

        // At this point title holds the raw query or the chip label; ProcessJson rewrites it only
        // later in the round.
        String requestUrl = "https://api.thenewsapi.com/v1/news/all?api_token=" + newsapi3 + "&language=en&limit=48&search=" +
                Uri.encode(title) + "&published_after=" + formattedDate2;

        HttpURLConnection urlConnection = null;

        try
        {
            URL url = new URL(requestUrl);
            urlConnection = (HttpURLConnection) url.openConnection();

            urlConnection.setRequestMethod("GET");
            urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0");
            urlConnection.setConnectTimeout(7000);
            urlConnection.setReadTimeout(7000);
            urlConnection.setRequestProperty("connection", "close");

            int responseCode = urlConnection.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK)
            {
                try (InputStream responseStream = urlConnection.getInputStream();
                     InputStreamReader responseStreamReader = new InputStreamReader(responseStream, "UTF-8");
                     BufferedReader bufferedReader = new BufferedReader(responseStreamReader))
                {

                    StringBuilder response = new StringBuilder();
                    String line;

                    while ((line = bufferedReader.readLine()) != null)
                    {
                        // The newline is added back so the JSON text keeps its original line
                        // breaks; JSONObject ignores them.
                        response.append(line).append("\n");
                    }

                    JSONObject jsonObject = new JSONObject(response.toString());
                    JSONArray dataArray = jsonObject.getJSONArray("data");

                    FeedItem item;

                    for (int i = 0; i < dataArray.length(); i++)
                    {
                        item = new FeedItem();

                        try
                        {
                        JSONObject dataObject = dataArray.getJSONObject(i);

                        // uuid, title, published_at, source and url are read with getString, which
                        // throws when a key is missing. The catch below then skips that article.
                        dataObject.getString("uuid");
                        String title = dataObject.getString("title");
                        String description = dataObject.isNull("description") ? null : dataObject.getString("description");
                        String imageUrl = dataObject.isNull("image_url") ? null : dataObject.getString("image_url");
                        String publishedAt = dataObject.getString("published_at");
                        String source = dataObject.getString("source");
                        String url2 = dataObject.getString("url");

                        if (url2 != null)
                        {
                            item.setLink(url2);
                        }

                        if (title != null)
                        {
                            item.setTitle(title);
                        }

                        description = dataObject.isNull("description") ? null : dataObject.getString("description");

                        if (description != null)
                        {
                            item.setDescription(description);
                        }

                        if (imageUrl != null)
                        {
                            item.setThumbnailUrl(imageUrl);
                        }

                        if (publishedAt != null)
                        {
                            // elapsed comes from Related.formatTimeAgo. The raw timestamp is also
                            // stored in username, because StringDateComparator4 sorts on it.
                            item.setElapsed(Related.formatTimeAgo(publishedAt));
                            item.setUsername(publishedAt);
                        }

                        if (source != null)
                        {
                            // The source name goes into the shared outlet list once, and into both
                            // pubDate and image for this item.
                            if (!MainActivity.source_outlets.contains(source))
                            {
                                MainActivity.source_outlets.add(source); //different outlets supplying different articles
                            }

                            item.setPubDate(source);
                            item.setImage(source);
                        }

                        // Items whose title hits an explicit keyword are marked with 'X'.
                        if (!notexplicit(item.getTitle()))
                        {
                            item.setTeleTime("X");
                        }

                        feedItems.add(item);
                        }
                        catch (Exception ignored)
                        {}
                    }

                    // Sorts by published_at, oldest first, then reverses. A throw here is caught
                    // below and returns before headers are assigned.
                    feedItems.sort(new StringDateComparator4());
                    Collections.reverse(feedItems);

                }
                catch (Exception ignored)
                {
                    return;
                }

            }
            else
            {
                return;
            }

            // Headers are assigned after the sort. For example, elapsed labels '2h', '2h', '5h'
            // give header flags true, false, true.
            if (feedItems.size() > 0)
            {
                ArrayList<String> headers = new ArrayList<>();

                for (int u = 0; u < feedItems.size(); u++)
                {
                    if (!headers.contains(feedItems.get(u).elapsed))
                    {
                        headers.add(feedItems.get(u).elapsed);
                        feedItems.get(u).setHeader(true);
                    }
                    else
                    {
                        feedItems.get(u).setHeader(false);
                    }
                }

            }

        }
        catch (Exception ignored)
        {}
        finally
        {
            // The connection is disconnected on every path, including the early returns.
            if (urlConnection != null)
            {
                urlConnection.disconnect();
            }
        }
    }


    /**
     * Orders items by the ISO timestamp stored in username. Any fraction longer than three digits
     * is cut to milliseconds before parsing.
     */
    static class StringDateComparator4 implements Comparator<FeedItem>
    {
        final SimpleDateFormat dateFormat = new SimpleDateFormat
                ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

        @Override
        public int compare(FeedItem lhs, FeedItem rhs)
        {
            try
            {
                // Example: '2024-06-04T10:00:05.123456Z' becomes '2024-06-04T10:00:05.123Z'. A
                // timestamp with no fraction fails to parse and compares as equal. Both sides are
                // read with the literal 'Z' in the default time zone, so their relative order
                // holds.
                return dateFormat.parse(lhs.getUsername().replaceFirst("(\\.\\d{3})\\d+", "$1"))
                        .compareTo(dateFormat.parse(rhs.getUsername().replaceFirst("(\\.\\d{3})\\d+", "$1")));
            }
            catch (ParseException e)
            {
                return 0; //could not parse
            }
        }
    }


    /**
     * Pulls description, extract and the image URLs out of the raw summary JSON with regular
     * expressions. It relies on GetWikiData joining the lines without separators, so each '.*'
     * runs to the end of the body. title becomes 'term: description', or null when there is no
     * description or the description is the disambiguation text. extract becomes the plain extract
     * or null.
     */
    private void ProcessJson(String text)
    {
        if (text != null)
        {
            try
            {
                Pattern pattern = Pattern.compile("\"description\":\".*");
                Matcher matcher = pattern.matcher(text);

                String found = "";

                // On single-line input the first match already consumes the rest of the body, so
                // the loop ends with that match. If the input had several lines, the last line
                // with a match would win.
                while (matcher.find())
                {
                    found = matcher.group();
                }

                if (!found.isEmpty())
                {
                    // Example: '"description":"Geological landform","extract":...' is cut at the
                    // first '",' and loses its key prefix, giving 'Geological landform'. With
                    // searchterm 'Volcano', title becomes 'Volcano: Geological landform'.
                    found = found.replaceAll("\",.*$", "");
                    found = found.replaceAll("\"description\":\"", "");

                    title = searchterm + ": " + found;

                    if (title.contains("Disambiguation page providing links to topics that could be referred to by the same search term"))
                    {
                        title = null;
                    }
                }
                else
                {
                    title = null;
                }


                Pattern pattern2 = Pattern.compile("\"extract\":\".*");
                Matcher matcher2 = pattern2.matcher(text);

                String found2 = "";

                while (matcher2.find())
                {
                    found2 = matcher2.group();
                }

                if (!found2.isEmpty())
                {
                    // The text is cut at the first '"}' and then before '","extract_html":"', so
                    // only the plain extract remains. Escaped characters are left as written in
                    // the JSON.
                    found2 = found2.replaceAll("\"\\}.*$", "");
                    found2 = found2.replaceAll("\"extract\":\"", "");

                    found2 = found2.replaceAll("\",\"extract_html\":\".*$", "");
                    found2 = found2.replaceAll("\",\"extract_html\":\"", "");

                    extract = found2;
                }
                else
                {
                    extract = null;
                }


                Pattern pattern3 = Pattern.compile("originalimage\":\\{\"source\":\".*");
                Matcher matcher3 = pattern3.matcher(text);

                String found3 = "";

                while (matcher3.find())
                {
                    found3 = matcher3.group();
                }

                // img_url is assigned only when an original image is present, so a value from an
                // earlier round persists otherwise. thumbnail_url below follows the same rule.
                if (!found3.isEmpty())
                {
                    found3 = found3.replaceAll("\",.*$", "");
                    found3 = found3.replaceAll("originalimage\":\\{\"source\":\"", "");

                    img_url = found3;
                }


                Pattern pattern4 = Pattern.compile("thumbnail\":\\{\"source\":\".*");
                Matcher matcher4 = pattern4.matcher(text);

                String found4 = "";

                while (matcher4.find())
                {
                    found4 = matcher4.group();
                }

                if (!found4.isEmpty())
                {
                    found4 = found4.replaceAll("\",.*$", "");
                    found4 = found4.replaceAll("thumbnail\":\\{\"source\":\"", "");

                    thumbnail_url = found4;
                }
            }
            catch (Exception ignored)
            {}
        }
    }


    /**
     * Requests the Wikipedia summary for wiki_string, which is already encoded, and joins the
     * lines without separators, as ProcessJson expects. It returns an empty string on a non-200
     * status or any exception.
     */
    private String GetWikiData()
    {
        String wikiData = "";

        try
        {
            String requestUrl = "https://en.wikipedia.org/api/rest_v1/page/summary/" + wiki_string;

            try
            {
                HttpURLConnection httpUrlConnection = (HttpURLConnection) new URL(requestUrl).openConnection();

                httpUrlConnection.setRequestMethod("GET");
                httpUrlConnection.setRequestProperty("User-Agent", "Mozilla/5.0");
                httpUrlConnection.setConnectTimeout(7000);
                httpUrlConnection.setReadTimeout(7000);
                httpUrlConnection.setRequestProperty("connection", "close");

                StringBuilder result = new StringBuilder();
                int responseCode = httpUrlConnection.getResponseCode();

                if (responseCode == HttpURLConnection.HTTP_OK)
                {
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(httpUrlConnection.getInputStream())))
                    {
                        String line;

                        while ((line = reader.readLine()) != null)
                        {
                            result.append(line);
                        }
                    }
                }
                else if (responseCode >= 400)
                {

                    try
                    {
                        InputStream errorStream = httpUrlConnection.getErrorStream();

                        if (errorStream != null)
                        {
                            errorStream.close();
                        }
                    }
                    catch (IOException ignored)
                    {}
                }

                // On a 4xx or 5xx status result stays empty, so wikiData is "".
                wikiData = result.toString();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            return wikiData;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return "";
        }
    }


    //Fetches related search suggestions from Bing for the current query

    private void GetSuggestions()
    {
        // related is cleared first, so a failed request leaves it empty or holding only the
        // suggestions parsed before the failure.
        related.clear();

        // The suggestions use the search view's current query text, not searchterm, so after a
        // chip that does not update the view they refer to the earlier query.
        String search = ((MainActivity) activityRef).binding.search.getQuery().toString();

        String suggestionsUrl = "https://api.bing.com/osjson.aspx?query=" + Uri.encode(search);

        try
        {
            HttpURLConnection httpUrlConnection2 = (HttpURLConnection) new URL(suggestionsUrl).openConnection();

            httpUrlConnection2.setRequestMethod("GET");
            httpUrlConnection2.setRequestProperty("User-Agent", "Mozilla/5.0");
            httpUrlConnection2.setConnectTimeout(4000);
            httpUrlConnection2.setReadTimeout(4000);
            httpUrlConnection2.setRequestProperty("connection", "close");

            StringBuilder result = new StringBuilder();
            int responseCode = httpUrlConnection2.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK)
            {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(httpUrlConnection2.getInputStream())))
                {
                    String line;
                    while ((line = reader.readLine()) != null)
                    {
                        result.append(line);
                    }
                }
            }
            else if (responseCode >= 400)
            {

                try
                {
                    InputStream errorStream = httpUrlConnection2.getErrorStream();

                    if (errorStream != null)
                    {
                        errorStream.close();
                    }

                }
                catch (IOException ignored)
                {}
            }


            String wikiData = result.toString();

            JSONArray jsonArray = new JSONArray(wikiData);
            // The response is a JSON array whose second element is the suggestion array. Its text
            // form, for example '["news today","news now"]', is split on commas, and quotes and
            // brackets are stripped, giving 'news today' and 'news now'.
            String url = jsonArray.get(1).toString();


            // Splitting on commas divides any suggestion that itself contains a comma into
            // separate entries.
            for (String text : url.split(","))
            {
                text = text.replaceAll("\"", "");
                text = text.replaceAll(",", "");
                text = text.replaceAll("\\[", "");
                text = text.replaceAll("]", "");

                related.add(text);
            }

        }
        catch (Exception ignored)
        {}
    }
}
