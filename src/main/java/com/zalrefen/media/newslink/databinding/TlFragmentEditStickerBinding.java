/*
 * Binds the sticker editor layout, a FrameLayout root with a MaterialButton and a RecyclerView.
 * The inflate overloads create the tree and pass it to bind, which resolves both children by id in
 * a fixed order and keeps them in final fields for the binding's lifetime.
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

public final class TlFragmentEditStickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton imgClose;

  @NonNull
  public final RecyclerView recyclerView;

  private TlFragmentEditStickerBinding(@NonNull FrameLayout rootView,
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
  public static TlFragmentEditStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlFragmentEditStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching waits for the flag check below, so
    // bind always sees the inflated root itself; with attachToRoot true the inflater would return
    // the parent instead.
    View root = inflater.inflate(R.layout.tl_fragment_edit_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlFragmentEditStickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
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

      // The cast throws ClassCastException unless the layout's root view is a FrameLayout, so bind
      // only suits views of this layout.
      return new TlFragmentEditStickerBinding((FrameLayout) rootView, imgClose, recyclerView);
    }
    // Example: with imgClose present and recyclerView absent, id is R.id.recyclerView here, and
    // getResourceName yields a package:id/recyclerView style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
