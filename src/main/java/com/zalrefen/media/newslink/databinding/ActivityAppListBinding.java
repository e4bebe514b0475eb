/*
 * Binds the activity_app_list layout, whose FrameLayout root holds banners, an ExpandableListView,
 * empty-state views, a MaterialSearchView and an included toolbar. inflate creates the tree and
 * bind resolves ten children in a fixed order. The included toolbar is kept as a nested
 * ToolbarBinding rather than as a plain view, so its inner views are reached through that object.
 * An instance is built only after every lookup has succeeded.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.zalrefen.media.newslink.R;

public final class ActivityAppListBinding implements ViewBinding {
  /**
   * Unlike the other fields, the root is a FrameLayout, and getRoot returns it with that type.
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
  public final ExpandableListView rvList;

  @NonNull
  public final MaterialSearchView searchView;

  /**
   * This field holds a binding, not a view. The toolbar view itself is reached through the nested
   * binding's own root.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityAppListBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout banner,
      @NonNull RelativeLayout banner1, @NonNull ImageView emptyImage1,
      @NonNull TextView emptyText1, @NonNull TextView emptyText2,
      @NonNull RelativeLayout emptyView1, @NonNull RelativeLayout emptyView2,
      @NonNull ExpandableListView rvList, @NonNull MaterialSearchView searchView,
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
  public static ActivityAppListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only derives layout params from parent, and attaching is
    // left to the addView below. A true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks to the throw after this block, and only the return inside avoids it.
    // The id variable holds the ID that failed.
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
      ExpandableListView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search_view;
      MaterialSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The include is found as a plain View first, so a missing include is reported here with the
      // toolbar ID.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // If the include is present but something inside it fails in ToolbarBinding.bind, that
      // exception leaves this method directly and does not reach the throw below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityAppListBinding((FrameLayout) rootView, banner, banner1, emptyImage1,
          emptyText1, emptyText2, emptyView1, emptyView2, rvList, searchView, binding_toolbar);
    }
    // For example, if search_view is absent, the first eight lookups pass, id becomes
    // R.id.search_view, and the message ends with a name of the form package:id/search_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
