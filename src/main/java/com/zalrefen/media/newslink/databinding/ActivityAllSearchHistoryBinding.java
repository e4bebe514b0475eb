/*
 * Binds the activity_all_search_history layout by finding its eight child views once and keeping
 * them in final fields. inflate builds the view tree and passes it to bind, which checks the
 * children one by one and either returns a complete object or throws naming the first absent ID.
 * getRoot exposes the RelativeLayout at the top of the tree.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.flighttracker.Utils.MediumTextView;
import com.zalrefen.media.newslink.flighttracker.Utils.RegularTextView;

public final class ActivityAllSearchHistoryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, where its RelativeLayout type saves callers a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout banner1;

  @NonNull
  public final LinearLayout llClearAll;

  @NonNull
  public final RelativeLayout relToolBar;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RegularTextView txtNoSearch;

  @NonNull
  public final MediumTextView txtTitle;

  /**
   * Only bind calls this, and only after each of the eight arguments has been found non-null.
   */
  private ActivityAllSearchHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout banner, @NonNull RelativeLayout banner1,
      @NonNull LinearLayout llClearAll, @NonNull RelativeLayout relToolBar,
      @NonNull RecyclerView rvSearchHistory, @NonNull Toolbar toolbar,
      @NonNull RegularTextView txtNoSearch, @NonNull MediumTextView txtTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.banner1 = banner1;
    this.llClearAll = llClearAll;
    this.relToolBar = relToolBar;
    this.rvSearchHistory = rvSearchHistory;
    this.toolbar = toolbar;
    this.txtNoSearch = txtNoSearch;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only shapes the layout params, and the addView
    // below handles attaching. A null parent with attachToParent set to true fails at that addView
    // call.
    View root = inflater.inflate(R.layout.activity_all_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllSearchHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block skips the return and falls through to the throw. Since id is updated
    // before each lookup, it then holds the first missing ID in the order below.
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

      id = R.id.ll_ClearAll;
      LinearLayout llClearAll = ViewBindings.findChildViewById(rootView, id);
      if (llClearAll == null) {
        break missingId;
      }

      id = R.id.rel_toolBar;
      RelativeLayout relToolBar = ViewBindings.findChildViewById(rootView, id);
      if (relToolBar == null) {
        break missingId;
      }

      id = R.id.rv_SearchHistory;
      RecyclerView rvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // txt_NoSearch is looked up like every other view, so the layout must contain it even if the
      // screen hides it.
      id = R.id.txt_NoSearch;
      RegularTextView txtNoSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtNoSearch == null) {
        break missingId;
      }

      id = R.id.txt_title;
      MediumTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a RelativeLayout, even after all
      // child lookups have succeeded.
      return new ActivityAllSearchHistoryBinding((RelativeLayout) rootView, banner, banner1,
          llClearAll, relToolBar, rvSearchHistory, toolbar, txtNoSearch, txtTitle);
    }
    // If ll_ClearAll is the first view missing, banner and banner1 pass, id is R.id.ll_ClearAll,
    // and the message ends with a name of the form package:id/ll_ClearAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
