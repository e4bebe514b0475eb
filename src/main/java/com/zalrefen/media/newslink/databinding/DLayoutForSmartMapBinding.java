/*
 * Holds typed references to the views of the d_layout_for_smart_map layout, whose root is a
 * ConstraintLayout holding text views, image views, a ViewFlipper, a FrameLayout and a
 * LinearLayout. Both inflate overloads end in bind, and callers may also hand an already inflated
 * root straight to bind. bind looks up all eighteen child views by id and then either builds the
 * binding in one constructor call or throws, naming the first id it could not find. Every field is
 * final and set once, so a binding never changes after it is created.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class DLayoutForSmartMapBinding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and reached only through getRoot, which returns
   * it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView anotherLatShow;

  @NonNull
  public final TextView anotherLngShow;

  @NonNull
  public final ImageView compassImg1;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final TextView directionView;

  @NonNull
  public final ImageView fliperValue;

  @NonNull
  public final TextView gmtHolder;

  @NonNull
  public final TextView headingValue;

  @NonNull
  public final TextView latShow;

  @NonNull
  public final FrameLayout linear;

  @NonNull
  public final TextView lngShow;

  @NonNull
  public final ViewFlipper locationDetailsDisplay;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final TextView mapDegreeDisplay;

  @NonNull
  public final TextView myLocation;

  @NonNull
  public final ImageView pin;

  @NonNull
  public final TextView timeDateDisplay;

  @NonNull
  public final TextView timeShower;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. Most parameters are TextViews, so swapping two arguments in bind's final call would
   * still compile but point fields at the wrong views; the argument order there must follow this
   * parameter order.
   */
  private DLayoutForSmartMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView anotherLatShow, @NonNull TextView anotherLngShow,
      @NonNull ImageView compassImg1, @NonNull ConstraintLayout constraint1,
      @NonNull TextView directionView, @NonNull ImageView fliperValue,
      @NonNull TextView gmtHolder, @NonNull TextView headingValue, @NonNull TextView latShow,
      @NonNull FrameLayout linear, @NonNull TextView lngShow,
      @NonNull ViewFlipper locationDetailsDisplay, @NonNull LinearLayout locationLayout,
      @NonNull TextView mapDegreeDisplay, @NonNull TextView myLocation, @NonNull ImageView pin,
      @NonNull TextView timeDateDisplay, @NonNull TextView timeShower) {
    this.rootView = rootView;
    this.anotherLatShow = anotherLatShow;
    this.anotherLngShow = anotherLngShow;
    this.compassImg1 = compassImg1;
    this.constraint1 = constraint1;
    this.directionView = directionView;
    this.fliperValue = fliperValue;
    this.gmtHolder = gmtHolder;
    this.headingValue = headingValue;
    this.latShow = latShow;
    this.linear = linear;
    this.lngShow = lngShow;
    this.locationDetailsDisplay = locationDetailsDisplay;
    this.locationLayout = locationLayout;
    this.mapDegreeDisplay = mapDegreeDisplay;
    this.myLocation = myLocation;
    this.pin = pin;
    this.timeDateDisplay = timeDateDisplay;
    this.timeShower = timeShower;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DLayoutForSmartMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes produce no LayoutParams and the caller
    // must size or attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DLayoutForSmartMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachment is deferred, so the inflater can build
    // LayoutParams for the root that suit the parent's type. Passing false stops inflate from
    // adding the view itself; the check below does that instead.
    View root = inflater.inflate(R.layout.d_layout_for_smart_map, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind behaves the same whether or not the root was attached, because its lookups only search
    // the root's own subtree.
    return bind(root);
  }

  /**
   * Lookups run in declaration order, from anotherLatShow to timeShower. rootView must be a
   * ConstraintLayout, otherwise the cast in the return throws a ClassCastException even after
   * every lookup has succeeded.
   */
  @NonNull
  public static DLayoutForSmartMapBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break from anywhere in this labelled block skips the return and falls through to the
    // exception below, with id still holding the failed lookup. For example, if only pin is
    // absent, the lookups through myLocation succeed, id becomes R.id.pin, and the message names
    // pin.
    missingId: {
      id = R.id.anotherLatShow;
      TextView anotherLatShow = ViewBindings.findChildViewById(rootView, id);
      if (anotherLatShow == null) {
        break missingId;
      }

      id = R.id.anotherLngShow;
      TextView anotherLngShow = ViewBindings.findChildViewById(rootView, id);
      if (anotherLngShow == null) {
        break missingId;
      }

      id = R.id.compassImg1;
      ImageView compassImg1 = ViewBindings.findChildViewById(rootView, id);
      if (compassImg1 == null) {
        break missingId;
      }

      id = R.id.constraint1;
      ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
      if (constraint1 == null) {
        break missingId;
      }

      id = R.id.directionView;
      TextView directionView = ViewBindings.findChildViewById(rootView, id);
      if (directionView == null) {
        break missingId;
      }

      id = R.id.fliperValue;
      ImageView fliperValue = ViewBindings.findChildViewById(rootView, id);
      if (fliperValue == null) {
        break missingId;
      }

      id = R.id.gmtHolder;
      TextView gmtHolder = ViewBindings.findChildViewById(rootView, id);
      if (gmtHolder == null) {
        break missingId;
      }

      id = R.id.headingValue;
      TextView headingValue = ViewBindings.findChildViewById(rootView, id);
      if (headingValue == null) {
        break missingId;
      }

      id = R.id.latShow;
      TextView latShow = ViewBindings.findChildViewById(rootView, id);
      if (latShow == null) {
        break missingId;
      }

      id = R.id.linear;
      FrameLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.lngShow;
      TextView lngShow = ViewBindings.findChildViewById(rootView, id);
      if (lngShow == null) {
        break missingId;
      }

      id = R.id.locationDetailsDisplay;
      ViewFlipper locationDetailsDisplay = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsDisplay == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.mapDegreeDisplay;
      TextView mapDegreeDisplay = ViewBindings.findChildViewById(rootView, id);
      if (mapDegreeDisplay == null) {
        break missingId;
      }

      id = R.id.myLocation;
      TextView myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.pin;
      ImageView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.timeDateDisplay;
      TextView timeDateDisplay = ViewBindings.findChildViewById(rootView, id);
      if (timeDateDisplay == null) {
        break missingId;
      }

      id = R.id.timeShower;
      TextView timeShower = ViewBindings.findChildViewById(rootView, id);
      if (timeShower == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view.
      return new DLayoutForSmartMapBinding((ConstraintLayout) rootView, anotherLatShow,
          anotherLngShow, compassImg1, constraint1, directionView, fliperValue, gmtHolder,
          headingValue, latShow, linear, lngShow, locationDetailsDisplay, locationLayout,
          mapDegreeDisplay, myLocation, pin, timeDateDisplay, timeShower);
    }
    // Turns the numeric id into its package-qualified resource name, so the message names the view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a plain NullPointerException, so a caller that wants to handle a missing view
    // has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
