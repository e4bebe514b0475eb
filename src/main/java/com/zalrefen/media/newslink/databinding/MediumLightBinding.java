/*
 * Binds the medium_light layout, whose root is a MaterialCardView, to typed fields through plain
 * view binding, with no data binding component. Both inflate overloads inflate without attaching,
 * add the root to parent by hand only when asked, and then pass the tree to bind. bind looks up
 * each required child in turn and builds the binding only if all six are found.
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

import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;

public final class MediumLightBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView mediumDate;

  @NonNull
  public final TextView mediumDesc;

  @NonNull
  public final TextView mediumHeadline;

  @NonNull
  public final ImageView mediumImage;

  @NonNull
  public final RichLinkView richgroup;

  private MediumLightBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout lytParent,
      @NonNull TextView mediumDate, @NonNull TextView mediumDesc, @NonNull TextView mediumHeadline,
      @NonNull ImageView mediumImage, @NonNull RichLinkView richgroup) {
    this.rootView = rootView;
    this.lytParent = lytParent;
    this.mediumDate = mediumDate;
    this.mediumDesc = mediumDesc;
    this.mediumHeadline = mediumHeadline;
    this.mediumImage = mediumImage;
    this.richgroup = richgroup;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediumLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediumLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the branch below, so the tree is added once while the
    // parent still supplies layout params. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.medium_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediumLightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A failed lookup breaks out of the labeled block and skips the constructor, with id still
    // holding the missing view's id. For example, if lyt_parent and medium_date are found but
    // medium_desc is absent, the exception names the medium_desc resource.
    missingId: {
      id = R.id.lyt_parent;
      LinearLayout lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.medium_date;
      TextView mediumDate = ViewBindings.findChildViewById(rootView, id);
      if (mediumDate == null) {
        break missingId;
      }

      id = R.id.medium_desc;
      TextView mediumDesc = ViewBindings.findChildViewById(rootView, id);
      if (mediumDesc == null) {
        break missingId;
      }

      id = R.id.medium_headline;
      TextView mediumHeadline = ViewBindings.findChildViewById(rootView, id);
      if (mediumHeadline == null) {
        break missingId;
      }

      id = R.id.medium_image;
      ImageView mediumImage = ViewBindings.findChildViewById(rootView, id);
      if (mediumImage == null) {
        break missingId;
      }

      id = R.id.richgroup;
      RichLinkView richgroup = ViewBindings.findChildViewById(rootView, id);
      if (richgroup == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; any other root throws
      // ClassCastException, but only after all six child lookups have succeeded.
      return new MediumLightBinding((MaterialCardView) rootView, lytParent, mediumDate, mediumDesc,
          mediumHeadline, mediumImage, richgroup);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like "<package>:id/medium_desc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
