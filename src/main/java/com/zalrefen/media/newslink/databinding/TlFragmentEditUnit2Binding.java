/*
 * Holds typed references into the unit picker layout: a FrameLayout root with a MaterialButton
 * and, for each of four unit options (Day, Default, HrMinSec, MinSec), a LinearLayout, an
 * ImageView and a TextView. Inflation flows through inflate into bind, which looks up all thirteen
 * children by id. bind stops at the first missing child and throws; otherwise it passes them all
 * to the private constructor. The binding holds no other state, and every reference is fixed once
 * bind succeeds.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalrefen.media.newslink.R;

public final class TlFragmentEditUnit2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton imgClose;

  /**
   * The four ImageView fields, like the LinearLayout and TextView groups below, line up by suffix:
   * Day, Default, HrMinSec and MinSec each pick out one LinearLayout, one ImageView and one
   * TextView.
   */
  @NonNull
  public final ImageView imgUnitDay;

  @NonNull
  public final ImageView imgUnitDefault;

  @NonNull
  public final ImageView imgUnitHrMinSec;

  @NonNull
  public final ImageView imgUnitMinSec;

  @NonNull
  public final LinearLayout layUnitDay;

  @NonNull
  public final LinearLayout layUnitDefault;

  @NonNull
  public final LinearLayout layUnitHrMinSec;

  @NonNull
  public final LinearLayout layUnitMinSec;

  @NonNull
  public final TextView txtUnitDay;

  @NonNull
  public final TextView txtUnitDefault;

  @NonNull
  public final TextView txtUnitHrMinSec;

  @NonNull
  public final TextView txtUnitMinSec;

  /**
   * Private so that instances come only from bind, after every lookup has returned a view; the
   * arguments follow the same order as the lookups.
   */
  private TlFragmentEditUnit2Binding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton imgClose, @NonNull ImageView imgUnitDay,
      @NonNull ImageView imgUnitDefault, @NonNull ImageView imgUnitHrMinSec,
      @NonNull ImageView imgUnitMinSec, @NonNull LinearLayout layUnitDay,
      @NonNull LinearLayout layUnitDefault, @NonNull LinearLayout layUnitHrMinSec,
      @NonNull LinearLayout layUnitMinSec, @NonNull TextView txtUnitDay,
      @NonNull TextView txtUnitDefault, @NonNull TextView txtUnitHrMinSec,
      @NonNull TextView txtUnitMinSec) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgUnitDay = imgUnitDay;
    this.imgUnitDefault = imgUnitDefault;
    this.imgUnitHrMinSec = imgUnitHrMinSec;
    this.imgUnitMinSec = imgUnitMinSec;
    this.layUnitDay = layUnitDay;
    this.layUnitDefault = layUnitDefault;
    this.layUnitHrMinSec = layUnitHrMinSec;
    this.layUnitMinSec = layUnitMinSec;
    this.txtUnitDay = txtUnitDay;
    this.txtUnitDefault = txtUnitDefault;
    this.txtUnitHrMinSec = txtUnitHrMinSec;
    this.txtUnitMinSec = txtUnitMinSec;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TlFragmentEditUnit2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlFragmentEditUnit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's own FrameLayout root. With
    // attachToRoot true the inflater would return the parent instead, and bind would search the
    // wrong tree.
    View root = inflater.inflate(R.layout.tl_fragment_edit_unit2, parent, false);
    // A true flag with a null parent throws on addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlFragmentEditUnit2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookups run in a fixed order and the first null wins, so when several views are missing
    // only the earliest one in this sequence is reported.
    missingId: {
      id = R.id.imgClose;
      MaterialButton imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgUnitDay;
      ImageView imgUnitDay = ViewBindings.findChildViewById(rootView, id);
      if (imgUnitDay == null) {
        break missingId;
      }

      id = R.id.imgUnitDefault;
      ImageView imgUnitDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgUnitDefault == null) {
        break missingId;
      }

      id = R.id.imgUnitHrMinSec;
      ImageView imgUnitHrMinSec = ViewBindings.findChildViewById(rootView, id);
      if (imgUnitHrMinSec == null) {
        break missingId;
      }

      id = R.id.imgUnitMinSec;
      ImageView imgUnitMinSec = ViewBindings.findChildViewById(rootView, id);
      if (imgUnitMinSec == null) {
        break missingId;
      }

      id = R.id.layUnitDay;
      LinearLayout layUnitDay = ViewBindings.findChildViewById(rootView, id);
      if (layUnitDay == null) {
        break missingId;
      }

      id = R.id.layUnitDefault;
      LinearLayout layUnitDefault = ViewBindings.findChildViewById(rootView, id);
      if (layUnitDefault == null) {
        break missingId;
      }

      id = R.id.layUnitHrMinSec;
      LinearLayout layUnitHrMinSec = ViewBindings.findChildViewById(rootView, id);
      if (layUnitHrMinSec == null) {
        break missingId;
      }

      id = R.id.layUnitMinSec;
      LinearLayout layUnitMinSec = ViewBindings.findChildViewById(rootView, id);
      if (layUnitMinSec == null) {
        break missingId;
      }

      id = R.id.txtUnitDay;
      TextView txtUnitDay = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitDay == null) {
        break missingId;
      }

      id = R.id.txtUnitDefault;
      TextView txtUnitDefault = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitDefault == null) {
        break missingId;
      }

      id = R.id.txtUnitHrMinSec;
      TextView txtUnitHrMinSec = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitHrMinSec == null) {
        break missingId;
      }

      id = R.id.txtUnitMinSec;
      TextView txtUnitMinSec = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitMinSec == null) {
        break missingId;
      }

      // Reached only if all thirteen lookups succeeded; the FrameLayout cast throws
      // ClassCastException for a root of any other type.
      return new TlFragmentEditUnit2Binding((FrameLayout) rootView, imgClose, imgUnitDay,
          imgUnitDefault, imgUnitHrMinSec, imgUnitMinSec, layUnitDay, layUnitDefault,
          layUnitHrMinSec, layUnitMinSec, txtUnitDay, txtUnitDefault, txtUnitHrMinSec,
          txtUnitMinSec);
    }
    // Example: if imgClose through layUnitMinSec are found but txtUnitDay is not, id holds
    // R.id.txtUnitDay. The NullPointerException then names that resource here, instead of failing
    // later on a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
