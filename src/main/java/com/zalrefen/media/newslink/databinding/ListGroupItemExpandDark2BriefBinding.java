/*
 * Exposes the views of list_group_item_expand_dark2_brief and routes every inflate and bind
 * overload to the data binding runtime with that layout id. Its field names and types are the same
 * as those of ListGroupItemExpand2BriefBinding, but the two classes share no type beyond
 * ViewDataBinding. Code that handles both layouts must therefore treat them separately or work
 * through that base. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ListGroupItemExpandDark2BriefBinding extends ViewDataBinding {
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
   * The runtime's subclass fills these fields once, in this alphabetical order. The three TextView
   * parameters must not be swapped, because a swap would still compile.
   */
  protected ListGroupItemExpandDark2BriefBinding(Object _bindingComponent, View _root,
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
   * root supplies layout params, and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ListGroupItemExpandDark2BriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListGroupItemExpandDark2BriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListGroupItemExpandDark2BriefBinding>inflateInternal(inflater, R.layout.list_group_item_expand_dark2_brief, root, attachToRoot, component);
  }

  /**
   * With no parent, the caller must attach the returned root view itself.
   */
  @NonNull
  public static ListGroupItemExpandDark2BriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListGroupItemExpandDark2BriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListGroupItemExpandDark2BriefBinding>inflateInternal(inflater, R.layout.list_group_item_expand_dark2_brief, null, false, component);
  }

  /**
   * Binds an existing tree instead of inflating a new one; the tree must have been inflated from
   * the dark2_brief layout.
   */
  public static ListGroupItemExpandDark2BriefBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListGroupItemExpandDark2BriefBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListGroupItemExpandDark2BriefBinding)bind(component, view, R.layout.list_group_item_expand_dark2_brief);
  }
}
