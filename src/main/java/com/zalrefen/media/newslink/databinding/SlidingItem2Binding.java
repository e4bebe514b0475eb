/*
 * Gives typed access to three named views of the sliding_item2 layout: a menu ImageButton, an
 * ImageView and an AppCompatButton. It sits on the data-binding base class. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with the same layout id, and both bind overloads end in
 * ViewDataBinding.bind. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so instances come from a concrete
 * subclass that passes the views to the constructor.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public abstract class SlidingItem2Binding extends ViewDataBinding {
  @NonNull
  public final ImageButton relatedMenu;

  @NonNull
  public final ImageView slidingImage;

  @NonNull
  public final AppCompatButton slidingText;

  /**
   * Subclasses pass the root, the number of observed local fields and the views already found in
   * the layout; the fields stay fixed afterwards.
   */
  protected SlidingItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton relatedMenu, ImageView slidingImage, AppCompatButton slidingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relatedMenu = relatedMenu;
    this.slidingImage = slidingImage;
    this.slidingText = slidingText;
  }

  @NonNull
  public static SlidingItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SlidingItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; the result is the library's
    // binding for this layout id.
    return ViewDataBinding.<SlidingItem2Binding>inflateInternal(inflater, R.layout.sliding_item2, root, attachToRoot, component);
  }

  @NonNull
  public static SlidingItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SlidingItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<SlidingItem2Binding>inflateInternal(inflater, R.layout.sliding_item2, null, false, component);
  }

  public static SlidingItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlidingItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this type.
    return (SlidingItem2Binding)bind(component, view, R.layout.sliding_item2);
  }
}
