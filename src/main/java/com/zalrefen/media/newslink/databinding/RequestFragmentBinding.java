/*
 * Exposes the thirteen id-bearing views of request_fragment as final fields, among them an
 * ExoPlayer StyledPlayerView, Material chips and an AppCompat SearchView, and supplies static
 * factories that inflate that layout or wrap an existing tree. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.request_fragment, and each bind overload ends in
 * ViewDataBinding.bind with the same id. The runtime then builds the subclass registered for that
 * layout, which fills the fields once through the protected constructor.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.chip.Chip;
import com.zalrefen.media.newslink.R;

public abstract class RequestFragmentBinding extends ViewDataBinding {
  @NonNull
  public final StyledPlayerView archivePlayer;

  @NonNull
  public final LinearLayout archivePlayerholder;

  @NonNull
  public final ImageView closeReminder;

  @NonNull
  public final ImageView closeVideo;

  @NonNull
  public final Chip closeppl;

  @NonNull
  public final LinearLayout dplayerholder;

  @NonNull
  public final LinearLayout friendsEmpty;

  @NonNull
  public final RecyclerView friendsList;

  @NonNull
  public final LinearLayout friendsListRequest;

  @NonNull
  public final ImageView minimizeVideo;

  @NonNull
  public final Chip peopleRequest;

  @NonNull
  public final LinearLayout reminder;

  @NonNull
  public final SearchView searchppl;

  /**
   * Views arrive already cast and in this parameter order; the subclass passes the layout's root
   * in as friendsListRequest, so that field is the top view itself.
   */
  protected RequestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StyledPlayerView archivePlayer, LinearLayout archivePlayerholder, ImageView closeReminder,
      ImageView closeVideo, Chip closeppl, LinearLayout dplayerholder, LinearLayout friendsEmpty,
      RecyclerView friendsList, LinearLayout friendsListRequest, ImageView minimizeVideo,
      Chip peopleRequest, LinearLayout reminder, SearchView searchppl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.archivePlayer = archivePlayer;
    this.archivePlayerholder = archivePlayerholder;
    this.closeReminder = closeReminder;
    this.closeVideo = closeVideo;
    this.closeppl = closeppl;
    this.dplayerholder = dplayerholder;
    this.friendsEmpty = friendsEmpty;
    this.friendsList = friendsList;
    this.friendsListRequest = friendsListRequest;
    this.minimizeVideo = minimizeVideo;
    this.peopleRequest = peopleRequest;
    this.reminder = reminder;
    this.searchppl = searchppl;
  }

  @NonNull
  public static RequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false lets root only supply layout parameters.
    return ViewDataBinding.<RequestFragmentBinding>inflateInternal(inflater, R.layout.request_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RequestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree detached for the caller to add.
    return ViewDataBinding.<RequestFragmentBinding>inflateInternal(inflater, R.layout.request_fragment, null, false, component);
  }

  public static RequestFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequestFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from request_fragment; the cast relies on the runtime returning
    // the binding registered for that id.
    return (RequestFragmentBinding)bind(component, view, R.layout.request_fragment);
  }
}
