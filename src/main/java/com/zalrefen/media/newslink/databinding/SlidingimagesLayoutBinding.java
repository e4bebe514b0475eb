/*
 * Binds the slidingimages_layout tree, a LinearLayout root holding one required ImageView, to
 * typed fields. Both inflate overloads inflate detached and then hand the root to bind. bind finds
 * the image or throws.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class SlidingimagesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewpagerimg;

  private SlidingimagesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView viewpagerimg) {
    this.rootView = rootView;
    this.viewpagerimg = viewpagerimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidingimagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingimagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives matching layout parameters without attaching. A true
    // flag with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.slidingimages_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingimagesLayoutBinding bind(@NonNull View rootView) {
    ImageView viewpagerimg = ViewBindings.findChildViewById(rootView, R.id.viewpagerimg);
    // If the image is absent, no binding is built; getResourceName turns the id into its full
    // resource name for the message.
    if (viewpagerimg == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.viewpagerimg);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout; any other root type fails this cast.
    return new SlidingimagesLayoutBinding((LinearLayout) rootView, viewpagerimg);
  }
}
