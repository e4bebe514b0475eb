/*
 * Gives typed access to the nine views of the events_fragment layout: two Chips, a ProgressBar, an
 * ImageView, a TextView, a RecyclerView and three LinearLayouts. inflate creates a new tree from
 * R.layout.events_fragment, and bind wraps a tree already built from it. Both return the binding
 * created for that layout, cast to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.zalrefen.media.newslink.R;

public abstract class EventsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final Chip clearevents;

  @NonNull
  public final LinearLayout noposts;

  @NonNull
  public final RecyclerView postsList;

  /**
   * EventsFragmentBindingImpl fills this field with the mapped root of the tree, so it is the same
   * view that getRoot() returns.
   */
  @NonNull
  public final LinearLayout postsListEvents;

  @NonNull
  public final ProgressBar progressBarPost;

  @NonNull
  public final Chip searchevents;

  /**
   * Each argument goes into the field of the same name. The caller must pass them in this exact
   * order, because several parameters share a type and a swap would compile without error.
   */
  protected EventsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout banner, ImageView bannerIcon, TextView bannerText, Chip clearevents,
      LinearLayout noposts, RecyclerView postsList, LinearLayout postsListEvents,
      ProgressBar progressBarPost, Chip searchevents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerIcon = bannerIcon;
    this.bannerText = bannerText;
    this.clearevents = clearevents;
    this.noposts = noposts;
    this.postsList = postsList;
    this.postsListEvents = postsListEvents;
    this.progressBarPost = progressBarPost;
    this.searchevents = searchevents;
  }

  @NonNull
  public static EventsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot is ignored and the returned tree has no parent. If root is
    // given and attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<EventsFragmentBinding>inflateInternal(inflater, R.layout.events_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EventsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree with no parent layout parameters. The caller adds binding.getRoot()
    // to a container.
    return ViewDataBinding.<EventsFragmentBinding>inflateInternal(inflater, R.layout.events_fragment, null, false, component);
  }

  public static EventsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from events_fragment, because the layout id decides
    // which binding is created before the cast.
    return (EventsFragmentBinding)bind(component, view, R.layout.events_fragment);
  }
}
