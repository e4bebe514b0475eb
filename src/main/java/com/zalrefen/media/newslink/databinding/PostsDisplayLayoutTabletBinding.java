/*
 * Declares typed references to the views of the tablet post layout and the static factories that
 * produce a binding for it. Each field is final and set once by the protected constructor, which a
 * subclass calls with views it has already located and cast. The inflate overloads inflate
 * R.layout.posts_display_layout_tablet and return the binding created for it. The bind overloads
 * create a binding for a view that already shows that layout. The overloads that take no component
 * fetch the default one from DataBindingUtil and delegate to the deprecated forms.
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

public abstract class PostsDisplayLayoutTabletBinding extends ViewDataBinding {
  /**
   * Fields are sorted by name, and the constructor takes them in that same order. A subclass
   * passes views by position, so adding, renaming or moving a field means changing the field list,
   * the parameter list and the subclass call together.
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
   * Typed TextView, so only text operations compile against it despite the progressbar in its
   * name.
   */
  @NonNull
  public final TextView chatRecordingProgressbar;

  /**
   * Filled from the view whose id is chipview_; the field name drops the trailing underscore.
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
   * A TextView, unlike imageAvatar and imageAvatarRecording, which are ImageViews.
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
   * Declared as ParallaxImageView, so the layout element with id photo must be that class or a
   * subclass for the binding cast to succeed.
   */
  @NonNull
  public final ParallaxImageView photo;

  /**
   * Plain ImageView, separate from photo; the two are filled from the ids photo_video and photo
   * respectively.
   */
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

  /**
   * The appcompat SearchView, not the platform one; the layout element must use the same class.
   */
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
   * MediaView from the imported com.vungle package, filled from id video_ad_view and held inside
   * the FrameLayout field pnlVideoAd's id range of the table.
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

  protected PostsDisplayLayoutTabletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton aiPost, ImageButton allComments1,
      ImageButton allComments2, SwitchCompat aws, TextView badgeNotification1,
      TextView badgeNotification2, Button btnAdCta, MaterialCardView cardviewText2,
      ImageButton chat, ImageButton chatRecordingBtPlay, TextView chatRecordingProgressbar,
      ChipView chipview, ImageButton comments, TextView commentsLabel, RecyclerView commentsList,
      ImageButton delete, ImageButton edit, ImageButton edited, MaterialCardView eventcard,
      ImageButton flag, ImageView imageAvatar, TextView imageAvatar2,
      ImageView imageAvatarRecording, ImageView imgAdIcon, ImageView ispremium, TextView lbAdBody,
      TextView lbAdRating, TextView lbAdSponsor, TextView lbAdTitle, TextView mainDesc,
      ImageButton moreComments1, ImageButton moreComments2, LinearLayout nativeAdContainer,
      SwitchCompat nlp, ImageButton noBtn, TextView noValue, ParallaxImageView photo,
      ImageView photoVideo, ImageButton photopix, ImageButton pip, FrameLayout pnlVideoAd,
      LinearLayout pollLayout, ImageView position, ImageButton read, LinearLayout recordingLayout,
      TextView recordingUserSource, RelativeLayout relativeLayout, RelativeLayout relativeLayout2,
      RichLinkView rich, SearchView searchChat, LinearLayout searchChatLayout, ImageView searchicon,
      TextView sentence, MaterialCardView sentenceLayout, ImageButton share,
      SwitchCompat simpleSwitch, TagsLayout tagsLayout, LinearLayout tagsLayoutRelative,
      TextView textName, ImageButton ttsPost, MediaView videoAdView, LinearLayout viewAllComments,
      LinearLayout viewMoreComments, ImageButton yesBtn, TextView yesValue) {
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

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component, which an app can
   * replace through DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static PostsDisplayLayoutTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostsDisplayLayoutTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the tablet layout, attaches it to root only when attachToRoot is
    // true and root is non-null, and returns the binding created for the result.
    return ViewDataBinding.<PostsDisplayLayoutTabletBinding>inflateInternal(inflater, R.layout.posts_display_layout_tablet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static PostsDisplayLayoutTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostsDisplayLayoutTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as parent means layout_ attributes on the root element have no parent to
    // resolve against during inflation.
    return ViewDataBinding.<PostsDisplayLayoutTabletBinding>inflateInternal(inflater, R.layout.posts_display_layout_tablet, null, false, component);
  }

  /**
   * Creates a binding over a view that was already inflated from the tablet layout, using the
   * default component.
   */
  public static PostsDisplayLayoutTabletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostsDisplayLayoutTabletBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the view and the tablet layout id to the library, which builds the binding; the result
    // is cast back to this type.
    return (PostsDisplayLayoutTabletBinding)bind(component, view, R.layout.posts_display_layout_tablet);
  }
}
