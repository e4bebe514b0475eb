/*
 * Declares the data-binding class for the dialog_login_check layout: public fields for the card,
 * the animation, profile image and name, status texts, menu rows and a labeled switch.
 * Construction is left to the data-binding library. The inflate overloads go through
 * ViewDataBinding.inflateInternal, and bind goes through the inherited bind, both with the layout
 * id dialog_login_check. Overloads without a component argument use DataBindingUtil's default
 * component, while those taking one are marked deprecated.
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

import com.airbnb.lottie.LottieAnimationView;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;

/**
 * Abstract because the library supplies a concrete subclass that locates the views and runs
 * bindings. Callers get that subclass back from inflate or bind.
 */
public abstract class DialogLoginCheckBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout chatItem;

  @NonNull
  public final LinearLayout contact;

  @NonNull
  public final MaterialCardView contactCard;

  @NonNull
  public final LinearLayout postItem;

  @NonNull
  public final LinearLayout removeItem;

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
   * Receives views that the subclass has already located. The first three arguments go to
   * ViewDataBinding, and _localFieldCount is the number of observable fields the binding tracks.
   */
  protected DialogLoginCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, LinearLayout chatItem, LinearLayout contact,
      MaterialCardView contactCard, LinearLayout postItem, LinearLayout removeItem,
      LabeledSwitch toggle, LinearLayout toggleLinear, TextView userProfileName,
      TextView userStatusLabel, TextView userStatusMsg, ImageView usersProfileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.chatItem = chatItem;
    this.contact = contact;
    this.contactCard = contactCard;
    this.postItem = postItem;
    this.removeItem = removeItem;
    this.toggle = toggle;
    this.toggleLinear = toggleLinear;
    this.userProfileName = userProfileName;
    this.userStatusLabel = userStatusLabel;
    this.userStatusMsg = userStatusMsg;
    this.usersProfileImage = usersProfileImage;
  }

  @NonNull
  public static DialogLoginCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the data-binding library inflate the layout and create the matching binding class. The
    // generic type fixes the returned type, so no cast is needed.
    return ViewDataBinding.<DialogLoginCheckBinding>inflateInternal(inflater, R.layout.dialog_login_check, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<DialogLoginCheckBinding>inflateInternal(inflater, R.layout.dialog_login_check, null, false, component);
  }

  public static DialogLoginCheckBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding for the given layout id. The cast assumes the view
    // was inflated from dialog_login_check.
    return (DialogLoginCheckBinding)bind(component, view, R.layout.dialog_login_check);
  }
}
