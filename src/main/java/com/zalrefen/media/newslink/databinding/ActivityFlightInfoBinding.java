/*
 * Collects the twenty-seven views of the activity_flight_info layout into public final fields
 * under a CoordinatorLayout root. Both inflate overloads inflate that layout and pass the root to
 * bind. bind resolves every id beneath the root in a fixed order and then calls the private
 * constructor with the results. The first id that resolves to null cuts the lookups short and is
 * reported by name in a NullPointerException, so a finished instance holds no null field. Callers
 * reach the top-level view through getRoot.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.flighttracker.Utils.MediumTextView;
import com.zalrefen.media.newslink.flighttracker.Utils.RegularTextView;

public final class ActivityFlightInfoBinding implements ViewBinding {
  /**
   * This is the root view passed to bind, cast to CoordinatorLayout. Unlike the view fields it is
   * private and is only read through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * imgAircraftLogo and imgAirlineLogo use RoundedImageView from the makeramen library. Changing
   * either view's class in the layout means changing the declared type here and in bind as well.
   */
  @NonNull
  public final RoundedImageView imgAircraftLogo;

  @NonNull
  public final RoundedImageView imgAirlineLogo;

  @NonNull
  public final RelativeLayout relAircraftInfo;

  @NonNull
  public final RegularTextView sample;

  @NonNull
  public final ImageView ss1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MediumTextView txtAircraftName;

  @NonNull
  public final MediumTextView txtAirlineName;

  @NonNull
  public final RegularTextView txtArrAirportName;

  @NonNull
  public final MediumTextView txtArrGate;

  @NonNull
  public final MediumTextView txtArrIataCode;

  @NonNull
  public final MediumTextView txtArrTerminal;

  @NonNull
  public final RegularTextView txtDepAirportName;

  @NonNull
  public final MediumTextView txtDepGate;

  @NonNull
  public final MediumTextView txtDepIataCode;

  @NonNull
  public final MediumTextView txtDepTerminal;

  @NonNull
  public final MediumTextView txtFlightNo;

  @NonNull
  public final MediumTextView txtFlightStatus;

  @NonNull
  public final MediumTextView txtFromActDep;

  @NonNull
  public final RegularTextView txtFromDate;

  @NonNull
  public final MediumTextView txtFromSchDep;

  @NonNull
  public final RegularTextView txtIata;

  @NonNull
  public final MediumTextView txtRegNo;

  @NonNull
  public final MediumTextView txtTitle;

  /**
   * The text fields mix three declared classes: fourteen are MediumTextView, seven are
   * RegularTextView, and txtToDate is a plain TextView. Each field offers only the members of its
   * declared class, so check the type before calling class-specific methods.
   */
  @NonNull
  public final RegularTextView txtToActArr;

  @NonNull
  public final TextView txtToDate;

  @NonNull
  public final RegularTextView txtToSchArr;

  /**
   * All twenty-seven views arrive by position. Fourteen parameters are MediumTextView and seven
   * are RegularTextView, so reordering any same-typed pair in the call at the end of bind compiles
   * cleanly and silently wires, for example, the departure gate view to the arrival gate field.
   */
  private ActivityFlightInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RoundedImageView imgAircraftLogo, @NonNull RoundedImageView imgAirlineLogo,
      @NonNull RelativeLayout relAircraftInfo, @NonNull RegularTextView sample,
      @NonNull ImageView ss1, @NonNull Toolbar toolbar,
      @NonNull MediumTextView txtAircraftName, @NonNull MediumTextView txtAirlineName,
      @NonNull RegularTextView txtArrAirportName, @NonNull MediumTextView txtArrGate,
      @NonNull MediumTextView txtArrIataCode, @NonNull MediumTextView txtArrTerminal,
      @NonNull RegularTextView txtDepAirportName, @NonNull MediumTextView txtDepGate,
      @NonNull MediumTextView txtDepIataCode, @NonNull MediumTextView txtDepTerminal,
      @NonNull MediumTextView txtFlightNo, @NonNull MediumTextView txtFlightStatus,
      @NonNull MediumTextView txtFromActDep, @NonNull RegularTextView txtFromDate,
      @NonNull MediumTextView txtFromSchDep, @NonNull RegularTextView txtIata,
      @NonNull MediumTextView txtRegNo, @NonNull MediumTextView txtTitle,
      @NonNull RegularTextView txtToActArr, @NonNull TextView txtToDate,
      @NonNull RegularTextView txtToSchArr) {
    this.rootView = rootView;
    this.imgAircraftLogo = imgAircraftLogo;
    this.imgAirlineLogo = imgAirlineLogo;
    this.relAircraftInfo = relAircraftInfo;
    this.sample = sample;
    this.ss1 = ss1;
    this.toolbar = toolbar;
    this.txtAircraftName = txtAircraftName;
    this.txtAirlineName = txtAirlineName;
    this.txtArrAirportName = txtArrAirportName;
    this.txtArrGate = txtArrGate;
    this.txtArrIataCode = txtArrIataCode;
    this.txtArrTerminal = txtArrTerminal;
    this.txtDepAirportName = txtDepAirportName;
    this.txtDepGate = txtDepGate;
    this.txtDepIataCode = txtDepIataCode;
    this.txtDepTerminal = txtDepTerminal;
    this.txtFlightNo = txtFlightNo;
    this.txtFlightStatus = txtFlightStatus;
    this.txtFromActDep = txtFromActDep;
    this.txtFromDate = txtFromDate;
    this.txtFromSchDep = txtFromSchDep;
    this.txtIata = txtIata;
    this.txtRegNo = txtRegNo;
    this.txtTitle = txtTitle;
    this.txtToActArr = txtToActArr;
    this.txtToDate = txtToDate;
    this.txtToSchArr = txtToSchArr;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlightInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and does not attach, so the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false, so the layout params come from parent while adding
    // the view is left to the next step. This keeps both paths going through the same bind call.
    View root = inflater.inflate(R.layout.activity_flight_info, parent, false);
    // With the flag true, addView is called on parent, which must therefore be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be used on a view tree inflated elsewhere, as long as every required id is somewhere
   * below rootView and the root is a CoordinatorLayout. A different root class passes all
   * twenty-seven lookups and then fails with ClassCastException at the constructor call.
   */
  @NonNull
  public static ActivityFlightInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The lookup order decides which id gets reported. If txt_ToDate, the twenty-sixth lookup, is
    // missing, the twenty-five before it succeed, id stays at R.id.txt_ToDate, and txt_ToSchArr is
    // never checked. If img_AircraftLogo and txt_ToSchArr are both missing, only img_AircraftLogo
    // is named, because it comes first.
    missingId: {
      id = R.id.img_AircraftLogo;
      // The generic result is cast to the declared type on assignment. A view with this id whose
      // class is not a RoundedImageView fails here with ClassCastException, before the null check
      // runs.
      RoundedImageView imgAircraftLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgAircraftLogo == null) {
        break missingId;
      }

      id = R.id.img_AirlineLogo;
      RoundedImageView imgAirlineLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgAirlineLogo == null) {
        break missingId;
      }

      id = R.id.rel_AircraftInfo;
      RelativeLayout relAircraftInfo = ViewBindings.findChildViewById(rootView, id);
      if (relAircraftInfo == null) {
        break missingId;
      }

      id = R.id.sample;
      RegularTextView sample = ViewBindings.findChildViewById(rootView, id);
      if (sample == null) {
        break missingId;
      }

      id = R.id.ss1;
      ImageView ss1 = ViewBindings.findChildViewById(rootView, id);
      if (ss1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_AircraftName;
      MediumTextView txtAircraftName = ViewBindings.findChildViewById(rootView, id);
      if (txtAircraftName == null) {
        break missingId;
      }

      id = R.id.txt_AirlineName;
      MediumTextView txtAirlineName = ViewBindings.findChildViewById(rootView, id);
      if (txtAirlineName == null) {
        break missingId;
      }

      id = R.id.txt_ArrAirportName;
      RegularTextView txtArrAirportName = ViewBindings.findChildViewById(rootView, id);
      if (txtArrAirportName == null) {
        break missingId;
      }

      id = R.id.txt_ArrGate;
      MediumTextView txtArrGate = ViewBindings.findChildViewById(rootView, id);
      if (txtArrGate == null) {
        break missingId;
      }

      id = R.id.txt_ArrIataCode;
      MediumTextView txtArrIataCode = ViewBindings.findChildViewById(rootView, id);
      if (txtArrIataCode == null) {
        break missingId;
      }

      id = R.id.txt_ArrTerminal;
      MediumTextView txtArrTerminal = ViewBindings.findChildViewById(rootView, id);
      if (txtArrTerminal == null) {
        break missingId;
      }

      id = R.id.txt_DepAirportName;
      RegularTextView txtDepAirportName = ViewBindings.findChildViewById(rootView, id);
      if (txtDepAirportName == null) {
        break missingId;
      }

      id = R.id.txt_DepGate;
      MediumTextView txtDepGate = ViewBindings.findChildViewById(rootView, id);
      if (txtDepGate == null) {
        break missingId;
      }

      id = R.id.txt_DepIataCode;
      MediumTextView txtDepIataCode = ViewBindings.findChildViewById(rootView, id);
      if (txtDepIataCode == null) {
        break missingId;
      }

      id = R.id.txt_DepTerminal;
      MediumTextView txtDepTerminal = ViewBindings.findChildViewById(rootView, id);
      if (txtDepTerminal == null) {
        break missingId;
      }

      id = R.id.txt_FlightNo;
      MediumTextView txtFlightNo = ViewBindings.findChildViewById(rootView, id);
      if (txtFlightNo == null) {
        break missingId;
      }

      id = R.id.txt_FlightStatus;
      MediumTextView txtFlightStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtFlightStatus == null) {
        break missingId;
      }

      id = R.id.txt_FromActDep;
      MediumTextView txtFromActDep = ViewBindings.findChildViewById(rootView, id);
      if (txtFromActDep == null) {
        break missingId;
      }

      id = R.id.txt_FromDate;
      RegularTextView txtFromDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFromDate == null) {
        break missingId;
      }

      id = R.id.txt_FromSchDep;
      MediumTextView txtFromSchDep = ViewBindings.findChildViewById(rootView, id);
      if (txtFromSchDep == null) {
        break missingId;
      }

      id = R.id.txt_Iata;
      RegularTextView txtIata = ViewBindings.findChildViewById(rootView, id);
      if (txtIata == null) {
        break missingId;
      }

      id = R.id.txt_RegNo;
      MediumTextView txtRegNo = ViewBindings.findChildViewById(rootView, id);
      if (txtRegNo == null) {
        break missingId;
      }

      id = R.id.txt_title;
      MediumTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_ToActArr;
      RegularTextView txtToActArr = ViewBindings.findChildViewById(rootView, id);
      if (txtToActArr == null) {
        break missingId;
      }

      id = R.id.txt_ToDate;
      // This variable is typed TextView, so any TextView subclass in the layout passes the cast
      // here. The neighbouring RegularTextView and MediumTextView lookups need exactly their own
      // class or a subclass of it.
      TextView txtToDate = ViewBindings.findChildViewById(rootView, id);
      if (txtToDate == null) {
        break missingId;
      }

      id = R.id.txt_ToSchArr;
      RegularTextView txtToSchArr = ViewBindings.findChildViewById(rootView, id);
      if (txtToSchArr == null) {
        break missingId;
      }

      // This call is reached only when all twenty-seven lookups returned non-null views. The cast
      // of rootView is the last check bind performs.
      return new ActivityFlightInfoBinding((CoordinatorLayout) rootView, imgAircraftLogo,
          imgAirlineLogo, relAircraftInfo, sample, ss1, toolbar, txtAircraftName, txtAirlineName,
          txtArrAirportName, txtArrGate, txtArrIataCode, txtArrTerminal, txtDepAirportName,
          txtDepGate, txtDepIataCode, txtDepTerminal, txtFlightNo, txtFlightStatus, txtFromActDep,
          txtFromDate, txtFromSchDep, txtIata, txtRegNo, txtTitle, txtToActArr, txtToDate,
          txtToSchArr);
    }
    // This line runs only after a break, with id holding the first unresolved resource.
    // getResourceName returns the package:type/entry form, so the message ends with something like
    // <package>:id/txt_ToDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
