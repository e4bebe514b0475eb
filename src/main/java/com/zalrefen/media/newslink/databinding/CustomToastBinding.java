/*
 * Binds the custom_toast layout: a RelativeLayout root with one required TextView found under
 * R.id.textView_toast_message. inflate inflates the layout detached, optionally attaches it, and
 * passes it to bind. bind throws with the resource name if that TextView is absent.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

/**
 * Distinct from CustomtoastBinding in this package, which binds the customtoast layout with a
 * LinearLayout root.
 */
public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textViewToastMessage;

  private CustomToastBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textViewToastMessage) {
    this.rootView = rootView;
    this.textViewToastMessage = textViewToastMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the RelativeLayout root that bind casts.
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // One lookup, so a failure always reports textView_toast_message.
    missingId: {
      id = R.id.textView_toast_message;
      TextView textViewToastMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewToastMessage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast fails.
      return new CustomToastBinding((RelativeLayout) rootView, textViewToastMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
