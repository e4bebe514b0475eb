/*
 * Binds the ingredient_view layout, a LinearLayout root holding one text view found by
 * R.id.ingredient_textview and exposed as ingredientTextview. inflate creates the layout and hands
 * its root to bind, which returns an instance only if that text view exists under the root.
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

public final class IngredientViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ingredientTextview;

  private IngredientViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ingredientTextview) {
    this.rootView = rootView;
    this.ingredientTextview = ingredientTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IngredientViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IngredientViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so bind receives the LinearLayout root, not parent; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.ingredient_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IngredientViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.ingredient_textview;
      TextView ingredientTextview = ViewBindings.findChildViewById(rootView, id);
      if (ingredientTextview == null) {
        break missingId;
      }

      return new IngredientViewBinding((LinearLayout) rootView, ingredientTextview);
    }
    // Reached only when the single lookup fails; the message carries the full resource name of
    // ingredient_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
