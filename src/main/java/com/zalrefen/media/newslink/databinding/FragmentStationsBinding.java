/*
 * Binds a layout whose SwipeRefreshLayout root holds a KeyboardRecycler list. inflate creates the
 * tree and passes it to bind. bind requires the list id and throws otherwise. The root is exposed
 * both through getRoot and through the swiperefresh field.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.radio.KeyboardRecycler;

public final class FragmentStationsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final KeyboardRecycler recyclerViewStations;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  private FragmentStationsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull KeyboardRecycler recyclerViewStations, @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.recyclerViewStations = recyclerViewStations;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; attaching is done separately so that bind
    // gets the layout root, not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_stations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one id is looked up; if recyclerViewStations is absent, id still holds it and the
   * exception below names it.
   */
  @NonNull
  public static FragmentStationsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerViewStations;
      KeyboardRecycler recyclerViewStations = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStations == null) {
        break missingId;
      }

      // Cast, not found: swiperefresh and getRoot always return the same object, and a root of
      // another type throws ClassCastException here.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      return new FragmentStationsBinding((SwipeRefreshLayout) rootView, recyclerViewStations,
          swiperefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
