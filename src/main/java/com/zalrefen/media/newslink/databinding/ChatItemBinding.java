/*
 * Wraps one inflated chat_item layout, a LinearLayout root plus the twelve child views it must
 * contain, and exposes them as final fields. Callers either inflate through one of the two inflate
 * overloads or pass an existing view to bind, and both paths end in bind. bind looks up every
 * required child by id and builds the object through the private constructor. A missing child
 * stops binding with an exception that names its id, so a binding object is never built with
 * absent views.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;

public final class ChatItemBinding implements ViewBinding {
  /**
   * The same view handed to bind, cast there to LinearLayout; getRoot returns it typed as
   * LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerTime;

  @NonNull
  public final MaterialCardView containerCard1;

  @NonNull
  public final ImageView copybotResponse;

  @NonNull
  public final TextView leftChatTextView;

  @NonNull
  public final LinearLayout leftChatView;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final TextView questionTime;

  @NonNull
  public final ImageView reAnswer;

  @NonNull
  public final TextView rightChatTextView;

  @NonNull
  public final LinearLayout rightChatView;

  @NonNull
  public final ImageView sharebotResponse;

  @NonNull
  public final ImageView ttsButton;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ChatItemBinding(@NonNull LinearLayout rootView, @NonNull TextView answerTime,
      @NonNull MaterialCardView containerCard1, @NonNull ImageView copybotResponse,
      @NonNull TextView leftChatTextView, @NonNull LinearLayout leftChatView,
      @NonNull ImageView profile, @NonNull TextView questionTime, @NonNull ImageView reAnswer,
      @NonNull TextView rightChatTextView, @NonNull LinearLayout rightChatView,
      @NonNull ImageView sharebotResponse, @NonNull ImageView ttsButton) {
    this.rootView = rootView;
    this.answerTime = answerTime;
    this.containerCard1 = containerCard1;
    this.copybotResponse = copybotResponse;
    this.leftChatTextView = leftChatTextView;
    this.leftChatView = leftChatView;
    this.profile = profile;
    this.questionTime = questionTime;
    this.reAnswer = reAnswer;
    this.rightChatTextView = rightChatTextView;
    this.rightChatView = rightChatView;
    this.sharebotResponse = sharebotResponse;
    this.ttsButton = ttsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params written on the layout's root are not applied and
   * the view stays detached until the caller adds it.
   */
  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards. That way root
    // is always the inflated LinearLayout itself; with attachToRoot true the inflater would return
    // the parent instead. A non-null parent still lets the inflater build layout params suited to
    // it.
    View root = inflater.inflate(R.layout.chat_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child among the descendants of rootView in a fixed order, answer_time first and
   * ttsButton last. rootView itself must be a LinearLayout, or the cast in the final constructor
   * call throws ClassCastException.
   */
  @NonNull
  public static ChatItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup, so at a break it still names the view that failed. For
      // example, if answer_time is found but container_card1 is not, id is R.id.container_card1
      // and the message reports that name.
      id = R.id.answer_time;
      TextView answerTime = ViewBindings.findChildViewById(rootView, id);
      if (answerTime == null) {
        break missingId;
      }

      id = R.id.container_card1;
      MaterialCardView containerCard1 = ViewBindings.findChildViewById(rootView, id);
      if (containerCard1 == null) {
        break missingId;
      }

      id = R.id.copybotResponse;
      ImageView copybotResponse = ViewBindings.findChildViewById(rootView, id);
      if (copybotResponse == null) {
        break missingId;
      }

      id = R.id.left_chat_text_view;
      TextView leftChatTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftChatTextView == null) {
        break missingId;
      }

      id = R.id.left_chat_view;
      LinearLayout leftChatView = ViewBindings.findChildViewById(rootView, id);
      if (leftChatView == null) {
        break missingId;
      }

      id = R.id.profile;
      ImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.question_time;
      TextView questionTime = ViewBindings.findChildViewById(rootView, id);
      if (questionTime == null) {
        break missingId;
      }

      id = R.id.reAnswer;
      ImageView reAnswer = ViewBindings.findChildViewById(rootView, id);
      if (reAnswer == null) {
        break missingId;
      }

      id = R.id.right_chat_text_view;
      TextView rightChatTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightChatTextView == null) {
        break missingId;
      }

      id = R.id.right_chat_view;
      LinearLayout rightChatView = ViewBindings.findChildViewById(rootView, id);
      if (rightChatView == null) {
        break missingId;
      }

      id = R.id.sharebotResponse;
      ImageView sharebotResponse = ViewBindings.findChildViewById(rootView, id);
      if (sharebotResponse == null) {
        break missingId;
      }

      id = R.id.ttsButton;
      ImageView ttsButton = ViewBindings.findChildViewById(rootView, id);
      if (ttsButton == null) {
        break missingId;
      }

      return new ChatItemBinding((LinearLayout) rootView, answerTime, containerCard1, copybotResponse,
          leftChatTextView, leftChatView, profile, questionTime, reAnswer, rightChatTextView,
          rightChatView, sharebotResponse, ttsButton);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
