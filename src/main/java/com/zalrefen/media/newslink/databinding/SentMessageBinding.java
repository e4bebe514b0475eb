/*
 * Binds the sent_message layout to typed fields for the message text and its time. inflate builds
 * the view tree, then hands the root to bind, which finds both TextViews under it and wraps them
 * with the root in an immutable holder. Callers reach the views through the public fields and
 * getRoot.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class SentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtSentMessage;

  @NonNull
  public final TextView txtTimeSent;

  private SentMessageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtSentMessage,
      @NonNull TextView txtTimeSent) {
    this.rootView = rootView;
    this.txtSentMessage = txtSentMessage;
    this.txtTimeSent = txtTimeSent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and the view is
    // added by hand below. So parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sent_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths end in bind, so a freshly inflated tree gets the same missing-view check as an
    // existing view.
    return bind(root);
  }

  @NonNull
  public static SentMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup writes its id into id before the null check, so a break leaves id naming the
    // first missing view. For example, if txtSentMessage is found but txtTimeSent is not, the
    // exception reports the resource name of R.id.txtTimeSent.
    missingId: {
      id = R.id.txtSentMessage;
      TextView txtSentMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtSentMessage == null) {
        break missingId;
      }

      id = R.id.txtTimeSent;
      TextView txtTimeSent = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeSent == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws ClassCastException even when
      // both children were found.
      return new SentMessageBinding((ConstraintLayout) rootView, txtSentMessage, txtTimeSent);
    }
    // This is reached only through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
