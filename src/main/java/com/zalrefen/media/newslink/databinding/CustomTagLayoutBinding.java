/*
 * Wraps the custom_tag_layout, whose root is itself a TextView with no child views to look up.
 * bind only checks the root for null and casts it.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrefen.media.newslink.R;

public final class CustomTagLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CustomTagLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the TextView itself, which bind casts.
    View root = inflater.inflate(R.layout.custom_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTagLayoutBinding bind(@NonNull View rootView) {
    // No lookup runs before the cast, so null is rejected here. The message is the plain word
    // rootView, not a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView fails this cast.
    return new CustomTagLayoutBinding((TextView) rootView);
  }
}
