/*
 * Searches three video sources for one term and hands the results to a DailyMotionAdapter: the
 * YouTube Data API, Dailymotion's public API and archive.org's TV search. start() registers an
 * InternetCheck callback. When it reports a connection, youtube(), motion() and archive() run in
 * that order on a single-thread executor, then call_ui() is posted to the main looper to update
 * the views. youtube() and motion() fill the shared feedItems list and archive() fills
 * archiveItems. The fetching flag blocks a second fetch until call_ui() clears it. remove() drops
 * every reference, so later work finds nothing to act on.
 */
package com.zalrefen.media.newslink;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.SearchListResponse;
import com.google.api.services.youtube.model.SearchResult;
import com.google.common.io.BaseEncoding;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;

/**
 * Result lists are written on the executor thread and then read on the main thread by call_ui(),
 * which runs only after all three fetch methods return.
 */
class MotionSearchFragment {
    private Context contextRef;
    private Activity activityRef;
    /**
     * All three are passed on to adapter.newList; mvideo also picks tab 2 and the motion views
     * instead of tab 0 and the recycler view.
     */
    private final boolean archive, mvideo, saved;
    /**
     * Connectivity watcher created by start(); any previous one is removed before a new one is
     * made, and remove() releases it.
     */
    InternetCheck icheck;
    private DailyMotionAdapter adapter;
    /**
     * These scratch fields are reused by getDate, currentDate and getTimeAgo instead of locals;
     * their values only matter inside a single call of those methods.
     */
    Date curDate;
    Calendar calendar;
    SimpleDateFormat formatter;
    long time, now, timeDistance;
    String timeAgo, data2;
    /**
     * feedItems holds YouTube and Dailymotion items and archiveItems holds archive.org items; both
     * are replaced at each fetch and set to null by remove().
     */
    private ArrayList<FeedItem> feedItems, archiveItems;
    private final int position;
    /**
     * net keeps the latest connectivity status and show is set true on a connected callback; both
     * must be true both for a fetch to start and for call_ui to touch views.
     */
    private boolean net = true, show = true;
    /**
     * Set by compareAndSet just before a fetch and cleared at the end of call_ui, so overlapping
     * connected callbacks start at most one fetch at a time.
     */
    private final AtomicBoolean fetching = new AtomicBoolean(false);
    private String searchterm;

    /**
     * Only stores references and allocates empty lists; no request is made until start() is
     * called.
     */
    public MotionSearchFragment(Context context, Activity activity, String searchterm, DailyMotionAdapter adapter, boolean mvideo, boolean saved, boolean archive, int position) {
        contextRef = context;
        activityRef = activity;
        this.adapter = adapter;
        this.mvideo = mvideo;
        this.saved = saved;
        this.archive = archive;
        this.position = position;
        feedItems = new ArrayList<>();
        archiveItems = new ArrayList<>();
        this.searchterm = searchterm;

        // runOnUiThread runs this at once when already on the UI thread and queues it otherwise;
        // if the view is missing, the exception is ignored.
        activityRef.runOnUiThread(() -> {
            if(!MainActivity.locked){
                try {
                    activityRef.findViewById(R.id.space).setVisibility(View.VISIBLE);
                }
                catch (Exception ignored){

                }
            }
        });
    }

    /**
     * Nulling searchterm makes any fetch method that has not yet begun skip its request. start()
     * must not be called afterwards, because it dereferences activityRef.
     */
    public void remove(){
        searchterm = null;
        archiveItems = null;
        feedItems = null;
        adapter = null;
        // The watcher is removed while the activity reference is still set, so it stops before the
        // activity and context references are dropped.
        if((MainActivity) activityRef != null && icheck != null){
            icheck.remove();
            icheck = null;
        }
        activityRef = null;
        contextRef = null;
    }

