/*
 * Declares the data-binding entry points for the options dialog layout. Every inflate and bind
 * overload either supplies the default binding component or takes one explicitly, then delegates
 * to ViewDataBinding with R.layout.options_layout_dialog, which creates the concrete binding. The
 * class holds no view fields, so the returned binding exposes only its root and the usual
 * ViewDataBinding methods.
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

public abstract class OptionsLayoutDialogBinding extends ViewDataBinding {
  protected OptionsLayoutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OptionsLayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Filling in the default component from DataBindingUtil routes this overload through the same
    // inflateInternal call as the explicit-component version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionsLayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OptionsLayoutDialogBinding>inflateInternal(inflater, R.layout.options_layout_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static OptionsLayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionsLayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the inflated root stays detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<OptionsLayoutDialogBinding>inflateInternal(inflater, R.layout.options_layout_dialog, null, false, component);
  }

  public static OptionsLayoutDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionsLayoutDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given view and layout id, hence the downcast
    // to this type.
    return (OptionsLayoutDialogBinding)bind(component, view, R.layout.options_layout_dialog);
  }
}
