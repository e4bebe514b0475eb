package com.zalrefen.media.newslink;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor;
import com.airbnb.lottie.LottieAnimationView;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.firebase.database.ValueEventListener;
import java.util.ArrayList;

public class FriendPostsViewFragment extends Fragment {
  public static boolean from_requests = false;

  public static boolean from_people = false;

  public OnBackInvokedCallback mDefaultBackCallback;

  public static volatile String key = "";

  public static boolean gridboolean = false;

  public static boolean peopleback = false;

  static Uri videolink = null;

  ExploreGridAdapter mGridAdapter;

  private Button post;

  private FirebaseRecyclerAdapter<Post, PostsViewHolder> adapter;

  private static Fish fish;

  private ProgressBar progressbar;

  private static String recording_url = null;

  private boolean video;

  private View view;

  private Dialog dialog;

  private LayoutManager mLayoutManager4;

  private Post mainmodel;

  private static ArrayList<target> targets;

  private AdapterShare mAdapter;

  private static ArrayList<CustomFriendsPostsRecyclerListener> mem_a = new ArrayList<>();

  private Runnable mUpdateTimeTask;

  public static boolean friends_active = false;

  private Handler mHandler2;

  private CustomFriendsPostsRecyclerListener recycler_memleak_fix;

  Handler phandler;

  private OnBackPressedCallback onBackPressedCallback;

  MainChipViewAdapter adapter1;

  Handler bs;

  queryTextListener ql;

  target target1;

  MyImageTask task;

  View view2;

