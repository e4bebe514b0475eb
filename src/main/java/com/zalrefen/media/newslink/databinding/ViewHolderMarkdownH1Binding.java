/*
 * Wraps the view_holder_markdown_h1 layout: inflate builds the tree, optionally adds it to a
 * parent, and hands the root to bind, which requires the h1 TextView and the headingBottomBorder
 * view before returning a binding over a LinearLayout root.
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

public final class ViewHolderMarkdownH1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView h1;

  @NonNull
  public final View headingBottomBorder;

  private ViewHolderMarkdownH1Binding(@NonNull LinearLayout rootView, @NonNull TextView h1,
      @NonNull View headingBottomBorder) {
    this.rootView = rootView;
    this.h1 = h1;
    this.headingBottomBorder = headingBottomBorder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMarkdownH1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMarkdownH1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only sets layout params, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_holder_markdown_h1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMarkdownH1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.h1;
      // findChildViewById searches the root's children rather than the root itself.
      TextView h1 = ViewBindings.findChildViewById(rootView, id);
      if (h1 == null) {
        break missingId;
      }

      // Reached only when h1 exists; id is reassigned first so a failure below reports
      // headingBottomBorder.
      id = R.id.headingBottomBorder;
      View headingBottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (headingBottomBorder == null) {
        break missingId;
      }

      return new ViewHolderMarkdownH1Binding((LinearLayout) rootView, h1, headingBottomBorder);
    }
    // For example, a missing h1 leaves id at R.id.h1, so its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
