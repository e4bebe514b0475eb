/*
 * Gives typed access to the card layout, the title, description and URL text views and the image
 * view of the link_layout_white layout through the data binding framework. All inflate and bind
 * overloads end in ViewDataBinding, which inflates or attaches that layout and returns its
 * binding, and the fields are set once in the protected constructor. Overloads without a component
 * supply DataBindingUtil's default one; the deprecated ones forward a caller's component
 * unchanged.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public abstract class LinkLayoutWhiteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout richLinkCard;

  @NonNull
  public final TextView richLinkDesp;

  @NonNull
  public final ImageView richLinkImage;

  @NonNull
  public final TextView richLinkTitle;

  @NonNull
  public final TextView richLinkUrl;

  protected LinkLayoutWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout richLinkCard, TextView richLinkDesp, ImageView richLinkImage,
      TextView richLinkTitle, TextView richLinkUrl) {
    // The superclass keeps the binding component, root view and local field count; the five views
    // below are stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.richLinkCard = richLinkCard;
    this.richLinkDesp = richLinkDesp;
    this.richLinkImage = richLinkImage;
    this.richLinkTitle = richLinkTitle;
    this.richLinkUrl = richLinkUrl;
  }

  @NonNull
  public static LinkLayoutWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkLayoutWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation always uses link_layout_white; attachToRoot decides whether the new tree is added
    // to root.
    return ViewDataBinding.<LinkLayoutWhiteBinding>inflateInternal(inflater, R.layout.link_layout_white, root, attachToRoot, component);
  }

  @NonNull
  public static LinkLayoutWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkLayoutWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<LinkLayoutWhiteBinding>inflateInternal(inflater, R.layout.link_layout_white, null, false, component);
  }

  @NonNull
  public static LinkLayoutWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkLayoutWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from link_layout_white, whose layout ID selects the matching binding
    // before the cast to this type.
    return (LinkLayoutWhiteBinding)bind(component, view, R.layout.link_layout_white);
  }
}
