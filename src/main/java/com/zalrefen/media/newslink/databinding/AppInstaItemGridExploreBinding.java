/*
 * Binds the grid explore item: an image, a ripple container and a rich link preview inside a
 * LinearLayout root. inflate builds the view without attaching it through the inflater and adds it
 * to the parent only when asked. It then calls bind, which looks up all three children by ID and
 * throws with the resource name of the first one missing.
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

import com.balysv.materialripple.MaterialRippleLayout;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;

public final class AppInstaItemGridExploreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialRippleLayout lytParent;

  @NonNull
  public final RichLinkView richgroup;

  private AppInstaItemGridExploreBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull MaterialRippleLayout lytParent, @NonNull RichLinkView richgroup) {
    this.rootView = rootView;
    this.image = image;
    this.lytParent = lytParent;
    this.richgroup = richgroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppInstaItemGridExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the view comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppInstaItemGridExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.app_insta_item_grid_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppInstaItemGridExploreBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the failed view. The order image,
    // lyt_parent, richgroup decides which view is reported when several are missing.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      MaterialRippleLayout lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.richgroup;
      RichLinkView richgroup = ViewBindings.findChildViewById(rootView, id);
      if (richgroup == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new AppInstaItemGridExploreBinding((LinearLayout) rootView, image, lytParent,
          richgroup);
    }
    // The failure is raised as NullPointerException with the readable resource name of the
    // required view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