  /**
   * Static nested class, so it holds no hidden reference to the fragment; every view, adapter and
   * callback it releases is passed into the constructor. Inside it these names refer to its own
   * copies, while key, fish, mem_a, targets, gridboolean and friends_active are the fragment's
   * static fields, shared by every instance.
   */
  private static class eventlistener implements ValueEventListener {
    // Releases every held view, handler, adapter and callback and resets the shared state.
    public void remove() {
      if(bannerHandler != null) {
        bannerHandler.removeCallbacksAndMessages(null);
        bannerHandler = null;
      }
      if(linearlayout != null) {
        try {
          linearlayout.removeAllViews();
        } catch(Exception ignored) {}
        linearlayout = null;
      }
      // Static and shared, so clearing it makes the next listener start without a remembered date.
      CustomFriendsPostsRecyclerListener.last_date = "";
      mUpdateTimeTask = null;
      if (mHandler2 != null) {
        try {
          mHandler2.removeCallbacksAndMessages(null);
        } catch (Exception e) {}
        mHandler2 = null;
      }
      if(mGridAdapter != null) {
        mGridAdapter = null;
      }
      if(mAdapter != null) {
        mAdapter.remove();
      }
      if(callbackHandler != null) {
        callbackHandler.removeCallbacksAndMessages(null);
        callbackHandler = null;
      }
      // The scroll listener is detached from the list before it is released, so the RecyclerView
      // keeps no reference to it.
      try {
        ((RecyclerView) view.findViewById(R.id.posts_list)).removeOnScrollListener(recycler_memleak_fix);
      } catch (Exception e)
      {}
      try {
        recycler_memleak_fix.remove();
        recycler_memleak_fix.remove_context();
      } catch (Exception e) {}
      recycler_memleak_fix = null;
      if (post != null) {
        post = null;
      }
      try {
        if (mHandler2 != null && mUpdateTimeTask != null) {
          try {
            mHandler2.removeCallbacksAndMessages(mUpdateTimeTask);
          } catch (Exception e) {}
        }
      } catch (Exception e) {}
      try {
        if (mHandler2 != null) {
          mHandler2.removeCallbacksAndMessages(null);
        }
        if (phandler != null) {
          phandler.removeCallbacksAndMessages(null);
        }
      } catch (Exception ignored) {}
      mUpdateTimeTask = null;
      mHandler2 = null;
      if (mAdapter != null) {
        mAdapter.remove();
      }
      mAdapter = null;
      view2 = null;
      if (dialog != null) {
        dialog.dismiss();
        dialog = null;
      }
      if(progressbar != null) {
        progressbar = null;
      }
      if(mLayoutManager != null) {
        mLayoutManager = null;
      }
      if(target1 != null) {
        target1.remove();
        target1 = null;
      }
      if(task != null) {
        task.remove();
        task = null;
      }
      // OnBackInvokedDispatcher exists only from API 33. Older versions unregister through the
      // androidx OnBackPressedCallback instead, which is disabled before removal so it cannot fire
      // in between.
      if(Build.VERSION.SDK_INT >= 33) {
        try {
          activity.getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(mDefaultBackCallback);
          mDefaultBackCallback = null;
        } catch (Exception ignored) {}
      } else {
        try {
          onBackPressedCallback.setEnabled(false);
          onBackPressedCallback.remove();
          onBackPressedCallback = null;
        } catch (Exception ignored) {}
      }
      if(activity != null) {
        activity = null;
      }
      if (view != null) {
        view = null;
      }
      if (adapter != null) {
        adapter = null;
      }
      mUpdateTimeTask = null;
      if (mHandler2 != null) {
        try {
          mHandler2.removeCallbacksAndMessages(null);
        } catch (Exception e) {}
        mHandler2 = null;
      }
      try {
        if (mHandler2 != null && mUpdateTimeTask != null) {
          try {
            mHandler2.removeCallbacksAndMessages(mUpdateTimeTask);
          } catch (Exception e) {}
        }
      } catch (Exception e) {}
                try {
        ((LottieAnimationView)view.findViewById(R.id.animationView)).removeAllAnimatorListeners();
                        ((LottieAnimationView) view.findViewById(R.id.animationView)).pauseAnimation();
                    ((LottieAnimationView) view.findViewById(R.id.animationView)).cancelAnimation();
                    ((LottieAnimationView) view.findViewById(R.id.animationView)).clearAnimation();
                    ((ViewGroup)((LottieAnimationView) view.findViewById(R.id.animationView)).getParent()).removeView(((LottieAnimationView) view.findViewById(R.id.animationView)));
                } catch (Exception ignored) {}
            try {
                ((RelativeLayout) view.findViewById(R.id.video)).removeAllViews();
            }catch (Exception ignored) {}
                try {
                    ((LottieAnimationView) view.findViewById(R.id.flakes)).cancelAnimation();
                    ((LottieAnimationView) view.findViewById(R.id.flakes)).clearAnimation();
        ((LottieAnimationView) view.findViewById(R.id.flakes)).removeAllAnimatorListeners();
                    ((ViewGroup)((LottieAnimationView) view.findViewById(R.id.flakes)).getParent()).removeView(((LottieAnimationView) view.findViewById(R.id.flakes)));
                } catch (Exception ignored) {}
                if(adapter1 != null) {
          adapter1.remove();
          adapter1 = null;
        }
        try {
          ((SearchView) view.findViewById(R.id.searchppl)).setOnQueryTextListener(null);
        } catch (Exception ignored) {}
        // Static flags are reset so the next fragment instance starts in list mode and is not
        // marked active.
        gridboolean = false;
        if(mGridAdapter != null) {
          mGridAdapter = null;
        }
        if(post != null) {
          try {
            post.setOnClickListener(null);
            post = null;
          } catch (Exception e) {}
        }
        // The cast can fail if the activity is not a MainActivity; the exception is swallowed and
        // the remaining steps still run.
        try {
          ((MainActivity)activity).unrefref();
        } catch (Exception e) {}
        if(post != null) {
          try {
            post.setOnClickListener(null);
          } catch (Exception e) {}
        }
        try {
          // Restores each category flag from its saved value and turns community off, since this
          // screen is being left.
          MainActivity.news_enabled = MainActivity.news_;
          MainActivity.community_enabled = false;
          MainActivity.bookmarks_enabled = MainActivity.bookmarks_;
          MainActivity.tech_enabled = MainActivity.tech_;
          MainActivity.techsec_enabled = MainActivity.techsec_;
          MainActivity.asia_enabled = MainActivity.asia_;
          MainActivity.europe_enabled = MainActivity.europe_;
          MainActivity.africa_enabled = MainActivity.africa_;
          MainActivity.america_enabled = MainActivity.america_;
          MainActivity.middle_enabled = MainActivity.middle_;
        } catch (Exception e) {}
        if (targets != null) {
          // Each target is released before the list is cleared and dropped, so no pending load
          // keeps running against a discarded target.
          for (int i11 = 0; i11 < targets.size(); i11++) {
            targets.get(i11).remove();
          }
          targets.clear();
          targets = null;
        }
        if(mAdapter != null) {
          mAdapter.remove();
          mAdapter = null;
        }
        if(Build.VERSION.SDK_INT >= 33) {
          try {
            activity.getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(mDefaultBackCallback);
          mDefaultBackCallback = null;
          } catch (Exception ignored) {}
        } else {
          try {
            onBackPressedCallback.setEnabled(false);
            onBackPressedCallback.remove();
            onBackPressedCallback = null;
          } catch (Exception ignored) {}
        }
        if(Build.VERSION.SDK_INT >= 33) {
        if(from_requests) {
        } else if(from_people) {
        } else if(peopleback) {
        }
      }
      try {
        // Stops any compression in progress; any exception is swallowed so cleanup continues.
        VideoCompressor.cancel();
      } catch (Exception ignored) {}
      friends_active = false;
      try {
        ((LottieAnimationView) view.findViewById(R.id.dots)).pauseAnimation();
        ((LottieAnimationView) view.findViewById(R.id.dots)).clearAnimation();
        ((ViewGroup)((LottieAnimationView) view.findViewById(R.id.dots)).getParent()).removeView(((LottieAnimationView) view.findViewById(R.id.dots)));
  } catch (Exception ignored) {}
        // mem_a is static, so detaching each listener's context here affects listeners registered
        // by any fragment instance, not just this one.
        if(mem_a != null) {
          for (int i11 = 0; i11 < mem_a.size(); i11++) {
            mem_a.get(i11).remove_context();
          }
          mem_a = null;
        }
        if(mem_a != null) {
          mem_a.clear();
        }
        mem_a = null;
        if(view != null) {
          try {
            ((RecyclerView) view.findViewById(R.id.posts_list)).setItemAnimator(null);
            ((RecyclerView) view.findViewById(R.id.posts_list)).setAdapter(null);
            ((RecyclerView) view.findViewById(R.id.posts_list)).removeOnScrollListener(recycler_memleak_fix);
            ((RecyclerView) view.findViewById(R.id.posts_list)).setLayoutManager(null);
            if(mGridAdapter != null) {
              mGridAdapter = null;
            }
          } catch (Exception ignored) {}

        }
        if(recycler_memleak_fix != null) {
          recycler_memleak_fix.remove_context();
          recycler_memleak_fix = null;
        }
        if (adapter != null) {
          try {
            // Detaches the adapter's database listeners so no further updates arrive after the
            // screen is gone.
            adapter.stopListening();
          } catch (Exception e) {}
          adapter = null;
        }
        if(mLayoutManager != null) {
          mLayoutManager = null;
        }
        if(view != null) {
          try {
            ((RecyclerView) view.findViewById(R.id.posts_list)).setItemAnimator(null);
            ((RecyclerView) view.findViewById(R.id.posts_list)).setAdapter(null);
          } catch (Exception ignored) {}
        }

        try {
          // Shows the shared space view again; a null activity throws NullPointerException, which
          // is caught here.
          activity.findViewById(R.id.space).setVisibility(View.VISIBLE);
        } catch (NullPointerException e) {}
        // Runs only while a video upload is in progress and the banner is hidden. It dismisses the
        // dialog, cancels compression, shows a cancel banner, resets the dialog controls after
        // 1500 ms and collapses the banner after 2000 ms.
        if (MainActivity.uploading_video) {
      try {
        if (activity.findViewById(R.id.banner).getVisibility() == View.GONE) {
              try {
                dialog.cancel();
                dialog.dismiss();
                ((TextView) activity.findViewById(R.id.banner_text)).setText("Canceling upload");
                try {
                  VideoCompressor.cancel();
                } catch (Exception ignored) {}
                // Posted to the main looper because the delayed block touches dialog views, which
                // must be changed on the UI thread.
                phandler = new Handler(Looper.getMainLooper());
                phandler.postDelayed(() -> {
                              try {
                                dialog.findViewById(R.id.material_post).setVisibility(View.GONE);
                                dialog.findViewById(R.id.bt_submit).setEnabled(false);
                                dialog.findViewById(R.id.progress_int).setVisibility(View.GONE);
                                dialog.findViewById(R.id.progress_layout).setVisibility(View.GONE);
                                ((LottieAnimationView) dialog.findViewById(R.id.upload)).setVisibility(View.GONE);
                                dialog.findViewById(R.id.bt_video).setEnabled(true);
                                dialog.findViewById(R.id.bt_photo).setEnabled(true);
                                dialog.findViewById(R.id.bt_cancel_upload_layout).setVisibility(View.GONE);
                                progressbar.setVisibility(View.GONE);
                              } catch (Exception e) {}
                              }, 1500);
                progressbar.setVisibility(View.GONE);
                if (activity != null) {
                  ((ImageView) activity.findViewById(R.id.banner_icon)).setImageDrawable(ContextCompat.getDrawable(activity,
                    R.drawable.cancel_upload));
                  ViewAnimation.expand(activity.findViewById(R.id.banner));
                }
              } catch (Exception e) {}
                // A fresh handler is stored in bannerHandler so the delayed collapse can still be
                // cancelled through it.
                bannerHandler = new Handler(Looper.getMainLooper());
                bannerHandler.postDelayed(() -> {
                              try {
                                // Only collapses if the banner is still shown, so a banner already
                                // hidden by other code is not animated again.
                                if (activity.findViewById(R.id.banner).getVisibility() == View.VISIBLE) {
                                  ViewAnimation.collapse(activity.findViewById(R.id.banner));
                                }
                              } catch (Exception e) {}
                             }, 2000);
            }
          } catch (Exception ignored) {}
        }
        if(dialog != null) {
          try {
            dialog.dismiss();
          } catch (Exception ignored) {}
          dialog = null;
        }
        view = null;
        dialog = null;
        progressbar = null;
        // Static references are cleared so the shared class does not retain this screen's
        // recording, video URI or key.
        fish = null;
        recording_url = null;
        view2 = null;
        videolink = null;
        mLayoutManager = null;
        // After cleanup the shared key is null rather than "", so anything reading it later must
        // handle null.
        key = null;
        view = null;
        adapter = null;
        progressbar = null;
        recording_url = null;
        post = null;
        fish = null;
        recycler_memleak_fix = null;
        if(task != null) {
          task.remove();
          task = null;
        }
        if(queryListener != null) {
          queryListener.remove();
          queryListener = null;
        }
    }
    private queryTextListener queryListener;


