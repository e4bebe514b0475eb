/*
 * Exposes the views of the posts_display_layout2_contacts layout as public final fields on a
 * data-binding object. Each field is set once, in the protected constructor, from views the
 * data-binding library collects when the layout is inflated or bound. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads cast the result of
 * ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). Several fields mix platform widgets with the app's own
 * ChipView and RichLinkView types, so callers reach each one's API without a cast.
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

public abstract class PostsDisplayLayout2ContactsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton allComments1;

  @NonNull
  public final ImageButton allComments2;

  @NonNull
  public final CardView cardviewText;

  @NonNull
  public final ImageButton chatRecordingBtPlay;

  /**
   * Declared as a TextView despite its name, so only text APIs apply; it has no progress methods.
   */
  @NonNull
  public final TextView chatRecordingProgressbar;

  /**
   * The app's own ChipView type, not a platform widget.
   */
  @NonNull
  public final ChipView chipview;

  @NonNull
  public final TextView commentsLabel;

  /**
   * A RecyclerView, so it shows nothing until a caller sets an adapter and layout manager on it.
   */
  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final ImageButton edit;

  @NonNull
  public final ImageView imageAvatar;

  /**
   * Declared as a TextView, not an ImageView, so text setters apply here while imageAvatar takes
   * images.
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
   * photo and photoVideo share the ImageView type, so mixing them up compiles but wires the wrong
   * view.
   */
  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageView photoVideo;

  @NonNull
  public final ImageButton pip;

  @NonNull
  public final LinearLayout pipLayout;

  @NonNull
  public final LinearLayout pollLayout;

  @NonNull
  public final LinearLayout recordingLayout;

  @NonNull
  public final TextView recordingUserSource;

  /**
   * RichLinkView comes from a package inside this app, so its API is the one defined there.
   */
  @NonNull
  public final RichLinkView rich;

  @NonNull
  public final LinearLayout searchChatLayout;

  /**
   * A SwitchCompat, so its checked state is read and set through the CompoundButton methods.
   */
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
   * The views are positional, and many share a type: there are several ImageButtons, TextViews,
   * LinearLayouts and ImageViews. A caller that swaps two same-typed arguments still compiles but
   * leaves fields pointing at the wrong views. The order here must match the field assignments
   * below. _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected PostsDisplayLayout2ContactsBinding(Object _bindingComponent, View _root,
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
    // The base class keeps the component and root. Everything after this call only copies
    // references into the final fields, so none of them can be reassigned later.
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

  @NonNull
  public static PostsDisplayLayout2ContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so one overload remains the only place that names the
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.posts_display_layout2_contacts, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PostsDisplayLayout2ContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight through to inflation along with the layout id. The library
    // then builds the concrete binding for that layout.
    return ViewDataBinding.<PostsDisplayLayout2ContactsBinding>inflateInternal(inflater, R.layout.posts_display_layout2_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static PostsDisplayLayout2ContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null root and false, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.posts_display_layout2_contacts, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PostsDisplayLayout2ContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give back an unattached tree, left for the caller to add to a parent.
    return ViewDataBinding.<PostsDisplayLayout2ContactsBinding>inflateInternal(inflater, R.layout.posts_display_layout2_contacts, null, false, component);
  }

  public static PostsDisplayLayout2ContactsBinding bind(@NonNull View view) {
    // Supplies the default component, so callers can bind with just a view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PostsDisplayLayout2ContactsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for view, and the cast narrows the
    // general ViewDataBinding result to this type.
    return (PostsDisplayLayout2ContactsBinding)bind(component, view, R.layout.posts_display_layout2_contacts);
  }
}
