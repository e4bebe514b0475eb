/*
 * Holds final, typed references to the views of the posts_display_layout_contacts layout, set once
 * by a subclass through the protected constructor. Its static inflate and bind factories work like
 * those of PostsDisplayLayoutBinding. The short overloads add DataBindingUtil's default component
 * and delegate to deprecated overloads that call inflateInternal or bind with
 * R.layout.posts_display_layout_contacts. It shares many field names with
 * PostsDisplayLayoutBinding but has no type relation to it, so code cannot pass one where the
 * other is expected.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.chipView.ChipView;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;

public abstract class PostsDisplayLayoutContactsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton allComments1;

  @NonNull
  public final ImageButton allComments2;

  /**
   * An androidx CardView, whereas the posts binding uses MaterialCardView for its card fields.
   */
  @NonNull
  public final CardView cardviewText;

  @NonNull
  public final ImageButton chatRecordingBtPlay;

  @NonNull
  public final TextView chatRecordingProgressbar;

  @NonNull
  public final ChipView chipview;

  @NonNull
  public final TextView commentsLabel;

  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final ImageButton edit;

  @NonNull
  public final ImageView imageAvatar;

  /**
   * A TextView despite its name, as in PostsDisplayLayoutBinding.
   */
  @NonNull
  public final TextView imageAvatar2;

  @NonNull
  public final ImageView imageAvatarRecording;

  @NonNull
  public final TextView mainDesc;

  @NonNull
  public final ImageButton moreComments1;

  @NonNull
  public final ImageButton moreComments2;

  @NonNull
  public final ImageButton noBtn;

  @NonNull
  public final TextView noValue;

  /**
   * A plain ImageView here, while the field of the same name in PostsDisplayLayoutBinding is a
   * ParallaxImageView. Code using ParallaxImageView methods on one will not compile against the
   * other.
   */
  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageView photoVideo;

  @NonNull
  public final ImageButton pip;

  /**
   * pipLayout has no counterpart in PostsDisplayLayoutBinding, which holds only the pip button.
   */
  @NonNull
  public final LinearLayout pipLayout;

  @NonNull
  public final LinearLayout pollLayout;

  @NonNull
  public final LinearLayout recordingLayout;

  @NonNull
  public final TextView recordingUserSource;

  @NonNull
  public final RichLinkView rich;

  @NonNull
  public final LinearLayout searchChatLayout;

  @NonNull
  public final SwitchCompat simpleSwitch;

  @NonNull
  public final TextView textName;

  @NonNull
  public final LinearLayout viewAllComments;

  @NonNull
  public final LinearLayout viewMoreComments;

  @NonNull
  public final ImageButton yesBtn;

  @NonNull
  public final TextView yesValue;

  /**
   * Arguments follow the same alphabetical order as the fields. Neighbours of equal type, such as
   * moreComments1 and moreComments2, can be swapped without a compile error.
   */
  protected PostsDisplayLayoutContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton allComments1, ImageButton allComments2,
      CardView cardviewText, ImageButton chatRecordingBtPlay, TextView chatRecordingProgressbar,
      ChipView chipview, TextView commentsLabel, RecyclerView commentsList, ImageButton edit,
      ImageView imageAvatar, TextView imageAvatar2, ImageView imageAvatarRecording,
      TextView mainDesc, ImageButton moreComments1, ImageButton moreComments2, ImageButton noBtn,
      TextView noValue, ImageView photo, ImageView photoVideo, ImageButton pip,
      LinearLayout pipLayout, LinearLayout pollLayout, LinearLayout recordingLayout,
      TextView recordingUserSource, RichLinkView rich, LinearLayout searchChatLayout,
      SwitchCompat simpleSwitch, TextView textName, LinearLayout viewAllComments,
      LinearLayout viewMoreComments, ImageButton yesBtn, TextView yesValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allComments1 = allComments1;
    this.allComments2 = allComments2;
    this.cardviewText = cardviewText;
    this.chatRecordingBtPlay = chatRecordingBtPlay;
    this.chatRecordingProgressbar = chatRecordingProgressbar;
    this.chipview = chipview;
    this.commentsLabel = commentsLabel;
    this.commentsList = commentsList;
    this.edit = edit;
    this.imageAvatar = imageAvatar;
    this.imageAvatar2 = imageAvatar2;
    this.imageAvatarRecording = imageAvatarRecording;
    this.mainDesc = mainDesc;
    this.moreComments1 = moreComments1;
    this.moreComments2 = moreComments2;
    this.noBtn = noBtn;
    this.noValue = noValue;
    this.photo = photo;
    this.photoVideo = photoVideo;
    this.pip = pip;
    this.pipLayout = pipLayout;
    this.pollLayout = pollLayout;
    this.recordingLayout = recordingLayout;
    this.recordingUserSource = recordingUserSource;
    this.rich = rich;
    this.searchChatLayout = searchChatLayout;
    this.simpleSwitch = simpleSwitch;
    this.textName = textName;
    this.viewAllComments = viewAllComments;
    this.viewMoreComments = viewMoreComments;
    this.yesBtn = yesBtn;
    this.yesValue = yesValue;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater: root supplies layout params, and the view
   * is added to it only when attachToRoot is true.
   */
  @NonNull
  public static PostsDisplayLayoutContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostsDisplayLayoutContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; the layout id fixes which XML file inflateInternal inflates.
    return ViewDataBinding.<PostsDisplayLayoutContactsBinding>inflateInternal(inflater, R.layout.posts_display_layout_contacts, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so root-element layout params are not applied until the view is added
   * somewhere.
   */
  @NonNull
  public static PostsDisplayLayoutContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostsDisplayLayoutContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PostsDisplayLayoutContactsBinding>inflateInternal(inflater, R.layout.posts_display_layout_contacts, null, false, component);
  }

  /**
   * Binds a view already inflated from posts_display_layout_contacts; no views are created.
   */
  public static PostsDisplayLayoutContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostsDisplayLayoutContactsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast from the base type, so a binding of another class fails here with ClassCastException
    // rather than at compile time.
    return (PostsDisplayLayoutContactsBinding)bind(component, view, R.layout.posts_display_layout_contacts);
  }
}
