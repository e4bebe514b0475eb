/*
 * Gives typed access to six child views of the app_preview layout, whose root is a RelativeLayout.
 * Either inflate overload builds the view tree and hands it to bind. bind looks each child up by
 * ID and returns a binding only when all six are found; otherwise it throws a NullPointerException
 * naming the first ID it could not find. The fields are set once in the private constructor and
 * never change afterwards.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;

/**
 * Instances come only from bind, since the constructor is private, so every binding holds non-null
 * views taken from one inflated tree.
 */
public final class AppPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView containerCard;

  @NonNull
  public final RelativeLayout rlTray;

  @NonNull
  public final ExpandableListView rvList;

  @NonNull
  public final RecyclerView rvListHorizontal;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textSeeMore;

  private AppPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView containerCard, @NonNull RelativeLayout rlTray,
      @NonNull ExpandableListView rvList, @NonNull RecyclerView rvListHorizontal,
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
  public static AppPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens separately below. With attachToParent true the parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.app_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPreviewBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the error.
    int id;
    // Each failed lookup leaves the labeled block at once, so id holds the absent view's ID when
    // control reaches the throw. Lookups run in the order container_card, rl_tray, rv_list,
    // rv_list_horizontal, text_header, text_see_more; if both rv_list and text_header were absent,
    // the message names rv_list.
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
      ExpandableListView rvList = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast here, so a root that is not a RelativeLayout fails with a
      // ClassCastException even after all six children were found.
      return new AppPreviewBinding((RelativeLayout) rootView, containerCard, rlTray, rvList,
          rvListHorizontal, textHeader, textSeeMore);
    }
    // getResourceName turns the int ID into its package:type/name text, so the message reads as a
    // readable resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
