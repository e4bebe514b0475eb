/*
 * Declares the binding for the share_dark layout. It holds the contact-share button, the
 * CoordinatorLayout container and the share RecyclerView as final fields, each set once in the
 * constructor. The static methods come in pairs: each short form fetches DataBindingUtil's default
 * component and forwards to the deprecated long form. That long form passes R.layout.share_dark to
 * ViewDataBinding. ShareDarkBindingImpl supplies the constructor arguments from the views it maps.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.R;

public abstract class ShareDarkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnShareContact;

  @NonNull
  public final CoordinatorLayout lytParent;

  @NonNull
  public final RecyclerView recyclerViewShare;

  /**
   * The subclass supplies the view values, with lytParent taken from the root slot of its mapped
   * array. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ShareDarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnShareContact, CoordinatorLayout lytParent,
      RecyclerView recyclerViewShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShareContact = btnShareContact;
    this.lytParent = lytParent;
    this.recyclerViewShare = recyclerViewShare;
  }

  @NonNull
  public static ShareDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers that do not supply one reach the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ShareDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates share_dark and returns the typed binding. The view is attached to
    // root only when attachToRoot is true, though root still informs its layout params.
    return ViewDataBinding.<ShareDarkBinding>inflateInternal(inflater, R.layout.share_dark, root, attachToRoot, component);
  }

  @NonNull
  public static ShareDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ShareDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false yields a detached view tree whose root has no
    // parent-derived layout params.
    return ViewDataBinding.<ShareDarkBinding>inflateInternal(inflater, R.layout.share_dark, null, false, component);
  }

  @NonNull
  public static ShareDarkBinding bind(@NonNull View view) {
    // Uses the default component so binding an existing view matches what inflate would produce.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ShareDarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind returns ViewDataBinding, so the cast assumes view is the root of a
    // share_dark tree.
    return (ShareDarkBinding)bind(component, view, R.layout.share_dark);
  }
}
