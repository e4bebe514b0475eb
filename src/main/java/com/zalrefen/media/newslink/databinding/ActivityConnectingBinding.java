/*
 * Wraps the inflated activity_connecting layout and checks at bind time that it holds a TextView
 * and a LottieAnimationView with the expected ids. Both inflate overloads end in bind, which
 * either returns a binding with all views or throws naming the first missing id.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrefen.media.newslink.R;

/**
 * Holds the views of activity_connecting that ConnectingActivity and AudioConnectingActivity uses, each required by bind.
 */
public final class ActivityConnectingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView conntecting;

  @NonNull
  public final LottieAnimationView lottieAnimationView2;

  private ActivityConnectingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView conntecting, @NonNull LottieAnimationView lottieAnimationView2) {
    this.rootView = rootView;
    this.conntecting = conntecting;
    this.lottieAnimationView2 = lottieAnimationView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent.
    // Attaching is done separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_connecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectingBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the error.
    int id;
    // Any null lookup breaks out of this block with id still set to that view's id. If conntecting
    // is found but lottieAnimationView2 is not, the message names R.id.lottieAnimationView2.
    missingId: {
      id = R.id.conntecting;
      TextView conntecting = ViewBindings.findChildViewById(rootView, id);
      if (conntecting == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView2;
      LottieAnimationView lottieAnimationView2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ActivityConnectingBinding((ConstraintLayout) rootView, conntecting, lottieAnimationView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
