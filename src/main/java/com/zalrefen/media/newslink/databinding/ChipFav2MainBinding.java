/*
 * Exposes typed references to the views of the chip_fav2_main layout: a FrameLayout, an ImageView,
 * a LinearLayout and a TextView. Callers obtain an instance either by inflating the layout through
 * the static inflate overloads or by attaching to an existing view with bind. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated forms.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

/**
 * Abstract: a concrete subclass found through the layout id supplies the rebind logic.
 */
public abstract class ChipFav2MainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView favicon;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView text1;

  /**
   * Stores the view references handed in by the subclass, which has already located them in the
   * tree.
   */
  protected ChipFav2MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, ImageView favicon, LinearLayout linear, TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.favicon = favicon;
    this.linear = linear;
    this.text1 = text1;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static ChipFav2MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChipFav2MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is keyed on R.layout.chip_fav2_main, which selects the binding class that is
    // returned.
    return ViewDataBinding.<ChipFav2MainBinding>inflateInternal(inflater, R.layout.chip_fav2_main, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated view receives no layout parameters from a container.
   */
  @NonNull
  public static ChipFav2MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChipFav2MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChipFav2MainBinding>inflateInternal(inflater, R.layout.chip_fav2_main, null, false, component);
  }

  @NonNull
  public static ChipFav2MainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChipFav2MainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from chip_fav2_main. A view from another
    // layout yields a different binding type and a ClassCastException.
    return (ChipFav2MainBinding)bind(component, view, R.layout.chip_fav2_main);
  }
}