    /**
     * Takes ownership of everything that remove() must release. Each argument may be null, and
     * remove() checks or catches for that.
     */
    public eventlistener(queryTextListener ql, LinearLayout linearlayout, Button post, Activity activity, View view, FirebaseRecyclerAdapter<Post, PostsViewHolder> adapter, Post mainmodel, OnBackInvokedCallback mDefaultBackCallback, OnBackPressedCallback onBackPressedCallback, AdapterShare mAdapter, MainChipViewAdapter adapter1, View view2, Dialog dialog, ProgressBar progressbar, LayoutManager mLayoutManager, MyImageTask task, FriendPostsViewFragment.target target1, CustomFriendsPostsRecyclerListener recycler_memleak_fix, ExploreGridAdapter mGridAdapter) {
      this.activity = activity;
      this.view = view;
      this.queryListener = ql;
      this.linearlayout = linearlayout;
      this.post = post;
      this.recycler_memleak_fix = recycler_memleak_fix;
      this.mGridAdapter = mGridAdapter;
      this.adapter = adapter;
      this.mainmodel = mainmodel;
      this.mDefaultBackCallback = mDefaultBackCallback;
      this.onBackPressedCallback = onBackPressedCallback;
      this.mAdapter = mAdapter;
      this.adapter1 = adapter1;
      this.view2 = view;
      this.dialog = dialog;
      this.progressbar = progressbar;
      this.mLayoutManager = mLayoutManager;
      this.task = task;
      this.target1 = target1;
    }
    Handler bannerHandler;
    Handler callbackHandler;
    LinearLayout linearlayout;
    ExploreGridAdapter mGridAdapter;
    private Dialog dialog;
    private ProgressBar progressbar;
    Button post;
    private AdapterShare mAdapter;
    private Post mainmodel;
    private Handler mHandler2;
    View view2;
    View view;
    MainChipViewAdapter adapter1;
    Activity activity;
    MyImageTask task;
    private LayoutManager mLayoutManager;
    private Runnable mUpdateTimeTask;
    target target1;
    private OnBackPressedCallback onBackPressedCallback;
    public OnBackInvokedCallback mDefaultBackCallback;
    CustomFriendsPostsRecyclerListener recycler_memleak_fix;
    Handler phandler;
    private FirebaseRecyclerAdapter<Post, PostsViewHolder> adapter;
  }
}
