/*
 * Binds a LinearLayout root that must contain one ListView, either by inflating
 * R.layout.layout_statistics through an inflate overload or by wrapping an existing root through
 * bind.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class LayoutStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listViewStatistics;

  private LayoutStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listViewStatistics) {
    this.rootView = rootView;
    this.listViewStatistics = listViewStatistics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because otherwise addView is called on
   * it.
   */
  @NonNull
  public static LayoutStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root without the listViewStatistics id makes this throw a NullPointerException naming that
   * id; a root that is not a LinearLayout fails at the cast.
   */
  @NonNull
  public static LayoutStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always leads to reporting listViewStatistics.
    missingId: {
      id = R.id.listViewStatistics;
      ListView listViewStatistics = ViewBindings.findChildViewById(rootView, id);
      if (listViewStatistics == null) {
        break missingId;
      }

      return new LayoutStatisticsBinding((LinearLayout) rootView, listViewStatistics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
