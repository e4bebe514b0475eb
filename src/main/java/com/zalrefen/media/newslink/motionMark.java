/*
 * Turns one shared video link and its title into a single tagged feed entry and shows it on the
 * main activity's video tab. The sequence is construct, then start: start runs a connectivity
 * check, and only a connected result leads to background work. The background thread builds the
 * entry and copies it into the activity's shared dailyitems list. The main thread then switches
 * the tabs and views and hands the list to the adapter. The object reads and writes several static
 * MainActivity flags (related, locked, chipactive, tab_position, selection) and clears its own
 * references once the UI step has run.
 */
package com.zalrefen.media.newslink;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SuppressWarnings({"FieldCanBeLocal", "RedundantSuppression"})
class motionMark {

    // Holds the latest result from the connectivity callback; it is read again on the worker
    // thread and in call_ui before any work or UI change happens.
    private boolean net = true;
    private String link;
    private String titlen;
    private ArrayList<FeedItem> feedItems;
    // Gates the background build and the UI step together with net; only the connected branch of
    // start sets it.
    private boolean show = true;
    private Context contextRef;
    private Activity activityRef;
    // Holds the pending connectivity check so that start and remove can cancel it before it is
    // replaced or dropped.
    InternetCheck icheck;

    // Takes both a Context and an Activity; activityRef must be a MainActivity, because every UI
    // step casts it to reach binding and the adapter.
    public motionMark(Context context, Activity activity, String title, String link) {
        contextRef = context;
        activityRef = activity;
        feedItems = new ArrayList<>();
        this.link = link;
        MainActivity.related = true;
        titlen = title;
        // Posted to the UI thread because the constructor may be called off it; while
        // MainActivity.locked is set, the space view is left as it is.
        activityRef.runOnUiThread(
                () -> {
                    if (!MainActivity.locked) {
                        try {
                            ((MainActivity) activityRef).binding.space.setVisibility(View.VISIBLE);
                        } catch (Exception ignored) {
                        }
                    }
                }
        );
    }

    // Cancels the pending check and nulls every reference, so the instance holds no activity
    // afterwards and a new one is needed for another link.
    public void remove() {
        if (icheck != null) {
            icheck.remove();
            icheck = null;
        }
        feedItems = null;
        titlen = null;
        link = null;
        activityRef = null;
        contextRef = null;
    }

    // Runs on the worker thread. It adds the entry only when the link contains one of the three
    // known hosts, so any other link leaves feedItems empty.
    private void motion() {
        if (titlen != null) {
            try {
                FeedItem item = new FeedItem();
                // Title example: title "My clip" with a youtube.com link becomes "#1YOUTUBE#1My
                // clip", which puts the source tag between two "#1" markers ahead of the title.
                if (link.contains("youtube.com")) {
                    item.setTitle("#1" + "YOUTUBE" + "#1" + titlen);
                    item.setLink(link);
                    feedItems.add(item);
                }
                if (link.contains("dailymotion.com")) {
                    item.setTitle("#1" + "DAILYMOTION" + "#1" + titlen);
                    item.setLink(link);
                    feedItems.add(item);
                }
                if (link.contains("archive.org")) {
                    item.setTitle("#1" + "ARCHIVE" + "#1" + titlen);
                    item.setLink(link);
                    feedItems.add(item);
                }
            } catch (Exception ignored) {
            }
        }
        // Reads the field once into a local, since remove may null feedItems; an empty list leaves
        // dailyitems untouched rather than clearing it.
        ArrayList<FeedItem> items = feedItems;
        if (items != null && items.size() > 0) {
            MainActivity.dailyitems.clear();
            MainActivity.dailyitems.addAll(items);
        }
    }

    // A repeated call cancels the earlier connectivity check first, so only the newest callback
    // drives the UI.
    public void start() {
        if (icheck != null) {
            icheck.remove();
            icheck = null;
        }
        // The callback's thread is not assumed to be the UI thread, so every view change below is
        // posted with runOnUiThread.
        icheck = new InternetCheck(activityRef).isInternetConnectionAvailable(isConnected -> {
            net = isConnected;
            if (!net) {
                activityRef.runOnUiThread(() -> {
                    try {
                        // The offline banner is filled and expanded only while it is hidden, so a
                        // banner that is already showing is not expanded a second time.
                        if (((MainActivity) activityRef).binding.banner.getVisibility() == View.GONE) {
                            try {
                                ((MainActivity) activityRef).binding.bannerText.setText("Internet connection lost. Link is offline");
                                ((MainActivity) activityRef).binding.bannerIcon.setImageDrawable(ContextCompat.getDrawable(activityRef, R.drawable.ic_cloud_off));
                                ViewAnimation.expand(((MainActivity) activityRef).binding.banner);
                            } catch (Exception ignored) {
                            }
                        }
                        ((MainActivity) activityRef).binding.materialProgress.setVisibility(View.GONE);
                        ((MainActivity) activityRef).binding.materialBottom.setVisibility(View.GONE);
                    } catch (Exception ignored) {
                    }
                });
            } else {
                show = true;
                activityRef.runOnUiThread(() -> {
                    try {
                        ((MainActivity) activityRef).binding.materialProgress.setVisibility(View.VISIBLE);
                        ((MainActivity) activityRef).binding.materialProgress.setIndeterminate(true);
                    } catch (Exception ignored) {
                    }
                });
                // Created here so the worker can post call_ui back to the main looper after motion
                // finishes.
                Handler handler = new Handler(Looper.getMainLooper());
                ExecutorService exec = Executors.newSingleThreadExecutor();
                // Checks net and show again on the worker, because a later connectivity callback
                // may have changed them since this task was queued.
                exec.execute(() -> {
                    if (net && show) {
                        motion();
                        handler.post(this::call_ui);
                    }
                });
                // shutdown still lets the queued task run; it only stops new tasks and lets the
                // thread end once that task is done.
                exec.shutdown();
            }
        });
    }

