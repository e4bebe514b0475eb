/*
 * Gives typed access to the fourteen views of the activity_airport_name_info layout, a
 * RelativeLayout holding a toolbar, a CardView, a LinearLayout and a set of text views. The
 * three-argument inflate does the inflation and hands the new root to bind, and the one-argument
 * overload delegates to it with no parent. bind looks up every child in a fixed order and builds
 * the object only when all of them are present, so each public field is non-null for the life of
 * the instance. Callers display getRoot and write values into the text fields.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.flighttracker.Utils.MediumTextView;
import com.zalrefen.media.newslink.flighttracker.Utils.RegularTextView;

public final class ActivityAirportNameInfoBinding implements ViewBinding {
  /**
   * The layout root itself is not found by ID; it is the view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView top;

  @NonNull
  public final RegularTextView txtAirportCity;

  @NonNull
  public final RegularTextView txtAirportCountry;

  @NonNull
  public final RegularTextView txtAirportLocation;

  @NonNull
  public final RegularTextView txtAirportName;

  @NonNull
  public final RegularTextView txtAirportPhone;

  @NonNull
  public final RegularTextView txtAirportPostal;

  @NonNull
  public final RegularTextView txtAirportState;

  @NonNull
  public final RegularTextView txtStreetName;

  @NonNull
  public final RegularTextView txtStreetNumber;

  @NonNull
  public final MediumTextView txtTitle;

  @NonNull
  public final RegularTextView txtWebsite;

  /**
   * Private, so bind is the only place an instance is made, and bind calls it only after all
   * fourteen lookups succeed.
   */
  private ActivityAirportNameInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llMainView, @NonNull Toolbar toolbar, @NonNull CardView top,
      @NonNull RegularTextView txtAirportCity, @NonNull RegularTextView txtAirportCountry,
      @NonNull RegularTextView txtAirportLocation, @NonNull RegularTextView txtAirportName,
      @NonNull RegularTextView txtAirportPhone, @NonNull RegularTextView txtAirportPostal,
      @NonNull RegularTextView txtAirportState, @NonNull RegularTextView txtStreetName,
      @NonNull RegularTextView txtStreetNumber, @NonNull MediumTextView txtTitle,
      @NonNull RegularTextView txtWebsite) {
    this.rootView = rootView;
    this.llMainView = llMainView;
    this.toolbar = toolbar;
    this.top = top;
    this.txtAirportCity = txtAirportCity;
    this.txtAirportCountry = txtAirportCountry;
    this.txtAirportLocation = txtAirportLocation;
    this.txtAirportName = txtAirportName;
    this.txtAirportPhone = txtAirportPhone;
    this.txtAirportPostal = txtAirportPostal;
    this.txtAirportState = txtAirportState;
    this.txtStreetName = txtStreetName;
    this.txtStreetNumber = txtStreetNumber;
    this.txtTitle = txtTitle;
    this.txtWebsite = txtWebsite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirportNameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a container or
    // set it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirportNameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params but is told not to attach, and the explicit
    // addView below then attaches only when asked. When attachToParent is true, parent must not be
    // null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_airport_name_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirportNameInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives all fourteen checks one exit: a null lookup breaks to the lines
    // after the block, and only the return inside the block avoids them. id is set just before
    // each lookup, so after a break it names the view that failed.
    missingId: {
      id = R.id.llMainView;
      LinearLayout llMainView = ViewBindings.findChildViewById(rootView, id);
      if (llMainView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top;
      CardView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The IDs keep the layout's own spelling, such as txt_AirportCity, while the fields use
      // camel case. Renaming an ID in the layout removes the matching R.id constant, and then this
      // line no longer compiles.
      id = R.id.txt_AirportCity;
      RegularTextView txtAirportCity = ViewBindings.findChildViewById(rootView, id);
      if (txtAirportCity == null) {
        break missingId;
      }

      id = R.id.txt_AirportCountry;
      RegularTextView txtAirportCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtAirportCountry == null) {
        break missingId;
      }

      id = R.id.txt_AirportLocation;
      RegularTextView txtAirportLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtAirportLocation == null) {
        break missingId;
      }

      id = R.id.txt_AirportName;
      RegularTextView txtAirportName = ViewBindings.findChildViewById(rootView, id);
      if (txtAirportName == null) {
        break missingId;
      }

      id = R.id.txt_AirportPhone;
      RegularTextView txtAirportPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtAirportPhone == null) {
        break missingId;
      }

      id = R.id.txt_AirportPostal;
      RegularTextView txtAirportPostal = ViewBindings.findChildViewById(rootView, id);
      if (txtAirportPostal == null) {
        break missingId;
      }

      id = R.id.txt_AirportState;
      RegularTextView txtAirportState = ViewBindings.findChildViewById(rootView, id);
      if (txtAirportState == null) {
        break missingId;
      }

      id = R.id.txt_StreetName;
      RegularTextView txtStreetName = ViewBindings.findChildViewById(rootView, id);
      if (txtStreetName == null) {
        break missingId;
      }

      id = R.id.txt_StreetNumber;
      RegularTextView txtStreetNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtStreetNumber == null) {
        break missingId;
      }

      id = R.id.txt_title;
      MediumTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // txt_Website is checked last, so if it alone is missing, thirteen lookups succeed before
      // the fourteenth breaks out with id set to R.id.txt_Website.
      id = R.id.txt_Website;
      RegularTextView txtWebsite = ViewBindings.findChildViewById(rootView, id);
      if (txtWebsite == null) {
        break missingId;
      }

      // Constructor arguments follow the same order as the lookups above, and every one has passed
      // its null check by this point.
      return new ActivityAirportNameInfoBinding((RelativeLayout) rootView, llMainView, toolbar, top,
          txtAirportCity, txtAirportCountry, txtAirportLocation, txtAirportName, txtAirportPhone,
          txtAirportPostal, txtAirportState, txtStreetName, txtStreetNumber, txtTitle, txtWebsite);
    }
    // The resource name is used instead of the raw int so that the error names the view. It has
    // the form package:id/entry, for example ending in id/txt_Website when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
