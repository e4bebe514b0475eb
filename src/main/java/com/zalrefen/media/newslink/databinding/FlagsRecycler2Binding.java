/*
 * Gives typed access to eight views of the flags_recycler2 layout: a RecyclerView, three
 * ImageButtons, three TextViews and an enclosing LinearLayout. inflate builds a fresh tree from
 * R.layout.flags_recycler2, and bind wraps one already inflated from it. Both return the binding
 * created for that layout, cast to this type. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.R;

public abstract class FlagsRecycler2Binding extends ViewDataBinding {
  @NonNull
  public final ImageButton azfilter;

  @NonNull
  public final TextView closeCountries;

  @NonNull
  public final ImageButton closeCountriesText;

  @NonNull
  public final TextView countryShuffle;

  @NonNull
  public final RecyclerView flagsRecycler;

  @NonNull
  public final ImageButton randFilter;

  /**
   * FlagsRecycler2BindingImpl fills this field with bindings[0], the root of the tree, so it
   * equals getRoot().
   */
  @NonNull
  public final LinearLayout slidingRecyclerLayout2;

  @NonNull
  public final TextView sort;

  /**
   * Arguments are stored under matching field names. Three ImageButtons and three TextViews share
   * types, so passing them in the wrong order would still compile but would expose the wrong
   * views.
   */
  protected FlagsRecycler2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton azfilter, TextView closeCountries, ImageButton closeCountriesText,
      TextView countryShuffle, RecyclerView flagsRecycler, ImageButton randFilter,
      LinearLayout slidingRecyclerLayout2, TextView sort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.azfilter = azfilter;
    this.closeCountries = closeCountries;
    this.closeCountriesText = closeCountriesText;
    this.countryShuffle = countryShuffle;
    this.flagsRecycler = flagsRecycler;
    this.randFilter = randFilter;
    this.slidingRecyclerLayout2 = slidingRecyclerLayout2;
    this.sort = sort;
  }

  @NonNull
  public static FlagsRecycler2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlagsRecycler2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the tree is added to root. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FlagsRecycler2Binding>inflateInternal(inflater, R.layout.flags_recycler2, root, attachToRoot, component);
  }

  @NonNull
  public static FlagsRecycler2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlagsRecycler2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the tree is returned detached and without parent layout parameters.
    return ViewDataBinding.<FlagsRecycler2Binding>inflateInternal(inflater, R.layout.flags_recycler2, null, false, component);
  }

  public static FlagsRecycler2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlagsRecycler2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding that is created, so view must come from flags_recycler2 for
    // the cast to succeed.
    return (FlagsRecycler2Binding)bind(component, view, R.layout.flags_recycler2);
  }
}
