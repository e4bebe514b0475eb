/*
 * Gives typed access to the views of the address layout, so callers skip their own lookups.
 * Callers either inflate, which builds the layout and then calls bind, or pass an already inflated
 * root straight to bind. bind finds each required child by ID, wraps the included app bar view in
 * its own Appbar3Binding, and builds one instance whose fields never change afterwards.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class AddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardadress;

  @NonNull
  public final CardView cardd;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView placename;

  @NonNull
  public final Button route;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView time11;

  @NonNull
  public final Appbar3Binding tool1;

  private AddressBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardadress,
      @NonNull CardView cardd, @NonNull TextView distance, @NonNull TextView placename,
      @NonNull Button route, @NonNull TextView textView, @NonNull TextView time11,
      @NonNull Appbar3Binding tool1) {
    this.rootView = rootView;
    this.cardadress = cardadress;
    this.cardd = cardd;
    this.distance = distance;
    this.placename = placename;
    this.route = route;
    this.textView = textView;
    this.time11 = time11;
    this.tool1 = tool1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the returned view is detached and the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only in the addView below.
    // That call needs a non-null parent whenever attachToParent is true, or it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view's
    // ID. Lookups run in this fixed order, so if both cardd and route are missing, the error names
    // cardd.
    missingId: {
      id = R.id.cardadress;
      CardView cardadress = ViewBindings.findChildViewById(rootView, id);
      if (cardadress == null) {
        break missingId;
      }

      id = R.id.cardd;
      CardView cardd = ViewBindings.findChildViewById(rootView, id);
      if (cardd == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.placename;
      TextView placename = ViewBindings.findChildViewById(rootView, id);
      if (placename == null) {
        break missingId;
      }

      id = R.id.route;
      Button route = ViewBindings.findChildViewById(rootView, id);
      if (route == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.time11;
      TextView time11 = ViewBindings.findChildViewById(rootView, id);
      if (time11 == null) {
        break missingId;
      }

      id = R.id.tool1;
      View tool1 = ViewBindings.findChildViewById(rootView, id);
      if (tool1 == null) {
        break missingId;
      }
      // The field keeps the nested binding for the included bar rather than the raw view found
      // above.
      Appbar3Binding binding_tool1 = Appbar3Binding.bind(tool1);

      // A root that is not a ConstraintLayout fails here with ClassCastException, after every
      // child was found.
      return new AddressBinding((ConstraintLayout) rootView, cardadress, cardd, distance, placename,
          route, textView, time11, binding_tool1);
    }
    // getResourceName turns the numeric ID into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
