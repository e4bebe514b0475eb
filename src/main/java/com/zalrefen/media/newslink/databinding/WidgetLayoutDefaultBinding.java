/*
 * Binds the widget_layout_default layout, a FrameLayout root holding a GridView and a TextView.
 * Both inflate overloads pass the inflated root to bind. bind looks up the two views in order and
 * builds the binding only if both exist; otherwise it throws, naming the first id it could not
 * find.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class WidgetLayoutDefaultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView exampleWidgetEmptyView;

  @NonNull
  public final GridView rvClocks;

  private WidgetLayoutDefaultBinding(@NonNull FrameLayout rootView,
      @NonNull TextView exampleWidgetEmptyView, @NonNull GridView rvClocks) {
    this.rootView = rootView;
    this.exampleWidgetEmptyView = exampleWidgetEmptyView;
    this.rvClocks = rvClocks;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root and does not attach it. A non-null parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.widget_layout_default, parent, false);
    // A non-null parent is needed here whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup. If example_widget_empty_view is found but rv_clocks is not, id
    // is R.id.rv_clocks at the break, and the message ends with its package:id/rv_clocks name.
    missingId: {
      id = R.id.example_widget_empty_view;
      TextView exampleWidgetEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (exampleWidgetEmptyView == null) {
        break missingId;
      }

      id = R.id.rv_clocks;
      GridView rvClocks = ViewBindings.findChildViewById(rootView, id);
      if (rvClocks == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which throws ClassCastException if the root is some other
      // type.
      return new WidgetLayoutDefaultBinding((FrameLayout) rootView, exampleWidgetEmptyView,
          rvClocks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
