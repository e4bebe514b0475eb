/*
 * Wraps a place_type_list_item view whose root is a LinearLayout holding a CircleImageView and a
 * TextView. bind looks up ivcat and then tvCatName, and throws NullPointerException naming the
 * first id it cannot find. inflate always goes through bind.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PlaceTypeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivcat;

  @NonNull
  public final TextView tvCatName;

  private PlaceTypeListItemBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivcat,
      @NonNull TextView tvCatName) {
    this.rootView = rootView;
    this.ivcat = ivcat;
    this.tvCatName = tvCatName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceTypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.place_type_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceTypeListItemBinding bind(@NonNull View rootView) {
    // Keeps the last id tried so the message below names the missing view. If ivcat is absent,
    // tvCatName is never looked up.
    int id;
    missingId: {
      id = R.id.ivcat;
      CircleImageView ivcat = ViewBindings.findChildViewById(rootView, id);
      if (ivcat == null) {
        break missingId;
      }

      id = R.id.tvCatName;
      TextView tvCatName = ViewBindings.findChildViewById(rootView, id);
      if (tvCatName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PlaceTypeListItemBinding((LinearLayout) rootView, ivcat, tvCatName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
