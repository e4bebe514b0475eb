/*
 * Searches for one term across Dailymotion, YouTube and an Internet Archive TV news query, turning
 * each hit into a FeedItem and handing the results to MainActivity's shared lists and views. A
 * caller builds it with the term and mode flags, passes the MainActivity to addContext, then calls
 * start. start checks connectivity through InternetCheck and, when online, runs the fetches one
 * after another on a single background thread and posts call_ui back to the main looper. The
 * search term and the completed flag are static, so a newer instance overwrites what an older one
 * set. remove drops the activity, list and connectivity-check references.
 */
package com.zalrefen.media.newslink;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.SearchListResponse;
import com.google.api.services.youtube.model.SearchResult;
import com.google.common.io.BaseEncoding;
import com.google.common.net.UrlEscapers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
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

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

class MotionSearch {
    /**
     * In call_ui, picks between the motion views (tab index 2) and the recycler view (tab index 0)
     * when results arrive.
     */
    private final boolean mvideo;
    /**
     * saved, archive and position are only passed on unchanged to dailyadapter.newList in call_ui.
     */
    private final boolean saved;
    private final boolean archive;
    private final int position;
    /**
     * Static and shared by all instances: the constructor resets it to false, and motion sets it
     * to true once a non-empty result list has been sorted and copied into MainActivity.
     */
    public static boolean completed;
    /**
     * Both references are set only by addContext, and only when the context's class is exactly
     * MainActivity; otherwise they stay null.
     */
    private Context contextRef;
    private Activity activityRef;
    /**
     * Holds the latest connectivity result; the background task and call_ui do nothing when it is
     * false.
     */
    private boolean net = true;
    private boolean show = true;
    /**
     * The connectivity check currently held; start replaces it on each call and remove releases
     * it.
     */
    InternetCheck icheck;
    /**
     * Dailymotion and YouTube results go into feedItems, archive.org results into archiveItems;
     * the two lists are handed to the adapter separately.
     */
    private ArrayList<FeedItem> feedItems;
    private ArrayList<FeedItem> archiveItems;
    public static String searchterm;
    public static String query = "";
    /**
     * Scratch state for getDate and getTimeAgo, overwritten on every call rather than kept local.
     */
    String timeAgo;
    Date curDate;
    Calendar calendar;
    SimpleDateFormat formatter;
    String data2;
    long now;
    long timeDistance;
    int dim;
    long time;
    /**
     * When true, start leaves the progress views alone and fetches only two Dailymotion results,
     * and call_ui is never posted.
     */
    boolean adapter;
    /**
     * When true, start runs only motion, motion publishes into news_video instead of dailyitems,
     * and the progress bar is not shown.
     */
    boolean from_feed = false;
    /**
     * Clears the static searchterm too, so motion, youtube and archive skip their network calls in
     * any instance whose background task has not reached them yet.
     */
    public void remove(){
        contextRef = null;
        archiveItems = null;
        feedItems = null;
        searchterm = null;
        if(icheck != null){
            // The check is released before its reference is dropped, so it is not left running
            // with nothing holding it.
            icheck.remove();
            icheck = null;
        }
        activityRef = null;
    }

    /**
     * Stores the mode flags, starts with empty result lists and publishes the term into the static
     * field that the fetch methods read.
     */
    public MotionSearch(final String searchterm, final boolean mvideo, final boolean saved, final boolean archive, final int position, final boolean adapter, final boolean from_feed) {
        this.mvideo = mvideo;
        this.saved = saved;
        this.archive = archive;
        this.position = position;
        this.adapter = adapter;
        // Reset here so code reading completed sees false until this search's motion step has
        // published results.
        completed = false;
        feedItems = new ArrayList<>();
        archiveItems = new ArrayList<>();
        MotionSearch.searchterm = searchterm;
        this.from_feed = from_feed;
    }

