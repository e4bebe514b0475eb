/*
 * Wraps the notification_details layout, exposing its RelativeLayout root twice, as the root and
 * as rlDetails, along with an icon, two text views, an inner container, an expand image and a
 * plain divider view. inflate builds the tree detached, optionally adds it to the parent, and
 * passes the root to bind. bind looks the children up in a fixed order. It returns a binding once
 * all are found and otherwise throws NullPointerException naming the first id that was missing.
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

public final class NotificationDetailsBinding implements ViewBinding {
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
  public final RelativeLayout rlDetails;

  @NonNull
  public final View viewHLine;

  private NotificationDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextView appName, @NonNull TextView appNotificationCount,
      @NonNull RelativeLayout containerApp, @NonNull ImageView imageExpand,
      @NonNull RelativeLayout rlDetails, @NonNull View viewHLine) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.appNotificationCount = appNotificationCount;
    this.containerApp = containerApp;
    this.imageExpand = imageExpand;
    this.rlDetails = rlDetails;
    this.viewHLine = viewHLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called without attaching so that it returns this layout's root; the root is then
    // added to the parent by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: app_icon, app_name, app_notification_count, container_app,
    // image_expand, view_h_line. id tracks the current one, so if both app_name and image_expand
    // are absent, the message names app_name.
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

      // rlDetails is the root itself; id is not updated here because no lookup takes place that
      // could fail.
      RelativeLayout rlDetails = (RelativeLayout) rootView;

      id = R.id.view_h_line;
      // Declared as plain View, so any view class carrying this id satisfies the lookup.
      View viewHLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHLine == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root returned by getRoot and once as rlDetails, so
      // both refer to the same object.
      return new NotificationDetailsBinding((RelativeLayout) rootView, appIcon, appName,
          appNotificationCount, containerApp, imageExpand, rlDetails, viewHLine);
    }
    // Converts the failed numeric id into its resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
