/*
 * Runs a related-news lookup for one topic and loads the results into MainActivity's list. start
 * asks InternetCheck for connectivity. When online it uses one worker thread to run
 * GetSuggestions, Getdata, ProcessJson(GetWikiData()) and ProcessXml_Medium(getMediumData()) in
 * that order, then posts call_ui to the main thread. The steps pass results through instance
 * fields (related, feedItems, title, extract) and through static MainActivity state
 * (source_outlets, mediumItems, chipactive, selection, related). addContext must supply the
 * MainActivity before start, since nearly every step casts activityRef to it; removeContext and
 * remove drop the references. read opens a chosen article in the in-app WebView or an external
 * browser and updates the reader's counters.
 */
package com.zalrefen.media.newslink;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;

import androidx.core.content.ContextCompat;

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

class Related2 {

    /**
     * Query text with every '#' removed. ProcessJson later appends ": " plus the summary
     * description or sets it to null, and call_ui and updateFabMenuSuggested receive that changed
     * value.
     */
    private String title;
    /**
     * The same '#'-stripped text, never changed afterwards; it builds the Medium tag URL and the
     * Medium elapsed label.
     */
    private String page_title;
    /**
     * Passed to newList as the address only when outlet is false; outlet mode passes "" instead.
     */
    private String address;
    private String a_title;
    /**
     * Suggestion strings written by GetSuggestions, which clears the list first; call_ui hands it
     * to newList.
     */
    private ArrayList<String> related = new ArrayList<>();
    /**
     * Last connectivity result from start's callback; the worker and call_ui do their work only
     * while net and show are both true.
     */
    private boolean net = true;
    private boolean show = true;

    /**
     * When true, ProcessXml keeps only items whose stored source name equals title, and call_ui
     * passes an empty address to newList.
     */
    private boolean outlet;

    /**
     * Set only by addContext; getTimeAgo reads string resources through it, so it must be set
     * before any feed parsing.
     */
    @SuppressLint("StaticFieldLeak")
    private Context contextRef;

    @SuppressLint("StaticFieldLeak")
    private Activity activityRef;

    /**
     * Null until Getdata replaces it with a new list; call_ui treats null and empty alike and
     * shows the "No items found" notice.
     */
    private ArrayList<FeedItem> feedItems;


    /**
     * Holds the pending connectivity check so that start and removeContext can remove it before a
     * new one is created or the context goes away.
     */
    InternetCheck icheck;
    SharedPreferences prefs;

    boolean theme;

    /**
     * URL-encoded form of title, computed once here, so GetWikiData can append it to the path
     * unchanged.
     */
    private String wiki_string;
    private ArrayList<String> source_labels = new ArrayList<>();

    /**
     * Stays "" in this class and is passed to newList as is.
     */
    private String wiki_url="";
    /**
     * Summary text set by ProcessJson, or null when no extract was found.
     */
    String extract = null;

    /**
     * Has global side effects: it sets MainActivity.related and ListsExpandableAdapter.stop_topics
     * to true. For example, "#Mars Rover" gives title and page_title "Mars Rover" and wiki_string
     * "Mars%20Rover".
     */
    public Related2(String address, String title, boolean outlet) {
        this.address = address;
        MainActivity.related = true;
        this.title = title.replaceAll("#", "");
        this.wiki_string = Uri.encode(this.title);
        this.outlet = outlet;
        this.page_title = title.replaceAll("#", "");
        ListsExpandableAdapter.stop_topics=true;
    }

    /**
     * Returns false when the lower-cased, trimmed title contains any keyword as a case-insensitive
     * substring; null or empty titles return true. Matching is plain substring matching, so a
     * keyword "war" also matches "Warsaw". An exception thrown for one keyword only skips that
     * keyword.
     */
    private boolean notexplicit(String title) {
        if (title == null || title.isEmpty()) return true;
        String lowerCaseTitle = title.toLowerCase();
        for (String keyword : ListsExpandableAdapter.explicitKeywords) {
            try {
                if (lowerCaseTitle.trim().contains(keyword.toLowerCase().trim())) return false;
            } catch (Exception e) {}
        }
        return true;
    }

