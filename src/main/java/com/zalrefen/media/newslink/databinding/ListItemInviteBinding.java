/*
 * Declares typed fields for the list_item_invite layout under data binding, together with the
 * static ways to obtain an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.list_item_invite, and bind goes through
 * ViewDataBinding's bind with the same layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The fields are filled only through the protected
 * constructor, which ListItemInviteBindingImpl calls with views taken from its mapped bindings
 * array.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;
import com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagsLayout;

/**
 * This class is abstract. Its concrete form, ListItemInviteBindingImpl, supplies every view to the
 * constructor below.
 */
public abstract class ListItemInviteBinding extends ViewDataBinding {
  @NonNull
  public final TextView badgeNotificationInvite;

  @NonNull
  public final MaterialCardView containerCard1;

  @NonNull
  public final MaterialButton delete;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageAvatar2;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final SwitchCompat nlp;

  @NonNull
  public final MaterialButton open;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RichLinkView richLinkView;

  @NonNull
  public final ImageView searchicon;

  @NonNull
  public final ImageButton speech;

  @NonNull
  public final TagsLayout tagsLayout;

  @NonNull
  public final LinearLayout tagsLayoutRelative;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitledesc;

  /**
   * _localFieldCount is the number of observable local fields the framework tracks, and
   * ListItemInviteBindingImpl passes 0. The view parameters are assigned in order, so their order
   * must match the casts in that subclass's super call, or views land in the wrong fields.
   */
  protected ListItemInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badgeNotificationInvite, MaterialCardView containerCard1, MaterialButton delete,
      ImageView icon, ImageView imageAvatar2, LinearLayout lytParent, SwitchCompat nlp,
      MaterialButton open, RelativeLayout relativeLayout, RichLinkView richLinkView,
      ImageView searchicon, ImageButton speech, TagsLayout tagsLayout,
      LinearLayout tagsLayoutRelative, TextView txtDate, TextView txtTitle, TextView txtTitledesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeNotificationInvite = badgeNotificationInvite;
    this.containerCard1 = containerCard1;
    this.delete = delete;
    this.icon = icon;
    this.imageAvatar2 = imageAvatar2;
    this.lytParent = lytParent;
    this.nlp = nlp;
    this.open = open;
    this.relativeLayout = relativeLayout;
    this.richLinkView = richLinkView;
    this.searchicon = searchicon;
    this.speech = speech;
    this.tagsLayout = tagsLayout;
    this.tagsLayoutRelative = tagsLayoutRelative;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
    this.txtTitledesc = txtTitledesc;
  }

  @NonNull
  public static ListItemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument sets the binding type that inflateInternal returns. Because the layout id
    // is fixed, callers cannot choose which layout is inflated.
    return ViewDataBinding.<ListItemInviteBinding>inflateInternal(inflater, R.layout.list_item_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the component overload with the default component. Nothing is attached,
    // and no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the detached layout root wrapped in its binding.
    return ViewDataBinding.<ListItemInviteBinding>inflateInternal(inflater, R.layout.list_item_invite, null, false, component);
  }

  public static ListItemInviteBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns the base type, and the cast narrows it. The layout id ties
    // the view to list_item_invite.
    return (ListItemInviteBinding)bind(component, view, R.layout.list_item_invite);
  }
}
