/*
 * Gathers videos related to a title from three web sources and shows them in MainActivity's
 * related-video view. start registers an InternetCheck callback. Once online, one background
 * thread runs youtube, motion and archive in that order; each appends FeedItem objects, tagged
 * with a source marker in the title, to feedItems or archiveItems. The thread then posts call_ui
 * to the main looper. motion sorts the combined feedItems newest first and copies them into
 * MainActivity.dailyitems, so it has to run after youtube. call_ui hands both lists to the adapter
 * and then calls remove, so each instance fetches at most once.
 */
package com.zalrefen.media.newslink;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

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
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

class motionRelated {

    private Context contextRef;
    private Activity activityRef;
    private ArrayList<FeedItem> feedItems;
    private ArrayList<FeedItem> archiveItems;
    private String titlen;
    InternetCheck icheck;
    /**
     * Holds the latest InternetCheck result. Both the background task and call_ui check it, so
     * losing the connection between fetch and display suppresses the UI update.
     */
    private boolean net = true;
    private boolean show = true;
    /**
     * Switched from false to true by compareAndSet and never reset, so repeated online callbacks
     * start at most one fetch per instance.
     */
    private final AtomicBoolean fetching = new AtomicBoolean();

    /**
     * Sets MainActivity.related and posts the spacer change with runOnUiThread, so the view is
     * touched on the UI thread whatever thread builds this object; binding errors are swallowed.
     */
    public motionRelated(Context context, String address, Activity activity, String title, boolean outlet, boolean theme) {
        this.contextRef = context;
        this.activityRef = activity;
        this.feedItems = new ArrayList<FeedItem>();
        this.archiveItems = new ArrayList<FeedItem>();
        MainActivity.related = true;
        this.titlen = title;

        activity.runOnUiThread(() -> {
            if (!MainActivity.locked) {
                try {
                    ((MainActivity) activityRef).binding.space.setVisibility(View.VISIBLE);
                }catch (Exception e){}
            }
        });
    }


    /**
     * Unregisters the connectivity listener and nulls every reference. The fetch methods check
     * titlen and call_ui checks activityRef, so later calls show nothing.
     */
    public void remove() {
        if(icheck != null) {
            icheck.remove();
            icheck = null;
        }
        contextRef = null;
        activityRef = null;
        archiveItems = null;
        feedItems = null;
        titlen = null;

    }

