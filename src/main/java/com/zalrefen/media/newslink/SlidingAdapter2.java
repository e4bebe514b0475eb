/*
 * Shows a horizontal list of labeled items, each drawn as a circle-cropped remote image or a
 * colored letter avatar, with an overflow button. Tapping a label or image runs
 * MainActivity.card_search and closes the host dialog. The overflow records the row in the static
 * mposition and opens a PowerMenu; its listener follows the item (bookmarks in preferences and
 * Firebase), starts a link or motion search, or, for subscribers, sends a rate-limited
 * chat-completion request off the main thread and shows the reply in a dialog. The nested
 * MyInfoTask reads the same static mLabels and mposition to fetch a Wikipedia summary into extract
 * and show it in a bottom sheet. remove() drops every held reference once the adapter is retired.
 */
package com.zalrefen.media.newslink;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.auth.FirebaseAuth;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;
import com.zalrefen.media.newslink.TextDrawable.library.src.main.java.com.amulyakhare.textdrawable.TextDrawable;
import com.zalrefen.media.newslink.TextDrawable.library.src.main.java.com.amulyakhare.textdrawable.util.ColorGenerator;
import com.zalrefen.media.newslink.comments.FirebaseUtil;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;

/**
 * Adapter whose activity must be a MainActivity, since clicks, fonts and bindings are reached
 * through casts. Labels and the selected position are static, so they are shared with the nested
 * MyInfoTask and with any other instance.
 */
@SuppressWarnings({"IfCanBeSwitch", "HwIndentationViolation", "TryFinallyCanBeTryWithResources", "CastCanBeRemovedNarrowingVariableType"})
public class SlidingAdapter2 extends RecyclerView.Adapter<SlidingAdapter2.ViewHolder> {
    // Plain-text summary written by MyInfoTask.ProcessJson and read when the bottom sheet is
    // built; null means no summary was found, and the sheet then shows a fallback message.
    private static String extract;
    // Labels parallel to mImages by index. Because the field is static, each new adapter
    // overwrites the list that MyInfoTask reads, and remove() clears it for everyone.
    private static List<String> mLabels;
    // Released and nulled in remove() through MyInfoTask.remove().
    MyInfoTask task;
    // Index of the row whose overflow button was tapped last. The menu listener and MyInfoTask
    // read this instead of a bound position, so it must be set before the menu is shown.
    private static int mposition;
    // Image URLs, one per row; getItemCount uses this size. A null entry selects the letter avatar
    // instead of a Glide load.
    private List<String> mImages;
    // Set in onCreateViewHolder from the parent, so it stays null until the first holder is
    // created.
    private LayoutInflater mInflater;
    // Parent context captured in onCreateViewHolder and used by Glide and the menus; it is null
    // before the first holder is created.
    private Context mContext;
    private Activity mactivity;
    // Rebuilt on every overflow tap; the follow branch of the listener uses it to mark and dismiss
    // the menu.
    private PowerMenu powerMenu;
    // Host dialog that is dismissed after a search action and then nulled, so later taps skip the
    // dismiss.
    private Dialog dialogView;
    // Created by updateBookmarks for the delayed badge refresh; remove() clears pending posts so
    // the badge runnable does not fire afterwards.
    private Handler handler;
    // Gates the AI request through tryAcquire. remove() releases and nulls it, and the AI branch
    // builds a fresh one with the same arguments if it finds null.
    public RateLimit rateLimiter;
    // Behavior of the activity's bottom_sheet view; BottomSheetBehavior.from throws if that view
    // carries no BottomSheetBehavior, so the activity layout must provide one.
    private BottomSheetBehavior<View> mBehavior;
    View bottom_sheet;
    // Dialog showing the latest AI reply; each reply replaces it, and remove() dismisses it.
    Dialog dialog;
    // Empty until the first onCreateViewHolder fills it; it is sent as the Bearer value of the AI
    // request's Authorization header.
    String metadata = "";

    // Stores the host dialog, both lists and the activity, and resolves the bottom sheet behavior
    // at once. Assigning the static mLabels here replaces the labels seen by any earlier instance.
    SlidingAdapter2(Dialog adapter, List<String> images, List<String> subjects, Activity activity) {
        dialogView = adapter;
        mImages = images;
        mLabels = subjects;
        mactivity = activity;
        bottom_sheet = activity.findViewById(R.id.bottom_sheet);
        mBehavior =  BottomSheetBehavior.from(bottom_sheet);
        rateLimiter = new RateLimit(3, 30);
    }

