/*
 * Gives typed access to the views of dialog_track_history_details: a copy button, an image view
 * for the track art, and two text views for date and duration, under a ConstraintLayout root.
 * inflate builds the tree and calls bind. bind resolves all four children and returns an instance
 * only when every one exists; otherwise it throws with the missing id.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalrefen.media.newslink.R;

public final class DialogTrackHistoryDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCopyTrackInfo;

  @NonNull
  public final AppCompatImageView imageViewTrackArt;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDuration;

  private DialogTrackHistoryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCopyTrackInfo, @NonNull AppCompatImageView imageViewTrackArt,
      @NonNull TextView textViewDate, @NonNull TextView textViewDuration) {
    this.rootView = rootView;
    this.btnCopyTrackInfo = btnCopyTrackInfo;
    this.imageViewTrackArt = imageViewTrackArt;
    this.textViewDate = textViewDate;
    this.textViewDuration = textViewDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrackHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrackHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root, so bind receives the right view. The
    // parent only provides layout params until addView runs. That call needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_track_history_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrackHistoryDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Checks run button, image, date, duration. If both text views are missing, the message names
    // textViewDate because it comes first.
    missingId: {
      id = R.id.btnCopyTrackInfo;
      MaterialButton btnCopyTrackInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyTrackInfo == null) {
        break missingId;
      }

      id = R.id.imageViewTrackArt;
      AppCompatImageView imageViewTrackArt = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTrackArt == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewDuration;
      TextView textViewDuration = ViewBindings.findChildViewById(rootView, id);
      if (textViewDuration == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException after
      // all four children were found.
      return new DialogTrackHistoryDetailsBinding((ConstraintLayout) rootView, btnCopyTrackInfo,
          imageViewTrackArt, textViewDate, textViewDuration);
    }
    // getResourceName expands the failing int id into its package:type/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
