/*
 * Holds direct references to the views of the tl_widget_layout_list layout: a LinearLayout root
 * with a TextView, an ImageView and a ListView inside. The inflate overloads build the view tree
 * from the layout resource and hand the root to bind. bind looks up each child by ID once, so
 * callers reach the children through the public final fields without searching again. bind checks
 * the children in a fixed order and fails on the first one it cannot find.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class TlWidgetLayoutListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView header;

  @NonNull
  public final ListView listView;

  private TlWidgetLayoutListBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyView,
      @NonNull ImageView header, @NonNull ListView listView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.header = header;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TlWidgetLayoutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlWidgetLayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so LayoutInflater can build layout params that
    // suit it. Attaching is done afterwards by hand, so attachToParent true with a null parent
    // ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.tl_widget_layout_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlWidgetLayoutListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Each lookup sets id before searching, so a break leaves the ID that failed. For example,
    // with empty_view present but header absent, the message names header and listView is never
    // searched for.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast throws ClassCastException even
      // after all three children were found.
      return new TlWidgetLayoutListBinding((LinearLayout) rootView, emptyView, header, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
