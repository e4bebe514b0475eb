/*
 * Searches a news service for articles matching a given headline and shows up to three of them as
 * "related" cards inside a dialog, then opens a chosen link either in the app's web view or in an
 * external browser. The caller builds the object with the dialog's views, calls addContext with
 * the MainActivity before start (start, read and the offline banner all go through activityRef),
 * and later calls removeContext or remove to release it. start checks connectivity, runs Getdata
 * on a single background thread, and posts call_ui back to the main looper, which fills the cards
 * from feedItems. ProcessXml and getTimeAgo build the same FeedItem list from an RSS document with
 * shortened "time ago" labels, and StringDateComparator orders those items.
 */
package com.zalrefen.media.newslink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.magicgoop.tagsphere.item.TextTagItem;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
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
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Holds the dialog's views and the fetched list between calls, so one instance serves one dialog
 * from start until remove.
 */
class Related4 {


    private MaterialCardView related_layout, related_layout2, related_layout3;
    private Activity activityRef;
    /**
     * net keeps the latest connectivity result; show is set true in start and read again on the
     * worker thread before fetching.
     */
    private boolean net = true, show = true;
    /**
     * Replaced wholesale by Getdata or ProcessXml on the worker thread, read by call_ui on the
     * main thread, and set to null by remove.
     */
    private ArrayList<FeedItem> feedItems;
    private ArrayList<String> tokens = new ArrayList<>();
    /**
     * data2, timeAgo, distanceMinutes, timeDistance, now, time, curDate and calendar are scratch
     * values for getTimeAgo; each call overwrites them, so they only describe the most recent
     * call.
     */
    String data2, timeAgo;
    int distanceMinutes;
    long timeDistance, now, time;
    Date curDate;
    String extract = null;
    Calendar calendar;
    List<TextTagItem> tagList;
    AlertDialog dialog;
    InternetCheck icheck;


    private TextView related_title, related_desc, related_title2, related_desc2, related_title3, related_desc3;
    private LinearLayout keywords;
    private Context contextRef;
    private String title;

    public Related4(AlertDialog dialog, LinearLayout keywords, String title,
                    TextView related_desc, TextView related_title, MaterialCardView related_layout,
                    TextView related_desc2, TextView related_title2, MaterialCardView related_layout2,
                    TextView related_desc3, TextView related_title3, MaterialCardView related_layout3) {

        // Every '#' is stripped because the title becomes the search term, e.g. "#Mars rover" is
        // searched as "Mars rover". A null title throws here.
        this.title = title.replaceAll("#", "");
        this.related_desc = related_desc;
        this.keywords = keywords;
        this.dialog = dialog;
        this.related_title = related_title;
        this.related_layout = related_layout;
        this.related_desc2 = related_desc2;
        this.related_title2 = related_title2;
        this.related_layout2 = related_layout2;
        this.related_desc3 = related_desc3;
        this.related_title3 = related_title3;
        this.related_layout3 = related_layout3;
    }

    /**
     * Returns true when text is null, empty, or contains none of the shared keywords; returns
     * false at the first keyword found as a substring, comparing both sides lower-cased and
     * trimmed. For example, "Breaking News" against the keyword " news " matches "news" and
     * returns false. An entry that throws, such as a null keyword, is skipped.
     */
    private boolean notexplicit(String text) {

        if (text == null || text.isEmpty()) return true;

        String safe = text.toLowerCase();

        for (String query : ListsExpandableAdapter.explicitKeywords) {
            try {
                if (safe.trim().contains(query.toLowerCase().trim())) return false;
            } catch (Exception g) {
            }
        }
        return true;
    }

