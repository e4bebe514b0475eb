/*
 * Gives typed access to the views of R.layout.users_display_layout: a list, a toggle button, two
 * texts and an image. A subclass calls the protected constructor with views it has already found,
 * and the fields stay fixed from then on. inflate builds a new tree from the layout resource,
 * while bind wraps one that already exists. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zalrefen.media.newslink.R;

public abstract class UsersDisplayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView postsList;

  @NonNull
  public final MaterialButton toggle;

  @NonNull
  public final TextView userProfileName;

  @NonNull
  public final TextView userStatusMsg;

  @NonNull
  public final ImageView usersProfileImage;

  /**
   * Fields are assigned in parameter order, so a subclass must pass views in this exact sequence;
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected UsersDisplayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView postsList, MaterialButton toggle, TextView userProfileName,
      TextView userStatusMsg, ImageView usersProfileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postsList = postsList;
    this.toggle = toggle;
    this.userProfileName = userProfileName;
    this.userStatusMsg = userStatusMsg;
    this.usersProfileImage = usersProfileImage;
  }

  @NonNull
  public static UsersDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsersDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns its binding, typed as this
    // class.
    return ViewDataBinding.<UsersDisplayLayoutBinding>inflateInternal(inflater, R.layout.users_display_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UsersDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsersDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the tree is created detached.
    return ViewDataBinding.<UsersDisplayLayoutBinding>inflateInternal(inflater, R.layout.users_display_layout, null, false, component);
  }

  public static UsersDisplayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UsersDisplayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class tie the view to this layout; the result is cast back to
    // this type.
    return (UsersDisplayLayoutBinding)bind(component, view, R.layout.users_display_layout);
  }
}
