/*
 * Wraps an inflated player layout whose root is a LinearLayout and exposes nineteen of its child
 * views as final fields, each resolved once by id. Callers either inflate
 * R.layout.layout_player_full through one of the two inflate methods or pass an existing root to
 * bind. Both paths end in bind, which looks up every required id in a fixed order. It then either
 * builds the binding through the private constructor or throws, naming the first id it could not
 * find. The fields never change after construction, so a binding stays tied to the one view tree
 * it was built from.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.radio.views.RecyclerAwareNestedScrollView;

/**
 * Instances come only from bind, since the constructor is private, so every public field is
 * non-null once an instance is returned.
 */
public final class LayoutPlayerFullBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the passed view to LinearLayout, so a
   * root of another type fails with ClassCastException before this is ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrierEndButtons;

  @NonNull
  public final ImageButton buttonFavorite;

  /**
   * Typed as ImageView rather than ImageButton, unlike buttonFavorite, so only ImageView methods
   * are available on it without a cast.
   */
  @NonNull
  public final ImageView buttonNext;

  @NonNull
  public final ImageView buttonPlay;

  @NonNull
  public final ImageView buttonPrev;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView imageViewArt;

  /**
   * Holds the view whose layout id is img_1, so search for that id, not img1, in the layout
   * resource.
   */
  @NonNull
  public final CardView img1;

  @NonNull
  public final ViewPager2 pagerHistoryAndRecordings;

  @NonNull
  public final ImageView playerRadioImage;

  @NonNull
  public final RecyclerAwareNestedScrollView scrollViewContent;

  @NonNull
  public final Space space;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView textViewGeneralInfo;

  @NonNull
  public final TextView textViewLiveInfo;

  @NonNull
  public final TextView textViewNetworkUsageInfo;

  @NonNull
  public final TextView textViewTimeCached;

  @NonNull
  public final TextView textViewTimePlayed;

  @NonNull
  public final CardView viewImage;

  /**
   * Only stores views that are already resolved and does no lookup or checking of its own, which
   * is why bind must succeed first.
   */
  private LayoutPlayerFullBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrierEndButtons, @NonNull ImageButton buttonFavorite,
      @NonNull ImageView buttonNext, @NonNull ImageView buttonPlay, @NonNull ImageView buttonPrev,
      @NonNull View divider1, @NonNull ImageView imageViewArt, @NonNull CardView img1,
      @NonNull ViewPager2 pagerHistoryAndRecordings, @NonNull ImageView playerRadioImage,
      @NonNull RecyclerAwareNestedScrollView scrollViewContent, @NonNull Space space,
      @NonNull TabLayout tabs, @NonNull TextView textViewGeneralInfo,
      @NonNull TextView textViewLiveInfo, @NonNull TextView textViewNetworkUsageInfo,
      @NonNull TextView textViewTimeCached, @NonNull TextView textViewTimePlayed,
      @NonNull CardView viewImage) {
    this.rootView = rootView;
    this.barrierEndButtons = barrierEndButtons;
    this.buttonFavorite = buttonFavorite;
    this.buttonNext = buttonNext;
    this.buttonPlay = buttonPlay;
    this.buttonPrev = buttonPrev;
    this.divider1 = divider1;
    this.imageViewArt = imageViewArt;
    this.img1 = img1;
    this.pagerHistoryAndRecordings = pagerHistoryAndRecordings;
    this.playerRadioImage = playerRadioImage;
    this.scrollViewContent = scrollViewContent;
    this.space = space;
    this.tabs = tabs;
    this.textViewGeneralInfo = textViewGeneralInfo;
    this.textViewLiveInfo = textViewLiveInfo;
    this.textViewNetworkUsageInfo = textViewNetworkUsageInfo;
    this.textViewTimeCached = textViewTimeCached;
    this.textViewTimePlayed = textViewTimePlayed;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutPlayerFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static LayoutPlayerFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent to build layout
    // params, while the explicit addView below does any attaching, so the view is added exactly
    // once.
    View root = inflater.inflate(R.layout.layout_player_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a root inflated elsewhere; that view must be a LinearLayout
   * containing all nineteen ids.
   */
  @NonNull
  public static LayoutPlayerFullBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break straight to the error path with id still
    // holding the id that failed. The label and the later String missingId share a name without
    // clashing because Java keeps labels in a separate namespace.
    missingId: {
      // Lookups run in this order and stop at the first miss, so if both buttonPlay and tabs are
      // absent the exception names buttonPlay only.
      id = R.id.barrierEndButtons;
      Barrier barrierEndButtons = ViewBindings.findChildViewById(rootView, id);
      if (barrierEndButtons == null) {
        break missingId;
      }

      id = R.id.buttonFavorite;
      ImageButton buttonFavorite = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavorite == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      ImageView buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.buttonPlay;
      ImageView buttonPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.buttonPrev;
      ImageView buttonPrev = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrev == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.imageViewArt;
      ImageView imageViewArt = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArt == null) {
        break missingId;
      }

      id = R.id.img_1;
      CardView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.pagerHistoryAndRecordings;
      ViewPager2 pagerHistoryAndRecordings = ViewBindings.findChildViewById(rootView, id);
      if (pagerHistoryAndRecordings == null) {
        break missingId;
      }

      id = R.id.playerRadioImage;
      ImageView playerRadioImage = ViewBindings.findChildViewById(rootView, id);
      if (playerRadioImage == null) {
        break missingId;
      }

      id = R.id.scrollViewContent;
      RecyclerAwareNestedScrollView scrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContent == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.textViewGeneralInfo;
      TextView textViewGeneralInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewGeneralInfo == null) {
        break missingId;
      }

      id = R.id.textViewLiveInfo;
      TextView textViewLiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewLiveInfo == null) {
        break missingId;
      }

      id = R.id.textViewNetworkUsageInfo;
      TextView textViewNetworkUsageInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewNetworkUsageInfo == null) {
        break missingId;
      }

      id = R.id.textViewTimeCached;
      TextView textViewTimeCached = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeCached == null) {
        break missingId;
      }

      id = R.id.textViewTimePlayed;
      TextView textViewTimePlayed = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimePlayed == null) {
        break missingId;
      }

      id = R.id.viewImage;
      CardView viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views.
      return new LayoutPlayerFullBinding((LinearLayout) rootView, barrierEndButtons, buttonFavorite,
          buttonNext, buttonPlay, buttonPrev, divider1, imageViewArt, img1,
          pagerHistoryAndRecordings, playerRadioImage, scrollViewContent, space, tabs,
          textViewGeneralInfo, textViewLiveInfo, textViewNetworkUsageInfo, textViewTimeCached,
          textViewTimePlayed, viewImage);
    }
    // Converts the numeric id left in id into its full resource name, so the message shows which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
