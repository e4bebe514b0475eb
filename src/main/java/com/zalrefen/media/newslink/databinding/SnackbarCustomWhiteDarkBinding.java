/*
 * Typed view access for the snackbar_custom_white_dark layout: a LottieAnimationView anchor, an
 * icon image and a message text. Convenience overloads pass DataBindingUtil's default component to
 * deprecated overloads that take it as Object. Those overloads either inflate
 * R.layout.snackbar_custom_white_dark via ViewDataBinding.inflateInternal or bind an existing
 * view. SnackbarCustomWhiteDarkBindingImpl is the subclass that maps the three views from the
 * inflated tree and hands them to the protected constructor.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zalrefen.media.newslink.R;

public abstract class SnackbarCustomWhiteDarkBinding extends ViewDataBinding {
  /**
   * Declared as LottieAnimationView, so callers can use the Lottie animation API on it directly.
   */
  @NonNull
  public final LottieAnimationView anchor;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  /**
   * The subclass casts bindings slot 2 to anchor, 1 to icon and 3 to message before calling this;
   * the argument order must match.
   */
  protected SnackbarCustomWhiteDarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView anchor, ImageView icon, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.icon = icon;
    this.message = message;
  }

  @NonNull
  public static SnackbarCustomWhiteDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SnackbarCustomWhiteDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent or only supplies layout parameters.
    return ViewDataBinding.<SnackbarCustomWhiteDarkBinding>inflateInternal(inflater, R.layout.snackbar_custom_white_dark, root, attachToRoot, component);
  }

  @NonNull
  public static SnackbarCustomWhiteDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SnackbarCustomWhiteDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnackbarCustomWhiteDarkBinding>inflateInternal(inflater, R.layout.snackbar_custom_white_dark, null, false, component);
  }

  public static SnackbarCustomWhiteDarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SnackbarCustomWhiteDarkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of snackbar_custom_white_dark.
    return (SnackbarCustomWhiteDarkBinding)bind(component, view, R.layout.snackbar_custom_white_dark);
  }
}
