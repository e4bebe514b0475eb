/*
 * Binds four required child views of the history track item layout by plain id lookup, without the
 * data binding machinery. inflate always routes through bind, and bind either returns a binding
 * holding every view or throws if any id is absent.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class ListItemHistoryTrackItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewStationIcon;

  @NonNull
  public final CardView img1;

  @NonNull
  public final TextView textViewTrackArtist;

  @NonNull
  public final TextView textViewTrackName;

  private ListItemHistoryTrackItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewStationIcon, @NonNull CardView img1,
      @NonNull TextView textViewTrackArtist, @NonNull TextView textViewTrackName) {
    this.rootView = rootView;
    this.imageViewStationIcon = imageViewStationIcon;
    this.img1 = img1;
    this.textViewTrackArtist = textViewTrackArtist;
    this.textViewTrackName = textViewTrackName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHistoryTrackItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns a root without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHistoryTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root itself, which bind needs. Inflating with
    // attach true would return the parent, and its children would not be found under it by these
    // ids.
    View root = inflater.inflate(R.layout.list_item_history_track_item, parent, false);
    if (attachToParent) {
      // The item is added to the parent only after inflation, so the parent still supplied layout
      // params above.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHistoryTrackItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id holding the first view that was
    // not found. Later lookups are skipped.
    missingId: {
      id = R.id.imageViewStationIcon;
      ImageView imageViewStationIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStationIcon == null) {
        break missingId;
      }

      id = R.id.img_1;
      CardView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.textViewTrackArtist;
      TextView textViewTrackArtist = ViewBindings.findChildViewById(rootView, id);
      if (textViewTrackArtist == null) {
        break missingId;
      }

      id = R.id.textViewTrackName;
      TextView textViewTrackName = ViewBindings.findChildViewById(rootView, id);
      if (textViewTrackName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root itself must be a ConstraintLayout
      // or the cast throws.
      return new ListItemHistoryTrackItemBinding((ConstraintLayout) rootView, imageViewStationIcon,
          img1, textViewTrackArtist, textViewTrackName);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
