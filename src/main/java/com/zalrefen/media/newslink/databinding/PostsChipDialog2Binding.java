/*
 * Exposes four views of the posts_chip_dialog2 layout as public final fields on a data-binding
 * object. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * the bind overloads go through ViewDataBinding.bind. The overloads without a component argument
 * fill it in with DataBindingUtil.getDefaultComponent(). The concrete instance, and the views
 * handed to this constructor, come from the data-binding library rather than from lookups written
 * here.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.TextTypeWriter;

public abstract class PostsChipDialog2Binding extends ViewDataBinding {
  @NonNull
  public final TextTypeWriter mainDescChip;

  @NonNull
  public final LinearLayout mainlinear;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatButton wizardApply;

  /**
   * The views are positional, so a subclass must pass them in exactly this order. _localFieldCount
   * tells the base class how many observable fields the subclass tracks.
   */
  protected PostsChipDialog2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextTypeWriter mainDescChip, LinearLayout mainlinear, NestedScrollView scrollView,
      AppCompatButton wizardApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainDescChip = mainDescChip;
    this.mainlinear = mainlinear;
    this.scrollView = scrollView;
    this.wizardApply = wizardApply;
  }

  @NonNull
  public static PostsChipDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so all inflation shares the overload that names the
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.posts_chip_dialog2, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PostsChipDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostsChipDialog2Binding>inflateInternal(inflater, R.layout.posts_chip_dialog2, root, attachToRoot, component);
  }

  @NonNull
  public static PostsChipDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null root and false, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.posts_chip_dialog2, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PostsChipDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated tree is returned detached from any parent.
    return ViewDataBinding.<PostsChipDialog2Binding>inflateInternal(inflater, R.layout.posts_chip_dialog2, null, false, component);
  }

  public static PostsChipDialog2Binding bind(@NonNull View view) {
    // Uses the default component, so a caller never has to supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PostsChipDialog2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view. The cast narrows the
    // library's general ViewDataBinding result to this type.
    return (PostsChipDialog2Binding)bind(component, view, R.layout.posts_chip_dialog2);
  }
}
