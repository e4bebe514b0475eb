/*
 * Binds the activity_live_score layout to four required children: a text view used for the back
 * control, a title, a top bar and a WebView, under a RelativeLayout root. inflate inflates the
 * layout detached, optionally adds the root to a parent, and hands it to bind. bind looks up each
 * id in order and throws NullPointerException with the resource name of the first one missing.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class ActivityLiveScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView, so the view under btnBack must be a TextView or a subclass; a plain
   * ImageView there would throw ClassCastException in bind.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topbar;

  @NonNull
  public final WebView webView;

  private ActivityLiveScoreBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnBack,
      @NonNull TextView title, @NonNull LinearLayout topbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.title = title;
    this.topbar = topbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the layout root, and parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.activity_live_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveScoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups follow field order. For example, if title and webView were both missing, the
      // message would name title.
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topbar;
      LinearLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only once all four children exist.
      return new ActivityLiveScoreBinding((RelativeLayout) rootView, btnBack, title, topbar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
