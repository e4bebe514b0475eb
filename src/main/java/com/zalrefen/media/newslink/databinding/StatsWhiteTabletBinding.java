/*
 * Holds typed references to the views of the stats_white_tablet layout and offers static ways to
 * inflate or wrap that layout. Its fields and constructor parameters match StatsWhiteBinding name
 * for name. It is still a separate type that only shares ViewDataBinding as its parent, so code
 * that handles both layouts cannot treat one as the other. Every inflate and bind path passes
 * R.layout.stats_white_tablet to the base class, which picks the concrete subclass for that layout
 * id.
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

public abstract class StatsWhiteTabletBinding extends ViewDataBinding {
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
   * Holds the root view of the tablet layout. The root's type here must match what the subclass
   * casts into this parameter.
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

  /**
   * Holds one of two animation views, beside animationView. Which layout element each one refers
   * to depends only on the id mapping the subclass uses.
   */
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
   * The order is alphabetical by field name. Neighbouring parameters such as points1, points12 and
   * points2 share a type, so a subclass that passes them in the wrong order still compiles but
   * shows values in the wrong views.
   */
  protected StatsWhiteTabletBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
    // Passes the component and root to the base class along with how many observable fields it
    // must track. All fields below are set after this call returns, so the base constructor cannot
    // read them.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored as given, with no null check. The @NonNull annotations only hold if the
    // subclass passes a mapped view for every parameter.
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
   * Uses the default component and passes root and attachToRoot through unchanged. A null root
   * with attachToRoot true leaves nothing to attach to.
   */
  @NonNull
  public static StatsWhiteTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The tablet layout id here decides both which views are built and which binding type is
   * returned. Changing it without changing the cast target would break the returned type.
   */
  @NonNull
  @Deprecated
  public static StatsWhiteTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StatsWhiteTabletBinding>inflateInternal(inflater, R.layout.stats_white_tablet, root, attachToRoot, component);
  }

  /**
   * Builds the views without a parent and returns them unattached.
   */
  @NonNull
  public static StatsWhiteTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null and false mean no parent and no attaching, so layout parameters that depend on a parent
   * are not applied by this call.
   */
  @NonNull
  @Deprecated
  public static StatsWhiteTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StatsWhiteTabletBinding>inflateInternal(inflater, R.layout.stats_white_tablet, null, false, component);
  }

  /**
   * Wraps views inflated from stats_white_tablet, using the default component.
   */
  public static StatsWhiteTabletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatsWhiteTabletBinding bind(@NonNull View view, @Nullable Object component) {
    return (StatsWhiteTabletBinding)bind(component, view, R.layout.stats_white_tablet);
  }
}