    /**
     * Full teardown. It stops the connectivity watch, detaches the animation, dismisses the dialog
     * and drops every list and view reference. A call_ui that was already posted then hits a null
     * dialog inside its try, skips the bottom bar because contextRef is null, and leaves the cards
     * alone because feedItems is null.
     */
    public void remove() {

        if (icheck != null) {
            icheck.remove();
            icheck = null;
        }

        contextRef = null;

        // The animation view is looked up again for each step and pulled out of its parent before
        // the dialog is dismissed. Any failure, such as a null dialog on a second remove, skips
        // the rest of the block, including the dismiss.
        try {
            ((LottieAnimationView) dialog.findViewById(R.id.animationView)).cancelAnimation();
            ((LottieAnimationView) dialog.findViewById(R.id.animationView)).clearAnimation();
            ((LottieAnimationView) dialog.findViewById(R.id.animationView)).removeAllAnimatorListeners();
            ((ViewGroup) ((LottieAnimationView) dialog.findViewById(R.id.animationView)).getParent()).removeView(((LottieAnimationView) dialog.findViewById(R.id.animationView)));
            dialog.dismiss();
            dialog.cancel();
            dialog = null;
        } catch (Exception d) {
        }

        activityRef = null;
        feedItems = null;
        // The null checks let remove run more than once without throwing.
        if (tokens != null) {
            tokens.clear();
        }
        tokens = null;
        if (tagList != null) {
            tagList.clear();
        }
        tagList = null;
        title = null;
        related_title = null;
        related_desc = null;
        related_layout = null;
        related_title2 = null;
        related_desc2 = null;
        related_layout2 = null;

        related_title3 = null;
        related_desc3 = null;
        related_layout3 = null;

    }

    /**
     * Needs activityRef from addContext. Any earlier connectivity watch is removed first, so only
     * the newest callback is active. Offline results raise the banner; online results fetch on a
     * fresh single-thread executor and then post call_ui to the main thread.
     */
    public void start() {

        if (icheck != null) {
            icheck.remove();
            icheck = null;
        }

        icheck = new InternetCheck(activityRef).isInternetConnectionAvailable(isConnected -> {
            net = isConnected;

            // The banner is expanded only while it is GONE, so repeated offline callbacks do not
            // animate it again. Failures, such as an activity that is not MainActivity, are
            // ignored.
            if (!net) {
                activityRef.runOnUiThread(() -> {
                    try {
                        if (((MainActivity) activityRef).binding.banner.getVisibility() == View.GONE) {
                            ((MainActivity) activityRef).binding.bannerText.setText("Internet connection lost. Link is offline");
                            ((MainActivity) activityRef).binding.bannerIcon.setImageDrawable(ContextCompat.getDrawable(activityRef,R.drawable.ic_cloud_off));

                            ViewAnimation.expand(((MainActivity) activityRef).binding.banner);
                        }

                    } catch (Exception g) {}
                });
            } else {
                // Reset before the task is queued; the worker checks net and show again before
                // fetching.
                show = true;

                Handler handler = new Handler(Looper.getMainLooper());
                final ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(() -> {

                    if (net) {
                        if (show) {

                            try {
                                // Errors from Getdata are swallowed so call_ui is still posted and
                                // the loading animation is still hidden.
                                Getdata();
                            } catch (Exception g) {
                            }
                            handler.post(() -> call_ui());
                        }
                    }

                });
                // shutdown lets the one queued task finish and then lets the thread end.
                executor.shutdown();
            }
        });
    }

    /**
     * Runs on the main thread. It hides the loading animation, and hides the bottom bar only while
     * a context is attached. The three cards are filled only when at least three items exist; with
     * fewer, the cards keep their previous state. Each card's link goes into a static field on
     * ListsExpandableAdapter.
     */
    public void call_ui() {

        try {
            ((LottieAnimationView) dialog.findViewById(R.id.animationView)).setVisibility(View.GONE);
        } catch (Exception f) {
        }

        if (contextRef != null) ((MainActivity) contextRef).binding.materialBottom.setVisibility(View.GONE);

            if (feedItems != null) {
                if (feedItems.size() >= 3) {
                try {
                    related_title.setText(feedItems.get(0).getTitle());
                    // The subtitle shows getPubDate. On the Getdata path that field holds the
                    // source name, not a date.
                    related_desc.setText(feedItems.get(0).getPubDate());
                    ListsExpandableAdapter.related_link = feedItems.get(0).getLink();

                    related_layout.setVisibility(View.VISIBLE);

                    related_title2.setText(feedItems.get(1).getTitle());
                    related_desc2.setText(feedItems.get(1).getPubDate());
                    ListsExpandableAdapter.related_link2 = feedItems.get(1).getLink();

                    related_layout2.setVisibility(View.VISIBLE);

                    related_title3.setText(feedItems.get(2).getTitle());
                    related_desc3.setText(feedItems.get(2).getPubDate());
                    ListsExpandableAdapter.related_link3 = feedItems.get(2).getLink();

                    related_layout3.setVisibility(View.VISIBLE);

                } catch (Exception d) {
                }
            }
        }
    }

