/*
 * Holds typed references to the views of the list_big_t layout and supplies the static methods
 * that inflate that layout or bind an existing view tree to it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.list_big_t, and every bind overload ends in
 * ViewDataBinding.bind with the same id. The binding runtime then builds the concrete subclass,
 * which passes the views into the protected constructor. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), so they match the deprecated forms called with the
 * default component.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import at.markushi.ui.CircleButton;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.TextTypeWriter;
import com.zalrefen.media.newslink.motion.ParallaxImageView;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;

/**
 * Abstract, so instances come only from the static inflate and bind methods, which return whatever
 * subclass the binding runtime builds for this layout.
 */
public abstract class ListBigTBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgremove;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView card1;

  @NonNull
  public final ImageView cartoon;

  @NonNull
  public final LinearLayout circles;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final LottieAnimationView enhanceImage;

  @NonNull
  public final LinearLayout enhanceLayout;

  @NonNull
  public final TextView enhanceText;

  @NonNull
  public final ImageView fresh;

  @NonNull
  public final TextView imageAvatar2;

  @NonNull
  public final ImageView imageOriginal;

  @NonNull
  public final ParallaxImageView imageshowcase;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final LinearLayout lcall;

  @NonNull
  public final CircleButton m10;

  @NonNull
  public final CircleButton m6;

  @NonNull
  public final CircleButton m7;

  @NonNull
  public final CircleButton m8;

  @NonNull
  public final CircleButton m9;

  /**
   * mainDesc and textName are TextTypeWriter views, while the other text fields are plain
   * TextViews.
   */
  @NonNull
  public final TextTypeWriter mainDesc;

  @NonNull
  public final LinearLayout mainlinear;

  @NonNull
  public final ImageView photopix1;

  @NonNull
  public final ImageView read1;

  @NonNull
  public final LinearLayout reversecartoon;

  @NonNull
  public final RichLinkView richgroup;

  @NonNull
  public final ImageView save1;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final ImageButton searchicon21;

  @NonNull
  public final MaterialCardView searchtab2;

  @NonNull
  public final ImageView share1;

  @NonNull
  public final TextView textGroupEmail;

  @NonNull
  public final TextTypeWriter textName;

  /**
   * Parameters follow the ASCII order of the field names, so m10 comes before m6 and searchText
   * before searchicon21. A subclass must pass the views in exactly this order. With eight
   * ImageView and five CircleButton parameters, a swap still compiles but wires the wrong view to
   * a field.
   */
  protected ListBigTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgremove, CardView card, CardView card1, ImageView cartoon, LinearLayout circles,
      ConstraintLayout constraint, LottieAnimationView enhanceImage, LinearLayout enhanceLayout,
      TextView enhanceText, ImageView fresh, TextView imageAvatar2, ImageView imageOriginal,
      ParallaxImageView imageshowcase, LinearLayout l2, LinearLayout lcall, CircleButton m10,
      CircleButton m6, CircleButton m7, CircleButton m8, CircleButton m9, TextTypeWriter mainDesc,
      LinearLayout mainlinear, ImageView photopix1, ImageView read1, LinearLayout reversecartoon,
      RichLinkView richgroup, ImageView save1, TextView searchText, ImageButton searchicon21,
      MaterialCardView searchtab2, ImageView share1, TextView textGroupEmail,
      TextTypeWriter textName) {
    // _localFieldCount tells the base class how many observable objects to track, and it is passed
    // on unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgremove = bgremove;
    this.card = card;
    this.card1 = card1;
    this.cartoon = cartoon;
    this.circles = circles;
    this.constraint = constraint;
    this.enhanceImage = enhanceImage;
    this.enhanceLayout = enhanceLayout;
    this.enhanceText = enhanceText;
    this.fresh = fresh;
    this.imageAvatar2 = imageAvatar2;
    this.imageOriginal = imageOriginal;
    this.imageshowcase = imageshowcase;
    this.l2 = l2;
    this.lcall = lcall;
    this.m10 = m10;
    this.m6 = m6;
    this.m7 = m7;
    this.m8 = m8;
    this.m9 = m9;
    this.mainDesc = mainDesc;
    this.mainlinear = mainlinear;
    this.photopix1 = photopix1;
    this.read1 = read1;
    this.reversecartoon = reversecartoon;
    this.richgroup = richgroup;
    this.save1 = save1;
    this.searchText = searchText;
    this.searchicon21 = searchicon21;
    this.searchtab2 = searchtab2;
    this.share1 = share1;
    this.textGroupEmail = textGroupEmail;
    this.textName = textName;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the new view stays detached.
   * With true, the view is added to root.
   */
  @NonNull
  public static ListBigTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated form lets a caller supply a specific binding component instead of the default
   * one, and null is allowed.
   */
  @NonNull
  @Deprecated
  public static ListBigTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListBigTBinding>inflateInternal(inflater, R.layout.list_big_t, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout params of the XML root are not resolved against a container,
   * and the caller must add the view itself.
   */
  @NonNull
  public static ListBigTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListBigTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListBigTBinding>inflateInternal(inflater, R.layout.list_big_t, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from list_big_t instead of inflating a new one.
   */
  public static ListBigTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListBigTBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning the binding type registered for
    // R.layout.list_big_t.
    return (ListBigTBinding)bind(component, view, R.layout.list_big_t);
  }
}
