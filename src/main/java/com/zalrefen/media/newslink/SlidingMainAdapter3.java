/*
 * Feeds a RecyclerView from a list of labels, which is shuffled in place when the adapter is built
 * and on each update(). Binding a row sets its text at once and hands a Wikipedia summary lookup
 * for the label to a fresh single-thread executor. A thumbnail URL found in the response is loaded
 * through Glide on the main thread; when none is found, a round one-letter tile is shown instead.
 * The row's itemView tag holds its current label, and each asynchronous step checks it so results
 * for a recycled row are dropped. Tapping a row broadcasts a "videocallback" intent with the label
 * and plays a wobble animation. The class also has an unencoded summary fetch, an extract parser
 * and a bottom-sheet dialog.
 */
package com.zalrefen.media.newslink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalrefen.media.newslink.TextDrawable.library.src.main.java.com.amulyakhare.textdrawable.TextDrawable;
import com.zalrefen.media.newslink.TextDrawable.library.src.main.java.com.amulyakhare.textdrawable.util.ColorGenerator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;

public class SlidingMainAdapter3 extends RecyclerView.Adapter<SlidingMainAdapter3.ViewHolder> {
    /**
     * Holds the Activity passed to the constructor; it is used as Glide's context and cast to
     * MainActivity for its fonts.
     */
    private Context mactivity;
    private BottomSheetDialog dialog;
    /**
     * Static and the caller's own list, so shuffles reorder the caller's data and every instance
     * sees the same labels.
     */
    private static ArrayList<String> mLabels;
    private LayoutInflater mInflater;
    private String extract = null;
    /**
     * The executor created by the most recent bind.
     */
    ExecutorService execute;

    /**
     * shutdownNow interrupts the latest bind's lookup if it is still running. Afterwards
     * getItemCount throws, because mLabels is null, so the adapter must not be used again.
     */
    public void remove() {
        mactivity = null;
        mInflater = null;
        mLabels = null;
        if (execute != null) {
            try {
                execute.shutdownNow();
            } catch (Exception ignored) {

            }
            execute = null;
        }
    }

    /**
     * Reshuffles the shared list in place and redraws every row; after remove() it does nothing.
     */
    public void update() {
        if (mLabels != null) {
            Collections.shuffle(mLabels);
            notifyDataSetChanged();
        }


    }

    // data is passed into the constructor
    SlidingMainAdapter3(ArrayList<String> labels, Activity activity) {
        // Shuffles the caller's list itself before storing the reference.
        Collections.shuffle(labels);
        this.mLabels = labels;
        this.mactivity = activity;

    }

