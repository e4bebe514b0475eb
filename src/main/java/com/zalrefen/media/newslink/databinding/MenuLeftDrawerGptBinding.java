/*
 * Binds the menu_left_drawer_gpt layout, whose root is a RelativeLayout, to its one required
 * child, a RecyclerView, through plain view binding. inflate always inflates unattached, adds the
 * root to parent only on request, and then calls bind, which throws if the RecyclerView is absent.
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

import com.zalrefen.media.newslink.R;

public final class MenuLeftDrawerGptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mlistRecyclerView;

  private MenuLeftDrawerGptBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mlistRecyclerView) {
    this.rootView = rootView;
    this.mlistRecyclerView = mlistRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuLeftDrawerGptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuLeftDrawerGptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attachment to the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.menu_left_drawer_gpt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuLeftDrawerGptBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup finds nothing, control leaves the block with id still set to
    // R.id.mlistRecyclerView, and the exception names that resource.
    missingId: {
      id = R.id.mlistRecyclerView;
      RecyclerView mlistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mlistRecyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new MenuLeftDrawerGptBinding((RelativeLayout) rootView, mlistRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
