/*
 * Binds a layout whose root is a ConstraintLayout rather than a LinearLayout and exposes five
 * ChipGroup containers found by id. Both inflate overloads inflate R.layout.link_channels and pass
 * the root to bind. Bind resolves the groups in a fixed order and throws a NullPointerException
 * naming the first id not found. The binding then holds those groups for the life of the view
 * tree.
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

public final class LinkChannelsBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout, so callers get that type without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each ChipGroup field is the camel-case form of an underscored id, for example eduChips for
   * edu_chips.
   */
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

  private LinkChannelsBinding(@NonNull ConstraintLayout rootView, @NonNull ChipGroup eduChips,
      @NonNull ChipGroup gamingChips, @NonNull ChipGroup socialChips, @NonNull ChipGroup techChips,
      @NonNull ChipGroup wellnessChips) {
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
  public static LinkChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static LinkChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.link_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The supplied root must be a ConstraintLayout; otherwise the cast at construction throws.
   */
  @NonNull
  public static LinkChannelsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order edu, gaming, social, tech, wellness. A missing social_chips stops
    // the search there, so tech_chips and wellness_chips are not checked.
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

      return new LinkChannelsBinding((ConstraintLayout) rootView, eduChips, gamingChips,
          socialChips, techChips, wellnessChips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
