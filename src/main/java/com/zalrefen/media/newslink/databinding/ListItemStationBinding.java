/*
 * Gives typed access to the list_item_station layout. The LinearLayout root is exposed both as
 * getRoot() and as stationForeground, alongside twelve children found by id, one of which is a
 * ViewStub. inflate builds the tree from the layout, optionally adds it to a parent, and passes
 * the root to bind. bind looks the children up in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. An instance exists only after all twelve lookups succeed.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class ListItemStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonMore;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageViewIcon;

  /**
   * This field is found through R.id.img_1, not an id spelled img1.
   */
  @NonNull
  public final CardView img1;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final ImageView starredStatusIcon;

  /**
   * Holds the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout stationForeground;

  /**
   * Holds the ViewStub found at bind time. ViewStub.inflate replaces the stub in the hierarchy,
   * but this field keeps referring to the stub and not to the view that takes its place.
   */
  @NonNull
  public final ViewStub stubDetails;

  @NonNull
  public final TextView textViewShortDescription;

  @NonNull
  public final TextView textViewTags;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final ImageView transparentCircle;

  @NonNull
  public final ImageView trendStatusIcon;

  /**
   * This is private, so bind is the only way to create an instance, after every lookup has
   * succeeded.
   */
  private ListItemStationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonMore, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageViewIcon, @NonNull CardView img1, @NonNull LinearLayout layoutMain,
      @NonNull ImageView starredStatusIcon, @NonNull LinearLayout stationForeground,
      @NonNull ViewStub stubDetails, @NonNull TextView textViewShortDescription,
      @NonNull TextView textViewTags, @NonNull TextView textViewTitle,
      @NonNull ImageView transparentCircle, @NonNull ImageView trendStatusIcon) {
    this.rootView = rootView;
    this.buttonMore = buttonMore;
    this.frameLayout = frameLayout;
    this.imageViewIcon = imageViewIcon;
    this.img1 = img1;
    this.layoutMain = layoutMain;
    this.starredStatusIcon = starredStatusIcon;
    this.stationForeground = stationForeground;
    this.stubDetails = stubDetails;
    this.textViewShortDescription = textViewShortDescription;
    this.textViewTags = textViewTags;
    this.textViewTitle = textViewTitle;
    this.transparentCircle = transparentCircle;
    this.trendStatusIcon = trendStatusIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent. It is
    // added afterwards only when asked.
    View root = inflater.inflate(R.layout.list_item_station, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.buttonMore;
      ImageButton buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.img_1;
      CardView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.starredStatusIcon;
      ImageView starredStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (starredStatusIcon == null) {
        break missingId;
      }

      // There is no lookup here. The cast throws ClassCastException if the layout root is not a
      // LinearLayout, and that happens before any later lookup runs.
      LinearLayout stationForeground = (LinearLayout) rootView;

      id = R.id.stubDetails;
      // This succeeds only while the stub is still in the tree. It is matched by id like any other
      // view.
      ViewStub stubDetails = ViewBindings.findChildViewById(rootView, id);
      if (stubDetails == null) {
        break missingId;
      }

      id = R.id.textViewShortDescription;
      TextView textViewShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewShortDescription == null) {
        break missingId;
      }

      id = R.id.textViewTags;
      TextView textViewTags = ViewBindings.findChildViewById(rootView, id);
      if (textViewTags == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.transparentCircle;
      ImageView transparentCircle = ViewBindings.findChildViewById(rootView, id);
      if (transparentCircle == null) {
        break missingId;
      }

      id = R.id.trendStatusIcon;
      ImageView trendStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (trendStatusIcon == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and stationForeground hold the
      // same object.
      return new ListItemStationBinding((LinearLayout) rootView, buttonMore, frameLayout,
          imageViewIcon, img1, layoutMain, starredStatusIcon, stationForeground, stubDetails,
          textViewShortDescription, textViewTags, textViewTitle, transparentCircle, trendStatusIcon);
    }
    // id holds the lookup that failed. For example, if textViewTags is absent, the lookups after
    // it never run and the message ends with "id/textViewTags".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
