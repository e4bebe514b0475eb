/*
 * Data-binding base type for the warning3 layout, holding cancel and post buttons, an image view,
 * a LinearLayout and a Lottie animation view. Inflation and binding all delegate to
 * ViewDataBinding with R.layout.warning3, so this class holds no lookup logic of its own. The
 * component-less overloads use DataBindingUtil.getDefaultComponent(), and the deprecated overloads
 * let a caller pass a component explicitly. Being abstract, the class is created only through
 * these static methods by way of a runtime-supplied subclass.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrefen.media.newslink.R;

public abstract class Warning3Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btCancel;

  @NonNull
  public final AppCompatButton btPost;

  @NonNull
  public final ImageView btProfile;

  @NonNull
  public final LinearLayout ok;

  /**
   * A LottieAnimationView from the Lottie library; its animation is set up outside this binding,
   * which only holds the reference.
   */
  @NonNull
  public final LottieAnimationView points;

  protected Warning3Binding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatButton btCancel, @NonNull AppCompatButton btPost,
      @NonNull ImageView btProfile, @NonNull LinearLayout ok,
      @NonNull LottieAnimationView points) {
    // Hands the component, root view and local observable-field count to ViewDataBinding before
    // the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btPost = btPost;
    this.btProfile = btProfile;
    this.ok = ok;
    this.points = points;
  }

  @NonNull
  public static Warning3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards the parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Warning3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.warning3 and returns the binding for it. A true
    // attachToRoot adds the view to root as part of that call.
    return ViewDataBinding.<Warning3Binding>inflateInternal(inflater, R.layout.warning3, root, attachToRoot, component);
  }

  @NonNull
  public static Warning3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Warning3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    // A null parent means the root's layout_* attributes are ignored and the view starts detached.
    return ViewDataBinding.<Warning3Binding>inflateInternal(inflater, R.layout.warning3, null, false, component);
  }

  public static Warning3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Warning3Binding bind(@NonNull View view, @Nullable Object component) {
    // Binding by layout id lets the base class choose the matching binding; the cast relies on the
    // view having been inflated from warning3.
    return (Warning3Binding)bind(component, view, R.layout.warning3);
  }
}
