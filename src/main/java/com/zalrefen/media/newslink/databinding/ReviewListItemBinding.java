/*
 * Wraps the review_list_item layout, whose root is a CardView, and holds its nine child views,
 * including a CustomRatingBar, a CircleImageView and an ExpandableTextView. Both inflate overloads
 * inflate the layout without attaching it and then hand the root to bind. bind looks up every
 * required child by id and either builds the binding or throws. After construction the instance
 * holds only final references, so it is a fixed holder for one inflated item.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.blogc.android.views.ExpandableTextView;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ReviewListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields are descendants found inside it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout buttonToggle;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final CircleImageView ivMainImage;

  @NonNull
  public final CustomRatingBar ratingBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvReadmore;

  @NonNull
  public final ExpandableTextView tvSubTitle;

  @NonNull
  public final TextView tvTime;

  private ReviewListItemBinding(@NonNull CardView rootView, @NonNull LinearLayout buttonToggle,
      @NonNull ImageView ivExpand, @NonNull CircleImageView ivMainImage,
      @NonNull CustomRatingBar ratingBar, @NonNull TextView tvName, @NonNull TextView tvRating,
      @NonNull TextView tvReadmore, @NonNull ExpandableTextView tvSubTitle,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.buttonToggle = buttonToggle;
    this.ivExpand = ivExpand;
    this.ivMainImage = ivMainImage;
    this.ratingBar = ratingBar;
    this.tvName = tvName;
    this.tvRating = tvRating;
    this.tvReadmore = tvReadmore;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and then adds the view by hand, so layout parameters still come
    // from parent; when attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.review_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewListItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor to the error
    // path; views are checked in this order and only the first miss is reported, e.g. with both
    // tvName and tvTime absent the message names tvName.
    missingId: {
      id = R.id.button_toggle;
      // Searches the root's descendants, not the root itself.
      LinearLayout buttonToggle = ViewBindings.findChildViewById(rootView, id);
      if (buttonToggle == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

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

      id = R.id.tvReadmore;
      TextView tvReadmore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadmore == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      ExpandableTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root throws ClassCastException
      // here.
      return new ReviewListItemBinding((CardView) rootView, buttonToggle, ivExpand, ivMainImage,
          ratingBar, tvName, tvRating, tvReadmore, tvSubTitle, tvTime);
    }
    // getResourceName gives the package:type/entry form of the id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
