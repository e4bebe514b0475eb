/*
 * Wraps the notifications preview layout so callers get typed references to its card, tray, two
 * lists and two text views without repeated lookups. Either inflate overload inflates the layout
 * and hands the new root to bind, which resolves every child by id and builds the holder. bind can
 * also be called directly on an already inflated view. A child that cannot be found makes bind
 * throw rather than return a partial holder.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;

public final class NotificationsPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView containerCard;

  @NonNull
  public final RelativeLayout rlTray;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListHorizontal;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textSeeMore;

  private NotificationsPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView containerCard, @NonNull RelativeLayout rlTray,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvListHorizontal,
      @NonNull TextView textHeader, @NonNull TextView textSeeMore) {
    this.rootView = rootView;
    this.containerCard = containerCard;
    this.rlTray = rlTray;
    this.rvList = rvList;
    this.rvListHorizontal = rvListHorizontal;
    this.textHeader = textHeader;
    this.textSeeMore = textSeeMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, because inflating with
    // true would return the parent rather than the layout root, and bind needs the root. The view
    // is then added to parent by hand.
    View root = inflater.inflate(R.layout.notifications_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit: each lookup stores its id in id before searching,
    // so when a lookup returns null the break leaves id naming the first view not found. For
    // example, a layout without rl_tray fails on that id after container_card was found.
    missingId: {
      id = R.id.container_card;
      MaterialCardView containerCard = ViewBindings.findChildViewById(rootView, id);
      if (containerCard == null) {
        break missingId;
      }

      id = R.id.rl_tray;
      RelativeLayout rlTray = ViewBindings.findChildViewById(rootView, id);
      if (rlTray == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_list_horizontal;
      RecyclerView rvListHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rvListHorizontal == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_see_more;
      TextView textSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (textSeeMore == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new NotificationsPreviewBinding((RelativeLayout) rootView, containerCard, rlTray,
          rvList, rvListHorizontal, textHeader, textSeeMore);
    }
    // Turns the numeric id into its resource name so the exception message names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
