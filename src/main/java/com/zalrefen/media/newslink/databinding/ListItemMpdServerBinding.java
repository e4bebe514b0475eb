/*
 * Gives typed access to the list_item_mpd_server layout: a CardView root with five ImageButtons,
 * one ImageView and three TextViews. inflate builds the tree from that layout, optionally adds it
 * to a parent, and hands the root to bind. bind looks the nine children up in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. An instance is built only
 * after every lookup succeeds, so no field is ever null.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class ListItemMpdServerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton buttonMPDDecreaseVolume;

  @NonNull
  public final ImageButton buttonMPDIncreaseVolume;

  @NonNull
  public final ImageButton buttonMore;

  @NonNull
  public final ImageButton buttonPlay;

  @NonNull
  public final ImageButton buttonStop;

  @NonNull
  public final ImageView imgConnectionStatus;

  @NonNull
  public final TextView textViewMPDName;

  @NonNull
  public final TextView textViewMPDVolume;

  @NonNull
  public final TextView textViewNoConnection;

  /**
   * This is private, so bind is the only way to create an instance, and only once all nine views
   * have been found.
   */
  private ListItemMpdServerBinding(@NonNull CardView rootView,
      @NonNull ImageButton buttonMPDDecreaseVolume,
      @NonNull ImageButton buttonMPDIncreaseVolume, @NonNull ImageButton buttonMore,
      @NonNull ImageButton buttonPlay, @NonNull ImageButton buttonStop,
      @NonNull ImageView imgConnectionStatus, @NonNull TextView textViewMPDName,
      @NonNull TextView textViewMPDVolume, @NonNull TextView textViewNoConnection) {
    this.rootView = rootView;
    this.buttonMPDDecreaseVolume = buttonMPDDecreaseVolume;
    this.buttonMPDIncreaseVolume = buttonMPDIncreaseVolume;
    this.buttonMore = buttonMore;
    this.buttonPlay = buttonPlay;
    this.buttonStop = buttonStop;
    this.imgConnectionStatus = imgConnectionStatus;
    this.textViewMPDName = textViewMPDName;
    this.textViewMPDVolume = textViewMPDVolume;
    this.textViewNoConnection = textViewNoConnection;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMpdServerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached and takes no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMpdServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the returned view. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.list_item_mpd_server, parent, false);
    // If attachToParent is true with a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMpdServerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Any break leaves this block, skipping the return, with id set to the lookup that failed.
    missingId: {
      id = R.id.buttonMPDDecreaseVolume;
      ImageButton buttonMPDDecreaseVolume = ViewBindings.findChildViewById(rootView, id);
      if (buttonMPDDecreaseVolume == null) {
        break missingId;
      }

      id = R.id.buttonMPDIncreaseVolume;
      ImageButton buttonMPDIncreaseVolume = ViewBindings.findChildViewById(rootView, id);
      if (buttonMPDIncreaseVolume == null) {
        break missingId;
      }

      id = R.id.buttonMore;
      ImageButton buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.buttonPlay;
      ImageButton buttonPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.buttonStop;
      ImageButton buttonStop = ViewBindings.findChildViewById(rootView, id);
      if (buttonStop == null) {
        break missingId;
      }

      id = R.id.imgConnectionStatus;
      ImageView imgConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgConnectionStatus == null) {
        break missingId;
      }

      id = R.id.textViewMPDName;
      TextView textViewMPDName = ViewBindings.findChildViewById(rootView, id);
      if (textViewMPDName == null) {
        break missingId;
      }

      id = R.id.textViewMPDVolume;
      TextView textViewMPDVolume = ViewBindings.findChildViewById(rootView, id);
      if (textViewMPDVolume == null) {
        break missingId;
      }

      id = R.id.textViewNoConnection;
      TextView textViewNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoConnection == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CardView.
      return new ListItemMpdServerBinding((CardView) rootView, buttonMPDDecreaseVolume,
          buttonMPDIncreaseVolume, buttonMore, buttonPlay, buttonStop, imgConnectionStatus,
          textViewMPDName, textViewMPDVolume, textViewNoConnection);
    }
    // getResourceName returns the "package:type/entry" form. For example, if buttonStop is absent,
    // the message ends with "id/buttonStop".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