    public void addContext(final Context context){
        // Exact class equality: a subclass of MainActivity would not match, and the references
        // would stay null.
        if(context.getClass().equals(MainActivity.class)) {
            contextRef = activityRef = ((MainActivity) context);
            // View changes must happen on the UI thread; the space view stays hidden while
            // MainActivity is locked, and any failure is swallowed.
            activityRef.runOnUiThread(() -> {
                try {
                if (!MainActivity.locked) {
                        ((MainActivity) activityRef).binding.space.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ignored) {
                }
            });
        }
    }
    public void start(){
        // Only one connectivity check is held at a time; a repeated start drops the previous one
        // first.
        if(icheck != null) {
            icheck.remove();
            icheck = null;
        }
        // The callback records the result in net before deciding whether to show the offline
        // banner or to start fetching.
        icheck = new InternetCheck(activityRef).isInternetConnectionAvailable(isConnected -> {
            net = isConnected;
            if (!isConnected) {
                activityRef.runOnUiThread(() -> {
                    try {
                        // The banner is expanded only if it is currently GONE, so repeated offline
                        // results do not animate it again.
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
                // show is set back to true before the fetch task reads it.
                show = true;
                activityRef.runOnUiThread(() -> {
                    try {
                        // In adapter mode the progress views are left untouched; when locked, the
                        // progress bar and spacer are hidden rather than shown.
                        if (!adapter) {
                            if (!MainActivity.locked) {
                                if(!from_feed) {
                                    ((MainActivity) activityRef).binding.materialProgress.setVisibility(View.VISIBLE);
                                }
                            }
                            else {
                                ((MainActivity) activityRef).binding.materialProgress.setVisibility(View.GONE);
                                ((MainActivity) activityRef).binding.space.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception ignored) {
                    }

                });
                // Posts call_ui to the main thread once the background fetches finish, since
                // call_ui changes views directly.
                final Handler handler_main = new Handler(Looper.getMainLooper());
                // A single-thread executor runs youtube, motion and archive one after another.
                // motion must follow youtube because it sorts and publishes feedItems, which by
                // then also holds the YouTube results.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(() -> {
                        // net is read again here because the task can start after the callback has
                        // set it.
                        if (net) {
                            if (show) {
                                if(from_feed){
                                    motion();
                                }else {
                                    if (!adapter) {
                                        youtube();
                                        motion();
                                        archive();
                                    } else {
                                        motion();
                                    }
                                    // call_ui is posted only after all three fetches have
                                    // returned, so it sees both result lists filled.
                                    if (!adapter) {
                                        handler_main.post(this::call_ui);
                                    }
                                }

                            }
                        }});
                    // shutdown accepts no new tasks but lets the queued fetch finish, after which
                    // the thread is released.
                    executor.shutdown();
            }
        });
    }

    /**
     * Formats epoch milliseconds with the given pattern in the US locale and the device's default
     * time zone; with the pattern used here the result holds a weekday, day, month name, year,
     * time and numeric zone offset.
     */
    private String getDate(long milliSeconds, String dateFormat)
    {
        formatter = new SimpleDateFormat(dateFormat, Locale.US);
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    private void motion() {
        // With no term the request is skipped, but the block below still sorts and publishes
        // whatever feedItems already holds.
        if (searchterm != null) {
            // Spaces become '+' in the query string. Other reserved characters are
            // percent-encoded.
            final String query = UrlEscapers.urlFormParameterEscaper().escape(searchterm);
            String motion =  "https://api.dailymotion.com/videos/?search=" + query + "&fields=title,description,id,created_time&limit=30&page=1&language=en";
            // Normal searches ask for 30 results; adapter mode asks for only 2.
            if(!adapter) {
                motion =  "https://api.dailymotion.com/videos/?search=" + query + "&fields=title,description,id,created_time&limit=30&page=1&language=en";
            }
            else {
                motion =  "https://api.dailymotion.com/videos/?search=" + query + "&fields=title,description,id,created_time&limit=2&page=1&language=en";
            }
                try  {
                    // Plain GET with 7-second connect and read timeouts; a timeout throws and
                    // lands in the outer catch, leaving feedItems as it was.
                    HttpURLConnection connection = (HttpURLConnection) new URL(motion).openConnection();
                    connection.setRequestMethod("GET");
                    connection.setRequestProperty("User-Agent", "Mozilla/5.0");
                    connection.setConnectTimeout(7000);
                    connection.setReadTimeout(7000);
                    connection.setRequestProperty("connection", "close");
                    StringBuilder response = new StringBuilder();
                    int responseCode = connection.getResponseCode();
                    // Only a 200 response is read. Lines are joined without separators, which
                    // keeps the JSON valid.
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                            String line;
                            while ((line = reader.readLine()) != null) {
                                response.append(line);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else if (responseCode >= 400) {
                        try {
                            java.io.InputStream responseStream = connection.getErrorStream();
                            if (responseStream != null) {
                                responseStream.close();
                            }
                        } catch(java.io.IOException e){
                        }
                    }
                    // An empty body, from any non-200 code or a failed read, skips parsing.
                    if(!response.toString().isEmpty()) {
                        final JSONObject jsonObject = new JSONObject(response.toString());
                        // A missing "list" key throws and ends the whole parse through the outer
                        // catch.
                        final JSONArray jsonArray1 = jsonObject.getJSONArray("list");
                        for (int i = 0; i < jsonArray1.length(); i++) {
                            // The per-item try means one malformed entry is skipped without losing
                            // the rest.
                            try {
                                final FeedItem newsItem = new FeedItem();
                                // The link is the bare Dailymotion video id, not a URL.
                                newsItem.setLink(jsonArray1.getJSONObject(i).get("id").toString());
                                // The "#1DAILYMOTION#1" prefix tags the source inside the title.
                                // The "&#39;" entity is turned back into an apostrophe.
                                newsItem.setTitle("#1DAILYMOTION#1" +  jsonArray1.getJSONObject(i).get("title").toString().replaceAll("&#39;", "'"));
                                newsItem.setDescription(jsonArray1.getJSONObject(i).get("description").toString());
                                SimpleDateFormat sdf_test = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.US);
                                // created_time is in Unix seconds; appending "000" to its string
                                // form turns it into milliseconds, e.g. "1500000000" becomes
                                // 1500000000000.
                                String d = getDate(Long.parseLong(jsonArray1.getJSONObject(i).get("created_time") + "000"), "EEE, d MMM yyyy HH:mm:ss Z");
                                newsItem.setDate(d);
                                // Parsing the formatted string back yields the time in
                                // milliseconds to whole-second precision.
                                long when = sdf_test.parse(d).getTime();
                                // Math.min clamps a future timestamp to now, since getTimeAgo
                                // returns null for times later than its own clock reading.
                                newsItem.setPubDate(" " + getTimeAgo(new Date(Math.min(when, System.currentTimeMillis())), contextRef.getApplicationContext()));
                                newsItem.setThumbnailUrl("https://www.dailymotion.com/thumbnail/video/" + jsonArray1.getJSONObject(i).get("id"));
                                // Checks the raw title without the source prefix. An item is kept
                                // only if its title does not contain "PDF" and does not start with
                                // any listed prefix; the checks are case-sensitive, so a title
                                // starting with "read" passes.
                                if(!jsonArray1.getJSONObject(i).get("title").toString().startsWith("id:") && !jsonArray1.getJSONObject(i).get("title").toString().contains("PDF") && !jsonArray1.getJSONObject(i).get("title").toString().startsWith("Read")
                                        && !jsonArray1.getJSONObject(i).get("title").toString().startsWith("Pdf") && !jsonArray1.getJSONObject(i).get("title").toString().startsWith("Download") && !jsonArray1.getJSONObject(i).get("title").toString().startsWith("READ")
                                        && !jsonArray1.getJSONObject(i).get("title").toString().startsWith("Ebook") && !jsonArray1.getJSONObject(i).get("title").toString().startsWith("EBOOK") && !jsonArray1.getJSONObject(i).get("title").toString().startsWith("book")
                                        && !jsonArray1.getJSONObject(i).get("title").toString().startsWith("Book") && !jsonArray1.getJSONObject(i).get("title").toString().startsWith("Books") && !jsonArray1.getJSONObject(i).get("title").toString().startsWith("["))
                                    {
                                    feedItems.add(newsItem);
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }}
                catch(Exception ignored){
                }
            }
        // Runs whether or not the fetch above happened.
        if (feedItems != null) {
            // With no items nothing is published and completed stays false.
            if (feedItems.size() > 0) {
                try {
                    // Sorts with the comparator, then reverses, so the published list is in the
                    // opposite of the comparator's order.
                    feedItems.sort(new motionRelated.StringDateComparator());
                    Collections.reverse(feedItems);
                    try {
                        // clear plus addAll keeps the existing list object, so anything holding a
                        // reference to it sees the new contents.
                        if(from_feed){
                            if (MainActivity.news_video != null) {
                                MainActivity.news_video.clear();
                                MainActivity.news_video.addAll(feedItems);
                            } else {
                                MainActivity.news_video = new ArrayList<>();
                                MainActivity.news_video.addAll(feedItems);
                            }
                        }else {
                            if (MainActivity.dailyitems != null) {
                                MainActivity.dailyitems.clear();
                                MainActivity.dailyitems.addAll(feedItems);
                            } else {
                                MainActivity.dailyitems = new ArrayList<>();
                                MainActivity.dailyitems.addAll(feedItems);
                            }
                        }

                    } catch (Exception ignored) {
                    }
                    // Runs in both modes: if news_video is empty or missing, it gets a single
                    // placeholder item carrying only a title.
                    try {
                        if (MainActivity.news_video != null) {
                            if (MainActivity.news_video.size() == 0) {
                                final FeedItem newsItem = new FeedItem();
                                newsItem.setTitle("Nothing Found > Displaying Previous Feed Entry");
                                MainActivity.news_video.add(newsItem);
                            }
                        } else {
                            MainActivity.news_video = new ArrayList<>();
                            final FeedItem newsItem = new FeedItem();
                            newsItem.setTitle("Nothing Found > Displaying Previous Feed Entry");
                            MainActivity.news_video.add(newsItem);
                        }
                    } catch (Exception ignored) {
                    }
                    // Reached unless the sort or reverse throws, because the inner blocks swallow
                    // their own failures.
                    completed = true;
                } catch (Exception ignored) {
                }
            }}
        }

    /**
     * Returns lower-case hex SHA-1 digests of the signing certificates for the package, or null if
     * the package is not found or has no signing info. API 33 and up need the PackageInfoFlags
     * overload; older levels pass the int flag. Multiple signers use the current APK signers; a
     * single signer uses the certificate history.
     */
    private List<String> getSignatures(PackageManager pm, String packageName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES));
                if (packageInfo == null
                        || packageInfo.signingInfo == null) {
                    return null;
                }
                if (packageInfo.signingInfo.hasMultipleSigners()) {
                    return signatureDigest(packageInfo.signingInfo.getApkContentsSigners());
                } else {
                    return signatureDigest(packageInfo.signingInfo.getSigningCertificateHistory());
                }
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }

        try {
            PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
            if (packageInfo == null
                    || packageInfo.signingInfo == null) {
                return null;
            }
            if (packageInfo.signingInfo.hasMultipleSigners()) {
                return signatureDigest(packageInfo.signingInfo.getApkContentsSigners());
            } else {
                return signatureDigest(packageInfo.signingInfo.getSigningCertificateHistory());
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
    /**
     * Hashes the certificate bytes with SHA-1 and hex-encodes them in lower case, giving 40
     * characters; returns null if SHA-1 is not available.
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
     * Skips null signatures, but an entry can still be null when its digest fails; youtube checks
     * the first entry for that.
     */
    @TargetApi(28)
    private static List<String> signatureDigest(Signature[] sigs) {
        List<String> signatures = new ArrayList<>();
        for (Signature sig : sigs) {
            if(sig != null) {
                signatures.add(signatureDigest(sig));
            }
        }
        return signatures;
    }

    /**
     * Fills archiveItems only; these never join feedItems and are not sorted or published to
     * MainActivity's static lists.
     */
    private void archive() {
        if (searchterm != null) {
            // The archive URL encodes spaces as %20, not '+', and other reserved characters too.
            final String query_arc = UrlEscapers.urlFormParameterEscaper().escape(searchterm).replace("+", "%20");
            // Build URL
            final String url_str = "https://archive.org/details/tv?q=" + query_arc
                    + "&sort=-date"
                    + "&and[]=collection%3A\"tvarchive\""
                    + "&and[]=collection%3A\"tvnews\""
                    + "&and[]=collection%3A\"TV-CNNW\""
                    + "&and[]=collection%3A\"TV-FOXNEWSW\""
                    + "&and[]=collection%3A\"TV-MSNBCW\""
                    + "&and[]=collection%3A\"TV-FBC\""
                    + "&and[]=collection%3A\"TV-RT\""
                    + "&and[]=collection%3A\"TV-CNN\""
                    + "&and[]=collection%3A\"TV-FOXNEWS\""
                    + "&and[]=collection%3A\"TV-BBCNEWS\""
                    + "&and[]=collection%3A\"TV-MSNBC\""
                    + "&and[]=collection%3A\"TV-ALJAZ\""
                    + "&and[]=program%3A%22News%22"
                    + "&and[]=program%3A%22BBC+News%22"
                    + "&rows=15&output=json";
            // The same GET setup and timeouts as in motion; any failure ends in the catch with
            // whatever items were already added.
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url_str).openConnection();
                connection.setRequestMethod("GET");
                connection.setRequestProperty("User-Agent", "Mozilla/5.0");
                connection.setConnectTimeout(7000);
                connection.setReadTimeout(7000);
                connection.setRequestProperty("connection", "close");
                StringBuilder response = new StringBuilder();
                int responseCode = connection.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                        String line;
                        while ((line = reader.readLine()) != null) {
                            response.append(line);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (responseCode >= 400) {
                    try {
                        java.io.InputStream responseStream = connection.getErrorStream();
                        if (responseStream != null) {
                            responseStream.close();
                        }
                    } catch(java.io.IOException e){
                    }
                }
                // The body must be a top-level JSON array; an empty body from a failed request
                // throws and yields no items.
                final JSONArray jsonArray1 = new JSONArray(response.toString());
                // Unlike motion, the try surrounds the whole loop, so one bad entry stops the loop
                // and the entries after it are lost.
                for (int i = 0; i < jsonArray1.length(); i++) {
                    final FeedItem newsItem = new FeedItem();
                    // The link is taken from the entry's "video" field as given.
                    newsItem.setLink(jsonArray1.getJSONObject(i).get("video").toString());
                    final String title = "#1ARCHIVE#1" + jsonArray1.getJSONObject(i).get("title");
                    newsItem.setTitle(title);
                    String desc = jsonArray1.getJSONObject(i).get("snip").toString();
                    // snip holds HTML; Jsoup's text() drops the tags and decodes entities, giving
                    // plain text for the description.
                    Document doc = Jsoup.parse(desc);
                    newsItem.setDescription(doc.text());
                    final String thumb = "https://" + jsonArray1.getJSONObject(i).get("thumb");
                    newsItem.setThumbnailUrl(thumb);
                    archiveItems.add(newsItem);
                }
            } catch (Exception ignored) {
            }
        }
    }

    private void youtube() {
        if (searchterm != null) {
            // Spaces are replaced with '+' before the term is set as the search query.
            final String query = searchterm.replaceAll(" ", "+");
            // Digests of this app's own signing certificates; the first is sent with each request.
            List<String> validCertificates = getSignatures(contextRef.getApplicationContext().getPackageManager(), contextRef.getApplicationContext().getPackageName());
            // No request is made unless a non-empty first digest exists.
            if (validCertificates != null && validCertificates.get(0) != null &&
                    !validCertificates.get(0).isEmpty()) {
            try {
                YouTube youtube = new YouTube.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(),
                        httpRequest -> {
                            // Tell YouTube that android is making the request so that it validates the request
                            String newPackageName = contextRef.getApplicationContext().getPackageName();
                            // The request initializer runs for every request built by this client,
                            // so each carries the package name and certificate digest.
                            httpRequest.getHeaders().set("X-Android-Package", newPackageName);
                            String newCertificate = validCertificates.get(0);
                            httpRequest.getHeaders().set("X-Android-Cert", newCertificate);
                        }).setApplicationName("Link").build();
                // "id, snippet" selects the parts returned, and the fields mask below trims them
                // to id, title, description, date and the high thumbnail URL.
                YouTube.Search.List search = youtube.search().list("id, snippet");
                search.setKey("YOUR_YOUTUBE_API_KEY");
                search.setType("video");
                search.setFields("items(id/videoId,snippet/title,snippet/description,snippet/publishedAt,snippet/thumbnails/high/url)");
                search.setQ(query);
                // At most 25 results; execute blocks, which is allowed because this runs on the
                // background thread.
                search.setMaxResults((long) 25);
                SearchListResponse searchResponse = search.execute();
                final List<SearchResult> searchResultList = searchResponse.getItems();
                    if (searchResultList != null) {
                        // Each result gets its own try, so a missing snippet or thumbnail drops
                        // only that item.
                        for (int i = 0; i < searchResultList.size(); i++) {
                            try {
                                final FeedItem newsItem = new FeedItem();
                                newsItem.setLink(searchResultList.get(i).getId().getVideoId());
                                final String title = "#1YOUTUBE#1" + searchResultList.get(i).getSnippet().getTitle();
                                newsItem.setTitle(title);
                                newsItem.setDescription(searchResultList.get(i).getSnippet().getDescription());
                                newsItem.setThumbnailUrl(searchResultList.get(i).getSnippet().getThumbnails().getHigh().getUrl());
                                // The date is parsed as UTC with a millisecond field; a timestamp
                                // without ".SSS" fails to parse, and that item is dropped.
                                SimpleDateFormat sdf_test = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.US);
                                sdf_test.setTimeZone(TimeZone.getTimeZone("GMT"));
                                // Dividing by 1000 and multiplying back drops the milliseconds,
                                // e.g. a time ending in 567 ms is formatted as if it ended in 000.
                                newsItem.setDate(getDate(Long.parseLong(Long.toString(sdf_test.parse(searchResultList.get(i).getSnippet().getPublishedAt().toString()).getTime()/1000))* 1000L,  "EEE, d MMM yyyy HH:mm:ss Z"));
                                // Parsed again for the exact milliseconds; Math.min below clamps
                                // future dates to now as in motion.
                                long when = sdf_test.parse(searchResultList.get(i).getSnippet().getPublishedAt().toString()).getTime();
                                newsItem.setPubDate(" " + getTimeAgo(new Date(Math.min(when, System.currentTimeMillis())), contextRef.getApplicationContext()));
                                // YouTube items go into the same list as Dailymotion ones and are
                                // sorted with them in motion.
                                feedItems.add(newsItem);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
        }
        }
    }

    /**
     * Runs on the main thread through the handler posted in start, after all three fetches.
     */
    private void call_ui() {
        if(!adapter) {
            MainActivity.chipactive = false;
            if (net) {
            if (show) {
                // A null activity means remove has run, so no views are touched.
                if (activityRef == null) {
                    return;
                }
            try {
                    // pause is posted through runOnUiThread, which runs at once because this is
                    // already the UI thread.
                    if (((MainActivity) activityRef).archivePlayer != null) {
                        activityRef.runOnUiThread(() -> {
                            try{
                                ((MainActivity) activityRef).archivePlayer.pause();
                            }catch (Exception ignored){
                            }
                        });
                    }
                    ((MainActivity) activityRef).binding.search.setEnabled(true);
                    ((MainActivity) activityRef).binding.materialProgress.setVisibility(View.GONE);
                    ((MainActivity) activityRef).binding.materialBottom.setVisibility(View.GONE);
                    // A null feedItems also means remove has run, and this leads to the snackbar
                    // branch.
                    if (feedItems != null) {
                        // Both result lists and their data providers go to the adapter together,
                        // with the saved, archive and position flags.
                        if (feedItems.size() > 0) {
                            ((MainActivity) activityRef).binding.motionEmpty.setVisibility(View.GONE);
                            ((MainActivity) activityRef).dailyadapter.newList(getDataProvider(),
                                    feedItems, archiveItems, getArchiveProvider(), false, saved, archive, position);
                            try {
                                // In video mode, the tab strip scrolls to index 2 and
                                // tab_position is set to 2. Otherwise, both are 0.
                                if (!mvideo) {
                                    ((MainActivity) activityRef).binding.tabs.setScrollPosition(0, 0, true);
                                    MainActivity.tab_position = 0;
                                } else {
                                    ((MainActivity) activityRef).binding.tabs.setScrollPosition(2, 0, true);
                                    MainActivity.tab_position = 2;
                                }
                            } catch (Exception ignored) {
                            }
                            ((MainActivity) activityRef).binding.motionEmpty.setVisibility(View.GONE);
                            // Video mode shows the motion views and hides the recycler view and
                            // main; otherwise the reverse. Views made visible stay hidden while
                            // MainActivity is locked.
                            if (mvideo) {
                                if (!MainActivity.locked) {
                                    ((MainActivity) activityRef).binding.motion.setVisibility(View.VISIBLE);
                                    ((MainActivity) activityRef).binding.motionView.setVisibility(View.VISIBLE);
                                }
                                ((MainActivity) activityRef).binding.recyclerView.setVisibility(View.GONE);
                                ((MainActivity) activityRef).binding.main.setVisibility(View.GONE);

                            } else {
                                ((MainActivity) activityRef).binding.motion.setVisibility(View.GONE);
                                ((MainActivity) activityRef).binding.motionView.setVisibility(View.GONE);
                                if (!MainActivity.locked) {
                                    ((MainActivity) activityRef).binding.recyclerView.setVisibility(View.VISIBLE);
                                    ((MainActivity) activityRef).binding.main.setVisibility(View.VISIBLE);
                                }
                            }

                        } else {
                            // With no results, searchactive stays true only while the selection is
                            // "search"; assigning "search" again leaves the selection unchanged.
                            MainActivity.chipactive = false;
                            if (MainActivity.selection != null) {
                                if(!MainActivity.selection.equals("search")) {
                                    MainActivity.searchactive = false;
                                }else{
                                    MainActivity.searchactive = true;
                                    MainActivity.selection = "search";
                                }
                            }
                            ((MainActivity) activityRef).binding.materialProgress.setVisibility(View.GONE);
                            ((MainActivity) activityRef).binding.materialBottom.setVisibility(View.GONE);
                        }
                    } else {
                        MainActivity.chipactive = false;
                        if(!MainActivity.selection.equals("search")) {
                            MainActivity.searchactive = false;
                        }else{
                            MainActivity.searchactive = true;
                            MainActivity.selection = "search";
                        }
                        // The snackbar text is centred by reaching into the Material snackbar's
                        // own text view.
                        Snackbar snackbar_r = Snackbar.make(activityRef.findViewById(android.R.id.content), "No video items found...", Snackbar.LENGTH_SHORT);
                        TextView tv = snackbar_r.getView().findViewById(com.google.android.material.R.id.snackbar_text);
                        tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        tv.setGravity(Gravity.CENTER_HORIZONTAL);
                        snackbar_r.show();
                        ((MainActivity) activityRef).binding.materialProgress.setVisibility(View.GONE);
                        ((MainActivity) activityRef).binding.materialBottom.setVisibility(View.GONE);
                    }
                }
                catch (Exception ignored){
                }
            }
        }}
    }

    /**
     * Wraps the live feedItems list, so later changes to it reach the provider.
     */
    private AbstractDataProviderExpandable getDataProvider() {
        return new ExpandableDataProvider(feedItems);
    }

    private AbstractDataProviderExpandable getArchiveProvider() {
        return new ExpandableDataProvider(archiveItems);
    }

    /**
     * Also overwrites the shared calendar field as a side effect.
     */
    private Date currentDate() {
        calendar = Calendar.getInstance();
        return calendar.getTime();
    }

    /**
     * Turns a past date into a phrase built from string resources plus the suffix resource, by
     * minute buckets. It returns null for a null date, a non-positive time or a time later than
     * now.
     */
    private String getTimeAgo(final Date ago, final Context ctx) {
        if (ago == null) {return null;
        }
        time = ago.getTime();
        curDate = currentDate();
         now = curDate.getTime();
        if (time > now || time <= 0) {
            return null;
        }
        // Whole minutes elapsed, rounded down; each branch below covers one range of this count.
        dim = getTimeDistanceInMinutes(time);
        if (dim == 0) {
            timeAgo = ctx.getResources().getString(R.string.date_util_term_less) + " " + ctx.getResources().getString(R.string.date_util_term_a) + " " + ctx.getResources().getString(R.string.date_util_unit_minute);
        } else if (dim == 1) {
            timeAgo = "1 " + ctx.getResources().getString(R.string.date_util_unit_minute);
        } else if (dim >= 2 && dim <= 44) {
            timeAgo = dim + " " + ctx.getResources().getString(R.string.date_util_unit_minutes);
        } else if (dim >= 45 && dim <= 89) {
            timeAgo = " " + ctx.getResources().getString(R.string.date_util_term_an) + " " + ctx.getResources().getString(R.string.date_util_unit_hour);
        } else if (dim >= 90 && dim <= 1439) {
            // Float division then rounding: 100 minutes gives 100 / 60 = 1.67, which rounds to 2
            // hours.
            timeAgo = " " + (Math.round(dim / 60f)) + " " + ctx.getResources().getString(R.string.date_util_unit_hours);
        } else if (dim >= 1440 && dim <= 2519) {
            timeAgo = "1 " + ctx.getResources().getString(R.string.date_util_unit_day);
        } else if (dim >= 2520 && dim <= 43199) {
            // Integer division happens before rounding, so the result rounds down: 3000 minutes
            // gives 3000 / 1440 = 2 days.
            timeAgo = (Math.round(dim / 1440)) + " " + ctx.getResources().getString(R.string.date_util_unit_days);
        } else if (dim >= 43200 && dim <= 86399) {
            timeAgo = " " + ctx.getResources().getString(R.string.date_util_term_a) + " " + ctx.getResources().getString(R.string.date_util_unit_month);
        } else if (dim >= 86400 && dim <= 525599) {
            // Integer division again: 100000 minutes gives 100000 / 43200 = 2 months.
            timeAgo = (Math.round(dim / 43200)) + " " + ctx.getResources().getString(R.string.date_util_unit_months);
        } else if (dim >= 525600 && dim <= 655199) {
            timeAgo = " " + ctx.getResources().getString(R.string.date_util_term_a) + " " + ctx.getResources().getString(R.string.date_util_unit_year);
        } else if (dim >= 655200 && dim <= 914399) {
            timeAgo = ctx.getResources().getString(R.string.date_util_prefix_over) + " " + ctx.getResources().getString(R.string.date_util_term_a) + " " + ctx.getResources().getString(R.string.date_util_unit_year);
        } else if (dim >= 914400 && dim <= 1051199) {
            timeAgo = ctx.getResources().getString(R.string.date_util_prefix_almost) + " 2 " + ctx.getResources().getString(R.string.date_util_unit_years);
        } else {
            // Anything from 1051200 minutes up: 1200000 / 525600 gives 2 years after integer
            // division.
            timeAgo = ctx.getResources().getString(R.string.date_util_prefix_about) + " " + (Math.round(dim / 525600)) + " " + ctx.getResources().getString(R.string.date_util_unit_years);
        }
        data2 = ctx.getResources().getString(R.string.date_util_suffix);
        // The scratch date and calendar are cleared once the phrase is built.
        curDate = null;
        calendar = null;
        return timeAgo + " " + data2;
    }

    /**
     * Takes the absolute gap from a fresh clock reading and divides it down to whole minutes with
     * integer division: 119999 ms becomes 119 s and then 1 minute.
     */
    private int getTimeDistanceInMinutes(long time) {
            timeDistance = currentDate().getTime() - time;
        return Math.round((Math.abs(timeDistance) / 1000) / 60);
    }
}