    /**
     * Accepts only a context whose class is exactly MainActivity, because getClass().equals
     * rejects subclasses. Any other context leaves both references unchanged. The spacer is shown
     * unless MainActivity.locked is set.
     */
    public void addContext(Context context) {

        if (context.getClass().equals(MainActivity.class)) {
            contextRef = context;
            activityRef = (MainActivity) context;
            activityRef.runOnUiThread(() -> {
                if (!MainActivity.locked) {
                    try {
                        ((MainActivity) activityRef).binding.space.setVisibility(View.VISIBLE);
                    } catch (Exception h) {
                    }
                }
            });
        }
    }

    /**
     * A lighter release than remove. It drops the activity, connectivity watch, animation view and
     * keywords, but leaves the dialog open and keeps feedItems and the card views.
     */
    public void removeContext() {

        if (icheck != null) {
            icheck.remove();
            icheck = null;
        }

        contextRef = null;
        activityRef = null;

        try {
            ((LottieAnimationView) dialog.findViewById(R.id.animationView)).cancelAnimation();
            ((LottieAnimationView) dialog.findViewById(R.id.animationView)).clearAnimation();
            ((LottieAnimationView) dialog.findViewById(R.id.animationView)).removeAllAnimatorListeners();
            ((ViewGroup) ((LottieAnimationView) dialog.findViewById(R.id.animationView)).getParent()).removeView(((LottieAnimationView) dialog.findViewById(R.id.animationView)));

        } catch (Exception d) {
        }

        keywords = null;
    }

