/*
 * Binds the view_holder_markdown_paragraph layout and exposes its paragraph text, list marker and
 * quote-styling views as fields. Each inflate overload inflates the layout and hands the root to
 * bind, which looks up five children by id in a fixed order. Either all five are found and a
 * binding is returned, or a NullPointerException names the first id that is absent.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class ViewHolderMarkdownParagraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView listItemMarker;

  @NonNull
  public final TextView paragraph;

  /**
   * A ConstraintLayout Group, so setting its visibility toggles all the views it references
   * together, which lets a quote's decoration be switched as one unit.
   */
  @NonNull
  public final Group quoted;

  @NonNull
  public final View quotedBg;

  @NonNull
  public final View quotedBorder;

  /**
   * Not found by id: it is the root view cast to ConstraintLayout, the same instance getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout wrapper;

  private ViewHolderMarkdownParagraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView listItemMarker, @NonNull TextView paragraph, @NonNull Group quoted,
      @NonNull View quotedBg, @NonNull View quotedBorder, @NonNull ConstraintLayout wrapper) {
    this.rootView = rootView;
    this.listItemMarker = listItemMarker;
    this.paragraph = paragraph;
    this.quoted = quoted;
    this.quotedBg = quotedBg;
    this.quotedBorder = quotedBorder;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMarkdownParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root's own layout_* attributes get no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMarkdownParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the parent only shapes LayoutParams here. A true flag with
    // a null parent fails in addView.
    View root = inflater.inflate(R.layout.view_holder_markdown_paragraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMarkdownParagraphBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if listItemMarker and paragraph exist but quoted does not, the break leaves id set
    // to R.id.quoted, and quotedBg and quotedBorder are never searched.
    missingId: {
      id = R.id.listItemMarker;
      TextView listItemMarker = ViewBindings.findChildViewById(rootView, id);
      if (listItemMarker == null) {
        break missingId;
      }

      id = R.id.paragraph;
      TextView paragraph = ViewBindings.findChildViewById(rootView, id);
      if (paragraph == null) {
        break missingId;
      }

      id = R.id.quoted;
      Group quoted = ViewBindings.findChildViewById(rootView, id);
      if (quoted == null) {
        break missingId;
      }

      id = R.id.quotedBg;
      View quotedBg = ViewBindings.findChildViewById(rootView, id);
      if (quotedBg == null) {
        break missingId;
      }

      id = R.id.quotedBorder;
      View quotedBorder = ViewBindings.findChildViewById(rootView, id);
      if (quotedBorder == null) {
        break missingId;
      }

      // Fails with ClassCastException before any binding is built if the root is some other
      // ViewGroup.
      ConstraintLayout wrapper = (ConstraintLayout) rootView;

      return new ViewHolderMarkdownParagraphBinding((ConstraintLayout) rootView, listItemMarker,
          paragraph, quoted, quotedBg, quotedBorder, wrapper);
    }
    // Reached only through a break, so id is always the view that was just found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
