/*
 * Abstract data-binding base for the nested comments layout, the light counterpart of the nested
 * dark binding, exposing the same three views. Overloads without a component delegate with
 * DataBindingUtil's default component. The component-taking versions do the work through
 * inflateInternal or the base bind, always naming the nested layout resource.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public abstract class CommentsDisplayLayoutNestedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commentAvatar;

  @NonNull
  public final TextView commentsCycleDate;

  @NonNull
  public final TextView commentsCycleDesc;

  /**
   * Stores the three views that subclasses locate, and forwards the field count to
   * ViewDataBinding.
   */
  protected CommentsDisplayLayoutNestedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView commentAvatar, TextView commentsCycleDate,
      TextView commentsCycleDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentAvatar = commentAvatar;
    this.commentsCycleDate = commentsCycleDate;
    this.commentsCycleDesc = commentsCycleDesc;
  }

  @NonNull
  public static CommentsDisplayLayoutNestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentsDisplayLayoutNestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The nested layout resource is passed here. root is used as the parent only when attachToRoot
    // is true.
    return ViewDataBinding.<CommentsDisplayLayoutNestedBinding>inflateInternal(inflater, R.layout.comments_display_layout_nested, root, attachToRoot, component);
  }

  @NonNull
  public static CommentsDisplayLayoutNestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentsDisplayLayoutNestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned tree is not attached anywhere.
    return ViewDataBinding.<CommentsDisplayLayoutNestedBinding>inflateInternal(inflater, R.layout.comments_display_layout_nested, null, false, component);
  }

  public static CommentsDisplayLayoutNestedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentsDisplayLayoutNestedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding that the base bind returns for the nested layout.
    return (CommentsDisplayLayoutNestedBinding)bind(component, view, R.layout.comments_display_layout_nested);
  }
}
