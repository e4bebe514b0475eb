/*
 * Exposes the fragment_placelist_search layout, rooted at a RelativeLayout, through typed fields:
 * a search field and button, two recycler lists, a card, two linear layouts, a nested scroll view,
 * a view pager, a progress bar and three title texts. Instances come from inflate, which builds
 * the hierarchy and then calls bind, or from bind applied to a root the caller already has. bind
 * checks thirteen ids in declaration order and either returns an object with every field set or
 * throws, naming the first missing id. The fields are public and final, so callers read them
 * directly and cannot reassign them.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalrefen.media.newslink.R;

public final class FragmentPlacelistSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText EdtSearch;

  @NonNull
  public final ImageButton IbSearch;

  @NonNull
  public final RecyclerView RvCustomPlaceList;

  @NonNull
  public final RecyclerView RvPlaceList;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final LinearLayout llCustomPlaces;

  @NonNull
  public final LinearLayout llGooglePlaces;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitleCustomPlaceListing;

  @NonNull
  public final TextView tvTitleFindNear;

  @NonNull
  public final TextView tvTitleGooglePlaceListing;

  /**
   * Private, and called only from bind after every argument has been checked for null.
   */
  private FragmentPlacelistSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText EdtSearch, @NonNull ImageButton IbSearch,
      @NonNull RecyclerView RvCustomPlaceList, @NonNull RecyclerView RvPlaceList,
      @NonNull CardView cardSearch, @NonNull LinearLayout llCustomPlaces,
      @NonNull LinearLayout llGooglePlaces, @NonNull NestedScrollView nestedScroll,
      @NonNull ViewPager pager, @NonNull ProgressBar progressBar,
      @NonNull TextView tvTitleCustomPlaceListing, @NonNull TextView tvTitleFindNear,
      @NonNull TextView tvTitleGooglePlaceListing) {
    this.rootView = rootView;
    this.EdtSearch = EdtSearch;
    this.IbSearch = IbSearch;
    this.RvCustomPlaceList = RvCustomPlaceList;
    this.RvPlaceList = RvPlaceList;
    this.cardSearch = cardSearch;
    this.llCustomPlaces = llCustomPlaces;
    this.llGooglePlaces = llGooglePlaces;
    this.nestedScroll = nestedScroll;
    this.pager = pager;
    this.progressBar = progressBar;
    this.tvTitleCustomPlaceListing = tvTitleCustomPlaceListing;
    this.tvTitleFindNear = tvTitleFindNear;
    this.tvTitleGooglePlaceListing = tvTitleGooglePlaceListing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlacelistSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attach false, giving a detached
    // root without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlacelistSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; with attach true, inflate would return the
    // parent instead of the layout root, so attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_placelist_search, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlacelistSearchBinding bind(@NonNull View rootView) {
    // Look up each required view; break out to report the first missing ID.
    int id;
    // Lookups run top to bottom and id is reassigned before each one, so after a break it holds
    // the failing id. For instance, if EdtSearch and IbSearch exist but RvCustomPlaceList does
    // not, the message names RvCustomPlaceList and the other ten ids are never searched.
    missingId: {
      id = R.id.EdtSearch;
      EditText EdtSearch = ViewBindings.findChildViewById(rootView, id);
      if (EdtSearch == null) {
        break missingId;
      }

      id = R.id.IbSearch;
      ImageButton IbSearch = ViewBindings.findChildViewById(rootView, id);
      if (IbSearch == null) {
        break missingId;
      }

      id = R.id.RvCustomPlaceList;
      RecyclerView RvCustomPlaceList = ViewBindings.findChildViewById(rootView, id);
      if (RvCustomPlaceList == null) {
        break missingId;
      }

      id = R.id.RvPlaceList;
      RecyclerView RvPlaceList = ViewBindings.findChildViewById(rootView, id);
      if (RvPlaceList == null) {
        break missingId;
      }

      id = R.id.cardSearch;
      CardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.llCustomPlaces;
      LinearLayout llCustomPlaces = ViewBindings.findChildViewById(rootView, id);
      if (llCustomPlaces == null) {
        break missingId;
      }

      id = R.id.llGooglePlaces;
      LinearLayout llGooglePlaces = ViewBindings.findChildViewById(rootView, id);
      if (llGooglePlaces == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.tvTitleGooglePlaceListing;
      TextView tvTitleGooglePlaceListing = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGooglePlaceListing == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups return non-null; the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new FragmentPlacelistSearchBinding((RelativeLayout) rootView, EdtSearch, IbSearch,
          RvCustomPlaceList, RvPlaceList, cardSearch, llCustomPlaces, llGooglePlaces, nestedScroll,
          pager, progressBar, tvTitleCustomPlaceListing, tvTitleFindNear, tvTitleGooglePlaceListing
          );
    }
    // Resolving the name through the root's Resources makes the message show the readable
    // package:type/entry form rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
