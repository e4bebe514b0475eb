/*
 * Declares typed, final references to the views of the posts_display_layout_2_friends layout, plus
 * the static entry points that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The shorter overloads supply DataBindingUtil's default component. The
 * protected constructor is the only place the fields are set, so a subclass must resolve every
 * view before calling it. After construction the set of views is fixed for the life of the
 * binding.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.chipView.ChipView;
import com.zalrefen.media.newslink.motion.ParallaxImageView;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;
import com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagsLayout;
import com.vungle.ads.internal.ui.view.MediaView;

public abstract class PostsDisplayLayout2FriendsBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor, so callers reach views through these
   * fields instead of looking them up. They live as long as the inflated view tree.
   */
  @NonNull
  public final ImageButton aiPost;

  @NonNull
  public final ImageButton allComments1;

  @NonNull
  public final ImageButton allComments2;

  @NonNull
  public final SwitchCompat aws;

  @NonNull
  public final TextView badgeNotification1;

  @NonNull
  public final TextView badgeNotification2;

  @NonNull
  public final Button btnAdCta;

  @NonNull
  public final MaterialCardView cardviewText2;

  @NonNull
  public final ImageButton chat;

  @NonNull
  public final ImageButton chatRecordingBtPlay;

  /**
   * Declared as a TextView despite its name, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView chatRecordingProgressbar;

  /**
   * Filled from the view whose id is chipview_, with a trailing underscore, in the subclass's id
   * table.
   */
  @NonNull
  public final ChipView chipview;

  @NonNull
  public final ImageButton comments;

  @NonNull
  public final TextView commentsLabel;

  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final ImageButton edit;

  @NonNull
  public final ImageButton edited;

  @NonNull
  public final MaterialCardView eventcard;

  @NonNull
  public final ImageButton flag;

  @NonNull
  public final ImageView imageAvatar;

  /**
   * Declared as a TextView, not an image view, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView imageAvatar2;

  @NonNull
  public final ImageView imageAvatarRecording;

  @NonNull
  public final ImageView imgAdIcon;

  @NonNull
  public final ImageView ispremium;

  @NonNull
  public final TextView lbAdBody;

  @NonNull
  public final TextView lbAdRating;

  @NonNull
  public final TextView lbAdSponsor;

  @NonNull
  public final TextView lbAdTitle;

  @NonNull
  public final TextView mainDesc;

  @NonNull
  public final ImageButton moreComments1;

  @NonNull
  public final ImageButton moreComments2;

  @NonNull
  public final LinearLayout nativeAdContainer;

  @NonNull
  public final SwitchCompat nlp;

  @NonNull
  public final ImageButton noBtn;

  @NonNull
  public final TextView noValue;

  /**
   * Typed as ParallaxImageView rather than plain ImageView, unlike photoVideo, so callers can use
   * that subclass's own methods.
   */
  @NonNull
  public final ParallaxImageView photo;

  @NonNull
  public final ImageView photoVideo;

  @NonNull
  public final ImageButton photopix;

  @NonNull
  public final ImageButton pip;

  @NonNull
  public final FrameLayout pnlVideoAd;

  @NonNull
  public final LinearLayout pollLayout;

  @NonNull
  public final ImageView position;

  @NonNull
  public final ImageButton read;

  @NonNull
  public final LinearLayout recordingLayout;

  @NonNull
  public final TextView recordingUserSource;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RichLinkView rich;

  @NonNull
  public final SearchView searchChat;

  @NonNull
  public final LinearLayout searchChatLayout;

  @NonNull
  public final ImageView searchicon;

  @NonNull
  public final TextView sentence;

  @NonNull
  public final MaterialCardView sentenceLayout;

  @NonNull
  public final ImageButton share;

  @NonNull
  public final SwitchCompat simpleSwitch;

  @NonNull
  public final TagsLayout tagsLayout;

  @NonNull
  public final LinearLayout tagsLayoutRelative;

  @NonNull
  public final TextView textName;

  @NonNull
  public final ImageButton ttsPost;

  /**
   * Its type comes from the Vungle ads library, so this class needs that library present at
   * runtime to load.
   */
  @NonNull
  public final MediaView videoAdView;

  @NonNull
  public final LinearLayout viewAllComments;

  @NonNull
  public final LinearLayout viewMoreComments;

  @NonNull
  public final ImageButton yesBtn;

  @NonNull
  public final TextView yesValue;

  /**
   * _localFieldCount is handed straight to ViewDataBinding; the subclass passes 0. The view
   * parameters are in alphabetical order of field name, and a subclass must follow that order
   * exactly. Many parameters share a type, so a swap would still compile but would wire the wrong
   * view.
   */
  protected PostsDisplayLayout2FriendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton aiPost, ImageButton allComments1,
      ImageButton allComments2, SwitchCompat aws, TextView badgeNotification1,
      TextView badgeNotification2, Button btnAdCta, MaterialCardView cardviewText2,
      ImageButton chat, ImageButton chatRecordingBtPlay, TextView chatRecordingProgressbar,
      ChipView chipview, ImageButton comments, TextView commentsLabel, RecyclerView commentsList,
      ImageButton delete, ImageButton edit, ImageButton edited, MaterialCardView eventcard,
      ImageButton flag, ImageView imageAvatar, TextView imageAvatar2,
      ImageView imageAvatarRecording, ImageView imgAdIcon, ImageView ispremium,
      TextView lbAdBody, TextView lbAdRating, TextView lbAdSponsor, TextView lbAdTitle,
      TextView mainDesc, ImageButton moreComments1, ImageButton moreComments2,
      LinearLayout nativeAdContainer, SwitchCompat nlp, ImageButton noBtn, TextView noValue,
      ParallaxImageView photo, ImageView photoVideo, ImageButton photopix, ImageButton pip,
      FrameLayout pnlVideoAd, LinearLayout pollLayout, ImageView position, ImageButton read,
      LinearLayout recordingLayout, TextView recordingUserSource, RelativeLayout relativeLayout,
      RelativeLayout relativeLayout2, RichLinkView rich, SearchView searchChat,
      LinearLayout searchChatLayout, ImageView searchicon, TextView sentence,
      MaterialCardView sentenceLayout, ImageButton share, SwitchCompat simpleSwitch,
      TagsLayout tagsLayout, LinearLayout tagsLayoutRelative, TextView textName,
      ImageButton ttsPost, MediaView videoAdView, LinearLayout viewAllComments,
      LinearLayout viewMoreComments, ImageButton yesBtn, TextView yesValue) {
    // super must run first. Each reference is then stored in its final field as passed, so a null
    // argument would be stored as null despite @NonNull.
    super(_bindingComponent, _root, _localFieldCount);
    this.aiPost = aiPost;
    this.allComments1 = allComments1;
    this.allComments2 = allComments2;
    this.aws = aws;
    this.badgeNotification1 = badgeNotification1;
    this.badgeNotification2 = badgeNotification2;
    this.btnAdCta = btnAdCta;
    this.cardviewText2 = cardviewText2;
    this.chat = chat;
    this.chatRecordingBtPlay = chatRecordingBtPlay;
    this.chatRecordingProgressbar = chatRecordingProgressbar;
    this.chipview = chipview;
    this.comments = comments;
    this.commentsLabel = commentsLabel;
    this.commentsList = commentsList;
    this.delete = delete;
    this.edit = edit;
    this.edited = edited;
    this.eventcard = eventcard;
    this.flag = flag;
    this.imageAvatar = imageAvatar;
    this.imageAvatar2 = imageAvatar2;
    this.imageAvatarRecording = imageAvatarRecording;
    this.imgAdIcon = imgAdIcon;
    this.ispremium = ispremium;
    this.lbAdBody = lbAdBody;
    this.lbAdRating = lbAdRating;
    this.lbAdSponsor = lbAdSponsor;
    this.lbAdTitle = lbAdTitle;
    this.mainDesc = mainDesc;
    this.moreComments1 = moreComments1;
    this.moreComments2 = moreComments2;
    this.nativeAdContainer = nativeAdContainer;
    this.nlp = nlp;
    this.noBtn = noBtn;
    this.noValue = noValue;
    this.photo = photo;
    this.photoVideo = photoVideo;
    this.photopix = photopix;
    this.pip = pip;
    this.pnlVideoAd = pnlVideoAd;
    this.pollLayout = pollLayout;
    this.position = position;
    this.read = read;
    this.recordingLayout = recordingLayout;
    this.recordingUserSource = recordingUserSource;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.rich = rich;
    this.searchChat = searchChat;
    this.searchChatLayout = searchChatLayout;
    this.searchicon = searchicon;
    this.sentence = sentence;
    this.sentenceLayout = sentenceLayout;
    this.share = share;
    this.simpleSwitch = simpleSwitch;
    this.tagsLayout = tagsLayout;
    this.tagsLayoutRelative = tagsLayoutRelative;
    this.textName = textName;
    this.ttsPost = ttsPost;
    this.videoAdView = videoAdView;
    this.viewAllComments = viewAllComments;
    this.viewMoreComments = viewMoreComments;
    this.yesBtn = yesBtn;
    this.yesValue = yesValue;
  }

  @NonNull
  public static PostsDisplayLayout2FriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout parameters and, when attachToRoot is true,
    // also receives the new view as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes the component as a plain Object. The layout id is fixed, and the generic
   * call returns the binding already typed as this class.
   */
  @NonNull
  @Deprecated
  public static PostsDisplayLayout2FriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostsDisplayLayout2FriendsBinding>inflateInternal(inflater, R.layout.posts_display_layout_2_friends, root, attachToRoot, component);
  }

  @NonNull
  public static PostsDisplayLayout2FriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: it goes through the next overload, which passes a null root and
    // attachToRoot false, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostsDisplayLayout2FriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the returned binding's root view has no parent until a caller adds it
    // somewhere.
    return ViewDataBinding.<PostsDisplayLayout2FriendsBinding>inflateInternal(inflater, R.layout.posts_display_layout_2_friends, null, false, component);
  }

  public static PostsDisplayLayout2FriendsBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostsDisplayLayout2FriendsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for this layout id and view; the result is cast down
    // to this type.
    return (PostsDisplayLayout2FriendsBinding)bind(component, view, R.layout.posts_display_layout_2_friends);
  }
}
