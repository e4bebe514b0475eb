/*
 * Holds typed references to the views of the widdget_row7 layout, whose root is a FrameLayout.
 * Both inflate overloads finish in bind, which can also wrap a root that is already inflated. bind
 * resolves each required child by id and gives them to the private constructor, so a built
 * instance has only final, non-null fields. clockSingleFrame is the same object as the root.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class WiddgetRow7Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView analogclock;

  @NonNull
  public final ImageView cardBg;

  @NonNull
  public final TextClock clock;

  @NonNull
  public final FrameLayout clockSingleFrame;

  @NonNull
  public final ImageView dotimg;

  @NonNull
  public final TextView singleWidgetCustCity;

  @NonNull
  public final TextView textviewTimezone;

  @NonNull
  public final TextView txtWidgetCountry;

  /**
   * Reached only from bind once every view has been found, which guarantees that no field is null.
   */
  private WiddgetRow7Binding(@NonNull FrameLayout rootView, @NonNull ImageView analogclock,
      @NonNull ImageView cardBg, @NonNull TextClock clock, @NonNull FrameLayout clockSingleFrame,
      @NonNull ImageView dotimg, @NonNull TextView singleWidgetCustCity,
      @NonNull TextView textviewTimezone, @NonNull TextView txtWidgetCountry) {
    this.rootView = rootView;
    this.analogclock = analogclock;
    this.cardBg = cardBg;
    this.clock = clock;
    this.clockSingleFrame = clockSingleFrame;
    this.dotimg = dotimg;
    this.singleWidgetCustCity = singleWidgetCustCity;
    this.textviewTimezone = textviewTimezone;
    this.txtWidgetCountry = txtWidgetCountry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WiddgetRow7Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WiddgetRow7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params, and the attach is done by hand below. If
    // attachToParent is true while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.widdget_row7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WiddgetRow7Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Checks run in a fixed order and the first miss ends the block. If clock and dotimg are both
    // absent, id is left at R.id.clock, so clock alone is reported.
    missingId: {
      id = R.id.analogclock;
      ImageView analogclock = ViewBindings.findChildViewById(rootView, id);
      if (analogclock == null) {
        break missingId;
      }

      id = R.id.card_bg;
      ImageView cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.clock;
      TextClock clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a non-FrameLayout root throws
      // ClassCastException here and no id check covers it.
      FrameLayout clockSingleFrame = (FrameLayout) rootView;

      id = R.id.dotimg;
      ImageView dotimg = ViewBindings.findChildViewById(rootView, id);
      if (dotimg == null) {
        break missingId;
      }

      id = R.id.single_widget_cust_city;
      TextView singleWidgetCustCity = ViewBindings.findChildViewById(rootView, id);
      if (singleWidgetCustCity == null) {
        break missingId;
      }

      id = R.id.textview_timezone;
      TextView textviewTimezone = ViewBindings.findChildViewById(rootView, id);
      if (textviewTimezone == null) {
        break missingId;
      }

      id = R.id.txt_widget_country;
      TextView txtWidgetCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtWidgetCountry == null) {
        break missingId;
      }

      return new WiddgetRow7Binding((FrameLayout) rootView, analogclock, cardBg, clock,
          clockSingleFrame, dotimg, singleWidgetCustCity, textviewTimezone, txtWidgetCountry);
    }
    // getResourceName converts the id to its package:type/name form, so the message shows the
    // view's name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
