/*
 * Declares typed view fields for the new_list_dialog layout on top of the data binding base class.
 * Every factory call is routed into ViewDataBinding's own inflate and bind helpers with that
 * layout id. The class is abstract: the object the factories return is built by the data binding
 * runtime and cast to this type, and a subclass such as NewListDialogBindingImpl supplies the
 * views to the protected constructor. Overloads without a component argument fill it with
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones take it from the caller. Each
 * field is final and set once during construction.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class NewListDialogBinding extends ViewDataBinding {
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

  /**
   * The only field here marked Nullable, so callers must check it for null before use; every other
   * field is annotated NonNull.
   */
  @Nullable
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
  public final FrameLayout photopixFragment;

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
  public final MaterialCardView searchta2b;

  @NonNull
  public final ImageView share1;

  @NonNull
  public final TextView textGroupEmail;

  @NonNull
  public final TextTypeWriter textName;

  /**
   * _localFieldCount goes to the base class, which tracks that many observed fields. The remaining
   * arguments are stored exactly as passed, so a subclass must supply the views in this parameter
   * order.
   */
  protected NewListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgremove, CardView card1, ImageView cartoon, LinearLayout circles,
      ConstraintLayout constraint, LottieAnimationView enhanceImage, LinearLayout enhanceLayout,
      TextView enhanceText, ImageView fresh, TextView imageAvatar2, ImageView imageOriginal,
      ParallaxImageView imageshowcase, LinearLayout l2, LinearLayout lcall, CircleButton m10,
      CircleButton m6, CircleButton m7, CircleButton m8, CircleButton m9, TextTypeWriter mainDesc,
      LinearLayout mainlinear, ImageView photopix1, FrameLayout photopixFragment, ImageView read1,
      LinearLayout reversecartoon, RichLinkView richgroup, ImageView save1, TextView searchText,
      ImageButton searchicon21, MaterialCardView searchta2b, ImageView share1,
      TextView textGroupEmail, TextTypeWriter textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgremove = bgremove;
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
    this.photopixFragment = photopixFragment;
    this.read1 = read1;
    this.reversecartoon = reversecartoon;
    this.richgroup = richgroup;
    this.save1 = save1;
    this.searchText = searchText;
    this.searchicon21 = searchicon21;
    this.searchta2b = searchta2b;
    this.share1 = share1;
    this.textGroupEmail = textGroupEmail;
    this.textName = textName;
  }

  /**
   * A non-null root with attachToRoot false lets the inflated tree take its layout params from
   * root without being added to it.
   */
  @NonNull
  public static NewListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding that inflateInternal builds for R.layout.new_list_dialog
    // is a subclass of this type.
    return (NewListDialogBinding)inflateInternal(inflater, R.layout.new_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static NewListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root comes back detached with no layout params from a parent.
    return (NewListDialogBinding)inflateInternal(inflater, R.layout.new_list_dialog, null, false, component);
  }

  @NonNull
  public static NewListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that is already inflated. view must be the root of a new_list_dialog tree,
    // because the layout id passed here decides which binding is built for it.
    return (NewListDialogBinding)bind(component, view, R.layout.new_list_dialog);
  }
}
