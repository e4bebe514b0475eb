/*
 * Exposes the views of dialog_product_detail_images through typed fields: a ViewPager flanked by
 * left and right image views, plus a close button, under a LinearLayout root. inflate creates the
 * tree and calls bind. bind resolves each required child by id and builds the object only when all
 * four exist. Otherwise it throws with the id of the first absent view.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalrefen.media.newslink.R;

public final class DialogProductDetailImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogProductDetailImagesLeft;

  @NonNull
  public final ViewPager dialogProductDetailImagesPager;

  @NonNull
  public final ImageView dialogProductDetailImagesRight;

  @NonNull
  public final Button pagerClose;

  private DialogProductDetailImagesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogProductDetailImagesLeft,
      @NonNull ViewPager dialogProductDetailImagesPager,
      @NonNull ImageView dialogProductDetailImagesRight, @NonNull Button pagerClose) {
    this.rootView = rootView;
    this.dialogProductDetailImagesLeft = dialogProductDetailImagesLeft;
    this.dialogProductDetailImagesPager = dialogProductDetailImagesPager;
    this.dialogProductDetailImagesRight = dialogProductDetailImagesRight;
    this.pagerClose = pagerClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductDetailImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductDetailImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach off gives the root correct layout params but returns
    // the root itself. It is then added by hand only when asked. A null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.dialog_product_detail_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductDetailImagesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups go left image, pager, right image, close button. The id variable is overwritten
    // before each, so after a break it holds the one that failed. For example, a tree with no
    // pager and no close button reports dialog_product_detail_images_pager.
    missingId: {
      id = R.id.dialog_product_detail_images_left;
      ImageView dialogProductDetailImagesLeft = ViewBindings.findChildViewById(rootView, id);
      if (dialogProductDetailImagesLeft == null) {
        break missingId;
      }

      id = R.id.dialog_product_detail_images_pager;
      ViewPager dialogProductDetailImagesPager = ViewBindings.findChildViewById(rootView, id);
      if (dialogProductDetailImagesPager == null) {
        break missingId;
      }

      id = R.id.dialog_product_detail_images_right;
      ImageView dialogProductDetailImagesRight = ViewBindings.findChildViewById(rootView, id);
      if (dialogProductDetailImagesRight == null) {
        break missingId;
      }

      id = R.id.pager_close;
      Button pagerClose = ViewBindings.findChildViewById(rootView, id);
      if (pagerClose == null) {
        break missingId;
      }

      // The root is cast, not searched for, so bind needs a LinearLayout as the top view. Any
      // other root throws ClassCastException after the children checks pass.
      return new DialogProductDetailImagesBinding((LinearLayout) rootView,
          dialogProductDetailImagesLeft, dialogProductDetailImagesPager,
          dialogProductDetailImagesRight, pagerClose);
    }
    // Reached only through a break. id then names the missing view, and getResourceName expands it
    // into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