    /**
     * Builds at most five FeedItems from an RSS document, taking the root's first child node as
     * the channel and reading each "item" child by element name. A null document leaves feedItems
     * untouched. Header flags are set in feed order, and the list is then sorted with
     * StringDateComparator and reversed, so the newest pubDate comes first.
     */
    private void ProcessXml(Document data) {

        if (data != null) {
            feedItems = new ArrayList<>();

            Element root = data.getDocumentElement();

            Node channel = root.getChildNodes().item(0);

            NodeList items = channel.getChildNodes();
            for (int i = 0; i < items.getLength(); i++) {
                Node cureentchild = items.item(i);
                if (cureentchild.getNodeName().equalsIgnoreCase("item")) {
                    FeedItem feedItem = new FeedItem();
                    NodeList itemchilds = cureentchild.getChildNodes();
                    for (int j = 0; j < itemchilds.getLength(); j++) {
                        Node curentchild = itemchilds.item(j);
                        if (curentchild.getNodeName().equalsIgnoreCase("title")) {
                            // Everything from the first " - " onward is cut, e.g. "Storm hits
                            // coast - Daily Paper" becomes "Storm hits coast".
                            feedItem.setTitle(curentchild.getTextContent().replaceAll(" - .*", "").replaceAll(" - ", ""));
                        } else if (curentchild.getNodeName().equalsIgnoreCase("description")) {
                            try {
                                // The description's HTML is rendered to plain text, and each run
                                // of two or more whitespace characters becomes ". ".
                                feedItem.setDescription(Html.fromHtml(curentchild.getTextContent(), Html.FROM_HTML_MODE_LEGACY).toString().replaceAll("\\s{2,}", ". ").trim());
                            } catch (Exception r) {
                            }
                        } else if (curentchild.getNodeName().equalsIgnoreCase("pubDate")) {

                            try {
                                feedItem.setPubDate(curentchild.getTextContent());
                                feedItem.setDate(curentchild.getTextContent());
                            } catch (Exception c) {
                                // If storing the date fails, continue moves on to the next child
                                // without computing an elapsed label.
                                continue;
                            }

                            try {

                                // The getTimeAgo phrase is shortened by ordered regex
                                // replacements. For "5 minutes ago": "minute" gives "5 ms ago",
                                // "ago" is removed, the trim gives "5 ms", " m" gives "5ms", and
                                // the final "ms" gives "5m". For "2 hours ago" the steps give "2
                                // hs", and then " hs" gives "2h". A null contextRef throws inside
                                // getTimeAgo, so the item gets no elapsed label.
                                String val = getTimeAgo(new SimpleDateFormat(
                                        "EEE, d MMM yyyy HH:mm:ss Z", Locale.US).parse(curentchild.getTextContent()),
                                        contextRef).replaceAll("second", "s").replaceAll("seconds", "s").replaceAll("minute",
                                        "m").replaceAll("minutes", "min").replaceAll("hour", "h").replaceAll("hours",
                                        "h").replaceAll("day", "d").replaceAll("days", "d").replaceAll("month",
                                        "mo").replaceAll("months", "mo").replaceAll("year", "y").replaceAll(
                                        "years", "y").replaceAll("less than a", "").replaceAll("about", "").replaceAll(
                                        "over", "").replaceAll("almost", "").replaceAll("ago", "").replaceAll("a",
                                        "").replaceAll("an", "").replaceAll(" ds", "d").replaceAll(" n h", "h").trim().replaceAll(" hs",
                                        "h").replaceAll(" mo", "mo").replaceAll(" ys", "y").replaceAll(" dy", "d").replaceAll(" dys",
                                        "d").replaceAll(" d", "d").replaceAll(" m", "m").replaceAll(" ys", "y").replaceAll("mos", "mo")
                                        .replace("ms", "m").trim();

                                // When the count was the word "a" or "an", only the unit is left.
                                // For example " an hour ago" ends as "h", and these checks turn
                                // such a bare unit into "1h", "1y", "1m", "1mo" or "1s".
                                if (val.equals("h")) {
                                    val = "1h";
                                }

                                if (val.equals("y")) {
                                    val = "1y";
                                }

                                if (val.equals("m")) {
                                    val = "1m";
                                }

                                if (val.equals("mo")) {
                                    val = "1mo";
                                }

                                if (val.equals("ms")) {
                                    val = "1m";
                                }

                                if (val.equals("s")) {
                                    val = "1s";
                                }

                                // A result equal to "On thisd" is blanked so that no label is
                                // shown.
                                if (val.equals("On thisd")) val = "";

                                // 4h
                                feedItem.setElapsed(val);

                            } catch (Exception h) {
                            }

                        } else if (curentchild.getNodeName().equalsIgnoreCase("source")) {

                            try {
                                // source_outlets is a static list shared across feeds; the
                                // contains check keeps each source name once.
                                if (!MainActivity.source_outlets.contains(curentchild.getTextContent()))
                                    MainActivity.source_outlets.add(curentchild.getTextContent());

                                // Overwrites the pubDate set from the pubDate element with the
                                // source name. The parsed date stays in setDate, which the sort
                                // uses.
                                feedItem.setPubDate(curentchild.getTextContent());

                                // The image field takes the value of the source element's first
                                // attribute; if there is no attribute, the exception skips the
                                // feed title as well.
                                feedItem.setImage(curentchild.getAttributes().item(0).getTextContent());

                                feedItem.setFeedTitle(curentchild.getTextContent());
                            } catch (Exception l) {
                            }

                        } else if (curentchild.getNodeName().equalsIgnoreCase("link")) {

                            try {
                                // The stored link is what Getimage recovers from the article URL,
                                // or "empty" when that fails.
                                String encoded = Getimage(curentchild.getTextContent());
                                feedItem.setLink(encoded);
                            } catch (Exception e) {
                            }

                        } else if (curentchild.getNodeName().equalsIgnoreCase("source:content")) {
                            try {

                                // The thumbnail is the first attribute of source:content. Items
                                // without one get "empty" just below.
                                String get_image_from_link = curentchild.getAttributes().item(0).getTextContent();
                                feedItem.setThumbnailUrl(get_image_from_link);
                            } catch (Exception k) {
                            }
                        }
                    }

                    if (feedItem.getThumbnailUrl() == null) feedItem.setThumbnailUrl("empty");

                    // Items whose title contains a keyword are marked with teleTime "X" but are
                    // still kept.
                    if (!notexplicit(feedItem.getTitle())) {
                        feedItem.setTeleTime("X");
                    }


                    feedItems.add(feedItem);
                }
                // Checked after every child node, so the loop stops once five items have been
                // collected.
                if (feedItems.size() > 4) break;

            }

            // add headers
            if (feedItems.size() > 0) {

                ArrayList<String> headers = new ArrayList<String>();

                // The first item carrying each distinct elapsed label is marked as a header. For
                // labels "2h", "2h", "5h" the flags are true, false, true. Here this runs before
                // the sort, so the flags follow feed order.
                for (int i = 0; i < feedItems.size(); i++) {
                    if (!headers.contains(feedItems.get(i).elapsed)) {
                        headers.add(feedItems.get(i).elapsed);
                        feedItems.get(i).setHeader(true);
                    } else {
                        feedItems.get(i).setHeader(false);
                    }
                }

                try {
                    // The comparator orders dates oldest first, and the reverse makes the list
                    // newest first. If the sort throws, the reverse is skipped.
                    feedItems.sort(new StringDateComparator());
                    Collections.reverse(feedItems);
                } catch (Exception fv) {

                }
            }

        }
    }

