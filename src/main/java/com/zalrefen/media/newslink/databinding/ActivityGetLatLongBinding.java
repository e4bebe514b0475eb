/*
 * Holds typed references to the views of the activity_get_lat_long layout, so callers read fields
 * instead of repeating lookups. inflate builds the layout and hands its root to bind. bind can
 * also take a root inflated elsewhere: it resolves the button and both text views, and only then
 * calls the private constructor, so an instance never exists with a view missing.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class ActivityGetLatLongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddPlace;

  @NonNull
  public final TextView locationMarkertext;

  @NonNull
  public final TextView mLocationAddress;

  private ActivityGetLatLongBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddPlace,
      @NonNull TextView locationMarkertext, @NonNull TextView mLocationAddress) {
    this.rootView = rootView;
    this.btnAddPlace = btnAddPlace;
    this.locationMarkertext = locationMarkertext;
    this.mLocationAddress = mLocationAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetLatLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetLatLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, and parent is passed only so the root gets layout params
    // from it. When attachToParent is true the root is added by hand, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_get_lat_long, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetLatLongBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnAddPlace;
      Button btnAddPlace = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPlace == null) {
        break missingId;
      }

      id = R.id.locationMarkertext;
      TextView locationMarkertext = ViewBindings.findChildViewById(rootView, id);
      if (locationMarkertext == null) {
        break missingId;
      }

      id = R.id.mLocationAddress;
      TextView mLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (mLocationAddress == null) {
        break missingId;
      }

      return new ActivityGetLatLongBinding((LinearLayout) rootView, btnAddPlace,
          locationMarkertext, mLocationAddress);
    }
    // id still holds the first failed lookup. For example, if only mLocationAddress is absent, id
    // is R.id.mLocationAddress and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
