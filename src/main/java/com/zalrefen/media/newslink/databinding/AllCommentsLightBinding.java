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
 * Data-binding type for R.layout.all_comments_light, the counterpart of AllCommentsDarkBinding.
 * Its only exposed view is cycle.
 */
public abstract class AllCommentsLightBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cycle;

  protected AllCommentsLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cycle = cycle;
  }

  @NonNull
  public static AllCommentsLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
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
  public static AllCommentsLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates and binds in one step. attachToRoot true adds the result to root.
    return ViewDataBinding.<AllCommentsLightBinding>inflateInternal(inflater, R.layout.all_comments_light, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AllCommentsLightBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static AllCommentsLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent, the root's layout attributes are not turned into layout params.
    return ViewDataBinding.<AllCommentsLightBinding>inflateInternal(inflater, R.layout.all_comments_light, null, false, bindingComponent);
  }

  @NonNull
  public static AllCommentsLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to bind your inflated View to the resource.
   *
   * <p>The View provided must be the root of an inflated R.layout.all_comments_light.
   *
   * @deprecated Use {@link #bind(View)} instead.
   */
  @NonNull
  @Deprecated
  public static AllCommentsLightBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of an inflated all_comments_light. The cast relies on the library
    // mapping that layout id to this type.
    return (AllCommentsLightBinding)bind(bindingComponent, view, R.layout.all_comments_light);
  }
}
