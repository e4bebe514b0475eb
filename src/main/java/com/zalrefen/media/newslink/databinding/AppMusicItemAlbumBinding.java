/*
 * Binds the music album item, whose MaterialRippleLayout root also serves as lytParent, along with
 * a brief text, an image, a bottom bar and a name text. inflate creates the tree detached,
 * attaches it to the parent only on request, and hands it to bind. bind searches the four children
 * by ID and throws with the first missing one's resource name.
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

import com.balysv.materialripple.MaterialRippleLayout;
import com.zalrefen.media.newslink.R;

public final class AppMusicItemAlbumBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final TextView brief;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout lytBottom;

  @NonNull
  public final MaterialRippleLayout lytParent;

  @NonNull
  public final TextView name;

  private AppMusicItemAlbumBinding(@NonNull MaterialRippleLayout rootView, @NonNull TextView brief,
      @NonNull ImageView image, @NonNull LinearLayout lytBottom,
      @NonNull MaterialRippleLayout lytParent, @NonNull TextView name) {
    this.rootView = rootView;
    this.brief = brief;
    this.image = image;
    this.lytBottom = lytBottom;
    this.lytParent = lytParent;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppMusicItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppMusicItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and it needs a parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.app_music_item_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppMusicItemAlbumBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break reports the earliest missing view in the order
    // brief, image, lyt_bottom, name.
    missingId: {
      id = R.id.brief;
      TextView brief = ViewBindings.findChildViewById(rootView, id);
      if (brief == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lyt_bottom;
      LinearLayout lytBottom = ViewBindings.findChildViewById(rootView, id);
      if (lytBottom == null) {
        break missingId;
      }

      // lytParent is the root itself, cast and not searched, so it and getRoot() are the same
      // object. Because the cast sits between lookups, a non-ripple root fails with
      // ClassCastException after brief, image and lyt_bottom are found but before name is checked.
      MaterialRippleLayout lytParent = (MaterialRippleLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new AppMusicItemAlbumBinding((MaterialRippleLayout) rootView, brief, image, lytBottom,
          lytParent, name);
    }
    // getResourceName converts the failed ID into a readable name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
