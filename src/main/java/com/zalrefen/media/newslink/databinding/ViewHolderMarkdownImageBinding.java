/*
 * Wraps the view_holder_markdown_image layout and exposes its image, caption and placeholder views
 * as typed fields, so callers do not repeat view lookups. Both inflate overloads end in bind,
 * which finds each required child by id in a fixed order. It builds the binding only when every
 * child is present; otherwise it throws an exception naming the first absent id.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class ViewHolderMarkdownImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView imageCaption;

  /**
   * A ConstraintLayout Group, so one visibility change on it shows or hides every view it
   * references; the layout decides which views those are.
   */
  @NonNull
  public final Group placeholder;

  @NonNull
  public final View placeholderBg;

  @NonNull
  public final ImageView placeholderIcon;

  /**
   * Same object as rootView: bind casts the root into this field instead of looking it up, so
   * wrapper and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout wrapper;

  private ViewHolderMarkdownImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView imageCaption, @NonNull Group placeholder,
      @NonNull View placeholderBg, @NonNull ImageView placeholderIcon,
      @NonNull ConstraintLayout wrapper) {
    this.rootView = rootView;
    this.image = image;
    this.imageCaption = imageCaption;
    this.placeholder = placeholder;
    this.placeholderBg = placeholderBg;
    this.placeholderIcon = placeholderIcon;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMarkdownImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_* attributes, and the view is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMarkdownImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams, and attaching is
    // done by hand below. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_holder_markdown_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMarkdownImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if image is found but imageCaption is not, id still holds R.id.imageCaption at the
    // break, so the message below names it and the later views are never searched.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageCaption;
      TextView imageCaption = ViewBindings.findChildViewById(rootView, id);
      if (imageCaption == null) {
        break missingId;
      }

      id = R.id.placeholder;
      Group placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.placeholderBg;
      View placeholderBg = ViewBindings.findChildViewById(rootView, id);
      if (placeholderBg == null) {
        break missingId;
      }

      id = R.id.placeholderIcon;
      ImageView placeholderIcon = ViewBindings.findChildViewById(rootView, id);
      if (placeholderIcon == null) {
        break missingId;
      }

      // This cast, like the one in the constructor call, throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      ConstraintLayout wrapper = (ConstraintLayout) rootView;

      return new ViewHolderMarkdownImageBinding((ConstraintLayout) rootView, image, imageCaption,
          placeholder, placeholderBg, placeholderIcon, wrapper);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
