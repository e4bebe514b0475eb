package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.R;

/**
 * Data-binding type for R.layout.all_comments_dark. Instances come from the data binding library,
 * and cycle is the only view exposed.
 */
public abstract class AllCommentsDarkBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cycle;

  protected AllCommentsDarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cycle = cycle;
  }

  @NonNull
  public static AllCommentsDarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app has set one through
    // DataBindingUtil.setDefaultComponent.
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
  public static AllCommentsDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal both inflates and binds. With attachToRoot true the new view is added to
    // root.
    return ViewDataBinding.<AllCommentsDarkBinding>inflateInternal(inflater, R.layout.all_comments_dark, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AllCommentsDarkBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static AllCommentsDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root's layout attributes get no params to apply to.
    return ViewDataBinding.<AllCommentsDarkBinding>inflateInternal(inflater, R.layout.all_comments_dark, null, false, bindingComponent);
  }

  @NonNull
  public static AllCommentsDarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to bind your inflated View to the resource.
   *
   * <p>The View provided must be the root of an inflated R.layout.all_comments_dark.
   *
   * @deprecated Use {@link #bind(View)} instead.
   */
  @NonNull
  @Deprecated
  public static AllCommentsDarkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of an inflated all_comments_dark. The cast relies on the library
    // returning this type for that layout id.
    return (AllCommentsDarkBinding)bind(bindingComponent, view, R.layout.all_comments_dark);
  }
}
