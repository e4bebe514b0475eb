/*
 * Holds typed references to the views of the photopix_news3 layout and offers static factories
 * that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.photopix_news3, and bind ends in
 * ViewDataBinding.bind with the same layout id. The data binding runtime then builds the concrete
 * subclass, which finds the views and hands them to the protected constructor. The fields are
 * final and set once there, so callers read them after inflation without any further view lookups.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.TextTypeWriter;
import com.zalrefen.media.newslink.motion.ParallaxImageView;

public abstract class PhotopixNews3Binding extends ViewDataBinding {
  @NonNull
  public final Button addSticker;

  @NonNull
  public final ImageView bgremove;

  @NonNull
  public final CardView card1;

  @NonNull
  public final ImageView cartoon;

  @NonNull
  public final LinearLayout circles;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView fresh;

  @NonNull
  public final TextView imageAvatar2;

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
   * Parameters are positional and typed only by view class, so the subclass must pass each view in
   * exactly this order. Swapping two arguments of the same type, such as two CircleButton values,
   * would still compile but wire the wrong view to a field. _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected PhotopixNews3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addSticker, ImageView bgremove, CardView card1, ImageView cartoon,
      LinearLayout circles, ConstraintLayout constraint, ImageView fresh, TextView imageAvatar2,
      ParallaxImageView imageshowcase, LinearLayout l2, LinearLayout lcall, CircleButton m10,
      CircleButton m6, CircleButton m7, CircleButton m8, CircleButton m9, TextTypeWriter mainDesc,
      LinearLayout mainlinear, ImageView photopix1, ImageView read1, LinearLayout reversecartoon,
      ImageView save1, TextView searchText, ImageButton searchicon21,
      MaterialCardView searchtab2, ImageView share1, TextView textGroupEmail,
      TextTypeWriter textName) {
    // Runs first because the base class keeps the root view and component that the rest of the
    // binding relies on.
    super(_bindingComponent, _root, _localFieldCount);
    this.addSticker = addSticker;
    this.bgremove = bgremove;
    this.card1 = card1;
    this.cartoon = cartoon;
    this.circles = circles;
    this.constraint = constraint;
    this.fresh = fresh;
    this.imageAvatar2 = imageAvatar2;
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
    this.save1 = save1;
    this.searchText = searchText;
    this.searchicon21 = searchicon21;
    this.searchtab2 = searchtab2;
    this.share1 = share1;
    this.textGroupEmail = textGroupEmail;
    this.textName = textName;
  }

  @NonNull
  public static PhotopixNews3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies whatever component is registered as default with DataBindingUtil, so callers need
    // not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotopixNews3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<PhotopixNews3Binding>inflateInternal(inflater, R.layout.photopix_news3, root, attachToRoot, component);
  }

  @NonNull
  public static PhotopixNews3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root attributes are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotopixNews3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<PhotopixNews3Binding>inflateInternal(inflater, R.layout.photopix_news3, null, false, component);
  }

  public static PhotopixNews3Binding bind(@NonNull View view) {
    // Uses the default component, as the parameterless inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotopixNews3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from photopix_news3, because the layout id
    // tells the runtime which binding class to build.
    return (PhotopixNews3Binding)bind(component, view, R.layout.photopix_news3);
  }
}
