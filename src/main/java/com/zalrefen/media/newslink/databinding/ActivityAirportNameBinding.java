/*
 * Keeps typed references to the views of the activity_airport_name layout so a screen can use them
 * without its own lookups. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor. An instance therefore exists only once all eight child views have been
 * found, and getRoot returns the RelativeLayout at the top of the layout.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.flighttracker.Utils.MediumTextView;

public final class ActivityAirportNameBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose RelativeLayout return type spares callers a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout banner1;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final RelativeLayout relMiddle;

  @NonNull
  public final RecyclerView rvAirportList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MediumTextView txtTitle;

  private ActivityAirportNameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout banner, @NonNull RelativeLayout banner1,
      @NonNull EditText edtSearch, @NonNull ImageView icSearch, @NonNull RelativeLayout relMiddle,
      @NonNull RecyclerView rvAirportList, @NonNull Toolbar toolbar,
      @NonNull MediumTextView txtTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.banner1 = banner1;
    this.edtSearch = edtSearch;
    this.icSearch = icSearch;
    this.relMiddle = relMiddle;
    this.rvAirportList = rvAirportList;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirportNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root
    // keeps only what the XML gives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirportNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here whatever the caller asked, so parent is used only for layout params and
    // attaching is done below instead. A true attachToParent needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_airport_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirportNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, while success returns from inside it,
    // so the two lines after the block run only when a view is absent. Because id is reassigned
    // before each lookup, at the break it holds the first ID that was not found.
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

      id = R.id.edt_Search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ic_search;
      ImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.rel_middle;
      RelativeLayout relMiddle = ViewBindings.findChildViewById(rootView, id);
      if (relMiddle == null) {
        break missingId;
      }

      id = R.id.rv_AirportList;
      RecyclerView rvAirportList = ViewBindings.findChildViewById(rootView, id);
      if (rvAirportList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_title;
      MediumTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; a root of another type throws
      // ClassCastException here even when every child was found.
      return new ActivityAirportNameBinding((RelativeLayout) rootView, banner, banner1, edtSearch,
          icSearch, relMiddle, rvAirportList, toolbar, txtTitle);
    }
    // If edt_Search is absent, for example, banner and banner1 are found, id becomes
    // R.id.edt_Search, that lookup returns null, and the message ends with a name of the form
    // package:id/edt_Search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
