/*
 * Binds a layout with a SwipeRefreshLayout root that contains a LinearLayout, a MaterialButton, a
 * ConstraintLayout, a RecyclerView and a TextView. inflate creates the tree and passes it to bind.
 * bind looks up the five required ids in order and throws on the first one that is missing; when
 * all are found, they go to the private constructor. The final fields then stay fixed to that
 * tree. The root can be reached through getRoot and also through swiperefresh.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalrefen.media.newslink.R;

public final class FragmentStationsRemoteBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout adsview;

  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final ConstraintLayout layoutError;

  @NonNull
  public final RecyclerView recyclerViewStations;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView textError;

  private FragmentStationsRemoteBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout adsview, @NonNull MaterialButton btnRefresh,
      @NonNull ConstraintLayout layoutError, @NonNull RecyclerView recyclerViewStations,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TextView textError) {
    this.rootView = rootView;
    this.adsview = adsview;
    this.btnRefresh = btnRefresh;
    this.layoutError = layoutError;
    this.recyclerViewStations = recyclerViewStations;
    this.swiperefresh = swiperefresh;
    this.textError = textError;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationsRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationsRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater build layout params for the root, while attaching is left to the
    // check below so bind always receives the layout root; with attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_stations_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is adsview, btnRefresh, layoutError, recyclerViewStations, textError. If adsview
   * and textError are both absent, the break happens at adsview and only adsview is named. A view
   * found under an id but of another class throws ClassCastException at its assignment instead.
   */
  @NonNull
  public static FragmentStationsRemoteBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adsview;
      LinearLayout adsview = ViewBindings.findChildViewById(rootView, id);
      if (adsview == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      MaterialButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.layoutError;
      ConstraintLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.recyclerViewStations;
      RecyclerView recyclerViewStations = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStations == null) {
        break missingId;
      }

      // Not a lookup: the root is cast and reused, so id is not changed and no break can occur
      // between recyclerViewStations and textError.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      id = R.id.textError;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      return new FragmentStationsRemoteBinding((SwipeRefreshLayout) rootView, adsview, btnRefresh,
          layoutError, recyclerViewStations, swiperefresh, textError);
    }
    // Only a break reaches here, so id is the first missing view in the order above, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