    // Tears down in a set order: it cancels the delayed badge callback first, then dismisses both
    // dialogs while ignoring window errors, then nulls the lists, views and activity. After this,
    // getItemCount dereferences a null list, so the adapter must no longer be bound to a
    // RecyclerView.
    public void remove() {
        if(handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if(dialog!=null) {
            try {
                dialog.dismiss();
            } catch (Exception ignore) {
            }
            dialog=null;
        }
        mImages = null;
        mLabels = null;
        mInflater = null;
        mContext = null;
        if(rateLimiter != null)
            rateLimiter.remove();
        rateLimiter = null;
        if(dialogView != null) {
            try {
                dialogView.dismiss();
            } catch (Exception ignore) {
            }
            dialogView = null;
        }
        bottom_sheet = null;
        powerMenu = null;
        mBehavior = null;
        mactivity = null;
        if(task != null) {
            task.remove();
            task = null;
        }
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Refreshed on every holder creation, so the inflater and mContext follow the current
        // parent's context.
        mInflater = LayoutInflater.from(parent.getContext());
        // Keeps the row views from taking focus inside the parent, so focus does not jump into the
        // list.
        parent.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        mContext = parent.getContext();
        View view = mInflater.inflate(R.layout.sliding_item2, parent, false);
        // Decrypted again for each new holder, and the result overwrites metadata; only the AI
        // request reads it.
        metadata = new Fish().decrypt("SEl+fVCBFNVrPLmCvt99LTGZM27XQazZB7ajiv+UiCBsqwrS4bsX93wARy7U9c5kIx0fnnJkA8U=",Config.meta);
        return new ViewHolder(view);
    }

    // Rebinds every row after the lists change, with no per-item diffing.
    public void update_items() {
        SlidingAdapter2.this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A non-null URL loads an image; a null entry falls through to a round text drawable built
        // from the label's first letter.
        if(mImages.get(position) != null) {
            if(holder.myView != null)
                holder.myView.setBackgroundResource(0);
            try {
                 // Skips the memory cache and keeps only the source data on disk, then
                 // circle-crops and decodes as RGB_565, which uses two bytes per pixel instead of
                 // four. Any failure while building or starting the request is swallowed, and the
                 // row keeps its old image.
                 RequestBuilder<Bitmap> glide = Glide
                        .with(mContext)
                        .asBitmap()
                        .load(mImages.get(position))
                        .fitCenter()
                        .skipMemoryCache(true)
                        .apply(RequestOptions.circleCropTransform())
                        .format(DecodeFormat.PREFER_RGB_565)
                        .diskCacheStrategy(DiskCacheStrategy.DATA);
                // The callback may arrive after the holder is recycled, so it writes only if the
                // holder still shows this position.
                glide.into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull final Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        try {
                            if (holder.getAdapterPosition() == position)
                                holder.myView.setImageDrawable(new BitmapDrawable(mContext.getResources(), resource));
                        } catch (Exception ignore) {
                        }
                    }

                    // Does nothing, so a cleared load leaves the last drawable in place until
                    // another bind replaces it.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
            } catch (Exception ignore) {
            }

        } else {
            //round drawables
            try {
                // Converts 24dp to pixels for the letter size; on a density of 2.0 this gives
                // 48px.
                int sizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, mContext.getResources().getDisplayMetrics());
                // A new random color is picked on every bind, so a row's avatar color can change
                // when it is rebound.
                int color = ColorGenerator.MATERIAL.getRandomColor();
                // Uses the first character of the label; an empty label makes substring throw, the
                // catch swallows it, and the image view is left unchanged.
                TextDrawable drawable = TextDrawable.builder()
                        .beginConfig()
                        .textColor(Color.BLACK)
                        .useFont(((MainActivity) mactivity).muli)
                        .fontSize(sizePx)
                        .endConfig()
                        .buildRound(mLabels.get(position).substring(0, 1), color);
                holder.myView.setImageDrawable(drawable);
            } catch (Exception ignore) {
            }
        }
        // Each listener captures the position at bind time, so a tap acts on the index that was
        // bound.
        try {
            holder.myTextView.setText(mLabels.get(position));
            // Passes the tapped label plus both full lists to card_search, then dismisses the host
            // dialog once and nulls it so later taps only search.
            holder.myTextView.setOnClickListener(view -> {
                try {
                    ((MainActivity) mactivity).card_search(mLabels.get(position), mLabels, mImages);
                    if(dialogView != null) {
                        try {
                            dialogView.dismiss();
                        }catch (Exception ignore) {}
                        dialogView = null;
                    }
                } catch(Exception ignore) {
                }
            });
            // Same action as a label tap, so tapping the image or the text behaves the same.
            holder.myView.setOnClickListener(view -> {
                try {
                    ((MainActivity) mactivity).card_search(mLabels.get(position), mLabels, mImages);
                    if(dialogView != null) {
                        try {
                            dialogView.dismiss();
                        }catch (Exception ignore) {}
                        dialogView = null;
                    }
                } catch(Exception ignore) {
                }
            });
            // Stores the row in the static mposition before building the menu, because the shared
            // listener only knows the menu index and reads the row from there.
            holder.more.setOnClickListener(view -> {
                mposition = position;
                try {
                    // Menu order fixes the listener's branches: index 0 follow, 1 link, 2 video
                    // archive, 3 AI. Non-subscribers get only the first three items, so index 3
                    // cannot be picked from their menu.
                    if(!MainActivity.subscribed) {
                        powerMenu = new PowerMenu.Builder(mContext)
                                .addItem(new PowerMenuItem("Follow '" + mLabels.get(mposition) + "'", false)) // add an item.
                                .addItem(new PowerMenuItem("Link", false)) // add an item.
                                .addItem(new PowerMenuItem("Video Archive", false)) // add an item.
                                .setAnimation(MenuAnimation.SHOWUP_TOP_LEFT) // Animation start point (TOP | LEFT).
                                .setMenuRadius(10f) // sets the corner radius.
                                .setHeaderView(R.layout.options_layout_dialog) // set the custom layout.
                                .setMenuShadow(10f) // sets the shadow.
                                .setTextColor(Color.BLACK)
                                .setTextGravity(Gravity.CENTER)
                                .setTextTypeface(((MainActivity) mactivity).mul3)
                                .setSelectedTextColor(Color.WHITE)
                                .setMenuColor(Color.WHITE)
                                .setSelectedMenuColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                                .setOnMenuItemClickListener(onMenuItemClickListener)
                                .build();
                    } else {
                        powerMenu = new PowerMenu.Builder(mContext)
                                .addItem(new PowerMenuItem("Follow '" + mLabels.get(mposition) + "'", false)) // add an item.
                                .addItem(new PowerMenuItem("Link", false)) // add an item.
                                .addItem(new PowerMenuItem("Video Archive", false)) // add an item.
                                .addItem(new PowerMenuItem("Use AI", false)) // add an item.
                                .setAnimation(MenuAnimation.SHOWUP_TOP_LEFT) // Animation start point (TOP | LEFT).
                                .setMenuRadius(10f) // sets the corner radius.
                                .setHeaderView(R.layout.options_layout_dialog) // set the custom layout.
                                .setMenuShadow(10f) // sets the shadow.
                                .setTextColor(Color.BLACK)
                                .setTextGravity(Gravity.CENTER)
                                .setTextTypeface(((MainActivity) mactivity).mul3)
                                .setSelectedTextColor(Color.WHITE)
                                .setMenuColor(Color.WHITE)
                                .setSelectedMenuColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                                .setOnMenuItemClickListener(onMenuItemClickListener)
                                .build();
                    }
                    try {
                        // Centers the menu on the tapped overflow button; a failure to show is
                        // ignored.
                        powerMenu.showAtCenter(holder.more);
                    } catch (Exception ignore) {
                    }
                } catch (IndexOutOfBoundsException ignored) {
                }
            });
        } catch (Exception ignore) {
        }
    }

    // Dispatches on the menu index and always reads the item through mposition; each branch is an
    // independent if, and at most one can match a given index.
    private final OnMenuItemClickListener<PowerMenuItem> onMenuItemClickListener = new OnMenuItemClickListener<PowerMenuItem>() {
        @Override
        public void onItemClick(int position, PowerMenuItem item) {

            // Video archive: it needs a non-null, non-empty label, fills the search view without
            // submitting it (false), runs motion_search, and then dismisses the host dialog even
            // if the search threw.
            if (position == 2) {
                if(mLabels.get(mposition) != null) {
                    if(!mLabels.get(mposition).isEmpty()) {
                        try {
                            SearchView searchView = mactivity.findViewById(R.id.search);
                            searchView.setQuery(mLabels.get(mposition), false);
                            ((MainActivity) mactivity).motion_search(mLabels.get(mposition));
                        } catch (Exception ignore) {}
                        if (dialogView != null) {
                            try {
                                dialogView.dismiss();
                            } catch (Exception ignore) {
                            }
                            dialogView = null;
                        }
                    }
                }
            }

            // Link: sets the static related_title before daily_search, since that value is
            // published first; the host dialog closes afterwards.
            if (position == 1) {
                try {
                    MainActivity.related_title = mLabels.get(mposition);
                    ((MainActivity) mactivity).daily_search(mLabels.get(mposition));
                    if (dialogView != null) {
                        try {
                            dialogView.dismiss();
                        } catch (Exception ignore) {
                        }
                        dialogView = null;
                    }
                } catch (Exception e) { e.printStackTrace();
                }
            }

            //Ai search
            if (position == 3) {
                // Subscription is checked again here, independent of which menu was built.
                if(MainActivity.subscribed) {
                    if(rateLimiter == null)
                        rateLimiter = new RateLimit(3, 30);
                    // A refused permit only shows a toast; nothing is sent and the progress bar is
                    // not shown.
                    if(rateLimiter.tryAcquire()) {
                        // Tablets skip the progress bar here.
                        if(!((MainActivity) mactivity).isTablet())
                            ((MainActivity) mactivity).binding.materialProgress.setVisibility(View.VISIBLE);
                        Toast.makeText(mactivity, "Processing. You will be Notified. (Ai Query > " + mLabels.get(mposition) + ")", Toast.LENGTH_SHORT).show();
                        // One single-thread executor per request; shutdown right after execute
                        // lets the queued task finish, after which the thread ends.
                        ExecutorService restAPICall = Executors.newSingleThreadExecutor();
                        restAPICall.execute(() -> {
                            try {
                                // Posts a chat-completion body of the form
                                // {"model":…,"messages":[{"role":"user","content":label}]}, so the
                                // label is the only user message.
                                URL url = new URL("https://api.openai.com/v1/chat/completions");
                                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                                conn.setRequestMethod("POST");
                                conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                                conn.setRequestProperty("Accept","application/json");
                                conn.setRequestProperty("Authorization","Bearer " + metadata);
                                conn.setDoOutput(true);
                                conn.setDoInput(true);
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("model","gpt-4-1106-preview");
                                JSONArray messageArray = new JSONArray();
                                JSONObject messageObject = new JSONObject();
                                messageObject.put("role", "user");
                                messageObject.put("content", mLabels.get(mposition));
                                messageArray.put(messageObject);
                                jsonObject.put("messages", messageArray);
                                // Writes the JSON as UTF-8 bytes and closes the stream before
                                // asking for the response code.
                                DataOutputStream wr = new DataOutputStream(conn.getOutputStream());
                                wr.write(jsonObject.toString().getBytes(StandardCharsets.UTF_8));
                                wr.flush();
                                wr.close();
                                StringBuilder response = new StringBuilder();
                                // On HTTP 200 it reads line by line, removes every literal
                                // backslash-n pair, and joins the lines with no separator, which
                                // leaves one line for the regexes below.
                                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                                    //Read data sent from server
                                    try (BufferedReader input = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
                                        String output;
                                        response = new StringBuilder();
                                        while ((output = input.readLine()) != null) {
                                            output = output.replaceAll("\\\\n","");
                                            response.append(output);
                                        }
                                    }
                                    conn.getInputStream().close();
                                    conn.disconnect();
                                } else{
                                    // For codes of 400 and above the error body is drained and
                                    // discarded; response stays empty, and the main thread then
                                    // shows the failure toast.
                                    if(conn.getResponseCode() >= 400) {
                                        try (InputStream error = conn.getErrorStream()) {
                                            byte[] buffer = new byte[1024];
                                            //noinspection StatementWithEmptyBody
                                            while (error.read(buffer) != -1) {
                                            }
                                        } catch (IOException ignore) {
                                        }
                                    }
                                    conn.disconnect();
                                }
                                // The greedy .+ removes everything up to the last "content": and
                                // the next step cuts from the first }, onward. For example
                                // {"message":{"role":"assistant","content":"Hi
                                // there"},"finish_reason":"stop"} becomes "Hi there"}… and then
                                // "Hi there"; the quotes are stripped later when the text is
                                // displayed.
                                String input = response.toString().replaceAll(".+\"content\":","");
                                input = input.replaceAll("\"conent\":","");
                                input = input.replaceAll("\\},.*", "");
                                String finalInput = input.replaceAll("\\},","");
                                // Views are touched only on the main looper, so the result is
                                // posted there.
                                new Handler(Looper.getMainLooper()).post(() -> {
                                    // finalInput comes from replaceAll and is never null. A
                                    // non-200 reply leaves response empty, so an error is shown
                                    // instead of the dialog.
                                    if(!finalInput.isEmpty()) {
                                        try {
                                            ((MainActivity) mactivity).binding.materialProgress.setVisibility(View.GONE);
                                            ((MainActivity) mactivity).binding.materialBottom.setVisibility(View.GONE);
                                            // Built anew for each reply and made non-cancelable,
                                            // so only the dismiss button closes it; the field
                                            // keeps the latest dialog so remove() can close it.
                                            dialog = new Dialog(mactivity);
                                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            dialog.setContentView(R.layout.posts_chip_dialog);
                                            dialog.setCancelable(false);
                                            (dialog.findViewById(R.id.dismiss)).setOnClickListener(v -> {
                                                try {
                                                    dialog.dismiss();
                                                } catch (Exception ignore) {
                                                    }
                                            });
                                            // Speaks the reply with its quotes removed.
                                            dialog.findViewById(R.id.tts).setOnClickListener(view -> {
                                                try {
                                                    ((MainActivity)mactivity).ttsListen(finalInput.replaceAll("\"",""), null);
                                                }catch (Exception ignore) {
                                                }
                                            });
                                            // Copies the reply with its quotes removed and an
                                            // "OpenAI: " prefix, under the clip label "Link".
                                            dialog.findViewById(R.id.clipboard).setOnClickListener(view -> {
                                                try {
                                                    final ClipboardManager clipboard = (ClipboardManager) mactivity.getSystemService(Context.CLIPBOARD_SERVICE);
                                                    final ClipData clip = ClipData.newPlainText("Link", "OpenAI: " + finalInput.replaceAll("\"",""));
                                                    clipboard.setPrimaryClip(clip);
                                                }catch (Exception ignore) {
                                                }
                                            });
                                            ((TextTypeWriter)(dialog.findViewById (R.id.main_desc_chip))).setText("");
                                            ((TextTypeWriter)(dialog.findViewById (R.id.main_desc_chip))).setText("OpenAI: " + finalInput.replaceAll("\"",""));
                                            // Resets the delay to 50 and replays the text already
                                            // set through animateText; a failure here still lets
                                            // the dialog show with the full text.
                                            try {
                                                ((TextTypeWriter)(dialog.findViewById (R.id.main_desc_chip))).setCharacterDelay(50);
                                                ((TextTypeWriter) dialog.findViewById(R.id.main_desc_chip)).animateText(((TextTypeWriter) dialog.findViewById(R.id.main_desc_chip)).getText());
                                            } catch (Exception ignore){}

                                            dialog.show();
                                        } catch(Exception ignore){
                                        }
                                    } else {
                                        ((MainActivity) mactivity).binding.materialProgress.setVisibility(View.GONE);
                                        ((MainActivity) mactivity).binding.materialBottom.setVisibility(View.GONE);
                                        Toast.makeText(mactivity, "AI request failed. Try Again Later.", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                // Called on both response paths after the post; the earlier
                                // disconnects on each branch run first.
                                conn.disconnect();
                            } catch (Exception e) {
                                // Any network or JSON failure only hides the progress bar; no
                                // toast appears and the bottom bar is left as it was.
                                new Handler(Looper.getMainLooper()).post(() -> {
                                    try {
                                        ((MainActivity) mactivity).binding.materialProgress.setVisibility(View.GONE);
                                    } catch (Exception ignore) {}
                                });
                            }
                        });
                        restAPICall.shutdown();
                    } else {
                        Toast.makeText(mactivity, "Rate Limit Reached. Try Again Later.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Shown when a non-subscriber reaches index 3; the label is appended with no
                    // separator.
                    Toast.makeText(mactivity, "Link Subscription is required" + mLabels.get(mposition), Toast.LENGTH_SHORT).show();
                }
            }

            // Follow: bookmarks live in one preference string with each entry followed by
            // !newslink!. For example, a stored "" splits to [""], and adding C gives
            // "!newslink!C!newslink!"; the empty first entry stays in the list. The duplicate
            // check is an exact, case-sensitive match.
            if (position == 0) {
                try {
                    SharedPreferences pref = mactivity.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
                    String text_bookmarks = pref.getString("bookmarks","");
                    String[] bookmarks = text_bookmarks.split("!newslink!");
                    List<String> list = new ArrayList<>();
                    Collections.addAll(list, bookmarks);
                    if (!list.contains(mLabels.get(mposition))) {
                        list.add(mLabels.get(mposition));
                        StringBuilder builder = new StringBuilder();
                        for (String val : list) {
                            builder.append(val).append("!newslink!");
                        }
                        // The toast and the animation depend on sign-in, but updateBookmarks is
                        // called either way, and it stores nothing when signed out.
                        if (((MainActivity) mactivity).isSignedIn()) {
                            Toast.makeText(mactivity, "Item added. Following (+1)", Toast.LENGTH_SHORT).show();
                            ((MainActivity) mactivity).show_notification("Item added. Following (+1)", ContextCompat.getDrawable(mactivity, R.drawable.bookmark2));
                            (((MainActivity) mactivity).binding.space).hearts();
                        } else {
                            Toast.makeText(mactivity, "Sign in to follow items", Toast.LENGTH_SHORT).show();
                        }
                        updateBookmarks(builder.toString());
                    } else {
                        Toast.makeText(mactivity, "Item exists", Toast.LENGTH_SHORT).show();
                        ((MainActivity) mactivity).show_notification("Item exists", ContextCompat.getDrawable(mactivity, R.drawable.bookmark));
                    }
                } catch (Exception ignore) {
                }
                // This is the branch that explicitly marks the chosen item and dismisses the menu.
                powerMenu.setSelectedPosition(position); // change the background.
                powerMenu.dismiss();
            }
        }
    };

    private void updateBookmarks(String bookmarksa) {
        // Nothing is written to Firebase or to preferences unless the user is signed in.
        if (((MainActivity) mactivity).isSignedIn()) {
            try {
                // Timestamp stored as epoch seconds in string form.
                String dater = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
                Map<String, Object> all = new HashMap<>();
                // Any literal {bookmarks= fragment is removed before the value is stored, both
                // remotely and locally.
                all.put("bookmarks", bookmarksa.replaceAll("\\{bookmarks=",""));
                all.put("date",dater);
                try {
                    // Merges bookmarks and date under people/<uid>/bookmarks; a missing user or
                    // Firebase error is swallowed, and the local save below still runs.
                    FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("bookmarks").updateChildren(all);
                }catch (Exception ignore){}
                SharedPreferences pref = mactivity.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("bookmarks", bookmarksa.replaceAll("\\{bookmarks=",""));
                editor.apply();
                // The in-memory array is split from the same joined string. With
                // "!newslink!C!newslink!" split gives ["", "C"], so length minus one, 1, is the
                // badge count.
                MainActivity.bookmark_adapter_items = bookmarksa.split("!newslink!");
                // Replaces any earlier handler; after 1500 ms it sets the badge on bottom-bar
                // index 2, and remove() cancels it if it has not run yet.
                handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> {
                    try {
                        ((MainActivity) mactivity).binding.space.showBadgeAtIndex(2, MainActivity.bookmark_adapter_items.length - 1, Color.parseColor("#af001f"));
                    } catch (Exception ignore) {
                    }
                }, 1500);
            } catch (Exception ignore) {
            }
        }
    }

    @Override
    public int getItemCount() {
        // Row count follows mImages only, so mLabels must have at least as many entries.
        return mImages.size();
    }

    // Caches the image, overflow button and label views so a bind does no lookups.
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView myView;
        final ImageButton more;
        final TextView myTextView;
        ViewHolder(View itemView) {
            super(itemView);
            more = itemView.findViewById(R.id.related_menu);
            myView = itemView.findViewById(R.id.sliding_image);
            myTextView = itemView.findViewById(R.id.sliding_text);

        }
    }

    // Fetches a Wikipedia summary for the label at the shared mposition on a worker thread, stores
    // its text in the static extract, then shows it in a bottom sheet from the main thread. The
    // context passed in must be a MainActivity. start() is the entry point, and remove() drops the
    // references it keeps.
    static class MyInfoTask {
        BottomSheetDialog dialoga;
        private Context context;
        private BottomSheetBehavior<View> mBehavior;
        private Handler handler;

        /**
         * Encodes the query for a URL path: URLEncoder turns spaces into +, which are then
         * replaced by %20, so "New York" becomes New%20York. It uses 7-second connect and read
         * timeouts and returns the joined body on 200, or an empty string on any other code or
         * failure; it never returns null.
         */
        private String GetWikiData(String query) {
            try {
                String status = "";
                String URL = "https://en.wikipedia.org/api/rest_v1/page/summary/" + URLEncoder.encode(query, "UTF-8").replace("+", "%20");
                try {
                    URL url = new URL(URL);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("GET");
                    conn.setRequestProperty("User-Agent", "Mozilla/5.0");
                    conn.setConnectTimeout(7000);
                    conn.setReadTimeout(7000);
                    conn.setRequestProperty("connection", "close");
                    StringBuilder response = new StringBuilder();
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        //Read data sent from server
                        try (BufferedReader input = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
                            String output;
                            response = new StringBuilder();
                            while ((output = input.readLine()) != null) {
                                response.append(output);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else{
                        // The error stream is closed without reading, so an error body is never
                        // part of the result.
                        if(conn.getResponseCode() >= 400) {
                            try {
                                InputStream error = conn.getErrorStream();
                                if (error != null) {
                                    error.close();
                                }
                            } catch (IOException ignore) {
                            }
                        }
                    }
                    status = response.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return status;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }

        /**
         * Nulls the dialog, context and behavior and drops the handler so the task holds no UI
         * objects.
         */
        public void remove() {
            dialoga = null;
            context = null;
            mBehavior = null;
            if(handler != null) {
                handler.removeCallbacks(null);
                handler = null;
            }
        }

        /**
         * The pattern starts at "extract":" and runs to the end of the line, and the loop keeps
         * the last match. A body {…"extract":"Paris is big.","extract_html":"<p>Paris</p>"} loses
         * the text from "} onward, then the "extract":" prefix, then everything from
         * ","extract_html":", leaving Paris is big. No match sets extract to null; a null json
         * leaves it unchanged.
         */
        private void ProcessJson(String json) {
            try {
                if (json != null) {
                    String regex = "\"extract\":\".*";
                    Pattern p = Pattern.compile(regex);
                    Matcher m = p.matcher(json);
                    String description = "";
                    while (m.find()) {
                        description = m.group();
                    }
                    if(!description.isEmpty()) {
                        extract = description.replaceAll("\"\\}.*$", "");
                        extract = extract.replaceAll("\"extract\":\"", "");
                        extract = extract.replaceAll("\",\"extract_html\":\".*$","");
                        extract = extract.replaceAll("\",\"extract_html\":\"", "");
                    } else {
                        extract = null;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Collapses the activity's own sheet if it is expanded, then inflates a floating sheet
         * with the label and the summary. Jsoup.parse(...).text() strips tags and decodes entities
         * so only plain text is shown. Both context and activity must be the MainActivity.
         */
        private void showBottomSheetDialog(final int selectedIndex, Activity activity, Context context, BottomSheetBehavior<View> mBehaviora) {
            if (mBehaviora.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                mBehaviora.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
            final View view = activity.getLayoutInflater().inflate(R.layout.sheet_floating, null);
            final TextView description = view.findViewById(R.id.description);
            description.setTypeface(((MainActivity) context).muli_semi);
            ((TextView) view.findViewById(R.id.description)).setText("");
            ((TextView) view.findViewById(R.id.name)).setText("");
            ((TextView) view.findViewById(R.id.name)).setText(mLabels.get(selectedIndex));
            if (extract != null) {
                ((TextView) view.findViewById(R.id.description)).setText(Jsoup.parse(extract).text());
            }
            else {
                ((TextView) view.findViewById(R.id.description)).setText(Jsoup.parse("No information available...").text());
            }

            ((ImageButton) view.findViewById(R.id.link)).setOnClickListener(view112 -> {
                try {
                    // The link button opens a search dialog offering an in-app link search, a
                    // motion search, and three web search engines.
                    final Dialog finalDialog = new Dialog(context);
                    finalDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    finalDialog.setContentView(R.layout.dialog_search);
                    // Stops the Lottie animation, removes its listeners and detaches the view on
                    // dismiss so the dialog does not keep it running.
                    finalDialog.setOnDismissListener(dialog112 -> {
                        try {
                            ((finalDialog.findViewById(R.id.material_bottom))).setVisibility(View.GONE);
                            ((LottieAnimationView) (finalDialog.findViewById(R.id.global_image))).cancelAnimation();
                            ((LottieAnimationView) (finalDialog.findViewById(R.id.global_image))).clearAnimation();
                            ((LottieAnimationView) (finalDialog.findViewById(R.id.global_image))).removeAllAnimatorListeners();
                            ((ViewGroup) ((LottieAnimationView) finalDialog.findViewById(R.id.global_image)).getParent()).removeView((LottieAnimationView) finalDialog.findViewById(R.id.global_image));
                        } catch (Exception ignore) {
                        }
                    });
                    finalDialog.setCancelable(true);


                    // nextInt(10) yields 0 to 9: 5 picks search, 6 and 0 to 4 pick search2, 7 and
                    // 9 pick search5, and 8 picks search4.
                    Random r = new Random();
                    ((TextView) finalDialog.findViewById(R.id.text_search)).setText("Search Query > " + mLabels.get(selectedIndex));
                    int f = r.nextInt(10);
                    if (f == 5)
                        ((LottieAnimationView) (finalDialog.findViewById(R.id.global_image))).setAnimation(R.raw.search);
                    if (f == 6)
                        ((LottieAnimationView) (finalDialog.findViewById(R.id.global_image))).setAnimation(R.raw.search2);
                    if (f == 7)
                        ((LottieAnimationView) (finalDialog.findViewById(R.id.global_image))).setAnimation(R.raw.search5);
                    if (f == 8)
                        ((LottieAnimationView) (finalDialog.findViewById(R.id.global_image))).setAnimation(R.raw.search4);
                    if (f == 9)
                        ((LottieAnimationView) (finalDialog.findViewById(R.id.global_image))).setAnimation(R.raw.search5);
                    if (f == 4 || f == 3 || f == 2 || f == 1 || f == 0 || f == 10)
                        ((LottieAnimationView) (finalDialog.findViewById(R.id.global_image))).setAnimation(R.raw.search2);

                    // Copies the current window attributes and sets wrap-content sizes; they are
                    // applied only after show().
                    final WindowManager.LayoutParams lpa = new WindowManager.LayoutParams();
                    lpa.copyFrom(finalDialog.getWindow().getAttributes());
                    lpa.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    lpa.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    ((TextView) finalDialog.findViewById(R.id.share_dark_title)).setText("Search");
                    ((Button) finalDialog.findViewById (R.id.bt_weblink)).setText("Link");

                    (finalDialog.findViewById (R.id.bt_weblink)).setOnClickListener(view1 -> {
                        try {
                            if (mLabels.get(selectedIndex) != null) {
                                if (!mLabels.get(selectedIndex).isEmpty()) {
                                    // A visible progress bar means a request is still running, so
                                    // the dialog closes and a notice is shown instead of starting
                                    // another search.
                                    if (((MainActivity) context).binding.materialProgress.getVisibility() != View.VISIBLE) {
                                        try {
                                            finalDialog.cancel();
                                            finalDialog.dismiss();
                                            // Publishes the address and title statics before
                                            // daily_search so the search can read them.
                                            MainActivity.related_address = ListsExpandableAdapter.maddress;
                                            MainActivity.related_title = mLabels.get(selectedIndex);
                                            ((MainActivity) context).binding.search.setQuery(mLabels.get(selectedIndex), false);
                                            ((MainActivity) context).daily_search(mLabels.get(selectedIndex));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        try {
                                            finalDialog.cancel();
                                            finalDialog.dismiss();
                                        } catch (Exception ignore) {
                                        }
                                        ((MainActivity) context).show_notification("Please cancel or wait for previous request to complete", ContextCompat.getDrawable(context, R.drawable.ic_globe_5));

                                    }
                                }
                            }
                        } catch (Exception ignore) {
                        }
                    });

                    (finalDialog.findViewById (R.id.bt_other)).setOnClickListener(view1 -> {
                        // Closes the dialog and runs motion_search for the label if it is
                        // non-empty.
                        if (mLabels.get(selectedIndex) != null) {
                            if (!mLabels.get(selectedIndex).isEmpty()) {
                                try {
                                    finalDialog.cancel();
                                    finalDialog.dismiss();
                                    ((MainActivity) context).motion_search(mLabels.get(selectedIndex));
                                } catch (Exception ignore) {}
                            }
                        }
                    });

                    (finalDialog.findViewById (R.id.bt_yahoo)).setOnClickListener(view1 -> {
                        // Query text is trimmed and encoded, with %20 turned into +, so "new york
                        // " becomes new+york. The intent first targets one browser package; if
                        // starting it throws, the package is cleared and the system chooses; if
                        // that also throws, a browsable text/html VIEW intent is tried; a final
                        // failure is ignored.
                        final Intent intent;
                        Intent intent1;
                        try {
                            intent1 = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://search.yahoo.com/search?p="+Uri.encode(mLabels.get(selectedIndex).trim()).replace("%20", "+")));
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent1.setPackage("com.android.chrome");
                        } catch (Exception e) {
                            intent1 = null;
                        }
                        if (intent1 != null) {
                            try {
                                context.startActivity(intent1);
                            }catch (Exception e) {
                                try {
                                    intent = intent1;
                                    Objects.requireNonNull(intent).setPackage(null);
                                    context.startActivity(intent);
                                } catch (Exception e6) {
                                    try {
                                        final Uri uri_ = Uri.parse("https://search.yahoo.com/search?p="+Uri.encode(mLabels.get(selectedIndex).trim()).replace("%20", "+"));
                                        Intent intentu = new Intent(Intent.ACTION_VIEW);
                                        intentu.setDataAndType(uri_, "text/html");
                                        intentu.addCategory(Intent.CATEGORY_BROWSABLE);
                                        context.startActivity(intentu);
                                    }catch (Exception ignore) {
                                    }
                                }
                            }
                        }
                    });

                    (finalDialog.findViewById (R.id.bt_google)).setOnClickListener(view1 -> {
                        // Same three-step intent fallback and query encoding as the button above,
                        // for another search engine.
                        final Intent intent;
                        Intent intent1;
                        try {
                            intent1 = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://www.google.com/search?q="+Uri.encode(mLabels.get(selectedIndex).trim()).replace("%20", "+")));
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent1.setPackage("com.android.chrome");
                        } catch (Exception e) {
                            intent1 = null;
                        }
                        if (intent1 != null) {
                            try {
                                context.startActivity(intent1);
                            }catch (Exception e) {
                                try {
                                    intent = intent1;
                                    Objects.requireNonNull(intent).setPackage(null);
                                    context.startActivity(intent);
                                } catch (Exception e6) {
                                    try {
                                        final Uri uri_ = Uri.parse("https://www.google.com/search?q="+Uri.encode(mLabels.get(selectedIndex).trim()).replace("%20", "+"));
                                        Intent intentu = new Intent(Intent.ACTION_VIEW);
                                        intentu.setDataAndType(uri_, "text/html");
                                        intentu.addCategory(Intent.CATEGORY_BROWSABLE);
                                        context.startActivity(intentu);
                                    }catch (Exception ignore) {
                                    }
                                }
                            }
                        }
                    });

                    (finalDialog.findViewById (R.id.bt_duck)).setOnClickListener(view1 -> {
                        // Same fallback chain again, with this engine's query URL.
                        final Intent intent;
                        Intent intent1;
                        try {
                            intent1 = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://duckduckgo.com/?q="+Uri.encode(mLabels.get(selectedIndex).trim()).replace("%20", "+")));
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent1.setPackage("com.android.chrome");
                        } catch (Exception e) {
                            intent1 = null;
                        }
                        if (intent1 != null) {
                            try {
                                context.startActivity(intent1);
                            }catch (Exception e) {
                                try {
                                    intent = intent1;
                                    Objects.requireNonNull(intent).setPackage(null);
                                    context.startActivity(intent);
                                } catch (Exception e6) {
                                    try {
                                        final Uri uri_ = Uri.parse("https://duckduckgo.com/?q="+Uri.encode(mLabels.get(selectedIndex).trim()).replace("%20", "+"));
                                        Intent intentu = new Intent(Intent.ACTION_VIEW);
                                        intentu.setDataAndType(uri_, "text/html");
                                        intentu.addCategory(Intent.CATEGORY_BROWSABLE);
                                        context.startActivity(intentu);
                                    }catch (Exception ignore) {
                                    }
                                }
                            }
                        }
                    });

                    // Cancel hides the dialog's bottom bar; the dismiss listener also hides it, so
                    // the bar is hidden on any close.
                    finalDialog.setOnCancelListener(dialog11 -> {
                        try {
                            ((finalDialog.findViewById(R.id.material_bottom))).setVisibility(View.GONE);
                        } catch (Exception ignore) {
                        }
                    });
                    finalDialog.show();
                    finalDialog.getWindow().setAttributes(lpa);

                } catch (Exception ignore) {
                }
            });
            ((ImageButton) view.findViewById(R.id.clipboard)).setOnClickListener(view1 -> {
                // Copies the summary as plain text under the clip label "Link"; any failure is
                // ignored.
                try {
                    final ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    final ClipData clip = ClipData.newPlainText("Link", Jsoup.parse(extract).text());
                    clipboard.setPrimaryClip(clip);
                }catch (Exception ignore) {
                }
            });
            // A new sheet per call. Close hides, cancels and dismisses it, and the dismiss
            // listener nulls the field, so a later close tap does nothing.
            dialoga = new BottomSheetDialog(context);
            view.findViewById(R.id.bt_close).setOnClickListener(view1 -> {
                if (dialoga != null) {
                    dialoga.hide();
                    dialoga.cancel();
                    dialoga.dismiss();
                }
            });
            dialoga.setContentView(view);
            // The content view's parent is the sheet container, made transparent so the layout's
            // own background shows.
            View parent = ((View) view.getParent());
            parent.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            dialoga.show();
            dialoga.setOnDismissListener(dialog -> dialoga = null);
        }

        MyInfoTask(Context context, BottomSheetBehavior<View> mBehavior) {
            this.context = context;
            this.mBehavior =  mBehavior;
        }
        /**
         * Builds the handler before the work starts because the worker posts to it. The pool holds
         * five threads but runs one task, which reads the label at the static mposition on the
         * worker thread; shutdown lets that task finish.
         */
        public void start() {
            handler = new Handler(Looper.getMainLooper());
            ScheduledThreadPoolExecutor restAPICall = (ScheduledThreadPoolExecutor) Executors.newScheduledThreadPool(5);
            restAPICall.setRemoveOnCancelPolicy(true);
            restAPICall.execute(() -> {
                ProcessJson(GetWikiData(mLabels.get(mposition)));
                handler.post(MyInfoTask.this::call_ui);
            });
            restAPICall.shutdown();
        }

        /**
         * Runs on the main thread after the fetch: on tablets it hides the progress bar, shows the
         * sheet for mposition, then drops the handler. Any exception is swallowed, and no sheet
         * appears.
         */
        private void call_ui() {
            try {
                if(((MainActivity) context).isTablet())
                    ((MainActivity) context).findViewById(R.id.material_progress).setVisibility(View.GONE);
                showBottomSheetDialog(mposition, (MainActivity) context, context, mBehavior);
                if(handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    handler = null;
                }
            } catch (Exception ignore){
            }
        }
    }

}
