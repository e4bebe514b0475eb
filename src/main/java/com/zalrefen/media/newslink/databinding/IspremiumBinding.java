/*
 * Binds the ispremium layout with view binding. inflate builds the view tree and then bind looks
 * up the two required children by id, so a binding is returned only when both views are present.
 * The root must be a RelativeLayout because bind casts it to that type.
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

public final class IspremiumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView points;

  @NonNull
  public final LinearLayout pointsLinear;

  private IspremiumBinding(@NonNull RelativeLayout rootView, @NonNull LottieAnimationView points,
      @NonNull LinearLayout pointsLinear) {
    this.rootView = rootView;
    this.points = points;
    this.pointsLinear = pointsLinear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IspremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IspremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params, and the view is
    // added explicitly below. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.ispremium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IspremiumBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.points;
      // The lookup order fixes which id is reported: if both views are missing, the error names
      // points.
      LottieAnimationView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.points_linear;
      LinearLayout pointsLinear = ViewBindings.findChildViewById(rootView, id);
      if (pointsLinear == null) {
        break missingId;
      }

      return new IspremiumBinding((RelativeLayout) rootView, points, pointsLinear);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
