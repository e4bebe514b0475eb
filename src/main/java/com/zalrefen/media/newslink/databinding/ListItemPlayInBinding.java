/*
 * Gives typed access to the list_item_play_in layout: a CardView root holding a play ImageButton
 * and a description TextView. inflate builds the tree and optionally adds it to a parent, then
 * bind looks up both children. A missing child raises a NullPointerException naming its id.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class ListItemPlayInBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton buttonPlay;

  @NonNull
  public final TextView textViewDescription;

  private ListItemPlayInBinding(@NonNull CardView rootView, @NonNull ImageButton buttonPlay,
      @NonNull TextView textViewDescription) {
    this.rootView = rootView;
    this.buttonPlay = buttonPlay;
    this.textViewDescription = textViewDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPlayInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlayInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root itself comes back. The parent only lends layout
    // params, and adding to it happens below when requested.
    View root = inflater.inflate(R.layout.list_item_play_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPlayInBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.buttonPlay;
      // buttonPlay is checked first, so when both views are absent the error names buttonPlay.
      ImageButton buttonPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView.
      return new ListItemPlayInBinding((CardView) rootView, buttonPlay, textViewDescription);
    }
    // id holds whichever lookup broke out of the block, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