    /**
     * Recovers a publisher URL from an article link. It drops the last 5 characters, removes
     * articlesPrefix, URL-safe Base64 decodes the rest, cuts from the first ".html", ".htm" or
     * ".php" (each dot is a regex wildcard), keeps the text after the last "http" (".+" is
     * greedy), drops 4 more characters and puts "http" back in front. Any exception, such as
     * invalid Base64 or a string that is too short, returns "empty".
     */
    private String Getimage(String linked) {
        String str = "";
        String fin = "";
        final String articlesPrefix = "https://news.google.com/rss/articles/";
        try {

            str = removeLastChars(linked, 5);

            byte[] decodedbytes = Base64.getUrlDecoder().decode(str.replaceAll(articlesPrefix, ""));

            fin = new String(decodedbytes);

            fin = fin.replaceAll(".html.*$", "").replaceAll(".htm.*$", "").replaceAll(".php.*$", "");

            String real = fin.replaceAll(".+http", "");

            return "http" + removeLastChars(real, 4);

        } catch (Exception okat) {
            return "empty";
        }
    }

    /**
     * Throws StringIndexOutOfBoundsException when n is greater than the length; for example
     * ("abcdef", 4) returns "ab".
     */
    public static String removeLastChars(String s, int n) {
        return s.substring(0, s.length() - n);
    }

    /**
     * Also stores the Calendar in the field, which getTimeAgo clears afterwards.
     */
    private Date currentDate() {
        calendar = Calendar.getInstance();
        return calendar.getTime();
    }

