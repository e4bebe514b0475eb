/*
 * Searches a news API for articles matching a headline and fills three related-article cards plus
 * a 3D tag sphere of keywords taken from the results. The caller builds it with the views, calls
 * addContext with the MainActivity, then calls start. start checks connectivity, runs Getdata and
 * the keyword extraction on a single background thread, then posts call_ui to the main looper.
 * feedItems, tokens and tagList are shared between that background task and call_ui. The class
 * also holds an RSS parser with relative-time formatting, and read, which opens a link in the
 * in-app web view or an external browser; removeContext and remove release the held references.
 */
package com.zalrefen.media.newslink;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextPaint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.card.MaterialCardView;
import com.magicgoop.tagsphere.TagSphereView;
import com.magicgoop.tagsphere.item.TextTagItem;

import java.io.BufferedReader;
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
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Holds the dialog's views, the fetched items and the derived keywords for one related-news panel;
 * it is only usable after addContext has set activityRef, because start and read dereference it.
 */
class Related3 {
    /**
     * Replaced by Getdata on each fetch; call_ui needs at least three entries before it fills the
     * cards.
     */
    private ArrayList<FeedItem> feedItems;
    private Activity activityRef;
    private Context contextRef;
    /**
     * Last connectivity result; the background task checks it again before fetching.
     */
    private boolean net = true;
    /**
     * Set to true by each online start; the background task only works while it is true.
     */
    private boolean show = true;
    /**
     * Distinct words of seven or more characters from the first three titles, in the order they
     * were first seen.
     */
    private ArrayList<String> tokens = new ArrayList<>();
    String extract = null;
    private String title;
    private TextView related_desc, related_title,related_desc2,related_title2, related_desc3, related_title3;
    TagSphereView tags_view;
    /**
     * Nineteen tags drawn at random from tokens, handed to the sphere in call_ui.
     */
    List<TextTagItem> tagList;
    Dialog dialogView;
    private LinearLayout keywords;
    private MaterialCardView related_layout, related_layout2, related_layout3;
    /**
     * Pending connectivity check; start and removeContext cancel it through remove before
     * replacing or dropping it.
     */
    InternetCheck icheck;

    /**
     * The three card groups are positional: index 0 of feedItems fills
     * related_title/related_desc/related_layout, index 1 the second set and index 2 the third.
     */
    public Related3(Dialog dialogView, LinearLayout relatedKeywordsLinear, TagSphereView related_tags, String title,TextView related_desc,TextView related_title, MaterialCardView related_layout,TextView related_desc2,TextView related_title2,MaterialCardView related_layout2,TextView related_desc3,TextView related_title3,MaterialCardView related_layout3) {
        // title must not be null, since replaceAll is called on it straight away.
        this.title = title.replaceAll("#", "");
        this.related_desc=related_desc;
        this.tags_view=related_tags;
        keywords=relatedKeywordsLinear;
        this.dialogView=dialogView;
        this.related_title=related_title;
        this.related_layout=related_layout;

        this.related_desc2=related_desc2;
        this.related_title2=related_title2;
        this.related_layout2=related_layout2;


        this.related_desc3=related_desc3;
        this.related_title3=related_title3;
        this.related_layout3=related_layout3;
    }

    /**
     * Returns false when the lower-cased, trimmed value contains any entry of
     * ListsExpandableAdapter.explicitKeywords as a substring, and true otherwise, including for
     * null or empty input. Because this is a substring test, a keyword inside a longer word also
     * counts, and an entry that throws is skipped.
     */
    private boolean notexplicit(String value) {
        if (value == null || value.isEmpty()) {
            return true;
        } else {
            value = value.toLowerCase();
        }
        for (String topic : ListsExpandableAdapter.explicitKeywords) {
            try {
                if (value.trim().contains(topic.toLowerCase().trim())) {
                    return false;
                }
            } catch (Exception ignored) {
            }
        }
        return true;
    }