    // inflates the row layout from xml when needed
    @Override
    public SlidingMainAdapter3.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mInflater = LayoutInflater.from(parent.getContext());
        parent.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        View view = mInflater.inflate(R.layout.sliding_item_reel, parent, false);
        return new SlidingMainAdapter3.ViewHolder(view);

    }

    private static String ProcessJson2(String json) {
        if (json != null) {
            try {
                final Pattern pattern = Pattern.compile("thumbnail\":\\{\"source\":\".*");
                final Matcher matcher = pattern.matcher(json);
                String match = "";
                while (matcher.find()) {
                    match = matcher.group();
                }
                if (!match.isEmpty()) {
                    match = match.replaceAll("\",.*$", "").replaceAll("thumbnail\":\\{\"source\":\"", "");
                } else {
                    match = null;
                }
                return match;
            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(@NonNull final SlidingMainAdapter3.ViewHolder holder, final int position) {
        // A null label makes a hidden, zero-size row. Labels must be non-empty, because
        // substring(0, 1) throws on an empty string.
        if (mLabels.get(position) != null) {
            String initial = mLabels.get(position).substring(0, 1);
            final String label = mLabels.get(position);
            // Marks which label the holder now shows; the background task and the Glide callback
            // compare against it before touching the views.
            holder.itemView.setTag(label);

            // Each bind lets the previous bind's lookup finish, whichever row that lookup was for.
            if (execute != null) {
                execute.shutdown();
                execute = null;
            }
            // Each bind gets its own thread, so lookups for different rows can run at the same
            // time.
            execute = Executors.newSingleThreadExecutor();
            execute.execute(() -> {

                // The network lookup runs on the executor thread, off the main thread as Android
                // requires. It uses the label captured at bind time.
                String image_buffer = ProcessJson2(GetWikiData2(label));
                if (image_buffer != null) {
                    // If the holder was rebound, for example from "Paris" to "Rome", before the
                    // Paris lookup returned, the tag no longer matches and the result is dropped.
                    new Handler(Looper.getMainLooper()).post(() -> { if (!label.equals(holder.itemView.getTag())) return; holder.myView.setBackgroundResource(0);
                    try {
                        // Any exception while starting the load is swallowed, leaving the previous
                        // image in place.
                        Glide.with(mactivity).asBitmap().load(image_buffer)
                                .fitCenter().skipMemoryCache(true).apply(RequestOptions.circleCropTransform()).format(DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.DATA).into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                            }

                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                try {
                                    // The tag is checked again because no Glide request is cleared
                                    // on rebind, so a bitmap can arrive after the holder moved to
                                    // another label.
                                    if (label.equals(holder.itemView.getTag())) holder.myView.setImageDrawable(new BitmapDrawable(mactivity.getResources(), resource));
                                } catch (Exception ignored) {

                                }
                            }
                        });
                    } catch (Exception ignored) {

                    } });
                } else {
                    try {
                        // Runs on the worker thread; after remove() nulls mactivity, the
                        // NullPointerException lands in the catch. 24dp is 48 px at a density of
                        // 2.0.
                        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, mactivity.getResources().getDisplayMetrics());
                        // A new random color is picked on every bind, so the same label can change
                        // color when it is rebound.
                        int color = ColorGenerator.MATERIAL.getRandomColor();

                        TextDrawable ic1 = TextDrawable.builder()
                                .beginConfig().textColor(Color.BLACK).useFont(((MainActivity) mactivity).muli).fontSize(size) /* size in px */.endConfig()
                                .buildRound(initial, color);
                        // The view is changed only inside the posted block on the main thread, and
                        // only if the holder still shows this label.
                        new Handler(Looper.getMainLooper()).post(() -> { if (label.equals(holder.itemView.getTag())) holder.myView.setImageDrawable(ic1); });
                    } catch (Exception e) {

                    }
                }
            });
            // The executor accepts no further tasks; its one submitted lookup still runs, and the
            // thread ends once it finishes.
            execute.shutdown();
            try {
                // The text is set at once, without waiting for the image lookup.
                holder.myTextView.setText(mLabels.get(position));
            } catch (Exception ignored) {

            }

            holder.myTextView.setOnClickListener(view -> {
                try {
                    Intent intent = new Intent("videocallback");
                    // The "url" extra carries the label string as read at click time; the
                    // broadcast uses the application context.
                    intent.putExtra("url", mLabels.get(position));
                    mactivity.getApplicationContext().sendBroadcast(intent);
                    // Plays the wobble animation on the image as feedback for the tap.
                    holder.myView.startAnimation(AnimationUtils.loadAnimation(holder.myView.getContext(), R.anim.wobble));
                } catch (Exception ignored) {

                }

            });
            holder.myView.setOnClickListener(view -> {
                try {
                    Intent intent = new Intent("videocallback");
                    intent.putExtra("url", mLabels.get(position));
                    mactivity.getApplicationContext().sendBroadcast(intent);
                    holder.myView.startAnimation(AnimationUtils.loadAnimation(holder.myView.getContext(), R.anim.wobble));
                } catch (Exception ignored) {

                }
            });

            // Re-shows a holder that was last used for a null label, using wrap-content params
            // rather than the inflated ones.
            if (holder.itemView.getVisibility() == View.GONE) {
                holder.itemView.setVisibility(View.VISIBLE);
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            }
        } else {
            holder.itemView.setVisibility(View.GONE);
            // Zero-size params make the hidden row take no space.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }

    }

    /**
     * Same fetch as GetWikiData, but spaces become %20, so "New York" requests summary/New%20York.
     * Other reserved characters are percent-encoded. Failures are swallowed silently and give "".
     */
    private String GetWikiData2(String topic1) {
        try {
            String summary = "", wiki = "https://en.wikipedia.org/api/rest_v1/page/summary/";
            // A null topic throws here and reaches the outer catch, which returns "".
            String topic = URLEncoder.encode(topic1, "UTF-8").replace("+", "%20");
            String urlString = wiki + topic;


            try {
                URL url = new URL(urlString);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0");
                urlConnection.setConnectTimeout(7000); //set timeout to 7 seconds
                urlConnection.setReadTimeout(7000);
                urlConnection.setRequestProperty("connection", "close");

                StringBuilder stringBuilder = new StringBuilder();
                // The first call sends the request; later calls return the cached status.
                urlConnection.getResponseCode();
                if (urlConnection.getResponseCode() == 200) {
                    String line;
                    try (BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()))) {
                        while ((line = br.readLine()) != null) {
                            stringBuilder.append(line.replaceAll("\\\\n", ""));
                        }
                    }
                } else {
                    // For 4xx and 5xx the error stream is closed unread; any non-200 status leaves
                    // the result empty.
                    if (urlConnection.getResponseCode() >= 400) {
                        try {
                            InputStream err = urlConnection.getErrorStream();
                            if (err != null) {
                                err.close();
                            }
                        } catch (IOException ignored) {
                        }
                    }
                    //If anything other than 200, return no data
                }
                // Exceptions inside the request are swallowed without logging, so the caller
                // receives the initial "".
                summary = stringBuilder.toString();
            } catch (Exception ignored) {
            }
            return summary;
        } catch (Exception ignored) {

            return "";
        }
    }

    /**
     * Appends the topic unencoded, unlike GetWikiData2, and prints the stack trace of any failure
     * before returning "".
     */
    private String GetWikiData(String topic) {
        try {
            String summary = "", wiki = "https://en.wikipedia.org/api/rest_v1/page/summary/", urlString;

            urlString = wiki + topic;
            try {
                URL url = new URL(urlString);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0");
                urlConnection.setConnectTimeout(7000); //set timeout to 7 seconds
                urlConnection.setReadTimeout(7000);
                urlConnection.setRequestProperty("connection", "close");

                StringBuilder stringBuilder = new StringBuilder();

                urlConnection.getResponseCode();
                if (urlConnection.getResponseCode() == 200) {
                    String line;
                    try (BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()))) {
                        while ((line = br.readLine()) != null) {
                            // Removes the two-character sequence backslash-n from each line, then
                            // joins the lines with no separator.
                            stringBuilder.append(line.replaceAll("\\\\n", ""));
                        }
                    }
                } else {
                    if (urlConnection.getResponseCode() >= 400) {
                        try {
                            InputStream err = urlConnection.getErrorStream();
                            if (err != null) {
                                err.close();
                            }
                        } catch (IOException ignored) {
                        }
                    }
                    //If anything other than 200, return no data
                }
                summary = stringBuilder.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return summary;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // stores and recycles views as they are scrolled off screen
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageButton more;
        final ImageView myView;
        final TextView myTextView;

        /**
         * Finds the row views in the sliding_item_reel layout once, so binds reuse them.
         */
        ViewHolder(View itemView) {
            super(itemView);
            more = itemView.findViewById(R.id.related_menu);
            myView = itemView.findViewById(R.id.sliding_image);
            myTextView = itemView.findViewById(R.id.sliding_text);

        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        // Null labels still count here; they bind as hidden, zero-size rows.
        return mLabels.size();
    }

    /**
     * Collapses the given bottom sheet if it is expanded, then opens a new dialog showing the
     * label and the last parsed extract; mactivity must be a MainActivity for the font cast.
     */
    private void showBottomSheetDialog(int position, Activity fromwhere, Context context, BottomSheetBehavior<View> mBehavior) {
        if (mBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        }
        SharedPreferences prefs = context.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        boolean theme = prefs.getBoolean("Dark", false);
        View view = fromwhere.getLayoutInflater().inflate(R.layout.sheet_floating, null);
        ((TextView) view.findViewById(R.id.description)).setTypeface(((MainActivity) mactivity).muli_semi);
        ((TextView) view.findViewById(R.id.description)).setText("");
        ((TextView) view.findViewById(R.id.name)).setText("");
        ((TextView) view.findViewById(R.id.name)).setText(mLabels.get(position));
        // A null extract shows the fallback text; Jsoup.parse(...).text() strips any markup.
        if (extract != null) {
            ((TextView) view.findViewById(R.id.description)).setText(Jsoup.parse(extract).text());
        } else {
            ((TextView) view.findViewById(R.id.description)).setText(Jsoup.parse("No information available...").text());
        }

        dialog = new BottomSheetDialog(context);
        view.findViewById(R.id.bt_close).setOnClickListener(view1 -> {
            if(dialog!=null) {
                dialog.hide();
                dialog.cancel();
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        View parent = (View) view.getParent();
        parent.setBackgroundColor(ContextCompat.getColor(context, (theme) ? R.color.transparent : R.color.transparent));
        dialog.show();
        // Nulling the field on dismissal makes the close button's null check skip an
        // already-dismissed dialog.
        dialog.setOnDismissListener(dialog -> this.dialog=null);
    }

    /**
     * Takes the last `"extract":"` match to the line end, cuts it at the first `"}`, drops the
     * prefix and removes any `","extract_html":"` tail, so
     * `"extract":"Foo","extract_html":"<p>Foo</p>"}` gives `Foo`. A null json leaves extract
     * unchanged.
     */
    private void ProcessJson(String json) {
        if (json != null) {
            try {
                final Pattern pattern = Pattern.compile("\"extract\":\".*");
                final Matcher matcher = pattern.matcher(json);
                String match = "";
                while (matcher.find()) {
                    match = matcher.group();
                }
                if (!match.isEmpty()) {
                    match = match.replaceAll("\"\\}.*$", "").replaceAll("\"extract\":\"", "");
                    extract = match.replaceAll("\",\"extract_html\":\".*$", "").replaceAll("\",\"extract_html\":\"", "");
                } else {
                    extract = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



}