    /**
     * Returns null for a null date, a future time or a non-positive epoch time. Otherwise it maps
     * the whole minutes elapsed to a phrase from string resources followed by the suffix resource.
     * ctx must be non-null, because every branch reads its resources.
     */
    private String getTimeAgo(Date date, Context ctx) {

        if (date == null) return null;

        time = date.getTime();

        curDate = currentDate();
        now = curDate.getTime();

        if (time > now || time <= 0) return null;

        int dim = getTimeDistanceInMinutes(time);

        distanceMinutes = dim;

        if (dim == 0) {
            timeAgo = ctx.getResources().getString(R.string.date_util_term_less) + " " + ctx.getResources().getString(R.string.date_util_term_a) + " "
                    + ctx.getResources().getString(R.string.date_util_unit_minute);
        } else if (dim == 1) {
            timeAgo = "1 " + ctx.getResources().getString(R.string.date_util_unit_minute);
        } else if (dim >= 2 && dim <= 44) {
            timeAgo = distanceMinutes + " "
                    + ctx.getResources().getString(R.string.date_util_unit_minutes);
        } else if (dim >= 45 && dim <= 89) {
            timeAgo = " " + ctx.getResources().getString(R.string.date_util_term_an) + " "
                    + ctx.getResources().getString(R.string.date_util_unit_hour);
        } else if (dim >= 90 && dim <= 1439) {
            // Float division rounds to the nearest hour: 150 minutes gives Math.round(2.5f) = 3.
            timeAgo = " " + (Math.round(distanceMinutes / 60f))
                    + " " + ctx.getResources().getString(R.string.date_util_unit_hours);
        } else if (dim >= 1440 && dim <= 2519) {
            timeAgo = "1 " + ctx.getResources().getString(R.string.date_util_unit_day);
        } else if (dim >= 2520 && dim <= 43199) {
            // Integer division runs before the round, so days are floored: 4000 minutes gives
            // 4000/1440 = 2. The month and year branches floor in the same way.
            timeAgo = (Math.round(distanceMinutes / 1440)) + " "
                    + ctx.getResources().getString(R.string.date_util_unit_days);
        } else if (dim >= 43200 && dim <= 86399) {
            timeAgo = " " + ctx.getResources().getString(R.string.date_util_term_a) + " "
                    + ctx.getResources().getString(R.string.date_util_unit_month);
        } else if (dim >= 86400 && dim <= 525599) {
            timeAgo = (Math.round(distanceMinutes / 43200))
                    + " " + ctx.getResources().getString(R.string.date_util_unit_months);
        } else if (dim >= 525600 && dim <= 655199) {
            timeAgo = " " + ctx.getResources().getString(R.string.date_util_term_a) + " "
                    + ctx.getResources().getString(
                    R.string.date_util_unit_year);
        } else if (dim >= 655200 && dim <= 914399) {
            timeAgo = ctx.getResources().getString(R.string.date_util_prefix_over) + " "
                    + ctx.getResources().getString(R.string.date_util_term_a) + " "
                    + ctx.getResources().getString(R.string.date_util_unit_year);
        } else if (dim >= 914400 && dim <= 1051199) {
            timeAgo = ctx.getResources().getString(R.string.date_util_prefix_almost) + " 2 "
                    + ctx.getResources().getString(
                    R.string.date_util_unit_years);
        } else {
            timeAgo = ctx.getResources().getString(R.string.date_util_prefix_about) + " "
                    + (Math.round(distanceMinutes / 525600))
                    + " " + ctx.getResources().getString(R.string.date_util_unit_years);
        }

        data2 = ctx.getResources().getString(R.string.date_util_suffix);

        // Cleared after use; currentDate creates a new Calendar on the next call.
        curDate = null;
        calendar = null;

        return timeAgo + " " + data2;

    }

    /**
     * Uses the absolute difference, converted to whole seconds and then to whole minutes by
     * integer division; for example 179999 ms gives 179 s and then 2 minutes.
     */
    private int getTimeDistanceInMinutes(long time) {
        timeDistance = currentDate().getTime() - time;
        return Math.round((Math.abs(timeDistance) / 1000) / 60);
    }

