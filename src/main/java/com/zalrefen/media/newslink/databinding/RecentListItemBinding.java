/*
 * Holds typed references to the eight views of the recent_list_item layout and provides static
 * factories that either inflate that layout or attach to a view that is already inflated. Each
 * short inflate or bind overload fills in DataBindingUtil's default component and forwards to the
 * matching deprecated overload. Those overloads pass R.layout.recent_list_item to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The constructor is protected, so
 * instances come from a concrete subclass that looks up the views and passes them in a fixed
 * parameter order.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;

/**
 * The class is abstract because view lookup and rebinding live in a subclass. The public final
 * fields are assigned once in the constructor and never reassigned, so callers can hold them for
 * the binding's whole life.
 */
public abstract class RecentListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView badgeNotification1;

  @NonNull
  public final MaterialCardView cardviewText;

  @NonNull
  public final ImageButton imageAvatar2;

  @NonNull
  public final ImageView imageAvatarRecent;

  @NonNull
  public final RichLinkView richLinkView;

  @NonNull
  public final ImageButton speech;

  @NonNull
  public final LinearLayout twoLineItem;

  @NonNull
  public final TextView txtTitle;

  /**
   * Arguments are matched by position. Because the list has two TextViews and two ImageButtons,
   * swapping badgeNotification1 with txtTitle, or imageAvatar2 with speech, in a subclass call
   * would still compile but would wire the fields to the wrong views.
   */
  protected RecentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badgeNotification1, MaterialCardView cardviewText, ImageButton imageAvatar2,
      ImageView imageAvatarRecent, RichLinkView richLinkView, ImageButton speech,
      LinearLayout twoLineItem, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeNotification1 = badgeNotification1;
    this.cardviewText = cardviewText;
    this.imageAvatar2 = imageAvatar2;
    this.imageAvatarRecent = imageAvatarRecent;
    this.richLinkView = richLinkView;
    this.speech = speech;
    this.twoLineItem = twoLineItem;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static RecentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a non-null root gives the inflated views that parent's layout parameters even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recent_list_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RecentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecentListItemBinding>inflateInternal(inflater, R.layout.recent_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned
    // binding's root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recent_list_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RecentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecentListItemBinding>inflateInternal(inflater, R.layout.recent_list_item, null, false, component);
  }

  public static RecentListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RecentListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding machinery which layout the view belongs to. The cast narrows
    // the general ViewDataBinding result to this type.
    return (RecentListItemBinding)bind(component, view, R.layout.recent_list_item);
  }
}
