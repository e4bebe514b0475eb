package com.zalrefen.media.newslink;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.jsoup.Jsoup;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;


public class ReelsFragment extends Fragment {

    private View view;
    private ArrayList<FeedItem> alerts;
    Handler overlay_handler;
static String video_callback = "";
/**
 * Rebuilds alerts from an RSS document; a null document leaves the previous list untouched. Each
 * field is parsed in its own try block, so a bad field stays unset while the item is still added.
 */
public  void LocalXml(Document doc) {
        if (doc != null) {

            if (alerts != null)
                alerts.clear();
            else
                alerts = new ArrayList<>();
            // Items are read only from the first child of the root element; item tags at any other
            // level are skipped.
            NodeList l = doc.getDocumentElement().getChildNodes();
            NodeList n = l.item(0).getChildNodes();
            // For each item of the RSS
            for (int i = 0; i < n.getLength(); i++) {

                Node nodeItem = n.item(i);

                if (nodeItem.getNodeName().equalsIgnoreCase("item")) {

                    FeedItem item = new FeedItem();

                    NodeList nodeListItemChildren = nodeItem.getChildNodes();

                    for (int j = 0; j < nodeListItemChildren.getLength(); j++) {

                        Node nodeItemChild = nodeListItemChildren.item(j);

                        if (nodeItemChild.getNodeName().equalsIgnoreCase("title")) {
                            try {
                                String tr = nodeItemChild.getTextContent();
                                // Jsoup strips tags and decodes standard entities. The
                                // replacements below catch entity text that survives that step.
                                String t = Jsoup.parse(tr).text();
                                t = t.replaceAll("- ", "");
                                t = t.replaceAll("&#8230;", "...");
                                t = t.replaceAll("&#8216;", "‘");
                                t = t.replaceAll("&#8217;", "’");
                                t = t.replaceAll("&#8220;", "“");
                                t = t.replaceAll("&#8221;", "”");
                                t = t.replaceAll("&#039;", "'");
                                t = t.replaceAll("&quot;", "\"");
                                // This must stay after the "&quot;" line so a full entity becomes
                                // one quote. It only catches leftovers whose ampersand is already
                                // gone.
                                t = t.replaceAll("quot;", "\"");
                                t = t.replaceAll("&#187;", "»");
                                t = t.replaceAll("&#038;", "&");
                                t = t.replaceAll("&#8211;", "–");
                                t = t.replaceAll("&#8217;", "’");
                                item.setTitle(Html.fromHtml(t, 0).toString());
                            } catch (Exception e) {

                            }
                        }
                        if (nodeItemChild.getNodeName().equalsIgnoreCase("description")) {
                            try {
                                String desc =  nodeItemChild.getTextContent();

                                String converted = Html.fromHtml(desc,0).toString();
                                // Runs of two or more whitespace characters become a sentence
                                // break, so "Line one\n\nLine two" reads "Line one. Line two".
                                converted = converted.replaceAll("\\s{2,}", ". ").trim();
                                converted = converted.replaceAll("&#39;", "'");
                                converted = converted.replaceAll("&#38;", "&");
                                converted = converted.replaceAll("&#34;", "\"");
                                converted = converted.replaceAll("- ", "");
                                converted = converted.replaceAll("&#8230;", "...");
                                converted = converted.replaceAll("&#8216;", "‘");
                                converted = converted.replaceAll("&#8217;", "’");
                                converted = converted.replaceAll("&#8220;", "“");
                                converted = converted.replaceAll("&#8221;", "”");
                                converted = converted.replaceAll("&#039;", "'");
                                converted = converted.replaceAll("&quot;", "\"");
                                converted = converted.replaceAll("quot;", "\"");
                                converted = converted.replaceAll("&#187;", "»");
                                converted = converted.replaceAll("&#038;", "&");
                                converted = converted.replaceAll("&#8211;", "–");
                                converted = converted.replaceAll("&#8217;", "’");

                                item.setDescription(converted);
                            } catch (Exception e) {

                            }
                        }

                        if (nodeItemChild.getNodeName().equalsIgnoreCase("pubDate")) {
                            try {
                                item.setPubDate(nodeItemChild.getTextContent());
                                item.setDate(nodeItemChild.getTextContent());
                                // Locale.US keeps English day and month names parseable whatever
                                // the device language is.
                                SimpleDateFormat dtnw = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.US);
                                Date d = dtnw.parse(nodeItemChild.getTextContent());

                                // Requires view to be attached to a MainActivity. Otherwise the
                                // cast throws and only the elapsed label is lost.
                                final String no_word = ((MainActivity) view.getContext()).getTimeAgo(d,view.getContext());
                                // Order matters here. The singular form runs first, so "5 days
                                // ago" becomes "5 ds ago", then "5 ds ", and finally "5d" after
                                // the collapsing step.
                                String date = no_word.replaceAll("second", "s");
                                date = date.replaceAll("seconds", "s");
                                date = date.replaceAll("minute", "m");
                                date = date.replaceAll("minutes", "min");
                                date = date.replaceAll("hour", "h");
                                date = date.replaceAll("hours", "h");
                                date = date.replaceAll("day", "d");
                                date = date.replaceAll("days", "d");
                                date = date.replaceAll("month", "mo");
                                date = date.replaceAll("months", "mo");
                                date = date.replaceAll("year", "y");
                                date = date.replaceAll("years", "y");
                                date = date.replaceAll("less than a", "");
                                date = date.replaceAll("about", "");
                                date = date.replaceAll("over", "");
                                date = date.replaceAll("almost", "");
                                date = date.replaceAll("ago", "");
                                // Every word containing "a" (day, year, about, almost, ago) must
                                // be replaced above this line, or this bare "a" removal would
                                // break it apart.
                                date = date.replaceAll("a", "");
                                date = date.replaceAll("an", "");

                                // Collapse the leftover spacing into compact forms like "5d" or "3h"
                                date = date.replaceAll(" ds","d");
                                // "about an hour ago" reaches this point as " n h " and becomes
                                // "h", which is later turned into "1h".
                                date = date.replaceAll(" n h","h");
                                date = date.trim().replaceAll(" hs","h");
                                date = date.replaceAll(" mo","mo");
                                date = date.replaceAll(" ys","y");
                                date = date.replaceAll(" dy","d");
                                date = date.replaceAll(" dys","d");
                                date = date.replaceAll(" d","d");
                                date = date.replaceAll(" m","m");
                                date = date.replaceAll(" ys","y");
                                date = date.replaceAll("mos","mo");
                                // This literal replace turns "5ms" (from "5 minutes ago") into
                                // "5m".
                                date = date.replace("ms","m");

                                date = date.trim();


                                // A lone unit means the phrase had no number, such as "an hour",
                                // so it stands for one.
                                if(date.equals("h"))
                                    date = "1h";
                                if(date.equals("y"))
                                    date = "1y";
                                if(date.equals("m"))
                                    date = "1m";
                                if(date.equals("mo"))
                                    date = "1mo";
                                if(date.equals("ms"))
                                    date = "1m";
                                if(date.equals("s"))
                                    date = "1s";
                                // "On this day" collapses to "On thisd" above, and it is shown as
                                // no elapsed label.
                                if(date.equals("On thisd"))
                                    date = "";


                                item.setElapsed(date);

                            } catch (Exception e) {
                            }
                        }

                        if (nodeItemChild.getNodeName().equalsIgnoreCase("source")) {

                            try {
                                // This overwrites the pubDate from the pubDate tag whenever source
                                // comes later in the item.
                                item.setPubDate(nodeItemChild.getTextContent());
                                // Only the first attribute is used, whatever its name.
                                item.setImage(nodeItemChild.getAttributes().item(0).getTextContent());

                            } catch (Exception e) {
                            }

                        }

                        if (nodeItemChild.getNodeName().equalsIgnoreCase("link")) {

                            try {
                                item.setLink(nodeItemChild.getTextContent());

                            } catch (Exception e) {
                            }

                        }

                        if (nodeItemChild.getNodeName().equalsIgnoreCase("source:content")) {

                            try {
                                item.setThumbnailUrl(nodeItemChild.getAttributes().item(0).getTextContent());

                            } catch (Exception e) {
                            }

                        }

                    }

                    // "empty" marks items without a source:content thumbnail.
                    if (item.getThumbnailUrl() == null)
                        item.setThumbnailUrl("empty");

                    alerts.add(item);

                }

            }


        }
    }

