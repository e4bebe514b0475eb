/*
 * Declares the binding for the sheet_floating2 layout. It exposes seven views as final fields:
 * three ImageButtons, two TextViews, a ProgressBar and a NestedScrollView, all set once in the
 * constructor. Each short static overload fetches DataBindingUtil's default component and forwards
 * to a deprecated form. That form passes R.layout.sheet_floating2 to ViewDataBinding. Callers
 * reach the views directly through the fields after inflating or binding.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public abstract class SheetFloating2Binding extends ViewDataBinding {
  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final ImageButton clipboard;

  @NonNull
  public final TextView description;

  @NonNull
  public final ProgressBar materialBottom;

  @NonNull
  public final TextView name;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageButton tts;

  /**
   * Assigns each view exactly once; the fields are final, so a binding always refers to the views
   * it was built with. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected SheetFloating2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btClose, ImageButton clipboard, TextView description,
      ProgressBar materialBottom, TextView name, NestedScrollView scrollView, ImageButton tts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.clipboard = clipboard;
    this.description = description;
    this.materialBottom = materialBottom;
    this.name = name;
    this.scrollView = scrollView;
    this.tts = tts;
  }

  @NonNull
  public static SheetFloating2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so this overload and the four-argument one end in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static SheetFloating2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates sheet_floating2 and returns the typed binding. It attaches to root
    // only when attachToRoot is true, though root still informs layout params.
    return ViewDataBinding.<SheetFloating2Binding>inflateInternal(inflater, R.layout.sheet_floating2, root, attachToRoot, component);
  }

  @NonNull
  public static SheetFloating2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, routing through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static SheetFloating2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false yields a detached tree with no parent-derived layout
    // params; the caller must add the root view itself.
    return ViewDataBinding.<SheetFloating2Binding>inflateInternal(inflater, R.layout.sheet_floating2, null, false, component);
  }

  @NonNull
  public static SheetFloating2Binding bind(@NonNull View view) {
    // Binding an existing view with the default component gives the same result as inflate would
    // for a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static SheetFloating2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so this cast assumes view is the root of a
    // sheet_floating2 tree.
    return (SheetFloating2Binding)bind(component, view, R.layout.sheet_floating2);
  }
}
