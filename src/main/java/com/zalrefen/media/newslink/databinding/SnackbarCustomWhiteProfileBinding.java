/*
 * Gives typed access to the icon and message views of the snackbar_custom_white_profile layout.
 * Two inflate forms and one bind form each have a deprecated twin that takes the component as
 * Object. The plain forms call the twin with DataBindingUtil.getDefaultComponent(), and the twins
 * reach the library through inflateInternal or bind with R.layout.snackbar_custom_white_profile.
 * Fields are final and set only in the protected constructor.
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

public abstract class SnackbarCustomWhiteProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  /**
   * Views are stored without checks; the root and component go to the ViewDataBinding constructor.
   */
  protected SnackbarCustomWhiteProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.message = message;
  }

  @NonNull
  public static SnackbarCustomWhiteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true makes root the parent of the new view; false only borrows its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SnackbarCustomWhiteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnackbarCustomWhiteProfileBinding>inflateInternal(inflater, R.layout.snackbar_custom_white_profile, root, attachToRoot, component);
  }

  @NonNull
  public static SnackbarCustomWhiteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SnackbarCustomWhiteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached; add getRoot() to a parent before it can appear on screen.
    return ViewDataBinding.<SnackbarCustomWhiteProfileBinding>inflateInternal(inflater, R.layout.snackbar_custom_white_profile, null, false, component);
  }

  public static SnackbarCustomWhiteProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SnackbarCustomWhiteProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view whose layout is snackbar_custom_white_profile.
    return (SnackbarCustomWhiteProfileBinding)bind(component, view, R.layout.snackbar_custom_white_profile);
  }
}