    /**
     * Formats epoch milliseconds in the device's default time zone with US names. The pattern used
     * throughout includes Z, so the text carries its offset and parses back to the same instant to
     * the second.
     */
    private String getDate(long milliSeconds, String dateFormat) {
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.US);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());

    }


    /**
     * Queries the Dailymotion video API for titlen and appends filtered results to feedItems. It
     * then sorts and publishes everything in feedItems, including the items youtube added. Any
     * request or parse failure silently drops this source's remaining results.
     */
    private void motion() {
        if(titlen != null) {
            // The title is percent-encoded in the query. limit=30 with page=1 fetches at most one page of 30
            // videos.
            String url = "https://api.dailymotion.com/videos/?search=" + Uri.encode(titlen)
                    + "&fields=title,id,description,created_time&limit=30&page=1&language=en";
            try {
                HttpURLConnection urlConnection = (HttpURLConnection) new URL(url).openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0");
                // Connect and read each time out after 7000 ms; a timeout throws and the catch
                // below ends this source's fetch.
                urlConnection.setConnectTimeout(7000);
                urlConnection.setReadTimeout(7000);
                urlConnection.setRequestProperty("connection", "close");
                StringBuilder html = new StringBuilder();
                int resCode = urlConnection.getResponseCode();
                switch (resCode) {
                    case HttpURLConnection.HTTP_OK:
                        try (BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()))) {
                            String inputLine;
                            while ((inputLine = reader.readLine()) != null) {
                                html.append(inputLine);
                            }
                        }
                        break;
                    default:
                        if (resCode >= 400) {
                            try {
                                // On an error code the error stream is only closed, not read, so
                                // html stays empty.
                                InputStream errorStream = urlConnection.getErrorStream();
                                if (errorStream != null) {
                                    errorStream.close();
                                }
                            } catch (IOException ignored) {
                            }
                        }
                        break;
                }
                // Only a 200 response fills html. With any other code the text is empty, so new
                // JSONObject throws and the catch skips this source.
                String data = html.toString();
                JSONObject reader = new JSONObject(data);
                JSONArray sys = reader.getJSONArray("list");
                    for (int i = 0; i < sys.length(); i++) {
                        FeedItem item = new FeedItem();
                        item.setLink(sys.getJSONObject(i).get("id").toString());
                        // The source marker is kept inside the title; youtube and archive use
                        // their own markers.
                        item.setTitle("#1DAILYMOTION#1" + sys.getJSONObject(i).get("title"));
                        item.setDescription(sys.getJSONObject(i).get("description").toString());
                        // created_time is in seconds, and appending "000" to its text multiplies
                        // it by 1000, e.g. 12 becomes 12000 ms.
                        item.setDate(getDate(Long.parseLong(sys.getJSONObject(i).get("created_time") + "000"), "EEE, d MMM yyyy HH:mm:ss Z"));
                        // The formatted date is parsed back into a Date so getTimeAgo can measure
                        // the age from the same value stored by setDate.
                        String pub = getDate(Long.parseLong(sys.getJSONObject(i).get("created_time") + "000"), "EEE, d MMM yyyy HH:mm:ss Z");
                        SimpleDateFormat pubFormat = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.US);
                        Date strDate = pubFormat.parse(pub);
                        // Gets a leading space. getTimeAgo can return null for a future date.
                        item.setPubDate(" " + getTimeAgo(strDate, contextRef.getApplicationContext()));
                        item.setThumbnailUrl("https://www.dailymotion.com/thumbnail/video/" + sys.getJSONObject(i).get("id"));
                        item.setDescription(sys.getJSONObject(i).get("title").toString());

                        // skip book and document spam
                        if (!(sys.getJSONObject(i).get("title").toString().startsWith("id:") ||
                                sys.getJSONObject(i).get("title").toString().contains("PDF") ||
                                sys.getJSONObject(i).get("title").toString().startsWith("Read") ||
                                sys.getJSONObject(i).get("title").toString().startsWith("Pdf") ||
                                sys.getJSONObject(i).get("title").toString().startsWith("Download") ||
                                sys.getJSONObject(i).get("title").toString().startsWith("READ") ||
                                sys.getJSONObject(i).get("title").toString().startsWith("Ebook") ||
                                sys.getJSONObject(i).get("title").toString().startsWith("EBOOK") ||
                                sys.getJSONObject(i).get("title").toString().startsWith("book") ||
                                sys.getJSONObject(i).get("title").toString().startsWith("Book") ||
                                sys.getJSONObject(i).get("title").toString().startsWith("Books") ||
                                sys.getJSONObject(i).get("title").toString().startsWith("["))) {
                                // The checks are case-sensitive: a title starting with "pdf"
                                // passes, while one containing "PDF" anywhere is dropped.
                                feedItems.add(item);
                            }

                        }

            } catch (Exception ignore) {
            }
        }
            // The list is sorted ascending by date and then reversed, leaving the newest first.
            // Items whose dates fail to parse compare as equal and keep their relative order.
            ArrayList<FeedItem> items = feedItems;
            if (items != null && items.size() > 0) {//sort
                 items.sort(new StringDateComparator());
                Collections.reverse(items);
                // MainActivity gets a copy: newList clears dailyitems before it adds these items,
                // so the same list object would empty itself.
                MainActivity.dailyitems = new ArrayList<>(items);
            }


    }


    /**
     * Orders items by the date string set through setDate, parsed with the same pattern that
     * getDate writes. A parse failure returns 0, treating the pair as equal. Each motion call
     * creates a new comparator, and with it a new formatter.
     */
    static class StringDateComparator implements Comparator<FeedItem>
    {
        private final SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.US);

        @Override
        public int compare(FeedItem lhs, FeedItem rhs)
        {
            try {
                return dateFormat.parse(lhs.getDate()).compareTo(dateFormat.parse(rhs.getDate()));
            } catch (ParseException e) {
                return 0;
            }
        }
    }

    private static String APPLICATION_NAME = "Link";
    /**
     * Returns the lowercase hex SHA-1 of the package's signing certificates, or null when the
     * package or its signing info is not found. With several signers it digests the APK content
     * signers; with one signer it digests the signing certificate history.
     */
    private static List<String> getSignatures(PackageManager pm, String packageName) {
        try {
            PackageInfo packageInfo;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
            } else packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
            if (packageInfo == null
                    || packageInfo.signingInfo == null) return null;
            if (packageInfo.signingInfo.hasMultipleSigners()) {
                return signatureDigest(packageInfo.signingInfo.getApkContentsSigners());
            } else {
                return signatureDigest(packageInfo.signingInfo.getSigningCertificateHistory());
            }
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Nullable
    private static String signatureDigest(Signature signature) {
        byte[] signature_bytes = signature.toByteArray();

        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("SHA1");
            final byte[] digest = messageDigest.digest(signature_bytes);
            return BaseEncoding.base16().lowerCase().encode(digest);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * Skips null signatures, so the list can be shorter than the array; an entry can still be null
     * if hashing failed.
     */
    private static List<String> signatureDigest(Signature[] signatures){
        List<String> signatureList = new ArrayList<>();
        for (Signature signature : signatures) {
            if (signature != null) {
                signatureList.add(signatureDigest(signature));
            }
        }
        return signatureList;
    }

    /**
     * Searches the Internet Archive TV listing for titlen with fixed creator and program filters,
     * newest additions first, at most 61 rows as JSON. Each row is appended to archiveItems
     * unsorted, with no date or pubDate.
     */
    private void archive() {
      if(titlen != null) {
        String url = "https://archive.org/details/tv?q=" + Uri.encode(titlen) + "&sort=-addeddate&and[]=creator%3A%22foxnewsw%22&and[]=program%3A%22The%20Five%22&and[]=program%3A%22The%20Ingraham%20Angle%22&and[]=program%3A%22FOX%20%26%20Friends%20First%22&and[]=program%3A%22Fox%20and%20Friends%20First%22&and[]=program%3A%22America%27s%20News%20HQ%22&and[]=program%3A%22FOX%20%26%20Friends%22&and[]=program%3A%22Fox%20News%20Live%22&and[]=program%3A%22FOX%20and%20Friends%20First%22&and[]=program%3A%22Life%2C%20Liberty%20%26%20Levin%22&and[]=program%3A%22The%20Next%20Revolution%20With%20Steve%20Hilton%22&and[]=program%3A%22America%20Live%22&rows=61&output=json";
        try {
            HttpURLConnection urlConnection = (HttpURLConnection) new URL(url).openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0");
            urlConnection.setConnectTimeout(7000);
            urlConnection.setReadTimeout(7000);
            urlConnection.setRequestProperty("connection", "close");
            StringBuilder html = new StringBuilder();
            int resCode = urlConnection.getResponseCode();
            switch (resCode) {
                case HttpURLConnection.HTTP_OK:
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()))) {
                        String inputLine;
                        while ((inputLine = reader.readLine()) != null) {
                            html.append(inputLine);
                        }
                    }
                    break;
                default:
                    if (resCode >= 400) {
                        try {
                            InputStream errorStream = urlConnection.getErrorStream();
                            if (errorStream != null) {
                                errorStream.close();
                            }
                        } catch (IOException ignored) {
                        }
                    }
                    break;
            }
            String data = html.toString();
            // This source answers with a top-level JSON array, unlike motion. An empty body from a
            // non-200 response makes this throw, and archiveItems stays as it was.
            JSONArray sys = new JSONArray(data);
            if (sys.length() > 0) {
                for (int i = 0; i < sys.length(); i++) {
                    FeedItem item = new FeedItem();
                    item.setLink(sys.getJSONObject(i).get("video").toString());
                    item.setTitle("#1ARCHIVE#1" + sys.getJSONObject(i).get("title"));
                    item.setDescription(sys.getJSONObject(i).get("snip").toString());
                    item.setThumbnailUrl("https://"+sys.getJSONObject(i).get("thumb"));
                    archiveItems.add(item);
                }
            }
        } catch (Exception ignored) {
        }
      }
    }

    /**
     * Runs a YouTube Data API search for titlen, up to 25 videos, and appends results to
     * feedItems, which motion later sorts. Nothing is requested unless a first signing digest
     * exists. Each result is parsed in its own try, so one bad item is skipped without losing the
     * rest.
     */
    private void youtube() {
        if(titlen != null) {
            List<String> signatures = getSignatures(
                    contextRef.getApplicationContext().getPackageManager(),
                    contextRef.getApplicationContext().getPackageName());
            if (signatures != null) {
                // The first digest must be present and non-empty, because the interceptor sends it
                // on every request.
                if (signatures.get(0) != null && !Objects.requireNonNull(signatures.get(0)).isEmpty()) {

                    try {
                        YouTube youtube = new YouTube.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(),
                                request -> {
                                    // Obtain the SHA1 fingerprint of your package and add it as a header.
                                    final String PACKAGE_NAME = contextRef.getApplicationContext().getPackageName();
                                    final String SHA1 = signatures.get(0);
                                    // The package name and certificate SHA-1 headers let the API
                                    // match requests against an Android-restricted key.
                                    request.getHeaders().set("X-Android-Package", PACKAGE_NAME);
                                    request.getHeaders().set("X-Android-Cert", SHA1);
                                })
                                .setApplicationName(APPLICATION_NAME).build();

                        // Define the API request for retrieving search results.
                        YouTube.Search.List request = youtube.search().list("id, snippet");

                        request.setKey("YOUR_YOUTUBE_API_KEY");
                        request.setType("video");
                        // The field mask limits the response to videoId, title, description,
                        // publishedAt and the high thumbnail URL; other snippet parts come back
                        // absent.
                        request.setFields("items(id/videoId,snippet/title,snippet/description," +
                                "snippet/publishedAt,snippet/thumbnails/high/url)");
                        request.setQ(titlen);
                        request.setMaxResults(25L);

                        // Call the API.
                        SearchListResponse searchResponse = request.execute();
                        List<SearchResult> ids = searchResponse.getItems();

                        if (ids != null) {
                            for (int i = 0; i < ids.size(); i++) {
                                try {
                                    FeedItem item = new FeedItem();
                                    item.setLink(ids.get(i).getId().getVideoId());
                                    item.setTitle("#1YOUTUBE#1" + ids.get(i).getSnippet().getTitle());
                                    item.setDescription(ids.get(i).getSnippet().getDescription());
                                    item.setThumbnailUrl(ids.get(i).getSnippet().getThumbnails().getHigh().getUrl());
                                    String dateString = ids.get(i).getSnippet().getPublishedAt().toString();
                                    // Parses the publishedAt text as GMT, where X accepts a
                                    // trailing Z. Text that does not match throws, and only that
                                    // item is dropped.
                                    SimpleDateFormat publishedAtFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.US);
                                    publishedAtFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                                    Date publishedDate = publishedAtFormat.parse(dateString);
                                    // Dividing by 1000 and multiplying back truncates to whole
                                    // seconds, e.g. 1234567 ms becomes 1234000.
                                    long tnm = Long.parseLong(Long.toString(publishedDate.getTime() / 1000)) * 1000;
                                    item.setDate(getDate(tnm, "EEE, d MMM yyyy HH:mm:ss Z"));

                                    Date dma = publishedAtFormat.parse(ids.get(i).getSnippet().getPublishedAt().toString());
                                    item.setPubDate(" " + getTimeAgo(dma, contextRef.getApplicationContext()));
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
    }

    /**
     * Replaces any earlier InternetCheck so this instance has one listener. The callback may fire
     * repeatedly. An offline result shows the banner only if it is hidden and hides the progress
     * views. An online result shows progress and hands the fetch to a new single-thread executor.
     */
    public void start(){
        if(icheck != null) {
            icheck.remove();
            icheck = null;
        }
        icheck = new InternetCheck(activityRef).isInternetConnectionAvailable(internet -> {
                net = internet;
                if (!net) {
                    activityRef.runOnUiThread(() -> {
                        try {
                            if (((MainActivity) activityRef).binding.banner.getVisibility() == View.GONE) {
                                try {
                                    ((MainActivity) activityRef).binding.bannerText.setText("Internet connection lost. Link is offline");
                                    ((MainActivity) activityRef).binding.bannerIcon.setImageDrawable(ContextCompat.getDrawable(activityRef, R.drawable.ic_cloud_off));
                                    ViewAnimation.expand(((MainActivity) activityRef).binding.banner);
                                } catch (Exception ignored) {}
                            }

                            ((MainActivity) activityRef).binding.materialProgress.setVisibility(View.GONE);
                            ((MainActivity) activityRef).binding.materialBottom.setVisibility(View.GONE);
                        } catch (Exception ignored) {}
                    });
                } else {
                    // show is set again on every online callback, so a reconnect can start the
                    // fetch if it has not begun yet.
                    show = true;
                    activityRef.runOnUiThread(() -> {
                        try {
                            ((MainActivity) activityRef).binding.materialProgress.setVisibility(View.VISIBLE);
                        } catch (Exception ignored) {
                        }

                    });
                    // Bound to the main looper, so call_ui runs on the UI thread after the fetch
                    // finishes.
                    Handler handler = new Handler(Looper.getMainLooper());
                    ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
                    backgroundExecutor.execute(() -> {
                        // compareAndSet lets only one worker run the fetch, even when several
                        // online callbacks have each queued a worker.
                        if (net && show && fetching.compareAndSet(false, true)) {
                            //allocate related data from archive + motion+ youtube

                            youtube();
                            motion();
                            archive();

                            handler.post(this::call_ui);
                        }

                    });
                    // shutdown lets the queued task finish and then ends that executor's thread.
                    backgroundExecutor.shutdown();
                }
        });
    }

    /**
     * Runs on the main thread. If items were found, it stops archive playback, switches to the
     * related-video view and gives both lists to the adapter on tab 2. Otherwise it shows a toast
     * and restores MainActivity.related from the current selection.
     */
    private void call_ui() {
        if (net && show && activityRef != null) {
            if (((MainActivity) activityRef).archivePlayer != null) {
                activityRef.runOnUiThread(() -> {
                    try {
                        ((MainActivity) activityRef).archivePlayer.pause();
                    } catch (Exception ignored) {
                    }
                });
                activityRef.runOnUiThread(() -> {
                    try {
                        ((MainActivity) activityRef).dmarchivePlayer.setVisibility(View.GONE);
                        ((MainActivity) activityRef).dmarchivePlayer.getPlayer().stop();
                    } catch (Exception ignored) {
                    }
                });

            }

            // Cleared on every outcome, since the chip request has ended.
            MainActivity.chipactive = false;

            if (feedItems != null) {//success
                if (feedItems.size() > 0) {
                    ((MainActivity) activityRef).binding.motionEmpty.setVisibility(View.GONE);
                    ((MainActivity) activityRef).binding.recyclerView.setVisibility(View.GONE);
                    ((MainActivity) activityRef).binding.motion.setVisibility(View.VISIBLE);
                    ((MainActivity) activityRef).binding.main.setVisibility(View.GONE);
                    ((MainActivity) activityRef).binding.motion.setVisibility(View.VISIBLE);
                    ((MainActivity) activityRef).binding.materialBottom.setVisibility(View.GONE);

                    // The tab position is updated only if newList succeeds; adapter exceptions are
                    // swallowed and leave the earlier tab.
                    try {
                        ((MainActivity) activityRef).dailyadapter.newList(getDataProvider(), feedItems, archiveItems, getArchiveProvider(), false, false, false, 0);
                        ((MainActivity) activityRef).binding.tabs.setScrollPosition(2, 0f, true);
                        MainActivity.tab_position = 2;
                    } catch (Exception ignored) {
                    }

                } else {
                    MainActivity.chipactive = false;
                    // related stays true only when the current selection is "Related".
                    MainActivity.related = MainActivity.selection.equals("Related");
                    Toast.makeText(activityRef, "No Video items found", Toast.LENGTH_SHORT).show();

                    ((MainActivity) activityRef).binding.materialBottom.setVisibility(View.GONE);
                    ((MainActivity) activityRef).binding.materialProgress.setVisibility(View.GONE);
                }
            } else {                //error
                // feedItems is null only after remove has run.
                MainActivity.chipactive = false;
                MainActivity.related = MainActivity.selection.equals("Related");
                Toast.makeText(activityRef, "No Video items found", Toast.LENGTH_SHORT).show();

                ((MainActivity) activityRef).binding.materialBottom.setVisibility(View.GONE);
                ((MainActivity) activityRef).binding.materialProgress.setVisibility(View.GONE);
            }
        }
        // References are released whether or not anything was shown. After this the instance is
        // single-use.
        remove();
    }

    /**
     * Wraps archiveItems as it stands when call_ui runs, before remove nulls the field.
     */
    private AbstractDataProviderExpandable getArchiveProvider() {
        return new ExpandableDataProvider(archiveItems);
    }

    private AbstractDataProviderExpandable getDataProvider() {
       return new ExpandableDataProvider(feedItems);
    }

    Calendar calendar;
    /**
     * Stores the Calendar in a field, which getTimeAgo clears after use.
     */
    private Date currentDate() {
        calendar = Calendar.getInstance();
        return calendar.getTime();
    }

    /**
     * Scratch values that getTimeAgo rewrites on every call instead of using locals.
     */
    private long time;
    private String timeAgo;
    String data2;
    private long now;
    private int distanceMinutes;
    private Date curDate;

    /**
     * Maps the minutes between date and now to a phrase built from string resources and appends
     * the date_util_suffix string. Returns null for a null date, a future date or a non-positive
     * timestamp. Integer division truncates within a band, e.g. 150 minutes gives 150 / 60 = 2
     * with the hours unit.
     */
    private String getTimeAgo(Date date, Context ctx) {
        if (date == null) {
            return null;
        }

        time = date.getTime();
        curDate = currentDate();
        now = curDate.getTime();
        if (time > now || time <= 0) {
            return null;
        }
        distanceMinutes = getTimeDistanceInMinutes(time);
        if (distanceMinutes == 0) {
            timeAgo = ctx.getResources().getString(R.string.date_util_term_less) + " "
                    + ctx.getResources().getString(R.string.date_util_term_a) + " "
                    + ctx.getResources().getString(R.string.date_util_unit_minute);
        } else if (distanceMinutes == 1) {
            timeAgo = "1 " + ctx.getResources().getString(R.string.date_util_unit_minute);
        } else if (distanceMinutes >= 2 && distanceMinutes <= 44) {
            timeAgo = distanceMinutes + " " + ctx.getResources().getString(R.string.date_util_unit_minutes);
        } else if (distanceMinutes >= 45 && distanceMinutes <= 89) {
            timeAgo = " " + ctx.getResources().getString(R.string.date_util_term_an) + " "
                    + ctx.getResources().getString(R.string.date_util_unit_hour);
        } else if (distanceMinutes >= 90 && distanceMinutes <= 1439) {
            timeAgo = " " + (Math.round((distanceMinutes / 60)))
                    + " "
                    + ctx.getResources().getString(R.string.date_util_unit_hours);
        } else if (distanceMinutes >= 1440 && distanceMinutes <= 2519) {
            timeAgo = "1 " + ctx.getResources().getString(R.string.date_util_unit_day);
        } else if (distanceMinutes >= 2520 && distanceMinutes <= 43199) {
            // 2520 to 43199 minutes counts whole days, e.g. 3000 / 1440 = 2.
            timeAgo = (Math.round((distanceMinutes) / 1440))
                    + " "
                    + ctx.getResources().getString(R.string.date_util_unit_days);
        } else if (distanceMinutes >= 43200 && distanceMinutes <= 86399) {
            timeAgo = " " + ctx.getResources().getString(R.string.date_util_term_a) + " "
                    + ctx.getResources().getString(R.string.date_util_unit_month);
        } else if (distanceMinutes >= 86400 && distanceMinutes <= 525599) {
            // A month is 43200 minutes, or 30 days, e.g. 100000 / 43200 = 2 months.
            timeAgo = (Math.round((distanceMinutes) / 43200))
                    + " "
                    + ctx.getResources().getString(R.string.date_util_unit_months);
        } else if (distanceMinutes >= 525600 && distanceMinutes <= 655199) {
            // 525600 minutes is 365 days; the bands from here on describe years.
            timeAgo = " " + ctx.getResources().getString(R.string.date_util_term_a) + " "
                    + ctx.getResources().getString(R.string.date_util_unit_year);
        } else if (distanceMinutes >= 655200 && distanceMinutes <= 914399) {
            timeAgo = ctx.getResources().getString(R.string.date_util_prefix_over) + " "
                    + ctx.getResources().getString(R.string.date_util_term_a) + " "
                    + ctx.getResources().getString(R.string.date_util_unit_year);
        } else if (distanceMinutes >= 914400 && distanceMinutes <= 1051199) {
            timeAgo = ctx.getResources().getString(R.string.date_util_prefix_almost) + " 2 "
                    + ctx.getResources().getString(R.string.date_util_unit_years);
        } else {
            // Past 1051199 minutes the years are truncated, e.g. 1200000 / 525600 = 2.
            timeAgo = ctx.getResources().getString(R.string.date_util_prefix_about) + " "
                    + (Math.round((distanceMinutes) / 525600)) + " "
                    + ctx.getResources().getString(R.string.date_util_unit_years);
        }
        data2 = ctx.getResources().getString(R.string.date_util_suffix);

        curDate = null;
        calendar = null;
        return timeAgo + " " + data2;
    }
    long timeDistance;
    /**
     * Returns the absolute difference from now in whole minutes, truncated, e.g. 119999 ms gives
     * 119 s and then 1 minute. The long quotient widens to float, so Math.round returns an int.
     */
    private int getTimeDistanceInMinutes(long time) {
        timeDistance = currentDate().getTime() - time;
        return Math.round((Math.abs(timeDistance) / 1000) / 60);
    }
}
