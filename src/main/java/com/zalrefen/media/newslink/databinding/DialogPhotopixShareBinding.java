/*
 * Turns an inflated dialog_photopix_share tree into an object with one final field per required
 * view. It has the same text views, animation and share buttons as the share2 binding plus an
 * uploadToLink button, so bind demands six children. The flow runs from inflate to bind to the
 * private constructor. A tree missing any of the six views never yields an instance; bind throws
 * before construction.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.zalrefen.media.newslink.R;

public final class DialogPhotopixShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertInfo;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final LottieAnimationView globalImage;

  @NonNull
  public final MaterialButton shareOther;

  @NonNull
  public final MaterialButton shareViaLink;

  @NonNull
  public final MaterialButton uploadToLink;

  private DialogPhotopixShareBinding(@NonNull RelativeLayout rootView, @NonNull TextView alertInfo,
      @NonNull TextView alertTitle, @NonNull LottieAnimationView globalImage,
      @NonNull MaterialButton shareOther, @NonNull MaterialButton shareViaLink,
      @NonNull MaterialButton uploadToLink) {
    this.rootView = rootView;
    this.alertInfo = alertInfo;
    this.alertTitle = alertTitle;
    this.globalImage = globalImage;
    this.shareOther = shareOther;
    this.shareViaLink = shareViaLink;
    this.uploadToLink = uploadToLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotopixShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotopixShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off returns this layout's own root for bind. The parent still sizes
    // the root through its layout params. Passing attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_photopix_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotopixShareBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The order of the checks decides which id is reported. If both share_via_link and
    // upload_to_link are absent, the message names share_via_link because it is checked first.
    missingId: {
      id = R.id.alertInfo;
      TextView alertInfo = ViewBindings.findChildViewById(rootView, id);
      if (alertInfo == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.global_image;
      LottieAnimationView globalImage = ViewBindings.findChildViewById(rootView, id);
      if (globalImage == null) {
        break missingId;
      }

      id = R.id.share_other;
      MaterialButton shareOther = ViewBindings.findChildViewById(rootView, id);
      if (shareOther == null) {
        break missingId;
      }

      id = R.id.share_via_link;
      MaterialButton shareViaLink = ViewBindings.findChildViewById(rootView, id);
      if (shareViaLink == null) {
        break missingId;
      }

      id = R.id.upload_to_link;
      MaterialButton uploadToLink = ViewBindings.findChildViewById(rootView, id);
      if (uploadToLink == null) {
        break missingId;
      }

      // All six lookups succeeded by this point. The cast is the last thing that can fail,
      // throwing ClassCastException when the root is not a RelativeLayout.
      return new DialogPhotopixShareBinding((RelativeLayout) rootView, alertInfo, alertTitle,
          globalImage, shareOther, shareViaLink, uploadToLink);
    }
    // getResourceName turns the saved int id into its package:type/name form for the message. This
    // runs only after a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
