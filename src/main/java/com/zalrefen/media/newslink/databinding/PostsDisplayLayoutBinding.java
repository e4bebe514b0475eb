/*
 * Holds typed, final references to the views of the posts_display_layout layout, so callers reach
 * each widget through a field rather than a lookup. A concrete subclass supplies the view objects
 * through the protected constructor. That constructor passes the binding component, root view and
 * observed-field count up to ViewDataBinding and stores the rest. The static inflate and bind
 * factories are the entry points. The short overloads fill in DataBindingUtil's default component
 * and delegate to the deprecated overloads, which call ViewDataBinding.inflateInternal or bind
 * with R.layout.posts_display_layout and return the result typed as this class.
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

/**
 * Abstract and free of binding logic: the view fields are filled once in the constructor, and
 * rebinding behaviour comes from a subclass such as PostsDisplayLayoutBindingImpl.
 */
public abstract class PostsDisplayLayoutBinding extends ViewDataBinding {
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
   * Typed as TextView rather than a progress widget, so only TextView methods such as setText are
   * available on it without a cast.
   */
  @NonNull
  public final TextView chatRecordingProgressbar;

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
  public final ImageView imageAvatar;

  /**
   * Despite the name this is a TextView, unlike imageAvatar and imageAvatarRecording, which are
   * ImageViews; it takes text, not a drawable.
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
   * Typed as ParallaxImageView rather than ImageView, so callers can use that class's own methods
   * directly; the contacts binding's photo field is a plain ImageView.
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
   * Parameters follow the same alphabetical order as the fields, not the order of the views in the
   * layout. Many neighbours share a type (allComments1 and allComments2 are both ImageButton), so
   * a subclass that swaps two arguments still compiles but wires the wrong widgets.
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches;
   * PostsDisplayLayoutBindingImpl passes 0.
   */
  protected PostsDisplayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton aiPost, ImageButton allComments1, ImageButton allComments2, SwitchCompat aws,
      TextView badgeNotification1, TextView badgeNotification2, Button btnAdCta,
      MaterialCardView cardviewText2, ImageButton chat, ImageButton chatRecordingBtPlay,
      TextView chatRecordingProgressbar, ChipView chipview, ImageButton comments, TextView commentsLabel,
      RecyclerView commentsList, ImageButton delete, ImageButton edit, ImageButton edited,
      MaterialCardView eventcard, ImageView imageAvatar, TextView imageAvatar2,
      ImageView imageAvatarRecording, ImageView imgAdIcon, ImageView ispremium, TextView lbAdBody,
      TextView lbAdRating, TextView lbAdSponsor, TextView lbAdTitle, TextView mainDesc,
      ImageButton moreComments1, ImageButton moreComments2, LinearLayout nativeAdContainer,
      SwitchCompat nlp, ImageButton noBtn, TextView noValue, ParallaxImageView photo,
      ImageView photoVideo, ImageButton photopix, ImageButton pip, FrameLayout pnlVideoAd,
      LinearLayout pollLayout, ImageView position, ImageButton read, LinearLayout recordingLayout,
      TextView recordingUserSource, RelativeLayout relativeLayout, RelativeLayout relativeLayout2,
      RichLinkView rich, SearchView searchChat, LinearLayout searchChatLayout, ImageView searchicon,
      TextView sentence, MaterialCardView sentenceLayout, ImageButton share, SwitchCompat simpleSwitch,
      TagsLayout tagsLayout, LinearLayout tagsLayoutRelative, TextView textName, ImageButton ttsPost,
      MediaView videoAdView, LinearLayout viewAllComments, LinearLayout viewMoreComments,
      ImageButton yesBtn, TextView yesValue) {
    // The superclass keeps the root view and component; the assignments below only copy references
    // and do not touch the views themselves.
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

  /**
   * With a non-null root and attachToRoot false, LayoutInflater uses root only to build layout
   * params and leaves adding the view to the caller. With attachToRoot true, the view is added to
   * root immediately.
   */
  @NonNull
  public static PostsDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the overload that does the work: component goes to inflateInternal and may be null,
   * and the layout id fixes which XML file is inflated.
   */
  @NonNull
  @Deprecated
  public static PostsDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostsDisplayLayoutBinding>inflateInternal(inflater, R.layout.posts_display_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params declared on the root element of the XML are not
   * applied until the view is added to a parent.
   */
  @NonNull
  public static PostsDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostsDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, the same no-parent inflation as the overload above.
    return ViewDataBinding.<PostsDisplayLayoutBinding>inflateInternal(inflater, R.layout.posts_display_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from posts_display_layout, using the default component; no new
   * views are created.
   */
  public static PostsDisplayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostsDisplayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base ViewDataBinding type. It
    // compiles for any view and fails only at run time, with ClassCastException, if the returned
    // binding is not this class.
    return (PostsDisplayLayoutBinding) bind(component, view, R.layout.posts_display_layout);
  }
}
