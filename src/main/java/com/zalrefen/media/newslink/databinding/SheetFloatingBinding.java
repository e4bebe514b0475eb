package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

/**
 * Data-binding type for R.layout.sheet_floating, used by the bottom sheets of chat.Chat_Room_Fragment, SlidingAdapter2 and SlidingMainAdapter2..4.
 * SheetFloatingBindingImpl supplies the binding logic and passes in the views the library mapped.
 */
public abstract class SheetFloatingBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final ImageButton clipboard;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageButton link;

  @NonNull
  public final ProgressBar materialBottom;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageButton tts;

  protected SheetFloatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btClose,
      ImageButton clipboard,
      TextView description,
      ImageButton link,
      ProgressBar materialBottom,
      TextView name,
      ImageButton tts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.clipboard = clipboard;
    this.description = description;
    this.link = link;
    this.materialBottom = materialBottom;
    this.name = name;
    this.tts = tts;
  }

  @NonNull
  public static SheetFloatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static SheetFloatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SheetFloatingBinding>inflateInternal(inflater, R.layout.sheet_floating, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SheetFloatingBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static SheetFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SheetFloatingBinding>inflateInternal(inflater, R.layout.sheet_floating, null, false, bindingComponent);
  }

  @NonNull
  public static SheetFloatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to bind your inflated View to the resource.
   *
   * <p>The View provided must be the root of an inflated R.layout.sheet_floating.
   *
   * @deprecated Use {@link #bind(View)} instead.
   */
  @NonNull
  @Deprecated
  public static SheetFloatingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (SheetFloatingBinding)bind(bindingComponent, view, R.layout.sheet_floating);
  }
}
