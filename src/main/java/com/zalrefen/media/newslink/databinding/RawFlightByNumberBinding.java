/*
 * Wraps the raw_flight_by_number layout in a binding object with final references to its thirteen
 * child views under a RelativeLayout root. There is a container LinearLayout, a CardView, and text
 * views for the date, flight number, status, and two groups of city code, city name and time
 * fields. inflate builds the tree, then bind checks each id in turn and either returns the binding
 * or throws naming the first id that was not found. Callers read the public fields to fill the
 * row; the root is exposed through getRoot.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.flighttracker.Utils.MediumTextView;
import com.zalrefen.media.newslink.flighttracker.Utils.RegularTextView;

public final class RawFlightByNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final CardView top;

  @NonNull
  public final RegularTextView txtDate;

  @NonNull
  public final MediumTextView txtFlightNo;

  @NonNull
  public final MediumTextView txtFlightStatus;

  @NonNull
  public final MediumTextView txtFromActDep;

  @NonNull
  public final RegularTextView txtFromCityCode;

  @NonNull
  public final RegularTextView txtFromCityName;

  @NonNull
  public final MediumTextView txtFromSchDep;

  @NonNull
  public final MediumTextView txtToActArr;

  @NonNull
  public final RegularTextView txtToCityCode;

  @NonNull
  public final RegularTextView txtToCityName;

  @NonNull
  public final MediumTextView txtToSchArr;

  /**
   * The parameter order matches the order of lookups in bind and the order of field assignments;
   * only bind calls this, with every view already checked non-null.
   */
  private RawFlightByNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llMainView, @NonNull CardView top, @NonNull RegularTextView txtDate,
      @NonNull MediumTextView txtFlightNo, @NonNull MediumTextView txtFlightStatus,
      @NonNull MediumTextView txtFromActDep, @NonNull RegularTextView txtFromCityCode,
      @NonNull RegularTextView txtFromCityName, @NonNull MediumTextView txtFromSchDep,
      @NonNull MediumTextView txtToActArr, @NonNull RegularTextView txtToCityCode,
      @NonNull RegularTextView txtToCityName, @NonNull MediumTextView txtToSchArr) {
    this.rootView = rootView;
    this.llMainView = llMainView;
    this.top = top;
    this.txtDate = txtDate;
    this.txtFlightNo = txtFlightNo;
    this.txtFlightStatus = txtFlightStatus;
    this.txtFromActDep = txtFromActDep;
    this.txtFromCityCode = txtFromCityCode;
    this.txtFromCityName = txtFromCityName;
    this.txtFromSchDep = txtFromSchDep;
    this.txtToActArr = txtToActArr;
    this.txtToCityCode = txtToCityCode;
    this.txtToCityName = txtToCityName;
    this.txtToSchArr = txtToSchArr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawFlightByNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root carries no container layout
    // params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawFlightByNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated root rather than the parent.
    // The parent is still used to create matching layout params, and attaching happens separately
    // below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.raw_flight_by_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawFlightByNumberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Thirteen lookups follow, each writing its id into id before searching. Any null result
    // breaks out of this block, so the first absent view in this order is the one reported. For
    // example, if txt_FromCityName and txt_ToCityName are both missing, the message names
    // txt_FromCityName.
    missingId: {
      id = R.id.ll_MainView;
      LinearLayout llMainView = ViewBindings.findChildViewById(rootView, id);
      if (llMainView == null) {
        break missingId;
      }

      id = R.id.top;
      CardView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.txt_Date;
      RegularTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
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

      id = R.id.txt_FromCityCode;
      RegularTextView txtFromCityCode = ViewBindings.findChildViewById(rootView, id);
      if (txtFromCityCode == null) {
        break missingId;
      }

      id = R.id.txt_FromCityName;
      RegularTextView txtFromCityName = ViewBindings.findChildViewById(rootView, id);
      if (txtFromCityName == null) {
        break missingId;
      }

      id = R.id.txt_FromSchDep;
      MediumTextView txtFromSchDep = ViewBindings.findChildViewById(rootView, id);
      if (txtFromSchDep == null) {
        break missingId;
      }

      id = R.id.txt_ToActArr;
      MediumTextView txtToActArr = ViewBindings.findChildViewById(rootView, id);
      if (txtToActArr == null) {
        break missingId;
      }

      id = R.id.txt_ToCityCode;
      RegularTextView txtToCityCode = ViewBindings.findChildViewById(rootView, id);
      if (txtToCityCode == null) {
        break missingId;
      }

      id = R.id.txt_ToCityName;
      RegularTextView txtToCityName = ViewBindings.findChildViewById(rootView, id);
      if (txtToCityName == null) {
        break missingId;
      }

      id = R.id.txt_ToSchArr;
      MediumTextView txtToSchArr = ViewBindings.findChildViewById(rootView, id);
      if (txtToSchArr == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast needs the root view to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new RawFlightByNumberBinding((RelativeLayout) rootView, llMainView, top, txtDate,
          txtFlightNo, txtFlightStatus, txtFromActDep, txtFromCityCode, txtFromCityName,
          txtFromSchDep, txtToActArr, txtToCityCode, txtToCityName, txtToSchArr);
    }
    // Converts the last id tried into its package:type/entry resource name, so the exception shows
    // a readable name such as one ending in id/txt_FlightStatus rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
