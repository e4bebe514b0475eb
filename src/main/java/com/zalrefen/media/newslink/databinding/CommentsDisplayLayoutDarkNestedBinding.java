/*
 * Abstract data-binding base for the nested dark comments layout, holding its avatar image, date
 * text and description text. The inflate overloads that take no component pass DataBindingUtil's
 * default one to their deprecated counterparts. Those counterparts call inflateInternal with the
 * nested dark layout resource. bind works the same way, mapping an existing view to this binding
 * type.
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

public abstract class CommentsDisplayLayoutDarkNestedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commentAvatar;

  @NonNull
  public final TextView commentsCycleDate;

  @NonNull
  public final TextView commentsCycleDesc;

  /**
   * Subclasses pass in the views they located. _localFieldCount goes to the base class unchanged.
   */
  protected CommentsDisplayLayoutDarkNestedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView commentAvatar, TextView commentsCycleDate,
      TextView commentsCycleDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentAvatar = commentAvatar;
    this.commentsCycleDate = commentsCycleDate;
    this.commentsCycleDesc = commentsCycleDesc;
  }

  @NonNull
  public static CommentsDisplayLayoutDarkNestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentsDisplayLayoutDarkNestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here. attachToRoot decides whether the inflated view is added
    // to root.
    return ViewDataBinding.<CommentsDisplayLayoutDarkNestedBinding>inflateInternal(inflater, R.layout.comments_display_layout_dark_nested, root, attachToRoot, component);
  }

  @NonNull
  public static CommentsDisplayLayoutDarkNestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentsDisplayLayoutDarkNestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the result is a detached view tree.
    return ViewDataBinding.<CommentsDisplayLayoutDarkNestedBinding>inflateInternal(inflater, R.layout.comments_display_layout_dark_nested, null, false, component);
  }

  public static CommentsDisplayLayoutDarkNestedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentsDisplayLayoutDarkNestedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout resource, and the result is
    // cast to this type.
    return (CommentsDisplayLayoutDarkNestedBinding)bind(component, view, R.layout.comments_display_layout_dark_nested);
  }
}
