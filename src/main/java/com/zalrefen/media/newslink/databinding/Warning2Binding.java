/*
 * Data-binding base type for the warning2 layout, holding two AppCompat buttons, two text views
 * and an image. Every factory method routes to ViewDataBinding: inflate through inflateInternal
 * with R.layout.warning2, and bind through the base-class bind. The overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent(). The class is abstract with a protected
 * constructor, so instances come only from a subclass made by the data-binding runtime.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public abstract class Warning2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btCancel;

  @NonNull
  public final AppCompatButton btnDeleteHistory;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView clearMsg;

  @NonNull
  public final ImageView img;

  protected Warning2Binding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatButton btCancel,
      @NonNull AppCompatButton btnDeleteHistory, @NonNull TextView clear,
      @NonNull TextView clearMsg, @NonNull ImageView img) {
    // The base class keeps the binding component, the root view and the count of local observable
    // fields it must track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btnDeleteHistory = btnDeleteHistory;
    this.clear = clear;
    this.clearMsg = clearMsg;
    this.img = img;
  }

  @NonNull
  public static Warning2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers do not pick one; the deprecated overload below
    // does the real work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Warning2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view is added to root, but the return value is still
    // this binding, not the parent.
    return ViewDataBinding.<Warning2Binding>inflateInternal(inflater, R.layout.warning2, root, attachToRoot, component);
  }

  @NonNull
  public static Warning2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Warning2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    // Inflates with no parent and no attachment, so the root's layout_* attributes are not applied
    // until the caller adds the view to a container.
    return ViewDataBinding.<Warning2Binding>inflateInternal(inflater, R.layout.warning2, null, false, component);
  }

  public static Warning2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Warning2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind picks the binding for R.layout.warning2, and the cast assumes the view
    // came from that layout.
    return (Warning2Binding)bind(component, view, R.layout.warning2);
  }
}