    /**
     * Drops every reference held by this object. After this call, related is null, so start must
     * not be run again on the same instance.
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
     * Fetches the Wikipedia summary for pageTitle, which must already be usable in a URL path. It
     * returns the body with line breaks dropped, or "" on any error or non-200 response.
     */
    private String GetInfoData(String pageTitle) {
        // Stays "" unless the request completes; a non-200 response leaves the builder empty, so
        // it also returns "".
        String result = "";
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL("https://en.wikipedia.org/api/rest_v1/page/summary/" + pageTitle);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0");
            // Seven-second connect and read limits keep a slow server from holding the worker
            // thread for long.
            urlConnection.setConnectTimeout(7000);
            urlConnection.setReadTimeout(7000);
            urlConnection.setRequestProperty("connection", "close");

            StringBuilder stringBuilder = new StringBuilder();
            int responseCode = urlConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()))) {
                    stringBuilder = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        stringBuilder.append(line);
                    }
                }
            } else if (responseCode >= 400) {
                try {
                    InputStream errorStream = urlConnection.getErrorStream();
                    if (errorStream != null) errorStream.close();
                } catch (IOException e) {
                }
            }

            result = stringBuilder.toString();
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Each call discards any earlier connectivity check before starting a new one, so at most one
     * callback from this object is pending at a time.
     */
    public void start() {
        if (icheck != null) {
            icheck.remove();
            icheck = null;
        }
        icheck = new InternetCheck(activityRef).isInternetConnectionAvailable(isConnected -> {
            // Stored in a field because the worker lambda and call_ui read it later.
            net = isConnected;
            if (!net) {
                activityRef.runOnUiThread(() -> {
                    try {
                        // The banner is filled and expanded only while it is hidden, so repeated
                        // offline results do not re-animate it. The progress and bottom indicators
                        // are hidden in every offline case.
                        if (((MainActivity) activityRef).binding.banner.getVisibility() == View.GONE) {
                            ((MainActivity) activityRef).binding.bannerText.setText("Internet connection lost. Link is offline");
                            ((MainActivity) activityRef).binding.bannerIcon.setImageDrawable(ContextCompat.getDrawable(activityRef, R.drawable.ic_cloud_off));
                            try {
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
                // Re-arms show for every online result before the worker starts.
                show = true;
                activityRef.runOnUiThread(() -> {
                    try {
                        ((MainActivity) activityRef).binding.materialProgress.setVisibility(View.VISIBLE);
                    } catch (Exception ignored) {
                    }
                });
                Handler handler = new Handler(Looper.getMainLooper());
                // A new single-thread executor per call; the shutdown just below still lets the
                // queued task finish, after which the thread ends.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(() -> {
                    // Each fetch has its own try, so one failing source only clears chipactive and
                    // does not stop the later ones. The order matters: Getdata searches with the
                    // plain title before ProcessJson appends the description to it (or nulls it),
                    // and updateFabMenuSuggested then receives that changed title.
                    if (net && show) {
                        try {
                            GetSuggestions();
                        } catch (Exception e) {
                            MainActivity.chipactive = false;
                        }
                        try {
                            Getdata();
                        } catch (Exception e) {
                            MainActivity.chipactive = false;
                        }
                        try {
                            ProcessJson(GetWikiData());
                        } catch (Exception e) {
                            MainActivity.chipactive = false;
                        }
                        try {
                            ProcessXml_Medium(getMediumData());
                        } catch (Exception e) {
                            MainActivity.chipactive = false;
                        }
                        try {
                            ((MainActivity) activityRef).updateFabMenuSuggested(title);
                        } catch (Exception ignored) {
                        }
                        // call_ui changes views, so it is posted to the main looper rather than
                        // run on the worker.
                        handler.post(this::call_ui);
                    }
                });
                executor.shutdown();
            }
        });
    }


    /**
     * Runs on the main thread after the worker finishes. It always re-shows the second tab,
     * renames the first to "LINK" and clears ListsExpandableAdapter.running, even when offline.
     */
    public void call_ui(){

        try {
            ((MainActivity) activityRef).binding.tabs.getTabAt(1).view.setVisibility(View.VISIBLE);
            ((MainActivity) activityRef).binding.tabs.getTabAt(0).setText("LINK");
        }catch (NullPointerException ignore){

        }

        ListsExpandableAdapter.running=false;

        // When online, a non-empty feedItems switches the UI to the list and loads the items. A
        // null or empty list only shows the "No items found" notice with the current search query
        // and hides the progress indicators.
        if (net && show) {
            MainActivity.chipactive=false;
            if (feedItems != null) {
                if (feedItems.size() > 0) {
                    MainActivity.selection = "Related";
                    MainActivity.video = false;
                    MainActivity.searchactive = false;
                    MainActivity.related = true;

                    // The recycler is made visible early only if the first tab is already
                    // selected; the block below then forces the first tab and the list views in
                    // every case.
                    if(MainActivity.tab_position==0) {
                        try {
                            ((MainActivity) activityRef).binding.recyclerView.setVisibility(View.VISIBLE);
                        }catch (NullPointerException ignore){

                        }
                    }
                    try{
                        ((MainActivity) activityRef).binding.tabs.setScrollPosition(0, 0f, true);
                        MainActivity.tab_position=0;

                        ((MainActivity)activityRef).binding.motionView.setVisibility(View.GONE);
                        ((MainActivity)activityRef).binding.recyclerView.setVisibility(View.VISIBLE);
                        ((MainActivity)activityRef).binding.main.setVisibility(View.VISIBLE);
                        ((MainActivity)activityRef).binding.motion.setVisibility(View.GONE);
                        ((MainActivity)activityRef).binding.materialBottom.setVisibility(View.GONE);
                    }catch (Exception ignore){}

                    // Nothing above this point needs a live activity to succeed because each view
                    // call is inside a try; from here on the adapters are reached through
                    // activityRef.
                    if (activityRef == null) return;
                    try {
                        a_title = title;
                        // The list adapter receives the provider, the items, the title, the
                        // address (empty in outlet mode), wiki_url, extract and the suggestions;
                        // the grid adapter receives only the items.
                        if (!MainActivity.gridboolean) {
                            if (outlet) {
                                ((MainActivity) activityRef).madapter.newList(getDataProvider(), feedItems, title, "", wiki_url, extract, related, true);
                            } else {
                                ((MainActivity) activityRef).madapter.newList(getDataProvider(), feedItems, title, address, wiki_url, extract, related, true);
                            }
                            if(MainActivity.source_outlets!=null) {
                                // The chip row appears only when more than ten outlets are known,
                                // the third tab is not selected and clickcount is above four.
                                if (MainActivity.source_outlets.size() > 10 && MainActivity.tab_position != 2 && MainActivity.clickcount > 4) {
                                    ((MainActivity)activityRef).binding.chipscroll.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            ((MainActivity) activityRef).mGridAdapter.updateitems(feedItems, activityRef, false);
                        }
                    }catch (Exception ignore){

                    }
                } else {
                    try {
                        MainActivity.chipactive=false;
                        // The related flag set by the constructor is recomputed from the current
                        // selection, so it stays true only when selection is already "Related".
                        MainActivity.related = MainActivity.selection.equals("Related");
                        ((MainActivity) activityRef).show_notification("No items found...\nTap to search for '" + ((MainActivity) activityRef).binding.search.getQuery().toString() + "' on Google", ContextCompat.getDrawable(activityRef, R.drawable.ic_search));
                        ((MainActivity) activityRef).binding.materialProgress.setVisibility(View.GONE);
                        ((MainActivity) activityRef).binding.materialBottom.setVisibility(View.GONE);
                    } catch (Exception ignore) {
                    }
                }
            } else {
                try {
                    MainActivity.chipactive=false;
                    MainActivity.related = MainActivity.selection.equals("Related");
                    ((MainActivity) activityRef).show_notification("No items found...\nTap to search for '" + ((MainActivity) activityRef).binding.search.getQuery().toString() + "' on Google", ContextCompat.getDrawable(activityRef, R.drawable.ic_search));
                    ((MainActivity) activityRef).binding.materialProgress.setVisibility(View.GONE);
                    ((MainActivity) activityRef).binding.materialBottom.setVisibility(View.GONE);
                } catch (Exception ignore) {
                }
            }
        }
    }

    /**
     * Accepts the context only when its runtime class is exactly MainActivity; getClass().equals
     * rejects subclasses and other contexts, leaving both references null.
     */
    public void addContext(Context context) {
        if (context.getClass().equals(MainActivity.class)) {
            contextRef = context;
            activityRef = (MainActivity) context;
            activityRef.runOnUiThread(() -> {
                // The spacer view is shown only while MainActivity is not locked.
                if (!MainActivity.locked) {
                    try {
                        ((MainActivity) activityRef).binding.space.setVisibility(View.VISIBLE);
                    } catch (Exception ignore) {
                    }
                }
            });
        }
    }

    /**
     * Cancels the pending connectivity check as well as dropping the activity, so a late callback
     * is not handled through this object.
     */
    public void removeContext() {
        if (icheck != null) {
            icheck.remove();
            icheck = null;
        }
        contextRef = null;
        activityRef = null;
    }

    private AbstractDataProviderExpandable getDataProvider() {
        // A new provider over the current feedItems is built on each call; call_ui asks for it
        // once per list refresh.
        return new ExpandableDataProvider(feedItems);
    }

    /**
     * Parses an RSS document into feedItems, taking the root's first child node as the channel.
     * Each item's child elements are mapped onto FeedItem fields; an item is added unless outlet
     * mode filters it out. Items are then marked as section headers and ordered newest first.
     */
    private void ProcessXml(Document data) {
        if (data != null) {
            feedItems = new ArrayList<>();
            Node root = data.getDocumentElement();
            // item(0) is whatever node comes first under the root, text nodes included, so the
            // document must start its root with the channel element.
            Node channel = root.getChildNodes().item(0);
            NodeList items = channel.getChildNodes();
            for (int i = 0; i < items.getLength(); i++) {
                Node currentchild = items.item(i);
                if (currentchild.getNodeName().equalsIgnoreCase("item")) {
                    FeedItem item = new FeedItem();
                    NodeList itemchilds = currentchild.getChildNodes();
                    for (int j = 0; j < itemchilds.getLength(); j++) {
                        Node current = itemchilds.item(j);
                        if (current.getNodeName().equalsIgnoreCase("title")) {
                            // Drops " - " and everything after it, so "Rover lands - Daily Paper"
                            // becomes "Rover lands".
                            item.setTitle(current.getTextContent().replaceAll(" - .*", "").replaceAll(" - ", ""));
                        } else if (current.getNodeName().equalsIgnoreCase("description")) {
                            try {
                                // Converts the HTML description to plain text and replaces each
                                // run of two or more whitespace characters with ". ".
                                item.setDescription(Html.fromHtml(current.getTextContent(), Html.FROM_HTML_MODE_LEGACY).toString().replaceAll("\\s{2,}", ". ").trim());
                            } catch (Exception ignore) {
                            }
                        } else if (current.getNodeName().equalsIgnoreCase("pubDate")) {
                            try {
                                item.setPubDate(current.getTextContent());
                                item.setDate(current.getTextContent());
                                SimpleDateFormat sdf = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.US);
                                Date xmlDate = sdf.parse(current.getTextContent());
                                // Shortens a time-ago text by a fixed chain of replacements, for
                                // example "5 minutes ago" becomes "5 ms ago", then "5 ms", then
                                // "5ms", and finally "5m" through replace("ms","m"). Because every
                                // "a" is removed, article words vanish, which leaves bare units
                                // such as "h"; the checks below turn those into "1h" and so on.
                                String xmlString = getTimeAgo(xmlDate, contextRef).replaceAll("second", "s").replaceAll("seconds", "s").replaceAll("minute", "m").replaceAll("minutes", "min").replaceAll("hour", "h").replaceAll("hours", "h").replaceAll("day", "d").replaceAll("days", "d").replaceAll("month", "mo").replaceAll("months", "mo").replaceAll("year", "y").replaceAll("years", "y").replaceAll("less than a", "").replaceAll("about", "").replaceAll("over", "").replaceAll("almost", "").replaceAll("ago", "").replaceAll("a", "").replaceAll("an", "").replaceAll(" ds", "d").replaceAll(" n h", "h").trim().replaceAll(" hs", "h").replaceAll(" mo", "mo").replaceAll(" ys", "y").replaceAll(" dy", "d").replaceAll(" dys", "d").replaceAll(" d", "d").replaceAll(" m", "m").replaceAll(" ys", "y").replaceAll("mos", "mo").replace("ms", "m").trim();
                                if (xmlString.equals("h")) xmlString = "1h";
                                if (xmlString.equals("y")) xmlString = "1y";
                                if (xmlString.equals("m")) xmlString = "1m";
                                if (xmlString.equals("mo")) xmlString = "1mo";
                                if (xmlString.equals("ms")) xmlString = "1m";
                                if (xmlString.equals("s")) xmlString = "1s";
                                // If getTimeAgo returned null, the chain above throws first; the
                                // catch then leaves elapsed unset while pubDate and date are
                                // already stored.
                                item.setElapsed(xmlString != null ? (xmlString.equals("On thisd") ? "" : xmlString) : "");
                            } catch (Exception ignore) {
                            }
                        } else if (current.getNodeName().equalsIgnoreCase("source")) {
                            try {
                                if (!MainActivity.source_outlets.contains(current.getTextContent()))
                                    MainActivity.source_outlets.add(current.getTextContent());
                                // The source name overwrites pubDate, and the outlet filter below
                                // compares pubDate with title. The source's first attribute value
                                // goes into image.
                                item.setPubDate(current.getTextContent());
                                item.setImage(current.getAttributes().item(0).getTextContent());
                                item.setFeedTitle(current.getTextContent());
                            } catch (Exception ignore) {
                            }
                        } else if (current.getNodeName().equalsIgnoreCase("link")) {
                            try {
                                // The stored link is the URL that Getimage recovers from the
                                // encoded article address, or "empty".
                                item.setLink(Getimage(current.getTextContent()));
                            } catch (Exception ignore) {
                            }
                        } else if (current.getNodeName().equalsIgnoreCase("source:content")) {
                            try {
                                item.setThumbnailUrl(current.getAttributes().item(0).getTextContent());
                            } catch (Exception ignore) {
                            }
                        }
                    }
                    // "empty" marks a missing thumbnail.
                    if (item.getThumbnailUrl() == null) item.setThumbnailUrl("empty");
                    if (outlet) {
                        // Items whose titles match a keyword are kept but flagged with "X" in
                        // teleTime, in both branches.
                        if (!notexplicit(item.getTitle())) item.setTeleTime("X");
                        if (item.getPubDate().equalsIgnoreCase(title)) {
                            feedItems.add(item);
                        }
                    } else {
                        if (!notexplicit(item.getTitle())) item.setTeleTime("X");
                        feedItems.add(item);
                    }
                }
                // Checked after every channel child, so at most 42 items are kept.
                if (feedItems.size() > 41) break;
            }
            if (feedItems.size() > 0) {
                // Header flags are set in feed order: the first item with each elapsed value is a
                // header and later ones with the same value are not. The sort below then reorders
                // the items without changing these flags.
                ArrayList<String> headers = new ArrayList<>();
                for (int i = 0; i < feedItems.size(); i++) {
                    if (!headers.contains(feedItems.get(i).elapsed)) {
                        headers.add(feedItems.get(i).elapsed);
                        feedItems.get(i).setHeader(true);
                    } else {
                        feedItems.get(i).setHeader(false);
                    }
                }
                try {
                    // Sorts ascending by the parsed date and then reverses, giving newest first. A
                    // failure inside the sort skips the reverse.
                    feedItems.sort(new Related2.StringDateComparator());
                    Collections.reverse(feedItems);
                } catch (Exception ignore) {
                }
            }
        }
    }

    /**
     * Recovers the target address from an encoded news link. It drops the last 5 characters,
     * strips the fixed RSS article prefix and URL-safe Base64-decodes the rest. Next it cuts the
     * text at the first ".html", ".htm" or ".php" match and removes everything up to the last
     * "http", then prepends "http" and drops the final 4 characters. Any exception, such as
     * invalid Base64 or a string that is too short, yields "empty".
     */
    private String Getimage(String value) {
        String substring = "";
        try {
            String one = removeLastChars(value, 5);
            one = one.replaceAll("https://news.google.com/rss/articles/", "");
            byte[] valueDecoded = Base64.getUrlDecoder().decode(one);
            String newstr = new String(valueDecoded);
            newstr = newstr.replaceAll(".html.*$", "").replaceAll(".htm.*$", "").replaceAll(".php.*$", "").replaceAll(".+http", "");
            return "http" + removeLastChars(newstr, 4);
        } catch (Exception ex) {
            substring = "empty";
        }
        return substring;
    }

    public static String removeLastChars(String s, int n) {
        // Throws StringIndexOutOfBoundsException when n exceeds the length; for example ("abcdef",
        // 4) returns "ab".
        return s.substring(0, s.length() - n);
    }

    /**
     * Parses a Medium tag feed like ProcessXml, but it takes the root's second child node as the
     * channel, converts titles to text with Jsoup and applies no outlet or keyword filter. Each
     * elapsed label reads "Medium > " + page_title + " > " + short age, for example "Medium > Mars
     * > 5m".
     */
    private void ProcessXml_Medium(Document data) {
        if (data != null) {
            // Assigned here and read only within this method.
            mediumItems = new ArrayList<>();
            Node root = data.getDocumentElement();
            Node channel = root.getChildNodes().item(1);
            for (int i = 0; i < channel.getChildNodes().getLength(); i++) {
                if (channel.getChildNodes().item(i).getNodeName().equalsIgnoreCase("item")) {
                    FeedItem item = new FeedItem();
                    for (int j = 0; j < channel.getChildNodes().item(i).getChildNodes().getLength(); j++) {
                        Node current = channel.getChildNodes().item(i).getChildNodes().item(j);
                        if (current.getNodeName().equalsIgnoreCase("title")) {
                            item.setTitle(Jsoup.parse(channel.getChildNodes().item(i).getChildNodes().item(j).getTextContent()).text());
                        } else if (current.getNodeName().equalsIgnoreCase("pubDate")) {
                            // pubDate and date are stored before the age parse, so a bad date
                            // still keeps the raw text for sorting.
                            item.setPubDate(channel.getChildNodes().item(i).getChildNodes().item(j).getTextContent());
                            item.setDate(channel.getChildNodes().item(i).getChildNodes().item(j).getTextContent());
                            try {
                                SimpleDateFormat sdf = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.US);
                                Date xmlDate = sdf.parse(channel.getChildNodes().item(i).getChildNodes().item(j).getTextContent());
                                String xmlString = getTimeAgo(xmlDate, contextRef).replaceAll("second", "s").replaceAll("seconds", "s").replaceAll("minute", "m").replaceAll("minutes", "min").replaceAll("hour", "h").replaceAll("hours", "h").replaceAll("day", "d").replaceAll("days", "d").replaceAll("month", "mo").replaceAll("months", "mo").replaceAll("year", "y").replaceAll("years", "y").replaceAll("less than a", "").replaceAll("about", "").replaceAll("over", "").replaceAll("almost", "").replaceAll("ago", "").replaceAll("a", "").replaceAll("an", "").replaceAll(" ds", "d").replaceAll(" n h", "h").trim().replaceAll(" hs", "h").replaceAll(" mo", "mo").replaceAll(" ys", "y").replaceAll(" dy", "d").replaceAll(" dys", "d").replaceAll(" d", "d").replaceAll(" m", "m").replaceAll(" ys", "y").replaceAll("mos", "mo").replace("ms", "m").trim();
                                if (xmlString.equals("h")) xmlString = "1h";
                                if (xmlString.equals("y")) xmlString = "1y";
                                if (xmlString.equals("m")) xmlString = "1m";
                                if (xmlString.equals("mo")) xmlString = "1mo";
                                if (xmlString.equals("ms")) xmlString = "1m";
                                if (xmlString.equals("s")) xmlString = "1s";
                                if (xmlString.equals("On thisd")) xmlString = "";
                                item.setElapsed("Medium > " + page_title + " > " + xmlString);
                            } catch (Exception ignore) {
                            }
                        } else if (current.getNodeName().equalsIgnoreCase("link")) {
                            item.setLink(channel.getChildNodes().item(i).getChildNodes().item(j).getTextContent());
                        } else if (current.getNodeName().equalsIgnoreCase("description")) {
                            try {
                                item.setDescription(Html.fromHtml(channel.getChildNodes().item(i).getChildNodes().item(j).getTextContent(), Html.FROM_HTML_MODE_LEGACY).toString().replaceAll("\\s{2,}", ". ").trim());
                            } catch (Exception ignore) {
                            }
                        }
                    }
                    mediumItems.add(item);
                }
                // Caps the list at 42 items, as in ProcessXml.
                if (mediumItems.size() > 41) break;
            }
            // The shared list is cleared whenever a document was parsed, so a feed with no items
            // empties MainActivity.mediumItems; a null document leaves it untouched.
            MainActivity.mediumItems.clear();
            if (mediumItems.size() > 0) {
                try {
                    // Newest first, as in ProcessXml.
                    mediumItems.sort(new StringDateComparator());
                    Collections.reverse(mediumItems);
                } catch (Exception ignore) {
                }
                MainActivity.mediumItems.clear();
                MainActivity.mediumItems.addAll(mediumItems);
            }
        }
    }

    private Document getMediumData() {
        // Builds the tag slug by lower-casing, trimming and turning each space into a hyphen, for
        // example "Machine Learning" gives "machine-learning"; nothing else is encoded.
        String url = "https://medium.com/feed/tag/" + page_title.toLowerCase().trim().replaceAll(" ", "-");
        HttpURLConnection urlConnection = null;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Refuse DOCTYPE declarations where the parser supports it
            try {
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (Exception ignored) {
            }
            DocumentBuilder builder = factory.newDocumentBuilder();
            URL feedUrl = new URL(url);
            urlConnection = (HttpURLConnection) feedUrl.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0");
            // The connect limit here is 15 seconds, longer than the 7 seconds used by the other
            // requests.
            urlConnection.setConnectTimeout(15000);
            urlConnection.setReadTimeout(7000);
            urlConnection.setRequestProperty("connection", "close");

            Document result = null;
            int responseCode = urlConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                try (InputStream in = urlConnection.getInputStream()) {
                    // An IOException while reading or parsing leaves result null.
                    result = builder.parse(in);
                }
                catch (IOException ignored){}
            }
            else if (responseCode >= 400) {
                try {
                    InputStream errorStream = urlConnection.getErrorStream();
                    if (errorStream != null) errorStream.close();
                } catch (IOException e) {}
            }
            // Returns the parsed document only for a 200 response; any other status or exception
            // returns null, and the connection is disconnected in every case.
            return result;
        } catch (Exception ex) {
        } finally {
            if (urlConnection != null) urlConnection.disconnect();
        }
        return null;
    }

    Date curDate;

    /**
     * Also stores the Calendar in a field, which getTimeAgo clears afterwards.
     */
    private Date currentDate() {
        calendar = Calendar.getInstance();
        return calendar.getTime();
    }

    Calendar calendar;

    String timeAgo;
    String data2;
    long time;
    long now;
    int dim;

    /**
     * Turns a past date into a time-ago phrase built from string resources and the suffix
     * resource. It returns null for a null date, a future date or a non-positive epoch time; the
     * callers' replacement chains then throw and their catch leaves elapsed unset. Intermediate
     * values are kept in fields rather than locals.
     */
    private String getTimeAgo(Date date, Context ctx) {
        if (date == null) return null;
        time = date.getTime();
        curDate = currentDate();
        now = curDate.getTime();
        if (time > now || time <= 0) return null;

        // Whole minutes between now and the date; the branches below pick a phrase by range.
        dim = getTimeDistanceInMinutes(time);

        if (dim == 0) {
            timeAgo = ctx.getResources().getString(R.string.date_util_term_less) + " " +
                    ctx.getResources().getString(R.string.date_util_term_a) + " " +
                    ctx.getResources().getString(R.string.date_util_unit_minute);
        } else if (dim == 1) {
            timeAgo = "1 " + ctx.getResources().getString(R.string.date_util_unit_minute);
        } else if (dim >= 2 && dim <= 44) {
            timeAgo = dim + " " + ctx.getResources().getString(R.string.date_util_unit_minutes);
        } else if (dim >= 45 && dim <= 89) {
            // The leading space is kept in the output; the caller's " n h" replacement depends on
            // a space before the remaining "n".
            timeAgo = " " + ctx.getResources().getString(R.string.date_util_term_an) + " " +
                    ctx.getResources().getString(R.string.date_util_unit_hour);
        } else if (dim >= 90 && dim <= 1439) {
            // Hours use float division before rounding, for example 150 minutes gives 2.5 and
            // rounds to " 3 hours".
            timeAgo = " " + (Math.round(dim / 60f)) + " " +
                    ctx.getResources().getString(R.string.date_util_unit_hours);
        } else if (dim >= 1440 && dim <= 2519) {
            timeAgo = "1 " + ctx.getResources().getString(R.string.date_util_unit_day);
        } else if (dim >= 2520 && dim <= 43199) {
            // Days, months and years use integer division, so the value is floored before
            // Math.round; for example 4000 minutes gives 4000 / 1440 = 2 days.
            timeAgo = (Math.round(dim / 1440)) + " " +
                    ctx.getResources().getString(R.string.date_util_unit_days);
        } else if (dim >= 43200 && dim <= 86399) {
            timeAgo = " " + ctx.getResources().getString(R.string.date_util_term_a) + " " +
                    ctx.getResources().getString(R.string.date_util_unit_month);
        } else if (dim >= 86400 && dim <= 525599) {
            // Months count 43200 minutes each, for example 100000 minutes gives 2 months.
            timeAgo = (Math.round(dim / 43200)) + " " +
                    ctx.getResources().getString(R.string.date_util_unit_months);
        } else if (dim >= 525600 && dim <= 655199) {
            timeAgo = " " + ctx.getResources().getString(R.string.date_util_term_a) + " " +
                    ctx.getResources().getString(R.string.date_util_unit_year);
        } else if (dim >= 655200 && dim <= 914399) {
            timeAgo = ctx.getResources().getString(R.string.date_util_prefix_over) + " " +
                    ctx.getResources().getString(R.string.date_util_term_a) + " " +
                    ctx.getResources().getString(R.string.date_util_unit_year);
        } else if (dim >= 914400 && dim <= 1051199) {
            timeAgo = ctx.getResources().getString(R.string.date_util_prefix_almost) + " 2 " +
                    ctx.getResources().getString(R.string.date_util_unit_years);
        } else {
            // Past 1051199 minutes, years are 525600 minutes each, for example 1100000 minutes
            // gives "2".
            timeAgo = ctx.getResources().getString(R.string.date_util_prefix_about) + " " +
                    (Math.round(dim / 525600)) + " " +
                    ctx.getResources().getString(R.string.date_util_unit_years);
        }

        // The suffix resource is appended after a single space.
        data2 = ctx.getResources().getString(R.string.date_util_suffix);

        // The scratch date and calendar are cleared after use; the other fields keep their last
        // values.
        curDate = null;
        calendar = null;
        return timeAgo + " " + data2;
    }

    long timeDistance;

    private int getTimeDistanceInMinutes(long time) {
        // Stored in a field; the absolute value makes order irrelevant, although getTimeAgo has
        // already rejected future dates.
        timeDistance = currentDate().getTime() - time;
        // The long division truncates to whole minutes (125000 ms gives 2); the long is then
        // widened to float and rounded to an int.
        return Math.round(Math.abs(timeDistance) / 1000 / 60);
    }

    ArrayList<FeedItem> mediumItems;

    /**
     * Replaces feedItems with search results from thenewsapi.com for title, published within the
     * last four weeks. Any failure is swallowed, so feedItems may end up empty or hold only the
     * items parsed before the error; call_ui then decides from its size.
     */
    private void Getdata() throws Exception {
            feedItems = new ArrayList<>();
            /// thenewsapi Search  Functionality////////////////////////////////
            String apiKey = new Fish().decrypt("1h6DOEUY4Vv1bdAY5h7i/dxGdmlbzimGk0/uW3VNuFHIJyoNdR+DCfrLdYgpBPKS", Config.nap);

            LocalDate currentDate = LocalDate.now();
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            String formattedCurrentDate = currentDate.format(formatter);
            // Four weeks back from today's local date, formatted yyyy-MM-dd for the
            // published_after filter.
            LocalDate fourWeeksAgo = currentDate.minusWeeks(4);
            String formattedDate = fourWeeksAgo.format(formatter);

            // English only, at most 48 results, with title URL-encoded as the search term.
            String urlString = "https://api.thenewsapi.com/v1/news/all?api_token=" + apiKey
                    + "&language=en&limit=48" + "&search=" + Uri.encode(title)
                    + "&published_after=" + formattedDate;

            HttpURLConnection urlConnection = null;
            try {
                URL url = new URL(urlString);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0");
                urlConnection.setConnectTimeout(7000);
                urlConnection.setReadTimeout(7000);
                urlConnection.setRequestProperty("connection", "close");
                int responseCode = urlConnection.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    // The body is read as UTF-8 and parsed as one JSON object whose "data" array
                    // holds the articles.
                    try (InputStream inputStream = urlConnection.getInputStream();
                         BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"))) {
                        StringBuilder response = new StringBuilder();
                        String line;
                        while ((line = reader.readLine()) != null) {
                            response.append(line).append("\n");
                        }
                        JSONObject jsonResponse = new JSONObject(response.toString());
                        JSONArray articles = jsonResponse.getJSONArray("data");
                        for (int i = 0; i < articles.length(); i++) {
                            FeedItem item = new FeedItem();
                            JSONObject article = articles.getJSONObject(i);
                            // optString with a null default means a missing key simply leaves that
                            // FeedItem field unset.
                            String uuid = article.optString("uuid", null);
                            String articleTitle = article.optString("title", null);
                            String description = article.optString("description", null);
                            String imageUrl = article.optString("image_url", null);
                            String published_at = article.optString("published_at", null);
                            String source = article.optString("source", null);
                            String articleUrl = article.optString("url", null);
                            if (articleUrl != null) item.setLink(articleUrl);
                            if (articleTitle != null) item.setTitle(articleTitle);
                            if (!notexplicit(item.getTitle())) item.setTeleTime("X");
                            description = article.optString("description", null);
                            if (description != null) item.setDescription(description);
                            if (imageUrl != null) item.setThumbnailUrl(imageUrl);
                            if (published_at != null) {
                                // published_at gives the elapsed label through
                                // Related.formatTimeAgo and is also kept in username.
                                item.setElapsed(Related.formatTimeAgo(published_at));
                                item.setUsername(published_at);
                            }
                            if (source != null) {
                                // The source name is recorded once in the shared outlet list and
                                // stored as both pubDate and image.
                                if (!MainActivity.source_outlets.contains(source)) MainActivity.source_outlets.add(source);
                                item.setPubDate(source);
                                item.setImage(source);
                            }
                            feedItems.add(item);
                        }
                        // Sorted with NewsSearch's comparator and then reversed, giving newest
                        // first.
                        feedItems.sort(new NewsSearch.StringDateComparator4());
                        Collections.reverse(feedItems);
                    }
                    // Mark the first item of each elapsed-time group as a header
                    if (feedItems.size() > 0) {
                        ArrayList<String> headers = new ArrayList<>();
                        for (int i = 0; i < feedItems.size(); i++) {
                            if (!headers.contains(feedItems.get(i).elapsed)) {
                                headers.add(feedItems.get(i).elapsed);
                                feedItems.get(i).setHeader(true);
                            } else {
                                feedItems.get(i).setHeader(false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
            } finally {
                if (urlConnection != null) urlConnection.disconnect();
            }
    }
    public void read(String a){
        ////if achievement is not unlocked, ask for unlocking
        if(!((MainActivity) activityRef).getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("wonread", false)) {

            ////remember that achievement is unlocked
            SharedPreferences.Editor editor = ((MainActivity) activityRef).getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).edit();
            // The flag is written before the notice so the achievement is shown only once per
            // preferences store.
            editor.putBoolean("wonread",true);
            editor.apply();

            ////unlock achievement
            ((MainActivity) activityRef).show_notification("Achievement unlocked", ContextCompat.getDrawable(activityRef, R.drawable.badge));
        }
        // With local browsing enabled, the page loads in the app's WebView on the second tab, and
        // the list, search and progress views are hidden.
        if (MainActivity.localBrowseEnabled()) {
            try {
                ((MainActivity) activityRef).binding.tabs.setScrollPosition(1, 0f, true);
                MainActivity.tab_position=1;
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
                ((MainActivity) activityRef).binding.web.loadUrl("https://" + a);
                ((MainActivity) activityRef).binding.web.setVisibility(View.VISIBLE);
            } catch (Exception ignore) {
            }
        } else {
            Intent browserIntent = null;
            try {
                browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + a));
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // First tries Chrome directly. If that launch fails, the same intent is retried
                // with no package, and then a text/html intent in the browsable category. Failures
                // in all three are ignored.
                browserIntent.setPackage("com.android.chrome");
            } catch (Exception ignore) {
            }
            if (browserIntent != null) {
                try {
                    this.activityRef.startActivity(browserIntent);
                } catch (Exception ignore2) {
                   try{
                       browserIntent.setPackage(null);
                       this.activityRef.startActivity(browserIntent);
                   }catch (Exception ignore3){
                        try {
                            Uri webpage = Uri.parse("https://" + a);
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setDataAndType(webpage, "text/html");
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            this.activityRef.startActivity(intent);
                        }catch (Exception ignore4) {

                        }
                   }
                }
            }
        }

        ((MainActivity) activityRef).updateReadCounter();

        ((MainActivity) activityRef).updatePointsCounter(10);
    }

    /**
     * Orders FeedItems by parsing getDate with an RFC 822 style pattern in the US locale. A
     * ParseException makes the pair compare as equal. Any other exception, for example from a null
     * date, reaches the caller, whose try around the sort then skips the reverse.
     */
    static class StringDateComparator implements Comparator<FeedItem>
    {
        final SimpleDateFormat dateFormat;
        public StringDateComparator() {this.dateFormat = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.US);}
        @Override
        public int compare(FeedItem lhs, FeedItem rhs)
        {
            try {
                return dateFormat.parse(lhs.getDate()).compareTo(dateFormat.parse(rhs.getDate()));
            } catch (ParseException ignore) {
            }
            return  0;
        }
    }

    /**
     * Pulls fields out of the raw summary text with regular expressions rather than a JSON parser.
     * Escape sequences therefore stay as they appear in the response text. On return, title holds
     * "title: description" or null, and extract holds the summary text or null.
     */
    private void ProcessJson(String infoString) {
        if (infoString == null) return;
        try {
            String res = "";
            Pattern pattern;
            Matcher m;

            // The greedy ".*" runs to the end of the line, and the body was joined without line
            // breaks, so the match runs to the end of the response.
            pattern = Pattern.compile("\"description\":\".*");
            m = pattern.matcher(infoString);
            while (m.find()) {
                res = m.group();
            }
            if (!res.isEmpty()) {
                // Cuts at the first quote-comma, so the text "description":"Planet","extract":...
                // becomes "Planet" after both replacements, and title "Mars" becomes "Mars:
                // Planet".
                res = res.replaceAll("\",.*$", "");
                res = res.replaceAll("\"description\":\"", "");
                title += (": " + res);
                // A description that contains this fixed disambiguation phrase nulls the title, as
                // does a missing description.
                if (title.contains("Disambiguation page providing links to topics that could be referred to by the same search term")) {
                    title = null;
                }
            } else {
                title = null;
            }

            res = "";

            pattern = Pattern.compile("\"extract\":\".*");
            m = pattern.matcher(infoString);
            while (m.find()) {
                res = m.group();
            }
            if (!res.isEmpty()) {
                // The extract is cut at the first quote followed by a closing brace, then at the
                // start of the extract_html field, whichever appears first.
                res = res.replaceAll("\"\\}.*$", "");
                res = res.replaceAll("\"extract\":\"", "");
                res = res.replaceAll("\",\"extract_html\":\".*$", "");
                extract = res.replaceAll("\",\"extract_html\":\"", "");
            } else {
                extract = null;
            }

            res = "";

            pattern = Pattern.compile("originalimage\":\\{\"source\":\".*");
            m = pattern.matcher(infoString);
            while (m.find()) {
                res = m.group();
            }
            if (!res.isEmpty()) {
                res = res.replaceAll("\",.*$", "");
                res = res.replaceAll("originalimage\":\\{\"source\":\"", "");
            }

            res = "";

            pattern = Pattern.compile("thumbnail\":\\{\"source\":\".*");
            m = pattern.matcher(infoString);
            while (m.find()) {
                res = m.group();
            }
            if (!res.isEmpty()) {
                res = res.replaceAll("\",.*$", "");
                res = res.replaceAll("thumbnail\":\\{\"source\":\"", "");
            }

        } catch (Exception ignore) {
        }
    }

    /**
     * Fetches the summary for title, URL-encoded (wiki_string). A failure or non-200 status
     * returns "", which makes ProcessJson set title and extract to null.
     */
    private String GetWikiData() {
        String pageTitle = wiki_string;
        // wiki_string is already URL-encoded, so it is appended to the path as is.
        String URL = "https://en.wikipedia.org/api/rest_v1/page/summary/" + pageTitle;
        String result = "";
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(URL).openConnection();
            conn.setRequestMethod("GET");
            conn.setRequestProperty("User-Agent", "Mozilla/5.0");
            conn.setConnectTimeout(7000);
            conn.setReadTimeout(7000);
            conn.setRequestProperty("connection", "close");
            StringBuilder sb = new StringBuilder();
            try {
                int responseCode = conn.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
                        String line;
                        while ((line = reader.readLine()) != null) {
                            // Lines are joined with nothing between them, so ProcessJson works on
                            // a single line of text.
                            sb.append(line);
                        }
                    }
                } else if (responseCode >= 400) {
                    InputStream errorStream = conn.getErrorStream();
                    if (errorStream != null) errorStream.close();
                }
            } catch (IOException e) {
            } finally {
                // Disconnects after both success and failure; an IOException leaves whatever was
                // read so far, often "".
                conn.disconnect();
            }
            result = sb.toString();
        } catch (Exception ignore) {}
        return result;
    }

    /**
     * Fills related with search suggestions for the text currently in MainActivity's search box.
     * This runs on start's worker thread and reads the query from the view there. The list is
     * cleared first, so any failure leaves it empty.
     */
    private void GetSuggestions() {
        related.clear();
        // The whole query is URL-encoded.
        String URL ="https://api.bing.com/osjson.aspx?query="+Uri.encode(((MainActivity) activityRef).binding.search.getQuery().toString());
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(URL).openConnection();
            conn.setRequestMethod("GET");
            conn.setRequestProperty("User-Agent", "Mozilla/5.0");
            // Four-second limits, shorter than the other requests.
            conn.setConnectTimeout(4000);
            conn.setReadTimeout(4000);
            conn.setRequestProperty("connection", "close");
            StringBuilder sb = new StringBuilder();
            try {
                int responseCode = conn.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
                        String line;
                        while ((line = reader.readLine()) != null) {
                            sb.append(line);
                        }
                    }
                } else if (responseCode >= 400) {
                    InputStream errorStream = conn.getErrorStream();
                    if (errorStream != null) errorStream.close();
                }
            } catch (IOException e) {
            } finally {
                conn.disconnect();
            }
            // Expects a JSON array whose second element is the array of suggestion strings; a
            // shorter array or a non-JSON body throws and is ignored.
            JSONArray jsonArray = new JSONArray(sb.toString());
            String suggestions = jsonArray.get(1).toString();
            // The inner array's text is split on commas and stripped of quotes and brackets, for
            // example ["mars rover","mars news"] gives "mars rover" and "mars news".
            String[] list = suggestions.split(",");
            for (int i = 0; i < list.length; i++) {
                String result = list[i].replaceAll("\"", "").replaceAll(",", "").replaceAll("\\[", "").replaceAll("]", "");
                related.add(result);
            }
        } catch (Exception ignore) {}
    }
}
