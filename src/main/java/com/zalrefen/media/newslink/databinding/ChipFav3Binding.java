/*
 * Gives typed access to the four views of the chip_fav3 layout: content, favicon, linear and
 * text1. The static inflate methods build the view tree and its binding in one step, while bind
 * wraps a view that already exists. Each convenience overload forwards DataBindingUtil's default
 * component to a deprecated overload that names the layout resource.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

/**
 * Abstract holder; the object actually returned comes from the binding registered for
 * R.layout.chip_fav3.
 */
public abstract class ChipFav3Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView favicon;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView text1;

  /**
   * Takes the views already found by the subclass and keeps them in final fields, so they cannot
   * be swapped later.
   */
  protected ChipFav3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, ImageView favicon, LinearLayout linear, TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.favicon = favicon;
    this.linear = linear;
    this.text1 = text1;
  }

  /**
   * When attachToRoot is true, the inflated chip_fav3 view is added to root as a child.
   */
  @NonNull
  public static ChipFav3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChipFav3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a component lets a caller supply its own DataBindingComponent instead of the default
    // one.
    return ViewDataBinding.<ChipFav3Binding>inflateInternal(inflater, R.layout.chip_fav3, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, which suits detached views such as list
   * items.
   */
  @NonNull
  public static ChipFav3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChipFav3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChipFav3Binding>inflateInternal(inflater, R.layout.chip_fav3, null, false, component);
  }

  @NonNull
  public static ChipFav3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChipFav3Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and casts it. This fails when the view did not come from
    // chip_fav3.
    return (ChipFav3Binding)bind(component, view, R.layout.chip_fav3);
  }
}
