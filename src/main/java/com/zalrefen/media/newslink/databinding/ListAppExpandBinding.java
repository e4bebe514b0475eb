/*
 * Binds the views of the list_app_expand layout to public fields, using the same six IDs and field
 * types as ListAppBinding under a RelativeLayout root. inflate builds the tree from that layout
 * and passes it to bind, which is also usable on an existing view. bind finds each ID in turn and
 * builds the binding only if all six exist; the first one missing ends the search and is named in
 * a NullPointerException. Since bind checks only IDs and types, it accepts any tree with those six
 * views and a RelativeLayout root, whichever layout produced it.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class ListAppExpandBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, after the cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appNotificationCount;

  @NonNull
  public final RelativeLayout containerApp;

  @NonNull
  public final ImageView imageExpand;

  @NonNull
  public final View viewHLine;

  private ListAppExpandBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextView appName, @NonNull TextView appNotificationCount,
      @NonNull RelativeLayout containerApp, @NonNull ImageView imageExpand,
      @NonNull View viewHLine) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.appNotificationCount = appNotificationCount;
    this.containerApp = containerApp;
    this.imageExpand = imageExpand;
    this.viewHLine = viewHLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAppExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without parent-derived layout params; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAppExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only for layout params; attaching is left to addView so that
    // bind always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.list_app_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAppExpandBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view not found; with
    // image_expand absent, the first four lookups succeed, view_h_line is never searched, and the
    // message names image_expand.
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_notification_count;
      TextView appNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (appNotificationCount == null) {
        break missingId;
      }

      id = R.id.container_app;
      RelativeLayout containerApp = ViewBindings.findChildViewById(rootView, id);
      if (containerApp == null) {
        break missingId;
      }

      id = R.id.image_expand;
      ImageView imageExpand = ViewBindings.findChildViewById(rootView, id);
      if (imageExpand == null) {
        break missingId;
      }

      id = R.id.view_h_line;
      View viewHLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHLine == null) {
        break missingId;
      }

      // Reached only once all six lookups are non-null; the RelativeLayout cast throws
      // ClassCastException for a root of another type.
      return new ListAppExpandBinding((RelativeLayout) rootView, appIcon, appName,
          appNotificationCount, containerApp, imageExpand, viewHLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
