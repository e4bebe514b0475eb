/*
 * Gives typed access to the two views of list_feature_item, an image and a text view under a
 * ConstraintLayout root, using view binding without the data binding runtime. inflate always
 * inflates the layout detached and attaches the root by hand. bind looks up each required child by
 * id and returns a binding only when all of them are present.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class ListFeatureItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView txtName;

  private ListFeatureItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgView,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches, though parent still supplies layout params. The
    // manual attach below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_feature_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFeatureItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id searched, so after a break it names the missing view. For
    // example, if txtName is absent, the message ends with the resource name of R.id.txtName.
    missingId: {
      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ListFeatureItemBinding((ConstraintLayout) rootView, imgView, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
