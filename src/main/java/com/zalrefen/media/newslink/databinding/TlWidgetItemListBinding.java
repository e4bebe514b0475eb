/*
 * Binds a list item layout whose FrameLayout root holds four ImageViews and five TextViews.
 * inflate creates the tree and calls bind, which resolves each child by id in declaration order
 * and throws, naming the first one that is absent. The root is stored twice: as rootView behind
 * getRoot and as the public parent field.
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

public final class TlWidgetItemListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final ImageView imgOverlay;

  @NonNull
  public final ImageView imgTint;

  /**
   * Same object as rootView, not a looked-up child; callers may use either.
   */
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtHours;

  @NonNull
  public final TextView txtMinutes;

  @NonNull
  public final TextView userName;

  private TlWidgetItemListBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imgDefault, @NonNull ImageView imgOverlay, @NonNull ImageView imgTint,
      @NonNull FrameLayout parent, @NonNull TextView txtDate, @NonNull TextView txtDay,
      @NonNull TextView txtHours, @NonNull TextView txtMinutes, @NonNull TextView userName) {
    this.rootView = rootView;
    this.image = image;
    this.imgDefault = imgDefault;
    this.imgOverlay = imgOverlay;
    this.imgTint = imgTint;
    this.parent = parent;
    this.txtDate = txtDate;
    this.txtDay = txtDay;
    this.txtHours = txtHours;
    this.txtMinutes = txtMinutes;
    this.userName = userName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TlWidgetItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlWidgetItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item's own root, which bind needs; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.tl_widget_item_list, parent, false);
    // Attaching with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlWidgetItemListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup searches within rootView, and a null result skips the rest of the block.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgDefault;
      ImageView imgDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.imgOverlay;
      ImageView imgOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imgOverlay == null) {
        break missingId;
      }

      id = R.id.imgTint;
      ImageView imgTint = ViewBindings.findChildViewById(rootView, id);
      if (imgTint == null) {
        break missingId;
      }

      // Unlike the other views, parent is taken from the root itself with a cast. No id check
      // guards it, and a root that is not a FrameLayout throws ClassCastException here, before the
      // remaining lookups.
      FrameLayout parent = (FrameLayout) rootView;

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDay;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtHours;
      TextView txtHours = ViewBindings.findChildViewById(rootView, id);
      if (txtHours == null) {
        break missingId;
      }

      id = R.id.txtMinutes;
      TextView txtMinutes = ViewBindings.findChildViewById(rootView, id);
      if (txtMinutes == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The first and sixth arguments are the same root object; the parameter order matches the
      // field order.
      return new TlWidgetItemListBinding((FrameLayout) rootView, image, imgDefault, imgOverlay,
          imgTint, parent, txtDate, txtDay, txtHours, txtMinutes, userName);
    }
    // Example: with all four images found and txtDate missing, the break leaves id at
    // R.id.txtDate, so the message names txtDate rather than any later missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
