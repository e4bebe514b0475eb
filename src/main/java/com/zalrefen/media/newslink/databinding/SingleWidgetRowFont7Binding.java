/*
 * Gives typed access to the views of single_widget_row_font7: a FrameLayout root, two ImageViews,
 * two TextClocks and a TextView. Inflation always goes through bind. bind checks the children one
 * after another and returns a binding only when every one is present. If one is missing, it throws
 * with the resource name of the first id that failed. The private constructor fills every final
 * field exactly once, so callers see a fixed set of views.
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

public final class SingleWidgetRowFont7Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView analogclock;

  @NonNull
  public final ImageView cardBg;

  @NonNull
  public final TextClock clock;

  /**
   * Holds the root FrameLayout again under its layout name; bind reuses the root for it instead of
   * searching.
   */
  @NonNull
  public final FrameLayout clockSingleFrame;

  @NonNull
  public final TextClock date;

  @NonNull
  public final TextView singleWidgetCustCity;

  private SingleWidgetRowFont7Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView analogclock, @NonNull ImageView cardBg, @NonNull TextClock clock,
      @NonNull FrameLayout clockSingleFrame, @NonNull TextClock date,
      @NonNull TextView singleWidgetCustCity) {
    this.rootView = rootView;
    this.analogclock = analogclock;
    this.cardBg = cardBg;
    this.clock = clock;
    this.clockSingleFrame = clockSingleFrame;
    this.date = date;
    this.singleWidgetCustCity = singleWidgetCustCity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleWidgetRowFont7Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleWidgetRowFont7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; adding to it
    // depends on the flag.
    View root = inflater.inflate(R.layout.single_widget_row_font7, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleWidgetRowFont7Binding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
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

      // No lookup happens for this one, but the cast fails with ClassCastException if the root is
      // some other ViewGroup.
      FrameLayout clockSingleFrame = (FrameLayout) rootView;

      id = R.id.date;
      TextClock date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.single_widget_cust_city;
      TextView singleWidgetCustCity = ViewBindings.findChildViewById(rootView, id);
      if (singleWidgetCustCity == null) {
        break missingId;
      }

      return new SingleWidgetRowFont7Binding((FrameLayout) rootView, analogclock, cardBg, clock,
          clockSingleFrame, date, singleWidgetCustCity);
    }
    // Reached only through a break; getResourceName turns the failing id into a "package:id/name"
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
