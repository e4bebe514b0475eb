/*
 * Binds the raw_all_search_history layout: a RelativeLayout root with a LinearLayout and four text
 * views. inflate creates the view tree and hands its root to bind, which resolves each child by id
 * in a fixed order. bind then passes them to the private constructor, or throws
 * NullPointerException naming the first id that has no matching view. The binding keeps the same
 * final view references for its whole life.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.flighttracker.Utils.MediumTextView;
import com.zalrefen.media.newslink.flighttracker.Utils.RegularTextView;

public final class RawAllSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final RegularTextView txtDateTime;

  @NonNull
  public final RegularTextView txtSearchByNo;

  @NonNull
  public final RegularTextView txtSearchByRoute;

  @NonNull
  public final MediumTextView txtType;

  /**
   * Only reached from bind, once every argument has been checked for null, which is what lets each
   * field be marked NonNull.
   */
  private RawAllSearchHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llMainView, @NonNull RegularTextView txtDateTime,
      @NonNull RegularTextView txtSearchByNo, @NonNull RegularTextView txtSearchByRoute,
      @NonNull MediumTextView txtType) {
    this.rootView = rootView;
    this.llMainView = llMainView;
    this.txtDateTime = txtDateTime;
    this.txtSearchByNo = txtSearchByNo;
    this.txtSearchByRoute = txtSearchByRoute;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawAllSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no container, so there are no parent layout
    // params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawAllSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false makes inflate build layout params from the parent
    // but return the new root itself; attaching is then done by hand. This needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.raw_all_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawAllSearchHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // The labeled block acts as a single failure exit: each break skips the constructor call and
    // leaves id holding the lookup that failed.
    missingId: {
      id = R.id.ll_MainView;
      LinearLayout llMainView = ViewBindings.findChildViewById(rootView, id);
      if (llMainView == null) {
        break missingId;
      }

      id = R.id.txt_DateTime;
      RegularTextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txt_SearchByNo;
      RegularTextView txtSearchByNo = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchByNo == null) {
        break missingId;
      }

      id = R.id.txt_SearchByRoute;
      RegularTextView txtSearchByRoute = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchByRoute == null) {
        break missingId;
      }

      id = R.id.txt_Type;
      MediumTextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; the cast runs only after all
      // five children were found.
      return new RawAllSearchHistoryBinding((RelativeLayout) rootView, llMainView, txtDateTime,
          txtSearchByNo, txtSearchByRoute, txtType);
    }
    // If, say, txt_SearchByNo and txt_Type are both missing, only txt_SearchByNo is named, because
    // it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
