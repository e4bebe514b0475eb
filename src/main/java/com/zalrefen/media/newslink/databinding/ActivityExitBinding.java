/*
 * Binds the exit screen layout, rooted at a RelativeLayout, to an object that exposes two
 * containers, two buttons and two RegularTextView labels as final fields. Either inflate overload
 * inflates R.layout.activity_exit and passes the root to bind. bind looks up the six ids in a
 * fixed order and throws a NullPointerException naming the first one absent. Only after all six
 * are found does it cast the root and build the object.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.flighttracker.Utils.RegularTextView;

public final class ActivityExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * banner and banner1 share the type RelativeLayout, so mixing them up in the constructor call
   * would compile without complaint.
   */
  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout banner1;

  @NonNull
  public final Button btnExitNo;

  @NonNull
  public final Button btnExitYes;

  @NonNull
  public final RegularTextView exitText;

  @NonNull
  public final RegularTextView msgText;

  private ActivityExitBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout banner,
      @NonNull RelativeLayout banner1, @NonNull Button btnExitNo, @NonNull Button btnExitYes,
      @NonNull RegularTextView exitText, @NonNull RegularTextView msgText) {
    this.rootView = rootView;
    this.banner = banner;
    this.banner1 = banner1;
    this.btnExitNo = btnExitNo;
    this.btnExitYes = btnExitYes;
    this.exitText = exitText;
    this.msgText = msgText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind gets the root itself; if attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      RelativeLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner1;
      RelativeLayout banner1 = ViewBindings.findChildViewById(rootView, id);
      if (banner1 == null) {
        break missingId;
      }

      // The layout ids here use underscores while the fields use camel case, so btnExitNo is
      // filled from R.id.btn_exit_no; renaming the id in the layout means changing this constant,
      // not the field name.
      id = R.id.btn_exit_no;
      Button btnExitNo = ViewBindings.findChildViewById(rootView, id);
      if (btnExitNo == null) {
        break missingId;
      }

      id = R.id.btn_exit_yes;
      Button btnExitYes = ViewBindings.findChildViewById(rootView, id);
      if (btnExitYes == null) {
        break missingId;
      }

      id = R.id.exit_text;
      // The element with id exit_text must be a RegularTextView; a plain TextView in the layout
      // makes this assignment throw ClassCastException.
      RegularTextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.msg_text;
      RegularTextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, which is what lets every constructor
      // parameter be non-null.
      return new ActivityExitBinding((RelativeLayout) rootView, banner, banner1, btnExitNo,
          btnExitYes, exitText, msgText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
