/*
 * Holds typed references to the five required children of the activity_airline_running_flight_info
 * layout plus its RelativeLayout root. inflate builds the layout, attaches it only when asked, and
 * passes it to bind. bind finds banner, banner1, rvAirlineRelated, toolbar and txtTitle in that
 * order and throws NullPointerException naming the first id it cannot find.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.flighttracker.Utils.MediumTextView;

/**
 * Created only through bind, so none of its public fields are null.
 */
public final class ActivityAirlineRunningFlightInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout banner1;

  @NonNull
  public final RecyclerView rvAirlineRelated;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MediumTextView txtTitle;

  /**
   * Private, so a binding cannot exist without the checks in bind.
   */
  private ActivityAirlineRunningFlightInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout banner, @NonNull RelativeLayout banner1,
      @NonNull RecyclerView rvAirlineRelated, @NonNull Toolbar toolbar,
      @NonNull MediumTextView txtTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.banner1 = banner1;
    this.rvAirlineRelated = rvAirlineRelated;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, no attachment.
   */
  @NonNull
  public static ActivityAirlineRunningFlightInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirlineRunningFlightInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, when given, still supplies layout
    // params, and the view joins it only through the addView below.
    View root = inflater.inflate(R.layout.activity_airline_running_flight_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be the layout's root RelativeLayout; passing a child or another view type
   * makes the lookups or the final cast fail.
   */
  @NonNull
  public static ActivityAirlineRunningFlightInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.banner;
      RelativeLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner1;
      RelativeLayout banner1 = ViewBindings.findChildViewById(rootView, id);
      if (banner1 == null) {
        break missingId;
      }

      id = R.id.rvAirlineRelated;
      RecyclerView rvAirlineRelated = ViewBindings.findChildViewById(rootView, id);
      if (rvAirlineRelated == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_title;
      MediumTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only if all five lookups returned views.
      return new ActivityAirlineRunningFlightInfoBinding((RelativeLayout) rootView, banner, banner1,
          rvAirlineRelated, toolbar, txtTitle);
    }
    // For instance, with only toolbar absent, id holds R.id.toolbar and the message ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
