/*
 * Binds a layout whose RelativeLayout root holds a RecyclerView and a FastScroller from the
 * recyclerviewfastscroll library. inflate makes the tree and passes it to bind. bind needs both
 * ids present and otherwise throws, naming the first absent one. The fields are final and tied to
 * that tree.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.zalrefen.media.newslink.R;

public final class FragmentyMoreCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView RvPlaceType;

  @NonNull
  public final FastScroller fastscroll;

  private FragmentyMoreCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView RvPlaceType, @NonNull FastScroller fastscroll) {
    this.rootView = rootView;
    this.RvPlaceType = RvPlaceType;
    this.fastscroll = fastscroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentyMoreCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentyMoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is attached by hand afterwards so that bind
    // gets the layout root, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragmenty_more_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * RvPlaceType is checked before fastscroll, so if neither exists the message names RvPlaceType.
   * The root is cast to RelativeLayout only after both lookups succeed, so a missing view is
   * reported before a wrong root type.
   */
  @NonNull
  public static FragmentyMoreCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.RvPlaceType;
      RecyclerView RvPlaceType = ViewBindings.findChildViewById(rootView, id);
      if (RvPlaceType == null) {
        break missingId;
      }

      id = R.id.fastscroll;
      FastScroller fastscroll = ViewBindings.findChildViewById(rootView, id);
      if (fastscroll == null) {
        break missingId;
      }

      return new FragmentyMoreCategoryBinding((RelativeLayout) rootView, RvPlaceType, fastscroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
