/*
 * Drives a grid of news links in a RecyclerView: each cell looks up the link's metadata through a
 * RichLinkView, then loads the preview image with Glide, showing a placeholder and keeping the
 * cell disabled until that finishes. The item list is a static field shared with the static
 * ViewHolder; the constructor fills it, and updateitems grows or replaces it depending on its size
 * and on MainActivity's related and search flags. Tapping a cell opens a dialog built in the
 * holder that offers keyword tags taken from the title, a related search, a chat room keyed by a
 * sanitized title in Firebase Realtime Database, saving to the user's timeline, sharing, reading,
 * and saving the preview image to app storage. Most steps cast a context to MainActivity and reach
 * into its binding, and nearly every step sits in a try/catch that discards the exception.
 */
package com.zalrefen.media.newslink;

import static android.content.Context.MODE_PRIVATE;
import static com.zalrefen.media.newslink.ListsExpandableAdapter.maddress;
import static com.zalrefen.media.newslink.MainActivity.related;
import static com.zalrefen.media.newslink.MainActivity.related_address;
import static com.zalrefen.media.newslink.MainActivity.related_title;
import static com.zalrefen.media.newslink.MainActivity.searchactive;
import static com.zalrefen.media.newslink.MainActivity.tab_position;
import static java.util.Arrays.asList;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.magicgoop.tagsphere.TagSphereView;
import com.magicgoop.tagsphere.item.TextTagItem;
import com.zalrefen.media.newslink.chat.Chat_Room_Fragment;
import com.zalrefen.media.newslink.comments.FirebaseUtil;
import com.zalrefen.media.newslink.comments.ProfileActivity;
import com.zalrefen.media.newslink.quotesdesign.quotesmaker.OptimaImageffect;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.ViewListener;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * onBindViewHolder only starts the asynchronous image path. All dialog behaviour lives in the
 * static holder's click listener, which looks up the item through getAbsoluteAdapterPosition()
 * when the tap happens. The backing list is static, so every instance of this adapter shares one
 * list, and building a new adapter replaces what an older one was showing.
 */
public class ExploreGridAdapter2 extends RecyclerView.Adapter<ExploreGridAdapter2.ViewHolder> {

    /**
     * Context handed in at construction and cast to MainActivity for the compass handling in the
     * constructor and in updateitems. remove() sets it to null, after which those casts throw and
     * are caught, so that step quietly stops running. The adapter-level saveBitmap takes its own
     * context parameter and does not depend on this field.
     */
    private Context ctx;
    /**
     * One list shared by all adapter instances and by the static ViewHolder.
     * getAbsoluteAdapterPosition() indexes positions in this list, so any change to it must be
     * followed by a matching notify call. Otherwise the dialog can read the wrong item, or index
     * out of range, which the surrounding catch swallows.
     */
    static ArrayList<FeedItem> items = new ArrayList<>();
    /**
     * Overwritten with each position passed to onBindViewHolder, so it follows binding order, not
     * the item the user tapped or is looking at.
     */
    public static int global_position = 0;

    /**
     * Released by remove(): shutdown() lets tasks that were already submitted finish, rejects new
     * ones, and the reference is then dropped.
     */
    ExecutorService executer_headline;

    /**
     * Tags for the sphere in the dialog, rebuilt on every cell tap. It is static, so it holds the
     * tags from the most recent tap, whichever holder made it.
     */
    private static List<TextTagItem> tagList;

    public static String itemss;

    public static String namess;

    /**
     * Released by remove(): removeCallbacksAndMessages(null) drops every pending runnable and
     * message before the reference is cleared.
     */
    Handler post3;

    /**
     * Teardown for the adapter: it clears the context, empties the handler's queue and shuts down
     * the executor. Each resource is null-checked and then set to null, so a second call finds
     * nothing left to release and does nothing.
     */
    public void remove() {
        ctx = null;
        if (post3 != null) {
            post3.removeCallbacksAndMessages(null);
            post3 = null;
        }

        if (executer_headline != null) {
            executer_headline.shutdown();
            executer_headline = null;
        }
    }


