/*
 * Holds final, non-null references to the seventeen views of the friends_display_layout resource,
 * so callers can reach them without findViewById. The static inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. Each form that takes no component forwards to the form that does, passing
 * DataBindingUtil's default component. A concrete subclass locates the views and hands them to the
 * protected constructor, which only stores them.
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
import androidx.recyclerview.widget.RecyclerView;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;

public abstract class FriendsDisplayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chatItem;

  @NonNull
  public final TextView flashMessage;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final ImageView locationView;

  @NonNull
  public final MaterialCardView mainContact;

  @NonNull
  public final ImageButton newMessage;

  @NonNull
  public final LinearLayout postItem;

  @NonNull
  public final RecyclerView postsList;

  @NonNull
  public final TextView postsRequest;

  @NonNull
  public final LinearLayout removeItem;

  @NonNull
  public final LinearLayout searchChatLayout;

  @NonNull
  public final LabeledSwitch toggle;

  @NonNull
  public final LinearLayout toggleLinear;

  @NonNull
  public final TextView userProfileName;

  @NonNull
  public final TextView userStatusLabel;

  @NonNull
  public final TextView userStatusMsg;

  @NonNull
  public final ImageView usersProfileImage;

  /**
   * Arguments are stored in declaration order, and several share a type (for example five
   * TextViews), so passing two of them swapped still compiles but binds the wrong view;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected FriendsDisplayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chatItem, TextView flashMessage, TextView locationText, ImageView locationView,
      MaterialCardView mainContact, ImageButton newMessage, LinearLayout postItem,
      RecyclerView postsList, TextView postsRequest, LinearLayout removeItem,
      LinearLayout searchChatLayout, LabeledSwitch toggle, LinearLayout toggleLinear,
      TextView userProfileName, TextView userStatusLabel, TextView userStatusMsg,
      ImageView usersProfileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatItem = chatItem;
    this.flashMessage = flashMessage;
    this.locationText = locationText;
    this.locationView = locationView;
    this.mainContact = mainContact;
    this.newMessage = newMessage;
    this.postItem = postItem;
    this.postsList = postsList;
    this.postsRequest = postsRequest;
    this.removeItem = removeItem;
    this.searchChatLayout = searchChatLayout;
    this.toggle = toggle;
    this.toggleLinear = toggleLinear;
    this.userProfileName = userProfileName;
    this.userStatusLabel = userStatusLabel;
    this.userStatusMsg = userStatusMsg;
    this.usersProfileImage = usersProfileImage;
  }

  @NonNull
  public static FriendsDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so the caller does not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendsDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: root provides layout params and,
    // when attachToRoot is true, also receives the inflated view.
    return ViewDataBinding.<FriendsDisplayLayoutBinding>inflateInternal(inflater, R.layout.friends_display_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FriendsDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendsDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root has no layout params from a parent, and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<FriendsDisplayLayoutBinding>inflateInternal(inflater, R.layout.friends_display_layout, null, false, component);
  }

  /**
   * For a view inflated elsewhere, such as by an adapter; the view is expected to be the root of
   * friends_display_layout.
   */
  public static FriendsDisplayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FriendsDisplayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, hence the cast; the layout id tells
    // it which concrete binding to build.
    return (FriendsDisplayLayoutBinding)bind(component, view, R.layout.friends_display_layout);
  }
}
