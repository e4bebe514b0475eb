/*
 * Feeds a RecyclerView from a list of image URLs and a parallel list of labels, but only positions
 * 0 and 1 are ever drawn; every later position is hidden and collapsed to zero size. A row loads
 * its URL through Glide as a circle-cropped bitmap into a target kept on the holder, so the next
 * bind can clear it, or draws a round one-letter tile when the URL is null. Tapping a row's image
 * or text broadcasts an "internal" intent carrying the row's label. Helpers fetch a Wikipedia
 * page-summary JSON, cut its "extract" text out by regex into a field, and show that text in a
 * bottom-sheet dialog. The label list is static, so every instance shares it, and remove() clears
 * it for all of them.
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
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.skydoves.powermenu.PowerMenu;
import com.zalrefen.media.newslink.TextDrawable.library.src.main.java.com.amulyakhare.textdrawable.TextDrawable;
import com.zalrefen.media.newslink.TextDrawable.library.src.main.java.com.amulyakhare.textdrawable.util.ColorGenerator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;

public class SlidingMainAdapter2 extends RecyclerView.Adapter<SlidingMainAdapter2.ViewHolder> {
    /**
     * Set in onCreateViewHolder from the parent, so it stays null until the first holder is
     * created; onBindViewHolder depends on that having happened.
     */
    private Context mContext;
    private List<String> mImages;
    private Activity mactivity;
    private BottomSheetDialog dialog;
    /**
     * Static, so constructing another adapter replaces the labels for every instance, and remove()
     * on any instance clears them for all.
     */
    private static List<String> mLabels;
    private LayoutInflater mInflater;
    private static int mposition;
    /**
     * Written by ProcessJson and read by showBottomSheetDialog; null selects the fallback text.
     */
    private String extract = null;
    View bottom_sheet;
    private BottomSheetBehavior<View> mBehavior;
    private PowerMenu powerMenu;
    private boolean theme;

    /**
     * After this the adapter must not be counted or bound again, since getItemCount and
     * onBindViewHolder dereference the nulled lists and context.
     */
    public void remove() {
        mactivity = null;
        mBehavior = null;
        powerMenu = null;
        mContext = null;
        mInflater = null;
        mLabels = null;
        mImages = null;
        bottom_sheet = null;
    }

    // data is passed into the constructor
    SlidingMainAdapter2(List<String> data, List<String> labels, Activity activity) {
        if (mImages == null) {
            mImages = new ArrayList<String>();
        }
        if (mLabels == null) {
            mLabels = new ArrayList<String>();
        }
        // The caller's lists are kept by reference, so later changes to them, including the addAll
        // in update_items2, appear after notifyDataSetChanged.
        this.mImages = data;
        this.mLabels = labels;
        this.mactivity = activity;
        // BottomSheetBehavior.from throws when the view has no bottom-sheet behavior, so the
        // activity's layout must contain a configured R.id.bottom_sheet view.
        bottom_sheet = mactivity.findViewById(R.id.bottom_sheet);
        mBehavior = BottomSheetBehavior.from(bottom_sheet);
    }

    // inflates the row layout from xml when needed
    @Override
    public SlidingMainAdapter2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mInflater = LayoutInflater.from(parent.getContext());
        // Keeps row children from taking focus, so focus stays with the list itself.
        parent.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        mContext = parent.getContext();
        SharedPreferences prefs = mContext.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        // The "Dark" preference is re-read on every holder creation; it defaults to false.
        theme = prefs.getBoolean("Dark", false);
        View view = mInflater.inflate(R.layout.sliding_item_white, parent, false);
        return new SlidingMainAdapter2.ViewHolder(view);

    }

    /**
     * Exceptions from the redraw are swallowed, so a failed refresh leaves the list as it was
     * without reporting it.
     */
    public void update_items() {
        try {
            this.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    public void update_items2() {
        try {
            // Grows the caller's image list in place; the labels are not extended, but every row
            // past index 1 is hidden anyway.
            mImages.addAll(MainActivity.sliding_urls2);
            this.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(@NonNull final SlidingMainAdapter2.ViewHolder holder, final int position) {
        // Cancels the load still attached to a recycled holder, so a late bitmap for an earlier
        // position cannot land in this row.
        Glide.with(mContext).clear(holder.target);
        holder.target = null;
        // With five URLs, rows 0 and 1 are drawn and rows 2 to 4 still count in getItemCount but
        // take up no space.
        if (position == 0 || position == 1) {
            holder.itemView.setVisibility(View.VISIBLE);
            // Restores the params captured when the holder was built, because a recycled holder
            // may have been collapsed by the else branch.
            holder.itemView.setLayoutParams(holder.params);
            if (mImages.get(position) != null) {
                holder.myView.setBackgroundResource(0);
                try {
                    // Skipping the memory cache while keeping DATA on disk makes each bind
                    // re-decode from the cached download; RGB_565 uses 2 bytes per pixel instead
                    // of 4.
                    holder.target = Glide.with(mContext).asBitmap().load(mImages.get(position))
                            .fitCenter().skipMemoryCache(true).apply(RequestOptions.circleCropTransform()).format(DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.DATA).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }

                        // onLoadCleared does nothing, so whatever drawable was set stays on the
                        // view after the request is cleared.
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            try {
                                holder.myView.setImageDrawable(new BitmapDrawable(mContext.getResources(), resource));
                            } catch (Exception e) {

                            }
                        }
                    });
                } catch (Exception e) {

                }
            } else {
                try {
                    // Converts 24dp to pixels for the letter size: at a density of 2.0 this gives
                    // 48 px.
                    int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, mContext.getResources().getDisplayMetrics());
                    int color = ColorGenerator.MATERIAL.getRandomColor();

                    TextDrawable ic1 = TextDrawable.builder()
                            .beginConfig().textColor(Color.BLACK).useFont(((MainActivity) mactivity).muli).fontSize(size) /* size in px */.endConfig()
                            .buildRound(mLabels.get(position).substring(0, 1), color);
                    holder.myView.setImageDrawable(ic1);
                } catch (Exception e) {

                }
            }
            try {
                // Catches the case where the label list is shorter than the image list, leaving
                // the text unchanged.
                holder.myTextView.setText(mLabels.get(position));
            } catch (IndexOutOfBoundsException ignored) {

            }

            // Both listeners capture the bound position but read the label only at click time.
            holder.myTextView.setOnClickListener(view -> {
                try {
                    Intent intent = new Intent("internal");
                    intent.putExtra("panel", mLabels.get(position));
                    // Sent through the application context with action "internal" and the label in
                    // the "panel" extra.
                    mContext.getApplicationContext().sendBroadcast(intent);
                } catch (Exception ignored) {

                }

            });
            holder.myView.setOnClickListener(view -> {
                try {
                    Intent intent = new Intent("internal");
                    intent.putExtra("panel", mLabels.get(position));
                    mContext.getApplicationContext().sendBroadcast(intent);
                } catch (Exception ignored) {

                }

            });
        } else {
            holder.itemView.setVisibility(View.GONE);
            // Zero-size params make hidden rows take no space in the list.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0,0));
        }

    }

    // stores and recycles views as they are scrolled off screen
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageButton more;
        final ImageView myView;
        final TextView myTextView;
        /**
         * The layout params given by inflation, reused to re-show a row that was collapsed.
         */
        final ViewGroup.LayoutParams params;
        /**
         * The Glide target of the current load, kept so the next bind can clear it.
         */
        CustomTarget<Bitmap> target;

        ViewHolder(View itemView) {
            super(itemView);
            params = itemView.getLayoutParams();
            more = itemView.findViewById(R.id.related_menu);
            myView = itemView.findViewById(R.id.sliding_image);
            myTextView = itemView.findViewById(R.id.sliding_text);

        }
    }

    /**
     * Blocking network call that must run off the main thread. The topic is appended unencoded,
     * and lines are joined with no separator after the two-character sequence backslash-n is
     * removed. Any non-200 status or any exception gives "".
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

                // The first call sends the request; HttpURLConnection returns the cached code on
                // later calls.
                urlConnection.getResponseCode();
                if (urlConnection.getResponseCode() == 200) {
                    String line;
                    try (BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()))) {
                        while ((line = br.readLine()) != null) {
                            stringBuilder.append(line.replaceAll("\\\\n", ""));
                        }
                    }
                } else {
                    // For 4xx and 5xx the error stream is closed unread; other non-200 codes, such
                    // as redirects, also leave the builder empty.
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


    // total number of rows
    @Override
    public int getItemCount() {
        // The row count comes from the image list, not the labels.
        return mImages.size();
    }

    /**
     * Collapses the activity's bottom sheet if it is expanded, then opens a new dialog showing the
     * label and the last parsed extract. The mBehavior parameter shadows the field.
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
        // Jsoup.parse(...).text() strips any HTML markup, leaving plain text.
        if (extract != null) {
            ((TextView) view.findViewById(R.id.description)).setText(Jsoup.parse(extract).text());
        } else {
            ((TextView) view.findViewById(R.id.description)).setText(Jsoup.parse("No information available...").text());
        }

        // Each call replaces the dialog field; the close handler acts on whichever dialog the
        // field holds when it is tapped.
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
     * For `{"extract":"Foo bar","extract_html":"<p>Foo</p>"}`, the match runs from "extract" to
     * the end of the line. Cutting from the first `"}` and dropping the `"extract":"` prefix
     * leaves `Foo bar","extract_html":"<p>Foo</p>`, and the last replace removes the extract_html
     * tail, giving `Foo bar`. A null json leaves extract unchanged.
     */
    private void ProcessJson(String json) {
        if (json != null) {
            try {
                final Pattern pattern = Pattern.compile("\"extract\":\".*");
                final Matcher matcher = pattern.matcher(json);
                String match = "";
                // Without DOTALL, `.*` stops at a line end; because the fetch joins lines, one
                // match usually takes the whole tail, and the loop keeps the last match.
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