    /**
     * The adapter-level copy of the holder's save routine, using an explicit context. It
     * broadcasts a scan of the folder, then writes Link_Photopix_<0-999>.png, replacing a file
     * of the same number. After the scan completes, it opens OptimaImageffect on the file. Null or
     * recycled bitmaps are ignored, and every failure is swallowed silently.
     */
    public void saveBitmap( Bitmap bitmap, Context ctx) {
        // The recycled check matters because Bitmap.compress() on a recycled bitmap throws. Such a
        // bitmap is skipped before any file or broadcast work starts.
        if (bitmap != null && !bitmap.isRecycled()) {

            try {

                Intent mediaScannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

                // The folder is a Link_Photopix subfolder of the app-specific Downloads directory
                // from getExternalFilesDir, which is removed with the app. If getExternalFilesDir
                // returns null, string concatenation gives the relative path "null/Link_Photopix",
                // and the later write fails into the outer catch.
                final File mediaStorageDir = new File(ctx.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/Link_Photopix");

                Uri contentUri = Uri.fromFile(mediaStorageDir);

                mediaScannerIntent.setData(contentUri);

                // The broadcast names the folder itself, before the PNG exists. The new file is
                // registered by the MediaScannerConnection.scanFile call further down, after it
                // has been written and closed.
                ctx.getApplicationContext().sendBroadcast(mediaScannerIntent);

                if (!mediaStorageDir.exists()) {
                    try {
                        mediaStorageDir.mkdirs();
                    } catch (Exception e) {
                    }
                }

                final Random random = new Random();

                int imageName = random.nextInt(1000);

                File mediaFile = new File(mediaStorageDir, String.format("%s_%d" + ".png", "Link_Photopix", imageName));

                FileOutputStream fos = new FileOutputStream(mediaFile);

                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);

                fos.close();

                // The callback uses the ctx parameter, which shadows the field of the same name,
                // so it still has a context after remove() has cleared the field. The file's
                // canonical path goes to OptimaImageffect in the "path" extra, the same extra the
                // holder's save uses.
                MediaScannerConnection.scanFile(ctx,
                        new String[]{mediaFile.getCanonicalPath()},
                        null,
                        (path, uri) -> {

                            try {
                                Toast.makeText(ctx, "Item added to " + "Media Store", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(ctx.getApplicationContext(), OptimaImageffect.class);
                                intent.putExtra("path", mediaFile.getCanonicalPath().toString());
                                ctx.startActivity(intent);
                            } catch (Exception throwables) {

                            }
                        });

            } catch (Exception e) {
            }
        }
    }


    /**
     * this.items is the static field, so the null check and clear() act on the list every adapter
     * shares. addAll copies the elements of the caller's list, so later changes to the caller's
     * list object do not show up here. The null branch runs only if other code has set the static
     * field to null, because the field starts as an empty ArrayList.
     */
    public ExploreGridAdapter2(ArrayList<FeedItem> items, Context ctx) {
        this.ctx = ctx;

        if (this.items != null) {
            this.items.clear();
            this.items.addAll(items);
        } else {
            this.items = new ArrayList<>();
            this.items.addAll(items);
        }

        // Once data arrives, the activity's compass animation is cancelled, stripped of listeners
        // and hidden. If ctx is not a MainActivity, or the compass is missing, the exception is
        // caught and the step is skipped.
        try {
            ((MainActivity) this.ctx).compass.cancelAnimation();
            ((MainActivity) this.ctx).compass.clearAnimation();
            ((MainActivity) this.ctx).compass.removeAllAnimatorListeners();
            ((MainActivity) this.ctx).compass.setVisibility(View.GONE);
        } catch (Exception e) {

        }
    }

    /**
     * Merges a new batch into the shared list. The checks run in this order: a null or empty list
     * takes the batch as it is; more than 400 held items triggers a full reset; related or search
     * mode replaces the list; otherwise the batch is appended. The work flag only matters in the
     * append case, where it chooses between a full refresh and a range insert. Whichever branch
     * runs, the activity's progress views are hidden at the end, as long as mactivity is a
     * MainActivity and the reset branch did not throw.
     */
    public void updateitems(ArrayList<FeedItem> items, Activity mactivity, boolean work) {

        try {
            ((MainActivity) this.ctx).compass.cancelAnimation();
            ((MainActivity) this.ctx).compass.clearAnimation();
            ((MainActivity) this.ctx).compass.removeAllAnimatorListeners();
            ((MainActivity) this.ctx).compass.setVisibility(View.GONE);
        } catch (Exception e) {

        }

        // A new list created here is assigned to the static field, so every adapter instance and
        // holder sees it.
        if (this.items == null) {
            this.items = new ArrayList<>();
            this.items.addAll(items);
            notifyDataSetChanged();
        } else if (this.items.isEmpty()) {
            this.items.addAll(items);
            notifyDataSetChanged();
        } else if (this.items.size() > 400) {

            // Reset case, tested before the append case. Once more than 400 items are held, the
            // next batch replaces everything instead of being added. Example: with 405 items held
            // and a batch of 20, the list becomes those 20 items, the grid scrolls to position 0
            // and the floating action button is clicked. The size is tested before adding, so the
            // list can pass 400 by up to one batch before a reset happens.
            this.items.clear();
            // The activity's own static items list is emptied in the same step as this adapter's
            // list.
            MainActivity.items.clear();
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();

            // In this branch mactivity is cast without a catch. A caller that is not a
            // MainActivity throws out of updateitems after the list has been swapped and notified,
            // but before the progress views are hidden.
            MainActivity activity = (MainActivity) mactivity;
            Objects.requireNonNull(activity.binding.recyclerView.getLayoutManager()).scrollToPosition(0);
            // performClick() runs whatever click handler the activity has set on the floating
            // action button, just as a tap would. It runs right after the reset and the scroll to
            // the top.
            activity.binding.floatingActionButton.performClick();

        } else if (related || searchactive) {
            // In related or search mode the batch replaces the list instead of extending it, and
            // the grid returns to position 0. A failing cast or a null layout manager is caught
            // here, and the progress views are still hidden below.
            try {
                this.items.clear();
                this.items.addAll(items);
                notifyDataSetChanged();
                MainActivity activity = (MainActivity) mactivity;
                Objects.requireNonNull(activity.binding.recyclerView.getLayoutManager()).scrollToPosition(0);
            } catch (Exception e) {

            }
        } else {

            // Append case: the batch goes to the end, so the new items fill the last batch-size
            // positions.
            this.items.addAll(items);

            if (work) {
                notifyDataSetChanged();
            } else {
                try {
                    // The range starts at the old size. Example: 30 items are held and a batch of
                    // 10 arrives; after addAll the size is 40, so positions 30 to 39 are announced
                    // as inserted and the 30 existing cells keep their state. With work set to
                    // true, every cell is rebound instead.
                    notifyItemRangeInserted(this.items.size() - items.size(), items.size());
                } catch (Exception e) {

                }
            }
        }

        // Runs after every branch that did not throw. A null or non-MainActivity argument is
        // caught, and the views stay as they were.
        try {
            MainActivity activity = (MainActivity) mactivity;
            activity.binding.materialProgress.setVisibility(View.GONE);
            activity.binding.materialBottom.setVisibility(View.GONE);
        } catch (Exception e) {

        }
    }


    /**
     * Keywords of six or more characters taken from the tapped item's title. The list is static
     * and cleared at the start of each tap, so it only ever holds one title's keywords. A tag tap
     * reads the text of the tag item it receives, not this list.
     */
    private static ArrayList<String> tokens = new ArrayList<String>();
    List<String> foundNegativeTerms;
    ArrayList<String> list;

    List<String> negativeTerms = asList("crisis", "controversy", "scandal", "failure", "disaster", "conflict", "corruption", "collapse", "accident", "carsh", "sunk", "exploded", "cancer",
            "aids", "hiv", "corona", "covid", "slaughter", "downfall", "plummet", "deficit", "downturn", "protest", "destroyed", "destroy", "earthtquake", "tornado", "hurricane", "storm", "violence",
            "smash", "stole", "suffer", "sad", "jail", "shot", "assassin", "kidnap", "poison", "depression", "drown", "suffocate", "lied", "spied", "betray", "terminated", "conflict", "killer", "torture",
            "slave", "evil", "devil", "demon", "curse", "poison", "war", "meat", "psycho", "terror", "degrade", "abuse", "molest", "horor", "horrible", "tragedy", "rape", "vandal", "explot",
            "vulnerability", "abuse", "attack", "infection", "infected", "crash", "damage", "bullet", "gang", "stab", "outbreak", "flamethrower", "beaten", "struck", "troops", "tragedy", "contamination",
            "investigation", "fraud", "recession", "blow", "decline", "unrest", "accident", "buried", "bury", "burned", "injured", "suffered", "very sad", "sadness", "punched", "criticism",
            "mismanagement", "dispute", "inequality", "sanctions", "killed", "kill", "murder", "rape", "abuse", "death", "dead", "died", "mutelate", "suicide", "shooting", "mass murder",
            "beating", "unresolved", "turmoil","uncertainty", "rejection", "bribery", "embezzlement", "malpractice", "expose", "unethical", "vandalism", "pollution", "instability", "unfavorable",
            "catastrophe",
            "crisis", "controversy", "scandal", "failure", "disaster", "conflict", "corruption", "collapse", "downfall", "plummet", "deficit", "downturn", "protest", "violence", "outbreak", "tragedy",
            "contamination", "investigation", "fraud", "recession", "jail", "torture", "prison", "anger", "suicide", "tragegy",
            "conflict", "war", "stab", "stabbed", "beaten", "beating", "tortured", "stoning", "kidnapped", "kidnap", "robbery", "theft", "thieves", "gang", "invasion", "airstrike", "strike", "mines", "bullets", "gun", "rifle", "pistol", "shotgun", "dagger", "sword", "knife",
            "explosion","bomb", "decline", "unrest", "criticism", "mismanagement", "dispute", "inequality", "sanctions", "killed", "kill", "murder", "rape", "abuse", "death", "dead", "died", "mutelate", "suicide", "shooting", "mass murder",
            "beating", "unresolved", "turmoil","uncertainty", "rejection", "bribery", "embezzlement", "malpractice", "nazi", "hitler","terror","nazi", "hitler", "terror",
            "expose", "unethical", "vandalism", "pollution", "instability", "unfavorable", "catastrophe");

    @NonNull
    @Override
    public ExploreGridAdapter2.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every cell inflates the same grid layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_insta_item_grid_explore, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Binding only resets the cell and starts the link lookup; the picture arrives later through
     * MyViewListener. Cell and image are disabled first, so a tap cannot open the dialog until the
     * listener has set either the preview or the placeholder and enabled them again.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // The placeholder goes in first, so a recycled cell never shows the previous item's
        // picture while the new lookup runs.
        try {
            holder.image.setImageDrawable(ContextCompat.getDrawable(holder.image.getContext(), R.drawable.placeholder2));
            holder.image.setVisibility(View.VISIBLE);
            holder.itemView.setVisibility(View.VISIBLE);
            holder.itemView.setEnabled(false);
            holder.image.setEnabled(false);

            global_position = position;
        } catch (Exception e) {

        }

        // The static list is only null if other code has set it so. In that case nothing is bound,
        // and the cell stays disabled with its placeholder.
        if (items != null) {
            try {
                ((MainActivity) holder.image.getContext()).binding.materialBottom.setVisibility(View.GONE);
                ((MainActivity) holder.image.getContext()).binding.materialProgress.setVisibility(View.GONE);
                // A new listener is made on every bind and stored as the image view's tag. When
                // the holder is rebound, the tag is replaced, so callbacks from the earlier lookup
                // find a different tag and return early instead of drawing the old item's picture
                // into this cell.
                MyViewListener listener = new MyViewListener(holder);
                holder.image.setTag(listener);
                // setLink starts the metadata fetch for the bound item's link.
                // MyViewListener.onSuccess then reads the image URL from richgroup's metadata.
                holder.richgroup.setLink(items.get(position).getLink(), listener);
            } catch (Exception e) {
                // If reading the item or starting the lookup throws, the cell shows the
                // placeholder and is enabled again, so it can still be tapped. The return then
                // skips the date bookkeeping below.
                try {
                    holder.image.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);
                    holder.itemView.setEnabled(true);
                    holder.image.setImageDrawable(ContextCompat.getDrawable(holder.image.getContext(), R.drawable.placeholder2));
                    holder.image.setEnabled(true);
                } catch (Exception eg) {

                }
                return;
            }

            try {
                // The date of the most recently bound item is written into the static
                // grid_last_date field of both post listener classes. Binding follows scrolling,
                // so this is the date of whichever cell was bound last, not necessarily the newest
                // or oldest item.
                CustomPostsRecyclerListener.grid_last_date = items.get(position).getDate();
                CustomFriendsPostsRecyclerListener.grid_last_date = items.get(position).getDate();
            } catch (Exception e) {

            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero when the static list is null, so RecyclerView binds nothing.
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so an item gets a new id whenever items are inserted or
        // removed above it.
        return position;
    }


    /**
     * The holder is static, so it cannot reach adapter instance fields. It works through the
     * static items list, the static tokens and tagList, and its own saveBitmap. Everything is
     * wired once in the constructor: one click listener on the image builds a new dialog on every
     * tap, and each handler inside looks the item up again with getAbsoluteAdapterPosition() when
     * it runs.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public RichLinkView richgroup;
        public MaterialRippleLayout lyt_parent;

        public ViewHolder(View v) {
            super(v);
            image = (ImageView) v.findViewById(R.id.image);
            richgroup = (RichLinkView) v.findViewById(R.id.richgroup);
            lyt_parent = (MaterialRippleLayout) v.findViewById(R.id.lyt_parent);


            // Without an image view no listener is attached, and the cell can only be looked at.
            if (image != null) {
                image.setOnClickListener(view -> {
                    try {

                        // Clearing at the start of every tap keeps two titles' keywords from
                        // mixing in the shared static list.
                        if (tokens != null) {
                            tokens.clear();
                        } else {
                            tokens = new ArrayList<String>();
                        }

                        // Each tap builds a fresh dialog that can be cancelled, with no title bar
                        // and a transparent window background, from the history_white layout. The
                        // same layout's delete button is hidden further down.
                        final Dialog dialoga = new Dialog(image.getContext());
                        dialoga.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialoga.setContentView(R.layout.history_white);
                        dialoga.setCancelable(true);
                        Objects.requireNonNull(dialoga.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // The WRAP_CONTENT size is set up here on a copy of the window attributes,
                        // but it is only applied after show(), at the end of this listener.
                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                        lp.copyFrom(dialoga.getWindow().getAttributes());
                        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                        //history modal for image grid photo
                        dialoga.findViewById(R.id.bt_cancel).setVisibility(View.VISIBLE);
                        // The cancel control becomes a red "(x)" text that only dismisses the
                        // dialog.
                        dialoga.findViewById(R.id.bt_cancel).setOnClickListener(view1 -> dialoga.dismiss());
                        ((TextView) dialoga.findViewById(R.id.bt_cancel)).setText("(x)");
                        ((TextView) dialoga.findViewById(R.id.bt_cancel)).setTextColor(Color.RED);
                        ((TextView) dialoga.findViewById(R.id.clear)).setText(items.get(getAbsoluteAdapterPosition()).getTitle());
                        ((TextView) dialoga.findViewById(R.id.clear_msg)).setText("" + items.get(getAbsoluteAdapterPosition()).getDescription());
                        ((ImageView) dialoga.findViewById(R.id.bt_share)).setVisibility(View.VISIBLE);
                        ((AppCompatButton) dialoga.findViewById(R.id.bt_read)).setVisibility(View.VISIBLE);
                        ((AppCompatButton) dialoga.findViewById(R.id.bt_save)).setVisibility(View.VISIBLE);
                        ((RelativeLayout) dialoga.findViewById(R.id.chat_Layout)).setVisibility(View.VISIBLE);
                        ((ImageView) dialoga.findViewById(R.id.gridmenuphoto)).setVisibility(View.VISIBLE);

                        ((AppCompatButton) dialoga.findViewById(R.id.bt_search)).setVisibility(View.VISIBLE);

                        ((LottieAnimationView) dialoga.findViewById(R.id.lottie)).setVisibility(View.GONE);

                        //keyword extraction from title
                        Pattern pattern = Pattern.compile("\\b\\w+\\b");
                        // The pattern \b\w+\b matches runs of letters, digits and underscores, so
                        // punctuation and spaces split words. The title is read through
                        // getAbsoluteAdapterPosition(), which is -1 once the holder has lost its
                        // position; get(-1) then throws, and the outer catch drops the whole
                        // dialog before it is shown.
                        Matcher matcher = pattern.matcher(items.get(getAbsoluteAdapterPosition()).getTitle());
                        while (matcher.find()) {
                            String token = matcher.group();
                            // Keeps tokens of six or more characters and drops repeats by exact,
                            // case-sensitive match. Example: "New rocket launches from island
                            // rocket base" gives rocket, launches and island. New, from and base
                            // are too short, and the second rocket is a repeat.
                            if (token.length() >= 6 && !(tokens.contains(token))) {
                                tokens.add(token);
                            }
                        }

                        //setting tokens from title
                        try {

                            // The size is captured once as a final local so the lambda below can
                            // use it.
                            final int size = tokens.size();

                            // rangeClosed(0, 18) produces 19 tags. Each one is a random draw from
                            // tokens with replacement, so a title with three keywords repeats them
                            // across the 19 slots in random proportions.
                            tagList = IntStream.rangeClosed(0, 18)
                                    .mapToObj(i -> {

                                        try {
                                            // With no tokens, nextInt(0) throws
                                            // IllegalArgumentException and every slot becomes
                                            // "unavailable". The sphere is then hidden by the
                                            // words > 0 check, so those fallback tags are never
                                            // shown.
                                            String txt = tokens.get(new Random().nextInt(size));
                                            return new TextTagItem(txt);
                                        } catch (Exception e) {
                                            return new TextTagItem("unavailable");
                                        }

                                    })
                                    .collect(Collectors.toList());


                            if (tokens != null) {
                                int words = tokens.size();

                                try {
                                    // With at least one keyword the sphere is rebuilt: old tags
                                    // are cleared, the paint is set, the 19 tags are added with
                                    // radius 1.39, and a tap handler is attached. With no keywords
                                    // the sphere is hidden.
                                    if (words > 0) {
                                        ((TagSphereView) dialoga.findViewById(R.id.tagView)).clearAllTags();
                                        ((TagSphereView) dialoga.findViewById(R.id.tagView)).setTextPaint(new TextPaint() {
                                            {
                                                // Instance initializer of the anonymous TextPaint:
                                                // anti-aliased text at the _12sdp dimension, light
                                                // grey when the "Dark" preference is true and dark
                                                // grey otherwise. The preference is read from the
                                                // same preferences file that holds the achievement
                                                // flags. If anything fails, the paint keeps its
                                                // defaults.
                                                try {
                                                    setAntiAlias(true);
                                                    setTextSize(image.getContext().getResources().getDimension(R.dimen._12sdp));
                                                    if (((MainActivity) image.getContext()).getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE).getBoolean("Dark", false)) {
                                                        setColor(Color.LTGRAY);
                                                    } else {
                                                        setColor(Color.DKGRAY);
                                                    }
                                                } catch (Exception e) {

                                                }
                                            }
                                        });
                                        ((TagSphereView) dialoga.findViewById(R.id.tagView)).addTagList(tagList);
                                        ((TagSphereView) dialoga.findViewById(R.id.tagView)).setRadius(1.39f);
                                        ((TagSphereView) dialoga.findViewById(R.id.tagView)).setOnTagTapListener(item -> {

                                            // The activity's progress bar serves as the busy
                                            // signal. A new search starts only when the bar is not
                                            // VISIBLE; otherwise the user gets a notification and
                                            // the dialog stays open.
                                            int check = ((MainActivity) image.getContext()).binding.materialProgress.getVisibility();

                                            try {

                                                if (check != View.VISIBLE) {
                                                    dialoga.dismiss();
                                                    // Both statics are assigned before daily_search is
                                                    // called, so during that call they already hold
                                                    // maddress, the static address from
                                                    // ListsExpandableAdapter, and the tapped tag's text.
                                                    // The activity's query box is also filled with the
                                                    // same text.
                                                    related_address = maddress;
                                                    related_title = ((TextTagItem) item).getText();
                                                    ((MainActivity) image.getContext()).binding.search.setQuery(((TextTagItem) item).getText(), false);
                                                    ((MainActivity) image.getContext()).daily_search(((TextTagItem) item).getText());
                                                } else {
                                                    ((MainActivity) image.getContext()).show_notification("Please cancel or wait for previous request to complete", ContextCompat.getDrawable(((MainActivity) image.getContext()), R.drawable.ic_globe_5));
                                                }

                                            } catch (Exception e) {

                                            }
                                        });

                                        ((TagSphereView) dialoga.findViewById(R.id.tagView)).setVisibility(View.VISIBLE);
                                    } else {
                                        ((TagSphereView) dialoga.findViewById(R.id.tagView)).setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {

                                }

                            } else {
                                try {
                                    ((TagSphereView) dialoga.findViewById(R.id.tagView)).setVisibility(View.GONE);
                                } catch (Exception e) {

                                }
                            }

                            // On dismissal, the Lottie view in the dialog is paused, cancelled,
                            // stripped of listeners and removed from its parent. The listener is
                            // registered inside the same try as the tag setup, after it.
                            dialoga.setOnDismissListener(dialog -> {
                                try {
                                    ((LottieAnimationView) dialoga.findViewById(R.id.lottie)).removeAllAnimatorListeners();
                                    ((LottieAnimationView) dialoga.findViewById(R.id.lottie)).pauseAnimation();
                                    ((LottieAnimationView) dialoga.findViewById(R.id.lottie)).cancelAnimation();
                                    ((LottieAnimationView) dialoga.findViewById(R.id.lottie)).clearAnimation();


                                    ((ViewGroup) (((LottieAnimationView) dialoga.findViewById(R.id.lottie)).getParent())).removeView(((LottieAnimationView) dialoga.findViewById(R.id.lottie)));
                                } catch (Exception e) {

                                }
                            });
                        } catch (Exception e) {

                        }


                        ((AppCompatButton) dialoga.findViewById(R.id.bt_search)).setOnClickListener(view3 -> {

                            try {
                                // The related search uses the whole title, not a keyword, and
                                // needs a non-null, non-empty title. Otherwise the tap does
                                // nothing and the dialog stays open.
                                if ((items.get(getAbsoluteAdapterPosition()).getTitle()) != null && !(items.get(getAbsoluteAdapterPosition()).getTitle().isEmpty())) {

                                    // Same busy check as the tag tap. Here the dialog closes in
                                    // both cases, and when a request is still running the user
                                    // gets a notification instead of a new search.
                                    int check = ((MainActivity) image.getContext()).binding.materialProgress.getVisibility();


                                    if (check != View.VISIBLE) {

                                        try {
                                            // Dialog.cancel() already dismisses, so the dismiss()
                                            // after it has no further effect. Either way the
                                            // dialog is gone before the search starts.
                                            dialoga.cancel();
                                            dialoga.dismiss();

                                            related_address = maddress;
                                            related_title = items.get(getAbsoluteAdapterPosition()).getTitle();
                                            ((MainActivity) image.getContext()).binding.search.setQuery(items.get(getAbsoluteAdapterPosition()).getTitle(), false);
                                            ((MainActivity) image.getContext()).daily_search(items.get(getAbsoluteAdapterPosition()).getTitle());

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        dialoga.cancel();
                                        dialoga.dismiss();
                                        ((MainActivity) image.getContext()).show_notification("Please cancel or wait for previous request to complete", ContextCompat.getDrawable(image.getContext(), R.drawable.ic_globe_5));
                                    }
                                }
                            } catch (Exception e) {

                            }
                        });

                        ((ImageView) dialoga.findViewById(R.id.grid_chat)).setOnClickListener(view3 -> {

                            try {
                                // Turns the title into a database key. "://" is replaced with
                                // "path" first, before the single "/" and ":" rules can split it.
                                // Then . # $ [ ] ! become 9 8 7 6 5 4, / becomes *, each space
                                // becomes _' and the ' is removed again along with every other
                                // apostrophe, and colons and newlines are dropped. Example: "U.S.
                                // news: today" becomes "U9S9_news_today". The chain must stay
                                // identical to the one used for the message count below, so that
                                // both read the same room.
                                final String title = Objects.requireNonNull(items.get(getAbsoluteAdapterPosition()).getTitle()).replaceAll("://", "path").replaceAll("\\.", "9").replaceAll("#", "8").replaceAll("\\$", "7").replaceAll("\\[", "6").replaceAll("]", "5").replaceAll("!", "4").replaceAll("/", "*").replaceAll(" ", "_'").trim().replaceAll("'", "").replaceAll(":", "").replaceAll("\n", "").replaceAll("Link > Spaces > ", "");

                                String dtitle = items.get(getAbsoluteAdapterPosition()).getTitle();

                                String link = items.get(getAbsoluteAdapterPosition()).getLink();

                                // Chat needs both the activity's isSignedIn check and a current
                                // Firebase user. If either is missing, the fragments are removed,
                                // a toast asks for sign-in, and the profile fragment opens in
                                // profileFragment instead of the room.
                                FirebaseUser auth = FirebaseAuth.getInstance().getCurrentUser();

                                if (!((MainActivity) v.getContext()).isSignedIn() || auth == null) {
                                    try {
                                        ((MainActivity) image.getContext()).removeFragments();
                                        Toast.makeText(image.getContext(), "Please Sign in to your Google account", Toast.LENGTH_SHORT).show();
                                        ProfileActivity profileFragment = new ProfileActivity();
                                        ((MainActivity) image.getContext()).getSupportFragmentManager().beginTransaction().replace(R.id.profileFragment, profileFragment).setCustomAnimations(R.anim.menu_fade_in2, R.anim.menu_fade_out2, R.anim.menu_fade_in2, R.anim.menu_fade_out2).addToBackStack(null).commit();
                                    } catch (Exception e) {

                                    }
                                } else {

                                    // A one-time read of chats/<key>. onCancelled is empty, so a
                                    // denied or failed read opens no room and shows no message.
                                    FirebaseUtil.getBaseRef().child("chats").child(title).addListenerForSingleValueEvent(new ValueEventListener() {
                                        @Override
                                        public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                                            // getValue() is null when the node does not exist, so
                                            // the room is created before it opens. An existing
                                            // room is opened directly in the else branch.
                                            if (dataSnapshot.getValue() == null) {

                                                try {
                                                    // Creating the room writes an empty string under
                                                    // chats/<key>, which makes the null check pass on
                                                    // later taps, and writes the room's metadata to
                                                    // chatsRecent/<key>. The fragment opens without
                                                    // waiting for either write to complete.
                                                    DatabaseReference ref = FirebaseUtil.getBaseRef().child("chats");

                                                    Map<String, Object> userUpdates = new HashMap<>();
                                                    userUpdates.put(title, "");

                                                    // updateChildren with a one-entry map adds or
                                                    // overwrites only this room's key under chats and
                                                    // leaves the other rooms untouched.
                                                    ref.updateChildren(userUpdates);

                                                    //creating recent chats room

                                                    DatabaseReference ref2 = FirebaseUtil.getBaseRef().child("chatsRecent").child(title);

                                                    Map<String, Object> userUpdates2 = new HashMap<>();
                                                    userUpdates2.put(title, "");
                                                    // "created" holds milliseconds cut down to whole
                                                    // seconds, as a string; for example 1234567 ms gives
                                                    // "1234". chat_name uses the raw title and falls
                                                    // back to "Empty" when it is null or empty.
                                                    userUpdates2.put("created", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
                                                    userUpdates2.put("room_name", title);
                                                    userUpdates2.put("user_name", auth.getDisplayName());
                                                    String ctitle = (dtitle != null) ? dtitle : "Empty";
                                                    userUpdates2.put("chat_name", (ctitle.isEmpty()) ? "Empty" : ctitle);
                                                    userUpdates2.put("user_email", auth.getEmail());
                                                    userUpdates2.put("zlink", link);
                                                    userUpdates2.put("zprofile", (auth.getPhotoUrl() != null) ? auth.getPhotoUrl().toString() : "");
                                                    ref2.updateChildren(userUpdates2);

                                                    // Both branches pass the same six arguments to
                                                    // Chat_Room_Fragment and put it in the chatsModule
                                                    // container with a back-stack entry, so Back leaves
                                                    // the room.
                                                    Bundle bundle = new Bundle();

                                                    Fragment comments = new Chat_Room_Fragment();

                                                    bundle.putString("room_name", title);
                                                    bundle.putString("user_name", auth.getDisplayName());

                                                    String ctitle2 = (dtitle != null) ? dtitle : "Empty";
                                                    bundle.putString("chat_name", (ctitle2 == null || ctitle2.isEmpty()) ? "Empty" : ctitle2);
                                                    bundle.putString("user_email", auth.getEmail());
                                                    bundle.putString("zlink", link);
                                                    bundle.putString("zprofile", (auth.getPhotoUrl() != null) ? auth.getPhotoUrl().toString() : "");

                                                    comments.setArguments(bundle);

                                                    ((MainActivity) image.getContext()).getSupportFragmentManager().beginTransaction().replace(R.id.chatsModule, comments).addToBackStack(null).commit();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }


                                            } else {

                                                try {

                                                    Bundle bundle = new Bundle();

                                                    Fragment comments = new Chat_Room_Fragment();

                                                    bundle.putString("room_name", title);
                                                    bundle.putString("user_name", auth.getDisplayName());

                                                    String ctitle = (dtitle != null) ? dtitle : "Empty";
                                                    bundle.putString("chat_name", (ctitle.isEmpty()) ? "Empty" : ctitle);
                                                    bundle.putString("user_email", auth.getEmail());
                                                    bundle.putString("zlink", link);
                                                    bundle.putString("zprofile", (auth.getPhotoUrl() != null) ? auth.getPhotoUrl().toString() : "");

                                                    comments.setArguments(bundle);

                                                    ((MainActivity) image.getContext()).getSupportFragmentManager().beginTransaction().replace(R.id.chatsModule, comments).addToBackStack(null).commit();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                            }
                                        }

                                        @Override
                                        public void onCancelled(@NonNull DatabaseError databaseError) {

                                        }
                                    });

                                }
                                // The dialog closes right after the read starts. The read
                                // callbacks use the activity through image.getContext() and never
                                // the dialog, so they still work after it is dismissed.
                                dialoga.dismiss();
                            } catch (Exception e) {

                            }

                        });

                        try {
                            // Builds the same key as the chat handler; if the two chains differ,
                            // the count shown belongs to another room. A null title throws here
                            // and is caught, and the count text keeps whatever the layout gave it.
                            String title = items.get(getAbsoluteAdapterPosition()).getTitle().toString().replaceAll("://", "path").replaceAll("\\.", "9").replaceAll("#", "8").replaceAll("\\$", "7").replaceAll("\\[", "6").replaceAll("]", "5").replaceAll("!", "4").replaceAll("/", "*").replaceAll(" ", "_'").trim().replaceAll("'", "").replaceAll(":", "").replaceAll("\n", "").replaceAll("Link > Spaces > ", "");
                            FirebaseUtil.getBaseRef().child("chats").child(title).addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                                    // The count is the number of direct children of the room node,
                                    // shortened by numberCalculation; for example 1,500 children
                                    // shows "1.5 k". A room created with the empty string exists
                                    // but has no children, so it shows "0". A missing room leaves
                                    // the text unchanged.
                                    if (dataSnapshot.exists()) {
                                        if (dataSnapshot.getChildrenCount() > 0) {
                                            if (((TextView) dialoga.findViewById(R.id.grid_chat_noti)) != null) {
                                                ((TextView) dialoga.findViewById(R.id.grid_chat_noti)).setText("" + numberCalculation(dataSnapshot.getChildrenCount()));
                                            }
                                        } else {
                                            if (((TextView) dialoga.findViewById(R.id.grid_chat_noti)) != null) {
                                                ((TextView) dialoga.findViewById(R.id.grid_chat_noti)).setText("0");
                                            }
                                        }
                                    }


                                }

                                @Override
                                public void onCancelled(@NonNull DatabaseError databaseError) {

                                }
                            });
                        } catch (Exception e) {

                        }

                        ((ImageView) dialoga.findViewById(R.id.gridmenuphoto)).setOnClickListener(view2 -> {

                            try {
                                // Saving the image starts a new metadata lookup for the same link
                                // through the holder's RichLinkView. It then fetches the image at
                                // 1024x768, larger than the 800x600 preview, and hands the bitmap
                                // to the holder's saveBitmap. The photo view is also the save
                                // control, so hiding it on failure removes the option to retry.
                                richgroup.setLink(items.get(getAbsoluteAdapterPosition()).getLink(), new ViewListener() {
                                    @Override
                                    public void onSuccess(boolean status) {
                                        try {
                                            // RGB_565 uses two bytes per pixel instead of four for
                                            // ARGB_8888. The memory cache is skipped, and
                                            // DiskCacheStrategy.DATA keeps only the original
                                            // download on disk, so a repeat load decodes again
                                            // from that download.
                                            Glide
                                                    .with(dialoga.getContext())
                                                    .asBitmap()
                                                    .load(richgroup.getMetaData().getImageurl())
                                                    .fitCenter()
                                                    .apply(new RequestOptions()
                                                            .override(1024, 768))
                                                    .skipMemoryCache(true)
                                                    .format(DecodeFormat.PREFER_RGB_565)
                                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                                                    .into(new CustomTarget<Bitmap>(1024, 768) {

                                                        @Override
                                                        public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                                                            try {
                                                                // The bitmap goes straight to the holder's
                                                                // saveBitmap, which writes a PNG named after the
                                                                // current time and then opens OptimaImageffect.
                                                                saveBitmap(resource);
                                                            } catch (Exception e) {

                                                            }
                                                        }

                                                        // A failed download hides the photo view, which is
                                                        // also where the save tap lands.
                                                        @Override
                                                        public void onLoadFailed(Drawable errorDrawable) {

                                                            try {
                                                                ((ImageView) dialoga.findViewById(R.id.gridmenuphoto)).setVisibility(View.GONE);
                                                            } catch (Exception e) {

                                                            }
                                                        }

                                                        @Override
                                                        public void onLoadCleared(@Nullable Drawable placeholder) {

                                                        }
                                                    });
                                        } catch (Exception e) {

                                            try {
                                                ((ImageView) dialoga.findViewById(R.id.gridmenuphoto)).setVisibility(View.GONE);
                                            } catch (Exception ee) {

                                            }

                                        }
                                    }

                                    @Override
                                    public void onError(Exception e) {
                                        try {
                                            ((ImageView) dialoga.findViewById(R.id.gridmenuphoto)).setVisibility(View.GONE);
                                        } catch (Exception ex) {

                                        }
                                    }
                                });
                            } catch (Exception e) {

                            }

                        });

                        // The preview load runs while the dialog is being built. The link's
                        // metadata is fetched again, and the image is loaded at 800x600 into
                        // BitmapCustomTarget, which shows it in the photo view or hides that view
                        // on failure.
                        try {
                            richgroup.setLink(items.get(getAbsoluteAdapterPosition()).getLink(), new ViewListener() {
                                @Override
                                public void onSuccess(boolean status) {
                                    try {
                                        Glide
                                                .with(dialoga.getContext())
                                                .asBitmap()
                                                .load(richgroup.getMetaData().getImageurl())
                                                .fitCenter()
                                                .apply(new RequestOptions()
                                                        .override(800, 600))
                                                .skipMemoryCache(true)
                                                .format(DecodeFormat.PREFER_RGB_565)
                                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                                .into(new BitmapCustomTarget(dialoga));
                                    } catch (Exception e) {

                                        try {
                                            ((ImageView) dialoga.findViewById(R.id.gridmenuphoto)).setVisibility(View.GONE);
                                        } catch (Exception ex) {

                                        }
                                    }
                                }

                                @Override
                                public void onError(Exception e) {
                                    try {
                                        ((ImageView) dialoga.findViewById(R.id.gridmenuphoto)).setVisibility(View.GONE);
                                    } catch (Exception ex) {

                                    }
                                }
                            });
                        } catch (Exception e) {

                        }

                        //save article in newslink timeline
                        ((AppCompatButton) dialoga.findViewById(R.id.bt_save)).setOnClickListener(view2 -> {

                            // Saving requires both a Google sign-in (this holder's isSignedIn) and
                            // a Firebase user. If either is missing, the profile fragment opens
                            // instead.
                            FirebaseUser authy = FirebaseAuth.getInstance().getCurrentUser();

                            if (!isSignedIn() || authy == null) {
                                try {
                                    ProfileActivity profileFragment = new ProfileActivity();
                                    ((MainActivity) image.getContext()).getSupportFragmentManager().beginTransaction()
                                            .replace(R.id.profileFragment, profileFragment).addToBackStack(null).commit();
                                } catch (Exception e) {

                                }
                            } else if (item_ref1 != null && getAbsoluteAdapterPosition() > -1) {

                                try {
                                    // item_ref1 and item_ref2 hold the link and title this holder
                                    // last saved. They start as empty strings, so the first save
                                    // counts as a duplicate only when the item's link and title
                                    // are both empty. They belong to the holder, so a recycled
                                    // holder compares against whatever it last saved, not against
                                    // the item it now shows.
                                    if (item_ref1.equals(items.get(getAbsoluteAdapterPosition()).getLink()) && item_ref2.equals(items.get(getAbsoluteAdapterPosition()).getTitle())) {

                                        // Duplicate path: a confirmation dialog. "No" only closes
                                        // it; "Yes" records the refs and runs the same save as the
                                        // first-save path. Sign-in and the item position are
                                        // checked again inside "Yes", so a sign-out or a lost
                                        // position while the prompt is open is handled at that
                                        // point.
                                        new AlertDialog.Builder(((MainActivity) image.getContext()), R.style.AlertDialogTheme2w)
                                                .setTitle("Duplicate detected")
                                                .setMessage("This item exists on your Timeline\nSave again?")
                                                .setIcon(android.R.drawable.ic_dialog_alert)
                                                .setNegativeButton("No", (dialog2, which) -> dialog2.dismiss())
                                                .setPositiveButton("Yes", (il, v2) -> {
                                                    if (il != null) {
                                                        il.dismiss();
                                                    }

                                                    // The refs are set again to the same link and title,
                                                    // so every later save of this item from this holder
                                                    // asks again.
                                                    item_ref1 = items.get(getAbsoluteAdapterPosition()).getLink();
                                                    item_ref2 = items.get(getAbsoluteAdapterPosition()).getTitle();

                                                    FirebaseUser auth2 = FirebaseAuth.getInstance().getCurrentUser();

                                                    if (!isSignedIn() || auth2 == null) {
                                                        try {
                                                            ProfileActivity profileFragment = new ProfileActivity();
                                                            ((MainActivity) image.getContext()).getSupportFragmentManager().beginTransaction()
                                                                    .replace(R.id.profileFragment, profileFragment).addToBackStack(null).commit();
                                                        } catch (Exception e) {

                                                        }
                                                    } else {

                                                        // getAbsoluteAdapterPosition() returns -1
                                                        // (NO_POSITION) once the holder is no longer tied to
                                                        // a position; together with the size bound, this
                                                        // keeps get() in range. A null link skips the save
                                                        // entirely, while an empty link saves without
                                                        // fetching metadata (the else branch below).
                                                        if (getAbsoluteAdapterPosition() > -1 && getAbsoluteAdapterPosition() < items.size() && items.get(getAbsoluteAdapterPosition()).getLink() != null) {

                                                            // For a non-empty link, the progress bar is shown
                                                            // while the metadata is fetched. While it is
                                                            // visible, the tag and title searches in any dialog
                                                            // refuse to start.
                                                            if (!items.get(getAbsoluteAdapterPosition()).getLink().isEmpty()) {

                                                                ((MainActivity) image.getContext()).binding.materialProgress.setVisibility(View.VISIBLE);

                                                                // setLink is used here only to refresh the metadata,
                                                                // so the post can include the article image URL; the
                                                                // callbacks read that URL through getMetaData().
                                                                try {
                                                                    richgroup.setLink(items.get(getAbsoluteAdapterPosition()).getLink(), new ViewListener() {
                                                                        @Override
                                                                        public void onSuccess(boolean status) {
                                                                            try {

                                                                                String pretitle = "";
                                                                                String pretitle2 = "";

                                                                                // The labels depend on the mode. In the normal feed,
                                                                                // Source is the feed title and Published is the pub
                                                                                // date. In related or search mode, Source takes the
                                                                                // pub date and Published takes getDate(). A null
                                                                                // Source becomes "Source unavailable", while a null
                                                                                // Published appears as the text "null" through
                                                                                // string concatenation.
                                                                                if (!related && !searchactive) {
                                                                                    pretitle = items.get(getAbsoluteAdapterPosition()).getFeedTitle();
                                                                                    // The literal string "null" is the marker checked
                                                                                    // here for a missing feed title. It is shown as
                                                                                    // "TheNewsAPI". A real null from getFeedTitle()
                                                                                    // falls through to the fallback below.
                                                                                    if ("null".equals(pretitle)) {
                                                                                        pretitle = "TheNewsAPI";
                                                                                    }
                                                                                    pretitle2 = items.get(getAbsoluteAdapterPosition()).getPubDate();
                                                                                } else {
                                                                                    pretitle = items.get(getAbsoluteAdapterPosition()).getPubDate();
                                                                                    pretitle2 = items.get(getAbsoluteAdapterPosition()).getDate();
                                                                                }
                                                                                pretitle = (pretitle == null) ? "Source unavailable" : pretitle;

                                                                                ((MainActivity) image.getContext()).binding.materialProgress.setVisibility(View.GONE);
                                                                                ((MainActivity) image.getContext()).binding.materialProgress.setVisibility(View.GONE);

                                                                                // The save time in whole seconds is both the post's
                                                                                // date and its key under myposts. Two saves by the
                                                                                // same user within the same second therefore land on
                                                                                // the same node, and updateChildren merges them.
                                                                                String reftime = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));

                                                                                HashMap<String, Object> post = new HashMap<>();
                                                                                post.put("date", reftime);
                                                                                // The post title packs everything into one string.
                                                                                // Example with title T, published value D, source S
                                                                                // and link L: "T\n\nPublished: D\n\nSource:
                                                                                // S\nArticle: L".
                                                                                post.put("title",
                                                                                        items.get(getAbsoluteAdapterPosition()).getTitle() + "\n\nPublished: " + pretitle2 + "\n\nSource: " + pretitle + "\nArticle: " + items.get(getAbsoluteAdapterPosition()).getLink()
                                                                                );
                                                                                post.put("desc", items.get(getAbsoluteAdapterPosition()).getDescription());
                                                                                // image is the user's profile photo URL or an empty
                                                                                // string, and photo is the article image URL from
                                                                                // the fresh metadata. Only the success branches add
                                                                                // username; the failure and empty-link branches
                                                                                // leave it out and set photo to an empty string.
                                                                                post.put("image", (FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl() != null) ? FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString() : "");
                                                                                post.put("photo", richgroup.getMetaData().getImageurl());
                                                                                post.put("username", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                                                                                post.put("key", FirebaseAuth.getInstance().getCurrentUser().getUid());

                                                                                // The post goes under people/<uid>/myposts/<time>.
                                                                                // The same time then overwrites roulette/<uid>/date,
                                                                                // so that node keeps only the most recent save time.
                                                                                FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("myposts").child(reftime).updateChildren(post);

                                                                                HashMap<String, Object> augurs = new HashMap<>();
                                                                                augurs.put("date", reftime);
                                                                                FirebaseUtil.getBaseRef().child("roulette").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(augurs);


                                                                                // An indefinite snackbar with empty built-in text, a
                                                                                // transparent background and no padding. The custom
                                                                                // row is inserted as the first child of the snackbar
                                                                                // layout and stays until the (X) action or a tap
                                                                                // dismisses it.
                                                                                Snackbar snackbar = Snackbar.make(((MainActivity) image.getContext()).findViewById(android.R.id.content), "", Snackbar.LENGTH_INDEFINITE);
                                                                                View customSnackView = ((MainActivity) image.getContext()).getLayoutInflater().inflate(R.layout.snackbar_custom_country, null);
                                                                                snackbar.setAction("(X)", closeView -> snackbar.dismiss());
                                                                                snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

                                                                                Snackbar.SnackbarLayout snackBarView = (Snackbar.SnackbarLayout) snackbar.getView();
                                                                                snackBarView.setPadding(0, 0, 0, 0);
                                                                                // Tapping the snackbar opens the timeline. With a
                                                                                // Google sign-in and a Firebase user,
                                                                                // PostSearchFragment goes into postFragment with
                                                                                // post="true"; otherwise the profile fragment opens.
                                                                                // NoClassDefFoundError is caught alongside
                                                                                // exceptions, so a class that fails to load ends in
                                                                                // the catch instead of escaping the handler.
                                                                                snackbar.getView().setOnClickListener(tappedView -> {

                                                                                    if (isSignedIn()) {
                                                                                        if (FirebaseAuth.getInstance().getCurrentUser() != null) {

                                                                                            ((MainActivity) image.getContext()).removeFragments();

                                                                                            try {
                                                                                                Fragment comments = new PostSearchFragment();
                                                                                                Bundle bundle = new Bundle();
                                                                                                bundle.putString("post", "true");
                                                                                                comments.setArguments(bundle);

                                                                                                ((MainActivity) image.getContext()).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.menu_fade_in2, R.anim.menu_fade_out2, R.anim.menu_fade_in2, R.anim.menu_fade_out2)
                                                                                                        .replace(R.id.postFragment, comments).addToBackStack(null).commit();
                                                                                            } catch (Exception | NoClassDefFoundError e) {

                                                                                            }
                                                                                        } else {
                                                                                            try {
                                                                                                ((MainActivity) image.getContext()).removeFragments();
                                                                                                ProfileActivity profileFragment = new ProfileActivity();
                                                                                                ((MainActivity) image.getContext()).getSupportFragmentManager().beginTransaction()
                                                                                                        .replace(R.id.profileFragment, profileFragment).setCustomAnimations(R.anim.menu_fade_in2, R.anim.menu_fade_out2, R.anim.menu_fade_in2, R.anim.menu_fade_out2).addToBackStack(null).commit();
                                                                                            } catch (Exception e) {

                                                                                            }
                                                                                        }
                                                                                    } else {
                                                                                        try {
                                                                                            ((MainActivity) image.getContext()).removeFragments();
                                                                                            ProfileActivity profileFragment = new ProfileActivity();
                                                                                            ((MainActivity) image.getContext()).getSupportFragmentManager().beginTransaction()
                                                                                                    .replace(R.id.profileFragment, profileFragment).setCustomAnimations(R.anim.menu_fade_in2, R.anim.menu_fade_out2, R.anim.menu_fade_in2, R.anim.menu_fade_out2).addToBackStack(null).commit();
                                                                                        } catch (Exception e) {

                                                                                        }
                                                                                    }
                                                                                    // The snackbar is dismissed after the fragment
                                                                                    // change, whichever branch ran.
                                                                                    snackbar.dismiss();
                                                                                });

                                                                                ((TextView) customSnackView.findViewById(R.id.message)).setText("Tap to view Timeline");
                                                                                ((ImageView) customSnackView.findViewById(R.id.icon)).setImageResource(R.drawable.post);
                                                                                ((ImageView) customSnackView.findViewById(R.id.icon)).setVisibility(View.VISIBLE);
                                                                                try {
                                                                                    ((LottieAnimationView) customSnackView.findViewById(R.id.anchor)).setVisibility(View.GONE);
                                                                                } catch (Exception e) {

                                                                                }
                                                                                // add the custom snack bar layout to snackbar layout
                                                                                snackBarView.addView(customSnackView, 0);
                                                                                snackbar.show();

                                                                                // One-time achievement: the notification shows only
                                                                                // while the "posted" flag is still false. The flag
                                                                                // is then written with apply(), which saves in the
                                                                                // background, so the badge appears on the first save
                                                                                // only.
                                                                                if (!((MainActivity) image.getContext()).getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE).getBoolean("posted", false)) {
                                                                                    SharedPreferences.Editor editor = ((MainActivity) image.getContext()).getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE).edit();
                                                                                    editor.putBoolean("posted", true);
                                                                                    editor.apply();
                                                                                    ((MainActivity) image.getContext()).show_notification("Achievement unlocked", ContextCompat.getDrawable(((MainActivity) image.getContext()), R.drawable.badge));
                                                                                }

                                                                            } catch (Exception e) {

                                                                            }
                                                                        }

                                                                        @Override
                                                                        public void onError(Exception e) {

                                                                            // The metadata lookup failed, but the post is still
                                                                            // saved, with an empty photo and no username. Each
                                                                            // item read is wrapped on its own, so a failed read
                                                                            // leaves the empty-string defaults in the labels
                                                                            // instead of abandoning the save.
                                                                            try {

                                                                                String pretitle = "";
                                                                                String pretitle2 = "";

                                                                                if (!related && !searchactive) {
                                                                                    try {
                                                                                        pretitle = items.get(getAbsoluteAdapterPosition()).getFeedTitle();
                                                                                        pretitle2 = items.get(getAbsoluteAdapterPosition()).getPubDate();
                                                                                    } catch (Exception ee) {

                                                                                    }

                                                                                    if ("null".equals(pretitle)) {
                                                                                        pretitle = "TheNewsAPI";
                                                                                    }

                                                                                } else {
                                                                                    try {
                                                                                        pretitle = items.get(getAbsoluteAdapterPosition()).getPubDate();
                                                                                        pretitle2 = items.get(getAbsoluteAdapterPosition()).getDate();
                                                                                    } catch (Exception ee) {

                                                                                    }
                                                                                }

                                                                                // Both progress views are hidden because the fetch
                                                                                // that showed the progress bar has ended.
                                                                                pretitle = (pretitle == null) ? "Source unavailable" : pretitle;
                                                                                ((MainActivity) image.getContext()).binding.materialBottom.setVisibility(View.GONE);
                                                                                ((MainActivity) image.getContext()).binding.materialProgress.setVisibility(View.GONE);

                                                                                String reftime = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));

                                                                                HashMap<String, Object> post = new HashMap<>();
                                                                                post.put("date", reftime);
                                                                                post.put("title",
                                                                                        items.get(getAbsoluteAdapterPosition()).getTitle() + "\n\nPublished: " + pretitle2 + "\n\nSource: " + pretitle + "\nArticle: " + items.get(getAbsoluteAdapterPosition()).getLink()
                                                                                );
                                                                                post.put("desc", items.get(getAbsoluteAdapterPosition()).getDescription());
                                                                                post.put("image", (FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl() != null) ? FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString() : "");
                                                                                post.put("photo", "");
                                                                                post.put("key", FirebaseAuth.getInstance().getCurrentUser().getUid());

                                                                                FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("myposts").child(reftime).updateChildren(post);

                                                                                HashMap<String, Object> augurs = new HashMap<>();
                                                                                augurs.put("date", reftime);
                                                                                FirebaseUtil.getBaseRef().child("roulette").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(augurs);


                                                                                Snackbar snackbar = Snackbar.make(((MainActivity) image.getContext()).findViewById(android.R.id.content), "", Snackbar.LENGTH_INDEFINITE);
                                                                                View customSnackView = ((MainActivity) image.getContext()).getLayoutInflater().inflate(R.layout.snackbar_custom_country, null);
                                                                                snackbar.setAction("(X)", closeView -> snackbar.dismiss());
                                                                                snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

                                                                                Snackbar.SnackbarLayout snackBarView = (Snackbar.SnackbarLayout) snackbar.getView();
                                                                                snackBarView.setPadding(0, 0, 0, 0);
                                                                                snackbar.getView().setOnClickListener(tappedView -> {

                                                                                    if (isSignedIn()) {
                                                                                        if (FirebaseAuth.getInstance().getCurrentUser() != null) {

                                                                                            ((MainActivity) image.getContext()).removeFragments();

                                                                                            try {
                                                                                                Fragment comments = new PostSearchFragment();
                                                                                                Bundle bundle = new Bundle();
                                                                                                bundle.putString("post", "true");
                                                                                                comments.setArguments(bundle);

                                                                                                ((MainActivity) image.getContext()).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.menu_fade_in2, R.anim.menu_fade_out2, R.anim.menu_fade_in2, R.anim.menu_fade_out2)
                                                                                                        .replace(R.id.postFragment, comments).addToBackStack(null).commit();
                                                                                            } catch (java.lang.NoClassDefFoundError | Exception ee) {

                                                                                            }
                                                                                        } else {
                                                                                            try {
                                                                                                ((MainActivity) image.getContext()).removeFragments();
                                                                                                ProfileActivity profileFragment = new ProfileActivity();
                                                                                                ((MainActivity) image.getContext()).getSupportFragmentManager().beginTransaction()
                                                                                                        .replace(R.id.profileFragment, profileFragment).setCustomAnimations(R.anim.menu_fade_in2, R.anim.menu_fade_out2, R.anim.menu_fade_in2, R.anim.menu_fade_out2).addToBackStack(null).commit();
                                                                                            } catch (Exception ez) {
                                                                                            }
                                                                                        }
                                                                                    } else {
                                                                                        try {
                                                                                            ((MainActivity) image.getContext()).removeFragments();
                                                                                            ProfileActivity profileFragment = new ProfileActivity();
                                                                                            ((MainActivity) image.getContext()).getSupportFragmentManager().beginTransaction()
                                                                                                    .replace(R.id.profileFragment, profileFragment).setCustomAnimations(R.anim.menu_fade_in2, R.anim.menu_fade_out2, R.anim.menu_fade_in2, R.anim.menu_fade_out2).addToBackStack(null).commit();
                                                                                        } catch (Exception ez) {

                                                                                        }
                                                                                    }
                                                                                    snackbar.dismiss();
                                                                                });

                                                                                ((TextView) customSnackView.findViewById(R.id.message)).setText("Tap to view Timeline");
                                                                                ((ImageView) customSnackView.findViewById(R.id.icon)).setImageResource(R.drawable.post);
                                                                                ((ImageView) customSnackView.findViewById(R.id.icon)).setVisibility(View.VISIBLE);
                                                                                try {
                                                                                    ((LottieAnimationView) customSnackView.findViewById(R.id.anchor)).setVisibility(View.GONE);
                                                                                } catch (Exception ee) {

                                                                                }
                                                                                // add the custom snack bar layout to snackbar layout
                                                                                snackBarView.addView(customSnackView, 0);
                                                                                snackbar.show();

                                                                                if (!((MainActivity) image.getContext()).getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE).getBoolean("posted", false)) {
                                                                                    SharedPreferences.Editor editor = ((MainActivity) image.getContext()).getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE).edit();
                                                                                    editor.putBoolean("posted", true);
                                                                                    editor.apply();
                                                                                    ((MainActivity) image.getContext()).show_notification("Achievement unlocked", ContextCompat.getDrawable(((MainActivity) image.getContext()), R.drawable.badge));
                                                                                }
                                                                            } catch (Exception ez) {

                                                                            }
                                                                        }
                                                                    });
                                                                } catch (Exception ignored) {

                                                                }
                                                            } else {

                                                                // Empty link: there is nothing to fetch, so the post
                                                                // is saved at once with an empty photo, followed by
                                                                // the same timeline snackbar as the other branches
                                                                // of this path.
                                                                try {
                                                                    String pretitle = "";
                                                                    String pretitle2 = "";

                                                                    if (!related && !searchactive) {
                                                                        try {
                                                                            pretitle = items.get(getAbsoluteAdapterPosition()).getFeedTitle();
                                                                            pretitle2 = items.get(getAbsoluteAdapterPosition()).getPubDate();
                                                                        } catch (Exception ee) {

                                                                        }

                                                                        if ("null".equals(pretitle)) {
                                                                            pretitle = "TheNewsAPI";
                                                                        }

                                                                    } else {
                                                                        try {
                                                                            pretitle = items.get(getAbsoluteAdapterPosition()).getPubDate();
                                                                            pretitle2 = items.get(getAbsoluteAdapterPosition()).getDate();
                                                                        } catch (Exception ee) {

                                                                        }
                                                                    }

                                                                    pretitle = (pretitle == null) ? "Source unavailable" : pretitle;
                                                                    ((MainActivity) image.getContext()).binding.materialBottom.setVisibility(View.GONE);
                                                                    ((MainActivity) image.getContext()).binding.materialProgress.setVisibility(View.GONE);

                                                                    String reftime = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));

                                                                    HashMap<String, Object> post = new HashMap<>();
                                                                    post.put("date", reftime);
                                                                    post.put("title",
                                                                            items.get(getAbsoluteAdapterPosition()).getTitle() + "\n\nPublished: " + pretitle2 + "\n\nSource: " + pretitle + "\nArticle: " + items.get(getAbsoluteAdapterPosition()).getLink()
                                                                    );
                                                                    post.put("desc", items.get(getAbsoluteAdapterPosition()).getDescription());
                                                                    post.put("image", (FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl() != null) ? FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString() : "");
                                                                    post.put("photo", "");
                                                                    post.put("key", FirebaseAuth.getInstance().getCurrentUser().getUid());

                                                                    FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("myposts").child(reftime).updateChildren(post);

                                                                    HashMap<String, Object> augurs = new HashMap<>();
                                                                    augurs.put("date", reftime);
                                                                    FirebaseUtil.getBaseRef().child("roulette").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(augurs);

                                                                    Handler handler = new Handler(Looper.getMainLooper());

                                                                    Snackbar snackbar = Snackbar.make(((MainActivity) image.getContext()).findViewById(android.R.id.content), "", Snackbar.LENGTH_INDEFINITE);
                                                                    View customSnackView = ((MainActivity) image.getContext()).getLayoutInflater().inflate(R.layout.snackbar_custom_country, null);
                                                                    snackbar.setAction("(X)", closeView -> snackbar.dismiss());
                                                                    snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

                                                                    Snackbar.SnackbarLayout snackBarView = (Snackbar.SnackbarLayout) snackbar.getView();
                                                                    snackBarView.setPadding(0, 0, 0, 0);
                                                                    snackbar.getView().setOnClickListener(tappedView -> {

                                                                        if (isSignedIn()) {
                                                                            if (FirebaseAuth.getInstance().getCurrentUser() != null) {

                                                                                ((MainActivity) image.getContext()).removeFragments();

                                                                                try {
                                                                                    Fragment comments = new PostSearchFragment();
                                                                                    Bundle bundle = new Bundle();
                                                                                    bundle.putString("post", "true");
                                                                                    comments.setArguments(bundle);

                                                                                    ((MainActivity) image.getContext()).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.menu_fade_in2, R.anim.menu_fade_out2, R.anim.menu_fade_in2, R.anim.menu_fade_out2)
                                                                                            .replace(R.id.postFragment, comments).addToBackStack(null).commit();
                                                                                } catch (Exception | NoClassDefFoundError e) {

                                                                                }
                                                                            } else {
                                                                                try {
                                                                                    ((MainActivity) image.getContext()).removeFragments();
                                                                                    ProfileActivity profileFragment = new ProfileActivity();
                                                                                    ((MainActivity) image.getContext()).getSupportFragmentManager().beginTransaction()
                                                                                            .replace(R.id.profileFragment, profileFragment).setCustomAnimations(R.anim.menu_fade_in2, R.anim.menu_fade_out2, R.anim.menu_fade_in2, R.anim.menu_fade_out2).addToBackStack(null).commit();
                                                                                } catch (Exception e) {

                                                                                }
                                                                            }
                                                                        } else {
                                                                            try {
                                                                                ((MainActivity) image.getContext()).removeFragments();
                                                                                ProfileActivity profileFragment = new ProfileActivity();
                                                                                ((MainActivity) image.getContext()).getSupportFragmentManager().beginTransaction()
                                                                                        .replace(R.id.profileFragment, profileFragment).setCustomAnimations(R.anim.menu_fade_in2, R.anim.menu_fade_out2, R.anim.menu_fade_in2, R.anim.menu_fade_out2).addToBackStack(null).commit();
                                                                            } catch (Exception e) {

                                                                            }
                                                                        }
                                                                        snackbar.dismiss();
                                                                    });

                                                                    ((TextView) customSnackView.findViewById(R.id.message)).setText("Tap to view Timeline");
                                                                    ((ImageView) customSnackView.findViewById(R.id.icon)).setImageResource(R.drawable.post);
                                                                    ((ImageView) customSnackView.findViewById(R.id.icon)).setVisibility(View.VISIBLE);
                                                                    try {
                                                                        ((LottieAnimationView) customSnackView.findViewById(R.id.anchor)).setVisibility(View.GONE);
                                                                    } catch (Exception e) {

                                                                    }
                                                                    // add the custom snack bar layout to snackbar layout
                                                                    snackBarView.addView(customSnackView, 0);
                                                                    snackbar.show();

                                                                    if (!((MainActivity) image.getContext()).getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE).getBoolean("posted", false)) {
                                                                        SharedPreferences.Editor editor = ((MainActivity) image.getContext()).getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE).edit();
                                                                        editor.putBoolean("posted", true);
                                                                        editor.apply();
                                                                        ((MainActivity) image.getContext()).show_notification("Achievement unlocked", ContextCompat.getDrawable(((MainActivity) image.getContext()), R.drawable.badge));
                                                                    }
                                                                } catch (Exception ez) {

                                                                }
                                                            }
                                                        }
                                                    }

                                                }).show();
                                    } else {

                                        // First save from this holder: the refs are recorded
                                        // before anything is written. A second tap on Save
                                        // therefore shows the duplicate prompt even if the first
                                        // write has not finished or has failed.
                                        item_ref1 = items.get(getAbsoluteAdapterPosition()).getLink();
                                        item_ref2 = items.get(getAbsoluteAdapterPosition()).getTitle();

                                        // On this path the "Tap to view Timeline" snackbar appears
                                        // before the sign-in check and before any write starts.
                                        Snackbar snackbar = Snackbar.make(((MainActivity) image.getContext()).findViewById(android.R.id.content), "", Snackbar.LENGTH_INDEFINITE);
                                        View customSnackView = ((MainActivity) image.getContext()).getLayoutInflater().inflate(R.layout.snackbar_custom_country, null);
                                        snackbar.setAction("(X)", view4 -> snackbar.dismiss());
                                        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

                                        Snackbar.SnackbarLayout snackBarView = (Snackbar.SnackbarLayout) snackbar.getView();
                                        snackBarView.setPadding(0, 0, 0, 0);
                                        snackbar.getView().setOnClickListener(tappedView -> {

                                            if (isSignedIn()) {
                                                if (FirebaseAuth.getInstance().getCurrentUser() != null) {

                                                    ((MainActivity) image.getContext()).removeFragments();

                                                    try {
                                                        Fragment comments = new PostSearchFragment();
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("post", "true");
                                                        comments.setArguments(bundle);

                                                        ((MainActivity) image.getContext()).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.menu_fade_in2, R.anim.menu_fade_out2, R.anim.menu_fade_in2, R.anim.menu_fade_out2)
                                                                .replace(R.id.postFragment, comments).addToBackStack(null).commit();
                                                    } catch (Exception | NoClassDefFoundError e) {

                                                    }
                                                } else {
                                                    try {
                                                        ((MainActivity) image.getContext()).removeFragments();
                                                        ProfileActivity profileFragment = new ProfileActivity();
                                                        ((MainActivity) image.getContext()).getSupportFragmentManager().beginTransaction()
                                                                .replace(R.id.profileFragment, profileFragment).setCustomAnimations(R.anim.menu_fade_in2, R.anim.menu_fade_out2, R.anim.menu_fade_in2, R.anim.menu_fade_out2).addToBackStack(null).commit();
                                                    } catch (Exception e) {

                                                    }
                                                }
                                            } else {
                                                try {
                                                    ((MainActivity) image.getContext()).removeFragments();
                                                    ProfileActivity profileFragment = new ProfileActivity();
                                                    ((MainActivity) image.getContext()).getSupportFragmentManager().beginTransaction()
                                                            .replace(R.id.profileFragment, profileFragment).setCustomAnimations(R.anim.menu_fade_in2, R.anim.menu_fade_out2, R.anim.menu_fade_in2, R.anim.menu_fade_out2).addToBackStack(null).commit();
                                                } catch (Exception e) {

                                                }
                                            }
                                            snackbar.dismiss();
                                        });

                                        ((TextView) customSnackView.findViewById(R.id.message)).setText("Tap to view Timeline");
                                        ((ImageView) customSnackView.findViewById(R.id.icon)).setVisibility(View.VISIBLE);
                                        try {
                                            ((LottieAnimationView) customSnackView.findViewById(R.id.anchor)).setVisibility(View.GONE);
                                        } catch (Exception e) {

                                        }
                                        ((ImageView) customSnackView.findViewById(R.id.icon)).setImageResource(R.drawable.post);
                                        // add the custom snack bar layout to snackbar layout
                                        snackBarView.addView(customSnackView, 0);
                                        snackbar.show();


                                        // Sign-in is checked again after the snackbar. If it
                                        // fails, the profile fragment opens, and the snackbar
                                        // stays on screen.
                                        FirebaseUser authz = FirebaseAuth.getInstance().getCurrentUser();
                                        if (!isSignedIn() || authz == null) {
                                            try {
                                                ProfileActivity profileFragment = new ProfileActivity();
                                                ((MainActivity) image.getContext()).getSupportFragmentManager().beginTransaction()
                                                        .replace(R.id.profileFragment, profileFragment).addToBackStack(null).commit();
                                            } catch (Exception e) {

                                            }
                                        } else {

                                            // The same bounds and link checks as the confirmed
                                            // path. getAbsoluteAdapterPosition() is called again
                                            // on each use, so it reflects any move since the tap.
                                            if (getAbsoluteAdapterPosition() > -1 && getAbsoluteAdapterPosition() < items.size() && items.get(getAbsoluteAdapterPosition()).getLink() != null) {

                                                if (!items.get(getAbsoluteAdapterPosition()).getLink().isEmpty()) {

                                                    ((MainActivity) image.getContext()).binding.materialProgress.setVisibility(View.VISIBLE);

                                                    try {
                                                        // Same save as the confirmed path. The success
                                                        // branch here shows no snackbar of its own, since
                                                        // one is already showing from the start of this
                                                        // path.
                                                        richgroup.setLink(items.get(getAbsoluteAdapterPosition()).getLink(), new ViewListener() {
                                                            @Override
                                                            public void onSuccess(boolean status) {
                                                                try {

                                                                    String pretitle = "";
                                                                    String pretitle2 = "";

                                                                    if (!related && !searchactive) {
                                                                        try {
                                                                            pretitle = items.get(getAbsoluteAdapterPosition()).getFeedTitle();
                                                                            pretitle2 = items.get(getAbsoluteAdapterPosition()).getPubDate();
                                                                        } catch (Exception ee) {

                                                                        }

                                                                        if ("null".equals(pretitle)) {
                                                                            pretitle = "TheNewsAPI";
                                                                        }

                                                                    } else {
                                                                        try {
                                                                            pretitle = items.get(getAbsoluteAdapterPosition()).getPubDate();
                                                                            pretitle2 = items.get(getAbsoluteAdapterPosition()).getDate();
                                                                        } catch (Exception ee) {

                                                                        }
                                                                    }

                                                                    pretitle = (pretitle == null) ? "Source unavailable" : pretitle;
                                                                    ((MainActivity) image.getContext()).binding.materialProgress.setVisibility(View.GONE);
                                                                    ((MainActivity) image.getContext()).binding.materialProgress.setVisibility(View.GONE);

                                                                    String reftime = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));

                                                                    HashMap<String, Object> post = new HashMap<>();
                                                                    post.put("date", reftime);
                                                                    post.put("title",
                                                                            items.get(getAbsoluteAdapterPosition()).getTitle() + "\n\nPublished: " + pretitle2 + "\n\nSource: " + pretitle + "\nArticle: " + items.get(getAbsoluteAdapterPosition()).getLink()
                                                                    );
                                                                    post.put("desc", items.get(getAbsoluteAdapterPosition()).getDescription());
                                                                    post.put("image", (FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl() != null) ? FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString() : "");
                                                                    post.put("photo", richgroup.getMetaData().getImageurl());
                                                                    post.put("username", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
                                                                    post.put("key", FirebaseAuth.getInstance().getCurrentUser().getUid());

                                                                    FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("myposts").child(reftime).updateChildren(post);

                                                                    HashMap<String, Object> augurs = new HashMap<>();
                                                                    augurs.put("date", reftime);
                                                                    FirebaseUtil.getBaseRef().child("roulette").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(augurs);
                                                                    if (!((MainActivity) image.getContext()).getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE).getBoolean("posted", false)) {
                                                                        SharedPreferences.Editor editor = ((MainActivity) image.getContext()).getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE).edit();
                                                                        editor.putBoolean("posted", true);
                                                                        editor.apply();
                                                                        ((MainActivity) image.getContext()).show_notification("Achievement unlocked", ContextCompat.getDrawable(((MainActivity) image.getContext()), R.drawable.badge));
                                                                    }
                                                                } catch (Exception e) {

                                                                }
                                                            }

                                                            @Override
                                                            public void onError(Exception e) {

                                                                // On metadata failure, the post is saved with an
                                                                // empty photo and no username, and a second snackbar
                                                                // is shown on top of the first.
                                                                try {

                                                                    String pretitle = "";
                                                                    String pretitle2 = "";

                                                                    if (!related && !searchactive) {
                                                                        try {
                                                                            pretitle = items.get(getAbsoluteAdapterPosition()).getFeedTitle();
                                                                            pretitle2 = items.get(getAbsoluteAdapterPosition()).getPubDate();
                                                                        } catch (Exception ignored) {

                                                                        }

                                                                        if ("null".equals(pretitle)) {
                                                                            pretitle = "TheNewsAPI";
                                                                        }

                                                                    } else {
                                                                        try {
                                                                            pretitle = items.get(getAbsoluteAdapterPosition()).getPubDate();
                                                                            pretitle2 = items.get(getAbsoluteAdapterPosition()).getDate();
                                                                        } catch (Exception ee) {

                                                                        }
                                                                    }

                                                                    pretitle = (pretitle == null) ? "Source unavailable" : pretitle;
                                                                    ((MainActivity) image.getContext()).binding.materialBottom.setVisibility(View.GONE);
                                                                    ((MainActivity) image.getContext()).binding.materialProgress.setVisibility(View.GONE);

                                                                    String reftime = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));

                                                                    HashMap<String, Object> post = new HashMap<>();
                                                                    post.put("date", reftime);
                                                                    post.put("title",
                                                                            items.get(getAbsoluteAdapterPosition()).getTitle() + "\n\nPublished: " + pretitle2 + "\n\nSource: " + pretitle + "\nArticle: " + items.get(getAbsoluteAdapterPosition()).getLink()
                                                                    );
                                                                    post.put("desc", items.get(getAbsoluteAdapterPosition()).getDescription());
                                                                    post.put("image", (FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl() != null) ? FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString() : "");
                                                                    post.put("photo", "");
                                                                    post.put("key", FirebaseAuth.getInstance().getCurrentUser().getUid());

                                                                    FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("myposts").child(reftime).updateChildren(post);

                                                                    HashMap<String, Object> augurs = new HashMap<>();
                                                                    augurs.put("date", reftime);
                                                                    FirebaseUtil.getBaseRef().child("roulette").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(augurs);


                                                                    // This snackbar reads "Item saved. Tap to view
                                                                    // Timeline" and uses the globe icon instead of the
                                                                    // post icon. Its tap handling matches the others.
                                                                    Snackbar snackbar = Snackbar.make(((MainActivity) image.getContext()).findViewById(android.R.id.content), "", Snackbar.LENGTH_INDEFINITE);
                                                                    View customSnackView = ((MainActivity) image.getContext()).getLayoutInflater().inflate(R.layout.snackbar_custom_country, null);
                                                                    snackbar.setAction("(X)", closeView -> snackbar.dismiss());
                                                                    snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

                                                                    Snackbar.SnackbarLayout snackBarView = (Snackbar.SnackbarLayout) snackbar.getView();
                                                                    snackBarView.setPadding(0, 0, 0, 0);
                                                                    snackbar.getView().setOnClickListener(tappedView -> {

                                                                        if (isSignedIn()) {
                                                                            if (FirebaseAuth.getInstance().getCurrentUser() != null) {

                                                                                ((MainActivity) image.getContext()).removeFragments();

                                                                                try {
                                                                                    Fragment comments = new PostSearchFragment();
                                                                                    Bundle bundle = new Bundle();
                                                                                    bundle.putString("post", "true");
                                                                                    comments.setArguments(bundle);

                                                                                    ((MainActivity) image.getContext()).getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.menu_fade_in2, R.anim.menu_fade_out2, R.anim.menu_fade_in2, R.anim.menu_fade_out2)
                                                                                            .replace(R.id.postFragment, comments).addToBackStack(null).commit();
                                                                                } catch (java.lang.NoClassDefFoundError | Exception ignored) {

                                                                                }
                                                                            } else {
                                                                                try {
                                                                                    ((MainActivity) image.getContext()).removeFragments();
                                                                                    ProfileActivity profileFragment = new ProfileActivity();
                                                                                    ((MainActivity) image.getContext()).getSupportFragmentManager().beginTransaction()
                                                                                            .replace(R.id.profileFragment, profileFragment).setCustomAnimations(R.anim.menu_fade_in2, R.anim.menu_fade_out2, R.anim.menu_fade_in2, R.anim.menu_fade_out2).addToBackStack(null).commit();
                                                                                } catch (Exception ez) {
                                                                                }
                                                                            }
                                                                        } else {
                                                                            try {
                                                                                ((MainActivity) image.getContext()).removeFragments();
                                                                                ProfileActivity profileFragment = new ProfileActivity();
                                                                                ((MainActivity) image.getContext()).getSupportFragmentManager().beginTransaction()
                                                                                        .replace(R.id.profileFragment, profileFragment).setCustomAnimations(R.anim.menu_fade_in2, R.anim.menu_fade_out2, R.anim.menu_fade_in2, R.anim.menu_fade_out2).addToBackStack(null).commit();
                                                                            } catch (Exception ez) {

                                                                            }
                                                                        }
                                                                        snackbar.dismiss();
                                                                    });

                                                                    ((TextView) customSnackView.findViewById(R.id.message)).setText("Item saved. Tap to view Timeline");
                                                                    ((ImageView) customSnackView.findViewById(R.id.icon)).setImageResource(R.drawable.ic_globe_5);
                                                                    ((ImageView) customSnackView.findViewById(R.id.icon)).setVisibility(View.VISIBLE);
                                                                    try {
                                                                        ((LottieAnimationView) customSnackView.findViewById(R.id.anchor)).setVisibility(View.GONE);
                                                                    } catch (Exception eg) {

                                                                    }
                                                                    // add the custom snack bar layout to snackbar layout
                                                                    snackBarView.addView(customSnackView, 0);
                                                                    snackbar.show();

                                                                    if (!((MainActivity) image.getContext()).getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE).getBoolean("posted", false)) {
                                                                        SharedPreferences.Editor editor = ((MainActivity) image.getContext()).getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE).edit();
                                                                        editor.putBoolean("posted", true);
                                                                        editor.apply();
                                                                        ((MainActivity) image.getContext()).show_notification("Achievement unlocked", ContextCompat.getDrawable(((MainActivity) image.getContext()), R.drawable.badge));
                                                                    }
                                                                } catch (Exception eg) {

                                                                }
                                                            }
                                                        });
                                                    } catch (Exception ec) {

                                                    }
                                                } else {
                                                    // Empty link on the first-save path. The item reads
                                                    // here are not wrapped one by one, so any failure
                                                    // skips the whole write, and no snackbar is added
                                                    // beyond the one already showing.
                                                    try {
                                                        String pretitle = "";
                                                        String pretitle2 = "";

                                                        if (!related && !searchactive) {
                                                            pretitle = items.get(getAbsoluteAdapterPosition()).getFeedTitle();
                                                            pretitle2 = items.get(getAbsoluteAdapterPosition()).getPubDate();
                                                            if ("null".equals(pretitle)) {
                                                                pretitle = "TheNewsAPI";
                                                            }
                                                        } else {
                                                            pretitle = items.get(getAbsoluteAdapterPosition()).getPubDate();
                                                            pretitle2 = items.get(getAbsoluteAdapterPosition()).getDate();
                                                        }

                                                        // This branch never showed the progress bar, so it
                                                        // does not hide it.
                                                        pretitle = (pretitle == null) ? "Source unavailable" : pretitle;

                                                        String reftime = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));

                                                        HashMap<String, Object> post = new HashMap<>();
                                                        post.put("date", reftime);
                                                        post.put("title",
                                                                items.get(getAbsoluteAdapterPosition()).getTitle() + "\n\nPublished: " + pretitle2 + "\n\nSource: " + pretitle + "\nArticle: " + items.get(getAbsoluteAdapterPosition()).getLink()
                                                        );
                                                        post.put("desc", items.get(getAbsoluteAdapterPosition()).getDescription());
                                                        post.put("image", (FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl() != null) ? FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString() : "");
                                                        post.put("photo", "");
                                                        post.put("key", FirebaseAuth.getInstance().getCurrentUser().getUid());

                                                        FirebaseUtil.getBaseRef().child("people").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("myposts").child(reftime).updateChildren(post);

                                                        HashMap<String, Object> augurs = new HashMap<>();
                                                        augurs.put("date", reftime);
                                                        FirebaseUtil.getBaseRef().child("roulette").child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(augurs);

                                                        if (!((MainActivity) image.getContext()).getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE).getBoolean("posted", false)) {
                                                            SharedPreferences.Editor editor = ((MainActivity) image.getContext()).getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE).edit();
                                                            editor.putBoolean("posted", true);
                                                            editor.apply();
                                                            ((MainActivity) image.getContext()).show_notification("Achievement unlocked", ContextCompat.getDrawable(((MainActivity) image.getContext()), R.drawable.badge));
                                                        }
                                                    } catch (Exception ez) {

                                                    }
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e) {

                                }
                            }
                        });


                        ((ImageView) dialoga.findViewById(R.id.bt_share)).setOnClickListener(view2 -> {
                            try {
                                // Share: the first use sets the "wonshare" flag and shows the
                                // achievement. The title goes in as the subject and the
                                // description plus a blank line plus the link as the text, offered
                                // through a chooser.
                                if (!((MainActivity) image.getContext()).getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE).getBoolean("wonshare", false)) {
                                    SharedPreferences.Editor editor = ((MainActivity) image.getContext()).getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE).edit();
                                    editor.putBoolean("wonshare", true);
                                    editor.apply();
                                    ((MainActivity) image.getContext()).show_notification("Achievement unlocked", ContextCompat.getDrawable(((MainActivity) image.getContext()), R.drawable.badge));
                                }
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setType("text/plain");
                                intent.putExtra(Intent.EXTRA_SUBJECT, items.get(getAbsoluteAdapterPosition()).getTitle());
                                intent.putExtra(Intent.EXTRA_TEXT, items.get(getAbsoluteAdapterPosition()).getDescription() + "\n\n" + items.get(getAbsoluteAdapterPosition()).getLink());
                                ((MainActivity) image.getContext()).startActivity(Intent.createChooser(intent, "Share"));
                            } catch (Exception e) {

                            }
                        });


                        ((AppCompatButton) dialoga.findViewById(R.id.bt_read)).setOnClickListener(view4 -> {
                            // The first Read tap sets the "wonread" flag and shows the
                            // achievement, the same way as Share.
                            if (!((MainActivity) image.getContext()).getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE).getBoolean("wonread", false)) {
                                SharedPreferences.Editor editor = ((MainActivity) image.getContext()).getSharedPreferences("com.zalrefen.media.newslink", MODE_PRIVATE).edit();
                                editor.putBoolean("wonread", true);
                                editor.apply();
                                ((MainActivity) image.getContext()).show_notification("Achievement unlocked", ContextCompat.getDrawable(((MainActivity) image.getContext()), R.drawable.badge));
                            }
                            // With local browsing enabled, the activity switches to tab 1, hides
                            // the feed, search and floating button views, shows the web container
                            // and loads the link there.
                            if (MainActivity.localBrowseEnabled()) {

                                ((MainActivity) image.getContext()).binding.tabs.setScrollPosition(1, 0f, true);
                                // The shared static tab position is set to 1 together with the tab
                                // strip's scroll position, so the two agree.
                                tab_position = 1;

                                ((MainActivity) image.getContext()).binding.web.setVisibility(View.VISIBLE);
                                ((MainActivity) image.getContext()).binding.web3main.setVisibility(View.VISIBLE);
                                ((MainActivity) image.getContext()).binding.main.setVisibility(View.GONE);
                                ((MainActivity) image.getContext()).binding.motion.setVisibility(View.GONE);
                                ((MainActivity) image.getContext()).binding.recyclerView.setVisibility(View.GONE);
                                ((MainActivity) image.getContext()).binding.motionView.setVisibility(View.GONE);
                                ((MainActivity) image.getContext()).binding.motionEmpty.setVisibility(View.GONE);
                                ((MainActivity) image.getContext()).binding.web3main.setVisibility(View.VISIBLE);
                                ((MainActivity) image.getContext()).binding.floatingActionButton.setVisibility(View.GONE);
                                ((MainActivity) image.getContext()).binding.space.setVisibility(View.GONE);
                                ((MainActivity) image.getContext()).binding.search.setVisibility(View.GONE);
                                ((MainActivity) image.getContext()).binding.materialProgress.setVisibility(View.GONE);
                                ((MainActivity) image.getContext()).binding.tabslinear.setVisibility(View.VISIBLE);
                                ((MainActivity) image.getContext()).binding.hideTop2.setVisibility(View.GONE);
                                ((MainActivity) image.getContext()).binding.web.loadUrl(items.get(getAbsoluteAdapterPosition()).getLink());
                                ((MainActivity) image.getContext()).binding.web.setVisibility(View.VISIBLE);
                            } else {
                                // intent2 stays null if building the view intent throws, for
                                // example on a null link. Then nothing opens, and the dialog is
                                // only dismissed.
                                Intent intent2 = null;
                                try {
                                    intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(items.get(getAbsoluteAdapterPosition()).getLink()));
                                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // The view intent is first tied to one browser package. If
                                    // that app is missing, startActivity throws, the package is
                                    // cleared and any app that handles the link is tried.
                                    intent2.setPackage("com.android.chrome");
                                } catch (Exception ignored) {

                                }

                                if (intent2 != null) {

                                    try {
                                        ((MainActivity) image.getContext()).startActivity(intent2);
                                    } catch (Exception ignored) {
                                        intent2.setPackage(null);

                                        try {
                                            ((MainActivity) image.getContext()).startActivity(intent2);
                                        } catch (Exception link) {

                                            // Last attempt: a BROWSABLE view intent with type
                                            // text/html for the same link. A failure here is
                                            // ignored.
                                            try {
                                                Uri uri = Uri.parse(items.get(getAbsoluteAdapterPosition()).getLink());
                                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                                intent.setDataAndType(uri, "text/html");
                                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                                ((MainActivity) image.getContext()).startActivity(intent);
                                            } catch (Exception eww) {

                                            }
                                        }
                                    }
                                }
                            }
                            // The dialog is dismissed after both the in-app route and the external
                            // route.
                            dialoga.dismiss();
                        });

                        ((dialoga.findViewById(R.id.btn_delete_history))).setVisibility(View.GONE);
                        (dialoga.findViewById(R.id.title)).setVisibility(View.VISIBLE);
                        (dialoga.findViewById(R.id.date)).setVisibility(View.VISIBLE);

                        // The header covers four cases. Both feed title and pub date present: both
                        // are shown. Only the feed title: the date view keeps its layout text.
                        // Only the pub date: the title view keeps its layout text. Neither: both
                        // views are hidden.
                        if (items.get(getAbsoluteAdapterPosition()).getPubDate() != null && items.get(getAbsoluteAdapterPosition()).getFeedTitle() != null) {
                            ((TextView) (dialoga.findViewById(R.id.title))).setText(items.get(getAbsoluteAdapterPosition()).getFeedTitle());
                            ((TextView) (dialoga.findViewById(R.id.date))).setText(items.get(getAbsoluteAdapterPosition()).getPubDate());
                        } else if (items.get(getAbsoluteAdapterPosition()).getPubDate() == null && items.get(getAbsoluteAdapterPosition()).getFeedTitle() != null) {
                            ((TextView) (dialoga.findViewById(R.id.title))).setText(items.get(getAbsoluteAdapterPosition()).getFeedTitle());
                        } else if (items.get(getAbsoluteAdapterPosition()).getPubDate() != null && items.get(getAbsoluteAdapterPosition()).getFeedTitle() == null) {
                            ((TextView) (dialoga.findViewById(R.id.date))).setText(items.get(getAbsoluteAdapterPosition()).getPubDate());
                        } else if (items.get(getAbsoluteAdapterPosition()).getPubDate() == null && items.get(getAbsoluteAdapterPosition()).getFeedTitle() == null) {
                            (dialoga.findViewById(R.id.date)).setVisibility(View.GONE);
                            (dialoga.findViewById(R.id.title)).setVisibility(View.GONE);
                        }

                        dialoga.show();
                        // The WRAP_CONTENT attributes prepared at the top are applied now that the
                        // dialog is showing. requireNonNull earlier has already confirmed that
                        // getWindow() is non-null.
                        dialoga.getWindow().setAttributes(lp);

                    } catch (Exception e) {

                    }
                });
            }


        }

        /**
         * A static Glide target for the dialog preview. It keeps a reference only to the dialog,
         * not to the holder. The 800x600 passed to super is the size requested from Glide,
         * matching the override on the request.
         */
        private static class BitmapCustomTarget extends CustomTarget<Bitmap> {
            private final Dialog dialoga;

            public BitmapCustomTarget(Dialog dialoga) {
                super(800, 600);
                this.dialoga = dialoga;
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {

                // The background resource is cleared before the bitmap is set, and the view is
                // made visible.
                try {
                    ((ImageView) dialoga.findViewById(R.id.gridmenuphoto)).setBackgroundResource(0);
                    ((ImageView) dialoga.findViewById(R.id.gridmenuphoto)).setImageDrawable(new BitmapDrawable(dialoga.getContext().getResources(), resource));
                    ((ImageView) dialoga.findViewById(R.id.gridmenuphoto)).setVisibility(View.VISIBLE);
                } catch (Exception e) {

                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {

                // On failure the photo view is hidden, so the dialog shows no empty image area,
                // and tapping there to save is no longer possible.
                try {
                    ((ImageView) dialoga.findViewById(R.id.gridmenuphoto)).setVisibility(View.GONE);
                } catch (Exception e) {

                }
            }

            /**
             * Nothing happens when the load is cleared; the view keeps whatever drawable it last
             * had.
             */
            @Override
            public void onLoadCleared(Drawable placeholder) {

            }
        }


        /**
         * Sends a media-scanner broadcast for the given path through the application context.
         * saveBitmap passes the folder, not the written file.
         */
        private void galleryAddPic(String place) {
            Intent mediaScannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

            Uri contentUri = Uri.fromFile(new File(place));
            mediaScannerIntent.setData(contentUri);
            image.getContext().getApplicationContext().sendBroadcast(mediaScannerIntent);
        }

        /**
         * Holder version of the save. It works like the adapter's, but the file name comes from
         * the current time in milliseconds, so two saves only share a name within the same
         * millisecond, and the context comes from the image view.
         */
        public void saveBitmap(Bitmap bitmap) {

            if (bitmap != null && !bitmap.isRecycled()) {

                try {

                    // The same Link_Photopix folder under the app's Downloads directory as the
                    // adapter's saveBitmap, so both save to one place.
                    final File mediaStorageDir = new File(image.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/Link_Photopix");

                    // The folder scan is requested before the folder is created and the PNG is
                    // written. The new file is registered by scanFile below.
                    galleryAddPic(String.valueOf(mediaStorageDir));
                    if (!mediaStorageDir.exists()) {
                        try {
                            mediaStorageDir.mkdirs();
                        } catch (Exception e) {
                        }
                    }

                    // The file name takes the current time in milliseconds. Example:
                    // "Link_Photopix_1700000000123.png".
                    long imageName = System.currentTimeMillis();

                    File mediaFile = new File(mediaStorageDir, String.format("%s_%d" + ".png", "Link_Photopix", imageName));

                    // PNG is lossless, so the quality value of 100 has no effect on the output.
                    // The stream is closed before the scan is requested, so the scanner reads a
                    // complete file.
                    FileOutputStream fos = new FileOutputStream(mediaFile);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);

                    fos.close();

                    // The scan callback posts to the main looper, so the toast and the activity
                    // start run on the UI thread whichever thread delivers the callback. The
                    // canonical path goes to OptimaImageffect in the "path" extra.
                    MediaScannerConnection.scanFile(image.getContext(),
                            new String[]{mediaFile.getCanonicalPath()},
                            null,
                            (path, uri) -> new Handler(Looper.getMainLooper()).post(() -> {

                                try {
                                    Toast.makeText(image.getContext(), "Item added to " + "Media Store", Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(image.getContext().getApplicationContext(), OptimaImageffect.class);
                                    intent.putExtra("path", mediaFile.getCanonicalPath().toString());
                                    image.getContext().startActivity(intent);
                                } catch (Exception throwables) {

                                }
                            }));


                } catch (Exception e) {
                    // Any failure, including a failed write, is only printed; the user sees no
                    // toast.
                    e.printStackTrace();
                }
            }
        }

        /**
         * Formats a count with one decimal and a metric suffix. exp is the number of whole
         * thousands groups, found with logarithms in base 1000, and it picks the suffix letter at
         * exp - 1. Example: 1500 gives exp 1 and 1500 / 1000 = 1.5, so "1.5 k"; 2,500,000 gives
         * exp 2 and "2.5 M". Locale.US keeps the dot as the decimal separator.
         */
        private String numberCalculation(long time) {
            // Below 1000 the number is shown as it is; for example 999 gives "999". This also
            // keeps exp from being 0, which would index the suffix string at -1, and avoids taking
            // the log of zero.
            if (time < 1000) return "" + time;
            int exp = (int) (Math.log(time) / Math.log(1000));
            // "kMGTPE" covers exp 1 to 6. The largest long, about 9.2e18, gives exp 6 and "E", so
            // the index stays in range. Exactly 1000 gives "1.0 k".
            return String.format(Locale.US, "%.1f %c", time / Math.pow(1000, exp), "kMGTPE".charAt(exp - 1));
        }

        /**
         * Signed in here means only that Google Sign-In has a last signed-in account for this
         * context. The Firebase user is not checked; callers test it separately.
         */
        private boolean isSignedIn() {
            return image.getContext() != null && image.getContext() != null && GoogleSignIn.getLastSignedInAccount(image.getContext()) != null;
        }

        boolean theme = false;
        /**
         * Link and title of the item this holder last saved, compared by the save button to detect
         * duplicates. Both stay empty until the first save.
         */
        String item_ref1 = "", item_ref2 = "";

    }


    /**
     * A listener for one bind's link lookup, kept as the image view's tag. As a record it would
     * compare equal to another listener for the same holder, so the tag checks compare identity
     * with != rather than calling equals.
     */
    private record MyViewListener(ExploreGridAdapter2.ViewHolder holder) implements ViewListener {

        @Override
        public void onSuccess(boolean status) {
            // Drops the result if the holder has been rebound since this lookup started.
            if (holder.image.getTag() != this) {
                return;
            }
            try {
                // Loads the metadata's image URL at 800x600 with the same decode and cache options
                // as the dialog preview.
                Glide
                        .with(holder.richgroup.getContext())
                        .asBitmap()
                        .load(holder.richgroup.getMetaData().getImageurl())
                        .fitCenter()
                        .apply(new RequestOptions()
                                .override(800, 600))
                        .skipMemoryCache(true)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(new CustomTarget<Bitmap>(800, 600) {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                                // Checked again because the download is a second asynchronous
                                // step; the holder may be rebound between the metadata arriving
                                // and the bitmap arriving.
                                if (holder.image.getTag() != MyViewListener.this) {
                                    return;
                                }
                                try {

                                    // The background is cleared and the bitmap shown. Enabling the
                                    // cell and image makes the cell tappable again after binding
                                    // disabled it.
                                    holder.image.setBackgroundResource(0);
                                    holder.image.setImageDrawable(new BitmapDrawable(holder.image.getContext().getResources(), resource));

                                    holder.image.setVisibility(View.VISIBLE);
                                    holder.itemView.setVisibility(View.VISIBLE);
                                    holder.itemView.setEnabled(true);
                                    holder.image.setEnabled(true);
                                } catch (Exception e) {

                                    try {
                                        holder.image.setImageDrawable(ContextCompat.getDrawable(holder.image.getContext(), R.drawable.placeholder2));
                                        holder.image.setVisibility(View.VISIBLE);
                                        holder.itemView.setVisibility(View.VISIBLE);
                                        holder.itemView.setEnabled(true);
                                        holder.image.setEnabled(true);
                                    } catch (Exception ex) {

                                    }
                                }
                            }

                            // A failed download still shows the placeholder and enables the cell,
                            // so an item without a picture can still open its dialog.
                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {

                                try {
                                    holder.image.setImageDrawable(ContextCompat.getDrawable(holder.image.getContext(), R.drawable.placeholder2));
                                    holder.image.setVisibility(View.VISIBLE);
                                    holder.itemView.setVisibility(View.VISIBLE);
                                    holder.itemView.setEnabled(true);
                                    holder.image.setEnabled(true);
                                } catch (Exception ee) {

                                }
                            }

                            // Glide may reuse or recycle a bitmap once the target is cleared, so
                            // the view switches to the placeholder instead of keeping the old
                            // bitmap.
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                try {
                                    holder.image.setImageDrawable(ContextCompat.getDrawable(holder.image.getContext(), R.drawable.placeholder2));
                                    holder.image.setVisibility(View.VISIBLE);
                                    holder.itemView.setVisibility(View.VISIBLE);
                                    holder.itemView.setEnabled(true);
                                    holder.image.setEnabled(true);
                                } catch (Exception ee) {

                                }
                            }
                        });
            } catch (Exception e) {

                try {
                    holder.image.setImageDrawable(ContextCompat.getDrawable(holder.image.getContext(), R.drawable.placeholder2));
                    holder.image.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);
                    holder.itemView.setEnabled(true);
                    holder.image.setEnabled(true);
                } catch (Exception ex) {

                }
            }
        }

        /**
         * Failed metadata lookup: the placeholder is shown and the cell is enabled, so the item
         * can still be tapped without a picture.
         */
        @Override
        public void onError(Exception e) {

            try {
                holder.image.setImageDrawable(ContextCompat.getDrawable(holder.image.getContext(), R.drawable.placeholder2));
                holder.image.setVisibility(View.VISIBLE);
                holder.itemView.setVisibility(View.VISIBLE);
                holder.itemView.setEnabled(true);
                holder.image.setEnabled(true);
            } catch (Exception ex) {

            }
        }
    }
}
