/*
 * Holds typed references to the thirteen views of the activity_find_by_flight_route layout, under
 * a RelativeLayout root. Both inflate overloads inflate that layout and hand its root to bind.
 * bind resolves each id in turn and only builds an instance once every view is present. A missing
 * id ends the lookups at once and becomes a NullPointerException that names it, so callers can
 * read every public field without checking for null.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.flighttracker.Utils.MediumTextView;

public final class ActivityFindByFlightRouteBinding implements ViewBinding {
  /**
   * This is the root that bind was given, cast to RelativeLayout. It is not checked again after
   * construction and is returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout banner1;

  @NonNull
  public final MaterialCardView containerCard;

  @NonNull
  public final ImageView imgSearchFlight;

  @NonNull
  public final LinearLayout llSwap;

  @NonNull
  public final LinearLayout middle;

  @NonNull
  public final RecyclerView rvLiveFlight;

  @NonNull
  public final Toolbar toolbar;

  /**
   * txtFrom and txtTo are declared as AutoCompleteTextView, so the layout must use that class or a
   * subclass of it for both ids.
   */
  @NonNull
  public final AutoCompleteTextView txtFrom;

  @NonNull
  public final TextView txtNoMsg;

  @NonNull
  public final MediumTextView txtTitle;

  @NonNull
  public final AutoCompleteTextView txtTo;

  @NonNull
  public final VideoView videoViewFlight;

  /**
   * Parameters are matched by position. txtFrom and txtTo have the same type, as do banner and
   * banner1, and llSwap and middle, so if either pair is reordered in the call at the end of bind
   * the compiler reports nothing and the fields point at the wrong views.
   */
  private ActivityFindByFlightRouteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout banner, @NonNull RelativeLayout banner1,
      @NonNull MaterialCardView containerCard, @NonNull ImageView imgSearchFlight,
      @NonNull LinearLayout llSwap, @NonNull LinearLayout middle,
      @NonNull RecyclerView rvLiveFlight, @NonNull Toolbar toolbar,
      @NonNull AutoCompleteTextView txtFrom, @NonNull TextView txtNoMsg,
      @NonNull MediumTextView txtTitle, @NonNull AutoCompleteTextView txtTo,
      @NonNull VideoView videoViewFlight) {
    this.rootView = rootView;
    this.banner = banner;
    this.banner1 = banner1;
    this.containerCard = containerCard;
    this.imgSearchFlight = imgSearchFlight;
    this.llSwap = llSwap;
    this.middle = middle;
    this.rvLiveFlight = rvLiveFlight;
    this.toolbar = toolbar;
    this.txtFrom = txtFrom;
    this.txtNoMsg = txtNoMsg;
    this.txtTitle = txtTitle;
    this.txtTo = txtTo;
    this.videoViewFlight = videoViewFlight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindByFlightRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent, so no container is used to create layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindByFlightRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false whatever the caller asks for. Attaching happens in the
    // next step, which lets the inflater size the root for parent without adding it yet.
    View root = inflater.inflate(R.layout.activity_find_by_flight_route, parent, false);
    // A true attachToParent calls addView on parent, so a null parent is allowed only when this
    // flag is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that contains the required ids. However, the root itself has to be a
   * RelativeLayout, or the final cast fails with ClassCastException.
   */
  @NonNull
  public static ActivityFindByFlightRouteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Leaving the block by break skips the constructor call and drops to the throw. For example,
    // if ll_Swap is absent, the first four lookups succeed, id is left at R.id.ll_Swap, and the
    // eight lookups after it never run.
    missingId: {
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

      id = R.id.container_card;
      MaterialCardView containerCard = ViewBindings.findChildViewById(rootView, id);
      if (containerCard == null) {
        break missingId;
      }

      id = R.id.img_SearchFlight;
      ImageView imgSearchFlight = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchFlight == null) {
        break missingId;
      }

      id = R.id.ll_Swap;
      LinearLayout llSwap = ViewBindings.findChildViewById(rootView, id);
      if (llSwap == null) {
        break missingId;
      }

      id = R.id.middle;
      LinearLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.rv_LiveFlight;
      RecyclerView rvLiveFlight = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveFlight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_From;
      // The lookup returns the type inferred from the variable. A view with this id that is not an
      // AutoCompleteTextView fails here with ClassCastException, not with the missing-view
      // message.
      AutoCompleteTextView txtFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txt_NoMsg;
      TextView txtNoMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtNoMsg == null) {
        break missingId;
      }

      id = R.id.txt_title;
      MediumTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_To;
      AutoCompleteTextView txtTo = ViewBindings.findChildViewById(rootView, id);
      if (txtTo == null) {
        break missingId;
      }

      id = R.id.videoView_flight;
      VideoView videoViewFlight = ViewBindings.findChildViewById(rootView, id);
      if (videoViewFlight == null) {
        break missingId;
      }

      return new ActivityFindByFlightRouteBinding((RelativeLayout) rootView, banner, banner1,
          containerCard, imgSearchFlight, llSwap, middle, rvLiveFlight, toolbar, txtFrom, txtNoMsg,
          txtTitle, txtTo, videoViewFlight);
    }
    // This line runs only after a break. The message names just the first missing id, so if
    // ll_Swap and txt_To were both absent, only ll_Swap would be reported until it is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