/**
 * Needs both the app's signed-in flag and a Firebase user. The uid is part of the path
 * people/<uid>/xp/read.
 */
public void updateReadCounter() {
        if (((MainActivity) view.getContext()).isSignedIn() && FirebaseAuth.getInstance().getCurrentUser() != null) {
            try {
                DatabaseReference newPostRef = FirebaseDatabase.getInstance().getReference().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("xp").child("read");
                newPostRef.runTransaction(new MyHandle());
            } catch (NullPointerException ignored) {

            }
        }
    }

    mMessageReceiver mMessageReceiver;

/**
 * This is static so it holds no fragment reference. After remove() clears view, onReceive hits a
 * caught NullPointerException and does nothing.
 */
private static class mMessageReceiver extends BroadcastReceiver {
        View view;

        public void remove() {
            view = null;
        }

        public mMessageReceiver(View view) {
            this.view = view;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getExtras() != null) {
                final Bundle extras = intent.getExtras();
                if (extras != null) {

                    if (extras.getString("url") != null) {
                        try {
                            video_callback = extras.getString("url");
                            view.findViewById(R.id.reel_refresh2).performClick();
                        } catch (Exception ignored) {
                        }
                    }
                    // When both extras are present, both buttons are clicked, and video_callback
                    // is left holding url2. The field is static, so every instance shares it.
                    if (extras.getString("url2") != null) {
                        try {
                            video_callback = extras.getString("url2");
                            view.findViewById(R.id.reel_refresh).performClick();
                        } catch (Exception ignored) {

                        }
                    }
                }

            }
        }
    }

    private void load_overlay() {
        try {
            ((LottieAnimationView) view.findViewById(R.id.overlay_background)).playAnimation();
            view.findViewById(R.id.overlay_background).setVisibility(View.VISIBLE);

            // Dropping the pending hide means a repeated call restarts the full 4700 ms window
            // instead of being hidden early by the earlier timer.
            if (overlay_handler != null) {
                overlay_handler.removeCallbacksAndMessages(null);
                overlay_handler = null;
            }


            overlay_handler = new Handler(Looper.getMainLooper());
            overlay_handler.postDelayed(() -> {
                try {
                    ((LottieAnimationView) view.findViewById(R.id.overlay_background)).cancelAnimation();
                    ((LottieAnimationView) view.findViewById(R.id.overlay_background)).clearAnimation();
                    ((LottieAnimationView) view.findViewById(R.id.overlay_background)).removeAllAnimatorListeners();
                    ((LottieAnimationView) view.findViewById(R.id.overlay_background)).setVisibility(View.GONE);
                } catch (Exception ignored) {

                }
            }, 4700);

        } catch (Exception ignored) {

        }

    }


        /**
         * Increments an integer counter. Firebase may rerun doTransaction, first with a local null
         * value, so a missing node starts at 1.
         */
        private static class MyHandle implements Transaction.Handler {

        @NonNull
        @Override
        public Transaction.Result doTransaction(@NonNull MutableData mutableData) {
            Object value = mutableData.getValue();
            try {
                if (value != null) {
                    // A value that can't be read as Integer is left unchanged in this pass, and
                    // the transaction still reports success.
                    int score = mutableData.getValue(Integer.class);
                    mutableData.setValue(score + 1);
                } else {
                    mutableData.setValue(1);
                }
            } catch (Exception ignored) { }


            return Transaction.success(mutableData);
        }

        @Override
        public void onComplete(@Nullable DatabaseError databaseError, boolean b, @Nullable DataSnapshot dataSnapshot) {
        }
    }


    /**
     * Reads the like count without changing it and only mirrors it onto the button.
     */
    private record MyHandler(Button like_value) implements Transaction.Handler {

        @NonNull
        @Override
        public Transaction.Result doTransaction(@NonNull MutableData mutableData) {

            if (mutableData.getValue() != null) {
                try {
                    // The UI update is posted to the main looper because doTransaction is not
                    // guaranteed to run on the main thread. Counts of zero or below show "0".
                    new Handler(Looper.getMainLooper()).post(() -> {
                        int score = mutableData.getValue(Integer.class);
                        try {
                            if (score > 0)
                                like_value.setText("" + ReelsFragment.numberCalculation(mutableData.getValue(Integer.class)));
                            else
                                like_value.setText("0");
                        } catch (NullPointerException ignored) { }
                    });
                } catch (NullPointerException ignored) { }
            } else {
                new Handler(Looper.getMainLooper()).post(() -> {
                    try {
                        like_value.setText("0");
                    } catch (NullPointerException ignored) { }
                });
            }

            // The data is returned unchanged, so the commit writes back the same value.
            return Transaction.success(mutableData);
        }

        @Override
        public void onComplete(@Nullable DatabaseError databaseError, boolean b, @Nullable DataSnapshot dataSnapshot) {
        }
    }
}
