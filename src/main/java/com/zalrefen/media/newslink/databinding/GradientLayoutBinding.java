/*
 * Serves as the base type for the data-bound gradient layout and exposes no view fields, only
 * static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.gradient_layout, and both bind overloads end in ViewDataBinding.bind with the same
 * layout id. Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public abstract class GradientLayoutBinding extends ViewDataBinding {
  protected GradientLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count goes to the base class, which sizes its tracking of observed fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GradientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GradientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GradientLayoutBinding)ViewDataBinding.<GradientLayoutBinding>inflateInternal(inflater, R.layout.gradient_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GradientLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GradientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attaching.
    return (GradientLayoutBinding)ViewDataBinding.<GradientLayoutBinding>inflateInternal(inflater, R.layout.gradient_layout, null, false, component);
  }

  public static GradientLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GradientLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the data-binding library pick the binding for this view, and the cast
    // assumes the view was inflated from gradient_layout.
    return (GradientLayoutBinding)bind(component, view, R.layout.gradient_layout);
  }
}
