/*
 * Binds the weekday_related_content layout, a LinearLayout root with a single opening-hours
 * TextView. inflate hands the inflated root to bind, which looks up that one child and throws a
 * NullPointerException naming its id if it is absent.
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

public final class WeekdayRelatedContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOpeningHours;

  private WeekdayRelatedContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOpeningHours) {
    this.rootView = rootView;
    this.tvOpeningHours = tvOpeningHours;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekdayRelatedContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root's layout_* attributes are not applied and the
    // view starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekdayRelatedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams only; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.weekday_related_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekdayRelatedContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    // With only one lookup, the exception below can only ever name R.id.tvOpeningHours.
    missingId: {
      id = R.id.tvOpeningHours;
      TextView tvOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningHours == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new WeekdayRelatedContentBinding((LinearLayout) rootView, tvOpeningHours);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
