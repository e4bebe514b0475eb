/*
 * Data-binding base type for the warning layout, exposing only its cancel and post buttons. The
 * inflate overloads reach ViewDataBinding.inflateInternal with R.layout.warning, and the bind
 * overloads reach the base-class bind with the same id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public abstract class WarningBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btCancel;

  @NonNull
  public final AppCompatButton btPost;

  protected WarningBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatButton btCancel, @NonNull AppCompatButton btPost) {
    // ViewDataBinding receives the component, the root and the count of observable local fields
    // before the two button fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btPost = btPost;
  }

  @NonNull
  public static WarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and defers to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the view to root, and the binding is returned either way.
    return ViewDataBinding.<WarningBinding>inflateInternal(inflater, R.layout.warning, root, attachToRoot, component);
  }

  @NonNull
  public static WarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    // No parent: the layout's root keeps no LayoutParams from its XML until the caller attaches
    // it.
    return ViewDataBinding.<WarningBinding>inflateInternal(inflater, R.layout.warning, null, false, component);
  }

  public static WarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.warning, the id given to the base
    // class.
    return (WarningBinding)bind(component, view, R.layout.warning);
  }
}
