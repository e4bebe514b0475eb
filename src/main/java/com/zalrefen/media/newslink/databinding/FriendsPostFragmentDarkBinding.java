/*
 * View binding for friends_post_fragment_dark whose root is a LinearLayout; it extends no
 * data-binding class and keeps no dirty state. bind looks up each required view below the root in
 * a fixed order. The first lookup that returns null leaves the labelled block and raises a
 * NullPointerException naming that id's resource. Only when every lookup succeeds are the views
 * passed to the private constructor. Both inflate overloads end in bind, so inflating and wrapping
 * an existing view go through the same checks.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;

public final class FriendsPostFragmentDarkBinding implements ViewBinding {
  /**
   * The layout's root; postsListFriends refers to this same view, because bind uses the root for
   * that field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final MaterialCardView closeVideo;

  @NonNull
  public final ImageView closeVideo2;

  @NonNull
  public final LottieAnimationView dots;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final LottieAnimationView flakes;

  @NonNull
  public final MaterialCardView minimizeVideo;

  @NonNull
  public final ImageView minimizeVideo2;

  @NonNull
  public final LinearLayout poa;

  @NonNull
  public final RecyclerView postsList;

  @NonNull
  public final LinearLayout postsListFriends;

  @NonNull
  public final ProgressBar progressBarFriends;

  @NonNull
  public final SearchView searchppl;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final RelativeLayout video;

  @NonNull
  public final LinearLayout videoControls;

  /**
   * Private, so instances exist only after bind has checked that every view is present; the root
   * is passed both as rootView and as postsListFriends.
   */
  private FriendsPostFragmentDarkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout banner, @NonNull ImageView bannerIcon, @NonNull TextView bannerText,
      @NonNull MaterialCardView closeVideo, @NonNull ImageView closeVideo2,
      @NonNull LottieAnimationView dots, @NonNull LinearLayout dotsLayout,
      @NonNull LottieAnimationView flakes, @NonNull MaterialCardView minimizeVideo,
      @NonNull ImageView minimizeVideo2, @NonNull LinearLayout poa,
      @NonNull RecyclerView postsList, @NonNull LinearLayout postsListFriends,
      @NonNull ProgressBar progressBarFriends, @NonNull SearchView searchppl,
      @NonNull LinearLayout toolbar, @NonNull RelativeLayout video,
      @NonNull LinearLayout videoControls) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerIcon = bannerIcon;
    this.bannerText = bannerText;
    this.closeVideo = closeVideo;
    this.closeVideo2 = closeVideo2;
    this.dots = dots;
    this.dotsLayout = dotsLayout;
    this.flakes = flakes;
    this.minimizeVideo = minimizeVideo;
    this.minimizeVideo2 = minimizeVideo2;
    this.poa = poa;
    this.postsList = postsList;
    this.postsListFriends = postsListFriends;
    this.progressBarFriends = progressBarFriends;
    this.searchppl = searchppl;
    this.toolbar = toolbar;
    this.video = video;
    this.videoControls = videoControls;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendsPostFragmentDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root carries no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendsPostFragmentDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only as a source of layout params; with true, inflate would
    // return the parent, and bind would then search from the wrong root.
    View root = inflater.inflate(R.layout.friends_post_fragment_dark, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendsPostFragmentDarkBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names exactly the view that was
    // missing.
    int id;
    // A labelled block: any break skips the return and falls through to the exception at the end.
    missingId: {
      id = R.id.banner;
      // The result type is inferred from the variable, so a view of another type carrying this id
      // fails with ClassCastException rather than returning null.
      LinearLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_icon;
      ImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.banner_text;
      TextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.close_video;
      MaterialCardView closeVideo = ViewBindings.findChildViewById(rootView, id);
      if (closeVideo == null) {
        break missingId;
      }

      id = R.id.close_video2;
      ImageView closeVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (closeVideo2 == null) {
        break missingId;
      }

      id = R.id.dots;
      LottieAnimationView dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.dots_layout;
      LinearLayout dotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotsLayout == null) {
        break missingId;
      }

      id = R.id.flakes;
      LottieAnimationView flakes = ViewBindings.findChildViewById(rootView, id);
      if (flakes == null) {
        break missingId;
      }

      id = R.id.minimize_video;
      MaterialCardView minimizeVideo = ViewBindings.findChildViewById(rootView, id);
      if (minimizeVideo == null) {
        break missingId;
      }

      id = R.id.minimize_video2;
      ImageView minimizeVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (minimizeVideo2 == null) {
        break missingId;
      }

      id = R.id.poa;
      LinearLayout poa = ViewBindings.findChildViewById(rootView, id);
      if (poa == null) {
        break missingId;
      }

      id = R.id.posts_list;
      RecyclerView postsList = ViewBindings.findChildViewById(rootView, id);
      if (postsList == null) {
        break missingId;
      }

      // The root itself serves as postsListFriends, with no child lookup; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout postsListFriends = (LinearLayout) rootView;

      id = R.id.progressBar_friends;
      ProgressBar progressBarFriends = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFriends == null) {
        break missingId;
      }

      id = R.id.searchppl;
      SearchView searchppl = ViewBindings.findChildViewById(rootView, id);
      if (searchppl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video;
      RelativeLayout video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_controls;
      LinearLayout videoControls = ViewBindings.findChildViewById(rootView, id);
      if (videoControls == null) {
        break missingId;
      }

      // Reached only when all 17 child lookups found a view.
      return new FriendsPostFragmentDarkBinding((LinearLayout) rootView, banner, bannerIcon,
          bannerText, closeVideo, closeVideo2, dots, dotsLayout, flakes, minimizeVideo,
          minimizeVideo2, poa, postsList, postsListFriends, progressBarFriends, searchppl, toolbar,
          video, videoControls);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example one
    // ending in id/dots when the dots view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout variant that lacks any of these views fails when bind is called,
    // not later on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