        // Runs on the main thread through the handler. It skips all UI work if the object was
        // already removed (activityRef null), and in every case it ends by calling remove.
        private void call_ui() {
            if (net && show && activityRef != null) {
                // Pauses the archive player, if one exists, before the view switch.
                if (((MainActivity) activityRef ).archivePlayer!=null) activityRef.runOnUiThread(()-> {
                    try {
                        ((MainActivity) activityRef).archivePlayer.pause();
                    } catch (Exception ignored) {
                    }
                });

                MainActivity.chipactive = false;
                if (feedItems!=null) {
                    if (feedItems.size() > 0) {
                        ((MainActivity) activityRef).binding.motionEmpty.setVisibility(View.GONE);
                        // These three blocks set the views for the tab that was active; the code
                        // after them then forces tab 2 whatever tab it started from.
                        if (MainActivity.tab_position == 0) {
                            try {
                                ((MainActivity) activityRef).binding.web3main.setVisibility(View.GONE);
                                ((MainActivity) activityRef).binding.recyclerView.setVisibility(View.VISIBLE);
                                ((MainActivity) activityRef).binding.motionView.setVisibility(View.GONE);
                                ((MainActivity) activityRef).binding.search.setVisibility(View.VISIBLE);
                            } catch (NullPointerException ignored) {
                            }
                        }
                        if (MainActivity.tab_position == 1) {
                            try {
                                ((MainActivity) activityRef).binding.web3main.setVisibility(View.VISIBLE);
                                ((MainActivity) activityRef).binding.recyclerView.setVisibility(View.GONE);
                                ((MainActivity) activityRef).binding.motionView.setVisibility(View.GONE);
                                ((MainActivity) activityRef).binding.search.setVisibility(View.GONE);
                            } catch (NullPointerException ignored) {
                            }
                        }
                        if (MainActivity.tab_position == 2) {
                            try {
                                ((MainActivity) activityRef).binding.web3main.setVisibility(View.GONE);
                                ((MainActivity) activityRef).binding.recyclerView.setVisibility(View.GONE);
                                ((MainActivity) activityRef).binding.motionView.setVisibility(View.VISIBLE);
                                ((MainActivity) activityRef).binding.search.setVisibility(View.VISIBLE);
                            } catch (NullPointerException ignored) {
                            }
                        }
                        ((MainActivity) activityRef).binding.tabs.setScrollPosition(2, 0f, true);
                        MainActivity.tab_position = 2;
                        ((MainActivity) activityRef).binding.motionView.setVisibility(View.VISIBLE);
                        ((MainActivity) activityRef).binding.recyclerView.setVisibility(View.GONE);
                        ((MainActivity) activityRef).binding.main.setVisibility(View.GONE);
                        ((MainActivity) activityRef).binding.motion.setVisibility(View.VISIBLE);
                        ((MainActivity) activityRef).binding.materialProgress.setVisibility(View.INVISIBLE);
                        // Runs only while contextRef is still set. Inside the try it repeats the
                        // tab 2 switch and then loads feedItems into dailyadapter through a fresh
                        // data provider, so a failure here is swallowed.
                        if (contextRef != null) {
                            try {
                                ((MainActivity) activityRef).binding.tabs.setScrollPosition(2, 0f, true);
                                MainActivity.tab_position = 2;
                                ((MainActivity) activityRef).binding.motionView.setVisibility(View.VISIBLE);
                                ((MainActivity) activityRef).binding.recyclerView.setVisibility(View.GONE);
                                ((MainActivity) activityRef).binding.main.setVisibility(View.GONE);
                                ((MainActivity) activityRef).binding.motion.setVisibility(View.VISIBLE);
                                ((MainActivity) activityRef).dailyadapter.newList(getDataProvider(), feedItems, null, null, true, false, false, 0);
                            } catch (Exception ignored) {
                            }
                        }

                    } else {
                        MainActivity.chipactive = false;
                        // After an empty result, related is reset to whether the current selection
                        // is "Related", which undoes the true value set in the constructor.
                        MainActivity.related = (MainActivity.selection.equals("Related"));
                        Toast.makeText(activityRef, "No Video items found", Toast.LENGTH_SHORT).show();
                        ((MainActivity) activityRef).binding.materialProgress.setVisibility(View.GONE);
                        ((MainActivity) activityRef).binding.materialBottom.setVisibility(View.GONE);
                    }
                } else {
                    MainActivity.chipactive = false;
                    MainActivity.related = (MainActivity.selection.equals("Related"));
                    Toast.makeText(activityRef, "No Video items found", Toast.LENGTH_SHORT).show();
                    ((MainActivity) activityRef).binding.materialProgress.setVisibility(View.GONE);
                    ((MainActivity) activityRef).binding.materialBottom.setVisibility(View.GONE);
                }
            }
            // Reached whether or not the UI step ran, so the object holds no activity, list or
            // check after its single pass.
            remove();
        }

        // Wraps the current feedItems in a new provider on each call; it must run before remove
        // nulls the list.
        private AbstractDataProviderExpandable getDataProvider() {
            return new ExpandableDataProviderFragment(feedItems);
        }

    }
