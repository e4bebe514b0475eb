/*
 * Wraps the smaller player layout, a LinearLayout root with twelve required child views, and keeps
 * those views as final fields. Both inflate overloads inflate R.layout.layout_player_small and
 * hand the root to bind. Bind resolves each id in a fixed order and throws a NullPointerException
 * naming the first missing id. Otherwise it passes every view to the private constructor, and the
 * resulting binding stays fixed to that single view tree.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

/**
 * Only bind creates instances, so every public field is non-null on any instance a caller holds.
 */
public final class LayoutPlayerSmallBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is set from the view given to bind after a cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrierEndButtons;

  @NonNull
  public final ImageButton buttonMore;

  /**
   * Here buttonPlay is an ImageButton, whereas the full player binding types its buttonPlay as
   * ImageView, so code shared between the two layouts sees different types.
   */
  @NonNull
  public final ImageButton buttonPlay;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final CardView img1;

  @NonNull
  public final LinearLayout lltop;

  @NonNull
  public final ImageView playerRadioImage;

  @NonNull
  public final TextView textViewLiveInfo;

  @NonNull
  public final TextView textViewLiveInfoBig;

  @NonNull
  public final TextView textViewStationName;

  @NonNull
  public final ImageView transparentCircle;

  /**
   * Stores the views exactly as passed; all validation happens in bind.
   */
  private LayoutPlayerSmallBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrierEndButtons, @NonNull ImageButton buttonMore,
      @NonNull ImageButton buttonPlay, @NonNull View dividerView,
      @NonNull LinearLayout headerView, @NonNull CardView img1, @NonNull LinearLayout lltop,
      @NonNull ImageView playerRadioImage, @NonNull TextView textViewLiveInfo,
      @NonNull TextView textViewLiveInfoBig, @NonNull TextView textViewStationName,
      @NonNull ImageView transparentCircle) {
    this.rootView = rootView;
    this.barrierEndButtons = barrierEndButtons;
    this.buttonMore = buttonMore;
    this.buttonPlay = buttonPlay;
    this.dividerView = dividerView;
    this.headerView = headerView;
    this.img1 = img1;
    this.lltop = lltop;
    this.playerRadioImage = playerRadioImage;
    this.textViewLiveInfo = textViewLiveInfo;
    this.textViewLiveInfoBig = textViewLiveInfoBig;
    this.textViewStationName = textViewStationName;
    this.transparentCircle = transparentCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static LayoutPlayerSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true needs a non-null parent, since addView is invoked on it.
   */
  @NonNull
  public static LayoutPlayerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView separately keeps the parent's
    // layout params while ensuring the root is added only once.
    View root = inflater.inflate(R.layout.layout_player_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed must be a LinearLayout holding all twelve ids; anything else ends in a
   * ClassCastException or a NullPointerException.
   */
  @NonNull
  public static LayoutPlayerSmallBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id left at the failing value and skips the
    // remaining lookups. For example, a missing headerView means img_1, lltop and the rest are
    // never searched.
    missingId: {
      id = R.id.barrierEndButtons;
      Barrier barrierEndButtons = ViewBindings.findChildViewById(rootView, id);
      if (barrierEndButtons == null) {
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

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.headerView;
      LinearLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // The field img1 corresponds to the resource id img_1.
      id = R.id.img_1;
      CardView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.lltop;
      LinearLayout lltop = ViewBindings.findChildViewById(rootView, id);
      if (lltop == null) {
        break missingId;
      }

      id = R.id.playerRadioImage;
      ImageView playerRadioImage = ViewBindings.findChildViewById(rootView, id);
      if (playerRadioImage == null) {
        break missingId;
      }

      id = R.id.textViewLiveInfo;
      TextView textViewLiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewLiveInfo == null) {
        break missingId;
      }

      id = R.id.textViewLiveInfoBig;
      TextView textViewLiveInfoBig = ViewBindings.findChildViewById(rootView, id);
      if (textViewLiveInfoBig == null) {
        break missingId;
      }

      id = R.id.textViewStationName;
      TextView textViewStationName = ViewBindings.findChildViewById(rootView, id);
      if (textViewStationName == null) {
        break missingId;
      }

      id = R.id.transparentCircle;
      ImageView transparentCircle = ViewBindings.findChildViewById(rootView, id);
      if (transparentCircle == null) {
        break missingId;
      }

      // Only reached once all twelve lookups succeed.
      return new LayoutPlayerSmallBinding((LinearLayout) rootView, barrierEndButtons, buttonMore,
          buttonPlay, dividerView, headerView, img1, lltop, playerRadioImage, textViewLiveInfo,
          textViewLiveInfoBig, textViewStationName, transparentCircle);
    }
    // Turns the id that caused the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
