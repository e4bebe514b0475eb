/*
 * Gives typed access to three views of the snackbar_custom_white_1 layout: a LottieAnimationView,
 * an icon and a message text. Calls without a component fall back to DataBindingUtil's default
 * component and end in ViewDataBinding.inflateInternal with R.layout.snackbar_custom_white_1,
 * while bind attaches to views that already exist. SnackbarCustomWhite1BindingImpl is the concrete
 * subclass; it maps the views and passes them to the protected constructor.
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

public abstract class SnackbarCustomWhite1Binding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView anchor;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  /**
   * Parameter order is anchor, icon, message; the subclass passes bindings slots 2, 1 and 3 in
   * that order, so the order here and there must stay in step.
   */
  protected SnackbarCustomWhite1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView anchor, ImageView icon, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.icon = icon;
    this.message = message;
  }

  /**
   * Inflates using root's layout context; attachToRoot decides whether the new view is also added
   * to root.
   */
  @NonNull
  public static SnackbarCustomWhite1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SnackbarCustomWhite1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnackbarCustomWhite1Binding>inflateInternal(inflater, R.layout.snackbar_custom_white_1, root, attachToRoot, component);
  }

  @NonNull
  public static SnackbarCustomWhite1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SnackbarCustomWhite1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the caller must add getRoot() to a parent before
    // it is shown.
    return ViewDataBinding.<SnackbarCustomWhite1Binding>inflateInternal(inflater, R.layout.snackbar_custom_white_1, null, false, component);
  }

  public static SnackbarCustomWhite1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SnackbarCustomWhite1Binding bind(@NonNull View view, @Nullable Object component) {
    return (SnackbarCustomWhite1Binding)bind(component, view, R.layout.snackbar_custom_white_1);
  }
}
