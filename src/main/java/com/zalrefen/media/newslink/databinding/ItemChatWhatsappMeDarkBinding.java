/*
 * Connects one inflated chat-item layout to typed, final references for each of its views, so
 * callers can reach them without repeated id searches. Both inflate overloads build the view tree
 * from R.layout.item_chat_whatsapp_me_dark and pass its root to bind. bind looks up every required
 * id beneath that root, in a fixed order, and calls the private constructor only when all lookups
 * succeed. If any id is absent it stops at the first one and throws a NullPointerException naming
 * that id. The root must be a ConstraintLayout, because bind casts it to that type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;

/**
 * Implements ViewBinding, so code that accepts any binding can get this item's root through
 * getRoot. It holds no state beyond the references set once in the constructor.
 */
public final class ItemChatWhatsappMeDarkBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and exposed only through getRoot, which returns it
   * already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and is set once from a non-null lookup in bind, so callers
   * can use it without a null check for the life of this object.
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

  /**
   * Declared and looked up as a TextView, so only TextView methods are available on it, whatever
   * its name suggests.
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
   * Bound as a LinearLayout container, not a TextView, unlike messageName above.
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
   * Uses the RichLinkView class from the project's richlinkpreview package, so the view in the
   * layout must be that class or a subclass of it.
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
   * Private, so instances come only from bind, and through it from inflate. It performs no checks
   * of its own, because bind has already rejected null for every argument before calling it.
   */
  private ItemChatWhatsappMeDarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton allComments1, @NonNull ImageButton allComments2,
      @NonNull MaterialCardView cardviewContent, @NonNull ImageView chatIcon,
      @NonNull ImageButton chatImageShare, @NonNull ImageButton chatListen,
      @NonNull ImageButton chatPip, @NonNull ImageButton chatRecordingBtPlay,
      @NonNull TextView chatRecordingProgressbar, @NonNull ProgressBar chatShareProgress,
      @NonNull CardView chatholder, @NonNull ImageButton comments,
      @NonNull TextView commentsLabel, @NonNull RecyclerView commentsList,
      @NonNull LinearLayout deleteChatLayout, @NonNull ImageButton deleteChatMsg,
      @NonNull ImageButton editChatMsg, @NonNull ImageButton edited,
      @NonNull LinearLayout editedLayout, @NonNull TextView editedTime, @NonNull ImageView imgchat,
      @NonNull ImageButton linklogo, @NonNull LinearLayout lytParent,
      @NonNull LinearLayout lytParent2, @NonNull TextView messageName,
      @NonNull LinearLayout messageName2, @NonNull ImageButton moreComments1,
      @NonNull ImageButton moreComments2, @NonNull LinearLayout recordingLayout,
      @NonNull RichLinkView rich, @NonNull TextView textContent, @NonNull TextView textTime,
      @NonNull LinearLayout viewAllComments, @NonNull LinearLayout viewMoreComments) {
    this.rootView = rootView;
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

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers get
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, LayoutInflater cannot resolve the
   * root's layout parameters against a container, so the caller must add the root to a container
   * itself.
   */
  @NonNull
  public static ItemChatWhatsappMeDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the item layout and binds it. A parent, when given, is used for resolving layout
   * parameters even when attachToParent is false.
   */
  @NonNull
  public static ItemChatWhatsappMeDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment so that inflate returns the inflated root itself. With true,
    // LayoutInflater would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_chat_whatsapp_me_dark, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly. The root is added before bind runs, so if bind throws, the root stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works with any view whose tree holds all of the required ids, not only one produced by
   * inflate. For example, an adapter can bind a view it inflated itself. Each call searches the
   * tree again, so holding on to the returned object avoids repeated lookups.
   */
  @NonNull
  public static ItemChatWhatsappMeDarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives a single exit for every failed lookup. Each break skips the return
    // statement and lands on the error code after the block, and that code reads id to learn which
    // lookup failed.
    missingId: {
      id = R.id.all_comments1;
      // Each lookup searches beneath rootView for the id just stored. A null result means no view
      // with that id was found there. The generic return type is inferred from the variable, so a
      // view of another class with the same id would fail with a ClassCastException, not a null.
      ImageButton allComments1 = ViewBindings.findChildViewById(rootView, id);
      if (allComments1 == null) {
        break missingId;
      }

      id = R.id.all_comments2;
      ImageButton allComments2 = ViewBindings.findChildViewById(rootView, id);
      if (allComments2 == null) {
        break missingId;
      }

      id = R.id.cardview_content;
      MaterialCardView cardviewContent = ViewBindings.findChildViewById(rootView, id);
      if (cardviewContent == null) {
        break missingId;
      }

      id = R.id.chat_icon;
      ImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.chat_image_share;
      ImageButton chatImageShare = ViewBindings.findChildViewById(rootView, id);
      if (chatImageShare == null) {
        break missingId;
      }

      id = R.id.chat_listen;
      ImageButton chatListen = ViewBindings.findChildViewById(rootView, id);
      if (chatListen == null) {
        break missingId;
      }

      id = R.id.chat_Pip;
      ImageButton chatPip = ViewBindings.findChildViewById(rootView, id);
      if (chatPip == null) {
        break missingId;
      }

      id = R.id.chat_recording_bt_play;
      ImageButton chatRecordingBtPlay = ViewBindings.findChildViewById(rootView, id);
      if (chatRecordingBtPlay == null) {
        break missingId;
      }

      id = R.id.chat_recording_progressbar;
      TextView chatRecordingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (chatRecordingProgressbar == null) {
        break missingId;
      }

      id = R.id.chat_share_progress;
      ProgressBar chatShareProgress = ViewBindings.findChildViewById(rootView, id);
      if (chatShareProgress == null) {
        break missingId;
      }

      id = R.id.chatholder;
      CardView chatholder = ViewBindings.findChildViewById(rootView, id);
      if (chatholder == null) {
        break missingId;
      }

      id = R.id.comments;
      ImageButton comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.comments_label;
      TextView commentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentsLabel == null) {
        break missingId;
      }

      id = R.id.comments_list;
      RecyclerView commentsList = ViewBindings.findChildViewById(rootView, id);
      if (commentsList == null) {
        break missingId;
      }

      id = R.id.delete_chat_layout;
      LinearLayout deleteChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteChatLayout == null) {
        break missingId;
      }

      id = R.id.delete_chat_msg;
      ImageButton deleteChatMsg = ViewBindings.findChildViewById(rootView, id);
      if (deleteChatMsg == null) {
        break missingId;
      }

      id = R.id.edit_chat_msg;
      ImageButton editChatMsg = ViewBindings.findChildViewById(rootView, id);
      if (editChatMsg == null) {
        break missingId;
      }

      id = R.id.edited;
      ImageButton edited = ViewBindings.findChildViewById(rootView, id);
      if (edited == null) {
        break missingId;
      }

      id = R.id.edited_layout;
      LinearLayout editedLayout = ViewBindings.findChildViewById(rootView, id);
      if (editedLayout == null) {
        break missingId;
      }

      id = R.id.edited_time;
      TextView editedTime = ViewBindings.findChildViewById(rootView, id);
      if (editedTime == null) {
        break missingId;
      }

      id = R.id.imgchat;
      ImageView imgchat = ViewBindings.findChildViewById(rootView, id);
      if (imgchat == null) {
        break missingId;
      }

      id = R.id.linklogo;
      ImageButton linklogo = ViewBindings.findChildViewById(rootView, id);
      if (linklogo == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      LinearLayout lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.lyt_parent2;
      LinearLayout lytParent2 = ViewBindings.findChildViewById(rootView, id);
      if (lytParent2 == null) {
        break missingId;
      }

      id = R.id.message_name;
      TextView messageName = ViewBindings.findChildViewById(rootView, id);
      if (messageName == null) {
        break missingId;
      }

      id = R.id.message_name2;
      LinearLayout messageName2 = ViewBindings.findChildViewById(rootView, id);
      if (messageName2 == null) {
        break missingId;
      }

      id = R.id.more_comments1;
      ImageButton moreComments1 = ViewBindings.findChildViewById(rootView, id);
      if (moreComments1 == null) {
        break missingId;
      }

      id = R.id.more_comments2;
      ImageButton moreComments2 = ViewBindings.findChildViewById(rootView, id);
      if (moreComments2 == null) {
        break missingId;
      }

      id = R.id.recording_layout;
      LinearLayout recordingLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordingLayout == null) {
        break missingId;
      }

      id = R.id.rich;
      RichLinkView rich = ViewBindings.findChildViewById(rootView, id);
      if (rich == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.view_all_comments;
      LinearLayout viewAllComments = ViewBindings.findChildViewById(rootView, id);
      if (viewAllComments == null) {
        break missingId;
      }

      id = R.id.view_more_comments;
      LinearLayout viewMoreComments = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreComments == null) {
        break missingId;
      }

      // Reached only when all of the required lookups returned non-null. The cast throws
      // ClassCastException if the root of the given view is not a ConstraintLayout. Arguments
      // follow the constructor's parameter order exactly, so adding a view means changing the
      // fields, the constructor, this call and a new lookup together.
      return new ItemChatWhatsappMeDarkBinding((ConstraintLayout) rootView, allComments1,
          allComments2, cardviewContent, chatIcon, chatImageShare, chatListen, chatPip,
          chatRecordingBtPlay, chatRecordingProgressbar, chatShareProgress, chatholder, comments,
          commentsLabel, commentsList, deleteChatLayout, deleteChatMsg, editChatMsg, edited,
          editedLayout, editedTime, imgchat, linklogo, lytParent, lytParent2, messageName,
          messageName2, moreComments1, moreComments2, recordingLayout, rich, textContent, textTime,
          viewAllComments, viewMoreComments);
    }
    // The variable id still holds the value from the last lookup that was tried. For example, if
    // all_comments1 is found but all_comments2 is not, the break leaves id equal to
    // R.id.all_comments2, and that is the name reported here. Lookups after the failed one never
    // run, so only the first missing view is named, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch it cannot tell it apart from other
    // null errors except by the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
