/*
 * Binds the item_block layout with view binding and exposes its six child views as final fields.
 * inflate creates the tree using the given parent's layout params and then calls bind. bind looks
 * up each child by id in a fixed order and builds the binding only when all six exist; otherwise
 * it throws, naming the first missing id. The root view is cast to MaterialRippleLayout, so bind
 * accepts only views whose root has that type.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.zalrefen.media.newslink.R;

public final class ItemBlockBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * MaterialRippleLayout.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final TextView blocked;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout lytChecked;

  @NonNull
  public final RelativeLayout lytImage;

  @NonNull
  public final LinearLayout lytParent;

  /**
   * Private so instances come only from bind, after every child view has been found.
   */
  private ItemBlockBinding(@NonNull MaterialRippleLayout rootView, @NonNull TextView blocked,
      @NonNull ImageButton delete, @NonNull ImageView image, @NonNull RelativeLayout lytChecked,
      @NonNull RelativeLayout lytImage, @NonNull LinearLayout lytParent) {
    this.rootView = rootView;
    this.blocked = blocked;
    this.delete = delete;
    this.image = image;
    this.lytChecked = lytChecked;
    this.lytImage = lytImage;
    this.lytParent = lytParent;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added below only when asked, so a null parent with
    // attachToParent true fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Checks run in declaration order; if blocked and image are both absent, the message names
      // blocked.
      id = R.id.blocked;
      TextView blocked = ViewBindings.findChildViewById(rootView, id);
      if (blocked == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lyt_checked;
      RelativeLayout lytChecked = ViewBindings.findChildViewById(rootView, id);
      if (lytChecked == null) {
        break missingId;
      }

      id = R.id.lyt_image;
      RelativeLayout lytImage = ViewBindings.findChildViewById(rootView, id);
      if (lytImage == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      LinearLayout lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException, after all child lookups have
      // succeeded.
      return new ItemBlockBinding((MaterialRippleLayout) rootView, blocked, delete, image,
          lytChecked, lytImage, lytParent);
    }
    // Converts the id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
