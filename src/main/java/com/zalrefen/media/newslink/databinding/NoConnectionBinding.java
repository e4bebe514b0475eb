/*
 * Wraps the no_connection layout, whose root RelativeLayout is also exposed as emptyView, together
 * with a message text view and a retry button. inflate creates the tree and hands its root to
 * bind. bind looks up each child by id and either builds the binding or throws, naming the first
 * missing id.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.flighttracker.Utils.RegularTextView;

public final class NoConnectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final RegularTextView msg;

  @NonNull
  public final Button retryButton;

  private NoConnectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyView, @NonNull RegularTextView msg,
      @NonNull Button retryButton) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.msg = msg;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the new root rather than the parent,
    // so bind receives the right view. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.no_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoConnectionBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the latest lookup, so a break from the block reports exactly the
    // view that was not found.
    missingId: {
      // The root itself serves as emptyView, with no lookup; a root that is not a RelativeLayout
      // fails here with ClassCastException.
      RelativeLayout emptyView = (RelativeLayout) rootView;

      id = R.id.msg;
      RegularTextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new NoConnectionBinding((RelativeLayout) rootView, emptyView, msg, retryButton);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
