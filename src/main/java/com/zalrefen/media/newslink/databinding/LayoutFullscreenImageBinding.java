/*
 * Wraps the layout_fullscreen_image layout, whose root RelativeLayout holds one required
 * TouchImageView. inflate builds the tree and bind looks up the image, throwing if it is absent.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.googlenearbyplace.utils.TouchImageView;

/**
 * A view binding for the {@code layout_fullscreen_image} layout.
 */
public final class LayoutFullscreenImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TouchImageView fullscreenImage;

  private LayoutFullscreenImageBinding(@NonNull RelativeLayout rootView,
      @NonNull TouchImageView fullscreenImage) {
    this.rootView = rootView;
    this.fullscreenImage = fullscreenImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFullscreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout parameters, then adds
    // the root itself. Passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_fullscreen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFullscreenImageBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break means the lookup failed. id still holds the id that was
    // searched for, so the exception message names its resource.
    missingId: {
      TouchImageView fullscreenImage = ViewBindings.findChildViewById(rootView, id = R.id.fullscreen_image);
      if (fullscreenImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of another type throws a
      // ClassCastException.
      return new LayoutFullscreenImageBinding((RelativeLayout) rootView, fullscreenImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
