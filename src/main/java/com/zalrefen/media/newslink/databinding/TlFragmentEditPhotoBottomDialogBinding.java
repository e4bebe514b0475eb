/*
 * Binds a layout whose root is a LinearLayout to three button fields. Both inflate overloads
 * delegate to bind. bind checks each id in turn and builds an instance only when all three buttons
 * are found, so no field is null. The first missing id is named in a thrown NullPointerException.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalrefen.media.newslink.R;

public final class TlFragmentEditPhotoBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton mtbClose;

  @NonNull
  public final MaterialButton mtbGallery;

  @NonNull
  public final MaterialButton mtbPhoto;

  private TlFragmentEditPhotoBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton mtbClose, @NonNull MaterialButton mtbGallery,
      @NonNull MaterialButton mtbPhoto) {
    this.rootView = rootView;
    this.mtbClose = mtbClose;
    this.mtbGallery = mtbGallery;
    this.mtbPhoto = mtbPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TlFragmentEditPhotoBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlFragmentEditPhotoBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root for bind. The parent still
    // sets its layout parameters.
    View root = inflater.inflate(R.layout.tl_fragment_edit_photo_bottom_dialog, parent, false);
    // When attachToParent is true, a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlFragmentEditPhotoBottomDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      // Checked as mtbClose, mtbGallery, then mtbPhoto. Only the first one absent is reported.
      id = R.id.mtbClose;
      MaterialButton mtbClose = ViewBindings.findChildViewById(rootView, id);
      if (mtbClose == null) {
        break missingId;
      }

      id = R.id.mtbGallery;
      MaterialButton mtbGallery = ViewBindings.findChildViewById(rootView, id);
      if (mtbGallery == null) {
        break missingId;
      }

      id = R.id.mtbPhoto;
      MaterialButton mtbPhoto = ViewBindings.findChildViewById(rootView, id);
      if (mtbPhoto == null) {
        break missingId;
      }

      // Reached once all three lookups succeed. The root has to be a LinearLayout, or this cast
      // throws ClassCastException.
      return new TlFragmentEditPhotoBottomDialogBinding((LinearLayout) rootView, mtbClose,
          mtbGallery, mtbPhoto);
    }
    // Example: a missing mtbPhoto leaves id at R.id.mtbPhoto, so the message ends with a name of
    // the form package:id/mtbPhoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
