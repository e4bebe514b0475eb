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
 * Abstract binding for video_layout_pip_recycler. Its view fields mirror VideoLayoutPipBinding but
 * are tied to a separate layout resource, so the two bindings are not interchangeable.
 */
public abstract class VideoLayoutPipRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final StyledPlayerView pipdmarchivePlayer;

  @NonNull
  public final WebView player;

  protected VideoLayoutPipRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frame, StyledPlayerView pipdmarchivePlayer,
      WebView player) {
    // Superclass construction comes first. _localFieldCount is the number of observable fields it
    // tracks.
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
  public static VideoLayoutPipRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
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
  public static VideoLayoutPipRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.video_layout_pip_recycler. When attachToRoot is false, root only
    // contributes layout params and the view stays detached.
    return ViewDataBinding.<VideoLayoutPipRecyclerBinding>inflateInternal(inflater, R.layout.video_layout_pip_recycler, root, attachToRoot, bindingComponent);
  }

  /**
   *
   * @param inflater The LayoutInflater used to inflate the View
   * @return
   */
  @NonNull
  public static VideoLayoutPipRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root to a container.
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
  public static VideoLayoutPipRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, no layout params are set on the inflated view.
    return ViewDataBinding.<VideoLayoutPipRecyclerBinding>inflateInternal(inflater, R.layout.video_layout_pip_recycler, null, false, bindingComponent);
  }

  /**
   *
   * @param view The View that was inflated with databinding layout
   * @return
   */
  @NonNull
  public static VideoLayoutPipRecyclerBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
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
  public static VideoLayoutPipRecyclerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Valid only for a view inflated from video_layout_pip_recycler. Any other root fails the
    // cast.
    return (VideoLayoutPipRecyclerBinding)bind(bindingComponent, view, R.layout.video_layout_pip_recycler);
  }
}
