/*
 * Gives typed access to the views of the list_item_icon_only_station layout so callers avoid
 * repeated lookups. inflate builds the view tree from that layout and can attach it to a parent,
 * then passes the root to bind. bind resolves each required child by id and throws a
 * NullPointerException that names the first id it cannot find. The root LinearLayout is exposed
 * twice, as getRoot() and as stationIconForeground.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class ListItemIconOnlyStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImageViewIcon;

  @NonNull
  public final ImageView iconTransparentCircle;

  /**
   * Always the same object as rootView, because bind casts the root itself rather than looking up
   * a child.
   */
  @NonNull
  public final LinearLayout stationIconForeground;

  @NonNull
  public final FrameLayout stationIconFrameLayout;

  private ListItemIconOnlyStationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImageViewIcon, @NonNull ImageView iconTransparentCircle,
      @NonNull LinearLayout stationIconForeground,
      @NonNull FrameLayout stationIconFrameLayout) {
    this.rootView = rootView;
    this.iconImageViewIcon = iconImageViewIcon;
    this.iconTransparentCircle = iconTransparentCircle;
    this.stationIconForeground = stationIconForeground;
    this.stationIconFrameLayout = stationIconFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIconOnlyStationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, and no parent layout params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemIconOnlyStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent is still passed so its layout params can be used. Attaching happens
    // separately, and if attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.list_item_icon_only_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIconOnlyStationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iconImageViewIcon;
      ImageView iconImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (iconImageViewIcon == null) {
        break missingId;
      }

      id = R.id.iconTransparentCircle;
      ImageView iconTransparentCircle = ViewBindings.findChildViewById(rootView, id);
      if (iconTransparentCircle == null) {
        break missingId;
      }

      // There is no lookup for this field. The cast throws ClassCastException if the layout root
      // is not a LinearLayout.
      LinearLayout stationIconForeground = (LinearLayout) rootView;

      id = R.id.stationIconFrameLayout;
      FrameLayout stationIconFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (stationIconFrameLayout == null) {
        break missingId;
      }

      return new ListItemIconOnlyStationBinding((LinearLayout) rootView, iconImageViewIcon,
          iconTransparentCircle, stationIconForeground, stationIconFrameLayout);
    }
    // id still holds the id that failed. For example, if iconTransparentCircle is absent, the
    // message carries the resource name of R.id.iconTransparentCircle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
