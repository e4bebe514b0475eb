/*
 * Declares the typed handle for the follow list item layout: 27 public final view fields, filled
 * once by a subclass constructor, plus static helpers that inflate the layout or bind an existing
 * view. Every helper goes through the data binding library with the layout id list_item_follow.
 * The overloads without a component use DataBindingUtil's default component.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;

public abstract class ListItemFollowBinding extends ViewDataBinding {
  @NonNull
  public final TextView badgeNotificationFollow;

  @NonNull
  public final ImageButton bookmarkListen;

  @NonNull
  public final ImageButton bookmarkPost;

  @NonNull
  public final ImageButton bookmarkShare;

  @NonNull
  public final FrameLayout bookmarkdesc;

  @NonNull
  public final MaterialCardView cardviewText;

  @NonNull
  public final ImageButton chatSearch;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageButton imageAvatar2;

  @NonNull
  public final ImageView imageAvatarRecent;

  @NonNull
  public final TextView imagedate;

  @NonNull
  public final TextView mainDesc;

  @NonNull
  public final LinearLayout mainlinear;

  @NonNull
  public final ImageButton next;

  @NonNull
  public final ImageButton prev;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RichLinkView rich;

  @NonNull
  public final RichLinkView richLinkView;

  @NonNull
  public final RichLinkView richLinkViewChat;

  @NonNull
  public final RichLinkView richchildgroup;

  @NonNull
  public final ImageButton speech;

  @NonNull
  public final TextView textName;

  @NonNull
  public final LinearLayout twoLineItem;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  /**
   * Each parameter is stored in the final field of the same name. Nine parameters are
   * ImageButtons, six are TextViews and four are RichLinkViews, so arguments swapped within one
   * type would still compile but would expose the wrong view under a name.
   */
  protected ListItemFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badgeNotificationFollow, ImageButton bookmarkListen, ImageButton bookmarkPost,
      ImageButton bookmarkShare, FrameLayout bookmarkdesc, MaterialCardView cardviewText,
      ImageButton chatSearch, FrameLayout container, ImageButton delete, ImageView imageAvatar,
      ImageButton imageAvatar2, ImageView imageAvatarRecent, TextView imagedate, TextView mainDesc,
      LinearLayout mainlinear, ImageButton next, ImageButton prev, RelativeLayout relativeLayout,
      RichLinkView rich, RichLinkView richLinkView, RichLinkView richLinkViewChat,
      RichLinkView richchildgroup, ImageButton speech, TextView textName, LinearLayout twoLineItem,
      TextView txtDate, TextView txtTitle) {
    // The superclass keeps the component, the root view and the count of observed local fields.
    // The fields below are set after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeNotificationFollow = badgeNotificationFollow;
    this.bookmarkListen = bookmarkListen;
    this.bookmarkPost = bookmarkPost;
    this.bookmarkShare = bookmarkShare;
    this.bookmarkdesc = bookmarkdesc;
    this.cardviewText = cardviewText;
    this.chatSearch = chatSearch;
    this.container = container;
    this.delete = delete;
    this.imageAvatar = imageAvatar;
    this.imageAvatar2 = imageAvatar2;
    this.imageAvatarRecent = imageAvatarRecent;
    this.imagedate = imagedate;
    this.mainDesc = mainDesc;
    this.mainlinear = mainlinear;
    this.next = next;
    this.prev = prev;
    this.relativeLayout = relativeLayout;
    this.rich = rich;
    this.richLinkView = richLinkView;
    this.richLinkViewChat = richLinkViewChat;
    this.richchildgroup = richchildgroup;
    this.speech = speech;
    this.textName = textName;
    this.twoLineItem = twoLineItem;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ListItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil, so callers do not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach means the returned root has no parent. Layout attributes
    // that need a parent's layout params are not applied until the caller adds the view somewhere.
    return ViewDataBinding.<ListItemFollowBinding>inflateInternal(inflater, R.layout.list_item_follow, null, false, component);
  }

  @NonNull
  public static ListItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated item is added to root. Either way the returned object is
    // the binding, not the parent.
    return ViewDataBinding.<ListItemFollowBinding>inflateInternal(inflater, R.layout.list_item_follow, root, attachToRoot, component);
  }

  public static ListItemFollowBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class for list_item_follow and builds it over view. The
    // cast assumes that lookup yields this type.
    return (ListItemFollowBinding)bind(component, view, R.layout.list_item_follow);
  }
}
