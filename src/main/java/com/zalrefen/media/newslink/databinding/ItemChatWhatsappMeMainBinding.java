/*
 * Declares typed view handles for the main chat message layout and the static factories that
 * create a binding for it. Each public final field holds one widget found in the inflated layout;
 * the protected constructor sets it once, and ItemChatWhatsappMeMainBindingImpl supplies the
 * widgets. The inflate overloads build a new view tree from item_chat_whatsapp_me_main, while the
 * bind overloads wrap an existing view. The forms without a component argument fill in the
 * app-wide default binding component and delegate to the deprecated forms that take one
 * explicitly.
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
 * Abstract because only a subclass locates the views and runs bindings. Callers obtain an instance
 * through inflate or bind.
 */
public abstract class ItemChatWhatsappMeMainBinding extends ViewDataBinding {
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
   * Typed as TextView, so callers set text on it; ProgressBar methods are not available through
   * this field.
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

  protected ItemChatWhatsappMeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemChatWhatsappMeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), the component registered app-wide,
    // which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatWhatsappMeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding created for it cast to this type. The layout id is what ties this class
    // to item_chat_whatsapp_me_main.
    return ViewDataBinding.<ItemChatWhatsappMeMainBinding>inflateInternal(inflater, R.layout.item_chat_whatsapp_me_main, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatWhatsappMeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is not
    // attached; the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatWhatsappMeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view tree stands alone.
    return ViewDataBinding.<ItemChatWhatsappMeMainBinding>inflateInternal(inflater, R.layout.item_chat_whatsapp_me_main, null, false, component);
  }

  public static ItemChatWhatsappMeMainBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatWhatsappMeMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind creates the binding registered for this layout id, and the cast narrows the
    // result to this type.
    return (ItemChatWhatsappMeMainBinding)bind(component, view, R.layout.item_chat_whatsapp_me_main);
  }
}
