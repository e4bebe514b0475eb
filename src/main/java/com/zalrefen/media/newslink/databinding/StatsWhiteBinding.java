/*
 * Holds typed references to every identified view in the stats_white layout and offers the static
 * entry points that inflate or wrap that layout. inflate and bind hand the layout id to the
 * ViewDataBinding base class, which builds the concrete subclass, and that subclass passes the
 * views into the protected constructor. The fields are final and set only there, so callers read
 * them as soon as inflate or bind returns. The overloads without a component argument use
 * DataBindingUtil's default component and delegate to the deprecated variants, which do the work.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;

public abstract class StatsWhiteBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView articlesRead;

  @NonNull
  public final MaterialCardView containerCard1;

  @NonNull
  public final CardView eventsCard;

  @NonNull
  public final TextView eventsItems;

  @NonNull
  public final ImageView imageTrophy;

  @NonNull
  public final TextView inviteItems;

  @NonNull
  public final CardView invitesCard;

  @NonNull
  public final ImageView leaderImage;

  @NonNull
  public final ImageView leaderImage2;

  @NonNull
  public final ImageView leaderImage3;

  @NonNull
  public final TextView leaderName1;

  @NonNull
  public final TextView leaderName2;

  @NonNull
  public final TextView leaderName3;

  @NonNull
  public final TextView nameTrophy;

  /**
   * Holds the layout's root view. The implementation fills it from slot 0 and clears its tag,
   * which makes it the view returned as the binding root.
   */
  @NonNull
  public final NestedScrollView nestedContent;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView points1;

  @NonNull
  public final TextView points12;

  @NonNull
  public final TextView points2;

  @NonNull
  public final TextView points23;

  @NonNull
  public final TextView points3;

  @NonNull
  public final CardView pointscard;

  @NonNull
  public final LottieAnimationView pointslottie;

  @NonNull
  public final CardView postCard;

  @NonNull
  public final TextView postItems;

  @NonNull
  public final TextView sharedItems;

  @NonNull
  public final TextView sub;

  @NonNull
  public final ImageView trophyAccount;

  @NonNull
  public final ImageView trophyAiChat;

  @NonNull
  public final ImageView trophyAiImage;

  @NonNull
  public final ImageView trophyAll;

  @NonNull
  public final ImageView trophyBookmarks;

  @NonNull
  public final ImageView trophyContact;

  @NonNull
  public final ImageView trophyExpand;

  @NonNull
  public final ImageView trophyFab;

  @NonNull
  public final ImageView trophyFabcom;

  @NonNull
  public final ImageView trophyFeed;

  @NonNull
  public final ImageView trophyLike;

  @NonNull
  public final ImageView trophyRadio;

  @NonNull
  public final ImageView trophyRead;

  @NonNull
  public final ImageView trophyReel;

  @NonNull
  public final ImageView trophySettings;

  @NonNull
  public final ImageView trophyShare;

  @NonNull
  public final ImageView trophyShare2;

  @NonNull
  public final ImageView trophyShop;

  @NonNull
  public final ImageView trophySubscription;

  @NonNull
  public final ImageView trophyTime;

  @NonNull
  public final ImageView trophyTopic;

  @NonNull
  public final ImageView trophyTts;

  @NonNull
  public final TextView trophyUnlocked;

  @NonNull
  public final ImageView trophyUpload;

  @NonNull
  public final ImageView trophyYoutube;

  /**
   * Parameters follow the field order, not the order of views in the layout. Many share the type
   * TextView or ImageView, so two swapped arguments still compile but bind each field to the
   * other's view. A subclass must keep this order exactly.
   */
  protected StatsWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, TextView articlesRead, MaterialCardView containerCard1,
      CardView eventsCard, TextView eventsItems, ImageView imageTrophy, TextView inviteItems,
      CardView invitesCard, ImageView leaderImage, ImageView leaderImage2, ImageView leaderImage3,
      TextView leaderName1, TextView leaderName2, TextView leaderName3, TextView nameTrophy,
      NestedScrollView nestedContent, TextView points, TextView points1, TextView points12,
      TextView points2, TextView points23, TextView points3, CardView pointscard,
      LottieAnimationView pointslottie, CardView postCard, TextView postItems, TextView sharedItems,
      TextView sub, ImageView trophyAccount, ImageView trophyAiChat, ImageView trophyAiImage,
      ImageView trophyAll, ImageView trophyBookmarks, ImageView trophyContact,
      ImageView trophyExpand, ImageView trophyFab, ImageView trophyFabcom, ImageView trophyFeed,
      ImageView trophyLike, ImageView trophyRadio, ImageView trophyRead, ImageView trophyReel,
      ImageView trophySettings, ImageView trophyShare, ImageView trophyShare2, ImageView trophyShop,
      ImageView trophySubscription, ImageView trophyTime, ImageView trophyTopic,
      ImageView trophyTts, TextView trophyUnlocked, ImageView trophyUpload, ImageView trophyYoutube) {
    // The local field count is the number of observable fields the base class tracks. The shown
    // implementation passes 0 because the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    // Each reference is stored once, and nothing in this class reassigns or checks it. A field is
    // only as non-null as the view the subclass passes in.
    this.animationView = animationView;
    this.articlesRead = articlesRead;
    this.containerCard1 = containerCard1;
    this.eventsCard = eventsCard;
    this.eventsItems = eventsItems;
    this.imageTrophy = imageTrophy;
    this.inviteItems = inviteItems;
    this.invitesCard = invitesCard;
    this.leaderImage = leaderImage;
    this.leaderImage2 = leaderImage2;
    this.leaderImage3 = leaderImage3;
    this.leaderName1 = leaderName1;
    this.leaderName2 = leaderName2;
    this.leaderName3 = leaderName3;
    this.nameTrophy = nameTrophy;
    this.nestedContent = nestedContent;
    this.points = points;
    this.points1 = points1;
    this.points12 = points12;
    this.points2 = points2;
    this.points23 = points23;
    this.points3 = points3;
    this.pointscard = pointscard;
    this.pointslottie = pointslottie;
    this.postCard = postCard;
    this.postItems = postItems;
    this.sharedItems = sharedItems;
    this.sub = sub;
    this.trophyAccount = trophyAccount;
    this.trophyAiChat = trophyAiChat;
    this.trophyAiImage = trophyAiImage;
    this.trophyAll = trophyAll;
    this.trophyBookmarks = trophyBookmarks;
    this.trophyContact = trophyContact;
    this.trophyExpand = trophyExpand;
    this.trophyFab = trophyFab;
    this.trophyFabcom = trophyFabcom;
    this.trophyFeed = trophyFeed;
    this.trophyLike = trophyLike;
    this.trophyRadio = trophyRadio;
    this.trophyRead = trophyRead;
    this.trophyReel = trophyReel;
    this.trophySettings = trophySettings;
    this.trophyShare = trophyShare;
    this.trophyShare2 = trophyShare2;
    this.trophyShop = trophyShop;
    this.trophySubscription = trophySubscription;
    this.trophyTime = trophyTime;
    this.trophyTopic = trophyTopic;
    this.trophyTts = trophyTts;
    this.trophyUnlocked = trophyUnlocked;
    this.trophyUpload = trophyUpload;
    this.trophyYoutube = trophyYoutube;
  }

  /**
   * Inflates with the default component. When attachToRoot is true, the new views are added to
   * root as they are inflated.
   */
  @NonNull
  public static StatsWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflation with a parent ends here. The layout id tells inflateInternal which layout to
   * build and which binding type to return, so it must stay stats_white for the cast to hold.
   */
  @NonNull
  @Deprecated
  public static StatsWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StatsWhiteBinding>inflateInternal(inflater, R.layout.stats_white, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller gets the detached root and must add it to a container
   * itself.
   */
  @NonNull
  public static StatsWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null and false is the same as inflating with no parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static StatsWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StatsWhiteBinding>inflateInternal(inflater, R.layout.stats_white, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from stats_white instead of creating new views.
   */
  public static StatsWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatsWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    return (StatsWhiteBinding)bind(component, view, R.layout.stats_white);
  }
}
