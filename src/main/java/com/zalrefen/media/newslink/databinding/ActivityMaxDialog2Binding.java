/*
 * Gives typed, final references to sixteen views inside the activity_max_dialog2 layout, under a
 * LinearLayout root. The views are three MaterialCardViews, four TextViews, two inner
 * LinearLayouts, a ProgressBar, three ImageViews and three TagsLayouts. Both inflate overloads
 * hand the new root to bind. bind looks up each ID in a fixed order and either builds the binding
 * or throws for the first ID it cannot find. A binding object therefore exists only when every
 * required view was present.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagsLayout;

/**
 * Instances come only from bind, so every public field refers to a view inside the tree that
 * getRoot returns.
 */
public final class ActivityMaxDialog2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView containerCard2;

  @NonNull
  public final MaterialCardView containerCard3;

  @NonNull
  public final MaterialCardView containerCard4;

  @NonNull
  public final TextView itemSource;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar materialTag;

  @NonNull
  public final TextView relatedText;

  @NonNull
  public final TextView relatedText2;

  @NonNull
  public final TextView relatedText3;

  @NonNull
  public final ImageView searchicon1;

  @NonNull
  public final ImageView searchicon2;

  @NonNull
  public final ImageView searchicon3;

  @NonNull
  public final TagsLayout tagsLayout;

  @NonNull
  public final TagsLayout tagsLayout22;

  @NonNull
  public final TagsLayout tagsLayout23;

  @NonNull
  public final LinearLayout tagsLayout2Relative;

  /**
   * Private; bind has already checked every argument for null before calling it.
   */
  private ActivityMaxDialog2Binding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView containerCard2, @NonNull MaterialCardView containerCard3,
      @NonNull MaterialCardView containerCard4, @NonNull TextView itemSource,
      @NonNull LinearLayout linearLayout, @NonNull ProgressBar materialTag,
      @NonNull TextView relatedText, @NonNull TextView relatedText2, @NonNull TextView relatedText3,
      @NonNull ImageView searchicon1, @NonNull ImageView searchicon2, @NonNull ImageView searchicon3,
      @NonNull TagsLayout tagsLayout, @NonNull TagsLayout tagsLayout22,
      @NonNull TagsLayout tagsLayout23, @NonNull LinearLayout tagsLayout2Relative) {
    this.rootView = rootView;
    this.containerCard2 = containerCard2;
    this.containerCard3 = containerCard3;
    this.containerCard4 = containerCard4;
    this.itemSource = itemSource;
    this.linearLayout = linearLayout;
    this.materialTag = materialTag;
    this.relatedText = relatedText;
    this.relatedText2 = relatedText2;
    this.relatedText3 = relatedText3;
    this.searchicon1 = searchicon1;
    this.searchicon2 = searchicon2;
    this.searchicon3 = searchicon3;
    this.tagsLayout = tagsLayout;
    this.tagsLayout22 = tagsLayout22;
    this.tagsLayout23 = tagsLayout23;
    this.tagsLayout2Relative = tagsLayout2Relative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaxDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is returned detached and the inflater makes
    // no LayoutParams for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaxDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. A given parent only supplies LayoutParams for the root,
    // and addView below does the real attaching. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_max_dialog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaxDialog2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    // The lookups run in field order, and the first null skips all the rest. If several views are
    // absent, only the earliest ID in this sequence is reported.
    missingId: {
      id = R.id.container_card2;
      // findChildViewById searches beneath rootView. Its generic result is cast on assignment, so
      // a view of the wrong widget type under this ID throws ClassCastException rather than
      // returning null.
      MaterialCardView containerCard2 = ViewBindings.findChildViewById(rootView, id);
      if (containerCard2 == null) {
        break missingId;
      }

      id = R.id.container_card3;
      MaterialCardView containerCard3 = ViewBindings.findChildViewById(rootView, id);
      if (containerCard3 == null) {
        break missingId;
      }

      id = R.id.container_card4;
      MaterialCardView containerCard4 = ViewBindings.findChildViewById(rootView, id);
      if (containerCard4 == null) {
        break missingId;
      }

      id = R.id.item_source;
      TextView itemSource = ViewBindings.findChildViewById(rootView, id);
      if (itemSource == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.material_tag;
      // The view under material_tag has to be a ProgressBar for this assignment to succeed.
      ProgressBar materialTag = ViewBindings.findChildViewById(rootView, id);
      if (materialTag == null) {
        break missingId;
      }

      id = R.id.related_text;
      TextView relatedText = ViewBindings.findChildViewById(rootView, id);
      if (relatedText == null) {
        break missingId;
      }

      id = R.id.related_text2;
      TextView relatedText2 = ViewBindings.findChildViewById(rootView, id);
      if (relatedText2 == null) {
        break missingId;
      }

      id = R.id.related_text3;
      TextView relatedText3 = ViewBindings.findChildViewById(rootView, id);
      if (relatedText3 == null) {
        break missingId;
      }

      id = R.id.searchicon1;
      ImageView searchicon1 = ViewBindings.findChildViewById(rootView, id);
      if (searchicon1 == null) {
        break missingId;
      }

      id = R.id.searchicon2;
      ImageView searchicon2 = ViewBindings.findChildViewById(rootView, id);
      if (searchicon2 == null) {
        break missingId;
      }

      id = R.id.searchicon3;
      ImageView searchicon3 = ViewBindings.findChildViewById(rootView, id);
      if (searchicon3 == null) {
        break missingId;
      }

      id = R.id.tagsLayout;
      // The three TagsLayout lookups use separate IDs, and each must resolve on its own; finding
      // tagsLayout does not cover tagsLayout22 or tagsLayout23.
      TagsLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.tagsLayout22;
      TagsLayout tagsLayout22 = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout22 == null) {
        break missingId;
      }

      id = R.id.tagsLayout23;
      TagsLayout tagsLayout23 = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout23 == null) {
        break missingId;
      }

      id = R.id.tagsLayout2_relative;
      LinearLayout tagsLayout2Relative = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout2Relative == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups found a view. The cast additionally requires the
      // layout's top element to be a LinearLayout.
      return new ActivityMaxDialog2Binding((LinearLayout) rootView, containerCard2, containerCard3,
          containerCard4, itemSource, linearLayout, materialTag, relatedText, relatedText2,
          relatedText3, searchicon1, searchicon2, searchicon3, tagsLayout, tagsLayout22,
          tagsLayout23, tagsLayout2Relative);
    }
    // id keeps the value from the lookup that failed. For example, if container_card2 through
    // linear_layout are found but material_tag is not, the message names material_tag's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
