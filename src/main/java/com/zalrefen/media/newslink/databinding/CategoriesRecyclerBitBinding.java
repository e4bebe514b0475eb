/*
 * Gives typed access to the views of the categories_recycler_bit layout through data binding, so
 * callers do not need findViewById. The forty-seven public final fields are set once, by the
 * protected constructor, which a concrete subclass calls with views it has already located;
 * callers read the fields directly and they never change. The static inflate overloads build the
 * layout and return its binding through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view that is already inflated. In both pairs, the non-deprecated form only adds
 * DataBindingUtil.getDefaultComponent() and passes the call to the deprecated form.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;

/**
 * The class is abstract and holds no rebind logic of its own. Instances come from a subclass such
 * as CategoriesRecyclerBitBindingImpl, which locates the views and implements the rebind methods.
 */
public abstract class CategoriesRecyclerBitBinding extends ViewDataBinding {
  /**
   * Every field is marked non-null, so the subclass must supply a view for each one. The declared
   * types must match the view classes in the layout, or the subclass's casts throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout amplify;

  @NonNull
  public final LottieAnimationView amplifyview;

  @NonNull
  public final TextView badgeNotification1;

  @NonNull
  public final TextView badgeNotification3;

  @NonNull
  public final TextView badgeNotification4;

  @NonNull
  public final TextView badgeNotificationW;

  @NonNull
  public final ImageButton bookmarkMain;

  @NonNull
  public final ImageButton bookmarkMain1;

  @NonNull
  public final ImageButton bookmarkMain2;

  @NonNull
  public final ImageButton bookmarkMain3;

  @NonNull
  public final MaterialCardView chatNews;

  @NonNull
  public final LinearLayout comLayout;

  @NonNull
  public final LinearLayout comLayout1;

  @NonNull
  public final LinearLayout comLayout2;

  @NonNull
  public final LinearLayout comLayout3;

  @NonNull
  public final ImageButton comm0Chat;

  @NonNull
  public final ImageButton comm2Chat;

  @NonNull
  public final ImageButton comm3Chat;

  @NonNull
  public final ImageButton commChat1;

  @NonNull
  public final ImageView imageAvatarChat;

  @NonNull
  public final ImageView imageAvatarChat2;

  @NonNull
  public final ImageView imageAvatarComm;

  @NonNull
  public final ImageView imageAvatarComm2;

  @NonNull
  public final ImageView imageAvatarComm3;

  @NonNull
  public final ImageView imageAvatarComm4;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final LinearLayout lastChat;

  @NonNull
  public final LinearLayout lastChat2;

  @NonNull
  public final LinearLayout lastCommunity;

  @NonNull
  public final LinearLayout lastCommunity0;

  @NonNull
  public final LinearLayout lastCommunity1;

  @NonNull
  public final LinearLayout lastCommunity2;

  @NonNull
  public final LinearLayout lastCommunity3;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final TextView textNameChatTitle1;

  @NonNull
  public final TextView textNameChatTitle2;

  @NonNull
  public final TextView textNameDate;

  @NonNull
  public final TextView textNameDate2;

  @NonNull
  public final TextView textNameDate3;

  @NonNull
  public final TextView textNameDate4;

  @NonNull
  public final TextView textNameTitle;

  @NonNull
  public final TextView textNameTitle2;

  @NonNull
  public final TextView textNameTitle3;

  @NonNull
  public final TextView textNameTitle4;

  /**
   * Each view is stored by position, so a subclass that swaps two arguments of the same type, such
   * as two TextViews, still compiles but points the fields at the wrong views. _localFieldCount
   * tells the base class how many observable fields it must track.
   */
  protected CategoriesRecyclerBitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout amplify, LottieAnimationView amplifyview,
      TextView badgeNotification1, TextView badgeNotification3, TextView badgeNotification4,
      TextView badgeNotificationW, ImageButton bookmarkMain, ImageButton bookmarkMain1,
      ImageButton bookmarkMain2, ImageButton bookmarkMain3, MaterialCardView chatNews,
      LinearLayout comLayout, LinearLayout comLayout1, LinearLayout comLayout2,
      LinearLayout comLayout3, ImageButton comm0Chat, ImageButton comm2Chat, ImageButton comm3Chat,
      ImageButton commChat1, ImageView imageAvatarChat, ImageView imageAvatarChat2,
      ImageView imageAvatarComm, ImageView imageAvatarComm2, ImageView imageAvatarComm3,
      ImageView imageAvatarComm4, LinearLayout l2, LinearLayout lastChat, LinearLayout lastChat2,
      LinearLayout lastCommunity, LinearLayout lastCommunity0, LinearLayout lastCommunity1,
      LinearLayout lastCommunity2, LinearLayout lastCommunity3, RelativeLayout relativeLayout,
      RelativeLayout relativeLayout2, RelativeLayout relativeLayout3,
      RelativeLayout relativeLayout4, TextView textNameChatTitle1, TextView textNameChatTitle2,
      TextView textNameDate, TextView textNameDate2, TextView textNameDate3,
      TextView textNameDate4, TextView textNameTitle, TextView textNameTitle2,
      TextView textNameTitle3, TextView textNameTitle4) {
    // The count is passed straight through; CategoriesRecyclerBitBindingImpl sends 0, so the base
    // class tracks no observable fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.amplify = amplify;
    this.amplifyview = amplifyview;
    this.badgeNotification1 = badgeNotification1;
    this.badgeNotification3 = badgeNotification3;
    this.badgeNotification4 = badgeNotification4;
    this.badgeNotificationW = badgeNotificationW;
    this.bookmarkMain = bookmarkMain;
    this.bookmarkMain1 = bookmarkMain1;
    this.bookmarkMain2 = bookmarkMain2;
    this.bookmarkMain3 = bookmarkMain3;
    this.chatNews = chatNews;
    this.comLayout = comLayout;
    this.comLayout1 = comLayout1;
    this.comLayout2 = comLayout2;
    this.comLayout3 = comLayout3;
    this.comm0Chat = comm0Chat;
    this.comm2Chat = comm2Chat;
    this.comm3Chat = comm3Chat;
    this.commChat1 = commChat1;
    this.imageAvatarChat = imageAvatarChat;
    this.imageAvatarChat2 = imageAvatarChat2;
    this.imageAvatarComm = imageAvatarComm;
    this.imageAvatarComm2 = imageAvatarComm2;
    this.imageAvatarComm3 = imageAvatarComm3;
    this.imageAvatarComm4 = imageAvatarComm4;
    this.l2 = l2;
    this.lastChat = lastChat;
    this.lastChat2 = lastChat2;
    this.lastCommunity = lastCommunity;
    this.lastCommunity0 = lastCommunity0;
    this.lastCommunity1 = lastCommunity1;
    this.lastCommunity2 = lastCommunity2;
    this.lastCommunity3 = lastCommunity3;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.textNameChatTitle1 = textNameChatTitle1;
    this.textNameChatTitle2 = textNameChatTitle2;
    this.textNameDate = textNameDate;
    this.textNameDate2 = textNameDate2;
    this.textNameDate3 = textNameDate3;
    this.textNameDate4 = textNameDate4;
    this.textNameTitle = textNameTitle;
    this.textNameTitle2 = textNameTitle2;
    this.textNameTitle3 = textNameTitle3;
    this.textNameTitle4 = textNameTitle4;
  }

  /**
   * This is the usual entry for list items: with a RecyclerView parent and attachToRoot false, the
   * parent supplies layout params and the item stays detached until the adapter adds it.
   */
  @NonNull
  public static CategoriesRecyclerBitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoriesRecyclerBitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Looks up the binding for R.layout.categories_recycler_bit. The generic argument only types
    // the result, so the mapper must return a CategoriesRecyclerBitBinding subclass for this
    // layout id.
    return ViewDataBinding.<CategoriesRecyclerBitBinding>inflateInternal(inflater, R.layout.categories_recycler_bit, root, attachToRoot, component);
  }

  /**
   * Use this where there is no parent, such as building a view off screen; the root's layout
   * params from the XML are not resolved against any container.
   */
  @NonNull
  public static CategoriesRecyclerBitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoriesRecyclerBitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false makes inflation yield a detached view, whose outer
    // layout attributes only take effect once it is given a parent.
    return ViewDataBinding.<CategoriesRecyclerBitBinding>inflateInternal(inflater, R.layout.categories_recycler_bit, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout. The view must be the layout's root, because the
   * lookup is done by layout id against that view.
   */
  public static CategoriesRecyclerBitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoriesRecyclerBitBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding. The cast holds only when the mapper resolves
    // R.layout.categories_recycler_bit to this type; otherwise it throws ClassCastException.
    return (CategoriesRecyclerBitBinding)bind(component, view, R.layout.categories_recycler_bit);
  }
}
