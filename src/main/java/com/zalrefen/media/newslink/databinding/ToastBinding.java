/*
 * Binds the toast layout, whose root is a RelativeLayout holding a RelativeLayout and a
 * LottieAnimationView. inflate turns the layout into views and passes the root to bind. bind finds
 * both children by ID and stores them in public final fields. If either child is absent, binding
 * stops with an exception naming its ID.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zalrefen.media.newslink.R;

public final class ToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerNotification;

  @NonNull
  public final LottieAnimationView points;

  private ToastBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerNotification, @NonNull LottieAnimationView points) {
    this.rootView = rootView;
    this.containerNotification = containerNotification;
    this.points = points;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent shape the layout params.
    // Attachment is a separate addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // A break skips the return and lands on the throw with id still set to the failed lookup, so
    // container_notification is the one reported when both children are absent.
    missingId: {
      id = R.id.container_notification;
      RelativeLayout containerNotification = ViewBindings.findChildViewById(rootView, id);
      if (containerNotification == null) {
        break missingId;
      }

      id = R.id.points;
      LottieAnimationView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a RelativeLayout for the cast to
      // pass.
      return new ToastBinding((RelativeLayout) rootView, containerNotification, points);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
