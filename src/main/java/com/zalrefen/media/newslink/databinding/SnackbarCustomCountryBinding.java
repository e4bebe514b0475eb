/*
 * Exposes the icon image and message text of the snackbar_custom_country layout as typed fields
 * and offers static ways to get an instance. Each inflate overload without a component argument
 * forwards DataBindingUtil's default component to the overload that has one. That overload
 * inflates R.layout.snackbar_custom_country through ViewDataBinding.inflateInternal, while bind
 * wraps a view tree that is already inflated. The class is abstract, so the instance returned
 * comes from the data binding library, which fills both fields through the protected constructor.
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

public abstract class SnackbarCustomCountryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  /**
   * Stores the given views as they are, without null checks; _localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  protected SnackbarCustomCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.message = message;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static SnackbarCustomCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SnackbarCustomCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnackbarCustomCountryBinding>inflateInternal(inflater, R.layout.snackbar_custom_country, root, attachToRoot, component);
  }

  @NonNull
  public static SnackbarCustomCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SnackbarCustomCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root view has no container layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<SnackbarCustomCountryBinding>inflateInternal(inflater, R.layout.snackbar_custom_country, null, false, component);
  }

  public static SnackbarCustomCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SnackbarCustomCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type, so view must be the
    // root of snackbar_custom_country.
    return (SnackbarCustomCountryBinding)bind(component, view, R.layout.snackbar_custom_country);
  }
}
