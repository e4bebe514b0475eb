/*
 * Binds the history screen, a ScrollView root with one LinearLayout inside it. Both inflate
 * methods hand the inflated tree to bind, which requires that LinearLayout by id and throws naming
 * it when it is absent.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class HistoryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout linearLayout;

  private HistoryBinding(@NonNull ScrollView rootView, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes layout params, and attaching is done below. The parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one view is required, so any break leaves id at R.id.linear_layout.
    missingId: {
      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ScrollView, or this cast throws
      // ClassCastException.
      return new HistoryBinding((ScrollView) rootView, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
