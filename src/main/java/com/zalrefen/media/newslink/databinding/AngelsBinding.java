package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;

/**
 * Abstract data-binding type for R.layout.angels. AngelsBindingImpl supplies the binding logic and
 * passes in the views the library mapped.
 */
public abstract class AngelsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView containerCard1;

  @NonNull
  public final TextView etPost;

  @NonNull
  public final TextView etPost2;

  @NonNull
  public final LottieAnimationView settings;

  /**
   * _localFieldCount is the number of observed fields. AngelsBindingImpl passes 0.
   */
  protected AngelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView containerCard1, TextView etPost, TextView etPost2,
      LottieAnimationView settings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerCard1 = containerCard1;
    this.etPost = etPost;
    this.etPost2 = etPost2;
    this.settings = settings;
  }

  @NonNull
  public static AngelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static AngelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates and binds. attachToRoot true adds the new view to root.
    return ViewDataBinding.<AngelsBinding>inflateInternal(inflater, R.layout.angels, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AngelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the default component.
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
  public static AngelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root's layout attributes get no layout params.
    return ViewDataBinding.<AngelsBinding>inflateInternal(inflater, R.layout.angels, null, false, bindingComponent);
  }

  @NonNull
  public static AngelsBinding bind(@NonNull View view) {
    // Delegates with the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to bind your inflated View to the resource.
   *
   * <p>The View provided must be the root of an inflated R.layout.angels.
   *
   * @deprecated Use {@link #bind(View)} instead.
   */
  @NonNull
  @Deprecated
  public static AngelsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of an inflated R.layout.angels, or the library cannot produce this
    // type.
    return (AngelsBinding)bind(bindingComponent, view, R.layout.angels);
  }
}
