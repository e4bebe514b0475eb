/*
 * Wraps the inflated activity_main_video1 layout, requiring a Button and an ImageView under its
 * ConstraintLayout root. Inflation goes through bind, which finds connectMe and then
 * profilePicture. It builds the binding only when both exist, and otherwise throws with the
 * missing view's resource name.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

/**
 * Holds the views of activity_main_video1 that the video-calling MainActivity uses, each required by bind.
 */
public final class ActivityMainVideo1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button connectMe;

  @NonNull
  public final ImageView profilePicture;

  private ActivityMainVideo1Binding(@NonNull ConstraintLayout rootView, @NonNull Button connectMe, @NonNull ImageView profilePicture) {
    this.rootView = rootView;
    this.connectMe = connectMe;
    this.profilePicture = profilePicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainVideo1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainVideo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_video1, parent, false);
    // attachToParent true with a null parent throws here, since the view is added by hand rather
    // than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainVideo1Binding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the error.
    int id;
    // Order matters only for the error: connectMe is checked first, so if both views are absent
    // the message names connectMe.
    missingId: {
      id = R.id.connectMe;
      Button connectMe = ViewBindings.findChildViewById(rootView, id);
      if (connectMe == null) {
        break missingId;
      }

      id = R.id.profilePicture;
      ImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      // The root is cast rather than checked, so a root of another view type throws
      // ClassCastException here.
      return new ActivityMainVideo1Binding((ConstraintLayout) rootView, connectMe, profilePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
