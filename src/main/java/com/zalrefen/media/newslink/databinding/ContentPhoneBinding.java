/*
 * Gives typed references to the four views of the content_phone layout: a ConstraintLayout, a
 * CollapsedHintTextInputLayout, an ImageView and a TextInputEditText. inflate builds the layout
 * and passes its root to bind, which checks each id and calls the private constructor only when
 * all are found. A missing view ends in a NullPointerException naming its resource, never in a
 * partial binding.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.scanner.utils.CollapsedHintTextInputLayout;

public final class ContentPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adsBottomView;

  @NonNull
  public final CollapsedHintTextInputLayout lblPhone;

  @NonNull
  public final ImageView outputBitmap;

  @NonNull
  public final TextInputEditText txtPhone;

  private ContentPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adsBottomView, @NonNull CollapsedHintTextInputLayout lblPhone,
      @NonNull ImageView outputBitmap, @NonNull TextInputEditText txtPhone) {
    this.rootView = rootView;
    this.adsBottomView = adsBottomView;
    this.lblPhone = lblPhone;
    this.outputBitmap = outputBitmap;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached; the caller is responsible for placing getRoot() in a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root, which bind needs, instead
    // of the parent.
    View root = inflater.inflate(R.layout.content_phone, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPhoneBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names the view in the error.
    int id;
    // Checked in the order adsBottomView, lblPhone, outputBitmap, txtPhone; if both lblPhone and
    // txtPhone are absent, only lblPhone is reported.
    missingId: {
      id = R.id.adsBottomView;
      ConstraintLayout adsBottomView = ViewBindings.findChildViewById(rootView, id);
      if (adsBottomView == null) {
        break missingId;
      }

      id = R.id.lblPhone;
      CollapsedHintTextInputLayout lblPhone = ViewBindings.findChildViewById(rootView, id);
      if (lblPhone == null) {
        break missingId;
      }

      id = R.id.outputBitmap;
      ImageView outputBitmap = ViewBindings.findChildViewById(rootView, id);
      if (outputBitmap == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextInputEditText txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new ContentPhoneBinding((ConstraintLayout) rootView, adsBottomView, lblPhone,
          outputBitmap, txtPhone);
    }
    // Turns the int id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
