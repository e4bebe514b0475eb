/*
 * Exposes the sixteen id-bearing views of the reels_fragment layout as final fields and supplies
 * static factories that either inflate that layout or wrap an already inflated tree. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.reels_fragment, and every bind
 * overload ends in ViewDataBinding.bind with the same id. The data-binding runtime then builds the
 * concrete binding registered for that layout, and that subclass fills the fields once through the
 * protected constructor. Callers read views from these fields instead of calling findViewById.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrefen.media.newslink.R;

public abstract class ReelsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final WebView dmplayer;

  @NonNull
  public final LottieAnimationView overlayBackground;

  @NonNull
  public final LinearLayout pane3l;

  @NonNull
  public final Button reelChat;

  @NonNull
  public final Button reelInfo;

  @NonNull
  public final Button reelPip;

  @NonNull
  public final RecyclerView reelRecycler;

  @NonNull
  public final Button reelRefresh;

  @NonNull
  public final Button reelRefresh2;

  @NonNull
  public final Button reelRefresh3;

  @NonNull
  public final Button reelSave;

  @NonNull
  public final Button reelShare;

  @NonNull
  public final Button reelShuffle;

  @NonNull
  public final Button reelsLike;

  @NonNull
  public final ProgressBar reelsProgress;

  /**
   * Receives each view already cast by the subclass, in the order listed here; the first three
   * arguments go unchanged to ViewDataBinding, where _localFieldCount sizes the table of observed
   * objects.
   */
  protected ReelsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomSheet, WebView dmplayer, LottieAnimationView overlayBackground,
      LinearLayout pane3l, Button reelChat, Button reelInfo, Button reelPip,
      RecyclerView reelRecycler, Button reelRefresh, Button reelRefresh2, Button reelRefresh3,
      Button reelSave, Button reelShare, Button reelShuffle, Button reelsLike,
      ProgressBar reelsProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.dmplayer = dmplayer;
    this.overlayBackground = overlayBackground;
    this.pane3l = pane3l;
    this.reelChat = reelChat;
    this.reelInfo = reelInfo;
    this.reelPip = reelPip;
    this.reelRecycler = reelRecycler;
    this.reelRefresh = reelRefresh;
    this.reelRefresh2 = reelRefresh2;
    this.reelRefresh3 = reelRefresh3;
    this.reelSave = reelSave;
    this.reelShare = reelShare;
    this.reelShuffle = reelShuffle;
    this.reelsLike = reelsLike;
    this.reelsProgress = reelsProgress;
  }

  /**
   * Falls back to the component registered through DataBindingUtil.setDefaultComponent, which is
   * null unless one was set.
   */
  @NonNull
  public static ReelsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReelsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters for the new tree's top view.
    return ViewDataBinding.<ReelsFragmentBinding>inflateInternal(inflater, R.layout.reels_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReelsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReelsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and the caller must add it
    // to a container.
    return ViewDataBinding.<ReelsFragmentBinding>inflateInternal(inflater, R.layout.reels_fragment, null, false, component);
  }

  public static ReelsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReelsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from reels_fragment; the cast relies on the runtime returning the binding
    // type registered for that layout id.
    return (ReelsFragmentBinding)bind(component, view, R.layout.reels_fragment);
  }
}
