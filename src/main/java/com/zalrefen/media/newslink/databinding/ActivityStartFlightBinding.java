/*
 * Connects the activity_start_flight layout to code through typed references to its banners, start
 * image, privacy row, a LinearLayout and a SemiBoldTextView. inflate creates the views from the
 * layout and delegates to bind. bind resolves each ID in order and constructs the binding only
 * after all six succeed. A missing ID is reported by its resource name through an exception, so no
 * partly bound instance can be returned.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.flighttracker.Utils.SemiBoldTextView;

public final class ActivityStartFlightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout banner1;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final LinearLayout pvLl;

  @NonNull
  public final RelativeLayout relPrivacy;

  @NonNull
  public final SemiBoldTextView txt1;

  private ActivityStartFlightBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout banner, @NonNull RelativeLayout banner1, @NonNull ImageView imgStart,
      @NonNull LinearLayout pvLl, @NonNull RelativeLayout relPrivacy,
      @NonNull SemiBoldTextView txt1) {
    this.rootView = rootView;
    this.banner = banner;
    this.banner1 = banner1;
    this.imgStart = imgStart;
    this.pvLl = pvLl;
    this.relPrivacy = relPrivacy;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by addView below when
    // attachToParent is true. That call requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_start_flight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartFlightBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID it was searching
    // for. That value feeds the error message below.
    missingId: {
      id = R.id.banner;
      RelativeLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner1;
      RelativeLayout banner1 = ViewBindings.findChildViewById(rootView, id);
      if (banner1 == null) {
        break missingId;
      }

      // Snake-case layout IDs such as img_Start, pv_ll and rel_privacy are exposed as the
      // camelCase fields imgStart, pvLl and relPrivacy.
      id = R.id.img_Start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.pv_ll;
      LinearLayout pvLl = ViewBindings.findChildViewById(rootView, id);
      if (pvLl == null) {
        break missingId;
      }

      id = R.id.rel_privacy;
      RelativeLayout relPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (relPrivacy == null) {
        break missingId;
      }

      id = R.id.txt1;
      // The generic lookup result is cast to SemiBoldTextView on assignment. A txt1 view of
      // another class therefore fails with ClassCastException instead of the missing-view
      // exception.
      SemiBoldTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. banner and banner1 are
      // separate lookups, so both IDs must exist.
      return new ActivityStartFlightBinding((RelativeLayout) rootView, banner, banner1, imgStart,
          pvLl, relPrivacy, txt1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
