/*
 * Wraps the snackbar_custom_white layout with typed references to its icon image and message text.
 * Every static factory ends in one of two library calls. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.snackbar_custom_white, and bind goes through
 * ViewDataBinding.bind for a view that already exists. Overloads lacking a component argument
 * supply DataBindingUtil's default component first.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public abstract class SnackbarCustomWhiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  /**
   * Sets the two public fields through which callers reach the icon and text views; they never
   * change after this.
   */
  protected SnackbarCustomWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.message = message;
  }

  @NonNull
  public static SnackbarCustomWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SnackbarCustomWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnackbarCustomWhiteBinding>inflateInternal(inflater, R.layout.snackbar_custom_white, root, attachToRoot, component);
  }

  @NonNull
  public static SnackbarCustomWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for inflating with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SnackbarCustomWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnackbarCustomWhiteBinding>inflateInternal(inflater, R.layout.snackbar_custom_white, null, false, component);
  }

  public static SnackbarCustomWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SnackbarCustomWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of snackbar_custom_white.
    return (SnackbarCustomWhiteBinding)bind(component, view, R.layout.snackbar_custom_white);
  }
}
