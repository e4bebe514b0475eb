/*
 * Gives typed, non-null access to the twenty-two views of the tags layout, so callers use fields
 * instead of repeated id lookups. Both inflate methods inflate the layout and hand its root to
 * bind, and a caller that already holds an inflated root can call bind directly. bind resolves
 * each id in a fixed order and builds the object only when every view is found; otherwise it
 * throws with the name of the first missing id. The root must be a ConstraintLayout, since bind
 * casts it to that type.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.magicgoop.tagsphere.TagSphereView;
import com.zalrefen.media.newslink.CustomImageview;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.grippleview.GLRippleView;
import com.zalrefen.media.newslink.kenburnsview.KenBurnsView;
import com.zalrefen.media.newslink.noiseview.NoiseView;
import com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagsLayout;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so any
 * instance guarantees that every public view field is non-null.
 */
public final class TagsBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView app;

  @NonNull
  public final ImageView bottomImg;

  @NonNull
  public final MaterialCardView cardviewContent;

  @NonNull
  public final ImageView cat;

  @NonNull
  public final Button commentsMain;

  @NonNull
  public final ImageView imageAvatarPic;

  @NonNull
  public final LinearLayout imageAvatars;

  @NonNull
  public final KenBurnsView imagek;

  @NonNull
  public final ProgressBar materialBottom;

  @NonNull
  public final NoiseView noiseView;

  @NonNull
  public final RelativeLayout parentrootlayout;

  @NonNull
  public final SearchView photoAi;

  @NonNull
  public final GLRippleView ripple;

  @NonNull
  public final ImageView saveImage;

  @NonNull
  public final ImageView searchicon22;

  @NonNull
  public final ImageView shareUploadedImage;

  @NonNull
  public final TagSphereView sphere;

  @NonNull
  public final TagsLayout tagsLayout12;

  @NonNull
  public final LinearLayout tagsLayout2Relative2;

  @NonNull
  public final ImageView uploadImage;

  @NonNull
  public final CustomImageview uploadedImage;

  @NonNull
  public final TextView usernamePic;

  /**
   * Stores references only; all the non-null checks happen in bind before this is called.
   */
  private TagsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView app,
      @NonNull ImageView bottomImg, @NonNull MaterialCardView cardviewContent,
      @NonNull ImageView cat, @NonNull Button commentsMain, @NonNull ImageView imageAvatarPic,
      @NonNull LinearLayout imageAvatars, @NonNull KenBurnsView imagek,
      @NonNull ProgressBar materialBottom, @NonNull NoiseView noiseView,
      @NonNull RelativeLayout parentrootlayout, @NonNull SearchView photoAi,
      @NonNull GLRippleView ripple, @NonNull ImageView saveImage, @NonNull ImageView searchicon22,
      @NonNull ImageView shareUploadedImage, @NonNull TagSphereView sphere,
      @NonNull TagsLayout tagsLayout12, @NonNull LinearLayout tagsLayout2Relative2,
      @NonNull ImageView uploadImage, @NonNull CustomImageview uploadedImage,
      @NonNull TextView usernamePic) {
    this.rootView = rootView;
    this.app = app;
    this.bottomImg = bottomImg;
    this.cardviewContent = cardviewContent;
    this.cat = cat;
    this.commentsMain = commentsMain;
    this.imageAvatarPic = imageAvatarPic;
    this.imageAvatars = imageAvatars;
    this.imagek = imagek;
    this.materialBottom = materialBottom;
    this.noiseView = noiseView;
    this.parentrootlayout = parentrootlayout;
    this.photoAi = photoAi;
    this.ripple = ripple;
    this.saveImage = saveImage;
    this.searchicon22 = searchicon22;
    this.shareUploadedImage = shareUploadedImage;
    this.sphere = sphere;
    this.tagsLayout12 = tagsLayout12;
    this.tagsLayout2Relative2 = tagsLayout2Relative2;
    this.uploadImage = uploadImage;
    this.uploadedImage = uploadedImage;
    this.usernamePic = usernamePic;
  }

  /**
   * Returns the root given to bind, typed as ConstraintLayout; after the three-argument inflate
   * with attachToParent true it is already a child of parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not turned into layout parameters and
   * the view stays detached until the caller adds getRoot somewhere.
   */
  @NonNull
  public static TagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls addView on
   * it.
   */
  @NonNull
  public static TagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build matching layout parameters but
    // returns the layout's own root; with true, inflate would return parent and bind would be
    // handed the wrong view.
    View root = inflater.inflate(R.layout.tags, parent, false);
    if (attachToParent) {
      // Added at the end of parent's children, keeping the layout parameters built during
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an already inflated copy of the layout; every lookup is made under rootView, so passing
   * a different tree fails on the first id it lacks.
   */
  @NonNull
  public static TagsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming its id.
    int id;
    // Each break skips the return and lands on the throw below while id still holds the id that
    // failed. Because the checks run in this order, only the first missing view is reported: if
    // both bottom_img and cat were absent, the message names bottom_img and cat is never looked
    // up.
    missingId: {
      id = R.id.app;
      // findChildViewById searches below rootView, not rootView itself; a view found with this id
      // but of another class fails with ClassCastException at this assignment, not at the null
      // check.
      TextView app = ViewBindings.findChildViewById(rootView, id);
      if (app == null) {
        break missingId;
      }

      id = R.id.bottom_img;
      ImageView bottomImg = ViewBindings.findChildViewById(rootView, id);
      if (bottomImg == null) {
        break missingId;
      }

      id = R.id.cardview_content;
      MaterialCardView cardviewContent = ViewBindings.findChildViewById(rootView, id);
      if (cardviewContent == null) {
        break missingId;
      }

      id = R.id.cat;
      ImageView cat = ViewBindings.findChildViewById(rootView, id);
      if (cat == null) {
        break missingId;
      }

      id = R.id.comments_main;
      Button commentsMain = ViewBindings.findChildViewById(rootView, id);
      if (commentsMain == null) {
        break missingId;
      }

      id = R.id.imageAvatar_pic;
      ImageView imageAvatarPic = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarPic == null) {
        break missingId;
      }

      id = R.id.imageAvatars;
      LinearLayout imageAvatars = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatars == null) {
        break missingId;
      }

      id = R.id.imagek;
      KenBurnsView imagek = ViewBindings.findChildViewById(rootView, id);
      if (imagek == null) {
        break missingId;
      }

      id = R.id.material_bottom;
      ProgressBar materialBottom = ViewBindings.findChildViewById(rootView, id);
      if (materialBottom == null) {
        break missingId;
      }

      id = R.id.noise_view;
      NoiseView noiseView = ViewBindings.findChildViewById(rootView, id);
      if (noiseView == null) {
        break missingId;
      }

      id = R.id.parentrootlayout;
      RelativeLayout parentrootlayout = ViewBindings.findChildViewById(rootView, id);
      if (parentrootlayout == null) {
        break missingId;
      }

      id = R.id.photo_ai;
      SearchView photoAi = ViewBindings.findChildViewById(rootView, id);
      if (photoAi == null) {
        break missingId;
      }

      id = R.id.ripple;
      GLRippleView ripple = ViewBindings.findChildViewById(rootView, id);
      if (ripple == null) {
        break missingId;
      }

      id = R.id.save_image;
      ImageView saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
        break missingId;
      }

      id = R.id.searchicon22;
      ImageView searchicon22 = ViewBindings.findChildViewById(rootView, id);
      if (searchicon22 == null) {
        break missingId;
      }

      id = R.id.share_uploaded_image;
      ImageView shareUploadedImage = ViewBindings.findChildViewById(rootView, id);
      if (shareUploadedImage == null) {
        break missingId;
      }

      id = R.id.sphere;
      TagSphereView sphere = ViewBindings.findChildViewById(rootView, id);
      if (sphere == null) {
        break missingId;
      }

      id = R.id.tagsLayout12;
      TagsLayout tagsLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout12 == null) {
        break missingId;
      }

      id = R.id.tagsLayout2_relative2;
      LinearLayout tagsLayout2Relative2 = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout2Relative2 == null) {
        break missingId;
      }

      id = R.id.upload_image;
      ImageView uploadImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadImage == null) {
        break missingId;
      }

      id = R.id.uploaded_image;
      CustomImageview uploadedImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadedImage == null) {
        break missingId;
      }

      id = R.id.username_pic;
      TextView usernamePic = ViewBindings.findChildViewById(rootView, id);
      if (usernamePic == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned non-null; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new TagsBinding((ConstraintLayout) rootView, app, bottomImg, cardviewContent, cat,
          commentsMain, imageAvatarPic, imageAvatars, imagek, materialBottom, noiseView,
          parentrootlayout, photoAi, ripple, saveImage, searchicon22, shareUploadedImage, sphere,
          tagsLayout12, tagsLayout2Relative2, uploadImage, uploadedImage, usernamePic);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing cat view
    // is reported with a name ending in id/cat rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull result true and surfaces a layout mismatch at bind time
    // rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
