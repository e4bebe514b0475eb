/*
 * Binds the fragment_placelist_favourite layout, rooted at a LinearLayout, and exposes two
 * recycler lists, three linear layouts and two title texts. inflate produces the hierarchy and
 * defers to bind, which searches seven ids in a fixed order. bind returns a binding only when each
 * lookup succeeds. On the first null result it stops and throws with that id's resource name,
 * leaving later ids unchecked.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class FragmentPlacelistFavouriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView RvCustomPlace;

  @NonNull
  public final RecyclerView RvPlaceList;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final LinearLayout llCustomPlaces;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvTitleCustomPlaceListing;

  @NonNull
  public final TextView tvTitleFindNear;

  private FragmentPlacelistFavouriteBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView RvCustomPlace, @NonNull RecyclerView RvPlaceList,
      @NonNull LinearLayout llCustom, @NonNull LinearLayout llCustomPlaces,
      @NonNull LinearLayout llEmpty, @NonNull TextView tvTitleCustomPlaceListing,
      @NonNull TextView tvTitleFindNear) {
    this.rootView = rootView;
    this.RvCustomPlace = RvCustomPlace;
    this.RvPlaceList = RvPlaceList;
    this.llCustom = llCustom;
    this.llCustomPlaces = llCustomPlaces;
    this.llEmpty = llEmpty;
    this.tvTitleCustomPlaceListing = tvTitleCustomPlaceListing;
    this.tvTitleFindNear = tvTitleFindNear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlacelistFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlacelistFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false here and adding the view below means the value passed to bind is always
    // the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_placelist_favourite, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlacelistFavouriteBinding bind(@NonNull View rootView) {
    // Look up each required view; break out to report the first missing ID.
    int id;
    // With RvCustomPlace and RvPlaceList found but llCustom missing, the break leaves id at
    // R.id.llCustom and the message names it, while llCustomPlaces, llEmpty and both titles are
    // never looked up.
    missingId: {
      id = R.id.RvCustomPlace;
      RecyclerView RvCustomPlace = ViewBindings.findChildViewById(rootView, id);
      if (RvCustomPlace == null) {
        break missingId;
      }

      id = R.id.RvPlaceList;
      RecyclerView RvPlaceList = ViewBindings.findChildViewById(rootView, id);
      if (RvPlaceList == null) {
        break missingId;
      }

      id = R.id.llCustom;
      LinearLayout llCustom = ViewBindings.findChildViewById(rootView, id);
      if (llCustom == null) {
        break missingId;
      }

      id = R.id.llCustomPlaces;
      LinearLayout llCustomPlaces = ViewBindings.findChildViewById(rootView, id);
      if (llCustomPlaces == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.tvTitleCustomPlaceListing;
      TextView tvTitleCustomPlaceListing = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCustomPlaceListing == null) {
        break missingId;
      }

      id = R.id.tvTitleFindNear;
      TextView tvTitleFindNear = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFindNear == null) {
        break missingId;
      }

      // Constructed only after all seven lookups return non-null, so each public field stays set
      // for the life of the object.
      return new FragmentPlacelistFavouriteBinding((LinearLayout) rootView, RvCustomPlace,
          RvPlaceList, llCustom, llCustomPlaces, llEmpty, tvTitleCustomPlaceListing, tvTitleFindNear
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
