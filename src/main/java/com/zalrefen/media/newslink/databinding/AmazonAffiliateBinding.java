/*
 * Holds typed references to the affiliate layout: a container, a Lottie animation view and a rich
 * link preview view under a RelativeLayout root. inflate creates the tree without letting the
 * inflater attach it and adds it to the parent only on request. It then delegates to bind, which
 * requires all three children and fails on the first one absent.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;

public final class AmazonAffiliateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout amazonAffiliate;

  @NonNull
  public final LottieAnimationView amazonLottie;

  @NonNull
  public final RichLinkView richLink;

  private AmazonAffiliateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout amazonAffiliate, @NonNull LottieAnimationView amazonLottie,
      @NonNull RichLinkView richLink) {
    this.rootView = rootView;
    this.amazonAffiliate = amazonAffiliate;
    this.amazonLottie = amazonLottie;
    this.richLink = richLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmazonAffiliateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmazonAffiliateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the explicit addView. attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.amazon_affiliate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmazonAffiliateBinding bind(@NonNull View rootView) {
    int id;
    // The normal path returns from inside the block; it breaks out only when a lookup yields null,
    // with id naming that view. Lookups go amazon_affiliate, then amazon_lottie, then richLink, so
    // the earliest missing one is reported.
    missingId: {
      id = R.id.amazon_affiliate;
      LinearLayout amazonAffiliate = ViewBindings.findChildViewById(rootView, id);
      if (amazonAffiliate == null) {
        break missingId;
      }

      id = R.id.amazon_lottie;
      LottieAnimationView amazonLottie = ViewBindings.findChildViewById(rootView, id);
      if (amazonLottie == null) {
        break missingId;
      }

      id = R.id.richLink;
      RichLinkView richLink = ViewBindings.findChildViewById(rootView, id);
      if (richLink == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new AmazonAffiliateBinding((RelativeLayout) rootView, amazonAffiliate, amazonLottie,
          richLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
