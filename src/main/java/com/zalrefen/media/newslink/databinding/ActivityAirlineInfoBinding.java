/*
 * Binds the views of the activity_airline_info layout, whose root must be a RelativeLayout, to
 * typed final fields. inflate builds the hierarchy, adds it to parent only on request, and passes
 * it to bind. bind checks eight children by id in declaration order and throws
 * NullPointerException with the resource name of the first one missing.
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

/**
 * Only bind constructs it, so each public field holds a non-null view found under the root.
 */
public final class ActivityAirlineInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout banner1;

  @NonNull
  public final EditText edtSearchAirline;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final RelativeLayout relMiddle;

  @NonNull
  public final RecyclerView rvAirlines;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as the app's MediumTextView, so the view with id txt_title must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MediumTextView txtTitle;

  private ActivityAirlineInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout banner, @NonNull RelativeLayout banner1,
      @NonNull EditText edtSearchAirline, @NonNull ImageView icSearch,
      @NonNull RelativeLayout relMiddle, @NonNull RecyclerView rvAirlines,
      @NonNull Toolbar toolbar, @NonNull MediumTextView txtTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.banner1 = banner1;
    this.edtSearchAirline = edtSearchAirline;
    this.icSearch = icSearch;
    this.relMiddle = relMiddle;
    this.rvAirlines = rvAirlines;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityAirlineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirlineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; the view is attached by the following
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_airline_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Several ids here use underscores, such as edt_SearchAirline and rv_Airlines, while the fields
   * use camel case; the lookups must use the layout's ids as written.
   */
  @NonNull
  public static ActivityAirlineInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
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

      id = R.id.edt_SearchAirline;
      EditText edtSearchAirline = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchAirline == null) {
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

      id = R.id.rv_Airlines;
      RecyclerView rvAirlines = ViewBindings.findChildViewById(rootView, id);
      if (rvAirlines == null) {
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

      // All eight lookups found their views; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ActivityAirlineInfoBinding((RelativeLayout) rootView, banner, banner1,
          edtSearchAirline, icSearch, relMiddle, rvAirlines, toolbar, txtTitle);
    }
    // getResourceName turns the numeric id left by the failed step into its name, e.g. the
    // rel_middle entry when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
