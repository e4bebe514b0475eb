/*
 * Searches an online TV news archive for a term and turns the matching clips into feed items for
 * the main screen's adapter. start first runs a connectivity check. When offline it shows an
 * offline banner and hides the progress views. When online it runs archive on a background thread
 * and then posts call_ui to the main thread. archive fills archiveItems from the JSON search
 * results, and call_ui hands them to the adapter with a new player, then clears the activity, list
 * and term, so each instance serves a single search.
 */
package com.zalrefen.media.newslink;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.jsoup.Jsoup;

class LoadArchiveNews {

    /**
     * Last result of the connectivity check; both the background task and call_ui only proceed
     * while it is true.
     */
    private boolean net = true;
    private String searchterm;

    private  Handler handler;
    private Activity activityRef;
    private boolean show = true;
    /**
     * Filled on the background thread by archive and read on the main thread by call_ui, which
     * afterwards sets it to null.
     */
    private ArrayList<FeedItem> archiveItems;
    InternetCheck icheck;

    /**
     * A null term makes archive fetch nothing, so call_ui then finds an empty list.
     */
    public LoadArchiveNews(Activity context, String searchterm) {
        activityRef = context;
        archiveItems = new ArrayList<>();
        this.searchterm = searchterm;
    }

    /**
     * Cancels any pending connectivity check and drops the activity, so a later offline callback
     * skips its UI work because of the activityRef null check.
     */
    public void remove(){
        if(icheck!=null) {
            icheck.remove();
            icheck = null;
        }
        activityRef = null;
    }

    public void start(){
        if(icheck!=null) {
            icheck.remove();
            icheck = null;
        }
        icheck = new InternetCheck(activityRef);
        icheck.isInternetConnectionAvailable(result -> {
            net = result;
            if(!result){
                if(activityRef!=null) {
                    try {
                        // View changes are routed through runOnUiThread so they run on the main
                        // thread whichever thread delivers the result.
                        activityRef.runOnUiThread(() -> {
                            try {
                                // The banner is only filled and expanded while it is hidden, so
                                // repeated offline results do not animate it again.
                                if (activityRef.findViewById(R.id.banner).getVisibility() == View.GONE) {
                                    try {
                                        ((TextView) activityRef.findViewById(R.id.banner_text)).setText("Internet connection lost. Link is offline");
                                        ((ImageView) activityRef.findViewById(R.id.banner_icon)).setImageDrawable(ContextCompat.getDrawable(activityRef, R.drawable.ic_cloud_off));
                                        ViewAnimation.expand(activityRef.findViewById(R.id.banner));
                                    }catch (Exception ignored){}
                                }
                                // The progress views are hidden whether or not the banner was
                                // already showing.
                                activityRef.findViewById(R.id.material_progress).setVisibility(View.GONE);
                                activityRef.findViewById(R.id.material_bottom).setVisibility(View.GONE);
                            }catch (Exception ignored){}
                        });
                    } catch (Exception ignored) {
                    }
                }
            }else{
                show = true;
                // Bound to the main looper so call_ui runs on the UI thread once the network work
                // is done.
                handler = new Handler(Looper.getMainLooper());
                // A single-thread executor runs one task, archive and then the post; shutdown lets
                // that task finish before the thread is freed.
                ExecutorService service = Executors.newSingleThreadExecutor();
                service.execute(() -> {
                    if(net && show){
                        archive();
                        handler.post(this::call_ui);
                    }
                });
                service.shutdown();
            }
        });
    }

