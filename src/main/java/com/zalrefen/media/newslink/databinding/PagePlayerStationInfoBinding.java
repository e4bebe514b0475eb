/*
 * Binds the station info page layout, exposing a description TextView and a TagsView beside its
 * LinearLayout root. bind looks both views up by id in a fixed order, description first. The first
 * one not found decides the id named in the thrown NullPointerException. inflate only inflates the
 * layout and defers to bind.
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
import com.zalrefen.media.newslink.radio.views.TagsView;

public final class PagePlayerStationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewStationDescription;

  @NonNull
  public final TagsView viewTags;

  private PagePlayerStationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewStationDescription, @NonNull TagsView viewTags) {
    this.rootView = rootView;
    this.textViewStationDescription = textViewStationDescription;
    this.viewTags = viewTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagePlayerStationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagePlayerStationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView after inflation, so root is always the inflated layout and
    // bind sees the expected children.
    View root = inflater.inflate(R.layout.page_player_station_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagePlayerStationInfoBinding bind(@NonNull View rootView) {
    int id;
    // If both views were absent, only textViewStationDescription is reported, because its lookup
    // runs first and breaks out at once.
    missingId: {
      id = R.id.textViewStationDescription;
      TextView textViewStationDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewStationDescription == null) {
        break missingId;
      }

      id = R.id.viewTags;
      // The result is assigned to the app's TagsView type, so the view with this id must be of
      // that class or the assignment fails with a ClassCastException.
      TagsView viewTags = ViewBindings.findChildViewById(rootView, id);
      if (viewTags == null) {
        break missingId;
      }

      return new PagePlayerStationInfoBinding((LinearLayout) rootView, textViewStationDescription,
          viewTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
