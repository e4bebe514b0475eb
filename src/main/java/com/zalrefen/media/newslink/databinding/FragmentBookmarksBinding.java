/*
 * Gives typed access to fourteen views of the fragment_bookmarks layout as final fields of a
 * data-binding base class. These include a search box, a RecyclerView, five chips, two image
 * buttons and two LabeledSwitch toggles. Its inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and its bind overloads pass it to ViewDataBinding.bind. The
 * framework then builds FragmentBookmarksBindingImpl, whose constructor casts each mapped view and
 * hands it to the protected constructor here. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.zalrefen.media.newslink.R;

public abstract class FragmentBookmarksBinding extends ViewDataBinding {
  /**
   * This is a LinearLayout inside the tree, not the root view; the subclass keeps the root
   * privately.
   */
  @NonNull
  public final LinearLayout bookmarkList;

  @NonNull
  public final Chip clearbookmarks;

  @NonNull
  public final ImageButton filter;

  @NonNull
  public final Chip filterAll;

  @NonNull
  public final Chip filterCommunity;

  @NonNull
  public final Chip filterFeed;

  @NonNull
  public final Chip filterQuery;

  @NonNull
  public final LottieAnimationView flakes;

  @NonNull
  public final ImageButton loadShared;

  @NonNull
  public final MaterialCardView mainnewslink;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final SearchView searchBookmarks;

  @NonNull
  public final LabeledSwitch toggle;

  @NonNull
  public final LabeledSwitch toggle2;

  /**
   * Parameters follow field order, not the order of ids in the subclass's map. Five Chips, two
   * ImageButtons and two LabeledSwitches share types, so swapping same-typed arguments would
   * compile and cast without error but put views in the wrong fields.
   */
  protected FragmentBookmarksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bookmarkList, Chip clearbookmarks, ImageButton filter, Chip filterAll,
      Chip filterCommunity, Chip filterFeed, Chip filterQuery, LottieAnimationView flakes,
      ImageButton loadShared, MaterialCardView mainnewslink, RecyclerView menuList,
      SearchView searchBookmarks, LabeledSwitch toggle, LabeledSwitch toggle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkList = bookmarkList;
    this.clearbookmarks = clearbookmarks;
    this.filter = filter;
    this.filterAll = filterAll;
    this.filterCommunity = filterCommunity;
    this.filterFeed = filterFeed;
    this.filterQuery = filterQuery;
    this.flakes = flakes;
    this.loadShared = loadShared;
    this.mainnewslink = mainnewslink;
    this.menuList = menuList;
    this.searchBookmarks = searchBookmarks;
    this.toggle = toggle;
    this.toggle2 = toggle2;
  }

  @NonNull
  public static FragmentBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends its layout params to the inflated view even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookmarksBinding>inflateInternal(inflater, R.layout.fragment_bookmarks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached.
    return ViewDataBinding.<FragmentBookmarksBinding>inflateInternal(inflater, R.layout.fragment_bookmarks, null, false, component);
  }

  public static FragmentBookmarksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookmarksBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the framework's result, looked up for fragment_bookmarks, back to this type.
    return (FragmentBookmarksBinding)bind(component, view, R.layout.fragment_bookmarks);
  }
}
