/*
 * Binds the FAQ screen layout, rooted at a LinearLayout, to an object that holds a nested toolbar
 * binding and a RecyclerView. Each inflate overload inflates R.layout.activity_faq and passes the
 * root to bind. bind first wraps the view with id llToolbar using ToolbarFaqBinding.bind, then
 * finds recyclerview. If either lookup fails, it throws with that id's resource name.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a ToolbarFaqBinding rather than a view, so the toolbar's children are reached through
   * this object.
   */
  @NonNull
  public final ToolbarFaqBinding llToolbar;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivityFaqBinding(@NonNull LinearLayout rootView, @NonNull ToolbarFaqBinding llToolbar,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.llToolbar = llToolbar;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llToolbar;
      View llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found, and before recyclerview is looked up, so
      // whatever ToolbarFaqBinding.bind throws surfaces before a missing recyclerview would be
      // reported.
      ToolbarFaqBinding binding_llToolbar = ToolbarFaqBinding.bind(llToolbar);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here; a layout with another root class fails with
      // ClassCastException after both lookups succeed.
      return new ActivityFaqBinding((LinearLayout) rootView, binding_llToolbar, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
