/*
 * Wraps a my_address view tree and exposes its child views as final fields, so callers can reach
 * them without repeated lookups. The inflate overloads build the tree and pass its root to bind.
 * bind finds every required child by id, turns the tool2 child into a nested Appbar4Binding
 * through Appbar4Binding.bind, and then builds the instance. If any child is missing, it throws a
 * NullPointerException naming that id. Each field is set once in the private constructor and never
 * changes after bind returns.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class MyAddressBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. bind fills it by casting the view it was
   * given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView addcard;

  @NonNull
  public final CardView carda;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView cityValue;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView country2;

  @NonNull
  public final TextView countryValue;

  @NonNull
  public final TextView myaddress;

  @NonNull
  public final TextView postalValue;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView stateValue;

  /**
   * Holds a nested binding rather than a raw view. bind creates it from the tool2 child once every
   * other lookup has succeeded.
   */
  @NonNull
  public final Appbar4Binding tool2;

  private MyAddressBinding(@NonNull ConstraintLayout rootView, @NonNull CardView addcard,
      @NonNull CardView carda, @NonNull TextView city, @NonNull TextView cityValue,
      @NonNull TextView country, @NonNull TextView country2, @NonNull TextView countryValue,
      @NonNull TextView myaddress, @NonNull TextView postalValue, @NonNull TextView state,
      @NonNull TextView stateValue, @NonNull Appbar4Binding tool2) {
    this.rootView = rootView;
    this.addcard = addcard;
    this.carda = carda;
    this.city = city;
    this.cityValue = cityValue;
    this.country = country;
    this.country2 = country2;
    this.countryValue = countryValue;
    this.myaddress = myaddress;
    this.postalValue = postalValue;
    this.state = state;
    this.stateValue = stateValue;
    this.tool2 = tool2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and no attachment, so the returned root is detached
    // and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is left false here and done separately below, so root is always the layout's own top view
    // and never the parent.
    View root = inflater.inflate(R.layout.my_address, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAddressBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.addcard;
      // A null result from this search of the subtree under rootView jumps past the rest of the
      // block to the error path below.
      CardView addcard = ViewBindings.findChildViewById(rootView, id);
      if (addcard == null) {
        break missingId;
      }

      id = R.id.carda;
      CardView carda = ViewBindings.findChildViewById(rootView, id);
      if (carda == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_value;
      TextView cityValue = ViewBindings.findChildViewById(rootView, id);
      if (cityValue == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.country2;
      TextView country2 = ViewBindings.findChildViewById(rootView, id);
      if (country2 == null) {
        break missingId;
      }

      id = R.id.country_value;
      TextView countryValue = ViewBindings.findChildViewById(rootView, id);
      if (countryValue == null) {
        break missingId;
      }

      id = R.id.myaddress;
      TextView myaddress = ViewBindings.findChildViewById(rootView, id);
      if (myaddress == null) {
        break missingId;
      }

      id = R.id.postal_value;
      TextView postalValue = ViewBindings.findChildViewById(rootView, id);
      if (postalValue == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.state_value;
      TextView stateValue = ViewBindings.findChildViewById(rootView, id);
      if (stateValue == null) {
        break missingId;
      }

      id = R.id.tool2;
      View tool2 = ViewBindings.findChildViewById(rootView, id);
      if (tool2 == null) {
        break missingId;
      }
      // The nested binding runs its own lookups inside the tool2 view and may itself throw if one
      // of its children is missing.
      Appbar4Binding binding_tool2 = Appbar4Binding.bind(tool2);

      // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new MyAddressBinding((ConstraintLayout) rootView, addcard, carda, city, cityValue,
          country, country2, countryValue, myaddress, postalValue, state, stateValue, binding_tool2
          );
    }
    // id still holds the first id that was not found. For example, if addcard is present but carda
    // is absent, the message carries the resource name of R.id.carda, and no later ids are
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
