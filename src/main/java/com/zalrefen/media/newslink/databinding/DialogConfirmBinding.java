/*
 * Binds the dialog_confirm layout to typed fields: a RelativeLayout root holding a title, an info
 * text and yes and no buttons. Both inflate overloads build the view tree and pass it to bind,
 * which looks up each child by id in a fixed order. The first id that cannot be found stops the
 * lookup, and bind throws a NullPointerException naming that resource, so a returned binding
 * always has every field set.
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

import com.google.android.material.button.MaterialButton;
import com.zalrefen.media.newslink.R;

public final class DialogConfirmBinding implements ViewBinding {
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

  private DialogConfirmBinding(@NonNull RelativeLayout rootView, @NonNull TextView alertInfo,
      @NonNull TextView alertTitle, @NonNull MaterialButton buttonNo,
      @NonNull MaterialButton buttonYes) {
    this.rootView = rootView;
    this.alertInfo = alertInfo;
    this.alertTitle = alertTitle;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The view is added by hand below, so root stays the
    // layout's own root view and not the parent. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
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

      // The cast needs the view passed in to be a RelativeLayout. Any other root type fails here
      // with ClassCastException, and only after all four ids have been found.
      return new DialogConfirmBinding((RelativeLayout) rootView, alertInfo, alertTitle, buttonNo,
          buttonYes);
    }
    // id still holds the id that was tried last, which is the one that failed. For example, if
    // alertInfo is found but alertTitle is not, id is R.id.alertTitle and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
