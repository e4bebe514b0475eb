/*
 * Holds typed references to the twelve views of the activity_find_by_flight_number layout, whose
 * root is a RelativeLayout. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind looks up each required id under the root, stops at the first one it
 * cannot find, and reports that id in a NullPointerException. When every lookup succeeds, bind
 * passes all the views to the private constructor, so a built instance never holds a null view.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.flighttracker.Utils.MediumTextView;

public final class ActivityFindByFlightNumberBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to RelativeLayout, and getRoot is the only
   * way to reach it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout banner1;

  @NonNull
  public final MaterialCardView containerCard;

  @NonNull
  public final EditText edtDateNo;

  @NonNull
  public final EditText edtFlightNo;

  @NonNull
  public final ImageView imgFindFlight;

  @NonNull
  public final LinearLayout middle;

  @NonNull
  public final RecyclerView rvFlightStatus;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtNoMsg;

  @NonNull
  public final MediumTextView txtTitle;

  @NonNull
  public final VideoView videoViewFlight;

  /**
   * Only bind calls this, and its arguments are positional. banner and banner1 share a type, as do
   * edtDateNo and edtFlightNo, so swapping them in the call at the end of bind would still compile
   * and put the wrong view in each field.
   */
  private ActivityFindByFlightNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout banner, @NonNull RelativeLayout banner1,
      @NonNull MaterialCardView containerCard, @NonNull EditText edtDateNo,
      @NonNull EditText edtFlightNo, @NonNull ImageView imgFindFlight,
      @NonNull LinearLayout middle, @NonNull RecyclerView rvFlightStatus,
      @NonNull Toolbar toolbar, @NonNull TextView txtNoMsg, @NonNull MediumTextView txtTitle,
      @NonNull VideoView videoViewFlight) {
    this.rootView = rootView;
    this.banner = banner;
    this.banner1 = banner1;
    this.containerCard = containerCard;
    this.edtDateNo = edtDateNo;
    this.edtFlightNo = edtFlightNo;
    this.imgFindFlight = imgFindFlight;
    this.middle = middle;
    this.rvFlightStatus = rvFlightStatus;
    this.toolbar = toolbar;
    this.txtNoMsg = txtNoMsg;
    this.txtTitle = txtTitle;
    this.videoViewFlight = videoViewFlight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindByFlightNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindByFlightNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false and adds the root by hand below. The parent
    // is still passed so the inflater can create layout params that suit it.
    View root = inflater.inflate(R.layout.activity_find_by_flight_number, parent, false);
    // When attachToParent is true, parent has to be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root has to be a RelativeLayout. Otherwise the cast in the constructor call throws
   * ClassCastException, and that happens only after all twelve lookups have succeeded.
   */
  @NonNull
  public static ActivityFindByFlightNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order. For example, if banner, banner1, container_card and edt_DateNo
    // are found but edt_FlightNo is not, the break leaves id holding R.id.edt_FlightNo, and the
    // five ids after it are never checked.
    missingId: {
      id = R.id.banner;
      // Each result is cast to its declared type. A view that has the right id but a different
      // class therefore throws ClassCastException rather than the missing-view error.
      RelativeLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner1;
      RelativeLayout banner1 = ViewBindings.findChildViewById(rootView, id);
      if (banner1 == null) {
        break missingId;
      }

      id = R.id.container_card;
      MaterialCardView containerCard = ViewBindings.findChildViewById(rootView, id);
      if (containerCard == null) {
        break missingId;
      }

      id = R.id.edt_DateNo;
      EditText edtDateNo = ViewBindings.findChildViewById(rootView, id);
      if (edtDateNo == null) {
        break missingId;
      }

      id = R.id.edt_FlightNo;
      EditText edtFlightNo = ViewBindings.findChildViewById(rootView, id);
      if (edtFlightNo == null) {
        break missingId;
      }

      id = R.id.img_FindFlight;
      ImageView imgFindFlight = ViewBindings.findChildViewById(rootView, id);
      if (imgFindFlight == null) {
        break missingId;
      }

      id = R.id.middle;
      LinearLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.rv_FlightStatus;
      RecyclerView rvFlightStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvFlightStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_NoMsg;
      TextView txtNoMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtNoMsg == null) {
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

      return new ActivityFindByFlightNumberBinding((RelativeLayout) rootView, banner, banner1,
          containerCard, edtDateNo, edtFlightNo, imgFindFlight, middle, rvFlightStatus, toolbar,
          txtNoMsg, txtTitle, videoViewFlight);
    }
    // This line is reached only through a break. getResourceName returns the package:type/entry
    // form, so the message ends with something like <package>:id/edt_FlightNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
