/*
 * Holds typed references to the dialog_choose_theme layout: a title TextView, two MaterialButtons,
 * a RadioGroup and four RadioButtons, all under a RelativeLayout root. Both inflate overloads
 * inflate the layout without attaching it, optionally add it to the parent, and then call bind.
 * bind resolves every id in order and throws NullPointerException with the resource name of the
 * first id it cannot find. The finished object only stores the views and returns the root from
 * getRoot.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalrefen.media.newslink.R;

public final class DialogChooseThemeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final RadioButton radioBattery;

  @NonNull
  public final RadioButton radioDark;

  /**
   * The group and the four buttons are bound as independent fields. bind checks only that each id
   * exists somewhere below the root, not that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioLight;

  @NonNull
  public final RadioButton radioSystem;

  private DialogChooseThemeBinding(@NonNull RelativeLayout rootView, @NonNull TextView alertTitle,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonOk,
      @NonNull RadioButton radioBattery, @NonNull RadioButton radioDark,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioLight,
      @NonNull RadioButton radioSystem) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.radioBattery = radioBattery;
    this.radioDark = radioDark;
    this.radioGroup = radioGroup;
    this.radioLight = radioLight;
    this.radioSystem = radioSystem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, inflation succeeds but addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_choose_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseThemeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order of the fields: alertTitle, the two buttons, then the radio views
    // alphabetically. If several ids are absent, only the earliest in that order is reported.
    missingId: {
      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      MaterialButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.radio_battery;
      RadioButton radioBattery = ViewBindings.findChildViewById(rootView, id);
      if (radioBattery == null) {
        break missingId;
      }

      id = R.id.radio_dark;
      RadioButton radioDark = ViewBindings.findChildViewById(rootView, id);
      if (radioDark == null) {
        break missingId;
      }

      id = R.id.radio_group;
      // The RadioGroup is looked up like any other view, so its id is required even if a caller
      // only reads the buttons.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_light;
      RadioButton radioLight = ViewBindings.findChildViewById(rootView, id);
      if (radioLight == null) {
        break missingId;
      }

      id = R.id.radio_system;
      RadioButton radioSystem = ViewBindings.findChildViewById(rootView, id);
      if (radioSystem == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so a root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new DialogChooseThemeBinding((RelativeLayout) rootView, alertTitle, buttonCancel,
          buttonOk, radioBattery, radioDark, radioGroup, radioLight, radioSystem);
    }
    // id still holds the failed lookup's id because the loop broke out right after assigning it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
