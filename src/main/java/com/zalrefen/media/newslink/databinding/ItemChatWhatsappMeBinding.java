/*
 * Holds typed, non-null references to the views of the item_chat_whatsapp_me layout, so callers
 * reach each view through a field instead of looking it up by id. The static inflate methods
 * create the view tree and its binding in one step. The bind methods attach a binding to a view
 * tree that is already inflated. Every factory delegates to ViewDataBinding, which builds the
 * concrete binding for this layout, and that binding fills every field through the protected
 * constructor.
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

public abstract class ItemChatWhatsappMeBinding extends ViewDataBinding {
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

  /**
   * Typed as a TextView even though its name mentions a progress bar, so only TextView methods
   * apply.
   */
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
  public final ImageButton linklogo;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final LinearLayout lytParent2;

  @NonNull
  public final TextView messageName;

  /**
   * A LinearLayout container, unlike messageName, which is a TextView.
   */
  @NonNull
  public final LinearLayout messageName2;

  @NonNull
  public final ImageButton moreComments1;

  @NonNull
  public final ImageButton moreComments2;

  @NonNull
  public final LinearLayout recordingLayout;

  /**
   * A RichLinkView from the project's own richlinkpreview package, not a platform widget.
   */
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
   * Arguments come in the same order as the field declarations and are stored unchanged. A
   * subclass passing views in another order would silently swap fields of the same type, such as
   * two ImageButtons, without a compile error.
   */
  protected ItemChatWhatsappMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton allComments1, ImageButton allComments2, MaterialCardView cardviewContent,
      ImageView chatIcon, ImageButton chatImageShare, ImageButton chatListen, ImageButton chatPip,
      ImageButton chatRecordingBtPlay, TextView chatRecordingProgressbar,
      ProgressBar chatShareProgress, CardView chatholder, ImageButton comments,
      TextView commentsLabel, RecyclerView commentsList, LinearLayout deleteChatLayout,
      ImageButton deleteChatMsg, ImageButton editChatMsg, ImageButton edited,
      LinearLayout editedLayout, TextView editedTime, ImageView imgchat, ImageButton linklogo,
      LinearLayout lytParent, LinearLayout lytParent2, TextView messageName,
      LinearLayout messageName2, ImageButton moreComments1, ImageButton moreComments2,
      LinearLayout recordingLayout, RichLinkView rich, TextView textContent, TextView textTime,
      LinearLayout viewAllComments, LinearLayout viewMoreComments) {
    // Hands the component, the root view and the count of observed local fields to ViewDataBinding
    // before any field is assigned.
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
    this.linklogo = linklogo;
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

  @NonNull
  public static ItemChatWhatsappMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatWhatsappMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when false, root only supplies
    // layout parameters. The generic call returns the binding already typed as this class.
    return ViewDataBinding.<ItemChatWhatsappMeBinding>inflateInternal(inflater, R.layout.item_chat_whatsapp_me, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatWhatsappMeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the inflated root gets no layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatWhatsappMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view is created detached, as in the single-argument inflate.
    return ViewDataBinding.<ItemChatWhatsappMeBinding>inflateInternal(inflater, R.layout.item_chat_whatsapp_me, null, false, component);
  }

  public static ItemChatWhatsappMeBinding bind(@NonNull View view) {
    // Binds an already inflated view, such as a RecyclerView item view, with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatWhatsappMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for this view; it is the same id
    // the inflate methods use.
    return (ItemChatWhatsappMeBinding)bind(component, view, R.layout.item_chat_whatsapp_me);
  }
}
