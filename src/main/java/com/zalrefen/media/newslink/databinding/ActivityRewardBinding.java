/*
 * Wraps an inflated activity_reward layout, whose root must be a LinearLayout, and exposes its
 * coins TextView and the child views v1 to v5 as final fields. Both inflate overloads inflate the
 * layout unattached, add it to the parent afterwards if asked, then hand the root to bind. bind
 * looks up each child by ID in a fixed order and builds the binding only when all six are found.
 * If any is missing, it throws a NullPointerException naming the first missing ID.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

/**
 * Holds the views of activity_reward that RewardActivity uses, each required by bind.
 */
public final class ActivityRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coins;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private ActivityRewardBinding(@NonNull LinearLayout rootView, @NonNull TextView coins, @NonNull View v1, @NonNull View v2, @NonNull View v3, @NonNull View v4, @NonNull View v5) {
    this.rootView = rootView;
    this.coins = coins;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root, which bind needs, rather than the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_reward, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed, so the
    // lookup order decides which ID is reported. For example, if v2 and v4 are both absent, the
    // error names v2.
    missingId: {
      id = R.id.coins;
      TextView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityRewardBinding((LinearLayout) rootView, coins, v1, v2, v3, v4, v5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
