/*
 * Wraps one inflated item_chat_whatsapp_me_dark_main layout and holds typed references to its root
 * ConstraintLayout and to the named child views under it, so callers can reach each view without
 * their own lookups. The inflate overloads inflate the layout and then call bind. bind looks up
 * every required child by resource id in a fixed order and builds the instance only when all of
 * them are found. If any lookup fails, it throws at once, naming the first missing id. Once built,
 * the instance keeps all references final, so it can be reused for as long as the inflated view
 * lives.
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
 * An instance exists only after bind has found every child view, so callers may read any public
 * field without a null check.
 */
public final class ItemChatWhatsappMeDarkMainBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind. bind casts that view to ConstraintLayout, so this
   * layout's top element must be a ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * The constructor is private, so bind is the only way to get an instance. bind passes its found
   * views in exactly this parameter order, so adding or reordering a view means changing this
   * signature, the assignments below and the call at the end of bind together.
   */
  private ItemChatWhatsappMeDarkMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton allComments1, @NonNull ImageButton allComments2,
      @NonNull MaterialCardView cardviewContent, @NonNull ImageView chatIcon,
      @NonNull ImageButton chatImageShare, @NonNull ImageButton chatListen,
      @NonNull ImageButton chatPip, @NonNull ImageButton chatRecordingBtPlay,
      @NonNull TextView chatRecordingProgressbar, @NonNull ProgressBar chatShareProgress,
      @NonNull CardView chatholder, @NonNull ImageButton comments, @NonNull TextView commentsLabel,
      @NonNull RecyclerView commentsList, @NonNull LinearLayout deleteChatLayout,
      @NonNull ImageButton deleteChatMsg, @NonNull ImageButton editChatMsg,
      @NonNull ImageButton edited, @NonNull LinearLayout editedLayout,
      @NonNull TextView editedTime, @NonNull ImageView imgchat, @NonNull ImageButton linklogo,
      @NonNull LinearLayout lytParent, @NonNull LinearLayout lytParent2,
      @NonNull TextView messageName, @NonNull LinearLayout messageName2,
      @NonNull ImageButton moreComments1, @NonNull ImageButton moreComments2,
      @NonNull LinearLayout recordingLayout, @NonNull RichLinkView rich,
      @NonNull TextView textContent, @NonNull TextView textTime,
      @NonNull LinearLayout viewAllComments, @NonNull LinearLayout viewMoreComments) {
    // Values are stored with no checks of their own; bind's null tests are what keep these fields
    // non-null.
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
   * Returns the same root instance on every call, the view that bind was given, and not a new
   * inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_* attributes on the layout's root element,
   * because there is no parent to build LayoutParams from.
   */
  @NonNull
  public static ItemChatWhatsappMeDarkMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies LayoutParams for the root. When attachToParent is true, parent must
   * be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static ItemChatWhatsappMeDarkMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false, even when attaching is wanted.
    // Passing true would make inflate return the parent instead of the new root, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.item_chat_whatsapp_me_dark_main, parent, false);
    // The view is attached here by hand, so the new root is still the one passed to bind. For
    // example, attachToParent true with a LinearLayout parent adds the item as that LinearLayout's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each required child by id and wraps the results. rootView can come
   * from inflate or from a view the caller inflated itself. A view inflated from a layout that
   * lacks any one of these ids makes this throw and return nothing.
   */
  @NonNull
  public static ItemChatWhatsappMeDarkMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Each lookup leaves the block on its first null. The block completes normally only through
    // the return at its end, so reaching the code after it always means a view was missing.
    missingId: {
      // Lookups run in the same order as the fields. The id is set before each search, which is
      // what lets the error name the exact view that was not found.
      id = R.id.all_comments1;
      // findChildViewById searches the children of rootView and their descendants, and returns
      // null when no match exists. The result is assigned without a cast to the declared type, so
      // a view of a different class under this id fails with ClassCastException instead.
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

      // The cast requires rootView itself to be a ConstraintLayout, matching the rootView field.
      // Every other argument has passed its null check by this point.
      return new ItemChatWhatsappMeDarkMainBinding((ConstraintLayout) rootView, allComments1,
          allComments2, cardviewContent, chatIcon, chatImageShare, chatListen, chatPip,
          chatRecordingBtPlay, chatRecordingProgressbar, chatShareProgress, chatholder, comments,
          commentsLabel, commentsList, deleteChatLayout, deleteChatMsg, editChatMsg, edited,
          editedLayout, editedTime, imgchat, linklogo, lytParent, lytParent2, messageName,
          messageName2, moreComments1, moreComments2, recordingLayout, rich, textContent, textTime,
          viewAllComments, viewMoreComments);
    }
    // getResourceName turns the numeric id into a package:type/entry name. For example, if only
    // chat_Pip is absent, the first six lookups succeed, id is left at R.id.chat_Pip, and the
    // message ends with ":id/chat_Pip" after the app's package name.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
