/*
 * Binds a layout whose root is a FrameLayout to a card and three image views. Both inflate
 * overloads finish in bind. bind searches for each id in turn and builds an instance only when
 * every view is found, so no field is ever null. A missing view stops the search and raises a
 * NullPointerException that names that id.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;

public final class TlFragmentEditColorItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardItem;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final ImageView imgSelectedCheck;

  private TlFragmentEditColorItemBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardItem, @NonNull ImageView imgItem,
      @NonNull ImageView imgSelected, @NonNull ImageView imgSelectedCheck) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.imgItem = imgItem;
    this.imgSelected = imgSelected;
    this.imgSelectedCheck = imgSelectedCheck;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TlFragmentEditColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlFragmentEditColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when the caller asks to attach. Otherwise inflate would return
    // the parent, and bind would search the wrong root.
    View root = inflater.inflate(R.layout.tl_fragment_edit_color_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlFragmentEditColorItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run in field order: cardItem, imgItem, imgSelected, imgSelectedCheck. Only the
      // first missing one is reported.
      id = R.id.cardItem;
      MaterialCardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      id = R.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.imgSelectedCheck;
      ImageView imgSelectedCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedCheck == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Any other type makes this cast throw ClassCastException
      // after all four lookups have passed.
      return new TlFragmentEditColorItemBinding((FrameLayout) rootView, cardItem, imgItem,
          imgSelected, imgSelectedCheck);
    }
    // Example: a missing imgSelected leaves id at R.id.imgSelected, so the message ends with its
    // resource name, in the form package:id/imgSelected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
