/*
 * Binds the widdget_row8 layout. It either inflates the layout or takes a root that is already
 * inflated, finds each required child view by id, and keeps them in final fields. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor, so every instance
 * has all its fields set. If a view is missing, binding stops with an exception that names that
 * view's resource id.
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

public final class WiddgetRow8Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView analogclock;

  @NonNull
  public final ImageView cardBg;

  @NonNull
  public final TextClock clock;

  /**
   * This is the same object as the root view. bind casts the root instead of looking the frame up,
   * so this view can never be reported missing.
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

  private WiddgetRow8Binding(@NonNull FrameLayout rootView, @NonNull ImageView analogclock,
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
  public static WiddgetRow8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WiddgetRow8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // supplies layout parameters. The inflater therefore returns the layout's own root, and bind
    // needs that root rather than the parent.
    View root = inflater.inflate(R.layout.widdget_row8, parent, false);
    // When attachToParent is true, a parent is required, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WiddgetRow8Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before the lookup. If analogclock is found but card_bg is not, id
    // holds R.id.card_bg at the break, and the message ends with that id's resource name, such as
    // package:id/card_bg.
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

      // No lookup happens here, so id is not updated. The cast throws ClassCastException if the
      // root is not a FrameLayout.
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

      // This line is reached only when all six lookups succeed. The root is passed twice, as the
      // binding root and as clockSingleFrame.
      return new WiddgetRow8Binding((FrameLayout) rootView, analogclock, cardBg, clock,
          clockSingleFrame, dotimg, singleWidgetCustCity, textviewTimezone, txtWidgetCountry);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. If
    // the id has no name, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
