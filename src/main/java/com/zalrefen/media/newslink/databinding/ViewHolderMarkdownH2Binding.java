/*
 * Wraps the view_holder_markdown_h2 layout: bind resolves the h2 TextView and then the
 * headingBottomBorder view under a LinearLayout root and returns them with the root, throwing
 * NullPointerException that names the first one it cannot find.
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

public final class ViewHolderMarkdownH2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView h2;

  @NonNull
  public final View headingBottomBorder;

  private ViewHolderMarkdownH2Binding(@NonNull LinearLayout rootView, @NonNull TextView h2,
      @NonNull View headingBottomBorder) {
    this.rootView = rootView;
    this.h2 = h2;
    this.headingBottomBorder = headingBottomBorder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMarkdownH2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMarkdownH2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater leaves attaching to the addView call below, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.view_holder_markdown_h2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMarkdownH2Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one exit for every missing view: a break jumps past the return to
    // the shared exception.
    missingId: {
      id = R.id.h2;
      TextView h2 = ViewBindings.findChildViewById(rootView, id);
      if (h2 == null) {
        break missingId;
      }

      // id is updated before each search so the exception reports the view that failed.
      id = R.id.headingBottomBorder;
      View headingBottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (headingBottomBorder == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new ViewHolderMarkdownH2Binding((LinearLayout) rootView, h2, headingBottomBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