    /**
     * Runs on the start worker thread. The list is replaced with an empty one first, so any early
     * return or failure leaves call_ui with fewer than three items and the cards unchanged. It
     * asks for up to 48 English articles that match the title and were published in the last 28
     * days, and converts each result into a FeedItem.
     */
    private void Getdata() {

                        feedItems = new ArrayList<>();

                    final String our_key = "1h6VIQLO5Rt7wiZH4y7p/zrVaupsfmnXw6/mU9CQrELFEwcBtQ+IRecZjVtwFGQK";

                    String myToken = null;
                    try {
                        // The API token is decrypted from the stored value with Config.nap; if
                        // decryption throws, nothing is fetched.
                        myToken = new Fish().decrypt(our_key, Config.nap);
                    } catch (Exception d) {
                        return;
                    }

                    int daysback = 4 * 7; // 4 weeks

                    LocalDate today = LocalDate.now();

                    DateTimeFormatter fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd");
                    String string = today.format(fmt);

                    LocalDate history = today.minusDays(daysback);

                    fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd");
                    // Only the date 28 days back, formatted as yyyy-MM-dd, reaches the query as
                    // published_after.
                    string = history.format(fmt);

                    // the search term is encoded so that spaces or '&' cannot break the query
                    String query = String.valueOf(title);
                    try {
                        // If encoding throws, the raw title is sent unchanged.
                        query = URLEncoder.encode(String.valueOf(title), "UTF-8");
                    } catch (Exception enc) {
                    }

                    String bodycontent = "https://api.thenewsapi.com/v1/news/all?api_token=" +

                            myToken + "&language=en&limit=48" +

                            "&search=" + query + "&published_after=" + string;


        URL myurl = null;
        HttpURLConnection con = null;
            try {
                myurl = new URL(bodycontent);
                con = (HttpURLConnection) myurl.openConnection();
                con.setRequestMethod("GET");
                con.setRequestProperty("User-Agent", "Mozilla/5.0");
                // Connect and read each time out after 7 seconds, and the exception is swallowed
                // by the outer catch.
                con.setConnectTimeout(7000);
                con.setReadTimeout(7000);
                con.setRequestProperty("connection", "close");

                int status = con.getResponseCode();

                // Any status other than 200 leaves the list empty.
                if (status == HttpURLConnection.HTTP_OK) {
                    try (InputStream inputStream = con.getInputStream();
                         BufferedReader in = new BufferedReader(
                                 new InputStreamReader(inputStream, "UTF-8"));) {

                        StringBuilder stringBuilder = new StringBuilder();
                        String line;

                        while ((line = in.readLine()) != null) {
                            stringBuilder.append(line)
                                    .append("\n");
                        }

                        in.close();
                        inputStream.close();

                        JSONObject jsonresult = new JSONObject(stringBuilder.toString());

                        // A body without a "data" array throws here, and the outer catch leaves
                        // the list empty.
                        JSONArray newsArray = jsonresult.getJSONArray("data");

                        for (int i = 0; i < newsArray.length(); i++) {
                            FeedItem feedItem2 = new FeedItem();
                            JSONObject newsObject = newsArray.getJSONObject(i);

                            // optString with a null fallback returns null for a missing key,
                            // so the null checks below skip absent fields and the article is
                            // still kept.
                            String uuid = newsObject.optString("uuid", null);

                            // This local title shadows the field; the field is still the search
                            // term.
                            String title = newsObject.optString("title", null);

                            String description = newsObject.optString("description", null);

                            String image_url = newsObject.optString("image_url", null);

                            // language holds the published_at value, which feeds both the elapsed
                            // label and the username field.
                            String language = newsObject.optString("published_at", null);

                            String source = newsObject.optString("source", null);

                            String url = newsObject.optString("url", null);

                            if (url != null) feedItem2.setLink(url);

                            if (title != null)
                                feedItem2.setTitle(title);

                            if (!notexplicit(feedItem2.getTitle())) {
                                feedItem2.setTeleTime("X");
                            }

                            String title2 = newsObject.optString("description", null);

                            if (title2 != null)
                                feedItem2.setDescription(title2);

                            if (image_url != null) feedItem2.setThumbnailUrl(image_url);

                            if (language != null) {
                                feedItem2.setElapsed(Related.formatTimeAgo(language));
                                feedItem2.setUsername(language);
                            }

                            if (source != null) {
                                if (!MainActivity.source_outlets.contains(source))
                                    MainActivity.source_outlets.add(source);

                                // pubDate and image both take the source name, so call_ui's card
                                // subtitle shows the outlet.
                                feedItem2.setPubDate(source);

                                feedItem2.setImage(source);
                            }

                            feedItems.add(feedItem2);

                        }

                        if (feedItems != null) {
                            // Ordered by StringDateComparator4 and then reversed. Unlike
                            // ProcessXml, the header flags below are set after the sort.
                            feedItems.sort(new NewsSearch.StringDateComparator4());
                            Collections.reverse(feedItems); // cant be null
                        }

                        if (feedItems != null) {
                            if (feedItems.size() > 0) {
                                // add headers
                                ArrayList<String> headers = new ArrayList<String>();

                                for (int i = 0; i < feedItems.size(); i++) {

                                    // The first item with each distinct elapsed label becomes a
                                    // header. For labels "2h", "2h", "5h" the flags are true,
                                    // false, true.
                                    if (!headers.contains(feedItems.get(i).elapsed)) {
                                        headers.add(feedItems.get(i).elapsed);
                                        feedItems.get(i).setHeader(true);
                                    } else {
                                        feedItems.get(i).setHeader(false);
                                    }
                                }
                            }
                        }
                    }
                }
        } catch (Exception g) {
        } finally {
            if (con != null) {
                // Runs on every path once the connection exists, including timeouts and JSON
                // errors.
                con.disconnect();
            }
        }
    }

