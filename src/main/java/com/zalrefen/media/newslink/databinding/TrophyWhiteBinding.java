/*
 * Holds typed references to the views of the R.layout.trophy_white layout and offers static ways
 * to obtain an instance. Every field is final and set once by the protected constructor, which a
 * subclass calls with views it has already looked up. The inflate overloads build a new view tree
 * from the layout resource through inflateInternal, while the bind overloads attach to a tree that
 * already exists. The overloads without a component fill in DataBindingUtil's default component
 * and delegate to the deprecated overloads that take one.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public abstract class TrophyWhiteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btCancel;

  @NonNull
  public final ImageView imageTrophy;

  @NonNull
  public final TextView nameTrophy;

  /**
   * In TrophyWhiteBindingImpl this is the layout root itself, taken from slot 0.
   */
  @NonNull
  public final NestedScrollView nestedContent;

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

  /**
   * This is a TextView, while the other trophy-prefixed fields are ImageViews.
   */
  @NonNull
  public final TextView trophyUnlocked;

  @NonNull
  public final ImageView trophyUpload;

  @NonNull
  public final ImageView trophyYoutube;

  /**
   * Arguments are stored in parameter order, so a subclass must pass views in exactly this
   * sequence; TrophyWhiteBindingImpl, for instance, passes slot 28 first as btCancel and slot 0 as
   * nestedContent. _localFieldCount tells the base class how many observable fields to track.
   */
  protected TrophyWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btCancel, ImageView imageTrophy, TextView nameTrophy,
      NestedScrollView nestedContent, ImageView trophyAccount, ImageView trophyAiChat,
      ImageView trophyAiImage, ImageView trophyAll, ImageView trophyBookmarks,
      ImageView trophyContact, ImageView trophyExpand, ImageView trophyFab, ImageView trophyFabcom,
      ImageView trophyFeed, ImageView trophyLike, ImageView trophyRadio, ImageView trophyRead,
      ImageView trophyReel, ImageView trophySettings, ImageView trophyShare, ImageView trophyShare2,
      ImageView trophyShop, ImageView trophySubscription, ImageView trophyTime,
      ImageView trophyTopic, ImageView trophyTts, TextView trophyUnlocked, ImageView trophyUpload,
      ImageView trophyYoutube) {
    // Java requires the base class to be set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.imageTrophy = imageTrophy;
    this.nameTrophy = nameTrophy;
    this.nestedContent = nestedContent;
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

  @NonNull
  public static TrophyWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrophyWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.trophy_white and returns its binding, typed as this class
    // through the type argument.
    return ViewDataBinding.<TrophyWhiteBinding>inflateInternal(inflater, R.layout.trophy_white, root, attachToRoot, component);
  }

  @NonNull
  public static TrophyWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the tree is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrophyWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the result is not attached and gets no layout params
    // from a parent.
    return ViewDataBinding.<TrophyWhiteBinding>inflateInternal(inflater, R.layout.trophy_white, null, false, component);
  }

  /**
   * Use this for a view tree already inflated from this layout elsewhere.
   */
  public static TrophyWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrophyWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class match the view to this layout; the result is cast back to
    // this type.
    return (TrophyWhiteBinding)bind(component, view, R.layout.trophy_white);
  }
}
