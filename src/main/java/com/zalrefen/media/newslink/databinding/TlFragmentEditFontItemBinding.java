/*
 * Binds a layout whose root is a FrameLayout to two image views and one text view. Both inflate
 * overloads end in bind, which finds each id in turn and constructs an instance only when all
 * three are present. Otherwise it throws a NullPointerException naming the first id it could not
 * find.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class TlFragmentEditFontItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgClick;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView txtFontName;

  private TlFragmentEditFontItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgClick, @NonNull ImageView imgSelected,
      @NonNull TextView txtFontName) {
    this.rootView = rootView;
    this.imgClick = imgClick;
    this.imgSelected = imgSelected;
    this.txtFontName = txtFontName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TlFragmentEditFontItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlFragmentEditFontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that inflate returns the new root for bind. The parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.tl_fragment_edit_font_item, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlFragmentEditFontItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      // Checked in the order imgClick, imgSelected, txtFontName, and the first null ends the
      // search.
      id = R.id.imgClick;
      ImageView imgClick = ViewBindings.findChildViewById(rootView, id);
      if (imgClick == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.txtFontName;
      TextView txtFontName = ViewBindings.findChildViewById(rootView, id);
      if (txtFontName == null) {
        break missingId;
      }

      // Only reached with all three views found. A root that is not a FrameLayout makes this cast
      // throw.
      return new TlFragmentEditFontItemBinding((FrameLayout) rootView, imgClick, imgSelected,
          txtFontName);
    }
    // Example: a missing txtFontName leaves id at R.id.txtFontName, and the message gives its name
    // in the form package:id/txtFontName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
