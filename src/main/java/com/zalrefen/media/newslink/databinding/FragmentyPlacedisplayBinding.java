/*
 * Binds a LinearLayout-rooted layout whose children include an EditText, an ImageButton, a
 * ProgressBar, four RecyclerViews, a CardView, three LinearLayouts, a ViewPager, four TextViews
 * and one plain View. inflate produces the tree and passes it to bind. bind checks all seventeen
 * ids in a fixed order and throws on the first absent one, or else hands every view to the private
 * constructor. Each field is final and non-null for the life of the binding.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalrefen.media.newslink.R;

public final class FragmentyPlacedisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText EdtSearch;

  @NonNull
  public final ImageButton IbSearch;

  @NonNull
  public final ProgressBar ProgBar;

  @NonNull
  public final RecyclerView RvCustomNews;

  @NonNull
  public final RecyclerView RvHotels;

  @NonNull
  public final RecyclerView RvPlaceType;

  @NonNull
  public final RecyclerView RvRestaurants;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final LinearLayout llCustomNews;

  @NonNull
  public final LinearLayout llHotel;

  @NonNull
  public final LinearLayout llRestaurants;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView tvTitleCustomNews;

  @NonNull
  public final TextView tvTitleFindNear;

  @NonNull
  public final TextView tvTitleHotels;

  @NonNull
  public final TextView tvTitleRestaurants;

  /**
   * Typed as plain View, so bind accepts any view class under this id, and callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View viewBgCustom;

  private FragmentyPlacedisplayBinding(@NonNull LinearLayout rootView,
      @NonNull EditText EdtSearch, @NonNull ImageButton IbSearch, @NonNull ProgressBar ProgBar,
      @NonNull RecyclerView RvCustomNews, @NonNull RecyclerView RvHotels,
      @NonNull RecyclerView RvPlaceType, @NonNull RecyclerView RvRestaurants,
      @NonNull CardView cardSearch, @NonNull LinearLayout llCustomNews, @NonNull LinearLayout llHotel,
      @NonNull LinearLayout llRestaurants, @NonNull ViewPager pager,
      @NonNull TextView tvTitleCustomNews, @NonNull TextView tvTitleFindNear,
      @NonNull TextView tvTitleHotels, @NonNull TextView tvTitleRestaurants,
      @NonNull View viewBgCustom) {
    this.rootView = rootView;
    this.EdtSearch = EdtSearch;
    this.IbSearch = IbSearch;
    this.ProgBar = ProgBar;
    this.RvCustomNews = RvCustomNews;
    this.RvHotels = RvHotels;
    this.RvPlaceType = RvPlaceType;
    this.RvRestaurants = RvRestaurants;
    this.cardSearch = cardSearch;
    this.llCustomNews = llCustomNews;
    this.llHotel = llHotel;
    this.llRestaurants = llRestaurants;
    this.pager = pager;
    this.tvTitleCustomNews = tvTitleCustomNews;
    this.tvTitleFindNear = tvTitleFindNear;
    this.tvTitleHotels = tvTitleHotels;
    this.tvTitleRestaurants = tvTitleRestaurants;
    this.viewBgCustom = viewBgCustom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root's layout_ attributes are not applied
   * until the caller places the view in a container.
   */
  @NonNull
  public static FragmentyPlacedisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentyPlacedisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build the root's layout params; attaching stays
    // false so the call returns the root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.fragmenty_placedisplay, parent, false);
    // addView is called on parent directly, so passing true with a null parent is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The seventeen lookups run in declaration order, and the first null breaks out. For example, if
   * ProgBar and pager are both missing, id holds ProgBar and only it is named. The lookup result
   * is cast to each local's type, so a view of the wrong class under a correct id throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static FragmentyPlacedisplayBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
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

      id = R.id.ProgBar;
      ProgressBar ProgBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgBar == null) {
        break missingId;
      }

      id = R.id.RvCustomNews;
      RecyclerView RvCustomNews = ViewBindings.findChildViewById(rootView, id);
      if (RvCustomNews == null) {
        break missingId;
      }

      id = R.id.RvHotels;
      RecyclerView RvHotels = ViewBindings.findChildViewById(rootView, id);
      if (RvHotels == null) {
        break missingId;
      }

      id = R.id.RvPlaceType;
      RecyclerView RvPlaceType = ViewBindings.findChildViewById(rootView, id);
      if (RvPlaceType == null) {
        break missingId;
      }

      id = R.id.RvRestaurants;
      RecyclerView RvRestaurants = ViewBindings.findChildViewById(rootView, id);
      if (RvRestaurants == null) {
        break missingId;
      }

      id = R.id.cardSearch;
      CardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.llCustomNews;
      LinearLayout llCustomNews = ViewBindings.findChildViewById(rootView, id);
      if (llCustomNews == null) {
        break missingId;
      }

      id = R.id.llHotel;
      LinearLayout llHotel = ViewBindings.findChildViewById(rootView, id);
      if (llHotel == null) {
        break missingId;
      }

      id = R.id.llRestaurants;
      LinearLayout llRestaurants = ViewBindings.findChildViewById(rootView, id);
      if (llRestaurants == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tvTitleCustomNews;
      TextView tvTitleCustomNews = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCustomNews == null) {
        break missingId;
      }

      id = R.id.tvTitleFindNear;
      TextView tvTitleFindNear = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFindNear == null) {
        break missingId;
      }

      id = R.id.tvTitleHotels;
      TextView tvTitleHotels = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHotels == null) {
        break missingId;
      }

      id = R.id.tvTitleRestaurants;
      TextView tvTitleRestaurants = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRestaurants == null) {
        break missingId;
      }

      id = R.id.viewBgCustom;
      View viewBgCustom = ViewBindings.findChildViewById(rootView, id);
      if (viewBgCustom == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has passed, so with a wrong root
      // type a missing child is still reported first.
      return new FragmentyPlacedisplayBinding((LinearLayout) rootView, EdtSearch, IbSearch, ProgBar,
          RvCustomNews, RvHotels, RvPlaceType, RvRestaurants, cardSearch, llCustomNews, llHotel,
          llRestaurants, pager, tvTitleCustomNews, tvTitleFindNear, tvTitleHotels, tvTitleRestaurants,
          viewBgCustom);
    }
    // Only a break reaches here; id is the first missing view, and getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
