/*
 * Gives typed references to the three views of the content_skype layout: a ConstraintLayout, an
 * ImageView and a TextInputEditText. inflate creates the layout and hands its root to bind, which
 * looks up each id and passes all three to the private constructor. If any view is missing, bind
 * throws a NullPointerException naming that view's resource, so no half-built instance can exist.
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

public final class ContentSkypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adsBottomView;

  @NonNull
  public final ImageView outputBitmap;

  /**
   * Unlike the phone and SMS bindings, this input has no CollapsedHintTextInputLayout field paired
   * with it.
   */
  @NonNull
  public final TextInputEditText txtSkype;

  private ContentSkypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adsBottomView, @NonNull ImageView outputBitmap,
      @NonNull TextInputEditText txtSkype) {
    this.rootView = rootView;
    this.adsBottomView = adsBottomView;
    this.outputBitmap = outputBitmap;
    this.txtSkype = txtSkype;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSkypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller must attach getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSkypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.content_skype, parent, false);
    // addView runs only when asked, and then needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSkypeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names the view in the error.
    int id;
    // Three lookups in order adsBottomView, outputBitmap, txtSkype; the first null ends the block
    // with id still set to that view's id.
    missingId: {
      id = R.id.adsBottomView;
      ConstraintLayout adsBottomView = ViewBindings.findChildViewById(rootView, id);
      if (adsBottomView == null) {
        break missingId;
      }

      id = R.id.outputBitmap;
      ImageView outputBitmap = ViewBindings.findChildViewById(rootView, id);
      if (outputBitmap == null) {
        break missingId;
      }

      id = R.id.txtSkype;
      TextInputEditText txtSkype = ViewBindings.findChildViewById(rootView, id);
      if (txtSkype == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a ConstraintLayout.
      return new ContentSkypeBinding((ConstraintLayout) rootView, adsBottomView, outputBitmap,
          txtSkype);
    }
    // Converts the failing int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
