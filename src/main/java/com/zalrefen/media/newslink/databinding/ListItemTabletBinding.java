/*
 * Declares typed view handles for the list_item_tablet layout under the data binding framework,
 * covering buttons, cards, text views, rich link previews, a tags layout and a switch. The class
 * is abstract, so the static factories never construct it directly. inflate hands the layout
 * resource to ViewDataBinding.inflateInternal, bind hands an existing view to
 * ViewDataBinding.bind, and both return the concrete binding cast to this type. Overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent(), so every path ends in an
 * overload that takes a component.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;
import com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagsLayout;

public abstract class ListItemTabletBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton bookmarkListen;

  @NonNull
  public final ImageButton bookmarkPost;

  @NonNull
  public final ImageButton bookmarkShare;

  @NonNull
  public final FrameLayout bookmarkdesc;

  @NonNull
  public final LinearLayout buttonsBookmarks;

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

  /**
   * imageAvatar2 is typed as an ImageButton, while imageAvatar and imageAvatarRecent are
   * ImageViews. Changing the view type in the layout means changing this field type and the cast
   * that fills it.
   */
  @NonNull
  public final ImageButton imageAvatar2;

  @NonNull
  public final ImageView imageAvatarRecent;

  @NonNull
  public final MaterialCardView imagecard;

  @NonNull
  public final TextView imagedate;

  @NonNull
  public final TextView mainDesc;

  @NonNull
  public final LinearLayout mainlinear;

  @NonNull
  public final ImageButton next;

  @NonNull
  public final SwitchCompat nlp;

  @NonNull
  public final ImageButton prev;

  /**
   * rich, richLinkView, richLinkViewChat and richchildgroup are four separate RichLinkView
   * handles, each filled from its own layout id and slot, not aliases of one view.
   */
  @NonNull
  public final RichLinkView rich;

  @NonNull
  public final RichLinkView richLinkView;

  @NonNull
  public final RichLinkView richLinkViewChat;

  @NonNull
  public final RichLinkView richchildgroup;

  @NonNull
  public final ImageView searchicon;

  @NonNull
  public final ImageButton speech;

  @NonNull
  public final TagsLayout tagsLayout;

  @NonNull
  public final LinearLayout tagsLayoutRelative;

  @NonNull
  public final TextView textName;

  @NonNull
  public final LinearLayout twoLineItem;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  /**
   * view2 is held as a bare View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View view2;

  /**
   * A subclass must pass views in exactly this parameter order. Many neighbouring parameters share
   * a type, so a swap still compiles but binds the wrong view. _localFieldCount goes to
   * ViewDataBinding as the number of observable local fields to track.
   */
  protected ListItemTabletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton bookmarkListen, ImageButton bookmarkPost, ImageButton bookmarkShare,
      FrameLayout bookmarkdesc, LinearLayout buttonsBookmarks, MaterialCardView cardviewText,
      ImageButton chatSearch, FrameLayout container, ImageButton delete, ImageView imageAvatar,
      ImageButton imageAvatar2, ImageView imageAvatarRecent, MaterialCardView imagecard,
      TextView imagedate, TextView mainDesc, LinearLayout mainlinear, ImageButton next,
      SwitchCompat nlp, ImageButton prev, RichLinkView rich, RichLinkView richLinkView,
      RichLinkView richLinkViewChat, RichLinkView richchildgroup, ImageView searchicon,
      ImageButton speech, TagsLayout tagsLayout, LinearLayout tagsLayoutRelative,
      TextView textName, LinearLayout twoLineItem, TextView txtDate, TextView txtTitle,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkListen = bookmarkListen;
    this.bookmarkPost = bookmarkPost;
    this.bookmarkShare = bookmarkShare;
    this.bookmarkdesc = bookmarkdesc;
    this.buttonsBookmarks = buttonsBookmarks;
    this.cardviewText = cardviewText;
    this.chatSearch = chatSearch;
    this.container = container;
    this.delete = delete;
    this.imageAvatar = imageAvatar;
    this.imageAvatar2 = imageAvatar2;
    this.imageAvatarRecent = imageAvatarRecent;
    this.imagecard = imagecard;
    this.imagedate = imagedate;
    this.mainDesc = mainDesc;
    this.mainlinear = mainlinear;
    this.next = next;
    this.nlp = nlp;
    this.prev = prev;
    this.rich = rich;
    this.richLinkView = richLinkView;
    this.richLinkViewChat = richLinkViewChat;
    this.richchildgroup = richchildgroup;
    this.searchicon = searchicon;
    this.speech = speech;
    this.tagsLayout = tagsLayout;
    this.tagsLayoutRelative = tagsLayoutRelative;
    this.textName = textName;
    this.twoLineItem = twoLineItem;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
    this.view2 = view2;
  }

  @NonNull
  public static ListItemTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component at call time, so one set earlier through
    // DataBindingUtil.setDefaultComponent applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_item_tablet into root, attaching it only when attachToRoot is
    // true, and returns the binding built for that layout.
    return ViewDataBinding.<ListItemTabletBinding>inflateInternal(inflater, R.layout.list_item_tablet, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTabletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument overload, which inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflater has no parent to attach to or to take layout parameters
    // from for the new root.
    return ViewDataBinding.<ListItemTabletBinding>inflateInternal(inflater, R.layout.list_item_tablet, null, false, component);
  }

  public static ListItemTabletBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from list_item_tablet instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTabletBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast. The layout id selects which
    // binding class is produced for the view.
    return (ListItemTabletBinding)bind(component, view, R.layout.list_item_tablet);
  }
}
