/*
 * Gives typed, non-null access to the six child views of the tl_activity_calendar_import_item
 * layout, whose root is a LinearLayout. The inflate methods inflate the layout and pass its root
 * to bind, which checks each id in order and throws naming the first one it cannot find.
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

import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;

/**
 * Only bind reaches the private constructor, and only after every lookup returned non-null.
 */
public final class TlActivityCalendarImportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final ImageView imgColorLabel;

  @NonNull
  public final FrameLayout layCheck;

  @NonNull
  public final TextView txtDate;

  private TlActivityCalendarImportItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardContainer, @NonNull TextView eventDate,
      @NonNull TextView eventName, @NonNull ImageView imgColorLabel, @NonNull FrameLayout layCheck,
      @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.eventDate = eventDate;
    this.eventName = eventName;
    this.imgColorLabel = imgColorLabel;
    this.layCheck = layCheck;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TlActivityCalendarImportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToParent false gives the root layout parameters suited to parent
   * without adding it, for containers that add children themselves; with true, parent must be
   * non-null.
   */
  @NonNull
  public static TlActivityCalendarImportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's LinearLayout root, which bind
    // casts, rather than parent.
    View root = inflater.inflate(R.layout.tl_activity_calendar_import_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast at the return throws ClassCastException after all
   * six lookups pass.
   */
  @NonNull
  public static TlActivityCalendarImportItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming its id.
    int id;
    // Any break skips the return with id left at the failing lookup; if eventName and txtDate were
    // both missing, the message names eventName because it is checked first.
    missingId: {
      id = R.id.cardContainer;
      MaterialCardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.eventDate;
      TextView eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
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

      id = R.id.layCheck;
      FrameLayout layCheck = ViewBindings.findChildViewById(rootView, id);
      if (layCheck == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      return new TlActivityCalendarImportItemBinding((LinearLayout) rootView, cardContainer,
          eventDate, eventName, imgColorLabel, layCheck, txtDate);
    }
    // getResourceName gives the package:type/entry name of that id, so the message identifies the
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
