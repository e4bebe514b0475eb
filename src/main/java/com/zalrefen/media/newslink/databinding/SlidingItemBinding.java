/*
 * Gives typed access to the image and button of the sliding_item layout through the data-binding
 * base class. The overloads without a component add DataBindingUtil's default component and
 * delegate to the deprecated ones. Those call ViewDataBinding.inflateInternal with
 * R.layout.sliding_item. bind follows the same pattern into ViewDataBinding.bind. Instances come
 * from a concrete subclass that passes both views in.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public abstract class SlidingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView slidingImage;

  @NonNull
  public final AppCompatButton slidingText;

  /**
   * Sets both view fields once, after the base class has recorded the root and the observed field
   * count.
   */
  protected SlidingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView slidingImage, AppCompatButton slidingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingImage = slidingImage;
    this.slidingText = slidingText;
  }

  @NonNull
  public static SlidingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SlidingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate overload produces a sliding_item tree.
    return ViewDataBinding.<SlidingItemBinding>inflateInternal(inflater, R.layout.sliding_item, root, attachToRoot, component);
  }

  @NonNull
  public static SlidingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SlidingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the root comes back detached.
    return ViewDataBinding.<SlidingItemBinding>inflateInternal(inflater, R.layout.sliding_item, null, false, component);
  }

  public static SlidingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlidingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library's binding for R.layout.sliding_item extends this class.
    return (SlidingItemBinding)bind(component, view, R.layout.sliding_item);
  }
}
