/*
 * Binds the toolbar_places layout, a LinearLayout root holding an ImageView and a TextView.
 * inflate builds the views and calls bind, which finds both children by ID once so callers can use
 * the public final fields. An absent child ends binding with an exception naming its ID. Only a
 * LinearLayout root can be cast into the returned object.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class ToolbarPlacesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnToolbarSearch;

  @NonNull
  public final TextView tvToolbarTitle;

  private ToolbarPlacesBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnToolbarSearch,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnToolbarSearch = btnToolbarSearch;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root the parent's layout params.
    // Attachment follows via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPlacesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // btnToolbarSearch is looked up first, so if both children are absent the message names
    // btnToolbarSearch.
    missingId: {
      id = R.id.btnToolbarSearch;
      ImageView btnToolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarSearch == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root of any other type than LinearLayout throws
      // ClassCastException here.
      return new ToolbarPlacesBinding((LinearLayout) rootView, btnToolbarSearch, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
