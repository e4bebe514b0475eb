/*
 * Wraps a place_list_item view whose root is a CardView and holds its five required child views.
 * inflate inflates the layout and hands the root to bind. bind looks up each child id in turn and
 * stops at the first one absent, throwing with that id's resource name. The binding is built only
 * when all five are found.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PlaceListItemBinding implements ViewBinding {
  @NonNull
  private final androidx.cardview.widget.CardView rootView;

  @NonNull
  public final CircleImageView ivMainImage;

  @NonNull
  public final CustomRatingBar ratingBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvSubTitle;

  private PlaceListItemBinding(@NonNull androidx.cardview.widget.CardView rootView,
      @NonNull CircleImageView ivMainImage, @NonNull CustomRatingBar ratingBar,
      @NonNull TextView tvName, @NonNull TextView tvRating, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.ivMainImage = ivMainImage;
    this.ratingBar = ratingBar;
    this.tvName = tvName;
    this.tvRating = tvRating;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout parameters; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.place_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceListItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing. For
    // example, if tvRating is absent, tvSubTitle is never looked up and the message names
    // tvRating.
    int id;
    missingId: {
      id = R.id.ivMainImage;
      CircleImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      CustomRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // rootView must be a CardView, or the cast throws ClassCastException.
      return new PlaceListItemBinding((androidx.cardview.widget.CardView) rootView, ivMainImage,
          ratingBar, tvName, tvRating, tvSubTitle);
    }
    // getResourceName gives the full package:type/name form of the id, such as one ending in
    // id/tvName, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
