/*
 * Holds typed references to the views of the insight_news layout and provides static ways to get a
 * binding for it. inflate creates the view tree from R.layout.insight_news, while bind attaches to
 * a tree that already exists. Both paths go through ViewDataBinding, which returns a subclass that
 * fills every field through the protected constructor. The component-less overloads look up
 * DataBindingUtil.getDefaultComponent() and pass it to the overload that takes a component, so the
 * component is chosen in one place for each path.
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
 * Cannot be built directly; a subclass supplies the located views, and callers then use the fields
 * instead of searching the tree by id.
 */
public abstract class InsightNewsBinding extends ViewDataBinding {
  /**
   * Like every field below, it is final and set only by the constructor; callers rely on the
   * non-null mark, which holds only while the subclass never passes null for a view.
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
   * After the three base arguments, the views arrive in the same order as the field declarations,
   * and a subclass must keep that order. Two parameters of equal type, for example
   * txtTitleBookmark2 and txtTitleBookmark3, can be exchanged without any compile error, leaving
   * each field on the other view. _localFieldCount tells ViewDataBinding how many observable
   * fields it tracks.
   */
  protected InsightNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Passing a parent lets the inflater derive the new root's layout params from it; attachToRoot
   * true also inserts the view into that parent, while false leaves adding it to the caller.
   */
  @NonNull
  public static InsightNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() returns null when no default was ever set, and the four-argument
    // overload takes null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InsightNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does the inflation of R.layout.insight_news and the binding creation
    // together, and the result is the subclass for that layout, typed as this class.
    return ViewDataBinding.<InsightNewsBinding>inflateInternal(inflater, R.layout.insight_news, root, attachToRoot, component);
  }

  @NonNull
  public static InsightNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InsightNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the root element's layout attributes are not read into params; the
    // view only receives params once a container adds it.
    return ViewDataBinding.<InsightNewsBinding>inflateInternal(inflater, R.layout.insight_news, null, false, component);
  }

  /**
   * Use this instead of inflate when the insight_news tree already exists; view has to be that
   * tree's root.
   */
  public static InsightNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InsightNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.insight_news to ViewDataBinding.bind so the library pairs the view with this
    // layout's binding; the cast is valid only because that pairing returns this type for this id.
    return (InsightNewsBinding)bind(component, view, R.layout.insight_news);
  }
}
