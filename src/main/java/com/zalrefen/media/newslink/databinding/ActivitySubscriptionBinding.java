/*
 * Gives code typed access to the activity_subscription layout: three Lottie animations, a
 * NestedScrollView, two LinearLayouts, a TextView and a plain View. inflate creates the tree and
 * passes it to bind. bind resolves all eight IDs in declaration order before constructing
 * anything. A single absent ID stops binding and raises an exception naming that ID, so every
 * public field is non-null on any instance returned.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrefen.media.newslink.R;

public final class ActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView member;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final LinearLayout oneMonthCard;

  @NonNull
  public final LottieAnimationView oneMonthText;

  @NonNull
  public final LottieAnimationView premiumDiamond;

  @NonNull
  public final LinearLayout subscribed2;

  @NonNull
  public final View subview;

  @NonNull
  public final TextView unlockFeatures;

  private ActivitySubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView member, @NonNull NestedScrollView nested,
      @NonNull LinearLayout oneMonthCard, @NonNull LottieAnimationView oneMonthText,
      @NonNull LottieAnimationView premiumDiamond, @NonNull LinearLayout subscribed2,
      @NonNull View subview, @NonNull TextView unlockFeatures) {
    this.rootView = rootView;
    this.member = member;
    this.nested = nested;
    this.oneMonthCard = oneMonthCard;
    this.oneMonthText = oneMonthText;
    this.premiumDiamond = premiumDiamond;
    this.subscribed2 = subscribed2;
    this.subview = subview;
    this.unlockFeatures = unlockFeatures;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent and never attaches. The root therefore
    // lacks parent-derived layout params until the caller places it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false yields correct layout params, while
    // attaching stays under this method's control. A true attachToParent needs a non-null parent,
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // The lookups share one error path: each null result breaks out of the block with id still set
    // to the failing ID. With several views absent, only the first in this order is reported.
    missingId: {
      id = R.id.member;
      LottieAnimationView member = ViewBindings.findChildViewById(rootView, id);
      if (member == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.one_month_card;
      LinearLayout oneMonthCard = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthCard == null) {
        break missingId;
      }

      id = R.id.one_month_text;
      // one_month_text is bound as a LottieAnimationView. The generic lookup is cast to that type
      // on assignment, so a view of another class here throws ClassCastException.
      LottieAnimationView oneMonthText = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthText == null) {
        break missingId;
      }

      id = R.id.premium_diamond;
      LottieAnimationView premiumDiamond = ViewBindings.findChildViewById(rootView, id);
      if (premiumDiamond == null) {
        break missingId;
      }

      id = R.id.subscribed2;
      LinearLayout subscribed2 = ViewBindings.findChildViewById(rootView, id);
      if (subscribed2 == null) {
        break missingId;
      }

      id = R.id.subview;
      // subview is typed as plain View, so any view class carrying this ID satisfies the lookup.
      View subview = ViewBindings.findChildViewById(rootView, id);
      if (subview == null) {
        break missingId;
      }

      id = R.id.unlock_features;
      TextView unlockFeatures = ViewBindings.findChildViewById(rootView, id);
      if (unlockFeatures == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the layout root to be a
      // RelativeLayout.
      return new ActivitySubscriptionBinding((RelativeLayout) rootView, member, nested, oneMonthCard,
          oneMonthText, premiumDiamond, subscribed2, subview, unlockFeatures);
    }
    // Turns the numeric ID into its resource name, e.g. "com.zalrefen.media.newslink:id/nested", so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so the failure propagates from bind and from both inflate
    // methods without any declared throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
