/*
 * Inflates or binds the activity_start layout and exposes its RelativeLayout root plus eight child
 * views: a Lottie animation, two TextViews, four CardViews and a LinearLayout. inflate always ends
 * in bind. bind checks each required ID in turn and builds the instance only once all eight are
 * found. A missing view aborts the whole binding, so callers never see some fields set and others
 * null.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrefen.media.newslink.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView button;

  @NonNull
  public final CardView cardMail;

  @NonNull
  public final CardView cardMoreApps;

  @NonNull
  public final CardView cardRate;

  @NonNull
  public final CardView cardShare;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final TextView textView2;

  private ActivityStartBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView button,
      @NonNull CardView cardMail, @NonNull CardView cardMoreApps, @NonNull CardView cardRate,
      @NonNull CardView cardShare, @NonNull LinearLayout linBottom, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.button = button;
    this.cardMail = cardMail;
    this.cardMoreApps = cardMoreApps;
    this.cardRate = cardRate;
    this.cardShare = cardShare;
    this.linBottom = linBottom;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout_ width and height attributes are not applied until
    // the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can create matching layout params; attaching
    // happens explicitly below. That is why attachToParent set to true with a null parent fails
    // with NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Because id
    // is overwritten before each lookup, it still holds the ID that failed.
    missingId: {
      // The lookups run in the order written and stop at the first absent view. So with both
      // cardMail and cardRate missing, only cardMail is reported.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cardMail;
      CardView cardMail = ViewBindings.findChildViewById(rootView, id);
      if (cardMail == null) {
        break missingId;
      }

      id = R.id.cardMoreApps;
      CardView cardMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (cardMoreApps == null) {
        break missingId;
      }

      id = R.id.cardRate;
      CardView cardRate = ViewBindings.findChildViewById(rootView, id);
      if (cardRate == null) {
        break missingId;
      }

      id = R.id.cardShare;
      CardView cardShare = ViewBindings.findChildViewById(rootView, id);
      if (cardShare == null) {
        break missingId;
      }

      id = R.id.linBottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the layout root to be a
      // RelativeLayout, otherwise it throws ClassCastException.
      return new ActivityStartBinding((RelativeLayout) rootView, animationView, button, cardMail,
          cardMoreApps, cardRate, cardShare, linBottom, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException carrying the resource name, e.g.
    // "com.zalrefen.media.newslink:id/cardRate".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
