package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.zalrefen.media.newslink.R;

/**
 * Abstract binding for video_layout_pip, holding a frame, a player view and a WebView. Fields are
 * final and set once in the constructor.
 */
public abstract class VideoLayoutPipBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final StyledPlayerView pipdmarchivePlayer;

  @NonNull
  public final WebView player;

  protected VideoLayoutPipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, StyledPlayerView pipdmarchivePlayer, WebView player) {
    // The superclass must be constructed before the fields are assigned. _localFieldCount counts
    // the observable fields it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.pipdmarchivePlayer = pipdmarchivePlayer;
    this.player = player;
  }

  /**
   *
   * @param inflater The LayoutInflater used to inflate the View
   * @param root The ViewGroup into which the View is inflated
   * @param attachToRoot Whether the inflated View is attached to the root ViewGroup
   * @return
   */
  @NonNull
  public static VideoLayoutPipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, so most callers use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   *
   * @param inflater The LayoutInflater used to inflate the View
   * @param root The ViewGroup into which the View is inflated
   * @param attachToRoot Whether the inflated View is attached to the root ViewGroup
   * @param bindingComponent The DataBindingComponent or null
   * @return
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static VideoLayoutPipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.video_layout_pip. If attachToRoot is false, the returned root is not added
    // to root.
    return ViewDataBinding.<VideoLayoutPipBinding>inflateInternal(inflater, R.layout.video_layout_pip, root, attachToRoot, bindingComponent);
  }

  /**
   *
   * @param inflater The LayoutInflater used to inflate the View
   * @return
   */
  @NonNull
  public static VideoLayoutPipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   *
   * @param inflater The LayoutInflater used to inflate the View
   * @param bindingComponent The DataBindingComponent or null
   * @return
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static VideoLayoutPipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false attach mean the inflated view has no layout params from a container.
    return ViewDataBinding.<VideoLayoutPipBinding>inflateInternal(inflater, R.layout.video_layout_pip, null, false, bindingComponent);
  }

  /**
   *
   * @param view The View that was inflated with databinding layout
   * @return
   */
  @NonNull
  public static VideoLayoutPipBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   *
   * @param view The View that was inflated with databinding layout
   * @param bindingComponent The DataBindingComponent or null
   * @return
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static VideoLayoutPipBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must come from video_layout_pip, or the cast throws ClassCastException.
    return (VideoLayoutPipBinding)bind(bindingComponent, view, R.layout.video_layout_pip);
  }
}
