/*
 * Gives typed, non-null access to the eleven child views of the tl_activity_calendar_import
 * layout, whose root is a RelativeLayout. Inflation through either inflate method ends in bind,
 * which looks up each id in turn and either builds the object or throws naming the first id it
 * could not find. Each instance holds references only into the one view tree it was bound to.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;

/**
 * Instances exist only through bind, which calls the private constructor after every lookup
 * succeeded, so no public field can be null.
 */
public final class TlActivityCalendarImportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton back;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout banner1;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final MaterialCardView importCalendar;

  @NonNull
  public final FrameLayout layParent;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final FrameLayout loadingScreen;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtNoData;

  private TlActivityCalendarImportBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton back, @NonNull RelativeLayout banner, @NonNull RelativeLayout banner1,
      @NonNull ImageView imgNoData, @NonNull MaterialCardView importCalendar,
      @NonNull FrameLayout layParent, @NonNull LottieAnimationView loadingAnimation,
      @NonNull FrameLayout loadingScreen, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.back = back;
    this.banner = banner;
    this.banner1 = banner1;
    this.imgNoData = imgNoData;
    this.importCalendar = importCalendar;
    this.layParent = layParent;
    this.loadingAnimation = loadingAnimation;
    this.loadingScreen = loadingScreen;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.txtNoData = txtNoData;
  }

  /**
   * Returns the root passed to bind, narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root's layout_
   * attributes are not turned into layout parameters and the caller must attach getRoot itself.
   */
  @NonNull
  public static TlActivityCalendarImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static TlActivityCalendarImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout root, which bind needs, while
    // parent still supplies matching layout parameters.
    View root = inflater.inflate(R.layout.tl_activity_calendar_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast at the end requires rootView to be a RelativeLayout, and findChildViewById searches
   * only below it.
   */
  @NonNull
  public static TlActivityCalendarImportBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming its id.
    int id;
    // A break leaves the block with id set to the failing id and skips the return; for example, if
    // loadingAnimation and toolbar were both absent, only loadingAnimation would be reported,
    // since it is checked first.
    missingId: {
      id = R.id.back;
      MaterialButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner;
      RelativeLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner1;
      RelativeLayout banner1 = ViewBindings.findChildViewById(rootView, id);
      if (banner1 == null) {
        break missingId;
      }

      id = R.id.imgNoData;
      ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.importCalendar;
      MaterialCardView importCalendar = ViewBindings.findChildViewById(rootView, id);
      if (importCalendar == null) {
        break missingId;
      }

      id = R.id.layParent;
      FrameLayout layParent = ViewBindings.findChildViewById(rootView, id);
      if (layParent == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.loadingScreen;
      FrameLayout loadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // Only reached once all eleven views were found.
      return new TlActivityCalendarImportBinding((RelativeLayout) rootView, back, banner, banner1,
          imgNoData, importCalendar, layParent, loadingAnimation, loadingScreen, recyclerView,
          toolbar, txtNoData);
    }
    // getResourceName converts the integer id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception surfaces a mismatch between layout and binding at bind time instead of
    // returning an instance with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
