/*
 * Binds the views of the activity_notification_list layout to typed, non-null fields so callers
 * skip per-view lookups. Both inflate overloads produce the layout's root and pass it to bind.
 * bind looks up ten required views under that root in a fixed order, wraps the toolbar view in a
 * ToolbarBinding, and fills the private constructor. A null lookup aborts with a
 * NullPointerException naming that view's resource ID, so an instance only exists once every field
 * has a value.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.zalrefen.media.newslink.R;

public final class ActivityNotificationListBinding implements ViewBinding {
  /**
   * Top-level view of the layout. It is a FrameLayout because bind casts the view it receives to
   * that type, and getRoot hands it back for setContentView or a parent container.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout banner1;

  @NonNull
  public final ImageView emptyImage1;

  @NonNull
  public final TextView emptyText1;

  @NonNull
  public final TextView emptyText2;

  @NonNull
  public final RelativeLayout emptyView1;

  @NonNull
  public final RelativeLayout emptyView2;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MaterialSearchView searchView;

  /**
   * Holds the ToolbarBinding built from the view under R.id.toolbar, not that view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityNotificationListBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout banner, @NonNull RelativeLayout banner1,
      @NonNull ImageView emptyImage1, @NonNull TextView emptyText1, @NonNull TextView emptyText2,
      @NonNull RelativeLayout emptyView1, @NonNull RelativeLayout emptyView2,
      @NonNull RecyclerView rvList, @NonNull MaterialSearchView searchView,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.banner = banner;
    this.banner1 = banner1;
    this.emptyImage1 = emptyImage1;
    this.emptyText1 = emptyText1;
    this.emptyText2 = emptyText2;
    this.emptyView1 = emptyView1;
    this.emptyView2 = emptyView2;
    this.rvList = rvList;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent only lends layout params,
    // and attaching happens through addView below, so bind always gets the layout's own root
    // instead of the parent.
    View root = inflater.inflate(R.layout.activity_notification_list, parent, false);
    // With attachToParent true the parent must be non-null, or parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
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

      id = R.id.empty_image1;
      ImageView emptyImage1 = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage1 == null) {
        break missingId;
      }

      id = R.id.empty_text1;
      TextView emptyText1 = ViewBindings.findChildViewById(rootView, id);
      if (emptyText1 == null) {
        break missingId;
      }

      id = R.id.empty_text2;
      TextView emptyText2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyText2 == null) {
        break missingId;
      }

      id = R.id.emptyView1;
      RelativeLayout emptyView1 = ViewBindings.findChildViewById(rootView, id);
      if (emptyView1 == null) {
        break missingId;
      }

      id = R.id.emptyView2;
      RelativeLayout emptyView2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyView2 == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search_view;
      MaterialSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast runs only after all ten lookups pass, so a root that is not a FrameLayout fails
      // with ClassCastException rather than the missing-view error.
      return new ActivityNotificationListBinding((FrameLayout) rootView, banner, banner1,
          emptyImage1, emptyText1, emptyText2, emptyView1, emptyView2, rvList, searchView,
          binding_toolbar);
    }
    // Only a break reaches here, so id holds the first missing view. For example, if banner and
    // banner1 exist but empty_image1 does not, id is R.id.empty_image1 and the message ends with
    // its full resource name, in the form package:id/empty_image1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
