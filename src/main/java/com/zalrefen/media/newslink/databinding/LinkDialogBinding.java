/*
 * Gives typed access to five link text views, a linear container and a button in the link_dialog
 * layout through the data binding framework. Every inflate and bind overload ends in
 * ViewDataBinding, which inflates or attaches the layout and returns its binding, and the fields
 * are set only through the protected constructor. Overloads without a component argument fill in
 * DataBindingUtil's default component, while the deprecated ones take an explicit component and
 * pass it straight through.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalrefen.media.newslink.R;

public abstract class LinkDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView link1;

  @NonNull
  public final TextView link2;

  @NonNull
  public final TextView link3;

  @NonNull
  public final TextView link4;

  @NonNull
  public final TextView link5;

  @NonNull
  public final LinearLayout mainlinear;

  @NonNull
  public final MaterialButton safebrowse;

  /**
   * Binding component, root and local field count go to ViewDataBinding unchanged; the view
   * references are stored as given, without null checks.
   */
  protected LinkDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView link1, TextView link2, TextView link3, TextView link4, TextView link5,
      LinearLayout mainlinear, MaterialButton safebrowse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.link1 = link1;
    this.link2 = link2;
    this.link3 = link3;
    this.link4 = link4;
    this.link5 = link5;
    this.mainlinear = mainlinear;
    this.safebrowse = safebrowse;
  }

  @NonNull
  public static LinkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID is fixed to link_dialog, and the type argument gives the result this class's
    // type.
    return ViewDataBinding.<LinkDialogBinding>inflateInternal(inflater, R.layout.link_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LinkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the root gets no layout
    // params from a container.
    return ViewDataBinding.<LinkDialogBinding>inflateInternal(inflater, R.layout.link_dialog, null, false, component);
  }

  @NonNull
  public static LinkDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from the link_dialog layout; the layout ID lets the framework look up the
    // binding that matches the view before the cast.
    return (LinkDialogBinding)bind(component, view, R.layout.link_dialog);
  }
}
