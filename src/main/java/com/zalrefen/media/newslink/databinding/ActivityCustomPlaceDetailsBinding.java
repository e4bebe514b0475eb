/*
 * Wraps the view tree of the place details layout in one object whose public final fields point
 * straight at its views, so callers do not look each view up again. Either inflate overload builds
 * the tree from R.layout.activity_custom_place_details and passes its root to bind, while bind
 * alone can wrap a tree that already exists. bind resolves each required id in a fixed order,
 * stops at the first one it cannot find, and throws with that id's resource name, so an instance
 * exists only when every view was found. The toolbar is kept as a nested binding object rather
 * than a bare view.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ivbaranov.mfb.MaterialFavoriteButton;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomRatingBar;

/**
 * Every field is final and is set once, in the private constructor, which only bind calls; an
 * instance therefore never changes which views it refers to.
 */
public final class ActivityCustomPlaceDetailsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the given root to that class; a layout whose top
   * element is another class fails with ClassCastException instead of producing an object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is filled in bind from the R.id constant of the same name, so an id renamed
   * in the layout must be renamed in both the field and its lookup.
   */
  @NonNull
  public final RecyclerView RvPhotos;

  @NonNull
  public final RecyclerView RvReview;

  @NonNull
  public final CheckBox chkFavourite;

  @NonNull
  public final ImageView ivPlace;

  @NonNull
  public final LinearLayout llDirections;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPhotos;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final LinearLayout llTodayTime;

  /**
   * Unlike its neighbours this field holds a ToolbarCustomListBinding, not a view: bind finds the
   * view with id llToolbar and wraps it with ToolbarCustomListBinding.bind, so the toolbar's own
   * child views are reached through this object.
   */
  @NonNull
  public final ToolbarCustomListBinding llToolbar;

  @NonNull
  public final LinearLayout llWebsite;

  @NonNull
  public final LinearLayout llWeekdays;

  @NonNull
  public final MaterialFavoriteButton mfbFavourite;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The layout element with this id must be a CustomRatingBar; any other class makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CustomRatingBar ratingBar;

  @NonNull
  public final ScrollView scrollViewMain;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvKms;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvOpeningHours;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPlaceName;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTitleCollections;

  @NonNull
  public final TextView tvTitleFromusers;

  @NonNull
  public final TextView tvTitlePhotos;

  @NonNull
  public final TextView tvTitleReviews;

  @NonNull
  public final TextView tvWebsite;

  /**
   * Called only from bind after every lookup succeeded, which is why each parameter is non-null.
   * Many neighbouring parameters share the type TextView or LinearLayout, so swapping two
   * arguments in the call would still compile and silently point fields at the wrong views.
   */
  private ActivityCustomPlaceDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView RvPhotos, @NonNull RecyclerView RvReview, @NonNull CheckBox chkFavourite,
      @NonNull ImageView ivPlace, @NonNull LinearLayout llDirections, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llError, @NonNull LinearLayout llPhone, @NonNull LinearLayout llPhotos,
      @NonNull LinearLayout llReview, @NonNull LinearLayout llTodayTime,
      @NonNull ToolbarCustomListBinding llToolbar, @NonNull LinearLayout llWebsite,
      @NonNull LinearLayout llWeekdays, @NonNull MaterialFavoriteButton mfbFavourite,
      @NonNull ProgressBar progressBar, @NonNull CustomRatingBar ratingBar,
      @NonNull ScrollView scrollViewMain, @NonNull TextView tvAddress, @NonNull TextView tvEmail,
      @NonNull TextView tvError, @NonNull TextView tvKms, @NonNull TextView tvMinutes,
      @NonNull TextView tvOpeningHours, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvPlaceName, @NonNull TextView tvRating,
      @NonNull TextView tvTitleCollections, @NonNull TextView tvTitleFromusers,
      @NonNull TextView tvTitlePhotos, @NonNull TextView tvTitleReviews,
      @NonNull TextView tvWebsite) {
    this.rootView = rootView;
    this.RvPhotos = RvPhotos;
    this.RvReview = RvReview;
    this.chkFavourite = chkFavourite;
    this.ivPlace = ivPlace;
    this.llDirections = llDirections;
    this.llEmail = llEmail;
    this.llError = llError;
    this.llPhone = llPhone;
    this.llPhotos = llPhotos;
    this.llReview = llReview;
    this.llTodayTime = llTodayTime;
    this.llToolbar = llToolbar;
    this.llWebsite = llWebsite;
    this.llWeekdays = llWeekdays;
    this.mfbFavourite = mfbFavourite;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.scrollViewMain = scrollViewMain;
    this.tvAddress = tvAddress;
    this.tvEmail = tvEmail;
    this.tvError = tvError;
    this.tvKms = tvKms;
    this.tvMinutes = tvMinutes;
    this.tvOpeningHours = tvOpeningHours;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPlaceName = tvPlaceName;
    this.tvRating = tvRating;
    this.tvTitleCollections = tvTitleCollections;
    this.tvTitleFromusers = tvTitleFromusers;
    this.tvTitlePhotos = tvTitlePhotos;
    this.tvTitleReviews = tvTitleReviews;
    this.tvWebsite = tvWebsite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, typed as RelativeLayout; every public field
    // refers to a view inside this tree.
    return rootView;
  }

  @NonNull
  public static ActivityCustomPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach, because
    // LayoutInflater returns the parent instead of the new root when it attaches; keeping it false
    // ensures bind receives the inflated root. The parent is still passed so the root gets layout
    // parameters that suit it.
    View root = inflater.inflate(R.layout.activity_custom_place_details, parent, false);
    // parent is only dereferenced here, so it may be null when attachToParent is false; passing
    // true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomPlaceDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the constant of
    // the lookup that failed.
    int id;
    // Each step sets id before its lookup; a null result breaks out of the block and falls through
    // to the throw. If tvEmail is absent, for example, the checks from RvPhotos through tvAddress
    // pass, id is left at R.id.tvEmail, and the message names that id. When several views are
    // missing, only the first in this order is reported.
    missingId: {
      id = R.id.RvPhotos;
      // findChildViewById is generic, so the declared type of the local decides the expected
      // class; a view of another class with this id throws ClassCastException at this assignment
      // rather than yielding null.
      RecyclerView RvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (RvPhotos == null) {
        break missingId;
      }

      id = R.id.RvReview;
      RecyclerView RvReview = ViewBindings.findChildViewById(rootView, id);
      if (RvReview == null) {
        break missingId;
      }

      id = R.id.chkFavourite;
      CheckBox chkFavourite = ViewBindings.findChildViewById(rootView, id);
      if (chkFavourite == null) {
        break missingId;
      }

      id = R.id.ivPlace;
      ImageView ivPlace = ViewBindings.findChildViewById(rootView, id);
      if (ivPlace == null) {
        break missingId;
      }

      id = R.id.llDirections;
      LinearLayout llDirections = ViewBindings.findChildViewById(rootView, id);
      if (llDirections == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llError;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llPhotos;
      LinearLayout llPhotos = ViewBindings.findChildViewById(rootView, id);
      if (llPhotos == null) {
        break missingId;
      }

      id = R.id.llReview;
      LinearLayout llReview = ViewBindings.findChildViewById(rootView, id);
      if (llReview == null) {
        break missingId;
      }

      id = R.id.llTodayTime;
      LinearLayout llTodayTime = ViewBindings.findChildViewById(rootView, id);
      if (llTodayTime == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      // Held only as a plain View because this step just checks that it exists; the nested binding
      // built from it is what gets stored.
      View llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }
      // Reached only after the null check, so ToolbarCustomListBinding.bind never receives null;
      // anything it throws leaves this method unchanged.
      ToolbarCustomListBinding binding_llToolbar = ToolbarCustomListBinding.bind(llToolbar);

      id = R.id.llWebsite;
      LinearLayout llWebsite = ViewBindings.findChildViewById(rootView, id);
      if (llWebsite == null) {
        break missingId;
      }

      id = R.id.llWeekdays;
      LinearLayout llWeekdays = ViewBindings.findChildViewById(rootView, id);
      if (llWeekdays == null) {
        break missingId;
      }

      id = R.id.mfbFavourite;
      MaterialFavoriteButton mfbFavourite = ViewBindings.findChildViewById(rootView, id);
      if (mfbFavourite == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      CustomRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.scrollViewMain;
      ScrollView scrollViewMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewMain == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvKms;
      TextView tvKms = ViewBindings.findChildViewById(rootView, id);
      if (tvKms == null) {
        break missingId;
      }

      id = R.id.tvMinutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tvOpeningHours;
      TextView tvOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningHours == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPlaceName;
      TextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvTitleCollections;
      TextView tvTitleCollections = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCollections == null) {
        break missingId;
      }

      id = R.id.tvTitleFromusers;
      TextView tvTitleFromusers = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFromusers == null) {
        break missingId;
      }

      id = R.id.tvTitlePhotos;
      TextView tvTitlePhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhotos == null) {
        break missingId;
      }

      id = R.id.tvTitleReviews;
      TextView tvTitleReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReviews == null) {
        break missingId;
      }

      id = R.id.tvWebsite;
      TextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast to RelativeLayout comes after the
      // lookups, so a tree that lacks an id reports that missing view before a wrong root type is
      // noticed.
      return new ActivityCustomPlaceDetailsBinding((RelativeLayout) rootView, RvPhotos, RvReview,
          chkFavourite, ivPlace, llDirections, llEmail, llError, llPhone, llPhotos, llReview,
          llTodayTime, binding_llToolbar, llWebsite, llWeekdays, mfbFavourite, progressBar,
          ratingBar, scrollViewMain, tvAddress, tvEmail, tvError, tvKms, tvMinutes, tvOpeningHours,
          tvPhoneNumber, tvPlaceName, tvRating, tvTitleCollections, tvTitleFromusers, tvTitlePhotos,
          tvTitleReviews, tvWebsite);
    }
    // The numeric id is turned into a name such as "com.zalrefen.media.newslink:id/tvWebsite", so
    // the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here matches the non-null return type: callers that inflate or bind this layout get
    // either a complete object or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
