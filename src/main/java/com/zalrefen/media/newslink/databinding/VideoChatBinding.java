/*
 * Binds R.layout.video_chat, whose root LinearLayout also serves as the dplayerol field. bind
 * looks up one StyledPlayerView by id and throws an exception naming the id if it is missing.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.zalrefen.media.newslink.R;

public final class VideoChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, since bind takes it from the root itself.
   */
  @NonNull
  public final LinearLayout dplayerol;

  @NonNull
  public final StyledPlayerView mPlayer;

  private VideoChatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dplayerol,
      @NonNull StyledPlayerView mPlayer) {
    this.rootView = rootView;
    this.dplayerol = dplayerol;
    this.mPlayer = mPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets bind see the new root; the view is added to the parent afterwards
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.video_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup, so only mPlayer can lead to the throw below.
      LinearLayout dplayerol = (LinearLayout) rootView;

      id = R.id.mPlayer;
      StyledPlayerView mPlayer = ViewBindings.findChildViewById(rootView, id);
      if (mPlayer == null) {
        break missingId;
      }

      return new VideoChatBinding((LinearLayout) rootView, dplayerol, mPlayer);
    }
    // This line is reached only after a break, with id holding R.id.mPlayer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
