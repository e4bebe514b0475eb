/*
 * Holds the icon and message views of the snackbar_custom_white_2 layout and the static entry
 * points that produce a binding for it. The two inflate overloads without a component delegate
 * with DataBindingUtil.getDefaultComponent(). The component-taking overloads, marked deprecated,
 * inflate R.layout.snackbar_custom_white_2 through ViewDataBinding.inflateInternal. bind maps an
 * existing view instead of inflating a new one.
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

public abstract class SnackbarCustomWhite2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  /**
   * The two views are assigned once to final fields; whatever the caller passes, including null,
   * is kept as is.
   */
  protected SnackbarCustomWhite2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.message = message;
  }

  @NonNull
  public static SnackbarCustomWhite2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SnackbarCustomWhite2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; inflateInternal itself does the inflating and the
    // binding lookup.
    return ViewDataBinding.<SnackbarCustomWhite2Binding>inflateInternal(inflater, R.layout.snackbar_custom_white_2, root, attachToRoot, component);
  }

  @NonNull
  public static SnackbarCustomWhite2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SnackbarCustomWhite2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: nothing is added to a parent here.
    return ViewDataBinding.<SnackbarCustomWhite2Binding>inflateInternal(inflater, R.layout.snackbar_custom_white_2, null, false, component);
  }

  public static SnackbarCustomWhite2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SnackbarCustomWhite2Binding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of snackbar_custom_white_2 for the cast to hold.
    return (SnackbarCustomWhite2Binding)bind(component, view, R.layout.snackbar_custom_white_2);
  }
}
