/*
 * Binds the activity_live_flight_radar layout: a progress bar, a toolbar, a title view of the
 * app's MediumTextView type and a WebView, under a RelativeLayout root. Unlike the other children,
 * rootLayout is not looked up but taken from the root itself, so rootLayout and getRoot return the
 * same object. inflate inflates detached, optionally adds to a parent, then calls bind. bind
 * throws NullPointerException naming the first missing id.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.flighttracker.Utils.MediumTextView;

public final class ActivityLiveFlightRadarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The same instance as rootView, assigned from the root cast in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MediumTextView txtTitle;

  @NonNull
  public final WebView webView;

  private ActivityLiveFlightRadarBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rootLayout,
      @NonNull Toolbar toolbar, @NonNull MediumTextView txtTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveFlightRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveFlightRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's RelativeLayout root, which
    // bind then casts.
    View root = inflater.inflate(R.layout.activity_live_flight_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveFlightRadarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // progressBar is checked first, before the root is cast.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root view itself doubles as rootLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // The root cast has already run by this point, so a root that is not a RelativeLayout throws
      // ClassCastException before toolbar, txt_title or webView are checked.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_title;
      // The view under txt_title must be a MediumTextView, or the assignment throws
      // ClassCastException.
      MediumTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as rootLayout, which ties the two fields
      // to one view.
      return new ActivityLiveFlightRadarBinding((RelativeLayout) rootView, progressBar, rootLayout,
          toolbar, txtTitle, webView);
    }
    // Only the four looked-up ids can reach this point; rootLayout has no id lookup and so never
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
