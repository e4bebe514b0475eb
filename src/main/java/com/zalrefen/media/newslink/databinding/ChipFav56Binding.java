/*
 * Holds references to the chip_fav56 views: a FrameLayout called fav, the favicon, the linear
 * container, a ProgressBar and the text label. Inflate builds the layout and returns its binding,
 * and bind attaches a binding to a view that was inflated earlier. Overloads that take no
 * component pass DataBindingUtil's default component to the deprecated variants, which carry the
 * layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

/**
 * Abstract base; ChipFav56BindingImpl below provides the slot lookup and the dirty-flag handling.
 */
public abstract class ChipFav56Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fav;

  @NonNull
  public final ImageView favicon;

  @NonNull
  public final LinearLayout linear;

  /**
   * Field name comes from the material_progress view id.
   */
  @NonNull
  public final ProgressBar materialProgress;

  @NonNull
  public final TextView text1;

  /**
   * Receives the five views in the parameter order fav, favicon, linear, materialProgress, text1,
   * which differs from their slot order in the subclass.
   */
  protected ChipFav56Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fav, ImageView favicon, LinearLayout linear, ProgressBar materialProgress,
      TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fav = fav;
    this.favicon = favicon;
    this.linear = linear;
    this.materialProgress = materialProgress;
    this.text1 = text1;
  }

  @NonNull
  public static ChipFav56Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; a null root means the view gets no parent layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChipFav56Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant, and both use
    // R.layout.chip_fav56.
    return ViewDataBinding.<ChipFav56Binding>inflateInternal(inflater, R.layout.chip_fav56, root, attachToRoot, component);
  }

  @NonNull
  public static ChipFav56Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChipFav56Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout, but with no parent and no attachment.
    return ViewDataBinding.<ChipFav56Binding>inflateInternal(inflater, R.layout.chip_fav56, null, false, component);
  }

  @NonNull
  public static ChipFav56Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChipFav56Binding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to ChipFav56Binding. This succeeds only for views from
    // chip_fav56.
    return (ChipFav56Binding)bind(component, view, R.layout.chip_fav56);
  }
}
