/*
 * Abstract data-binding class for the dialog_awallet_alert layout, exposing eight views as final
 * fields that a generated subclass fills through the protected constructor. The static inflate and
 * bind methods go through ViewDataBinding.inflateInternal or ViewDataBinding.bind, which choose
 * the concrete class from the layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take an Object.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public abstract class DialogAwalletAlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogButton1;

  @NonNull
  public final TextView dialogButton2;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final TextView dialogMainText;

  @NonNull
  public final ProgressBar dialogProgress;

  @NonNull
  public final TextView dialogSubText;

  @NonNull
  public final RelativeLayout dialogView;

  @NonNull
  public final RelativeLayout layoutDialogContainer;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track;
   * DialogAwalletAlertBindingImpl passes 0 because the layout binds no observables.
   */
  protected DialogAwalletAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogButton1, TextView dialogButton2, ImageView dialogIcon, TextView dialogMainText,
      ProgressBar dialogProgress, TextView dialogSubText, RelativeLayout dialogView,
      RelativeLayout layoutDialogContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogButton1 = dialogButton1;
    this.dialogButton2 = dialogButton2;
    this.dialogIcon = dialogIcon;
    this.dialogMainText = dialogMainText;
    this.dialogProgress = dialogProgress;
    this.dialogSubText = dialogSubText;
    this.dialogView = dialogView;
    this.layoutDialogContainer = layoutDialogContainer;
  }

  /**
   * Uses the process-wide default binding component, which stays null unless one was registered
   * through DataBindingUtil.
   */
  @NonNull
  public static DialogAwalletAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogAwalletAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on the data-binding mapper returning this layout's generated subclass for
    // R.layout.dialog_awallet_alert.
    return (DialogAwalletAlertBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_awallet_alert, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogAwalletAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attachment, so the caller must add
    // getRoot() to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogAwalletAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent with attach false means the inflated views get no layout params from a
    // parent.
    return (DialogAwalletAlertBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_awallet_alert, null, false, bindingComponent);
  }

  /**
   * Binds a view that was already inflated, which must come from dialog_awallet_alert, because
   * that layout id selects the implementation.
   */
  public static DialogAwalletAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogAwalletAlertBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Resolves to the static ViewDataBinding.bind(Object, View, int), not to this class's own
    // overloads, because of the argument order.
    return (DialogAwalletAlertBinding)bind(bindingComponent, view, R.layout.dialog_awallet_alert);
  }
}
