/*
 * Binds a FrameLayout-rooted widget row to final fields: an analog-clock image, a background
 * image, two TextClocks and a city TextView. inflate builds the tree unattached and optionally
 * adds it to a parent before calling bind. bind looks up five children in a fixed order, and the
 * first one missing stops the lookup with a NullPointerException naming its id. clockSingleFrame
 * is the root itself, not a child.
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

public final class SingleWidgetRowDefaultBinding implements ViewBinding {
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
  public final TextClock date;

  @NonNull
  public final TextView singleWidgetCustCity;

  private SingleWidgetRowDefaultBinding(@NonNull FrameLayout rootView,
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
  public static SingleWidgetRowDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleWidgetRowDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_widget_row_default, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleWidgetRowDefaultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The lookups run in this order, so if both card_bg and date are absent, the exception names
      // card_bg, the first one checked.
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

      // No lookup happens here, because the root is reused, so clockSingleFrame and getRoot return
      // the same FrameLayout. A wrong root type fails as a ClassCastException, not as a missing
      // view.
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

      // Reaching this point means all five lookups succeeded, so every child field is non-null.
      return new SingleWidgetRowDefaultBinding((FrameLayout) rootView, analogclock, cardBg, clock,
          clockSingleFrame, date, singleWidgetCustCity);
    }
    // This is reached only through a break, with id set to the failed lookup, and getResourceName
    // turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
