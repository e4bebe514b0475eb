/*
 * Declares the data-binding entry points for the block_layout layout. Each inflate or bind
 * overload without a component argument supplies DataBindingUtil's default component and delegates
 * to the overload that takes one. That overload asks ViewDataBinding to inflate or bind
 * R.layout.block_layout, and the library creates the concrete subclass. No views or variables are
 * exposed at this level.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public abstract class BlockLayoutBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * BlockLayoutBindingImpl passes 0.
   */
  protected BlockLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot go straight to the library, which inflates block_layout under root and
    // attaches only when attachToRoot is true.
    return ViewDataBinding.<BlockLayoutBinding>inflateInternal(inflater, R.layout.block_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<BlockLayoutBinding>inflateInternal(inflater, R.layout.block_layout, null, false, component);
  }

  public static BlockLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from block_layout; the library's result is cast to this type
    // before it is returned.
    return (BlockLayoutBinding)bind(component, view, R.layout.block_layout);
  }
}