    public void read(String url) {

        SharedPreferences sharedpref_read = activityRef.getSharedPreferences("com.zalrefen.media.newslink",
                Context.MODE_PRIVATE);

        // The "wonread" flag makes the achievement notification appear only on the first read
        // ever; apply writes asynchronously, but later reads see the value in memory.
        if (!sharedpref_read.getBoolean("wonread", false)) {

            SharedPreferences.Editor editor5 = activityRef.getSharedPreferences(
                    "com.zalrefen.media.newslink", Context.MODE_PRIVATE).edit();
            editor5.putBoolean("wonread", true);
            editor5.apply();

            ((MainActivity) activityRef).show_notification("Achievement unlocked", ContextCompat.getDrawable(activityRef, R.drawable.badge));

        }

        // In-app mode switches to tab 1, shows the web view over the hidden list UI and loads the
        // page there. Any failure is ignored.
        if (MainActivity.localBrowseEnabled()) {

            try {

                ((MainActivity) activityRef).binding.tabs.setScrollPosition(1,0,true);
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

            } catch (Exception gg) {
            }

        } else {

            // Up to three launches are tried in turn. First an intent pinned to a specific browser
            // package, then the same intent with the package cleared so the system chooses, and
            // finally a text/html BROWSABLE view intent. Each failure is silent.
            Intent customTab = null;

            try {
                customTab = new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + url));
                customTab.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                customTab.setPackage("com.android.chrome");
            } catch (Exception p) {
            }

            // back to browser chooser
            if (customTab != null) {
                try {
                    activityRef.startActivity(customTab);
                } catch (Exception e) {
                    try {
                        Objects.requireNonNull(customTab).setPackage(null);
                        activityRef.startActivity(customTab);
                    } catch (Exception r1) {

                                try {
                                    Uri webpage = Uri.parse("https://" + url);

                                    Intent intent2 = new Intent(Intent.ACTION_VIEW);
                                    intent2.setDataAndType(webpage, "text/html");
                                    intent2.addCategory(Intent.CATEGORY_BROWSABLE);
                                    activityRef.startActivity(intent2);

                                } catch (Exception r12) {
                                }
                    }
                }
            }
        }

        ((MainActivity) activityRef).updateReadCounter();

        ((MainActivity) activityRef).updatePointsCounter(10);
    }

    /**
     * Orders items by getDate parsed with the RFC-822 style pattern, oldest first. A pair that
     * cannot be parsed compares as equal; a null date throws a NullPointerException out of
     * compare, and ProcessXml's catch then skips the reverse.
     */
    static class StringDateComparator implements Comparator<FeedItem> {
        final SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.US);

        @Override
        public int compare(FeedItem lhs, FeedItem rhs) {
            try {
                return dateFormat.parse(lhs.getDate()).compareTo(dateFormat.parse(rhs.getDate()));
            } catch (ParseException e) {
                return 0;
            }
        }
    }
}
