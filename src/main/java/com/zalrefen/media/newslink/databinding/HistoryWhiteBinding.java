/*
 * Serves as the data-binding base type for the history_white layout and exposes seventeen view
 * references that a subclass passes to the protected constructor. The inflate and bind factories
 * hand the work to ViewDataBinding with R.layout.history_white. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(). Unlike the view-binding classes here, the
 * root view is not stored as a field; it goes to the ViewDataBinding constructor.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.magicgoop.tagsphere.TagSphereView;
import com.zalrefen.media.newslink.R;

public abstract class HistoryWhiteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btCancel;

  @NonNull
  public final AppCompatButton btRead;

  @NonNull
  public final AppCompatButton btSave;

  @NonNull
  public final AppCompatButton btSearch;

  /**
   * btShare is an ImageView, unlike the other bt-prefixed fields, which are AppCompatButton.
   */
  @NonNull
  public final ImageView btShare;

  @NonNull
  public final AppCompatButton btnDeleteHistory;

  @NonNull
  public final RelativeLayout chatLayout;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView clearMsg;

  @NonNull
  public final MaterialCardView containerCard1;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView gridChat;

  @NonNull
  public final TextView gridChatNoti;

  @NonNull
  public final ImageView gridmenuphoto;

  @NonNull
  public final LottieAnimationView lottie;

  /**
   * The type comes from the tagsphere library, so the layout's view with this id must be a
   * TagSphereView.
   */
  @NonNull
  public final TagSphereView tagView;

  @NonNull
  public final TextView title;

  /**
   * A subclass must pass the views in exactly this order. Five parameters are AppCompatButton and
   * several are TextView, so swapping, for example, btRead and btSave compiles but binds each
   * button to the other's field.
   */
  protected HistoryWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btCancel, AppCompatButton btRead, AppCompatButton btSave,
      AppCompatButton btSearch, ImageView btShare, AppCompatButton btnDeleteHistory,
      RelativeLayout chatLayout, TextView clear, TextView clearMsg,
      MaterialCardView containerCard1, TextView date, ImageView gridChat, TextView gridChatNoti,
      ImageView gridmenuphoto, LottieAnimationView lottie, TagSphereView tagView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btRead = btRead;
    this.btSave = btSave;
    this.btSearch = btSearch;
    this.btShare = btShare;
    this.btnDeleteHistory = btnDeleteHistory;
    this.chatLayout = chatLayout;
    this.clear = clear;
    this.clearMsg = clearMsg;
    this.containerCard1 = containerCard1;
    this.date = date;
    this.gridChat = gridChat;
    this.gridChatNoti = gridChatNoti;
    this.gridmenuphoto = gridmenuphoto;
    this.lottie = lottie;
    this.tagView = tagView;
    this.title = title;
  }

  @NonNull
  public static HistoryWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and the attach decision both go to inflateInternal, which handles attaching
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding the library produces for history_white is a
    // HistoryWhiteBinding.
    return (HistoryWhiteBinding)ViewDataBinding.<HistoryWhiteBinding>inflateInternal(inflater, R.layout.history_white, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return (HistoryWhiteBinding)ViewDataBinding.<HistoryWhiteBinding>inflateInternal(inflater, R.layout.history_white, null, false, component);
  }

  public static HistoryWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding library which binding to create for an already inflated
    // view, and the view must come from history_white for the cast to hold.
    return (HistoryWhiteBinding)bind(component, view, R.layout.history_white);
  }
}
