/*
 * View binding for the call screen: inflate builds the layout and hands the root to bind. bind
 * looks up ten required child ids in a fixed order and fails on the first one missing. On success
 * it wraps them, with the root cast to ConstraintLayout, in an immutable holder.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.zalrefen.media.newslink.R;

/**
 * Holds the views of activity_call that CallActivity uses, each required by bind.
 */
public final class ActivityCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView city;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references at once, so hiding
   * controls hides every button in it.
   */
  @NonNull
  public final Group controls;

  @NonNull
  public final ImageView endCall;

  @NonNull
  public final LottieAnimationView loading;

  /**
   * Like controls, this group switches the loading views together.
   */
  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final ImageView micBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final CircularImageView profile;

  @NonNull
  public final ImageView videoBtn;

  @NonNull
  public final WebView webView;

  /**
   * Private, so the only way to build one is bind, which has checked that every view is present.
   */
  private ActivityCallBinding(@NonNull ConstraintLayout rootView, @NonNull TextView city, @NonNull Group controls, @NonNull ImageView endCall, @NonNull LottieAnimationView loading, @NonNull Group loadingGroup, @NonNull ImageView micBtn, @NonNull TextView name, @NonNull CircularImageView profile, @NonNull ImageView videoBtn, @NonNull WebView webView) {
    this.rootView = rootView;
    this.city = city;
    this.controls = controls;
    this.endCall = endCall;
    this.loading = loading;
    this.loadingGroup = loadingGroup;
    this.micBtn = micBtn;
    this.name = name;
    this.profile = profile;
    this.videoBtn = videoBtn;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added by hand, so bind runs on it either way.
    // Passing attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the error.
    int id;
    // A break jumps past the return straight to the error, so the checks stop at the first missing
    // view.
    missingId: {
      // Lookups run in this order; if both city and name were missing, the error would name city.
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.controls;
      Group controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }

      id = R.id.endCall;
      ImageView endCall = ViewBindings.findChildViewById(rootView, id);
      if (endCall == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingGroup;
      Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.micBtn;
      ImageView micBtn = ViewBindings.findChildViewById(rootView, id);
      if (micBtn == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profile;
      CircularImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.videoBtn;
      ImageView videoBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoBtn == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all ten views
      // were found.
      return new ActivityCallBinding((ConstraintLayout) rootView, city, controls, endCall, loading, loadingGroup, micBtn, name, profile, videoBtn, webView);
    }
    // The full resource name, e.g. if loading is missing: "<package>:id/loading".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never get a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
