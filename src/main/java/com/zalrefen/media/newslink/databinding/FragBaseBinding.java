/*
 * Exposes the single tvTitle TextView of the frag_base layout on a data-binding base class.
 * Inflate and bind overloads route to ViewDataBinding.inflateInternal and ViewDataBinding.bind
 * with the frag_base layout id. The framework then creates the concrete subclass, which passes
 * tvTitle into the protected constructor. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public abstract class FragBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount and the root are passed unchanged to ViewDataBinding.
   */
  protected FragBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragBaseBinding>inflateInternal(inflater, R.layout.frag_base, root, attachToRoot, component);
  }

  @NonNull
  public static FragBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragBaseBinding>inflateInternal(inflater, R.layout.frag_base, null, false, component);
  }

  public static FragBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the framework returning the binding registered for frag_base.
    return (FragBaseBinding)bind(component, view, R.layout.frag_base);
  }
}
