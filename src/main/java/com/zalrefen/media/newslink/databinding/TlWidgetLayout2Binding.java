/*
 * Wraps a widget layout whose FrameLayout root holds eventName, txtWidDate, imgDefault,
 * imgWidBGImage and four time parts (Day, Hr, Min, Sec), each with an ImageView, a FrameLayout, a
 * TextView and an Ind TextView. Callers either inflate or bind an existing tree. bind checks
 * twenty children by id in a fixed order and throws on the first one that is absent. The root
 * itself is kept both as rootView and as the parent field, so the constructor gets twenty-two
 * arguments, two of them the same root.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class TlWidgetLayout2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final ImageView imgWidBGImage;

  /**
   * imgWidDay through imgWidSec pair by suffix with layDay through laySec and with the txtWid
   * fields below, one set per time part.
   */
  @NonNull
  public final ImageView imgWidDay;

  @NonNull
  public final ImageView imgWidHr;

  @NonNull
  public final ImageView imgWidMin;

  @NonNull
  public final ImageView imgWidSec;

  @NonNull
  public final FrameLayout layDay;

  @NonNull
  public final FrameLayout layHr;

  @NonNull
  public final FrameLayout layMin;

  @NonNull
  public final FrameLayout laySec;

  /**
   * Holds the same object as rootView; it comes from a cast of the root, not from an id lookup.
   */
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final TextView txtWidDate;

  @NonNull
  public final TextView txtWidDay;

  /**
   * Each time part has both a plain and an Ind TextView, and the Ind one follows its plain twin in
   * every ordering in this class.
   */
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

  /**
   * Private so that a binding exists only after bind has found all twenty children. The parameter
   * order matches the field order, so a new view must go in the same place in the fields,
   * parameters, assignments and the call in bind.
   */
  private TlWidgetLayout2Binding(@NonNull FrameLayout rootView, @NonNull TextView eventName,
      @NonNull ImageView imgDefault, @NonNull ImageView imgWidBGImage, @NonNull ImageView imgWidDay,
      @NonNull ImageView imgWidHr, @NonNull ImageView imgWidMin, @NonNull ImageView imgWidSec,
      @NonNull FrameLayout layDay, @NonNull FrameLayout layHr, @NonNull FrameLayout layMin,
      @NonNull FrameLayout laySec, @NonNull FrameLayout parent, @NonNull TextView txtWidDate,
      @NonNull TextView txtWidDay, @NonNull TextView txtWidDayInd, @NonNull TextView txtWidHr,
      @NonNull TextView txtWidHrInd, @NonNull TextView txtWidMin, @NonNull TextView txtWidMinInd,
      @NonNull TextView txtWidSec, @NonNull TextView txtWidSecInd) {
    this.rootView = rootView;
    this.eventName = eventName;
    this.imgDefault = imgDefault;
    this.imgWidBGImage = imgWidBGImage;
    this.imgWidDay = imgWidDay;
    this.imgWidHr = imgWidHr;
    this.imgWidMin = imgWidMin;
    this.imgWidSec = imgWidSec;
    this.layDay = layDay;
    this.layHr = layHr;
    this.layMin = layMin;
    this.laySec = laySec;
    this.parent = parent;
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TlWidgetLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlWidgetLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the widget's own FrameLayout root rather than
    // the parent, which is what bind must receive; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.tl_widget_layout2, parent, false);
    // A true flag requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlWidgetLayout2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, and each failure jumps past the return, so only the earliest
    // missing view is reported even if several are absent.
    missingId: {
      id = R.id.eventName;
      TextView eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.imgDefault;
      ImageView imgDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.imgWidBGImage;
      ImageView imgWidBGImage = ViewBindings.findChildViewById(rootView, id);
      if (imgWidBGImage == null) {
        break missingId;
      }

      id = R.id.imgWidDay;
      ImageView imgWidDay = ViewBindings.findChildViewById(rootView, id);
      if (imgWidDay == null) {
        break missingId;
      }

      id = R.id.imgWidHr;
      ImageView imgWidHr = ViewBindings.findChildViewById(rootView, id);
      if (imgWidHr == null) {
        break missingId;
      }

      id = R.id.imgWidMin;
      ImageView imgWidMin = ViewBindings.findChildViewById(rootView, id);
      if (imgWidMin == null) {
        break missingId;
      }

      id = R.id.imgWidSec;
      ImageView imgWidSec = ViewBindings.findChildViewById(rootView, id);
      if (imgWidSec == null) {
        break missingId;
      }

      id = R.id.layDay;
      FrameLayout layDay = ViewBindings.findChildViewById(rootView, id);
      if (layDay == null) {
        break missingId;
      }

      id = R.id.layHr;
      FrameLayout layHr = ViewBindings.findChildViewById(rootView, id);
      if (layHr == null) {
        break missingId;
      }

      id = R.id.layMin;
      FrameLayout layMin = ViewBindings.findChildViewById(rootView, id);
      if (layMin == null) {
        break missingId;
      }

      id = R.id.laySec;
      FrameLayout laySec = ViewBindings.findChildViewById(rootView, id);
      if (laySec == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a FrameLayout throws
      // ClassCastException here, after the first eleven lookups have passed but before the text
      // lookups.
      FrameLayout parent = (FrameLayout) rootView;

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

      // Runs only once all twenty lookups have succeeded; rootView is cast again here and is also
      // passed as parent.
      return new TlWidgetLayout2Binding((FrameLayout) rootView, eventName, imgDefault,
          imgWidBGImage, imgWidDay, imgWidHr, imgWidMin, imgWidSec, layDay, layHr, layMin, laySec,
          parent, txtWidDate, txtWidDay, txtWidDayInd, txtWidHr, txtWidHrInd, txtWidMin, txtWidMinInd,
          txtWidSec, txtWidSecInd);
    }
    // Example: if every view up to txtWidMin is found but txtWidMinInd is not, id holds
    // R.id.txtWidMinInd, and getResourceName turns it into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
