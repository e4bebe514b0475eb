/*
 * Binds a layout whose root is a LinearLayout to 19 typed child-view fields, so callers read
 * fields instead of repeating id lookups. Both inflate methods end in bind, and a tree that is
 * already inflated can go to bind directly. bind looks up every id in turn and builds the object
 * only when all are found, so an instance never holds a null view. On the first failed lookup it
 * builds nothing and throws a NullPointerException naming that id.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;

public final class TlActivityMainEventItem22Binding implements ViewBinding {
  /**
   * Root that every lookup searched under. It stays private and is returned by getRoot, typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is written once by the private constructor and is never null, because bind
   * throws before constructing if any lookup fails.
   */
  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final ImageView imgColorLabel;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final ImageView imgWidIcon;

  @NonNull
  public final MaterialButton imgWidMore;

  @NonNull
  public final LinearLayout layDay;

  @NonNull
  public final LinearLayout layHr;

  @NonNull
  public final LinearLayout layMin;

  @NonNull
  public final LinearLayout laySec;

  @NonNull
  public final TextView txtWidDate;

  @NonNull
  public final TextView txtWidDay;

  @NonNull
  public final TextView txtWidDayInd;

  @NonNull
  public final TextView txtWidHr;

  @NonNull
  public final TextView txtWidHrInd;

  @NonNull
  public final TextView txtWidMin;

  @NonNull
  public final TextView txtWidMinInd;

  @NonNull
  public final TextView txtWidSec;

  @NonNull
  public final TextView txtWidSecInd;

  private TlActivityMainEventItem22Binding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardContainer, @NonNull TextView eventName,
      @NonNull ImageView imgColorLabel, @NonNull ImageView imgDefault,
      @NonNull ImageView imgWidIcon, @NonNull MaterialButton imgWidMore,
      @NonNull LinearLayout layDay, @NonNull LinearLayout layHr, @NonNull LinearLayout layMin,
      @NonNull LinearLayout laySec, @NonNull TextView txtWidDate, @NonNull TextView txtWidDay,
      @NonNull TextView txtWidDayInd, @NonNull TextView txtWidHr, @NonNull TextView txtWidHrInd,
      @NonNull TextView txtWidMin, @NonNull TextView txtWidMinInd, @NonNull TextView txtWidSec,
      @NonNull TextView txtWidSecInd) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.eventName = eventName;
    this.imgColorLabel = imgColorLabel;
    this.imgDefault = imgDefault;
    this.imgWidIcon = imgWidIcon;
    this.imgWidMore = imgWidMore;
    this.layDay = layDay;
    this.layHr = layHr;
    this.layMin = layMin;
    this.laySec = laySec;
    this.txtWidDate = txtWidDate;
    this.txtWidDay = txtWidDay;
    this.txtWidDayInd = txtWidDayInd;
    this.txtWidHr = txtWidHr;
    this.txtWidHrInd = txtWidHrInd;
    this.txtWidMin = txtWidMin;
    this.txtWidMinInd = txtWidMinInd;
    this.txtWidSec = txtWidSec;
    this.txtWidSecInd = txtWidSecInd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters for, so the root's
   * layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static TlActivityMainEventItem22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlActivityMainEventItem22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can make
    // fitting layout parameters, and with attachToRoot true inflate would return the parent
    // instead of the new root that bind needs.
    View root = inflater.inflate(R.layout.tl_activity_main_event_item22, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a LinearLayout and must hold every required id among its descendants.
   */
  @NonNull
  public static TlActivityMainEventItem22Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so when several views are absent
      // only the earliest one in this sequence is reported.
      id = R.id.cardContainer;
      MaterialCardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.eventName;
      TextView eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.imgColorLabel;
      ImageView imgColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgColorLabel == null) {
        break missingId;
      }

      id = R.id.imgDefault;
      ImageView imgDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.imgWidIcon;
      ImageView imgWidIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWidIcon == null) {
        break missingId;
      }

      id = R.id.imgWidMore;
      MaterialButton imgWidMore = ViewBindings.findChildViewById(rootView, id);
      if (imgWidMore == null) {
        break missingId;
      }

      // Example: if only layDay were absent, the six lookups above succeed, id becomes
      // R.id.layDay, and the break skips the twelve later lookups and the constructor.
      id = R.id.layDay;
      LinearLayout layDay = ViewBindings.findChildViewById(rootView, id);
      if (layDay == null) {
        break missingId;
      }

      id = R.id.layHr;
      LinearLayout layHr = ViewBindings.findChildViewById(rootView, id);
      if (layHr == null) {
        break missingId;
      }

      id = R.id.layMin;
      LinearLayout layMin = ViewBindings.findChildViewById(rootView, id);
      if (layMin == null) {
        break missingId;
      }

      id = R.id.laySec;
      LinearLayout laySec = ViewBindings.findChildViewById(rootView, id);
      if (laySec == null) {
        break missingId;
      }

      id = R.id.txtWidDate;
      TextView txtWidDate = ViewBindings.findChildViewById(rootView, id);
      if (txtWidDate == null) {
        break missingId;
      }

      id = R.id.txtWidDay;
      TextView txtWidDay = ViewBindings.findChildViewById(rootView, id);
      if (txtWidDay == null) {
        break missingId;
      }

      id = R.id.txtWidDayInd;
      TextView txtWidDayInd = ViewBindings.findChildViewById(rootView, id);
      if (txtWidDayInd == null) {
        break missingId;
      }

      id = R.id.txtWidHr;
      TextView txtWidHr = ViewBindings.findChildViewById(rootView, id);
      if (txtWidHr == null) {
        break missingId;
      }

      id = R.id.txtWidHrInd;
      TextView txtWidHrInd = ViewBindings.findChildViewById(rootView, id);
      if (txtWidHrInd == null) {
        break missingId;
      }

      id = R.id.txtWidMin;
      TextView txtWidMin = ViewBindings.findChildViewById(rootView, id);
      if (txtWidMin == null) {
        break missingId;
      }

      id = R.id.txtWidMinInd;
      TextView txtWidMinInd = ViewBindings.findChildViewById(rootView, id);
      if (txtWidMinInd == null) {
        break missingId;
      }

      id = R.id.txtWidSec;
      TextView txtWidSec = ViewBindings.findChildViewById(rootView, id);
      if (txtWidSec == null) {
        break missingId;
      }

      id = R.id.txtWidSecInd;
      TextView txtWidSecInd = ViewBindings.findChildViewById(rootView, id);
      if (txtWidSecInd == null) {
        break missingId;
      }

      // Reached only after all 19 lookups succeed. The cast throws ClassCastException if the root
      // has a different type, which no lookup above checks.
      return new TlActivityMainEventItem22Binding((LinearLayout) rootView, cardContainer, eventName,
          imgColorLabel, imgDefault, imgWidIcon, imgWidMore, layDay, layHr, layMin, laySec,
          txtWidDate, txtWidDay, txtWidDayInd, txtWidHr, txtWidHrInd, txtWidMin, txtWidMinInd,
          txtWidSec, txtWidSecInd);
    }
    // id still holds the lookup that failed. getResourceName turns it into a package:id/name
    // string, for example one ending in id/eventName when eventName is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
