/*
 * Gives typed access to the views of the raw_airport_name layout: a RelativeLayout root holding a
 * LinearLayout, a CardView, three custom text views and an ImageView. Both inflate overloads end
 * in bind, which looks up each child by id. bind either builds the binding or throws with the name
 * of the first id it could not find. Every field is final and set once in the private constructor,
 * so a binding stays tied to the single view tree it was built from.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class RawAirportNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final CardView top;

  @NonNull
  public final RegularTextView txtAirportCountry;

  @NonNull
  public final MediumTextView txtAirportName;

  @NonNull
  public final RegularTextView txtAirportState;

  @NonNull
  public final ImageView vi;

  /**
   * Private, so an instance can only come from bind, and only after all six child lookups have
   * returned non-null views.
   */
  private RawAirportNameBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llMainView,
      @NonNull CardView top, @NonNull RegularTextView txtAirportCountry,
      @NonNull MediumTextView txtAirportName, @NonNull RegularTextView txtAirportState,
      @NonNull ImageView vi) {
    this.rootView = rootView;
    this.llMainView = llMainView;
    this.top = top;
    this.txtAirportCountry = txtAirportCountry;
    this.txtAirportName = txtAirportName;
    this.txtAirportState = txtAirportState;
    this.vi = vi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawAirportNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawAirportNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout params, and inflate then
    // returns the inflated root rather than the parent, which is the view bind needs. When
    // attachToParent is true, parent must be non-null because it is dereferenced on the next line.
    View root = inflater.inflate(R.layout.raw_airport_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawAirportNameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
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

      id = R.id.txt_AirportCountry;
      RegularTextView txtAirportCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtAirportCountry == null) {
        break missingId;
      }

      id = R.id.txt_AirportName;
      MediumTextView txtAirportName = ViewBindings.findChildViewById(rootView, id);
      if (txtAirportName == null) {
        break missingId;
      }

      id = R.id.txt_AirportState;
      RegularTextView txtAirportState = ViewBindings.findChildViewById(rootView, id);
      if (txtAirportState == null) {
        break missingId;
      }

      id = R.id.vi;
      ImageView vi = ViewBindings.findChildViewById(rootView, id);
      if (vi == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout; any other root type
      // throws ClassCastException here, even though every child was found.
      return new RawAirportNameBinding((RelativeLayout) rootView, llMainView, top,
          txtAirportCountry, txtAirportName, txtAirportState, vi);
    }
    // getResourceName turns the numeric id into a package:type/entry string, e.g. ending in id/top
    // if the CardView lookup failed. Lookups stop at the first miss, so only one id is reported
    // even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
