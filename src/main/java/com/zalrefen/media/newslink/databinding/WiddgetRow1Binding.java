/*
 * Binds the widdget_row1 layout, a FrameLayout holding a clock row: an analog clock image, a card
 * background, a TextClock, a dot image and text views for the city, the timezone and the country.
 * inflate passes the inflated root to bind. bind finds each child by id in a fixed order and
 * returns a binding only when all of them exist, otherwise it throws naming the first missing id.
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

public final class WiddgetRow1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView analogclock;

  @NonNull
  public final ImageView cardBg;

  /**
   * A TextClock, which formats and refreshes the current time by itself; this binding only holds
   * the reference.
   */
  @NonNull
  public final TextClock clock;

  /**
   * Not looked up: bind casts the root FrameLayout into this field, so it is the same object
   * getRoot() returns.
   */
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

  private WiddgetRow1Binding(@NonNull FrameLayout rootView, @NonNull ImageView analogclock,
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
  public static WiddgetRow1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes are ignored and the view starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WiddgetRow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams; a true attachToParent with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.widdget_row1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WiddgetRow1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if analogclock, card_bg and clock are found but dotimg is absent, id holds
    // R.id.dotimg at the break, and the three text views are never searched.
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

      // Placed between lookups but does not change id, so it can never be the id reported as
      // missing; the cast throws ClassCastException if the root is not a FrameLayout.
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

      // Last lookup; after it succeeds, id is no longer read.
      id = R.id.txt_widget_country;
      TextView txtWidgetCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtWidgetCountry == null) {
        break missingId;
      }

      return new WiddgetRow1Binding((FrameLayout) rootView, analogclock, cardBg, clock,
          clockSingleFrame, dotimg, singleWidgetCustCity, textviewTimezone, txtWidgetCountry);
    }
    // getResourceName renders the id as package:type/name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
