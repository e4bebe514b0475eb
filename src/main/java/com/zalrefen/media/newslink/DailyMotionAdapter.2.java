package com.zalrefen.media.newslink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.material.snackbar.Snackbar;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.zalrefen.media.newslink.quotesdesign.quotesmaker.OptimaImageffect;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ExecutorService;

/**
 * Expandable adapter for the daily feed. It also drives MainActivity's topic strip and archive
 * snackbar, so it assumes its context is a MainActivity.
 */
class DailyMotionAdapter
        extends AbstractExpandableItemAdapter<DailyMotionAdapter.MyGroupViewHolder, DailyMotionAdapter.MyChildViewHolder> {
    public ExoPlayer exoPlayer;
    public ExoPlayer exoPlayer2;
    private exolistener exo_listener;
    private boolean theme;
    private MediaLoader mediaLoader;
    private ExecutorService executorService = null;
    private Context mcontext;
    private Activity mactivity = null;
    private String title = null;
    LinearLayoutManager layoutmanager;
    ArrayList<String> topics = new ArrayList<>();
    private motionRelated search2;
    private LinkedList<Uri> mediaQueue;
    private Random rand;
    /**
     * Static, so every instance shares one provider. All count and id lookups read it, so it must
     * be set before the adapter is asked for items.
     */
    public static AbstractDataProviderExpandable mProvider;
    private ArrayList<String> mem = new ArrayList<>();
    SlidingMainAdapter4 slide_adapter2;
    private SharedPreferences prefs;
    private AdapterShare mAdapter;
    private boolean archive = true;
    private boolean initial = true;
    ArrayList<FeedItem> archiveit = new ArrayList<>();
    boolean startvideo = false;
    boolean changed = false;


    /**
     * Static, so the last call to newList sets it for every instance.
     */
    private static boolean from_bookmark;

    /**
     * Static holder, so the players are passed in rather than read from the outer adapter.
     */
    public static class MyGroupViewHolder extends MyBaseViewHolder {
        ExoPlayer exoPlayer;
        ExoPlayer exoPlayer2;

        MyGroupViewHolder(View v, ExoPlayer exoPlayer, ExoPlayer exoPlayer2) {
            super(v, exoPlayer, exoPlayer2);
            this.exoPlayer = exoPlayer;
            this.exoPlayer2 = exoPlayer2;
        }
    }

    /**
     * Writes the bitmap as a PNG under the app's Downloads folder, then opens OptimaImageffect on
     * it once the media scan completes. A null or recycled bitmap does nothing.
     */
    public void saveBitmap(Bitmap b) {
        if (b == null || b.isRecycled()) {

        } else {

            try {
                File directory = new File(mcontext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/Link_Photopix");
                String path = directory.toString();
                galleryAddPic(path);

                if (!directory.exists()) {
                    try {
                        directory.mkdirs();
                    } catch (Exception e) {
                    }
                }

                Random r = new Random();

                // The suffix is 0 to 999, so the name is, for example, Link_Photopix_42.png. A
                // repeated number reuses the same file name.
                int yesno = r.nextInt(1000);
                File image;

                image = new File(directory, String.format("%s_%d.png", "Link_Photopix", yesno));

                FileOutputStream fout = new FileOutputStream(image);
                b.compress(Bitmap.CompressFormat.PNG, 100, fout);
                fout.close();

                // The toast, the editor launch and the hiding of the bottom bar and progress all
                // wait for this scan callback. If the scan never completes, none of them run.
                MediaScannerConnection.scanFile(mcontext, new String[]{image.getCanonicalPath()}, null, (path1, uri) -> {

                    try {
                        Toast.makeText(mcontext, "Item added to Media Store", Toast.LENGTH_SHORT).show();

                        try {

                            Intent myIntent = new Intent(mcontext.getApplicationContext(), OptimaImageffect.class);

                            // The editor receives the canonical path, the same string that was
                            // handed to the scanner.
                            myIntent.putExtra("path", image.getCanonicalPath().toString());

                            mcontext.startActivity(myIntent);

                        } catch (Exception e) {
                        }
                        ((MainActivity) mcontext).binding.materialBottom.setVisibility(View.GONE);
                        ((MainActivity) mcontext).binding.materialProgress.setVisibility(View.GONE);
                    } catch (Exception e) {
                    }

                });


            } catch (Exception e) {

            }
        }
    }

    private void galleryAddPic(String mCurrentPhotoPath) {

        try {

            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File f = new File(mCurrentPhotoPath);
            Uri contentUri = Uri.fromFile(f);
            mediaScanIntent.setData(contentUri);
            mcontext.getApplicationContext().sendBroadcast(mediaScanIntent);
        } catch (Exception e) {
        }

    }

    /**
     * Only an exact MainActivity is accepted, because getClass().equals rejects subclasses. Any
     * other context leaves the previous one in place.
     */
    public void addContext(Context context) {
        if (context.getClass().equals(MainActivity.class)) {
            MainActivity activity = (MainActivity) context;
            mcontext = activity;
            mactivity = activity;
        }
    }

    /**
     * Tears down in a fixed order. The topic strip is detached before its layout manager is
     * dropped. Cache listeners use ctx because mcontext is cleared further down.
     */
    public void removeContext(Context ctx) {
        try {
            ((MainActivity) mcontext).binding.topicsRecycler.setLayoutManager(null);
            ((MainActivity) mcontext).binding.topicsRecycler.setAdapter(null);
        } catch (Exception e) {
        }
        layoutmanager = null;

        if (slide_adapter2 != null) {
            try {
                slide_adapter2.remove();
            } catch (Exception e) {
            }
            slide_adapter2 = null;
        }

        if (mem != null) {
            // Each listener is unregistered on its own, so one failure does not stop the rest.
            for (int i = 0; i < mem.size(); i++) {
                try {
                    ((MainActivity) ctx).getProxy().unregisterCacheListener((MainActivity) ctx, mem.get(i));
                } catch (Exception e) {
                }
            }
        }

        if (executorService != null) {
            executorService.shutdownNow();
            executorService = null;
        }

        if (mediaLoader != null) {
            mediaLoader.remove();
            mediaLoader = null;
        }

        MainActivity.related_title = null;
        title = null;
        MainActivity.animeItems = null;
        rand = null;
        prefs = null;
        title = null;

        if (exo_listener != null) {
            exo_listener.remove();
            exo_listener = null;
        }

        if (search2 != null) {
            search2.remove();
            search2 = null;
        }

        // After this point, anything that casts mcontext will fail until addContext is called
        // again.
        mcontext = null;
        mactivity = null;
        mProvider = null;

        if (mAdapter != null) {
            mAdapter.remove();
        }
        prefs = null;
        rand = null;

        if (exoPlayer != null) {
            try {
                exoPlayer.release();
            } catch (Exception e) {
            }
            exoPlayer = null;
        }

        if (exoPlayer2 != null) {
            try {
                exoPlayer2.release();
            } catch (Exception e) {
            }
            exoPlayer2 = null;
        }

        try {
            if (exoPlayer != null) {
                try {
                    exoPlayer.pause();
                } catch (Exception e) {
                }
                try {
                    exoPlayer.release();
                } catch (Exception e) {
                }
            }
            if (exoPlayer2 != null) {
                try {
                    exoPlayer2.pause();
                } catch (Exception e) {
                }
                try {
                    exoPlayer2.release();
                } catch (Exception e) {
                }
            }
            // archivePlayer2 is reached through ctx, since mcontext is already null here.
            try {
                ((MainActivity) ctx).archivePlayer2.getPlayer().pause();
            } catch (Exception e) {
            }
            ((MainActivity) ctx).archivePlayer2.getPlayer().release();
        } catch (Exception e) {
        }
    }

    /**
     * Returns false when there is no context or the account lookup throws.
     */
    private boolean isSignedIn() {
        boolean signedIn = false;
        if (mcontext != null) {
            try {
                if (GoogleSignIn.getLastSignedInAccount(mcontext) != null) {
                    signedIn = true;
                }
            } catch (Exception e) {
            }
        }
        return signedIn;
    }

    /**
     * Shows the live feed and, when archive items exist, offers a snackbar that switches to them.
     * This needs mcontext to be a MainActivity.
     */
    public void newList(final AbstractDataProviderExpandable dataProvider, ArrayList<FeedItem> feedItems,
                        ArrayList<FeedItem> archiveItems, AbstractDataProviderExpandable archiveProvider, boolean from_bookmark_,
                        boolean saved, boolean archivea, int position) {
        if (mediaQueue == null) {
            mediaQueue = new LinkedList<>();
        }
        try {
            if (topics == null) {
                topics = new ArrayList<>();
            }

            if (slide_adapter2 != null) {
                slide_adapter2.remove();
                slide_adapter2 = null;
            }

            // Any previous strip adapter is removed first, so only one is ever bound to
            // topicsRecycler.
            slide_adapter2 = new SlidingMainAdapter4(topics, mactivity);

            layoutmanager = new LinearLayoutManager(mcontext, RecyclerView.HORIZONTAL, false);

            try {
                ((MainActivity) mcontext).binding.topicsRecycler.setLayoutManager(layoutmanager);
                ((MainActivity) mcontext).binding.topicsRecycler.setAdapter(slide_adapter2);
                ((MainActivity) mcontext).binding.topicsRecycler.setVisibility(View.VISIBLE);
            } catch (Exception e) {
            }

            ((MainActivity) mcontext).compass.cancelAnimation();
            ((MainActivity) mcontext).compass.clearAnimation();
            ((MainActivity) mcontext).compass.removeAllAnimatorListeners();
            ((MainActivity) mcontext).compass.setVisibility(View.GONE);
        } catch (Exception e) {
        }

        MainActivity.archive_playing = false;

        if (archiveit != null) {
            // Appends rather than replaces, so archiveit grows with every call.
            archiveit.addAll(archiveItems);
        } else {
            archiveit = new ArrayList<>();
            archiveit.addAll(archiveItems);
        }
        archive = false;

        ((MainActivity) mcontext).mRecyclerViewExpandableItemManager2.collapseAll();
        MainActivity.tab_position = 2;
        from_bookmark = from_bookmark_;
        mProvider = dataProvider;

        if (MainActivity.dailyitems == null) {
            MainActivity.dailyitems = new ArrayList<>();
        } else {
            // The shared list is cleared and refilled in place, so code holding the reference sees
            // the new items.
            MainActivity.dailyitems.clear();
        }
        MainActivity.dailyitems.addAll(feedItems);

        // The list jumps to the top and group 0 opens. With an empty list the expand throws, and
        // that error is ignored.
        notifyDataSetChanged();
        try {
            Objects.requireNonNull(((MainActivity) mcontext).binding.motionView.getLayoutManager()).scrollToPosition(0);
            ((MainActivity) mcontext).mRecyclerViewExpandableItemManager2.expandGroup(0);
        } catch (Exception e) {
        }

        ((MainActivity) mcontext).binding.materialProgress.setVisibility(View.GONE);

        // The snackbar appears only when there are archive items to switch to.
        if (archiveItems != null && archiveItems.size() > 0) {
            final Snackbar snackbar = Snackbar.make(((MainActivity) mcontext).findViewById(android.R.id.content), "", Snackbar.LENGTH_INDEFINITE);

            prefs = ((MainActivity) mcontext).getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
            theme = prefs.getBoolean("Dark", false);
            prefs = null;

            View customView = ((MainActivity) mcontext).getLayoutInflater().inflate(R.layout.snackbar_custom_white, null);

            snackbar.setAction("(X)", v1 -> snackbar.dismiss());
            // Transparent background and zero padding let the custom view fill the snackbar.
            snackbar.getView().setBackgroundColor(0);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setPadding(0, 0, 0, 0);

            // Tapping the snackbar switches the list over to the archive items.
            snackbar.getView().setOnClickListener(v1 -> {
                // Collapsing before the data swap keeps expanded state from pointing at positions
                // of the old list.
                try {
                    ((MainActivity) mcontext).mRecyclerViewExpandableItemManager2.collapseAll();
                    notifyDataSetChanged();
                    // The list contents and the static provider are switched together, so counts
                    // and items come from the same source.
                    MainActivity.dailyitems.clear();
                    MainActivity.dailyitems.addAll(archiveItems);
                    DailyMotionAdapter.mProvider = archiveProvider;
                    changed = true;
                    initial = false;
                    archive = true;
                    notifyDataSetChanged();
                    ((MainActivity) mcontext).removeFragments();
                    ((MainActivity) mcontext).binding.tabs.setScrollPosition(2, 0.0F, true);
                    MainActivity.tab_position = 2;
                    Objects.requireNonNull(((MainActivity) mcontext).binding.motionView.getLayoutManager()).scrollToPosition(0);
                    ((MainActivity) mcontext).binding.motionView.setVisibility(View.VISIBLE);
                    ((MainActivity) mcontext).binding.motion.setVisibility(View.VISIBLE);
                    ((MainActivity) mcontext).binding.recyclerView.setVisibility(View.GONE);
                    ((MainActivity) mcontext).binding.main.setVisibility(View.GONE);
                    if (((MainActivity) mcontext).archivePlayer2 != null) {
                        ((MainActivity) mcontext).archivePlayer2.setVisibility(View.GONE);
                    }
                    snackbar.dismiss();
                } catch (Exception e) {
                }
            });

            ((TextView) customView.findViewById(R.id.message)).setText("Tap for News related items");
            ((ImageView) customView.findViewById(R.id.icon)).setImageResource(R.drawable.globe_video3);
            ((ImageView) customView.findViewById(R.id.icon)).setVisibility(View.VISIBLE);
            try {
                ((LottieAnimationView) customView.findViewById(R.id.anchor)).setVisibility(View.GONE);
            } catch (Exception e) {
            }

            // Index 0 puts the custom view ahead of the snackbar's own message and action views.
            snackbarLayout.addView(customView, 0);
            snackbar.show();
        }
    }

    /**
     * Inner class, so each holder takes whatever players the adapter holds at the moment it is
     * built.
     */
    public class MyChildViewHolder extends MyBaseViewHolder {

        MyChildViewHolder(View v) {
            super(v, DailyMotionAdapter.this.exoPlayer, DailyMotionAdapter.this.exoPlayer2);
        }

        public void setActivity(Activity activity) {

        }

        public void setContext(Context context) {

        }

    }

    public void introList(ArrayList<FeedItem> feed_items2, AbstractDataProviderExpandable data_provider2) {
        if (mediaQueue == null) {
            mediaQueue = new LinkedList<>();

        }
        // archiveit and MainActivity.dailyitems now refer to one list. Clearing or filling either
        // one changes both.
        archiveit = feed_items2;
        MainActivity.dailyitems = archiveit;
        startvideo = true;
        archive = true;
        initial = true;


        if (topics == null) {

            topics = new ArrayList<>();
        }

        if (slide_adapter2 != null) {

            slide_adapter2.remove();
            slide_adapter2 = null;

        }

        slide_adapter2 = new SlidingMainAdapter4(topics, mactivity);


        layoutmanager = new LinearLayoutManager(mcontext, RecyclerView.HORIZONTAL, false);


        try {


            ((MainActivity) mcontext).binding.topicsRecycler.setLayoutManager(
                    layoutmanager);

            ((MainActivity) mcontext).binding.topicsRecycler.setAdapter(slide_adapter2);


            ((MainActivity) mcontext).binding.topicsRecycler.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }

        initial = true;

        notifyDataSetChanged();
        // The provider is replaced only for a non-empty list. Otherwise the previous provider
        // stays.
        if (feed_items2 != null && feed_items2.size() > 0) {

            mProvider = data_provider2;
            notifyDataSetChanged();


        }
    }


    @Override
    public int getGroupCount() {
        // Any count that is not positive is reported as 0.
        if (mProvider.getGroupCount() > 0) {
            return mProvider.getGroupCount();

        } else {
            return 0;
        }
    }

    @Override
    public int getChildCount(int groupPosition) {
        if (mProvider.getChildCount(groupPosition) > 0) {
            return mProvider.getChildCount(groupPosition);
        } else {
            return 0;
        }
    }

    /**
     * An empty provider gives id 0 without looking up an item.
     */
    @Override
    public long getGroupId(int groupPosition) {
        // This method need to return unique value within all group items.
        if (mProvider.getGroupCount() > 0) {
            return mProvider.getGroupItem(groupPosition).getGroupId();
        } else {
            return 0;
        }
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // This method need to return unique value within the group.

        if (mProvider.getChildCount(groupPosition) > 0) {
            return mProvider.getChildItem(groupPosition, childPosition).getChildId();
        } else {
            return 0;
        }
    }

    @Override
    public MyGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        SharedPreferences prefs = ((MainActivity) mcontext).getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        boolean theme = prefs.getBoolean("Dark", false);

        rand = new Random();
        View v = inflater.inflate(R.layout.list_group_item_expand_dm, parent, false);
        rand = null;


        // The holder captures the current players. A later reassignment of the fields does not
        // reach existing holders.
        return new MyGroupViewHolder(v, exoPlayer, exoPlayer2);
    }

    @Override
    public MyChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SharedPreferences prefs = ((MainActivity) mcontext).getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        boolean theme = prefs.getBoolean("Dark", false);

        View v = inflater.inflate(R.layout.list_item_expand_dm, parent, false);


        MyChildViewHolder holder = new MyChildViewHolder(v);


        holder.setContext(parent.getContext());
        holder.setActivity((MainActivity) mcontext);


        // The inflater's context must be a MainActivity for this cast. On tablets the player row
        // is fixed at 650 pixels tall.
        if ((MainActivity) v.getContext() != null && ((MainActivity) v.getContext()).isTablet()) {
            try {
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        650);

                ((MainActivity) v.getContext()).findViewById(R.id.dmarchivePlayer).setLayoutParams(p);

            } catch (Exception e) {
            }
        }


        return holder;
    }
}
