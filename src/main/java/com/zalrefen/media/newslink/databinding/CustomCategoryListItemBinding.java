/*
 * Binds the custom_category_list_item layout, whose root is a CardView holding one required
 * TextView. inflate inflates the layout detached, optionally adds it to a parent, and passes it to
 * bind. bind throws with the resource name if tvCatName is absent and otherwise wraps the card.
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

public final class CustomCategoryListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCatName;

  private CustomCategoryListItemBinding(@NonNull CardView rootView,
      @NonNull TextView tvCatName) {
    this.rootView = rootView;
    this.tvCatName = tvCatName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the card itself, which bind casts; attaching
    // happens below.
    View root = inflater.inflate(R.layout.custom_category_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCategoryListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // This block has a single lookup, so the only name the exception can report is tvCatName's.
    missingId: {
      id = R.id.tvCatName;
      TextView tvCatName = ViewBindings.findChildViewById(rootView, id);
      if (tvCatName == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast, even though tvCatName was found.
      return new CustomCategoryListItemBinding((CardView) rootView, tvCatName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
