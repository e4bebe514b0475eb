/*
 * Gives typed references to the five views of the content_sms layout: a ConstraintLayout, a
 * CollapsedHintTextInputLayout, an ImageView and two TextInputEditText inputs. inflate creates the
 * layout and passes its root to bind. bind looks up each id in turn and builds the instance
 * through the private constructor only when all are found. A missing view stops the lookup and
 * raises a NullPointerException naming it.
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

public final class ContentSmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adsBottomView;

  /**
   * The only input layout here; txtMessage has no matching container field, so only txtPhone pairs
   * with it by name.
   */
  @NonNull
  public final CollapsedHintTextInputLayout lblPhone;

  @NonNull
  public final ImageView outputBitmap;

  /**
   * Both text inputs are separate TextInputEditText views found by their own ids.
   */
  @NonNull
  public final TextInputEditText txtMessage;

  @NonNull
  public final TextInputEditText txtPhone;

  private ContentSmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adsBottomView, @NonNull CollapsedHintTextInputLayout lblPhone,
      @NonNull ImageView outputBitmap, @NonNull TextInputEditText txtMessage,
      @NonNull TextInputEditText txtPhone) {
    this.rootView = rootView;
    this.adsBottomView = adsBottomView;
    this.lblPhone = lblPhone;
    this.outputBitmap = outputBitmap;
    this.txtMessage = txtMessage;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, not the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.content_sms, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSmsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names the view in the error.
    int id;
    // Checked in the order adsBottomView, lblPhone, outputBitmap, txtMessage, txtPhone. If
    // txtMessage is missing, txtPhone is never looked up and only txtMessage is reported.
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

      id = R.id.txtMessage;
      TextInputEditText txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextInputEditText txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new ContentSmsBinding((ConstraintLayout) rootView, adsBottomView, lblPhone,
          outputBitmap, txtMessage, txtPhone);
    }
    // getResourceName turns the remembered int id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
