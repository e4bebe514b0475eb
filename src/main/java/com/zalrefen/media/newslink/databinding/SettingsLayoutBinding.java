/*
 * Declares the binding for the settings_layout layout, exposing its LinearLayout holder as a final
 * field. Every static entry point ends in a ViewDataBinding call carrying
 * R.layout.settings_layout. The overloads that take no component fetch DataBindingUtil's default
 * component and forward it, so both forms behave the same.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public abstract class SettingsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout settingsHolder;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding. settingsHolder is assigned once here
   * and never changes.
   */
  protected SettingsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout settingsHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsHolder = settingsHolder;
  }

  @NonNull
  public static SettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so this overload and the deprecated one share a single
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static SettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates settings_layout through DataBindingUtil and returns the binding it
    // builds. The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<SettingsLayoutBinding>inflateInternal(inflater, R.layout.settings_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static SettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view is not attached and gets no layout params
    // from a parent.
    return ViewDataBinding.<SettingsLayoutBinding>inflateInternal(inflater, R.layout.settings_layout, null, false, component);
  }

  @NonNull
  public static SettingsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static SettingsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so this cast relies on view being the root of a
    // settings_layout tree.
    return (SettingsLayoutBinding)bind(component, view, R.layout.settings_layout);
  }
}
