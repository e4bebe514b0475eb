/*
 * Binds a layout whose root is a FrameLayout to a button and a list. Both inflate overloads end in
 * bind, which returns an instance only if both ids are found. Otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalrefen.media.newslink.R;

public final class TlFragmentEditFontBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton imgClose;

  @NonNull
  public final RecyclerView recyclerView;

  private TlFragmentEditFontBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton imgClose, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TlFragmentEditFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlFragmentEditFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters, while attaching is done by hand. This keeps
    // the return value the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.tl_fragment_edit_font, parent, false);
    // A null parent with attachToParent true fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlFragmentEditFontBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      // imgClose is checked first, so when both views are absent only imgClose is named.
      id = R.id.imgClose;
      MaterialButton imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Runs only when both lookups succeed. The cast needs the root to be a FrameLayout.
      return new TlFragmentEditFontBinding((FrameLayout) rootView, imgClose, recyclerView);
    }
    // Turns the int id of the failed lookup into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
