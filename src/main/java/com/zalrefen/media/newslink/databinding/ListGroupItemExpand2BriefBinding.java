/*
 * Exposes the six views of list_group_item_expand_2_brief as public fields and offers static
 * inflate and bind methods that pass that layout id to the data binding runtime. Overloads without
 * a component argument use DataBindingUtil.getDefaultComponent(). bind wraps views that were
 * already inflated from this layout. The runtime builds the concrete subclass, which supplies the
 * views through the protected constructor.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public abstract class ListGroupItemExpand2BriefBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final TextView imageAvatar2;

  @NonNull
  public final ImageView imageshowcase;

  @NonNull
  public final TextView mainDesc;

  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final LinearLayout textContent;

  /**
   * Parameters are ordered by field name. author, imageAvatar2 and mainDesc are all TextViews, so
   * a subclass that swaps them still compiles but puts text in the wrong view.
   */
  protected ListGroupItemExpand2BriefBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView author, TextView imageAvatar2, ImageView imageshowcase,
      TextView mainDesc, CardView rootLayout, LinearLayout textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.imageAvatar2 = imageAvatar2;
    this.imageshowcase = imageshowcase;
    this.mainDesc = mainDesc;
    this.rootLayout = rootLayout;
    this.textContent = textContent;
  }

  /**
   * With attachToRoot false, root only provides layout params. With true, the inflated view is
   * also added to root.
   */
  @NonNull
  public static ListGroupItemExpand2BriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListGroupItemExpand2BriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListGroupItemExpand2BriefBinding>inflateInternal(inflater, R.layout.list_group_item_expand_2_brief, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the new view stays detached and gets no parent-derived layout params.
   */
  @NonNull
  public static ListGroupItemExpand2BriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListGroupItemExpand2BriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListGroupItemExpand2BriefBinding>inflateInternal(inflater, R.layout.list_group_item_expand_2_brief, null, false, component);
  }

  /**
   * The view must come from list_group_item_expand_2_brief, because the layout id handed on is
   * fixed.
   */
  public static ListGroupItemExpand2BriefBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListGroupItemExpand2BriefBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListGroupItemExpand2BriefBinding)bind(component, view, R.layout.list_group_item_expand_2_brief);
  }
}
