/*
 * Offers typed fields for the image and button in the sliding_item_white layout, built on the
 * data-binding base class. Overloads that take no component insert DataBindingUtil's default and
 * call the deprecated versions. Those pass R.layout.sliding_item_white to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Because the class is abstract, the
 * binding returned is a subclass that filled in both views through the protected constructor.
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

public abstract class SlidingItemWhiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView slidingImage;

  @NonNull
  public final AppCompatButton slidingText;

  /**
   * Passes root and field count up, then keeps the two views in final fields.
   */
  protected SlidingItemWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView slidingImage, AppCompatButton slidingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingImage = slidingImage;
    this.slidingText = slidingText;
  }

  @NonNull
  public static SlidingItemWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SlidingItemWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate here uses R.layout.sliding_item_white; attachToRoot decides whether the root
    // joins root.
    return ViewDataBinding.<SlidingItemWhiteBinding>inflateInternal(inflater, R.layout.sliding_item_white, root, attachToRoot, component);
  }

  @NonNull
  public static SlidingItemWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SlidingItemWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the inflated root is returned unattached.
    return ViewDataBinding.<SlidingItemWhiteBinding>inflateInternal(inflater, R.layout.sliding_item_white, null, false, component);
  }

  public static SlidingItemWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlidingItemWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if this layout's binding extends this class.
    return (SlidingItemWhiteBinding)bind(component, view, R.layout.sliding_item_white);
  }
}
