/*
 * Binds the received_message layout, whose root is a ConstraintLayout holding two TextViews, one
 * for the message and one for the time it was received. Inflation always goes through bind, which
 * finds both children by id. bind returns the binding or throws NullPointerException with the
 * resource name of the first missing id.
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

/**
 * A view binding class for the layout.
 */
public final class ReceivedMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtReceivedMessage;

  @NonNull
  public final TextView txtTimeReceived;

  /**
   * Private; bind is the only caller, and it checks both TextViews for null before calling.
   */
  private ReceivedMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtReceivedMessage, @NonNull TextView txtTimeReceived) {
    this.rootView = rootView;
    this.txtReceivedMessage = txtReceivedMessage;
    this.txtTimeReceived = txtTimeReceived;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceivedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceivedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only for layout params; with attachToRoot false, inflate
    // returns the new root, which bind requires. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.received_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceivedMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // The message view is looked up before the time view, so if both are missing the error names
      // txtReceivedMessage.
      id = R.id.txtReceivedMessage;
      TextView txtReceivedMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtReceivedMessage == null) {
        break missingId;
      }

      id = R.id.txtTimeReceived;
      TextView txtTimeReceived = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeReceived == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ReceivedMessageBinding((ConstraintLayout) rootView, txtReceivedMessage,
          txtTimeReceived);
    }
    // The numeric id is resolved to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
