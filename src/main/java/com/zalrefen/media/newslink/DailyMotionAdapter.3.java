package com.zalrefen.media.newslink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.firebase.auth.FirebaseAuth;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagItem;
import com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagTextSize;
import com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.UnSelectedTagTheme;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Expandable adapter for video rows. Binding a group fills its text, icon, thumbnail and tag
 * chips, and can also start the selected video.
 */
class DailyMotionAdapter
        extends AbstractExpandableItemAdapter<DailyMotionAdapter.MyGroupViewHolder, DailyMotionAdapter.MyChildViewHolder> {
    private static boolean from_bookmark;
    public static AbstractDataProviderExpandable mProvider;
    /**
     * Static, so every instance shares these lists.
     */
    private static ArrayList<String> tokens = new ArrayList<>();
    private static ArrayList<String> tokens2 = new ArrayList<>();
    public static int dm_position = 0;
    Pattern pattern;
    static boolean from_chip = true;
    Matcher matcher;
    String regex = "\\b\\w+\\b";
    boolean startvideo = false;
    private Context mcontext;
    private List<TagItem> tagItems = new ArrayList<>();
    boolean start = true;
    private SharedPreferences prefs;
    private String title = null;
    ArrayList<FeedItem> archiveit = new ArrayList<>();
    public ExoPlayer exoPlayer;

    private exolistener exo_listener;
    private boolean theme;
    Random random3 = new Random();

    /**
     * Cleared after the first archive start. The player is then not rebuilt by this adapter
     * instance.
     */
    private boolean initial = true;

    /**
     * Keeps its own references to the players it was built with.
     */
    public static class MyGroupViewHolder extends MyBaseViewHolder {
        ExoPlayer exoPlayer;
        ExoPlayer exoPlayer2;


        MyGroupViewHolder(View v, ExoPlayer exoPlayer,
                          ExoPlayer exoPlayer2) {
            super(v, exoPlayer, exoPlayer2);
            this.exoPlayer = exoPlayer;
            this.exoPlayer2 = exoPlayer2;


        }
    }

    /**
     * An inner class, so it can pass the adapter's player fields to the base holder.
     */
    public class MyChildViewHolder extends MyBaseViewHolder {


        MyChildViewHolder(View v) {
            super(v, DailyMotionAdapter.this.exoPlayer, DailyMotionAdapter.this.exoPlayer2);
        }

        public void setActivity(Activity mainActivity) {


        }

        public void setContext(Context context) {


        }

    }


    @Override
    public void onBindGroupViewHolder(final MyGroupViewHolder holder, int groupPosition, int viewType) {


        int color = 0;
        String temp = "";
        from_chip = true;
        // One-shot handoff: when startvideo is set, this bound row is hidden and its item is sent
        // to a player chosen by the marker in its title. The flag is cleared at the end of the
        // block.
        if (startvideo) {

            // Zero-size layout params collapse the hidden row so it takes no space in the list.
            holder.itemView.setVisibility(View.GONE);
            holder.itemView
                    .setLayoutParams(new RecyclerView.LayoutParams(0, 0));

            if (from_chip) {

                from_chip = false;
            }
            // Guards the getGroupItem calls below. Returning here also skips the normal content
            // binding, so the row stays collapsed.
            if (groupPosition >= mProvider.getGroupCount()) {
                return;
            }
            ((MainActivity) (mcontext)).binding.floatingActionButton
                    .setEnabled(true);

            // runOnUiThread runs the block immediately when called on the main thread, and posts
            // it otherwise.
            if (((MainActivity) mcontext).archivePlayer2 != null) {

                ((MainActivity) mcontext).runOnUiThread(() -> {

                    try {
                        ((MainActivity) (mcontext)).archivePlayer
                                .pause();
                        if (((MainActivity) mcontext).dmarchivePlayer != null) {

                            ((MainActivity) mcontext).dmarchivePlayer
                                    .setVisibility(View.GONE);
                        }


                    } catch (Exception ignored) {
                    }
                });
            }

            if (((MainActivity) mcontext).dmarchivePlayer != null) {
                ((MainActivity) mcontext).runOnUiThread(() -> {
                    try {
                        ((MainActivity) (mcontext)).dmarchivePlayer
                                .getPlayer().stop();
                        ((MainActivity) mcontext).dmarchivePlayer
                                .setVisibility(View.VISIBLE);

                    } catch (Exception ignored) {
                    }
                });
            }
            // Any MediaPlayer audio is stopped, reset and released before video starts. Exceptions
            // from a player that was already released are ignored.
            try {
                if (((MainActivity) mcontext).mediaPlayer != null) {
                    if (((MainActivity) mcontext).mediaPlayer.isPlaying()) {
                        try {
                            ListsExpandableAdapter.listen = false;
                            ((MainActivity) mcontext).mediaPlayer.stop();
                        } catch (Exception ignored) {
                        }
                    }
                    ((MainActivity) mcontext).mediaPlayer.reset();
                    ((MainActivity) mcontext).mediaPlayer.release();

                }
            } catch (Exception ignored) {
            }
            // Titles carry a source marker (#1DAILYMOTION#1, #1ARCHIVE#1 or #1YOUTUBE#1) that
            // picks the player. A title with none of them gets only the shared stop and release
            // steps above.
            if (mProvider.getGroupItem(groupPosition).getTitle()
                    .contains("#1DAILYMOTION#1")) {


                try {
                    if (((MainActivity) mcontext).dmarchivePlayer != null) {

                        ((MainActivity) mcontext).dmarchivePlayer
                                .setVisibility(View.GONE);
                    }
                    if (((MainActivity) mcontext).mediaPlayer != null) {
                        if (((MainActivity) mcontext).mediaPlayer.isPlaying()) {
                            try {
                                ListsExpandableAdapter.listen = false;
                                ((MainActivity) mcontext).mediaPlayer.stop();
                            } catch (Exception ignored) {
                            }
                        }
                        ((MainActivity) mcontext).mediaPlayer.reset();
                        ((MainActivity) mcontext).mediaPlayer.release();

                    }
                } catch (Exception ignored) {
                }


                // Not bookmarked: the stored link goes to Pip as is. Bookmarked: the stored link
                // is reduced to the bare video id first.
                if (!from_bookmark) {


                    try {
                        Intent intent = new Intent(mcontext
                                .getApplicationContext(), Pip.class);
                        intent.putExtra(
                                "url",
                                mProvider.getGroupItem(groupPosition)
                                        .getLink());
                        intent.putExtra("player", "dm");
                        // A local "finish_pip" broadcast goes out before each Pip launch.
                        Intent closeintent = new Intent("finish_pip");

                        LocalBroadcastManager.getInstance(
                                mcontext.getApplicationContext())
                                .sendBroadcast(closeintent);
                        // pipLauncher can be null. The NullPointerException is caught so the rest
                        // of the bind still runs.
                        try {
                            ((MainActivity) mcontext).pipLauncher
                                    .launch(intent);
                        } catch (NullPointerException ignored) {

                        }

                    } catch (Exception ignored) {
                    }
                } else {
                    try {
                        String link = mProvider.getGroupItem(groupPosition)
                                .getLink();
                        link = link.substring(link.indexOf("video/") + 1)
                                .trim().replaceAll("video/", "")
                                .replaceAll("\\?autoplay=1", "")
                                .replaceAll("ideo/", "");


                        try {
                            Intent intent = new Intent(mcontext
                                    .getApplicationContext(), Pip.class);
                            intent.putExtra("url", link);
                            intent.putExtra("player", "dm");
                            Intent closeintent = new Intent("finish_pip");

                            LocalBroadcastManager.getInstance(
                                    mcontext.getApplicationContext())
                                    .sendBroadcast(closeintent);
                            try {
                                ((MainActivity) mcontext).pipLauncher
                                        .launch(intent);
                            } catch (NullPointerException ignored) {

                            }

                        } catch (Exception ignored) {
                        }

                    } catch (Exception ignored) {
                    }
                }

            } else if (mProvider.getGroupItem(groupPosition).getTitle()
                    .contains("#1ARCHIVE#1")) {
                if (((MainActivity) mcontext).dmarchivePlayer != null) {
                    ((MainActivity) mcontext).dmarchivePlayer
                            .setVisibility(View.VISIBLE);
                }
                if (((MainActivity) mcontext).archivePlayer2 != null) {
                    if (((MainActivity) mcontext).mediaPlayer != null) {
                        try {
                            if (((MainActivity) mcontext).mediaPlayer
                                    .isPlaying()) {
                                try {
                                    ListsExpandableAdapter.listen = false;
                                    ((MainActivity) mcontext).mediaPlayer
                                            .stop();
                                } catch (Exception ignored) {
                                }
                            }
                            ((MainActivity) mcontext).mediaPlayer.reset();
                            ((MainActivity) mcontext).mediaPlayer.release();
                        } catch (Exception ignored) {
                        }

                    }
                }
                ((MainActivity) mcontext).dmarchivePlayer = ((MainActivity) mcontext).archivePlayer2;
                // The view's tag holds the link last loaded into archivePlayer2. When the same
                // link is started again, the view is only made visible and playback is not
                // rebuilt.
                if (mProvider.getGroupItem(groupPosition).getLink() != null) {
                    try {
                        Object tag = ((MainActivity) mcontext).archivePlayer2
                                .getTag();
                        String tagStr = tag != null ? tag.toString() : null;

                        boolean equals;
                        equals = TextUtils
                                .equals(mProvider.getGroupItem(groupPosition)
                                        .getLink(), tagStr);

                        if (!equals) {


                            ((MainActivity) mcontext).archivePlayer2
                                    .setTag(mProvider.getGroupItem(
                                            groupPosition).getLink());
                            if (mProvider.getGroupItem(groupPosition)
                                    .getLink() != null) {
                                // Only the first archive start on this adapter builds an
                                // ExoPlayer. Later starts with a different link update the view's
                                // tag but leave the existing player and media item as they are.
                                if (initial) {
                                    try {

                                        exoPlayer = new ExoPlayer.Builder(mcontext).build();
                                        Uri mp3Uri;
                                        // The cache check and the proxy URL both use dailyitems
                                        // item 0, whatever the group position. Both branches end
                                        // by parsing the proxy URL for that item, and the Uri
                                        // parsed from the group position's link is replaced on the
                                        // next line.
                                        if (((MainActivity) mcontext).getProxy().isCached(MainActivity.dailyitems.get(0).getLink())) {

                                            ((MainActivity) mcontext).proxyurl = ((MainActivity) mcontext).getProxy().getProxyUrl(MainActivity.dailyitems.get(0).getLink());
                                            mp3Uri = Uri.parse(((MainActivity) mcontext).proxyurl);

                                        } else {
                                            mp3Uri = Uri.parse(MainActivity.dailyitems.get(groupPosition).getLink());
                                            ((MainActivity) mcontext).proxyurl = ((MainActivity) mcontext).getProxy().getProxyUrl(MainActivity.dailyitems.get(0).getLink());
                                            mp3Uri = Uri.parse(((MainActivity) mcontext).proxyurl);
                                        }
                                        MediaItem mediaItem = MediaItem.fromUri(mp3Uri);
                                        exoPlayer.setMediaItem(mediaItem);
                                        ((MainActivity) mcontext).archivePlayer2.setPlayer(exoPlayer);
                                        exoPlayer.prepare();

                                        exoPlayer.setPlayWhenReady(true);
                                        // Any earlier listener is detached and its remove() called
                                        // before a new one is attached, so the adapter keeps at
                                        // most one exolistener. It is tied to this group position.
                                        if (exo_listener != null) {
                                            if (exoPlayer != null)
                                                exoPlayer.removeListener(exo_listener);

                                            exo_listener.remove();
                                            exo_listener = null;
                                        }

                                        exo_listener = new exolistener(
                                                ((MainActivity) (mcontext)), groupPosition);
                                        exoPlayer.addListener(exo_listener);
                                    } catch (Exception ignored) {
                                    }
                                    // This is cleared even when the setup above threw, so setup is
                                    // not retried on a later bind.
                                    initial = false;
                                }
                            }

                        } else {
                            ((MainActivity) mcontext).archivePlayer2
                                    .setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ignored) {
                    }

                }

            } else if (mProvider.getGroupItem(groupPosition).getTitle()
                    .contains("#1YOUTUBE#1")) {
                // Not bookmarked: the link is treated as a video id and wrapped in an embed URL
                // with autoplay. Bookmarked: the stored link is used unchanged.
                if (!from_bookmark) {

                    try {
                        Intent intent = new Intent(mcontext
                                .getApplicationContext(), Pip.class);
                        intent.putExtra(
                                "url",
                                "https://www.youtube.com/embed/"
                                        + mProvider.getGroupItem(
                                        groupPosition).getLink()
                                        + "?autoplay=1");
                        intent.putExtra("player", "yt");
                        Intent closeintent = new Intent("finish_pip");

                        LocalBroadcastManager.getInstance(mcontext.getApplicationContext()).sendBroadcast(closeintent);
                        ((MainActivity) mcontext).pipLauncher.launch(intent);
                    } catch (NullPointerException e) {

                        // Only NullPointerException is caught here. Any other exception leaves
                        // onBindGroupViewHolder.
                        e.printStackTrace();
                    }
                } else {
                    try {
                        Intent intent = new Intent(mcontext.getApplicationContext(), Pip.class);
                        intent.putExtra("url", mProvider.getGroupItem(groupPosition).getLink());
                        intent.putExtra("player", "yt");
                        Intent closeintent = new Intent("finish_pip");

                        LocalBroadcastManager.getInstance(mcontext.getApplicationContext()).sendBroadcast(closeintent);
                        ((MainActivity) mcontext).pipLauncher.launch(intent);
                    } catch (NullPointerException e) {

                        e.printStackTrace();
                    }

                }
            }
            // Resetting both flags keeps the handoff to one bind per request.
            from_chip = true;
            startvideo = false;
        }
        // A new chip adapter is made on every bind, replacing the one the recycled holder had.
        holder.adapter = new MainChipViewAdapter(mcontext, holder.chipList, ((MainActivity) mcontext));
        holder.chipview.setAdapter(holder.adapter);
        holder.chipview.setChipList(holder.chipList);
        holder.chipview.setVisibility(View.VISIBLE);
        // Clears text left in a recycled holder before this item's values are set.
        holder.mTextEmail.setText(temp);
        holder.mTextName.setText(temp);
        holder.desc.setText(temp);
        FirebaseAuth.getInstance().getCurrentUser();
        start = false;
        // Holds the last group bound, which is not necessarily the one the user is viewing.
        dm_position = groupPosition;
        holder.mAvatar.setImageDrawable(null);
        holder.videoicon.setVisibility(View.VISIBLE);
        try {
            // A null item returns before any text or icon is set, so the row keeps the cleared
            // values.
            if (mProvider.getGroupItem(groupPosition) == null) {
                return;
            }

            if (mProvider.getGroupItem(groupPosition).getTitle() != null) {
                try {
                    // The icon is first chosen by link host. For rows that are not bookmarked, the
                    // title-marker branch below sets it again.
                    if (mProvider.getGroupItem(groupPosition).getLink()
                            .contains("youtube.com")) {


                        holder.videoicon
                                .setImageDrawable(ContextCompat.getDrawable(
                                        ((MainActivity) mcontext),
                                        R.drawable.ic_youtube));
                    } else if (mProvider.getGroupItem(groupPosition).getLink()
                            .contains("archive.org")) {
                        holder.videoicon
                                .setImageDrawable(ContextCompat.getDrawable(
                                        ((MainActivity) mcontext),
                                        R.drawable.ic_archive_white));
                    } else {
                        holder.videoicon
                                .setImageDrawable(ContextCompat.getDrawable(
                                        ((MainActivity) mcontext),
                                        R.drawable.ic_motion));
                    }

                    holder.mTextName.setText(mProvider.getGroupItem(groupPosition).getTitle().replaceAll("#1YOUTUBE#1", "").replaceAll("#1ARCHIVE#1", "").replaceAll("#1DAILYMOTION#1", ""));
                    // title is a field that is not reset per bind. When getElapsed() is null, the
                    // value from an earlier bind is kept, and the fallback below runs only while
                    // title has never been set.
                    if (mProvider.getGroupItem(groupPosition).getElapsed() != null) {
                        title = mProvider.getGroupItem(groupPosition).getElapsed();
                    }
                    if (title != null) {
                        title = title.replaceAll("#1YOUTUBE#1", temp).replaceAll("#1DAILYMOTION#1", temp).replaceAll("#1ARCHIVE#1", temp);
                    }
                    // Fall back to the upper-cased first letter of the title, skipping a leading quote
                    if (title == null) {
                        try {
                            title = mProvider.getGroupItem(groupPosition).getTitle() + "";
                            title = title.replaceAll("#1YOUTUBE#1", temp).replaceAll("#1DAILYMOTION#1", temp).replaceAll("#1ARCHIVE#1", temp);
                            // Example: "'Breaking news" gives "'", which matches a quote and is
                            // replaced by "B" from the second character. An empty title makes
                            // substring throw, and the catch keeps the whole cleaned title.
                            title = title.substring(0, 1).toUpperCase();

                            title = title.replaceAll("#1YOUTUBE#1", temp).replaceAll("#1DAILYMOTION#1", temp).replaceAll("#1ARCHIVE#1", temp);
                            if (title.equals("\"") || title.equals("'") || title.equals("‘")) {
                                title = mProvider.getGroupItem(groupPosition).getTitle().replaceAll("#1YOUTUBE#1", temp).replaceAll("#1DAILYMOTION#1", temp).replaceAll("#1ARCHIVE#1", temp).substring(1, 2).toUpperCase();
                                title = title.replaceAll("#1YOUTUBE#1", temp).replaceAll("#1DAILYMOTION#1", temp).replaceAll("#1ARCHIVE#1", temp);
                            }
                        } catch (Exception e) {
                            title = mProvider.getGroupItem(groupPosition).getTitle() + "";
                            title = title.replaceAll("#1YOUTUBE#1", temp).replaceAll("#1DAILYMOTION#1", temp).replaceAll("#1ARCHIVE#1", temp);

                        }
                    }

                    title = title.replaceAll("#1YOUTUBE#1", temp).replaceAll("#1DAILYMOTION#1", temp).replaceAll("#1ARCHIVE#1", temp);
                    // Not bookmarked: shows the source label with pubDate, the description and the
                    // image card. Bookmarked: hides the description and card and blanks the label.
                    if (!from_bookmark) {
                        try {
                            if (mProvider.getGroupItem(groupPosition)
                                    .getTitle().contains("#1YOUTUBE#1")) {

                                holder.mTextEmail
                                        .setText("YouTube >"
                                                + mProvider
                                                .getGroupItem(groupPosition)
                                                .getPubDate()
                                                .replaceAll("#1DAILYMOTION#1", temp));
                                holder.videoicon
                                        .setImageDrawable(ContextCompat
                                                .getDrawable(
                                                        ((MainActivity) mcontext),
                                                        R.drawable.ic_youtube));
                            } else if (mProvider.getGroupItem(groupPosition)
                                    .getTitle().contains("#1ARCHIVE#1")) {
                                holder.mTextEmail.setText("Internet Archive");
                                holder.videoicon
                                        .setImageDrawable(ContextCompat
                                                .getDrawable(
                                                        ((MainActivity) mcontext),
                                                        R.drawable.ic_archive_white));

                            } else {

                                holder.mTextEmail
                                        .setText("dailymotion >"
                                                + mProvider
                                                .getGroupItem(groupPosition)
                                                .getPubDate()
                                                .replaceAll("#1DAILYMOTION#1", temp));
                                holder.videoicon
                                        .setImageDrawable(ContextCompat
                                                .getDrawable(
                                                        ((MainActivity) mcontext),
                                                        R.drawable.ic_motion));
                            }
                        } catch (IndexOutOfBoundsException ignored) {
                        }
                        // Archive rows are recognised by the label text set just above, not by the
                        // link.
                        if (holder.mTextEmail.getText().toString()
                                .contains("Internet Archive")) {
                            try {
                                // Descriptions come from archiveit and dailyitems by group
                                // position, so those lists must line up with the provider's
                                // positions. A mismatch is swallowed and leaves the description
                                // empty, which hides it below.
                                holder.desc
                                        .setText(Html
                                                .fromHtml(
                                                        archiveit.get(
                                                                        groupPosition)
                                                                .getDescription(),
                                                        Html.FROM_HTML_MODE_LEGACY));
                            } catch (Exception ignored) {

                            }
                        } else {
                            try {
                                holder.desc.setText(MainActivity.dailyitems.get(groupPosition).getDescription());
                            } catch (IndexOutOfBoundsException | NullPointerException ignored) {

                            }
                        }
                        holder.imagecard.setVisibility(View.VISIBLE);
                    } else {
                        holder.desc.setVisibility(View.GONE);
                        holder.imagecard.setVisibility(View.GONE);
                        try {
                            if (mProvider.getGroupItem(groupPosition)
                                    .getLink().contains("youtube.com")) {
                                holder.mTextEmail.setText(temp);
                                if (((MainActivity) mcontext).dmarchivePlayer != null) {
                                    ((MainActivity) mcontext).dmarchivePlayer
                                            .setVisibility(View.GONE);
                                }
                                holder.videoicon
                                        .setImageDrawable(ContextCompat
                                                .getDrawable(
                                                        ((MainActivity) mcontext),
                                                        R.drawable.ic_youtube));
                            } else if (mProvider.getGroupItem(groupPosition)
                                    .getLink().contains("archive.org")) {
                                holder.mTextEmail.setText(temp);
                                holder.videoicon
                                        .setImageDrawable(ContextCompat
                                                .getDrawable(
                                                        ((MainActivity) mcontext),
                                                        R.drawable.ic_archive_white));


                            } else {
                                holder.mTextEmail.setText(temp);
                                holder.videoicon
                                        .setImageDrawable(ContextCompat
                                                .getDrawable(
                                                        ((MainActivity) mcontext),
                                                        R.drawable.ic_motion));
                            }
                        } catch (Exception ignored) {
                        }

                    }

                    // The avatar stays hidden until Glide delivers a bitmap. With no thumbnail URL
                    // it stays hidden.
                    holder.mAvatar.setVisibility(View.GONE);
                    if (mProvider.getGroupItem(groupPosition)
                            .getThumbnailUrl() != null) {
                        holder.mAvatar.setBackgroundResource(0);
                        // PREFER_RGB_565 uses 2 bytes per pixel instead of 4. The memory cache is
                        // skipped, and DATA caches only the original download on disk.
                        Glide.with(mcontext)
                                .asBitmap()
                                .load(mProvider.getGroupItem(groupPosition)
                                        .getThumbnailUrl())
                                .apply(RequestOptions.circleCropTransform())
                                .centerCrop()
                                .format(DecodeFormat.PREFER_RGB_565)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .into(new CustomTarget<Bitmap>() {

                                    @Override
                                    public void onResourceReady(
                                            Bitmap resource,
                                            Transition<? super Bitmap> transition) {


                                        try {
                                            holder.mAvatar.setBackgroundResource(0);
                                            holder.mAvatar.setImageDrawable(new BitmapDrawable(((MainActivity) mcontext).getResources(), resource));
                                            holder.mAvatar.setVisibility(View.VISIBLE);
                                            holder.imagecard.setVisibility(View.VISIBLE);

                                        } catch (Exception ignored) {

                                        }
                                    }

                                    // Clearing leaves the last image in place. Nothing here
                                    // depends on the bitmap after it is set.
                                    @Override
                                    public void onLoadCleared(
                                            Drawable placeholder) {
                                    }
                                });
                    } else {

                        holder.mAvatar.setVisibility(View.GONE);

                    }

                } catch (Exception ignored) {
                }
            }
        } catch (Exception ignored) {
            // Any failure while filling the row skips the tag chips entirely.
            return;
        }

        try {
            // An empty description is hidden so it takes no space.
            if (holder.desc.getText().toString().isEmpty()) {
                holder.desc.setVisibility(View.GONE);
            } else {
                holder.desc.setVisibility(View.VISIBLE);

            }
            // tokens and tokens2 are static and shared by all instances, so they are emptied on
            // every bind.
            if (tokens != null) {
                tokens.clear();
            } else {
                tokens = new ArrayList<>();
            }
            if (tokens2 != null) {
                tokens2.clear();
            } else {
                tokens2 = new ArrayList<>();
            }
            if (holder.chips != null) {
                try {
                    holder.chips.removeAllViews();
                    SharedPreferences prefs = holder.chips.getContext()
                            .getSharedPreferences("com.zalrefen.media.newslink",
                                    Context.MODE_PRIVATE);

                    boolean define = prefs.getBoolean("define", false);


                } catch (Exception ignored) {
                }
            } else {
                holder.tags_layout.setVisibility(View.GONE);
            }
            if(mProvider!=null) {


                if (mProvider!=null&&mProvider.getGroupCount() > 0) {

                String content = mProvider.getGroupItem(groupPosition).getTitle();
                String description = mProvider.getGroupItem(groupPosition).getDesc();
                if (description == null) {
                    description = "";
                }
                if (content == null) {
                    content = "";
                }

                String text = content + " " + description;


                // Collect distinct words of at least six characters as tag candidates
                pattern = Pattern.compile(regex);
                matcher = pattern.matcher(text);

                while (matcher.find()) {

                    // Example: "Storms delay flights" keeps "Storms" (6) and "flights" (7) but
                    // drops "delay" (5). Duplicates are dropped case-sensitively, so "Storms" and
                    // "storms" both stay.
                    if (matcher.group().length() >= 6) {
                        if (tokens != null) {
                            if (!tokens.contains(matcher.group())) {
                                tokens.add(matcher.group());
                            }
                        }
                    }
                }
                tagItems = new ArrayList<>();
                if (tokens != null) {
                    for (int i = 0; i < tokens.size(); i++) {


                        // Only the first ten words become tags, with ids 0 to 9. The loop still
                        // walks every token.
                        if (i <= 9) {
                            random3 = new Random();
                            // The colour is random on each bind, so a row's tag colours change
                            // when it is rebound. An empty materialColors2 makes nextInt throw,
                            // and the outer catch absorbs it.
                            color = random3.nextInt(materialColors2.length);
                            tagItems.add(new TagItem(i,
                                    tokens.get(i),
                                    materialColors2[color],
                                    "#FFFFFF",
                                    false));
                        }
                    }
                    if (tagItems != null) {
                        // The "Dark" preference picks the unselected tag theme. Its default is
                        // light.
                        prefs = ((MainActivity) mcontext).getSharedPreferences(
                                "com.zalrefen.media.newslink", Context.MODE_PRIVATE);
                        theme = prefs.getBoolean("Dark", false);


                        holder.chips.setTagTextSize(TagTextSize.SMALL);
                        if (theme) {
                            holder.chips.setUnSelectedTagTheme(UnSelectedTagTheme.DARK);

                        } else {
                            holder.chips.setUnSelectedTagTheme(UnSelectedTagTheme.LIGHT);
                        }
                        // The post runs after this bind returns and reads the tagItems field at
                        // that moment.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            holder.chips.initializeTags((MainActivity) mcontext,
                                    tagItems);
                        });
                    }
                    // The tag layout is shown only when at least one word produced a tag.
                    if (tokens != null) {
                        if (tokens.size() > 0) {
                            if (tagItems != null) {
                                if (tagItems.size() > 0) {
                                    holder.tags_layout.setVisibility(View.VISIBLE);
                                    holder.chips.setVisibility(View.VISIBLE);
                                } else {
                                    holder.tags_layout.setVisibility(View.GONE);
                                }
                            } else {
                                holder.tags_layout.setVisibility(View.GONE);
                            }
                        } else {
                            holder.tags_layout.setVisibility(View.GONE);
                        }
                    } else {
                        holder.tags_layout.setVisibility(View.GONE);
                    }
                } else {
                    holder.tags_layout.setVisibility(View.GONE);
                }
            }

            }
        } catch (Exception ignored) {
        }
    }
}
