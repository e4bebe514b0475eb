/*
 * Wraps the album art page layout, exposing its root LinearLayout and the single ImageView it must
 * contain. The inflate overloads inflate the layout and pass its root to bind. bind finds the
 * image view by id and throws a NullPointerException naming that id if the view is absent.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrefen.media.newslink.R;

public final class PagePlayerAlbumArtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewArt;

  private PagePlayerAlbumArtBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewArt) {
    this.rootView = rootView;
    this.imageViewArt = imageViewArt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagePlayerAlbumArtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagePlayerAlbumArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout root, not the parent, is returned; attaching happens
    // afterward through addView.
    View root = inflater.inflate(R.layout.page_player_album_art, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagePlayerAlbumArtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewArt;
      ImageView imageViewArt = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new PagePlayerAlbumArtBinding((LinearLayout) rootView, imageViewArt);
    }
    // The break leaves id set to the lookup that failed, which here can only be imageViewArt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
