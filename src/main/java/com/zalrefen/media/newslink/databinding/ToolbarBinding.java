/*
 * Binds the toolbar layout, whose root is an appcompat Toolbar holding an ImageView and two
 * TextViews. The inflate overloads create the views and delegate to bind. bind searches the root's
 * descendants for each ID in turn. It either returns an object holding all three views or throws
 * an exception naming the first one it cannot find.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final TextView textSubToolbar;

  @NonNull
  public final TextView textToolbar;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView imageToolbar,
      @NonNull TextView textSubToolbar, @NonNull TextView textToolbar) {
    this.rootView = rootView;
    this.imageToolbar = imageToolbar;
    this.textSubToolbar = textSubToolbar;
    this.textToolbar = textToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false, the caller adds getRoot() to a container later. With true, the
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Lookups run image_toolbar, then text_sub_toolbar, then text_toolbar. If only text_toolbar is
    // absent, the two earlier views were found but are discarded, and the message names
    // text_toolbar.
    missingId: {
      id = R.id.image_toolbar;
      ImageView imageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (imageToolbar == null) {
        break missingId;
      }

      id = R.id.text_sub_toolbar;
      TextView textSubToolbar = ViewBindings.findChildViewById(rootView, id);
      if (textSubToolbar == null) {
        break missingId;
      }

      id = R.id.text_toolbar;
      TextView textToolbar = ViewBindings.findChildViewById(rootView, id);
      if (textToolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a Toolbar; any other root type fails here with
      // ClassCastException rather than with the missing-ID message.
      return new ToolbarBinding((Toolbar) rootView, imageToolbar, textSubToolbar, textToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
