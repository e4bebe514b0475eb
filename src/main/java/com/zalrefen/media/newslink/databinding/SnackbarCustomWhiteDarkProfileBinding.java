/*
 * Binds the snackbar_custom_white_dark_profile layout to two typed fields, an icon image and a
 * message text, and offers static factories for it. The non-deprecated overloads add
 * DataBindingUtil's default component and delegate. The deprecated ones inflate
 * R.layout.snackbar_custom_white_dark_profile with ViewDataBinding.inflateInternal or bind a view
 * that is already inflated. The concrete instance comes from the data binding library through the
 * protected constructor.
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

public abstract class SnackbarCustomWhiteDarkProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  /**
   * Both view references are stored unchanged; the base constructor runs first with the component,
   * root and observed-field count.
   */
  protected SnackbarCustomWhiteDarkProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.message = message;
  }

  @NonNull
  public static SnackbarCustomWhiteDarkProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SnackbarCustomWhiteDarkProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnackbarCustomWhiteDarkProfileBinding>inflateInternal(inflater, R.layout.snackbar_custom_white_dark_profile, root, attachToRoot, component);
  }

  @NonNull
  public static SnackbarCustomWhiteDarkProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SnackbarCustomWhiteDarkProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the caller is responsible for adding getRoot() to the view
    // tree.
    return ViewDataBinding.<SnackbarCustomWhiteDarkProfileBinding>inflateInternal(inflater, R.layout.snackbar_custom_white_dark_profile, null, false, component);
  }

  public static SnackbarCustomWhiteDarkProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SnackbarCustomWhiteDarkProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Correct only when view is the root of snackbar_custom_white_dark_profile, since the result
    // is cast to this type.
    return (SnackbarCustomWhiteDarkProfileBinding)bind(component, view, R.layout.snackbar_custom_white_dark_profile);
  }
}
