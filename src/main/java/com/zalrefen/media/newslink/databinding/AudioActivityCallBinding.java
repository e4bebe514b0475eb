/*
 * Binds the audio_activity_call layout: a ConstraintLayout root holding text labels, two Groups,
 * image buttons, a Lottie animation, a circular profile image, a plain View and a WebView. inflate
 * builds the tree and passes it to bind, which resolves eleven children by ID in a fixed order.
 * The binding is built only if every lookup succeeds. The first ID not found is reported by
 * resource name in a NullPointerException, and the root is cast to ConstraintLayout only after all
 * lookups pass.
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

public final class AudioActivityCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView conntecting;

  /**
   * A ConstraintLayout Group is a helper that changes the visibility of the views it references
   * together; it does not contain them as children.
   */
  @NonNull
  public final Group controls;

  @NonNull
  public final ImageView endCall;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final ImageView micBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final CircularImageView profile;

  @NonNull
  public final View view3;

  @NonNull
  public final WebView webView;

  /**
   * Parameter order must match the argument order in bind's return statement, since several
   * parameters share a type and a swap would still compile.
   */
  private AudioActivityCallBinding(@NonNull ConstraintLayout rootView, @NonNull TextView city,
      @NonNull TextView conntecting, @NonNull Group controls, @NonNull ImageView endCall,
      @NonNull LottieAnimationView loading, @NonNull Group loadingGroup,
      @NonNull ImageView micBtn, @NonNull TextView name, @NonNull CircularImageView profile,
      @NonNull View view3, @NonNull WebView webView) {
    this.rootView = rootView;
    this.city = city;
    this.conntecting = conntecting;
    this.controls = controls;
    this.endCall = endCall;
    this.loading = loading;
    this.loadingGroup = loadingGroup;
    this.micBtn = micBtn;
    this.name = name;
    this.profile = profile;
    this.view3 = view3;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null or addView throws a
    // NullPointerException; the inflater itself is always told not to attach.
    View root = inflater.inflate(R.layout.audio_activity_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioActivityCallBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the error.
    int id;
    // The first lookup that returns null breaks out with id still set to that view's ID. Because
    // lookups follow field order, if both loading and webView were absent the message would name
    // loading, which is checked first.
    missingId: {
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.conntecting;
      TextView conntecting = ViewBindings.findChildViewById(rootView, id);
      if (conntecting == null) {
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
      // micBtn and endCall are both plain ImageViews, so only their IDs tell them apart.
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

      // view3 is typed as a plain View, so any view class carrying this ID satisfies the lookup.
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.webView;
      // The WebView is looked up last; a layout lacking it still has every earlier lookup run
      // before the failure.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here, after all eleven
      // lookups have succeeded.
      return new AudioActivityCallBinding((ConstraintLayout) rootView, city, conntecting, controls,
          endCall, loading, loadingGroup, micBtn, name, profile, view3, webView);
    }
    // Reached only by a break, so id is always one of the eleven IDs above, turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
