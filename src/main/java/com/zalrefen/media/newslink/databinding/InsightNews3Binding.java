/*
 * Gives typed, final access to the views of the insight_news3 layout and offers the static entry
 * points that produce a binding for it. A caller either inflates the layout through an inflate
 * overload or wraps an already inflated hierarchy with bind. Both routes end in ViewDataBinding
 * helpers keyed by R.layout.insight_news3, which return a subclass that passes every view into the
 * protected constructor. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward it, so each route picks its component in one
 * place.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import at.markushi.ui.CircleButton;

import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.TextTypeWriter;
import com.zalrefen.media.newslink.motion.ParallaxImageView;

/**
 * Abstract, so only a subclass that has already located each view can be built; callers keep this
 * type and read views straight from the fields, with no id lookups of their own.
 */
public abstract class InsightNews3Binding extends ViewDataBinding {
  /**
   * This field and those below are assigned once in the constructor and never change. The non-null
   * marks let callers use each view without a check, which holds as long as the subclass passes a
   * real view for every parameter.
   */
  @NonNull
  public final ImageView bgremove;

  @NonNull
  public final LinearLayout bookmarks;

  @NonNull
  public final LinearLayout bookmarks2;

  @NonNull
  public final LinearLayout bookmarks3;

  @NonNull
  public final LinearLayout bookmarks4;

  @NonNull
  public final TextView booktitle;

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
  public final ImageButton imageAvatarBookmark;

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
  public final ProgressBar materialBottom;

  @NonNull
  public final AppCompatButton newsInsight;

  @NonNull
  public final ImageView photopix1;

  @NonNull
  public final ImageView read;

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

  @NonNull
  public final TextView txtTitleBookmark;

  @NonNull
  public final TextView txtTitleBookmark2;

  @NonNull
  public final TextView txtTitleBookmark3;

  @NonNull
  public final TextView txtTitleBookmark4;

  /**
   * Takes the base-class arguments first, then one view per field in declaration order, so a
   * subclass must match that order exactly. Swapping two views of one type, such as m6 and m7,
   * still compiles but wires each field to the other view. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields it tracks.
   */
  protected InsightNews3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgremove, LinearLayout bookmarks, LinearLayout bookmarks2,
      LinearLayout bookmarks3, LinearLayout bookmarks4, TextView booktitle, CardView card1,
      ImageView cartoon, LinearLayout circles, ConstraintLayout constraint, ImageView fresh,
      TextView imageAvatar2, ImageButton imageAvatarBookmark, ParallaxImageView imageshowcase,
      LinearLayout l2, LinearLayout lcall, CircleButton m10, CircleButton m6, CircleButton m7,
      CircleButton m8, CircleButton m9, TextTypeWriter mainDesc, LinearLayout mainlinear,
      ProgressBar materialBottom, AppCompatButton newsInsight, ImageView photopix1, ImageView read,
      ImageView read1, LinearLayout reversecartoon, ImageView save1, TextView searchText,
      ImageButton searchicon21, MaterialCardView searchtab2, ImageView share1,
      TextView textGroupEmail, TextTypeWriter textName, TextView txtTitleBookmark,
      TextView txtTitleBookmark2, TextView txtTitleBookmark3, TextView txtTitleBookmark4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgremove = bgremove;
    this.bookmarks = bookmarks;
    this.bookmarks2 = bookmarks2;
    this.bookmarks3 = bookmarks3;
    this.bookmarks4 = bookmarks4;
    this.booktitle = booktitle;
    this.card1 = card1;
    this.cartoon = cartoon;
    this.circles = circles;
    this.constraint = constraint;
    this.fresh = fresh;
    this.imageAvatar2 = imageAvatar2;
    this.imageAvatarBookmark = imageAvatarBookmark;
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
    this.materialBottom = materialBottom;
    this.newsInsight = newsInsight;
    this.photopix1 = photopix1;
    this.read = read;
    this.read1 = read1;
    this.reversecartoon = reversecartoon;
    this.save1 = save1;
    this.searchText = searchText;
    this.searchicon21 = searchicon21;
    this.searchtab2 = searchtab2;
    this.share1 = share1;
    this.textGroupEmail = textGroupEmail;
    this.textName = textName;
    this.txtTitleBookmark = txtTitleBookmark;
    this.txtTitleBookmark2 = txtTitleBookmark2;
    this.txtTitleBookmark3 = txtTitleBookmark3;
    this.txtTitleBookmark4 = txtTitleBookmark4;
  }

  /**
   * A non-null root lets the inflater build layout params for the new view from that parent, and
   * attachToRoot true also adds the view to it; with false the caller adds the returned root
   * itself.
   */
  @NonNull
  public static InsightNews3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless one was set through
    // DataBindingUtil.setDefaultComponent; the overload below accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.insight_news3 and creates its binding in one step, returning
   * the subclass for that layout typed as this class.
   */
  @Deprecated
  @NonNull
  public static InsightNews3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InsightNews3Binding>inflateInternal(inflater, R.layout.insight_news3, root, attachToRoot, component);
  }

  @NonNull
  public static InsightNews3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InsightNews3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflater reads no layout params from the root element of
    // insight_news3; the view gets params only when it is later added to a container.
    return ViewDataBinding.<InsightNews3Binding>inflateInternal(inflater, R.layout.insight_news3, null, false, component);
  }

  /**
   * Wraps an existing hierarchy instead of inflating a new one; view must be the root that was
   * inflated from insight_news3.
   */
  public static InsightNews3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InsightNews3Binding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding.bind so the library can match the view to the binding
    // for insight_news3; the cast depends on that match returning this type.
    return (InsightNews3Binding)bind(component, view, R.layout.insight_news3);
  }
}
