/*
 * Wraps the view_bottom_navigation_badge_with_number layout: inflate creates the view tree, and
 * bind looks up the badgeNumber TextView under a FrameLayout root and keeps both, failing fast
 * when the child is missing.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class ViewBottomNavigationBadgeWithNumberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView badgeNumber;

  private ViewBottomNavigationBadgeWithNumberBinding(@NonNull FrameLayout rootView,
      @NonNull TextView badgeNumber) {
    this.rootView = rootView;
    this.badgeNumber = badgeNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomNavigationBadgeWithNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomNavigationBadgeWithNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the inflater only uses parent for layout params; addView
    // below attaches when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_bottom_navigation_badge_with_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomNavigationBadgeWithNumberBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and leads to the exception, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.badgeNumber;
      TextView badgeNumber = ViewBindings.findChildViewById(rootView, id);
      if (badgeNumber == null) {
        break missingId;
      }

      return new ViewBottomNavigationBadgeWithNumberBinding((FrameLayout) rootView, badgeNumber);
    }
    // Resolves id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
