/*
 * Wraps an inflated dialog_photopix_share2 tree in typed fields. Either inflate overload builds
 * the tree and passes it to bind. bind looks up five required child views by id and gives them,
 * with the RelativeLayout root, to the private constructor. Callers reach the two text views, the
 * Lottie animation and both share buttons through the final public fields, and place the tree with
 * getRoot.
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

public final class DialogPhotopixShare2Binding implements ViewBinding {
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

  private DialogPhotopixShare2Binding(@NonNull RelativeLayout rootView, @NonNull TextView alertInfo,
      @NonNull TextView alertTitle, @NonNull LottieAnimationView globalImage,
      @NonNull MaterialButton shareOther, @NonNull MaterialButton shareViaLink) {
    this.rootView = rootView;
    this.alertInfo = alertInfo;
    this.alertTitle = alertTitle;
    this.globalImage = globalImage;
    this.shareOther = shareOther;
    this.shareViaLink = shareViaLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotopixShare2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotopixShare2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params. Attaching is done by hand below, because
    // inflating with attach set would return the parent instead of this layout's own root. With
    // attachToParent true the parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_photopix_share2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotopixShare2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order. The first null leaves id holding that view's id and jumps past
    // the return, so a tree lacking both share buttons reports share_other only.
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

      // The root is cast rather than looked up, so a root that is not a RelativeLayout fails with
      // ClassCastException even when every child was found.
      return new DialogPhotopixShare2Binding((RelativeLayout) rootView, alertInfo, alertTitle,
          globalImage, shareOther, shareViaLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
