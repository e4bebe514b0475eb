/*
 * Abstract data-binding class for the dialog_color_picker layout, exposing ten views: three
 * Buttons, three AppCompatSeekBars, three TextViews and a plain View. A generated subclass fills
 * the fields through the protected constructor. The static inflate and bind methods go through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which choose that subclass from the
 * layout id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads that take an Object.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public abstract class DialogColorPickerBinding extends ViewDataBinding {
  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btOk;

  @NonNull
  public final Button btReset;

  @NonNull
  public final AppCompatSeekBar seekbarBlue;

  @NonNull
  public final AppCompatSeekBar seekbarGreen;

  @NonNull
  public final AppCompatSeekBar seekbarRed;

  @NonNull
  public final TextView tvBlue;

  @NonNull
  public final TextView tvGreen;

  @NonNull
  public final TextView tvRed;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View viewResult;

  /**
   * DialogColorPickerBindingImpl passes 0 for _localFieldCount, so ViewDataBinding tracks no
   * observable fields for this layout.
   */
  protected DialogColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCancel, Button btOk, Button btReset, AppCompatSeekBar seekbarBlue,
      AppCompatSeekBar seekbarGreen, AppCompatSeekBar seekbarRed, TextView tvBlue,
      TextView tvGreen, TextView tvRed, View viewResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.btReset = btReset;
    this.seekbarBlue = seekbarBlue;
    this.seekbarGreen = seekbarGreen;
    this.seekbarRed = seekbarRed;
    this.tvBlue = tvBlue;
    this.tvGreen = tvGreen;
    this.tvRed = tvRed;
    this.viewResult = viewResult;
  }

  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one was registered
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on the data-binding mapper returning the generated subclass registered for
    // R.layout.dialog_color_picker.
    return (DialogColorPickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_color_picker, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogColorPickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_color_picker, null, false, bindingComponent);
  }

  /**
   * The view passed in must have been inflated from dialog_color_picker, because the layout id
   * selects the implementation.
   */
  public static DialogColorPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogColorPickerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Calls the static ViewDataBinding.bind(Object, View, int), which matches on the argument
    // order, not this class's two-argument overload.
    return (DialogColorPickerBinding)bind(bindingComponent, view, R.layout.dialog_color_picker);
  }
}
