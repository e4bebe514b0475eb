/*
 * Holds the sixteen views with ids in the colore_t layout as public final fields, with static
 * inflate and bind methods that build or attach a binding for that layout. Overloads that take no
 * component look up DataBindingUtil's default component and call their deprecated counterpart.
 * That counterpart passes R.layout.colore_t to ViewDataBinding, through inflateInternal for the
 * inflate overloads and through bind for the bind overloads. A concrete subclass calls the
 * protected constructor with the found views, and each field is assigned once.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;
import com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagsLayout;

public abstract class ColoreTBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final CardView card1;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView fresh;

  @NonNull
  public final ImageView imageAvatar;

  /**
   * A TextView despite the name, so text, not an image, goes here.
   */
  @NonNull
  public final TextView imageAvatar2;

  @NonNull
  public final ImageView imageshowcase;

  @NonNull
  public final TextView mainDesc;

  @NonNull
  public final LinearLayout mainlinear;

  @NonNull
  public final ImageView outletIcon;

  @NonNull
  public final RichLinkView richgroup;

  @NonNull
  public final ImageView searchicon22;

  @NonNull
  public final TagsLayout tagsLayout12;

  @NonNull
  public final LinearLayout tagsLayout2Relative2;

  @NonNull
  public final TextView textGroupEmail;

  @NonNull
  public final TextView textName;

  /**
   * Parameters come in alphabetical field order, unrelated to layout position. Since several
   * adjacent ones share a type, a swap would compile yet tie a field to the wrong view.
   */
  protected ColoreTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, CardView card1, ConstraintLayout constraint, ImageView fresh,
      ImageView imageAvatar, TextView imageAvatar2, ImageView imageshowcase, TextView mainDesc,
      LinearLayout mainlinear, ImageView outletIcon, RichLinkView richgroup, ImageView searchicon22,
      TagsLayout tagsLayout12, LinearLayout tagsLayout2Relative2, TextView textGroupEmail,
      TextView textName) {
    // The base class uses _localFieldCount to size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.card1 = card1;
    this.constraint = constraint;
    this.fresh = fresh;
    this.imageAvatar = imageAvatar;
    this.imageAvatar2 = imageAvatar2;
    this.imageshowcase = imageshowcase;
    this.mainDesc = mainDesc;
    this.mainlinear = mainlinear;
    this.outletIcon = outletIcon;
    this.richgroup = richgroup;
    this.searchicon22 = searchicon22;
    this.tagsLayout12 = tagsLayout12;
    this.tagsLayout2Relative2 = tagsLayout2Relative2;
    this.textGroupEmail = textGroupEmail;
    this.textName = textName;
  }

  /**
   * attachToRoot true adds the new view to root; false uses root only for layout parameters, as
   * LayoutInflater defines.
   */
  @NonNull
  public static ColoreTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.colore_t, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ColoreTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.colore_t and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<ColoreTBinding>inflateInternal(inflater, R.layout.colore_t, root, attachToRoot, component);
  }

  @NonNull
  public static ColoreTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.colore_t, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ColoreTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no parent layout parameters until
    // the caller adds it somewhere.
    return ViewDataBinding.<ColoreTBinding>inflateInternal(inflater, R.layout.colore_t, null, false, component);
  }

  /**
   * For a view that already exists, in place of inflating a new one.
   */
  public static ColoreTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ColoreTBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.colore_t is passed so the view is bound as that layout; the result is cast to this
    // type.
    return (ColoreTBinding)bind(component, view, R.layout.colore_t);
  }
}
