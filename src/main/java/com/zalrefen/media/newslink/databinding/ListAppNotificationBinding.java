/*
 * Binds the list_app_notification layout's container, title, text and time views and a line view
 * to public fields under a RelativeLayout root. inflate builds the tree and passes it to bind,
 * which also works on a view inflated elsewhere; bind searches the five IDs in order and builds
 * the binding only when every one is found. The first missing ID ends the search and is reported
 * through a NullPointerException, so a returned binding never holds a null view.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class ListAppNotificationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerNotification;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView notificationTime;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final View viewHLine;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ListAppNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerNotification, @NonNull TextView notificationText,
      @NonNull TextView notificationTime, @NonNull TextView notificationTitle,
      @NonNull View viewHLine) {
    this.rootView = rootView;
    this.containerNotification = containerNotification;
    this.notificationText = notificationText;
    this.notificationTime = notificationTime;
    this.notificationTitle = notificationTitle;
    this.viewHLine = viewHLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAppNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root is returned free-standing and must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so it returns the layout root instead of the
    // parent; addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_app_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAppNotificationBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor and leaves id at the failed lookup;
    // for instance, with notification_time missing, container_notification and notification_text
    // are found, the search stops, and the error names notification_time.
    missingId: {
      id = R.id.container_notification;
      RelativeLayout containerNotification = ViewBindings.findChildViewById(rootView, id);
      if (containerNotification == null) {
        break missingId;
      }

      id = R.id.notification_text;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.notification_time;
      TextView notificationTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationTime == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.view_h_line;
      // Declared as a plain View, so the element with view_h_line may be any widget type.
      View viewHLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHLine == null) {
        break missingId;
      }

      return new ListAppNotificationBinding((RelativeLayout) rootView, containerNotification,
          notificationText, notificationTime, notificationTitle, viewHLine);
    }
    // Turns the numeric ID into its full resource name, with type and entry, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
