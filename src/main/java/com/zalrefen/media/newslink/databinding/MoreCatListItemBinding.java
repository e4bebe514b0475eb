/*
 * Binds the more_cat_list_item layout, a LinearLayout root with one required TextView, through
 * plain view binding. The inflate overloads inflate unattached, add the root to parent only on
 * request, and finish in bind.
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

public final class MoreCatListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCatName;

  private MoreCatListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCatName) {
    this.rootView = rootView;
    this.tvCatName = tvCatName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreCatListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreCatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent.addView is called, so parent must then be non-null. With
    // the one-argument inflate, the root stays detached.
    View root = inflater.inflate(R.layout.more_cat_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreCatListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left early only when tvCatName is missing, and the exception then
    // carries its full resource name.
    missingId: {
      id = R.id.tvCatName;
      TextView tvCatName = ViewBindings.findChildViewById(rootView, id);
      if (tvCatName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new MoreCatListItemBinding((LinearLayout) rootView, tvCatName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
