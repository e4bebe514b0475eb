/*
 * Provides a binding for the list_item_expand_dm layout, which exposes no view fields, through the
 * same factory pattern as the list_item_expand binding. The inflate overloads fall back to the
 * default component and reach inflateInternal keyed on R.layout.list_item_expand_dm, and bind
 * wraps an existing root view.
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

public abstract class ListItemExpandDmBinding extends ViewDataBinding {
  /**
   * Holds no views of its own; only the component, the root and the local field count go up to
   * ViewDataBinding.
   */
  protected ListItemExpandDmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemExpandDmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemExpandDmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemExpandDmBinding>inflateInternal(inflater, R.layout.list_item_expand_dm, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemExpandDmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemExpandDmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ListItemExpandDmBinding>inflateInternal(inflater, R.layout.list_item_expand_dm, null, false, component);
  }

  public static ListItemExpandDmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemExpandDmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemExpandDmBinding)bind(component, view, R.layout.list_item_expand_dm);
  }
}
