/*
 * Declares the data binding type for the item_chat_whatsapp_me_dark_reels layout. Its public
 * fields reference the layout's named child views, including like and likeValue, which the Main
 * binding does not have. The class is abstract, and its static methods hand creation over to
 * ViewDataBinding and DataBindingUtil. Those pick the binding for this layout id and cast the
 * result to this type. The overloads without a component argument use DataBindingUtil's default
 * component and then call the deprecated overloads that take one.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;

/**
 * Abstract, so instances come only from the data binding machinery through inflate or bind, never
 * from direct construction by callers.
 */
public abstract class ItemChatWhatsappMeDarkReelsBinding extends ViewDataBinding {
  /**
   * These fields are final and set once in the constructor. The root view is not stored here but
   * passed to ViewDataBinding, which holds it.
   */
  @NonNull
  public final ImageButton allComments1;

  @NonNull
  public final ImageButton allComments2;

  @NonNull
  public final MaterialCardView cardviewContent;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final ImageButton chatImageShare;

  @NonNull
  public final ImageButton chatListen;

  @NonNull
  public final ImageButton chatPip;

  @NonNull
  public final ImageButton chatRecordingBtPlay;

  @NonNull
  public final TextView chatRecordingProgressbar;

  @NonNull
  public final ProgressBar chatShareProgress;

  @NonNull
  public final CardView chatholder;

  @NonNull
  public final ImageButton comments;

  @NonNull
  public final TextView commentsLabel;

  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final LinearLayout deleteChatLayout;

  @NonNull
  public final ImageButton deleteChatMsg;

  @NonNull
  public final ImageButton editChatMsg;

  @NonNull
  public final ImageButton edited;

  @NonNull
  public final LinearLayout editedLayout;

  @NonNull
  public final TextView editedTime;

  @NonNull
  public final ImageView imgchat;

  @NonNull
  public final ImageButton like;

  @NonNull
  public final TextView likeValue;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final LinearLayout lytParent2;

  @NonNull
  public final TextView messageName;

  @NonNull
  public final LinearLayout messageName2;

  @NonNull
  public final ImageButton moreComments1;

  @NonNull
  public final ImageButton moreComments2;

  @NonNull
  public final LinearLayout recordingLayout;

  @NonNull
  public final RichLinkView rich;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final LinearLayout viewAllComments;

  @NonNull
  public final LinearLayout viewMoreComments;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. _localFieldCount
   * tells the base class how many observable local fields it must track. The remaining arguments
   * are assigned to the fields in the same order, so subclasses must pass views in exactly this
   * sequence.
   */
  protected ItemChatWhatsappMeDarkReelsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton allComments1, ImageButton allComments2,
      MaterialCardView cardviewContent, ImageView chatIcon, ImageButton chatImageShare,
      ImageButton chatListen, ImageButton chatPip, ImageButton chatRecordingBtPlay,
      TextView chatRecordingProgressbar, ProgressBar chatShareProgress, CardView chatholder,
      ImageButton comments, TextView commentsLabel, RecyclerView commentsList,
      LinearLayout deleteChatLayout, ImageButton deleteChatMsg, ImageButton editChatMsg,
      ImageButton edited, LinearLayout editedLayout, TextView editedTime, ImageView imgchat,
      ImageButton like, TextView likeValue, LinearLayout lytParent, LinearLayout lytParent2,
      TextView messageName, LinearLayout messageName2, ImageButton moreComments1,
      ImageButton moreComments2, LinearLayout recordingLayout, RichLinkView rich,
      TextView textContent, TextView textTime, LinearLayout viewAllComments,
      LinearLayout viewMoreComments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allComments1 = allComments1;
    this.allComments2 = allComments2;
    this.cardviewContent = cardviewContent;
    this.chatIcon = chatIcon;
    this.chatImageShare = chatImageShare;
    this.chatListen = chatListen;
    this.chatPip = chatPip;
    this.chatRecordingBtPlay = chatRecordingBtPlay;
    this.chatRecordingProgressbar = chatRecordingProgressbar;
    this.chatShareProgress = chatShareProgress;
    this.chatholder = chatholder;
    this.comments = comments;
    this.commentsLabel = commentsLabel;
    this.commentsList = commentsList;
    this.deleteChatLayout = deleteChatLayout;
    this.deleteChatMsg = deleteChatMsg;
    this.editChatMsg = editChatMsg;
    this.edited = edited;
    this.editedLayout = editedLayout;
    this.editedTime = editedTime;
    this.imgchat = imgchat;
    this.like = like;
    this.likeValue = likeValue;
    this.lytParent = lytParent;
    this.lytParent2 = lytParent2;
    this.messageName = messageName;
    this.messageName2 = messageName2;
    this.moreComments1 = moreComments1;
    this.moreComments2 = moreComments2;
    this.recordingLayout = recordingLayout;
    this.rich = rich;
    this.textContent = textContent;
    this.textTime = textTime;
    this.viewAllComments = viewAllComments;
    this.viewMoreComments = viewMoreComments;
  }

  /**
   * Supplies DataBindingUtil's default component and defers to the four-argument overload, so both
   * paths inflate the same layout.
   */
  @NonNull
  public static ItemChatWhatsappMeDarkReelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_chat_whatsapp_me_dark_reels through inflateInternal with the given component.
   * root and attachToRoot are passed unchanged, so any parent handling is left to LayoutInflater.
   */
  @Deprecated
  @NonNull
  public static ItemChatWhatsappMeDarkReelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatWhatsappMeDarkReelsBinding>inflateInternal(inflater, R.layout.item_chat_whatsapp_me_dark_reels, root, attachToRoot, component);
  }

  /**
   * With no parent, the root element's layout_* attributes are ignored, as with any parentless
   * inflation.
   */
  @NonNull
  public static ItemChatWhatsappMeDarkReelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatWhatsappMeDarkReelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the new view is never attached to anything. The caller must add it
    // to a parent itself.
    return ViewDataBinding.<ItemChatWhatsappMeDarkReelsBinding>inflateInternal(inflater, R.layout.item_chat_whatsapp_me_dark_reels, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_chat_whatsapp_me_dark_reels, using the
   * default component.
   */
  public static ItemChatWhatsappMeDarkReelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatWhatsappMeDarkReelsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id, and the cast assumes the
    // result belongs to this type. That is why the layout id here must match the layout the view
    // was inflated from.
    return (ItemChatWhatsappMeDarkReelsBinding)bind(component, view, R.layout.item_chat_whatsapp_me_dark_reels);
  }
}
