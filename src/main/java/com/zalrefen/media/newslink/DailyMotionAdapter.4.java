package com.zalrefen.media.newslink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.zalrefen.media.newslink.TextDrawable.library.src.main.java.com.amulyakhare.textdrawable.TextDrawable;
import com.zalrefen.media.newslink.TextDrawable.library.src.main.java.com.amulyakhare.textdrawable.util.ColorGenerator;
import com.zalrefen.media.newslink.chipView.Chip;
import com.zalrefen.media.newslink.chipView.ChipView;
import com.zalrefen.media.newslink.chipView.ChipViewAdapter;
import com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagsLayout;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class DailyMotionAdapter
        extends AbstractExpandableItemAdapter<DailyMotionAdapter.MyGroupViewHolder, DailyMotionAdapter.MyChildViewHolder> {
    /**
     * -1 means no archive item has started yet.
     */
    int prevpos = -1;
    private static boolean from_bookmark;
    /**
     * This is static, so every adapter instance shares the same provider.
     */
    public static AbstractDataProviderExpandable mProvider;
    public ExoPlayer exoPlayer;
    public ExoPlayer exoPlayer2;
    private exolistener exo_listener;
    Matcher matcher;
    private Context mcontext;
    private Activity mactivity = null;
    boolean loaded = true;
    boolean start = true;
    private String title = null;
    private ExecutorService executorService = null;

    public void remove() {
    }

    public static int dm_position = 0;
    static boolean from_chip = true;

    static boolean from_link = false;

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(MyGroupViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        ((MainActivity) mcontext).binding.archiveMsg.setVisibility(View.GONE);
        if (((MainActivity)mcontext).isTablet()) {
            // LayoutParams heights are in pixels, so 650 is not scaled for screen density.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 650);
            ((MainActivity) mcontext).findViewById(R.id.dmarchivePlayer).setLayoutParams(params);
        }
        // from_link and from_chip each swallow exactly one call and clear themselves. Because
        // from_chip is set back to true at the end of a full pass, the next call stops here, so
        // the media logic below runs only on calls that find from_chip false.
        if (from_link) {
            from_link = false;
            return false;
        }
        if (from_chip) {
            from_chip = false;
            return false;
        }
        // This guards against a position past the current group count, for example after the
        // provider shrank.
        if (groupPosition >= mProvider.getGroupCount())
            return false;
        ((MainActivity) mcontext).binding.floatingActionButton.setEnabled(true);

        if (((MainActivity) mcontext).archivePlayer2 != null) {
            try {
                ((MainActivity) mcontext).archivePlayer.pause();

                if (((MainActivity) mcontext).dmarchivePlayer!=null) {

                    ((MainActivity) mcontext).dmarchivePlayer.setVisibility(View.GONE);
                }

            } catch (Exception ignored) {
            }
        }
        if (((MainActivity) mcontext).dmarchivePlayer!=null) {
            try {
                ((MainActivity) mcontext).dmarchivePlayer.getPlayer().stop();
                ((MainActivity) mcontext).dmarchivePlayer.setVisibility(View.VISIBLE);
            } catch (Exception ignored) {

            }
        }

        // The listen flag is cleared before stop(). After release() the MediaPlayer must not be
        // used again; every failure here is swallowed.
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

        // The source is chosen by a marker inside the title. The three checks are separate ifs, so
        // a title holding several markers runs every matching branch in order.
        if (mProvider.getGroupItem(groupPosition).getTitle().contains("#1DAILYMOTION#1")) {
            try {


                loaded = true;

                if (((MainActivity) mcontext).dmarchivePlayer != null) {
                    ((MainActivity) mcontext).dmarchivePlayer.setVisibility(View.GONE);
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
            if (!from_bookmark) {
                try {

                    Intent intent = new Intent(mcontext.getApplicationContext(), Pip.class);

                    // For this source the link holds only the video id, which is appended to the
                    // embed path.
                    intent.putExtra("url", "https://www.dailymotion.com/embed/video/" + mProvider.getGroupItem(groupPosition).getLink());
                    intent.putExtra("player", "dm");

                    Intent intent3 = new Intent("finish_pip");
                    // LocalBroadcastManager.sendBroadcast delivers on a later main-loop pass, so
                    // finish_pip receivers run after launch() below has already been called.
                    LocalBroadcastManager.getInstance(mcontext.getApplicationContext()).sendBroadcast(intent3);
                    if (mcontext!=null)
                        ((MainActivity) mcontext).pipLauncher.launch(intent);



                } catch (Exception ignored) {

                }
            }
            else
            {
                try {

                    String url2 = mProvider.getGroupItem(groupPosition).getLink();

                     // indexOf returns -1 when "video/" is absent, so the substring then starts at
                     // 0 and keeps the whole link. Otherwise it starts one character past the
                     // match and leaves "ideo/", which the last replaceAll removes. For example,
                     // "a/video/x1?autoplay=1" gives "ideo/x1?autoplay=1", then "ideo/x1", then
                     // "x1".
                     String sub = url2.substring(url2.indexOf("video/") + 1).trim().replaceAll("video/","").replaceAll("\\?autoplay=1","").replaceAll("ideo/","");



                                    Intent intent = new Intent(mcontext.getApplicationContext(), Pip.class);

                    intent.putExtra("url", "https://www.dailymotion.com/embed/video/" + mProvider.getGroupItem(groupPosition).getLink());
                    intent.putExtra("player", "dm");

                                    Intent intent3 = new Intent("finish_pip");
                                    LocalBroadcastManager.getInstance(mcontext.getApplicationContext()).sendBroadcast(intent3);
                    if (mcontext!=null)
                                    ((MainActivity) mcontext).pipLauncher.launch(intent);


                    ((MainActivity) mcontext).archiveprogress.setVisibility(View.GONE);


                    ((MainActivity) mcontext).archiveprogress.setVisibility(View.GONE);


                } catch (Exception ignored) {

                }
            }

            try {
                ((MainActivity) mcontext).archiveprogress.setVisibility(View.GONE);
                ((MainActivity) mcontext).dmarchivePlayer.setVisibility(View.GONE);

            }
            catch (NullPointerException ex)
            {

            }
            MainActivity.archive_playing = false;
            dm_position = groupPosition;
        }
        if (mProvider.getGroupItem(groupPosition).getTitle().contains("#1ARCHIVE#1")) {


            // loaded stays false until an archive item is handled. The other two sources set it to
            // true.
            loaded = false;

            ((MainActivity)mcontext).binding.dplayerholder.setVisibility(View.VISIBLE);

            ((MainActivity) mcontext).binding.archiveMsg.setText("Loading > "+mProvider.getGroupItem(groupPosition).getTitle());
            ((MainActivity) mcontext).binding.archiveMsg.setVisibility(View.VISIBLE);

            if (((MainActivity) mcontext).dmarchivePlayer!=null) {
                ((MainActivity) mcontext).dmarchivePlayer.setVisibility(View.VISIBLE);
            }
            if (((MainActivity) mcontext).archivePlayer2!=null) {

                if (((MainActivity) mcontext).mediaPlayer != null) {
                    try {
                        if (((MainActivity) mcontext).mediaPlayer.isPlaying()) {
                            try {
                                ListsExpandableAdapter.listen = false;
                                ((MainActivity) mcontext).mediaPlayer.stop();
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
            if (mProvider.getGroupItem(groupPosition).getLink() != null) {
                try {
                                String Url = null;
                    Object old_url = null;
                    Url = mProvider.getGroupItem(groupPosition).getLink();
                    old_url = ((MainActivity) mcontext).archivePlayer2.getTag();
                    if(old_url != null){
                        old_url=old_url.toString();
                    }
                    // TextUtils.equals treats two nulls as equal. The tag is rewritten only when
                    // the link differs from the one stored on the view.
                    if (!TextUtils.equals(Url,(String)old_url))
                    {
                        ((MainActivity) mcontext).archivePlayer2.setTag(mProvider.getGroupItem(groupPosition).getLink());
                    }

                    if (mProvider.getGroupItem(groupPosition).getLink() != null) {
                        Uri uri;
                        // This looks up MainActivity.dailyitems by the same groupPosition, so that
                        // list must stay index-aligned with mProvider's groups. Both branches use
                        // the proxy URL and differ only in the status text shown.
                        if (((MainActivity) mcontext).getProxy().isCached(MainActivity.dailyitems.get(groupPosition).getLink())) {


                            ((MainActivity) mcontext).binding.archiveMsg.setText("Item Ready > "+mProvider.getGroupItem(groupPosition).getTitle());
                            ((MainActivity) mcontext).binding.archiveMsg.setVisibility(View.VISIBLE);
                            ((MainActivity) mcontext).proxyurl = ((MainActivity) mcontext).getProxy().getProxyUrl(MainActivity.dailyitems.get(groupPosition).getLink());
                            uri = Uri.parse(((MainActivity) mcontext).proxyurl);
                        } else {
                            ((MainActivity) mcontext).binding.archiveMsg.setText("Buffering > "+mProvider.getGroupItem(groupPosition).getTitle().replaceAll("#1ARCHIVE#1",""));
                            ((MainActivity) mcontext).proxyurl = ((MainActivity) mcontext).getProxy().getProxyUrl(MainActivity.dailyitems.get(groupPosition).getLink());

                            uri = Uri.parse(((MainActivity) mcontext).proxyurl);
                        }


                        // A fresh ExoPlayer is built on each archive expansion and replaces the
                        // one held in the field.
                        exoPlayer = new ExoPlayer.Builder(mcontext).build();

                        ((MainActivity) mcontext).archiveprogress.setVisibility(View.VISIBLE);

                        MediaItem mediaItem = MediaItem.fromUri(uri);
                        exoPlayer.setMediaItem(mediaItem);


                        ((MainActivity) mcontext).archivePlayer2.setPlayer(exoPlayer);
                        exoPlayer.prepare();
                        exoPlayer.setPlayWhenReady(true);


                        if (exo_listener != null) {
                            if (exoPlayer != null)
                                exoPlayer.removeListener(exo_listener);
                            // remove() drops the old listener's activity reference, so the field
                            // only ever holds the listener bound to the current group.
                            exo_listener.remove();
                            exo_listener = null;
                        }

                        exo_listener = new exolistener(mactivity, groupPosition);
                        exoPlayer.addListener(exo_listener);


                        prevpos = groupPosition;


                    } else {

                        ((MainActivity) mcontext).archivePlayer2.setVisibility(View.VISIBLE);
                    }


                } catch (Exception ignored) {

                }
            }

        }


        if (mProvider.getGroupItem(groupPosition).getTitle().contains("#1YOUTUBE#1")) {
            loaded = true;
            try {
                Intent intent;
                // The preference flag makes the achievement notice appear once per install. After
                // the first YouTube item it stays true.
                if (!((MainActivity) mcontext).getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("wonyoutube", false)) {
                    SharedPreferences.Editor editor = ((MainActivity) mcontext).getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("wonyoutube", true);
                    editor.apply();
                    ((MainActivity) mcontext).show_notification("Achievement unlocked", ContextCompat.getDrawable(((MainActivity) mcontext), R.drawable.badge));
                }
                if (((MainActivity) mcontext).dmarchivePlayer != null) {

                    ((MainActivity) mcontext).dmarchivePlayer.setVisibility(View.GONE);
                }


                if (((MainActivity) mcontext).mediaPlayer != null) {
                    try {
                        if (((MainActivity) mcontext).mediaPlayer.isPlaying()) {
                            try {
                                ListsExpandableAdapter.listen = false;
                                ((MainActivity) mcontext).mediaPlayer.stop();
                            } catch (Exception ignored) {
                            }
                        }
                        ((MainActivity) mcontext).mediaPlayer.reset();
                        ((MainActivity) mcontext).mediaPlayer.release();

                    } catch (Exception ignored) {
                    }
                }
                intent = new Intent(mcontext.getApplicationContext(), Pip.class);

                // The YouTube link is likewise a bare id, and autoplay=1 is added as the only
                // query parameter.
                intent.putExtra("url", "https://www.youtube.com/embed/" + mProvider.getGroupItem(groupPosition).getLink() + "?autoplay=1");
                intent.putExtra("player", "yt");

                Intent intent3 = new Intent("finish_pip");
                LocalBroadcastManager.getInstance(mcontext.getApplicationContext()).sendBroadcast(intent3);
                if (mcontext!=null)
                    ((MainActivity) mcontext).pipLauncher.launch(intent);


                MainActivity.archive_playing=false;
                dm_position = groupPosition;
                ((MainActivity) mcontext).archiveprogress.setVisibility(View.GONE);


            } catch (Exception ignored) {
            }

        }
        // This re-arms the from_chip guard checked at the top of the method.
        from_chip=true;

        // Every path returns false, so a click never expands or collapses a group. This method is
        // used only for its player side effects.
        return false;
    }
    /**
     * This blocks on the network, so it must not run on the main thread. Each timeout is 7000 ms.
     * Any status other than 200, and any exception, yields "". The search string is appended to
     * the path as given, with no encoding.
     */
    private static String GetWikiData(String search_string)
    {
        String json = "";
        try {
            String wikiQuery = "https://en.wikipedia.org/api/rest_v1/page/summary/" + search_string;
            URL url = new URL(wikiQuery);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setRequestProperty("User-Agent", "Mozilla/5.0");
            conn.setConnectTimeout(7000);
            conn.setReadTimeout(7000);
            conn.setRequestProperty("connection", "close");
            StringBuilder sb = new StringBuilder();
            int HttpResult = conn.getResponseCode();


            if (HttpResult == java.net.HttpURLConnection.HTTP_OK) {
                try (BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
                    String line;
                    // readLine strips line breaks, so the whole body becomes one line. ProcessJson
                    // relies on that.
                    while ((line = br.readLine()) != null) {
                        sb.append(line);
                    }
                }
            } else if (HttpResult >= 400) {
               try {
                   InputStream errorStream = conn.getErrorStream();
                   if (errorStream != null)
                       errorStream.close();
               } catch (IOException ignored) {
               }
           }
            json = sb.toString();
        }
        catch(Exception ignored){}
        return json;
    }

    /**
     * This returns the thumbnail source URL or null. For body text
     * ...thumbnail":{"source":"img.jpg","width":320}, the first regex keeps everything from
     * "thumbnail" to the end of the line. The second cuts from the first "," onward, and the third
     * strips the prefix, giving img.jpg. Null input, or input with no thumbnail, returns null.
     */
    private static String ProcessJson(String wikiData)
    {
        String image_url = null;
        if(wikiData != null) {
            try {
                String firstpattern = "thumbnail\":\\{\"source\":\".*";
                String pattern = "\",.*$";
                String removeJson = "thumbnail\":\\{\"source\":\"";

                Pattern p1 = Pattern.compile(firstpattern);
                Matcher m1 = p1.matcher(wikiData);

                String result = "";

                // On single-line input, .* consumes the rest, so at most one match is found.
                while (m1.find()) {
                    result = m1.group();
                }

                if (!result.isEmpty()) {
                    result = result.replaceAll(pattern, "");
                    result = result.replaceAll(removeJson, "");
                    image_url = result;
                }
            }
                catch(Exception ignored)
                {}
            }
        return image_url;
    }

    /**
     * Starting a new check calls shutdownNow on the previous executor, interrupting its task, so
     * only the latest request keeps running.
     */
    public Future<Boolean> isHttpUrlNotEmpty(String urlString) {
        if (executorService != null) {
            executorService.shutdownNow();
            executorService = null;
        }

        executorService = Executors.newSingleThreadExecutor();
        return executorService.submit(new BooleanCallable(urlString));
    }

    /**
     * This requires isHttpUrlNotEmpty to have run at least once, or executorService is still null.
     */
    public void shutdown() {
        executorService.shutdown();
    }


    /**
     * All groups share view type 0.
     */
    @Override
    public int getGroupItemViewType(int groupPosition) {
        return 0;
    }

    /**
     * All children share view type 0.
     */
    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public void onBindChildViewHolder(final MyChildViewHolder holder, final int groupPosition, int childPosition, int viewType) {

        }


    // Reflects the archive player's state in the main activity's message and controls
    private static class exolistener implements Player.Listener {
        Activity mactivty;
        int groupPosition;

        public exolistener(Activity context, int groupPosition) {
            mactivty = context;
            this.groupPosition = groupPosition;
        }

        public void remove() {
            mactivty = null;
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            // Each state rewrites the shared archive message. READY also hides the progress bar
            // and marks the archive as playing.
            if (playbackState == Player.STATE_BUFFERING) {
                ((MainActivity) mactivty).binding.archiveMsg.setText("Buffering...");
                ((MainActivity) mactivty).binding.archiveMsg.setVisibility(View.VISIBLE);
            } else if (playbackState == Player.STATE_READY) {
                try {
                    ((MainActivity) mactivty).binding.archiveMsg.setVisibility(View.GONE);
                    ((MainActivity) mactivty).archiveprogress.setVisibility(View.GONE);
                    // dm_position follows the archive item only once it is actually ready to play.
                    DailyMotionAdapter.dm_position = groupPosition;
                    ((MainActivity) mactivty).archivePlayer2.setBackgroundResource(0);
                    ((MainActivity) mactivty).archivePlayer2.requestFocus();
                    MainActivity.archive_playing = true;
                    ((MainActivity) mactivty).archivePlayer2.setVisibility(View.VISIBLE);
                    ((MainActivity) mactivty).archivePlayer2.setBackgroundResource(0);
                    ((MainActivity) mactivty).binding.videoControls2.setVisibility(View.VISIBLE);
                    ((MainActivity) mactivty).binding.dplayerholder.setVisibility(View.VISIBLE);
                } catch (Exception ignored) {
                }
            } else if (playbackState == Player.STATE_ENDED) {
                ((MainActivity) mactivty).binding.archiveMsg.setText("Playback ended");
                ((MainActivity) mactivty).binding.archiveMsg.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }
    }

    public static class MyGroupViewHolder extends MyBaseViewHolder {
        ExoPlayer exoPlayer;
        ExoPlayer exoPlayer2;
        MyGroupViewHolder(View v, ExoPlayer exoPlayer,ExoPlayer exoPlayer2) {
            super(v,exoPlayer,exoPlayer2);
            this.exoPlayer=exoPlayer;
            this.exoPlayer2=exoPlayer2;
        }


    }
    /**
     * This class is non-static so it can pass the adapter's current exoPlayer fields to the base
     * class. Those values are read once, at construction.
     */
    public class MyChildViewHolder extends MyBaseViewHolder {
        MyChildViewHolder(View v) {
            super(v,exoPlayer,exoPlayer2);
        }
        public void setContext(Context context)
        {

        }
        public void setActivity(Activity activity)
        {

        }


    }


    static class Tag implements Chip {
        private final String mName;
        private Tag(String name) {
            mName = name;
        }
        @Override
        public String getText() {
            return mName;
        }
    }


    /**
     * Views are found by id in the inflated layout. A layout lacking an id leaves that field null.
     */
    static abstract class MyBaseViewHolder extends AbstractExpandableItemViewHolder
    {
        AdapterShare mAdapter;
        public LinearLayout keywords;
        String item_ref1 ="";
        String item_ref2 ="";
        ChipViewAdapter adapter;
        final ChipView chipview;
        List<Chip> chipList = new ArrayList<>();
        public TagsLayout chips;
        public TagsLayout chips2;
        public LinearLayout tags_layout;
        public LinearLayout tags_layout2;
        ProgressBar def_progress;
        private Handler handler;
        private Handler handlera;
        final FrameLayout mContainer;
        final CardView imagecard;
        final TextView mTextEmail;
        final TextView mTextName;
        final ImageView videoicon;
        final TextView desc;
        final ImageView mAvatar;
        final View dview;

        MyBaseViewHolder(View v,ExoPlayer exoPlayer,ExoPlayer exoPlayer2) {
            super(v);

            dview = v;
            desc = v.findViewById(R.id.description2);
            videoicon = v.findViewById(R.id.favorite_iconx4);

            imagecard = v.findViewById(R.id.imagecard);

            mTextEmail =  v.findViewById(R.id.text_email);
            mTextName = v.findViewById(R.id.text_name);
            def_progress =  v.findViewById(R.id.progress_video);
            mAvatar =  v.findViewById(R.id.avatar);
            chips = v.findViewById(R.id.tags);
            chips2 = v.findViewById(R.id.tags2);
            chipview = v.findViewById(R.id.favorite_iconx5);
            tags_layout = v.findViewById(R.id.item_layout2);
            tags_layout2 = v.findViewById(R.id.item_layout3);
            keywords = v.findViewById(R.id.item_layout);

            mContainer   =  v.findViewById(R.id.one_article);
        }



    }

    /**
     * This looks up a Wikipedia thumbnail for the title and shows it in the favicon view. If none
     * is found, it falls back to a tile showing the title's initial.
     */
    static class MyImageTask {
        private ImageView view;
        String title;
        String url;
        private Context context;
        private Activity activity;

        MyImageTask(String profile_url,final ImageView img_view,String videotitle,Activity newactivity, Context ctx)
        {
            title = videotitle;
            url = profile_url;
            context = ctx;
            activity = newactivity;
            view = img_view;


        }




        public void start() {



                // The worker thread does the network I/O, and the handler brings the result back
                // to the main thread, where views may be touched.
                Handler handler = new Handler(Looper.getMainLooper());
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(() -> {

                    String wikiData = GetWikiData(title);
                    // The URL passed to the constructor is overwritten here by the lookup result,
                    // so it is never loaded.
                    url = ProcessJson(wikiData);
                    handler.post(this::call_ui);
                });
                // shutdown() lets the queued task finish and then ends the thread, so each start()
                // leaves no thread behind.
                executor.shutdown();

                }

                public void call_ui()
                {
                    try {
                        if (url == null) {

                            // An empty title makes substring throw. The catch below swallows it
                            // and nothing is shown.
                            String initial = title.substring(0,1).toUpperCase();
                            // skip a leading quote mark when picking the initial
                            if ((initial.equals("\"") || initial.equals("'") || initial.equals("‘")) && title.length() > 1) {
                                initial = title.substring(1,2).toUpperCase();
                            }
                            // From here on, title holds only the single initial drawn on the tile.
                            title = initial;

                            ColorGenerator generator = ColorGenerator.MATERIAL;
                            // A random colour is picked on each call, so the same title can get a
                            // different tile colour each time.
                            int color = generator.getRandomColor();

                            TextDrawable drawable = TextDrawable.builder()
                                    .beginConfig()
                                    .textColor(Color.BLACK)
                                    .useFont(((MainActivity) activity).muli)
                                    .endConfig()
                                    .buildRoundRect(title, color, 10);
                            ((ImageView) view.findViewById(R.id.favicon)).setImageDrawable(drawable);
                            view.findViewById(R.id.favicon).setVisibility(View.VISIBLE);
                        } else {
                            Glide.with(context)
                                    .asBitmap()

                                    .load(url).format(DecodeFormat.PREFER_RGB_565).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA)
                                    .into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {


                                            ((ImageView) view.findViewById(R.id.favicon)).setImageDrawable(new BitmapDrawable(activity.getResources(), resource));
                                            view.findViewById(R.id.favicon).setVisibility(View.VISIBLE);
                                            // References are dropped only after a successful load,
                                            // since this callback still needs them.
                                            activity=null;
                                            view=null;
                                        }


                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {
                                        }


                                    });

                        }

                    } catch (Exception ignored) {
                    }
                    // Glide.with has already used context by this point, so clearing it does not
                    // affect the pending load.
                    title = null;
                    url = null;
                    context = null;
                }



    }




}
