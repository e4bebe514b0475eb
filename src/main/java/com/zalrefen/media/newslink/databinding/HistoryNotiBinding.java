/*
 * Binds the history_noti layout, a ScrollView root, to sixteen typed child views: a Lottie
 * animation, three material cards, a LinearLayout, and numbered groups of text and image views.
 * Both inflate methods end in bind, which looks up each child by id in the same order as the
 * constructor parameters. It stops at the first one absent and throws, so a returned binding never
 * holds a missing view.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;

public final class HistoryNotiBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The type comes from the Lottie library, so the layout's view with this id must be a
   * LottieAnimationView.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * The card fields run from 2 to 4, and no containerCard1 is bound from this layout.
   */
  @NonNull
  public final MaterialCardView containerCard2;

  @NonNull
  public final MaterialCardView containerCard3;

  @NonNull
  public final MaterialCardView containerCard4;

  /**
   * Only two source text views are bound, itemSource and itemSource2, while the related and share
   * views come in threes.
   */
  @NonNull
  public final TextView itemSource;

  @NonNull
  public final TextView itemSource2;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * relatedText, relatedDesc and share each come in an unnumbered form followed by forms 2 and 3.
   */
  @NonNull
  public final TextView relatedDesc;

  @NonNull
  public final TextView relatedDesc2;

  @NonNull
  public final TextView relatedDesc3;

  @NonNull
  public final TextView relatedText;

  @NonNull
  public final TextView relatedText2;

  @NonNull
  public final TextView relatedText3;

  /**
   * The share ids are share, share_2 and share_3, so the ids carry an underscore that the field
   * names drop.
   */
  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView share2;

  @NonNull
  public final ImageView share3;

  /**
   * The seventeen parameters are positional, and many share the TextView type. Swapping two
   * TextView arguments here compiles but binds the wrong views, so the order must match the call
   * in bind.
   */
  private HistoryNotiBinding(@NonNull ScrollView rootView,
      @NonNull LottieAnimationView animationView, @NonNull MaterialCardView containerCard2,
      @NonNull MaterialCardView containerCard3, @NonNull MaterialCardView containerCard4,
      @NonNull TextView itemSource, @NonNull TextView itemSource2,
      @NonNull LinearLayout linearLayout, @NonNull TextView relatedDesc,
      @NonNull TextView relatedDesc2, @NonNull TextView relatedDesc3,
      @NonNull TextView relatedText, @NonNull TextView relatedText2,
      @NonNull TextView relatedText3, @NonNull ImageView share, @NonNull ImageView share2,
      @NonNull ImageView share3) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.containerCard2 = containerCard2;
    this.containerCard3 = containerCard3;
    this.containerCard4 = containerCard4;
    this.itemSource = itemSource;
    this.itemSource2 = itemSource2;
    this.linearLayout = linearLayout;
    this.relatedDesc = relatedDesc;
    this.relatedDesc2 = relatedDesc2;
    this.relatedDesc3 = relatedDesc3;
    this.relatedText = relatedText;
    this.relatedText2 = relatedText2;
    this.relatedText3 = relatedText3;
    this.share = share;
    this.share2 = share2;
    this.share3 = share3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryNotiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, and attaching is left to the addView below. The parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.history_noti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryNotiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom, and each sets id before searching. For example, if related_desc2
    // is missing, the eight lookups above it succeed, the break leaves id at R.id.related_desc2,
    // and the rest are never searched. Only that first missing id is reported, even if later ones
    // are missing too.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.container_card2;
      MaterialCardView containerCard2 = ViewBindings.findChildViewById(rootView, id);
      if (containerCard2 == null) {
        break missingId;
      }

      id = R.id.container_card3;
      MaterialCardView containerCard3 = ViewBindings.findChildViewById(rootView, id);
      if (containerCard3 == null) {
        break missingId;
      }

      id = R.id.container_card4;
      MaterialCardView containerCard4 = ViewBindings.findChildViewById(rootView, id);
      if (containerCard4 == null) {
        break missingId;
      }

      id = R.id.item_source;
      TextView itemSource = ViewBindings.findChildViewById(rootView, id);
      if (itemSource == null) {
        break missingId;
      }

      id = R.id.item_source2;
      TextView itemSource2 = ViewBindings.findChildViewById(rootView, id);
      if (itemSource2 == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.related_desc;
      TextView relatedDesc = ViewBindings.findChildViewById(rootView, id);
      if (relatedDesc == null) {
        break missingId;
      }

      id = R.id.related_desc2;
      TextView relatedDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (relatedDesc2 == null) {
        break missingId;
      }

      id = R.id.related_desc3;
      TextView relatedDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (relatedDesc3 == null) {
        break missingId;
      }

      id = R.id.related_text;
      TextView relatedText = ViewBindings.findChildViewById(rootView, id);
      if (relatedText == null) {
        break missingId;
      }

      id = R.id.related_text2;
      TextView relatedText2 = ViewBindings.findChildViewById(rootView, id);
      if (relatedText2 == null) {
        break missingId;
      }

      id = R.id.related_text3;
      TextView relatedText3 = ViewBindings.findChildViewById(rootView, id);
      if (relatedText3 == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_2;
      ImageView share2 = ViewBindings.findChildViewById(rootView, id);
      if (share2 == null) {
        break missingId;
      }

      id = R.id.share_3;
      ImageView share3 = ViewBindings.findChildViewById(rootView, id);
      if (share3 == null) {
        break missingId;
      }

      // The root passed to bind must be a ScrollView, or this cast throws ClassCastException.
      return new HistoryNotiBinding((ScrollView) rootView, animationView, containerCard2,
          containerCard3, containerCard4, itemSource, itemSource2, linearLayout, relatedDesc,
          relatedDesc2, relatedDesc3, relatedText, relatedText2, relatedText3, share, share2,
          share3);
    }
    // The full resource name of the failing id, such as one ending in id/related_desc2, goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