    /**
     * Removing the old watcher first keeps a single status callback registered per instance, so
     * repeated start() calls don't stack callbacks.
     */
    public void start(){
        if (icheck != null) {
            icheck.remove();
            icheck = null;
        }

        // net is overwritten on every callback; call_ui re-reads it, so if the status turns false
        // before results arrive, the views are left as they are.
        icheck = new InternetCheck(activityRef).isInternetConnectionAvailable(status -> {
            net = status;
            if (!net) {
                activityRef.runOnUiThread(() -> {
                    try {
                        // The banner is filled and expanded only while it is GONE, so repeated
                        // offline callbacks don't animate it again.
                        if (activityRef.findViewById(R.id.banner).getVisibility() == View.GONE) {
                            try {
                                ((TextView) activityRef.findViewById(R.id.banner_text)).setText("Internet connection lost. Link is offline");
                                ((ImageView) activityRef.findViewById(R.id.banner_icon)).setImageDrawable(ContextCompat.getDrawable(activityRef, R.drawable.ic_cloud_off));
                                ViewAnimation.expand(activityRef.findViewById(R.id.banner));
                            } catch (Exception ignored) {

                            }
                        }
                        // Progress and bottom bar are hidden even when the banner was already
                        // showing, so a lost connection never leaves a spinner running.
                        activityRef.findViewById(R.id.material_progress).setVisibility(View.GONE);
                        activityRef.findViewById(R.id.material_bottom).setVisibility(View.GONE);
                    }
                    catch (Exception ignored){

                    }
                });
            }
            else {
                // show is set true here, so both the guard on the executor task and call_ui see
                // true for this fetch.
                show = true;

                activityRef.runOnUiThread(() -> {
                    try {
                        activityRef.findViewById(R.id.material_progress).setVisibility(View.VISIBLE);
                    }
                    catch (Exception ignored){

                    }
                });

                // Bound to the main looper so that call_ui, which touches views directly, runs on
                // the UI thread.
                Handler handler = new Handler(Looper.getMainLooper());
                // A new executor is made per connected callback; shutdown() right after execute()
                // lets the queued task finish and the thread end.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(() -> {
                    // compareAndSet succeeds only when no fetch is running; a callback that loses
                    // the race does nothing, and the running fetch's call_ui shows its results.
                    if (net && show && fetching.compareAndSet(false, true)) {
                        // Each fetch fills fresh lists, so a list already given to the adapter is
                        // not appended to.
                        feedItems = new ArrayList<>();
                        archiveItems = new ArrayList<>();
                        // youtube() must run before motion(), because motion() sorts all of
                        // feedItems, so the YouTube items are sorted together with the Dailymotion
                        // ones.
                        youtube();
                        motion();
                        archive();
                        handler.post(this::call_ui);
                    }
                });
                // Posting call_ui is the last step of the task, so views are updated only after
                // all three sources have returned or failed.
                executor.shutdown();
            }
        });
    }

    /**
     * Formats epoch milliseconds with the given pattern in the US locale and the device's default
     * time zone. With "EEE, d MMM yyyy HH:mm:ss Z" the result has a day name, day, month, year,
     * time and numeric offset, and getDate's output is later parsed back with that same pattern.
     */
    private String getDate(long milliSeconds, String dateFormat) {
        formatter = new SimpleDateFormat(dateFormat, Locale.US);
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    /**
     * Asks Dailymotion for up to 30 English videos on page 1. It then sorts feedItems, which
     * already holds any YouTube items, and copies it into MainActivity.dailyitems.
     */
    private void motion() {
        // Check search term is not null
        if (searchterm != null) {
            // search url
            String url = "https://api.dailymotion.com/videos/?search=" + encodeQuery(searchterm) +
                    "&fields=title,description,id,created_time&limit=30&page=1&language=en";
            // Any exception from the URL, the connection, the JSON or date parsing ends the loop;
            // items added before it stay in feedItems.
            try {
                URL Url = new URL(url);
                // open Http connection to dailymotion api
                // without library
                HttpURLConnection urlConnection = (HttpURLConnection) Url.openConnection();
                urlConnection.setRequestMethod("GET");
                // user agent
                urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0");
                // Connect and read each time out after 7000 ms, so one slow source delays call_ui
                // by at most about that much per phase.
                urlConnection.setConnectTimeout(7000);
                urlConnection.setReadTimeout(7000);
                // connection close
                urlConnection.setRequestProperty("connection", "close");
                StringBuilder sb = new StringBuilder();
                // getResponseCode sends the request; only a 200 response has its body read, so sb
                // stays empty on any other status and parsing is skipped.
                int responseCode = urlConnection.getResponseCode();
                if (responseCode == 200) {
                    // read input stream
                    // doc str
                    try (BufferedReader r = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()))) {
                        // sb is replaced before reading, so the body read here is the only text
                        // that gets parsed.
                        sb = new StringBuilder();
                        for (String line; (line = r.readLine()) != null; ) {
                            sb.append(line);
                        }
                    }
                    catch (IOException e){
                        e.printStackTrace();
                    }
                } else if (responseCode >= 400) {
                    // http error
                    // close error stream
                    try {
                        // The error stream is closed without being read, to release the
                        // connection; the error body is ignored.
                        InputStream in = urlConnection.getErrorStream();
                        if (in != null) {
                            in.close();
                        }
                    } catch (IOException ignore) {
                    }
                }
                // doc str is not empty
                if (!sb.toString().isEmpty()) {
                    // convert doc str to json object
                    JSONObject result = new JSONObject(sb.toString());
                    // get json array list from doc str json object
                    JSONArray arrayList = result.getJSONArray("list");
                    // iterate over list
                    for (int i = 0; i < arrayList.length(); i++) {
                        // created_time is in Unix seconds, so appending "000" to its text gives
                        // milliseconds; for example 1234 becomes 1234000. The pub date formats
                        // that value, parses it back and caps it at the current time with
                        // Math.min, so a future time still gets a label rather than null. The
                        // description is first set from "description" and then overwritten with
                        // the title. An item is kept only if its title does not contain "PDF" and
                        // does not start with any listed prefix; these checks are case-sensitive.
                        FeedItem item = new FeedItem();
                        // get link from json object in list
                        item.setLink(arrayList.getJSONObject(i).get("id").toString());
                        // set title with flag
                        item.setTitle("#1DAILYMOTION#1" + arrayList.getJSONObject(i).get("title"));
                        // set description
                        item.setDescription(arrayList.getJSONObject(i).get("description").toString());
                        // set date
                        item.setDate(getDate(Long.parseLong(arrayList.getJSONObject(i).get("created_time").toString() + "000"), "EEE, d MMM yyyy HH:mm:ss Z"));
                        // set pubdate
                        item.setPubDate(" " + getTimeAgo(new Date(Math.min(new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.US).parse(getDate(Long.parseLong(arrayList.getJSONObject(i).get("created_time").toString() + "000"), "EEE, d MMM yyyy HH:mm:ss Z")).getTime(), System.currentTimeMillis())), contextRef));
                        // set url manually
                        item.setThumbnailUrl("https://www.dailymotion.com/thumbnail/video/" + arrayList.getJSONObject(i).get("id"));
                        // daily motion video description updated with title
                        item.setDescription(arrayList.getJSONObject(i).get("title").toString());
                        // filter out titles matching these patterns
                        if (!arrayList.getJSONObject(i).get("title").toString().startsWith("id:") &&
                                !arrayList.getJSONObject(i).get("title").toString().contains("PDF") &&
                                !arrayList.getJSONObject(i).get("title").toString().startsWith("Read") &&
                                !arrayList.getJSONObject(i).get("title").toString().startsWith("Pdf") &&
                                !arrayList.getJSONObject(i).get("title").toString().startsWith("Download") &&
                                !arrayList.getJSONObject(i).get("title").toString().startsWith("READ") &&
                                !arrayList.getJSONObject(i).get("title").toString().startsWith("Ebook") &&
                                !arrayList.getJSONObject(i).get("title").toString().startsWith("EBOOK") &&
                                !arrayList.getJSONObject(i).get("title").toString().startsWith("book") &&
                                !arrayList.getJSONObject(i).get("title").toString().startsWith("Book") &&
                                !arrayList.getJSONObject(i).get("title").toString().startsWith("Books") &&
                                !arrayList.getJSONObject(i).get("title").toString().startsWith("[")) {
                            // add to list
                            feedItems.add(item);
                        }
                    }
                }

            } catch (Exception e) {
                // The failure is only printed; the sort below still runs on whatever feedItems
                // holds.
                e.printStackTrace();
            }
        }

        // This runs even when searchterm is null; the null check covers a list cleared by
        // remove(), and dailyitems is left unchanged when there are no items.
        if (feedItems != null && feedItems.size() > 0) {
            // If sorting throws, dailyitems keeps its previous value.
            try {
                // sort by date
                feedItems.sort(new bookmarkAdapter.StringDateComparator());
                // reverse to show latest video
                Collections.reverse(feedItems);

                // MainActivity.dailyitems is set to a copy (newList clears dailyitems, then adds
                // these items), and only when it holds at least one item.
                MainActivity.dailyitems = new ArrayList<>(feedItems);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Form-encodes in UTF-8, so spaces become "+" and reserved characters are escaped; for example
     * "a b&c" becomes "a+b%26c". Java must support UTF-8, so the raw-value fallback is reached
     * only in theory.
     */
    private static String encodeQuery(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * Returns lowercase hex SHA-1 digests of this package's signing certificates. With several
     * signers it uses the current APK signers; with one signer it uses the certificate history. It
     * returns null when the package isn't found or has no signing info.
     */
    private static List<String> getSignatures(PackageManager pm, String packageName) {
        try {
            PackageInfo packageInfo;
            // From API 33 the PackageInfoFlags overload is used, and the int-flag overload
            // otherwise.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageInfo = pm.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES));
            } else {
                packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
            }

            if (packageInfo != null && packageInfo.signingInfo != null) {
                if (packageInfo.signingInfo.hasMultipleSigners()) {
                    return signatureDigest(packageInfo.signingInfo.getApkContentsSigners());
                } else {
                    return signatureDigest(packageInfo.signingInfo.getSigningCertificateHistory());
                }
            }
        } catch (final PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }

    /**
     * A SHA-1 digest is 20 bytes, so the result is 40 lowercase hex characters; null is returned
     * if SHA1 isn't available.
     */
    private static String signatureDigest(Signature sig) {
        byte[] signature = sig.toByteArray();
        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] digest = md.digest(signature);
            return BaseEncoding.base16().lowerCase().encode(digest);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * Keeps the order of the input, skips null entries and adds each digest, so the list can hold
     * a null string if hashing fails.
     */
    private static List<String> signatureDigest(Signature[] sigList) {
        List<String> certList = new ArrayList<>();
        for (final Signature sig : sigList) {
            if (sig != null) {
                String certDigest = signatureDigest(sig);
                certList.add(certDigest);
            }
        }
        return certList;
    }

    /**
     * Queries archive.org's TV search for the term, newest added first, with fixed creator and
     * program filters, up to 61 rows, as JSON. It expects a JSON array whose objects carry video,
     * title, snip (HTML) and thumb (written without a scheme).
     */
    private void archive() {
        // Check search term is not null
        if (searchterm != null) {
            // Spaces encoded as "+" are turned into "%20", so "a b" becomes "a%20b"; a literal
            // plus was already encoded as "%2B" and is left as it is.
            String url = "https://archive.org/details/tv?q=" + encodeQuery(searchterm).replace("+", "%20") +
                    "&sort=-addeddate&and[]=creator%3A%22foxnewsw%22&and[]=program%3A%22The%20Five%22&" +
                    "and[]=program%3A%22The%20Ingraham%20Angle%22&and[]=program%3A%22FOX%20%26%20Friends%20First" +
                    "%22&and[]=program%3A%22Fox%20and%20Friends%20First%22&and[]=program%3A%22America%27s%20News%20HQ%22" +
                    "&and[]=program%3A%22FOX%20%26%20Friends%22&and[]=program%3A%22Fox%20News%20Live%22&and[]=" +
                    "program%3A%22FOX%20and%20Friends%20First%22&and[]=program%3A%22Life%2C%20Liberty%20%26%20Levin" +
                    "%22&and[]=program%3A%22The%20Next%20Revolution%20With%20Steve%20Hilton%22&and[]=program%3A%" +
                    "22America%20Live%22&rows=61&output=json";

            // Every failure here, including the JSON parse, is swallowed; archiveItems keeps any
            // items added before it.
            try {
                URL Url = new URL(url);
                // open Http connection to archive.org
                // without library
                HttpURLConnection urlConnection = (HttpURLConnection) Url.openConnection();
                urlConnection.setRequestMethod("GET");
                // user agent
                urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0");
                urlConnection.setConnectTimeout(7000);
                urlConnection.setReadTimeout(7000);
                // connection close
                urlConnection.setRequestProperty("connection", "close");
                StringBuilder sb = new StringBuilder();
                int responseCode = urlConnection.getResponseCode();
                // As in motion(), only a 200 response fills sb.
                if (responseCode == 200) {
                    // read input stream
                    // doc str
                    try (BufferedReader r = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()))) {
                        sb = new StringBuilder();
                        for (String line; (line = r.readLine()) != null; ) {
                            sb.append(line);
                        }
                    }
                    catch (IOException e){
                        e.printStackTrace();
                    }
                } else if (responseCode >= 400) {
                    // http error
                    // close error stream
                    try {
                        InputStream in = urlConnection.getErrorStream();
                        if (in != null) {
                            in.close();
                        }
                    } catch (IOException ignore) {
                    }
                }
                // convert doc str to json array
                JSONArray result = new JSONArray(sb.toString());
                for (int i = 0; i < result.length(); i++) {
                    FeedItem item = new FeedItem();
                    // get link from json object in list
                    item.setLink(result.getJSONObject(i).get("video").toString());
                    // set title with flag
                    item.setTitle("#1ARCHIVE#1" + result.getJSONObject(i).get("title"));
                    // description as plain text of the snippet
                    item.setDescription(Jsoup.parse(result.getJSONObject(i).get("snip").toString()).text());
                    // set thumbnail url
                    item.setThumbnailUrl("https://" + result.getJSONObject(i).get("thumb"));

                    // add to list
                    archiveItems.add(item);
                 }

            } catch (Exception ignored) {
            }
            }
        }

    /**
     * Searches YouTube through the Data API client for up to 25 videos and appends them to
     * feedItems. The request is made only when a signing-certificate digest is available.
     */
    private void youtube() {
        // Check search term is not null
        if (searchterm != null) {

            // For example, "red car" becomes "red+car" before it is passed to setQ.
            String search_string = searchterm.replaceAll(" ", "+");

            // The digest list comes from this app's own package.
            List<String> signatures = getSignatures(contextRef.getPackageManager(), contextRef.getPackageName());

            // The first digest must be non-empty; otherwise no YouTube request is made and
            // feedItems gets no YouTube items.
            if(signatures != null && signatures.get(0) != null && !signatures.get(0).isEmpty()){
                try {
                    // The initializer adds the package name and the first certificate digest as
                    // headers on every request; Google API keys restricted to Android apps are
                    // checked against these headers.
                    YouTube youtube = new YouTube.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(),
                            request -> {
                                String packageName = contextRef.getPackageName();
                                String cert = signatures.get(0);
                                request.getHeaders().set("X-Android-Package", packageName);
                                request.getHeaders().set("X-Android-Cert", cert);
                            }).setApplicationName("Link").build();

                    YouTube.Search.List search = youtube.search().list("id, snippet");
                    String apiKey = "YOUR_API_KEY";
                    // The key is sent as the key parameter of the search request.
                    search.setKey(apiKey);
                    // only get videos
                    search.setType("video");
                    // specify fields to return
                    search.setFields("items(id/videoId,snippet/title,snippet/description,snippet/publishedAt,snippet/thumbnails/high/url)");
                    // set search string
                    search.setQ(search_string);
                    // max results 25
                    search.setMaxResults(25L);

                    // get list response of youtube
                    SearchListResponse searchResponse = search.execute();
                    // getItems can be null when the response has no items field, which is why it
                    // is checked before the loop.
                    List<SearchResult> searchResultList = searchResponse.getItems();
                    // check list of search results are not null
                    if (searchResultList != null) {
                        for (int i = 0; i < searchResultList.size(); i++) {
                            // Each result has its own try, so a result with a missing field or an
                            // unparsable date is skipped alone while the others are still added.
                            try {
                                FeedItem item = new FeedItem();
                                item.setLink(searchResultList.get(i).getId().getVideoId());
                                item.setTitle("#1YOUTUBE#1" + searchResultList.get(i).getSnippet().getTitle());
                                item.setDescription(searchResultList.get(i).getSnippet().getDescription());
                                item.setThumbnailUrl(searchResultList.get(i).getSnippet().getThumbnails().getHigh().getUrl());
                                // publishedAt text is parsed as GMT, with milliseconds and an ISO
                                // zone; text that doesn't match the pattern throws and the item is
                                // skipped.
                                SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.US);
                                isoFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                                // Dividing by 1000 and appending "000" drops the milliseconds; for
                                // example 1234567 ms becomes "1234000". The pub date on the next
                                // line is capped at now, as in motion().
                                item.setDate(getDate(Long.parseLong(Long.toString(isoFormat.parse(searchResultList.get(i).getSnippet().getPublishedAt().toString()).getTime() / 1000) + "000"), "EEE, d MMM yyyy HH:mm:ss Z"));
                                item.setPubDate(" " + getTimeAgo(new Date(Math.min(isoFormat.parse(searchResultList.get(i).getSnippet().getPublishedAt().toString()).getTime(), System.currentTimeMillis())), contextRef));
                                // add YouTube feed items to standard list
                                feedItems.add(item);
                            } catch (Exception ignored) {
                            }
                        }
                    }
                } catch (Exception ignored) {

                }
            }
        }
    }

    /**
     * Runs on the main thread through the handler posted in start(). It returns early if remove()
     * has already dropped the activity.
     */
    private void call_ui(){
        MainActivity.chipactive = false;

        if (activityRef == null) {
            return;
        }

        // If net or show is false, no view is changed, but fetching is still cleared at the end.
        if (net && show) {
            // Playback in archivePlayer is paused before new results replace the list.
            if(((MainActivity) activityRef).archivePlayer != null){
                activityRef.runOnUiThread(() -> {
                    try {
                        ((MainActivity) activityRef).archivePlayer.pause();
                    }
                    catch (Exception ignored){

                    }
                });
            }

            // Views are touched directly here because this method runs on the main looper.
            activityRef.findViewById(R.id.search).setEnabled(true);
            activityRef.findViewById(R.id.material_progress).setVisibility(View.GONE);
            activityRef.findViewById(R.id.material_bottom).setVisibility(View.GONE);
            // A null list falls through to the "No Video items found" toast.
            if (feedItems != null) {
                // Only feedItems decides whether results are shown; archive.org items alone do not
                // make this branch show results.
                if (feedItems.size() > 0) {
                    activityRef.findViewById(R.id.motion_empty).setVisibility(View.GONE);
                    // newList receives new providers wrapping both lists. If it throws, for
                    // example with a null adapter, the tabs and views stay as they were.
                    try {
                        // pass the found items to the adapter
                        adapter.newList(getDataProvider(),feedItems,archiveItems,getArchiveProvider(), false, saved, archive, position);
                        // Non-mvideo results select tab 0 and mvideo results select tab 2; the
                        // index is mirrored in MainActivity.tab_position.
                        if (!mvideo) {
                            ((TabLayout) activityRef.findViewById(R.id.tabs)).setScrollPosition(0, 0f, true);
                            MainActivity.tab_position = 0;

                        } else {
                            ((TabLayout) activityRef.findViewById(R.id.tabs)).setScrollPosition(2, 0f, true);
                            MainActivity.tab_position = 2;
                        }

                        activityRef.findViewById(R.id.motion_empty).setVisibility(View.GONE);

                        // mvideo shows the motion views and hides the recycler view and main
                        // layout; otherwise it is the reverse.
                        if(mvideo) {
                            activityRef.findViewById(R.id.motion).setVisibility(View.VISIBLE);
                            activityRef.findViewById(R.id.motion_view).setVisibility(View.VISIBLE);
                            activityRef.findViewById(R.id.recycler_view).setVisibility(View.GONE);
                            activityRef.findViewById(R.id.main).setVisibility(View.GONE);
                        }
                        else {
                            activityRef.findViewById(R.id.motion).setVisibility(View.GONE);
                            activityRef.findViewById(R.id.motion_view).setVisibility(View.GONE);
                            activityRef.findViewById(R.id.recycler_view).setVisibility(View.VISIBLE);
                            activityRef.findViewById(R.id.main).setVisibility(View.VISIBLE);
                        }

                    }
                    catch (Exception ignored){
                        
                    }

                } else {
                    // For an empty list no toast is shown; the search flags are restored and
                    // progress is hidden.
                    MainActivity.chipactive = false;

                    // searchactive becomes true only when selection is "search"; a null selection
                    // leaves searchactive unchanged.
                    if(MainActivity.selection != null) {
                        if (!MainActivity.selection.equals("search")) {
                            MainActivity.searchactive = false;
                        } else {
                            MainActivity.searchactive = true;
                            MainActivity.selection = "search";
                        }
                    }

                    activityRef.findViewById(R.id.material_progress).setVisibility(View.GONE);
                    activityRef.findViewById(R.id.material_bottom).setVisibility(View.GONE);
                }
            } else {
                // Unlike the empty-list branch, selection is read here without a null check, so it
                // must be set whenever this branch runs.
                MainActivity.chipactive = false;
                if(!MainActivity.selection.equals("search")){
                    MainActivity.searchactive = false;
                }
                else {
                    MainActivity.searchactive = true;
                    MainActivity.selection = "search";
                }
                // The toast is shown only when feedItems is null.
                Toast.makeText(activityRef, "No Video items found", Toast.LENGTH_SHORT).show();
                activityRef.findViewById(R.id.material_progress).setVisibility(View.GONE);
                activityRef.findViewById(R.id.material_bottom).setVisibility(View.GONE);

            }
        }
        // Cleared last, so the next connected callback can start a fetch only after this one's
        // views are updated.
        fetching.set(false);
    }
    /**
     * Each call builds a new provider over the current list object, so it must be called after the
     * fetch has replaced the lists.
     */
    private AbstractDataProviderExpandable getDataProvider() {
        return new ExpandableDataProviderFragment(feedItems);
    }
    private AbstractDataProviderExpandable getArchiveProvider() {
        return new ExpandableDataProviderFragment(archiveItems);
    }
    /**
     * Also overwrites the shared calendar field, which getTimeAgo sets back to null before it
     * returns.
     */
    private Date currentDate() {
        calendar = Calendar.getInstance();
        return calendar.getTime();
    }
    /**
     * Returns null for a null date, a future date or a non-positive time. Ranges are in minutes,
     * e.g. 119 becomes "2 hours", 4000 becomes 2 days, and 1200000 becomes
     * about 2 years.
     */
    private String getTimeAgo(Date date, Context ctx) {
        if (date == null) {
            return null;
        }
        // time and now are kept in fields and are read only within this call.
        time = date.getTime();
        curDate = currentDate();
        now = curDate.getTime();
        // only dates in the past
        if (time > now || time <= 0) {
            return null;
        }
        // The distance is picked up in whole minutes. Branches 585, 589, 593 and 601 divide to get
        // the number. Only 585 divides by 60f and really rounds, so 150 gives 2.5 and becomes 3
        // hours. The others divide integers before Math.round, so 3000 gives 2 days, 100000 gives
        // 2 months and 2000000 gives about 3 years. From 45 to 89 minutes the label is "an hour"
        // with no number.
        int dim = getTimeDistanceInMinutes(time);
        if (dim == 0)
            timeAgo = ctx.getResources().getString(R.string.date_util_term_less) + " " + ctx.getResources().getString(R.string.date_util_term_a) + " " + ctx.getResources().getString(R.string.date_util_unit_minute);
        else if (dim == 1) {
            timeAgo = "1 " + ctx.getResources().getString(R.string.date_util_unit_minute);
        } else if (dim >= 2 && dim <= 44) {
            timeAgo = dim + " " + ctx.getResources().getString(R.string.date_util_unit_minutes);
        } else if (dim >= 45 && dim <= 89) {
            timeAgo = " " + ctx.getResources().getString(R.string.date_util_term_an) + " " + ctx.getResources().getString(R.string.date_util_unit_hour);
        } else if (dim >= 90 && dim <= 1439) {
            timeAgo = " " + (Math.round(dim / 60f)) + " " + ctx.getResources().getString(R.string.date_util_unit_hours);
        } else if (dim >= 1440 && dim <= 2519) {
            timeAgo = "1 " + ctx.getResources().getString(R.string.date_util_unit_day);
        } else if (dim >= 2520 && dim <= 43199) {
            timeAgo = (Math.round(dim / 1440)) + " " + ctx.getResources().getString(R.string.date_util_unit_days);
        } else if (dim >= 43200 && dim <= 86399) {
            timeAgo = " " + ctx.getResources().getString(R.string.date_util_term_a) + " " + ctx.getResources().getString(R.string.date_util_unit_month);
        } else if (dim >= 86400 && dim <= 525599) {
            timeAgo = (Math.round(dim / 43200)) + " " + ctx.getResources().getString(R.string.date_util_unit_months);
        } else if (dim >= 525600 && dim <= 655199) {
            timeAgo = " " + ctx.getResources().getString(R.string.date_util_term_a) + " " + ctx.getResources().getString(R.string.date_util_unit_year);
        } else if (dim >= 655200 && dim <= 914399) {
            timeAgo = ctx.getResources().getString(R.string.date_util_prefix_over) + " " + ctx.getResources().getString(R.string.date_util_term_a) + " " + ctx.getResources().getString(R.string.date_util_unit_year);
        } else if (dim >= 914400 && dim <= 1051199) {
            timeAgo = ctx.getResources().getString(R.string.date_util_prefix_almost) + " 2 " + ctx.getResources().getString(R.string.date_util_unit_years);
        } else {
            timeAgo = ctx.getResources().getString(R.string.date_util_prefix_about) + " " + (Math.round(dim / 525600)) + " " + ctx.getResources().getString(R.string.date_util_unit_years);
        }
        // The suffix string is added after a single space at the end of every label.
        data2 = ctx.getResources().getString(R.string.date_util_suffix);
        // The scratch fields are cleared so that no calendar or date is kept between calls.
        calendar = null;
        curDate = null;
        return timeAgo + " " + data2;
    }

    /**
     * Math.abs makes the distance non-negative, and the two integer divisions truncate before
     * Math.round. For example, 119999 ms becomes 119 s and then 1 minute.
     */
    private int getTimeDistanceInMinutes(long time) {
        timeDistance = currentDate().getTime() - time;
        return Math.round((Math.abs(timeDistance) / 1000) / 60);
    }

}
