/*
 * Binds the vungle layout, which holds a native ad: a call-to-action button, an icon, title, body,
 * rating and sponsor labels, a container, a card and a video panel with the ad SDK's MediaView.
 * The inflate overloads inflate the layout and pass the root to bind. bind looks up ten children
 * by id in a fixed order and throws if any is absent. Unlike the ConstraintLayout bindings above,
 * no field aliases the root, so the root is reachable only through getRoot().
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;
import com.vungle.ads.internal.ui.view.MediaView;

public final class VungleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdCta;

  /**
   * A Material card view found by id like the other children; bind fails if the layout lacks it,
   * even when the caller never uses it.
   */
  @NonNull
  public final MaterialCardView cardviewText2;

  @NonNull
  public final ImageView imgAdIcon;

  @NonNull
  public final TextView lbAdBody;

  @NonNull
  public final TextView lbAdRating;

  @NonNull
  public final TextView lbAdSponsor;

  @NonNull
  public final TextView lbAdTitle;

  @NonNull
  public final LinearLayout nativeAdContainer;

  @NonNull
  public final FrameLayout pnlVideoAd;

  /**
   * The ad SDK's MediaView; the lookup is generic, so if the layout puts another view type at
   * video_ad_view, the implicit cast fails with ClassCastException instead of returning null.
   */
  @NonNull
  public final MediaView videoAdView;

  private VungleBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAdCta,
      @NonNull MaterialCardView cardviewText2, @NonNull ImageView imgAdIcon,
      @NonNull TextView lbAdBody, @NonNull TextView lbAdRating, @NonNull TextView lbAdSponsor,
      @NonNull TextView lbAdTitle, @NonNull LinearLayout nativeAdContainer,
      @NonNull FrameLayout pnlVideoAd, @NonNull MediaView videoAdView) {
    this.rootView = rootView;
    this.btnAdCta = btnAdCta;
    this.cardviewText2 = cardviewText2;
    this.imgAdIcon = imgAdIcon;
    this.lbAdBody = lbAdBody;
    this.lbAdRating = lbAdRating;
    this.lbAdSponsor = lbAdSponsor;
    this.lbAdTitle = lbAdTitle;
    this.nativeAdContainer = nativeAdContainer;
    this.pnlVideoAd = pnlVideoAd;
    this.videoAdView = videoAdView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VungleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes are dropped and the view stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VungleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only for LayoutParams; attaching happens below, and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.vungle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VungleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ten lookups run in declaration order and stop at the first miss. Example: if the first
    // six are found but lb_ad_title is absent, id holds R.id.lb_ad_title, the views already found
    // are discarded, and native_ad_container and the two video views are never searched.
    missingId: {
      id = R.id.btn_ad_cta;
      Button btnAdCta = ViewBindings.findChildViewById(rootView, id);
      if (btnAdCta == null) {
        break missingId;
      }

      id = R.id.cardview_text2;
      MaterialCardView cardviewText2 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewText2 == null) {
        break missingId;
      }

      id = R.id.img_ad_icon;
      ImageView imgAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAdIcon == null) {
        break missingId;
      }

      id = R.id.lb_ad_body;
      TextView lbAdBody = ViewBindings.findChildViewById(rootView, id);
      if (lbAdBody == null) {
        break missingId;
      }

      id = R.id.lb_ad_rating;
      TextView lbAdRating = ViewBindings.findChildViewById(rootView, id);
      if (lbAdRating == null) {
        break missingId;
      }

      id = R.id.lb_ad_sponsor;
      TextView lbAdSponsor = ViewBindings.findChildViewById(rootView, id);
      if (lbAdSponsor == null) {
        break missingId;
      }

      id = R.id.lb_ad_title;
      TextView lbAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (lbAdTitle == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      LinearLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.pnl_video_ad;
      FrameLayout pnlVideoAd = ViewBindings.findChildViewById(rootView, id);
      if (pnlVideoAd == null) {
        break missingId;
      }

      // Last lookup: once it succeeds, id is no longer read, and construction below cannot reach
      // the exception path.
      id = R.id.video_ad_view;
      MediaView videoAdView = ViewBindings.findChildViewById(rootView, id);
      if (videoAdView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new VungleBinding((ConstraintLayout) rootView, btnAdCta, cardviewText2, imgAdIcon,
          lbAdBody, lbAdRating, lbAdSponsor, lbAdTitle, nativeAdContainer, pnlVideoAd, videoAdView);
    }
    // getResourceName renders the id as package:type/name, so the message reads as a resource name
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
