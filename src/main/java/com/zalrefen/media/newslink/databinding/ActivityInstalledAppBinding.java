/*
 * Binds the activity_installed_app layout, rooted at a ConstraintLayout, exposing its app bar,
 * fast-scroll recycler view and toolbar as fields. inflate creates the layout and passes the root
 * to bind, which fetches the three views in order and builds the binding only when none is
 * missing. Otherwise it throws with the name of the first missing id.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.l4digital.fastscroll.FastScrollRecyclerView;
import com.zalrefen.media.newslink.R;

public final class ActivityInstalledAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FastScrollRecyclerView recyclerViewApp;

  @NonNull
  public final Toolbar toolbar;

  private ActivityInstalledAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FastScrollRecyclerView recyclerViewApp,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.recyclerViewApp = recyclerViewApp;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstalledAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstalledAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it; inflation
    // itself never attaches.
    View root = inflater.inflate(R.layout.activity_installed_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstalledAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewApp;
      // The result is cast to FastScrollRecyclerView on assignment, so a plain RecyclerView under
      // this id would throw ClassCastException rather than count as missing.
      FastScrollRecyclerView recyclerViewApp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewApp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityInstalledAppBinding((ConstraintLayout) rootView, appBar, recyclerViewApp,
          toolbar);
    }
    // Reached only through a break, with id set to the failed lookup. For example, appBar present
    // but recyclerViewApp absent leaves id at R.id.recyclerViewApp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
