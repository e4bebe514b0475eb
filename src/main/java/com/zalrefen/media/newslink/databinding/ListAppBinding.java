/*
 * Binds the list_app layout's icon, name, notification count, inner container, expand image and
 * line view to public fields under its RelativeLayout root. Both inflate overloads build the view
 * tree and pass it to bind, which can also wrap a view inflated elsewhere. bind checks the six IDs
 * in a fixed order and constructs the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing ID. Fields are final, so a binding keeps referring
 * to the views found at bind time.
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

public final class ListAppBinding implements ViewBinding {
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

  private ListAppBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appIcon,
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
  public static ListAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller adds getRoot to a container, and until then the
    // root has no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params from it while
    // still returning the layout root; addView below then attaches, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.list_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAppBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and the first null breaks out of this labeled block with id
    // still holding that ID; for example, a tree with no container_app skips image_expand and
    // view_h_line and reports container_app.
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
      // Typed as a plain View, so any widget carrying view_h_line satisfies this lookup.
      View viewHLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHLine == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout, otherwise a ClassCastException
      // follows.
      return new ListAppBinding((RelativeLayout) rootView, appIcon, appName, appNotificationCount,
          containerApp, imageExpand, viewHLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
