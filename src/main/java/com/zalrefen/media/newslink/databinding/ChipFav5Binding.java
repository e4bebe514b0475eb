/*
 * Exposes typed references to the chip_fav5 layout, including its root CardView as the public
 * field cartGrid. The other fields are fav, favicon, linear, materialProgress and text1. The
 * static inflate overloads create the view tree and binding together, and bind attaches to an
 * existing view. The convenience forms pass DataBindingUtil's default component to deprecated
 * forms that name R.layout.chip_fav5.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

/**
 * Abstract base whose concrete subclass fills these fields from the inflated tree.
 */
public abstract class ChipFav5Binding extends ViewDataBinding {
  /**
   * Unlike in ChipFav56Binding, the root card is public here, so callers can reach it directly.
   */
  @NonNull
  public final CardView cartGrid;

  @NonNull
  public final FrameLayout fav;

  @NonNull
  public final ImageView favicon;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ProgressBar materialProgress;

  @NonNull
  public final TextView text1;

  /**
   * Stores the six references in parameter order, with cartGrid first; the subclass supplies them
   * from its slot array.
   */
  protected ChipFav5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cartGrid, FrameLayout fav, ImageView favicon, LinearLayout linear,
      ProgressBar materialProgress, TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartGrid = cartGrid;
    this.fav = fav;
    this.favicon = favicon;
    this.linear = linear;
    this.materialProgress = materialProgress;
    this.text1 = text1;
  }

  @NonNull
  public static ChipFav5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; root provides layout parameters and, when attachToRoot
    // is true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChipFav5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id chip_fav5 decides which binding class inflateInternal builds and returns.
    return ViewDataBinding.<ChipFav5Binding>inflateInternal(inflater, R.layout.chip_fav5, root, attachToRoot, component);
  }

  @NonNull
  public static ChipFav5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChipFav5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChipFav5Binding>inflateInternal(inflater, R.layout.chip_fav5, null, false, component);
  }

  @NonNull
  public static ChipFav5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChipFav5Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for chip_fav5; a view from any other layout makes the cast throw.
    return (ChipFav5Binding)bind(component, view, R.layout.chip_fav5);
  }
}
