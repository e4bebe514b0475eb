/*
 * Binds R.layout.video_item, a LinearLayout root with a watch image and two text views. inflate
 * creates the tree and calls bind, which looks up each child by id in turn. bind either returns
 * the binding or throws, naming the first id it could not find.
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

import com.zalrefen.media.newslink.R;

public final class VideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnWatch;

  @NonNull
  public final TextView vidTitle;

  @NonNull
  public final TextView videoPosition;

  private VideoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnWatch,
      @NonNull TextView vidTitle, @NonNull TextView videoPosition) {
    this.rootView = rootView;
    this.btnWatch = btnWatch;
    this.vidTitle = vidTitle;
    this.videoPosition = videoPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that bind gets the new root; the root is added to the parent
    // afterwards only if attachToParent is true.
    View root = inflater.inflate(R.layout.video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemBinding bind(@NonNull View rootView) {
    // Holds the id tried last, so the exception below names the first missing view.
    int id;
    missingId: {
      id = R.id.btnWatch;
      ImageView btnWatch = ViewBindings.findChildViewById(rootView, id);
      if (btnWatch == null) {
        break missingId;
      }

      // Reached only when btnWatch was found; if vidTitle is then missing, id is R.id.vidTitle
      // when the break occurs.
      id = R.id.vidTitle;
      TextView vidTitle = ViewBindings.findChildViewById(rootView, id);
      if (vidTitle == null) {
        break missingId;
      }

      id = R.id.videoPosition;
      TextView videoPosition = ViewBindings.findChildViewById(rootView, id);
      if (videoPosition == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new VideoItemBinding((LinearLayout) rootView, btnWatch, vidTitle, videoPosition);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
