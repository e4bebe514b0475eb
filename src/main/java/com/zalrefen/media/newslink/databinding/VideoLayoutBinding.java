package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.zalrefen.media.newslink.R;

/**
 * Abstract binding for video_layout. A subclass fills the three view fields from the inflated
 * tree, and they are final, so they never change after construction.
 */
public abstract class VideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final StyledPlayerView archivePlayer;

  @NonNull
  public final LinearLayout archivePlayerholder;

  @NonNull
  public final LinearLayout dplayerholder;

  protected VideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StyledPlayerView archivePlayer, LinearLayout archivePlayerholder, LinearLayout dplayerholder) {
    // The superclass must be built before the view fields are set. _localFieldCount is the number
    // of observable fields the superclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.archivePlayer = archivePlayer;
    this.archivePlayerholder = archivePlayerholder;
    this.dplayerholder = dplayerholder;
  }

  /**
   *
   * @param inflater The LayoutInflater used to inflate the View
   * @param root The ViewGroup into which the View is inflated
   * @param attachToRoot Whether the inflated View is attached to the root ViewGroup
   * @return
   */
  @NonNull
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, so callers need not supply one.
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
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.video_layout and returns the binding tied to its root. When attachToRoot
    // is false, root only supplies layout params.
    return ViewDataBinding.<VideoLayoutBinding>inflateInternal(inflater, R.layout.video_layout, root, attachToRoot, bindingComponent);
  }

  /**
   *
   * @param inflater The LayoutInflater used to inflate the View
   * @return
   */
  @NonNull
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the view is created detached and without parent layout params.
    return ViewDataBinding.<VideoLayoutBinding>inflateInternal(inflater, R.layout.video_layout, null, false, bindingComponent);
  }

  /**
   *
   * @param view The View that was inflated with databinding layout
   * @return
   */
  @NonNull
  public static VideoLayoutBinding bind(@NonNull View view) {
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
  public static VideoLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of a video_layout inflation.
    return (VideoLayoutBinding)bind(bindingComponent, view, R.layout.video_layout);
  }
}
