/*
 * Binds the dialog_confirm_lottie layout: a RelativeLayout root with a title, an info text, yes
 * and no buttons, a separate dismiss button and a Lottie animation view. The inflate overloads
 * inflate the layout and pass it to bind. bind looks up the six children by id in declaration
 * order and stops at the first id it cannot find. It then throws a NullPointerException with that
 * resource's name, so a binding is returned only when every view exists.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.zalrefen.media.newslink.R;

public final class DialogConfirmLottieBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertInfo;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final MaterialButton buttonNo;

  @NonNull
  public final MaterialButton buttonYes;

  @NonNull
  public final AppCompatButton dismissDialog;

  @NonNull
  public final LottieAnimationView globalImage;

  private DialogConfirmLottieBinding(@NonNull RelativeLayout rootView, @NonNull TextView alertInfo,
      @NonNull TextView alertTitle, @NonNull MaterialButton buttonNo,
      @NonNull MaterialButton buttonYes, @NonNull AppCompatButton dismissDialog,
      @NonNull LottieAnimationView globalImage) {
    this.rootView = rootView;
    this.alertInfo = alertInfo;
    this.alertTitle = alertTitle;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.dismissDialog = dismissDialog;
    this.globalImage = globalImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent afterwards if asked. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_confirm_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmLottieBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      id = R.id.button_no;
      MaterialButton buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.button_Yes;
      MaterialButton buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      // The dismiss button is an AppCompatButton, not a MaterialButton like the yes and no
      // buttons. The layout must declare a compatible type or the assignment fails.
      id = R.id.dismiss_dialog;
      AppCompatButton dismissDialog = ViewBindings.findChildViewById(rootView, id);
      if (dismissDialog == null) {
        break missingId;
      }

      // The animation view is looked up last. If it is the only view missing, the five lookups
      // before it still run and are then discarded.
      id = R.id.global_image;
      LottieAnimationView globalImage = ViewBindings.findChildViewById(rootView, id);
      if (globalImage == null) {
        break missingId;
      }

      // All six lookups have passed at this point. The cast still requires the root itself to be a
      // RelativeLayout.
      return new DialogConfirmLottieBinding((RelativeLayout) rootView, alertInfo, alertTitle,
          buttonNo, buttonYes, dismissDialog, globalImage);
    }
    // getResourceName throws its own exception if id is not a valid resource. That cannot happen
    // here, because id always holds one of the R.id constants set above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
