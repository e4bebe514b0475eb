/*
 * Holds final, non-null references to the eighteen views of the friends_post_fragment resource,
 * among them two Lottie animation views (dots, flakes), a SearchView, a RecyclerView and the video
 * container with its minimize and close controls. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Each form without a component forwards with DataBindingUtil's default component. A concrete
 * subclass supplies the views to the protected constructor, which stores them in a fixed order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;

public abstract class FriendsPostFragmentBinding extends ViewDataBinding {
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
   * Parameters are assigned in this exact order, and several have the same type (such as the seven
   * LinearLayouts), so a swapped argument still compiles but yields the wrong field.
   */
  protected FriendsPostFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout banner, ImageView bannerIcon, TextView bannerText, MaterialCardView closeVideo,
      ImageView closeVideo2, LottieAnimationView dots, LinearLayout dotsLayout,
      LottieAnimationView flakes, MaterialCardView minimizeVideo, ImageView minimizeVideo2,
      LinearLayout poa, RecyclerView postsList, LinearLayout postsListFriends,
      ProgressBar progressBarFriends, SearchView searchppl, LinearLayout toolbar,
      RelativeLayout video, LinearLayout videoControls) {
    super(_bindingComponent, _root, _localFieldCount);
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

  @NonNull
  public static FriendsPostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that plain callers need not handle one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendsPostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // provides layout params.
    return ViewDataBinding.<FriendsPostFragmentBinding>inflateInternal(inflater, R.layout.friends_post_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FriendsPostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendsPostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller is responsible for placing the returned
    // root in a hierarchy.
    return ViewDataBinding.<FriendsPostFragmentBinding>inflateInternal(inflater, R.layout.friends_post_fragment, null, false, component);
  }

  /**
   * For a view that was already inflated from friends_post_fragment, for example by a fragment's
   * own inflate call.
   */
  public static FriendsPostFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FriendsPostFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned by ViewDataBinding.bind; the layout id selects
    // the concrete class.
    return (FriendsPostFragmentBinding)bind(component, view, R.layout.friends_post_fragment);
  }
}
