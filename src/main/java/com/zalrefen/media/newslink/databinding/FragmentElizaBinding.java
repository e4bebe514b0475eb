/*
 * Wraps the fragment_eliza layout so callers reach its chat list, chat box, message field, send
 * button and a plain view through typed fields instead of repeated lookups. Callers either call
 * inflate, which builds the hierarchy and hands its root to bind, or call bind on a root they
 * already hold. bind resolves each required child in a fixed order. It either returns a fully
 * populated instance or throws, naming the first id it could not find.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class FragmentElizaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final RelativeLayout layoutElizachatChatbox;

  @NonNull
  public final EditText messageText;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final View view;

  private FragmentElizaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chatRecyclerView, @NonNull RelativeLayout layoutElizachatChatbox,
      @NonNull EditText messageText, @NonNull Button sendButton, @NonNull View view) {
    this.rootView = rootView;
    this.chatRecyclerView = chatRecyclerView;
    this.layoutElizachatChatbox = layoutElizachatChatbox;
    this.messageText = messageText;
    this.sendButton = sendButton;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElizaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElizaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens below, so parent must be non-null whenever attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.fragment_eliza, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElizaBinding bind(@NonNull View rootView) {
    // Look up each required view; break out to report the first missing ID.
    int id;
    // id is assigned before each lookup so that it still holds the failing id when a break leaves
    // the block. For example, with chatRecyclerView and layout_elizachat_chatbox present but
    // messageText absent, the exception names messageText, and sendButton and view are never
    // searched.
    missingId: {
      id = R.id.chatRecyclerView;
      RecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.layout_elizachat_chatbox;
      RelativeLayout layoutElizachatChatbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutElizachatChatbox == null) {
        break missingId;
      }

      id = R.id.messageText;
      EditText messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.sendButton;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentElizaBinding((ConstraintLayout) rootView, chatRecyclerView,
          layoutElizachatChatbox, messageText, sendButton, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
