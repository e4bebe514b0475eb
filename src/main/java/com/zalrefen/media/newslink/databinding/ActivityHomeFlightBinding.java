/*
 * Gives typed access to the nine child views of the activity_home_flight layout, rooted at a
 * CoordinatorLayout, through public final fields. Control runs from either inflate overload to
 * bind, or straight to bind for a root inflated elsewhere. bind looks up each view in turn and
 * either builds the instance through the private constructor or throws before any object exists,
 * so callers can use every field without null checks.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.romainpiel.shimmer.ShimmerTextView;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.flighttracker.Utils.MediumTextView;

public final class ActivityHomeFlightBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgAirline;

  @NonNull
  public final ImageView imgFlightByNumber;

  @NonNull
  public final ImageView imgFlightByRoute;

  /**
   * Typed as ShimmerTextView despite its name, matching the type looked up in bind, so ImageView
   * methods are not available on it.
   */
  @NonNull
  public final ShimmerTextView imgFlightRadar;

  @NonNull
  public final ImageView link;

  @NonNull
  public final ShimmerTextView shiTxtMapAirport;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MediumTextView txtTitle;

  @NonNull
  public final VideoView videoViewFlight;

  private ActivityHomeFlightBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imgAirline, @NonNull ImageView imgFlightByNumber,
      @NonNull ImageView imgFlightByRoute, @NonNull ShimmerTextView imgFlightRadar,
      @NonNull ImageView link, @NonNull ShimmerTextView shiTxtMapAirport,
      @NonNull Toolbar toolbar, @NonNull MediumTextView txtTitle,
      @NonNull VideoView videoViewFlight) {
    this.rootView = rootView;
    this.imgAirline = imgAirline;
    this.imgFlightByNumber = imgFlightByNumber;
    this.imgFlightByRoute = imgFlightByRoute;
    this.imgFlightRadar = imgFlightRadar;
    this.link = link;
    this.shiTxtMapAirport = shiTxtMapAirport;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
    this.videoViewFlight = videoViewFlight;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeFlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place getRoot() in a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches; attaching happens in the next step, and
    // only when asked.
    View root = inflater.inflate(R.layout.activity_home_flight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeFlightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_Airline;
      // findChildViewById is generic and its result is cast on assignment. A view with this id but
      // of another type therefore throws ClassCastException here instead of breaking out.
      ImageView imgAirline = ViewBindings.findChildViewById(rootView, id);
      if (imgAirline == null) {
        break missingId;
      }

      id = R.id.img_FlightByNumber;
      ImageView imgFlightByNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgFlightByNumber == null) {
        break missingId;
      }

      id = R.id.img_FlightByRoute;
      ImageView imgFlightByRoute = ViewBindings.findChildViewById(rootView, id);
      if (imgFlightByRoute == null) {
        break missingId;
      }

      id = R.id.img_FlightRadar;
      ShimmerTextView imgFlightRadar = ViewBindings.findChildViewById(rootView, id);
      if (imgFlightRadar == null) {
        break missingId;
      }

      id = R.id.link;
      ImageView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.shi_txt_Map_Airport;
      ShimmerTextView shiTxtMapAirport = ViewBindings.findChildViewById(rootView, id);
      if (shiTxtMapAirport == null) {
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

      id = R.id.videoView_flight;
      VideoView videoViewFlight = ViewBindings.findChildViewById(rootView, id);
      if (videoViewFlight == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a CoordinatorLayout; reaching here means
      // all nine lookups returned non-null.
      return new ActivityHomeFlightBinding((CoordinatorLayout) rootView, imgAirline,
          imgFlightByNumber, imgFlightByRoute, imgFlightRadar, link, shiTxtMapAirport, toolbar,
          txtTitle, videoViewFlight);
    }
    // Lookups run in field order, so when several views are absent the message names only the
    // first. For example, with txt_title and videoView_flight both missing, id is R.id.txt_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
