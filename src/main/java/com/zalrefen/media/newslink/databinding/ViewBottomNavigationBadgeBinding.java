/*
 * Wraps the view_bottom_navigation_badge layout, whose root must be a FrameLayout, in a
 * ViewBinding that exposes only that root.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrefen.media.newslink.R;

public final class ViewBottomNavigationBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewBottomNavigationBadgeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomNavigationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomNavigationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent supplies layout params only; attaching is done
    // below by addView, which throws NullPointerException if parent is null while attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_bottom_navigation_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomNavigationBadgeBinding bind(@NonNull View rootView) {
    // Explicit check, since the annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    return new ViewBottomNavigationBadgeBinding((FrameLayout) rootView);
  }
}
