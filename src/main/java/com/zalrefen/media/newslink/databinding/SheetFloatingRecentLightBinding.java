package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

/**
 * Data-binding type for R.layout.sheet_floating_recent_light, the light recent-chat sheet.
 * SheetFloatingRecentLightBindingImpl supplies the binding logic and passes in the views the library mapped.
 */
public abstract class SheetFloatingRecentLightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btClose;

  @NonNull
  public final TextView description;

  @NonNull
  public final ProgressBar materialBottom;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final ImageButton recentChats;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwitchCompat switchc;

  protected SheetFloatingRecentLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btClose,
      TextView description,
      ProgressBar materialBottom,
      TextView name,
      ImageView profileImg,
      ImageButton recentChats,
      NestedScrollView scrollView,
      SwitchCompat switchc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.description = description;
    this.materialBottom = materialBottom;
    this.name = name;
    this.profileImg = profileImg;
    this.recentChats = recentChats;
    this.scrollView = scrollView;
    this.switchc = switchc;
  }

  @NonNull
  public static SheetFloatingRecentLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static SheetFloatingRecentLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SheetFloatingRecentLightBinding>inflateInternal(inflater, R.layout.sheet_floating_recent_light, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SheetFloatingRecentLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static SheetFloatingRecentLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SheetFloatingRecentLightBinding>inflateInternal(inflater, R.layout.sheet_floating_recent_light, null, false, bindingComponent);
  }

  @NonNull
  public static SheetFloatingRecentLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to bind your inflated View to the resource.
   *
   * <p>The View provided must be the root of an inflated R.layout.sheet_floating_recent_light.
   *
   * @deprecated Use {@link #bind(View)} instead.
   */
  @NonNull
  @Deprecated
  public static SheetFloatingRecentLightBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (SheetFloatingRecentLightBinding)bind(bindingComponent, view, R.layout.sheet_floating_recent_light);
  }
}
