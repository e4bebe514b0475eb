/*
 * Wraps an inflated list_logo_item row, whose root is a ConstraintLayout, and exposes its
 * ImageView imgLogo plus the root itself under a second name. inflate always ends in bind, which
 * throws if imgLogo cannot be found.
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

import com.zalrefen.media.newslink.R;

public final class ListLogoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ConstraintLayout linearLayoutLogoList;

  private ListLogoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ConstraintLayout linearLayoutLogoList) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.linearLayoutLogoList = linearLayoutLogoList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLogoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLogoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the row itself. Attaching happens by hand afterwards, so
    // attachToParent=true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_logo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLogoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup, so a break leaves it naming the missing view.
      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // The root layout itself is exposed as linearLayoutLogoList.
      ConstraintLayout linearLayoutLogoList = (ConstraintLayout) rootView;

      // The same root object fills both rootView and linearLayoutLogoList, so getRoot() and
      // linearLayoutLogoList return one view. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ListLogoItemBinding((ConstraintLayout) rootView, imgLogo, linearLayoutLogoList);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
