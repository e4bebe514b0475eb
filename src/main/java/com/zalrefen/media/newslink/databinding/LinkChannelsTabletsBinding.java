/*
 * Binds the five chip groups of the link_channels_tablets layout to public fields, so callers
 * reach them without their own view lookups. Both inflate overloads build the view tree and hand
 * it to bind, which can also wrap a view inflated elsewhere. bind looks up each group in a fixed
 * order and, only when all are present, stores them with the root ConstraintLayout in one object
 * whose fields never change afterwards. A missing group stops construction with a
 * NullPointerException naming that ID.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.zalrefen.media.newslink.R;

public final class LinkChannelsTabletsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, so callers see the root typed as ConstraintLayout rather than
   * a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup eduChips;

  @NonNull
  public final ChipGroup gamingChips;

  @NonNull
  public final ChipGroup socialChips;

  @NonNull
  public final ChipGroup techChips;

  @NonNull
  public final ChipGroup wellnessChips;

  private LinkChannelsTabletsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup eduChips, @NonNull ChipGroup gamingChips, @NonNull ChipGroup socialChips,
      @NonNull ChipGroup techChips, @NonNull ChipGroup wellnessChips) {
    this.rootView = rootView;
    this.eduChips = eduChips;
    this.gamingChips = gamingChips;
    this.socialChips = socialChips;
    this.techChips = techChips;
    this.wellnessChips = wellnessChips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkChannelsTabletsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkChannelsTabletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout's own root rather than the
    // parent, which bind needs; attaching is done separately below and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.link_channels_tablets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkChannelsTabletsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block past the return, leaving id at the ID
    // not found; if gaming_chips is absent, id stays R.id.gaming_chips, the last three lookups are
    // skipped, and the message names that ID.
    missingId: {
      id = R.id.edu_chips;
      ChipGroup eduChips = ViewBindings.findChildViewById(rootView, id);
      if (eduChips == null) {
        break missingId;
      }

      id = R.id.gaming_chips;
      ChipGroup gamingChips = ViewBindings.findChildViewById(rootView, id);
      if (gamingChips == null) {
        break missingId;
      }

      id = R.id.social_chips;
      ChipGroup socialChips = ViewBindings.findChildViewById(rootView, id);
      if (socialChips == null) {
        break missingId;
      }

      id = R.id.tech_chips;
      ChipGroup techChips = ViewBindings.findChildViewById(rootView, id);
      if (techChips == null) {
        break missingId;
      }

      id = R.id.wellness_chips;
      ChipGroup wellnessChips = ViewBindings.findChildViewById(rootView, id);
      if (wellnessChips == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; a root of another type throws
      // ClassCastException even when all five groups exist.
      return new LinkChannelsTabletsBinding((ConstraintLayout) rootView, eduChips, gamingChips,
          socialChips, techChips, wellnessChips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