    /**
     * Builds the search URL, reads the whole body into one string, parses it as a JSON array and
     * adds one FeedItem per element. An exception during the request returns early, and a non-200
     * status leaves the body empty. An empty or malformed body makes parsing throw, which is
     * swallowed, so items added before the failing element stay in the list.
     */
    private void archive() {
        if (searchterm != null) {
            StringBuilder response;
            // The term is percent-encoded as UTF-8, e.g. "border wall" becomes "border%20wall".
            String qs2 = Uri.encode(searchterm);
            // Results are sorted newest first by added date, narrowed by creator and program
            // filters, limited to 15 rows, and output=json selects a JSON body.
            String urlfile = "https://archive.org/details/tv?q="+qs2+"&sort=-addeddate&and[]=creator%3A%22foxnewsw%22&and[]=program%3A%22The%20Five%22&and[]=program%3A%22The%20Ingraham%20Angle%22&and[]=program%3A%22FOX%20%26%20Friends%20First%22&and[]=program%3A%22Fox%20and%20Friends%20First%22&and[]=program%3A%22America%27s%20News%20HQ%22&and[]=program%3A%22FOX%20%26%20Friends%22&and[]=program%3A%22Fox%20News%20Live%22&and[]=program%3A%22FOX%20and%20Friends%20First%22&and[]=program%3A%22Life%2C%20Liberty%20%26%20Levin%22&and[]=program%3A%22The%20Next%20Revolution%20With%20Steve%20Hilton%22&and[]=program%3A%22America%20Live%22&rows=15&output=json";

            try {
                URL link = new URL(urlfile);
                HttpURLConnection con = (HttpURLConnection) link.openConnection();
                con.setRequestMethod("GET");
                con.setRequestProperty("User-Agent", "Mozilla/5.0");
                // Connecting and each read are capped at 7000 ms, so a stalled server cannot hold
                // the background thread indefinitely.
                con.setConnectTimeout(7000);
                con.setReadTimeout(7000);
                con.setRequestProperty("connection", "close");

                try {
                    response = new StringBuilder();
                    int responseCode = con.getResponseCode();

                    // Only a 200 response is read; lines are joined without separators, which JSON
                    // parsing tolerates.
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        try (BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()))) {
                            String output;
                            while ((output = in.readLine()) != null) {
                                response.append(output);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        } finally {
                            try {
                                con.getInputStream().close();
                                con.disconnect();
                            }catch (Exception ignored){}
                        }
                    }else if (responseCode >= 400) {
                        try {
                            if (con.getErrorStream() != null) {
                                con.getErrorStream().close();
                            }
                            con.disconnect();
                        } catch (Exception ignored) {
                        }

                    }

                }catch (Exception e){return;}
            } catch (Exception e) {
                return;
            }

            try {
                JSONArray archive = new JSONArray(response.toString());
                for (int t = 0; t < archive.length(); t++) {
                    FeedItem feedItem = new FeedItem();
                    feedItem.setLink(archive.getJSONObject(t).get("video").toString());
                    // Titles carry a fixed prefix ahead of the archive title, and the description
                    // is the snippet with its HTML stripped to plain text by Jsoup.
                    feedItem.setTitle("#1ARCHIVE#1" + archive.getJSONObject(t).get("title"));
                    feedItem.setDescription(Jsoup.parse(archive.getJSONObject(t).get("snip").toString()).text());
                    feedItem.setThumbnailUrl("https://" + archive.getJSONObject(t).get("thumb"));
                    archiveItems.add(feedItem);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Runs on the main thread after archive. When items exist, it hides the empty-state view and
     * passes the list and an expandable provider built from it to the adapter. It then gives the
     * adapter a fresh player prepared with the activity's proxyurl. Afterwards it always drops its
     * references.
     */
    private void call_ui(){
        // The shared flag is cleared before any check, so it resets even when nothing was found or
        // the device went offline between steps.
        MainActivity.chipactive = false;
        if (net && show) {
            if (archiveItems != null && archiveItems.size() > 0) {

                try {
                    activityRef.findViewById(R.id.motion_empty).setVisibility(View.GONE);
                } catch (NullPointerException ignored) {
                }

                try {
                    ((MainActivity) activityRef).dailyadapter.introList(archiveItems, getArchiveProvider());

                    ((MainActivity) activityRef).dailyadapter.exoPlayer2 = new ExoPlayer.Builder((MainActivity) activityRef).build();
                    MediaItem mediaItem = MediaItem.fromUri(Uri.parse(((MainActivity) activityRef).proxyurl));
                    ((MainActivity) activityRef).dailyadapter.exoPlayer2.setMediaItem(mediaItem);
                    ((MainActivity) activityRef).dailyadapter.exoPlayer2.prepare();
                    activityRef.findViewById(R.id.motion_empty).setVisibility(View.GONE);


                } catch (Exception ignored) {
                }
            }
        }

        // After this the instance holds no activity, list or term, so it cannot serve another
        // search.
        activityRef = null;
        archiveItems = null;
        searchterm = null;

        if(handler!=null) {
            try {
                // Clears anything else still queued on the handler before it is dropped.
                handler.removeCallbacksAndMessages(null);
            }catch (Exception ignored){}
            handler = null;
        }

    }

    /**
     * Wraps the current list, so it must run before call_ui sets archiveItems to null.
     */
    private AbstractDataProviderExpandable getArchiveProvider() {

        return new ExpandableDataProvider(archiveItems);
    }

}
