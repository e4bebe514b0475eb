/*
 * Binds the dialog34 layout, whose root is a RelativeLayout holding a MaterialCardView, a Lottie
 * animation view and five text views. Each inflate overload ends in bind. bind finds all seven
 * child views by id and returns a binding with every field set, or throws naming the first id it
 * could not find.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;

public final class Dialog34Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardviewContent;

  @NonNull
  public final LottieAnimationView globalImage;

  @NonNull
  public final TextView netInfo;

  @NonNull
  public final TextView outletWikiInfo;

  @NonNull
  public final TextView shareDarkTitle;

  @NonNull
  public final TextView url;

  @NonNull
  public final TextView url1;

  /**
   * Private, so only bind creates instances. Five parameters are TextViews, among them url and
   * url1, so the argument order in bind must follow this parameter order or text will land in the
   * wrong view.
   */
  private Dialog34Binding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardviewContent, @NonNull LottieAnimationView globalImage,
      @NonNull TextView netInfo, @NonNull TextView outletWikiInfo,
      @NonNull TextView shareDarkTitle, @NonNull TextView url, @NonNull TextView url1) {
    this.rootView = rootView;
    this.cardviewContent = cardviewContent;
    this.globalImage = globalImage;
    this.netInfo = netInfo;
    this.outletWikiInfo = outletWikiInfo;
    this.shareDarkTitle = shareDarkTitle;
    this.url = url;
    this.url1 = url1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dialog34Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog34Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root gets LayoutParams matching the parent, while false defers
    // attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog34, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order cardview_content, global_image, net_info, outlet_wiki_info,
   * share_dark_title, url, url1, so if both net_info and url are missing only net_info is
   * reported. rootView must be a RelativeLayout for the cast in the return to succeed.
   */
  @NonNull
  public static Dialog34Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any break skips the return and reaches the throw below, with id holding the failed lookup.
    missingId: {
      id = R.id.cardview_content;
      MaterialCardView cardviewContent = ViewBindings.findChildViewById(rootView, id);
      if (cardviewContent == null) {
        break missingId;
      }

      id = R.id.global_image;
      LottieAnimationView globalImage = ViewBindings.findChildViewById(rootView, id);
      if (globalImage == null) {
        break missingId;
      }

      id = R.id.net_info;
      TextView netInfo = ViewBindings.findChildViewById(rootView, id);
      if (netInfo == null) {
        break missingId;
      }

      id = R.id.outlet_wiki_info;
      TextView outletWikiInfo = ViewBindings.findChildViewById(rootView, id);
      if (outletWikiInfo == null) {
        break missingId;
      }

      id = R.id.share_dark_title;
      TextView shareDarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareDarkTitle == null) {
        break missingId;
      }

      id = R.id.url;
      TextView url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      id = R.id.url1;
      TextView url1 = ViewBindings.findChildViewById(rootView, id);
      if (url1 == null) {
        break missingId;
      }

      return new Dialog34Binding((RelativeLayout) rootView, cardviewContent, globalImage, netInfo,
          outletWikiInfo, shareDarkTitle, url, url1);
    }
    // Converts the id to its resource name so the exception text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
