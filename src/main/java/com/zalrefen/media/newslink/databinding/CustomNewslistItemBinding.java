/*
 * Binds the custom_newslist_item layout: a CardView root holding one CircleImageView and three
 * TextViews, all required. Either inflate overload hands the detached root to bind. bind checks
 * the four ids in order and throws with the first missing id's resource name. Otherwise it stores
 * the views in final fields through the private constructor.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CustomNewslistItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The view under R.id.ivMainImage must be a CircleImageView from the de.hdodenhof library, or
   * the assignment in bind fails with a cast error.
   */
  @NonNull
  public final CircleImageView ivMainImage;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubTitle;

  private CustomNewslistItemBinding(@NonNull CardView rootView,
      @NonNull CircleImageView ivMainImage, @NonNull TextView tvAuthor, @NonNull TextView tvName,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.ivMainImage = ivMainImage;
    this.tvAuthor = tvAuthor;
    this.tvName = tvName;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNewslistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNewslistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the card itself rather than the parent, so bind casts and
    // searches the right view.
    View root = inflater.inflate(R.layout.custom_newslist_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNewslistItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run ivMainImage, tvAuthor, tvName, tvSubTitle. If tvName is missing, the first two
    // succeed, id stays R.id.tvName, and tvSubTitle is never checked.
    missingId: {
      id = R.id.ivMainImage;
      CircleImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root must be a CardView for this cast.
      return new CustomNewslistItemBinding((CardView) rootView, ivMainImage, tvAuthor, tvName,
          tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
