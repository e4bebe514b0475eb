package com.zalrefen.media.newslink;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.exoplayer2.ExoPlayer;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.zalrefen.media.newslink.chipView.Chip;
import com.zalrefen.media.newslink.chipView.ChipViewAdapter;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

class DailyMotionAdapter
        extends AbstractExpandableItemAdapter<DailyMotionAdapter.MyGroupViewHolder, DailyMotionAdapter.MyChildViewHolder> {
    public ExoPlayer exoPlayer;
    private LinkedList<Uri> mediaQueue;

    private ExecutorService executorService = null;

    public static class MyGroupViewHolder extends MyBaseViewHolder {
        ExoPlayer exoPlayer;
        ExoPlayer exoPlayer2;

        /**
         * Both players go to the base holder and are also kept here.
         */
        MyGroupViewHolder(final View v, final ExoPlayer exo, final ExoPlayer exo2) {
            super(v, exo, exo2);

            exoPlayer = exo;
            exoPlayer2 = exo2;
        }
    }

    public class MyChildViewHolder extends MyBaseViewHolder {
        MyChildViewHolder(final View v) {
            super(v, DailyMotionAdapter.this.exoPlayer, DailyMotionAdapter.this.exoPlayer2);
        }

        public void setContext(Context con) {
        }

        public void setActivity(Activity con) {
        }
    }

    static class MainChipViewAdapter extends ChipViewAdapter {
        private final List<Chip> chips;
        private final Context context;
        private final Activity activity;

        MainChipViewAdapter(
                final Context ct, final List<Chip> chiplist, final Activity con) {
            super(ct);
            this.chips = chiplist;
            this.context = ct;
            this.activity = con;
        }

        @Override
        public int getLayoutRes(int adapterPosition) {
            SharedPreferences waPrefs = activity.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
            // The "Dark" setting defaults to false, which selects chip_fav2_main.
            boolean boo = !waPrefs.getBoolean("Dark", false);
            if (boo) return R.layout.chip_fav2_main;
            else return R.layout.chip_fav3;
        }

        @Override
        public int getBackgroundColor(int adapterPosition) {
            // 0 is a fully transparent ARGB value, the same for every position.
            return 0;
        }

        @Override
        public int getBackgroundColorSelected(int adapterPosition) {
            return 0;
        }

        @Override
        public int getBackgroundRes(int adapterPosition) {

            SharedPreferences waPrefs = activity.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
            boolean boo = waPrefs.getBoolean("Dark", false);
            // Dark on gives search_box and Dark off gives search_box_dark; the setting is read
            // again on every call.
            if (boo) return R.drawable.search_box;
            else return R.drawable.search_box_dark;

        }

        @Override
        public void onLayout(final View view, final int adapterPosition) {
            TextView text1 = (TextView) view.findViewById(R.id.text1);
            text1.setText(chips.get(adapterPosition).getText().replaceAll("#1", "").replaceAll("#1ARCHIVE#1",
                    "").replaceAll("#1YOUTUBE#1", ""));

            // The first two chips and the action chips get no favicon
            if (adapterPosition > 1 && !chips.get(adapterPosition).getText().equals("BOOKMARK") && !chips.get(adapterPosition).getText().equals("PIP") && !chips.get(adapterPosition).getText().equals("SHARE") && !chips.get(adapterPosition).getText().equals("REACTIONS") && !chips.get(adapterPosition).getText().equals("SAVE") && !chips.get(adapterPosition).getText().equals("SEARCH")) {

                // The favicon task gets the chip text with the ARCHIVE and YOUTUBE markers
                // removed.
                new MyImageTask(
                        "",
                        (ImageView) view.findViewById(R.id.favicon), chips.get(adapterPosition).getText().replaceAll("#1ARCHIVE#1", "").replaceAll("#1YOUTUBE#1", ""), activity, context
                ).start();
            }
        }
    }

    private record BooleanCallable(String urlString) implements Callable<Boolean> {

        public String urlString() {
            return this.urlString;
        }

        /**
         * Sends a HEAD request to the URL.
         *
         * @return true if the response reports a positive content length, false on an I/O error or otherwise
         */
        @Override
        public Boolean call() {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(urlString).openConnection();
                connection.setRequestMethod("HEAD");
                connection.connect();
                // Reading the response code makes the connection read the headers before the
                // length is checked.
                connection.getResponseCode();
                // An unknown length is -1, so a missing header gives false, as does a length of 0.
                return connection.getContentLength() > 0;
            } catch (
                    IOException ioe) {

                return false;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }

    public static class MediaLoader {

        private Context context;
        private ExoPlayer exoPlayer;
        private final int bufferThresholdPercent;
        private final Queue<Uri> mediaQueue;
        private ExecutorService executorService;
        private ScheduledExecutorService scheduler = null;
        int counter = 0;

        public void remove() {
            this.context = null;

            if (executorService != null) {
                executorService.shutdownNow();
                executorService = null;
            }

            if (exoPlayer != null) {
                try {
                    exoPlayer.release();
                } catch (Exception ignored) {
                }
                exoPlayer = null;
            }

            // Runs last because it may block for up to 60 seconds waiting for the scheduler.
            shutdown();

        }

        /**
         * The exo argument is not used: this loader always builds its own player from the context,
         * and that player is the one remove() releases.
         */
        public MediaLoader(final Context con, final ExoPlayer exo, final int bufferThresholdPercent, final LinkedList<Uri> mediaQueue) {
            this.context = con;
            exoPlayer = new ExoPlayer.Builder(context).build();
            this.bufferThresholdPercent = bufferThresholdPercent;
            this.mediaQueue = new LinkedList<>();
            if (mediaQueue != null) this.mediaQueue.addAll(mediaQueue);

            // With a null queue no executor or scheduler is created, so shutdown() returns at
            // once.
            if (mediaQueue == null) return;

            this.executorService = Executors.newSingleThreadExecutor();
            this.scheduler = Executors.newScheduledThreadPool(1);
            // Polls once a second, starting now; with a fixed delay, a slow run pushes the next
            // one back instead of overlapping it.
            scheduler.scheduleWithFixedDelay(this::checkAndLoad, 0, 1, TimeUnit.SECONDS);
        }

        private void checkAndLoad() {
            if (MainActivity.idle) {
                if (!mediaQueue.isEmpty()) {
                    loadNextItem();
                    counter += 1;
                }
            }

            // Polling stops after 15 queue items have been handed over; idle ticks and empty-queue
            // ticks do not count.
            if (counter >= 15) {
                shutdown();
            }
        }

        public void shutdown() {
            // The scheduler is cleared only when the wait times out or is interrupted; after a
            // clean stop it stays set, so a later call repeats a quick shutdown.
            if (scheduler == null) return;
            // Disable new tasks from being submitted
            scheduler.shutdown();
            try {
                // Wait a while for existing tasks to terminate
                if (!scheduler.awaitTermination(60, TimeUnit.SECONDS)) {
                    scheduler.shutdownNow(); // Cancel currently executing tasks
                    scheduler = null;
                }
            } catch (InterruptedException ie) {
                try {
                    // (Re-)Cancel if current thread also interrupted
                    scheduler.shutdownNow();
                    // Preserve interrupt status
                    Thread.currentThread().interrupt();
                    scheduler = null;
                } catch (Exception ignored) {
                }
            }
        }

        public void addMediaItem(Uri mediaUri) {
            mediaQueue.offer(mediaUri);
        }

        public void startLoading() {
            // Loads at most one item, and only while the app reports idle.
            if (MainActivity.idle) loadNextItem();
        }

        private void loadNextItem() {
            if (MainActivity.idle)
                if (!mediaQueue.isEmpty()) {
                    Uri mediaUri = mediaQueue.poll();
                    // LinkedList accepts null, so a null handed to addMediaItem is polled and
                    // dropped here.
                    if (mediaUri != null) {
                        executorService.submit(() -> loadMediaItem(mediaUri));
                    }
                }
        }

        private void loadMediaItem(Uri mediaUri) {
        }

    }
}
