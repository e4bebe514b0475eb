/*
 * Wraps the view_holder_markdown_h3 layout: bind requires a single h3 TextView under a
 * LinearLayout root and returns a binding holding both, while the inflate overloads build the view
 * tree first.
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

public final class ViewHolderMarkdownH3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView h3;

  private ViewHolderMarkdownH3Binding(@NonNull LinearLayout rootView, @NonNull TextView h3) {
    this.rootView = rootView;
    this.h3 = h3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMarkdownH3Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMarkdownH3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does so on request and fails with
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_holder_markdown_h3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMarkdownH3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.h3;
      // Only the root's children are searched; a null result breaks out to the exception naming
      // h3.
      TextView h3 = ViewBindings.findChildViewById(rootView, id);
      if (h3 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new ViewHolderMarkdownH3Binding((LinearLayout) rootView, h3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