    /**
     * Clears the tag sphere and the keyword lists and drops every view and data reference; it does
     * not cancel icheck or dismiss the dialog, which removeContext does.
     */
    public void remove() {
        contextRef = null;
        if (tags_view!=null) {tags_view.clearAllTags();}
        tags_view = null;
        activityRef = null;
        feedItems = null;
        if (tokens!=null) {tokens.clear();}
        tokens = null;
        if (tagList!=null) {tagList.clear();}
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
     * Cancels any earlier connectivity check and starts a new one; activityRef must already be set
     * by addContext, as it is passed to InternetCheck and used in the callback.
     */
    public void start() {
        if (icheck != null) {
            icheck.remove();
            icheck = null;
        }
        icheck = new InternetCheck(activityRef).isInternetConnectionAvailable(NetAvailability -> {
            net = NetAvailability;
            // Offline: the shared banner is expanded with the lost-connection text only if it is
            // currently hidden, so repeated calls do not re-animate it.
            if (!net) {
                activityRef.runOnUiThread(() -> {
                    try {
                        if (((MainActivity) activityRef).binding.banner.getVisibility() == View.GONE) {
                            ((MainActivity) activityRef).binding.bannerText.setText("Internet connection lost. Link is offline");
                            ((MainActivity) activityRef).binding.bannerIcon.setImageDrawable(ContextCompat.getDrawable(activityRef, R.drawable.ic_cloud_off));
                            ViewAnimation.expand(((MainActivity) activityRef).binding.banner);
                        }
                    } catch (Exception ignored) {
                    }
                });
            } else {
                // Online: the keyword lists are emptied or created before the background task
                // refills them, so stale tags from an earlier start are not shown.
                show = true;
                if (tokens != null) {
                    tokens.clear();
                } else {
                    tokens = new ArrayList<>(0);
                }
                if (tagList != null) {
                    tagList.clear();
                } else {
                    tagList = new ArrayList<>(0);
                }
                // The handler is bound to the main looper so that call_ui, which touches views,
                // runs on the UI thread.
                final Handler handler = new Handler(Looper.getMainLooper());
                // A fresh single-thread executor per start; shutdown after execute lets this one
                // queued task finish and then ends the thread.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(() -> {
                    //Background work
                    if (net) {
                        if (show) {
                            try {
                                // Getdata fills feedItems synchronously on this background thread;
                                // the three get calls below throw if it returned fewer than three
                                // items, and that exception is caught so call_ui still runs with
                                // whatever tokens were collected.
                                Getdata();
                                // \b\w+\b picks out whole words; only those of seven or more
                                // characters are kept, for example "Markets rally" yields
                                // "Markets" and drops "rally". The contains check is
                                // case-sensitive, so "Markets" and "markets" are both kept.
                                Pattern pattern = Pattern.compile("\\b\\w+\\b");
                                Matcher matcher = pattern.matcher(feedItems.get(0).getTitle());
                                while (matcher.find()) {
                                    String word = matcher.group();
                                    if (word.length() >= 7) {
                                        if (!tokens.contains(word)) {
                                            tokens.add(word);
                                        }
                                    }
                                }

                                Matcher matcher2 = pattern.matcher(feedItems.get(1).getTitle());
                                while (matcher2.find()) {
                                    String word = matcher2.group();
                                    if (word.length() >= 7) {
                                        if (!tokens.contains(word)) {
                                            tokens.add(word);
                                        }
                                    }
                                }

                                Matcher matcher3 = pattern.matcher(feedItems.get(2).getTitle());
                                while (matcher3.find()) {
                                    String word = matcher3.group();
                                    if (word.length() >= 7) {
                                        if (!tokens.contains(word)) {
                                            tokens.add(word);
                                        }
                                    }
                                }

                                // rangeClosed(0, 18) produces 19 tags, each a random pick from
                                // tokens, so the same word can appear more than once.
                                final int size2 = tokens.size();
                                tagList = IntStream.rangeClosed(0, 18)
                                        .mapToObj(i -> {
                                            try {
                                                // With no tokens, size2 is 0 and nextInt(0) throws,
                                                // so every tag falls back to the "unavailable" text.
                                                return new TextTagItem(tokens.get(new Random().nextInt(size2)));
                                            } catch (Exception ignored) {
                                                return new TextTagItem("unavailable");
                                            }
                                        })
                                        .collect(Collectors.toList());
                            } catch (Exception ignored) {
                            }
                            // Posted even when parsing failed, so call_ui always decides whether
                            // the cards and sphere are shown or hidden.
                            handler.post(this::call_ui);//UI Thread work here
                        }
                    }
                });
                executor.shutdown();
            }
        });
    }

    /**
     * Runs on the main thread after the fetch. With at least three items it fills the three cards
     * and, if tokens is not empty, shows the tag sphere; in every other case the sphere and the
     * keywords row are hidden.
     */
    public void call_ui() {
        if (feedItems != null) {
            if (feedItems.size()>=3) {
                // The card date line shows getPubDate, which Getdata sets to the source name, not
                // to a date.
                try{        related_title.setText(feedItems.get(0).getTitle());
                    related_desc.setText(feedItems.get(0).getPubDate());
                    // The three links go into static fields of ListsExpandableAdapter, where they
                    // are read when a card is opened.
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


                } catch (Exception ignored) {
                }
            // The tag sphere is only built when at least one keyword was found; otherwise it and
            // its row are hidden.
            if (tokens != null) {
                if (tokens.size() > 0) {
                    try {
                        tags_view.clearAllTags();
                        // Text size comes from the _12sdp dimension; the "Dark" preference picks
                        // light gray, otherwise dark gray. Any failure leaves the paint with its
                        // defaults.
                        tags_view.setTextPaint(new TextPaint() {
                            {
                                try{                setAntiAlias(true);
                                    setTextSize(contextRef.getResources().getDimension(R.dimen._12sdp));

                                    SharedPreferences sharedPreferences = contextRef.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);

                                    Boolean theme = sharedPreferences.getBoolean("Dark", false);
                                    if (theme){
                                        setColor(Color.LTGRAY);
                                    }else {
                                        setColor(Color.DKGRAY);}

                                } catch (Exception ignored) {
                                }
                            }
                        });
                        // tagList holds the 19 tags built in start, and the sphere is emptied just
                        // before so that tags are not added twice.
                        tags_view.addTagList(tagList);


                        // Radius for the sphere layout.
                        tags_view.setRadius(1.39f);

                        // A tap is ignored with a notice while MainActivity's progress indicator
                        // is visible, so a new search does not start on top of a running one.
                        tags_view.setOnTagTapListener(item -> {
                            try {
                                if (((MainActivity) contextRef).binding.materialProgress.getVisibility() != View.VISIBLE) {
                                    try {
                                        // Records the current address and the tapped word in
                                        // MainActivity statics, puts the word in the search box
                                        // without submitting it, runs daily_search with it and
                                        // closes the dialog.
                                        MainActivity.related_address = ListsExpandableAdapter.maddress;
                                        MainActivity.related_title = ((TextTagItem) item).getText();
                                        ((MainActivity) contextRef).binding.search.setQuery(((TextTagItem) item).getText(), false);
                                        ((MainActivity) contextRef).daily_search(((TextTagItem) item).getText());
                                        if (dialogView != null) {
                                            dialogView.dismiss();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    ((MainActivity) contextRef).show_notification("Please cancel or wait for previous request to complete", ContextCompat.getDrawable(contextRef, R.drawable.ic_globe_5));
                                }
                            } catch (Exception ignored) {
                            }
                        });


                        // The keywords row is shown together with the sphere and hidden together
                        // with it on every failure path below.
                        tags_view.setVisibility(View.VISIBLE);
                        keywords.setVisibility(View.VISIBLE);

                    } catch (Exception ignored) {
                        try {
                            tags_view.setVisibility(View.GONE);
                            keywords.setVisibility(View.GONE);

                        } catch (Exception ignore) {
                        }
                    }
                } else {
                    try {
                        tags_view.setVisibility(View.GONE);
                        keywords.setVisibility(View.GONE);

                    } catch (Exception ignore) {
                    }
                }
            } else {
                try {
                    tags_view.setVisibility(View.GONE);
                    keywords.setVisibility(View.GONE);

                } catch (Exception ignore) {
                }
            }}else{
                // Fewer than three items: no cards are filled and the keyword sphere is hidden.
                try {
                    tags_view.setVisibility(View.GONE);
                    keywords.setVisibility(View.GONE);

                } catch (Exception ignore) {
                }
            }
        }else {
            try {
                tags_view.setVisibility(View.GONE);
                keywords.setVisibility(View.GONE);

            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Only a context whose runtime class is exactly MainActivity is accepted; for any other
     * context, subclasses included, activityRef and contextRef stay null.
     */
    public void addContext(Context context) {
        if (context.getClass().equals(MainActivity.class)) {
            contextRef = context;
            activityRef = (MainActivity) context;
            // The space view is shown unless MainActivity.locked is set.
            activityRef.runOnUiThread(() -> {
                if (!MainActivity.locked) {
                    try {
                        ((MainActivity) activityRef).binding.space.setVisibility(View.VISIBLE);
                    } catch (Exception ignored) {
                    }
                }
            });
        }
    }

    /**
     * Cancels the pending connectivity check and dismisses the dialog before dropping the
     * references; tags_view and the cards are left for remove to clear.
     */
    public void removeContext() {
        if (icheck != null) {
            icheck.remove();
            icheck = null;
        }
        contextRef = null;
        activityRef = null;
        keywords = null;
        if (dialogView != null) {
            dialogView.dismiss();
        }
        dialogView = null;
    }

    /**
     * Parses an RSS document into at most five FeedItems, then marks section headers and sorts
     * newest first. It expects the channel to be the first child of the root element; a null
     * document leaves feedItems unchanged.
     */
    private void ProcessXml(Document data) {
        if (data != null) {
            feedItems = new ArrayList<FeedItem>();
            Element root = data.getDocumentElement();
            Node channel = root.getChildNodes().item(0);

            NodeList items = channel.getChildNodes();
            // The size check after each child stops the loop once five items have been added.
            for (int i = 0; i < items.getLength(); i++) {
                Node cureentchild = items.item(i);
                if (cureentchild.getNodeName().equalsIgnoreCase("item")) {
                    FeedItem item = new FeedItem();
                    NodeList itemchilds = cureentchild.getChildNodes();
                    for (int j = 0; j < itemchilds.getLength(); j++) {
                        Node current = itemchilds.item(j);
                        if (current.getNodeName().equalsIgnoreCase("title")) {
                            // Drops " - " and everything after it, so "Storm hits coast - Daily
                            // Paper" becomes "Storm hits coast".
                            item.setTitle(current.getTextContent().replaceAll(" - .*", "").replaceAll(" - ", ""));
                        } else if (current.getNodeName().equalsIgnoreCase("description")) {
                            try {
                                // HTML is turned into plain text and any run of two or more
                                // whitespace characters becomes ". ".
                                item.setDescription(Html.fromHtml(current.getTextContent(), Html.FROM_HTML_MODE_LEGACY).toString().replaceAll("\\s{2,}", ". ").trim());
                            } catch (Exception ignored) {
                            }
                        } else if (current.getNodeName().equalsIgnoreCase("pubDate")) {
                            try {
                                item.setPubDate(current.getTextContent());
                                item.setDate(current.getTextContent());
                                // pubDate is kept raw in both pubDate and date;
                                // StringDateComparator later parses date with this same pattern. A
                                // failed parse, or a null from getTimeAgo, throws here and leaves
                                // elapsed unset.
                                SimpleDateFormat sdf = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.US);
                                String timeAgo = getTimeAgo(sdf.parse(current.getTextContent()), contextRef);
                                // Shortens the phrase from getTimeAgo by swapping unit words for
                                // short unit letters and removing qualifiers, "ago" and the letter
                                // "a". The checks below put "1" back in front of a bare unit
                                // letter left over from phrases such as "an hour", and "On thisd"
                                // becomes empty.
                                timeAgo = timeAgo.replaceAll("second", "s").replaceAll("seconds", "s").replaceAll("minute", "m").replaceAll("minutes", "min").replaceAll("hour", "h").replaceAll("hours", "h").replaceAll("day", "d").replaceAll("days",
                                        "d").replaceAll("month", "mo").replaceAll("months", "mo").replaceAll("year", "y").replaceAll("years", "y").replaceAll("less than a", "").replaceAll("about", "").replaceAll("over", "").replaceAll("almost", "").replaceAll("ago", "").replaceAll("a", "").replaceAll("an", "").replaceAll(" ds", "d").replaceAll(" n h", "h").trim().replaceAll(" hs", "h").replaceAll(" mo", "mo").replaceAll(" ys", "y").replaceAll(" dy", "d").replaceAll(" dys", "d").replaceAll(" d", "d").replaceAll(" m", "m").replaceAll(" ys", "y").replaceAll("mos", "mo").replace("ms", "m").trim();
                                if (timeAgo.equals("h")) {
                                    timeAgo = "1h";
                                }
                                if (timeAgo.equals("y")) {
                                    timeAgo = "1y";
                                }
                                if (timeAgo.equals("m")) {
                                    timeAgo = "1m";
                                }
                                if (timeAgo.equals("mo")) {
                                    timeAgo = "1mo";
                                }
                                if (timeAgo.equals("ms")) {
                                    timeAgo = "1m";
                                }
                                if (timeAgo.equals("s")) {
                                    timeAgo = "1s";
                                }
                                if (timeAgo.equals("On thisd")) {
                                    timeAgo = "";
                                }
                                item.setElapsed(timeAgo);
                            } catch (Exception ignored) {
                            }
                        } else if (current.getNodeName().equalsIgnoreCase("source")) {
                            try {
                                // Each new source name is added once to the shared
                                // MainActivity.source_outlets list.
                                if (!MainActivity.source_outlets.contains(current.getTextContent())) {
                                    MainActivity.source_outlets.add(current.getTextContent());
                                }
                                // pubDate is overwritten with the source name, so the card date
                                // line shows the outlet; the image is the text of the element's
                                // first attribute.
                                item.setPubDate(current.getTextContent());
                                item.setImage(current.getAttributes().item(0).getTextContent());
                                item.setFeedTitle(current.getTextContent());
                            } catch (Exception ignored) {
                            }
                        } else if (current.getNodeName().equalsIgnoreCase("link")) {
                            try {
                                // The link is not stored as given; Getimage rebuilds it and yields
                                // "empty" when that fails.
                                item.setLink(Getimage(current.getTextContent()));
                            } catch (Exception ignored) {
                            }
                        } else if (current.getNodeName().equalsIgnoreCase("source:content")) {
                            try {

                                // The thumbnail is taken from the first attribute of
                                // source:content.
                                item.setThumbnailUrl(current.getAttributes().item(0).getTextContent());
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    // "empty" marks a missing thumbnail so that later code never sees null.
                    if (item.getThumbnailUrl() == null) {
                        item.setThumbnailUrl("empty");
                    }
                    // Titles that match an explicit keyword are flagged with "X" in teleTime.
                    if (notexplicit(item.getTitle()) == false) {
                        item.setTeleTime("X");
                    }
                    feedItems.add(item);
                }
                if (feedItems.size() > 4) {
                    break;
                }
            }
            // Headers are marked in feed order, before sorting: the first item with each distinct
            // elapsed text is a header and later items with the same text are not.
            if (feedItems.size() > 0) {
                ArrayList<CharSequence> headers = new ArrayList<>();
                for (int i = 0; i < feedItems.size(); i++) {
                    if (!headers.contains(feedItems.get(i).elapsed)) {
                        headers.add(feedItems.get(i).elapsed);
                        feedItems.get(i).setHeader(true);//isSectionHeader
                    } else {
                        feedItems.get(i).setHeader(false);
                    }
                }
                // Ascending date order reversed gives newest first; an exception here leaves the
                // list in feed order.
                try {
                    feedItems.sort(new StringDateComparator());
                    Collections.reverse(feedItems);
                } catch (Exception ignore) {
                }
            }
        }
    }

    /**
     * Rebuilds an article address from a news.google.com RSS link. It cuts the last five
     * characters, removes the articles prefix, URL-safe Base64-decodes the rest, trims everything
     * from an .html, .htm or .php ending on, removes everything up to the last "http", then adds
     * "http" back and cuts four more characters. Any failure, including bad Base64, returns
     * "empty".
     */
    private String Getimage(String link) {
        String imagelink;
        try {
            String fetch = link;
            fetch = removeLastChars(fetch, 5);
            byte[] decodeBytes = Base64.getUrlDecoder().decode(fetch.replaceAll("https://news.google.com/rss/articles/", ""));
            imagelink = new String(decodeBytes);
            // The dots in these patterns are regex wildcards, and .+http is greedy, so only the
            // part from the last "http" onward survives.
            imagelink = imagelink.replaceAll(".html.*$", "").replaceAll(".htm.*$", "").replaceAll(".php.*$", "").replaceAll(".+http", "");
            imagelink = "http" + removeLastChars(imagelink, 4);
        } catch (Exception err) {
            imagelink = "empty";
        }
        return imagelink;
    }


    /**
     * Throws when chars exceeds the length; for example ("abcdef", 5) gives "a".
     */
    public static String removeLastChars(String str, int chars) {
        return str.substring(0, str.length() - chars);
    }

    /**
     * Scratch state for getTimeAgo and getTimeDistanceInMinutes, which pass intermediate values
     * through these fields instead of locals.
     */
    Date curDate;
    Calendar calendar;
    long time;
    long now;
    long timeDistance;
    String timeAgo;
    int minutesDistance;
    String data2;

    private Date currentDate() {
        calendar = Calendar.getInstance();
        return calendar.getTime();
    }

    /**
     * Turns a past date into a phrase built from string resources plus the suffix resource. It
     * returns null for a null date, a future time or a non-positive epoch time.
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
        // Buckets by whole minutes: 0, 1, 2 to 44, 45 to 89 (an hour), 90 to 1439 hours, 1440 to
        // 2519 one day, up to 43199 days, then months, one year, over a year, almost two years,
        // and about N years.
        minutesDistance = getTimeDistanceInMinutes(time);
        if (minutesDistance == 0) {
            timeAgo = ctx.getResources().getString(R.string.date_util_term_less) + " " + ctx.getResources().getString(R.string.date_util_term_a) + " " + ctx.getResources().getString(R.string.date_util_unit_minute);
        } else if (minutesDistance == 1) {
            timeAgo = "1 " + ctx.getResources().getString(R.string.date_util_unit_minute);
        } else if (minutesDistance >= 2 && minutesDistance <= 44) {
            timeAgo = minutesDistance + " " + ctx.getResources().getString(R.string.date_util_unit_minutes);
        } else if (minutesDistance >= 45 && minutesDistance <= 89) {
            timeAgo = " " + ctx.getResources().getString(R.string.date_util_term_an) + " " + ctx.getResources().getString(R.string.date_util_unit_hour);
        } else if (minutesDistance >= 90 && minutesDistance <= 1439) {
            // Integer division happens before Math.round, so the count is truncated: 150 minutes
            // gives 150 / 60 = 2 hours.
            timeAgo = " " + (Math.round(minutesDistance / 60)) + " "
                    + ctx.getResources().getString(R.string.date_util_unit_hours);
        } else if (minutesDistance >= 1440 && minutesDistance <= 2519) {
            timeAgo = "1 " + ctx.getResources().getString(R.string.date_util_unit_day);
        } else if (minutesDistance >= 2520 && minutesDistance <= 43199) {
            // For example 3000 minutes gives 3000 / 1440 = 2 days.
            timeAgo = (Math.round(minutesDistance / 1440)) + " "
                    + ctx.getResources().getString(R.string.date_util_unit_days);
        } else if (minutesDistance >= 43200 && minutesDistance <= 86399) {
            timeAgo = " " + ctx.getResources().getString(R.string.date_util_term_a) + " " + ctx.getResources().getString(R.string.date_util_unit_month);
        } else if (minutesDistance >= 86400 && minutesDistance <= 525599) {
            // For example 100000 minutes gives 100000 / 43200 = 2 months.
            timeAgo = (Math.round(minutesDistance / 43200)) + " "
                    + ctx.getResources().getString(R.string.date_util_unit_months);
        } else if (minutesDistance >= 525600 && minutesDistance <= 655199) {
            timeAgo = " " + ctx.getResources().getString(R.string.date_util_term_a) + " " + ctx.getResources().getString(R.string.date_util_unit_year);
        } else if (minutesDistance >= 655200 && minutesDistance <= 914399) {
            timeAgo = ctx.getResources().getString(R.string.date_util_prefix_over) + " "
                    + ctx.getResources().getString(R.string.date_util_term_a) + " " + ctx.getResources().getString(R.string.date_util_unit_year);
        } else if (minutesDistance >= 914400 && minutesDistance <= 1051199) {
            timeAgo = ctx.getResources().getString(R.string.date_util_prefix_almost) + " 2 "
                    + ctx.getResources().getString(R.string.date_util_unit_years);
        } else {
            // For example 1200000 minutes gives 1200000 / 525600 = 2 years.
            timeAgo = ctx.getResources().getString(R.string.date_util_prefix_about) + " "
                    + (Math.round(minutesDistance / 525600)) + " "
                    + ctx.getResources().getString(R.string.date_util_unit_years);
        }
        // The suffix resource is joined with a space, and curDate and calendar are cleared before
        // returning.
        data2 = ctx.getResources().getString(R.string.date_util_suffix);
        curDate = null;
        calendar = null;
        return timeAgo + " " + data2;
    }

    /**
     * Absolute distance in whole minutes, truncated: 150000 ms is 150 s, which is 2 minutes.
     */
    private int getTimeDistanceInMinutes(long time) {
        timeDistance = currentDate().getTime() - time;
        return Math.round((Math.abs(timeDistance) / 1000) / 60);
    }

    /**
     * Fetches up to 48 English articles from the last four weeks whose text matches title, maps
     * each one to a FeedItem, sorts the list and marks section headers. It blocks on the network
     * and must run off the main thread; on any failure feedItems keeps whatever was added before
     * the failure.
     */
    private void Getdata() {
        feedItems = new ArrayList<FeedItem>();
        HttpURLConnection urlConnection = null;
        Fish encrypt = new Fish();
        // The token comes from Fish.decrypt applied to the stored string and Config.nap, and is
        // sent as api_token.
        String api = encrypt.decrypt("1h6VIQLO5Rt7wiZH4y7p/zrVaupsfmnXw6/mU9CQrELFEwcBtQ+IRecZjVtwFGQK", Config.nap);
        LocalDate currentDate = LocalDate.now();
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

        String todayString = currentDate.format(formatter);
        // The cutoff is four weeks before today, formatted as yyyy-MM-dd for published_after.
        LocalDate oneMonthAgo = currentDate.minusWeeks(4);
        String oneMonthAgoString = oneMonthAgo.format(formatter);

        // title is encoded into the query, so every word of it is searched. '#' was removed from it
        // in the constructor.
        String apilink = "https://api.thenewsapi.com/v1/news/all?api_token=" + api + "&language=en&limit=48&search=" + Uri.encode(title) + "&published_after=" + oneMonthAgoString;
        try {
            URL url = new URL(apilink);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0");
            // Connect and read each time out after seven seconds; a timeout lands in the catch and
            // leaves feedItems empty.
            urlConnection.setConnectTimeout(7000);
            urlConnection.setReadTimeout(7000);
            urlConnection.setRequestProperty("connection", "close");
            // Only a 200 response is parsed; any other status leaves feedItems empty.
            if (urlConnection.getResponseCode() == 200) {
                try (InputStream in = urlConnection.getInputStream();
                     BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"))) {
                    StringBuilder result = new StringBuilder();
                    String line = "";
                    while ((line = reader.readLine()) != null) {
                        result.append(line).append("\n");
                    }
                    // The body must be an object with a "data" array. getString throws on a
                    // missing key, which ends the loop for every remaining article.
                    JSONObject obj = new JSONObject(result.toString());
                    JSONArray articlesArray = obj.getJSONArray("data");
                    for (int i = 0; i < articlesArray.length(); i++) {
                        FeedItem item = new FeedItem();
                        JSONObject articleObject = articlesArray.getJSONObject(i);
                        // uuid is read but not used afterwards.
                        String uuid = articleObject.getString("uuid");
                        String title = articleObject.getString("title");
                        String description = articleObject.getString("description");
                        String imageUrl = articleObject.getString("image_url");
                        String publishedAt = articleObject.getString("published_at");
                        String source = articleObject.getString("source");
                        String urlLink = articleObject.getString("url");

                        if (urlLink != null) {
                            item.setLink(urlLink);
                        }
                        if (title != null) {
                            item.setTitle(title);
                        }
                        // Titles that match an explicit keyword are flagged with "X" in teleTime,
                        // as in ProcessXml.
                        if (notexplicit(item.getTitle()) == false) {
                            item.setTeleTime("X");
                        }
                        String desc = articleObject.getString("description");
                        if (desc != null) {
                            item.setDescription(desc);
                        }

                        if (imageUrl != null) {
                            item.setThumbnailUrl(imageUrl);
                        }

                        if (publishedAt != null) {
                            // elapsed is the relative-time text from Related.formatTimeAgo, while
                            // the raw timestamp is kept in username.
                            item.setElapsed(Related.formatTimeAgo(publishedAt));
                            item.setUsername(publishedAt);
                        }
                        if (source != null) {
                            // Each new source is added once to the shared
                            // MainActivity.source_outlets list, and it also becomes pubDate and
                            // image, so the card date line shows the outlet.
                            if (!MainActivity.source_outlets.contains(source)) {
                                MainActivity.source_outlets.add(source);
                            }
                            item.setPubDate(source);
                            item.setImage(source);
                        }
                        feedItems.add(item);
                    }
                    // Sorted with NewsSearch.StringDateComparator4 and then reversed, so the order
                    // is the reverse of that comparator's.
                    feedItems.sort(new NewsSearch.StringDateComparator4());
                    Collections.reverse(feedItems);
                }
                // Unlike ProcessXml, headers here are marked after sorting: the first item with
                // each distinct elapsed text starts a section.
                if (feedItems.size() > 0) {
                    ArrayList<CharSequence> headers = new ArrayList<>();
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
        } catch (final Exception ignored) {
        } finally {
            urlConnection.disconnect();
        }
    }

    public void read(String address) {
        if (!activityRef.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("wonread", false)) {
            SharedPreferences.Editor editor = activityRef.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).edit();
            editor.putBoolean("wonread", true);
            editor.apply();
            ((MainActivity) activityRef).show_notification("Achievement unlocked", ContextCompat.getDrawable(activityRef, R.drawable.badge));
        }
        // When local browsing is enabled, the web tab is selected, the list and search views are
        // hidden and the page loads in the in-app web view.
        if (MainActivity.localBrowseEnabled()) {
            try {
                ((MainActivity) activityRef).binding.tabs.setScrollPosition(1, 0f, true);
                // Kept in step with the tab selected above.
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

                ((MainActivity) activityRef).binding.web.loadUrl("https://" + address);
                ((MainActivity) activityRef).binding.web.setVisibility(View.VISIBLE);
            } catch (Exception ignored) {
            }
        } else {
            // External browsing tries Chrome first, then any app that handles the intent, then a
            // BROWSABLE text/html intent; if all three fail, nothing opens and no error is shown.
            Intent intent = null;
            try {
                Uri uri = Uri.parse("https://" + address);
                intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setPackage("com.android.chrome");
            } catch (Exception ignored) {
            }
            if (intent != null) {
                try {
                    activityRef.startActivity(intent);
                } catch (Exception e) {
                    try {
                        // Clearing the package lets the system choose any app that can view the
                        // URL.
                        Objects.requireNonNull(intent).setPackage(null);
                        activityRef.startActivity(intent);
                    } catch (Exception ex) {
                        try {
                            Uri url = Uri.parse("https://" + address);
                            Intent browser = new Intent(Intent.ACTION_VIEW);
                            browser.setDataAndType(url, "text/html");
                            browser.addCategory(Intent.CATEGORY_BROWSABLE);
                            activityRef.startActivity(browser);
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        }
        ((MainActivity) activityRef).updateReadCounter();
        ((MainActivity) activityRef).updatePointsCounter(10);
    }

    /**
     * Orders FeedItems by their date string parsed as an RFC 822 style date in Locale.US, oldest
     * first.
     */
    static class StringDateComparator implements Comparator<FeedItem> {
        final SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.US);

        @Override
        public int compare(FeedItem lhs, FeedItem rhs) {
            try {
                // Both dates are parsed on each comparison; any exception other than
                // ParseException, such as a null date, propagates to the sort call.
                return dateFormat.parse(lhs.getDate()).compareTo(dateFormat.parse(rhs.getDate()));
            } catch (ParseException e) {
                // A date that cannot be parsed makes the pair compare as equal.
                return 0;
            }
        }
    }
}
