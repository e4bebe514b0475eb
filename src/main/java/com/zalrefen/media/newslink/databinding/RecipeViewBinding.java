/*
 * Binds the recipe_view layout without data binding: a LinearLayout root holding an arrow
 * ImageView and a recipe TextView. inflate always inflates unattached, optionally adds the root to
 * the parent, and then calls bind. bind looks up both children by id and throws if either one is
 * missing.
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

public final class RecipeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowExpandImageview;

  @NonNull
  public final TextView recipeTextview;

  private RecipeViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowExpandImageview, @NonNull TextView recipeTextview) {
    this.rootView = rootView;
    this.arrowExpandImageview = arrowExpandImageview;
    this.recipeTextview = recipeTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent resolves layout parameters. Passing false keeps the returned view as the
    // inflated LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.recipe_view, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id. The error
    // message therefore names the first view that was not found.
    missingId: {
      id = R.id.arrow_expand_imageview;
      ImageView arrowExpandImageview = ViewBindings.findChildViewById(rootView, id);
      if (arrowExpandImageview == null) {
        break missingId;
      }

      id = R.id.recipe_textview;
      TextView recipeTextview = ViewBindings.findChildViewById(rootView, id);
      if (recipeTextview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new RecipeViewBinding((LinearLayout) rootView, arrowExpandImageview, recipeTextview);
    }
    // getResourceName turns the numeric id into its full package:id/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
