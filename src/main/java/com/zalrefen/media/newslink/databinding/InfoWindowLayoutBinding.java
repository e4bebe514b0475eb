/*
 * Binds the info_window_layout views: an image, a rating bar and three text views under a
 * LinearLayout root. Callers inflate through inflate, which ends in bind, or call bind on an
 * existing root; bind looks up the five views in order, throws naming the first missing id, and
 * otherwise builds an instance whose fields are all non-null.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomRatingBar;

public final class InfoWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlace;

  /**
   * Declared as CustomRatingBar, so the view behind R.id.ratingBar must be that class or a
   * subclass; any other type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CustomRatingBar ratingBar;

  @NonNull
  public final TextView tvPlaceName;

  @NonNull
  public final TextView tvPlaceRating;

  @NonNull
  public final TextView tvPlaceType;

  private InfoWindowLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlace,
      @NonNull CustomRatingBar ratingBar, @NonNull TextView tvPlaceName,
      @NonNull TextView tvPlaceRating, @NonNull TextView tvPlaceType) {
    this.rootView = rootView;
    this.ivPlace = ivPlace;
    this.ratingBar = ratingBar;
    this.tvPlaceName = tvPlaceName;
    this.tvPlaceRating = tvPlaceRating;
    this.tvPlaceType = tvPlaceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root, which it casts to LinearLayout;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.info_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoWindowLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivPlace;
      ImageView ivPlace = ViewBindings.findChildViewById(rootView, id);
      if (ivPlace == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      CustomRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvPlaceName;
      TextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      id = R.id.tvPlaceRating;
      TextView tvPlaceRating = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceRating == null) {
        break missingId;
      }

      id = R.id.tvPlaceType;
      TextView tvPlaceType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceType == null) {
        break missingId;
      }

      // Example: with all five views present the cast runs; if tvPlaceRating is absent the block
      // is left at its check and the exception names that id instead.
      return new InfoWindowLayoutBinding((LinearLayout) rootView, ivPlace, ratingBar, tvPlaceName,
          tvPlaceRating, tvPlaceType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
